/*
 * Describes a thermal bridge type through a description, an id, an identifier, a kind and an
 * optional property-set id. Reference fields start null, and the optional id has paired isValid
 * and setValid methods that treat null as absent.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Thermal bridge type: description, property set and thermal bridge kind. */
public class PuenteTermicoTipoType extends XmlObject {

    private Descripcion descripcion;
    private String id;
    private String idConjuntoPropiedades;
    private IdentificadorType identificador;
    private TipoPuenteTermicoA tipoPuenteTermico;

    public PuenteTermicoTipoType() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public boolean isValidIdConjuntoPropiedades() {
        return idConjuntoPropiedades != null;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
    }

    /**
     * Toggles presence without choosing a value: false clears the id to null, while true keeps an
     * existing id and assigns an empty string only when none is set. Example: after
     * setValidIdConjuntoPropiedades(true) on a new object, isValidIdConjuntoPropiedades() returns
     * true and the getter returns an empty string.
     */
    public void setValidIdConjuntoPropiedades(boolean valid) throws LtException {
        if (!valid) {
            idConjuntoPropiedades = null;
        } else if (idConjuntoPropiedades == null) {
            idConjuntoPropiedades = "";
        }
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public TipoPuenteTermicoA getTipoPuenteTermico() {
        return tipoPuenteTermico;
    }

    public void setTipoPuenteTermico(TipoPuenteTermicoA value) throws LtException {
        this.tipoPuenteTermico = value;
    }
}
