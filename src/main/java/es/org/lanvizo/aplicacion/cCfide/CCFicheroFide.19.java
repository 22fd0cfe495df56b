package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoMotorCombustionInterna;
import FIDELib.ElementoTipoMotorElectrico;
import FIDELib.ElementoTipoRadiador;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {
        
    /**
     * Static, so every CCFicheroFide instance reads and edits the same FicheroFIDE.
     */
    private static FicheroFIDE fichero;


/**
 * Removes the flow meter whose id matches elemento.getID(). It first purges every flow meter type
 * that no component references, then removes the first matching component, then its type if
 * nothing else uses it.
 */
public void removeMedidorFlujo(CCMedidorFlujo elemento) throws Exception{
    try{
        
        if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
            //Recorremos la colección de ElementoInstalacionTipo de FIDE.
            for (int j=0;j< getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){                             
                  if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo()!=null &&
                          getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoMedidorFlujo()!=null ){
                      
                      boolean permitirEliminar=true;
                      // de los objetos se eliminan todos los que no tengan elementos de ComponenteInstalaciones Asociados.
                      if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){  
                           for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){              
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo()!=null){   
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoMedidorFlujo().getId()))                                            
                                        permitirEliminar=false;
                                 }                                                                
                           }
                           if (permitirEliminar){
                               //si no existen elemenros de ComponenteInstalaciones Asociados, eliminamos el elemenento de colección de elementoInstalacioninTipo
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                // After remove(j) the later items shift down one place, so
                                // stepping j back makes the next pass look at the item that moved
                                // into slot j instead of skipping it.
                                j--;
                           }
                      }               
                  }
            }
        }
        // The count is read once. That is enough only because the loop returns as soon as it
        // removes an item.
        int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
        
        for(int i=0;i<cont;i++){
            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo()!=null){                    
                ElementoControladorFlujo iBombaCalor=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo();
                String id=iBombaCalor.getId();
                if (id.equals(elemento.getID())){
                    // The component is removed before the usage scan below, so it no longer counts
                    // as a user of its own type.
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                    
                    String idTipo=iBombaCalor.getIdElementoInstalacionTipo();
                    // Eliminamos el id de los tipos ss no existe algun componenteInstalación que lo use.
                    boolean permitirEliminar=true;
                    // A type is kept while any remaining flow controller component still points to
                    // it by its type id.
                    for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++){
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo()!=null){
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(idTipo))
                                permitirEliminar=false;
                        }
                    }
                    if (permitirEliminar){
                        for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null &&
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoMedidorFlujo()!=null){
                                
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoMedidorFlujo().getId().equals(idTipo))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                    }
                    //Si la última colección de elementos se borra, la Colección de ComponenteInstalación también.
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
                        // Once the last component is gone, both collections are set to null. The
                        // get methods then return null, and the add methods build a new component
                        // collection on their next call.
                        fichero.setColeccionComponentesInstalaciones(null);
                        fichero.setColeccionElementosInstalacionTipo(null);
                    }
                    // Leaving here means only the first component with a matching id is removed.
                    // It also keeps the loop from running on with cont, which was read before the
                    // list shrank.
                    return;
                }
            }
        }          
    }catch(Exception ex){
        // Only the message is passed on. The original exception type and its cause do not reach
        // the caller.
        throw new Exception(ex.getMessage());
    }

}

public void addMotorCombustionInterna(CCMotorCombustionInterna motor) throws Exception{
    try{
        // The component collection is created on first use, and again after a removal has set it
        // to null.
        if (fichero.getColeccionComponentesInstalaciones()==null){
            fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
        }
        
        SubGrpComponenteInstalacion subGrupo =new SubGrpComponenteInstalacion();
        subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
        // Combustion engines, electric motors and radiators all go into the same energy converter
        // slot. The get methods tell them apart only by their type id.
        subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(motor.getMotorCombustionInterna());
        
        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);                 
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
}

/**
 * Returns null if there is no component collection or if getTiposMotorCombustionInterna gives
 * null. Otherwise it returns one wrapper per converter whose type id matches an engine type, which
 * may be an empty array.
 */
