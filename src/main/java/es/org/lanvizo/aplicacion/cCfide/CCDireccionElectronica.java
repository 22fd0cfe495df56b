/*
 * Holds one DireccionElectronicaType element and manages its four lists of contact entries:
 * telephones, faxes, emails and web addresses. Each list follows one pattern. Add appends one
 * group entry, creating the list container on first use and optionally attaching a Spanish
 * description. Set checks that values and descriptions arrive as arrays of equal length, empties
 * the list and re-adds each pair through add. Get copies the values into a String array, and
 * remove deletes the first equal value and drops the container once it is empty, so a null
 * container means no entries and the getters report it as null.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Descripcion;
import FIDELib.DireccionElectronicaType;
import FIDELib.DireccionElectronicaType_Emails_Group;
import FIDELib.DireccionElectronicaType_Faxes_Group;
import FIDELib.DireccionElectronicaType_Telefonos_Group;
import FIDELib.DireccionElectronicaType_Webs_Group;
import FIDELib.EmailsA;
import FIDELib.FaxesA;
import FIDELib.TelefonosA;
import FIDELib.WebsA;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

//Esta clase controla un elemento DireccionElectronicaType del documento
//Direccion. En él se recogen las direcciones telemáticas de una entidad.
public class CCDireccionElectronica {

    /**
     * The element handed to CCDireccion through getDireccionElectronica, or replaced through
     * setDireccionElectronica when an existing one is wrapped.
     */
    private DireccionElectronicaType direccionElectronica;

    public CCDireccionElectronica() {
        direccionElectronica = new DireccionElectronicaType();
        try {
            // Prefixing "i" keeps the id starting with a letter even when the UUID starts with a
            // digit.
            direccionElectronica.setId("i" + java.util.UUID.randomUUID().toString());
        } catch (LtException e) {
        	e.printStackTrace();
        }
    }



    /**
     * Builds an element with at most one entry of each kind; a null argument leaves that list's
     * container unset, so its getter returns null. Exceptions are printed rather than thrown, so
     * the object can come back partly filled.
     */
    public CCDireccionElectronica(String telefono, String fax, String email, String web) {
        try {

            direccionElectronica = new DireccionElectronicaType();
            direccionElectronica.setId("i" + java.util.UUID.randomUUID().toString());
            if (telefono != null) {
                // A null description adds the number with no Descripcion element.
                this.addTelefono(telefono, null);
            }
            if (fax != null) {
                this.addFax(fax, null);
            }
            if (email != null) {
                this.addEmail(email, null);
            }
            if (web != null) {
                this.addWeb(web, null);
            }
        } catch (LtException e) {
        	e.printStackTrace();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    protected DireccionElectronicaType getDireccionElectronica() throws Exception {
        try {
            return direccionElectronica;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    protected void setDireccionElectronica(DireccionElectronicaType direccionElectronica) throws Exception {
        try {
            this.direccionElectronica = direccionElectronica;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

//////////////////Manejo de Telefono////////////////

    public void addTelefono(String _telefono, String descripcion) throws Exception {
        // Creating the TelefonosA container on first use gives the final add a list to append to;
        // the new group goes after any existing ones.
        try {
            if (direccionElectronica.getTelefonos() == null) {
                direccionElectronica.setTelefonos(new TelefonosA());
            }

            DireccionElectronicaType_Telefonos_Group telefonos = new DireccionElectronicaType_Telefonos_Group();
            telefonos.setTelefono(_telefono);
            //Añadir Descripcion a telefono
            if (descripcion != null) {
                // The description is a multilingual string: one TipoCadenaMultiData item holding
                // one CadenaMulti item, whose text is the description and whose language is fixed
                // at es-ES. The getItem(0) calls refer to the items just added to the new
                // Descripcion.
                telefonos.setDescripcion(new Descripcion());
                telefonos.getDescripcion().getTipoCadenaMultiData().add();
                telefonos.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add();
                telefonos.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setText(descripcion);
                telefonos.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setIdioma("es-ES");
            }
            //Añadir Despues de la descripcion

            direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().add(telefonos);
        } catch (Exception e) {
            // Rethrowing as a plain Exception keeps only the message, so callers lose the original
            // type and stack trace; every method in this class does the same.
            throw new Exception(e.getMessage());
        }
    }

    public void setTelefonos(String[] _telefonos, String[] _descripciones) throws Exception {
        try {
            // Both lengths are read before anything changes. A mismatch, for example two numbers
            // with one description, throws and leaves the current list intact, and a null array
            // fails here too.
            int telCount = _telefonos.length;
            int desCount = _descripciones.length;
            if ((telCount != desCount)) {
                throw new Exception("Los parámetros deben tener la misma longitud");
            }

            // Clearing and then ensuring the container means empty arrays leave an empty
            // TelefonosA rather than none, so getTelefonos then returns an empty array instead of
            // null.
            if (direccionElectronica.getTelefonos() != null) {
                direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().clear();
            }


            if (direccionElectronica.getTelefonos() == null) {
                direccionElectronica.setTelefonos(new TelefonosA());
            }
            // Entries of _descripciones may be null, which adds that number without a description.
            for (int i = 0; i < _telefonos.length; i++) {
                addTelefono(_telefonos[i], _descripciones[i]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public String[] getTelefonos() throws Exception {
        try {
            if (direccionElectronica.getTelefonos() == null) {
                return null;
            }
            // The array length is the group count at call time, and the values keep the list's
            // order.
            String[] telefonos = new String[direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().count()];
            for (int i = 0; i < telefonos.length; i++) {
                telefonos[i] = direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().getItem(i).getTelefono();
            }
            return telefonos;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void removeTelefono(String telefono) throws Exception {
        try {
            // Requires an existing telephone list and a non-null number; otherwise the null access
            // is rethrown as an Exception.
            int cont = direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().count();
            for (int i = 0; i < cont; i++) {
                if (telefono.equals(direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().getItem(i).getTelefono())) {
                    // Only the first matching entry is removed. The immediate return also keeps
                    // the loop from indexing the shortened list with the old cont.
                    direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().remove(i);

                    if (direccionElectronica.getTelefonos().getDireccionElectronicaType_Telefonos_Group().count() == 0) {
                        // Setting the container to null when it empties keeps the rule that no
                        // entries means null, so getTelefonos returns null again.
                        direccionElectronica.setTelefonos(null);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

///////////////Manejo de Faxes///////////////////////////
    public void addFax(String _fax, String _descripcion) throws Exception {
        // Same steps as addTelefono, applied to the fax list and its FaxesA container.
        try {
            if (direccionElectronica.getFaxes() == null) {
                direccionElectronica.setFaxes(new FaxesA());
            }
            DireccionElectronicaType_Faxes_Group faxes = new DireccionElectronicaType_Faxes_Group();

            faxes.setFax(_fax);
            if (_descripcion != null) {
                faxes.setDescripcion(new Descripcion());
                faxes.getDescripcion().getTipoCadenaMultiData().add();
                faxes.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add();
                faxes.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setText(_descripcion);
                faxes.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setIdioma("es-ES");
            }
            direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().add(faxes);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void setFaxes(String[] _faxes, String[] _descripciones) throws Exception {
        try {
            int faxCount = _faxes.length;
            int desCount = _descripciones.length;
            // Same length rule as setTelefonos: the exception fires before the existing faxes are
            // cleared.
            if ((faxCount != desCount)) {
                throw new Exception("Los parámetros deben tener la misma longitud");
            }

            if (direccionElectronica.getFaxes() != null) {
                direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().clear();
            }
            //crear el array con los faxes si no existe
            if (direccionElectronica.getFaxes() == null) {
                direccionElectronica.setFaxes(new FaxesA());
            }

            //añadir uno a uno los faxes.
            for (int i = 0; i < _faxes.length; i++) {
                addFax(_faxes[i], _descripciones[i]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public String[] getFaxes() throws Exception {
        try {
            if (direccionElectronica.getFaxes() == null) {
                return null;
            }
            String[] faxes = new String[direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().count()];
            // The count is re-read on each pass; it matches the array length because nothing
            // changes the list during the copy.
            for (int i = 0; i < direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().count(); i++) {
                faxes[i] = direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().getItem(i).getFax();
            }
            return faxes;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void removeFax(String fax) throws Exception {
        try {
            // As in removeTelefono, this needs an existing fax list, removes only the first equal
            // fax and sets the container to null when the last one goes.
            int cont = direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().count();
            for (int i = 0; i < cont; i++) {
                if (fax.equals(direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().getItem(i).getFax())) {
                    direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().remove(i);

                    if (direccionElectronica.getFaxes().getDireccionElectronicaType_Faxes_Group().count() == 0) {
                        direccionElectronica.setFaxes(null);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    //////////////////Manejo de Emails
    public void addEmail(String _email, String descripcion) throws Exception {
        // Appends one email group, creating EmailsA first if the element has none; a non-null
        // descripcion is stored as an es-ES CadenaMulti entry, like the telephone one.
        try {
            if (direccionElectronica.getEmails() == null) {
                direccionElectronica.setEmails(new EmailsA());
            }
            DireccionElectronicaType_Emails_Group emails = new DireccionElectronicaType_Emails_Group();

            emails.setEmail(_email);
            if (descripcion != null) {
                emails.setDescripcion(new Descripcion());
                emails.getDescripcion().getTipoCadenaMultiData().add();
                emails.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add();
                emails.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setText(descripcion);
                emails.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setIdioma("es-ES");
            }

            direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().add(emails);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void setEmails(String[] _emails, String[] _descripciones) throws Exception {
        try {
            int eCount = _emails.length;
            int desCount = _descripciones.length;
            // Mismatched lengths throw before the emails are touched; empty arrays leave an empty
            // but present list.
            if ((eCount != desCount)) {
                throw new Exception("Los parámetros deben tener la misma longitud");
            }

            if (direccionElectronica.getEmails() != null) {
                direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().clear();
            }

            if (direccionElectronica.getEmails() == null) {
                direccionElectronica.setEmails(new EmailsA());
            }
            for (int i = 0; i < _emails.length; i++) {
                addEmail(_emails[i], _descripciones[i]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Returns null, not an empty array, when the email container is unset.
     */
    public String[] getEmails() throws Exception {
        try {
            if (direccionElectronica.getEmails() == null) {
                return null;
            }
            String[] emails = new String[direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().count()];
            for (int i = 0; i < direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().count(); i++) {
                emails[i] = direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().getItem(i).getEmail();
            }
            return emails;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void removeEmail(String email) throws Exception {
        try {
            // Needs an existing email list; only the first exact, case-sensitive match is removed.
            int cont = direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().count();
            for (int i = 0; i < cont; i++) {
                if (email.equals(direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().getItem(i).getEmail())) {
                    direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().remove(i);

                    if (direccionElectronica.getEmails().getDireccionElectronicaType_Emails_Group().count() == 0) {
                        direccionElectronica.setEmails(null);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /////////////---------Manejo de Urls-------////////////////////////
    public void addWeb(String _webs, String descripcion) throws Exception {
        // Same scheme as addEmail for web addresses, with WebsA as the container.
        try {
            if (direccionElectronica.getWebs() == null) {
                direccionElectronica.setWebs(new WebsA());
            }
            DireccionElectronicaType_Webs_Group web = new DireccionElectronicaType_Webs_Group();

            web.setWeb(_webs);
            if (descripcion != null) {
                web.setDescripcion(new Descripcion());
                web.getDescripcion().getTipoCadenaMultiData().add();
                web.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add();
                web.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setText(descripcion);
                web.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setIdioma("es-ES");
            }
            direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().add(web);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void setWebs(String[] _webs, String[] _descripciones) throws Exception {
        try {
            int eCount = _webs.length;
            int desCount = _descripciones.length;
            if ((eCount != desCount)) {
                // Mismatched lengths throw before the existing webs are cleared.
                throw new Exception("Los par\ufffdmetros deben tener la misma longitud");
            }

            if (direccionElectronica.getWebs() != null) {
                direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().clear();
            }

            if (direccionElectronica.getWebs() == null) {
                direccionElectronica.setWebs(new WebsA());
            }
            for (int i = 0; i < _webs.length; i++) {
                addWeb(_webs[i], _descripciones[i]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public String[] getWebs() throws Exception {
        try {
            // Null here means no web list, which the constructor leaves unset when web is null and
            // which removeWeb restores after deleting the last entry.
            if (direccionElectronica.getWebs() == null) {
                return null;
            }
            String[] webs = new String[direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().count()];
            for (int i = 0; i < direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().count(); i++) {
                webs[i] = direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().getItem(i).getWeb();
            }
            return webs;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void removeWeb(String web) throws Exception {
        try {
            // Mirrors removeTelefono: requires a web list and a non-null web, removes the first
            // match and sets the container to null once it is empty.
            int cont = direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().count();
            for (int i = 0; i < cont; i++) {
                if (web.equals(direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().getItem(i).getWeb())) {
                    direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().remove(i);

                    if (direccionElectronica.getWebs().getDireccionElectronicaType_Webs_Group().count() == 0) {
                        direccionElectronica.setWebs(null);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
}
