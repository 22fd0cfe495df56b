/*
 * Keeps the data of an evaporative cooler type as nine references, each with a getter and a
 * setter. Setters store the argument as it is, with no checks, so null, empty or repeated ids are
 * all accepted. Getters return that same reference. Fields start null, and the cooler kind enum is
 * stored apart from the user-defined type string, with nothing linking the two.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Evaporative cooler type: classifications, material, certifications and property sets. */
public class ElementoTipoEnfriadorEvaporativo extends XmlObject {

    private Clasificaciones clasificaciones;
    private String id;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    private String tipoDefUsuario;
    /**
     * The type name is used exactly as declared. The enum's constants are the direct, indirect and
     * combined kinds plus Defusuario and Nodefinido.
     */
    private ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo tipoEnfriadorEvaporativo;

    public ElementoTipoEnfriadorEvaporativo() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public String getId() throws LtException {
        return id;
    }

    /**
     * The id is kept as given, with no format or uniqueness check.
     */
    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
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

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * This is true for any non-null value, including "". Storing null makes it false, and the
     * cooler kind is never read here.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }

    /**
     * The getter declares LtException but only returns the field.
     */
    public ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo getTipoEnfriadorEvaporativo() throws LtException {
        return tipoEnfriadorEvaporativo;
    }

    public void setTipoEnfriadorEvaporativo(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo value) throws LtException {
        this.tipoEnfriadorEvaporativo = value;
    }
}
