package es.org.lanvizo.aplicacion.cCfide;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * A common contract for construction elements: names, identifiers and descriptions held as lists,
 * plus location, orientation and quality-control data.
 */
public interface CCIElementoConstructivo {

	/**
	 * Devuelve el identificador de un elemento constructivo
	 * @return    Identificador del ElementoConstructivo, String
	 * @throws Exception
	 */
	public String getId() throws Exception;
	
	/**
	 * Añade un nuevo nombre al elemento constructivo con nombre
	 * @param nombre
	 */
	public void addNombre(String nombre);
	
	/**
	 * Añade un nuevo nombre al elemento constructivo con nombre
	 * @param nombre un objeto CCCadenaMulti que contiene el nombre
	 */
	public void addNombre(CCCadenaMulti nombre);
	
	/**
	 * Establece los nombres para el elemento constructivo con nombre
	 * @param nombres Ha de ser un vector de objetos CCCadenaMulti
	 * @throws Exception
	 */
	public void setNombre(CCCadenaMulti[] nombres) throws Exception;

	/**
	 * Añade un nuevo nombre al elemento constructivo con nombreElemento
	 * @param nombreElemento
	 */
	public void addNombreElemento(String nombreElemento);
	
	/**
	 * Añade un nuevo nombre al elemento constructivo con nombreElemento
	 * @param nombreElemento un objeto CCCadenaMulti que contiene el nombre
	 */
	public void addNombreElemento(CCCadenaMulti nombreElemento);
	
	/**
	 * Establece los nombres para el elemento constructivo con nombreElemento
	 * @param nombreElemento Ha de ser un vector de objetos CCCadenaMulti
	 * @throws Exception
	 */
	public void setNombreElemento(CCCadenaMulti[] nombreElemento) throws Exception;
	
	/**
	 * Devuelve los nombres del elemento constructivo
	 * @return Un vector de objetos CCCadenaMulti
	 * @throws Exception
	 */
	public CCCadenaMulti[] getNombre() throws Exception;
	
	/**
	 * Elimina del elemento constructivo el nombre indicado
	 * @param nombre Un objeto CCCadenaMulti que especifica que nombre se ha de eliminar
	 * @throws Exception
	 */
	public void removeNombre(CCCadenaMulti nombre) throws Exception;

	/**
	 * Añade un nuevo identificador al elemento constructivo
	 * @param identificador
	 */
	public void addIdentificador(String identificador);
	
	/**
	 * Añade un nuevo identificador al elemento constructivo
	 * @param identificador Un objeto CCIdentificador que contiene el identificador
	 */
	public void addIdentificador(CCIdentificador identificador);
	
	/**
	 * Establece los identificadores para el elemento constructivo
	 * @param identificador Ha de ser un vector de objetos CCIdentificador
	 * @throws Exception
	 */
	public void setIdentificador(CCIdentificador[] identificador) throws Exception;
	
	/**
	 * This is the identificadorElemento counterpart of addIdentificador(String).
	 */
	public void addIdentificadorElemento(String identificadorElemento);
	
	/**
	 * This is the identificadorElemento counterpart of addIdentificador(CCIdentificador).
	 */
	public void addIdentificadorElemento(CCIdentificador identificadorElemento);
	
	/**
	 * This replaces all identificadorElemento entries with the given array.
	 */
	public void setIdentificadorElemento(CCIdentificador[] identificadorElemento) throws Exception;
	/**
	 * Devuelve los identifictores del elemento constructivo
	 * @return Un vector de objetos CCIdentificador
	 * @throws Exception
	 */
	public CCIdentificador[] getIdentificador() throws Exception;

	/**
	 * Elimina del elemento constructivo el identificador indicado
	 * @param identificador Un objeto CCIdentificador que especifica que identificador se ha de eliminar
	 * @throws Exception
	 */
	public void removeIdentificador(CCIdentificador identificador) throws Exception;

	/**
	 * Añade un nuevo descripcion al elemento constructivo con descripcion
	 * @param descripcion
	 */
	public void addDescripcion(String descripcion);
	
	/**
	 * Añade una nueva descripción al elemento constructivo
	 * @param descripcion un objeto CCCadenaMulti que contiene la descripción
	 */
	public void addDescripcion(CCCadenaMulti descripcion);
	
	/**
	 * Establece las descripciones para el elemento constructivo
	 * @param descripcion Ha de ser un vector de objetos CCCadenaMulti
	 * @throws Exception
	 */
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception;

	
	/**
	 * Devuelve las descripciones del elemento constructivo
	 * @return Un vector de objetos CCCadenaMulti
	 * @throws Exception
	 */
	public CCCadenaMulti[] getDescripcion() throws Exception;
	
	/**
	 * Elimina del elemento constructivo la descripción indicada
	 * @param descripcion Un objeto CCCadenaMulti que especifica que descripción se ha de eliminar
	 * @throws Exception
	 */
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception;

	
	/**
	 * Establece la localización del objeto
	 * @param localizacionObjeto
	 */
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacionObjeto);
	
	/**
	 * An overload that also takes a coordinate axis for the location.
	 */
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeCoordenadas,CCLocalizacionObjeto localizacionObjeto);
	
	/**
	 * Recupera la localización del objeto
	 * @return CCLocalizacionObjeto con la localización
	 * @throws Exception
	 */
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception;
	
	/**
	 * Establace la orientación del objeto en texto
	 * @param orientacion
	 * @throws Exception 
	 */
	public void setOrientacionObjeto(String orientacion) throws Exception;
	
	/**
	 * Recupera la orientación indicada en texto
	 * @return String con la orientación
	 * @throws LtException
	 */
	public String getOrientacionObjeto() throws LtException ;
	/**
	 * Establece el valor del control de calidad
	 * @param lbl
	 * @param nivelControl
	 * @param necesidadControl
	 */
	public void setControlCalidad(float lbl, String nivelControl, boolean necesidadControl);
	
	/**
	 * Sets the safety coefficient of the element.
	 */
	public void setCoeficienteSeguridad(float coeficienteSeguridad);
	
	/**
	 * Gets the safety coefficient. It is declared to throw, so an implementation may fail when no
	 * value has been set.
	 */
	public float getCoeficienteSeguridad() throws Exception ;
	/**
	 * Establece el nivel de control del producto
	 * @param nivelControl
	 */
	public void setNivelControl(String nivelControl);

	/**
	 * Obtiene el nivel de control del producto
	 * @return String con el nivel de control
	 */
	public String getNivelControl();

	/**
	 * Establece si el producto necesita control durante la recepción
	 * @param necesidadControl
	 */
	public void setNecesidadControl( boolean necesidadControl);
	
	/**
	 * Recupera si con el producto ha de aplicarse un control en la recepción de obra
	 * @return boolean true si se necesita control, false en caso contrario
	 */
	public boolean getNecesidadControl() ;

}
