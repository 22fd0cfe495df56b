/*
 * Wraps one FIDELib Equipamiento node and reads and edits its names, identifiers, descriptions,
 * height and surface measurements, linked construction elements, location and shape reference.
 * Each writer creates the child node it needs the first time it is used. Most list removers set
 * that child back to null when its last entry goes, so getters return null for a missing child.
 * Construction elements and the shape are stored only as id strings and are looked up again
 * through static CCFicheroFide methods when read. Depending on the method, errors are either
 * rethrown as a plain Exception carrying only the message, or printed and swallowed.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Altura;
import FIDELib.CadenaMulti;
import FIDELib.DatosDescriptivosEquipamiento;
import FIDELib.Descripcion;
import FIDELib.Equipamiento;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaElementosConstructivos;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.SuperficieTotal;
import FIDELib.SuperficieUtil;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Clase CCEquipamiento de FIDE
 */
public class CCEquipamiento {
	/**
	 * The single node every method reads and writes in place; getEquipamiento returns this
	 * reference itself, so other classes in the package edit the same object.
	 */
	private Equipamiento equipamiento;
	
	/**
	 * Constructor
	 */
	public CCEquipamiento(){
		
		try {
			equipamiento = new Equipamiento();
			// The id is "i" followed by a random UUID string, 37 characters in all, so it never
			// starts with a digit as bare UUID text can.
			String uuid = "i"+UUID.randomUUID().toString();
			getEquipamiento().setId(uuid);
        }catch(Exception ex){
        	// Failure is only printed; if the Equipamiento constructor itself threw, the field
        	// stays null and every later call fails.
        	ex.printStackTrace();
        }
	}
	
	/**
	 * Devuelve el elemento Equipamiento
	 * @return Equipamiento
	 * @throws Exception
	 */
	protected Equipamiento getEquipamiento() throws Exception{
		try {
            return equipamiento;
        }
        catch(Exception ex){
            // This rethrow pattern, repeated across the class, keeps only the message, so callers
            // always see a java.lang.Exception with the original type and stack trace dropped.
            throw new Exception(ex.getMessage());
        }
	}

