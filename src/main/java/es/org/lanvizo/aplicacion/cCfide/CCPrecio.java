package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CodigoMonedaEnum;
import FIDELib.MonedaType;
import FIDELib.TipoValorPrecio;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

	/**
	 * Esta clase se encarga de almacenar la información del valor que tiene un objeto o entidad geométrica, un precio.
	 */
	public class CCPrecio {
	    /**
	     * El precio
	     */
	    private TipoValorPrecio precio;

	    public CCPrecio() {
	        precio = new TipoValorPrecio();
	    }

	    /**
	     * Establece un nuevo precio
	     * @param valor El valor del precio
	     * @param codigo La moneda del precio
	     */
	    public CCPrecio(float valor, String codigo) {
	        precio = new TipoValorPrecio();

	        try {
	            precio.setValorPrecio(valor);
	            if (codigo != null) {
	                CodigoMonedaEnum codigoMoneda = CodigoMonedaEnum.fromString(codigo);
	                precio.setMoneda(new MonedaType());
	                precio.getMoneda().setCodigoMoneda(codigoMoneda);
	            }
	        } catch (LtInvalidValueException ex) {
	            // Failures are only printed, so the object may keep a value with no currency.
	            ex.printStackTrace();
	        } catch (LtException ex) {
	            ex.printStackTrace();
	        }
	    }

	    /**
	     * Establece un nuevo precio
	     * @param valor El valor del precio
	     * @param codigo La moneda del precio
	     * @param unidad La unidad de medida
	     */
	    public CCPrecio(float valor, String codigo, String unidad) {
	        precio = new TipoValorPrecio();

	        try {
	            precio.setValorPrecio(valor);
	            if (codigo != null) {
	                CodigoMonedaEnum codigoMoneda = CodigoMonedaEnum.fromString(codigo);
	                precio.setMoneda(new MonedaType());
	                precio.getMoneda().setCodigoMoneda(codigoMoneda);
	            }
	            // A null or unknown unidad makes fromString fail. The exception is printed,
	            // and the currency is already set by then.
	            UnidadMedidaEnum codigoUnidad = UnidadMedidaEnum.fromString(unidad);
	            if (precio.getUnidad() == null) {
	                precio.setUnidad(new UnidadesMedidaType());
	            }
	            precio.getUnidad().setCodigoUnidadMedida(codigoUnidad);
	        } catch (LtInvalidValueException ex) {
	            ex.printStackTrace();
	        } catch (LtException ex) {
	            ex.printStackTrace();
	        }
	    }

	    /**
	     * Returns the live internal object, not a copy.
	     */
	    protected TipoValorPrecio getPrecio() {
	        return this.precio;

	    }

	    protected void setPrecio(TipoValorPrecio nPrecio) {
	        this.precio = nPrecio;
	    }

	    /**
	     * Establece el valor del precio
	     * @param valor El nuevo valor del precio
	     */
	    public void setValor(float valor) {
	        try {
	            this.precio.setValorPrecio(valor);
	        } catch (LtException ex) {
	            ex.printStackTrace();
	        }
	    }

	    /**
	     * Obtiene el valor del precio
	     * @return El valor del precio
	     */
	    public float getValor() {
	        try {
	            return this.precio.getValorPrecio();
	        } catch (LtException ex) {
	            ex.printStackTrace();
	        }

	        // NaN means the value could not be read; compare with Float.isNaN, because NaN never
	        // equals itself.
	        return Float.NaN;
	    }

	    /**
	     * Establece el código de la moneda
	     * @param codigo El nuevo código de moneda
	     */
	    public void setCodigoMoneda(String codigo) {
	        try {
	            // The code is parsed before the Moneda node is created, so a bad code leaves no
	            // empty Moneda behind.
	            CodigoMonedaEnum codigoMoneda = CodigoMonedaEnum.fromString(codigo);
	            if (this.precio.getMoneda() == null) {
	                this.precio.setMoneda(new MonedaType());
	            }
	            this.precio.getMoneda().setCodigoMoneda(codigoMoneda);
	        } catch (LtInvalidValueException ex) {
	            ex.printStackTrace();
	        } catch (LtException ex) {
	            ex.printStackTrace();
	        }
	    }

	    /**
	     * Obtiene el código de la moneda del precio
	     * @return El código de moneda del precio
	     */
	    public String getCodigoMoneda() {
	        if (this.precio.getMoneda() == null) {
	            return null;
	        }
	        // Throws NullPointerException if the Moneda exists but its code was never set.
	        return this.precio.getMoneda().getCodigoMoneda().toString();

	    }

	    /**
	     * Establece el código de la unidad de medida del precio
	     * @param unidad El nuevo código dunidad de medida
	     */
	    public void setCodigoUnidad(String unidad) {
	        try {
	            // The unit is parsed first, so an invalid unit leaves no empty Unidad node.
	            UnidadMedidaEnum codigoUnidad = UnidadMedidaEnum.fromString(unidad);
	            if (this.precio.getUnidad() == null) {
	                this.precio.setUnidad(new UnidadesMedidaType());
	            }
	            this.precio.getUnidad().setCodigoUnidadMedida(codigoUnidad);
	        } catch (LtInvalidValueException ex) {
	            ex.printStackTrace();
	        } catch (LtException ex) {
	            ex.printStackTrace();
	        }
	    }

	    /**
	     * Obtiene el código de la unidad de medida del precio
	     * @return El código de la unidad de medida del precio
	     */
	    public String getCodigoUnidad() {
	        if (this.precio.getUnidad() == null) {
	            return null;
	        }
	        // Throws NullPointerException if the Unidad exists without a code.
	        return this.precio.getUnidad().getCodigoUnidadMedida().toString();
	    }
	}
