/*
 * Describes a building typology as an XML object: a building type reference and a flag for sharing
 * the horizontal structure. The flag is unset until first assigned, and its getter refuses to
 * answer while it is unset, so callers check isValidComparteEstructuraHorizontal first.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Building typology: layout and whether it shares the horizontal structure. */
public class TipologiaEdificacion extends XmlObject {

    /**
     * Boxed so that null can mean not set, where a primitive would default to false.
     */
    private Boolean comparteEstructuraHorizontal;
    private TipoEdificacion tipoEdificacion;

    public TipologiaEdificacion() {
    }

    /**
     * Throws LtInvalidStateException rather than returning a default when unset; otherwise unboxes
     * the stored value.
     */
    public boolean getComparteEstructuraHorizontal() throws LtException {
        if (comparteEstructuraHorizontal == null) {
            throw new LtInvalidStateException("ComparteEstructuraHorizontal is not set");
        }
        return comparteEstructuraHorizontal;
    }

    public boolean isValidComparteEstructuraHorizontal() {
        return comparteEstructuraHorizontal != null;
    }

    public void setComparteEstructuraHorizontal(boolean value) throws LtException {
        this.comparteEstructuraHorizontal = value;
    }

    public TipoEdificacion getTipoEdificacion() {
        return tipoEdificacion;
    }

    public void setTipoEdificacion(TipoEdificacion value) throws LtException {
        this.tipoEdificacion = value;
    }
}
