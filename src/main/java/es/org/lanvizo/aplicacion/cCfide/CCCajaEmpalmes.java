/*
 * Wraps one library ElementoTransicionFlujo that stands for a junction box and offers add, set,
 * get and remove operations over its parts. Names, descriptions, identifiers, output components,
 * enclosures, accessories and location are stored on that element itself. Classifications,
 * material, property set, certificates, representation and box kind are stored on an
 * ElementoTipoCajaEmpalmes held in the shared CCFicheroFide store, which is reached through the
 * element's IdElementoInstalacionTipo, so setTipo must run before any of those methods. Related
 * objects are kept only as id strings and are resolved back through CCFicheroFide lookups when
 * read. Most methods rethrow any failure as a plain Exception that carries only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTipoCajaEmpalmes;
import FIDELib.ElementoTipoCajaEmpalmes_TipoCajaEmpalmes;
import FIDELib.ElementoTransicionFlujo;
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
 * The only instance state is the wrapped element. Everything reached through the type id is shared
 * with every other box that points at the same type record.
 */
public class CCCajaEmpalmes extends CCElementoInstalacion{
    
    /**
     * Holds every per-instance value. getCajaEmpalmes returns this same object and setCajaEmpalmes
     * replaces it, so swapping it changes all names, identifiers, lists and the type link at once.
     */
    private ElementoTransicionFlujo elementoInstalacion;
    
    /**
     * Creates an element with a fresh id but no type id, so methods that go through
     * getTipoElementoRef fail until setTipo has been called.
     */
    public CCCajaEmpalmes(){
        try{
            this.elementoInstalacion= new ElementoTransicionFlujo();
            // The id is "i" followed by a random UUID, so each new box gets its own id, which
            // other elements store when they refer to it.
            this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }catch(LtException ex){
            // A failure here is only printed, and the constructor still returns the object.
            ex.printStackTrace();
        }
    }

