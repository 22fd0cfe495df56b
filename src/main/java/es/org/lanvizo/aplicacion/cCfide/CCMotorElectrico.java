/*
 * Wraps one electric-motor installation element (an ElementoConversorEnergia) and reads and writes
 * its parts. Some data is held on the element itself: names, descriptions, identifiers, a
 * location, and id links to output components, rooms and accessories. The rest lives on a shared
 * ElementoTipoMotorElectrico: classifications, material, property set, certificates,
 * representation, motor type and control type. That type is found in CCFicheroFide's registry
 * through the type id stored on the element, so setTipo, or the String constructor, has to run
 * before any type-level method. Lookups of linked objects go through CCFicheroFide's static search
 * methods. Failures are either rethrown as a plain Exception carrying only the message, or printed
 * and swallowed.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoMotorElectrico;
import FIDELib.ElementoTipoMotorElectrico_TipoMotorElectrico;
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
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Each instance owns one element through elementoInstalacion. Element-level setters change only
 * this motor. Type-level setters change the registered type, so every element linked to the same
 * type id sees those changes.
 */
public class CCMotorElectrico extends CCElementoInstalacion 
{
    /**
     * The wrapped element that every accessor here reads and writes directly. setMotorElectrico
     * can swap it for another one.
     */
    private ElementoConversorEnergia elementoInstalacion;
    
    /**
     * Builds an element with no type link. The type-level methods look the type up by the stored
     * type id, so they need setTipo to run first.
     */
    public CCMotorElectrico()
    {
        try
        {
            elementoInstalacion = new ElementoConversorEnergia();
            // The id is the letter i followed by a random UUID string, so wrappers built
            // separately get distinct ids.
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }
        catch(LtException ex)
        {
            // An LtException from building the element is only printed, so this constructor does
            // not fail outward.
            ex.printStackTrace();
        }
    }
    
