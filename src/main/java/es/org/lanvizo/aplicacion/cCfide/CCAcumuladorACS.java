/*
 * Wraps one installation element, an ElementoAlmacenamientoFlujo, together with a type record, an
 * ElementoTipoAcumuladorACS, that is held in the CCFicheroFide registry. Instance data sits
 * directly on the wrapped record: id, names, identifiers, output components, enclosures,
 * descriptions, location and accessories. Type-level data sits on the type record:
 * classifications, material, property set, certificates, representation, accumulator kind, loss
 * coefficient, set-point temperatures and thermal losses. The instance finds that record through
 * the id stored in its idElementoInstalacionTipo, so setTipo must run before any type-level
 * accessor. Links to other objects are stored as id strings and are resolved back through
 * CCFicheroFide lookups when read. Because setTipo reuses any registered type with the same
 * identifier text, instances created with the same tipo share one type record and see each other's
 * type-level changes.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosAcumuladorACS;
import FIDELib.Descripcion;
import FIDELib.ElementoAlmacenamientoFlujo;
import FIDELib.ElementoTipoAcumuladorACS;
import FIDELib.ElementoTipoAcumuladorACS_TipoAcumuladorACS;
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
import FIDELib.TemperaturasConsigna;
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
 * Implements the CCElementoInstalacion operations over the two records. Most methods catch any
 * failure and throw a new plain Exception that carries only the original message, so the original
 * exception class and stack trace do not reach the caller.
 */
public class CCAcumuladorACS extends CCElementoInstalacion {
    /**
     * The instance-level record. Every non-type accessor reads and writes through this field, and
     * setAcumuladorACS can replace it wholesale.
     */
    private ElementoAlmacenamientoFlujo elementoInstalacion;

