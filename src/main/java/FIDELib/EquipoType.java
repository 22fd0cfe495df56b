/*
 * Describes one equipment item placed in a room, with optional descriptive fields and a
 * reservaEspacio flag; its type and room are referred to by string ids. Object and string fields
 * start null and simply store what is set. The flag is the one field with a presence check: its
 * getter throws when the flag was never set, so callers test isValidReservaEspacio first.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Equipment item: its type, room, location and space reservation. */
public class EquipoType extends XmlObject {

    private Descripcion descripcion;
    private String id;
    private String idEquipoTipo;
    private String idRecinto;
    private IdentificadorType identificador;
    private LocalizacionDescriptiva localizacionDescriptiva;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    /**
     * Boxed so that null can mean "not set", which a primitive boolean could not express.
     */
    private Boolean reservaEspacio;

    public EquipoType() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdEquipoTipo() throws LtException {
        return idEquipoTipo;
    }

    public void setIdEquipoTipo(String value) throws LtException {
        this.idEquipoTipo = value;
    }

    public String getIdRecinto() throws LtException {
        return idRecinto;
    }

    public void setIdRecinto(String value) throws LtException {
        this.idRecinto = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public LocalizacionDescriptiva getLocalizacionDescriptiva() {
        return localizacionDescriptiva;
    }

    public void setLocalizacionDescriptiva(LocalizacionDescriptiva value) throws LtException {
        this.localizacionDescriptiva = value;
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

    /**
     * Throws LtInvalidStateException instead of failing on unboxing when the flag was never set.
     * For example, a new EquipoType throws here, but after setReservaEspacio(false) this returns
     * false.
     */
    public boolean getReservaEspacio() throws LtException {
        if (reservaEspacio == null) {
            throw new LtInvalidStateException("ReservaEspacio is not set");
        }
        return reservaEspacio;
    }

    /**
     * True once any value, true or false, has been set; a new object reports false.
     */
    public boolean isValidReservaEspacio() {
        return reservaEspacio != null;
    }

    /**
     * Takes a primitive, so this method can set the flag but never return it to unset.
     */
    public void setReservaEspacio(boolean value) throws LtException {
        this.reservaEspacio = value;
    }
}
