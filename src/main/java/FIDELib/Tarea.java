/*
 * Describes one task with four optional parts: a participation coefficient, a project phase, a
 * task kind from a fixed list, and free text. The coefficient is a boxed Float so that null can
 * mean "not set". Its getter throws in that case, while the other getters just return null.
 * Callers use the isValid methods to test presence before reading.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Task of a role: participation coefficient, project phase and task kind. */
public class Tarea extends XmlObject {

    /**
     * Boxed Float rather than primitive, so the class can tell "never set" from 0.0.
     */
    private Float coeficienteParticipacion;
    private Tarea_FaseProyecto faseProyecto;
    private TareaEnum valorTarea;
    private String valorTareaDefUsuario;

    public Tarea() {
    }

    /**
     * Unboxes the stored value. If it is null, this throws LtInvalidStateException instead of
     * letting unboxing fail with a NullPointerException.
     */
    public float getCoeficienteParticipacion() throws LtException {
        if (coeficienteParticipacion == null) {
            throw new LtInvalidStateException("CoeficienteParticipacion is not set");
        }
        return coeficienteParticipacion;
    }

    /**
     * Call this first to avoid the exception from getCoeficienteParticipacion.
     */
    public boolean isValidCoeficienteParticipacion() {
        return coeficienteParticipacion != null;
    }

    /**
     * Autoboxes the primitive argument, so after any call, even with 0.0f, the coefficient counts
     * as set. There is no way here to reset it to unset.
     */
    public void setCoeficienteParticipacion(float value) throws LtException {
        this.coeficienteParticipacion = value;
    }

    /**
     * Returns null when no phase was set and does not throw, unlike the coefficient getter.
     */
    public Tarea_FaseProyecto getFaseProyecto() throws LtException {
        return faseProyecto;
    }

    public boolean isValidFaseProyecto() {
        return faseProyecto != null;
    }

    public void setFaseProyecto(Tarea_FaseProyecto value) throws LtException {
        this.faseProyecto = value;
    }

    /**
     * Has no matching isValid method, so callers must compare the result with null themselves.
     */
    public TareaEnum getValorTarea() throws LtException {
        return valorTarea;
    }

    public void setValorTarea(TareaEnum value) throws LtException {
        this.valorTarea = value;
    }

    public String getValorTareaDefUsuario() throws LtException {
        return valorTareaDefUsuario;
    }

    public boolean isValidValorTareaDefUsuario() {
        return valorTareaDefUsuario != null;
    }

    /**
     * Stores the text unchanged. Null makes isValidValorTareaDefUsuario return false again.
     */
    public void setValorTareaDefUsuario(String value) throws LtException {
        this.valorTareaDefUsuario = value;
    }
}
