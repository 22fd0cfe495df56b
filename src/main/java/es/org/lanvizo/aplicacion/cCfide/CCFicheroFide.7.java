package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.Caja;
import FIDELib.ColeccionEjesCoordenadas;
import FIDELib.ColeccionElementosAuxiliares;
import FIDELib.ColeccionEntidadesGeometricas;
import FIDELib.ColeccionFormasProductos;
import FIDELib.ColeccionTiposElementosAuxiliares;
import FIDELib.Elipse;
import FIDELib.FicheroFIDE;
import FIDELib.FicheroFIDE_ColeccionElementosAuxiliares_Group;
import FIDELib.PoligonoCerrado;
import FIDELib.Polilinea;
import FIDELib.SubGrpEntidadGeometrica;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import java.util.ArrayList;

/**
 * Every instance reads and writes this one static document, so all instances see the same
 * collections and one instance's changes are visible through every other.
 */
public class CCFicheroFide{

    private static FicheroFIDE fichero;


  /**
   * Wraps the climate zone in a new group entry and appends it, creating the auxiliary-elements
   * collection first if the file has none. Zones and thermal bridges share this collection, one
   * per group entry. An LtException is printed here and not passed to the caller.
   */
  public void addZonaClimatizacion(CCZonaClimatizacion zonaClimatizacion){
    try {
      if (fichero.getColeccionElementosAuxiliares()==null){
        fichero.setColeccionElementosAuxiliares(new ColeccionElementosAuxiliares());
      }
      FicheroFIDE_ColeccionElementosAuxiliares_Group  coleccion=new FicheroFIDE_ColeccionElementosAuxiliares_Group();
      coleccion.setZonaClimatizacion(zonaClimatizacion.getZonaClimatizacion());
      fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().add(coleccion);
    }catch(LtException ex) {
      ex.printStackTrace();
    }

  }


  /**
   * Returns null when the file has no auxiliary-elements collection, and an empty array when it
   * exists but holds no climate zones. Each result wraps the file's own zone object, so changes
   * through a wrapper act on the file.
   */
  public CCZonaClimatizacion[] getZonasClimatizacion() throws Exception {
    try{

      if (fichero.getColeccionElementosAuxiliares()==null)
        return null;

      ArrayList puentes=new ArrayList();
      int cont=fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().count();

      // Group entries that carry a thermal bridge instead of a zone are skipped, so the result can
      // be shorter than the entry count.
      for(int i=0;i<cont;i++){
        if(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getZonaClimatizacion()!=null){
          CCZonaClimatizacion puente=new CCZonaClimatizacion();
          puente.setZonaClimatizacion(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getZonaClimatizacion());
          puentes.add(puente);
        }
      }
      if (puentes==null)
        return null;
      CCZonaClimatizacion[] array = (CCZonaClimatizacion[]) puentes.toArray(new CCZonaClimatizacion[0]);

      return array;

    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }

  }


