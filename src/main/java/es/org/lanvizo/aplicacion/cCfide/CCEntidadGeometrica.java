/*
 * Holds one active geometric entity out of seven possible kinds, with a typed slot per kind and a
 * Boolean flag marking which slot is current. setEntidadGeometrica checks the runtime type of a
 * generic entity, calls the matching put method to raise that one flag and lower the other six,
 * stores the object in its slot and copies its id. getEntidadGeometrica later returns the slot of
 * whichever flag is raised. Subclasses such as CCElipse call setEntidadGeometrica from their
 * constructor, so the base knows their kind from the start. Switching kind never clears the other
 * slots, so typed getters can still return objects stored for earlier kinds.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Arco;
import FIDELib.Caja;
import FIDELib.Circulo;
import FIDELib.Elipse;
import FIDELib.IEntidadGeometricaType;
import FIDELib.PoligonoCerrado;
import FIDELib.Polilinea;
import FIDELib.SolidoExtruido;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public abstract class CCEntidadGeometrica {
    /**
     * All flags start false, so getEntidadGeometrica returns null until a setter runs; after any
     * put method exactly one of them is true.
     */
    protected Boolean isPolilinea = false;
    protected Boolean isPoligono = false;
    protected Boolean isCaja = false;
    protected Boolean isArco = false;
    protected Boolean isCirculo = false;
    protected Boolean isElipse = false;
    protected Boolean isSolido = false;
    
    
    /**
     * There is one slot per kind, and only the slot whose flag is raised counts as the current
     * entity; the others keep whatever they last held.
     */
    private Polilinea auxPolilinea;
    private PoligonoCerrado auxPoligono;
    private Caja auxCaja;
    private Arco auxArco;
    private Circulo auxCirculo;
    private Elipse auxElipse;
    private SolidoExtruido auxSolido;
    /**
     * Updated only by setEntidadGeometrica, not by the typed setters below.
     */
    private String id;
    
    /**
     * Tests the flags in a fixed order and returns the slot of the first raised one. For example,
     * after setEntidadGeometrica(elipse) only isElipse is true, so auxElipse is returned. Because
     * the flags are protected, a subclass that raised two of them would get the earlier one in
     * this order.
     */
    protected IEntidadGeometricaType getEntidadGeometrica(){
        if(isPolilinea)return auxPolilinea;
        if(isPoligono)return auxPoligono;
        if(isCaja)return auxCaja;
        if(isArco)return auxArco;
        if(isCirculo)return auxCirculo;
        if(isElipse)return auxElipse;
        if(isSolido)return auxSolido;
        
        return null;
    }
    
    
    /**
     * A null argument, or an object of none of the seven classes, matches no branch and leaves
     * flags, slots and id untouched without an error. Each branch raises the flag before storing
     * the object and calls getId last, so a failure in getId leaves the new kind active with the
     * old id.
     */
    protected void setEntidadGeometrica(IEntidadGeometricaType elemento) throws LtException {
        try {
            if(elemento instanceof Polilinea){
                putPolilinea();
                auxPolilinea = (Polilinea)elemento;
                id = elemento.getId();
            }
            else if(elemento instanceof PoligonoCerrado){
                putPoligono();
                auxPoligono = (PoligonoCerrado)elemento;
                id = elemento.getId();
            }
            else if(elemento instanceof Caja){
                putCaja();
                auxCaja = (Caja)elemento;
                id = elemento.getId();
            }
            else if(elemento instanceof Arco){
                putArco();
                auxArco = (Arco)elemento;
                id = elemento.getId();
            }
            else if(elemento instanceof Circulo){
                putCirculo();
                auxCirculo = (Circulo)elemento;
                id = elemento.getId();
            }
            else if(elemento instanceof Elipse){
                putElipse();
                auxElipse = (Elipse)elemento;
                id = elemento.getId();
            }
            else if(elemento instanceof SolidoExtruido){
                putSolido();
                auxSolido = (SolidoExtruido)elemento;
                id = elemento.getId();
            }
        } catch (LtException ex) {
           // Callers receive a new LtException that carries only the original message.
           throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Every put method writes all seven flags, which keeps exactly one flag raised whatever the
     * previous kind was.
     */
    private void putPolilinea(){
        isPolilinea = true;
        isPoligono = false;
        isCaja = false;
        isArco = false;
        isCirculo = false;
        isElipse = false;
        isSolido = false;
    }
    private void putPoligono(){
        isPolilinea = false;
        isPoligono = true;
        isCaja = false;
        isArco = false;
        isCirculo = false;
        isElipse = false;
        isSolido = false;
    }
    
    private void putCaja(){
        isPolilinea = false;
        isPoligono = false;
        isCaja = true;
        isArco = false;
        isCirculo = false;
        isElipse = false;
        isSolido = false;
    }
    
    private void putArco(){
        isPolilinea = false;
        isPoligono = false;
        isCaja = false;
        isArco = true;
        isCirculo = false;
        isElipse = false;
        isSolido = false;
    }
    
    private void putCirculo(){
        isPolilinea = false;
        isPoligono = false;
        isCaja = false;
        isArco = false;
        isCirculo = true;
        isElipse = false;
        isSolido = false;
    }
    
    private void putElipse(){
        isPolilinea = false;
        isPoligono = false;
        isCaja = false;
        isArco = false;
        isCirculo = false;
        isElipse = true;
        isSolido = false;
    }
    
    private void putSolido(){
        isPolilinea = false;
        isPoligono = false;
        isCaja = false;
        isArco = false;
        isCirculo = false;
        isElipse = false;
        isSolido = true;
    }
    
    /**
     * Typed setters raise their flag and store the object but leave id unchanged. A null argument
     * still makes this kind active, after which getEntidadGeometrica returns null.
     */
    protected void setPolilinea(Polilinea cPolilinea) throws Exception {
        try {
            putPolilinea();
            auxPolilinea = cPolilinea;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the slot whether or not this kind is active, so it may return an object stored
     * before the entity switched kind.
     */
    protected Polilinea getPolilinea() throws Exception {
        try {
            return auxPolilinea;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected void setPoligono(PoligonoCerrado cPoligono) throws Exception {
        try {
            putPoligono();
            auxPoligono = cPoligono;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected PoligonoCerrado getPoligono() throws Exception {
        try {
            return auxPoligono;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected void setCaja(Caja cCaja) throws Exception {
        try {
            putCaja();
            auxCaja = cCaja;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected Caja getCaja() throws Exception {
        try {
            return auxCaja;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected void setArco(Arco cArco) throws Exception {
        try {
            putArco();
            auxArco = cArco;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected Arco getArco() throws Exception {
        try {
            return auxArco;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected void setCirculo(Circulo cCirculo) throws Exception {
        try {
            putCirculo();
            auxCirculo = cCirculo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected Circulo getCirculo() throws Exception {
        try {
            return auxCirculo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * CCElipse overrides this method to also call setEntidadGeometrica, so for that subclass the
     * id is refreshed too.
     */
    protected void setElipse(Elipse cElipse) throws Exception {
        try {
            putElipse();
            auxElipse = cElipse;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected Elipse getElipse() throws Exception {
        try {
            return auxElipse;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    protected void setSolido(SolidoExtruido cSolido) throws Exception {
        try {
            putSolido();
            auxSolido = cSolido;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected SolidoExtruido getSolido() throws Exception {
        try {
            return auxSolido;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Each isXF method reports whether its kind is the active one by unboxing the matching flag;
     * all of them return false before any setter has run.
     */
    public Boolean isCajaF(){
        if(isCaja) return true;
        return false;
    }
    
    public Boolean isPoligonoF(){
        if(isPoligono) return true;
        return false;
    }
    public Boolean isPolilineaF(){
        if(isPolilinea) return true;
        return false;
    }
    
    public Boolean isArcoF(){
        if(isArco) return true;
        return false;
    }
    
    public Boolean isCirculoF(){
        if(isCirculo) return true;
        return false;
    }
    
    public Boolean isElipseF(){
        if(isElipse) return true;
        return false;
    }
    
    /**
     * Solid is the last kind in the dispatch and lookup order; this returns true only after
     * setEntidadGeometrica with a SolidoExtruido or a call to setSolido.
     */
    public Boolean isSolidoF(){
        if(isSolido) return true;
        return false;
    }
}
