/*
 * Wraps one FIDELib SistemaClimatizacionAutonomo element and exposes its names, identifiers,
 * linked components, descriptive flags, humidity control and composition through typed getters and
 * setters. Setters build each nested container only when it is first needed. Every link to another
 * component except the auxiliary heating is stored as an id string, and the getters turn those ids
 * back into wrapper objects through static lookups on CCFicheroFide. Removing the last entry of
 * any list drops its whole container, which the getters then report as null. Most methods rethrow
 * failures as a plain Exception that carries only the message. The add and set methods for output
 * components, rooms and installation components instead print the trace of what they catch and
 * return normally.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ComposicionSistemaAutonomo;
import FIDELib.ControlHumedad;
import FIDELib.ControlHumedad_TipoControlHumedad;
import FIDELib.DatosDescriptivosSistemaAutonomo;
import FIDELib.IdentificadorType;
import FIDELib.ListaBaterias;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaRecintos;
import FIDELib.ListaVentiladores;
import FIDELib.Nombre;
import FIDELib.SistemaClimatizacionAutonomo;
import FIDELib.TipoRetorno;
import FIDELib.TipoRetorno_ValorTipoRetorno;
import FIDELib.TipoSistemaAutonomo;
import FIDELib.TipoSistemaAutonomo_ValorTipoSistemaAutonomo;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Concrete installation component for an autonomous climate system. Besides the members it
 * overrides from CCComponenteInstalacion, it adds its own installation-component list, system and
 * return types, free-cooling and heat-recovery flags, a climate zone, humidity type and limits,
 * and a composition of fans, batteries, heating, condenser and cooler.
 */
public class CCSistemaClimatizacionAutonomo extends CCComponenteInstalacion
{
    /**
     * The wrapped element that every method reads and writes. It gets a fresh id in the
     * constructor and is replaced only through setSistemaClimatizacionAutonomo.
     */
    private SistemaClimatizacionAutonomo elementoInstalacion = null;
    
