/*
 * Holds one flow segment element type, with one field each for cable, conduit, duct and pipe
 * segment types. Getters return the stored reference and setters overwrite it, null included.
 * Nothing here checks that only one kind is filled, so a reader tests each getter to learn which
 * segment type is present.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One flow segment type: cable, conduit, duct or pipe segment. */
public class SubGrpElementoTipoSegmentoFlujo extends XmlObject {

    private ElementoTipoSegmentoCable elementoTipoSegmentoCable;
    private ElementoTipoSegmentoCanalizacion elementoTipoSegmentoCanalizacion;
    private ElementoTipoSegmentoConducto elementoTipoSegmentoConducto;
    private ElementoTipoSegmentoTuberia elementoTipoSegmentoTuberia;

    /**
     * Leaves all four segment fields null.
     */
    public SubGrpElementoTipoSegmentoFlujo() {
    }

    public ElementoTipoSegmentoCable getElementoTipoSegmentoCable() {
        return elementoTipoSegmentoCable;
    }

    public void setElementoTipoSegmentoCable(ElementoTipoSegmentoCable value) throws LtException {
        this.elementoTipoSegmentoCable = value;
    }

    public ElementoTipoSegmentoCanalizacion getElementoTipoSegmentoCanalizacion() {
        return elementoTipoSegmentoCanalizacion;
    }

    public void setElementoTipoSegmentoCanalizacion(ElementoTipoSegmentoCanalizacion value) throws LtException {
        this.elementoTipoSegmentoCanalizacion = value;
    }

    public ElementoTipoSegmentoConducto getElementoTipoSegmentoConducto() {
        return elementoTipoSegmentoConducto;
    }

    public void setElementoTipoSegmentoConducto(ElementoTipoSegmentoConducto value) throws LtException {
        this.elementoTipoSegmentoConducto = value;
    }

    public ElementoTipoSegmentoTuberia getElementoTipoSegmentoTuberia() {
        return elementoTipoSegmentoTuberia;
    }

    /**
     * Stores the pipe segment type by reference, so later edits to that object show through
     * getElementoTipoSegmentoTuberia.
     */
    public void setElementoTipoSegmentoTuberia(ElementoTipoSegmentoTuberia value) throws LtException {
        this.elementoTipoSegmentoTuberia = value;
    }
}
