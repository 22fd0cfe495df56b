/*
 * Wraps one duct transition element of the FIDELib data model and offers add, set, get and remove
 * operations on its parts. Data lives in two places. Names, identifiers, descriptions, outgoing
 * components, enclosures, location and accessories sit on the instance element held in
 * elementoInstalacion. Classifications, material, property set, certificates, representation and
 * transition kind sit on an ElementoTipoTransicionConducto kept in the CCFicheroFide registry,
 * which the element references only by id. Every type-level method resolves that id through
 * getTipoElementoRef, so setTipo must have linked a type first. Related objects are stored as id
 * strings and turned back into wrappers through CCFicheroFide lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTipoTransicionConducto;
import FIDELib.ElementoTipoTricionConducto_TipoTransicionConducto;
import FIDELib.ElementoTransicionFlujo;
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
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Elements that call setTipo with the same identifier text share one registered type object, so a
 * type-level change made through one of them is seen through all of them.
 */
public class CCTransicionConducto   extends CCElementoInstalacion{
	
	/**
	 * The instance element being edited; every method reads and writes it directly, and
	 * setTransicionConducto can replace it wholesale.
	 */
	private ElementoTransicionFlujo elementoInstalacion;

	
	
	/**
	 * Errors are printed and swallowed despite the throws clause, so a caller can receive an
	 * object whose element was never created.
	 */
	public CCTransicionConducto() throws Exception{
		
		try {
			
			this.elementoInstalacion = new ElementoTransicionFlujo();
			// The 'i' prefix makes the id start with a letter, whereas a UUID string may begin
			// with a digit; each constructed element gets its own random id.
			this.elementoInstalacion.setId("i"+ UUID.randomUUID().toString());
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * Creates the element and links it to the type named by tipo, creating and registering that
	 * type if no registered one matches. A failure in setTipo is printed and swallowed, leaving
	 * the element without a type link.
	 */
	public CCTransicionConducto(String tipo) throws Exception{
		
		try {
			
			this.elementoInstalacion = new ElementoTransicionFlujo();
			this.elementoInstalacion.setId("i"+ UUID.randomUUID().toString());
			setTipo(tipo);
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		
		
	}
	

	public String getID() throws Exception{
		
		try {
			return this.elementoInstalacion.getId();
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
	}

	/**
	 * Adds one name with its language fixed to es-ES; the Nombre node is created on first use.
	 */
	public void addNombre(String nombre) throws Exception{
		
		try {
			if(this.elementoInstalacion.getNombre()==null)
				this.elementoInstalacion.setNombre(new Nombre());
			
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			cadenaMulti.setIdioma("es-ES");
			
			// A TipoCadenaMultiData entry is added only when none exists yet, and the text is
			// always placed in item 0, so all names collect in the first entry.
			if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Copies the text and language out of the wrapper into a new CadenaMulti, so the language
	 * given by the caller is kept.
	 */
	public void addNombre(CCCadenaMulti nombre) throws Exception{
		
		try {
			if(this.elementoInstalacion.getNombre()==null)
				this.elementoInstalacion.setNombre(new Nombre());
			
			String name = nombre.getCadenaMulti().getText();
			String idioma = nombre.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(idioma);
			
			if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
	}
	
	/**
	 * Replaces all names. Clearing removes every TipoCadenaMultiData entry, and the first
	 * addNombre call recreates entry 0. An empty array leaves a Nombre node with no entries, which
	 * getNombres reports as null. A null array throws after the old names are already cleared, and
	 * the error is rethrown as a plain Exception.
	 */
	public void setNombre(CCCadenaMulti[] nombre) throws Exception{

		try {
			if(this.elementoInstalacion.getNombre()!=null)
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			
			if(this.elementoInstalacion.getNombre()==null)
				this.elementoInstalacion.setNombre(new Nombre());
						
			for (int i=0;i<nombre.length;i++){
				
				// Each entry goes into the CCCadenaMulti overload, which keeps the language the
				// input had.
				addNombre(nombre[i]);
				
			}
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
	}
	
	/**
	 * Reads only entry 0 of TipoCadenaMultiData, where both addNombre overloads put every name.
	 * Returns null when there is no node or no entry, otherwise one new CCCadenaMulti per stored
	 * string, built from its text and language, in stored order.
	 */
	public  CCCadenaMulti[] getNombres() throws Exception{
		
		try {
			if(this.elementoInstalacion.getNombre()==null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0)return null;
			
			int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			
			CCCadenaMulti [] cadena = new CCCadenaMulti[cont];
			
			for (int i=0;i<cont;i++){
				
				String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				
				cadena[i]= new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
				
			}
			
			return cadena;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
	}
	
	
	/**
	 * Removes the first stored name whose text and language both equal the argument's; later
	 * duplicates stay. Returning right after remove(i) keeps the loop from running on with the
	 * count taken before the list shrank. When the last name goes, the whole Nombre node is set to
	 * null, so getNombres returns null again.
	 */
	public void removeNombre(CCCadenaMulti nombre) throws Exception{

		try {
			if(this.elementoInstalacion.getNombre()!=null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0){
				
				int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i=0;i<cont;i++){
					
					CCCadenaMulti _cadena = new CCCadenaMulti();
					// Each stored entry is wrapped so it can be compared through the same
					// getNombre and getIdioma accessors as the argument.
					_cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

					if (_cadena.getNombre().equals(nombre.getNombre())&&_cadena.getIdioma().equals(nombre.getIdioma())){
						
						this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						
						if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
							this.elementoInstalacion.setNombre(null);
							
						}
							
						return;
						
					}
					
				}
				
				
			}
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
		
	}
	
	/**
	 * Appends one value to the identifier list, creating the IdentificadorType node on first use;
	 * duplicate texts are kept.
	 */
	public  void addIdentificador(String identificador) throws Exception{
		try {
			if(this.elementoInstalacion.getIdentificador()==null)
				this.elementoInstalacion.setIdentificador(new IdentificadorType());
			
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// The String overload marks the value as type Otro. The CCIdentificador overload
			// copies the type it carries, if any, and getIdentificador reports a type only when
			// isValidTipo is true.
			valor.setTipo(ValorB_Tipo.Otro);
			
			this.elementoInstalacion.getIdentificador().getValor().add(valor);
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}

	/**
	 * Appends one value built from the wrapper. The add runs after the type conversion, so if
	 * ValorB_Tipo.fromString throws, nothing is added.
	 */
	public  void addIdentificador(CCIdentificador _identificador) throws Exception{
		
		try {
			if(this.elementoInstalacion.getIdentificador()==null)
				this.elementoInstalacion.setIdentificador(new IdentificadorType());
			
			String identificador = _identificador.getValor();
			ValorB valor = new ValorB();
			// The value text of the CCIdentificador is copied, and its type when present.
			valor.setText(identificador);
			if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			
			this.elementoInstalacion.getIdentificador().getValor().add(valor);
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Replaces all identifier values. getIdentificador only checks for a missing node, so after an
	 * empty array here it returns an empty array rather than null.
	 */
	public  void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
		
		try {
			if(this.elementoInstalacion.getIdentificador()!=null)
				this.elementoInstalacion.getIdentificador().getValor().clear();
			
			if(this.elementoInstalacion.getIdentificador()==null)
				this.elementoInstalacion.setIdentificador(new IdentificadorType());
			
			for (int i=0;i< _identificadores.length;i++)
				addIdentificador(_identificadores[i]);
			
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Builds one CCIdentificador per stored value, in order, copying the text and, only when
	 * isValidTipo holds, the string form of its type. Returns null only when the node is absent.
	 */
	public  CCIdentificador[] getIdentificador() throws Exception{
	
		try {
			
			if(this.elementoInstalacion.getIdentificador()==null)return null;
			
			int cont = this.elementoInstalacion.getIdentificador().getValor().count();
			
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			
			for (int i=0;i<cont;i++){
				
				CCIdentificador identificador = new CCIdentificador();
				identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
				if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
					identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
				
				identificadores[i] = identificador;
				
			}
			
			return identificadores;
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
		
	}
	
	/**
	 * Matches on the text alone, whatever its type, and removes only the first hit. Dropping the
	 * node when no values remain brings back the state before any identifier was added.
	 */
	public  void removeIdentificador(String identificador) throws Exception{

		try {
			
			if(this.elementoInstalacion.getIdentificador()!=null){
				
				int cont = this.elementoInstalacion.getIdentificador().getValor().count();
				
				for (int i=0;i<cont;i++){
					
					String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
				
				
					// equals is called on the stored text, so a null argument just never matches.
					if(id.equals(identificador)){
						this.elementoInstalacion.getIdentificador().getValor().remove(i);
						
						if(this.elementoInstalacion.getIdentificador().getValor().count()==0)this.elementoInstalacion.setIdentificador(null);
					
						return;
						
					}
					
				}
				
			}
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
		
	}
	
	
	/**
	 * Records only the outgoing component's id, appended at the end; the same id can be added
	 * twice. Every error, including a null argument, is printed and swallowed, so the caller gets
	 * no sign that nothing was stored.
	 */
	public  void addComponenteSalida(CCComponenteInstalacion _componente){

		try {
			
			if(this.elementoInstalacion.getListaComponentesSalida()==null)
				this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

			this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		
		
	}
	
	/**
	 * Always installs a fresh empty list and then appends each component. An empty array leaves an
	 * empty list, for which getComponentesSalida returns an empty array, not null. Only
	 * LtException is caught here, so a null array raises an unchecked exception to the caller.
	 */
	public  void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
		
		try {
			if(this.elementoInstalacion.getListaComponentesSalida()!=null)
				this.elementoInstalacion.setListaComponentesSalida(null);
			
			this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			
			for (int i=0;i<_componentes.length;i++)
				addComponenteSalida(_componentes[i]);
			
		} catch (LtException ex) {
			ex.printStackTrace();
			
		}
		
		
		
	}
	
	/**
	 * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId and collects
	 * whatever each lookup returns, so the result has one slot per stored id in stored order.
	 */
	public  CCComponenteInstalacion[] getComponentesSalida() throws Exception {
		
		try {
			
			if(this.elementoInstalacion.getListaComponentesSalida()==null)return null;
			
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			
			for (int i=0;i<cont;i++){
				
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				
				CCComponenteInstalacion componente  = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);

			}
			
			return componentes.toArray(new CCComponenteInstalacion[0]);
			
			
		} catch (Exception e) {
			throw new Exception(e.getMessage());
			
		}
		
		
	}
	
	/**
	 * Removes the first entry equal to the component's id and drops the list node once it is
	 * empty. The list is read without a null check, so a list must exist; otherwise the
	 * dereference throws and is rethrown as a plain Exception.
	 */
	public  void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
		
		try {
			
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			
			for (int i=0;i<cont;i++){
				
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				
				if(id.equals(_componente.getID())){
					
					this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					
					if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0)
						this.elementoInstalacion.setListaComponentesSalida(null);
					return;
					
				}
				
			}
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
		
	}
	
	/**
	 * Follows the same pattern as addComponenteSalida: it appends the enclosure id and prints and
	 * swallows any error.
	 */
	public  void addRecinto(CCRecinto _recinto){
		
		try {
			
			if(this.elementoInstalacion.getListaRecintos()==null)
				this.elementoInstalacion.setListaRecintos(new ListaRecintos());
			
			this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
			
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		
		
		
	}
	
	/**
	 * Installs a new list whether or not one exists, then appends each id; an empty array leaves
	 * an empty list.
	 */
	public  void setRecintos(CCRecinto[] _recintos){

		
		try {
			this.elementoInstalacion.setListaRecintos(new ListaRecintos());
			
			for (int i=0;i<_recintos.length;i++)
				addRecinto(_recintos[i]);
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		
		
	}
	
	/**
	 * Each stored id is looked up with CCFicheroFide.buscaRecintoId, and the result is wrapped in
	 * a new CCRecinto, so array slots match stored ids one for one.
	 */
	public  CCRecinto[] getRecintos() throws Exception {
		
		try {

			if(this.elementoInstalacion.getListaRecintos()==null)return null;
			
			int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
			
			CCRecinto [] listaRec = new CCRecinto[cont];
			
			for (int i=0;i<cont;i++){
				
				String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				
				
				listaRec[i]= new CCRecinto();
				listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
				
			}
			
			return listaRec;
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}

		
	}
	
	/**
	 * As in removeComponenteSalida, a list must already exist; only the first matching id is
	 * removed, and the list node goes when it becomes empty.
	 */
	public  void removeRecinto(CCRecinto _recinto) throws Exception {
		
		try {
			int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
			
			
			for (int i=0;i<cont;i++){
				
				String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				
				if(idRecinto.equals(_recinto.getID())){
					
					this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
					
					if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count()==0)
						this.elementoInstalacion.setListaRecintos(null);
					return;
					
				}
				
				
			}
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
	}
	
	
	/**
	 * Mirrors addNombre(String): the text goes under entry 0 with language es-ES, and nodes are
	 * created on first use.
	 */
	public void addDescripcion(String descripcion) throws Exception{
		
		try {
			if(this.elementoInstalacion.getDescripcion()==null)
				this.elementoInstalacion.setDescripcion(new Descripcion());
			
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
			cadenaMulti.setIdioma("es-ES");
			
			if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}
	
	/**
	 * Mirrors addNombre(CCCadenaMulti), copying the text and language into a new CadenaMulti.
	 */
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
		
		try {
			if(this.elementoInstalacion.getDescripcion()==null)
				this.elementoInstalacion.setDescripcion(new Descripcion());
			
			String _descripcion = descripcion.getCadenaMulti().getText();
			String _idioma = descripcion.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(_descripcion);
			cadena.setIdioma(_idioma);
			if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
		
	}
	
	public void setDescripcion(CCCadenaMulti [] descripcion) throws Exception{  
		
		try {
			// A null array removes the description node. A non-null array replaces its contents,
			// and each entry keeps its language through the CCCadenaMulti overload.
			if(descripcion!=null){
				if(this.elementoInstalacion.getDescripcion()!=null)
					this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				
				if(this.elementoInstalacion.getDescripcion()==null)
					this.elementoInstalacion.setDescripcion(new Descripcion());
				
				for (int i=0;i<descripcion.length;i++){
					
					addDescripcion(descripcion[i]);
					
				}
				
			}else{
				
				this.elementoInstalacion.setDescripcion(null);
				
			}
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}
		
	}
	
	/**
	 * Uses the same reading rule as getNombres: only entry 0 is read, and null is returned when
	 * the node or that entry is missing.
	 */
	public  CCCadenaMulti[] getDescripcion() throws Exception {
		
		try {
			
			if(this.elementoInstalacion.getDescripcion()==null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0)return null;
			
			int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			
			CCCadenaMulti [] cadena = new CCCadenaMulti[cont];
			
			for (int i=0;i<cont;i++){
				
				String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				
				cadena[i]= new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
				
			}
			
			return cadena;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Removes the first string matching on both text and language; the Descripcion node is set to
	 * null once it holds none, so getDescripcion returns null afterwards.
	 */
	public  void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
		
		try {
			if(this.elementoInstalacion.getDescripcion()!=null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()>0){
				
				int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i=0;i<cont;i++){
					
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

					if (_cadena.getNombre().equals(descripcion.getNombre())&&_cadena.getIdioma().equals(descripcion.getIdioma())){
						
						this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						
						if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
							this.elementoInstalacion.setDescripcion(null);
							
						return;
						
					}
					
				}
				
				
			}
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Classifications live on the shared type object, not on this element. The type is resolved
	 * from the stored type id on each call; if no registered type has that id, tipo is null and
	 * the dereference throws.
	 */
	public  void addClasificacion(CCClasificacion clasificacion) throws Exception{
		
		try {
			
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getClasificaciones()==null)
				tipo.setClasificaciones(new Clasificaciones());
			
			
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
		
	}
	
	public  void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
		
		// Convenience overload. Errors from addClasificacion are printed and passed on to the
		// caller.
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
	 * Clears the shared type's classifications, then adds each one again, with every
	 * addClasificacion call repeating the type lookup. A null array throws after the old entries
	 * are already cleared.
	 */
	public  void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			
			if(tipo.getClasificaciones()!=null)
				tipo.getClasificaciones().getClasificacion().clear();
			
			if(tipo.getClasificaciones()==null)
				tipo.setClasificaciones(new Clasificaciones());
			
			for (int i=0;i<clasificaciones.length;i++)
				addClasificacion(clasificaciones[i]);
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Wraps each classification of the shared type in a new CCClasificacion, in stored order.
	 * Returns null when the type has no Clasificaciones node, which removeClasificacion restores
	 * after the last removal.
	 */
	public  CCClasificacion[] getClasificaciones() throws Exception {
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getClasificaciones()==null)return null;
			
			int cont = tipo.getClasificaciones().getClasificacion().count();
			
			CCClasificacion [] cClasificaciones = new CCClasificacion[cont];
			
			for (int i=0;i<cont;i++){
				
				CCClasificacion clasif = new CCClasificacion();
				clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
				
				cClasificaciones[i] = clasif;
				
			}
			
			return cClasificaciones;
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
		
	}
	
	/**
	 * Matches by the classification's id, not by its system, criterion or values, and removes only
	 * the first match.
	 */
	public  void removeClasificacion(CCClasificacion clasificacion) throws Exception{
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getClasificaciones()!=null){
				
				int cont = tipo.getClasificaciones().getClasificacion().count();
				
				for (int i=0;i<cont;i++){
					
					String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
					
					if(id.equals(clasificacion.getClasificacion().getId())){
						
						tipo.getClasificaciones().getClasificacion().remove(i);
						if(tipo.getClasificaciones().getClasificacion().count()==0)
							tipo.setClasificaciones(null);
						return;
						
					}
					
				}
				
				
			}
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
		
	}
	
	/**
	 * Only the material id is stored, on the shared type; getMaterial resolves it again through
	 * CCFicheroFide.buscaMaterialId.
	 */
	public  void setMaterial(CCMaterial material) throws Exception{

		try {

			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
		
			tipo.setIdMaterial(material.getId());
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Returns null when the type has no material id; otherwise it wraps whatever the lookup
	 * returns in a new CCMaterial.
	 */
	public  CCMaterial getMaterial() throws Exception {
		
		try {

			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			
			if(tipo.getIdMaterial()==null)return null;
			
			String idMaterial = tipo.getIdMaterial();
			
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			
			CCMaterial cMat = new CCMaterial();
			cMat.setMaterial(material);
			
			return cMat;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * The type holds a single property-set id: a non-null argument overwrites it, and null removes
	 * the list node. Any error, including a missing type, is printed and swallowed.
	 */
	public  void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(listaPropiedades==null){
				tipo.setListaConjuntosPropiedades(null);
			}else{

				if(tipo.getListaConjuntosPropiedades()==null)
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
				
			}
			
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * Resolves the stored property-set id through CCFicheroFide.buscaConjuntoPropiedades and wraps
	 * the result; returns null when the type has no list node.
	 */
	public  CCConjuntoPropiedades getListaPropiedades() throws Exception {
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getListaConjuntosPropiedades()==null)return null;
			
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto =  CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			
			return cPropiedades;
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Appends the certificate id to the shared type's list, creating the list on first use;
	 * duplicates are kept.
	 */
	public  void addCertificado(CCCertificado certificado) throws Exception{
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getListaCertificaciones()==null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
			
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Clears the list, then adds each certificate again; each addCertificado call looks up the
	 * type again by the same stored id.
	 */
	public  void setCertificado(CCCertificado[] certificados) throws Exception{

		try {
			
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);

			if(tipo.getListaCertificaciones()!=null)
				tipo.getListaCertificaciones().getIdCertificado().clear();
			
			if(tipo.getListaCertificaciones()==null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
			
			for(int i=0;i<certificados.length;i++)
				addCertificado(certificados[i]);
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Fills one slot per stored id with a new CCCertificado holding the result of
	 * CCFicheroFide.buscaCertificadoId.
	 */
	public  CCCertificado[] getCertificados() throws Exception {
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getListaCertificaciones()==null)return null;
			
			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			
			CCCertificado [] cCertificados = new CCCertificado[cont];
			
			for (int i=0;i<cont;i++){
				
				String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
				CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
				
				
				cCertificados[i] = new CCCertificado();
				cCertificados[i].setCertificado(cert);
				
			}
			
			return cCertificados;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * The loop rereads count on each pass, but the method returns after the first removal, so only
	 * one matching id goes, and the list node is dropped once empty. The argument's id is the
	 * receiver of equals, so a certificate whose id is null throws.
	 */
	public  void removeCertificado(CCCertificado certificado) throws Exception {
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getListaCertificaciones()!=null){
				
				for (int i=0;i<tipo.getListaCertificaciones().getIdCertificado().count();i++){
					
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					
					if(certificado.getID().equals(id)){
						
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						if(tipo.getListaCertificaciones().getIdCertificado().count()==0)
							tipo.setListaCertificaciones(null);
						return;
						
					}
					
				}
			}
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Looks for a registered type whose first identifier value equals tipo. If none matches, it
	 * creates one with a fresh 'i'-prefixed id and that identifier and registers it through
	 * CCFicheroFide.addTipoTransicionConducto. Either way only the type id is stored on the
	 * element. For example, when two elements are built with the same tipo text, the second finds
	 * the type the first registered, so a certificate added through one also shows up through the
	 * other.
	 */
	public  void setTipo(String tipo) throws Exception {
		
		try {
	
			ElementoTipoTransicionConducto tipoTransicionConducto = getTipoElemento(tipo);
			// A new type is created only on a miss; a hit reuses the registered type as it is.
			if(tipoTransicionConducto==null){
					
				tipoTransicionConducto = new ElementoTipoTransicionConducto();
				tipoTransicionConducto.setId("i"+ UUID.randomUUID().toString());
				tipoTransicionConducto.setIdentificador(new IdentificadorType());
				// The tipo text is kept only as this identifier value, which getTipoElemento and
				// getTipo read back from item 0.
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoTransicionConducto.getIdentificador().getValor().add(valor);
				
				CCFicheroFide.addTipoTransicionConducto(tipoTransicionConducto);
				
			}
		
			this.elementoInstalacion.setIdElementoInstalacionTipo(tipoTransicionConducto.getId());
			
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
		
	}
	
	/**
	 * Returns the text of the type's first identifier value, the one setTipo matches on, or null
	 * when no registered type has the stored id.
	 */
	public  String getTipo() throws Exception {
		
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo==null)return null;
			
			return tipo.getIdentificador().getValor().getItem(0).getText();
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
		
	}
	
	/**
	 * Replaces the element's location with the object returned by the wrapper's getLocalizacion,
	 * and does nothing when there is no element. A null argument throws, and the error is rethrown
	 * as a plain Exception.
	 */
	public  void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
			
		try {
			
			if(this.elementoInstalacion!=null){
				if(this.elementoInstalacion.getLocalizacionObjeto()==null)
					this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
				
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				this.elementoInstalacion.setLocalizacionObjeto(loc);
			}
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Builds the location from a local coordinate system and a reference location, then replaces
	 * the element's location with it. LtException is printed and swallowed, and the method
	 * declares no checked exceptions.
	 */
	public  void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){

		try {
			if(this.elementoInstalacion.getLocalizacionObjeto()==null)
				this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			
			this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		
		
	}
	
	/**
	 * Returns null when the element has no location; otherwise it returns a new wrapper around the
	 * element's LocalizacionObjeto.
	 */
	public  CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
		
		try {
			
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			
			if(this.elementoInstalacion.getLocalizacionObjeto()==null)return null;
			
			localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
			
			return localizacionObjeto;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Sets the shared type's product-form id, creating the Representacion node on first use; a
	 * later call overwrites the id.
	 */
	public  void setRepresentacion(CCFormaProducto formaProducto) throws Exception {

		try {
			
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			
			if(tipo.getRepresentacion()==null)
				tipo.setRepresentacion(new Representacion());
			
			tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
			
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Returns null when no form id is stored. When an id is stored but
	 * CCFicheroFide.buscaFormaProductoId finds nothing, it throws with that id in the message.
	 */
	public  CCFormaProducto getRepresentacion() throws Exception {
			
		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo=getTipoElementoRef(idTipo);
			
			if(tipo.getRepresentacion()==null||tipo.getRepresentacion().getIdFormaProducto()==null)return null;
			
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma =CCFicheroFide.buscaFormaProductoId(idFormaProducto);
			
			if(forma==null)throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
			
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);
			
			return formaProducto;
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Sets the transition kind on the shared type. TipoDefUsuario is cleared first, so custom text
	 * from an earlier call does not survive a switch to a listed kind. A string equal to one of
	 * the names from TransicionConductoNames is converted with fromString. Any other string stores
	 * Defusuario and keeps the text as TipoDefUsuario. Passing the Defusuario name itself goes
	 * through fromString like the other listed names, so TipoDefUsuario stays empty.
	 */
	public  void setTipoTransicionConducto(String tipo) throws Exception {

		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipoTransicionConducto = getTipoElementoRef(idTipo);
			
			tipoTransicionConducto.setTipoDefUsuario(null);
			if(TransicionConductoNames().contains(tipo)){
				tipoTransicionConducto.setTipoTransicionConducto(ElementoTipoTricionConducto_TipoTransicionConducto.fromString(tipo));
			}else{
				
				tipoTransicionConducto.setTipoTransicionConducto(ElementoTipoTricionConducto_TipoTransicionConducto.Defusuario);
				tipoTransicionConducto.setTipoDefUsuario(tipo);
				
			}
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		

		
		
	}

	/**
	 * Reverses setTipoTransicionConducto: it returns the custom text when isValidTipoDefUsuario
	 * holds, otherwise the constant's string form, and null when no kind is set.
	 */
	public  String getTipoTransicionConducto() throws Exception {

		try {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTransicionConducto tipo = getTipoElementoRef(idTipo);
			
			if(tipo.getTipoTransicionConducto() == null)
				return null;
			if(tipo.isValidTipoDefUsuario())
				return tipo.getTipoDefUsuario();
			else
				return tipo.getTipoTransicionConducto().toString();
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**
	 * Appends the accessory id to the element's list, creating the list on first use; unlike
	 * addComponenteSalida, errors reach the caller.
	 */
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception{


		try {
			
			if(this.elementoInstalacion.getListaAccesoriosElementos()==null)
				this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			
			this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

		
		
		
	}
		
	/**
	 * Clears the list, or creates one, and then appends each accessory; an empty array leaves an
	 * empty list, which getAccesorios returns as an empty array.
	 */
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
		
		try {
			
			if(this.elementoInstalacion.getListaAccesoriosElementos()!=null)
				this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			
			if(this.elementoInstalacion.getListaAccesoriosElementos()==null)
			this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			
			for (int i=0;i<cAccesorios.length;i++)
				addAccesorio(cAccesorios[i]);
		
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

		
	}
	
	/**
	 * Looks up each id with buscaComponenteInstalacionId, the same lookup used for outgoing
	 * components, and casts the result to CCAccesorio. A component of another class under that id
	 * makes the cast throw, and the error is rethrown as a plain Exception.
	 */
	public CCAccesorio[] getAccesorios() throws Exception{
		

		try {
			
			if(this.elementoInstalacion.getListaAccesoriosElementos()==null)return null;
			
			int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			
			CCAccesorio [] accesorios = new CCAccesorio[cont];
			
			for (int i=0;i<cont;i++){
			
				String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				
				CCAccesorio accesorio = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
				
				accesorios[i] = accesorio;
				
			}
			
			return accesorios;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

		
	}
	
	/**
	 * Does nothing when there is no list. Otherwise it removes the first entry equal to the
	 * accessory's id and drops the list node when it empties.
	 */
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{

		try {
			
			if(this.elementoInstalacion.getListaAccesoriosElementos()!=null){
				
				String id = cAccesorio.getID();
				
				int cont =this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				
				for (int i=0;i<cont;i++){
				
					if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
						this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						
						if(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count()==0)
							this.elementoInstalacion.setListaAccesoriosElementos(null);
						return;
					}
					
				}
				
			}
			
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}

    /*******************************************************************************************
     * FUNCIONES INTERNAS DE LA CLASE
     *
     ********************************************************************************************/
	
	protected ElementoTipoTransicionConducto getTipoElemento(String identificador) throws Exception{
		
		try {
			
			// Scans the registered transition types by the text of each one's first identifier
			// value. The loop has no break, so when several types share the text the last one
			// wins. Null comes back when the registry returns null or nothing matches. Every
			// registered type needs at least one identifier value for getItem(0) to succeed.
			ElementoTipoTransicionConducto [] tipos = CCFicheroFide.getTiposTransicionesConducto();
			
			if(tipos==null)return null;
			
			int cont = tipos.length;
			
			ElementoTipoTransicionConducto tipo = null;
			
			for (int i=0;i< cont;i++){
				
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
				
				if(ident.equals(identificador)){
					
					tipo = tipos[i];
					
				}
				
				
			}
			
			return tipo;
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	protected ElementoTipoTransicionConducto getTipoElementoRef(String id) throws Exception{
		
		try {

			// Scans by the generated type id, not the identifier text; as in getTipoElemento, the
			// last match wins and null means no match. The registry must return an array here, and
			// because equals is called on id, a null id throws whenever at least one type is
			// registered.
			ElementoTipoTransicionConducto tipo = null;
			ElementoTipoTransicionConducto [] tipos = CCFicheroFide.getTiposTransicionesConducto();
			
			int cont = tipos.length;
			
			for (int i=0;i< cont;i++){
				
				String idTipo = tipos[i].getId();
				
				if(id.equals(idTipo)){
					
					tipo = tipos[i];
					
				}
				
			}
			
			return tipo;
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
		
	}
	
	/**********************************************************************************************
	 * Fin funciones internas de la clase
	 * 
	 * 
	 **********************************************************************************************/
	
	protected ElementoTransicionFlujo getTransicionConducto() throws Exception {
		
		try {
			
			// Hands out the live element itself, so changes made through it skip the null-node
			// bookkeeping of the methods above.
			return this.elementoInstalacion;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		


	}

	protected void setTransicionConducto(ElementoTransicionFlujo elemento) throws Exception{
		
		try {
			
			// Replaces the whole element, including its id and type link, so later type-level
			// calls follow the type id carried by the new element.
			this.elementoInstalacion = elemento;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}
	
	
	static ArrayList TransicionConductoNames()
    {
        // A new raw list is built on each call holding the string form of the nine transition
        // constants; setTipoTransicionConducto uses it to decide whether a string names one of
        // them.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Codo.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Conector.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Defusuario.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Entrada.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Nodefinido.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Obstruccion.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Union.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Transicion.toString());
        valores.add(ElementoTipoTricionConducto_TipoTransicionConducto.Salida.toString());

        return valores;
    }
	
	
}
