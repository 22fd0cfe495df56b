/*
 * Seven electric compressor kinds, with a lookup from name text to constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of electric compressor: hermetic and semi-hermetic reciprocating, centrifugal, scroll, screw. */
public enum ElementoTipoCoesorElectrico_TipoCompresorElectrico {
    AlternativoHermetico, AlternativoSemiHermetico, Centrifugo, Defusuario, Espiral, Nodefinido,
    Tornillo;

    /**
     * Walks values() in declared order and returns the constant whose name equals text. "Tornillo"
     * is checked last, and "tornillo" or null reaches the throw with the text quoted.
     */
    public static ElementoTipoCoesorElectrico_TipoCompresorElectrico fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCoesorElectrico_TipoCompresorElectrico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCoesorElectrico_TipoCompresorElectrico");
    }
}
