/*
 * Records one ground layer. The two yes/no flags are boxed so that "not given" stays distinct from
 * false, while the other members are plain references. Callers should ask isValidCimentacion or
 * isValidCompetente before the matching getter, since those getters throw instead of returning a
 * default.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Ground layer of a site: terrain type, geotechnical data, whether it is competent and suits the foundation. */
public class CapaTerreno extends XmlObject {

    /**
     * Null until set; setCimentacion(false) stores Boolean.FALSE, which then counts as valid.
     */
    private Boolean cimentacion;
    private Boolean competente;
    private DatosGeotecnicos datosGeotecnicos;
    private String id;
    private Nombre nombre;
    private TipoTerreno tipoTerreno;

    public CapaTerreno() {
    }

    /**
     * Unboxes the flag, and throws LtInvalidStateException rather than returning false when the
     * flag was never set.
     */
    public boolean getCimentacion() throws LtException {
        if (cimentacion == null) {
            throw new LtInvalidStateException("Cimentacion is not set");
        }
        return cimentacion;
    }

    /**
     * True once any value has been stored, false included.
     */
    public boolean isValidCimentacion() {
        return cimentacion != null;
    }

    public void setCimentacion(boolean value) throws LtException {
        this.cimentacion = value;
    }

    /**
     * Same contract as getCimentacion: throws when unset, otherwise returns the stored value.
     */
    public boolean getCompetente() throws LtException {
        if (competente == null) {
            throw new LtInvalidStateException("Competente is not set");
        }
        return competente;
    }

    public boolean isValidCompetente() {
        return competente != null;
    }

    public void setCompetente(boolean value) throws LtException {
        this.competente = value;
    }

    public DatosGeotecnicos getDatosGeotecnicos() {
        return datosGeotecnicos;
    }

    public void setDatosGeotecnicos(DatosGeotecnicos value) throws LtException {
        this.datosGeotecnicos = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public TipoTerreno getTipoTerreno() {
        return tipoTerreno;
    }

    public void setTipoTerreno(TipoTerreno value) throws LtException {
        this.tipoTerreno = value;
    }
}
