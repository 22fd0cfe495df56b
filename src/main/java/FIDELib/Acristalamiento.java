/*
 * Describes the glazing of an opening: how it is fitted, its glazing and ventilation types, an
 * optional material referenced by id and its property sets. All fields are plain stored values,
 * null until set; only the material reference has presence helpers.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Glazing of a window or door: its material, fitting, glazing type, ventilation and property sets. */
public class Acristalamiento extends XmlObject {

    private Colocacion colocacion;
    /**
     * Material referenced by id; null means absent and is what isValidIdMaterial tests.
     */
    private String idMaterial;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;
    private TipoAcristalamiento tipoAcristalamiento;
    private TipoVentilacion tipoVentilacion;

    public Acristalamiento() {
    }

    public Colocacion getColocacion() {
        return colocacion;
    }

    public void setColocacion(Colocacion value) throws LtException {
        this.colocacion = value;
    }

    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    public boolean isValidIdMaterial() {
        return idMaterial != null;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
    }

    /**
     * Toggles presence of the material reference: false clears it to null; true keeps an existing
     * id, or, when none is set, stores an empty string so that isValidIdMaterial then returns
     * true. Calling it with true never overwrites an id already present.
     */
    public void setValidIdMaterial(boolean valid) throws LtException {
        if (!valid) {
            idMaterial = null;
        } else if (idMaterial == null) {
            idMaterial = "";
        }
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public TipoAcristalamiento getTipoAcristalamiento() {
        return tipoAcristalamiento;
    }

    public void setTipoAcristalamiento(TipoAcristalamiento value) throws LtException {
        this.tipoAcristalamiento = value;
    }

    public TipoVentilacion getTipoVentilacion() {
        return tipoVentilacion;
    }

    public void setTipoVentilacion(TipoVentilacion value) throws LtException {
        this.tipoVentilacion = value;
    }
}
