/*
 * Plain XmlObject bean with three independent fields. All are null until a setter runs. The
 * setters only store the given reference without any check, so passing null clears a field, and
 * the shown bodies never actually raise the declared LtException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control unit: identification and samples. */
public class UnidadControl extends XmlObject {

    /**
     * A plain string, unlike the typed child objects below; nothing here checks its format or
     * uniqueness.
     */
    private String id;
    private Identificacion identificacion;
    private Muestras muestras;

    public UnidadControl() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Identificacion getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(Identificacion value) throws LtException {
        this.identificacion = value;
    }

    public Muestras getMuestras() {
        return muestras;
    }

    public void setMuestras(Muestras value) throws LtException {
        this.muestras = value;
    }
}
