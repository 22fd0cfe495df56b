/*
 * Lists the task kinds a task can take, and maps text back to a constant by exact name match.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Tasks in the building process: calculate, purchase, drive, build, control and test, demolish, manufacture, clean... */
public enum TareaEnum {
    Calcular, ComprarAdquirir, Conducir, Construir, ControlarEnsayar, Defusuario, Demoler,
    EjecutarPartes, Ensenyar, EstudioDatos, Fabricar, FabricarMateriales, Limpiar, Manejar,
    MontarDesmontar, Nodefinido, Planificar, PreveerCostes, ProtectarDisenyar, RecibirAceptar,
    Rehabilitar, Reparar, Replantear, SeleccionarAgentesContrata, Supervisar, UtilizarMantener,
    Vender;

    /**
     * Scans every constant and compares its toString, which is the constant's name because none
     * overrides it, with the input. It is case-sensitive. For example, "Limpiar" returns Limpiar,
     * while "limpiar" throws. A null input never matches, so the exception message reads 'null'.
     */
    public static TareaEnum fromString(String text) throws LtInvalidValueException {
        for (TareaEnum value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TareaEnum");
    }
}
