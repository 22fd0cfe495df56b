package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoPilar;
import FIDELib.ElementoConstructivoTipoPilar;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**Clase que define un pilar*/
public class CCElementoConstructivoPilar extends CCElementoConstructivoTipoPilar implements CCIElementoConstructivo {
	private ElementoConstructivoPilar pilar;

//--------------------------------------------------------------------------------------------------------------//
//	Funciones generales 
//--------------------------------------------------------------------------------------------------------------//
	
	/**Crea el pilar con un identificador aleatorio y la referencia a su tipo*/
	public CCElementoConstructivoPilar() {	
		try {	
			pilar=new ElementoConstructivoPilar ();	
			// The "i" prefix makes the identifier start with a letter, since a raw UUID may begin
			// with a digit.
			this.pilar.setId("i" + UUID.randomUUID().toString());
			// The pilar refers to its type by id, so the type from the superclass must already
			// exist when this constructor runs.
			this.pilar.setIdElementoConstructivoTipo(this.getTipoPilar().getId());
			
		} catch (LtException e) {
			e.printStackTrace();
		}
	}
	/**Devuelve el identificador del objeto*/
	public String getId () throws Exception {
		try {
			// A null pilar gives a null id instead of an exception; other methods here assume
			// pilar is non-null.
			if (pilar == null) {
				return null;
			}
			return (getPilar().getId());
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	protected ElementoConstructivoPilar getPilar() {
		return pilar;
	}

	protected void setPilar(ElementoConstructivoPilar pilar) {
		this.pilar=pilar;
	}


//--------------------------------------------------------------------------------------------------------------//
//	Funciones propias del pilar
//--------------------------------------------------------------------------------------------------------------//


	/** Añade un nuevo nombre la objeto*/	   
	public void addNombre (CCCadenaMulti nombre) {		
		try {	
				if (pilar.getNombre () == null) {
					pilar.setNombre (new Nombre ());
					// A single TipoCadenaMultiData entry is created once; every name is stored
					// inside item 0, and the readers and removers below only look at item 0.
					pilar.getNombre().getTipoCadenaMultiData().add();
				}		
				this.pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().add (nombre.getCadenaMulti());
				addNombreTipo(nombre);
			
		} catch (LtException e) {e.printStackTrace();}
	}   

	/** Añade un nuevo nombre el objeto */	   
	public void addNombre (String nombre) {
		CCCadenaMulti  nuevoNombre = new CCCadenaMulti();
		nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
		addNombre(nuevoNombre);
	}

	/** Añade un array de nombre el objeto [Los nombres anteriores se borran]*/
	public void setNombre (CCCadenaMulti[] nombre) throws Exception {
		try {
			pilar.setNombre(null);
			CCCadena cadena;
			for (int i=0; i<nombre.length;i++) {
				cadena = nombre[i].getCCCadenaMulti ();				
				// Each name is passed on whole, so it keeps its own language.
				addNombre (nombre[i]);				
				// The whole array is passed on each pass of the loop, so setNombreTipo runs once
				// per element with the same input.
				setNombreTipo(nombre);
			}
		}		
		catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
	}

	/** Añade un nuevo nombre el objeto constructivo*/	   
	public void addNombreElemento (String nombre) {
		
		CCCadenaMulti  nuevoNombre = new CCCadenaMulti();
		nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
		addNombreElemento(nuevoNombre);
	}

	/** Añade un nuevo nombre el objeto constructivo*/	   
	public void addNombreElemento (CCCadenaMulti nombre) {	
		try {
			if (pilar.getNombre () == null) {
				pilar.setNombre (new Nombre ());
				pilar.getNombre().getTipoCadenaMultiData().add();
			}
			this.pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().add (nombre.getCadenaMulti ());
		} catch (LtException e) {
			e.printStackTrace();
		}		
	}

	/** Añade un array de nombre el objeto [Los nombres anteriores se borran]*/
	public void setNombreElemento (CCCadenaMulti[] nombres) throws Exception {
	try {
		pilar.setNombre (null);
		CCCadena cadena;
			for (int i=0; i<nombres.length;i++) {
				cadena = nombres[i].getCCCadenaMulti ();				
				// As in setNombre, each name keeps its own language; the type's names are left
				// untouched here.
				addNombreElemento (nombres[i]);				
			}
		}		
		catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
		
	}

	/** Devuelve el nombre del objeto especificado*/
	public CCCadenaMulti[] getNombre () throws Exception {
		CCCadenaMulti cadena[];
		int cont;
		try {
			if (pilar.getNombre () == null) {
				CCCadenaMulti[] nombres = new CCCadenaMulti[0];
				return (nombres);
			} else {
			cont = this.pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().count();
			cadena = new CCCadenaMulti[cont];
			for (int i=0; i<cont;i++) {
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCadenaMulti (this.pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().getItem(i));
				}
				return (cadena);
			}
		} catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
	}

			/** Borra un nombre a la lista de nombres del objeto*/
			public void removeNombre (CCCadenaMulti _nombre) throws Exception {
				try {
					int cont;
					// Throws if the pilar has no names, since getNombre() is then null.
					cont = pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti ().count ();
					CCCadenaMulti _cadena;
					for (int i=0; i<cont; i++) {			
						_cadena= new CCCadenaMulti ();
						_cadena.setCadenaMulti(pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti ().getItem(i));
						// A name matches only when both text and language are equal; only the
						// first match is removed.
						if ((_cadena.getNombre ().equals(_nombre.getNombre ()))&& (_cadena.getIdioma ().equals(_nombre.getIdioma ()))){
							this.pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti ().remove(i);	
							// When the last name is removed the Nombre node is dropped, so
							// getNombre then returns an empty array and the next add rebuilds item
							// 0.
							if (pilar.getNombre ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti ().count () == 0) {
								pilar.setNombre (null);
							}
							break;				
						}		
					}
				} catch (Exception e) {
					throw new Exception (e.getMessage ());
				}
			}
			
	/** Añade un nuevo identificador al objeto */	   
	public void addIdentificador (String valor){
			try {
				if (pilar.getIdentificador ()==null) {
					pilar.setIdentificador (new IdentificadorType ());		
				}				
				ValorB nuevoValor = new ValorB();
				nuevoValor.setText(valor);
				nuevoValor.setTipo(ValorB_Tipo.Otro);
				pilar.getIdentificador ().getValor().add(nuevoValor);
				// The same value is also recorded on the type with the tipo "Otro", keeping pilar
				// and type identifiers in step.
				addIdentificadorTipo("Otro",valor);
				
			} catch (LtInvalidValueException e1) {
				e1.printStackTrace();
			} catch (LtException e) {
				e.printStackTrace();
			}
	}
   
	   /** Añade un nuevo identificador al objeto constructivo*/
			public void addIdentificador (CCIdentificador _identificador){								
				try {
					if (pilar.getIdentificador ()==null) {
						pilar.setIdentificador (new IdentificadorType ());
						
					}
					// The tipo of the given CCIdentificador is kept, or Otro when it has none.
					addIdentificadorElemento(_identificador);
					addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
				} catch (LtException e) {
					e.printStackTrace();
				}
			}

	/** Añade un array de identificadores al objeto [Los valores anteriores se borran]*/				
	public void setIdentificador (CCIdentificador[] identificador) throws Exception {
					try {						
						// A fresh IdentificadorType replaces the old one, which clears previous
						// values; an empty array leaves an empty, non-null container.
						pilar.setIdentificador(new IdentificadorType ());					
						for (int i=0; i<identificador.length;i++) {
							addIdentificador (identificador[i]);
						}
					}		
					catch (Exception e) {
						throw new Exception (e.getMessage ());
					}
				}
	
	/** Añade un nuevo identificador al elemento constructivo */
	public void addIdentificadorElemento (String valor){
			try {
				if (pilar.getIdentificador ()==null) {
					pilar.setIdentificador (new IdentificadorType ());		
				}	
				ValorB nuevoValor = new ValorB();
				nuevoValor.setText(valor);
				nuevoValor.setTipo(ValorB_Tipo.Otro);
				pilar.getIdentificador ().getValor().add(nuevoValor);
				// The CCIdentificador built here is not stored anywhere; only the pilar's own
				// identifier list is changed.
				CCIdentificador[] identificador = new CCIdentificador[1];
				identificador[0] = new CCIdentificador();
				identificador[0].setValor(valor);
				identificador[0].setTipo("Otro");			
				
			} catch (LtInvalidValueException e1) {
				e1.printStackTrace();
			} catch (LtException e) {
				e.printStackTrace();
			}
	} 
				
	/** Añade un nuevo identificador al elemento constructivo */   
	public void addIdentificadorElemento (CCIdentificador _identificador) {	
		try {
			if (pilar.getIdentificador ()==null) {
				pilar.setIdentificador (new IdentificadorType ());		
			}
			ValorB nuevoValor = new ValorB();
			nuevoValor.setText(_identificador.getValor());
			nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
			pilar.getIdentificador ().getValor().add(nuevoValor);
		} catch (LtException e) {
			e.printStackTrace();
		}				
	}
	/** Añade un array de identificadores el objeto [Los valores anteriores se borran]*/
	public void setIdentificadorElemento (CCIdentificador[] identificador) throws Exception {
			try {
				// Existing values are cleared in place rather than the node replaced, so an empty
				// array leaves an empty, non-null container.
				if (pilar.getIdentificador () != null) pilar.getIdentificador().getValor().clear();
				if (pilar.getIdentificador ()==null) {
					pilar.setIdentificador (new IdentificadorType ());		
				}				
				for (int i=0; i<identificador.length;i++) {
					addIdentificadorElemento (identificador[i]);
				}
			}		
			catch (Exception e) {
				throw new Exception (e.getMessage ());
			}
	}

	
	/** Devuelve el identificador especificado*/
	public CCIdentificador[] getIdentificador () throws Exception {
						CCIdentificador identificador[];
						int cont;
						try {
							if (pilar.getIdentificador () == null) {
								CCIdentificador[] identificadores = new CCIdentificador[0];
								return (identificadores);
							} else {
								cont = this.pilar.getIdentificador().getValor().count();
								identificador = new CCIdentificador[cont];
								for (int i=0; i<cont;i++) {
									identificador[i] = new CCIdentificador();
								// The tipo is copied only when it is set; otherwise the
								// CCIdentificador keeps its default tipo.
								if (this.pilar.getIdentificador ().getValor().getItem(i).isValidTipo()) {
									identificador[i].setTipo (this.pilar.getIdentificador ().getValor().getItem(i).getTipo().toString());
								}

								identificador[i].setValor (this.pilar.getIdentificador ().getValor().getItem(i).getText());
								}
							}
							return (identificador);	
						} catch (Exception e) {
							throw new Exception (e.getMessage ());
						}
					}
	
			/** Borra un identificador a la lista de identificadores del objeto*/
			public void removeIdentificador(CCIdentificador _identificador) throws Exception {
				try {
					int cont;
					cont = pilar.getIdentificador ().getValor().count();
					for (int i=0; i<cont; i++) {
						// Identifiers are matched by value only, ignoring the tipo; only the first
						// match is removed.
						if ((_identificador.getValor().equals(pilar.getIdentificador ().getValor().getItem(i).getText()))){
							this.pilar.getIdentificador ().getValor().remove(i);
							if (pilar.getIdentificador ().getValor().count() == 0) {
								// Removing the last value drops the container, so getIdentificador
								// then returns an empty array.
								pilar.setIdentificador (null);
							}
							break;				
						}		
					}		
				} catch (Exception e) {
					throw new Exception (e.getMessage ());
				}
			}


	/** Añade una nueva descripcion al objeto */
	public void addDescripcion (CCCadenaMulti descripcion) {
		try {
			if (descripcion == null) return;
			if (pilar.getDescripcion () == null) {
				pilar.setDescripcion (new Descripcion ());
			}
			if (pilar.getDescripcion ().getTipoCadenaMultiData().count() == 0) {
				pilar.getDescripcion ().getTipoCadenaMultiData().add();
			}
			pilar.getDescripcion ().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add (descripcion.getCadenaMulti ());
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/** Añade una nueva descripcion al objeto */
	public void addDescripcion (String descripcion)  {		
		try {
			if (pilar.getDescripcion () == null) {
				pilar.setDescripcion (new Descripcion ());
			}
			CCCadenaMulti cadena = new CCCadenaMulti ();
			// A plain-text description is stored with the language "es-ES".
			cadena.setCCCadenaMulti (descripcion, "es-ES");
			// A single TipoCadenaMultiData entry is created when none exists; the text always goes
			// into item 0.
			if (pilar.getDescripcion ().getTipoCadenaMultiData().count() == 0) {
				pilar.getDescripcion ().getTipoCadenaMultiData().add();
			}
			pilar.getDescripcion ().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add (cadena.getCadenaMulti ());
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/** Añade una nueva descripcion al objeto  [las anteriores se borran]*/
	public void setDescripcion (CCCadenaMulti[] descripcion) throws Exception   {			
		try {
			if (descripcion != null) {
				if (pilar.getDescripcion () == null) {
					pilar.setDescripcion (new Descripcion ());
				}				
				
				if (pilar.getDescripcion () != null) {
					// The entries are cleared, not the node, so an empty array leaves an empty
					// Descripcion; a null array removes it entirely.
					pilar.getDescripcion ().getTipoCadenaMultiData().clear();
				}
				CCCadena cadena;
				for (int i=0; i<descripcion.length;i++) {
					cadena = descripcion[i].getCCCadenaMulti ();
					addDescripcion(descripcion[i]); 				
				}
			} else {
				pilar.setDescripcion(null);
			}
		}						
		catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
	}

	/** Devuelve la descripcion del objeto*/
	public CCCadenaMulti[] getDescripcion() throws Exception{
		try {
			if (pilar.getDescripcion () == null || pilar.getDescripcion ().getTipoCadenaMultiData().count() == 0) {
				// Returns null, not an empty array as getNombre does, when there is no
				// description.
				return null;
			}
			CCCadenaMulti cadena[];
			int cont = 0;
			cont = pilar.getDescripcion ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().count();
			cadena = new CCCadenaMulti[cont];
			for (int i=0; i<cont;i++) {
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCadenaMulti (pilar.getDescripcion ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().getItem(i));
			}
			
			return (cadena);

		} catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
	}

	/** Borra una descripcion a la lista de descripciones del objeto*/
	public void removeDescripcion (CCCadenaMulti _descripcion) throws Exception {
		try {
			int cont;
			cont = pilar.getDescripcion ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().count();
			CCCadenaMulti _cadena;
			for (int i=0; i<cont; i++) {			
				_cadena= new CCCadenaMulti ();
				_cadena.setCadenaMulti(pilar.getDescripcion ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().getItem(i));
				// Matching needs both text and language.
				if ((_cadena.getNombre ().equals(_descripcion.getNombre ()))&& (_cadena.getIdioma ().equals(_descripcion.getIdioma ()))){
					this.pilar.getDescripcion ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().remove(i);	
					if (pilar.getDescripcion ().getTipoCadenaMultiData ().getItem(0).getCadenaMulti().count() == 0) {						
						pilar.setDescripcion(null);
					}
					break;				
				}		
			}
		} catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
	}


	/**Establece la localización del objeto*/		   	
	public void setLocalizacionObjeto (CCLocalizacionObjeto localizacion) {
		try {
			if (pilar.getLocalizacionObjeto () == null) {
				pilar.setLocalizacionObjeto(new LocalizacionObjeto ());
			}
			// The empty LocalizacionObjeto created above is immediately replaced by the one from
			// the argument.
			pilar.setLocalizacionObjeto (localizacion.getLocalizacion ());
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	
	/**Establece localización del objeto*/			
	public void setLocalizacionObjeto (CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
		try {
			if (pilar.getLocalizacionObjeto () == null) {
				pilar.setLocalizacionObjeto (new LocalizacionObjeto());
			}
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal (ejeLocal);
			localizacion.setRelativoA (relativoA);
			pilar.setLocalizacionObjeto (localizacion.getLocalizacion());
		} catch (LtException e) {
			e.printStackTrace();
		}		
	}

	/**Obtiene la localizacion del Objeto FIDE */
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {			
		try {
			if (pilar.getLocalizacionObjeto ()== null) {
				return null;
			}
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto ();				
			localizacion.setLocalizacion (this.pilar.getLocalizacionObjeto ());
			return (localizacion);					
		} catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
	}

	/**Establece la orientación del objeto*/		   	
	public void setOrientacionObjeto (String orientacion) throws Exception {
		try {
			// Only the listed orientation names are accepted; anything else is reported to the
			// caller as an exception.
			if (OrientacionNames().contains(orientacion)) {
			pilar.setOrientacionObjeto (IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));	
			} else {
				// excepción de que el valor no está en la lista.
				Exception e = new Exception ("El valor de la orientación es incorrecto");			
				throw (e);
			}				
		} catch (Exception e) {
			throw e;
		}					
	}
	
	/**Obtiene la orientacion del objeto FIDE */
	public String getOrientacionObjeto() throws LtException {			
		try {
			if (pilar.isValidOrientacionObjeto()==false) {
				return null;
			}
			return (pilar.getOrientacionObjeto ().toString());					
		} catch (LtException e) {
			throw new LtException (e.getMessage ());
		}
	}

	/**Establece el control de calidad*/	
	public void setControlCalidad (float coefSeguridad, String nivelControl, boolean necesidadControl) {
		try {
			if (pilar.getControlCalidad() == null) {
				pilar.setControlCalidad (new ControlCalidad());
			}
			setCoeficienteSeguridad (coefSeguridad);
			setNivelControl (nivelControl);
			setNecesidadControl (necesidadControl);
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/**Establece el coeficiente de seguridad del objeto [VALOR POR DEFECTO = Nulo]*/ 
	public void setCoeficienteSeguridad (float coeficiente) {
		try {
			if (pilar.getControlCalidad() == null) {
				pilar.setControlCalidad (new ControlCalidad ());
			}
			pilar.getControlCalidad().setCoeficienteSeguridad (coeficiente);
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/**Obtiene el coeficiente de seguridad del objeto FIDE */
	public float getCoeficienteSeguridad() throws Exception {
		try {
			if (pilar.getControlCalidad () == null) {
				// NaN marks "not set", both when there is no quality control and when the
				// coefficient is unset, so callers should test with Float.isNaN.
				return (Float.NaN);
			}
			if (pilar.getControlCalidad ().isValidCoeficienteSeguridad()== false) {
				return (Float.NaN);
			}
			return (pilar.getControlCalidad ().getCoeficienteSeguridad());					
		} catch (Exception e) {
			throw new Exception (e.getMessage ());
		}
	}

	/**Establece la calidad del objeto*/   
	public void setNivelControl (String nivel) {
		try {		
			if (pilar.getControlCalidad() == null) {
				pilar.setControlCalidad (new ControlCalidad());
			}
			pilar.getControlCalidad().setNivelControl (ControlCalidad_NivelControl.fromString(nivel));
		} catch (LtInvalidValueException e1) {
			e1.printStackTrace();
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/**Obtiene el nivel de control del objeto FIDE */
	public String getNivelControl() {
		
		if (pilar.getControlCalidad()== null) {
			return null;
		}
		try {
			if (pilar.getControlCalidad ().isValidNivelControl() == false) {
				return null;	
			}
			return (pilar.getControlCalidad ().getNivelControl().toString());					
		} catch (LtException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**Establece si existe necesidad de control de calidad en el objeto [VALOR POR DEFECTO = false]*/   
	public void setNecesidadControl (boolean necesidad) {
		try {
			if (pilar.getControlCalidad () == null) {
				pilar.setControlCalidad (new ControlCalidad ());
			}
			pilar.getControlCalidad().setNecesidadControl (necesidad);
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/**Obtiene si se realiza control de calidad del objeto FIDE */
	public boolean getNecesidadControl() {
		
		if (this.pilar.getControlCalidad()== null) {
			return false;
		}
		if (this.pilar.getControlCalidad ().isValidNecesidadControl()==false) {
			return false;
		}
		try {
			return this.pilar.getControlCalidad().getNecesidadControl();
		} catch (LtException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**Obtiene el elemento constructivo y pone la referencia al tipo dentro del pilar*/
	public void setElementoConstructivoExists (String nombre) throws Exception {
		
		// The lookup comes first, so if it fails the pilar keeps its previous type and type id.
		ElementoConstructivoTipoPilar pilarExistente= null;
		String idExistente;
		
		try {
			pilarExistente = CCFicheroFide.buscaElementoConstructivoTipoPilar (nombre);	
			idExistente = pilarExistente.getId ();				 
			
		}catch (Exception e) {
			// Any failure in the lookup, including a null result dereferenced on the previous
			// line, is reported as a missing element with the original exception kept as the
			// cause.
			throw new Exception ("No existe el elemento constructivo '" + nombre + "'",e );
		}
		borrarElementoConstructivoTipoPilar();
		pilar.setIdElementoConstructivoTipo ("");
		pilar.setIdElementoConstructivoTipo (idExistente);

	}
   
	/**Obtiene el tipo de pilar existente y pone la referencia al tipo desde el pilar*/
	public void setPilarExistente (String nombre) throws Exception {
		ElementoConstructivoTipoPilar elemExist;
		// Unlike setElementoConstructivoExists, this does not discard the current type or blank
		// the reference; on a null result the existing reference is kept and an exception is
		// thrown.
		elemExist = CCFicheroFide.buscaElementoConstructivoTipoPilar (nombre);	
		if (elemExist != null) {
			this.pilar.setIdElementoConstructivoTipo(elemExist.getId());
		} else {
			throw new Exception ("El elemento constructivo: "+ nombre + " no existe");	
	}
	}
	
	/**
	 * Built anew on each call from the enum's string forms, including Nodefinido; used as the
	 * allowed set for setOrientacionObjeto.
	 */
	static ArrayList OrientacionNames () {
		ArrayList valores = new ArrayList ();
		valores.add(IElementoConstructivoType_OrientacionObjeto.E.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.N.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.NE.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.NO.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.O.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.S.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.SE.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.SO.toString());
		valores.add(IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());
		return (valores);
		
	}

}
