/*
 * Groups the data of one amenity as optional references: descriptive data, description, a string
 * id, a structured identifier, construction elements, location, name and representation. Each
 * starts null, each getter hands back the stored reference, and each setter replaces it without
 * checks, so nothing ties the fields together.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Amenity of a site: descriptive data, construction elements, location and representation. */
public class Equipamiento extends XmlObject {

    private DatosDescriptivosEquipamiento datosDescriptivosEquipamiento;
    private Descripcion descripcion;
    /**
     * Plain string id, distinct from the structured identificador field; neither is checked for
     * format or uniqueness here.
     */
    private String id;
    private IdentificadorType identificador;
    private ListaElementosConstructivos listaElementosConstructivos;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private Representacion representacion;

    /**
     * Creates an empty amenity with all fields null.
     */
    public Equipamiento() {
    }

    public DatosDescriptivosEquipamiento getDatosDescriptivosEquipamiento() {
        return datosDescriptivosEquipamiento;
    }

    public void setDatosDescriptivosEquipamiento(DatosDescriptivosEquipamiento value) throws LtException {
        this.datosDescriptivosEquipamiento = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Returns null until setId has been called.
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

    public ListaElementosConstructivos getListaElementosConstructivos() {
        return listaElementosConstructivos;
    }

    /**
     * Stores the list object by reference, so later changes to that object are seen through this
     * instance.
     */
    public void setListaElementosConstructivos(ListaElementosConstructivos value) throws LtException {
        this.listaElementosConstructivos = value;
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

    public Representacion getRepresentacion() {
        return representacion;
    }

    /**
     * Passing null removes the representation.
     */
    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }
}
