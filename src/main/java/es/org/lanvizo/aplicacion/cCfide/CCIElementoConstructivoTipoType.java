package es.org.lanvizo.aplicacion.cCfide;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * The classification, material, property-set, certification and representation contract for a
 * construction element type. The adders and setters throw LtException from the XML layer, while
 * the getters may throw any Exception.
 */
public interface CCIElementoConstructivoTipoType {
	/**
	 * Añade un tipo de clasificación nueva al elemento constructivo
	 * @param clasificacion
	 * @throws LtException
	 */
	public void addClasificacion(CCClasificacion clasificacion) throws LtException;
	
	/**
	 * Asigna un valor para la nueva clasificación añadida al elemento constructivo
	 * @param codigo
	 * @param descripcion
	 * @param origen
	 * @throws LtException
	 */
	public void addClasificacion(String codigo, String descripcion, String origen) throws LtException;
	
	/**
	 * Establece las clasificaciones del elemento constructivo
	 * @param clasificaciones
	 * @throws LtException
	 */
	public void setClasificaciones(CCClasificacion[] clasificaciones) throws LtException;
	
	/**
	 * Devuelve el tipo de clasificación del elemento constructivo
	 * @return Un array de objetos CCClasificacion
	 * @throws Exception
	 */
	public CCClasificacion[] getClasificaciones() throws Exception;
	
	/**
	 * Elimina el tipo de clasificación indicado del elemento constructivo
	 * @param clasificacion
	 * @throws Exception
	 */
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception;
	
	/**
	 * Establece el material del elemento constructivo
	 * @param material
	 * @throws LtException
	 */
	public void setMaterial(CCMaterial material) throws LtException;
	
	/**
	 * Devuelve el material del elemento constructivo
	 * @return Un objeto CCMaterial
	 * @throws Exception
	 */
	public CCMaterial getMaterial() throws Exception;
	
	/**
	 * Establece la lista de conjunto propiedades del elemento constructivo
	 * @param conjuntoPropiedades
	 * @throws LtException
	 */
	public void setListaConjuntosPropiedades(CCConjuntoPropiedades conjuntoPropiedades) throws LtException;
	
	/**
	 * Devuelve la lista de conjunto de propiedades del elemento constructivo
	 * @return Un objeto CCConjuntoPropiedades
	 * @throws Exception
	 */
	public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception;
	
	/**
	 * Añade una nueva certificación al elemento constructivo
	 * @param certificado
	 * @throws LtException
	 */
	public void addCertificacion(CCCertificado certificado) throws LtException;
	
	/**
	 * Establece una lista de certificaciones para el elemento constructivo
	 * @param certificado
	 * @throws LtException
	 */
	public void setCertificacion(CCCertificado[] certificado) throws LtException;
	
	/**
	 * Devuelve la certificación ligada al elemento constructivo
	 * @return Un array de objetos CCCertificado
	 * @throws Exception
	 */
	public CCCertificado[] getCertificacion() throws Exception;
	
	/**
	 * Elimina el certificado indicado del elemento constructivo
	 * @param certificado
	 * @throws Exception
	 */
	public void removeCertificacion(CCCertificado certificado) throws Exception;
	
	/**
	 * Asigna una representación al elemento constructivo
	 * @param representacion
	 * @throws LtException
	 */
	public void setRepresentacion(CCFormaProducto representacion) throws LtException;
	
	/**
	 * Devuelve una representación del elemento constructivo
	 * @return Un objeto CCFormaProducto
	 * @throws Exception
	 */
	public CCFormaProducto getRepresentacion() throws Exception;
}
