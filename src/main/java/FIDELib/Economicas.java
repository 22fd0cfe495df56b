/*
 * Groups economic properties: a price as TipoValorPrecio and a DefUsuario holder for user-defined
 * properties. Both start null and are stored as given.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Economic properties: price and user-defined properties. */
public class Economicas extends XmlObject {

    private DefUsuario defUsuario;
    /**
     * No currency or range check is made here; the value is kept as passed in.
     */
    private TipoValorPrecio precio;

    public Economicas() {
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoValorPrecio getPrecio() {
        return precio;
    }

    public void setPrecio(TipoValorPrecio value) throws LtException {
        this.precio = value;
    }
}
