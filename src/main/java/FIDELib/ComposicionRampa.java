/*
 * Groups the ramp's components into one collection and adds an optional railing id. The collection
 * is created once and filled through its getter. Whether a railing is present depends only on
 * whether the id is null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a ramp: its components (flights, landings) and railing. */
public class ComposicionRampa extends XmlObject {

    /**
     * This field is final and created eagerly, so getComponenteRampa never returns null and always
     * returns this same instance for callers to add to.
     */
    private final XmlCollection<ComponenteRampa> componenteRampa = new XmlCollection<>(ComponenteRampa.class);
    private String idBarandilla;

    public ComposicionRampa() {
    }

    public XmlCollection<ComponenteRampa> getComponenteRampa() {
        return componenteRampa;
    }

    public String getIdBarandilla() throws LtException {
        return idBarandilla;
    }

    public boolean isValidIdBarandilla() {
        return idBarandilla != null;
    }

    public void setIdBarandilla(String value) throws LtException {
        this.idBarandilla = value;
    }

    /**
     * Passing true keeps an existing id, or stores an empty string so that isValidIdBarandilla
     * reports true. Passing false clears the id to null.
     */
    public void setValidIdBarandilla(boolean valid) throws LtException {
        if (!valid) {
            idBarandilla = null;
        } else if (idBarandilla == null) {
            idBarandilla = "";
        }
    }
}
