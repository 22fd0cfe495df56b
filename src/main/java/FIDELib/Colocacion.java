/*
 * Records who fits a window or door and by which method, each as an enum choice plus an optional
 * free-text value, with all four fields set independently.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fitting of a window or door: who fits it and how. */
public class Colocacion extends XmlObject {

    private Colocacion_Colocador colocador;
    private String colocadorDefUsuario;
    private Colocacion_Metodo metodo;
    private String metodoDefUsuario;

    public Colocacion() {
    }

    /**
     * Returns null until setColocador runs, since no default is assigned.
     */
    public Colocacion_Colocador getColocador() throws LtException {
        return colocador;
    }

    public void setColocador(Colocacion_Colocador value) throws LtException {
        this.colocador = value;
    }

    public String getColocadorDefUsuario() throws LtException {
        return colocadorDefUsuario;
    }

    /**
     * True whenever a text has been stored, including an empty string; only null counts as absent.
     */
    public boolean isValidColocadorDefUsuario() {
        return colocadorDefUsuario != null;
    }

    /**
     * Nothing links this text to the colocador choice, so it can be set even when colocador is not
     * Defusuario.
     */
    public void setColocadorDefUsuario(String value) throws LtException {
        this.colocadorDefUsuario = value;
    }

    public Colocacion_Metodo getMetodo() throws LtException {
        return metodo;
    }

    public void setMetodo(Colocacion_Metodo value) throws LtException {
        this.metodo = value;
    }

    public String getMetodoDefUsuario() throws LtException {
        return metodoDefUsuario;
    }

    public boolean isValidMetodoDefUsuario() {
        return metodoDefUsuario != null;
    }

    public void setMetodoDefUsuario(String value) throws LtException {
        this.metodoDefUsuario = value;
    }
}
