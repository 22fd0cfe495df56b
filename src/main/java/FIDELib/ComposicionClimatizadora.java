/*
 * Composes an air handling unit from an evaporative cooler referenced by an identifier string,
 * plus the coil and fan list objects.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of an air handling unit: evaporative cooler, coils and fans. */
public class ComposicionClimatizadora extends XmlObject {

    /**
     * Only an identifier is held, not the cooler itself; the setter stores it unresolved, so a
     * mismatch with the equipment it names goes unnoticed here.
     */
    private String idEnfriadorEvaporativo;
    private ListaBaterias listaBaterias;
    private ListaVentiladores listaVentiladores;

    public ComposicionClimatizadora() {
    }

    public String getIdEnfriadorEvaporativo() throws LtException {
        return idEnfriadorEvaporativo;
    }

    public void setIdEnfriadorEvaporativo(String value) throws LtException {
        this.idEnfriadorEvaporativo = value;
    }

    public ListaBaterias getListaBaterias() {
        return listaBaterias;
    }

    /**
     * Keeps the given list object by reference, and passing null clears it.
     */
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
