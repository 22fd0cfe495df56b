/*
 * Stores a heat source type from TipoFuenteCalor_ValorTipoFuenteCalor along with an optional
 * user-defined text for XML binding through XmlObject. Neither setter touches the other field.
 * Whether the text exists is just whether it is non-null, which the isValid and setValid methods
 * observe and set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Heat source type, standard or user-defined. */
public class TipoFuenteCalor extends XmlObject {

    private TipoFuenteCalor_ValorTipoFuenteCalor valorTipoFuenteCalor;
    /**
     * Absent while null; the constructor leaves it null.
     */
    private String valorTipoFuenteCalorDefUsuario;

    public TipoFuenteCalor() {
    }

    public TipoFuenteCalor_ValorTipoFuenteCalor getValorTipoFuenteCalor() throws LtException {
        return valorTipoFuenteCalor;
    }

    public void setValorTipoFuenteCalor(TipoFuenteCalor_ValorTipoFuenteCalor value) throws LtException {
        this.valorTipoFuenteCalor = value;
    }

    public String getValorTipoFuenteCalorDefUsuario() throws LtException {
        return valorTipoFuenteCalorDefUsuario;
    }

    /**
     * Also true for an empty string.
     */
    public boolean isValidValorTipoFuenteCalorDefUsuario() {
        return valorTipoFuenteCalorDefUsuario != null;
    }

    public void setValorTipoFuenteCalorDefUsuario(String value) throws LtException {
        this.valorTipoFuenteCalorDefUsuario = value;
    }

    /**
     * Example: null then true gives ""; "Caldera" then true keeps "Caldera"; false yields null in
     * every case.
     */
    public void setValidValorTipoFuenteCalorDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoFuenteCalorDefUsuario = null;
        } else if (valorTipoFuenteCalorDefUsuario == null) {
            valorTipoFuenteCalorDefUsuario = "";
        }
    }
}
