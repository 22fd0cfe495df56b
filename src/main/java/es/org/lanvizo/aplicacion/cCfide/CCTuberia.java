package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoSegmentoTuberia;
import FIDELib.ElementoTipoSegmentoTuberia_TipoSegmentoTuberia;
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

/**
 * Wraps one flow-segment element and exposes its lists as arrays of wrapper objects. Names,
 * identifiers, outlet components, rooms, descriptions and accessories live on the element itself;
 * classifications, material, property set, certificates, representation and pipe kind live on the
 * shared type the element refers to, so changing them affects every pipe of that type.
 */
public class CCTuberia extends CCElementoInstalacion 
{
	private ElementoSegmentoFlujo elementoInstalacion;
	
	
	
	/**
	 * Crea una nueva tubería.
	 *
	 */
	public CCTuberia()
	{
		super();
		
		try 
		{
			elementoInstalacion = new ElementoSegmentoFlujo();
			// A fresh random id per instance means two pipes built with the same arguments are
			// still distinct elements.
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());	
		} catch (LtException ex) {
			// A failure here is only printed, leaving elementoInstalacion possibly null and every
			// later call failing.
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Crea una nueva tubería.
	 *
	 * @param tipo Tipo de tubería tipo que se le asigna a la tubería
	 */
	public CCTuberia(String tipo)
	{
		super();
		
		try 
		{
			elementoInstalacion = new ElementoSegmentoFlujo();
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());
			// The type is set inside the same try so a failing lookup or creation leaves the
			// element built but without a type reference.
			setTipo(tipo);
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	 /**
     * Devuelve el id del elemento
     *
     * @return id del elemento.
     */
    public String getID() throws Exception
    {
    	try {
			String id = elementoInstalacion.getId();
			return id;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
    }
	
	
	/**
	 * Agrega un nombre al elemento.
	 * Lo agrega con el código de idioma por defecto.
	 *
	 * @param nombre Nombre para el elemento.
	 */
	public void addNombre(String nombre) throws Exception
	{
		try {
			if (elementoInstalacion.getNombre() == null)
				elementoInstalacion.setNombre(new Nombre());
						
			// Crea el componente cadena multi con el idioma por defecto.
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			// Text passed as a plain string is always tagged with the "es-ES" language.
			cadenaMulti.setIdioma("es-ES");
						
			// A multi-string block is added only when none exists yet, and the text is always
			// added to block 0, the only block read by getNombres and removeNombre.
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un nombre al elemento.
	 *
	 * @param cadenaMulti Nombre para el elemento.
	 */
	public void addNombre(CCCadenaMulti cadenaMulti) throws Exception
	{
		try {
			if (elementoInstalacion.getNombre() == null)
				elementoInstalacion.setNombre(new Nombre());
						
			String name = cadenaMulti.getCadenaMulti().getText();
			String idioma = cadenaMulti.getCadenaMulti().getIdioma();
			
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(idioma);
						
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	
	/**
	 * Establece el nombre del elemento.
	 *
	 * @param nombre Nombre para el elemento.
	 */
	public void setNombre(CCCadenaMulti[] nombre) throws Exception
	{
		// Existing names are cleared before the new ones are added, so the result holds only the
		// given entries; a null array throws from the loop after the clear has already run.
		try {
			// Limpia el nombre anterior
			if (elementoInstalacion.getNombre() != null)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			
			if (elementoInstalacion.getNombre() == null)
				elementoInstalacion.setNombre(new Nombre());
						
			for (int i = 0; i < nombre.length; i++)
			{
				// Each entry is passed on whole, so its text and language are both kept.
				addNombre(nombre[i]);
			}
			
			if (nombre.length == 0)
				elementoInstalacion.setNombre(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve los nombres del elemento.
	 *
	 * @return Lista de nombres del elemento. Null si no tiene ninguno.
	 */
	public CCCadenaMulti[] getNombres() throws Exception
	{
		try {
			if (elementoInstalacion.getNombre() == null) 
				return null;
			
			// Reads only the first multi-string block; names are always written there by
			// addNombre.
			int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
						
			for (int i = 0; i < cont; i++)
			{
				String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
						
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return (CCCadenaMulti[])cadena;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Borra el nombre cuyo valor de cadena e idioma sean iguales al proporcionado.
	 *
	 * @param nombre Cadena multi a borrar.
	 */
	public void removeNombre(CCCadenaMulti nombre) throws Exception
	{
		try {
			if (elementoInstalacion.getNombre() != null)
			{
				int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
							
				for (int i = 0; i < cont; i++)
				{
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
							
					// Matches on both text and language; only the first match is removed because
					// of the break, so duplicates need repeated calls.
					if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
					{
						elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
								
						// When the last name goes, the whole name node is dropped so getNombres
						// returns null rather than an empty array.
						if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
							elementoInstalacion.setNombre(null);
								
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un identificador.
	 *
	 * @param identificador Identificador a agregar.
	 */
	public void addIdentificador(String identificador) throws Exception
	{
		try {
			if (elementoInstalacion.getIdentificador() == null)
				elementoInstalacion.setIdentificador(new IdentificadorType());
						
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// Identifiers given as plain strings are tagged with the "Otro" type; the overload
			// taking a CCIdentificador copies the type it carries, if any.
			valor.setTipo(ValorB_Tipo.Otro);
						
			elementoInstalacion.getIdentificador().getValor().add(valor);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un identificador.
	 *
	 * @param _identificador Identificador a agregar.
	 */
	public void addIdentificador(CCIdentificador _identificador) throws Exception
	{
		try {
			if (elementoInstalacion.getIdentificador() == null)
				elementoInstalacion.setIdentificador(new IdentificadorType());
						
			String identificador = _identificador.getValor();
						
			ValorB valor = new ValorB();
			valor.setText(identificador);
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
						
			elementoInstalacion.getIdentificador().getValor().add(valor);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece los identificadores del elemento.
	 *
	 * @param _identificadores Identificadores a establecer para el elemento.
	 */
	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
	{
		try {
			// Limpia el identificador anterior
			if (elementoInstalacion.getIdentificador() != null)
				elementoInstalacion.getIdentificador().getValor().clear();
			
			// After this, an empty input array leaves an empty identifier node rather than none,
			// so getIdentificador returns an empty array, not null.
			if (elementoInstalacion.getIdentificador() == null)
				elementoInstalacion.setIdentificador(new IdentificadorType());
			
			for (int i = 0; i < _identificadores.length; i++)
				addIdentificador(_identificadores[i]);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve el identificador del elemento.
	 *
	 * @return Identificador del elemento. Null si no tiene ninguno.
	 */
	public CCIdentificador[] getIdentificador() throws Exception
	{
		try {
			if (elementoInstalacion.getIdentificador() == null) 
				return null;
						
			int cont = elementoInstalacion.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];			
						
			for (int i = 0; i < cont; i++)
			{
				CCIdentificador identificador = new CCIdentificador();
				identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
				
				// The type is copied only when one was set, so entries added without one come
				// back without a type.
				if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
					identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
						
				identificadores[i] = identificador;
			}
			return identificadores;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Borra el primer identificador igual al pasado como parámetro.
	 *
	 * @param identificador Identificador a eliminar.
	 */
	public void removeIdentificador(String identificador) throws Exception
	{
		try {
			if (elementoInstalacion.getIdentificador() != null)
			{
				int cont = elementoInstalacion.getIdentificador().getValor().count();
							
				for (int i = 0; i < cont; i++)
				{
					String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
							
					// Compares only the text; the first identifier with that text is removed
					// whatever its type.
					if (id.equals(identificador))
					{
						elementoInstalacion.getIdentificador().getValor().remove(i);
								
						// Dropping the emptied node keeps the rule that no identifiers means
						// getIdentificador returns null.
						if (elementoInstalacion.getIdentificador().getValor().count() == 0)
							elementoInstalacion.setIdentificador(null);
								
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un componente de salida de la tubería.
	 *
	 * @param _componente Componente de salida a agregar.
	 */
	public void addComponenteSalida(CCComponenteInstalacion _componente)
	{
		// Errors are printed and swallowed, so a failed add leaves the list unchanged without
		// telling the caller.
		try {
			if (elementoInstalacion.getListaComponentesSalida() == null)
				elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
						
			// Only the component's id is stored; getComponentesSalida resolves it again through
			// the file, so the component must be registered there to be found.
			elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Establece los componentes de salida de la tubería.
	 *
	 * @param _componentes Componentes de salida a establecer.
	 */
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
	{
		try {
			// Borra los componentes existentes
			if (elementoInstalacion.getListaComponentesSalida() != null)
				elementoInstalacion.setListaComponentesSalida(null);
						
			// A new empty list is always set, so an empty input array yields an empty list rather
			// than null.
			elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
						
			for (int i = 0; i < _componentes.length; i++)
				addComponenteSalida(_componentes[i]);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception
	{
		try {
			if (elementoInstalacion.getListaComponentesSalida() == null)
				return null;
						
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
						
			for (int i = 0; i < cont; i++)
			{
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
						
				// An id with no matching component in the file yields a null entry in the returned
				// array.
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
						
				componentes.add(componente);
			}	
			return (CCComponenteInstalacion[])componentes.toArray(new CCComponenteInstalacion[0]);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	
	/**
	 * Elimina el componente de salida de la tubería,
	 * si éste está presente.
	 *
	 * @param _componente Componente de salida a eliminar
	 */
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
	{
		try {
			// Assumes the outlet list exists; calling this when it is null throws instead of
			// returning quietly.
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
					
			for (int i = 0; i < cont; i++)
			{
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
					
				if (id.equals(_componente.getID()))
				{
					elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
							
					if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
						elementoInstalacion.setListaComponentesSalida(null);
							
					break;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un recinto al componente.
	 *
	 * @param _recinto Recinto a agregar.
	 */
	public void addRecinto(CCRecinto _recinto)
	{
		try {
			if (elementoInstalacion.getListaRecintos() == null)
				elementoInstalacion.setListaRecintos(new ListaRecintos());
						
			elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Establece los recintos en los que se encuentra la tuberia.
	 *
	 * @param _recintos Recintos de la tubería.
	 */
	public void setRecintos(CCRecinto[] _recintos)
	{
		try {
			// Replaces any previous rooms outright; with an empty array the list stays empty
			// rather than null.
			elementoInstalacion.setListaRecintos(new ListaRecintos());
			
			for (int i = 0; i < _recintos.length; i++)
				addRecinto(_recintos[i]);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Devuelve los recintos en los que se encuentra la tubería.
	 *
	 * @return Lista de recintos de la tubería.
	 */
	public CCRecinto[] getRecintos() throws Exception
	{
		try {
			if (elementoInstalacion.getListaRecintos() == null)
				return null;
						
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			CCRecinto[] listaRec = new CCRecinto[cont];
						
			for (int i = 0; i < cont; i++)
			{
				String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				// The room is looked up in the file by id; an unknown id gives a wrapper holding a
				// null room.
				Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
				
				listaRec[i] = new CCRecinto();
				listaRec[i].setRecinto(recinto);
			}
			return listaRec;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Elimina el recinto de la lista de recintos
	 * en la que esta la tuberia, si ésta está presente.
	 *
	 * @param _recinto Recinto a eliminar
	 */
	public void removeRecinto(CCRecinto _recinto) throws Exception
	{
		try {
			// Like removeComponenteSalida, assumes the room list exists and throws when it is
			// null.
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
						
			for (int i = 0; i < cont; i++)
			{
				String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
						
				if (idRecinto.equals(_recinto.getID()))
				{
					elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
							
					if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
						elementoInstalacion.setListaRecintos(null);
							
					break;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega una descripción al elemento.
	 * Lo agrega con el código de idioma por defecto.
	 *
	 * @param descripcion Descripción para el elemento.
	 */
	public void addDescripcion(String descripcion) throws Exception
	{
		try {
			if (elementoInstalacion.getDescripcion() == null)
				elementoInstalacion.setDescripcion(new Descripcion());
						
			// Crea el componente descripcion con el idioma por defecto.
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
			cadenaMulti.setIdioma("es-ES");
						
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega una descripción al elemento.
	 *
	 * @param descripcion Descripción para el elemento.
	 */
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception
	{
		try {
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
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	
	/**
	 * Establece la descripción del elemento.
	 *
	 * @param descripcion Descripción para el elemento.
	 */
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
	{
		try {
			// A null or empty array removes the whole description node.
			if (descripcion != null)
			{
				// Limpia la descripción anterior
				if (elementoInstalacion.getDescripcion() != null)
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				
				if (elementoInstalacion.getDescripcion() == null)
					elementoInstalacion.setDescripcion(new Descripcion());
						
				for (int i = 0; i < descripcion.length; i++)
				{
					// As with setNombre, each description keeps both its text and its language.
					addDescripcion(descripcion[i]);
				}
				
				if (descripcion.length == 0)
					elementoInstalacion.setDescripcion(null);
			}
			else
				elementoInstalacion.setDescripcion(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve la descripción del elemento.
	 *
	 * @return Descripción del elemento. Null si no tiene ninguna.
	 */
	public CCCadenaMulti[] getDescripcion() throws Exception
	{
		try {
			if (elementoInstalacion.getDescripcion() == null) 
				return null;
			
			// Reads only the first block, where addDescripcion always writes.
			int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
						
			for (int i = 0; i < cont; i++)
			{
				String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
						
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return (CCCadenaMulti[])cadena;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Borra la descripción cuyo valor de cadena e idioma sean iguales al proporcionado.
	 *
	 * @param descripcion Descripción a borrar.
	 */
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
	{
		try {
			if (elementoInstalacion.getDescripcion() != null)
			{
				int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
							
				for (int i = 0; i < cont; i++)
				{
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
						
					if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
					{
						elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						
						if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
							elementoInstalacion.setDescripcion(null);
								
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega una clasificación al tipo del elemento.
	 *
	 * @param clasificacion Clasificación a agregar.
	 */
	public void addClasificacion(CCClasificacion clasificacion) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			// Classifications are stored on the shared type, so adding one here also adds it to
			// every pipe of that type.
			ElementoTipoSegmentoTuberia tipoSegmentoTuberia = getTipoElementoRef(idTipo);
			
			if (tipoSegmentoTuberia.getClasificaciones() == null)
				tipoSegmentoTuberia.setClasificaciones(new Clasificaciones());
						
			tipoSegmentoTuberia.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega una clasificación al elemento.
	 *
	 * @param sistemaClasificacion nombre del sistema
	 * @param criterio Criterio de Busqueda
	 * @param valor Valor Busqueda
	 */
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
	{
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		// A classification built here carries a single value.
		clasificacion.addValor(valor);
				
		try
		{
			// Failures while adding are printed and passed on to the caller.
			addClasificacion(clasificacion);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece las clasificaciones del elemento.
	 *
	 * @param clasificaciones Array de clasificaciones del Elemento.
	 */
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipoSegmentoTuberia = getTipoElementoRef(idTipo);
			
			// Limpia la clasificacion anterior
			if (tipoSegmentoTuberia.getClasificaciones() != null)
				tipoSegmentoTuberia.getClasificaciones().getClasificacion().clear();
			
			if (tipoSegmentoTuberia.getClasificaciones() == null)
				tipoSegmentoTuberia.setClasificaciones(new Clasificaciones());
						
			for (int i = 0; i < clasificaciones.length; i++)
				addClasificacion(clasificaciones[i]);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve las clasificaciones.
	 *
	 * @return Clasificaciones .
	 */
	public CCClasificacion[] getClasificaciones() throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipoSegmentoTuberia = getTipoElementoRef(idTipo);
			
			if (tipoSegmentoTuberia.getClasificaciones() == null)
				return null;
						
			int cont = tipoSegmentoTuberia.getClasificaciones().getClasificacion().count();
			CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
						
			for (int i = 0; i < cont; i++)
			{
				CCClasificacion clasif = new CCClasificacion();
				clasif.setClasificacion(tipoSegmentoTuberia.getClasificaciones().getClasificacion().getItem(i));
						
				cClasificaciones[i] = clasif;
			}
			return cClasificaciones;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Borra la clasificacion.
	 *
	 * @param clasificacion Clasificacion.
	 */
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipoSegmentoTuberia = getTipoElementoRef(idTipo);
			
			if (tipoSegmentoTuberia.getClasificaciones() != null)
			{
				int cont = tipoSegmentoTuberia.getClasificaciones().getClasificacion().count();
						
				for (int i = 0; i < cont; i++)
				{
					String id = tipoSegmentoTuberia.getClasificaciones().getClasificacion().getItem(i).getId();
							
					// Matches by classification id, not by system, criterion or value.
					if (id.equals(clasificacion.getClasificacion().getId()))
					{
						tipoSegmentoTuberia.getClasificaciones().getClasificacion().remove(i);
								
						if (tipoSegmentoTuberia.getClasificaciones().getClasificacion().count() == 0)
							tipoSegmentoTuberia.setClasificaciones(null);
									
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece el material.
	 *
	 * @param material Material a establecer.
	 */
	public void setMaterial(CCMaterial material) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			// The material is set on the shared type; only its id is kept.
			tipo.setIdMaterial(material.getId());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve el material.
	 *
	 * @return Material. Null si no tiene ninguno.
	 */
	public CCMaterial getMaterial() throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			// Null when no material id is set; an id with no match in the file gives a wrapper
			// around a null material.
			if (tipo.getIdMaterial() == null)
				return null;
						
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
	 * Establece el conjunto de propiedades.
	 *
	 * @param listaPropiedades Lista de propiedades a agregar.
	 */
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			// Passing null clears the property-set link on the shared type; otherwise the type
			// keeps a single property set, replacing any previous one.
			if (listaPropiedades == null)
				tipo.setListaConjuntosPropiedades(null);
			else
			{
				if (tipo.getListaConjuntosPropiedades() == null)
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
						
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Devuelve la lista de propiedades.
	 *
	 * @return Lista de propiedades.
	 */
	public CCConjuntoPropiedades getListaPropiedades() throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaConjuntosPropiedades() == null)
				return null;
						
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
						
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
						
			return cPropiedades;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un certificado.
	 *
	 * @param certificado Certificado a agregar a la lista.
	 */
	public void addCertificado(CCCertificado certificado) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaCertificaciones() == null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
						
			// Only the certificate id is stored; duplicates are not checked for, so the same
			// certificate can be listed twice.
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece la lista de certificados.
	 *
	 * @param certificados Certificados
	 */
	public void setCertificado(CCCertificado[] certificados) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			// Limpia los certificados anteriores
			if (tipo.getListaCertificaciones() != null)
				tipo.getListaCertificaciones().getIdCertificado().clear();
						
			if (tipo.getListaCertificaciones() == null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
						
			for (int i = 0; i < certificados.length; i++)
				addCertificado(certificados[i]);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve la lista de certificados.
	 *
	 * @return Lista de certificados.
	 */
	public CCCertificado[] getCertificados() throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaCertificaciones() == null)
				return null;
						
			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			CCCertificado[] cCertificados = new CCCertificado[cont];
						
			for (int i = 0; i < cont; i++)
			{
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
	 * Elimina el certificado,
	 * si éste está presente.
	 *
	 * @param certificado Certificado a eliminar.
	 */
	public void removeCertificado(CCCertificado certificado) throws Exception{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getListaCertificaciones() != null)
			{
				// The count is read again on each pass; the break right after the removal is what
				// keeps the index in range.
				for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
				{
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
							
					if (certificado.getID().equals(id))
					{
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
								
						if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
							tipo.setListaCertificaciones(null);
								
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece el tipo de la tubería.
	 *
	 * @param tipo Tipo de tubería tipo que se le asigna a la tubería.
	 */
	public void setTipo(String tipo) throws Exception
	{
		try {
			// Reuses an existing type whose first identifier equals the given text, so several
			// pipes set to the same name share one type and therefore share its classifications,
			// material, certificates and representation.
			ElementoTipoSegmentoTuberia tipoTuberia = getTipoElemento(tipo);
			
			if (tipoTuberia == null)
			{
				tipoTuberia = new ElementoTipoSegmentoTuberia();
				// The "i" prefix keeps the id from starting with a digit, since a UUID can begin
				// with one; the element ids in the constructors follow the same rule.
				tipoTuberia.setId("i" + UUID.randomUUID().toString());
				tipoTuberia.setIdentificador(new IdentificadorType());
						
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoTuberia.getIdentificador().getValor().add(valor);
						
				// The new type is registered in the file before the pipe points at it, so later
				// lookups through getTipoElementoRef can find it.
				CCFicheroFide.addTipoTuberia(tipoTuberia);
			}
			// Only the type's id is stored on the pipe; every type-level getter and setter
			// resolves it again through getTipoElementoRef.
			elementoInstalacion.setIdElementoInstalacionTipo(tipoTuberia.getId());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
	
	
	/**
	 * Devuelve el tipo de la tubería.
	 *
	 * @return Tipo de la tubería.
	 */
	public String getTipo() throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipoSegmentoTuberia = getTipoElementoRef(idTipo);
			
			// Null when the pipe has no type, or its type id is not in the file.
			if (tipoSegmentoTuberia == null)
				return null;
			
			// The type name is the text of its first identifier value, as written by setTipo.
			return tipoSegmentoTuberia.getIdentificador().getValor().getItem(0).getText();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece la localización del objeto.
	 *
	 * @param localizacion Datos de localización del objeto en el espacio.
	 */
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
	{
		try {
			if (elementoInstalacion != null)
			{
				if (elementoInstalacion.getLocalizacionObjeto() == null)
					elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
						
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				// The object passed in replaces the one created just above, so that creation has
				// no lasting effect.
				elementoInstalacion.setLocalizacionObjeto(loc);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece la localización del objeto.
	 *
	 * @param ejeLocal Eje local de coordenadas.
	 * @param relativoA Coordenadas relativas a.
	 */
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
	{
		try {
			if (elementoInstalacion.getLocalizacionObjeto() == null)
				elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
						
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
						
			// Builds a fresh location from the local axis and the reference and replaces any
			// previous one.
			elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Devuelve la localización del objeto.
	 *
	 * @return Localización del objeto. Null si no tiene ninguna.
	 */
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
	{
		try {
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
						
			if (elementoInstalacion.getLocalizacionObjeto() == null)
				return null;
						
			localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
			return localizacionObjeto;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece la representación tridimensional de la tubería.
	 * Por ejemplo, los datos de geometría.
	 *
	 * @param formaProducto Geometría.
	 */
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getRepresentacion() == null)
				tipo.setRepresentacion(new Representacion());
						
			tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve la representación tridimensional de la tubería.
	 * Por ejemplo, los datos de geometría.
	 *
	 * @return formaProducto Representación.
	 */
	public CCFormaProducto getRepresentacion() throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			// Null when there is no representation node or it has no shape id.
			if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
				return null;
						
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
						
			// An id with no matching shape in the file raises an error naming that id instead of
			// returning null.
			if (forma == null)
				throw new Exception("No existe ninguna Forma de Producto con id = " +  idFormaProducto);
						
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);
						
			return formaProducto;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Agrega un accesorio al componente.
	 *
	 * @param cAccesorio Accesorio a agregar.
	 */
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try {
			if (elementoInstalacion.getListaAccesoriosElementos() == null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
						
			elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece la lista de accesorios.
	 *
	 * @param cAccesorios Lista de accesorios.
	 */
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
	{
		try {
			// Limpia los accesorios anteriores
			if (elementoInstalacion.getListaAccesoriosElementos() != null)
				elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			
			if (elementoInstalacion.getListaAccesoriosElementos() == null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
								
			for (int i = 0; i < cAccesorios.length; i++)
				addAccesorio(cAccesorios[i]);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve la lista de accesorios.
	 *
	 * @return Lista de accesorios.
	 */
	public CCAccesorio[] getAccesorios() throws Exception
	{
		try {
			if (elementoInstalacion.getListaAccesoriosElementos() == null)
				return null;
						
			int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			CCAccesorio[] accesorios = new CCAccesorio[cont];
						
			for (int i = 0; i < cont; i++)
			{
				String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				// The cast assumes every id in this list belongs to a CCAccesorio; any other
				// component type makes the call throw.
				accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
			}
			return accesorios;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Borra el accesorio,
	 * si éste está presente.
	 *
	 * @param cAccesorio Accesorio.
	 */
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try {
			if (elementoInstalacion.getListaAccesoriosElementos() != null)
			{
				String id = cAccesorio.getID();
				int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
						
				for (int i = 0; i < cont; i++)
				{
					if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
					{
						elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
								
						if  (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
							elementoInstalacion.setListaAccesoriosElementos(null);
							
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Establece el tipo de tubería 
	 * Bobina,Rígido,Flexible,Nodefinido,Defusuario.
	 *
	 * @param tipo Tipo de tubería (Bobina,Rígido,
	 *                           Flexible,Nodefinido,Defusuario).
	 */
	public void setTipoTuberia(String tipo) throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipoTuberia = getTipoElementoRef(idTipo);
			
			tipoTuberia.setTipoDefUsuario(null);
			// Known kind names map onto the enumeration; any other text is stored as a
			// user-defined kind with the text kept alongside.
			if (TipoTuberiaNames().contains(tipo))
				tipoTuberia.setTipoSegmentoTuberia(ElementoTipoSegmentoTuberia_TipoSegmentoTuberia.fromString(tipo));
			else
			{
				tipoTuberia.setTipoSegmentoTuberia(ElementoTipoSegmentoTuberia_TipoSegmentoTuberia.Defusuario);
				tipoTuberia.setTipoDefUsuario(tipo);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Devuelve el tipo de tubería.
	 *
	 * @return Tipo de tubería.
	 */
	public String getTipoTuberia() throws Exception
	{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoTuberia tipo = getTipoElementoRef(idTipo);
			
			if (tipo.getTipoSegmentoTuberia() == null)
				return null;
			// A user-defined text, when present, takes priority over the enumeration value.
			if (tipo.isValidTipoDefUsuario())
				return tipo.getTipoDefUsuario();
			else
				return tipo.getTipoSegmentoTuberia().toString();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Looks a type up by the text of its first identifier value, not by its internal id; returns
	 * null when the file has no types or no type matches, which setTipo treats as "create a new
	 * one".
	 */
	protected ElementoTipoSegmentoTuberia getTipoElemento(String identificador) throws Exception
	{
		try {
			ElementoTipoSegmentoTuberia[] tipos = CCFicheroFide.getTiposTuberia();
					
			if (tipos == null)
				return null;
					
			int cont = tipos.length;
			ElementoTipoSegmentoTuberia tipo = null;
					
			// Se queda con la última coincidencia
			for (int i = 0; i < cont; i++)
			{
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
						
				if (ident.equals(identificador))
				{
					tipo = tipos[i];
				}
			}
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Resolves the type by its internal id (not by identifier text) and keeps the last match;
	 * returns null when no type has that id, so callers that dereference the result fail on an
	 * unknown or unset id.
	 */
	protected ElementoTipoSegmentoTuberia getTipoElementoRef(String id) throws Exception
	{
		try {
			ElementoTipoSegmentoTuberia tipo = null;
			ElementoTipoSegmentoTuberia[] tipos = CCFicheroFide.getTiposTuberia();
			// Unlike getTipoElemento, there is no null check on the type list here, so an empty
			// file surfaces as an exception rather than a null result.
			int cont = tipos.length;
					
			for (int i = 0; i < cont; i++)
			{
				String idTipo = tipos[i].getId();
						
				if (id.equals(idTipo))
				{
					tipo = tipos[i];
				}
			}
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	protected ElementoSegmentoFlujo getTuberia() throws Exception
	{
		try {
			return elementoInstalacion;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	protected void setTuberia(ElementoSegmentoFlujo elemento) throws Exception
	{
		try {
			elementoInstalacion = elemento;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Lista de tipos de la tubería.
	 */
	private ArrayList TipoTuberiaNames()
	{
		ArrayList valores = new ArrayList();
		valores.add(ElementoTipoSegmentoTuberia_TipoSegmentoTuberia.Bobina.toString());
		valores.add(ElementoTipoSegmentoTuberia_TipoSegmentoTuberia.Defusuario.toString());
		valores.add(ElementoTipoSegmentoTuberia_TipoSegmentoTuberia.Flexible.toString());
		valores.add(ElementoTipoSegmentoTuberia_TipoSegmentoTuberia.Nodefinido.toString());
		valores.add(ElementoTipoSegmentoTuberia_TipoSegmentoTuberia.Rigido.toString());
		return valores;
	}

}
