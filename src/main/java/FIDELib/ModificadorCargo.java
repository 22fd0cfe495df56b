/*
 * Qualifies a job position with a value from ModificadorCargoEnum, a free-text user-defined
 * modifier, or both. The two are kept in separate fields that the setters fill independently.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Rank modifier of a job position, standard or user-defined. */
public class ModificadorCargo extends XmlObject {

    private String modificadorCargoDefUsuario;
    private ModificadorCargoEnum valorModificadorCargo;

    public ModificadorCargo() {
    }

    public String getModificadorCargoDefUsuario() throws LtException {
        return modificadorCargoDefUsuario;
    }

    /**
     * Null check only. The text and the enum value can both be set at once, since nothing clears
     * one when the other is set.
     */
    public boolean isValidModificadorCargoDefUsuario() {
        return modificadorCargoDefUsuario != null;
    }

    public void setModificadorCargoDefUsuario(String value) throws LtException {
        this.modificadorCargoDefUsuario = value;
    }

    public ModificadorCargoEnum getValorModificadorCargo() throws LtException {
        return valorModificadorCargo;
    }

    /**
     * Stores the enum value as given; null leaves no standard modifier.
     */
    public void setValorModificadorCargo(ModificadorCargoEnum value) throws LtException {
        this.valorModificadorCargo = value;
    }
}
