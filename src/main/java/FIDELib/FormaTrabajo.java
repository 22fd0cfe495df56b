/*
 * Holds a pile's working mode as an enum value plus optional free text, each kept as given.
 * Setting the enum to Defusuario neither requires nor fills the text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Working mode of a pile, standard or user-defined. */
public class FormaTrabajo extends XmlObject {

    private FormaTrabajo_ValorFormaTrabajo valorFormaTrabajo;
    private String valorFormaTrabajoDefUsuario;

    public FormaTrabajo() {
    }

    public FormaTrabajo_ValorFormaTrabajo getValorFormaTrabajo() throws LtException {
        return valorFormaTrabajo;
    }

    public void setValorFormaTrabajo(FormaTrabajo_ValorFormaTrabajo value) throws LtException {
        this.valorFormaTrabajo = value;
    }

    public String getValorFormaTrabajoDefUsuario() throws LtException {
        return valorFormaTrabajoDefUsuario;
    }

    /**
     * Reports only whether the text field is non-null, so an empty string counts as valid. The
     * enum value is not consulted.
     */
    public boolean isValidValorFormaTrabajoDefUsuario() {
        return valorFormaTrabajoDefUsuario != null;
    }

    public void setValorFormaTrabajoDefUsuario(String value) throws LtException {
        this.valorFormaTrabajoDefUsuario = value;
    }
}