  /**
   * Removes only the first entry whose zone id equals the given id; any later entries with the
   * same id stay. If nothing matches, the method returns without change. Any failure, including a
   * missing collection, is rethrown as a plain Exception carrying only the original message.
   */
  public void removeZonaClimatizacion(CCZonaClimatizacion zonaClimatizacion) throws Exception{
    try{

      int cont=fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().count();
      String id=zonaClimatizacion.getId();
      for(int i=0;i<cont;i++){
        if(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getZonaClimatizacion()!=null){
          if(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getZonaClimatizacion().getId().equals(id)){
            // The loop returns straight after this removal, so the bound taken before the loop is
            // never used against the shortened list.
            fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().remove(i);
            // The whole collection is dropped once empty, so the getters go back to returning null
            // rather than an empty array. Because zones and thermal bridges share it, this happens
            // only when neither kind is left.
            if (fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().count()==0)
              fichero.setColeccionElementosAuxiliares(null);
            return;
          }
        }
      }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  
  /**
   * Returns null when there is no auxiliary-elements collection, and an empty array when only
   * climate zones are present. The wrappers hold the file's own thermal bridge objects.
   */
  public CCPuenteTermico[] getPuentesTermicos() throws Exception{
    try{

      if (fichero.getColeccionElementosAuxiliares()==null)
        return null;

      ArrayList puentes=new ArrayList();
      int cont=fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().count();

      for(int i=0;i<cont;i++){
        if(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getPuenteTermico()!=null){
          CCPuenteTermico puente=new CCPuenteTermico();
          puente.setPuenteTermico(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getPuenteTermico());
          puentes.add(puente);
        }
      }
      if (puentes==null)
        return null;
      CCPuenteTermico[] array = (CCPuenteTermico[]) puentes.toArray(new CCPuenteTermico[0]);

      return array;

    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }

  }

  
  /**
   * Same rules as removing a climate zone: only the first thermal bridge with an equal id goes.
   * The shared collection is cleared only when no entry of either kind is left.
   */
  public void removePuenteTermico(CCPuenteTermico puenteTermico) throws Exception{
    try{

      int cont=fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().count();
      String id=puenteTermico.getID();
      for(int i=0;i<cont;i++){
        if(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getPuenteTermico()!=null){
          if(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getPuenteTermico().getId().equals(id)){
            fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().remove(i);
            if (fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().count()==0)
              fichero.setColeccionElementosAuxiliares(null);
            return;
          }
        }
      }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Creates the types collection on first use, then appends without checking for an existing entry
   * with the same id.
   */
  public void addTipoPuenteTermico(CCPuenteTermicoTipo puenteTermico) throws Exception{
    try{
      if (fichero.getColeccionTiposElementosAuxiliares()==null)
        fichero.setColeccionTiposElementosAuxiliares(new ColeccionTiposElementosAuxiliares());

      fichero.getColeccionTiposElementosAuxiliares().getPuenteTermicoTipo().add(puenteTermico.getPuenteTermicoTipo());
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Null when the types collection is absent. Otherwise there is one wrapper per stored type, in
   * file order, all sharing the stored objects.
   */
  public CCPuenteTermicoTipo[] getTiposPuentesTermicos() throws Exception{
    try{

      if (fichero.getColeccionTiposElementosAuxiliares()==null)
        return null;
      int cont=fichero.getColeccionTiposElementosAuxiliares().getPuenteTermicoTipo().count();
      CCPuenteTermicoTipo[] cCPuente=new CCPuenteTermicoTipo[cont];

      for(int i=0;i<cont;i++){
          cCPuente[i]=new CCPuenteTermicoTipo();
          cCPuente[i].setPuenteTermicoTipo(fichero.getColeccionTiposElementosAuxiliares().getPuenteTermicoTipo().getItem(i));
      }
      return cCPuente;
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }

  }


   /**
    * Removes the first type whose id equals the given one and drops the types collection once it
    * is empty. Every stored type needs a non-null id, because equals is called on the stored id.
    */
   public void removeTipoPuenteTermico(CCPuenteTermicoTipo puenteTermico) throws Exception{
    try{

      int cont=fichero.getColeccionTiposElementosAuxiliares().getPuenteTermicoTipo().count();
      String id=puenteTermico.getID();
      for(int i=0;i<cont;i++){
        if (fichero.getColeccionTiposElementosAuxiliares().getPuenteTermicoTipo().getItem(i).getId().equals(id)){
          fichero.getColeccionTiposElementosAuxiliares().getPuenteTermicoTipo().remove(i);
          if (fichero.getColeccionTiposElementosAuxiliares().getPuenteTermicoTipo().count()==0)
            fichero.setColeccionTiposElementosAuxiliares(null);
          return;
        }
      }
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
  }

  /**
   * Appends the axis, creating the collection on first add. Ids are not checked, so duplicates can
   * coexist.
   */
  public void addEjeCoordenadas(CCEjeCoordenadas ejeCoordenadas) throws Exception{
    try{
      if (fichero.getColeccionEjesCoordenadas()==null)
        fichero.setColeccionEjesCoordenadas(new ColeccionEjesCoordenadas());

      fichero.getColeccionEjesCoordenadas().getEjeCoordenadas().add(ejeCoordenadas.getEjeCoordenadas());
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }


    /**
     * Stops after the first match, so only one axis goes per call. When the last axis is removed
     * the collection becomes null, and a later add creates a new one.
     */
    public void removeEjeCoordenadas(CCEjeCoordenadas ejeCoordenadas) throws Exception{
    try{
      int cont = fichero.getColeccionEjesCoordenadas().getEjeCoordenadas().count();
      for (int i=0;i<cont;i++){
        String id=fichero.getColeccionEjesCoordenadas().getEjeCoordenadas().getItem(i).getId();
        if (id.equals(ejeCoordenadas.getID())){
          fichero.getColeccionEjesCoordenadas().getEjeCoordenadas().remove(i);
          if (fichero.getColeccionEjesCoordenadas().getEjeCoordenadas().count()==0)
            fichero.setColeccionEjesCoordenadas(null);
          return;
        }

      }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Null when no axes collection exists; otherwise one wrapper per stored axis, in the stored
   * order.
   */
  public CCEjeCoordenadas[] getEjesCoordenadas() throws Exception{
    try{
      if (fichero.getColeccionEjesCoordenadas()==null)
        return null;
      int cont=fichero.getColeccionEjesCoordenadas().getEjeCoordenadas().count();
      CCEjeCoordenadas[] cCEjes=new CCEjeCoordenadas[cont];

      for (int i=0;i<cont;i++){
        cCEjes[i]=new CCEjeCoordenadas();
        cCEjes[i].setEjeCoordenadas(fichero.getColeccionEjesCoordenadas().getEjeCoordenadas().getItem(i));
      }
      return cCEjes;
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
  }

  /**
   * Appends the product shape, creating the collection when absent.
   */
  public void addFormaProducto(CCFormaProducto formaProducto) throws Exception{
    try{
      if (fichero.getColeccionFormasProductos()==null)
        fichero.setColeccionFormasProductos(new ColeccionFormasProductos());

      fichero.getColeccionFormasProductos().getFormaProducto().add(formaProducto.getFormaProducto());
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Null when no shapes collection exists; otherwise an array as long as the stored list.
   */
  public CCFormaProducto[] getFormasProductos() throws Exception{
    try{
      if (fichero.getColeccionFormasProductos()==null)
        return null;
      int cont=fichero.getColeccionFormasProductos().getFormaProducto().count();
      CCFormaProducto[] cCForma=new CCFormaProducto[cont];

      for (int i=0;i<cont;i++){
        cCForma[i]=new CCFormaProducto();
        cCForma[i].setFormaProducto(fichero.getColeccionFormasProductos().getFormaProducto().getItem(i));
      }
      return cCForma;
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
  }
  
  /**
   * Removes the first shape whose stored id equals the given id. The collection is dropped once
   * empty.
   */
  public void removeFormaProducto(CCFormaProducto formaProducto) throws Exception{
    try{

      int cont = fichero.getColeccionFormasProductos().getFormaProducto().count();
      for (int i=0;i<cont;i++){
        String id=fichero.getColeccionFormasProductos().getFormaProducto().getItem(i).getId();
        if (id.equals(formaProducto.getID())){
          fichero.getColeccionFormasProductos().getFormaProducto().remove(i);
          if (fichero.getColeccionFormasProductos().getFormaProducto().count()==0)
            fichero.setColeccionFormasProductos(null);
          return;
        }

      }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }


  /**
   * Boxes, polygons, polylines and ellipses share one geometric-entities list, each in its own
   * group entry holding one shape.
   */
  public void addCaja(CCCaja caja) throws Exception{
    try{
      if (fichero.getColeccionEntidadesGeometricas()==null)
        fichero.setColeccionEntidadesGeometricas(new ColeccionEntidadesGeometricas());
        
        SubGrpEntidadGeometrica entidad = new SubGrpEntidadGeometrica();
        entidad.setCaja(caja.getCaja());
        fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().add(entidad);
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Filters the shared list down to box entries. The result is an empty array when only other
   * shapes are stored, and null only when the list itself is absent.
   */
  public CCCaja[] getCajas() throws Exception {
    try{

      if (fichero.getColeccionEntidadesGeometricas()==null)
        return null;

      ArrayList cajas=new ArrayList();
      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();

      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCaja()!=null){
          CCCaja caja=new CCCaja();
          caja.setCaja(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCaja());
          cajas.add(caja);
        }
      }
      if (cajas==null)
        return null;
      CCCaja[] array = (CCCaja[]) cajas.toArray(new CCCaja[0]);

      return array;

    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }

  }

  /**
   * Only entries holding a box are compared, so a polygon with the same id is left alone. Removing
   * the last entity of any kind drops the whole geometric collection.
   */
  public void removeCaja(CCCaja caja) throws Exception {
    try{

      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCaja()!=null){
          Caja elemento=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getCaja();
          String id=elemento.getId();
          if (id.equals(caja.getID())){
            fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().remove(i);
            if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count()==0)
                fichero.setColeccionEntidadesGeometricas(null);
            return;
          }
        }
      }
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
  }

  /**
   * Each polygon gets its own group entry in the shared geometric list.
   */
  public void addPoligono(CCPoligono poligono) throws Exception {
    try{
      if (fichero.getColeccionEntidadesGeometricas()==null)
        fichero.setColeccionEntidadesGeometricas(new ColeccionEntidadesGeometricas());
        
        SubGrpEntidadGeometrica entidad = new SubGrpEntidadGeometrica();
        entidad.setPoligonoCerrado(poligono.getPoligono());
        fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().add(entidad);
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Null only when the geometric collection is absent; otherwise holds just the closed polygons,
   * in list order.
   */
  public CCPoligono[] getPoligonos() throws Exception {
    try{

      if (fichero.getColeccionEntidadesGeometricas()==null)
        return null;

      ArrayList poligonos=new ArrayList();
      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();

      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPoligonoCerrado()!=null){
          CCPoligono poligono=new CCPoligono();
          poligono.setPoligono(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPoligonoCerrado());
          poligonos.add(poligono);
        }
      }
      if (poligonos==null)
        return null;
      CCPoligono[] array = (CCPoligono[]) poligonos.toArray(new CCPoligono[0]);

      return array;

    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * First matching polygon only. The shared geometric collection is cleared once no entity of any
   * shape remains.
   */
  public void removePoligono(CCPoligono poligono) throws Exception {
    try{

      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPoligonoCerrado()!=null){
          PoligonoCerrado elemento=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPoligonoCerrado();
          String id=elemento.getId();
          if (id.equals(poligono.getID())){
            fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().remove(i);
            if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count()==0)
                fichero.setColeccionEntidadesGeometricas(null);
            return;
          }
        }
      }
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
  }


  /**
   * Each polyline gets its own group entry in the shared geometric list.
   */
  public void addPolilinea(CCPolilinea polilinea) throws Exception {
    try{
      if (fichero.getColeccionEntidadesGeometricas()==null)
        fichero.setColeccionEntidadesGeometricas(new ColeccionEntidadesGeometricas());
        
        SubGrpEntidadGeometrica entidad = new SubGrpEntidadGeometrica();
        entidad.setPolilinea(polilinea.getPolilinea());
        fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().add(entidad);
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Null only when the geometric collection is absent; entries holding other shapes are skipped.
   */
  public CCPolilinea[] getPolilineas() throws Exception {
    try{

      if (fichero.getColeccionEntidadesGeometricas()==null)
        return null;

      ArrayList polilineas=new ArrayList();
      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();

      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPolilinea()!=null){
          CCPolilinea polilinea=new CCPolilinea();
          polilinea.setPolilinea(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPolilinea());
          polilineas.add(polilinea);
        }
      }
      if (polilineas==null)
        return null;
      CCPolilinea[] array = (CCPolilinea[]) polilineas.toArray(new CCPolilinea[0]);

      return array;

    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * First matching polyline only; removing the final entity of any shape clears the collection.
   */
  public void removePolilinea(CCPolilinea polilinea) throws Exception {
    try{

      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPolilinea()!=null){
          Polilinea elemento=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getPolilinea();
          String id=elemento.getId();
          if (id.equals(polilinea.getID())){
            fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().remove(i);
            if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count()==0)
                fichero.setColeccionEntidadesGeometricas(null);
            return;
          }
        }
      }
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
  }

  /**
   * Each ellipse gets its own group entry in the shared geometric list.
   */
  public void addElipse(CCElipse elipse) throws Exception {
    try{
      if (fichero.getColeccionEntidadesGeometricas()==null)
        fichero.setColeccionEntidadesGeometricas(new ColeccionEntidadesGeometricas());
      SubGrpEntidadGeometrica entidad = new SubGrpEntidadGeometrica();
      entidad.setElipse(elipse.getElipse());
      fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().add(entidad);
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Null only when the geometric collection is absent; otherwise holds only the ellipses, possibly
   * none.
   */
  public CCElipse[] getElipses() throws Exception {
    try{

      if (fichero.getColeccionEntidadesGeometricas()==null)
        return null;

      ArrayList elipses=new ArrayList();
      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();

      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getElipse()!=null){
          CCElipse elipse=new CCElipse();
          elipse.setElipse(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getElipse());
          elipses.add(elipse);
        }
      }
      if (elipses==null)
        return null;
      CCElipse[] array = (CCElipse[]) elipses.toArray(new CCElipse[0]);

      return array;

    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * First matching ellipse only; the shared collection becomes null when it empties.
   */
  public void removeElipse(CCElipse elipse) throws Exception {
    try{

      int cont=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count();
      for(int i=0;i<cont;i++){
        if(fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getElipse()!=null){
          Elipse elemento=fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().getItem(i).getElipse();
          String id=elemento.getId();
          if (id.equals(elipse.getID())){
            fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().remove(i);
            if (fichero.getColeccionEntidadesGeometricas().getEntidadGeometrica().count()==0)
                fichero.setColeccionEntidadesGeometricas(null);
            return;
          }
        }
      }
    }catch(Exception ex){
        throw new Exception(ex.getMessage());
    }
  }

}
