/*
 * Stores three independent type values that describe a vertical enclosure. Each getter returns
 * null until its setter runs, and the setters accept any value, null included, without checks.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a vertical enclosure: finish, insulation type and air chamber type. */
public class DatosDescriptivosCV extends XmlObject {

    private TipoAcabadoCV tipoAcabadoCV;
    private TipoAislamiento tipoAislamiento;
    private TipoCamara tipoCamara;

    public DatosDescriptivosCV() {
    }

    public TipoAcabadoCV getTipoAcabadoCV() {
        return tipoAcabadoCV;
    }

    /**
     * Replaces any earlier finish. There is no isValid method, so callers test the getter result
     * for null.
     */
    public void setTipoAcabadoCV(TipoAcabadoCV value) throws LtException {
        this.tipoAcabadoCV = value;
    }

    public TipoAislamiento getTipoAislamiento() {
        return tipoAislamiento;
    }

    public void setTipoAislamiento(TipoAislamiento value) throws LtException {
        this.tipoAislamiento = value;
    }

    public TipoCamara getTipoCamara() {
        return tipoCamara;
    }

    public void setTipoCamara(TipoCamara value) throws LtException {
        this.tipoCamara = value;
    }
}
