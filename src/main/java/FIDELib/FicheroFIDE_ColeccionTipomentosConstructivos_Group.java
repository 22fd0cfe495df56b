/*
 * Holds one construction element type in seventeen separate nullable slots, one for each type
 * kind, in the same shape as the element group. Each getter returns its field unchanged, and each
 * setter overwrites it without checks. Nothing stops several slots from being filled together, so
 * code that wants the type's kind has to probe the getters for non-null. Unlike the element group,
 * it has slots for stair and ramp flights but none for a whole staircase or a whole ramp, so those
 * two kinds cannot be stored here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One construction element type of the file, of any kind. */
public class FicheroFIDE_ColeccionTipomentosConstructivos_Group extends XmlObject {

    /**
     * Every slot stays null until its setter is called, because the empty constructor fills none
     * of them.
     */
    private ElementoConstructivoTipoBarandilla elementoConstructivoTipoBarandilla;
    private ElementoConstructivoTipoCerramientoHorizontal elementoConstructivoTipoCerramientoHorizontal;
    private ElementoConstructivoTipoCerramientoVertical elementoConstructivoTipoCerramientoVertical;
    private ElementoConstructivoTipoDefUsuario elementoConstructivoTipoDefUsuario;
    private ElementoConstructivoTipoEncepado elementoConstructivoTipoEncepado;
    private ElementoConstructivoTipoGrupoPilotaje elementoConstructivoTipoGrupoPilotaje;
    /**
     * The opening type slot is separate from the door and window type slots below, so setting one
     * never affects the others.
     */
    private ElementoConstructivoTipoHueco elementoConstructivoTipoHueco;
    private ElementoConstructivoTipoLosa elementoConstructivoTipoLosa;
    private ElementoConstructivoTipoMuroCortina elementoConstructivoTipoMuroCortina;
    private ElementoConstructivoTipoPilar elementoConstructivoTipoPilar;
    private ElementoConstructivoTipoPilote elementoConstructivoTipoPilote;
    private ElementoConstructivoTipoPuerta elementoConstructivoTipoPuerta;
    /**
     * Only the flight kinds of stairs and ramps appear among the types. Code that copies kinds
     * from the element group has no staircase or ramp slot to write into here.
     */
    private ElementoConstructivoTipoTramoEscalera elementoConstructivoTipoTramoEscalera;
    private ElementoConstructivoTipoTramoRampa elementoConstructivoTipoTramoRampa;
    private ElementoConstructivoTipoVentana elementoConstructivoTipoVentana;
    private ElementoConstructivoTipoViga elementoConstructivoTipoViga;
    private ElementoConstructivoTipoZapata elementoConstructivoTipoZapata;

    /**
     * Performs only the XmlObject superclass construction and assigns no slot.
     */
    public FicheroFIDE_ColeccionTipomentosConstructivos_Group() {
    }

    /**
     * Returns the stored reference directly, so edits through it change this group. A null result
     * means the slot is empty.
     */
    public ElementoConstructivoTipoBarandilla getElementoConstructivoTipoBarandilla() {
        return elementoConstructivoTipoBarandilla;
    }

    /**
     * Assigns without validation, and null empties the slot. LtException is declared for callers
     * to handle, although this body only assigns.
     */
    public void setElementoConstructivoTipoBarandilla(ElementoConstructivoTipoBarandilla value) throws LtException {
        this.elementoConstructivoTipoBarandilla = value;
    }

    public ElementoConstructivoTipoCerramientoHorizontal getElementoConstructivoTipoCerramientoHorizontal() {
        return elementoConstructivoTipoCerramientoHorizontal;
    }

    public void setElementoConstructivoTipoCerramientoHorizontal(ElementoConstructivoTipoCerramientoHorizontal value) throws LtException {
        this.elementoConstructivoTipoCerramientoHorizontal = value;
    }

    public ElementoConstructivoTipoCerramientoVertical getElementoConstructivoTipoCerramientoVertical() {
        return elementoConstructivoTipoCerramientoVertical;
    }

    public void setElementoConstructivoTipoCerramientoVertical(ElementoConstructivoTipoCerramientoVertical value) throws LtException {
        this.elementoConstructivoTipoCerramientoVertical = value;
    }

    public ElementoConstructivoTipoDefUsuario getElementoConstructivoTipoDefUsuario() {
        return elementoConstructivoTipoDefUsuario;
    }

    public void setElementoConstructivoTipoDefUsuario(ElementoConstructivoTipoDefUsuario value) throws LtException {
        this.elementoConstructivoTipoDefUsuario = value;
    }

