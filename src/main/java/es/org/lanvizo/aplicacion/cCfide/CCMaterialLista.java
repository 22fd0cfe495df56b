/*
 * Wraps a MaterialListaTipo object from the FIDELib XML binding and edits its optional child
 * elements: names, identifiers, classifications, manufacturer, commercial identification,
 * descriptive flags, property set, product form, certificates and member materials. A child
 * element is created on its first add or set, and each remove method sets it back to null once its
 * last entry goes, so most getters report an absent child as null. Related objects (manufacturer,
 * property set, product form, certificates, materials) are stored only by id and are resolved on
 * every read through static lookups in CCFicheroFide, so those getters return whatever the lookups
 * find at call time. Errors are handled two ways: many methods rethrow a plain Exception carrying
 * only the message, while others print the stack trace and return normally.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosMaterial;
import FIDELib.Fabricante;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaMateriales;
import FIDELib.MaterialListaTipo;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoCadenaMulti;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Implements CCIMaterialTipo, so a list can be passed wherever a material type is accepted,
 * including to addMaterial(CCIMaterialTipo) of another list.
 */
public class CCMaterialLista implements CCIMaterialTipo
{
   /**
    * The only state in the class; every method reads or writes this object, and setMaterialLista
    * swaps it out wholesale.
    */
   private MaterialListaTipo materialLista = null;

   public CCMaterialLista()
   {
      this.materialLista = new MaterialListaTipo();
      // XML ID values may not start with a digit, and a UUID string can; the leading "i" gives
      // every id a letter first, making it 37 characters long.
      String id = "i" + UUID.randomUUID().toString();
      try
      {
         materialLista.setId(id);
      }
      catch(LtException ex)
      {
         // A failure is only printed; construction still completes.
         ex.printStackTrace();
      }
   }

