package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CircuitoElectrico;
import FIDELib.IdentificadorType;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaRecintos;
import FIDELib.Nombre;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps a CircuitoElectrico element and exposes its names, identifiers, output components,
 * enclosures and installation components, which are stored as id strings.
 */
public class CCCircuitoElectrico extends CCComponenteInstalacion{
    
    private CircuitoElectrico elementoInstalacion;
    
    /** Permite crear un nuevo objeto de la clase CC CircuitoElectrico.
     */
    public CCCircuitoElectrico() throws Exception {
        try {
            this.elementoInstalacion = new CircuitoElectrico();
            // The "i" prefix keeps the id from starting with a digit; output lists and enclosure
            // lists refer to this id, so it should not change once other elements point at it.
            this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        } catch (Exception ex) {
            // A failure here is printed and not rethrown, so construction can complete with the
            // element missing or without an id.
            ex.printStackTrace();
        }
    }
    
    /**
     * Permite obtener el identificador del -Circuito Electrico-
     * @return Cadena de caracteres que contiene el identificador del objeto
     * @throws Exception Excepción generica
     */
    @Override
    public String getID() throws Exception{
        try {
            return (this.elementoInstalacion.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Metodos de la clase CircuitoElectrico
    /**
     * Permite añadir el nombre del -Circuito Electrico-
     * @param nombre Nombre a añadir
     * @throws Exception Excepción genérica
     */
    @Override
    public void addNombre(String nombre) throws Exception{
        try {
            if (this.elementoInstalacion.getNombre() == null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The language is fixed to "es-ES". To set another language, use the CCCadenaMulti
            // overload.
            cadenaMulti.setIdioma("es-ES");
            // The multi-language data holds a single entry, created when missing, and the string
            // is always written into entry 0.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // Names go into entry 0 only. getNombres and removeNombre also read just that entry,
            // so names placed elsewhere are never seen.
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Permite añadir el nombre del -Circuito Electrico-
     * @param nombre Nombre a añadir
     * @throws Exception Excepción genérica
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if (this.elementoInstalacion.getNombre() == null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // As in the String overload, entry 0 is created only when missing, and the text always
            // lands in entry 0.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Permite añadir varios nombre del -CircuitoElectrico-
     * @param nombre Array de CCCadenaMulti que contiene los nombre a añadir
     * @throws Exception Excepción genérica
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try {
            // This clears the existing names first, so the array replaces them instead of adding
            // to them. A null array throws after the clear, leaving the names empty.
            if (this.elementoInstalacion.getNombre() != null){
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (this.elementoInstalacion.getNombre() == null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++) {
                // Each element goes through addNombre(CCCadenaMulti), so the text and language of
                // the element given are both kept.
                this.addNombre(nombre[i]);
            }
            if (nombre.length == 0){
                this.elementoInstalacion.setNombre(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Permite obtener los nombres del -CircuitoElectrico-
     * @return Devuelve un Array de CCCadenaMulti que contiene los nombres del objeto
     * @throws Exception Excepción genérica
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try {
            // Returns null, not an empty array, when there is no name. Callers must check for
            // null.
            if (this.elementoInstalacion.getNombre() == null){return null;}
            // setNombre with an empty array drops the name container, so entry 0 exists whenever
            // the container is present.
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
     * Permite eliminar el nombre indicado del -CircuitoElectrico-
     * @param nombre Nombre a eliminar
     * @throws Exception Excepción genérica
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if (this.elementoInstalacion.getNombre() != null){
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    // Each stored string is wrapped so it can be compared by text and language. A
                    // match needs both to be equal.
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        // Only the first match is removed, then the method returns. Removing the
                        // last string drops the whole name element.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                            // The container is set to null rather than left empty, which keeps
                            // getNombres returning null for "no names".
                            elementoInstalacion.setNombre(null);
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
     * Permite añadir un identificador con valor el indicado en "identificador"
     * @param identificador Cadena de caracteres que contiene el identificador a crear
     * @throws Exception Excepción genérica
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try{
            if (this.elementoInstalacion.getIdentificador() == null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Identifiers given as plain text are tagged with the type Otro. The CCIdentificador
            // overload sets no type.
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Permite añadir un identificador para el -CircuitoElectrico-
     * @param _identificador Identificador a añadir
     * @throws Exception Excepción genérica
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try{
            if (this.elementoInstalacion.getIdentificador() == null){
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
     * Permite indicar el identificador o los identificadores del -CircuitoElectrico-
     * @param _identificadores Un Array de CCIdentificador que contiene los identificadores a asignar al
     * -CircuitoElectrico-
     * @throws Exception Excepción genérica
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try{
            // Existing values are cleared before the array is added, so a call replaces the
            // identifiers. A null array throws after the clear.
            if (this.elementoInstalacion.getIdentificador() != null){
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (this.elementoInstalacion.getIdentificador() == null){
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                this.addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Permite obtener todos los identificadores del -CircuitoElectrico-
     * @return Array de CCIdentificador con todos los identificadores del objeto
     * @throws Exception Excepción genérica
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try {
            if (this.elementoInstalacion.getIdentificador() == null){return null;}
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when it is valid, so identifiers added from
                // CCIdentificador come back without a type.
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
     * Permite eliminar un identificador del -CircuitoElectrico-
     * @param identificador Cadena de caracteres con el identificador a eliminar
     * @throws Exception Excepción genérica
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception{
        try{
            if (this.elementoInstalacion.getIdentificador() != null){
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Matching is by text only, and only the first match is removed. If the list
                    // becomes empty, the identifier element is dropped so the getter returns null.
                    if (id.equals(identificador)){
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0){
                            this.elementoInstalacion.setIdentificador(null);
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
     * Permite añadir un componente de salida al -CircuitoElectrico-
     * @param _componente CCComponenteInstalacion a añadir al Circuito Electrico
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        try{
            if (this.elementoInstalacion.getListaComponentesSalida() == null){
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            // Only the component id is stored. getComponentesSalida later resolves it through
            // CCFicheroFide.
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex){
            ex.printStackTrace();
        } catch (LtInvalidStateException ex){
            ex.printStackTrace();
        } catch (LtException ex){
            ex.printStackTrace();
        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }
    
    /**
     * Permite indicar varios componentes de salida al -CircuitoElectrico-
     * @param _componentes Array de CCComponenteInstalacion que contiene los
     * -componentes- de salida
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        try{
            if (this.elementoInstalacion.getListaComponentesSalida() != null){
                // Any previous list is discarded and a fresh one is created, so the array replaces
                // the list. Each add swallows its own errors.
                this.elementoInstalacion.setListaComponentesSalida(null);
            }
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++) {
                this.addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Permite obtener todos los componentes de salida del -CircuitoElectrico-
     * @return Array de CCComponenteInstalacion con los -componentes- de salida
     * del objeto
     * @throws Exception Excepción genérica
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() == null){return null;}
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // The lookup result is added as is. If an id is not found, that slot holds
                // whatever buscaComponenteInstalacionId returns.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[]{});
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Permite eliminar el -componente- de salida del -CircuitoElectrico-
     * @param _componente CCComponenteInstalacion a eliminar
     * @throws Exception Excepción genérica
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
        try{
            // When no output list exists, this dereference throws and is rethrown as a generic
            // Exception.
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0){
                        // An empty list is dropped so the getter returns null, matching the other
                        // lists.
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
     * Permite añadir un recinto al -CircuitoElectrico-
     * @param _recinto CCRecinto a añadir
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
        try{
            if (this.elementoInstalacion.getListaRecintos() == null){
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());

        } catch (LtException ex){
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Permite indicar varios recintos al objeto
     * @param _recintos Array de CCRecinto con los recintos a añadir al objeto
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try{
            // Any previous recinto list is always replaced, even when _recintos is empty, so an
            // empty array leaves an empty list instead of null.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                this.addRecinto(_recintos[i]);
            }
        } catch (LtException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Permite obtener todos los Recintos del -CircuitoElectrico-
     * @return Array de CCRecinto con todos los recintos del objeto
     * @throws Exception Excepción genérica
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try {
            if (this.elementoInstalacion.getListaRecintos() == null){return null;}
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for (int i = 0; i < cont; i++) {
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
            }
            return listaRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Permite eliminar un recinto del -CircuitoElectrico-
     * @param _recinto CCRecinto a eliminar
     * @throws Exception Excepción genérica
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception{
        try{
            // This throws when no recinto list exists. The exception is rethrown as a generic
            // Exception.
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++) {
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0){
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
     * This works like addComponenteSalida but on the installation component list. Errors are
     * printed and not rethrown.
     */
    public void addComponenteInstalacion(CCComponenteInstalacion _componente){
        try{
            if (this.elementoInstalacion.getListaComponentesInstalacion() == null){
                this.elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            }
            this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex){
            ex.printStackTrace();
        } catch (LtInvalidStateException ex){
            ex.printStackTrace();
        } catch (LtException ex){
            ex.printStackTrace();
        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }
    
    /**
     * The installation component list is replaced as a whole by the array given.
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] _componentes){
        try{
            if (this.elementoInstalacion.getListaComponentesInstalacion() != null){
                this.elementoInstalacion.setListaComponentesInstalacion(null);
            }
            this.elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            for (int i = 0; i < _componentes.length; i++) {
                this.addComponenteInstalacion(_componentes[i]);
            }
        } catch (LtException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Returns null when there is no list. Ids are resolved through CCFicheroFide in their stored
     * order.
     */
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception{
        try {
            if (this.elementoInstalacion.getListaComponentesInstalacion() == null){return null;}
            int cont = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[]{});
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * This throws when the list is absent. The first matching id is removed, and an emptied list
     * is set to null.
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion _componente) throws Exception{
        try{
            int cont = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    if (this.elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0){
                        this.elementoInstalacion.setListaComponentesInstalacion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected CircuitoElectrico getCircuitoElectrico() throws Exception {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * This replaces the wrapped element, and the id changes with it.
     */
    protected void setCircuitoElectrico(CircuitoElectrico elemento) throws Exception {
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
}
