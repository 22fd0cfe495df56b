package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.Arco;
import FIDELib.Circulo;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ColeccionEntidadesGeometricas;
import FIDELib.ElementoAccesorio;
import FIDELib.ElementoAlmacenamientoFlujo;
import FIDELib.ElementoTipoAccesorio;
import FIDELib.ElementoTipoAcumuladorACS;
import FIDELib.FicheroFIDE;
import FIDELib.SolidoExtruido;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import FIDELib.SubGrpEntidadGeometrica;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {

    /**
     * One FIDE document is shared by every instance of this class, since the field is static.
     * Every method reads and changes that single document, so it must be assigned before any
     * method is called; otherwise the first access fails and surfaces as a plain Exception.
     */
    static private FicheroFIDE fichero;
    
    
    /**
     * Appends a circle as a new geometric entity. The collection is created on demand because the
     * removals reset it to null once it is empty.
     */
    public void addCirculo(CCCirculo circulo) throws Exception {
        try {
            if (fichero.getColeccionEntidadesGeometricas() == null) {
                fichero.setColeccionEntidadesGeometricas(new ColeccionEntidadesGeometricas());
            }
            SubGrpEntidadGeometrica entidad = new SubGrpEntidadGeometrica();
            entidad.setCirculo(circulo.getCirculo());
            fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().add(entidad);
        } catch (Exception ex) {
            // Rethrowing keeps only the message. Callers always receive a plain Exception, without
            // the original type or stack trace, and the message can be null for
            // NullPointerException.
            throw new Exception(ex.getMessage());
        }
    }
    

    /**
     * Returns null when the document has no geometric collection. It returns an empty array when
     * the collection holds only arcs or solids. Circles keep their document order.
     */
    public CCCirculo[] getCirculos() throws Exception {
        try {
            if (fichero.getColeccionEntidadesGeometricas() == null) {
                return null;
            }
            int cont;
            ArrayList circulos = new ArrayList();
            cont = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCirculo() != null) {
                    CCCirculo circulo = new CCCirculo();
                    circulo.setCirculo(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCirculo());
                    circulos.add(circulo);
                }
            }
            if (circulos == null) {
                return null;
            }
            CCCirculo[] array = (CCCirculo[]) circulos.toArray(new CCCirculo[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes only the first circle whose id equals the given one, then returns at once, so the
     * count read before the loop is never used on the shortened list. The method throws, wrapped
     * as Exception, when the geometric collection is null. A matching id that is not found leaves
     * the document unchanged.
     */
    public void removeCirculo(CCCirculo circulo) throws Exception {
        try {
            int cont = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCirculo() != null) {
                    Circulo elemento = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCirculo();
                    String id = elemento.getId();
                    if (id.equals(circulo.getID())) {

                        // Eliminamos el círculo
                        fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().remove(i);

                        // Si no quedan elementos en la colección de entidades geométricas la suprimimos
                        if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count() == 0) {
                            // A null collection, not an empty one, marks "no geometry". The
                            // getters rely on this and return null.
                            fichero.setColeccionEntidadesGeometricas(null);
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
     * Appends an arc as a new geometric entity and creates the collection on first use. No
     * duplicate id check is made.
     */
    public void addArco(CCArco arco) throws Exception {
        try {
            if (fichero.getColeccionEntidadesGeometricas() == null) {
                fichero.setColeccionEntidadesGeometricas(new ColeccionEntidadesGeometricas());
            }
            SubGrpEntidadGeometrica entidad = new SubGrpEntidadGeometrica();
            entidad.setArco(arco.getArco());
            fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().add(entidad);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    

    /**
     * Returns null when there is no geometric collection. Otherwise it returns the arcs in
     * document order, possibly as an empty array.
     */
    public CCArco[] getArcos() throws Exception {
        try {
            if (fichero.getColeccionEntidadesGeometricas() == null) {
                return null;
            }
            int cont;
            ArrayList arcos = new ArrayList();
            cont = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getArco() != null) {
                    CCArco arco = new CCArco();
                    arco.setArco(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getArco());
                    arcos.add(arco);
                }
            }
            if (arcos == null) {
                return null;
            }
            CCArco[] array = (CCArco[]) arcos.toArray(new CCArco[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes only the first arc with a matching id. The method throws when the geometric
     * collection is null, and an arc with a null id also throws.
     */
    public void removeArco(CCArco arco) throws Exception {
        try {
            int cont = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getArco() != null) {
                    Arco elemento = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getArco();
                    String id = elemento.getId();
                    if (id.equals(arco.getID())) {

                        // Eliminamos el arco
                        fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().remove(i);

                        // Si no quedan elementos en la colección de entidades geométricas la suprimimos
                        if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count() == 0) {
                            fichero.setColeccionEntidadesGeometricas(null);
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
     * Appends an extruded solid as a new geometric entity and creates the collection on first use.
     */
    public void addSolidoExtruido(CCSolidoExtruido solido) throws Exception {
        try {
            if (fichero.getColeccionEntidadesGeometricas() == null) {
                fichero.setColeccionEntidadesGeometricas(new ColeccionEntidadesGeometricas());
            }
            SubGrpEntidadGeometrica entidad = new SubGrpEntidadGeometrica();
            entidad.setSolidoExtruido(solido.getSolidoExtruido());
            fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().add(entidad);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    

    /**
     * Returns null when there is no geometric collection. Otherwise it returns the extruded solids
     * in document order, possibly as an empty array.
     */
    public CCSolidoExtruido[] getSolidoExtruidos() throws Exception {
        try {
            if (fichero.getColeccionEntidadesGeometricas() == null) {
                return null;
            }
            int cont;
            ArrayList solidos = new ArrayList();
            cont = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getSolidoExtruido() != null) {
                    CCSolidoExtruido solido = new CCSolidoExtruido();
                    solido.setSolidoExtruido(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getSolidoExtruido());
                    solidos.add(solido);
                }
            }
            if (solidos == null) {
                return null;
            }
            CCSolidoExtruido[] array = (CCSolidoExtruido[]) solidos.toArray(new CCSolidoExtruido[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes only the first extruded solid with a matching id, then clears the geometric
     * collection if nothing remains.
     */
    public void removeSolidoExtruido(CCSolidoExtruido solido) throws Exception {
        try {
            int cont = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getSolidoExtruido() != null) {
                    SolidoExtruido elemento = fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getSolidoExtruido();
                    String id = elemento.getId();
                    if (id.equals(solido.getID())) {

                        // Eliminamos el sólido extruido
                        fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().remove(i);

                        // Si no quedan elementos en la colección de entidades geométricas la suprimimos
                        if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count() == 0) {
                            fichero.setColeccionEntidadesGeometricas(null);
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
     * Appends at the end without checking for an existing id, so the same id can be added twice.
     * The removal methods only delete the first of such duplicates.
     */
    public void addAccesorio(CCAccesorio elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            // The accessory is wrapped in an installation sub-group because the getters and
            // removals reach elements only through that sub-group.
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoAccesorio(elemento.getAccesorio());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

     /**
      * Returns null when there is no component collection or getTiposAccesorio returns null, even
      * if accessories exist. Otherwise it returns every accessory in document order, without
      * checking it against a type.
      */
     public CCAccesorio[] getAccesorio() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            int cont;
            List<ElementoAccesorio> elementos = new ArrayList();
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Components without an installation sub-group are skipped here, so mixed
                // component lists can be read.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            ElementoTipoAccesorio tipos[] = getTiposAccesorio();
            List<CCAccesorio> lista = new ArrayList();
            if (tipos == null) {
                return null;
            }
            for (int j = 0; j < elementos.size(); j++) {
                CCAccesorio elemento = new CCAccesorio();
                elemento.setAccesorio(elementos.get(j));
                lista.add(elemento);
            }
            CCAccesorio[] array = (CCAccesorio[]) lista.toArray(new CCAccesorio[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the accessory whose id matches the given one. It also drops accessory types that no
     * component refers to any more. When the last component goes, the whole component and type
     * collections are cleared.
     */
    public void removeAccesorio(CCAccesorio elemento) throws Exception {
        try {
            // Eliminar los tipos de elementos de Accesorio no utilizados
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // Sweep first: every accessory type not referenced by any component is removed.
                // The element being deleted is still present at this point, so its own type always
                // survives this pass and is handled further down.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getElementoTipoAccesorio() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getElementoTipoAccesorio() != null) {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    // Every component must have a non-null
                                    // SubGrpElementoInstalacion here, or the access throws and the
                                    // whole removal aborts.
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoAccesorio() != null) {
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoAccesorio().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getElementoTipoAccesorio().getId())) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar) {
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Stepping back after a removal keeps the index on the entry
                                    // that moved into slot j. Without it, that entry would be
                                    // skipped. For example, removing slot 2 of 5 moves the old
                                    // slot 3 into slot 2.
                                    j--;
                                }

                            }
                        }
                    }
                }
            }
            
            int cont;
            // The count is read once. This is only valid because the loop returns right after its
            // single removal, so no later index is ever used against the shortened list.
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio() != null) {
                    ElementoAccesorio iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio();
                    String id = iTerminal.getId();
                    // Only the first component with a matching id is removed. Any later duplicates
                    // stay. An accessory whose own id is null makes this call throw.
                    if (id.equals(elemento.getID())) {   
                        // Eliminamos el elemento
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        
                        // Eliminamos el tipo de elemento asociado al Accesorio a eliminar si no hay más elementos en uso
                        String idTipo = iTerminal.getIdElementoInstalacionTipo();
                        // The type is kept while any remaining accessory still points to it. The
                        // check runs after the removal, so the deleted element does not count as a
                        // user of its type.
                        boolean permitirEliminar = true;
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoAccesorio() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoAccesorio().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getElementoTipoAccesorio() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getElementoTipoAccesorio() != null) {                                    
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getElementoTipoAccesorio().getId().equals(idTipo)) {
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        // Si no quedan elementos en la colección de componentes lo suprimimos
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            // Both collections are cleared together. This means every type entry
                            // is discarded, including non-accessory ones, once no component is
                            // left. The getters then return null instead of an empty array.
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
     * Appends a storage element wrapped in an installation sub-group. The component collection is
     * created on first use because removals set it back to null.
     */
    public void addAcumuladorACS(CCAcumuladorACS elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoAlmacenamientoFlujo(elemento.getAcumuladorACS());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

     /**
      * Returns null when there is no component collection or getTiposAcumuladorACS returns null.
      * Otherwise it returns only the storage elements whose type id matches a known accumulator
      * type. Example: with types A and B and elements of types A and C, only the A element is
      * returned.
      */
     public CCAcumuladorACS[] getAcumuladorACS() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            int cont;
            List<ElementoAlmacenamientoFlujo> elementos = new ArrayList();
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            ElementoTipoAcumuladorACS tipos[] = getTiposAcumuladorACS();
            List<CCAcumuladorACS> lista = new ArrayList();
            if (tipos == null) {
                return null;
            }
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // An element is added once for every type carrying its id, so two types
                    // sharing an id make it appear twice. An element with a null type id makes
                    // this call throw.
                    if (idTipo.equals(tipos[k].getId())) {
                        CCAcumuladorACS elemento = new CCAcumuladorACS();
                        elemento.setAcumuladorACS(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCAcumuladorACS[] array = (CCAcumuladorACS[]) lista.toArray(new CCAcumuladorACS[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same procedure as removeAccesorio, applied to storage elements and ACS accumulator types. It
     * prunes unused types first, then removes the first matching element and, if it is unused, its
     * type, and clears both collections when no component remains.
     */
    public void removeAcumuladorACS(CCAcumuladorACS elemento) throws Exception {
        try {
            // Eliminar los tipos de elementos de Acumulador de ACS no utilizados
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoAlmacenamientoFlujo() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoAlmacenamientoFlujo().getElementoTipoAlmacenamientoFlujo() != null) {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo() != null) {
                                        // The match reads the ACS accumulator type, while the
                                        // surrounding checks only test the storage-flow type. An
                                        // entry that has a storage-flow type but no accumulator
                                        // type makes this call throw.
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoAlmacenamientoFlujo().getElementoTipoAcumuladorACS().getId())) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar) {
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Steps back so the entry shifted into slot j is examined on
                                    // the next pass.
                                    j--;
                                }

                            }
                        }
                    }
                }
            }
            
            int cont;
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo() != null) {
                    ElementoAlmacenamientoFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo();
                    String id = iTerminal.getId();
                    if (id.equals(elemento.getID())) {   
                        // Eliminamos el elemento
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        
                        // Eliminamos el tipo de elemento asociado al Acumulador ACS a eliminar si no hay más elementos en uso
                        String idTipo = iTerminal.getIdElementoInstalacionTipo();
                        boolean permitirEliminar = true;
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if (permitirEliminar) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoAlmacenamientoFlujo() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoAlmacenamientoFlujo().getElementoTipoAcumuladorACS() != null) {                                    
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoAlmacenamientoFlujo().getElementoTipoAcumuladorACS().getId().equals(idTipo)) {
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        // Si no quedan elementos en la colección de componentes lo suprimimos
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            // Clearing the type collection here drops every type entry, not only
                            // accumulator types.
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
