/*
 * Wraps one FIDELib door-type construction element and gives typed read and write access to its
 * parts: names, identifiers, classifications, material, property set, representation,
 * certifications, frame, subframe, leaves, shutter, covered-gap percentage, manufacturer and door
 * type. Writers take CC wrapper objects and store either their underlying FIDELib node or only
 * their id. Readers build new wrappers around the stored nodes, or resolve stored ids through the
 * static CCFicheroFide lookups. Each optional sub-container is created on its first write, and
 * most readers return null while it is absent. Every method works on the single elementoPuerta
 * field, which subclasses can swap or clear through the protected accessors.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionCierre;
import FIDELib.DatosDescriptivosPuerta;
import FIDELib.ElementoConstructivoTipoPuerta;
import FIDELib.Fabricante;
import FIDELib.FormaProducto;
import FIDELib.Hojas;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoPuerta;
import FIDELib.TipoPuerta_ValorTipoPuerta;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base for door types; subclasses reach the wrapped FIDELib object through getTipoPuerta
 * and setTipoPuerta.
 */
public abstract class CCElementoConstructivoTipoPuerta implements es.org.lanvizo.aplicacion.cCfide.CCElementoConstructivoTipo{
  /**
   * The only state of this class. After borrarElementoConstructivoTipoPuerta it is null, and every
   * public method then fails with a NullPointerException until setTipoPuerta gives it a new
   * element.
   */
  private FIDELib.ElementoConstructivoTipoPuerta elementoPuerta;
  
  
  /**
   * Creates an empty element with a fresh random id. Failures are only printed, so the object is
   * still built, possibly without an id.
   */
  public CCElementoConstructivoTipoPuerta(){
    try {
      this.elementoPuerta = new ElementoConstructivoTipoPuerta();
      // The "i" prefix means the id never begins with a digit, as the text of a random UUID can.
      String uuid = "i" + UUID.randomUUID().toString();
      this.elementoPuerta.setId(uuid);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }   

  protected ElementoConstructivoTipoPuerta getTipoPuerta(){
    return this.elementoPuerta;
  }
  
  protected void setTipoPuerta(ElementoConstructivoTipoPuerta puerta){
    this.elementoPuerta=puerta;
  }

  /**
   * Drops the wrapped element. This is a precondition breaker for every other member, which all
   * dereference it.
   */
  protected void borrarElementoConstructivoTipoPuerta(){
    this.elementoPuerta = null;
  }
  
  /**
   * Appends the wrapper's underlying CadenaMulti node, lazily creating the Nombre container.
   * Repeated calls accumulate names, one per language or per call.
   */
  public void addNombreTipo(CCCadenaMulti nombre){
    try {
      if(this.elementoPuerta.getNombre()== null){
        this.elementoPuerta.setNombre(new Nombre());
      }
      // The first call creates the TipoCadenaMultiData item and every name is written into
      // item 0, the entry getNombreTipo reads.
      if (this.elementoPuerta.getNombre().getTipoCadenaMultiData().count() == 0)
        this.elementoPuerta.getNombre().getTipoCadenaMultiData().add();
      this.elementoPuerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  /**
   * Convenience overload: builds a CCCadenaMulti from the text and language and delegates to the
   * wrapper overload.
   */
  public void addNombreTipo(String nombre, String idioma){
    CCCadenaMulti cadena = new CCCadenaMulti();
    cadena.setCCCadenaMulti(nombre, idioma);
    addNombreTipo(cadena);
  }
  
  public void setNombreTipo(CCCadenaMulti [] _nombre){               
    try {
      // The Nombre is replaced before adding, so this call overwrites the earlier names; an empty
      // array leaves an empty Nombre, which getNombreTipo then reads as no names.
      this.elementoPuerta.setNombre(new Nombre());
      for(int i=0; i< _nombre.length; i++){     
        // Each entry is unpacked into its text and language and re-added through
        // addNombreTipo(String, String). The stored names are therefore rebuilt from those two
        // values rather than taken from the passed objects.
        CCCadena cadena = _nombre[i].getCCCadenaMulti();
        addNombreTipo(cadena.getNombre(), cadena.getIdioma());        
      }
    } catch (LtException ex) {
      ex.printStackTrace();
    }    
  }
  
  /**
   * Returns an empty array, never null, when no names are stored. Each entry is a fresh
   * CCCadenaMulti built over the stored item at the same index.
   */
  public CCCadenaMulti [] getNombreTipo(){       
    if(this.elementoPuerta.getNombre() == null || this.elementoPuerta.getNombre().getTipoCadenaMultiData().count() == 0){
      return new CCCadenaMulti[0];
    }
    
    // Only the first TipoCadenaMultiData item is read; addNombreTipo puts every name there. A
    // Nombre with no items gives an empty array.
    int cont =this.elementoPuerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
    CCCadenaMulti [] nombres = new CCCadenaMulti[cont];    
    for(int i=0; i<cont; i++){      
      nombres[i] = new CCCadenaMulti();
      nombres[i].setCadenaMulti(this.elementoPuerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
    }
     
    return nombres;    
  }   
  
 /**
  * Builds a CCIdentificador from the type text and value, then stores it through the wrapper
  * overload.
  */
 protected void addIdentificadorTipo(String tipo, String _identificador){
   CCIdentificador nuevoIdentificador = new CCIdentificador();
   nuevoIdentificador.setTipo(tipo);
   nuevoIdentificador.setValor(_identificador);
   addIdentificadorTipo(nuevoIdentificador);   
 }

 /**
  * Appends one ValorB with the identifier text, lazily creating the Identificador container.
  */
 protected void addIdentificadorTipo(CCIdentificador identificador){
   try {
     
     if(this.elementoPuerta.getIdentificador() == null){
       this.elementoPuerta.setIdentificador(new IdentificadorType());
     }
     
     ValorB nuevoValor = new ValorB();
     nuevoValor.setText(identificador.getValor());
     // A type text that fromString maps to null is stored as Otro, and the original text is lost.
     // A later getIdentificadorTipo then reports Otro's string. If fromString throws
     // LtInvalidValueException instead, the catch below prints it and nothing is appended.
     if (ValorB_Tipo.fromString(identificador.getTipo())!= null) {
       nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
     }else {
       nuevoValor.setTipo(ValorB_Tipo.Otro);
     }
     
     this.elementoPuerta.getIdentificador().getValor().add(nuevoValor);
     
    } catch (LtInvalidValueException ex) {
     ex.printStackTrace();
     
   } catch (LtException ex) {
     ex.printStackTrace();
   }
 }

 /**
  * Replaces all identifiers. The existing container is kept but emptied, and a new one is made
  * only if none exists. An empty array leaves an empty container, which getIdentificadorTipo reads
  * as a zero-length array.
  */
 protected void setIdentificadorTipo(CCIdentificador [] identificadores){
   try {
     // limpiamos la lista, de este modo podemos usar el metodo para añadir los texitos que queramos.
    if(this.elementoPuerta.getIdentificador() != null){        
        this.elementoPuerta.getIdentificador().getValor().clear();
    }		

     if(this.elementoPuerta.getIdentificador() == null){
           this.elementoPuerta.setIdentificador(new IdentificadorType());
     }
     for(int i = 0; i < identificadores.length; i++){
        addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
     }
   } catch (LtException ex) {
     ex.printStackTrace();
   }
 }

 /**
  * Returns null when no Identificador container exists, and otherwise one CCIdentificador per
  * stored ValorB, in order.
  */
 protected CCIdentificador [] getIdentificadorTipo(){
   if(this.elementoPuerta.getIdentificador() == null){
     return null;
   }
   int cont = this.elementoPuerta.getIdentificador().getValor().count();
   CCIdentificador[] identificadores = new CCIdentificador[cont];
   for(int i=0; i< cont; i++){
     try {
       // The wrapper is created before its fields are read. If reading an item throws, that slot
       // still holds a CCIdentificador with whatever was set before the failure.
       identificadores[i] = new CCIdentificador();
       identificadores[i].setTipo(this.elementoPuerta.getIdentificador().getValor().getItem(i).getTipo().toString());
       identificadores[i].setValor(this.elementoPuerta.getIdentificador().getValor().getItem(i).getText());
     } catch (LtException ex) {
       ex.printStackTrace();
     }
   }
   return identificadores;
 }

  /**
   * Appends the wrapper's underlying Clasificacion node, creating the Clasificaciones container on
   * first use.
   */
  @Override
  public void addClasificacion(CCClasificacion clasificacion ){
    try {
      if(this.elementoPuerta.getClasificaciones() == null){
        this.elementoPuerta.setClasificaciones(new Clasificaciones());
      }
      this.elementoPuerta.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
    } catch (LtException ex) {
      ex.printStackTrace();
    }                  
  }

  @Override
  public void addClasificacion(String sistemaClasificacion, String criterio, String valor)throws LtException{
    try {
      CCClasificacion clasificacion = new CCClasificacion();
      clasificacion.setSistemaClasificacion(sistemaClasificacion);
      clasificacion.setCriterio(criterio);
      clasificacion.addValor(valor);
      addClasificacion(clasificacion);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Replaces the whole list. A null argument removes the container, while an empty array leaves an
   * empty Clasificaciones. getClasificaciones then returns a zero-length array rather than null.
   */
  public void  setClasificaciones( CCClasificacion[] _clasificaciones ) {
    try {

      this.elementoPuerta.setClasificaciones(new Clasificaciones());
      if(_clasificaciones != null){
        for(int i=0; i< _clasificaciones.length; i++)
          addClasificacion(_clasificaciones[i]);
      }else{
        this.elementoPuerta.setClasificaciones(null);
      }
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Returns null when the container is absent. Otherwise each stored node is wrapped in a new
   * CCClasificacion in list order.
   */
  public CCClasificacion[] getClasificaciones(){
    if(this.elementoPuerta.getClasificaciones() == null)
      return null;
    int cont=this.elementoPuerta.getClasificaciones().getClasificacion().count();
    CCClasificacion [] clasificaciones = new CCClasificacion[cont];
    for(int i=0; i < cont; i++){
      clasificaciones[i] = new CCClasificacion();
      clasificaciones[i].setClasificacion(this.elementoPuerta.getClasificaciones().getClasificacion().getItem(i));
    }
    return clasificaciones;
  }

  /**
   * Removes only the first stored classification whose id equals the argument's id, then returns.
   * The container is dropped once it becomes empty, so getClasificaciones returns null again. If
   * no id matches, nothing changes.
   */
  public void  removeClasificacion( CCClasificacion _clasificacion )throws Exception {    
    try {
      int cont=this.elementoPuerta.getClasificaciones().getClasificacion().count();
      for(int i=0; i < cont; i++){
        String id=this.elementoPuerta.getClasificaciones().getClasificacion().getItem(i).getId();
        if(id.equals(_clasificacion.getClasificacion().getId())){          
          this.elementoPuerta.getClasificaciones().getClasificacion().remove(i);    
          if(this.elementoPuerta.getClasificaciones().getClasificacion().count()==0)
            this.elementoPuerta.setClasificaciones(null);
          return;
        }
      }
    } catch (Exception ex) {
      // Any failure, including a missing container, is rethrown as a plain Exception that carries
      // only the message.
      throw new Exception(ex.getMessage());
    }
 
  }
  
  /**
   * Stores only the material's id, so the material itself must be resolvable through CCFicheroFide
   * when it is read back. Null marks the id as not valid, which makes getMaterial return null.
   */
  public void  setMaterial( CCMaterial _material ){    
        try {
            if(_material != null)
            this.elementoPuerta.setIdMaterial(_material.getMaterial().getId());
            else
                this.elementoPuerta.setValidIdMaterial(false);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
  
    /**
     * Resolves the stored id with CCFicheroFide.buscaMaterialId and wraps whatever that lookup
     * returns. It returns null when no id is set or when the lookup throws LtException.
     */
    public CCMaterial  getMaterial(){
        try {
            if(!this.elementoPuerta.isValidIdMaterial())
                return null;
            MaterialType material= CCFicheroFide.buscaMaterialId(this.elementoPuerta.getIdMaterial());
            CCMaterial cMat= new CCMaterial();
            cMat.setMaterial(material);            
            return cMat;                        
        } catch (LtException e) {
            e.printStackTrace();
            return null;
        } 
    }

  /**
   * Clears the reference first, so a null argument removes it. Otherwise a new
   * ListaConjuntosPropiedades holds just the id of the project property set.
   */
  public void setListaConjuntosPropiedades( CCConjuntoPropiedades _listaConjuntoPropiedades ){
    try {
        this.elementoPuerta.setListaConjuntosPropiedades(null);
        if(_listaConjuntoPropiedades != null){       
            if(this.elementoPuerta.getListaConjuntosPropiedades() == null){
                this.elementoPuerta.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
            }       
        this.elementoPuerta.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());   
        }
    } catch (LtException ex) {
        ex.printStackTrace();
    }
}

/**
 * Never returns null. When no reference is stored, or the lookup by id fails (the error is only
 * printed), the caller gets a CCConjuntoPropiedades without a resolved project set.
 */
public CCConjuntoPropiedades getListaConjuntosPropiedades(){
   if(this.elementoPuerta.getListaConjuntosPropiedades() == null)
      return new CCConjuntoPropiedades();
   CCConjuntoPropiedades propiedades=new CCConjuntoPropiedades();
   try {
       String id=this.elementoPuerta.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
       propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
   } catch (Exception ex) {
        ex.printStackTrace();
   }
    
   return propiedades;
}


  /**
   * Stores only the id of the product form and creates the Representacion container if needed. Any
   * exception, including one from a null argument, is only printed.
   */
  public void setRepresentacion( CCFormaProducto representacion ){
    try {
        if(this.elementoPuerta.getRepresentacion() == null){
            this.elementoPuerta.setRepresentacion(new Representacion());
        }
        this.elementoPuerta.getRepresentacion().setIdFormaProducto(representacion.getID());
    } catch (LtException ex) {
        ex.printStackTrace();
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    
  }

  /**
   * Returns null when no representation is stored. A stored id that CCFicheroFide cannot resolve
   * raises an Exception instead of returning null.
   */
  public CCFormaProducto getRepresentacion() throws Exception{
      try {
          if(this.elementoPuerta.getRepresentacion() == null)
              return null;
          String idForma= this.elementoPuerta.getRepresentacion().getIdFormaProducto();
          FormaProducto forma= CCFicheroFide.buscaFormaProductoId(idForma);
          
          if (forma == null)
              throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
          
          CCFormaProducto cForma= new CCFormaProducto();
          cForma.setFormaProducto(forma);          
          return cForma;
      
      } catch (Exception ex) {
          throw new Exception(ex.getMessage());
      }
  }
  
  /**
   * Appends only the certificate's id to the list, creating the list on first use.
   */
  public void  addCertificacion( CCCertificado _certificacion ){
    try {
      if(this.elementoPuerta.getListaCertificaciones() == null){
        this.elementoPuerta.setListaCertificaciones(new ListaCertificaciones());
      }
        this.elementoPuerta.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
    } catch (LtException ex) {
      ex.printStackTrace();
    } catch (Exception ex) {
        ex.printStackTrace();
    }
  }

  /**
   * Replaces the certificate list; a null argument removes it. An empty array leaves an empty
   * list, which getCertificacion reads as a zero-length array.
   */
  public void  setCertificacion( CCCertificado[] _certificaciones ){
    try {
      if(_certificaciones != null){
        this.elementoPuerta.setListaCertificaciones(new ListaCertificaciones());
        for (int i=0; i< _certificaciones.length; i++)
          addCertificacion(_certificaciones[i]);
      }else{
        this.elementoPuerta.setListaCertificaciones(null);
      }
    } catch (LtException ex) {
      ex.printStackTrace();

      
    }
  }

  /**
   * The array has one slot per stored id. A slot stays null when buscaCertificadoId returns null
   * for its id, so callers must check each entry. Example: ids {a, b} with b unknown give
   * {CCCertificado(a), null}.
   */
  public CCCertificado[] getCertificacion() throws Exception{
      try {
          if (this.elementoPuerta.getListaCertificaciones() == null)
              return null;
          int cont=this.elementoPuerta.getListaCertificaciones().getIdCertificado().count();
          CCCertificado[] certificados= new CCCertificado[cont];
          
          for(int i=0; i< cont; i++){      
              CertificadoType certificado=CCFicheroFide.buscaCertificadoId(this.elementoPuerta.getListaCertificaciones().getIdCertificado().getItem(i));              
              if (certificado != null){
                  certificados[i]= new CCCertificado();                  
                  certificados[i].setCertificado(certificado);
              }                   
          }
          return certificados;
      } catch (Exception ex) {
          throw new Exception(ex.getMessage());
      }
  }

  /**
   * Removes the first stored id equal to the certificate's id and drops the list once it is empty.
   * Failures, including a missing list, are rethrown as a plain Exception with only the message.
   */
  public void  removeCertificacion( CCCertificado _certificacion )throws Exception{
    
      
      
      try {
          int cont=this.elementoPuerta.getListaCertificaciones().getIdCertificado().count();
          for(int i=0; i< cont; i++){
        String idCertificado=this.elementoPuerta.getListaCertificaciones().getIdCertificado().getItem(i);
        if(idCertificado.equals(_certificacion.getID())){          
          this.elementoPuerta.getListaCertificaciones().getIdCertificado().remove(i);    
          if(this.elementoPuerta.getListaCertificaciones().getIdCertificado().count()==0)
            this.elementoPuerta.setListaCertificaciones(null);
          return;             
        }
      }
      } catch (Exception ex) {
          throw new Exception(ex.getMessage());
      }
    
  }

  /**
   * Builds a CCPremarco from the property set and optional profile and stores it. A null property
   * set removes the premarco, whatever the profile. Exceptions are printed rather than thrown,
   * despite the throws clause.
   */
  public void          setPremarco(CCConjuntoPropiedades conjuntoPropiedades, CCPerfil perfil) throws Exception{

    try {
        

        if (conjuntoPropiedades != null)
        {
            CCPremarco premarco=new CCPremarco();
        
            premarco.setListaConjuntoPropiedades(conjuntoPropiedades);
            if (perfil != null)
                premarco.setPerfil(perfil);
            else
                premarco.setPerfil(null);

            setPremarco(premarco);
        
        }else
            setPremarco(null);

    } catch (Exception ex) {
        ex.printStackTrace();
    }
  }
  
   /**
    * Creates the ComposicionCierre even when clearing, so setPremarco(null) on an element without
    * one leaves an empty ComposicionCierre behind.
    */
   public void          setPremarco(CCPremarco premarco) {
    try {
        if(this.elementoPuerta.getComposicionCierre() == null)
            this.elementoPuerta.setComposicionCierre(new ComposicionCierre());

        if(premarco != null)
            this.elementoPuerta.getComposicionCierre().setPremarco(premarco.getPremarco());
        else        
            this.elementoPuerta.getComposicionCierre().setPremarco(null);
    } catch (LtException ex) {
        ex.printStackTrace();
    }

  }
   
  /**
   * Returns null when either the ComposicionCierre or its premarco is absent. Otherwise it returns
   * a new wrapper over the stored node.
   */
  public CCPremarco          getPremarco() throws Exception{  
    if (this.elementoPuerta.getComposicionCierre() != null)
    {
        if(this.elementoPuerta.getComposicionCierre().getPremarco() != null)
        {
            CCPremarco premarco=new CCPremarco();
            premarco.setPremarco(this.elementoPuerta.getComposicionCierre().getPremarco());
            return premarco;
        }else
            return null;
    }else
        return null;
  }
  
  /**
   * Like the premarco overload, but the frame also gets the given name through addNombre. A null
   * property set removes the frame, and the name and profile are then ignored.
   */
  public void          setMarco(String nombre, CCConjuntoPropiedades conjuntoPropiedades, CCPerfil perfil) throws Exception{
    try {
        
        
        if (conjuntoPropiedades != null)
        {
            CCMarco marco=new CCMarco();
            marco.addNombre(nombre);
            marco.setListaConjuntoPropiedades(conjuntoPropiedades);
            if (perfil != null)
                marco.setPerfil(perfil);
            else
                marco.setPerfil(null);

            setMarco(marco);
        }else
            setMarco(null);

    } catch (Exception ex) {
        ex.printStackTrace();
    }

  }

   /**
    * Shares the lazily created ComposicionCierre with the premarco, leaves and shutter. Only the
    * marco slot is changed.
    */
   public void          setMarco(CCMarco marco) {
    try {
        if(this.elementoPuerta.getComposicionCierre() == null)
            this.elementoPuerta.setComposicionCierre(new ComposicionCierre());

        if(marco != null)
            this.elementoPuerta.getComposicionCierre().setMarco(marco.getMarco());
        else
            this.elementoPuerta.getComposicionCierre().setMarco(null);
    } catch (LtException ex) {
        ex.printStackTrace();
    }
  }
    
  /**
   * Null when the ComposicionCierre or its marco is absent. Other failures are rethrown as a plain
   * Exception with only the message.
   */
  public CCMarco          getMarco() throws Exception {
    try {
        if(this.elementoPuerta.getComposicionCierre() == null)
            return null;
        if(this.elementoPuerta.getComposicionCierre().getMarco() == null)
            return null;
        CCMarco marco=new CCMarco();
        marco.setMarco(this.elementoPuerta.getComposicionCierre().getMarco());
        return marco;
    } catch (Exception ex) {
        throw new Exception(ex.getMessage());
    }    
  }
  
   /**
    * Appends the leaf's node, creating ComposicionCierre and Hojas as needed. Only LtException is
    * caught here, so other exceptions, such as those from a null leaf, reach the caller.
    */
   public void addHoja(CCHoja _hojas) throws Exception{
      
      try {
          if(this.elementoPuerta.getComposicionCierre() == null)
              this.elementoPuerta.setComposicionCierre(new ComposicionCierre());
          
          if(this.elementoPuerta.getComposicionCierre().getHojas() == null)
            this.elementoPuerta.getComposicionCierre().setHojas(new Hojas());

          this.elementoPuerta.getComposicionCierre().getHojas().getHoja().add(_hojas.getHoja());
      } catch (LtException ex) {
          ex.printStackTrace();
      }

    }

    /**
     * With an array, any existing leaves are cleared, then each is appended in order. If one
     * addHoja throws, the outer catch prints it, and the leaves added before it remain.
     */
    public void  setHojas( CCHoja [] _hojas ){
      try {
          if(_hojas != null){
              if(this.elementoPuerta.getComposicionCierre() == null)
                  this.elementoPuerta.setComposicionCierre(new ComposicionCierre());
              if(this.elementoPuerta.getComposicionCierre().getHojas() != null)
                  this.elementoPuerta.getComposicionCierre().getHojas().getHoja().clear();
              for(int i=0; i< _hojas.length; i++)
                  addHoja(_hojas[i]);
          }else if(this.elementoPuerta.getComposicionCierre() != null){
              // A null array removes only the leaves; the premarco, marco and persiana stay.
              this.elementoPuerta.getComposicionCierre().setHojas(null);
          }
      } catch (Exception ex) {
          ex.printStackTrace();
      }
    }

    /**
     * Null when either container is absent. An emptied Hojas list gives a zero-length array.
     */
    public CCHoja []  getHojas()throws Exception {
      try {
          if(this.elementoPuerta.getComposicionCierre() == null)
              return null;
          if(this.elementoPuerta.getComposicionCierre().getHojas() == null)
              return null;
          int cont=this.elementoPuerta.getComposicionCierre().getHojas().getHoja().count();
          CCHoja[] hojas= new CCHoja[cont];
          for(int i=0; i< cont; i++){
              hojas[i]= new CCHoja();
              hojas[i].setHoja(this.elementoPuerta.getComposicionCierre().getHojas().getHoja().getItem(i));          
          }

          return hojas;
      } catch (Exception ex) {
          throw new Exception(ex.getMessage());
      }

    }

  /**
   * Null when the ComposicionCierre or its shutter is absent; otherwise it returns a new wrapper
   * over the stored node.
   */
  public CCPersiana  getPersiana() throws Exception{
      try {
          if(this.elementoPuerta.getComposicionCierre()== null)
              return null;
          if(this.elementoPuerta.getComposicionCierre().getPersiana() == null)
              return null;
          CCPersiana persiana= new CCPersiana();
          persiana.setPersiana(this.elementoPuerta.getComposicionCierre().getPersiana());
          return persiana;
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
    
  }

  /**
   * Creates the ComposicionCierre if needed, then sets or clears only the shutter slot.
   */
  public void  setPersiana(CCPersiana _persiana ){
      try {
          if(this.elementoPuerta.getComposicionCierre() == null)
              this.elementoPuerta.setComposicionCierre(new ComposicionCierre()) ;
          
          if(_persiana != null)            
              this.elementoPuerta.getComposicionCierre().setPersiana(_persiana.getPersiana());
          else
              this.elementoPuerta.getComposicionCierre().setPersiana(null);
      } catch (Exception ex) {
          ex.printStackTrace();
      }
    
  }

  /**
   * The value is handed straight to the element and becomes valid there, which
   * getPorcentajeHuecoCubiertoMarco checks.
   */
  public void  setPorcentajeHuecoCubiertoMarco( float _porcentajeHuecoCubierto ){
    try {
      this.elementoPuerta.setPorcentajeHuecoCubiertoMarco(_porcentajeHuecoCubierto);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Float.NaN means "not set" or "read failed". Because NaN never equals itself, callers must test
   * with Float.isNaN rather than ==.
   */
  public float  getPorcentajeHuecoCubiertoMarco(){
    try {
        if(!this.elementoPuerta.isValidPorcentajeHuecoCubiertoMarco())
            return Float.NaN;
      return this.elementoPuerta.getPorcentajeHuecoCubiertoMarco();
    } catch (LtException ex) {
      ex.printStackTrace();
      return Float.NaN;
    }

  }
  

  /**
   * Stores the agent's id inside a Fabricante node; a null argument removes the node. Exceptions
   * are not caught here, so they reach the caller.
   */
  public void           setFabricante(CCAgente _fabricante)throws Exception{      
    if(this.elementoPuerta.getFabricante() == null)
      this.elementoPuerta.setFabricante(new Fabricante());
    if (_fabricante!= null)
        this.elementoPuerta.getFabricante().setIdAgente(_fabricante.getAgente().getId());
    else
        this.elementoPuerta.setFabricante(null);
  }

  /**
   * Resolves the stored agent id with CCFicheroFide.buscaAgenteId and wraps the result. Any
   * exception is printed and turns into null.
   */
  public CCAgente  getFabricante() {
    try {
        if(this.elementoPuerta.getFabricante() == null)
            return null;
        AgenteType agente=CCFicheroFide.buscaAgenteId(this.elementoPuerta.getFabricante().getIdAgente());
        CCAgente cAg= new CCAgente();
        cAg.setAgente(agente);
        return cAg;
    } catch (Exception ex) {
        ex.printStackTrace();
        return null;
    }

  }

  /**
   * Creates DatosDescriptivosPuerta and TipoPuerta as needed. The match against TipoPuertaNames
   * uses String.equals, so it is case-sensitive. Example: a listed name such as the string of
   * Garaje is stored as that constant, while "Corredera" is stored as Defusuario with the text
   * kept separately.
   */
  public void  setTipoValorPuerta(String tipo){
    try {
        if(this.elementoPuerta.getDatosDescriptivosPuerta() == null)
            this.elementoPuerta.setDatosDescriptivosPuerta(new DatosDescriptivosPuerta());
        if(this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta() == null)
            this.elementoPuerta.getDatosDescriptivosPuerta().setTipoPuerta(new TipoPuerta());
        // un tipo que no esta en la enumeracion se guarda como tipo definido por el usuario
        this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta().setValidValorTipoPuertaDefUsuario(false);
        if (TipoPuertaNames().contains(tipo))
            this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta().setValorTipoPuerta(TipoPuerta_ValorTipoPuerta.fromString(tipo));
        else{
            this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta().setValorTipoPuerta(TipoPuerta_ValorTipoPuerta.Defusuario);
            this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta().setValorTipoPuertaDefUsuario(tipo);
        }
    } catch (LtException ex) {
        Logger.getLogger(CCElementoConstructivoTipoPuerta.class.getName()).log(Level.SEVERE, null, ex);
    }

  }

  /**
   * Returns the user-defined text when it is valid, and otherwise the string of the stored
   * constant. It returns null when either container is missing or the read throws.
   */
  public String  getTipoValorPuerta() {
      if(this.elementoPuerta.getDatosDescriptivosPuerta() == null)
          return null;
      if(this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta() == null)
          return null;
      try {
          if(this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta().isValidValorTipoPuertaDefUsuario())
            return this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta().getValorTipoPuertaDefUsuario();
          else
            return this.elementoPuerta.getDatosDescriptivosPuerta().getTipoPuerta().getValorTipoPuerta().toString();
      } catch (LtException ex) {
          Logger.getLogger(CCElementoConstructivoTipoPuerta.class.getName()).log(Level.SEVERE, null, ex);
          return null;
      }
  }

     /**
      * Rebuilt on each call as a raw ArrayList of the strings of the nine
      * TipoPuerta_ValorTipoPuerta constants listed. Because Defusuario's own name is included,
      * passing it to setTipoValorPuerta stores Defusuario with no user text.
      */
     static ArrayList TipoPuertaNames()
   {
       ArrayList valores = new ArrayList ();
       valores.add(TipoPuerta_ValorTipoPuerta.AccesoEdificio.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.AccesoVivienda.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.Ascensor.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.Defusuario.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.Emergencia.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.Garaje.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.InteriorEdificio.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.InteriorVivienda.toString());
       valores.add(TipoPuerta_ValorTipoPuerta.Nodefinido.toString());
       
       return valores;
   }

  
}
