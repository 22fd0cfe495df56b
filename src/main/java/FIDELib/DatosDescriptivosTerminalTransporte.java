/*
 * Holds two optional capacity values for a transport terminal: a person count as BigInteger and a
 * weight as TipoValorFloat. Both read back as null when unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Descriptive data of a transport terminal (lift): capacity in persons and weight. */
public class DatosDescriptivosTerminalTransporte extends XmlObject {

    private BigInteger capacidadNumero;
    private TipoValorFloat capacidadPeso;

    public DatosDescriptivosTerminalTransporte() {
    }

    /**
     * Unlike the Boolean-backed getters elsewhere, this returns null rather than throwing when
     * unset. isValidCapacidadNumero is simply that null test. No sign or range check is applied to
     * the stored count.
     */
    public BigInteger getCapacidadNumero() throws LtException {
        return capacidadNumero;
    }

    public boolean isValidCapacidadNumero() {
        return capacidadNumero != null;
    }

    public void setCapacidadNumero(BigInteger value) throws LtException {
        this.capacidadNumero = value;
    }

    public TipoValorFloat getCapacidadPeso() {
        return capacidadPeso;
    }

    public void setCapacidadPeso(TipoValorFloat value) throws LtException {
        this.capacidadPeso = value;
    }
}
