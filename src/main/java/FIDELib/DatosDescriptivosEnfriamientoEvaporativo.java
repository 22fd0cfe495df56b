/*
 * Describes an evaporative cooling system with the same shape as the air handling unit data: two
 * tri-state Boolean flags and a return type. The flag getters throw LtInvalidStateException until
 * set, and the return type reads as null when unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of an evaporative cooling system: free cooling, heat recovery and return type. */
public class DatosDescriptivosEnfriamientoEvaporativo extends XmlObject {

    /**
     * Null marks a flag as not given. The primitive setters store only true or false, so a flag
     * cannot be reset to null here.
     */
    private Boolean enfriamientoGratuito;
    private Boolean recuperacionCalor;
    private TipoRetorno tipoRetorno;

    public DatosDescriptivosEnfriamientoEvaporativo() {
    }

    public boolean getEnfriamientoGratuito() throws LtException {
        if (enfriamientoGratuito == null) {
            throw new LtInvalidStateException("EnfriamientoGratuito is not set");
        }
        return enfriamientoGratuito;
    }

    public boolean isValidEnfriamientoGratuito() {
        return enfriamientoGratuito != null;
    }

    public void setEnfriamientoGratuito(boolean value) throws LtException {
        this.enfriamientoGratuito = value;
    }

    /**
     * Guard against the unset case with isValidRecuperacionCalor; otherwise this throws instead of
     * returning false.
     */
    public boolean getRecuperacionCalor() throws LtException {
        if (recuperacionCalor == null) {
            throw new LtInvalidStateException("RecuperacionCalor is not set");
        }
        return recuperacionCalor;
    }

    public boolean isValidRecuperacionCalor() {
        return recuperacionCalor != null;
    }

    public void setRecuperacionCalor(boolean value) throws LtException {
        this.recuperacionCalor = value;
    }

    public TipoRetorno getTipoRetorno() {
        return tipoRetorno;
    }

    /**
     * Accepts null, which makes getTipoRetorno report the return type as unset.
     */
    public void setTipoRetorno(TipoRetorno value) throws LtException {
        this.tipoRetorno = value;
    }
}
