/*
 * Wraps a FIDELib staircase-flight element (ElementoConstructivoTramoEscalera) and reads and
 * writes its names, identifiers, descriptions, location, orientation, representation, property
 * set, quality control and ascending direction through the CC* helper types. The superclass holds
 * a type element. The constructor gives the flight a random id and links it to that type's id.
 * addNombre, setNombre and the addIdentificador overloads also push the same data into the type
 * through the superclass's ...Tipo methods, while the ...Elemento variants change only the flight.
 * Product forms, property sets and existing types are looked up through static CCFicheroFide
 * calls. Most setters create missing container objects on demand. The add methods print library
 * exceptions and go on, while most get, set and remove methods rethrow a plain Exception that
 * carries only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.DireccionAscendente;
import FIDELib.ElementoConstructivoTipoTramoEscalera;
import FIDELib.ElementoConstructivoTramoEscalera;
import FIDELib.FormaProducto;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.VectorDireccion;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The constructor reads the superclass's type element for the link, so that element must be
 * reachable once super() has run; only LtException is caught there.
 */
public class CCElementoConstructivoTramoEscalera extends CCElementoConstructivoTipoTramoEscalera implements CCIElementoConstructivo{

    // Elemento Constructivo
    private ElementoConstructivoTramoEscalera tramoE;
    //Constructor
 	public CCElementoConstructivoTramoEscalera() {
 		try {
			this.tramoE = new ElementoConstructivoTramoEscalera();
			// The id is "i" followed by a random 36-character UUID string, giving a 37-character
			// id that is new for each instance.
			tramoE.setId("i" + UUID.randomUUID().toString());	 
			// This ties the flight to the type element the superclass owns, so the two share that
			// identity until setElementoConstructivoExists or setBarandillaExistente relinks it.
			tramoE.setIdElementoConstructivoTipo(this.getElementoConstructivoTipoTramo().getId());
		} catch (LtException e) {
			// A failure is only printed. The object then keeps whatever state was reached, for
			// example an element with no id or no type link.
			e.printStackTrace();
		}
 	}
 	protected ElementoConstructivoTramoEscalera getElementoConstructivoTramoEscalera(){
 		return this.tramoE;
 	}
 	/**
 	 * This replaces the wrapped element whole, and every later call acts on the new one. A null
 	 * here makes most public methods throw NullPointerException.
 	 */
 	protected void setElementoConstructivoTramoEscalera(ElementoConstructivoTramoEscalera tramo){
 		this.tramoE = tramo;
 	}
	
