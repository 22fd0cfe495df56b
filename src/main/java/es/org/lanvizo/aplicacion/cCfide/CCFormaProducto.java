/*
 * Wraps a FIDELib FormaProducto, giving it a random id and managing its multilingual name, a
 * single description and its list of shape representations. Names and the description are stored
 * as CadenaMulti entries under item 0 of a TipoCadenaMultiData list, which the add methods create
 * on first use and the set methods clear so that it is rebuilt. Representations are built through
 * CCRepresentacionForma and appended to a Representaciones container that is created on demand.
 * Most methods catch failures and rethrow a new exception that carries only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.Descripcion;
import FIDELib.FormaProducto;
import FIDELib.Nombre;
import FIDELib.RepresentacionForma;
import FIDELib.Representaciones;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

public class CCFormaProducto {
    
    private FormaProducto formaProducto;
    
    /**
     * The id is "i" followed by a random UUID string, so each new instance gets a fresh id; a
     * failing setId is rethrown as a new LtException with the same message.
     */
    public CCFormaProducto() throws LtException{
        formaProducto = new FormaProducto();
        try{
            this.formaProducto.setId("i"+UUID.randomUUID().toString());
        } 
        catch(LtException ex) {
            throw new LtException(ex.getMessage());
        }   
    }
    /**
     * Exposes the wrapped FIDELib object to package code and subclasses; after setFormaProducto
     * replaces it, every later call works on the new one.
     */
    protected FormaProducto getFormaProducto(){
        return this.formaProducto;
    }

    protected void setFormaProducto(FormaProducto forma){
        this.formaProducto = forma;
    }
    
    public String getID()throws LtException{
        try{
            return this.formaProducto.getId();
        } 
        catch(LtException ex) {
            throw new LtException(ex.getMessage());
        }   
    }
    
    /**
     * Each call adds one more name to item 0, always tagged with the language es-ES whatever the
     * text.
     */
    public void addNombre(String nombre)throws Exception{
        try{           
            if(this.formaProducto.getNombre() == null)
                this.formaProducto.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The TipoCadenaMultiData item is created on the first call only; all names gather
            // under it, item 0.
            if(this.formaProducto.getNombre().getTipoCadenaMultiData().count() == 0)
                this.formaProducto.getNombre().getTipoCadenaMultiData().add();
            this.formaProducto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
            
        }  catch(Exception ex){  
            throw new Exception(ex.getMessage());
        }                 
    }
        
    public void addNombre(CCCadenaMulti nombre)throws Exception{
        try{
            if(this.formaProducto.getNombre() == null)
                this.formaProducto.setNombre(new Nombre());        
            // The text and the language of the given CadenaMulti are both copied.
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre.getCadenaMulti().getText());
            cadenaMulti.setIdioma(nombre.getCadenaMulti().getIdioma());
            if(this.formaProducto.getNombre().getTipoCadenaMultiData().count() == 0)
                this.formaProducto.getNombre().getTipoCadenaMultiData().add();
            this.formaProducto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }  catch(Exception ex){  
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Clearing the data list drops item 0, so the first addNombre call re-creates it; an empty
     * array leaves a Nombre with no items, and getNombre then returns null.
     */
    public void setNombre(CCCadenaMulti[] nombre)throws Exception{
        if(this.formaProducto.getNombre() != null)
            this.formaProducto.getNombre().getTipoCadenaMultiData().clear();
        if(this.formaProducto.getNombre() == null)
                this.formaProducto.setNombre(new Nombre());   
        for(int i=0; i<nombre.length; i++)
            addNombre(nombre[i]);
    }
    
    /**
     * Returns null both when no Nombre exists and when it has no item; otherwise one new
     * CCCadenaMulti per stored string, in stored order, built from its text and language.
     */
    public CCCadenaMulti[] getNombre()throws Exception{
        try{
            if(this.formaProducto.getNombre() == null || this.formaProducto.getNombre().getTipoCadenaMultiData().count() == 0){
                return null;
            } 
            else{
                // Reads only item 0, where the add methods write.
                int cont = this.formaProducto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
                for(int i=0; i<cont; i++){
                    String nombre = this.formaProducto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = this.formaProducto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Replaces any previous description: the list is cleared and a single item 0 is added holding
     * one es-ES string, so repeated calls never leave more than one item.
     */
    public void setDescripcion(String descripcion) throws Exception {
        try{
            if(this.formaProducto.getDescripcion() != null)
            this.formaProducto.getDescripcion().getTipoCadenaMultiData().clear();
            if(this.formaProducto.getDescripcion() == null)
                this.formaProducto.setDescripcion(new Descripcion());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            this.formaProducto.getDescripcion().getTipoCadenaMultiData().add();
            this.formaProducto.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Reads only the first string of item 0 and returns its text, or null when no Descripcion was
     * set.
     */
    public String getDescripcion(){
        if(this.formaProducto.getDescripcion() == null)
            return null;
        else
            return this.formaProducto.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
    }
    
    /**
     * Builds a new representation from the coordinate system and geometric entities and appends
     * it; existing representations are kept, and this variant sets no identifier or type.
     */
    public void addRepresentacionForma(CCSistemaCoordenadasGlobal sistema, CCEntidadGeometrica[] entidades) throws Exception{
        if(this.formaProducto.getRepresentaciones() == null)
            this.formaProducto.setRepresentaciones(new Representaciones());
        CCRepresentacionForma representacion = new CCRepresentacionForma();
        representacion.setContextoItems(sistema);
        representacion.setEntidadesGeometricas(entidades);
        this.formaProducto.getRepresentaciones().getRepresentacionForma().add(representacion.getRepresentacionForma());
    }
    
    /**
     * Like the two-argument variant, but also sets the representation's identifier and type before
     * appending it; errors are rethrown with their message.
     */
    public void addRepresentacionForma(CCSistemaCoordenadasGlobal sistema, String identificador, String tipo, CCEntidadGeometrica[] entidades)throws Exception{
        try{
            if(this.formaProducto.getRepresentaciones() == null)
                this.formaProducto.setRepresentaciones(new Representaciones());
            CCRepresentacionForma representacion = new CCRepresentacionForma();
            representacion.setContextoItems(sistema);
            representacion.setEntidadesGeometricas(entidades);
            representacion.setIdentificador(identificador);
            representacion.setTipo(tipo);
            this.formaProducto.getRepresentaciones().getRepresentacionForma().add(representacion.getRepresentacionForma());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends the FIDELib object returned by the wrapper's getRepresentacionForma; the list keeps
     * the order of the calls.
     */
    public void addRepresentacionForma(CCRepresentacionForma representacion)throws Exception{
        try{
            if(this.formaProducto.getRepresentaciones() == null)
                this.formaProducto.setRepresentaciones(new Representaciones());
            RepresentacionForma rep = new RepresentacionForma();
            rep = representacion.getRepresentacionForma();
            this.formaProducto.getRepresentaciones().getRepresentacionForma().add(rep);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears the list first, so the result holds exactly the given representations in array order;
     * an empty array leaves an empty but present Representaciones.
     */
    public void setRepresentacionForma(CCRepresentacionForma[] representaciones)throws Exception{
        try{
            if(this.formaProducto.getRepresentaciones() != null)
                this.formaProducto.getRepresentaciones().getRepresentacionForma().clear();
            if(this.formaProducto.getRepresentaciones() == null)
                this.formaProducto.setRepresentaciones(new Representaciones());
            for(int i=0; i<representaciones.length; i++)
                addRepresentacionForma(representaciones[i]);

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Null when no Representaciones exists, an empty array when it is present but empty; each item
     * is wrapped in a new CCRepresentacionForma through setRepresentacionForma.
     */
    public CCRepresentacionForma[] getRepresentacionForma()throws Exception{
        try{
            if(this.formaProducto.getRepresentaciones() == null)
                return null;
            else{
                int cont = this.formaProducto.getRepresentaciones().getRepresentacionForma().count();
                CCRepresentacionForma[] rep = new CCRepresentacionForma[cont];
                for(int i=0; i<cont; i++){
                    rep[i] = new CCRepresentacionForma();
                    rep[i].setRepresentacionForma(this.formaProducto.getRepresentaciones().getRepresentacionForma().getItem(i));
                }
             return rep;   
            }
                
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
