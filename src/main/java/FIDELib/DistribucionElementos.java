/*
 * Holds three spacings for a curtain wall: between anchors, between mullions and between transoms.
 * Each is a TipoValorFloat reference that starts null and is stored as given, so any of them may
 * be missing independently of the others.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Spacing of a curtain wall's elements: anchors, mullions and transoms. */
public class DistribucionElementos extends XmlObject {

    /**
     * No relation between the three spacings is enforced; for example, the anchor spacing may be
     * set while the mullion and transom spacings stay null.
     */
    private TipoValorFloat distanciaAnclajes;
    private TipoValorFloat distanciaMontantes;
    private TipoValorFloat distanciaTravesanyos;

    public DistribucionElementos() {
    }

    public TipoValorFloat getDistanciaAnclajes() {
        return distanciaAnclajes;
    }

    public void setDistanciaAnclajes(TipoValorFloat value) throws LtException {
        this.distanciaAnclajes = value;
    }

    public TipoValorFloat getDistanciaMontantes() {
        return distanciaMontantes;
    }

    public void setDistanciaMontantes(TipoValorFloat value) throws LtException {
        this.distanciaMontantes = value;
    }

    public TipoValorFloat getDistanciaTravesanyos() {
        return distanciaTravesanyos;
    }

    public void setDistanciaTravesanyos(TipoValorFloat value) throws LtException {
        this.distanciaTravesanyos = value;
    }
}
