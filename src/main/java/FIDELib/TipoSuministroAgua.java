/*
 * Describes a water supply source as an XML object through two independent fields, a standard enum
 * choice and a user-written description. Callers may set either, both or neither; the class never
 * reconciles them, and each getter yields null for a field that was never assigned.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Water supply source, standard or user-defined. */
public class TipoSuministroAgua extends XmlObject {

    private TipoSuministroAgua_ValorTipoSuministroAgua valorTipoSuministroAgua;
    private String valorTipoSuministroAguaDefUsuario;

    public TipoSuministroAgua() {
    }

    public TipoSuministroAgua_ValorTipoSuministroAgua getValorTipoSuministroAgua() throws LtException {
        return valorTipoSuministroAgua;
    }

    public void setValorTipoSuministroAgua(TipoSuministroAgua_ValorTipoSuministroAgua value) throws LtException {
        this.valorTipoSuministroAgua = value;
    }

    public String getValorTipoSuministroAguaDefUsuario() throws LtException {
        return valorTipoSuministroAguaDefUsuario;
    }

    /**
     * Reads presence from whether the text is null, so an empty description still counts as
     * present.
     */
    public boolean isValidValorTipoSuministroAguaDefUsuario() {
        return valorTipoSuministroAguaDefUsuario != null;
    }

    public void setValorTipoSuministroAguaDefUsuario(String value) throws LtException {
        this.valorTipoSuministroAguaDefUsuario = value;
    }

    /**
     * With valid=true an absent description becomes an empty string, while an existing one stays
     * unchanged.
     */
    public void setValidValorTipoSuministroAguaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoSuministroAguaDefUsuario = null;
        } else if (valorTipoSuministroAguaDefUsuario == null) {
            valorTipoSuministroAguaDefUsuario = "";
        }
    }
}
