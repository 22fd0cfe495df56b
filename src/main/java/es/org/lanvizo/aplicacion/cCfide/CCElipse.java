package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Elipse;
import FIDELib.Posicion;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Clase auxiliadora de elipses
 *
 */
public class CCElipse extends CCEntidadGeometrica {

    /**
     * The library object this wrapper edits. borrarElipse sets it to null, after which getID and
     * the semi-axis methods fail with a NullPointerException.
     */
    private Elipse elipse = new Elipse();

    /**
     * The id is "i" plus a random UUID, for example "i3f2b...", so it never starts with a digit;
     * registering the ellipse as the base geometric entity marks this object as an ellipse.
     */
    public CCElipse() throws LtException {
        //Asignar un ID automático        
        elipse.setId("i" + UUID.randomUUID().toString());
        //Siempre es Entidad Geométrica (no puede ser Tipo)
        setEntidadGeometrica(elipse); // aquí será la entidad geométrica
    }

    /**
     * Asigna los semiejes y la posición de una Elipse
     *
     * @param _semiEje1
     * @param _semiEje2
     * @param _unidad
     * @param posicion
     * @throws java.lang.Exception
     */
    public void setElipse(float _semiEje1, float _semiEje2, String _unidad, CCEjeCoordenadas posicion) throws Exception {
        // Semi-axis 1, semi-axis 2, then position are applied in that order; if a later step
        // throws, the earlier values stay set. The rethrow keeps only the message and drops the
        // original exception type and stack trace.
        try {
            setSemiEje1(_semiEje1, _unidad);
            setSemiEje2(_semiEje2, _unidad);
            setPosicion(posicion);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade el primer semieje a una Elipse
     *
     * @param _semieje
     * @param unidad (opcional)
     * @throws LtException
     */
    public void setSemiEje1(float _semieje, String unidad) throws LtException {
        // The value holder is created lazily, so repeated calls reuse it and only overwrite the
        // number.
        if (elipse.getSemiEje1() == null) {
            elipse.setSemiEje1(new TipoValorFloat());//Inicializo
        }
        elipse.getSemiEje1().setFloat(_semieje);
        // A null unit leaves any previously stored unit unchanged instead of clearing it.
        if (unidad != null) { //Unidades opcionales
            if (elipse.getSemiEje1().getUnidad() == null) {
                elipse.getSemiEje1().setUnidad(new UnidadesMedidaType());//Inicializo
            }
            // fromString turns the unit text into the library enum; text that does not match a
            // known unit fails here, after the number has already been stored.
            elipse.getSemiEje1().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }
    }

    /**
     * Recupera el tipo SemiEje1 de la Elipse
     *
     * @return
     * @throws LtException
     */
    public CCTipoValorFloat getSemiEje1() throws LtException {
        // Null means no semi-axis was ever set; otherwise a new wrapper is built on each call, so
        // editing it does not change the ellipse.
        if (elipse.getSemiEje1() == null) {
            return null;
        }

        CCTipoValorFloat radio = new CCTipoValorFloat();
        radio.setValor(elipse.getSemiEje1().getFloat());
        if (elipse.getSemiEje1().getUnidad() != null) {
            radio.setCodigoUnidad(elipse.getSemiEje1().getUnidad().getCodigoUnidadMedida().toString());
        }
        return radio;
    }
    
     /**
     * Añade el segundo semieje a una Elipse
     *
     * @param _semieje
     * @param unidad (opcional)
     * @throws LtException
     */
    public void setSemiEje2(float _semieje, String unidad) throws LtException {
        // Same lazy creation and optional-unit rule as setSemiEje1.
        if (elipse.getSemiEje2() == null) {
            elipse.setSemiEje2(new TipoValorFloat());//Inicializo
        }
        elipse.getSemiEje2().setFloat(_semieje);
        if (unidad != null) { //Unidades opcionales
            if (elipse.getSemiEje2().getUnidad() == null) {
                elipse.getSemiEje2().setUnidad(new UnidadesMedidaType());//Inicializo
            }
            elipse.getSemiEje2().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }
    }
     
    /**
     * Recupera el tipo SemiEje2 de la Elipse
     *
     * @return
     * @throws LtException
     */
    public CCTipoValorFloat getSemiEje2() throws LtException {
        if (elipse.getSemiEje2() == null) {
            return null;
        }

        CCTipoValorFloat radio = new CCTipoValorFloat();
        radio.setValor(elipse.getSemiEje2().getFloat());
        if (elipse.getSemiEje2().getUnidad() != null) {
            radio.setCodigoUnidad(elipse.getSemiEje2().getUnidad().getCodigoUnidadMedida().toString());
        }
        return radio;
    }

    /**
     * Asigna la posición de la elipse
     *
     * @param eje
     * @throws LtException
     */
    public void setPosicion(CCEjeCoordenadas eje) throws LtException {

        // A null axis is ignored, so an existing position is never cleared through this method.
        if (eje != null) {
            if (elipse.getPosicion() == null) {
                elipse.setPosicion(new Posicion());//Inicializo
            }

            // Only the axis id is stored, not the axis object; getPosicion has to look it up
            // again.
            elipse.getPosicion().setIdEjeCoordenadas(eje.getID());
        }

    }

    /**
     * Recupera la posición de la elipse a partir de la clave del eje de
     * coordenadas asociada
     *
     * @return
     * @throws LtException
     */
    public CCEjeCoordenadas getPosicion() throws LtException {
        if (elipse.getPosicion() == null) {
            return null;
        }
        // The axis is resolved by id through CCFicheroFide, so the result depends on what that
        // lookup currently finds and may be null.
        String id = elipse.getPosicion().getIdEjeCoordenadas();
        CCEjeCoordenadas eje = CCFicheroFide.buscaEjeCoordenadasId(id);

        return eje;
    }

    //No hay setID que utilizar, están asignadas y no deberían cambiarse
    protected void borrarElipse() {
        elipse = null;
    }

    public String getID() throws Exception {
        try {
            return elipse.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Si lo necesita para estas operaciones
    @Override
    protected Elipse getElipse() throws Exception {
        try {
            return elipse;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces only this class's field; the geometric-entity record in the base class keeps
     * pointing at the previous object unless setEntidadGeometrica is called again.
     */
    @Override
    protected void setElipse(Elipse nuevoElipse) throws Exception {
        try {
            elipse = nuevoElipse;
            setEntidadGeometrica(nuevoElipse);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
