/*
 * Wraps one FIDE ElementoConversorEnergia as an electric generator and keeps its data in two
 * places. Names, descriptions, identifiers, location, output components, rooms and accessories
 * live on the wrapped element. Classifications, material, property set, certificates,
 * representation, generator kind and control type live on an ElementoTipoGeneradorElectrico, held
 * in the shared CCFicheroFide registry and found there by the type id the element stores. setTipo,
 * called directly or through the one-argument constructor, finds or registers that type element
 * and stores its id, and each type-level method resolves it again by that id on every call. Links
 * to other objects are stored as id strings and turned back into wrappers by CCFicheroFide
 * lookups; the remove methods set a list part back to null when its last entry goes. Most failures
 * are rethrown as a plain Exception carrying only the original message, while some setters print
 * them instead.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoGeadorElectrico_TipoGeneradorElectrico;
import FIDELib.ElementoTipoGeneradorElectrico;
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

public class CCGeneradorElectrico extends CCElementoInstalacion {

    /**
     * The wrapped FIDE element, which holds this generator's own data and the id of its type
     * element. Every method reads it directly, so replacing it through setGeneradorElectrico
     * changes what every later call sees.
     */
    private ElementoConversorEnergia elementoInstalacion;

    
    /**
     * Leaves the type id unset, so the type-level methods have no type to act on until setTipo is
     * called. If creating the element throws, the exception is only printed and the field stays
     * null.
     */
    public CCGeneradorElectrico() {
        try{
            this.elementoInstalacion = new ElementoConversorEnergia();
            //Generamos un id automáticamente para que se pueda referenciar desde otros elementos del fichero FIDE
            this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Does the same as the no-argument constructor, then links a type through setTipo. A generator
     * built with the same tipoBombaCalor text as an earlier one gets that one's type id. Any
     * failure, including one from setTipo, is printed rather than thrown, so the object can come
     * back without a type link.
     */
    public CCGeneradorElectrico(String tipoBombaCalor){
        try{
            this.elementoInstalacion = new ElementoConversorEnergia();
            //Generamos un id automáticamente para que se pueda referenciar desde otros elementos del fichero FIDE
            this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            setTipo(tipoBombaCalor);
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns the "i"-prefixed UUID id set in the constructor, unless setGeneradorElectrico has
     * since installed an element with a different id.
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
     * Always tags the text es-ES. Each call appends a new string instead of replacing one, so
     * adding the same name twice leaves two equal entries under entry 0.
     */
    @Override
    public void addNombre(String nombre) throws Exception{
        try{
            if(this.elementoInstalacion.getNombre()==null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES"); //Establecemos el idioma
            // The TipoCadenaMultiData entry is created on the first call only, and every string is
            // stored under it, entry 0. All names are read from and removed from that entry.
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the text and language into a new CadenaMulti and adds that copy. The caller's
     * language is kept, unlike the String overload, which always writes es-ES.
     */
    @Override
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception{
        try{
            if(this.elementoInstalacion.getNombre()==null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma); //Establecemos el idioma
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
        
    }

    /**
     * Clearing TipoCadenaMultiData drops entry 0 along with every name, so the first addNombre in
     * the loop creates it again. An empty array leaves a Nombre with no entries, which getNombres
     * reports as null.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try{
            if(this.elementoInstalacion.getNombre()!=null){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if(this.elementoInstalacion.getNombre()==null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            for(int i=0;i<nombre.length;i++){
                addNombre(nombre[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads only entry 0, the one the add methods write to. Returns null when there is no Nombre
     * or no entry, and returns an array of length zero if entry 0 exists but holds no strings.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try{
            if(this.elementoInstalacion.getNombre()==null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                return null;
            }
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            }
            return cadena;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A match needs both the text, read through getNombre, and the language to be equal. Only the
     * first match is removed, so of two equal es-ES names one stays. When the last string goes,
     * the whole Nombre is set to null, so getNombres returns null again.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try{
            if(this.elementoInstalacion.getNombre()!=null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0){
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0;i<cont;i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                            this.elementoInstalacion.setNombre(null);
                        break;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Values are appended without any duplicate check and are always typed Otro. The
     * CCIdentificador overload keeps a different type.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador()==null){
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
     * The type of the CCIdentificador is stored when it has one, so getIdentificador reports it.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try{
            if(this.elementoInstalacion.getIdentificador()==null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Empties the value list but keeps the IdentificadorType. An empty array therefore yields an
     * identifier with no values, and getIdentificador returns an empty array rather than null.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try{
            if(this.elementoInstalacion.getIdentificador()!=null){
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            if(this.elementoInstalacion.getIdentificador()==null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for(int i=0;i<_identificadores.length;i++){
                addIdentificador(_identificadores[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The type is copied only when isValidTipo reports one, so values stored without a type come
     * back with no type set by this method. The array follows the stored order.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador()==null){
                return null;
            }
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0;i<cont;i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Compares only the text, not the type, and removes just the first match. The
     * IdentificadorType is set to null when its last value goes, so getIdentificador then returns
     * null.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador()!=null){
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for(int i=0;i<cont;i++){
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador)){
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if(this.elementoInstalacion.getIdentificador().getValor().count()==0){
                            this.elementoInstalacion.setIdentificador(null);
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
     * Stores only the component's id, which getComponentesSalida later resolves back through
     * CCFicheroFide. Failures, such as a null component making getID throw, are printed and not
     * passed to the caller.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try{
            if(this.elementoInstalacion.getListaComponentesSalida()==null){
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtInvalidStateException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Installs a fresh empty list before adding. An empty array therefore leaves an empty list,
     * and getComponentesSalida then returns an empty array, not null.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try{
            if(this.elementoInstalacion.getListaComponentesSalida()!=null){
                this.elementoInstalacion.setListaComponentesSalida(null);
            }   
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i=0;i<_componentes.length;i++){
                addComponenteSalida(_componentes[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId in stored order.
     * Whatever the lookup returns for an id is placed in the array as is.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try{
            if(this.elementoInstalacion.getListaComponentesSalida()==null){
                return null;
            }   
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for(int i=0;i<cont;i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Precondition: the output list exists, since its count is read without a null check; with no
     * list, the call ends in an Exception. Matching is by id and only the first match is removed.
     * The list is set to null when it empties.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try{
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0){
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    }
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the room's id, and repeated calls with the same room store it again. Errors are
     * printed, not thrown.
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
        try{
            if(this.elementoInstalacion.getListaRecintos()==null){
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Always installs a new ListaRecintos, replacing any earlier one, so an empty array leaves an
     * empty list rather than none.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try{
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0;i<_recintos.length;i++){
                addRecinto(_recintos[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }  
    }

    /**
     * Each id is resolved with CCFicheroFide.buscaRecintoId and wrapped in a new CCRecinto,
     * keeping the stored order.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try{
            if(this.elementoInstalacion.getListaRecintos()==null){
                return null;
            }   
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i=0;i<cont;i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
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
     * Precondition: the room list exists, because it is read without a null check. Only the first
     * room with an equal id is removed, and the list is set to null once empty.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try{
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0;i<cont;i++){
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count()==0){
                        this.elementoInstalacion.setListaRecintos(null);
                    }
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same layout as addNombre: the text is stored under TipoCadenaMultiData entry 0 and tagged
     * es-ES.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try{
            if(this.elementoInstalacion.getDescripcion()==null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Keeps the caller's language, unlike the String overload. Like addNombre, it appends, so
     * equal descriptions can pile up.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
        try{
            if(this.elementoInstalacion.getDescripcion()==null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null array removes the whole Descripcion. An empty array keeps a Descripcion with no
     * entries, and getDescripcion also reports that as null.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try{
            if(descripcion!=null){
                if(this.elementoInstalacion.getDescripcion()!=null){
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if(this.elementoInstalacion.getDescripcion()==null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                for(int i=0;i<descripcion.length;i++){
                    this.addDescripcion(descripcion[i]);
                }
            }else{
                this.elementoInstalacion.setDescripcion(null);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @precondition: Ninguno
     * @postcondition: Devuelve un array con todas las descripciones y sus idiomas correspondientes,
     * si no hubiera ninguno devolverá null
     * @return 
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        // Only entry 0 is read, matching where both addDescripcion overloads write.
        try{
            if(this.elementoInstalacion.getDescripcion()==null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                return null;
            }
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            }
            return cadena;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches as removeNombre does: the text and the language must both be equal, and only the
     * first match is removed. The Descripcion is set to null once its last string goes.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try{
            if(this.elementoInstalacion.getDescripcion()!=null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()>0){
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0;i<cont;i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                            this.elementoInstalacion.setDescripcion(null);
                        break;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stored on the type element, not on this generator, so every generator whose setTipo used the
     * same identifier text resolves to the same list. If setTipo never ran there is no type to add
     * to, and the call ends in an Exception.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipoGen = this.getTipoElementoRef(idTipo);
            if(tipoGen.getClasificaciones()==null){
                tipoGen.setClasificaciones(new Clasificaciones());
            }
            tipoGen.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Failures while adding are printed and passed on to the caller.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
        // Builds a classification with exactly one value. For several values, fill a
        // CCClasificacion and pass it to the other overload.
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
     * Clears the list on the shared type, which replaces the classifications for every generator
     * linked to that type id. An empty array leaves an empty Clasificaciones, for which
     * getClasificaciones returns an empty array.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipoGen = this.getTipoElementoRef(idTipo);
            if (tipoGen.getClasificaciones() != null) {
                tipoGen.getClasificaciones().getClasificacion().clear();
            }
            if(tipoGen.getClasificaciones()==null){
                tipoGen.setClasificaciones(new Clasificaciones());
            }
            for (int i = 0; i < clasificaciones.length; i++) {
                this.addClasificacion(clasificaciones[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Wraps each stored classification in a new CCClasificacion, in list order. Returns null only
     * when the type has no Clasificaciones.
     */
    @Override
    public CCClasificacion [] getClasificaciones() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipoGen = this.getTipoElementoRef(idTipo);
            if(tipoGen.getClasificaciones()==null)
                return null;
            int cont = tipoGen.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for(int i=0;i<cont;i++){
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipoGen.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches on the classification id and removes only the first match. Clasificaciones is set to
     * null when it empties, so getClasificaciones returns null.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipoGen = this.getTipoElementoRef(idTipo);
            if(tipoGen.getClasificaciones()!=null){
                int cont = tipoGen.getClasificaciones().getClasificacion().count();
                for(int i=0;i<cont;i++){
                    String id = tipoGen.getClasificaciones().getClasificacion().getItem(i).getId();
                    if(id.equals(clasificacion.getClasificacion().getId())){
                        tipoGen.getClasificaciones().getClasificacion().remove(i);
                        if(tipoGen.getClasificaciones().getClasificacion().count()==0){
                            tipoGen.setClasificaciones(null);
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
     * Stores only the material id on the type element, and a later call overwrites it.
     */
    @Override
    public void setMaterial(CCMaterial _material)throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            tipo.setIdMaterial(_material.getId());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Resolves the stored id with CCFicheroFide.buscaMaterialId and wraps what that returns.
     * Returns null only when the type holds no material id.
     */
    @Override
    public CCMaterial getMaterial() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial()==null){
                return null;
            }else{
                String idMaterial = tipo.getIdMaterial();
                MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
                CCMaterial cMat = new CCMaterial();
                cMat.setMaterial(material);
                return cMat;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The type holds a single property-set id, so a new set replaces the previous one and null
     * removes the list entirely. Errors are printed, not thrown.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(listaPropiedades==null){
                tipo.setListaConjuntosPropiedades(null);
            }else{
                if(tipo.getListaConjuntosPropiedades()==null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Returns null when the type has no property-set list. Otherwise the one stored id is resolved
     * with CCFicheroFide.buscaConjuntoPropiedades.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades()==null)
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the certificate id to the type's list, so the same certificate added twice is stored
     * twice.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()==null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }   
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Empties the type's certificate list and refills it. An empty array leaves an empty list, so
     * getCertificados returns an empty array rather than null.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception{   
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()!=null){
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if(tipo.getListaCertificaciones()==null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for(int i=0;i<certificados.length;i++){
                addCertificado(certificados[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Resolves each id with CCFicheroFide.buscaCertificadoId, in stored order, and wraps the
     * result in a new CCCertificado.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()==null){
                return null;
            }
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for(int i=0;i<cont;i++){
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The loop bound rereads the count on each pass, and the break right after a removal ends the
     * scan before the shifted entries are visited. The list is set to null once empty.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()!=null){
                for(int i=0;i<tipo.getListaCertificaciones().getIdCertificado().count();i++){
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if(tipo.getListaCertificaciones().getIdCertificado().count()==0){
                            tipo.setListaCertificaciones(null);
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
     * Looks for a type whose first identifier value equals tipo. If there is none, it creates one
     * with an "i"+UUID id and tipo as identifier and registers it. Example: generators set with
     * "A", "A" and "B" link to two types, and the first two share one id. Calling setTipo again
     * relinks this generator but leaves the old type in the registry.
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try{
            ElementoTipoGeneradorElectrico tipoGen = this.getTipoElemento(tipo);
            if(tipoGen==null){
                tipoGen = new ElementoTipoGeneradorElectrico();
                tipoGen.setId("i"+UUID.randomUUID().toString());
                tipoGen.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoGen.getIdentificador().getValor().add(valor);
                
                CCFicheroFide.addTipoGeneradorElectrico(tipoGen);
            }
            //El id del elemento de instalación se establece con el id del elemento del tipo correspondiente
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoGen.getId());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the first identifier value of the linked type, which is the text setTipo stored when
     * it created that type. Returns null when the stored id matches no registered type.
     */
    @Override
    public String getTipo() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipoGeneradorElectrico = this.getTipoElementoRef(idTipo);
            if(tipoGeneradorElectrico==null){
                return null;
            }else{
                return tipoGeneradorElectrico.getIdentificador().getValor().getItem(0).getText();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
      
    /**
     * The element ends up with the LocalizacionObjeto returned by localizacion.getLocalizacion().
     * A null argument makes that call throw, which is rethrown as an Exception.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try{
            if(this.elementoInstalacion!=null){
                if(this.elementoInstalacion.getLocalizacionObjeto()==null){
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }catch(Exception ex){
           throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a CCLocalizacionObjeto from the local axes and the reference location, and installs
     * its LocalizacionObjeto in place of any earlier one. Only LtException is caught, and it is
     * printed.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try{
            if(this.elementoInstalacion.getLocalizacionObjeto()==null){
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Wraps the element's current location in a new CCLocalizacionObjeto. Returns null when no
     * location is set.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try{
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if(this.elementoInstalacion.getLocalizacionObjeto()==null){
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stores only the FormaProducto id on the type, creating the Representacion on first use. A
     * later call overwrites the id.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion()==null){
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Throws when the stored id does not resolve to a FormaProducto.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            // A missing Representacion or id gives null. This differs from the case of a stored id
            // that resolves to nothing, which throws.
            if(tipo.getRepresentacion()==null || tipo.getRepresentacion().getIdFormaProducto()==null){
                return null;
            }
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if(forma==null){
                throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
            }
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Accessory ids go on the element itself, not on the type, and duplicates are kept.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos()==null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Empties the list but keeps it, so an empty array leaves an empty list and getAccesorios
     * returns an empty array.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos()!=null){
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if(this.elementoInstalacion.getListaAccesoriosElementos()==null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            for(int i=0;i<cAccesorios.length;i++){
                this.addAccesorio(cAccesorios[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Uses the same lookup as the output components and casts each result to CCAccesorio. A result
     * of another class raises ClassCastException, which is rethrown as an Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos()==null){
                return null;
            }
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for(int i=0;i<cont;i++){
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Compares ids with cAccesorio.getID().equals and removes only the first match. The list is
     * set to null when it empties.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos()!=null){
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i=0;i<cont;i++){
                    if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count()==0){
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
     * A name in TipoGeneradorElectricoNames becomes that enum value with no custom text; any other
     * text becomes Defusuario with the text kept. Example: "Nodefinido" stores the enum alone,
     * while "Diesel" stores Defusuario plus "Diesel". The custom text is cleared first, so a text
     * left by an earlier call is not kept alongside a listed name.
     */
    public void setTipoGeneradorElectrico(String tipo) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipoGen = this.getTipoElementoRef(idTipo);
            tipoGen.setTipoDefUsuario(null);
            if(CCGeneradorElectrico.TipoGeneradorElectricoNames().contains(tipo)){
                tipoGen.setTipoGeneradorElectrico(ElementoTipoGeadorElectrico_TipoGeneradorElectrico.fromString(tipo));
            }else{
                tipoGen.setTipoGeneradorElectrico(ElementoTipoGeadorElectrico_TipoGeneradorElectrico.Defusuario);
                tipoGen.setTipoDefUsuario(tipo);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when no kind is set. Otherwise returns the user-defined text when one is valid,
     * else the enum's string, so "Diesel" round-trips as "Diesel".
     */
    public String getTipoGeneradorElectrico() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getTipoGeneradorElectrico()==null){
                return null;
            }
            if(tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            }else{
                return tipo.getTipoGeneradorElectrico().toString();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Creates the sequence and the TipoControl on first use. A listed name is stored as that enum
     * value; any other text is stored as Defusuario plus the text. Example: "TermostatoLocal"
     * matches a listed constant name, while "Manual" becomes Defusuario with "Manual".
     */
    public void setTipoControl(String tipoControl) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null){
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            }
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null){
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            }
            // The custom-text flag is cleared before either branch, so text from an earlier
            // Defusuario call does not keep getTipoControl returning it after a listed name is
            // set.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            if(CCGeneradorElectrico.TipoControlNames().contains(tipoControl)){
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            }else{
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when either the sequence or the TipoControl is missing. Otherwise the custom
     * text takes priority over the enum string whenever its flag is valid.
     */
    public String getTipoControl() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoGeneradorElectrico tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null){
                return null;
            }
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null){
                return null;
            }
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario()){
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            }else{
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @presc: Ninguna
     * @postc: Devuelve null si no hay ningún ElementoTipoGeneradorElectrico con identificador="identificador", 
     * si hay alguno devuelve ese elemento.
     * @param identificador
     * @return
     * @throws Exception 
     */
    protected ElementoTipoGeneradorElectrico getTipoElemento(String identificador) throws Exception{
        // There is no break in the loop, so when several types share the identifier text the last
        // one in the registry wins. Only each type's first identifier value is compared, which is
        // the one setTipo writes.
        try{
            ElementoTipoGeneradorElectrico[] tiposGen = CCFicheroFide.getTiposGeneradoresElectricos();
            if(tiposGen==null){
                return null;
            }
            int cont = tiposGen.length;
            ElementoTipoGeneradorElectrico tipoGen = null;
            for(int i=0;i<cont;i++){
                String ident = tiposGen[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador)){
                    tipoGen = tiposGen[i];
                }
            }
            return tipoGen; //si tipoGen es null significa que no existe ningún tipo con el identificador igual a "identificador"
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * @presc: Ninguna
     * @postc: Devuelve null si no hay ningún ElementoTipoGeneradorElectrico con id="id", 
     * si hay alguno devuelve ese elemento.
     * @param id
     * @return
     * @throws Exception 
     */
    protected ElementoTipoGeneradorElectrico getTipoElementoRef(String id) throws Exception{
        // Scans by element id and keeps the last match. equals is called on the argument, so a
        // null id, as left when setTipo never ran, throws here as soon as the registry holds a
        // type.
        try{
            ElementoTipoGeneradorElectrico tipoGen = null;
            ElementoTipoGeneradorElectrico[] tiposGen = CCFicheroFide.getTiposGeneradoresElectricos();
            int cont = tiposGen.length;
            for(int i=0;i<cont;i++){
                String idTipo = tiposGen[i].getId();
                if(id.equals(idTipo)){
                    tipoGen = tiposGen[i];
                }
            }
            return tipoGen;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the wrapped element itself, so changes made to it through the result apply to this
     * generator.
     */
    protected ElementoConversorEnergia getGeneradorElectrico() throws Exception{
        try{
            return this.elementoInstalacion;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Replaces the wrapped element and, with it, the id, the type link and every per-instance
     * list. Nothing from the previous element is carried over.
     */
    protected void setGeneradorElectrico(ElementoConversorEnergia elemento) throws Exception{
        try{
            this.elementoInstalacion = elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The names setTipoGeneradorElectrico accepts as enum values. contains uses exact string
     * equality, so a text that differs only in case from a listed name is stored as user-defined
     * text.
     */
    static ArrayList TipoGeneradorElectricoNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoGeadorElectrico_TipoGeneradorElectrico.Defusuario.toString());
        valores.add(ElementoTipoGeadorElectrico_TipoGeneradorElectrico.Nodefinido.toString());
        return valores;
    }

    
    /**
     * The six names setTipoControl accepts as enum values, each the toString of a
     * TipoControl_ValorTipoControl constant and matched exactly. Passing the Defusuario name
     * itself stores that enum value with no custom text.
     */
    static ArrayList TipoControlNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
        return valores;
    }
    
}
