/*
 * Describes one curtain-wall auxiliary component through six independent fields: description,
 * type, identifier, descriptive location, property-set list and a material referenced by an
 * identifier string. Each setter stores the reference as given, and only the material identifier
 * has presence helpers, isValidIdMaterial and setValidIdMaterial, which treat null as absent.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Component of the auxiliary structure of a curtain wall: type, material, location and property sets. */
public class ComponenteEstructuraAuxiliar extends XmlObject {

    private Descripcion descripcion;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private LocalizacionDescriptiva localizacionDescriptiva;
    private TipoComponente tipoComponente;

    public ComponenteEstructuraAuxiliar() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Returns the stored string, which is null until set or after setValidIdMaterial(false).
     */
    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    public boolean isValidIdMaterial() {
        return idMaterial != null;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
    }

    /**
     * Toggles presence without losing data: false sets null, true on a null field stores "", and
     * true on an existing value such as "M3" leaves it as is.
     */
    public void setValidIdMaterial(boolean valid) throws LtException {
        if (!valid) {
            idMaterial = null;
        } else if (idMaterial == null) {
            idMaterial = "";
        }
    }

    /**
     * The object fields, like this one, start null and are returned as the same reference given to
     * the setter.
     */
    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public LocalizacionDescriptiva getLocalizacionDescriptiva() {
        return localizacionDescriptiva;
    }

    public void setLocalizacionDescriptiva(LocalizacionDescriptiva value) throws LtException {
        this.localizacionDescriptiva = value;
    }

    public TipoComponente getTipoComponente() {
        return tipoComponente;
    }

    public void setTipoComponente(TipoComponente value) throws LtException {
        this.tipoComponente = value;
    }
}
