/*
 * Describes a cooling tower with one optional cell count and five optional references. The cell
 * count is a nullable Integer whose getter throws LtInvalidStateException until set, so
 * isValidNumeroCeldas is the way to test for it. The other five getters return null when their
 * field was never set, and every setter just stores its argument.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of a cooling tower: cells, fan power per cell, circuit, outlet control, flow direction, fill type. */
public class DatosDescriptivosTorreRefrigeracion extends XmlObject {

    /**
     * Null means unset. Because the setter takes a primitive int, once any number is stored,
     * including zero, it cannot be cleared here.
     */
    private Integer numeroCeldas;
    private TipoValorFloat potenciaVentiladorCelda;
    private TipoCircuitoRefrigeracion tipoCircuitoRefrigeracion;
    private TipoControlSalidaAgua tipoControlSalidaAgua;
    private TipoDireccionIntercambioFlujos tipoDireccionIntercambioFlujos;
    private TipoRelleno tipoRelleno;

    public DatosDescriptivosTorreRefrigeracion() {
    }

    /**
     * Unboxes the stored Integer. The null test before it turns an unset count into
     * LtInvalidStateException instead of a NullPointerException.
     */
    public int getNumeroCeldas() throws LtException {
        if (numeroCeldas == null) {
            throw new LtInvalidStateException("NumeroCeldas is not set");
        }
        return numeroCeldas;
    }

    public boolean isValidNumeroCeldas() {
        return numeroCeldas != null;
    }

    /**
     * No range check is done, so zero or negative cell counts are stored as given.
     */
    public void setNumeroCeldas(int value) throws LtException {
        this.numeroCeldas = value;
    }

    /**
     * Returns null unless setPotenciaVentiladorCelda has stored a value. The value is held per
     * cell, so callers scale by the cell count themselves if they need a tower total.
     */
    public TipoValorFloat getPotenciaVentiladorCelda() {
        return potenciaVentiladorCelda;
    }

    public void setPotenciaVentiladorCelda(TipoValorFloat value) throws LtException {
        this.potenciaVentiladorCelda = value;
    }

    /**
     * The type fields are independent references, and none is checked against another when set.
     */
    public TipoCircuitoRefrigeracion getTipoCircuitoRefrigeracion() {
        return tipoCircuitoRefrigeracion;
    }

    public void setTipoCircuitoRefrigeracion(TipoCircuitoRefrigeracion value) throws LtException {
        this.tipoCircuitoRefrigeracion = value;
    }

    public TipoControlSalidaAgua getTipoControlSalidaAgua() {
        return tipoControlSalidaAgua;
    }

    public void setTipoControlSalidaAgua(TipoControlSalidaAgua value) throws LtException {
        this.tipoControlSalidaAgua = value;
    }

    public TipoDireccionIntercambioFlujos getTipoDireccionIntercambioFlujos() {
        return tipoDireccionIntercambioFlujos;
    }

    public void setTipoDireccionIntercambioFlujos(TipoDireccionIntercambioFlujos value) throws LtException {
        this.tipoDireccionIntercambioFlujos = value;
    }

    public TipoRelleno getTipoRelleno() {
        return tipoRelleno;
    }

    public void setTipoRelleno(TipoRelleno value) throws LtException {
        this.tipoRelleno = value;
    }
}
