package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.LocalizacionObjeto;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Wraps a LocalizacionObjeto: the location of an element, component, room or building, given by
 * its local coordinate system and the location it is relative to. Both are stored by id, as the
 * other references of the file are: the id of the EjeCoordenadas and the id of the other
 * LocalizacionObjeto.
 */
public class CCLocalizacionObjeto {

    /**
     * The wrapped FIDELib object. For its local axis and its reference location it keeps only
     * their ids, never the objects.
     */
    private LocalizacionObjeto localizacion;

    /**
     * Every new location gets an id of "i" plus a random UUID, so other locations can refer to it
     * through setRelativoA. If assigning it fails, the error is only printed and the location is
     * still created, but without an id.
     */
    public CCLocalizacionObjeto() {
        try {
            this.localizacion = new LocalizacionObjeto();
            // The id is "i" followed by the 36-character text of a random UUID, so it is 37
            // characters long and differs on each new location.
            this.localizacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve la localización FIDE
     * @return {@link FIDELib.LocalizacionObjeto}
     */
    protected LocalizacionObjeto getLocalizacion() {
        // The wrapped object itself, not a copy: an element that stores it shares it with this
        // wrapper.
        return this.localizacion;
    }

    /**
     * Asigna la localización FIDE al objeto
     * @param _localizacion {@link FIDELib.LocalizacionObjeto}
     */
    protected void setLocalizacion(LocalizacionObjeto _localizacion) {
        // Replaces the wrapped object, including the id the constructor gave it.
        this.localizacion = _localizacion;
    }

    /**
     * Establece el sistema de coordenadas local de la localización
     * @param eje Eje de coordenadas local; null borra la referencia
     * @throws LtException
     */
    public void setSistCoordLocal(CCEjeCoordenadas eje) throws LtException {
        try {
            // Only the axis id is stored; the axis itself goes into the file through
            // CCFicheroFide.addEjeCoordenadas.
            if (eje == null) {
                // Passing null clears an axis reference that was set earlier.
                this.localizacion.setIdSistemaCoordenadasLocal(null);
            } else {
                this.localizacion.setIdSistemaCoordenadasLocal(eje.getID());
            }
        } catch (LtException ex) {
            // Only the message is kept in the new exception; the original stack trace is not
            // chained to it.
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece la localización respecto a la que se da esta localización
     * @param relativoA Localización de referencia; null borra la referencia
     * @throws LtException
     */
    public void setRelativoA(CCLocalizacionObjeto relativoA) throws LtException {
        try {
            // Only the id of the other LocalizacionObjeto is stored, so the reference stays valid
            // while that location keeps its id.
            if (relativoA == null || relativoA.getLocalizacion() == null) {
                // A wrapper whose object was replaced with setLocalizacion(null) counts as no
                // reference, just like a null argument.
                this.localizacion.setIdRelativoA(null);
            } else {
                // The id is read at the time of this call. If relativoA later gets another object
                // through setLocalizacion, this reference still holds the old id.
                this.localizacion.setIdRelativoA(relativoA.getLocalizacion().getId());
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
}
