/*
 * Wraps a FIDELib ResultadoIndividuo that links a control individual, held by id, to a result,
 * with optional start and end dates for the control action and a Spanish-language observation
 * text. Setters create the needed child nodes (SubGrpResultado, FechasAccionControl,
 * Observaciones) on demand. Getters return null while a node is missing and build new CCIndividuo
 * or CCResultado wrappers on every call. The individual is resolved through CCFicheroFide each
 * time it is read, so getIndividuo returns null when that lookup finds nothing.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.FechasAccionControl;
import FIDELib.Individuo;
import FIDELib.Observaciones;
import FIDELib.Resultado;
import FIDELib.ResultadoIndividuo;
import FIDELib.SubGrpResultado;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCResultadoIndividuo {
    private ResultadoIndividuo resultado;

    public CCResultadoIndividuo() {
        resultado = new ResultadoIndividuo();
    }

    /**
     * The individual is set before the result, so if individuo.getID() fails, the result is never
     * stored. Any failure is rethrown as a plain Exception carrying only the message.
     */
    public CCResultadoIndividuo(CCIndividuo individuo, CCResultado result) throws Exception {
        try {
            resultado = new ResultadoIndividuo();
            setIndividuo(individuo);
            setResultado(result);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setIndividuo(CCIndividuo individuo) throws Exception {
        try {
            resultado.setIdIndividuo(individuo.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Individuo de control
     */
    public CCIndividuo getIndividuo() throws Exception {
        try {
            if (resultado.getIdIndividuo() == null) {
                return null;
            }

            // There are two separate ways to get null: no id has been stored, or the lookup finds
            // no Individuo for the stored id.
            Individuo individuo = CCFicheroFide.buscaIndividuoUnidadControl(resultado.getIdIndividuo());
            if (individuo == null) {
                return null;
            }

            CCIndividuo cInd = new CCIndividuo();
            cInd.setIndividuo(individuo);
            return cInd;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A new SubGrpResultado replaces any earlier one on every call, so a second call discards the
     * previous group entirely. Only the inner Resultado taken from the wrapper is stored.
     */
    public void setResultado(CCResultado _resultado) throws Exception {
        try {
            resultado.setResultado(new SubGrpResultado());
            resultado.getResultado().setResultado(_resultado.getResultado());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCResultado getResultado() throws Exception {
        try {
            if (resultado.getResultado() == null) {
                return null;
            }
            CCResultado result = new CCResultado();
            // The cast back to Resultado relies on setResultado having stored a Resultado taken
            // from a CCResultado.
            result.setResultado((Resultado) resultado.getResultado().getResultado());
            return result;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies only the year, month and day-of-month into a fresh DateTime, so the hour and minutes
     * are not kept. Only LtException is caught and rewrapped; any other exception, such as the one
     * from a null Calendar, propagates unchanged.
     */
    public void setFechaInicio(java.util.Calendar fecha) throws LtException {
        try {
            if (resultado.getFechasAccionControl() == null) {
                resultado.setFechasAccionControl(new FechasAccionControl());
            }
            DateTime fechaD =
                    new com.liquid_technologies.ltxmllib7.DateTime();
            fechaD.setDate((short) fecha.get(java.util.Calendar.YEAR),
                    (byte) fecha.get(java.util.Calendar.MONTH),
                    (byte) fecha.get(java.util.Calendar.DATE));
            resultado.getFechasAccionControl().setFechaInicio(fechaD);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    public java.util.Calendar getFechaInicio() throws Exception {
        try {
            if (resultado.getFechasAccionControl() == null) {
                return null;
            }
            if (resultado.getFechasAccionControl().getFechaInicio() == null) {
                return null;
            }
            return resultado.getFechasAccionControl().getFechaInicio().getCalendar(true);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The end date shares one FechasAccionControl with the start date, so setting either date
     * leaves the other as it was.
     */
    public void setFechaFin(java.util.Calendar fecha) throws LtException {
        try {
            if (resultado.getFechasAccionControl() == null) {
                resultado.setFechasAccionControl(new FechasAccionControl());
            }
            DateTime fechaD =
                    new com.liquid_technologies.ltxmllib7.DateTime();
            fechaD.setDate((short) fecha.get(java.util.Calendar.YEAR),
                    (byte) fecha.get(java.util.Calendar.MONTH),
                    (byte) fecha.get(java.util.Calendar.DATE));
            resultado.getFechasAccionControl().setFechaFin(fechaD);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    public java.util.Calendar getFechaFin() throws Exception {
        try {
            if (resultado.getFechasAccionControl() == null) {
                return null;
            }
            if (resultado.getFechasAccionControl().getFechaFin() == null) {
                return null;
            }
            return resultado.getFechasAccionControl().getFechaFin().getCalendar(true);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Rebuilds the observations from scratch on each call. Any earlier Observaciones is replaced,
     * one TipoCadenaMultiData entry is added, and a single CadenaMulti tagged "es-ES" is placed in
     * it. As a result, at most one observation text is ever kept.
     */
    public void setObservaciones(String observaciones) throws LtException {
        try {
            if (resultado.getObservaciones() != null) {
                resultado.setObservaciones(null);
            }
            resultado.setObservaciones(new Observaciones());
            resultado.getObservaciones().getTipoCadenaMultiData().add();
            CadenaMulti cadena = new FIDELib.CadenaMulti();
            cadena.setText(observaciones);
            cadena.setIdioma("es-ES");
            resultado.getObservaciones().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Reads the first string of the first entry, which is exactly where setObservaciones places
     * its only text.
     */
    public String getObservaciones() {
        if (resultado.getObservaciones() == null) {
            return null;
        }

        return resultado.getObservaciones().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
    }

    /**
     * Adopts the given FIDELib object as the held result, so later calls read and change it in
     * place.
     */
    protected void setResultadoIndividuo(ResultadoIndividuo _resultado) throws Exception {
        try {
            resultado = _resultado;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the held object itself, so changes made through it are seen by this wrapper.
     */
    protected ResultadoIndividuo getResultadoIndividuo() throws Exception {
        try {
            return resultado;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
