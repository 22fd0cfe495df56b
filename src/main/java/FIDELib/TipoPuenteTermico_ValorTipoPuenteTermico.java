package FIDELib;

/** Thermal bridge kinds: inner and outer wall corners, window opening, column, roof-facade junction... */
public enum TipoPuenteTermico_ValorTipoPuenteTermico {
    /**
     * Same names as TipoPuenteTermicoA_ValorTipoPuenteTermico in a different order; map between
     * them by name, not ordinal.
     */
    CerramientoVerticalEsquinaEntrante, CerramientoVerticalEsquinaSaliente,
    CerramientoVerticalHuecoVentana, CerramientoVerticalPilar, CubiertaFachada, Defusuario,
    ForjadoFachada, Nodefinido, SoleraParedExterior, SueloExteriorFachada;
}
