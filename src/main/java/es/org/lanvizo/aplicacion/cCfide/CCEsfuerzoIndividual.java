/*
 * Wraps a FIDELib EsfuerzoIndividual, linking it to a constructive element by id and storing
 * forces and moments as groups inside its EsfuerzosCalculo. Each add or set call appends a new
 * EsfuerzosCalculo_Group that carries either one force or one moment, and creates the
 * EsfuerzosCalculo container first if it is missing. Clearing only nulls the force or moment slot
 * of existing groups, so the getters skip groups whose slot is null. getFuerzas and getMomentos
 * wrap each non-null slot in a fresh CCFuerza or CCMomento.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.EsfuerzoIndividual;
import FIDELib.EsfuerzosCalculo;
import FIDELib.EsfuerzosCalculo_Group;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;

public class CCEsfuerzoIndividual {
    
    /**
     * Every method reads and writes this object directly, and setEsfuerzoIndividual lets package
     * code or subclasses swap it.
     */
    private EsfuerzoIndividual esfuerzo;

    public CCEsfuerzoIndividual(){
       esfuerzo = new EsfuerzoIndividual();
    }
    
    
    protected EsfuerzoIndividual getEsfuerzoIndividual(){
        return this.esfuerzo;
    }

    protected void setEsfuerzoIndividual(EsfuerzoIndividual _esfuerzo){
        this.esfuerzo = _esfuerzo;
    }
    
    /**
     * Stores only the element's id, not the element; a null element clears the link. The first
     * null reset is followed by an unconditional set, so the result depends only on the argument.
     */
    public void setElementoConstructivo(CCIElementoConstructivo elemento)throws Exception{
        if(esfuerzo.getIdElementoConstructivo() != null)
            esfuerzo.setIdElementoConstructivo(null);
        if(elemento != null)
            esfuerzo.setIdElementoConstructivo(elemento.getId());
        else
            esfuerzo.setIdElementoConstructivo(null);
    }
    
    /**
     * Resolves the stored id back to an element through
     * CCFicheroFide.buscaListaElementosConstructivos and returns the first entry of its result;
     * with no id stored it returns null without searching.
     */
    public CCIElementoConstructivo getElementoConstructivo()throws LtException{
        if(esfuerzo.getIdElementoConstructivo() == null)
            return null;
        else{
            ArrayList<String> elems = new ArrayList();
            int cont = esfuerzo.getIdElementoConstructivo().length();
            for(int i=0; i<cont ; i++){
                String id = esfuerzo.getIdElementoConstructivo();
                elems.add(id);
            }
            String[] ids = elems.toArray(new String[0]);
            CCIElementoConstructivo[] elementos = CCFicheroFide.buscaListaElementosConstructivos(ids);
            return elementos[0];
        }
    }
    
    /**
     * Appends a new group holding only this force; earlier groups, with forces or moments, stay in
     * place.
     */
    public void addFuerza(CCFuerza fuerza)throws LtException{
        if(esfuerzo.getEsfuerzosCalculo() == null)
            esfuerzo.setEsfuerzosCalculo(new EsfuerzosCalculo());
        EsfuerzosCalculo_Group grupo = new EsfuerzosCalculo_Group();
        grupo.setFuerzas(fuerza.getFuerza());
        esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(grupo);   
    }
    
    /**
     * Replaces the forces: existing force slots are nulled by borrarFuerzas, then one new group
     * per array entry is appended. Example: groups [F1, M1] and setFuerzas([F2]) give [empty, M1,
     * F2], so getFuerzas returns [F2] and getMomentos still returns [M1].
     */
    public void setFuerzas(CCFuerza[] fuerzas)throws LtException{
        borrarFuerzas();
        if(esfuerzo.getEsfuerzosCalculo() == null)
            esfuerzo.setEsfuerzosCalculo(new EsfuerzosCalculo());
        
        for(int i=0; i<fuerzas.length; i++){
        EsfuerzosCalculo_Group grupo = new EsfuerzosCalculo_Group();
        grupo.setFuerzas(fuerzas[i].getFuerza());
        esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(grupo);   
        }
        
    }
    
    /**
     * Nulls the force slot of each group but leaves the groups, and any moments in them, in the
     * list, so the group count never shrinks here. Does nothing when there is no EsfuerzosCalculo
     * yet.
     */
    protected void borrarFuerzas()throws LtException{
        if(esfuerzo.getEsfuerzosCalculo() != null){
            if(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0){
                int cont = esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                for(int i=0; i<cont; i++){
                    if(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null){
                        esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setFuerzas(null);
                    }
                }
            }
        }
    }
    
    /**
     * Returns null when no EsfuerzosCalculo was ever created, and an empty array when it exists
     * but every force slot is null, such as after borrarFuerzas.
     */
    public CCFuerza[] getFuerzas(){
        if(esfuerzo.getEsfuerzosCalculo() == null)
            return null;
        else{
            int cont = esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
            ArrayList<CCFuerza> listFuerzas = new ArrayList();
            for(int i=0 ; i<cont ; i++){
                // Groups with a null force slot hold a moment or were cleared; they are skipped.
                if(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas()==null){
                    
                }
                else{
                    CCFuerza fuerza = new CCFuerza();
                    fuerza.setFuerza(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas());
                    listFuerzas.add(fuerza);
                }
            }
            return listFuerzas.toArray(new CCFuerza[0]);
        }

    }
    
    /**
     * Same as addFuerza, but the new group carries only the moment.
     */
    public void addMomento(CCMomento momento)throws LtException{
        if(esfuerzo.getEsfuerzosCalculo() == null)
            esfuerzo.setEsfuerzosCalculo(new EsfuerzosCalculo());
         EsfuerzosCalculo_Group grupo = new EsfuerzosCalculo_Group();
         grupo.setMomentos(momento.getMomento());
         esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(grupo);   
    }
    
    /**
     * Mirrors setFuerzas: moment slots are nulled in place, then one group per entry is appended
     * after all existing groups.
     */
    public void setMomentos(CCMomento[] momentos)throws LtException{
        borrarMomentos();
        if(esfuerzo.getEsfuerzosCalculo() == null)
            esfuerzo.setEsfuerzosCalculo(new EsfuerzosCalculo());
        
        for(int i=0; i<momentos.length; i++){
        EsfuerzosCalculo_Group grupo = new EsfuerzosCalculo_Group();
        grupo.setMomentos(momentos[i].getMomento());
        esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(grupo);   
        }
        
    }
    
    /**
     * Nulls only the moment slot of each group; the groups and their forces remain.
     */
    protected void borrarMomentos()throws LtException{
        if(esfuerzo.getEsfuerzosCalculo() != null){
            if(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0){
                int cont = esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                for(int i=0; i<cont; i++){
                    if(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null){
                        esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setMomentos(null);
                    }
                }
            }
        }
    }
    
    /**
     * Null without an EsfuerzosCalculo, empty array when no group carries a moment; the result
     * keeps the order of the group list.
     */
    public CCMomento[] getMomentos(){
        if(esfuerzo.getEsfuerzosCalculo() == null)
            return null;
        else{
            int cont = esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
            ArrayList<CCMomento> listMomentos = new ArrayList();
            for(int i=0 ; i<cont ; i++){
                if(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos()==null){
                    
                }
                else{
                    CCMomento momento = new CCMomento();
                    momento.setMomento(esfuerzo.getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos());
                    listMomentos.add(momento);
                }
            }
            return listMomentos.toArray(new CCMomento[0]);
        }
    }
    
    
    
}
