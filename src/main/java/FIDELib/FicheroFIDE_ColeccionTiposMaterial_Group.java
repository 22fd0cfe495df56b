package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One material type of the file: layered, list or simple material. */
public class FicheroFIDE_ColeccionTiposMaterial_Group extends XmlObject {

    /**
     * Three independent slots, all null until set. More than one may be filled at once.
     */
    private MaterialCapasTipo materialCapasTipo;
    private MaterialListaTipo materialListaTipo;
    private MaterialSimpleTipo materialSimpleTipo;

    public FicheroFIDE_ColeccionTiposMaterial_Group() {
    }

    public MaterialCapasTipo getMaterialCapasTipo() {
        return materialCapasTipo;
    }

    public void setMaterialCapasTipo(MaterialCapasTipo value) throws LtException {
        this.materialCapasTipo = value;
    }

    public MaterialListaTipo getMaterialListaTipo() {
        return materialListaTipo;
    }

    public void setMaterialListaTipo(MaterialListaTipo value) throws LtException {
        this.materialListaTipo = value;
    }

    public MaterialSimpleTipo getMaterialSimpleTipo() {
        return materialSimpleTipo;
    }

    public void setMaterialSimpleTipo(MaterialSimpleTipo value) throws LtException {
        this.materialSimpleTipo = value;
    }

    /** The type the group holds, whichever of the three it is, seen as a MaterialTipo; null when it holds none. */
    public MaterialTipo getMaterialTipo() {
        // Checked in fixed order, so if several slots are set, layered wins over list and list
        // wins over simple. The result is built from the name alone.
        if (materialCapasTipo != null) return new MaterialTipo(materialCapasTipo.getNombre());
        if (materialListaTipo != null) return new MaterialTipo(materialListaTipo.getNombre());
        if (materialSimpleTipo != null) return new MaterialTipo(materialSimpleTipo.getNombre());
        // Reached only when all three slots are null.
        return null;
    }
}
