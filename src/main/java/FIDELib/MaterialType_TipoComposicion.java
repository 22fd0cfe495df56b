package FIDELib;

/** Compositions of a material: layers, list, simple. */
public enum MaterialType_TipoComposicion {
    /**
     * Declaration order fixes ordinal() and compareTo; inserting a constant renumbers those after
     * it.
     */
    Capas, Lista, Nodefinido, Simple;
}
