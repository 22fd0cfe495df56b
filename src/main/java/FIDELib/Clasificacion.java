/*
 * Ties an item to a classification system, chosen either as an enum constant or as a user-defined
 * name, and keeps the classification values as a list of strings. The optional text fields have
 * isValid checks that test only for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Classification of an item under a classification system (CI/SfB, UNE...) with its values. */
public class Clasificacion extends XmlObject {

    /**
     * Optional; isValidCriterio is false only while this field is null.
     */
    private String criterio;
    private String id;
    private Clasificacion_SistemaClasificacion sistemaClasificacion;
    private String sistemaClasificacionDefUsuario;
    /**
     * Created once and never replaced, so values are added to it in place and several values can
     * sit under one system.
     */
    private final XmlCollection<String> valor = new XmlCollection<>(String.class);

    public Clasificacion() {
    }

    public String getCriterio() throws LtException {
        return criterio;
    }

    public boolean isValidCriterio() {
        return criterio != null;
    }

    public void setCriterio(String value) throws LtException {
        this.criterio = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Clasificacion_SistemaClasificacion getSistemaClasificacion() throws LtException {
        return sistemaClasificacion;
    }

    public void setSistemaClasificacion(Clasificacion_SistemaClasificacion value) throws LtException {
        this.sistemaClasificacion = value;
    }

    public String getSistemaClasificacionDefUsuario() throws LtException {
        return sistemaClasificacionDefUsuario;
    }

    public boolean isValidSistemaClasificacionDefUsuario() {
        return sistemaClasificacionDefUsuario != null;
    }

    public void setSistemaClasificacionDefUsuario(String value) throws LtException {
        this.sistemaClasificacionDefUsuario = value;
    }

    public XmlCollection<String> getValor() {
        return valor;
    }
}
