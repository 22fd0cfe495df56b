/*
 * Wraps a FIDELib ElementoConversorEnergia as an internal combustion engine and reads and writes
 * its data through plain Java calls. Names, identifiers, descriptions, output components, rooms,
 * location and accessories are stored on the wrapped element. Classifications, material, property
 * set, certificates, representation, engine kind, control, fuel, cogeneration and heat-recovery
 * figures are stored on an ElementoTipoMotorCombustionInterna. That type object is kept in the
 * CCFicheroFide registry and reached through the element's type id. setTipo, or the String
 * constructor, must run before any type-level method, and engines given the same type text share
 * one type object. Links to other objects are stored as id strings and looked up again through
 * CCFicheroFide on every get. Most methods rethrow a failure as a new Exception that carries only
 * the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosMotorCombustionInterna;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoMotorCombustionInterna;
import FIDELib.ElementoTipotionInterna_TipoMotorComstionInterna;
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
import FIDELib.RecuperacionCalorA;
import FIDELib.Representacion;
import FIDELib.TipoCombustible;
import FIDELib.TipoCombustible_ValorTipoCombustible;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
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
 * @class CCMotorCombustionInterna
 * @brief Implementación del ConversorEnergía destinado a la caracterización de un Motor de Combustión
 */
public class CCMotorCombustionInterna extends CCElementoInstalacion {

    /**
     * The wrapped element that holds the element-level data and the type id. Every type-level
     * method starts from its getIdElementoInstalacionTipo value, so replacing this field through
     * setMotorCombustionInterna also changes which type those methods reach.
     */
    private ElementoConversorEnergia elementoInstalacion;

