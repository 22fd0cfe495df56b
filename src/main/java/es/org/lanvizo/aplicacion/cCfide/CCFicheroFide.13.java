package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTipoClimatizadoraAirePrimario;
import FIDELib.ElementoTipoCompresor;
import FIDELib.ElementoTipoCompresorElectrico;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {

    /**
     * Static, so every instance of this class reads and changes the same file object, and it must
     * be set before any method here is called.
     */
    private static FicheroFIDE fichero;

    /**
     * Adds the unit as a new component holding only its energy converter. Its type is not added
     * here, so getClimatizadoraAirePrimarios returns it only once a matching air primary unit type
     * exists in the type collection.
     */
    public void addClimatizadoraAirePrimario(CCClimatizadoraAirePrimario elemento) throws Exception {
        try {
            // The component collection is created on first use, because the remove methods set it
            // back to null once the last component is gone.
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Air primary units and electric compressors go into the same converter slot, so
            // reading them back tells them apart only through their type.
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(elemento.getClimatizadoraAirePrimario());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            // Only the message is kept; the original exception type and stack trace are lost to
            // callers.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no component collection or getTiposClimatizadorasAirePrimario
     * gives null. Returns an empty array when components exist but none has a matching type.
     */
    public CCClimatizadoraAirePrimario[] getClimatizadoraAirePrimarios() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            /**
             * Cargamos los elementos conversores de energía
             */
            List<ElementoConversorEnergia> elementos = new ArrayList();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Components with no element group, or with another kind of element, are skipped
                // rather than treated as errors.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            /**
             * Cargamos los tipos de componentes
             */
            ElementoTipoClimatizadoraAirePrimario[] tipos = getTiposClimatizadorasAirePrimario();
            List<CCClimatizadoraAirePrimario> lista = new ArrayList();
            if (tipos == null) {
                return null;
            }
            /**
             * Relacionamos los elementos con sus tipos
             */
            for (int j = 0; j < elementos.size(); j++) {
                // A converter with a null type id throws here, and the exception is rethrown with
                // only its message.
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // An element is added once for each type entry with its id, so two entries
                    // with the same id give two wrappers for one element. With no matching entry,
                    // the element is left out.
                    if (idTipo.equals(tipos[k].getId())) {
                        /**
                         * Creamos climatizadoraAirePrimario compuesto
                         */
                        CCClimatizadoraAirePrimario elemento = new CCClimatizadoraAirePrimario();
                        // The wrapper holds the converter object from the file itself, so changes
                        // made through it change the file.
                        elemento.setClimatizadoraAirePrimario(elementos.get(j));
                        lista.add(elemento);
                    }
                }

            }

            CCClimatizadoraAirePrimario[] array = lista.toArray(new CCClimatizadoraAirePrimario[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Works in two passes. First it drops every air primary unit type that no converter uses. Then
     * it removes the first component whose converter id equals the argument's ID, and drops that
     * component's type if nothing else uses it.
     */
    public void removeClimatizadoraAirePrimario(CCClimatizadoraAirePrimario elemento) throws Exception {
        try {
            /**
             * Borramos los tipos de climatizadora que no estan en uso.
             */
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoClimatizadoraAirePrimario() != null) {
                            /**
                             * se mira para cada uno de los elementos de la instalación si no existe ningún elemento con su tipo. En cuyo caso se
                             * permitiría eliminar.
                             */
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    // Any component whose converter type id matches keeps the
                                    // type, whatever kind of unit that converter is.
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                        if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoClimatizadoraAirePrimario().getId())) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar) {
                                    // Only types with no users are removed, so no remaining
                                    // component is left pointing at a missing type.
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    /**
                                     * Como se ha eliminado un elemento, el índice de la matriz de elementos se actualizar para
                                     * tener todos los elementos
                                     */
                                    j--;
                                }
                            }
                        }
                    }
                }
            }
            // The count is read once. This is enough because the method returns as soon as one
            // component has been removed, so the loop never runs past a removal.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                    /**
                     * Borramos la climatizadora.
                     */
                    ElementoConversorEnergia iClimatizadoraAirePrimario = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    String id = iClimatizadoraAirePrimario.getId();
                    // Matching is by element id, and only the first match is removed. If nothing
                    // matches, the method ends without changing any component.
                    if (id.equals(elemento.getID())) {
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        /**
                         * Si no hay ningún otro elemento con su tipo borramos ese tipo de ColeccionElementosInstalacionTipo.
                         */
                        String idTipo = iClimatizadoraAirePrimario.getIdElementoInstalacionTipo();
                        /**
                         * Buscamos índices con su id de tipo.
                         */
                        boolean permitirEliminar = true;
                        // The search runs after the removal, so the component just removed no
                        // longer counts as a user of its own type.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        // The type stays if any other converter still uses it. For example, if two
                        // units share a type and one is removed, the type is kept.
                        if (permitirEliminar) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoClimatizadoraAirePrimario() != null) {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoClimatizadoraAirePrimario().getId().equals(idTipo)) {
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        /**
                         * Si no hay elementos en la colección ColeccionComponentesInstalaciones borramos los objetos.
                         */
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
     * Compressors are stored in the flow-movement slot, unlike electric compressors, which are
     * stored in the converter slot.
     */
    public void addCompresor(CCCompresor elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoMovimientoFlujo(elemento.getCompresor());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same rules as getClimatizadoraAirePrimarios: null when there is no component collection or
     * no type list, and an empty array when nothing matches.
     */
    public CCCompresor[] getCompresores() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            /**
             * Cargamos los elementos de movimiento de flujo
             */
            List<ElementoMovimientoFlujo> elementos = new ArrayList();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            /**
             * Cargamos los tipos de componentes
             */
            ElementoTipoCompresor[] tipos = getTiposCompresores();
            List<CCCompresor> lista = new ArrayList();
            if (tipos == null) {
                return null;
            }
            /**
             * Relacionamos los elementos con sus tipos
             */
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // One wrapper is added for each matching type entry, so duplicated type ids
                    // give duplicated compressors.
                    if (idTipo.equals(tipos[k].getId())) {
                        /**
                         * Creamos compresor compuesto
                         */
                        CCCompresor elemento = new CCCompresor();
                        elemento.setCompresor(elementos.get(j));
                        lista.add(elemento);
                    }
                }

            }

            CCCompresor[] array = lista.toArray(new CCCompresor[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same two passes as removeClimatizadoraAirePrimario, applied to compressor types and to the
     * flow-movement elements of components.
     */
    public void removeCompresor(CCCompresor elemento) throws Exception {
        try {
            /**
             * Borramos los tipos de compresor que no estan en uso.
             */
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoCompresor() != null) {
                            /**
                             * se mira para cada uno de los elementos de la instalación si no existe ningún elemento con su tipo. En cuyo caso se
                             * permitiría eliminar.
                             */
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    // Any flow-movement element whose type id matches counts as a
                                    // user of the compressor type.
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
                                        if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoCompresor().getId())) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar) {
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    /**
                                     * Como se ha eliminado un elemento, el índice de la matriz de elementos se actualizar para
                                     * tener todos los elementos
                                     */
                                    j--;
                                }
                            }
                        }
                    }
                }
            }
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
                    /**
                     * Borramos el compresor compuesto.
                     */
                    ElementoMovimientoFlujo iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo();
                    String id = iBombaCalor.getId();
                    // Only the first component whose element id matches is removed, and the method
                    // then returns.
                    if (id.equals(elemento.getID())) {
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        /**
                         * Si no hay ningún otro elemento con su tipo borramos ese tipo de ColeccionElementosInstalacionTipo.
                         */
                        String idTipo = iBombaCalor.getIdElementoInstalacionTipo();
                        /**
                         * Buscamos índices con su id de tipo.
                         */
                        boolean permitirEliminar = true;
                        // The search runs after the removal, so only the other components decide
                        // whether the type is kept.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoCompresor() != null) {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoCompresor().getId().equals(idTipo)) {
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        /**
                         * Si no hay elementos en la colección ColeccionComponentesInstalaciones borramos los objetos.
                         */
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
     * Puts the electric compressor in the converter slot. Air primary units share that slot, and
     * getCompresorElectricos sorts them apart by type.
     */
    public void addCompresorElectrico(CCCompresorElectrico elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(elemento.getCompresorElectrico());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Scans the same converter elements as getClimatizadoraAirePrimarios and keeps only those
     * whose type id is among the electric compressor types.
     */
    public CCCompresorElectrico[] getCompresorElectricos() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            /**
             * Cargamos los elementos conversores de energía
             */
            List<ElementoConversorEnergia> elementos = new ArrayList();
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            /**
             * Cargamos los tipos de componentes
             */
            ElementoTipoCompresorElectrico[] tipos = getTiposCompresorElectrico();
            List<CCCompresorElectrico> lista = new ArrayList();
            if (tipos == null) {
                return null;
            }
            /**
             * Relacionamos los elementos con sus tipos
             */
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // A null type id on a converter throws here, and the exception is rethrown
                    // with only its message.
                    if (idTipo.equals(tipos[k].getId())) {
                        /**
                         * Creamos compresorElectrico compuesto
                         */
                        CCCompresorElectrico elemento = new CCCompresorElectrico();
                        elemento.setCompresorElectrico(elementos.get(j));
                        lista.add(elemento);
                    }
                }

            }

            CCCompresorElectrico[] array = lista.toArray(new CCCompresorElectrico[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

}
