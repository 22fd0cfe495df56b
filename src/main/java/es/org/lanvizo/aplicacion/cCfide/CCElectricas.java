/*
 * Wraps a FIDELib Electricas element that holds an electrical conductivity value and a list of
 * user-defined properties. Setters create missing child elements before they write. Getters turn
 * the stored data into CC wrapper objects and return null when a part is absent. The property list
 * lives in a DefUsuario container that is created on the first add and set back to null by
 * removePropiedad when its last entry goes. Most methods rethrow errors as a new exception that
 * carries only the message, but setDefUsuario prints them instead.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Electricas;
import FIDELib.TipoPropiedadFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCElectricas {

    private Electricas electricas = new Electricas();

    public CCElectricas() {
    }

    protected Electricas getElectricas() {
        return electricas;
    }

    protected void setElectricas(Electricas electricas) {
        this.electricas = electricas;
    }

    /**
     * Passing null removes the conductivity. Otherwise the property and its ValorFloat are created
     * if missing and the value is written. The unit changes only when a unit code is given, so a
     * null code keeps any unit set earlier. The code is mapped through
     * UnidadMedidaEnum.fromString.
     */
    public void setConductividadElectrica(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                electricas.setConductividadElectrica(null);
            } else {
                if (electricas.getConductividadElectrica() == null) {
                    electricas.setConductividadElectrica(new TipoPropiedadFloat());
                }

                if (electricas.getConductividadElectrica().getValorFloat() == null) {
                    electricas.getConductividadElectrica().setValorFloat(new ValorFloat());
                }

                electricas.getConductividadElectrica().getValorFloat().setFloat(valor.getValor());

                if (valor.getCodigoUnidad() != null) {
                    if (electricas.getConductividadElectrica().getValorFloat().getUnidad() == null) {
                        electricas.getConductividadElectrica().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    electricas.getConductividadElectrica().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The float becomes text through string concatenation, so a stored 5.0f comes back as "5.0".
     * Aplicabilidad is copied only when the library reports it valid, and the unit is copied only
     * when one exists.
     */
    public CCTipoPropiedad getConductividadElectrica() throws Exception {
        try {
            if (electricas.getConductividadElectrica() == null) {
                return null;
            } else {
                CCTipoPropiedad conductividad = new CCTipoPropiedad();
                conductividad.setValor(electricas.getConductividadElectrica().getValorFloat().getFloat() + "");

                if (electricas.getConductividadElectrica().isValidAplicabilidad()) {
                    conductividad.setAplicabilidad(electricas.getConductividadElectrica().getAplicabilidad());
                }

                if (electricas.getConductividadElectrica().getValorFloat().getUnidad() != null) {
                    conductividad.setUnidad(electricas.getConductividadElectrica().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }

                return conductividad;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the property to the end of the list and does not check for duplicates.
     */
    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException {
        try {
            if (electricas.getDefUsuario() == null) {
                electricas.setDefUsuario(new DefUsuario());
            }
            electricas.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Replaces the whole list: existing entries are cleared, then each array item is added in
     * order. An empty array leaves an empty container rather than null, so getDefUsuario then
     * returns a zero-length array. If an add fails, items added before it stay in the list.
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] defUsuario) {
        if (electricas.getDefUsuario() != null) {
            electricas.getDefUsuario().getPropiedad().clear();
        }
        try {
            if (electricas.getDefUsuario() == null) {
                electricas.setDefUsuario(new DefUsuario());
            }

            for (int i = 0; i < defUsuario.length; i++) {
                addDefUsuario(defUsuario[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds one new CCPropiedadDefUsuario per stored property, in list order.
     */
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception {
        try {
            if (electricas.getDefUsuario() == null) {
                return null;
            }

            int cont = electricas.getDefUsuario().getPropiedad().count();
            CCPropiedadDefUsuario propiedades[] = new CCPropiedadDefUsuario[cont];
            for (int i = 0; i < cont; i++) {
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                propiedad.setPropiedad(electricas.getDefUsuario().getPropiedad().getItem(i));
                propiedades[i] = propiedad;
            }
            return propiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes only the first entry equal to the given property. The break ends the loop right
     * after the removal, before the shifted indexes or the old count can be used. When the list
     * held one entry, cont is 1 and rest is 0, so the container itself is set to null. With no
     * match or no container, nothing changes.
     */
    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception {
        try {
            if (electricas.getDefUsuario() != null) {
                int cont = electricas.getDefUsuario().getPropiedad().count();
                for (int i = 0; i < cont; i++) {
                    if (propiedad.getPropiedad().equals(electricas.getDefUsuario().getPropiedad().getItem(i))) {
                        electricas.getDefUsuario().getPropiedad().remove(i);

                        int rest = cont - 1;
                        if (rest == 0) {
                            electricas.setDefUsuario(null);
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
