/*
 * Wraps one FIDELib SistemaClimatizacionTodoAire XML element and exposes it through the
 * CCComponenteInstalacion API. Nested child elements are created lazily on the first write, and
 * most of them are set back to null when their last entry is removed or a null value is written.
 * Links to other components (output components, rooms, installation components, fans, coils, the
 * evaporative cooler and the climate zone) are stored only as ID strings. The getters turn those
 * IDs back into objects through static CCFicheroFide lookups, so the linked objects must be
 * findable there. Auxiliary heating is the one part embedded as an object instead of an id.
 * Enumerated string fields are matched against the name lists at the end of the class; unmatched
 * text is kept as a user-defined value for the system type and the return type, and is mapped to
 * Ninguna for humidity control.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ComposicionSistemaTodoAire;
import FIDELib.ControlHumedad;
import FIDELib.ControlHumedad_TipoControlHumedad;
import FIDELib.DatosDescriptivosSistemaTodoAire;
import FIDELib.IdentificadorType;
import FIDELib.ListaBaterias;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaRecintos;
import FIDELib.ListaVentiladores;
import FIDELib.Nombre;
import FIDELib.SistemaClimatizacionTodoAire;
import FIDELib.TipoRetorno;
import FIDELib.TipoRetorno_ValorTipoRetorno;
import FIDELib.TipoSistemaTodoAire;
import FIDELib.TipoSistemaTodoAire_ValorTipoSistemaTodoAire;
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
 * Every method reads or writes through the single field elementoInstalacion, so the wrapped
 * element is the whole state. Most methods rethrow any failure as a plain Exception carrying only
 * the original message. The constructor and the adders and list setters for output components,
 * rooms and installation components print the failure and carry on instead.
 */
public class CCSistemaClimatizacionTodoAire extends CCComponenteInstalacion{

    /**
     * Backing FIDELib element, replaced wholesale by setSistemaClimatizacionTodoAire. Its nested
     * lists and child objects may be null; the add and set methods create them before writing, and
     * the get methods return null or false when they are absent.
     */
    private SistemaClimatizacionTodoAire elementoInstalacion;

