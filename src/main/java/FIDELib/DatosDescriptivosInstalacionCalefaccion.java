/*
 * Holds a heating installation's chimney and plant-room flags, solar contribution, thermal power
 * and supply water temperature. The two flags are null before their setters run, and their getters
 * throw LtInvalidStateException in that state. Callers therefore check isValidChimenea or
 * isValidSalaMaquinas first. The other three fields are plain references whose getters return null
 * when unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of a heating installation: chimney, solar contribution, power, plant room, supply water temperature. */
public class DatosDescriptivosInstalacionCalefaccion extends XmlObject {

    /**
     * Null marks the flag as never set. setChimenea takes a primitive, so it can fill this field
     * but never clear it.
     */
    private Boolean chimenea;
    private ContribucionSolar contribucionSolar;
    private TipoValorFloat potenciaTermica;
    private Boolean salaMaquinas;
    private TemperaturaImpulsionAgua temperaturaImpulsionAgua;

    public DatosDescriptivosInstalacionCalefaccion() {
    }

    public boolean getChimenea() throws LtException {
        if (chimenea == null) {
            throw new LtInvalidStateException("Chimenea is not set");
        }
        return chimenea;
    }

    public boolean isValidChimenea() {
        return chimenea != null;
    }

    public void setChimenea(boolean value) throws LtException {
        this.chimenea = value;
    }

    public ContribucionSolar getContribucionSolar() {
        return contribucionSolar;
    }

    public void setContribucionSolar(ContribucionSolar value) throws LtException {
        this.contribucionSolar = value;
    }

    public TipoValorFloat getPotenciaTermica() {
        return potenciaTermica;
    }

    public void setPotenciaTermica(TipoValorFloat value) throws LtException {
        this.potenciaTermica = value;
    }

    /**
     * Uses the same guard as getChimenea: it throws while salaMaquinas is null and otherwise
     * unboxes the stored value.
     */
    public boolean getSalaMaquinas() throws LtException {
        if (salaMaquinas == null) {
            throw new LtInvalidStateException("SalaMaquinas is not set");
        }
        return salaMaquinas;
    }

    public boolean isValidSalaMaquinas() {
        return salaMaquinas != null;
    }

    public void setSalaMaquinas(boolean value) throws LtException {
        this.salaMaquinas = value;
    }

    /**
     * Returns null when unset, without any exception, unlike the two flag getters.
     */
    public TemperaturaImpulsionAgua getTemperaturaImpulsionAgua() {
        return temperaturaImpulsionAgua;
    }

    public void setTemperaturaImpulsionAgua(TemperaturaImpulsionAgua value) throws LtException {
        this.temperaturaImpulsionAgua = value;
    }
}
