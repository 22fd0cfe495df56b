package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoSegmentoTuberia;
import FIDELib.ElementoTipoTerminalAntiIncendios;
import FIDELib.ElementoTipoTerminalGas;
import FIDELib.ElementoTipoTerminalGrifo;
import FIDELib.ElementoTipoTerminalTransporte;
import FIDELib.ElementoTipoTorreRefrigeracion;
import FIDELib.ElementoTipoTransformador;
import FIDELib.ElementoTipoTransicionCanalizacion;
import FIDELib.ElementoTipoTransicionConducto;
import FIDELib.ElementoTipoTransicionTuberia;
import FIDELib.ElementoTipoUnidadExteriorED;
import FIDELib.ElementoTransicionFlujo;
import FIDELib.FicheroFIDE;
import java.util.ArrayList;
import java.util.List;

// Finders that search the installation components of the file by identifier for several
// equipment types.
public class CCFicheroFide
{
    /**
     * Shared by every finder. It must be assigned before any of them runs; while it is null the
     * first call throws a NullPointerException, which reaches the caller as a plain Exception.
     */
    private static  FicheroFIDE fichero;

    /**
     * Returns a wrapper for the fire-fighting terminal with identifier id, or null if there is
     * none. A flow terminal counts as fire-fighting only when its type identifier equals the
     * identifier of one of the fire-fighting terminal types. If several terminals share id, the
     * last one in file order is wrapped, because the scan never stops early. Any exception,
     * including a NullPointerException from a null type identifier, is rethrown as a plain
     * Exception that keeps only the message.
     */
    static CCTerminalAntiIncendios buscaTerminalAntiIncendiosId(String id) throws Exception
    {
        try
        {
            // The count is read once, so the collection must not change while the scan runs.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTerminalAntiIncendios elemento = null;
            List <ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();

            for (int i = 0; i < cont; i++)
            {
                // Components without an installation subgroup or without a flow terminal are
                // skipped, so the getters that follow never see a null at these two levels.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
                {
                    // The type list is fetched again for every qualifying component. When it is
                    // null or empty, nothing is collected and the method returns null.
                    ElementoTipoTerminalAntiIncendios[] tipos = getTiposTerminalesAntiIncendios();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            // idTipo must not be null, or equals throws. If the same type
                            // identifier appears twice in the list, the terminal is added twice.
                            // That is harmless, because the id pass below only keeps the last
                            // match.
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                        }
                    }
                }
            }

