/*
 * Describes a hydraulic circuit with three fields. The open/closed flag's getter throws until the
 * flag is set. The free-text fluid type and the conditioning system type return null when unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of a hydraulic circuit: open or closed, fluid type and conditioning system type. */
public class DatosDescriptivosCircuitoHidraulico extends XmlObject {

    private Boolean abierto;
    private String tipoFluido;
    private TipoSistemaClimatizacion tipoSistemaClimatizacion;

    public DatosDescriptivosCircuitoHidraulico() {
    }

    public boolean getAbierto() throws LtException {
        if (abierto == null) {
            throw new LtInvalidStateException("Abierto is not set");
        }
        return abierto;
    }

    public boolean isValidAbierto() {
        return abierto != null;
    }

    public void setAbierto(boolean value) throws LtException {
        this.abierto = value;
    }

    /**
     * Toggles whether the flag is present. Passing false clears it to null. Passing true keeps a
     * value already set, or defaults an unset flag to false; for example, setValidAbierto(true) on
     * a new instance makes getAbierto return false.
     */
    public void setValidAbierto(boolean valid) throws LtException {
        if (!valid) {
            abierto = null;
        } else if (abierto == null) {
            abierto = false;
        }
    }

    public String getTipoFluido() throws LtException {
        return tipoFluido;
    }

    public boolean isValidTipoFluido() {
        return tipoFluido != null;
    }

    /**
     * Accepts any string, including null, which makes isValidTipoFluido false.
     */
    public void setTipoFluido(String value) throws LtException {
        this.tipoFluido = value;
    }

    public TipoSistemaClimatizacion getTipoSistemaClimatizacion() {
        return tipoSistemaClimatizacion;
    }

    public void setTipoSistemaClimatizacion(TipoSistemaClimatizacion value) throws LtException {
        this.tipoSistemaClimatizacion = value;
    }
}
