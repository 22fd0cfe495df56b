/*
 * Ten water-outlet control kinds, Defusuario and Nodefinido among them, plus a lookup from their
 * names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Water outlet controls: two-speed or variable-speed pump or fan, pumps in series, damper modulation, bypass valve... */
public enum TipoControlSalidaAgua_ValorTipoControlSalidaAgua {
    BombaDosVelocidades, BombaVelocidadVariable, BombasCirculacionSerie, Defusuario,
    ModulacionCompuertas, Nodefinido, ValvulaBypass, VentiladorDosVelocidades,
    VentiladorUnaVelocidad, VentiladorVelocidadVariable;

    /**
     * Matches the full constant name only. "BombaDosVelocidades" and "VentiladorDosVelocidades"
     * map to different constants, while "DosVelocidades" matches neither and throws.
     */
    public static TipoControlSalidaAgua_ValorTipoControlSalidaAgua fromString(String text) throws LtInvalidValueException {
        for (TipoControlSalidaAgua_ValorTipoControlSalidaAgua value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // The message quotes the rejected text; for null input it reads 'null', because string
        // concatenation renders null that way.
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoControlSalidaAgua_ValorTipoControlSalidaAgua");
    }
}
