/*
 * Wraps one fire-protection flow terminal as an ElementoTerminalFlujo and exposes add, set, get
 * and remove operations over its parts. Names, descriptions, identifiers, output components,
 * enclosures, accessories and location are stored on the instance element itself. Classifications,
 * material, property set, certificates, representation and terminal kind are stored on an
 * ElementoTipoTerminalAntiIncendios, which the instance points to by id and which is kept in the
 * shared CCFicheroFide registry. A type id must be on the element, normally set by setTipo, before
 * any type-level call, because each of those calls resolves the type through getTipoElementoRef.
 * Instances given the same tipo share one type object, so a type-level change made through one of
 * them is seen by all of them.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTerminalAntiIncendios;
import FIDELib.ElementoTipotiIncendios_TipoTerminalAntiIncendios;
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
import java.util.List;
import java.util.UUID;

public class CCTerminalAntiIncendios extends CCElementoInstalacion {

	
	/**
	 * The wrapped instance element. The instance-level methods edit it in place, and the
	 * type-level methods read only its type id from it. setTerminalAntiIncendios can replace it
	 * with another element.
	 */
	private ElementoTerminalFlujo elementoInstalacion;
	
	
	/**
	 * Creates the element with a fresh "i"+UUID id and no type, so the type-level methods cannot
	 * be used until setTipo runs. A failure here is only printed, which can leave the field null.
	 */
	public CCTerminalAntiIncendios() {
		try {
			elementoInstalacion=new ElementoTerminalFlujo();
			elementoInstalacion.setId("i"+UUID.randomUUID().toString());
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Does the same as the no-argument constructor, then links the element to the type whose
	 * identifier text equals tipo, creating and registering that type when none matches. Any
	 * failure, including one from setTipo, is printed and not thrown.
	 */
	public CCTerminalAntiIncendios(String tipo) {
		try {
			elementoInstalacion=new ElementoTerminalFlujo();
			elementoInstalacion.setId("i"+UUID.randomUUID().toString());
			this.setTipo(tipo);
			
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	
	/**
	 * Callers get a plain Exception that carries only the original message. Most methods in this
	 * class rethrow errors the same way.
	 */
	@Override
	public String getID() throws Exception
	{
		try
		{
			return elementoInstalacion.getId();
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Appends the text as an es-ES string, creating the Nombre node on the first call. Duplicates
	 * are not checked, so adding the same text twice stores it twice.
	 */
	@Override
	public void addNombre(String nombre) throws Exception
	{
		try
		{
			if (elementoInstalacion.getNombre()==null) elementoInstalacion.setNombre(new Nombre());
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
	    	cadenaMulti.setIdioma("es-ES");

	    	// A TipoCadenaMultiData entry is added only when none exists yet, and the string is
	    	// always put into item 0. Reads and removals also look only at item 0.
	    	if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
	    		elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
    		elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Copies the text and language of the argument into a new CadenaMulti and stores that new
	 * object, not the caller's object.
	 */
	@Override
	public void addNombre(CCCadenaMulti nombre) throws Exception
	{
		try
		{
			if (elementoInstalacion.getNombre()==null) elementoInstalacion.setNombre(new Nombre());
			String name = nombre.getCadenaMulti().getText();
			String Idioma = nombre.getCadenaMulti().getIdioma();

			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(Idioma);

			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
    		elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * An empty array leaves an empty Nombre node, so getNombres then returns a zero-length array,
	 * not null.
	 */
	@Override
	public void setNombre(CCCadenaMulti[] nombre) throws Exception
	{
		try
		{
			// Clears the existing entries before re-adding, so this call replaces the names rather
			// than appending to them. Each entry keeps its own language.
			if (elementoInstalacion.getNombre()!=null)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();

			if (elementoInstalacion.getNombre()==null)
				elementoInstalacion.setNombre(new Nombre());

			// Each entry is re-added through addNombre(CCCadenaMulti), which keeps its text and
			// language.
			for(int i=0; i<nombre.length;i++)
			{
				CCCadena cadena=(CCCadena) nombre[i].getCCCadenaMulti();
				addNombre(nombre[i]);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * There are three outcomes: null when no Nombre node exists, a zero-length array when the node
	 * has no data item, and otherwise one freshly built CCCadenaMulti for each string in item 0,
	 * in stored order.
	 */
	@Override
	public CCCadenaMulti[] getNombres() throws Exception
	{
		try
		{
			if (elementoInstalacion.getNombre()==null)
				return null;
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0)
				return new CCCadenaMulti[0];

			int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i=0; i<cont;i++){

				String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i]= new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}

			return cadena;

		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes only the first string whose getNombre and getIdioma values both equal those of the
	 * argument, then returns. Two entries with equal getNombre but different languages are kept
	 * apart. When the last string goes, the whole Nombre node is set to null, so getNombres then
	 * returns null.
	 */
	@Override
	public void removeNombre(CCCadenaMulti nombre) throws Exception
	{
		try
		{
			if (elementoInstalacion.getNombre()!=null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0)
			{
				int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i=0; i<cont; i++)
				{
					CCCadenaMulti _cadena=new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
					{
						elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
						{
							elementoInstalacion.setNombre(null);
						}
						return;
					}
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void addIdentificador(String identificador) throws Exception {
		try {
			
			// The IdentificadorType container is created on first use, and values are appended
			// without a duplicate check.
			if (elementoInstalacion.getIdentificador()==null) elementoInstalacion.setIdentificador(new IdentificadorType());
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// Plain-string identifiers are tagged as type Otro. The CCIdentificador overload
			// copies the type it carries, if any, and getIdentificador skips a missing one through
			// isValidTipo.
			valor.setTipo(ValorB_Tipo.Otro);
			elementoInstalacion.getIdentificador().getValor().add(valor);
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * The value text is always copied. The type is converted with ValorB_Tipo.fromString only when
	 * getTipo is non-null. If that conversion fails, the call stops before the value is appended,
	 * although the container may already have been created.
	 */
	@Override
	public void addIdentificador(CCIdentificador _identificador) throws Exception {
		try {
			
			if (elementoInstalacion.getIdentificador()==null) elementoInstalacion.setIdentificador(new IdentificadorType());
			String identificador=_identificador.getValor();
			
			ValorB valor = new ValorB();
			valor.setText(identificador);
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			elementoInstalacion.getIdentificador().getValor().add(valor);
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Replaces the whole list: existing values are cleared, then each element goes through
	 * addIdentificador(CCIdentificador). An empty array leaves a present but empty container, so
	 * getIdentificador returns a zero-length array.
	 */
	@Override
	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
		try {
			
			if (elementoInstalacion.getIdentificador()!=null)
				elementoInstalacion.getIdentificador().getValor().clear();

			if (elementoInstalacion.getIdentificador()==null)
				elementoInstalacion.setIdentificador(new IdentificadorType());

			for(int i=0; i<_identificadores.length;i++)
			{
				addIdentificador(_identificadores[i]);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Returns null when no container exists, otherwise one new CCIdentificador per stored value,
	 * in stored order. The type is copied only when isValidTipo reports one, so a value added with
	 * a null type comes back with no type set.
	 */
	@Override
	public CCIdentificador[] getIdentificador() throws Exception {

		try
		{
			if(elementoInstalacion.getIdentificador()==null){

				return null;
			}
			else
			{
				int cont=elementoInstalacion.getIdentificador().getValor().count();
				CCIdentificador[] identificadores=new CCIdentificador[cont];

				for (int i=0; i<cont;i++){

					CCIdentificador identificador= new CCIdentificador();
					identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
					if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
						identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
					identificadores[i]=identificador;

				}
				return identificadores;
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}

	
	/**
	 * Matches on the text alone, ignoring the type, and removes only the first match. Removing the
	 * last value sets the container to null, so getIdentificador returns null afterwards.
	 */
	@Override
	public void removeIdentificador(String identificador) throws Exception {

		try
		{
			if (elementoInstalacion.getIdentificador()!=null)
			{
				int cont = elementoInstalacion.getIdentificador().getValor().count();
				for (int i=0; i<cont; i++)
				{
					String id=elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
					if(id.equals(identificador))
					{
						elementoInstalacion.getIdentificador().getValor().remove(i);
						//si el contador es 0
						if(elementoInstalacion.getIdentificador().getValor().count()==0)
							elementoInstalacion.setIdentificador(null);
						return;
					}
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}
	
	
	/**
	 * Stores only the component's id, and getComponentesSalida resolves it back through
	 * CCFicheroFide. Every failure, including one from getID, is printed and not passed on, so the
	 * caller cannot tell whether the id was added.
	 */
	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente)
	{
		try
		{
			if (elementoInstalacion.getListaComponentesSalida()==null)
				elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

			//obtenemos el ID del componente
			elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		}
		catch (LtInvalidValueException ex)
		{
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
	 * Installs a fresh empty list every time before adding, so an empty array leaves an empty list
	 * rather than none. Each add handles its own failures, so one failing component does not stop
	 * the rest.
	 */
	@Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
	{
		try
		{
			if (elementoInstalacion.getListaComponentesSalida()!=null)
				elementoInstalacion.setListaComponentesSalida(null);

			elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

			for (int i=0; i<_componentes.length;i++)
			{
				addComponenteSalida(_componentes[i]);
			}
		}
		catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Looks up each stored id with buscaComponenteInstalacionId and keeps the results in stored
	 * order. Whatever the lookup returns is added without a check.
	 */
	@Override
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception
	{
		try
		{
			if (elementoInstalacion.getListaComponentesSalida()==null)
				return null;
			
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();

			List<CCComponenteInstalacion> componentes=new ArrayList<CCComponenteInstalacion>();

			for(int i = 0; i < cont; i++)
			{
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				//obtenemos el componente
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}

			return componentes.toArray(new CCComponenteInstalacion[0]);
		}
		catch(Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}
	
	
	/**
	 * Requires an existing output list, because the list is read without a null check. The method
	 * removes the first matching id, and when the list becomes empty it is set to null.
	 */
	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
	{
		try
		{
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();

			for (int i=0; i<cont; i++)
			{
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				if(id.equals(_componente.getID()))
				{
					elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					//si el contador es 0
					if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0)
						elementoInstalacion.setListaComponentesSalida(null);
					return;
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

		
	/**
	 * Appends the enclosure's id, creating the list on first use. Failures are printed only.
	 */
	@Override
	public void addRecinto(CCRecinto _recinto) {

		try
		{
			if (elementoInstalacion.getListaRecintos()==null)
				elementoInstalacion.setListaRecintos(new ListaRecintos());

			//obtenemos el ID del recinto
			elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		}
		catch (LtException ex)
		{
			ex.printStackTrace();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	
	/**
	 * Replaces any existing list with a new empty one before adding. An empty array therefore
	 * leaves an empty list, and getRecintos then returns a zero-length array.
	 */
	@Override
	public void setRecintos(CCRecinto[] _recintos) {
		try
		{
			elementoInstalacion.setListaRecintos(new ListaRecintos());
			for (int i=0; i<_recintos.length;i++){
				addRecinto(_recintos[i]);
			}
		}
		catch (LtException ex) {
			ex.printStackTrace();
		}	
	}

	
	/**
	 * Looks up each id with buscaRecintoId and wraps the result in a new CCRecinto. The wrapper is
	 * created whatever the lookup returns.
	 */
	@Override
	public CCRecinto[] getRecintos() throws Exception{

		try
		{
			if (elementoInstalacion.getListaRecintos()==null)
				return null;
			
			//recuperamos los Ids de los recintos
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			CCRecinto[] listaRec = new CCRecinto[cont];

			//recorremos los id y los vamos buscando
			for(int i = 0; i < cont; i++)
			{
				String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				//obtenemos el recinto
				Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
				listaRec[i] = new CCRecinto();
				listaRec[i].setRecinto(recinto);
			}
			return listaRec;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Requires an existing enclosure list, because it is read without a null check. Only the first
	 * matching id is removed, and the list is set to null when it becomes empty.
	 */
	@Override
	public void removeRecinto(CCRecinto _recinto) throws Exception
	{
		try
		{

			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			for (int i=0; i<cont; i++)
			{
				// recuperamos el id recinto
				String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				if(idRecinto.equals(_recinto.getID()))
				{
					elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
					//si el contador es 0
					if(elementoInstalacion.getListaRecintos().getIdRecinto().count()==0)
						elementoInstalacion.setListaRecintos(null);
					return;
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Stores only the accessory's id, creating ListaAccesoriosElementos on first use. Duplicates
	 * are not checked.
	 */
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try
		{
			if(elementoInstalacion.getListaAccesoriosElementos()==null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Clears the existing ids, then re-adds each accessory. An empty array leaves an empty list,
	 * not null.
	 */
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
	{
		try
		{
			if(elementoInstalacion.getListaAccesoriosElementos()!=null)
				elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			//Nos aseguramos de crear el elementoInstalacion.getListaAccesoriosElementos()
			if(elementoInstalacion.getListaAccesoriosElementos()==null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			
			for(int i=0; i<cAccesorios.length;i++)
			{
				addAccesorio(cAccesorios[i]);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
				
	}
	
	/**
	 * Accessories are looked up with the general component lookup and then cast to CCAccesorio. An
	 * id that resolves to a different component class fails the cast, and the call throws.
	 */
	public CCAccesorio[] getAccesorios() throws Exception
	{
		try
		{
			//Si no existe el listaAccesoriosElemento en el elemento retornar null
			if(elementoInstalacion.getListaAccesoriosElementos()==null)
				return null;
			//obtenemos el numero de componentes dentro de la lista de accesorios elementos			
			int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			//creemos el array de accesorios elementos del tamaño total
			CCAccesorio[] accesorios = new CCAccesorio[cont];
			
			for(int i = 0; i < cont; i++)
			{
				String id =elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				//buscamos el accesorio en el ficheroFide
				accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
				
			}
			return accesorios;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Does nothing when no list exists. Otherwise it removes the first matching id and sets the
	 * list to null when it becomes empty, so getAccesorios then returns null.
	 */
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try
		{	
			if(elementoInstalacion.getListaAccesoriosElementos()!=null)
			{
				String id=cAccesorio.getID();
				
				int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				
				for (int i=0; i<cont; i++)
				{
					// recuperamos el id componente de la lista de ids
					String componenteId = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
					//si el componenteId es igual al id que tenemos almacenado en el cAccesorio pasado
					if(id.equals(componenteId))
					{
						elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						//si el contador es 0
						if(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count()==0)
							elementoInstalacion.setListaAccesoriosElementos(null);
						return;
					}
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Appends the text as an es-ES string, creating the Descripcion node on first use. Duplicates
	 * are not checked.
	 */
	@Override
	public void addDescripcion(String descripcion) throws Exception {
		try
		{
			if (elementoInstalacion.getDescripcion()==null) elementoInstalacion.setDescripcion(new Descripcion());
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
	    	cadenaMulti.setIdioma("es-ES");
	    	// As with names, every string goes into item 0 of TipoCadenaMultiData.
	    	if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
	    		elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
    		elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Copies the text and language of the argument into a new CadenaMulti, in the same way as
	 * addNombre(CCCadenaMulti).
	 */
	@Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
		try
		{
			if (elementoInstalacion.getDescripcion()==null) elementoInstalacion.setDescripcion(new Descripcion());

			String _descripcion = descripcion.getCadenaMulti().getText();
			String _idioma = descripcion.getCadenaMulti().getIdioma();

			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(_descripcion);
			cadena.setIdioma(_idioma);

			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
    		elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
	{
		try
		{
			// Passing null removes the Descripcion node. Otherwise the existing strings are
			// replaced, and, as with setNombre, each one is re-added with its own language.
			if (descripcion!=null)
			{
				if (elementoInstalacion.getDescripcion()!=null)
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				if (elementoInstalacion.getDescripcion()==null)
					elementoInstalacion.setDescripcion(new Descripcion());
				// An empty array leaves a Descripcion node with no data item, so getDescripcion
				// returns a zero-length array. Only a null argument makes getDescripcion return
				// null.
				for(int i=0; i<descripcion.length;i++)
				{
					CCCadena cadena=(CCCadena) descripcion[i].getCCCadenaMulti();
					addDescripcion(descripcion[i]);
				}
			}
			else
			{
				elementoInstalacion.setDescripcion(null);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Works like getNombres: null without a node, a zero-length array without a data item, and
	 * otherwise fresh copies of the strings in item 0.
	 */
	@Override
	public CCCadenaMulti[] getDescripcion() throws Exception
	{
		try
		{
			if (elementoInstalacion.getDescripcion()==null)
				return null;
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0)
				return new CCCadenaMulti[0];

			int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i=0; i<cont;i++){

				String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i]= new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);

			}
			return cadena;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Works like removeNombre: the first entry matching on both getNombre and getIdioma is
	 * removed, and when the last string goes the Descripcion node is set to null.
	 */
	@Override
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
	{
		try
		{
			if (elementoInstalacion.getDescripcion()!=null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()>0)
			{

				int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i=0; i<cont; i++)
				{
					CCCadenaMulti _cadena=new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

					if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
					{
						elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

						if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
						{
							elementoInstalacion.setDescripcion(null);
						}
						return;
					}
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Classifications are stored on the shared type, not on the instance, so adding one here
	 * changes every instance linked to the same type. The classification list is created on first
	 * use.
	 */
	@Override
	public void addClasificacion(CCClasificacion clasificacion) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones()==null) tipo.setClasificaciones(new Clasificaciones());
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
	{
		// Builds a classification with a single value under the given system and criterion, then
		// passes it on. This building step sits outside the try, so a failure here reaches the
		// caller without being printed.
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		clasificacion.addValor(valor);
		// Failures while adding are printed and passed on to the caller.
		try {
			addClasificacion(clasificacion);
		} catch (Exception ex) {
			
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}
	

	/**
	 * Clears the type's classification list before re-adding each entry, which replaces the
	 * classifications of every instance that shares the type.
	 */
	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones()!=null)
				tipo.getClasificaciones().getClasificacion().clear();

			if (tipo.getClasificaciones()==null)
				tipo.setClasificaciones(new Clasificaciones());

			for(int i=0; i<clasificaciones.length;i++)
			{
				addClasificacion(clasificaciones[i]);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Returns null when the type has no classification list. Otherwise it returns one new wrapper
	 * per stored classification, in stored order.
	 */
	@Override
	public CCClasificacion[] getClasificaciones() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones()==null)
				return null;
			int cont=tipo.getClasificaciones().getClasificacion().count();
			CCClasificacion[] cClasificaciones=new CCClasificacion[cont];

			for(int i=0; i<cont;i++)
			{
				CCClasificacion clasif=new CCClasificacion();
				clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
				cClasificaciones[i]=clasif;
			}
			return cClasificaciones;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Matches by the classification id, not by its content. Only the first match is removed, and
	 * the list is set to null when it becomes empty.
	 */
	@Override
	public void removeClasificacion(CCClasificacion clasificacion)throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			//Si la lista de clasificaciones existe
			if(tipo.getClasificaciones()!=null)
			{
				int cont = tipo.getClasificaciones().getClasificacion().count();

				for (int i=0; i<cont; i++)
				{
					String id=tipo.getClasificaciones().getClasificacion().getItem(i).getId();

					if(id.equals(clasificacion.getClasificacion().getId()))
					{
						tipo.getClasificaciones().getClasificacion().remove(i);
						//si el contador es 0
						if(tipo.getClasificaciones().getClasificacion().count()==0)
							tipo.setClasificaciones(null);

						return;
					}
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Stores only the material id on the shared type. getMaterial turns it back into an object
	 * through CCFicheroFide.buscaMaterialId.
	 */
	@Override
	public void setMaterial(CCMaterial material) throws Exception {
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			tipo.setIdMaterial(material.getId());
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}
	
	/**
	 * Returns null when the type has no material id. Otherwise it wraps whatever buscaMaterialId
	 * returns for that id.
	 */
	@Override
	public CCMaterial getMaterial() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			//Ojo!!! Puede ser null
			if (tipo.getIdMaterial()==null) return null;

			String idMaterial = tipo.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMat=new CCMaterial();
			cMat.setMaterial(material);

			return cMat;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}
	
	/**
	 * A null argument removes the property-set list from the type. Otherwise the list holds a
	 * single id, which each call overwrites instead of appending to. Failures, including a type
	 * lookup failure, are printed and not thrown.
	 */
	@Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (listaPropiedades==null)
			{
				tipo.setListaConjuntosPropiedades(null);
			}
			else
			{
				if (tipo.getListaConjuntosPropiedades()==null) tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			}
		}
		catch (LtException ex)
		{
			ex.printStackTrace();
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}
	}
	

	/**
	 * Resolves the single stored id with buscaConjuntoPropiedades and wraps the result. Returns
	 * null when the type has no list.
	 */
	@Override
	public CCConjuntoPropiedades getListaPropiedades() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaConjuntosPropiedades()==null)
				return null;
			CCConjuntoPropiedades cPropiedades=new CCConjuntoPropiedades();
			String idPropiedades =tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);

			return cPropiedades;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}
	
	/**
	 * Certificates are stored as ids on the shared type, with the list created on first use.
	 * Duplicates are not checked.
	 */
	@Override
	public void addCertificado(CCCertificado certificado) throws Exception
	{
		
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones()==null) tipo.setListaCertificaciones(new ListaCertificaciones());
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Clears the type's certificate ids before re-adding each one. An empty array leaves an empty
	 * list, and getCertificados then returns a zero-length array.
	 */
	@Override
	public void setCertificado(CCCertificado[] certificados) throws Exception 
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones()!=null)
				tipo.getListaCertificaciones().getIdCertificado().clear();

			if (tipo.getListaCertificaciones()==null)
				tipo.setListaCertificaciones(new ListaCertificaciones());

			for(int i=0; i<certificados.length;i++)
			{
				addCertificado(certificados[i]);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}
	
	/**
	 * Looks up each stored id with buscaCertificadoId and wraps the result in a new CCCertificado,
	 * in stored order.
	 */
	@Override
	public CCCertificado[] getCertificados() throws Exception
	{
		
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones()==null)
				return null;

			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			
			CCCertificado[] cCertificados = new CCCertificado[cont];

			for(int i = 0; i < cont; i++)
			{
				String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
	
				CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
				
				cCertificados[i] = new CCCertificado();
				cCertificados[i].setCertificado(cert);
				
			}
			return cCertificados;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());

		}
	}
	
	/**
	 * Here the loop re-reads the count on each pass, but because the method returns right after a
	 * removal, only the first matching id is removed, as in the other removals. When the list
	 * becomes empty it is set to null.
	 */
	@Override
	public void removeCertificado(CCCertificado certificado) throws Exception{

		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			//Si la lista de Certificados existe
			if(tipo.getListaCertificaciones()!=null)
			{
				//recuperamos los Ids de los certificados
				for (int i=0; i<tipo.getListaCertificaciones().getIdCertificado().count(); i++)
				{
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					if(certificado.getID().equals(id))
					{
						// eliminamos el idCertificado de la lista de ids
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						//si el contador es 0
						if(tipo.getListaCertificaciones().getIdCertificado().count()==0)
							tipo.setListaCertificaciones(null);

						return;
					}
				}
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}


	
	/**
	 * Finds the type by identifier text, not by id. Only when none matches does it create one with
	 * a fresh "i"+UUID id and that text as its single identifier value, and register it. Example:
	 * the first instance calling setTipo("T1") creates type X, and a second instance calling
	 * setTipo("T1") finds X and stores the same id.
	 */
	@Override
	public void setTipo(String tipo) throws Exception
	{
		try
		{
			ElementoTipoTerminalAntiIncendios tipoTerminal = getTipoElemento(tipo);
			//Si no existe el tipo lo creamos y le asignamos el valor
			if (tipoTerminal==null)
			{
				tipoTerminal = new ElementoTipoTerminalAntiIncendios();
				tipoTerminal.setId("i"+UUID.randomUUID().toString());
				tipoTerminal.setIdentificador(new IdentificadorType());
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoTerminal.getIdentificador().getValor().add(valor);
				CCFicheroFide.addTipoTerminalAntiIncendios(tipoTerminal);
			}
			elementoInstalacion.setIdElementoInstalacionTipo(tipoTerminal.getId());
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Returns null when the stored id matches no registered type. Otherwise it returns the text of
	 * the type's first identifier value, which is the same value setTipo and getTipoElemento
	 * compare against.
	 */
	@Override
	public String getTipo() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if (tipo==null) return null;
			return tipo.getIdentificador().getValor().getItem(0).getText();
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * When the element exists, the LocalizacionObjeto created for a missing location is replaced
	 * at once by the one taken from the argument. The element therefore ends up with the
	 * argument's location.
	 */
	@Override
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
	{
		try
		{
			// inicializamos el objeto
			if(elementoInstalacion!=null){
				if(elementoInstalacion.getLocalizacionObjeto()==null) elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				elementoInstalacion.setLocalizacionObjeto(loc);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Builds a CCLocalizacionObjeto from the local axis and the reference location, then stores
	 * its LocalizacionObjeto, replacing any existing one. LtException failures are printed and not
	 * passed on.
	 */
	@Override
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
	{
		try
		{
			if(elementoInstalacion.getLocalizacionObjeto()==null){
				elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			}

			CCLocalizacionObjeto localizacion=new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());

		}
		catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Returns null when no location is set. Otherwise it returns a new wrapper around the
	 * element's current location object.
	 */
	@Override
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
	{
		try
		{
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			if (elementoInstalacion.getLocalizacionObjeto()==null) return null;
			localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
			
			return localizacionObjeto;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if(tipo.getRepresentacion()==null)
				tipo.setRepresentacion(new Representacion());
				// Runs on every call despite its indentation, because the if above has no braces.
				// It overwrites any earlier form id.
				tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}
	
	/**
	 * Returns null when there is no form id. Unlike the other lookups here, it throws when the id
	 * resolves to no FormaProducto, with a message that names the id.
	 */
	@Override
	public CCFormaProducto getRepresentacion() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if(tipo.getRepresentacion()==null || tipo.getRepresentacion().getIdFormaProducto()==null)
				return null;

			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
			if(forma==null){
				throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
			}

			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);

			return formaProducto;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	public void setTipoTerminalAntiIncendios(String tipo) throws Exception {

		try
		{
			// Clears tipoDefUsuario first, so a value from an earlier call does not remain. A
			// string found in TerminalAntiIncendiosNames is converted with fromString. Any other
			// string sets the Defusuario kind and is kept as tipoDefUsuario, so
			// getTipoTerminalAntiIncendios returns that same text.
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipoTerminal = getTipoElementoRef(idTipo);
			tipoTerminal.setTipoDefUsuario(null);
			// The match is exact and case-sensitive, because ArrayList.contains compares with
			// equals.
			if(TerminalAntiIncendiosNames().contains(tipo)){
				tipoTerminal.setTipoTerminalAntiIncendios(ElementoTipotiIncendios_TipoTerminalAntiIncendios.fromString(tipo));
			}
			else{
				tipoTerminal.setTipoTerminalAntiIncendios(ElementoTipotiIncendios_TipoTerminalAntiIncendios.Defusuario);
				//y guardamos en tipoDefUsuario el string en cuestión
				tipoTerminal.setTipoDefUsuario(tipo);
			}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Returns null when no kind is set. A valid tipoDefUsuario takes precedence over the enum, so
	 * a user-defined kind comes back as the text given to the setter and not as Defusuario.
	 */
	public String getTipoTerminalAntiIncendios() throws Exception {
		
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalAntiIncendios tipo = getTipoElementoRef(idTipo);
			if(tipo.getTipoTerminalAntiIncendios() == null) {
				return null;
			}
			if(tipo.isValidTipoDefUsuario()){
				return tipo.getTipoDefUsuario();
			}

			return tipo.getTipoTerminalAntiIncendios().toString();
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Scans every registered type and compares the text of each type's first identifier value. The
	 * scan does not stop at a match, so when two types share the text the last one wins. Returns
	 * null when the registry returns null or nothing matches.
	 */
	protected ElementoTipoTerminalAntiIncendios getTipoElemento(String identificador) throws Exception 
	{
		try
		{
			ElementoTipoTerminalAntiIncendios[] tipos = CCFicheroFide.getTiposTerminalesAntiIncendios();

			//si la lista de tipos es nulo devolvemos null
			if (tipos==null) return null;

			int cont=tipos.length;
			ElementoTipoTerminalAntiIncendios tipo=null;

			for (int i=0;i<cont;i++)
			{
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
				if (ident.equals(identificador))
				{
					tipo=tipos[i];
				}
			}
			return tipo;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Scans every registered type by id, and the last match wins. Unlike getTipoElemento it has no
	 * null-array check, and a null id fails on equals, so the element's type id must be set before
	 * any type-level call. Of the callers here, only getTipo handles a null result.
	 */
	protected ElementoTipoTerminalAntiIncendios getTipoElementoRef(String id) throws Exception
	{
		
		try
		{
			ElementoTipoTerminalAntiIncendios tipo=null;
			ElementoTipoTerminalAntiIncendios[] tipos=CCFicheroFide.getTiposTerminalesAntiIncendios();

			int cont=tipos.length;
			for (int i=0;i<cont;i++)
			{
				String idTipo=tipos[i].getId();
				if (id.equals(idTipo))
				{
					tipo=tipos[i];
				}
			}
			return tipo;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Returns the same object held in the field, so edits made through it change this wrapper's
	 * state.
	 */
	protected ElementoTerminalFlujo getTerminalAntiIncendios() throws Exception
	{
		try
		{
			return elementoInstalacion;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Replaces the wrapped element. Every later call, including the type-level ones that go
	 * through the new element's type id, acts on the new element.
	 */
	protected void setTerminalAntiIncendios(ElementoTerminalFlujo elemento) throws Exception
	{
		try
		{
			elementoInstalacion=elemento;
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Builds a new list on every call, holding the toString forms of the eight listed kinds.
	 * Defusuario is in the list itself, so passing its name selects that kind through fromString
	 * and leaves tipoDefUsuario null.
	 */
	static ArrayList TerminalAntiIncendiosNames(){
        ArrayList valores=new ArrayList();
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.Bie.toString());
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.CarretePortaMangueras.toString());
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.Defusuario.toString());
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.Extintor.toString());
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.Hidrante.toString());
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.Nodefinido.toString());
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.SalidaColumnaSeca.toString());
        valores.add(ElementoTipotiIncendios_TipoTerminalAntiIncendios.Rociador.toString());

        return valores;
    }
}
