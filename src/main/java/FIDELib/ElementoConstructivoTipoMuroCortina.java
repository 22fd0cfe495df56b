/*
 * Holds the data of one curtain wall type as a plain in-memory object. Beside the parts the other
 * element types share, it carries composition, description, element distribution and manufacturer
 * parts. Each part is a private field, null at first, reached through a getter and setter that
 * pass the same reference in and out with no checks or copies. The material reference is the only
 * field with a validity pair, and it counts as present whenever it is non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Curtain wall type: composition, element spacing, manufacturer, classifications, material and property sets. */
public class ElementoConstructivoTipoMuroCortina extends XmlObject {

    private Clasificaciones clasificaciones;
    /**
     * Holds the composition part; like every other field here, it reads as null until its setter
     * is called.
     */
    private Composicion composicion;
    private Descripcion descripcion;
    private DistribucionElementos distribucionElementos;
    private Fabricante fabricante;
    private String id;
    /**
     * Null means no material reference; isValidIdMaterial and setValidIdMaterial read and change
     * only this field.
     */
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;
    private Representacion representacion;

    public ElementoConstructivoTipoMuroCortina() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        // Keeps the caller's object, so later edits to it show through getClasificaciones; null
        // clears the part.
        this.clasificaciones = value;
    }

    public Composicion getComposicion() {
        return composicion;
    }

    public void setComposicion(Composicion value) throws LtException {
        // The Composicion instance is shared with the caller rather than copied; null removes it.
        this.composicion = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public DistribucionElementos getDistribucionElementos() {
        return distribucionElementos;
    }

    public void setDistribucionElementos(DistribucionElementos value) throws LtException {
        // Stores the distribution part as given; nothing here checks it against the composition.
        this.distribucionElementos = value;
    }

    public Fabricante getFabricante() {
        return fabricante;
    }

    public void setFabricante(Fabricante value) throws LtException {
        this.fabricante = value;
    }

    public String getId() throws LtException {
        // Null until setId runs; this body never raises the declared LtException.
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
        // Passing null here leaves isValidIdMaterial returning false.
        this.idMaterial = value;
    }

    public void setValidIdMaterial(boolean valid) throws LtException {
        // False clears the field; true keeps any current value and replaces only null with an
        // empty string. Example: from null, true stores "" and validity becomes true; from "M5",
        // true changes nothing while false gives null.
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
}
