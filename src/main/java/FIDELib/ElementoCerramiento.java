/*
 * Holds the data of one enclosure element as plain fields under the library's XmlObject base: a
 * composition, a description, an id, an identifier, a descriptive location and a panel type. Each
 * getter returns the stored reference and each setter replaces it without any check, so every
 * field stays null until its setter is called.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Enclosure element of a curtain wall: composition, panel type and location. */
public class ElementoCerramiento extends XmlObject {

    private ComposicionCerramiento composicionCerramiento;
    private Descripcion descripcion;
    private String id;
    private IdentificadorType identificador;
    private LocalizacionDescriptiva localizacionDescriptiva;
    private TipoPanel tipoPanel;

    public ElementoCerramiento() {
    }

    public ComposicionCerramiento getComposicionCerramiento() {
        return composicionCerramiento;
    }

    public void setComposicionCerramiento(ComposicionCerramiento value) throws LtException {
        this.composicionCerramiento = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Stores the id string as given, null included. The body only assigns, so nothing here raises
     * the declared LtException.
     */
    public void setId(String value) throws LtException {
        this.id = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public LocalizacionDescriptiva getLocalizacionDescriptiva() {
        return localizacionDescriptiva;
    }

    public void setLocalizacionDescriptiva(LocalizacionDescriptiva value) throws LtException {
        this.localizacionDescriptiva = value;
    }

    public TipoPanel getTipoPanel() {
        return tipoPanel;
    }

    public void setTipoPanel(TipoPanel value) throws LtException {
        this.tipoPanel = value;
    }
}
