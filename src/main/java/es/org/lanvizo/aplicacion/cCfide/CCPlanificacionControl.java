/*
 * Wraps a generated PlanificacionControl record that links one control unit, by its id, to a list
 * of planned control actions. Only the unit's id is kept, and getUnidadControl resolves it through
 * CCFicheroFide.buscaUnidadControlId on every call, so the result depends on what that lookup
 * finds at that moment. Planned actions live in a container that is created on the first add and
 * set to null when a removal empties it. Failures are rethrown carrying only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AccionesControlPlanificadas;
import FIDELib.PlanificacionControl;
import FIDELib.UnidadControl;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

public class CCPlanificacionControl 
{
    /**
     * The wrapped record. Every method reads or writes it, and the protected accessors expose it
     * or replace it.
     */
    private PlanificacionControl plan;
    
    public CCPlanificacionControl ()throws LtException
    {
        try
        {
        plan=new PlanificacionControl();
        // The "i" prefix keeps the id from starting with a digit, which a UUID string can do.
        plan.setId("i"+UUID.randomUUID().toString());
        }
        catch(LtException ex)
        {
        throw new LtException(ex.getMessage());
        }
    }
    
        /**
         * Both arguments are required: a null unit or a null array fails inside the setters, and
         * the constructor then throws.
         */
        public CCPlanificacionControl (CCUnidadControl unidadControl,
            CCAccionControlPlanificada[] acContPlanif)throws LtException,Exception
    {
        try
        {
        plan=new PlanificacionControl();
        plan.setId("i"+UUID.randomUUID().toString());
        this.setUnidadControl(unidadControl);
        this.setAccionesControlPlanificadas(acContPlanif);
        }
        catch(LtException ex)
        {
        throw new LtException(ex.getMessage());
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    public String getID()throws LtException
    {
        try
        {
            return plan.getId();
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    
    //-----------------------------Unidad de Control (idUnidadControl)-----
    
    public void setUnidadControl(CCUnidadControl unidad)throws Exception
    {
        try
        {
        // Only the unit's id is stored, not the unit itself. A null unit throws.
        plan.setIdUnidadControl(unidad.getID());
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Each call returns a new wrapper around whatever unit the lookup returns for the stored id.
     * Returns null when no id is set.
     */
    public CCUnidadControl getUnidadControl()throws Exception
    {
        try
    {
            if(plan.getIdUnidadControl()==null)
            {
                return null;
            }
        String id=plan.getIdUnidadControl();
        UnidadControl unidad=CCFicheroFide.buscaUnidadControlId(id);
        CCUnidadControl uni=new CCUnidadControl();
        uni.setUnidadControl(unidad);
        return uni;
    }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }

    //-----------------------------AccionesControlPlanificadas-----
    
    public void addAccionControlPlanificada(CCAccionControlPlanificada accion)throws Exception
     {
        try
        {
        if(plan.getAccionesControlPlanificadas()==null)
        {
            plan.setAccionesControlPlanificadas(new AccionesControlPlanificadas());            
        }
        plan.getAccionesControlPlanificadas().getAccionControlPlanificada().add(accion.getAccionControlPlanificada());
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }   
    }
    
    /**
     * Replaces the list with the array's entries, in order. An empty array on a plan with no
     * actions leaves the container null, so the getter returns null. A null array throws after any
     * existing actions have been cleared.
     */
    public void setAccionesControlPlanificadas(CCAccionControlPlanificada[] acciones)throws Exception
    {
        try
    {

            if(plan.getAccionesControlPlanificadas()!=null)
            {
                plan.getAccionesControlPlanificadas().getAccionControlPlanificada().clear();
            }
        for(int i=0;i<acciones.length;i++)
        {
            this.addAccionControlPlanificada(acciones[i]);
        }
    }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
}
    
    /**
     * Returns null when no container exists. Otherwise returns one new wrapper per stored action,
     * in stored order.
     */
    public CCAccionControlPlanificada[] getAccionesControlPlanificada()throws Exception
    {
    try
    {
            if(plan.getAccionesControlPlanificadas()==null)
            {
                return null;
            }
        int cont=plan.getAccionesControlPlanificadas().getAccionControlPlanificada().count();
        CCAccionControlPlanificada[] acciones=new CCAccionControlPlanificada[cont];
        
        for(int i=0;i<cont;i++)
        {
            acciones[i]=new CCAccionControlPlanificada();
            acciones[i].setAccionControlPlanificada(plan.getAccionesControlPlanificadas().
                    getAccionControlPlanificada().getItem(i));
        }
        return acciones;
    }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
}
        
    /**
     * Removes the first action whose id equals the argument's id, and emptying the list sets the
     * container to null. A plan with no container throws. Returning right after the removal keeps
     * the loop from using the old count.
     */
    public void removeAccionControlPlanificada(CCAccionControlPlanificada accion)throws Exception
{
    try
    {
        int cont=plan.getAccionesControlPlanificadas().getAccionControlPlanificada().count();
        for(int i=0;i<cont;i++)
        {
            if(plan.getAccionesControlPlanificadas().
                    getAccionControlPlanificada().getItem(i).getId().equals(accion.getID()))
            {
                plan.getAccionesControlPlanificadas().
                    getAccionControlPlanificada().remove(i);
                if(plan.getAccionesControlPlanificadas().
                    getAccionControlPlanificada().count()==0)
                {
                    plan.setAccionesControlPlanificadas(null);
                }
                return;
            }
        }

    }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }

}
    
    //---------------Parte Interna----
    
protected void setPlanificacionControl(PlanificacionControl planificacion)
{
    this.plan=planificacion;
}
    
protected PlanificacionControl getPlanificacionControl()
{
    return this.plan;
}

}
