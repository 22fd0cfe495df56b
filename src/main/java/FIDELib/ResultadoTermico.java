/*
 * Pairs one quantitative value with the fuel type it refers to. Both are null until set and are
 * stored by reference.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Thermal result: quantitative value and fuel. */
public class ResultadoTermico extends XmlObject {

    private Cuantitativo cuantitativo;
    private TipoCombustible tipoCombustible;

    public ResultadoTermico() {
    }

    public Cuantitativo getCuantitativo() {
        return cuantitativo;
    }

    public void setCuantitativo(Cuantitativo value) throws LtException {
        this.cuantitativo = value;
    }

    public TipoCombustible getTipoCombustible() {
        return tipoCombustible;
    }

    public void setTipoCombustible(TipoCombustible value) throws LtException {
        this.tipoCombustible = value;
    }
}
