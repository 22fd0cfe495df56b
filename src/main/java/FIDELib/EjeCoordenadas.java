/*
 * Defines a coordinate axis system from an origin location, a reference direction and a Z axis,
 * plus an id. Each part is a separate reference that starts null and is stored as given. No check
 * is made that the two direction vectors are perpendicular or non-zero.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Coordinate axis system: location, reference direction and Z axis. */
public class EjeCoordenadas extends XmlObject {

    /**
     * Each direction wraps its own VectorDireccion, so the reference direction and the Z axis are
     * held as independent objects.
     */
    private DireccionReferencia direccionReferencia;
    private EjeZ ejeZ;
    private String id;
    /**
     * Holds the origin of the axis system; it is null until setLocalizacion is called.
     */
    private Localizacion localizacion;

    public EjeCoordenadas() {
    }

    public DireccionReferencia getDireccionReferencia() {
        return direccionReferencia;
    }

    public void setDireccionReferencia(DireccionReferencia value) throws LtException {
        this.direccionReferencia = value;
    }

    public EjeZ getEjeZ() {
        return ejeZ;
    }

    public void setEjeZ(EjeZ value) throws LtException {
        this.ejeZ = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Localizacion getLocalizacion() {
        return localizacion;
    }

    public void setLocalizacion(Localizacion value) throws LtException {
        this.localizacion = value;
    }
}
