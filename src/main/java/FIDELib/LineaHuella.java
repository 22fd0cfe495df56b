/*
 * Holds three references for a line of a stair: an ascending direction, an object location and a
 * representation, each null until its setter runs.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Tread line of a stair. */
public class LineaHuella extends XmlObject {

    /**
     * Each setter stores the caller's object itself with no checks, replacing any earlier value.
     */
    private DireccionAscendente direccionAscendente;
    private LocalizacionObjeto localizacionObjeto;
    private Representacion representacion;

    public LineaHuella() {
    }

    public void setDireccionAscendente(DireccionAscendente value) throws LtException {
        this.direccionAscendente = value;
    }

    public void setLocalizacionObjeto(LocalizacionObjeto value) throws LtException {
        this.localizacionObjeto = value;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }
}
