/*
 * Describes a load through its kind, a magnitude object and a location object, each a mutable
 * field with no validation. The user-defined kind name is a separate optional string, which a
 * caller can check with isValidTipoCargaDefUsuario without touching the enum.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Load on a structural element: type, magnitude and where it acts. */
public class Carga extends XmlObject {

    private LocalizacionCarga localizacionCarga;
    /**
     * Typed as TipoValorFloat rather than a raw number; null until set.
     */
    private TipoValorFloat magnitud;
    private Carga_TipoCarga tipoCarga;
    /**
     * Any non-null string, empty included, makes isValidTipoCargaDefUsuario true.
     */
    private String tipoCargaDefUsuario;

    public Carga() {
    }

    public LocalizacionCarga getLocalizacionCarga() {
        return localizacionCarga;
    }

    public void setLocalizacionCarga(LocalizacionCarga value) throws LtException {
        this.localizacionCarga = value;
    }

    public TipoValorFloat getMagnitud() {
        return magnitud;
    }

    public void setMagnitud(TipoValorFloat value) throws LtException {
        this.magnitud = value;
    }

    public Carga_TipoCarga getTipoCarga() throws LtException {
        return tipoCarga;
    }

    public void setTipoCarga(Carga_TipoCarga value) throws LtException {
        this.tipoCarga = value;
    }

    public String getTipoCargaDefUsuario() throws LtException {
        return tipoCargaDefUsuario;
    }

    public boolean isValidTipoCargaDefUsuario() {
        return tipoCargaDefUsuario != null;
    }

    public void setTipoCargaDefUsuario(String value) throws LtException {
        this.tipoCargaDefUsuario = value;
    }
}
