/*
 * Wraps one optional TipoGrupoVentilador reference for a fan. The getter returns null until the
 * setter stores a value, and the setter accepts null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a fan: fan group type. */
public class DatosDescriptivosVentilador extends XmlObject {

    private TipoGrupoVentilador tipoGrupoVentilador;

    public DatosDescriptivosVentilador() {
    }

    public TipoGrupoVentilador getTipoGrupoVentilador() {
        return tipoGrupoVentilador;
    }

    public void setTipoGrupoVentilador(TipoGrupoVentilador value) throws LtException {
        this.tipoGrupoVentilador = value;
    }
}
