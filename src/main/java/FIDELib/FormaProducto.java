/*
 * Holds a product shape as four independent fields: a string id plus name, description and
 * representation objects. Each field is read and written directly, with no checks that tie them
 * together.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Product shape: its name, description and representations. */
public class FormaProducto extends XmlObject {

    private Descripcion descripcion;
    /**
     * A plain string with no uniqueness or format check here. Any value, including null, is kept
     * as given.
     */
    private String id;
    private Nombre nombre;
    private Representaciones representaciones;

    public FormaProducto() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Returns null until setId runs, because the field has no default.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public Representaciones getRepresentaciones() {
        return representaciones;
    }

    public void setRepresentaciones(Representaciones value) throws LtException {
        this.representaciones = value;
    }
}
