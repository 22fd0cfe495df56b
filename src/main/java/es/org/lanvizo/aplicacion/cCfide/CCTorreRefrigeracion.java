/*
 * Wraps one FIDELib ElementoConversorEnergia as a cooling tower and gives it the
 * CCElementoInstalacion accessors, plus tower-specific settings. Each tower also points to an
 * ElementoTipoTorreRefrigeracion type record, which is looked up in the CCFicheroFide registry by
 * the id the element stores. Names, descriptions, identifiers, location and the id lists of output
 * components, rooms and accessories sit on the per-instance element. Classifications, material,
 * property set, certificates, representation and every tower-specific setting sit on the type
 * record instead. setTipo reuses a registered record with the same identifier text, so towers
 * given the same tipo share and edit one record, and it must run before any type-level call.
 * Linked objects are stored only as ids and are turned back into wrapper objects through
 * CCFicheroFide lookups on each read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosTorreRefrigeracion;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoToRefrigeracion_TipoTorreRefrigeracion;
import FIDELib.ElementoTipoTorreRefrigeracion;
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
import FIDELib.TipoCircuitoRefrigeracion;
import FIDELib.TipoCircuitofrigeracion_ValorTipoCirefrigeracion;
import FIDELib.TipoControl;
import FIDELib.TipoControlSalidaAgua;
import FIDELib.TipoControlSalidaAgua_ValorTipoControlSalidaAgua;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.TipoDireccioambioFlujos_ValorTipoDircambioFlujos;
import FIDELib.TipoDireccionIntercambioFlujos;
import FIDELib.TipoRelleno;
import FIDELib.TipoRelleno_ValorTipoRelleno;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Most methods rethrow any failure as a new plain Exception carrying only the message, so callers
 * cannot tell library errors apart by type. Several others print the failure and return normally
 * instead: the two constructors, addComponenteSalida, setComponentesSalida, addRecinto,
 * setRecintos, setConjuntoPropiedades and the two-argument setLocalizacionObjeto.
 */
public class CCTorreRefrigeracion extends CCElementoInstalacion {
    
