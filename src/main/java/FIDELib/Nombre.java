package FIDELib;

/** Name as multilingual text. */
public class Nombre extends TipoCadenaMulti {

    /**
     * Adds no members to TipoCadenaMulti and exists only as a separate type.
     */
    public Nombre() {
    }
}
