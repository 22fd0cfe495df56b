/*
 * Stores a pile cap id together with a pile list and a beam list. The three fields are independent
 * and start as null. They are set and read back without validation.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a pile group: pile cap, piles and beams. */
public class ComposicionGrupoPilotaje extends XmlObject {

    /**
     * The pile cap is referenced by id only, and getIdEncepado returns null until setIdEncepado
     * has run.
     */
    private String idEncepado;
    private ListaPilotes listaPilotes;
    private ListaVigas listaVigas;

    public ComposicionGrupoPilotaje() {
    }

    public String getIdEncepado() throws LtException {
        return idEncepado;
    }

    public void setIdEncepado(String value) throws LtException {
        this.idEncepado = value;
    }

    public ListaPilotes getListaPilotes() {
        return listaPilotes;
    }

    public void setListaPilotes(ListaPilotes value) throws LtException {
        this.listaPilotes = value;
    }

    public ListaVigas getListaVigas() {
        return listaVigas;
    }

    public void setListaVigas(ListaVigas value) throws LtException {
        this.listaVigas = value;
    }
}
