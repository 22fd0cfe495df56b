/*
 * Lists the fitting methods for a Colocacion, with a lookup from text to constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Fitting methods: directly on site, on a subframe, in the workshop. */
public enum Colocacion_Metodo {
    Defusuario, DirectaObra, Nodefinido, SobrePrecerco, Taller;

    /**
     * Makes a linear, case-sensitive match on constant names: "SobrePrecerco" returns
     * SobrePrecerco, while "sobreprecerco", an empty string or null falls through to the
     * exception.
     */
    public static Colocacion_Metodo fromString(String text) throws LtInvalidValueException {
        for (Colocacion_Metodo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Colocacion_Metodo");
    }
}
