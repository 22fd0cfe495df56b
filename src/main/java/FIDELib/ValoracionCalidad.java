/*
 * Aggregates three sub-objects, each null until its setter runs. The building rating in turn holds
 * a profile-rating enum and its own requirement list, as shown in ValoracionEdificio.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Quality assessment of a building: performances, requirements and building rating. */
public class ValoracionCalidad extends XmlObject {

    private Prestaciones prestaciones;
    private Requisitos requisitos;
    /**
     * ValoracionEdificio keeps its own ListaRequisitos, separate from requisitos above unless the
     * same object is set in both places.
     */
    private ValoracionEdificio valoracionEdificio;

    public ValoracionCalidad() {
    }

    public Prestaciones getPrestaciones() {
        return prestaciones;
    }

    public void setPrestaciones(Prestaciones value) throws LtException {
        this.prestaciones = value;
    }

    public Requisitos getRequisitos() {
        return requisitos;
    }

    public void setRequisitos(Requisitos value) throws LtException {
        this.requisitos = value;
    }

    public ValoracionEdificio getValoracionEdificio() {
        return valoracionEdificio;
    }

    public void setValoracionEdificio(ValoracionEdificio value) throws LtException {
        this.valoracionEdificio = value;
    }
}
