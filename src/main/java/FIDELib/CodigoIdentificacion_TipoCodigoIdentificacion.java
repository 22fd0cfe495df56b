/*
 * Code kinds; fromString maps text back to them by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of administrative code: regional, municipal, architects' association, control, building, provincial, file number. */
public enum CodigoIdentificacion_TipoCodigoIdentificacion {
    CodigoAutonomico, CodigoAyuntamiento, CodigoColegioArquitectos, CodigoControl, CodigoEdificio,
    CodigoProvincial, Defusuario, Nodefinido, NumeroExpediente;

    /**
     * Scans the nine constants in order: "CodigoEdificio" returns CodigoEdificio, while a
     * different case, extra spaces or null end in LtInvalidValueException.
     */
    public static CodigoIdentificacion_TipoCodigoIdentificacion fromString(String text) throws LtInvalidValueException {
        for (CodigoIdentificacion_TipoCodigoIdentificacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of CodigoIdentificacion_TipoCodigoIdentificacion");
    }
}
