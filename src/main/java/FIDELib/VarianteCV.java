/*
 * Vertical counterpart of VarianteCH with the same shape: composition, IdentificadorType and
 * location, all null by default and stored by reference without checks; VariantesCV collects
 * these.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Variant of a vertical enclosure: composition, identifier and location. */
public class VarianteCV extends XmlObject {

    private ComposicionVarianteCV composicionVarianteCV;
    /**
     * The setter only swaps the reference, so two variants given the same IdentificadorType share
     * any edits to its ValorB value list.
     */
    private IdentificadorType identificador;
    private LocalizacionVarianteCV localizacionVarianteCV;

    public VarianteCV() {
    }

    public ComposicionVarianteCV getComposicionVarianteCV() {
        return composicionVarianteCV;
    }

    public void setComposicionVarianteCV(ComposicionVarianteCV value) throws LtException {
        this.composicionVarianteCV = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public LocalizacionVarianteCV getLocalizacionVarianteCV() {
        return localizacionVarianteCV;
    }

    public void setLocalizacionVarianteCV(LocalizacionVarianteCV value) throws LtException {
        this.localizacionVarianteCV = value;
    }
}
