/*
 * Describes a material type made of a list of materials. Besides that list, it has the members it
 * shares with MaterialCapasTipo and MaterialSimpleTipo: classifications, descriptive data,
 * manufacturer, string id, trade identification, identifier, certifications, property sets, name
 * and representation. Each member is an independent reference with a plain getter and setter and
 * is null until set. No setter validates or links members, so they may be filled in any order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Material list type: its materials, classifications, descriptive data, manufacturer and property sets. */
public class MaterialListaTipo extends XmlObject {

    private Clasificaciones clasificaciones;
    private DatosDescriptivosMaterial datosDescriptivosMaterial;
    private Fabricante fabricante;
    /**
     * Plain string with no format or uniqueness check here; getId returns null until setId stores
     * a value.
     */
    private String id;
    /**
     * Multilingual trade name, held apart from nombre and identificador; each may be set without
     * the others.
     */
    private TipoCadenaMulti identificacionComercial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    /**
     * The member that sets this type apart from MaterialSimpleTipo; null until setListaMateriales
     * is called.
     */
    private ListaMateriales listaMateriales;
    private Nombre nombre;
    private Representacion representacion;

    public MaterialListaTipo() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public DatosDescriptivosMaterial getDatosDescriptivosMaterial() {
        return datosDescriptivosMaterial;
    }

    public void setDatosDescriptivosMaterial(DatosDescriptivosMaterial value) throws LtException {
        this.datosDescriptivosMaterial = value;
    }

    public Fabricante getFabricante() {
        return fabricante;
    }

    public void setFabricante(Fabricante value) throws LtException {
        this.fabricante = value;
    }

    public String getId() throws LtException {
        return id;
    }

    /**
     * Overwrites any earlier id; passing null leaves the type without one.
     */
    public void setId(String value) throws LtException {
        this.id = value;
    }

    public TipoCadenaMulti getIdentificacionComercial() {
        return identificacionComercial;
    }

    public void setIdentificacionComercial(TipoCadenaMulti value) throws LtException {
        this.identificacionComercial = value;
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

    public ListaMateriales getListaMateriales() {
        return listaMateriales;
    }

    /**
     * Replaces the whole list reference; entries of any earlier list are not merged in.
     */
    public void setListaMateriales(ListaMateriales value) throws LtException {
        this.listaMateriales = value;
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
     * Keeps the given reference rather than a copy, so later edits to that object show through
     * getRepresentacion.
     */
    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }
}
