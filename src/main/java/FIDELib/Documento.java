/*
 * Holds an administrative document: its kind, date, protocol number, registry, property regime,
 * related agents, description and ids. All fields start null and the setters store values as
 * given, with no cross-field checks. For the optional scalar fields (date, protocol number and
 * user-defined kind), an isValid method reports whether a non-null value is present, so callers
 * can test before reading.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Administrative document of a building: type, date, protocol number, registry, property regime, related agents. */
public class Documento extends XmlObject {

    private Descripcion descripcion;
    /**
     * Uses the library's DateTime type rather than a Java date class; isValidFecha reports whether
     * it has been set.
     */
    private DateTime fecha;
    private String id;
    private IdentificadorType identificador;
    private ListaAgentesRelacionados listaAgentesRelacionados;
    private String numeroProtocolo;
    private RegimenPropiedad regimenPropiedad;
    private Registro registro;
    /**
     * Chosen from the fixed Documento_TipoDocumento list. There is no isValid method for it, so
     * callers test for null directly.
     */
    private Documento_TipoDocumento tipoDocumento;
    /**
     * A free-text kind. Nothing here ties it to the Defusuario value of tipoDocumento, so either
     * one may be set without the other.
     */
    private String tipoDocumentoDefUsuario;

    public Documento() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public DateTime getFecha() throws LtException {
        return fecha;
    }

    /**
     * True only when a non-null DateTime is stored; no check is made on what date it holds.
     */
    public boolean isValidFecha() {
        return fecha != null;
    }

    public void setFecha(DateTime value) throws LtException {
        this.fecha = value;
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

    public ListaAgentesRelacionados getListaAgentesRelacionados() {
        return listaAgentesRelacionados;
    }

    public void setListaAgentesRelacionados(ListaAgentesRelacionados value) throws LtException {
        this.listaAgentesRelacionados = value;
    }

    public String getNumeroProtocolo() throws LtException {
        return numeroProtocolo;
    }

    /**
     * Only null counts as missing; an empty protocol number "" returns true.
     */
    public boolean isValidNumeroProtocolo() {
        return numeroProtocolo != null;
    }

    public void setNumeroProtocolo(String value) throws LtException {
        this.numeroProtocolo = value;
    }

    public RegimenPropiedad getRegimenPropiedad() {
        return regimenPropiedad;
    }

    public void setRegimenPropiedad(RegimenPropiedad value) throws LtException {
        this.regimenPropiedad = value;
    }

    public Registro getRegistro() {
        return registro;
    }

    public void setRegistro(Registro value) throws LtException {
        this.registro = value;
    }

    /**
     * Declares LtException but only returns the field; a document whose kind was never set returns
     * null.
     */
    public Documento_TipoDocumento getTipoDocumento() throws LtException {
        return tipoDocumento;
    }

    public void setTipoDocumento(Documento_TipoDocumento value) throws LtException {
        this.tipoDocumento = value;
    }

    public String getTipoDocumentoDefUsuario() throws LtException {
        return tipoDocumentoDefUsuario;
    }

    /**
     * Only null counts as missing, so an empty user-defined kind "" still returns true.
     */
    public boolean isValidTipoDocumentoDefUsuario() {
        return tipoDocumentoDefUsuario != null;
    }

    public void setTipoDocumentoDefUsuario(String value) throws LtException {
        this.tipoDocumentoDefUsuario = value;
    }
}
