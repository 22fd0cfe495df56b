/*
 * Keeps one kitchen-equipment element of the FIDE XML model and exposes it through plain Java
 * types. References to installation components, equipment, the installer agent and the property
 * set are saved only as ID strings. Getters resolve those IDs on each call through static
 * CCFicheroFide lookups, so the targets must be registered there. Lists are created on the first
 * add and become null again when emptied by removal or by passing null, and getters then return
 * null. Errors are either printed and swallowed or rethrown as a plain Exception holding only the
 * message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.EquipamientoCocina;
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

public class CCEquipamientoCocina implements CCIInstalacion{
	
	/**
	 * The wrapped kitchen element holds all state; every method works on it directly, and
	 * setEquipamientoCocina can replace it.
	 */
	private EquipamientoCocina instalacion;
	
	public CCEquipamientoCocina(){
		try {
			instalacion = new EquipamientoCocina();
			// The new ID is "i" plus a random 36-character UUID. If setting it fails, the
			// exception is only printed and the element stays without an ID.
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
   * Clears any existing values before adding exactly one ValorB with ident, so repeated calls do
   * not accumulate entries. Errors inside the try are printed instead of thrown.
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
   * Returns the first value's text, which is the single entry setIdentificador leaves, or null
   * when no identifier element is present.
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
   * Creates the component-ID list when absent, then appends the ID without a duplicate check;
   * adding a component twice makes it appear twice in getComponentesInstalacion. Every exception
   * is printed and swallowed.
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
	 * Null removes the list. Otherwise the existing IDs are cleared and each component is added in
	 * order. An empty array leaves an existing list empty rather than null, so the getter returns
	 * a zero-length array in that case.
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
			// Each stored ID is looked up anew, so the array follows the stored order and the
			// current contents of CCFicheroFide. For example, IDs [x, y] give a two-element array,
			// x's component first.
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
	 * Stops after removing the first matching ID, so removing x from [x, y, x] leaves [y, x]. The
	 * list must already exist; otherwise the failure surfaces as a plain Exception.
	 */
	public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception{
		try {
			for (int i=0;i<instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();i++){
				String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
				if (componente.getID().equals(id)){
					instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);					
					// Dropping the empty list restores the null state that the getters report
					// before any component was added.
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
   * Follows the same rules as addComponenteInstalacion for equipment IDs: the list is created on
   * demand, duplicates are kept and errors are only printed.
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
	 * Null drops the equipment list. A non-null array clears it and re-adds one ID per element
	 * through addEquipo.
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
	 * Null means no equipment list exists. Otherwise each ID is resolved with buscaEquipoId,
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
	 * Removes only the first matching equipment ID and nulls the list when it becomes empty. A
	 * missing list leads to a rethrown plain Exception.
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
   * Saves only the agent's ID, in an Instalador created on demand, and overwrites any earlier one.
   * A null instalador or other failure is printed, not thrown, despite the throws clause.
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
   * Each call wraps the agent found by the stored ID in a new CCAgente, so callers get a distinct
   * object every time.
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
		  // The year is cast to short, and the month and day-of-month fields to byte. Only the
		  // date is set on the new DateTime; a null fecha ends in a rethrown Exception.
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
   * A single property-set ID is kept despite the list type. Passing null removes the element, and
   * any other value replaces the stored ID.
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
   * Resolves the stored ID through buscaConjuntoPropiedades and wraps the result in a fresh
   * CCConjuntoPropiedades; returns null when nothing is stored.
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
	 * Points this wrapper at an existing element, which replaces every stored value, including the
	 * ID generated in the constructor.
	 */
	protected void setEquipamientoCocina(EquipamientoCocina _instalacion){
		instalacion = _instalacion;
	}
	
	protected EquipamientoCocina getEquipamientoCocina(){
		return instalacion;
	}	  	

}
