/*
 * Represents one agent of the building process, identified by id, which can be a natural person or
 * a legal entity, together with a list of its certifications. Fields are stored and returned as
 * given, null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Agent of the building process (person or legal entity) with its certifications. */
public class AgenteType extends XmlObject {

    private String id;
    private ListaCertificaciones listaCertificaciones;
    /**
     * Person and legal-entity fields are independent; nothing here prevents both or neither being
     * set, so callers decide which one is meaningful.
     */
    private PersonaType persona;
    private PersonaJuridicaType personaJuridica;

    public AgenteType() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public ListaCertificaciones getListaCertificaciones() {
        return listaCertificaciones;
    }

    public void setListaCertificaciones(ListaCertificaciones value) throws LtException {
        this.listaCertificaciones = value;
    }

    public PersonaType getPersona() {
        return persona;
    }

    public void setPersona(PersonaType value) throws LtException {
        this.persona = value;
    }

    public PersonaJuridicaType getPersonaJuridica() {
        return personaJuridica;
    }

    public void setPersonaJuridica(PersonaJuridicaType value) throws LtException {
        this.personaJuridica = value;
    }
}
