/*
 * Holds fire behaviour as a text-valued reaction-to-fire property, a numeric thermal shock
 * resistance and optional user-defined data, each set and read independently.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Behaviour against fire: reaction to fire and thermal shock resistance. */
public class ComportamientoFuego extends XmlObject {

    private DefUsuario defUsuario;
    private TipoPropiedadCadena reaccionFuego;
    private TipoPropiedadFloat resistenciaChoqueTermico;

    public ComportamientoFuego() {
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    /**
     * Reaction to fire is a TipoPropiedadCadena, unlike the TipoPropiedadFloat shock resistance,
     * and it is null until set.
     */
    public TipoPropiedadCadena getReaccionFuego() {
        return reaccionFuego;
    }

    public void setReaccionFuego(TipoPropiedadCadena value) throws LtException {
        this.reaccionFuego = value;
    }

    public TipoPropiedadFloat getResistenciaChoqueTermico() {
        return resistenciaChoqueTermico;
    }

    public void setResistenciaChoqueTermico(TipoPropiedadFloat value) throws LtException {
        this.resistenciaChoqueTermico = value;
    }
}
