/*
 * Holds an auxiliary heating element that refers to a heat source and, by id, to a project
 * property set. The heat source's underlying object is stored directly and wrapped again in a new
 * CCFuenteCalor on each read. The property set is kept only as an id and is resolved through
 * CCFicheroFide.buscaConjuntoPropiedades every time it is read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CalefaccionAuxiliar;
import FIDELib.ConjuntoPropiedadesProyecto;

public class CCCalefaccionAuxiliar {
    private CalefaccionAuxiliar elemento = new CalefaccionAuxiliar();
    
    public CCCalefaccionAuxiliar() {}
    
    /**
     * A null fuente clears the source. A null property set is skipped, so the element is left with
     * no set id.
     */
    public CCCalefaccionAuxiliar(CCFuenteCalor fuente, CCConjuntoPropiedades propiedades) throws Exception {
        try {            
            setFuenteCalor(fuente);
            if (propiedades != null) { setConjuntoPropiedades(propiedades); } 
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setFuenteCalor (CCFuenteCalor fuente ) throws Exception {
        try {
            if (fuente == null) { elemento.setFuenteCalor(null);}
            else { elemento.setFuenteCalor(fuente.getFuenteCalor()); }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }
    
    public CCFuenteCalor getFuenteCalor () {
        if (elemento.getFuenteCalor()== null) { return null; }
        CCFuenteCalor fuente = new CCFuenteCalor();
        fuente.setFuenteCalor(elemento.getFuenteCalor());
        return fuente;
    }
    
    public void setConjuntoPropiedades (CCConjuntoPropiedades conjunto) throws Exception {
        try {
            // Null clears the reference; otherwise only the set's id is stored.
            if (conjunto == null) { elemento.setIdConjuntoPropiedades(null); }
            else { elemento.setIdConjuntoPropiedades(conjunto.getID()); }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }
    
    public CCConjuntoPropiedades getConjuntoPropiedades () throws Exception {
        try {
            // Returns null both when no id is stored and when the lookup finds no set for that id.
            if (elemento.getIdConjuntoPropiedades()==null) { return null; }
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(elemento.getIdConjuntoPropiedades());
            if (conjunto == null) {return null;}
            CCConjuntoPropiedades cConj = new CCConjuntoPropiedades();
            cConj.setConjuntoPropiedadesProyecto(conjunto);
            return cConj;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Replaces the wrapped element that all accessors read and write.
     */
    protected void setCalefaccionAuxiliar (CalefaccionAuxiliar elem) {
        elemento = elem;
    }
    
    protected CalefaccionAuxiliar getCalefaccionAuxiliar (){
        return elemento;
    } 
}
