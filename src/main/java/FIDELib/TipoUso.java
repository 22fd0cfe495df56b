/*
 * Records the use of a zone as an XML object, combining a standard use enum with an optional
 * user-defined use name. Each field is independent and null until assigned.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Use of a zone, standard or user-defined. */
public class TipoUso extends XmlObject {

    private TipoUso_ValorTipoUso valorTipoUso;
    private String valorTipoUsoDefUsuario;

    public TipoUso() {
    }

    public TipoUso_ValorTipoUso getValorTipoUso() throws LtException {
        return valorTipoUso;
    }

    public void setValorTipoUso(TipoUso_ValorTipoUso value) throws LtException {
        this.valorTipoUso = value;
    }

    public String getValorTipoUsoDefUsuario() throws LtException {
        return valorTipoUsoDefUsuario;
    }

    public boolean isValidValorTipoUsoDefUsuario() {
        return valorTipoUsoDefUsuario != null;
    }

    public void setValorTipoUsoDefUsuario(String value) throws LtException {
        this.valorTipoUsoDefUsuario = value;
    }

    /**
     * A false argument nulls the name, while a true argument only supplies an empty name when none
     * is held, so earlier text is never overwritten.
     */
    public void setValidValorTipoUsoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoUsoDefUsuario = null;
        } else if (valorTipoUsoDefUsuario == null) {
            valorTipoUsoDefUsuario = "";
        }
    }
}
