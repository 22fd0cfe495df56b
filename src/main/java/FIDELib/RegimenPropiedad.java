/*
 * Combines the kind of property regime, held as an enum, with an optional tax id string of the
 * owners' association. Only the tax id has an isValid check, and that check tests for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Property regime of a building: regime type and tax id of the owners' association. */
public class RegimenPropiedad extends XmlObject {

    /**
     * Optional: null means absent, and the value is stored as given with no format check on the
     * tax id.
     */
    private String cIFComunidadPropietarios;
    private RegimenPropiedad_TipoRegimenPropiedad tipoRegimenPropiedad;

    public RegimenPropiedad() {
    }

    public String getCIFComunidadPropietarios() throws LtException {
        return cIFComunidadPropietarios;
    }

    public boolean isValidCIFComunidadPropietarios() {
        return cIFComunidadPropietarios != null;
    }

    public void setCIFComunidadPropietarios(String value) throws LtException {
        this.cIFComunidadPropietarios = value;
    }

    public RegimenPropiedad_TipoRegimenPropiedad getTipoRegimenPropiedad() throws LtException {
        return tipoRegimenPropiedad;
    }

    public void setTipoRegimenPropiedad(RegimenPropiedad_TipoRegimenPropiedad value) throws LtException {
        this.tipoRegimenPropiedad = value;
    }
}
