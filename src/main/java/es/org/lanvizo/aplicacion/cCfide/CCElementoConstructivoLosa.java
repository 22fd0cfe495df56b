/*
 * Wraps one FIDELib slab element (ElementoConstructivoLosa) and reads and writes its XML fields
 * through simple values and CC wrapper objects. Most writers create missing intermediate nodes on
 * first use (Nombre, IdentificadorType, Descripcion, ControlCalidad, the ParametrosCalculo chains,
 * DatosDescriptivosLosa). Readers answer absence with null, an empty array, NaN or false,
 * depending on the method. Names and identifiers added through addNombre and addIdentificador are
 * also copied to the inherited type through addNombreTipo and addIdentificadorTipo, while the
 * *Elemento variants change only the element. Links to other elements, the terrain and the type
 * are stored as ids and resolved through static CCFicheroFide lookups on the loaded file.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosLosa;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoLosa;
import FIDELib.ElementoConstructivoTipoLosa;
import FIDELib.EsfuerzosCalculo;
import FIDELib.EsfuerzosCalculoGlobal;
import FIDELib.EsfuerzosCalculo_Group;
import FIDELib.EsfuerzosIndividuales;
import FIDELib.FicheroFIDE;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.ListaElementosConstructivos;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.ParametrosCalculo;
import FIDELib.Sitio;
import FIDELib.Terreno;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Each instance pairs its own slab node with the type object managed by the superclass, and the
 * constructor links the two by id.
 */
public class CCElementoConstructivoLosa extends CCElementoConstructivoTipoLosa implements CCIElementoConstructivo{

	/**
	 * The XML node every method reads and writes. The constructor creates it, and
	 * setElementoConstructivoLosa can replace it. Apart from getId, methods dereference it without
	 * a null check.
	 */
	private ElementoConstructivoLosa losa;

	public CCElementoConstructivoLosa() {
		try {
			// Generamos el identificador unico
			losa = new ElementoConstructivoLosa();						
			// The "i" prefix makes the id start with a letter even when the random UUID begins
			// with a digit, giving "i" plus 36 characters.
			losa.setId("i" + UUID.randomUUID().toString());					
			// Asignamos a ElementoConstructivoLosa su ElementoConstructivoTipoLosa por defecto	
			losa.setIdElementoConstructivoTipo(getElementoConstructivoTipoLosa().getId());				
			
		} catch (LtException ex) {
			// A failure here is only printed, so the object is still returned with whatever was
			// set before the exception.
			ex.printStackTrace();
		}			
	}
	
	/**
	 * Devuelve el identificador unico del elemento constructivo losa.
	 *
	 * @return identificador unico
	 */
	public String getId() throws Exception {
		try {
			// Only this getter tolerates a missing node and answers null instead of failing.
			if (losa == null)
				return null;
			return getElementoConstructivoLosa().getId();
		} catch (Exception ex) {
			// Callers receive a plain Exception that carries only the original message, not its
			// type or cause. The other rethrowing methods here behave the same way.
			throw new Exception(ex.getMessage());
		}	  
  	}

	/**
	 * Protected access to the raw node, for code that needs fields this wrapper does not expose.
	 */
	protected ElementoConstructivoLosa getElementoConstructivoLosa() {
		return this.losa;
	}

