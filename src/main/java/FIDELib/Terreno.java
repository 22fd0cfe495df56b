/*
 * Keeps a site's terrain data in three plain fields that stay null until set, each read and
 * replaced through its own getter and setter pair. The setters store the given reference as is and
 * check nothing, so any value, null included, is accepted and nothing ties the three fields
 * together.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Terrain of a site: ground layers and water table depth. */
public class Terreno extends XmlObject {

    private CapasTerreno capasTerreno;
    private String id;
    private TipoValorFloat profundidadNivelFreatico;

    public Terreno() {
    }

    public CapasTerreno getCapasTerreno() {
        return capasTerreno;
    }

    public void setCapasTerreno(CapasTerreno value) throws LtException {
        this.capasTerreno = value;
    }

    /**
     * Declares LtException although the body only returns the field, so callers must still catch
     * or declare it.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public TipoValorFloat getProfundidadNivelFreatico() {
        return profundidadNivelFreatico;
    }

    public void setProfundidadNivelFreatico(TipoValorFloat value) throws LtException {
        this.profundidadNivelFreatico = value;
    }
}
