package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.TipoValorDouble;
import FIDELib.TipoValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * <p> Clase que define un tipo generico.
 *     
 */

public class CCTipo 
{
     /**
      * Every value is kept as text; numeric and boolean constructors store Java's string form,
      * such as 2.5f becoming "2.5".
      */
     private String valor; 
     private String unidad; 
     
     /**
      * <p> Constructor por defecto de la clase.
      */
     
     public CCTipo()
     {
         valor=null;
         unidad=null;
     }
     
    /** 
     * <p> Constructor de la clase. 
     * @param _valor Valor del tipo.
     * @param _unidad Valor de la unidad del tipo.

     */
     public CCTipo(String _valor, String _unidad)
     {
         valor=_valor;
         unidad = _unidad;
     }
     
     public CCTipo(int _valor, String _unidad)
     {
         // An int becomes its decimal text, for example 7 gives "7".
         valor=_valor+"";
         unidad = _unidad;
     }
     public CCTipo(boolean _valor, String _unidad)
     {
         // Stored as "true" or "false".
         valor=_valor+"";
         unidad = _unidad;
     }
     
     public CCTipo(float _valor, String _unidad)
     {
         valor=_valor+"";
         unidad = _unidad;
     }
     
     public CCTipo(double _valor, String _unidad)
     {
         valor=_valor+"";
         unidad = _unidad;
     }
     

    /**
     * <p> Dado un tipo de valor double el metodo asigna su valor
     * al tipo
     * @param _valor Tipo del valor. 

     */    
     
     public void setTipo(TipoValorDouble _valor)
     {
         // On a read failure the exception is printed and valor keeps its old value.
         try 
         {
             this.valor = _valor.getDouble()+"";
         } 
         catch (LtException ex) 
         {
             ex.printStackTrace();
         }
     }
     
    /**
     * <p> Dado un tipo de valor float el metodo asigna su valor
     * al tipo
     * @param _valor Tipo del valor. 

     */ 
     
     
     public void setTipo(TipoValorFloat _valor)
     {
         try 
         {
             // Stored as the float's text form, for example 0.1f gives "0.1", not the widened
             // double's digits.
             this.valor = _valor.getFloat()+"";
         } 
         catch (LtException ex) 
         {
             ex.printStackTrace();
         }
     }
     
     
    /**
     * <p> Dado un valor de tipo string el metodo lo asigna como valor
     * del tipo
     * @param _valor Tipo del valor. 

     */ 
     
     public void setValor(String _valor)
     {
         this.valor = _valor;
     }
     
     
    /**
     * <p>Accion get del atributo valor
     * @return el objeto valor del atributo encapsulado.
     */ 
 
     public String getValor()
     {
         return valor;
     }
     
    /**
     * <p> Dado un valor de tipo string el metodo lo asigna como
     * unidad del tipo
     * @param _unidad Unidad del valor. 

     */
     
     public void setUnidad(String _unidad)
     {
         this.unidad = _unidad;
     }
     
    /**
     * <p>Accion get del atributo unidad
     * @return el objeto unidad del atributo encapsulado.
     */     
     public String getUnidad()
     {
         return unidad;
     }
    
     
}
