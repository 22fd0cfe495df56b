/*
 * Wraps a ComportamientoAgua object that holds water-related material properties and exposes each
 * property as a setter taking a CCTipoValorFloat and a getter returning a CCTipoPropiedad. Setters
 * create the nested TipoPropiedadFloat and ValorFloat on first use, so callers never build them,
 * and a null argument removes the whole property. Getters return null for an absent property;
 * otherwise they turn the stored number into text and add the unit code and applicability where
 * present. A second group keeps a list of user-defined properties in a DefUsuario container that
 * is created on the first add and dropped when its last item is removed.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComportamientoAgua;
import FIDELib.DefUsuario;
import FIDELib.TipoPropiedadFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCComportamientoAgua {

    /**
     * Set by the constructor and replaced only through setComportamientoAgua; every method
     * dereferences it without a null check.
     */
    private ComportamientoAgua comportamientoAgua;

    public CCComportamientoAgua() {
        comportamientoAgua = new ComportamientoAgua();
    }

    //PROTEGIDOS
    protected ComportamientoAgua getComportamientoAgua() {
        return comportamientoAgua;
    }
    /**
     * Replaces the wrapped object, so this class then edits a ComportamientoAgua built elsewhere
     * and the getters report that object's contents.
     */
    protected void setComportamientoAgua(ComportamientoAgua comportamientoAgua) {
        this.comportamientoAgua = comportamientoAgua;
    }

    //--------------------------------------------------------------------------
    //Método para implemnetar el valor de la absorción de agua
    public void setAbsorcionAgua(CCTipoValorFloat valor) throws Exception {
        try {
            // Null removes the property rather than zeroing it, so getAbsorcionAgua afterwards
            // returns null.
            if (valor == null) {
                comportamientoAgua.setAbsorcionAgua(null);
            } else {
                // Missing containers are created one level at a time, so a second call reuses them
                // and only overwrites the number.
                if (comportamientoAgua.getAbsorcionAgua() == null) {
                    comportamientoAgua.setAbsorcionAgua(new TipoPropiedadFloat());
                }
                if (comportamientoAgua.getAbsorcionAgua().getValorFloat() == null) {
                    comportamientoAgua.getAbsorcionAgua().setValorFloat(new ValorFloat());
                }
                // Only the number is stored; no unit is written for absorption, and
                // getAbsorcionAgua reads none.
                comportamientoAgua.getAbsorcionAgua().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de la Absorcion de agua
    public CCTipoPropiedad getAbsorcionAgua() throws Exception {
        try {
            if (comportamientoAgua.getAbsorcionAgua() == null) {
                return null;
            } else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // The number becomes text through Java's standard string conversion, so a stored
                // 2.5 comes back as "2.5".
                valor.setValor(String.valueOf(comportamientoAgua.getAbsorcionAgua().getValorFloat().getFloat()));
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Implementar el valor de Estanqueidad del agua
    public void setEstanqueidadAgua(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                comportamientoAgua.setEstanqueidadAgua(null);
            } else {
                if (comportamientoAgua.getEstanqueidadAgua() == null) {
                    comportamientoAgua.setEstanqueidadAgua(new TipoPropiedadFloat());
                }
                if (comportamientoAgua.getEstanqueidadAgua().getValorFloat() == null) {
                    comportamientoAgua.getEstanqueidadAgua().setValorFloat(new ValorFloat());
                }
                comportamientoAgua.getEstanqueidadAgua().getValorFloat().setFloat(valor.getValor());
                // A null unit code leaves any unit already stored in place, so a later call
                // without a code keeps the previous unit instead of clearing it.
                if (valor.getCodigoUnidad() != null) {
                    if (comportamientoAgua.getEstanqueidadAgua().getValorFloat().getUnidad() == null) {
                        comportamientoAgua.getEstanqueidadAgua().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    // The code string is converted to the library's UnidadMedidaEnum before
                    // storing; any exception from that conversion is rethrown with its message
                    // only.
                    comportamientoAgua.getEstanqueidadAgua().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de la Estanqueidad de agua y su unidad de medida    
    public CCTipoPropiedad getEstanqueidadAgua() throws Exception {
        try {
            if (comportamientoAgua.getEstanqueidadAgua() == null) {
                return null;
            } else {
                CCTipoPropiedad estanqueidad = new CCTipoPropiedad();
                estanqueidad.setValor(comportamientoAgua.getEstanqueidadAgua().getValorFloat().getFloat() + "");
                // The unit is reported only if one was stored, so a value set without a unit code
                // comes back with no unit.
                if (comportamientoAgua.getEstanqueidadAgua().getValorFloat().getUnidad() != null) {
                    estanqueidad.setUnidad(comportamientoAgua.getEstanqueidadAgua().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return estanqueidad;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Implementar el Factor de Resistencia a la Permeabilidad del Vapor
    public void setFactorResistenciaPermeabilidad(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                comportamientoAgua.setFactorResistenciaPermeabilidad(null);
            } else {
                if (comportamientoAgua.getFactorResistenciaPermeabilidad() == null) {
                    comportamientoAgua.setFactorResistenciaPermeabilidad(new TipoPropiedadFloat());
                }
                if (comportamientoAgua.getFactorResistenciaPermeabilidad().getValorFloat() == null) {
                    comportamientoAgua.getFactorResistenciaPermeabilidad().setValorFloat(new ValorFloat());
                }
                // Stored without a unit, as in setHeladicidad, setHumedad and setAbsorcionAgua;
                // the matching getters read no unit either.
                comportamientoAgua.getFactorResistenciaPermeabilidad().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de Factor de Resistencia a la Permeabilidad del Vapor
    public CCTipoPropiedad getFactorResistenciaPermeabilidad() throws Exception {
        try {
            if (comportamientoAgua.getFactorResistenciaPermeabilidad() == null) {
                return null;
            } else {
                CCTipoPropiedad factor = new CCTipoPropiedad();
                factor.setValor(comportamientoAgua.getFactorResistenciaPermeabilidad().getValorFloat().getFloat() + "");
                return factor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Implementar la Heladicidad
    public void setHeladicidad(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                comportamientoAgua.setHeladicidad(null);
            } else {
                if (comportamientoAgua.getHeladicidad() == null) {
                    comportamientoAgua.setHeladicidad(new TipoPropiedadFloat());
                }
                if (comportamientoAgua.getHeladicidad().getValorFloat() == null) {
                    comportamientoAgua.getHeladicidad().setValorFloat(new ValorFloat());
                }
                comportamientoAgua.getHeladicidad().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de Heladicidad
    public CCTipoPropiedad getHeladicidad() throws Exception {
        try {
            if (comportamientoAgua.getHeladicidad() == null) {
                return null;
            } else {
                CCTipoPropiedad heladicidad = new CCTipoPropiedad();
                heladicidad.setValor(String.valueOf(comportamientoAgua.getHeladicidad().getValorFloat().getFloat()));
                return heladicidad;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Implementar la Humedad
    public void setHumedad(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                comportamientoAgua.setHumedad(null);
            } else {
                if (comportamientoAgua.getHumedad() == null) {
                    comportamientoAgua.setHumedad(new TipoPropiedadFloat());
                }
                if (comportamientoAgua.getHumedad().getValorFloat() == null) {
                    comportamientoAgua.getHumedad().setValorFloat(new ValorFloat());
                }
                comportamientoAgua.getHumedad().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de la Humedad
    public CCTipoPropiedad getHumedad() throws Exception {
        try {
            if (comportamientoAgua.getHumedad() == null) {
                return null;
            } else {
                CCTipoPropiedad humedad = new CCTipoPropiedad();
                humedad.setValor(comportamientoAgua.getHumedad().getValorFloat().getFloat() + "");
                return humedad;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Implementar el valor de la Permeabilidad
    public void setPermeabilidad(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                comportamientoAgua.setPermeabilidad(null);
            } else {
                if (comportamientoAgua.getPermeabilidad() == null) {
                    comportamientoAgua.setPermeabilidad(new TipoPropiedadFloat());
                }
                if (comportamientoAgua.getPermeabilidad().getValorFloat() == null) {
                    comportamientoAgua.getPermeabilidad().setValorFloat(new ValorFloat());
                }
                // Like setEstanqueidadAgua, this setter also writes a unit when a code is given;
                // applicability is never written by this class and is only read back.
                comportamientoAgua.getPermeabilidad().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null) {
                    if (comportamientoAgua.getPermeabilidad().getValorFloat().getUnidad() == null) {
                        comportamientoAgua.getPermeabilidad().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    comportamientoAgua.getPermeabilidad().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de la Permeabilidad y su unidad de medida    
    public CCTipoPropiedad getPermeabilidad() throws Exception {
        try {
            if (comportamientoAgua.getPermeabilidad() == null) {
                return null;
            } else {
                CCTipoPropiedad permeabilidad = new CCTipoPropiedad();
                permeabilidad.setValor(comportamientoAgua.getPermeabilidad().getValorFloat().getFloat() + "");
                // Applicability is copied only when the library flags it as valid, so a property
                // without one leaves that field of the result unset.
                if (comportamientoAgua.getPermeabilidad().isValidAplicabilidad()) {
                    permeabilidad.setAplicabilidad(comportamientoAgua.getPermeabilidad().getAplicabilidad());
                }
                if (comportamientoAgua.getPermeabilidad().getValorFloat().getUnidad() != null) {
                    permeabilidad.setUnidad(comportamientoAgua.getPermeabilidad().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return permeabilidad;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Implementar el valor de la Resistencia al Vapor
    public void setResistenciaVapor(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                comportamientoAgua.setResistenciaVapor(null);
            } else {
                if (comportamientoAgua.getResistenciaVapor() == null) {
                    comportamientoAgua.setResistenciaVapor(new TipoPropiedadFloat());
                }
                if (comportamientoAgua.getResistenciaVapor().getValorFloat() == null) {
                    comportamientoAgua.getResistenciaVapor().setValorFloat(new ValorFloat());
                }
                comportamientoAgua.getResistenciaVapor().getValorFloat().setFloat(valor.getValor());
                // Same unit handling as setEstanqueidadAgua: without a code the old unit is kept.
                if (valor.getCodigoUnidad() != null) {
                    if (comportamientoAgua.getResistenciaVapor().getValorFloat().getUnidad() == null) {
                        comportamientoAgua.getResistenciaVapor().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    comportamientoAgua.getResistenciaVapor().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Método para recibir el valor de la Resistencia al Vapor
    public CCTipoPropiedad getResistenciaVapor() throws Exception {
        try {
            if (comportamientoAgua.getResistenciaVapor() == null) {
                return null;
            } else {
                CCTipoPropiedad resistencia = new CCTipoPropiedad();
                resistencia.setValor(comportamientoAgua.getResistenciaVapor().getValorFloat().getFloat() + "");
                // Returns value, applicability and unit together, in the same way as
                // getPermeabilidad.
                if (comportamientoAgua.getResistenciaVapor().isValidAplicabilidad()) {
                    resistencia.setAplicabilidad(comportamientoAgua.getResistenciaVapor().getAplicabilidad());
                }
                if (comportamientoAgua.getResistenciaVapor().getValorFloat().getUnidad() != null) {
                    resistencia.setUnidad(comportamientoAgua.getResistenciaVapor().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return resistencia;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Metodo para añadir propiedades definidas por el usuario
    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException {
        // The container is created on the first add; the library's LtException is rethrown as a
        // new LtException with its message only.
        try {
            if (comportamientoAgua.getDefUsuario() == null) {
                comportamientoAgua.setDefUsuario(new DefUsuario());
            }
            comportamientoAgua.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    //Asignar Método para Propiedades Definidas po el Usuario
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario) {
        // Clearing first makes this a replacement of the list, not a merge with it.
        if(comportamientoAgua.getDefUsuario() != null)
            comportamientoAgua.getDefUsuario().getPropiedad().clear();
        try {
            // An empty array still leaves an empty, non-null container, so getDefUsuario then
            // returns a zero-length array rather than null; a null array throws
            // NullPointerException at the length read, which this catch does not handle.
            if (comportamientoAgua.getDefUsuario() == null) {
                comportamientoAgua.setDefUsuario(new DefUsuario());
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
            if (comportamientoAgua.getDefUsuario() == null) {
                return null;
            }
            //Recogemos el número de items de la propiedad definida por el usuario
            int cont = comportamientoAgua.getDefUsuario().getPropiedad().count();
            // Each library item is wrapped in a new CCPropiedadDefUsuario in list order, so index
            // i of the result is item i of the container.
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
            //Recoger los items de DefUsuario
            for (int i = 0; i < cont; i++) {
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                propiedad.setPropiedad(comportamientoAgua.getDefUsuario().getPropiedad().getItem(i));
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
            if (comportamientoAgua.getDefUsuario() != null) {
                int cont = comportamientoAgua.getDefUsuario().getPropiedad().count();
                for (int i = 0; i < cont; i++) {
                    // Matching uses equals on the underlying library property, and the break means
                    // only the first match is removed.
                    if (((Object) propiedad.getPropiedad()).equals(comportamientoAgua.getDefUsuario().getPropiedad().getItem(i))) {
                        comportamientoAgua.getDefUsuario().getPropiedad().remove(i);
                        int rest = (cont-1);
                        // cont is the size before removal, so rest is the size after it; with one
                        // item rest is 0 and the container is dropped, making getDefUsuario return
                        // null, while with three items two remain and the container stays.
                        if (rest == 0) {
                            comportamientoAgua.setDefUsuario(null);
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
