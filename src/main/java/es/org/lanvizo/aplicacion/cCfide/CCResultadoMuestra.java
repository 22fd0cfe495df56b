/*
 * Wraps a FIDELib ResultadoMuestra so that callers can fill in and read a sample result using CC
 * wrapper types, plain strings and Calendar dates. Setters create the nested container they need
 * on first use, and getters return null while that container is absent, so callers must handle
 * null rather than empty values. The sample itself is kept only as its ID and is looked up again
 * through CCFicheroFide each time it is read. Most methods catch failures and throw a new
 * exception of the declared kind carrying only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.FechasAccionControl;
import FIDELib.Muestra;
import FIDELib.Observaciones;
import FIDELib.Resultado;
import FIDELib.ResultadoMuestra;
import FIDELib.ResultadosIndividuos;
import FIDELib.SubGrpResultado;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.Calendar;

public class CCResultadoMuestra {
    /**
     * Single backing object that every accessor reads and writes; getResultadoMuestra hands it out
     * directly.
     */
    private ResultadoMuestra resultado;
    
    public CCResultadoMuestra() {
        resultado = new ResultadoMuestra();
    }
    
    /**
     * Fills the object in order: sample ID, result, then individual results. A null array skips
     * the last step, so the individual-results container stays unset and getResultadoIndividuo
     * returns null.
     */
    public CCResultadoMuestra(CCMuestra muestra, CCResultado result, 
            CCResultadoIndividuo[] resultIndi) throws Exception {
        try {
            resultado = new ResultadoMuestra();
            setMuestra(muestra);
            setResultado(result);
            if (resultIndi != null)
                setResultadosIndividuo(resultIndi);
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setMuestra(CCMuestra muestra) throws Exception {
        try {
            // Only the ID is stored; getMuestra later rebuilds a CCMuestra by looking this ID up.
            resultado.setIdMuestra(muestra.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public CCMuestra getMuestra() throws Exception {
        try {
            if (resultado.getIdMuestra() == null)
                return null;
            
            // The ID is resolved on every call, so the answer depends on what the lookup finds at
            // that moment. A missing match gives null, and each call returns a new CCMuestra
            // wrapper.
            Muestra muestra = CCFicheroFide.buscaMuestraUnidadControl(
                    resultado.getIdMuestra());
            if (muestra == null)
                return null;
            CCMuestra cMuestra = new CCMuestra();
            cMuestra.setMuestra(muestra);
            return cMuestra;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setResultado(CCResultado _resultado) throws Exception {
        try {
            // SubGrpResultado is created on the first set only; later calls overwrite the inner
            // result inside the same container.
            if (resultado.getResultado() == null)
                resultado.setResultado(new SubGrpResultado());
            resultado.getResultado().setResultado(_resultado.getResultado());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public CCResultado getResultado() throws Exception {
        try {
            if (resultado.getResultado() == null)
                return null;
            CCResultado cResultado = new CCResultado();
            // The inner value is read back as Resultado, and a fresh CCResultado wraps it on each
            // call.
            cResultado.setResultado((Resultado)resultado.getResultado().getResultado());
            return cResultado;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void addResultadoIndividuo(CCResultadoIndividuo _resultado) 
        throws Exception {
        try {
            // The container is created on the first add. Items are appended in call order, and
            // duplicates are not checked.
            if (resultado.getResultadosIndividuos() == null)
                resultado.setResultadosIndividuos(new ResultadosIndividuos());
            
            resultado.getResultadosIndividuos().getResultadoIndividuo().add(
                    _resultado.getResultadoIndividuo());
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setResultadosIndividuo(CCResultadoIndividuo[] _resultados) 
        throws Exception {
        try {
            // Clears the items but keeps the container. With an empty array, a container that
            // already existed stays and the getter returns a zero-length array, while one never
            // created stays null.
            if (resultado.getResultadosIndividuos() != null)
                resultado.getResultadosIndividuos().getResultadoIndividuo().clear();
            
            for(int i=0;i<_resultados.length;i++)
                addResultadoIndividuo(_resultados[i]);
       } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public CCResultadoIndividuo[] getResultadoIndividuo() throws Exception {
        try {
            if (resultado.getResultadosIndividuos() == null)
                return null;

            // Each stored item is wrapped by index in a new CCResultadoIndividuo, keeping the
            // stored order.
            int cont = resultado.getResultadosIndividuos().getResultadoIndividuo().count();
            CCResultadoIndividuo[] resultados = new CCResultadoIndividuo[cont];
            
            for(int i=0;i<cont;i++) {
                resultados[i] = new CCResultadoIndividuo();
                resultados[i].setResultadoIndividuo(resultado.getResultadosIndividuos().
                        getResultadoIndividuo().getItem(i));
            }
            
            return resultados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void removeResultadoIndividuo(CCResultadoIndividuo _resultado)
        throws Exception {
        try {
            // Removes only the first item that equals the argument's underlying object; the break
            // stops the loop right after the list shrinks. Removing the last item drops the
            // container, so the getter then returns null instead of an empty array.
            int cont = resultado.getResultadosIndividuos().getResultadoIndividuo().count();
            
            for(int i=0;i<cont;i++) {
                if (resultado.getResultadosIndividuos().getResultadoIndividuo().getItem(i).
                        equals(_resultado.getResultadoIndividuo())) {
                    resultado.getResultadosIndividuos().getResultadoIndividuo().remove(i);
                    if (resultado.getResultadosIndividuos().getResultadoIndividuo().count() == 0)
                        resultado.setResultadosIndividuos(null);
                    break;
                }
            }
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setFechaInicio(Calendar fecha) throws LtException {
        try {
            if (resultado.getFechasAccionControl() == null)
                resultado.setFechasAccionControl(new FechasAccionControl());
            
            // Builds a date-only value from the YEAR, MONTH and DAY_OF_MONTH fields, so the time
            // of day in the Calendar is not stored.
            DateTime fechaD = new DateTime();
            fechaD.setDate((short)fecha.get(Calendar.YEAR), 
                    (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DAY_OF_MONTH));
            
            resultado.getFechasAccionControl().setFechaInicio(fechaD);            
        } catch(LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    public Calendar getFechaInicio() throws Exception {
        try {
            if (resultado.getFechasAccionControl() == null)
                return null;
            // Both the container and the date are checked, and null is returned if either is
            // missing.
            if (resultado.getFechasAccionControl().getFechaInicio() == null)
                return null;
            return resultado.getFechasAccionControl().getFechaInicio().getCalendar(true);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setFechaFin(Calendar fecha) throws LtException {
        try {
            if (resultado.getFechasAccionControl() == null)
                resultado.setFechasAccionControl(new FechasAccionControl());
            
            // Same conversion as setFechaInicio. Both dates share one FechasAccionControl, so
            // setting one keeps the other.
            DateTime fechaD = new DateTime();
            fechaD.setDate((short)fecha.get(Calendar.YEAR), 
                    (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DAY_OF_MONTH));
            
            resultado.getFechasAccionControl().setFechaFin(fechaD);            
        } catch(LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    public Calendar getFechaFin() throws Exception {
        try {
            if (resultado.getFechasAccionControl() == null)
                return null;
            if (resultado.getFechasAccionControl().getFechaFin() == null)
                return null;
            return resultado.getFechasAccionControl().getFechaFin().getCalendar(true);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    
    public void setObservaciones(String observaciones) throws LtException {
        try {
            if (resultado.getObservaciones() != null)
                resultado.setObservaciones(null);
            // Replaces any previous observations with a single text in one TipoCadenaMultiData
            // item, tagged "es-ES". getObservaciones reads back item 0 of each list.
            resultado.setObservaciones(new Observaciones());
            resultado.getObservaciones().getTipoCadenaMultiData().add();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(observaciones);
            cadena.setIdioma("es-ES");
            resultado.getObservaciones().getTipoCadenaMultiData().
                 getItem(0).getCadenaMulti().add(cadena);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    public String getObservaciones() {
        if (resultado.getObservaciones() == null)
            return null;
        // This getter has no try block, so any library exception reaches the caller unchanged.
        return resultado.getObservaciones().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().getItem(0).getText();
    }

    
    
    /** Métodos protegidos **/
    
    protected void setResultadoMuestra(ResultadoMuestra _resultado) 
            throws Exception {
        try {
            // Swaps the whole backing object, and all later calls act on the new one.
            resultado = _resultado;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected ResultadoMuestra getResultadoMuestra() throws Exception {
        try {
            return resultado;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
}
