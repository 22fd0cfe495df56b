/*
 * Keeps one bathroom-equipment element of the FIDE XML model and lets callers edit it through
 * plain Java types. Links to installation components, equipment, the installer agent and the
 * property set are stored only as ID strings. Each getter turns those IDs back into objects
 * through static CCFicheroFide lookups, so the referenced items must be known there when read.
 * Lists are created on the first add and set back to null when emptied by removal or by passing
 * null, and getters report a missing list as null. Errors are either printed and swallowed or
 * rethrown as a plain Exception carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.EquipamientoBanyo;
import FIDELib.IdentificadorType;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class CCEquipamientoBanyo implements CCIInstalacion{
	
	
	/**
	 * The wrapped element that every accessor reads or writes directly; the protected setter can
	 * swap it for an existing one.
	 */
	private EquipamientoBanyo instalacion;
	
	public CCEquipamientoBanyo(){
		try {
			instalacion = new EquipamientoBanyo();
			// Each instance gets a fresh ID: "i" followed by a 36-character random UUID. If this
			// fails, the error is only printed and the object keeps an element without an ID.
			instalacion.setId("i"+UUID.randomUUID().toString());	
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	
	
  public String getID() throws Exception{	
	  try {
		  return instalacion.getId();
	  } catch (LtException ex) {
		  throw new Exception(ex.getMessage());
      }
  }
  
  /**
   * Replaces rather than appends: existing values are cleared first, then one value holding ident
   * is added, so a successful call leaves exactly one entry. Failures inside the try are printed,
   * not thrown.
   */
  public void setIdentificador(String ident) throws Exception{
  	if (instalacion.getIdentificador()!=null){
  		instalacion.getIdentificador().getValor().clear();
  	}
	  try {
	  	if (instalacion.getIdentificador()==null){
	  		instalacion.setIdentificador(new IdentificadorType());
	  	}
		  ValorB valor = new ValorB();
		  valor.setText(ident);
		  instalacion.getIdentificador().getValor().add(valor);
	  } catch (Exception ex) {
		  ex.printStackTrace();
	  } 	
  }


  /**
   * Reads only the text of the first value, which matches the single entry setIdentificador
   * writes; returns null when no identifier element exists.
   */
  public String getIdentificador() throws Exception{
	  try{
		  if(instalacion.getIdentificador()==null)
			return null;
		else
			return instalacion.getIdentificador().getValor().getItem(0).getText();
	 }catch(Exception ex){
		throw new Exception(ex.getMessage()); 
	 }
  }  
  
  
  /**
   * Appends the component's ID and creates the list on first use. Duplicates are not checked, so
   * adding the same component twice stores its ID twice and the getter returns it twice. Every
   * exception is printed and swallowed, so the caller is not told when an add fails.
   */
  public void addComponenteInstalacion(CCComponenteInstalacion componente){
  	try {
	  	if (instalacion.getListaComponentesInstalacion()==null){
	  		instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
	  	}
			instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(componente.getID());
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
	 * A null array drops the whole list, while a non-null array replaces the current IDs in array
	 * order. An empty array leaves an existing list present but empty, so the getter then returns
	 * an empty array; a missing list stays null.
	 */
	public void setComponentesInstalacion(CCComponenteInstalacion[] componentes){
		try {
			if (componentes!=null){
				if (instalacion.getListaComponentesInstalacion()!=null){
					instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
				}
				for (int i=0;i<componentes.length;i++){
					addComponenteInstalacion(componentes[i]);
				}				
			}
			else{
				instalacion.setListaComponentesInstalacion(null);
			}	
		} catch (LtException e) {
			e.printStackTrace();
		}			
	}
	
	public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception{
		try {
			if (instalacion.getListaComponentesInstalacion()==null){
				return null;
			}	
			// The IDs are resolved in stored order on every call, so the result reflects what
			// CCFicheroFide holds now. For example, IDs [a, b] give a two-element array with a's
			// component first.
			int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			for (int i=0;i<cont;i++){
				String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}
	  	return componentes.toArray(new CCComponenteInstalacion[0]);		
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}		
	}
	
	/**
	 * Removes only the first entry whose ID equals the component's, then stops; for example,
	 * removing a from [a, b, a] leaves [b, a]. The list must exist; when there is none, the
	 * resulting exception is rethrown as a plain Exception.
	 */
	public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception{
		try {
			for (int i=0;i<instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();i++){
				String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
				if (componente.getID().equals(id)){
					instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);					
					// Nulling the emptied list makes getComponentesInstalacion return null after
					// the last removal, the same as before any add.
					if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count()==0){
						instalacion.setListaComponentesInstalacion(null); //Si ya no hay identificadores quito la lista
					}	
					return;
				}
			
			}	
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}  
	
	
	
  /**
   * Follows the same pattern as addComponenteInstalacion, but for equipment IDs: the list is
   * created on demand, duplicates are kept and all errors are printed.
   */
  public void addEquipo(CCEquipo componente){
  	try {
	  	if (instalacion.getListaEquipos()==null){
	  		instalacion.setListaEquipos(new ListaEquipos());
	  	}
			instalacion.getListaEquipos().getIdEquipo().add(componente.getID());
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
	 * Null clears the equipment list entirely. A non-null array replaces its contents through
	 * addEquipo, one ID per element in order.
	 */
	public void setEquipos(CCEquipo[] componentes){
		try {
			if (componentes!=null){
				if (instalacion.getListaEquipos()!=null){
					instalacion.getListaEquipos().getIdEquipo().clear();
				}
				for (int i=0;i<componentes.length;i++){
					addEquipo(componentes[i]);
				}				
			}
			else{
				instalacion.setListaEquipos(null);
			}	
		} catch (LtException e) {
			e.printStackTrace();
		}			
	}
	
	/**
	 * Returns null when no list exists; otherwise each stored ID is resolved with buscaEquipoId,
	 * keeping the stored order.
	 */
	public CCEquipo[] getEquipos() throws Exception{
		try {
			if (instalacion.getListaEquipos()==null){
				return null;
			}	
			int cont = instalacion.getListaEquipos().getIdEquipo().count();
			ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
			for (int i=0;i<cont;i++){
				String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
				CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
				componentes.add(componente);
			}
	  	return componentes.toArray(new CCEquipo[0]);		
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}		
	}
	
	/**
	 * Removes only the first matching ID and nulls the list once it is empty. With no list
	 * present, the exception is rethrown as a plain Exception.
	 */
	public void removeEquipo(CCEquipo componente) throws Exception{
		try {
			for (int i=0;i<instalacion.getListaEquipos().getIdEquipo().count();i++){
				String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
				if (componente.getID().equals(id)){
					instalacion.getListaEquipos().getIdEquipo().remove(i);					
					if (instalacion.getListaEquipos().getIdEquipo().count()==0){
						instalacion.setListaEquipos(null); //Si ya no hay identificadores quito la lista
					}	
					return;
				}
			
			}	
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}		
	}
  
  
  /**
   * Stores only the agent's ID, in an Instalador element created on first use, and a later call
   * overwrites that ID. Errors, including those from a null instalador, are printed rather than
   * thrown despite the throws clause.
   */
  public void setInstalador(CCAgente instalador) throws Exception{
		try {
		  	if (instalacion.getInstalador()==null){
		  		instalacion.setInstalador(new Instalador());
		  	}
			instalacion.getInstalador().setIdAgente(instalador.getId());	
		} catch (Exception ex) {
			ex.printStackTrace();
		} 
	}	  
  
  /**
   * Builds a new CCAgente around the agent found by ID on every call, so two calls return distinct
   * wrapper objects.
   */
  public CCAgente getInstalador() throws Exception{
	  try { 
		  if (instalacion.getInstalador()==null){
			  return null;
		  }
		  String id = instalacion.getInstalador().getIdAgente();
		  AgenteType agente = CCFicheroFide.buscaAgenteId(id);
		  CCAgente cAg = new CCAgente();
		  cAg.setAgente(agente);		  
		  return cAg;
	  } catch (Exception ex) {
		  throw new Exception(ex.getMessage());
      }
  }  
  
  
  
  public void setFechaInstalacion(Calendar fecha) throws Exception{
	  try {
		  DateTime fechaD = new DateTime();
		  // Year is narrowed to short, and the month and day-of-month fields to byte, before the
		  // date is built. No time-of-day fields are copied from fecha, and a null fecha ends in a
		  // rethrown Exception.
		  fechaD.setDate((short)fecha.get(Calendar.YEAR), (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DAY_OF_MONTH));		  		  
		  instalacion.setFechaInstalacion(fechaD);
	  } catch (Exception ex) {
		  throw new Exception(ex.getMessage());
	  }
  }  




  public Calendar getFechaInstalacion() throws Exception{
	  try { 
		  if (instalacion.getFechaInstalacion()==null){
			  return null;
		  }
		  return instalacion.getFechaInstalacion().getCalendar(true);
	  } catch (Exception ex) {
		  throw new Exception(ex.getMessage());
      }
  }

  /**
   * Despite the list type, only one property-set ID is held. A non-null argument overwrites it and
   * null removes the element.
   */
  public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception{
	  try {
		  if (listaConj==null){
			  instalacion.setListaConjuntosPropiedades(null);			  
		  }
		  else{
			  if (instalacion.getListaConjuntosPropiedades()==null){
				  instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
			  }
			  instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
		  }
	  } catch (Exception ex) {
		  throw new Exception(ex.getMessage());
	  }
  }  
  
  
  
  /**
   * Returns a new wrapper on each call around the set found by the stored ID, or null when no ID
   * is stored.
   */
  public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception{
	  try { 
		  if (instalacion.getListaConjuntosPropiedades()==null){
			  return null;
		  }
		  CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
		  String idPropiedades = instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
		  ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
		  cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
		  return cPropiedades;	  
	  } catch (Exception ex) {
		  throw new Exception(ex.getMessage());
      }
  }
  
	/**
	 * Binds this wrapper to an existing element, which replaces all its state, including the ID
	 * made by the constructor.
	 */
	protected void setEquipamientoBanyo(EquipamientoBanyo _instalacion){
		instalacion = _instalacion;
	}
	
	protected EquipamientoBanyo getEquipamientoBanyo(){
		return instalacion;
	}	  	
}