    /**
     * Constructor que no recibe parámetros. Creará un nuevo sistema de climatización todo aire e instanciará un id a nivel de código.
     * @throws Exception Ha ocurrido un error.
     */
    public CCSistemaClimatizacionTodoAire() throws Exception{
        try{
            elementoInstalacion = new SistemaClimatizacionTodoAire();
            // The "i" prefix makes the id start with a letter, because a random UUID string may
            // begin with a digit. Each new instance gets a fresh random id, which getID later
            // reports and other components store to link to this one.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex){
            // A failure here is only printed, so construction still returns normally, and
            // elementoInstalacion may then be null or have no id.
            ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception{
        try{
            // Returns the id set in the constructor, or the id carried by an element installed
            // through setSistemaClimatizacionTodoAire.
            return elementoInstalacion.getId();
        } catch (Exception ex){
            // Only the message is kept, so callers receive a plain Exception without the original
            // type or stack trace; the same wrapping repeats in the other rethrowing methods.
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(String nombre) throws Exception{
        try{
            // The Nombre container is created on the first name, so a fresh instance with no names
            // keeps it null and getNombres returns null.
            if (elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Names given as plain text are always tagged with the es-ES language code; the
            // CCCadenaMulti overload carries its own language.
            cadenaMulti.setIdioma("es-ES");
            // A single TipoCadenaMultiData item is created on first use, and every name is
            // appended to item 0.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if (elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            // Text and language are copied into a new CadenaMulti instead of storing the caller's
            // object, so later changes to that object do not reach this element.
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // Same layout as the String overload: a single data item, and the text goes into
            // item 0.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try{
            // Primero borramos los nombres existentes
            if (elementoInstalacion.getNombre() != null){
                // This clears the data items but leaves the Nombre object in place. An empty array
                // drops the Nombre after the loop, so getNombres then returns null.
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }

            // creamos los nombres a partir del array de objetos CCCadenaMulti
            if (elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            // Entries are appended in array order and duplicates are kept; nothing is compared
            // with names already present.
            for (int i = 0; i < nombre.length; i++){
                // Each entry goes through addNombre, so its text and language land in item 0.
                this.addNombre(nombre[i]);
            }
            if (nombre.length == 0){
                elementoInstalacion.setNombre(null);
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try{

            // Si no hay nombres devolvemos nulo
            if (elementoInstalacion.getNombre() == null){
                return null;
            }

            // Creamos un array con el mismo total de elementos que nombres
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            // Rellenamos el array con los valores de nombre
            String nombre = "";
            String idioma = "";
            // Each stored entry is copied into a new CCCadenaMulti, so changing a returned object
            // does not change the stored names.
            for (int i = 0; i < cont; i++){
                nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try{
            // Compruebo si la lista tiene nombres
            if (elementoInstalacion.getNombre() != null){
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++){
                    // The stored entry is wrapped so that it can be compared through the same
                    // getNombre and getIdioma accessors as the argument.
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Both text and language must match. For example, removing ("Sala", "en-GB")
                    // leaves ("Sala", "es-ES") in place.
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        // borro de la lista
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Dropping the Nombre on the last removal keeps getNombres consistent: it
                        // returns null instead of an empty array.
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                            // si no hay mas nombre borro el objeto nombre entero
                            elementoInstalacion.setNombre(null);
                        }
                        // Only the first match is removed, so duplicates need one call each. The
                        // break also ends the loop before i can run past the shortened list, whose
                        // size no longer equals cont.
                        break;
                    }                        
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(String identificador) throws Exception{
        try{
            // compruebo si tengo identificador
            if (elementoInstalacion.getIdentificador() == null){
                // The IdentificadorType container is created on the first identifier, so
                // getIdentificador returns null until one is added.
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // A plain String identifier is always typed as Otro. The CCIdentificador overload
            // copies the tipo it carries, if any.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try{
            // compruebo si tengo identificador
            if (elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }

            String identificador = _identificador.getValor();
            // The text is copied into a new ValorB, so the caller's CCIdentificador is not linked
            // to the stored entry.
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The value is copied, and the tipo carried by _identificador when present.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try{
            // borro identificadores existentes
            if (elementoInstalacion.getIdentificador() != null){
                // Clearing keeps the container, and the block below only recreates it when it is
                // missing. An empty array therefore leaves an empty IdentificadorType, and
                // getIdentificador then returns an empty array, not null as setNombre would give.
                elementoInstalacion.getIdentificador().getValor().clear();
            }

            //Creo la lista de identificadores y paso cada uno de los valores uno a uno
            if (elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // Each entry goes through the CCIdentificador overload, so both its value and its tipo
            // are kept, in array order.
            for (int i = 0; i < _identificadores.length; i++){
                this.addIdentificador(_identificadores[i]);
            }

        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try{
            //obtengo la lista de identificadores
            if (elementoInstalacion.getIdentificador() == null){
                return null;
            }
            // The array size equals the number of stored ValorB entries, and entries keep their
            // stored order.
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // A tipo is copied back only when isValidTipo reports one, so entries added
                // without a tipo come back with their tipo left unset.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeIdentificador(String identificador) throws Exception{
        try{
            //si tengo identificadores los chequeo a ver cual es el que debo borrar
            if (elementoInstalacion.getIdentificador() != null){
                // Matching below compares the text only, so an identifier is removed whatever its
                // tipo, and only the first equal one is removed.
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++){
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)){
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        // The container is dropped with its last entry, so getIdentificador then
                        // returns null again.
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0){
                            elementoInstalacion.setIdentificador(null);
                        }
                        break;
                    }                    
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {

        // Exceptions here are printed and swallowed, so a caller cannot tell whether the id was
        // stored.
        try{
            // Compruebo si ya he creado la lista en la instalación
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            // Only the id is stored, with no check for duplicates; getComponentesSalida must find
            // the component again through CCFicheroFide.
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtInvalidStateException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            // The list is always replaced by a new one, even for an empty array.
            // getComponentesSalida then returns an empty array, not null, whereas removal sets the
            // list to null when it empties.
            if (elementoInstalacion.getListaComponentesSalida() != null) {
                elementoInstalacion.setListaComponentesSalida(null);
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // A failure inside addComponenteSalida is swallowed there, so one failing entry does
            // not stop the rest from being added.
            for (int i = 0; i < _componentes.length; i++){
                this.addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public CCComponenteInstalacion[] getComponentesSalida()throws Exception {
        try {
            // Si la lista no existe devuelvo nulo
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }

            // The count is read once. The loop below does not modify the list, so the index stays
            // in range.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            
            
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each stored id is resolved through CCFicheroFide, and the result holds whatever
                // that lookup returns for it, in stored order.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            // Passing a zero-length array lets toArray allocate a result of the right size.
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            String id;
            // The list is assumed to exist. Without one, the null access throws, and the exception
            // is rethrown with its message instead of being ignored.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Matching is by id, and only the first equal id is removed.
                if (id.equals(_componente.getID())){
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    // Dropping the empty list makes getComponentesSalida return null afterwards,
                    // as it does before any component was added.
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0){
                        elementoInstalacion.setListaComponentesSalida(null);
                    }
                    break;   
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            // The room list is created on first use, and only the room id is stored, with no
            // duplicate check.
            if (elementoInstalacion.getListaRecintos() == null) {
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex){
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            // Any existing list is replaced without checking first. An empty array leaves an empty
            // list, so getRecintos then returns an empty array.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++){
                this.addRecinto(_recintos[i]);
            }
        } catch (LtException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {

            if (elementoInstalacion.getListaRecintos() == null) {
                return null;
            }
            // The array is sized from the stored ids; one CCRecinto is built per id.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];

            String idRec;
            for (int i = 0; i < cont; i++) {
                idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each found room is wrapped in a new CCRecinto through setRecinto, whereas the
                // component getters return the looked-up objects directly.
                CCRecinto rec = new CCRecinto(); rec.setRecinto(CCFicheroFide.buscaRecintoId(idRec));
                listaRec[i] = rec;
            }
            return listaRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            String idRecinto;
            // As in removeComponenteSalida, a missing room list makes this throw. Otherwise only
            // the first room with an equal id is removed.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++) {
                idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())){
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    // The empty room list is set to null so that getRecintos returns null once no
                    // rooms remain.
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0){
                        elementoInstalacion.setListaRecintos(null);
                    }
                    break;
                } 
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses a separate list from the output components but follows the same rules: only the id is
     * stored, duplicates are allowed, and failures are printed and swallowed.
     */
    public void addComponenteInstalacion(CCComponenteInstalacion _componente) {

        try{
            // Compruebo si ya he creado la lista en la instalación
            if (elementoInstalacion.getListaComponentesInstalacion() == null) {
                elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            }
            elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(_componente.getID());
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtInvalidStateException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Always installs a new list, so an empty array gives an empty list and
     * getComponentesInstalacion returns an empty array rather than null.
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] _componentes) {
        try {
            if (elementoInstalacion.getListaComponentesInstalacion() != null) {
                elementoInstalacion.setListaComponentesInstalacion(null);
            }
            elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            for (int i = 0; i < _componentes.length; i++){
                this.addComponenteInstalacion(_componentes[i]);
            }
        } catch (LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Ids are resolved through the same CCFicheroFide.buscaComponenteInstalacionId lookup as the
     * output components, keeping stored order.
     */
    public CCComponenteInstalacion[] getComponentesInstalacion()throws Exception {
        try {
            // Si la lista no existe devuelvo nulo
            if (elementoInstalacion.getListaComponentesInstalacion() == null) {
                return null;
            }

            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            
            
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Needs an existing installation-component list. Only the first id match is removed, and the
     * list is set to null when it empties.
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion _componente) throws Exception {
        try {
            String id;
            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0){
                        elementoInstalacion.setListaComponentesInstalacion(null);
                    }
                    break;   
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipoSistemaAutonomo(String valor) throws Exception {
        try {
            // Null removes the whole TipoSistemaTodoAire element, so getTipoSistemaAutonomo
            // returns null afterwards.
            if (valor == null) {
                if (elementoInstalacion.getTipoSistemaTodoAire() != null) {
                    elementoInstalacion.setTipoSistemaTodoAire(null);
                }
            } else {
                if (elementoInstalacion.getTipoSistemaTodoAire() == null) {
                    elementoInstalacion.setTipoSistemaTodoAire(new TipoSistemaTodoAire());
                }
                // The user-defined flag is reset first. Otherwise free text stored by an earlier
                // call would still win in getTipoSistemaAutonomo, which prefers that text whenever
                // its flag is valid.
                elementoInstalacion.getTipoSistemaTodoAire().setValidValorTipoSistemaTodoAireDefUsuario(false);
                // A string equal to the toString of one of the listed enum values is stored as
                // that value. Any text not in the list, say "Mixto", is stored as Defusuario plus
                // the text, and the getter returns "Mixto". Defusuario's own name is in the list,
                // so passing it stores the enum with no free text.
                if (TipoSistemaTodoAireNames().contains(valor)){
                    elementoInstalacion.getTipoSistemaTodoAire().setValorTipoSistemaTodoAire(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.fromString(valor));
                } else {
                    elementoInstalacion.getTipoSistemaTodoAire().setValorTipoSistemaTodoAire(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.Defusuario);
                    elementoInstalacion.getTipoSistemaTodoAire().setValorTipoSistemaTodoAireDefUsuario(valor);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoSistemaAutonomo() throws Exception {
        try {

            if (elementoInstalacion.getTipoSistemaTodoAire() == null) {
                return null;
            }
            // The free text takes precedence, so values set through the Defusuario branch
            // round-trip as the caller's original string.
            if (elementoInstalacion.getTipoSistemaTodoAire().isValidValorTipoSistemaTodoAireDefUsuario()) {
                return elementoInstalacion.getTipoSistemaTodoAire().getValorTipoSistemaTodoAireDefUsuario();
            } else {
                // Enum values come back through toString, the same form the names list compares
                // against, so a known value read here can be passed to the setter unchanged.
                return elementoInstalacion.getTipoSistemaTodoAire().getValorTipoSistemaTodoAire().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipoRetorno(String valor) throws Exception {
        try {
            if (valor == null) {
                // Null removes only TipoRetorno. The DatosDescriptivosSistemaTodoAire container,
                // with its free-cooling and heat-recovery flags, stays in place.
                if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire() != null
                        && elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno() != null) {
                    elementoInstalacion.getDatosDescriptivosSistemaTodoAire().setTipoRetorno(null);
                }
            } else {
                // This container is shared with setEnfriamientoGratuito and setRecuperacionCalor,
                // so whichever method runs first creates it.
                if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire() == null) {
                    elementoInstalacion.setDatosDescriptivosSistemaTodoAire(new DatosDescriptivosSistemaTodoAire());
                }
                if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno() == null) {
                    elementoInstalacion.getDatosDescriptivosSistemaTodoAire().setTipoRetorno(new TipoRetorno());
                }
                
                // The reset has the same reason as in setTipoSistemaAutonomo: an earlier free-text
                // value must not hide a known return type set now.
                elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno().setValidValorTipoRetornoDefUsuario(false);
                // Text matching a listed return-type name becomes that enum value. Other text
                // becomes Defusuario with the text kept, and getTipoRetorno returns it.
                if (TipoRetornoNames().contains(valor)){
                    elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.fromString(valor));
                } else {
                    elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.Defusuario);
                    elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno().setValorTipoRetornoDefUsuario(valor);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoRetorno() throws Exception {
        try {
            // Both levels are checked because either the container or TipoRetorno alone may be
            // missing, for instance after setTipoRetorno(null).
            if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire() == null){
                return null;
            }
            if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno() == null){
                return null;
            }
            if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno().isValidValorTipoRetornoDefUsuario()) {
                return elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno().getValorTipoRetornoDefUsuario();
            } else {
                return elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getTipoRetorno().getValorTipoRetorno().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setEnfriamientoGratuito(boolean valor) throws Exception {
        try {
            if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire() == null){
                elementoInstalacion.setDatosDescriptivosSistemaTodoAire(new DatosDescriptivosSistemaTodoAire());
            }
            // Creates the shared descriptive container if needed. The flag is always written, even
            // when false.
            elementoInstalacion.getDatosDescriptivosSistemaTodoAire().setEnfriamientoGratuito(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public boolean getEnfriamientoGratuito() throws Exception {
        try {
            // A missing container and an unset flag both read as false, so callers cannot tell
            // "never set" from false.
            if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire() == null){
                return false;
            }
            if (!elementoInstalacion.getDatosDescriptivosSistemaTodoAire().isValidEnfriamientoGratuito()){
                return false;
            }
            return elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getEnfriamientoGratuito();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setRecuperacionCalor(boolean valor) throws Exception {
        try {
            if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire() == null){
                elementoInstalacion.setDatosDescriptivosSistemaTodoAire(new DatosDescriptivosSistemaTodoAire());
            }
            // Shares the descriptive container with the return type and free cooling, and writes
            // the flag whatever its value.
            elementoInstalacion.getDatosDescriptivosSistemaTodoAire().setRecuperacionCalor(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public boolean getRecuperacionCalor() throws Exception {
        try {
            // As with free cooling, an absent container or an unset flag reads as false.
            if (elementoInstalacion.getDatosDescriptivosSistemaTodoAire() == null){
                return false;
            }
            if (!elementoInstalacion.getDatosDescriptivosSistemaTodoAire().isValidRecuperacionCalor()){
                return false;
            }
            return elementoInstalacion.getDatosDescriptivosSistemaTodoAire().getRecuperacionCalor();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setZonaClimatizacion(CCZonaClimatizacion zona) throws Exception {
        try {
            // The link is cleared first, so a null zona removes it and a non-null one replaces it.
            elementoInstalacion.setIdZonaControlClimatizacion(null);
            if (zona != null) {
                // Only the zone's id is stored; getZonaClimatizacion resolves it through
                // CCFicheroFide.
                elementoInstalacion.setIdZonaControlClimatizacion(zona.getId());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCZonaClimatizacion getZonaClimatizacion() throws Exception {
        try {
            if (elementoInstalacion.getIdZonaControlClimatizacion() == null) {
                return null;
            }
            // Returns whatever the CCFicheroFide lookup gives for the stored id.
            CCZonaClimatizacion zona = CCFicheroFide.buscaZonaClimatizacionId(elementoInstalacion.getIdZonaControlClimatizacion());
            return zona;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipoControlHumedad(String valor) throws Exception {
        try {
            if (valor == null) {
                // Null removes only the control type, leaving the maximum and minimum humidity in
                // place.
                if (elementoInstalacion.getControlHumedad() != null
                        && elementoInstalacion.getControlHumedad().getTipoControlHumedad() != null) {
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(null);
                }
            } else {
                // The ControlHumedad container is shared with the humidity limits and is created
                // by whichever setter runs first.
                if (elementoInstalacion.getControlHumedad() == null) {
                    elementoInstalacion.setControlHumedad(new ControlHumedad());
                }
                
                // Unlike the system and return types, there is no free-text field. Any unknown
                // string, for example "Mixto", is stored as Ninguna, and the getter then returns
                // Ninguna's string.
                if (TipoControlHumedadNames().contains(valor)){
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.fromString(valor));
                } else {
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.Ninguna);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoControlHumedad() throws Exception {
        try {
            if (elementoInstalacion.getControlHumedad() == null){
                return null;
            }
            
            // The container can exist without a type when only a humidity limit was set, so this
            // second check is needed.
            if (elementoInstalacion.getControlHumedad().getTipoControlHumedad() == null){
                return null;
            }
            return elementoInstalacion.getControlHumedad().getTipoControlHumedad().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setHumedadMaxima(CCTipoValorFloat valor) throws Exception {
        try {
            // A null value leaves any stored maximum untouched, so this setter cannot clear it.
            if (valor != null) {
                if (elementoInstalacion.getControlHumedad() == null) {
                    elementoInstalacion.setControlHumedad(new ControlHumedad());
                }
                if (elementoInstalacion.getControlHumedad().getHumedadMaxima() == null) {
                    elementoInstalacion.getControlHumedad().setHumedadMaxima(new TipoValorFloat());
                }
                // The number is always overwritten. The unit below changes only when a unit code
                // is given.
                elementoInstalacion.getControlHumedad().getHumedadMaxima().setFloat(valor.getValor());

                // Without a unit code, a unit stored by an earlier call is kept. For example,
                // setting 60 with unit code X and then 70 with no code leaves 70 with unit X.
                if (valor.getCodigoUnidad() != null) {
                    if (elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad() == null) {
                        elementoInstalacion.getControlHumedad().getHumedadMaxima().setUnidad(new UnidadesMedidaType());
                    }
                    elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCTipoValorFloat getHumedadMaxima() throws Exception {
        try {
            if (elementoInstalacion.getControlHumedad() == null){
                return null;
            }
            if (elementoInstalacion.getControlHumedad().getHumedadMaxima() == null){
                return null;
            }
            
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlHumedad().getHumedadMaxima().getFloat());
            // The unit code is returned only when a unit element exists; otherwise the result
            // carries only the number.
            if (elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad() != null){
                valor.setCodigoUnidad(elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad().getCodigoUnidadMedida().toString());
            }            
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setHumedadMinima(CCTipoValorFloat valor) throws Exception {
        try {
            // Same rules as setHumedadMaxima, but on a separate TipoValorFloat, so the minimum and
            // maximum keep independent units.
            if (valor != null) {
                if (elementoInstalacion.getControlHumedad() == null) {
                    elementoInstalacion.setControlHumedad(new ControlHumedad());
                }
                if (elementoInstalacion.getControlHumedad().getHumedadMinima() == null) {
                    elementoInstalacion.getControlHumedad().setHumedadMinima(new TipoValorFloat());
                }
                elementoInstalacion.getControlHumedad().getHumedadMinima().setFloat(valor.getValor());

                // As for the maximum, a missing unit code leaves any previously stored minimum
                // unit in place.
                if (valor.getCodigoUnidad() != null) {
                    if (elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad() == null) {
                        elementoInstalacion.getControlHumedad().getHumedadMinima().setUnidad(new UnidadesMedidaType());
                    }
                    elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCTipoValorFloat getHumedadMinima() throws Exception {
        try {
            if (elementoInstalacion.getControlHumedad() == null){
                return null;
            }
            if (elementoInstalacion.getControlHumedad().getHumedadMinima()== null){
                return null;
            }
            
            // A new CCTipoValorFloat is filled from the stored float, so changing it does not
            // alter the element.
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlHumedad().getHumedadMinima().getFloat());
            if (elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad() != null){
                valor.setCodigoUnidad(elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad().getCodigoUnidadMedida().toString());
            }            
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setComposicionSistema(CCVentilador[] ventiladores, CCBateria[] baterias, CCCalefaccionAuxiliar calAux, CCEnfriadorEvaporativo enfriador)
        throws Exception {
        try{
            
            // Steps run in this order: fans, coils, auxiliary heating, evaporative cooler. Each
            // replaces its part, so null arguments clear that part. There is no rollback, so parts
            // already replaced stay replaced if a later step throws.
            setVentiladores(ventiladores);
            
            setBaterias(baterias);
            
            setCalefaccionAuxiliar(calAux);
            
            setEnfriadorEvaportativo(enfriador);
            
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void addVentilador(CCVentilador elemento) throws Exception {
        try{
            // A null fan is skipped without error, and setVentiladores relies on this to pass
            // through null array entries.
            if (elemento != null){
                
                if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                    elementoInstalacion.setComposicionSistemaTodoAire(new ComposicionSistemaTodoAire());
                }
                if (elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores() == null){
                    elementoInstalacion.getComposicionSistemaTodoAire().setListaVentiladores(new ListaVentiladores());
                }
                // Only the fan id is stored, with no duplicate check; getVentiladores resolves it
                // through CCFicheroFide.
                elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores().getIdVentilador().add(elemento.getID());
                
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void setVentiladores(CCVentilador[] elementos) throws Exception {
        try{
            // The old list is dropped entirely, so a null or empty array leaves no list and
            // getVentiladores returns null. The composition container itself stays in place.
            if (elementoInstalacion.getComposicionSistemaTodoAire() != null && elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores() != null){
                elementoInstalacion.getComposicionSistemaTodoAire().setListaVentiladores(null);
            }
            
            if (elementos != null){
                for (int i = 0; i < elementos.length; i++){
                    this.addVentilador(elementos[i]);
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public CCVentilador[] getVentiladores() throws Exception {
        try{
            if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                return null;
            }
            if (elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores() == null){
                return null;
            }
            
            // The array size equals the number of stored ids, and each slot holds what
            // buscaVentiladorId returns for its id.
            int cont = elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores().getIdVentilador().count();
            CCVentilador[] ventiladores = new CCVentilador[cont];
            for (int i = 0; i < cont; i++){
                String idV = elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores().getIdVentilador().getItem(i);
                ventiladores[i] = CCFicheroFide.buscaVentiladorId(idV);
            }
            return ventiladores;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void removeVentilador(CCVentilador ventilador) throws Exception {
        try{
            // Both the composition and the fan list are assumed to exist; if either is missing,
            // the null access throws and is rethrown.
            int cont = elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores().getIdVentilador().count();
            for (int i = 0; i < cont; i++){
                String idV = elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores().getIdVentilador().getItem(i);
                // Matching is by id, and only the first equal id is removed.
                if (idV.equals(ventilador.getID())){
                    elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores().getIdVentilador().remove(i);
                    // The empty list is set to null, but the composition container is kept.
                    if (elementoInstalacion.getComposicionSistemaTodoAire().getListaVentiladores().getIdVentilador().count() == 0){
                        elementoInstalacion.getComposicionSistemaTodoAire().setListaVentiladores(null);
                    }
                    break;
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void addBateria(CCBateria elemento) throws Exception {

        try{
            // A null coil is ignored, so null entries in a setBaterias array are skipped.
            if (elemento != null){
                
                if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                    elementoInstalacion.setComposicionSistemaTodoAire(new ComposicionSistemaTodoAire());
                }
                if (elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias()== null){
                    elementoInstalacion.getComposicionSistemaTodoAire().setListaBaterias(new ListaBaterias());
                }
                // Stores only the coil id; duplicates are allowed.
                elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias().getIdBateria().add(elemento.getID());                
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void setBaterias(CCBateria[] elementos) throws Exception {
        try{
            // As for fans, the whole coil list is dropped first, so a null or empty array leaves
            // getBaterias returning null.
            if (elementoInstalacion.getComposicionSistemaTodoAire() != null && elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias() != null){
                elementoInstalacion.getComposicionSistemaTodoAire().setListaBaterias(null);
            }
            
            if (elementos != null){
                for (int i = 0; i < elementos.length; i++){
                    this.addBateria(elementos[i]);
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public CCBateria[] getBaterias() throws Exception {
        try{
            if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                return null;
            }
            if (elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias() == null){
                return null;
            }
            
            int cont = elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias().getIdBateria().count();
            CCBateria[] baterias = new CCBateria[cont];
            for (int i = 0; i < cont; i++){
                String idV = elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias().getIdBateria().getItem(i);
                // Each stored id is resolved through CCFicheroFide.buscaBateriaId, keeping stored
                // order.
                baterias[i] = CCFicheroFide.buscaBateriaId(idV);
            }
            return baterias;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void removeBateria(CCBateria ventilador) throws Exception {
        try{
            // Requires an existing composition and coil list, like removeVentilador. Only the
            // first coil with an equal id is removed, and the list is set to null when it empties.
            int cont = elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias().getIdBateria().count();
            for (int i = 0; i < cont; i++){
                String idV = elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias().getIdBateria().getItem(i);
                if (idV.equals(ventilador.getID())){
                    elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias().getIdBateria().remove(i);
                    if (elementoInstalacion.getComposicionSistemaTodoAire().getListaBaterias().getIdBateria().count() == 0){
                        elementoInstalacion.getComposicionSistemaTodoAire().setListaBaterias(null);
                    }
                    break;
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void setEnfriadorEvaportativo(CCEnfriadorEvaporativo elemento) throws Exception {
        try{
            // Null clears only the cooler id. When there is no composition, there is nothing to
            // clear and none is created.
            if (elemento == null){
                if (elementoInstalacion.getComposicionSistemaTodoAire() != null){
                    elementoInstalacion.getComposicionSistemaTodoAire().setIdEnfriadorEvaporativo(null);
                }
            } else {
                if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                    elementoInstalacion.setComposicionSistemaTodoAire(new ComposicionSistemaTodoAire());
                }
                // The cooler is linked by id only, unlike auxiliary heating, which is embedded as
                // an object.
                elementoInstalacion.getComposicionSistemaTodoAire().setIdEnfriadorEvaporativo(elemento.getID());
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public CCEnfriadorEvaporativo getEnfriadorEvaporativo() throws Exception {
        try{
            if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                return null;
            }
            // When a composition exists but no cooler was set, this id may be null, and it is
            // passed to the lookup as it is.
            String id = elementoInstalacion.getComposicionSistemaTodoAire().getIdEnfriadorEvaporativo();
            return CCFicheroFide.buscaEnfriadorEvaporativoId(id);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public void setCalefaccionAuxiliar(CCCalefaccionAuxiliar elemento) throws Exception {
        try{
            if (elemento == null){
                // Null removes only the auxiliary heating, leaving the fans, coils and cooler id
                // in place.
                if (elementoInstalacion.getComposicionSistemaTodoAire() != null && elementoInstalacion.getComposicionSistemaTodoAire().getCalefaccionAuxiliar() != null){
                    elementoInstalacion.getComposicionSistemaTodoAire().setCalefaccionAuxiliar(null);
                }
            } else {
                if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                    elementoInstalacion.setComposicionSistemaTodoAire(new ComposicionSistemaTodoAire());
                }
                // The object returned by elemento.getCalefaccionAuxiliar() is placed directly in
                // the composition, so this part is stored as an element and not as an id.
                elementoInstalacion.getComposicionSistemaTodoAire().setCalefaccionAuxiliar(elemento.getCalefaccionAuxiliar());
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public CCCalefaccionAuxiliar getCalefaccionAuxiliar() throws Exception {
        try{
            if (elementoInstalacion.getComposicionSistemaTodoAire() == null){
                return null;
            }
            if (elementoInstalacion.getComposicionSistemaTodoAire().getCalefaccionAuxiliar() == null){
                return null;
            }
            // The stored element is wrapped in a new CCCalefaccionAuxiliar on each call; no
            // CCFicheroFide lookup is involved.
            CCCalefaccionAuxiliar calefaccion = new CCCalefaccionAuxiliar();
            calefaccion.setCalefaccionAuxiliar(elementoInstalacion.getComposicionSistemaTodoAire().getCalefaccionAuxiliar());
            return calefaccion;            
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    protected SistemaClimatizacionTodoAire getSistemaClimatizacionTodoAire() throws Exception{
        try{
            // Gives access to the raw backing element to subclasses and classes in the same
            // package.
            return elementoInstalacion;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    protected void setSistemaClimatizacionTodoAire(SistemaClimatizacionTodoAire elemento) throws Exception{
        try{
            // Replaces the backing element wholesale, so every later call, including getID, acts
            // on the new element, and the id made in the constructor is no longer used.
            elementoInstalacion = elemento;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new list on every call. Callers use it only through contains, so membership
     * compares the String forms by equals. Defusuario and Nodefinido are included, so their own
     * names map to the enum values and not to free text.
     */
    static ArrayList TipoSistemaTodoAireNames(){
     ArrayList valores = new ArrayList();
        valores.add(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.CaudalConstante.toString());
        valores.add(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.CaudalConstanteUnizona.toString());
        valores.add(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.CaudalVariable.toString());
        valores.add(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.Defusuario.toString());
        valores.add(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.DobleConducto.toString());
        valores.add(TipoSistemaTodoAire_ValorTipoSistemaTodoAire.Nodefinido.toString());
    return valores;
    }

    /**
     * Return-type names for setTipoRetorno's membership test, rebuilt on each call. Defusuario is
     * in the list, so passing its name stores the enum without free text.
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
     * The four humidity-control names accepted by setTipoControlHumedad; any other string is
     * stored as Ninguna.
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
