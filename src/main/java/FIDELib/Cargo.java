/*
 * Stores a position either as a CargoEnum constant or as free text, in two independent fields with
 * no rule tying them together.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Job position of a person in a role, standard or user-defined. */
public class Cargo extends XmlObject {

    private CargoEnum valorCargo;
    private String valorCargoDefUsuario;

    public Cargo() {
    }

    /**
     * Returns null when no constant has been set; the declared LtException is not raised here.
     */
    public CargoEnum getValorCargo() throws LtException {
        return valorCargo;
    }

    public void setValorCargo(CargoEnum value) throws LtException {
        this.valorCargo = value;
    }

    public String getValorCargoDefUsuario() throws LtException {
        return valorCargoDefUsuario;
    }

    /**
     * True for any non-null text, empty included.
     */
    public boolean isValidValorCargoDefUsuario() {
        return valorCargoDefUsuario != null;
    }

    public void setValorCargoDefUsuario(String value) throws LtException {
        this.valorCargoDefUsuario = value;
    }
}
