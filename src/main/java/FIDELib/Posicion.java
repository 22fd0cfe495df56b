package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Position of a geometric entity, given as a coordinate axis system id. */
public class Posicion extends XmlObject {

    private String idEjeCoordenadas;

    public Posicion() {
    }

    public String getIdEjeCoordenadas() throws LtException {
        return idEjeCoordenadas;
    }

    /**
     * Stores only the coordinate axis id. Nothing here resolves it or requires it to be set.
     */
    public void setIdEjeCoordenadas(String value) throws LtException {
        this.idEjeCoordenadas = value;
    }
}
