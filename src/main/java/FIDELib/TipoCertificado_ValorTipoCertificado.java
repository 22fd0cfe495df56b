package FIDELib;

/** Certificate types: type 1, 2 and 3. */
public enum TipoCertificado_ValorTipoCertificado {
    /**
     * Distinct type from TipoCertificadoA_ValorTipoCertificado. Convert between them using name()
     * and valueOf.
     */
    Defusuario, Nodefinido, Tipo1, Tipo2, Tipo3;
}
