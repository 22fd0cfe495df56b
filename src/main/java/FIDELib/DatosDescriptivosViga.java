/*
 * Describes a beam with two enum choices, frame type and span type, each paired with a free-text
 * String. Each enum and its String are stored separately, and setting one never changes the other.
 * All four getters return null when unset, and isValid methods exist only for the two Strings.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a beam: frame type and span type. */
public class DatosDescriptivosViga extends XmlObject {

    private DatosDescriptivosViga_TipoPortico tipoPortico;
    /**
     * Held apart from tipoPortico. A caller storing Defusuario there sets this text with its own
     * setter.
     */
    private String tipoPorticoDefUsuario;
    private DatosDescriptivosViga_TipoVano tipoVano;
    private String tipoVanoDefUsuario;

    public DatosDescriptivosViga() {
    }

    /**
     * Returns null when unset without throwing, though LtException is declared.
     */
    public DatosDescriptivosViga_TipoPortico getTipoPortico() throws LtException {
        return tipoPortico;
    }

    public void setTipoPortico(DatosDescriptivosViga_TipoPortico value) throws LtException {
        this.tipoPortico = value;
    }

    public String getTipoPorticoDefUsuario() throws LtException {
        return tipoPorticoDefUsuario;
    }

    public boolean isValidTipoPorticoDefUsuario() {
        return tipoPorticoDefUsuario != null;
    }

    /**
     * Stores the string as given. Null or empty text is accepted, and null makes
     * isValidTipoPorticoDefUsuario false.
     */
    public void setTipoPorticoDefUsuario(String value) throws LtException {
        this.tipoPorticoDefUsuario = value;
    }

    public DatosDescriptivosViga_TipoVano getTipoVano() throws LtException {
        return tipoVano;
    }

    public void setTipoVano(DatosDescriptivosViga_TipoVano value) throws LtException {
        this.tipoVano = value;
    }

    public String getTipoVanoDefUsuario() throws LtException {
        return tipoVanoDefUsuario;
    }

    public boolean isValidTipoVanoDefUsuario() {
        return tipoVanoDefUsuario != null;
    }

    /**
     * Same as the frame text: it is stored independently of tipoVano, and null clears presence.
     */
    public void setTipoVanoDefUsuario(String value) throws LtException {
        this.tipoVanoDefUsuario = value;
    }
}
