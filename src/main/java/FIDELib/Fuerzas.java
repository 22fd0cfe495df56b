/*
 * Holds a list of design forces, each a TipoValorFloat, in one collection created with the object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of design forces. */
public class Fuerzas extends XmlObject {

    /**
     * Final, so getFuerza always returns this same instance, and changes made through it stay in
     * this object.
     */
    private final XmlCollection<TipoValorFloat> fuerza = new XmlCollection<>(TipoValorFloat.class);

    public Fuerzas() {
    }

    public XmlCollection<TipoValorFloat> getFuerza() {
        return fuerza;
    }
}
