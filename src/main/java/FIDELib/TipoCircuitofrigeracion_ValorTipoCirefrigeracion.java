/*
 * Lists the open and closed cooling circuit kinds with Nodefinido and Defusuario, and resolves
 * names to constants in fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Cooling circuit types: open, closed hybrid, closed wet, closed dry. */
public enum TipoCircuitofrigeracion_ValorTipoCirefrigeracion {
    Abierto, CerradoHibrido, CerradoHumedo, CerradoSeco, Defusuario, Nodefinido;

    /**
     * Returns the constant whose name equals the text exactly; "CerradoSeco" matches, while
     * "cerradoseco" or null throw LtInvalidValueException with the text quoted.
     */
    public static TipoCircuitofrigeracion_ValorTipoCirefrigeracion fromString(String text) throws LtInvalidValueException {
        for (TipoCircuitofrigeracion_ValorTipoCirefrigeracion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoCircuitofrigeracion_ValorTipoCirefrigeracion");
    }
}
