/*
 * Pairs the coil list and the fan list of a fan coil in two independent fields. Each is null until
 * its setter runs and is returned exactly as stored.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a fan coil: coils and fans. */
public class ComposicionFanCoil extends XmlObject {

    /**
     * The setter replaces this object as a whole. The getter returns the stored object itself, so
     * changes made through it are seen by this composition.
     */
    private ListaBaterias listaBaterias;
    private ListaVentiladores listaVentiladores;

    public ComposicionFanCoil() {
    }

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
