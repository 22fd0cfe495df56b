package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoRefrigerador;
import FIDELib.ElementoTipoReguladorTiro;
import FIDELib.ElementoTipoSalida;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide
{
    /**
     * Shared by every instance of the class, so all add, get and remove calls work on the same
     * file.
     */
    private static FicheroFIDE fichero;

    /**
     * Elimina el radiador que nos pasan de la coleccion de elementos de
     * la instalación de fide.
     * Antes elimina los tipos de radiador que no usa ningún componente, y
     * después de borrar el subgrupo elimina también el tipo de ese
     * radiador por si no hubiera ninguno mas.
     */
    public void removeRadiador(CCRadiador radiador) throws Exception
    {
	try
	{
	    ElementoConversorEnergia auxRadiador;
	    String id;
	    if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
	    {
		// First pass: drop every radiator type that no installation component references. This
		// runs before the chosen radiator is removed, so its own type survives this pass while it
		// is still in use.
		for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().
			getElementoInstalacionTipo().count(); j++)
		{
		    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
			    .getItem(j).getSubGrpElementoTipoConversorEnergia() != null)
		    {
			if (getFicheroFIDE().getColeccionElementosInstalacionTipo().
				getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().
				getElementoTipoRadiador() != null)
			{
			    // Starts true and turns false as soon as any component of any kind points at this
			    // type id.
			    boolean permitirEliminar = true;
			    if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
			    {
				for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().
					getComponenteInstalacion().count(); k++)
				{
				    ElementoConversorEnergia iRadiador;

				    if (getFicheroFIDE().getColeccionComponentesInstalaciones().
					    getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().
					    getElementoConversorEnergia() != null)
				    {
					iRadiador = getFicheroFIDE().getColeccionComponentesInstalaciones().
						getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().
						getElementoConversorEnergia();
					if (iRadiador.getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().
						getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().
						getElementoTipoRadiador().getId()))
					{
					    permitirEliminar = false;
					}
				    }
				}
				if (permitirEliminar)
				{
				    getFicheroFIDE().getColeccionElementosInstalacionTipo().
					    getElementoInstalacionTipo().remove(j);
				    // Step back so the next turn looks at the item that moved into position j
				    // after the removal; otherwise that item would be skipped.
				    j--;
				}
			    }
			}
		    }
		}
	    }

	    // The count is taken once before the loop. This is only sound because the loop ends with
	    // break right after its single removal.
	    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
	    for (int i = 0; i < cont; i++)
	    {
		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
		{
		    auxRadiador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().
			    getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();

		    id = auxRadiador.getId();
		    // Only the first component whose id matches is removed. If ids repeat, later
		    // duplicates stay.
		    if (id.equals(radiador.getID()))
		    {
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

			// The type id is read from the removed element, which is still held in auxRadiador
			// after its group has left the collection.
			String idTipo = auxRadiador.getIdElementoInstalacionTipo();
			boolean permitirEliminar = true;

			// The collection has just shrunk, so this count is read again rather than reusing
			// cont.
			for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
			{
			    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).
				    getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
			    {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).
					getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().
					equals(idTipo))
				{
				    permitirEliminar = false;
				}
			    }
			}
			// A type is removed only when no remaining component still uses it. For example, two
			// radiators of type "T", minus one, leaves one, so "T" stays.
			if (permitirEliminar)
			{
			    for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().
				    getElementoInstalacionTipo().count(); j++)
			    {
				if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
					getSubGrpElementoTipoConversorEnergia() != null)
				{
				    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
					    getSubGrpElementoTipoConversorEnergia().getElementoTipoRadiador() != null)
				    {
					if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
						getSubGrpElementoTipoConversorEnergia().getElementoTipoRadiador().getId().equals(idTipo))
					{
					    // Only a radiator type with the matching id is removed. Types of other
					    // kinds are left alone even if they share the id.
					    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
					}
				    }
				}
			    }
			}
			// Once no components remain, both collections are set to null. Add methods then build
			// a new component collection, and the getters return null until that happens.
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
			{
			    fichero.setColeccionComponentesInstalaciones(null);
			    fichero.setColeccionElementosInstalacionTipo(null);

			}

			// Leaving here keeps the loop from reading past the end of the shrunken collection,
			// whose bound is still the old cont.
			break;
		    }
		}
	    }
	}
	catch (Exception ex)
	{
	    // Only the message is kept. The original exception type and stack trace are lost to
	    // callers.
	    throw new Exception(ex.getMessage());
	}
    }

    /**
     * añade el refrigerador al fichero fide
     */
    public void addRefrigerador(CCRefrigerador elemento) throws Exception
    {
	try
	{
	    // A collection that was set to null by a removal is created again here.
	    if (fichero.getColeccionComponentesInstalaciones() == null)
	    {
		fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
	    }

	    // Each component lives in its own group, which holds just this one element.
	    SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
	    subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
	    // The refrigerator is stored in the energy-converter slot, the same slot the radiator
	    // methods read.
	    subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia((ElementoConversorEnergia) (elemento.getRefrigerador()));
	    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
	}
	catch (Exception ex)
	{
	    throw new Exception(ex.getMessage());
	}
    }

    /**
     * Devuelve los Refrigeradores de la instalacion fide cuyo tipo está entre
     * los tipos de Refrigeradores del fichero.
     * Devuelve null si no hay componentes de instalación o no hay tipos.
     */
    public CCRefrigerador[] getRefrigeradores() throws Exception
    {
	try
	{
	    if (fichero.getColeccionComponentesInstalaciones() == null)
	    {
		return null;
	    }

	    //primero obtenermos los Refrigeradores en un auxiliar
	    List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
	    String idTipo;
	    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

	    for (int i = 0; i < cont; i++)
	    {
		// Groups without an installation subgroup are skipped here. The remove methods do not make
		// this check.
		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			getSubGrpElementoInstalacion() != null)
		{
		    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			    getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
		    {
			// Every energy converter is collected here, not just refrigerators. The type match
			// below is what narrows them down.
			elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().
				getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
		    }
		}
	    }
	    if (elementos == null)
	    {
		return null;
	    }

	    //ahora obtenemos los tipos de Refrigeradores
	    ElementoTipoRefrigerador[] tipos = getTiposRefrigeradores();
	    List<CCRefrigerador> lista = new ArrayList<CCRefrigerador>();
	    if (tipos == null)
	    {
		return null;
	    }

	    //si la coleccion de Refrigeradores no está vacia y la coleccion  de tipos tampoco
	    //podemos obtener la asociación de los tipo con respecto al Refrigerador(usamos el IdElementoInstalacionTipo
	    //para obtener l aInfo de uno de la de ototra)
	    for (int j = 0; j < elementos.size(); j++)
	    {
		idTipo = elementos.get(j).getIdElementoInstalacionTipo();
		for (int k = 0; k < tipos.length; k++)
		{
		    // Type ids are compared by equals. An element with a null type id makes this throw,
		    // and the exception is rethrown below.
		    if (idTipo.equals(tipos[k].getId()))
		    {
			CCRefrigerador elemento;

			elemento = new CCRefrigerador();
			elemento.setRefrigerador((ElementoConversorEnergia) (elementos.get(j)));
			lista.add(elemento);
		    }
		}
	    }

	    // Passing an empty typed array makes toArray return a CCRefrigerador[] of the right size.
	    return (CCRefrigerador[]) lista.toArray(new CCRefrigerador[0]);
	}
	catch (Exception ex)
	{
	    throw new Exception(ex.getMessage());
	}
    }

    /**
     * Elimina el Refrigerador que nos pasan de la coleccion de elementos de
     * la instalación de fide.
     * Debe borrar todo el subgrupo y después eliminar también el tipo de ese
     * Refrigerador por si no hubiera ninguno mas.
     */
    public void removeRefrigerador(CCRefrigerador Refrigerador) throws Exception
    {
	try
	{
	    ElementoConversorEnergia auxRefrigerador;
	    String id;
	    if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
	    {
		// Same first pass as in removeRadiador, but over refrigerator types. Every unused
		// refrigerator type is dropped before the chosen element is looked up.
		for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().
			getElementoInstalacionTipo().count(); j++)
		{
		    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
			    .getItem(j).getSubGrpElementoTipoConversorEnergia() != null)
		    {
			if (getFicheroFIDE().getColeccionElementosInstalacionTipo().
				getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().
				getElementoTipoRefrigerador() != null)
			{
			    boolean permitirEliminar = true;
			    if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
			    {
				for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().
					getComponenteInstalacion().count(); k++)
				{
				    ElementoConversorEnergia iRadiador;

				    if (getFicheroFIDE().getColeccionComponentesInstalaciones().
					    getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().
					    getElementoConversorEnergia() != null)
				    {
					iRadiador = getFicheroFIDE().getColeccionComponentesInstalaciones().
						getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().
						getElementoConversorEnergia();
					if (iRadiador.getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().
						getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().
						getElementoTipoRefrigerador().getId()))
					{
					    permitirEliminar = false;
					}
				    }
				}
				if (permitirEliminar)
				{
				    getFicheroFIDE().getColeccionElementosInstalacionTipo().
					    getElementoInstalacionTipo().remove(j);
				    // Keeps the index on the element that shifted down after remove(j).
				    j--;
				}
			    }
			}
		    }
		}
	    }

	    // As in removeRadiador, cont is safe only because of the break that follows the single
	    // removal.
	    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
	    for (int i = 0; i < cont; i++)
	    {
		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
		{
		    auxRefrigerador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().
			    getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();

		    id = auxRefrigerador.getId();
		    if (id.equals(Refrigerador.getID()))
		    {
			// Components are matched by element id, and only the first match is removed.
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

			String idTipo = auxRefrigerador.getIdElementoInstalacionTipo();
			boolean permitirEliminar = true;

			for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
			{
			    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).
				    getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
			    {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).
					getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().
					equals(idTipo))
				{
				    permitirEliminar = false;
				}
			    }
			}
			// The refrigerator type is dropped only when no remaining energy converter refers to
			// idTipo.
			if (permitirEliminar)
			{
			    for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().
				    getElementoInstalacionTipo().count(); j++)
			    {
				if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
					getSubGrpElementoTipoConversorEnergia() != null)
				{
				    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
					    getSubGrpElementoTipoConversorEnergia().getElementoTipoRefrigerador() != null)
				    {
					if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
						getSubGrpElementoTipoConversorEnergia().getElementoTipoRefrigerador().getId().equals(idTipo))
					{
					    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
					}
				    }
				}
			    }
			}
			// When the last component is gone, the type collection is cleared too. The next add
			// starts with no types at all.
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
			{
			    fichero.setColeccionComponentesInstalaciones(null);
			    fichero.setColeccionElementosInstalacionTipo(null);

			}

			break;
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
     * añade el regulador al fichero fide
     */
    public void addRegulador(CCRegulador elemento) throws Exception
    {
	try
	{
	    if (fichero.getColeccionComponentesInstalaciones() == null)
	    {
		fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
	    }

	    SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
	    subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
	    // A regulator is stored as a flow controller. getReguladores and removeRegulador read only
	    // that slot.
	    subGrupo.getSubGrpElementoInstalacion().setElementoControladorFlujo((ElementoControladorFlujo) (elemento.getRegulador()));
	    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
	}
	catch (Exception ex)
	{
	    throw new Exception(ex.getMessage());
	}
    }

    /**
     * Devuelve los Reguladores de la instalacion fide cuyo tipo está entre
     * los tipos de reguladores de tiro del fichero.
     * Devuelve null si no hay componentes de instalación o no hay tipos.
     */
    public CCRegulador[] getReguladores() throws Exception
    {
	try
	{
	    if (fichero.getColeccionComponentesInstalaciones() == null)
	    {
		return null;
	    }

	    //primero obtenermos los Reguladors en un auxiliar
	    List<ElementoControladorFlujo> elementos = new ArrayList<ElementoControladorFlujo>();
	    String idTipo;
	    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

	    for (int i = 0; i < cont; i++)
	    {
		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			getSubGrpElementoInstalacion() != null)
		{
		    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			    getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
		    {
			elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().
				getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
		    }
		}
	    }
	    if (elementos == null)
	    {
		return null;
	    }
	    //ahora obtenemos los tipos de Reguladors
	    ElementoTipoReguladorTiro[] tipos = getTiposReguladorTiro();
	    List<CCRegulador> lista = new ArrayList<CCRegulador>();
	    if (tipos == null)
	    {
		return null;
	    }

	    //si la coleccion de Reguladors no está vacia y la coleccion  de tipos tampoco
	    //podemos obtener la asociación de los tipo con respecto al Regulador(usamos el IdElementoInstalacionTipo
	    //para obtener l aInfo de uno de la de ototra)
	    for (int j = 0; j < elementos.size(); j++)
	    {
		idTipo = elementos.get(j).getIdElementoInstalacionTipo();
		for (int k = 0; k < tipos.length; k++)
		{
		    if (idTipo.equals(tipos[k].getId()))
		    {
			CCRegulador elemento;

			elemento = new CCRegulador();
			elemento.setRegulador((ElementoControladorFlujo) (elementos.get(j)));
			lista.add(elemento);
		    }
		}
	    }
	    return (CCRegulador[]) lista.toArray(new CCRegulador[0]);
	}
	catch (Exception ex)
	{
	    throw new Exception(ex.getMessage());
	}
    }

    /**
     * Elimina el Regulador que nos pasan de la coleccion de elementos de
     * la instalación de fide.
     * Debe borrar todo el subgrupo y después eliminar también el tipo de ese
     * regulador por si no hubiera ninguno mas.
     */
    public void removeRegulador(CCRegulador elemento) throws Exception
    {
	try
	{
	    ElementoControladorFlujo auxBombaCalor;
	    String id;

	    if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
	    {
		// First pass over draught-regulator types. Any type that no flow controller references is
		// removed, with the index stepped back after each removal.
		for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().
			getElementoInstalacionTipo().count(); j++)
		{
		    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().
			    getItem(j).getSubGrpElementoTipoControladorFlujo() != null)
		    {
			if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().
				getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoReguladorTiro() != null)
			{
			    boolean permitirEliminar = true;
			    if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
			    {
				for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().
					getComponenteInstalacion().count(); k++)
				{
				    ElementoControladorFlujo iBombaCalor;
				    if (getFicheroFIDE().getColeccionComponentesInstalaciones().
					    getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().
					    getElementoControladorFlujo() != null)
				    {
					iBombaCalor = getFicheroFIDE().getColeccionComponentesInstalaciones().
						getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().
						getElementoControladorFlujo();
					if (iBombaCalor.getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().
						getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().
						getElementoTipoReguladorTiro().getId()))
					{
					    permitirEliminar = false;
					}
				    }
				}
				if (permitirEliminar)
				{
				    getFicheroFIDE().getColeccionElementosInstalacionTipo().
					    getElementoInstalacionTipo().remove(j);
				    // Stays on the same position so the element that moved down into it is still
				    // checked.
				    j--;
				}
			    }
			}
		    }
		}
	    }

	    // The size is fixed before the loop, and the loop breaks right after its one removal.
	    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
	    for (int i = 0; i < cont; i++)
	    {
		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().
			getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
		{
		    auxBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().
			    getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo();

		    id = auxBombaCalor.getId();
		    // Elements are compared by id, and only the first matching flow controller is removed.
		    if (id.equals(elemento.getID()))
		    {
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

			String idTipo = auxBombaCalor.getIdElementoInstalacionTipo();
			boolean permitirEliminar = true;

			for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
			{
			    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).
				    getSubGrpElementoInstalacion().getElementoControladorFlujo() != null)
			    {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).
					getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().
					equals(idTipo))
				{
				    permitirEliminar = false;
				}
			    }
			}
			// The type is dropped only when no remaining flow controller uses idTipo.
			if (permitirEliminar)
			{
			    for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().
				    getElementoInstalacionTipo().count(); j++)
			    {
				if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
					getSubGrpElementoTipoControladorFlujo() != null)
				{
				    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
					    getSubGrpElementoTipoControladorFlujo().getElementoTipoReguladorTiro() != null)
				    {
					if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).
						getSubGrpElementoTipoControladorFlujo().getElementoTipoReguladorTiro().getId().equals(idTipo))
					{
					    // Only types found under the flow-controller subgroup as draught-regulator
					    // types are considered.
					    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
					}
				    }
				}
			    }
			}
			// An empty component collection also clears the types, so the file goes back to having
			// neither collection.
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0)
			{
			    fichero.setColeccionComponentesInstalaciones(null);
			    fichero.setColeccionElementosInstalacionTipo(null);

			}

			break;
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
     * añade la salida al fichero fide
     */
    public void addSalida(CCSalida elemento) throws Exception
    {
	try
	{
	    if (fichero.getColeccionComponentesInstalaciones() == null)
	    {
		fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
	    }

	    SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
	    subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
	    subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo((ElementoTerminalFlujo) (elemento.getSalida()));
	    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
	}
	catch (Exception ex)
	{
	    throw new Exception(ex.getMessage());
	}
    }

    /**
     * Devuelve las Salidas de la instalacion fide cuyo tipo está entre
     * los tipos de Salidas del fichero.
     * Devuelve null si no hay componentes de instalación o no hay tipos.
     */
    public CCSalida[] getSalidas() throws Exception
    {
	try
	{
	    if (fichero.getColeccionComponentesInstalaciones() == null)
	    {
		return null;
	    }

	    //primero obtenermos los Salidas en un auxiliar
	    List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
	    String idTipo;
	    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

	    for (int i = 0; i < cont; i++)
	    {
		if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			getSubGrpElementoInstalacion() != null)
		{
		    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).
			    getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
		    {
			elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().
				getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
		    }
		}
	    }
	    if (elementos == null)
	    {
		return null;
	    }
	    //ahora obtenemos los tipos de Salidas
	    ElementoTipoSalida[] tipos = getTiposSalidas();
	    List<CCSalida> lista = new ArrayList<CCSalida>();
	    if (tipos == null)
	    {
		return null;
	    }

	    //si la coleccion de Salidas no está vacia y la coleccion  de tipos tampoco
	    //podemos obtener la asociación de los tipo con respecto al Salida(usamos el IdElementoInstalacionTipo
	    //para obtener l aInfo de uno de la de ototra)
	    for (int j = 0; j < elementos.size(); j++)
	    {
		idTipo = elementos.get(j).getIdElementoInstalacionTipo();
		for (int k = 0; k < tipos.length; k++)
		{
		    // Each match adds a new CCSalida wrapping the same stored element, so changes made
		    // through it reach the file.
		    if (idTipo.equals(tipos[k].getId()))
		    {
			CCSalida elemento;

			elemento = new CCSalida();
			elemento.setSalida((ElementoTerminalFlujo) (elementos.get(j)));
			lista.add(elemento);
		    }
		}
	    }
	    return (CCSalida[]) lista.toArray(new CCSalida[0]);
	}
	catch (Exception ex)
	{
	    throw new Exception(ex.getMessage());
	}
    }
}
