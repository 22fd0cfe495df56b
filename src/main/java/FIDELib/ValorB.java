/*
 * Text value with an optional ValorB_Tipo kind; CCInstalacionVentilacion.setIdentificador builds
 * one with only the text set, leaving tipo null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Classification value with its kind. */
public class ValorB extends XmlObject {

    private String text;
    private ValorB_Tipo tipo;

    public ValorB() {
    }

    public String getText() throws LtException {
        return text;
    }

    public void setText(String value) throws LtException {
        this.text = value;
    }

    public ValorB_Tipo getTipo() throws LtException {
        return tipo;
    }

    /**
     * False by default and after setTipo(null); true once a kind is stored.
     */
    public boolean isValidTipo() {
        return tipo != null;
    }

    public void setTipo(ValorB_Tipo value) throws LtException {
        this.tipo = value;
    }
}
