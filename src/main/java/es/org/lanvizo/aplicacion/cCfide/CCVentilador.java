/*
 * Adapts a fan's instance object (ElementoMovimientoFlujo) and the shared type object
 * (ElementoTipoVentilador) it points to into the accessor API inherited from
 * CCElementoInstalacion. Names, descriptions, identifiers, output components, recintos,
 * accessories and location are stored on the instance. Classifications, material, property set,
 * certificates, representation, fan type, group and control type are stored on the type, which
 * each of those accessors finds again through CCFicheroFide by the instance's type id. Links to
 * other objects are kept as id strings and resolved through CCFicheroFide lookups when read. A
 * type must be assigned, through setTipo or the String constructor, before any type-level accessor
 * runs.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosVentilador;
import FIDELib.Descripcion;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTipoVentilador;
import FIDELib.ElementoTipoVentilador_TipoVentilador;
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
import FIDELib.TipoControlVentilador;
import FIDELib.TipoControlVentilador_ValorTipoControlVentilador;
import FIDELib.TipoGrupoVentilador;
import FIDELib.TipoGrupoVentilador_ValorTipoGrupoVentilador;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Clase que representa un ventilador
 */
public class CCVentilador extends CCElementoInstalacion{
    /**
     * Instance-level object that every name, description, identifier, output component, recinto,
     * accessory and location accessor reads and writes. Its IdElementoInstalacionTipo is the only
     * link to the shared ElementoTipoVentilador, so replacing this object through setVentilador
     * also changes which type the type-level accessors resolve.
     */
    private ElementoMovimientoFlujo elementoInstalacion;
    
