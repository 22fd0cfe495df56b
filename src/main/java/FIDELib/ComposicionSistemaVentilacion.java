/*
 * Wraps the fan list of a ventilation system in a single field, which stays null until
 * setListaVentiladores stores a list.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a ventilation system: its fans. */
public class ComposicionSistemaVentilacion extends XmlObject {

    private ListaVentiladores listaVentiladores;

    public ComposicionSistemaVentilacion() {
    }

    public ListaVentiladores getListaVentiladores() {
        return listaVentiladores;
    }

    public void setListaVentiladores(ListaVentiladores value) throws LtException {
        this.listaVentiladores = value;
    }
}