public CCMotorCombustionInterna[] getMotorCombustionInternas() throws Exception {
    try{

        if (fichero.getColeccionComponentesInstalaciones()==null)
            return null;

        List<ElementoConversorEnergia> elementos=new ArrayList<ElementoConversorEnergia>();

        int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

        for(int i=0;i<cont;i++){
            // Components with no element group or no energy converter are skipped, so flow
            // controllers never reach the type match.
            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null &&
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)
                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
        }
        if (elementos==null)
            return null;

        ElementoTipoMotorCombustionInterna[] tipos=getTiposMotorCombustionInterna();

        List<CCMotorCombustionInterna> lista=new ArrayList<CCMotorCombustionInterna>();

        if (tipos==null)
            return null;

        for(int j=0; j < elementos.size(); j++){
            String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
            for(int  k=0; k< tipos.length; k++){
                // An element is wrapped once for each type that has the same id. For example, two
                // types sharing one id give two wrappers for the same element.
                if (idTipo.equals(tipos[k].getId())){
                    CCMotorCombustionInterna elemento=new CCMotorCombustionInterna();
                    elemento.setMotorCombustionInterna(elementos.get(j));
                    lista.add(elemento);
                }
            }
        }
        // Passing a zero-length array lets toArray allocate one of the correct size and element
        // type.
        CCMotorCombustionInterna[] array=(CCMotorCombustionInterna[])lista.toArray(new CCMotorCombustionInterna[0]);
        return array;
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
}

/**
 * Removes the internal combustion engine whose id matches motor.getID(). It first purges every
 * engine type that no component references, then removes the first matching component, then its
 * type if nothing else uses it.
 */
public void removeMotorCombustionInterna(CCMotorCombustionInterna motor) throws Exception{
    try{
        
        if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
            //Recorremos la colección de ElementoInstalacionTipo de FIDE.
            for (int j=0;j< getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){                             
                  if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null &&
                          getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorCombustionInterna()!=null ){
                      
                      boolean permitirEliminar=true;
                      // de los objetos se eliminan todos los que no tengan elementos de ComponenteInstalaciones Asociados.
                      if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){  
                           for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){              
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){   
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorCombustionInterna().getId()))                                            
                                        permitirEliminar=false;
                                 }                                                                
                           }
                           if (permitirEliminar){
                               //si no existen elemenros de ComponenteInstalaciones Asociados, eliminamos el elemenento de colección de elementoInstalacioninTipo
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                // After remove(j) the later items shift down one place, so
                                // stepping j back makes the next pass look at the item that moved
                                // into slot j instead of skipping it.
                                j--;
                           }
                      }               
                  }
            }
        }
        int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
        for(int i=0;i<cont;i++){
            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
                ElementoConversorEnergia iMotorCombustionInterna=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                String id=iMotorCombustionInterna.getId();
                if (id.equals(motor.getID())){
                    // The component is removed before the usage scan below, so it no longer counts
                    // as a user of its own type.
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                    
                    String idTipo=iMotorCombustionInterna.getIdElementoInstalacionTipo();
                    // Eliminamos el id de los tipos ss no existe algun componenteInstalación que lo use.
                    boolean permitirEliminar=true;
                    // A type is kept while any remaining energy converter component still points
                    // to it by its type id. Radiators and electric motors share this slot, so any
                    // of them can keep the type alive.
                    for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++){
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo))
                                permitirEliminar=false;
                        }
                    }
                    if (permitirEliminar){
                        for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null &&
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorCombustionInterna()!=null){
                                
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorCombustionInterna().getId().equals(idTipo))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                    }
                    //Si la última colección de elementos se borra, la Colección de ComponenteInstalación también.
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
                        // Once the last component is gone, both collections are set to null. The
                        // get methods then return null, and the add methods build a new component
                        // collection on their next call.
                        fichero.setColeccionComponentesInstalaciones(null);
                        fichero.setColeccionElementosInstalacionTipo(null);
                    }
                    // Leaving here means only the first component with a matching id is removed.
                    // It also keeps the loop from running on with cont, which was read before the
                    // list shrank.
                    return;
                }
            }
        }          
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }

}

public void addMotorElectrico(CCMotorElectrico equipo) throws Exception{
    try{
        if (fichero.getColeccionComponentesInstalaciones()==null){
            fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
        }
        
        SubGrpComponenteInstalacion subGrupo =new SubGrpComponenteInstalacion();
        subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
        // Stored in the shared energy converter slot. getMotoresElectricos picks it out by
        // matching its type id against the electric motor types.
        subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(equipo.getMotorElectrico());
        
        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);                 
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
}

/**
 * Returns null if there is no component collection or if getTiposMotoresElectricos gives null.
 * Otherwise it returns the converters whose type id matches an electric motor type.
 */
public CCMotorElectrico[] getMotoresElectricos() throws Exception {
    try{

        if (fichero.getColeccionComponentesInstalaciones()==null)
            return null;

        List<ElementoConversorEnergia> elementos=new ArrayList<ElementoConversorEnergia>();

        int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

        for(int i=0;i<cont;i++){
            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null &&
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)
                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
        }
        if (elementos==null)
            return null;

        ElementoTipoMotorElectrico[] tipos=getTiposMotoresElectricos();

        List<CCMotorElectrico> lista=new ArrayList<CCMotorElectrico>();

        if (tipos==null)
            return null;

        for(int j=0; j < elementos.size(); j++){
            String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
            for(int  k=0; k< tipos.length; k++){
                if (idTipo.equals(tipos[k].getId())){
                    CCMotorElectrico elemento=new CCMotorElectrico();
                    elemento.setMotorElectrico(elementos.get(j));
                    lista.add(elemento);
                }
            }
        }
        CCMotorElectrico[] array=(CCMotorElectrico[])lista.toArray(new CCMotorElectrico[0]);
        return array;
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
}

