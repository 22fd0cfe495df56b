/*
 * Gathers a certificate's parts into one mutable holder: a string id, an identifier object, a name
 * and description, and separate objects for the certifying body, the dates, the reference
 * standards, the evaluated properties and the certificate type. Each part is a reference that
 * starts null and is replaced wholesale by its setter, with no validation or copying. A caller who
 * mutates an object after passing it in therefore changes the certificate too. Getters return null
 * for parts never set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Certificate: certifying body, dates, reference standards, evaluated properties and certificate type. */
public class CertificadoType extends XmlObject {

    private Descripcion descripcion;
    private EntidadCertificacionA entidadCertificacion;
    private FechasCertificacionA fechasCertificacion;
    /**
     * A plain string beside the separate identificador object; nothing here keeps the two
     * consistent or checks uniqueness.
     */
    private String id;
    private IdentificadorType identificador;
    /**
     * Holds the list object itself, so replacing it drops any properties added to the previous
     * one.
     */
    private ListaPropiedadesEvaluadasA listaPropiedadesEvaluadas;
    private Nombre nombre;
    private NormasReferencia normasReferencia;
    private TipoCertificadoA tipoCertificado;

    public CertificadoType() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public EntidadCertificacionA getEntidadCertificacion() {
        return entidadCertificacion;
    }

    public void setEntidadCertificacion(EntidadCertificacionA value) throws LtException {
        this.entidadCertificacion = value;
    }

    public FechasCertificacionA getFechasCertificacion() {
        return fechasCertificacion;
    }

    public void setFechasCertificacion(FechasCertificacionA value) throws LtException {
        this.fechasCertificacion = value;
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

    public ListaPropiedadesEvaluadasA getListaPropiedadesEvaluadas() {
        return listaPropiedadesEvaluadas;
    }

    public void setListaPropiedadesEvaluadas(ListaPropiedadesEvaluadasA value) throws LtException {
        this.listaPropiedadesEvaluadas = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public NormasReferencia getNormasReferencia() {
        return normasReferencia;
    }

    public void setNormasReferencia(NormasReferencia value) throws LtException {
        this.normasReferencia = value;
    }

    public TipoCertificadoA getTipoCertificado() {
        return tipoCertificado;
    }

    public void setTipoCertificado(TipoCertificadoA value) throws LtException {
        this.tipoCertificado = value;
    }
}
