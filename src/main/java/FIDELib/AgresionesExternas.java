/*
 * Collects resistance to external aggression: a yes/no compatibility property, a float corrosion
 * resistance and a user-defined block for anything else.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Resistance to external aggressions: compatibilities and corrosion resistance. */
public class AgresionesExternas extends XmlObject {

    /**
     * Compatibility is held as an object, so besides carrying a value the field can also be null
     * when it was not stated.
     */
    private TipoPropiedadBooleano compatibilidades;
    private DefUsuario defUsuario;
    private TipoPropiedadFloat resistenciaCorrosion;

    public AgresionesExternas() {
    }

    public TipoPropiedadBooleano getCompatibilidades() {
        return compatibilidades;
    }

    public void setCompatibilidades(TipoPropiedadBooleano value) throws LtException {
        this.compatibilidades = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoPropiedadFloat getResistenciaCorrosion() {
        return resistenciaCorrosion;
    }

    public void setResistenciaCorrosion(TipoPropiedadFloat value) throws LtException {
        this.resistenciaCorrosion = value;
    }
}
