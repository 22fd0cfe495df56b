/*
 * Wraps one FIDELib SistemaEnfriamientoEvaporativo object and exposes get, set, add and remove
 * operations on its names, identifiers, linked components, spaces, return type, humidity control
 * and composition. Links to other elements are stored only as ID strings taken from their getID,
 * and the getters turn those IDs back into objects through static lookups on CCFicheroFide, so
 * their results depend on what that registry holds at call time. Nested containers are created
 * lazily on the first add or set, and each remove method drops its container once the last entry
 * goes, so the matching getter then returns null. Most methods rethrow any failure as a plain
 * Exception carrying only the original message, while the add and set methods for output
 * components, spaces and installation components print caught errors instead of rethrowing them.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ComposicionEnfriamientoEvaporativo;
import FIDELib.ControlHumedad;
import FIDELib.ControlHumedad_TipoControlHumedad;
import FIDELib.DatosDescriptivosEnfriamientoEvaporativo;
import FIDELib.IdentificadorType;
import FIDELib.ListaBaterias;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaRecintos;
import FIDELib.ListaVentiladores;
import FIDELib.Nombre;
import FIDELib.SistemaEnfriamientoEvaporativo;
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
 * Overrides the name, identifier, output-component and space methods of CCComponenteInstalacion;
 * the other members deal with data specific to this system type.
 */
