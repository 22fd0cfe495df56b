/*
 * Serves as the aggregate root for a building. It holds references to its identification codes,
 * composition, descriptive data, documents, regulatory evaluation, works dates, guarantees,
 * element and installation lists, location, representation, type and functional zones. Every
 * member starts null and is stored as given by its setter, with no checks between members. Only
 * the promotion kind has an isValid method; the other members are tested for null directly.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Building: identification codes, composition, descriptive data, documents, regulatory evaluation, works dates, guarantees, location... */
public class Edificio extends XmlObject {

    /**
     * Every object-valued member below follows the same rule: it stays null until a setter stores
     * a reference, and no member is created automatically.
     */
    private CodigosIdentificacionAdministrativa codigosIdentificacionAdministrativa;
    private ComposicionEdificio composicionEdificio;
    private DatosDescriptivosEdificio datosDescriptivosEdificio;
    /**
     * When present, this holds the building's Documento entries in its own always-present
     * collection.
     */
    private DocumentosAdministrativos documentosAdministrativos;
    private EvaluacionNormativa evaluacionNormativa;
    private FechasObra fechasObra;
    private GarantiasEdificio garantiasEdificio;
    /**
     * The string id sits alongside the structured identificador; nothing here keeps the two
     * consistent.
     */
    private String id;
    private IdentificadorType identificador;
    /**
     * The lists of constructive elements and of installations are separate objects, so either may
     * be present without the other.
     */
    private ListaElementosConstructivos listaElementosConstructivos;
    private ListaInstalaciones listaInstalaciones;
    /**
     * Two location members exist: a building-specific LocalizacionEdificio and a generic
     * LocalizacionObjeto. Both may be set at once, and neither overrides the other here.
     */
    private LocalizacionEdificio localizacionEdificio;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private Representacion representacion;
    private TipoEdificio tipoEdificio;
    /**
     * Restricted to Edificio_TipoPromocion; null means no promotion kind has been given.
     */
    private Edificio_TipoPromocion tipoPromocion;
    private TipologiaEdificacion tipologiaEdificacion;
    private ZonasFuncionalesType zonasFuncionales;

    public Edificio() {
    }

    public CodigosIdentificacionAdministrativa getCodigosIdentificacionAdministrativa() {
        return codigosIdentificacionAdministrativa;
    }

    public void setCodigosIdentificacionAdministrativa(CodigosIdentificacionAdministrativa value) throws LtException {
        this.codigosIdentificacionAdministrativa = value;
    }

    public ComposicionEdificio getComposicionEdificio() {
        return composicionEdificio;
    }

    public void setComposicionEdificio(ComposicionEdificio value) throws LtException {
        this.composicionEdificio = value;
    }

    public DatosDescriptivosEdificio getDatosDescriptivosEdificio() {
        return datosDescriptivosEdificio;
    }

    public void setDatosDescriptivosEdificio(DatosDescriptivosEdificio value) throws LtException {
        this.datosDescriptivosEdificio = value;
    }

    public DocumentosAdministrativos getDocumentosAdministrativos() {
        return documentosAdministrativos;
    }

    public void setDocumentosAdministrativos(DocumentosAdministrativos value) throws LtException {
        this.documentosAdministrativos = value;
    }

    public EvaluacionNormativa getEvaluacionNormativa() {
        return evaluacionNormativa;
    }

    public void setEvaluacionNormativa(EvaluacionNormativa value) throws LtException {
        this.evaluacionNormativa = value;
    }

    public FechasObra getFechasObra() {
        return fechasObra;
    }

    public void setFechasObra(FechasObra value) throws LtException {
        this.fechasObra = value;
    }

    public GarantiasEdificio getGarantiasEdificio() {
        return garantiasEdificio;
    }

    public void setGarantiasEdificio(GarantiasEdificio value) throws LtException {
        this.garantiasEdificio = value;
    }

    /**
     * Declares LtException but only returns the stored string, or null if unset.
     */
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

    public ListaElementosConstructivos getListaElementosConstructivos() {
        return listaElementosConstructivos;
    }

    public void setListaElementosConstructivos(ListaElementosConstructivos value) throws LtException {
        this.listaElementosConstructivos = value;
    }

    public ListaInstalaciones getListaInstalaciones() {
        return listaInstalaciones;
    }

    public void setListaInstalaciones(ListaInstalaciones value) throws LtException {
        this.listaInstalaciones = value;
    }

    public LocalizacionEdificio getLocalizacionEdificio() {
        return localizacionEdificio;
    }

    public void setLocalizacionEdificio(LocalizacionEdificio value) throws LtException {
        this.localizacionEdificio = value;
    }

    public LocalizacionObjeto getLocalizacionObjeto() {
        return localizacionObjeto;
    }

    public void setLocalizacionObjeto(LocalizacionObjeto value) throws LtException {
        this.localizacionObjeto = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public TipoEdificio getTipoEdificio() {
        return tipoEdificio;
    }

    public void setTipoEdificio(TipoEdificio value) throws LtException {
        this.tipoEdificio = value;
    }

    /**
     * Declares LtException but never throws it in this body; it returns null when no promotion
     * kind was set.
     */
    public Edificio_TipoPromocion getTipoPromocion() throws LtException {
        return tipoPromocion;
    }

    /**
     * True once Privada or Publica has been stored, and false while the field is null, including
     * after setTipoPromocion(null).
     */
    public boolean isValidTipoPromocion() {
        return tipoPromocion != null;
    }

    /**
     * Accepts null, which clears the kind so that isValidTipoPromocion returns false again.
     */
    public void setTipoPromocion(Edificio_TipoPromocion value) throws LtException {
        this.tipoPromocion = value;
    }

    public TipologiaEdificacion getTipologiaEdificacion() {
        return tipologiaEdificacion;
    }

    public void setTipologiaEdificacion(TipologiaEdificacion value) throws LtException {
        this.tipologiaEdificacion = value;
    }

    public ZonasFuncionalesType getZonasFuncionales() {
        return zonasFuncionales;
    }

    public void setZonasFuncionales(ZonasFuncionalesType value) throws LtException {
        this.zonasFuncionales = value;
    }
}
