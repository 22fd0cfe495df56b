/*
 * Adds an optional adjacent-room id string to the same qualitative and quantitative pair that
 * Resultado holds. The two result parts are plain nullable references, while the room id has an
 * isValid check.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Acoustic test result towards an adjacent room: qualitative and quantitative. */
public class ResultadoAcusticoType extends XmlObject {

    private Cualitativo cualitativo;
    private Cuantitativo cuantitativo;
    private String idRecintoColindante;

    public ResultadoAcusticoType() {
    }

    public Cualitativo getCualitativo() {
        return cualitativo;
    }

    public void setCualitativo(Cualitativo value) throws LtException {
        this.cualitativo = value;
    }

    public Cuantitativo getCuantitativo() {
        return cuantitativo;
    }

    public void setCuantitativo(Cuantitativo value) throws LtException {
        this.cuantitativo = value;
    }

    public String getIdRecintoColindante() throws LtException {
        return idRecintoColindante;
    }

    /**
     * True when an adjacent-room id is set; with a null id, the result has no link to a specific
     * room.
     */
    public boolean isValidIdRecintoColindante() {
        return idRecintoColindante != null;
    }

    public void setIdRecintoColindante(String value) throws LtException {
        this.idRecintoColindante = value;
    }
}