            // The second pass filters by the component's own id, not by its type id. The order of
            // the list follows the order of the components in the file.
            ElementoTerminalFlujo[] terminales = elementos.toArray(new ElementoTerminalFlujo[0]);
            for (int k = 0; k < terminales.length; k++)
            {
                // The comparison is case-sensitive, and each candidate must have a non-null id. A
                // null id argument never matches, so the result is then null.
                if (terminales[k].getId().equals(id))
                {
                    elemento = new CCTerminalAntiIncendios();
                    elemento.setTerminalAntiIncendios(terminales[k]);
                }
            }
            // A null result means not found. Callers have to test for it, because no exception is
            // thrown for a missing id.
            return elemento;
        }
        catch (Exception ex)
        {
            // The exception type and stack trace are lost. Only getMessage() is passed on, and it
            // may be null.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same two-pass search as for fire-fighting terminals, filtered by the gas terminal types.
     * Returns null when nothing matches, and the last match wins when ids repeat.
     */
    static CCTerminalGas buscaTerminalGasId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTerminalGas elemento = null;
            List <ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
                {
                    // A null type list means no gas terminal can match, and the method returns
                    // null.
                    ElementoTipoTerminalGas[] tipos = getTiposTerminalGas();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                        }
                    }
                }
            }

            ElementoTerminalFlujo[] terminales = elementos.toArray(new ElementoTerminalFlujo[0]);
            for (int k = 0; k < terminales.length; k++)
            {
                // The match is exact and case-sensitive. The wrapper is replaced on each later
                // match.
                if (terminales[k].getId().equals(id))
                {
                    elemento = new CCTerminalGas();
                    elemento.setTerminalGas(terminales[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            // Only the message is kept when the exception is rethrown.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds a tap terminal by id, using the tap terminal types as the filter. The rules on null,
     * repeats and the last match are the same as in the other terminal finders.
     */
    static CCTerminalGrifo buscaTerminalGrifoId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTerminalGrifo elemento = null;
            List <ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
                {
                    // The list is fetched once per qualifying component. A null list means no
                    // terminal is collected.
                    ElementoTipoTerminalGrifo[] tipos = getTiposTerminalGrifo();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                        }
                    }
                }
            }

            ElementoTerminalFlujo[] terminales = elementos.toArray(new ElementoTerminalFlujo[0]);
            for (int k = 0; k < terminales.length; k++)
            {
                // A terminal with a null id throws here, and the exception is rethrown below as a
                // plain Exception.
                if (terminales[k].getId().equals(id))
                {
                    elemento = new CCTerminalGrifo();
                    elemento.setTerminalGrifo(terminales[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds a transport terminal by id. It scans flow terminals and filters by the transport
     * terminal types. Returns null when nothing matches.
     */
    static CCTerminalTransporte buscaTerminalTransporteId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTerminalTransporte elemento = null;
            List <ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)
                {
                    // A null or empty type list yields an empty candidate list, so the result is
                    // null.
                    ElementoTipoTerminalTransporte[] tipos = getTiposTerminalTransporte();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                        }
                    }
                }
            }

            ElementoTerminalFlujo[] terminales = elementos.toArray(new ElementoTerminalFlujo[0]);
            for (int k = 0; k < terminales.length; k++)
            {
                // When ids repeat, the last matching terminal wins.
                if (terminales[k].getId().equals(id))
                {
                    elemento = new CCTerminalTransporte();
                    elemento.setTerminalTransporte(terminales[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Cooling towers are energy converters, not flow terminals. The subgroup check therefore tests
     * getElementoConversorEnergia. Returns null if nothing matches, and the last match wins.
     */
    static CCTorreRefrigeracion buscaTorreRefrigeracionId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTorreRefrigeracion elemento = null;
            List <ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
                {
                    // Only converters whose type id equals the id of a cooling tower type are
                    // kept. Other converters, such as transformers, are left out.
                    ElementoTipoTorreRefrigeracion[] tipos = getTiposTorreRefrigeracion();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                        }
                    }
                }
            }

            // The candidate array holds cooling towers only, despite the variable name.
            ElementoConversorEnergia[] radiadores = elementos.toArray(new ElementoConversorEnergia[0]);
            for (int k = 0; k < radiadores.length; k++)
            {
                // Exact, case-sensitive match on the converter's own id.
                if (radiadores[k].getId().equals(id))
                {
                    elemento = new CCTorreRefrigeracion();
                    elemento.setTorreRefrigeracion(radiadores[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds a transformer by id among the energy converters, using the transformer types as the
     * filter. Returns null if nothing matches.
     */
    static CCTransformador buscaTransformadorId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTransformador elemento = null;
            List <ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
                {
                    // A null type list leaves the candidates empty, and the method returns null.
                    ElementoTipoTransformador[] tipos = getTiposTransformadores();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                        }
                    }
                }
            }

            ElementoConversorEnergia[] equipos = elementos.toArray(new ElementoConversorEnergia[0]);
            for (int k = 0; k < equipos.length; k++)
            {
                // When ids repeat, the wrapper of the last match is returned.
                if (equipos[k].getId().equals(id))
                {
                    elemento = new CCTransformador();
                    elemento.setTransformador(equipos[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Conduit transitions are flow transitions. The subgroup check uses getElementoTransicionFlujo
     * and the filter uses the conduit transition types.
     */
    static CCTransicionCanalizacion buscaTransicionCanalizacionId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTransicionCanalizacion elemento = null;
            List <ElementoTransicionFlujo> elementos = new ArrayList<ElementoTransicionFlujo>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null)
                {
                    // A null type list means no transition is collected.
                    ElementoTipoTransicionCanalizacion[] tipos = getTiposTransicionesCanalizacion();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
                        }
                    }
                }
            }

            ElementoTransicionFlujo[] equipos = elementos.toArray(new ElementoTransicionFlujo[0]);
            for (int k = 0; k < equipos.length; k++)
            {
                // The last matching transition wins. A null id on a candidate throws.
                if (equipos[k].getId().equals(id))
                {
                    elemento = new CCTransicionCanalizacion();
                    elemento.setTransicionCanalizacion(equipos[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds a duct transition by id among the flow transitions, filtered by the duct transition
     * types. Returns null if nothing matches.
     */
    static CCTransicionConducto buscaTransicionConductoId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTransicionConducto elemento = null;
            List <ElementoTransicionFlujo> elementos = new ArrayList<ElementoTransicionFlujo>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null)
                {
                    // A null type list yields an empty result.
                    ElementoTipoTransicionConducto[] tipos = getTiposTransicionesConducto();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
                        }
                    }
                }
            }

            ElementoTransicionFlujo[] equipos = elementos.toArray(new ElementoTransicionFlujo[0]);
            for (int k = 0; k < equipos.length; k++)
            {
                // Exact, case-sensitive match. A later match replaces an earlier one.
                if (equipos[k].getId().equals(id))
                {
                    elemento = new CCTransicionConducto();
                    elemento.setTransicionConducto(equipos[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds a pipe transition by id among the flow transitions, filtered by the pipe transition
     * types. Returns null if nothing matches.
     */
    static CCTransicionTuberia buscaTransicionTuberiaId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTransicionTuberia elemento = null;
            List <ElementoTransicionFlujo> elementos = new ArrayList<ElementoTransicionFlujo>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null)
                {
                    // A null type list yields no candidates.
                    ElementoTipoTransicionTuberia[] tipos = getTiposTransicionesTuberia();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
                        }
                    }
                }
            }

            ElementoTransicionFlujo[] equipos = elementos.toArray(new ElementoTransicionFlujo[0]);
            for (int k = 0; k < equipos.length; k++)
            {
                // When ids repeat, the last match is the one returned.
                if (equipos[k].getId().equals(id))
                {
                    elemento = new CCTransicionTuberia();
                    elemento.setTransicionTuberia(equipos[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pipes are flow segments. The subgroup check uses getElementoSegmentoFlujo and the filter
     * uses the pipe segment types.
     */
    static CCTuberia buscaTuberiaId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCTuberia elemento = null;
            List <ElementoSegmentoFlujo> elementos = new ArrayList<ElementoSegmentoFlujo>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null)
                {
                    // A null type list leaves the result null.
                    ElementoTipoSegmentoTuberia[] tipos = getTiposTuberia();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());
                        }
                    }
                }
            }

            // The candidate array holds pipe segments, despite the variable name.
            ElementoSegmentoFlujo[] bombas = elementos.toArray(new ElementoSegmentoFlujo[0]);
            for (int k = 0; k < bombas.length; k++)
            {
                // Exact, case-sensitive match. The last match wins.
                if (bombas[k].getId().equals(id))
                {
                    elemento = new CCTuberia();
                    elemento.setTuberia(bombas[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds an ED outdoor unit by id among the energy converters, using the ED outdoor unit types
     * as the filter. Returns null if nothing matches.
     */
    static CCUnidadExteriorED buscaUnidadExteriorEDId(String id) throws Exception
    {
        try
        {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCUnidadExteriorED elemento = null;
            List <ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();

            for (int i = 0; i < cont; i++)
            {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)
                {
                    // A null type list yields no candidates.
                    ElementoTipoUnidadExteriorED[] tipos = getTiposUnidadesExterioresED();
                    if (tipos != null)
                    {
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for (int j = 0; j < tipos.length; j++)
                        {
                            if (idTipo.equals(tipos[j].getId()))
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                        }
                    }
                }
            }

            ElementoConversorEnergia[] ues = elementos.toArray(new ElementoConversorEnergia[0]);
            for (int k = 0; k < ues.length; k++)
            {
                // When ids repeat, the last match wins. A null candidate id throws, and the
                // exception is rethrown as a plain Exception.
                if (ues[k].getId().equals(id))
                {
                    elemento = new CCUnidadExteriorED();
                    elemento.setUnidadExteriorED(ues[k]);
                }
            }
            return elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

}
