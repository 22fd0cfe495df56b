/*
 * Wraps a FIDELib Medioambientales element and converts between it and the application's CC types:
 * CO2 emissions as a value with an optional unit code, and a list of user-defined properties.
 * Setters create missing child nodes before writing to them. Getters return null when a node is
 * absent, so an unset field reads back as null rather than as an empty value. Removing the last
 * user-defined property drops the DefUsuario node, which matches the null that getDefUsuario then
 * returns. Library failures are rethrown as new exceptions that carry only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Medioambientales;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCMedioambientales {

    /**
     * Starts as an empty element, so every accessor can dereference it without a null check until
     * setMedioambientales replaces it.
     */
    private Medioambientales medioambientales = new Medioambientales();

    protected Medioambientales getMedioambientales() {
        return this.medioambientales;
    }

    protected void setMedioambientales(Medioambientales _medioambientales) {
        this.medioambientales = _medioambientales;
    }

    public void setEmisiones(CCTipoValorFloat valor) throws java.lang.Exception {
        try {
            // A null argument removes the emissions node, so a later getEmisiones returns null.
            if (valor == null) {
                this.medioambientales.setEmisionesCO2(null);
            } else {
                // The existing node is reused rather than replaced, so a unit stored earlier
                // survives a call whose value carries no unit code.
                if (this.medioambientales.getEmisionesCO2() == null) {
                    this.medioambientales.setEmisionesCO2(new TipoValorFloat());
                }
                this.medioambientales.getEmisionesCO2().setFloat(valor.getValor());
                // Without a unit code, any existing unit is left as it was. The code string is
                // converted with UnidadMedidaEnum.fromString.
                if (valor.getCodigoUnidad() != null) {
                    if (this.medioambientales.getEmisionesCO2().getUnidad() == null) {
                        this.medioambientales.getEmisionesCO2().setUnidad(new UnidadesMedidaType());
                    }
                    this.medioambientales.getEmisionesCO2().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new java.lang.Exception(ex.getMessage());
        }
    }

    /**
     * The float is returned as text through String.valueOf, so 12.5f gives "12.5". The unit code
     * is filled only when a unit node exists and is otherwise left unset.
     */
    public CCTipoPropiedad getEmisiones() throws java.lang.Exception {
        try {
            if (this.medioambientales.getEmisionesCO2() == null) {
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(String.valueOf(this.medioambientales.getEmisionesCO2().getFloat()));
            if (this.medioambientales.getEmisionesCO2().getUnidad() != null) {
                propiedad.setUnidad(this.medioambientales.getEmisionesCO2().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        } catch (Exception ex) {
            throw new java.lang.Exception(ex.getMessage());
        }
    }

    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException {
        try {
            if (this.medioambientales.getDefUsuario() == null) {
                this.medioambientales.setDefUsuario(new DefUsuario());
            }
            this.medioambientales.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Replaces the whole list: stored properties are cleared, then each array element is appended
     * through addDefUsuario. An LtException is printed and not rethrown, so the list keeps only
     * the elements added before the failure. An empty array leaves an empty DefUsuario node rather
     * than null.
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario) {
        if (this.medioambientales.getDefUsuario() != null) {
            this.medioambientales.getDefUsuario().getPropiedad().clear();
        }
        try {
            if (this.medioambientales.getDefUsuario() == null) {
                this.medioambientales.setDefUsuario(new DefUsuario());
            }
            for (int i = 0; i < _defUsuario.length; i++) {
                this.addDefUsuario(_defUsuario[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCPropiedadDefUsuario[] getDefUsuario() throws java.lang.Exception {
        try {
            if (this.medioambientales.getDefUsuario() == null) {
                return null;
            }
            // Builds one wrapper per stored property, in list order. An existing but empty node
            // yields a zero-length array, not null.
            int cont = this.medioambientales.getDefUsuario().getPropiedad().count();
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
            for (int i = 0; i < cont; i++) {
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                propiedad.setPropiedad(this.medioambientales.getDefUsuario().getPropiedad().getItem(i));
                propiedades[i] = propiedad;
            }
            return propiedades;
        } catch (Exception ex) {
            throw new java.lang.Exception(ex.getMessage());
        }
    }

    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws java.lang.Exception {
        try {
            if (this.medioambientales.getDefUsuario() != null) {
                int cont = this.medioambientales.getDefUsuario().getPropiedad().count();

                for (int i = 0; i < cont; i++) {
                    // Compares the underlying properties with equals and removes only the first
                    // match. When nothing matches, or there is no DefUsuario node, the call does
                    // nothing.
                    if (propiedad.getPropiedad().equals(this.medioambientales.getDefUsuario().getPropiedad().getItem(i))) {
                        this.medioambientales.getDefUsuario().getPropiedad().remove(i);
                        // cont is the size before removal, so rest is the number left. For
                        // example, cont 1 gives rest 0, and the now empty DefUsuario node is
                        // dropped.
                        int rest = cont - 1;
                        if (rest == 0) {
                            this.medioambientales.setDefUsuario(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new java.lang.Exception(ex.getMessage());
        }
    }
}