    /**
     * Constructor
     *
     */
    public CCSistemaClimatizacionAutonomo() throws Exception
    {
        // The id is a random UUID prefixed with the letter i, so it always starts with a letter
        // even when the UUID text begins with a digit. Each new wrapper gets a distinct id, and
        // other components store that id to refer to this one.
        try
        {
            elementoInstalacion = new SistemaClimatizacionAutonomo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        }
        catch(Exception ex)
        {
            // A failure is only printed, so the constructor still returns normally. In that case
            // the element may lack an id, or it may be null if creating it failed.
            ex.printStackTrace();
        }
    }
     /**
     * Devuelve el identificador del Componente Instalación
     * @return La ID del componente
     * @throws Exception 
     */
    @Override
    public String getID() throws Exception
    {
        // Returns the id set in the constructor, or the one carried by an element passed to
        // setSistemaClimatizacionAutonomo. Like most methods here, it rethrows any failure as a
        // new Exception holding only the original message, so the exception type and stack trace
        // are not passed on.
        try
        {
            return elementoInstalacion.getId();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }    
    /**
     * Añade el nombre del sistema en español
     * @param nombre Nombre del sistema en español
     * @throws Exception 
     */
    @Override
    public void addNombre(String nombre) throws Exception
    {
        try
        {
            // The Nombre container is created on first use. Later calls append to it rather than
            // replace it.
            if(elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // This overload always tags the text as es-ES; other languages need the CCCadenaMulti
            // overload. Adding the same text twice stores two separate entries.
            cadenaMulti.setIdioma("es-ES");
            // An entry is added only when none exists yet, and the text is always added to entry
            // 0. All languages therefore collect in the first entry, which is the one getNombres
            // and removeNombre read.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }
    /**
     * Añade el nombre del sistema. El nombre podrá estar escrito en varios idiomas.
     * @param nombre Nombre del sistema en uno de los idiomas.
     * @throws Exception 
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            // The text and language are copied into a new CadenaMulti, so the stored entry is
            // separate from the CCCadenaMulti passed in. A second call with the same pair stores a
            // duplicate.
            if(elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // As in the String overload, the text goes into entry 0, where the getters and
            // removeNombre look for it.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);   
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }              
        
    
    /**
     * Añade una lista con el nombre del sistema. El nombre podrá estar escrito en varios idiomas.
     * @param nombre Nombre del sistema en varios idiomas.
     * @throws Exception 
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {
        try
        {
            // Only the entries are cleared, so the Nombre container itself stays. With the entry
            // count back at zero, the first addNombre below recreates entry 0. For an empty array
            // nothing is added, and getNombres then returns null.
            if(elementoInstalacion.getNombre() != null)
            {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if(elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }
                        
            // Each name goes through the CCCadenaMulti overload, so the array order becomes the
            // order that getNombres returns.
            for(int i = 0; i < nombre.length; i++)
            {
                this.addNombre(nombre[i]);                                
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }   
    
    /**
     * Devuelve los nombre del Sistema.
     * @return Una lista de nombre
     * @throws Exception 
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception
    {
        try
        {   
            // Only entry 0 is read, which is where both addNombre overloads write. The result is
            // null when no name was ever set, and also after setNombre with an empty array.
            if(elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
            {
                return null;
            }
            // Builds one fresh CCCadenaMulti per stored text from its text and language. Changing
            // the returned objects therefore leaves the stored names as they were.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i = 0; i < cont; i++)
            {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma(); 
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
     * Elimina el nombre de la lista de elemento que forman el nombre.
     * @param nombre Nombre del componente del nombre a eliminar
     * @throws Exception 
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            // A name matches only when both text and language are equal. Removing (Sala, es-ES)
            // leaves (Sala, en-GB) in place.
            if(elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i < cont; i++)
                {
                    // Each stored item is wrapped so that it can be compared through the same
                    // getters as the argument.
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        // Only the first match is removed. Returning right after the removal also
                        // matters: cont was read before the loop, so continuing would run past the
                        // end of the shortened list.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // When the last text goes, the whole Nombre is removed, so getNombres then
                        // returns null rather than an empty array.
                        if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        {
                            elementoInstalacion.setNombre(null);               
                        }
                        return;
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
     * Añade un identificador al Sistema
     * @param identificador
     * @throws Exception 
     */
    @Override
    public void addIdentificador(String identificador) throws Exception
    {
        try 
        {
            // The container is created on first use. Each call appends a new value, so duplicate
            // identifiers are kept.
            if(elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // A plain string identifier is always tagged as type Otro. The CCIdentificador
            // overload copies the type it carries, if any, so getIdentificador reports a type only
            // for values whose type is valid.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);            
        } 
        catch (Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }    
    /**
     * Añade un identificador al Sistema
     * @param _identificador Identificador del Sistema
     * @throws Exception 
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {
        try 
        {            
            
            // Only the value and the type are read from the argument. Repeated calls append, just
            // as the String overload does.
            if(elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type carried by the CCIdentificador is copied when present.
            if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);            
        } 
        catch (Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }    

    /**
     * Asigna un conjunto de identificadores al Sistema
     * @param _identificadores Lista de identificadores
     * @throws Exception 
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
    {
        try
        {
            // The values are cleared but the container stays. An empty array therefore leaves an
            // IdentificadorType with no values, and getIdentificador returns an empty array, not
            // null. Compare setNombre, where an empty array makes getNombres return null.
            if(elementoInstalacion.getIdentificador() != null)
            {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            
            if(elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());                                
            }
        
            // Each entry goes through the CCIdentificador overload, so it keeps its type when it
            // has one.
            for(int i = 0; i < _identificadores.length; i++)
            {
                addIdentificador(_identificadores[i]);
            }                            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }    
    /**
     * Devuelve los datos del identificador de la componente
     * @return Lista da Identificadores
     * @throws Exception 
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            // Null only when no container exists. That is the case before any identifier is added
            // and after removeIdentificador removes the last one.
            if(elementoInstalacion.getIdentificador() == null)
            {
                return null;
            }
            
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i = 0; i < cont; i++)
            {
                // Builds a fresh CCIdentificador for each stored value. The type is set only when
                // isValidTipo reports one; otherwise this method sets no type.
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                {
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }                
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
     * Elimina de la lista de identificadores uno de ellos.
     * @param identificador Identificador a eliminar
     * @throws Exception 
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception
    {
        try
        {
            // Matching is on the text alone, whatever the type. If two values both read A but
            // carry different types, the first one in list order is removed and the other stays.
            if(elementoInstalacion.getIdentificador() != null)
            {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for(int i = 0; i < cont; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador))
                    {
                        // As in removeNombre, the method returns right after the removal because
                        // cont no longer matches the list. Emptying the list drops the container,
                        // so getIdentificador returns null again.
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if(elementoInstalacion.getIdentificador().getValor().count() == 0)
                        {
                            elementoInstalacion.setIdentificador(null);               
                        }
                        return;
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
     * Añade un Componente de Salida al Sistema
     * @param _componente Componente de Salida
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) 
    {
        try 
        {
            // Only the component's id is stored, and that id is the only link getComponentesSalida
            // has to the component. The list is created on first use, and the same id may be added
            // more than once.
            if(elementoInstalacion.getListaComponentesSalida() == null)
            {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());                                
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Asigna un conjunto de componentes de Salida
     * @param _componentes Lista de Componentes de Salida
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) 
    {
        try 
        {
            // The list is always replaced by a new, empty one before anything is added. An empty
            // array therefore leaves an empty list, and getComponentesSalida returns an empty
            // array rather than null.
            if(elementoInstalacion.getListaComponentesSalida() != null)
            {
                elementoInstalacion.setListaComponentesSalida(null);                                
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
        
            // Each component goes through addComponenteSalida. Failures are printed there, so one
            // bad item does not stop the loop.
            for(int i = 0; i < _componentes.length; i++)
            {
                addComponenteSalida(_componentes[i]);
            }        
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }    
    
    /**
     * Devuelve la lista de componentes de Salida
     * @return Lista de Componentes de Salida
     * @throws Exception 
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try
        {
            // Null when no list exists, which is the state before any add and after the last entry
            // is removed.
            if(elementoInstalacion.getListaComponentesSalida() == null)
            {
                return null;
            }

            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
        
            for(int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each id is resolved through CCFicheroFide.buscaComponenteInstalacionId. Whatever
                // that lookup returns is added without a check, in the order of the stored list.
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
     * Elimina de la lista de Componentes de Salida uno de ellos
     * @param _componente Componente de Salida
     * @throws Exception 
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try
        {
            // Expects at least one output component to have been added, because the list is read
            // directly. Matching is by id only, and only the first match is removed. Removing the
            // last entry drops the list, so getComponentesSalida returns null.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                    {
                        elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }
            }              
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }    
    }    
    
    /**
     * Añaden una nuevo recinto.
     * NO SE VALIDA si el cuerpo de la ID existe en el XML
     * @param _recinto Recinto
     */
    @Override
    public void addRecinto(CCRecinto _recinto) 
    {
        try 
        {
            // The room list is created on first use. Each call appends the room's id, duplicates
            // included, and failures are printed rather than thrown.
            if(elementoInstalacion.getListaRecintos()== null)
            {
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());                        
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }       
    }
    /**
     * Asigna todos los recintos.
     * NO SE VALIDAN si existen lis id en el XML
     * @param _recintos Lista de Recintos
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) 
    {
        try 
        {
            // A new list replaces any old one before adding, so the previous rooms are dropped. An
            // empty array yields an empty list, for which getRecintos returns an empty array.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
        
            for(int i = 0; i < _recintos.length; i++)
            {
                addRecinto(_recintos[i]);
            }            
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Devuelve una lista de los objetos asociados
     * @return Lista de Recintos
     * @throws Exception 
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception
    {
        try 
        { 
            // Null when no room list exists.
            if(elementoInstalacion.getListaRecintos()== null)
            {
                return null;
            }
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i = 0; i < cont; i++)
            {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each id is looked up through CCFicheroFide.buscaRecintoId and the result is
                // wrapped in a new CCRecinto, so the array keeps the order of the stored list.
                CCRecinto elemento = new CCRecinto(); elemento.setRecinto(CCFicheroFide.buscaRecintoId(idRec));
                listaRec[i] = elemento;
                
            }
            return listaRec;               
        } catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }    
        
    /**
     * Elimina el recinto de la lista de recintos
     * @param _recinto Recinto a eliminar
     * @throws Exception 
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try
        {
            // Rooms are matched by id, and only the first match is removed. Emptying the list
            // removes it, so getRecintos returns null afterwards.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i = 0; i < cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                    {
                        elementoInstalacion.setListaRecintos(null);
                    }
                    return;
                }
            }              
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }            
    }       
    
    /////////////////////////////////////
    //PROPIO DE SistemaClimatizacionAutonomo
    ///////////////////////////////////////////
    
    /**
     * Añade un componente de instalación al Sistema.
     * NO se valida la existencia del id del componente de la instalación
     * @param _componente Componente de la instalación
     */
    public void addComponenteInstalacion(CCComponenteInstalacion _componente) 
    {
        try 
        {
            // Stored in ListaComponentesInstalacion, a list separate from the output components,
            // so a component added here does not appear in getComponentesSalida. Only its id is
            // kept, and failures are printed rather than thrown.
            if(elementoInstalacion.getListaComponentesInstalacion() == null)
            {
                elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            }
            elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(_componente.getID());                                
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Añade una lista de componentes de Instalación al Sistema
     * @param _componentes Lista de componentes de instalación
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] _componentes) 
    {
        try 
        {
            // Follows the same replace-then-add scheme as setComponentesSalida. The old list is
            // discarded, an empty array leaves an empty list, and per-item failures are swallowed
            // in addComponenteInstalacion.
            if(elementoInstalacion.getListaComponentesInstalacion() != null)
            {
                elementoInstalacion.setListaComponentesInstalacion(null);                                
            }
            elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
        
            for(int i = 0; i < _componentes.length; i++)
            {
                addComponenteInstalacion(_componentes[i]);
            }        
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }    
    
    /**
     * Devuelve la lista de componentes de la instalación
     * @return Lista de Componentes de la Instalación
     * @throws Exception 
     */
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception
    {
        try
        {
            // Null without a list. Otherwise each id is resolved through
            // CCFicheroFide.buscaComponenteInstalacionId and added in list order, including
            // whatever the lookup returns.
            if(elementoInstalacion.getListaComponentesInstalacion() == null)
            {
                return null;
            }

            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
        
            for(int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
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
     * Elimina un componente de la lista de componentes instalados
     * @param _componente Componente a eliminar
     * @throws Exception 
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion _componente) throws Exception
    {
        try
        {
            // Removes only the first id match. The list is dropped once it empties, which makes
            // getComponentesInstalacion return null.
            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            for(int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    if(elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0)
                    {
                        elementoInstalacion.setListaComponentesInstalacion(null);
                    }
                    return;
                }
            }              
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }    
    }        
    
    /**
     * Asigna el tipo de sistema autónomo
     * @param valor Tipo de sistema
     * @throws Exception 
     */
    public void setTipoSistemaAutonomo(String valor) throws Exception
    {
        try
        {
            // A null value removes the type entirely, so getTipoSistemaAutonomo then returns null.
            if(valor == null)
            {
                if(elementoInstalacion.getTipoSistemaAutonomo() != null)
                {
                    elementoInstalacion.setTipoSistemaAutonomo(null);
                }
            }
            else
            {
                if(elementoInstalacion.getTipoSistemaAutonomo() == null)
                {
                    elementoInstalacion.setTipoSistemaAutonomo(new TipoSistemaAutonomo());
                }                
                // Clearing the user-text flag first matters because the getter returns that text
                // whenever the flag is set. Without this step, a listed value written after a
                // custom one would still read back as the old custom text.
                elementoInstalacion.getTipoSistemaAutonomo().setValidValorTipoSistemaAutonomoDefUsuario(false);
                // Membership is tested against the toString forms in TipoSistemaAutonomoNames, so
                // only text equal to one of those goes through fromString. Any other text, such as
                // MiTipo, is stored as Defusuario with MiTipo kept as the user text. Text equal to
                // Defusuario's own name is a listed value, so it takes the fromString path and
                // stores no user text.
                if(TipoSistemaAutonomoNames().contains(valor))
                {
                    elementoInstalacion.getTipoSistemaAutonomo().setValorTipoSistemaAutonomo(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.fromString(valor));
                }
                else
                {                    
                    elementoInstalacion.getTipoSistemaAutonomo().setValorTipoSistemaAutonomo(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.Defusuario);
                    elementoInstalacion.getTipoSistemaAutonomo().setValorTipoSistemaAutonomoDefUsuario (valor);
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }               
    }
    
    /**
     * Devuelve el tipo de sistema autónomo.
     * @return Tipo de Sistema Autónomo
     * @throws Exception 
     */
    public String getTipoSistemaAutonomo() throws Exception 
    {
        try
        {
            // Null when no type is set. When the user-text flag is set, the free text is returned
            // instead of the name of the enum value.
            if(elementoInstalacion.getTipoSistemaAutonomo() == null)
            {
                return null;
            }
            if(elementoInstalacion.getTipoSistemaAutonomo().isValidValorTipoSistemaAutonomoDefUsuario())
            {
                return elementoInstalacion.getTipoSistemaAutonomo().getValorTipoSistemaAutonomoDefUsuario();
            }
            return elementoInstalacion.getTipoSistemaAutonomo().getValorTipoSistemaAutonomo().toString();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Asigna tipo de retorno
     * @param valor Tipo de Retorno
     * @throws Exception 
     */
    public void setTipoRetorno(String valor) throws Exception
    {
        try
        {
            // A null value removes only TipoRetorno. The DatosDescriptivosSistemaAutonomo
            // container and the flags it holds stay in place.
            if(valor == null)
            {
                if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo() != null && elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno() != null)
                {
                    elementoInstalacion.getDatosDescriptivosSistemaAutonomo().setTipoRetorno(null);
                }
            }
            else
            {
                // Both containers are created on demand, because the return type sits inside the
                // descriptive data it shares with the free-cooling and heat-recovery flags.
                if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo() == null)
                {
                    elementoInstalacion.setDatosDescriptivosSistemaAutonomo(new DatosDescriptivosSistemaAutonomo());
                }
                
                if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno() == null)
                {
                    elementoInstalacion.getDatosDescriptivosSistemaAutonomo().setTipoRetorno(new TipoRetorno());
                }
                
                // Uses the same scheme as setTipoSistemaAutonomo. The user-text flag is cleared,
                // listed names go through fromString, and any other text becomes Defusuario plus
                // that text.
                elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno().setValidValorTipoRetornoDefUsuario(false);
                if(TipoRetornoNames().contains(valor))
                {
                    elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.fromString(valor));
                }
                else
                {                    
                    elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.Defusuario);
                    elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno().setValorTipoRetornoDefUsuario (valor);
                }                
            }            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }

    /**
     * Devuelve el tipo de Retorno
     * @return Tipo de Retorno
     * @throws Exception 
     */
    public String getTipoRetorno() throws Exception
    {
        try
        {
            // Null when either container is missing. When its flag is set, the user text is
            // returned in preference to the enum value.
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo() == null)
            {
                return null;
            }
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno() == null)
            {
                return null;
            }
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno().isValidValorTipoRetornoDefUsuario())
            {
                return elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno().getValorTipoRetornoDefUsuario();
            }
            return elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getTipoRetorno().getValorTipoRetorno().toString();                        
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asigna Enfriamiento Gratuito
     * @param valor
     * @throws Exception 
     */
    public void setEnfriamientoGratuito(boolean valor) throws Exception
    {
        try
        {
            // Creates the descriptive data if needed. That container is shared with the return
            // type and heat recovery, so setting this flag leaves those values untouched.
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo() == null)
            {
                elementoInstalacion.setDatosDescriptivosSistemaAutonomo(new DatosDescriptivosSistemaAutonomo());
            }            
            elementoInstalacion.getDatosDescriptivosSistemaAutonomo().setEnfriamientoGratuito(valor);                        
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                
    }
    
    /**
     * Devuelve si el enfriamiento gratuito está activo
     * @return El estado de la propiedad
     * @throws Exception 
     */
    public boolean getEnfriamientoGratuito() throws Exception
    {   
        try
        {            
            // Returns false both when the flag was never set and when it was set to false, so
            // callers cannot tell those two cases apart through this getter.
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo() == null)
            {
                return false;
            }
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo().isValidEnfriamientoGratuito() == false)
            {
                return false;
            }
            return elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getEnfriamientoGratuito();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        

    }
    
    /**
     * Asigna el valor Recuperación de Calor
     * @param valor
     * @throws Exception 
     */
    public void setRecuperacionCalor(boolean valor) throws Exception
    {
        try
        {
            // Like setEnfriamientoGratuito, this writes into the shared descriptive data and
            // creates it on first use.
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo() == null)
            {
                elementoInstalacion.setDatosDescriptivosSistemaAutonomo(new DatosDescriptivosSistemaAutonomo());
            }            
            elementoInstalacion.getDatosDescriptivosSistemaAutonomo().setRecuperacionCalor(valor);                        
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                
    }
       
    /**
     * Devuelve el valor del campo Recuperación de Calor
     * @return Valor de Recuperación de Calor
     * @throws Exception 
     */
    public boolean getRecuperacionCalor() throws Exception
    {         
        try
        {            
            // Returns false when the descriptive data or this flag is missing, the same result as
            // an explicit false.
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo() == null)
            {
                return false;
            }
            if(elementoInstalacion.getDatosDescriptivosSistemaAutonomo().isValidRecuperacionCalor() == false)
            {
                return false;
            }
            return elementoInstalacion.getDatosDescriptivosSistemaAutonomo().getRecuperacionCalor();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Asigna la Zona de Climatización 
     * @param zona Zona de climatización
     * @throws Exception 
     */
    public void setZonaClimatizacion(CCZonaClimatizacion zona) throws Exception
    {        
        try
        {
            // The id is cleared before the null check. Passing null therefore removes the link,
            // and a non-null zone replaces any earlier one. Only the zone's id is stored.
            elementoInstalacion.setIdZonaControlClimatizacion(null);
            if(zona != null)
            {
                elementoInstalacion.setIdZonaControlClimatizacion(zona.getId());
            }            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Devuelve la Zona de Climatización
     * @return La Zona de Climatización
     * @throws Exception 
     */
    public CCZonaClimatizacion getZonaClimatizacion() throws Exception
    {
        try
        {            
            // Null without a stored id. Otherwise the id is resolved through
            // CCFicheroFide.buscaZonaClimatizacionId and the result is returned as is.
            if(elementoInstalacion.getIdZonaControlClimatizacion() == null)
            {
                return null;
            }
            
            CCZonaClimatizacion zona = CCFicheroFide.buscaZonaClimatizacionId(elementoInstalacion.getIdZonaControlClimatizacion());
            return zona;            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                
    }            
 
    /**
     * Asigna el tipo de control de Humedad
     * @param valor
     * @throws Exception 
     */
    public void setTipoControlHumedad(String valor) throws Exception
    {
        try
        {
            // A null value removes only the control type. The humidity limits held in the same
            // ControlHumedad stay.
            if(valor == null)
            {
                if(elementoInstalacion.getControlHumedad() != null && elementoInstalacion.getControlHumedad().getTipoControlHumedad() != null)
                {
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(null);
                }
            }
            else
            {
                if(elementoInstalacion.getControlHumedad() == null)
                {
                    elementoInstalacion.setControlHumedad(new ControlHumedad());                    
                }                
                // Unlike the system and return types, there is no free-text slot here. Text not
                // found in TipoControlHumedadNames is stored as Ninguna, so setting Foo reads back
                // as the name of Ninguna.
                if(TipoControlHumedadNames().contains(valor))
                {
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.fromString(valor));
                }
                else
                {                    
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.Ninguna);                    
                }                
            }
        }
        catch(Exception ex)
        {            
            throw new Exception(ex.getMessage());
        }                
    }
    
    /**
     * Devuelve el tipo de control de humedad
     * @return Tipo de control de humedad
     * @throws Exception 
     */
    public String getTipoControlHumedad() throws Exception
    {
        try
        {
            // Null when the ControlHumedad container or its type is missing, for example after
            // limits were set without a type.
            if(elementoInstalacion.getControlHumedad() == null)
            {
                return null;
            }
            if(elementoInstalacion.getControlHumedad().getTipoControlHumedad() == null)
            {
                return null;
            }
            return elementoInstalacion.getControlHumedad().getTipoControlHumedad().toString();
        }
        catch(Exception ex)
        {            
            throw new Exception(ex.getMessage());
        }                    
    }
    
    /**
     * Asigna la Humedad Máxima
     * @param valor 
     * @throws Exception 
     */
    public void setHumedadMaxima(CCTipoValorFloat valor) throws Exception
    {        
        try
        {
            // A null argument changes nothing, so this method cannot remove a maximum.
            // ControlHumedad and the float holder are created on first use.
            if(valor != null)
            {
                if(elementoInstalacion.getControlHumedad() == null)
                {
                    elementoInstalacion.setControlHumedad(new ControlHumedad());
                }
                if(elementoInstalacion.getControlHumedad().getHumedadMaxima() == null)
                {
                    elementoInstalacion.getControlHumedad().setHumedadMaxima(new TipoValorFloat());
                }
                // The number is always overwritten, but the unit only when a code is given.
                // Setting 50 with a unit code and then 60 with none leaves 60 paired with the
                // first unit.
                elementoInstalacion.getControlHumedad().getHumedadMaxima().setFloat(valor.getValor());
                if(valor.getCodigoUnidad() != null)
                {
                    if(elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad() == null)
                    {
                        elementoInstalacion.getControlHumedad().getHumedadMaxima().setUnidad(new UnidadesMedidaType());
                    }
                    elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }                                
            }            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Devuelve la Humedad Máxima
     * @return Humedad Máxima
     * @throws Exception 
     */
    public CCTipoValorFloat getHumedadMaxima() throws Exception
    {
        try
        {            
            // Null when there is no ControlHumedad or no maximum. Otherwise a new CCTipoValorFloat
            // receives the number and, only when a unit is stored, the unit's code as text.
            if(elementoInstalacion.getControlHumedad() == null)
            {
                return null;
            }
            if(elementoInstalacion.getControlHumedad().getHumedadMaxima() == null)
            {
                return null;
            }
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlHumedad().getHumedadMaxima().getFloat());
            if(elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad() != null)
            {
                valor.setCodigoUnidad(elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        }
        catch(Exception ex)
        {
             throw new Exception(ex.getMessage());            
        }       
    }
    
    /**
     * Asigna  la Humedad Mínima
     * @param valor
     * @throws Exception 
     */
    public void setHumedadMinima(CCTipoValorFloat valor) throws Exception
    {        
        try
        {
            // Same rules as setHumedadMaxima: null is ignored, containers are made on demand, and
            // a missing unit code keeps the unit already stored.
            if(valor != null)
            {
                if(elementoInstalacion.getControlHumedad() == null)
                {
                    elementoInstalacion.setControlHumedad(new ControlHumedad());                    
                }                
                if(elementoInstalacion.getControlHumedad().getHumedadMinima() == null)
                {
                    elementoInstalacion.getControlHumedad().setHumedadMinima(new TipoValorFloat());
                }                
                elementoInstalacion.getControlHumedad().getHumedadMinima().setFloat(valor.getValor());
                if(valor.getCodigoUnidad() != null)
                {
                    if(elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad() == null)
                    {
                        elementoInstalacion.getControlHumedad().getHumedadMinima().setUnidad(new UnidadesMedidaType());
                    }
                    elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }                                
            }            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Devuelve el valor mínimo de Humedad
     * @return Humedad mínima
     * @throws Exception 
     */
    public CCTipoValorFloat getHumedadMinima() throws Exception
    {
        try
        {            
            // Mirrors getHumedadMaxima for the minimum and builds a new object on every call, so
            // changing the result leaves the stored limit as it was.
            if(elementoInstalacion.getControlHumedad() == null)
            {
                return null;
            }
            if(elementoInstalacion.getControlHumedad().getHumedadMinima() == null)
            {
                return null;
            }
            
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlHumedad().getHumedadMinima().getFloat());
            if(elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad() != null)
            {
                valor.setCodigoUnidad(elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;                
        }
        catch(Exception ex)
        {
             throw new Exception(ex.getMessage());                        
        }       
    }
    
    /**
     * Asigna la composición del sistema
     * @param ventiladores Lista de ventiladores
     * @param baterias Lista de baterías
     * @param calAux Calefacción  auxiliar
     * @param condensador Condensador
     * @param enfriador Enfriador evaporativo
     * @throws Exception 
     */
    public void setComposicionSistema(CCVentilador[] ventiladores, CCBateria[] baterias, CCCalefaccionAuxiliar calAux, 
                                        CCCondensador condensador, CCEnfriadorEvaporativo enfriador) throws Exception
    {
        try
        {
            // Each part is replaced independently, so a null argument clears that part. Null lists
            // leave no list, and null single parts clear their link. The calls run in this order
            // and stop at the first exception, so a failure in one setter leaves the earlier parts
            // already replaced.
            this.setVentiladores(ventiladores);
            this.setBaterias(baterias);
            this.setCalefaccionAuxiliar(calAux);
            this.setCondensador(condensador);
            this.setEnfriadorEvaportativo(enfriador);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                        
    }        
    
    /**
     * Añade un ventilador na lista de ventiladores del Sistema
     * @param elemento Ventilaor
     * @throws Exception 
     */
    public void addVentilador(CCVentilador elemento) throws Exception
    {
        try
        {
            // Null elements are skipped. The composition and the fan list are created on first
            // use, and only the fan's id is stored.
            if(elemento != null)
            {
                if(elementoInstalacion.getComposicionSistemaAutonomo() == null)
                {
                    elementoInstalacion.setComposicionSistemaAutonomo(new ComposicionSistemaAutonomo());
                }
                if(elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores() == null)
                {
                    elementoInstalacion.getComposicionSistemaAutonomo().setListaVentiladores(new ListaVentiladores());
                }
                elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores().getIdVentilador().add(elemento.getID());
            }                                    
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                        
    }
    
    /**
     * Asigna una lista de ventiladores
     * @param elementos Lista de ventiladores
     * @throws Exception 
     */
    public void setVentiladores(CCVentilador[] elementos) throws Exception
    {
        try
        {
            // The old list is dropped and then rebuilt by addVentilador, which creates it only
            // when a fan is actually added. Null, an empty array or an array of nulls all leave no
            // list, so getVentiladores returns null. That differs from setComponentesSalida, which
            // keeps an empty list.
            if(this.elementoInstalacion.getComposicionSistemaAutonomo() != null && this.elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores() != null)
            {
                this.elementoInstalacion.getComposicionSistemaAutonomo().setListaVentiladores(null);
            }
            if(elementos != null)
            {
                for(int i = 0; i < elementos.length; i++)
                {
                    this.addVentilador(elementos[i]);
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                        
    }
    
    /**
     * Devuelve un listado de los ventiladores del Sistema
     * @return La lista de ventiladores
     * @throws Exception 
     */
    public CCVentilador[] getVentiladores() throws Exception
    {
        try
        {
            // Null without a composition or a fan list. Otherwise each id is resolved through
            // CCFicheroFide.buscaVentiladorId and placed in the array in list order.
            if(elementoInstalacion.getComposicionSistemaAutonomo() == null)
            {
                return null;
            }
            if(elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores().getIdVentilador().count();
            CCVentilador[] ventiladores = new CCVentilador[cont];
            for(int i = 0; i < cont; i++)
            {
                String idV = elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores().getIdVentilador().getItem(i);
                ventiladores[i] = CCFicheroFide.buscaVentiladorId(idV);
            }
            return ventiladores;               
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());                        
        }                       
    }    
    
    /**
     * Elimina un ventilador
     * @param ventilador Ventilador
     * @throws Exception 
     */
    public void removeVentilador(CCVentilador ventilador) throws Exception
    {
        try
        {
            // Expects a composition that already has a fan list. Only the first id match is
            // removed, and emptying the list drops it, so getVentiladores returns null.
            int cont = elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores().getIdVentilador().count();
            for(int i = 0; i < cont; i++)
            {
                String idV = elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores().getIdVentilador().getItem(i);
                if(idV.equals(ventilador.getID()))
                {
                    elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores().getIdVentilador().remove(i);
                    if(elementoInstalacion.getComposicionSistemaAutonomo().getListaVentiladores().getIdVentilador().count() == 0)
                    {
                        elementoInstalacion.getComposicionSistemaAutonomo().setListaVentiladores(null);
                    }
                    return;
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());                        
        }                               
    }    
    
    /**
     * Agrega una batería al Sistema
     * @param elemento Batería
     * @throws Exception 
     */
    public void addBateria(CCBateria elemento) throws Exception
    {
        try
        {
            // Same scheme as addVentilador: null is skipped, containers are made on first use, and
            // only the battery's id is stored.
            if(elemento != null)
            {
                if(elementoInstalacion.getComposicionSistemaAutonomo() == null)
                {
                    elementoInstalacion.setComposicionSistemaAutonomo(new ComposicionSistemaAutonomo());
                }
                if(elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias() == null)
                {
                    elementoInstalacion.getComposicionSistemaAutonomo().setListaBaterias(new ListaBaterias());
                }
                elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias().getIdBateria().add(elemento.getID());
            }                                    
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                                
    }
    
    /**
     * Agrega una lista de Baterías
     * @param elementos Lista de Baterías
     * @throws Exception 
     */
    public void setBaterias(CCBateria[] elementos) throws Exception
    {
        try
        {
            // As in setVentiladores, the old list is dropped, and a null or empty input leaves no
            // battery list at all, so getBaterias returns null.
            if(this.elementoInstalacion.getComposicionSistemaAutonomo() != null && this.elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias() != null)
            {
                this.elementoInstalacion.getComposicionSistemaAutonomo().setListaBaterias(null);
            }
            if(elementos != null)
            {
                for(int i = 0; i < elementos.length; i++)
                {
                    this.addBateria(elementos[i]);
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                                        
    }

    /**
     * Devuelve la lista de baterías
     * @return Lista de baterías
     * @throws Exception 
     */
    public CCBateria[] getBaterias() throws Exception
    {
        try
        {
            // Null without a composition or a battery list. Otherwise the ids are resolved through
            // CCFicheroFide.buscaBateriaId in list order.
            if(elementoInstalacion.getComposicionSistemaAutonomo() == null)
            {
                return null;
            }
            if(elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias().getIdBateria().count();
            CCBateria[] baterias = new CCBateria[cont];
            for(int i = 0; i < cont; i++)
            {
                String idV = elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias().getIdBateria().getItem(i);
                baterias[i] = CCFicheroFide.buscaBateriaId(idV);
            }
            return baterias;               
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());                        
        }                               
    }
    
    /**
     * Elimina una Batería de la lista
     * @param ventilador Batería
     * @throws Exception 
     */
    public void removeBateria(CCBateria ventilador) throws Exception
    {
        try
        {
            // Matches the argument's id against the battery list. Only the first match is removed,
            // and the list is dropped once it is empty.
            int cont = elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias().getIdBateria().count();
            for(int i = 0; i < cont; i++)
            {
                String idV = elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias().getIdBateria().getItem(i);
                if(idV.equals(ventilador.getID()))
                {
                    elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias().getIdBateria().remove(i);
                    if(elementoInstalacion.getComposicionSistemaAutonomo().getListaBaterias().getIdBateria().count() == 0)
                    {
                        elementoInstalacion.getComposicionSistemaAutonomo().setListaBaterias(null);
                    }
                    return;
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());                        
        }                               
    }    
    
    /**
     * Agrega un enfriador evaporativo al sistema
     * @param elemento Enfriador evaporativo
     * @throws Exception 
     */
    public void setEnfriadorEvaportativo(CCEnfriadorEvaporativo elemento) throws Exception
    {
        try
        {
            // Null clears the stored id when a composition exists. Otherwise only the given
            // cooler's id is stored, and the composition is created if needed.
            if(elemento == null)
            {
                if(this.elementoInstalacion.getComposicionSistemaAutonomo() != null)
                {
                    this.elementoInstalacion.getComposicionSistemaAutonomo().setIdEnfriadorEvaporativo(null);
                }                
            }
            else
            {
                if(this.elementoInstalacion.getComposicionSistemaAutonomo() == null)
                {
                    this.elementoInstalacion.setComposicionSistemaAutonomo(new ComposicionSistemaAutonomo());
                }                    
                this.elementoInstalacion.getComposicionSistemaAutonomo().setIdEnfriadorEvaporativo(elemento.getID());
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                                        
    }   
    
    /**
     * De vuelve el enfriador evaporativo del sistema
     * @return Enfriador evaporativo
     * @throws Exception 
     */
    public CCEnfriadorEvaporativo getEnfriadorEvaporativo() throws Exception
    {
        try
        {
            if(this.elementoInstalacion.getComposicionSistemaAutonomo() == null)
            {
                return null;
            }
            // When a composition is present, the stored id is handed to
            // CCFicheroFide.buscaEnfriadorEvaporativoId, even if it is null because none was set.
            // The lookup's result is returned as is.
            String id = this.elementoInstalacion.getComposicionSistemaAutonomo().getIdEnfriadorEvaporativo();            
            return CCFicheroFide.buscaEnfriadorEvaporativoId(id);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                                        
    }
    
    /**
     * Agrega una calefacción auxiliar al sistema
     * @param elemento Calefacción auxiliar
     * @throws Exception 
     */
    public void setCalefaccionAuxiliar(CCCalefaccionAuxiliar elemento) throws Exception
    {
        try
        {
            // Unlike the fans, batteries, condenser and cooler, the auxiliary heating is stored as
            // the element the wrapper holds rather than as an id. It therefore sits inside this
            // system's composition.
            if(elemento == null)
            {
                if(this.elementoInstalacion.getComposicionSistemaAutonomo() != null && this.elementoInstalacion.getComposicionSistemaAutonomo().getCalefaccionAuxiliar() != null)
                {
                    this.elementoInstalacion.getComposicionSistemaAutonomo().setCalefaccionAuxiliar(null);
                }                
            }
            else
            {
                if(this.elementoInstalacion.getComposicionSistemaAutonomo() == null)
                {
                    this.elementoInstalacion.setComposicionSistemaAutonomo(new ComposicionSistemaAutonomo());
                }                    
                this.elementoInstalacion.getComposicionSistemaAutonomo().setCalefaccionAuxiliar(elemento.getCalefaccionAuxiliar());
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                                        
    }
    
    /**
     * Devuelve la calefacción auxiliar del sistema
     * @return Calefacción auxiliar del del sistema
     * @throws Exception 
     */
    public CCCalefaccionAuxiliar getCalefaccionAuxiliar() throws Exception
    {
        try
        {
            // Null without a composition or heating. Otherwise a new CCCalefaccionAuxiliar wraps
            // the stored element, with no lookup in CCFicheroFide.
            if(this.elementoInstalacion.getComposicionSistemaAutonomo() == null)
            {
                return null;
            }
            
            if(this.elementoInstalacion.getComposicionSistemaAutonomo().getCalefaccionAuxiliar() == null)
            {
                return null;
            }
            
            CCCalefaccionAuxiliar calefaccion = new CCCalefaccionAuxiliar();
            calefaccion.setCalefaccionAuxiliar(this.elementoInstalacion.getComposicionSistemaAutonomo().getCalefaccionAuxiliar());
            return calefaccion;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }         
    }
    
    /**
     * Agrega un condensador al sistema
     * @param elemento Condensador
     * @throws Exception 
     */
    public void setCondensador(CCCondensador elemento) throws Exception
    {
        try
        {
            // Stored by id, like the cooler. Null clears the id only when a composition exists.
            if(elemento == null)
            {
                if(this.elementoInstalacion.getComposicionSistemaAutonomo() != null)
                {
                    this.elementoInstalacion.getComposicionSistemaAutonomo().setIdCondensador(null);
                }                
            }
            else
            {
                if(this.elementoInstalacion.getComposicionSistemaAutonomo() == null)
                {
                    this.elementoInstalacion.setComposicionSistemaAutonomo(new ComposicionSistemaAutonomo());
                }                        
                this.elementoInstalacion.getComposicionSistemaAutonomo().setIdCondensador(elemento.getID());
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                                        
    }   
    
    /**
     * Devuelve el condensador del sistema
     * @return Condensador
     * @throws Exception 
     */
    public CCCondensador getCondensador() throws Exception
    {
        try
        {
            if(this.elementoInstalacion.getComposicionSistemaAutonomo() == null)
            {
                return null;
            }
            // The stored id, which is null when none was set, goes to
            // CCFicheroFide.buscaCondensadorId, and the lookup's result is returned as is.
            String id = this.elementoInstalacion.getComposicionSistemaAutonomo().getIdCondensador();            
            return CCFicheroFide.buscaCondensadorId(id);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }                                        
    }
    
    ///////////////////////////////////////////////////
    //PROTEGIDOS
    //////////////////////////////////////////////////
    /**
     * Devuelve el Sistema de Climatización Autónomo interno
     * @return Sistema de Climatización Autónomo
     * @throws Exception 
     */
    protected SistemaClimatizacionAutonomo getSistemaClimatizacionAutonomo() throws Exception
    {
        try
        {
            // Returns the wrapped element itself, so changes made through it show up in every
            // getter of this wrapper.
            return elementoInstalacion;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }         
    }        
    
    /**
     * Asigna el Sistema de Climatización Autónomo interno
     * @param elemento 
     */
    protected void setSistemaClimatizacionAutonomo(SistemaClimatizacionAutonomo elemento) throws Exception
    {
        try
        {
            // Replaces the wrapped element, and with it the id made in the constructor. getID and
            // every other method then work on the new element.
            elementoInstalacion = elemento;            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }         
    }        
    
    /**
     * Devuelve una lista con todos los nombre del tipo de sistema autónomo
     * @return Lista con todos los nombre del tipo de sistema autónomo
     */
    static ArrayList TipoSistemaAutonomoNames()
    {
        // Builds a new list on each call, holding the toString form of each listed constant,
        // Defusuario and Nodefinido included. setTipoSistemaAutonomo tests membership with
        // contains, which compares with String equals, so matching is case-sensitive.
        ArrayList valores = new ArrayList();
        valores.add(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.BdCAguaAireCircuitoCerrado.toString());
        valores.add(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.CaudalConstante.toString());
        valores.add(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.CaudalVariable.toString());
        valores.add(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.CaudalVariableTemperaturaVariable.toString());
        valores.add(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.Defusuario.toString());
        valores.add(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.Nodefinido.toString());
        valores.add(TipoSistemaAutonomo_ValorTipoSistemaAutonomo.UnidadesTerminales.toString());
        
        return valores;
    }    
    
    /**
     * Devuelve una lista con todos los tipo de retorno
     * @return Una lista con todos los tipo de retorno
     */
    static ArrayList TipoRetornoNames()
    {
        // Built the same way for setTipoRetorno. Text that matches none of these five names is
        // stored as user text.
        ArrayList valores = new ArrayList();
        valores.add(TipoRetorno_ValorTipoRetorno.Conductos.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Defusuario.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Directo.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Nodefinido.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Plenum.toString());
        
        return valores;
    }
    
    /**
     * Devuelve una lista con todos los nombre del tipo de control de Humedad
     * @return Un alista con tods los nombre del tipo de control de Humedad
     */
    static ArrayList TipoControlHumedadNames()
    {
        // Used by setTipoControlHumedad. Text outside these four names falls back to Ninguna.
        ArrayList valores = new ArrayList();
        valores.add(ControlHumedad_TipoControlHumedad.Ambas.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Deshumidificacion.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Humidificacion.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Ninguna.toString());
        
        return valores;
    }        
}