    /**
     * Constructor por defecto sin tipo.
     * @throws java.lang.Exception
     */
    public CCVentilador() throws Exception{
        // If anything here fails, the stack trace is printed and the constructor returns normally,
        // leaving the field in whatever state was reached. No type is assigned here, so setTipo
        // has to run before any classification, material, certificate or other type-level call.
        try{
            this.elementoInstalacion = new ElementoMovimientoFlujo();
            // The id is "i" followed by a random UUID, so it starts with a letter even when the
            // UUID text begins with a digit. setTipo uses the same scheme for the ids of new fan
            // types.
            this.elementoInstalacion.setId("i"+ UUID.randomUUID().toString());            
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Constructor que asigna el tipo del elemento.
     * @param tipo String tipo
     * @throws Exception
     */
    public CCVentilador(String tipo) throws Exception{
        try{
            // The instance object is created and given its id before setTipo runs, because setTipo
            // writes the chosen type's id into this object.
            this.elementoInstalacion = new ElementoMovimientoFlujo();
            this.elementoInstalacion.setId("i"+ UUID.randomUUID().toString()); 
            // setTipo reuses a registered type whose first identifier equals tipo, or registers a
            // new one. Two fans built with the same string therefore share one
            // ElementoTipoVentilador and all of its type-level data.
            this.setTipo(tipo);
        }
        catch(Exception ex){
            // Unlike the default constructor, an error here is rethrown to the caller.
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Devuelve la referencia id.
     * @return String id del ventilador.
     * @throws Exception
     */
    @Override
    public String getID() throws Exception{
        try{
            // Returns the generated "i"+UUID id, unless setVentilador has replaced the object, in
            // which case the replacement's id comes back. Any failure reaches the caller as a
            // plain Exception carrying only the original message, as in the other rethrowing
            // methods.
            return this.elementoInstalacion.getId();
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un nombre.
     * @param nombre String con el valor del nombre
     * @throws Exception
     */
    @Override
    public void addNombre(String nombre) throws Exception{
        try{
            // The Nombre container is created lazily with the first name, and removeNombre drops
            // it again when the last name goes, so a fan without names has no Nombre at all.
            if(this.elementoInstalacion.getNombre() == null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Names given as a plain String are always tagged with the language "es-ES". Use the
            // CCCadenaMulti overload to store a different language.
            cadenaMulti.setIdioma("es-ES");
            // A TipoCadenaMultiData entry is added only when none exists yet, and the text is
            // always written into entry 0. All names therefore accumulate in the first entry, and
            // the readers only look there.
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un nombre.
     * @param nombre nombre del tipo CCCadenaMulti
     * @throws Exception
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if(this.elementoInstalacion.getNombre() == null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            // Text and language are read from the caller's CCCadenaMulti and put into a freshly
            // created CadenaMulti. That new object, not the caller's, is the one appended to entry
            // 0.
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade o actualiza un nombre.
     * @param nombre CCCadenaMulti contiene el valor del nombre
     * @throws Exception
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try{
            // Every TipoCadenaMultiData entry is cleared, not just entry 0, and the first
            // addNombre call then recreates entry 0. With an empty array the Nombre stays but has
            // no entries, so getNombres returns null afterwards.
            if(this.elementoInstalacion.getNombre() != null){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            
            if(this.elementoInstalacion.getNombre() == null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            
            // The array must not be null, because nombre.length would throw and the call would end
            // in an Exception. setDescripcion, by contrast, treats a null array as removal.
            for(int i=0;i<nombre.length;i++){
                // Each element is passed on through the CCCadenaMulti overload, so every name
                // keeps the language it carried.
                this.addNombre(nombre[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Obtiene el valor del nombre
     * @return CCCadenaMulti que contiene el valor del nombre
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try{
            // Null is returned both when there is no Nombre and when it has no entries. Otherwise
            // the array holds entry 0's strings in stored order, each rebuilt as a new
            // CCCadenaMulti from its text and language.
            if(this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){return null;}
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Elimina un nombre
     * @throws Exception
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try{ 
            // A name matches only when both text and language agree, and only the first match is
            // removed. Example: with ("Fan","es-ES") and ("Fan","en-GB") stored, removing
            // ("Fan","en-GB") leaves one name, and removing that one too sets Nombre to null. The
            // loop breaks right after remove, so the shifted indices are never read.
            if(this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont=this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0;i<cont;i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
                            this.elementoInstalacion.setNombre(null);
                        }
                        break;
                    } 
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un identificador.
     * @param identificador String con el valor del identificador
     * @throws Exception
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try{
            // The IdentificadorType is created lazily with the first identifier and set to null
            // again by removeIdentificador when its last value is removed.
            if(this.elementoInstalacion.getIdentificador() == null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain-string identifiers are tagged with the type Otro. The CCIdentificador overload
            // copies the type it carries, if any.
            valor.setTipo(ValorB_Tipo.Otro);
            // Values accumulate without a duplicate check, so adding the same text twice stores
            // two entries, and removeIdentificador later removes only the first of them.
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un identificador.
     * @param _identificador CCIdentificador que contiene el valor del identificador
     * @throws Exception
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try{
            if(this.elementoInstalacion.getIdentificador() == null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type text is converted with ValorB_Tipo.fromString, while getIdentificador
            // produces type text with toString. A CCIdentificador without a type is stored
            // untagged, not as Otro.
            if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade o actualiza un identificador.
     * @param _identificadores CCIdentificador contiene el valor del identificador
     * @throws Exception
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try{
            // Clearing the value list keeps the IdentificadorType, so after an empty array
            // getIdentificador returns an empty array rather than null. Only when
            // removeIdentificador deletes the last value does it return null.
            if(this.elementoInstalacion.getIdentificador() != null){
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            
            if(this.elementoInstalacion.getIdentificador() == null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            
            // Each element goes through the CCIdentificador overload, so the type it carries is
            // kept, and a missing type stays missing.
            for(int i=0;i<_identificadores.length;i++){
                    this.addIdentificador(_identificadores[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Obtiene el valor del identificador
     * @return CCIdentificador que contiene el valor del identificador
     * @throws Exception
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try{
            if(this.elementoInstalacion.getIdentificador() == null){return null;}
            // One CCIdentificador is built for each stored value, in stored order, holding that
            // value's text.
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0;i<cont;i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when one was set. Identifiers added without one come
                // back without a type.
                if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }

    /**
     * Elimina un identificador
     * @throws Exception
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception{
        try{
            if(this.elementoInstalacion.getIdentificador() != null){
                // Only the text is compared, so the first value with that text is removed whatever
                // its type. When nothing matches, the list is left unchanged, and removing the
                // last value sets IdentificadorType to null.
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count()==0)
                            this.elementoInstalacion.setIdentificador(null);
                        break;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un componente de instalación de salida.
     * @param _componente CCComponenteInstalacion componente de instalación
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        try {
            // Only the component's id is stored, and getComponentesSalida later looks it up again
            // through CCFicheroFide. Errors are printed here and not passed on, so the caller
            // cannot tell whether the add succeeded.
            if(this.elementoInstalacion.getListaComponentesSalida() == null){
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Asigna un array de componentes de instalación de salida.
     * @param _componentes CCComponenteInstalacion[] componentes de instalación
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        try {
            if(this.elementoInstalacion.getListaComponentesSalida()!=null){
                this.elementoInstalacion.setListaComponentesSalida(null);
            }
            // A new empty list replaces the old one before anything is added, so the result holds
            // exactly the given array's ids in order. An empty array leaves an empty list, and
            // getComponentesSalida then returns an empty array.
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i=0;i<_componentes.length;i++)
                this.addComponenteSalida(_componentes[i]);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Obtiene el array de componentes de instalación.
     * @return CCComponenteInstalacion[] referencia a instalaciones
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try {
            if(this.elementoInstalacion.getListaComponentesSalida()==null)
                return null;
            // Each stored id is resolved with CCFicheroFide.buscaComponenteInstalacionId, and the
            // results come back in stored order. Null means no output component is referenced,
            // either because none was ever added or because removeComponenteSalida removed the
            // last one.
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for(int i=0;i<cont;i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente =  CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return (CCComponenteInstalacion[])componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Elimina un componente de instalación de salida.
     * @param _componente componente a eliminar
     * @throws Exception
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
        try{
            // The list is read without a null check, so this expects at least one referenced
            // output component; otherwise the call ends in an Exception. Only the first matching
            // id is removed, and removing the last id drops the list.
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    break;
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un recinto por referencia.
     * @param _recinto CCRecinto recinto a añadir
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
        try {
            if(this.elementoInstalacion.getListaRecintos()==null){
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            // As with output components, only the recinto's id is stored, and errors are printed
            // rather than passed to the caller.
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }catch (LtException ex){
            ex.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Asigna un array de recintos del tipo CCRecinto.
     * @param _recintos array de tipo CCRecinto a añadir
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try {
            // A new list always replaces the old one before the array is added. An empty array
            // therefore leaves an empty list, and getRecintos returns an empty array rather than
            // null.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0;i<_recintos.length;i++){
                this.addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Obtiene los recintos del ventilador.
     * @return array de CCRecinto referencia a recintos
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try {
            if(this.elementoInstalacion.getListaRecintos()==null)
                return null;
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i=0;i<cont;i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each id is resolved to a Recinto through CCFicheroFide and wrapped in a new
                // CCRecinto, so each call returns new wrapper objects in stored order.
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
     * Elimina un recinto por referencia.
     * @param _recinto CCRecinto recinto a eliminar
     * @throws Exception 
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try{
            // As in removeComponenteSalida, the list must exist and only the first matching id is
            // removed. Removing the last id sets ListaRecintos to null.
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0;i<cont;i++){
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        this.elementoInstalacion.setListaRecintos(null);
                    break;
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una descripción.
     * @param descripcion String con el valor de la descripción
     * @throws Exception
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception{
        try{
            // The Descripcion is created lazily with the first description and set to null by
            // removeDescripcion or by setDescripcion(null).
            if(this.elementoInstalacion.getDescripcion() == null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            // Descriptions follow the name layout: the text goes into entry 0. Plain-string
            // descriptions are tagged "es-ES".
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade una descripción.
     * @param descripcion descripción del tipo CCCadenaMulti
     * @throws Exception
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
        try{
            if(this.elementoInstalacion.getDescripcion() == null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            // Text and language are copied into a new CadenaMulti, just as in the CCCadenaMulti
            // overload of addNombre.
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna una descripción.
     * @param descripcion CCCadenaMulti contiene el valor de la descripción
     * @throws Exception
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try{
            // A null array removes the whole Descripcion. A non-null empty array keeps it with no
            // entries. getDescripcion returns null in both cases.
            if(descripcion!=null){
                if(this.elementoInstalacion.getDescripcion() != null){
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }

                if(this.elementoInstalacion.getDescripcion() == null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }

                for(int i=0;i<descripcion.length;i++){
                    // Text and language are kept, so each description is re-added as it came.
                    this.addDescripcion(descripcion[i]);
                }
            }
            else{
                this.elementoInstalacion.setDescripcion(null);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Obtiene el valor de la descripción
     * @return CCCadenaMulti que contiene el valor de la descripción
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try{
            // Uses the same layout as getNombres: null when there is no Descripcion or it has no
            // entry, otherwise entry 0's strings in stored order.
            if(this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){return null;}
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Elimina una descripción
     * @throws Exception
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
        try{
            // Both text and language must match, only the first match is removed, and Descripcion
            // is dropped when its last string goes. Example: removing ("Extractor","es-ES") when
            // it is the only description makes getDescripcion return null.
            if(this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                int cont=this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0;i<cont;i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
                            this.elementoInstalacion.setDescripcion(null);
                        }
                        break;
                    } 
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade una clasificacion
     * @param clasificacion tipo CCClasificacion que contiene los datos relativos a la clasificación
     * @throws Exception
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception{
        try{
            // Classifications live on the shared type, not on the instance. The type is found
            // through this fan's type id, so every fan sharing that type sees the added
            // classification. setTipo must have run so that the id names a registered type.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);

            if(tipo.getClasificaciones() == null){
                tipo.setClasificaciones(new Clasificaciones());
            }
            // The CCClasificacion's underlying object is appended as given, with no duplicate
            // check. removeClasificacion later matches entries by that object's id.
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade una clasificación
     * @param sistemaClasificacion String sistema de clasificación al que pertenece la clasificación.
     * @param criterio String criterio de clasificación.
     * @param valor unidad de información sobre una determinada clasificación
     * @throws Exception
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
        // The classification is built from the three strings with a single value, then stored
        // through the CCClasificacion overload on the fan's type.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            // Failures while adding are printed and passed on to the caller.
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asigna una o varias Clasificaciones
     * @param clasificaciones array de tipo CCClasificacion que contiene la clasificacion.
     * @throws Exception
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);

            // Clearing affects the shared type, and so every fan that uses it. The array's entries
            // are then re-added in order through addClasificacion, which looks the type up again
            // for each one.
            if(tipo.getClasificaciones() != null){
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if(tipo.getClasificaciones() == null){
                tipo.setClasificaciones(new Clasificaciones());
            }
            
            for(int i=0;i<clasificaciones.length;i++){
                this.addClasificacion(clasificaciones[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene la información de la clasificación
     * @return un array de CCClasificacion con los datos de clasificacion
     * @throws Exception
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);

            // Null only when the type has no Clasificaciones container; after setClasificacion
            // with an empty array, an empty array comes back instead. Each entry is wrapped in a
            // new CCClasificacion.
            if(tipo.getClasificaciones() == null){return null;}
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for(int i=0; i<cont;i++){
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Elimina una clasificación
     * @param clasificacion a eliminar.
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            
            if(tipo.getClasificaciones() != null){
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for(int i=0;i<cont;i++){
                    // Entries are compared by the id of the stored classification object against
                    // the argument's, and only the first match is removed. When the list empties,
                    // the container is dropped and getClasificaciones returns null.
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if(id.equals(clasificacion.getClasificacion().getId())){
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if(tipo.getClasificaciones().getClasificacion().count()==0)
                                tipo.setClasificaciones(null);
                        break;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asigna un Material al elemento.
     * @param material material a asignar
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            // Only the material id is stored on the type, and a later call replaces it.
            // getMaterial resolves the id through CCFicheroFide on each call.
            tipo.setIdMaterial(material.getId());
            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene un material
     * @return CCMaterial
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);            
            // Null means the type holds no material id. Otherwise the id is looked up with
            // buscaMaterialId and the MaterialType is wrapped in a new CCMaterial.
            if(tipo.getIdMaterial()==null)
                return null;
            else{
                String idMaterial = tipo.getIdMaterial();
                MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
                CCMaterial cMat = new CCMaterial();
                cMat.setMaterial(material);
                return cMat;
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asigna el conjunto de propiedades del ventilador
     * @param listaPropiedades que incluye las propiedades.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            // A null argument removes the property-set list from the type. Otherwise a single id
            // is stored with setIdConjuntoPropiedades, so a second call replaces the first id
            // rather than adding to it. Errors are printed and not passed on.
            if(listaPropiedades== null){
                tipo.setListaConjuntosPropiedades(null);
            }
            else{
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
     * Obtiene el conjunto de propiedades del ventilador
     * @return lista propiedades que incluye los conjuntos de propiedades del ventilador.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null) {return null;}

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades =  tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The single stored id is resolved through CCFicheroFide.buscaConjuntoPropiedades and
            // wrapped in a new CCConjuntoPropiedades.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        }
        catch(Exception ex){
           throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un certificado por referencia.
     * @param certificado certificado que garantiza que el elemento cumple con una serie de especificaciones
     * @throws Exception
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()==null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Certificates are referenced by id on the shared type, with no duplicate check, so
            // adding the same certificate twice stores two references.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asigna uno o varios certificados por referencia.
     * @param certificados array de certificados.
     * @throws Exception
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception{
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            // The type's certificate ids are cleared, which affects every fan sharing the type,
            // and the array is then re-added in order. An empty array leaves an empty list, so
            // getCertificados returns an empty array.
            if(tipo.getListaCertificaciones()!=null){
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if(tipo.getListaCertificaciones()==null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            
            for(int i=0;i<certificados.length;i++){
               this.addCertificado(certificados[i]);
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene los certificados del ventilador.
     * @return array de CCCertificado referencia a certificados
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()==null)
                return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for(int i=0;i<cont;i++){
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // Each id is resolved through buscaCertificadoId and wrapped in a new
                // CCCertificado, in stored order.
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
     * Elimina un certificado por referencia.
     * @param certificado certificado a eliminar
     * @throws Exception
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()!=null){
                // The loop bound is re-read on each pass, and only the first id equal to the
                // argument's getID is removed. If nothing matches, the list stays unchanged.
                // Removing the last id sets ListaCertificaciones to null.
                for(int i=0;i<tipo.getListaCertificaciones().getIdCertificado().count();i++){
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if(tipo.getListaCertificaciones().getIdCertificado().count()==0)
                            tipo.setListaCertificaciones(null);
                        break;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece el tipo del elemento
     * @param tipo String tipo
     * @throws Exception
     */
    @Override
    public void setTipo(String tipo) throws Exception{
        try{
            
           // getTipoElemento searches the registered types by their first identifier text, not by
           // id. A match is reused as it is, so any classification, material or certificate
           // already on it applies to this fan too.
           ElementoTipoVentilador tipoVentilador = this.getTipoElemento(tipo);
           if (tipoVentilador == null) {
                // A new type gets a fresh "i"+UUID id and one identifier value holding tipo, and
                // is then registered with CCFicheroFide so that later lookups by text or by id
                // find it. Example: two calls with "VT-1" create the type once; the second call
                // finds it and only stores its id.
                tipoVentilador = new ElementoTipoVentilador();
                tipoVentilador.setId("i"+ UUID.randomUUID().toString());
                tipoVentilador.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoVentilador.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoVentilador(tipoVentilador);
            }
            // Only the type's id is stored on the instance. Calling setTipo again with another
            // string moves this fan to a different type and leaves the old type as it was.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoVentilador.getId());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
        
    }
    
    /**
     * Obtiene el tipo del elemento
     * @return la referencia al tipo
     * @throws Exception
     */
    @Override
    public String getTipo() throws Exception{
        try{
            
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);            
            // Null when no registered type has this fan's type id. Otherwise the type's first
            // identifier text is returned; for a type created by setTipo, that is the string that
            // was passed in.
            if(tipo==null)
                return null;
            else
                return tipo.getIdentificador().getValor().getItem(0).getText();
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asocia un local X,Y,Z al objeto
     * @param localizacion local X,Y,Z 
     * @throws Exception
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
        try{
            if (this.elementoInstalacion != null) {
                if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                // The stored location is taken from the argument's getLocalizacion and replaces
                // any earlier one.
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
                
    }
    
   /**
     * Asocia un local X,Y,Z del producto para situarlo espacialmente
     * @param ejeLocal eje de coordenadas local
     * @param relativoA eje de coordenadas de referencia
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)  {
        try {
            if (this.elementoInstalacion.getLocalizacionObjeto()==null)
               this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
             // Builds a location from the local axis and the reference location, then stores its
             // LocalizacionObjeto on the instance. An LtException is printed and not passed to the
             // caller.
             CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
             localizacion.setSistCoordLocal(ejeLocal);
             localizacion.setRelativoA(relativoA);       

            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion()); 
        } catch (LtException ex) {
            ex.printStackTrace();
        }   
    }
    
    /**
     * Obtiene la localización del objeto asociandolo a un eje de coord.
     * @return eje de coord. relativo a o eje local
     * @throws Exception
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try{
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Null when no location has been set. Otherwise a new CCLocalizacionObjeto is
            // returned, wrapping the instance's LocalizacionObjeto.
            if(this.elementoInstalacion.getLocalizacionObjeto()==null)
                return null;
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asigna el valor de una representación.
     * @param formaProducto forma a asignar.
     * @throws Exception
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo); 
            // The Representacion is created on demand. Only the product-form id is stored on it,
            // replacing any previous one, and getRepresentacion resolves it through CCFicheroFide.
            if(tipo.getRepresentacion()==null){
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene la forma de producto del ventilador
     * @return CCFormaProducto con la forma.
     * @throws Exception
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try{ 
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo); 
            // Null when the type has no Representacion or that Representacion holds no
            // product-form id.
            if(tipo.getRepresentacion()==null || tipo.getRepresentacion().getIdFormaProducto()==null){return null;}         
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            // Unlike the other getters, an id that CCFicheroFide cannot resolve is an error here.
            // The message names the missing id, and the outer catch rethrows it with the same
            // text.
            if(forma==null)
                throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;            
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece el tipo del ventilador
     * @param tipo String tipo
     * @throws Exception
     */
    public void setTipoVentilador(String tipo) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipoVentilador = this.getTipoElementoRef(idTipo);              
            
            // TipoDefUsuario is set to null before the new value is stored. A string equal to one
            // of the TipoVentiladorNames entries (ArrayList.contains, so case-sensitive) becomes
            // that constant. Any other string stores Defusuario and keeps the text in
            // TipoDefUsuario. Example: "Mixto" is stored as Defusuario plus "Mixto".
            tipoVentilador.setTipoDefUsuario(null);
            if(TipoVentiladorNames().contains(tipo))
                tipoVentilador.setTipoVentilador(ElementoTipoVentilador_TipoVentilador.fromString(tipo));
            else{
                tipoVentilador.setTipoVentilador(ElementoTipoVentilador_TipoVentilador.Defusuario);
                tipoVentilador.setTipoDefUsuario(tipo);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
        
    }
    
    /**
     * Obtiene el tipo del ventilador
     * @return tipo String tipo
     * @throws Exception
     */
    public String getTipoVentilador() throws Exception{
        try{
            
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipo = this.getTipoElementoRef(idTipo);     
            // Null when no fan type has been set. When isValidTipoDefUsuario holds, the custom
            // text takes precedence; otherwise the constant's toString is returned.
            if(tipo.getTipoVentilador() == null)
                return null;
            if(tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoVentilador().toString();
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un Accesorio por referencia.
     * @param cAccesorio a añadir.
     * @throws Exception
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            // Accessories are linked by id on the instance, not on the type, with no duplicate
            // check.
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }
        catch(Exception ex){
             throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asigna el/los accesorio/s.
     * @param cAccesorios array de accesorios a asignar.
     * @throws Exception
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
        try{
            // The id list is cleared and the array re-added in order. An empty array leaves an
            // empty list, so getAccesorios returns an empty array rather than null.
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            for(int i=0;i<cAccesorios.length;i++){
                this.addAccesorio(cAccesorios[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el o los accesorios.
     * @return CCAccesorio[] array con los accesorios.
     * @throws Exception
     */
    public CCAccesorio[] getAccesorios() throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null){return null;}
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for(int i=0;i<cont;i++){  
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Ids are resolved through buscaComponenteInstalacionId, the same lookup used for
                // output components, and cast to CCAccesorio. An id that resolves to another
                // component class makes the cast throw, and the call fails with an Exception.
                accesorios[i] =(CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }  
    }
    
    /**
     * Elimina una referencia a accesorios.
     * @param cAccesorio Accesorio a eliminar.
     * @throws Exception
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{ 
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
                // Does nothing when no accessory is referenced. Otherwise only the first matching
                // id is removed, and removing the last one drops the list.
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
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece la agrupación del ventilador
     * @param grupo String con el literal que define la agrupación.
     * @throws Exception
     */
    public void setGrupoVentilador(String grupo)throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipoVentilador = this.getTipoElementoRef(idTipo); 
            
            // Null removes only the TipoGrupoVentilador. DatosDescriptivosVentilador is left in
            // place, possibly empty, so getGrupoVentilador then returns null through its second
            // check.
            if(grupo==null){
                if(tipoVentilador.getDatosDescriptivosVentilador() != null && tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador() != null)
                    tipoVentilador.getDatosDescriptivosVentilador().setTipoGrupoVentilador(null);
            }
            else{
                // Both containers are created on demand, so a group can be set on a type that has
                // no descriptive data yet.
                if(tipoVentilador.getDatosDescriptivosVentilador() == null){
                    tipoVentilador.setDatosDescriptivosVentilador(new DatosDescriptivosVentilador());
                }
                if(tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador() == null){
                    tipoVentilador.getDatosDescriptivosVentilador().setTipoGrupoVentilador(new TipoGrupoVentilador());
                }
                // The custom value is marked invalid first. For a known group, getGrupoVentilador
                // therefore falls through to the constant instead of reporting custom text left
                // over from an earlier call.
                tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador().setValidValorTipoGrupoVentiladorDefUsuario(false);
                // The match against GrupoVentiladorNames is exact. A string equal to Retorno's
                // toString stores Retorno, while any other string, such as "Mixto", stores
                // Defusuario with "Mixto" as the custom text.
                if(GrupoVentiladorNames().contains(grupo))
                    tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador().setValorTipoGrupoVentilador(TipoGrupoVentilador_ValorTipoGrupoVentilador.fromString(grupo));
                else{
                    tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador().setValorTipoGrupoVentiladorDefUsuario(grupo);
                    tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador().setValorTipoGrupoVentilador(TipoGrupoVentilador_ValorTipoGrupoVentilador.Defusuario);
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Devuelve la agrupación del ventilador
     * @return String con el literal que define la agrupación.
     * @throws Exception
     */
    public String getGrupoVentilador()throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipoVentilador = this.getTipoElementoRef(idTipo); 
            
            // Null when either container is missing. A valid custom value is returned before the
            // constant, and the constant's toString is used otherwise.
            if(tipoVentilador.getDatosDescriptivosVentilador() == null){
                return null;
            }
            else if(tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador() == null){
                return null;
            }
            else if(tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador().isValidValorTipoGrupoVentiladorDefUsuario()){
                return tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador().getValorTipoGrupoVentiladorDefUsuario();
            }
            else 
                return tipoVentilador.getDatosDescriptivosVentilador().getTipoGrupoVentilador().getValorTipoGrupoVentilador().toString();
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece el tipo de control del ventilador.
     * @param valor String con el valor del tipo de control
     * @throws Exception
     */
    public void setTipoControlVentilador(String valor)throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipoVentilador = this.getTipoElementoRef(idTipo);
            
            // Null removes the TipoControlVentilador entirely. Unlike the group, there is no
            // intermediate container to keep.
            if(valor==null){
                if(tipoVentilador.getTipoControlVentilador() != null)
                    tipoVentilador.setTipoControlVentilador(null);
            }
            else{
                if(tipoVentilador.getTipoControlVentilador() == null){
                    tipoVentilador.setTipoControlVentilador(new TipoControlVentilador());
                }
                // Works like setGrupoVentilador: the custom flag is cleared first, a string listed
                // in ControlVentiladorNames becomes that constant, and any other string is stored
                // as custom text with Defusuario.
                tipoVentilador.getTipoControlVentilador().setValidValorTipoControlVentiladorDefUsuario(false);
                if(ControlVentiladorNames().contains(valor))
                    tipoVentilador.getTipoControlVentilador().setValorTipoControlVentilador(TipoControlVentilador_ValorTipoControlVentilador.fromString(valor));
                else{
                    tipoVentilador.getTipoControlVentilador().setValorTipoControlVentiladorDefUsuario(valor);
                    tipoVentilador.getTipoControlVentilador().setValorTipoControlVentilador(TipoControlVentilador_ValorTipoControlVentilador.Defusuario);
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el tipo de control del ventilador.
     * @return String con el valor del tipo de control
     * @throws Exception
     */
    public String getTipoControlVentilador()throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoVentilador tipoVentilador = this.getTipoElementoRef(idTipo);
            
            // Null when no control type is set; otherwise a valid custom text is returned before
            // the constant's toString.
            if(tipoVentilador.getTipoControlVentilador()==null){return null;}
            else if(tipoVentilador.getTipoControlVentilador().isValidValorTipoControlVentiladorDefUsuario()){
                return tipoVentilador.getTipoControlVentilador().getValorTipoControlVentiladorDefUsuario();
            }
            else
                return tipoVentilador.getTipoControlVentilador().getValorTipoControlVentilador().toString();
            
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el tipo de ventilador que referencia el identificador.
     * @param identificador String con el identificador a buscar
     * @return ElementoTipoVentilador tipo buscado
     * @throws java.lang.Exception
     */
    protected ElementoTipoVentilador getTipoElemento(String identificador) throws Exception{
        try{
            // Looks a type up by its first identifier text, which is the value setTipo writes.
            // Returns null when CCFicheroFide holds no types or none matches. The loop does not
            // stop at a match, so if several types share the text the last one wins. Each
            // registered type needs at least one identifier value, since item 0 is read for every
            // one.
            ElementoTipoVentilador[] tipos = CCFicheroFide.getTiposVentiladores();
            if(tipos==null)
                return null;
            int cont = tipos.length;
            ElementoTipoVentilador tipo = null;
            for(int i=0;i<cont;i++){
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador))
                    tipo = tipos[i];
            }
            return tipo;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    

    
    /**
     * Obtiene el tipo al que hace referencia el ventilador.
     * @param id String con el identificador del tipo a buscar
     * @return Tipo de elemento
     * @throws java.lang.Exception
     */
    protected ElementoTipoVentilador getTipoElementoRef(String id) throws Exception{
        try{
            // Looks a type up by its id and returns null when none matches; as in getTipoElemento,
            // the last match wins. id is the receiver of equals, so a null id makes the call fail
            // with an Exception.
            ElementoTipoVentilador tipo = null;
            ElementoTipoVentilador[] tipos = CCFicheroFide.getTiposVentiladores();
            int cont = tipos.length;
            for(int i=0;i<cont;i++){
                String idTipo = tipos[i].getId();
                if(id.equals(idTipo))
                    tipo = tipos[i];
            }
            return tipo;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el elemento de movimiento de flujo del ventilador.
     * @return ElementoMovimientoFlujo 
     */
    protected ElementoMovimientoFlujo getVentilador() throws Exception{
        try{
           // Returns the field itself, so changes made through the returned object show up in
           // every accessor of this wrapper.
           return this.elementoInstalacion; 
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Asocia el elemento de movimiento de flujo del ventilador.
     * @param elemento elemento de movimiento de flujo
     */
    protected void setVentilador(ElementoMovimientoFlujo elemento) throws Exception{
        try{
            // Replaces the instance object wholesale. Its id, names and other instance data then
            // come from elemento, and the type-level accessors follow elemento's type id.
            this.elementoInstalacion = elemento;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new list of the ElementoTipoVentilador_TipoVentilador constants' toString values on
     * each call. setTipoVentilador uses it only for a contains test before fromString, so text
     * outside the list is treated as user-defined. Defusuario and Nodefinido are included, so
     * their exact text is stored as the constant itself with no custom text.
     */
    static ArrayList TipoVentiladorNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoVentilador_TipoVentilador.AxialHelicoidal.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.AxialTubular.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.AxialTubularConDirectrices.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.CentrifugoCurvadoAdelante.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.CentrifugoCurvadoHaciaAtras.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.CentrifugoRadial.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.Defusuario.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.Nodefinido.toString());
        valores.add(ElementoTipoVentilador_TipoVentilador.SemiRadial.toString());
        return valores;
    }
    
    /**
     * Builds a new list of the TipoGrupoVentilador_ValorTipoGrupoVentilador constants' toString
     * values on each call. setGrupoVentilador uses it to decide between fromString and the
     * Defusuario-plus-text path.
     */
    static ArrayList GrupoVentiladorNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoGrupoVentilador_ValorTipoGrupoVentilador.CajaCaudalVariable.toString());
        valores.add(TipoGrupoVentilador_ValorTipoGrupoVentilador.CajaMezcla.toString());
        valores.add(TipoGrupoVentilador_ValorTipoGrupoVentilador.Defusuario.toString());
        valores.add(TipoGrupoVentilador_ValorTipoGrupoVentilador.Impulsion.toString());
        valores.add(TipoGrupoVentilador_ValorTipoGrupoVentilador.Nodefinido.toString());
        valores.add(TipoGrupoVentilador_ValorTipoGrupoVentilador.Retorno.toString());
        return valores;
    }
    
    /**
     * Builds a new list of the TipoControlVentilador_ValorTipoControlVentilador constants'
     * toString values on each call. setTipoControlVentilador uses it to decide whether text
     * becomes a constant or custom text.
     */
    static ArrayList ControlVentiladorNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoControlVentilador_ValorTipoControlVentilador.AlabesEntrada.toString());
        valores.add(TipoControlVentilador_ValorTipoControlVentilador.CaudalConstante.toString());
        valores.add(TipoControlVentilador_ValorTipoControlVentilador.CompuertasDescarga.toString());
        valores.add(TipoControlVentilador_ValorTipoControlVentilador.Defusuario.toString());
        valores.add(TipoControlVentilador_ValorTipoControlVentilador.Nodefinido.toString());
        valores.add(TipoControlVentilador_ValorTipoControlVentilador.VelocidadVariable.toString());
        return valores;
    }
}
