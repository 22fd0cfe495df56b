package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoCondensador;
import FIDELib.ElementoTipoControladorElectricoTiempo;
import FIDELib.ElementoTipoSegmentoConducto;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {
    private static FicheroFIDE fichero;
    
    //******************** compresor electrico *********************************
    public void removeCompresorElectrico(CCCompresorElectrico elemento)throws Exception{
        try{
            //Eliminar los tipos que ya no tienen relación con ningún compresor
            if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
                // First pass: drops every compressor type that no remaining installation component
                // points to, before the target component is looked up. The loop bound is re-read
                // on each pass because the type list shrinks as types are removed.
                for(int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                    if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCompresorElectrico()!=null){
                        boolean permitirEliminar=true;
                        if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
                            for(int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){
                                // A type is kept if any energy-converter component refers to its
                                // id, whatever kind of converter that component is, because only
                                // the converter element is checked, not whether it is a
                                // compressor.
                                if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCompresorElectrico().getId()))
                                    permitirEliminar=false;
                            }
                            if(permitirEliminar){
                                // Removing item j shifts the next item down into slot j, so j is
                                // stepped back to re-check that slot; without it every type that
                                // follows a removed one would be skipped.
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                j--;
                            }
                        }
                    }
                }
            }
            // This reads the static field directly instead of going through getFicheroFIDE(); if
            // the components collection is null, the call fails here and no component is removed.
            int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            // cont is taken before the loop and is never updated after a removal; this is fine
            // only because the method returns right after the first match.
            for(int i=0;i<cont;i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
                    ElementoConversorEnergia iCompresorElectrico=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    String id=iCompresorElectrico.getId();
                    // Only the first component whose id matches is removed; later components with
                    // the same id stay in place.
                    if(id.equals(elemento.getID())){
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        //Eliminar tipo si no queda ningún elemento asociado
                        String idTipo=iCompresorElectrico.getIdElementoInstalacionTipo();
                        boolean permitirEliminar=true;
                        // The component has already been removed, so this count covers only the
                        // other components; the type is deleted only when none of them still
                        // points to it.
                        for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++){
                            if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo))
                                permitirEliminar=false;
                        }
                        if(permitirEliminar){
                            // This loop does not step j back after a removal, so if two
                            // consecutive types share idTipo, the second is skipped.
                            for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                                if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCompresorElectrico()!=null && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCompresorElectrico().getId().equals(idTipo))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                        // When the last component goes, both collections are set to null rather
                        // than left empty. The add methods recreate only the components
                        // collection, so after this the types collection stays null until
                        // something else sets it.
                        if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // Returns after the first match, which keeps cont and the index i
                        // consistent with the list that was just changed.
                        return;
                    }
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());
    }}
    /**
     * Appends a new component wrapping the energy-converter element of elemento. No check is made
     * for an existing component with the same id, so adding the same element twice gives two
     * entries.
     */
    public void addCondensador(CCCondensador elemento)throws Exception{
        try{
            // Creates the components collection on first use. The types collection is not created
            // here.
            if(fichero.getColeccionComponentesInstalaciones()==null){
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo=new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(elemento.getCondensador());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    /**
     * Returns null, not an empty array, when the file has no components collection or
     * getTiposCondensadores() returns null.
     */
    public CCCondensador[] getCondensadors()throws Exception{
        try{
            if(fichero.getColeccionComponentesInstalaciones()==null) return null;
            List<ElementoConversorEnergia> elementos=new ArrayList<ElementoConversorEnergia>();
            int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                // Every component with an energy-converter element is collected. The condenser
                // filter comes later, from matching against the condenser types.
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
            }
            // elementos was just created with new, so this check never returns null; an empty list
            // goes on and ends as an empty array.
            if(elementos==null) return null;
            ElementoTipoCondensador[] tipos=getTiposCondensadores();
            List<CCCondensador> lista=new ArrayList<CCCondensador>();
            // This check runs after the component scan, so that scan is wasted when there are no
            // condenser types.
            if(tipos==null) return null;
            for(int j=0;j<elementos.size();j++){
                String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
                for(int k=0;k<tipos.length;k++){
                    // An element is added once for each matching type; if two types share an id,
                    // the same element appears twice in the result.
                    if(idTipo.equals(tipos[k].getId())){
                        CCCondensador elemento=new CCCondensador();
                        elemento.setCondensador(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCCondensador[] array=lista.toArray(new CCCondensador[0]);
            return array;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    public void removeCondensador(CCCondensador elemento)throws Exception{
        try{
            //Eliminar los tipos que ya no tienen relación
            if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
                // Same first pass as for compressors, but for condenser types: it also drops every
                // condenser type with no referencing component, not only the one used by elemento.
                for(int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                    if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCondensador()!=null){
                        boolean permitirEliminar=true;
                        if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
                            for(int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){
                                // Any energy-converter component referring to the type id keeps
                                // the type, even one that is not a condenser.
                                if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCondensador().getId()))
                                    permitirEliminar=false;
                            }
                            if(permitirEliminar){
                                // Stepping j back re-checks the slot now holding the type that
                                // followed the one removed.
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                j--;
                            }
                        }
                    }
                }
            }
            int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
                    ElementoConversorEnergia iCondensador=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    String id=iCondensador.getId();
                    if(id.equals(elemento.getID())){
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        //Eliminar tipo si no queda ningún elemento asociado
                        String idTipo=iCondensador.getIdElementoInstalacionTipo();
                        boolean permitirEliminar=true;
                        for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++){
                            if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo))
                                permitirEliminar=false;
                        }
                        if(permitirEliminar){
                            // As with compressors, j is not stepped back here, so a second
                            // adjacent type with the same id is not visited.
                            for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                                if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCondensador()!=null && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCondensador().getId().equals(idTipo))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                        // Removing the last component sets both collections to null, so a later
                        // get returns null instead of an empty array.
                        if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        return;
                    }
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    
    public void addConducto(CCConducto elemento)throws Exception{
        try{
            if(fichero.getColeccionComponentesInstalaciones()==null){
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo=new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Conduits are stored as flow-segment elements, not as energy converters, so
            // getCondensadors and the converter-based removals never see them.
            subGrupo.getSubGrpElementoInstalacion().setElementoSegmentoFlujo(elemento.getConducto());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    public CCConducto[] getConductos()throws Exception{
        try{
            if(fichero.getColeccionComponentesInstalaciones()==null) return null;
            List<ElementoSegmentoFlujo> elementos=new ArrayList<ElementoSegmentoFlujo>();
            int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo()!=null)
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());
            }
            if(elementos==null) return null;
            ElementoTipoSegmentoConducto[] tipos=getTiposConductos();
            List<CCConducto> lista=new ArrayList<CCConducto>();
            // Returns null when no conduit types exist, even if there are flow-segment components.
            if(tipos==null) return null;
            for(int j=0;j<elementos.size();j++){
                String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
                for(int k=0;k<tipos.length;k++){
                    if(idTipo.equals(tipos[k].getId())){
                        CCConducto elemento=new CCConducto();
                        elemento.setConducto(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCConducto[] array=lista.toArray(new CCConducto[0]);
            return array;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    public void removeConducto(CCConducto elemento)throws Exception{
        try{
            //Eliminar los tipos que ya no tienen relación
            if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
                // First pass over conduit types: any conduit type with no flow-segment component
                // referring to it is removed.
                for(int j=0;j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                    if(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo()!=null && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoConducto()!=null){
                        boolean permitirEliminar=true;
                        if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
                            for(int k=0;k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){
                                if(getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo()!=null && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoConducto().getId()))
                                    permitirEliminar=false;
                            }
                            if(permitirEliminar){
                                // Stepping j back after the removal stops the next type, which has
                                // shifted into slot j, from being skipped.
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                j--;
                            }
                        }
                    }
                }
            }
            int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo()!=null){
                    // The element is a flow segment; the local name is only a label and does not
                    // affect which components match.
                    ElementoSegmentoFlujo iBombaCalor=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo();
                    String id=iBombaCalor.getId();
                    // Only flow-segment components are compared, so a converter or controller with
                    // the same id is never removed here.
                    if(id.equals(elemento.getID())){
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        //Eliminar tipo si no queda ningún elemento asociado
                        String idTipo=iBombaCalor.getIdElementoInstalacionTipo();
                        boolean permitirEliminar=true;
                        for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++){
                            if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(idTipo))
                                permitirEliminar=false;
                        }
                        if(permitirEliminar){
                            // j is not stepped back after a removal, so adjacent duplicate type
                            // ids can leave one entry behind.
                            for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                                if(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo()!=null && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoConducto()!=null && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoConducto().getId().equals(idTipo))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                        if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        return;
                    }
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    
    public void addControladorElectricoTiempo(CCControladorElectricoTiempo elemento)throws Exception{
        try{
            if(fichero.getColeccionComponentesInstalaciones()==null){
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            SubGrpComponenteInstalacion subGrupo=new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Time-based electric controllers are stored as flow-controller elements inside the
            // installation component.
            subGrupo.getSubGrpElementoInstalacion().setElementoControladorFlujo(elemento.getControladorElectrico());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    public CCControladorElectricoTiempo[] getControladoresElectricosTiempo()throws Exception{
        try{
            // Returns null when there is no components collection, and also, further down, when
            // getTiposControladoresElectricos() returns null.
            if(fichero.getColeccionComponentesInstalaciones()==null) return null;
            List<ElementoControladorFlujo> elementos=new ArrayList<ElementoControladorFlujo>();
            int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo()!=null)
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
            }
            if(elementos==null) return null;
            ElementoTipoControladorElectricoTiempo[] tipos=getTiposControladoresElectricos();
            List<CCControladorElectricoTiempo> lista=new ArrayList<CCControladorElectricoTiempo>();
            if(tipos==null) return null;
            for(int j=0;j<elementos.size();j++){
                String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
                for(int k=0;k<tipos.length;k++){
                    // A controller is returned only when its type id matches a time-based electric
                    // controller type; other flow controllers are filtered out here.
                    if(idTipo.equals(tipos[k].getId())){
                        CCControladorElectricoTiempo elemento=new CCControladorElectricoTiempo();
                        elemento.setControladorElectrico(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCControladorElectricoTiempo[] array=lista.toArray(new CCControladorElectricoTiempo[0]);
            return array;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

}
