/*
 * Pairs a rating enum with a requirement list, both null by default; a null rating means never
 * set, which differs from the explicit SinEvaluar value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Rating of a building: quality profile rating and requirements. */
public class ValoracionEdificio extends XmlObject {

    private ValoracionEdificio_CalificacionPerfilCalidad calificacionPerfilCalidad;
    private ListaRequisitos listaRequisitos;

    public ValoracionEdificio() {
    }

    /**
     * Declares LtException but only returns the stored enum, or null if none was set.
     */
    public ValoracionEdificio_CalificacionPerfilCalidad getCalificacionPerfilCalidad() throws LtException {
        return calificacionPerfilCalidad;
    }

    public void setCalificacionPerfilCalidad(ValoracionEdificio_CalificacionPerfilCalidad value) throws LtException {
        this.calificacionPerfilCalidad = value;
    }

    public ListaRequisitos getListaRequisitos() {
        return listaRequisitos;
    }

    public void setListaRequisitos(ListaRequisitos value) throws LtException {
        this.listaRequisitos = value;
    }
}
