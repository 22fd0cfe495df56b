/*
 * Wraps a FIDELib Direccion document and reaches its postal and electronic parts through the
 * CCDireccionPostal and CCDireccionElectronica wrappers. Setters take either loose field values,
 * which are first turned into a new wrapper, or a ready wrapper, and store the library object that
 * wrapper holds into the document. Getters build a fresh wrapper around the element now in the
 * document, or return null when that part is unset. Each method rethrows any failure as a plain
 * Exception carrying only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Direccion;
import FIDELib.DireccionPostalType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

//Esta clase controla un documento Direccion, en el que se recogen
//todos los datos de una dirección postal y electrónica
public class CCDireccion {

    /**
     * The document that every method reads and writes; setDireccion replaces it as a whole.
     */
    private Direccion direccion;

    public CCDireccion() {
        direccion = new Direccion();
        try {
            // The "i" prefix makes the id start with a letter, whatever the first UUID character
            // is, as XML ids require.
            direccion.setId("i" + java.util.UUID.randomUUID().toString());
        } catch (LtException e) {
        	e.printStackTrace();
        }
    }

    protected Direccion getDireccion() throws Exception {
        Direccion mDireccion;
        try {
            mDireccion = direccion;
            return mDireccion;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    protected void setDireccion(Direccion mDireccion) throws Exception {
        try {
            this.direccion = mDireccion;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Replaces any existing postal part with a new one built from the given fields.
     */
    public void setDireccionPostal(String calle, int numero, String localidad, String codPostal, String provincia, String region, String codPais) throws Exception {
        try {
            CCDireccionPostal dirpostal;
            dirpostal = new CCDireccionPostal(calle, numero, localidad, codPostal, provincia, region, codPais);
            this.direccion.setDireccionPostal(dirpostal.getDireccionPostal());
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void setDireccionPostal(CCDireccionPostal dirpostal) throws Exception {
        try {
            if (getDireccion().getDireccionPostal() == null) {
                getDireccion().setDireccionPostal(new DireccionPostalType());
            }
            getDireccion().setDireccionPostal(dirpostal.getDireccionPostal());
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * A new wrapper is built on each call; null means the document has no postal part yet.
     */
    public CCDireccionPostal getDireccionPostal() throws Exception {
        try {
            if (direccion.getDireccionPostal() == null) {
                return null;
            }
            CCDireccionPostal dirPost = new CCDireccionPostal();
            dirPost.setDireccionPostal(getDireccion().getDireccionPostal());
            return dirPost;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void setDireccionElectronica(CCDireccionElectronica direlectronica) throws Exception {
        try {
            getDireccion().setDireccionElectronica(direlectronica.getDireccionElectronica());
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void setDireccionElectronica(String telefono, String fax, String email, String web) throws Exception {
        try {
            CCDireccionElectronica dirElec;
            dirElec = new CCDireccionElectronica(telefono, fax, email, web);
            getDireccion().setDireccionElectronica(dirElec.getDireccionElectronica());
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * As with getDireccionPostal, this returns null when the part is unset. Otherwise the wrapper
     * is handed the document's own element, so changes made through it, such as addTelefono, alter
     * this document.
     */
    public CCDireccionElectronica getDireccionElectronica() throws Exception {
        try {
            if (direccion.getDireccionElectronica() == null) {
                return null;
            }
            CCDireccionElectronica dirElec = new CCDireccionElectronica();
            dirElec.setDireccionElectronica(getDireccion().getDireccionElectronica());
            return dirElec;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
}
