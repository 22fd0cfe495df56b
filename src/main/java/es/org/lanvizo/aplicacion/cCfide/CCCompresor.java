package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTipoCompresor;
import FIDELib.ElementoTipoCompresor_TipoCompresor;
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

/**
 * Compressor installation element that wraps an ElementoMovimientoFlujo. Names, identifiers,
 * output components, enclosures, descriptions, accessories and location live on the instance.
 * Classifications, material, property set, certificates, representation and compressor type live
 * on the ElementoTipoCompresor that the instance points to through its type id. That type object
 * can be shared by every compressor created with the same type text, so changing one of those
 * properties affects all of them.
 */
public class CCCompresor extends CCElementoInstalacion {
    
    private ElementoMovimientoFlujo elementoInstalacion;
    
    /**
     * Any exception raised while building the element is printed and swallowed, so construction
     * never reports failure to the caller.
     */
    public CCCompresor() throws Exception {
        try{
            elementoInstalacion = new ElementoMovimientoFlujo();
            // The "i" prefix keeps the id from starting with a digit when the UUID does. For
            // example, "3f2a..." becomes "i3f2a...".
            elementoInstalacion.setId( "i" + UUID.randomUUID().toString());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Builds the element and links it to the type named by the text, creating and registering that
     * type if it does not exist yet. Errors are printed and swallowed, so the compressor may be
     * left without a type id.
     */
    public CCCompresor(String tipo) throws Exception{
        try{
            elementoInstalacion = new ElementoMovimientoFlujo();
            elementoInstalacion.setId( "i" + UUID.randomUUID().toString());
            setTipo(tipo);
        }catch (Exception ex){
            ex.printStackTrace();
        }                
    }

    /**
     * Método que devuelve el identificador interno del compresor dentro del fichero.
     * @return Devuelve una cadena con el identificador interno del compresor dentro del fichero.
     * @throws Exception 
     */
    @Override    
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Método para añadir un nombre al elemento de instalación en español.
     * @param nombre Cadena con el nuevo nombre del compresor.
     * @throws Exception 
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try{
            if (elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Strings added from plain text are always tagged "es-ES", regardless of the language
            // of the text.
            cadenaMulti.setIdioma("es-ES");
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // Every name is appended to the string list of the first group (item 0), and that is
            // the only group the getters and the remove method read.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);            
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    

    /**
     * Método que añade una nueva denominación al compresor.
     * @param nombre Nuevo nombre que se añadirá al elemento de instalación.
     * @throws Exception 
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if (elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Replaces all names. The group container is cleared rather than recreated, so the Nombre node
     * itself stays in place. An empty array leaves an empty Nombre rather than null.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try{
            if (elementoInstalacion.getNombre() != null){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++){
                // The name is passed to the CCCadenaMulti overload, so its language tag is kept.
                this.addNombre(nombre[i]);
            }            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    

    /**
     * Método que devuelve un array con los nombres del compresor.
     * @return Devuelve un array con los nombres del compresor
     * @throws Exception 
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try{
            // Returns null, not an empty array, when no name has ever been set or the last one was
            // removed.
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                return null;
            }else{
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena= new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++){
                    String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma(); 
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    

    /**
     * Elimina un nombre del elemento de instalación.
     * @param nombre Nombre del Elemento o Compresor.
     * @throws Exception Lanza un error en caso de no poder borrarlo.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti _cadena;
                for (int i = 0; i < cont; i++){
                    _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                            elementoInstalacion.setNombre(null);
                        }
                        return;
                    }
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
            
    /**
     * Método que añade un nuevo identificador -Código- al compresor del fichero FIDE. 
     * Se puede añadir tantos identificadores como se desee.
     * @param identificador Cadena con el identificador que se va a añadir al compresor.
     * @throws Exception 
     */
    @Override    
    public void addIdentificador(String identificador) throws Exception {
        try{
            if (elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade un nuevo identificador -Código- al compresor del fichero FIDE. 
     * Se puede añadir tantos identificadores como se desee.
     * @param _identificador Identificador que se va a añadir al compresor.
     * @throws Exception 
     */
    @Override    
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método que añade un array de identificadores al elemento de instalación.
     * @param _identificadores Array con los nuevo identificadores que se van a añadir.
     * @throws Exception 
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try{
            if (elementoInstalacion.getIdentificador() != null){
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++){
                this.addIdentificador(_identificadores[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }    
    
    /**
     * Método que devuelve los identificadores del compresor.
     * @return Array de CCIdentificador con los identificadores del compresor
     * @throws Exception 
     */
    @Override    
    public CCIdentificador[] getIdentificador() throws Exception{
        try{
            if (elementoInstalacion.getIdentificador() == null){
                return null;
            }else{
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                CCIdentificador[] identificadores = new CCIdentificador[cont];
                for (int i = 0; i < cont; i++){
                    CCIdentificador identificador = new CCIdentificador();
                    identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                    // Without this check, getTipo() would be read on a ValorB whose type was never
                    // set.
                    if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                        identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                    }
                    identificadores[i] = identificador;
                }
                return identificadores;
            }
        }catch (Exception e){
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina un identificador del elemento de instalación.
     * @param identificador Identificador a eliminar del Elemento.
     * @throws Exception Lanza un error en caso de no poder borrarlo.
     */
    @Override    
    public void removeIdentificador(String identificador)throws Exception{
        try{
            if (elementoInstalacion.getIdentificador() != null){
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++){
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)){
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0){
                            elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método que añade un componente de salida de la instalación al compresor dentro del fichero FIDE. 
     * @param _componente Componente de salida que se va a añadir al compresor.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }        
    
    /**
     * Método que añade un array de componentes de instalación.
     * @param _componentes Array con los nuevos componentes que se van a añadir.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        try{
            if (elementoInstalacion.getListaComponentesSalida() != null){
                elementoInstalacion.setListaComponentesSalida(null);
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++){
                this.addComponenteSalida(_componentes[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Método que devuelve un array de componentes de salida del compresor dentro del fichero FIDE. 
     * @return Array de componentes.
     * @throws Exception 
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try{
            if (elementoInstalacion.getListaComponentesSalida() == null){
                return null;
            }else{
                int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
                for (int i = 0; i < cont; i++){
                    String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }
                return componentes.toArray(new CCComponenteInstalacion[0]);
            }
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }    

    /**
     * Elimina un componente de salida del compresor
     * @param _componente Componente a eliminar del Elemento.
     * @throws Exception Lanza un error en caso de no poder borrarlo.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente)throws Exception{
        try{
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++){
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0){
                        elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para añadir un recinto a la lista de recintos del compresor.
     * @param _recinto Recinto que se va a añadir al compresor.
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
        try {
            if (elementoInstalacion.getListaRecintos() == null) {
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }    

    /**
     * Método para añadir un nuevo array de recintos al compresor. Sustituye la lista de recintos existente.
     * @param _recintos Array de recintos que se van a añadir al Compresor.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try{
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++){
                this.addRecinto(_recintos[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    
    /* Método que devuelve los recintos del compresor.
     * @return Array de recintos del compresor
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try{
            if (elementoInstalacion.getListaRecintos() == null){
                return null;
            }else{
                int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
                CCRecinto[] listaRec= new CCRecinto[cont];
                Recinto recinto;
                for (int i = 0; i < cont; i++){
                    String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    recinto = CCFicheroFide.buscaRecintoId(idRec);
                    listaRec[i] = new CCRecinto();
                    listaRec[i].setRecinto(recinto);
                }
                return listaRec;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
        
    /**
     * Método que elimina un recinto del compresor.
     * @param _recinto Recinto que se va a borrar del compresor.
     * @throws Exception 
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception{
        try{
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++){
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())){
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0){
                        elementoInstalacion.setListaRecintos(null);
                    }
                    return;
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para añadir una nueva descripción al compresor.
     * @param descripcion Nueva descripcion que se añadirá al elemento de instalación.
     * @throws Exception 
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception{
        try{
            if (elementoInstalacion.getDescripcion() == null){
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }    
    
    /**
     * Método que añade una nueva descripción al compresor.
     * @param descripcion Nueva descripción que se añadirá al elemento de instalación.
     * @throws Exception 
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
        try{
            if (elementoInstalacion.getDescripcion() == null){
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método que añade un array de descripciones del elemento de instalación.
     * Si el array es null se elimina la descripción.
     * @param descripcion Descripción del elemento de instalación.
     * @throws Exception 
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try{
            if (descripcion != null){
                if (elementoInstalacion.getDescripcion() != null){
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null){
                    elementoInstalacion.setDescripcion(new Descripcion());
                }
                for (int i = 0; i < descripcion.length; i++){
                    CCCadenaMulti ccCadena = descripcion[i];
                    CCCadena cadena = ccCadena.getCCCadenaMulti();
                    this.addDescripcion(ccCadena);
                }
            }else{
                elementoInstalacion.setDescripcion(null);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Método que devuelve un array con las descripciones del compresor.
     * @return Array cadenas CCCadenaMulti con el nombre y el idioma.
     * @throws Exception 
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try{
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
                return null;
            }else{
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena= new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++){
                    String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma(); 
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina una descripcion del elemento de instalación.
     * @param descripcion Descripcion del Elemento o Compresor.
     * @throws Exception Lanza un error en caso de no poder borrarla.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try{
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti _cadena;
                for (int i = 0; i < cont; i++){
                    _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                            elementoInstalacion.setDescripcion(null);
                        }
                        return;
                    }
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    

    
    /**
     * Método para añadir una clasificación al compresor
     * @param clasificacion Objeto de tipo CCClasificacion que se añadirá al objeto FIDE
     * @throws Exception 
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para añadir las clasificaciones a los componentes al compresor.
     * @param sistemaClasificacion El sistema de clasificación
     * @param criterio El criterio que se va a usar
     * @param valor El valor usado para la clasificación.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio , String valor) throws Exception{
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try{
            this.addClasificacion(clasificacion);
        }catch (Exception ex){
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para añadir clasificaciones al compresor. Sustituye las clasificaciones
     * anteriores por las nuevas.
     * @param clasificaciones Array de clasificaciones que se van a añadir al compresor.
     * @throws Exception 
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null){
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if (tipo.getClasificaciones() == null){
                tipo.setClasificaciones(new Clasificaciones());
            }
            for (int i = 0; i < clasificaciones.length; i++){
                this.addClasificacion(clasificaciones[i]);
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para obtener las clasificaciones del compresor.
     * @return Un array de clasificaciones del compresor.
     * @throws Exception 
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);            
            if (tipo.getClasificaciones() == null) {
                return null;
            } else {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
                CCClasificacion clasif;
                for (int i = 0; i < cont; i++) {
                    clasif = new CCClasificacion();
                    clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                    cClasificaciones[i] = clasif;
                }
                return cClasificaciones;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Método para eliminar una clasificación del equipo compresor
     * @param clasificacion Objteto de tipo CCClasificacion que se va a eliminar del equipo compresor
     * @throws Exception 
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);            
            if (tipo.getClasificaciones() != null){
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++){
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId())){
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0){
                            tipo.setClasificaciones(null);
                        }
                        return;
                    }
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para establecer el material FIDE que se empleará para el compresor.
     * @param material Material que se empleará para establecer el identificador del material en el fichero FIDE.
     * @throws Exception 
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }    
    
    /**
     * Método que devuelve el material del tipo compresor.
     * @return Devuelve el material que se empleará en el compresor.
     * @throws Exception 
     */
    @Override
    public CCMaterial getMaterial() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            
            if (tipo.getIdMaterial() == null){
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
     * Método que añade el id del conjunto de propiedades a la lista de conjuntos
     * del elemento.
     * @param listaPropiedades Objeto de tipo CCConjuntoPropiedades con el que se
     * va a añadir.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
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
     * Método que devuelve el objeto CCConjuntoPropiedades del que se puede obtener
     * las propiedades del elemento.
     * @return Objeto de tipo CCConjuntoPropiedades que contiene las propiedades
     * del elemento
     * @throws Exception 
     */
   @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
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
     * Método para añadir nuevos certificados al Objeto de tipo Compresor.
     * @param certificado Certificado que se va a añadir.
     * @throws Exception 
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para añadir una array de certificados al compresor. Si se ha incluido
     * alguno anterior se sustituiran por estos certificados.
     * @param certificados Array de certificados que se van a añadir al compresor
     * @throws Exception 
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null){
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if (tipo.getListaCertificaciones() == null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for (int i = 0; i < certificados.length; i++){
                this.addCertificado(certificados[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Método que devuelve un array de certificados del compresor.
     * @return Devuelve un array de certificados.
     * @throws Exception 
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null){
                return null;
            }else{
                int cont = tipo.getListaCertificaciones().getIdCertificado().count();
                CCCertificado[] cCertificados = new CCCertificado[cont];
                CertificadoType cert;
                for (int i = 0; i < cont; i++){
                    String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                    cCertificados[i] = new CCCertificado();
                    cCertificados[i].setCertificado(cert);
                }
                return cCertificados;
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
        
    /**
     * Método para eliminar un certificado del Objeto de tipo Compresor.
     * @param certificado Elemento de tipo CCCertificado que se eliminará
     * @throws Exception 
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null){
                // The count is re-read on each pass, but the loop returns right after the single
                // removal, so only the first match is removed.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
                            // An empty list is replaced by null so getCertificados reports "none"
                            // as null.
                            tipo.setListaCertificaciones(null);
                        }
                        return;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método que añade un identificador de tipo al compresor
     * @param tipo Texto con el identificador de tipo.
     * @throws Exception 
     */
    @Override
    public void setTipo(String tipo) throws Exception{
        try{
            ElementoTipoCompresor tipoCompresor = getTipoElemento(tipo);
            if (tipoCompresor == null){
                tipoCompresor = new ElementoTipoCompresor();
                tipoCompresor.setId("i"+ UUID.randomUUID().toString());
                tipoCompresor.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoCompresor.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoCompresor(tipoCompresor);
            }
            elementoInstalacion.setIdElementoInstalacionTipo(tipoCompresor.getId());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }    
    
    /**
     * Método que obtiene el identificador de tipo asociado al compresor.
     * @return Devuelve un String con el identificador de tipo.
     * @throws Exception 
     */
    @Override
    public String getTipo() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo == null){
                return null;
            }else{
                return tipo.getIdentificador().getValor().getItem(0).getText();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Método para establecer la localización del compresor.
     * @param localizacion Objeto de tipo CCLocalizacionObjeto que contiene la
     * información requerida sobre la localización del objeto.
     * @throws Exception 
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
        try{
            if (elementoInstalacion != null){
                if (elementoInstalacion.getLocalizacionObjeto() == null){
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
        
    /**
     * Método para establecer la localización relativa del objeto.
     * @param ejeLocal Objeto de tipo CCEjeCoordenadas con la información del eje donde
     * se va a establecer la localización relativa.
     * @param relativoA Objeto de CCLocalizacionObjeto o con la información
     * relativa.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null) {
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que devuelve un Objeto de tipo CCLocalizacionObjeto que contiene la
     * localizacion (posición) del compresor.
     * @return Objeto de tipo CCLocalizacionObjeto que contiene la localización.
     * @throws Exception 
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try{
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (elementoInstalacion.getLocalizacionObjeto() == null){
                return null;
            }else{
                localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
                return localizacionObjeto;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }        
    
    /**
     * Método usado para establecer la forma de representación del compresor
     * @param formaProducto Objeto de tipo CCFormaProducto con los datos de 
     * la representación.
     * @throws Exception 
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null){
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método que devuelve un objeto CCFormaProducto que contiene los datos de la
     * representación.
     * @return Devuelve un objeto de tipo CCFormaProducto con los datos de la 
     * forma de representación.
     * @throws Exception 
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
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
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    
    // ---------- Atributos específicos
    
    /**
     * Método que permite establecer el tipo de compresor definido en 
     * en ElementoTipoCompresor_TipCompresor o un nuevo tipo de compresor con 
     * definición de tipo de usuario
     * @param tipo Cadena con el tipo de compresor.
     * @throws Exception 
     */
    public void setTipoCompresor(String tipo) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipoCompresor = this.getTipoElementoRef(idTipo);
            tipoCompresor.setTipoDefUsuario(null);
            if (TipoCompresorNames().contains(tipo)){
                tipoCompresor.setTipoCompresor(ElementoTipoCompresor_TipoCompresor.fromString(tipo));
            }else{
                tipoCompresor.setTipoCompresor(ElementoTipoCompresor_TipoCompresor.Defusuario);
                tipoCompresor.setTipoDefUsuario(tipo);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
        
    /**
     * Método que obtiene el tipo de compresor definido.
     * @return Una cadena con el tipo de compresor.
     * @throws Exception 
     */
    public String getTipoCompresor()throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresor tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getTipoCompresor() == null){
                return null;
            }
            if (tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            }else{
                return tipo.getTipoCompresor().toString();
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para añadir un nuevo objeto CCAccesorio al Compresor.
     * @param cAccesorio Objeto de tipo CCAccesorio a añadir al compresor.
     * @throws Exception 
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            if (elementoInstalacion.getListaAccesoriosElementos() == null){
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para añadir través de un array nuevos accesorios. Sustituye los
     * objetos CCAccesorio existentes en el compresor.
     * @param cAccesorios Array de tipo CCAccesorio con las nuevas referencias a los accesorios
     * a añadir al compresor.
     * @throws Exception 
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
        try{
            if (elementoInstalacion.getListaAccesoriosElementos() != null){
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if (elementoInstalacion.getListaAccesoriosElementos() == null){
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            for (int i = 0; i < cAccesorios.length; i++){
                this.addAccesorio(cAccesorios[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método para obtener los accesorios del compresor.
     * @return Array de objetos de tipo CCAccesorio con las referencias a los objetos
     * de accesorios del compresor.
     * @throws Exception 
     */
    public CCAccesorio[] getAccesorios() throws Exception{
        try{
            if (elementoInstalacion.getListaAccesoriosElementos() == null){
                return null;
            }
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++){
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Método para eliminar un accesorio del compresor.
     * @param cAccesorio Objeto de tipo CCAccesorio con la referencia al accesorio
     * que se va a borrar.
     * @throws Exception 
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            if (elementoInstalacion.getListaAccesoriosElementos() != null){
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++){
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0){
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        }
                        return;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    //----- Métodos protegidos
    
    
    /**
     * Método que busca si existe una definición de tipo con el nombre declarado como
     * identificador. Si existe devolvera el valor del tipo y si no existirá
     * null.
     * @param identificador El nombre del tipo que se esta creando
     * @returns Un ElementoTipoCompresor con la información del tipo o null si no existe
     * @throws Exception 
     */
    protected ElementoTipoCompresor getTipoElemento(String identificador) throws Exception{
        try{
            ElementoTipoCompresor[] tipos = CCFicheroFide.getTiposCompresores();
            if (tipos == null){
                return null;
            }
            int cont = tipos.length;
            ElementoTipoCompresor tipo = null;
            
            for (int i = 0; i < cont; i++){
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador)){
                    tipo = tipos[i];
                }
            }           
            return tipo;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Método que busca si en el array de tipos existe uno con el id de tipo
     * indicado.
     * @param id Identificador de tipo que se busca en el array de tipos.
     * @returns El objeto de tipo ElementoTipoCompresor del array o null si no lo existe.
     * @throws Exception 
     */
    protected ElementoTipoCompresor getTipoElementoRef(String id) throws Exception{
        try{
            ElementoTipoCompresor tipo = null;
            ElementoTipoCompresor[] tipos = CCFicheroFide.getTiposCompresores();
            if (tipos == null || id == null){
                return null;
            }
            int cont = tipos.length;
            
            for (int i = 0; i < cont; i++){
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo)){
                    tipo = tipos[i];
                }
            }
            return tipo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }    
    
    /**
     * Método protegido para obtener los datos del objeto FIDE ElementoInstalacion.
     * @return ElementoInstalacion con los datos definidos.
     * @throws Exception 
     */
    protected ElementoMovimientoFlujo getCompresor() throws Exception{
        try{
            return elementoInstalacion;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Método protegido para establecer un ElementoInstalacion en 
     * el objeto FIDE.
     * @param elemento ElementoInstalación que se está creando.
     * @throws Exception 
     */
    protected void setCompresor(ElementoMovimientoFlujo elemento) throws Exception{
        try{
            this.elementoInstalacion = elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
    
    //----- Métodos estáticos
    
    /**
     * Devuelve un ArrayList con los valores de la estructura enumerada para
     * el atributo Tipo de compresor.
     * @return ArrayList con los valores definidos.
     */
    static ArrayList TipoCompresorNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoCompresor_TipoCompresor.Defusuario.toString());
        valores.add(ElementoTipoCompresor_TipoCompresor.Nodefinido.toString());
        return valores;
    }
    
     
}
