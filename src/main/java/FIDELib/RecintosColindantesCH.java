/*
 * Holds the adjacent rooms of a horizontal enclosure in one final collection of
 * RecintoColindanteCH entries; it is built at construction, so the getter never returns null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the rooms adjacent to a horizontal enclosure. */
public class RecintosColindantesCH extends XmlObject {

    private final XmlCollection<RecintoColindanteCH> recintoColindanteCH = new XmlCollection<>(RecintoColindanteCH.class);

    public RecintosColindantesCH() {
    }

    public XmlCollection<RecintoColindanteCH> getRecintoColindanteCH() {
        return recintoColindanteCH;
    }
}
