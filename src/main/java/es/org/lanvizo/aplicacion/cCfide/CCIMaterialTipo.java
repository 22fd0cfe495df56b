package es.org.lanvizo.aplicacion.cCfide;

/**
 * The contract for a material or product type. Fabricante, commercial identification,
 * representation and certificate setters declare no exception, while their getters do.
 */
public interface CCIMaterialTipo {
	/**
	 * Añade una nueva clasificación al concepto para el fabricante indicado
	 * @param codigo
	 * @param descripcion
	 * @param origen
	 * @throws Exception
	 */
	public void addClasificacion(String codigo, String descripcion, String origen) throws Exception;
	
	/**
	 * Añade una nueva clasificación al concepto para el fabricante indicado
	 * @param clasificacion
	 * @throws Exception
	 */
	public void addClasificacion(CCClasificacion clasificacion) throws Exception;
	
	/**
	 * Establece un vector de clasificaciones del producto
	 * @param clasificacion
	 * @throws Exception
	 */
	public void setClasificacion(CCClasificacion[] clasificacion) throws Exception;
	
	/**
	 * Devuelve un vector de clasificación del producto
	 * @return CCClasificacion[] con las clasificaciones
	 * @throws Exception
	 */
	public CCClasificacion[] getClasificacion() throws Exception;
	
	/**
	 * Elimina una clasificación del producto
	 * @param clasificacion Objeto con la clasificación a eliminar
	 * @throws Exception
	 */
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception;
	
	/**
	 * Establece el fabricante del producto
	 * @param fabricante
	 */
	public void setFabricante(CCAgente fabricante);
	
	/**
	 * Devuelve el fabricante
	 * @return CCAgente con el fabricante
	 * @throws Exception
	 */
	public CCAgente getFabricante() throws Exception;
	
	/**
	 * Añade un nuevo nombre al elemento constructivo con nombre comercial
	 * @param identificador String con el identificador
	 */
	public void addIdentificacionComercial(String identificador);
	
	/**
	 * Establece los identificadores para el elemento constructivo con nombre comercial
	 * @param identificacionComercial Un vector de CCCadenaMulti con los conmbres comerciales
	 */
	public void setIdentificacionComercial(CCCadenaMulti[] identificacionComercial);
	
	/**
	 * Devuelve las identificaciones comerciales del elemento constructivo
	 * @return CCCadenaMulti[] con las identificaciones comerciales
	 * @throws Exception 
	 */
	public CCCadenaMulti[] getIdentificacionComercial() throws Exception;
	
	/**
	 * Elimina del elemento constructivo el nombre indicado
	 * @param identificador un objeto CCCadenaMulti que especifica que nombre se ha de eliminar
	 * @throws Exception 
	 */
	public void removeIdentificadorComercial(CCCadenaMulti identificador) throws Exception;
	
	/**
	 * Asigna un valor a sostenible del producto
	 * @param sostenible true si es sostenible false en caso contrario
	 */
	public void setSostenible(boolean sostenible);
	
	/**
	 * Recupera un valor si el producto es sostenible
	 * @return boolean true si el producto es sostenible false en caso contrario
	 */
	public boolean isSostenible();
	
	/**
	 * Sets whether the product meets UNE standards.
	 */
	public void setCumpleNormasUNE(boolean cumpleNormasUNE);
	
	/**
	 * Gets the UNE compliance flag, with a getX name rather than the isX used by isSostenible.
	 */
	public boolean getCumpleNormasUNE();
	
	/**
	 * Establece la lista de conjunto de propiedades
	 * @param listaConjuntoPropiedades objeto CCConjuntoPropiedades con los valores de la lista
	 * @throws Exception
	 */
	public void setListaConjuntoPropiedades(CCConjuntoPropiedades listaConjuntoPropiedades) throws Exception;
	
	/**
	 * Recupera el componente listaConjuntoPropiedades del producto
	 * @return objeto CCConjuntoPropiedades con los valores de la lista
	 * @throws Exception
	 */
	public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception;
	
	/**
	 * Establece la representación del producto
	 * @param representacion
	 */
	public void setRepresentacion(CCFormaProducto representacion);
	
	/**
	 * Recupera la representación del producto
	 * @return representación del producto
	 * @throws Exception
	 */
	public CCFormaProducto getRepresentacion() throws Exception;
	
	/**
	 * Añade una nuevo certificado al producto
	 * @param certificado
	 */
	public void addCertificado(CCCertificado certificado);
	
	/**
	 * Asigna una lista de certificados al producto
	 * @param certificado
	 */
	public void setCertificados(CCCertificado[] certificado);
	
	/**
	 * Recupera una lista de certificados
	 * @return CCCertificado[] con los certificados del producto
	 * @throws Exception
	 */
	public CCCertificado[] getCertificados() throws Exception;
	
	/**
	 * Elimina un certificado de la lista de certificados
	 * @param certificado
	 * @throws Exception
	 */
	public void removeCertificacion(CCCertificado certificado) throws Exception;
}
