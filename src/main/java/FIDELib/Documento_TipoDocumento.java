/*
 * Lists the fixed kinds an administrative document may have. It also offers fromString, which
 * turns a text back into a constant by exact name and rejects any unknown text with
 * LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of administrative document: handover and reception records, setting-out record, installer bulletin, final certificate, deeds... */
public enum Documento_TipoDocumento {
    ActaEntregaLibroEdificio, ActaRecepcion, ActaReplanteo, BoletinInstalador,
    CertificadoFinalObra, Defusuario, EscrituraDivisionHorizontal, EscrituraObraNueva,
    EscrituraRegimenPropiedad, EstatutosComunidad, LicenciaActividad, LicenciaMunicipal,
    LicenciaPrimeraOcupacion, Nodefinido, ProyectoBasico, ProyectoEjecucion, RegistroPropiedad,
    ServidumbresCargasGravamenes;

    /**
     * Walks values() in declaration order and returns the first constant whose name equals the
     * text. For example, "ActaRecepcion" returns ActaRecepcion.
     */
    public static Documento_TipoDocumento fromString(String text) throws LtInvalidValueException {
        for (Documento_TipoDocumento value : values()) {
            // toString is not overridden, so it returns the constant's name. The match is
            // case-sensitive: "actarecepcion" matches nothing.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Reached for any text that names no constant, null included, since equals(null) is false.
        // The message embeds the text, for example 'null' is not a value of
        // Documento_TipoDocumento.
        throw new LtInvalidValueException("'" + text + "' is not a value of Documento_TipoDocumento");
    }
}