 	/**
 	 * "Su identificador unívoco."
 	 */
	public String getId() throws Exception {
		try{
			// getId is the one method that tolerates a missing element; it returns null instead of
			// throwing.
			if(this.tramoE == null){
				return null;
			}
			return this.getElementoConstructivoTramoEscalera().getId();
		}catch(Exception ex){
			// Rewrapping keeps only the message, so the original exception type and its stack
			// trace are lost to callers.
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public void addNombre(CCCadenaMulti nombre){
		try{
			// The first name creates the Nombre container with exactly one TipoCadenaMultiData
			// item. Every name is then appended to item 0's CadenaMulti list, which getNombre and
			// removeNombre also read.
			if(this.tramoE.getNombre() == null){
				this.tramoE.setNombre(new Nombre());		
				this.tramoE.getNombre().getTipoCadenaMultiData().add();
			}
			this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());			
			// The same name is also forwarded to the type element, so a name added here shows up
			// on both the flight and its type.
			this.addNombreTipo(nombre);
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public void addNombre(String nombre){			
		CCCadenaMulti nuevoNombre = new CCCadenaMulti();
		// The String overload always tags the text with the language "es-ES".
		nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
		this.addNombre(nuevoNombre);
	}
	
	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public void setNombre(CCCadenaMulti[] nombre) throws Exception{
		try{
			// Setting Nombre to null first makes addNombre rebuild the container, so the array
			// replaces the names instead of being appended. An empty array leaves Nombre null.
			this.tramoE.setNombre(null);
			for(int i=0; i<nombre.length; i++){				
				// Each name is passed on whole, so it keeps the language it had.
				this.addNombre(nombre[i]);
				// setNombreTipo is given the whole array on every pass, so for n names it runs n
				// times with the same input.
				this.setNombreTipo(nombre);				
			}
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public void addNombreElemento(String nombre){
		CCCadenaMulti nuevoNombre = new CCCadenaMulti();
		// Like addNombre(String), this tags the text with "es-ES", but it goes through the
		// flight-only path.
		nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
		this.addNombreElemento(nuevoNombre);
	}

	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public void addNombreElemento(CCCadenaMulti nombre){
		// Stores the name exactly as addNombre does, but it is never forwarded to the type
		// element.
		try{
			if(this.tramoE.getNombre() == null){
				this.tramoE.setNombre(new Nombre());		
				this.tramoE.getNombre().getTipoCadenaMultiData().add();
			}
			this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());	
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception{
		try{
			// Replaces the flight's names only; the type element's names are left as they were.
			this.tramoE.setNombre(null);
			for(int i=0; i<nombres.length; i++){				
				this.addNombreElemento(nombres[i]);
			}
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public CCCadenaMulti[] getNombre() throws Exception{
		try{
			// A missing Nombre yields an empty array, not null.
			if(this.tramoE.getNombre() == null){
				return new CCCadenaMulti[0];
			}
			// Only item 0 is read. The add methods always create that item together with the
			// container, so it exists whenever Nombre does.
			int cont = this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
			for(int i=0; i<cont; i++){
				cadenas[i] = new CCCadenaMulti();
				cadenas[i].setCadenaMulti(this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

			}
			return cadenas;
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * "Identifica un elemento mediante un Nombre."
	 */
	public void removeNombre(CCCadenaMulti _nombre) throws Exception{
	    try{
	        // Nombre must be present. If it is absent, the resulting NullPointerException is
	        // rewrapped as a plain Exception.
	        int cont = this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
	        for(int i=0; i<cont; i++){
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				// A name matches only when both text and language are equal. For example, with
				// [("Tramo","es-ES"), ("Tramo","en-GB")], removing ("Tramo","en-GB") deletes index
				// 1 and leaves index 0.
				if(_cadena.getNombre().equals(_nombre.getNombre())){
					if(_cadena.getIdioma().equals(_nombre.getIdioma())){
						this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if(this.tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
							// Removing the last name drops the container, so getNombre returns an
							// empty array again and the next add rebuilds it.
							this.tramoE.setNombre(null);
						}
						// Only the first match is removed. Stopping here also avoids indexing past
						// the shortened list, since cont was taken before the removal.
						break;
					}
				}
	        }
	    }catch(Exception ex) {
	        throw new Exception(ex.getMessage());
	    }
	  }
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public void addIdentificador(String valor){
		try{
			// The identifier container is created on first use and holds a flat list of ValorB
			// values, each with a text and a type.
			if(this.tramoE.getIdentificador() == null){
				this.tramoE.setIdentificador(new IdentificadorType());
			}
			ValorB nuevoValor = new ValorB();
			nuevoValor.setText(valor);			
			// A plain string identifier is stored with type Otro.
			nuevoValor.setTipo(ValorB_Tipo.Otro);
			this.tramoE.getIdentificador().getValor().add(nuevoValor);	
			// addIdentificadorElemento skips this step.
			this.addIdentificadorTipo("Otro", valor);
		}catch(LtInvalidValueException ex){
			ex.printStackTrace();
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public void addIdentificador(CCIdentificador _identificador){
		try{
			if(this.tramoE.getIdentificador() == null){
				this.tramoE.setIdentificador(new IdentificadorType());
			}
			// The value is stored on the flight by addIdentificadorElemento and then forwarded to
			// the type element. A null tipo falls back to "Otro" in both places.
			this.addIdentificadorElemento(_identificador);
			this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public void setIdentificador(CCIdentificador[] identificador) throws Exception{		
		try{
			// Existing values are cleared but the container is kept, so after an empty array the
			// container exists with no values. removeIdentificador then finds nothing instead of
			// throwing.
			if(this.tramoE.getIdentificador() != null){	
				this.tramoE.getIdentificador().getValor().clear();
			}
			if(this.tramoE.getIdentificador() == null){
				this.tramoE.setIdentificador(new IdentificadorType());
			}
			for(int i=0;i<identificador.length;i++){
				// Each identifier goes through addIdentificador, so it is also forwarded to the
				// type element.
				this.addIdentificador(identificador[i]);
			}
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public void addIdentificadorElemento(String valor){
		try{
			if(this.tramoE.getIdentificador() == null){
				this.tramoE.setIdentificador(new IdentificadorType());
			}
			ValorB nuevoValor = new ValorB();
			nuevoValor.setText(valor);			
			nuevoValor.setTipo(ValorB_Tipo.Otro);
			this.tramoE.getIdentificador().getValor().add(nuevoValor);
			CCIdentificador[] identificador = new CCIdentificador[1];
			identificador[0] = new CCIdentificador();
			identificador[0].setValor(valor);
			identificador[0].setTipo("Otro");
		}catch(LtInvalidValueException ex){
			ex.printStackTrace();
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public void addIdentificadorElemento(CCIdentificador _identificador){
		try{
			if(this.tramoE.getIdentificador() == null){
				this.tramoE.setIdentificador(new IdentificadorType());
			}
			ValorB nuevoValor = new ValorB();
			nuevoValor.setText(_identificador.getValor());
			// A null tipo becomes ValorB_Tipo.Otro. Any other string is converted by
			// ValorB_Tipo.fromString, and an exception raised there is only printed, so the value
			// is not added.
			nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
			this.tramoE.getIdentificador().getValor().add(nuevoValor);
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception{		
		try{
			// Same clearing rule as setIdentificador, but the new values stay on the flight only.
			if(this.tramoE.getIdentificador() != null){	
				this.tramoE.getIdentificador().getValor().clear();
			}
			if(this.tramoE.getIdentificador() == null){
				this.tramoE.setIdentificador(new IdentificadorType());
			}
			for(int i=0;i<identificador.length;i++){
				this.addIdentificadorElemento(identificador[i]);
			}
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public CCIdentificador[] getIdentificador() throws Exception{
		try{
			// A missing container yields an empty array, not null.
			if(this.tramoE.getIdentificador() == null){
				return new CCIdentificador[0];
			}
			int cont = this.tramoE.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for(int i=0; i<cont; i++){
				identificadores[i] = new CCIdentificador();
				// The type is copied only when the stored value has a valid one; otherwise the
				// CCIdentificador keeps its own default tipo.
				if(this.tramoE.getIdentificador().getValor().getItem(i).isValidTipo()){
					identificadores[i].setTipo(this.tramoE.getIdentificador().getValor().getItem(i).getTipo().toString());
				}
				identificadores[i].setValor(this.tramoE.getIdentificador().getValor().getItem(i).getText());
			}
			return identificadores;
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Identifica un elemento mediante un código."
	 */
	public void removeIdentificador(CCIdentificador _identificador) throws Exception{
	    try{
	        // The container must exist. If it is absent, the NullPointerException is rewrapped as
	        // a plain Exception.
	        int cont = this.tramoE.getIdentificador().getValor().count();
	        for(int i=0; i<cont; i++){
				// Matching compares text only and ignores the type, so with ("A","Otro") and ("A",
				// another type) stored, the first in list order is the one removed.
				if(_identificador.getValor().equals(this.tramoE.getIdentificador().getValor().getItem(i).getText())){
					this.tramoE.getIdentificador().getValor().remove(i);
					if(this.tramoE.getIdentificador().getValor().count() == 0){
						// Removing the last value drops the container, so getIdentificador returns
						// an empty array and the next add recreates it.
						this.tramoE.setIdentificador(null);
					}
					break;										
				}
	        }
	    }catch(Exception ex) {
	        throw new Exception(ex.getMessage());
	    }
	}
	
	/**
	 * "Una breve descripción."
	 */
	public void addDescripcion(CCCadenaMulti descripcion){
		// A null description is ignored. The description is added whole, so it keeps its own
		// language.
		try{
			if(descripcion != null){
				if(this.tramoE.getDescripcion() == null){
					this.tramoE.setDescripcion(new Descripcion());
				}
				// The single TipoCadenaMultiData item is created only when the list is empty, so
				// repeated calls all append to item 0.
				if(this.tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0){
					this.tramoE.getDescripcion().getTipoCadenaMultiData().add();
				}
				this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
			}
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * "Una breve descripción."
	 */
	public void addDescripcion(String descripcion){
		// Unlike the CCCadenaMulti overload, this one has no null check. It wraps the text with
		// the language "es-ES".
		try{
			if(this.tramoE.getDescripcion() == null){
				this.tramoE.setDescripcion(new Descripcion());
			}
			CCCadenaMulti cadena = new CCCadenaMulti();
			cadena.setCCCadenaMulti(descripcion, "es-ES");
			// The TipoCadenaMultiData item is created on first use, and the text always goes
			// into item 0.
			if(this.tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0){
				this.tramoE.getDescripcion().getTipoCadenaMultiData().add();
			}
			this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Una breve descripción."
	 */
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
		try{
			// A null array removes the description entirely. An empty array keeps a Descripcion
			// with no items, which getDescripcion reports as an empty array rather than null.
			if(descripcion != null){
				if(this.tramoE.getDescripcion() == null){
					this.tramoE.setDescripcion(new Descripcion());
				}
				// After the line above the container always exists, so its items are always
				// cleared and earlier entries are replaced.
				if(this.tramoE.getDescripcion() != null){
					this.tramoE.getDescripcion().getTipoCadenaMultiData().clear();
				}
				for(int i=0; i<descripcion.length; i++){
					// Exactly one item is created on the first pass, and every entry is appended
					// to item 0.
					if(i == 0){
						this.tramoE.getDescripcion().getTipoCadenaMultiData().add();
					}
					// Each entry keeps its own language.
					this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());
				}
			}else{
				this.tramoE.setDescripcion(null);
			}
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * "Una breve descripción."
	 */
	public CCCadenaMulti[] getDescripcion() throws Exception{
		try{
			if(this.tramoE.getDescripcion() == null){
				// A missing description yields null here, while a missing name yields an empty
				// array in getNombre. Callers must handle both cases.
				return null;
			}
			if(this.tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0){
				return new CCCadenaMulti[0];
			}
			int cont = this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
			for(int i=0; i<cont; i++){
				cadenas[i] = new CCCadenaMulti();
				cadenas[i].setCadenaMulti(this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
			}
			return cadenas;
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Una breve descripción."
	 */
	public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception{
	    try{
	        // Descripcion must exist; a null container throws and is rewrapped. A container with
	        // no items returns without change.
	        if(this.tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0){
	            return;
	        }
	        int cont = this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
	        for(int i=0; i<cont; i++){
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				// Both text and language must match, and only the first matching entry is removed.
				if(_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())){
					this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if(this.tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
						// Removing the last entry drops the whole Descripcion, so getDescripcion
						// then returns null.
						this.tramoE.setDescripcion(null);
					}
					break;										
				}
	        }
	    }catch(Exception ex) {
	        throw new Exception(ex.getMessage());
	    }
	}
	
	/**
	 * "Sitúa al componente en el proyecto."
	 */
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion){
		try{
			// The empty LocalizacionObjeto made here is replaced at once by the wrapper's object.
			// A null argument throws NullPointerException, which the LtException catch does not
			// handle.
			if(this.tramoE.getLocalizacionObjeto() == null){
				this.tramoE.setLocalizacionObjeto(new LocalizacionObjeto());
			}
			this.tramoE.setLocalizacionObjeto(localizacion.getLocalizacion());
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Sitúa al componente en el proyecto."
	 */
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
		try{
			if(this.tramoE.getLocalizacionObjeto() == null){
				this.tramoE.setLocalizacionObjeto(new LocalizacionObjeto());
			}
			// A fresh location is built from the local axis and the reference location, and it
			// replaces any earlier location whole.
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			this.tramoE.setLocalizacionObjeto(localizacion.getLocalizacion());
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Sitúa al componente en el proyecto."
	 */
	public CCLocalizacionObjeto getLocalizacionObjeto()throws Exception{
		try{
			if(this.tramoE.getLocalizacionObjeto() == null){
				return null;
			}
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			// The wrapper is built around the stored library object each time; null means no
			// location has been set.
			localizacion.setLocalizacion(this.tramoE.getLocalizacionObjeto());
			return localizacion;
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * "Orientación"
	 */
	public void setOrientacionObjeto(String orientacion)throws Exception{
		try{
			// Only names listed by OrientacionNames are accepted. An invalid value is reported to
			// the caller as an exception.
			if(!OrientacionNames().contains(orientacion)){
				throw new Exception("El valor de la orientación es incorrecto");
			}
			// The name has already been checked against the nine entries of OrientacionNames, so
			// fromString receives only those strings.
			this.tramoE.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
		}catch(Exception ex){
			// The error is printed and then rethrown with only its message, so the caller sees the
			// failure either way.
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}														
	}
	
	
	/**
	 * "Orientación"
	 */
	public String getOrientacionObjeto() throws LtException{
		try{
			// Null is returned when no orientation has been stored.
			if(!this.tramoE.isValidOrientacionObjeto()){
				return null;
			}
			return this.tramoE.getOrientacionObjeto().toString();
		}catch(LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}
	
	/**
	 * "Representación externa del elemento."
	 */
	public void setRepresentacionElemento(CCFormaProducto representacion) throws LtException{
		//borro la representación si ya está escrita
		if(this.tramoE.getRepresentacion() != null){
			// Any stored representation is dropped first, so a null argument clears it.
			this.tramoE.setRepresentacion(null);
		}
		//añado la información
		if(representacion != null){
			this.tramoE.setRepresentacion(new Representacion());
			// Only the product form's id is stored; getRepresentacionElemento resolves it back
			// through the file.
			this.tramoE.getRepresentacion().setIdFormaProducto(representacion.getID());
		}
	}
	
	/**
	 * "Representación externa del elemento."
	 */
	public CCFormaProducto getRepresentacionElemento() throws LtException, Exception{
		if(this.tramoE.getRepresentacion() == null){
			return null;
		}
		String idForma = this.tramoE.getRepresentacion().getIdFormaProducto();
		// All product forms come from the static file. A null list is reported as an exception
		// rather than returned.
		FormaProducto[] formas = CCFicheroFide.getFormasProducto();
		if(formas == null){
			throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
		}
		CCFormaProducto cForma = new CCFormaProducto();
		// An id with no match returns an empty CCFormaProducto rather than null. If several forms
		// share the id, the last one wins.
		for(int i = 0; i< formas.length; i++){
			if(idForma.equals(formas[i].getId())){
				cForma.setFormaProducto(formas[i]);
			}
		}
		return cForma;
	}

	 
	/**
	 * "Conjunto de Propiedades del elemento. Agrupa los atributos del elementos."
	 */
	public void setPropiedadesElemento(CCConjuntoPropiedades propiedades) throws Exception{	    
	    // Only the id of the property set is stored, and null clears the reference.
	    if(propiedades == null){
	        this.tramoE.setIdConjuntoPropiedades(null);
	        return;
	    }
	    this.tramoE.setIdConjuntoPropiedades(propiedades.getID());
	}
	 
	/**
	 * "Conjunto de Propiedades del elemento. Agrupa los atributos del elementos."
	 */
	public CCConjuntoPropiedades getPropiedadesElemento() throws LtException{
	    if(this.tramoE.getIdConjuntoPropiedades() == null){
	        return null;
	    }
		CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
		String id = this.tramoE.getIdConjuntoPropiedades();						
		// The stored id is resolved to the project's property set through the file each time this
		// is called.
		propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
		return propiedades;
	}
		
	
	/**
	 * Builds a new raw list of the nine orientation names from the library enum's toString values.
	 * setOrientacionObjeto checks candidate names against it.
	 */
	static ArrayList OrientacionNames(){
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
	
	/**
	 * "Establece el Coeficiente de Seguridad, el Nivel de Control y la Necesidad de Control."
	 */
	public void setControlCalidad(float coefSeguridad,String nivelControl,boolean necesidadControl){
		// Each of the three setters creates ControlCalidad itself and catches its own exceptions.
		// A bad level string therefore still leaves the coefficient and the need flag set.
		try{
		if(this.tramoE.getControlCalidad() == null){
		tramoE.setControlCalidad(new ControlCalidad());
		}
		this.setCoeficienteSeguridad(coefSeguridad);
		this.setNivelControl(nivelControl);	
		this.setNecesidadControl(necesidadControl);
		}catch(Exception ex){
		ex.printStackTrace();
		}
	}
	
	 
	/**
	 * "Cálculo del Factor de seguridad. Recuperación de Coeficiente de Seguridad."
	 */
	public void setCoeficienteSeguridad(float coeficiente){
		try{
			if(this.tramoE.getControlCalidad() == null){
				this.tramoE.setControlCalidad(new ControlCalidad());
		    }
		    this.tramoE.getControlCalidad().setCoeficienteSeguridad(coeficiente);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * "Cálculo del Factor de seguridad. Recuperación de Coeficiente de Seguridad."
	 */
	public float getCoeficienteSeguridad() throws Exception{		
		try{
			if(this.tramoE.getControlCalidad() == null){
				// Zero is returned both when nothing is stored and when the coefficient is not
				// valid, so these cases cannot be told apart from a stored 0.
				return 0;
			}
			if(!this.tramoE.getControlCalidad().isValidCoeficienteSeguridad()){
				return 0;
			}
			return this.tramoE.getControlCalidad().getCoeficienteSeguridad();			
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}		
	}
	
	
	/**
	 * "Establece el Nivel de Control."
	 */
	public void setNivelControl(String nivel){
		try{
			if(this.tramoE.getControlCalidad() == null){
				this.tramoE.setControlCalidad(new ControlCalidad());
		    }
			 // The level string goes through ControlCalidad_NivelControl.fromString. Any exception
			 // is only printed, and the caller is not told.
			 this.tramoE.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));			 
		}catch(LtInvalidValueException ex){
			ex.printStackTrace();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * "Muestra el Nivel de Control."
	 */	
	public String getNivelControl(){		
		// Null means no ControlCalidad, no valid level, or an error while reading.
		if(this.tramoE.getControlCalidad() == null){
			return null;
		}
		try{
			if(!this.tramoE.getControlCalidad().isValidNivelControl()){
				return null;
			}
			return this.tramoE.getControlCalidad().getNivelControl().toString();		
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}
	
	
	/**
	 * "Establece la Necesidad de Control."
	 */
	public void setNecesidadControl(boolean necesidad){	
		try{
			if(this.tramoE.getControlCalidad() == null){
				this.tramoE.setControlCalidad(new ControlCalidad());
			}
			this.tramoE.getControlCalidad().setNecesidadControl(necesidad);	
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	 
	/**
	 * "Muestra la Necesidad de Control."
	 */
	public boolean getNecesidadControl(){		
		if(this.tramoE.getControlCalidad() == null){
			// False is returned for a missing container, a missing flag or a read error, and this
			// looks the same as a stored false.
			return false;
		}		
		if(!this.tramoE.getControlCalidad().isValidNecesidadControl()){
			return false;
		}
		try { return this.tramoE.getControlCalidad().getNecesidadControl(); } catch (LtException ex) { ex.printStackTrace(); return false; }
	}
        
        
         /**
	 * "Dirección Ascendente."
	 */
	public void setDireccionAscendente(double[] direccion){
		try{
			// Existing coordinates are cleared before the new ones are added, so the array
			// replaces the vector instead of extending it.
			if(this.tramoE.getDireccionAscendente() != null){
				this.tramoE.getDireccionAscendente().getVectorDireccion().getCoordenada().clear();
			}
			if(this.tramoE.getDireccionAscendente() == null){
				this.tramoE.setDireccionAscendente(new DireccionAscendente());
			}
			if(this.tramoE.getDireccionAscendente().getVectorDireccion() == null){
				this.tramoE.getDireccionAscendente().setVectorDireccion(new VectorDireccion());
			}
			// Coordinates are stored in array order. For example, {0.0, 0.0, 1.0} gives a vector
			// of three coordinates.
			for(int i=0; i<direccion.length; i++){
				this.tramoE.getDireccionAscendente().getVectorDireccion().getCoordenada().add(direccion[i]);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
        
        	
	 
	/**
	 * "Dirección Ascendente."
	 */
	public double[] getDireccionAscendente(){		
		if(this.tramoE.getDireccionAscendente() == null){
			return null;
		}
		if(this.tramoE.getDireccionAscendente().getVectorDireccion() == null){
			return null;
		}
		// The coordinates are copied into a new array in stored order, so a three-coordinate
		// vector returns a double[3].
		int cont = this.tramoE.getDireccionAscendente().getVectorDireccion().getCoordenada().count();
		double[] dir = new double[cont];
		for(int i=0; i<cont; i++){
			dir[i] = this.tramoE.getDireccionAscendente().getVectorDireccion().getCoordenada().getItem(i);
		}
		return dir;
	}
	
	/**
	 * Borra el elemento constructivo tipo propio del tramo y lo enlaza
	 * con el elemento constructivo tipo del fichero que tiene ese nombre.
	 * @param nombre Nombre del elemento constructivo
	 * @throws Exception si no existe el elemento constructivo
	 */
	public void setElementoConstructivoExists(String nombre)throws Exception{
		
		String idExistente;
		// The lookup comes first. If the name is missing, the method throws before the flight's
		// own type element is deleted and the link is left as it was.
		try{
			//Ahora buscamos el Elemento original
			ElementoConstructivoTipoTramoEscalera tramoExistente = CCFicheroFide.buscaElementoConstructivoTipoTramoEscalera(nombre);
			idExistente = tramoExistente.getId();
			
		}catch(Exception ex){
			// Both a lookup exception and a null result (through getId) become this message, with
			// the original exception attached as the cause.
			throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);
		}
		//Borramos el elemento tipo propio
		this.borrarElementoConstructivoTipoTramo();
		//Borramos la referencia al otro elemento
		this.tramoE.setIdElementoConstructivoTipo("");
		//Ahora ponemos referencia al nuevo elemento
		this.tramoE.setIdElementoConstructivoTipo(idExistente);
	}
	
	/**
	 * Enlaza el tramo con un elemento constructivo tipo de tramo de escalera
	 * ya existente
	 * @param nombre Nombre del elemento constructivo
	 * @throws Exception si no existe el elemento constructivo
	 */
	public void setBarandillaExistente(String nombre) throws Exception{
		// Unlike setElementoConstructivoExists, this keeps the flight's own type element and only
		// relinks the id. A null lookup result gives an explicit exception, and exceptions from
		// the lookup itself pass through unchanged.
		ElementoConstructivoTipoTramoEscalera elemExist = CCFicheroFide.buscaElementoConstructivoTipoTramoEscalera(nombre);
		if(elemExist != null){
			this.tramoE.setIdElementoConstructivoTipo(elemExist.getId());
		}else{
			throw new Exception("El elemento constructivo: " + nombre + " no existe");
		}
		
	}

}
