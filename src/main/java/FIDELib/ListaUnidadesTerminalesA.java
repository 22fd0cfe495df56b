/*
 * Wraps a collection of UnidadTerminalA objects, created with the object and final; the getter
 * always returns the same non-null instance for callers to fill.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the terminal units of a conditioned zone. */
public class ListaUnidadesTerminalesA extends XmlObject {

    private final XmlCollection<UnidadTerminalA> unidadTerminal = new XmlCollection<>(UnidadTerminalA.class);

    public ListaUnidadesTerminalesA() {
    }

    public XmlCollection<UnidadTerminalA> getUnidadTerminal() {
        return unidadTerminal;
    }
}
