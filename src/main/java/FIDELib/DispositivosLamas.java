/*
 * Describes the louvre devices of an opening through an opening angle, a spacing, a louvre type
 * and a list of property sets. The angle is a primitive float and the other members are object
 * references that start null. Setters store values as given, with no range checks.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Louvre devices of an opening: opening angle, spacing, louvre type and property sets. */
public class DispositivosLamas extends XmlObject {

    /**
     * A primitive float, so it defaults to 0.0 and can never be null. With no isValid method, an
     * angle left unset and one set to 0 look the same to a reader.
     */
    private float anguloApertura;
    /**
     * Unlike the angle, the spacing is a TipoValorFloat object, so it stays null until set and its
     * absence can be detected.
     */
    private TipoValorFloat distanciaSeparacion;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private TipoLama tipoLama;

    public DispositivosLamas() {
    }

    public float getAnguloApertura() throws LtException {
        return anguloApertura;
    }

    /**
     * Any float is accepted, including negative values or NaN; nothing here limits the range.
     */
    public void setAnguloApertura(float value) throws LtException {
        this.anguloApertura = value;
    }

    public TipoValorFloat getDistanciaSeparacion() {
        return distanciaSeparacion;
    }

    public void setDistanciaSeparacion(TipoValorFloat value) throws LtException {
        this.distanciaSeparacion = value;
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public TipoLama getTipoLama() {
        return tipoLama;
    }

    public void setTipoLama(TipoLama value) throws LtException {
        this.tipoLama = value;
    }
}
