/*
 * Gives a nested ConjuntoPropiedades a project-level id and name. All three fields are stored and
 * returned as given and are null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Named property set of the project. */
public class ConjuntoPropiedadesProyecto extends XmlObject {

    /**
     * The nested set has its own id field, which is separate from the id held here.
     */
    private ConjuntoPropiedades conjuntoPropiedades;
    private String id;
    private Nombre nombre;

    public ConjuntoPropiedadesProyecto() {
    }

    public ConjuntoPropiedades getConjuntoPropiedades() {
        return conjuntoPropiedades;
    }

    public void setConjuntoPropiedades(ConjuntoPropiedades value) throws LtException {
        this.conjuntoPropiedades = value;
    }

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
}
