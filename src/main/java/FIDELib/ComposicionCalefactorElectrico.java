/*
 * Ties an electric heater to a list of coils and a list of fans, each held as a single list
 * object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of an electric heater: coils and fans. */
public class ComposicionCalefactorElectrico extends XmlObject {

    private ListaBaterias listaBaterias;
    private ListaVentiladores listaVentiladores;

    public ComposicionCalefactorElectrico() {
    }

    /**
     * Returns the list object itself, null until set; replacing it with the setter drops the
     * previous list from this heater.
     */
    public ListaBaterias getListaBaterias() {
        return listaBaterias;
    }

    public void setListaBaterias(ListaBaterias value) throws LtException {
        this.listaBaterias = value;
    }

    public ListaVentiladores getListaVentiladores() {
        return listaVentiladores;
    }

    public void setListaVentiladores(ListaVentiladores value) throws LtException {
        this.listaVentiladores = value;
    }
}
