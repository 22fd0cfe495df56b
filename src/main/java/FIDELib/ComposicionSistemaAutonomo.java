/*
 * Collects the parts of a self-contained system: an auxiliary heating object, a condenser and an
 * evaporative cooler referenced by id, and the coil and fan lists. All five fields are
 * independent, start as null, and are stored and returned as given. No presence flags exist, so a
 * caller can tell an absent part only by a null value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a self-contained air-conditioning system: auxiliary heating, condenser, evaporative cooler, coils, fans. */
public class ComposicionSistemaAutonomo extends XmlObject {

    private CalefaccionAuxiliar calefaccionAuxiliar;
    /**
     * The condenser and the evaporative cooler are held as id strings, while the heating part and
     * the two lists are held as objects.
     */
    private String idCondensador;
    private String idEnfriadorEvaporativo;
    private ListaBaterias listaBaterias;
    private ListaVentiladores listaVentiladores;

    public ComposicionSistemaAutonomo() {
    }

    public CalefaccionAuxiliar getCalefaccionAuxiliar() {
        return calefaccionAuxiliar;
    }

    public void setCalefaccionAuxiliar(CalefaccionAuxiliar value) throws LtException {
        this.calefaccionAuxiliar = value;
    }

    public String getIdCondensador() throws LtException {
        return idCondensador;
    }

    public void setIdCondensador(String value) throws LtException {
        this.idCondensador = value;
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
