/*
 * Holds one construction element of the file in nineteen separate nullable slots, one for each
 * element kind from railing to footing. Every getter returns its field as stored, and every setter
 * overwrites it without checks. The class itself does not keep only one kind filled: setting a
 * window leaves a beam set earlier in place. Code that needs the element's kind must test the
 * getters for non-null in an order of its own choosing. Unlike the material type group, no
 * accessor here picks out the filled slot.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One construction element of the file, of any kind (railing, enclosure, footing, window...). */
public class FicheroFIDE_ColeccionElementosConstructivos_Group extends XmlObject {

    /**
     * All nineteen slots start as null, because the empty constructor assigns none of them. A
     * group read straight after construction therefore reports no element of any kind.
     */
    private ElementoConstructivoBarandilla elementoConstructivoBarandilla;
    private ElementoConstructivoCerramientoHorizontal elementoConstructivoCerramientoHorizontal;
    private ElementoConstructivoCerramientoVertical elementoConstructivoCerramientoVertical;
    private ElementoConstructivoDefUsuario elementoConstructivoDefUsuario;
    private ElementoConstructivoEncepado elementoConstructivoEncepado;
    private ElementoConstructivoEscalera elementoConstructivoEscalera;
    private ElementoConstructivoGrupoPilotaje elementoConstructivoGrupoPilotaje;
    /**
     * The opening (Hueco) slot is a field separate from the door and window slots below, so
     * filling one leaves the others untouched.
     */
    private ElementoConstructivoHueco elementoConstructivoHueco;
    private ElementoConstructivoLosa elementoConstructivoLosa;
    private ElementoConstructivoMuroCortina elementoConstructivoMuroCortina;
    private ElementoConstructivoPilar elementoConstructivoPilar;
    private ElementoConstructivoPilote elementoConstructivoPilote;
    private ElementoConstructivoPuerta elementoConstructivoPuerta;
    private ElementoConstructivoRampa elementoConstructivoRampa;
    /**
     * Stair flights and ramp flights have slots of their own, apart from the whole staircase and
     * ramp slots above. A single group can therefore carry a staircase and a flight at the same
     * time.
     */
    private ElementoConstructivoTramoEscalera elementoConstructivoTramoEscalera;
    private ElementoConstructivoTramoRampa elementoConstructivoTramoRampa;
    private ElementoConstructivoVentana elementoConstructivoVentana;
    private ElementoConstructivoViga elementoConstructivoViga;
    private ElementoConstructivoZapata elementoConstructivoZapata;

