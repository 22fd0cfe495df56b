/*
 * Holds one DireccionCol of addresses, created together with the object and reached through its
 * getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;

/** Contact data of a person: addresses. */
public class DatosContacto extends XmlObject {

    /**
     * This field is final, so getDireccion never returns null and always returns the same
     * collection.
     */
    private final DireccionCol direccion = new DireccionCol();

    public DatosContacto() {
    }

    public DireccionCol getDireccion() {
        return direccion;
    }
}
