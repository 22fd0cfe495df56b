/*
 * Holds a ramp's data for the XML object model as private fields. Each is reached through a getter
 * and setter pair that returns or stores the reference unchanged. Unlike the other element
 * classes, it has no element type id. It carries a composition, descriptive data, floor levels and
 * a ramp type object instead. Only the orientation has a presence test, a null check. Members read
 * as null until set, and nothing depends on call order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Ramp construction element: composition, descriptive data, floor levels, location and ramp type. */
public class ElementoConstructivoRampa extends XmlObject {

    /**
     * Composition of the ramp, held as its own object; this class neither builds nor inspects it.
     */
    private ComposicionRampa composicionRampa;
    private ControlCalidad controlCalidad;
    private DatosDescriptivosRampa datosDescriptivosRampa;
    private Descripcion descripcion;
    private String id;
    private IdentificadorType identificador;
    private LocalizacionObjeto localizacionObjeto;
    /**
     * Floor levels the ramp connects or sits on, held as a reference and returned as stored.
     */
    private NivelesPiso nivelesPiso;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    private TipoRampa tipoRampa;

    /**
     * Every member starts null, since no field has an initializer.
     */
    public ElementoConstructivoRampa() {
    }

    public ComposicionRampa getComposicionRampa() {
        return composicionRampa;
    }

    public void setComposicionRampa(ComposicionRampa value) throws LtException {
        this.composicionRampa = value;
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public DatosDescriptivosRampa getDatosDescriptivosRampa() {
        return datosDescriptivosRampa;
    }

    public void setDatosDescriptivosRampa(DatosDescriptivosRampa value) throws LtException {
        this.datosDescriptivosRampa = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Declares the checked LtException although the body only returns the field.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public LocalizacionObjeto getLocalizacionObjeto() {
        return localizacionObjeto;
    }

    public void setLocalizacionObjeto(LocalizacionObjeto value) throws LtException {
        this.localizacionObjeto = value;
    }

    public NivelesPiso getNivelesPiso() {
        return nivelesPiso;
    }

    public void setNivelesPiso(NivelesPiso value) throws LtException {
        this.nivelesPiso = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public IElementoConstructivoType_OrientacionObjeto getOrientacionObjeto() throws LtException {
        return orientacionObjeto;
    }

    /**
     * True for any non-null orientation. To clear it, call the setter with null; there is no
     * setValid toggle.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public TipoRampa getTipoRampa() {
        return tipoRampa;
    }

    public void setTipoRampa(TipoRampa value) throws LtException {
        this.tipoRampa = value;
    }
}