    /**
     * Creates a record with a generated id and no type id, so type-level accessors have nothing to
     * resolve until setTipo is called. Failures are only printed, and the declared Exception is
     * never thrown from here.
     */
    public CCAcumuladorACS() throws Exception {
        try {
            this.elementoInstalacion = new ElementoAlmacenamientoFlujo();
            // A UUID string can begin with a digit; the "i" prefix makes every generated id start
            // with a letter. The type records made in setTipo use the same scheme.
            this.elementoInstalacion.setId("i" +UUID.randomUUID().toString());
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Like the no-argument constructor, but also calls setTipo, which finds or registers the
     * shared type record. Any failure, including one from setTipo, is printed and not propagated.
     */
    public CCAcumuladorACS(String tipoAcumulador) throws Exception {
        try{
            this.elementoInstalacion = new ElementoAlmacenamientoFlujo();
            this.elementoInstalacion.setId("i" +UUID.randomUUID().toString());
            this.setTipo(tipoAcumulador);
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception {
        try {
            return this.elementoInstalacion.getId();
        }
        catch(Exception ex){
            // The new Exception keeps only the message. This pattern repeats in most methods
            // below.
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            // The Nombre container is created lazily. removeNombre sets it back to null once its
            // last string is gone.
            if(this.elementoInstalacion.getNombre() == null) this.elementoInstalacion.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The data item is created on the first call only, and the string is always written
            // into item 0. Every name therefore collects in the first item's list, which is the
            // list getNombres and removeNombre read.
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try{
            if(this.elementoInstalacion.getNombre() == null) this.elementoInstalacion.setNombre(new Nombre());
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try{
            // Clears the existing data items before rebuilding them, so the array fully replaces
            // any earlier names. Each entry is then re-added through addNombre with its own
            // language.
            if(this.elementoInstalacion.getNombre() != null) this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            // Only reached when no Nombre existed yet. After the clear above, the first addNombre
            // call re-creates data item 0, because the count is then zero.
            if(this.elementoInstalacion.getNombre() == null) this.elementoInstalacion.setNombre(new Nombre());
            for(int i=0; i < nombre.length; i++){
                this.addNombre(nombre[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try{
            if(this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) return null;
            // Reads only item 0, where addNombre puts every string. A Nombre with no data item
            // returns null above.
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0; i < cont; i++){
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            }
            return cadena;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try{
            if(this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0; i<cont; i++){
                    CCCadenaMulti  _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Removing the last string drops the whole Nombre, so a later getNombres
                        // returns null and addNombre builds a fresh container.
                        if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) this.elementoInstalacion.setNombre(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(String identificador) throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador() == null) this.elementoInstalacion.setIdentificador(new IdentificadorType());
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador() == null) this.elementoInstalacion.setIdentificador(new IdentificadorType());
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador() != null) this.elementoInstalacion.getIdentificador().getValor().clear();
            if(this.elementoInstalacion.getIdentificador() == null) this.elementoInstalacion.setIdentificador(new IdentificadorType());
            for(int i = 0; i < _identificadores.length; i++){
                this.addIdentificador(_identificadores[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador() == null) return null;
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0; i < cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try{
            if(this.elementoInstalacion.getIdentificador() != null){
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for(int i=0; i<cont; i++){
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador)){
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if(this.elementoInstalacion.getIdentificador().getValor().count() == 0) this.elementoInstalacion.setIdentificador(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try{
            // The list is created on first use. removeComponenteSalida sets it back to null when
            // its last id is removed.
            if(this.elementoInstalacion.getListaComponentesSalida() == null) this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());

        }
        catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }
        catch(LtInvalidStateException ex){
            ex.printStackTrace();
        }
        catch(LtException ex){
            ex.printStackTrace();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try{
            if(this.elementoInstalacion.getListaComponentesSalida() != null) this.elementoInstalacion.setListaComponentesSalida(null);
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i=0; i < _componentes.length; i++){
                this.addComponenteSalida(_componentes[i]);
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try{
            if(this.elementoInstalacion.getListaComponentesSalida()==null) return null;
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for(int i=0;i<cont;i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }
        catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try{
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i=0;i<cont;i++){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0) this.elementoInstalacion.setListaComponentesSalida(null);
                    return;
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addRecinto(CCRecinto _recinto) {
        try{
            if(this.elementoInstalacion.getListaRecintos() == null) this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try{
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0; i < _recintos.length; i++){
                this.addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try{
            if(this.elementoInstalacion.getListaRecintos() == null) return null;
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i=0;i<cont;i++){
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try{
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0;i<cont;i++){
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count()==0) this.elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try{
            if(this.elementoInstalacion.getDescripcion() == null) this.elementoInstalacion.setDescripcion(new Descripcion());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try{
            if(this.elementoInstalacion.getDescripcion() == null) this.elementoInstalacion.setDescripcion(new Descripcion());
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try{
            // A null array removes the description entirely, while an empty array leaves an empty
            // Descripcion. Each entry is re-added with its own language.
            if(descripcion != null){
                if(this.elementoInstalacion.getDescripcion() != null) this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if(this.elementoInstalacion.getDescripcion() == null) this.elementoInstalacion.setDescripcion(new Descripcion());
                for(int i=0; i < descripcion.length; i++){
                    this.addDescripcion(descripcion[i]);
                }
            }
            else this.elementoInstalacion.setDescripcion(null);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try{
            if(this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) return null;
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0; i < cont; i++){
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            }
            return cadena;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try{
            if(this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0; i<cont; i++){
                    CCCadenaMulti  _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) this.elementoInstalacion.setDescripcion(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null){
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try{
            // Failures while adding are printed and passed on to the caller.
            this.addClasificacion(clasificacion);
        }
        catch(Exception ex){
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null){
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if(tipo.getClasificaciones() == null) tipo.setClasificaciones(new Clasificaciones());
            for(int i = 0; i < clasificaciones.length; i++){
                this.addClasificacion(clasificaciones[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null) return null;
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for(int i = 0; i < cont; i++){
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

    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null){
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for(int i=0; i < cont; i++){
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if(id.equals(clasificacion.getClasificacion().getId())){
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if(tipo.getClasificaciones().getClasificacion().count()==0) tipo.setClasificaciones(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCMaterial getMaterial() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial() == null) return null;
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(listaPropiedades == null){
                tipo.setListaConjuntosPropiedades(null);
            }
            else{
                if(tipo.getListaConjuntosPropiedades() == null) tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades() == null) return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null) tipo.setListaCertificaciones(new ListaCertificaciones());
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null){
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if(tipo.getListaCertificaciones() == null) tipo.setListaCertificaciones(new ListaCertificaciones());
            for(int i = 0; i < certificados.length; i++){
                this.addCertificado(certificados[i]);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null) return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for(int i=0; i < cont; i++){
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null){
                for(int i=0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if(tipo.getListaCertificaciones().getIdCertificado().count() == 0) tipo.setListaCertificaciones(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setTipo(String tipo) throws Exception {
        try{
            ElementoTipoAcumuladorACS tipoAc = this.getTipoElemento(tipo);
            if(tipoAc == null){
                tipoAc = new ElementoTipoAcumuladorACS();
                tipoAc.setId("i"+UUID.randomUUID().toString());
                tipoAc.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoAc.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoAcumuladorACS(tipoAc);
            }
            // Only the type record's id is stored on the instance. Every type-level accessor
            // resolves it again on each call through getTipoElementoRef.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoAc.getId());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public String getTipo() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo == null) return null;
            return tipo.getIdentificador().getValor().getItem(0).getText();
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try{
            if(this.elementoInstalacion != null){
                if(this.elementoInstalacion.getLocalizacionObjeto() == null) this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try{
            if(this.elementoInstalacion.getLocalizacionObjeto() == null) this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try{
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if(this.elementoInstalacion.getLocalizacionObjeto() == null) return null;
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null) tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }
    
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if(forma == null) throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * The kind is stored on the type record. A string equal to one of the two names in
     * AcumuladorNames becomes that enum value. Any other string, say "abc", is stored as
     * Defusuario with "abc" in TipoDefUsuario.
     */
    public void setTipoAcumuladorACS(String tipo) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipoAc = this.getTipoElementoRef(idTipo);
            // Clears any earlier user-defined text first. Without this, changing from free text to
            // a listed value would leave the old text, and getTipoAcumuladorACS would keep
            // returning it.
            tipoAc.setTipoDefUsuario(null);
            if(this.AcumuladorNames().contains(tipo)){
                tipoAc.setTipoAcumuladorACS(ElementoTipoAcumuladorACS_TipoAcumuladorACS.fromString(tipo));
            }
            else{
                tipoAc.setTipoAcumuladorACS(ElementoTipoAcumuladorACS_TipoAcumuladorACS.Defusuario);
                tipoAc.setTipoDefUsuario(tipo);
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Gives back the string that setTipoAcumuladorACS received: the user-defined text when one is
     * set, otherwise the enum's string form. Returns null when no kind is set.
     */
    public String getTipoAcumuladorACS() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getTipoAcumuladorACS() == null) return null;
            if(tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            }
            else{
                return tipo.getTipoAcumuladorACS().toString();
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The DatosDescriptivosAcumuladorACS container is created even when valor is null, and a null
     * valor removes only this coefficient. When the new value has no unit code, any unit already
     * stored is kept.
     */
    public void setCoeficientePerdidas(CCTipoValorFloat valor) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosAcumuladorACS() == null) tipo.setDatosDescriptivosAcumuladorACS(new DatosDescriptivosAcumuladorACS());
            if(valor == null){
                tipo.getDatosDescriptivosAcumuladorACS().setCoeficientePerdidas(null);
            }
            else{
                if(tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas() == null) tipo.getDatosDescriptivosAcumuladorACS().setCoeficientePerdidas(new TipoValorFloat());
                tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas().getUnidad() == null) tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas().setUnidad(new UnidadesMedidaType());
                    tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the container or the coefficient is absent. The unit code is copied only
     * when a unit is present.
     */
    public CCTipoValorFloat getCoeficientePerdidas() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosAcumuladorACS() == null) return null;
            if(tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas() == null) return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas().getFloat());
            if(tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas().getUnidad() != null)
                valor.setCodigoUnidad(tipo.getDatosDescriptivosAcumuladorACS().getCoeficientePerdidas().getUnidad().getCodigoUnidadMedida().toString());
            return valor;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The two temperatures are handled independently. A null argument removes that temperature
     * only, and the TemperaturasConsigna container is created even when both are null. A missing
     * unit code keeps any unit already stored for that temperature.
     */
    public void setTemperaturasConsigna(CCTipoValorFloat temperaturaAlta, CCTipoValorFloat temperaturaBaja) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getTemperaturasConsigna() == null) tipo.setTemperaturasConsigna(new TemperaturasConsigna());
            if(temperaturaAlta == null){
                tipo.getTemperaturasConsigna().setTemperaturaConsignaAlta(null);
            }
            else{
                if(tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta() == null) tipo.getTemperaturasConsigna().setTemperaturaConsignaAlta(new TipoValorFloat());
                tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta().setFloat(temperaturaAlta.getValor());
                if(temperaturaAlta.getCodigoUnidad()!=null){
                    if(tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta().getUnidad() == null) tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta().setUnidad(new UnidadesMedidaType());
                    tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(temperaturaAlta.getCodigoUnidad()));
                }
            }
            if(temperaturaBaja == null){
                tipo.getTemperaturasConsigna().setTemperaturaConsignaBaja(null);
            }
            else{
                if(tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja() == null) tipo.getTemperaturasConsigna().setTemperaturaConsignaBaja(new TipoValorFloat());
                tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja().setFloat(temperaturaBaja.getValor());
                if(temperaturaBaja.getCodigoUnidad()!=null){
                    if(tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja().getUnidad() == null) tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja().setUnidad(new UnidadesMedidaType());
                    tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(temperaturaBaja.getCodigoUnidad()));
                }
            }

        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when the container or the high set point is absent. Otherwise it returns the
     * value, with its unit code when one is stored.
     */
    public CCTipoValorFloat getTemperaturaConsignaAlta() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getTemperaturasConsigna() == null) return null;
            if(tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta() == null) return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta().getFloat());
            if(tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta().getUnidad() != null)
                valor.setCodigoUnidad(tipo.getTemperaturasConsigna().getTemperaturaConsignaAlta().getUnidad().getCodigoUnidadMedida().toString());
            return valor;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same as getTemperaturaConsignaAlta, but for the low set point.
     */
    public CCTipoValorFloat getTemperaturaConsignaBaja() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getTemperaturasConsigna() == null) return null;
            if(tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja() == null) return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja().getFloat());
            if(tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja().getUnidad() != null)
                valor.setCodigoUnidad(tipo.getTemperaturasConsigna().getTemperaturaConsignaBaja().getUnidad().getCodigoUnidadMedida().toString());
            return valor;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Accessories belong to the instance record, not to the shared type. Only the accessory's id
     * is appended, and duplicates are not checked.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try{
            if(this.elementoInstalacion.getListaAccesoriosElementos() == null) this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
    		this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }
    	catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
    }
    
    /**
     * Clears and re-adds, so the array replaces earlier accessories. An empty array leaves an
     * empty list, returned by getAccesorios as a zero-length array.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try{
        	if(this.elementoInstalacion.getListaAccesoriosElementos() != null) this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
        	if(this.elementoInstalacion.getListaAccesoriosElementos() == null) this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
        	for(int i=0;i<cAccesorios.length;i++){
        		this.addAccesorio(cAccesorios[i]);
        	}
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Resolves ids through the general component lookup and casts each result to CCAccesorio.
     * Every stored id must therefore name an accessory, or the cast fails and is rethrown as a
     * plain Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try{
        	if(this.elementoInstalacion.getListaAccesoriosElementos() == null) return null;
        	int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
        	CCAccesorio[] accesorios = new CCAccesorio[cont];
        	for(int i=0;i<cont;i++){
        		String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
        		accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
        	}
        	return accesorios;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Does nothing when no accessory list exists. It removes the first equal id and drops the list
     * once it is empty.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try{
        	if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
        		String id = cAccesorio.getID();
        		int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
        		for(int i=0;i<cont;i++){
        			if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
        				this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
        				if(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count()==0){
        					this.elementoInstalacion.setListaAccesoriosElementos(null);
        				}
        				return;
        			}
        		}
        	}
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Follows the same pattern as setCoeficientePerdidas: the container is always created, null
     * removes only this value, and a missing unit code keeps the stored unit.
     */
    public void setPerdidasTermicas(CCTipoValorFloat valor) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosAcumuladorACS() == null) tipo.setDatosDescriptivosAcumuladorACS(new DatosDescriptivosAcumuladorACS());
            if(valor == null){
                tipo.getDatosDescriptivosAcumuladorACS().setPerdidasTermicas(null);
            }
            else{
                if(tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas() == null) tipo.getDatosDescriptivosAcumuladorACS().setPerdidasTermicas(new TipoValorFloat());
                tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas().getUnidad() == null) tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas().setUnidad(new UnidadesMedidaType());
                    tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the container or the value is absent. The unit code is copied only when a
     * unit is stored.
     */
    public CCTipoValorFloat getPerdidasTermicas() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAcumuladorACS tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosAcumuladorACS() == null) return null;
            if(tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas() == null) return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas().getFloat());
            if(tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas().getUnidad() != null)
                valor.setCodigoUnidad(tipo.getDatosDescriptivosAcumuladorACS().getPerdidasTermicas().getUnidad().getCodigoUnidadMedida().toString());
            return valor;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Looks up a type by the text of its first identifier value, which is how setTipo decides
     * whether to reuse a type. The scan does not stop at a match, so with duplicate texts the last
     * one wins. Returns null when the registry returns null or nothing matches.
     */
    protected ElementoTipoAcumuladorACS getTipoElemento(String identificador) throws Exception {
        try{
            ElementoTipoAcumuladorACS[] tipos = CCFicheroFide.getTiposAcumuladorACS();
            if(tipos == null) return null;
            int cont = tipos.length;
            ElementoTipoAcumuladorACS tipo = null;
            for(int i=0; i < cont; i++){
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador)){
                    tipo = tipos[i];
                }
            }
            return tipo;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Looks up a type by its record id, as stored in the instance's idElementoInstalacionTipo. The
     * last match wins, and null is returned when nothing matches. Unlike getTipoElemento, the
     * registry array must be non-null here.
     */
    protected ElementoTipoAcumuladorACS getTipoElementoRef(String id) throws Exception {
        try{
            ElementoTipoAcumuladorACS tipo = null;
            ElementoTipoAcumuladorACS[] tipos = CCFicheroFide.getTiposAcumuladorACS();
            int cont = tipos.length;
            for(int i=0;i<cont;i++){
                String idTipo = tipos[i].getId();
                if(id.equals(idTipo)){
                    tipo = tipos[i];
                }
            }
            return tipo;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Exposes the wrapped record itself, so changes made to it are seen by this wrapper.
     */
    protected ElementoAlmacenamientoFlujo getAcumuladorACS() throws Exception {
        try{
            return this.elementoInstalacion;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped record. Type-level accessors then follow the type id held by the new
     * record, not the one set earlier through this wrapper.
     */
    protected void setAcumuladorACS(ElementoAlmacenamientoFlujo elemento) throws Exception {
        try{
            this.elementoInstalacion = elemento;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lists the string forms of the only two enum values that setTipoAcumuladorACS stores
     * directly. Any other string is treated as user-defined text.
     */
    static ArrayList AcumuladorNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoAcumuladorACS_TipoAcumuladorACS.Defusuario.toString());
        valores.add(ElementoTipoAcumuladorACS_TipoAcumuladorACS.Nodefinido.toString());
        return valores;
    }
}
