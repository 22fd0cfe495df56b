package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.UTM;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * <p> Clase que asigna las coordenadas de las UTM.
 */

public class CCUTM 
{
    
    /**
     * The default constructor leaves huso and number of order unset, which the getters report as
     * 0.
     */
    private UTM coordUTM;
    
    /**
     *<p> Constructor por defecto de la clase UTM
     * 
     */
    
    public CCUTM()
    {
        this.coordUTM = new UTM();
    }
    
    /**
     * <p> Constructor de la clase UTM.
     * @param  numOrden   Dato númerico que especifica el número de orden.
     * @param  huso       Dato númerico que especifica el huso.
     * @param  x          Coordenada x del objeto.
     * @param  y          Coordenada y del objeto.
     * @throws exception  Mensaje de error generado.
     * 
     */
    
    public CCUTM(int numOrden, int huso, float x, float y)throws Exception
    {
        try
        {
            this.coordUTM = new UTM();
            // The number of order and huso are kept as text in the UTM object; the getters parse
            // them back to int.
            this.coordUTM.setNum_orden(String.valueOf(numOrden));
            this.coordUTM.setHuso(String.valueOf(huso));
            this.coordUTM.setX(x);
            this.coordUTM.setY(y);
        }
        catch(Exception ex)
        {
            // Only the message is rethrown, so the original exception type and stack trace are
            // lost.
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * <p>Devuelve el valor de la clase UTM.
     * @return el valor de la clase UTM.
     * 
     */
    
    protected UTM getUTM()
    {
        return this.coordUTM;
    }
    
    /**
     * <p> Le asigna el valor de la clase UTM.
     * @param _coordUTM valor de la clase UTM.
     */
    
    protected void setUTM (UTM _coordUTM)
    {
        this.coordUTM = _coordUTM;
    }
    
    /**
     * <p> Le asigna el valor del huso.
     *@param  valor   Valor del huso asignado al objeto.
     *@throws         LtException
     */
    public void setHuso (int valor) throws LtException
    {
        try
        {
            this.coordUTM.setHuso(String.valueOf(valor));
        }
        catch (LtException ex)
        {
            // Rebuilding the exception keeps only its message; the cause and stack trace are
            // dropped.
            throw new LtException (ex.getMessage());
        }
    }
    
    /**
     * <p> Devuelve el valor del huso.
     * @return         Valor del huso.
     * 
     */
    
    public int getHuso() throws LtException
    {
        try
        {
            // An unset huso reads as 0, so 0 cannot tell an unset value from a stored 0.
            if(this.coordUTM.getHuso() == null)
            {
                return 0;
            }
            else
            {
                // A stored huso that is not an integer string throws NumberFormatException, which
                // is not caught here.
                return Integer.valueOf(this.coordUTM.getHuso());
            }
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * <p> Asigna el valor x de las coordenadas del punto geométrico.
     * @param x Valor de la coordenada x.
     * 
     */
    
    public void setX (float x)throws LtException
    {
        try
        {
            this.coordUTM.setX(x);
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * <p> Devuelve el valor X de las coordenadas del objeto.
     * @return Valor de las componentes de las coordenadas x del objeto.
     */
    
    public float getX() throws LtException
    {
        try 
        {
            return this.coordUTM.getX();
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * <p> Asigna el valor y de las coordenadas del punto geométrico.
     * @param y Valor de la coordenada y.
     * 
     */
    
    public void setY (float y)throws LtException
    {
        try
        {
            this.coordUTM.setY(y);
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * <p> Devuelve el valor Y de las coordenadas del objeto.
     * @return Valor de las componentes de las coordenadas y del objeto.
     * 
     */
    
    public float getY() throws LtException
    {
        try
        {
            return this.coordUTM.getY();
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * <p> Devuelve el valor del número de orden.
     * @return el valor del número de orden.
     * 
     */
    
    public int getNumOrden() throws LtException
    {
        try
        {
            // An unset number of order reads as 0, the same as a stored 0.
            if(this.coordUTM.getNum_orden() == null)
            {
                return 0;
            }
            else
            {
                // Text that is not an integer throws NumberFormatException, which passes through
                // uncaught.
                return Integer.valueOf(this.coordUTM.getNum_orden());
            }
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * <p> Asigna el valor del número de orden.
     * @param numOrden   Valor asignado al número de orden.
     * 
     */
    
    public void setNumOrden(int numOrden) throws LtException
    {
        try
        {
            // Stored as decimal text, for example 3 gives "3", which getNumOrden parses back.
            this.coordUTM.setNum_orden(String.valueOf(numOrden));
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
}
