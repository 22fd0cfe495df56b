package es.org.lanvizo.aplicacion.cCfide;

/**
 * Punto geométrico de coordenadas x, y, z. Las clases que lo usan (CCEjeCoordenadas, CCPoligono,
 * CCPolilinea, CCArco, CCCaja, CCCarga) lo guardan en un PuntoCartesiano con las coordenadas en
 * el orden x, y, z.
 */
public class CCPunto {
    // Plain holder of the three coordinates; a new point without arguments is the origin (0, 0, 0).
    private float x;
    private float y;
    private float z;

    /**
     * Constructor por defecto: el punto (0, 0, 0).
     */
    public CCPunto() {
        this.x = 0;
        this.y = 0;
        this.z = 0;
    }

    /**
     * Constructor con las tres coordenadas del punto.
     * @param x Coordenada x del punto.
     * @param y Coordenada y del punto.
     * @param z Coordenada z del punto.
     */
    public CCPunto(float x, float y, float z) {
        // Goes through setPunto, so a rule added there also applies to points built with
        // coordinates.
        setPunto(x, y, z);
    }

    /**
     * Asigna las tres coordenadas del punto.
     * @param x Coordenada x del punto.
     * @param y Coordenada y del punto.
     * @param z Coordenada z del punto.
     */
    public void setPunto(float x, float y, float z) {
        // No range check: any float, including NaN and the infinities, is stored as given.
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Devuelve la coordenada x del punto.
     * @return Coordenada x.
     */
    public float getX() {
        return x;
    }

    /**
     * Asigna la coordenada x del punto.
     * @param x Coordenada x.
     */
    public void setX(float x) {
        // Each single-coordinate setter changes one coordinate and leaves the other two as they
        // were.
        this.x = x;
    }

    /**
     * Devuelve la coordenada y del punto.
     * @return Coordenada y.
     */
    public float getY() {
        return y;
    }

    /**
     * Asigna la coordenada y del punto.
     * @param y Coordenada y.
     */
    public void setY(float y) {
        this.y = y;
    }

    /**
     * Devuelve la coordenada z del punto.
     * @return Coordenada z.
     */
    public float getZ() {
        return z;
    }

    /**
     * Asigna la coordenada z del punto.
     * @param z Coordenada z.
     */
    public void setZ(float z) {
        this.z = z;
    }
}
