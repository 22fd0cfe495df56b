/*
 * Pairs a TipoValorCadena object with an applicability string, both settable through plain setters
 * that store whatever they are given. Applicability counts as present when non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Text property with its applicability. */
public class TipoPropiedadCadena extends XmlObject {

    private String aplicabilidad;
    private TipoValorCadena valorCadena;

    public TipoPropiedadCadena() {
    }

    public String getAplicabilidad() throws LtException {
        return aplicabilidad;
    }

    public boolean isValidAplicabilidad() {
        // Returns true for "" as well; only null reads as absent.
        return aplicabilidad != null;
    }

    public void setAplicabilidad(String value) throws LtException {
        this.aplicabilidad = value;
    }

    public TipoValorCadena getValorCadena() {
        return valorCadena;
    }

    public void setValorCadena(TipoValorCadena value) throws LtException {
        this.valorCadena = value;
    }
}
