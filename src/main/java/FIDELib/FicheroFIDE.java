/*
 * Serves as the top-level container of a whole data file: a version string, a building descriptor
 * and one optional collection object per kind of content, such as agents, materials, element
 * types, installations, equipment, geometric entities, control units and certificates. Each field
 * starts null and is read and replaced independently through its getter and setter, with no checks
 * and no cross-links. A new object therefore represents an empty file until the caller sets the
 * parts it needs. Ids held inside the collections are not resolved or checked against each other
 * here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** FIDE file root: version and the collections of agents, materials, elements, installations, equipment, geometry, certificates... */
public class FicheroFIDE extends XmlObject {

    /**
     * Each field holds a single collection object; setting one replaces that entire collection at
     * once.
     */
    private ColeccionAccionesControl coleccionAccionesControl;
    private ColeccionAgentes coleccionAgentes;
    private ColeccionCertificados coleccionCertificados;
    private ColeccionComponentesInstalaciones coleccionComponentesInstalaciones;
    private ColeccionEjesCoordenadas coleccionEjesCoordenadas;
    private ColeccionElementosAuxiliares coleccionElementosAuxiliares;
    private ColeccionElementosConstructivos coleccionElementosConstructivos;
    private ColeccionElementosInstalacionTipo coleccionElementosInstalacionTipo;
    private ColeccionEntidadesGeometricas coleccionEntidadesGeometricas;
    private ColeccionEquipos coleccionEquipos;
    private ColeccionFormasProductos coleccionFormasProductos;
    private ColeccionInstalaciones coleccionInstalaciones;
    private ColeccionMateriales coleccionMateriales;
    private ColeccionTiposElementosAuxiliares coleccionTiposElementosAuxiliares;
    private ColeccionTiposElementosConstructivos coleccionTiposElementosConstructivos;
    private ColeccionTiposEquipos coleccionTiposEquipos;
    private ColeccionTiposMaterial coleccionTiposMaterial;
    private ColeccionUnidadesControl coleccionUnidadesControl;
    private ColeccionesPropiedadesProyecto coleccionesPropiedadesProyecto;
    private DescriptorEdificacion descriptorEdificacion;
    private String version;

    /**
     * Leaves every collection, the descriptor and the version null.
     */
    public FicheroFIDE() {
    }

    /**
     * Returns null when no control actions collection was set; callers must check before reading
     * from it.
     */
    public ColeccionAccionesControl getColeccionAccionesControl() {
        return coleccionAccionesControl;
    }

    public void setColeccionAccionesControl(ColeccionAccionesControl value) throws LtException {
        this.coleccionAccionesControl = value;
    }

    public ColeccionAgentes getColeccionAgentes() {
        return coleccionAgentes;
    }

    /**
     * Replaces the agents collection as a whole; the previous object is dropped, not merged.
     */
    public void setColeccionAgentes(ColeccionAgentes value) throws LtException {
        this.coleccionAgentes = value;
    }

    public ColeccionCertificados getColeccionCertificados() {
        return coleccionCertificados;
    }

    public void setColeccionCertificados(ColeccionCertificados value) throws LtException {
        this.coleccionCertificados = value;
    }

    /**
     * Installation components have their own field, set independently of the installations
     * collection and of the installation element types.
     */
    public ColeccionComponentesInstalaciones getColeccionComponentesInstalaciones() {
        return coleccionComponentesInstalaciones;
    }

    public void setColeccionComponentesInstalaciones(ColeccionComponentesInstalaciones value) throws LtException {
        this.coleccionComponentesInstalaciones = value;
    }

    public ColeccionEjesCoordenadas getColeccionEjesCoordenadas() {
        return coleccionEjesCoordenadas;
    }

    public void setColeccionEjesCoordenadas(ColeccionEjesCoordenadas value) throws LtException {
        this.coleccionEjesCoordenadas = value;
    }

    public ColeccionElementosAuxiliares getColeccionElementosAuxiliares() {
        return coleccionElementosAuxiliares;
    }

    public void setColeccionElementosAuxiliares(ColeccionElementosAuxiliares value) throws LtException {
        this.coleccionElementosAuxiliares = value;
    }

    /**
     * Construction elements and their types sit in separate fields, each set on its own with no
     * check that they match.
     */
    public ColeccionElementosConstructivos getColeccionElementosConstructivos() {
        return coleccionElementosConstructivos;
    }

    public void setColeccionElementosConstructivos(ColeccionElementosConstructivos value) throws LtException {
        this.coleccionElementosConstructivos = value;
    }

