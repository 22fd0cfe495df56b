/*
 * Pairs a start object (Inicio) and an end object (Fin) for a load. Both start null, and each
 * setter stores the given object directly, so this class does not require either end to be set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Where a load acts: start and end points. */
public class LocalizacionCarga extends XmlObject {

    private Fin fin;
    private Inicio inicio;

    public LocalizacionCarga() {
    }

    public Fin getFin() {
        return fin;
    }

    public void setFin(Fin value) throws LtException {
        this.fin = value;
    }

    public Inicio getInicio() {
        return inicio;
    }

    public void setInicio(Inicio value) throws LtException {
        this.inicio = value;
    }
}
