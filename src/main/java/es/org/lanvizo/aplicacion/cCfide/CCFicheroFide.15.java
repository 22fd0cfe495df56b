package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoTipoDispositivoConmutacion;
import FIDELib.ElementoTipoDispositivoProteccion;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

/**
 * Every instance shares the single static fichero, so adding or removing through any CCFicheroFide
 * changes the same document for all of them.
 */
public class CCFicheroFide
{

	/**
	 * Objeto FicheroFide
	 */
	private static FicheroFIDE fichero;
	
	
	
	/**
	 * Elimina un controlador eléctrico de tiempo
	 * @param elemento Elemento que va a ser eliminado
	 * @throws Exception Excepción
	 */
	public void removeControladorElectricoTiempo(CCControladorElectricoTiempo elemento) throws Exception
	{
		try
		{
			String id;
			ElementoControladorFlujo controlador;
			// Antes de eliminar el controlador hay que borrar los tipos.
			// Primero se comprueba que el tipo no se usa por ningún otro controlador.
			if(getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
			{
                // This first pass runs before the requested controller is removed. It deletes
                // every electric time controller type that no installed flow controller
                // references, whatever element is being removed. It reads the type collection
                // without a null check, so that collection must exist whenever the component
                // collection does.
                for(int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                {
					if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null)
					{
						if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoControladorElectricoTiempo() != null)
						{
							// The flag starts true and any installed flow controller whose type id
							// equals this type's id clears it. One match is enough to keep the
							// type.
							boolean permitirEliminar = true;
							// Comprobamos que el tipo no esté siendo utilizado por otro dispositivo
							if(getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
                            {
								for(int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
                                {
									if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
									{
										// Only the ElementoControladorFlujo slot is compared here,
										// so components stored in other slots, such as appliances
										// held as ElementoTerminalFlujo, never keep a type alive.
										if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoControladorElectricoTiempo().getId()))
										{
											permitirEliminar = false;
										}
									}
								}
								if(permitirEliminar)
								{
									getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									// remove(j) shifts the following types down by one. Stepping j
									// back makes the next iteration look at the type that moved
									// into position j instead of skipping it.
									j--;
								}
							}
						}
					}
				}
			}
			// The count is taken once. That is only sound because the loop returns straight after
			// the single removal it performs, so the list never shrinks while the loop is still
			// indexing it. This line also requires a non-null component collection, since it is
			// dereferenced unconditionally.
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++)
            {
				// Every component is assumed to have a SubGrpElementoInstalacion, because it is
				// dereferenced without a check. Appliances added by addElectrodomestico leave the
				// controller slot null and are skipped.
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
                {
					// The reference is kept so that the type id can still be read after the
					// component has been removed from the collection.
					controlador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo();
					id = controlador.getId();
					// Matching is by controller id only, and only the first component with that id
					// is removed. If no id matches, the method ends without changing any
					// components.
					if(id.equals(elemento.getID()))
					{
						// Eliminamos el controlador
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						// Ahora comprobamos que el tipo no está asociado a otro elemento
						String idTipo = controlador.getIdElementoInstalacionTipo();
						// Comprobamos si hay otro elemento con ese mismo tipo
						boolean permitirEliminar = true;
						// This loop runs after the removal, so the element being deleted no longer
						// counts as a user of its own type. For example, if two controllers share
						// type "T" and one is removed, one user remains and "T" is kept.
						for(int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
                        {
							if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
							{
								if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								{
									permitirEliminar = false;
								}
							}
						}
						// Si no hay otro dispositivo con el mismo tipo se elimina el tipo
						if(permitirEliminar)
						{
							for(int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                            {
								if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null)
								{
									if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoControladorElectricoTiempo() != null)
									{
										// The type is removed only when it is an electric time
										// controller type with the freed id. A type of another
										// kind with the same id is left in place.
										if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoControladorElectricoTiempo().getId().equals(idTipo))
										{
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						// Borramos la colección "ColeccionComponentesInstalaciones" si no quedan elementos
						if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
						{
							// When the last component is gone, the type collection is dropped as
							// well. After that, both collections are null, and the add methods
							// recreate only the component collection.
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
			// The rethrow keeps only the message. The original exception class, its cause and its
			// stack trace are lost, and a NullPointerException from a missing collection surfaces
			// as a plain Exception that may have a null message.
			throw new Exception(ex.getMessage());
		}
	}
	
	
	
	
	
	
	
	
	/**
	 * Añade un dispositivo de conmutación
	 * @param elemento Elemento que va a ser añadido
	 * @throws Exception Excepción
	 */
	public void addDispositivoConmutacion(CCDispositivoConmutacion elemento) throws Exception
	{
		// Add methods perform no duplicate check on id, and they do not add or verify the
		// element's type in the type collection.
		try
		{
			// Creamos el objeto ColeccionComponentesInstalaciones si no hay ningún otro componente en la collección
			if(fichero.getColeccionComponentesInstalaciones() == null)
			{
				// The component collection is created lazily on the first add after the file was
				// emptied. The type collection is not recreated here.
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			// Switching devices are stored in the same ElementoControladorFlujo slot as every
			// other flow controller. Only the type lookup in getDispositivosConmutacion tells them
			// apart.
			subGrupo.getSubGrpElementoInstalacion().setElementoControladorFlujo(elemento.getDispositivoConmutacion());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	/**
	 * Obtiene una lista de dispositivos de conmutación instalados
	 * @return Lista de los dispositivos cuyo tipo existe entre los tipos de dispositivos de conmutación.
	 * @throws Exception Excepción
	 */
	public CCDispositivoConmutacion[] getDispositivosConmutacion() throws Exception
	{
		try
		{
			// Comprobamos que existe colección de componentes instalados
			if(fichero.getColeccionComponentesInstalaciones() == null)
			{
				return null;
			}
			// Añadimos a la colección todos los controladores de los elementos instalados.
			List<ElementoControladorFlujo> elementos = new ArrayList<ElementoControladorFlujo>();
			// This gathers every installed flow controller, whatever its kind. The type filter
			// below narrows the list to switching devices.
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++)
			{
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)
				{
					if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
					{
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
					}
				}
			}
			if(elementos == null)
			{
				return null;
			}
			ElementoTipoDispositivoConmutacion[] tipos = getTiposDispositivosConmutacion();
			// Comprobamos si existen tipos de dispositivos de conmutación
			List<CCDispositivoConmutacion> lista = new ArrayList<CCDispositivoConmutacion>();
			// This also returns null when no switching device types exist, even if controllers are
			// installed. When types exist but none match, the result is an empty array instead.
			if(tipos == null)
			{
				return null;
			}
			
			
			for(int j = 0; j < elementos.size(); j++)
			{
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				for(int k = 0; k < tipos.length; k++)
				{
					// A controller is wrapped once for each type entry whose id equals its type
					// id. For example, two type entries sharing id "T" would yield the same
					// controller twice.
					if(idTipo.equals(tipos[k].getId()))
					{
						CCDispositivoConmutacion elemento = new CCDispositivoConmutacion();
						elemento.setDispositivoConmutacion(elementos.get(j));
						lista.add(elemento);
					}
				}
			}
			CCDispositivoConmutacion[] array = lista.toArray(new CCDispositivoConmutacion[0]);
			return array;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	/**
	 * Elimina un dispositivo de conmutación
	 * @param elemento Elemento que va a ser eliminado
	 * @throws Exception Excepción
	 */
	public void removeDispositivoConmutacion(CCDispositivoConmutacion elemento) throws Exception
	{
		try
		{
			String id;
			ElementoControladorFlujo controlador;
			// Antes de eliminar el controlador hay que borrar los tipos.
			// Primero se comprueba que el tipo no se usa por ningún otro controlador.
			if(getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
			{
				// This runs the same purge of unused types as in removeControladorElectricoTiempo,
				// restricted to switching device types. The j-- after each removal keeps the index
				// on the shifted item.
				for(int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                {
					if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null)
					{
						if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoConmutacion() != null)
						{
							boolean permitirEliminar = true;
							// Comprobamos que el tipo no esté siendo utilizado por otro dispositivo
							if(getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
							{
								for(int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
								{
									if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
									{
										if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoConmutacion().getId()))
										{
											permitirEliminar = false;
										}
									}
								}
								if(permitirEliminar)
								{
									getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									j--;
								}
							}
						}
					}
				}
			}
			// The count is cached, which is valid only because the loop returns immediately after
			// removing the single matching component.
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++)
            {
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
                {
					controlador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo();
					id = controlador.getId();
					if(id.equals(elemento.getID()))
					{
						// Eliminamos el dispositivo
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						// Ahora comprobamos que el tipo no está asociado a otro elemento
						String idTipo = controlador.getIdElementoInstalacionTipo();
						// Comprobamos si hay otro elemento con ese mismo tipo
						boolean permitirEliminar = true;
						// The search starts after the removal, so the device being deleted is not
						// counted as still using its type.
						for(int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
						{
							if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
							{
								if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								{
									permitirEliminar = false;
								}
							}
						}
						// Si no hay otro dispositivo con el mismo tipo se elimina el tipo
						if(permitirEliminar)
						{
							for(int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
							{
								if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null)
								{
									if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoConmutacion() != null)
									{
										// Only a switching device type with the freed id is
										// deleted. Types of other kinds that share the id are
										// untouched.
										if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoConmutacion().getId().equals(idTipo))
										{
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						// Borramos la colección "ColeccionComponentesInstalaciones" si no quedan elementos
						if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
						{
							// Emptying the component collection also discards the type collection,
							// including types that no component was using.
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
			throw new Exception(ex.getMessage());
		}
	}
	
	
	
	
	
	
	
	/**
	 * Añade un dispositivo de protección
	 * @param elemento Elemento que va a ser añadido
	 * @throws Exception Excepción
	 */
	public void addDispositivoProteccion(CCDispositivoProteccion elemento) throws Exception
	{
		try
		{
			// Creamos el objeto ColeccionComponentesInstalaciones si no hay ningún otro componente en la collección
			if(fichero.getColeccionComponentesInstalaciones() == null)
			{
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			// Protection devices go into the ElementoControladorFlujo slot too, so they are told
			// apart from switching devices and time controllers only by their type ids.
			subGrupo.getSubGrpElementoInstalacion().setElementoControladorFlujo(elemento.getDispositivoProteccion());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	/**
	 * Obtiene una lista de dispositivos de protección instalados
	 * @return Lista de los dispositivos cuyo tipo existe entre los tipos de dispositivos de protección.
	 * @throws Exception Excepción
	 */
	public CCDispositivoProteccion[] getDispositivosProteccion() throws Exception
	{
		try
		{
			// Comprobamos que existe colección de componentes instalados
			if(fichero.getColeccionComponentesInstalaciones() == null)
			{
				return null;
			}
			// Añadimos a la colección todos los controladores de los elementos instalados.
			List<ElementoControladorFlujo> elementos = new ArrayList<ElementoControladorFlujo>();
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++)
			{
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)
				{
					if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
					{
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
					}
				}
			}
			if(elementos == null)
			{
				return null;
			}
			ElementoTipoDispositivoProteccion[] tipos = getTiposDispositivosProteccion();
			// Comprobamos si existen tipos de dispositivos de protección
			List<CCDispositivoProteccion> lista = new ArrayList<CCDispositivoProteccion>();
			// Null is returned when there are no protection device types. An empty array is
			// returned when types exist but no installed controller uses one.
			if(tipos == null)
			{
				return null;
			}
			
			
			for(int j = 0; j < elementos.size(); j++)
			{
				String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				for(int k = 0; k < tipos.length; k++)
				{
					// Each matching type entry produces its own wrapper, so repeated type ids lead
					// to repeated results.
					if(idTipo.equals(tipos[k].getId()))
					{
						CCDispositivoProteccion elemento = new CCDispositivoProteccion();
						elemento.setDispositivoProteccion(elementos.get(j));
						lista.add(elemento);
					}
				}
			}
			CCDispositivoProteccion[] array = lista.toArray(new CCDispositivoProteccion[0]);
			return array;
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	/**
	 * Elimina un dispositivo de protección
	 * @param elemento Elemento que va a ser eliminado
	 * @throws Exception Excepción
	 */
	public void removeDispositivoProteccion(CCDispositivoProteccion elemento) throws Exception
	{
		try
		{
			String id;
			ElementoControladorFlujo controlador;
			// Antes de eliminar el controlador hay que borrar los tipos.
			// Primero se comprueba que el tipo no se usa por ningún otro controlador.
			if(getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
            {
				// This step purges every protection device type that no installed flow controller
				// references, before the requested device is looked up. Stepping j back after a
				// removal re-examines the item that shifted into position j.
				for(int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                {
					if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null)
					{
						if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoProteccion() != null)
						{
							boolean permitirEliminar = true;
							// Comprobamos que el tipo no esté siendo utilizado por otro dispositivo
							if(getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
                            {
								for(int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
                                {
									if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
									{
										if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoProteccion().getId()))
										{
											permitirEliminar = false;
										}
									}
								}
								if(permitirEliminar)
								{
									getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									j--;
								}
							}
						}
					}
				}
			}
			// The cached count is valid only because the method returns after the first removal.
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for(int i = 0; i < cont; i++)
            {
				if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
                {
					controlador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo();
					id = controlador.getId();
					if(id.equals(elemento.getID()))
					{
					
					
						// Eliminamos el dispositivo
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						// Ahora comprobamos que el tipo no está asociado a otro elemento
						String idTipo = controlador.getIdElementoInstalacionTipo();
						// Comprobamos si hay otro elemento con ese mismo tipo
						boolean permitirEliminar = true;
						// Counting starts after the removal, so the type survives only if another
						// installed flow controller still references it.
						for(int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
                        {
							if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
							{
								if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(idTipo))
								{
									permitirEliminar = false;
								}
							}
						}
						// Si no hay otro dispositivo con el mismo tipo se elimina el tipo
						if(permitirEliminar)
                        {
							for(int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                            {
								if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null)
                                {
									if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoProteccion() != null)
									{
										// The type is deleted only when it is a protection device
										// type whose id equals the freed type id.
										if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoDispositivoProteccion().getId().equals(idTipo))
										{
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						// Borramos la colección "ColeccionComponentesInstalaciones" si no quedan elementos
						if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
						{
							// Both collections become null together once no components remain.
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
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Añade un electrodoméstico
	 * @param elemento Elemento que va a ser añadido
	 * @throws Exception Excepción
	 */
	public void addElectrodomestico(CCElectrodomestico elemento) throws Exception
	{
		try
		{
			// Creamos el objeto ColeccionComponentesInstalaciones si no hay ningún otro componente en la collección
			if(fichero.getColeccionComponentesInstalaciones() == null)
			{
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			// Appliances use the ElementoTerminalFlujo slot, so they never appear in the
			// controller queries above and cannot be removed by those remove methods. Like the
			// other adds, this does not register any type.
			subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(elemento.getElectrodomestico());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
}
