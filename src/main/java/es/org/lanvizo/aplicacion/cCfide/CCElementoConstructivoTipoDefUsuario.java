package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoDefUsuario;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

/**
 * Wraps one ElementoConstructivoTipoDefUsuario and keeps related data only as ids (material,
 * property set, product form, certificates). The getters resolve those ids through CCFicheroFide,
 * so what they return depends on what that file holds.
 */
public abstract class CCElementoConstructivoTipoDefUsuario implements CCElementoConstructivoTipo {

	private ElementoConstructivoTipoDefUsuario elementoDefUsuario;
	
	public CCElementoConstructivoTipoDefUsuario(){
		try {
			this.elementoDefUsuario = new ElementoConstructivoTipoDefUsuario();
			// The "i" prefix makes the id always start with a letter, which a bare UUID string
			// does not guarantee since it may begin with a digit. Each new instance gets a
			// different random id.
			String uuid = "i" + UUID.randomUUID().toString();
			this.elementoDefUsuario.setId(uuid);
		} catch (LtException e) {
	
			e.printStackTrace();
		}
	}
	/**
	 * Devuelve la referencia al ElementoConstructivoTipoDefUsuario.
	 * 
	 * @category Acceso a objetos completos.
	 */	
	protected ElementoConstructivoTipoDefUsuario getElementoConstructivoTipoDefUsuario() {
		// objeto de referencia a ElementoConstructivoTipoDefUsuario
		return this.elementoDefUsuario;
	}
	/**
	 * Asigna la referencia del ElementoConstructivoTipoDefUsuario.
	 * 
	 * @category Acceso a objetos completos.
	 * @param _defUsuario es el ElementoConstructivoTipoDefUsuario al que se le quiere asignar la referencia.
	 */	
	protected void setElementoConstructivoTipoDefUsuario(ElementoConstructivoTipoDefUsuario _defUsuario) {
		// objeto de referencia a ElementoConstructivoTipoDefUsuario
		this.elementoDefUsuario = _defUsuario;
	}
	/**
	 * Borra la referencia al ElementoConstructivoTipoDefUsuario.
	 * 
	 * @category Borrado de objetos.
	 */	
	protected void borrarElementoConstructivoTipoHueco () {
		// borrado de elemento
		this.elementoDefUsuario = null;
	}

