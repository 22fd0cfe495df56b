/*
 * Holds the data of one site as independent object references: composition, descriptive data,
 * works dates, identifiers, name, two location objects, a representation and a global coordinate
 * system. Every getter returns the stored reference unchanged, and every setter overwrites it with
 * whatever is passed, null included, with no checks or side effects. Fields start null, and
 * because no field is derived from another, they may be set in any order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Site: composition, descriptive data, works dates, location, representation and coordinate system. */
public class Sitio extends XmlObject {

    private ComposicionSitio composicionSitio;
    private DatosDescriptivosSitio datosDescriptivosSitio;
    private FechasObra fechasObra;
    private String id;
    private IdentificadorType identificador;
    /**
     * Two separate location holders, one of the general object type and one specific to the site;
     * each has its own getter and setter, and neither is filled from the other.
     */
    private LocalizacionObjeto localizacionObjeto;
    private LocalizacionSitio localizacionSitio;
    private Nombre nombre;
    private Representacion representacion;
    /**
     * The global coordinate system is stored like the other fields, with no conversion or check on
     * its contents.
     */
    private SistemaDeCoordenadasGlobalType sistemaDeCoordenadasGlobal;

    public Sitio() {
    }

    public ComposicionSitio getComposicionSitio() {
        return composicionSitio;
    }

    public void setComposicionSitio(ComposicionSitio value) throws LtException {
        this.composicionSitio = value;
    }

    public DatosDescriptivosSitio getDatosDescriptivosSitio() {
        return datosDescriptivosSitio;
    }

    public void setDatosDescriptivosSitio(DatosDescriptivosSitio value) throws LtException {
        this.datosDescriptivosSitio = value;
    }

    public FechasObra getFechasObra() {
        return fechasObra;
    }

    public void setFechasObra(FechasObra value) throws LtException {
        this.fechasObra = value;
    }

    public String getId() throws LtException {
        return id;
    }

    /**
     * Stores the given string as is; null clears the id, and this body never raises the declared
     * LtException.
     */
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

    public LocalizacionSitio getLocalizacionSitio() {
        return localizacionSitio;
    }

    public void setLocalizacionSitio(LocalizacionSitio value) throws LtException {
        this.localizacionSitio = value;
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

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public SistemaDeCoordenadasGlobalType getSistemaDeCoordenadasGlobal() {
        return sistemaDeCoordenadasGlobal;
    }

    public void setSistemaDeCoordenadasGlobal(SistemaDeCoordenadasGlobalType value) throws LtException {
        this.sistemaDeCoordenadasGlobal = value;
    }
}
