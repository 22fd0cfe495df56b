/*
 * Describes a stair flight through nine optional values held in three styles. abierta (Boolean)
 * and pendiente (Float) throw LtInvalidStateException from their getters while unset.
 * numeroTabicas (BigInteger) has an isValid method but its getter returns null when unset. The
 * remaining references simply return null. Callers therefore need isValidAbierta and
 * isValidPendiente before reading those two, and null checks for the rest.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;

/** Descriptive data of a stair flight: open, headroom, riser height, stringer height, tread, number of risers, slope, nosing. */
public class DatosDescriptivosTramoEscalera extends XmlObject {

    /**
     * Null until setAbierta runs. The primitive setter parameter means the flag cannot be returned
     * to unset.
     */
    private Boolean abierta;
    private TipoValorFloat alturaLibre;
    private TipoValorFloat alturaTabica;
    private AlturaZanquin alturaZanquin;
    /**
     * huella and huellaEnLinea share TipoValorFloat, as do alturaLibre, alturaTabica and
     * proyectura, so the compiler will not catch a value passed to the wrong setter.
     */
    private TipoValorFloat huella;
    private TipoValorFloat huellaEnLinea;
    private BigInteger numeroTabicas;
    private Float pendiente;
    private TipoValorFloat proyectura;

    public DatosDescriptivosTramoEscalera() {
    }

    public boolean getAbierta() throws LtException {
        if (abierta == null) {
            throw new LtInvalidStateException("Abierta is not set");
        }
        return abierta;
    }

    public boolean isValidAbierta() {
        return abierta != null;
    }

    public void setAbierta(boolean value) throws LtException {
        this.abierta = value;
    }

    public TipoValorFloat getAlturaLibre() {
        return alturaLibre;
    }

    public void setAlturaLibre(TipoValorFloat value) throws LtException {
        this.alturaLibre = value;
    }

    public TipoValorFloat getAlturaTabica() {
        return alturaTabica;
    }

    public void setAlturaTabica(TipoValorFloat value) throws LtException {
        this.alturaTabica = value;
    }

    public AlturaZanquin getAlturaZanquin() {
        return alturaZanquin;
    }

    public void setAlturaZanquin(AlturaZanquin value) throws LtException {
        this.alturaZanquin = value;
    }

    public TipoValorFloat getHuella() {
        return huella;
    }

    public void setHuella(TipoValorFloat value) throws LtException {
        this.huella = value;
    }

    public TipoValorFloat getHuellaEnLinea() {
        return huellaEnLinea;
    }

    public void setHuellaEnLinea(TipoValorFloat value) throws LtException {
        this.huellaEnLinea = value;
    }

    /**
     * Returns null rather than throwing when unset, even though it declares LtException. Test with
     * isValidNumeroTabicas or a null check.
     */
    public BigInteger getNumeroTabicas() throws LtException {
        return numeroTabicas;
    }

    public boolean isValidNumeroTabicas() {
        return numeroTabicas != null;
    }

    public void setNumeroTabicas(BigInteger value) throws LtException {
        this.numeroTabicas = value;
    }

    /**
     * Unboxes the stored Float. The null check makes an unset slope throw LtInvalidStateException
     * instead of a NullPointerException.
     */
    public float getPendiente() throws LtException {
        if (pendiente == null) {
            throw new LtInvalidStateException("Pendiente is not set");
        }
        return pendiente;
    }

    public boolean isValidPendiente() {
        return pendiente != null;
    }

    /**
     * Accepts any float without checking, including negative values and NaN, and wraps it so
     * isValidPendiente becomes true.
     */
    public void setPendiente(float value) throws LtException {
        this.pendiente = value;
    }

    public TipoValorFloat getProyectura() {
        return proyectura;
    }

    public void setProyectura(TipoValorFloat value) throws LtException {
        this.proyectura = value;
    }
}
