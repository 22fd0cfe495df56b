package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;

/** Collection of the addresses of a person. */
public class DireccionCol extends XmlCollection<Direccion> {

    public DireccionCol() {
        // Hands the item class to the base collection at run time, since Java generics are erased.
        super(Direccion.class);
    }
}
