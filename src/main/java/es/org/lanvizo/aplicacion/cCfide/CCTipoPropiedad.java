package es.org.lanvizo.aplicacion.cCfide;

/**
 * <p> Clase que define un tipo de propiedad.
 *     
 */



public class CCTipoPropiedad
{
    /**
     * All three fields start null with the default constructor, and none of the setters reject
     * null.
     */
    private String      aplicabilidad;
    private String      valor; 
    private String      unidad; 
     
     /**
      * <p> Constructor por defecto de la clase.
      */
     

     
    
    public CCTipoPropiedad()
    {
        
    }
    
    /**
      * <p> Constructor de la clase
      * @param _aplicabilidad  Aplicabilidad de la propiedad.
      * @param _valor          Valor de la propiedad.
      * @param _unidad         Valor de la unidad de medida.
      */

    public CCTipoPropiedad(String _aplicabilidad, String _valor, String _unidad)
    {
        this.aplicabilidad = _aplicabilidad;
        this.valor = _valor;
        this.unidad = _unidad;
    }
    
    public CCTipoPropiedad(String _aplicabilidad, float _valor, String _unidad)
    {
        this.aplicabilidad = _aplicabilidad;
        // The float is turned into text with Java's string form, so 1.0f becomes "1.0".
        this.valor = _valor+"";
        this.unidad = _unidad;
    }
    
    public CCTipoPropiedad(String _aplicabilidad, int _valor, String _unidad)
    {
        this.aplicabilidad = _aplicabilidad;
        // An int becomes its decimal text, for example 12 gives "12".
        this.valor = _valor+"";
        this.unidad = _unidad;
    }
    
    public CCTipoPropiedad(String _aplicabilidad, double _valor, String _unidad)
    {
        this.aplicabilidad = _aplicabilidad;
        // A double uses Java's string form, so very large or small values come out in E notation,
        // such as 1.0E10.
        this.valor = _valor+"";
        this.unidad = _unidad;
    }
    
    public CCTipoPropiedad(String _aplicabilidad, boolean _valor, String _unidad)
    {
        this.aplicabilidad = _aplicabilidad;
        // Stored as "true" or "false".
        this.valor = _valor+"";
        this.unidad = _unidad;
    }
    
    
    /**
     * <p> Dado un valor del tipo String se asigna como valor
     * del tipo de la propiedad.
     * @param _valor Tipo del valor.
     * 
     */
    
    public void setValor(String _valor)
    {
        this.valor = _valor;
    }
    
    /**
     * <p>Accion get del atributo valor.
     * @return Valor del tipo de propiedad.
     */
    
    public String getValor()
    {
        return this.valor;
    }
    
    /**
     * <p> Dado un valor del tipo String se asigna como valor
     *     de la unidad del tipo de la propiedad.
     * @param _unidad Unidad del valor.
     * 
     */
    
    public void setUnidad(String _unidad)
    {
        this.unidad = _unidad;
    }
    
    /**
     * <p> Accion get del atributo unidad.
     * @return Valor de la unidad.
     */
    
        
    public String getUnidad()
    {
        return this.unidad;
    }
    
    /**
     * <p> Accion set del atributo aplicabilidad.
     * @param _aplicabilidad Tipo del valor de aplicabilidad.
     */
    
    public void setAplicabilidad(String _aplicabilidad)
    {
        this.aplicabilidad = _aplicabilidad;
    }
    
     /**
     * <p> Accion get del atributo aplicabilidad.
     * @return Valor del tipo de aplicabilidad.
     * 
     */
    
    public String getAplicabilidad()
    {
        return this.aplicabilidad;
    }
    
    
}
