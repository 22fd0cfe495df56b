/*
 * Use-zone bean with an id, a description, a use taken from TipoZonaEnum and an optional free-text
 * use string. All fields are null by default, and setters store values as given.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Use zone of a building: description and use. */
public class Zona extends XmlObject {

    private Descripcion descripcion;
    private String id;
    private TipoZonaEnum uso;
    private String usoDefUsuario;

    public Zona() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public TipoZonaEnum getUso() throws LtException {
        return uso;
    }

    public void setUso(TipoZonaEnum value) throws LtException {
        this.uso = value;
    }

    public String getUsoDefUsuario() throws LtException {
        return usoDefUsuario;
    }

    /**
     * Tests only the free-text field and ignores uso, so both can be set at once; passing null to
     * setUsoDefUsuario makes this false again.
     */
    public boolean isValidUsoDefUsuario() {
        return usoDefUsuario != null;
    }

    public void setUsoDefUsuario(String value) throws LtException {
        this.usoDefUsuario = value;
    }
}
