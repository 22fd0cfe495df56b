package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.Premarco;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Clase que permite retornar o parser el objeto Premarco.
 * 
 */
public class CCPremarco {
  /**
   * The one wrapped Premarco that every accessor reads and writes; setPremarco replaces it, so
   * earlier edits made through this wrapper are not carried over.
   */
  private Premarco premarco;
  

  /**
   * Constructor de la clase por defecto
   */
  public CCPremarco() {
    premarco = new Premarco();
  }
  
  /**
   * Constructor. Crea la clase con los parámetros especificados.
   * @param listaConjProp Conjunto de perfiles soportados por el fichero FIDE
   * @throws Exception Si ocurre algún error al fijar los parámetros.
   */
  public CCPremarco(CCConjuntoPropiedades listaConjProp) throws Exception{
    // Any failure is rethrown as a plain Exception carrying only the message, so the original type
    // and stack trace are lost.
    try {
      premarco = new Premarco();
      setListaConjuntoPropiedades(listaConjProp);
    }catch(Exception ex) { throw new Exception (ex.getMessage()); }
  }

    /**
     * Constructor. Crea la clase con los parámetros especificados.
     * @param listaConjProp Conjunto de perfiles soportados por el fichero FIDE
     * @param perfil Perfil de verificación del fichero FIDE
     * @throws Exception Si ocurre algún error al fijar los parámetros.
     */
  public CCPremarco(CCConjuntoPropiedades listaConjProp, CCPerfil perfil) throws Exception{
    try {
        premarco = new Premarco();
        // Properties are set before the profile; a failure in either leaves a partly filled
        // Premarco that the caller never receives.
        setListaConjuntoPropiedades(listaConjProp);
        setPerfil(perfil);
    }catch(Exception ex) { throw new Exception (ex.getMessage()); }
  }

    /**
     * Devuelve el contenido de la clase CCPremarco
     * @return: Objeto premarco
     */
  protected Premarco getPremarco() { return premarco; }

    /**
     * Fija el contenido de la clase CCPremarco
     * @param premarco: Objeto premarco
     */
  protected void setPremarco(Premarco premarco) {  this.premarco = premarco; }
  
  /**
   * Añade la lista de propiedades que se encuentran declaradas en el fichero FIDE
   * @param _listaConjuntoPropiedades Conjunto de Propiedades a añadir
   */
  public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception{
    try {
      // A null argument removes the whole list rather than leaving the previous id in place.
      if (_listaConjuntoPropiedades == null) { premarco.setListaConjuntosPropiedades(null); }
      else  {
        // The list is created lazily, and only its single id is overwritten, so repeated calls
        // replace the set instead of adding to it.
        if (premarco.getListaConjuntosPropiedades() == null) 
           premarco.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
        premarco.getListaConjuntosPropiedades().setIdConjuntoPropiedades
                                        (_listaConjuntoPropiedades.getID());
      }
    }catch(Exception ex){ throw new Exception (ex.getMessage()); }
  }


  /**
   * Método que obtiene las propiedades contenidas en el principio de 
   * fichero del FIDE.
   * @return Conjunto de propiedades del FIDE
   * @throws Exception Si ocurre cualquier error al parsear el objeto
   */
  public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception {
    try {
      // Null here mirrors a null passed to the setter, so callers must tell "no set declared"
      // apart from an empty result.
      if (premarco.getListaConjuntosPropiedades() == null) return null;
      
      CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
      String idPropiedades = premarco.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
      // Only the id is stored; the full set is looked up in the file each time, so the result
      // depends on what CCFicheroFide holds at call time.
      ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades
                                            (idPropiedades);

      cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
      
      return cPropiedades;
    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }
  
    /**
     * Fija el perfil de verificación del fichero FIDE
     * @param _perfil Perfil de verificación del proyecto
     * @throws LtException Si ocurre algún error de parseo
     */
  public void setPerfil(CCPerfil _perfil) throws LtException{
    try{
      // Null clears the profile, matching how the property list setter treats null.
      if (_perfil != null)
        premarco.setPerfil(_perfil.getPerfil());
      else premarco.setPerfil(null);
    }catch(LtException ex){throw new LtException(ex.getMessage());}
  }
  
    /**
     * Retorna el perfil indicado en el fichero FIDE 
     * @return Perfil del proyecto
     * @throws Exception Si ocurre algún error de parseo 
     */
  public CCPerfil getPerfil() throws Exception{
    try{
      // Each call builds a new CCPerfil around the stored profile, so two calls return different
      // wrapper objects.
      if (premarco.getPerfil() == null) return null;
      
      CCPerfil perfil = new CCPerfil();
      perfil.setPerfil(premarco.getPerfil());
      return perfil;
    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }

  

  
  
}
