/*
 * Holds one text string paired with the code of its language.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Text in one language: the text and its language code. */
public class CadenaMulti extends XmlObject {

    /**
     * Language code kept separately from the text; neither is checked, and each is null until set.
     */
    private String idioma;
    private String text;

    public CadenaMulti() {
    }

    public String getIdioma() throws LtException {
        return idioma;
    }

    public void setIdioma(String value) throws LtException {
        this.idioma = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) throws LtException {
        this.text = value;
    }
}
