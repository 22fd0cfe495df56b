/*
 * Wraps one protective-device element of an installation model and edits it through the generated
 * FIDELib XML classes, storing device-level data (names, identifiers, descriptions, location and
 * id lists of output components, enclosures and accessories) on the wrapped
 * ElementoControladorFlujo. Type-level data (classifications, material, property set,
 * certificates, representation and protection kind) goes instead onto an
 * ElementoTipoDispositivoProteccion record, found by scanning CCFicheroFide's type list for the id
 * held in the element's IdElementoInstalacionTipo. setTipo must therefore run before any
 * type-level method, directly or through the String constructor. Related objects are held only as
 * id strings, and getters turn each id back into a wrapper through CCFicheroFide lookups. When an
 * id list loses its last entry, the removal methods set the whole list to null.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoTipoDispositivoProteccion;
import FIDELib.ElementoTipooProteccion_TipoDispositivoProteccion;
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
 * Most methods wrap any failure in a new plain Exception that carries only the message, so callers
 * lose the original exception type. The add, set and location methods that catch and print instead
 * never report failures to their callers.
 */
public class CCDispositivoProteccion extends CCElementoInstalacion{
    /**
     * The XML element that every device-level getter and setter reads and writes. Both
     * constructors create it, and setDispositivoProteccion can swap it for another element.
     */
    private ElementoControladorFlujo elementoInstalacion;

