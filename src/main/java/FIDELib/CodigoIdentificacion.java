/*
 * Stores one code as its kind plus the code text, with an optional description. The kind comes
 * either from the enum or from a free-text name in a separate field. The fields are independent
 * mutable references, and none is validated.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Administrative identification code: its type and value. */
public class CodigoIdentificacion extends XmlObject {

    private Descripcion descripcion;
    private CodigoIdentificacion_TipoCodigoIdentificacion tipoCodigoIdentificacion;
    /**
     * Optional; isValidTipoCodigoIdentificacionDefUsuario reports only whether it is non-null, so
     * an empty string counts as present.
     */
    private String tipoCodigoIdentificacionDefUsuario;
    /**
     * Kept as text, so leading zeros or letters in a code survive unchanged.
     */
    private String valorCodigoIdentificacion;

    public CodigoIdentificacion() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public CodigoIdentificacion_TipoCodigoIdentificacion getTipoCodigoIdentificacion() throws LtException {
        return tipoCodigoIdentificacion;
    }

    public void setTipoCodigoIdentificacion(CodigoIdentificacion_TipoCodigoIdentificacion value) throws LtException {
        this.tipoCodigoIdentificacion = value;
    }

    public String getTipoCodigoIdentificacionDefUsuario() throws LtException {
        return tipoCodigoIdentificacionDefUsuario;
    }

    public boolean isValidTipoCodigoIdentificacionDefUsuario() {
        return tipoCodigoIdentificacionDefUsuario != null;
    }

    public void setTipoCodigoIdentificacionDefUsuario(String value) throws LtException {
        this.tipoCodigoIdentificacionDefUsuario = value;
    }

    public String getValorCodigoIdentificacion() throws LtException {
        return valorCodigoIdentificacion;
    }

    public void setValorCodigoIdentificacion(String value) throws LtException {
        this.valorCodigoIdentificacion = value;
    }
}
