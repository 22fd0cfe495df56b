package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTerminalAire;
import FIDELib.ElementoTipoTerminalAntiIncendios;
import FIDELib.FicheroFIDE;
import FIDELib.SistemaClimatizacionTodoAire;
import FIDELib.SistemaEnfriamientoEvaporativo;
import FIDELib.SistemaVentilacion;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import FIDELib.SubGrpSistema;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared by every instance of this class, so all instances read and edit the same file contents.
 */
public class CCFicheroFide
{
    /**
     * La dosiero FIDE.
     */
    private static FicheroFIDE fichero;

    /**
     * Forigi sistemon por klimatigo per aero.
     *
     * @param elemento sistemon por klimatigo per aero.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void removeSistemaTodoAire(CCSistemaClimatizacionTodoAire elemento) throws Exception
    {
        // Only the first component whose all-air system id matches is removed. The method returns
        // right after the removal, so the count read before the loop never goes stale.
        try {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionTodoAire() != null) {
                    SistemaClimatizacionTodoAire iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionTodoAire();
                    String id = iCaldera.getId();
                    if (id.equals(elemento.getID())) {
                        // Removal shifts later components down one index. That is harmless here
                        // only because the method returns at once.
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        // Once the last component is gone, the component collection and the type
                        // collection are both cleared to null. The add methods rebuild the
                        // component collection on demand; the getters treat null as "nothing
                        // stored".
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        return;
                    }
                }
            }
            return;
        } catch (Exception ex) {
            // Callers get a plain Exception that carries only the original message; the original
            // exception type is not passed on.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Aldoni sistemon por ventolado.
     *
     * @param elemento sistemon por ventolado.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void addSistemaVentilacion(CCSistemaVentilacion elemento) throws Exception
    {
        try {
            // Created lazily, because removing the last component leaves this collection null.
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            // A component entry holds either a system subgroup or an element subgroup. Systems go
            // in the system subgroup.
            subGrupo.setSubGrpSistema(new SubGrpSistema());
            subGrupo.getSubGrpSistema().setSistemaVentilacion(elemento.getSistemaVentilacion());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Prenis la sistemojn por ventolado.
     *
     * @return tabelo de la sistemoj.
     * @throws Exception se ni ne kapablas akiri ilin.
     */
    public CCSistemaVentilacion[] getSistemasVentilacion() throws Exception
    {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            List<SistemaVentilacion> elementos = new ArrayList<SistemaVentilacion>();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Entries built by the terminal add methods have no system subgroup, so that case
                // must be skipped before looking inside it.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null &&
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaVentilacion() != null) {
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaVentilacion());
                }
            }
            /*Revaldonas la sistemojn al tabelo.*/
            if (elementos == null) {
                return null;
            }
            // Each stored system is wrapped in a fresh CC object. The wrapper refers to the stored
            // system itself rather than a copy made here.
            List<CCSistemaVentilacion> lista = new ArrayList<CCSistemaVentilacion>();
            for (int j = 0; j < elementos.size(); j++) {
                CCSistemaVentilacion elemento = new CCSistemaVentilacion();
                elemento.setSistemaVentilacion(elementos.get(j));
                lista.add(elemento);
            }
            CCSistemaVentilacion[] array = lista.toArray(new CCSistemaVentilacion[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Forigas sistemon por ventolado.
     *
     * @param elemento sistemon por ventolado.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void removeSistemaVentilacion(CCSistemaVentilacion elemento) throws Exception
    {
        try {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaVentilacion() != null) {
                    SistemaVentilacion iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaVentilacion();
                    String id = iCaldera.getId();
                    // The stored id is the receiver of equals, so a stored system with a null id
                    // would throw here.
                    if (id.equals(elemento.getID())) {
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        return;
                    }
                }
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Aldoni sistemon por malvarmigado vaporiĝema.
     *
     * @param elemento sistemon por malvarmigado vaporiĝema.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void addSistemaEnfriamientoEvaporativo(CCSistemaEnfriamientoEvaporativo elemento) throws Exception
    {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpSistema(new SubGrpSistema());
            subGrupo.getSubGrpSistema().setSistemaEnfriamientoEvaporativo(elemento.getSistemaEnfriamientoEvaporativo());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Prenis la sistemojn por malvarmigado vaporiĝema.
     *
     * @return la tabelo de la sistemoj.
     * @throws Exception se ni ne kapablas akiri ilin.
     */
    public CCSistemaEnfriamientoEvaporativo[] getSistemasEnfriamientoEvaporativo() throws Exception
    {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            List<SistemaEnfriamientoEvaporativo> elementos = new ArrayList<SistemaEnfriamientoEvaporativo>();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null &&
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaEnfriamientoEvaporativo() != null) {
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaEnfriamientoEvaporativo());
                }
            }
            /*Revaldonas la sistemojn al tabelo.*/
            if (elementos == null) {
                return null;
            }
            List<CCSistemaEnfriamientoEvaporativo> lista = new ArrayList<CCSistemaEnfriamientoEvaporativo>();
            for (int j = 0; j < elementos.size(); j++) {
                CCSistemaEnfriamientoEvaporativo elemento = new CCSistemaEnfriamientoEvaporativo();
                elemento.setSistemaEnfriamientoEvaporativo(elementos.get(j));
                lista.add(elemento);
            }
            CCSistemaEnfriamientoEvaporativo[] array = lista.toArray(new CCSistemaEnfriamientoEvaporativo[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Forigas sistemon por malvarmigado vaporiĝema.
     *
     * @param elemento sistemon por malvarmigado vaporiĝema.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void removeSistemaEnfriamientoEvaporativo(CCSistemaEnfriamientoEvaporativo elemento) throws Exception
    {
        try {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaEnfriamientoEvaporativo() != null) {
                    SistemaEnfriamientoEvaporativo iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaEnfriamientoEvaporativo();
                    String id = iCaldera.getId();
                    if (id.equals(elemento.getID())) {
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        return;
                    }
                }
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Aldoni terminboriton por aero.
     *
     * @param elemento terminboriton por aero.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void addTerminalAire(CCTerminalAire elemento) throws Exception
    {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(elemento.getTerminalAire());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Prenis la terminboritoj por aero.
     *
     * @return la tabelo de la terminboritoj.
     * @throws Exception se ni ne kapablas akiri ilin.
     */
    public CCTerminalAire[] getTerminalesAire() throws Exception
    {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            /*Serĉu la terminbritojn*/
            List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                }
            }
            /*Serĉu la tipojn de terminboritoj.*/
            if (elementos == null) {
                return null;
            }
            // The list of air-terminal types decides which flow terminals count as air terminals.
            ElementoTipoTerminalAire[] tipos = getTiposTerminalAire();
            /*Revaldonu la terminboritojn al tabulo*/
            List<CCTerminalAire> lista = new ArrayList<CCTerminalAire>();
            if (tipos == null) {
                return null;
            }
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                // One wrapper is added for every matching type entry. If two type entries share
                // the same id, the terminal appears twice in the result.
                for (int k = 0; k < tipos.length; k++) {
                    if (idTipo.equals(tipos[k].getId())) {
                        CCTerminalAire elemento = new CCTerminalAire();
                        elemento.setTerminalAire(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCTerminalAire[] array = lista.toArray(new CCTerminalAire[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Forigas terminboriton por aero.
     *
     * @param elemento terminboriton por aero.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void removeTerminalAire(CCTerminalAire elemento) throws Exception
    {
        try {
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // The bound is re-read on every pass because entries are removed inside the loop.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    /*Trovu la tipojn de terminboritojn.*/
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null &&
                        getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAire() != null) {
                        /*Kontrolu ĉu estas uzata*/
                        boolean permitirEliminar = true;
                        if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                            // A type is kept if any component's flow terminal names its id.
                            // Components whose flow terminal is null do not count as users.
                            for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null &&
                                    getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAire().getId())) {
                                    permitirEliminar = false;
                                }
                            }
                            if (permitirEliminar) {
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                // Stepping back one index keeps the entry that shifted into slot j
                                // from being skipped.
                                j--;
                            }
                        }
                    }
                }
            }
            // Read after the pruning above, which changes only the type collection and leaves the
            // component count unchanged.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            /*Trovu la terminboriton*/
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                    ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
                    String id = iTerminal.getId();
                    // Only the first terminal with a matching id is removed. The method returns
                    // straight after, so the index shift from the removal does not matter.
                    if (id.equals(elemento.getID())) {
                        /*Forigu la terminboriton*/
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

                        /*Kontrolu se ne plu estas aliaj terminboritoj de la tipo*/
                        String idTipo = iTerminal.getIdElementoInstalacionTipo();
                        boolean permitirEliminar = true;
                        // This check runs after the removal, so the removed terminal no longer
                        // keeps its own type alive. Example: if two terminals share type T and one
                        // is removed, the other still matches and T stays.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null &&
                                fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
                                permitirEliminar = false;
                            }
                        }
                        if (permitirEliminar) {
                            /*Foriĝu la tipon de la terminboritoj.*/
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                // Only air-terminal types with the removed terminal's type id are
                                // dropped here. Anti-fire types are left untouched.
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null &&
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAire() != null &&
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalAire().getId().equals(idTipo)) {
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                }
                            }
                        }
                        // Clearing both collections when no components remain matches what the
                        // other remove methods do.
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        return;
                    }
                }
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Aldoni terminboriton antifajra.
     *
     * @param elemento terminboriton antifajra.
     * @throws Exception se ia problemon detektiĝas.
     */
    public void addTerminalAntiIncendios(CCTerminalAntiIncendios elemento) throws Exception
    {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(elemento.getTerminalAntiIncendios());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Prenis la terminboritoj anti-fajro.
     *
     * @return la tabelo de la terminboritoj.
     * @throws Exception se ni ne kapablus akiri ilin.
     */
    public CCTerminalAntiIncendios[] getTerminalesAntiIncendios() throws Exception
    {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            /*Serĉu la terminbritojn*/
            List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                }
            }
            /*Serĉu la tipojn de terminboritoj.*/
            if (elementos == null) {
                return null;
            }
            // The anti-fire type list is what separates these terminals from air terminals, which
            // are stored in the same slot.
            ElementoTipoTerminalAntiIncendios[] tipos = getTiposTerminalesAntiIncendios();
            /*Revaldonu la terminboritojn al tabulo*/
            List<CCTerminalAntiIncendios> lista = new ArrayList<CCTerminalAntiIncendios>();
            if (tipos == null) {
                return null;
            }
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                // One wrapper is added per matching type entry, so duplicate type ids repeat the
                // terminal in the result.
                for (int k = 0; k < tipos.length; k++) {
                    if (idTipo.equals(tipos[k].getId())) {
                        CCTerminalAntiIncendios elemento = new CCTerminalAntiIncendios();
                        elemento.setTerminalAntiIncendios(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCTerminalAntiIncendios[] array = lista.toArray(new CCTerminalAntiIncendios[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
