package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DireccionAscendente;
import FIDELib.LineaHuella;
import FIDELib.Representacion;
import FIDELib.VectorDireccion;

/**
 * Wraps the LineaHuella (walking line) of a stair: its location, its representation (the id of a
 * FormaProducto) and its rising direction vector.
 */
public class CCLineaHuella {

    /**
     * The wrapped FIDELib line. getLineaHuella hands out this object itself, not a copy, so a
     * caller that changes it changes this wrapper.
     */
    private LineaHuella lineaHuella;

    /**
     * Constructor por defecto: una línea de huella vacía.
     */
    public CCLineaHuella() {
        // Location, representation and rising direction all stay unset until something assigns the
        // whole line through setLineaHuella.
        this.lineaHuella = new LineaHuella();
    }

    /**
     * Constructor de la línea de huella.
     * @param localizacion Localización de la línea de huella.
     * @param representacion Forma de producto que representa la línea; solo se guarda su id.
     * @param dirAscendente Vector de la dirección ascendente, con tantas coordenadas como tenga.
     * @throws Exception Mensaje de error generado.
     */
    public CCLineaHuella(CCLocalizacionObjeto localizacion, CCFormaProducto representacion, double[] dirAscendente) throws Exception {
        try {
            // A fresh line is built on every call, so parts whose argument is null stay unset
            // rather than keeping values from an earlier object.
            this.lineaHuella = new LineaHuella();
            // A null argument leaves that part unset.
            if (localizacion != null) {
                this.lineaHuella.setLocalizacionObjeto(localizacion.getLocalizacion());
            }
            if (representacion != null) {
                // Only the product form id is stored, as for the representation of the elements.
                Representacion rep = new Representacion();
                rep.setIdFormaProducto(representacion.getID());
                this.lineaHuella.setRepresentacion(rep);
            }
            if (dirAscendente != null) {
                // The coordinates are stored in the order given.
                DireccionAscendente direccion = new DireccionAscendente();
                // The vector has to exist before the loop, because each coordinate is added to the
                // list returned by getVectorDireccion. An empty array still sets a direction, with
                // a vector that has no coordinates.
                direccion.setVectorDireccion(new VectorDireccion());
                for (int i = 0; i < dirAscendente.length; i++) {
                    // No length check: an array of 2 values gives 2 coordinates, and an array of 4
                    // gives 4.
                    direccion.getVectorDireccion().getCoordenada().add(dirAscendente[i]);
                }
                this.lineaHuella.setDireccionAscendente(direccion);
            }
        } catch (Exception ex) {
            // Only the message is rethrown, as in the other wrappers.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve la línea de huella FIDE
     * @return {@link FIDELib.LineaHuella}
     */
    protected LineaHuella getLineaHuella() {
        return this.lineaHuella;
    }

    /**
     * Asigna la línea de huella FIDE al objeto
     * @param _lineaHuella {@link FIDELib.LineaHuella}
     */
    protected void setLineaHuella(LineaHuella _lineaHuella) {
        // Stored as given, including null; getLineaHuella then returns that same object.
        this.lineaHuella = _lineaHuella;
    }
}
