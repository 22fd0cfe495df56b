/*
 * Wraps one FIDELib ElementoTerminalFlujo and reads and edits the data a FIDe file holds for a gas
 * terminal. Per-element data lives on the wrapped element: names, descriptions, identifiers,
 * output components, rooms, accessories and location. Type-level data lives on an
 * ElementoTipoTerminalGas that the CCFicheroFide registry holds and that the element's
 * IdElementoInstalacionTipo points at: classifications, material, property set, certificates,
 * representation and terminal-gas kind. Links to other objects are stored as id strings and turned
 * back into wrapper objects through CCFicheroFide lookups in the getters. The type-level methods
 * need setTipo (or the String constructor) to have set a type id first.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTerminalGas;
import FIDELib.ElementoTipoTerminalGas_TipoTerminalGas;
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

/** 
 *  Clase que implementa un terminal de gas (ELEMENTOTERMINALFLUJO con tipo ELEMENTOTIPOTERMINALGAS)
 *  para generar ficheros FIDe.
 */
public class CCTerminalGas extends CCElementoInstalacion
{
	/**
	 * The wrapped element that every per-element method reads and writes directly. It is created
	 * by the constructors or replaced through setTerminalGas, and its IdElementoInstalacionTipo is
	 * the only link to the shared type record.
	 */
	private ElementoTerminalFlujo elementoInstalacion;
	