    /**
     * Same as the no-argument constructor, then links the box to a type through setTipo. That
     * either reuses a stored type whose first identifier equals tipo, or creates and registers a
     * new one.
     */
    public CCCajaEmpalmes(String tipo){
        try{
            this.elementoInstalacion= new ElementoTransicionFlujo();
            this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            // May add a new type record to CCFicheroFide as a side effect. Two boxes built with
            // the same tipo string end up sharing one type record, and so share its
            // classifications and certificates.
            setTipo(tipo);
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns the id generated in the constructor, or the id of an element installed through
     * setCajaEmpalmes.
     */
    @Override
    public String getID()throws Exception{
        try{
            return this.elementoInstalacion.getId();
        }catch(Exception ex){
            // Rethrowing as a new Exception with only the message drops the original exception
            // type and stack trace. The same pattern recurs throughout the class.
            throw new Exception(ex.getMessage());
        }
    }

        /**
     * Añade un objeto de tipo cadena multi
     *
     * @param nombre
     * @throws Exception
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        // Appends a name tagged with the language "es-ES". No duplicate check is made, so calling
        // twice with the same text stores two identical entries, and removeNombre then deletes
        // only one of them per call.
        try {
            // Comprobar si existe el Nombre
            if (this.elementoInstalacion.getNombre() == null) {
                // Nombre is created lazily, so a box with no names carries no Nombre at all, and
                // getNombres reports that as null.
                this.elementoInstalacion.setNombre(new Nombre());
            }
            // Añadir el nombre
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The language is fixed here. Other languages can only be given through the
            // CCCadenaMulti overload or setNombre.
            cadenaMulti.setIdioma("es-ES");
            // The TipoCadenaMultiData item is created on the first call only, and the string
            // always goes into item 0, the only item read back by getNombres and removeNombre.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

        /**
     * Añade un objeto de tipo cadena multi
     *
     * @param cadenaMulti
     * @throws Exception
     */
    @Override
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception {
        // Copies the text and language out of the argument into a newly built CadenaMulti, and
        // appends that new object to item 0. The caller's wrapper object is not itself stored.
        try {
            // Comprobar si existe el Nombre
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            // Añadir el nombre
            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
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
     * Establece un objeto de tipo lista cadena multi
     *
     * @param nombre
     * @throws Exception
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        // Replaces every name. For example, an array holding ("Caja","es-ES") and ("Box","en-GB")
        // leaves item 0 with exactly those two entries in that order. An empty array leaves no
        // Nombre, and a null array throws.
        try {
            // Borrar todas las campos idioma-cadena
            // Si hay ninguno a borrar puede dar error
            if (this.elementoInstalacion.getNombre() != null) {
                // The clear removes the TipoCadenaMultiData items themselves, not only their
                // strings, so the first addNombre in the loop below creates item 0 again.
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            // Comprobar que no es nulo el Nombre del Componente
            // para crear la estructura
            if (this.elementoInstalacion.getNombre() == null) {
                // This is reached only when no Nombre existed before. Otherwise the Nombre that
                // was just cleared is reused.
                this.elementoInstalacion.setNombre(new Nombre());
            }
            // Añadir uno a uno los distintos idiomas
            for (int i = 0; i < nombre.length; i++) {
                // Each entry goes through addNombre(CCCadenaMulti), so it keeps the language the
                // array carried. A null array throws.
                addNombre(nombre[i]);
            }
            // Sin nombres no se deja la estructura vacía
            if (nombre.length == 0) {
                // Example: setNombre(new CCCadenaMulti[0]) followed by getNombres() returns null
                // instead of reading an item 0 that does not exist.
                this.elementoInstalacion.setNombre(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

        @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        // Builds one new CCCadenaMulti per entry of item 0, in stored order. It returns null
        // rather than an empty array when there are no names, so callers must check for null.
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                return null;
            }
            // Item 0 exists whenever Nombre is not null, since setNombre with an empty array
            // leaves no Nombre.
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            // The result array has exactly as many slots as item 0 has entries, and every slot is
            // filled by the loop.
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                // Each result is built from the stored text and language through setCCCadenaMulti.
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Elimina un objeto Cadena Multi
     *
     * @param nombre
     * @throws Exception
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        // Removes the first entry that matches both text and language, then returns. For example,
        // with names ("A","es-ES") and ("A","en-GB"), removing ("A","en-GB") deletes index 1 and
        // keeps Nombre. If nothing matches, or there is no Nombre, nothing changes.
        try {
            if (this.elementoInstalacion.getNombre() != null) {
                // Item 0 is read without a check, which holds because a non-null Nombre always has
                // item 0 under the rule kept by setNombre and by this method.
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    // Wraps the stored entry so that its text and language are read through the
                    // same getNombre and getIdioma accessors that are used on the argument.
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Comparar el nombre y el idioma
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        // Eliminar el nombre
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Comprobar que si no hay mas nombres, establecer el Nombre a null
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            this.elementoInstalacion.setNombre(null);
                        }
                        // Returning right after the removal keeps the loop from going on with
                        // cont, which is now one larger than the list.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    

    /**
     * Añade un objeto de tipo identificador
     *
     * @param identificador
     * @throws Exception
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        // Appends a value tagged with the tipo Otro. The IdentificadorType container is created
        // the first time it is needed.
        try {
            // Comprobar si existe ya el identificador
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // Añadir el identificador
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain strings always get the tipo Otro. Another tipo can only be given through the
            // CCIdentificador overload.
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un objeto de tipo identificador
     *
     * @param _identificador
     * @throws Exception
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        // Appends the argument's value. Its tipo string is converted with ValorB_Tipo.fromString
        // when it is present.
        try {
            // Comprobar si existe ya algun identificador
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // Añadir el identificador
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // When the tipo is null the stored value has no tipo. getIdentificador then checks
            // isValidTipo and leaves the tipo of that result unset.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece un objeto de tipo identificador
     *
     * @param _identificadores
     * @throws Exception
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        // Replaces every identifier. Unlike setNombre, an empty array leaves an empty
        // IdentificadorType behind, so getIdentificador then returns an empty array, not null. A
        // null array throws.
        try {
            // Borrar todos los identificadores
            // Si hay ninguno a borrar puede dar error
            if (this.elementoInstalacion.getIdentificador() != null) {
                // Clearing keeps the container and empties its values. The null check below only
                // creates the container when there was none at all.
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            // Comprobar que existe sino crear la estructura del identificador
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene los identificadores del Componente
     *
     * @return
     * @throws Exception
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        // Returns one CCIdentificador per stored value, in stored order, or null when there is no
        // IdentificadorType.
        try {
            //Comprobar que existe al menos algún identificador
            if (this.elementoInstalacion.getIdentificador() == null) {
                return null;
            }
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The tipo is copied only when the stored value has one. Values added with a null
                // tipo come back without one.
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
     * Eliminar un identificador del Componente
     *
     * @param identificador
     * @throws Exception
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        // Matches on the text alone and ignores the tipo. For example, with the values ("X", Otro)
        // and ("X", another tipo), removing "X" deletes only the value at index 0.
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // The argument is the parameter of equals, so a null identificador matches
                    // nothing, and the call returns without changes.
                    if (id.equals(identificador)) {
                        // Eliminar del identificador
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        // Si no hay ningun valor de Identificador, establecer el identificador a null
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0) {
                            this.elementoInstalacion.setIdentificador(null);
                        }
                        // Returning here keeps the loop from running on with the old count after
                        // the removal. When the last value has just gone, IdentificadorType is
                        // cleared first.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        // Stores only the component's id, and duplicates are allowed. Every failure, including one
        // from _componente.getID(), is printed and not thrown, so the caller cannot tell whether
        // the add worked.
        try {
            // Comprobar si existe la estructura de componentes de salida
            if (this.elementoInstalacion.getListaComponentesSalida() == null)
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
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

    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        // Always installs a new empty list, so an empty array leaves an empty list, and
        // getComponentesSalida then returns an empty array. Only LtException is caught here, so a
        // NullPointerException from a null array reaches the caller.
        try {
            // Eliminar los existentes
            if (this.elementoInstalacion.getListaComponentesSalida() != null)
                this.elementoInstalacion.setListaComponentesSalida(null);
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Se añaden los componentes
            for (int i = 0; i < _componentes.length; i++) {
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        // Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId and keeps the
        // stored order. Each slot holds whatever that lookup returns for its id.
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() == null)
                return null;
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            // Passing a zero-length array makes toArray return a CCComponenteInstalacion[] sized
            // to the list.
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        // Needs the output list to exist. With no list, the first line throws, and the failure is
        // reported as an Exception. The match is by id, only the first match is removed, and the
        // list is dropped once it is empty.
        try {
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())) {
                    // Eliminar el objeto de la lista
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    // Si no queda ningun componente no se deja la estructura
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addRecinto(CCRecinto _recinto) {
        // Stores only the enclosure's id, and duplicates are allowed. Failures are printed and not
        // thrown.
        try{
            // Comprobar si existe la lista de recintos
        if(this.elementoInstalacion.getListaRecintos() == null)
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
        // Añadir el nuevo recinto
        this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }catch(LtException ex){
            ex.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        
    }

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        // Always starts from a new empty list, so an empty array leaves an empty list rather than
        // none. Only LtException is caught.
        try{
        this.elementoInstalacion.setListaRecintos(new ListaRecintos());
        for(int i = 0; i < _recintos.length; i++)
            addRecinto(_recintos[i]);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public CCRecinto[] getRecintos() throws Exception {
        // Resolves each stored id with CCFicheroFide.buscaRecintoId and wraps the result in a new
        // CCRecinto through setRecinto. It returns null when there is no list at all.
        try{
            if (this.elementoInstalacion.getListaRecintos() == null)
            return null;
        int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
        CCRecinto[] listaRec = new CCRecinto[cont];
        for(int i = 0; i < cont; i++){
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

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        // Needs the enclosure list to exist, or the first line throws. The match is by id, and the
        // list is dropped after its last id is removed.
        try{
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i = 0; i < cont; i++){
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    // Eliminar el objeto de la lista
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    // Si no quedan mas recintos se borra la estructura
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        this.elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un objeto de tipo cadena multi
     *
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        // Works like addNombre(String). It appends a description tagged "es-ES" to item 0,
        // creating Descripcion and item 0 the first time.
        try {
            // Comprobar si existe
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
     * Añade un objeto de tipo cadena multi
     *
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        // Copies the argument's text and language into a newly built CadenaMulti before appending
        // it to item 0.
        try {
            // Comprobar si existe
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            // Añadir la descripción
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
     * Establece un objeto de tipo lista cadena multi
     *
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        // Differs from setNombre: an empty array clears Descripcion but keeps it, with no items,
        // while only a null array removes it. The guards in getDescripcion and removeDescripcion
        // are there to cope with that empty state.
        try {
            // A null array removes the whole description. Otherwise it is rebuilt with every entry
            // keeping its own language.
            if (descripcion != null) {
                // Borrar todas las campos idioma-cadena
                // Si hay ninguno a borrar puede dar error
                if (this.elementoInstalacion.getDescripcion() != null) {
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                // Comprobar que no es nula la Descripción del Componente
                // para crear la estructura
                if (this.elementoInstalacion.getDescripcion() == null) {
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                // Añadir uno a uno los distintos idiomas
                for (int i = 0; i < descripcion.length; i++) {
                    // As with names, the language of the input is kept.
                    addDescripcion(descripcion[i]);
                }
            } else {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la descripción del Componente par los distintos idiomas
     *
     * @return
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Both checks are needed. Descripcion can exist with zero TipoCadenaMultiData items,
            // and reading item 0 would then fail.
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // This relies on item 0 existing; a Descripcion left empty by setDescripcion with an
            // empty array returns null above.
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            // The array is sized to the entry count of item 0, and each slot is filled in stored
            // order.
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
     * Elimina un objeto Cadena Multi de la descripción del Componente
     *
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            // The count check lets this do nothing on a Descripcion that setDescripcion has
            // emptied. Otherwise only the first entry that matches both text and language is
            // removed.
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Comparar el nombre y el idioma
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Comprobar que si no hay mas descripciones, establecer la Descripción a null
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // When the last entry has gone, Descripcion is dropped entirely.
                            // getDescripcion then returns null through its first check.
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
     * Añade de una clasificación al objeto
     *
     * @param clasificacion
     * @throws Exception
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // Classifications belong to the shared type record, not to this box. Adding one here
            // makes it visible on every box that points at the same type.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // Looks the type up by the id stored in the element. If no stored type has that id,
            // the result is null, the next line throws, and the failure is reported as an
            // Exception.
            ElementoTipoCajaEmpalmes tipoCajaEmpalmes = getTipoElementoRef(idTipo);
            if (tipoCajaEmpalmes.getClasificaciones() == null) {
                tipoCajaEmpalmes.setClasificaciones(new Clasificaciones());
            }
            tipoCajaEmpalmes.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade de una clasificación al objeto
     *
     * @param sistemaClasificacion
     * @param criterio
     * @param valor
     * @throws Exception
     */
    @Override
    public void addClasificacion(String sistemaClasificacion,String criterio,String valor)throws Exception {
        // Crear objeto clasificación
        CCClasificacion clasificacion = new CCClasificacion();
        // Builds a classification with one value from the three strings and hands it to the object
        // overload, so it too lands on the shared type record.
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        // Failures while adding are printed and passed on to the caller.
        try{
            // Failures from the object overload are both printed and rethrown, so the caller still
            // sees them.
            addClasificacion(clasificacion);
        }catch(Exception ex){
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
        
    }

    /**
     * Establece de un lista de clasificaciones al objeto
     *
     * @param clasificaciones
     * @throws Exception
     */
    @Override
    public void setClasificacion(CCClasificacion clasificaciones[]) throws Exception {
        try {
            // Replaces the classifications of the shared type record, which also changes them for
            // other boxes of the same type. An empty array leaves an empty Clasificaciones, so
            // getClasificaciones then returns an empty array.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipoCajaEmpalmes = getTipoElementoRef(idTipo);
            // Eliminar todas las clasificaciones
            if (tipoCajaEmpalmes.getClasificaciones() != null) {
                tipoCajaEmpalmes.getClasificaciones().getClasificacion().clear();
            }
            if (tipoCajaEmpalmes.getClasificaciones() == null) {
                tipoCajaEmpalmes.setClasificaciones(new Clasificaciones());
            }
            // Añadir las distintos clasificaciones
            for (int i = 0; i < clasificaciones.length; i++) {
                addClasificacion(clasificaciones[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene una lista de clasificaciones
     *
     * @return
     * @throws Exception
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // Returns the type's classifications in stored order, each wrapped in a new
            // CCClasificacion. It returns null when the type has none.
            ElementoTipoCajaEmpalmes tipoCajaEmpalmes = getTipoElementoRef(idTipo);
            // Comprobar que existen clasificaciones del objeto
            if (tipoCajaEmpalmes.getClasificaciones() == null) {
                return null;
            }
            // Obtener todas las clasificaciones
            int cont = tipoCajaEmpalmes.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++) {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipoCajaEmpalmes.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina una clasificación
     *
     * @param clasificacion
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // Matches on the classification's id, not on its system, criterion or values. Only the
            // first match is removed, and Clasificaciones is dropped after its last entry goes.
            ElementoTipoCajaEmpalmes tipoCajaEmpalmes = getTipoElementoRef(idTipo);
            if (tipoCajaEmpalmes.getClasificaciones() != null) {
                int cont = tipoCajaEmpalmes.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipoCajaEmpalmes.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipoCajaEmpalmes.getClasificaciones().getClasificacion().remove(i);
                        // Comprobar que si no hay mas no se deja ninguna clasificación
                        if (tipoCajaEmpalmes.getClasificaciones().getClasificacion().count() == 0) {
                            tipoCajaEmpalmes.setClasificaciones(null);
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
     * Establece un Material al objeto
     *
     * @param material
     * @throws Exception
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            // Only the material's id is stored, on the shared type record. A second call
            // overwrites the id set by the first.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Material que compone el objeto
     *
     * @return
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            // Returns null when the type holds no material id. Otherwise it wraps whatever
            // CCFicheroFide.buscaMaterialId returns for that id.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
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
     * Establece el conjunto de propiedades del objeto
     *
     * @param listaPropiedades
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try{
            // A null argument removes the property-set list from the type. Otherwise the list is
            // created if needed and given the argument's id. Failures are printed and not thrown.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else{
                if(tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                // The list holds a single id through setIdConjuntoPropiedades, so a second call
                // replaces the earlier property set instead of adding to it.
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
        
    }

    /**
     * Obtiene el conjunto de propiedades del objeto
     *
     * @return
     * @throws Exception
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try{
            // Resolves the one stored id through CCFicheroFide.buscaConjuntoPropiedades and wraps
            // the result in a new CCConjuntoPropiedades. It returns null when the type has no
            // list.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades() == null)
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
     * Añade un certificado al objeto
     *
     * @param certificado
     * @throws Exception
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            // Appends the certificate's id to the shared type record. No duplicate check is made.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            // Comprobar la existencia de certificados
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece un lista de certificado al objeto
     *
     * @param certificados
     * @throws Exception
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            // Replaces the type's certificate ids. An empty array leaves an empty list, so
            // getCertificados then returns an empty array instead of null. A null array throws.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            // Borrar todos por si acaso
            if (tipo.getListaCertificaciones()!= null) {
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            // Nueva estructura de certificados
            if (tipo.getListaCertificaciones()== null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Añadir los certificados
            for (int i = 0; i < certificados.length; i++) {
                addCertificado(certificados[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene una lista de certificados del objeto
     *
     * @return
     * @throws Exception
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            // Resolves each stored id with CCFicheroFide.buscaCertificadoId, in stored order, and
            // wraps each result in a new CCCertificado.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            // Comprobar si existen certificados en el proyecto
            if (tipo.getListaCertificaciones() == null) {
                return null;
            }
            // Obtener los id de los certificados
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
     * Elimina un certificado del objeto
     *
     * @param certificado
     * @throws Exception
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // This loop reads the count again on each pass, and it also returns right after the
            // first removal. The argument's id is the receiver of equals, so a stored null id does
            // not throw.
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            // Comprobar si existen certificados
            if (tipo.getListaCertificaciones() != null) {
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id)) {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        // Comprobar si no quedan mas certificados, eliminar la estructura de certificados
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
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
     * Establece el Tipo de la caja de empalmes
     *
     * @param tipo
     * @throws Exception
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            // Searches the stored types for one whose first identifier text equals tipo. For
            // example, the first box given "CE-1" creates and registers a type, and a second box
            // given "CE-1" finds it and shares it.
            ElementoTipoCajaEmpalmes tipoCaja = getTipoElemento(tipo);
            if (tipoCaja == null) {
                // Como no existe el tipo de caja de empalmes se crea y se almacena
                tipoCaja = new ElementoTipoCajaEmpalmes();
                tipoCaja.setId("i" + UUID.randomUUID().toString());
                tipoCaja.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoCaja.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoCajaEmpalmes(tipoCaja);
            } 
            // Only the element's link changes. Classifications, certificates and other data on a
            // type that was linked before stay on that type and are not carried over.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoCaja.getId());
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Tipo de la caja de empalmes
     *
     * @return
     * @throws Exception
     */
    @Override
    public String getTipo() throws Exception {
        try {
            // Returns the first identifier text of the linked type, which for types created by
            // setTipo is the string passed to it. It returns null when the stored id matches no
            // type.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipoCajaEmpalmes = getTipoElementoRef(idTipo);
            if (tipoCajaEmpalmes == null) {
                return null;
            }
            return tipoCajaEmpalmes.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    

        /**
     * Establece la localización de un objeto con respecto al nivel de
     * referencia
     *
     * @param localizacion
     * @throws Exception
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        // The element ends up holding the LocalizacionObjeto returned by the argument's
        // getLocalizacion. A null argument throws, and the failure is reported as an Exception.
        try {
            if (this.elementoInstalacion != null) {
                if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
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
     * Establece la localización de un objeto con respecto a un sistema de
     * coordenadas local y a un nivel relativo
     *
     * @param ejeLocal
     * @param relativoA
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        // Builds a temporary CCLocalizacionObjeto from the local coordinate system and the
        // relative reference, then stores its LocalizacionObjeto on the element. Only LtException
        // is caught and printed; other exceptions reach the caller.
        try {
            if (this.elementoInstalacion.getLocalizacionObjeto()== null)
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            //Crear un CCLocalizacionObjeto para extraer el LocalizacionObjeto necesario.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene la localización de un objeto con respecto al nivel de referencia
     *
     * @return
     * @throws Exception
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        // Returns null when no location is set. Otherwise it wraps the element's stored
        // LocalizacionObjeto in a new CCLocalizacionObjeto.
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Referencia a la forma del Producto presente en catálogo que lo
     * representa.
     *
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        // Stores only the product form's id, on the shared type record, creating Representacion if
        // needed. A later call overwrites the id.
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            // Comprobar existencia de la estructura
            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        // Unlike the other lookups in this class, a stored form id that
        // CCFicheroFide.buscaFormaProductoId cannot resolve raises an Exception that names the id,
        // instead of returning an empty wrapper.
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            // Comprobar la existencia de información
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

    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        // Accessory ids are kept on this box's own element, not on the shared type. Duplicates are
        // allowed.
        try{
            // Comprobar la exintencia de la lista de accesorios
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null)
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
        // Replaces the accessory ids. An empty array leaves an empty list, so getAccesorios then
        // returns an empty array. A null array throws.
        try{
            // Se elimina cualquier acesorio del objeto
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null)
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            // Se crea si no se creo previamente.
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null)
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            for(int i = 0; i < cAccesorios.length; i++)
                addAccesorio(cAccesorios[i]);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public CCAccesorio[] getAccesorios() throws Exception {
        // Each id is resolved with the same component lookup used for output components and is
        // cast to CCAccesorio. An id that resolves to another component class fails with a
        // ClassCastException, which is reported as an Exception.
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for(int i=0; i < cont; i++){
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        // Matches on the argument's id, removes only the first match, and drops the list when it
        // becomes empty. It does nothing when there is no list.
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos()!= null){
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i=0; i < cont; i++){
                    if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        // Eliminar el objeto de la lista
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            this.elementoInstalacion.setListaAccesoriosElementos(null);
                        return;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipoCable(String tipo) throws Exception {
        // Sets the box kind on the shared type record. A string found in TipoCajaEmpalmesNames
        // maps to that enumeration value. Any other string, such as "Estanca", is stored as
        // Defusuario, with the string kept in TipoDefUsuario.
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipoCaja = getTipoElementoRef(idTipo);
            // Clearing the user text first keeps a text left from an earlier call from surviving a
            // later known value. getTipoCajaEmpalmes would otherwise return that old text ahead of
            // the enumeration.
            tipoCaja.setTipoDefUsuario(null);
            if(TipoCajaEmpalmesNames().contains(tipo)){
                tipoCaja.setTipoCajaEmpalmes(FIDELib.ElementoTipoCajaEmpalmes_TipoCajaEmpalmes.fromString(tipo));
            }else{
                tipoCaja.setTipoCajaEmpalmes(FIDELib.ElementoTipoCajaEmpalmes_TipoCajaEmpalmes.Defusuario);
                tipoCaja.setTipoDefUsuario(tipo);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoCajaEmpalmes() throws Exception{
        // Returns null when no kind is set. Otherwise it returns the user text if one is present,
        // else the enumeration's text. For example, after setTipoCable("Estanca") it returns
        // "Estanca".
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCajaEmpalmes tipo = getTipoElementoRef(idTipo);
            if(tipo.getTipoCajaEmpalmes() == null){
                return null;
            }
            // A user-defined text takes priority over the enumeration.
            if(tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            }else{
                return tipo.getTipoCajaEmpalmes().toString();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    } 

    
    /**
     * Finds a stored type by its first identifier text rather than by its id. The loop does not
     * stop at a match, so when several types share that text the last one wins. It returns null
     * when the store gives no array or nothing matches.
     */
    protected ElementoTipoCajaEmpalmes getTipoElemento(String identificador)throws Exception{
        try{
            ElementoTipoCajaEmpalmes[] tipos = CCFicheroFide.getTiposCajaEmpalmes();
            if(tipos == null)
                return null;
            int cont = tipos.length;
            ElementoTipoCajaEmpalmes tipo = null;
            for(int i=0; i < cont;i++){
                // Item 0 is read from every stored type, so each type in the store needs at least
                // one identifier value. Types created by setTipo always have one.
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
     * Finds a stored type by its id. The last match wins, and the result is null when none
     * matches. id is the receiver of equals, so a box with no type id set fails here, and the
     * failure is reported as an Exception.
     */
    protected ElementoTipoCajaEmpalmes getTipoElementoRef(String id)throws Exception{
        try{
            ElementoTipoCajaEmpalmes tipo = null;
            ElementoTipoCajaEmpalmes[] tipos = CCFicheroFide.getTiposCajaEmpalmes();
            int cont = tipos.length;
            for(int i=0; i < cont;i++){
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
     * Returns the wrapped object itself, so changes made through the returned reference act
     * directly on this box.
     */
    protected ElementoTransicionFlujo getCajaEmpalmes()throws Exception{
        try{
            return this.elementoInstalacion;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element wholesale. Type-dependent methods then follow the new element's
     * IdElementoInstalacionTipo.
     */
    protected void setCajaEmpalmes(ElementoTransicionFlujo elemento)throws Exception{
        try{
            this.elementoInstalacion = elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lists the text forms of the Defusuario and Nodefinido values. setTipoCable compares its
     * argument against these strings with contains to decide whether it can use fromString.
     */
    private ArrayList TipoCajaEmpalmesNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoCajaEmpalmes_TipoCajaEmpalmes.Defusuario.toString());
        valores.add(ElementoTipoCajaEmpalmes_TipoCajaEmpalmes.Nodefinido.toString());
        return valores;
    }
  

}
