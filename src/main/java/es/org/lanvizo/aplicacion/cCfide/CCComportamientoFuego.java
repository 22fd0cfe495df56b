/*
 * Wraps a ComportamientoFuego object with two fire-related properties: reaction to fire, held as a
 * string, and thermal-shock resistance, held as a number with an optional unit. Setters build any
 * missing nested containers before writing. Getters return null for an absent property; otherwise
 * they return a CCTipoPropiedad with the value as text, plus unit and applicability when present.
 * User-defined properties live in a DefUsuario container that is created on the first add and
 * removed along with its last item.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComportamientoFuego;
import FIDELib.DefUsuario;
import FIDELib.TipoPropiedadCadena;
import FIDELib.TipoPropiedadFloat;
import FIDELib.TipoValorCadena;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCComportamientoFuego {

    private ComportamientoFuego comportamientoFuego;

    public CCComportamientoFuego() {
        comportamientoFuego = new ComportamientoFuego();
    }

    //PROTEGIDOS
    protected ComportamientoFuego getComportamientoFuego() {
        return comportamientoFuego;
    }

    /**
     * Replaces the wrapped object, so later calls read and edit a ComportamientoFuego built
     * elsewhere.
     */
    protected void setComportamientoFuego(ComportamientoFuego _comportamiento) {
        comportamientoFuego = _comportamiento;
    }

    //--------------------------------------------------------------------------
    //Método para implemnetar el valor de la Reacción al Fuego
    public void setReaccionFuego(String valor) throws Exception {
        // Unlike the numeric setter, null does not remove the property: the containers are still
        // created and null is passed to setCadena, so getReaccionFuego still returns a non-null
        // result afterwards.
        try {
            if (comportamientoFuego.getReaccionFuego() == null) {
                comportamientoFuego.setReaccionFuego(new TipoPropiedadCadena());
            }
            if (comportamientoFuego.getReaccionFuego().getValorCadena() == null) {
                comportamientoFuego.getReaccionFuego().setValorCadena(new TipoValorCadena());
            }
            comportamientoFuego.getReaccionFuego().getValorCadena().setCadena(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de la Reacción al Fuego y su unidad de medida    
    public CCTipoPropiedad getReaccionFuego() throws Exception {
        try {
            if (comportamientoFuego.getReaccionFuego() == null) {
                return null;
            } else {
                CCTipoPropiedad reaccion = new CCTipoPropiedad();
                // The string is returned as stored, with no conversion.
                reaccion.setValor(comportamientoFuego.getReaccionFuego().getValorCadena().getCadena());
                if (comportamientoFuego.getReaccionFuego().isValidAplicabilidad()) {
                    reaccion.setAplicabilidad(comportamientoFuego.getReaccionFuego().getAplicabilidad());
                }
                // The unit is read from the string value when present, although setReaccionFuego
                // never writes one.
                if (comportamientoFuego.getReaccionFuego().getValorCadena().getUnidad() != null) {
                    reaccion.setUnidad(comportamientoFuego.getReaccionFuego().getValorCadena().getUnidad().getCodigoUnidadMedida().toString());
                }
                return reaccion;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Implementar el valor de la Resistencia al Choque Térmico
    public void setResistenciaChoqueTermico(CCTipoValorFloat valor) throws Exception {
        try {
            // Null removes the whole property, so getResistenciaChoqueTermico afterwards returns
            // null.
            if (valor == null) {
                comportamientoFuego.setResistenciaChoqueTermico(null);
            } else {
                if (comportamientoFuego.getResistenciaChoqueTermico() == null) {
                    comportamientoFuego.setResistenciaChoqueTermico(new TipoPropiedadFloat());
                }
                if (comportamientoFuego.getResistenciaChoqueTermico().getValorFloat() == null) {
                    comportamientoFuego.getResistenciaChoqueTermico().setValorFloat(new ValorFloat());
                }
                comportamientoFuego.getResistenciaChoqueTermico().getValorFloat().setFloat(valor.getValor());
                // Without a unit code any stored unit is kept; with a code, it is converted to
                // UnidadMedidaEnum and stored.
                if (valor.getCodigoUnidad() != null) {
                    if (comportamientoFuego.getResistenciaChoqueTermico().getValorFloat().getUnidad() == null) {
                        comportamientoFuego.getResistenciaChoqueTermico().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    comportamientoFuego.getResistenciaChoqueTermico().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de la Resistencia al Choque Térmico
    public CCTipoPropiedad getResistenciaChoqueTermico() throws Exception {
        try {
            if (comportamientoFuego.getResistenciaChoqueTermico() == null) {
                return null;
            } else {
                CCTipoPropiedad resistencia = new CCTipoPropiedad();
                resistencia.setValor(comportamientoFuego.getResistenciaChoqueTermico().getValorFloat().getFloat() + "");
                // Applicability is copied only when the library flags it as valid; this class
                // never sets it.
                if (comportamientoFuego.getResistenciaChoqueTermico().isValidAplicabilidad()) {
                    resistencia.setAplicabilidad(comportamientoFuego.getResistenciaChoqueTermico().getAplicabilidad());
                }
                if (comportamientoFuego.getResistenciaChoqueTermico().getValorFloat().getUnidad() != null) {
                    resistencia.setUnidad(comportamientoFuego.getResistenciaChoqueTermico().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return resistencia;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Metodo para añadir propiedades definidas por el usuario
    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException {
        // Creates the container on first use, then appends the wrapped library property.
        try {
            if (comportamientoFuego.getDefUsuario() == null) {
                comportamientoFuego.setDefUsuario(new DefUsuario());
            }
            comportamientoFuego.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    //Asignar Método para Propiedades Definidas po el Usuario
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario) {
        // Clearing first makes this a replacement; an empty array leaves an empty container, so
        // getDefUsuario then returns a zero-length array, not null.
        if(comportamientoFuego.getDefUsuario() != null)
            comportamientoFuego.getDefUsuario().getPropiedad().clear();
        try {
            if (comportamientoFuego.getDefUsuario() == null) {
                comportamientoFuego.setDefUsuario(new DefUsuario());
            }
            for (int i = 0; i < _defUsuario.length; i++) {
                addDefUsuario(_defUsuario[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }
    
    // GET Propiedad Definida por el usuario
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception {
        try {
            //Si propiedad definida por el usuario es null
            if (comportamientoFuego.getDefUsuario() == null) {
                return null;
            }
            //Recogemos el número de items de la propiedad definida por el usuario
            int cont = comportamientoFuego.getDefUsuario().getPropiedad().count();
            // Items are wrapped in order, so index i of the result is item i of the container.
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
            //Recoger los items de DefUsuario
            for (int i = 0; i < cont; i++) {
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                propiedad.setPropiedad(comportamientoFuego.getDefUsuario().getPropiedad().getItem(i));
                propiedades[i] = propiedad;
            }
            return propiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para borrar propiedad
    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception {
        try {
            if (comportamientoFuego.getDefUsuario() != null) {
                int cont = comportamientoFuego.getDefUsuario().getPropiedad().count();
                for (int i = 0; i < cont; i++) {
                    // Only the first item equal to the given property is removed.
                    if (((Object) propiedad.getPropiedad()).equals(comportamientoFuego.getDefUsuario().getPropiedad().getItem(i))) {
                        comportamientoFuego.getDefUsuario().getPropiedad().remove(i);
                        // cont is the count before removal: with one item, rest is 0 and the
                        // container is set to null, so getDefUsuario returns null afterwards.
                        int rest = (cont-1);
                        if (rest == 0) {
                            comportamientoFuego.setDefUsuario(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