    public ElementoConstructivoTipoEncepado getElementoConstructivoTipoEncepado() {
        return elementoConstructivoTipoEncepado;
    }

    public void setElementoConstructivoTipoEncepado(ElementoConstructivoTipoEncepado value) throws LtException {
        this.elementoConstructivoTipoEncepado = value;
    }

    public ElementoConstructivoTipoGrupoPilotaje getElementoConstructivoTipoGrupoPilotaje() {
        return elementoConstructivoTipoGrupoPilotaje;
    }

    /**
     * The pile group type is a slot distinct from the single pile type. Setting either one leaves
     * the other as it was.
     */
    public void setElementoConstructivoTipoGrupoPilotaje(ElementoConstructivoTipoGrupoPilotaje value) throws LtException {
        this.elementoConstructivoTipoGrupoPilotaje = value;
    }

    public ElementoConstructivoTipoHueco getElementoConstructivoTipoHueco() {
        return elementoConstructivoTipoHueco;
    }

    public void setElementoConstructivoTipoHueco(ElementoConstructivoTipoHueco value) throws LtException {
        this.elementoConstructivoTipoHueco = value;
    }

    public ElementoConstructivoTipoLosa getElementoConstructivoTipoLosa() {
        return elementoConstructivoTipoLosa;
    }

    public void setElementoConstructivoTipoLosa(ElementoConstructivoTipoLosa value) throws LtException {
        this.elementoConstructivoTipoLosa = value;
    }

    public ElementoConstructivoTipoMuroCortina getElementoConstructivoTipoMuroCortina() {
        return elementoConstructivoTipoMuroCortina;
    }

    public void setElementoConstructivoTipoMuroCortina(ElementoConstructivoTipoMuroCortina value) throws LtException {
        this.elementoConstructivoTipoMuroCortina = value;
    }

    public ElementoConstructivoTipoPilar getElementoConstructivoTipoPilar() {
        return elementoConstructivoTipoPilar;
    }

    public void setElementoConstructivoTipoPilar(ElementoConstructivoTipoPilar value) throws LtException {
        this.elementoConstructivoTipoPilar = value;
    }

    public ElementoConstructivoTipoPilote getElementoConstructivoTipoPilote() {
        return elementoConstructivoTipoPilote;
    }

    /**
     * Replaces any single pile type held before. The pile group type slot is not touched.
     */
    public void setElementoConstructivoTipoPilote(ElementoConstructivoTipoPilote value) throws LtException {
        this.elementoConstructivoTipoPilote = value;
    }

    public ElementoConstructivoTipoPuerta getElementoConstructivoTipoPuerta() {
        return elementoConstructivoTipoPuerta;
    }

    public void setElementoConstructivoTipoPuerta(ElementoConstructivoTipoPuerta value) throws LtException {
        this.elementoConstructivoTipoPuerta = value;
    }

    public ElementoConstructivoTipoTramoEscalera getElementoConstructivoTipoTramoEscalera() {
        return elementoConstructivoTipoTramoEscalera;
    }

    public void setElementoConstructivoTipoTramoEscalera(ElementoConstructivoTipoTramoEscalera value) throws LtException {
        this.elementoConstructivoTipoTramoEscalera = value;
    }

    public ElementoConstructivoTipoTramoRampa getElementoConstructivoTipoTramoRampa() {
        return elementoConstructivoTipoTramoRampa;
    }

    public void setElementoConstructivoTipoTramoRampa(ElementoConstructivoTipoTramoRampa value) throws LtException {
        this.elementoConstructivoTipoTramoRampa = value;
    }

    public ElementoConstructivoTipoVentana getElementoConstructivoTipoVentana() {
        return elementoConstructivoTipoVentana;
    }

    /**
     * Overwrites the window type only. Door and opening types already set stay alongside it.
     */
    public void setElementoConstructivoTipoVentana(ElementoConstructivoTipoVentana value) throws LtException {
        this.elementoConstructivoTipoVentana = value;
    }

    public ElementoConstructivoTipoViga getElementoConstructivoTipoViga() {
        return elementoConstructivoTipoViga;
    }

    public void setElementoConstructivoTipoViga(ElementoConstructivoTipoViga value) throws LtException {
        this.elementoConstructivoTipoViga = value;
    }

    public ElementoConstructivoTipoZapata getElementoConstructivoTipoZapata() {
        return elementoConstructivoTipoZapata;
    }

    /**
     * Last call wins: a second footing type replaces the first without any record of it.
     */
    public void setElementoConstructivoTipoZapata(ElementoConstructivoTipoZapata value) throws LtException {
        this.elementoConstructivoTipoZapata = value;
    }
}
