package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTerminalGas;
import FIDELib.ElementoTipoTerminalGrifo;
import FIDELib.ElementoTipoTerminalTransporte;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade over the FicheroFIDE model for flow terminals (fire-fighting, gas, tap and transport).
 * Each terminal is stored as a ComponenteInstalacion, and its kind is known only through the
 * ElementoInstalacionTipo its IdElementoInstalacionTipo points to.
 */
public class CCFicheroFide {
    /**
     * Static, so every CCFicheroFide instance reads and edits the same file model.
     */
    private static FicheroFIDE fichero;

	// Elementos Inst. Tipo / Elemento Tipo Terminal Flujo: Elemento Tipo Terminal. Anti Incendios
	public void removeTerminalAntiIncendios(CCTerminalAntiIncendios elemento) throws Exception
	{
		try {

		
			// First pass: before removing the requested terminal, drop every fire-fighting type
			// that no component references. It runs only when the components collection exists.
			if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) { //ElementosInstalacionTipo//____________________________________________
				
				//eliminar los ElementoInstalacionTipo que no estén en uso
				for (int j =0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) {
					
					// Only types whose flow subgroup carries a fire-fighting terminal are
					// candidates; other kinds of type are left alone.
					if ((getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) && 
						(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAntiIncendios() != null))

					{
						boolean permitirEliminar = true;
						if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) { //ComponenteInstalacion //____________________________________________
							for (int k =0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++) {

								// Components without a flow terminal cannot reference a flow type
								// and are skipped.
								if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null)
								{
								
									if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAntiIncendios().getId()))
									{
									//no se puede eliminar, está en uso
									permitirEliminar = false;
									}
								}
							}
						
							// eliminar
							if (permitirEliminar){
								getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
								// remove(j) shifts the next type into slot j, so the index steps
								// back to check it on the next turn instead of skipping it.
								j--;
							}
						}
					}
				}
			}
	
		
		
		
		
		// Second pass: find the component whose terminal id equals the requested one. If the
		// components collection is null here, the call fails and the error is rethrown as a plain
		// Exception.
		int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
		for (int i = 0; i < cont; i ++) {
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
				
				
				// Kept in a local so its type id can still be read after the component is removed
				// from the collection.
				ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
				String id = iTerminal.getId();
				if(id.equals(elemento.getID()))
				{
					//eliminar ComponenteInstalacion
					fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
					
					
					// Read after the removal on purpose: the component is gone from the
					// collection, but this reference still holds its data.
					String idTipo = iTerminal.getIdElementoInstalacionTipo();
					//si el tipo Anti Incendios no lo referencia ningún ComponenteInstalacion, eliminar el tipo
					/*Se comprueba que no exista ningún otro ElementoTerminalFlujo que apunte al mismo ElementoInstalacionTipo*/
					
					boolean permitirEliminar = true;
					// The count is taken again after the removal, so the terminal just removed no
					// longer counts as a reference. If no other component points to idTipo, the
					// type can go.
					for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								permitirEliminar = false;
					}
					
					// Only a type of the fire-fighting kind with the same id is removed. Types of
					// other kinds with that id are kept.
					if (permitirEliminar)//eliminar el tipo Anti Incendios
					{
						for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
							if ((fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) && 
								(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAntiIncendios() != null))
							{
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAntiIncendios().getId().equals(idTipo))
									fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
							}
						}
					}
					
					// When the last component is gone, both collections are set to null rather
					// than left empty. The getters then return null instead of an empty array, and
					// add methods recreate the components collection.
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
						fichero.setColeccionComponentesInstalaciones(null);
						fichero.setColeccionElementosInstalacionTipo(null);
					}
					
					// Only the first component with a matching id is removed. The loop must stop
					// here because cont was read before the removal and would now overrun the
					// collection.
					break;
				}
			} 
		
		}
		}
		catch (Exception ex){
			// Only the message is kept. The original exception type and stack trace are lost to
			// callers.
			throw new Exception (ex.getMessage());
		}
	}

 
	
	// Elementos Inst. Tipo / Elemento Tipo Terminal Flujo: Elemento Tipo Terminal. Gas
	public void addTerminalGas(CCTerminalGas elemento) throws Exception
	{
		try{
			// The components collection is created on first use. The type collection is not
			// touched here, so the caller must make sure the terminal's type exists for it to be
			// listed later.
			if (fichero.getColeccionComponentesInstalaciones() == null)
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
		
			// Each terminal gets its own component wrapper and subgroup. Nothing checks for an
			// existing terminal with the same id.
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(elemento.getTerminalGas());
			
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
		
	}
	
	/**
	 * Returns null when there is no components collection or no gas types, and an empty array when
	 * no terminal matches a gas type.
	 */
	public CCTerminalGas[] getTerminalesGas() throws Exception
	{
		try{
		
			if (fichero.getColeccionComponentesInstalaciones() == null)
				return null;
			
			// Collects every flow terminal regardless of kind. The kind is decided below by
			// matching its type id against the gas types.
			List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			
			for (int i = 0; i < cont; i ++) {
				// Components without an installation subgroup or flow terminal are skipped here.
				// The remove methods, by contrast, assume the subgroup is present.
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) && 
					(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)) 
				{
					elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
				}
			}
			
			if (elementos == null)
				return null;
			
			ElementoTipoTerminalGas[] tipos = getTiposTerminalGas();
			List<CCTerminalGas> lista = new ArrayList<CCTerminalGas>();

			if (tipos == null)
				return null;
			
			for (int j = 0; j < elementos.size(); j++) {
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				
				for (int k = 0; k < tipos.length; k++) {
					// A terminal with a null type id makes this call fail. A terminal whose type
					// id appears in several gas types is added once per match.
					if (idTipo.equals(tipos[k].getId())) {
						CCTerminalGas elemento = new CCTerminalGas();
						// The wrapper holds the model's own terminal, so any change made through
						// it affects the file model.
						elemento.setTerminalGas(elementos.get(j));
						lista.add(elemento);
					}
				}
			}
				
			// Result order follows the component order in the file.
			CCTerminalGas[] array = lista.toArray(new CCTerminalGas[0]);
			return array;
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
		
	}
		
	public void removeTerminalGas(CCTerminalGas terminalGas) throws Exception
	{
		try {
			 
		
			// First pass: drop every gas type that no component references, before the requested
			// terminal is removed.
			if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) { //ElementosInstalacionTipo//____________________________________________
				
				//eliminar los ElementoInstalacionTipo que no estén en uso
				for (int j =0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) { 
					
					if ((getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) && 
						(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGas() != null))

					{
						boolean permitirEliminar = true;
						if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) { //ComponenteInstalacion //____________________________________________
							for (int k =0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++) {

								if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null)
								{
								
									if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGas().getId()))
									{
									//no se puede eliminar, está en uso
									permitirEliminar = false;
									}
								}
							}
						
							// eliminar
							if (permitirEliminar){
								getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
								// Steps back because remove(j) shifts the next type into slot j.
								j--;
							}
						}
					}
				}
			}
				
				
		
		// Second pass: remove the first component whose terminal id matches, then its gas type if
		// nothing else references it.
		int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
		for (int i = 0; i < cont; i ++) {
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
				ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
				String id = iTerminal.getId();
				if(id.equals(terminalGas.getID())) 
				{
					//eliminar ComponenteInstalacion
					fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
					
					
					// Read from the local reference after the component has left the collection.
					String idTipo = iTerminal.getIdElementoInstalacionTipo();
					//si el tipo Gas no lo referencia ningún ComponenteInstalacion, eliminar el tipo
					/*Se comprueba que no exista ningún otro ElementoTerminalFlujo que apunte al mismo ElementoInstalacionTipo*/
					
					boolean permitirEliminar = true;
					// Recounted after the removal, so the removed component does not block
					// deleting its type.
					for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								permitirEliminar = false;
					
					if (permitirEliminar)//eliminar el tipo Gas
					{
						for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
							if ((fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) && 
								(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGas() != null))
							{
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGas().getId().equals(idTipo))
									fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
							}
						}
					}
					
					// An empty components collection is replaced by null, and the type collection
					// is cleared with it.
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
						fichero.setColeccionComponentesInstalaciones(null);
						fichero.setColeccionElementosInstalacionTipo(null);
					}
					
					// Required because cont is stale after the removal.
					break;
				}
			} 
			
		}
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
	}
	
	// Elementos Inst. Tipo / Elemento Tipo Terminal Flujo: Elemento Tipo Terminal. Grifo
	public void addTerminalGrifo(CCTerminalGrifo elemento) throws Exception
	{
		try{

			// Lazily creates the components collection. No type entry is added.
			if (fichero.getColeccionComponentesInstalaciones() == null)
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
		
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(elemento.getTerminalGrifo());
			
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
	}
	
	/**
	 * Same contract as getTerminalesGas, filtered by tap types: null with no collection or no
	 * types, and an empty array when nothing matches.
	 */
	public CCTerminalGrifo[] getTerminalesGrifo() throws Exception
	{
		try{
		
			if (fichero.getColeccionComponentesInstalaciones() == null)
				return null;
			
			List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			
			for (int i = 0; i < cont; i ++) {
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) && 
					(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)) 
				{
					elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
				}
			}
			
			if (elementos == null)
				return null;
			
			ElementoTipoTerminalGrifo[] tipos = getTiposTerminalGrifo();
			List<CCTerminalGrifo> lista = new ArrayList<CCTerminalGrifo>();

			if (tipos == null)
				return null;
			
			for (int j = 0; j < elementos.size(); j++) {
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				
				for (int k = 0; k < tipos.length; k++) {
					// One wrapper per matching tap type. A null type id on a terminal makes this
					// fail.
					if (idTipo.equals(tipos[k].getId())) {
						CCTerminalGrifo elemento = new CCTerminalGrifo();
						elemento.setTerminalGrifo(elementos.get(j));
						lista.add(elemento);
					}
				}
			}
				
			CCTerminalGrifo[] array = lista.toArray(new CCTerminalGrifo[0]);
			return array;
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
	}
	
	public void removeTerminalGrifo(CCTerminalGrifo terminalGrifo) throws Exception
	{
		
		try {
		
		
				// First pass: drop unused tap types before removing the requested terminal.
				if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) { //ElementosInstalacionTipo//____________________________________________
					
					//eliminar los ElementoInstalacionTipo que no estén en uso
					for (int j =0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) { 
						
						if ((getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) && 
							(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGrifo() != null))

						{
							boolean permitirEliminar = true;
							if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) { //ComponenteInstalacion //____________________________________________
								for (int k =0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++) {

									if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null)
									{
									
										if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGrifo().getId()))
										{
										//no se puede eliminar, está en uso
										permitirEliminar = false;
										}
									}
								}
							
								// eliminar
								if (permitirEliminar){
									getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									// Keeps the index on the item shifted into slot j after the
									// removal.
									j--;
								}
							}
						}
					}
				}

				
				
			// Finds the first component with the requested terminal id. A null components
			// collection here ends in a rethrown Exception.
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i = 0; i < cont; i ++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
					ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
					String id = iTerminal.getId();
					if(id.equals(terminalGrifo.getID())) 
					{
						//eliminar ComponenteInstalacion
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						
						
						String idTipo = iTerminal.getIdElementoInstalacionTipo();
						//si el tipo Grifo no lo referencia ningún ComponenteInstalacion, eliminar el tipo
						/*Se comprueba que no exista ningún otro ElementoTerminalFlujo que apunte al mismo ElementoInstalacionTipo*/
						
						boolean permitirEliminar = true;
						// Runs after the removal, so only the remaining components can keep the
						// tap type alive.
						for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
								if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo))
									permitirEliminar = false;
						
						if (permitirEliminar)//eliminar el tipo Grifo
						{
							for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
								if ((fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) && 
									(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGrifo() != null))
								{
									if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalGrifo().getId().equals(idTipo))
										fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
								}
							}
						}
						
						// The last removal nulls both collections, so later reads return null.
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						
						// Stops at the first match because cont no longer reflects the collection
						// size.
						break;
					}
				} 
				
			}
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
	}

	
	// Elementos Inst. Tipo / Elemento Tipo Terminal Flujo: Elemento Tipo Terminal. Transporte
	public void addTerminalTransporte(CCTerminalTransporte terminal) throws Exception
	{
		try{
			// Lazily creates the components collection. The transport type itself must already be
			// in the type collection for the terminal to be listed.
			if (fichero.getColeccionComponentesInstalaciones() == null)
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
		
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(terminal.getTerminalTransporte());
			
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
	}
	
	/**
	 * Same contract as the other getters, filtered by transport types. Terminals of other kinds
	 * are collected but dropped when no transport type id matches.
	 */
	public CCTerminalTransporte[] getTerminalesTransporte() throws Exception
	{
		try{
		
			if (fichero.getColeccionComponentesInstalaciones() == null)
				return null;
			
			List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			
			for (int i = 0; i < cont; i ++) {
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) && 
					(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)) 
				{
					elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
				}
			}
			
			if (elementos == null)
				return null;
			
			ElementoTipoTerminalTransporte[] tipos = getTiposTerminalTransporte();
			List<CCTerminalTransporte> lista = new ArrayList<CCTerminalTransporte>();

			if (tipos == null)
				return null;
			
			for (int j = 0; j < elementos.size(); j++) {
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				
				for (int k = 0; k < tipos.length; k++) {
					// A terminal is wrapped once for every transport type with an equal id. A null
					// type id makes this call fail.
					if (idTipo.equals(tipos[k].getId())) {
						CCTerminalTransporte elemento = new CCTerminalTransporte();
						elemento.setTerminalTransporte(elementos.get(j));
						lista.add(elemento);
					}
				}
			}
				
			CCTerminalTransporte[] array = lista.toArray(new CCTerminalTransporte[0]);
			return array;
		}
		catch (Exception ex){
			throw new Exception (ex.getMessage());
		}
	}

}
