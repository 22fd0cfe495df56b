/*
 * Holds the data of one opening type as a plain in-memory object, including an overhangs part that
 * the other element types here lack. Each part is a private field, null at first, reached through
 * a getter and setter that hand over the same reference without checks or copies. The material
 * reference alone has a validity pair, and its state is just whether the field is non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Opening type: classifications, material, certifications, property sets, representation and overhangs. */
public class ElementoConstructivoTipoHueco extends XmlObject {

    private Clasificaciones clasificaciones;
    private String id;
    /**
     * Null means no material reference; isValidIdMaterial and setValidIdMaterial act only on this
     * field.
     */
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;
    private Representacion representacion;
    /**
     * Holds the overhangs part; like the other parts it stays null until setSalientes is called.
     */
    private Salientes salientes;

    public ElementoConstructivoTipoHueco() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        // The stored object is the caller's own instance, so edits made to it later are visible
        // through the getter; null clears the part.
        this.clasificaciones = value;
    }

    public String getId() throws LtException {
        // Null until setId runs; this method itself never throws the declared LtException.
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    public boolean isValidIdMaterial() {
        return idMaterial != null;
    }

    public void setIdMaterial(String value) throws LtException {
        // Storing null here has the same result as setValidIdMaterial(false).
        this.idMaterial = value;
    }

    public void setValidIdMaterial(boolean valid) throws LtException {
        // False sets the field to null; true leaves a present value alone and turns only null into
        // an empty string. Example: with idMaterial "M3", true keeps "M3"; with null, true stores
        // "".
        if (!valid) {
            idMaterial = null;
        } else if (idMaterial == null) {
            idMaterial = "";
        }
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

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public Salientes getSalientes() {
        return salientes;
    }

    public void setSalientes(Salientes value) throws LtException {
        // Keeps the given Salientes reference unchanged; passing null removes the overhangs part.
        this.salientes = value;
    }
}
