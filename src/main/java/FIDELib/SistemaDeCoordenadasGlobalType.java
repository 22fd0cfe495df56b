/*
 * Describes a global coordinate system through an azimuth, global coordinates, a dimension count,
 * a precision, a length unit and an id. Dimension and precision have isValid presence checks, but
 * their getters differ. The BigInteger getter returns null when unset, while the double getter
 * throws because a primitive cannot carry null. The remaining fields are plain nullable
 * references.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;

/** Global coordinate system: azimuth, global coordinates, dimension, precision and length unit. */
public class SistemaDeCoordenadasGlobalType extends XmlObject {

    private AzimuthA azimuth;
    private CoordenadasGlobalesA coordenadasGlobales;
    /**
     * A BigInteger, so the dimension has no size limit here, and nothing restricts it to positive
     * values.
     */
    private BigInteger dimensionEspacioDeCoordenadas;
    private String id;
    /**
     * Boxed so that an unset precision (null) differs from a real precision of 0.0.
     */
    private Double precision;
    private UnidadesMedidaType unidadDeLongitud;

    public SistemaDeCoordenadasGlobalType() {
    }

    public AzimuthA getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(AzimuthA value) throws LtException {
        this.azimuth = value;
    }

    public CoordenadasGlobalesA getCoordenadasGlobales() {
        return coordenadasGlobales;
    }

    public void setCoordenadasGlobales(CoordenadasGlobalesA value) throws LtException {
        this.coordenadasGlobales = value;
    }

    /**
     * Returns null when unset instead of throwing; isValidDimensionEspacioDeCoordenadas reports
     * the same condition.
     */
    public BigInteger getDimensionEspacioDeCoordenadas() throws LtException {
        return dimensionEspacioDeCoordenadas;
    }

    public boolean isValidDimensionEspacioDeCoordenadas() {
        return dimensionEspacioDeCoordenadas != null;
    }

    public void setDimensionEspacioDeCoordenadas(BigInteger value) throws LtException {
        this.dimensionEspacioDeCoordenadas = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    /**
     * Throws LtInvalidStateException while unset, since the primitive return type cannot represent
     * absence; check isValidPrecision before calling.
     */
    public double getPrecision() throws LtException {
        if (precision == null) {
            throw new LtInvalidStateException("Precision is not set");
        }
        return precision;
    }

    public boolean isValidPrecision() {
        return precision != null;
    }

    /**
     * Once a primitive value has been stored, this API offers no way to put precision back to
     * unset.
     */
    public void setPrecision(double value) throws LtException {
        this.precision = value;
    }

    public UnidadesMedidaType getUnidadDeLongitud() {
        return unidadDeLongitud;
    }

    public void setUnidadDeLongitud(UnidadesMedidaType value) throws LtException {
        this.unidadDeLongitud = value;
    }
}
