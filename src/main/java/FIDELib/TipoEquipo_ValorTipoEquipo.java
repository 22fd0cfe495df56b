package FIDELib;

/** Equipment kinds: household appliance, furniture. */
public enum TipoEquipo_ValorTipoEquipo {
    /**
     * Same constants as TipoEquipoA_ValorTipoEquipo, but with no fromString lookup.
     */
    Defusuario, Electrodomestico, Mobiliario, Nodefinido;
}
