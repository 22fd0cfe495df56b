/*
 * Wraps a FIDELib Saliente and converts between the library's XML types and the CC-side types.
 * Distances are CCTipo values and are stored as TipoValorFloat with a unit code. The position is
 * checked against the names from PosicionNames before it is stored. The property-set list keeps
 * only an ID, and the getter resolves it through CCFicheroFide. The two-argument distance setters
 * and the full constructor print errors instead of throwing them, while the other setters rethrow
 * errors as plain Exceptions.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.Saliente;
import FIDELib.Saliente_Posicion;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;

public class CCSaliente
{

    /**
     * Every accessor reads and writes this object directly, and setSaliente swaps it, so later
     * calls act on the replacement.
     */
    private Saliente saliente;
    
    public CCSaliente()
    {
        saliente = new Saliente();
    }
    
    /**
     * The values are applied in order through the public setters, and null distances or a null
     * list are skipped. An error is only printed, so a bad position leaves an object with no
     * distances, inclination or list, because those steps come after setPosicion.
     */
    public CCSaliente(String posicion, CCTipo distanciaA, CCTipo distanciaB, float inclinacion, CCConjuntoPropiedades listaConjProp)
    {
        try
        {
            saliente = new Saliente();

            setPosicion(posicion);
            if(distanciaA != null) setDistanciaA(distanciaA);
            if(distanciaB != null) setDistanciaB(distanciaB);
            setInclinacion(inclinacion);
            if(listaConjProp != null) setListaConjuntoPropiedades(listaConjProp);
        }   
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }  
    
    protected Saliente getSaliente()
    {
        return saliente;
    }

    protected  void setSaliente(Saliente saliente)
    {
        this.saliente = saliente;
    }
    
    public void setPosicion(String _posicion)
    throws Exception
    {
        try
        {
            // Comprobamos si el param est† en el rango Enum
            if(!PosicionNames().contains(_posicion)){
                throw new Exception("La posici\ufffdn del saliente o del voladizo es incorrecta");
            }

            saliente.setPosicion(Saliente_Posicion.fromString(_posicion));

        }
        catch(Exception ex)
        {
            // The caller gets a new Exception with the original message but not the original
            // exception.
            throw new Exception(ex.getMessage());
        }
    }
    
    public String getPosicion()
    {
        // Returns the enum's toString, the same form PosicionNames lists, so this result can be
        // passed back to setPosicion.
        return saliente.getPosicion().toString();   
    }

    /** @param _distanciaA Nueva distanciaA de tipo CCTipo */

    public void setDistanciaA(CCTipo _distanciaA)
    throws Exception
    {
        if(_distanciaA != null)
        {
            // A fresh TipoValorFloat replaces any earlier distance on each call, so an old unit
            // never survives with a new value.
            saliente.setDistanciaA(new TipoValorFloat());
            saliente.getDistanciaA().setFloat(new Float(_distanciaA.getValor()));

            saliente.getDistanciaA().setUnidad(new UnidadesMedidaType());
            // Comprobamos si elparam est† en el rango Enum
            try
            {
                // If fromString rejects the unit, the exception is rethrown, but the new value is
                // already stored with an empty unit object.
                saliente.getDistanciaA().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(_distanciaA.getUnidad()));
            }
            catch(Exception ex)
            {
                throw new Exception(ex.getMessage());
            }
        }
        else saliente.setDistanciaA(null);
    }

    /** @param valor Nuevo valor de distanciaA de tipo float
        @param unidad Unidad de medida de distanciaA */
    public void setDistanciaA(float valor, String unidad) 
    {
        // A failure in building the CCTipo or in the setter is only printed, so the caller cannot
        // tell that distance A was left unchanged or half set.
        try
        {
            CCTipo tipo = new CCTipo(valor, unidad);
            setDistanciaA(tipo);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    public CCTipo getDistanciaA()
    throws Exception
    {
            if(saliente.getDistanciaA() != null)
            {
                CCTipo tipo = new CCTipo();

                try
                {
                    // The unit is copied only when one is stored. Without a distance the method
                    // returns null instead of an empty CCTipo.
                    TipoValorFloat valor = (TipoValorFloat) saliente.getDistanciaA();
                    tipo.setTipo(valor);
                    if (valor.getUnidad() != null) tipo.setUnidad(valor.getUnidad().getCodigoUnidadMedida().toString());

                    return tipo;
                }
                catch(Exception ex)
                {
                    throw new Exception(ex.getMessage());    
                }
            }
        return null;
    }

    public void setDistanciaB(CCTipo _distanciaB)
    throws Exception
    {
        if(_distanciaB != null)
        {
            // Same steps as setDistanciaA: replace the value object, box the float, then attach a
            // unit parsed by UnidadMedidaEnum.fromString.
            saliente.setDistanciaB(new TipoValorFloat());

            saliente.getDistanciaB().setFloat(new Float(_distanciaB.getValor()));
            
            saliente.getDistanciaB().setUnidad(new UnidadesMedidaType());
            // Comprobamos si el param est† en el rango Enum
            try
            {
                saliente.getDistanciaB().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(_distanciaB.getUnidad()));
            }
            catch(Exception ex)
            {
                throw new Exception(ex.getMessage());
            }
        }
        else saliente.setDistanciaB(null);
    }

    /**
     * Errors are printed, not thrown, as in the float overload of setDistanciaA.
     */
    public void setDistanciaB(float valor, String unidad)
    {
        try
        {
            CCTipo tipo = new CCTipo(valor, unidad);
            setDistanciaB(tipo);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    public CCTipo getDistanciaB()
    throws Exception
    {
        // Returns null when no distance B is stored. Otherwise a CCTipo is built from the stored
        // value and, if present, its unit code.
        if(saliente.getDistanciaB() != null)
        {
            CCTipo tipo = new CCTipo();

            try
            {
                TipoValorFloat valor = (TipoValorFloat)saliente.getDistanciaB();
                
                tipo.setTipo(valor);
                if (valor.getUnidad() != null) tipo.setUnidad(valor.getUnidad().getCodigoUnidadMedida().toString());

                return tipo;
            }
            catch(Exception ex)
            {	
                throw new Exception(ex.getMessage());
            }
        }
        return null;
    }

    /** @param _inclinacion Nueva inclinacion de tipo float. Comprobar que estß
                           en rango válido [0,360]*/
    public void setInclinacion(float _inclinacion)
    throws Exception
    {
        try
        {
            // Any exception from the library setter is wrapped in one whose message states the
            // [0,360] range, with the original kept as the cause.
            saliente.setInclinacion(_inclinacion);
        }
        catch(Exception ex)
        {
            throw new Exception("La inclinacion debe estar entre estos valores [0,360]", ex);
        }
    }

    /** @return inclinacion de tipo float */
    public float getInclinacion()
    {
        try{
            // A value that isValidInclinacion rejects gives 0, and so does an LtException, so a
            // result of 0 can't be told apart from a stored 0.
            if(!saliente.isValidInclinacion()) return 0f;
            return saliente.getInclinacion();
        }catch(LtException ex){
            ex.printStackTrace();
            return 0f;
        }
    }


    /** @param _listaConjuntoPropiedades Nueva listaConjuntoPropiedades de tipo CCConjuntoPropiedades */
    public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades)
    throws Exception
    {
        try
        {
            // Only the set's ID is stored. A null argument removes the whole list, and an existing
            // list is reused with its ID overwritten.
            if(_listaConjuntoPropiedades == null) saliente.setListaConjuntosPropiedades(null);
            else
            {
                if(saliente.getListaConjuntosPropiedades()== null) saliente.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                saliente.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
            }
        }
        catch(Exception ex)
        {
        	throw new Exception(ex.getMessage());
        }
    }

    /** @return listaConjuntoPropiedades de tipo CCConjuntoPropiedades */
    public CCConjuntoPropiedades getListaConjuntoPropiedades()
    throws Exception
    {
        try{
            if(saliente.getListaConjuntosPropiedades()== null) 
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = saliente.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The ID is looked up in CCFicheroFide on each call, so the result depends on what
            // that lookup holds at that moment.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            
            return cPropiedades;
        }catch(Exception ex){
        	throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new raw list of the three Saliente_Posicion names on each call. setPosicion uses it
     * as the set of accepted position strings.
     */
    static ArrayList PosicionNames(){
        ArrayList valores = new ArrayList();
        valores.add(Saliente_Posicion.Derecha.toString());
        valores.add(Saliente_Posicion.Izquierda.toString());
        valores.add(Saliente_Posicion.Superior.toString());

        return valores;
    }
}
