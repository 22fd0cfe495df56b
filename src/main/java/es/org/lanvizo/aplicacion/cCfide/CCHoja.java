package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComposicionHoja;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Hoja;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.SistemaApertura;
import FIDELib.SistemaApertura_ValorSistemaApertura;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;

/**
 * Creación de una nueva CCHoja. 
 */
public class CCHoja {
	/**
	 * Wraps a generated Hoja. The property set is mandatory, as error() checks; the opening
	 * system, frame and glazing are optional.
	 */
	private Hoja hoja;
	
	public CCHoja() {
		hoja= new Hoja();
	}
	
	public CCHoja( CCConjuntoPropiedades listaConjProp) throws Exception {
		try {
			this.hoja=new Hoja();
			this.setListaConjuntosPropiedades(listaConjProp);
			
		}catch ( Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public CCHoja( String sistApertura, CCConjuntoPropiedades listaConjProp, CCMarco marco, CCAcristalamiento acristalmiento) throws Exception {
		try {
			this.hoja=new Hoja();
			// Optional parts are set only when given. The property list is always passed, so a
			// null there explicitly clears it.
			if ( sistApertura!=null) this.setSistemaApertura(sistApertura);
			this.setListaConjuntosPropiedades(listaConjProp);
			if ( marco != null) this.setMarco(marco); 
			if (acristalmiento!=null )this.setAcristalamiento(acristalmiento);
		}catch ( Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	protected Hoja getHoja() {
		return this.hoja;
	}

	protected void setHoja(Hoja hoja) {
		this.hoja = hoja;
	}

	/**
	 * Asigna el sistemaApertura de la hoja
	 * @param sistemaApertura sistemaApertura de la hoja
	 */
	public void setSistemaApertura(String sistemaApertura) {
		try {
				// The SistemaApertura element is created before the name check, so it exists even
				// if setting the value fails.
				if (hoja.getSistemaApertura()==null) this.hoja.setSistemaApertura(new SistemaApertura());
				hoja.getSistemaApertura().setValorSistemaAperturaDefUsuario(null);
				// Only the exact enum names are accepted as enumerated values. Any other text is
				// stored as a user-defined value.
				if ( CCHoja.SistemaAperturaNames().contains(sistemaApertura))
					hoja.getSistemaApertura().setValorSistemaApertura(SistemaApertura_ValorSistemaApertura.fromString(sistemaApertura));
				else {
					// valor no enumerado: se guarda como definido por el usuario
					hoja.getSistemaApertura().setValorSistemaApertura(SistemaApertura_ValorSistemaApertura.Defusuario);
					// The free text goes into its own field, alongside the Defusuario marker.
					hoja.getSistemaApertura().setValorSistemaAperturaDefUsuario(sistemaApertura);
				}
				
		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Recupera el sistema de apertura de la hoja
	 * @return sistemaApertura de la hoja, o null si no existe
	 * @throws LtException
	 */
	public String getSistemaApertura() throws LtException {
		try {
				if (hoja.getSistemaApertura()==null) return null;
				// When a user-defined text is present it takes precedence, and the caller gets the
				// text instead of "Defusuario".
				if ( hoja.getSistemaApertura().isValidValorSistemaAperturaDefUsuario()) return hoja.getSistemaApertura().getValorSistemaAperturaDefUsuario();
				else return hoja.getSistemaApertura().getValorSistemaApertura().toString();
				
		} catch (LtException ex) {
				throw new LtException(ex.getMessage());
		}
	}
	
	/**
	 * Asigna en lista e conjunto de propiedades
	 * @param _listaConjuntoPropiedades CCConjuntoPropiedades con la lista de valores
	 * @throws Exception
	 */
	public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception  {
		try {
				if (_listaConjuntoPropiedades==null) this.hoja.setListaConjuntosPropiedades(null);
				else {
					if ( hoja.getListaConjuntosPropiedades()==null) // si el ListaConjuntos no existe lo crea
						hoja.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());

					// Only the id of the property set is stored. getListaConjuntosPropiedades
					// resolves it again through CCFicheroFide.
					hoja.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
				}
		}catch ( Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Recupera el listaConjuntosPropiedades de la hoja
	 * @return listaConjuntosPropiedades de la hoja o null
	 * @throws Exception 
	 */
	public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception  {
		try {
			if ( hoja.getListaConjuntosPropiedades()== null) return null;

			CCConjuntoPropiedades cPropiedades=new CCConjuntoPropiedades();
			String idPropiedades=hoja.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			// The lookup is done by id on every call, so each call returns a new wrapper around
			// what CCFicheroFide finds.
			ConjuntoPropiedadesProyecto conjunto=CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			return cPropiedades;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}

	/**
	 * Asigna el marco de la composición de la hoja
	 * @param marco CCMarco a asignar, o null para eliminarlo
	 * @throws LtException
	 */
	public void setMarco(CCMarco marco) throws LtException {
		try {
				if ( marco!=null) {
					if ( hoja.getComposicionHoja()==null) {
						hoja.setComposicionHoja(new ComposicionHoja());
					}
					// ComposicionHoja is created lazily and shared by the frame and the glazing,
					// so setting one keeps the other.
					hoja.getComposicionHoja().setMarco(marco.getMarco());
				} else if ( hoja.getComposicionHoja()!=null) hoja.getComposicionHoja().setMarco(null);
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	/**
	 * Devuelve el marco de la hoja
	 * @return marco de la hoja o null si no existe
	 */
	public CCMarco getMarco(){
		if ( hoja.getComposicionHoja()!=null) {
			if ( hoja.getComposicionHoja().getMarco()!=null) {
				CCMarco marco=new CCMarco();
				marco.setMarco(this.hoja.getComposicionHoja().getMarco());
				return marco;
			}else return null;
		} else return null;
	}
	
	/**
	 * Establece el valor de acristalmiento en la composición de la hoja
	 * @param acristalmiento CCAcristalamiento a asignar
	 * @throws LtException
	 */
	public void setAcristalamiento(CCAcristalamiento acristalmiento) throws LtException {
		try {
			if ( hoja.getComposicionHoja()==null) {
				hoja.setComposicionHoja(new ComposicionHoja());
			}
			// Unlike setMarco, a null value is not handled here and throws NullPointerException.
			// The ComposicionHoja may already have been created by then.
			hoja.getComposicionHoja().setAcristalamiento(acristalmiento.getAcristalamiento());
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	/**
	 *  Recupera el parámetro de acristalmicnto de la composición de la hoja
	 * @return acristalmiento de la composición de la hoja
	 */
	public CCAcristalamiento getAcristalamiento() {
		if ( this.hoja.getComposicionHoja()!=null) {
			if ( this.hoja.getComposicionHoja().getAcristalamiento()!=null) {
				CCAcristalamiento acristalmiento=new CCAcristalamiento();
				acristalmiento.setAcristalamiento(this.hoja.getComposicionHoja().getAcristalamiento());
				return acristalmiento;
			}else return null;	
		}else return null;
	}
	
	public void error () throws Exception {
		// This is a validation hook. It throws when the mandatory property set is missing, and it
		// does nothing otherwise.
		if ( this.hoja.getListaConjuntosPropiedades()==null) throw new Exception("La lista de conjunto de propiedades es obligatoria");
	}
	
	/**
	 * Devuelve un ArrayList con los nombres de los valores de SistemaApertura_ValorSistemaApertura
	 * @return ArrayList de String
	 */
	static ArrayList SistemaAperturaNames(){
		// This list is rebuilt on every call. It includes Defusuario, so passing that exact name
		// sets the marker without any text.
		ArrayList valores=new ArrayList();
		valores.add(SistemaApertura_ValorSistemaApertura.Abatible.toString());
		valores.add(SistemaApertura_ValorSistemaApertura.Defusuario.toString());
		valores.add(SistemaApertura_ValorSistemaApertura.Deslizante.toString());
		valores.add(SistemaApertura_ValorSistemaApertura.Fijo.toString());
		valores.add(SistemaApertura_ValorSistemaApertura.Nodefinido.toString());
		valores.add(SistemaApertura_ValorSistemaApertura.OsciloBatiente.toString());
		valores.add(SistemaApertura_ValorSistemaApertura.Pivotante.toString());
		return valores;		
	}
}
