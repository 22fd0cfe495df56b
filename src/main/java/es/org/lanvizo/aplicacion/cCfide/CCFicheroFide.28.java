package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionEquipos;
import FIDELib.ColeccionInstalaciones;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpInstalacion;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The installation and equipment API is a bridge between the CC wrapper classes and the single
 * static FicheroFIDE. All instances share that one static file, and it must be assigned before any
 * method here is called, or every access throws NullPointerException.
 */
public class CCFicheroFide
{
    private static FicheroFIDE fichero;
    
    /**
     * Wraps one installation in a fresh group, with only the slot that matches its concrete
     * wrapper type filled in. It creates the collection on first use.
     */
    public void addInstalacion(CCIInstalacion _instalacion) throws Exception
    {
        if (fichero.getColeccionInstalaciones() == null)
            fichero.setColeccionInstalaciones(new ColeccionInstalaciones());
        
        SubGrpInstalacion grupo =new SubGrpInstalacion();
        // The dispatch compares the runtime simple class name, not instanceof, so a subclass of
        // any of these wrappers matches no branch. An unmatched type still appends an empty group.
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionAireAcondicionado"))
        {
            CCInstalacionAireAcondicionado inst=(CCInstalacionAireAcondicionado)_instalacion;
            grupo.setInstalacionAireAcondicionado(inst.getInstalacionAireAcondicionado());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionAntiincendios"))
        {
            CCInstalacionAntiincendios inst=(CCInstalacionAntiincendios)_instalacion;
            grupo.setInstalacionAntiIncendios(inst.getInstalacionAntiincendios());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionCalefaccion"))
        {
            CCInstalacionCalefaccion inst=(CCInstalacionCalefaccion)_instalacion;
            grupo.setInstalacionCalefaccion(inst.getInstalacionCalefaccion());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionElectrica"))
        {
            CCInstalacionElectrica inst=(CCInstalacionElectrica)_instalacion;
            grupo.setInstalacionElectrica(inst.getInstalacionElectrica());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionFontaneria"))
        {
            CCInstalacionFontaneria inst=(CCInstalacionFontaneria)_instalacion;
            grupo.setInstalacionFontaneria(inst.getInstalacionFontaneria());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionGas"))
        {
            CCInstalacionGas inst=(CCInstalacionGas)_instalacion;
            grupo.setInstalacionGas(inst.getInstalacionGas());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionGenerica"))
        {
            CCInstalacionGenerica inst=(CCInstalacionGenerica)_instalacion;
            grupo.setInstalacionGenerica(inst.getInstalacionGenerica());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionSaneamiento"))
        {
            CCInstalacionSaneamiento inst=(CCInstalacionSaneamiento)_instalacion;
            grupo.setInstalacionSaneamiento(inst.getInstalacionSaneamiento());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionTelecomunicaciones"))
        {
            CCInstalacionTelecomunicaciones inst=(CCInstalacionTelecomunicaciones)_instalacion;
            grupo.setInstalacionTelecomunicaciones(inst.getInstalacionTelecomunicaciones());
        }
        // Fontaneria is tested twice; the second test sets the same slot to the same value, so the
        // result does not change.
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionFontaneria"))
        {
            CCInstalacionFontaneria inst=(CCInstalacionFontaneria)_instalacion;
            grupo.setInstalacionFontaneria(inst.getInstalacionFontaneria());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionTransporte"))
        {
            CCInstalacionTransporte inst=(CCInstalacionTransporte)_instalacion;
            grupo.setInstalacionTransporte(inst.getInstalacionTransporte());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCInstalacionVentilacion"))
        {
            CCInstalacionVentilacion inst=(CCInstalacionVentilacion)_instalacion;
            grupo.setInstalacionVentilacion(inst.getInstalacionVentilacion());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCEquipamientoBanyo"))
        {
            CCEquipamientoBanyo inst=(CCEquipamientoBanyo)_instalacion;
            grupo.setEquipamientoBanyo(inst.getEquipamientoBanyo());
        }
        if (_instalacion.getClass().getSimpleName().equals("CCEquipamientoCocina"))
        {
            CCEquipamientoCocina inst=(CCEquipamientoCocina)_instalacion;
            grupo.setEquipamientoCocina(inst.getEquipamientoCocina());
        }
        
        // A new group is always appended and existing entries are never merged, so adding the same
        // installation twice stores two groups.
        fichero.getColeccionInstalaciones().getInstalacion().add(grupo);
    }
    
    /**
     * Returns null, not an empty array, when there is no collection. It returns an empty array
     * when the collection exists but holds no entries.
     */
    public CCIInstalacion[] getInstalacion() throws Exception
    {
        if (fichero.getColeccionInstalaciones() == null) 
            return null;
        
        List<CCIInstalacion> instalaciones = new ArrayList<CCIInstalacion>();
        
        int cont=fichero.getColeccionInstalaciones().getInstalacion().count();
        for (int i=0;i<cont;i++)
        {
            // One group can carry several slots at once, and each non-null slot yields its own
            // wrapper, so the result can be longer than the number of groups. Within a group the
            // order is fixed: bathroom, kitchen, then the installation kinds in this sequence.
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoBanyo() != null)
            {
                CCEquipamientoBanyo inst=new CCEquipamientoBanyo();
                inst.setEquipamientoBanyo(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoBanyo());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoCocina() != null)
            {
                CCEquipamientoCocina inst=new CCEquipamientoCocina();
                inst.setEquipamientoCocina(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoCocina());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAireAcondicionado() != null)
            {
                CCInstalacionAireAcondicionado inst=new CCInstalacionAireAcondicionado();
                inst.setInstalacionAireAcondicionado(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAireAcondicionado());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAntiIncendios() != null)
            {
                CCInstalacionAntiincendios inst=new CCInstalacionAntiincendios();
                inst.setInstalacionAntiincendios(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAntiIncendios());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionCalefaccion() != null)
            {
                CCInstalacionCalefaccion inst=new CCInstalacionCalefaccion();
                inst.setInstalacionCalefaccion(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionCalefaccion());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionElectrica() != null)
            {
                CCInstalacionElectrica inst=new CCInstalacionElectrica();
                inst.setInstalacionElectrica(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionElectrica());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionFontaneria() != null)
            {
                CCInstalacionFontaneria inst=new CCInstalacionFontaneria();
                inst.setInstalacionFontaneria(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionFontaneria());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGas() != null)
            {
                CCInstalacionGas inst=new CCInstalacionGas();
                inst.setInstalacionGas(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGas());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGenerica() != null)
            {
                CCInstalacionGenerica inst=new CCInstalacionGenerica();
                inst.setInstalacionGenerica(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGenerica());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionSaneamiento() != null)
            {
                CCInstalacionSaneamiento inst=new CCInstalacionSaneamiento();
                inst.setInstalacionSaneamiento(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionSaneamiento());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTelecomunicaciones() != null)
            {
                CCInstalacionTelecomunicaciones inst=new CCInstalacionTelecomunicaciones();
                inst.setInstalacionTelecomunicaciones(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTelecomunicaciones());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTransporte() != null)
            {
                CCInstalacionTransporte inst=new CCInstalacionTransporte();
                inst.setInstalacionTransporte(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTransporte());
                instalaciones.add(inst);
            }
            if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionVentilacion() != null)
            {
                CCInstalacionVentilacion inst=new CCInstalacionVentilacion();
                inst.setInstalacionVentilacion(fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionVentilacion());
                instalaciones.add(inst);
            }
        }
        return instalaciones.toArray(new CCIInstalacion[0]);
    }

    /**
     * Removes the first entry whose slot for the installation's kind has the same id. If nothing
     * matches, or the type is not listed, nothing happens.
     */
    public void removeCCInstalacion(CCIInstalacion instalacion) throws Exception 
    {
        try
        {
            // Matching is by id only, so every branch scans all entries; an entry whose slot for
            // the requested kind is null gets "" as its id and can match only if the
            // installation's own id is also "". The first match is removed and the method returns,
            // so with duplicate ids only the earliest one goes.
            int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
            for (int i=0;i<cont;i++)
                if (instalacion.getClass().getSimpleName().equals("CCEquipamientoBanyo"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoBanyo() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoBanyo().getId();
                    CCEquipamientoBanyo inst=(CCEquipamientoBanyo)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                } 
                else if (instalacion.getClass().getSimpleName().equals("CCEquipamientoCocina"))
                {
                    String id = "";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoCocina() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getEquipamientoCocina().getId();
                    
                    CCEquipamientoCocina inst=(CCEquipamientoCocina)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                } 
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionAireAcondicionado"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAireAcondicionado() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAireAcondicionado().getId();
                    CCInstalacionAireAcondicionado inst=(CCInstalacionAireAcondicionado)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0) 
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                } 
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionAntiincendios"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAntiIncendios() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAntiIncendios().getId();

                    CCInstalacionAntiincendios inst=(CCInstalacionAntiincendios)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionCalefaccion"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionCalefaccion() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionCalefaccion().getId();    
                    
                    CCInstalacionCalefaccion inst=(CCInstalacionCalefaccion)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionElectrica"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionElectrica() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionElectrica().getId();
                
                    CCInstalacionElectrica inst=(CCInstalacionElectrica)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionFontaneria"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionFontaneria() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionFontaneria().getId();
                
                    CCInstalacionFontaneria inst=(CCInstalacionFontaneria)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionGas"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGas() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGas().getId();
                
                    CCInstalacionGas inst=(CCInstalacionGas)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionGenerica"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGenerica() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGenerica().getId();
                    
                    CCInstalacionGenerica inst=(CCInstalacionGenerica)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionSaneamiento"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionSaneamiento() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionSaneamiento().getId();
                    
                    CCInstalacionSaneamiento inst=(CCInstalacionSaneamiento)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionTelecomunicaciones"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTelecomunicaciones() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTelecomunicaciones().getId();
                    
                    CCInstalacionTelecomunicaciones inst=(CCInstalacionTelecomunicaciones)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionTransporte"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTransporte() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTransporte().getId();
                    
                    CCInstalacionTransporte inst=(CCInstalacionTransporte)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                }
                else if (instalacion.getClass().getSimpleName().equals("CCInstalacionVentilacion"))
                {
                    String id="";
                    if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionVentilacion() != null)
                        id=fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionVentilacion().getId();
                    CCInstalacionVentilacion inst=(CCInstalacionVentilacion)instalacion;
                    if (inst.getID().equals(id))
                    {
                        fichero.getColeccionInstalaciones().getInstalacion().remove(i);
                        if (fichero.getColeccionInstalaciones().getInstalacion().count() == 0)
                            fichero.setColeccionInstalaciones(null);
                        return;
                    }
                
                }
                    
        }
        catch(Exception ex){ throw new Exception(ex.getMessage());}
    }
    
    /**
     * Creates the equipment collection on first use and appends the element's equipo as given,
     * with no duplicate check.
     */
    public void addEquipo(CCEquipo elemento) throws Exception
    {
        try
        {
            if (fichero.getColeccionEquipos() == null)
                fichero.setColeccionEquipos(new ColeccionEquipos());
                    
            fichero.getColeccionEquipos().getEquipo().add(elemento.getEquipo());
        }
        catch(Exception ex){ throw new Exception(ex.getMessage());}
    }

    /**
     * Returns null when there are no equipos. If wrapping one item fails, the error is logged and
     * the loop continues, so that slot may be left null or hold an unfilled CCEquipo, while the
     * array keeps its full length.
     */
    public CCEquipo[] getEquipos()
    {
        if (fichero.getColeccionEquipos() == null)
         return null;

        int cont=fichero.getColeccionEquipos().getEquipo().count();

        CCEquipo[] equipos=new CCEquipo[cont];
        for (int i=0;i<cont;i++)
            try {
            equipos[i]=new CCEquipo();
            equipos[i].setEquipo(fichero.getColeccionEquipos().getEquipo().getItem(i));
        } catch (Exception ex) {
            Logger.getLogger(CCFicheroFide.class.getName()).log(Level.SEVERE, null, ex);
        }
        return equipos;
    }
}