    /**
     * Does nothing beyond the XmlObject superclass construction, so every slot stays null.
     */
    public FicheroFIDE_ColeccionElementosConstructivos_Group() {
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * group. A null result means no railing was set.
     */
    public ElementoConstructivoBarandilla getElementoConstructivoBarandilla() {
        return elementoConstructivoBarandilla;
    }

    /**
     * Stores the value as given with no validation, and null clears the slot. LtException is
     * declared, so callers must handle it, although this body only assigns.
     */
    public void setElementoConstructivoBarandilla(ElementoConstructivoBarandilla value) throws LtException {
        this.elementoConstructivoBarandilla = value;
    }

    public ElementoConstructivoCerramientoHorizontal getElementoConstructivoCerramientoHorizontal() {
        return elementoConstructivoCerramientoHorizontal;
    }

    public void setElementoConstructivoCerramientoHorizontal(ElementoConstructivoCerramientoHorizontal value) throws LtException {
        this.elementoConstructivoCerramientoHorizontal = value;
    }

    public ElementoConstructivoCerramientoVertical getElementoConstructivoCerramientoVertical() {
        return elementoConstructivoCerramientoVertical;
    }

    public void setElementoConstructivoCerramientoVertical(ElementoConstructivoCerramientoVertical value) throws LtException {
        this.elementoConstructivoCerramientoVertical = value;
    }

    public ElementoConstructivoDefUsuario getElementoConstructivoDefUsuario() {
        return elementoConstructivoDefUsuario;
    }

    public void setElementoConstructivoDefUsuario(ElementoConstructivoDefUsuario value) throws LtException {
        this.elementoConstructivoDefUsuario = value;
    }

    public ElementoConstructivoEncepado getElementoConstructivoEncepado() {
        return elementoConstructivoEncepado;
    }

    public void setElementoConstructivoEncepado(ElementoConstructivoEncepado value) throws LtException {
        this.elementoConstructivoEncepado = value;
    }

    public ElementoConstructivoEscalera getElementoConstructivoEscalera() {
        return elementoConstructivoEscalera;
    }

    public void setElementoConstructivoEscalera(ElementoConstructivoEscalera value) throws LtException {
        this.elementoConstructivoEscalera = value;
    }

    public ElementoConstructivoGrupoPilotaje getElementoConstructivoGrupoPilotaje() {
        return elementoConstructivoGrupoPilotaje;
    }

    public void setElementoConstructivoGrupoPilotaje(ElementoConstructivoGrupoPilotaje value) throws LtException {
        this.elementoConstructivoGrupoPilotaje = value;
    }

    public ElementoConstructivoHueco getElementoConstructivoHueco() {
        return elementoConstructivoHueco;
    }

    /**
     * Replaces any opening held before and does not touch the door or window slots.
     */
    public void setElementoConstructivoHueco(ElementoConstructivoHueco value) throws LtException {
        this.elementoConstructivoHueco = value;
    }

    public ElementoConstructivoLosa getElementoConstructivoLosa() {
        return elementoConstructivoLosa;
    }

    public void setElementoConstructivoLosa(ElementoConstructivoLosa value) throws LtException {
        this.elementoConstructivoLosa = value;
    }

    public ElementoConstructivoMuroCortina getElementoConstructivoMuroCortina() {
        return elementoConstructivoMuroCortina;
    }

    public void setElementoConstructivoMuroCortina(ElementoConstructivoMuroCortina value) throws LtException {
        this.elementoConstructivoMuroCortina = value;
    }

    public ElementoConstructivoPilar getElementoConstructivoPilar() {
        return elementoConstructivoPilar;
    }

    public void setElementoConstructivoPilar(ElementoConstructivoPilar value) throws LtException {
        this.elementoConstructivoPilar = value;
    }

    /**
     * Independent of the pile group slot above: a single pile can be present whether or not a pile
     * group is.
     */
    public ElementoConstructivoPilote getElementoConstructivoPilote() {
        return elementoConstructivoPilote;
    }

    /**
     * Setting a single pile neither fills nor clears the pile group slot.
     */
    public void setElementoConstructivoPilote(ElementoConstructivoPilote value) throws LtException {
        this.elementoConstructivoPilote = value;
    }

    public ElementoConstructivoPuerta getElementoConstructivoPuerta() {
        return elementoConstructivoPuerta;
    }

    public void setElementoConstructivoPuerta(ElementoConstructivoPuerta value) throws LtException {
        this.elementoConstructivoPuerta = value;
    }

    public ElementoConstructivoRampa getElementoConstructivoRampa() {
        return elementoConstructivoRampa;
    }

    public void setElementoConstructivoRampa(ElementoConstructivoRampa value) throws LtException {
        this.elementoConstructivoRampa = value;
    }

    public ElementoConstructivoTramoEscalera getElementoConstructivoTramoEscalera() {
        return elementoConstructivoTramoEscalera;
    }

    public void setElementoConstructivoTramoEscalera(ElementoConstructivoTramoEscalera value) throws LtException {
        this.elementoConstructivoTramoEscalera = value;
    }

    /**
     * Returns null unless a ramp flight was set, even when the whole ramp slot is filled.
     */
    public ElementoConstructivoTramoRampa getElementoConstructivoTramoRampa() {
        return elementoConstructivoTramoRampa;
    }

    public void setElementoConstructivoTramoRampa(ElementoConstructivoTramoRampa value) throws LtException {
        this.elementoConstructivoTramoRampa = value;
    }

    public ElementoConstructivoVentana getElementoConstructivoVentana() {
        return elementoConstructivoVentana;
    }

    /**
     * Overwrites only the window slot. A door or opening set earlier stays in place alongside it.
     */
    public void setElementoConstructivoVentana(ElementoConstructivoVentana value) throws LtException {
        this.elementoConstructivoVentana = value;
    }

    public ElementoConstructivoViga getElementoConstructivoViga() {
        return elementoConstructivoViga;
    }

    public void setElementoConstructivoViga(ElementoConstructivoViga value) throws LtException {
        this.elementoConstructivoViga = value;
    }

    public ElementoConstructivoZapata getElementoConstructivoZapata() {
        return elementoConstructivoZapata;
    }

    /**
     * As with every setter here, the last call wins: a second call replaces the first footing and
     * keeps no trace of it.
     */
    public void setElementoConstructivoZapata(ElementoConstructivoZapata value) throws LtException {
        this.elementoConstructivoZapata = value;
    }
}
