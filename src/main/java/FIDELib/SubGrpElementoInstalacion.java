/*
 * Groups the kinds of installation element into one holder, with one field per kind: accessory,
 * flow storage, flow controller, energy converter, flow mover, flow segment, flow terminal, flow
 * transition and flow treatment. Each kind has a getter that returns its stored reference and a
 * setter that replaces it. The class does not enforce that only one kind is set at a time, so a
 * caller finds out which element is present by testing the getters for non-null values.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One installation element, of any kind (accessory, storage, controller, converter...). */
public class SubGrpElementoInstalacion extends XmlObject {

    /**
     * All nine fields start null; each stays null until its own setter is called, and setting one
     * leaves the others untouched.
     */
    private ElementoAccesorio elementoAccesorio;
    private ElementoAlmacenamientoFlujo elementoAlmacenamientoFlujo;
    private ElementoControladorFlujo elementoControladorFlujo;
    private ElementoConversorEnergia elementoConversorEnergia;
    private ElementoMovimientoFlujo elementoMovimientoFlujo;
    private ElementoSegmentoFlujo elementoSegmentoFlujo;
    private ElementoTerminalFlujo elementoTerminalFlujo;
    private ElementoTransicionFlujo elementoTransicionFlujo;
    private ElementoTratamientoFlujo elementoTratamientoFlujo;

    /**
     * No field is filled at construction, so an element that is built here and never set returns
     * null from every getter.
     */
    public SubGrpElementoInstalacion() {
    }

    public ElementoAccesorio getElementoAccesorio() {
        return elementoAccesorio;
    }

    /**
     * Stores the reference passed in, not a copy, so later changes to that ElementoAccesorio show
     * through the getter; passing null clears the slot.
     */
    public void setElementoAccesorio(ElementoAccesorio value) throws LtException {
        this.elementoAccesorio = value;
    }

    public ElementoAlmacenamientoFlujo getElementoAlmacenamientoFlujo() {
        return elementoAlmacenamientoFlujo;
    }

    public void setElementoAlmacenamientoFlujo(ElementoAlmacenamientoFlujo value) throws LtException {
        this.elementoAlmacenamientoFlujo = value;
    }

    public ElementoControladorFlujo getElementoControladorFlujo() {
        return elementoControladorFlujo;
    }

    public void setElementoControladorFlujo(ElementoControladorFlujo value) throws LtException {
        this.elementoControladorFlujo = value;
    }

    public ElementoConversorEnergia getElementoConversorEnergia() {
        return elementoConversorEnergia;
    }

    public void setElementoConversorEnergia(ElementoConversorEnergia value) throws LtException {
        this.elementoConversorEnergia = value;
    }

    public ElementoMovimientoFlujo getElementoMovimientoFlujo() {
        return elementoMovimientoFlujo;
    }

    public void setElementoMovimientoFlujo(ElementoMovimientoFlujo value) throws LtException {
        this.elementoMovimientoFlujo = value;
    }

    public ElementoSegmentoFlujo getElementoSegmentoFlujo() {
        return elementoSegmentoFlujo;
    }

    public void setElementoSegmentoFlujo(ElementoSegmentoFlujo value) throws LtException {
        this.elementoSegmentoFlujo = value;
    }

    public ElementoTerminalFlujo getElementoTerminalFlujo() {
        return elementoTerminalFlujo;
    }

    public void setElementoTerminalFlujo(ElementoTerminalFlujo value) throws LtException {
        this.elementoTerminalFlujo = value;
    }

    public ElementoTransicionFlujo getElementoTransicionFlujo() {
        return elementoTransicionFlujo;
    }

    public void setElementoTransicionFlujo(ElementoTransicionFlujo value) throws LtException {
        this.elementoTransicionFlujo = value;
    }

    public ElementoTratamientoFlujo getElementoTratamientoFlujo() {
        return elementoTratamientoFlujo;
    }

    public void setElementoTratamientoFlujo(ElementoTratamientoFlujo value) throws LtException {
        this.elementoTratamientoFlujo = value;
    }
}
