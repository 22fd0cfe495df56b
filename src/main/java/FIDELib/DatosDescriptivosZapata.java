/*
 * Describes a footing through three optional references: support position, bearing-plane depth and
 * footing type. Each getter returns null until its setter stores a value, and the setters store
 * the caller's object without copying.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a footing: support position, bearing plane depth and footing type. */
public class DatosDescriptivosZapata extends XmlObject {

    private PosicionSoporte posicionSoporte;
    /**
     * Returns null until a depth is set. Any sign or unit handling lives in TipoValorFloat, not
     * here.
     */
    private TipoValorFloat profundidadPlanoApoyo;
    private TipoZapata tipoZapata;

    public DatosDescriptivosZapata() {
    }

    public PosicionSoporte getPosicionSoporte() {
        return posicionSoporte;
    }

    public void setPosicionSoporte(PosicionSoporte value) throws LtException {
        this.posicionSoporte = value;
    }

    public TipoValorFloat getProfundidadPlanoApoyo() {
        return profundidadPlanoApoyo;
    }

    public void setProfundidadPlanoApoyo(TipoValorFloat value) throws LtException {
        this.profundidadPlanoApoyo = value;
    }

    public TipoZapata getTipoZapata() {
        return tipoZapata;
    }

    public void setTipoZapata(TipoZapata value) throws LtException {
        this.tipoZapata = value;
    }
}
