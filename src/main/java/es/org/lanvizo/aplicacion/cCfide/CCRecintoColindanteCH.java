package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Recinto;
import FIDELib.RecintoColindanteCH;
import FIDELib.RecintoColindanteCH_SituacionRespectoForjado;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Clase para gestionar la relación entre un recinto y otro colindante
 * @see RecintoColindanteCH
 */
public class CCRecintoColindanteCH 
{
    //Variables miembro
    private RecintoColindanteCH recintoColindanteCH;

    /**
     * Constructor predeterminado
     */
    public CCRecintoColindanteCH()
    {
        recintoColindanteCH = new RecintoColindanteCH();
    }
    
    /**
     * Constructor que inicializa los parámetros requeridos
     * @param sitRespectoForjado Situación respecto al forjado. Los valores se pueden consultar en el enum de la situación del recinto colindante CH
     * @param recinto Recinto colindante
     */
    public CCRecintoColindanteCH(String sitRespectoForjado, CCRecinto recinto) throws Exception
    {
        try 
        {
            recintoColindanteCH = new RecintoColindanteCH();
            if (sitRespectoForjado!=null) setSituacionRespectoForjado(sitRespectoForjado);
            // A recinto is expected here. If it is null, the failure is printed inside
            // setRecintoColindante and the id stays unset.
            setRecintoColindante(recinto);
        } 
        catch (Exception ex)
        {
            // An invalid situation is passed on to the caller.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el la clase FIDE, encapsulada de forma interna
     * @return clase FIDE RecintoColindanteCH
     */
    protected RecintoColindanteCH getRecintoColindanteCH() 
    {
        return recintoColindanteCH;
    }

    /**
     * Fija la clase FIDE de forma interna
     * @param _recintoColindanteCH clase FIDE
     */
    protected void setRecintoColindanteCH(RecintoColindanteCH _recintoColindanteCH) 
    {
        this.recintoColindanteCH = _recintoColindanteCH;
    }

    /**
     * Fija el recinto colindante 
     * @param recinto Recinto colindante
     */
    public void setRecintoColindante(CCRecinto recinto)
    {
        try
        {
            // Only the id of the recinto is stored. getRecintoColindante looks the recinto up by
            // that id.
            this.recintoColindanteCH.setIdRecintoColindante(recinto.getRecinto().getId());
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        } 
    }
    
    /**
     * Obtiene el recinto colindante
     * @return Recinto colindante
     */
    public CCRecinto getRecintoColindante() throws Exception
    {
        try
        {
            CCRecinto rec = new CCRecinto();
            // The lookup runs on each call, and whatever it returns is wrapped in a new CCRecinto.
            Recinto recinto = CCFicheroFide.buscaRecintoId(recintoColindanteCH.getIdRecintoColindante());
            rec.setRecinto(recinto);
            return rec;
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Fija la situación respecto al forjado
     * @param situacion Situación respecto al forjado. Los valores se pueden consultar en el enum de la situación del recinto colindante CH
     */
    public void setSituacionRespectoForjado(String situacion) throws Exception
    {
        try
        {
            // The string must be a valid enum name. An unknown value is rethrown as a plain
            // Exception carrying only the message.
            recintoColindanteCH.setSituacionRespectoForjado(RecintoColindanteCH_SituacionRespectoForjado.fromString(situacion));
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la situación respecto al forjado
     * @return Situación respecto al forjado
     */
    public String getSituacionRespectoForjado() 
    {
        try
        {
            // If reading the value raises LtException, the trace is printed and null is returned
            // instead of throwing.
            return recintoColindanteCH.getSituacionRespectoForjado().toString();
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
