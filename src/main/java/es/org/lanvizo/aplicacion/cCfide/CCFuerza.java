package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Fuerzas;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

/**
 * Fuerza representada como un vector de hasta 3 componentes
 */
public class CCFuerza {
	/**
	 * Wraps a generated Fuerzas whose list holds at most 3 TipoValorFloat components. Every public
	 * entry point checks this cap before adding.
	 */
	private Fuerzas fuerzas;
	
	/**
	 * Crea un nuevo punto de CCFuerza
	 */
	public CCFuerza(){
		this.fuerzas=new Fuerzas();
	}

	/**
	 * Creación de un nuevo punto de CCFuerza
	 * @param valores valores de los tipos val float de la fuerza
	 * @param codigosMedida códigos de las unidades de medida de la fuerza
	 * @throws Exception 
	 */
	public CCFuerza(float[] valores, String[] codigosMedida) throws Exception{
		// A null array or a null codigosMedida throws NullPointerException here, not the checked
		// Exception.
		if ( valores.length>3) throw new Exception("La dimensión de los vectores no puede ser mayor que 3");
		// Values and unit codes are paired by index, so both arrays must have the same length. For
		// example, 2 values need exactly 2 codes.
		if ( valores.length!=codigosMedida.length) throw new Exception("La dimensión de los vectores no es compatible");
		this.fuerzas=new Fuerzas();
		for ( int i=0;i<valores.length;i++){
			TipoValorFloat valorF=new TipoValorFloat();
			valorF.setFloat(valores[i]);
			valorF.setUnidad(new UnidadesMedidaType());
			// The unit comes from UnidadMedidaEnum.fromString, so each code must match an enum
			// name. A null code is not skipped here, unlike in addFuerza(float, String).
			valorF.getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codigosMedida[i]));
			this.fuerzas.getFuerza().add(valorF);
		}
	}
	
	/**
	 * Creación de un nuevo punto de CCFuerza
	 * @param valores valores de los tipos val float de la fuerza
	 * @throws Exception si la dimensión fuera mayor que 3
	 */
	public CCFuerza( CCTipoValorFloat[] valores) throws Exception{
		// Each component keeps its value and its unit, as in addFuerza(CCTipoValorFloat).
		if ( valores.length>3) throw new Exception("La dimensión de los vectores no puede ser mayor que 3");
		this.fuerzas=new Fuerzas();
		for ( int i=0;i<valores.length;i++){
			this.fuerzas.getFuerza().add(valores[i].getTipoValorFloat());
		}
	}
	
	protected void setFuerza (Fuerzas _fuerza) {
		fuerzas=_fuerza;
	}
	
	protected Fuerzas getFuerza () {
		return fuerzas;
	}
	
	/**
	 * Añade una componente de la fuerza
	 * @param valor CCTipoValorFloat con el valor y la unidad de medida de la componente
	 * @throws Exception si se supera el tamaño soportado por el vector
	 */
	public void addFuerza(CCTipoValorFloat valor) throws Exception {
		// The check uses >=3 because one more component is about to be added. With 3 already
		// present, the call is rejected and the list is left unchanged.
		if ( this.fuerzas.getFuerza().count()>=3) throw new Exception("El vector supera las dimensiones permitidas");
		this.fuerzas.getFuerza().add(valor.getTipoValorFloat());
	}
	
	/**
	 * Añande un tipo TipoValorFloat que representa una componente de la fuerza
	 * @param valor valor float de la compenente de la fuerza
	 * @param codigo código de la unidad de medida de la componente de la fuerza
	 * @throws Exception si se supera la dimensión del vector
	 */
	public void addFuerza(float valor, String codigo) throws Exception {		
		if ( this.fuerzas.getFuerza().count()>=3) throw new Exception("El vector supera las dimensiones permitidas");
		TipoValorFloat valorF=new TipoValorFloat();
		valorF.setFloat(valor);
		// A null unit code leaves the component with no unit object at all, rather than an empty
		// one.
		if (codigo!=null) {
			valorF.setUnidad(new UnidadesMedidaType());
			valorF.getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codigo));
						
		}
		this.fuerzas.getFuerza().add(valorF);
	}
	
	/**
	 * Establece las componentes de la fuerza
	 * @param valores vector con las componentes de la fuerza
	 * @throws Exception si se supera la longitud del vector soportada por la clase
	 */
	public void setFuerzas(CCTipoValorFloat[] valores) throws Exception {
		// The length is checked before clearing, so an oversize array leaves the existing
		// components intact.
		if (valores.length>3) throw new Exception("La dimensión de los vectores no puede ser mayor que 3");
		// Clearing first means addFuerza's own cap check counts only the new values.
		if ( this.fuerzas.getFuerza()!=null) this.fuerzas.getFuerza().clear();
		for (int i=0; i<valores.length;i++) {
			this.addFuerza(valores[i]);
		}
	}
	
	/**
	 * Recupera las componentes de la fuerza
	 * @return vector de CCTipoValorfloat con las componentes de la fuerza
	 * @throws Exception
	 */
	public CCTipoValorFloat[] getFuerzas() throws Exception {
		try {
			// Returns null rather than an empty array when the list is missing.
			if ( this.fuerzas.getFuerza()==null) return null;
			int cont=this.fuerzas.getFuerza().count();
			CCTipoValorFloat[] valores=new CCTipoValorFloat[cont];
			for (int i=0;i<cont;i++) {
				TipoValorFloat valor=(TipoValorFloat) this.fuerzas.getFuerza().getItem(i);
				valores[i]=new CCTipoValorFloat();
				valores[i].setTipovalorFloat(valor);
			}
			return valores;
		}catch ( Exception ex) {
			// Rethrowing keeps only the message, so the original exception type and stack trace
			// are lost.
			throw new Exception(ex.getMessage());
		}
	}
}
