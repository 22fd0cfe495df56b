/*
 * Links one test, by string ids for itself and its room, to a growing list of acoustic results
 * held in a collection created with the object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Acoustic test of a room and its results. */
public class EnsayoAcustico extends XmlObject {

    private String id;
    private String idRecinto;
    /**
     * Final and built at construction, so getResultadoAcustico never returns null, and results are
     * added through the returned collection.
     */
    private final XmlCollection<ResultadoAcusticoType> resultadoAcustico = new XmlCollection<>(ResultadoAcusticoType.class);

    public EnsayoAcustico() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdRecinto() throws LtException {
        return idRecinto;
    }

    public void setIdRecinto(String value) throws LtException {
        this.idRecinto = value;
    }

    public XmlCollection<ResultadoAcusticoType> getResultadoAcustico() {
        return resultadoAcustico;
    }
}
