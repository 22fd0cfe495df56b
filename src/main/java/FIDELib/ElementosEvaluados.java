/*
 * Groups the evaluated elements of one kind with a score for that kind: items go into a final
 * XmlCollection edited through its getter, while the kind and score are plain fields replaced by
 * setters.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Evaluated elements of one kind (facades, roofs, installations...) in a quality assessment. */
public class ElementosEvaluados extends XmlObject {

    private final XmlCollection<ElementoEvaluado> elementoEvaluado = new XmlCollection<>(ElementoEvaluado.class);
    private ElementosEvaluados_TipoElemento tipoElemento;
    /**
     * BigInteger has no size limit, and no range check is made here; null until set.
     */
    private BigInteger valoracionTipoElemento;

    public ElementosEvaluados() {
    }

    /**
     * Returns the live collection created at construction, never null.
     */
    public XmlCollection<ElementoEvaluado> getElementoEvaluado() {
        return elementoEvaluado;
    }

    public ElementosEvaluados_TipoElemento getTipoElemento() throws LtException {
        return tipoElemento;
    }

    public void setTipoElemento(ElementosEvaluados_TipoElemento value) throws LtException {
        this.tipoElemento = value;
    }

    public BigInteger getValoracionTipoElemento() throws LtException {
        return valoracionTipoElemento;
    }

    public void setValoracionTipoElemento(BigInteger value) throws LtException {
        this.valoracionTipoElemento = value;
    }
}
