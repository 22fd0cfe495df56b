package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoAparatoSaneamiento;
import FIDELib.ElementoTipoBateria;
import FIDELib.ElementoTipoBomba;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

/**
 * Every instance works on the same static FicheroFIDE, so additions and removals made through one
 * instance are seen by all the others.
 */
public class CCFicheroFide {

    // Estructura principal del fichero FIDE
    private static FicheroFIDE fichero;

    /**
     * Wraps the sanitary appliance as the terminal-flow element of a new installation component
     * and appends it. Its type is not checked or added here.
     */
    public void addAparatoSaneamiento(CCAparatoSaneamiento elemento) throws Exception { 
            // Any failure is rethrown as a plain Exception that carries only the original message,
            // so callers cannot tell the original exception class apart.
            try {
                // Creo, si es necesario, la colección de componentes de instalaciones
                if (fichero.getColeccionComponentesInstalaciones() == null)
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
                // Each component holds exactly one element. Here only the terminal-flow slot is
                // filled.
                SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
                subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
                subGrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(elemento.getAparatoSaneamiento());
                // The component is always appended at the end. Nothing checks whether an appliance
                // with the same id is already present.
                fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo); 
            } catch (Exception ex) {throw new Exception(ex.getMessage());}
    }
    
    /**
     * Returns null when the components collection does not exist yet. Otherwise it returns only
     * the terminal-flow elements whose type id matches one of the known sanitary appliance types.
     */
    public CCAparatoSaneamiento[] getAparatosSaneamiento() throws Exception { 
            try {
                // Recuperamos todos los elementos de aparatos de saneamiento
                if (fichero.getColeccionComponentesInstalaciones() == null) return null;
                // Components without an element group, or whose element lives in another slot
                // (battery, pump), are skipped.
                List<ElementoTerminalFlujo> elementos = new ArrayList<>();
                int i,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                for (i=0;i<cont;i++) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null)
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                }
                if (elementos==null) return null;
                // Recuperamos todos los tipos de elementos de aparatos de saneamiento
                ElementoTipoAparatoSaneamiento[] tipos = getTiposAparatosSaneamiento();
                List<CCAparatoSaneamiento> lista  = new ArrayList<>();
                // Without any sanitary appliance types, the result is null even when terminal-flow
                // elements exist.
                if (tipos==null) return null;
                // An element whose type id matches no type is left out. If its id matched several
                // types, it would be added once per match. For example, 3 elements where one
                // matches nothing give an array of 2.
                for (int j=0;j<elementos.size();j++) {
                    // The element must carry a type id; a null id fails on equals and ends up
                    // rethrown as a plain Exception.
                    String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                    for (int k=0;k<tipos.length;k++) {
                        if (idTipo.equals(tipos[k].getId())) {
                            CCAparatoSaneamiento elemento = new CCAparatoSaneamiento();
                            elemento.setAparatoSaneamiento(elementos.get(j));
                            lista.add(elemento);
                        }
                    }
                }
                // When nothing matches, this is an empty array, not null.
                CCAparatoSaneamiento[] array = lista.toArray(new CCAparatoSaneamiento[0]);
                return array;
            } catch (Exception ex) {throw new Exception(ex.getMessage());}
    }

    /**
     * Runs in two phases. First it prunes every sanitary appliance type that no component refers
     * to. Then it removes the first component whose terminal-flow element has the given id, plus
     * its type if that type is now unused.
     */
    public void removeAparatoSaneamiento(CCAparatoSaneamiento elemento) throws Exception { // Borra el aparato indicado y los tipos de aparato de saneamiento que quedan sin usar.
            try {
                // Primero eliminamos los tipos de aparatos de saneamiento que no usa ningún componente:
                if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                    // The count is read again on every pass, because types are removed inside the
                    // loop.
                    for (int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo()!=null)
                            if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalFlujo()!=null) {
                                // The type is kept as soon as any terminal-flow component refers
                                // to its id.
                                boolean permitirEliminar=true;
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null) {
                                    for (int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++) 
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null)
                                            if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoAparatoSaneamiento().getId()))
                                                permitirEliminar=false;

                                if (permitirEliminar) {
                                    // Como no lo usa ningún componente, se borra el tipo que estamos revisando
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // After removing position j the next type moves down into j.
                                    // Stepping back checks it instead of skipping it.
                                    j--;
                                } }
                            }
                        }
                    }
                // Proceso para borrar el elemento:
                int i,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                // The cont value read above stays valid only because the method returns right
                // after the single removal.
                for (i=0;i<cont;i++) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null) {
                        // The reference is taken before removal so that its type id can still be
                        // read once the component is gone from the collection.
                        ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
                        String id = iTerminal.getId();
                        // Only the first component with a matching id is removed. If no id
                        // matches, only the type pruning from the first phase has taken effect.
                        if (id.equals(elemento.getID())) {
                            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                            // Localizo si puedo eliminar el tipo de elemento:
                            String idTipo = iTerminal.getIdElementoInstalacionTipo();
                            // The type is deleted only if none of the remaining terminal-flow
                            // components still uses it.
                            boolean permitirEliminar=true;
                            for (int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null)
                                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo)) permitirEliminar=false;
                            }
                            // All type entries with this id are considered here, not only the
                            // first.
                            if (permitirEliminar) {
                                // Ningún otro componente usa el tipo del elemento borrado: se elimina el tipo
                                for (int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) {
                                   if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo()!=null) 
                                       if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoAparatoSaneamiento()!=null) 
                                           if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoAparatoSaneamiento().getId().equals(idTipo))
                                               fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                }
                            }
                            // Controlo si ya no quedan elementos para eliminar los contenedores:
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0) {
                                // Once the last component is gone, both collections are dropped
                                // rather than left empty. The add methods and the first-phase
                                // check then rely on them being null.
                                fichero.setColeccionComponentesInstalaciones(null);
                                fichero.setColeccionElementosInstalacionTipo(null); // Lo dejamos todo a 0:
                            }                              
                            // Returning here also stops the outer loop from reading positions past
                            // the shortened collection.
                            return;
                        }
                    }
                }
            } catch (Exception ex) {throw new Exception(ex.getMessage());}    
    }  

    /**
     * Wraps the battery as the energy-converter element of a new installation component and
     * appends it. Its type is not added here, and duplicate ids are not checked.
     */
    public void addBateria(CCBateria elemento) throws Exception { 
            // Any failure is rethrown as a plain Exception that carries only the message.
            try {
                // Creo, si es necesario, la colección de componentes de instalaciones
                if (fichero.getColeccionComponentesInstalaciones() == null)
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
                SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
                subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
                subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(elemento.getBateria());
                fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo); 
            } catch (Exception ex) {throw new Exception(ex.getMessage());}
    }

    /**
     * Returns null when there is no components collection or no battery types. Energy-converter
     * elements whose type id matches no battery type are left out of the result.
     */
    public CCBateria[] getBaterias() throws Exception { 
    try {
                // Recuperamos todos los elementos conversores de energía
                if (fichero.getColeccionComponentesInstalaciones() == null) return null;
                // Only components whose energy-converter slot is filled are collected.
                List<ElementoConversorEnergia> elementos = new ArrayList<>();
                int i,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                for (i=0;i<cont;i++) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                }
                if (elementos==null) return null;
                // Recuperamos todos los tipos de baterías
                ElementoTipoBateria[] tipos = getTiposBaterias();
                List<CCBateria> lista  = new ArrayList<>();
                // With no battery types, the result is null even if energy-converter elements
                // exist.
                if (tipos==null) return null;
                // An element is added once for every battery type whose id it matches.
                for (int j=0;j<elementos.size();j++) {
                    String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                    for (int k=0;k<tipos.length;k++) {
                        if (idTipo.equals(tipos[k].getId())) {
                            CCBateria elemento = new CCBateria();
                            elemento.setBateria(elementos.get(j));
                            lista.add(elemento);
                        }
                    }
                }
                // When nothing matches, this is an empty array.
                CCBateria[] array = lista.toArray(new CCBateria[0]);
                return array;
            } catch (Exception ex) {throw new Exception(ex.getMessage());}        
    }

    /**
     * Same two phases as the sanitary appliance removal. First battery types that no component
     * uses are pruned. Then the first component with the given id is removed, and its type too if
     * nothing else uses it.
     */
    public void removeBateria(CCBateria elemento) throws Exception { 
    try {
                // Primero eliminamos los tipos de baterías que no usa ningún componente:
                if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                    // The bound is read again on every pass, because types are removed inside the
                    // loop.
                    for (int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null)
                            if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBateria()!=null) {
                                // The type is kept as soon as any energy-converter component
                                // refers to its id.
                                boolean permitirEliminar=true;
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null) {
                                    for (int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++) 
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)
                                            if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBateria().getId()))
                                                permitirEliminar=false;

                                if (permitirEliminar) {
                                    // Como no lo usa ningún componente, se borra el tipo que estamos revisando
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Steps back so that the type that moved into position j is
                                    // examined as well.
                                    j--;
                                } }
                            }
                        }
                    }
                // Proceso para borrar el elemento:
                int i,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                // The cont value read above stays valid only because the method returns right
                // after the single removal.
                for (i=0;i<cont;i++) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null) {
                        // The reference is kept so that the type id can still be read after the
                        // component is removed.
                        ElementoConversorEnergia iBateria = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                        String id = iBateria.getId();
                        // Only the first component whose id matches is removed.
                        if (id.equals(elemento.getID())) {
                            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                            // Localizo si puedo eliminar el tipo de elemento:
                            String idTipo = iBateria.getIdElementoInstalacionTipo();
                            // The type is deleted only if no remaining energy-converter component
                            // uses it.
                            boolean permitirEliminar=true;
                            for (int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)
                                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)) permitirEliminar=false;
                            }
                            if (permitirEliminar) {
                                // Ningún otro componente usa el tipo del elemento borrado: se elimina el tipo
                                for (int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) {
                                   if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null) 
                                       if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBateria()!=null) 
                                           if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBateria().getId().equals(idTipo))
                                               fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                }
                            }
                            // Controlo si ya no quedan elementos para eliminar los contenedores:
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0) {
                                // With no components left, both collections are set to null so
                                // that the next add recreates them from scratch.
                                fichero.setColeccionComponentesInstalaciones(null);
                                fichero.setColeccionElementosInstalacionTipo(null); // Lo dejamos todo a 0:
                            }                              
                            // Returning here stops the outer loop before it reaches positions past
                            // the shortened collection.
                            return;
                        }
                    }
                }
            } catch (Exception ex) {throw new Exception(ex.getMessage());}           
    }

 /**
  * Wraps the pump as the flow-movement element of a new installation component and appends it. Its
  * type is not added here, and duplicate ids are not checked.
  */
 public void addBomba(CCBomba elemento) throws Exception { 
            // Any failure is rethrown as a plain Exception that carries only the message.
            try {
                // Creo, si es necesario, la colección de componentes de instalaciones
                if (fichero.getColeccionComponentesInstalaciones() == null)
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
                SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
                subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
                subGrupo.getSubGrpElementoInstalacion().setElementoMovimientoFlujo(elemento.getElementoMovimientoFlujo());
                fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo); 
            } catch (Exception ex) {throw new Exception(ex.getMessage());}
    }   

    /**
     * Returns null when there is no components collection or no pump types. Flow-movement elements
     * whose type id matches no pump type are left out.
     */
    public CCBomba[] getBombas() throws Exception { 
    try {
                // Recuperamos todos los elementos de movimiento de flujo
                if (fichero.getColeccionComponentesInstalaciones() == null) return null;
                // Only components whose flow-movement slot is filled are collected.
                List<ElementoMovimientoFlujo> elementos = new ArrayList<>();
                int i,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                for (i=0;i<cont;i++) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo()!=null)
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo());
                }
                if (elementos==null) return null;
                // Recuperamos todos los tipos de bombas
                ElementoTipoBomba[] tipos = getTiposBomba();
                List<CCBomba> lista  = new ArrayList<>();
                // With no pump types, the result is null even if flow-movement elements exist.
                if (tipos==null) return null;
                // An element is added once for every pump type whose id it matches.
                for (int j=0;j<elementos.size();j++) {
                    String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                    for (int k=0;k<tipos.length;k++) {
                        if (idTipo.equals(tipos[k].getId())) {
                            CCBomba elemento = new CCBomba();
                            elemento.setElementoMovimientoFlujo(elementos.get(j));
                            lista.add(elemento);
                        }
                    }
                }
                // When nothing matches, this is an empty array.
                CCBomba[] array = lista.toArray(new CCBomba[0]);
                return array;
            } catch (Exception ex) {throw new Exception(ex.getMessage());}        
    }

    /**
     * Same two phases as the other removals. First pump types that no component uses are pruned.
     * Then the first component with the given id is removed, and its type too if nothing else uses
     * it.
     */
    public void removeBomba(CCBomba elemento) throws Exception { 
    try {
                // Primero eliminamos los tipos de bombas que no usa ningún componente:
                if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                    // The bound is read again on every pass, because types are removed inside the
                    // loop.
                    for (int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo()!=null)
                            if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoBomba()!=null) {
                                // The type is kept as soon as any flow-movement component refers
                                // to its id.
                                boolean permitirEliminar=true;
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones()!=null) {
                                    for (int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++) 
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoMovimientoFlujo()!=null)
                                            if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoBomba().getId()))
                                                permitirEliminar=false;

                                if (permitirEliminar) {
                                    // Como no lo usa ningún componente, se borra el tipo que estamos revisando
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Steps back so that the type that moved into position j is
                                    // examined as well.
                                    j--;
                                } }
                            }
                        }
                    }
                // Proceso para borrar el elemento:
                int i,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                // The cont value read above stays valid only because the method returns right
                // after the single removal.
                for (i=0;i<cont;i++) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo()!=null) {
                        // The reference is kept so that the type id can still be read after the
                        // component is removed.
                        ElementoMovimientoFlujo iBomba = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo();
                        String id = iBomba.getId();
                        // Only the first component whose id matches is removed.
                        if (id.equals(elemento.getID())) {
                            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                            // Localizo si puedo eliminar el tipo de elemento:
                            String idTipo = iBomba.getIdElementoInstalacionTipo();
                            // The type is deleted only if no remaining flow-movement component
                            // uses it.
                            boolean permitirEliminar=true;
                            for (int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoMovimientoFlujo()!=null)
                                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo().equals(idTipo)) permitirEliminar=false;
                            }
                            if (permitirEliminar) {
                                // Ningún otro componente usa el tipo del elemento borrado: se elimina el tipo
                                for (int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++) {
                                   if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo()!=null) 
                                       if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoBomba()!=null) 
                                           if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoBomba().getId().equals(idTipo))
                                               fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                }
                            }
                            // Controlo si ya no quedan elementos para eliminar los contenedores:
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0) {
                                // With no components left, both collections are set to null so
                                // that the next add recreates them.
                                fichero.setColeccionComponentesInstalaciones(null);
                                fichero.setColeccionElementosInstalacionTipo(null); // Lo dejamos todo a 0:
                            }                              
                            // Returning here stops the outer loop before it reaches positions past
                            // the shortened collection.
                            return;
                        }
                    }
                }
            } catch (Exception ex) {throw new Exception(ex.getMessage());}           
    }
}
