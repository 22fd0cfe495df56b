/*
 * Plain value holder for an administrative identification code: a code type, its value and an
 * optional description, all kept as strings with no checks and read or changed through paired
 * getters and setters.
 */
package es.org.lanvizo.aplicacion.cCfide;

/**
 * CONTENIDO: Definicion de los códigos de identificacion administrativa para los
 * 		distinto tipos de agentes involucrados en el proceso constructivo.
 *
 * LOCALIZACION: Aplicacion
 *
 */

public class CCCodigoIdentificacionAdministrativa 
{

	private String tipoCodigo;
	private String valor;
	private String descripcion;
	
	public CCCodigoIdentificacionAdministrativa()
	{
		this.tipoCodigo = null;
		this.valor = null;
		this.setDescripcion(null);
	}
	
	/**
	 * Leaves the description null; only the three-argument constructor sets it, and any field can
	 * still be changed later through its setter.
	 */
	public CCCodigoIdentificacionAdministrativa(String tipoCodigo, String valor)
	{
		this.tipoCodigo = tipoCodigo;
		this.valor = valor;
		this.setDescripcion(null);
	}
	
	public CCCodigoIdentificacionAdministrativa(String tipoCodigo, String valor, String descripcion)
	{
		this.tipoCodigo = tipoCodigo;
		this.valor = valor;
		this.descripcion = descripcion;
	}

	public void setTipoCodigo(String tipoCodigo) {
		this.tipoCodigo = tipoCodigo;
	}

	public String getTipoCodigo() {
		return tipoCodigo;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}
	
}
