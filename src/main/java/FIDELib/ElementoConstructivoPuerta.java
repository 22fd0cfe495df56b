/*
 * Holds a door's data for the XML object model as private fields, each exposed by a getter and
 * setter pair that simply returns or stores the given reference. Beside the shared members it
 * carries fitting, a setback value and a finish type. The orientation and the setback are optional
 * and are tested for presence by null checks. Neither has a setValid toggle, so they are cleared
 * by setting null. Unset members read as null, and no call order is required.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Door construction element: fitting, quality control, type, location, orientation, setback and finish. */
public class ElementoConstructivoPuerta extends XmlObject {

    private Colocacion colocacion;
    private ControlCalidad controlCalidad;
    private Descripcion descripcion;
    private String id;
    private String idElementoConstructivoTipo;
    private IdentificadorType identificador;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    /**
     * Setback is kept as a string, so the class does no numeric parsing or range checking of it.
     */
    private String retranqueo;
    private TipoAcabadoCierre tipoAcabadoCierre;

    /**
     * No field initializers: every member, setback included, starts null.
     */
    public ElementoConstructivoPuerta() {
    }

    public Colocacion getColocacion() {
        return colocacion;
    }

    public void setColocacion(Colocacion value) throws LtException {
        this.colocacion = value;
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Declares LtException though the body only returns the field; callers must still handle it.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdElementoConstructivoTipo() throws LtException {
        return idElementoConstructivoTipo;
    }

    public void setIdElementoConstructivoTipo(String value) throws LtException {
        this.idElementoConstructivoTipo = value;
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
     * True whenever an orientation object has been stored and not later replaced with null.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public String getRetranqueo() throws LtException {
        return retranqueo;
    }

    /**
     * Presence test for the setback: any non-null string, even an empty one, counts as present.
     */
    public boolean isValidRetranqueo() {
        return retranqueo != null;
    }

    /**
     * Passing null removes the setback, and isValidRetranqueo() then returns false.
     */
    public void setRetranqueo(String value) throws LtException {
        this.retranqueo = value;
    }

    public TipoAcabadoCierre getTipoAcabadoCierre() {
        return tipoAcabadoCierre;
    }

    public void setTipoAcabadoCierre(TipoAcabadoCierre value) throws LtException {
        this.tipoAcabadoCierre = value;
    }
}
