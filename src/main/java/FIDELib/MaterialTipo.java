package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;

/** Material type (generic): its name. */
public class MaterialTipo extends XmlObject {

    /**
     * Not final but has no setter, so only the package constructor gives it a value; the public
     * one leaves it null.
     */
    private Nombre nombre;

    public MaterialTipo() {
    }

    /** The name of the layered, list or simple type a FicheroFIDE_ColeccionTiposMaterial_Group holds. */
    MaterialTipo(Nombre nombre) {
        this.nombre = nombre;
    }

    public Nombre getNombre() {
        return nombre;
    }
}
