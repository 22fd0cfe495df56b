/*
 * Holds a postal address as separate fields: street, number, postal code, town, province, region,
 * country and an id. Every field starts null and the setters store values as given. The isValid
 * methods for postal code and number only report whether those string fields are non-null, so
 * callers can tell an unset value from a set one before reading it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Postal address: street, number, postal code, town, province, region, country. */
public class DireccionPostalType extends XmlObject {

    /**
     * Street and region use TipoCadenaMulti rather than String; like the other object fields they
     * stay null until set.
     */
    private TipoCadenaMulti calle;
    /**
     * A string, so leading zeros survive; for example "08001" stays five characters instead of
     * becoming 8001.
     */
    private String codigoPostal;
    private String id;
    private LocalidadA localidad;
    /**
     * A string, so a number such as "12B" can be held; no numeric parsing takes place.
     */
    private String numero;
    private CodigoPaisType pais;
    private ProvinciaA provincia;
    private TipoCadenaMulti region;

    public DireccionPostalType() {
    }

    public TipoCadenaMulti getCalle() {
        return calle;
    }

    public void setCalle(TipoCadenaMulti value) throws LtException {
        this.calle = value;
    }

    public String getCodigoPostal() throws LtException {
        return codigoPostal;
    }

    /**
     * Returns true once any non-null value has been stored. An empty string "" still counts as
     * valid, because only null is checked.
     */
    public boolean isValidCodigoPostal() {
        return codigoPostal != null;
    }

    public void setCodigoPostal(String value) throws LtException {
        this.codigoPostal = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public LocalidadA getLocalidad() {
        return localidad;
    }

    public void setLocalidad(LocalidadA value) throws LtException {
        this.localidad = value;
    }

    public String getNumero() throws LtException {
        return numero;
    }

    /**
     * Same rule as isValidCodigoPostal: null gives false, any string including "" gives true.
     */
    public boolean isValidNumero() {
        return numero != null;
    }

    public void setNumero(String value) throws LtException {
        this.numero = value;
    }

    public CodigoPaisType getPais() {
        return pais;
    }

    public void setPais(CodigoPaisType value) throws LtException {
        this.pais = value;
    }

    public ProvinciaA getProvincia() {
        return provincia;
    }

    public void setProvincia(ProvinciaA value) throws LtException {
        this.provincia = value;
    }

    public TipoCadenaMulti getRegion() {
        return region;
    }

    public void setRegion(TipoCadenaMulti value) throws LtException {
        this.region = value;
    }
}
