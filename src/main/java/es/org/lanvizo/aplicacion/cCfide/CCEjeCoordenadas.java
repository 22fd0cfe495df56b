/*
 * Wraps a FIDELib EjeCoordenadas element so callers can build and read a coordinate system using
 * CCPunto points and double arrays. The setters rebuild the origin, the Z axis and the reference
 * direction, creating any missing child elements first. The getters copy those values back out,
 * and return null for a part that was never set. The protected accessors hand package code the
 * same element object, so a change made on either side shows on the other.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DireccionReferencia;
import FIDELib.EjeCoordenadas;
import FIDELib.EjeZ;
import FIDELib.Localizacion;
import FIDELib.PuntoCartesiano;
import FIDELib.VectorDireccion;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

public class CCEjeCoordenadas {

    private EjeCoordenadas ejeCoordenadas = new EjeCoordenadas();

    /**
     * The id is "i" followed by a random UUID string; the three-argument constructor uses the same
     * scheme.
     */
    public CCEjeCoordenadas() throws LtException {
        ejeCoordenadas.setId("i" + UUID.randomUUID().toString());
    }

    /**
     * origin is required, since setLocalizacion reads its coordinates. ejez and ejex may be null;
     * that part is then left absent and its getter returns null.
     */
    public CCEjeCoordenadas(CCPunto origen, double ejez[], double ejex[]) throws LtException {
        ejeCoordenadas.setId("i" + UUID.randomUUID().toString());
        setLocalizacion(origen);

        if (ejez != null) {
            setEjeZ(ejez);
        }

        if (ejex != null) {
            setDireccionReferencia(ejex);
        }
    }

    protected EjeCoordenadas getEjeCoordenadas() {
        return ejeCoordenadas;
    }

    protected void setEjeCoordenadas(EjeCoordenadas eje) {
        this.ejeCoordenadas = eje;
    }

    public String getID() throws LtException {
        return ejeCoordenadas.getId();
    }

    /**
     * Stores the point as three coordinates in x, y, z order, at indexes 0, 1 and 2. A new
     * PuntoCartesiano replaces the old one even after the old list is cleared. Library errors are
     * rethrown as a new LtException that carries only the message. punto must not be null.
     */
    public void setLocalizacion(CCPunto punto) throws LtException {
        try {
            if (ejeCoordenadas.getLocalizacion() != null) {
                ejeCoordenadas.getLocalizacion().getPuntoCartesiano().getCoordenada().clear();
            }

            if (ejeCoordenadas.getLocalizacion() == null) {
                ejeCoordenadas.setLocalizacion(new Localizacion());
            }

            ejeCoordenadas.getLocalizacion().setPuntoCartesiano(new PuntoCartesiano());
            ejeCoordenadas.getLocalizacion().getPuntoCartesiano().getCoordenada().add(0, punto.getX());
            ejeCoordenadas.getLocalizacion().getPuntoCartesiano().getCoordenada().add(1, punto.getY());
            ejeCoordenadas.getLocalizacion().getPuntoCartesiano().getCoordenada().add(2, punto.getZ());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * The coordinates are narrowed to float, so a stored x of 1.123456789 comes back as about
     * 1.1234568.
     */
    public CCPunto getLocalizacion() throws Exception {
        try {
            if (ejeCoordenadas.getLocalizacion() == null) {
                return null;
            }

            CCPunto punto = new CCPunto();
            punto.setX((float) ejeCoordenadas.getLocalizacion().getPuntoCartesiano().getCoordenada().getItem(0));
            punto.setY((float) ejeCoordenadas.getLocalizacion().getPuntoCartesiano().getCoordenada().getItem(1));
            punto.setZ((float) ejeCoordenadas.getLocalizacion().getPuntoCartesiano().getCoordenada().getItem(2));
            return punto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Writes the array values in order, so {0, 0, 1} yields the coordinates 0, 0 and 1, and the
     * length is not checked. The EjeZ and its VectorDireccion are created together on first use.
     * vector must not be null.
     */
    public void setEjeZ(double vector[]) throws LtException {
        try {
            if (ejeCoordenadas.getEjeZ() != null) {
                ejeCoordenadas.getEjeZ().getVectorDireccion().getCoordenada().clear();
            }

            if (ejeCoordenadas.getEjeZ() == null) {
                ejeCoordenadas.setEjeZ(new EjeZ());
                ejeCoordenadas.getEjeZ().setVectorDireccion(new VectorDireccion());
            }

            for (int i = 0; i < vector.length; i++) {
                ejeCoordenadas.getEjeZ().getVectorDireccion().getCoordenada().add(i, vector[i]);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Copies the coordinates into a new array sized by their count, so changing the result leaves
     * the element unchanged.
     */
    public double[] getEjeZ() throws Exception {
        try {
            if (ejeCoordenadas.getEjeZ() == null) {
                return null;
            }

            int cont = ejeCoordenadas.getEjeZ().getVectorDireccion().getCoordenada().count();
            double ejez[] = new double[cont];

            for (int i = 0; i < cont; i++) {
                ejez[i] = ejeCoordenadas.getEjeZ().getVectorDireccion().getCoordenada().getItem(i);
            }

            return ejez;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses the same clear-or-create-then-append steps as setEjeZ, applied to the reference
     * direction.
     */
    public void setDireccionReferencia(double vector[]) throws LtException {
        try {
            if (ejeCoordenadas.getDireccionReferencia() != null) {
                ejeCoordenadas.getDireccionReferencia().getVectorDireccion().getCoordenada().clear();
            }

            if (ejeCoordenadas.getDireccionReferencia() == null) {
                ejeCoordenadas.setDireccionReferencia(new DireccionReferencia());
                ejeCoordenadas.getDireccionReferencia().setVectorDireccion(new VectorDireccion());
            }

            for (int i = 0; i < vector.length; i++) {
                ejeCoordenadas.getDireccionReferencia().getVectorDireccion().getCoordenada().add(i, vector[i]);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Mirrors getEjeZ for the reference direction.
     */
    public double[] getDireccionReferencia() throws Exception {
        try {
            if (ejeCoordenadas.getDireccionReferencia() == null) {
                return null;
            }

            int cont = ejeCoordenadas.getDireccionReferencia().getVectorDireccion().getCoordenada().count();
            double ejez[] = new double[cont];

            for (int i = 0; i < cont; i++) {
                ejez[i] = ejeCoordenadas.getDireccionReferencia().getVectorDireccion().getCoordenada().getItem(i);
            }

            return ejez;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
