package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ComposicionSistemaVentilacion;
import FIDELib.ControlHumedad;
import FIDELib.ControlHumedad_TipoControlHumedad;
import FIDELib.DatosDescriptivosSistemaVentilacion;
import FIDELib.IdentificadorType;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaRecintos;
import FIDELib.ListaVentiladores;
import FIDELib.Nombre;
import FIDELib.SistemaVentilacion;
import FIDELib.TipoRetorno;
import FIDELib.TipoRetorno_ValorTipoRetorno;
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
 * Clase que representa al componente de instalación SistemaVentilacion
 */
public class CCSistemaVentilacion extends CCComponenteInstalacion {

    private SistemaVentilacion elementoInstalacion;

    /**
     * Constructor por defecto
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public CCSistemaVentilacion() throws Exception {
        try{
            this.elementoInstalacion = new SistemaVentilacion();
            // The id is built from a random UUID with a leading "i", so every new instance gets a
            // different id and the value starts with a letter rather than a digit.
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        }catch(Exception ex){
            // Errors while building the element are printed and swallowed, so the constructor can
            // return with elementoInstalacion still null; every later method would then fail on
            // first access.
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene el id de un sistema de ventilación
     * @return String String con el id del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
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
     * Añade un nombre al sistema de ventilación
     * @param nombre String con el nombre del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void addNombre(String nombre) throws Exception{
        try{
            if (this.elementoInstalacion.getNombre() == null)
                this.elementoInstalacion.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The language is fixed to "es-ES"; use the CCCadenaMulti overload to store a name in
            // another language.
            cadenaMulti.setIdioma("es-ES");
            // An item is added to TipoCadenaMultiData only when none exists yet, and the string
            // is always stored under item 0, so all names end up in the first item.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Only item 0 is ever read or written by the name methods, so this is where every
            // stored name must live.
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un nombre al sistema de ventilación
     * @param nombre CCCadenaMulti con el nombre del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if (this.elementoInstalacion.getNombre() == null)
                this.elementoInstalacion.setNombre(new Nombre());

            //Obtenemos los valores del nombre
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();

            //Creamos la cadena
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            //Añadimos la cadena al nombre del sistema de ventilación
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // As in the String overload, the name goes into item 0.
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna un nombre multiidioma al sistema de ventilación
     * @param nombre CCCadenaMulti[] con los nombres del sistema de ventilación a asignar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try{
            // Existing names are cleared before the new ones are added, so the call replaces
            // rather than merges; an empty array leaves an empty Nombre instead of null.
            if (this.elementoInstalacion.getNombre() != null)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();

            if (this.elementoInstalacion.getNombre() == null)
                this.elementoInstalacion.setNombre(new Nombre());

            for(int i=0; i<nombre.length; i++){
                // Goes through the addNombre overload taking CCCadenaMulti, so each element keeps
                // its own language.
                this.addNombre(nombre[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve todos los nombres del sistema de ventilación
     * @return CCCadenaMulti[] Array con todos los nombres del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try{
            // Returns null, not an empty array, when no name has ever been set, the last one was
            // removed or setNombre was given an empty array.
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) return null;
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0; i<cont; i++){
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un nombre multiidioma del sistema de ventilación
     * @param nombre CCCadenaMulti con el nombre del sistema de ventilación a eliminar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0; i<cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Both text and language must match; only the first match is removed because
                    // of the break.
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        // Removing shifts later items down, which is why the loop stops here
                        // instead of carrying on with a stale count.
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // When the last name goes, the whole Nombre is set to null so getNombres
                        // again returns null rather than an empty array.
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) this.elementoInstalacion.setNombre(null);
                        break;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade el identificador de un sistema de ventilación
     * @param identificador String con el identificador a añadir
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try{
            if (this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador(new IdentificadorType());

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Identifiers added from a plain String are always tagged as type Otro.
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);   
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un identificador a un sistema de ventilación
     * @param _identificador CCIdentificador con el identificador a añadir
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try{
            if (this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            
            String identificador = _identificador.getValor();

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type carried by the CCIdentificador is copied when present, so getIdentificador
            // reports it back.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna todos los identificadores de un sistema de ventilación
     * @param _identificadores CCIdentificador[] con los identificadores del sistema de ventilación a asignar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try{
            // Clearing first makes this a replace; an empty array leaves an empty identifier
            // container rather than null.
            if (this.elementoInstalacion.getIdentificador() != null) 
                this.elementoInstalacion.getIdentificador().getValor().clear();

            if (this.elementoInstalacion.getIdentificador() == null) 
                this.elementoInstalacion.setIdentificador(new IdentificadorType());

            for(int i=0; i<_identificadores.length; i++){
                this.addIdentificador(_identificadores[i]);
            }

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve los valores de los identificadores de un sistema de ventilación
     * @return CCIdentificador[] Array con los identificadores del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try{
            // Returns null, not an empty array, when there are no identifiers.
            if (this.elementoInstalacion.getIdentificador() == null) return null;
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0; i<cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when one was stored, so identifiers added without a type
                // come back with it unset.
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }

            return identificadores;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }

    /**
     * Elimina un identificador del sistema de ventilación
     * @param identificador String con el identificador del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception{
        try{
            if (this.elementoInstalacion.getIdentificador() != null){
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for(int i=0; i<cont; i++){
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();

                    // Matching is by text only; the first match is removed and the container is
                    // dropped once it is empty.
                    if (id.equals(identificador)){
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        // Setting the container to null keeps getIdentificador returning null
                        // instead of an empty array.
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0) this.elementoInstalacion.setIdentificador(null);
                        break;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un componente asociado como salida del sistema de ventilación
     * @param _componente CCComponenteInstalacion con el componente de instalación
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        // Every failure, including a null component, is printed and ignored, so the caller is not
        // told the id was not added.
        try{
            if (this.elementoInstalacion.getListaComponentesSalida() == null) this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Only the component id is stored; duplicates are not checked, so adding the same
            // component twice stores it twice.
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
     * Asigna todos los elementos de salida del sistema de ventilación
     * @param _componentes CCComponenteInstalacion[] con los elementos de salida
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try{
            // The list is always replaced by a new empty one, so an empty array leaves an empty
            // list rather than null.
            if (this.elementoInstalacion.getListaComponentesSalida() != null) this.elementoInstalacion.setListaComponentesSalida(null);
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            for(int i=0; i<_componentes.length; i++){
                this.addComponenteSalida(_componentes[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve todos los elementos de salida del sistema de ventilación
     * @return CCComponenteInstalacion[] Array con los elementos de salida del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try{
            // Returns null, not an empty array, when no output list exists.
            if (this.elementoInstalacion.getListaComponentesSalida() == null) return null;
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for(int i=0; i<cont; i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each id is resolved through CCFicheroFide, so the result depends on the
                // components loaded there; an id that is not found gives whatever that lookup
                // returns, and that value is kept in the array.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina un elemento de salida del sistema de ventilación
     * @param _componente CCComponenteInstalacion con el elemento de salida
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try{
            // Assumes the output list exists; if it is null this throws, wrapped as a plain
            // Exception.
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i=0; i<cont; i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    // The list is dropped once empty so the getter goes back to returning null.
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) this.elementoInstalacion.setListaComponentesSalida(null);
                    break;
                }
            }

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un recinto a los recintos asociados al sistema de ventilación
     * @param _recinto CCRecinto con el recinto
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
        try{
            if (this.elementoInstalacion.getListaRecintos() == null) this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            // Only the room id is stored, with no duplicate check; any failure is printed and
            // ignored.
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());

        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Asigna todos los recintos al sistema de ventilación
     * @param _recintos CCRecinto[] con los recintos a asignar
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try{
            // A new empty list always replaces the old one, so an empty array leaves an empty list
            // rather than null.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0; i<_recintos.length; i++){
                this.addRecinto(_recintos[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve todos los recintos del sistema de ventilación
     * @return CCRecinto[] Array con todos los recintos del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try{
            if (this.elementoInstalacion.getListaRecintos() == null) return null;
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i=0; i<cont; i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Rooms are resolved by id through CCFicheroFide; a missing id gives whatever that
                // lookup returns in its slot.
                CCRecinto recinto = new CCRecinto(); recinto.setRecinto(CCFicheroFide.buscaRecintoId(idRec));
                listaRec[i] = recinto;
            }
            return listaRec;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un recinto del sistema de ventilación
     * @param _recinto CCRecinto con el recinto a eliminar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try{
            // Assumes the room list exists; with none set this throws.
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0; i<cont; i++){
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    // The list is cleared to null once empty, matching what getRecintos expects
                    // for "no rooms".
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) this.elementoInstalacion.setListaRecintos(null);
                    break;
                }
            }

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un componente de instalación al sistema de ventilación
     * @param _componente CCComponenteInstalacion con el id de un componente de instalación
     */
    public void addComponenteInstalacion(CCComponenteInstalacion _componente){
        try{
            if (this.elementoInstalacion.getListaComponentesInstalacion() == null) this.elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            // Stores only the id; duplicates are allowed and errors are printed and ignored.
            this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(_componente.getID());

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
     * Asigna todos los componentes de instalación del sistema de ventilación
     * @param _componentes CCComponenteInstalacion[] con los componentes de instalación a asignar
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] _componentes){
        try{
            if (this.elementoInstalacion.getListaComponentesInstalacion() != null) this.elementoInstalacion.setListaComponentesInstalacion(null);
            // Always starts from a new empty list, so an empty array leaves an empty list rather
            // than null.
            this.elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            for(int i=0; i<_componentes.length; i++){
                this.addComponenteInstalacion(_componentes[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve todos los componentes de instalación del sistema de ventilación
     * @return CCComponenteInstalacion[] Array con todos los componentes de instalación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception{
        try{
            if (this.elementoInstalacion.getListaComponentesInstalacion() == null) return null;
            int cont = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for(int i=0; i<cont; i++){
                String id = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                // Components are looked up by id in CCFicheroFide, so the result reflects what is
                // loaded there at the time of the call.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina un componente de instalación del sistema de ventilación
     * @param _componente CCComponenteInstalacion con el id de un componente de instalación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion _componente) throws Exception{
        try{
            // Assumes the component list exists; with none set this throws.
            int cont = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            for(int i=0; i<cont; i++){
                String id = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    // Dropping the empty list keeps getComponentesInstalacion returning null for
                    // "none".
                    if (this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0) this.elementoInstalacion.setListaComponentesInstalacion(null);
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el tipo de retorno de un sistema de ventilación
     * @param valor String con el tipo de valor
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void setTipoRetorno(String valor) throws Exception {
        try{
            if (valor == null){
                // A null value removes the return type but keeps the DatosDescriptivos container.
                if (this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion() != null
                        && this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno() != null) this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().setTipoRetorno(null);
            }else{
                if (this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion() == null) this.elementoInstalacion.setDatosDescriptivosSistemaVentilacion(new DatosDescriptivosSistemaVentilacion());

                if (this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno() == null) this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().setTipoRetorno(new TipoRetorno());

                    // The user-defined text is reset first so a known value does not keep a stale
                    // user-defined string, which getTipoRetorno would return in preference.
                    this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno().setValidValorTipoRetornoDefUsuario(false);

                    //Comprobamos que el valor está dentro de la lista
                    if (TipoRetornoNames().contains(valor)){
                        this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.fromString(valor));

                    }else{
                        this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.Defusuario);
                        this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno().setValorTipoRetornoDefUsuario(valor);
                    }

            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el tipo de retorno de un sistema de ventilación
     * @return String Tipo de retorno del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public String getTipoRetorno() throws Exception {
        try{
            if (this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion() == null) return null;
            if (this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno() == null) return null;
            // The user-defined text, when valid, wins over the enum value.
            if (this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno().isValidValorTipoRetornoDefUsuario()){
                return this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno().getValorTipoRetornoDefUsuario();
            }else{
                return this.elementoInstalacion.getDatosDescriptivosSistemaVentilacion().getTipoRetorno().getValorTipoRetorno().toString();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el tipo de control de humedad de un sistema de ventilación
     * @param valor String con el tipo de control de humedad
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void setTipoControlHumedad(String valor) throws Exception{
        try{
            if (valor == null){
                 // A null value removes only the type, keeping humidity limits already stored in
                 // ControlHumedad.
                 if (this.elementoInstalacion.getControlHumedad() != null && this.elementoInstalacion.getControlHumedad().getTipoControlHumedad() != null) 
                 {
                     this.elementoInstalacion.getControlHumedad().setTipoControlHumedad(null);
                 }
            }
            else
            {
                // Unknown names are not rejected; they are silently stored as Ninguna.
                if (this.elementoInstalacion.getControlHumedad() == null) this.elementoInstalacion.setControlHumedad(new ControlHumedad());
                if (TipoControlHumedadNames().contains(valor))
                {
                    this.elementoInstalacion.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.fromString(valor));
                }else{
                    this.elementoInstalacion.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.Ninguna);
                }

            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el tipo de control de humedad de un sistema de ventilación
     * @return String Tipo de control de humedad del sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public String getTipoControlHumedad() throws Exception{
        try{
            if (this.elementoInstalacion.getControlHumedad() == null) return null;
            if (this.elementoInstalacion.getControlHumedad().getTipoControlHumedad() == null) return null;
            return this.elementoInstalacion.getControlHumedad().getTipoControlHumedad().toString();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el valor de humedad máxima a un sistema de ventilación
     * @param valor CCTipoValorFloat con el valor a asignar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void setHumedadMaxima(CCTipoValorFloat valor) throws Exception{
        try{
            // A null value is ignored rather than clearing the stored maximum.
            if(valor != null)
            {
                if (this.elementoInstalacion.getControlHumedad() == null) this.elementoInstalacion.setControlHumedad(new ControlHumedad());
                if (this.elementoInstalacion.getControlHumedad().getHumedadMaxima() == null) this.elementoInstalacion.getControlHumedad().setHumedadMaxima(new TipoValorFloat());

                this.elementoInstalacion.getControlHumedad().getHumedadMaxima().setFloat(valor.getValor());

                // Without a unit code any unit already stored is kept.
                if(valor.getCodigoUnidad() != null)
                {
                    if (this.elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad() == null) this.elementoInstalacion.getControlHumedad().getHumedadMaxima().setUnidad(new UnidadesMedidaType());

                    // fromString must recognise the code; an unknown code throws and is rethrown
                    // as a plain Exception.
                    this.elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }

            }

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el valor de humedad máxima de un sistema de ventilación
     * @return CCTipoValorFloat Valor de humedad máxima
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public CCTipoValorFloat getHumedadMaxima() throws Exception{
        try{
            if (this.elementoInstalacion.getControlHumedad() == null) return null;
            if (this.elementoInstalacion.getControlHumedad().getHumedadMaxima() == null) return null;

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(this.elementoInstalacion.getControlHumedad().getHumedadMaxima().getFloat());

            if(this.elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad() != null)
                    valor.setCodigoUnidad(this.elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad()
                            .getCodigoUnidadMedida().toString());

            return valor;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el valor de humedad mínima a un sistema de ventilación
     * @param valor CCTipoValorFloat con el valor a asignar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void setHumedadMinima(CCTipoValorFloat valor) throws Exception{
        try{
            // A null value is ignored rather than clearing the stored minimum.
            if(valor != null)
            {
                if (this.elementoInstalacion.getControlHumedad() == null) this.elementoInstalacion.setControlHumedad(new ControlHumedad());
                if (this.elementoInstalacion.getControlHumedad().getHumedadMinima() == null) this.elementoInstalacion.getControlHumedad().setHumedadMinima(new TipoValorFloat());

                this.elementoInstalacion.getControlHumedad().getHumedadMinima().setFloat(valor.getValor());

                // Without a unit code any unit already stored is kept.
                if(valor.getCodigoUnidad() != null)
                {
                    if (this.elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad() == null) this.elementoInstalacion.getControlHumedad().getHumedadMinima().setUnidad(new UnidadesMedidaType());

                    this.elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }

            }

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el valor de humedad mínima de un sistema de ventilación
     * @return CCTipoValorFloat Valor de humedad mínima
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public CCTipoValorFloat getHumedadMinima() throws Exception{
        try{
            if (this.elementoInstalacion.getControlHumedad() == null) return null;
            if (this.elementoInstalacion.getControlHumedad().getHumedadMinima() == null) return null;

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(this.elementoInstalacion.getControlHumedad().getHumedadMinima().getFloat());

            if(this.elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad() != null)
                    valor.setCodigoUnidad(this.elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad()
                            .getCodigoUnidadMedida().toString());

            return valor;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna la composición del sistema de ventilación
     * @param ventiladores CCVentilador[] con los ventiladores que componen el sistema
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void setComposicionSistema(CCVentilador[] ventiladores) throws Exception{
        try {
            // Same as setVentiladores: the existing fan list is replaced.
            this.setVentiladores(ventiladores);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añadir un ventilador
     * @param elemento CCVentilador El elemento a añadir
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void addVentilador(CCVentilador elemento) throws Exception{
        try {
            // Null fans are skipped instead of failing.
            if(elemento != null)
            {
                if (this.elementoInstalacion.getComposicionSistemaVentilacion() == null) this.elementoInstalacion.setComposicionSistemaVentilacion(new ComposicionSistemaVentilacion());
                if (this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores() == null) this.elementoInstalacion.getComposicionSistemaVentilacion().setListaVentiladores(new ListaVentiladores());
                this.elementoInstalacion.getComposicionSistemaVentilacion()
                        .getListaVentiladores()
                        .getIdVentilador()
                        .add(elemento.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asignar una lista de ventiladores al sistema
     * @param elementos CCVentilador[] Los elementos a asignar al sistema
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void setVentiladores(CCVentilador[] elementos) throws Exception{
        try {
            //Eliminamos los ventiladores existentes
            if(this.elementoInstalacion.getComposicionSistemaVentilacion() != null &&
                this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores() != null){
                // The fan list is removed before adding, so a null or empty array leaves no fan
                // list and getVentiladores returns null.
                this.elementoInstalacion.getComposicionSistemaVentilacion().setListaVentiladores(null);
            }

            if(elementos != null){
                for(int i=0; i<elementos.length; i++){
                    this.addVentilador(elementos[i]);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene los ventiladores de un sistema
     * @return CCVentilador[] Array de ventiladores del sistema
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public CCVentilador[] getVentiladores() throws Exception{
        try {
            if(this.elementoInstalacion.getComposicionSistemaVentilacion() == null) return null;
            if(this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores() == null) return null;
            int cont = this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores().getIdVentilador().count();
            CCVentilador[] ventiladores = new CCVentilador[cont];
            for(int i=0; i<cont; i++){
                String idV = this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores().getIdVentilador().getItem(i);
                // Fans are resolved by id through CCFicheroFide at call time.
                ventiladores[i] = CCFicheroFide.buscaVentiladorId(idV);
            }

            return ventiladores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un ventilador del sistema
     * @param ventilador CCVentilador El ventilador a eliminar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    public void removeVentilador(CCVentilador ventilador) throws Exception{
        try {
            // Assumes both the composition and the fan list exist; otherwise this throws.
            int cont = this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores().getIdVentilador().count();
            for(int i=0; i<cont; i++){
                String idV = this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores().getIdVentilador().getItem(i);
                if(idV.equals(ventilador.getID())){
                    this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores().getIdVentilador().remove(i);
                    // The fan list is set to null once empty; the composition container itself is
                    // kept.
                    if (this.elementoInstalacion.getComposicionSistemaVentilacion().getListaVentiladores().getIdVentilador().count() == 0) this.elementoInstalacion.getComposicionSistemaVentilacion().setListaVentiladores(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Devuelve el sistema de ventilación
     * @return SistemaVentilacion Sistema de ventilación
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    protected SistemaVentilacion getSistemaVentilacion() throws Exception{
        try{
            return this.elementoInstalacion;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna un sistema de ventilación
     * @param elemento SistemaVentilacion con el sistema de ventilación a asignar
     * @exception Exception Genera una excepción del tipo "Exception"
     */
    protected void setSistemaVentilacion(SistemaVentilacion elemento) throws Exception{
        try{
            // Replaces the wrapped element outright; all later reads and writes go to the new
            // object, and the id generated in the constructor is dropped with the old one.
            this.elementoInstalacion = elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Names used to decide whether a value maps to the enum; anything outside this list becomes
     * user-defined.
     */
    static ArrayList TipoRetornoNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoRetorno_ValorTipoRetorno.Conductos.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Defusuario.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Directo.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Nodefinido.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Plenum.toString());

        return valores;
    }

    /**
     * Names accepted by setTipoControlHumedad; anything outside this list is stored as Ninguna.
     */
    static ArrayList TipoControlHumedadNames(){
        ArrayList valores = new ArrayList();
        valores.add(ControlHumedad_TipoControlHumedad.Ambas.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Deshumidificacion.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Humidificacion.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Ninguna.toString());
        
        return valores;
    }

}
