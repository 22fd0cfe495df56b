/*
 * Records one adjacent room by id string, with two TipoValorFloat areas: the openings towards that
 * room and a variant area. All three fields start null, and the setters assign without checks, so
 * no relation between the two areas is enforced.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Room adjacent to a vertical enclosure: opening area and variant area towards the room. */
public class RecintoColindanteCV extends XmlObject {

    /**
     * Plain id string of the adjacent room; there is no isValid helper, unlike idRecintoColindante
     * in ResultadoAcusticoType.
     */
    private String idRecintoColindante;
    private TipoValorFloat superficieHuecos;
    private TipoValorFloat superficieVarianteRecinto;

    public RecintoColindanteCV() {
    }

    public String getIdRecintoColindante() throws LtException {
        return idRecintoColindante;
    }

    public void setIdRecintoColindante(String value) throws LtException {
        this.idRecintoColindante = value;
    }

    public TipoValorFloat getSuperficieHuecos() {
        return superficieHuecos;
    }

    public void setSuperficieHuecos(TipoValorFloat value) throws LtException {
        this.superficieHuecos = value;
    }

    public TipoValorFloat getSuperficieVarianteRecinto() {
        return superficieVarianteRecinto;
    }

    public void setSuperficieVarianteRecinto(TipoValorFloat value) throws LtException {
        this.superficieVarianteRecinto = value;
    }
}
