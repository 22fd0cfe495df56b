/*
 * Layer-group holder that pairs a value from the Grupo_ValorGrupo enum with a free-text
 * user-defined group. The two fields are set independently and both start null. Nothing here ties
 * the text to any particular enum constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Group (role) of a layer in a layered material, standard or user-defined. */
public class Grupo extends XmlObject {

    private Grupo_ValorGrupo valorGrupo;
    private String valorGrupoDefUsuario;

    public Grupo() {
    }

    public Grupo_ValorGrupo getValorGrupo() throws LtException {
        return valorGrupo;
    }

    public void setValorGrupo(Grupo_ValorGrupo value) throws LtException {
        this.valorGrupo = value;
    }

    public String getValorGrupoDefUsuario() throws LtException {
        return valorGrupoDefUsuario;
    }

    /**
     * Only the free-text field has a presence check; an empty string still counts as set.
     */
    public boolean isValidValorGrupoDefUsuario() {
        return valorGrupoDefUsuario != null;
    }

    public void setValorGrupoDefUsuario(String value) throws LtException {
        this.valorGrupoDefUsuario = value;
    }
}
