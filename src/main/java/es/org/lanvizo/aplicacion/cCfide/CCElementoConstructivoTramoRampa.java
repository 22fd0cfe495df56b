/*
 * Wraps a FIDELib ramp-flight element object and reads and writes its names, identifiers,
 * descriptions, location, orientation, representation, property set, ascending direction and
 * quality control as plain Java values. The constructor builds the element, gives it a random id
 * and links it by id to the type element that the superclass supplies. Multi-language names and
 * descriptions all live in item 0 of a TipoCadenaMultiData list. Each remover drops the whole
 * container once its last entry goes, which is why the getters check for null first. Some adders
 * also copy values onto the type element through addNombreTipo or addIdentificadorTipo, while the
 * ...Elemento variants change only this element. Representation and property set are kept as ids
 * and are looked up through CCFicheroFide when read back.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.DireccionAscendente;
import FIDELib.ElementoConstructivoTipoTramoRampa;
import FIDELib.ElementoConstructivoTramoRampa;
import FIDELib.FormaProducto;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.VectorDireccion;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The superclass provides the type element through getElementoConstructivoTipoTramo. This class
 * keeps the instance element in tramoE and points it at that type by id, so one object edits both
 * sides.
 */
public class CCElementoConstructivoTramoRampa extends CCElementoConstructivoTipoTramoRampa
                                              implements CCIElementoConstructivo {
    /**
     * The element that every method reads and writes. Only getId checks it for null; all other
     * methods need it set, which the constructor normally does.
     */
    private ElementoConstructivoTramoRampa tramoE;

    public CCElementoConstructivoTramoRampa() {
        try {
            tramoE = new ElementoConstructivoTramoRampa();
            // Each instance gets a fresh random UUID behind an "i" prefix, so two wrappers never
            // share an id and the id never starts with a digit.
            tramoE.setId("i" + UUID.randomUUID().toString());
            // The superclass constructor has already run at this point, so the type element is
            // available and its id can be linked here.
            tramoE.setIdElementoConstructivoTipo(this.getElementoConstructivoTipoTramo().getId());
            
        } catch (LtException ex) {
            // If building the element fails, the error is only printed, and the object is left
            // with a missing or unlinked element.
            ex.printStackTrace();
        }
    }

    protected ElementoConstructivoTramoRampa getElementoConstructivoTramoRampa() {
        return tramoE;
    }

    /**
     * A plain reference assignment. Later edits through this wrapper change the passed object, and
     * a null makes every method except getId fail.
     */
    protected void setElementoConstructivoTramoRampa(ElementoConstructivoTramoRampa tramo) {
        tramoE = tramo;
    }

    public String getId() throws java.lang.Exception {
        try {
            // Returns null rather than failing when no element is held. Other failures are
            // rethrown as Exception carrying only the message, so the original stack trace is
            // lost.
            if (tramoE == null) return null;
            return getElementoConstructivoTramoRampa().getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends one entry to item 0 of the element's names, then adds the same entry to the type
     * element. Only LtException is caught and printed, so a null argument still reaches the caller
     * as a NullPointerException.
     */
    public void addNombre(CCCadenaMulti nombre) {
        try {
            // On first use this creates the container and its single item, because the getItem(0)
            // call below needs that item to exist.
            if(tramoE.getNombre() == null) {
                tramoE.setNombre(new Nombre());
                tramoE.getNombre().getTipoCadenaMultiData().add();
            }
            tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            this.addNombreTipo(nombre);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the text under language es-ES and delegates, so the name also reaches the type
     * element.
     */
    public void addNombre(String nombre){
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        addNombre(nuevoNombre) ;
    }

    /**
     * Clears the element's names and re-adds each entry whole, so it keeps its language;
     * setNombreTipo receives the whole array on every pass.
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        // An empty array clears this element's names and never calls setNombreTipo, so the type
        // element's names stay as they were.
        try {
            (tramoE).setNombre(null);
            for(int i = 0;i < nombre.length;i++){
                addNombre(nombre[i]);
                this.setNombreTipo(nombre);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Like addNombre(String), but the type element is left untouched.
     */
    public void addNombreElemento(String nombre){
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        addNombreElemento(nuevoNombre) ;
    }
    
    /**
     * Same container handling as addNombre, without the call to addNombreTipo.
     */
    public void addNombreElemento(CCCadenaMulti nombre){
        try {
            if(tramoE.getNombre() == null) {
                tramoE.setNombre(new Nombre());
                tramoE.getNombre().getTipoCadenaMultiData().add();
            }
            tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces this element's names only; each entry keeps its language.
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        // With an empty array the Nombre stays null, so getNombre then returns an empty array.
        try {
            (tramoE).setNombre(null);
            for(int i = 0;i < nombres.length;i++){
                this.addNombreElemento(nombres[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            // Whenever Nombre is set it has item 0, because every path that creates it adds that
            // item. The result holds new wrappers in stored order.
            if( tramoE.getNombre() == null) return new CCCadenaMulti[0];
            int cont = tramoE.getNombre().
                       getTipoCadenaMultiData().
                       getItem(0).
                       getCadenaMulti().count();
            CCCadenaMulti[] _cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                _cadenas[i] = new CCCadenaMulti();
                _cadenas[i].setCadenaMulti(tramoE.getNombre().
                                       getTipoCadenaMultiData().
                                       getItem(0).
                                       getCadenaMulti().
                                       getItem(i));
            }
            return _cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Needs an existing Nombre. Only the first entry whose text and language both match is
     * removed, and the type element's names are not changed.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            int cont = tramoE.getNombre().
                getTipoCadenaMultiData().
                getItem(0).
                getCadenaMulti().count();

            // The method returns right after a removal, so the indices that shift after remove(i)
            // are never visited.
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(_nombre.getNombre()) &&
                   _cadena.getIdioma().equals( _nombre.getIdioma())){
                    tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Dropping the empty container means removing the only name makes getNombre
                    // return an empty array again.
                    if(tramoE.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) tramoE.setNombre(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A plain string identifier is stored with type Otro, and is added to the type element as well.
     */
    public void addIdentificador(String valor) {
        // Each call appends, so adding the same value twice stores it twice, on both the element
        // and the type element.
        try {
            if(tramoE.getIdentificador() == null) tramoE.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            tramoE.getIdentificador().getValor().add(nuevoValor);
            this.addIdentificadorTipo("Otro", valor);
            
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The tipo of the given identifier is kept, or Otro when it has none.
     */
    public void addIdentificador(CCIdentificador _identificador){
        try {
            if(tramoE.getIdentificador() == null){
                tramoE.setIdentificador(new IdentificadorType());
            }
            // The value goes onto this element with its tipo converted to ValorB_Tipo. Any
            // LtException in that step is printed inside addIdentificadorElemento, and the next
            // line still records the value on the type element.
            this.addIdentificadorElemento(_identificador);
            // The type element receives the raw tipo string, with "Otro" used only when the tipo
            // is null.
            this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        } catch (LtException ex) {
            ex.printStackTrace();
        }       
    }
    
    /**
     * Clears existing values before adding, so the result holds exactly the given identifiers,
     * each with its own tipo.
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            // Only this element's values are cleared. Each entry still goes to the type element
            // through addIdentificador, and nothing on the type side is cleared first.
            if(tramoE.getIdentificador() != null)tramoE.getIdentificador().getValor().clear();
            // Clear if present, create if absent: an empty array leaves an empty IdentificadorType
            // rather than null, so getIdentificador returns a zero-length array.
            if( tramoE.getIdentificador() == null) tramoE.setIdentificador(new IdentificadorType());

            for(int i = 0; i <identificador.length; i++){
                addIdentificador( identificador[i] );
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
   
    /**
     * Stores the value with tipo Otro on this element only. The type element is not updated.
     */
    public void addIdentificadorElemento(String valor) {
        try {
            if(tramoE.getIdentificador() == null) tramoE.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            tramoE.getIdentificador().getValor().add(nuevoValor);
            
            CCIdentificador[] identificador = new CCIdentificador[1];
            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");
            
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addIdentificadorElemento(CCIdentificador _identificador){
        try {
            if(tramoE.getIdentificador() == null){
                tramoE.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            // A null tipo becomes Otro. Any other string must be one that ValorB_Tipo.fromString
            // accepts.
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            tramoE.getIdentificador().getValor().add(nuevoValor);
        } catch (LtException ex) {
            ex.printStackTrace();
        }       
    }
    
    /**
     * Replaces only this element's identifiers, each stored with its own tipo.
     */
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
        try {
            // Same clear-or-create order as setIdentificador, but entries go through
            // addIdentificadorElemento, so the type element is not touched.
            if(tramoE.getIdentificador() != null)tramoE.getIdentificador().getValor().clear();
            if( tramoE.getIdentificador() == null) tramoE.setIdentificador(new IdentificadorType());

            for(int i = 0; i <identificador.length; i++){
                this.addIdentificadorElemento( identificador[i] );
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            // Returns a zero-length array when there is no identifier container. Otherwise it
            // returns one new wrapper per stored value, in stored order.
            if(tramoE.getIdentificador() == null) return new CCIdentificador[0];
            int cont = tramoE.getIdentificador().getValor().count();
            CCIdentificador[] _identificador = new CCIdentificador[cont];
            for(int i = 0;i < cont;i++){
                _identificador[i] = new CCIdentificador();
                // The tipo is copied only when it is set. Otherwise the wrapper keeps the default
                // value that CCIdentificador gives it.
                if(tramoE.getIdentificador().getValor().getItem(i).isValidTipo())
                _identificador[i].setTipo(tramoE.getIdentificador().getValor().getItem(i).getTipo().toString());
                _identificador[i].setValor(tramoE.getIdentificador().getValor().getItem(i).getText());
            }
            return _identificador;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage()); 

        }
    }

    /**
     * Needs an existing identifier container. It matches on the value text only, so the first
     * value with equal text is removed whatever its tipo.
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = tramoE.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                if(_identificador.getValor().equals( tramoE.getIdentificador().getValor().getItem(i).getText() )){
                    tramoE.getIdentificador().getValor().remove(i);
                    // Removing the last value drops the container, so later adders create it
                    // again.
                    if(tramoE.getIdentificador().getValor().count() == 0) tramoE.setIdentificador(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addDescripcion(CCCadenaMulti descripcion){
        try {
            // A null description is ignored without any error.
            if(descripcion != null) {
                if(tramoE.getDescripcion() == null) tramoE.setDescripcion(new Descripcion());
                // Item 0 is added only when the list is empty. That also covers a description that
                // setDescripcion left with no items.
                if(tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0)
                    tramoE.getDescripcion().getTipoCadenaMultiData().add();
                tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first call adds the TipoCadenaMultiData item and every call writes into item 0, so all
     * descriptions end up in the first item.
     */
    public void addDescripcion(String descripcion) {
        try {
            if(tramoE.getDescripcion() == null) tramoE.setDescripcion(new Descripcion());
            CCCadenaMulti cadena = new CCCadenaMulti();
            // The text is stored under language es-ES.
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            if(tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0)
                tramoE.getDescripcion().getTipoCadenaMultiData().add();
            tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null array removes the description; otherwise existing items are cleared and each entry is
     * re-added with its own language.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {
                if (tramoE.getDescripcion() == null)
                    tramoE.setDescripcion(new Descripcion());
                if (tramoE.getDescripcion() != null)
                    tramoE.getDescripcion().getTipoCadenaMultiData().clear();
                for (int i = 0; i < descripcion.length; i++) {
                    // The single item is added only on the first pass. An empty array therefore
                    // leaves a Descripcion with zero items rather than null.
                    if (i == 0)
                        tramoE.getDescripcion().getTipoCadenaMultiData().add();
                    tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());
                }
            } else {
                tramoE.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Callers must handle two empty results: null when there is no Descripcion, and a
            // zero-length array when it has no item. getNombre, by contrast, only ever returns an
            // array.
            if (tramoE.getDescripcion() == null)
                return null;
            if (tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return new CCCadenaMulti[0];
            int cont = tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenasMulti = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenasMulti[i] = new CCCadenaMulti();
                cadenasMulti[i].setCadenaMulti(
                        tramoE.getDescripcion().getTipoCadenaMultiData().
                        getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenasMulti;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeDescripcion( CCCadenaMulti _descripcion) throws Exception {
        try {
            // Covers a Descripcion with no items, but it needs the Descripcion itself to exist.
            if (tramoE.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return;
            int cont = tramoE.getDescripcion().
                       getTipoCadenaMultiData().
                       getItem(0).
                       getCadenaMulti().count();
            
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(
                        tramoE.getDescripcion().
                        getTipoCadenaMultiData().
                        getItem(0).
                        getCadenaMulti().
                        getItem(i));
                // Like removeNombre, it removes only the first entry whose text and language both
                // match. After a removal it returns at once, so shifted indices are never read.
                if(_cadena.getNombre().equals(_descripcion.getNombre()) &&
                       _cadena.getIdioma().equals( _descripcion.getIdioma()))   {
                    tramoE.getDescripcion().
                        getTipoCadenaMultiData().
                        getItem(0).
                        getCadenaMulti().remove(i);
                    // Emptying item 0 drops the whole Descripcion, so getDescripcion then returns
                    // null rather than an empty array.
                    if(tramoE.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                        tramoE.setDescripcion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Whatever was stored before, the element ends up holding the location object taken from the
     * given wrapper.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
        try {
            if( tramoE.getLocalizacionObjeto() == null ) tramoE.setLocalizacionObjeto(new LocalizacionObjeto());
            tramoE.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }

    /**
     * Builds a new location from a local coordinate axis and a reference location, then replaces
     * any existing one with it.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
        if ( tramoE.getLocalizacionObjeto() == null ) tramoE.setLocalizacionObjeto(new LocalizacionObjeto());
        CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
        localizacion.setSistCoordLocal(ejeLocal);
        localizacion.setRelativoA(relativoA);
        tramoE.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            // Returns null when no location is set. Otherwise each call returns a new wrapper
            // around the stored object.
            if( tramoE.getLocalizacionObjeto() == null ) return null;

            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(tramoE.getLocalizacionObjeto());
            return localizacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A value outside OrientacionNames is reported to the caller as an exception.
     */
    public void setOrientacionObjeto(String orientacion) throws Exception {
        try {
            // Checks the input against OrientacionNames with ArrayList.contains, so the match is
            // exact string equality. Only after that check is fromString called.
            if( !OrientacionNames().contains(orientacion)) throw new Exception("El valor de la orientación es incorrecto");
            tramoE.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        } catch (Exception ex) {
            // The error is both printed and rethrown with only its message.
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    public String getOrientacionObjeto() throws LtException {
        try {
            // Returns null when no orientation has been set.
            if (!tramoE.isValidOrientacionObjeto()) return null;
            return tramoE.getOrientacionObjeto().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Only the id of the FormaProducto is stored, always in a new Representacion. A null argument
     * leaves the element with no representation.
     */
    public void setRepresentacionElemento(CCFormaProducto representacion) throws LtException{
        if ( tramoE.getRepresentacion() != null )tramoE.setRepresentacion(null);
        if ( representacion != null ) {
            tramoE.setRepresentacion(new Representacion());
            tramoE.getRepresentacion().setIdFormaProducto(representacion.getID());
        }
    }

    /**
     * Looks up the stored id among every FormaProducto held by CCFicheroFide. It throws when that
     * list is null.
     */
    public CCFormaProducto getRepresentacionElemento() throws LtException,Exception{
        if( tramoE.getRepresentacion() == null ) return null;
        String idForma = tramoE.getRepresentacion().getIdFormaProducto();
        FormaProducto [] formas = CCFicheroFide.getFormasProducto();
        if (formas == null) throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
        CCFormaProducto cForma = new CCFormaProducto();
        // With no match the result is an empty CCFormaProducto wrapper rather than null. If
        // several forms share the id, the last one checked wins.
        for (int i = 0; i < formas.length; i++) {
            if ( idForma.equals(formas[i].getId()))
                cForma.setFormaProducto(formas[i]);
        }
        return cForma;
    }

    
    public void setPropiedadesElemento (CCConjuntoPropiedades propiedades) throws Exception{
        // Only the property set's id is kept on the element, and a null argument clears it.
        if ( propiedades == null ) tramoE.setIdConjuntoPropiedades(null);
        else tramoE.setIdConjuntoPropiedades(propiedades.getID());
    }

    public CCConjuntoPropiedades getPropiedadesElemento() throws LtException{
        if (tramoE.getIdConjuntoPropiedades() == null) return null;
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        String id = tramoE.getIdConjuntoPropiedades();
        // Each call runs a new lookup by the stored id and wraps the result in a new object.
        propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        return propiedades;
    }

    /**
     * Replaces the coordinates with the array's values in order; for example {0, 0, 1} stores
     * three coordinates. Failures, including a null array after the old coordinates were cleared,
     * are only printed.
     */
    public void setDireccionAscendente(double[] direccion) {
        try {
            if(tramoE.getDireccionAscendente() != null)
                tramoE.getDireccionAscendente().getVectorDireccion().getCoordenada().clear();
            if( tramoE.getDireccionAscendente() == null )
                tramoE.setDireccionAscendente(new DireccionAscendente());
            if ( tramoE.getDireccionAscendente().getVectorDireccion() == null )
                tramoE.getDireccionAscendente().setVectorDireccion(new VectorDireccion());

            for (int i = 0; i < direccion.length; i++) {
                (tramoE.getDireccionAscendente().getVectorDireccion().getCoordenada()).add(direccion[i]);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    

    public double[] getDireccionAscendente() {
        // Returns null when the direction or its vector is missing. Otherwise the result has
        // exactly as many components as are stored.
        if( tramoE.getDireccionAscendente() == null ) return null;
        if ( tramoE.getDireccionAscendente().getVectorDireccion() == null) return null;
       
        int cont = tramoE.getDireccionAscendente().
            getVectorDireccion().
            getCoordenada().count(); 
        double[] dir = new double[cont];
        
        for (int i = 0; i < cont ;i++){
            dir[i] = tramoE.getDireccionAscendente().getVectorDireccion().getCoordenada().getItem(i);
        }
        return dir;
    }

    /**
     * Lists the nine accepted orientation strings, Nodefinido among them, and builds a new list on
     * each call. setOrientacionObjeto validates its input against this list.
     */
    static ArrayList OrientacionNames(){
        ArrayList valores = new ArrayList();
        valores.add(IElementoConstructivoType_OrientacionObjeto.E.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.N.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.O.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.S.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());
        return valores;
    }
    
    /**
     * Each of the three setters creates the ControlCalidad if needed and catches its own errors,
     * so a failure in one does not stop the others.
     */
    public void setControlCalidad(float coefSeguridad, String nivelControl,boolean necesidadControl) {
        try {
            if( tramoE.getControlCalidad() == null ) tramoE.setControlCalidad(new ControlCalidad());
            setCoeficienteSeguridad(coefSeguridad);
            setNivelControl(nivelControl);
            setNecesidadControl(necesidadControl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCoeficienteSeguridad(float coeficiente) {
        try {
            if( tramoE.getControlCalidad() == null ) tramoE.setControlCalidad(new ControlCalidad());
            tramoE.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public float getCoeficienteSeguridad() throws Exception {
        try {
            // Returns 0 both when nothing is set and when the coefficient is unset, so a stored 0
            // cannot be told apart from a missing one.
            if ( tramoE.getControlCalidad() == null) return 0;
            if (!tramoE.getControlCalidad().isValidCoeficienteSeguridad()) return 0;
            return tramoE.getControlCalidad().getCoeficienteSeguridad();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setNivelControl(String nivel) {
        try {
            if( tramoE.getControlCalidad() == null ) tramoE.setControlCalidad(new ControlCalidad());
            // If fromString rejects the string, the error is printed and the stored level stays
            // unchanged.
            tramoE.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getNivelControl() {
        // Returns null when there is no quality control, no level, or a read error.
        if( tramoE.getControlCalidad() == null) return null;
        try {
            if ( !tramoE.getControlCalidad().isValidNivelControl()) return null;
            return tramoE.getControlCalidad().getNivelControl().toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void setNecesidadControl(boolean necesidad) {
        try {
            if( tramoE.getControlCalidad() == null )tramoE.setControlCalidad(new ControlCalidad());
            tramoE.getControlCalidad().setNecesidadControl(necesidad);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the stored value, or false when none is stored.
     */
    public boolean getNecesidadControl() {
        if( tramoE.getControlCalidad() == null) return false;
        if(!tramoE.getControlCalidad().isValidNecesidadControl()) return false;
        try {
            return tramoE.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }
    
    /**
     * Looks the type up first; only when it is found are the current type element deleted and the
     * link moved to it, so a failed lookup leaves the element as it was.
     */
    public void setElementoConstructivoExists(String nombre) throws Exception{ 
        String idExistente;
        try {
            ElementoConstructivoTipoTramoRampa tramoExistente =
                                                        CCFicheroFide.buscaElementoConstructivoTipoTramoRampa(nombre);
            idExistente = tramoExistente.getId();
        } catch (Exception ex) {
             // A failed lookup of any kind, including a null result that fails at getId, is
             // reported with the name and keeps the cause.
             throw new Exception("No existe el elemento constructivo '" + nombre + "'",ex);
        }
        borrarElementoConstructivoTipoTramo();
        tramoE.setIdElementoConstructivoTipo("");
        tramoE.setIdElementoConstructivoTipo(idExistente);
    }
    
    /**
     * Unlike setElementoConstructivoExists, this keeps the current type element and only relinks
     * the id. A lookup that returns null raises an Exception naming the type.
     */
    public void setTipoTramoRampaExistente(String nombre) throws LtException, Exception{
        ElementoConstructivoTipoTramoRampa elemExist = CCFicheroFide.buscaElementoConstructivoTipoTramoRampa (nombre);
        if ( elemExist != null){
            tramoE.setIdElementoConstructivoTipo(elemExist.getId());
        } else throw new Exception ("El elemento constructivo: " + nombre + " no existe");
    }
}
