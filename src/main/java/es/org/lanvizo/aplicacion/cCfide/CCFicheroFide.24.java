package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTorreRefrigeracion;
import FIDELib.ElementoTipoTransformador;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {
    private static FicheroFIDE fichero;

    public void removeTerminalTransporte(CCTerminalTransporte terminalTransporte) throws Exception {
        try {
            //Borro los elementos de instalacion tipo
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // This first pass drops every terminal transport type that no component references
                // any more, not only the type of the terminal being removed. It runs before the
                // component is removed, so the type used by that component survives this pass and
                // is handled later.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalTransporte() != null) {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalTransporte().getId()) == true) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar == true) {
                                    // Decrementing j after a removal keeps the loop on the same
                                    // index, because the next type element has shifted into slot
                                    // j; without it one element after every removal would be
                                    // skipped.
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    j--;
                                }
                            }
                        }
                    }
                }
            }
            // cont is read once, but the loop never goes on after a removal because the method
            // returns straight away, so the stale count is never used past the removed item.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                    ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
                    String id = iTerminal.getId();
                    if (id.equals(terminalTransporte.getID()) == true) {
                        // The component is removed first so that the reference count below only
                        // looks at the components that remain.
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        // iTerminal still holds the removed element, so its type id can be read
                        // after the removal.
                        String idTipo = iTerminal.getIdElementoInstalacionTipo();
                        boolean permitirEliminar = true;
                        // The type is kept if any other terminal still points to it; only when
                        // this was its last user is it dropped.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo) == true) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar == true) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalTransporte() != null) {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalTransporte().getId().equals(idTipo) == true) {
                                            // Here there is no j-- after remove, so an element
                                            // that shifts into slot j is not checked. At most one
                                            // type entry is expected to carry idTipo.
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        // When the last component goes, both collections are set to null, so
                        // getters that start by checking for a null collection return null instead
                        // of an empty result.
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }

                        // Only the first component whose id matches is removed; any later
                        // component with the same id stays.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            // Only the message is passed on; the original exception type and stack trace are not
            // kept.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una torre de refrigeración como componente de instalación al documento FIDE.
     *
     * @param torre torre de refrigeración que se desea añadir.
     * @throws Exception
     */
    public void addTorreRefrigeracion(CCTorreRefrigeracion torre) throws Exception {
        try {
            // The collection is created lazily because the remove methods set it to null once it
            // becomes empty.
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // A tower is stored in the energy converter slot of the component, the same slot used
            // by addTransformador; the two kinds are told apart only through the type their id
            // points to.
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(torre.getTorreRefrigeracion());
            // No check is made for an existing component with the same id, so adding the same
            // tower twice leaves two entries.
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve en un array las torres de refrigeración del documento FIDE.
     *
     * @throws Exception
     * @return array con las torres de refrigeración del documento FIDE.
     */
    public CCTorreRefrigeracion[] getTorreRefrigeracions() throws Exception {
        try {
            // null, not an empty array, is returned when there are no components at all.
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            //junto todos los conversores de energía en una lista
            List<ElementoConversorEnergia> elementos = new ArrayList<>();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Components that hold another kind of element, such as a terminal or transition,
                // have no converter and are skipped here.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                    }
                }
            }
            // elementos has just been created with new, so it is never null here; an empty list
            // leads to an empty array further down.
            if (elementos == null) {
                return null;
            }
            ElementoTipoTorreRefrigeracion[] tipos = getTiposTorreRefrigeracion();
            List<CCTorreRefrigeracion> lista = new ArrayList<>();
            // Without any cooling tower types the method returns null, even if converter
            // components exist.
            if (tipos == null) {
                return null;
            }
            // A converter is kept only if its type id matches a cooling tower type, which excludes
            // transformers that share the converter slot. For example, converters with types T1
            // and X1, given tower types [T1], give one tower.
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // If two tower types had the same id, the converter would be wrapped and added
                    // once for each of them.
                    if (idTipo.equals(tipos[k].getId()) == true) {
                        CCTorreRefrigeracion elemento = new CCTorreRefrigeracion();
                        elemento.setTorreRefrigeracion(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCTorreRefrigeracion[] array = lista.toArray(new CCTorreRefrigeracion[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra una torre de refrigeración del documento FIDE.
     *
     * @param torre torre de refrigeración que se desea borrar.
     * @throws Exception
     */
    public void removeTorreRefrigeracion(CCTorreRefrigeracion torre) throws Exception {
        try {
            //Borro los elementos de instalacion tipo
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // Same cleanup as for terminals, but over energy converter types that are cooling
                // towers. It runs whenever the components collection exists, even if the tower to
                // remove is never found.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTorreRefrigeracion() != null) {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTorreRefrigeracion().getId()) == true) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar == true) {
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    j--;
                                }
                            }
                        }
                    }
                }
            }
            
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Transformers are converters too, so a transformer whose id matches torre's id
                // would be removed here as well.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                    ElementoConversorEnergia iTorreRefrigeracion = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    String id = iTorreRefrigeracion.getId();
                    if (id.equals(torre.getID()) == true) {
                        // The removal comes before the count of remaining users of idTipo, so the
                        // removed tower is not counted.
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        String idTipo = iTorreRefrigeracion.getIdElementoInstalacionTipo();
                        boolean permitirEliminar = true;
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo) == true) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar == true) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTorreRefrigeracion() != null) {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTorreRefrigeracion().getId().equals(idTipo) == true) {
                                            // With no index correction after remove, at most one
                                            // type entry with idTipo is assumed.
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        // Emptying the components also throws away all remaining installation
                        // types, so both collections are left null.
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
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
     * Añade un transformador como componente de instalación al documento FIDE.
     *
     * @param elemento transformador que se desea añadir.
     * @throws Exception
     */
    public void addTransformador(CCTransformador elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Transformers share the energy converter slot with cooling towers; the type id of the
            // element is what separates them.
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(elemento.getTransformador());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve en un array los transformadores del documento FIDE.
     *
     * @throws Exception
     * @return array con los transformadores del documento FIDE.
     */
    public CCTransformador[] getTransformadores() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            //junto todos los conversores de energía en una lista
            List<ElementoConversorEnergia> elementos = new ArrayList<>();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                    }
                }
            }
            // Never true, because the list is always created above; an empty list ends as an empty
            // array.
            if (elementos == null) {
                return null;
            }
            ElementoTipoTransformador[] tipos = getTiposTransformadores();
            List<CCTransformador> lista = new ArrayList<>();
            // No transformer types means the result is null, not an empty array.
            if (tipos == null) {
                return null;
            }
            // For example, converters with types A and B and transformer types [A] give one
            // transformer, the one with type A.
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    if (idTipo.equals(tipos[k].getId()) == true) {
                        CCTransformador elemento = new CCTransformador();
                        elemento.setTransformador(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCTransformador[] array = lista.toArray(new CCTransformador[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra un transformador del documento FIDE.
     *
     * @param Transformador transformador que se desea borrar.
     * @throws Exception
     */
    public void removeTransformador(CCTransformador Transformador) throws Exception {
        try {
            //Borro los elementos de instalacion tipo
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // Same cleanup as for the other kinds, restricted to energy converter types that
                // are transformers, and done before the matching component is removed.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTransformador() != null) {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTransformador().getId()) == true) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar == true) {
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    j--;
                                }
                            }
                        }
                    }
                }
            }
            
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Any energy converter is matched here, including cooling towers, so only the id
                // decides which component is removed.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                    ElementoConversorEnergia iTransformador = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    String id = iTransformador.getId();
                    if (id.equals(Transformador.getID()) == true) {
                        // Removing first means the loop below counts only the converters left that
                        // still use idTipo.
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        String idTipo = iTransformador.getIdElementoInstalacionTipo();
                        boolean permitirEliminar = true;
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo) == true) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar == true) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTransformador() != null) {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoTransformador().getId().equals(idTipo) == true) {
                                            // The type is deleted only when no remaining converter
                                            // refers to idTipo.
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        // After the last component is removed, both collections become null, and
                        // the add methods build the components collection again.
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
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
     * Añade un elemento transición de canalización a la instalación.
     *
     * @param elemento elemento que se desea añadir.
     * @throws Exception
     */
    public void addTransicionCanalizacion(CCTransicionCanalizacion elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Transitions use the transition flow slot, so the terminal and converter getters and
            // remove methods above never see them.
            subGrupo.getSubGrpElementoInstalacion().setElementoTransicionFlujo(elemento.getTransicionCanalizacion());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
