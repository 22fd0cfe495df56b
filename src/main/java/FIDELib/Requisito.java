/*
 * Describes one requirement: a BigInteger rating, a group from Requisito_Grupo, an optional
 * free-text group string, an id, an identifier, a name and a list of performances. The enum group
 * and the string group are independent fields, and nothing here checks that they agree. Only
 * grupoDefUsuario has an isValid check, which is true when it is non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Requirement of a quality assessment: group, rating and performances. */
public class Requisito extends XmlObject {

    /**
     * Integer of any size with no range check; it is null until set.
     */
    private BigInteger calificacion;
    private Requisito_Grupo grupo;
    /**
     * Optional free-text group; there is no setValid toggle, so it is cleared by passing null to
     * setGrupoDefUsuario.
     */
    private String grupoDefUsuario;
    private String id;
    private IdentificadorType identificador;
    /**
     * Holds the performances as a ListaPrestaciones reference, which stays null until set.
     */
    private ListaPrestaciones listaPrestaciones;
    private Nombre nombre;

    public Requisito() {
    }

    public BigInteger getCalificacion() throws LtException {
        return calificacion;
    }

    public void setCalificacion(BigInteger value) throws LtException {
        this.calificacion = value;
    }

    public Requisito_Grupo getGrupo() throws LtException {
        return grupo;
    }

    public void setGrupo(Requisito_Grupo value) throws LtException {
        this.grupo = value;
    }

    public String getGrupoDefUsuario() throws LtException {
        return grupoDefUsuario;
    }

    public boolean isValidGrupoDefUsuario() {
        return grupoDefUsuario != null;
    }

    public void setGrupoDefUsuario(String value) throws LtException {
        this.grupoDefUsuario = value;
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

    public ListaPrestaciones getListaPrestaciones() {
        return listaPrestaciones;
    }

    public void setListaPrestaciones(ListaPrestaciones value) throws LtException {
        this.listaPrestaciones = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }
}
