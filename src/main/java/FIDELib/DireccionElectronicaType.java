/*
 * Groups the channels of an electronic address into four separate containers for e-mails, faxes,
 * telephones and web sites, plus a string id. Each container is null until its setter stores a
 * reference. To add entries, a caller first sets a container and then works on the object its
 * getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Electronic address: e-mails, faxes, telephones and web sites. */
public class DireccionElectronicaType extends XmlObject {

    /**
     * Every container field is independent, so any subset of the four channels can be present.
     */
    private EmailsA emails;
    private FaxesA faxes;
    /**
     * Only written through setId; it is kept as given, with no format or uniqueness check.
     */
    private String id;
    private TelefonosA telefonos;
    private WebsA webs;

    public DireccionElectronicaType() {
    }

    public EmailsA getEmails() {
        return emails;
    }

    public void setEmails(EmailsA value) throws LtException {
        this.emails = value;
    }

    public FaxesA getFaxes() {
        return faxes;
    }

    public void setFaxes(FaxesA value) throws LtException {
        this.faxes = value;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public TelefonosA getTelefonos() {
        return telefonos;
    }

    public void setTelefonos(TelefonosA value) throws LtException {
        this.telefonos = value;
    }

    public WebsA getWebs() {
        return webs;
    }

    public void setWebs(WebsA value) throws LtException {
        this.webs = value;
    }
}