	/**
	 * Swaps the whole node without touching the inherited type or the type id held inside the new
	 * node.
	 */
	protected void setElementoConstructivoLosa(ElementoConstructivoLosa losa) {
		this.losa = losa;
	}

	
/*****************************************
 * Funciones propias de ElementoConstructivoTipo
 * 
 *****************************************/	
	public void addNombre(CCCadenaMulti nombre) {
		// Names live as CadenaMulti entries inside item 0 of TipoCadenaMultiData. The first call
		// creates the Nombre node and that single item, and later calls append to it. Duplicates
		// are not checked, so adding the same text twice stores it twice. The same name is then
		// mirrored onto the type.
		try {	
			if (losa.getNombre() == null) {
				losa.setNombre(new Nombre());	
				losa.getNombre().getTipoCadenaMultiData().add();		
			}
			losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
			this.addNombreTipo(nombre);
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	public void addNombre(String nombre) {
		CCCadenaMulti nuevoNombre = new CCCadenaMulti();
		// Plain strings are always tagged with the es-ES language code.
		nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
		this.addNombre(nuevoNombre);
	}
	
	/**
	 * Resets the element's names but not the type's. Each name keeps its own language.
	 * setNombreTipo gets the whole array once per element, so the type is rewritten n times with
	 * the same data. An empty array clears the element's names and leaves the type untouched.
	 */
	public void setNombre(CCCadenaMulti[] nombre) throws Exception {
		try {	
			// Dropping the whole Nombre node lets the first addNombre in the loop rebuild it
			// together with its item 0.
			losa.setNombre(null);
			for (int i=0; i < nombre.length; i++) {
				this.addNombre(nombre[i]);	
				this.setNombreTipo(nombre);
			}	
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	


	// Métodos que solo actúan sobre el elemento, sin actualizar el tipo
	public void addNombreElemento(String nombre) {
		// Same es-ES default as addNombre(String), but the type is left untouched.
		CCCadenaMulti nuevoNombre = new CCCadenaMulti();
		nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
		this.addNombreElemento(nuevoNombre);
	}

	
	/**
	 * Same lazy creation of Nombre and item 0 as addNombre, without the call to addNombreTipo.
	 */
	public void addNombreElemento(CCCadenaMulti nombre) {
		try {	
			if (losa.getNombre() == null) {
				losa.setNombre(new Nombre());	
				losa.getNombre().getTipoCadenaMultiData().add();		
			}
			losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Replaces only the element's names, each in its own language.
	 */
	public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
		try {	
			// An empty array leaves Nombre null, which getNombre reads as an empty array.
			losa.setNombre(null);
			for (int i=0; i < nombres.length; i++) {
				this.addNombreElemento(nombres[i]);
			}	
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	
	/**
	 * Returns a zero-length array, not null, when no names exist. Only item 0 of
	 * TipoCadenaMultiData is read, and each entry is wrapped in a fresh CCCadenaMulti.
	 */
	public CCCadenaMulti[] getNombre() throws Exception {
		try {	
			if (losa.getNombre() == null) {
				return new CCCadenaMulti[0];
			}

			int cont = losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
			for (int i=0; i < cont; i++) {
				cadenas[i] = new CCCadenaMulti();
				cadenas[i].setCadenaMulti(losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
			}
			return cadenas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Removes only the first entry whose text and language both match. When that empties the list,
	 * the Nombre node is dropped so getNombre returns an empty array. The type's names are not
	 * changed. With no names stored, the Nombre dereference fails and surfaces as an Exception.
	 */
	public void removeNombre(CCCadenaMulti _nombre) throws Exception {
		try {	
			int cont =  losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for (int i=0; i < cont; i++) {
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {
					losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if (losa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						losa.setNombre(null);
					return;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
/**
 * Adds a value of tipo Otro to the element and mirrors it onto the type with the same tipo.
 */
public void addIdentificador(String valor) {
		
		try {	
			if (losa.getIdentificador() == null) {
				losa.setIdentificador(new IdentificadorType());
			}
			ValorB nuevoValor = new ValorB();			
			nuevoValor.setText(valor);
			nuevoValor.setTipo(ValorB_Tipo.Otro);	
			losa.getIdentificador().getValor().add(nuevoValor);
			this.addIdentificadorTipo("Otro", valor);
									
		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
		
	/**
	 * Storage is delegated to addIdentificadorElemento, so both overloads of addIdentificador fill
	 * the element list the same way before mirroring to the type.
	 */
	public void addIdentificador(CCIdentificador _identificador) {
		try {	
			if (losa.getIdentificador() == null) {
				losa.setIdentificador(new IdentificadorType());
			}
			// The tipo held by _identificador is kept, or Otro when it has none.
			addIdentificadorElemento(_identificador);
			this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Starts the element from a fresh, empty IdentificadorType, so an empty array yields an empty
	 * node that getIdentificador reads as a zero-length array. Each entry is also added to the
	 * type, whose existing identifiers are not cleared first, so the type accumulates across
	 * calls.
	 */
	public void setIdentificador(CCIdentificador[] identificador) throws Exception {
		try {	
			losa.setIdentificador(new IdentificadorType());
			for (int i=0; i < identificador.length; i++) {
				this.addIdentificador(identificador[i]);
			}	
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}	
	}
	
	
	/**
	 * Element-only counterpart of addIdentificador(String): the value is stored with tipo Otro and
	 * the type is not updated.
	 */
	public void addIdentificadorElemento(String valor) {
		
		try {	
			if (losa.getIdentificador() == null) {
				losa.setIdentificador(new IdentificadorType());
			}
			ValorB nuevoValor = new ValorB();	
			nuevoValor.setText(valor);
			nuevoValor.setTipo(ValorB_Tipo.Otro);
			losa.getIdentificador().getValor().add(nuevoValor);
			CCIdentificador[] identificador = new CCIdentificador[1];
			identificador[0] = new CCIdentificador();
			identificador[0].setValor(valor);
			identificador[0].setTipo("Otro");
								
		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	

	
	/**
	 * The tipo text goes through ValorB_Tipo.fromString, and a missing tipo becomes Otro. Because
	 * the ValorB is added only after its tipo is set, a failure in fromString leaves the list
	 * unchanged.
	 */
	public void addIdentificadorElemento(CCIdentificador _identificador) {
		try {	
			if (losa.getIdentificador() == null) {
				losa.setIdentificador(new IdentificadorType());
			}
			ValorB nuevoValor = new ValorB();
			nuevoValor.setText(_identificador.getValor());
			nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
			losa.getIdentificador().getValor().add(nuevoValor);
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}	
	}
	
	
	public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
		try {	
			// Clearing the value list in place keeps the existing IdentificadorType node. The next
			// check creates one only when none existed.
			if (losa.getIdentificador() != null)
				losa.getIdentificador().getValor().clear();
			
			if (losa.getIdentificador() == null) {
				losa.setIdentificador(new IdentificadorType());
			}				
			for (int i=0; i < identificador.length; i++) {
				this.addIdentificadorElemento(identificador[i]);
			}	
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}	
	}
	

	/**
	 * Returns a zero-length array when no IdentificadorType exists. The tipo is copied only when
	 * isValidTipo reports one, so entries without a tipo keep the CCIdentificador default.
	 */
	public CCIdentificador[] getIdentificador() throws Exception {
		try {	
			if (losa.getIdentificador() == null) {
				return new CCIdentificador[0];
			}	
			int cont = losa.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for (int i=0; i < cont; i++) {
				identificadores[i] = new CCIdentificador();
				if (losa.getIdentificador().getValor().getItem(i).isValidTipo())
					identificadores[i].setTipo( losa.getIdentificador().getValor().getItem(i).getTipo().toString() );
				identificadores[i].setValor( losa.getIdentificador().getValor().getItem(i).getText() );
			}
			return identificadores;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}


	/**
	 * Matching compares the value text only and ignores the tipo, so with two entries of equal
	 * text and different tipo the first one is removed. Emptying the list drops the node. With no
	 * node stored, the dereference fails and surfaces as an Exception.
	 */
	public void removeIdentificador(CCIdentificador _identificador ) throws Exception {
		try {	
			int cont =  losa.getIdentificador().getValor().count();
			for (int i=0; i < cont; i++) {
				if (_identificador.getValor().equals(losa.getIdentificador().getValor().getItem(i).getText()) ) {
					losa.getIdentificador().getValor().remove(i);
					if (losa.getIdentificador().getValor().count() == 0) {
						losa.setIdentificador(null);
					}					
					return;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}


	/**
	 * The text is kept in the language of the argument.
	 */
	public void addDescripcion(CCCadenaMulti descripcion) {
		try {	
			if (descripcion != null) {
				if (losa.getDescripcion() == null) {
					losa.setDescripcion(new Descripcion());
				}
				if (losa.getDescripcion().getTipoCadenaMultiData().count() == 0) {
					losa.getDescripcion().getTipoCadenaMultiData().add();
				}
				losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	
	public void addDescripcion(String descripcion) {
		try {	
			if (losa.getDescripcion() == null) {
				losa.setDescripcion(new Descripcion());
			}
			CCCadenaMulti cadena = new CCCadenaMulti();
			// Plain strings are tagged es-ES, as with names.
			cadena.setCCCadenaMulti(descripcion, "es-ES");
			
			
			// The TipoCadenaMultiData item is added only when missing; the text always goes into
			// item 0.
			if (losa.getDescripcion().getTipoCadenaMultiData().count() == 0) {
				losa.getDescripcion().getTipoCadenaMultiData().add();
			}
			losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * A null array removes the description entirely. An empty array instead leaves an empty
	 * Descripcion, which getDescripcion reads as null.
	 */
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
		try {	
			if (descripcion != null) {
				if (losa.getDescripcion() == null) {
					losa.setDescripcion(new Descripcion());
				}
				if (losa.getDescripcion() != null) {
					// The whole TipoCadenaMultiData list is cleared, not just item 0's entries, so
					// the first addDescripcion in the loop recreates item 0.
					losa.getDescripcion().getTipoCadenaMultiData().clear();
				}
				for (int i=0; i < descripcion.length; i++) {
					this.addDescripcion(descripcion[i]);
				}	
			}
			else {
				losa.setDescripcion(null);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Unlike getNombre, returns null rather than an empty array, both when the node is missing and
	 * when it has no item.
	 */
	public CCCadenaMulti[] getDescripcion() throws Exception {
		try {	
			if (losa.getDescripcion() == null || losa.getDescripcion().getTipoCadenaMultiData().count() == 0) {
				return null;
			}
			int cont = losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
			for (int i=0; i < cont; i++) {
				cadenas[i] = new CCCadenaMulti();
				cadenas[i].setCadenaMulti(losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
			}
			return cadenas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	

	/**
	 * Matches on text and language together and removes only the first match. When the last entry
	 * goes, the whole Descripcion node is dropped, so getDescripcion returns null again. With no
	 * description stored, the dereference fails and surfaces as an Exception.
	 */
	public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
		try {	
			int cont =  losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for (int i=0; i < cont; i++) {
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())) {
					losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if (losa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						losa.setDescripcion(null);
					return;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	
	/**
	 * Replaces any stored location with the node held by the CCLocalizacionObjeto wrapper.
	 */
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
		try {	
			if (losa.getLocalizacionObjeto() == null) {
				losa.setLocalizacionObjeto(new LocalizacionObjeto());
			}
			losa.setLocalizacionObjeto(localizacion.getLocalizacion());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Builds the location from a local axis system plus the location it is relative to, then
	 * stores it as in the single-argument overload.
	 */
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
		try {	
			if (losa.getLocalizacionObjeto() == null) {
				losa.setLocalizacionObjeto(new LocalizacionObjeto());
			}	
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);

			losa.setLocalizacionObjeto(localizacion.getLocalizacion());
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Each call wraps the stored node in a new CCLocalizacionObjeto. Null means no location was
	 * ever set.
	 */
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
		try {	
			if (losa.getLocalizacionObjeto() == null)
				return null;
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setLocalizacion(losa.getLocalizacionObjeto());
			return localizacion;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * An unknown orientation is checked against OrientacionNames before fromString is called. An
	 * invalid value is reported to the caller as an exception.
	 */
	public void setOrientacionObjeto(String orientacion) throws Exception {
		try {
			// contains uses equals, so only the exact spellings produced by the enum's toString
			// pass, for example "NE" but not "ne".
			if (!OrientacionNames().contains(orientacion))
				throw new Exception("El valor de la orientación es incorrecto");
			
			losa.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
		} catch (Exception ex) {
			// The stack trace is printed and then the message is rethrown, so the caller also sees
			// the "incorrecto" text for a value that fails the name check.
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}		
	}


	/**
	 * Null when no valid orientation is stored. Otherwise the enum's string form, which
	 * setOrientacionObjeto accepts back.
	 */
	public String getOrientacionObjeto() throws LtException {
		try {
			if (!losa.isValidOrientacionObjeto())
				return null;

				return losa.getOrientacionObjeto().toString();
			} catch (LtException ex) {
				throw new LtException(ex.getMessage());
			}		
	}
	

/*****************************************
 * Funciones propias de ElementoConstructivoLosa
 * 
 *****************************************/	
	

	public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {

		try {	
			if (losa.getControlCalidad() == null) {
				losa.setControlCalidad(new ControlCalidad());
			}

			setCoeficienteSeguridad(coefSeguridad);
			setNivelControl(nivelControl);
			setNecesidadControl(necesidadControl);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
		
	
	/**
	 * Creates ControlCalidad on demand, so this can be called without setControlCalidad.
	 */
	public void setCoeficienteSeguridad(float coeficiente) {
			try {	
				if (losa.getControlCalidad() == null) {
					losa.setControlCalidad(new ControlCalidad());
				}		
			losa.getControlCalidad().setCoeficienteSeguridad(coeficiente);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
		
	
	/**
	 * Returns NaN both when ControlCalidad is absent and when the coefficient is not valid. Test
	 * the result with Float.isNaN, because NaN == NaN is false.
	 */
	public float getCoeficienteSeguridad() throws Exception{
		try {	
			if (losa.getControlCalidad() == null) {
				return Float.NaN;
			}
			
			if (!losa.getControlCalidad().isValidCoeficienteSeguridad()) {
				return Float.NaN;
			}
			else {
				return losa.getControlCalidad().getCoeficienteSeguridad();
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
		

	/**
	 * The text is mapped through ControlCalidad_NivelControl.fromString. If that fails, the error
	 * is printed and the previous level stays, although an empty ControlCalidad may already have
	 * been created.
	 */
	public void setNivelControl(String nivel) {
		
		try {
			if (losa.getControlCalidad() == null) {
				losa.setControlCalidad(new ControlCalidad());
			}
			
			losa.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		}	
	}

	
	/**
	 * Null in three cases: no ControlCalidad, no valid level, or a library exception while reading
	 * it.
	 */
	public String getNivelControl() {
		if (losa.getControlCalidad() == null) {
			return null;			
		}
		
		try {
			if (!losa.getControlCalidad().isValidNivelControl())
				return null;

			return losa.getControlCalidad().getNivelControl().toString();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	
	/**
	 * Creates ControlCalidad on demand, like the other two setters.
	 */
	public void setNecesidadControl(boolean necesidad){
		try {
			if (losa.getControlCalidad() == null) {
				losa.setControlCalidad(new ControlCalidad());
			}
			
			losa.getControlCalidad().setNecesidadControl(necesidad);
		} catch (LtException ex) {
			ex.printStackTrace();
		}	
	}
	
	
	/**
	 * Returns the stored value, or false when none is stored.
	 */
	public boolean getNecesidadControl() {
		if (losa.getControlCalidad() == null)
			return false;

		// A stored false and a missing value give the same answer, so callers cannot tell them
		// apart.
		if (!losa.getControlCalidad().isValidNecesidadControl())
			return false;

		try {
			return losa.getControlCalidad().getNecesidadControl();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		return false;
	}
	
	
	
	/**
	 * Establece el identificador del terreno donde se encuentra situada la cimentación.
	 *
	 * @param terreno el terreno
	 */
	public void setTerreno(CCTerreno terreno) throws LtException, Exception {
	  	// The id and its validity flag are cleared together, so passing null simply unlinks the
	  	// terrain.
	  	if (losa.getIdTerreno() != null) {
	  		losa.setIdTerreno(null);
			losa.setValidIdTerreno(false);
	  	}
	  	if (terreno != null) {
	  		// Only the terrain's id is stored. The terrain object itself stays in the file.
	  		losa.setIdTerreno(terreno.getId());
			losa.setValidIdTerreno(true);
	  	}
	}
	
	/**
	 * Función getTerreno. Devuelve el terreno del primer sitio del fichero si la losa tiene terreno asignado
	 * 
	 * @return CCTerreno
	 * @throws LtException 
	 */
	public CCTerreno getTerreno() throws LtException {
		// The validity flag maintained by setTerreno decides whether anything is returned.
		if (losa.isValidIdTerreno()) {
			
			losa.getIdTerreno();
			// The terrain comes from the first Sitio of the file currently held by CCFicheroFide,
			// through its descriptor and spatial organisation, and is wrapped in a new CCTerreno.
			FicheroFIDE fichero = CCFicheroFide.getFicheroFIDE();
			Sitio sitio = fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().getItem(0);
			Terreno terreno = sitio.getDatosDescriptivosSitio().getTerreno();
			CCTerreno cTerreno = new CCTerreno();
			cTerreno.setTerreno(terreno);
			
			return cTerreno;
		}
		else
			return null;
	}	
	
	
	
	/**
	 * Añade un elemento constructivo a los que forman parte de la losa.
	 *
	 * @param elemento el IElementoConstructivo
	 */
	  public void addElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {
		  if (losa.getListaElementosConstructivos() == null) {
			  losa.setListaElementosConstructivos(new ListaElementosConstructivos());
		  }
		  String id = CCFicheroFide.getIdElementoConstructivo(elemento); 
		  losa.getListaElementosConstructivos().getIdElementoConstructivo().add(id);
	  }
	  
		/**
		 * Establece todos los elementos constructivo que forman parte de la losa.
		 *
		 * @param listaElem los elementos constructivos
		 */
		public void setListaElementosConstructivos(CCIElementoConstructivo[] listaElem) throws Exception {

			// Clearing keeps the list node, so a null or empty argument leaves an empty list
			// rather than no list.
			if (losa.getListaElementosConstructivos() != null) {
		        losa.getListaElementosConstructivos().getIdElementoConstructivo().clear();
			}
			if (listaElem != null) {
				for (int i=0; i <listaElem.length; i++) {
					addElementoConstructivo(listaElem[i]);
				}
			}
		}

		/**
		 * Devuelve todos los elementos constructivos que forman parte de la losa.
		 *
		 * @return lista de elementos constructivos
		 */
		public CCIElementoConstructivo[] getListaElementosConstructivos() throws Exception {
			try {
				if (losa.getListaElementosConstructivos() == null)
					return null;
				
				int cont = losa.getListaElementosConstructivos().getIdElementoConstructivo().count();
				ArrayList<String> elems = new ArrayList<String>();
				for (int i=0; i < cont; i++) {
					String id = losa.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
					elems.add(id);
				}
				String[] ids = elems.toArray(new String[0]);
				//Obtengo los elementos a partir de los identificadores
				CCIElementoConstructivo[] elementos = CCFicheroFide.buscaListaElementosConstructivos(ids);
				
				return elementos;
				
			} catch (Exception ex) {
				throw new Exception(ex.getMessage());
			}        
		}

		/**
		 * Elimina el elemento de la lista de elementosConstructivos.
		 *
		 * @param elemento el elemento constructivo a eliminar
		 */
		public void removeElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {
			// The id is compared with each stored id, and only the first match is removed.
			// Removing the last id drops the list node, so getListaElementosConstructivos returns
			// null again. With no list node stored, the first line fails with an exception.
			int cont = losa.getListaElementosConstructivos().getIdElementoConstructivo().count();
			for (int i=0; i < cont; i++) {
				if (CCFicheroFide.getIdElementoConstructivo(elemento).equals( losa.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))) {
					losa.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
					if (losa.getListaElementosConstructivos().getIdElementoConstructivo().count() == 0) {
						losa.setListaElementosConstructivos(null);
					}	
					return;
				}
			}
		}
		
		
	/**
	 * Añade una Fuerza que afecta al elemento constructivo.
	 *
	 * @param fuerza la Fuerza
	 */
	  public void addFuerza(CCFuerza fuerza) throws LtException {

		  if (losa.getParametrosCalculo() == null) {
			  losa.setParametrosCalculo(new ParametrosCalculo());
		  }
		  
		  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
			  losa.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
		  }
		  
		  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
			  losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
		  }

			  
		  EsfuerzosCalculo_Group esfuerzos = new EsfuerzosCalculo_Group();
		  esfuerzos.setFuerzas(fuerza.getFuerza()); 
		  losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzos);		  
	  }


	  /**
	   * Establece todas las Fuerzas que afectan al elemento constructivo.
	   *
	   * @param fuerzas la CCFuerza
	   */
	  public void setFuerzas(CCFuerza[] fuerzas) throws LtException {
		  // borrarFuerzas only nulls the Fuerzas of each group and keeps the groups. Moments
		  // sharing the list survive, and getFuerzas skips the emptied groups.
		  borrarFuerzas();

		  // A null array just clears the forces. Otherwise the chain is ensured before the loop,
		  // even for an empty array.
		  if (fuerzas != null) {
			  
			 if (losa.getParametrosCalculo() == null) {
				  losa.setParametrosCalculo(new ParametrosCalculo());
			  }
			  
			  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
				  losa.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
			  }
			  
			  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
				  losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
			  }			 			  
			  for (int i=0; i < fuerzas.length; i++) {
				  this.addFuerza(fuerzas[i]);
			  }
		  }
	  }

	  /** 
	   * Borra todas las Fuerzas
	   */
	  protected void borrarFuerzas() throws LtException {
		  if (losa.getParametrosCalculo() != null) {
			 if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() != null) {
				 if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() != null) {
					 if ( losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0 ) {
 						 int cont = losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();

 						 for (int i=0; i < cont; i++) {
							 if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null)
							 {
								 losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setFuerzas(null);
							 }
						 }
					 }
				 }
			 }
		  }
	  }


	  /**
	   * Devuelve las Fuerzas que afectan al elemento constructivo.
	   */
	  public  CCFuerza[] getFuerzas() {
			// Null when any link of the chain is missing. Once the chain exists, the result is an
			// array, empty if no group holds forces. For example, groups [force, moment, force]
			// yield two CCFuerza in that order.
			if (losa.getParametrosCalculo() == null)
				return null;

			if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
				return null;
			
			if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null)
				return null;

			int cont = losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
			ArrayList<CCFuerza> listFuerzas = new ArrayList<CCFuerza>();
			for (int i=0; i < cont; i++) {
				if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null) {	
					CCFuerza fuerza = new CCFuerza();
					fuerza.setFuerza(losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() );
					listFuerzas.add(fuerza);
				}
			}
			return listFuerzas.toArray( new CCFuerza[0] );
	  }

	  
	/**
	 * Añade un Momento que afecta al elemento constructivo.
	 *
	 * @param momento el CCMomento
	 */
	  public void addMomento(CCMomento momento) throws LtException {

		  if (losa.getParametrosCalculo() == null) {
			  losa.setParametrosCalculo(new ParametrosCalculo());
		  }
		  
		  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
			  losa.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
		  }
		  
		  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
			  losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
		  }			  
			
		  EsfuerzosCalculo_Group esfuerzo = new EsfuerzosCalculo_Group();
		  esfuerzo.setMomentos(momento.getMomento());
		  losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzo);		  
	  }


	  /**
	   * Establece todas las Momentos que afectan al elemento constructivo.
	   *
	   * @param momentos la CCMomentos
	   */
	  public void setMomentos(CCMomento[] momentos) throws LtException {
		  // Clears only the Momentos of existing groups, so forces stay. Unlike setFuerzas, the
		  // chain is built before the loop even for an empty array, and the array must not be
		  // null.
		  borrarMomentos();
		
		  if (losa.getParametrosCalculo() == null) {
			  losa.setParametrosCalculo(new ParametrosCalculo());
		  }
		  
		  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
			  losa.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
		  }
		  
		  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
			  losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
		  }
			  
		  for (int i=0; i < momentos.length; i++) {
			  this.addMomento(momentos[i]);
		  }
	  }

	  /** 
	   * Borra todas las Momentos
	   */
	  protected void borrarMomentos() throws LtException {
		  // Same nested walk as borrarFuerzas, nulling Momentos instead of Fuerzas.
		  if (losa.getParametrosCalculo() != null) {
			  if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() != null) {
				 if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() != null) {
					  if ( losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0 ) {							 							 
						  int cont = losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
						 
							 for (int i=0; i < cont; i++) {								
								 if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null) {									
									 losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setMomentos(null);
								 }								 
							 }		
						  						 						 
					  }
				 }
			  }
		  }
	  }


	  /**
	   * Devuelve las Momentos que afectan al elemento constructivo.
	   */
	  public  CCMomento[] getMomentos() {
			// Same rules as getFuerzas: null for a missing chain, otherwise only the groups whose
			// Momentos are set, in list order.
			if (losa.getParametrosCalculo() == null)
				return null;

			if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
				return null;
			
			if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null)
				return null;

			int cont = losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
			
			ArrayList<CCMomento> listMomentos = new ArrayList<CCMomento>();
			for (int i=0; i < cont; i++) {
				if (losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null)
				{	
					CCMomento momento = new CCMomento();
					momento.setMomento(losa.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() );
					listMomentos.add(momento);
				}
			}	
			return listMomentos.toArray( new CCMomento[0] );
	  }

		
/*****************************************
 * Funciones propias de Cimentacion Losa
 * 
 *****************************************/	
		  
		/**
		 * Establece un esfuerzoIndividual que se realiza sobre este elemento estructural.
		 *
		 * @param esfuerzo un CCEsfuerzoIndividual
		 */
		public void addEsfuerzoIndividual(CCEsfuerzoIndividual esfuerzo) throws LtException {
			// A null argument is ignored. Individual efforts live under ParametrosCalculo,
			// EsfuerzosIndividuales, apart from the global force and moment groups, and each entry
			// carries the id of the element it refers to.
			if(esfuerzo != null){	
			  if (losa.getParametrosCalculo() == null) {
				  losa.setParametrosCalculo(new ParametrosCalculo());
			  }
			  
			  if (losa.getParametrosCalculo().getEsfuerzosIndividuales() == null) {
				  losa.getParametrosCalculo().setEsfuerzosIndividuales(new EsfuerzosIndividuales());
			  }
			  	
				losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().add(esfuerzo.getEsfuerzoIndividual());	
			}	
		}


		/**
		 * Establece un lista de esfuerzosIndividuales que se realiza sobre este elemento estructural.
		 *
		 * @param esfuerzos los CCEsfuerzoIndividual
		 */
		public void setEsfuerzosIndividuales(CCEsfuerzoIndividual[] esfuerzos) throws LtException {
			// The node is dropped rather than cleared, so a null or empty array leaves no
			// EsfuerzosIndividuales, and getEsfuerzosIndividuales then returns null.
			if ((losa.getParametrosCalculo() != null) && (losa.getParametrosCalculo().getEsfuerzosIndividuales() != null )) {
				losa.getParametrosCalculo().setEsfuerzosIndividuales(null);
			}
			if (esfuerzos != null) {
				for (int i=0; i < esfuerzos.length; i++) {
					this.addEsfuerzoIndividual(esfuerzos[i]);
				}
			}
		}
		 
		  
		/**
		 * Devuelve todos los esfuerzosIndividuales que se realizan sobre este elemento estructural.
		 *
		 * @return los esfuerzos individuales
		 */
		public CCEsfuerzoIndividual[] getEsfuerzosIndividuales() {
			// Null when either ParametrosCalculo or EsfuerzosIndividuales is missing. Otherwise
			// every entry is wrapped in order in a new CCEsfuerzoIndividual.
			if (losa.getParametrosCalculo() != null ) {
				if ( losa.getParametrosCalculo().getEsfuerzosIndividuales() != null ) {
					int cont = losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();
					CCEsfuerzoIndividual[] esfuerzos = new CCEsfuerzoIndividual[cont];
					for (int i=0; i<cont; i++) {
						esfuerzos[i] = new CCEsfuerzoIndividual();
						esfuerzos[i].setEsfuerzoIndividual(losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i));
					}
					return esfuerzos;
				}
				else
					return null;
			}
			else
				return null;				
		}
		 

		  /**
		   * Devuelve el esfuerzoIndividual asociado al elemento constructivo que se pasa como parámetro.
		   *
		   * @param elemento el elemento constructivo
		   */
		public CCEsfuerzoIndividual getEsfuerzoIndividual(CCIElementoConstructivo elemento) throws Exception {
			if (losa.getParametrosCalculo() != null ) {
				if ( losa.getParametrosCalculo().getEsfuerzosIndividuales() != null ) {
					int cont = losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();
					CCEsfuerzoIndividual esfuerzo = null;
					// The loop does not stop at a match, so the last matching entry wins. With
					// stored ids a, b, a and an element whose id is a, the third entry is
					// returned. With no match the result is null.
					for (int i=0; i<cont; i++) {
						String id = losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i).getIdElementoConstructivo();
						if (id.equals(elemento.getId())) {
							esfuerzo = new CCEsfuerzoIndividual();
							esfuerzo.setEsfuerzoIndividual(losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i));
						}
					}
					return esfuerzo;
				}
				else
					return null;
			}
			else
				return null;				
		}
		 
		  
		 /**
		   * Elimina el Esfuerzo Individual asociado al elemento constructivo que se pasa como parametro.
		   *
		   * @param elemento el elemento constructivo
		   */
			public void removeEsfuerzoIndividual(CCIElementoConstructivo elemento) throws Exception {
				// Removes only the first entry whose element id matches. Emptying the list drops
				// the node. If ParametrosCalculo or EsfuerzosIndividuales is missing, the chained
				// calls fail with an exception.
				int cont = losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();
				for (int i=0; i < cont; i++) {
					String id = losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i).getIdElementoConstructivo();
					if (id.equals(elemento.getId())) {
						losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().remove(i);
						if (losa.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count() == 0)
							losa.getParametrosCalculo().setEsfuerzosIndividuales(null);
						return;
					}
				}
			}
			
			
		/*************** PROFUNDIDAD CIMENTACION *************************/
		
		public void setProfundidadCimentacion(float valor, String unidad) throws LtException {

			// The value is written before the unit. A null unidad keeps any unit stored earlier,
			// so setting 3.0 with null after an earlier call with a unit code keeps that code. If
			// UnidadMedidaEnum.fromString rejects the code, the new value has already been stored.
			if (losa.getDatosDescriptivosLosa() == null) {
				losa.setDatosDescriptivosLosa(new DatosDescriptivosLosa());
			}
			
			if (losa.getDatosDescriptivosLosa().getProfundidadCimentacion() == null) {
				losa.getDatosDescriptivosLosa().setProfundidadCimentacion(new TipoValorFloat());
			}
			
			losa.getDatosDescriptivosLosa().getProfundidadCimentacion().setFloat(valor);
			
			if (unidad != null) {
				if (losa.getDatosDescriptivosLosa().getProfundidadCimentacion().getUnidad() == null) {
					losa.getDatosDescriptivosLosa().getProfundidadCimentacion().setUnidad(new UnidadesMedidaType());
				}
			
				losa.getDatosDescriptivosLosa().getProfundidadCimentacion().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
			}
		}
		
		/**
		 * Null when either node is missing. The unit code is copied only when a unit node exists,
		 * otherwise CCTipoValorFloat keeps its default code.
		 */
		public CCTipoValorFloat getProfundidadCimentacion() throws LtException {
			if (losa.getDatosDescriptivosLosa() == null)
				return null;
			
			if (losa.getDatosDescriptivosLosa().getProfundidadCimentacion() == null)
				return null;
			
			CCTipoValorFloat valor = new CCTipoValorFloat();
			valor.setValor(losa.getDatosDescriptivosLosa().getProfundidadCimentacion().getFloat());
			if (losa.getDatosDescriptivosLosa().getProfundidadCimentacion().getUnidad() != null)
			{
				valor.setCodigoUnidad(losa.getDatosDescriptivosLosa().getProfundidadCimentacion().getUnidad().getCodigoUnidadMedida().toString());
			}
			return valor;			
		}
		
		
		
/*************** PROFUNDIDAD SOTANO ************************************/		

		public void setProfundidadSotanos(float valor, String unidad) throws LtException {

			// Same rules as setProfundidadCimentacion: value first, and a null unidad leaves the
			// previous unit in place.
			if (losa.getDatosDescriptivosLosa() == null) {
				losa.setDatosDescriptivosLosa(new DatosDescriptivosLosa());
			}
			
			if (losa.getDatosDescriptivosLosa().getProfundidadSotanos() == null) {
				losa.getDatosDescriptivosLosa().setProfundidadSotanos(new TipoValorFloat());
			}
			
			losa.getDatosDescriptivosLosa().getProfundidadSotanos().setFloat(valor);
			
			if (unidad != null) {
				if (losa.getDatosDescriptivosLosa().getProfundidadSotanos().getUnidad() == null) {
					losa.getDatosDescriptivosLosa().getProfundidadSotanos().setUnidad(new UnidadesMedidaType());
				}
			
				losa.getDatosDescriptivosLosa().getProfundidadSotanos().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
			}
		}
		
		
		/**
		 * Same null and unit handling as getProfundidadCimentacion, on the basement depth node.
		 */
		public CCTipoValorFloat getProfundidadSotanos() throws LtException {
			if (losa.getDatosDescriptivosLosa() == null)
				return null;
			
			if (losa.getDatosDescriptivosLosa().getProfundidadSotanos() == null)
				return null;
			
			CCTipoValorFloat valor = new CCTipoValorFloat();
			valor.setValor(losa.getDatosDescriptivosLosa().getProfundidadSotanos().getFloat());
			if (losa.getDatosDescriptivosLosa().getProfundidadSotanos().getUnidad() != null)
			{
				valor.setCodigoUnidad(losa.getDatosDescriptivosLosa().getProfundidadSotanos().getUnidad().getCodigoUnidadMedida().toString());
			}
			return valor;			
		}
		
		
		
		
		/**
		 * Establece el tipo de elemento constructivo losa.
		 * El Elemento componente tipo losa es aquel que nos permite modelar cualquier tipo de losa.
		 * 
		 * @param nombre el nombre
		 */
		public void setElementoConstructivoExists(String nombre) throws Exception 
		{
			 // The lookup comes first, so a missing name throws and leaves the current type and
			 // its identifier unchanged.
			 String idExistente;
			 	try {		 		
			 		
					ElementoConstructivoTipoLosa losaExistente = CCFicheroFide.buscaElementoConstructivoTipoLosa(nombre);
					idExistente = losaExistente.getId();
			 		
				} catch (Exception ex) {
					// The lookup failure is kept as the cause, unlike the message-only rethrows
					// used elsewhere in this class.
					throw new Exception("No existe el elemento constructivo '" + nombre + "'" , ex);	
				}	 	
	         // Eliminamos el ElementoConstructivoTipoLosa actual y vaciamos su identificador
			 borrarElementoConstructivoTipoLosa();
			 losa.setIdElementoConstructivoTipo( "" );
			 losa.setIdElementoConstructivoTipo(idExistente);
		}
		
	/**
	 * Busca un tipo de losa existente por su nombre y lo asigna como tipo del elementoConstructivoLosa
	 *
	 * @param nombre el Nombre del elementoConstructivoTipoLosa
	 */
		public void setLosaExistente(String nombre) throws Exception {
			// Unlike setElementoConstructivoExists, the current type object is not deleted, only
			// the id link is switched. An exception from the lookup reaches the caller unwrapped,
			// and a null result raises the "no existe" Exception.
			ElementoConstructivoTipoLosa elemExist = CCFicheroFide.buscaElementoConstructivoTipoLosa(nombre);
	 		if (elemExist != null) {
	          	losa.setIdElementoConstructivoTipo(elemExist.getId());
	          	
	 		}else
	 			throw new Exception("El elemento constructivo: " + nombre + " no existe");
		}		

	    /**
	     * Builds the nine accepted orientation spellings from the enum constants on every call.
	     * setOrientacionObjeto checks against this list before calling fromString.
	     */
	    static ArrayList OrientacionNames() {
			ArrayList valores = new ArrayList();

			valores.add(IElementoConstructivoType_OrientacionObjeto.E.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.N.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.NE.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.NO.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.O.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.S.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.SE.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.SO.toString());
			valores.add(IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());
						
			return valores;
	    }	


}
