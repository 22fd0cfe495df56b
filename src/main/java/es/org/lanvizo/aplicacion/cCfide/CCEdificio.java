/*
 * Wraps one FIDELib Edificio node and turns its deep chains of optional child elements into flat
 * get, set, add and remove calls that take and return this package's CC wrapper types. Setters and
 * adders first create any missing parent element on the way down. Many removers set a container
 * back to null once its last entry goes, so an empty container and a missing one often read the
 * same. Functional zones, construction elements, installations, the representation and the result
 * property sets are stored only as id strings and are resolved on read through CCFicheroFide
 * lookups, so those getters depend on the document held there. Enumerated fields take either a
 * known enum name or free text kept as the user-defined value. Many methods rethrow a failure as a
 * plain Exception that keeps only the message, while several bulk setters print the stack trace
 * and return normally.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Altura;
import FIDELib.CadenaMulti;
import FIDELib.Climatizacion;
import FIDELib.CodigoIdentificacion;
import FIDELib.CodigoIdentificacion_TipoCodigoIdentificacion;
import FIDELib.CodigosIdentificacionAdministrativa;
import FIDELib.ComposicionEdificio;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosEdificio;
import FIDELib.Descripcion;
import FIDELib.DireccionPostalType;
import FIDELib.DocumentosAdministrativos;
import FIDELib.Edificio;
import FIDELib.Edificio_TipoPromocion;
import FIDELib.EvaluacionNormativa;
import FIDELib.FechasObra;
import FIDELib.FormaProducto;
import FIDELib.GarantiasEdificio;
import FIDELib.IdentificadorType;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaElementosConstructivos;
import FIDELib.ListaInstalaciones;
import FIDELib.ListaRequisitos;
import FIDELib.ListaResultados;
import FIDELib.LocalizacionEdificio;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.Periodo;
import FIDELib.Periodo_TipoClimatizacion;
import FIDELib.PotenciaInstalada;
import FIDELib.Prestaciones;
import FIDELib.RenovacionesAireHora;
import FIDELib.Representacion;
import FIDELib.Requisito;
import FIDELib.Requisitos;
import FIDELib.ResultadoDBHE;
import FIDELib.ResultadoDBHR;
import FIDELib.ResultadosCTE;
import FIDELib.ResultadosInstalacionesDBHE;
import FIDELib.SuperficieAcondicionada;
import FIDELib.SuperficieTotal;
import FIDELib.SuperficieUtil;
import FIDELib.TipoEdificacion;
import FIDELib.TipoEdificacion_ValorTipoEdificacion;
import FIDELib.TipoEdificio;
import FIDELib.TipoEdificio_ValorTipoEdificio;
import FIDELib.TipoUso;
import FIDELib.TipoUso_ValorTipoUso;
import FIDELib.TipoValorFloat;
import FIDELib.TipologiaEdificacion;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.ValoracionCalidad;
import FIDELib.ValoracionEdificio;
import FIDELib.ValoracionEdificio_CalificacionPerfilCalidad;
import FIDELib.Zona;
import FIDELib.ZonasFuncionalesType;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class CCEdificio
{
	/**
	 * The one node that every accessor reads and writes. Only the constructor and setEdificio
	 * assign it; methods whose parameter is also called edificio reach this field through
	 * getEdificio() instead.
	 */
	private Edificio edificio;	
			
	public CCEdificio() throws Exception
	{	
		
		// A fresh, empty building node is created for each wrapper, so a new CCEdificio has an id
		// and nothing else until setters fill it in.
		edificio = new Edificio();		
		
		try 
		{			
			// The id is a random UUID behind a leading "i". A UUID may begin with a digit, and XML
			// ID values must begin with a letter or underscore, so the prefix keeps the id valid.
			// Each wrapper made this way gets a different id.
			edificio.setId("i"+UUID.randomUUID().toString());			
		} catch (Exception ex)
		{
			// The library failure is replaced by a plain Exception that carries only its message;
			// the original type and stack trace are not kept.
			throw new Exception(ex.getMessage()); 
		}		
		
	}
		
	/**
	 * Returns the live node itself. addEdificio relies on this to put the child building's own
	 * node into this building's composition list.
	 */
	protected Edificio getEdificio() throws Exception
	{
		try{
			return edificio;
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		} 
	}
			
	/**
	 * Points the wrapper at another existing node without building a new one. getEdificios uses
	 * this right after the constructor, so the random id the constructor made is dropped, and
	 * getID then reports the nested building's id.
	 */
	protected void setEdificio(Edificio edif) throws Exception
	{
		try{
			this.edificio = edif;
		}catch(Exception ex) {
			throw new Exception(ex.getMessage());
		} 
	}
        
	/**
	 * Returns null only when no node is wrapped. Otherwise it returns the node's id, which is the
	 * "i"-prefixed UUID unless setEdificio put in a node with another id.
	 */
	public String getID() throws Exception
	{
            try 
            {                
                if(edificio == null)  
                {
                    return null;
                } 
                else 
                {
                    return getEdificio().getId();
                }                
            }catch(Exception ex) {
                throw new Exception(ex.getMessage());
            }
	}
        
	public void addNombre(String nombre) throws Exception 
	{
		try {			
			if (getEdificio().equals(null)) 
			{									
			} 
			else 
			{
				// The Nombre element is created on first use, so the first name added to a new
				// building also creates its container.
				if (getEdificio().getNombre() == null) 
				{
					getEdificio().setNombre(new Nombre());
				} 				
				// Every name is stored with language es-ES, whatever the caller's text is in. The
				// text always goes into item 0 of the multi-string list, made on the first call.
				CadenaMulti cadenaMulti = new CadenaMulti();
				cadenaMulti.setText(nombre);
				cadenaMulti.setIdioma("es-ES");					
				// count() is zero on the first call, or right after setNombre emptied the outer
				// list. In that case one empty item is appended so that getItem(0) below exists.
				// Later calls skip this step and append to the same item.
				if (getEdificio().getNombre().getTipoCadenaMultiData().count() == 0)
					getEdificio().getNombre().getTipoCadenaMultiData().add();	
				getEdificio().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);								
			}
			
		} catch (Exception ex) 
		{
			// Any failure while building or appending the entry reaches the caller as a plain
			// Exception with only the message.
			throw new Exception(ex.getMessage());
		}		
	}
        	
	public void addNombre(CCCadenaMulti nombre) throws Exception
	{
		try {
			if (getEdificio().equals(null)) 
			{
				
			} 
			else 
			{
				// Takes the same path as the String overload. The difference is that the language
				// comes from the wrapper instead of being forced to es-ES, so names in several
				// languages can sit side by side in item 0.
				if (getEdificio().getNombre() == null) 
				{
					getEdificio().setNombre(new Nombre());
				}
				// The text and the language of the wrapper are both copied.
				CadenaMulti cadenaMulti = new CadenaMulti();
				// The argument and its inner CadenaMulti must not be null. Otherwise the
				// NullPointerException is caught below and rethrown as a plain Exception holding
				// only its message, and nothing is appended.
				cadenaMulti.setText(nombre.getCadenaMulti().getText());
				cadenaMulti.setIdioma(nombre.getCadenaMulti().getIdioma());
				if (getEdificio().getNombre().getTipoCadenaMultiData().count() == 0)
					getEdificio().getNombre().getTipoCadenaMultiData().add();
				// Entries are appended with no check for duplicates. Calling addNombre twice with
				// the same text and language stores two equal entries, and removeNombre then
				// removes only one of them per call.
				getEdificio().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			}
			
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}		
	}		
           
	public void setNombre(CCCadenaMulti[] nombre)
	{

		// Replaces all names. The outer list is emptied rather than Nombre set to null, so an
		// empty array still leaves an empty Nombre element in place. The first addNombre call
		// below then creates item 0 again.
		if (edificio.getNombre()!=null){
			edificio.getNombre().getTipoCadenaMultiData().clear();
		}

		// A failure inside the loop, including a null array, is printed and not thrown. The names
		// added before the failure stay stored and the rest are missing.
		try {
			if (edificio.getNombre() == null) 
			{
				edificio.setNombre(new Nombre());
			} 

			for(int i=0; i<nombre.length; i++){
				addNombre(nombre[i]);
			}
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}	
	}
	
	public CCCadenaMulti[] getNombre() throws Exception
	{
		try {
			// When Nombre exists with entries, item 0 of the multi-string list holds the names, since
			// addNombre always writes there. With no Nombre, an empty array is returned, not null.
			if (getEdificio().getNombre() !=  null && getEdificio().getNombre().getTipoCadenaMultiData().count() > 0)
			{
				// cont counts the language entries in item 0. For example, after addNombre("Bloque
				// A") and addNombre with an en-GB wrapper, cont is 2, and the array holds the
				// es-ES entry first and the en-GB entry second, in insertion order.
				int cont = getEdificio().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();            
				CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
				for (int i = 0; i < cont; i++) 
				{
					CCCadenaMulti cadena =  new CCCadenaMulti();
					// Each result wrapper is built around the stored entry returned by getItem(i).
					// No new CadenaMulti is made here.
					cadena.setCadenaMulti(getEdificio().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					nombres[i] = cadena;
				}			
				return nombres; 					
			} 
			else 
			{
				return new CCCadenaMulti[0];
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}	
	}
	
	public void removeNombre(CCCadenaMulti nombre) throws Exception
	{
		try {							

			// Requires Nombre to exist with an item 0. If it does not, the lookup throws, and the
			// failure comes back as a plain Exception.
			int cont = edificio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();    
			for(int i=0; i<cont; i++)
			{				
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(edificio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				// An entry matches only when both its text and its language equal the argument's.
				// "Bloque A" in es-ES is therefore not removed by a wrapper holding "Bloque A" in
				// en-GB.
				if (_cadena.getNombre().equals(nombre.getNombre()))
				{
					if (_cadena.getIdioma().equals(nombre.getIdioma()))
					{
						// Only the first match is removed, and the method returns at once, so the
						// shifted indices after remove are never read. When nothing matches, the
						// loop ends and the list is unchanged.
						edificio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if (edificio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
						{
							// Removing the last language entry drops the whole Nombre element, so
							// getNombre then returns an empty array.
							edificio.setNombre(null);
						}
						return;
					}
				}				
			}
			
			
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
        
	public void addIdentificador(String _identificador, String tipo) throws Exception
	{
		try {	
			// The Identificador container is created on first use. Values are appended with no
			// duplicate check, so adding the same text twice gives two entries.
			if (getEdificio().getIdentificador() == null) 
			{
				getEdificio().setIdentificador(new IdentificadorType());
			} 
			ValorB valor = new ValorB();
			valor.setText(_identificador);

			// When ValorB_Tipo.fromString gives null for the type name, the value is stored with
			// type Otro instead. fromString is called a second time below for the known case.
			if(ValorB_Tipo.fromString(tipo) != null) {
				valor.setTipo(ValorB_Tipo.fromString(tipo));
			} else {
				valor.setTipo(ValorB_Tipo.Otro);
			}
			
			getEdificio().getIdentificador().getValor().add(valor);
							
		} catch (Exception ex) 
		{
			// A library failure, for example on an invalid value, comes back as a plain Exception
			// with only the message.
			throw new Exception(ex.getMessage());
		}	
	}
	
	public void addIdentificador(CCIdentificador identificador)
	{
		try {
			if (edificio.getIdentificador() == null) 
			{
				edificio.setIdentificador(new IdentificadorType());
			}   
                        ValorB valor = new ValorB();
                        // Unlike the String overload, there is no fallback to Otro here: the
                        // wrapper's type text goes straight to ValorB_Tipo.fromString.
                        valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
                        valor.setText(identificador.getValor());   
                        edificio.getIdentificador().getValor().add(valor);                
                } catch(LtInvalidValueException ex) {
                    ex.printStackTrace();
                } catch(LtException ex) {
                    ex.printStackTrace();
                }
		
	}
	
	public void setIdentificador(CCIdentificador [] identificador)  
	{
		try {
            // A null array removes the Identificador element altogether. An empty array leaves the
            // element in place with no values.
            if(identificador != null) {
                if(edificio.getIdentificador() == null) {
                    edificio.setIdentificador(new IdentificadorType());
                }
                
                if(edificio.getIdentificador() != null) {
                    // The values are emptied before the new ones are appended, so the stored order
                    // matches the array order.
                    edificio.getIdentificador().getValor().clear();
                }
                
                for(int i = 0; i < identificador.length; i++) {
                    addIdentificador(identificador[i]);
                }
                
            } else {
                   edificio.setIdentificador(null);
            }
            
                
		} catch (LtException ex) {
			// An LtException is printed, and the values added before it stay stored.
			ex.printStackTrace();
		}
		
	}
        
        
	public CCIdentificador[] getIdentificador()
	{   
		// Returns null when no Identificador element exists. Otherwise it returns one wrapper per
		// stored value, in stored order.
		if (edificio.getIdentificador() != null)
		{        
                    int cont = edificio.getIdentificador().getValor().count();
                    CCIdentificador [] identificadores = new CCIdentificador[cont];
                    for (int i = 0; i < cont; i++) 
                    {                        
                        try {
                            CCIdentificador identificador = new CCIdentificador();
                            identificador.setValor(edificio.getIdentificador().getValor().getItem(i).getText());
                            
                            // The type is copied only when the library reports it valid, so a
                            // value stored without a type comes back with whatever tipo a new
                            // CCIdentificador has by default.
                            if (edificio.getIdentificador().getValor().getItem(i).isValidTipo())
                            {
                            	identificador.setTipo(edificio.getIdentificador().getValor().getItem(i).getTipo().toString());
                            }
                            
                            identificadores[i] = identificador;
                            
                        } catch (LtException ex) {
                            // If reading one entry throws, its slot in the array stays null and
                            // the loop goes on, so callers must allow null elements.
                            ex.printStackTrace();
                        }
                        
                    }	                
                    
                return identificadores;
            } else {
                return null;
            }
        }

	
	
	
	
	public void removeIdentificador(CCIdentificador identificador) throws Exception
	{
		try {							
			// Requires the Identificador element to exist. If it does not, the failure is rethrown
			// as a plain Exception.
			int cont = edificio.getIdentificador().getValor().count();
			
			for(int i=0; i<cont; i++)
			{
				// Matches on the value text only and ignores the type, so an identifier "123" of
				// type A also removes a stored "123" of type B. Only the first match goes.
				if(identificador.getValor().equals(edificio.getIdentificador().getValor().getItem(i).getText()))
				{
					edificio.getIdentificador().getValor().remove(i);
					// When the last value is removed, the whole Identificador element is dropped,
					// so getIdentificador then returns null instead of an empty array.
					if (edificio.getIdentificador().getValor().count()==0)
					{
						edificio.setIdentificador(null);
					}
					return;
				}				
			}
				
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	           
	
	public void addCodigoIdentificacionAdministrativa(CCCodigoIdentificacionAdministrativa codigo) throws Exception 
	{
		try {
			// The container is created on first use. Codes are appended with no duplicate check,
			// so two codes of the same type can coexist, and the lookup and remove methods below
			// resolve that case differently.
			if (getEdificio().getCodigosIdentificacionAdministrativa() == null) 
			{
				getEdificio().setCodigosIdentificacionAdministrativa(new CodigosIdentificacionAdministrativa());
			}   
		                                   
			CodigoIdentificacion ncod = new CodigoIdentificacion();
			// A type name found in TipoCodigoNames is stored as that enum value. Any other text,
			// such as "Referencia", is stored as Defusuario, with the text itself kept in the
			// user-defined field, which the getters read first.
			if (CCEdificio.TipoCodigoNames().contains(codigo.getTipoCodigo())){    
				ncod.setTipoCodigoIdentificacion(CodigoIdentificacion_TipoCodigoIdentificacion.fromString(codigo.getTipoCodigo()));			
			}else{
				ncod.setTipoCodigoIdentificacion(CodigoIdentificacion_TipoCodigoIdentificacion.Defusuario);
				ncod.setTipoCodigoIdentificacionDefUsuario(codigo.getTipoCodigo());
			}
			ncod.setValorCodigoIdentificacion(codigo.getValor());
			// The description is always written as one es-ES entry in item 0 of a new Descripcion.
			// The getters read back only that first entry.
			CadenaMulti cadMulti = new CadenaMulti();				
			cadMulti.setText(codigo.getDescripcion());				
			cadMulti.setIdioma("es-ES");
			Descripcion ndescripcion = new Descripcion();
			ndescripcion.getTipoCadenaMultiData().add();
			ndescripcion.getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadMulti);
			ncod.setDescripcion(ndescripcion);				
			edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().add(ncod);			
						 
		} catch (Exception ex)
		{
			// Any failure, including a null wrapper, reaches the caller as a plain Exception with
			// the message only.
			throw new Exception(ex.getMessage());
		}	
	}
        
	public void addCodigoIdentificacionAdministrativa(String tipoCodigo, String valor, String descripcion) throws Exception 
	{
		try {
			if (getEdificio().getCodigosIdentificacionAdministrativa() == null) 
			{
				getEdificio().setCodigosIdentificacionAdministrativa(new CodigosIdentificacionAdministrativa());
			}   
                                            
			CodigoIdentificacion ncod = new CodigoIdentificacion();
			// Same rule as the wrapper overload. For example, "CodigoEdificio" becomes the enum
			// value, while "Expediente municipal" becomes Defusuario with that text.
			if (CCEdificio.TipoCodigoNames().contains(tipoCodigo)){    
				ncod.setTipoCodigoIdentificacion(CodigoIdentificacion_TipoCodigoIdentificacion.fromString(tipoCodigo));			
			}else{
				ncod.setTipoCodigoIdentificacion(CodigoIdentificacion_TipoCodigoIdentificacion.Defusuario);
				ncod.setTipoCodigoIdentificacionDefUsuario(tipoCodigo);
			}
			ncod.setValorCodigoIdentificacion(valor);
			CadenaMulti cadMulti = new CadenaMulti();				
			cadMulti.setText(descripcion);				
			cadMulti.setIdioma("es-ES");
			Descripcion ndescripcion = new Descripcion();
			ndescripcion.getTipoCadenaMultiData().add();
			ndescripcion.getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadMulti);
			ncod.setDescripcion(ndescripcion);				
			edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().add(ncod);			
						 
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}	
	}
        
        
	public void setCodigosIdentificacionAdministrativa(CCCodigoIdentificacionAdministrativa[] codigos) 
	{
            
            
        try {
        	
        	// The container is created even for a null array, so after this call
        	// getCodigosIdentificacionAdministrativa returns an empty array, never null.
        	if (edificio.getCodigosIdentificacionAdministrativa() == null) {
        		edificio.setCodigosIdentificacionAdministrativa(new CodigosIdentificacionAdministrativa());
        	}
        	
        	// Existing codes are emptied before the new ones are appended, so this call replaces
        	// rather than merges.
        	if (edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().count()!=0){
        		edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().clear();
        	}
            
            if(codigos != null){
            	
            	for (int i = 0; i < codigos.length; i++) 
            	{
            		// Each code goes through the wrapper overload of the add method, so it gets
            		// the same known-name-or-free-text rule and the es-ES description.
            		addCodigoIdentificacionAdministrativa(codigos[i]);
            	}//fin for
            	
            }else{
            	 if (edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().count()!=0){
                 	edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().clear();
                 }
            }                
        } catch (Exception ex) {
                // A failure is printed, not thrown. The codes added before it stay stored.
                ex.printStackTrace();
        }
     } 
        
         
	public CCCodigoIdentificacionAdministrativa[] getCodigosIdentificacionAdministrativa() throws Exception
	{
		try {
			if (getEdificio().getCodigosIdentificacionAdministrativa() == null) 
			{
				// null means there is no container. A container with no codes, as left by
				// setCodigosIdentificacionAdministrativa, gives an empty array instead.
				return null; 
			} else { 
				int cont = edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().count();
				CCCodigoIdentificacionAdministrativa[] cCodigos = new CCCodigoIdentificacionAdministrativa[cont];
				for (int i = 0; i < cont; i++) 
				{
					CCCodigoIdentificacionAdministrativa nCodigo = new CCCodigoIdentificacionAdministrativa();
					// A code whose user-defined type is valid reports that text, otherwise the
					// enum name. A code added as "Referencia" therefore reads back as
					// "Referencia", not as "Defusuario".
					if (edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).isValidTipoCodigoIdentificacionDefUsuario()){
						nCodigo.setTipoCodigo(edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getTipoCodigoIdentificacionDefUsuario());
					}else{
						nCodigo.setTipoCodigo(edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getTipoCodigoIdentificacion().toString());						
					}
					nCodigo.setValor(edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getValorCodigoIdentificacion());
					if (edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getDescripcion() != null)
					{
						// Only the first entry of item 0 is read. That is the single es-ES entry
						// the add methods write, so a code stored without a description keeps the
						// wrapper's default description.
						nCodigo.setDescripcion(edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText()); 
					}               
					cCodigos[i] = nCodigo;        
				} //fin for				
				return cCodigos;
			}//fin else
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	
	}
	
	public CCCodigoIdentificacionAdministrativa getCodigoIdentificacionAdministrativa(String tipo) throws Exception
	{    
		try{
			// The wrapper is built before any match is found, which is why the method can return
			// it empty.
			CCCodigoIdentificacionAdministrativa nCodigo = new CCCodigoIdentificacionAdministrativa();
		
			if (getEdificio().getCodigosIdentificacionAdministrativa() == null)  
			{
				return null; 
			} 
			else 
			{
				// Kept as a second guard next to the container check, so either missing level
				// yields null rather than an exception.
				if (getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion() == null)  
					return null;
				
				int cont = getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().count();
				// The loop does not stop at a match. With two codes of the same type, the last
				// one's value and description are the ones returned.
				for (int i = 0; i < cont; i++) 
				{	
					String tipoCodigo = null;
					// The type name is computed as in the getter above (user-defined text first,
					// then enum name), so lookups use the same text the caller passed to the add
					// method.
					if (edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).isValidTipoCodigoIdentificacionDefUsuario()){
						tipoCodigo = edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getTipoCodigoIdentificacionDefUsuario();
					}else{			
						tipoCodigo = edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getTipoCodigoIdentificacion().toString();
					}
					if (tipoCodigo.equals(tipo))
					{
						nCodigo.setTipoCodigo(tipoCodigo);
						nCodigo.setValor(getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getValorCodigoIdentificacion());
                                                if (getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getDescripcion() != null)
                                                {
                                                    String desc = getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
                                                    nCodigo.setDescripcion(desc); 
                                                }	
					}					
				}//fin for
				// When the container exists but no code matches, this is an empty wrapper, not
				// null. Callers must check its fields to tell "not found" apart.
				return nCodigo;
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
			}
     
	}
         
	public void removeCodigoIdentificacionAdministrativa(String tipo) throws Exception
	{  
		try{                            
                    // Returns quietly when there is no node or no container, so removing from an
                    // empty building is not an error.
                    if (edificio == null || getEdificio().getCodigosIdentificacionAdministrativa() == null ) {
                    	 return;
                    }
                    
                    int cont = getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().count();                                        
                    for(int i = 0; i < cont; i++)
                    {	
                    	String tipoCodigo = null;
						if (edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).isValidTipoCodigoIdentificacionDefUsuario()){
							tipoCodigo = edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getTipoCodigoIdentificacionDefUsuario();
						}else{			
							tipoCodigo = edificio.getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().getItem(i).getTipoCodigoIdentificacion().toString();
						}
                            // Only the first code whose type name equals tipo is removed, unlike
                            // the lookup method, which reports the last one. The method returns at
                            // once, so the shifted indices are never read.
                            if(tipoCodigo.equals(tipo))
                            {
								getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().remove(i);
								if (getEdificio().getCodigosIdentificacionAdministrativa().getCodigoIdentificacion().count()==0){
									// Removing the last code drops the container itself, so the
									// list getter then returns null.
									getEdificio().setCodigosIdentificacionAdministrativa(null);
								}
								return;
                            }
                    }//fin for		
        
		} catch(Exception ex) {
		throw new Exception(ex.getMessage());
		}
     
	}
        
     
        
	public void setTipoPromocion(String tipo) throws Exception
	{  
		try{              
			// Only the names in TipoPromocionNames, the Privada and Publica enum names, are
			// stored. Any other text, including null, is ignored and the earlier value stays.
			if (CCEdificio.TipoPromocionNames().contains(tipo))
        	edificio.setTipoPromocion(Edificio_TipoPromocion.fromString(tipo));
            } catch(Exception ex) {
                throw new Exception(ex.getMessage());
            }
	}
	
	public String getTipoPromocion() throws Exception
	{  
		try{
			// Returns null while no promotion type has been set. Otherwise it returns the enum
			// name, which is exactly one of the texts setTipoPromocion accepts.
			if(!edificio.isValidTipoPromocion()) return null;
			return edificio.getTipoPromocion().toString();
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
        
        
	public void setFechaInicio(Calendar fecha) throws Exception 
	{
		try {
			// FechasObra is created even when fecha is null, so clearing a date still leaves a
			// FechasObra element in place.
			if (getEdificio().getFechasObra() == null) 
			{
				getEdificio().setFechasObra(new FechasObra());
			} 
			if (fecha!=null) 
			{
				DateTime fechaD = new DateTime();				
				// Only the Calendar's year, month and day fields are stored. Its time of day and
				// time zone are not kept.
				fechaD.setDate((short)fecha.get(Calendar.YEAR), (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DAY_OF_MONTH));
				getEdificio().getFechasObra().setInicioObra(fechaD);
			} 
			else 
			{
				// A null date does not delete anything. It marks the start date invalid, so
				// getFechaInicio returns null while an end date, if set, is kept.
				getEdificio().getFechasObra().setValidInicioObra(false);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	
	}
        
	public Calendar getFechaInicio() throws Exception 
	{
		try {
			// Returns null both when FechasObra is missing and when the start date is marked
			// invalid, so a cleared date and one never set read the same.
			if (getEdificio().getFechasObra() == null) 
			{
				return null;
			} 
			if (!getEdificio().getFechasObra().isValidInicioObra()) 
			{
				return null;
			} 
			else 
			{
				// The stored DateTime is turned back into a Calendar by the library, with the true
				// flag passed to getCalendar.
				return edificio.getFechasObra().getInicioObra().getCalendar(true);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	
	}
	
	public void setFechaFin(Calendar fecha) throws Exception 
	{
		try {
			// Mirrors setFechaInicio for the end date and shares the same FechasObra element with
			// it.
			if (getEdificio().getFechasObra() == null) 
			{
				getEdificio().setFechasObra(new FechasObra());
			} 
			if (fecha!=null) 
			{
				DateTime fechaD = new DateTime();				
				fechaD.setDate((short)fecha.get(Calendar.YEAR), (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DAY_OF_MONTH));
				getEdificio().getFechasObra().setFinObra(fechaD);
			} 
			else 
			{
				// Marks only the end date invalid, leaving the start date untouched.
				getEdificio().getFechasObra().setValidFinObra(false);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	public Calendar getFechaFin() throws Exception 
	{
		try {
			if (getEdificio().getFechasObra() == null) 
			{
				return null;
			} 
			// null for a missing container or an invalid end date, as with getFechaInicio.
			if (!getEdificio().getFechasObra().isValidFinObra()) 
			{
				return null;
			} 
			else 
			{
				return edificio.getFechasObra().getFinObra().getCalendar(true);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	public void setTipoEdificio(String tipo) throws Exception 
	{
		try {
			// The TipoEdificio element is created on first use and then reused by later calls.
			if (edificio.getTipoEdificio() == null) 
			{
				edificio.setTipoEdificio(new TipoEdificio());
			} 
			// The user-defined flag is reset first. Switching from a free text such as "Nave" back
			// to a known name such as "ViviendaBloque" then makes getTipoEdificio return the enum
			// name instead of the old text.
			edificio.getTipoEdificio().setValidValorTipoEdificioDefUsuario(false);
			// Text not in TipoEdificioNames is stored as Defusuario plus the raw text. A null tipo
			// also takes this branch, since the name list does not contain null.
			if(CCEdificio.TipoEdificioNames().contains(tipo)) {
	            	edificio.getTipoEdificio().setValorTipoEdificio(TipoEdificio_ValorTipoEdificio.fromString(tipo));    
	        } else {
	        	edificio.getTipoEdificio().setValorTipoEdificio(TipoEdificio_ValorTipoEdificio.Defusuario);    
	        	edificio.getTipoEdificio().setValorTipoEdificioDefUsuario(tipo);
	       }                
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
	
	public String getTipoEdificio() throws Exception 
	{
		try {
			if (edificio.getTipoEdificio() == null) 
			{
				return null;
			}
			// Returns the user-defined text when the library marks it valid, otherwise the enum
			// name, matching the two branches of setTipoEdificio.
			if (edificio.getTipoEdificio().isValidValorTipoEdificioDefUsuario()){
				return edificio.getTipoEdificio().getValorTipoEdificioDefUsuario();
			} else {
				return edificio.getTipoEdificio().getValorTipoEdificio().toString();
			}
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
        
	public void setTipoEdificacion(String tipo)
	{
		try{
			// TipologiaEdificacion and its TipoEdificacion child are created on demand.
			// TipologiaEdificacion also holds the shared-horizontal-structure flag set below.
			if (edificio.getTipologiaEdificacion()==null){
				edificio.setTipologiaEdificacion(new TipologiaEdificacion());
			}
			if (edificio.getTipologiaEdificacion().getTipoEdificacion()==null){
				edificio.getTipologiaEdificacion().setTipoEdificacion(new TipoEdificacion());
			}
			// Same rule as setTipoEdificio: the flag is reset first, then the value is stored
			// either as a known enum value or as Defusuario with the raw text.
			edificio.getTipologiaEdificacion().getTipoEdificacion().setValidValorTipoEdificacionDefUsuario(false);
			if(CCEdificio.TipoEdificacionNames().contains(tipo)) {
	            edificio.getTipologiaEdificacion().getTipoEdificacion().setValorTipoEdificacion(TipoEdificacion_ValorTipoEdificacion.fromString(tipo));    
	        } else {
	        	edificio.getTipologiaEdificacion().getTipoEdificacion().setValorTipoEdificacion(TipoEdificacion_ValorTipoEdificacion.Defusuario);    
	        	edificio.getTipologiaEdificacion().getTipoEdificacion().setValorTipoEdificacionDefUsuario(tipo);
	        }
		
		} catch(Exception ex){}
	}
	
	public String getTipoEdificacion() throws Exception
	{
		// These two null checks sit outside the try, so a missing parent gives null without
		// touching the library.
		if (edificio.getTipologiaEdificacion()==null){
			return null;
		}
		if (edificio.getTipologiaEdificacion().getTipoEdificacion()==null){
			return null;
		}
		try{
			// Returns the user-defined text first, otherwise the enum name, as getTipoEdificio
			// does.
			if (edificio.getTipologiaEdificacion().getTipoEdificacion().isValidValorTipoEdificacionDefUsuario())
			{
				return edificio.getTipologiaEdificacion().getTipoEdificacion().getValorTipoEdificacionDefUsuario();
			}
			else {
				return edificio.getTipologiaEdificacion().getTipoEdificacion().getValorTipoEdificacion().toString();
			}
		}catch(Exception ex){			
				throw new Exception(ex.getMessage());
		}
	}
	
        
	public void setComparteEstructuraHorizontal(boolean valor) throws Exception
	{
		try{
			// Creates TipologiaEdificacion when absent. It is the same parent that
			// setTipoEdificacion fills, so the two values live side by side.
			if (edificio.getTipologiaEdificacion()==null){
				edificio.setTipologiaEdificacion(new TipologiaEdificacion());
			}
			edificio.getTipologiaEdificacion().setComparteEstructuraHorizontal(valor);
		}catch(LtException ex){throw new Exception(ex.getMessage());}
	}
        
	public boolean getComparteEstructuraHorizontal() throws LtException
	{
		try{
			// false is returned for a missing parent and for an unset flag, so callers cannot tell
			// "not shared" from "never set".
			if(edificio.getTipologiaEdificacion()==null) return false;
			if(!edificio.getTipologiaEdificacion().isValidComparteEstructuraHorizontal()) return false;
			return edificio.getTipologiaEdificacion().getComparteEstructuraHorizontal();
		} catch(LtException ex) {
			// A library failure is rethrown as a new LtException with the same message.
			throw new LtException(ex.getMessage());
		}
	}
        
       
	public void setNumeroPlantas(int numeroPlantas) throws Exception 
	{
		try {
			// DatosDescriptivosEdificio is created on first use. It is the shared parent of all
			// descriptive counts, surfaces, uses and air-conditioning periods below.
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// The int passes through its decimal text into a BigInteger, so 5 is stored as 5. No
 			// range check is made here, so a negative count is passed to the library as is.
 			getEdificio().getDatosDescriptivosEdificio().setNumeroPlantas(new BigInteger(String.valueOf(numeroPlantas)));
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
        
	public int getNumeroPlantas() throws Exception 
	{
		try {
			// Returns 0 both when the data is missing and when 0 was stored, so callers cannot
			// tell "unset" from "zero". intValue would truncate a stored value outside int range.
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			} 
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroPlantas()) return 0;
			
 			return edificio.getDatosDescriptivosEdificio().getNumeroPlantas().intValue();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
        
	public void setNumeroPlantasBajoRasante(int numero)throws Exception 
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// Stored the same way as setNumeroPlantas but in its own field, so total and
 			// below-grade storeys are independent and not checked against each other.
 			getEdificio().getDatosDescriptivosEdificio().setNumeroPlantasBajoRasante(new BigInteger(String.valueOf(numero)));
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
        
	public int getNumeroPlantasBajoRasante() throws Exception 
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			} 
			// Same zero-for-unset rule as getNumeroPlantas.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroPlantasBajoRasante()) return 0;
			
 			return edificio.getDatosDescriptivosEdificio().getNumeroPlantasBajoRasante().intValue();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}	
	}
	
	public void setAltura(CCTipoValorFloat altura) throws Exception 
	{
		try {
			// The parent element is created even when altura is null, so clearing the height still
			// leaves a DatosDescriptivosEdificio element.
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// A null argument removes the Altura element. A non-null one creates it on first use
 			// and overwrites its number.
 			if(altura == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setAltura(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getAltura() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setAltura(new Altura());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getAltura().setFloat(altura.getValor());
 				// A null unit code leaves any earlier unit in place. Setting a new number without
 				// a code therefore keeps the unit stored by the previous call.
 				if (altura.getCodigoUnidad() != null) 
 				{ 
 					if (getEdificio().getDatosDescriptivosEdificio().getAltura().getUnidad() == null) 
 					{ 
 						getEdificio().getDatosDescriptivosEdificio().getAltura().setUnidad(new UnidadesMedidaType()); 
 					} 
 					// The wrapper's code text is turned into the unit enum by
 					// UnidadMedidaEnum.fromString, so it must match one of that enum's names.
 					edificio.getDatosDescriptivosEdificio().getAltura().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(altura.getCodigoUnidad()));
 				}
 			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
        
	}
        	
	public CCTipoValorFloat getAltura() throws Exception 
	{
		try {
			// Returns null when either the parent or the Altura element is missing, which is also
			// the state a null argument to setAltura leaves behind.
			if (getEdificio().getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			if (getEdificio().getDatosDescriptivosEdificio().getAltura() == null)  
			{ 
				return null; 
			} 
			float altura = getEdificio().getDatosDescriptivosEdificio().getAltura().getFloat();
			String codigo;
			// codigo stays null when no unit was ever stored, so the wrapper is built with a
			// number and no unit.
			if (getEdificio().getDatosDescriptivosEdificio().getAltura().getUnidad() == null)  
			{ 
				codigo = null; 
			} 
			else {
				codigo = getEdificio().getDatosDescriptivosEdificio().getAltura().getUnidad().getCodigoUnidadMedida().toString();
			} 
 			CCTipoValorFloat nuevo = new CCTipoValorFloat(altura, codigo); 
			return nuevo;
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
	}

	public void setSuperficieTotal(CCTipoValorFloat superficie) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// Same pattern as setAltura: null removes the element, a value creates or updates it,
 			// and a null unit code keeps the earlier unit.
 			if(superficie == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setSuperficieTotal(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setSuperficieTotal(new SuperficieTotal());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal().setFloat(superficie.getValor());
 				if (superficie.getCodigoUnidad() != null) 
 				{ 
 					if (getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal().getUnidad() == null) 
 					{ 
 						getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal().setUnidad(new UnidadesMedidaType()); 
 					} 
 					// The unit enum comes from the wrapper's code text through
 					// UnidadMedidaEnum.fromString.
 					getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));
 				}
 			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
        
	}
        	
	public CCTipoValorFloat getSuperficieTotal() throws Exception 
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			// null when the total surface is missing. Otherwise the number is returned with its
			// unit name, or with a null unit when none was stored.
			if (getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal() == null)  
			{ 
				return null; 
			} 
			float superficie = getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal().getFloat();
			String codigo;
			if (getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal().getUnidad() == null)  
			{ 
				codigo = null; 
			} 
			else {
				codigo = getEdificio().getDatosDescriptivosEdificio().getSuperficieTotal().getUnidad().getCodigoUnidadMedida().toString();
			} 
 			CCTipoValorFloat nuevo = new CCTipoValorFloat(superficie, codigo); 
			return nuevo;
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
	}

	public void setSuperficieUtil(CCTipoValorFloat superficie) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// Same pattern as setAltura for the useful surface: null removes, a value creates or
 			// updates, and a null unit code keeps the earlier unit.
 			if(superficie == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setSuperficieUtil(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setSuperficieUtil(new SuperficieUtil());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil().setFloat(superficie.getValor());
 				if (superficie.getCodigoUnidad() != null) 
 				{ 
 					if (getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil().getUnidad() == null) 
 					{ 
 						getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil().setUnidad(new UnidadesMedidaType()); 
 					} 
 					getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));
 				}
 			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
        
	}
        	
	public CCTipoValorFloat getSuperficieUtil() throws Exception 
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			// Returns null for a missing element. The unit is the enum name, or null when no unit
			// was stored.
			if (getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil() == null)  
			{ 
				return null; 
			}
			float superficie = getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil().getFloat();
			String codigo;
			if (getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil().getUnidad() == null)  
			{ 
				codigo = null; 
			} 
			else {
				codigo = getEdificio().getDatosDescriptivosEdificio().getSuperficieUtil().getUnidad().getCodigoUnidadMedida().toString();
			} 
 			CCTipoValorFloat nuevo = new CCTipoValorFloat(superficie, codigo); 
			return nuevo;
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Takes the number and unit text directly instead of a wrapper, so this setter cannot remove
	 * the element: it always creates SuperficieAcondicionada and stores the number.
	 */
	public void setSuperficieAcondicionada(float superficie, String codigoUnidad) throws Exception
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null) {
				edificio.setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
			if (edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada() == null) 
			{
				edificio.getDatosDescriptivosEdificio().setSuperficieAcondicionada(new SuperficieAcondicionada());
			} 
			edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada().setFloat(superficie);
			// With a null unit code, the earlier unit, if any, is kept, as in the wrapper-based
			// setters.
			if(codigoUnidad != null) 
			{
				if(edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada().getUnidad() == null) 
				{
					edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada().setUnidad(new UnidadesMedidaType());
				}
				edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codigoUnidad));
			}	
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
                
	}
        
	/**
	 * Reads the same SuperficieAcondicionada element that setSuperficieAcondicionada writes,
	 * returning null when it or its parent is missing.
	 */
	public CCTipoValorFloat getSuperficieSuperficieAcondicionada() throws Exception 
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			if (edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada() == null)  
			{ 
				return null; 
			}
			float superficie = edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada().getFloat();
			String codigo;
			if (edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada().getUnidad() == null)  
			{ 
				codigo = null; 
			} 
			else {
				codigo = edificio.getDatosDescriptivosEdificio().getSuperficieAcondicionada().getUnidad().getCodigoUnidadMedida().toString();
			} 
 			CCTipoValorFloat nuevo = new CCTipoValorFloat(superficie, codigo); 
			return nuevo;
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
	}
       
	public void setNumeroViviendas(int numero) throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// numero+"" gives the same decimal text as String.valueOf, so the count is stored
			// exactly as passed, with no range check.
			getEdificio().getDatosDescriptivosEdificio().setNumeroViviendasTotal(new BigInteger(numero+""));
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public int getNumeroViviendas() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Returns 0 for missing data and for a stored zero alike, as the other count getters
			// do.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroViviendasTotal()) return 0;
			return edificio.getDatosDescriptivosEdificio().getNumeroViviendasTotal().intValue();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public void setNumeroViviendasLibres(int numero) throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// Free and protected dwelling counts are stored in their own fields. Nothing here
			// checks that they add up to the total from setNumeroViviendas.
			getEdificio().getDatosDescriptivosEdificio().setNumeroViviendasLibres(new BigInteger(String.valueOf(numero)));
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public int getNumeroViviendasLibres() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Same zero-for-unset rule as the total dwelling count.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroViviendasLibres()) return 0;
			return edificio.getDatosDescriptivosEdificio().getNumeroViviendasLibres().intValue();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public void setNumeroViviendasProtegidas(int numero) throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			getEdificio().getDatosDescriptivosEdificio().setNumeroViviendasProtegidas(new BigInteger(String.valueOf(numero)));
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public int getNumeroViviendasProtegidas() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Same zero-for-unset rule. The value is read back exactly as stored.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroViviendasProtegidas()) return 0;
			return edificio.getDatosDescriptivosEdificio().getNumeroViviendasProtegidas().intValue();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public void setNumeroLocales(int numero) throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// Stored like the other counts, from the int's decimal text into a BigInteger.
			getEdificio().getDatosDescriptivosEdificio().setNumeroLocales(new BigInteger(numero+""));
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public int getNumeroLocales() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Returns 0 when the data or the count is missing.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroLocales()) return 0;
			return edificio.getDatosDescriptivosEdificio().getNumeroLocales().intValue();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public void setNumeroTrasteros(int numero) throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// Stored like the other counts, with no range check.
			getEdificio().getDatosDescriptivosEdificio().setNumeroTrasteros(new BigInteger(numero+""));
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public int getNumeroTrasteros() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Same zero-for-unset rule as the other counts.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroTrasteros()) return 0;
			return edificio.getDatosDescriptivosEdificio().getNumeroTrasteros().intValue();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public void setNumeroPlazasGaraje(int numero) throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// Stored like the other counts. Adapted places are kept separately and are not checked
			// against this total.
			getEdificio().getDatosDescriptivosEdificio().setNumeroPlazasGaraje(new BigInteger(numero+""));
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public int getNumeroPlazasGaraje() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Same zero-for-unset rule as the other counts.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroPlazasGaraje()) return 0;
			return edificio.getDatosDescriptivosEdificio().getNumeroPlazasGaraje().intValue();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public void setNumeroPlazasGarajeAdaptadas(int numero) throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// Stored in its own field, independent of the total garage places.
			getEdificio().getDatosDescriptivosEdificio().setNumeroPlazasGarajeAdaptadas(new BigInteger(numero+""));
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public int getNumeroPlazasGarajeAdaptadas() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Returns 0 when missing, like the other counts.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroPlazasGarajeAdaptadas()) return 0;
			return edificio.getDatosDescriptivosEdificio().getNumeroPlazasGarajeAdaptadas().intValue();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public void setNumeroPlantasConAscensor(int numero) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// Writes the NumeroPlantasAscensor field of the descriptive data, which
			// getNumeroPlantasConAscensor reads back.
			getEdificio().getDatosDescriptivosEdificio().setNumeroPlantasAscensor(new BigInteger(numero+""));
		} catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
        
	public int getNumeroPlantasConAscensor() throws Exception
	{
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// Returns 0 when the data or the count is missing.
			if(!edificio.getDatosDescriptivosEdificio().isValidNumeroPlantasAscensor()) return 0;
 			return edificio.getDatosDescriptivosEdificio().getNumeroPlantasAscensor().intValue();
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
	}
        
	public void setTipoUso(String tipoUso) throws Exception
	{
		try {
			// A null use removes only the TipoUso element, and only when its parent exists. No
			// parent is created just to hold nothing.
			if (tipoUso == null)
			{
				if (edificio.getDatosDescriptivosEdificio() != null)
				{
					edificio.getDatosDescriptivosEdificio().setTipoUso(null);
				}
			} else {
				if (getEdificio().getDatosDescriptivosEdificio() == null) 
				{
					getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
				}
				if (edificio.getDatosDescriptivosEdificio().getTipoUso() == null)
				{
					edificio.getDatosDescriptivosEdificio().setTipoUso(new TipoUso());
				}
				// The user-defined flag is reset first, so a known name set after a free text
				// reads back as the enum name.
				edificio.getDatosDescriptivosEdificio().getTipoUso().setValidValorTipoUsoDefUsuario(false);
				// Names in TipoUsoNames, such as "Residencial", become the enum value. Anything
				// else becomes Defusuario with the raw text kept.
				if(CCEdificio.TipoUsoNames().contains(tipoUso)) {
					edificio.getDatosDescriptivosEdificio().getTipoUso().setValorTipoUso(TipoUso_ValorTipoUso.fromString(tipoUso));    
				} else {
					edificio.getDatosDescriptivosEdificio().getTipoUso().setValorTipoUso(TipoUso_ValorTipoUso.Defusuario);
					edificio.getDatosDescriptivosEdificio().getTipoUso().setValorTipoUsoDefUsuario(tipoUso);
				}
			}
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
	}
        
	public String getTipoUso() throws Exception
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null) return null;
			if (edificio.getDatosDescriptivosEdificio().getTipoUso() == null) return null;
			// Returns the user-defined text when valid, otherwise the enum name, matching the two
			// branches of setTipoUso.
			if (edificio.getDatosDescriptivosEdificio().getTipoUso().isValidValorTipoUsoDefUsuario()) {
				return edificio.getDatosDescriptivosEdificio().getTipoUso().getValorTipoUsoDefUsuario();
			} else {
				return edificio.getDatosDescriptivosEdificio().getTipoUso().getValorTipoUso().toString();
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setClaseHigrometria(int clase) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			// The class number is stored as a BigInteger from the int's decimal text, with no
			// range check here.
			getEdificio().getDatosDescriptivosEdificio().setClaseHigrometria(new BigInteger(String.valueOf(clase)));
		} catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
        
	public int getClaseHigrometria() throws Exception
	{
		try{
			if (edificio.getDatosDescriptivosEdificio() == null) 
			{
				return 0;
			}
			// 0 means either no descriptive data or no stored class, as with the counts.
			if(!edificio.getDatosDescriptivosEdificio().isValidClaseHigrometria()) return 0;
			return edificio.getDatosDescriptivosEdificio().getClaseHigrometria().intValue();
		} catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
        
	public void addClimatizacion(String periodo, String [] meses) throws Exception
	{
		try{
			// DatosDescriptivosEdificio and Climatizacion are created on demand, then one new
			// Periodo is built for this call.
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			}
			if (getEdificio().getDatosDescriptivosEdificio().getClimatizacion() == null) 
			{
				getEdificio().getDatosDescriptivosEdificio().setClimatizacion(new Climatizacion());
			}
			Periodo period = new Periodo();
			// The period name must be one that Periodo_TipoClimatizacion.fromString accepts.
			// getMesesClimatizacion later finds the period by comparing the same text against the
			// enum's toString.
			period.setTipoClimatizacion(Periodo_TipoClimatizacion.fromString(periodo));
			// meses must not be null. Otherwise the NullPointerException is rethrown as a plain
			// Exception, and no period is added.
			int cont = meses.length;
			int mes = 0;
			
			for(int i =0; i<cont; i++)
			{
				// Spanish month names are matched ignoring case and turned into numbers 1 to 12.
				// For example, {"Junio","julio"} stores months 6 and 7, in that order.
				if(meses[i].equalsIgnoreCase("enero")) 
				{
					mes = 1;
				}else if(meses[i].equalsIgnoreCase("febrero")) 
				{
					mes = 2;
				} else if (meses[i].equalsIgnoreCase("marzo")) 
				{
					mes = 3;
				}else if(meses[i].equalsIgnoreCase("abril")) 
				{
					mes = 4;
				}else if(meses[i].equalsIgnoreCase("mayo")) 
				{
					mes = 5;
				}else if(meses[i].equalsIgnoreCase("junio")) 
				{
					mes = 6;
				}else if(meses[i].equalsIgnoreCase("julio")) 
				{
					mes = 7;
				}else if(meses[i].equalsIgnoreCase("agosto"))
				{
					mes = 8;
				}else if(meses[i].equalsIgnoreCase("septiembre")) 
				{
					mes = 9;
				}else if(meses[i].equalsIgnoreCase("octubre")) 
				{
					mes = 10;
				}else if(meses[i].equalsIgnoreCase("noviembre")) 
				{
					mes = 11;
				}else if(meses[i].equalsIgnoreCase("diciembre")) 
				{
					mes = 12;
				}
				// One month number is appended per array entry, in array order, with no check for
				// repeated months.
				period.getMes().add(new BigInteger (mes+""));
			}
			// Each call appends a new Periodo, even when one of the same type exists. Calling
			// twice for the same period type therefore stores two month lists.
			getEdificio().getDatosDescriptivosEdificio().getClimatizacion().getPeriodo().add(period);
		} catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	public String [] getMesesClimatizacion(String periodo) throws Exception
	{
		String [] meses = null;
		try{
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				// null means no descriptive data, no air-conditioning data or no matching period.
				// The caller gets no way to tell these apart.
				return null;
			}
			if (getEdificio().getDatosDescriptivosEdificio().getClimatizacion() == null) 
			{
				return null;
			}
			int cont = getEdificio().getDatosDescriptivosEdificio().getClimatizacion().getPeriodo().count();
			for (int i = 0; i < cont; i++)
			{
				String tipoClimatizacion = getEdificio().getDatosDescriptivosEdificio().getClimatizacion().getPeriodo().getItem(i).getTipoClimatizacion().toString();
				// Every period is checked and a later match replaces meses. With two periods of
				// the same type, the last one's months are returned; with none, the result stays
				// null.
				if(tipoClimatizacion.equals(periodo))
				{
					int cont2 = getEdificio().getDatosDescriptivosEdificio().getClimatizacion().getPeriodo().getItem(i).getMes().count();
					meses = new String[cont2];
					for(int j= 0; j<cont2; j++)
					{
						int mes = getEdificio().getDatosDescriptivosEdificio().getClimatizacion().getPeriodo().getItem(i).getMes().getItem(j).intValue();
						// Numbers 1 to 12 map back to the lower-case names addClimatizacion
						// accepts, so "Junio" reads back as "junio". Any other number leaves a
						// null slot in the array.
						switch(mes)
						{						
						case 1:
							meses[j] = "enero";
							break;
						case 2:
							meses[j] = "febrero";
							break;
						case 3:
							meses[j] = "marzo";
							break;
						case 4:
							meses[j] = "abril";
							break;
						case 5:
							meses[j] = "mayo";
							break;
						case 6:
							meses[j] = "junio";
							break;
						case 7:
							meses[j] = "julio";
							break;
						case 8:
							meses[j] = "agosto";
							break;
						case 9:
							meses[j] = "septiembre";
							break;
						case 10:
							meses[j] = "octubre";
							break;
						case 11:
							meses[j] = "noviembre";
							break;								
						case 12:
							meses[j] = "diciembre";
							break;
						}
					}
				}
			}
		} catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return meses;
	}
        	
	public void setPotenciaInstalada(CCTipoValorFloat valor) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// Same pattern as setAltura: null removes the installed power, a value creates or
 			// updates it, and a null unit code keeps the earlier unit.
 			if(valor == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setPotenciaInstalada(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getPotenciaInstalada() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setPotenciaInstalada(new PotenciaInstalada());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getPotenciaInstalada().setFloat(valor.getValor());
 				if (valor.getCodigoUnidad() != null) 
 				{ 
 					if (getEdificio().getDatosDescriptivosEdificio().getPotenciaInstalada().getUnidad() == null) 
 					{ 
 						getEdificio().getDatosDescriptivosEdificio().getPotenciaInstalada().setUnidad(new UnidadesMedidaType()); 
 					} 
 					getEdificio().getDatosDescriptivosEdificio().getPotenciaInstalada().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
 				}
 			}
		} catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
	}
        
	public CCTipoValorFloat getPotenciaInstalada() throws Exception 
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			// Returns null when the element is missing. Otherwise the wrapper is filled through
			// its setters, and the unit is set only when one is stored.
			if (edificio.getDatosDescriptivosEdificio().getPotenciaInstalada() == null) return null;
			
 			CCTipoValorFloat valor = new CCTipoValorFloat();
 			valor.setValor(edificio.getDatosDescriptivosEdificio().getPotenciaInstalada().getFloat());
 			if (edificio.getDatosDescriptivosEdificio().getPotenciaInstalada().getUnidad()!=null){
 				valor.setCodigoUnidad(edificio.getDatosDescriptivosEdificio().getPotenciaInstalada().getUnidad().getCodigoUnidadMedida().toString());
            }
			return valor;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        	
	public void setRenovacionesAireHora(CCTipoValorFloat valor) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// A null argument removes the element. Otherwise only the number is stored: the
 			// wrapper's unit code is ignored, and the getter never returns one.
 			if(valor == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setRenovacionesAireHora(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getRenovacionesAireHora() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setRenovacionesAireHora(new RenovacionesAireHora());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getRenovacionesAireHora().setFloat(valor.getValor());
 			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	public CCTipoValorFloat getRenovacionesAireHora() throws Exception 
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			// Returns null when missing. Otherwise it returns a wrapper holding just the number,
			// with the unit left at the wrapper's default.
			if (edificio.getDatosDescriptivosEdificio().getRenovacionesAireHora() == null) return null;
			
 			CCTipoValorFloat valor = new CCTipoValorFloat();
 			valor.setValor(edificio.getDatosDescriptivosEdificio().getRenovacionesAireHora().getFloat());
			return valor;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setSuperficieEnvolvente(CCTipoValorFloat valor) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// Same null-removes, value-updates pattern, using the generic TipoValorFloat type for
 			// the envelope surface.
 			if(valor == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setSuperficieEnvolvente(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getSuperficieEnvolvente() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setSuperficieEnvolvente(new TipoValorFloat());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getSuperficieEnvolvente().setFloat(valor.getValor());
 				if (valor.getCodigoUnidad() != null) 
 				{ 
 					if (getEdificio().getDatosDescriptivosEdificio().getSuperficieEnvolvente().getUnidad() == null) 
 					{ 
 						getEdificio().getDatosDescriptivosEdificio().getSuperficieEnvolvente().setUnidad(new UnidadesMedidaType()); 
 					} 
 					getEdificio().getDatosDescriptivosEdificio().getSuperficieEnvolvente().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
 				}
 			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	public CCTipoValorFloat getSuperficieEnvolvente() throws Exception 
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			// null when missing. The unit is copied only when one is stored.
			if (edificio.getDatosDescriptivosEdificio().getSuperficieEnvolvente() == null) return null;
			
 			CCTipoValorFloat valor = new CCTipoValorFloat();
 			valor.setValor(edificio.getDatosDescriptivosEdificio().getSuperficieEnvolvente().getFloat());
 			if (edificio.getDatosDescriptivosEdificio().getSuperficieEnvolvente().getUnidad()!=null){
 				valor.setCodigoUnidad(edificio.getDatosDescriptivosEdificio().getSuperficieEnvolvente().getUnidad().getCodigoUnidadMedida().toString());
            }
			return valor;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setVolumenAcondicionado(CCTipoValorFloat valor) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// Same pattern for the conditioned volume: null removes, a value creates or updates,
 			// and a null unit code keeps the earlier unit.
 			if(valor == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setVolumenAcondicionado(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getVolumenAcondicionado() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setVolumenAcondicionado(new TipoValorFloat());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getVolumenAcondicionado().setFloat(valor.getValor());
 				if (valor.getCodigoUnidad() != null) 
 				{ 
 					if (getEdificio().getDatosDescriptivosEdificio().getVolumenAcondicionado().getUnidad() == null) 
 					{ 
 						getEdificio().getDatosDescriptivosEdificio().getVolumenAcondicionado().setUnidad(new UnidadesMedidaType()); 
 					} 
 					getEdificio().getDatosDescriptivosEdificio().getVolumenAcondicionado().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
 				}
 			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	public CCTipoValorFloat getVolumenAcondicionado() throws Exception 
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			// null when missing. The unit is copied only when one is stored.
			if (edificio.getDatosDescriptivosEdificio().getVolumenAcondicionado() == null) return null;
			
 			CCTipoValorFloat valor = new CCTipoValorFloat();
 			valor.setValor(edificio.getDatosDescriptivosEdificio().getVolumenAcondicionado().getFloat());
 			if (edificio.getDatosDescriptivosEdificio().getVolumenAcondicionado().getUnidad()!=null){
 				valor.setCodigoUnidad(edificio.getDatosDescriptivosEdificio().getVolumenAcondicionado().getUnidad().getCodigoUnidadMedida().toString());
            }
			return valor;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setPotenciaRenovables(CCTipoValorFloat valor) throws Exception
	{
		try {
			if (getEdificio().getDatosDescriptivosEdificio() == null) 
			{
				getEdificio().setDatosDescriptivosEdificio(new DatosDescriptivosEdificio());
			} 
 			// Same pattern for renewable power, also stored as a generic TipoValorFloat.
 			if(valor == null) 
 			{
 				getEdificio().getDatosDescriptivosEdificio().setPotenciaRenovables(null);
 			} 
 			else 
 			{
 				if (getEdificio().getDatosDescriptivosEdificio().getPotenciaRenovables() == null) 
				{
 					getEdificio().getDatosDescriptivosEdificio().setPotenciaRenovables(new TipoValorFloat());
				} 
 				getEdificio().getDatosDescriptivosEdificio().getPotenciaRenovables().setFloat(valor.getValor());
 				if (valor.getCodigoUnidad() != null) 
 				{ 
 					if (getEdificio().getDatosDescriptivosEdificio().getPotenciaRenovables().getUnidad() == null) 
 					{ 
 						getEdificio().getDatosDescriptivosEdificio().getPotenciaRenovables().setUnidad(new UnidadesMedidaType()); 
 					} 
 					getEdificio().getDatosDescriptivosEdificio().getPotenciaRenovables().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
 				}
 			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	public CCTipoValorFloat getPotenciaRenovables() throws Exception 
	{
		try {
			if (edificio.getDatosDescriptivosEdificio() == null)  
			{ 
				return null; 
			} 
			// null when missing. The unit is copied only when one is stored.
			if (edificio.getDatosDescriptivosEdificio().getPotenciaRenovables() == null) return null;
			
 			CCTipoValorFloat valor = new CCTipoValorFloat();
 			valor.setValor(edificio.getDatosDescriptivosEdificio().getPotenciaRenovables().getFloat());
 			if (edificio.getDatosDescriptivosEdificio().getPotenciaRenovables().getUnidad()!=null){
 				valor.setCodigoUnidad(edificio.getDatosDescriptivosEdificio().getPotenciaRenovables().getUnidad().getCodigoUnidadMedida().toString());
            }
			return valor;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
        
        
	public void addDocumento(CCDocumento documento) throws Exception 
	{
		try {
			// The container is created on first use, then the document node the wrapper holds is
			// appended, with no duplicate check.
			if (getEdificio().getDocumentosAdministrativos() == null) 
			{
				getEdificio().setDocumentosAdministrativos(new DocumentosAdministrativos());
			}  
			getEdificio().getDocumentosAdministrativos().getDocumento().add(documento.getDocumento());
						 
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
	
	
    public void setDocumentos(CCDocumento [] documentos)  
    {
            try {
                // A null array removes the whole DocumentosAdministrativos element. An empty array
                // leaves the element present with no documents.
                if (documentos != null)  
                {
                    if (edificio.getDocumentosAdministrativos() == null)  
                    {
                            edificio.setDocumentosAdministrativos(new DocumentosAdministrativos());
                    }   
                    // Existing documents are emptied first, so the call replaces rather than
                    // merges. Each entry then goes through addDocumento.
                    if (edificio.getDocumentosAdministrativos().getDocumento().count()!=0){
                    	edificio.getDocumentosAdministrativos().getDocumento().clear();
                    }
                    
                    for(int i=0; i<documentos.length; i++) {
                    	addDocumento(documentos[i]);
                    }
                    
                } else {
                        edificio.setDocumentosAdministrativos(null);
                }
                    
            } catch (Exception ex) {
                // A failure is printed, not thrown, and the documents added before it stay stored.
                ex.printStackTrace();
            }
    }
    
    
	
	public CCDocumento[] getDocumentos() throws Exception
	{
		try {
			// null when there is no container. Otherwise one new wrapper per stored document, in
			// stored order, each set to the stored node.
			if (getEdificio().getDocumentosAdministrativos() == null) 
			{
				return null;
			} else {
				int cont = getEdificio().getDocumentosAdministrativos().getDocumento().count();
				CCDocumento[] cCDocumentos = new CCDocumento[cont];            
				for (int i = 0; i < cont; i++) 
				{	
					cCDocumentos [i] = new CCDocumento();					
					cCDocumentos[i].setDocumento(getEdificio().getDocumentosAdministrativos().getDocumento().getItem(i));
				} 
				return cCDocumentos;  					
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
    }
   
    public void removeDocumento(CCDocumento documento) throws Exception 
    {
            try {
                // Does nothing when there is no container. Otherwise it removes the first document
                // whose id equals the wrapper's id.
                if (getEdificio().getDocumentosAdministrativos() != null)       
                {
                    int cont = getEdificio().getDocumentosAdministrativos().getDocumento().count();
                    for(int i = 0; i < cont; i ++)
                    {
                        if (getEdificio().getDocumentosAdministrativos().getDocumento().getItem(i).getId().equals(documento.getID()))
                        {
                                getEdificio().getDocumentosAdministrativos().getDocumento().remove(i);
                                if (getEdificio().getDocumentosAdministrativos().getDocumento().count()==0)
                                {
                                        // Removing the last document drops the container, so
                                        // getDocumentos then returns null.
                                        getEdificio().setDocumentosAdministrativos(null);
                                }
                                return;
                        }

                    }
                }//fin if		        	     
            } catch (Exception ex) {
                    throw new Exception(ex.getMessage());
            }
     
    }
   	
	public void addGarantia(CCGarantias garantia) throws LtException
	{
		try{
			// The container is created on first use. The wrapper's guarantee node is appended, and
			// a library failure is rethrown as a new LtException with the same message.
			if(edificio.getGarantiasEdificio() == null) 
			{
				edificio.setGarantiasEdificio(new GarantiasEdificio()); 
			} 
			edificio.getGarantiasEdificio().getGarantia().add(garantia.getGarantias());			
		}catch(LtException ex){throw new LtException(ex.getMessage());}
	}
    
    public void setGarantias(CCGarantias [] garantias)  throws LtException
    {
            try {
                // Existing guarantees are emptied before the new ones are appended. The container
                // is not removed even when the new array is empty.
                if (edificio.getGarantiasEdificio() != null)  
                {
                    edificio.getGarantiasEdificio().getGarantia().clear();
                } 
                // garantias must not be null. A null array ends in a NullPointerException, which
                // this catch does not handle, so it reaches the caller as is.
                for (int i = 0; i < garantias.length; i++) 
                {
                    addGarantia(garantias[i]);
                }     
            } catch (LtException ex) {
                throw new LtException(ex.getMessage());
            }
    }
		
	public CCGarantias[] getGarantias() throws Exception
	{
		try {
			// null when no guarantees element exists. Otherwise one new wrapper per stored
			// guarantee.
			if (edificio.getGarantiasEdificio() == null) 
			{
				return null; 
			} 
			
			int cont = edificio.getGarantiasEdificio().getGarantia().count();
			CCGarantias[] garantias = new CCGarantias[cont];
			
			for (int i = 0; i < cont; i++) 
			{
				garantias[i] = new CCGarantias();
				garantias[i].setGarantias(edificio.getGarantiasEdificio().getGarantia().getItem(i));			
			}			
			return garantias;
			
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public void removeGarantias(CCGarantias garantia) throws Exception
	{
		try{
			
			// Requires the guarantees element to exist. Matching uses equals on the stored node
			// against the wrapper's node, and only the first match is removed.
			int cont = edificio.getGarantiasEdificio().getGarantia().count();
			for(int i=0; i<cont; i++)
			{
				if (edificio.getGarantiasEdificio().getGarantia().getItem(i).equals(garantia.getGarantias()))
				{
					edificio.getGarantiasEdificio().getGarantia().remove(i);
					if (edificio.getGarantiasEdificio().getGarantia().count()==0)
					{
						// Removing the last guarantee drops the container, so getGarantias then
						// returns null.
						edificio.setGarantiasEdificio(null);
					}
					return;
				}				
			}
		}catch (Exception ex) 
		{
			throw new Exception(ex.getMessage());
		}
				
	}
	
	
	public void addDireccionPostal(CCDireccionPostal direccionPostal) throws Exception 
	{
		try {
			
			// LocalizacionEdificio is created on first use. The wrapper's address node is appended
			// to its list, with no duplicate check.
			if(getEdificio().getLocalizacionEdificio()==null){
				getEdificio().setLocalizacionEdificio(new LocalizacionEdificio());
			}						
			DireccionPostalType direccion = direccionPostal.getDireccionPostal();
			getEdificio().getLocalizacionEdificio().getDireccionPostal().add(direccion);
			
						 
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}    
    
    public void setDireccionesPostales(CCDireccionPostal [] direcciones)
    {
    	// Addresses are emptied outside the try. The clear therefore happens before the array is
    	// checked, so a null array ends with no addresses and a printed NullPointerException.
    	if (edificio.getLocalizacionEdificio()!=null){
    		edificio.getLocalizacionEdificio().getDireccionPostal().clear();
    	}
            try {

                // The location element is ensured before the loop, so an empty array leaves an
                // empty LocalizacionEdificio in place.
                if (edificio.getLocalizacionEdificio() == null)  
                {
                    edificio.setLocalizacionEdificio(new LocalizacionEdificio());
                }                
                for (int i = 0; i < direcciones.length; i++) 
                {
                    addDireccionPostal(direcciones[i]);
                }               
                     
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }
	
	public CCDireccionPostal[] getDireccionesPostales() throws Exception
	{
		try {
			// Returns null when there is no location element. Otherwise one new wrapper per stored
			// address, in stored order.
			if (getEdificio().getLocalizacionEdificio() == null) 
			{
				return null;
			}
			
			if (getEdificio().getLocalizacionEdificio().getDireccionPostal() == null) 
			{
				return null;
			}						
			int cont = getEdificio().getLocalizacionEdificio().getDireccionPostal().count();
			CCDireccionPostal[] colDireccionPostal = new CCDireccionPostal[cont];
			for (int i = 0; i < cont; i++) 
			{
				CCDireccionPostal dir = new CCDireccionPostal();
				dir.setDireccionPostal(getEdificio().getLocalizacionEdificio().getDireccionPostal().getItem(i));
				colDireccionPostal[i] = dir;
			}
			return colDireccionPostal;  
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
        
	public void removeDireccionPostal(CCDireccionPostal direccionPostal) throws Exception 
	{
		try 
		{
			// Requires LocalizacionEdificio to exist. Addresses are matched by id against the
			// wrapper's address node, and only the first match is removed.
			if (getEdificio().getLocalizacionEdificio().getDireccionPostal() != null)       
			{
				int cont = getEdificio().getLocalizacionEdificio().getDireccionPostal().count();
				for (int i = 0; i < cont; i++) 
				{
					String idDir = getEdificio().getLocalizacionEdificio().getDireccionPostal().getItem(i).getId();
					if (idDir.equals(direccionPostal.getDireccionPostal().getId())) 
					{
						getEdificio().getLocalizacionEdificio().getDireccionPostal().remove(i);
						if (getEdificio().getLocalizacionEdificio().getDireccionPostal().count()==0)
						{
							// When the last address goes, the whole LocalizacionEdificio element
							// is set to null, not just its address list.
							getEdificio().setLocalizacionEdificio(null);
						}
						return;
					}
				}//fin for
			}
			return;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
    
	//zonasFuncionales
	public void addZonaFuncional(CCZonaUso zonaUso) throws Exception 
	{
		try {
			// Only the zone's id is stored, not the zone itself. getZonasFuncionales resolves it
			// again through CCFicheroFide, so the zone must be present in that document to be
			// found.
			if(getEdificio().getZonasFuncionales()==null){
				getEdificio().setZonasFuncionales(new ZonasFuncionalesType());
			}
			
			edificio.getZonasFuncionales().getIdZonaFuncional().add(zonaUso.getID());
			
						 
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
    
    public void setZonasFuncionales(CCZonaUso [] zonas)
    {

        // Existing ids are emptied before the try. The container is then ensured, so an empty
        // array leaves an empty ZonasFuncionales element.
        if (edificio.getZonasFuncionales() != null && edificio.getZonasFuncionales().getIdZonaFuncional().count()!=0){
        	edificio.getZonasFuncionales().getIdZonaFuncional().clear();
        }

        try {
            if (edificio.getZonasFuncionales() == null)  
            {
                    edificio.setZonasFuncionales(new ZonasFuncionalesType());
            }   
            
            // zonas must not be null. If it is, the NullPointerException is printed and the list
            // stays empty.
            for (int i = 0; i < zonas.length; i++) 
            {
                addZonaFuncional(zonas[i]);
            }  
                   
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	
	public CCZonaUso[] getZonasFuncionales() throws Exception
	{
		try {
			if (getEdificio().getZonasFuncionales() == null) 
			{
				return null;
			}
			// One slot per stored id, in stored order. Each id is looked up with
			// CCFicheroFide.buscaZonaId, and an id with no zone there leaves a null slot.
			int cont = getEdificio().getZonasFuncionales().getIdZonaFuncional().count();
			CCZonaUso[] zonas = new CCZonaUso[cont];
                        for(int i = 0; i < cont; i++) {
                            String idZona = getEdificio().getZonasFuncionales().getIdZonaFuncional().getItem(i);
                            Zona zona = CCFicheroFide.buscaZonaId(idZona);
                            if(zona != null) {
                                zonas[i] = new CCZonaUso();
                                zonas[i].setZona(zona);                                
                            }
                        }
                  
                return zonas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
        
	public void removeZonaFuncional(CCZonaUso zona) throws Exception 
	{
		try {
			// Requires ZonasFuncionales to exist. Ids are compared with the zone's id, and only
			// the first match is removed.
			int cont = edificio.getZonasFuncionales().getIdZonaFuncional().count();
			for (int i = 0 ; i < cont; i++)
			{
				String id = edificio.getZonasFuncionales().getIdZonaFuncional().getItem(i);
				if (id.equals(zona.getID()))
				{
					edificio.getZonasFuncionales().getIdZonaFuncional().remove(i);
					if (edificio.getZonasFuncionales().getIdZonaFuncional().count()==0)
					{
						// Removing the last id drops the ZonasFuncionales element, so the getter
						// then returns null.
						edificio.setZonasFuncionales(null);
					}
					return;
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	//listaElementosConstructivos
	
	public void addElementoConstructivo(CCIElementoConstructivo elemento) throws Exception 
	{
		try {
			// The container is created on first use. Only an id is stored, obtained from
			// CCFicheroFide.getIdElementoConstructivo for the given element.
			if(edificio.getListaElementosConstructivos()==null){
				edificio.setListaElementosConstructivos(new ListaElementosConstructivos());
			}
			String id = CCFicheroFide.getIdElementoConstructivo(elemento);
			edificio.getListaElementosConstructivos().getIdElementoConstructivo().add(id);			
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public void setListaElementosConstructivos(CCIElementoConstructivo [] listaElem) throws Exception 
	{
		try {
					
			// Existing ids are emptied first. A null array then removes the container, while an
			// empty array leaves it present with no ids.
			if (edificio.getListaElementosConstructivos()!=null){
				edificio.getListaElementosConstructivos().getIdElementoConstructivo().clear();
			}
			if (listaElem != null)
			{
				
				for(int i=0; i < listaElem.length; i++)
				{
					addElementoConstructivo(listaElem[i]);
				}
				
			}
			else
			{
				edificio.setListaElementosConstructivos(null);
			}
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
	
	
	public CCIElementoConstructivo[] getListaElementosConstructivos() throws Exception
	{
		try {
			if (edificio.getListaElementosConstructivos() == null) 
			{
				return null;
			}
			// The ids are collected in stored order and resolved in one
			// CCFicheroFide.buscaListaElementosConstructivos call, whose result is returned
			// unchanged.
			int cont = edificio.getListaElementosConstructivos().getIdElementoConstructivo().count();
			ArrayList<String> elems = new ArrayList<String>();
                        for(int i = 0; i < cont; i++) {
                            String id = edificio.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
                            elems.add(id);                                
                        }
			String [] ids = (String []) elems.toArray(new String[0]);
			CCIElementoConstructivo[] elementos = CCFicheroFide.buscaListaElementosConstructivos(ids);
			return elementos;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}

	public void removeElementoConstructivo(CCIElementoConstructivo elemento) throws Exception 
	{
		try {
			// Requires the list to exist. The element's id is recomputed through CCFicheroFide for
			// each comparison, and only the first match is removed.
			int cont = edificio.getListaElementosConstructivos().getIdElementoConstructivo().count();
			for (int i = 0 ; i < cont; i++)
			{		
				if (CCFicheroFide.getIdElementoConstructivo(elemento).equals(edificio.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i)))
				{
					edificio.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
					if(edificio.getListaElementosConstructivos().getIdElementoConstructivo().count()==0)
					{
						// Removing the last id drops the container, so
						// getListaElementosConstructivos then returns null.
						edificio.setListaElementosConstructivos(null);
					}
					return;
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
       
	//listaInstalaciones
	public void addInstalacion(CCIInstalacion instalacion) throws Exception 
	{
		try {
			// The container is created on first use. The installation is stored only by the id
			// that CCFicheroFide.getIdInstalacion gives for it.
			if(edificio.getListaInstalaciones()==null){
				edificio.setListaInstalaciones(new ListaInstalaciones());
			}
			
			edificio.getListaInstalaciones().getIdInstalacion().add(CCFicheroFide.getIdInstalacion(instalacion));
			
						 
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public void setListaInstalaciones(CCIInstalacion [] instalaciones) throws Exception 
	{
		try {

			// Same replace rule as the construction elements: ids are emptied, null removes the
			// container, and an empty array leaves it empty.
			if(edificio.getListaInstalaciones() != null) 
			{
				edificio.getListaInstalaciones().getIdInstalacion().clear();
			}
			if(instalaciones != null)
			{				
				for(int i = 0; i < instalaciones.length; i++) 
				{
					addInstalacion(instalaciones[i]);
				}
				
			} else {
				edificio.setListaInstalaciones(null);
			}
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
	
	
	public CCIInstalacion[] getListaInstalaciones() throws Exception
	{
		try {
			if (edificio.getListaInstalaciones() == null) 
			{
				return null;
			}
			// The ids are collected in stored order and resolved in one
			// CCFicheroFide.buscaListaInstalaciones call.
			int cont = edificio.getListaInstalaciones().getIdInstalacion().count();
			ArrayList<String> elems = new ArrayList<String>();
			for(int i =0; i < cont; i++)
			{
				String id = edificio.getListaInstalaciones().getIdInstalacion().getItem(i);
				elems.add(id);
			}
			String [] ids = elems.toArray(new String[0]);
			CCIInstalacion [] instalaciones = CCFicheroFide.buscaListaInstalaciones(ids);					
			return instalaciones;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void removeInstalacion(CCIInstalacion instalacion) throws Exception 
	{
		try {
			// Requires the list to exist. It removes the first id matching the one CCFicheroFide
			// gives for the installation, and drops the container when it empties.
			int cont = edificio.getListaInstalaciones().getIdInstalacion().count();
			for (int i = 0 ; i < cont; i++)
			{		
				if (CCFicheroFide.getIdInstalacion(instalacion).equals(edificio.getListaInstalaciones().getIdInstalacion().getItem(i)))
				{
					edificio.getListaInstalaciones().getIdInstalacion().remove(i);
					if(edificio.getListaInstalaciones().getIdInstalacion().count()==0)
					{
						edificio.setListaInstalaciones(null);
					}
					return;
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	//localizacionObjeto
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
	{
		try{
			// After this block, the element is replaced by the wrapper's own LocalizacionObjeto
			// node, so only that node remains attached.
			if(getEdificio().getLocalizacionObjeto()==null){
				getEdificio().setLocalizacionObjeto(new LocalizacionObjeto());
			}	
			LocalizacionObjeto loc = localizacion.getLocalizacion();
			getEdificio().setLocalizacionObjeto(loc);
					
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
        
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception 
	{
		try {
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			// null when no location object is set. Otherwise a new wrapper around the stored node.
			if (getEdificio().getLocalizacionObjeto() == null) 
			{
				return null;
			}			
			localizacionObjeto.setLocalizacion(getEdificio().getLocalizacionObjeto());
			return localizacionObjeto;
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
        
	//representacion
	public void setRepresentacion(CCFormaProducto forma) throws Exception 
	{
		try {
			// Only the id of the wrapper's FormaProducto is stored. The representation itself is
			// found again by id on read.
			if(getEdificio().getRepresentacion()==null){
				getEdificio().setRepresentacion(new Representacion());
			}
			String idforma = forma.getFormaProducto().getId();			
			edificio.getRepresentacion().setIdFormaProducto(idforma);
			
		
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
        
	public CCFormaProducto getRepresentacion() throws Exception 
	{
		try {
			if (edificio.getRepresentacion() == null) 
			{
				return null;
			}
			// The stored id is resolved through CCFicheroFide.buscaFormaProductoId.
			String idForma = edificio.getRepresentacion().getIdFormaProducto();
						
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
			if(forma == null){
				// An id that no longer resolves is an error here, not a null result. The message
				// includes the missing id.
				throw new Exception("No existe ninguna representaci\ufffdn con id = "+idForma);
			}
			CCFormaProducto cForma = new CCFormaProducto();
			cForma.setFormaProducto(forma);
			return cForma;
			
			
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}


	//edificios
	public void addEdificio(CCEdificio edificio) throws Exception 
	{
		try {
			// The parameter edificio shadows the field, so getEdificio() is this building and
			// edificio.getEdificio() is the child. The child's node is appended to this building's
			// ComposicionEdificio list.
			if(getEdificio().getComposicionEdificio()==null){
				getEdificio().setComposicionEdificio(new ComposicionEdificio());
			}		
			getEdificio().getComposicionEdificio().getEdificio().add(edificio.getEdificio());
			
						 
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
    
    public void setEdificios(CCEdificio [] edificios)
    {

        // Only the sub-building list is emptied, before the try. Rooms in the same
        // ComposicionEdificio are left as they are.
        if (edificio.getComposicionEdificio() != null && edificio.getComposicionEdificio().getEdificio().count()!=0){
        	edificio.getComposicionEdificio().getEdificio().clear();
        }

        try {
            if (edificio.getComposicionEdificio() == null)  
            {
                    edificio.setComposicionEdificio(new ComposicionEdificio());
            }   
            
            // edificios must not be null. If it is, the NullPointerException is printed after the
            // list has already been emptied.
            for (int i = 0; i < edificios.length; i++) 
            {
                addEdificio(edificios[i]);
            }
                  
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	
	public CCEdificio[] getEdificios() throws Exception
	{
		try {
			if (getEdificio().getComposicionEdificio() == null) 
			{
				return null;
			}
							
			if (getEdificio().getComposicionEdificio().getEdificio() == null) 
			{
				return null;
			}						
			// One new wrapper per nested building, in stored order.
			int cont = getEdificio().getComposicionEdificio().getEdificio().count();
			CCEdificio[] colEdificios = new CCEdificio[cont];										
			for (int i = 0; i < cont; i++) 
			{
				// The constructor makes a node with a new random id, and setEdificio then replaces
				// it with the stored node. The returned wrapper's getID is therefore the nested
				// building's own id.
				CCEdificio edif = new CCEdificio();
				edif.setEdificio(getEdificio().getComposicionEdificio().getEdificio().getItem(i));
				colEdificios[i] = edif;
			}
			return colEdificios;  
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
        
	public void removeEdificio(CCEdificio edificio) throws Exception 
	{
		try {
			// Requires ComposicionEdificio to exist. Buildings are matched by id, and only the
			// first match is removed.
			int cont = getEdificio().getComposicionEdificio().getEdificio().count();
			for (int i = 0; i < cont; i++) 
			{
				if (getEdificio().getComposicionEdificio().getEdificio().getItem(i).getId().equals(edificio.getID())) 
				{
					getEdificio().getComposicionEdificio().getEdificio().remove(i);
					// Sub-buildings and rooms share ComposicionEdificio, so it is set to null only
					// when both of its lists are empty.
					if(getEdificio().getComposicionEdificio().getRecinto().count()==0 && getEdificio().getComposicionEdificio().getEdificio().count()==0) 
					{
						getEdificio().setComposicionEdificio(null);
					}						
					return;
				}
			}//fin for

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}

//	recintos
	public void addRecinto(CCRecinto recinto) throws Exception 
	{
		try {
			if(getEdificio().getComposicionEdificio()==null){
				getEdificio().setComposicionEdificio(new ComposicionEdificio());
			}		
			// Rooms go into the same ComposicionEdificio as sub-buildings, which is created on
			// first use. The wrapper's room node is appended without a duplicate check.
			getEdificio().getComposicionEdificio().getRecinto().add(recinto.getRecinto());
			
						 
		} catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
		
	}
    
    public void setRecintos(CCRecinto [] recintos)
    {

        // Only the room list is emptied. Sub-buildings in the same composition are kept.
        if (edificio.getComposicionEdificio() != null && edificio.getComposicionEdificio().getRecinto().count()!=0){
        	edificio.getComposicionEdificio().getRecinto().clear();
        }

        try {
            if (edificio.getComposicionEdificio() == null)  
            {
                    edificio.setComposicionEdificio(new ComposicionEdificio());
            }   
            
            // recintos must not be null. If it is, the NullPointerException is printed after the
            // rooms have been emptied.
            for (int i = 0; i < recintos.length; i++) 
            {
                addRecinto(recintos[i]);
            }
                  
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	
	public CCRecinto[] getRecintos() throws Exception
	{
		try {
			
			if (getEdificio().getComposicionEdificio() == null) 
			{
				return null;
			}
							
			if (getEdificio().getComposicionEdificio().getRecinto() == null) 
			{
				return null;
			}						
			// One new wrapper per stored room, in stored order, or null when there is no
			// composition.
			int cont = getEdificio().getComposicionEdificio().getRecinto().count();
			CCRecinto [] recintos = new CCRecinto[cont];										
			for (int i = 0; i < cont; i++) 
			{
				CCRecinto cRecinto = new CCRecinto();
				cRecinto.setRecinto(getEdificio().getComposicionEdificio().getRecinto().getItem(i));
				recintos[i] = cRecinto;
			}
			return recintos;  
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
        
	public void removeRecinto(CCRecinto recinto) throws Exception 
	{
		try {
			// Requires ComposicionEdificio to exist. Rooms are matched by id, and only the first
			// match is removed.
			int cont = getEdificio().getComposicionEdificio().getRecinto().count();
			for (int i = 0; i < cont; i++) 
			{
				if (getEdificio().getComposicionEdificio().getRecinto().getItem(i).getId().equals(recinto.getID())) 
				{
					getEdificio().getComposicionEdificio().getRecinto().remove(i);
					// The shared container is dropped only when neither rooms nor sub-buildings
					// remain.
					if(getEdificio().getComposicionEdificio().getRecinto().count()==0 && getEdificio().getComposicionEdificio().getEdificio().count()==0) 
					{
						getEdificio().setComposicionEdificio(null);
					}						
					return;
				}
			}//fin for

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
	
	//evaluacionNormativa
	//valoracionCalidad
	//-->valoracionEdificio
	
	public void setCalificacion(String calificacion) throws Exception
	{
		try
		{
			// EvaluacionNormativa, ValoracionCalidad and ValoracionEdificio are created as needed
			// down to where the quality profile rating lives.
			if(getEdificio().getEvaluacionNormativa()==null){
				getEdificio().setEvaluacionNormativa(new EvaluacionNormativa());
			}
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad()==null){
				getEdificio().getEvaluacionNormativa().setValoracionCalidad(new ValoracionCalidad());
			}
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio()==null){
				getEdificio().getEvaluacionNormativa().getValoracionCalidad().setValoracionEdificio(new ValoracionEdificio());
			}
			// The text must be accepted by
			// ValoracionEdificio_CalificacionPerfilCalidad.fromString. The names that enum offers
			// are the ones CalificacionPerfilNames lists.
			getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().setCalificacionPerfilCalidad(ValoracionEdificio_CalificacionPerfilCalidad.fromString(calificacion));
			
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	public String getCalificacion() throws Exception
	{
		try
		{
			// Returns null at the first missing level, otherwise the enum name of the stored
			// rating.
			if(getEdificio().getEvaluacionNormativa()==null) return null;
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad()==null) return null;
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio()==null) return null;
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getCalificacionPerfilCalidad()==null) return null;
			String calificacion = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getCalificacionPerfilCalidad().toString();
			return calificacion;
			
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	public void addRequisito(CCRequisito requisito) throws Exception
	{
		try
		{
			// The chain down to Requisitos is created on demand. Each requisito is then recorded
			// twice, as explained in the next two steps.
			if(getEdificio().getEvaluacionNormativa()==null){
				getEdificio().setEvaluacionNormativa(new EvaluacionNormativa());
			}
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad()==null){
				getEdificio().getEvaluacionNormativa().setValoracionCalidad(new ValoracionCalidad());
			}
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos()==null){
				getEdificio().getEvaluacionNormativa().getValoracionCalidad().setRequisitos(new Requisitos());
			}
			// The full requisito node is appended to the Requisitos list under ValoracionCalidad,
			// which getRequisitos reads.
			edificio.getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().add(requisito.getRequisito());
			
			if(edificio.getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio()==null){
				edificio.getEvaluacionNormativa().getValoracionCalidad().setValoracionEdificio(new ValoracionEdificio());
			}
			if(edificio.getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos() == null) {
				edificio.getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().setListaRequisitos(new ListaRequisitos());
				}
			
			// The same requisito's id is also appended to ListaRequisitos under
			// ValoracionEdificio. Adding the same requisito twice gives two full entries and two
			// ids.
			edificio.getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos().getIdRequisito().add(requisito.getID());
				
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Replaces the full requisito objects and their ids in ListaRequisitos.
	 */
	public void setRequisitos(CCRequisito [] requisitos)
	{

		// The full list is emptied only when it exists and is not empty. The id list is emptied in
		// the next step, so both lists start empty before the new entries go in.
		if (edificio.getEvaluacionNormativa() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad().getRequisitos() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().count()!=0){
			edificio.getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().clear();
		}
		if (edificio.getEvaluacionNormativa() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos() != null){
			edificio.getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos().getIdRequisito().clear();
		}

		try {
			// EvaluacionNormativa and ValoracionCalidad are ensured here, and addRequisito creates
			// the rest of the chain.
			if (getEdificio().getEvaluacionNormativa() == null)  
			{
				getEdificio().setEvaluacionNormativa(new EvaluacionNormativa());
			} 
			if (edificio.getEvaluacionNormativa().getValoracionCalidad() == null)  
			{
				edificio.getEvaluacionNormativa().setValoracionCalidad(new ValoracionCalidad());
			}   

			// requisitos must not be null. A failure is printed, and both lists keep the
			// requisitos added before it.
			for (int i = 0; i < requisitos.length; i++) 
			{
				addRequisito(requisitos[i]);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public CCRequisito[] getRequisitos() throws Exception
	{
		try {
			if (getEdificio().getEvaluacionNormativa() == null) return null; 
			if (getEdificio().getEvaluacionNormativa().getValoracionCalidad() == null)  return null;
		
			// Reads only the full requisito list under ValoracionCalidad, not the id list under
			// ValoracionEdificio.
			if (getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos() == null) return null;
		
			int cont = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().count();
			// One new wrapper per stored requisito, in stored order.
			CCRequisito [] cCRequisitos= new CCRequisito[cont];		
			for (int i = 0; i < cont; i++) 					
			{ 			
				Requisito requisito = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(i);
				CCRequisito cRequisito = new CCRequisito();
				cRequisito.setRequisito(requisito);				
				cCRequisitos[i] = cRequisito;
			}

			return cCRequisitos;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
    		
	public void removeRequisito(CCRequisito requisito) throws Exception 
	{
		try {
			// The requisito is removed from the full list, then its id from the id list under
			// ValoracionEdificio.
			if (getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos() != null)       
			{
				// Only the first requisito whose id equals the wrapper's id is removed. The break
				// then moves on to the id list.
				int cont = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().count();
				for(int i = 0; i < cont; i ++)
				{
					String idRequisito = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(i).getId();
					if (idRequisito.equals(requisito.getID()))
					{
						getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().remove(i);
						if (getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().count()==0)
						{
							// Removing the last full requisito drops the Requisitos element.
							getEdificio().getEvaluacionNormativa().getValoracionCalidad().setRequisitos(null);
						}
						break;
					}

				}
				// This step reads ValoracionEdificio and ListaRequisitos without null checks, so
				// it expects them as addRequisito leaves them. It runs even when the first list
				// held no match.
				int contValoracion = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos().getIdRequisito().count();
				for(int i = 0; i < contValoracion; i ++)
				{
					String refRequisito = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos().getIdRequisito().getItem(i);
					if(requisito.getID().equals(refRequisito))
					{
						getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos().getIdRequisito().remove(i);
						if(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().getListaRequisitos().getIdRequisito().count()==0){
							// Removing the last id drops ListaRequisitos, leaving the
							// ValoracionEdificio element itself in place.
							getEdificio().getEvaluacionNormativa().getValoracionCalidad().getValoracionEdificio().setListaRequisitos(null);
						}
						return;
					}
					
				}				
			}
			return;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
	
	public void addPrestacion(CCPrestacion prestacion) throws Exception
	{
		try
		{
			// The chain down to Prestaciones is created on demand, and the wrapper's prestacion
			// node is appended with no duplicate check.
			if(getEdificio().getEvaluacionNormativa()==null){
				getEdificio().setEvaluacionNormativa(new EvaluacionNormativa());
			}
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad()==null){
				getEdificio().getEvaluacionNormativa().setValoracionCalidad(new ValoracionCalidad());
			}
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones()==null){
				getEdificio().getEvaluacionNormativa().getValoracionCalidad().setPrestaciones(new Prestaciones());
			}
			getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().add(prestacion.getPrestacion());

		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	
	public void setPrestaciones(CCPrestacion [] prestaciones) 
	{

		// Existing prestaciones are emptied only when the whole chain exists and holds entries.
		// EvaluacionNormativa and ValoracionCalidad are then ensured.
		if (edificio.getEvaluacionNormativa() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad().getPrestaciones() != null
				&& edificio.getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().count()!=0){
			edificio.getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().clear();
		}

		try {
			if (edificio.getEvaluacionNormativa() == null)  
			{
				edificio.setEvaluacionNormativa(new EvaluacionNormativa());
			}   
			if (edificio.getEvaluacionNormativa().getValoracionCalidad() == null)  
			{
				edificio.getEvaluacionNormativa().setValoracionCalidad(new ValoracionCalidad());
			}
			
			// prestaciones must not be null. A failure is printed, and the entries added before it
			// stay stored.
			for (int i = 0; i < prestaciones.length; i++) 
			{
				addPrestacion(prestaciones[i]);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
    
	public CCPrestacion[] getPrestaciones() throws Exception
	{
		try {
			// null means EvaluacionNormativa or ValoracionCalidad is missing. A missing
			// Prestaciones element gives an empty array instead, so the two cases can be told
			// apart.
			if (getEdificio().getEvaluacionNormativa() == null || getEdificio().getEvaluacionNormativa().getValoracionCalidad() == null) 
			{
				return null;
			}
			if(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones() == null) return new CCPrestacion[0];
			int cont = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().count();
			CCPrestacion [] prestaciones = new CCPrestacion[cont];			
			for (int i = 0; i < cont; i++) 
			{ 
				CCPrestacion prestacion = new CCPrestacion();
				prestacion.setPrestacion(getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().getItem(i));
				prestaciones[i]=prestacion;
			}
			return prestaciones;  
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}

	public void removePrestacion(CCPrestacion prestacion) throws Exception 
	{
		try {            		            			           
			// Requires the chain down to Prestaciones to exist. It removes the first prestacion
			// whose id matches, and drops Prestaciones once it is empty.
			int cont = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().count();            
			for(int i = 0; i < cont; i ++)
			{
				String idElem = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().getItem(i).getId();
				if (idElem.equals(prestacion.getID()))
				{
					getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().remove(i);
					if (getEdificio().getEvaluacionNormativa().getValoracionCalidad().getPrestaciones().getPrestacion().count()==0)
					{
						getEdificio().getEvaluacionNormativa().getValoracionCalidad().setPrestaciones(null);
					}
					break;
				}

			}
			// References to the removed prestacion are also taken out of every requisito's
			// ListaPrestaciones, so requisitos do not keep an id that no longer resolves.
			if (getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos() == null) return;
			int cont2 = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().count();
			for(int j = 0; j < cont2; j ++)
			{
				if (getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(j).getListaPrestaciones() == null) continue;
				int cont3 = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(j).getListaPrestaciones().getIdPrestacion().count();
				for(int k = 0; k < cont3; k ++)
				{
					String refPrestacion = getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(j).getListaPrestaciones().getIdPrestacion().getItem(k);
					// Within each requisito, only the first matching reference is removed. A
					// requisito whose list empties gets its ListaPrestaciones set to null.
					if (refPrestacion.equals(prestacion.getID()))
					{
						getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(j).getListaPrestaciones().getIdPrestacion().remove(k);
						if (getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(j).getListaPrestaciones().getIdPrestacion().count()==0){
							getEdificio().getEvaluacionNormativa().getValoracionCalidad().getRequisitos().getRequisito().getItem(j).setListaPrestaciones(null);
						}
						break;
					}
				}
			}	            	            
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
     
	}
	
	public void setListaResultados(CCConjuntoPropiedades listaResultados) throws Exception
	{
		try{
			// The chain down to ListaConjuntosPropiedades under EvaluacionNormativa is created
			// before the argument is looked at.
			if(edificio.getEvaluacionNormativa()==null){
				edificio.setEvaluacionNormativa(new EvaluacionNormativa());
			}
			if(edificio.getEvaluacionNormativa().getListaResultados()==null){
				edificio.getEvaluacionNormativa().setListaResultados(new ListaResultados());
			}
			if(edificio.getEvaluacionNormativa().getListaResultados().getListaConjuntosPropiedades()==null){
				edificio.getEvaluacionNormativa().getListaResultados().setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				
			}	
			if (listaResultados != null){
				// Only the property set's id is stored, and it replaces any earlier id, so this
				// list holds one reference at a time.
				edificio.getEvaluacionNormativa().getListaResultados().getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaResultados.getID());
			} else {
				// A null argument removes the ListaResultados that may have just been created,
				// leaving EvaluacionNormativa in place.
				edificio.getEvaluacionNormativa().setListaResultados(null);
			}
			
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
	
	public CCConjuntoPropiedades getResultadosCalculos() throws Exception
	{
		try{
			if(edificio.getEvaluacionNormativa()==null) return null;
			if(edificio.getEvaluacionNormativa().getListaResultados()==null) return null;
			if(edificio.getEvaluacionNormativa().getListaResultados().getListaConjuntosPropiedades()==null) return null;
			CCConjuntoPropiedades conjunto = new CCConjuntoPropiedades();
			// The stored id is resolved through CCFicheroFide.buscaConjuntoPropiedades. When it
			// does not resolve, an empty wrapper is returned instead of null.
			String id = edificio.getEvaluacionNormativa().getListaResultados().getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conj = CCFicheroFide.buscaConjuntoPropiedades(id);
			if (conj!=null){
				conjunto.setConjuntoPropiedadesProyecto(conj);
			}			
			return conjunto;
			
		}catch (Exception ex){throw new Exception(ex.getMessage());}
	}
	
	public void setCalificacionEnergetica(String calificacion) throws Exception
	{
		try{
			// The chain down to ResultadoDBHE is created on demand. The rating text is stored as
			// is, with no check against a list of names.
			if(edificio.getEvaluacionNormativa()==null){
				edificio.setEvaluacionNormativa(new EvaluacionNormativa());
			}
			if(edificio.getEvaluacionNormativa().getResultadosCTE()==null){
				edificio.getEvaluacionNormativa().setResultadosCTE(new ResultadosCTE());
			}	
			if(getEdificio().getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE()==null){
				getEdificio().getEvaluacionNormativa().getResultadosCTE().setResultadoDBHE(new ResultadoDBHE());
			}
			edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().setCalificacionEnergetica(calificacion);
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
	//calificacionEnergetica
	public String getCalificacionEnergetica() throws Exception
	{
		try{
			// Returns null at the first missing level, and also when the rating was never marked
			// valid.
			if(edificio.getEvaluacionNormativa()==null) return null;
			if(edificio.getEvaluacionNormativa().getResultadosCTE()==null) return null;
			if(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE()==null) return null;
			if(!edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().isValidCalificacionEnergetica()) return null;
		return edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getCalificacionEnergetica();
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
	
	//listaResultados
	public void setResultadosCalificacionEnergetica(CCConjuntoPropiedades propiedades) throws Exception
	{

		// Each level down to ResultadoDBHE is created as needed. A library failure is rethrown as
		// a new LtException with the same message.
		if (edificio.getEvaluacionNormativa() == null) {
			try {
				edificio.setEvaluacionNormativa(new EvaluacionNormativa());
			} catch (LtException ex) {
				throw new LtException(ex.getMessage());
			} 
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE() == null)
		{
			try {
				edificio.getEvaluacionNormativa().setResultadosCTE(new ResultadosCTE());
			} catch (LtException ex) {
				throw new LtException(ex.getMessage());
			} 
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE() == null)
		{
			try {
				edificio.getEvaluacionNormativa().getResultadosCTE().setResultadoDBHE(new ResultadoDBHE());
			} catch (LtException ex) {
				throw new LtException(ex.getMessage());
			} 
		}
		if (propiedades != null) 
		{
			// This ListaResultados lives under ResultadoDBHE and is separate from the one
			// setListaResultados writes under EvaluacionNormativa. It too stores a single property
			// set id.
			if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getListaResultados() == null)
			{
				try {
					edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().setListaResultados(new ListaResultados());
				} catch (LtException ex) {
					throw new LtException(ex.getMessage());
				} 
			}
			if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getListaResultados().getListaConjuntosPropiedades()==null)
			{
				try {
					edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getListaResultados().setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				} catch (LtException ex) {
					throw new LtException(ex.getMessage());
				} 
			}
			
			try
			{
				edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getListaResultados().getListaConjuntosPropiedades().setIdConjuntoPropiedades(propiedades.getID());
			} catch(Exception ex) {
				throw new LtException(ex.getMessage());
			}
		}
		else 
		{
			// A null argument removes this ListaResultados while keeping ResultadoDBHE and the
			// energy rating in it.
			edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().setListaResultados(null);
		}
		
	}
	
	public CCConjuntoPropiedades getResultadosCalificacionEnergetica() throws LtException
	{
		// Returns null at the first missing level down to ListaConjuntosPropiedades.
		if(edificio.getEvaluacionNormativa()==null) return null;
		if(edificio.getEvaluacionNormativa().getResultadosCTE()==null) return null;
		if(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE() == null) return null;
		if(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getListaResultados() == null) return null;
		if(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getListaResultados().getListaConjuntosPropiedades() == null) return null;
		
		CCConjuntoPropiedades conjuntos = new CCConjuntoPropiedades();
		try
		{
			String idConjunto = edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHE().getListaResultados().getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			// Unlike getResultadosCalculos, the lookup result is passed to the wrapper without a
			// null check, whatever CCFicheroFide returns for the id.
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idConjunto);
			conjuntos.setConjuntoPropiedadesProyecto(conjunto);
		}catch(LtException ex) {
			throw new LtException(ex.getMessage());			
		}
		return conjuntos;
	}
	
	/**
	 * Sets the acceptance flag and, when ensayos are given, replaces the ensayos with them.
	 */
	public void setResultadoDBHR(boolean _aceptacion, CCEnsayoAcustico [] _ensayos) throws LtException
	{
		// Each level down to ResultadoDBHR is created as needed, so setting the flag alone is
		// enough to create the acoustic results element.
		if (edificio.getEvaluacionNormativa() == null)
		{
			edificio.setEvaluacionNormativa(new EvaluacionNormativa());
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE() == null) 
		{
			edificio.getEvaluacionNormativa().setResultadosCTE(new ResultadosCTE()); 
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR() == null) 
		{
			edificio.getEvaluacionNormativa().getResultadosCTE().setResultadoDBHR(new ResultadoDBHR()); 
		}
		edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().setAceptacion(_aceptacion);
		// A null array keeps the tests already stored, while an empty array clears them all.
		if(_ensayos!=null) {
			edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().clear();
			for(int i=0; i < _ensayos.length; i++)
			{
				edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().add(_ensayos[i].getEnsayoAcustico());
			}	
		}		
	}
	public boolean getResultadoDBHR() throws LtException
	{
		// false is returned for any missing level and for an unset flag, so "not accepted" and
		// "never set" read the same.
		if (edificio.getEvaluacionNormativa()==null){
			return false;
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE()==null){
			return false;
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR()==null){
			return false;
		}
		if (!edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().isValidAceptacion()){
			return false;
		}
		return edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getAceptacion();
	}

	public void addEnsayoAcustico(CCEnsayoAcustico ensayo) throws Exception 
	{
		
		// The chain down to ResultadoDBHR is created on demand, and the wrapper's test node is
		// appended with no duplicate check.
		if (edificio.getEvaluacionNormativa()==null){
			edificio.setEvaluacionNormativa(new EvaluacionNormativa());
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE()==null){
			edificio.getEvaluacionNormativa().setResultadosCTE(new ResultadosCTE());
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR()==null){
			edificio.getEvaluacionNormativa().getResultadosCTE().setResultadoDBHR(new ResultadoDBHR());
		}
		edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().add(ensayo.getEnsayoAcustico());
	}
	public void addEnsayoAcustico(CCRecinto recinto, CCResultadoAcustico [] resultados) throws LtException
	{
		if (edificio.getEvaluacionNormativa()==null){
			edificio.setEvaluacionNormativa(new EvaluacionNormativa());
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE()==null){
			edificio.getEvaluacionNormativa().setResultadosCTE(new ResultadosCTE());
		}
		if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR()==null){
			edificio.getEvaluacionNormativa().getResultadosCTE().setResultadoDBHR(new ResultadoDBHR());
		}
		// A new test wrapper is built from the room and its results, and its node is appended like
		// the one in the other overload.
		CCEnsayoAcustico ensayo = new CCEnsayoAcustico(recinto,resultados);
		edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().add(ensayo.getEnsayoAcustico());
	}	
	
	/**
	 * Empties the ensayo list first, then appends.
	 */
	public void setEnsayoAcustico(CCEnsayoAcustico [] ensayos) throws Exception
	{
		// Tests are emptied only when ResultadoDBHR exists, and addEnsayoAcustico creates the
		// chain otherwise. A null array throws a NullPointerException to the caller.
		if(edificio.getEvaluacionNormativa() != null && edificio.getEvaluacionNormativa().getResultadosCTE() != null && edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR() != null ){
			edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().clear();
		}
		for(int i = 0; i < ensayos.length; i++)
		{
			addEnsayoAcustico(ensayos[i]);
			
		}
	}


	public CCEnsayoAcustico[] getEnsayoAcustico()
	{
		if (edificio.getEvaluacionNormativa() == null) return null;
		if (edificio.getEvaluacionNormativa().getResultadosCTE() == null) return null;
		if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR() == null) return null;
		// An empty test list also gives null, not an empty array, so callers cannot tell an empty
		// list from a missing one.
		if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().count()==0) return null;
		CCEnsayoAcustico [] ensayos = new CCEnsayoAcustico[edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().count()];
		for(int i = 0; i < ensayos.length; i++)
		{
			ensayos[i] = new CCEnsayoAcustico();
			ensayos[i].setEnsayoAcustico(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().getItem(i));
		}
		return ensayos;
	}
	

	public void removeEnsayoAcustico(CCEnsayoAcustico ensayo) throws Exception
	{
		try
		{
			// Requires the chain down to ResultadoDBHR to exist. The first test whose id matches
			// is removed, and the list is left in place even when it becomes empty.
			int cont = edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().count();
			for (int i = 0; i < cont; i++)
			{
				if(ensayo.getId().equals(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().getItem(i).getId())){
					edificio.getEvaluacionNormativa().getResultadosCTE().getResultadoDBHR().getEnsayoAcustico().remove(i);
					return;
				}
			}
		}catch(Exception ex){throw new Exception(ex.getMessage());}
		
	}
	
	public void addResultadoInstalacionDBHE(CCResultadoInstalacionDBHE result) throws Exception{
		try{
			// The chain down to ResultadosInstalacionesDBHE is created even when result is null. A
			// null result then adds nothing.
			if (edificio.getEvaluacionNormativa()==null){
				edificio.setEvaluacionNormativa(new EvaluacionNormativa());
			}
			if (edificio.getEvaluacionNormativa().getResultadosCTE()==null){
				edificio.getEvaluacionNormativa().setResultadosCTE(new ResultadosCTE());
			}
			if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE()==null){
				edificio.getEvaluacionNormativa().getResultadosCTE().setResultadosInstalacionesDBHE(new ResultadosInstalacionesDBHE());
			}
			if(result != null){
				edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().add(result.getResultadoInstalacionDBHE());
			}
			
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
	
	public void setResultadoInstalacionDBHE(CCResultadoInstalacionDBHE [] results) throws Exception{
		try{
			// Existing results are emptied only when their container exists. A null array then
			// leaves the list empty, and each entry otherwise goes through
			// addResultadoInstalacionDBHE.
			if(edificio.getEvaluacionNormativa() != null && edificio.getEvaluacionNormativa().getResultadosCTE() != null && edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE() != null ){
				edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().clear();
			}
			if(results != null){		
				int cont = results.length;
				for(int i = 0; i < cont; i++){
					addResultadoInstalacionDBHE(results[i]);
				}
			}
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}

	public CCResultadoInstalacionDBHE[] getResultadosInstalacionesDBHE() throws Exception{
		try{
			// Returns null at the first missing level. Otherwise one new wrapper per stored
			// result, in stored order.
			if (edificio.getEvaluacionNormativa()==null){
				return null;
			}
			if (edificio.getEvaluacionNormativa().getResultadosCTE()==null){
				return null;
			}
			if (edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE()==null){
				return null;
			}
			int cont = edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().count();
			CCResultadoInstalacionDBHE [] results = new CCResultadoInstalacionDBHE[cont];
			for(int i = 0; i < cont; i++){
				results[i] = new CCResultadoInstalacionDBHE();
				results[i].setResultadoInstalacionDBHE(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().getItem(i));
			}		
			return results;
			
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
	
	public void removeResultadoInstalacionDBHE(String tipoElemento) throws Exception{
		try{
			// Requires the chain to exist. Each result's type name is the user-defined text when
			// valid, otherwise the enum name, and the first result whose name equals tipoElemento
			// is removed.
			int cont = edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().count();
			for(int i = 0; i < cont; i++){
				String tipo = null;
				if(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().getItem(i).getTipoElementos().isValidValorTipoElementosDefUsuario()){
					tipo = edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().getItem(i).getTipoElementos().getValorTipoElementosDefUsuario();
				}else{
					tipo = edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().getItem(i).getTipoElementos().getValorTipoElementos().toString();
				}
				if(tipo.equals(tipoElemento)){
					edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().remove(i);
					if(edificio.getEvaluacionNormativa().getResultadosCTE().getResultadosInstalacionesDBHE().getResultadoInstalacionDBHE().count()==0){
						// Removing the last result drops ResultadosInstalacionesDBHE itself, so
						// the getter then returns null.
						edificio.getEvaluacionNormativa().getResultadosCTE().setResultadosInstalacionesDBHE(null);
					}
					return;
				}
			}
		}catch(Exception ex){throw new Exception(ex.getMessage());}
	}
	
	
	
	
    /*START Enumeradores static*/
    
    //Devuelve los nombres de los valores del Enumerador
    static ArrayList TipoPromocionNames() {	        
        // Each of these name lists is built fresh on every call as a raw ArrayList of enum names.
        // The setters use contains on them to choose between storing an enum value and storing
        // free text.
        ArrayList valores = new ArrayList();        
    	valores.add(Edificio_TipoPromocion.Privada.toString());
        valores.add(Edificio_TipoPromocion.Publica.toString()); 
        return valores;        
    }
	
    static ArrayList TipoEdificioNames() {	        
        ArrayList valores = new ArrayList();  
           
        // Defusuario and Nodefinido are in the list, so the literal text "Defusuario" is stored as
        // that enum value with no user-defined text, and reads back as "Defusuario".
        valores.add(TipoEdificio_ValorTipoEdificio.Defusuario.toString());
        valores.add(TipoEdificio_ValorTipoEdificio.EdificioSectorTerciario.toString());
        valores.add(TipoEdificio_ValorTipoEdificio.Nodefinido.toString());
        valores.add(TipoEdificio_ValorTipoEdificio.ViviendaBloque.toString());
        valores.add(TipoEdificio_ValorTipoEdificio.ViviendaUnifamiliar.toString());

        return valores;        
    }
    
    static ArrayList TipoUsoNames() {	        
        ArrayList valores = new ArrayList();    	
        // The TipoUso names include Defusuario and Nodefinido along with the load-profile values,
        // so setTipoUso stores any of these texts directly as enum values.
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna12h.toString());
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna16h.toString());
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna24h.toString());
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna8h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna12h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna16h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna24h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna8h.toString());
        valores.add(TipoUso_ValorTipoUso.Defusuario.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna12h.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna16h.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna24h.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna8h.toString());
        valores.add(TipoUso_ValorTipoUso.Nodefinido.toString());
        valores.add(TipoUso_ValorTipoUso.Residencial.toString());

        return valores;        

    }
    
    static ArrayList CalificacionPerfilNames() {	        
        ArrayList valores = new ArrayList();    	
        // The four names listed here are the ones ValoracionEdificio_CalificacionPerfilCalidad
        // offers for setCalificacion.
        valores.add(ValoracionEdificio_CalificacionPerfilCalidad.Basico.toString());
        valores.add(ValoracionEdificio_CalificacionPerfilCalidad.Bueno.toString());
        valores.add(ValoracionEdificio_CalificacionPerfilCalidad.MuyBueno.toString());
        valores.add(ValoracionEdificio_CalificacionPerfilCalidad.SinEvaluar.toString());
        return valores;        

    }
    
    
	static ArrayList TipoCodigoNames() {	        
	    ArrayList valores = new ArrayList();    	
	    // Any type text outside this list is stored by the administrative code methods as
	    // Defusuario with the text kept, for example a local reference name.
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.CodigoAutonomico.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.CodigoAyuntamiento.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.CodigoColegioArquitectos.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.CodigoControl.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.CodigoEdificio.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.CodigoProvincial.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.Defusuario.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.Nodefinido.toString());
	    valores.add(CodigoIdentificacion_TipoCodigoIdentificacion.NumeroExpediente.toString());
	    	    
	    return valores;        
	
	} 
	
	static ArrayList TipoEdificacionNames() {	        
		 ArrayList valores = new ArrayList();  	 	    	
		 // setTipoEdificacion checks against this list, and any other text becomes Defusuario with
		 // the raw text kept.
		 valores.add(TipoEdificacion_ValorTipoEdificacion.Adosada.toString());
		 valores.add(TipoEdificacion_ValorTipoEdificacion.Aislada.toString());
		 valores.add(TipoEdificacion_ValorTipoEdificacion.Defusuario.toString());
		 valores.add(TipoEdificacion_ValorTipoEdificacion.EntreMedianeras.toString());
		 valores.add(TipoEdificacion_ValorTipoEdificacion.Nodefinido.toString());
		 
		 return valores;        
	
	}
    
        
	/*END Enumeradores*/		
}
