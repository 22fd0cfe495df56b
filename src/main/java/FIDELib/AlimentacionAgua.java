/*
 * Names a water supply and records its type; both fields are stored and returned as given.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Water supply of a hydraulic circuit and its type. */
public class AlimentacionAgua extends XmlObject {

    private Nombre nombre;
    /**
     * The supply type is its own object rather than text, and like the name it stays null until
     * set.
     */
    private TipoAlimentacionAgua tipoAlimentacionAgua;

    public AlimentacionAgua() {
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public TipoAlimentacionAgua getTipoAlimentacionAgua() {
        return tipoAlimentacionAgua;
    }

    public void setTipoAlimentacionAgua(TipoAlimentacionAgua value) throws LtException {
        this.tipoAlimentacionAgua = value;
    }
}