	/**
	 * Establece el elemento equipamiento
	 * @param _equipamiento
	 * @throws Exception
	 */
	protected void setEquipamiento(Equipamiento _equipamiento) throws Exception {
		try {
            // Replaces the node outright; the id and children of the previous node are no longer
            // reachable through this wrapper.
            equipamiento = _equipamiento;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
	}

	//
	//Métodos propios de la clase
	//
	
	/**
	 * Devuelve el ID de Equipamiento
	 * @return String
	 * @throws Exception
	 */
	public String getID() throws Exception{
		try {
			// This is the id generated in the constructor unless setEquipamiento has installed a
			// node carrying another id.
			return getEquipamiento().getId();
		}
		catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
	}

	
	
	//
	//Miembros Nombre
	//
	/**
	 * Añade un nombre con idioma es-ES
	 * @param _nombre
	 * @throws Exception
	 */
	public void addNombre (String _nombre) throws Exception{
    	try {
    		// Nombre is created lazily, so a fresh instance has no Nombre and getNombre returns
    		// null until the first name is added.
    		if (getEquipamiento().getNombre() == null){
    			getEquipamiento().setNombre(new Nombre()); 
    		}
    		CadenaMulti cadena = new CadenaMulti();
    		cadena.setText(_nombre);
    		// The language is always fixed to es-ES here.
    		cadena.setIdioma("es-ES");
    		// All names share a single TipoCadenaMultiData item, item 0, which is created on the
    		// first call; the getters and removeNombre only ever read item 0.
    		if (getEquipamiento().getNombre().getTipoCadenaMultiData().count() == 0){
    			getEquipamiento().getNombre().getTipoCadenaMultiData().add();
    		}
    		// Appended after the existing texts with no duplicate check, so adding the same text
    		// twice stores two entries, returned by getNombre in insertion order.
    		getEquipamiento().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
		catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
	
	/**
	 * Añade un nombre con idioma es-ES
	 * @param _nombre
	 * @throws Exception
	 */
	public void addNombre (CCCadenaMulti _nombre) throws Exception{
    	try {
    		if(!getEquipamiento().equals(null)){
    			if (getEquipamiento().getNombre() == null){
        			getEquipamiento().setNombre(new Nombre()); 
        		}
        		// Only the text is forwarded, so the language of _nombre is dropped and the entry
        		// is stored as es-ES; a name given as text "Hall" with language "en-GB" comes back
        		// from getNombre with "es-ES".
        		addNombre(_nombre.getCadenaMulti().getText());
    		}
        }
		catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
	
	/**
	 * Establece los nombres
	 * @param _nombre array de CadenaMulti con nombre y su idioma
	 */
	public void setNombre (CCCadenaMulti[] _nombre){
		// Only the items are cleared and the Nombre object is kept, so after setNombre with an
		// empty array getNombre returns a zero-length array, not null.
		if(equipamiento.getNombre()!=null){
			equipamiento.getNombre().getTipoCadenaMultiData().clear();
		}
		try {
			if(equipamiento.getNombre()==null){
				equipamiento.setNombre(new Nombre());
			}
			// A null array throws here after the clearing above; the exception is caught below, so
			// the call leaves Nombre empty instead of failing.
			for (int i=0;i<_nombre.length;i++){
				addNombre(_nombre[i]);
			}
        }
		catch(Exception ex){
            // Failures are printed and not propagated, unlike the addNombre overloads.
            ex.printStackTrace();
        }
    }
	
	/**
	 * Devuelve los nombres
	 * @return CCCadenaMulti
	 * @throws Exception
	 */
	public CCCadenaMulti[] getNombre() throws Exception{
    	try{
    		if(getEquipamiento().getNombre() == null){
    			return null;
    		}
    		// Nombre may exist with no items, as after setNombre with an empty array.
    		if (getEquipamiento().getNombre().getTipoCadenaMultiData().count() == 0){
    			return new CCCadenaMulti[0];
    		}
    		// cont counts the texts inside item 0, the only item the add methods ever write to.
    		int cont = getEquipamiento().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
    		CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
    		for (int i = 0; i<cont;i++){
    			String nombre = getEquipamiento().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
    			String idioma = getEquipamiento().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
    			cadena[i] = new CCCadenaMulti();
    			// Each returned entry is rebuilt from the stored text and language.
    			cadena[i].setCCCadenaMulti(nombre, idioma); 
    		}
    		return cadena;
    		
    	}
		catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
	
	/**
	 * Elimina un nombre
	 * @param _nombre
	 * @throws Exception
	 */
	public void removeNombre (CCCadenaMulti _nombre) throws Exception{
		
		try{
    		// With no items there is nothing to match, so the method returns without changing
    		// anything.
    		if (equipamiento.getNombre().getTipoCadenaMultiData().count() == 0){
    			return;
    		}
    		int cont = equipamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
    		for (int i = 0; i<cont;i++){
    			CCCadenaMulti _cadena = new CCCadenaMulti();
    			_cadena.setCadenaMulti(equipamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
    			// An entry matches only when both text and language are equal, and only the first
    			// match is removed.
    			if ((_cadena.getNombre().equals(_nombre.getNombre()))&&(_cadena.getIdioma().equals(_nombre.getIdioma()))){
    				//Si son iguales borramos este elemento
    				equipamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);    				
    				//Si se queda vacía la cadena borramos también la cadena multidata
    				if(equipamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
    					// Once the last text is gone the whole Nombre is set to null, so getNombre
    					// then returns null rather than an empty array.
    					equipamiento.setNombre(null);
    				}
    				// The break is needed because remove shifts later items down while cont still
    				// holds the old count; continuing the loop would read past the end.
    				break;
    			}
    		}
    	}
		catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
	}
	
	//
	//Miembros Identificador
	//
	
	/**
	 * Añade un identificador
	 * @param _identificador
	 * @param tipo
	 * @throws Exception
	 */
	public void addIdentificador(String _identificador,String tipo) throws Exception{

			try {
				// IdentificadorType is created lazily on the first identifier, as with names.
				if(equipamiento.getIdentificador()==null){
					equipamiento.setIdentificador(new IdentificadorType());
				}
				ValorB valor = new ValorB();
				valor.setText(_identificador);
				// A null tipo leaves the type unset. A name found in
				// CCIdentificador.ValorA_TipoNames() is parsed with ValorB_Tipo.fromString; any
				// other name, for example "XYZ", is stored as Otro.
				if(tipo!=null){
					if(CCIdentificador.ValorA_TipoNames().contains(tipo)){
						valor.setTipo(ValorB_Tipo.fromString(tipo));
					}else{
						valor.setTipo(ValorB_Tipo.Otro);
					}
				}
				// Appended with no duplicate check, so the same identifier can be stored twice.
				equipamiento.getIdentificador().getValor().add(valor);
            }
			catch(Exception ex){
	            throw new Exception(ex.getMessage());
	        }
	}
	
	
	/**
	 * Añade un identificador
	 * @param identificador
	 */
	public void addIdentificador(CCIdentificador identificador) {
		// Unlike the String overload, this one prints failures and does not rethrow them.
		try {
			if(equipamiento.getIdentificador()==null){
				equipamiento.setIdentificador(new IdentificadorType());
			}
			ValorB valor =  new ValorB();
			
			
			// As in the String overload, an unknown type name is mapped to Otro and a null type
			// leaves the type unset.
			if(identificador.getTipo()!=null){
				try {
					valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
				} catch (LtInvalidValueException e) {
					valor.setTipo(ValorB_Tipo.Otro);
				}
			}
						
			
			valor.setText(identificador.getValor());						
			// The value is appended after any existing identifiers, in call order.
			equipamiento.getIdentificador().getValor().add(valor);
		} catch (LtInvalidValueException ex) {			
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		
		
	}
	

	/**
	 * Establece los identificadores
	 * @param identificador
	 */
	public void setIdentificador(CCIdentificador[] identificador){
		
		// Clearing happens before the loop, so only the given identifiers remain.
		if(equipamiento.getIdentificador()!=null){			
			equipamiento.getIdentificador().getValor().clear();
		}
		try {
			if(equipamiento.getIdentificador()==null){
				equipamiento.setIdentificador(new IdentificadorType());
			}
			// Only LtException is caught here, so a null array raises a NullPointerException that
			// reaches the caller after the clearing has already happened.
			for(int i=0;i<identificador.length;i++){
				addIdentificador(identificador[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * Devuelve los identificadores
	 * @return CCIdentificador[]
	 */
	public CCIdentificador[] getIdentificador(){
		
		// Returns null when no identifier node exists; otherwise one entry per stored value, in
		// stored order.
		if (equipamiento.getIdentificador()!=null){
			int cont = equipamiento.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for(int i = 0;i<cont;i++){
				try {
					CCIdentificador identificador = new CCIdentificador();
					identificador.setValor(equipamiento.getIdentificador().getValor().getItem(i).getText());					
					// The type is copied only when isValidTipo reports one, so an identifier
					// stored without a type comes back with its tipo unset.
					if(equipamiento.getIdentificador().getValor().getItem(i).isValidTipo()){
						identificador.setTipo(equipamiento.getIdentificador().getValor().getItem(i).getTipo().toString());
					}
					identificadores[i] = identificador; 
				} catch (LtException ex) {
					// If building one entry fails, the error is printed and that slot stays null,
					// so the returned array can hold null entries.
					ex.printStackTrace();
				}				
			}
			return identificadores;
		}else{
			return null;
		}
	}
	
	/**
	 * Borra un identificador
	 * @param _identificador
	 * @throws Exception
	 */
	public void removeIdentificador(CCIdentificador _identificador) throws Exception{
		try{
            // Matching compares only the value text, not the type, and removes just the first
            // stored identifier with that text.
            int cont = equipamiento.getIdentificador().getValor().count();
            for (int i=0;i<cont;i++){                	
                if(_identificador.getValor().equals(equipamiento.getIdentificador().getValor().getItem(i).getText())){
                	equipamiento.getIdentificador().getValor().remove(i);
                	if (equipamiento.getIdentificador().getValor().count()==0){
                		// The node is dropped when it becomes empty, so getIdentificador then
                		// returns null.
                		equipamiento.setIdentificador(null);
                	}
                	// The break stops the loop before it reaches indices shifted by remove against
                	// the stale cont.
                	break;
                }
            }
        }
        catch(Exception ex){
        	throw new Exception(ex.getMessage());
        }	
	}
		
	//
	//Miembros Descripción
	//
	/**
	 * Añade una descripción con idioma es-ES
	 * @param _descripcion
	 */
	public void addDescripcion(String _descripcion){
			try {
				if(equipamiento.getDescripcion()==null){
					equipamiento.setDescripcion(new Descripcion());
				}
				CCCadenaMulti cadena = new CCCadenaMulti();
				// The text is paired with es-ES and passed to the CCCadenaMulti overload, which
				// does the storing.
				cadena.setCCCadenaMulti(_descripcion, "es-ES");
				addDescripcion(cadena);
            }
			catch(LtException ex){
	            ex.printStackTrace();
	        }
    }
	
	/**
	 * Añade una descripción
	 * @param _descripcion
	 */
	public void addDescripcion(CCCadenaMulti _descripcion){
			try {
				if(equipamiento.getDescripcion()==null){
    				equipamiento.setDescripcion(new Descripcion());
    			}
				// As with names, all texts go into item 0, which is created on the first call.
				if(equipamiento.getDescripcion().getTipoCadenaMultiData().count()==0){
					equipamiento.getDescripcion().getTipoCadenaMultiData().add();
				}
				// Appended to item 0 after any existing descriptions, with no duplicate check.
				equipamiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(_descripcion.getCadenaMulti());
            }
			catch(LtException ex){
	            ex.printStackTrace();
	        }
    }
	
	/**
	 * Establece el array de descripciones
	 * @param _descripcion
	 */
	public void setDescripcion(CCCadenaMulti[] _descripcion){
		try{
            // A null array removes Descripcion entirely, so getDescripcion returns null. A
            // non-null array clears the items and refills them, so an empty array leaves an empty
            // Descripcion and a zero-length result.
            if (_descripcion != null){
            	if(equipamiento.getDescripcion()==null){
    				equipamiento.setDescripcion(new Descripcion());
    			}
                if (equipamiento.getDescripcion() != null){
                    equipamiento.getDescripcion().getTipoCadenaMultiData().clear();
                }
                for(int i=0;i<_descripcion.length;i++){
                    addDescripcion(_descripcion[i]);
                }
            }else{
            	equipamiento.setDescripcion(null);
            }
        }
        catch(LtException ex){
        	ex.printStackTrace();
        }
	}
	
	/**
	 * Devuelve el array con todas las descripciones
	 * @return CCCadenaMulti
	 */
	public CCCadenaMulti[] getDescripcion(){

		if (equipamiento.getDescripcion() != null){				
			// Descripcion may exist with no items, as after setDescripcion with an empty array.
			if(equipamiento.getDescripcion().getTipoCadenaMultiData().count()==0){
				return new CCCadenaMulti[0];
			}
			int cont = equipamiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[]cadenas = new CCCadenaMulti[cont];
			for(int i = 0;i<cont;i++){
				CCCadenaMulti cadena = new CCCadenaMulti();
				// Each stored CadenaMulti is wrapped in a new CCCadenaMulti, in stored order.
				cadena.setCadenaMulti(equipamiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				cadenas[i] = cadena;
			}
			
			return cadenas;
		}else{
			return null;
		}
		
		
	}
	
	/**
	 * Borra una descripción
	 * @param _descripcion
	 * @throws Exception
	 */
	public void removeDescripcion (CCCadenaMulti _descripcion) throws Exception{
		
		try{
    		// With no items the method returns at once and changes nothing.
    		if(equipamiento.getDescripcion().getTipoCadenaMultiData().count()==0){
    			return;
    		}
    		int cont = equipamiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
    		for (int i = 0; i<cont;i++){
    			CCCadenaMulti _cadena = new CCCadenaMulti();
    			_cadena.setCadenaMulti(equipamiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
    			// An entry matches on both text and language, and only the first match is removed.
    			if ((_cadena.getNombre().equals(_descripcion.getNombre()))&&(_cadena.getIdioma().equals(_descripcion.getIdioma()))){
    				//Si son iguales borramos este elemento
    				equipamiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);    				
    				//Si se queda vacía la cadena borramos también la cadena multidata
    				if(equipamiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
    					// The last removal drops Descripcion entirely, so getDescripcion then
    					// returns null.
    					equipamiento.setDescripcion(null);
    				}
    				// The break is required because cont is stale after remove shifts the
    				// following items.
    				break;
    			}
    		}
    	}
		catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
	}
	
	//
	//Datos descriptivos equipamiento
    //
    
    /**
     * Establece la altura del equipamiento
     * @param _altura
     * @throws Exception
     */
    public void setAltura (CCTipoValorFloat _altura) throws Exception{
    	try {
    		
    		// The DatosDescriptivosEquipamiento container is created even when _altura is null, so
    		// clearing the height still leaves an empty container; getAltura then returns null
    		// through its second check.
    		if(getEquipamiento().getDatosDescriptivosEquipamiento() == null){
            	getEquipamiento().setDatosDescriptivosEquipamiento(new DatosDescriptivosEquipamiento());
            }
    		if(_altura==null){
    			getEquipamiento().getDatosDescriptivosEquipamiento().setAltura(null);
    		}else{
    			if(getEquipamiento().getDatosDescriptivosEquipamiento().getAltura() == null){
        			getEquipamiento().getDatosDescriptivosEquipamiento().setAltura(new Altura());
        		}
        		// The value is written before the unit is parsed, so an unknown unit code makes
        		// the call throw after the new height is already stored.
        		getEquipamiento().getDatosDescriptivosEquipamiento().getAltura().setFloat(_altura.getValor());
        		// The unit is written only for a non-null code, so a null code keeps any earlier
        		// unit: setting 3.0 with a unit and then 4.0 with a null code gives back 4.0 with
        		// the earlier unit.
        		if(_altura.getCodigoUnidad()!=null){ 
        			if(getEquipamiento().getDatosDescriptivosEquipamiento().getAltura().getUnidad() == null){
        				getEquipamiento().getDatosDescriptivosEquipamiento().getAltura().setUnidad(new UnidadesMedidaType());
        			}
        			getEquipamiento().getDatosDescriptivosEquipamiento().getAltura().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(_altura.getCodigoUnidad()));
        		}
    		}
    		
        }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Devuelve la altura del equipamiento
     * @return CCTipoValorFloat
     * @throws Exception
     */
    public CCTipoValorFloat getAltura () throws Exception{
    	try {
    		
    		if(getEquipamiento().getDatosDescriptivosEquipamiento() == null){
            	return null;
            }    		
    		if(getEquipamiento().getDatosDescriptivosEquipamiento().getAltura()==null){
    			return null;
    		}else{
    			// The stored float is read back unchanged; the unit code is read only when a unit
    			// node exists.
    			float altura = getEquipamiento().getDatosDescriptivosEquipamiento().getAltura().getFloat();
    			String codigo = null;
        		if(getEquipamiento().getDatosDescriptivosEquipamiento().getAltura().getUnidad() == null){
        			codigo = null;
        		}else{  			
        			// The code is the toString form of the stored UnidadMedidaEnum value.
        			codigo = getEquipamiento().getDatosDescriptivosEquipamiento().getAltura().getUnidad().getCodigoUnidadMedida().toString();
        		}
    			
    			CCTipoValorFloat nuevo = new CCTipoValorFloat(altura,codigo);
    			return nuevo;
    		}
    		
        }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Establece la superficie total del equipamiento
     * @param superficie
     * @throws Exception
     */
    public void setSuperficieTotal (CCTipoValorFloat superficie) throws Exception{
    	try {
    		if(getEquipamiento().getDatosDescriptivosEquipamiento() == null){
            	getEquipamiento().setDatosDescriptivosEquipamiento(new DatosDescriptivosEquipamiento());
            }
    		// A null argument removes only SuperficieTotal and leaves the container and the other
    		// measurements in place.
    		if(superficie==null){
    			getEquipamiento().getDatosDescriptivosEquipamiento().setSuperficieTotal(null);
    		}else{
    			if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal() == null){
        			getEquipamiento().getDatosDescriptivosEquipamiento().setSuperficieTotal(new SuperficieTotal());
        		}
        		getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal().setFloat(superficie.getValor());
        		// As with the height, a null unit code keeps whatever unit was stored before, and
        		// an unknown code throws after the value is written.
        		if(superficie.getCodigoUnidad()!=null){ 
        			if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal().getUnidad() == null){
        				getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal().setUnidad(new UnidadesMedidaType());
        			}
        			getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));
        		}
    		}
    		
        }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Devuelve la superficie total del equipamiento
     * @return CCTipoValorFloat
     * @throws Exception
     */
    public CCTipoValorFloat getSuperficieTotal () throws Exception{
    	try {
    		// Returns null when either the container or SuperficieTotal is absent.
    		if(getEquipamiento().getDatosDescriptivosEquipamiento() == null){
            	return null;
            }
    		if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal()==null){
    			return null;
    		}else{
    			float superficie = getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal().getFloat();
    			String codigo = null;
        		if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal().getUnidad() == null){
        			codigo =  null;
        		}else{  			
        			codigo =  getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieTotal().getUnidad().getCodigoUnidadMedida().toString();
        		}
    			
    			CCTipoValorFloat nuevo = new CCTipoValorFloat(superficie,codigo);
    			return nuevo;
    		}
    		
        }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Establece la superficie util del equipamiento
     * @param superficie
     * @throws Exception
     */
    public void setSuperficieUtil (CCTipoValorFloat superficie) throws Exception{
    	try {
    		if(getEquipamiento().getDatosDescriptivosEquipamiento() == null){
            	getEquipamiento().setDatosDescriptivosEquipamiento(new DatosDescriptivosEquipamiento());
            }
    		// A null argument removes only SuperficieUtil; the height and total surface are
    		// untouched.
    		if(superficie==null){
    			getEquipamiento().getDatosDescriptivosEquipamiento().setSuperficieUtil(null);
    		}else{
    			if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil() == null){
        			getEquipamiento().getDatosDescriptivosEquipamiento().setSuperficieUtil(new SuperficieUtil());
        		}
        		getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil().setFloat(superficie.getValor());
        		// The same unit rules as the height: a null code keeps the earlier unit, and an
        		// unknown code throws after the value is written.
        		if(superficie.getCodigoUnidad()!=null){ 
        			if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil().getUnidad() == null){
        				getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil().setUnidad(new UnidadesMedidaType());
        			}
        			getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));
        		}
    		}
    		
        }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Devuelve la superficie util del equipamiento
     * @return CCTipoValorFloat
     * @throws Exception
     */
    public CCTipoValorFloat getSuperficieUtil () throws Exception{
    	try {
    		// Both null checks are needed, since the container can exist without this measurement.
    		if(getEquipamiento().getDatosDescriptivosEquipamiento() == null){
    			return null;
    		}
    		if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil()==null){
    			return null;
    		}else{
    			float superficie = getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil().getFloat();
    			String codigo = null;
        		if(getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil().getUnidad() == null){
        			codigo =  null;
        		}else{  			
        			codigo =  getEquipamiento().getDatosDescriptivosEquipamiento().getSuperficieUtil().getUnidad().getCodigoUnidadMedida().toString();
        		}
    			
    			CCTipoValorFloat nuevo = new CCTipoValorFloat(superficie,codigo);
    			return nuevo;
    		}
    		
        }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Añade un Elemento constructivo al equipamiento
     * @param elemento
     * @throws Exception
     */
    public void addElementoConstructivo(CCIElementoConstructivo elemento) throws Exception{
    	try {
    		// The list is created lazily, and only the id returned by
    		// CCFicheroFide.getIdElementoConstructivo is stored, without any duplicate check.
    		if(equipamiento.getListaElementosConstructivos()==null){
    			equipamiento.setListaElementosConstructivos(new ListaElementosConstructivos());
    		}
            equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().add(CCFicheroFide.getIdElementoConstructivo(elemento));
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
   
    /**
     * Establece el array de elementos constructivos
     * @param listaElem
     * @throws Exception
     */
    public void setListaElementosConstructivos(CCIElementoConstructivo[] listaElem) throws Exception{
    	try {
    		// An existing list is emptied but kept. With no list and an empty array, the list
    		// stays null because only addElementoConstructivo creates it.
    		if(equipamiento.getListaElementosConstructivos()!=null){
    			equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().clear();
    		}
    		// A null array throws here after the clearing, and the exception is rethrown with only
    		// its message.
    		for(int i=0;i<listaElem.length;i++){
    			addElementoConstructivo(listaElem[i]);
    		}            
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Devuelve el array de Elementos constructivos
     * @return CCIElementoConstructivo[]
     * @throws Exception
     */
    public CCIElementoConstructivo[] getListaElementosConstructivos() throws Exception{
    	try {
    		int cont;
    		String id;
    		CCIElementoConstructivo[] elementos;
    		if(equipamiento.getListaElementosConstructivos()==null){
    			return null;
    		}else{
    			cont = equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().count();
    			ArrayList<String> elems = new ArrayList<String>();
    			for(int i=0;i<cont;i++){
    				id= equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
    				elems.add(id);
    			}
    			// Ids are collected in stored order, and the element objects are resolved by
    			// CCFicheroFide.buscaListaElementosConstructivos.
    			elementos = CCFicheroFide.buscaListaElementosConstructivos(elems.toArray(new String[0]));
    			return elementos;
    		}
    		
    	} catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Borra un elemento constructivo
     * @param _elemconstructivo
     * @throws Exception
     */
    public void removeElementoConstructivo(CCIElementoConstructivo _elemconstructivo) throws Exception{
    	try{
            int cont = equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().count();
            for (int i=0;i<cont;i++){                	
                // The match is by id, recomputed from the argument on each pass, and only the
                // first equal id is removed.
                if(CCFicheroFide.getIdElementoConstructivo(_elemconstructivo).equals(equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))){
                	equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
                	if(equipamiento.getListaElementosConstructivos().getIdElementoConstructivo().count()==0){
                    	// The list is dropped when its last id goes, so the getter then returns
                    	// null.
                    	equipamiento.setListaElementosConstructivos(null);
                    }
                	// The break avoids reading past the shifted end, because cont is not updated
                	// after remove.
                	break;
                }
            }
        }
        catch(Exception ex){
        	throw new Exception(ex.getMessage());
        }	           
    }
   
    //
	//Localización del Objeto
	//
    /**
     * Establece la localización del objeto a través de un objeto de clase LocalizacionObjeto
     * @param localizacion
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
    	try {
    		if(getEquipamiento().getLocalizacionObjeto() == null){
    			getEquipamiento().setLocalizacionObjeto(new LocalizacionObjeto());
    		}
    		LocalizacionObjeto loc = localizacion.getLocalizacion();
   			// Stores the node returned by localizacion.getLocalizacion(), replacing any earlier
   			// location outright rather than merging fields.
   			getEquipamiento().setLocalizacionObjeto(loc);
   			
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece la localización del objeto
     * @param ejeLocal sistcoordlocal de la local
     * @param relativoA CCLocalizacionObjeto con la info de referencia (null si no se especifica)
     */
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal,
			CCLocalizacionObjeto relativoA) {
		try {
			if(equipamiento.getLocalizacionObjeto()==null){
				equipamiento.setLocalizacionObjeto(new LocalizacionObjeto());
			}
			// A new CCLocalizacionObjeto is built from the local axes and the optional reference,
			// and its node replaces the stored location; failures are printed, not thrown.
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			equipamiento.setLocalizacionObjeto(localizacion.getLocalizacion());
		} catch (LtException ex) {
			
			ex.printStackTrace();
		}		
	}
    
    /**
     * Devuelve la Localización
     * @return CCLocalizacionObjeto, vacío si no está definida
     * @throws Exception
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
    	try {
			// Always returns a non-null wrapper, and an empty one when no location is stored, so
			// callers must check its contents rather than test for null.
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			if(equipamiento == null){
				//no se hace nada
			}else{				
    			if(getEquipamiento().getLocalizacionObjeto()!=null){
    				// The wrapper is given the node stored in this Equipamiento.
    				localizacionObjeto.setLocalizacion(getEquipamiento().getLocalizacionObjeto());
    			}
			}			
			return localizacionObjeto; 		
   			
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    //
	//Forma del objeto
	//
    /**
   	 * Establece la forma del producto
   	 * @param forma
   	 * @throws Exception
   	 */
   	public void setRepresentacion(CCFormaProducto forma) throws Exception{
   		
   		try{
   	
   			if(getEquipamiento().getRepresentacion() == null){
       			getEquipamiento().setRepresentacion(new Representacion());
       		}
       		
       		// Only the id of the shape's FormaProducto is kept in Representacion; the shape object
       		// itself is not stored here.
       		String idforma = forma.getFormaProducto().getId();
       		
   			getEquipamiento().getRepresentacion().setIdFormaProducto(idforma);
   			
       			
           }
           catch(Exception ex){
               throw new Exception(ex.getMessage());
           }   		
   	}                     	 
  
   	/**
   	 * Devuelve la forma del producto
   	 * @return CCFormaProducto
   	 * @throws Exception
   	 */
   	public CCFormaProducto getRepresentacion() throws Exception{
   		try{
   			
   			// Returns null when no shape reference has been set.
   			if(getEquipamiento().getRepresentacion() == null){
   				return null;
   			}
   			
   			String idForma = getEquipamiento().getRepresentacion().getIdFormaProducto();   			
   			// The stored id is resolved back to a FormaProducto through CCFicheroFide and wrapped
   			// in a new CCFormaProducto.
   			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
   			   			
   			CCFormaProducto cForma = new CCFormaProducto();
   			cForma.setFormaProducto(forma);
   			return cForma;
           }
           catch(Exception ex){
               throw new Exception(ex.getMessage());
           }
   	}
}
