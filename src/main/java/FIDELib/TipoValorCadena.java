/*
 * Pairs a text value with a unit of measure as an XML object. Both fields start null, and the
 * accessors read and assign them directly, with no checks.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Text value with its unit of measure. */
public class TipoValorCadena extends XmlObject {

    private String cadena;
    private UnidadesMedidaType unidad;

    public TipoValorCadena() {
    }

    public String getCadena() throws LtException {
        return cadena;
    }

    public void setCadena(String value) throws LtException {
        this.cadena = value;
    }

    public UnidadesMedidaType getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadesMedidaType value) throws LtException {
        this.unidad = value;
    }
}