    /**
     * The live per-instance FIDE node. Every instance-level getter and setter reads and writes it
     * in place, and setTorreRefrigeracion can replace it whole.
     */
    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Leaves the element with no type reference, so setTipo has to run before any classification,
     * material, certificate, representation or tower-setting method. A failure while building the
     * element is printed and not passed on.
     */
    public CCTorreRefrigeracion() throws LtException {
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            // The leading "i" keeps the id from starting with a digit, which a raw UUID string may
            // do. Each instance gets its own random id.
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }catch(LtException ex){ex.printStackTrace();}
    }
    
    /**
     * Builds the element as the no-argument constructor does, then links it through setTipo to the
     * type record named tipoTorre. That record is created and registered when no registered type
     * carries that identifier. Any failure, including one from setTipo, is printed and the object
     * is still returned.
     */
    public CCTorreRefrigeracion(String tipoTorre) throws Exception {        
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i"+UUID.randomUUID().toString()); 
            setTipo(tipoTorre);
        }catch(Exception ex){ex.printStackTrace();}
    }   
    
    @Override
    public String getID() throws Exception{
        try {
            // This id is what other objects store when they link to this tower, as
            // addComponenteSalida does with a component's getID().
            return elementoInstalacion.getId();
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }   
    
    @Override
    public void addNombre(String nombre) throws Exception{
        try{
            // Nombre is created on first use. removeNombre sets it back to null once its last
            // entry goes, so it can be missing again later.
            if(elementoInstalacion.getNombre() == null)elementoInstalacion.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The plain-string overload always tags the text as es-ES. Use the CCCadenaMulti
            // overload to store another language.
            cadenaMulti.setIdioma("es-ES");
            // The text always goes into TipoCadenaMultiData item 0, which is added only when none
            // exists yet, so all names share the first entry.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }      
    
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if(elementoInstalacion.getNombre() == null)elementoInstalacion.setNombre(new Nombre());
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            // Text and language are copied into a new CadenaMulti, so the node appended below is
            // not one held by the caller's wrapper.
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    } 
    
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try{
            // Clearing TipoCadenaMultiData also drops item 0, so the first addNombre call below
            // sees count 0 and recreates it. An empty array leaves a Nombre with no items, which
            // getNombres reports as null.
            if(elementoInstalacion.getNombre() != null)elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            if(elementoInstalacion.getNombre() == null)elementoInstalacion.setNombre(new Nombre());
            for(int i=0;i<nombre.length;i++)  {
                this.addNombre(nombre[i]);
             }
        }catch(Exception ex){throw new Exception(ex.getMessage());}       
    }  
    
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try{
            // Returns null both when Nombre is absent and when it has no item, so "never set" and
            // "set to empty" read the same.
            if(elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)return null;
            // Reads only item 0, matching where addNombre writes.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();  
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i =0;i<cont;i++) {      
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                // Each wrapper is built from the stored text and language strings rather than from
                // the stored node.
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;    
        }catch(Exception ex){throw new Exception(ex.getMessage());} 
    }
    
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try{
            // Nothing happens when there is no Nombre or no item. A name is matched only when both
            // its text and its language are equal to the argument's.
            if(elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();   
                for(int i =0;i<cont;i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre())&& _cadena.getIdioma().equals(nombre.getIdioma())) {    
                        // Only the first match is removed, and the method returns right after, so
                        // the loop never reads past the list that remove(i) just shortened.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // When the last name goes, the whole Nombre is dropped. getNombres then
                        // returns null, and the next add starts again from a new Nombre.
                        if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) elementoInstalacion.setNombre(null);
                        return;
                    }
                }
            
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());} 
    }       
    
    /**
     * The plain-string form tags the value as Otro. The CCIdentificador form below copies the tipo
     * it carries, if any, and getIdentificador reports a tipo only where one was stored.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try{
            if(elementoInstalacion.getIdentificador() == null)elementoInstalacion.setIdentificador(new IdentificadorType());
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            // Values are appended with no duplicate check, so the same text can appear several
            // times.
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }    
    
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try{    
            if(elementoInstalacion.getIdentificador() == null)elementoInstalacion.setIdentificador(new IdentificadorType());  
            String identificador  = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The tipo string must be a form that ValorB_Tipo.fromString accepts. A failure there
            // comes back as a plain Exception with only its message.
            if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
    
   @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try{   
            // The values are cleared but the IdentificadorType is kept. An empty array therefore
            // makes getIdentificador return a zero-length array, not null.
            if(elementoInstalacion.getIdentificador() != null)elementoInstalacion.getIdentificador().getValor().clear();
            if(elementoInstalacion.getIdentificador() == null)elementoInstalacion.setIdentificador(new IdentificadorType());   
            for(int i =0;i<_identificadores.length;i++)addIdentificador(_identificadores[i]);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
    
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try{    
            // Null only when no IdentificadorType exists, as at start and after
            // removeIdentificador takes the last value.
            if(elementoInstalacion.getIdentificador() == null)return null;
            int cont = elementoInstalacion.getIdentificador().getValor().count();   
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i = 0;i<cont;i++){  
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // isValidTipo guards the read, so a value stored without a tipo leaves that
                // wrapper's tipo unset.
                if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] =  identificador;
            }
            return identificadores;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
    
   @Override
    public void removeIdentificador(String identificador) throws Exception{
        try{
            if(elementoInstalacion.getIdentificador() != null){
                int cont = elementoInstalacion.getIdentificador().getValor().count();   
                for(int i = 0;i< cont;i++) {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText(); 
                    // Matching is on text alone, so the first value with that text is removed
                    // whatever its tipo.
                    if(id.equals(identificador))  {    
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        // Dropping the empty IdentificadorType makes getIdentificador return null
                        // again.
                        if(elementoInstalacion.getIdentificador().getValor().count() == 0) elementoInstalacion.setIdentificador(null);
                         return;
                    }
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }      
    
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try {
            if(elementoInstalacion.getListaComponentesSalida() == null)elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Only the component's id is stored. getComponentesSalida resolves it back through
            // CCFicheroFide, so the component has to be known there under that id. No duplicate
            // check is made.
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add( _componente.getID());
        }catch(LtInvalidValueException ex){ex.printStackTrace();
        }catch(LtInvalidStateException ex){ex.printStackTrace();
        }catch(LtException ex){ex.printStackTrace();  
        }catch(Exception ex){ex.printStackTrace();}
    }     
    
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            // The old list is dropped and a new empty one put in its place, so the array fully
            // replaces the previous outputs. An empty array leaves an empty list, which reads back
            // as a zero-length array.
            if(elementoInstalacion.getListaComponentesSalida() != null)elementoInstalacion.setListaComponentesSalida(null);
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());        
            // Each add catches its own failures, so one bad component is printed and skipped while
            // the rest are still added.
            for(int i =0;i<_componentes.length;i++) this.addComponenteSalida(_componentes[i]);
        }catch(LtException ex){ex.printStackTrace();}
    }    
    
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try{
            // Null only when no list exists. The result keeps the order of the stored ids.
            if(elementoInstalacion.getListaComponentesSalida() == null) return null;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for(int i = 0;i< cont;i++){  
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each id is resolved through the CCFicheroFide registry, so the array holds
                // whatever that lookup yields for each id.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch(Exception e){throw new Exception(e.getMessage());}
    }     
    
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
        try{
            // Expects the list to exist, as after addComponenteSalida or setComponentesSalida.
            // Components are compared by id, and only the first match is removed.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();   
            for(int i = 0;i< cont;i++){
                String id =elementoInstalacion. getListaComponentesSalida().getIdComponenteInstalacion().getItem(i); 
                if(id.equals(_componente.getID()))  {    
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    // An emptied list is set to null, so getComponentesSalida returns null rather
                    // than an empty array after the last removal.
                    if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)elementoInstalacion.setListaComponentesSalida(null);
                    return;
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }   
    
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {   
            if(elementoInstalacion.getListaRecintos() == null)elementoInstalacion.setListaRecintos(new ListaRecintos());
            // Stores only the room id, with no duplicate check. Failures are printed instead of
            // thrown.
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }catch(LtException ex){ex.printStackTrace();
        }catch(Exception ex){ex.printStackTrace();}
    }

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {        
            // Always starts from a fresh list, so the array replaces every room linked before. An
            // empty array leaves an empty list.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i =0;i<_recintos.length;i++) this.addRecinto(_recintos[i]);
        }catch(LtException ex){ex.printStackTrace();}
    }    
    
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try{
            if(elementoInstalacion.getListaRecintos() == null) return null;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i = 0;i< cont;i++)   {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Rooms are looked up by id in CCFicheroFide, and each result is wrapped in a new
                // CCRecinto, in stored order.
                Recinto recinto = CCFicheroFide.buscaRecintoId( idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
    
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception{
        try{
            // Like removeComponenteSalida, this expects the list to exist and removes only the
            // first id equal to the room's id.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();   
            for(int i = 0;i< cont;i++) {     
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID() ))  {    
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    // The emptied list is dropped, so getRecintos goes back to returning null.
                    if(elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }    
    
    @Override
    public void addDescripcion(String descripcion) throws Exception{
        try{
            // Descripcion uses the same layout as Nombre. Every text goes into TipoCadenaMultiData
            // item 0, which is added only when none exists, and the plain-string form is tagged
            // es-ES.
            if(elementoInstalacion.getDescripcion() == null)elementoInstalacion.setDescripcion(new Descripcion());    
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }         
    
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
        try{
            if(elementoInstalacion.getDescripcion() == null)elementoInstalacion.setDescripcion(new Descripcion());
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            // Text and language are copied into a new node, as in the CCCadenaMulti form of
            // addNombre.
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    } 
    
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try{
            // A null array removes the Descripcion node outright. A non-null array clears the
            // items and rebuilds them, so an empty array leaves a Descripcion that getDescripcion
            // reports as null.
            if(descripcion != null){    
                if(elementoInstalacion.getDescripcion() != null)elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if(elementoInstalacion.getDescripcion() == null)elementoInstalacion.setDescripcion(new Descripcion()); 
                for(int i=0;i<descripcion.length;i++)  {   
                    this.addDescripcion(descripcion[i]);
                }
            }else elementoInstalacion.setDescripcion(null);
        }catch(Exception ex){throw new Exception(ex.getMessage());}       
    }    
    
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try{
            // Null when there is no Descripcion or no item. Otherwise each entry of item 0 is
            // rebuilt from its text and language strings.
            if(elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)return null;
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();  
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i =0;i<cont;i++) {      
                String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;    
        }catch(Exception ex){throw new Exception(ex.getMessage());} 
    }  
    
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
        try{
            if(elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();   
                for(int i =0;i<cont;i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Matches on both text and language. The first match is removed and the method
                    // returns, and the node is dropped once its last text goes.
                    if(_cadena.getNombre().equals(descripcion.getNombre())&& _cadena.getIdioma().equals(descripcion.getIdioma())) {   
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) elementoInstalacion.setDescripcion(null);
                        return;
                    }
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }         
    
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            // Classifications live on the type record found from the id setTipo stored, so a
            // classification added here also shows on every tower sharing that type.
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);
            if( tipo.getClasificaciones() == null) tipo.setClasificaciones(new Clasificaciones());
            // The library node held by the wrapper is appended, with no duplicate check.
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }    
    
    /**
     * Failures while adding are printed and passed on to the caller.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
        // The wrapper is built with a single value. Failures while building it are not caught here
        // and reach the caller unchanged; only the add below is printed and rethrown.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);        
        try{
            addClasificacion(clasificacion);
        }catch(Exception ex){ex.printStackTrace(); throw new Exception(ex.getMessage());}
    }   
    
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);
            // Clears the list on the shared type record, which every tower linked to it sees. An
            // empty array leaves an empty Clasificaciones, which reads back as a zero-length
            // array.
            if( tipo.getClasificaciones() != null)  tipo.getClasificaciones().getClasificacion().clear();
            if( tipo.getClasificaciones() == null) tipo.setClasificaciones(new Clasificaciones());
            for(int i=0;i<clasificaciones.length;i++)addClasificacion(clasificaciones[i]);
        }catch(Exception ex){throw new Exception(ex.getMessage());}    
    }  
    
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);    
            // Null only when the record has no Clasificaciones node. Each stored node is wrapped
            // in a new CCClasificacion, in order.
            if( tipo.getClasificaciones() == null)return null;
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for(int i = 0;i<cont;i++){
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;    
        }catch(Exception ex){throw new Exception(ex.getMessage());}           
    }    
    
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null){ 
                int cont = tipo.getClasificaciones().getClasificacion().count();  
                for(int i = 0;i< cont;i++)  {    
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    // Classifications are matched by the node id, not by system, criterion or
                    // value. Only the first match is removed.
                    if(id.equals(clasificacion.getClasificacion().getId()))  {    
                        tipo.getClasificaciones().getClasificacion().remove(i);  
                        // The emptied list is dropped, so getClasificaciones returns null
                        // afterwards.
                        if(tipo.getClasificaciones().getClasificacion().count()  == 0) tipo.setClasificaciones(null);     
                        return;
                    }
                }   
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}   
    }    
    
    @Override
    public void setMaterial(CCMaterial material)  throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);  
            // Only the material id is stored on the type record. getMaterial looks it up again in
            // CCFicheroFide on every read.
            tipo.setIdMaterial(material.getId());
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }    
    
    @Override
    public CCMaterial getMaterial() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // Null when no material was linked. Otherwise the id is resolved through CCFicheroFide
            // and wrapped in a new CCMaterial.
            if(tipo.getIdMaterial() == null)return null;
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        }catch(Exception ex){throw new Exception(ex.getMessage());} 
    }    
    
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // Null clears the property-set link. Otherwise the list holds a single id that is
            // overwritten, not added to, so only one set is linked at a time.
            if(listaPropiedades == null){
                tipo.setListaConjuntosPropiedades(null);
            }else{
                if ( tipo.getListaConjuntosPropiedades() == null)tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());                
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());                
            }
        }catch(LtException ex){ex.printStackTrace();
        }catch(Exception ex){ex.printStackTrace();}
    }     
    
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
         try{   
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // Null when nothing is linked. Otherwise the single stored id is resolved through
            // CCFicheroFide on each call.
            if( tipo.getListaConjuntosPropiedades() == null) return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades =   tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }         
    
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getListaCertificaciones() == null)tipo.setListaCertificaciones(new ListaCertificaciones());
	    // Certificates are linked by id on the shared type record, with no duplicate check.
	    tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID()); 
      }catch(Exception ex){throw new Exception(ex.getMessage());}
    }    
    
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception{       
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // The list is cleared and then refilled. An empty array leaves an empty list, which
            // reads back as a zero-length array.
            if( tipo.getListaCertificaciones() != null)tipo.getListaCertificaciones().getIdCertificado().clear();
            if( tipo.getListaCertificaciones() == null)tipo.setListaCertificaciones(new ListaCertificaciones());
            for(int i=0;i<certificados.length;i++)addCertificado(certificados[i]);  
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }        
    
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getListaCertificaciones() == null)return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();  
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for(int i = 0;i<cont;i++){  
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // Each certificate is looked up by id in CCFicheroFide and wrapped in a new
                // CCCertificado, in stored order.
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i]  = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados; 
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }       
    
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception{        
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if(tipo.getListaCertificaciones() != null){
                // count() is read again on each pass, and the method returns after the first
                // removal, so remove(i) never shifts an index still to be visited.
                for(int i =0;i< tipo.getListaCertificaciones().getIdCertificado().count();i++){  
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i) ;
                    // certificado.getID() is the receiver here, so the link is matched by the
                    // given certificate's id. The emptied list is dropped.
                    if(certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);  
                        if( tipo.getListaCertificaciones().getIdCertificado().count() == 0)tipo.setListaCertificaciones(null);
                        return;
                    }
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }          
    
    @Override
    public void setTipo(String tipo) throws Exception{
        try{           
            // Looks for a registered type whose first identifier text equals tipo, and reuses it
            // on a match. For example, two towers both given "TR-1" end up sharing one record, and
            // every type-level setter called on either changes both.
            ElementoTipoTorreRefrigeracion tipoTorre = getTipoElemento(tipo);
            if(tipoTorre == null){
                tipoTorre = new ElementoTipoTorreRefrigeracion();
                // A new record gets its own "i"-prefixed random id and one identifier value
                // holding tipo, with no ValorB tipo set. Both getTipoElemento and getTipo read
                // that first value.
                tipoTorre.setId("i"+ UUID.randomUUID().toString());
                tipoTorre.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoTorre.getIdentificador().getValor().add(valor);
                // Registering the record before linking it lets getTipoElementoRef find it, and
                // every type-level method depends on that lookup.
                CCFicheroFide.addTipoTorreRefrigeracion(tipoTorre);
            } 
            // Only the record's id is stored on the element. Calling setTipo with a new tipo
            // relinks this tower, and the earlier record stays in the registry for any other
            // towers.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoTorre.getId());         
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }   
    
    @Override
    public String getTipo() throws Exception{
        try{      
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // Null when the stored id matches no registered record. Otherwise this returns the
            // first identifier text, which for records created by setTipo is the string that was
            // passed in.
            if(tipo == null)return null;          
            return tipo.getIdentificador().getValor().getItem(0).getText();      
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     

    
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
        try{
            // With no element, nothing is stored.
            if( elementoInstalacion != null){  
                if(elementoInstalacion.getLocalizacionObjeto() == null)elementoInstalacion.setLocalizacionObjeto(new  LocalizacionObjeto());        
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                // The element ends up holding the node that localizacion.getLocalizacion()
                // returns, replacing any earlier location.
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
    
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
       try{
            if(elementoInstalacion.getLocalizacionObjeto() == null)elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            // The location is built from the local axes and the reference location, then its node
            // is put on the element in place of any earlier one. An LtException is printed and the
            // call returns normally.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        }catch(LtException ex){ex.printStackTrace();
         } 
    }    
    
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try{
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Null when no location was ever set. Otherwise the stored node is wrapped in a new
            // CCLocalizacionObjeto.
            if(elementoInstalacion.getLocalizacionObjeto() == null) return null;    
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }          
    
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if(tipo.getRepresentacion() == null) tipo.setRepresentacion(new Representacion());
            // The type record keeps only the id of the product form. getRepresentacion resolves it
            // when read.
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
    
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try{
             String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // Null when no Representacion node exists or it holds no form id.
            if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            // A stored id that the registry cannot resolve is reported as an error naming that id,
            // so a null result means only that no form was linked.
            if(forma == null) throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto() ; 
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    
     /**
      * A name in TorreRefrigeracionNames is stored as the matching enum. Any other string is
      * stored as Defusuario with the text in TipoDefUsuario. TipoDefUsuario is cleared first, so
      * a known name set after a custom one is not hidden by the old custom text.
      */
     public void setTipoTorreRefrigeracion(String tipo) throws Exception{
          try{      
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipoTorreRefrigeracion = getTipoElementoRef(idTipo); 
            tipoTorreRefrigeracion.setTipoDefUsuario(null);
            // contains() compares with String.equals, so the match is exact and case-sensitive.
            // Defusuario is in the list, so passing its own string form stores that constant with
            // no custom text.
            if(CCTorreRefrigeracion.TorreRefrigeracionNames().contains(tipo)){
               tipoTorreRefrigeracion.setTipoTorreRefrigeracion(ElementoTipoToRefrigeracion_TipoTorreRefrigeracion.fromString(tipo));
            }else{
               tipoTorreRefrigeracion.setTipoTorreRefrigeracion(ElementoTipoToRefrigeracion_TipoTorreRefrigeracion.Defusuario);
               tipoTorreRefrigeracion.setTipoDefUsuario(tipo);
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}  
     }     
     
     public String getTipoTorreRefrigeracion() throws Exception{
          try{     
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);    
            // Null while no tower type has been set on the record.
            if(tipo.getTipoTorreRefrigeracion() == null) return null;
            // When the custom text is valid it wins over the enum, so a name stored through the
            // Defusuario branch comes back exactly as given. For example,
            // setTipoTorreRefrigeracion("Torre A") stores Defusuario plus "Torre A", and this
            // returns "Torre A".
            if(tipo.isValidTipoDefUsuario())return tipo.getTipoDefUsuario();
            else  return tipo.getTipoTorreRefrigeracion().toString();
        }catch(Exception ex){throw new Exception(ex.getMessage());}   
     }     
     
     public void setTipoControl(String tipoControl) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // TipoControl sits inside the record's ElementoTipoConversorEnergiaType_Type_Seq. The
            // sequence and the TipoControl node are each created on first use.
            if( tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());    
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            // Invalidating the custom text first makes getTipoControl fall back to the enum when a
            // listed name replaces an earlier custom one.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            if(CCTorreRefrigeracion.TipoControlNames().contains(tipoControl)){
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            }else{
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }        
    
    public String  getTipoControl() throws Exception{
       try{      
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);       
            if( tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)return null;
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)return null;
            // The custom text, when valid, is returned instead of the enum. Otherwise the enum's
            // string form is returned, which for a listed name is the string that was stored.
            if( tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            else  return  tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
       }catch(Exception ex){throw new Exception(ex.getMessage());}   
    }     
    
   
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{    
            if(elementoInstalacion.getListaAccesoriosElementos() == null)elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            // Accessories are linked by id on the element itself, not on the type record, so each
            // tower keeps its own list. No duplicate check is made.
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }      
    
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
        try{    
            // The list is cleared and then refilled. An empty array leaves an empty list, which
            // getAccesorios reads as a zero-length array.
            if(elementoInstalacion.getListaAccesoriosElementos() != null)elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            if(elementoInstalacion.getListaAccesoriosElementos() == null)elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos()); 
            for (int i=0;i<cAccesorios.length;i++)this.addAccesorio(cAccesorios[i]);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }   
    
    public CCAccesorio[] getAccesorios() throws Exception{
        try{
            if( elementoInstalacion.getListaAccesoriosElementos() == null) return null;  
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();  
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for(int i = 0;i< cont;i++){
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Each id is looked up among the installation components and cast to CCAccesorio.
                // An id that resolves to any other kind of component makes the whole call fail
                // with a plain Exception.
                accesorios[i] =(CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;    
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    } 
    
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{    
            if( elementoInstalacion.getListaAccesoriosElementos() != null) {
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();   
                // The first id equal to the accessory's id is removed, then the method returns. An
                // emptied list is set to null, so getAccesorios then returns null.
                for(int i = 0;i< cont;i++)    
                    if(id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {      
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) elementoInstalacion.setListaAccesoriosElementos(null);
                        return;
                    }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }    
    
    public void setTipoCircuitoRefrigeracion(String tipoCirc) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // The descriptive data block and the circuit node are created first. A null tipoCirc
            // then removes only the circuit node, and the block with its other fields stays in
            // place.
            if( tipo.getDatosDescriptivosTorreRefrigeracion() ==null)tipo.setDatosDescriptivosTorreRefrigeracion(new DatosDescriptivosTorreRefrigeracion());
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion() == null)tipo.getDatosDescriptivosTorreRefrigeracion().setTipoCircuitoRefrigeracion(new TipoCircuitoRefrigeracion());
            if(tipoCirc == null) tipo.getDatosDescriptivosTorreRefrigeracion().setTipoCircuitoRefrigeracion(null);
            else{
                // Clearing the custom flag before the enum is chosen keeps an old custom text from
                // shadowing a listed name on the next read.
                tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion().setValidValorTipoCircuitoRefrigeracionDefUsuario(false);
                // A listed name, Defusuario and Nodefinido included, maps straight to its
                // constant. Any other text is stored as Defusuario with that text as the custom
                // value.
                if(CCTorreRefrigeracion.TipoCircuitoRefrigeracionNames().contains(tipoCirc)){
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion().setValorTipoCircuitoRefrigeracion(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.fromString(tipoCirc));
                }else{
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion().setValorTipoCircuitoRefrigeracion(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.Defusuario);
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion().setValorTipoCircuitoRefrigeracionDefUsuario(tipoCirc);
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }          
    
    public String getTipoCircuitoRefrigeracion() throws Exception{
       try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() == null)return null;
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion()  == null) return null;
            // Null when the block or the circuit node is missing. Otherwise the valid custom text
            // is returned, or else the enum's string form.
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion().isValidValorTipoCircuitoRefrigeracionDefUsuario()) return  tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion().getValorTipoCircuitoRefrigeracionDefUsuario(); 
            else return tipo.getDatosDescriptivosTorreRefrigeracion().getTipoCircuitoRefrigeracion().getValorTipoCircuitoRefrigeracion().toString(); 
       }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
         
    public void setDireccionIntercambioFlujos(String tipoDir) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() ==null)tipo.setDatosDescriptivosTorreRefrigeracion(new DatosDescriptivosTorreRefrigeracion());
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos()  == null)tipo.getDatosDescriptivosTorreRefrigeracion().setTipoDireccionIntercambioFlujos(new TipoDireccionIntercambioFlujos());      
            // A null tipoDir removes only the direction node. Any other value follows the same
            // listed-name or custom-text split as the circuit setter.
            if(tipoDir == null) tipo.getDatosDescriptivosTorreRefrigeracion().setTipoDireccionIntercambioFlujos(null);
            else{
                // The custom flag is cleared before the new choice, so a listed name set after a
                // custom one reads back as the listed name.
                tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos().setValidValorTipoDireccionIntambioFlujosDefUsuario(false);
                if(CCTorreRefrigeracion.TipoDireccionIntercambioFlujosNames().contains(tipoDir)){
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos().setValorTipoDireccionIntercambioFlujos(TipoDireccioambioFlujos_ValorTipoDircambioFlujos.fromString(tipoDir));
                }else{
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos().setValorTipoDireccionIntercambioFlujos(TipoDireccioambioFlujos_ValorTipoDircambioFlujos.Defusuario);
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos().setValorTipoDireccionIntercambioFlujosDefUsuario(tipoDir);
                }   
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }         
    
    public String  getDireccionIntercambioFlujos() throws Exception{
       try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() == null)return null;
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos()  == null)return null;
            // Null when the block or the direction node is missing. The custom text wins when it
            // is valid.
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos().isValidValorTipoDireccionIntecambioFlujosDefUsuario())  return tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos().getValorTipoDireccionIntercambioFlujosDefUsuario();
            else  return tipo.getDatosDescriptivosTorreRefrigeracion().getTipoDireccionIntercambioFlujos().getValorTipoDireccionIntercambioFlujos().toString();
       }catch(Exception ex){throw new Exception(ex.getMessage());}
    }  
         
    public void setTipoRelleno(String tipoRelleno) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() ==null)tipo.setDatosDescriptivosTorreRefrigeracion(new DatosDescriptivosTorreRefrigeracion());
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno()  == null)tipo.getDatosDescriptivosTorreRefrigeracion().setTipoRelleno(new TipoRelleno());
            // A null tipoRelleno removes the fill node and keeps the rest of the descriptive
            // block.
            if(tipoRelleno == null) tipo.getDatosDescriptivosTorreRefrigeracion().setTipoRelleno(null);
            else{
                // The custom flag is reset so that only the Defusuario branch below marks the
                // custom text valid again.
                tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno().setValidValorTipoRellenoDefUsuario(false);
                if(CCTorreRefrigeracion.TipoRellenoNames().contains(tipoRelleno)){
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno().setValorTipoRelleno(TipoRelleno_ValorTipoRelleno.fromString(tipoRelleno));
                }else{
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno().setValorTipoRelleno(TipoRelleno_ValorTipoRelleno.Defusuario);
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno().setValorTipoRellenoDefUsuario(tipoRelleno);
                }  
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }   
    
    public String getTipoRelleno() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() == null)return null;
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno()  == null)return null;
            // Null when the block or the fill node is missing. Otherwise the valid custom text is
            // returned, or else the enum's string form.
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno().isValidValorTipoRellenoDefUsuario()) return  tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno().getValorTipoRellenoDefUsuario();
            else  return tipo.getDatosDescriptivosTorreRefrigeracion().getTipoRelleno().getValorTipoRelleno().toString();
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }    
        
    public void setTipoControlSalidaAgua(String tipoCon) throws Exception {
       try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() ==null)tipo.setDatosDescriptivosTorreRefrigeracion(new DatosDescriptivosTorreRefrigeracion());
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua()  == null)tipo.getDatosDescriptivosTorreRefrigeracion().setTipoControlSalidaAgua(new TipoControlSalidaAgua());
            // A null tipoCon removes the water-outlet control node and leaves the rest of the
            // descriptive block.
            if(tipoCon == null) tipo.getDatosDescriptivosTorreRefrigeracion().setTipoControlSalidaAgua(null);
            else{
                tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua().setValidValorTipoControlSalidaAguaDefUsuario(false);
                // Ten names are accepted as listed values. Any other string becomes Defusuario
                // with the text kept as the custom value, after the custom flag was cleared above.
                if(CCTorreRefrigeracion.TipoControlSalidaAguaNames().contains(tipoCon)){
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua().setValorTipoControlSalidaAgua(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.fromString(tipoCon));
                }else{
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua().setValorTipoControlSalidaAgua(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.Defusuario);
                    tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua().setValorTipoControlSalidaAguaDefUsuario(tipoCon);
                }   
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
    
    public String getTipoControlSalidaAgua() throws Exception{
       try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() == null)return null;
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua()  == null)return null;
            // Null when the block or the control node is missing. The custom text is returned when
            // it is valid, otherwise the enum's string form.
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua().isValidValorTipoControlSalidaAguaDefUsuario())return   tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua().getValorTipoControlSalidaAguaDefUsuario();
            else  return tipo.getDatosDescriptivosTorreRefrigeracion().getTipoControlSalidaAgua().getValorTipoControlSalidaAgua().toString();
       }catch(Exception ex){throw new Exception(ex.getMessage());}
    }     
  
    public void setNumeroCeldas(int valor) throws Exception {
         try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() ==null)tipo.setDatosDescriptivosTorreRefrigeracion(new DatosDescriptivosTorreRefrigeracion());
            // Any int is stored as given, with no range check. The descriptive block is created
            // when missing.
            tipo.getDatosDescriptivosTorreRefrigeracion().setNumeroCeldas(valor);
        }catch(Exception ex){throw new Exception(ex.getMessage());}    
    }    
    
    public int getNumeroCeldas() throws Exception{
         try{
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            // Returns 0 when there is no data block or no stored count, so an unset count and a
            // stored 0 read the same.
            if( tipo.getDatosDescriptivosTorreRefrigeracion() == null)return 0;
            if(!tipo.getDatosDescriptivosTorreRefrigeracion().isValidNumeroCeldas())return 0;
            else return  tipo.getDatosDescriptivosTorreRefrigeracion().getNumeroCeldas(); 
        }catch(Exception ex){throw new Exception(ex.getMessage());}   
    }     
    
    public void setPotenciaVentiladorCelda(CCTipoValorFloat valor) throws Exception, Exception {
         try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo);    
            // A null value removes only the fan power node, and it does not create the data block
            // when the block is missing.
            if(valor == null){
                if(tipo.getDatosDescriptivosTorreRefrigeracion() != null) tipo.getDatosDescriptivosTorreRefrigeracion().setPotenciaVentiladorCelda(null);
            }else{
                if( tipo.getDatosDescriptivosTorreRefrigeracion() ==null)tipo.setDatosDescriptivosTorreRefrigeracion(new DatosDescriptivosTorreRefrigeracion());        
                if(tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda() == null)tipo.getDatosDescriptivosTorreRefrigeracion().setPotenciaVentiladorCelda(new TipoValorFloat());
                // The number is written into the existing node when there is one, so any unit
                // stored earlier is kept unless a new code is given below.
                tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda().setFloat(valor.getValor());
                // A unit is written only when the new value carries a code, and that code must be
                // a form UnidadMedidaEnum.fromString accepts. For example, a value with no code
                // keeps the unit stored earlier next to the new number.
                if(valor.getCodigoUnidad() != null)  {  
                    if(tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda().getUnidad() == null) tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda().setUnidad(new UnidadesMedidaType());
                     tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}    
    }   
    
    public CCTipoValorFloat getPotenciaVentiladorCelda() throws Exception{
         try{
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTorreRefrigeracion tipo = getTipoElementoRef(idTipo); 
            if( tipo.getDatosDescriptivosTorreRefrigeracion() == null)return null;
            // Null when the block or the fan power node is missing.
            if(tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda() == null)return null;
            else {
                CCTipoValorFloat valor = new CCTipoValorFloat();
                valor.setValor(tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda().getFloat());
                // The unit code is filled in only when a unit node exists, so a value stored
                // without a unit comes back with no code.
                if(tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda().getUnidad() !=null) valor.setCodigoUnidad( tipo.getDatosDescriptivosTorreRefrigeracion().getPotenciaVentiladorCelda().getUnidad().getCodigoUnidadMedida().toString()); 
                return valor;
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}   
    }         
    
    protected ElementoTipoTorreRefrigeracion getTipoElemento(String identificador) throws Exception{
        try{
            // Null when the registry returns no array.
            ElementoTipoTorreRefrigeracion[] tipos = CCFicheroFide.getTiposTorreRefrigeracion();
            if(tipos == null)return null;
            int cont = tipos.length;
            ElementoTipoTorreRefrigeracion tipo = null;
            for(int i= 0;i<cont;i++){
                // Each type is compared on the text of its first identifier value, which is the
                // value setTipo writes when it creates a record.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                // The loop does not stop at a match, so if several types share that text the last
                // one wins. Null when none matches.
                if(ident.equals(identificador)) tipo = tipos[i];
            }        
            return tipo;
        }catch(Exception ex){throw new Exception(ex.getMessage());}        
    }   
        
  /**
   * Finds a registered type record by its id, the value setTipo stores on the element. The id must
   * be non-null, since equals is called on it, so type-level methods need setTipo to have linked a
   * registered record first.
   */
  protected ElementoTipoTorreRefrigeracion getTipoElementoRef(String id) throws Exception{
          try{      
             ElementoTipoTorreRefrigeracion tipo =  null;          
             ElementoTipoTorreRefrigeracion[] tipos = CCFicheroFide.getTiposTorreRefrigeracion();
             int cont = tipos.length;
             for(int i= 0;i<cont;i++){
                 String idTipo = tipos[i].getId();
                 // Later matches overwrite earlier ones, so the last record with that id is
                 // returned. Null when no record has that id.
                 if(id.equals(idTipo)) tipo = tipos[i];
             }
            return tipo;
      }catch(Exception ex){throw new Exception(ex.getMessage());}
  } 
  
  protected ElementoConversorEnergia getTorreRefrigeracion() throws Exception{
        try{
            // Hands out the live element reference, so changes made through it show in every
            // accessor of this tower.
            return elementoInstalacion;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    
  protected void setTorreRefrigeracion(ElementoConversorEnergia elemento) throws Exception{
      try{   
          // The caller's node becomes the live state for every instance-level accessor, and the
          // type link then comes from that node's own stored type id.
          elementoInstalacion = elemento;
      }catch(Exception ex){throw new Exception(ex.getMessage());}
  }
  
  /**
   * Each call builds a new raw list of the enum constants' string forms. contains() uses it to
   * tell a listed name from custom text, and Defusuario and Nodefinido are included, so their own
   * strings map straight to those constants.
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
   * Used by setTipoTorreRefrigeracion. A string outside these five forms is stored as Defusuario
   * together with its custom text.
   */
  static ArrayList TorreRefrigeracionNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoToRefrigeracion_TipoTorreRefrigeracion.Defusuario.toString());
        valores.add(ElementoTipoToRefrigeracion_TipoTorreRefrigeracion.Nodefinido.toString());
        valores.add(ElementoTipoToRefrigeracion_TipoTorreRefrigeracion.TiroMecanicoForzado.toString());
        valores.add(ElementoTipoToRefrigeracion_TipoTorreRefrigeracion.TiroMecanicoInducido.toString());
        valores.add(ElementoTipoToRefrigeracion_TipoTorreRefrigeracion.TiroNatural.toString());
        return valores;
    }
  
  /**
   * Used by setTipoCircuitoRefrigeracion to choose between fromString and the Defusuario branch. A
   * fresh list is built on each call, so a caller that changes it affects nothing else.
   */
  static ArrayList TipoCircuitoRefrigeracionNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.Abierto.toString());
        valores.add(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.CerradoHibrido.toString());
        valores.add(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.CerradoHumedo.toString());
        valores.add(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.CerradoSeco.toString());       
        valores.add(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.Defusuario.toString());
        valores.add(TipoCircuitofrigeracion_ValorTipoCirefrigeracion.Nodefinido.toString());   
        return valores;
    }   
  
  /**
   * Used by setDireccionIntercambioFlujos. Matching is exact, so a string that differs only in
   * case from one of these forms is stored as custom text.
   */
  static ArrayList TipoDireccionIntercambioFlujosNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoDireccioambioFlujos_ValorTipoDircambioFlujos.Contracorriente.toString());
        valores.add(TipoDireccioambioFlujos_ValorTipoDircambioFlujos.DireccionParalela.toString());
        valores.add(TipoDireccioambioFlujos_ValorTipoDircambioFlujos.DireccionPerpendicular.toString());
        valores.add(TipoDireccioambioFlujos_ValorTipoDircambioFlujos.Defusuario.toString());
        valores.add(TipoDireccioambioFlujos_ValorTipoDircambioFlujos.Nodefinido.toString());        
        return valores;
    }  
  
  /**
   * Used by setTipoRelleno. Its five forms, Defusuario and Nodefinido among them, are the only
   * strings that map straight to a fill constant.
   */
  static ArrayList TipoRellenoNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoRelleno_ValorTipoRelleno.Defusuario.toString());
        valores.add(TipoRelleno_ValorTipoRelleno.Goteo.toString());
        valores.add(TipoRelleno_ValorTipoRelleno.Laminar.toString());
        valores.add(TipoRelleno_ValorTipoRelleno.Semigoteo.toString());    
        valores.add(TipoRelleno_ValorTipoRelleno.Nodefinido.toString());        
        return valores;
    }   
  
  /**
   * Used by setTipoControlSalidaAgua. Its ten forms are the only strings that map straight to a
   * water-outlet control constant, and any other text becomes custom text under Defusuario.
   */
  static ArrayList TipoControlSalidaAguaNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.BombaDosVelocidades.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.BombaVelocidadVariable.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.BombasCirculacionSerie.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.Defusuario.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.ModulacionCompuertas.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.Nodefinido.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.ValvulaBypass.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.VentiladorDosVelocidades.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.VentiladorUnaVelocidad.toString());
        valores.add(TipoControlSalidaAgua_ValorTipoControlSalidaAgua.VentiladorVelocidadVariable.toString());
        return valores;
    }
}
