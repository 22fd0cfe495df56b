package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AlturaZanquin;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.DatosDescriptivosTramoRampa;
import FIDELib.Desnivel;
import FIDELib.ElementoConstructivoTipoTramoRampa;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoTramoRampa;
import FIDELib.TipoTramoRampa_ValorTipoTramoRampa;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * This class wraps one ElementoConstructivoTipoTramoRampa. Every accessor reads or writes through
 * that single instance, so subclasses share it through the protected getter and setter.
 */
public abstract class CCElementoConstructivoTipoTramoRampa implements CCElementoConstructivoTipo {

    private ElementoConstructivoTipoTramoRampa elementoTipoTramo;

    public CCElementoConstructivoTipoTramoRampa() {
        try{
            elementoTipoTramo = new ElementoConstructivoTipoTramoRampa();
            
            // The id gets a leading letter before the random UUID. The UUID text alone can start
            // with a digit, while the "i" prefix makes every id start with a letter.
            String uuid="i" + UUID.randomUUID().toString();
            elementoTipoTramo.setId(uuid);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve el Tipo Tramo Rampa
     * @return
     */
    protected ElementoConstructivoTipoTramoRampa getElementoConstructivoTipoTramo(){
        return elementoTipoTramo;
    }
     /**
     * Inicializa el objeto CCElementoConstructivoTipoTramoRampa con el tramo definido
     */
    protected void setElementoConstructivoTipoTramo(ElementoConstructivoTipoTramoRampa tramo){
        elementoTipoTramo = tramo;
    }
    protected void borrarElementoConstructivoTipoTramo() {
       // After this call, every other method fails with a null reference until a new element is
       // set.
       elementoTipoTramo = null;
    }
    /**
     * Asigna el nombre
     * @param nombre
     */
    public void addNombreTipo(CCCadenaMulti nombre){
        try{
            if(elementoTipoTramo.getNombre()==null)
                elementoTipoTramo.setNombre(new Nombre());

            // The first call creates the entry and every name goes into entry 0. For example,
            // after three calls entry 0 holds the three names.
            if(elementoTipoTramo.getNombre().getTipoCadenaMultiData().count()==0)
                elementoTipoTramo.getNombre().getTipoCadenaMultiData().add();
            elementoTipoTramo.getNombre().getTipoCadenaMultiData().getItem(0)
                                                                      .getCadenaMulti()
                                                                      .add(nombre.getCadenaMulti());
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Asigna el nombre
     * @param nombre
     */
    public void addNombreTipo(String nombre,String idioma){
        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        addNombreTipo(cadena);
    }
    /**
     * Establece la lista de nombres
     * @param _nombre
     */
    public void setNombreTipo(CCCadenaMulti[] _nombre){
        try{
            // Replacing the Nombre first discards every earlier name, so the array passed in
            // becomes the complete list.
            elementoTipoTramo.setNombre(new Nombre());
            for(int i=0;i<_nombre.length;i++){
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve los nombres en un array
     * @return
     */
    public CCCadenaMulti[] getNombreTipo(){
        if(elementoTipoTramo.getNombre()==null
                || elementoTipoTramo.getNombre().getTipoCadenaMultiData().count()==0) return new CCCadenaMulti[0];
        //Leo las cadenas multi que componen el nombre
        int cont=elementoTipoTramo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
        for(int i=0;i<cont;i++){
            nombres[i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(elementoTipoTramo.getNombre()
                                                       .getTipoCadenaMultiData()
                                                       .getItem(0)
                                                       .getCadenaMulti()
                                                       .getItem(i));
        }
        return nombres;
    }
        /**
     * Asigna el identificador al tipo
     * @param tipo Tipo del identificador
     * @param _identificador Identificador del tipo
     */
    protected void addIdentificadorTipo(String tipo, String _identificador){
        CCIdentificador nuevoIdentificador = new CCIdentificador();

        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);

        addIdentificadorTipo(nuevoIdentificador);
    }
    /**
     * Asigna el identificador al tipo Tramo
     * @param identificador Identificador del tipo
     */
    protected void addIdentificadorTipo(CCIdentificador identificador){
        try{
            if(elementoTipoTramo.getIdentificador()==null){
                elementoTipoTramo.setIdentificador(new IdentificadorType());
            }
            //Creo un nuevo tipo Valor donde voy a incluir el código
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            //Busco el tipo en el enum
            if(ValorB_Tipo.fromString(identificador.getTipo())!=null)
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            else
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            elementoTipoTramo.getIdentificador().getValor().add(nuevoValor);
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Establece la lista de identificadores
     * @param identificadores
     */
    protected void setIdentificadorTipo(CCIdentificador[] identificadores){
        try{
            //Primero borro la lista de identificadores
            if(elementoTipoTramo.getIdentificador()!=null)
                elementoTipoTramo.getIdentificador().getValor().clear();
            if(elementoTipoTramo.getIdentificador()==null){
                elementoTipoTramo.setIdentificador(new IdentificadorType());
            }
            //Incorporo la lista de nuevos identificadores
            for(int i=0;i<identificadores.length;i++){
                addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve una lista de identificadores
     * @return
     */
    protected CCIdentificador[] getIdentificadorTipo(){
        // Returns null, not an empty array, when no identifier block exists. Callers must tell
        // "never set" apart from "set but emptied".
        if(elementoTipoTramo.getIdentificador()==null) return null;
        int cont=elementoTipoTramo.getIdentificador().getValor().count();
        CCIdentificador[] identificadores = new CCIdentificador[cont];
        for(int i=0;i<cont;i++){
            try{
                identificadores[i] = new CCIdentificador();
                identificadores[i].setTipo(elementoTipoTramo.getIdentificador()
                                                            .getValor()
                                                            .getItem(i)
                                                            .getTipo().toString());
                identificadores[i].setValor(elementoTipoTramo.getIdentificador()
                                                             .getValor()
                                                             .getItem(i)
                                                             .getText());
            }catch(LtException ex){
                ex.printStackTrace();
            }
        }
        return identificadores;
    }
    /**
     * Añade una clasificación al tramo Rampa
     * @param clasificacion
     */
    public void addClasificacion(CCClasificacion clasificacion){
        try{
            if(elementoTipoTramo.getClasificaciones()==null){
                elementoTipoTramo.setClasificaciones(new Clasificaciones());
            }
            elementoTipoTramo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }catch(LtException ex){
            ex.printStackTrace();
        }
        
    }
    /**
     * Añade una clasificación al tramo Rampa
     * @param sistemaClasificacion nombre del sistema de clasificación utilizado
     * @param criterio
     * @param valor
     */
    public void addClasificacion(String sistemaClasificacion,String criterio,String valor) throws LtException{
        try{
            CCClasificacion clasificacion = new CCClasificacion();
                clasificacion.setSistemaClasificacion(sistemaClasificacion);
                clasificacion.setCriterio(criterio);
                clasificacion.addValor(valor);
            addClasificacion(clasificacion);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Establece el valor de la clasificación
     * @param _clasificaciones
     */
    public void setClasificaciones(CCClasificacion[] _clasificaciones){
        try{
            //Primero creo el tipo Clasificaciones
            elementoTipoTramo.setClasificaciones(new Clasificaciones());
            // A null array removes the block entirely. An empty array leaves an empty
            // Clasificaciones block in the element.
            if(_clasificaciones!=null){
                for(int i=0;i<_clasificaciones.length;i++)
                    addClasificacion(_clasificaciones[i]);        
            } else
                elementoTipoTramo.setClasificaciones(null);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve las clasificaciones del tramo Rampa
     * @return
     */
    public CCClasificacion[] getClasificaciones(){
        // Returns null when no classifications exist, rather than an empty array.
        if(elementoTipoTramo.getClasificaciones()==null) return null;
        int cont=elementoTipoTramo.getClasificaciones().getClasificacion().count();
        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        for(int i=0;i<cont;i++){
            clasificaciones[i]=new CCClasificacion();
            clasificaciones[i].setClasificacion(elementoTipoTramo.getClasificaciones().getClasificacion().getItem(i));
        }
        return clasificaciones;
    }
    /**
     * Borra una clasificación del tramo Rampa
     * @param _clasificacion Clasificación a borrar
     */
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception{
        try{
            // Matches are made by classification id, and only the first match is removed. If that
            // removal leaves the list empty, the whole block is set to null so that
            // getClasificaciones returns null again.
            int cont=elementoTipoTramo.getClasificaciones().getClasificacion().count();
            for(int i=0;i<cont;i++){
                String id = elementoTipoTramo.getClasificaciones().getClasificacion().getItem(i).getId();
                if(id.equals(_clasificacion.getClasificacion().getId())){
                    elementoTipoTramo.getClasificaciones().getClasificacion().remove(i);
                    if(elementoTipoTramo.getClasificaciones().getClasificacion().count()==0)
                        elementoTipoTramo.setClasificaciones(null);
                    break;
                }
            }
        }catch(Exception ex){
            // Every failure is rethrown as a plain Exception that carries only the message. This
            // includes the null block when nothing was ever classified.
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Establece el material del Tramo Rampa
     * @param _material Material a asignar
     */
    @Override
    public void setMaterial(CCMaterial _material){
        try{
            // Only the material id is stored. A null argument marks the id as not valid instead of
            // clearing it to an empty value.
            if(_material!=null)
                elementoTipoTramo.setIdMaterial(_material.getMaterial().getId());
            else
                elementoTipoTramo.setValidIdMaterial(false);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve el material del Tramo Rampa
     * @return Material del tramo
     */
    @Override
    public CCMaterial getMaterial(){
        try{
            if(!elementoTipoTramo.isValidIdMaterial()) return null;
            // The material is looked up by id in the loaded file. The result wraps whatever the
            // lookup returns, which may be null if the id is not found there.
            MaterialType material = CCFicheroFide.buscaMaterialId(elementoTipoTramo.getIdMaterial());
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (LtException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Establece el conjuntoPropiedades del Tramo Rampa
     * @param _listaConjuntoPropiedades Conjunto a asignar
     */
    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades){
          try{
              // Clearing first means that a null argument leaves no property set, and a non-null
              // argument always gets a fresh container holding only its id.
              elementoTipoTramo.setListaConjuntosPropiedades(null);
              if(_listaConjuntoPropiedades!=null){
                if(elementoTipoTramo.getListaConjuntosPropiedades()==null){
                    elementoTipoTramo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                  elementoTipoTramo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
              }
          }catch(LtException ex){
              ex.printStackTrace();
          }
       
      }
    /**
     * Devuelve el conjuntoPropiedades del Tramo Rampa
     * @return Conjunto propiedades asignado
     */
    public CCConjuntoPropiedades getListaConjuntosPropiedades() {
        // Without a property set, this returns an empty wrapper instead of null. Callers get an
        // object in both cases.
        if(elementoTipoTramo.getListaConjuntosPropiedades()==null) return new CCConjuntoPropiedades();
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        try{
            String id=elementoTipoTramo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return propiedades;
    }
    /**
     * Establece la definición de la representación gráfica del tramo Rampa
     * @param _representacion Geometría del tramo.
     */
    public void setRepresentacion(CCFormaProducto _representacion){
        try{
            if(elementoTipoTramo.getRepresentacion()==null)
                elementoTipoTramo.setRepresentacion(new Representacion());
            // Only the id of the product form is stored. getRepresentacion resolves it again
            // against the file.
            elementoTipoTramo.getRepresentacion().setIdFormaProducto(_representacion.getID());
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve la geometría del tramo Rampa
     * @return
     */
    public CCFormaProducto getRepresentacion()throws Exception{
        try{
            if(elementoTipoTramo.getRepresentacion()==null) return null;
            String idForma = elementoTipoTramo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            // A stored id that does not resolve is treated as an error rather than as "no
            // representation". The exception is rethrown with its message only.
            if(forma==null){
                throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
            }
            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);
            return cForma;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Asigna una certificación al tramo Rampa
     * @param _certificacion
     */
    public void addCertificacion(CCCertificado _certificacion){
        try{
            if(elementoTipoTramo.getListaCertificaciones()==null){
                elementoTipoTramo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Only the certificate id is stored. The certificate itself lives in the file and is
            // looked up on read.
            elementoTipoTramo.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Establece la lista de certificación
     * @param _certificaciones
     */
    public void setCertificacion(CCCertificado[] _certificaciones){
        try{
            if(_certificaciones!=null){
                // A non-null array replaces the list with a fresh one. A null array removes the
                // list entirely.
                elementoTipoTramo.setListaCertificaciones(new ListaCertificaciones());
                for(int i=0;i<_certificaciones.length;i++)
                    addCertificacion(_certificaciones[i]);
            } else
                elementoTipoTramo.setListaCertificaciones(null);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Devuelve la lista de certificación
     * @return Lista de los certificados
     */
    public CCCertificado[] getCertificacion()throws Exception{
        try{
            if(elementoTipoTramo.getListaCertificaciones()==null) return null;
            int cont = elementoTipoTramo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] certificados = new CCCertificado[cont];
            for(int i=0;i<cont;i++){
                // Ids that do not resolve in the file leave a null slot. The array length always
                // equals the number of stored ids.
                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(elementoTipoTramo.getListaCertificaciones().getIdCertificado().getItem(i));
                if(certificado!=null){
                    certificados[i] = new CCCertificado();
                    certificados[i].setCertificado(certificado);
                }
            }
             return certificados;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Borra la certificación.
     * @param _certificacion Certificación a borrar.
     */
    public void removeCertificacion(CCCertificado _certificacion)throws Exception{
        try{
            // Throws when no certificate list exists. Matching is by id, and only the first match
            // is removed. An emptied list is set to null, so getCertificacion returns null.
            int cont = elementoTipoTramo.getListaCertificaciones().getIdCertificado().count();
            for(int i=0;i<cont;i++){
                String idCertificado = elementoTipoTramo.getListaCertificaciones().getIdCertificado().getItem(i);
                if(idCertificado.equals(_certificacion.getID())){
                    elementoTipoTramo.getListaCertificaciones().getIdCertificado().remove(i);
                    if(elementoTipoTramo.getListaCertificaciones().getIdCertificado().count()==0)
                        elementoTipoTramo.setListaCertificaciones(null);
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Establece el tipo de tramo del Tramo Rampa.
     * @param tipo Tipo del tramo.
     */
    public void setTipoTramoRampa(String tipo)throws Exception{
        try{
            if(elementoTipoTramo.getTipoTramoRampa()==null)
                elementoTipoTramo.setTipoTramoRampa(new TipoTramoRampa());
            // The user-defined text is marked not valid before every assignment. A known type then
            // leaves no stale user-defined text behind.
            elementoTipoTramo.getTipoTramoRampa().setValidValorTipoTramoRampaDefUsuario(false);
            // Names outside the known list are stored as Defusuario, with the given text kept as
            // the user-defined value. For example, "Helicoidal" becomes Defusuario plus that text.
            if(TipoTramoRampaNames().contains(tipo))
                elementoTipoTramo.getTipoTramoRampa().setValorTipoTramoRampa(TipoTramoRampa_ValorTipoTramoRampa.fromString(tipo));
            else {
                elementoTipoTramo.getTipoTramoRampa().setValorTipoTramoRampa(TipoTramoRampa_ValorTipoTramoRampa.Defusuario);
                elementoTipoTramo.getTipoTramoRampa().setValorTipoTramoRampaDefUsuario(tipo);                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Devuelve el tipo de tramo del Tramo Rampa.
     * @return Tipo del tramo.
     */
    public String getTipoTramoRampa()throws Exception{
        try{
            if(elementoTipoTramo.getTipoTramoRampa()==null) return null;
            // The user-defined text takes priority whenever it is marked valid. Otherwise the enum
            // name is returned.
            if(elementoTipoTramo.getTipoTramoRampa().isValidValorTipoTramoRampaDefUsuario())
                return elementoTipoTramo.getTipoTramoRampa().getValorTipoTramoRampaDefUsuario();
            else
                return elementoTipoTramo.getTipoTramoRampa().getValorTipoTramoRampa().toString();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Devuelve la lista de nombres de los tipos de tramo de rampa
     * @return
     */
    static ArrayList TipoTramoRampaNames(){
        ArrayList valores=new ArrayList();
        valores.add(TipoTramoRampa_ValorTipoTramoRampa.Curvo.toString());
        valores.add(TipoTramoRampa_ValorTipoTramoRampa.Defusuario.toString());
        valores.add(TipoTramoRampa_ValorTipoTramoRampa.Espiral.toString());
        valores.add(TipoTramoRampa_ValorTipoTramoRampa.Nodefinido.toString());
        valores.add(TipoTramoRampa_ValorTipoTramoRampa.Recto.toString());
        return valores;
    }
    /**
     * Establece la altura del zanquín.
     * @param valor Valor de la altura del zanquín.
     * @param unidad Unidad de medida con que se asocia el valor.
     */
    public void setAlturaZanquin(float valor,String unidad)throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null)
                elementoTipoTramo.setDatosDescriptivosTramoRampa(new DatosDescriptivosTramoRampa());
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin()==null)
                elementoTipoTramo.getDatosDescriptivosTramoRampa().setAlturaZanquin(new AlturaZanquin());
            // The value is written before the unit. If the unit conversion then fails, the new
            // value stays in place with the previous unit, or with an empty unit object.
            elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin().setFloat(valor);
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin().setUnidad(new UnidadesMedidaType());
            // The unit string is converted through UnidadMedidaEnum. A name that is not recognized
            // goes through the catch and is rethrown as an Exception.
            elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Obtiene una variable de tipo CCTipoValorFloat con la información establecida para la
     * altura del zanquín.
     * @return Valor de la altura del zanquín.
     */
    public CCTipoValorFloat getAlturaZanquin()throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null) return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin()==null) return null;
            // This assumes a unit was set along with the height. A height without a unit makes
            // this call fail, and the failure is rethrown.
            CCTipoValorFloat nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin().getFloat(),
                                                          elementoTipoTramo.getDatosDescriptivosTramoRampa().getAlturaZanquin().getUnidad().getCodigoUnidadMedida().toString());
            return nuevo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Establece el valor de la pendiente del tramo.
     * @param valor Valor de la pendiente.
     */
    public void setPendiente(float valor)throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null)
                elementoTipoTramo.setDatosDescriptivosTramoRampa(new DatosDescriptivosTramoRampa());
            // Setting the slope creates the descriptive data block on first use. Other fields in
            // that block are left untouched.
            elementoTipoTramo.getDatosDescriptivosTramoRampa().setPendiente(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Obtiene el valor de la pendiente del tramo.
     * @return Valor de la pendiente, o NaN si no está definida.
     */
    public float getPendiente()throws Exception{
        try{
            // NaN means "not defined", both when the data block is missing and when the slope was
            // never marked valid. Compare the result with Float.isNaN, not with ==.
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null) return Float.NaN;
            if(!elementoTipoTramo.getDatosDescriptivosTramoRampa().isValidPendiente()) return Float.NaN;
            return elementoTipoTramo.getDatosDescriptivosTramoRampa().getPendiente();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Establece el valor de la pendiente transversal del tramo.
     * @param valor Valor de la pendiente transversal.
     */
    public void setPendienteTransversal(float valor)throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null)
                elementoTipoTramo.setDatosDescriptivosTramoRampa(new DatosDescriptivosTramoRampa());
            elementoTipoTramo.getDatosDescriptivosTramoRampa().setPendienteTransversal(valor);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Obtiene el valor de la pendiente transversal del tramo.
     * @return Valor de la pendiente transversal, o NaN si no está definida.
     */
    public float getPendienteTransversal()throws Exception{
        try{
            // NaN means "not defined" here too, for both the missing block and the unset value.
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null) return Float.NaN;
            if(!elementoTipoTramo.getDatosDescriptivosTramoRampa().isValidPendienteTransversal()) return Float.NaN;
            return elementoTipoTramo.getDatosDescriptivosTramoRampa().getPendienteTransversal();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Establece el valor del desnivel del tramo.
     * @param valor Valor del desnivel.
     * @param unidad Unidad de medida con que se asocia el valor.
     */
    public void setDesnivel(float valor,String unidad)throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null)
                elementoTipoTramo.setDatosDescriptivosTramoRampa(new DatosDescriptivosTramoRampa());
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel()==null)
                elementoTipoTramo.getDatosDescriptivosTramoRampa().setDesnivel(new Desnivel());
            // As with the heel height, the value is written before the unit is converted.
            elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel().setFloat(valor);
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel().setUnidad(new UnidadesMedidaType());
            elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Obtiene una variable de tipo CCTipoValorFloat con la información establecida para
     * el desnivel del tramo.
     * @return Valor del desnivel del tramo.
     */
    public CCTipoValorFloat getDesnivel()throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa()==null) return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel()==null) return null;
            // This needs a unit alongside the stored elevation difference. Without one the call
            // fails, and the failure is rethrown.
            CCTipoValorFloat nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel().getFloat(),
                                                          elementoTipoTramo.getDatosDescriptivosTramoRampa().getDesnivel().getUnidad().getCodigoUnidadMedida().toString());
            return nuevo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
