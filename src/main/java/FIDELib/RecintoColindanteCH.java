/*
 * Records one adjacent room by id string, together with its position relative to the slab taken
 * from a two-value enum. Neither field has a presence check, and both are null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Room adjacent to a horizontal enclosure and whether it lies above or below the slab. */
public class RecintoColindanteCH extends XmlObject {

    private String idRecintoColindante;
    private RecintoColindanteCH_SituacionRespectoForjado situacionRespectoForjado;

    public RecintoColindanteCH() {
    }

    public String getIdRecintoColindante() throws LtException {
        return idRecintoColindante;
    }

    public void setIdRecintoColindante(String value) throws LtException {
        this.idRecintoColindante = value;
    }

    /**
     * Returns null until a position is set; the enum allows only Superior or Inferior.
     */
    public RecintoColindanteCH_SituacionRespectoForjado getSituacionRespectoForjado() throws LtException {
        return situacionRespectoForjado;
    }

    public void setSituacionRespectoForjado(RecintoColindanteCH_SituacionRespectoForjado value) throws LtException {
        this.situacionRespectoForjado = value;
    }
}
