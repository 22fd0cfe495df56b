package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Recinto;
import FIDELib.RecintoColindanteCV;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Clase para gestionar la relación entre un recinto y otro colindante vertical
 * @see RecintoColindanteCV
 */
public class CCRecintoColindanteCV 
{
    //Variables miembro
    private RecintoColindanteCV recintoColindanteCV;

    /**
     * Constructor predeterminado
     */
    public CCRecintoColindanteCV()
    {
        recintoColindanteCV = new RecintoColindanteCV();
    }
    
    /**
     * Constructor que inicializa los parámetros requeridos
     * @param recinto Recinto colindante
     * @param supVarianteRecinto Superficie de la variante del recinto
     * @param supVentanas Superficie de los huecos considerada en el colindante variante
     */
    public CCRecintoColindanteCV(CCRecinto recinto, CCTipoValorFloat supVarianteRecinto, CCTipoValorFloat supVentanas)
    {
        try 
        {
            recintoColindanteCV = new RecintoColindanteCV();
            setRecintoColindante(recinto);
            setSuperficieVarianteRecinto(supVarianteRecinto);
            setSuperficieVentanas(supVentanas);
        } 
        catch (Exception ex)
        {
            // This constructor never throws. A failure in one setter is printed, and the later
            // setters are skipped.
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene el la clase FIDE, encapsulada de forma interna
     * @return clase FIDE RecintoColindanteCV
     */
    protected RecintoColindanteCV getRecintoColindanteCV() 
    {
        return recintoColindanteCV;
    }

    /**
     * Fija la clase FIDE de forma interna
     * @param _recintoColindanteCV clase FIDE
     */
    protected void setRecintoColindanteCV(RecintoColindanteCV _recintoColindanteCV) 
    {
        this.recintoColindanteCV = _recintoColindanteCV;
    }
    
    /**
     * Fija el recinto colindante vertical 
     * @param recinto Recinto colindante
     */
    public void setRecintoColindante(CCRecinto recinto)
    {
        try
        {
            // Only the id of the recinto is stored. The getter resolves it through CCFicheroFide.
            this.recintoColindanteCV.setIdRecintoColindante(recinto.getRecinto().getId());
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
     * Obtiene el recinto colindante vertical
     * @return Recinto colindante vertical
     */
    public CCRecinto getRecintoColindante() throws Exception
    {
        try
        {
            CCRecinto rec = new CCRecinto();
            // The recinto is looked up by id on each call. Only LtException is turned into a null
            // result; other exceptions propagate.
            Recinto recinto = CCFicheroFide.buscaRecintoId(recintoColindanteCV.getIdRecintoColindante());
            rec.setRecinto(recinto);
            return rec;
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Fija la superficie del variante del recinto.
     * @param valor CCTipoValorFloat con la superficie del variante.
     * @throws Exception 
     */
    public void setSuperficieVarianteRecinto(CCTipoValorFloat valor) throws Exception
    {
        if (valor==null) 
        {
            // Passing null removes the variant surface element.
            recintoColindanteCV.setSuperficieVarianteRecinto(null);
        } else
        {
            recintoColindanteCV.setSuperficieVarianteRecinto(new TipoValorFloat());
            // The element and its value are set before the unit. If the unit code is invalid, the
            // value stays stored without a unit code.
            recintoColindanteCV.getSuperficieVarianteRecinto().setFloat(new Float(valor.getValor()));
            if (valor.getCodigoUnidad()!=null)
            {
                recintoColindanteCV.getSuperficieVarianteRecinto().setUnidad(new UnidadesMedidaType());
                try
                {
                    // Unit codes must be names of UnidadMedidaEnum. An unknown code is rethrown
                    // with its message only.
                    recintoColindanteCV.getSuperficieVarianteRecinto().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                } 
                catch (Exception ex)
                {
                    throw new Exception(ex.getMessage());
                } 
            }
        }
    }
    
    /**
     * Devuelve la superficie de la variante del recinto
     * @return CCTipo con el valor y la unidad
     */
    public CCTipo getSuperficieVarianteRecinto()
    {
        try
        {
            if (recintoColindanteCV.getSuperficieVarianteRecinto()==null) return null;
            float valor = recintoColindanteCV.getSuperficieVarianteRecinto().getFloat();
            String unidad = null;
            // The unit is null when none was stored. The value is returned together with it.
            if (recintoColindanteCV.getSuperficieVarianteRecinto().getUnidad()!=null) unidad = recintoColindanteCV.getSuperficieVarianteRecinto().getUnidad().getCodigoUnidadMedida().toString();
            CCTipo nuevo = new CCTipo(valor, unidad);
            return nuevo;
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Fija la superficie de ventanas (huecos).
     * @param valor CCTipoValorFloat con la superficie de ventanas.
     * @throws Exception 
     */
    public void setSuperficieVentanas(CCTipoValorFloat valor) throws Exception
    {
        if (valor==null) 
        {
            // Passing null removes the surface element, which is stored as SuperficieHuecos.
            recintoColindanteCV.setSuperficieHuecos(null);
        } else
        {
            recintoColindanteCV.setSuperficieHuecos(new TipoValorFloat());
            // As with the variant surface, the value is stored first. A bad unit code then leaves
            // the value without a unit.
            recintoColindanteCV.getSuperficieHuecos().setFloat(new Float(valor.getValor()));
            if (valor.getCodigoUnidad()!=null)
            {
                recintoColindanteCV.getSuperficieHuecos().setUnidad(new UnidadesMedidaType());
                try
                {
                    recintoColindanteCV.getSuperficieHuecos().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                } 
                catch (Exception ex)
                {
                    throw new Exception(ex.getMessage());
                } 
            }
        }
    }
    
    /**
     * Devuelve la superficie de ventanas
     * @return CCTipo con el valor y la unidad
     */
    public CCTipo getSuperficieVentanas()
    {
        try
        {
            if (recintoColindanteCV.getSuperficieHuecos()==null) return null;
            float valor = recintoColindanteCV.getSuperficieHuecos().getFloat();
            String unidad = null;
            // The unit is null when no unit was stored. An LtException on read gives null for the
            // whole result.
            if (recintoColindanteCV.getSuperficieHuecos().getUnidad()!=null) unidad = recintoColindanteCV.getSuperficieHuecos().getUnidad().getCodigoUnidadMedida().toString();
            CCTipo nuevo = new CCTipo(valor, unidad);
            return nuevo;
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
