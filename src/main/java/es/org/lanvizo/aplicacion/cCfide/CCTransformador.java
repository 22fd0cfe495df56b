/*
 * Wraps one XML energy-converter element as a transformer and keeps its data in two layers. Names,
 * identifiers, descriptions, location and the id lists for output components, enclosures and
 * accessories live on the wrapped element itself. Classifications, material, property set,
 * certificates, representation, transformer kind and control kind live on a type object instead.
 * That type is found in CCFicheroFide's registered types through the type id the element stores,
 * and setTipo creates or reuses it. So setTipo has to run before any type-level call, and every
 * transformer linked to the same type sees the same type-level data. Linked objects are stored as
 * id strings and resolved through CCFicheroFide lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoTransformador;
import FIDELib.ElementoTipoansformador_TipoTransfordorElectrico;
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
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCTransformador extends CCElementoInstalacion {

    /**
     * The wrapped element that all instance-level methods read and write. Type-level data is
     * reached only through the type id it holds, and setTransformador can swap it for another
     * element.
     */
    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Creates an element with a fresh random id but no type link, so type-level methods cannot
     * resolve a type until setTipo is called. A library error here is only printed, which may
     * leave the field null.
     */
    public CCTransformador() {
        try {
            this.elementoInstalacion = new ElementoConversorEnergia();
            // The "i" prefix keeps the id from starting with a digit, which a UUID may do and an
            // XML ID may not; getID returns this value.
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException lte) {
            lte.printStackTrace();
        }
    }
    
        /**
         * Works like the no-argument constructor, then links the element to the type whose
         * identifier text equals tipo, creating and registering that type if none exists. Any
         * failure, including one from setTipo, is printed and not thrown, so the caller may get an
         * object with no type link.
         */
        public CCTransformador(String tipo) {
        try {
            this.elementoInstalacion = new ElementoConversorEnergia();
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            this.setTipo(tipo);
        } catch (LtException lte) {
            lte.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }    
    
    /**
     * Returns the element's id. Like most methods here, it rethrows any failure as a new Exception
     * holding only the message, so the original exception class and stack trace are lost.
     */
    @Override
    public String getID() throws Exception{
        try{
            return this.elementoInstalacion.getId();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Appends a name tagged with the fixed language "es-ES", creating the Nombre container on
     * first use. For example, calls with "T1" and then "T2" leave one container entry holding two
     * strings, and getNombres returns both in that order.
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // A container entry is added only when none exists yet; text always goes into the
            // first one (index 0).
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());            
        }

    }

    /**
     * Uses the same storage path as the string overload, but text and language come from the
     * wrapper, so a name can carry any language tag. A null argument fails on the first access and
     * is rethrown.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Replaces all names with the given array. Clearing the container list means the next
     * addNombre recreates entry 0. An empty array leaves an empty Nombre, for which getNombres
     * returns null.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++) {
                // Text and language are passed on, so each name keeps the language the source
                // entry carried.
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            // Both checks are needed: a Nombre emptied by setNombre still exists but has no entry
            // 0 to read.
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Only entry 0 is read, which matches the add methods, since they write only to entry
            // 0.
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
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
     * Removes the first stored name whose text and language both equal the argument's; further
     * duplicates stay. When the last string goes, the whole Nombre is set to null, so getNombres
     * then returns null.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Wrapping the stored string lets the comparison use the same getNombre and
                    // getIdioma accessors on both sides.
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            this.elementoInstalacion.setNombre(null);
                        }
                        // The break is required: after remove the list is one shorter, so
                        // continuing up to the old count would read past its end.
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends an identifier value typed Otro, creating the IdentificadorType on first use.
     * Duplicates are not checked, so the same text can be stored twice.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try{
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);   
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }    
    }

    /**
     * Appends the wrapper's value. Its type string goes through ValorB_Tipo.fromString only when
     * present, so a wrapper without a type is stored untyped and comes back from getIdentificador
     * without one.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all identifiers. The container is emptied but kept, so an empty array makes
     * getIdentificador return an empty array rather than null.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try{    
            if (this.elementoInstalacion.getIdentificador() != null) {
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            if(this.elementoInstalacion.getIdentificador() == null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                addIdentificador(_identificadores[i]);
            }  
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }

    /**
     * Returns null only when no IdentificadorType exists; otherwise it returns one new wrapper per
     * stored value, in order, possibly none.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                return null;
            }
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when it is set, so identifiers added without one come
                // back without a type.
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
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
     * Removes the first value whose text equals the argument exactly, ignoring its type. Removing
     * the last one drops the IdentificadorType, so getIdentificador returns null afterwards.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0) {
                            this.elementoInstalacion.setIdentificador(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Stores only the component's id, not the component, which is resolved again on read. Errors,
     * including one from getID, are printed and swallowed, so the caller cannot tell whether the
     * id was added.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try{
            if(this.elementoInstalacion.getListaComponentesSalida()==null)
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        }catch(LtInvalidValueException ilve){
            ilve.printStackTrace();
        }catch(LtInvalidStateException ilse){
            ilse.printStackTrace();
        }catch(LtException lte){
            lte.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the output list with a fresh empty one and refills it, with each failed add printed
     * by addComponenteSalida. An empty array leaves the list present but empty, so
     * getComponentesSalida then returns an empty array, not null. Only LtException is caught here,
     * so a runtime failure such as a null array propagates.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        try{         
            if(this.elementoInstalacion.getListaComponentesSalida()!= null){
                this.elementoInstalacion.setListaComponentesSalida(null);
            }    
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++) {
                addComponenteSalida(_componentes[i]);
            }                    
        }catch(LtException lte){
            lte.printStackTrace();
        }
    }

    /**
     * Returns null when no list exists; otherwise the components in stored order.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try{    
            if(this.elementoInstalacion.getListaComponentesSalida() == null)
                return null;
            
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each id is resolved through the file-wide component lookup, so the result
                // reflects the components registered there when this is called.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }    
    
    /**
     * Removes the first id equal to the component's id and drops the list once it is empty. It
     * expects the output list to exist; without it the first access fails and is rethrown.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente)throws Exception{
         try{
          int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
          for(int i=0; i<cont; i++){
              String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);        
          if(id.equals(_componente.getID())){
              this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
              if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0)
                  this.elementoInstalacion.setListaComponentesSalida(null);
              break;
            }    
          }
         }catch(Exception ex){
             throw new Exception(ex.getMessage());
         }
        }    
        
    /**
     * Adds the enclosure's id, creating the list on first use; failures are printed, not thrown.
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
         try{
             if(this.elementoInstalacion.getListaRecintos()==null)
                 this.elementoInstalacion.setListaRecintos(new ListaRecintos());             
                this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
         }catch(LtException lte){
             lte.printStackTrace();
         }catch(Exception ex){
             ex.printStackTrace();
         }
    }

    /**
     * Always starts from a new empty list, discarding earlier ids, then adds each enclosure; an
     * empty array leaves an empty list rather than none.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try{  
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0; i<_recintos.length; i++){
                addRecinto(_recintos[i]);
            }        
        }catch(LtException lte){
            lte.printStackTrace();
        }
    }

    /**
     * Returns null when no list exists; otherwise one wrapper per stored id, in order.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try{     
            if(this.elementoInstalacion.getListaRecintos()==null)
                return null;
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i=0; i<cont; i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // The lookup returns the raw Recinto, so it is wrapped in a new CCRecinto for the
                // caller.
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();                
                listaRec[i].setRecinto(recinto);
            }        
            return listaRec;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
            
        }
    }

    /**
     * Removes the first matching enclosure id and drops the list once it is empty. As with output
     * components, the list must already exist.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception{
        try{    
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0; i<cont; i++){
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count()==0)
                        this.elementoInstalacion.setListaRecintos(null);
                    break;
                }       
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the accessory's id, creating the list on first use; duplicates are not checked.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Empties or creates the accessory list, then re-adds each given accessory in order.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
       try{
           if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
               this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
           }
           if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
               this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
           }
           for(int i=0; i<cAccesorios.length; i++){
                addAccesorio(cAccesorios[i]);
            }
       }catch(Exception ex){
           throw new Exception(ex.getMessage());
       }
    }

    /**
     * Returns null when no list exists; otherwise one accessory per stored id, in order.
     */
    public CCAccesorio[] getAccesorios() throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                return null;
            }
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Accessories are resolved through the general component lookup and cast. An id
                // that resolves to another kind of component makes the cast fail, and that failure
                // is rethrown.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Unlike the output and enclosure removals, a missing list is simply a no-op here. Otherwise
     * the first matching id is removed and the list is dropped when it empties.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
          try{
                if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
                    String id = cAccesorio.getID();
                    int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                    for (int i = 0; i < cont; i++) {
                        if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                            if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
                                this.elementoInstalacion.setListaAccesoriosElementos(null);
                            }
                            break;
                        }
                    }
                } 
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
          }         
    }
    
    /**
     * Description counterpart of addNombre(String): it uses the fixed "es-ES" language and stores
     * into container entry 0.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception{
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Takes text and language from the wrapper and stores into entry 0, like the string overload.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }  
    
    /**
     * Replaces all descriptions. Unlike setNombre, a null array removes the Descripcion entirely.
     * An empty array leaves one with no entries, which getDescripcion also reports as null.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
           try {  
               if(descripcion != null){             
                    if (this.elementoInstalacion.getDescripcion() != null) {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                    }
                    if (this.elementoInstalacion.getDescripcion() == null) {
                        this.elementoInstalacion.setDescripcion(new Descripcion());
                    }
                    for (int i = 0; i < descripcion.length; i++) {
                        addDescripcion(descripcion[i]);
                    }
               }else
                    this.elementoInstalacion.setDescripcion(null);
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
    }   
    
    /**
     * Follows the same read path as getNombres, but over the Descripcion; it returns null when
     * there is none or it has no entry 0.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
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
     * Removes the first description matching both text and language. The Descripcion is set to
     * null once its entry 0 is empty.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            this.elementoInstalacion.setDescripcion(null);
                        }
                        break;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }     
    
    /**
     * Classifications are kept on the shared type, not on this element, so one added here also
     * shows on every transformer linked to the same type. The type must have been set first; if
     * the lookup yields nothing, the first access fails and is rethrown.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion)throws Exception{
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
                    if (tipo.getClasificaciones() == null) {
                        tipo.setClasificaciones(new Clasificaciones());
                    }
                    tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());                
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }
    
    /**
     * Builds a classification holding a single value from the three strings and delegates to the
     * wrapper overload, so it lands on the shared type as well.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            addClasificacion(clasificacion);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Replaces the type's classification list. Because the list is shared, this changes the
     * classifications of every transformer with the same type.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones)throws Exception{
          try {
              String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
              ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
              if(tipo.getClasificaciones() != null)
                  tipo.getClasificaciones().getClasificacion().clear();
              if(tipo.getClasificaciones() == null)
                  tipo.setClasificaciones(new Clasificaciones());  
              for(int i=0; i<clasificaciones.length; i++){
                    addClasificacion(clasificaciones[i]);
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }    
    
    /**
     * Returns null when the type has no classifications; otherwise a new wrapper around each
     * stored one, in order.
     */
    @Override
    public CCClasificacion[] getClasificaciones()throws Exception{
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
                if (tipo.getClasificaciones() == null) {
                    return null;
                }
                int cont = tipo.getClasificaciones().getClasificacion().count();
                CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
                for (int i = 0; i < cont; i++) {
                    CCClasificacion clasif = new CCClasificacion();
                    clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                    cClasificaciones[i] = clasif;
                }
                return cClasificaciones;
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }

    /**
     * Matches on the classification id rather than its values, removes the first match, and drops
     * the list once it is empty.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion)throws Exception{
             try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
                if (tipo.getClasificaciones() != null) {
                    int cont = tipo.getClasificaciones().getClasificacion().count();
                    for (int i = 0; i < cont; i++) {
                        String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                        if (id.equals(clasificacion.getClasificacion().getId())) {
                            tipo.getClasificaciones().getClasificacion().remove(i);
                            if (tipo.getClasificaciones().getClasificacion().count() == 0) {
                                tipo.setClasificaciones(null);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }
    
    /**
     * Stores only the material's id on the shared type, replacing any earlier one; the material is
     * not looked up here.
     */
    @Override
    public void setMaterial(CCMaterial material)throws Exception{
             try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);                
                tipo.setIdMaterial(material.getId());
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }

    /**
     * Returns null when no material id is stored; otherwise it resolves the id through the file
     * lookup and wraps the result.
     */
    @Override
    public CCMaterial getMaterial()throws Exception{
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
                if (tipo.getIdMaterial() == null) {
                    return null;
                }
                String idMaterial = tipo.getIdMaterial();
                MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
                CCMaterial cMat = new CCMaterial();
                cMat.setMaterial(material);
                return cMat;
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
    }    
    
    /**
     * A null argument removes the property-set link. Otherwise the list holds a single id, which
     * each call overwrites. Errors are printed, not thrown.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                // A single id field is set rather than appended, so only the most recent property
                // set stays linked.
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException lte) {
            lte.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no list is present; otherwise it resolves the single stored property-set
     * id through the file lookup.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades()throws Exception{
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
                if (tipo.getListaConjuntosPropiedades() == null) {
                    return null;
                }
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
                String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                return cPropiedades;
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Appends a certificate id to the shared type's list, creating the list on first use.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);                
                if(tipo.getListaCertificaciones() == null)
                    tipo.setListaCertificaciones(new ListaCertificaciones());
                tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }
    
     /**
      * Empties or creates the type's certificate list, then re-adds each certificate. The list is
      * shared with every transformer of this type.
      */
     @Override
    public void setCertificado(CCCertificado[] certificados)throws Exception{
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);                 
                if (tipo.getListaCertificaciones() != null) {
                    tipo.getListaCertificaciones().getIdCertificado().clear();
                }
                if (tipo.getListaCertificaciones() == null) {
                    tipo.setListaCertificaciones(new ListaCertificaciones());
                }
                for(int i=0; i<certificados.length;i++){
                    addCertificado(certificados[i]);
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }  
     
     /**
      * Returns null when no list exists; otherwise each certificate id is resolved through the
      * file lookup into a new wrapper, in stored order.
      */
     @Override
    public CCCertificado[] getCertificados()throws Exception{
           try {
               String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
               ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);                          
               if (tipo.getListaCertificaciones() == null) {
                   return null;
                }
               int cont = tipo.getListaCertificaciones().getIdCertificado().count();
               CCCertificado[] cCertificados = new CCCertificado[cont];
               for (int i = 0; i < cont; i++) {
                   String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                   CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                   cCertificados[i] = new CCCertificado();
                   cCertificados[i].setCertificado(cert);
                }
                return cCertificados;
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }    
    
    /**
     * Removes the first certificate id equal to the argument's and drops the list once it is
     * empty; a missing list is a no-op.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception{
             try {
                 String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                 ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);  
                 if(tipo.getListaCertificaciones() != null){
                     // The count is re-read on each pass, and the break stops the loop after the
                     // single removal.
                     for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                         String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                         if (certificado.getID().equals(id)) {
                             tipo.getListaCertificaciones().getIdCertificado().remove(i);
                             if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
                                 tipo.setListaCertificaciones(null);
                             }
                             break;
                         }
                     }
                 }
               } catch (Exception ex) {
                   throw new Exception(ex.getMessage());
                }
    }
    
    /**
     * Links the element to a type by identifier text. An existing type with that text is reused,
     * so two transformers given "X" share one type object. Otherwise a new type gets an
     * "i"-prefixed random id and the text as its only identifier value, and is registered before
     * its id is stored here. Calling it again relinks the element and leaves the old type
     * untouched.
     */
    @Override
    public void setTipo(String tipo) throws Exception{
           try {
                ElementoTipoTransformador tipoTransformador = getTipoElemento(tipo);
                if(tipoTransformador == null){
                    tipoTransformador = new ElementoTipoTransformador();
                    tipoTransformador.setId("i"+ UUID.randomUUID().toString());
                    tipoTransformador.setIdentificador(new IdentificadorType());
                    ValorB valor = new ValorB();
                    valor.setText(tipo);
                    // The identifier value is given no ValorB type, and getTipo later reads this
                    // first value back.
                    tipoTransformador.getIdentificador().getValor().add(valor);
                    // The type has to be registered, because getTipoElementoRef searches only the
                    // registered types when it resolves the stored id.
                    CCFicheroFide.addTipoTransformador(tipoTransformador);
                }
                this.elementoInstalacion.setIdElementoInstalacionTipo(tipoTransformador.getId());
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }  
    
    /**
     * Returns the first identifier text of the linked type, which is the text setTipo matched on,
     * or null when the stored id matches no registered type.
     */
    @Override
    public String getTipo() throws Exception{
            try {
                 String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                 ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);   
                 if(tipo == null)
                     return null;
                 return tipo.getIdentificador().getValor().getItem(0).getText();
                } catch (Exception ex) {
                    throw new Exception(ex.getMessage());
                }
    } 
    
    /**
     * Replaces the element's location with the object held by the wrapper; a null wrapper fails
     * and is rethrown.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
        try{
           if(this.elementoInstalacion != null){
               if(this.elementoInstalacion.getLocalizacionObjeto() == null)
                   this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
               LocalizacionObjeto loc = localizacion.getLocalizacion();
               this.elementoInstalacion.setLocalizacionObjeto(loc);
           }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }  
    
    /**
     * Builds a fresh location from a local coordinate system and a reference location and installs
     * it, replacing any previous one. Library errors are printed, not thrown.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);

            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());

        } catch (LtException lte) {
            lte.printStackTrace();

        }
    }
    
    /**
     * Returns null when no location is set; otherwise a new wrapper around the element's
     * LocalizacionObjeto.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
            try{    
                CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();        
                if(this.elementoInstalacion.getLocalizacionObjeto() == null)
                    return null;
                localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
                return localizacionObjeto;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
    
    }     
    
    /**
     * Stores the product-form id in the shared type's Representacion, creating it on first use.
     * The form is not resolved here, so an id with no matching form shows up only in
     * getRepresentacion.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);  
                if(tipo.getRepresentacion() == null)
                    tipo.setRepresentacion(new Representacion());
                tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());                 
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
    }    
    
    /**
     * Returns null when no form id is stored. If a stored id matches no product form, it throws an
     * exception whose message names the id.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                return null;
            }
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null) {
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            }
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Sets the electrical transformer kind on the shared type. A string equal to one of the
     * enumeration's text forms is converted directly. Any other text, for example "Seco", sets the
     * kind to Defusuario and keeps "Seco" as the user-defined text.
     */
    public void setTipoTransformador(String tipo) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransformador tipoTransformador = getTipoElementoRef(idTipo);
            // Any earlier user-defined text is cleared first, so a listed kind does not carry over
            // a previous custom value.
            tipoTransformador.setTipoDefUsuario(null);
            if (TipoTransformadorNames().contains(tipo))
                tipoTransformador.setTipoTransformadorElectrico(ElementoTipoansformador_TipoTransfordorElectrico.fromString(tipo));
            else {
                tipoTransformador.setTipoTransformadorElectrico(ElementoTipoansformador_TipoTransfordorElectrico.Defusuario);
                tipoTransformador.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no kind is set; otherwise the user-defined text when the type has one,
     * else the enumeration's text form.
     */
    public String getTipoTransformador() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoTransformadorElectrico() == null)
                return null;
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoTransformadorElectrico().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Sets the control kind on the shared type, creating the sequence and TipoControl holders on
     * first use. Listed text is converted to the enumeration; any other text is stored as
     * Defusuario plus that text.
     */
    public void setTipoControl(String tipoControl) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());

            // The user-defined flag is reset before the branch, so a listed value replaces an
            // earlier custom one and getTipoControl returns the enumeration text instead of the
            // old custom string.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);

            if (TipoControlNames().contains(tipoControl)) {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            } else {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when either holder is missing. Otherwise it returns the custom text while its
     * valid flag is set, else the enumeration's text form.
     */
    public String getTipoControl() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransformador tipo = getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                return null;
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                return null;

            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            else
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Finds a registered type by the text of its first identifier value. All types are scanned
     * without stopping, so when several share the text the last one wins. Returns null when there
     * are no types or none match.
     */
    protected ElementoTipoTransformador getTipoElemento(String identificador) throws Exception{
             try{
                ElementoTipoTransformador[] tipos = CCFicheroFide.getTiposTransformadores();
                if(tipos == null)
                    return null;
                int cont = tipos.length;
                ElementoTipoTransformador tipo = null; 
                for (int i = 0; i < cont; i++) {
                    String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                    if(ident.equals(identificador)){
                        tipo = tipos[i];
                    }                
                }
                return tipo;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }     
    }  
    
    /**
     * Finds a registered type by its id, again keeping the last match, and returns null when none
     * matches. Every type-level method depends on it, and the id must not be null, so the element
     * must have been linked by setTipo.
     */
    protected ElementoTipoTransformador getTipoElementoRef(String id)throws Exception{
             try{
                ElementoTipoTransformador tipo = null;
                ElementoTipoTransformador[] tipos = CCFicheroFide.getTiposTransformadores();
                int cont = tipos.length;
                for(int i=0; i<cont; i++){
                    String idTipo = tipos[i].getId();
                    if(id.equals(idTipo)){
                        tipo = tipos[i];
                    }
                }
                return tipo;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }           
    }     

    /**
     * Exposes the wrapped element itself to subclasses and package code, so changes made through
     * it show through this wrapper.
     */
    protected ElementoConversorEnergia getTransformador() throws Exception{
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Swaps in another element. Afterwards every instance-level method, and the type lookup
     * through the element's stored type id, work on that element.
     */
    protected void setTransformador(ElementoConversorEnergia elemento)throws Exception {
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }   

    /**
     * Builds the six control-kind text forms, Defusuario included, that setTipoControl checks
     * membership against; the list is rebuilt on each call.
     */
    static ArrayList TipoControlNames() {
        ArrayList valores = new ArrayList();

        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());

        return valores;
    }

    /**
     * Builds the five transformer-kind text forms that setTipoTransformador checks against.
     * Passing Defusuario's own text therefore takes the listed branch and sets no user-defined
     * text.
     */
    static ArrayList TipoTransformadorNames() {
        ArrayList valores = new ArrayList();

        valores.add(ElementoTipoansformador_TipoTransfordorElectrico.Corriente.toString());
        valores.add(ElementoTipoansformador_TipoTransfordorElectrico.Defusuario.toString());
        valores.add(ElementoTipoansformador_TipoTransfordorElectrico.Frecuencia.toString());
        valores.add(ElementoTipoansformador_TipoTransfordorElectrico.Nodefinido.toString());
        valores.add(ElementoTipoansformador_TipoTransfordorElectrico.Tension.toString());

        return valores;
    }

    
}
