/*
 * Describes a conditioned zone through eight independent fields: its id, name and description
 * objects, the id of its conditioning system, room and terminal-unit lists, design parameters and
 * a zone type. The conditioning system is linked by an id string rather than an object, the same
 * id-link pattern CCInstalacionVentilacion uses, so reaching the system needs a separate lookup.
 * All fields start null, and the setters store references without checks.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Conditioned zone: conditioning system, rooms, terminal units, design parameters and zone type. */
public class ZonaClimatizacionType extends XmlObject {

    private TipoCadenaMulti descripcion;
    /**
     * The zone's own id, which is separate from idSistemaClimatizacion below.
     */
    private String id;
    /**
     * Only the id of the conditioning system is stored; nothing here checks that a system with
     * this id exists.
     */
    private String idSistemaClimatizacion;
    private ListaRecintos listaRecintos;
    /**
     * Null until set, unlike the final collections in the list classes, so callers must create and
     * assign it before adding terminal units.
     */
    private ListaUnidadesTerminalesA listaUnidadesTerminales;
    private TipoCadenaMulti nombre;
    private ParametrosDisenyoZonaClimatizacionA parametrosDisenyoZonaClimatizacion;
    private TipoZonaClimatizacionA tipoZonaClimatizacion;

    public ZonaClimatizacionType() {
    }

    public TipoCadenaMulti getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(TipoCadenaMulti value) throws LtException {
        this.descripcion = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdSistemaClimatizacion() throws LtException {
        return idSistemaClimatizacion;
    }

    public void setIdSistemaClimatizacion(String value) throws LtException {
        this.idSistemaClimatizacion = value;
    }

    public ListaRecintos getListaRecintos() {
        return listaRecintos;
    }

    public void setListaRecintos(ListaRecintos value) throws LtException {
        this.listaRecintos = value;
    }

    public ListaUnidadesTerminalesA getListaUnidadesTerminales() {
        return listaUnidadesTerminales;
    }

    public void setListaUnidadesTerminales(ListaUnidadesTerminalesA value) throws LtException {
        this.listaUnidadesTerminales = value;
    }

    public TipoCadenaMulti getNombre() {
        return nombre;
    }

    public void setNombre(TipoCadenaMulti value) throws LtException {
        this.nombre = value;
    }

    public ParametrosDisenyoZonaClimatizacionA getParametrosDisenyoZonaClimatizacion() {
        return parametrosDisenyoZonaClimatizacion;
    }

    public void setParametrosDisenyoZonaClimatizacion(ParametrosDisenyoZonaClimatizacionA value) throws LtException {
        this.parametrosDisenyoZonaClimatizacion = value;
    }

    public TipoZonaClimatizacionA getTipoZonaClimatizacion() {
        return tipoZonaClimatizacion;
    }

    public void setTipoZonaClimatizacion(TipoZonaClimatizacionA value) throws LtException {
        this.tipoZonaClimatizacion = value;
    }
}
