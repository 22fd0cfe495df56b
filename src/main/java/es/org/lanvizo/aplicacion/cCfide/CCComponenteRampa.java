/*
 * Wraps a ramp component that stores only identifiers for a ramp section and an optional landing,
 * and rebuilds full wrapper objects for them on demand by looking those identifiers up through
 * CCFicheroFide. Setters write the id of the given element into the held ComponenteRampa. Getters
 * read the id back, fetch the stored element and its type, and return null when the id is missing
 * or the lookup finds nothing. Every caught exception is rethrown as a plain Exception that keeps
 * only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComponenteRampa;
import FIDELib.ElementoConstructivoCerramientoHorizontal;
import FIDELib.ElementoConstructivoTramoRampa;

public class CCComponenteRampa {

    private ComponenteRampa componente;

    public CCComponenteRampa(){
        componente = new ComponenteRampa();
    }
    // Tramo de rampa y rellano opcional
    public CCComponenteRampa(CCElementoConstructivoTramoRampa tramo, CCElementoConstructivoCerramientoHorizontal rellano) throws Exception {
        try{
            componente = new ComponenteRampa();
            setTramoRampa(tramo);
            if(rellano != null)
                setRellano(rellano);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the held component, so every later get and set acts on the given object instead of
     * the one built by a constructor.
     */
    protected void setComponenteRampa(ComponenteRampa _componente){
        componente = _componente;
    }

    protected ComponenteRampa getComponenteRampa(){
        return componente;
    }

    // **** Métodos TramoRampa
    // SET
    public void setTramoRampa(CCElementoConstructivoTramoRampa _tramo) throws Exception {
        try{
            // Only the identifier is stored, not the element; getTramoRampa resolves it again
            // later, so the element must be findable by that id.
            componente.setIdTramoRampa(_tramo.getId());
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    // GET
    public CCElementoConstructivoTramoRampa getTramoRampa() throws Exception {
        try{
            // The lookup ends early with null in two cases: no stored id, or no stored section
            // with that id.
            if(componente.getIdTramoRampa() == null)
                return null;
            ElementoConstructivoTramoRampa tramo = CCFicheroFide.buscaElementoConstructivoTramoRampaId(componente.getIdTramoRampa());
            if(tramo == null)
                return null;
            CCElementoConstructivoTramoRampa tramoE = new CCElementoConstructivoTramoRampa();
            tramoE.setElementoConstructivoTramoRampa(tramo);
            // The section's type is looked up separately by its type id and attached to the same
            // wrapper.
            tramoE.setElementoConstructivoTipoTramo(CCFicheroFide.buscaElementoConstructivoTipoTramoRampaId(tramo.getIdElementoConstructivoTipo()));
            return tramoE;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    // **** Métodos Rellano
    // SET
    public void setRellano(CCElementoConstructivoCerramientoHorizontal _rellano) throws Exception {
        try{
            // Null marks the landing id as not valid instead of clearing it, and that flag is what
            // getRellano checks before any lookup.
            if(_rellano != null)
                componente.setIdCerramientoHorizontal(_rellano.getId());
            else
                componente.setValidIdCerramientoHorizontal(false);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    // GET
    public CCElementoConstructivoCerramientoHorizontal getRellano() throws Exception {
        try{
            if(!componente.isValidIdCerramientoHorizontal())
                return null;
            ElementoConstructivoCerramientoHorizontal tramo = CCFicheroFide.buscaElementoConstructivoCerramientoHorizontalId(componente.getIdCerramientoHorizontal());
            if(tramo == null)
                return null;
            CCElementoConstructivoCerramientoHorizontal tramoE = new CCElementoConstructivoCerramientoHorizontal();
            tramoE.setCerramientoHorizontal(tramo);
            tramoE.setTipoCerramientoHorizontal(CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontalId(tramo.getIdElementoConstructivoTipo()));
            return tramoE;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
