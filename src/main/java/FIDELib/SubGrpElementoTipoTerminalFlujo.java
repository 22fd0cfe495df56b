/*
 * Holds one reference per flow-terminal element kind. Each reference starts as null and is read
 * and written only through its own getter and setter. No slot depends on another, and no setter
 * clears the others, so a holder can carry several kinds at once. Code reading it has to test each
 * getter for null to learn which kinds are present. The class extends the library's XmlObject base
 * like the other node classes in this package.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One flow terminal type: sanitary appliance, household appliance, lamp, outlet, air terminal... */
public class SubGrpElementoTipoTerminalFlujo extends XmlObject {

    /**
     * Every slot stays null until its setter is called, because the empty constructor assigns
     * nothing.
     */
    private ElementoTipoAparatoSaneamiento elementoTipoAparatoSaneamiento;
    private ElementoTipoElectrodomestico elementoTipoElectrodomestico;
    private ElementoTipoLampara elementoTipoLampara;
    private ElementoTipoSalida elementoTipoSalida;
    private ElementoTipoTerminalAire elementoTipoTerminalAire;
    private ElementoTipoTerminalAntiIncendios elementoTipoTerminalAntiIncendios;
    private ElementoTipoTerminalFlujo elementoTipoTerminalFlujo;
    private ElementoTipoTerminalGas elementoTipoTerminalGas;
    private ElementoTipoTerminalGrifo elementoTipoTerminalGrifo;
    private ElementoTipoTerminalTransporte elementoTipoTerminalTransporte;
    private ElementoTipoUnidadInteriorED elementoTipoUnidadInteriorED;

    /**
     * Builds an empty holder. Callers fill it afterwards through the setters, one kind at a time.
     */
    public SubGrpElementoTipoTerminalFlujo() {
    }

    /**
     * Returns the stored object itself rather than a copy, or null if it was never set or was last
     * set to null.
     */
    public ElementoTipoAparatoSaneamiento getElementoTipoAparatoSaneamiento() {
        return elementoTipoAparatoSaneamiento;
    }

    /**
     * Assigns the argument as given, with no copy and no check, so passing null empties the slot.
     * The signature lists LtException, but the body itself has no path that throws it.
     */
    public void setElementoTipoAparatoSaneamiento(ElementoTipoAparatoSaneamiento value) throws LtException {
        this.elementoTipoAparatoSaneamiento = value;
    }

    public ElementoTipoElectrodomestico getElementoTipoElectrodomestico() {
        return elementoTipoElectrodomestico;
    }

    public void setElementoTipoElectrodomestico(ElementoTipoElectrodomestico value) throws LtException {
        this.elementoTipoElectrodomestico = value;
    }

    public ElementoTipoLampara getElementoTipoLampara() {
        return elementoTipoLampara;
    }

    public void setElementoTipoLampara(ElementoTipoLampara value) throws LtException {
        this.elementoTipoLampara = value;
    }

    public ElementoTipoSalida getElementoTipoSalida() {
        return elementoTipoSalida;
    }

    /**
     * Replaces any object set earlier for this kind. The previous reference is simply dropped from
     * this holder.
     */
    public void setElementoTipoSalida(ElementoTipoSalida value) throws LtException {
        this.elementoTipoSalida = value;
    }

    public ElementoTipoTerminalAire getElementoTipoTerminalAire() {
        return elementoTipoTerminalAire;
    }

    public void setElementoTipoTerminalAire(ElementoTipoTerminalAire value) throws LtException {
        this.elementoTipoTerminalAire = value;
    }

    public ElementoTipoTerminalAntiIncendios getElementoTipoTerminalAntiIncendios() {
        return elementoTipoTerminalAntiIncendios;
    }

    public void setElementoTipoTerminalAntiIncendios(ElementoTipoTerminalAntiIncendios value) throws LtException {
        this.elementoTipoTerminalAntiIncendios = value;
    }

    public ElementoTipoTerminalFlujo getElementoTipoTerminalFlujo() {
        return elementoTipoTerminalFlujo;
    }

    public ElementoTipoTerminalGas getElementoTipoTerminalGas() {
        return elementoTipoTerminalGas;
    }

    public void setElementoTipoTerminalGas(ElementoTipoTerminalGas value) throws LtException {
        this.elementoTipoTerminalGas = value;
    }

    public ElementoTipoTerminalGrifo getElementoTipoTerminalGrifo() {
        return elementoTipoTerminalGrifo;
    }

    public void setElementoTipoTerminalGrifo(ElementoTipoTerminalGrifo value) throws LtException {
        this.elementoTipoTerminalGrifo = value;
    }

    public ElementoTipoTerminalTransporte getElementoTipoTerminalTransporte() {
        return elementoTipoTerminalTransporte;
    }

    public void setElementoTipoTerminalTransporte(ElementoTipoTerminalTransporte value) throws LtException {
        this.elementoTipoTerminalTransporte = value;
    }

    /**
     * Because the getter hands back the live object, changes a caller makes to it are seen by
     * anyone else who reads this holder.
     */
    public ElementoTipoUnidadInteriorED getElementoTipoUnidadInteriorED() {
        return elementoTipoUnidadInteriorED;
    }

    /**
     * Like every setter here, this writes only its own field and leaves the other kinds untouched.
     */
    public void setElementoTipoUnidadInteriorED(ElementoTipoUnidadInteriorED value) throws LtException {
        this.elementoTipoUnidadInteriorED = value;
    }
}
