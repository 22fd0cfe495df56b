package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionCalefactorElectrico;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosCalefactorElectrico;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoCactorElectrico_TipoCalefactorElectrico;
import FIDELib.ElementoTipoCalefactorElectrico;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaBaterias;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.ListaVentiladores;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 *
 * Clase del calefactor eléctrico
 *
 */

public class CCCalefactorElectrico extends CCElementoInstalacion {
	
	private ElementoConversorEnergia elementoInstalacion;
	
	/**
	 * The element gets a fresh random id, but no type is set, so type-level methods fail until
	 * setTipo is called. Failures are printed and not thrown, which can leave elementoInstalacion
	 * null.
	 */
	public CCCalefactorElectrico() throws Exception {
		try{
			this.elementoInstalacion = new ElementoConversorEnergia();
			this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * A failure in setTipo is printed and swallowed, so the object can exist with an element but
	 * no type reference.
	 */
	public CCCalefactorElectrico(String tipoCalefactor) throws Exception {
		try{
			this.elementoInstalacion = new ElementoConversorEnergia();
			this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
			this.setTipo(tipoCalefactor);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Método para obtener el identificador del calefactor
	 *  @return String
	 */
	@Override
	public String getID() throws Exception{
		try{
    		return this.elementoInstalacion.getId();
    	}catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
	}
	
	/**
	 * Método para añadir un nombre al calefactor (idioma es-ES)
	 * @param nombre nombre para la instalación
	 */
	@Override
	public void addNombre(String nombre) throws Exception{
		try{
			if(this.elementoInstalacion.getNombre()==null){
	    		this.elementoInstalacion.setNombre(new Nombre());
	    	}
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			cadenaMulti.setIdioma("es-ES");
	    	// The multilanguage data item is created on the first call only, and the text always
	    	// goes into item 0; getNombres and removeNombre only read item 0.
	    	if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
	    		this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
	    	}
	    	this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para añadir un nombre multiidioma al calefactor
	 * @param nombre nombre multiidioma para la instalación
	 */
	@Override
	public void addNombre(CCCadenaMulti nombre) throws Exception{
		try{
			if(this.elementoInstalacion.getNombre()==null){
	    		this.elementoInstalacion.setNombre(new Nombre());
	    	}
	    	String name = nombre.getCadenaMulti().getText();
	    	String idioma = nombre.getCadenaMulti().getIdioma();
	    	CadenaMulti cadena = new CadenaMulti();
	    	cadena.setText(name);
	    	cadena.setIdioma(idioma);
	    	// Same as the es-ES variant: the data item is added on the first call only and the
	    	// text always lands in item 0.
	    	if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
	    		this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
	    	}
			this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);	    	
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar el o los nombres de la instalación
	 * @param nombre Array de nombres multiidioma para la instalación
	 */
	@Override
	public void setNombre(CCCadenaMulti[] nombre) throws Exception{
		try{
			if(this.elementoInstalacion.getNombre()!=null) {
	    		// Clearing the data items, instead of dropping Nombre, keeps an empty container;
	    		// the first addNombre below appends item 0 and each one writes into it.
	    		this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
	    	}
			if(this.elementoInstalacion.getNombre()==null) {
	    		this.elementoInstalacion.setNombre(new Nombre());
	    	}
			for(int i=0; i<nombre.length; i++) {
	    		// Each element goes through the multilanguage addNombre, so every stored name
	    		// keeps its own language.
	    		this.addNombre(nombre[i]);
	    	}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para obtener los nombres multiidioma de la instalación
	 * @return CCCadenaMulti[] Array de nombres multiidioma
	 */
	@Override
	public CCCadenaMulti[] getNombres() throws Exception{
		try{
			if(this.elementoInstalacion.getNombre()==null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0) {
	    		return null;
	    	}
			// Reads only data item 0, where every add method writes. If Nombre exists but holds no
			// items (for example after setNombre with an empty array), null is returned above.
			int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for(int i=0; i<cont; i++) {
				String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return cadena;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para borrar un nombre multiidioma de la instalación
	 * @param nombre Nombre multiidioma que se borrará
	 */
	@Override
	public void removeNombre(CCCadenaMulti nombre) throws Exception{
		try{
			if(this.elementoInstalacion.getNombre()!=null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0) {
	    		
				int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
	    		
	    		for(int i=0; i<cont; i++) {
	    			CCCadenaMulti _cadena = new CCCadenaMulti();
	    			_cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
	    			// Removes only the first entry that matches both text and language. When the
	    			// last entry goes, the whole Nombre is set to null so getNombres then returns
	    			// null instead of an empty array.
	    			if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
	    				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
	    				if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
	    					this.elementoInstalacion.setNombre(null);
	    				}
	    				break;
	    			}
	    		}
	    	}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar un nuevo identificador
	 * @param identificador identificador de tipo Otro
	 */
	@Override
	public void addIdentificador(String identificador) throws Exception{
		try{
			if(this.elementoInstalacion.getIdentificador()==null){
				this.elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// A plain string identifier is always tagged as type Otro. The CCIdentificador
			// overload sets no type at all, and getIdentificador reads the type only when
			// isValidTipo is true.
			valor.setTipo(ValorB_Tipo.Otro);
			this.elementoInstalacion.getIdentificador().getValor().add(valor);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar un nuevo identificador
	 * @param _identificador identificador
	 */
	@Override
	public void addIdentificador(CCIdentificador _identificador) throws Exception{
		try{
			if(this.elementoInstalacion.getIdentificador()==null){
				this.elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			String identificador = _identificador.getValor();
			ValorB valor = new ValorB();
			valor.setText(identificador);
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			this.elementoInstalacion.getIdentificador().getValor().add(valor);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar el o los identificadores de la instalación
	 * @param _identificadores Array de identificadores
	 */
	@Override
	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
		try{
			if(this.elementoInstalacion.getIdentificador()!=null) {
	    		this.elementoInstalacion.getIdentificador().getValor().clear();
	    	}
			if(this.elementoInstalacion.getIdentificador()==null) {
	    		this.elementoInstalacion.setIdentificador(new IdentificadorType());
	    	}
			for(int i=0; i<_identificadores.length; i++){
				this.addIdentificador(_identificadores[i]);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para obtener los identificadores de la instalación
	 * @return CCIdentificador[] Array de identificadores
	 */
	@Override
	public CCIdentificador[] getIdentificador() throws Exception{
		try{
			if(this.elementoInstalacion.getIdentificador()==null) {
	    		return null;
	    	}
			int cont = this.elementoInstalacion.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			CCIdentificador identificador;
			for(int i=0; i<cont; i++){
				identificador = new CCIdentificador();
				identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
				// The type is optional in the model, so entries without a valid type come back
				// with the CCIdentificador type left unset.
				if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
					identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());								
				}
				identificadores[i] = identificador;
			}
			return identificadores;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para eliminar un identificador de la instalación
	 * @param identificador identificador que se eliminará
	 */
	@Override
	public void removeIdentificador(String identificador) throws Exception{
		try{
			if(this.elementoInstalacion.getIdentificador()!=null) {
				int cont = this.elementoInstalacion.getIdentificador().getValor().count();
	    		for(int i=0; i<cont; i++) {
	    			String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
	    			// Only the first identifier whose text matches is removed. When none remain
	    			// the container is set to null, so getIdentificador returns null.
	    			if(id.equals(identificador)) {
	    				this.elementoInstalacion.getIdentificador().getValor().remove(i);
	    				if(this.elementoInstalacion.getIdentificador().getValor().count()==0) {
	    					this.elementoInstalacion.setIdentificador(null);
	    				}
	    				break;
	    			}
	    		}
	    	}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar un componente de salida a la lista de componentes de salida
	 * @param _componente Componente de salida
	 */
	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente){
		try{
			if(this.elementoInstalacion.getListaComponentesSalida()==null){
				this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			}
			// Only the component's id is stored. getComponentesSalida resolves it again through
			// CCFicheroFide, so a component that is not registered there comes back as whatever
			// that lookup returns. All errors here are printed and swallowed.
			this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		}catch(LtInvalidValueException ex){
			ex.printStackTrace();
		}catch(LtInvalidStateException ex){
			ex.printStackTrace();
		}catch(LtException ex){
			ex.printStackTrace();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Método para agregar componentes de salida al calefactor
	 * @param _componentes Array de componentes de salida
	 */
	@Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
		try{
			if(this.elementoInstalacion.getListaComponentesSalida()!=null){
				// The old list is discarded and replaced, so the result holds exactly the given
				// components. A null array throws NullPointerException, which is not an
				// LtException and so is not caught here.
				this.elementoInstalacion.setListaComponentesSalida(null);
			}
			this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			for(int i=0; i<_componentes.length; i++){
				this.addComponenteSalida(_componentes[i]);
			}
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Método para obtener la lista de componentes de salida
	 * @return CCComponenteInstalacion[] Array de componentes de salida
	 */
	@Override
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
		try{
			if(this.elementoInstalacion.getListaComponentesSalida()==null){
				return null;
			}
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList();
			
			for(int i=0; i<cont; i++){
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}
			return componentes.toArray(new CCComponenteInstalacion[0]);
		}catch(Exception e){
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Método para borrar un componente de salida del calefactor
	 * @param _componente Componente que se borrará del calefactor
	 */
	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
		try{
			// There is no null check: calling this when no output-component list exists throws,
			// unlike removeNombre and removeIdentificador.
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			for(int i =0; i<cont; i++){
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				if(id.equals(_componente.getID())){
					this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0){
						this.elementoInstalacion.setListaComponentesSalida(null);
					}
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar un recinto
	 * @param _recinto Recinto que se asocia a la instalación
	 */
	@Override
	public void addRecinto(CCRecinto _recinto){
		try{
			if(this.elementoInstalacion.getListaRecintos()==null){
				this.elementoInstalacion.setListaRecintos(new ListaRecintos());
			}
			this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		}catch(LtException ex){
			ex.printStackTrace();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Método para asociar un array de recintos
	 * @param _recintos Array de recintos
	 */
	@Override
	public void setRecintos(CCRecinto[] _recintos){
		try{
			// The list is always replaced, so a null array fails in the loop after the old
			// recintos have already been dropped.
			this.elementoInstalacion.setListaRecintos(new ListaRecintos());
			for(int i=0; i<_recintos.length; i++){
				this.addRecinto(_recintos[i]);
			}
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Método para obtener recintos asociados a la instalación
	 * @return CCRecinto[] listaRec Lista de recintos asociados a la instalación
	 */
	@Override
	public CCRecinto[] getRecintos() throws Exception{
		try{
			if(this.elementoInstalacion.getListaRecintos()==null){
				return null;
			}
			int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
			CCRecinto[] listaRec = new CCRecinto[cont];
			for(int i=0; i<cont; i++){
				String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
				listaRec[i] = new CCRecinto();
				listaRec[i].setRecinto(recinto);
			}
			return listaRec;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para eliminar un recinto de la lista
	 * @param _recinto Recinto que se eliminará
	 */
	@Override
	public void removeRecinto(CCRecinto _recinto) throws Exception{
		try{
			// There is no null check on the recinto list; with no list this throws, wrapped as a
			// plain Exception.
			int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
			for(int i=0; i<cont; i++){
				String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				if(idRecinto.equals(_recinto.getID())){
					this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
					if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count()==0){
						this.elementoInstalacion.setListaRecintos(null);
					}
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para añadir una descripción al calefactor (idioma es-ES)
	 * @param descripcion descripción para la instalación
	 */
	@Override
	public void addDescripcion(String descripcion) throws Exception{
		try{
			if(this.elementoInstalacion.getDescripcion()==null){
	    		this.elementoInstalacion.setDescripcion(new Descripcion());
	    	}
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
			cadenaMulti.setIdioma("es-ES");
	    	// As with names, the first call adds the data item and every call writes into item 0.
	    	if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
	    		this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
	    	}
	    	this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para añadir una descripción multiidioma al calefactor
	 * @param descripcion descripción multiidioma para el calefactor
	 */
	@Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
		try{
			if(this.elementoInstalacion.getDescripcion()==null){
	    		this.elementoInstalacion.setDescripcion(new Descripcion());
	    	}
	    	String _descripcion = descripcion.getCadenaMulti().getText();
	    	String _idioma = descripcion.getCadenaMulti().getIdioma();
	    	CadenaMulti cadena = new CadenaMulti();
	    	cadena.setText(_descripcion);
	    	cadena.setIdioma(_idioma);
	    	if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
	    		this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
	    	}
			this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);	    	
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar la o las descripciones multiidioma del calefactor
	 * @param descripcion Array de descripciones multiidioma
	 */
	@Override
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
		try{
			// A null array removes the whole description, while an empty array leaves an empty
			// Descripcion in place, which getDescripcion then reads as null.
			if(descripcion!=null){
				if(this.elementoInstalacion.getDescripcion()!=null) {
					this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				}
				if(this.elementoInstalacion.getDescripcion()==null) {
					this.elementoInstalacion.setDescripcion(new Descripcion());
				}
				for(int i=0; i<descripcion.length; i++) {
					// Descriptions are re-added through the multilanguage variant, so each one
					// keeps its original language.
					this.addDescripcion(descripcion[i]);
				}
			}else{
				this.elementoInstalacion.setDescripcion(null);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para obtener las descripciones multiidioma del calefactor
	 * @return CCCadenaMulti[] Array con las descripciones multiidioma
	 */
	@Override
	public CCCadenaMulti[] getDescripcion() throws Exception{
		try{
			if(this.elementoInstalacion.getDescripcion()==null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0) {
	    		return null;
	    	}
			int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for(int i=0; i<cont; i++){
				String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return cadena;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para borrar una descripción multiidioma del calefactor
	 * @param descripcion Descripción multiidioma que se borrará
	 */
	@Override
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
		try{
			if(this.elementoInstalacion.getDescripcion()!=null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()>0) {
	    		int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
	    		for(int i=0; i<cont; i++) {
	    			CCCadenaMulti _cadena = new CCCadenaMulti();
	    			_cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
	    			if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
	    				this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
	    				if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
	    					this.elementoInstalacion.setDescripcion(null);
	    				}
	    				break;
	    			}
	    		}
	    	}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar una clasificación al tipo del calefactor
	 * @param clasificacion Clasificación que se agregará
	 */
	@Override
	public void addClasificacion(CCClasificacion clasificacion) throws Exception{
		try{
			// Classifications, material, properties, certificates, representation and composition
			// all live on the shared type, not on this element; see setTipo.
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getClasificaciones()==null){
				tipo.setClasificaciones(new Clasificaciones());
			}
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar una clasificación al calefactor
	 * @param sistemaClasificacion Sistema de clasificación de la clasificación
	 * @param criterio Criterio de la clasificación
	 * @param valor Valor de la clasificación
	 */
	@Override
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		clasificacion.addValor(valor);
		// Failures while adding are printed and passed on to the caller.
		try{
			this.addClasificacion(clasificacion);
		}catch(Exception ex){
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para establecer las clasificaciones del calefactor
	 * @param clasificaciones Array de clasificaciones que se establecerán
	 */
	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getClasificaciones()!=null){
				tipo.getClasificaciones().getClasificacion().clear();
			}
			if(tipo.getClasificaciones()==null){
				tipo.setClasificaciones(new Clasificaciones());
			}
			for(int i=0; i<clasificaciones.length; i++){
				this.addClasificacion(clasificaciones[i]);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para obtener las clasificaciones del calefactor
	 * @return CCClasificacion[] cClasificaciones Array de clasificaciones del calefactor
	 */
	@Override
	public CCClasificacion[] getClasificaciones() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getClasificaciones()==null){
				return null;
			}
			int cont = tipo.getClasificaciones().getClasificacion().count();
			CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
			CCClasificacion clasif;
			for(int i=0; i<cont; i++){
				clasif = new CCClasificacion();
				clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
				cClasificaciones[i] = clasif;
			}
			return cClasificaciones;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para eliminar una clasificación del calefactor
	 * @param clasificacion Clasificación que se eliminará del calefactor
	 */
	@Override
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getClasificaciones()!=null){
				int cont = tipo.getClasificaciones().getClasificacion().count();
				for(int i=0; i<cont; i++){
					String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
					// Matches on the classification id, not on the system, criterion or values.
					if(id.equals(clasificacion.getClasificacion().getId())){
						tipo.getClasificaciones().getClasificacion().remove(i);
						if(tipo.getClasificaciones().getClasificacion().count()==0){
							tipo.setClasificaciones(null);
						}
						break;
					}
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para asociar un material al calefactor
	 * @param material Material que se asocia al calefactor
	 */
	@Override
	public void setMaterial(CCMaterial material) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			tipo.setIdMaterial(material.getId());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Método para obtener el material del calefactor
	 * @return CCMaterial cMat Material asociado al calefactor
	 */
	@Override
	public CCMaterial getMaterial() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getIdMaterial()==null){
				return null;
			}
			String idMaterial = tipo.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMat = new CCMaterial();
			cMat.setMaterial(material);
			return cMat;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar un conjunto de propiedades al calefactor
	 * @param listaPropiedades Lista de propiedades agregadas al calefactor
	 */
	@Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(listaPropiedades==null){
				tipo.setListaConjuntosPropiedades(null);
			}else{
				if(tipo.getListaConjuntosPropiedades()==null){
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				}
				// Holds a single property-set id; each call overwrites the previous one.
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			}
		}catch(LtException ex){
			ex.printStackTrace();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Método para obtener el conjunto de propiedades del calefactor
	 * @return CCConjuntoPropiedades cPropiedades conjunto de propiedades del calefactor
	 */
	@Override
	public CCConjuntoPropiedades getListaPropiedades() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getListaConjuntosPropiedades()==null){
				return null;
			}
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			return cPropiedades;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para agregar un certificado al calefactor
	 * @param certificado Certificado que se agregará
	 */
	@Override
	public void addCertificado(CCCertificado certificado) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones()==null){
				tipo.setListaCertificaciones(new ListaCertificaciones());
			}
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para establecer un array de certificados al calefactor
	 * @param certificados Certificados que se establecerán al calefactor
	 */
	@Override
	public void setCertificado(CCCertificado[] certificados) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones()!=null){
				tipo.getListaCertificaciones().getIdCertificado().clear();
			}
			if(tipo.getListaCertificaciones()==null){
				tipo.setListaCertificaciones(new ListaCertificaciones());
			}
			for(int i=0; i<certificados.length; i++){
				this.addCertificado(certificados[i]);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para obtener el array de certificados del calefactor
	 * @return cCertificados array de certificados del calefactor
	 */
	@Override
	public CCCertificado[] getCertificados() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones()==null){
				return null;
			}
			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			CCCertificado[] cCertificados = new CCCertificado[cont];
			for(int i=0; i<cont; i++){
				String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
				CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
				cCertificados[i] = new CCCertificado();
				cCertificados[i].setCertificado(cert);
			}
			return cCertificados;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para eliminar el certificado del calefactor
	 * @param certificado Certificado que se eliminará
	 */
	@Override
	public void removeCertificado(CCCertificado certificado) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones()!=null){
				// The count is read again on every pass, but the loop stops after the first
				// removal anyway.
				for(int i=0; i<tipo.getListaCertificaciones().getIdCertificado().count(); i++){
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					// The equals call is made on the certificate's id, so a null stored id never
					// matches but a null certificate id throws.
					if(certificado.getID().equals(id)){
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						if(tipo.getListaCertificaciones().getIdCertificado().count()==0){
							tipo.setListaCertificaciones(null);
						}
						break;
					}
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para establecer el tipo de calefactor; si no existe se crea y se registra
	 * @param tipo Tipo de calefactor
	 */
	@Override
	public void setTipo(String tipo) throws Exception{
		// Types are shared by identifier text: when one with this text already exists its id is
		// reused, otherwise a new one is created and registered. Every other calefactor that
		// points to the same type sees later changes to classifications, material, certificates,
		// composition and so on.
		try{
			ElementoTipoCalefactorElectrico tipoCalefactor = getTipoElemento(tipo);
			if(tipoCalefactor==null){
				tipoCalefactor = new ElementoTipoCalefactorElectrico();
				// The "i" prefix matches the one used for the element id in the constructors, so
				// every id made here begins with a letter and not a hex digit.
				tipoCalefactor.setId("i"+UUID.randomUUID().toString());
				tipoCalefactor.setIdentificador(new IdentificadorType());
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoCalefactor.getIdentificador().getValor().add(valor);
				CCFicheroFide.addTipoCalefactorElectrico(tipoCalefactor);				
			}
			// Only the type reference is stored on the element; all type-level data is reached
			// again through this id.
			this.elementoInstalacion.setIdElementoInstalacionTipo(tipoCalefactor.getId());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para obtener el tipo de calefactor
	 * @return String tipo de calefactor
	 */
	@Override
	public String getTipo() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo==null){
				return null;
			}
			// Returns the first identifier value, which is the text setTipo was called with.
			return tipo.getIdentificador().getValor().getItem(0).getText();
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para establecer los datos de localización del objeto
	 * @param localizacion Datos de localización del objeto
	 */
	@Override
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
			try{
				if(this.elementoInstalacion!=null){
					// This empty LocalizacionObjeto is replaced right away on the next line and
					// never read.
					if(this.elementoInstalacion.getLocalizacionObjeto()==null) {
						this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
					}
					LocalizacionObjeto loc = localizacion.getLocalizacion();
					this.elementoInstalacion.setLocalizacionObjeto(loc);
				}
			}catch(Exception ex){
				throw new Exception(ex.getMessage());
			}
	}
	
	/**
	 * Método para establecer los datos de localización del objeto
	 * @param ejeLocal Objeto eje local
	 * @param relativoA Localización respecto al sistema de coordenadas global o a otro objeto
	 */
	@Override
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
		try{
			if(this.elementoInstalacion.getLocalizacionObjeto()==null) {
				this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			}
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);	
			localizacion.setRelativoA(relativoA);
			this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Método para obtener los datos de localización del calefactor
	 * @return CCLocalizacionObjeto localizacionObjeto Datos de localización del objeto
	 */
	@Override
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
		try{
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			if(this.elementoInstalacion.getLocalizacionObjeto()==null) {
				return null;
			}
			localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
			return localizacionObjeto;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para añadir una representación al calefactor
	 * @param formaProducto Forma del producto que se asignará al calefactor
	 */
	@Override
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getRepresentacion()==null) {
				tipo.setRepresentacion(new Representacion());
			}	
			tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para obtener la representación del calefactor
	 * @return CCFormaProducto formaProducto Forma del calefactor
	 */
	@Override
	public CCFormaProducto getRepresentacion() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			// An unset representation gives null; an id that does not resolve to a form is an
			// error instead.
			if(tipo.getRepresentacion()==null || tipo.getRepresentacion().getIdFormaProducto()==null) {
				return null;
			}
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
			if(forma==null){
				throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
			}
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);
			return formaProducto;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para establecer el tipo de calefactor eléctrico; un valor fuera de la
	 * enumeración se guarda como tipo definido por el usuario
	 * @param tipo Tipo de calefactor eléctrico
	 */
	public void setTipoCalefactorElectrico(String tipo) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipoCal = this.getTipoElementoRef(idTipo);
			tipoCal.setTipoDefUsuario(null);
			// Exact, case-sensitive comparison against the enumeration names. Any other text is
			// stored as Defusuario together with the raw text. A previous user-defined text is
			// cleared first.
			if(TipoCalefactorNames().contains(tipo)){
				tipoCal.setTipoCalefactorElectrico(ElementoTipoCactorElectrico_TipoCalefactorElectrico.fromString(tipo));
			}else{
				tipoCal.setTipoCalefactorElectrico(ElementoTipoCactorElectrico_TipoCalefactorElectrico.Defusuario);
				tipoCal.setTipoDefUsuario(tipo);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public String getTipoCalefactorElectrico() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getTipoCalefactorElectrico()==null) {
				return null;
			}
			// User-defined text takes priority whenever it is valid.
			if(tipo.isValidTipoDefUsuario()){
				return tipo.getTipoDefUsuario();
			}else{
				return tipo.getTipoCalefactorElectrico().toString();
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Método para establecer el tipo de control; un valor fuera de la
	 * enumeración se guarda como tipo definido por el usuario
	 * @param tipoControl Tipo de control
	 */
	public void setTipoControl(String tipoControl) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null){
				tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
			}
			if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null){
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
			}
			// Clears the previous user-defined text first, so getTipoControl does not return it
			// after an enumeration value is set.
			tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
			if(TipoControlNames().contains(tipoControl)){
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));			
			}else{
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public String getTipoControl() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null){
				return null;
			}
			if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null){
				return null;
			}
			if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario()){
				return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
			}else{
				return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
		try{
			if(this.elementoInstalacion.getListaAccesoriosElementos()==null){
				this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			}
			this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
		try{
			if(this.elementoInstalacion.getListaAccesoriosElementos()!=null){
				this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			}
			if(this.elementoInstalacion.getListaAccesoriosElementos()==null){
				this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			}
			for(int i=0; i<cAccesorios.length; i++){
				this.addAccesorio(cAccesorios[i]);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public CCAccesorio[] getAccesorios() throws Exception{
		try{
			if(this.elementoInstalacion.getListaAccesoriosElementos()==null){
				return null;
			}
			int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			CCAccesorio[] accesorios = new CCAccesorio[cont];
			for(int i=0; i<cont; i++){
				String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				// Accessories are resolved through the installation-component lookup and then
				// cast; an id that resolves to another kind of component throws
				// ClassCastException.
				accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
			}
			return accesorios;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setConAireImpulsion(boolean valor) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getDatosDescriptivosCalefactorElectrico()==null){
				tipo.setDatosDescriptivosCalefactorElectrico(new DatosDescriptivosCalefactorElectrico());
			}
			tipo.getDatosDescriptivosCalefactorElectrico().setConAireImpulsion(valor);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public boolean getConAireImpulsion() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getDatosDescriptivosCalefactorElectrico()==null){
				// An absent descriptive block reads as false, the same as an explicit false.
				return false;
			}
			return tipo.getDatosDescriptivosCalefactorElectrico().getConAireImpulsion();
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Replaces the fans first and then the batteries; if the battery step fails, the fans have
	 * already been changed.
	 */
	public void setComposicionCalefactorElectrico(CCVentilador[] ventiladores, CCBateria[] baterias) throws Exception{
		try{
			this.setVentiladores(ventiladores);
			this.setBaterias(baterias);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void addVentilador(CCVentilador elemento) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			// Null entries are skipped silently, so the stored list can be shorter than the array
			// given.
			if(elemento!=null){
				if(tipo.getComposicionCalefactorElectrico()==null){
					tipo.setComposicionCalefactorElectrico(new ComposicionCalefactorElectrico());
				}
				if(tipo.getComposicionCalefactorElectrico().getListaVentiladores()==null){
					tipo.getComposicionCalefactorElectrico().setListaVentiladores(new ListaVentiladores());
				}
				tipo.getComposicionCalefactorElectrico().getListaVentiladores().getIdVentilador().add(elemento.getID());
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setVentiladores(CCVentilador[] elementos) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getComposicionCalefactorElectrico()!=null && tipo.getComposicionCalefactorElectrico().getListaVentiladores()!=null){
				// Dropping the list, instead of clearing it, means an empty or null array leaves
				// no fan list, and getVentiladores returns null.
				tipo.getComposicionCalefactorElectrico().setListaVentiladores(null);
			}
			if(elementos!=null){
				for(int i=0; i<elementos.length; i++){
					this.addVentilador(elementos[i]);
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public CCVentilador[] getVentiladores() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getComposicionCalefactorElectrico()==null){
				return null;
			}
			if(tipo.getComposicionCalefactorElectrico().getListaVentiladores()==null){
				return null;
			}
			int cont = tipo.getComposicionCalefactorElectrico().getListaVentiladores().getIdVentilador().count();
			CCVentilador[] ventiladores = new CCVentilador[cont];
			for(int i=0; i<cont; i++){
				String idV = tipo.getComposicionCalefactorElectrico().getListaVentiladores().getIdVentilador().getItem(i);
				ventiladores[i] = CCFicheroFide.buscaVentiladorId(idV);
			}
			return  ventiladores;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void removeVentilador(CCVentilador ventilador) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			// There is no null check on the composition or the fan list; calling this with either
			// one missing throws.
			int cont = tipo.getComposicionCalefactorElectrico().getListaVentiladores().getIdVentilador().count();
			for(int i=0; i<cont; i++){
				String idV = tipo.getComposicionCalefactorElectrico().getListaVentiladores().getIdVentilador().getItem(i);
				if(idV.equals(ventilador.getID())){
					tipo.getComposicionCalefactorElectrico().getListaVentiladores().getIdVentilador().remove(i);
					if(tipo.getComposicionCalefactorElectrico().getListaVentiladores().getIdVentilador().count()==0){
						tipo.getComposicionCalefactorElectrico().setListaVentiladores(null);
					}
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void addBateria(CCBateria elemento) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(elemento!=null){
				if(tipo.getComposicionCalefactorElectrico()==null){
					tipo.setComposicionCalefactorElectrico(new ComposicionCalefactorElectrico());
				}
				if(tipo.getComposicionCalefactorElectrico().getListaBaterias()==null){
					tipo.getComposicionCalefactorElectrico().setListaBaterias(new ListaBaterias());
				}
				tipo.getComposicionCalefactorElectrico().getListaBaterias().getIdBateria().add(elemento.getID());
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setBaterias(CCBateria[] elementos) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getComposicionCalefactorElectrico()!=null && tipo.getComposicionCalefactorElectrico().getListaBaterias()!=null){
				// As with fans, an empty or null array leaves no battery list, and getBaterias
				// returns null.
				tipo.getComposicionCalefactorElectrico().setListaBaterias(null);
			}
			if(elementos!=null){
				for(int i=0; i<elementos.length; i++){
					this.addBateria(elementos[i]);
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public CCBateria[] getBaterias() throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			if(tipo.getComposicionCalefactorElectrico()==null){
				return null;
			}
			if(tipo.getComposicionCalefactorElectrico().getListaBaterias()==null){
				return null;
			}
			int cont = tipo.getComposicionCalefactorElectrico().getListaBaterias().getIdBateria().count();
			CCBateria[] baterias = new CCBateria[cont];
			for(int i=0; i<cont; i++){
				String idV = tipo.getComposicionCalefactorElectrico().getListaBaterias().getIdBateria().getItem(i);
				baterias[i] = CCFicheroFide.buscaBateriaId(idV);
			}
			return  baterias;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void removeBateria(CCBateria bateria) throws Exception{
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoCalefactorElectrico tipo = this.getTipoElementoRef(idTipo);
			// There is no null check on the composition or the battery list.
			int cont = tipo.getComposicionCalefactorElectrico().getListaBaterias().getIdBateria().count();
			for(int i=0; i<cont; i++){
				String idV = tipo.getComposicionCalefactorElectrico().getListaBaterias().getIdBateria().getItem(i);
				if(idV.equals(bateria.getID())){
					tipo.getComposicionCalefactorElectrico().getListaBaterias().getIdBateria().remove(i);
					if(tipo.getComposicionCalefactorElectrico().getListaBaterias().getIdBateria().count()==0){
						tipo.getComposicionCalefactorElectrico().setListaBaterias(null);
					}
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
		try{
			if(this.elementoInstalacion.getListaAccesoriosElementos()!=null){
				String id = cAccesorio.getID();
				int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				for(int i=0; i<cont; i++){
					if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
						this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						if(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count()==0){
							this.elementoInstalacion.setListaAccesoriosElementos(null);
						}
						break;
					}
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Busca el tipo de calefactor cuyo primer identificador coincide con el dado
	 * @param identificador Texto del identificador del tipo
	 * @return El último tipo coincidente, o null si no hay ninguno
	 */
	protected ElementoTipoCalefactorElectrico getTipoElemento(String identificador) throws Exception{
		// Matches on the text of the first identifier value of each registered type, which is the
		// value setTipo writes when it creates a type. The loop does not stop at the first hit, so
		// with duplicate identifiers the last one wins.
		try{
			ElementoTipoCalefactorElectrico tipo = null;
			ElementoTipoCalefactorElectrico[] tipos = CCFicheroFide.getTiposCalefactorElectrico();
			// With no registered types this returns null, which makes setTipo create and register
			// a new type.
			if(tipos==null){
				return null;
			}
			int cont = tipos.length;
			for(int i=0; i<cont; i++){
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
				if(ident.equals(identificador)){
					tipo=tipos[i];
				}
			}
			return tipo;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Busca el tipo de calefactor por su id interno
	 * @param id Id del tipo
	 * @return El último tipo coincidente, o null si no hay ninguno
	 */
	protected ElementoTipoCalefactorElectrico getTipoElementoRef(String id) throws Exception{
		// Looks a type up by its internal id and returns the last match; null when nothing
		// matches. Nearly every type-level accessor depends on it, so when this returns null they
		// fail with a null dereference that is rethrown as a plain Exception with the message
		// only.
		try{
			ElementoTipoCalefactorElectrico tipoCalefactor = null;
			ElementoTipoCalefactorElectrico[] tiposCalefactores = CCFicheroFide.getTiposCalefactorElectrico();
			// Unlike getTipoElemento there is no null check on the array here, so having no
			// registered types at all ends up as an exception instead of a null result.
			int cont = tiposCalefactores.length;
			for(int i=0; i<cont; i++){
				String idTipo = tiposCalefactores[i].getId();
				// The call is made on id, so a calefactor whose type id was never set (built with
				// the no-argument constructor and without setTipo) throws here.
				if(id.equals(idTipo)){
					tipoCalefactor = tiposCalefactores[i];
				}
			}
			return tipoCalefactor;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	protected ElementoConversorEnergia getCalefactorElectrico() throws Exception{
		try{
			return this.elementoInstalacion;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	protected void setCalefactorElectrico(ElementoConversorEnergia elemento) throws Exception{
		try{
			this.elementoInstalacion = elemento;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Nombres de los valores de la enumeración de tipos de calefactor eléctrico
	 */
	static ArrayList TipoCalefactorNames() {
        // Built again on every call. It holds the enumeration names, including Defusuario and
        // Nodefinido, so these two are accepted as plain enumeration values.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.AcumuladorEstatico.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.AcumuladorDinamico.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.Defusuario.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.HiloCaliente.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.Nodefinido.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.Resistencia.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.ResistenciaAceite.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.Ventiloconvector.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.CalorNegro.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.Infrarrojo.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.PanelRadiante.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.RadiadorElectrico.toString());
        valores.add(ElementoTipoCactorElectrico_TipoCalefactorElectrico.Termoventilacion.toString());
        return valores;
    }
	
	/**
	 * Nombres de los valores de la enumeración de tipos de control
	 */
	static ArrayList TipoControlNames()
    {
        // Built again on every call; Defusuario passed as text is stored as the enumeration value
        // itself, with no user-defined text.
        ArrayList valores = new ArrayList();
        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
        return valores;
    }

}
