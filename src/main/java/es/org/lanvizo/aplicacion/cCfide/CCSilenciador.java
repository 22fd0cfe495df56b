package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTipoSilenciador;
import FIDELib.ElementoTipoSilenciador_TipoSilenciador;
import FIDELib.ElementoTratamientoFlujo;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCSilenciador extends CCElementoInstalacion{
	private ElementoTratamientoFlujo elementoInstalacion;
	
	/**
	 * Crea un nuevo elemento de flujo de tipo silenciador
	 */
	public CCSilenciador(){
		
		// If construction fails, the exception is only printed and elementoInstalacion may stay
		// null, so every later call would fail.
		try {
			elementoInstalacion = new ElementoTratamientoFlujo();
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());
		} catch (LtException ex) {
			ex.printStackTrace();
		}

	}
	
	/**
	 * Crea un nuevo elemento de flujo de tipo silenciador
	 * @param tipo Tipo elemento.
	 */
	public CCSilenciador(String tipo){
		
		try {
			elementoInstalacion = new ElementoTratamientoFlujo();
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());
			
			// Registers or reuses the shared type for this tipo text before the element is used.
			// Without this, all type-based accessors fail.
			setTipo(tipo);
			
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	
	/***********************************
	 * Elemento de instalación
	 ***********************************/
	@Override
	public String getID() throws Exception{
		try{
			return elementoInstalacion.getId();
		}catch (Exception ex){
			// Rethrowing keeps only the message. The original exception type and stack trace are
			// lost, and every accessor in this class follows the same pattern.
			throw new Exception(ex.getMessage());
		}
	}
	

	@Override
	public void addNombre(String nombre) throws Exception{
		try{
			
			if (elementoInstalacion.getNombre() == null)
				elementoInstalacion.setNombre(new Nombre());
			
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			cadenaMulti.setIdioma("es-ES");
			
			// A TipoCadenaMultiData entry is added only when none exists yet, and the text always
			// goes into item 0, so names accumulate in the first entry.
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Añade un nombre al elemento de instalación.
	 * @param cadenaMulti Nuevo nombre correspondiente al elemento
	 * @throws Exception
	 */
	public void addNombre(CCCadenaMulti cadenaMulti) throws Exception{
		try{
			if (elementoInstalacion.getNombre() == null)
				elementoInstalacion.setNombre(new Nombre());
			
			String name = cadenaMulti.getCadenaMulti().getText();
			String idioma = cadenaMulti.getCadenaMulti().getIdioma();
			
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(idioma);
			// The name is copied into a new CadenaMulti instead of adding the caller's object, so
			// later changes to the argument do not alter this element.
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Establece los nombres para el elemento de instalación.
	 * @param nombre Array nombres del elemento
	 * @throws Exception 
	 */
	public void setNombre(CCCadenaMulti[] nombre) throws Exception{
		try{
			if (elementoInstalacion.getNombre() != null){
				// Clearing removes item 0 as well. The next addNombre call recreates it through
				// add().
				elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			}
			
			if (elementoInstalacion.getNombre() == null)
				elementoInstalacion.setNombre(new Nombre());
				
			for (int i = 0 ; i < nombre.length; i++){
				// Each entry is passed on with its own text and language.
				addNombre(nombre[i]);
			}
			
			if (nombre.length == 0)
				elementoInstalacion.setNombre(null);
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Obtiene los nombres para el elemento de instalación.
	 * @return Nombres del elemento
	 * @throws Exception
	 */
	public CCCadenaMulti[] getNombres() throws Exception{
		try{
			/* nombre */
			if (elementoInstalacion.getNombre() == null)
				return null;
			
			// All name readers and removers look only at item 0, which is the same entry the add
			// methods write to.
			int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i = 0; i < cont; i++){
				String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma =elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			
			return cadena;
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Elimina un nombre del elemento de instalación.
	 * @param nombre Nombre a eliminar del elemento de instalación.
	 * @throws Exception
	 */
	@Override
	public void removeNombre(CCCadenaMulti nombre) throws Exception{
		try{
			if (elementoInstalacion.getNombre() != null){
				int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i = 0; i < cont; i++){
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					// A name matches only if both the text and the language are equal. Only the
					// first match is removed, and the method returns at once, so the count read
					// before the loop is never used after the list shrinks.
					if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
						elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						// When the last name is removed, the Nombre node is dropped, so getNombres
						// returns null rather than an empty array.
						if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
							elementoInstalacion.setNombre(null);
						return;
					}
				}
			}
				
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 *  Agrega un identificador al elemento de instalación.
	 * @param identificador Identificador del elemento de instalación.
	 * @throws Exception
	 */
	@Override
	public void addIdentificador(String identificador) throws Exception{
		try{
			if (elementoInstalacion.getIdentificador() == null)
				elementoInstalacion.setIdentificador(new IdentificadorType());
			
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// A plain string identifier is marked as type Otro. The CCIdentificador overload
			// copies the type it carries, if any.
			valor.setTipo(ValorB_Tipo.Otro);
			elementoInstalacion.getIdentificador().getValor().add(valor);
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Agrega un identificador al elemento de instalación.
	 * @param _identificador identificador.
	 * @throws Exception
	 */
	public void addIdentificador(CCIdentificador _identificador) throws Exception{
		try{
			if (elementoInstalacion.getIdentificador() == null)
				elementoInstalacion.setIdentificador(new IdentificadorType());
			
			String identificador = _identificador.getValor();
			
			ValorB valor = new ValorB();
			valor.setText(identificador);
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			elementoInstalacion.getIdentificador().getValor().add(valor);
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Establece los identificadores para el elemento de instalación.
	 * @param _identificadores Array Identificadores del elemento de instalación.
	 * @throws Exception 
	 */
	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
		try{
			
			if (elementoInstalacion.getIdentificador() != null){
				elementoInstalacion.getIdentificador().getValor().clear();
			}
			
			if (elementoInstalacion.getIdentificador() == null)
				elementoInstalacion.setIdentificador(new IdentificadorType());
			
			for (int i = 0; i < _identificadores.length; i++){
				addIdentificador(_identificadores[i]);
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	@Override
	/**
	 * Obtiene los identificadores del elemento de instalación.
	 * @return Identificadores del elemento de instalación.
	 * @throws Exception
	 */
	public CCIdentificador[] getIdentificador() throws Exception{
		try{
			
			/* Identificador */
			if (elementoInstalacion.getIdentificador() == null)
				return null;
			
			int cont = elementoInstalacion.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for (int i = 0; i < cont; i++){
				CCIdentificador identificador = new CCIdentificador();
				identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
				// The type is copied only when it was set, because reading an unset tipo is not
				// valid.
				if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
					identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
				
				identificadores[i] = identificador;
			}
			
			return identificadores;
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 *  Elimina un identificador.
	 * @param identificador Identificador a eliminar.
	 * @throws Exception
	 */
	@Override
	public void removeIdentificador(String identificador) throws Exception{
		try{
			
			/* Identificador */
			if (elementoInstalacion.getIdentificador() != null){
				int cont = elementoInstalacion.getIdentificador().getValor().count();
				for (int i = 0; i < cont; i++){
					String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText(); 
					// Only the first identifier with matching text is removed. A null text in the
					// list throws here.
					if (id.equals(identificador)){
						elementoInstalacion.getIdentificador().getValor().remove(i);
						if (elementoInstalacion.getIdentificador().getValor().count() == 0)
							elementoInstalacion.setIdentificador(null);
						return;
					}
				}
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un componente de salida asociado al elemento de instalación.
	 * @param _componente Componente a agregar.
	 */
	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente){
		try{
			if (elementoInstalacion.getListaComponentesSalida() == null)
				elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			// Only the component id is stored. getComponentesSalida resolves it again through
			// CCFicheroFide each time, so a component missing from the file comes back as whatever
			// that lookup returns.
			elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
			
		}catch (LtInvalidValueException ex){
			ex.printStackTrace();
		}catch (LtInvalidStateException ex){
			ex.printStackTrace();
		}catch (LtException ex){
			ex.printStackTrace();
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Agrega varios componentes de salida al elemento de instalación.
	 * @param _componentes Array Componentes a agregar.
	 */
	@Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
		try {
			// The old list is discarded and a fresh one created, so an empty array leaves an empty
			// list rather than null.
			if (elementoInstalacion.getListaComponentesSalida() != null)
				elementoInstalacion.setListaComponentesSalida(null);
			
			elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			
			for (int i = 0; i < _componentes.length; i++){
				addComponenteSalida(_componentes[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}

	}
	
	/**
	 * Obtiene los componentes de salida de un elemento de tratamiento de flujo.
	 * @return Un array con los componentes de salida.
	 * @throws Exception
	 */
	@Override
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
		try{
			
			if (elementoInstalacion.getListaComponentesSalida() == null)
				return null;
			
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			
			for (int i = 0; i < cont; i++){
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}
				
			return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
		}catch (Exception e){
			throw new Exception(e.getMessage());
		}	
	}
	
	/**
	 * Elimina un componente de salida asociado al elemento de instalación.
	 * @param _componente componente a eliminar.
	 * @throws Exception
	 */
	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
		try{
			
			// There is no null check: calling this with no output list throws, and the exception
			// is rethrown to the caller.
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			for (int i = 0; i < cont; i++){
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				if (id.equals(_componente.getID())){
					
					elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
						elementoInstalacion.setListaComponentesSalida(null);
					return;
				}
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Agrega un recinto al que pertenece el elemento de instalación.
	 * @param _recinto recinto a agregar.
	 */
	@Override
	public void addRecinto(CCRecinto _recinto){
		
		try {
			
			if (elementoInstalacion.getListaRecintos() == null)
				elementoInstalacion.setListaRecintos(new ListaRecintos());
			elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}catch (Exception ex){
			ex.printStackTrace();
		}		
		
	}
	
	/**
	 * Agrega una serie de recintos al que pertenece el elemento de instalación.
	 * @param _recintos Array recintos a agregar.
	 */
	@Override
	public void setRecintos(CCRecinto[] _recintos){
		
		try {
			
			// Replacing the list drops all previous recintos. Errors from addRecinto are only
			// printed, so a failed entry is skipped silently.
			elementoInstalacion.setListaRecintos(new ListaRecintos());
			
			for (int i = 0 ; i < _recintos.length; i++){
				addRecinto(_recintos[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		
		
	}
	
	/**
	 * Devuelve el array de recintos al que pertenece el elemento de instalación.
	 * @return Array con los recintos.
	 * @throws Exception
	 */
	@Override
	public CCRecinto[] getRecintos() throws Exception{
		try{
			if (elementoInstalacion.getListaRecintos() == null)
				return null;
			
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			CCRecinto[] listaRec = new CCRecinto[cont];
			for (int i = 0; i < cont; i++){
				String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
				listaRec[i] = new CCRecinto();
				listaRec[i].setRecinto(recinto);
			}
			return listaRec;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Elimina un recinto del elemento de instalación.
	 * @param _recinto Recinto a eliminar.
	 * @throws Exception
	 */
	@Override
	public void removeRecinto(CCRecinto _recinto) throws Exception{
		try{
			
			// Same as removeComponenteSalida: this throws when no recintos list exists.
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			for (int i = 0; i < cont; i++){
				String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				if (idRecinto.equals(_recinto.getID())){
					elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
					if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
						elementoInstalacion.setListaRecintos(null);
					return;
				}
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Agrega una descripcion al elemento de instalación.
	 * @param descripcion Nueva descripcion.
	 * @throws Exception
	 */
	@Override
	public void addDescripcion(String descripcion) throws Exception{
		try{
			if (elementoInstalacion.getDescripcion() == null)
				elementoInstalacion.setDescripcion(new Descripcion());
			
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
			cadenaMulti.setIdioma("es-ES");
			
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Agrega una descripcion al elemento de instalación. En el idioma especificado.
	 * @param descripcion Nueva descripcion.
	 * @throws Exception
	 */
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
		try{
			if (elementoInstalacion.getDescripcion() == null)
				elementoInstalacion.setDescripcion(new Descripcion());
			
			
			String _descripcion = descripcion.getCadenaMulti().getText();
			String _idioma = descripcion.getCadenaMulti().getIdioma();
			
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(_descripcion);
			cadena.setIdioma(_idioma);
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Establece las descripcion del elemento de instalación.
	 * @param descripcion Array con las descripciones.
	 * @throws Exception
	 */
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
		try{
			/* descripcion */
			if (descripcion != null){

				if (elementoInstalacion.getDescripcion() != null){
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				}
				
				if (elementoInstalacion.getDescripcion() == null)
					elementoInstalacion.setDescripcion(new Descripcion());
				
				for (int i = 0; i < descripcion.length; i++){
					// As in setNombre, each description is re-added with its own language.
					addDescripcion(descripcion[i]);
				}
				
				if (descripcion.length == 0)
					elementoInstalacion.setDescripcion(null);
			}else
				elementoInstalacion.setDescripcion(null);
			
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Obtiene la descripcion del elemento de instalación.
	 * @return descripcion Array con las descripciones.
	 * @throws Exception
	 */
	public CCCadenaMulti[] getDescripcion() throws Exception{
		try{
			if (elementoInstalacion.getDescripcion() == null)
				return null;
			
			int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i = 0; i < cont; i++){
				String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
				
			return cadena;
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	/**
	 * Elimina una descripcion del elemento de instalación.
	 * @param descripcion descripcion a eliminar.
	 * @throws Exception
	 */
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
		try{
			/* descripcion */
			if (elementoInstalacion.getDescripcion() != null){
				int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i = 0; i < cont; i++){
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
						elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
							elementoInstalacion.setDescripcion(null);
						return;
					}
				}
			}
				
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}		
	}
	
	/**
	 * Agrega una clasificación al elemento de instalación.
	 * @param clasificacion la clasificación.
	 */
	@Override
	public void addClasificacion(CCClasificacion clasificacion) throws Exception{
		
		try{
		
			// Classifications, material, certificates, properties and representation all live on
			// the shared type, not on this element. These methods require setTipo to have been
			// called first.
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getClasificaciones() == null)
				tipo.setClasificaciones(new Clasificaciones());
			// The caller's classification object is added directly, so the type and the
			// CCClasificacion share it.
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
				
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}	
	
	@Override
	/**
	 * Agrega una clasificación. Creando una clasificación nueva,
	 * @param sistemaClasificacion Nombre del sistema de clasificación
	 * @param criterio Criterio de clasificación asociado al catálogo de clasificación.
	 * @param valor Valor de clasificación.
	 */
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		clasificacion.addValor(valor);
		try {
			addClasificacion(clasificacion);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece que clasificaciones están asignadas a un elemento de instalación.
	 * @param clasificaciones Clasificaciones para una instalación.
	 */
	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones)throws Exception{

		try{
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			
			if (tipo.getClasificaciones() != null)
				tipo.getClasificaciones().getClasificacion().clear();
			
			if (tipo.getClasificaciones() == null)
				tipo.setClasificaciones(new Clasificaciones());
			
			for (int i = 0; i < clasificaciones.length; i++){
				addClasificacion(clasificaciones[i]);
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Obtiene que clasificaciones están asignadas a una instalación.
	 * @return clasificacion Clasificacion de una instalación.
	 * @throws Exception 
	 */
	@Override
	public CCClasificacion[] getClasificaciones() throws Exception {
		try{
			/* Clasificacion */
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getClasificaciones() == null)
				return null;	
			int cont = tipo.getClasificaciones().getClasificacion().count();
			
			CCClasificacion[] cClasificaciones = new CCClasificacion[cont]; 
			for (int i = 0; i < cont; i++){
				CCClasificacion clasif = new CCClasificacion();
				clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
				cClasificaciones[i] = clasif;
			}
			return cClasificaciones;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Elimina una clasificación asignada a un elemento de instalación.
	 * @param clasificacion Clasificación a eliminar.
	 * @throws Exception
	 */
	@Override
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
		try{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			
			if (tipo.getClasificaciones() != null){
				int cont = tipo.getClasificaciones().getClasificacion().count();
				for (int i = 0; i < cont; i++){
					String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
					// Classifications are matched by their id, not by their content.
					if (id.equals(clasificacion.getClasificacion().getId())){
						tipo.getClasificaciones().getClasificacion().remove(i);
						if (tipo.getClasificaciones().getClasificacion().count() == 0)
							tipo.setClasificaciones(null);
						return;
					}
				}
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	@Override
	public void setMaterial(CCMaterial material) throws Exception{
		try{
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			tipo.setIdMaterial(material.getId());
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCMaterial getMaterial() throws Exception{
		try{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getIdMaterial() == null)
				return null;
			
			String idMaterial = tipo.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			
			CCMaterial cMat = new CCMaterial(); 
			cMat.setMaterial(material);
			return cMat;
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece el conjunto de propiedades del componente de instalación.
	 * @param listaPropiedades Conjunto de propiedades de tipo CCConjuntoPropiedades.
	 */
	@Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
		try{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			// A null argument removes the list from the type. Exceptions, including a missing
			// type, are printed and not thrown.
			if (listaPropiedades == null)
				tipo.setListaConjuntosPropiedades(null);
			else{
				if (tipo.getListaConjuntosPropiedades() == null)
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				// Only one property set id is kept. A new call replaces the previous one.
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}catch (Exception ex){
			ex.printStackTrace();
		}

	}
	
	/**
	 * Obtiene el conjunto de propiedades de un componente de instalacion.
	 * @return Lista de propiedades.
	 * @throws Exception
	 */
	@Override
	public CCConjuntoPropiedades getListaPropiedades() throws Exception{
		try{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaConjuntosPropiedades() == null)
				return null;
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			return cPropiedades;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Agrega un certificado al elemento.
	 * @param certificado Certificado a añadir.
	 * @throws Exception
	 */
	@Override
	public void addCertificado(CCCertificado certificado) throws Exception{
		try{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaCertificaciones() == null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
				
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece lista de certificaciones del elemento.
	 * @param certificados Lista de certificaciones del elemento.
	 * @throws Exception
	 */
	@Override
	public void setCertificado(CCCertificado[] certificados) throws Exception{
		try{
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaCertificaciones() != null){
				
				tipo.getListaCertificaciones().getIdCertificado().clear();
			}
			
			if (tipo.getListaCertificaciones() == null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
			
			for (int i = 0; i < certificados.length; i++){
				addCertificado(certificados[i]);
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene los certificados 
	 * @return Lista de certificados.
	 * @throws Exception
	 */
	@Override
	public CCCertificado[] getCertificados() throws Exception{
		try{
			/* Certificado */
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			
			if (tipo.getListaCertificaciones() == null)
				return null;
			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			CCCertificado[] cCertificados = new CCCertificado[cont];
			for (int i = 0; i < cont; i++){
				String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
				CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
				cCertificados[i] = new CCCertificado();
				cCertificados[i].setCertificado(cert);
			}
				
			return cCertificados;
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Elimina un certificado.
	 * @param certificado Certificado a eliminar.
	 * @throws Exception
	 */
	@Override
	public void removeCertificado(CCCertificado certificado) throws Exception{
		try{
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaCertificaciones() != null){
				// The count is re-evaluated on each pass. This is harmless, because the method
				// returns after the first removal.
				for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					if (certificado.getID().equals(id)){
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
							tipo.setListaCertificaciones(null);
						return;
					}
				}
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/** 
	 * Establece el tipo para el elemento de instalación.
	 * @param tipo Tipo para el elemento de instalación.
	 * @throws Exception
	 */
	@Override
	public void setTipo(String tipo) throws Exception{
		try{
			
			// Types are shared through CCFicheroFide by identifier text. Two silenciadores created
			// with the same tipo string point at the same ElementoTipoSilenciador, so
			// classifications, material, certificates, properties and representation set on one
			// are seen by all of them.
			ElementoTipoSilenciador tipoSilenciador = getTipoElemento(tipo);
			if (tipoSilenciador == null){
				
				tipoSilenciador = new ElementoTipoSilenciador();
				
				// The "i" prefix keeps the generated id from starting with a digit. The element id
				// in the constructors uses the same scheme.
				tipoSilenciador.setId("i" + UUID.randomUUID().toString());
				tipoSilenciador.setIdentificador(new IdentificadorType());
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoSilenciador.getIdentificador().getValor().add(valor);
				
				// The new type is registered in the file before its id is stored on the element,
				// so getTipoElementoRef can resolve it straight away.
				CCFicheroFide.addTipoSilenciador(tipoSilenciador);
			}
				
			
			elementoInstalacion.setIdElementoInstalacionTipo(tipoSilenciador.getId());
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtienen el tipo.
	 * @return Tipo del elemento de instalación.
	 * @throws Exception
	 */
	@Override
	public String getTipo() throws Exception{
		try{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo == null)
				return null;
			
			// This assumes the type has at least one identifier value. Types created by setTipo
			// always have one.
			return tipo.getIdentificador().getValor().getItem(0).getText();
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
		try{
			if (elementoInstalacion != null){
				if (elementoInstalacion.getLocalizacionObjeto() == null)
					elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			
				// The caller's LocalizacionObjeto replaces the one created just above, so creating
				// it first has no lasting effect.
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				elementoInstalacion.setLocalizacionObjeto(loc);
			
			}
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece la localización del elemento de instalación. 
	 * @param ejeLocal Eje coordenadas objeto.
	 * @param relativoA relativo a
	 */
	@Override
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
		try {
			if (elementoInstalacion.getLocalizacionObjeto() == null)
				elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			
			// Any previous location is replaced as a whole by one built from the local axes and
			// the reference.
			elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
			
		} catch (LtException e) {
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Obtiene la localitzación del elemento de instalación. 
	 * @return Localización del elemento de instalación.
	 * @throws Exception
	 */
	@Override
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
		try{
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			
			// The wrapper is created before this check and simply discarded when there is no
			// location.
			if (elementoInstalacion.getLocalizacionObjeto() == null)
				return null;
			
			localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
			return localizacionObjeto;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece la representación del elemento de instalación.
	 * @param formaProducto Forma de producto para la representación.
	 * @throws Exception
	 */
	@Override
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
		try{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getRepresentacion() == null)
				tipo.setRepresentacion(new Representacion());
			
			tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Obtiene la representación del elemento de instalación.
	 * @return Representación del elemento de instalacion.
	 * @throws Exception
	 */
	@Override
	public CCFormaProducto getRepresentacion() throws Exception {
		try{
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			// A Representacion whose id points to no FormaProducto raises an exception rather
			// than returning null.
			if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
				return null;
			
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
			
			if (forma == null)	
				throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
			
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);
			return formaProducto;			
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Agrega un accesorio al elemento de instalación.
	 * @param cAccesorio Accesorio para el elemento de instalación.
	 * @throws Exception
	 */
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
		
		try{
			if (elementoInstalacion.getListaAccesoriosElementos() == null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			
			elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Establece un conjunto de accesorios al elemento de instalación.
	 * @param cAccesorios Array de accesorios para el elemento de instalación.
	 * @throws Exception
	 */
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
		
		try{
			
			/* Accesorio */
			if (elementoInstalacion.getListaAccesoriosElementos() != null){
				elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			}
			
			if (elementoInstalacion.getListaAccesoriosElementos() == null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			
			for (int i = 0; i < cAccesorios.length; i++){
				addAccesorio(cAccesorios[i]);
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Obtiene los accesorios.
	 * @return Accesorios del elemento de instalación.
	 * @throws Exception
	 */
	public CCAccesorio[] getAccesorios() throws Exception{
		try{ 
			
			if (elementoInstalacion.getListaAccesoriosElementos() == null)
				return null;
			
			int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			CCAccesorio[] accesorios = new CCAccesorio[cont];
			for (int i = 0; i < cont; i++){
				String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				// Accessories are looked up among installation components and cast. A component of
				// another class causes a ClassCastException, which is rethrown as a plain
				// Exception.
				accesorios [i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
			}
				
			return accesorios;
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Descarta un accesorio.
	 * @param cAccesorio Accesorio a descartar.
	 * @throws Exception
	 */
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
		try{
			
			if (elementoInstalacion.getListaAccesoriosElementos() != null){
				String id = cAccesorio.getID();
				int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				for (int i = 0; i < cont; i++){
					// The id is compared with the argument's ID first, so a null stored entry does
					// not throw. Only the first match is removed.
					if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
						elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count()==0)
							elementoInstalacion.setListaAccesoriosElementos(null);
						return;
					}
				}
			}
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public void setTipoSilenciador(String tipo) throws Exception{
		try{
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipoSilenciador = getTipoElementoRef(idTipo);
			
			tipoSilenciador.setTipoDefUsuario(null);
			// Names are compared with the enum's toString form, so fromString receives only
			// strings that are already in the list. Any other text is kept verbatim as a
			// user-defined type.
			if (TipoSilenciadorNames().contains(tipo)){
				tipoSilenciador.setTipoSilenciador(ElementoTipoSilenciador_TipoSilenciador.fromString(tipo));
			}else{
				// Tipo no estándar: se guarda como definido por el usuario
				tipoSilenciador.setTipoSilenciador(ElementoTipoSilenciador_TipoSilenciador.Defusuario);
				tipoSilenciador.setTipoDefUsuario(tipo);
			}
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public String getTipoSilenciador() throws Exception{
		try{
			
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSilenciador tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getTipoSilenciador() == null)
				return null;
			// A user-defined text, when present, takes priority over the enum value.
			if (tipo.isValidTipoDefUsuario())
				return tipo.getTipoDefUsuario();
			else
				return tipo.getTipoSilenciador().toString();
			
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	

	/***********************************
	 * Propios del silenciador
	 ***********************************/
	
	/**
	 * Obtiene un tipo de silenciador según su identificador.
	 * @param identificador Identificador del tipo de silenciador.
	 * @return Tipo de silenciador si existe, y null si no existe.
	 */
	protected ElementoTipoSilenciador getTipoElemento(String identificador) throws Exception{
		try{
			
			ElementoTipoSilenciador[] tipos = CCFicheroFide.getTiposSilenciadores();
			if (tipos == null)
				return null;
			int cont = tipos.length;
			ElementoTipoSilenciador tipo = null;
			// The loop keeps scanning after a match, so when several types share the same
			// identifier text the last one wins.
			for (int i = 0; i < cont; i++){
				// Only the first ValorB of each type's identifier is compared. This matches
				// setTipo, which stores the type name as the single first value.
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();      
				if (ident.equals(identificador))
					tipo = tipos[i];
			}
			return tipo;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Finds a type by its internal id rather than its identifier text. Returns null when nothing
	 * matches, and most callers use the result without checking, so an element with no type set,
	 * or with a type id not in the file, fails with a NullPointerException. This also fails when
	 * getTiposSilenciadores returns null, because, unlike getTipoElemento, there is no null check
	 * here.
	 */
	protected ElementoTipoSilenciador getTipoElementoRef(String id) throws Exception{
		try{
			
			ElementoTipoSilenciador tipo = null;
			ElementoTipoSilenciador[] tipos = CCFicheroFide.getTiposSilenciadores();
			int cont = tipos.length;
			for (int i = 0; i < cont; i++){
				String idTipo = tipos[i].getId();     
				// The comparison is written as id.equals(...), so a null id throws. That happens
				// before setTipo has ever been called on this element.
				if (id.equals(idTipo))
					tipo = tipos[i];
			}
			return tipo;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	
	/**
	 * Devuelve el silenciador actual.
	 * @return Silenciador
	 * @throws Exception
	 */
	protected ElementoTratamientoFlujo getSilenciador() throws Exception{
		try{
			return elementoInstalacion;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece el elemento de tipo silenciador.
	 * @param elemento Elemento de tipo silenciador.
	 */
	protected void setSilenciador(ElementoTratamientoFlujo elemento) throws Exception{
		try{
			// This replaces the wrapped element without checking it. Its type id must already
			// exist in CCFicheroFide for the type-based accessors to work.
			elementoInstalacion = elemento;
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Lists the enum values accepted directly by setTipoSilenciador. A new value added to
	 * ElementoTipoSilenciador_TipoSilenciador must also be added here, or it will be stored as a
	 * user-defined type.
	 */
	static ArrayList TipoSilenciadorNames() {
		ArrayList valores = new ArrayList ();
	    
		valores.add(ElementoTipoSilenciador_TipoSilenciador.Defusuario.toString() );
		valores.add(ElementoTipoSilenciador_TipoSilenciador.Nodefinido.toString() );
		valores.add(ElementoTipoSilenciador_TipoSilenciador.OvalSuelo.toString() );
		valores.add(ElementoTipoSilenciador_TipoSilenciador.Rectangular.toString() );
		valores.add(ElementoTipoSilenciador_TipoSilenciador.Redondo.toString() );
		
	    return valores;
	}

}
