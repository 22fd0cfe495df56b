/*
 * Bean pairing a name object with the unit's results; both start null, and the setters store
 * references as given without checks.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Terminal unit of a conditioned zone: name and results. */
public class UnidadTerminalA extends XmlObject {

    private TipoCadenaMulti nombre;
    private ResultadosUnidadTerminalA resultadosUnidadTerminal;

    public UnidadTerminalA() {
    }

    public TipoCadenaMulti getNombre() {
        return nombre;
    }

    public void setNombre(TipoCadenaMulti value) throws LtException {
        this.nombre = value;
    }

    /**
     * Returns null until setResultadosUnidadTerminal has been called, so callers must check before
     * reading into it.
     */
    public ResultadosUnidadTerminalA getResultadosUnidadTerminal() {
        return resultadosUnidadTerminal;
    }

    public void setResultadosUnidadTerminal(ResultadosUnidadTerminalA value) throws LtException {
        this.resultadosUnidadTerminal = value;
    }
}