    public ColeccionElementosInstalacionTipo getColeccionElementosInstalacionTipo() {
        return coleccionElementosInstalacionTipo;
    }

    public void setColeccionElementosInstalacionTipo(ColeccionElementosInstalacionTipo value) throws LtException {
        this.coleccionElementosInstalacionTipo = value;
    }

    /**
     * Geometric entities and coordinate axes are stored in separate fields; nothing here ties one
     * to the other.
     */
    public ColeccionEntidadesGeometricas getColeccionEntidadesGeometricas() {
        return coleccionEntidadesGeometricas;
    }

    public void setColeccionEntidadesGeometricas(ColeccionEntidadesGeometricas value) throws LtException {
        this.coleccionEntidadesGeometricas = value;
    }

    public ColeccionEquipos getColeccionEquipos() {
        return coleccionEquipos;
    }

    public void setColeccionEquipos(ColeccionEquipos value) throws LtException {
        this.coleccionEquipos = value;
    }

    public ColeccionFormasProductos getColeccionFormasProductos() {
        return coleccionFormasProductos;
    }

    public void setColeccionFormasProductos(ColeccionFormasProductos value) throws LtException {
        this.coleccionFormasProductos = value;
    }

    /**
     * Returns the installations collection itself, so changes made to it show up in this file
     * object.
     */
    public ColeccionInstalaciones getColeccionInstalaciones() {
        return coleccionInstalaciones;
    }

    public void setColeccionInstalaciones(ColeccionInstalaciones value) throws LtException {
        this.coleccionInstalaciones = value;
    }

    /**
     * Materials and material types are separate collections; setting one leaves the other
     * unchanged.
     */
    public ColeccionMateriales getColeccionMateriales() {
        return coleccionMateriales;
    }

    public void setColeccionMateriales(ColeccionMateriales value) throws LtException {
        this.coleccionMateriales = value;
    }

    public ColeccionTiposElementosAuxiliares getColeccionTiposElementosAuxiliares() {
        return coleccionTiposElementosAuxiliares;
    }

    public void setColeccionTiposElementosAuxiliares(ColeccionTiposElementosAuxiliares value) throws LtException {
        this.coleccionTiposElementosAuxiliares = value;
    }

    public ColeccionTiposElementosConstructivos getColeccionTiposElementosConstructivos() {
        return coleccionTiposElementosConstructivos;
    }

    public void setColeccionTiposElementosConstructivos(ColeccionTiposElementosConstructivos value) throws LtException {
        this.coleccionTiposElementosConstructivos = value;
    }

    /**
     * Equipment types and equipment items are kept in separate fields; nothing here links or
     * validates them.
     */
    public ColeccionTiposEquipos getColeccionTiposEquipos() {
        return coleccionTiposEquipos;
    }

    public void setColeccionTiposEquipos(ColeccionTiposEquipos value) throws LtException {
        this.coleccionTiposEquipos = value;
    }

    public ColeccionTiposMaterial getColeccionTiposMaterial() {
        return coleccionTiposMaterial;
    }

    public void setColeccionTiposMaterial(ColeccionTiposMaterial value) throws LtException {
        this.coleccionTiposMaterial = value;
    }

    public ColeccionUnidadesControl getColeccionUnidadesControl() {
        return coleccionUnidadesControl;
    }

    /**
     * Null is accepted and clears the control units collection.
     */
    public void setColeccionUnidadesControl(ColeccionUnidadesControl value) throws LtException {
        this.coleccionUnidadesControl = value;
    }

    /**
     * The project property collections live in one object, kept apart from the other collections.
     */
    public ColeccionesPropiedadesProyecto getColeccionesPropiedadesProyecto() {
        return coleccionesPropiedadesProyecto;
    }

    public void setColeccionesPropiedadesProyecto(ColeccionesPropiedadesProyecto value) throws LtException {
        this.coleccionesPropiedadesProyecto = value;
    }

    /**
     * Returns the building descriptor, or null if none was set.
     */
    public DescriptorEdificacion getDescriptorEdificacion() {
        return descriptorEdificacion;
    }

    public void setDescriptorEdificacion(DescriptorEdificacion value) throws LtException {
        this.descriptorEdificacion = value;
    }

    /**
     * Returns the version string as stored, or null until setVersion is called.
     */
    public String getVersion() throws LtException {
        return version;
    }

    /**
     * Stores any string, including null or empty; no version format is checked.
     */
    public void setVersion(String value) throws LtException {
        this.version = value;
    }
}
