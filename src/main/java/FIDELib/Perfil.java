/*
 * Describes a frame profile by a material id, a thermal break flag, certifications and property
 * sets. Only the material id can be checked for presence and toggled on or off. The other
 * references start null and the flag starts false.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Profile of a frame: material, thermal break, certifications and property sets. */
public class Perfil extends XmlObject {

    private String idMaterial;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    /**
     * Primitive, so a new profile reads as having no thermal break until set.
     */
    private boolean rupturaPuenteTermico;

    public Perfil() {
    }

    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    /**
     * True whenever the id is non-null, including after setValidIdMaterial(true) left an empty
     * string.
     */
    public boolean isValidIdMaterial() {
        return idMaterial != null;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
    }

    /**
     * False clears the id to null. True keeps an existing id, or sets an empty string if it was
     * null. For example, null then true gives "", while "M1" then true stays "M1".
     */
    public void setValidIdMaterial(boolean valid) throws LtException {
        if (!valid) {
            idMaterial = null;
        } else if (idMaterial == null) {
            idMaterial = "";
        }
    }

    public ListaCertificaciones getListaCertificaciones() {
        return listaCertificaciones;
    }

    public void setListaCertificaciones(ListaCertificaciones value) throws LtException {
        this.listaCertificaciones = value;
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public boolean getRupturaPuenteTermico() throws LtException {
        return rupturaPuenteTermico;
    }

    public void setRupturaPuenteTermico(boolean value) throws LtException {
        this.rupturaPuenteTermico = value;
    }
}
