/*
 * Twenty-nine room kinds, with a lookup from constant name to value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of room: waste store, parking, toilet, bathroom, library, kitchen, dining room, attic, hall, bedroom... */
public enum TipoEstancia_ValorTipoEstancia {
    AlmacenResiduos, Aparcamiento, Aseo, Banyo, Biblioteca, Cocina, CocinaComedor, Comedor,
    Defusuario, Desvan, Distribuidor, Dormitorio, DormitorioDoble, DormitorioPpal,
    DormitorioSimple, Estar, EstarCocina, EstarCocinaComedor, EstarComedor, Garaje, Lavadero,
    Nodefinido, RecintoActividad, RecintoInstalaciones, Terraza, Trastero, Vestibulo, ZonaComun,
    ZonaDePaso;

    /**
     * Whole-name, case-sensitive match: "Dormitorio" returns Dormitorio and never DormitorioDoble
     * or DormitorioPpal. An unknown name is checked against all 29 constants before the throw.
     */
    public static TipoEstancia_ValorTipoEstancia fromString(String text) throws LtInvalidValueException {
        for (TipoEstancia_ValorTipoEstancia value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoEstancia_ValorTipoEstancia");
    }
}
