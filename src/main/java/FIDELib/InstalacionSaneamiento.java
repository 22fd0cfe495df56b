/*
 * Holds one installation's data: a descriptive-data object, a date, an id, an identifier, an
 * installer, and lists of components, property sets and equipment. Fields start null, and plain
 * setters store values as given. Only the date has a validity pair: isValidFechaInstalacion
 * reports whether it is non-null, and setValidFechaInstalacion either clears it or fills it with a
 * fresh DateTime. This lets callers switch the date's presence on or off without building a value
 * first.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Sanitation installation: descriptive data, installation date, installer, components, property sets, equipment. */
public class InstalacionSaneamiento extends XmlObject {

    private DatosDescriptivosInstalacionSaneamiento datosDescriptivosInstalacionSaneamiento;
    private DateTime fechaInstalacion;
    private String id;
    private IdentificadorType identificador;
    private Instalador instalador;
    private ListaComponentesInstalacion listaComponentesInstalacion;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private ListaEquipos listaEquipos;

    public InstalacionSaneamiento() {
    }

    public DatosDescriptivosInstalacionSaneamiento getDatosDescriptivosInstalacionSaneamiento() {
        return datosDescriptivosInstalacionSaneamiento;
    }

    /**
     * Stores the given object itself, so later changes made through the caller's reference are
     * seen here.
     */
    public void setDatosDescriptivosInstalacionSaneamiento(DatosDescriptivosInstalacionSaneamiento value) throws LtException {
        this.datosDescriptivosInstalacionSaneamiento = value;
    }

    public DateTime getFechaInstalacion() throws LtException {
        return fechaInstalacion;
    }

    /**
     * True exactly when a date is stored; passing null to setFechaInstalacion also makes this
     * return false.
     */
    public boolean isValidFechaInstalacion() {
        return fechaInstalacion != null;
    }

    public void setFechaInstalacion(DateTime value) throws LtException {
        this.fechaInstalacion = value;
    }

    /**
     * Passing false discards any stored date. Passing true keeps an existing date untouched and
     * creates a new DateTime only when none is held, so calling it twice with true does not reset
     * the value.
     */
    public void setValidFechaInstalacion(boolean valid) throws LtException {
        if (!valid) {
            fechaInstalacion = null;
        } else if (fechaInstalacion == null) {
            fechaInstalacion = new DateTime();
        }
    }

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

    public Instalador getInstalador() {
        return instalador;
    }

    public void setInstalador(Instalador value) throws LtException {
        this.instalador = value;
    }

    public ListaComponentesInstalacion getListaComponentesInstalacion() {
        return listaComponentesInstalacion;
    }

    public void setListaComponentesInstalacion(ListaComponentesInstalacion value) throws LtException {
        this.listaComponentesInstalacion = value;
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public ListaEquipos getListaEquipos() {
        return listaEquipos;
    }

    public void setListaEquipos(ListaEquipos value) throws LtException {
        this.listaEquipos = value;
    }
}
