/*
 * Counterpart of RecintosColindantesCH for vertical enclosures: a single final, never-null
 * collection of RecintoColindanteCV entries, reached through its getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the rooms adjacent to a vertical enclosure. */
public class RecintosColindantesCV extends XmlObject {

    private final XmlCollection<RecintoColindanteCV> recintoColindanteCV = new XmlCollection<>(RecintoColindanteCV.class);

    public RecintosColindantesCV() {
    }

    public XmlCollection<RecintoColindanteCV> getRecintoColindanteCV() {
        return recintoColindanteCV;
    }
}
