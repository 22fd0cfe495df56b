package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Opticas;
import FIDELib.TipoPropiedadFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Wraps an Opticas node and maps each optical property between CCTipoValorFloat/CCTipoPropiedad
 * and the nested TipoPropiedadFloat > ValorFloat > UnidadesMedidaType structure, creating
 * intermediate nodes on demand.
 */
public class CCOpticas{
	private Opticas opticas;
	
	public CCOpticas(){
		opticas = new Opticas();
	}
	
	protected Opticas getOpticas(){
		return opticas;
	}
	
	protected void setOpticas(Opticas _opticas){
		opticas = _opticas;
	}
	
	/**
	 * Asigna el valor y unidades para la propiedad opticas-visión
	 * @param valor El valor y unidades.
	 */
	public void setVision(CCTipoValorFloat valor) throws Exception{
		try{
			// A null argument removes the whole property node, including any unit and
			// aplicabilidad it held.
			if(valor == null) opticas.setVision(null);
			else{	
				// Existing nodes are reused rather than replaced, so an aplicabilidad already set
				// on the property survives a new value.
				if(opticas.getVision() == null) opticas.setVision(new TipoPropiedadFloat());
				if(opticas.getVision().getValorFloat() == null) opticas.getVision().setValorFloat(new ValorFloat());
				
				opticas.getVision().getValorFloat().setFloat(valor.getValor());
				
				// With no unit code the previous unit, if any, is kept unchanged; passing null
				// here never clears it.
				if(valor.getCodigoUnidad() != null){
					if(opticas.getVision().getValorFloat().getUnidad() == null) opticas.getVision().getValorFloat().setUnidad(new UnidadesMedidaType());
					// fromString must match a UnidadMedidaEnum literal; a failure surfaces as a
					// plain Exception carrying only the message, losing the original type and
					// stack.
					opticas.getVision().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));				
				}
			}
		}
		catch(Exception ex){
			// Every setter and getter rethrows as a bare Exception with only the message, so
			// callers cannot catch library-specific types.
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene el valor y unidades para la propiedad opticas-visión
	 * @return El valor y unidades.
	 */
	public CCTipoPropiedad getVision() throws Exception{
		try{
			// Null means the property was never set or was cleared with setVision(null).
			if(opticas.getVision() == null) return null;
			
			CCTipoPropiedad propiedad = new CCTipoPropiedad();
			// The float is turned into text by string concatenation, so 0.5f becomes "0.5" and
			// whole values keep a trailing ".0", e.g. 2f gives "2.0".
			propiedad.setValor(opticas.getVision().getValorFloat().getFloat()+"");
			// Aplicabilidad is copied only when the node marks it valid; otherwise it stays unset
			// on the result.
			if(opticas.getVision().isValidAplicabilidad()) propiedad.setAplicabilidad(opticas.getVision().getAplicabilidad());
			// Unit is optional; the result carries the enum's toString form, which getters must
			// round-trip through fromString in the setter.
			if(opticas.getVision().getValorFloat().getUnidad() != null) propiedad.setUnidad(opticas.getVision().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
			
			return propiedad;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Asigna el valor y unidades para la propiedad opticas-transmisión
	 * @param valor El valor y unidades.
	 */
	public void setTransmision(CCTipoValorFloat valor) throws Exception{
		try{
			if(valor == null) opticas.setTransmision(null);
			else{	
				if(opticas.getTransmision() == null) opticas.setTransmision(new TipoPropiedadFloat());
				if(opticas.getTransmision().getValorFloat() == null) opticas.getTransmision().setValorFloat(new ValorFloat());
				
				opticas.getTransmision().getValorFloat().setFloat(valor.getValor());
				
				if(valor.getCodigoUnidad() != null){
					if(opticas.getTransmision().getValorFloat().getUnidad() == null) opticas.getTransmision().getValorFloat().setUnidad(new UnidadesMedidaType());
					opticas.getTransmision().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));				
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene el valor y unidades para la propiedad opticas-transmisión
	 * @return El valor y unidades.
	 */
	public CCTipoPropiedad getTransmision() throws Exception{
		try{
			if(opticas.getTransmision() == null) return null;
			
			CCTipoPropiedad propiedad = new CCTipoPropiedad();
			propiedad.setValor(opticas.getTransmision().getValorFloat().getFloat()+"");
			if(opticas.getTransmision().isValidAplicabilidad()) propiedad.setAplicabilidad(opticas.getTransmision().getAplicabilidad());
			if(opticas.getTransmision().getValorFloat().getUnidad() != null) propiedad.setUnidad(opticas.getTransmision().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
			
			return propiedad;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Asigna el valor y unidades para la propiedad opticas-reflexión
	 * @param valor El valor y unidades.
	 */
	public void setReflexion(CCTipoValorFloat valor) throws Exception{
		try{
			if(valor == null) opticas.setReflexion(null);
			else{	
				if(opticas.getReflexion() == null) opticas.setReflexion(new TipoPropiedadFloat());
				if(opticas.getReflexion().getValorFloat() == null) opticas.getReflexion().setValorFloat(new ValorFloat());
				
				opticas.getReflexion().getValorFloat().setFloat(valor.getValor());
				
				if(valor.getCodigoUnidad() != null){
					if(opticas.getReflexion().getValorFloat().getUnidad() == null) opticas.getReflexion().getValorFloat().setUnidad(new UnidadesMedidaType());
					opticas.getReflexion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));				
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene el valor y unidades para la propiedad opticas-reflexión
	 * @return El valor y unidades.
	 */
	public CCTipoPropiedad getReflexion() throws Exception{
		try{
			if(opticas.getReflexion() == null) return null;
			
			CCTipoPropiedad propiedad = new CCTipoPropiedad();
			propiedad.setValor(opticas.getReflexion().getValorFloat().getFloat()+"");
			if(opticas.getReflexion().isValidAplicabilidad()) propiedad.setAplicabilidad(opticas.getReflexion().getAplicabilidad());
			if(opticas.getReflexion().getValorFloat().getUnidad() != null) propiedad.setUnidad(opticas.getReflexion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
			
			return propiedad;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Asigna el valor para la propiedad opticas-absorcionLuz
	 * @param valor El valor.
	 */
	public void setAbsorcionLuz(CCTipoValorFloat valor) throws Exception{
		try{
			// Unlike vision, transmission, reflection and refraction, this setter ignores the unit
			// code entirely; the getter still reports a unit if one was set on the node some other
			// way.
			if(valor == null) opticas.setAbsorcionLuz(null);
			else{	
				if(opticas.getAbsorcionLuz() == null) opticas.setAbsorcionLuz(new TipoPropiedadFloat());
				if(opticas.getAbsorcionLuz().getValorFloat() == null) opticas.getAbsorcionLuz().setValorFloat(new ValorFloat());
				opticas.getAbsorcionLuz().getValorFloat().setFloat(valor.getValor());
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene el valor y unidades para la propiedad opticas-absorcionLuz
	 * @return El valor.
	 */
	public CCTipoPropiedad getAbsorcionLuz() throws Exception{
		try{
			if(opticas.getAbsorcionLuz() == null) return null;
			
			CCTipoPropiedad propiedad = new CCTipoPropiedad();
			propiedad.setValor(opticas.getAbsorcionLuz().getValorFloat().getFloat()+"");
			if(opticas.getAbsorcionLuz().isValidAplicabilidad()) propiedad.setAplicabilidad(opticas.getAbsorcionLuz().getAplicabilidad());
			if(opticas.getAbsorcionLuz().getValorFloat().getUnidad() != null) propiedad.setUnidad(opticas.getAbsorcionLuz().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
			
			return propiedad;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Asigna el valor y unidades para la propiedad opticas-refracción
	 * @param valor El valor y unidades.
	 */
	public void setRefraccion(CCTipoValorFloat valor) throws Exception{
		try{
			if(valor == null) opticas.setRefraccion(null);
			else{	
				if(opticas.getRefraccion() == null) opticas.setRefraccion(new TipoPropiedadFloat());
				if(opticas.getRefraccion().getValorFloat() == null) opticas.getRefraccion().setValorFloat(new ValorFloat());
				
				opticas.getRefraccion().getValorFloat().setFloat(valor.getValor());
				
				if(valor.getCodigoUnidad() != null){
					if(opticas.getRefraccion().getValorFloat().getUnidad() == null) opticas.getRefraccion().getValorFloat().setUnidad(new UnidadesMedidaType());
					opticas.getRefraccion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));				
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene el valor y unidades para la propiedad opticas-refracción
	 * @return El valor y unidades.
	 */
	public CCTipoPropiedad getRefraccion() throws Exception{
		try{
			if(opticas.getRefraccion() == null) return null;
			
			CCTipoPropiedad propiedad = new CCTipoPropiedad();
			propiedad.setValor(opticas.getRefraccion().getValorFloat().getFloat()+"");
			if(opticas.getRefraccion().isValidAplicabilidad()) propiedad.setAplicabilidad(opticas.getRefraccion().getAplicabilidad());
			if(opticas.getRefraccion().getValorFloat().getUnidad() != null) propiedad.setUnidad(opticas.getRefraccion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
			
			return propiedad;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Asigna el valor para la propiedad opticas-absortividad
	 * @param valor El valor.
	 */
	public void setAbsortividad(CCTipoValorFloat valor) throws Exception{
		try{
			// Like absorcionLuz, only the number is stored and any unit code in the argument is
			// dropped.
			if(valor == null) opticas.setAbsortividad(null);
			else{	
				if(opticas.getAbsortividad() == null) opticas.setAbsortividad(new TipoPropiedadFloat());
				if(opticas.getAbsortividad().getValorFloat() == null) opticas.getAbsortividad().setValorFloat(new ValorFloat());
				opticas.getAbsortividad().getValorFloat().setFloat(valor.getValor());
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene el valor y unidades para la propiedad opticas-absortividad
	 * @return El valor y unidades.
	 */
	public CCTipoPropiedad getAbsortividad() throws Exception{
		try{
			if(opticas.getAbsortividad() == null) return null;
			
			CCTipoPropiedad propiedad = new CCTipoPropiedad();
			propiedad.setValor(opticas.getAbsortividad().getValorFloat().getFloat()+"");
			if(opticas.getAbsortividad().isValidAplicabilidad()) propiedad.setAplicabilidad(opticas.getAbsortividad().getAplicabilidad());
			if(opticas.getAbsortividad().getValorFloat().getUnidad() != null) propiedad.setUnidad(opticas.getAbsortividad().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
			
			return propiedad;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Adiciona una propiedad de usuario al conjunto de propiedades definidas por el usuario.
	 * @param propiedad La propiedad definida por el usuario.
	 */
	public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException{
		try{
			// The DefUsuario container is created lazily on the first added property.
			if(opticas.getDefUsuario() == null) opticas.setDefUsuario(new DefUsuario());
			// No duplicate check: adding the same property twice stores it twice. A null argument
			// fails here with NullPointerException rather than LtException.
			opticas.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
		}
		catch(LtException ex){
			throw new LtException(ex.getMessage());
		}
	}
	
	/**
	 * Si ya tenía contenido anterior, lo borra y establece el actual.
	 * @param _defUsuario Las propiedades definidas por el usuario.
	 */
	public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario){
		// Replaces all user properties. Errors from the library are only printed, so a failure
		// midway leaves the list partly filled and the caller is not told.
		try{
			// borra las definiciones por el usuario anteriores
			if(opticas.getDefUsuario() != null) opticas.getDefUsuario().getPropiedad().clear();
		
			// introduce las nuevas definiciones por el usuario
			if(opticas.getDefUsuario() == null)	opticas.setDefUsuario(new DefUsuario());				
			
			// A null array throws NullPointerException, which is not caught here; an empty array
			// leaves an empty but present DefUsuario node.
			for(int i=0; i < _defUsuario.length; i++){
				this.addDefUsuario(_defUsuario[i]);
			}
		}
		catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Muestra el conjunto de propiedades definidas por el usuario.
	 * @return La lista de definiciones por el usuario.
	 */
	public CCPropiedadDefUsuario[] getDefUsuario() throws Exception{
		try{
			// Null when no user property node exists; an existing but empty node yields a
			// zero-length array instead.
			if(opticas.getDefUsuario() == null) return null;
			
			int cont = opticas.getDefUsuario().getPropiedad().count();
			CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
			
			for(int i=0; i < cont; i++){
				CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
				// Each wrapper shares the library item rather than a copy, so changes through it
				// affect this Opticas.
				propiedad.setPropiedad(opticas.getDefUsuario().getPropiedad().getItem(i));
				propiedades[i] =propiedad;
			}
			return propiedades;									
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Borra la propiedad definida por el usuario.
	 * @param propiedad La porpiedad definida por el usuario.
	 */
	public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception{
		try{
			if(opticas.getDefUsuario() != null){
				int cont = opticas.getDefUsuario().getPropiedad().count();
				for(int i=0; i < cont; i++){
					// Matching uses equals on the library item; only the first match is removed.
					if(propiedad.getPropiedad().equals(opticas.getDefUsuario().getPropiedad().getItem(i))){
						opticas.getDefUsuario().getPropiedad().remove(i);
						// borra el nodo si está vacío
						int rest = cont-1;
						if(rest == 0) opticas.setDefUsuario(null);
						break;
					}
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
}