    public CCMotorElectrico(String tipoEquipoSF)
    {
        try
        {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            // setTipo reuses a registered type whose first identifier equals this string, or
            // creates and registers a new one, and then stores that type's id on the element.
            setTipo(tipoEquipoSF);
        }
        catch(LtException ex)
        {
            // Errors from building the element and from setTipo are both printed and swallowed
            // here, so the object can exist without a type link. getTipo tells whether the link
            // was made.
            ex.printStackTrace();
        } catch (Exception ex)
        {
           ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception
    {
        try 
        {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
               // Like the other rethrows in this class, only the message is kept in a new plain
               // Exception.
               throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends one name in the fixed language es-ES without replacing earlier ones. Calling it
     * twice with the same text stores two equal entries.
     */
    @Override
    public void addNombre(String nombre) throws Exception
    {
        try
        {
            // The Nombre container is created lazily on the first name. removeNombre sets it back
            // to null when its last string goes.
            if(elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The text always goes into entry 0, which the first call creates, and all readers
            // look only at entry 0.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Example: after addNombre("A") and addNombre("B"), entry 0 holds two CadenaMulti
            // values, A then B. getNombres returns them in that order.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } 
        catch( Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }      
    }

    /**
     * Copies the text and language into a new CadenaMulti instead of storing the caller's object.
     * Later changes to the argument therefore do not reach the element.
     */
    @Override
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception 
    {
        try 
        {     
            if(elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());
            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);          
         } 
         catch( Exception ex ) {
                 throw new Exception(ex.getMessage());
         }      
    }
    
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception 
    {
        try {
                // Clearing TipoCadenaMultiData also removes entry 0, so the first addNombre call
                // below recreates it. An empty array leaves a Nombre with no entries, and
                // getNombres reports that as null. A null array fails on length and comes back as
                // an Exception.
                if(elementoInstalacion.getNombre() != null)
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
                if(elementoInstalacion.getNombre() == null)
                    elementoInstalacion.setNombre(new Nombre());
                for(int i = 0; i<nombre.length;i++)
                {
                    // Each entry is passed on through addNombre(CCCadenaMulti), so it keeps its
                    // language.
                    this.addNombre(nombre[i]);
                }
        } catch ( Exception ex ) {
                   throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads only entry 0 of the name data. It returns null both when there is no Nombre and when
     * Nombre has no entries. Otherwise it returns one new CCCadenaMulti per stored string, keeping
     * text and language in stored order.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception 
    {
        try
        {
            if(this.elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                return null;
            // The count is taken once before the loop. This is safe because the loop only reads.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i = 0;i<cont;i++)
            {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        } 
    }

    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception 
    {
        try 
        {
            // Does nothing when there is no Nombre or it has no entry 0, so removing a name that
            // was never added is not an error.
            if(elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i<cont;i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // A stored string matches only when both its text and its language equal the
                    // argument's. The same text in another language is kept.
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        // Only the first match is removed. When the list in entry 0 becomes empty,
                        // the whole Nombre is dropped, so getNombres then returns null.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            elementoInstalacion.setNombre(null);                        
                        // The break is needed because remove shifts later items down while cont
                        // still holds the old size. Going on would read past the new end.
                        break;
                    }
                }
            }
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }       
    }
     
    /**
     * Adds a plain identifier whose type is always ValorB_Tipo.Otro. Duplicates are kept, and the
     * IdentificadorType container is created on first use.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception 
    {
        try 
        {
            if(elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch (Exception ex)
        {
           throw new Exception(ex.getMessage());
        }                  
    }
    
    /**
     * Copies the value and, when present, the type name into a new ValorB. An identifier with a
     * null type is stored with no type set.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception 
    {
        try 
        {
            if(elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type string goes through ValorB_Tipo.fromString. Any exception that call throws
            // leaves this method as a plain Exception, and nothing is added.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch (Exception ex)
        {
           throw new Exception(ex.getMessage());
        }                  
    }

    /**
     * Clears the existing values and re-adds each one through addIdentificador(CCIdentificador).
     * An empty array leaves an empty IdentificadorType, so getIdentificador then returns a
     * zero-length array rather than null.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception 
    {
        try
        {
            if(this.elementoInstalacion.getIdentificador() != null)
                elementoInstalacion.getIdentificador().getValor().clear();
            if(this.elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            for(int i = 0; i<_identificadores.length; i++)
                addIdentificador(_identificadores[i]);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null only when there is no IdentificadorType. Each value becomes a new
     * CCIdentificador with its text. The type is copied only when isValidTipo reports one, so
     * values stored without a type come back with the type left unset by this method.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            if(elementoInstalacion.getIdentificador() == null)
                return null;
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i = 0; i<cont; i++)
            {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Matches on text alone and ignores the type. Of several values with the same text, only the
     * first is removed.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception 
    {
        try
        {
            if(elementoInstalacion.getIdentificador() != null)
            {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                boolean eliminado = false;
                // The eliminado flag ends the loop after one removal, which keeps the stale cont
                // from being used after the list has shrunk.
                for(int i = 0; i<cont && !eliminado; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        // When the last value goes, the IdentificadorType is set to null, so
                        // getIdentificador then returns null instead of an empty array.
                        if(elementoInstalacion.getIdentificador().getValor().count() == 0)
                            elementoInstalacion.setIdentificador(null);                        
                        eliminado = true;
                    }
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                
    }
    
    /**
     * Stores only the component's id, not the component itself. Repeated calls with the same
     * component store repeated ids. All exceptions are printed and swallowed, so a failed add is
     * silent to the caller.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) 
    {
        try 
        {
            if(elementoInstalacion.getListaComponentesSalida() == null)
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } 
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        } 
        catch (LtInvalidStateException ex)
        {
            ex.printStackTrace();
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Replaces any existing list with a fresh empty one and then adds each id. An empty array
     * still leaves an empty list, which getComponentesSalida returns as a zero-length array.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) 
    {
        try 
        {    
            if(elementoInstalacion.getListaComponentesSalida() != null)
                elementoInstalacion.setListaComponentesSalida(null);
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i = 0; i<_componentes.length; i++) 
                addComponenteSalida(_componentes[i]);           
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId. Results are
     * added exactly as the lookup returns them, in stored order, with no filtering.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception 
    {
        try 
        {    
            if(elementoInstalacion.getListaComponentesSalida() == null)
                return null;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();       
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for(int i = 0; i<cont;i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }
        catch(Exception e) 
        {
            throw new Exception(e.getMessage());
        }             
    }

    /**
     * Expects the output list to exist, since it is read without a null check. Only the first id
     * equal to the argument's id is removed. An emptied list is set to null, so
     * getComponentesSalida then returns null.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception 
    {
        try 
        {
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i = 0; i<cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID()))
                {
                     elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                     if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        elementoInstalacion.setListaComponentesSalida(null);
                     // Breaking right after remove keeps the loop from indexing with the old count
                     // once the list has shrunk.
                     break;
                }
            }
        } 
        catch (Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Links a room by its id only. Exceptions are printed and not rethrown, as in
     * addComponenteSalida.
     */
    @Override
    public void addRecinto(CCRecinto _recinto) 
    {
        try
        {
            if(elementoInstalacion.getListaRecintos() == null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }   
        catch (LtException ex)
        {
            ex.printStackTrace();
        } 
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The room list is replaced with a new empty one before adding, so passing an empty array
     * clears every room link but keeps an empty list.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) 
    {
        try
        {
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i = 0; i<_recintos.length; i++) 
                addRecinto(_recintos[i]);           
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
        } 
    }

    /**
     * Each stored id is looked up with CCFicheroFide.buscaRecintoId, and the Recinto found is
     * wrapped in a new CCRecinto at the same index.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception 
    {
        try 
        { 
            if(elementoInstalacion.getListaRecintos() == null)
                return null;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();       
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i = 0; i<cont;i++)
            {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        } 
    }

    /**
     * Like removeComponenteSalida, it expects a room list to exist, removes the first matching id
     * and drops the list once it is empty.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try
        {
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i = 0; i<cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        elementoInstalacion.setListaRecintos(null);
                    break;
                }
            }
        } 
        catch (Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }  
    }
      
    /**
     * Appends a description in the fixed language es-ES. The Descripcion container is created
     * lazily on first use.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception
    {
        try 
        {
            if(elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            // Same layout as addNombre: the text goes into entry 0.
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch (Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Copies the text and language out of the argument into a new CadenaMulti, so the caller's
     * object is not stored.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            if(elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch (Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }    
    }

    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {
        try 
        {
            // A null array removes the whole Descripcion, while an empty array leaves an empty
            // one. As with names, each entry keeps its language.
            if(descripcion != null)
            {
                if(elementoInstalacion.getDescripcion() != null)
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if(elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());
                for(int i = 0; i<descripcion.length;i++)
                {
                    this.addDescripcion(descripcion[i]);
                }
            }
            else
                elementoInstalacion.setDescripcion(null);
        } catch ( Exception ex ) {
                   throw new Exception(ex.getMessage());
        }      
    }

    /**
     * Works like getNombres, but on Descripcion: it returns null when there is no Descripcion or
     * no entry 0, and otherwise returns the strings of entry 0 in order.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception 
    {
        try 
        {
            if(elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return null;
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i = 0;i<cont;i++)
            {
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
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception 
    {
        try 
        {
            // With no Descripcion, or no entry 0, nothing happens, so removing an absent
            // description is not an error.
            if(elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0)
            {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i<cont;i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // A match needs equal text and equal language, read through
                    // CCCadenaMulti.getNombre and getIdioma.
                    if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                    {
                        // Only the first match is removed. An empty list drops the whole
                        // Descripcion, which getDescripcion then reports as null.
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            elementoInstalacion.setDescripcion(null);                        
                        break;
                    }
                }
            }
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Classifications are stored on the motor's shared type, not on the element. Adding one here
     * therefore changes every element that points at the same type id.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception 
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // getTipoElementoRef searches the registry by the stored type id. The result is
            // dereferenced right away, so a type must have been set.
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a classification with one value from the three strings and hands it to
     * addClasificacion(CCClasificacion).
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try
        {
            addClasificacion(clasificacion);
        }
        catch (Exception ex) 
        {
            // Failures while adding are printed and passed on to the caller.
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Clears the type's classifications, or creates the container, and then re-adds each given
     * one. Because the list is on the type, this replaces the classifications for all elements
     * sharing it.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
    {
        try 
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();
            if(tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            for(int i = 0; i<clasificaciones.length; i++)
                addClasificacion(clasificaciones[i]);         
        } 
        catch (Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when the type has no Clasificaciones container. Otherwise each stored
     * classification is wrapped in a new CCClasificacion, in stored order.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception 
    {
        try 
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
                return null;
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for(int i = 0; i<cont; i++)
            {
               CCClasificacion clasif = new CCClasificacion();
               clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
               cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                   
    }
    
    /**
     * Matches on the classification's id, not on its values. The first match is removed, and the
     * container is set to null once it is empty.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception 
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null)
            {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for(int i = 0; i<cont;i++)
                {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if(id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if(tipo.getClasificaciones().getClasificacion().count() == 0)
                            tipo.setClasificaciones(null);
                        break;
                    }
                }
            }
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                      
    }
    
    /**
     * Stores only the material's id on the shared type. getMaterial resolves it again through
     * CCFicheroFide.buscaMaterialId.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        }
        catch (Exception ex)
        {
              throw new Exception(ex.getMessage());
        }          
    }
    
    /**
     * Returns null when the type has no material id. Otherwise it wraps whatever buscaMaterialId
     * returns for that id in a new CCMaterial.
     */
    @Override
    public CCMaterial getMaterial() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial() == null)
                return null;
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }           
    }
    
    /**
     * A null argument removes the property-set link from the type. Otherwise the one id slot is
     * overwritten, so only the last set given is linked. Exceptions are printed and swallowed.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) 
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else
            {
                if(tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } 
        catch (LtException ex) 
        {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }      
    }
    
    /**
     * Returns null when the type has no property-set list. Otherwise it wraps the
     * ConjuntoPropiedadesProyecto found by CCFicheroFide.buscaConjuntoPropiedades for the stored
     * id.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception 
    {
        try 
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades() == null)
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;   
        } 
        catch (Exception ex)     
        {
            throw new Exception(ex.getMessage());
        }  
    }
                       
    /**
     * Adds a certificate id to the shared type's list, creating the list on first use. Repeated
     * ids are kept.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception 
    {
        try 
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears, or creates, the type's certificate list and then adds each certificate's id in
     * order. An empty array leaves an empty list.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception 
    {
        try 
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            for(int i = 0 ; i<certificados.length;i++)
                addCertificado(certificados[i]);
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }     
    }
    
    /**
     * Resolves each stored certificate id through CCFicheroFide.buscaCertificadoId and wraps the
     * result in a new CCCertificado at the same index.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception 
    {
        try 
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for(int i = 0; i<cont; i++)
            {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } 
        catch(Exception ex) 
        {    
            throw new Exception(ex.getMessage());
        }  
    }
    
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception 
    {
        try 
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null)
            {
                boolean esta = false;
                // The count is read again on each pass, and esta stops the loop after the first
                // removal. Only one copy of a repeated id is removed.
                for(int i = 0; i<tipo.getListaCertificaciones().getIdCertificado().count() && !esta; i++)
                {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        // An emptied certificate list is set to null, so getCertificados then
                        // returns null.
                        if(tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                            tipo.setListaCertificaciones(null);
                        esta = true;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }   
    }
    
    /**
     * Looks for a registered type whose first identifier text equals the argument. If there is
     * none, it creates a type with a random id, stores the argument as its only identifier value
     * and registers it. Example: calling setTipo("M1") on two motors makes the first create the
     * type and the second find it, so both share its classifications, material and other
     * type-level data.
     */
    @Override
    public void setTipo(String tipo) throws Exception
    {
        try
        {
            ElementoTipoMotorElectrico tipoMotorElectrico = this.getTipoElemento(tipo);
            if(tipoMotorElectrico == null)
            {
                tipoMotorElectrico = new ElementoTipoMotorElectrico();
                tipoMotorElectrico.setId("i"+UUID.randomUUID().toString());
                tipoMotorElectrico.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // The identifier value gets no ValorB_Tipo here. Its text is what getTipoElemento
                // compares on later lookups.
                tipoMotorElectrico.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoMotorElectrico(tipoMotorElectrico);
            }
            // Only the type's id is stored on the element. The type itself stays in
            // CCFicheroFide's registry.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoMotorElectrico.getId());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                  
    }
    
    /**
     * Returns the text of the first identifier value of the linked type. That is the string that
     * was given to setTipo when the type was created. Returns null when no registered type has the
     * stored id.
     */
    @Override
    public String getTipo() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo == null)
                return null;
            else
                return(tipo.getIdentificador().getValor().getItem(0).getText());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception 
    {
        try 
        {
            // The argument's LocalizacionObjeto replaces the element's current location as a
            // whole.
            if(elementoInstalacion != null)
            {
                if(elementoInstalacion.getLocalizacionObjeto() == null)
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a CCLocalizacionObjeto from the local axis and the reference location, then stores
     * its LocalizacionObjeto on the element, replacing any earlier one. An LtException is printed,
     * not rethrown.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) 
    {
    try 
        {
            if( elementoInstalacion.getLocalizacionObjeto() == null )
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());           
        } 
        catch (LtException  ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when the element has no location. Otherwise it wraps the element's own
     * LocalizacionObjeto in a new CCLocalizacionObjeto.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception 
    {
        try 
        {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if(elementoInstalacion.getLocalizacionObjeto() == null)
                return null;
            else
                localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } 
        catch (Exception ex) {
           throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Links a product form to the shared type by id, creating the Representacion on first use. A
     * second call overwrites the id.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                  
    }
    
    /**
     * Returns null when no form id is stored. Unlike the other getters here, it throws when the
     * stored id does not resolve to a FormaProducto.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
                return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            // The message names the id that was not found. The catch below rethrows it with that
            // same message.
            if(forma == null)
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }            
    }
     
    /**
     * Accessory links are kept on the element, not on the type. Only the accessory's id is stored,
     * and duplicates are allowed.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null)
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears, or creates, the accessory list and then adds each given accessory's id in order. An
     * empty array leaves an empty list.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
    {
        try
        {
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null)
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            for(int i = 0; i<cAccesorios.length; i++)
                addAccesorio(cAccesorios[i]);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }     
    }
    
    /**
     * Looks up each accessory id with buscaComponenteInstalacionId and casts the result to
     * CCAccesorio. An id that resolves to some other component type makes the cast fail, and that
     * failure is rethrown as an Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception
    {
        try
        {
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for(int i = 0; i<cont; i++)
            {
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }   
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }          
    }
    
    /**
     * Compares the argument's id with each stored id and removes only the first match. An emptied
     * list is dropped to null, so getAccesorios then returns null.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i = 0; i<cont; i++)
                {
                    if(id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                    {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        break;
                    }
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores a motor kind on the shared type. A string found in TipoMotorElectricoNames is set as
     * the enum value. Any other string sets the enum to Defusuario and keeps the text as
     * TipoDefUsuario. Example: "Asincrono" is not in the list, so it is stored as Defusuario plus
     * the text Asincrono.
     */
    public void setTipoMotorElectrico(String tipo) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipoMotorElectrico = getTipoElementoRef(idTipo);
            // The free text is cleared first so a text from an earlier call does not remain once a
            // listed name is set. The string form of Defusuario itself also ends up with no free
            // text.
            tipoMotorElectrico.setTipoDefUsuario(null);
            if(TipoMotorElectricoNames().contains(tipo))
            {
                tipoMotorElectrico.setTipoMotorElectrico(ElementoTipoMotorElectrico_TipoMotorElectrico.fromString(tipo));
            }
            else
            {
                tipoMotorElectrico.setTipoMotorElectrico(ElementoTipoMotorElectrico_TipoMotorElectrico.Defusuario);
                tipoMotorElectrico.setTipoDefUsuario(tipo);
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Reads back what setTipoMotorElectrico stored. It returns null when no enum value is set, the
     * free text when one is valid, and otherwise the enum's string form.
     */
    public String getTipoEquipoSoloFrio() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoMotorElectrico() == null)
                return null;
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoMotorElectrico().toString();        
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Sets the control type on the type's conversor sequence, creating the sequence and the
     * TipoControl when they are missing. A listed name becomes the enum value. Any other string
     * becomes Defusuario plus free text.
     */
    public void setTipoControl(String tipoControl) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            // The user-defined value is marked invalid before choosing, so getTipoControl does not
            // return an old free text after a listed name has been set.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            if(TipoControlNames().contains(tipoControl))
            {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            }
            else
            {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
         
    /**
     * Returns null when either the sequence or TipoControl is missing. It returns the free text
     * when it is valid, and otherwise the enum value's string form.
     */
    public String getTipoControl() throws Exception
    { 
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorElectrico tipo = getTipoElementoRef(idTipo);
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                return null;
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                return null;
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            else
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();        
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }     
    }

    // Returns the last registered type whose first identifier matches
    protected ElementoTipoMotorElectrico getTipoElemento(String identificador) throws Exception
    {
        try
        {
            // Returns null when the registry has no type array at all. Otherwise it checks every
            // registered type.
            ElementoTipoMotorElectrico[] tipos = CCFicheroFide.getTiposMotoresElectricos();
            if(tipos == null)
                return null;
            int cont = tipos.length;
            ElementoTipoMotorElectrico tipo = null;
            for(int i = 0; i<cont;i++)
            {
                // Only identifier value 0 is compared. Every registered type needs at least one
                // identifier value, which setTipo gives to the types it creates.
                String ident =  tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador))
                {
                    // There is no break, so a later match overwrites an earlier one.
                    tipo = tipos[i];
                }
            }
            return tipo;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Finds the registered type whose internal id equals the argument, returning the last such
     * type, or null when none matches. It expects a non-null id and a non-null registry array,
     * because both are used without checks.
     */
    protected ElementoTipoMotorElectrico getTipoElementoRef(String id) throws Exception
    {
        try
        {
            ElementoTipoMotorElectrico tipo = null;
            ElementoTipoMotorElectrico[] tipos = CCFicheroFide.getTiposMotoresElectricos();
            int cont = tipos.length;      
            for(int i = 0; i<cont;i++)
            {
                String idTipo =  tipos[i].getId();
                if(id.equals(idTipo))
                {
                    tipo = tipos[i];
                }
            }
            return tipo;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
        
    /**
     * Returns the live element rather than a copy, so changes made through the result show up in
     * this wrapper.
     */
    protected ElementoConversorEnergia getMotorElectrico() throws Exception
    {
        try
        {
            return this.elementoInstalacion;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        } 
    }
        
    /**
     * Replaces the wrapped element. Every later call, including type lookups through its stored
     * type id, works on the new element.
     */
    protected void setMotorElectrico(ElementoConversorEnergia elemento) throws Exception
    {
        try
        {
            this.elementoInstalacion = elemento;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        } 
    }
        
    /**
     * Builds a new raw list of enum names on each call. setTipoMotorElectrico checks membership
     * with String equality, so a match must have the exact case and spelling of these two names.
     */
    static ArrayList TipoMotorElectricoNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoMotorElectrico_TipoMotorElectrico.Defusuario.toString());
        valores.add(ElementoTipoMotorElectrico_TipoMotorElectrico.Nodefinido.toString());
        return valores;
    }
        
    /**
     * Lists the six control names that setTipoControl stores directly as enum values. Any other
     * string goes to the user-defined branch.
     */
    static ArrayList TipoControlNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
        return valores;
    }    
}
