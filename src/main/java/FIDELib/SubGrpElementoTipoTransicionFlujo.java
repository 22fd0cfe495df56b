/*
 * Keeps one nullable reference for each flow-fitting element kind: junction box, conduit, duct and
 * pipe fitting. Each kind has a matching getter and setter. The slots are independent, so setting
 * one does not clear another, and a reader must null-check each getter to see what the holder
 * carries.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One flow fitting type: junction box, conduit, duct or pipe fitting. */
public class SubGrpElementoTipoTransicionFlujo extends XmlObject {

    /**
     * All four slots start as null, because the constructor assigns nothing.
     */
    private ElementoTipoCajaEmpalmes elementoTipoCajaEmpalmes;
    private ElementoTipoTransicionCanalizacion elementoTipoTransicionCanalizacion;
    private ElementoTipoTransicionConducto elementoTipoTransicionConducto;
    private ElementoTipoTransicionTuberia elementoTipoTransicionTuberia;

    public SubGrpElementoTipoTransicionFlujo() {
    }

    /**
     * Returns the stored reference itself, or null when nothing was set.
     */
    public ElementoTipoCajaEmpalmes getElementoTipoCajaEmpalmes() {
        return elementoTipoCajaEmpalmes;
    }

    public void setElementoTipoCajaEmpalmes(ElementoTipoCajaEmpalmes value) throws LtException {
        this.elementoTipoCajaEmpalmes = value;
    }

    public ElementoTipoTransicionCanalizacion getElementoTipoTransicionCanalizacion() {
        return elementoTipoTransicionCanalizacion;
    }

    public void setElementoTipoTransicionCanalizacion(ElementoTipoTransicionCanalizacion value) throws LtException {
        this.elementoTipoTransicionCanalizacion = value;
    }

    public ElementoTipoTransicionConducto getElementoTipoTransicionConducto() {
        return elementoTipoTransicionConducto;
    }

    public void setElementoTipoTransicionConducto(ElementoTipoTransicionConducto value) throws LtException {
        this.elementoTipoTransicionConducto = value;
    }

    public ElementoTipoTransicionTuberia getElementoTipoTransicionTuberia() {
        return elementoTipoTransicionTuberia;
    }

    /**
     * Stores the argument unchanged, and null clears the slot. LtException is declared, but the
     * assignment alone never raises it.
     */
    public void setElementoTipoTransicionTuberia(ElementoTipoTransicionTuberia value) throws LtException {
        this.elementoTipoTransicionTuberia = value;
    }
}