/**
 * Removes the electric motor whose id matches equipo.getID(). It follows the same steps as the
 * other removals, but works on electric motor types.
 */
public void removeMotorElectrico(CCMotorElectrico equipo) throws Exception{
    try{
        
        if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){
            //Recorremos la colección de ElementoInstalacionTipo de FIDE.
            for (int j=0;j< getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){                             
                  if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()!=null &&
                          getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorElectrico()!=null ){
                      
                      boolean permitirEliminar=true;
                      // de los objetos se eliminan todos los que no tengan elementos de ComponenteInstalaciones Asociados.
                      if(getFicheroFIDE().getColeccionComponentesInstalaciones()!=null){  
                           for (int k=0; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count();k++){              
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){   
                                    if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorElectrico().getId()))                                            
                                        permitirEliminar=false;
                                 }                                                                
                           }
                           if (permitirEliminar){
                               //si no existen elemenros de ComponenteInstalaciones Asociados, eliminamos el elemenento de colección de elementoInstalacioninTipo
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                // After remove(j) the later items shift down one place, so
                                // stepping j back makes the next pass look at the item that moved
                                // into slot j instead of skipping it.
                                j--;
                           }
                      }               
                  }
            }
        }
        int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
        for(int i=0;i<cont;i++){
            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
                ElementoConversorEnergia iBombaCalor=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                String id=iBombaCalor.getId();
                if (id.equals(equipo.getID())){
                    // The component is removed before the usage scan below, so it no longer counts
                    // as a user of its own type.
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                    
                    String idTipo=iBombaCalor.getIdElementoInstalacionTipo();
                    // Eliminamos el id de los tipos ss no existe algun componenteInstalación que lo use.
                    boolean permitirEliminar=true;
                    // A type is kept while any remaining energy converter component still points
                    // to it by its type id. Radiators and electric motors share this slot, so any
                    // of them can keep the type alive.
                    for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++){
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null){
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo))
                                permitirEliminar=false;
                        }
                    }
                    if (permitirEliminar){
                        for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++){
                            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null &&
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorElectrico()!=null){
                                
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMotorElectrico().getId().equals(idTipo))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                    }
                    //Si la última colección de elementos se borra, la Colección de ComponenteInstalación también.
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0){
                        // Once the last component is gone, both collections are set to null. The
                        // get methods then return null, and the add methods build a new component
                        // collection on their next call.
                        fichero.setColeccionComponentesInstalaciones(null);
                        fichero.setColeccionElementosInstalacionTipo(null);
                    }
                    // Leaving here means only the first component with a matching id is removed.
                    // It also keeps the loop from running on with cont, which was read before the
                    // list shrank.
                    return;
                }
            }
        }          
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }

}

public void addRadiador(CCRadiador radiador) throws Exception{
    try{
        if (fichero.getColeccionComponentesInstalaciones()==null){
            fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
        }
        
        SubGrpComponenteInstalacion subGrupo =new SubGrpComponenteInstalacion();
        subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
        // Stored in the shared energy converter slot. getRadiadores picks it out by matching its
        // type id against the radiator types.
        subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(radiador.getRadiador());
        
        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);                 
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
}

/**
 * Returns null if there is no component collection or if getTiposRadiador gives null. Otherwise it
 * returns the converters whose type id matches a radiator type.
 */
public CCRadiador[] getRadiadores() throws Exception {
    try{

        if (fichero.getColeccionComponentesInstalaciones()==null)
            return null;

        List<ElementoConversorEnergia> elementos=new ArrayList<ElementoConversorEnergia>();

        int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

        for(int i=0;i<cont;i++){
            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null &&
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)
                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
        }
        if (elementos==null)
            return null;

        ElementoTipoRadiador[] tipos=getTiposRadiador();

        List<CCRadiador> lista=new ArrayList<CCRadiador>();

        if (tipos==null)
            return null;

        for(int j=0; j < elementos.size(); j++){
            String idTipo=elementos.get(j).getIdElementoInstalacionTipo();
            for(int  k=0; k< tipos.length; k++){
                if (idTipo.equals(tipos[k].getId())){
                    CCRadiador elemento=new CCRadiador();
                    elemento.setRadiador(elementos.get(j));
                    lista.add(elemento);
                }
            }
        }
        CCRadiador[] array=(CCRadiador[])lista.toArray(new CCRadiador[0]);
        return array;
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
}
}
