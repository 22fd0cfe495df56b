package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoEncepado;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

/**
 * JNICC-IO: Clase para tratar la información de un tipo de encepado de un elemento constructivo de un modelo dentro de un proyecto
 */
public abstract class CCElementoConstructivoTipoEncepado implements CCElementoConstructivoTipo {
    
    /** Información del tipo de encepado */
    private ElementoConstructivoTipoEncepado elementoEncepado;
    
    
    public CCElementoConstructivoTipoEncepado(){
        try {
            this.elementoEncepado = new ElementoConstructivoTipoEncepado();
            // The "i" prefix makes the random UUID start with a letter. If construction fails, the
            // error is only printed and elementoEncepado stays null, so every later call fails.
            elementoEncepado.setId("i"+UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Obtiene el tipo de encepado
     * @return elementoEncepado
     */
    protected ElementoConstructivoTipoEncepado getElementoConstructivoTipoEncepado(){
        return this.elementoEncepado;
    }
    
    /**
     * Asigna el tipo de encepado
     * @param encepado 
     */
    protected void setElementoConstructivoTipoEncepado(ElementoConstructivoTipoEncepado encepado){
        this.elementoEncepado = encepado;
    }

    /**
     * Borra el tipo de encepado
     */
    protected void borrarElementoConstructivoTipoEncepado() {
        // After clearing, every public method throws when it reads elementoEncepado until a new
        // value is set.
        this.elementoEncepado = null;
    }
    
    
    /**
     * Añade un nombre al encepado asignándole un idioma
     * @param nombre Nombre a añadir con su idioma
     */
    public void addNombreTipo(CCCadenaMulti nombre) {
        try {
            if(elementoEncepado.getNombre() == null){
                elementoEncepado.setNombre(new Nombre());
            }
            // The first call creates the entry of the multi-string data and every name goes into
            // entry 0, so repeated calls give one entry with several languages.
            if (elementoEncepado.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoEncepado.getNombre().getTipoCadenaMultiData().add();
            elementoEncepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
 /**
     * Añade un nombre al encepado asignándole un idioma
     * @param nombre Nombre a añadir sin idioma
     * @param idioma Idioma del nombre
     */
    public void addNombreTipo(String nombre,String idioma) {
        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre,idioma);
        addNombreTipo(cadena);
    }

    /**
     * Asigna los nombres al encepado
     * @param _nombre Array de nombre+idioma a asignar
     */
    public void setNombreTipo(CCCadenaMulti[] _nombre) {
        try {
            CCCadena cadena;
            // A fresh Nombre drops the previous names before the loop adds the new ones. An empty
            // array leaves an empty Nombre rather than null, which getNombreTipo returns as an
            // empty array.
            elementoEncepado.setNombre(new Nombre());
            for (int i = 0; i < _nombre.length; i++) {
                cadena = _nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());

            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
            
    }

    /**
     * Obtiene los distintos nombres del encepado
     * @return Array de nombres con su idioma
     */
    public CCCadenaMulti[] getNombreTipo() {
        CCCadenaMulti[] nombres;

        if(elementoEncepado.getNombre()== null || elementoEncepado.getNombre().getTipoCadenaMultiData().count() == 0)
            nombres = new CCCadenaMulti[0];
        else{
            // Only the first entry of the name data is read, where addNombreTipo puts every name.
            // A Nombre holding no entries is returned above as an empty array.
            int cont = (int)elementoEncepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            nombres = new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++){
                nombres[i] = new CCCadenaMulti();
                nombres[i].setCadenaMulti(elementoEncepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
        }
        return nombres;
    }

    /**
     * Añade un nuevo identificador al tipo de encepado
     * @param tipo Tipo de indentificador interno (Global ID, UUID, BS-ID ...)
     * @param _identificador Valor del identificador
     */
    protected void addIdentificadorTipo(String tipo,String _identificador) {
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        addIdentificadorTipo(nuevoIdentificador);
    }
    
    /**
     * Añade un nuevo identificador al tipo de encepado
     * @param identificador Identificador
     */
    public void addIdentificadorTipo(CCIdentificador identificador){
        try {
            ValorB nuevoValor;
            if(elementoEncepado.getIdentificador()==null)
                elementoEncepado.setIdentificador(new IdentificadorType());
            nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            // An unknown type string is stored as Otro, so the original type text is lost and
            // getIdentificadorTipo returns "Otro" for it.
            if(ValorB_Tipo.fromString(identificador.getTipo())!=null){
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            }else{
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }
            elementoEncepado.getIdentificador().getValor().add(nuevoValor);
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Asigna los identificadores al tipo de encepado
     * @param identificadores Array de identificadores
     */
    protected void setIdentificadorTipo(CCIdentificador[] identificadores) {
        try {
            // Replacing the container discards earlier identifiers before the array is added again
            // one by one.
            elementoEncepado.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificadores.length; i++) {
                addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene los identificadores del tipo de encepado
     * @return Array de identificadores
     */
    protected CCIdentificador[] getIdentificadorTipo() {
        // Returns null, not an empty array, when no identifier container exists. An entry whose
        // copy fails stays null in the array.
        if(elementoEncepado.getIdentificador()==null)
            return null;
        int cont = (int)elementoEncepado.getIdentificador().getValor().count();
        CCIdentificador[] identificadores = new CCIdentificador[cont];
        for(int i=0;i<cont;i++){
            try {
                identificadores[i] = new CCIdentificador();
                identificadores[i].setTipo(elementoEncepado.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(elementoEncepado.getIdentificador().getValor().getItem(i).getText());
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return identificadores;
    }
    
    /**
     * Permite añadir una clasificación al tipo de encepado
     * @param clasificacion
     * @throws LtException 
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws LtException {
        try {
            if(elementoEncepado.getClasificaciones()== null)
                elementoEncepado.setClasificaciones(new Clasificaciones());
            elementoEncepado.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Permite añadir una clasificación al tipo de encepado
     * @param sistemaClasificacion Sistema de clasificación utilizado
     * @param criterio Criterio de clasificación utilizado
     * @param valor Valor de la clasificación
     * @throws LtException 
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException {
        try {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            addClasificacion(clasificacion);
        } catch (LtException ex) {
            // Rewrapping keeps only the message and drops the cause and stack trace.
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Permite asignar un array de clasificación al tipo de encepado
     * @param _clasificaciones Array de clasificación
     * @throws LtException
     */
    @Override
    public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException {
        try {
            // Reset before adding, so the array replaces earlier classifications. A null argument
            // removes the container, while an empty array leaves an empty one, for which
            // getClasificaciones returns a zero-length array.
            elementoEncepado.setClasificaciones(new Clasificaciones());
            if (_clasificaciones != null) {
                for (int i = 0; i < _clasificaciones.length; i++) {
                    addClasificacion(_clasificaciones[i]);
                }
            } else {
                elementoEncepado.setClasificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtenemos las clasificaciones del tipo de encepado
     * @return Array de clasificaciones
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        CCClasificacion[] clasificaciones;
        // Returns null when no container exists, so callers must check for it.
        if(elementoEncepado.getClasificaciones() == null)
            clasificaciones = null;
        else{
            int cont = (int)elementoEncepado.getClasificaciones().getClasificacion().count();
            clasificaciones = new CCClasificacion[cont];
            for(int i=0;i<cont;i++){
                clasificaciones[i] = new CCClasificacion();
                clasificaciones[i].setClasificacion(elementoEncepado.getClasificaciones().getClasificacion().getItem(i));
            }
        }
        return clasificaciones;
    }

    /**
     * Permite borrar una clasificación del tipo de encepado
     * @param _clasificacion Clasificación a borrar
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception {
        try {
            String id;
            // Assumes a classification list exists. If it is null, the failure is rethrown as a
            // plain Exception that keeps only the message.
            int cont = (int)elementoEncepado.getClasificaciones().getClasificacion().count();
            for (int i = 0; i < cont; i++) {
                id = elementoEncepado.getClasificaciones().getClasificacion().getItem(i).getId();
                if (id.equals(_clasificacion.getClasificacion().getId())) {
                    elementoEncepado.getClasificaciones().getClasificacion().remove(i);
                    // Dropping the container when it empties keeps getClasificaciones returning
                    // null, as it does when nothing was ever added, instead of an empty array.
                    if (elementoEncepado.getClasificaciones().getClasificacion().count() == 0) {
                        elementoEncepado.setClasificaciones(null);
                    }
                    // Setting the index past the end stops the loop after the first match, so only
                    // the first classification with that id is removed. Without it, the loop would
                    // keep reading up to the old count after the list had shrunk by one.
                    i = cont + 2;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Permite asignar un material al tipo encepado
     * @param _material
     * @throws LtException 
     */
    @Override
    public void setMaterial(CCMaterial _material) throws LtException{
        try {
            // The reference is taken from the material's id, and a null argument marks the id as
            // absent instead of storing an empty one.
            if(_material!=null)
                elementoEncepado.setIdMaterial(_material.getMaterial().getId());
            else
                elementoEncepado.setValidIdMaterial(false);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Obtiene el material al que está asociado el tipo de encepado
     * Nota: Si el material no se encuentra en el fichero devuelve null
     * @return Objeto CCMaterial
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        CCMaterial cMaterial;
        try {
            // Only the id is stored. The material is looked up in the file on each call, and a
            // missing id gives null.
            if(!elementoEncepado.isValidIdMaterial())
                cMaterial = null;
            else{
                MaterialType material = CCFicheroFide.buscaMaterialId(elementoEncepado.getIdMaterial());
                cMaterial = new CCMaterial();
                cMaterial.setMaterial(material);
            }
        } catch (LtException e) {
            e.printStackTrace();
            cMaterial  = null;
        }
        return cMaterial;
    } 
    
    /**
     * Añade un conjunto de propiedades al tipo de encepado
     * @param _listaConjuntoPropiedades
     * @throws LtException 
     */
    @Override
    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException {
        try {
            // The list is always cleared first, so the null check below always creates a new list.
            // A null argument leaves the type with no property set.
            elementoEncepado.setListaConjuntosPropiedades(null);
            if (_listaConjuntoPropiedades != null) {
                if (elementoEncepado.getListaConjuntosPropiedades() == null) {
                    //reiniciamos la lista para evitar incoherencias
                    elementoEncepado.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                elementoEncepado.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene las propiedades del tipo de encepado
     * @return Objeto CCConjuntoPropiedades
     * @throws Exception
     */
    @Override
    public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception {
        String id;
        CCConjuntoPropiedades propiedades;
        if(elementoEncepado.getListaConjuntosPropiedades() == null)
            propiedades = new CCConjuntoPropiedades(); //Creamos elemento vacío si no hay propiedades
        else{
            propiedades = new CCConjuntoPropiedades();
            try{
                id = elementoEncepado.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                // A lookup failure is only printed, and the empty object is returned just as if no
                // set had been assigned.
                propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
            }
            catch(Exception ex){
                ex.printStackTrace();
            }


        }
        return propiedades;
    }
    
    /**
     * Permite asignar una representación al tipo de encepado
     * @param representacion 
     * @throws LtException 
     */
    @Override
    public void setRepresentacion(CCFormaProducto representacion) throws LtException {
        try {
            // The Representacion is reused when present, so only its product form id is
            // overwritten.
            if (elementoEncepado.getRepresentacion() == null) {
                elementoEncepado.setRepresentacion(new Representacion());
            }
            elementoEncepado.getRepresentacion().setIdFormaProducto(representacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
   /**
     * Obtiene la forma de producto del tipo de encepado
     * @return 
     * @throws Exception 
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        CCFormaProducto cForma;
        String idForma;
        FormaProducto forma;
        
        try {
            if(elementoEncepado.getRepresentacion() == null)
                cForma = null;
            else{
                idForma = elementoEncepado.getRepresentacion().getIdFormaProducto();
                // Only the product form id is stored. If the file has no form with that id, an
                // exception naming the id is thrown instead of returning null.
                forma = CCFicheroFide.buscaFormaProductoId(idForma);
                if(forma==null)
                    throw new Exception("No hay ninguna Forma de Producto definida en el fichero con id="+idForma);
                cForma = new CCFormaProducto();
                cForma.setFormaProducto(forma);
            }
        } catch (Exception ex) {
            throw  new Exception(ex.getMessage());
        }
        return cForma;
    }

    /**
     * Añade una certificación al tipo de encepado
     * @param _certificacion 
     * @throws LtException 
     */
    @Override
    public void addCertificacion(CCCertificado _certificacion) throws LtException {
        try {
            if (elementoEncepado.getListaCertificaciones() == null) {
                elementoEncepado.setListaCertificaciones(new ListaCertificaciones());
            }
            // Only the certificate id is stored. Duplicate ids are not checked, so adding the same
            // certificate twice gives two entries.
            elementoEncepado.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna un conjunto de certificaciones al tipo de encepado
     * @param _certificaciones
     * @throws LtException 
     */
    @Override
    public void setCertificacion(CCCertificado[] _certificaciones) throws LtException {
        try {
            // A null array removes the list completely. An empty array leaves an empty list, which
            // getCertificacion returns as a zero-length array.
            if (_certificaciones != null) {
                //reiniciamos la lista para evitar incoherencias
                elementoEncepado.setListaCertificaciones(new ListaCertificaciones());
                for (int i = 0; i < _certificaciones.length; i++) {
                    addCertificacion(_certificaciones[i]);
                }
            } else {
                elementoEncepado.setListaCertificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene las certificaciones del tipo de encepado
     * Nota: Solo devuelve las certificaciones que estén definidas en el fichero
     * @return Array de certificaciones
     * @throws Exception 
     */
    @Override
    public CCCertificado[] getCertificacion() throws Exception {
        CCCertificado[] cCertificados;
        CertificadoType certificado;
        try {
            if(elementoEncepado.getListaCertificaciones() == null)
                cCertificados = null;
            else{
                int cont = (int)elementoEncepado.getListaCertificaciones().getIdCertificado().count();
                cCertificados = new CCCertificado[cont];
                for(int i=0;i<cont;i++){
                    certificado = CCFicheroFide.buscaCertificadoId(elementoEncepado.getListaCertificaciones().getIdCertificado().getItem(i));
                    // Ids with no certificate in the file leave a null slot, so the array keeps
                    // one position per stored id and callers must skip nulls.
                    if(certificado!=null){
                        cCertificados[i] = new CCCertificado();
                        cCertificados[i].setCertificado(certificado);
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        return cCertificados;
    }

    /**
     * Permite quitar una certificación del tipo de encepado
     * @param _certificacion Certificación a quitar
     * @throws Exception 
     */
    @Override
    public void removeCertificacion(CCCertificado _certificacion) throws Exception {
        try {
            String idCertificado;
            // Fails when no certificate list exists. The error reaches the caller as a new
            // Exception holding only the message.
            int cont = (int)elementoEncepado.getListaCertificaciones().getIdCertificado().count();
            for (int i = 0; i < cont; i++) {
                idCertificado = elementoEncepado.getListaCertificaciones().getIdCertificado().getItem(i);
                if (idCertificado.equals(_certificacion.getID())) {
                    elementoEncepado.getListaCertificaciones().getIdCertificado().remove(i);
                    if (elementoEncepado.getListaCertificaciones().getIdCertificado().count() == 0) {
                        elementoEncepado.setListaCertificaciones(null);
                    }
                    // Same early exit as in removeClasificacion: only the first matching
                    // certificate id is removed, and the loop stops before reading the shortened
                    // list with its old count.
                    i = cont + 2;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