	/**
	 * Creates an element with a fresh id but no type reference. Until setTipo runs, the type-level
	 * methods have no type id to resolve.
	 */
	public CCTerminalGas() 
	{
		try {
			elementoInstalacion = new ElementoTerminalFlujo();
			// The "i" prefix makes the id start with a letter, as XML ID values must, even when
			// the random UUID text begins with a digit.
			elementoInstalacion.setId("i" + (UUID.randomUUID()).toString());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Creates the element and then links it to a type record through setTipo. Any failure is only
	 * printed, so the caller can get back an object whose type was never set.
	 */
	public CCTerminalGas(String tipo) 
	{
		try {
			elementoInstalacion = new ElementoTerminalFlujo();
			elementoInstalacion.setId("i" + (UUID.randomUUID()).toString());
			// Runs after the element exists, because setTipo writes the type id onto
			// elementoInstalacion.
			setTipo(tipo);
		} catch (LtException ex) {
			ex.printStackTrace();
		}  catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Like most methods here, it rethrows any failure as a plain Exception that carries only the
	 * message, so the original exception class and stack trace are not passed on.
	 */
	@Override
	public String getID() throws Exception
	{
		try
		{
			return elementoInstalacion.getId();
		}
		catch(Exception ex)
		 {  throw new Exception(ex.getMessage());  }
	}

	/**
	 * Appends one Spanish entry to the name list and creates the Nombre container the first time.
	 * A repeated name is appended again, not merged.
	 */
	@Override
	public void addNombre(String nombre) throws Exception 
	{
		try {
			// Created lazily, so the element carries no Nombre until a name is added.
			if(elementoInstalacion.getNombre() == null) elementoInstalacion.setNombre(new Nombre());
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			// Names added from a plain string are always tagged es-ES. The CCCadenaMulti overload
			// keeps the caller's language.
			cadenaMulti.setIdioma("es-ES");
			// The text is always stored in TipoCadenaMultiData item 0, which is added only when
			// none exists yet. Only item 0 is read back by getNombres and removeNombre.
			if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch(Exception ex) {
			throw new Exception(ex.getMessage()); 
		}
	}
	
	/**
	 * Builds a new CadenaMulti from the argument's text and language instead of inserting the
	 * argument's own object, and appends it to data item 0 just as the String overload does.
	 */
	@Override
	public void addNombre(CCCadenaMulti nombre) throws Exception {
		try {
			if(elementoInstalacion.getNombre() == null) elementoInstalacion.setNombre(new Nombre());
			String name =nombre.getCadenaMulti().getText();
			String idioma =nombre.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(idioma);
			if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
			
		} catch(Exception ex) {  
            throw new Exception(ex.getMessage()); 
        }
	}

	/**
	 * Replaces all names. The data items are cleared but the Nombre container is kept. With an
	 * empty array, getNombres then finds zero data items and returns null.
	 */
	@Override
	public void setNombre(CCCadenaMulti[] nombre) throws Exception {
		try {
			// Clearing comes before the loop, so earlier names never survive alongside the new
			// ones.
			if(elementoInstalacion.getNombre()!=null) elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			if(elementoInstalacion.getNombre() == null) elementoInstalacion.setNombre(new Nombre());
            for (int i = 0; i < nombre.length; i++)
			{
				// Text and language are carried over through addNombre(CCCadenaMulti).
				addNombre(nombre[i]);
			}
		} catch(Exception ex) {  
            throw new Exception(ex.getMessage()); 
        }
	}

	/**
	 * Returns null when there is no Nombre or no data item. Otherwise it returns one CCCadenaMulti
	 * per entry of item 0, in stored order. Two adds, for example "T1" es-ES and "T1" en-GB, give
	 * an array of length 2.
	 */
	@Override
	public CCCadenaMulti[] getNombres() throws Exception {
		try
	    {
		// The count check guards getItem(0) below, which needs at least one data item.
		if(elementoInstalacion.getNombre() ==null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() ==0) return null;
        int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

          for(int i = 0; i < cont; i++)
	       {
			 String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
			 String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
			 cadena[i] = new CCCadenaMulti();
			 cadena[i].setCCCadenaMulti(nombre, idioma);
		   }
           return cadena;
	     }
		 catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Removes the first entry whose text and language both match the argument. When the last entry
	 * goes, the whole Nombre is set to null, so getNombres returns null again.
	 */
	@Override
	public void removeNombre(CCCadenaMulti nombre) throws Exception {
		try
	     {
		   if(elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
		   {
             int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        
             for(int i = 0; i < cont; i++)
	          {
			    // Each stored entry is wrapped so that it can be compared through the same
			    // getNombre/getIdioma accessors as the argument.
			    CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
           
			    if(_cadena.getNombre().equals(nombre.getNombre()) && (_cadena.getIdioma().equals(nombre.getIdioma())))
				{
					// Returning right after the removal keeps the loop from reading indices that
					// have shifted down by one.
					elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
				    if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
				       elementoInstalacion.setNombre(null);
				    return;
				}
	          }
		   }
	      }
		  catch(Exception ex)
		  { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Appends one identifier value and creates the IdentificadorType container on first use.
	 * Duplicates are not checked.
	 */
	@Override
	public void addIdentificador(String identificador) throws Exception {
		try
		 {
			 if(elementoInstalacion.getIdentificador() == null)
            	elementoInstalacion.setIdentificador(new IdentificadorType());
            	ValorB valor = new ValorB();
                valor.setText(identificador);
                // Identifiers added from a plain string are always typed as Otro. The
                // CCIdentificador overload copies the type it carries, if any.
                valor.setTipo(ValorB_Tipo.Otro);
                elementoInstalacion.getIdentificador().getValor().add(valor);
         }
		 catch(Exception ex)
		 {  throw new Exception(ex.getMessage());  }
	}

	/**
	 * Copies the text and, when present, the type, which ValorB_Tipo.fromString converts from its
	 * token string. With a null type the ValorB is added with no type set.
	 */
	@Override
	public void addIdentificador(CCIdentificador _identificador) throws Exception
	{
		try
		 {
			if(elementoInstalacion.getIdentificador() == null)
             	elementoInstalacion.setIdentificador(new IdentificadorType());
            	String identificador = _identificador.getValor();
            	ValorB valor = new ValorB();
                valor.setText(identificador);
                if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
                elementoInstalacion.getIdentificador().getValor().add(valor);
          }
		  catch(Exception ex)
          { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Replaces all identifiers but keeps the container. An empty array therefore makes
	 * getIdentificador return a zero-length array, not null.
	 */
	@Override
	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
	{
		try
		{
		  if(elementoInstalacion.getIdentificador() != null)
		       elementoInstalacion.getIdentificador().getValor().clear();
		 
		  if(elementoInstalacion.getIdentificador() == null)
			elementoInstalacion.setIdentificador(new IdentificadorType());
			  
		  // Each entry goes through addIdentificador(CCIdentificador), so each one's type is
		  // carried over as well.
		  for(int i = 0; i < _identificadores.length; i++)
           {
				addIdentificador(_identificadores[i]);
		   }
	    }
		 catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Returns null only when no IdentificadorType exists. Otherwise it returns one CCIdentificador
	 * per stored value, in order.
	 */
	@Override
	public CCIdentificador[] getIdentificador() throws Exception
	{
		try
		{
		  if(elementoInstalacion.getIdentificador() == null) return null;
          int cont = elementoInstalacion.getIdentificador().getValor().count();
          CCIdentificador[] identificadores = new CCIdentificador[cont];
          for(int i = 0; i < cont; i++)
			 {
			   CCIdentificador identificador = new CCIdentificador();
               identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
               // The type is copied only when the stored value has a valid one, so values added
               // without a type come back with the CCIdentificador's default type.
               if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
			   {
                 //NOTA: El tipo devuelve el valor del token correspondiente creado en el enumerado
                 identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
			   }
               identificadores[i] = identificador;
			}
		   return identificadores;
		}
		 catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Matches on the text only and removes the first hit. When the list becomes empty the
	 * container is set to null, so a later getIdentificador returns null.
	 */
	@Override
	public void removeIdentificador(String identificador) throws Exception
	{
		try
		 {
		     if(elementoInstalacion.getIdentificador() != null)
		     {
		        int cont = elementoInstalacion.getIdentificador().getValor().count();
			    for(int i = 0; i < cont; i++)
                 {
				    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador))
					{
                     elementoInstalacion.getIdentificador().getValor().remove(i);
			         if(elementoInstalacion.getIdentificador().getValor().count() == 0)
				        elementoInstalacion.setIdentificador(null);
			         return;
					}
				  }
		     }
         }
		 catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Stores only the component's id. Errors of every kind are printed and swallowed, so the
	 * caller is not told when an add fails.
	 */
	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente)
	{
		try
		 {
			if(elementoInstalacion.getListaComponentesSalida() == null)
               elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
		       
		       elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		 }
		 catch(LtInvalidValueException ex)
          { ex.printStackTrace(); }
		  catch(LtInvalidStateException ex)
		  { ex.printStackTrace(); }
		  catch(LtException ex)
		  { ex.printStackTrace(); }
		  catch(Exception ex)
		  { ex.printStackTrace(); }
	}

	/**
	 * Always starts from a fresh ListaComponentesSalida, so earlier ids are dropped. An empty
	 * array leaves an empty list, for which the getter returns a zero-length array.
	 */
	@Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
	{
		try
		{
		  if(elementoInstalacion.getListaComponentesSalida() != null)
               elementoInstalacion.setListaComponentesSalida(null);
          
		  elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
		  for(int i = 0; i < _componentes.length; i++)
			 {
			  addComponenteSalida(_componentes[i]);
			 }
		}
		catch(LtException ex)
		{ ex.printStackTrace(); }
	}

	/**
	 * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId and keeps
	 * whatever that lookup returns, so the result order follows the stored ids.
	 */
	@Override
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception
	{
		try
		 {
	       if(elementoInstalacion.getListaComponentesSalida() == null) return null;
           int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
           List<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
		   for(int i = 0; i < cont; i++)
			{
			  String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
              CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
              componentes.add(componente);
			}
	       
           return componentes.toArray(new CCComponenteInstalacion[0]);
		 }
		 catch(Exception e)
		  { throw new Exception(e.getMessage()); }
	}

	/**
	 * Removes the first stored id equal to the component's id. The list is set to null when it
	 * becomes empty, so a later getter returns null.
	 */
	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
	{
		try
	      {
		     int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
		     for(int i = 0; i < cont; i++)
			  {
			   String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
               if(id.equals(_componente.getID()))
			    {
				  elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
			      if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
				       elementoInstalacion.setListaComponentesSalida(null);
			      // Stops after one removal, so a duplicate id stays and the loop does not read
			      // indices that have shifted.
			      break;
			    }
			  }
	      }
		   catch(Exception ex)
		  { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Stores the room's id in ListaRecintos and creates the list on first use. Failures are
	 * printed, not thrown.
	 */
	@Override
	public void addRecinto(CCRecinto _recinto) 
	{
		try
		{
		  if(elementoInstalacion.getListaRecintos() == null)
			  elementoInstalacion.setListaRecintos(new ListaRecintos());
		  elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		}
		catch(LtException ex)
		{ ex.printStackTrace(); }
		catch(Exception ex)
        { ex.printStackTrace(); }
	}

	/**
	 * Always installs a new ListaRecintos before adding, so an empty array gives an empty list
	 * rather than null.
	 */
	@Override
	public void setRecintos(CCRecinto[] _recintos)
	{
		try
		{
		  elementoInstalacion.setListaRecintos(new ListaRecintos());
		  for(int i = 0; i < _recintos.length; i++)
			 {
			  addRecinto(_recintos[i]);
			 }
		}
		catch(LtException ex)
		{  ex.printStackTrace();  }
	}

	/**
	 * Looks each stored id up through CCFicheroFide.buscaRecintoId and wraps the found Recinto in
	 * a new CCRecinto.
	 */
	@Override
	public CCRecinto[] getRecintos() throws Exception
	{
		try
		{
		    if(elementoInstalacion.getListaRecintos() == null) return null;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
		    for(int i = 0; i < cont; i++)
			 {
              String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
              Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
              listaRec[i] = new CCRecinto();
              listaRec[i].setRecinto(recinto);
			 }
	        return listaRec;
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); } 
	}

	/**
	 * Removes the first matching room id and drops the list to null once it is empty.
	 */
	@Override
	public void removeRecinto(CCRecinto _recinto) throws Exception
	{
		try
		{
		   int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
		   for(int i = 0; i < cont; i++)
			 {
			  String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
			  if(idRecinto.equals(_recinto.getID()))
                {
				 elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
			     if(elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
				   elementoInstalacion.setListaRecintos(null);
			     break;
                }
			 }
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}
	
	/**
	 * Accessory ids go into their own list, separate from the output-component ids, though both
	 * are resolved through the same registry lookup.
	 */
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try
		{
			if(elementoInstalacion.getListaAccesoriosElementos() == null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Clears the accessory ids but keeps the container, then adds each accessory in array order.
	 */
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
	{
		try
		{
			if(elementoInstalacion.getListaAccesoriosElementos() != null)
		        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			if(elementoInstalacion.getListaAccesoriosElementos() == null)
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			for(int i = 0; i < cAccesorios.length; i++)
            {
				addAccesorio(cAccesorios[i]);
		    }
		}
		catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Resolves each id with the component lookup and casts the result to CCAccesorio. An id that
	 * resolves to another class raises a ClassCastException, which is rethrown as Exception.
	 */
	public CCAccesorio[] getAccesorios() throws Exception
	{
		try
		{
			if(elementoInstalacion.getListaAccesoriosElementos() == null) return null;
			int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			CCAccesorio[] accesorios = new CCAccesorio[cont];
			for(int i = 0; i < cont; i++)
			 {
				String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
			 }
			return accesorios;
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Compares by the accessory's id, removes only the first match, and sets the list to null when
	 * nothing remains.
	 */
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
	{
		try
		{
			if(elementoInstalacion.getListaAccesoriosElementos() != null)
			{
			    String id = cAccesorio.getID();
		        int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			    for(int i = 0; i < cont; i++)
				 {
				  if(id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                  {
					 elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
					 if(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
				       elementoInstalacion.setListaAccesoriosElementos(null);
					 return;
                  }
				 }
			}
		}
		catch(Exception ex)
		{  throw new Exception(ex.getMessage()); }
	}

	/**
	 * Works like addNombre(String): the text is tagged es-ES and appended to data item 0 of a
	 * lazily created Descripcion.
	 */
	@Override
	public void addDescripcion(String descripcion) throws Exception {
		try {
			if(elementoInstalacion.getDescripcion() == null) elementoInstalacion.setDescripcion(new Descripcion());
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
			cadenaMulti.setIdioma("es-ES");
			if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch(Exception ex) {
			throw new Exception(ex.getMessage()); 
		}
	}

	/**
	 * Copies text and language into a new CadenaMulti and appends it to data item 0.
	 */
	@Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
		try {
			if(elementoInstalacion.getDescripcion() == null) elementoInstalacion.setDescripcion(new Descripcion());
			String _descripcion =descripcion.getCadenaMulti().getText();
			String _idioma =descripcion.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(_descripcion);
			cadena.setIdioma(_idioma);
			if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		} catch(Exception ex) {  
            throw new Exception(ex.getMessage()); 
        }
	}

	/**
	 * Unlike setNombre, a null array removes the Descripcion entirely. A non-null array clears the
	 * data items and adds each entry in order.
	 */
	@Override
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
		try {
			if(descripcion != null) {
				if(elementoInstalacion.getDescripcion()!=null) elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				if(elementoInstalacion.getDescripcion() == null) elementoInstalacion.setDescripcion(new Descripcion());
	            for (int i = 0; i < descripcion.length; i++)
				{
					addDescripcion(descripcion[i]);
				}
			}
			else elementoInstalacion.setDescripcion(null);
			
		} catch(Exception ex) {  
            throw new Exception(ex.getMessage()); 
        }
	}

	/**
	 * Returns null when there is no Descripcion or no data item. Otherwise it returns one wrapper
	 * per entry of item 0.
	 */
	@Override
	public CCCadenaMulti[] getDescripcion() throws Exception {
		try
	    {
		if(elementoInstalacion.getDescripcion() ==null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() ==0) return null;
        int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

          for(int i = 0; i < cont; i++)
	       {
			 String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
			 String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
			 cadena[i] = new CCCadenaMulti();
			 cadena[i].setCCCadenaMulti(nombre, idioma);
		   }
           return cadena;
	     }
		 catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Needs both text and language to match, removes one entry, and sets Descripcion to null when
	 * the list becomes empty.
	 */
	@Override
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
		try
	     {
		   if(elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0)
		   {
             int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        
             for(int i = 0; i < cont; i++)
	          {
			    CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
           
			    if(_cadena.getNombre().equals(descripcion.getNombre()) && (_cadena.getIdioma().equals(descripcion.getIdioma())))
                {
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
				    if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
				       elementoInstalacion.setDescripcion(null);
				    return;
                }
			  }
		   }
	      }
		  catch(Exception ex)
		  { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Classifications are stored on the shared type record, not on the element. Every terminal
	 * pointing at the same type id therefore sees the added entry.
	 */
	@Override
	public void addClasificacion(CCClasificacion clasificacion) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);;
			if(tipo.getClasificaciones() == null) tipo.setClasificaciones(new Clasificaciones());
		    tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Convenience form that builds a CCClasificacion with one value and passes it to the object
	 * overload.
	 */
	@Override
	public void addClasificacion(String sistemaClasificacion, String criterio,
			String valor) throws Exception {
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		clasificacion.addValor(valor);
		try {
			addClasificacion(clasificacion);
		} catch (Exception ex) {
			// Failures while adding are printed and passed on to the caller.
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Clears the type record's classifications, keeping the container, then adds each entry. This
	 * also changes every other terminal that shares the type.
	 */
	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);;
			if(tipo.getClasificaciones() != null)
		       tipo.getClasificaciones().getClasificacion().clear();
			if(tipo.getClasificaciones() == null)
				tipo.setClasificaciones(new Clasificaciones());
			for(int i = 0; i < clasificaciones.length; i++)
            {
				addClasificacion(clasificaciones[i]);
		    }
		}
		catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Returns null when the type has no Clasificaciones. Otherwise it wraps each stored
	 * classification in order.
	 */
	@Override
	 public CCClasificacion[] getClasificaciones() throws Exception
	 {
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getClasificaciones() == null) return null;
			int cont = tipo.getClasificaciones().getClasificacion().count();
			CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
			for(int i = 0; i < cont; i++)
			 {
				CCClasificacion clasif = new CCClasificacion();
				clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
			 }
			return cClasificaciones;
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	 }

	/**
	 * Matches by classification id, removes the first match, and sets Clasificaciones to null when
	 * it empties.
	 */
	@Override
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getClasificaciones() != null)
			{
		        int cont = tipo.getClasificaciones().getClasificacion().count();
			    for(int i = 0; i < cont; i++)
				 {
				  String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
				  if(id.equals(clasificacion.getClasificacion().getId()))
                  {
					 tipo.getClasificaciones().getClasificacion().remove(i);
					 if(tipo.getClasificaciones().getClasificacion().count() == 0)
				       tipo.setClasificaciones(null);
					 return;
                  }
				 }
			}
		}
		catch(Exception ex)
		{  throw new Exception(ex.getMessage()); }
	}

	/**
	 * Stores only the material's id on the type record, replacing any earlier one for every
	 * terminal of that type.
	 */
	@Override
	public void setMaterial(CCMaterial material) throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			tipo.setIdMaterial(material.getId());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Resolves the stored id through CCFicheroFide.buscaMaterialId. The lookup result is passed to
	 * the wrapper as it is.
	 */
	@Override
	public CCMaterial getMaterial() throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getIdMaterial()== null) return null;
			String idMaterial =tipo.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMat = new CCMaterial();
			cMat.setMaterial(material);
			return cMat;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Holds a single property-set id on the type record. A null argument removes the list.
	 * Failures are printed, not thrown.
	 */
	@Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(listaPropiedades == null) tipo.setListaConjuntosPropiedades(null);
		    else
			 {
		      if(tipo.getListaConjuntosPropiedades() == null) tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
		      tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			 }
		}
		catch(LtException ex)
		 {   ex.printStackTrace(); }
		catch(Exception ex)
		{ ex.printStackTrace(); }
		
	}

	/**
	 * Returns null when no property list is set. Otherwise it resolves the single id through
	 * CCFicheroFide.buscaConjuntoPropiedades.
	 */
	@Override
	public CCConjuntoPropiedades getListaPropiedades() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getListaConjuntosPropiedades() == null) return null;
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			return cPropiedades;
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Appends the certificate's id to the type record's list and creates the list on first use.
	 */
	@Override
	public void addCertificado(CCCertificado certificado) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones() == null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
		}
		catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Clears the existing certificate ids, keeping the container, then adds each certificate in
	 * order.
	 */
	@Override
	public void setCertificado(CCCertificado[] certificados) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones() != null)
		       tipo.getListaCertificaciones().getIdCertificado().clear();
			if(tipo.getListaCertificaciones() == null)
				tipo.setListaCertificaciones(new ListaCertificaciones());
			for(int i = 0; i < certificados.length; i++)
            {
				addCertificado(certificados[i]);
		    }
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Resolves each stored id through CCFicheroFide.buscaCertificadoId and wraps the result in a
	 * new CCCertificado.
	 */
	@Override
	public CCCertificado[] getCertificados() throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones() == null) return null;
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
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * The loop bound is re-read on each pass. Break stops the loop after the first removal, and
	 * the list is set to null when it empties.
	 */
	@Override
	public void removeCertificado(CCCertificado certificado) throws Exception
	{
		try
		{
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo.getListaCertificaciones() != null)
			{
			  for(int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
			    {
				 String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
				 if(certificado.getID().equals(id))
			      {
	              tipo.getListaCertificaciones().getIdCertificado().remove(i);
			      if(tipo.getListaCertificaciones().getIdCertificado().count() == 0)
				     tipo.setListaCertificaciones(null);
			      break;
			      }
			    }
			}
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Looks for a registered type whose first identifier text equals tipo. If none exists, it
	 * creates one with a random "i" id and that single identifier, and registers it. The element
	 * then points at the type's id. So a second terminal given "T1" reuses the record the first
	 * one registered and shares all its type-level data.
	 */
	@Override
	public void setTipo(String tipo) throws Exception {
		try {
			ElementoTipoTerminalGas tipoTerminal = getTipoElemento(tipo);
			if(tipoTerminal == null){
				tipoTerminal = new ElementoTipoTerminalGas();
				tipoTerminal.setId("i" + (UUID.randomUUID()).toString());
				tipoTerminal.setIdentificador(new IdentificadorType());
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoTerminal.getIdentificador().getValor().add(valor);
				CCFicheroFide.addTipoTerminalGas(tipoTerminal);
			}
			elementoInstalacion.setIdElementoInstalacionTipo(tipoTerminal.getId());
		}
		 catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Returns the first identifier text of the linked type, which is the string setTipo matched
	 * on, or null when the type id resolves to nothing.
	 */
	@Override
	public String getTipo() throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
			if(tipo == null) return null;
			return tipo.getIdentificador().getValor().getItem(0).getText();
		}
		 catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}

	/**
	 * Replaces the element's location with the argument's own LocalizacionObjeto object.
	 */
	@Override
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
	{
		try
		 {
		   if(elementoInstalacion != null)
		   {
			if(elementoInstalacion.getLocalizacionObjeto()== null)
			   elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
             LocalizacionObjeto loc = localizacion.getLocalizacion();
             elementoInstalacion.setLocalizacionObjeto(loc);
		   }
		 }
		 catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Builds a CCLocalizacionObjeto from the local axes and the reference location, then stores
	 * the LocalizacionObjeto it produces. LtException failures are printed.
	 */
	@Override
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal,
			CCLocalizacionObjeto relativoA) 
	{
		try
		 {
		   if(elementoInstalacion.getLocalizacionObjeto()== null)
			elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
		   CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
		   localizacion.setSistCoordLocal(ejeLocal);
           localizacion.setRelativoA(relativoA);
           elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
         }
		 catch(LtException ex)
		 {  ex.printStackTrace(); }
		
	}

	/**
	 * Returns null when the element has no location. Otherwise it returns a new wrapper around the
	 * stored LocalizacionObjeto.
	 */
	@Override
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
	{
		try
		{
          CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
          if(elementoInstalacion.getLocalizacionObjeto()== null) return null;
          
          localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
		  return localizacionObjeto;
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}

	/**
	 * Stores the form-product id in the type record's Representacion and creates that container on
	 * first use.
	 */
	@Override
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
		try
		{
		   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
		   ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
		   if(tipo.getRepresentacion() == null) tipo.setRepresentacion(new Representacion());
		   tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
		}
		catch(Exception ex)
	    { throw new Exception(ex.getMessage()); }
	}

	@Override
	public CCFormaProducto getRepresentacion() throws Exception
	{
    	try
		 {
    		String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
    		ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
    		// A dangling form-product id is reported as an error instead of returning null.
    		if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) return null;
    		String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
    		FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if(forma == null) throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
	        CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
		 }
    	catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}
	
	/**
	 * Text matching one of the enum tokens listed by TerminalGasNames selects that enum value. Any
	 * other text selects Defusuario and keeps the text in TipoDefUsuario. For example, "X" gives
	 * Defusuario with "X", while passing the Defusuario token itself gives Defusuario with no user
	 * text.
	 */
	public void setTipoTerminalGas(String tipo) throws Exception
	{
		try
		 {
    		String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
    		ElementoTipoTerminalGas tipoTerminal = getTipoElementoRef(idTipo);
    		// Set to null before the choice, so a user-defined text from an earlier call is
    		// cleared when a standard value is now chosen.
    		tipoTerminal.setTipoDefUsuario(null);
    		if(TerminalGasNames().contains(tipo)) tipoTerminal.setTipoTerminalGas(ElementoTipoTerminalGas_TipoTerminalGas.fromString(tipo));
    		else
    		 {
    			tipoTerminal.setTipoTerminalGas(ElementoTipoTerminalGas_TipoTerminalGas.Defusuario);
    			tipoTerminal.setTipoDefUsuario(tipo);
    		 }
		 }
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}
	
	/**
	 * Returns null when no terminal-gas kind is set on the linked type.
	 */
	public String getTipoTerminalGas() throws Exception
	{
		try
		 {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
    		ElementoTipoTerminalGas tipo = getTipoElementoRef(idTipo);
    		if(tipo.getTipoTerminalGas() == null) return null;
    		// The user-defined text takes precedence while TipoDefUsuario is valid.
    		if(tipo.isValidTipoDefUsuario()) return tipo.getTipoDefUsuario();
    		else return tipo.getTipoTerminalGas().toString();
			
		 }
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}
	
	/**
	 * Busca en el fichero el ELEMENTOTIPOTERMINALGAS cuyo identificador es igual al que se le pasa en el parámetro.
	 * @param identificador
	 * @return ELEMENTOTIPOTERMINALGAS encontrado, o null si no existe
	 * @throws Exception
	 */
	protected ElementoTipoTerminalGas getTipoElemento(String identificador) throws Exception
	{
		// Scans every registered type and compares the first identifier text. The loop does not
		// stop at a hit, so with duplicates the last match is returned. It returns null when the
		// registry returns null.
		try
		{
		  ElementoTipoTerminalGas[] tipos = CCFicheroFide.getTiposTerminalGas();
		  if(tipos == null) return null;
		  int cont = tipos.length;
		  ElementoTipoTerminalGas tipo = null;
		  for(int i = 0; i < cont; i++)
			{
			 String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
			 if(ident.equals(identificador)) tipo = tipos[i];
			}
		   return tipo;	
		}
		catch(Exception ex)
		 { throw new Exception(ex.getMessage()); }
	}
	
	/**
	 * Finds the registered type whose record id equals id, with the last match winning. It returns
	 * null when nothing matches. The id must be non-null because the comparison calls equals on
	 * it.
	 */
	protected ElementoTipoTerminalGas getTipoElementoRef(String id) throws Exception
	{
		try
		{
			ElementoTipoTerminalGas tipo = null;
			ElementoTipoTerminalGas[] tipos = CCFicheroFide.getTiposTerminalGas();
			int cont = tipos.length;
			for(int i = 0; i < cont; i++)
			 {
				String idTipo = tipos[i].getId();
				if(id.equals(idTipo)) tipo = tipos[i];
			 }
			
			return tipo;
		}
		catch(Exception ex)
		{ throw new Exception(ex.getMessage()); }
	}
	
	/**
	 * Returns the live wrapped element, so changes made through the returned object show up in
	 * this wrapper.
	 */
	protected ElementoTerminalFlujo getTerminalGas() throws Exception
	{
		try
		{
		   return elementoInstalacion;
		}
		catch(Exception ex)
	    { throw new Exception(ex.getMessage());   }
	}

	/**
	 * Swaps in another element. Later type-level calls then resolve that element's
	 * IdElementoInstalacionTipo.
	 */
	protected void setTerminalGas(ElementoTerminalFlujo elemento)
			throws Exception {
		try {
			elementoInstalacion = elemento;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Builds a new list of the five ElementoTipoTerminalGas_TipoTerminalGas token strings on each
	 * call. setTipoTerminalGas uses it to decide whether a text is a standard value.
	 */
	static ArrayList TerminalGasNames(){
		ArrayList valores = new ArrayList();
		valores.add(ElementoTipoTerminalGas_TipoTerminalGas.Defusuario.toString());
		valores.add(ElementoTipoTerminalGas_TipoTerminalGas.ElectrodomesticoGas.toString());
		valores.add(ElementoTipoTerminalGas_TipoTerminalGas.Nodefinido.toString());
		valores.add(ElementoTipoTerminalGas_TipoTerminalGas.QuemadorGas.toString());
		valores.add(ElementoTipoTerminalGas_TipoTerminalGas.TerminalGas.toString());
		return valores;
	}
	
}
