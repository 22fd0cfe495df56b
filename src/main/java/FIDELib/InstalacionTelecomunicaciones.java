/*
 * Holds one installation's data in plain fields: a date, a string id, an identifier object, an
 * installer, and three list objects for components, property sets and equipment. Every field
 * starts null, and each setter stores its argument as given, null included, with no checks.
 * Getters therefore return exactly what was last set, and calls may come in any order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Telecommunications installation: installation date, installer, components, property sets and equipment. */
public class InstalacionTelecomunicaciones extends XmlObject {

    /**
     * Unlike InstalacionSaneamiento and InstalacionTransporte, this class has no isValid method,
     * so whether a date is present is known only by comparing it with null.
     */
    private DateTime fechaInstalacion;
    private String id;
    private IdentificadorType identificador;
    private Instalador instalador;
    /**
     * Shared by reference with the caller; calling the setter replaces the whole list object
     * rather than merging ids into it.
     */
    private ListaComponentesInstalacion listaComponentesInstalacion;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private ListaEquipos listaEquipos;

    public InstalacionTelecomunicaciones() {
    }

    public DateTime getFechaInstalacion() throws LtException {
        return fechaInstalacion;
    }

    public void setFechaInstalacion(DateTime value) throws LtException {
        this.fechaInstalacion = value;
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
