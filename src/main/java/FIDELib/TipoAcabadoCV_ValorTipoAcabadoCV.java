/*
 * Lists the vertical finish choices, Nodefinido and Defusuario among them, and turns text back
 * into a constant through fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Finishes of a vertical enclosure: cladding, exposed brickwork, prefabricated panels, paint. */
public enum TipoAcabadoCV_ValorTipoAcabadoCV {
    Aplacado, Defusuario, FabricaVista, Nodefinido, PanelesPrefabricados, Pintura;

    /**
     * Scans values() in declaration order and compares each constant's name exactly, so "Pintura"
     * returns Pintura, while "pintura", " Pintura" or null end in LtInvalidValueException.
     */
    public static TipoAcabadoCV_ValorTipoAcabadoCV fromString(String text) throws LtInvalidValueException {
        for (TipoAcabadoCV_ValorTipoAcabadoCV value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoAcabadoCV_ValorTipoAcabadoCV");
    }
}
