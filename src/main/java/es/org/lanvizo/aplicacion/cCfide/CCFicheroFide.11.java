package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoCaldera;
import FIDELib.ElementoTipoCalefactorElectrico;
import FIDELib.ElementoTipoCalentadorElectrico;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

/**
 * Methods of this class read and modify one static FicheroFIDE, so every instance works on the
 * same file.
 */
public class CCFicheroFide {
	/**
	 * Fichero FIDE con el que se trabaja
	 */
	private static FicheroFIDE fichero;

	
	/**
	 * Añade una caldera al fichero FIDE
	 * @param caldera caldera que se desea añadir
	 * @throws Exception
	 */
	public void addCaldera(CCCaldera caldera)throws Exception{
		try{
			// The component collection is created on first use, because removing the last
			// component sets it back to null.
			if(fichero.getColeccionComponentesInstalaciones()==null){ 
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			// Componente que contiene la caldera
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			// The wrapped element itself is stored in the new component, with no copy made here.
			// Later changes through the CCCaldera show up in the file.
			subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(caldera.getCaldera());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}catch(Exception ex){
			// Only the message is kept. The original exception type and stack trace are replaced
			// by a plain Exception.
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Devuelve todas las calderas definidas en el fichero FIDE
	 * @return array de calderas
	 * @throws Exception
	 */
	public CCCaldera[] getCalderas() throws Exception{
		try{
			if(fichero.getColeccionComponentesInstalaciones()==null){
				// With no component collection the result is null. With a collection but no
				// boilers it is an empty array, so callers must handle both.
				return null;
			}
			
			//Saca los elementos conversores de energía
			List<ElementoConversorEnergia> elementos=new ArrayList<ElementoConversorEnergia>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++){
				// Components without an element subgroup or without a conversor element are
				// ignored. Other kinds of installation elements can share the collection.
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null){
					if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
					}	
				}
			}
			if(elementos==null){
				return null;
			}
			
			//Los tipos correspondientes a calderas
			ElementoTipoCaldera[] tipos=getTiposCaldera();
			// Elements whose type is not a boiler type are skipped, so heaters and water heaters
			// in the same collection never appear here.
			List<CCCaldera> lista = new ArrayList<CCCaldera>();

			if(tipos==null){
				return null;
			}
			
			// Crea las calderas y las add a la lista
			for(int j = 0; j < elementos.size(); j++){
				// The element's type id is the receiver of equals, so an element without a type id
				// would throw here. Such an exception is rethrown below with only its message.
				String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
				for(int k = 0; k < tipos.length; k++){
					// An element is wrapped once for every boiler type with an equal id. If two
					// types shared an id, the same element would appear twice in the result.
					if(idTipo.equals(tipos[k].getId())){
						CCCaldera elemento = new CCCaldera();
						elemento.setCaldera(elementos.get(j));
						lista.add(elemento);
					}
				}
			}

			// The zero-length array only gives the runtime type; toArray allocates one of the
			// right size.
			CCCaldera[]array=lista.toArray(new CCCaldera[0]);
			return array;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}

	}
	
