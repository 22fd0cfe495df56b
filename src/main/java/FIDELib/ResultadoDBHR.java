/*
 * Holds an acceptance flag plus any number of acoustic test entries. The flag uses a nullable
 * Boolean so "not set" can be told apart from false. The tests live in one collection that belongs
 * to this object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Result of the noise protection requirements (CTE DB-HR): acceptance and acoustic tests. */
public class ResultadoDBHR extends XmlObject {

    private Boolean aceptacion;
    /**
     * Created once with the object and final, so getEnsayoAcustico hands out this same live
     * collection, and callers add or remove tests on it directly.
     */
    private final XmlCollection<EnsayoAcustico> ensayoAcustico = new XmlCollection<>(EnsayoAcustico.class);

    public ResultadoDBHR() {
    }

    /**
     * Throws LtInvalidStateException while the flag is unset, instead of letting auto-unboxing of
     * null fail with a NullPointerException; call isValidAceptacion first to avoid the exception.
     */
    public boolean getAceptacion() throws LtException {
        if (aceptacion == null) {
            throw new LtInvalidStateException("Aceptacion is not set");
        }
        return aceptacion;
    }

    public boolean isValidAceptacion() {
        return aceptacion != null;
    }

    /**
     * Because the parameter is primitive, a flag that has been set can be changed to true or false
     * but cannot be cleared back to the unset state through this API.
     */
    public void setAceptacion(boolean value) throws LtException {
        this.aceptacion = value;
    }

    public XmlCollection<EnsayoAcustico> getEnsayoAcustico() {
        return ensayoAcustico;
    }
}
