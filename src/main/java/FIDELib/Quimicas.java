/*
 * Gathers three optional parts of a chemical description: an AgresionesExternas object, a
 * TipoPropiedadCadena composition and a DefUsuario block. Each is a nullable reference that the
 * matching setter overwrites as given, and there are no presence helpers, so a missing part shows
 * up as a null getter result.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Chemical properties: external aggressions, chemical composition and user-defined properties. */
public class Quimicas extends XmlObject {

    private AgresionesExternas agresionesExternas;
    private TipoPropiedadCadena composicionQuimica;
    private DefUsuario defUsuario;

    public Quimicas() {
    }

    public AgresionesExternas getAgresionesExternas() {
        return agresionesExternas;
    }

    public void setAgresionesExternas(AgresionesExternas value) throws LtException {
        this.agresionesExternas = value;
    }

    public TipoPropiedadCadena getComposicionQuimica() {
        return composicionQuimica;
    }

    public void setComposicionQuimica(TipoPropiedadCadena value) throws LtException {
        this.composicionQuimica = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }
}
