/*
 * Groups electrical properties: an electrical conductivity as TipoPropiedadFloat and a DefUsuario
 * holder for user-defined properties. Both start null and are stored as given.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Electrical properties: electrical conductivity and user-defined properties. */
public class Electricas extends XmlObject {

    /**
     * An object rather than a primitive float, so null marks a missing conductivity instead of a
     * default 0.
     */
    private TipoPropiedadFloat conductividadElectrica;
    private DefUsuario defUsuario;

    public Electricas() {
    }

    public TipoPropiedadFloat getConductividadElectrica() {
        return conductividadElectrica;
    }

    public void setConductividadElectrica(TipoPropiedadFloat value) throws LtException {
        this.conductividadElectrica = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }
}
