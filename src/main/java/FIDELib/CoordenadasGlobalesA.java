package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Global coordinates, given as the id of a coordinate axis system. */
public class CoordenadasGlobalesA extends XmlObject {

    /**
     * Id of a coordinate axis system; null while unset and not checked against any existing axes.
     */
    private String idEjeCoordenadas;

    public CoordenadasGlobalesA() {
    }

    public String getIdEjeCoordenadas() throws LtException {
        return idEjeCoordenadas;
    }

    public void setIdEjeCoordenadas(String value) throws LtException {
        this.idEjeCoordenadas = value;
    }
}
