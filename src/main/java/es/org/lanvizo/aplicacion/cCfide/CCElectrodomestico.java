/*
 * Presents one appliance as an ElementoTerminalFlujo from FIDELib and splits its data between two
 * objects. Per-instance data lives on the wrapped element: id, names, identifiers, descriptions,
 * output components, rooms, location and accessories. Per-type data lives on an
 * ElementoTipoElectrodomestico kept in CCFicheroFide, found through the type id that the element
 * stores: classifications, material, property set, certificates, representation and appliance
 * kind. Because of this, setTipo has to run before any per-type call. Links to components, rooms,
 * certificates and accessories are stored as id strings, and the getters turn them back into
 * objects through the CCFicheroFide lookups.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoElectrodomestico;
import FIDELib.ElementoTipoElectrodomestico_TipoElectrodomestico;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Each instance owns its own element but shares its type object with every other appliance that
 * uses the same tipo string. A material, certificate or classification set through one of them is
 * therefore seen through all of them.
 */
public class CCElectrodomestico extends CCElementoInstalacion {

   /**
    * This is the only per-instance state. Every accessor reads and writes straight through it, and
    * setElectrodomestico replaces it as a whole.
    */
   private ElementoTerminalFlujo elementoInstalacion;

   public CCElectrodomestico()
         throws
         Exception {
      // A failure here is printed and swallowed rather than thrown, so the object is still
      // returned. The id is the letter "i" followed by the 36-character UUID text, which gives 37
      // characters.
      try {
         elementoInstalacion = new ElementoTerminalFlujo();
         elementoInstalacion.setId("i" + UUID.randomUUID().toString());
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Like the no-argument constructor, but it also binds the type at once, so the per-type methods
    * can be called straight after construction.
    */
   public CCElectrodomestico(String tipo) throws Exception {
      try {
         elementoInstalacion = new ElementoTerminalFlujo();
         elementoInstalacion.setId("i" + UUID.randomUUID().toString());
         // setTipo finds the shared type whose first identifier equals tipo, or registers a new
         // one. If setTipo fails, the exception is printed and the instance is left with no type
         // id.
         setTipo(tipo);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   // <editor-fold defaultstate="collapsed" desc="ID">
   @Override
   public String getID() throws Exception {
      try {
         // Other elements refer to this appliance by this id, for example in their component
         // lists. Like most methods here, any failure is rethrown as a plain Exception that
         // carries only the message, so the original exception type is not kept.
         return elementoInstalacion.getId();
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Nombre">
   @Override
   public void addNombre(String nombre)
         throws
         Exception {
      try {
         // The name holder is created lazily on the first add, so an element with no names has no
         // Nombre at all.
         if (elementoInstalacion.getNombre() == null) {
            elementoInstalacion.setNombre(new Nombre());
         }
         CadenaMulti cadenaMulti = new CadenaMulti();
         cadenaMulti.setText(nombre);
         // The plain-string overload always tags the text as es-ES. Use the CCCadenaMulti overload
         // to give another language.
         cadenaMulti.setIdioma("es-ES");
         // The text always goes into the first container, at index 0, made on the first call.
         if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
            elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
         }
         // Each call appends, so adding the same text twice stores it twice.
         elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
      } catch (Exception ex) {
        throw new Exception(ex.getMessage());
      }
   }

   /**
    * Copies the text and language into a fresh CadenaMulti rather than storing the caller's
    * object. Later changes to the argument do not reach the element.
    */
   @Override
   public void addNombre(CCCadenaMulti nombre)
         throws
         Exception {
      try {
         if (elementoInstalacion.getNombre() == null) {
            elementoInstalacion.setNombre(new Nombre());
         }
         String name = nombre.getCadenaMulti().getText();
         String idioma = nombre.getCadenaMulti().getIdioma();
         CadenaMulti cadena = new CadenaMulti();
         cadena.setText(name);
         cadena.setIdioma(idioma);
         if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
            elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
         }
         elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void setNombre(CCCadenaMulti[] nombre) 
         throws
         Exception {
      // Clears the containers and then re-adds each name with the language the entry held. An
      // empty array drops the name holder.
      try {
         if (elementoInstalacion.getNombre() != null) {
            elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
         }
         if (elementoInstalacion.getNombre() == null) {
            elementoInstalacion.setNombre(new Nombre());
         }
         for (int i = 0 ; i < nombre.length ; i++) {
            this.addNombre(nombre[i]);
         }
         // The check runs after the loop, so an empty array leaves no Nombre. getNombres then
         // returns null rather than a zero-length array.
         if (nombre.length == 0) {
            elementoInstalacion.setNombre(null);
         }
      } catch (Exception ex) {
        throw new Exception(ex.getMessage());
      }
   }

   @Override
   public CCCadenaMulti[] getNombres()
         throws
         Exception {
      try {
         // Null, not an empty array, means the element has no names.
         if (elementoInstalacion.getNombre() == null) {
            return null;
         }
         // Reads only the first container, which is where addNombre puts all texts.
         int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
         for (int i = 0 ; i < cont ; i++) {
            String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
            String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
            cadena[i] = new CCCadenaMulti();
            // Each entry is rebuilt as a new CCCadenaMulti, so editing the returned array does not
            // change the element.
            cadena[i].setCCCadenaMulti(nombre, idioma);
         }
         return cadena;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void removeNombre(CCCadenaMulti nombre)
         throws
         Exception {
      try {
         if (elementoInstalacion.getNombre() != null) {
            // The count is read once before the loop. That is consistent only because the method
            // returns right after its single removal, so no shifted index is ever visited.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0 ; i < cont ; i++) {
               CCCadenaMulti _cadena = new CCCadenaMulti();
               _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
               // A name matches only when both text and language are equal. For example, removing
               // ("Horno", "es-ES") leaves ("Horno", "en-GB") in place, and only the first exact
               // match goes.
               if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                  elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                  // Removing the last name drops the whole holder, which keeps getNombres
                  // returning null for "no names".
                  if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                     elementoInstalacion.setNombre(null);
                  }
                  return;
               }
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Identificador">
   @Override
   public void addIdentificador(String identificador)
         throws
         Exception {
      try {
         // The identifier holder is created lazily, as the name holder is.
         if (elementoInstalacion.getIdentificador() == null) {
            elementoInstalacion.setIdentificador(new IdentificadorType());
         }
         ValorB valor = new ValorB();
         valor.setText(identificador);
         // Identifiers added as plain strings are always marked with the Otro kind.
         valor.setTipo(ValorB_Tipo.Otro);
         elementoInstalacion.getIdentificador().getValor().add(valor);
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void addIdentificador(CCIdentificador _identificador)
         throws
         Exception {
      try {
         if (elementoInstalacion.getIdentificador() == null) {
            elementoInstalacion.setIdentificador(new IdentificadorType());
         }
         String identificador = _identificador.getValor();
         ValorB valor = new ValorB();
         valor.setText(identificador);
         // The kind text is turned into the enum with ValorB_Tipo.fromString. A null kind leaves
         // the kind unset, and getIdentificador then skips it through isValidTipo.
         if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
         elementoInstalacion.getIdentificador().getValor().add(valor);
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
   
   @Override
   public void setIdentificador(CCIdentificador[] _identificadores)
         throws
         Exception {
      try {
         if (elementoInstalacion.getIdentificador() != null) {
            // Unlike setNombre, an empty array here keeps an empty IdentificadorType.
            // getIdentificador then returns a zero-length array, not null.
            elementoInstalacion.getIdentificador().getValor().clear();
         }
         if (elementoInstalacion.getIdentificador() == null) {
            elementoInstalacion.setIdentificador(new IdentificadorType());
         }
         for (int i = 0 ; i < _identificadores.length ; i++) {
            // Each entry goes through the typed overload, so its kind is kept where one was given.
            addIdentificador(_identificadores[i]);
         }
      } catch (Exception ex) {
        throw new Exception(ex.getMessage());
      }
   }

   @Override
   public CCIdentificador[] getIdentificador()
         throws
         Exception {
      try {
         if (elementoInstalacion.getIdentificador() == null) {
            return null;
         }
         int cont = elementoInstalacion.getIdentificador().getValor().count();
         CCIdentificador[] identificadores = new CCIdentificador[cont];
         for (int i = 0 ; i < cont ; i++) {
            CCIdentificador identificador = new CCIdentificador();
            identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
            // The kind is copied only when the stored value has one. Otherwise the returned
            // CCIdentificador keeps whatever kind it had after construction.
            if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
               identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
            }
            identificadores[i] = identificador;
         }
         return identificadores;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void removeIdentificador(String identificador)
         throws
         Exception {
      try {
         if (elementoInstalacion.getIdentificador() != null) {
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            for (int i = 0 ; i < cont ; i++) {
               String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
               // Matching is by text only, whatever the kind. Of two identifiers with the same
               // text, only the first is removed.
               if (id.equals(identificador)) {
                  elementoInstalacion.getIdentificador().getValor().remove(i);
                  // As with names, removing the last identifier drops the holder, so
                  // getIdentificador returns null afterwards.
                  if (elementoInstalacion.getIdentificador().getValor().count() == 0) {
                     elementoInstalacion.setIdentificador(null);
                  }
                  return;
               }
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="ComponenteSalida">
   @Override
   public void addComponenteSalida(CCComponenteInstalacion _componente) {
      try {
         // Only the component's id is stored, and the component itself is looked up again when
         // read. Errors are printed, not thrown, so a failed add leaves the list unchanged without
         // telling the caller.
         if (elementoInstalacion.getListaComponentesSalida() == null) {
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
         }
         elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
      } catch (LtInvalidValueException ex) {
         ex.printStackTrace();
      } catch (LtInvalidStateException ex) {
         ex.printStackTrace();
      } catch (LtException ex) {
         ex.printStackTrace();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   @Override
   public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
      try {
         if (elementoInstalacion.getListaComponentesSalida() != null) {
            elementoInstalacion.setListaComponentesSalida(null);
         }
         // The list is always rebuilt from scratch. An empty array leaves an empty list, for which
         // getComponentesSalida returns a zero-length array rather than null.
         elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
         for (int i = 0 ; i < _componentes.length; i++) {
            this.addComponenteSalida(_componentes[i]);
         }
      } catch (LtException ex) {
         ex.printStackTrace();
      }
   }

   @Override
   public CCComponenteInstalacion[] getComponentesSalida()
         throws
         Exception {
      try {
         if (elementoInstalacion.getListaComponentesSalida() == null) {
            return null;
         }
         int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
         ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
         for (int i = 0 ; i < cont ; i++) {
            String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
            // Each stored id is resolved through CCFicheroFide, so the result follows the order in
            // which the ids were added.
            CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
            componentes.add(componente);
         }
         // Passing a zero-length typed array lets toArray allocate a CCComponenteInstalacion array
         // of the right size.
         return (CCComponenteInstalacion[]) ((CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]));
      } catch (Exception e) {
         throw new Exception(e.getMessage());
      }
   }

   @Override
   public void removeComponenteSalida(CCComponenteInstalacion _componente)
         throws
         Exception {
      try {
         // The comparison is against the argument's getID, and only the first matching id is
         // removed. When the last id goes, the list is dropped, so the getter returns null.
         int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
         for (int i = 0 ; i < cont ; i++) {
            String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
            if (id.equals(_componente.getID())) {
               elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
               if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) {
                  elementoInstalacion.setListaComponentesSalida(null);
               }
               return;
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Recintos">
   @Override
   public void addRecinto(CCRecinto _recinto) {
      try {
         // Rooms are linked by id only, with the list created on first use. Failures are printed
         // and not passed to the caller.
         if (elementoInstalacion.getListaRecintos() == null) {
            elementoInstalacion.setListaRecintos(new ListaRecintos());
         }
         elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
      } catch (LtException ex) {
         ex.printStackTrace();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   @Override
   public void setRecintos(CCRecinto[] _recintos) {
      try {
         // Replaces whatever list was there with a new empty one and then re-adds. An empty array
         // leaves an empty list, which the getter reports as a zero-length array.
         elementoInstalacion.setListaRecintos(new ListaRecintos());
         for (int i = 0 ; i < _recintos.length ; i++) {
            this.addRecinto(_recintos[i]);
         }
      } catch (LtException ex) {
         ex.printStackTrace();
      }
   }

   @Override
   public CCRecinto[] getRecintos()
         throws
         Exception {
      try {
         if (elementoInstalacion.getListaRecintos() == null) {
            return null;
         }
         int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
         CCRecinto[] listaRec = new CCRecinto[cont];
         for (int i = 0 ; i < cont ; i++) {
            String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
            // The lookup returns the raw FIDELib Recinto, which is wrapped in a fresh CCRecinto
            // each time. Two calls therefore return different wrapper objects for the same room.
            Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
            listaRec[i] = new CCRecinto();
            listaRec[i].setRecinto(recinto);
         }
         return listaRec;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void removeRecinto(CCRecinto _recinto)
         throws
         Exception {
      try {
         // Same pattern as for components: the first room whose id equals the argument's id is
         // removed, and the list is dropped once it is empty.
         int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
         for (int i = 0 ; i < cont ; i++) {
            String id = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
            if (id.equals(_recinto.getID())) {
               elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
               if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) {
                  elementoInstalacion.setListaRecintos(null);
               }
               return;
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Descripcion">
   @Override
   public void addDescripcion(String descripcion)
         throws
         Exception {
      try {
         // Descriptions follow the same lazy creation and single-container layout as names.
         if (elementoInstalacion.getDescripcion() == null) {
            elementoInstalacion.setDescripcion(new Descripcion());
         }
         CadenaMulti cadenaMulti = new CadenaMulti();
         cadenaMulti.setText(descripcion);
         cadenaMulti.setIdioma("es-ES");
         // Same layout as names: the text always placed in the first container and tagged es-ES.
         if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
         }
         elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
      } catch (Exception ex) {
        throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void addDescripcion(CCCadenaMulti descripcion)
         throws
         Exception {
      try {
         if (elementoInstalacion.getDescripcion() == null) {
            elementoInstalacion.setDescripcion(new Descripcion());
         }
         String _descripcion = descripcion.getCadenaMulti().getText();
         String _idioma = descripcion.getCadenaMulti().getIdioma();
         CadenaMulti cadena = new CadenaMulti();
         cadena.setText(_descripcion);
         cadena.setIdioma(_idioma);
         if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
         }
         elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
      } catch (Exception ex) {
        throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void setDescripcion(CCCadenaMulti[] descripcion)
         throws
         Exception {
      try {
         // A null array removes the description. Otherwise the entries are re-added with their
         // original language.
         if (descripcion != null) {
            if (elementoInstalacion.getDescripcion() != null) {
               elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getDescripcion() == null) {
               elementoInstalacion.setDescripcion(new Descripcion());
            }
            // An empty array leaves a Descripcion with no containers at all. getDescripcion
            // reports that as null through its count check, so the result matches the null-array
            // case.
            for (int i = 0 ; i < descripcion.length ; i++) {
               this.addDescripcion(descripcion[i]);
            }
         } else {
            elementoInstalacion.setDescripcion(null);
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public CCCadenaMulti[] getDescripcion()
         throws
         Exception {
      try {
         // The second condition covers the holder left empty by setDescripcion with an empty
         // array; without it, reading container 0 would have nothing to read.
         if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
            return null;
         }
         int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
         for (int i = 0 ; i < cont ; i++) {
            String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
            String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
            cadena[i] = new CCCadenaMulti();
            cadena[i].setCCCadenaMulti(nombre, idioma);
         }
         return cadena;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void removeDescripcion(CCCadenaMulti descripcion)
         throws
         Exception {
      try {
         // The container count guard makes sure container 0 exists before it is indexed.
         if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0 ; i < cont ; i++) {
               CCCadenaMulti _cadena = new CCCadenaMulti();
               _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
               // Matching needs both text and language to be equal, exactly as removeNombre does.
               if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                  elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                  if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                     elementoInstalacion.setDescripcion(null);
                  }
                  return;
               }
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Clasificaciones">
   @Override
   public void addClasificacion(CCClasificacion clasificacion)
         throws
         Exception {
      try {
         // Classifications belong to the shared type, so the type is found from the id stored on
         // the element. If setTipo has not been called, the lookup yields null and the call fails
         // with a rewrapped exception.
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getClasificaciones() == null) {
            tipo.setClasificaciones(new Clasificaciones());
         }
         // The argument's underlying classification object is added as it is, so every appliance
         // sharing this type sees it.
         tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void addClasificacion(String sistemaClasificacion, String criterio, String valor)
         throws
         Exception {
      // Failures while adding are printed and passed on to the caller.
      CCClasificacion clasificacion = new CCClasificacion();
      clasificacion.setSistemaClasificacion(sistemaClasificacion);
      clasificacion.setCriterio(criterio);
      // Each call adds one classification with a single value.
      clasificacion.addValor(valor);
      try {
         this.addClasificacion(clasificacion);
      } catch (Exception ex) {
         ex.printStackTrace();
         throw new Exception(ex.getMessage());
      }
   }
   
   @Override
   public void setClasificacion(CCClasificacion[] clasificaciones)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         // Clears the shared type's list and then re-adds through addClasificacion, which looks
         // the type up again for each entry. An empty array leaves an empty list, which the getter
         // reports as a zero-length array.
         if (tipo.getClasificaciones() != null) {
            tipo.getClasificaciones().getClasificacion().clear();
         }
         if (tipo.getClasificaciones() == null) {
            tipo.setClasificaciones(new Clasificaciones());
         }
         for (int i = 0 ; i < clasificaciones.length ; i++) {
            addClasificacion(clasificaciones[i]);
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public CCClasificacion[] getClasificaciones()
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getClasificaciones() == null) {
            return null;
         }
         int cont = tipo.getClasificaciones().getClasificacion().count();
         CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
         for (int i = 0 ; i < cont ; i++) {
            CCClasificacion clasif = new CCClasificacion();
            // Each returned wrapper is given the stored classification object.
            clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
            cClasificaciones[i] = clasif;
         }
         return cClasificaciones;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void removeClasificacion(CCClasificacion clasificacion)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getClasificaciones() != null) {
            int cont = tipo.getClasificaciones().getClasificacion().count();
            for (int i = 0 ; i < cont ; i++) {
               // Matching uses the classification id only, not the system, criterion or values.
               String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
               if (id.equals(clasificacion.getClasificacion().getId())) {
                  tipo.getClasificaciones().getClasificacion().remove(i);
                  if (tipo.getClasificaciones().getClasificacion().count() == 0) {
                     tipo.setClasificaciones(null);
                  }
                  return;
               }
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Material">
   @Override
   public void setMaterial(CCMaterial material)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         // Only the material id is stored, and it is stored on the shared type. Setting it here
         // changes the material of every appliance that uses the same type.
         tipo.setIdMaterial(material.getId());
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public CCMaterial getMaterial()
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getIdMaterial() == null) {
            return null;
         }
         String idMaterial = tipo.getIdMaterial();
         // The material is resolved from CCFicheroFide on every call, so a material object
         // replaced there is picked up without calling setMaterial again.
         MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
         CCMaterial cMat = new CCMaterial();
         cMat.setMaterial(material);
         return cMat;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="ConjuntoPropiedades">
   @Override
   public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         // Null removes the property-set link. Otherwise the type holds exactly one set id, and
         // each call overwrites the last. Errors are printed rather than thrown.
         if (listaPropiedades == null) {
            tipo.setListaConjuntosPropiedades(null);
         } else {
            if (tipo.getListaConjuntosPropiedades() == null) {
               tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
            }
            tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
         }
      } catch (LtException ex) {
         ex.printStackTrace();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   @Override
   public CCConjuntoPropiedades getListaPropiedades()
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getListaConjuntosPropiedades() == null) {
            return null;
         }
         CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
         // The stored id is resolved through CCFicheroFide, and the result is placed into a new
         // wrapper.
         String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
         ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
         cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
         return cPropiedades;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Certificados">
   @Override
   public void addCertificado(CCCertificado certificado)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         // Certificates are stored as ids on the shared type, with the list created on first use.
         if (tipo.getListaCertificaciones() == null) {
            tipo.setListaCertificaciones(new ListaCertificaciones());
         }
         tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
      } catch (Exception ex) {
        throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void setCertificado(CCCertificado[] certificados)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         // Clears the list and then re-adds. An empty array leaves an empty list, which the getter
         // reports as a zero-length array.
         if (tipo.getListaCertificaciones() != null) {
            tipo.getListaCertificaciones().getIdCertificado().clear();
         }
         if (tipo.getListaCertificaciones() == null) {
            tipo.setListaCertificaciones(new ListaCertificaciones());
         }
         for (int i = 0 ; i < certificados.length ; i++) {
            addCertificado(certificados[i]);
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public CCCertificado[] getCertificados()
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getListaCertificaciones() == null) {
            return null;
         }
         int cont = tipo.getListaCertificaciones().getIdCertificado().count();
         CCCertificado[] cCertificados = new CCCertificado[cont];
         for (int i = 0 ; i < cont ; i++) {
            String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
            // Each certificate id is resolved through CCFicheroFide at read time.
            CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
            cCertificados[i] = new CCCertificado();
            cCertificados[i].setCertificado(cert);
         }
         return cCertificados;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void removeCertificado(CCCertificado certificado)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getListaCertificaciones() != null) {
            // The count is read again on each pass. The loop still stops after the first removal,
            // because it returns.
            for (int i = 0 ; i < tipo.getListaCertificaciones().getIdCertificado().count() ; i++) {
               String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
               if (certificado.getID().equals(id)) {
                  tipo.getListaCertificaciones().getIdCertificado().remove(i);
                  if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
                     tipo.setListaCertificaciones(null);
                  }
                  return;
               }
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Tipo">
   @Override
   public void setTipo(String tipo)
         throws
         Exception {
      try {
         // The type is found by its identifier text, not by its generated id. For example, two
         // appliances built with "Nevera cocina" both end up storing the id of the single type
         // created by the first of them.
         ElementoTipoElectrodomestico tipoElectrodomestico = getTipoElemento(tipo);
         if (tipoElectrodomestico == null) {
            // With no match, a new type is made whose only identifier is the tipo text, with no
            // kind set. It is registered in CCFicheroFide so the next lookup finds it.
            tipoElectrodomestico = new ElementoTipoElectrodomestico();
            tipoElectrodomestico.setId("i" + UUID.randomUUID().toString());
            tipoElectrodomestico.setIdentificador(new IdentificadorType());
            ValorB valor = new ValorB();
            valor.setText(tipo);
            tipoElectrodomestico.getIdentificador().getValor().add(valor);
            CCFicheroFide.addTipoElectrodomestico(tipoElectrodomestico);
         }
         // Only the type's id is kept on the element. Every per-type method finds the type through
         // this id.
         elementoInstalacion.setIdElementoInstalacionTipo(tipoElectrodomestico.getId());
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public String getTipo()
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         // An element that never had a type has a null type id, which getTipoElementoRef maps to
         // null, so the result here is null rather than an exception.
         if (tipo == null) {
            return null;
         }
         // Returns the first identifier text, which setTipo wrote when it created the type.
         return tipo.getIdentificador().getValor().getItem(0).getText();
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="LocalizacionObjeto">
   @Override
   public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
      try {
         if (elementoInstalacion != null) {
            if (elementoInstalacion.getLocalizacionObjeto() == null) {
               elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // Whatever localization was stored before, the element ends up holding the object that
            // the argument's getLocalizacion returns.
            LocalizacionObjeto loc = localizacion.getLocalizacion();
            elementoInstalacion.setLocalizacionObjeto(loc);
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
      try {
         if (elementoInstalacion.getLocalizacionObjeto() == null) {
            elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
         }
         // A localization is built from the local axis and the localization it is relative to.
         // Only the result of getLocalizacion is stored, and errors are printed.
         CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
         localizacion.setSistCoordLocal(ejeLocal);
         localizacion.setRelativoA(relativoA);
         elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
      } catch (LtException ex) {
         ex.printStackTrace();
      }
   }

   @Override
   public CCLocalizacionObjeto getLocalizacionObjeto()
         throws
         Exception {
      try {
         CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
         // Null means the element has no location. Otherwise a new wrapper is returned around the
         // stored location.
         if (elementoInstalacion.getLocalizacionObjeto() == null) {
            return null;
         }
         localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
         return localizacionObjeto;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Representacion">
   @Override
   public void setRepresentacion(CCFormaProducto formaProducto)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         // The representation lives on the shared type and keeps a single shape id. Each call
         // overwrites the previous one.
         if (tipo.getRepresentacion() == null) {
            tipo.setRepresentacion(new Representacion());
         }
         tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   @Override
   public CCFormaProducto getRepresentacion()
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
            return null;
         }
         String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
         FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
         // A shape id that no longer resolves raises an exception whose message names the id. The
         // outer catch rethrows it with that same message.
         if (forma == null) {
            throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
         }
         CCFormaProducto formaProducto = new CCFormaProducto();
         formaProducto.setFormaProducto(forma);
         return formaProducto;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="TipoInstalacion">
   public void setTipoElectrodomestico(String tipo)
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipoElectrodomestico = getTipoElementoRef(idTipo);
         // The user-defined text is cleared first. Switching from a custom kind to a listed one
         // then leaves no old custom text, which getTipoElectrodomestico would otherwise return.
         tipoElectrodomestico.setTipoDefUsuario(null);
         // The string is compared exactly and with case against the enum names. "Lavadora" selects
         // the enum value, while "Horno de pizza" selects Defusuario and stores the text as the
         // user-defined kind.
         if (ElectrodomesticoNames().contains(tipo)) {
            tipoElectrodomestico.setTipoElectrodomestico(ElementoTipoElectrodomestico_TipoElectrodomestico.fromString(tipo));
         } else {
            tipoElectrodomestico.setTipoElectrodomestico(ElementoTipoElectrodomestico_TipoElectrodomestico.Defusuario);
            tipoElectrodomestico.setTipoDefUsuario(tipo);
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   public String getTipoElectrodomestico()
         throws
         Exception {
      try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoElectrodomestico tipo = getTipoElementoRef(idTipo);
         if (tipo.getTipoElectrodomestico() == null) {
            return null;
         }
         // A user-defined text takes priority over the enum, so a custom kind set through
         // setTipoElectrodomestico comes back as the same string.
         if (tipo.isValidTipoDefUsuario()) {
            return tipo.getTipoDefUsuario();
         } else {
            return tipo.getTipoElectrodomestico().toString();
         }
      } catch (Exception ex) {
          throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Accesorios">
   public void addAccesorio(CCAccesorio cAccesorio)
         throws
         Exception {
      try {
         // Accessories are per-instance ids on the element, not on the shared type.
         if (elementoInstalacion.getListaAccesoriosElementos() == null) {
            elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
         }
         elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   public void setAccesorio(CCAccesorio[] cAccesorios)
         throws
         Exception {
      try {
         if (elementoInstalacion.getListaAccesoriosElementos() != null) {
            // Clears and re-adds. An empty array leaves an empty list, which getAccesorios reports
            // as a zero-length array rather than null.
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
         }
         if (elementoInstalacion.getListaAccesoriosElementos() == null) {
            elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
         }
         for (int i = 0 ; i < cAccesorios.length ; i++) {
            this.addAccesorio(cAccesorios[i]);
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   public CCAccesorio[] getAccesorios()
         throws
         Exception {
      try {
         if (elementoInstalacion.getListaAccesoriosElementos() == null) {
            return null;
         }
         int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
         CCAccesorio[] accesorios = new CCAccesorio[cont];
         for (int i = 0 ; i < cont ; i++) {
            String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
            // The accessor lookup shares the component lookup. Whatever it returns must be a
            // CCAccesorio, otherwise the cast fails and the failure is rethrown as a plain
            // Exception.
            accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
         }
         return accesorios;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   public void removeAccesorio(CCAccesorio cAccesorio)
         throws
         Exception {
      try {
         if (elementoInstalacion.getListaAccesoriosElementos() != null) {
            String id = cAccesorio.getID();
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            for (int i = 0 ; i < cont ; i++) {
               // The argument's id is the receiver of equals, and only the first match is removed.
               // Emptying the list drops it, so getAccesorios then returns null.
               if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                  elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                  if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
                     elementoInstalacion.setListaAccesoriosElementos(null);
                  }
                  return;
               }
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Comunicaciones Privadas">
   protected ElementoTipoElectrodomestico getTipoElemento(String identificador)
         throws
         Exception {
      // Finds a shared type by the text of its first identifier, the value setTipo writes. Null
      // means no types are registered or none match.
      try {
         ElementoTipoElectrodomestico[] tipos = CCFicheroFide.getTiposElectrodomesticos();
         if (tipos == null) {
            return null;
         }
         int cont = tipos.length;
         ElementoTipoElectrodomestico tipo = null;
         // The loop does not stop at a match, so when several types share the same identifier
         // text, the last one in the array is returned.
         for (int i = 0 ; i < cont ; i++) {
            String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
            if (ident.equals(identificador)) {
               tipo = tipos[i];
            }
         }
         return tipo;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Looks up a type by its generated id. If several types share the id, the last one wins.
    * Returns null when there are no types, the id is null or none matches; callers that
    * dereference the result then fail with a NullPointerException, which gets rewrapped as a
    * plain Exception.
    */
   protected ElementoTipoElectrodomestico getTipoElementoRef(String id)
         throws
         Exception {
      try {
         ElementoTipoElectrodomestico tipo = null;
         ElementoTipoElectrodomestico[] tipos = CCFicheroFide.getTiposElectrodomesticos();
         if (tipos == null || id == null) {
            return null;
         }
         int cont = tipos.length;
         for (int i = 0 ; i < cont ; i++) {
            String idTipo = tipos[i].getId();
            // Calling equals on the argument keeps a type with a null id from causing a failure;
            // that type simply does not match.
            if (id.equals(idTipo)) {
               tipo = tipos[i];
            }
         }
         return tipo;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>
   // <editor-fold defaultstate="collapsed" desc="Comunicación fichero">
   protected ElementoTerminalFlujo getElectrodomestico()
         throws
         Exception {
      try {
         // Returns the live element, not a copy, so changes made through the returned object show
         // up in this wrapper.
         return elementoInstalacion;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   protected void setElectrodomestico(ElementoTerminalFlujo elemento)
         throws
         Exception {
      try {
         // Swaps in another element. The per-type methods then follow that element's own stored
         // type id.
         elementoInstalacion = elemento;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   // </editor-fold>

   static ArrayList ElectrodomesticoNames() {
      // Builds a new list on each call, holding the string forms of all 23 enum values.
      // setTipoElectrodomestico checks it to decide between a listed kind and a user-defined one.
      ArrayList valores = new ArrayList();
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Ordenador.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Lavavajillas.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.CocinaElectrica.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.EstufaElectrica.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Facsimil.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Ventilador.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Congelador.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.FrigorificoCongelador.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.SecadorManos.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Microondas.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Fotocopiadora.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Impresora.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Frigorifico.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Escaner.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Telefono.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Secadora.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Tv.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.MaquinaExpendedora.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Lavadora.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.EnfriadorAgua.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.CalentadorAgua.toString());
      // Because Defusuario and Nodefinido are in the list, passing their exact text selects that
      // enum value directly, and setTipoElectrodomestico then stores no user-defined text.
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Defusuario.toString());
      valores.add(ElementoTipoElectrodomestico_TipoElectrodomestico.Nodefinido.toString());
      return valores;
   }
}
