/*
 * Wraps one ElementoControladorFlujo from the FIDELib XML model and reads and edits its data in
 * two places. Names, identifiers, descriptions, output components, enclosures, accessories and
 * location sit on the element itself. Classifications, material, property set, certificates,
 * representation and regulator kind sit on an ElementoTipoReguladorTiro record held by
 * CCFicheroFide, which the element points to by id. setTipo must run before any type-level method,
 * because it finds or creates that record and stores its id on the element. Links to other objects
 * are kept as id strings and looked up again through CCFicheroFide when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoTipoReguladorTiro;
import FIDELib.ElementoTipoReguladorTiro_TipoReguladorTiro;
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
 * Type-level data is shared: setTipo reuses any registered record whose first identifier text
 * matches, so every regulator given the same tipo string reads and writes the same
 * classifications, certificates, material and so on.
 */
public class CCRegulador extends CCElementoInstalacion
{
	/**
	 * Every optional list on this element is created on the first add and set back to null when
	 * its last entry is removed, so a null list means "no entries" to the getters.
	 */
	private ElementoControladorFlujo elementoInstalacion;

	// Constructor
	public CCRegulador() throws Exception
	{
		try
		{
			// Builds the id as "i" followed by a random UUID string. No type record is linked yet,
			// so the type-level methods cannot be used until setTipo is called.
			this.elementoInstalacion = new ElementoControladorFlujo();
			this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public CCRegulador(String tipo) throws Exception
	{
		try
		{
			this.elementoInstalacion = new ElementoControladorFlujo();
	        elementoInstalacion.setId("i" + UUID.randomUUID().toString());
	        // Runs after the id is set, so a newly created type record is registered with
	        // CCFicheroFide before its id is stored on the element.
	        this.setTipo(tipo);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	// Funcion para obtener el valor del atributo del ID
	@Override
	public String getID() throws Exception
	{
   	 	 try
   	 	 {
            return elementoInstalacion.getId();
   	 	 }
   	 	 catch (Exception ex)
   	 	 {
   		 	// Like most methods here, any failure is rethrown as a plain Exception that carries
   		 	// only the message, so callers cannot tell failure kinds apart by exception type.
   		 	throw new Exception(ex.getMessage());
   	 	 }
    }

	/**
	 * Funciones para asignar, consultar y eliminar el nombre del ElementoInstalacion.
	 */
	
	// Funcion para agregar un valor cadena de texto (sin especificar idioma) al nombre
	@Override
	public void addNombre(String nombre) throws Exception
	{
        try
        {
            // The Nombre container is created on first use, so a new element with no name can take
            // additions directly.
            if (elementoInstalacion.getNombre() == null) elementoInstalacion.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // This overload always tags the text as "es-ES", whatever language the text is in.
            cadenaMulti.setIdioma("es-ES");
            // The text always goes into item 0, which the first call creates, so item 0 ends up
            // holding every name.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // No duplicate check is made, so adding the same text twice stores two entries.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);         
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
	}
	
	// Función para añadir un Nombre
	@Override
	public void addNombre(CCCadenaMulti nombre) throws Exception
	{
		try
		{
			if (elementoInstalacion.getNombre() == null) 
				elementoInstalacion.setNombre(new Nombre());
			
			// Only the text and language are read from the argument and set on a newly created
			// CadenaMulti, which is then stored.
			String name = nombre.getCadenaMulti().getText();
			String idioma = nombre.getCadenaMulti().getIdioma();
			
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(idioma);
			
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	// Función para poner los nombres
	@Override
	public void setNombre(CCCadenaMulti[] nombre) throws Exception
	{
		try
		{
			// Clearing removes data item 0 itself, so the first addNombre in the loop creates it
			// again. With an empty array the Nombre stays present but empty, and getNombres then
			// returns null.
			if (this.elementoInstalacion.getNombre() != null) 
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			
			if (this.elementoInstalacion.getNombre() == null)
				this.elementoInstalacion.setNombre(new Nombre());
			
			// Each entry is re-added through the CCCadenaMulti overload, so the language of the
			// supplied entries is kept.
			for (int i = 0; i < nombre.length; i++)
			{
				this.addNombre(nombre[i]);
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Funcion obtener los nombres
	@Override
	public CCCadenaMulti[] getNombres() throws Exception
	{
		try
		{
			// Returns null rather than an empty array when there is no Nombre or no data item, so
			// callers must check for null.
			if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				return null;
			
			// Only data item 0 is read, matching the add methods, which write every name there.
			int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];		
			
			for (int i = 0; i < cont; i++)
			{
				String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			
			return cadena;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para eliminar un nombre
	@Override
	public void removeNombre(CCCadenaMulti nombre) throws Exception
	{
		 try
		 {
			 // An entry matches only if both its text and its language equal the argument's. For
			 // names ("A","es-ES") and ("A","en-GB"), removing ("A","en-GB") leaves the Spanish
			 // one.
			 if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0)
			 {
				 int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				 
				 for (int i = 0; i < cont; i++)
				 {
					 CCCadenaMulti _cadena = new CCCadenaMulti();
					 _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					 if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
					 {
						 // Only the first match is removed, and the method returns at once, so the
						 // loop never runs on with the count it read before the removal.
						 this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						 if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						 {
							 // Removing the last entry drops the whole Nombre, which brings back
							 // the "no name" state that getNombres reports as null.
							 this.elementoInstalacion.setNombre(null);
						 }
						 return;
					 }
				 }
			 }
		 }    
		 catch (Exception ex)
		 {
			 throw new Exception(ex.getMessage());
		 }
	}
	
	/**
	 * Funciones para asignar, consultar y eliminar el identificador del ElementoInstalacion
	 */
	
	// Función para añadir un identificador
	@Override
	public void addIdentificador(String identificador)  throws Exception
	{
        try
        {
            if (this.elementoInstalacion.getIdentificador() == null) 
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // A bare string is stored with type Otro. The typed overload below leaves the type
            // unset when none is given.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
	}

    // Función para añadir un identificador
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() == null) 
                elementoInstalacion.setIdentificador(new IdentificadorType());
            
            String identificador = _identificador.getValor();

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type string is turned into a ValorB_Tipo constant only when present. Otherwise
            // the value is stored with no type, and getIdentificador later reports a null tipo for
            // it.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    // Funcion para poner los identificadores
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
    {
        try
        {
            // Values are cleared but the container is kept, so an empty array leaves an empty
            // IdentificadorType, and getIdentificador then returns an empty array instead of null.
            if (this.elementoInstalacion.getIdentificador() != null) 
                this.elementoInstalacion.getIdentificador().getValor().clear();
            
            if (this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            
            for (int i = 0; i < _identificadores.length; i++)
            {
                this.addIdentificador(_identificadores[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    // Función para obtener los identificadores
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            // Returns null only when the container is absent. An existing container with no values
            // gives a zero-length array.
            if (this.elementoInstalacion.getIdentificador() == null)
                return null;
            
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            
            for (int i = 0; i < cont; i++)
            {
            	CCIdentificador identificador = new CCIdentificador();
            	identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
            	// The type is copied only when the stored value has a valid one, so untyped values
            	// come back with tipo left unset.
            	if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
            	{
            		identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
            	}
                identificadores[i] = identificador;
            }
            
            return identificadores;      
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    // Función para eliminar un identificador
    @Override
    public void removeIdentificador(String identificador) throws Exception
    {
        try
        {
            if (this.elementoInstalacion.getIdentificador() != null)
            {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                
                for (int i = 0; i < cont; i++)
                {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Matches on the text alone and ignores the type, so removing "X" deletes the
                    // first "X" whatever its type. Emptying the list drops the container.
                    if (id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0)
                        {
                            elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }
        }    
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
	
    /**
	 * Funciones para asignar, consultar y eliminar el componente de salida del ElementoInstalacion.
	 */ 
    // Función para añadir un componente de salida
	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente)
	{
		try 
		{
			// Only the component's id is stored, so the component must be findable later through
			// CCFicheroFide.buscaComponenteInstalacionId for getComponentesSalida to resolve it.
			if (this.elementoInstalacion.getListaComponentesSalida() == null)
				this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			
			this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		}
		catch (LtInvalidValueException ex) 
		{
			// Errors here are only printed and never thrown, so a caller cannot detect a failed
			// add.
			ex.printStackTrace();
		}
		catch (LtInvalidStateException ex) 
		{
			ex.printStackTrace();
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
	
	// Función para poner los componentes de salidas
	@Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
	{
		try 
		{
			// The list is always replaced with a fresh empty ListaComponentesSalida before
			// re-adding. An empty array therefore leaves an empty list, which getComponentesSalida
			// returns as a zero-length array, not null.
			if (this.elementoInstalacion.getListaComponentesSalida() != null)
				this.elementoInstalacion.setListaComponentesSalida(null);
			
			this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			
			for (int i = 0; i < _componentes.length; i++)
			{
				this.addComponenteSalida(_componentes[i]);
			}
		}
		catch (LtException ex) 
		{
			ex.printStackTrace();
		}
	}
	
	// Función para obtener los componentes de salidas
	@Override
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception
	{
		try
		{
			if (this.elementoInstalacion.getListaComponentesSalida() == null)
				return null;
			
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			
			for (int i = 0; i < cont; i++)
			{
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				// Each stored id is resolved in stored order, and the result is added to the list
				// without a null check.
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}
	        return componentes.toArray(new CCComponenteInstalacion[0]);
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}

	}
    // Función para eliminar un componente de salida
	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
	{
		try
		{
			// No null check is made on the list here, so calling this when no output was ever
			// added ends in an exception. After the last entry is removed the list is set to null,
			// as elsewhere.
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			
			for (int i = 0; i < cont; i++)
			{
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				if (id.equals(_componente.getID()))
				{
					this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
						this.elementoInstalacion.setListaComponentesSalida(null);
					return;
				}
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
    
    
    // Función para añadir un recinto que asocia la instalación
    @Override
    public void addRecinto(CCRecinto _recinto)
    {
        try
        {
            if (this.elementoInstalacion.getListaRecintos() == null)
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());

            // Stores only the enclosure's id. getRecintos resolves it again through
            // CCFicheroFide.buscaRecintoId.
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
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
	
    // Función para poner los recintos que asocia la instalación
    @Override
    public void setRecintos(CCRecinto[] _recintos)
    {
        try
        {
            // Always installs a new empty ListaRecintos, which discards previous entries. With an
            // empty array, getRecintos then returns a zero-length array.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            
            for (int i = 0; i < _recintos.length; i++)
            {
                this.addRecinto(_recintos[i]);
            }
        }
        catch (LtException ex) 
        {
            ex.printStackTrace();
        }
    }
    
    // Función para obtener los recintos
    @Override
    public CCRecinto[] getRecintos() throws Exception
    {
        try
        {
            if (this.elementoInstalacion.getListaRecintos() == null)
                return null;
            
            
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            
            for (int i = 0; i < cont; i++)
            {
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each entry is a new CCRecinto wrapping the record found for the stored id.
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
            }
            
            return listaRec;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    // Función para eliminar un recinto
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try
        {
            // Like removeComponenteSalida, this reads the list without a null check, and it nulls
            // the list once it becomes empty.
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            
            for (int i = 0; i < cont; i++)
            {
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID()))
                {
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        this.elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
	// Función para agregar un valor cadena de texto (sin especificar idioma) a la descripcion
	@Override
	public void addDescripcion(String descripcion) throws Exception
	{
        try
        {
            if (this.elementoInstalacion.getDescripcion() == null) 
                this.elementoInstalacion.setDescripcion(new Descripcion());
            
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            // The string overload always uses "es-ES", as with names.
            cadenaMulti.setIdioma("es-ES");
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
	}
	
	// Función para añadir una Descripcion
	@Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception
	{
		try
		{
			if (this.elementoInstalacion.getDescripcion() == null) 
				this.elementoInstalacion.setDescripcion(new Descripcion());
			
			// Only text and language are taken from the argument. All descriptions go into data
			// item 0 of the Descripcion container.
			String _descripcion = descripcion.getCadenaMulti().getText();
			String _idioma = descripcion.getCadenaMulti().getIdioma();
			
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(_descripcion);
			cadena.setIdioma(_idioma);
			
			if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	// Función para poner las Descripciones
	@Override
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
	{
		try
		{
			// Unlike setNombre, a null array is accepted here and removes the description
			// entirely. An empty array leaves an empty container, for which getDescripcion returns
			// null.
			if (descripcion != null)
			{
				if (this.elementoInstalacion.getDescripcion() != null) 
					this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
	
				if (this.elementoInstalacion.getDescripcion() == null)
					this.elementoInstalacion.setDescripcion(new Descripcion());
				
				for (int i = 0; i < descripcion.length; i++)
				{
					// As with names, each entry goes through the CCCadenaMulti overload and keeps
					// its language.
					this.addDescripcion(descripcion[i]);
				}
			}
			else
			{
				this.elementoInstalacion.setDescripcion(null);
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para obtener las Descripciones
	@Override
	public CCCadenaMulti[] getDescripcion() throws Exception
	{
		try
		{
			// Returns null both when there is no Descripcion and when it has no data item. Only
			// item 0 is read.
			if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				return null;
			
			int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];		
			
			for (int i = 0; i < cont; i++)
			{
				String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			
			return cadena;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para eliminar una Descripcion
	@Override
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
	{
		 try
		 {
			 // Matches on text and language together, removes only the first match, and drops the
			 // Descripcion once the last entry is gone.
			 if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0)
			 {
				 int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				 
				 for (int i = 0; i < cont; i++)
				 {
					 CCCadenaMulti _cadena = new CCCadenaMulti();
					 _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					 if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
					 {
						 this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						 if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						 {
							 this.elementoInstalacion.setDescripcion(null);
						 }
						 return;
					 }
				 }
			 }
		 }    
		 catch (Exception ex)
		 {
			 throw new Exception(ex.getMessage());
		 }
	}
	
	// Función para añadir una clasificación
	@Override
	public void addClasificacion(CCClasificacion clasificacion) throws Exception
	{
		try
		{
			// The classification is stored on the shared type record, not on this element. If no
			// type is linked, the lookup yields null or throws, and either way the call fails.
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
				
			
			if (tipo.getClasificaciones() == null) 
				tipo.setClasificaciones(new Clasificaciones());
			
			// No check for an equal classification already present is made, so repeated calls
			// store duplicates.
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para añadir una clasificación
	@Override
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
	{
		// Builds a classification with a single value from the three strings and delegates to the
		// object overload.
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		clasificacion.addValor(valor);
		// Failures while adding are printed and passed on to the caller.
		try 
		{
			this.addClasificacion(clasificacion);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para poner unas clasificaciones
	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
	{
		try
		{
			// Entries are cleared on the shared type record, so this also replaces the
			// classifications seen by every other regulator of the same type.
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			if (tipo.getClasificaciones() != null)
				tipo.getClasificaciones().getClasificacion().clear();
			
			if (tipo.getClasificaciones() == null)
				tipo.setClasificaciones(new Clasificaciones());
			
			for (int i = 0; i < clasificaciones.length; i++)
			{
				this.addClasificacion(clasificaciones[i]);
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para obtener las clasificaciones
	@Override
	public CCClasificacion[] getClasificaciones() throws Exception
	{
        try
        {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
        	
        	if (tipo.getClasificaciones() == null)
        		return null;
        	// Returns null when the type has no Classifications container. An emptied but present
        	// container gives a zero-length array.
        	int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            
            for (int i = 0; i < cont; i++)
            {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
                    
            return cClasificaciones;	
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
	}
	
	// Función para eliminar una clasificación
	@Override
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception
	{
		 try
		 {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			 if (tipo.getClasificaciones() != null)
			 {
				 int cont = tipo.getClasificaciones().getClasificacion().count();
				 
				 for (int i = 0; i < cont; i++)
				 {	
					 // Matches by the classification's id, not by system, criterion or value, and
					 // removes only the first match.
					 String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
					 if (id.equals(clasificacion.getClasificacion().getId()))
					 {
						 tipo.getClasificaciones().getClasificacion().remove(i);
						 if (tipo.getClasificaciones().getClasificacion().count() == 0)
							 tipo.setClasificaciones(null);
						 return;
					 }
				 }
			 }
		 }    
		 catch (Exception ex)
		 {
			 throw new Exception(ex.getMessage());
		 }
	}

	// Función para poner el material (MaterialType)
	@Override
	public void setMaterial(CCMaterial material) throws Exception
	{
		try
		{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			// Only the material's id is kept on the type record. getMaterial finds the
			// MaterialType again by that id.
			tipo.setIdMaterial(material.getId());
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}

	}
	
	// Función para obtener el material (MaterialType)
	@Override
	public CCMaterial getMaterial() throws Exception
	{
		try
		{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			// Null means no material id was ever set on the type record.
			if (tipo.getIdMaterial() == null)
				return null;
			
	        String idMaterial = tipo.getIdMaterial();
	        // The looked-up material is wrapped without a null check, so an unknown id gives a
	        // CCMaterial around whatever the lookup returns.
	        MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMat = new CCMaterial();
			cMat.setMaterial(material);
			
			return cMat;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para poner el conjunto de propiedades (ConjuntoPropiedadesProyecto)
	@Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			// A null argument removes the property-set reference from the type record.
			if (listaPropiedades == null)
			{
				tipo.setListaConjuntosPropiedades(null);
			}
			else
			{
				if (tipo.getListaConjuntosPropiedades() == null)
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				// The list holds a single id, so setting a new property set replaces the old
				// reference instead of adding to it.
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());	
			}	


		}
		catch (LtException ex) 
		{
			// Failures here are printed, not thrown, so callers get no signal that the reference
			// was not stored.
			ex.printStackTrace();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	// Función para obtener el conjunto de propiedades (ConjuntoPropiedadesProyecto)
	@Override
	public CCConjuntoPropiedades getListaPropiedades() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			if (tipo.getListaConjuntosPropiedades() == null) 
				return null;
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			
			// Resolves the stored id through CCFicheroFide.buscaConjuntoPropiedades and wraps the
			// result.
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			
			return cPropiedades;

		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	// Función para añadir un certificado
	@Override
	public void addCertificado(CCCertificado certificado) throws Exception
	{
		try
		{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			
			if (tipo.getListaCertificaciones() == null) 
				tipo.setListaCertificaciones(new ListaCertificaciones());

			
			// Certificates are kept as ids on the shared type record. No duplicate check is made.
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para poner unos certificados
	@Override
	public void setCertificado(CCCertificado[] certificados) throws Exception
	{
		try
		{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			// Clears the certificate ids on the type record before re-adding, so every regulator
			// of this type sees the new set.
			if (tipo.getListaCertificaciones() != null)
				tipo.getListaCertificaciones().getIdCertificado().clear();
			
			if (tipo.getListaCertificaciones() == null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
			
			for (int i = 0; i < certificados.length; i++)
			{
				this.addCertificado(certificados[i]);
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para obtener los certificados
	@Override
	public CCCertificado[] getCertificados() throws Exception
	{
        try
        {
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
        	
        	// Returns null when no certificate list exists. An emptied list that still exists
        	// gives a zero-length array.
        	if (tipo.getListaCertificaciones() == null)
        		return null;
        	int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            
            for (int i = 0; i < cont; i++)
            {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // Each id is resolved through CCFicheroFide.buscaCertificadoId, in stored order.
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);                
            }
                    
            return cCertificados;	
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
	}
	
	// Función para eliminar un certificado
	@Override
	public void removeCertificado(CCCertificado certificado) throws Exception
	{
		try 
		{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			if (tipo.getListaCertificaciones() != null)
			{
				// The count is re-read on each pass, but the method returns after the first match,
				// so only one occurrence of the id is removed.
				for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
				{
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					if (certificado.getID().equals(id))
					{
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
							tipo.setListaCertificaciones(null);
						return;
					}
				}
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	//Funciones especifica para el Regulador
	
    // Funcion para poner el tipo
	@Override
	public void setTipo(String tipo) throws Exception
	{
		try
		{
			// Looks up an existing type record by identifier text, not by id. The text is matched
			// against the first identifier value of each registered record.
			ElementoTipoReguladorTiro tipoReguladorTiro = this.getTipoElemento(tipo);
			if (tipoReguladorTiro == null)
			{
				// A new record gets an "i"+UUID id and a single untyped identifier value holding
				// the tipo text, so getTipoElemento will match it on later calls with the same
				// string.
				tipoReguladorTiro = new ElementoTipoReguladorTiro();
				tipoReguladorTiro.setId("i" + UUID.randomUUID().toString());
				tipoReguladorTiro.setIdentificador(new IdentificadorType());
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoReguladorTiro.getIdentificador().getValor().add(valor);
				// Registering the new record makes it visible to getTipoElementoRef, which every
				// type-level method depends on.
				CCFicheroFide.addTipoRegulador(tipoReguladorTiro);
			}
			// Re-pointing to another type leaves the old record's classifications, certificates
			// and other data in place but no longer reachable through this element.
			this.elementoInstalacion.setIdElementoInstalacionTipo(tipoReguladorTiro.getId());		
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
			
	}
	
	// Función para obtener el tipo
	@Override
	public String getTipo() throws Exception
	{
		try
		{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			// Null is returned only when a type id is set but no registered record has it. An
			// element with no type id set ends in an exception inside the lookup instead.
			if (tipo == null)
				return null;
			// Returns the same first identifier value that setTipo matched on, so getTipo gives
			// back the string passed to setTipo.
			return tipo.getIdentificador().getValor().getItem(0).getText();
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Funciones para asignar y consultar la localización del ElementoInstalacion.
	@Override
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
	{

		try
		{
			if (this.elementoInstalacion != null)
			{
		
				// The empty LocalizacionObjeto created here is replaced on the next lines by the
				// value the argument returns, so the argument decides what is stored. A null
				// argument ends in an exception.
				if (this.elementoInstalacion.getLocalizacionObjeto() == null)
					this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				this.elementoInstalacion.setLocalizacionObjeto(loc);
				
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
	{
		try 
		{
			if (this.elementoInstalacion.getLocalizacionObjeto() == null)
				this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			
			// Builds the location from a local coordinate axis and the location it is relative to,
			// then stores the resulting LocalizacionObjeto in place of any earlier one.
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
		}
		catch (LtException ex) 
		{
			// Only LtException is caught and it is printed. Other runtime failures still reach the
			// caller.
			ex.printStackTrace();
		}
	}
	
	@Override
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
	{
		
		try
		{
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			// Returns null when no location is set. Otherwise it wraps the element's own
			// LocalizacionObjeto.
			if (this.elementoInstalacion.getLocalizacionObjeto() == null) 
				return null;
			
			localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
	        return localizacionObjeto;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
		try
		{
			
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			if (tipo.getRepresentacion() == null)
				tipo.setRepresentacion(new Representacion());
			// Stores only the product form's id on the shared type record, creating the
			// Representacion container on first use.
			tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCFormaProducto getRepresentacion() throws Exception{
		try
		{

			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);
			
			// Null covers both a missing container and a container with no form id.
			if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) 
				return null;
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
			// Unlike the other getters, an id that resolves to nothing raises an Exception naming
			// the id instead of returning a wrapper around null.
			if (forma == null) 
				throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
			
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);
	        return formaProducto;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
		/**
	 * Funciones para asignar y consultar el tipo de regulador
	 * de un ElementoControladorFlujo
	 * 
	 * */
	public void setTipoRegulador(String tipo) throws Exception
	{
		try
		{
			
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipoReguladorTiro = this.getTipoElementoRef(idTipo);
			
			// The custom text is cleared first, so switching from a custom kind to a listed one
			// leaves no stale custom text behind.
			tipoReguladorTiro.setTipoDefUsuario(null);
			// The match is an exact, case-sensitive string comparison against the constant names
			// from ReguladorTiroNames. A string that is not in the list, such as "Compuerta
			// motorizada", becomes Defusuario with the text kept as the custom type.
			if (ReguladorTiroNames().contains(tipo))	
			{
				tipoReguladorTiro.setTipoReguladorTiro(ElementoTipoReguladorTiro_TipoReguladorTiro.fromString(tipo));
			}
			else
			{
				tipoReguladorTiro.setTipoReguladorTiro(ElementoTipoReguladorTiro_TipoReguladorTiro.Defusuario);
				tipoReguladorTiro.setTipoDefUsuario(tipo);
			}

		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	// Función para obtener el tipo de regulador
	public String getTipoRegulador() throws Exception
	{
		try
		{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoReguladorTiro tipo = this.getTipoElementoRef(idTipo);

			
			// Null means no regulator kind has been set on the type record.
			if (tipo.getTipoReguladorTiro() == null)
				return null;
			// A valid custom text takes precedence, so a kind set through the Defusuario path
			// comes back as the caller's original text rather than the Defusuario name.
			if (tipo.isValidTipoDefUsuario())
				return tipo.getTipoDefUsuario();
			
			return tipo.getTipoReguladorTiro().toString();
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para agregar un accesorio
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try
		{
			if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
				this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			// Stores only the accessory's id. getAccesorios resolves it again through the
			// component lookup.
			this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
			
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para poner unos accesorios
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
	{
		try
		{
			// Clears and re-adds, so an empty array leaves an empty accessory list, which
			// getAccesorios returns as a zero-length array.
			if (this.elementoInstalacion.getListaAccesoriosElementos() != null)
				this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			
			if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
				this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			
			for (int i = 0; i < cAccesorios.length; i++)
			{
				this.addAccesorio(cAccesorios[i]);
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	// Función para obtener los accesorios
	public CCAccesorio[] getAccesorios() throws Exception
	{
		try
		{
			if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
				return null;
			
			int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			CCAccesorio[] accesorios = new CCAccesorio[cont];		
			
			for (int i = 0; i < cont; i++)
			{
				String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				// Resolves through the general component lookup and casts the result, so an id
				// belonging to a component that is not a CCAccesorio ends in an exception,
				// rethrown with its message.
				accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);  
			}
			
			return accesorios;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	// Función para eliminar un accesorio
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try 
		{
			// With no accessory list the call does nothing. Otherwise only the first entry with a
			// matching id is removed.
			if (this.elementoInstalacion.getListaAccesoriosElementos() != null)
			{
				String id = cAccesorio.getID();
		
				int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				for (int i = 0; i < cont; i++)
				{
					if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
					{
						this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						// Emptying the list drops it, so getAccesorios reports null again.
						if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
						{
							this.elementoInstalacion.setListaAccesoriosElementos(null);
						}
						return;
					}					
				}
			
			}
		
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	protected ElementoTipoReguladorTiro getTipoElemento(String identificador) throws Exception
	{
		try
		{
			// Returns null when no type records are registered at all.
			ElementoTipoReguladorTiro[] tipos = CCFicheroFide.getTiposReguladorTiro();
			if (tipos == null)
				return null;
			
			int cont = tipos.length;
			ElementoTipoReguladorTiro tipo = null;
			
			for (int i = 0; i < cont; i++)
			{
				// Compares against the first identifier value only. A record with no identifier
				// value makes this throw, and the failure is rethrown.
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
				if (ident.equals(identificador))
				{
					// The loop does not stop at a match, so if several records share the
					// identifier text, the last one wins.
					tipo = tipos[i];
				}
			}
			return tipo;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	protected ElementoTipoReguladorTiro getTipoElementoRef(String id) throws Exception
	{
		try
		{
			ElementoTipoReguladorTiro tipo = null;
			// Unlike getTipoElemento, there is no null check on the registered records, and a null
			// id throws as soon as a record is compared.
			ElementoTipoReguladorTiro[] tipos = CCFicheroFide.getTiposReguladorTiro();
			
			int cont = tipos.length;
			for (int i = 0; i < cont; i++)
			{
				String idTipo = tipos[i].getId();
				if (id.equals(idTipo))
				{
					// As in getTipoElemento, the scan continues, so the last record with this id
					// is returned. Null means no record has it.
					tipo = tipos[i];
				}
			}
			return tipo;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	protected ElementoControladorFlujo getRegulador() throws Exception
	{
		try
		{
			// Returns the wrapped element itself, so changes made through the result show up in
			// this wrapper.
			return elementoInstalacion;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	protected void setRegulador(ElementoControladorFlujo elemento) throws Exception
	{
		try
		{
			// Later calls work on the given element. Its type id must name a registered record for
			// the type-level methods to work.
			this.elementoInstalacion = elemento;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
    
    static ArrayList ReguladorTiroNames()
    {
        // Builds a new list on every call, holding the string form of each of the twelve listed
        // constants. setTipoRegulador uses it only for a contains check.
        ArrayList valores = new ArrayList ();
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Aire.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Fuego.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Humo.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Fuegoyhumo.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Unidireccional.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Escape.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Rafaga.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Gravedad.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.ExtractorGasHumo.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.DiferencialPresion.toString());
        // Defusuario is in the list, so passing its exact name selects the listed-kind branch and
        // leaves the custom text unset.
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Defusuario.toString());
        valores.add(ElementoTipoReguladorTiro_TipoReguladorTiro.Nodefinido.toString());
        
        return valores;
    }
	
}
