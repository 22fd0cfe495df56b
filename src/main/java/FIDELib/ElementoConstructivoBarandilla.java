/*
 * Holds the data of one railing element as plain fields under the library's XmlObject base. It
 * groups quality control, descriptive data, id strings for itself, its property set and its type
 * element, an identifier, a location, a name, an orientation and a representation. Callers fill it
 * through the setters in any order and read it back through the getters, and no method depends on
 * another having run first. Fields start null, and setters store the passed reference without
 * copying or validating it, so later changes to that object show through the getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Railing construction element: quality control, descriptive data, type, location and orientation. */
public class ElementoConstructivoBarandilla extends XmlObject {

    private ControlCalidad controlCalidad;
    private DatosDescriptivosBarandilla datosDescriptivosBarandilla;
    private Descripcion descripcion;
    private String id;
    /**
     * These two ids point to a property set and to a type element as plain strings. Nothing here
     * checks that they match any existing object.
     */
    private String idConjuntoPropiedades;
    private String idElementoConstructivoTipo;
    private IdentificadorType identificador;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    private Representacion representacion;

    public ElementoConstructivoBarandilla() {
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public DatosDescriptivosBarandilla getDatosDescriptivosBarandilla() {
        return datosDescriptivosBarandilla;
    }

    public void setDatosDescriptivosBarandilla(DatosDescriptivosBarandilla value) throws LtException {
        this.datosDescriptivosBarandilla = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Declares LtException like the other id getters, but only returns the field, which is null if
     * setId was never called.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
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
     * Reports presence only. It returns true once a non-null orientation is set and false again
     * after setOrientacionObjeto(null). No other field in this class has such a check.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }
}
