/*
 * Describes an electric compressor unit by an outdoor unit identifier string and a list object of
 * indoor units.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of an electric compressor unit: outdoor unit and indoor units. */
public class ComposicionCompresorElectrico extends XmlObject {

    private String idUnidadExterior;
    private ListaUnidadesInteriores listaUnidadesInteriores;

    public ComposicionCompresorElectrico() {
    }

    /**
     * Returns null until set; the string is not resolved to a unit here.
     */
    public String getIdUnidadExterior() throws LtException {
        return idUnidadExterior;
    }

    public void setIdUnidadExterior(String value) throws LtException {
        this.idUnidadExterior = value;
    }

    public ListaUnidadesInteriores getListaUnidadesInteriores() {
        return listaUnidadesInteriores;
    }

    /**
     * Keeps the given list by reference, so later changes to it show here.
     */
    public void setListaUnidadesInteriores(ListaUnidadesInteriores value) throws LtException {
        this.listaUnidadesInteriores = value;
    }
}
