package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Common interface of the geometric entities: their id. */
public interface IEntidadGeometricaType {
    /**
     * Implementations may throw LtException when reading the id.
     */
    String getId() throws LtException;
}
