package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Arrival level of a stair or ramp, given as a horizontal enclosure id. */
public class NivelLlegada extends XmlObject {

    private String idCerramientoHorizontal;

    public NivelLlegada() {
    }

    public String getIdCerramientoHorizontal() throws LtException {
        return idCerramientoHorizontal;
    }

    /**
     * Only the id is stored. Nothing here checks that it names an existing horizontal enclosure.
     */
    public void setIdCerramientoHorizontal(String value) throws LtException {
        this.idCerramientoHorizontal = value;
    }
}
