package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;

/** Material type (generic): its name. */
public class MaterialTipo extends XmlObject {

    private Nombre nombre;

    public MaterialTipo() {
    }

    public Nombre getNombre() {
        return nombre;
    }
}
