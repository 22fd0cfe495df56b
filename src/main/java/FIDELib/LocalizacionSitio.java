/*
 * Holds a site's location: geographic coordinates, UTM data, a live collection of postal
 * addresses, and a cadastral identifier whose presence isValidIdentificacionCatastral reports.
 * Each setter only stores its argument, so the members are independent and may be set in any
 * order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Location of a site: geographic and UTM coordinates, postal addresses and cadastral reference. */
public class LocalizacionSitio extends XmlObject {

    private CoordenadasGeograficas coordenadasGeograficas;
    private DatosUTM datosUTM;
    /**
     * The only member created with the object; the three reference members stay null until their
     * setters run.
     */
    private final XmlCollection<DireccionPostalType> direccionPostal = new XmlCollection<>(DireccionPostalType.class);
    private String identificacionCatastral;

    public LocalizacionSitio() {
    }

    public CoordenadasGeograficas getCoordenadasGeograficas() {
        return coordenadasGeograficas;
    }

    public void setCoordenadasGeograficas(CoordenadasGeograficas value) throws LtException {
        this.coordenadasGeograficas = value;
    }

    public DatosUTM getDatosUTM() {
        return datosUTM;
    }

    public void setDatosUTM(DatosUTM value) throws LtException {
        this.datosUTM = value;
    }

    public XmlCollection<DireccionPostalType> getDireccionPostal() {
        return direccionPostal;
    }

    public String getIdentificacionCatastral() throws LtException {
        return identificacionCatastral;
    }

    /**
     * True exactly when the stored identifier is non-null; passing null to
     * setIdentificacionCatastral makes it false again.
     */
    public boolean isValidIdentificacionCatastral() {
        return identificacionCatastral != null;
    }

    public void setIdentificacionCatastral(String value) throws LtException {
        this.identificacionCatastral = value;
    }
}
