/*
 * Wraps one heat-pump installation element and splits its data in two places. Per-element data
 * (names, identifiers, descriptions, output components, rooms, location and accessories) lives in
 * the wrapped ElementoConversorEnergia. Every other property lives on an ElementoTipoBombaCalor
 * held in CCFicheroFide's shared list, which is reached through the element's type id. setTipo
 * must run before any type-level call, and types are matched by identifier text, so elements given
 * the same type text share one type object and see each other's changes. Related objects are
 * stored as ids and resolved through CCFicheroFide lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionBombaCalor;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescripsBombaCalor_ClaseEficienciaEnergetica;
import FIDELib.DatosDescriptivosBombaCalor;
import FIDELib.DatosDescriptivosBombaCalor_TipoInstalacion;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoBombaCalor;
import FIDELib.ElementoTipoBombaCalor_TipoBombaCalor;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.ListaUnidadesInteriores;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TemperaturaConsigna;
import FIDELib.TipoAparato;
import FIDELib.TipoAparato_ValorTipoAparato;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

public class CCBombaCalor extends CCElementoInstalacion{
    /**
     * The wrapped element that every per-element getter and setter reads and writes. Its type id
     * is the only link to the shared type record, and setBombaCalor can swap it for another
     * element.
     */
    private ElementoConversorEnergia elementoInstalacion;
    
    
    /**
     * Builds an element with a fresh random id and no type link, so type-level methods cannot be
     * used until setTipo has been called. A library exception here is printed, not thrown, so the
     * caller gets no sign of it.
     */
    public CCBombaCalor(){
        try{
            elementoInstalacion = new ElementoConversorEnergia();
            // The "i" prefix makes the id begin with a letter even when the UUID text starts with
            // a digit, and a new UUID for each instance keeps ids distinct.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Builds the element and links it to the type named by tipoBombaCalor, creating and
     * registering that type when none has that identifier. Every failure, including one from
     * setTipo, is only printed, so the object can come back without a type link.
     */
    public CCBombaCalor(String tipoBombaCalor){
        try{
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            setTipo(tipoBombaCalor);
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns the random id made by the constructor, or the id of the element passed to
     * setBombaCalor; other objects refer to this heat pump by it.
     */
    public String getID() throws Exception {
        try{
            return elementoInstalacion.getId();
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Appends a name alongside the existing ones and never replaces them, so repeated or duplicate
     * texts are all kept; setNombre replaces the whole set instead.
     */
    public void addNombre(String nombre) throws Exception {
        try{
            if(elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The language is fixed to Spanish here, while the CCCadenaMulti overload keeps the
            // caller's language.
            cadenaMulti.setIdioma("es-ES");
            // The TipoCadenaMultiData entry is created on the first call only, and the text always
            // goes into entry 0, the only entry that reads use.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Copies the text and language out of the wrapper into a new CadenaMulti, so the stored entry
     * is a separate object from the argument. It is appended to data entry 0 in the same way as in
     * addNombre(String).
     */
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception {
        try{
            if(elementoInstalacion.getNombre() == null){
                elementoInstalacion.setNombre(new Nombre());
            }
            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * An empty array leaves a Nombre with no data entries, which getNombres then reads as null.
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        // Clearing the data entries keeps the existing Nombre object, and the addNombre calls then
        // recreate entry 0 on the first element. A null array fails when its length is read, and
        // that exception is rethrown with its message.
        try{
            if(elementoInstalacion.getNombre() != null)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            if(elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());
            for (int i = 0; i < nombre.length; i++){
                // Each element goes through addNombre(CCCadenaMulti), so it keeps its own
                // language.
                addNombre(nombre[i]);
            }
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Builds new CCCadenaMulti wrappers from the text and language of each entry in data entry 0,
     * in stored order, rather than handing out the stored entries themselves.
     */
    public CCCadenaMulti[] getNombres() throws Exception {
        try{
            if(elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) return null;
            // A Nombre cleared by setNombre has no data entry and reads as null; otherwise the
            // first data entry exists.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++){
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Removes only the first entry whose text and language both equal the argument's. For example,
     * with names ("Bomba","es-ES") and ("Pump","en-GB"), removing ("Pump","es-ES") changes
     * nothing. Returning right after the removal keeps the loop from reading past the shortened
     * list. When the last entry goes, the whole Nombre is dropped and getNombres returns null.
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try{
            if(elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i < cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre())&& _cadena.getIdioma().equals(nombre.getIdioma())){
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            elementoInstalacion.setNombre(null);
                        return;
                    }
                }
            }
            return;
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Appends an identifier typed as Otro; existing identifiers stay, and duplicates are kept.
     */
    public void addIdentificador(String identificador) throws Exception {
        try{
            if(elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * The caller's type text goes through ValorB_Tipo.fromString. A null type leaves the value
     * without a type, and getIdentificador then reports none for it.
     */
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try{
            if(elementoInstalacion.getIdentificador() == null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        } 
    }

    /**
     * Unlike setNombre, an empty array leaves an empty IdentificadorType in place, so
     * getIdentificador then returns an empty array rather than null. Each entry goes through
     * addIdentificador(CCIdentificador) and keeps its own type.
     */
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try{
            if(elementoInstalacion.getIdentificador() != null)
                elementoInstalacion.getIdentificador().getValor().clear();
            if(elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            for (int i = 0; i < _identificadores.length; i++){
                addIdentificador(_identificadores[i]);
            }
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Returns null only when no IdentificadorType exists, which removeIdentificador causes once
     * the last value goes. The type text is copied only when isValidTipo reports one.
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try{
            if(elementoInstalacion.getIdentificador() == null)return null;
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Matches on the text alone, ignoring the type, and removes only the first match. Removing the
     * last value drops IdentificadorType altogether, and an unknown text changes nothing.
     */
    public void removeIdentificador(String identificador) throws Exception {
        try{
            if(elementoInstalacion.getIdentificador() != null){
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++){
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador)){
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if(elementoInstalacion.getIdentificador().getValor().count() == 0){
                            elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Stores only the component's id, which getComponentesSalida resolves again later. Every
     * failure is printed and swallowed, so the caller cannot tell whether the id was added. Adding
     * the same component twice stores its id twice.
     */
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        try {
            if( elementoInstalacion.getListaComponentesSalida() == null )
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
            return;
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
       
    }

    /**
     * Always starts from a new empty list, so an empty array leaves an empty list and
     * getComponentesSalida returns an empty array. addComponenteSalida swallows its own failures,
     * so a bad component is skipped and the rest are still added.
     */
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        try {
            if (elementoInstalacion.getListaComponentesSalida() != null)
                elementoInstalacion.setListaComponentesSalida(null);
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i = 0; i < _componentes.length; i++){
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves each stored id with CCFicheroFide.buscaComponenteInstalacionId, in stored order,
     * and puts whatever the lookup returns into the result. Returns null only when no list exists.
     */
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try{
            if(elementoInstalacion.getListaComponentesSalida() == null) return null;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++){
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return (CCComponenteInstalacion[])componentes.toArray(new CCComponenteInstalacion[0]);
        }catch(Exception e){
            throw (new Exception (e.getMessage()));
        }
    }

    /**
     * Expects the output list to exist; with no list the call fails and the exception is rethrown
     * with its message. Only the first equal id is removed, and an emptied list is dropped, so
     * getComponentesSalida then returns null.
     */
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try{
            
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++){
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())){
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        elementoInstalacion.setListaComponentesSalida(null);
                    return;
                }
            }
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Works like addComponenteSalida, but for rooms: only the room id is kept, and failures are
     * printed rather than thrown.
     */
    public void addRecinto(CCRecinto _recinto){
        try{
            if(elementoInstalacion.getListaRecintos() == null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Replaces the room list with a new one before adding, so an empty array yields an empty list
     * rather than none. Failures inside addRecinto are printed there and do not stop the loop.
     */
    public void setRecintos(CCRecinto[] _recintos){
        try{
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++){
                addRecinto(_recintos[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Looks up each id with CCFicheroFide.buscaRecintoId and wraps the result in a new CCRecinto,
     * keeping stored order.
     */
    public CCRecinto[] getRecintos() throws Exception {
        try{
            if(elementoInstalacion.getListaRecintos() == null) return null;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for (int i = 0; i < cont; i++){
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Works like removeComponenteSalida: the room list must exist, only the first equal id is
     * removed, and an emptied list is dropped.
     */
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try{
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++){
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Appends a Spanish description, so repeated calls collect several texts rather than replacing
     * one.
     */
    public void addDescripcion(String descripcion) throws Exception {
        try{
            if(elementoInstalacion.getDescripcion() == null){
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            // This follows the same layout as addNombre: the data entry is created on the first
            // call only, and the text always goes into entry 0.
            if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Copies the text and language into a new CadenaMulti, so the caller's language is kept,
     * unlike addDescripcion(String).
     */
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try{
           if(elementoInstalacion.getDescripcion() == null){
                elementoInstalacion.setDescripcion(new Descripcion());
            }
           String _descripcion = descripcion.getCadenaMulti().getText();
           String _idioma = descripcion.getCadenaMulti().getIdioma();
           CadenaMulti cadena = new CadenaMulti();
           cadena.setText(_descripcion);
           cadena.setIdioma(_idioma);
           if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
               elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
           }
           elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * A null array removes the description. A non-null array replaces the texts, and each one
     * keeps its own language.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        // Clearing keeps the Descripcion object, so an empty non-null array leaves a Descripcion
        // with no data entry, which getDescripcion reads as null.
        try{          
            if(descripcion != null){
                if(elementoInstalacion.getDescripcion() != null)
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if(elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());
                for (int i = 0; i < descripcion.length; i++){
                    addDescripcion(descripcion[i]);
                }
            }
            else{
                elementoInstalacion.setDescripcion(null);
            }
        }
        catch(Exception ex){
                throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Reads data entry 0 only and returns its texts with their languages in stored order. Returns
     * null when there is no description or it has no data entry.
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try{
            if(elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)return null;
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++){
                String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }        
            return cadena;
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Removes the first text whose content and language both match. The whole Descripcion is
     * dropped when it empties, after which getDescripcion returns null.
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try{
            if(elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i = 0; i < cont; i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(descripcion.getNombre())&& _cadena.getIdioma().equals(descripcion.getIdioma())){
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            elementoInstalacion.setDescripcion(null);
                        return;
                    }
                }
            }
            return;
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Classifications live on the shared type, not on this element, so every heat pump linked to
     * the same type sees an added classification. The type is found from the element's type id set
     * by setTipo. If no registered type has that id, the null lookup result is dereferenced and
     * the failure is rethrown as an Exception.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if(tipoBombaCalor.getClasificaciones() == null){
                tipoBombaCalor.setClasificaciones(new Clasificaciones());
            }
            tipoBombaCalor.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Failures while adding are printed and passed on to the caller.
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        // Only one value is added here; the CCClasificacion overload takes a classification with
        // several values.
        clasificacion.addValor(valor);
        try {

            addClasificacion(clasificacion);
        } catch (Exception ex){
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }


    }

    /**
     * Clears the type's classifications in place, so an empty array leaves an empty
     * Clasificaciones and getClasificaciones returns an empty array. The change reaches every
     * element sharing the type.
     */
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if(tipoBombaCalor.getClasificaciones()!= null)
                tipoBombaCalor.getClasificaciones().getClasificacion().clear();
            if(tipoBombaCalor.getClasificaciones() == null)
                tipoBombaCalor.setClasificaciones(new Clasificaciones());
            for (int i = 0; i < clasificaciones.length; i++){
                addClasificacion(clasificaciones[i]);
            }
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Wraps each stored classification in a new CCClasificacion in stored order, and returns null
     * when the type has none.
     */
    public CCClasificacion[] getClasificaciones() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if(tipoBombaCalor.getClasificaciones() == null) return null;
            int cont = tipoBombaCalor.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++){
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipoBombaCalor.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Matches on the classification id, not on its content, removes the first match, and drops
     * Clasificaciones when it empties.
     */
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if(tipoBombaCalor.getClasificaciones() != null){
                int cont = tipoBombaCalor.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++){
                    String id = tipoBombaCalor.getClasificaciones().getClasificacion().getItem(i).getId();
                    if(id.equals(clasificacion.getClasificacion().getId())){
                        tipoBombaCalor.getClasificaciones().getClasificacion().remove(i);
                        if(tipoBombaCalor.getClasificaciones().getClasificacion().count() == 0)
                            tipoBombaCalor.setClasificaciones(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Stores only the material id on the shared type, replacing any earlier one; getMaterial
     * resolves it later.
     */
    public void setMaterial(CCMaterial material) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Returns null only when no material id is set. Otherwise it wraps whatever
     * CCFicheroFide.buscaMaterialId returns for the id.
     */
    public CCMaterial getMaterial() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial() == null)return null;
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Keeps a single property-set id, so each call overwrites the previous one and null removes
     * the list. Failures are printed, not thrown.
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(listaPropiedades == null){
                tipo.setListaConjuntosPropiedades(null);
            }else{
                if(tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the stored id with CCFicheroFide.buscaConjuntoPropiedades, and returns null when no
     * list exists.
     */
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades() == null) return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Appends the certificate id to the shared type, and the same certificate can be added more
     * than once.
     */
    public void addCertificado(CCCertificado certificado) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                 tipo.setListaCertificaciones(new ListaCertificaciones());
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Clears the list in place, so an empty array leaves an empty certificate list and
     * getCertificados returns an empty array.
     */
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            for (int i = 0; i < certificados.length; i++){
                addCertificado(certificados[i]);
            }
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Resolves each id with CCFicheroFide.buscaCertificadoId into a new CCCertificado, keeping
     * stored order.
     */
    public CCCertificado[] getCertificados() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null) return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++){
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * The argument's id sits on the left of equals, so a stored null id does not stop the search.
     * The loop reads the count on each pass, and removing the last id drops the list.
     */
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null){
                for(int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id)){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if(tipo.getListaCertificaciones().getIdCertificado().count() == 0 )
                            tipo.setListaCertificaciones(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Reuses a registered type whose first identifier text equals tipo. Otherwise it creates one
     * with a random "i"-prefixed id and that text as its only identifier, and adds it to
     * CCFicheroFide. For example, two heat pumps given "BC-1" share one type, so setMaterial on
     * one changes what the other reads. Calling again with another text relinks the element and
     * leaves the old type registered.
     */
    public void setTipo(String tipo) throws Exception {
        try{
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElemento(tipo);
            if(tipoBombaCalor == null){
                tipoBombaCalor = new ElementoTipoBombaCalor();
                tipoBombaCalor.setId("i" + UUID.randomUUID().toString());
                tipoBombaCalor.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoBombaCalor.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoBombaCalor(tipoBombaCalor);
            }
            elementoInstalacion.setIdElementoInstalacionTipo(tipoBombaCalor.getId());
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Returns the linked type's first identifier text, which is the same text setTipo matched on.
     * Returns null when no registered type has the stored id.
     */
    public String getTipo() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if(tipoBombaCalor == null) return null;
            return tipoBombaCalor.getIdentificador().getValor().getItem(0).getText();
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * The argument's location object replaces any existing one, and the LocalizacionObjeto created
     * just before is overwritten straight away. Nothing happens when no element is wrapped.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try{
            if(elementoInstalacion != null){
                if(elementoInstalacion.getLocalizacionObjeto() == null)
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);   
            }
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Builds a location from a local coordinate system and the location it is relative to, and
     * replaces the element's location with it. Library exceptions are printed and swallowed.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
        try{
            if(elementoInstalacion.getLocalizacionObjeto() == null)
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        }catch (LtException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the element has no location; otherwise it returns a new wrapper around the
     * stored LocalizacionObjeto.
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try{
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if(elementoInstalacion.getLocalizacionObjeto() == null) return null;
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Stores only the product-form id on the shared type, replacing any earlier one.
     */
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Unlike getMaterial, this method checks the lookup result and throws when the stored id finds
     * nothing.
     */
    public CCFormaProducto getRepresentacion() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            // A representation id that cannot be resolved raises an exception naming that id.
            if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if(forma == null)throw (new Exception ("No existe ninguna Forma de Producto con id = " + idFormaProducto));
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    //Metodos específicos de la Bomba de calor

    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        // Accessories belong to this element, not to the shared type, and are kept as ids only,
        // with duplicates allowed.
        try{
            if(elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Clears the list in place, so an empty array leaves an empty accessory list and getAccesorios
     * returns an empty array.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try{
            if(elementoInstalacion.getListaAccesoriosElementos() != null){
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if(elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            for(int i = 0; i < cAccesorios.length; i++){
                addAccesorio(cAccesorios[i]);
            }
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Accessories are resolved through the general installation-component lookup and cast to
     * CCAccesorio. A component of another class makes the cast fail, and that failure is rethrown
     * as an Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try{
            if(elementoInstalacion.getListaAccesoriosElementos() == null){
                return null;
            }
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for(int i = 0; i < cont; i++){
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Removes the first matching id and drops the list when it empties. With no list there is
     * nothing to do.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try{
            if(elementoInstalacion.getListaAccesoriosElementos() != null){
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i = 0; i < cont; i++){
                    if(id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        return;
                    }
                }
            }
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * A null argument of either kind removes the whole composition from the shared type. Otherwise
     * the outdoor unit id is set and the indoor list is replaced by a new one. For example, with
     * exterior E1 and indoor units A and B stored, calling with E2 and [C] leaves E2 and [C] only.
     */
    public void setComposicionBombaCalor(CCUnidadExteriorED unidadExterior, CCUnidadInteriorED[] unidadesInteriores)throws  Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if (unidadExterior == null || unidadesInteriores == null){
                tipoBombaCalor.setComposicionBombaCalor(null);
                return;
            }
            if (tipoBombaCalor.getComposicionBombaCalor() == null)
                tipoBombaCalor.setComposicionBombaCalor(new ComposicionBombaCalor());
            tipoBombaCalor.getComposicionBombaCalor().setIdUnidadExterior(unidadExterior.getID());
            tipoBombaCalor.getComposicionBombaCalor().setListaUnidadesInteriores(new ListaUnidadesInteriores());
            for(int  i = 0; i < unidadesInteriores.length; i++) {
                tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().add(unidadesInteriores[i].getID());
            }
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }
    
    /**
     * Sets or replaces the outdoor unit id, creating the composition if needed, and leaves the
     * indoor units as they are.
     */
    public void setUnidadExterior(CCUnidadExteriorED unidadExterior) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if (tipoBombaCalor.getComposicionBombaCalor() == null)
                tipoBombaCalor.setComposicionBombaCalor(new ComposicionBombaCalor());
            tipoBombaCalor.getComposicionBombaCalor().setIdUnidadExterior(unidadExterior.getID());
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Resolves the stored id through the component lookup and casts the result to
     * CCUnidadExteriorED. Returns null when there is no composition, and both branches of the
     * final test return the lookup result.
     */
    public CCUnidadExteriorED getUnidadExteriorED() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if (tipoBombaCalor.getComposicionBombaCalor() == null) return null;
            String id = tipoBombaCalor.getComposicionBombaCalor().getIdUnidadExterior();
            CCUnidadExteriorED ue = (CCUnidadExteriorED)CCFicheroFide.buscaComponenteInstalacionId(id);
            if (ue != null) return ue;
            else return null;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Creates the composition and the indoor list as needed, then appends the unit id, so repeated
     * calls accumulate units.
     */
    public void addUnidadInterior(CCUnidadInteriorED unidadInterior) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if (tipoBombaCalor.getComposicionBombaCalor() == null)
                                tipoBombaCalor.setComposicionBombaCalor(new ComposicionBombaCalor());
             if (tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores() == null)
                 tipoBombaCalor.getComposicionBombaCalor().setListaUnidadesInteriores(new ListaUnidadesInteriores());
            tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().add(unidadInterior.getID());
        } catch (Exception ex) {
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Returns null when there is no composition or no indoor list. Otherwise each id is looked up
     * and cast to CCUnidadInteriorED.
     */
    public CCUnidadInteriorED[] getUnidadesInteriores() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            if (tipoBombaCalor.getComposicionBombaCalor() == null)
                return null;
            if (tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores() == null)
                return null;
            int cont = tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().count();
            CCUnidadInteriorED[] unidades = new CCUnidadInteriorED[cont];
            for(int i = 0; i < cont; i++){
                String id = tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().getItem(i);
                unidades[i] = (CCUnidadInteriorED)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return unidades;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Expects a composition with an indoor list; without one the call fails and is rethrown. Only
     * the first match is removed. An emptied list is kept rather than dropped, so
     * getUnidadesInteriores then returns an empty array rather than null.
     */
    public void removeUnidadInterior(CCUnidadInteriorED unidadInterior) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            int cont = tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().count();
            for (int i = 0; i < cont; i++){
                String id = tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().getItem(i);
                if(id.equals(unidadInterior.getID())){
                    tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().remove(i);
                    if(tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().count() == 0)
                        tipoBombaCalor.getComposicionBombaCalor().getListaUnidadesInteriores().getIdUnidadInterior().clear();
                    return;
                }
            }
        } catch (Exception ex) {
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * A known enum name is stored directly. Any other text is stored as Defusuario, with the text
     * kept in TipoDefUsuario. A previous TipoDefUsuario is cleared first.
     */
    public void setTipoBombaCalor(String tipo) throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipoBombaCalor = getTipoElementoRef(idTipo);
            tipoBombaCalor.setTipoDefUsuario(null);
            // TipoBombaCalorNames also lists Defusuario and Nodefinido, so passing their text
            // stores that enum directly with no custom text. A text outside the list, such as
            // "Geotermia", is stored as Defusuario with "Geotermia" in TipoDefUsuario.
            if (TipoBombaCalorNames().contains(tipo))
                tipoBombaCalor.setTipoBombaCalor(ElementoTipoBombaCalor_TipoBombaCalor.fromString(tipo));
            else{
                tipoBombaCalor.setTipoBombaCalor(ElementoTipoBombaCalor_TipoBombaCalor.Defusuario);
                tipoBombaCalor.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Prefers the custom text when one is set, so a value stored as Defusuario comes back as the
     * caller's original text. Returns null only when no pump kind is stored.
     */
    public String getTipoBombaCalor() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getTipoBombaCalor() == null) return null;
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoBombaCalor().toString();
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Unlike setTipoBombaCalor, only the listed values are accepted and anything else throws. The
     * descriptive-data block is created before the check, so a rejected value still leaves an
     * empty DatosDescriptivosBombaCalor on the type.
     */
    public void setTipoInstalacion(String tipoInst) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                tipo.setDatosDescriptivosBombaCalor(new DatosDescriptivosBombaCalor());
            if(!TipoInstalacionNames().contains(tipoInst))
                throw (new Exception ("El valor del tipo de instalacion: " + tipoInst + ", no es correcto"));
            tipo.getDatosDescriptivosBombaCalor().setTipoInstalacion(DatosDescriptivosBombaCalor_TipoInstalacion.fromString(tipoInst));
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Returns null when there is no descriptive data or it holds no installation kind.
     */
    public String getTipoInstalacion()throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null) return null;
            if(!tipo.getDatosDescriptivosBombaCalor().isValidTipoInstalacion())return null;
            return tipo.getDatosDescriptivosBombaCalor().getTipoInstalacion().toString();
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Marks any earlier custom text invalid before storing, so a known value also hides a previous
     * Defusuario text from getTipoAparato. Unknown text is stored as Defusuario, with the text
     * kept beside it.
     */
    public void setTipoAparato(String aparato) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                tipo.setDatosDescriptivosBombaCalor(new DatosDescriptivosBombaCalor());
            if(tipo.getDatosDescriptivosBombaCalor().getTipoAparato()== null)
                tipo.getDatosDescriptivosBombaCalor().setTipoAparato(new TipoAparato());
            tipo.getDatosDescriptivosBombaCalor().getTipoAparato().setValidValorTipoAparatoDefUsuario(false);
            if(TipoAparatoNames().contains(aparato))
                tipo.getDatosDescriptivosBombaCalor().getTipoAparato().setValorTipoAparato(TipoAparato_ValorTipoAparato.fromString(aparato));
            else{
                tipo.getDatosDescriptivosBombaCalor().getTipoAparato().setValorTipoAparato(TipoAparato_ValorTipoAparato.Defusuario);
                tipo.getDatosDescriptivosBombaCalor().getTipoAparato().setValorTipoAparatoDefUsuario(aparato);
            }
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Returns the custom text while it is marked valid; otherwise it returns the enum's text.
     */
    public String getTipoAparato()throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null) return null;
            if(tipo.getDatosDescriptivosBombaCalor().getTipoAparato() == null) return null;
            if(tipo.getDatosDescriptivosBombaCalor().getTipoAparato().isValidValorTipoAparatoDefUsuario())
                return tipo.getDatosDescriptivosBombaCalor().getTipoAparato().getValorTipoAparatoDefUsuario();
            else
                return tipo.getDatosDescriptivosBombaCalor().getTipoAparato().getValorTipoAparato().toString();
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Only the seven listed classes are accepted, and anything else throws. As in
     * setTipoInstalacion, the descriptive-data block is created even when the value is rejected.
     */
    public void setClaseEficienciaEnergetica(String clase) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                tipo.setDatosDescriptivosBombaCalor(new DatosDescriptivosBombaCalor());
            if(!ClaseEficienciaNames().contains(clase))
                throw (new Exception ("La clase de eficiencia energética introducida no es correcta"));
            tipo.getDatosDescriptivosBombaCalor().setClaseEficienciaEnergetica(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.fromString(clase));
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * Returns null when no descriptive data or no class is stored.
     */
    public String getClaseEficienciaEnergetica()throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null) return null;
            if(!tipo.getDatosDescriptivosBombaCalor().isValidClaseEficienciaEnergetica())return null;
            return tipo.getDatosDescriptivosBombaCalor().getClaseEficienciaEnergetica().toString();
        }
        catch(Exception ex){
                    throw (new Exception (ex.getMessage()));
                }
    }

    /**
     * The int goes through its decimal text into a BigInteger; for example, 4 becomes "4" and then
     * BigInteger 4.
     */
    public void setNumeroTubos(int valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                tipo.setDatosDescriptivosBombaCalor(new DatosDescriptivosBombaCalor());
            tipo.getDatosDescriptivosBombaCalor().setNumeroTubos(new BigInteger(String.valueOf(valor)));
        } catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Returns 0 both when nothing is stored and when 0 is stored, so callers cannot tell the two
     * apart. intValue keeps only the low 32 bits of a larger stored number.
     */
    public int getNumeroTubos() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                return 0;
            if (!tipo.getDatosDescriptivosBombaCalor().isValidNumeroTubos())
                return 0;
            return tipo.getDatosDescriptivosBombaCalor().getNumeroTubos().intValue();
        } catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Always overwrites the number. The unit is written only when the argument carries a unit
     * code, so a call without one keeps any earlier unit.
     */
    public void setTemperaturaConsigna(CCTipoValorFloat valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                tipo.setDatosDescriptivosBombaCalor(new DatosDescriptivosBombaCalor());
            if(tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna() == null)
                tipo.getDatosDescriptivosBombaCalor().setTemperaturaConsigna(new TemperaturaConsigna());
            tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna().setFloat(valor.getValor());
            if(valor.getCodigoUnidad() != null){
                if(tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna().getUnidad() == null)
                    tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna().setUnidad(new UnidadesMedidaType());
                tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
            }
        } catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Returns a new wrapper holding the number and, when a unit is stored, the unit code's text.
     * Returns null when no set-point exists.
     */
    public CCTipoValorFloat getTemperaturaConsigna() throws Exception {
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                return null;
            if (tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna() == null)
                return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna().getFloat());
            if (tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna().getUnidad() != null){
                valor.setCodigoUnidad(tipo.getDatosDescriptivosBombaCalor().getTemperaturaConsigna().getUnidad().getCodigoUnidadMedida().toString());
            }
            return  valor;
        } catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * The flag lives in the shared descriptive data, so it applies to every element linked to this
     * type.
     */
    public void setAcumulacion(boolean isAcum) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                tipo.setDatosDescriptivosBombaCalor(new DatosDescriptivosBombaCalor());
            tipo.getDatosDescriptivosBombaCalor().setAcumulacion(isAcum);
        } catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Returns false both when false is stored and when nothing is stored.
     */
    public boolean getAcumulacion()throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosBombaCalor() == null)
                return false;
            if(!tipo.getDatosDescriptivosBombaCalor().isValidAcumulacion())
                return false;
            return tipo.getDatosDescriptivosBombaCalor().getAcumulacion();
        } catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Follows the same pattern as setTipoAparato, but the control kind lives in the type's
     * ElementoTipoConversorEnergiaType_Type_Seq block, which is created as needed.
     */
    public void setTipoControl(String tipoControl) throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            if(TipoControlNames().contains(tipoControl))
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            else{
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        }catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Returns null when the block or the control is missing; the custom text wins while it is
     * marked valid.
     */
    public String getTipoControl() throws Exception{
        try{
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBombaCalor tipo = getTipoElementoRef(idTipo);
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq() ==  null) return null;
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)return null;
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            else
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
        } catch (Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Matches types on their first identifier text, not on their id, and scans the whole list
     * without stopping, so with duplicates the last match wins. Returns null when CCFicheroFide
     * has no list or nothing matches. Each type needs at least one identifier value, as types made
     * by setTipo have.
     */
    protected ElementoTipoBombaCalor getTipoElemento(String identificador) throws Exception {
        try{
                ElementoTipoBombaCalor[] tiposBombaCalors = CCFicheroFide.getTiposBombaCalor();
                if(tiposBombaCalors == null) return null;
                int cont = tiposBombaCalors.length;
                ElementoTipoBombaCalor tipoBombaCalor = null;
                for (int  i = 0; i < cont; i++){
                    String ident = tiposBombaCalors[i].getIdentificador().getValor().getItem(0).getText();
                    if(ident.equals(identificador)){
                            tipoBombaCalor = tiposBombaCalors[i];
                    }
                }
                return tipoBombaCalor;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Matches on the type id and keeps the last match; every type-level method goes through here.
     * Unlike getTipoElemento, it expects CCFicheroFide to return a list, and a null id fails on
     * the equals call.
     */
    protected ElementoTipoBombaCalor getTipoElementoRef (String id) throws Exception{
        try{
            ElementoTipoBombaCalor tipoBombaCalor = null;
            ElementoTipoBombaCalor[] tiposBombaCalors = CCFicheroFide.getTiposBombaCalor();
            int cont = tiposBombaCalors.length;
            for(int i = 0; i < cont; i++){
                String idTipo = tiposBombaCalors[i].getId();
                if(id.equals(idTipo))
                    tipoBombaCalor = tiposBombaCalors[i];
            }
            return tipoBombaCalor;
        }catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Hands out the wrapped element itself, so changes made through it show in this object.
     */
    protected ElementoConversorEnergia getBombaCalor() throws Exception {
        try{
            return elementoInstalacion;
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Replaces the wrapped element, so later calls read and write the new one, and its own type id
     * decides which shared type they reach.
     */
    protected void setBombaCalor(ElementoConversorEnergia elemento) throws Exception {
        try{
            elementoInstalacion = elemento;
        }
        catch(Exception ex){
            throw (new Exception (ex.getMessage()));
        }
    }

    /**
     * Builds a new list of the enum values' text on every call. contains compares with equals, so
     * matching is exact and case-sensitive.
     */
    static ArrayList TipoBombaCalorNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoBombaCalor_TipoBombaCalor.AguaAgua.toString());
        valores.add(ElementoTipoBombaCalor_TipoBombaCalor.AguaAire.toString());
        valores.add(ElementoTipoBombaCalor_TipoBombaCalor.AireAgua.toString());
        valores.add(ElementoTipoBombaCalor_TipoBombaCalor.AireAire.toString());
        valores.add(ElementoTipoBombaCalor_TipoBombaCalor.Defusuario.toString());
        valores.add(ElementoTipoBombaCalor_TipoBombaCalor.Nodefinido.toString());
        return valores;
    }

    /**
     * Lists the control kinds that setTipoControl stores directly; any other text becomes
     * Defusuario with custom text.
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
     * Lists the three installation kinds. The list has no Defusuario entry, and setTipoInstalacion
     * throws for anything outside it.
     */
    static ArrayList TipoInstalacionNames(){
        ArrayList valores = new ArrayList();
        valores.add(DatosDescriptivosBombaCalor_TipoInstalacion.Acs.toString());
        valores.add(DatosDescriptivosBombaCalor_TipoInstalacion.Calefaccion.toString());
        valores.add(DatosDescriptivosBombaCalor_TipoInstalacion.Mixta.toString());
        return valores;
    }

    /**
     * Lists the device kinds that setTipoAparato stores directly; other text becomes Defusuario
     * with custom text.
     */
    static ArrayList TipoAparatoNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoAparato_ValorTipoAparato.Compacto.toString());
        valores.add(TipoAparato_ValorTipoAparato.ConductoUnico.toString());
        valores.add(TipoAparato_ValorTipoAparato.Defusuario.toString());
        valores.add(TipoAparato_ValorTipoAparato.Dividido.toString());
        valores.add(TipoAparato_ValorTipoAparato.Nodefinido.toString());
        return valores;
    }

    /**
     * Lists the efficiency classes A to G, and setClaseEficienciaEnergetica rejects anything else.
     */
    static ArrayList ClaseEficienciaNames(){
        ArrayList valores = new ArrayList();
        valores.add(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.A.toString());
        valores.add(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.B.toString());
        valores.add(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.C.toString());
        valores.add(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.D.toString());
        valores.add(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.E.toString());
        valores.add(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.F.toString());
        valores.add(DatosDescripsBombaCalor_ClaseEficienciaEnergetica.G.toString());
        return valores;
    }

}
