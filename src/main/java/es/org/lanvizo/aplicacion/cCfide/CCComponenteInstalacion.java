package es.org.lanvizo.aplicacion.cCfide;

/**
 * CONTENIDO; Esta clase pretende ser la superclase de la que parten todas las clases de componentes de instalaciones.
 *
 * LOCALIZACION: Aplicacion
 *
 */

public abstract class CCComponenteInstalacion 
{
	
/**
 * Devuelve el id del objeto
 * 
 * @return String id del objeto 
 */
public abstract String getID() throws Exception;

/**
 * Asigna un nombre al objeto.
 * 
 * @param  nombre nombre asociado al objeto.
 */
public abstract void addNombre(String nombre) throws Exception;

/**
 * Asigna un objeto CCCadenaMulti al nombre del objeto
 * 
 * @param  nombre nombre asociado al objeto
 */
public abstract void addNombre(CCCadenaMulti nombre) throws Exception;
/**
 * Lista de nombre del objeto. 
 * 
 * @param  nombres array de objetos CCCadenaMulti con los nombres del objeto
 */
public abstract void setNombre(CCCadenaMulti[] nombres) throws Exception;
/**
 * Obtiene el o los nombres asociados a un objeto CCCadenaMulti.
 * @return CCCadenaMulti[] array de objetos CCCadenaMulti 
 */
public abstract CCCadenaMulti[] getNombres() throws Exception;
/**
 * Elimina el objeto CCCadenaMulti que se le pasa
 * 
 * @param  nombre objeto CCCadenaMulti a eliminar
 */
public abstract void removeNombre(CCCadenaMulti nombre) throws Exception;

/**
 * Asigna un identicador al objeto
 * 
 * @param  valor identificador asociado al objeto
 */
public abstract void addIdentificador (String valor) throws Exception;

/**
 * Asigna un objeto CCIdentificador al identificador del objeto
 * 
 * @param  identificador objeto CCIdentificador asociado al objeto
 */
public abstract void addIdentificador (CCIdentificador identificador) throws Exception;

/**
 * Lista de identificadores del objeto. 
 * 
 * @param  identificadores array de objetos CCIdentificador asociados al objeto
 */
public abstract void setIdentificador (CCIdentificador [] identificadores) throws Exception;

/**
 * Obtiene el o los Identificadores asociados a un objeto CCIdentificador.
 * @return CCIdentificador[] array de objetos CCIdentificador 
 */
public abstract CCIdentificador[] getIdentificador ()throws Exception;

/**
 * Elimina el identificador con el valor que se le pasa
 * 
 * @param  valor valor del identificador a eliminar
 */
public abstract void removeIdentificador(String valor) throws Exception;


/**
 * Agrega el identificador de otro componente en el que va conectado el componente actual.
 * @param  componenteSalida Objeto de la clase CCComponenteInstalacion
 */
public abstract void addComponenteSalida (CCComponenteInstalacion componenteSalida) throws Exception;

/**
 * Agrega una lista de los identificadores de los componentes que van conectados en este.
 * @param  comps Objetos de la clase CCComponenteInstalacion
 */
public abstract void setComponentesSalida (CCComponenteInstalacion [] comps) throws Exception;

/**
 * Obtiene el o los objetos de tipo CCComponenteInstalacion
 * @return CCComponenteInstalacion[] array de objetos de tipo CCComponenteInstalacion
 */
public abstract CCComponenteInstalacion[] getComponentesSalida() throws Exception;

/**
 * Elimina el objeto de tipo CCComponenteInstalacion que se le pasa
 * 
 * @param  componenteSalida objeto de tipo CCComponenteInstalacion a eliminar
 */
public abstract void removeComponenteSalida(CCComponenteInstalacion componenteSalida) throws Exception;


/**
 * Agrega un identificador de recinto ubicado en component
 * @param  recinto - Objeto de la clase CCRecinto
 */
public abstract void addRecinto (CCRecinto recinto);

/**
 * Agrega la lista de los identificadores de recintos ubicado en componentes.
 * @param  recintos - Objeto de la clase CCRecinto
 */
public abstract void setRecintos (CCRecinto[] recintos) throws Exception;

/**
 * Obtiene el o los objetos de tipo CCRecinto
 * @return CCRecinto[] array de objetos de tipo CCRecinto
 */
public abstract CCRecinto[] getRecintos() throws Exception;

/**
 * Elimina el objeto de tipo CCRecinto que se le pasa
 * 
 * @param  recinto objeto de tipo CCRecinto a eliminar
 */
public abstract void removeRecinto(CCRecinto recinto) throws Exception;

}
