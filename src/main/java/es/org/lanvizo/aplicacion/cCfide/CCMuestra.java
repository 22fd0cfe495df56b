/*
 * Wraps a FIDELib Muestra (a sample) and exposes its names, identifiers, sampling date, size and
 * individuals through the application's CC types. Each instance gets an id made of "i" followed by
 * a random UUID. The list-valued parts share one pattern: add creates the container node on first
 * use and appends to it, set clears the list and refills it through add, and get returns null when
 * the container is absent and otherwise one new wrapper per stored item. remove drops the first
 * match and sets the container to null once it is empty. Library exceptions are rethrown with only
 * their message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.IdentificadorType;
import FIDELib.Individuos;
import FIDELib.Muestra;
import FIDELib.Nombre;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.Calendar;
import java.util.UUID;

public class CCMuestra {
    
    /**
     * Set by every constructor. Only setMuestra replaces it afterwards.
     */
    private Muestra muestra;

    public CCMuestra() throws LtException{
        try{
            this.muestra = new Muestra();
            // The "i" prefix makes the id start with a letter even when the UUID starts with a
            // digit.
            this.muestra.setId("i" + UUID.randomUUID().toString());                    
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * The given identificador is stored with the type "Otro".
     */
    public CCMuestra(String identificador) throws LtException{
        try{
            this.muestra = new Muestra();
            this.muestra.setId("i" + UUID.randomUUID().toString());           
            this.addIdentificador(identificador,"Otro");
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Runs each step in order. A failure in any of them, such as a null individuos array, aborts
     * construction and is rethrown with its message. The identifier is stored with the type
     * "Otro".
     */
    public CCMuestra(String nombre, String identificador, CCTipoValorFloat tamanyoMuestra, CCIndividuo[] individuos) throws java.lang.Exception{
        try{            
            this.muestra = new Muestra();
            this.muestra.setId("i" + UUID.randomUUID().toString());
            this.addNombre(nombre);
            this.addIdentificador(identificador,"Otro");
            this.setTamanyoMuestra(tamanyoMuestra);
            this.setIndividuos(individuos);            
        }catch(java.lang.Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }          

    public String getID() throws java.lang.Exception{
        try{
            return this.muestra.getId();
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    /**
     * Every name is appended to the first TipoCadenaMultiData entry with language "es-ES", created
     * on the first call; reads and writes only ever use index 0.
     */
    public void addNombre(String nombre) throws LtException{
        try{
            if (this.muestra.getNombre()==null){
                                this.muestra.setNombre(new Nombre());                
            }
            CadenaMulti cadenaMulti=new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");    
            // Makes sure entry 0 exists. After setNombre clears the list there are no entries, and
            // the first name recreates one here.
            if (this.muestra.getNombre().getTipoCadenaMultiData().count() == 0){
                this.muestra.getNombre().getTipoCadenaMultiData().add();
            }
            this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
            
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }        
    }
    
    /**
     * The text of the given CadenaMulti is added through addNombre(String), and the entry it adds
     * then takes the language of the argument.
     */
    public void addNombre(CCCadenaMulti nombre) throws LtException{
        try{
            if (this.muestra.getNombre()==null){
                this.muestra.setNombre(new Nombre());
            }
            this.addNombre(nombre.getCadenaMulti().getText());
            // The name just appended is the last item of entry 0. For example, after a second name
            // the count is 2, and the item at index 1 takes the caller's language.
            int ultimo = this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() - 1;
            this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(ultimo).setIdioma(nombre.getIdioma());

        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    
    public void setNombre(CCCadenaMulti[] nombre) throws LtException{
        try{
            // Clearing removes the TipoCadenaMultiData entries themselves, and the first addNombre
            // recreates entry 0. An empty array leaves a Nombre with no entries, which getNombre
            // reports as null.
            if (this.muestra.getNombre() != null){
                     this.muestra.getNombre().getTipoCadenaMultiData().clear();
            }
            if (this.muestra.getNombre()== null){
               this.muestra.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++){
                this.addNombre(nombre[i]);
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    
    public CCCadenaMulti[] getNombre() throws java.lang.Exception{
        try{
            // Both checks are needed: a Nombre emptied by setNombre exists but has no entry 0 to
            // read from.
            if (this.muestra.getNombre() == null || this.muestra.getNombre().getTipoCadenaMultiData().count() == 0){
                return null;
            }
            int cont = this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++){
                String nombre = this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadenas[i] = new CCCadenaMulti ();
                cadenas[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadenas;
        } catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    public void removeNombre(CCCadenaMulti nombre) throws java.lang.Exception{
        try{
            // Expects names to exist. When Nombre is null, the resulting failure is rethrown as
            // java.lang.Exception.
            int cont = this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A name matches only when both its text and its language are equal to the
                // argument's. Only the first such name is removed.
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.muestra.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                        this.muestra.setNombre(null);
                    }
                    return;
                }                
            }
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    /**
     * tipo is converted with ValorB_Tipo.fromString; the constructors pass "Otro".
     */
    public void addIdentificador(String _identificador, String tipo) throws LtException{
        try{
            if (this.muestra.getIdentificador()==null){                
                this.muestra.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(_identificador);
            valor.setTipo(ValorB_Tipo.fromString(tipo));
            this.muestra.getIdentificador().getValor().add(valor);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    
    public void addIdentificador(CCIdentificador identificador) throws LtException{
        try{
            if (this.muestra.getIdentificador()==null){
                this.muestra.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            valor.setText(identificador.getValor());
            this.muestra.getIdentificador().getValor().add(valor);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }         
    }
    
    public void setIdentificador(CCIdentificador[] identificador) throws LtException{
        try{
            // After a clear, an empty array leaves an IdentificadorType with no values, which
            // getIdentificador returns as a zero-length array rather than null.
            if (this.muestra.getIdentificador() != null){
                this.muestra.getIdentificador().getValor().clear();
            }
            if (this.muestra.getIdentificador() == null ){
                this.muestra.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < identificador.length; i++){
                this.addIdentificador(identificador[i]);
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }   
    }
    
    public CCIdentificador[] getIdentificador() throws java.lang.Exception{
        try{            
            if ( this.muestra.getIdentificador() == null){
                return null;
            }
            int cont = this.muestra.getIdentificador().getValor().count();
            CCIdentificador[] identCol = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++){
                identCol[i] = new CCIdentificador();
                identCol[i].setValor(this.muestra.getIdentificador().getValor().getItem(i).getText());
                // The type is returned as its enum string, so it can be passed back through
                // addIdentificador.
                identCol[i].setTipo(this.muestra.getIdentificador().getValor().getItem(i).getTipo().toString());
            }
            return identCol;
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    public void removeIdentificador(CCIdentificador identificador) throws java.lang.Exception{
        try{            
            int cont = this.muestra.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++){
                // Matching uses only the identifier text and ignores the type. The first
                // identifier with that text is removed whatever its type is.
                if (identificador.getValor().equals(this.muestra.getIdentificador().getValor().getItem(i).getText())){
                    this.muestra.getIdentificador().getValor().remove(i);
                    if (this.muestra.getIdentificador().getValor().count() == 0){
                        this.muestra.setIdentificador(null);
                    }
                    return;
                }        
            }
        }catch(Exception ex){
            throw new  java.lang.Exception(ex.getMessage());
        }
    }
    
    public void setFechaMuestreo(Calendar date) throws LtException{
        try{            
            DateTime fechaD = new DateTime();
            // Only year, month and day are copied from the Calendar; the time-of-day fields are
            // not stored.
            fechaD.setDate((short)date.get(Calendar.YEAR), (byte)date.get(Calendar.MONTH), (byte)date.get(Calendar.DAY_OF_MONTH));
            this.muestra.setFechaMuestreo(fechaD);            
        }catch(Exception ex){
            // Any failure, including one from a null date, is rethrown as an LtException.
            throw new LtException(ex.getMessage());
        }       
    }  
    
    public Calendar getFechaMuestreo() throws java.lang.Exception{
        try{
            // When the library reports no valid sampling date, null is returned instead of reading
            // the field.
            if (this.muestra.isValidFechaMuestreo()==false){
               return null;
            }            
            return this.muestra.getFechaMuestreo().getCalendar(true);            
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    /**
     * Follows the same steps as the emissions setter in CCMedioambientales, but there is no null
     * branch. A null valor raises a NullPointerException, which is not an LtException and so
     * passes through uncaught.
     */
    public void setTamanyoMuestra(CCTipoValorFloat valor) throws LtException{
        try{
            if (this.muestra.getTamanyoMuestra()==null){
                this.muestra.setTamanyoMuestra(new TipoValorFloat());
            }
            this.muestra.getTamanyoMuestra().setFloat(valor.getValor());
            // Without a unit code, a unit stored earlier is kept.
            if (valor.getCodigoUnidad()!=null){
                if (this.muestra.getTamanyoMuestra().getUnidad()==null){
                    this.muestra.getTamanyoMuestra().setUnidad(new UnidadesMedidaType());
                }
                this.muestra.getTamanyoMuestra().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
            }            
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    
    public CCTipoValorFloat getTamanyoMuestra() throws java.lang.Exception{
        try{
            if (this.muestra.getTamanyoMuestra()==null){
                return null;
            }
            CCTipoValorFloat valor= new CCTipoValorFloat();
            valor.setValor(this.muestra.getTamanyoMuestra().getFloat());
            if (this.muestra.getTamanyoMuestra().getUnidad()!=null){
                // The unit code is filled only when a unit node exists and is otherwise left unset
                // on the returned wrapper.
                valor.setCodigoUnidad(this.muestra.getTamanyoMuestra().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    public void addIndividuo(CCIndividuo individuo) throws java.lang.Exception{
        try{
            if (this.muestra.getIndividuos()==null){
                this.muestra.setIndividuos(new Individuos());
            }
            this.muestra.getIndividuos().getIndividuo().add(individuo.getIndividuo());
        }catch(java.lang.Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    /**
     * Only LtException is caught here. The java.lang.Exception thrown by addIndividuo passes
     * through unchanged.
     */
    public void setIndividuos(CCIndividuo[] individuos) throws java.lang.Exception{     
        try{
            if (this.muestra.getIndividuos()!=null){
                this.muestra.getIndividuos().getIndividuo().clear();
            }            
            // After a clear, an empty array leaves an Individuos node with no items, which
            // getIndividuos returns as a zero-length array.
            if (this.muestra.getIndividuos()==null){
                this.muestra.setIndividuos(new Individuos());
            }
            for (int i = 0; i < individuos.length; i++){
                this.addIndividuo(individuos[i]);
            }            
        }catch(LtException ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    public CCIndividuo[] getIndividuos() throws java.lang.Exception{        
        try{
            if (this.muestra.getIndividuos()==null){
                return null;
            }
            int cont = this.muestra.getIndividuos().getIndividuo().count();
            CCIndividuo[] cInd = new CCIndividuo[cont];
            for (int i = 0; i < cont; i++){
                cInd[i] = new CCIndividuo();
                cInd[i].setIndividuo(this.muestra.getIndividuos().getIndividuo().getItem(i));
            }
            return cInd;
        } catch (Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    public void removeIndividuo(CCIndividuo individuo) throws java.lang.Exception{
        try{            
            // Expects an individuals list to exist. When Individuos is null, the failure is
            // rethrown as java.lang.Exception.
            int cont = this.muestra.getIndividuos().getIndividuo().count();
            for (int i = 0; i < cont; i++){
                // Individuals are matched by id. Only the first with an equal id is removed.
                if (individuo.getID().equals(this.muestra.getIndividuos().getIndividuo().getItem(i).getId())){
                    this.muestra.getIndividuos().getIndividuo().remove(i);
                    if (this.muestra.getIndividuos().getIndividuo().count() == 0){
                        this.muestra.setIndividuos(null);
                    }
                    return;
                }
            }
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the wrapped element itself, so changes made through it are seen by this wrapper too.
     */
    protected Muestra getMuestra() throws java.lang.Exception{
        try{
            return this.muestra;
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element. Later calls read and write the new element, not the old one.
     */
    protected void setMuestra(Muestra mMuestra) throws java.lang.Exception{
        try{
            this.muestra = mMuestra;
        }catch(Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }       
    }
}
