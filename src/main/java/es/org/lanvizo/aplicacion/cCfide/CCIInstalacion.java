package es.org.lanvizo.aplicacion.cCfide;

import java.util.Calendar;

/**
 * The contract for an installation: identifier, components, installer, date, property set and
 * equipment. setEquipos alone declares no exception.
 */
public interface CCIInstalacion {
	
	// Identificador
	
	/**
	 * Establece el identificador de una instalación
	 * @param identificador Identificador de la instalación
	 * @throws Exception 
	 */
	public void setIdentificador(String identificador) throws Exception;	
	
	/**
	 * Devuelve el identificador de una instalación
	 * @return Identificador de la instalación
	 * @throws Exception
	 */
	public String getIdentificador() throws Exception;
	public String getID() throws Exception;
	
	/**
	 * Establece un nuevo componente de instalación
	 * @param componenteInstalacion
	 * @throws Exception
	 */
	public void addComponenteInstalacion(CCComponenteInstalacion componenteInstalacion) throws Exception;
	
	/**
	 * Establece los componentes relacionados a la instalación
	 * @param componenteInstalacion Vector de componentes de instalación
	 * @throws Exception 
	 */
	public void setComponentesInstalacion(CCComponenteInstalacion[] componenteInstalacion) throws Exception;
	
	/**
	 * Devuelve los componentes de instalación
	 * @return Vector de componentes de instalación
	 * @throws Exception
	 */
	public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception;
	
	/**
	 * Eliminar un componente de instalación
	 * @param componenteInstalacion Componente a eliminar
	 * @throws Exception
	 */
	public void removeComponenteInstalacion(CCComponenteInstalacion componenteInstalacion) throws Exception;
	
	/**
	 * Establece el instalador
	 * @param instalador
	 * @throws Exception
	 */
	public void setInstalador(CCAgente instalador) throws Exception;
	
	/**
	 * Devuelve el instalador
	 * @return instalador
	 * @throws Exception
	 */
	public CCAgente getInstalador() throws Exception;
	
	/**
	 * Establece la fecha en la que se realizó la instalación
	 * @param fechaInstalacion
	 * @throws Exception
	 */
	public void setFechaInstalacion(Calendar fechaInstalacion) throws Exception;
	
	/**
	 * Devuelve la fecha en la que se realizó la instalación
	 * @return fechaInstalacion
	 * @throws Exception
	 */
	public Calendar getFechaInstalacion() throws Exception;
	
	/**
	 * Establece el conjunto de propiedades de la instalación
	 * @param conjuntoPropiedades
	 * @throws Exception
	 */
	public void setConjuntoPropiedades(CCConjuntoPropiedades conjuntoPropiedades) throws Exception;
	
	/**
	 * Devuelve el conjunto de propiedades de la instalación
	 * @return CCConjuntoPropiedades
	 * @throws Exception
	 */
	public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception;
	
	/**
	 * Establece un equipo de una instalación
	 * @param equipo
	 * @throws Exception
	 */
	public void addEquipo(CCEquipo equipo) throws Exception;
	
	/**
	 * Establece los equipos que componen la instalación
	 * @param equipo
	 */
	public void setEquipos(CCEquipo[] equipo);
	
	/**
	 * Devuelve los equipos que componen la instalación
	 * @return Equipos de la instalación
	 * @throws Exception
	 */
	public CCEquipo[] getEquipos() throws Exception;
	
	/**
	 * Eliminar un equipo de la instalación
	 * @param equipo que se desea eliminar
	 * @throws Exception
	 */
	public void removeEquipo(CCEquipo equipo) throws Exception;
}
