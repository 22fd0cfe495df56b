/*
 * Composes a shutter from three independent parts: correction coefficients, descriptive data and
 * louvre devices. Each starts null and is replaced wholesale by its setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Shutter of a window: correction coefficients, descriptive data and louvre devices. */
public class Persiana extends XmlObject {

    /**
     * Null until set; no default coefficients are supplied here.
     */
    private CoeficientesCorreccion coeficientesCorreccion;
    private DatosDescriptivosPersiana datosDescriptivosPersiana;
    private DispositivosLamas dispositivosLamas;

    public Persiana() {
    }

    public CoeficientesCorreccion getCoeficientesCorreccion() {
        return coeficientesCorreccion;
    }

    public void setCoeficientesCorreccion(CoeficientesCorreccion value) throws LtException {
        this.coeficientesCorreccion = value;
    }

    public DatosDescriptivosPersiana getDatosDescriptivosPersiana() {
        return datosDescriptivosPersiana;
    }

    public void setDatosDescriptivosPersiana(DatosDescriptivosPersiana value) throws LtException {
        this.datosDescriptivosPersiana = value;
    }

    /**
     * Returns null if no louvre devices were assigned.
     */
    public DispositivosLamas getDispositivosLamas() {
        return dispositivosLamas;
    }

    /**
     * Stores the reference as given, so changes to the passed object remain visible through the
     * getter.
     */
    public void setDispositivosLamas(DispositivosLamas value) throws LtException {
        this.dispositivosLamas = value;
    }
}
