/*
 * Pairs a Nombre with a ValorUsuario through plain getter and setter pairs that do no validation.
 * Both start as null, since the constructor assigns nothing, and stay null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** User-defined property: name and value. */
public class TipoPropiedadUsuario extends XmlObject {

    private Nombre nombre;
    private ValorUsuario valorUsuario;

    public TipoPropiedadUsuario() {
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public ValorUsuario getValorUsuario() {
        return valorUsuario;
    }

    public void setValorUsuario(ValorUsuario value) throws LtException {
        this.valorUsuario = value;
    }
}