	/**
	 * Elimina la caldera proporcionada del archivo FIDE
	 * @param caldera caldera que se desea eliminar
	 * @throws Exception
	 */
	public void removeCaldera(CCCaldera caldera)throws Exception{
		try{
			if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
				// This first pass prunes every boiler type that no component references, whatever
				// boiler is being removed. A type can disappear here even when the given boiler is
				// not found afterwards.
				for(int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
					if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null){
						if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCaldera()!=null){

							boolean permitirEliminar=true;
							// This repeats the outer condition, so it is always true when reached.
							if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
								for(int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){
									if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).
											getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
										// A type is in use when any component's element points to
										// it through getIdElementoInstalacionTipo. This is the
										// only link between components and types.
										if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).
												getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(
														getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
														getSubGrpElementoTipoConversorEnergia().getElementoTipoCaldera().getId())){
											permitirEliminar=false;
										}
									}
								}
								if(permitirEliminar){
									getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									// Removing item j shifts the following types down one slot.
									// Stepping j back makes the next pass examine the type that
									// now sits at j.
									j--;
								}
							}
						}
					}
				}
			}

			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++){
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
					ElementoConversorEnergia iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
					String id = iCaldera.getId();
					if(id.equals(caldera.getID())){
						// The component is removed before the scan below, so the removed boiler
						// does not count as a user of its own type. Otherwise its type would
						// always look in use and would never be pruned.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iCaldera.getIdElementoInstalacionTipo();
						boolean permitirEliminar=true;
						for(int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++){
							if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
								// Any remaining component that shares the removed element's type
								// keeps that type alive. The check looks at every conversor
								// element, so a heater using the same type id also counts.
								if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)){
									permitirEliminar=false;
								}
							}
						}
						// The type is deleted only if no remaining component refers to it. Only
						// types that hold a boiler definition with that id are matched.
						if(permitirEliminar){
							for(int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++){
								if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null){
									if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCaldera()!=null){
										if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCaldera().getId().equals(idTipo)){
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						// When the last component is gone, both collections are set to null, not
						// left empty. The getters then return null, not an empty array, and the
						// add methods recreate the component collection on demand.
						if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						// Only the first component whose id matches is removed. Stopping here also
						// keeps the loop from running on with the count read before the removal.
						break;
					}
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * This mirrors addCaldera for electric heaters. The heater's conversor element goes into a new
	 * component in the shared collection.
	 */
	public void addCalefactorElectrico(CCCalefactorElectrico calefactor)throws Exception{
		try{
			if(fichero.getColeccionComponentesInstalaciones()==null){ 
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			// Componente que contiene el calefactor
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(calefactor.getCalefactorElectrico());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * This mirrors getCalderas, keeping only elements whose type id matches an electric heater
	 * type. It returns null under the same conditions.
	 */
	public CCCalefactorElectrico[] getCalefactoresElectricos() throws Exception{
		try{
			if(fichero.getColeccionComponentesInstalaciones()==null){
				return null;
			}
			//Saca los elementos conversores de energía
			List<ElementoConversorEnergia> elementos=new ArrayList<ElementoConversorEnergia>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++){
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null){
					if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
					}	
				}
			}
			if(elementos==null){
				return null;
			}
			
			//Los tipos correspondientes a calefactores
			ElementoTipoCalefactorElectrico[] tipos=getTiposCalefactorElectrico();
			List<CCCalefactorElectrico> lista = new ArrayList<CCCalefactorElectrico>();

			if(tipos==null){
				return null;
			}
			
			// Crea los calefactores y los add a la lista
			for(int j = 0; j < elementos.size(); j++){
				String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
				for(int k = 0; k < tipos.length; k++){
					if(idTipo.equals(tipos[k].getId())){
						CCCalefactorElectrico elemento = new CCCalefactorElectrico();
						elemento.setCalefactorElectrico(elementos.get(j));
						lista.add(elemento);
					}
				}
			}

			CCCalefactorElectrico[]array = lista.toArray(new CCCalefactorElectrico[0]);
			return array;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * This mirrors removeCaldera for electric heaters. It first prunes unused heater types, then
	 * removes the first component with the given id and drops its type if nothing else uses it.
	 */
	public void removeCalefactorElectrico(CCCalefactorElectrico calefactor)throws Exception{
		try{
			if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
				for(int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
					if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null){
						if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCalefactorElectrico()!=null){

							boolean permitirEliminar=true;
							if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
								for(int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){
									if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).
											getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
										if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).
												getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(
														getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
														getSubGrpElementoTipoConversorEnergia().getElementoTipoCalefactorElectrico().getId())){
											permitirEliminar=false;
										}
									}
								}
								if(permitirEliminar){
									getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									j--;
								}
							}
						}
					}
				}
			}

			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++){
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
					ElementoConversorEnergia iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
					String id = iCaldera.getId();
					if(id.equals(calefactor.getID())){
						// Removal comes before the usage scan, for the same reason as in
						// removeCaldera.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iCaldera.getIdElementoInstalacionTipo();
						boolean permitirEliminar=true;
						for(int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++){
							if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
								if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)){
									permitirEliminar=false;
								}
							}
						}
						if(permitirEliminar){
							for(int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++){
								if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null){
									if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCalefactorElectrico()!=null){
										if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCalefactorElectrico().getId().equals(idTipo)){
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						// Emptying the components clears both collections, as in removeCaldera.
						if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						break;
					}
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * This mirrors addCaldera for electric water heaters.
	 */
	public void addCalentadorElectrico(CCCalentadorElectrico calentador)throws Exception{
		try{
			if(fichero.getColeccionComponentesInstalaciones()==null){ 
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			// Componente que contiene el calentador
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(calentador.getCalentadorElectrico());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	//Calentadores eléctricos
	
	public CCCalentadorElectrico[] getCalentadoresElectricos() throws Exception{
		try{
			if(fichero.getColeccionComponentesInstalaciones()==null){
				return null;
			}
			//Saca los elementos conversores de energía
			List<ElementoConversorEnergia> elementos=new ArrayList<ElementoConversorEnergia>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++){
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null){
					if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
					}	
				}
			}
			if(elementos==null){
				return null;
			}
			
			//Los tipos correspondientes a calentadores
			ElementoTipoCalentadorElectrico[] tipos=getTiposCalentadorElectrico();
			List<CCCalentadorElectrico> lista = new ArrayList<CCCalentadorElectrico>();

			if(tipos==null){
				return null;
			}
			
			// Crea los calentadores y los add a la lista
			for(int j = 0; j < elementos.size(); j++){
				String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
				for(int k = 0; k < tipos.length; k++){
					if(idTipo.equals(tipos[k].getId())){
						CCCalentadorElectrico elemento = new CCCalentadorElectrico();
						elemento.setCalentadorElectrico(elementos.get(j));
						lista.add(elemento);
					}
				}
			}

			CCCalentadorElectrico[]array= lista.toArray(new CCCalentadorElectrico[0]);
			return array;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * This mirrors removeCaldera for electric water heaters. Unused water heater types are pruned
	 * first, then the matching component is removed.
	 */
	public void removeCalentadorElectrico(CCCalentadorElectrico calentador)throws Exception{
		try{
			if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
				for(int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
					if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null){
						if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCalentadorElectrico()!=null){

							boolean permitirEliminar=true;
							if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
								for(int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){
									if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).
											getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
										if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).
												getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(
														getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
														getSubGrpElementoTipoConversorEnergia().getElementoTipoCalentadorElectrico().getId())){
											permitirEliminar=false;
										}
									}
								}
								if(permitirEliminar){
									getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									j--;
								}
							}
						}
					}
				}
			}

			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++){
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
					ElementoConversorEnergia iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
					String id = iCaldera.getId();
					if(id.equals(calentador.getID())){
						// Removal comes before the usage scan, so the removed element does not
						// keep its own type alive.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iCaldera.getIdElementoInstalacionTipo();
						boolean permitirEliminar=true;
						for(int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++){
							if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
								if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)){
									permitirEliminar=false;
								}
							}
						}
						if(permitirEliminar){
							for(int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++){
								if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null){
									if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCalentadorElectrico()!=null){
										if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCalentadorElectrico().getId().equals(idTipo)){
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						// When the last component is removed, both collections return to null.
						if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						break;
					}
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
}
