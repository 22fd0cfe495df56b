package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Poligono;
import FIDELib.PoligonoCerrado;
import FIDELib.PuntoCartesiano;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Esta clase contiene métodos que control agregar, modificar y eliminar
 * la información de una entidad poligono
 * 
 * @see CCEntidadGeometrica #CCEntidadGeometrica
 */
public class CCPoligono extends CCEntidadGeometrica {
    
	/**
	 *  Es la variable que hace referencia al poligono de una entidad geometrica
	 */
    private PoligonoCerrado poligono;

    /**
     * Crea un nuevo poligono
     * 
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    public CCPoligono() throws LtException {
        // The id gets a leading "i" so it never starts with a digit; a bare UUID string can begin
        // with one.
        try {
            poligono = new PoligonoCerrado();
            poligono.setId("i" + UUID.randomUUID().toString());
            super.setEntidadGeometrica(poligono);
        } catch (LtException ex) {
            // Rethrowing keeps only the message, so the original stack trace and cause are lost.
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Crea un nuevo poligono con los puntos dados
     * 
     * @param puntos Los puntos del nuevo poligono
     * @throws java.lang.Exception
     */
    public CCPoligono(CCPunto[] puntos) throws Exception {
        try {
            // Builds its own polygon and gives it a fresh "i"-prefixed UUID id, like the
            // no-argument constructor.
            poligono = new PoligonoCerrado();
            poligono.setId("i" + UUID.randomUUID().toString());
            super.setEntidadGeometrica(poligono);
            // Fewer than 3 points leaves the polygon with no point list, and no exception is
            // raised.
            this.setPuntos(puntos);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el identificador del poligono
     * @return El identificador del poligono
     * @throws java.lang.Exception
     */
    public String getID() throws Exception {
        try {
            return this.poligono.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece un nuevo poligono
     * @param nuevoPoligono 
     * @throws java.lang.Exception
     */
    @Override
    protected void setPoligono(PoligonoCerrado nuevoPoligono) throws Exception {
        try {
            poligono = nuevoPoligono;
            super.setEntidadGeometrica(nuevoPoligono);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el poligono
     * @return El poligono
     * @throws java.lang.Exception
     */
    @Override
    protected PoligonoCerrado getPoligono() throws Exception {
        try {
            return poligono;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Agreaga un nuevo punto al poligono
     * @param punto El nuevo punto del poligono
     * @throws java.lang.Exception
     */
    public void addPunto(CCPunto punto) throws Exception {
        try {
            // The inner Poligono is created lazily, so the first added point also creates the
            // container.
            if (poligono.getPoligono() == null) {
                poligono.setPoligono(new Poligono());
            }
            PuntoCartesiano puntoCart = new PuntoCartesiano();
            // Coordinates are stored by position: index 0 is X, 1 is Y, 2 is Z. getPuntos reads
            // them back in this same order.
            puntoCart.getCoordenada().add(0, punto.getX());//Coordenda X
            puntoCart.getCoordenada().add(1, punto.getY());//Coordenda Y
            puntoCart.getCoordenada().add(2, punto.getZ());//Coordenda Z

            // Points are appended, so repeated calls keep insertion order and allow duplicate
            // points.
            this.poligono.getPoligono().getPuntoCartesiano().add(puntoCart);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Agreaga un nuevo punto al poligono
     * @param x Coordenada X del nuevo punto
     * @param y Coordenada Y del nuevo punto
     * @param z Coordenada Z del nuevo punto
     * @throws java.lang.Exception
     */
    public void addPunto(float x, float y, float z) throws Exception {
        try {
            if (poligono.getPoligono() == null) {
                poligono.setPoligono(new Poligono());
            }
            PuntoCartesiano puntoCart = new PuntoCartesiano();
            // Same positional layout as addPunto(CCPunto): 0 is X, 1 is Y, 2 is Z.
            puntoCart.getCoordenada().add(0, x);//Coordenda X
            puntoCart.getCoordenada().add(1, y);//Coordenda Y
            puntoCart.getCoordenada().add(2, z);//Coordenda Z

            this.poligono.getPoligono().getPuntoCartesiano().add(puntoCart);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Configura los puntos del poligono, sobreescribe los puntos existentes
     * El poligono tiene que contener por o menos 3 puntos
     * @param puntos Los nuevos puntos
     * @throws java.lang.Exception
     */
    public void setPuntos(CCPunto[] puntos) throws Exception {
        // Arrays shorter than 3 are silently ignored and the existing points stay untouched. A
        // null array throws NullPointerException here, outside the try.
        if (puntos.length >= 3) {
            try {
                if (this.poligono.getPoligono() != null) {
                    // Existing points are cleared before the new ones are added, so this replaces
                    // the list rather than extending it.
                    this.poligono.getPoligono().getPuntoCartesiano().clear();
                }
                if (poligono.getPoligono() == null) {
                    poligono.setPoligono(new Poligono());
                }
                for (int i = 0; i < puntos.length; i++) {
                    // If a point fails partway through, the points added before it stay, because
                    // the list was already cleared.
                    this.addPunto(puntos[i]);
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }
    }

    /**
     * Obtiene los puntos del poligono
     * @return Los puntos del poligono
     * @throws java.lang.Exception
     */
    public CCPunto[] getPuntos() throws Exception {
        try {
            // Returns null, not an empty array, when no point list was ever created.
            if (poligono.getPoligono() == null) {
                return null;
            }

            int cont = 0;

            cont = this.poligono.getPoligono().getPuntoCartesiano().count();


            CCPunto[] puntos = new CCPunto[cont];
            for (int i = 0; i < cont; i++) {
                float x = 0;
                float y = 0;
                float z = 0;
                Object obj = this.poligono.getPoligono().getPuntoCartesiano().getItem(i).getCoordenada().getItem(0);
                // The cast unboxes the stored item, so each coordinate must have been stored as a
                // Float. Any other boxed type throws ClassCastException.
                x = (float) obj;
                obj = this.poligono.getPoligono().getPuntoCartesiano().getItem(i).getCoordenada().getItem(1);
                y = (float) obj;
                obj = this.poligono.getPoligono().getPuntoCartesiano().getItem(i).getCoordenada().getItem(2);
                z = (float) obj;

                puntos[i] = new CCPunto(x, y, z);
            }

            return puntos;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Bora el poligono
     */
    protected void borrarPoligono() {
        // Once this is null, getID, addPunto and getPuntos throw NullPointerException, wrapped in
        // Exception where a try is present.
        this.poligono = null;
    }
}
