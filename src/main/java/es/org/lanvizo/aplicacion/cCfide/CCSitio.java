package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CaracteristicaDelEntorno;
import FIDELib.CaracteristicaDelEntorno_TipoCaracteristicaEntorno;
import FIDELib.CaracteristicasDelEntorno;
import FIDELib.ComposicionSitio;
import FIDELib.CoordenadasGeograficas;
import FIDELib.DatosDescriptivosSitio;
import FIDELib.DatosUTM;
import FIDELib.FechasObra;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.LocalizacionSitio;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.RuidoEntorno;
import FIDELib.SistemaDeCoordenadasGlobalType;
import FIDELib.Sitio;
import FIDELib.TipoRuidoExterior;
import FIDELib.TipoRuidoExterior_ValorTipoRuidoExterior;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidParamException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/**
 * Esta clase ayuda a trabajar con el elemento sitio de FIDElib
 * del fichero XML y facilita a las clases del API las operaciones
 * de alta, baja y modificaciones para los sitios
 * @see CCSitio()
 */
public class CCSitio {
    /**
     * Starts as an empty Sitio. setSitio swaps in an existing element, so all accessors read and
     * write that shared object in place.
     */
    private Sitio sitio = new Sitio();

    /**
     * Crea una instancia de la clase para trabajar con los datos del sitio
     * y asigna un nuevo ID al elemento colocando un prefijo "i"
     * @see Sitio
     */
    public CCSitio(){
        try {
            // Every new instance gets a random, unique id, prefixed with "i" so that the id does
            // not begin with a digit.
            sitio.setId("i"+UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna un objeto Sitio con los datos de éste a modificar
     * @param sitio ogjeto Sitio que queremos asignar
     * @see Sitio
     */
    protected void setSitio(Sitio sitio){
        this.sitio = sitio;
    }

    /**
     * Devuelve el objeto sitio almacenado ern la clase
     * @return Objeto Sitio con los datos de la clase CCSitio
     * @see Sitio
     */
    protected Sitio getSitio(){
        return this.sitio;
    }
    /**
     * Devuelve el ID del sitio representado en el API
     *@return cadena con el ID del sitio
     *@throws LtException
     */
    public String getID() throws LtException{
        try{
            return sitio.getId();
        }
        catch(LtException ex){
            // Rethrown as a new LtException holding only the message, so the original stack trace
            // and subtype are lost.
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Añade una referencia Nombre al elemento Sitio
     * @param nombre valor a asignar a Nombre
     * @throws LtException si falla al asignar el valor
     * @see Nombre
     */
    public void addNombre(String nombre) throws LtException{

        try{
            if(getSitio().getNombre()==null)
                getSitio().setNombre(new Nombre());

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(nombre);
            // Names added from a plain string are always tagged with the language "es-ES".
            cadena.setIdioma("es-ES");
            // A data item is added only when none exists yet, and the name is always put into
            // item 0, so every name added ends up in that first item's list.
            if(sitio.getNombre().getTipoCadenaMultiData().count() == 0)
                sitio.getNombre().getTipoCadenaMultiData().add();
            sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(LtException ex){
            throw new LtException(ex.getMessage());
        }

    }

    /**
     * Añade una referencia Nombre al elemento Sitio con idioma
     * @param nombre objeto CCCadenaMulti a asignar a Nombre
     * @throws Exception si falla al asignar el valor
     * @see CCCadenaMulti
     */
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if(getSitio().getNombre()==null)
                getSitio().setNombre(new Nombre());

            // This overload keeps both the text and the language of the name given.
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(nombre.getCadenaMulti().getText());
            cadena.setIdioma(nombre.getCadenaMulti().getIdioma());
            if(sitio.getNombre().getTipoCadenaMultiData().count() == 0)
                sitio.getNombre().getTipoCadenaMultiData().add();
            sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el valor de Nombre al elemento Sitio
     * @param nombre valor a asignar a Sitio
     * @see CCCadenaMulti
     */
    public void setNombre(CCCadenaMulti[] nombre) {
        //borrar valores anteriores
        if(this.sitio.getNombre()!=null){
            // Clears the data items while keeping the Nombre element, so the adds that follow
            // start again from an empty list.
            this.sitio.getNombre().getTipoCadenaMultiData().clear();
        }
        try{
            if(this.sitio.getNombre()==null)
                this.sitio.setNombre(new Nombre());

            for(int i=0;i<nombre.length;i++){
                try {
                    // A name that fails to add is only logged, so the others are still added.
                    addNombre(nombre[i]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        catch(LtException ex){
            ex.printStackTrace();
        }

    }
    /**
     * Devuelve los datos de los nombres con idioma
     * @return Array de datos tipo CCCadenaMulti con los nombres
     * @see CCCadenaMulti
     * @throws java.lang.Exception
     */
    public CCCadenaMulti[] getNombre() throws Exception{
        try{
            if(sitio.getNombre()==null || sitio.getNombre().getTipoCadenaMultiData().count()==0) return null;
            // Only the names in data item 0 are read, which is the list addNombre fills.
            int cont = sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] nombres = new CCCadenaMulti[cont];

            for(int i=0;i<cont;i++){
                CCCadenaMulti cadena = new CCCadenaMulti();
                cadena.setCadenaMulti(sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                nombres[i] = cadena;
            }
            return nombres;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Elimina de la lista el objeto nombre con el nombre e idioma indicados
     * @param nombre valor tipo CCCadenaMulti a eliminar
     * @see CCCadenaMulti
     * @throws Exception sino puede eliminar el valor en Nombre
     */
    public void removeNombre(CCCadenaMulti nombre)throws Exception{
        try{
            // Throws, wrapped as a plain Exception, when the site has no Nombre element.
            int cont = sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0;i<cont;i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A name is matched on both text and language. Only the first match is removed,
                // and when the list becomes empty the whole Nombre element is dropped so getNombre
                // returns null.
                if(_cadena.getNombre().equals(nombre.getNombre())
                    &&_cadena.getIdioma().equals(nombre.getIdioma())){
                    sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if(sitio.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        sitio.setNombre(null);
                    return;
                }
            }

        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna una referencia Identificador al elemento Sitio
     * @param _identificador valor a asignar a Identificador
     */
    public void addIdentificador(String _identificador){
        try {
            if(sitio.getIdentificador()==null)
                sitio.setIdentificador(new IdentificadorType());

            ValorB valor = new ValorB();

            valor.setText(_identificador);

            sitio.getIdentificador().getValor().add(valor);

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Asigna una referencia Identificador al elemento Sitio
     * @param identificador identificador con su tipo a asignar al sitio
     * @see CCIdentificador
     */
    public void addIdentificador(CCIdentificador identificador){
        try {
            if(sitio.getIdentificador()==null)
                sitio.setIdentificador(new IdentificadorType());
            ValorB valor = new ValorB();
            // A tipo that is not an enumerated name makes fromString throw. That is only logged,
            // so the identifier is not added and the caller is not told.
            valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            valor.setText(identificador.getValor());

            sitio.getIdentificador().getValor().add(valor);

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Asigna el valor de Identificador al elemento Sitio
     * @param identificador valor a crear en el objeto Identificador
     */
    public void setIdentificador(CCIdentificador[] identificador) {
        //borrar valores anteriores
        if(this.sitio.getIdentificador()!=null){
            // The existing values are cleared before the new array is added, so this method
            // replaces the identifiers rather than appending to them.
            this.sitio.getIdentificador().getValor().clear();
        }
        try{
            if(this.sitio.getIdentificador()==null)
                this.sitio.setIdentificador(new IdentificadorType());

            for(int i=0;i<identificador.length;i++){
                addIdentificador(identificador[i]);
            }
        }
        catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve los identificadores del sitio con sus tipos
     * @return Array de datos tipo CCIdentificador con los identificadores
     * @see CCIdentificador
     * @throws Exception
     */
    public CCIdentificador[] getIdentificador() throws Exception{

        try{
            if(sitio.getIdentificador()==null) return null;
            int cont = sitio.getIdentificador().getValor().count();

            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for(int i=0;i<cont;i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(sitio.getIdentificador().getValor().getItem(i).getText());
                // Tipo is optional. When it is absent the returned CCIdentificador keeps its own
                // default tipo.
                if(sitio.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(sitio.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Borra el identificador al sistema
     * @param identificador identificador a borrar
     * @see CCIdentificador
     * @throws Exception al no poder borrar el valor
     */
    public void removeIdentificador(CCIdentificador identificador) throws Exception {

        try{
            int cont = sitio.getIdentificador().getValor().count();

            for(int i=0;i<cont;i++){
                // Identifiers are matched by value only, and the tipo is ignored. Only the first
                // match is removed, and when none are left the element is dropped so
                // getIdentificador returns null.
                if(identificador.getValor().equals(sitio.getIdentificador().getValor().getItem(i).getText())){
                    sitio.getIdentificador().getValor().remove(i);
                    if(sitio.getIdentificador().getValor().count()==0)
                        sitio.setIdentificador(null);
                    return;
                }

            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
//--------------------------CARACTERISTICAS DE ENTORNO-------------------------------------//
    /**
     * Añade una referencia CaracteristicasDelEntorno a Sitio
     * @param tipo valor del tipo característica
     * @param valor valor de la característica (TipoCaracteristicaEntorno)
     */
    public void addCaracteristicaEntorno(String tipo, String valor){
        try{

            //añadir elementos padres si no están
            if(sitio.getDatosDescriptivosSitio()==null)
                sitio.setDatosDescriptivosSitio(new DatosDescriptivosSitio());

            if(sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno()==null)
                sitio.getDatosDescriptivosSitio().setCaracteristicasDelEntorno(new CaracteristicasDelEntorno());

            CaracteristicaDelEntorno caracteristica = new CaracteristicaDelEntorno();
            // A known enumerated name is stored as the enum value. Any other text is stored as
            // Defusuario with the text kept in the user-defined field, so there is no invalid tipo
            // that this method rejects.
            if(CaracteristicaEntornoNames().contains(tipo)){
                caracteristica.setTipoCaracteristicaEntorno(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.fromString(tipo));
            }
            else{
                caracteristica.setTipoCaracteristicaEntorno(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.Defusuario);//definido por el usuario
                caracteristica.setTipoCaracteristicaDefUsuario(tipo);
            }
            caracteristica.setValorCaracteristicaEntorno(valor);
            sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().add(caracteristica);//elemento hijo

        }
        catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }
        catch(LtException ex){
            ex.printStackTrace();
        }

    }
    /**
     * Devuelve la lista de características salvadas en el fichero con los siguientes datos:
     * -tipo de datos definido por el usuario
     * -valor de dato definido por el usuario
     * 
     * @throws java.lang.Exception si falla el sistema al obtener los datos
     * @return array de datos con los datos de las caractristicas
     */
    public CCParDato[] getCaracteristicasEntorno() throws Exception{
        try{

            if(sitio.getDatosDescriptivosSitio()==null) return null;
            if(sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno()==null) return null;
            int cont = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().count();

            CCParDato[] lista = new CCParDato[cont];
            for(int i=0;i<cont;i++){
                try {
                    String tipo = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                    getItem(i).getTipoCaracteristicaEntorno().toString();
                    // For a user-defined entry, the stored free text replaces the enum name
                    // "Defusuario", so callers see the same string they passed in to
                    // addCaracteristicaEntorno.
                    if(tipo.equals("Defusuario")) tipo = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                                                getItem(i).getTipoCaracteristicaDefUsuario();
                    String valor = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                            getItem(i).getValorCaracteristicaEntorno().toString();
                    // An item whose read fails is only logged, so its slot in the returned array
                    // stays null while the other entries are still filled.
                    lista[i] = new CCParDato(tipo,valor) ;
                } catch (LtException ex) {
                    ex.printStackTrace();
                }

            }
            return lista;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Devuelve el valor de la característica del tipo indicado
     * @param tipoCaracteristica tipo de caracteristica a obtener el valor
     * @return valor de la caracteristica del tipo indicado
     * @throws LtException al intentar averiguar la caracteristica del elemento
     * @throws Exception si falla el sistema devolviendo las caractaerísticas del lemento
     */
    public String getCaracteristicaEntorno(String tipoCaracteristica) throws LtException, Exception{
        try{
            if(sitio.getDatosDescriptivosSitio()==null) return null;
            if(sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno()==null) return null;

            int cont = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().count();
            String valor = null;

            for(int i=0;i<cont;i++){
                String tipo = null;
                // Here the type is chosen by whether the user-defined field is valid, not by the
                // enum value. Only the first entry that matches is returned.
                if(sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                        getItem(i).isValidTipoCaracteristicaDefUsuario())
                    tipo = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                        getItem(i).getTipoCaracteristicaDefUsuario() ;
                else
                    tipo = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                        getItem(i).getTipoCaracteristicaEntorno().toString();
                if(tipo.equals(tipoCaracteristica)){
                    valor = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                            getItem(i).getValorCaracteristicaEntorno() ;
                    return valor;
                }
            }
            // Still null here when no entry matched, which is the same result as when the
            // characteristics element is missing.
            return valor;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Elimina el la lista de características el tipo indicado
     * @param tipo tipo de característica a borrar del listado
     * @throws Exception si falla al borrar la característica
     */
    public void removeCaracteristicaEntorno(String tipo) throws Exception{
        try{
            // Expects the descriptive data and characteristics elements to exist already; there is
            // no null check before this chain.
            int cont = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().count();

            for(int i=0;i<cont;i++){
                // A user-defined entry is matched by its own text, any other by the enum name. Only
                // the first matching entry is removed.
                String _tipo = null;
                if(sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                        getItem(i).isValidTipoCaracteristicaDefUsuario())
                    _tipo = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                        getItem(i).getTipoCaracteristicaDefUsuario() ;
                else
                    _tipo = sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().
                        getItem(i).getTipoCaracteristicaEntorno().toString();
                if(tipo.equals(_tipo)){
                    sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().remove(i);
                    // An empty characteristics list is dropped entirely, so the getters then
                    // return null rather than an empty array.
                    if(sitio.getDatosDescriptivosSitio().getCaracteristicasDelEntorno().getCaracteristicaDelEntorno().count()==0)
                        sitio.getDatosDescriptivosSitio().setCaracteristicasDelEntorno(null);
                    return;
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
//--------------------------ALTURA SOBRE MAR----------------------------------------------------------//
    /**
     * Asigna el valor de la altura sobre el nivel del mar al sitio con su unidad
     * @param altura Valor de la altura sobre el mar, si se envia null se elimina la altura
     * @see CCTipoValorFloat
     */
    public void setAlturaSobreMar(CCTipoValorFloat altura){

        try {
            //si no existen los elementos se crean
            if(sitio.getDatosDescriptivosSitio()==null)
                sitio.setDatosDescriptivosSitio(new DatosDescriptivosSitio());

            //si el valor esta a null lo borra y sale
            if(altura==null){
                // A null altura removes the height. The descriptive data element is still created
                // first, so it is left present even when empty.
                sitio.getDatosDescriptivosSitio().setAlturaSobreMar(null);
                return;
            }
            else//crea el elemento
                sitio.getDatosDescriptivosSitio().setAlturaSobreMar(new TipoValorFloat());

            sitio.getDatosDescriptivosSitio().getAlturaSobreMar().setFloat(altura.getValor());
            
            if(altura.getCodigoUnidad()!=null){

                sitio.getDatosDescriptivosSitio().getAlturaSobreMar().setUnidad(new UnidadesMedidaType());
                // An unknown unit code makes fromString throw. That is only logged, leaving the
                // value stored with no unit.
                sitio.getDatosDescriptivosSitio().getAlturaSobreMar().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(altura.getCodigoUnidad()));
            }
            

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Obtiene el valor de la altura sobre el nivel del mar
     * @see CCTipoValorFloat
     * @return Altura sobre el nivel del mar en valore FLoat
     */
    public CCTipoValorFloat getAlturaSobreMar(){
        if(sitio.getDatosDescriptivosSitio()!=null){
            try {
                if(sitio.getDatosDescriptivosSitio().getAlturaSobreMar()==null) return null;
                float altura = sitio.getDatosDescriptivosSitio().getAlturaSobreMar().getFloat();
                String codigo=null;
                if(sitio.getDatosDescriptivosSitio().getAlturaSobreMar().getUnidad()!=null)
                    codigo = sitio.getDatosDescriptivosSitio().getAlturaSobreMar().getUnidad().getCodigoUnidadMedida().toString();
                CCTipoValorFloat nuevo = new CCTipoValorFloat(altura,codigo);

                return nuevo;
            } catch (LtException ex) {
                ex.printStackTrace();
                return null;
            }

        }
        return null;
    }
//------------------------------SUPERFICIE-----------
    /**
     * Asigna el valor de la superficie del sitio con su unidad
     * @param superficie Valor de la superficie
     * @see CCTipoValorFloat
     */
    public void setSuperficie(CCTipoValorFloat superficie)
    {

        try {
            //si no existen los elementos se crean
            if(sitio.getDatosDescriptivosSitio()==null)
                sitio.setDatosDescriptivosSitio(new DatosDescriptivosSitio());

            //si el valor esta a null lo borra y sale
            if(superficie==null){
                sitio.getDatosDescriptivosSitio().setSuperficie(null);
                return;
            }
            else//crea el elemento
                sitio.getDatosDescriptivosSitio().setSuperficie(new TipoValorFloat());

            sitio.getDatosDescriptivosSitio().getSuperficie().setFloat(superficie.getValor());
            if(superficie.getCodigoUnidad()!=null){

                sitio.getDatosDescriptivosSitio().getSuperficie().setUnidad(new UnidadesMedidaType());
                sitio.getDatosDescriptivosSitio().getSuperficie().getUnidad().setCodigoUnidadMedida(
                            UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));
            }

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Obtiene el valor de la superficie del sitio
     * @see CCTipoValorFloat
     * @return Superficie del sitio en valor Float con su unidad
     */
    public CCTipoValorFloat getSuperficie(){
        if(sitio.getDatosDescriptivosSitio()!=null){
            try {
                if(sitio.getDatosDescriptivosSitio().getSuperficie()==null) return null;
                float altura = sitio.getDatosDescriptivosSitio().getSuperficie().getFloat();
                String codigo=null;
                if(sitio.getDatosDescriptivosSitio().getSuperficie().getUnidad()!=null)
                    codigo = sitio.getDatosDescriptivosSitio().getSuperficie().getUnidad().getCodigoUnidadMedida().toString();
                CCTipoValorFloat nuevo = new CCTipoValorFloat(altura,codigo);
                return nuevo;
            } catch (LtException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
//------------------------------------RUIDO ENTORNO----------------------------//
    /**
     * Asigna el valor del nivel ruido del sitio(dB) con su unidad en DatosDescriptivosSitio
     * @param valor Valor del nivel de ruido en dB
     * @param unidad Unidad del nivel del ruido
     * @throws LtException si falla al asignar el valor
     * @see TipoValorFloat
     */
    
    public void setNivelRuidoDia(float valor, String unidad)throws LtException{
        if(sitio.getDatosDescriptivosSitio()==null)
                sitio.setDatosDescriptivosSitio(new DatosDescriptivosSitio());
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno()==null)
            sitio.getDatosDescriptivosSitio().setRuidoEntorno(new RuidoEntorno());
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona()==null)
            sitio.getDatosDescriptivosSitio().getRuidoEntorno().setNivelLdZona(new TipoValorFloat());
        
        // The RuidoEntorno and NivelLdZona elements are created on demand, so this method can be
        // called on an empty site.
        sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona().setFloat(valor);
        if(unidad!=null){
            // An existing unit element is reused; a null unidad leaves any earlier unit in place.
            // An unknown code makes fromString throw, and that exception reaches the caller,
            // because this method does not catch it.
            if(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona().getUnidad()==null)
                sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona().setUnidad(new UnidadesMedidaType());
            sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona().getUnidad().setCodigoUnidadMedida(
               UnidadMedidaEnum.fromString(unidad));
        }
    }
    /**
     * Devuelve el valor del nivel de ruido del sitio(dB)
     * @return CCTipoValorFloat con el valor y su unidad
     * @see CCTipoValorFloat
     * @throws LtException si falla al obtener el valor
     */
    public CCTipoValorFloat getNivelRuidoDia() throws LtException{
        if(sitio.getDatosDescriptivosSitio()==null) return null;
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno()==null) return null;
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona()==null) return null;
        
        CCTipoValorFloat valor = new CCTipoValorFloat();
        valor.setValor(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona().getFloat());
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona().getUnidad() !=null){
            String unidad = sitio.getDatosDescriptivosSitio().getRuidoEntorno().getNivelLdZona().getUnidad().getCodigoUnidadMedida().toString();
            valor.setCodigoUnidad(unidad);
        }
        return valor;
    }

    /**
     * Asigna el valor del tipo de ruido exterior al sitio
     * @param tipo nombre del tipo de ruido exterior
     * @throws Exception 
     * @see TipoRuidoExterior
     */
    public void setTipoRuidoExterior(String tipo)throws Exception{

        if(sitio.getDatosDescriptivosSitio()==null)
                sitio.setDatosDescriptivosSitio(new DatosDescriptivosSitio());
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno()==null)
            sitio.getDatosDescriptivosSitio().setRuidoEntorno(new RuidoEntorno());
        // Any previous noise type is cleared first, so a null tipo leaves the element absent and a
        // non-null tipo always builds a new one.
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior()!=null)
            sitio.getDatosDescriptivosSitio().getRuidoEntorno().setTipoRuidoExterior(null);

            if(tipo==null){//si el valor esta a  NUl lo borra el dato
                sitio.getDatosDescriptivosSitio().getRuidoEntorno().setTipoRuidoExterior(null);
            }
            else{
                sitio.getDatosDescriptivosSitio().getRuidoEntorno().setTipoRuidoExterior(new TipoRuidoExterior());
                // Starts with the user-defined flag off, so a known name leaves no stale free text
                // marked valid. The flag is turned on only in the Defusuario branch.
                sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().setValidValorTipoRuidoDefUsuario(false);

                if(TipoRuidoEntornoNames().contains(tipo))
                    sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().setValorTipoRuidoExterior(
                            TipoRuidoExterior_ValorTipoRuidoExterior.fromString(tipo));
                else{
                    sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().setValorTipoRuidoExterior(
                            TipoRuidoExterior_ValorTipoRuidoExterior.Defusuario);
                    sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().setValorTipoRuidoDefUsuario(tipo);
                    sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().setValidValorTipoRuidoDefUsuario(true);
                }

            }   

    }
    /**
     * Obtiene el valor del tipo de ruido exterior
     * @return nombre del tipo de ruido exterior
     * @see TipoRuidoExterior
     */
    public String getTipoRuidoExterior()throws LtException{
        if(sitio.getDatosDescriptivosSitio()==null) return null;
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno()==null) return null;
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior()==null) return null;

        // The user-defined validity flag decides which field is returned, matching how
        // setTipoRuidoExterior sets that flag.
        if(sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().isValidValorTipoRuidoDefUsuario()){
            return sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().getValorTipoRuidoDefUsuario();
        }

        return sitio.getDatosDescriptivosSitio().getRuidoEntorno().getTipoRuidoExterior().getValorTipoRuidoExterior().toString();
    }
//---------------------------------TERRENO----------------------------------------------------//
    /**
     * Asigna un dato Terreno a la instancia del objeto Sitio
     * @param terreno el objeto terreno a assignar
     * @throws LtException
     * @see CCTerreno
     */
    public void setTerreno(CCTerreno terreno)throws LtException{
        // A null terreno removes the element without creating the descriptive data parent.
        if(terreno==null){//borrar el elemento si la referencia es null
            if(sitio.getDatosDescriptivosSitio()!=null)
                sitio.getDatosDescriptivosSitio().setTerreno(null);
            return;
        }
        if(sitio.getDatosDescriptivosSitio()==null)
            sitio.setDatosDescriptivosSitio(new DatosDescriptivosSitio());

        // The wrapped Terreno object is linked in as it is, so later changes made through the
        // CCTerreno are seen here.
        sitio.getDatosDescriptivosSitio().setTerreno(terreno.getTerreno());
    }
    /**
     * Devuelve el terreno salvado en la clase
     * @return valor del terreno(objeto)
     * @see CCTerreno
     */
    public CCTerreno getTerreno(){
        if(sitio.getDatosDescriptivosSitio()==null) return null;
        if(sitio.getDatosDescriptivosSitio().getTerreno()==null) return null;
        CCTerreno terreno = new CCTerreno();
        terreno.setTerreno(sitio.getDatosDescriptivosSitio().getTerreno());
        return terreno;
    }
//--------------------------DIRECCION-------------------------------------------------------//
    /**
     * Añade una referencia CCDireccionPostal a la lista de LocalizacionSitio
     * @param direccionPostal CCDireccionPostal a asignar
     * @see CCDireccionPostal
     */
    public void addDireccionPostal(CCDireccionPostal direccionPostal){
        try {
            if(sitio.getLocalizacionSitio()==null)
                sitio.setLocalizacionSitio(new LocalizacionSitio());
            // The wrapped DireccionPostal object is added as it is. A failure is only logged.
            sitio.getLocalizacionSitio().getDireccionPostal().add(direccionPostal.getDireccionPostal());

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Acutaliza la lista de direcciones postales si ya existian se eliminan
     * y se sustituyen por las nuevas
     * @param direccionPostal array de CCDireccionPostal
     * @see CCDireccionPostal
     */
    public void setDireccionesPostales(CCDireccionPostal[] direccionPostal){
        //borrar valores anteriores
        if(sitio.getLocalizacionSitio()!=null && sitio.getLocalizacionSitio().getDireccionPostal().count()!=0){
            sitio.getLocalizacionSitio().getDireccionPostal().clear();
        }

        try{

            if(sitio.getLocalizacionSitio()==null)
                sitio.setLocalizacionSitio(new LocalizacionSitio());

            if(direccionPostal!=null){
                for(int i=0;i<direccionPostal.length;i++){
                    addDireccionPostal(direccionPostal[i]);
                }
            }
            else
                sitio.getLocalizacionSitio().getDireccionPostal().clear();

        }
        catch(LtException ex){
            ex.printStackTrace();
        }

    }
    /**
     * Devuelve las direcciones postales incluidas la lista (LocalizacionSitio)
     * @return Array de datos tipo CCDireccionPostal con las direcciones
     * @see CCDireccionPostal
     * @throws Exception si falla al devolver las direcciones
     */
    public CCDireccionPostal[] getDireccionesPostales() throws Exception{
        try{
            if(sitio.getLocalizacionSitio()==null) return null;
            int cont = sitio.getLocalizacionSitio().getDireccionPostal().count();

            CCDireccionPostal[] direcciones = new CCDireccionPostal[cont];

            for(int i=0;i<cont;i++){
                CCDireccionPostal direccion = new CCDireccionPostal();
                direccion.setDireccionPostal(sitio.getLocalizacionSitio().getDireccionPostal().getItem(i));
                direcciones[i] = direccion;
            }
            return direcciones;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Elimina de la lista el valor direccion postal del elemento LocalizacionSitio
     * @param direccionPostal direccion postal a borrar
     * @see CCDireccionPostal
     */
    public void removeDireccionPostal(CCDireccionPostal direccionPostal){

        // The bound is read again on each pass. The method returns right after remove, so the
        // index shift caused by removing never skips an element. Addresses are matched by id.
        for(int i=0;i<sitio.getLocalizacionSitio().getDireccionPostal().count();i++){
            try{
                if(sitio.getLocalizacionSitio().getDireccionPostal().getItem(i).getId().
                    equals(direccionPostal.getDireccionPostal().getId())){
                    sitio.getLocalizacionSitio().getDireccionPostal().remove(i);
                    if(sitio.getLocalizacionSitio().getDireccionPostal().count()==0)
                        sitio.getLocalizacionSitio().getDireccionPostal().clear();
                    return;
                }

            }
            catch (LtInvalidParamException ex) {
                ex.printStackTrace();
            } catch (LtInvalidStateException ex) {
                ex.printStackTrace();
            } catch (LtException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
//---------------------------IDENTIFICACION CATASTRAL-------------------------------------------------------------//
    /**
     * Asigna el valor de la identificacion catastral del sitio
     * @param identificacion cadena con la identificacion
     */
    public void setIdentificacionCatastral(String identificacion){

        try{
            
            if(sitio.getLocalizacionSitio()==null)
                sitio.setLocalizacionSitio(new LocalizacionSitio());
            sitio.getLocalizacionSitio().setIdentificacionCatastral(identificacion);
        }
        catch(LtException ex){
            ex.printStackTrace();
        }

    }
    /**
     * Devuelve el valor de la identificación catastral
     * si no tiene el valor devuelve "NO_DATA"
     * @return cadena con el identificacion
     */
    public String getIdentificacionCatastral(){
        if(sitio.getLocalizacionSitio()!=null){

            try {
                // Returns the marker string "NO_DATA" when LocalizacionSitio exists without a
                // catastral id, but null when LocalizacionSitio itself is missing.
                if(!sitio.getLocalizacionSitio().isValidIdentificacionCatastral())
                    return "NO_DATA";
                return sitio.getLocalizacionSitio().getIdentificacionCatastral();
            } catch (LtException e) {
                 e.printStackTrace();
            }
        }
        return null;
    }
//-------------------------------UTM----------------------------------------------------------------//
    /**
     * Asigna un valor tipo CCUTM sustituyendo los anteriores
     * @param utm valor UTM a asignar
     * @see CCUTM
     */
    public void setUTM(CCUTM utm){

        try {
            if(sitio.getLocalizacionSitio()==null)
                sitio.setLocalizacionSitio(new LocalizacionSitio());
            // Dropping and recreating DatosUTM means the list holds only the utm passed in, so
            // this method replaces rather than appends.
            if(sitio.getLocalizacionSitio().getDatosUTM()!=null)//borra el elemento con los valores anteriores si existe
                sitio.getLocalizacionSitio().setDatosUTM(null);
            
            if(sitio.getLocalizacionSitio().getDatosUTM()==null)
                sitio.getLocalizacionSitio().setDatosUTM(new DatosUTM());
            
            sitio.getLocalizacionSitio().getDatosUTM().getUTM().add(utm.getUTM());

        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }
    /**
     * Devuelve los valores de UTM
     * @return array de CCUTM con los valores UTM
     */
    public CCUTM[] getUTM(){
        if(sitio.getLocalizacionSitio()==null) return null;
        if(sitio.getLocalizacionSitio().getDatosUTM()== null) return null;
        int cont = sitio.getLocalizacionSitio().getDatosUTM().getUTM().count();
        CCUTM[]utms = new CCUTM[cont];
        for(int i=0;i<cont;i++){
            CCUTM utm = new CCUTM();
            utm.setUTM(sitio.getLocalizacionSitio().getDatosUTM().getUTM().getItem(i));
            utms[i] = utm;
        }
        return utms;
    }
//------------------------------COORDENADAS GEOGRAFICAS----------------------------------------------------------//
    /**
     * Asigna las coordenadas geográficas al sitio
     * @param latitud float con la latitud
     * @param longitud float con la longitud
     */
    public void setCoordGeograficas(float latitud, float longitud){
        try {
            if(sitio.getLocalizacionSitio()==null)
                sitio.setLocalizacionSitio(new LocalizacionSitio());
            
            // Always replaces the coordinates element, so both values are written together.
            sitio.getLocalizacionSitio().setCoordenadasGeograficas(new CoordenadasGeograficas());
            sitio.getLocalizacionSitio().getCoordenadasGeograficas().setLongitud(longitud);
            sitio.getLocalizacionSitio().getCoordenadasGeograficas().setLatitud(latitud);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }
    /**
     * Devuelve el valor de las coordenadas geográficas
     * @return Objeto CCCoordenadasGeograficas con las coordenadas
     * @see CCCoordGeograficas
     */
    public CCCoordGeograficas getCoordGeograficas(){
        if(sitio.getLocalizacionSitio()==null) return null;
        if(sitio.getLocalizacionSitio().getCoordenadasGeograficas()==null) return null;

        CCCoordGeograficas coordenadas = new CCCoordGeograficas();
        coordenadas.setCoordenadasGeograficas(sitio.getLocalizacionSitio().getCoordenadasGeograficas());

        return coordenadas;
    }
//-----------------------------------FECHAS DE OBRA----------------------------------------------------//
    /**
     * Devuelve la duración de la obra medido en días
     * @return días de duración de la obra
     * @throws Exception si no puede acceder al valor
     */
    public int getDuracionObra() throws Exception{
        try{
            // Returns 0, not an error, when the dates element or either date is missing, so
            // callers cannot tell a zero-day work from one with no dates.
            if(sitio.getFechasObra()==null) return 0;
            if(sitio.getFechasObra().getInicioObra()==null) return 0;
            if(sitio.getFechasObra().getFinObra()==null) return 0;
            
            DateTime fechaFin = sitio.getFechasObra().getFinObra();
            DateTime fechaInicio = sitio.getFechasObra().getInicioObra();

            Calendar calInicio = fechaInicio.getCalendar(true);
            Calendar calFin = fechaFin.getCalendar(true);

            long difms = calFin.getTimeInMillis() - calInicio.getTimeInMillis();
            // The millisecond difference is rounded to whole days, so the hour a clock change
            // adds or takes away does not change the count. A negative difference, with the end
            // before the start, gives a negative count.
            int dias = (int) Math.round(difms/(24.0*60*60*1000));
            return dias;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
/**
 * Asigna el valor de la fecha de inicio de la obra
 * @param fecha fecha a asignar como fecha inicial de la obra
 */
    public void setFechaInicio(Calendar fecha){
        try {

            if(sitio.getFechasObra()==null)
                sitio.setFechasObra(new FechasObra());

            if(fecha!=null){
                DateTime fechaD = new DateTime();
                // The year is cast to short and the month and day to byte, using the Calendar
                // field values unchanged.
                fechaD.setDate((short)fecha.get(Calendar.YEAR),(byte)fecha.get(Calendar.MONTH),(byte)fecha.get(Calendar.DAY_OF_MONTH));
                sitio.getFechasObra().setInicioObra(fechaD);
            }
            else{//si la fecha es null la borra
                // A null date marks the start as not valid instead of removing the FechasObra
                // element; getFechaInicio then returns null.
                sitio.getFechasObra().setValidInicioObra(false);
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve el valor de la fecha de inicio de la obra
     * @return calendar con el valor de la fecha de inicio de la obra
     */
    public Calendar getFechaInicio(){
        try{
            if(sitio.getFechasObra()==null)
                return null;
            if(!sitio.getFechasObra().isValidInicioObra())
                return null;
            return sitio.getFechasObra().getInicioObra().getCalendar(true);
            
        } catch (LtException ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Asigna el valor de la fecha final de la obra
     * @param fecha fecha a tomar como final de la obra
     */
    public void setFechaFin(Calendar fecha){
        try {
            if(sitio.getFechasObra()==null)
                sitio.setFechasObra(new FechasObra());
            if(fecha!=null){
                DateTime fechaD = new DateTime();
                fechaD.setDate((short)fecha.get(Calendar.YEAR),(byte)fecha.get(Calendar.MONTH),(byte)fecha.get(Calendar.DAY_OF_MONTH));
                sitio.getFechasObra().setFinObra(fechaD);
            }
            else {
                // A null date marks the end as not valid; getFechaFin then returns null.
                sitio.getFechasObra().setValidFinObra(false);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Devuelve el valor de la fecha final de la obra
     * @return calendar con el valor de la fecha
     */
    public Calendar getFechaFin(){
        try{
            if(sitio.getFechasObra()==null)
                return null;
            if(!sitio.getFechasObra().isValidFinObra())
                return null;
            return sitio.getFechasObra().getFinObra().getCalendar(true);

        } catch (LtException ex) {
            ex.printStackTrace();
            return null;
        }
    }
//---------------------------------------------------------------------SISTEMA DE COORDENADAS GLOBAL-------------------------------------------//
    /**
     * Asigna el Sistema de Coordenadas Globales al Sitio
     * @param sistemaCoordGlobal sistema de coordenadas global a asignar
     * @see CCSistemaCoordenadasGlobal
     */
    public void setSistemaCoordGlobal(CCSistemaCoordenadasGlobal sistemaCoordGlobal){
        try {
            if(sitio.getSistemaDeCoordenadasGlobal()==null)
                sitio.setSistemaDeCoordenadasGlobal( new SistemaDeCoordenadasGlobalType());

            // The passed-in object's element replaces the one created just above, so the element
            // created here only matters if that replacement fails.
            sitio.setSistemaDeCoordenadasGlobal(sistemaCoordGlobal.getSistemaDeCoordenadasGlobal());

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Devuelve el valor del Sistema de Coordenadas Globales salvado en CCSitio
     * @return Objeto CCSistemaCoordenadasGlobal
     * @see CCSistemaCoordenadasGlobal
     * @throws Exception si falla al obtener el valor
     */
    public CCSistemaCoordenadasGlobal getSistemaCoordGlobal() throws Exception{
        try{
            if(sitio.getSistemaDeCoordenadasGlobal()==null) return null;

            CCSistemaCoordenadasGlobal sistema = new CCSistemaCoordenadasGlobal();
            sistema.setSistemaDeCoordenadasGlobal(sitio.getSistemaDeCoordenadasGlobal());
            return sistema;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }
//--------------------------------------------------LOCALIZACION DEL OBJETO------------------------------------------------------//
    /**
     * Asigna el valor de Localizacion del objeto
     * @param localizacion
     * @throws Exception
     * @see CCLocalizacionObjeto
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
        try{

            LocalizacionObjeto loc;
            if(sitio!=null){
                if(getSitio().getLocalizacionObjeto()==null)
                    getSitio().setLocalizacionObjeto(new LocalizacionObjeto());
                loc = localizacion.getLocalizacion();
                // The wrapped location object is stored as it is, replacing the placeholder made
                // above. A null localizacion throws, and the exception reaches the caller as a
                // plain Exception.
                getSitio().setLocalizacionObjeto(loc);
            }


        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Obtiene el valor de la lcoalizacion del objeto
     * @return CCLocalizacionObjeto con los datos
     * @throws Exception
     * @see CCLocalizacionObjeto
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try{
            if(sitio.getLocalizacionObjeto()==null) return null;

            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            localizacionObjeto.setLocalizacion(sitio.getLocalizacionObjeto());
            
            return localizacionObjeto;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
//---------------------------------------------------------------REPRESENTACION------------------------------------------------------//
    /**
     * Asigna el valor de Representacion con el ID de la Forma de producto
     * la forma ha de estar previamente guardado en el maletin
     * @param forma con la forma a asignar
     * @throws Exception sino se puede aakmacenar la representacion
     * @see CCFormaProducto
     */
    public void setRepresentacion(CCFormaProducto forma)throws Exception{
        try{

            if(this.getSitio().getRepresentacion()==null)
                this.getSitio().setRepresentacion(new Representacion());
            // Only the id of the product form is stored. The form itself must be in the file for
            // getRepresentacion to find it again.
            String idforma = forma.getFormaProducto().getId();

            this.sitio.getRepresentacion().setIdFormaProducto(idforma);
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Devuelve la forma de Producto asignada a la representacion del sitio
     * @return Objeto CCFormaProducto con los datos de la forma
     * @throws Exception si no puede recuperar la forma al maletin de los datos (IdFormaProducto)
     * @see CCFormaProducto
     */
    public CCFormaProducto getRepresentacion() throws Exception{
        try{
            if(sitio.getRepresentacion()==null) return null;
            String idForma = sitio.getRepresentacion().getIdFormaProducto();
            // Looks up the form by the stored id; when no form matches, an exception is thrown
            // instead of returning null.
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            if(forma==null)
                throw new Exception("No existe ninguna representacion con id = " + idForma);

            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);

            return cForma;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }


//-----------------------------------------COMPOSICION SITIO----------------------------------------------------//
    /**
     * Asigna el valor a la composicion del sitio
     * @param _sitios array de sitios
     * @param _edificios array de edificios
     * @param _equipamientos array de equipamientos
     * @see CCSitio
     * @see CCEdificio
     * @see CCEquipamiento
     */
    public void setComposicion(CCSitio[] _sitios, CCEdificio[] _edificios, CCEquipamiento[] _equipamientos){
        try {
            //se borra si existe con anterioridad
            if(sitio.getComposicionSitio()!=null)
                sitio.setComposicionSitio(null);
            //si no existe se crea el elemento
            if(sitio.getComposicionSitio() == null)
                sitio.setComposicionSitio(new ComposicionSitio());

            if(_sitios!=null)
                setSitios(_sitios);
            if(_edificios!=null)
                setEdificios(_edificios);
            if(_equipamientos!=null)
                setEquipamientos(_equipamientos);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Añade un sitio a la lista de sitios salvado en la composición del sitio
     * @param _sitio sitio a añadir a la lista
     * @see CCSitio
     */
    public void addSitio(CCSitio _sitio){

        try {
            if(sitio.getComposicionSitio() == null)
                sitio.setComposicionSitio(new ComposicionSitio());

            // The child's own Sitio element is linked in, so later edits through that CCSitio show
            // up here.
            sitio.getComposicionSitio().getSitio().add(_sitio.getSitio());

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Asigna un lote de sitios a la composición (elimina los anteriores)
     * @param sitios array con los sitios
     * @see CCSitio
     */
    public void setSitios(CCSitio[] sitios){
        //borrar valores anteriores
        if(sitio.getComposicionSitio()!=null && sitio.getComposicionSitio().getSitio().count()!=0)
            sitio.getComposicionSitio().getSitio().clear();

        try{

            if(sitio.getComposicionSitio() == null)
                sitio.setComposicionSitio(new ComposicionSitio());

            for(int i=0;i<sitios.length;i++){
                addSitio(sitios[i]);
            }

        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve los datos guardados sobre la composicion del sitio
     * @return Array con la lista de los sitios
     * @see CCSitio
     */
    public CCSitio[] getSitios(){
        if(sitio.getComposicionSitio()==null) return null;
        int cont = sitio.getComposicionSitio().getSitio().count();
        CCSitio[] sitios = new CCSitio[cont];

        for(int i=0;i<cont;i++){
            CCSitio csitio = new CCSitio();
            // Each wrapper shares the child Sitio element, so writes through it change this
            // composition directly.
            csitio.setSitio(sitio.getComposicionSitio().getSitio().getItem(i));
            sitios[i] = csitio;
        }

        return sitios;
    }
    /**
     * Borra el sitio enviado de la lista de sitios
     * @param _sitio sitio a eliminar
     * @see CCSitio
     */
    public void removeSitio(CCSitio _sitio){

        try {
            // Throws a NullPointerException, which is not caught here, when the composition is
            // missing.
            for(int i=0;i<sitio.getComposicionSitio().getSitio().count();i++){

                // Sites are matched by id. The composition is removed only once all three of its
                // lists are empty.
                if(sitio.getComposicionSitio().getSitio().getItem(i).getId().equals(_sitio.getID())){
                    sitio.getComposicionSitio().getSitio().remove(i);
                    //si el recurso ya no lo usa nadie se borra
                    if(sitio.getComposicionSitio().getSitio().count()==0 &&
                            sitio.getComposicionSitio().getEdificio().count()==0 &&
                            sitio.getComposicionSitio().getEquipamiento().count()==0)
                        sitio.setComposicionSitio(null);
                    return;
                }

             }
        } catch (LtInvalidParamException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Añade un edificio a la lista de edificios asociados a la composicion del sitio
     * @param edificio edificio a añadir a la lista
     * @see CCEdificio
     * @throws Exception
     */
    public void addEdificio(CCEdificio edificio)throws Exception{
        try{
            if(sitio.getComposicionSitio() == null)
                sitio.setComposicionSitio(new ComposicionSitio());

            sitio.getComposicionSitio().getEdificio().add(edificio.getEdificio());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Asigna un lote de edificios a la composición (elimina los anteriores)
     * @param edificios array de edificios
     * @see CCEdificio
     */
    public void setEdificios(CCEdificio[] edificios){
        //borrar valores anteriores
        if(sitio.getComposicionSitio()!=null && sitio.getComposicionSitio().getEdificio().count()!=0)
            sitio.getComposicionSitio().getEdificio().clear();

        try{

            if(sitio.getComposicionSitio() == null)
                sitio.setComposicionSitio(new ComposicionSitio());
            
            for(int i=0;i<edificios.length;i++){
                try {
                    // A building that fails to add is only logged, and the remaining ones are
                    // still added.
                    addEdificio(edificios[i]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve los datos guardados sobre la composicion del sitio
     * @return Array con la lista de los edificios
     * @see CCEdificio
     */
    public CCEdificio[] getEdificios() throws Exception{
        try{
            if(sitio.getComposicionSitio()==null) return null;
            int cont = sitio.getComposicionSitio().getEdificio().count();
            CCEdificio[]edificios = new CCEdificio[cont];

            for(int i=0;i<cont;i++){
                try {
                    CCEdificio edificio = new CCEdificio();
                    edificio.setEdificio(sitio.getComposicionSitio().getEdificio().getItem(i));
                    edificios[i] = edificio;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            return edificios;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Borra el edificio enviado de la lista de edificios
     * @param edificio edificio a borrar
     * @see CCEdificio
     * @throws Exception
     */
    public void removeEdificio(CCEdificio edificio)throws Exception{
        try{
            // Expects an existing composition; when it is missing, the failure is rethrown as a
            // plain Exception.
            int cont = sitio.getComposicionSitio().getEdificio().count();

            for(int i=0;i<cont;i++){
                String id = sitio.getComposicionSitio().getEdificio().getItem(i).getId();
                // Buildings are matched by id, and only the first match is removed.
                if(id.equals(edificio.getID())){
                    sitio.getComposicionSitio().getEdificio().remove(i);
                    //si el recurso ya no lo usa nadie se borra
                    if(sitio.getComposicionSitio().getSitio().count()==0 &&
                            sitio.getComposicionSitio().getEdificio().count()==0 &&
                            sitio.getComposicionSitio().getEquipamiento().count()==0)
                        sitio.setComposicionSitio(null);
                    return;
                }
            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }
    /**
     * Añade un equipamiento a la lista de equipamientos asociados a la composicion del sitio
     * @param equipamiento Equipamiento a añadir
     * @see CCEquipamiento
     * @throws Exception si falla al añadir el equipamiento
     */
    public void addEquipamiento(CCEquipamiento equipamiento)throws Exception{
        try{
            if(sitio.getComposicionSitio() == null)
                sitio.setComposicionSitio(new ComposicionSitio());

            sitio.getComposicionSitio().getEquipamiento().add(equipamiento.getEquipamiento());
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna un lote de equipamientos a la composición (elimina los anteriores)
     * @param equipamientos array de Equipamientos
     * @see CCEquipamiento
     */
    public void setEquipamientos(CCEquipamiento[] equipamientos){
        //borrar valores anteriores
        if(sitio.getComposicionSitio()!=null && sitio.getComposicionSitio().getEquipamiento().count()!=0)
            sitio.getComposicionSitio().getEquipamiento().clear();

        try{
            if(sitio.getComposicionSitio() == null)
                sitio.setComposicionSitio(new ComposicionSitio());
            for(int i=0;i<equipamientos.length;i++){
                try {
                    // A piece of equipment that fails to add is only logged; the loop carries on.
                    addEquipamiento(equipamientos[i]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve los datos guardados sobre la composicion del sitio
     * @return Array con la lista de los equipamientos
     * @see CCEquipamiento
     */
    public CCEquipamiento[] getEquipamientos(){
        if(sitio.getComposicionSitio()==null) return null;
        try{
            int cont = sitio.getComposicionSitio().getEquipamiento().count();

            CCEquipamiento[] equipamientos = new CCEquipamiento[cont];

            for(int i=0;i<cont;i++){
                CCEquipamiento _equipamiento = new CCEquipamiento();
                _equipamiento.setEquipamiento(sitio.getComposicionSitio().getEquipamiento().getItem(i));
                equipamientos[i]=_equipamiento;
            }
            return equipamientos;
        }
        catch(Exception ex){
            // Any failure here gives null, which is the same result as having no composition.
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Borra el equipamiento enviado de la lista de equipamientos
     * @param equipamiento Equpamiento a borrar
     * @see CCEquipamiento
     * @throws Exception si falla al borrar algun equipamiento
     */
    public void removeEquipamiento(CCEquipamiento equipamiento)throws Exception{
        try{
            int cont = sitio.getComposicionSitio().getEquipamiento().count();
            for(int i=0;i<cont;i++){
                String id = sitio.getComposicionSitio().getEquipamiento().getItem(i).getId();
                // Equipment is matched by id. The composition is dropped once no sites, buildings
                // or equipment are left.
                if(id.equals(equipamiento.getID())){
                    sitio.getComposicionSitio().getEquipamiento().remove(i);
                    //si el recurso ya no lo usa nadie se borra
                    if(sitio.getComposicionSitio().getSitio().count()==0 &&
                            sitio.getComposicionSitio().getEdificio().count()==0 &&
                            sitio.getComposicionSitio().getEquipamiento().count()==0)
                        sitio.setComposicionSitio(null);
                    return;
                }

            }
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
//--------------------------------TABLAS---------------------------------------------------------------------//
    static ArrayList CaracteristicaEntornoNames(){
        // Builds the enumerated names that addCaracteristicaEntorno checks a tipo against. A fresh
        // list is built on each call, and the check is an exact, case-sensitive string match.
        ArrayList valores = new ArrayList();
            // Defusuario is in this list, so a tipo equal to "Defusuario" takes the enumerated
            // branch in addCaracteristicaEntorno and stores no user-defined type text.
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.Defusuario.toString());//definido por el usuario
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.Nodefinido.toString()); //no definido
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.ZonaAcustica.toString()); //zona acustica
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.ZonaAgresividadAmbiental.toString()); //zona de agresividad ambiental
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.ZonaClimatica.toString()); //Zona climatica
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.ZonaPluviometrica.toString()); //Zona pluviometrica
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.ZonaSismica.toString()); //Zona sismica
            valores.add(CaracteristicaDelEntorno_TipoCaracteristicaEntorno.ZonaViento.toString()); //Zona de viento
        return valores;
    }
    /**
     * Builds the enumerated noise-type names that setTipoRuidoExterior checks against. The same
     * exact-match rule applies, and Defusuario is included here too.
     */
    static ArrayList TipoRuidoEntornoNames(){
        ArrayList valores = new ArrayList();
            valores.add(TipoRuidoExterior_ValorTipoRuidoExterior.Aeronaves.toString()); //aeronaves
            valores.add(TipoRuidoExterior_ValorTipoRuidoExterior.Automoviles.toString()); //automoviles
            valores.add(TipoRuidoExterior_ValorTipoRuidoExterior.Defusuario.toString()); //Definido por el usuario
            valores.add(TipoRuidoExterior_ValorTipoRuidoExterior.Ferroviario.toString()); //Ferroviario
            valores.add(TipoRuidoExterior_ValorTipoRuidoExterior.Nodefinido.toString()); //No definido
        return valores;
    }

    
}
