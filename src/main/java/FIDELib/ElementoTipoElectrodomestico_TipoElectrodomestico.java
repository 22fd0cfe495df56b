/*
 * Lists 23 appliance kinds in alphabetical declaration order, which also fixes their ordinal()
 * values.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of household appliance: water heater, electric cooker, freezer, fridge, photocopier, washing machine... */
public enum ElementoTipoElectrodomestico_TipoElectrodomestico {
    CalentadorAgua, CocinaElectrica, Congelador, Defusuario, EnfriadorAgua, Escaner,
    EstufaElectrica, Facsimil, Fotocopiadora, Frigorifico, FrigorificoCongelador, Impresora,
    Lavadora, Lavavajillas, MaquinaExpendedora, Microondas, Nodefinido, Ordenador, SecadorManos,
    Secadora, Telefono, Tv, Ventilador;

    /**
     * This is a linear scan over all 23 constants that compares each name exactly. For example,
     * "Tv" gives Tv, but "TV" or null matches none and throws with a message quoting the text.
     */
    public static ElementoTipoElectrodomestico_TipoElectrodomestico fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoElectrodomestico_TipoElectrodomestico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoElectrodomestico_TipoElectrodomestico");
    }
}
