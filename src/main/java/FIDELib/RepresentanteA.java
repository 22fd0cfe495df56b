/*
 * Wraps a single PersonaType reference for the representative; it is null until setPersona is
 * called and is stored as passed, without copying.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Representative of a legal entity: a person. */
public class RepresentanteA extends XmlObject {

    private PersonaType persona;

    public RepresentanteA() {
    }

    public PersonaType getPersona() {
        return persona;
    }

    public void setPersona(PersonaType value) throws LtException {
        this.persona = value;
    }
}
