/*
 * Wraps an InstalacionTelecomunicaciones XML binding object behind the CCIInstalacion interface.
 * Related components, equipment, installer and property set are stored only as ID strings. Setters
 * write those IDs into lists or child elements that are created on first use. Getters turn the IDs
 * back into wrapper objects by looking each one up through static CCFicheroFide methods. The
 * methods that add or set components, equipment and the installer print and swallow exceptions,
 * while getters, removers and the date and property-set setters rethrow them as a plain Exception
 * carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionTelecomunicaciones;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class CCInstalacionTelecomunicaciones implements CCIInstalacion 
    {
    /**
     * Binding object that every accessor reads and writes directly; it holds references to other
     * elements only as IDs, never the objects themselves.
     */
    private InstalacionTelecomunicaciones instalacion;
    
    /**
     * Generates an id made of the letter i followed by a random UUID string, so a fresh instance
     * has an id before any other call. If creating the object or setting the id throws an
     * LtException, it is printed and construction still completes, possibly leaving instalacion
     * unset or without an id.
     */
    public CCInstalacionTelecomunicaciones()
        {
        try
            {
            instalacion = new InstalacionTelecomunicaciones();
            instalacion.setId("i" + UUID.randomUUID().toString());           
            }
        catch (LtException ex)
            {
            ex.printStackTrace();
            }
        }       

    /**
     * Returns the id assigned in the constructor or carried by an object passed to
     * setInstalacionTelecomunicaciones; a library exception is rethrown as a plain Exception with
     * only its message.
     */
    @Override
    public String getID() throws Exception 
        {
        try
            {
            return instalacion.getId();
            }
        catch (LtException ex)
            {
            throw new Exception(ex.getMessage());
            }
        }

    /**
     * Keeps at most one identifier value: existing values are cleared first, then one ValorB
     * holding ident is appended. The clearing runs outside the try, so a failure there propagates
     * to the caller, whereas a failure while adding is only printed.
     */
    @Override
    public void setIdentificador(String ident) throws Exception 
        {
        // máximo uno
        if (instalacion.getIdentificador() != null)
            {
            instalacion.getIdentificador().getValor().clear();
            }
        
        // introduce el identificador 
        try
            {
            // The element is created only when absent, so after a clear above the same
            // IdentificadorType is reused rather than replaced.
            if (instalacion.getIdentificador() == null)
                {
                instalacion.setIdentificador(new IdentificadorType());
                }
            ValorB valor = new ValorB();
            valor.setText(ident);
            instalacion.getIdentificador().getValor().add(valor); 
            }
        catch (Exception ex)
            {
            ex.printStackTrace();
            }      
        }

    /**
     * Reads only the first value, which matches the single value setIdentificador stores, and
     * returns null when there is no identifier element at all.
     */
    @Override
    public String getIdentificador() throws Exception 
        {
        try
            {
            if (instalacion.getIdentificador() == null)
                {
                return null;
                }

            return instalacion.getIdentificador().getValor().getItem(0).getText();
            }
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }
        }

    /**
     * Appends the component's ID without checking for duplicates, so adding the same component
     * twice stores its ID twice and a later remove drops only one copy. The list element is
     * created on first use.
     */
    @Override
    public void addComponenteInstalacion(CCComponenteInstalacion componente) 
        {
        try
            {
            if (instalacion.getListaComponentesInstalacion() == null)
                {
                instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
                }
            // getID is called inside the try, so a null componente ends in the generic Exception
            // handler and is only printed.
            instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(componente.getID());
            }
        catch(LtInvalidValueException ex)
            {
            ex.printStackTrace();
            }
        catch(LtInvalidStateException ex)
            {
            ex.printStackTrace();
            }
        catch(LtException ex)
            {
            ex.printStackTrace();
            }
        catch (Exception ex) 
            {
            ex.printStackTrace();
            }
        }
    
    /**
     * Replaces the stored component IDs. A null array removes the list element entirely. A
     * non-null array clears the current IDs and appends each one through addComponenteInstalacion,
     * so per-item failures are swallowed there and the remaining items are still added. An empty
     * array leaves an existing list present but empty, and creates nothing when there was no list.
     */
    @Override
    public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) 
        { 
        try
            {
            if (componentes != null)
                {
                if (instalacion.getListaComponentesInstalacion() != null)
                    {
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
                    }
                for (int i = 0; i < componentes.length; i++)
                    {
                    addComponenteInstalacion(componentes[i]);
                    }
                }
            else
                {
                instalacion.setListaComponentesInstalacion(null);
                }
            }
        catch(LtException e)
            {
            e.printStackTrace();
            }
        }

    /**
     * Returns null, not an empty array, when no list element exists. Otherwise the stored order is
     * kept: IDs [a, b] give a two-element array whose first entry is the lookup result for a.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception 
        {
        // busca el componente 
        try
            {
            if (instalacion.getListaComponentesInstalacion() == null)
                {
                return null;
                }
            
            // obtiene el vector de id de componentes de instalacion 
            int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for (int i = 0; i < cont; i++)
                {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                // Each ID is resolved through the shared CCFicheroFide lookup, and whatever it
                // returns is added unchanged.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
                }
            return componentes.toArray(new CCComponenteInstalacion[0]);
            } 
        catch (Exception e) 
            {
            throw new Exception(e.getMessage());
            }
        }
    
    /**
     * Removes only the first entry equal to the component's ID and leaves the list untouched when
     * no entry matches. When no list element exists, the failure is rethrown as a plain Exception
     * with only the message.
     */
    @Override
    public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception 
        {
        try
            {
            for (int i = 0; i < instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count(); i++)
                {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (componente.getID().equals(id))
                    {
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    // Dropping the list once it holds zero IDs makes getComponentesInstalacion
                    // return null afterwards, instead of an empty array.
                    if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0)
                        {
                        instalacion.setListaComponentesInstalacion(null); 
                        }
                    // Stopping here matters because remove(i) shifts later entries down, so
                    // continuing the loop would skip the entry that moved into position i.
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
     * Mirrors addComponenteInstalacion for equipment: it creates ListaEquipos on first use,
     * appends the ID with no duplicate check, and prints and swallows every exception.
     */
    @Override
    public void addEquipo(CCEquipo  componente) 
        {
        try
            {
            if (instalacion.getListaEquipos() == null)
                {
                instalacion.setListaEquipos(new ListaEquipos());
                }
            instalacion.getListaEquipos().getIdEquipo().add(componente.getID());
            }
        catch(LtInvalidValueException ex)
            {
            ex.printStackTrace();
            }
        catch(LtInvalidStateException ex)
            {
            ex.printStackTrace();
            }
        catch(LtException ex)
            {
            ex.printStackTrace();
            }
        catch (Exception ex) 
            {
            ex.printStackTrace();
            }
        }
    
    /**
     * Null removes the equipment list; a non-null array clears the list and re-adds each item
     * through addEquipo. An empty array leaves any existing list empty rather than removed.
     */
    @Override
    public void setEquipos(CCEquipo[] componentes) 
        { 
        try
            {
            if (componentes != null)
                {
                if (instalacion.getListaEquipos() != null)
                    {
                    instalacion.getListaEquipos().getIdEquipo().clear();
                    }
                for (int i = 0; i < componentes.length; i++)
                    {
                    addEquipo(componentes[i]);
                    }
                }
            else
                {
                instalacion.setListaEquipos(null);
                }
            }
        catch(LtException e)
            {
            e.printStackTrace();
            }
        }

    /**
     * Resolves every stored equipment ID through CCFicheroFide.buscaEquipoId, in stored order, and
     * returns null when no list element exists.
     */
    @Override
    public CCEquipo[] getEquipos() throws Exception 
        { 
        // obtiene los equipos contenidos
        try
            {
            if (instalacion.getListaEquipos() == null)
                {
                return null;
                }
            
            // obtiene el vector de id de equipos 
            int cont = instalacion.getListaEquipos().getIdEquipo().count();
            ArrayList<CCEquipo> componentes = new ArrayList<>();
            for (int i = 0; i < cont; i++)
                {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
                componentes.add(componente);
                }

            return componentes.toArray(new CCEquipo[0]);
            } 
        catch (Exception e) 
            {
            throw new Exception(e.getMessage());
            }
        }
    
    /**
     * Removes the first matching equipment ID, then drops ListaEquipos when it becomes empty; the
     * break after removal keeps the shifted index from skipping an entry.
     */
    @Override
    public void removeEquipo(CCEquipo componente) throws Exception 
        {
        try
            {
            for (int i = 0; i < instalacion.getListaEquipos().getIdEquipo().count(); i++)
                {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                if (componente.getID().equals(id))
                    {
                    instalacion.getListaEquipos().getIdEquipo().remove(i);
                    if (instalacion.getListaEquipos().getIdEquipo().count() == 0)
                        {
                        instalacion.setListaEquipos(null); 
                        }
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
     * Stores only the agent's ID, creating the Instalador element on the first call and
     * overwriting its ID on later calls. Any exception is printed and not propagated.
     */
    @Override
    public void setInstalador(CCAgente instalador) throws Exception 
        {
        try
            {
            if (instalacion.getInstalador() == null)
                {
                instalacion.setInstalador(new Instalador());
                }            
            instalacion.getInstalador().setIdAgente(instalador.getId());
            }
        catch (Exception ex)
            {
            ex.printStackTrace();
            }
        }

    /**
     * Each call builds a new CCAgente around the result of CCFicheroFide.buscaAgenteId, so two
     * calls return distinct wrapper instances. The result is null when no Instalador element
     * exists.
     */
    @Override
    public CCAgente getInstalador() throws Exception 
        {
        String id;
        AgenteType agente;
        CCAgente cAg;
        
        try
            {
            // obtiene el id del agente
            if (instalacion.getInstalador() == null)
                {
                return null;
                }
            
            id = instalacion.getInstalador().getIdAgente();
        
            // obtiene el agente de la lista de contenidos con este id
            agente = CCFicheroFide.buscaAgenteId(id);
            cAg = new CCAgente();
            cAg.setAgente(agente);
            return cAg;
            }
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }
        
        }

    /**
     * Copies only year, month and day from the Calendar, so time of day and time zone are not
     * carried over. The year is narrowed to short and month and day to byte, which hold their
     * Calendar ranges. A null fecha fails at the first get and is rethrown as a plain Exception.
     */
    @Override
    public void setFechaInstalacion(Calendar fecha) throws Exception 
        {
        DateTime fechaD;
        try
            {
            // convierte la fecha al formato de la librería XML 
            fechaD = new DateTime();
            fechaD.setDate((short)fecha.get(Calendar.YEAR),
							(byte)fecha.get(Calendar.MONTH),
							(byte)fecha.get(Calendar.DAY_OF_MONTH));
            instalacion.setFechaInstalacion(fechaD);
            }   
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }          
        }

    /**
     * The null check on the stored DateTime decides whether a date is present; otherwise it is
     * converted back through getCalendar(true).
     */
    @Override
    public Calendar getFechaInstalacion() throws Exception 
        {
        try
            {
            if (instalacion.getFechaInstalacion() == null)
                {
                return null;
                }
            return instalacion.getFechaInstalacion().getCalendar(true);
            }
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }
        }

    /**
     * Holds a single property-set ID, overwriting any previous one. Null removes the whole
     * ListaConjuntosPropiedades element, so getConjuntoPropiedades then returns null.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception 
        {
        try
            {
            // asigna el id del conjunto de propiedades a la instalación           
            if (listaConj == null)
                {
                instalacion.setListaConjuntosPropiedades(null); 
                }
            else
                {
                if (instalacion.getListaConjuntosPropiedades() == null)
                    {
                    instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                    }
                instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
                }
            }
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }               
        }

    /**
     * Resolves the stored ID with CCFicheroFide.buscaConjuntoPropiedades and wraps the result in a
     * fresh CCConjuntoPropiedades on every call.
     */
    @Override
    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception 
        {
        ConjuntoPropiedadesProyecto conjunto;
        CCConjuntoPropiedades cPropiedades;
        
        try
            {
            // obtiene el id del conjunto de propiedades
            if (instalacion.getListaConjuntosPropiedades() == null)
                {
                return null;
                }
            

            cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto); 
            return  cPropiedades;
            }
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }            
        }

    /**
     * Replaces the wrapped object. Every accessor afterwards reads and writes the given one, and
     * the id generated by the constructor is no longer used.
     */
    protected void setInstalacionTelecomunicaciones(InstalacionTelecomunicaciones _instalacion)
        {
        instalacion = _instalacion;
        }

    /**
     * Returns the live binding object itself, so changes made through it show up in this wrapper's
     * getters.
     */
    protected InstalacionTelecomunicaciones getInstalacionTelecomunicaciones()
        {
        return instalacion;
        }
    
    }