   /**
    * Builds a named list in one step. The name goes through addNombre and so gets the "tipo_"
    * prefix and es-ES. The array's static type is CCMaterial[], so the CCMaterial[] overload of
    * setMaterial is the one called.
    */
   public CCMaterialLista(String nombre, CCMaterial[] materiales) throws Exception
   {
      try
      {
         this.materialLista = new MaterialListaTipo();
         String id = "i" + UUID.randomUUID().toString();
         materialLista.setId(id);
         addNombre(nombre);
         setMaterial(materiales);
      }
      catch(Exception ex)
      {
         // Only the message survives this rewrap; the original exception type and stack trace are
         // dropped, as in most methods below.
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Replaces the wrapped object, so later calls edit the given list; the id made by the
    * constructor goes with the old object.
    */
   protected void setMaterialLista(MaterialListaTipo lista)
   {
      this.materialLista = lista;
   }

   protected MaterialListaTipo getMaterialLista()
   {
      return this.materialLista;
   }

   /**
    * Uses only the text of the given wrapper; its language is dropped and addNombre applies es-ES.
    */
   void addNombre(CCCadenaMulti _nombre)
   {
      addNombre(_nombre.getCCCadenaMulti().getNombre());
   }

   public String getId() throws Exception
   {
      return materialLista.getId();
   }

   /**
    * Creates the Nombre element on first use. Each text is stored with "tipo_" in front, so
    * addNombre("acero") stores "tipo_acero"; getNombre returns that stored form, and removeNombre
    * matches only against it.
    */
   public void addNombre(String nombre)
   {
      try
      {
         if(materialLista.getNombre() == null)
         {
            materialLista.setNombre(new Nombre());
         }
         CadenaMulti cadena = new CadenaMulti();
         cadena.setText("tipo_" + nombre);
         // The language is fixed here, whatever the caller's source text was in.
         cadena.setIdioma("es-ES");
         // The string always goes into entry 0, which the first call creates. Entry 0 therefore
         // collects every name, and the getters and removeNombre read only that entry.
         if(materialLista.getNombre().getTipoCadenaMultiData().count() == 0)
         {
            materialLista.getNombre().getTipoCadenaMultiData().add();
         }
         materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Clears every entry of an existing Nombre, entry 0 included, and then refills through
    * addNombre, whose first call recreates entry 0. A null array fails at its length, and the
    * caller gets a plain Exception.
    */
   public void setNombre(CCCadenaMulti[] _nombre) throws Exception
   {
      try
      {
         if(materialLista.getNombre() != null)
         {
            materialLista.getNombre().getTipoCadenaMultiData().clear();
         }
         if(materialLista.getNombre() == null)
         {
            materialLista.setNombre(new Nombre());
         }
         for(int i = 0; i < _nombre.length; i++)
         {
            // Only the text is passed on; the language in each input entry is not kept.
            CCCadena cadena = _nombre[i].getCCCadenaMulti();
            addNombre(cadena.getNombre());
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Reads only entry 0 of Nombre. Unlike the other getters, it has no null check: with no Nombre
    * element the chain fails, and the caller gets a plain Exception rather than null.
    */
   public CCCadenaMulti[] getNombre() throws Exception
   {
      try
      {
         // The count is read once and used to size the array, so the result has exactly one
         // wrapper per stored string.
         int cont = materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
         for(int i = 0; i < cont; i++)
         {
            String nombre = materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
            String idioma = materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
            cadena[i] = new CCCadenaMulti();
            cadena[i].setCCCadenaMulti(nombre, idioma);
         }
         return cadena;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Removes the first entry of item 0 whose text and language both equal the argument's. The text
    * must be the stored form, e.g. "tipo_acero" with "es-ES". No match leaves everything
    * unchanged.
    */
   public void removeNombre(CCCadenaMulti _nombre) throws Exception
   {
      try
      {
         int cont = materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         for(int i = 0; i < cont; i++)
         {
            CCCadenaMulti _cadena = new CCCadenaMulti();
            _cadena.setCadenaMulti(materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            if(_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma()))
            {
               materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
               if(materialLista.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
               {
                  // Dropping the emptied Nombre element means getNombre now fails, and the next
                  // addNombre rebuilds the element from scratch.
                  materialLista.setNombre(null);
               }
               // cont was read before the removal, so going on would index past the shortened
               // list; stopping also limits removal to one of any duplicates.
               break;
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }



   /**
    * Appends one ValorB to IdentificadorType, creating it if absent. As with names, the value gets
    * the "tipo_" prefix: addIdentificador("123", t) stores "tipo_123". Failures come back as a new
    * LtException carrying only the message.
    */
   public void addIdentificador(String _identificador, String tipo) throws LtException
   {
      try
      {
         if(materialLista.getIdentificador() == null)
         {
            materialLista.setIdentificador(new IdentificadorType());  
         }
         ValorB nuevoValor = new ValorB();
         nuevoValor.setText("tipo_" + _identificador);
         // A null or unknown tipo fails here before anything is added.
         nuevoValor.setTipo(ValorB_Tipo.fromString(tipo));
         materialLista.getIdentificador().getValor().add(nuevoValor);
      }
      catch(LtException ex)
      {
         throw new LtException(ex.getMessage());
      }
   }

   /**
    * A null array removes the Identificador element. Otherwise existing values are cleared and
    * each entry is added again through addIdentificador, so each is stored with the prefix. An
    * empty array leaves an empty element, and getIdentificador then returns a zero-length array.
    */
   public void setIdentificador(CCIdentificador[] _identificador) throws Exception
   {
      try
      {
         if(_identificador != null)
         {
            if(materialLista.getIdentificador() != null)
            {
               materialLista.getIdentificador().getValor().clear();
            }
            for(int i = 0; i < _identificador.length; i++)
            {
               addIdentificador(_identificador[i].getValor(),_identificador[i].getTipo());
            }
         }
         else
         {
            materialLista.setIdentificador(null);
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Returns null when the element is absent. Each result holds the stored text, prefix included.
    * tipo is copied only when isValidTipo accepts the stored value; otherwise the new
    * CCIdentificador keeps whatever tipo it starts with.
    */
   public CCIdentificador[] getIdentificador() throws Exception
   {
      CCIdentificador[] identificadores;

      try
      {
         if(materialLista.getIdentificador() ==  null)
         {
            return null;
         }
         int cont = materialLista.getIdentificador().getValor().count();
         identificadores = new CCIdentificador[cont];
         for(int i = 0; i < cont; i++)
         {
            identificadores[i] = new CCIdentificador();
            identificadores[i].setValor(materialLista.getIdentificador().getValor().getItem(i).getText());
            if(materialLista.getIdentificador().getValor().getItem(i).isValidTipo())
            {
               identificadores[i].setTipo(materialLista.getIdentificador().getValor().getItem(i).getTipo().toString());
            }
         }
         return identificadores;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Matches on the value text alone, ignoring tipo, and removes the first stored value with equal
    * text. With no Identificador element the chain fails, and a plain Exception is thrown.
    */
   public void removeIdentificador(CCIdentificador _identificador) throws Exception
   {
      try
      {
         int cont = materialLista.getIdentificador().getValor().count();
         for(int i = 0; i < cont; i++)
         {
            if(_identificador.getValor().equals(materialLista.getIdentificador().getValor().getItem(i).getText()))
            {
               materialLista.getIdentificador().getValor().remove(i);
               if(materialLista.getIdentificador().getValor().count() == 0)
               {
                  materialLista.setIdentificador(null);
               }
               break;
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Builds a CCClasificacion holding a single value and hands it to the object overload. Only
    * LtException is rewrapped here; the plain Exception that the overload throws passes through
    * unchanged.
    */
   public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
   {
      try
      {
         CCClasificacion clasificacion = new CCClasificacion();
         clasificacion.setSistemaClasificacion(sistemaClasificacion);
         clasificacion.setCriterio(criterio);
         clasificacion.addValor(valor);
         addClasificacion(clasificacion);
      }
      catch(LtException ex)
      {
         throw new LtException(ex.getMessage());
      }
   }

   /**
    * Appends the classification object held by the wrapper, creating Clasificaciones on first use.
    * No duplicate check is made here.
    */
   public void addClasificacion(CCClasificacion clasificacion) throws Exception
   {
      try
      {
         if(materialLista.getClasificaciones() == null)
         {
            materialLista.setClasificaciones(new Clasificaciones());
         }
         materialLista.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Drops the whole Clasificaciones element first, so a null or empty array leaves none and
    * getClasificacion returns null; otherwise the entries are appended in array order.
    */
   public void setClasificacion(CCClasificacion[] _clasificacion) throws Exception
   {
      try
      {
         materialLista.setClasificaciones(null);
         if(_clasificacion != null)
         {
            for(int i = 0; i < _clasificacion.length; i++)
            {
               addClasificacion(_clasificacion[i]);
            }
         }
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Returns null when there are no classifications; otherwise stored item i is wrapped at
    * position i.
    */
   public CCClasificacion[] getClasificacion() throws Exception
   {
      try
      {
         if(materialLista.getClasificaciones() == null)
         {
            return null;
         }
         int cont = materialLista.getClasificaciones().getClasificacion().count();
         CCClasificacion[] clasificaciones = new CCClasificacion[cont];
         for(int i = 0; i < cont; i++)
         {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setClasificacion(materialLista.getClasificaciones().getClasificacion().getItem(i));
            clasificaciones[i] = clasificacion;
         }

         return clasificaciones;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Matches by the classification's id rather than by its content, so the argument must wrap an
    * object whose id equals a stored one. Emptying the list drops the element, as for names.
    */
   public void removeClasificacion(CCClasificacion _clasificacion) throws Exception
   {
      try
      {
         int cont = materialLista.getClasificaciones().getClasificacion().count();
         for(int i = 0; i < cont; i++)
         {
            String idClas = materialLista.getClasificaciones().getClasificacion().getItem(i).getId();
            if(idClas.equals(_clasificacion.getClasificacion().getId()))
            {
               materialLista.getClasificaciones().getClasificacion().remove(i);
               if(materialLista.getClasificaciones().getClasificacion().count() == 0)
               {
                  materialLista.setClasificaciones(null);
               }
               break;
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Stores only the agent's id in Fabricante, and a null agent removes the element. Failures are
    * printed and are not passed to the caller.
    */
   public void setFabricante(CCAgente _fabricante)
   {
      try
      {
         if(_fabricante != null)
         {
            if(materialLista.getFabricante() ==  null)
            {
               materialLista.setFabricante(new Fabricante());  
            }
            materialLista.getFabricante().setIdAgente(_fabricante.getId());
         }
         else
         {
            materialLista.setFabricante(null);
         }
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public CCAgente getFabricante() throws Exception
   {
      try
      {
         if(materialLista.getFabricante() ==  null)
         {
            return null;
         }
         // The agent is looked up by id on every call, so the result reflects CCFicheroFide's data
         // at that moment; an id with no agent gives null, not an exception.
         AgenteType agente = CCFicheroFide.buscaAgenteId(materialLista.getFabricante().getIdAgente());
         if(agente == null)
         {
            return null;
         }
         CCAgente cAg = new CCAgente();
         cAg.setAgente(agente);
         return cAg;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Same entry-0 layout as names, but the text is stored as given, with no "tipo_" prefix.
    */
   public void addIdentificacionComercial(String _identificacionComercial)
   {
      try
      {
         if(materialLista.getIdentificacionComercial() ==  null)
         {
            materialLista.setIdentificacionComercial(new TipoCadenaMulti());  
         }
         // As with names, the text always lands in entry 0, tagged "es-ES".
         if(materialLista.getIdentificacionComercial().getTipoCadenaMultiData().count() == 0)
         {
            materialLista.getIdentificacionComercial().getTipoCadenaMultiData().add();
         }
         CadenaMulti cadena = new CadenaMulti();
         cadena.setText(_identificacionComercial);
         cadena.setIdioma("es-ES");
         materialLista.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * A null array removes the element. Otherwise the element is ensured, all of its entries are
    * cleared, and each text is added back with es-ES; the input languages are not kept. With an
    * empty array the element stays but has no entries, so getIdentificacionComercial returns null.
    */
   public void setIdentificacionComercial(CCCadenaMulti[] _identificacionComercial)
   {
      try
      {
         if(_identificacionComercial != null)
         {
            if(materialLista.getIdentificacionComercial() ==  null)
            {
               materialLista.setIdentificacionComercial(new TipoCadenaMulti());  
            }
            if(materialLista.getIdentificacionComercial() != null)
            {
               materialLista.getIdentificacionComercial().getTipoCadenaMultiData().clear();
            }
            for(int i = 0; i < _identificacionComercial.length; i++)
            {
               addIdentificacionComercial(_identificacionComercial[i].getNombre());
            }
         }
         else
         {
            materialLista.setIdentificacionComercial(null);
         }
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      } 
   }

   public CCCadenaMulti[] getIdentificacionComercial() throws Exception
   {
      CCCadenaMulti[] cadenas;

      try
      {
         // Either case gives null: the element is missing, or it is present but was cleared to
         // zero entries.
         if(materialLista.getIdentificacionComercial() ==  null || materialLista.getIdentificacionComercial().getTipoCadenaMultiData().count() == 0)
         {
            return null;
         }
         int cont = materialLista.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         cadenas = new CCCadenaMulti[cont];
         for(int i = 0; i < cont; i++)
         {
            cadenas[i] = new CCCadenaMulti();
            cadenas[i].setCadenaMulti(materialLista.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
         }
         return cadenas;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Same matching as removeNombre, applied to entry 0 of the commercial identification. Text and
    * language must both match, and since these texts carry no prefix, the plain text is compared.
    */
   public void removeIdentificadorComercial(CCCadenaMulti _identificadorComercial) throws Exception
   {
      try
      {
         int cont = materialLista.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         for(int i = 0; i < cont; i++)
         {
            CCCadenaMulti _cadena = new CCCadenaMulti();
            _cadena.setCadenaMulti(materialLista.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            if(_cadena.getNombre().equals(_identificadorComercial.getNombre()) && _cadena.getIdioma().equals(_identificadorComercial.getIdioma()))
            {
               materialLista.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
               if(materialLista.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
               {
                  materialLista.setIdentificacionComercial(null);
               }
               break;
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Shares one DatosDescriptivosMaterial element with setCumpleNormasUNE, and whichever setter
    * runs first creates it.
    */
   public void setSostenible(boolean _isSostenible)
   {
      try
      {
         if(materialLista.getDatosDescriptivosMaterial() ==  null)
         {
            materialLista.setDatosDescriptivosMaterial(new DatosDescriptivosMaterial());  
         }
         materialLista.getDatosDescriptivosMaterial().setSostenible(_isSostenible);
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Returns false both when the descriptive block is missing and when reading it raises
    * LtException, so a false result does not show that the flag was ever set.
    */
   public boolean isSostenible()
   {
      try
      {
         if(materialLista.getDatosDescriptivosMaterial() ==  null)
         {
            return false;
         }
      
         return materialLista.getDatosDescriptivosMaterial().getSostenible();
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
         return false;
      }
   }

   public void setCumpleNormasUNE(boolean _cumple)
   {
      try
      {
         if(materialLista.getDatosDescriptivosMaterial() ==  null)
         {
            materialLista.setDatosDescriptivosMaterial(new DatosDescriptivosMaterial());  
         }
         materialLista.getDatosDescriptivosMaterial().setCumpleNormasUNE(_cumple);
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Same defaults as isSostenible: false for a missing block or a read failure.
    */
   public boolean getCumpleNormasUNE()
   {
      try
      {
         if(materialLista.getDatosDescriptivosMaterial() ==  null)
         {
            return false;
         }
         return materialLista.getDatosDescriptivosMaterial().getCumpleNormasUNE();
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
         return false;
      }
   }

   /**
    * Holds one property-set id despite the list name: each call overwrites the previous id, and
    * null removes the element.
    */
   public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception
   {
      try
      {
         if(_listaConjuntoPropiedades == null)
         {
            materialLista.setListaConjuntosPropiedades(null);
         }
         else
         {
            if(materialLista.getListaConjuntosPropiedades() ==  null)
            {
               materialLista.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());  
            }
            materialLista.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Looks up the stored id through CCFicheroFide.buscaConjuntoPropiedades and wraps whatever the
    * lookup returns.
    */
   public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception
   {
      try
      {
         if(materialLista.getListaConjuntosPropiedades() ==  null)
         {
            return null;
         }
         CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
         String idPropiedades = materialLista.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
         ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
         cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
         return cPropiedades;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Stores only the product form's id, creating Representacion if needed. Failures, including a
    * null argument, are printed and not rethrown.
    */
   public void setRepresentacion(CCFormaProducto representacion)
   {
      try
      {
         if(materialLista.getRepresentacion() ==  null)
         {
            materialLista.setRepresentacion(new Representacion());  
         }
         materialLista.getRepresentacion().setIdFormaProducto(representacion.getID());
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * An id with no matching product form is reported as an exception that names the id, not as
    * null as in getFabricante; the message survives the rewrap in the catch.
    */
   public CCFormaProducto getRepresentacion() throws Exception
   {
      try
      {
         if(materialLista.getRepresentacion() ==  null)
         {
            return null;
         }
         String idForma = materialLista.getRepresentacion().getIdFormaProducto();
         FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
         if(forma == null)
         {
            throw new Exception("No existe la Forma de Producto con id = " + idForma);
         }
         CCFormaProducto cForma = new CCFormaProducto();
         cForma.setFormaProducto(forma);
         return cForma;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Appends the certificate's id, creating ListaCertificaciones on first use; an id already
    * present is not checked for. Failures are only printed.
    */
   public void addCertificado(CCCertificado _certificacion)
   {
      try
      {
         if(materialLista.getListaCertificaciones() ==  null)
         {
            materialLista.setListaCertificaciones(new ListaCertificaciones());  
         }
         materialLista.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
      }
      catch(LtException ex)
      {
         ex.printStackTrace();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Clears existing ids but keeps the element, then appends each entry. An empty array leaves an
    * empty element, so getCertificados returns a zero-length array. There is no try here, so a
    * null array surfaces as a NullPointerException.
    */
   public void setCertificados(CCCertificado[] _certificacion)
   {
      if(materialLista.getListaCertificaciones() != null)
      {
         materialLista.getListaCertificaciones().getIdCertificado().clear();
      }
      for(int i = 0; i < _certificacion.length; i++)
      {
         addCertificado(_certificacion[i]);
      }
   }

   /**
    * The result has one slot per stored id. An id the lookup cannot resolve leaves its slot null:
    * ids a, b, c with b unknown give certificates A, null, C, so callers must check each element.
    */
   public CCCertificado[] getCertificados() throws Exception
   {
      try
      {
         if(materialLista.getListaCertificaciones() ==  null)
         {
            return null;
         }
         int cont = materialLista.getListaCertificaciones().getIdCertificado().count();
         CertificadoType certificado;
         CCCertificado[] certificados = new CCCertificado[cont];
         for(int i = 0; i < cont; i++)
         {
            certificado = CCFicheroFide.buscaCertificadoId(materialLista.getListaCertificaciones().getIdCertificado().getItem(i));
            if(certificado != null)
            {
               certificados[i] = new CCCertificado();
               certificados[i].setCertificado(certificado);
            }
         }
         return certificados;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Removes the first stored id equal to the argument's id; removing the last one drops
    * ListaCertificaciones.
    */
   public void removeCertificacion(CCCertificado _certificacion) throws Exception
   {
      try
      {
         int cont = materialLista.getListaCertificaciones().getIdCertificado().count();
         for(int i = 0; i < cont; i++)
         {
            String idCertificado = materialLista.getListaCertificaciones().getIdCertificado().getItem(i);
            if(idCertificado.equals(_certificacion.getID()))
            {
               materialLista.getListaCertificaciones().getIdCertificado().remove(i);
               if(materialLista.getListaCertificaciones().getIdCertificado().count() == 0)
               {
                  materialLista.setListaCertificaciones(null);
               }
               break;
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Appends the material's own id. This id list is shared with the CCIMaterialTipo overload, so
    * both kinds of entry end up in one ListaMateriales.
    */
   public void addMaterial(CCMaterial material) throws Exception
   {
      try
      {
         if(materialLista.getListaMateriales() ==  null)
         {
            materialLista.setListaMateriales(new ListaMateriales());  
         }
         materialLista.getListaMateriales().getIdMaterial().add(material.getId());
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * A null array clears the ids but keeps an existing element, so getListaMateriales then returns
    * a zero-length array rather than null.
    */
   public void setMaterial(CCMaterial[] materiales) throws Exception
   {
      try
      {
         if(materiales != null)
         {
            if(materialLista.getListaMateriales() != null)
            {
               materialLista.getListaMateriales().getIdMaterial().clear();
            }
            for(int i = 0; i < materiales.length; i++)
            {
               addMaterial(materiales[i]);
            }
         }
         else if(materialLista.getListaMateriales() != null)
         {
            materialLista.getListaMateriales().getIdMaterial().clear();
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Resolves each id with buscaMaterialId; an id with no MaterialType leaves its slot null, and
    * the array length always equals the stored id count.
    */
   public CCMaterial[] getListaMateriales() throws Exception
   {
      try
      {
         if(materialLista.getListaMateriales() ==  null)
         {
            return null;
         }
         int cont = materialLista.getListaMateriales().getIdMaterial().count();
         MaterialType mat;
         CCMaterial[] materiales = new CCMaterial[cont];
         for(int i = 0; i < cont; i++)
         {
            mat = CCFicheroFide.buscaMaterialId(materialLista.getListaMateriales().getIdMaterial().getItem(i));
            if(mat != null)
            {
               materiales[i] = new CCMaterial();
               materiales[i].setMaterial(mat);
            }
         }
         return materiales;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Compares stored ids with the material's getId and removes the first match; an empty list
    * drops the element.
    */
   public void removeListaMateriales(CCMaterial _material) throws Exception
   {
      try
      {
         int cont = materialLista.getListaMateriales().getIdMaterial().count();
         for(int i = 0; i < cont; i++)
         {
            String idMaterial = materialLista.getListaMateriales().getIdMaterial().getItem(i);
            if(idMaterial.equals(_material.getId()))
            {
               materialLista.getListaMateriales().getIdMaterial().remove(i);
               if(materialLista.getListaMateriales().getIdMaterial().count() == 0)
               {
                  materialLista.setListaMateriales(null);
               }
               break;
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * The id comes from CCFicheroFide.getMaterialTipoId, not from the object, so any
    * CCIMaterialTipo can be referenced, another CCMaterialLista included.
    */
   public void addMaterial(CCIMaterialTipo material) throws Exception
   {
      try
      {
         if(materialLista.getListaMateriales() ==  null)
         {
            materialLista.setListaMateriales(new ListaMateriales());
         }

         String id = CCFicheroFide.getMaterialTipoId(material);
         materialLista.getListaMateriales().getIdMaterial().add(id);
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Clears the ids before looking at the argument, so null empties the list but keeps any
    * existing element; otherwise entries are appended in order.
    */
   public void setMaterial(CCIMaterialTipo[] materiales) throws Exception
   {
      try
      {
         if(materialLista.getListaMateriales() !=  null)
         {
            materialLista.getListaMateriales().getIdMaterial().clear();
         }
         if(materiales != null)
         {
            for(int i = 0; i < materiales.length; i++)
            {
               addMaterial(materiales[i]);
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Reads the same id list that getListaMateriales reads, but copies the ids in stored order into
    * one array and resolves them all in a single buscaListaTiposMateriales call, returning what
    * that lookup gives.
    */
   public CCIMaterialTipo[] getListaTiposMateriales() throws Exception
   {
      try
      {
         if(materialLista.getListaMateriales() ==  null)
         {
            return null;
         }
         int cont = materialLista.getListaMateriales().getIdMaterial().count();
         String id;
         ArrayList<String> elems = new ArrayList<String>();
         for(int i = 0; i < cont; i++)
         {
            id = materialLista.getListaMateriales().getIdMaterial().getItem(i);
            elems.add(id);
         }
         String[] ids = elems.toArray(new String[0]);
         CCIMaterialTipo[] elementos = CCFicheroFide.buscaListaTiposMateriales(ids);
         return elementos;
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Works out the argument's id through getMaterialTipoId, the same way
    * addMaterial(CCIMaterialTipo) does, and removes the first stored id equal to it.
    */
   public void removeListaMateriales(CCIMaterialTipo _material) throws Exception
   {
      try
      {
         int cont = materialLista.getListaMateriales().getIdMaterial().count();

         for(int i = 0; i < cont; i++)
         {
            // The id is worked out again on each pass through the loop; it is compared with stored
            // id i.
            if(CCFicheroFide.getMaterialTipoId(_material).equals(materialLista.getListaMateriales().getIdMaterial().getItem(i)))
            {
               materialLista.getListaMateriales().getIdMaterial().remove(i);
               if(materialLista.getListaMateriales().getIdMaterial().count() == 0)
               {
                  materialLista.setListaMateriales(null);
               }
               break;
            }
         }
      }
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
      }
   }
}
