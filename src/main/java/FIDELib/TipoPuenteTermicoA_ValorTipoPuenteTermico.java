/*
 * Lists thermal bridge values and resolves text to one by its exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Thermal bridge kinds: the names CCPuenteTermicoTipo accepts, plus the user-defined one. */
public enum TipoPuenteTermicoA_ValorTipoPuenteTermico {
    /**
     * Defusuario is declared first, which affects only ordinal() and the order of values(), not
     * what fromString returns, because the names are unique.
     */
    Defusuario, CerramientoVerticalEsquinaEntrante, CerramientoVerticalEsquinaSaliente,
    CerramientoVerticalHuecoVentana, CerramientoVerticalPilar, CubiertaFachada, ForjadoFachada,
    Nodefinido, SoleraParedExterior, SueloExteriorFachada;

    /**
     * Returns the constant whose name equals text; "ForjadoFachada" resolves, while
     * "forjadofachada" or null throws LtInvalidValueException.
     */
    public static TipoPuenteTermicoA_ValorTipoPuenteTermico fromString(String text) throws LtInvalidValueException {
        for (TipoPuenteTermicoA_ValorTipoPuenteTermico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoPuenteTermicoA_ValorTipoPuenteTermico");
    }
}
