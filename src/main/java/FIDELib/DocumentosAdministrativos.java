/*
 * Holds the list of a building's administrative documents in a single collection. The collection
 * is created with the object and exposed directly, so callers add or remove Documento entries
 * through the returned collection.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the administrative documents of a building. */
public class DocumentosAdministrativos extends XmlObject {

    /**
     * Final and built at construction, so getDocumento never returns null, and there is no setter
     * to replace the list.
     */
    private final XmlCollection<Documento> documento = new XmlCollection<>(Documento.class);

    public DocumentosAdministrativos() {
    }

    /**
     * Returns the live collection itself, so changes made through it change this object's list.
     */
    public XmlCollection<Documento> getDocumento() {
        return documento;
    }
}
