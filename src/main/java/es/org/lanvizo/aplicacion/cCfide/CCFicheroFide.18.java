package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoLampara;
import FIDELib.ElementoTipoMaquinaAbsorcionFrio;
import FIDELib.ElementoTipoMedidorFlujo;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide{

    //Referencia al fichero FIDE guardado
    private static FicheroFIDE fichero;
    
    /**
     * Añade una lámpara al fichero FIDE
     * @param objCCoLampara lámpara a añadir
     * @throws Exception
     */
    public void addLampara(CCLampara objCCoLampara) throws Exception
    {
     
        // No type entry is added here. getLamparas drops any lamp whose type id has no matching
        // type entry, so the type must be registered separately.
        try{   
            //Si es la primera lámpara...
            if (fichero.getColeccionComponentesInstalaciones() == null)
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones()); 

            //Crear un nuevo subgrupo
            SubGrpComponenteInstalacion objSubgrupo = new SubGrpComponenteInstalacion(); 
            // Each component gets its own new subgroup, and only the terminal-flow slot is filled.
            // That slot is how getLamparas tells lamps apart from the other component kinds.
            objSubgrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            //Asociarle la lámpara
            objSubgrupo.getSubGrpElementoInstalacion().setElementoTerminalFlujo(objCCoLampara.getLampara());
            //Lo añadimos
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(objSubgrupo);
            
        }catch(Exception e){
            // The original exception is replaced by a plain Exception that carries only its
            // message, so its type and stack trace are lost to callers.
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Devuelve las lámparas del fichero FIDE
     * @return Devuelve el array de lámparas existentes en el fichero FIDE
     * @throws Exception
     */
    public CCLampara[] getLamparas() throws Exception
    {
        try{      
            // The method has three outcomes: null when the file has no component collection, null
            // when there are no lamp types, and otherwise an array that may be empty.
            List<ElementoTerminalFlujo>LamparasHard = null;

            //Si no hay componentes de instalaciones salimos
            if (fichero.getColeccionComponentesInstalaciones() == null) 
                return null;
            else
            {
                LamparasHard = new ArrayList<ElementoTerminalFlujo>();
                //obtenemos los iluminadores
                for(int i=0,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();i<cont;i++)
                    if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)&& (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!= null))
                         LamparasHard.add (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
            }
            
            //si no se ha obtenido la lista salimos
            if (LamparasHard==null) 
                return null;
            
            //obtenemos los tipos de iluminadores
            ElementoTipoLampara[] tipos=getTiposLamparas();
            
            //obtenemos los iluminadores...
            List<CCLampara> oColCCoLamparas = new ArrayList<CCLampara>();
            
            // The check comes after the list is allocated but before it is used. With no types,
            // the method returns null even when there are lamp components, which is not the same
            // as the empty array returned when nothing matches.
            if (tipos==null) 
                return null;

            //para cada iluminador obtenemos a que tipo pertenece
            for(int i=0;i<LamparasHard.size();i++)
            {
                //idTipo del iluminador
                String tipo=LamparasHard.get(i).getIdElementoInstalacionTipo();
                // Each lamp is added once for every type entry whose id matches. A lamp whose type
                // id matches no entry is left out, so the array can be shorter than the number of
                // lamp components. For example, with 3 lamps of which one has an unknown type, 2
                // are returned.
                for(int j=0;j<tipos.length;j++){
                    //posicionar el tipo del componente en el tipo correspondiente en el array de tipos
                        if (tipo.equals(tipos[j].getId())){
                            //crear nuevo iluminador
                            CCLampara objCCoLampara = new CCLampara();
                            // The wrapper is built around the same element object that is held in
                            // the file.
                            objCCoLampara.setLampara(LamparasHard.get(i));
                            //añadirlo a la lista
                            oColCCoLamparas.add(objCCoLampara);
                        }
                }
            }
            return oColCCoLamparas.toArray(new CCLampara[]{});
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Borra una determinada lámpara del fichero FIDE. Si no quedan más instancias de su tipo, borra también el tipo
     * @param objCCoLampara Lámpara a borrar
     * @throws Exception 
     */
    public void removeLampara(CCLampara objCCoLampara) throws Exception
    {
        String idTipo;

        // The purge below runs before the selected lamp is removed, so it only drops lamp types
        // that already had no instance. The type of the lamp being removed is checked again after
        // its removal. If the components collection is null, the removal loop after the purge
        // fails on the null and the failure is rethrown.
        try {
            //borrado previo de los tipos de lámparas sin instancias...
            if ((getFicheroFIDE().getColeccionComponentesInstalaciones()) != null)
                // buscar en tipos de terminales de flujo
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if ((getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo()) != null )
                        if( getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalFlujo() != null )
                        {
                            boolean permitirEliminar = true;
                            // si hay componentes de instalaciones...
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones()!= null)
                                // comprobar si quedan lámparas con tipo correspondiente a j aun en el fichero
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    // Unlike the readers, this does not check
                                    // getSubGrpElementoInstalacion for null. A component stored
                                    // without that subgroup makes the call throw, and the whole
                                    // removal then ends in the catch.
                                    if ((getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo()) != null ){
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(
                                            getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoLampara().getId())){
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                            // si no hay más instancias del tipo lo borramos
                            if (permitirEliminar) {
                                // Removing entry j shifts every later type entry down by one, so j
                                // is stepped back before the loop's j++ to look at the entry that
                                // moved into slot j. Without the j-- that entry would be skipped
                                // and an orphaned type could stay in the file.
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                j--;
                            }
                        }
                }
            
            //búsqueda del iluminador en el fichero...
            for(int i=0,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();i<cont;i++)
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null){   
                    //obtenemos un iluminador
                    ElementoTerminalFlujo iTerminal=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
                    //obtenemos su id
                    String id=iTerminal.getId();
                    //lo comparamos para encontrar el seleccionado para eliminar
                    if (id.equals(objCCoLampara.getID())){
                        //lo borramos
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);       
                        //almacenamos el id del tipo
                        idTipo=iTerminal.getIdElementoInstalacionTipo();    
                        // The surviving components are scanned for the same type id. The type
                        // entry is deleted only when none is left, so a type shared by several
                        // lamps stays in the file until its last lamp goes.
                        boolean permitirEliminar = true;
                        // buscamos si hay más iluminadores con el mismo tipo
                        for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++)
                            if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null)&& (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo)))
                                permitirEliminar=false;
                        // si no hay más lo borramos
                        if (permitirEliminar)
                        {   //buscamos el tipo del iluminador seleccionado y eliminamos
                            // Unlike the earlier purge loop, j is not stepped back after
                            // remove(j), so of two adjacent type entries with this id only the
                            // first is removed. The loop bound is re-read on each pass, so the
                            // shrinking count is still respected.
                            for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++)
                            {
                                if ((fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null)&&(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoLampara() != null)&&(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoLampara().getId().equals(idTipo)))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                        //Si hemos borrado todo...
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0)
                        {
                            //lo borramos del fichero
                            fichero.setColeccionComponentesInstalaciones(null);
                            //eliminamos la colección de tipos de componentes
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // The break is required: cont was read once before the loop, and after
                        // remove(i) the collection is one shorter. Continuing would skip the item
                        // that moved into slot i and could read past the end. It also means only
                        // the first lamp whose id matches is removed.
                        break;
                    }
                }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Añade una máquina de absorcion al fichero FIDE
     * @param objCCoMaquinaAbsorcionFrio máquina de absorción a añadir
     * @throws Exception
     */
    public void addMaquinaAbsorcionFrio(CCMaquinaAbsorcionFrio objCCoMaquinaAbsorcionFrio) throws Exception
    {
     
        try{   
            //Si es la primera máquina...
            if (fichero.getColeccionComponentesInstalaciones() == null)
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones()); 

            //Crear un nuevo subgrupo
            SubGrpComponenteInstalacion objSubgrupo = new SubGrpComponenteInstalacion(); 
            // Only the energy-converter slot is filled. getMaquinaAbsorcionFrios selects
            // components by that slot.
            objSubgrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            //Asociarle la maquina de absorcion
            objSubgrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(objCCoMaquinaAbsorcionFrio.getMaquinaAbsorcion());
            //Lo añadimos
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(objSubgrupo);
            
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Devuelve las máquinas de absorción del fichero FIDE
     * @return Devuelve el array de máquinas de absorción existentes en el fichero FIDE
     * @throws Exception
     */
    public CCMaquinaAbsorcionFrio[] getMaquinaAbsorcionFrios() throws Exception
    {
        try{      
            // The method has three outcomes: null when the file has no component collection, null
            // when there are no machine types, and otherwise an array that may be empty.
            List<ElementoConversorEnergia>MaquinaAbsorcionHard = null;

            //Si no hay componentes de instalaciones salimos
            if (fichero.getColeccionComponentesInstalaciones() == null) 
                return null;
            else
            {
                MaquinaAbsorcionHard = new ArrayList<ElementoConversorEnergia>();
                //obtenemos las máquinas de absorción
                for(int i=0,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();i<cont;i++)
                    if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)&& (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!= null))
                         MaquinaAbsorcionHard.add (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
            }
            
            //si no se ha obtenido la lista salimos
            if (MaquinaAbsorcionHard==null) 
                return null;
            
            //obtenemos los tipos de maquinas de absorcion
            ElementoTipoMaquinaAbsorcionFrio[] tipos=getTiposMaquinaAbsorcionFrio();
            
            //obtenemos las máquinas...
            List<CCMaquinaAbsorcionFrio> oColCCMaquinasAbsorcionFrio = new ArrayList<CCMaquinaAbsorcionFrio>();
            
            // The method returns null when there are no types, even if machine components exist.
            // Callers must treat null and an empty array differently.
            if (tipos==null) 
                return null;

            //para cada máquina obtenemos a que tipo pertenece
            for(int i=0;i<MaquinaAbsorcionHard.size();i++)
            {
                //idTipo de la máquina de absorción
                String tipo=MaquinaAbsorcionHard.get(i).getIdElementoInstalacionTipo();
                // Each machine is added once for every type entry whose id matches. A machine
                // whose type id matches no entry is left out of the result.
                for(int j=0;j<tipos.length;j++){
                    //posicionar el tipo del componente en el tipo correspondiente en el array de tipos
                        if (tipo.equals(tipos[j].getId())){
                            //crear nueva máquina de absorción
                            CCMaquinaAbsorcionFrio objCCoMaquinaAbsorcionFrio = new CCMaquinaAbsorcionFrio();
                            objCCoMaquinaAbsorcionFrio.setMaquinaAbsorcion(MaquinaAbsorcionHard.get(i));
                            //añadirla a la lista
                            oColCCMaquinasAbsorcionFrio.add(objCCoMaquinaAbsorcionFrio);
                        }
                }
            }
            return oColCCMaquinasAbsorcionFrio.toArray(new CCMaquinaAbsorcionFrio[]{});
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Borra una determinada máquina de absorcion del fichero FIDE. Si no quedan más instancias de su tipo, borra también el tipo
     * @param objCCoMaquinaAbsorcionFrio máquina de absorción a borrar
     * @throws Exception 
     */
    public void removeMaquinaAbsorcionFrio(CCMaquinaAbsorcionFrio objCCoMaquinaAbsorcionFrio) throws Exception
    {
        String idTipo;

        // The purge below runs before the selected machine is removed, so it only drops machine
        // types that already had no instance. The type of the machine being removed is checked
        // again after its removal. If the components collection is null, the removal loop after
        // the purge fails on the null and the failure is rethrown.
        try {
            //borrado previo de los tipos de máquinas de absorción sin instancias...
            if ((getFicheroFIDE().getColeccionComponentesInstalaciones()) != null)
                // buscar en tipos de conversores de energía
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if ((getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia()) != null )
                        if(( getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMaquinaAbsorcionFrio()) != null )
                        {
                            boolean permitirEliminar = true;
                            // si hay componentes de instalaciones...
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones()!= null)
                                // comprobar si quedan máquinas de absorción con tipo correspondiente a j aun en el fichero
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    // Unlike the readers, this does not check
                                    // getSubGrpElementoInstalacion for null. A component stored
                                    // without that subgroup makes the call throw, and the whole
                                    // removal then ends in the catch.
                                    if ((getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia()) != null ){
                                        if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(
                                            getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMaquinaAbsorcionFrio().getId())){
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                            // si no hay más instancias del tipo lo borramos
                            if (permitirEliminar) {
                                // Removing entry j shifts every later type entry down by one, so j
                                // is stepped back before the loop's j++ to look at the entry that
                                // moved into slot j. Without the j-- that entry would be skipped
                                // and an orphaned type could stay in the file.
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                j--;
                            }
                        }
                }
            
            //búsqueda de la máquina de absorcion en el fichero...
            for(int i=0,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();i<cont;i++)
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null){   
                    //obtenemos una máquina de absorcion
                    ElementoConversorEnergia iMaquinaAbsorcionFrio=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    //obtenemos su id
                    String id=iMaquinaAbsorcionFrio.getId();
                    //lo comparamos para encontrar la máquina de absorción seleccionada para eliminar
                    if (id.equals(objCCoMaquinaAbsorcionFrio.getID())){
                        //lo borramos
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);       
                        //almacenamos el id del tipo
                        idTipo=iMaquinaAbsorcionFrio.getIdElementoInstalacionTipo();    
                        // The surviving components are scanned for the same type id. The type
                        // entry is deleted only when none is left, so a type shared by several
                        // machines stays in the file until its last machine goes.
                        boolean permitirEliminar = true;
                        // buscamos si hay más máquinas con el mismo tipo
                        for(int j=0;j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();j++)
                            if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null)&& (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)))
                                permitirEliminar=false;
                        // si no hay más lo borramos
                        if (permitirEliminar)
                        {   //buscamos el tipo de la máquina seleccionada y eliminamos
                            // Unlike the earlier purge loop, j is not stepped back after
                            // remove(j), so of two adjacent type entries with this id only the
                            // first is removed. The loop bound is re-read on each pass, so the
                            // shrinking count is still respected.
                            for(int j=0;j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();j++)
                            {
                                if ((fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null)&&(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMaquinaAbsorcionFrio() != null)&&(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoMaquinaAbsorcionFrio().getId().equals(idTipo)))
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                            }
                        }
                        //Si hemos borrado todo...
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count()==0)
                        {
                            //lo borramos del fichero
                            fichero.setColeccionComponentesInstalaciones(null);
                            //eliminamos la colección de tipos de componentes
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // The break is required: cont was read once before the loop, and after
                        // remove(i) the collection is one shorter. Continuing would skip the item
                        // that moved into slot i and could read past the end. It also means only
                        // the first machine whose id matches is removed.
                        break;
                    }
                }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Añade un medidor de flujo al fichero FIDE
     * @param objCCoMedidorFlujo medidor de flujo a añadir
     * @throws Exception
     */
    public void addMedidorFlujo(CCMedidorFlujo objCCoMedidorFlujo) throws Exception
    {
     
        try{   
            //Si es el primer medidor...
            if (fichero.getColeccionComponentesInstalaciones() == null)
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones()); 

            //Crear un nuevo subgrupo
            SubGrpComponenteInstalacion objSubgrupo = new SubGrpComponenteInstalacion(); 
            // Only the flow-controller slot is filled. getMedidoresFlujo selects components by
            // that slot.
            objSubgrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            //Asociarle el medidor
            objSubgrupo.getSubGrpElementoInstalacion().setElementoControladorFlujo(objCCoMedidorFlujo.getControladorFlujo());
            //Lo añadimos
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(objSubgrupo);
            
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Devuelve los medidores de flujo del fichero FIDE
     * @return Devuelve el array de medidores de flujo existentes en el fichero FIDE
     * @throws Exception
     */
    public CCMedidorFlujo[] getMedidoresFlujo() throws Exception
    {
        try{      
            // The method has three outcomes: null when the file has no component collection, null
            // when there are no meter types, and otherwise an array that may be empty.
            List<ElementoControladorFlujo>MedidorFlujoHard = null;

            //Si no hay componentes de instalaciones salimos
            if (fichero.getColeccionComponentesInstalaciones() == null) 
                return null;
            else
            {
                MedidorFlujoHard = new ArrayList<ElementoControladorFlujo>();
                //obtenemos los medidores de flujo
                for(int i=0,cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();i<cont;i++)
                    if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null)&& (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo()!= null))
                         MedidorFlujoHard.add (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
            }
            
            //si no se ha obtenido la lista salimos
            if (MedidorFlujoHard==null) 
                return null;
            
            //obtenemos los tipos de medidores de flujo
            ElementoTipoMedidorFlujo[] tipos=getTiposMedidoresFlujo();
            
            //obtenemos los medidores...
            List<CCMedidorFlujo> oColCCMedidoresFlujo = new ArrayList<CCMedidorFlujo>();
            
            // The method returns null when there are no types, even if meter components exist.
            // Callers must treat null and an empty array differently.
            if (tipos==null) 
                return null;

            //para cada medidor obtenemos a que tipo pertenece
            for(int i=0;i<MedidorFlujoHard.size();i++)
            {
                //idTipo del medidor de flujo
                String tipo=MedidorFlujoHard.get(i).getIdElementoInstalacionTipo();
                // Each meter is added once for every type entry whose id matches. A meter whose
                // type id matches no entry is left out of the result.
                for(int j=0;j<tipos.length;j++){
                    //posicionar el tipo del componente en el tipo correspondiente en el array de tipos
                        if (tipo.equals(tipos[j].getId())){
                            //crear nuevo medidor
                            CCMedidorFlujo objCCoMedidorFlujo = new CCMedidorFlujo();
                            objCCoMedidorFlujo.setMedidorFlujo(MedidorFlujoHard.get(i));
                            //añadirlo a la lista
                            oColCCMedidoresFlujo.add(objCCoMedidorFlujo);
                        }
                }
            }
            return oColCCMedidoresFlujo.toArray(new CCMedidorFlujo[]{});
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }

}
