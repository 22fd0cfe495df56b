package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.FicheroFIDE;

/**
 * All instances share the one static fichero, so every remove method below edits the same file
 * object, and each method assumes it has been set before the call.
 */
public class CCFicheroFide
{
    private static FicheroFIDE fichero = null;

	/**
	 * Removes the hole element whose id matches, then the hole type entry whose id equals the
	 * element's type id. Both steps run even when no element matched, so the type entry can be
	 * removed on its own.
	 */
	public void removeElementoConstructivoHueco(CCElementoConstructivoHueco elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			// cont is read once, before the loop. It goes stale as soon as an item is removed,
			// which is why the loop stops at the first match.
			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getHueco().getId();

			for (i = 0; i < cont; i++)
				{
					// Each group item holds one kind of element, so items of other kinds return
					// null here and are skipped before the id comparison.
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco().getId().equals(idElem)))
						{
							// Only the first item with this id is removed; later items with the
							// same id stay in the collection.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							// An emptied group is not left in the file; the whole collection is
							// set to null instead. A later call on this object then fails inside
							// the try when it reaches the collection getter.
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							// Removal shifts the later items down by one while cont keeps its old
							// value. Going on past this point would skip the next item and read
							// past the end.
							break;
						}
				}
			// The type step runs after the element step. The type entry is removed by id alone;
			// nothing here checks whether other elements still use that type.
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getHueco().getIdElementoConstructivoTipo();

			// Same first-match rule as the element loop: one type entry at most, then stop.
			for (i = 0; i < contTipo; i++)
				{
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoHueco() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoHueco().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			// Every failure, including a null collection or element, is rethrown as a plain
			// Exception carrying only the message. The original exception type and stack trace are
			// not passed on.
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same two steps as the hole case, matching on the beam element and then the beam type.
	 */
	public void removeElementoConstructivoViga(CCElementoConstructivoViga elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getViga().getId();

			for (i = 0; i < cont; i++)
				{
					// Only beam items are compared; items of other kinds give null here.
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoViga() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoViga().getId().equals(idElem)))
						{
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							// Stops after the first match because the loop bound no longer fits
							// once an item is gone.
							break;
						}
				}
			// The type entry is removed even when no beam element with idElem was found.
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getViga().getIdElementoConstructivoTipo();

			for (i = 0; i < contTipo; i++)
				{
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoViga() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoViga().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same two steps as the hole case, for the pillar element and its type.
	 */
	public void removeElementoConstructivoPilar(CCElementoConstructivoPilar elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getPilar().getId();

			for (i = 0; i < cont; i++)
				{
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilar() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilar().getId().equals(idElem)))
						{
							// Removing the last item also sets the element collection to null.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getPilar().getIdElementoConstructivoTipo();

			// The type loop runs against the type collection, which may already be null from an
			// earlier call.
			for (i = 0; i < contTipo; i++)
				{
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPilar() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPilar().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same two steps for a stair flight, matching on the flight element and then the flight type.
	 */
	public void removeElementoConstructivoTramoEscalera(CCElementoConstructivoTramoEscalera elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getElementoConstructivoTramoEscalera().getId();

			for (i = 0; i < cont; i++)
				{
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoEscalera() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoEscalera().getId().equals(idElem)))
						{
							// First match only; duplicates with the same id stay in the group.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getElementoConstructivoTramoEscalera().getIdElementoConstructivoTipo();

			for (i = 0; i < contTipo; i++)
				{
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same two steps for a ramp flight and its type.
	 */
	public void removeElementoConstructivoTramoRampa(CCElementoConstructivoTramoRampa elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getElementoConstructivoTramoRampa().getId();

			for (i = 0; i < cont; i++)
				{
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoRampa() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoRampa().getId().equals(idElem)))
						{
							// Removing the last item also sets the element collection to null.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getElementoConstructivoTramoRampa().getIdElementoConstructivoTipo();

			for (i = 0; i < contTipo; i++)
				{
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Unlike most of the other methods, this one removes only the element. No type entry is looked
	 * up or removed for a stair.
	 */
	public void removeElementoConstructivoEscalera(CCElementoConstructivoEscalera elemento) throws Exception
	{		
		try
		{
			int i, cont;
			String idElem;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getElementoConstructivoEscalera().getId();

			for (i = 0; i < cont; i++)
				{
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEscalera() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEscalera().getId().equals(idElem)))
						{
							// First match only, then the loop stops because indices have shifted.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Like the stair case, this removes only the element. No type entry is touched for a ramp.
	 */
	public void removeElementoConstructivoRampa(CCElementoConstructivoRampa elemento) throws Exception
	{		
		try
		{
			int i, cont;
			String idElem;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getElementoConstructivoRampa().getId();

			for (i = 0; i < cont; i++)
				{
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoRampa() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoRampa().getId().equals(idElem)))
						{
							// Removing the last item sets the element collection to null.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same two steps for a railing element and its railing type.
	 */
	public void removeElementoConstructivoBarandilla(CCElementoConstructivoBarandilla elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getBarandilla().getId();

			for (i = 0; i < cont; i++)
				{
					// Items of other kinds return null here and are passed over.
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoBarandilla() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoBarandilla().getId().equals(idElem)))
						{
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
			// The type entry is removed regardless of whether the element loop found a match.
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getBarandilla().getIdElementoConstructivoTipo();

			for (i = 0; i < contTipo; i++)
				{
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same two steps for a slab element and its slab type.
	 */
	public void removeElementoConstructivoLosa(CCElementoConstructivoLosa elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getElementoConstructivoLosa().getId();

			for (i = 0; i < cont; i++)
				{
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoLosa() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoLosa().getId().equals(idElem)))
						{
							// First match only; removing the last item also sets the collection to
							// null.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getElementoConstructivoLosa().getIdElementoConstructivoTipo();

			for (i = 0; i < contTipo; i++)
				{
					// Only slab type items are compared; other kinds give null here.
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoLosa() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoLosa().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same two steps for a footing element and its footing type.
	 */
	public void removeElementoConstructivoZapata(CCElementoConstructivoZapata elemento) throws Exception
	{		
		try
		{
			int i, cont, contTipo;
			String idElem, idTipo;

			cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
			idElem = elemento.getElementoConstructivoZapata().getId();

			for (i = 0; i < cont; i++)
				{
					if ((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoZapata() != null) &&
						(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoZapata().getId().equals(idElem)))
						{
							// First match only; removing the last item also sets the collection to
							// null.
							fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
							if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionElementosConstructivos(null);
							}
							break;
						}
				}
			contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			idTipo = elemento.getElementoConstructivoZapata().getIdElementoConstructivoTipo();

			for (i = 0; i < contTipo; i++)
				{
					// Only footing type items are compared, and only the first with idTipo is
					// removed.
					if ((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoZapata() != null) &&
						(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoZapata().getId().equals(idTipo)))
						{
							fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
							if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count() == 0)
							{
								fichero.setColeccionTiposElementosConstructivos(null);
							}
							break;
						}
				}
		}
		catch(Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}

}
