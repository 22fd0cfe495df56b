/*
 * Carries a single pump measurement, its head, as a TipoValorFloat field. getAltura returns null
 * until setAltura is called, and setAltura stores its argument without checks.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a pump: its head. */
public class DatosDescriptivosBomba extends XmlObject {

    private TipoValorFloat altura;

    public DatosDescriptivosBomba() {
    }

    public TipoValorFloat getAltura() {
        return altura;
    }

    public void setAltura(TipoValorFloat value) throws LtException {
        this.altura = value;
    }
}
