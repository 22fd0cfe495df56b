/*
 * Holds one flow controller element type in separate fields: an electric time controller, a
 * switching device, a protection device, a flow meter, a draught regulator and a valve, plus a
 * second field of the time controller type. Each setter overwrites only its own field, and each
 * getter returns the stored reference. Several fields may hold values at once, because nothing
 * here clears the others.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One flow controller type: time controller, switching or protection device, meter, damper, valve. */
public class SubGrpElementoTipoControladorFlujo extends XmlObject {

    private ElementoTipoControladorElectricoTiempo elementoTipoControladorElectricoTiempo;
    /**
     * A second field of the same ElementoTipoControladorElectricoTiempo type as the one above. It
     * is written only through setElementoTipoControladorFlujo and stored separately, so setting
     * either field leaves the other unchanged.
     */
    private ElementoTipoControladorElectricoTiempo elementoTipoControladorFlujo;
    private ElementoTipoDispositivoConmutacion elementoTipoDispositivoConmutacion;
    private ElementoTipoDispositivoProteccion elementoTipoDispositivoProteccion;
    private ElementoTipoMedidorFlujo elementoTipoMedidorFlujo;
    private ElementoTipoReguladorTiro elementoTipoReguladorTiro;
    private ElementoTipoValvula elementoTipoValvula;

    /**
     * Every field begins null.
     */
    public SubGrpElementoTipoControladorFlujo() {
    }

    public ElementoTipoControladorElectricoTiempo getElementoTipoControladorElectricoTiempo() {
        return elementoTipoControladorElectricoTiempo;
    }

    /**
     * Writes only elementoTipoControladorElectricoTiempo; the other field of the same type is not
     * touched.
     */
    public void setElementoTipoControladorElectricoTiempo(ElementoTipoControladorElectricoTiempo value) throws LtException {
        this.elementoTipoControladorElectricoTiempo = value;
    }

    public void setElementoTipoControladorFlujo(ElementoTipoControladorElectricoTiempo value) throws LtException {
        this.elementoTipoControladorFlujo = value;
    }

    public ElementoTipoDispositivoConmutacion getElementoTipoDispositivoConmutacion() {
        return elementoTipoDispositivoConmutacion;
    }

    public void setElementoTipoDispositivoConmutacion(ElementoTipoDispositivoConmutacion value) throws LtException {
        this.elementoTipoDispositivoConmutacion = value;
    }

    public ElementoTipoDispositivoProteccion getElementoTipoDispositivoProteccion() {
        return elementoTipoDispositivoProteccion;
    }

    public void setElementoTipoDispositivoProteccion(ElementoTipoDispositivoProteccion value) throws LtException {
        this.elementoTipoDispositivoProteccion = value;
    }

    public ElementoTipoMedidorFlujo getElementoTipoMedidorFlujo() {
        return elementoTipoMedidorFlujo;
    }

    public void setElementoTipoMedidorFlujo(ElementoTipoMedidorFlujo value) throws LtException {
        this.elementoTipoMedidorFlujo = value;
    }

    public ElementoTipoReguladorTiro getElementoTipoReguladorTiro() {
        return elementoTipoReguladorTiro;
    }

    public void setElementoTipoReguladorTiro(ElementoTipoReguladorTiro value) throws LtException {
        this.elementoTipoReguladorTiro = value;
    }

    public ElementoTipoValvula getElementoTipoValvula() {
        return elementoTipoValvula;
    }

    /**
     * Passing null clears the valve type.
     */
    public void setElementoTipoValvula(ElementoTipoValvula value) throws LtException {
        this.elementoTipoValvula = value;
    }
}
