package FIDELib;

/** Compositions of a material: layers, list, simple, user-defined. */
public enum Material_TipoComposicion {
    /**
     * Has Defusuario beside the shared constants; reordering changes ordinal() and compareTo
     * results.
     */
    Capas, Defusuario, Lista, Nodefinido, Simple;
}
