/*
 * Identification data for a control unit: the id of the controlled element, an identifier, a
 * descriptive location, a measurement and a name. Each field starts null and is replaced whole by
 * its setter. There are no presence checks, so callers test the getters for null before use.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Identification of a control unit: controlled element, descriptive location, measurement and name. */
public class Identificacion extends XmlObject {

    /**
     * Stores the controlled element's id as plain text; nothing here checks that it matches an
     * existing element.
     */
    private String idElementoControlado;
    private IdentificadorType identificador;
    private LocalizacionDescriptiva localizacionDescriptiva;
    /**
     * A TipoValorFloat object, kept by reference; setting null removes the measurement.
     */
    private TipoValorFloat medicion;
    private Nombre nombre;

    public Identificacion() {
    }

    public String getIdElementoControlado() throws LtException {
        return idElementoControlado;
    }

    public void setIdElementoControlado(String value) throws LtException {
        this.idElementoControlado = value;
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

    public TipoValorFloat getMedicion() {
        return medicion;
    }

    public void setMedicion(TipoValorFloat value) throws LtException {
        this.medicion = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }
}
