package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoSegmentoTuberia;
import FIDELib.ElementoTipoUnidadExteriorED;
import FIDELib.ElementoTipoUnidadInteriorED;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase de Computo con la que trabajar con el fichero XML en FIDE
 */
public class CCFicheroFide
{


    /**
     * The file model is static, so every instance of this class works on the same file. It has to
     * be set before any method is called, or the first access throws.
     */
    private static FicheroFIDE fichero;

    // Tuberias

    /**
     * Añadir un segmento de tuberia
     * @param elemento Elemento a añadir
     * @throws Exception Excepcion
     */
    public void addTuberia(CCTuberia elemento) throws Exception
    {
        try
        {
            // The components collection is created on first use, because the remove methods set it
            // to null when it empties.
            if (fichero.getColeccionComponentesInstalaciones() == null) fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoSegmentoFlujo(elemento.getTuberia());

            // The element is stored as it comes from the wrapper. Its type is not checked against
            // the types collection here.
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        }
        catch(Exception ex)
        {
            // The original exception is replaced by a plain Exception that keeps only the message,
            // so its type and stack trace are lost. The other methods do the same.
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Obtener los segmentos de tuberia
     * @return Array de segmentos de tuberia
     * @throws Exception Excepcion
     */
    public CCTuberia[] getTuberias() throws Exception
    {
        try
        {
            if (fichero.getColeccionComponentesInstalaciones() == null) return null;
            List<ElementoSegmentoFlujo> elementos = new ArrayList<ElementoSegmentoFlujo>();

            // The count is read once before the loop. This loop only reads, so the count cannot
            // change while it runs.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i=0; i<cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)
                {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null)
                    {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());
                    }
                }
            }

            // elementos is never null at this point, so this check never returns. An empty list
            // passes through and gives an empty array.
            if (elementos == null) return null;
            ElementoTipoSegmentoTuberia[] tipos = getTiposTuberia();
            List<CCTuberia> lista = new ArrayList<CCTuberia>();
            // When no pipe types are defined, this returns null even when segments exist, which is
            // the same result as when there are no components at all.
            if (tipos == null) return null;

            // Adjuntar los tipos a los elementos

            for (int j=0; j<elementos.size(); j++)
            {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k=0; k<tipos.length; k++)
                {
                    // A segment is wrapped once for each type whose id equals its type id. If the
                    // type ids repeat, the segment appears more than once, and a segment whose
                    // type is not found is left out. A null type id on a segment throws here.
                    if (idTipo.equals(tipos[k].getId()))
                    {
                        CCTuberia elemento = new CCTuberia();
                        elemento.setTuberia(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }

            CCTuberia[] array = lista.toArray(new CCTuberia[0]);

            return array;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Quitar el segmento de tuberia
     * @param elemento Elemento a quitar
     * @throws Exception Excepcion
     */
    public void removeTuberia(CCTuberia elemento) throws Exception
    {
        try
        {
            // Eliminar los tipos que correspondan
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
            {
                // This pass clears pipe types that no segment uses, before the requested segment
                // is removed. It reads the types collection whenever the components collection
                // exists, so that collection is expected to be present too.
                for (int j=0; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo() != null)
                    {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoTuberia() != null)
                        {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
                            {
                                for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
                                {
                                    // Every component is assumed to have its element subgroup
                                    // here, unlike the null check in getTuberias. A component that
                                    // lacks one stops the removal with an exception.
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null)
                                    {
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoTuberia().getId()))
                                        {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar)
                                {
                                    // Remove the type from the catalogue only when no pipe segment
                                    // still points at it. Stepping j back after removal keeps the
                                    // next item, which has shifted into slot j, from being
                                    // skipped.
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    j--;
                                }
                            }
                        }
                    }
                }
            }

            // If the components collection is null this line throws. The exception is rethrown
            // with only its message.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i=0; i<cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null)
                {
                    ElementoSegmentoFlujo iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo();
                    String id = iBombaCalor.getId();
                    // Segments are matched by their own id, not by type id. Only the first match
                    // is removed, because the method returns straight after it.
                    if (id.equals(elemento.getID()))
                    {
                        // The removed segment is still held in iBombaCalor, so its type id can be
                        // read after the removal.
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

                        // Eliminar o no el tipo
                        String idTipo = iBombaCalor.getIdElementoInstalacionTipo();
                        boolean permitirEliminar = true;
                        // This scans the components that remain, so the segment just removed does
                        // not count as a user of its own type.
                        for (int j=0; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
                        {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null)
                            {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(idTipo))
                                {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar)
                        {
                            for (int j=0; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                            {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo() != null)
                                {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoTuberia() != null)
                                    {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoTuberia().getId().equals(idTipo))
                                        {
                                            // j is not stepped back here, so when two matching
                                            // entries sit next to each other, the second one is
                                            // skipped and kept.
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);

                                        }
                                    }
                                }
                            }
                        }

                        // When the last component goes, both collections are set to null rather
                        // than left empty. The add methods rebuild the components collection when
                        // they find it null.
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
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    // Unidades exteriores de expansión directa

    /**
     * Añadir una unidad exterior de expansion directa
     * @param unidad Elemento a añadir
     * @throws Exception Excepcion
     */
    public void addUnidadExteriorED(CCUnidadExteriorED unidad) throws Exception
    {
        try
        {
            if (fichero.getColeccionComponentesInstalaciones() == null) fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Outdoor units are stored in the energy converter slot of the subgroup. The getter
            // reads them back from that slot.
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(unidad.getUnidadExteriorED());

            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtener las unidades exteriores de expansión directa
     * @return Elementos a recuperar
     * @throws Exception Excepcion
     */
    public CCUnidadExteriorED[] getUnidadExteriorED() throws Exception
    {
        try
        {
            if (fichero.getColeccionComponentesInstalaciones() == null) return null;
            List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();

            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i=0; i<cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)
                {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
                    {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                    }
                }
            }

            // This check never returns, since the list was just created. The real null cases are a
            // missing components collection or missing outdoor unit types.
            if (elementos == null) return null;
            ElementoTipoUnidadExteriorED[] tipos = getTiposUnidadesExterioresED();
            List<CCUnidadExteriorED> lista = new ArrayList<CCUnidadExteriorED>();
            if (tipos == null) return null;

            // Adjuntar los tipos a los elementos

            for (int j=0; j<elementos.size(); j++)
            {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k=0; k<tipos.length; k++)
                {
                    // Units whose type id matches no outdoor unit type are left out. Matching ids
                    // that repeat make the same unit appear more than once.
                    if (idTipo.equals(tipos[k].getId()))
                    {
                        CCUnidadExteriorED elemento = new CCUnidadExteriorED();
                        elemento.setUnidadExteriorED(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }

            CCUnidadExteriorED[] array = lista.toArray(new CCUnidadExteriorED[0]);

            return array;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Quitar la unidad exterior de expansion directa
     * @param unidad Elemento a quitar
     * @throws Exception Excepcion
     */
    public void removeUnidadExteriorED(CCUnidadExteriorED unidad) throws Exception
    {
        try
        {
            // Eliminar los tipos que correspondan
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
            {
                for (int j=0; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null)
                    {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoUnidadExteriorED() != null)
                        {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null)
                            {
                                for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++)
                                {
                                    // Every energy converter is counted as a user of a type here,
                                    // not only outdoor units. An unused type is kept if another
                                    // converter shares its id.
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
                                    {
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoUnidadExteriorED().getId()))
                                        {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar)
                                {
                                    // Same rule as for pipes: an outdoor unit type is kept while
                                    // any energy converter still refers to its id. Stepping j back
                                    // keeps the shifted item from being skipped.
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    j--;
                                }
                            }
                        }
                    }
                }
            }

            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i=0; i<cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
                {
                    ElementoConversorEnergia iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    String id = iTerminal.getId();
                    // Units are matched by their own id. Only the first match is removed, and the
                    // method returns straight after it.
                    if (id.equals(unidad.getID()))
                    {
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

                        // Eliminar o no el tipo
                        String idTipo = iTerminal.getIdElementoInstalacionTipo();
                        boolean permitirEliminar = true;
                        for (int j=0; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++)
                        {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
                            {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo))
                                {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar)
                        {
                            for (int j=0; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++)
                            {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null)
                                {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoUnidadExteriorED() != null)
                                    {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoUnidadExteriorED().getId().equals(idTipo))
                                        {
                                            // j is not stepped back after this removal, so an
                                            // entry right after a removed one is not checked.
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);

                                        }
                                    }
                                }
                            }
                        }

                        // When the last component goes, both collections are set to null, the same
                        // as when a pipe is removed.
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
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    // Unidades interiores de expansion directa

    /**
     * Añadir una unidad interior
     * @param unidad Elemento a añadir
     * @throws Exception Excepcion
     */
    public void addUnidadInteriorED(CCUnidadInteriorED unidad) throws Exception
    {
        try
        {
            if (fichero.getColeccionComponentesInstalaciones() == null) fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Indoor units are stored in the terminal flow slot of the subgroup, which is where
            // getUnidadInteriorED looks for them.
            subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(unidad.getUnidadInterior());

            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtener las unidades interiores de expansion directa
     * @return Elementos de las unidades interiores
     * @throws Exception Excepcion
     */
    public CCUnidadInteriorED[] getUnidadInteriorED() throws Exception
    {
        try
        {
            if (fichero.getColeccionComponentesInstalaciones() == null) return null;
            List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();

            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i=0; i<cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)
                {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
                    {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                    }
                }
            }

            if (elementos == null) return null;
            ElementoTipoUnidadInteriorED[] tipos = getTiposUnidadesInterioresED();
            List<CCUnidadInteriorED> lista = new ArrayList<CCUnidadInteriorED>();
            // Without indoor unit types this returns null, not an empty array, even when terminals
            // exist.
            if (tipos == null) return null;

            // Adjuntar los tipos a los elementos

            for (int j=0; j<elementos.size(); j++)
            {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k=0; k<tipos.length; k++)
                {
                    // Only terminals whose type id matches a defined indoor unit type are
                    // returned. A terminal with a null type id throws.
                    if (idTipo.equals(tipos[k].getId()))
                    {
                        CCUnidadInteriorED elemento = new CCUnidadInteriorED();
                        elemento.setUnidadInterior(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }

            CCUnidadInteriorED[] array = lista.toArray(new CCUnidadInteriorED[0]);

            return array;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

}
