/*
 * Describes one shape representation: a ContextoItems context, an Items block and two optional
 * strings, identificador and tipo. The strings have isValid checks that test for null, while the
 * object parts are plain nullable references.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Shape representation: context, items, identifier and type. */
public class RepresentacionForma extends XmlObject {

    private ContextoItems contextoItems;
    /**
     * This identificador is a plain String, unlike the IdentificadorType field named identificador
     * in other classes.
     */
    private String identificador;
    private Items items;
    private String tipo;

    public RepresentacionForma() {
    }

    public ContextoItems getContextoItems() {
        return contextoItems;
    }

    public void setContextoItems(ContextoItems value) throws LtException {
        this.contextoItems = value;
    }

    public String getIdentificador() throws LtException {
        return identificador;
    }

    /**
     * Counts as present as soon as any non-null string is set, an empty one included.
     */
    public boolean isValidIdentificador() {
        return identificador != null;
    }

    public void setIdentificador(String value) throws LtException {
        this.identificador = value;
    }

    public Items getItems() {
        return items;
    }

    public void setItems(Items value) throws LtException {
        this.items = value;
    }

    public String getTipo() throws LtException {
        return tipo;
    }

    public boolean isValidTipo() {
        return tipo != null;
    }

    public void setTipo(String value) throws LtException {
        this.tipo = value;
    }
}
