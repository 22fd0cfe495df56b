/*
 * Holds the data of one pile group element as plain fields under the library's XmlObject base. It
 * groups a composition, quality control, descriptive data, a description, id strings for itself,
 * its type element and a terrain, an identifier, a list of construction elements, a location, a
 * name, an orientation and calculation parameters. Most accessors just read or replace one field.
 * The terrain id also has a presence flag, kept in step with the field by setValidIdTerreno, where
 * null means absent. Fields start null, and setters keep the caller's reference.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Pile group construction element: composition, descriptive data, terrain, elements and location. */
public class ElementoConstructivoGrupoPilotaje extends XmlObject {

    private ComposicionGrupoPilotaje composicionGrupoPilotaje;
    private ControlCalidad controlCalidad;
    private DatosDescriptivosGrupoPilotaje datosDescriptivosGrupoPilotaje;
    private Descripcion descripcion;
    private String id;
    private String idElementoConstructivoTipo;
    /**
     * An optional terrain reference. Null means absent, and any non-null string, including an
     * empty one, counts as present for isValidIdTerreno.
     */
    private String idTerreno;
    private IdentificadorType identificador;
    private ListaElementosConstructivos listaElementosConstructivos;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    /**
     * Calculation parameters of type ParametrosCalculo. The field is replaced as a whole by its
     * setter, and null clears it.
     */
    private ParametrosCalculo parametrosCalculo;

    public ElementoConstructivoGrupoPilotaje() {
    }

    public ComposicionGrupoPilotaje getComposicionGrupoPilotaje() {
        return composicionGrupoPilotaje;
    }

    public void setComposicionGrupoPilotaje(ComposicionGrupoPilotaje value) throws LtException {
        this.composicionGrupoPilotaje = value;
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public DatosDescriptivosGrupoPilotaje getDatosDescriptivosGrupoPilotaje() {
        return datosDescriptivosGrupoPilotaje;
    }

    public void setDatosDescriptivosGrupoPilotaje(DatosDescriptivosGrupoPilotaje value) throws LtException {
        this.datosDescriptivosGrupoPilotaje = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdElementoConstructivoTipo() throws LtException {
        return idElementoConstructivoTipo;
    }

    public void setIdElementoConstructivoTipo(String value) throws LtException {
        this.idElementoConstructivoTipo = value;
    }

    public String getIdTerreno() throws LtException {
        return idTerreno;
    }

    /**
     * Derived purely from the field: it returns true after setIdTerreno with any non-null value,
     * or after setValidIdTerreno(true).
     */
    public boolean isValidIdTerreno() {
        return idTerreno != null;
    }

    public void setIdTerreno(String value) throws LtException {
        this.idTerreno = value;
    }

    /**
     * Turns presence on or off without needing a value. With false the id is cleared to null. With
     * true the current id is kept if one exists, for example "T1" stays "T1".
     */
    public void setValidIdTerreno(boolean valid) throws LtException {
        if (!valid) {
            idTerreno = null;
        } else if (idTerreno == null) {
            // Only reached when the id was null. Storing a non-null string makes isValidIdTerreno
            // return true, as setValidIdTerreno(true) promises.
            idTerreno = "";
        }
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

    public IElementoConstructivoType_OrientacionObjeto getOrientacionObjeto() throws LtException {
        return orientacionObjeto;
    }

    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public ParametrosCalculo getParametrosCalculo() {
        return parametrosCalculo;
    }

    public void setParametrosCalculo(ParametrosCalculo value) throws LtException {
        this.parametrosCalculo = value;
    }
}
