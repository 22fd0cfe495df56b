/*
 * Groups eleven families of physical properties in nullable slots, each exposed through a plain
 * field getter and setter. The families are independent, so filling thermal data leaves acoustic
 * data as it was, and any subset, including none, can be present.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Physical properties: acoustic, water, fire, dimensional, electrical, energy, mechanical, optical, weight and thermal. */
public class Fisicas extends XmlObject {

    private Acusticas acusticas;
    private ComportamientoAgua comportamientoAgua;
    private ComportamientoFuego comportamientoFuego;
    /**
     * The user-defined slot (DefUsuario) stands beside the ten named families and is set the same
     * way. Its field is separate from theirs.
     */
    private DefUsuario defUsuario;
    private Dimensionales dimensionales;
    private Electricas electricas;
    private Energeticas energeticas;
    private Mecanicas mecanicas;
    private Opticas opticas;
    private Ponderales ponderales;
    private Termicas termicas;

    /**
     * Leaves all eleven slots null, so a fresh instance reports no properties of any family.
     */
    public Fisicas() {
    }

    /**
     * Returns the stored object itself, so edits made through it change this instance. A null
     * result means no acoustic data.
     */
    public Acusticas getAcusticas() {
        return acusticas;
    }

    /**
     * Assigns with no check, and null removes the family. LtException is declared, although this
     * body only assigns.
     */
    public void setAcusticas(Acusticas value) throws LtException {
        this.acusticas = value;
    }

    public ComportamientoAgua getComportamientoAgua() {
        return comportamientoAgua;
    }

    public void setComportamientoAgua(ComportamientoAgua value) throws LtException {
        this.comportamientoAgua = value;
    }

    public ComportamientoFuego getComportamientoFuego() {
        return comportamientoFuego;
    }

    public void setComportamientoFuego(ComportamientoFuego value) throws LtException {
        this.comportamientoFuego = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public Dimensionales getDimensionales() {
        return dimensionales;
    }

    public void setDimensionales(Dimensionales value) throws LtException {
        this.dimensionales = value;
    }

    public Electricas getElectricas() {
        return electricas;
    }

    public void setElectricas(Electricas value) throws LtException {
        this.electricas = value;
    }

    /**
     * Returns null unless energy properties were set, regardless of which other families are
     * filled.
     */
    public Energeticas getEnergeticas() {
        return energeticas;
    }

    public void setEnergeticas(Energeticas value) throws LtException {
        this.energeticas = value;
    }

    public Mecanicas getMecanicas() {
        return mecanicas;
    }

    public void setMecanicas(Mecanicas value) throws LtException {
        this.mecanicas = value;
    }

    public Opticas getOpticas() {
        return opticas;
    }

    public void setOpticas(Opticas value) throws LtException {
        this.opticas = value;
    }

    public Ponderales getPonderales() {
        return ponderales;
    }

    public void setPonderales(Ponderales value) throws LtException {
        this.ponderales = value;
    }

    public Termicas getTermicas() {
        return termicas;
    }

    /**
     * Overwrites any thermal data held before and leaves the other ten families unchanged.
     */
    public void setTermicas(Termicas value) throws LtException {
        this.termicas = value;
    }
}
