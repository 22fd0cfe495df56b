/*
 * Describes one conditioning period as a kind (heating or cooling) and a collection of months.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Conditioning period of a building: heating or cooling and its months. */
public class Periodo extends XmlObject {

    /**
     * Months are BigInteger entries; nothing here checks their range or rejects duplicates.
     */
    private final XmlCollection<BigInteger> mes = new XmlCollection<>(BigInteger.class);
    private Periodo_TipoClimatizacion tipoClimatizacion;

    public Periodo() {
    }

    public XmlCollection<BigInteger> getMes() {
        return mes;
    }

    /**
     * Null until set; the setter does not validate its input.
     */
    public Periodo_TipoClimatizacion getTipoClimatizacion() throws LtException {
        return tipoClimatizacion;
    }

    public void setTipoClimatizacion(Periodo_TipoClimatizacion value) throws LtException {
        this.tipoClimatizacion = value;
    }
}
