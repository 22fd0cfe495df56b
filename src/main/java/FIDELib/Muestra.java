/*
 * Groups the data of one sample: sampling date, id, identifier, name, size and individuals. Each
 * is a plain field that its setter overwrites. Only the sampling date has a presence check, and it
 * just tests the field for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control sample: sampling date, size and individuals. */
public class Muestra extends XmlObject {

    /**
     * Null on a fresh instance; check isValidFechaMuestreo before relying on it.
     */
    private DateTime fechaMuestreo;
    private String id;
    private IdentificadorType identificador;
    private Individuos individuos;
    private Nombre nombre;
    private TipoValorFloat tamanyoMuestra;

    public Muestra() {
    }

    public DateTime getFechaMuestreo() throws LtException {
        return fechaMuestreo;
    }

    /**
     * True once a date has been set. False on a new instance or after setFechaMuestreo(null).
     */
    public boolean isValidFechaMuestreo() {
        return fechaMuestreo != null;
    }

    public void setFechaMuestreo(DateTime value) throws LtException {
        this.fechaMuestreo = value;
    }

    /**
     * Returns the id as stored, null until set; nothing here checks its format or uniqueness.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public Individuos getIndividuos() {
        return individuos;
    }

    public void setIndividuos(Individuos value) throws LtException {
        this.individuos = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    /**
     * Null until set, since the size is an object rather than a primitive.
     */
    public TipoValorFloat getTamanyoMuestra() {
        return tamanyoMuestra;
    }

    public void setTamanyoMuestra(TipoValorFloat value) throws LtException {
        this.tamanyoMuestra = value;
    }
}
