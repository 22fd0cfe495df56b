package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoUnidadInteriorED;
import FIDELib.ElementoTipoUnidadInteriorED_TipoUnidadInteriorED;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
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
 * Wraps one ElementoTerminalFlujo; names, identifiers, outputs, spaces, description and location
 * sit on that element, while the other data sits on the shared ElementoTipoUnidadInteriorED found
 * by its type id.
 */
public class CCUnidadInteriorED extends CCElementoInstalacion{
    
    private ElementoTerminalFlujo elementoInstalacion;
    
    public CCUnidadInteriorED(){
        super();
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            // Each unit gets an id made of "i" and a random UUID.
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    public CCUnidadInteriorED(String tipoIE){
        super();
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // With a type name the unit is linked at once to an existing type with that
            // identifier, or to a new one; failures are only printed.
            this.setTipo(tipoIE);
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
    }
    
    /* *** Métodos públicos *** */
    
    //GET de la clase UnidadInteriorED
    @Override
    public String getID() throws Exception
    {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    //Métodos de la clase Unidad de instalación
    @Override
    public void addNombre(String nombre) throws Exception{
        try {
            if(this.elementoInstalacion.getNombre() == null){ //Nombre no existe, se crea nuevo objeto
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // A TipoCadenaMultiData item is appended only when none exists, and the string always
            // goes into item 0, so every name shares that one item.
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // The text is stored with the fixed language "es-ES"; use the CCCadenaMulti overload
            // to keep another language.
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Añade un nombre mediante una cadena
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if(this.elementoInstalacion.getNombre() == null){ //Nombre no existe, se crea nuevo objeto
                this.elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try {
            if (this.elementoInstalacion.getNombre() != null)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            if(this.elementoInstalacion.getNombre() == null){ //Nombre no existe, se crea nuevo objeto
                this.elementoInstalacion.setNombre(new Nombre());
            }
            for(int i=0; i< nombre.length;i++){
                CCCadenaMulti ccCadenaMulti = nombre[i];
                CCCadena cadena = ccCadenaMulti.getCCCadenaMulti();
                // Each entry is re-added through addNombre(CCCadenaMulti), so the language of each
                // input is kept and all names land in the first TipoCadenaMultiData item.
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Obtiene los nombres registrados para el componente de instalación
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try {
            if(this.elementoInstalacion.getNombre() == null)
                return null;
            // Reads item 0 only, matching where addNombre stores every string; a Nombre that
            // exists with no data item gives an empty array.
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                return new CCCadenaMulti[0];
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
            for(int i=0; i<cont; i++){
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
    
    //Elimina el nombre pasado como parámetro
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if(this.elementoInstalacion.getNombre() == null)
                return;
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                return;
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0; i<cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A match needs both the text and the language to be equal; a stored entry with a
                // null text or language makes equals throw here.
                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    // The loop stops after the first match, so with duplicate name and language
                    // pairs only the first one is removed per call.
                    this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last string goes the whole Nombre is set to null, so getNombres
                    // returns null rather than an empty array.
                    if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        this.elementoInstalacion.setNombre(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Añadir un identificador en el componente de instalación
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try {
            if(this.elementoInstalacion.getIdentificador() == null){ //Si está vacío se crea un objeto de IdentificadorType
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Identifiers added from a plain string are marked as type Otro; the CCIdentificador
            // overload copies the type it carries, if any.
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try {
            if(this.elementoInstalacion.getIdentificador() == null){ //Si está vacío se crea un objeto de IdentificadorType
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try {
            if (this.elementoInstalacion.getIdentificador() != null)
                this.elementoInstalacion.getIdentificador().getValor().clear();
            if(this.elementoInstalacion.getIdentificador() == null){ //Si está vacío se crea un objeto de IdentificadorType
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for(int i=0; i < _identificadores.length; i++)
                this.addIdentificador(_identificadores[i]);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Obtiene los identificadores del componente de instalación
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try {
            if(this.elementoInstalacion.getIdentificador() == null)
                return null;
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0; i<cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // Tipo is only copied when it was set, which separates entries from the two
                // addIdentificador overloads.
                if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Elimina un identificador del componente de instalación
    @Override
    public void removeIdentificador(String identificador) throws Exception{
        try {
            if(this.elementoInstalacion.getIdentificador() == null) //No hay identificadores
                return;
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            for(int i=0; i< cont; i++){
                String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                // Only the first identifier with this exact text is removed; the list is set to
                // null when it becomes empty.
                if(id.equals(identificador)){
                    this.elementoInstalacion.getIdentificador().getValor().remove(i);
                    if(this.elementoInstalacion.getIdentificador().getValor().count() == 0) //Si no hay ningún valor, volver a nulo
                        this.elementoInstalacion.setIdentificador(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Añade un componente de instalación a la lista de componentes de salida
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        try {
            if(this.elementoInstalacion.getListaComponentesSalida() == null)
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Only the id is stored; the component is resolved again through CCFicheroFide when
            // read back, so it must be registered there to come back from getComponentesSalida.
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            // Errors are printed and not rethrown, so a failed add leaves the list as it was with
            // no sign to the caller.
            ex.printStackTrace();
        }
    }
    
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() != null)
                this.elementoInstalacion.setListaComponentesSalida(null);
            // Starts from a fresh empty list so the given array replaces the previous outputs; an
            // empty array leaves an empty list, not null.
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i=0; i<_componentes.length; i++)
                this.addComponenteSalida(_componentes[i]);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    //Obtiene los componentes de salida para el componente de instalación
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try {
            if(this.elementoInstalacion.getListaComponentesSalida() == null)
                return null;
            String id;
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for(int i=0; i<cont; i++){
                id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // The lookup result is added as is, so an id with no matching component yields a
                // null entry in the returned array.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    //Elimina el componente pasado como parámetro
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
        try {
            String id;
            // Unlike the other remove methods there is no null check, so calling this with no
            // output list fails with an exception.
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i=0;i<cont; i++){
                id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addRecinto(CCRecinto _recinto){
        try {
            if(this.elementoInstalacion.getListaRecintos() == null)
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try {
            // Replaces any earlier list of spaces with a new empty one before adding the given
            // ones.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
        
            for(int i=0; i<_recintos.length; i++)
                this.addRecinto(_recintos[i]);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try {
            if(this.elementoInstalacion.getListaRecintos() == null)
                return null;
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto [] listaRec = new CCRecinto[cont];
            for(int i=0; i<cont; i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Spaces are found by id through CCFicheroFide; an unknown id gives a CCRecinto
                // holding a null Recinto.
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception{
        try {
            // No null check on the list of spaces here, so removing when none were added throws.
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            String idRecinto;
            for(int i=0; i<cont; i++){
                idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        this.elementoInstalacion.setListaRecintos(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Añade una descripción mediante un nombre
    @Override
    public void addDescripcion(String descripcion) throws Exception{
        try {
            if(this.elementoInstalacion.getDescripcion() == null){ 
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            // As with names, all descriptions are appended to item 0, which is added only when
            // missing.
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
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
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try {
            // A null array removes the whole Descripcion; an empty array keeps an empty one.
            if(descripcion != null){
                if (this.elementoInstalacion.getDescripcion() != null)
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if(this.elementoInstalacion.getDescripcion() == null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                for(int i=0; i<descripcion.length; i++){
                    CCCadenaMulti ccCadenaMulti = descripcion[i];
                    CCCadena cadena = ccCadenaMulti.getCCCadenaMulti();
                    // Each entry goes through addDescripcion(CCCadenaMulti), so every description
                    // keeps the language it had on input.
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try {
            if(this.elementoInstalacion.getDescripcion() == null)
                return null;
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return new CCCadenaMulti[0];
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0; i<cont; i++){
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
    
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {
            if(this.elementoInstalacion.getDescripcion() == null)
                return;
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return;
            // Stops after the first match and drops the Descripcion once no string is left in item
            // 0.
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0; i<cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        this.elementoInstalacion.setDescripcion(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //El objeto de clasificación pasado como parámetro se añadirá al tipo de elemento asociado al componente de instalación
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            // Classifications, material, property sets, certificates and representation all live
            // on the shared unit type, not on this unit, so a change here is seen by every unit
            // using the same type.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // If setTipo was never called the type id is null and the lookup throws, so these
            // methods need a type first.
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Se crea un nuevo objeto de clasificación y se añade al tipo de elemento asociado al componente de instalación
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion); clasificacion.setCriterio(criterio); clasificacion.addValor(valor);
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            // Errors are printed here and passed on to the caller.
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    
    //Se añaden las clasificaciones recibidas como parámetro al tipo de elemento asociado al componente de instalación
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();
            if(tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            for(int i=0; i<clasificaciones.length; i++)
                this.addClasificacion(clasificaciones[i]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Se obtienen las clasificaciones asociadas al componente de instalación (se obtienen a través del campo idElementoInstalacionTipo)
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
               return null;
            int cont  = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for(int i=0; i<cont; i++){
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Se elimina la clasificación pasada como parámetro (si se encuentra), si no, no hace nada
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
                return;
            int cont = tipo.getClasificaciones().getClasificacion().count();
            for(int i=0; i<cont; i++){
                String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                // Classifications are matched by their own id, not by system, criterion or value.
                if(id.equals(clasificacion.getClasificacion().getId())){
                    tipo.getClasificaciones().getClasificacion().remove(i);
                    if(tipo.getClasificaciones().getClasificacion().count() == 0)
                        tipo.setClasificaciones(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se añade el objeto material pasado como parámetro al tipo de elemento asociado al componente de instalación (se guarda el id) **
    @Override
    public void setMaterial(CCMaterial material) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            // Only the material id is stored; getMaterial finds the material again through
            // CCFicheroFide.
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se obtiene el objeto material desde el objeto FideType ** 
    @Override
    public CCMaterial getMaterial() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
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
    
    //** Se añade el objeto conjunto de propiedades pasado como parámetro (se guarda el id) **
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            // A null argument removes the property set reference from the type; a type holds only
            // one property set id, so a new one replaces the old.
            if(listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else{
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
    
    //** Se obtiene el objeto conjunto de propiedades de proyecto desde el objeto FideType
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades() == null)
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se añade un certificado al tipo de elemento asociado al componente de instalación (a la lista de certificaciones) **
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            // Only certificate ids are stored on the type; duplicates are not checked.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se añaden los certificados recibidos como parámetro al tipo de elemento asociado al componente de instalación (a la lista de certificaciones) **
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            for(int i=0; i<certificados.length; i++)
                this.addCertificado(certificados[i]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se obtienen los certificados asociados al componente de instalación (a través de la lista de certificaciones) **
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for(int i=0; i<cont; i++){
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
    
    //** Se elimina el certificado pasado como parámetro (si se encuentra), si no, no hace nada **
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                return;
            // The count is read again on every pass, but the loop still stops after removing the
            // first certificate with this id.
            for(int i=0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                if(certificado.getID().equals(id)){
                    tipo.getListaCertificaciones().getIdCertificado().remove(i);
                    if(tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                        tipo.setListaCertificaciones(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Si no existe ningún tipo de unidad interior con el identificador indicado, se crea uno nuevo. En los dos casos se asocia el tipo
    // a la unidad interior mediante el campo idElementoInstalacionTipo **
    @Override
    public void setTipo(String tipo) throws Exception{
        try {
            // The type is looked up by the text of its first identifier, so two calls with the
            // same text share one type and its data.
            ElementoTipoUnidadInteriorED tipoUnidadInteriorED = getTipoElemento(tipo); //Existe el tipo de elemento
            if(tipoUnidadInteriorED == null){ 
                tipoUnidadInteriorED = new ElementoTipoUnidadInteriorED(); //Se crea un nuevo tipo de elemento
                // New type ids start with "i" followed by a random UUID, the same form as unit
                // ids.
                tipoUnidadInteriorED.setId("i" + UUID.randomUUID().toString());
                tipoUnidadInteriorED.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoUnidadInteriorED.getIdentificador().getValor().add(valor);
                // The new type is registered in CCFicheroFide before being linked so that
                // getTipoElementoRef can find it by id.
                CCFicheroFide.addTipoUnidadInteriorUE(tipoUnidadInteriorED); //Se añade el tipo de elemento
            }
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoUnidadInteriorED.getId()); //Se asocia el tipo (por id) al elemento
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se obtiene el tipo a partir del objeto FideType mediante los ids **
    @Override
    public String getTipo() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo == null)
                return null;
            // Returns the first identifier value, the one setTipo wrote when it created the type.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se añade el elemento LocalizacionObjeto pasado como parámetro al componente de instalación **
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
        try {
            if(this.elementoInstalacion != null){ //Ya hay un elemento de instalación
                if(this.elementoInstalacion.getLocalizacionObjeto() == null)
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Se crea un objeto LocalizacionObjeto con el sistema de coordenadas local y la localización relativa indicados
    //y se asocia al componente de instalación
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
        try {
            if(this.elementoInstalacion.getLocalizacionObjeto() == null)
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            // The location built from the axes and the relative reference replaces any earlier
            // location.
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    //** Se obtiene el elemento LocalizacionObjeto asociado al componente de instalación **
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Returns null when no location was set.
            if(this.elementoInstalacion.getLocalizacionObjeto() == null)
                return null;
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Se establece una nueva forma de producto para el tipo de elemento de instalación de la unidad interior
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Muestra la forma de producto del tipo de elemento de instalación de este componente de instalación.
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
                return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            // A stored form id with no matching product form is reported as an error rather than
            // returned as null.
            if(forma == null) //No existe ninguna forma de producto con ese id
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se asocia el tipo de unidad interior al tipo de elemento asociado al componente de instalación **
    public void setTipoUnidadExterior(String tipo) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipoUnidadInteriorED = getTipoElementoRef(idTipo);
            tipoUnidadInteriorED.setTipoDefUsuario(null);
            // A name from the enumeration is stored as that value; any other text is stored as
            // Defusuario plus the text in TipoDefUsuario.
            if(TipoUnidadInteriorNames().contains(tipo)){ //El tipo de unidad interior se encuentra en el tipo enumerado, no es tipo personalizado
                tipoUnidadInteriorED.setTipoUnidadInteriorED(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.fromString(tipo));
            } else{
                tipoUnidadInteriorED.setTipoUnidadInteriorED(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Defusuario);
                tipoUnidadInteriorED.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //** Se obtiene el TipoUnidadInteriorED (si es un tipo enumerado se muestra el literal,
    //si no, si es tipo definido por el usuario, se muestra el string asociado **
    public String getTipoUnidadInterior() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadInteriorED tipo = getTipoElementoRef(idTipo);
            if(tipo.getTipoUnidadInteriorED() == null)
                return null;
            // A user-defined text takes priority over the enumeration value when both are present.
            if(tipo.isValidTipoDefUsuario()) //Si es de tipo usuario, se muestra el tipo definido por el usuario
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoUnidadInteriorED().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /* *** Métodos protegidos *** */
    
    //Se recorre la lista de tipos de elementos de unidades interiores y se comprueba el identificador con la String que recibe
    //Si lo encuentra, se devuelve ese tipo de unidad interior, si no, devolver null
    protected ElementoTipoUnidadInteriorED getTipoElemento(String identificador) throws Exception{
        try {
            ElementoTipoUnidadInteriorED[] tipos = CCFicheroFide.getTiposUnidadesInterioresED();
            if(tipos == null) //No hay ningún tipo registrado
                return null;
            int cont = tipos.length; //Número de tipos existentes
            ElementoTipoUnidadInteriorED tipo = null;
            for(int i=0; i<cont; i++){
                // Compares against the first identifier value of each type; a type with no
                // identifier would make this throw.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador)){
                    // The loop does not stop at a match, so with duplicate identifiers the last
                    // match is returned.
                    tipo = tipos[i]; //Existe, se asigna a tipo
                }
            }
            return tipo;
        } catch (Exception ex) {
          throw new Exception(ex.getMessage());
        }
    }
    
    //Se recorre la lista de tipos de elementos de unidad interior y se comprueba el id con el parámetro
    //Si lo encuentra, se devuelve ese tipo de unidad interior, si no, devolver null
    protected ElementoTipoUnidadInteriorED getTipoElementoRef(String id) throws Exception{
        try {
            ElementoTipoUnidadInteriorED tipo = null; //El tipo devuelto
            // Unlike getTipoElemento there is no null check on the array, so with no types
            // registered this throws instead of returning null.
            ElementoTipoUnidadInteriorED[] tipos = CCFicheroFide.getTiposUnidadesInterioresED();
            int cont = tipos.length; 
            for(int i=0; i<cont; i++){
                String idTipo = tipos[i].getId();
                // A null id throws here; that is why the type-based methods fail when setTipo was
                // never called.
                if(id.equals(idTipo)){
                    tipo = tipos[i]; //Existe ese tipo de elemento
                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //Se obtiene el objeto ElementoTerminalFlujo con la unidad interior de expansión directa "actual"
    protected ElementoTerminalFlujo getUnidadInterior() throws Exception{
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //Se añade el objeto UnidadInteriorED pasado como parámetro al objeto
    protected void setUnidadInterior(ElementoTerminalFlujo elemento) throws Exception{
        try {
            // This replaces the wrapped element with the one passed in, including its id and type
            // link.
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    //Se crea un ArrayList con los valores del type "TipoUnidadInteriorED"
    //Con este ArrayList se podrá comprobar si el string pasado para añadir un nuevo tipo de unidad interior, 
    //es ese tipo enumerado o es usuario.
    static ArrayList TipoUnidadInteriorNames(){
        // Builds a new list on every call; it includes Defusuario and Nodefinido, so those texts
        // are taken as enumeration values.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Casette.toString());
        valores.add(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Consola.toString());
        valores.add(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Defusuario.toString());
        valores.add(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Nodefinido.toString());
        valores.add(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Pared.toString());
        valores.add(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Techo.toString());
        valores.add(ElementoTipoUnidadInteriorED_TipoUnidadInteriorED.Ventana.toString());
        return valores;
    }
    
    
}