public class CCSistemaEnfriamientoEvaporativo extends CCComponenteInstalacion{
    /**
     * All state of this wrapper lives in this object. Every method reads and writes it, and
     * replacing it through setSistemaEnfriamientoEvaporativo moves every later call onto the new
     * object.
     */
    private SistemaEnfriamientoEvaporativo elementoInstalacion = null;
    /**
     * Failures while creating the object or setting its ID are printed, not rethrown, so the
     * constructor itself does not report them to the caller.
     */
    public CCSistemaEnfriamientoEvaporativo()throws Exception{
        try{
            elementoInstalacion = new SistemaEnfriamientoEvaporativo();
            // The ID is "i" followed by the 36-character UUID text, 37 characters in all, so each
            // new instance gets its own random ID; other elements refer to this system by this
            // string.
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Returns the ID set in the constructor, or the ID of an object installed later through
     * setSistemaEnfriamientoEvaporativo; a failure reaches the caller as a plain Exception with
     * only the original message.
     */
    @Override
    public String getID()throws Exception{
        try{
            return elementoInstalacion.getId();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos para el campo nombre
    @Override
    public void addNombre(String nombre)throws Exception{
        // Appends the text as a new entry without checking for an equal text already stored, so
        // repeated calls store duplicates. The Nombre container is created on first use.
        try{
            if(elementoInstalacion.getNombre()==null){
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The text always goes into the multilingual entry at index 0, which is added only
            // when none exists yet. The language is fixed to "es-ES" here.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addNombre(CCCadenaMulti nombre)throws Exception{
        // Only the text and language are read from the wrapper and put into a new CadenaMulti, so
        // the stored entry is a different object from the one the wrapper holds. Like the String
        // overload, it appends to entry 0 without a duplicate check.
        try{
            if(elementoInstalacion.getNombre()==null){
                elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void setNombre(CCCadenaMulti nombre[])throws Exception{
        try{
            // The whole multilingual list is cleared, not just entry 0, so no earlier entries
            // survive. The existing Nombre object is kept and reused.
            if(elementoInstalacion.getNombre()!=null)elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            if(elementoInstalacion.getNombre()==null){
                elementoInstalacion.setNombre(new Nombre());
            }
            // An empty array leaves an existing but empty Nombre, for which getNombres returns
            // null because its count check sees zero entries; a null array fails here and is
            // rethrown as a plain Exception.
            for(int i= 0;i<nombre.length;i++){
                addNombre(nombre[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    @Override
     public CCCadenaMulti[] getNombres()throws Exception{
        try{
            // Null covers both a missing Nombre and one with no entries. Only entry 0 is read,
            // which is where both add overloads write.
            if(elementoInstalacion.getNombre()==null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                return null;
            }
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti [] cadena = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                // Each element is a new wrapper built from the stored text and language.
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void removeNombre(CCCadenaMulti nombre)throws Exception{
        try{
            // Removes only the first entry whose text and language both match, as reported by the
            // wrapper's getters. Returning right after the removal keeps the loop from reading
            // past the shortened list, even though cont was counted beforehand.
            if(elementoInstalacion.getNombre()!=null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0){
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i =0;i<cont;i++){
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre())&&_cadena.getIdioma().equals(nombre.getIdioma())){
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Without this step entry 0 would stay with zero names and getNombres
                        // would return an empty array; dropping the whole Nombre makes it return
                        // null instead.
                        if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
                            elementoInstalacion.setNombre(null);
                        }
                        return;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos para el campo identificador
    @Override
    public void addIdentificador(String identificador)throws Exception{
        try{
            // A plain string is always tagged with tipo Otro; the CCIdentificador overload is the
            // way to store another tipo. Equal values already stored are not checked for.
            if(elementoInstalacion.getIdentificador()==null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addIdentificador(CCIdentificador _identificador)throws Exception{
        try{
            if(elementoInstalacion.getIdentificador()==null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            // The wrapper overload copies the tipo it carries, if any. getIdentificador copies the
            // tipo back only when isValidTipo is true.
            valor.setText(identificador);
            if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     @Override
    public void setIdentificador(CCIdentificador _identificadores[])throws Exception{
        try{
            // All stored values are cleared but the IdentificadorType is kept, so an empty array
            // leaves an empty container and getIdentificador then returns an empty array instead
            // of null.
            if(elementoInstalacion.getIdentificador()!=null){
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if(elementoInstalacion.getIdentificador()==null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for(int i= 0;i<_identificadores.length;i++){
                addIdentificador(_identificadores[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     @Override
    public CCIdentificador[] getIdentificador()throws Exception{
    try{
        // Null only before the first add, or after removeIdentificador has taken the last value
        // and dropped the container.
        if(elementoInstalacion.getIdentificador()==null)return null;
        int cont = elementoInstalacion.getIdentificador().getValor().count();
        CCIdentificador identificadores[] = new CCIdentificador[cont];
        for(int i =0;i<cont;i++){
            CCIdentificador identificador = new CCIdentificador();
            identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
            if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
            identificadores[i] = identificador;
        }
        return identificadores;
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
    }
    @Override
    public void removeIdentificador(String identificador)throws Exception{
        try{
            if(elementoInstalacion.getIdentificador()!=null){
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for(int i = 0;i<cont;i++){
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Matching uses the text alone and ignores tipo; only the first match is
                    // removed, and the immediate return avoids indexing past the list once it has
                    // shrunk.
                    if(id.equals(identificador)){
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        // Dropping the emptied container makes getIdentificador return null rather
                        // than an empty array.
                        if(elementoInstalacion.getIdentificador().getValor().count()==0){
                            elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente ){
        // Only the component's ID string is stored. Every failure, including a null component, is
        // printed and swallowed, so the caller gets no sign that the add did not happen.
        try{
            if(elementoInstalacion.getListaComponentesSalida()==null){
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        }catch (LtInvalidValueException ex) {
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
    public void setComponentesSalida(CCComponenteInstalacion [] _componentes ){
        try{
            // Any existing list is discarded and a new empty one installed, so an empty array
            // leaves an empty list and getComponentesSalida returns an empty array, not null. A
            // null array raises a NullPointerException that leaves this method, since only
            // LtException is caught here.
            if(elementoInstalacion.getListaComponentesSalida()!=null)elementoInstalacion.setListaComponentesSalida(null);
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i = 0; i<_componentes.length;i++){
                this.addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public CCComponenteInstalacion[] getComponentesSalida ()throws Exception{
        try{
            // Null only when no list exists. Each stored ID is resolved through
            // CCFicheroFide.buscaComponenteInstalacionId and the result is added as returned, so
            // the array follows the stored order.
            if(elementoInstalacion.getListaComponentesSalida()==null)return null;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i< cont; i++){
                String id  = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente)throws Exception{
        try{
            // Requires the list to exist: with no list the count call fails and the caller
            // receives a plain Exception. Only the first entry equal to the component's getID is
            // removed, and an emptied list is set to null.
            int cont = elementoInstalacion.getListaComponentesSalida ().getIdComponenteInstalacion().count();
            for (int i = 0; i< cont; i++){
                String id  = elementoInstalacion.getListaComponentesSalida ().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID())){
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0){
                        elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    // Métodos para la lista de recintos climatizados
    @Override
    public void addRecinto(CCRecinto _recinto){
        // Stores only the space's ID; failures, including a null space, are printed and not
        // rethrown.
        try {
            if(elementoInstalacion.getListaRecintos()==null){
                elementoInstalacion.setListaRecintos( new ListaRecintos());
            }
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }  catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void setRecintos(CCRecinto []_recintos){
        try {
            // The list is replaced by a new empty one without a prior null check, so an empty
            // array gives an empty list and getRecintos then returns an empty array.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0;i<_recintos.length;i++){
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public CCRecinto[] getRecintos()throws Exception{
        try{
            if(elementoInstalacion.getListaRecintos()==null)return null;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i=0;i<cont;i++){
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each stored ID is looked up with CCFicheroFide.buscaRecintoId and the result is
                // put inside a new CCRecinto wrapper, so every element is a fresh wrapper even
                // when the same ID is listed twice.
                CCRecinto recinto = new CCRecinto(); recinto.setRecinto(CCFicheroFide.buscaRecintoId(idRec));
                listaRec[i] = recinto;
            }
            return listaRec;
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeRecinto(CCRecinto _recinto)throws Exception{
        try{
            // Requires an existing list, as the other remove methods do; removing the last ID
            // drops the list so getRecintos returns null.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0;i<cont;i++){
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID())){
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(elementoInstalacion.getListaRecintos().getIdRecinto().count()==0){
                        elementoInstalacion.setListaRecintos(null);
                    }
                    return;
                }
            }
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    // Métodos para la lista de componentes de instalación
    public void addComponenteInstalacion(CCComponenteInstalacion _componente){
        // Same ID-only storage and print-and-continue handling as addComponenteSalida, applied to
        // the installation component list.
        try {
            if(elementoInstalacion.getListaComponentesInstalacion()==null){
                elementoInstalacion.setListaComponentesInstalacion( new ListaComponentesInstalacion());
            }
            elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(_componente.getID());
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
    public void  setComponentesInstalacion(CCComponenteInstalacion []_componentes){
        try {
            // The list is replaced by an empty one before adding, so it ends up holding the given
            // components' IDs in array order, less any whose add failed and was only printed.
            if(elementoInstalacion.getListaComponentesInstalacion()!=null)elementoInstalacion.setListaComponentesInstalacion(null);
            elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            for(int i= 0; i< _componentes.length;i++){
                this.addComponenteInstalacion(_componentes[i]);
            }
        }catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    public CCComponenteInstalacion[] getComponentesInstalacion()throws Exception{
        try{
            if(elementoInstalacion.getListaComponentesInstalacion()==null)return null;
            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i< cont; i++){
                String id  = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                // Each ID is resolved through CCFicheroFide.buscaComponenteInstalacionId and
                // stored in the result exactly as the lookup returns it.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    public void  removeComponenteInstalacion(CCComponenteInstalacion _componente)throws Exception{
        try{
            // Like removeComponenteSalida, this needs the list to exist and removes only the first
            // matching ID, dropping the list when it empties.
            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            for (int i = 0; i< cont; i++){
                String id  = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID()) ){
                    elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    if(elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count()==0){
                        elementoInstalacion.setListaComponentesInstalacion(null);
                    }
                    return;
                }
            }
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos para las especificaciones
    public void setTipoRetorno(String valor)throws Exception{
        try{
            // A null value removes only the TipoRetorno; the descriptive data object and its other
            // fields stay.
            if(valor==null){
                if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo()!=null && 
                        elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno()!=null){
                    elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().setTipoRetorno(null);
                }
            }else{
                if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo()==null){
                    elementoInstalacion.setDatosDescriptivosEnfriamientoEvaporativo(new DatosDescriptivosEnfriamientoEvaporativo());
                }
                if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno()==null){
                    elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().setTipoRetorno(new TipoRetorno());
                }
                // The free-text field is marked invalid first, so text left from an earlier custom
                // value cannot override a standard value in getTipoRetorno, which prefers the free
                // text whenever its valid flag is set.
                elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno().setValidValorTipoRetornoDefUsuario(false);
                // Matching is exact and case-sensitive against the constant names from
                // TipoRetornoNames. Any other string, for example "Mixto", is stored as Defusuario
                // with "Mixto" as the user-defined text; passing the Defusuario name itself
                // matches the list and stores no text.
                if(TipoRetornoNames().contains(valor)){
                    elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.fromString(valor));
                }else{
                    elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.Defusuario);
                    elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno().setValorTipoRetornoDefUsuario(valor);
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public String getTipoRetorno()throws Exception{
        try{
            if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo()==null)return null;
            if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno()==null)return null;
            // Returns the user-defined text when its valid flag is set, otherwise the enum's
            // string form; null when there is no descriptive data or no TipoRetorno.
            if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno().isValidValorTipoRetornoDefUsuario()){
                return elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno().getValorTipoRetornoDefUsuario();
            }else{
                return elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getTipoRetorno().getValorTipoRetorno().toString();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Creates the descriptive data object if needed; the value is stored as given, false included.
     */
    public void setEnfriamientoGratuito(boolean valor)throws Exception{
        try{
            if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo()==null){
                elementoInstalacion.setDatosDescriptivosEnfriamientoEvaporativo(new DatosDescriptivosEnfriamientoEvaporativo());
            }
            elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().setEnfriamientoGratuito(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public boolean getEnfriamientoGratuito()throws Exception{
        try{
            // Returns false both when the flag was never set and when it was set to false, so
            // callers cannot tell those two cases apart.
            if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo()== null )return false;
            if(!elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().isValidEnfriamientoGratuito())return false;
            return elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getEnfriamientoGratuito();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public void setRecuperacionCalor(boolean valor)throws Exception{
        try{
            if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo()==null){
                elementoInstalacion.setDatosDescriptivosEnfriamientoEvaporativo(new DatosDescriptivosEnfriamientoEvaporativo());
            }
            elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().setRecuperacionCalor(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public boolean getRecuperacionCalor()throws Exception{
        try{
            // Same rule as getEnfriamientoGratuito: missing data and an unset flag both read as
            // false.
            if(elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo()==null)return false;
            if(!elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().isValidRecuperacionCalor())return false;
            return elementoInstalacion.getDatosDescriptivosEnfriamientoEvaporativo().getRecuperacionCalor();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public void setZonaClimatizacion(CCZonaClimatizacion zona)throws Exception{
        try{
           // The old zone ID is cleared first, so a null zone leaves none set; otherwise the
           // zone's getId value is stored.
           elementoInstalacion.setIdZonaControlClimatizacion(null);
           if(zona!=null){
               elementoInstalacion.setIdZonaControlClimatizacion(zona.getId());
           }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public CCZonaClimatizacion getZonaClimatizacion()throws Exception{
        try{
           if(elementoInstalacion.getIdZonaControlClimatizacion()==null)return null;
           // The stored ID is resolved through CCFicheroFide.buscaZonaClimatizacionId on each
           // call, so the result reflects the registry at that moment.
           CCZonaClimatizacion zona = CCFicheroFide.buscaZonaClimatizacionId(elementoInstalacion.getIdZonaControlClimatizacion());
           return zona;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public void setTipoControlHumedad(String valor)throws Exception{
        try{
            // A null value clears only the tipo; the ControlHumedad object and any humidity limits
            // stay in place.
            if (valor == null) {
                if(elementoInstalacion.getControlHumedad()!=null && elementoInstalacion.getControlHumedad().getTipoControlHumedad()!=null){
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(null);
                }
            } else {
                if(elementoInstalacion.getControlHumedad()==null){
                    elementoInstalacion.setControlHumedad(new ControlHumedad());
                }
                // Unlike setTipoRetorno, an unrecognised string is not kept: anything outside
                // TipoControlHumedadNames, for example "Parcial", is stored as Ninguna, and
                // getTipoControlHumedad then returns Ninguna's string form.
                if(TipoControlHumedadNames().contains(valor)){
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad (ControlHumedad_TipoControlHumedad.fromString(valor));
                }else{
                    elementoInstalacion.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.Ninguna);
                }
                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public String getTipoControlHumedad()throws Exception{
        try{
            if(elementoInstalacion.getControlHumedad()==null)return null;
            if(elementoInstalacion.getControlHumedad().getTipoControlHumedad()==null)return null;
            return elementoInstalacion.getControlHumedad().getTipoControlHumedad().toString();
        
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public void setHumedadMaxima(CCTipoValorFloat valor)throws Exception{
        try{
            // A null argument changes nothing, so this method cannot clear the maximum. The unit
            // is written only when a code is given; a value set with a code and then one set
            // without a code reads back the new number with the old unit.
            if(valor != null ){
                if(elementoInstalacion.getControlHumedad() == null)elementoInstalacion.setControlHumedad(new ControlHumedad());
                if(elementoInstalacion.getControlHumedad().getHumedadMaxima()== null)elementoInstalacion.getControlHumedad().setHumedadMaxima(new TipoValorFloat());
                elementoInstalacion.getControlHumedad().getHumedadMaxima().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad()==null)elementoInstalacion.getControlHumedad().getHumedadMaxima().setUnidad(new UnidadesMedidaType());
                     elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public CCTipoValorFloat getHumedadMaxima()throws Exception{
        try{
            if(elementoInstalacion.getControlHumedad()==null)return null;
            if(elementoInstalacion.getControlHumedad().getHumedadMaxima()==null)return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlHumedad().getHumedadMaxima().getFloat()) ;
            // The unit code is included only when a unit object exists; otherwise the returned
            // wrapper carries just the number.
            if(elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad()!=null){
                valor.setCodigoUnidad(elementoInstalacion.getControlHumedad().getHumedadMaxima().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public void setHumedadMinima(CCTipoValorFloat valor)throws Exception{
        try{
            // Same rules as setHumedadMaxima: a null argument does nothing and a missing unit code
            // keeps the previous unit.
            if(valor != null ){
                if(elementoInstalacion.getControlHumedad() == null)elementoInstalacion.setControlHumedad(new ControlHumedad());
                if(elementoInstalacion.getControlHumedad().getHumedadMinima()== null)elementoInstalacion.getControlHumedad().setHumedadMinima(new TipoValorFloat());
                elementoInstalacion.getControlHumedad().getHumedadMinima().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad()==null)elementoInstalacion.getControlHumedad().getHumedadMinima().setUnidad(new UnidadesMedidaType());
                     elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public CCTipoValorFloat getHumedadMinima()throws Exception{
        try{
            // Mirrors getHumedadMaxima for the minimum: null when there is no ControlHumedad or no
            // minimum, and a unit code only when a unit exists.
            if(elementoInstalacion.getControlHumedad()==null)return null;
            if(elementoInstalacion.getControlHumedad().getHumedadMinima()==null)return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlHumedad().getHumedadMinima().getFloat()) ;
            if(elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad()!=null){
                valor.setCodigoUnidad(elementoInstalacion.getControlHumedad().getHumedadMinima().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos para composicion del sistema
    public void setComposicionSistema(CCVentilador[] ventiladores,CCBateria[] baterias,CCEnfriadorEvaporativo enfriador)throws Exception{
        // Runs the three setters in order, each replacing its own part: null arrays clear the fan
        // or coil list and a null cooler clears its ID. If a later step fails, the earlier steps
        // stay applied.
        try{
                this.setVentiladores(ventiladores);
                this.setBaterias(baterias);
                this.setEnfriadorEvaportativo(enfriador);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos para los ventiladores
    public void addVentilador(CCVentilador elemento)throws Exception{
        try{
            // A null element is skipped without error; the composition and fan list are created on
            // first use.
            if(elemento!=null){
               if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()==null){
                   elementoInstalacion.setComposicionEnfriamientoEvaporativo(new ComposicionEnfriamientoEvaporativo());
               }
               if(elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores()==null){
                   elementoInstalacion.getComposicionEnfriamientoEvaporativo().setListaVentiladores(new ListaVentiladores());
               }
               elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores().getIdVentilador().add(elemento.getID());
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public void setVentiladores(CCVentilador [] elementos)throws Exception{
        try{
            // The old list is removed before adding, so a null array, an empty one or one holding
            // only nulls leaves no fan list and getVentiladores returns null.
            if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()!=null&&elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores()!=null){
                elementoInstalacion.getComposicionEnfriamientoEvaporativo().setListaVentiladores(null);
            }
            if(elementos!=null){
                for(int i = 0; i<elementos.length;i++){
                    this.addVentilador(elementos[i]);
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
      public CCVentilador[] getVentiladores()throws Exception{
        try{
            // Null when there is no composition or no fan list; otherwise each ID is resolved with
            // CCFicheroFide.buscaVentiladorId and stored as returned.
            if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()==null)return null;
            if(elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores()==null)return null;
            int cont = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores().getIdVentilador().count();
            CCVentilador [] ventiladores = new CCVentilador[cont];
            for(int i =0;i<cont;i++){
                String idV = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores().getIdVentilador().getItem(i);
                ventiladores[i] = CCFicheroFide.buscaVentiladorId(idV);
            }
            return ventiladores;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
      public void removeVentilador(CCVentilador ventilador)throws Exception{
        try{
            // Requires both the composition and the fan list; without them the chained calls fail
            // and a plain Exception is thrown. The first matching ID is removed, and an emptied
            // list is set to null while the composition stays.
            int cont = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores().getIdVentilador().count();
            for(int i=0;i<cont;i++){
                String idV = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores().getIdVentilador().getItem(i);
                if(idV.equals(ventilador.getID())){
                    elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores().getIdVentilador().remove(i);
                    if(elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaVentiladores().getIdVentilador().count()==0){
                        elementoInstalacion.getComposicionEnfriamientoEvaporativo().setListaVentiladores(null);
                    }
                    return;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos para las baterías
    public void addBateria(CCBateria elemento)throws Exception{
        try{
            // Same rules as addVentilador: null elements are skipped and the composition and coil
            // list are created on first use.
            if(elemento!=null){
               if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()==null){
                   elementoInstalacion.setComposicionEnfriamientoEvaporativo(new ComposicionEnfriamientoEvaporativo());
               }
               if(elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias()==null){
                   elementoInstalacion.getComposicionEnfriamientoEvaporativo().setListaBaterias(new ListaBaterias());
               }
               elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias().getIdBateria().add(elemento.getID());
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public void setBaterias(CCBateria [] elementos)throws Exception{
        try{
            // Same remove-then-add pattern as setVentiladores, so a null, empty or all-null array
            // leaves no coil list.
            if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()!=null&&elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias()!=null){
                elementoInstalacion.getComposicionEnfriamientoEvaporativo().setListaBaterias(null);
            }
            if(elementos!=null){
                for(int i = 0; i<elementos.length;i++){
                    this.addBateria(elementos[i]);
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
      public CCBateria[] getBaterias()throws Exception{
        try{
            // Null when there is no composition or no coil list; each ID is resolved through
            // CCFicheroFide.buscaBateriaId.
            if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()==null)return null;
            if(elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias()==null)return null;
            int cont = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias().getIdBateria().count();
            CCBateria [] baterias = new CCBateria[cont];
            for(int i =0;i<cont;i++){
                String idV = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias().getIdBateria().getItem(i);
                baterias[i] = CCFicheroFide.buscaBateriaId(idV);
            }
            return baterias;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
      public void removeBateria(CCBateria ventilador)throws Exception{
        try{
            // Needs the composition and coil list to exist; only the first matching ID is removed,
            // and an emptied list is dropped.
            int cont = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias().getIdBateria().count();
            for(int i=0;i<cont;i++){
                String idV = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias().getIdBateria().getItem(i);
                if(idV.equals(ventilador.getID())){
                    elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias().getIdBateria().remove(i);
                    if(elementoInstalacion.getComposicionEnfriamientoEvaporativo().getListaBaterias().getIdBateria().count()==0){
                        elementoInstalacion.getComposicionEnfriamientoEvaporativo().setListaBaterias(null);
                    }
                    return;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos para el enfriador evaporativo
    public void setEnfriadorEvaportativo(CCEnfriadorEvaporativo elemento)throws Exception{
        try{
            // A null element clears only the cooler ID and keeps the composition with its fan and
            // coil lists.
            if(elemento==null){
                if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()!=null){
                    elementoInstalacion.getComposicionEnfriamientoEvaporativo().setIdEnfriadorEvaporativo(null);
                }
            }else{
                if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()==null){
                    elementoInstalacion.setComposicionEnfriamientoEvaporativo(new ComposicionEnfriamientoEvaporativo());
                }
                // Only the cooler's ID is stored; getEnfriadorEvaporativo resolves it again on
                // each call.
                elementoInstalacion.getComposicionEnfriamientoEvaporativo().setIdEnfriadorEvaporativo(elemento.getID());
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    public CCEnfriadorEvaporativo getEnfriadorEvaporativo()throws Exception{
        try{
            // When the composition exists but no cooler ID was set, the null ID is passed to
            // CCFicheroFide.buscaEnfriadorEvaporativoId and its result is returned.
            if(elementoInstalacion.getComposicionEnfriamientoEvaporativo()==null)return null;
            String id = elementoInstalacion.getComposicionEnfriamientoEvaporativo().getIdEnfriadorEvaporativo();
            return CCFicheroFide.buscaEnfriadorEvaporativoId(id);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    //Métodos de acceso
    protected SistemaEnfriamientoEvaporativo getSistemaEnfriamientoEvaporativo()throws Exception{
        try{
            // Returns the wrapped object itself, not a copy, so changes made through it are seen
            // by every method of this wrapper.
            return elementoInstalacion;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    protected void setSistemaEnfriamientoEvaporativo(SistemaEnfriamientoEvaporativo elemento)throws Exception{
        try{
            // Replaces the wrapped object; the ID made in the constructor is then no longer used
            // and getID reports the new object's ID.
            elementoInstalacion = elemento ;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new raw list of the five TipoRetorno constants' string forms on each call;
     * setTipoRetorno uses it only for an exact contains check.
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
     * Holds the four TipoControlHumedad string forms, rebuilt per call, and lets
     * setTipoControlHumedad choose between fromString and the Ninguna fallback.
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