    //CONSTRUCTORES
    /**
     * @fn CCMotorCombustionInterna
     * @brief Constructor de la clase.
     */
    public CCMotorCombustionInterna() throws LtException {
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            // The "i" prefix makes the id start with a letter even when the random UUID begins
            // with a digit. The element exists from here on, but no type is linked yet, so
            // type-level methods need a later setTipo call.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * @fn CCMotorCombustionInterna
     * @brief Constructor de la clase.
     * @param tipoMotor: Texto con el tipo del motor de combustión interna.
     */
    public CCMotorCombustionInterna(String tipoMotor) throws Exception{
        try{
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // This must follow the element's creation, because setTipo writes the found or newly
            // created type id onto elementoInstalacion.
            this.setTipo(tipoMotor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @fn getID
     * @brief Recupera el identificador único del motor.
     * @return Texto con la cadena que identifica al motor.
     */
    @Override
    public java.lang.String getID() throws Exception {
        try{
            // This is the id generated by a constructor, unless setMotorCombustionInterna has
            // swapped in another element.
            return elementoInstalacion.getId();
        } catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends the text as a new entry with the fixed language "es-ES". Repeated calls with the
     * same text add duplicate entries, because nothing checks for existing ones.
     */
    @Override
    public void addNombre(java.lang.String nombre) throws Exception{
        try {
            // Creates the Nombre container lazily, so the first name added to a fresh engine works
            // without any prior setup.
            if(elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The string always goes into item 0, which the first call creates, and getNombres and
            // removeNombre read item 0 only.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Copies the text and language from the wrapper into a newly built CadenaMulti, so the stored
     * entry is a separate FIDELib object with the caller's language rather than "es-ES".
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if(elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // As in addNombre(String), the string lands in item 0.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Replaces every name. Clearing all TipoCadenaMultiData items and then re-adding means the
     * first add recreates item 0. An empty array leaves a Nombre with no items, which getNombres
     * then reports as null.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try {
            if(elementoInstalacion.getNombre() != null){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if(elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }            
            for(int i = 0; i < nombre.length; i++){
                // Goes through addNombre(CCCadenaMulti), so every name keeps the language the
                // passed entry carried.
                this.addNombre(nombre[i]);                
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Rebuilds the entries from item 0 in stored order. For example, addNombre("A") followed by
     * addNombre of "B" with "en" yields two wrappers: A/es-ES, then B/en.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try {
            // Returns null both when no Nombre exists and when it has no items, such as after
            // setNombre with an empty array.
            if(elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) return null;
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            String nombre;
            String idioma;
            for(int i = 0; i < cont; i++){
                nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes only the first entry whose text and language both match. Removing "A"/"en" therefore
     * leaves an "A"/"es-ES" entry in place.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if(elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0){
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i < cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));    
                    if(_cadena.getNombre().equals(nombre.getNombre()) &&
                            _cadena.getIdioma().equals(nombre.getIdioma())){
                        
                        // When this removes the last entry, the whole Nombre is dropped, so
                        // getNombres returns null and the next addNombre builds a new container.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                            elementoInstalacion.setNombre(null);
                        }
                        // Returning right after the removal matters because cont was read before
                        // the list shrank. Continuing the loop would index past the new end.
                        return;
                    }
                }
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends a value marked with the Otro type. Duplicates are accepted, and each one becomes its
     * own ValorB.
     */
    @Override
    public void addIdentificador(java.lang.String identificador) throws Exception{
        try{
            if(elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {  
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try {
            if(elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type is set only when the wrapper carries one. Otherwise the ValorB stays
            // untyped, and getIdentificador later leaves that entry's type unset.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all values. An empty array leaves an IdentificadorType with no values, so
     * getIdentificador returns a zero-length array rather than null.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            if(elementoInstalacion.getIdentificador() != null){
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if(elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for(int i = 0; i < _identificadores.length; i++){
                addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null only when no IdentificadorType exists. Each value is copied into a new
     * CCIdentificador in stored order.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try {
            if(elementoInstalacion.getIdentificador() == null) return null;
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador [] identificadores = new CCIdentificador[cont];
            for(int i = 0; i < cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when the library reports it as valid, which covers
                // untyped values added without one.
                if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }               
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches on the text alone, whatever its type, and removes only the first match. Dropping the
     * last value also drops the IdentificadorType, so getIdentificador returns null afterwards.
     */
    @Override
    public void removeIdentificador(java.lang.String identificador) throws Exception {
        try {
            if(elementoInstalacion.getIdentificador() != null){
                String id;
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for(int i = 0; i < cont; i++){
                    id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador)){
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if(elementoInstalacion.getIdentificador().getValor().count() == 0){
                            elementoInstalacion.setIdentificador(null);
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
     * Stores only the component's id, not the object itself. The same component can be added twice
     * and then appears twice.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try{
            if(this.elementoInstalacion.getListaComponentesSalida() == null){
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            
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
     * The old list is discarded and a fresh one installed before re-adding, so the result holds
     * exactly the given components. An empty array gives an empty list, for which
     * getComponentesSalida returns an empty array.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if(this.elementoInstalacion.getListaComponentesSalida() != null){
                this.elementoInstalacion.setListaComponentesSalida(null);
            }
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i = 0; i < _componentes.length; i++){
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each stored id is looked up in CCFicheroFide at call time. The array reflects the registry's
     * current contents, in the order the ids were added, and holds whatever the lookup returns for
     * each id.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try{
            if(this.elementoInstalacion.getListaComponentesSalida() == null) return null;
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList <CCComponenteInstalacion> componentes = new ArrayList<>();
            String id;
            for(int i = 0; i < cont; i++){
                id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);                
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Compares stored ids with the component's getID and removes the first match. When the list
     * empties, it is set to null, so getComponentesSalida returns null instead of an empty array.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
        try {
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            String id;
            for(int i = 0; i < cont; i++){
                id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0){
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
     * Stores the room's id. Duplicates are kept as separate entries.
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try{
            if(this.elementoInstalacion.getListaRecintos() == null){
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
     * A new ListaRecintos is always installed first, so any previous rooms are discarded even when
     * the array is empty.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i = 0; i < _recintos.length; i++){
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For each stored id, the Recinto is fetched from CCFicheroFide and wrapped in a new
     * CCRecinto, keeping the stored order.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try{
            if(this.elementoInstalacion.getListaRecintos() == null) return null;
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto [] listaRec = new CCRecinto[cont];
            String idRec;
            Recinto recinto;
            for(int i = 0; i < cont; i++){
                idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;                    
        } catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first id equal to the room's getID. When no ids remain, the list is set to null.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            String idRecinto;
            for(int i = 0; i < cont; i++){
                idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0){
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
     * Works like addNombre(String): the entry gets "es-ES" and goes into item 0 of the
     * description, which the first call creates.
     */
    @Override
    public void addDescripcion(java.lang.String descripcion) throws Exception{
        try {
            if(this.elementoInstalacion.getDescripcion() == null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the text and language of the given wrapper into a new entry in item 0.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {
            if(this.elementoInstalacion.getDescripcion() == null){
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Accepts null, which removes the whole description. A non-null array clears the existing
     * items and re-adds each entry, so an empty array leaves an empty Descripcion that
     * getDescripcion reports as null.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try {
            if(descripcion != null){
                if(this.elementoInstalacion.getDescripcion() != null){
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if(this.elementoInstalacion.getDescripcion() == null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }            
                for(int i = 0; i < descripcion.length; i++){
                    // Re-added through the CCCadenaMulti overload, so every description keeps its
                    // language.
                    this.addDescripcion(descripcion[i]);                
                }
            } else {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads item 0 only and returns null when there is no description or no item. It builds one
     * CCCadenaMulti per stored entry.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try {
            if(this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) return null;
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            String nombre;
            String idioma;
            for(int i = 0; i < cont; i++){
                nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first entry matching both text and language. Emptying item 0 drops the whole
     * Descripcion.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {
            if(this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0){
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i < cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));    
                    if(_cadena.getNombre().equals(descripcion.getNombre()) &&
                            _cadena.getIdioma().equals(descripcion.getIdioma())){
                        
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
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
     * Classifications live on the shared type, not on this element. Adding one here therefore
     * shows up for every engine linked to the same type.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null){
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a classification with a single value and hands it to the CCClasificacion overload.
     */
    @Override
    public void addClasificacion(java.lang.String sistemaClasificacion, java.lang.String criterio, java.lang.String valor) throws Exception{
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the type's classification list and re-adds each one. Like the other type-level
     * setters, this affects every engine sharing the type.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null){
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if(tipo.getClasificaciones() == null){
                tipo.setClasificaciones(new Clasificaciones());
            }
            for(int i = 0; i < clasificaciones.length; i++){
                this.addClasificacion(clasificaciones[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the type has no Clasificaciones. Otherwise each stored classification is
     * wrapped in a new CCClasificacion.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null) return null;
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion [] cClasificaciones = new CCClasificacion[cont];
            for(int i = 0; i < cont; i++){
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
     * Matches classifications by their getId value and removes the first match. When none remain,
     * Clasificaciones is set to null.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null){
                String id;
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for(int i = 0; i < cont; i++){
                    id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if(id.equals(clasificacion.getClasificacion().getId())){
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if(tipo.getClasificaciones().getClasificacion().count() == 0){
                            tipo.setClasificaciones(null);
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
     * Stores only the material id on the type. getMaterial looks the material up again in
     * CCFicheroFide on each call.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no material id is stored. Otherwise it wraps the MaterialType found for
     * that id.
     */
    @Override
    public CCMaterial getMaterial() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial() == null) return null;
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
     * The type holds a single property-set id. A new call overwrites the previous id rather than
     * adding to it, and null removes the list altogether.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(listaPropiedades == null){
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if(tipo.getListaConjuntosPropiedades() == null){
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex){
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no property-set list exists. Otherwise it looks up the stored id in
     * CCFicheroFide and wraps the result.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades() == null) return null;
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
     * Appends the certificate's id to the type's list. Duplicates are kept.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the type's certificate ids and then adds each certificate in order.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null){
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if(tipo.getListaCertificaciones() == null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for(int i = 0; i < certificados.length; i++){
                this.addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves every stored certificate id through CCFicheroFide and wraps each result in a new
     * CCCertificado.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null) return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado [] cCertificados = new CCCertificado[cont];
            String idCertificado;
            CertificadoType cert;
            for(int i = 0; i < cont; i++){
                idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The loop re-reads the count on each pass. The method still returns after the first removal,
     * and when no ids remain the list is dropped.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            String id;
            if(tipo.getListaCertificaciones() != null){
                for(int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                    id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if(tipo.getListaCertificaciones().getIdCertificado().count() == 0){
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
     * Links the engine to a type found by its identifier text, creating and registering the type
     * when none exists. For example, two engines built with "M1" end up sharing one type object,
     * so setTipoCombustible on one is visible through the other.
     */
    @Override
    public void setTipo(java.lang.String tipo) throws Exception{
        try{
            // The lookup is by the first identifier text, not by internal id. The new type created
            // below stores that same text as its first value, which is what later lookups will
            // match.
            ElementoTipoMotorCombustionInterna tipoMotor = this.getTipoElemento(tipo);
            if(tipoMotor == null){
                //Es necesario crear el tipo
                tipoMotor = new ElementoTipoMotorCombustionInterna();
                // This gives the type an internal id distinct from its identifier text. Only this
                // id is written onto the element, and getTipoElementoRef searches by it.
                tipoMotor.setId("i" + java.util.UUID.randomUUID().toString());
                tipoMotor.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoMotor.getIdentificador().getValor().add(valor);
                // Registering the new type is what lets later getTipoElementoRef calls find it.
                // Without this step, every type-level method would find no type.
                CCFicheroFide.addTipoMotorCombustionInterna(tipoMotor);
            }
            //Asociar el tipo al elemento
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoMotor.getId());
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when the element's type id is not found in the registry. Otherwise it returns
     * the first identifier text, the same text setTipo used for the lookup.
     */
    @Override
    public java.lang.String getTipo() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo == null) return null;
            return tipo.getIdentificador().getValor().getItem(0).getText();
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The object returned by localizacion.getLocalizacion() becomes the element's location,
     * replacing any previous one. Nothing happens when the wrapped element is null.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try{
            if(this.elementoInstalacion != null){
                if(this.elementoInstalacion.getLocalizacionObjeto() == null){
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a location from a local coordinate system and the location it is relative to, then
     * stores it on the element in place of any earlier location.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if(elementoInstalacion.getLocalizacionObjeto() == null){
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
     * Returns null when the element has no location. Otherwise it wraps the stored
     * LocalizacionObjeto.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if(this.elementoInstalacion.getLocalizacionObjeto() == null) return null;
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the product form's id on the type's Representacion, which is created on first
     * use.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            
            if(tipo.getRepresentacion() == null){
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Distinguishes two cases. A missing representation or id returns null, while a stored id that
     * no FormaProducto in CCFicheroFide matches raises an exception naming that id.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null) return null;
            if(tipo.getRepresentacion().getIdFormaProducto() == null) return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if(forma == null){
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
     * @fn setTipoMotorCombustionInterna
     * @brief Establece en el motor de combustión interna la información sobre
     * tipo de Motor.
     * @param tipo: Tipo de motor de combustión interna.
     */
    public void setTipoMotorCombustionInterna(java.lang.String tipo) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipoMotorCombustionInterna = this.getTipoElementoRef(idTipo);
            // Clearing the user-defined text first means that switching to a listed value leaves
            // no stale text for getTipoMotorCombustionInterna to return.
            tipoMotorCombustionInterna.setTipoDefUsuario(null);
            // Only strings equal to one of the two values in MotorCombustionNames map to the enum.
            // Any other text, such as "Motor X", is stored as Defusuario, with "Motor X" kept as
            // the user-defined text.
            if(MotorCombustionNames().contains(tipo)){
                tipoMotorCombustionInterna.setTipoMotorCombustionInterna(ElementoTipotionInterna_TipoMotorComstionInterna.fromString(tipo));
            } else {
                tipoMotorCombustionInterna.setTipoMotorCombustionInterna(ElementoTipotionInterna_TipoMotorComstionInterna.Defusuario);
                tipoMotorCombustionInterna.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getTipoMotorCombustionInterna
     * @brief Recupera la información sobre el tipo de motor de combustion interna
     * @return Tipo de motor informado.
     */
    public java.lang.String getTipoMotorCombustionInterna() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // Returns null when no engine kind was set. The user-defined text wins whenever the
            // library reports it valid; otherwise the enum's string form is returned.
            if(tipo.getTipoMotorCombustionInterna() == null) return null;
            if(tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            } else {
                return tipo.getTipoMotorCombustionInterna().toString();
            }            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setTipoControl
     * @brief Establece en el motor de combustión interna la información sobre
     * tipo de Control.
     * @param tipoControl: Tipo de control.
     */
    public void setTipoControl(java.lang.String tipoControl) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // Creates the sequence holder and TipoControl lazily, so the first call on a new type
            // needs no setup.
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null){
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            }
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null){
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            }
            // Marking the user-defined value as invalid first makes getTipoControl return the enum
            // when a listed value replaces an earlier free-text one.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            // Text matching one of the six TipoControlNames strings maps to the enum value.
            // Anything else becomes Defusuario, with the text stored alongside it.
            if(TipoControlNames().contains(tipoControl)){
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
     * @fn getTipoControl
     * @brief Recupera la información sobre el tipo de control
     * @return Tipo de control informado.
     */
    public java.lang.String getTipoControl() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) return null;
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) return null;
            // Returns the free text when the user-defined value is marked valid, and the enum's
            // string form otherwise.
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario()){
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            } else {
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
            }            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @fn addAccesorio
     * @brief Añade al motor de combustión interna un nuevo accesorio.
     * @param cAccesorio: Accesorio que desea añadir.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            // Accessories are stored on the element, not on the type, as ids only. Duplicates are
            // kept.
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setAccesorio
     * @brief Establece los Accesorios asociados al motor.
     * @param cAccesorios: Vector de Accesorios.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
                // Clears the existing accessory ids and then re-adds each accessory. An empty
                // array leaves an empty list, so getAccesorios returns a zero-length array.
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            for(int i = 0; i < cAccesorios.length; i++){
               this.addAccesorio(cAccesorios[i]); 
            }
        } catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getAccesorios
     * @brief Recupera los accesorios del motor.
     * @return: Vector con los accesorios asociados al motor.
     */
    public CCAccesorio[] getAccesorios() throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null) return null;
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            String id;
            for(int i = 0; i < cont; i++){
                id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // The cast requires each stored id to resolve, through the component lookup, to a
                // CCAccesorio or to null.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn removeAccesorio
     * @brief Elimina un accesorio del motor.
     * @param cAccesorio: Accesorio que se desea quitar del motor.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i = 0; i < cont; i++){
                    // Compares the accessory's id with each stored id and removes the first match.
                    // The list is dropped once it is empty.
                    if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0){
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
     * @fn setEquipoCogeneracion
     * @brief Indica si el motor es un equipo de cogeneración o no.
     * @param valor: true si es un equipo de cogeneración, false en otro caso.
     */
    public void setEquipoCogeneracion(boolean valor) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipoMotor = this.getTipoElementoRef(idTipo);
            // The descriptive-data block is created on first use. It is shared with the fuel,
            // set-point temperature, thermal fraction and heat-recovery setters.
            if(tipoMotor.getDatosDescriptivosMotorCombustionInterna() == null){
                tipoMotor.setDatosDescriptivosMotorCombustionInterna(new DatosDescriptivosMotorCombustionInterna());
            }
            tipoMotor.getDatosDescriptivosMotorCombustionInterna().setEquipoCogeneracion(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getEquipoCogeneracion
     * @brief True si el motor es un equipo de cogeneración, false en otro caso.
     * @return: Lógico.
     */
    public boolean getEquipoCogeneracion() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipoMotor = this.getTipoElementoRef(idTipo);
            // Both a missing data block and an unset flag read as false, so an engine never marked
            // reads the same as one marked false.
            if(tipoMotor.getDatosDescriptivosMotorCombustionInterna() == null){
                return false;
            }
            if(!tipoMotor.getDatosDescriptivosMotorCombustionInterna().isValidEquipoCogeneracion()){
                return false;
            }
            return tipoMotor.getDatosDescriptivosMotorCombustionInterna().getEquipoCogeneracion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setTipoCombustible
     * @brief Establece en el motor de combustión interna la información sobre
     * tipo de Combustible.
     * @param tipoComb: Tipo de combustible.
     */
    public void setTipoCombustible(java.lang.String tipoComb) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // Any existing TipoCombustible is discarded first, so the value is rebuilt from a
            // fresh object rather than merged with earlier fields.
            if(tipo.getDatosDescriptivosMotorCombustionInterna() != null){
                if(tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible() != null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().setTipoCombustible(null);
                }
            }
            if(tipo.getDatosDescriptivosMotorCombustionInterna() == null){
                tipo.setDatosDescriptivosMotorCombustionInterna(new DatosDescriptivosMotorCombustionInterna());
            }
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible() == null){
                tipo.getDatosDescriptivosMotorCombustionInterna().setTipoCombustible(new TipoCombustible());
            }
            // Marking the user-defined value invalid before the branch makes getTipoCombustible
            // return the enum when a listed fuel is chosen.
            tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible().setValidValorTipoCombustibleDefUsuario(false);
            // Text equal to one of the nine TipoCombustibleNames strings maps to the enum value.
            // Other text is stored as Defusuario plus that text.
            if(TipoCombustibleNames().contains(tipoComb)){
                tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.fromString(tipoComb));
            } else {
                tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.Defusuario);
                tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible().setValorTipoCombustibleDefUsuario(tipoComb);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getTipoCombustible
     * @brief Recupera la información sobre el tipo de combustible
     * @return: Tipo de combustible del motor.
     */
    public java.lang.String getTipoCombustible() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosMotorCombustionInterna() == null) return null;
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible() == null) return null;
            // Returns the user-defined fuel text when it is marked valid; otherwise it returns the
            // enum's string form.
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible().isValidValorTipoCombustibleDefUsuario()){
                return tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible().getValorTipoCombustibleDefUsuario();
            } else {
                return tipo.getDatosDescriptivosMotorCombustionInterna().getTipoCombustible().getValorTipoCombustible().toString();
            }            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setTemperaturaConsigna
     * @brief Establece en el motor la temperatura de consigna.
     * @param valor: Temperatura de consigna que presenta el motor.
     */
    public void setTemperaturaConsigna(CCTipoValorFloat valor) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // A null value removes only the set-point temperature and leaves the rest of the
            // descriptive data as it is.
            if(valor == null){
                if(tipo.getDatosDescriptivosMotorCombustionInterna() != null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().setTemperaturaConsigna(null);
                }
            } else {
                if(tipo.getDatosDescriptivosMotorCombustionInterna() == null){
                    tipo.setDatosDescriptivosMotorCombustionInterna(new DatosDescriptivosMotorCombustionInterna());
                }
                if(tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna() == null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().setTemperaturaConsigna(new TipoValorFloat());
                }
                // The unit is written only when a code is given, so an earlier unit survives. For
                // example, setting 80 with unit U and then 90 with no code reads back as 90 with
                // U.
                tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna().setFloat(valor.getValor());
                if(valor.getCodigoUnidad() != null){
                    if(tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna().getUnidad() == null){
                        tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna().setUnidad(new UnidadesMedidaType());
                    }
                    tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getTemperaturaConsigna
     * @brief Recupera la temperatura de consigna que tiene en motor asignada.
     * @return: Temperatura de consigna y unidad asociada.
     */
    public CCTipoValorFloat getTemperaturaConsigna() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosMotorCombustionInterna() == null) return null;
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna() == null) return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna().getFloat());
            // The unit code is copied only when a unit is stored; otherwise the returned value has
            // no code.
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna().getUnidad() != null){
                valor.setCodigoUnidad(tipo.getDatosDescriptivosMotorCombustionInterna().getTemperaturaConsigna().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setFraccionConsumoTermico
     * @brief Establece el porcentaje de combustible que utiliza como calor el 
     * motor.
     * @param valor: Fracción consumo térmico respecto al total de combustible.
     */
    public void setFraccionConsumoTermico(CCTipoValorFloat valor) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // Works like setTemperaturaConsigna: null clears just this field, and a value without
            // a unit code keeps any unit already stored.
            if(valor == null){
                if(tipo.getDatosDescriptivosMotorCombustionInterna() != null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().setFraccionConsumoTermico(null);
                }
            } else {
                if(tipo.getDatosDescriptivosMotorCombustionInterna() == null){
                    tipo.setDatosDescriptivosMotorCombustionInterna(new DatosDescriptivosMotorCombustionInterna());
                }
                if(tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico() == null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().setFraccionConsumoTermico(new TipoValorFloat());
                }
                tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico().setFloat(valor.getValor());
                if(valor.getCodigoUnidad() != null){
                    if(tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico().getUnidad() == null){
                        tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico().setUnidad(new UnidadesMedidaType());
                    }
                    tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getFraccionConsumoTermico
     * @brief Recupera el porcentaje de combustible que usa como calor.
     * @return: Porcentaje de combustible como calor y unidad asociada.
     */
    public CCTipoValorFloat getFraccionConsumoTermico() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // Returns null when either the data block or this field is missing.
            if(tipo.getDatosDescriptivosMotorCombustionInterna() == null) return null;
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico() == null) return null;
            
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico().getFloat());
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico().getUnidad() != null){
                valor.setCodigoUnidad(tipo.getDatosDescriptivosMotorCombustionInterna().getFraccionConsumoTermico().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setPorcentajeRecuperacionGases
     * @brief Establece el porcentaje de recuperación del calor de los gases.
     * @param valor: Porcentaje de recuperación del calor de los gases de escape.
     */
    public void setPorcentajeRecuperacionGases(CCTipoValorFloat valor) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // A null value clears only the exhaust-gas percentage. The RecuperacionCalorA holder
            // and its jacket-water percentage stay in place.
            if(valor == null){
                if(tipo.getDatosDescriptivosMotorCombustionInterna() != null){
                    if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor() != null){
                        tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().setPorcentajeRecuperacionGases(null);
                    }
                }
            } else {
                if(tipo.getDatosDescriptivosMotorCombustionInterna() == null){
                    tipo.setDatosDescriptivosMotorCombustionInterna(new DatosDescriptivosMotorCombustionInterna());
                }
                // The heat-recovery holder is shared with setPorcentajeRecuperacionCamisas, so
                // whichever setter runs first creates it.
                if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor() == null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().setRecuperacionCalor(new RecuperacionCalorA());
                }
                if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases() == null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().setPorcentajeRecuperacionGases(new TipoValorFloat());
                }
                tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases().setFloat(valor.getValor());
                // As in the other float setters, omitting the unit code keeps the unit already
                // stored.
                if(valor.getCodigoUnidad() != null){
                    if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases().getUnidad() == null){
                        tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases().setUnidad(new UnidadesMedidaType());
                    }
                    tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getPorcentajeRecuperacionGases
     * @brief Porcentaje de recuperación del calor de los gases de escape.
     * @return: Porcentaje de recuperación del calor de gases junto con la unidad.
     */
    public CCTipoValorFloat getPorcentajeRecuperacionGases() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // Each level of the path to the percentage may be missing, and any missing level gives
            // null.
            if(tipo.getDatosDescriptivosMotorCombustionInterna() == null) return null;
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor() == null) return null;
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases() == null) return null;
            
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases().getFloat());
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases().getUnidad() != null){
                valor.setCodigoUnidad(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionGases().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setPorcentajeRecuperacionCamisas
     * @brief Establece el porcentaje de recuperación del agua de camisas.
     * @param valor: Porcentaje de recuperación del calor de las camisas del motor.
     */
    public void setPorcentajeRecuperacionCamisas(CCTipoValorFloat valor) throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // A null value clears only the jacket-water percentage and leaves the exhaust-gas one
            // untouched.
            if(valor == null){
                if(tipo.getDatosDescriptivosMotorCombustionInterna() != null){
                    if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor() != null){
                        tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().setPorcentajeRecuperacionCamisas(null);
                    }
                }
            } else {
                if(tipo.getDatosDescriptivosMotorCombustionInterna() == null){
                    tipo.setDatosDescriptivosMotorCombustionInterna(new DatosDescriptivosMotorCombustionInterna());
                }
                // This creates the same RecuperacionCalorA holder that the exhaust-gas setter
                // uses, if it is not there yet.
                if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor() == null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().setRecuperacionCalor(new RecuperacionCalorA());
                }
                if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas() == null){
                    tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().setPorcentajeRecuperacionCamisas(new TipoValorFloat());
                }
                tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas().setFloat(valor.getValor());
                if(valor.getCodigoUnidad() != null){
                    if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas().getUnidad() == null){
                        tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas().setUnidad(new UnidadesMedidaType());
                    }
                    tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getPorcentajeRecuperacionCamisas
     * @brief Porcentaje de recuperación del calor de las camisas del motor.
     * @return: Porcentaje de recuperación del calor de camisas junto con la unidad.
     */
    public CCTipoValorFloat getPorcentajeRecuperacionCamisas() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMotorCombustionInterna tipo = this.getTipoElementoRef(idTipo);
            // Returns null when the data block, the heat-recovery holder or the percentage is
            // absent.
            if(tipo.getDatosDescriptivosMotorCombustionInterna() == null) return null;
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor() == null) return null;
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas() == null) return null;
            
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas().getFloat());
            if(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas().getUnidad() != null){
                valor.setCodigoUnidad(tipo.getDatosDescriptivosMotorCombustionInterna().getRecuperacionCalor().getPorcentajeRecuperacionCamisas().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    

    /**
     * @fn getTipoElemento
     * @brief Recuperar el tipo del elemento.
     * @param identificador: identificador del tipo deseado.
     * @return: Información del tipo.
     */
    protected ElementoTipoMotorCombustionInterna getTipoElemento(String identificador) throws Exception{
        try{
            ElementoTipoMotorCombustionInterna [] tipos = CCFicheroFide.getTiposMotorCombustionInterna();
            // Returns null when the registry holds no engine types, which makes setTipo create
            // one.
            if(tipos == null) return null;
            int cont = tipos.length;
            ElementoTipoMotorCombustionInterna tipo = null;
            String ident;
            for(int i = 0; i < cont; i++){
                // Compares with the first identifier value, the one setTipo writes. The loop does
                // not stop early, so when several types share the text, the last one found is
                // returned.
                ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador)){
                    tipo = tipos[i];
                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @fn getTipoElementoRef
     * @brief Recupera el tipo seleccionado a partir de su ID
     * @param id: Identificador del tipo que se actualizara.
     * @return: Tipo localizado.
     */
    protected ElementoTipoMotorCombustionInterna getTipoElementoRef(String id) throws Exception {
        try{
            ElementoTipoMotorCombustionInterna tipo = null;
            ElementoTipoMotorCombustionInterna [] tipos = CCFicheroFide.getTiposMotorCombustionInterna();
            // Searches by internal id, the value stored in the element's
            // idElementoInstalacionTipo. The last match wins, as in getTipoElemento.
            int cont = tipos.length;
            String idTipo;
            for(int i = 0; i < cont; i++){
                idTipo = tipos[i].getId();
                if(id.equals(idTipo)){
                    tipo=tipos[i];
                }
            }
            // Returns null when no type carries the id. getTipo checks for this, while the other
            // type-level methods expect a match.
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn getMotorCombustionInterna
     * @brief Recupera la variable ConversorEnergia asociada al motor de combustión interna
     * @return: ConversorEnergia asociado al motor de combustión interna.
     */
    protected ElementoConversorEnergia getMotorCombustionInterna() throws Exception{
        try{
            // Returns the wrapped element itself, so changes made to it act directly on this
            // engine.
            return this.elementoInstalacion;
        } catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * @fn setMotorCombustionInterna
     * @brief Asigna la variable ConversorEnergia asociado al motor Combustion interna
     * @param elemento: ConversorEnergia asociado al motor.
     */
    protected void setMotorCombustionInterna(ElementoConversorEnergia elemento) throws Exception{
        try{
            // Swapping the element also swaps the id, the element-level data and the type link
            // that every other method reads.
            this.elementoInstalacion = elemento;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Lists the string forms of the six TipoControl values that setTipoControl maps to the enum.
     * The list is rebuilt on every call, and matching uses String equality.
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
       
    /**
     * Holds only the Defusuario and Nodefinido string forms. Any other engine-kind text therefore
     * takes the user-defined path in setTipoMotorCombustionInterna.
     */
    static ArrayList MotorCombustionNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipotionInterna_TipoMotorComstionInterna.Defusuario.toString());
        valores.add(ElementoTipotionInterna_TipoMotorComstionInterna.Nodefinido.toString());        
        return valores;
    }
    
    /**
     * Lists the string forms of the nine fuel values that setTipoCombustible maps to the enum; any
     * other text is stored as user-defined.
     */
    static ArrayList TipoCombustibleNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoCombustible_ValorTipoCombustible.Biomasa.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Carbon.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Defusuario.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Electricidad.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Fueloil.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasNatural.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasesLicuadosPetroleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Gasoleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Nodefinido.toString());
        return valores;
    }
}
