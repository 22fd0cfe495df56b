/*
 * Bundles four optional parts of a building description. Each part has a plain getter and setter
 * with no validation. Unset parts read back as null, and the setters keep the caller's object
 * itself, so changes to it afterwards are visible here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptor of a building work: site address, spatial organisation, promotion title and use zones. */
public class DescriptorEdificacion extends XmlObject {

    /**
     * All four fields start null. A reader of this object must expect any of them to be absent.
     */
    private DireccionObra direccionObra;
    private OrganizacionEspacial organizacionEspacial;
    private TituloPromocion tituloPromocion;
    private ZonasSegunUso zonasSegunUso;

    public DescriptorEdificacion() {
    }

    public DireccionObra getDireccionObra() {
        return direccionObra;
    }

    public void setDireccionObra(DireccionObra value) throws LtException {
        this.direccionObra = value;
    }

    public OrganizacionEspacial getOrganizacionEspacial() {
        return organizacionEspacial;
    }

    public void setOrganizacionEspacial(OrganizacionEspacial value) throws LtException {
        this.organizacionEspacial = value;
    }

    public TituloPromocion getTituloPromocion() {
        return tituloPromocion;
    }

    public void setTituloPromocion(TituloPromocion value) throws LtException {
        this.tituloPromocion = value;
    }

    public ZonasSegunUso getZonasSegunUso() {
        return zonasSegunUso;
    }

    /**
     * Replaces any earlier value. Passing null clears the zones.
     */
    public void setZonasSegunUso(ZonasSegunUso value) throws LtException {
        this.zonasSegunUso = value;
    }
}
