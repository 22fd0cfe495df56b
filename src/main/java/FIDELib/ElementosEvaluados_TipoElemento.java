/*
 * Maps XML text onto evaluated element kinds; it has no Defusuario or Nodefinido constant, so
 * fromString accepts only these sixteen names, exactly and case-sensitively, and throws
 * LtInvalidValueException for anything else, null included.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of evaluated element: roofs, bathroom and kitchen fittings, facades, floors, installations... */
public enum ElementosEvaluados_TipoElemento {
    Cubiertas, EquipamientoBanyos, EquipamientoCocinaLavadero, Fachadas, Forjados,
    InstalacionCalefaccion, InstalacionElectricidad, InstalacionFontaneria,
    InstalacionRefrigeracion, InstalacionSaneamiento, InstalacionTransporte,
    InstalacionVentilacion, Materiales, Particiones, RecintosEdificio, RecintosVivienda;

    public static ElementosEvaluados_TipoElemento fromString(String text) throws LtInvalidValueException {
        for (ElementosEvaluados_TipoElemento value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementosEvaluados_TipoElemento");
    }
}
