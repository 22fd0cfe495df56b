/*
 * Wraps a FIDELib Individuo, gives it a random id, and keeps two lists on it: names and identifier
 * values. Each name is a text with a language tag. Names live under Nombre in the first
 * TipoCadenaMultiData entry, so every name method reads and writes item 0 of that entry;
 * identifiers live in the Valor list of an IdentificadorType. Add methods create the containers
 * when they are missing, remove methods drop a container once its list is empty, and getters
 * return null when no container exists. Most methods rethrow any failure as a new Exception
 * carrying only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.IdentificadorType;
import FIDELib.Individuo;
import FIDELib.Nombre;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

public class CCIndividuo {
    /**
     * The wrapped object that every method reads and writes; setIndividuo can swap it for another
     * instance.
     */
    private Individuo individuo;
    
    /**
     * Gives the new individual an id made of the letter "i" followed by a random UUID string (36
     * characters), with no names or identifiers yet.
     */
    public CCIndividuo() throws LtException{
        try {
            this.individuo =  new Individuo();
            individuo.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }   
    }
    
    /**
     * Uses the same random id as the no-argument constructor and stores one identifier value; any
     * failure comes out as a plain Exception with the original message.
     */
    public CCIndividuo(String identificador) throws Exception{
        try {
            this.individuo =  new Individuo();
            individuo.setId("i" + UUID.randomUUID().toString());
            addIdentificador(identificador);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
    }
    
    /**
     * Adds the name before the identifier; the name gets the "es-ES" language tag that addNombre
     * sets.
     */
    public CCIndividuo(String nombre, String identificador) throws Exception{
        try {
            this.individuo =  new Individuo();
            individuo.setId("i" + UUID.randomUUID().toString());
            addNombre(nombre);
            addIdentificador(identificador);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
            
    }
    
    public String getID() throws Exception{
        try {
            return individuo.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Función para añadir un nombre al individuo
     * @param nombre
     * @throws Exception 
     */
    public void addNombre(String nombre) throws Exception{
        try {
            // The Nombre container is created only when it is absent, so later calls append to the
            // same list instead of replacing it.
            if (individuo.getNombre() == null)
                individuo.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The TipoCadenaMultiData entry is created on the first call only, and every name
            // goes into it, item 0.
            if (individuo.getNombre().getTipoCadenaMultiData().count() == 0)
                individuo.getNombre().getTipoCadenaMultiData().add();
            individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Función para añadir uno o varios nombre al individuo
     * @param nombre
     * @throws Exception 
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try {
            // This replaces the whole list. Each element's language is kept when it is set;
            // otherwise the name keeps the "es-ES" tag from addNombre.
            if(individuo.getNombre() != null)
                individuo.getNombre().getTipoCadenaMultiData().clear();
            // Each element passes through addNombre; after the clear, the first call recreates
            // item 0, so every element lands in the same list in array order. An empty array
            // leaves no entry, and getNombres then returns null.
            for(int i=0;i<nombre.length;i++){
                this.addNombre(nombre[i].getNombre());
                if (nombre[i].getIdioma() != null) {
                    // The index count minus one points at the entry addNombre just appended; for
                    // example, after the third name count is 3 and ultimo is 2.
                    int ultimo = individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() - 1;
                    individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(ultimo).setIdioma(nombre[i].getIdioma());
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Función para obtener la lista de nombres del individuo
     * @throws Exception 
     */
    public CCCadenaMulti[] getNombres() throws Exception{
        try {
            // Null covers both a missing Nombre and one whose entry list was cleared, as setNombre
            // does when given an empty array.
            if(individuo.getNombre() == null || individuo.getNombre().getTipoCadenaMultiData().count() == 0)
                return null;
            int cont = individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti [] cadena = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                // Each result element copies the text and language of entry i, so the returned
                // array follows storage order.
                String nombre = individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            } 
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    }
     /**
     * Función para borrar un nombre de la lista de nombres
     * @param CCCadenaMulti nombre
     * @throws Exception 
     */
     public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            // Expects a name list to exist; with no Nombre the lookup throws and the caller gets a
            // plain Exception. A match needs both the text and the language to be equal.
            int cont = individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0;i<cont;i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    // Only the first match is removed; the break ends the loop before the shifted
                    // indexes or the stale count are used again.
                    individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (individuo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        individuo.setNombre(null);
                    break;
                }
            } 
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    }    
    
     /**
     * Función para añadir un identificador al individuo
     * @param _identificador
     * @throws Exception 
     */
    public void addIdentificador(String _identificador) throws Exception{
        try {
            if (individuo.getIdentificador() == null)
                individuo.setIdentificador(new IdentificadorType());
            
            ValorB valor = new ValorB();
            valor.setText(_identificador);
            // Each call appends a value with no duplicate check, so the same identifier can be
            // stored twice.
            individuo.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
     /**
     * Función para añadir uno o varios identificadores al individuo
     * @param identificador
     * @throws Exception 
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception{
        try {
            // Only the value of each CCIdentificador is copied; its tipo is not written. An empty
            // array clears the values but keeps the container, so getIdentificador then returns an
            // empty array rather than null.
            if(individuo.getIdentificador() != null)
                individuo.getIdentificador().getValor().clear();
            for(int i=0;i<identificador.length;i++){
                this.addIdentificador(identificador[i].getValor());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Función para obtener la lista de identificadores del individuo
     * @throws LtException 
     */
    public CCIdentificador[] getIdentificador() throws LtException{
        try {
             if(individuo.getIdentificador() == null)
                return null;
            int cont = individuo.getIdentificador().getValor().count();
            CCIdentificador [] identificador = new CCIdentificador[cont];
            for(int i=0;i<cont;i++){
                identificador[i] = new CCIdentificador();
                identificador[i].setValor(individuo.getIdentificador().getValor().getItem(i).getText());
                // The tipo is copied only when the stored value has a valid one; otherwise this
                // method leaves the element's tipo unset.
                if (individuo.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador[i].setTipo(individuo.getIdentificador().getValor().getItem(i).getTipo().toString());
                
            } 
            return identificador;
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
        
    }
    
     /**
     * Función para borrar un identificador de la lista de identificadores
     * @param CCIdentificador identificador
     * @throws Exception 
     */
     public void removeIdentificador(CCIdentificador identificador) throws Exception{
        try {
            // Expects an identifier container. Matching compares only the value text, and the
            // first equal entry is removed.
            int cont = individuo.getIdentificador().getValor().count();
            for(int i=0;i<cont;i++){
               if (identificador.getValor().equals(individuo.getIdentificador().getValor().getItem(i).getText())){
                   individuo.getIdentificador().getValor().remove(i);
                   if(individuo.getIdentificador().getValor().count()==0)
                       individuo.setIdentificador(null);
                   break;
               }
            } 
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    } 
     
     /**
      * Returns the wrapped object itself, not a copy, so changes made through it show in this
      * wrapper.
      */
     protected Individuo getIndividuo() throws Exception{
         try {
             return individuo;
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }
     }
     
     /**
      * Replaces the wrapped object by reference, so all later calls act on indiv and keep its id
      * as given rather than making a new one.
      */
     protected void setIndividuo(Individuo indiv) throws Exception{
         try {
             individuo = indiv;
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }
     }
}