	/**
	 * Añade un nombre del tipo de elemento constructivo, en un idioma indicado.
	 * 
	 * @category Asignar valor,
	 * @param _nombre Clase CCCadenaMulti que almacena el nombre e indica el idioma.
	 */	
	public void addNombreTipo (CCCadenaMulti _nombre) {
		try {
			// caso de tipo sin nombres
			if (this.elementoDefUsuario.getNombre() == null) {
				this.elementoDefUsuario.setNombre(new Nombre());			
			}
			// añadir nombre
			if (this.elementoDefUsuario.getNombre().getTipoCadenaMultiData().count() == 0) {
				this.elementoDefUsuario.getNombre().getTipoCadenaMultiData().add();
			}
			// Names always go into the first TipoCadenaMultiData item, and getNombreTipo reads
			// only from that item.
			this.elementoDefUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(_nombre.getCadenaMulti());
		} catch (LtException e) {

			e.printStackTrace();
		}
	}		
	/**
	 * Añade un nombre del tipo de elemento constructivo, en un idioma indicado.
	 * 
	 * @category Asignar valor,
	 * @param _valor cadena de caracteres que almacena el nombre.
	 * @param _idioma cadena de caracteres que almacena el código del idioma en el que está representado el nombre.
	 */	
	public void addNombreTipo (String _valor, String _idioma) {
		CCCadenaMulti cadena = new CCCadenaMulti();
		cadena.setCCCadenaMulti(_valor, _idioma);
		this.addNombreTipo(cadena);
	}
	/**
	 * Define el vector de nombres del tipo de elemento constructivo en diferentes idiomas.
	 * 
	 * @category Asignar valores.
	 * @param _nombre es un vector de CCCadenaMulti con los nombres e idiomas del elemento.
	 */	
	public void setNombreTipo(CCCadenaMulti[] _nombre) {
		// definición de los nombres
		try {
			// Assigning a new Nombre discards all earlier names before the array is added back. A
			// null array throws a NullPointerException, which the catch below does not handle.
			this.elementoDefUsuario.setNombre(new Nombre()); 
			for (int i=0; i<_nombre.length; i++) { 
				CCCadena cadena = _nombre[i].getCCCadenaMulti();
				this.addNombreTipo(cadena.getNombre(), cadena.getIdioma());
			}
		} catch (LtException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Devuelve el nombre del tipo de elemento constructivo en diferentes idiomas.
	 * 
	 * @category Obtener valores.
	 * @return es una CCCadenaMulti con los nombres del tipo de elemento en diferentes idiomas.
	 */	
	public CCCadenaMulti[] getNombreTipo() {
		// caso de tipo sin nombres
		if (this.elementoDefUsuario.getNombre()==null
				|| this.elementoDefUsuario.getNombre().getTipoCadenaMultiData().count()==0) {
			// With no names this returns an empty array, never null.
			return new CCCadenaMulti[0];
		}
		// conteo de nombres 
		int cont=this.elementoDefUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
		// definición del vector de nombres
		CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
		// obtención de los nombres y idiomas del tipo de elemento
		for (int i=0; i<cont; i++) { 
			// obtención del objeto de cadena de caracteres con nombre e idioma
			nombres[i] = new CCCadenaMulti();
			nombres[i].setCadenaMulti(this.elementoDefUsuario.getNombre().getTipoCadenaMultiData().getItem(0).
					getCadenaMulti().getItem(i));
		}
		return nombres;
	}
	/**
	 * Añade un identificador al tipo de elemento, indicando su tipo
	 * y su valor.
	 * 
	 * @category Asignar valor.
	 * @param _tipo es el tipo del identificador.
	 * @param _valor es el valor del identificador.
	 */
	protected void addIdentificadorTipo (String _tipo, String _valor) {
		CCIdentificador nuevoIdentificador = new CCIdentificador();
		nuevoIdentificador.setTipo(_tipo);
		nuevoIdentificador.setValor(_valor);
		this.addIdentificadorTipo(nuevoIdentificador);
	}
	/**
	 * Añade un identificador al tipo de elemento a partir de una clase CCIdentificador.
	 * 
	 * @category Asignar valor.
	 * @param _identificador es indicador del elemento.
	 */
	protected void addIdentificadorTipo (CCIdentificador _identificador) {
		try {
			// caso primer Identificador
			if (this.elementoDefUsuario.getIdentificador() == null) {
				this.elementoDefUsuario.setIdentificador(new IdentificadorType());
			}
			ValorB nuevoValor = new ValorB();
			nuevoValor.setText(_identificador.getValor());
			// Any type string that ValorB_Tipo does not recognise is stored as ValorB_Tipo.Otro.
			// Reading it back then gives "Otro", not the original string.
			if (ValorB_Tipo.fromString(_identificador.getTipo())!=null) {
				nuevoValor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			} else {
				nuevoValor.setTipo(ValorB_Tipo.Otro);
			}
			this.elementoDefUsuario.getIdentificador().getValor().add(nuevoValor);
		} catch (LtInvalidValueException e) {

			e.printStackTrace();
		} catch (LtException e) {

			e.printStackTrace();
		}
	}
	/**
	 * Define el conjunto de identificadores del tipo de elemento.
	 * 
	 * @category Asignar valores.
	 * @param _identificadores es un vector de CCIdentificador con los Identificadores.
	 */
	protected void setIdentificadorTipo (CCIdentificador[] _identificadores) {
		// asignación de los identificadores 
		try {
			this.elementoDefUsuario.setIdentificador(new IdentificadorType());
			for (int i=0; i<_identificadores.length; i++){
				// Only type and value are copied into new identifiers here. Existing identifiers
				// are dropped first, because the container was replaced above.
				this.addIdentificadorTipo(_identificadores[i].getTipo(), _identificadores[i].getValor());
			}
		} catch (LtException e) {

			e.printStackTrace();
		}
	}
	/**
	 * Devuelve los identificadores del tipo de elemento, a traves de un vector de tipo CCIdentificador
	 * 
	 * @category Obtener valores.
	 * @return regresa un vector de tipo CCIdentificador, con los identificadores del tipo de elemento.
	 */
	protected CCIdentificador[] getIdentificadorTipo () {
		// caso de tipo de elemento sin identificador 
		if (this.elementoDefUsuario.getIdentificador()==null) {
			// With no identifiers this returns null, while getNombreTipo returns an empty array in
			// the same situation.
			return null;
		}
		// recogida del conteo de identificadores 
		int cont = this.elementoDefUsuario.getIdentificador().getValor().count();
		// definición de la estructura de identificadores o tipos de códigos
		CCIdentificador[] identificadores = new CCIdentificador[cont];
		// asignación de los identificadores 
		for (int i=0; i<cont; i++){
			try {
				identificadores[i] = new CCIdentificador();
				identificadores[i].setTipo(this.elementoDefUsuario.getIdentificador().getValor().getItem(i).getTipo().toString());
				identificadores[i].setValor(this.elementoDefUsuario.getIdentificador().getValor().getItem(i).getText());
				
			} catch (LtException e) {
				e.printStackTrace();
			}
		}
		return identificadores;
	}
	/**
	 * Añade una clasificación a los elementos con la estructura Clasificación.
	 * 
	 * @category Asignar valor.
	 * @param _clasificacion es un valor de la clase CCClasificacion, a añadir a la lista de clasificaciones del tipo de elemento.
	 */	
	public void addClasificacion (CCClasificacion _clasificacion) throws LtException {
		try {
			// caso de alta de primera clasificacion
			if (this.elementoDefUsuario.getClasificaciones() == null) {
				// creación de la clasificación
				this.elementoDefUsuario.setClasificaciones(new Clasificaciones()); 
			}
			// añadir la clasificación a las existentes
			this.elementoDefUsuario.getClasificaciones().getClasificacion().add(_clasificacion.getClasificacion());			
		} catch (LtException e) {

			e.printStackTrace();
		}
	}		
	/**
	 * Añade una clasificación a los elementos con la estructura Clasificación.
	 * 
	 * @category Asignar valor.
	 * @param _criterio es la cadena criterio del tipo de elemento.
	 * @param _sistemaClasificacion es la cadena del sistema de clasificación definió el criterio.
	 * @param _clasificacion es la cadena del valor de la clasificación elegido en el sistema de clasificación y del criterio.
	 */	
	public void addClasificacion (String _sistemaClasificacion, String _criterio, String _clasificacion) throws LtException {
		try {
			// creación del objeto CCClasificacion
			CCClasificacion clasificacion = new CCClasificacion();
			// definición de propiedades de la clasificación
			clasificacion.setSistemaClasificacion(_sistemaClasificacion);
			clasificacion.setCriterio(_criterio);
			// añadir un valor de clasificación
			clasificacion.addValor(_clasificacion);
			// añadir la clasificación a las existentes
			this.addClasificacion(clasificacion);
		} catch (LtException e) {

			// The exception is rethrown with only its message, so the original stack trace is not
			// kept.
			throw new LtException (e.getMessage());
		}
	}
	/**
	 * Define la clasificación del tipo de elemento, tanto el sistema como el criterio y su valor.
	 * 
	 * @category Asignar valores.
	 * @param _clasificaciones es un vector de CCClasificacion con los valores de clasificación del tipo de elemento.
	 */	
	public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException {
		// definición de la clasificación y su criterio
		try {
			// definición de la clasificación
			this.elementoDefUsuario.setClasificaciones(new Clasificaciones());
			// caso de haya clasificaciones 
			if (_clasificaciones != null) {
				// definición de la clasificación y su criterio
				for (int i=0; i<_clasificaciones.length; i++) {
					// añadir clasificación
					this.addClasificacion(_clasificaciones[i]);
				}
			} else {
				// caso de vector nulo de clasificaciones se borra 
				this.elementoDefUsuario.setClasificaciones(null);
			}
		} catch (LtException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Devuelve el valor de la clasificación del tipo de elemento.
	 * 
	 * @category Obtener valores.
	 * @return regresa un vector de CCClasificacion con los valores de la clasificación del tipo de elemento.
	 */	
	public CCClasificacion[] getClasificaciones() throws Exception {
		// caso de tipo de elemento sin clasificación 
		if (this.elementoDefUsuario.getClasificaciones() == null) {
			return null;
		}
		// conteo de la clasificación 
		int cont= this.elementoDefUsuario.getClasificaciones().getClasificacion().count(); 
		// definición de la estructura de clasificación
		CCClasificacion[] clasificaciones = new CCClasificacion[cont];
		// llenado de los valores de la clasificación del tipo de elemento
		for (int i=0; i<cont; i++) {
			// obtención de la clasificación, accediendo a la estructura
			clasificaciones[i] = new CCClasificacion();
			clasificaciones[i].setClasificacion(this.elementoDefUsuario.getClasificaciones().getClasificacion().getItem(i));
		}
		return clasificaciones;
	}	
	/**
	 * Elimina una clasificación del tipo de elemento.
	 * 
	 * @category Borrar valor.
	 * @param _clasificacion es la clasificación a eliminar.
	 */
	public void removeClasificacion (CCClasificacion _clasificacion) throws Exception {
		// eliminación del valor de la clasificacion
		try {
			// conteo de las clasificaciones
			int cont = this.elementoDefUsuario.getClasificaciones().getClasificacion().count();
			// búsqueda de la clasificación 
			for (int i=0; i<cont; i++) {
				// obteción del id de la clasificación 
				String id = this.elementoDefUsuario.getClasificaciones().getClasificacion().getItem(i).getId();
				// caso de encontrar la Clasificación
				if (id.equals(_clasificacion.getClasificacion().getId())) {
					// borrado de la clasificación por índice localizado
					this.elementoDefUsuario.getClasificaciones().getClasificacion().remove(i);
					// caso de quedar sin clasificaciones el tipo de producto
					if (this.elementoDefUsuario.getClasificaciones().getClasificacion().count() == 0) {
						// An empty container is replaced by null, so getClasificaciones reports
						// "none" with null rather than an empty array.
						this.elementoDefUsuario.setClasificaciones(null);
					}
					// Returning on the first match matters because remove(i) shifts later items
					// down while cont stays the same. Going on with the loop could skip an item or
					// read past the end. Only the first classification with a matching id is
					// removed, and if nothing matches the list is left unchanged.
					return;  // parada búsqueda cuando se encuentra el index
				}
			}
		} catch (Exception e) {
			throw new Exception (e.getMessage());
		}
	}
	/**
	 * Define la referencia del material base del tipo de producto.
	 * 
	 * @category Asignar referencia.
	 * @param _material es el material base del tipo de producto; si es nulo se invalida la referencia.
	 */	
	public void setMaterial(CCMaterial _material) throws LtException {
		try {
			// A null material does not remove the stored id. It only marks it invalid, so
			// getMaterial then returns null.
			if (_material != null) {
				// definición de id del material base
				this.elementoDefUsuario.setIdMaterial(_material.getMaterial().getId());
			} else {
				// definición de id del material base inválido
				this.elementoDefUsuario.setValidIdMaterial(false);
			}
		} catch (LtException e) {
			e.printStackTrace();
		}
	}	
	/**
	 * Devuelve el material base del tipo de producto.
	 * 
	 * @category Obtener objeto independiente.
	 * @return regresa un material de tipo de Material.
	 */	
	public CCMaterial getMaterial() {
		try {
			// When the id is marked invalid the lookup is skipped and null is returned.
			if (!this.elementoDefUsuario.isValidIdMaterial()) {
				return null;
			}
			// recogida del identificador del material 
			MaterialType material = CCFicheroFide.buscaMaterialId(this.elementoDefUsuario.getIdMaterial());
		    // creación de la clase CCMaterial
			CCMaterial cMat = new CCMaterial();
			// asignación del material recogido por la referencia al objeto de CCMaterial 
			cMat.setMaterial(material);
			return cMat;
		} catch (LtException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Define la referencia del conjunto de propiedades del tipo de producto.
	 * 
	 * @category Asignar referencia.
	 * @param _listaConjuntoPropiedades referencia de clase de tipo CCConjuntoPropiedades con el conjunto de propiedades del tipo de producto.
	 */	
	public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) {
		try {
			// puesta a null de la lista de propiedades
			this.elementoDefUsuario.setListaConjuntosPropiedades(null);
			// caso de que la referencia no esté a nulo
			if (_listaConjuntoPropiedades != null) {
				// caso primer ConjuntoPropiedades
				if (this.elementoDefUsuario.getListaConjuntosPropiedades() == null) {
					// creación de la lista de propiedades
					this.elementoDefUsuario.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				}
				// definición del id del conjunto de propiedades  
				this.elementoDefUsuario.getListaConjuntosPropiedades().setIdConjuntoPropiedades(
										_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
			}
		} catch (LtException e) {

			e.printStackTrace();
		}
	}		
	/**
	 * Devuelve el conjunto de propiedades del tipo de producto.
	 * 
	 * @category Obtener objeto independiente.
	 * @return es un CCConjuntoPropiedades con la ListaConjuntoPropiedades del tipo de producto.
	 */	
	public CCConjuntoPropiedades getListaConjuntosPropiedades() {
		// caso de borrado de la lista de conjuntos de propiedades
		if (this.elementoDefUsuario.getListaConjuntosPropiedades() == null) {
			// With no property-set reference this returns an empty CCConjuntoPropiedades, never
			// null. Callers cannot tell "unset" apart from "empty" by a null check.
			return new CCConjuntoPropiedades ();
		}
		// definición del conjunto de propiedades
	    CCConjuntoPropiedades propiedades=new CCConjuntoPropiedades();
	    // búsqueda del conjunto de propiedades
		try {
			// recogida del identificador del conjunto de propiedades
			String id = this.elementoDefUsuario.getListaConjuntosPropiedades().getIdConjuntoPropiedades(); 
			// asignación del  conjunto de propiedades recogido a través de su identificador
			propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return propiedades;
	}
	/**
	 * Define la referencia de la forma de producto del tipo de producto.
	 * 
	 * @category Asignar referencia.
	 * @param _formaProducto referencia a una clase de forma de producto.
	 */	
	public void setRepresentacion(CCFormaProducto _formaProducto)  {
		try {
			// definición del representación 
			if (this.elementoDefUsuario.getRepresentacion() == null) {
				this.elementoDefUsuario.setRepresentacion(new Representacion ());
			}
			// asignar el id del formaProducto
			this.elementoDefUsuario.getRepresentacion().setIdFormaProducto(_formaProducto.getID());
		} catch (LtException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}		
	/**
	 * Devuelve la forma de producto del tipo de producto.
	 * 
	 * @category Obtener objeto independiente.
	 * @return es un CCFormaProducto con la representación del tipo de producto.
	 */	
	public CCFormaProducto getRepresentacion() throws Exception {
	    try {
	    	// caso de no haber definido la forma de producto
	    	if (this.elementoDefUsuario.getRepresentacion() == null) {
	    		return null;
	    	}
			// obtención de la forma de producto
	    	String idForma = this.elementoDefUsuario.getRepresentacion().getIdFormaProducto();
	    	FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
		    // comprobador de definición de formaProducto
		    if (forma == null) {
		    	// An id that resolves to nothing is reported as an exception rather than as null.
		    	// Null is returned only when no representation was ever set.
		    	throw new Exception ("No hay ninguna Forma de Producto definida en el fichero");
		    }
		    // creación de la clase CCFormaProducto
		    CCFormaProducto cForma=new CCFormaProducto();
			// asignación del formaProducto recogido por la referencia al objeto de CCFormaProducto 
			cForma.setFormaProducto(forma);
			return cForma;
	    } catch (Exception e) {
	    	// Both the lookup exception and the one thrown above reach the caller as a plain
	    	// Exception that carries only the message.
	    	throw new Exception (e.getMessage());
		}
	}	
	/**
	 * Añade la referencia a una certificación que posee el tipo de producto.
	 * 
	 * @category Asignar referecia.
	 * @param _certificacion certificaciones del tipo de producto.
	 */	
	public void addCertificacion (CCCertificado _certificacion) {
		try {
			// definición de la lista de certificaciones
			if (this.elementoDefUsuario.getListaCertificaciones() == null) {
				this.elementoDefUsuario.setListaCertificaciones(new ListaCertificaciones());
			}
			// asignar el id de la certificación
			this.elementoDefUsuario.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
		} catch (LtException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}		
	/**
	 * Define la lista de certificados del tipo de producto.
	 * 
	 * @category Asignar referencia.
	 * @param _certificaciones es un vector con los certificados que tiene el tipo de producto.
	 */	
	public void setCertificacion (CCCertificado[] _certificaciones) {
		try {
			// A null array removes the whole certificate list. Any array, including an empty one,
			// replaces the list with a new one.
			if (_certificaciones != null) {
				// definición de la lista de certificaciones
				this.elementoDefUsuario.setListaCertificaciones(new ListaCertificaciones());
				// asignamiento de los certificados 
				for (int i=0; i<_certificaciones.length; i++) {
					this.addCertificacion(_certificaciones[i]);
				}			
			} else {
				this.elementoDefUsuario.setListaCertificaciones(null);
			}
		} catch (LtException e) {
		
			e.printStackTrace();
		}
	}	
	/**
	 * Devuelve los certificados del tipo de producto.
	 * 
	 * @category Obtener objetos independientes.
	 * @return es un vector con los certificados que tiene el tipo de producto.
	 */	
	public CCCertificado[] getCertificacion () throws Exception {
		try {
			if (this.elementoDefUsuario.getListaCertificaciones() == null) {
				return null;
			}
			// conteo de la referencia a los certificados 
			int cont = this.elementoDefUsuario.getListaCertificaciones().getIdCertificado().count();
			// definición del vector de certificados 
			CCCertificado[] certificados = new CCCertificado[cont];
			// asignamiento de los certificados 
			for (int i=0; i<cont; i++) {
				// obtención del tipo certificado mediante el id almacenado en la clase ListaCertificaciones
				CertificadoType certificado = CCFicheroFide.buscaCertificadoId
								(this.elementoDefUsuario.getListaCertificaciones().getIdCertificado().getItem(i));
				// The array always has one slot per stored id. An id that CCFicheroFide cannot
				// resolve leaves a null entry, so callers must check each element.
				if (certificado != null) {
					certificados[i] = new CCCertificado();
					certificados[i].setCertificado(certificado);
				}
				
			}
			return certificados;
		} catch (Exception e) {
			throw new Exception (e.getMessage());
		}
	}		
	/**
	 * Elimina la certificación de una lista de certificaciones del tipo de producto, por el id
	 * de la certificación.
	 * 
	 * @category Borrar referencia.
	 * @param _certificacion certificaciones a quitar de la lista de certificados del tipo.
	 */	
	public void removeCertificacion (CCCertificado _certificacion) throws Exception {
		try {
			// registro de certificados que tiene asociados el tipo
			int cont = this.elementoDefUsuario.getListaCertificaciones().getIdCertificado().count();
			// búsqueda del certificado a borrar
			for (int i=0; i<cont; i++) {
				// obtención de la referencia al certificado 
				String idCertificado = this.elementoDefUsuario.getListaCertificaciones().
											getIdCertificado().getItem(i);
				// comparación del id del certificado con el pasado por parámetros
				if (idCertificado.equals(_certificacion.getID())) {
					// borrado del certificado
					this.elementoDefUsuario.getListaCertificaciones().getIdCertificado().remove(i);
					// si no quedan certificados, se borra la lista de certificados
					if (this.elementoDefUsuario.getListaCertificaciones().getIdCertificado().count() == 0) {
						// The list becomes null when it is left empty, which makes
						// getCertificacion return null instead of an empty array.
						this.elementoDefUsuario.setListaCertificaciones(null);
					}
					// As in removeClasificacion, stopping here keeps the index from being used
					// after the list has shrunk. Only the first matching certificate id is
					// removed.
					return;
				}
			}
		} catch (Exception e) { 
			throw new Exception (e.getMessage());
		}
	}

}
