/*
 * Holds one assessed element's identifier and the quality level it obtained as a plain pair of
 * fields. Both start as null and change only through the setters.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Evaluated element of a quality assessment and the quality level it obtained. */
public class ElementoEvaluado extends XmlObject {

    private String idElementoEvaluado;
    /**
     * Arbitrary-precision integer with no range check, so negative or very large levels are stored
     * exactly as given.
     */
    private BigInteger nivelCalidadObtenido;

    public ElementoEvaluado() {
    }

    public String getIdElementoEvaluado() throws LtException {
        return idElementoEvaluado;
    }

    public void setIdElementoEvaluado(String value) throws LtException {
        this.idElementoEvaluado = value;
    }

    public BigInteger getNivelCalidadObtenido() throws LtException {
        return nivelCalidadObtenido;
    }

    public void setNivelCalidadObtenido(BigInteger value) throws LtException {
        this.nivelCalidadObtenido = value;
    }
}