    /**
     * Builds an empty device with no type. Any failure is printed rather than thrown, even though
     * the signature declares Exception.
     */
    public CCDispositivoProteccion() throws Exception {
        try {
            this.elementoInstalacion = new ElementoControladorFlujo();
            // The id is the letter i followed by the 36-character string form of a random UUID,
            // which gives 37 characters. Other elements use this id to refer to the device.
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the device and links it to the type named by tipo. setTipo creates and registers that
     * type if it does not exist yet. Errors are printed, so a failed setTipo leaves a device with
     * no type id, and every later type-level call then fails.
     */
    public CCDispositivoProteccion(String tipo) throws Exception {
        try {
            this.elementoInstalacion = new ElementoControladorFlujo();
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            this.setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getID() throws Exception {
        try {
            return this.elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a name whose language is fixed to es-ES.
     */
    public void addNombre(String nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // All names live in the first TipoCadenaMultiData entry, so that entry is created only
            // when the list is empty. Every later name is added to the same entry.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Copies the text and language out of the wrapper into a fresh CadenaMulti, so the caller's
     * object is not put into the tree itself. It then appends the copy to the first data entry,
     * the same way the String overload does.
     */
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if(this.elementoInstalacion.getNombre() == null) 
                this.elementoInstalacion.setNombre(new Nombre());  
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Replaces all names. Clearing the data list removes entry 0 as well, and the first addNombre
     * call recreates it. For example, passing two names leaves one data entry holding two
     * CadenaMulti items. An empty array leaves an empty Nombre rather than null.
     */
    public void setNombre(CCCadenaMulti [] nombre) throws Exception {
        try {
            if(this.elementoInstalacion.getNombre() != null)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            else
                if(this.elementoInstalacion.getNombre() == null) 
                    this.elementoInstalacion.setNombre(new Nombre());  
            for(int i = 0; i < nombre.length; i++){
                this.addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null both when Nombre is absent and when it has no data entry. Only entry 0 is read,
     * matching where the add methods write.
     */
    public CCCadenaMulti [] getNombres() throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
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
     * Removes only the first item whose text and language both equal those of the argument.
     * Because the method returns straight after the removal, the loop bound read before the loop
     * never runs past the shortened list. The Nombre element is dropped once its last item goes.
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if(this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i < cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            this.elementoInstalacion.setNombre(null);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Adds a plain identifier value whose ValorB kind is always Otro.
     */
    public void addIdentificador(String identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Sets the value kind only when the wrapper has one. ValorB_Tipo.fromString converts that
     * text, so the text must match a kind the library knows, or the call fails and is rethrown.
     */
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if(this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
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
     * Replaces all identifier values, keeping the IdentificadorType element itself. For example,
     * passing an empty array leaves an identifier with zero values rather than null.
     */
    public void setIdentificador(CCIdentificador [] _identificadores) throws Exception {
        try {
            if(this.elementoInstalacion.getIdentificador() != null)
                this.elementoInstalacion.getIdentificador().getValor().clear();
            else
                if(this.elementoInstalacion.getIdentificador() == null)
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
            for(int i = 0; i < _identificadores.length; i++)
                this.addIdentificador(_identificadores[i]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when no identifier element exists, and an empty array when the element has no
     * values. The kind is copied only when isValidTipo reports that one is set, so the returned
     * wrappers may have a null kind.
     */
    public CCIdentificador [] getIdentificador() throws Exception{
        try {
            if(this.elementoInstalacion.getIdentificador() == null) return null;
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador [] identificadores = new CCIdentificador[cont];
            for(int i = 0; i < cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Matches on the value text alone and ignores the kind, removing the first match. The
     * identifier element is set to null when its last value is removed.
     */
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0) 
                            this.elementoInstalacion.setIdentificador(null);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stores only the component's id, not the component. All exceptions are printed here and never
     * reach the caller, so a failed add is silent.
     */
    public void addComponenteSalida(CCComponenteInstalacion _componente)  {
        try {
            if( this.elementoInstalacion.getListaComponentesSalida() == null)
                this.elementoInstalacion.setListaComponentesSalida( new  ListaComponentesSalida ());
            
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch( LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Always ends with a new empty list, so an empty array yields an empty list rather than the
     * null that the removal methods leave. Each entry then goes through addComponenteSalida, which
     * swallows its own errors.
     */
    public void setComponentesSalida( CCComponenteInstalacion [] _componentes )  {
        try {
            if( this.elementoInstalacion.getListaComponentesSalida() != null)
                this.elementoInstalacion.setListaComponentesSalida(null);
                
            this.elementoInstalacion.setListaComponentesSalida(new  ListaComponentesSalida ());
            
            for(int i = 0; i < _componentes.length; i++){
                this.addComponenteSalida(_componentes[i]);
            }
        } catch( LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId, in stored order.
     * Whatever that lookup returns for an id ends up in the array at that position. Returns null
     * when no list exists.
     */
    public CCComponenteInstalacion [] getComponentesSalida() throws Exception {
        try {
            if(this.elementoInstalacion.getListaComponentesSalida() == null ) return null;
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for(int i = 0; i < cont; i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Reads the list without a null check, so calling this before any component has been added
     * fails and is rethrown as an Exception. Only the first entry equal to the component's id is
     * removed.
     */
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())) {
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) {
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
     * Same pattern as addComponenteSalida: stores the enclosure id, and errors are printed, not
     * thrown.
     */
    public void addRecinto(CCRecinto _recinto) {
        try {
            if( this.elementoInstalacion.getListaRecintos() == null)
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch ( LtException ex) { 
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces any existing list with a new empty one before re-adding, so an empty array leaves
     * an empty list.
     */
    public void setRecintos(CCRecinto [] _recintos){
        try {
            this.elementoInstalacion.setListaRecintos (new  ListaRecintos ());
            
            for(int i = 0; i < _recintos.length; i++){
                this.addRecinto(_recintos[i]);
            }
        } catch( LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up each enclosure id with CCFicheroFide.buscaRecintoId and wraps the resulting Recinto
     * in a new CCRecinto. The array keeps the order of the stored ids.
     */
    public CCRecinto[] getRecintos() throws Exception {
        try {
            if (this.elementoInstalacion.getListaRecintos() == null ) return null;
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i = 0; i < cont; i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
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
     * Like removeComponenteSalida, this expects the enclosure list to exist. It removes the first
     * matching id and nulls the list when it becomes empty.
     */
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++) {
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())) {
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) {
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
     * Appends a description whose language is fixed to es-ES. It always writes to the first data
     * entry, creating that entry when the list is empty.
     */
    public void addDescripcion(String descripcion) throws Exception {
        try {
            if(this.elementoInstalacion.getDescripcion() == null) 
                this.elementoInstalacion.setDescripcion(new Descripcion());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies text and language from the wrapper into a new CadenaMulti, then appends it under data
     * entry 0.
     */
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null array removes the whole description, while an empty array keeps an empty Descripcion
     * element. Otherwise the data list is cleared, and the first addDescripcion recreates entry 0
     * before the texts are appended in order.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if(descripcion != null){
                if(this.elementoInstalacion.getDescripcion() != null)
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                else
                    if(this.elementoInstalacion.getDescripcion() == null) 
                        this.elementoInstalacion.setDescripcion(new Descripcion());

                for(int i = 0; i < descripcion.length; i++){
                    this.addDescripcion(descripcion[i]);
                }
            }
            else
                this.elementoInstalacion.setDescripcion(null);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the description is absent or has no data entry, otherwise one wrapper per
     * item of entry 0.
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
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
     * Removes the first item whose text and language equal the argument's, and drops the
     * description once it is empty.
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if(this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i < cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            this.elementoInstalacion.setDescripcion(null);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Writes to the type record, not the device, so devices whose type id points at that record
     * all report the added classification. The type must already be set, otherwise the lookup
     * returns null and the call fails.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
       try {
           String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
           if(tipo.getClasificaciones() == null)
               tipo.setClasificaciones(new Clasificaciones());
           
           tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
       } catch (Exception ex) {
           throw new Exception(ex.getMessage());
       }
    }
         
    /**
     * Builds a classification with a single value from the three strings and adds it to the
     * device's type. The stack trace is printed before the failure is rethrown.
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears the type's classifications, or creates the container if it is missing, and then adds
     * each entry. An empty array leaves an empty container.
     */
    public void setClasificacion( CCClasificacion [] clasificaciones) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();
            else
                if(tipo.getClasificaciones() == null)
                    tipo.setClasificaciones(new Clasificaciones());
            
            for(int i = 0; i < clasificaciones.length; i++)
                this.addClasificacion(clasificaciones[i]);
        } catch (Exception ex) {
           throw new Exception(ex.getMessage());
        }
    }
   
    /**
     * Returns null when the type has no classifications container. Each generated item is placed
     * inside a new CCClasificacion through setClasificacion.
     */
    public CCClasificacion [] getClasificaciones() throws Exception {
    try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
                return null;
            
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
     * Matches by classification id rather than by content, removes the first match, and nulls the
     * container when it empties.
     */
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0) {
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
     * Stores only the material's id on the type, overwriting any earlier material.
     */
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Resolves the stored material id through CCFicheroFide.buscaMaterialId and wraps the result.
     * Returns null when no material id is set.
     */
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial() == null) 
                return null;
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
     * Holds a single property-set id on the type. Passing null removes the list, and a later call
     * overwrites the previous id. Failures, including a missing type, are printed and not thrown.
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            }
            else {
                if(tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Returns null when the type has no property list. Otherwise it resolves the one stored id
     * through CCFicheroFide.buscaConjuntoPropiedades.
     */
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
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
     * Adds the certificate's id to the type's certificate list, creating the list first when it is
     * missing.
     */
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears or creates the type's certificate list and then re-adds each certificate. An empty
     * array leaves an empty list.
     */
    public void setCertificado(CCCertificado [] certificados) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            else
                if(tipo.getListaCertificaciones() == null)
                    tipo.setListaCertificaciones(new ListaCertificaciones());
            
            for(int i = 0; i < certificados.length; i++)
                this.addCertificado(certificados[i]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Resolves each certificate id with CCFicheroFide.buscaCertificadoId, in stored order. Returns
     * null when the type has no list.
     */
    public CCCertificado [] getCertificados() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null) return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado [] cCertificados = new CCCertificado[cont];
            for(int i = 0; i < cont; i++){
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
     * The loop re-reads the count on every pass, and it returns right after removing the first
     * matching id. The list is nulled when that was its last entry.
     */
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null) return;
            for(int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                if(certificado.getID().equals(id)){
                    tipo.getListaCertificaciones().getIdCertificado().remove(i);
                    if(tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                        tipo.setListaCertificaciones(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
        
    /**
     * Reuses an existing type whose first identifier text equals tipo, so devices built with the
     * same text share one type id. Otherwise it creates a type with an i-plus-UUID id and a single
     * identifier value of that text, with no kind set, and registers it with CCFicheroFide. Only
     * then is the device pointed at that id.
     */
    public void setTipo(String tipo) throws Exception {
        try {
            ElementoTipoDispositivoProteccion tipoDispositivo = this.getTipoElemento(tipo);
            if(tipoDispositivo == null){
                tipoDispositivo = new ElementoTipoDispositivoProteccion();
                tipoDispositivo.setId("i" + UUID.randomUUID().toString());
                tipoDispositivo.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoDispositivo.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoDispositivoProteccion(tipoDispositivo);
            }
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoDispositivo.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when the device has no type id or the id matches no registered type. Otherwise
     * it returns the first identifier value, which is the text setTipo stored.
     */
    public String getTipo() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo); 
            if(tipo == null) return null;
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Replaces the device location with the element held by the wrapper. After this call the
     * device and the wrapper refer to the same LocalizacionObjeto.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (this.elementoInstalacion != null) {
                if(this.elementoInstalacion.getLocalizacionObjeto() == null) {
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
     * Builds the location from a local axis system and a reference location through a new
     * CCLocalizacionObjeto, then installs that object's element. Only LtException is caught, and
     * it is printed.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if(this.elementoInstalacion.getLocalizacionObjeto() == null) 
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());            
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Returns null when the device has no location, otherwise a new wrapper around the stored
     * element.
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if( this.elementoInstalacion.getLocalizacionObjeto() == null)
                return null;
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Points the type's representation at the product shape's id, creating the Representacion
     * element first when needed.
     */
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when no representation or shape id is set. It throws when the stored id
     * resolves to no FormaProducto, and the message names the id that was missing.
     */
    public CCFormaProducto getRepresentacion() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if(forma == null)
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clearing the user-defined text first matters because getTipoDispositivoProteccion returns
     * that text whenever it is present. Without the clear, switching from a custom kind to a
     * listed one would keep reporting the old custom text.
     */
    public void setTipoDispositivoProteccion(String tipo) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipoDispositivoProteccion = this.getTipoElementoRef(idTipo);
            tipoDispositivoProteccion.setTipoDefUsuario(null);
            // A text equal to one of the listed enum names is converted with fromString. Any other
            // text, for example Seccionador, is stored as the Defusuario value with Seccionador
            // kept in TipoDefUsuario.
            if(DispositivoProteccionNames().contains(tipo)){
                ElementoTipooProteccion_TipoDispositivoProteccion proteccion = ElementoTipooProteccion_TipoDispositivoProteccion.Defusuario;
                tipoDispositivoProteccion.setTipoDispositivoProteccion(ElementoTipooProteccion_TipoDispositivoProteccion.fromString(tipo));
            }
            else {
                // Tipos no reconocidos se guardan como tipo definido por el usuario
                tipoDispositivoProteccion.setTipoDispositivoProteccion(ElementoTipooProteccion_TipoDispositivoProteccion.Defusuario);
                tipoDispositivoProteccion.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the inverse of setTipoDispositivoProteccion. It gives null with no kind set, the
     * custom text when TipoDefUsuario is valid, and otherwise the enum's string form.
     */
    public String getTipoDispositivoProteccion() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoProteccion tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getTipoDispositivoProteccion() == null)
                return null;
            if(tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            return tipo.getTipoDispositivoProteccion().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the accessory's id on the device's accessory list, creating the list when
     * needed.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if( this.elementoInstalacion.getListaAccesoriosElementos() == null)
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos ());
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears or creates the accessory list and re-adds each accessory. An empty array leaves an
     * empty list.
     */
    public void setAccesorio(CCAccesorio[]  cAccesorios) throws Exception{ 
        try {
            if(this.elementoInstalacion.getListaAccesoriosElementos() != null)
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            else
                if(this.elementoInstalacion.getListaAccesoriosElementos() == null)
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            for(int i = 0; i < cAccesorios.length; i++)
                    this.addAccesorio(cAccesorios[i]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Each id is resolved through the same component lookup that getComponentesSalida uses, then
     * cast to CCAccesorio. If an id resolves to another kind of component, the cast fails and is
     * rethrown as an Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception{
        try {
            if( this.elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio [] accesorios = new CCAccesorio[cont];
            for(int i = 0; i < cont; i++){
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first entry equal to the accessory's id and nulls the list when it empties.
     * Nothing happens when no list exists.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception{
        try {
            if( this.elementoInstalacion.getListaAccesoriosElementos() != null){
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i = 0; i < cont; i++){
                    if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if( this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            this.elementoInstalacion.setListaAccesoriosElementos(null);
                        return;
                    }
                }
            }
        } catch (Exception ex) {            
            throw new Exception(ex.getMessage());    
        }
    }
    
    /**
     * Finds a type by the text of its first identifier value rather than by its id. The loop does
     * not stop at a match, so when several types share the text, the last one in the array is
     * returned. Returns null when no types are registered or none match.
     */
    protected ElementoTipoDispositivoProteccion getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoDispositivoProteccion [] tipos =  CCFicheroFide.getTiposDispositivosProteccion();
            if(tipos == null)
                return null;
            int cont = tipos.length;
            ElementoTipoDispositivoProteccion tipo = null;
            for(int i=0 ; i<cont; i++){
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador))
                    tipo = tipos[i];
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Finds a type by its element id, the same value stored in IdElementoInstalacionTipo. Returns
     * null for a null id, an empty registry or no match. The type-level methods that use the
     * result do not check for null before reading it.
     */
    protected ElementoTipoDispositivoProteccion getTipoElementoRef(String id) throws Exception{
        try {
            ElementoTipoDispositivoProteccion tipo = null;
            ElementoTipoDispositivoProteccion [] tipos = CCFicheroFide.getTiposDispositivosProteccion();
            if(tipos == null || id == null)
                return null;
            int cont = tipos.length;
            for(int i=0 ; i<cont; i++){
                String idTipo = tipos[i].getId();
                if(id.equals(idTipo))
                    tipo = tipos[i];
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Exposes the wrapped element itself, so changes the caller makes to it show up in this
     * wrapper.
     */
    protected ElementoControladorFlujo getDispositivoProteccion() throws Exception{
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Swaps in another element. All later device-level reads and writes then use the new element
     * and the type id it carries.
     */
    protected void setDispositivoProteccion( ElementoControladorFlujo elemento) throws Exception{
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Lists the string forms of the seven protection-device enum values that
     * setTipoDispositivoProteccion accepts directly. Defusuario itself is included, so passing its
     * name sets that value with no custom text.
     */
    static ArrayList DispositivoProteccionNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipooProteccion_TipoDispositivoProteccion.Defusuario.toString());
        valores.add(ElementoTipooProteccion_TipoDispositivoProteccion.Fusible.toString());
        valores.add(ElementoTipooProteccion_TipoDispositivoProteccion.Nodefinido.toString());
        valores.add(ElementoTipooProteccion_TipoDispositivoProteccion.RompedorCircuitos.toString());
        valores.add(ElementoTipooProteccion_TipoDispositivoProteccion.RompedorCircuitosCorrienteResidual.toString());
        valores.add(ElementoTipooProteccion_TipoDispositivoProteccion.TomaTierra.toString());
        valores.add(ElementoTipooProteccion_TipoDispositivoProteccion.Varistor.toString());
        return valores;
    }
   
}
