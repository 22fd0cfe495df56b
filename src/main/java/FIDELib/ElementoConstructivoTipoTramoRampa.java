/*
 * Holds the data of one ramp flight type as a plain in-memory object, with ramp flight descriptive
 * data and a flight type part beside the shared ones. Every part is a private field that begins
 * null and is read and written through a getter and setter sharing one reference, without
 * validation or copying. Only the material reference has a validity pair, and that validity is
 * simply whether the field is non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Ramp flight type: descriptive data, classifications, material, property sets, representation and flight type. */
public class ElementoConstructivoTipoTramoRampa extends XmlObject {

    private Clasificaciones clasificaciones;
    private DatosDescriptivosTramoRampa datosDescriptivosTramoRampa;
    private String id;
    /**
     * Null stands for no material reference; the validity methods below read and toggle this field
     * directly.
     */
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;
    private Representacion representacion;
    /**
     * Holds the flight type part; like every field here, it reads as null until its setter is
     * called.
     */
    private TipoTramoRampa tipoTramoRampa;

    public ElementoConstructivoTipoTramoRampa() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        // Stores the caller's object, so later changes to it are visible through the getter; null
        // removes the part.
        this.clasificaciones = value;
    }

    public DatosDescriptivosTramoRampa getDatosDescriptivosTramoRampa() {
        return datosDescriptivosTramoRampa;
    }

    public void setDatosDescriptivosTramoRampa(DatosDescriptivosTramoRampa value) throws LtException {
        // Keeps the descriptive data as given; no consistency with the flight type is checked
        // here.
        this.datosDescriptivosTramoRampa = value;
    }

    public String getId() throws LtException {
        // Returns null when setId was never called; this method never throws the declared
        // LtException.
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
        // A null argument leaves isValidIdMaterial returning false.
        this.idMaterial = value;
    }

    public void setValidIdMaterial(boolean valid) throws LtException {
        // False clears any value; true keeps a present value and fills only a null field with an
        // empty string. Example: after setIdMaterial("M10"), true keeps "M10" and false gives
        // null.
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

    public TipoTramoRampa getTipoTramoRampa() {
        return tipoTramoRampa;
    }

    public void setTipoTramoRampa(TipoTramoRampa value) throws LtException {
        // Keeps the given reference; null clears the flight type part.
        this.tipoTramoRampa = value;
    }
}
