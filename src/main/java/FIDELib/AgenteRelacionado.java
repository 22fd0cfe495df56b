/*
 * Links a document to an agent by id and records the agent's role, either as a constant of a fixed
 * enum or as optional free text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Agent related to a document, with the role the agent plays in it. */
public class AgenteRelacionado extends XmlObject {

    /**
     * Agent referenced by id string, not by object, so this class does not check that the agent
     * exists.
     */
    private String idAgente;
    private String rolDefUsuario;
    private AgenteRelacionado_RolEnDocumento rolEnDocumento;

    public AgenteRelacionado() {
    }

    public String getIdAgente() throws LtException {
        return idAgente;
    }

    public void setIdAgente(String value) throws LtException {
        this.idAgente = value;
    }

    public String getRolDefUsuario() throws LtException {
        return rolDefUsuario;
    }

    /**
     * Presence test for the free-text role only; the enum role has no such test and simply reads
     * null when unset.
     */
    public boolean isValidRolDefUsuario() {
        return rolDefUsuario != null;
    }

    public void setRolDefUsuario(String value) throws LtException {
        this.rolDefUsuario = value;
    }

    public AgenteRelacionado_RolEnDocumento getRolEnDocumento() throws LtException {
        return rolEnDocumento;
    }

    public void setRolEnDocumento(AgenteRelacionado_RolEnDocumento value) throws LtException {
        this.rolEnDocumento = value;
    }
}
