/*
 * Wraps one FIDELib ElementoSegmentoFlujo behind the CCElementoInstalacion API, so callers edit
 * its names, identifiers, descriptions, output components, Recinto ids, location and accessories
 * directly on that element. Classifications, material, property set, certificates, representation
 * and cable kind live instead on an ElementoTipoSegmentoCable registered with CCFicheroFide, and
 * the element holds only that type's id, which setTipo assigns. setTipo must therefore run before
 * any type-level method, and every cable given the same type text sees the same type-level values.
 * Related objects are stored as id strings and resolved again through CCFicheroFide lookups on
 * each get. Optional lists are created on first add and set back to null when their last entry is
 * removed, so getters then return null rather than an empty array. Most methods rethrow a failure
 * as a plain Exception carrying only the message, while a few void methods print the stack trace
 * and return.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoSegmentoCable;
import FIDELib.ElementoTipoSegmentoCable_TipoCable;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCCable extends CCElementoInstalacion {
    
    /**
     * The wrapped model element that every element-level getter and setter reads and writes,
     * replaced wholesale by setCable. Type-level data is not kept here; the element stores only
     * the type's id in IdElementoInstalacionTipo.
     */
    private ElementoSegmentoFlujo elementoInstalacion;   
    
    /**
     * Creates an element with a fresh random id and no type link, so the methods that go through
     * getTipoElementoRef need setTipo first. A failure while building the element is only printed,
     * and the field may then stay null.
     */
    public CCCable(){
        try {
            this.elementoInstalacion = new ElementoSegmentoFlujo();   
            // The "i" prefix keeps the id from starting with a digit, which a UUID string may do.
            // setTipo uses the same scheme for the ids of new types.
            this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        } 
    }       
    
    /**
     * Creates the element with a fresh id and links it at once to the type whose identifier text
     * equals tipoCable, creating and registering that type if none exists. Any failure is printed
     * rather than thrown, so the cable may come out without a type link.
     */
    public CCCable(String tipoCable) {
        try { 
            this.elementoInstalacion = new ElementoSegmentoFlujo();
            this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            this.setTipo(tipoCable);
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }   
    
    //Implementación de los métodos del padre
    @Override
    public String getID() throws Exception{
        // Returns the element's own id, not its type id. As in the rest of this class, a caught
        // exception is replaced by a new plain Exception holding only its message, so the original
        // exception class and stack trace are lost.
        try {
            return this.elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }

    /**
     * Appends a name tagged with the fixed language "es-ES"; the CCCadenaMulti overload is needed
     * for other languages. No duplicate check is made, so adding the same text twice stores it
     * twice.
     */
    @Override
    public void addNombre(String nombre) throws Exception{
        try {
            if (this.elementoInstalacion.getNombre()== null){
                this.elementoInstalacion.setNombre(new Nombre());
            }            
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // Creates the TipoCadenaMultiData entry on the first call only, and the string always
            // goes into entry 0, the only entry read back by getNombres and removeNombre.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti); 
                
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }
    
    /**
     * Copies the text and language out of the wrapper into a new CadenaMulti, so later changes to
     * the argument's own CadenaMulti object do not reach this element.
     */
    @Override
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception{
        try {  
            if (this.elementoInstalacion.getNombre() == null){
                this.elementoInstalacion.setNombre(new Nombre());
            }            
            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
                     
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // Same pattern as the String overload: one TipoCadenaMultiData entry, created on the
            // first call, with the text always stored in entry 0.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
    
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }    
    
    /**
     * Replaces every name with the given list. The Nombre object is kept and only its data entries
     * are cleared, so the addNombre calls that follow create entry 0 again. For example,
     * ("A","es-ES") and ("B","en-GB") leave one entry holding both strings in that order.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try {   
            if (this.elementoInstalacion.getNombre() != null){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }            
            if (this.elementoInstalacion.getNombre()== null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            
            // A null array throws here. Each entry is added through addNombre(CCCadenaMulti), so
            // its own language is kept.
            for(int i=0; i<nombre.length; i++){
                addNombre(nombre[i]);            
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds fresh CCCadenaMulti wrappers from the stored text and language pairs, in stored
     * order, so editing the returned objects does not change this element.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try {   
            // Returns null, not an empty array, when no name was ever set, the last one was
            // removed, or setNombre was given an empty array.
            if (this.elementoInstalacion.getNombre()== null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()== 0){
                return null;
            }
            
            // Reads only entry 0, which exists once the check above has passed.
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i=0; i<cont; i++){
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
             
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Removes the first stored name whose text and language both equal the argument's, so "A" in
     * "es-ES" does not match "A" in "en-GB". Nothing changes when no entry matches.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i=0; i<cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    // Wrapping the stored CadenaMulti lets the comparison use the same getNombre
                    // and getIdioma accessors on both sides.
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        // Returning right after the removal keeps the loop from reading past the
                        // now shorter list with its original count.
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0 ){
                            // Removing the last name drops the whole Nombre, so getNombres returns
                            // null and the next addNombre starts a new Nombre.
                            this.elementoInstalacion.setNombre(null);
                        }
                        return;
                    }              
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    } 
    
    /**
     * Appends a value typed as ValorB_Tipo.Otro, with no duplicate check. Values keep insertion
     * order, which getIdentificador returns them in.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try {  
            if (this.elementoInstalacion.getIdentificador()== null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);           
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }
    
    /**
     * Copies the value and, when present, the type text, which must be a text
     * ValorB_Tipo.fromString accepts; if that call fails the value is not added, though a new
     * empty IdentificadorType may already have been set.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try {   
            if (this.elementoInstalacion.getIdentificador()== null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // When the argument has no type, the stored ValorB gets none, and getIdentificador
            // then leaves the type of the returned identifier unset because isValidTipo is false.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
           
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());}         
    }
    
    /**
     * Replaces all identifier values. The IdentificadorType is kept, so an empty array leaves it
     * present with no values and getIdentificador then returns an empty array instead of null. A
     * null array throws only after the old values have already been cleared.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try {   
            if (this.elementoInstalacion.getIdentificador()!=null){
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (this.elementoInstalacion.getIdentificador()== null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            
            for(int i=0; i<_identificadores.length; i++){
                this.addIdentificador(_identificadores[i]);
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds new CCIdentificador objects in stored order and copies the type only for values that
     * carry one.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try {    
            if (this.elementoInstalacion.getIdentificador() == null){
                return null;
            }
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i=0; i<cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;
             
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Matches on the text alone, whatever the value's type, and removes only the first match. When
     * that was the last value the IdentificadorType is dropped, so getIdentificador returns null
     * afterwards.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception{
        try {
            if (this.elementoInstalacion.getIdentificador() != null){
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i=0; i<cont; i++){
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)){
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0 ){
                            this.elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }              
                }
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stores only the component's id, not the object; getComponentesSalida resolves ids back
     * through CCFicheroFide, so the component has to be findable there. Every failure, a null
     * argument included, is printed and swallowed, so a caller cannot tell that no id was added.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        try {
            if (this.elementoInstalacion.getListaComponentesSalida()==null){
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
          
        }catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        }catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        }       
        catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }       
    }
    
    /**
     * Starts from a new empty ListaComponentesSalida and adds each id, so an empty array leaves an
     * empty list and getComponentesSalida returns an empty array rather than null. A null array
     * raises a NullPointerException that is not caught here, after the old list is gone.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        
        try {
            if (this.elementoInstalacion.getListaComponentesSalida()!=null){
                this.elementoInstalacion.setListaComponentesSalida(null);
            }
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i=0; i<_componentes.length;i++){
                this.addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Resolves each stored id with CCFicheroFide.buscaComponenteInstalacionId and returns the
     * results in stored order; whatever the lookup returns for an id is placed in the array as it
     * is.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() == null){
                return null;
            }
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i=0; i<cont; i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            
            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
            
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Needs an existing output list: with none, the count call fails and the method throws.
     * Otherwise it removes the first id equal to the component's id and drops the list once it is
     * empty.
     */
    @Override 
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
        try {
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i=0; i<cont; i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0 ){
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }              
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same pattern as addComponenteSalida: only the Recinto id is stored, duplicates are kept, and
     * failures are printed, not thrown.
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
        try {
            if (this.elementoInstalacion.getListaRecintos() == null){
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }    
    }    
    
    /**
     * Always installs a new ListaRecintos, discarding the old ids, before adding each one. A null
     * array raises a NullPointerException that escapes, since only LtException is caught.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try {
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i=0; i<_recintos.length;i++){
                this.addRecinto(_recintos[i]);
            }
        
        } catch (LtException ex) {
            ex.printStackTrace();
        } 
    }
    
    /**
     * Looks up each id with CCFicheroFide.buscaRecintoId and wraps the result in a new CCRecinto,
     * keeping stored order; an existing but empty list gives an empty array.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try {
            if (this.elementoInstalacion.getListaRecintos() == null){
                return null;
            }
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for (int i=0; i<cont; i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            
            return listaRec;
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Like removeComponenteSalida, this needs the list to exist, removes only the first matching
     * id, and sets the list to null when it becomes empty.
     */
    @Override 
    public void removeRecinto(CCRecinto _recinto) throws Exception{
        try {
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i=0; i<cont; i++){
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0 ){
                        this.elementoInstalacion.setListaRecintos(null);
                    }
                    return;
                }              
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Descriptions follow the same rules as names: plain text is tagged "es-ES", and the data
     * entry is created on the first call while every call writes into entry 0.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception{
        try {  
            if (this.elementoInstalacion.getDescripcion()== null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }            
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);           
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }
    
    /**
     * Copies text and language into a new CadenaMulti before appending it to entry 0, so the
     * argument's own object is not shared with the element.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {   
            if (this.elementoInstalacion.getDescripcion()== null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }    
    
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try {   
            // Unlike setNombre, a null array here removes the whole description. Each entry is
            // added again with its own language through addDescripcion(CCCadenaMulti).
            if (descripcion != null){
                if (this.elementoInstalacion.getDescripcion() != null){
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (this.elementoInstalacion.getDescripcion() == null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }

                for(int i=0; i<descripcion.length; i++){
                    addDescripcion(descripcion[i]);            
                }
            }else{
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override   
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try {   
            if (this.elementoInstalacion.getDescripcion()== null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()== 0){
                return null;
            }
            // Reads only data entry 0. A Descripcion with no entries, for example after
            // setDescripcion with an empty array, returns null above.
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i=0; i<cont; i++){
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
             
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Removes the first description whose text and language both match. Once none are left, the
     * Descripcion is dropped so getDescripcion returns null; the early return avoids reading past
     * the shortened list.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i=0; i<cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0 ){
                            this.elementoInstalacion.setDescripcion(null);
                        }
                        return;
                    }              
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the classification to the shared type, not to this element, so every cable linked to
     * the same type sees it. The element must already hold a type id, and an id with no registered
     * type gives a null type, so the method throws.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipoSegmentoCable = getTipoElementoRef(idTipo);
            if (tipoSegmentoCable.getClasificaciones()== null){
               tipoSegmentoCable.setClasificaciones(new Clasificaciones());
            }           
            tipoSegmentoCable.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }          
    }

    /**
     * Any failure from the single-object overload is printed and passed on to the caller.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
        // Builds a classification holding exactly one value from the three strings before handing
        // it to the object overload.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }           
    }
    
    /**
     * Replaces the type's classifications, which affects every cable sharing that type. The
     * Clasificaciones container is kept, so an empty array leaves it empty and getClasificaciones
     * returns an empty array; a null array throws after the old entries were cleared.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipoSegmentoCable = getTipoElementoRef(idTipo);
            if (tipoSegmentoCable.getClasificaciones()!= null){
               tipoSegmentoCable.getClasificaciones().getClasificacion().clear();
            }
            if (tipoSegmentoCable.getClasificaciones()== null){
               tipoSegmentoCable.setClasificaciones(new Clasificaciones());
            }
            
            for(int i=0; i<clasificaciones.length; i++){
                this.addClasificacion(clasificaciones[i]);
            }    
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Wraps each stored classification in a new CCClasificacion in stored order, and returns null
     * when the type has no container.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipoSegmentoCable = getTipoElementoRef(idTipo);
            if (tipoSegmentoCable.getClasificaciones()== null){
                return null;
            }
            int cont = tipoSegmentoCable.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for(int i=0; i<cont; i++){
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipoSegmentoCable.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return  cClasificaciones;
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Matches by the classification's id, not by its content, removes the first match and drops
     * the container once it is empty.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipoSegmentoCable = getTipoElementoRef(idTipo);            
            if (tipoSegmentoCable.getClasificaciones()!=null){
                int cont = tipoSegmentoCable.getClasificaciones().getClasificacion().count();
                for (int i=0; i<cont; i++){
                    String id = tipoSegmentoCable.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId())){
                        tipoSegmentoCable.getClasificaciones().getClasificacion().remove(i);
                        if (tipoSegmentoCable.getClasificaciones().getClasificacion().count() == 0 ){
                            tipoSegmentoCable.setClasificaciones(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the material id on the shared type; getMaterial resolves it again by that id
     * through CCFicheroFide.buscaMaterialId.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());   
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the type has no material id; otherwise it wraps whatever the lookup
     * returns for that id in a new CCMaterial.
     */
    @Override
    public CCMaterial getMaterial() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial() == null){
                return null;
            }else{
                String idMaterial = tipo.getIdMaterial();
                MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
                CCMaterial cMat = new CCMaterial();
                cMat.setMaterial(material);
                return cMat;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument removes the property-set reference from the type; otherwise the single id
     * held by ListaConjuntosPropiedades is set, replacing any earlier id rather than adding one.
     * Failures, a missing type included, are only printed.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null){
                tipo.setListaConjuntosPropiedades(null);
            }else{
                if (tipo.getListaConjuntosPropiedades()== null){
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades()); 
                }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());            
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }         
    }

    /**
     * Resolves the stored id through CCFicheroFide.buscaConjuntoPropiedades, and returns null only
     * when the type holds no ListaConjuntosPropiedades.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades()== null){
               return null;
            }else{
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
                String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                return cPropiedades;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }	

    /**
     * Appends the certificate id to the shared type's list; duplicates are kept, and every cable
     * of that type sees the addition.
     */
    @Override 
    public void addCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());  
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears and refills the type's certificate ids through addCertificado, which looks the type
     * up again for each item. An empty array leaves an empty list, so getCertificados then returns
     * an empty array.
     */
    @Override    
    public void setCertificado(CCCertificado[] certificados) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null){
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }          
            if (tipo.getListaCertificaciones() == null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for(int i=0; i<certificados.length; i++){
                this.addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Each id is resolved with CCFicheroFide.buscaCertificadoId and wrapped in a new
     * CCCertificado, in stored order.
     */
    @Override    
    public CCCertificado[] getCertificados() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones()== null){
                return null;
            }else{
                int cont = tipo.getListaCertificaciones().getIdCertificado().count();
                CCCertificado[] cCertificados = new CCCertificado[cont];
                for (int i=0; i<cont; i++){
                    String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                    cCertificados[i] = new CCCertificado();
                    cCertificados[i].setCertificado(cert);
                }
                return cCertificados;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    }
    
    /**
     * Compares with certificado.getID().equals, so a stored null id does not throw here. The loop
     * reads the count on each pass and stops at the first removal, dropping the list when it
     * empties.
     */
    @Override    
    public void removeCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones()!= null){
                for (int i=0; i<tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count()==0){
                            tipo.setListaCertificaciones(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }       
    }  
    
    
    /**
     * Links this element to a shared type by its identifier text. getTipoElemento searches for a
     * type whose first identifier value equals the text; if none is found, a new type gets a fresh
     * "i"+UUID id and the text as its only identifier value, and is registered through
     * CCFicheroFide.addTipoCable. Two cables each given "T1" thus point at one type id, and a
     * certificate added through one is returned by the other.
     */
    @Override 
    public void setTipo(String tipo)throws Exception {
        try {
            ElementoTipoSegmentoCable tipoCable = getTipoElemento(tipo); 
            if (tipoCable == null){               
                tipoCable = new ElementoTipoSegmentoCable();
                tipoCable.setId("i"+UUID.randomUUID().toString());
                tipoCable.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoCable.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoCable(tipoCable);
            }
            // Only the id is kept on the element; each type-level method finds the type again from
            // it through getTipoElementoRef.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoCable.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }
    
    /**
     * Returns the first identifier value of the referenced type, which is the text setTipo gave
     * when it created that type, and null when no registered type has the stored id. The element
     * must already hold a type id, or the lookup throws.
     */
    @Override
    public String getTipo() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipoSegmentoCable = getTipoElementoRef(idTipo);
            if (tipoSegmentoCable == null){
                return null;
            }else{
                return tipoSegmentoCable.getIdentificador().getValor().getItem(0).getText();
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The LocalizacionObjeto created when none exists is at once replaced by the one the argument
     * wraps, so the element ends up with the argument's object. A null argument throws at
     * getLocalizacion.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (this.elementoInstalacion != null){
                if (this.elementoInstalacion.getLocalizacionObjeto() == null){
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();            
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Builds a new location from a local coordinate system and the location it is relative to,
     * then stores it on the element. Only LtException is caught and printed; unchecked exceptions
     * still reach the caller.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.elementoInstalacion.getLocalizacionObjeto() == null){
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());           
        } catch (LtException ex) {
            ex.printStackTrace();
        } 
    }
    
    /**
     * Wraps the stored LocalizacionObjeto in a new CCLocalizacionObjeto, or returns null when the
     * element has none.
     */
    @Override 
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (this.elementoInstalacion.getLocalizacionObjeto()== null){
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto()); 
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
	/**
	 * Creates the type's Representacion on first use and sets its FormaProducto id, replacing any
	 * earlier id; the reference is shared by all cables of that type.
	 */
	@Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null){
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
	@Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            // Throws if the type id is unknown, because tipo is then null.
            if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null){
			    return null;
			}else{
                String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
                FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
                // Unlike the other getters, an id that does not resolve is reported as an error
                // naming that id instead of being returned as null.
                if (forma == null){
                    throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
                }
                CCFormaProducto formaProducto = new CCFormaProducto();
                formaProducto.setFormaProducto(forma);
                
                return formaProducto;
			}
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    //______________________________________________________________________________________________________
    
 
    //              MÉTODOS PROPIOS
    //______________________________________________________________________________________________________

    public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
        // Accessory ids are kept on this element, not on the type, so they belong to each cable
        // separately; duplicates are allowed.
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }    
        
    }
    
    /**
     * Clears and refills the accessory ids. An empty array leaves an empty list, so getAccesorios
     * returns an empty array, and a null array throws after the clear.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null){
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }            
            for (int i=0; i<cAccesorios.length; i++){
                this.addAccesorio(cAccesorios[i]);
            }
                    
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves each id with buscaComponenteInstalacionId and casts the result to CCAccesorio; if
     * the id belongs to a component of another class the cast fails and the call throws a plain
     * Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception{
        try{
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null){
                return null;
            }
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i=0; i< cont; i++){
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first id equal to the accessory's id and drops the list when it empties; does
     * nothing when no list exists.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null){
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i=0; i<cont; i++){
                    if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0 ){
                            this.elementoInstalacion.setListaAccesoriosElementos(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }    
    }
    
    /**
     * Sets the cable kind on the shared type. The user text is cleared first, so a predefined kind
     * leaves none behind. A text equal to one of the strings from TipoCableNames is parsed with
     * fromString; any other text selects Defusuario and is stored as the user text. The Conductor
     * value's string gives that enum value with no user text, while "X" gives Defusuario plus "X".
     */
    public void setTipoCable(String tipo) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipoCable = getTipoElementoRef(idTipo);
            tipoCable.setTipoDefUsuario(null);
            // contains compares with String.equals, so the match is case-sensitive and a text
            // differing only in case takes the Defusuario branch.
            if (TipoCableNames().contains(tipo)){ 
               tipoCable.setTipoCable(ElementoTipoSegmentoCable_TipoCable.fromString(tipo));
            }else{
                tipoCable.setTipoCable(ElementoTipoSegmentoCable_TipoCable.Defusuario);
                tipoCable.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public String getTipoCable() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoCable tipo = getTipoElementoRef(idTipo);
            // Returns null when no kind has been set on the type; the type itself must exist, or
            // this line throws.
            if(tipo.getTipoCable() == null){
                return null;
            }
            // A user-defined text takes priority over the enum, so the text given to setTipoCable
            // comes back.
            if(tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            }else{
               return tipo.getTipoCable().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    //________________________________________________________________________________________
    
    //            MÉTODOS PROTECTED
    //_________________________________________________________________________________________
    
    protected ElementoTipoSegmentoCable getTipoElemento(String identificador) throws Exception{
        // Finds a registered type by the text of its first identifier value, not by id. The loop
        // does not stop at a match, so when several types share the text the last one wins; the
        // result is null when CCFicheroFide has no types or none match. Each registered type needs
        // at least one identifier value for getItem(0).
        try {
            ElementoTipoSegmentoCable[] tipos = CCFicheroFide.getTiposCable();
            if (tipos== null){
                return null;
            }
            int cont = tipos.length;
            ElementoTipoSegmentoCable tipo = null;
            for (int i=0; i<cont; i++){
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador)){
                    tipo = tipos[i];
                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Finds a registered type by its id with a full scan, keeping the last match, and returns null
     * when none matches. The id must not be null, since it receives the equals call, and
     * CCFicheroFide.getTiposCable must return an array here because its length is read directly.
     */
    protected ElementoTipoSegmentoCable getTipoElementoRef(String id) throws Exception{
        try {
            ElementoTipoSegmentoCable tipo = null;
            ElementoTipoSegmentoCable[] tipos = CCFicheroFide.getTiposCable();
            int cont = tipos.length;
            for (int i=0; i<cont; i++){
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo)){
                    tipo = tipos[i];
                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
    }
    
    /**
     * Gives subclasses and classes in this package the live wrapped element, not a copy, so
     * changes made through it show in this object.
     */
    protected ElementoSegmentoFlujo getCable() throws Exception {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Replaces the wrapped element; every later call, including the type lookups through its
     * IdElementoInstalacionTipo, works on the new element, and a null element makes those calls
     * throw.
     */
    protected void setCable(ElementoSegmentoFlujo elemento) throws Exception{
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }
     //________________________________________________________________________________________
    
    //            MÉTODOS PRIVATE
    //_________________________________________________________________________________________
    
    private ArrayList TipoCableNames(){
        // Builds, on every call, a raw list of the four enum strings that setTipoCable treats as
        // predefined kinds; Defusuario is among them, so passing its own string takes the enum
        // path with no user text.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoSegmentoCable_TipoCable.Cable.toString());
        valores.add(ElementoTipoSegmentoCable_TipoCable.Conductor.toString());
        valores.add(ElementoTipoSegmentoCable_TipoCable.Defusuario.toString());
        valores.add(ElementoTipoSegmentoCable_TipoCable.Nodefinido.toString());
        
        return valores;
    }
    
}
