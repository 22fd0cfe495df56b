/*
 * One individual of a control sample, holding its id, an identifier object and a name. Fields
 * start null and each setter replaces its field with the given reference.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Individual (specimen) of a control sample. */
public class Individuo extends XmlObject {

    /**
     * Plain string id with no uniqueness or format checks in this class.
     */
    private String id;
    private IdentificadorType identificador;
    private Nombre nombre;

    public Individuo() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }
}
