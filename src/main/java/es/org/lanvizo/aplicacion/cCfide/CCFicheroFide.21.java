package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoSilenciador;
import FIDELib.ElementoTratamientoFlujo;
import FIDELib.FicheroFIDE;
import FIDELib.Sistema;
import FIDELib.SistemaClimatizacionAutonomo;
import FIDELib.SistemaClimatizacionTodoAire;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import FIDELib.SubGrpSistema;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide
{
  
	// Variable static global
	private static FicheroFIDE fichero;
	
	/**
	 * Removes the flow terminal component whose id matches the given output. First it drops every
	 * output type that no component references, then the matching component, then its type if
	 * nothing else still uses it. If the component list ends up empty, both collections are reset
	 * to null.
	 */
	public void removeSalida (CCSalida elemento) throws Exception
	{
		try
			{
			
			// Quitamos aqui los tipos de salida que no utiliza ningun componente
			if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null)	
				for (int j = 0; j < this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
					{
					// Only type entries that have a flow terminal subgroup are candidates. Every
					// other kind of type entry is left untouched by this sweep.
					if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null)
						if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalFlujo() != null)
							{
							// La eliminamos 
							boolean permitirEliminar = true;
							
							if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
								{
								// Any single component that references this type is enough to keep
								// it, so the flag is only ever switched off.
								for (int k = 0; k < this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
									if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
									if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoSalida().getId()))
								permitirEliminar = false;
								
								// Permisin de eliminacin
								if (permitirEliminar)
								    {
								    // Lo quitamos de la lista
									this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									
									// The removal shifts the following entries down by one, so the
									// index steps back to look at slot j again. Without this, the
									// type just after a removed one would never be checked.
									j--;
								    }
								}
							}
					}
			
			
			
			// The count is read once. That holds up because the loop returns right after its one
			// removal, so the shrunken list is never walked with the old count.
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			
			
			
			for (int i = 0; i < cont; i++)
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
				{
				// The reference is kept so its type id can still be read after the component is
				// taken out of the list.
				ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
				String id = iTerminal.getId();
				// Matching is by id, and only the first component with that id is removed.
				if (id.equals(elemento.getID()))
					{
					
					
					// Habia que eliminar la suya
					fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
					
                    // Eliminamos el tipo si no est utilizado por otra salida
                    String idTipo = iTerminal.getIdElementoInstalacionTipo();
                    
                    // This check runs after the component has been removed, so the removed
                    // component itself does not count as a user of its type.
                    boolean permitirEliminar = true;
                    // Recorremos salidas
                    for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
                    	
                    	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo))
                            permitirEliminar = false; // Esta siendo utilizado
                    
                    // Permisin de eliminacin
                    if (permitirEliminar)
                        {
                        // Lo quitamos de la lista
                        for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null)
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoSalida() != null)
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoSalida().getId().equals(idTipo))
                            // Se borra el tipo
                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                       
                        }
                    
                    // Fin eliminacin de tipo
             
					// Comprobacion fin lista
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
						{
						// With no components left, both collections become null. The getters then
						// return null rather than an empty array, and the add methods create the
						// component collection again on demand.
						fichero.setColeccionComponentesInstalaciones(null);
						fichero.setColeccionElementosInstalacionTipo(null);
						}
					// Returning at once ends the scan after the first match, so later components
					// with the same id stay in the list.
					return;
					}
				}
			}
		catch (Exception ex)
			{
			// The exception is rethrown as a plain Exception carrying only the message. The
			// original exception type and its stack trace do not reach the caller.
			throw new Exception(ex.getMessage());
			}
		
		
		
		} // Fin mtodo quitar salida
	
	/**
	 * Wraps the silencer in a new component subgroup and appends it to the end of the component
	 * list. The component collection is created if it is absent. No type entry is added here.
	 */
	public void addSilenciador(CCSilenciador equipo) throws Exception
   {
   try
      {
   	  // Comprobacin
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	  	  fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
	  
	  // Each component gets its own fresh subgroup, so components never share subgroup objects.
	  SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
	  subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
	  subGrupo.getSubGrpElementoInstalacion().setElementoTratamientoFlujo(equipo.getSilenciador());
	  
	  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
	  
	  }
	  
	  catch (Exception ex1)
	  	{
	  	throw new Exception (ex1.getMessage());
	  	}
   } // Fin mtodo add Silenciador
	
   /**
    * Returns null when there is no component collection or no silencer types. Otherwise it returns
    * an array, which may be empty, of the flow treatment elements whose type id matches a silencer
    * type.
    */
   public CCSilenciador[] getSilenciadors() throws Exception
   {
   try
      {
	  // Obtenemos todos los elementos de tratamiento de flujo
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	    return null;
	  
	  List<ElementoTratamientoFlujo> elementos = new ArrayList<ElementoTratamientoFlujo> ();
	  
	  
	  int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
	  
	  for (int i = 0; i < cont; i++)
	  	{
	  	// Components that hold a system have no element subgroup and are skipped here.
	  	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)
	  		{
	  		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null)
	  			elementos.add (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo());
	  		  	
	  		}
	  		
	  	}
	  	
	  	// Por si no hay elementos
	  	if (elementos == null)
	  		return null;
	  		
	  	// Nos quedamos solo con los que son de un tipo de silenciador
	  	ElementoTipoSilenciador[] tipos = getTiposSilenciadores();
	  	// The types are looked up after all flow treatment elements are gathered, so elements of
	  	// any other flow treatment type are filtered out in the loop below.
	  	List<CCSilenciador> lista = new ArrayList<CCSilenciador> ();
	  	
	  	// Comprobacion de seguridad
	  	if (tipos == null)
	  		return null;
	  	
	  	for (int j = 0; j < elementos.size(); j++)
	  		{
	  		// Buscamos este tipo en la lista
	  		String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
	  		
	  		// One wrapper is added for each matching type entry. If two types share the same id,
	  		// the same element comes back twice.
	  		for (int k = 0; k < tipos.length; k++)
	  			if (idTipo.equals(tipos[k].getId()))
	  				{
	  				// Se aade
	  				CCSilenciador elemento = new CCSilenciador();
	  				elemento.setSilenciador(elementos.get(j));
	  				
	  				lista.add(elemento);
	  				}
	  		}
	  		
	  	// Passing a zero-length array lets toArray allocate a result of the right size and element
	  	// type.
	  	CCSilenciador[] array = lista.toArray(new CCSilenciador[0]);
		
		return array;
		}
		
		catch (Exception ex)
			{
			throw new Exception (ex.getMessage());
			}
   } // Fin mtodo get Silenciador ()

	/**
	 * Same steps as removing an output, but for flow treatment components and silencer types.
	 * First it sweeps out silencer types that no component uses, then it removes the component
	 * with the matching id, then its type if it is now unused.
	 */
	public void removeSilenciador (CCSilenciador equipo) throws Exception
	{
	 try
		{
		
		// Quitamos aqui los tipos de silenciador que no utiliza ningun componente
		if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
			for (int j = 0; j < this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
				{
				// Only entries that have a silencer inside a flow treatment subgroup are
				// candidates for the sweep.
				if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo() != null)
					if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoSilenciador() != null)
						{
						// La eliminamos 
						boolean permitirEliminar = true;
						
						if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
							{
							for (int k = 0; k < this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
								{
								if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null)
								if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTratamientoFlujo().getIdElementoInstalacionTipo().equals(this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoSilenciador().getId()))
								permitirEliminar = false;
								}
							
							// Permisin de eliminacin
							if (permitirEliminar)
							    {
							    // Lo quitamos de la lista
								this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
								// The index steps back after a removal so the entry that shifted
								// into slot j is examined too.
								j--;
							    }
							}
						}	
				}
		
		

		// The count is read once, and the loop returns right after removing, so a count gone stale
		// is never used.
		int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
		
		
		
		
			for (int i = 0; i < cont; i++)
			{
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null)
				{
				ElementoTratamientoFlujo iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo();
				String id = iBombaCalor.getId();
				if (id.equals(equipo.getID()))
					{
					// Habia que eliminar la suya
					
	                fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
					
					
                    // Eliminamos el tipo si no est utilizado por otro silenciador
                    
                     String idTipo = iBombaCalor.getIdElementoInstalacionTipo();
                    // The remaining components are checked after the removal, so the component
                    // just removed never keeps its own type alive.
                    boolean permitirEliminar = true;
                    
                    // Recorremos componentes
                    for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
                    	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null)
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTratamientoFlujo().getIdElementoInstalacionTipo().equals(idTipo))
                            permitirEliminar = false; // Esta siendo utilizado
                            
                    // Permisin de eliminacin
                    if (permitirEliminar)
                        {
                        // Lo quitamos de la lista
                    	for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo() != null)
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoSilenciador() != null)
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoSilenciador().getId().equals(idTipo))
                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                        
                        }
                    
                    // Fin eliminacin de tipo
                   
					// Comprobacion fin lista
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
						{
						// Reset to null once the last component is gone, the same as in the other
						// remove methods.
						fichero.setColeccionComponentesInstalaciones(null);
						fichero.setColeccionElementosInstalacionTipo(null);
						}
					return;
					}
				}
			}
		}
		catch (Exception ex)
			{
			throw new Exception (ex.getMessage());
			}
	} // Fin quitar Silenciador

	// Si tenemos sistemas de calefaccion aadimos
   
   public void addSistema(CCSistema elemento) throws Exception
   {
   try
      {
   	  // Comprobacin
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	  	  fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
	  
	  // A system component carries a system subgroup and no element subgroup. The getters tell the
	  // two kinds apart by which subgroup is set.
	  SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
	  subGrupo.setSubGrpSistema(new SubGrpSistema());
      subGrupo.getSubGrpSistema().setSistema(elemento.getSistema());
      	  
	  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
	  
	  }
	  
	  catch (Exception ex1)
	  	{
	  	throw new Exception (ex1.getMessage());
	  	}
   } // Fin mtodo addSistema

	/**
	 * Returns null when there is no component collection. Otherwise it returns one wrapper per
	 * component whose system subgroup holds a plain system, in list order. Autonomous and all-air
	 * systems are not included.
	 */
	public CCSistema[] getSistemas() throws Exception
   {
   try
      {
	  // Obtenemos todos los sistemas
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	    return null;
	  
	  List<Sistema> elementos = new ArrayList<Sistema> ();
	  
	  
	  int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
	  
	  for (int i = 0; i < cont; i++)
	  	{
	  	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null)
	  		{
	  		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistema() != null)
	  			elementos.add ((Sistema)fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistema());
	  		  	
	  		}
	  		
	  	}
	  	
	  	// Por si no hay sistemas
	  	if (elementos == null)
	  		return null;
	  		
	  	// Unlike the silencer getter, there is no filtering by type, so every system found is
	  	// returned.
	  	List<CCSistema> lista = new ArrayList<CCSistema> ();
	  	
	  	for (int j = 0; j < elementos.size(); j++)
	  		{
	  		CCSistema elemento = new CCSistema();
	  		elemento.setSistema(elementos.get(j));
	  				
	  		lista.add(elemento);
	  		}
	  		
	  	CCSistema[] array = lista.toArray(new CCSistema[0]);
		
		return array;
		}
		
		catch (Exception ex)
			{
			throw new Exception (ex.getMessage());
			}
   } // Fin mtodo get Sistemas ()

	/**
	 * Removes the first component whose stored system id matches, and only for components that
	 * have an electric circuit set. No type entries are touched. If the list becomes empty, both
	 * collections are reset to null.
	 */
	public void removeSistema (CCSistema elemento) throws Exception
	{
	 try
		{

		int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
		
		
		
		
			for (int i = 0; i < cont; i++)
			{
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoElectrico() != null)
				{
				// The id is read from the stored system of the same component that passed the
				// electric circuit check.
				Sistema iCaldera = (Sistema) fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistema();
				String id = iCaldera.getId();
				if (id.equals(elemento.getID()))
					{
					// Habia que eliminar la suya
					
	                fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
				
					// Comprobacion fin lista
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
						{
						fichero.setColeccionComponentesInstalaciones(null);
						fichero.setColeccionElementosInstalacionTipo(null);
						}
					return;
					}
				}
			}
		}
		catch (Exception ex)
			{
			throw new Exception (ex.getMessage());
			}
	} // Fin quitar Sistema

	
	// Si tenemos sistemas de climatizacion autonomos aadimos
   
   public void addSistemaAutonomo(CCSistemaClimatizacionAutonomo elemento) throws Exception
   {
   // Same pattern as addSistema, but the new subgroup holds an autonomous air conditioning system.
   try
      {
   	  // Comprobacin
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	  	  fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
	  
	  SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
	  subGrupo.setSubGrpSistema(new SubGrpSistema());
      subGrupo.getSubGrpSistema().setSistemaClimatizacionAutonomo(elemento.getSistemaClimatizacionAutonomo());
      	  
	  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
	  
	  }
	  
	  catch (Exception ex1)
	  	{
	  	throw new Exception (ex1.getMessage());
	  	}
   } // Fin mtodo addSistemaAutonomo

	/**
	 * Returns null when there is no component collection. Otherwise it returns one wrapper per
	 * component whose system subgroup holds an autonomous system, in list order.
	 */
	public CCSistemaClimatizacionAutonomo[] getSistemasAutonomos() throws Exception
   {
   try
      {
	  // Obtenemos todos los sistemas autonomos
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	    return null;
	  
	  List<SistemaClimatizacionAutonomo> elementos = new ArrayList<SistemaClimatizacionAutonomo> ();
	  
	  
	  int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
	  
	  for (int i = 0; i < cont; i++)
	  	{
	  	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null)
	  		{
	  		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionAutonomo() != null)
	  			elementos.add (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionAutonomo());
	  		  	
	  		}
	  		
	  	}
	  	
	  	// Por si no hay sistemas autonomos
	  	if (elementos == null)
	  		return null;
	  		
	  	List<CCSistemaClimatizacionAutonomo> lista = new ArrayList<CCSistemaClimatizacionAutonomo> ();
	  	
	  	for (int j = 0; j < elementos.size(); j++)
	  		{
	  		CCSistemaClimatizacionAutonomo elemento = new CCSistemaClimatizacionAutonomo();
	  		elemento.setSistemaClimatizacionAutonomo(elementos.get(j));
	  				
	  		lista.add(elemento);
	  		}
	  		
	  	CCSistemaClimatizacionAutonomo[] array = lista.toArray(new CCSistemaClimatizacionAutonomo[0]);
		
		return array;
		}
		
		catch (Exception ex)
			{
			throw new Exception (ex.getMessage());
			}
   } // Fin mtodo get SistemaAutonomos ()

	/**
	 * Removes the first component whose autonomous system id matches and leaves the type entries
	 * as they are. If the list becomes empty, both collections are reset to null.
	 */
	public void removeSistemaAutonomo (CCSistemaClimatizacionAutonomo elemento) throws Exception
	{
	 try
		{

		int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
		
		
		
		
			for (int i = 0; i < cont; i++)
			{
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionAutonomo() != null)
				{
				// Matching is by the autonomous system's own id, compared with the id reported by
				// the wrapper.
				SistemaClimatizacionAutonomo iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionAutonomo();
				String id = iCaldera.getId();
				if (id.equals(elemento.getID()))
					{
					// Habia que eliminar la suya
					
	                fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
				
					// Comprobacion fin lista
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
						{
						fichero.setColeccionComponentesInstalaciones(null);
						fichero.setColeccionElementosInstalacionTipo(null);
						}
					return;
					}
				}
			}
		}
		catch (Exception ex)
			{
			throw new Exception (ex.getMessage());
			}
	} // Fin quitar SistemaAutonomos

	
   /**
    * Same pattern as addSistema, but the new subgroup holds an all-air system.
    */
   public void addSistemaTodoAire(CCSistemaClimatizacionTodoAire elemento) throws Exception
   {
   try
      {
   	  // Comprobacin
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	  	  fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
	  
	  SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
	  subGrupo.setSubGrpSistema(new SubGrpSistema());
      subGrupo.getSubGrpSistema().setSistemaClimatizacionTodoAire(elemento.getSistemaClimatizacionTodoAire());
      	  
	  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
	  
	  }
	  
	  catch (Exception ex1)
	  	{
	  	throw new Exception (ex1.getMessage());
	  	}
   } // Fin mtodo addSistemaTodoAire

	/**
	 * Returns null when there is no component collection. Otherwise it returns one wrapper per
	 * component whose system subgroup holds an all-air system, in list order.
	 */
	public CCSistemaClimatizacionTodoAire[] getSistemasTodoAire() throws Exception
   {
   try
      {
	  // Obtenemos todos los sistemas todo aire
   	  if (fichero.getColeccionComponentesInstalaciones() == null)
	    return null;
	  
	  List<SistemaClimatizacionTodoAire> elementos = new ArrayList<SistemaClimatizacionTodoAire> ();
	  
	  
	  int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
	  
	  for (int i = 0; i < cont; i++)
	  	{
	  	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null)
	  		{
	  		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionTodoAire() != null)
	  			elementos.add (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionTodoAire());
	  		  	
	  		}
	  		
	  	}
	  	
	  	// Por si no hay sistemas todo aire
	  	if (elementos == null)
	  		return null;
	  		
	  	List<CCSistemaClimatizacionTodoAire> lista = new ArrayList<CCSistemaClimatizacionTodoAire> ();
	  	
	  	for (int j = 0; j < elementos.size(); j++)
	  		{
	  		CCSistemaClimatizacionTodoAire elemento = new CCSistemaClimatizacionTodoAire();
	  		elemento.setSistemaClimatizacionTodoAire(elementos.get(j));
	  				
	  		lista.add(elemento);
	  		}
	  		
	  	// The result may be empty but is never null once the collection exists.
	  	CCSistemaClimatizacionTodoAire[] array = lista.toArray(new CCSistemaClimatizacionTodoAire[0]);
		
		return array;
		}
		
		catch (Exception ex)
			{
			throw new Exception (ex.getMessage());
			}
   } // Fin mtodo get SistemaTodoAire ()

   
}
