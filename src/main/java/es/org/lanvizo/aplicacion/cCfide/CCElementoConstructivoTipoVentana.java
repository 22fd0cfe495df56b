/*
 * Wraps one generated window-type building element and offers typed add, set, get and remove
 * methods over its parts: names, identifiers, classifications, material, property sets,
 * representation, certifications, the closure composition (sub-frame, frame, sashes, shutter),
 * group, frame-covered percentage and manufacturer. Every method reads and writes the single
 * elementoVentana field, creating each optional container on first use. Material, property set,
 * representation, certificates and manufacturer are stored only as ids and resolved on read
 * through the static lookups of CCFicheroFide, so reading them needs that file data to hold
 * matching entries. Sub-frame, frame, sashes and shutter are stored inline in the closure
 * composition. Most setters print library exceptions, while several getters rethrow them as plain
 * Exception.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionCierre;
import FIDELib.ElementoConstructivoTipoVentana;
import FIDELib.Fabricante;
import FIDELib.FormaProducto;
import FIDELib.Hojas;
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

public abstract class CCElementoConstructivoTipoVentana implements CCElementoConstructivoTipo {
  /**
   * Sole state of the wrapper; every accessor dereferences it directly, so it must be non-null
   * before any of them is called.
   */
  private ElementoConstructivoTipoVentana elementoVentana;
  
  public CCElementoConstructivoTipoVentana(){
    try {
      elementoVentana = new ElementoConstructivoTipoVentana();
  
      // The "i" prefix makes the id start with a letter even when the random UUID begins with a
      // digit.
      String uuid = "i"+java.util.UUID.randomUUID().toString();
      
      elementoVentana.setId(uuid);
     
    } catch (LtException ex) {
      // If creation fails, the error is only printed and the field may stay null.
      ex.printStackTrace();
    }    
  }
  
  public ElementoConstructivoTipoVentana getTipoVentana(){
    return elementoVentana;
  }
  
  /**
   * Swaps the whole wrapped element; later calls read and change the passed object itself.
   */
  public void setTipoVentana(ElementoConstructivoTipoVentana ventana){
    elementoVentana = ventana;
  }
  
  /**
   * After this, the other methods need setTipoVentana to supply an element first, since each reads
   * the field without a null check.
   */
  protected void borrarElementoConstructivoTipoVentana(){
    elementoVentana = null;
  }
  
  public void addNombreTipo(CCCadenaMulti nombre){
    try {        
      if (elementoVentana.getNombre() ==null) {
        elementoVentana.setNombre(new Nombre());
      }
      // The first call creates the entry of the name data and every string goes into entry 0,
      // so repeated calls build one entry with several strings.
      if (elementoVentana.getNombre().getTipoCadenaMultiData().count()==0)
        elementoVentana.getNombre().getTipoCadenaMultiData().add();
      elementoVentana.getNombre().
                      getTipoCadenaMultiData().
                      getItem(0).
                      getCadenaMulti().
                      add(nombre.getCadenaMulti());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public void addNombreTipo(String nombre, String idioma){
    // Wraps the plain name and language pair so both overloads end in the same single add path.
    CCCadenaMulti cadena = new CCCadenaMulti();
    cadena.setCCCadenaMulti(nombre,idioma);
    addNombreTipo(cadena);
  }
  
  public void setNombreTipo(CCCadenaMulti [] _nombre){
    try {
      // A fresh Nombre discards all earlier names, so the array fully replaces them rather than
      // appending.
      elementoVentana.setNombre(new Nombre());
      for (int i=0;i<_nombre.length;i++){
        CCCadena cadena = _nombre[i].getCCCadenaMulti();
        // Each name is copied into a new CCCadenaMulti through the two-string overload instead of
        // adding the caller's object.
        addNombreTipo(cadena.getNombre(),cadena.getIdioma());
      }
    } catch (LtException ex) {
      ex.printStackTrace();
    }
    
  }
  
  public CCCadenaMulti [] getNombreTipo(){
    // No name container, or one without entries, gives an empty array rather than null, unlike the
    // identifier and classification getters.
    if (elementoVentana.getNombre()==null || elementoVentana.getNombre().getTipoCadenaMultiData().count()==0) 
      return new CCCadenaMulti[0];
    
    // Only the first entry of the name data is read; addNombreTipo puts every name there. An
    // existing Nombre with no entries yields an empty array.
    int cont = elementoVentana.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
    CCCadenaMulti [] nombres = new CCCadenaMulti[cont];
    
    for (int i=0;i<cont;i++){   
      nombres[i] = new CCCadenaMulti();
      // Each result wraps the stored item, built in the same order the names were added.
      nombres[i].setCadenaMulti(elementoVentana.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));                
    }   
    return nombres;    
  }
  
  protected void addIdentificadorTipo(String tipo,String _identificador){
    CCIdentificador nuevoIdentificador = new CCIdentificador();
    // The type travels as text; the overload below maps it onto the enumeration.
    nuevoIdentificador.setTipo(tipo);
    nuevoIdentificador.setValor(_identificador);
    addIdentificadorTipo(nuevoIdentificador);
  }
  
  protected void addIdentificadorTipo(CCIdentificador identificador){
    try {        
      if (elementoVentana.getIdentificador() ==null) {
        elementoVentana.setIdentificador(new IdentificadorType());
      }
      ValorB nuevoValor = new ValorB();
      
      nuevoValor.setText(identificador.getValor());
      
      // A type text with no matching enumeration value is stored as Otro, so the original text is
      // lost: adding type "XYZ" and reading back gives Otro's string form, not "XYZ".
      if (ValorB_Tipo.fromString(identificador.getTipo())!=null) //el tipo existe en el enumerado
        nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
      else //pone el tipo como otro
        nuevoValor.setTipo(ValorB_Tipo.Otro);
      
      // Values are appended, so adding the same identifier twice keeps two entries.
      elementoVentana.getIdentificador().getValor().add(nuevoValor);
    } catch (LtInvalidValueException ex) {
      ex.printStackTrace();
    } 
    catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  protected void setIdentificadorTipo(CCIdentificador [] identificadores){
    try {        
      // Clearing first makes the array replace the stored values; an empty array leaves an empty
      // identifier container in place.
      if (elementoVentana.getIdentificador() !=null) {
        elementoVentana.getIdentificador().getValor().clear();
      }
      if (elementoVentana.getIdentificador() ==null) {
        elementoVentana.setIdentificador(new IdentificadorType());
      }
      for (int i =0;i<identificadores.length;i++){
        // Goes through the string overload, so each identifier is rebuilt from its type and value.
        addIdentificadorTipo(identificadores[i].getTipo(),identificadores[i].getValor());
      }
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  protected CCIdentificador [] getIdentificadorTipo(){
    // Returns null, not an empty array, when no identifier was ever added.
    if (elementoVentana.getIdentificador() == null)
      return null;
    int cont = elementoVentana.getIdentificador().getValor().count();
    CCIdentificador [] identificadores = new CCIdentificador[cont];
    for (int i=0;i<cont;i++){
      try {
        identificadores[i]=new CCIdentificador();
        // The type comes back as the enumeration's string form, which may differ from the text
        // originally passed in.
        identificadores[i].setTipo(elementoVentana.getIdentificador().getValor().getItem(i).getTipo().toString());
        identificadores[i].setValor(elementoVentana.getIdentificador().getValor().getItem(i).getText());
      } catch (LtException ex) {
        // A failure on one item is printed and the loop goes on with the next index.
        ex.printStackTrace();
      }
    }
    return identificadores;
  }
  
  
   public void addClasificacion(CCClasificacion clasificacion){
    try {             
      if (elementoVentana.getClasificaciones() ==null)
        elementoVentana.setClasificaciones(new Clasificaciones());            
      // Appended without a duplicate check; the classification's own object is stored.
      elementoVentana.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());    
    } catch (LtException ex) {
      ex.printStackTrace();
    }         
  }
  
  public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException 
  {
    try{
      CCClasificacion clasificacion = new CCClasificacion();
      clasificacion.setSistemaClasificacion(sistemaClasificacion);
      clasificacion.setCriterio(criterio);
      // Builds a classification with exactly one value; library errors are rethrown as a new
      // LtException with only the message.
      clasificacion.addValor(valor);
      addClasificacion(clasificacion);
    } catch (LtException ex) {throw new LtException(ex.getMessage());}
  }
   
  
  public void setClasificaciones(CCClasificacion [] _clasificaciones ){
    try{      
      // Replacing the container first drops every earlier classification before the new ones are
      // added.
      elementoVentana.setClasificaciones(new Clasificaciones());
      // A null array removes the container, so getClasificaciones returns null; an empty array
      // keeps an empty container and yields an empty array.
      if (_clasificaciones!=null) {
        for (int i=0;i<_clasificaciones.length;i++)
          addClasificacion(_clasificaciones[i]);
      }
      else
        elementoVentana.setClasificaciones(null);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public CCClasificacion [] getClasificaciones(){
    if (elementoVentana.getClasificaciones()==null)
      return null;
    int cont = elementoVentana.getClasificaciones().getClasificacion().count();
    CCClasificacion [] clasificaciones = new CCClasificacion[cont];
    for (int i=0;i<cont;i++){
      clasificaciones[i] = new CCClasificacion();
      clasificaciones[i].setClasificacion(elementoVentana.getClasificaciones().getClasificacion().getItem(i));
    }
    return clasificaciones;
  }
  
   public void removeClasificacion(CCClasificacion _clasificacion)  throws Exception {
    try {
      int cont = elementoVentana.getClasificaciones().getClasificacion().count();
      for (int i=0; i<cont;i++){
        String id = elementoVentana.getClasificaciones().getClasificacion().getItem(i).getId();
        // Matching is by id, and only the first match is removed before returning.
        if (id.equals(_clasificacion.getClasificacion().getId())) {
          elementoVentana.getClasificaciones().getClasificacion().remove(i);
          // Dropping the empty container keeps getClasificaciones returning null instead of an
          // empty array.
          if (elementoVentana.getClasificaciones().getClasificacion().count()==0) {
            elementoVentana.setClasificaciones(null);
          }
          return;
        }
      }
    } catch (Exception ex) {throw new Exception(ex.getMessage());}
  }

  public void setMaterial(CCMaterial _material){
    try {
      if (_material !=null){
        // Only the material's id is kept; the material data itself must live in the file data so
        // getMaterial can find it.
        elementoVentana.setIdMaterial(_material.getMaterial().getId());
      }
      else{
        // Marking the id invalid is how a null material is recorded; getMaterial then returns
        // null.
        elementoVentana.setValidIdMaterial(false);
      }
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public CCMaterial getMaterial(){
    try {
      if (!elementoVentana.isValidIdMaterial()){
        return null;
      }
      // Resolved by id through CCFicheroFide each time, so the result reflects the current file
      // data.
      MaterialType material = CCFicheroFide.buscaMaterialId(elementoVentana.getIdMaterial());
      CCMaterial cMat = new CCMaterial();
      cMat.setMaterial(material);
      return cMat;
    } catch (LtException e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades){
    try {
      // Clearing first means the null check below always creates a new list holding only this one
      // id; a null argument leaves the list absent.
      elementoVentana.setListaConjuntosPropiedades(null);
      if (_listaConjuntoPropiedades != null){
      if (elementoVentana.getListaConjuntosPropiedades() == null)
          elementoVentana.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());	
          elementoVentana.getListaConjuntosPropiedades()
                         .setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
      }
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public CCConjuntoPropiedades getListaConjuntosPropiedades(){
    if (elementoVentana.getListaConjuntosPropiedades() == null)
      return new CCConjuntoPropiedades();
    CCConjuntoPropiedades propiedades =new CCConjuntoPropiedades();
    try {
      String id = elementoVentana.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
      // A lookup failure is printed and the empty wrapper is still returned.
      propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
    } catch (Exception ex) {
      ex.printStackTrace();
    }    
    return propiedades;
  }
  
  public void setRepresentacion(CCFormaProducto representacion){
    try {   
      if (elementoVentana.getRepresentacion() ==null)
        elementoVentana.setRepresentacion(new Representacion());

      // Only the product form id is stored; a null argument ends in the generic catch with nothing
      // changed beyond the container.
      elementoVentana.getRepresentacion().setIdFormaProducto(representacion.getID());

    } catch (LtException ex) {
      ex.printStackTrace();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  public CCFormaProducto getRepresentacion() throws Exception {
    try {
      if (elementoVentana.getRepresentacion()==null)
        return null;
      String idForma = elementoVentana.getRepresentacion().getIdFormaProducto();
      FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
      // An id with no matching product form turns into an exception instead of a null result.
      if (forma ==null)
        throw  new Exception("No hay ninguna Forma de Producto definida en el fichero");
      CCFormaProducto cForma = new CCFormaProducto();
      cForma.setFormaProducto(forma);
      return cForma;
    } catch (Exception ex) {
      throw  new Exception(ex.getMessage());
    }
  }
  
  public void addCertificacion(CCCertificado _certificacion){
    try {
      if (elementoVentana.getListaCertificaciones() == null) {
        elementoVentana.setListaCertificaciones(new ListaCertificaciones());
      }
      // Stores only the certificate id, appended without a duplicate check.
      elementoVentana.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
    } catch (LtException ex) {
      ex.printStackTrace();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  public void setCertificacion(CCCertificado [] _certificaciones){
    try{      
      if (_certificaciones!=null) {
        // A new list replaces earlier ids; null removes the list so getCertificacion returns null.
        elementoVentana.setListaCertificaciones( new ListaCertificaciones());
        for (int i=0;i<_certificaciones.length;i++)
          addCertificacion(_certificaciones[i]);
      }
      else
        elementoVentana.setListaCertificaciones(null);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public CCCertificado [] getCertificacion() throws Exception{
    try {
      if (elementoVentana.getListaCertificaciones()==null)
        return null;
      int cont = elementoVentana.getListaCertificaciones().getIdCertificado().count();
      CCCertificado [] certificados = new CCCertificado[cont];

      for (int i=0;i<cont;i++){
        // Ids are resolved one by one against the file data.
        CertificadoType certificado = CCFicheroFide.buscaCertificadoId(elementoVentana.getListaCertificaciones().getIdCertificado().getItem(i));
        // An unresolved id leaves a null slot, keeping array positions aligned with stored ids:
        // three ids with an unknown middle one give [c0, null, c2].
        if (certificado!=null){
          certificados[i] = new CCCertificado();
          certificados[i].setCertificado(certificado);
        }
      }
      return certificados;
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }
  
  public void removeCertificacion(CCCertificado _certificacion) throws Exception {
    try {
      int cont = elementoVentana.getListaCertificaciones().getIdCertificado().count();
      for (int i=0; i<cont;i++){
        String idCertificado = elementoVentana.getListaCertificaciones().getIdCertificado().getItem(i);
        // Compares the stored id with the certificate's id and removes only the first match.
        if (idCertificado.equals(_certificacion.getID())) {
          elementoVentana.getListaCertificaciones().getIdCertificado().remove(i);
          // Removing the last id drops the list itself, matching the null returned by
          // getCertificacion.
          if (elementoVentana.getListaCertificaciones().getIdCertificado().count()==0) {
            elementoVentana.setListaCertificaciones(null);
          }
          return;
        }
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }
  
  public void setPremarco(CCConjuntoPropiedades conjuntoPropiedades,CCPerfil perfil) throws Exception {
    try{
      // A null property set clears the sub-frame even when a profile is given.
      if (conjuntoPropiedades!=null) {
        CCPremarco premarco = new CCPremarco();
        premarco.setListaConjuntoPropiedades(conjuntoPropiedades);
        if (perfil!=null)
          premarco.setPerfil(perfil);
        else
          premarco.setPerfil(null);
        // Delegates to the wrapper overload, which stores the built sub-frame inside the closure
        // composition.
        setPremarco(premarco);
      }
      else
        setPremarco(null);
    } catch (Exception ex){ex.printStackTrace();}
  }
  
  public void setPremarco(CCPremarco premarco){
    try {
      // The closure composition is created even when clearing, so it exists after any call here.
      if (elementoVentana.getComposicionCierre() ==null)
        elementoVentana.setComposicionCierre(new ComposicionCierre());
      
      if (premarco!=null)
        elementoVentana.getComposicionCierre().setPremarco(premarco.getPremarco());
      else
        elementoVentana.getComposicionCierre().setPremarco(null);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public CCPremarco getPremarco() throws Exception{
    // Null is returned both when the closure composition is missing and when it has no sub-frame.
    if (elementoVentana.getComposicionCierre()!=null) {
      if (elementoVentana.getComposicionCierre().getPremarco()!=null) {
        CCPremarco premarco = new CCPremarco();
        premarco.setPremarco(elementoVentana.getComposicionCierre().getPremarco());
        return premarco;
      }
      else
        return null;
    }
    else
      return null;
  }
  
  public void setMarco(String nombre,CCConjuntoPropiedades conjuntoPropiedades,CCPerfil perfil) throws Exception{
    try{
      // As with the sub-frame, a null property set clears the frame whatever the name and profile
      // are.
      if (conjuntoPropiedades!=null) {
        CCMarco marco = new CCMarco();
        // The name is added as given; the frame's own name handling lives in CCMarco.
        marco.addNombre(nombre);
        marco.setListaConjuntoPropiedades(conjuntoPropiedades);
        if (perfil!=null)
          marco.setPerfil(perfil);
        else
          marco.setPerfil(null);
        setMarco(marco);
      }
      else{
        setMarco(null);
      }
    } catch (Exception ex){ex.printStackTrace();}
    
  }
  
  public void setMarco(CCMarco marco){
    try {
      // Creating the composition before checking the argument means a null frame still leaves an
      // empty composition.
      if (elementoVentana.getComposicionCierre() ==null)
        elementoVentana.setComposicionCierre(new ComposicionCierre());

      if (marco!=null)
        elementoVentana.getComposicionCierre().setMarco(marco.getMarco());
      else
        elementoVentana.getComposicionCierre().setMarco(null);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public CCMarco getMarco() throws Exception{
    if (elementoVentana.getComposicionCierre()!=null) {
      if (elementoVentana.getComposicionCierre().getMarco()!=null) {
        CCMarco marco = new CCMarco();
        // Wraps the stored frame object, not a copy built here.
        marco.setMarco(elementoVentana.getComposicionCierre().getMarco());
        return marco;
      }
      else
        return null;
    }
    else
      return null;
  }
  
  public void addHoja(CCHoja _hojas){
    try {
      if (elementoVentana.getComposicionCierre() ==null)
        elementoVentana.setComposicionCierre(new ComposicionCierre());
      
      // Sashes are appended to a container created on first use; the caller's sash object is
      // stored.
      if (elementoVentana.getComposicionCierre().getHojas() ==null)
        elementoVentana.getComposicionCierre().setHojas(new Hojas());
      
      elementoVentana.getComposicionCierre().getHojas().getHoja().add(_hojas.getHoja());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public void setHojas( CCHoja [] _hojas) throws Exception{
    try{
      if (_hojas!=null) {
        if (elementoVentana.getComposicionCierre() ==null)
          elementoVentana.setComposicionCierre(new ComposicionCierre());
        
        // Clearing keeps the existing container, so the given array replaces the sashes rather
        // than adding to them.
        if (elementoVentana.getComposicionCierre().getHojas() !=null)
          elementoVentana.getComposicionCierre().getHojas().getHoja().clear();

        for (int i=0;i<_hojas.length;i++)
          addHoja(_hojas[i]);
      }
      else if (elementoVentana.getComposicionCierre() !=null)
        elementoVentana.getComposicionCierre().setHojas(null);
    } catch (Exception ex) {throw new Exception(ex.getMessage());}
  }
  
  public CCHoja [] getHojas()throws Exception{
    try {
      if (elementoVentana.getComposicionCierre()==null)
        return null;

      // An empty array given to setHojas with no earlier container leaves no sashes container, so
      // this returns null.
      if (elementoVentana.getComposicionCierre().getHojas()==null)
        return null;

      int cont = elementoVentana.getComposicionCierre().getHojas().getHoja().count();
      CCHoja [] hojas = new CCHoja[cont];
      for (int i=0;i<cont;i++){
        hojas[i] = new CCHoja();
        hojas[i].setHoja(elementoVentana.getComposicionCierre().getHojas().getHoja().getItem(i));
      }
      return hojas;
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }
  
  public CCPersiana getPersiana()throws Exception{
    try {
      if (elementoVentana.getComposicionCierre()==null)
        return null;
      if (elementoVentana.getComposicionCierre().getPersiana()==null)
        return null;
      
      // Wraps the stored shutter each call; changes through the wrapper act on the stored object.
      CCPersiana persiana = new CCPersiana();
      persiana.setPersiana(elementoVentana.getComposicionCierre().getPersiana());
      return persiana;
    } catch (Exception ex) {
         throw new Exception(ex.getMessage());
    }    
  }

  public void setPersiana(CCPersiana _persiana){
    try {
      // The composition is created even for a null shutter, mirroring the sub-frame and frame
      // setters.
      if (elementoVentana.getComposicionCierre() ==null)
        elementoVentana.setComposicionCierre(new ComposicionCierre());
      
      if (_persiana!=null)
        elementoVentana.getComposicionCierre().setPersiana(_persiana.getPersiana());
      else
        elementoVentana.getComposicionCierre().setPersiana(null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  public void setGrupo(String grupo) throws Exception{
    try {
      // Any failure is rethrown as a plain Exception with only the message.
      elementoVentana.setGrupo(grupo);
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }
  
  public String getGrupo()throws Exception{
    try {
      return elementoVentana.getGrupo();
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }    
  }
  
  public void setPorcentajeHuecoCubiertoMarco(float _porcentajeHuecoCubiertoMarco){
    try {
      // The value is passed through unchecked; any range limit is left to the generated setter.
      elementoVentana.setPorcentajeHuecoCubiertoMarco(_porcentajeHuecoCubiertoMarco);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
  
  public float getPorcentajeHuecoCubiertoMarco(){
    try {
      // Float.NaN marks an unset value, so callers should test with Float.isNaN rather than
      // comparing to a number.
      if (!elementoVentana.isValidPorcentajeHuecoCubiertoMarco()){
        return Float.NaN;
      }
      return elementoVentana.getPorcentajeHuecoCubiertoMarco();
    } catch (LtException ex) {
      ex.printStackTrace();
      // Errors also give NaN, so an unset value and a failed read look the same to callers.
      return Float.NaN;
    }
  }
  
  public void setFabricante(CCAgente _fabricante)throws Exception{
    // The container is created first and then dropped for a null argument, so null removes the
    // manufacturer.
    if (elementoVentana.getFabricante()==null)
      elementoVentana.setFabricante(new Fabricante());
    
    if (_fabricante!=null)
      elementoVentana.getFabricante().setIdAgente(_fabricante.getId());
    else
      elementoVentana.setFabricante(null);
  }
  
  public CCAgente getFabricante(){
    try {
      if (elementoVentana.getFabricante()==null)
        return null;
      
      // The agent is looked up by stored id; the wrapper is built from whatever the lookup
      // returns.
      AgenteType agente = CCFicheroFide.buscaAgenteId(elementoVentana.getFabricante().getIdAgente());
      
      CCAgente cAg = new CCAgente();
      cAg.setAgente(agente);
      return cAg;
    } catch (Exception ex) {
      ex.printStackTrace();      
      return null;
    }        
  }
  
  
  
}
