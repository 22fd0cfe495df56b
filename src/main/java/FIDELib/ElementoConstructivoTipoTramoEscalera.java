/*
 * Holds the data of one stair flight type as a plain in-memory object, with stair flight
 * descriptive data and a flight type part beside the shared ones. Each part is a private field,
 * null at first, reached through a getter and setter that pass the same reference with no checks
 * or copies. The material reference is the only field with a validity pair, and it counts as
 * present whenever it is non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Stair flight type: descriptive data, classifications, material, property sets, representation and flight type. */
public class ElementoConstructivoTipoTramoEscalera extends XmlObject {

    private Clasificaciones clasificaciones;
    private DatosDescriptivosTramoEscalera datosDescriptivosTramoEscalera;
    private String id;
    /**
     * Null means the material reference is absent; isValidIdMaterial and setValidIdMaterial act
     * only on this field.
     */
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;
    private Representacion representacion;
    /**
     * Holds the flight type part; it stays null until setTipoTramoEscalera is called.
     */
    private TipoTramoEscalera tipoTramoEscalera;

    public ElementoConstructivoTipoTramoEscalera() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        // Keeps the given instance itself, so the caller and this object share it; null clears the
        // part.
        this.clasificaciones = value;
    }

    public DatosDescriptivosTramoEscalera getDatosDescriptivosTramoEscalera() {
        return datosDescriptivosTramoEscalera;
    }

    public void setDatosDescriptivosTramoEscalera(DatosDescriptivosTramoEscalera value) throws LtException {
        // Stores the descriptive data as given; nothing here checks it against the flight type.
        this.datosDescriptivosTramoEscalera = value;
    }

    public String getId() throws LtException {
        // Null until setId stores a value; this body does not raise the declared LtException.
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
        // Passing null has the same effect as setValidIdMaterial(false).
        this.idMaterial = value;
    }

    public void setValidIdMaterial(boolean valid) throws LtException {
        // False sets the field to null; true keeps a current value and turns only null into an
        // empty string. Example: from null, true stores "" and validity becomes true; from "M9",
        // true changes nothing.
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

    public TipoTramoEscalera getTipoTramoEscalera() {
        return tipoTramoEscalera;
    }

    public void setTipoTramoEscalera(TipoTramoEscalera value) throws LtException {
        // Stores the reference unchanged; null removes the flight type part.
        this.tipoTramoEscalera = value;
    }
}
