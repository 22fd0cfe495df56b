/*
 * Bean of three references, each null until set and stored without checks; instances are gathered
 * in VariantesCH. The identifier is an IdentificadorType whose value list takes ValorB entries, as
 * CCInstalacionVentilacion fills it for installations.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Variant of a horizontal enclosure: composition, identifier and location. */
public class VarianteCH extends XmlObject {

    private ComposicionVarianteCH composicionVarianteCH;
    /**
     * Setting a new IdentificadorType replaces the whole object. To change only its values, edit
     * getIdentificador().getValor() after checking it is not null.
     */
    private IdentificadorType identificador;
    private LocalizacionVarianteCH localizacionVarianteCH;

    public VarianteCH() {
    }

    public ComposicionVarianteCH getComposicionVarianteCH() {
        return composicionVarianteCH;
    }

    public void setComposicionVarianteCH(ComposicionVarianteCH value) throws LtException {
        this.composicionVarianteCH = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public LocalizacionVarianteCH getLocalizacionVarianteCH() {
        return localizacionVarianteCH;
    }

    public void setLocalizacionVarianteCH(LocalizacionVarianteCH value) throws LtException {
        this.localizacionVarianteCH = value;
    }
}
