/*
 * Wraps an InstalacionTransporte XML binding object behind the CCIInstalacion interface, keeping
 * references to components, equipment, installer agent and property set as ID strings. Setters
 * create the holding elements on first use, and getters resolve each ID back into a wrapper
 * through static CCFicheroFide lookups. Null arguments remove the list, installer or property-set
 * element, while a null date clears a validity flag that getFechaInstalacion checks. The add and
 * set methods for components, equipment and installer print and swallow exceptions, while getters,
 * removers and the date and property-set setters rethrow them as a plain Exception carrying only
 * the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionTransporte;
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

public class CCInstalacionTransporte implements CCIInstalacion
    {
    /**
     * Binding object shared by all accessors; related elements appear in it only through their
     * IDs.
     */
    private InstalacionTransporte instalacion;
    
    /**
     * Assigns an id made of the letter i and a random UUID, so a fresh instance already has an id.
     * An LtException here is printed and construction still returns, possibly with instalacion
     * unset or lacking an id.
     */
    public CCInstalacionTransporte()
        {
        try
            {
            instalacion = new InstalacionTransporte();
            instalacion.setId("i" + UUID.randomUUID().toString());           
            }
        catch (LtException ex)
            {
            ex.printStackTrace();
            }
        }       

    /**
     * Returns the id held by the wrapped object, from the constructor or from
     * setInstalacionTransporte; library errors become a plain Exception with only the message.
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
     * Holds at most one identifier value: existing values are cleared and then one ValorB with
     * ident is appended. The clear sits outside the try, so its failures reach the caller, while
     * failures when adding are printed and swallowed.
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
            // Creation happens only when the element is missing, so after a clear above the
            // existing IdentificadorType is reused.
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
     * Returns null when there is no identifier element; otherwise it returns the text of value 0,
     * the one value setIdentificador keeps.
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

            // obtiene el identificador
            return instalacion.getIdentificador().getValor().getItem(0).getText();
            }
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }
        }

    /**
     * Creates ListaComponentesInstalacion on first use and appends the component's ID with no
     * duplicate check, so repeated adds store repeated IDs. Every exception, including one from a
     * null componente at getID, is printed and never reaches the caller.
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
     * Null drops the component list element altogether. A non-null array clears the stored IDs and
     * re-adds each item through addComponenteInstalacion, where a failing item is skipped after
     * printing. An empty array leaves an existing list in place with no entries, and adds nothing
     * when none existed.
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
     * Returns null rather than an empty array when no list element is present. Otherwise it keeps
     * stored order: with IDs [x, y, z] the result has three entries, the first being the lookup
     * result for x.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception 
        {
        // obtiene los componentes-instalación contenidos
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
                // Whatever the shared lookup returns for an ID is placed in the result as is.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
                }

            // toArray with a zero-length array lets the list allocate a CCComponenteInstalacion
            // array of exactly the right size.
            return componentes.toArray(new CCComponenteInstalacion[0]);
            } 
        catch (Exception e) 
            {
            throw new Exception(e.getMessage());
            }
        }
    
    /**
     * Deletes only the first entry whose value equals the component's ID; an ID that is not stored
     * changes nothing. With no list element present, the failure is rethrown as a plain Exception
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
                    // Once the last ID is removed the list element is set to null, which makes
                    // getComponentesInstalacion return null.
                    if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0)
                        {
                        instalacion.setListaComponentesInstalacion(null); 
                        }
                    // Leaving the loop right away is needed because remove(i) shifts the following
                    // entries down one place.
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
     * Equipment counterpart of addComponenteInstalacion: it creates ListaEquipos lazily, appends
     * the ID without a duplicate check, and prints and swallows every exception.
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
     * Null removes ListaEquipos. A non-null array clears the stored IDs and adds each item through
     * addEquipo, so an empty array leaves an existing list empty rather than absent.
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
     * Looks up each stored equipment ID with CCFicheroFide.buscaEquipoId, in stored order, and
     * returns null when there is no equipment list.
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
     * Removes the first matching equipment ID, sets ListaEquipos to null when it empties, and
     * breaks at once so the index shift from remove(i) has no effect.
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
     * Null removes the Instalador element, so getInstalador then returns null. Otherwise the
     * element is created if needed and only the agent's ID is written into it. Exceptions are
     * printed and not propagated.
     */
    @Override
    public void setInstalador(CCAgente instalador) throws Exception 
        {
        try
            {
            if (instalador == null)
                {
                instalacion.setInstalador(null);
                }
            else
                {
                if (instalacion.getInstalador() == null)
                    {
                    instalacion.setInstalador(new Instalador());
                    }            
                instalacion.getInstalador().setIdAgente(instalador.getId());
                }
            }
        catch (Exception ex)
            {
            ex.printStackTrace();
            }
        }

    /**
     * Looks up the stored agent ID with CCFicheroFide.buscaAgenteId and wraps the result in a new
     * CCAgente, so every call yields a distinct wrapper. Returns null when no Instalador element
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
     * A null date only marks the date as not valid, through setValidFechaInstalacion(false), and
     * leaves no value for getFechaInstalacion to return.
     */
    @Override
    public void setFechaInstalacion(Calendar fecha) throws Exception 
        {
        DateTime fechaD;
        try
            {
            if (fecha == null)
                {
                instalacion.setValidFechaInstalacion(false);
                }
            else
                {
                // convierte la fecha al formato de la librería XML 
                fechaD = new DateTime();
                // Only year, month and day cross over; time of day and time zone are dropped. The
                // narrowing casts to short and byte fit the year and the Calendar month and day
                // ranges.
                fechaD.setDate((short)fecha.get(Calendar.YEAR),
								(byte)fecha.get(Calendar.MONTH),
								(byte)fecha.get(Calendar.DAY_OF_MONTH));
                instalacion.setFechaInstalacion(fechaD);
                }
            }   
        catch (Exception ex)
            {
            throw new Exception(ex.getMessage());
            }          
        }

    /**
     * Presence is decided by the validity flag, not by a null check, so a date cleared through
     * setFechaInstalacion(null) reads back as null.
     */
    @Override
    public Calendar getFechaInstalacion() throws Exception 
        {
        try
            {
            if (!instalacion.isValidFechaInstalacion())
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
     * Stores one property-set ID, replacing any earlier one; null removes
     * ListaConjuntosPropiedades entirely so the getter then returns null.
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
     * Each call resolves the stored ID through CCFicheroFide.buscaConjuntoPropiedades and returns
     * it inside a new CCConjuntoPropiedades.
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
     * Swaps in a different binding object; all later reads and writes go to it, and the id made in
     * the constructor is no longer used.
     */
    protected void setInstalacionTransporte(InstalacionTransporte _instalacion)
        {
        instalacion = _instalacion;
        }

    /**
     * Hands out the live binding object, so edits made through it are seen by this wrapper's
     * getters.
     */
    protected InstalacionTransporte getInstalacionTransporte()
        {
        return instalacion;
        }
    
    }
