package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoTipoTransicionCanalizacion;
import FIDELib.ElementoTipoTransicionConducto;
import FIDELib.ElementoTipoTransicionTuberia;
import FIDELib.ElementoTransicionFlujo;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {

	/**
	 * Static field: every CCFicheroFide instance reads and changes the same FicheroFIDE.
	 */
	private static FicheroFIDE fichero;

	/**
	 * Returns each flow transition whose type is a canalización type, wrapped in a new
	 * CCTransicionCanalizacion. Returns null when the component section is missing.
	 */
	public CCTransicionCanalizacion[] getTransicionesCanalizacion() throws Exception {
		try {
			//Primero obtengo todos los elementos que sean transiciones de canalización:
			if (fichero.getColeccionComponentesInstalaciones()==null)
				return null;

			List <ElementoTransicionFlujo> elementos = new ArrayList<>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i=0; i<cont; i++)
			{
				// A component only counts if it has both an element subgroup and a flow
				// transition. Any other kind of component is skipped here.
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
			}
			if (elementos==null)
				return null;

			//Ahora obtengo todos los tipos de transiciones de canalización:
			ElementoTipoTransicionCanalizacion [] tipos = getTiposTransicionesCanalizacion();
			List<CCTransicionCanalizacion> lista = new ArrayList<>();

			// A null type array gives null, not an empty array. Callers have to handle both null
			// and a zero-length result.
			if (tipos==null)
				return null;

			for (int j=0; j<elementos.size(); j++)
			{
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				for (int k=0; k<tipos.length; k++)
				{
					// A transition is kept only if its type id matches one of the canalización
					// types. Flow transitions of the conducto or tubería kinds therefore fall out
					// here. If several types share the same id, the transition is added once per
					// match.
					if (idTipo.equals(tipos[k].getId()))
					{
						CCTransicionCanalizacion elemento = new CCTransicionCanalizacion();
						elemento.setTransicionCanalizacion(elementos.get(j));
						lista.add(elemento);
					}
				}
			}

			CCTransicionCanalizacion[] array = lista.toArray(new CCTransicionCanalizacion[0]);
			return array;
		} catch (Exception ex) {
			// Only the message is passed on in the new Exception; the original exception type and
			// stack trace are lost.
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes the component whose flow transition id equals elemento.getID(). It also removes any
	 * canalización types that no component still references.
	 */
	public void removeTransicionCanalizacion(CCTransicionCanalizacion elemento) throws Exception
	{
		try {
			//Primero elimino los datos de aquellos tipos de transiciones de canalización que ya no están presentes en el fichero FIDE
			if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null)
				for (int j=0; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
				{
					if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo()!=null)
						if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionCanalizacion()!=null)
						{
							// A type stays if at least one component still refers to its id.
							// Otherwise it is deleted.
							boolean permitirEliminar = true;
							if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null)
								for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
									if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
										if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(
												getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionCanalizacion().getId()))
										{
											permitirEliminar=false;
										}
							
							if (permitirEliminar)
							{
								getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
								// Stepping j back one after remove(j) makes the next pass re-read
								// the same index, which now holds the item that followed the
								// removed one. Without it, two adjacent unused canalización types
								// would leave the second one in place.
								j--;
							}

						}
				}

			//Busco la transición (de canalización) a borrar:
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i=0; i<cont; i++)
			{
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
				{
					ElementoTransicionFlujo iTransformador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo();
					String id = iTransformador.getId();
					if (id.equals(elemento.getID()))
					{
						// The component is removed before the type check below. That way the check
						// counts only the components that remain, so a type used only by this
						// transition is seen as free.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						// The type id is read from iTransformador, which was fetched before the
						// component was removed, so it is still available here.
						String idTipo = iTransformador.getIdElementoInstalacionTipo();
						boolean permitirEliminar = true;
						for (int j=0; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
								if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								{
									permitirEliminar=false;
								}

						if (permitirEliminar)
							for (int j=0; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo()!=null)
									if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionCanalizacion()!=null)
										if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionCanalizacion().getId().equals(idTipo))
										{
											// Here j is not stepped back after the removal, so if
											// two canalización types share idTipo and sit next to
											// each other, only the first one is removed.
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}


						//Si se ha eliminado el último elemento del fichero, entonces eliminamos también
						//las secciones de elementos de tipos de instalación y de componentes de instalación:
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0)
						{
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}

						// The method returns after the first component whose id matches. If no
						// component matches, the method ends without any change beyond the type
						// cleanup above, and no error is raised.
						return;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Wraps the conducto transition in new component and element subgroups and appends it. The
	 * component section is created first if it was null. Nothing is added to the type section
	 * here.
	 */
	public void addTransicionConducto(CCTransicionConducto elemento) throws Exception

	{
		try {
			if (fichero.getColeccionComponentesInstalaciones()==null)
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoTransicionFlujo(elemento.getTransicionConducto());

			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns each flow transition whose type is a conducto type, wrapped in a new
	 * CCTransicionConducto. Returns null when the component section is missing.
	 */
	public CCTransicionConducto[] getTransicionesConducto() throws Exception {
		try {
			//Primero obtengo todos los elementos que sean transiciones de conducto:
			if (fichero.getColeccionComponentesInstalaciones()==null)
				return null;

			List <ElementoTransicionFlujo> elementos = new ArrayList<>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i=0; i<cont; i++)
			{
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
			}
			if (elementos==null)
				return null;

			//Ahora obtengo todos los tipos de transiciones de conducto:
			ElementoTipoTransicionConducto [] tipos = getTiposTransicionesConducto();
			List<CCTransicionConducto> lista = new ArrayList<CCTransicionConducto>();

			if (tipos==null)
				return null;

			for (int j=0; j<elementos.size(); j++)
			{
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				for (int k=0; k<tipos.length; k++)
				{
					// A transition is kept only if its type id matches a conducto type, so
					// canalización and tubería transitions are filtered out.
					if (idTipo.equals(tipos[k].getId()))
					{
						CCTransicionConducto elemento = new CCTransicionConducto();
						elemento.setTransicionConducto(elementos.get(j));
						lista.add(elemento);
					}
				}
			}

			CCTransicionConducto[] array = lista.toArray(new CCTransicionConducto[0]);
			return array;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes the component whose flow transition id equals elemento.getID(). It also removes any
	 * conducto types that no component still references.
	 */
	public void removeTransicionConducto(CCTransicionConducto elemento) throws Exception
	{
		try {
			//Primero elimino los datos de aquellos tipos de transiciones de conductos que ya no están presentes en el fichero FIDE
			if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null)
				for (int j=0; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
				{
					if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo()!=null)
						if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionConducto()!=null)
						{
							boolean permitirEliminar = true;
							if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null)
								for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
									if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
										if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(
												getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionConducto().getId()))
										{
											permitirEliminar=false;
										}
							
							if (permitirEliminar)
							{
								getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
								// Stepping j back one after remove(j) keeps adjacent unused
								// conducto types from being skipped, because the list shifts down
								// after each removal.
								j--;
							}

						}
				}

			//Busco la transición (de conducto) a borrar:
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i=0; i<cont; i++)
			{
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
				{
					ElementoTransicionFlujo iTransformador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo();
					String id = iTransformador.getId();
					if (id.equals(elemento.getID()))
					{
						// The component goes before the type check below. That way a type used
						// only by the removed conducto is seen as no longer referenced.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iTransformador.getIdElementoInstalacionTipo();
						boolean permitirEliminar = true;
						for (int j=0; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
								if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								{
									permitirEliminar=false;
								}

						if (permitirEliminar)
							for (int j=0; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo()!=null)
									if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionConducto()!=null)
										if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionConducto().getId().equals(idTipo))
										{
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}


						//Si se ha eliminado el último elemento del fichero, entonces eliminamos también
						//las secciones de elementos de tipos de instalación y de componentes de instalación:
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0)
						{
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}

						return;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Wraps the tubería transition in new component and element subgroups and appends it. The
	 * component section is created first if it was null. Nothing is added to the type section
	 * here.
	 */
	public void addTransicionTuberia(CCTransicionTuberia elemento) throws Exception

	{
		try {
			if (fichero.getColeccionComponentesInstalaciones()==null)
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoTransicionFlujo(elemento.getTransicionTuberia());

			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns each flow transition whose type is a tubería type, wrapped in a new
	 * CCTransicionTuberia. Returns null when the component section is missing.
	 */
	public CCTransicionTuberia[] getTransicionesTuberia() throws Exception {
		try {
			//Primero obtengo todos los elementos que sean transiciones de tubería:
			if (fichero.getColeccionComponentesInstalaciones()==null)
				return null;

			List <ElementoTransicionFlujo> elementos = new ArrayList<>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i=0; i<cont; i++)
			{
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
			}
			if (elementos==null)
				return null;

			//Ahora obtengo todos los tipos de transiciones de tubería:
			ElementoTipoTransicionTuberia [] tipos = getTiposTransicionesTuberia();
			List<CCTransicionTuberia> lista = new ArrayList<CCTransicionTuberia>();

			if (tipos==null)
				return null;

			for (int j=0; j<elementos.size(); j++)
			{
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				for (int k=0; k<tipos.length; k++)
				{
					// A transition is kept only if its type id matches a tubería type, so
					// canalización and conducto transitions are filtered out.
					if (idTipo.equals(tipos[k].getId()))
					{
						CCTransicionTuberia elemento = new CCTransicionTuberia();
						elemento.setTransicionTuberia(elementos.get(j));
						lista.add(elemento);
					}
				}
			}

			CCTransicionTuberia[] array = lista.toArray(new CCTransicionTuberia[0]);
			return array;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes the component whose flow transition id equals elemento.getID(). It also removes any
	 * tubería types that no component still references.
	 */
	public void removeTransicionTuberia(CCTransicionTuberia elemento) throws Exception
	{
		try {
			//Primero elimino los datos de aquellos tipos de transiciones de tubería que ya no están presentes en el fichero FIDE
			if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null)
				for (int j=0; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
				{
					if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo()!=null)
						if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionTuberia()!=null)
						{
							boolean permitirEliminar = true;
							if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null)
								for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
									if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
										if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(
												getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionTuberia().getId()))
										{
											permitirEliminar=false;
										}
							
							if (permitirEliminar)
							{
								getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
								// Stepping j back one after remove(j) keeps adjacent unused
								// tubería types from being skipped, because the list shifts down
								// after each removal.
								j--;
							}

						}
				}

			//Busco la transición (de tubería) a borrar:
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i=0; i<cont; i++)
			{
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
				{
					ElementoTransicionFlujo iTransformador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo();
					String id = iTransformador.getId();
					if (id.equals(elemento.getID()))
					{
						// The component goes before the type check below. That way a type used
						// only by the removed tubería is seen as no longer referenced.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iTransformador.getIdElementoInstalacionTipo();
						boolean permitirEliminar = true;
						for (int j=0; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo()!=null)
								if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								{
									permitirEliminar=false;
								}

						if (permitirEliminar)
							for (int j=0; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo()!=null)
									if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionTuberia()!=null)
										if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoTransicionTuberia().getId().equals(idTipo))
										{
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}


						//Si se ha eliminado el último elemento del fichero, entonces eliminamos también
						//las secciones de elementos de tipos de instalación y de componentes de instalación:
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0)
						{
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}

						return;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
}
