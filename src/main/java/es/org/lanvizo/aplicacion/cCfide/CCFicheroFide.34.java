package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.Arco;
import FIDELib.Circulo;
import FIDELib.ColeccionEjesCoordenadas;
import FIDELib.ColeccionElementosInstalacionTipo;
import FIDELib.ColeccionEntidadesGeometricas;
import FIDELib.ColeccionFormasProductos;
import FIDELib.ElementoTipoAccesorio;
import FIDELib.ElementoTipoAcumuladorACS;
import FIDELib.ElementoTipoAparatoSaneamiento;
import FIDELib.ElementoTipoBateria;
import FIDELib.ElementoTipoBomba;
import FIDELib.ElementoTipoBombaCalor;
import FIDELib.ElementoTipoCajaEmpalmes;
import FIDELib.ElementoTipoCaldera;
import FIDELib.ElementoTipoCalefactorElectrico;
import FIDELib.ElementoTipoCalentadorElectrico;
import FIDELib.ElementoTipoCaptadorSolarTermico;
import FIDELib.ElementoTipoClimatizadoraAirePrimario;
import FIDELib.ElementoTipoCompresor;
import FIDELib.ElementoTipoCompresorElectrico;
import FIDELib.ElementoTipoCondensador;
import FIDELib.ElementoTipoSegmentoCable;
import FIDELib.ElementoTipoSegmentoCanalizacion;
import FIDELib.ElementoTipoSegmentoConducto;
import FIDELib.Elipse;
import FIDELib.FicheroFIDE;
import FIDELib.FormaProducto;
import FIDELib.PoligonoCerrado;
import FIDELib.Polilinea;
import FIDELib.SolidoExtruido;
import FIDELib.SubGrpElementoInstalacionTipo;
import FIDELib.SubGrpElementoTipoAlmacenamientoFlujo;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoMovimientoFlujo;
import FIDELib.SubGrpElementoTipoSegmentoFlujo;
import FIDELib.SubGrpElementoTipoTerminalFlujo;
import FIDELib.SubGrpElementoTipoTransicionFlujo;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Lookup helpers that find geometric entities, coordinate axes and product shapes by identifier
 * in the FIDE file, and helpers that add installation element types to the file's collection.
 */
public class CCFicheroFide {
    
    /**
     * Shared by every helper below and must be set before any of them is called, as each one reads
     * it without a null check.
     */
    private static FicheroFIDE fichero;
    
/**
 * Funcion que busca en el fichero fide un poligono por su id
 */        
  static PoligonoCerrado buscaPoligonoId(String id) throws LtException{
      // A file with no geometric entity collection yields null, the same result as an identifier
      // that is not found.
      ColeccionEntidadesGeometricas colEntidades = fichero.getColeccionEntidadesGeometricas();
      if(colEntidades ==null)
          return null;
      PoligonoCerrado poligono=null;
      // Each entry holds several optional shape slots, and only the one matching this method's
      // type is checked.
      int cont= colEntidades.getEntidadGeometrica().count();
      // The loop never stops early, so if several polygons share the identifier, the last one in
      // collection order is returned.
      for(int i = 0; i<cont;i++){
          // The null check on the slot must come first: entries of other shape types have no
          // polygon, and reading its id would fail.
          if(colEntidades.getEntidadGeometrica().getItem(i).getPoligonoCerrado()!= null &&
                  colEntidades.getEntidadGeometrica().getItem(i).getPoligonoCerrado().getId().equals(id)){
              poligono = new PoligonoCerrado();
              // The returned object is the one held in the file's collection, so changes to it
              // affect the file.
              poligono = colEntidades.getEntidadGeometrica().getItem(i).getPoligonoCerrado();
          }
      }
      // Null when there is no match, including when the collection is empty.
      return poligono;
  }
  
  /**
   * Finds a polyline by identifier. It follows the same rules as the polygon lookup: null if the
   * collection is absent or nothing matches, and the last match wins on duplicates.
   */
  static Polilinea buscaPolilineaId(String id) throws LtException{
      ColeccionEntidadesGeometricas colEntidades = fichero.getColeccionEntidadesGeometricas();
      if(colEntidades ==null)
          return null;
      Polilinea poligono=null;
      int cont= colEntidades.getEntidadGeometrica().count();
      // Every matching polyline must carry a non-null id for the comparison to work.
      for(int i = 0; i<cont;i++){
          if(colEntidades.getEntidadGeometrica().getItem(i).getPolilinea()!= null &&
                  colEntidades.getEntidadGeometrica().getItem(i).getPolilinea().getId().equals(id)){
              poligono = new Polilinea();
              poligono = colEntidades.getEntidadGeometrica().getItem(i).getPolilinea();
          }
      }
      return poligono;
  }
  
  /**
   * Finds a circle by identifier. It declares the broader Exception type, so callers must handle
   * more than LtException.
   */
  static Circulo buscaCirculoId(String id) throws Exception{
      ColeccionEntidadesGeometricas colEntidades = fichero.getColeccionEntidadesGeometricas();
      if(colEntidades ==null)
          return null;
      Circulo poligono=null;
      int cont= colEntidades.getEntidadGeometrica().count();
      // The last match wins if several circles share the identifier.
      for(int i = 0; i<cont;i++){
          if(colEntidades.getEntidadGeometrica().getItem(i).getCirculo()!= null &&
                  colEntidades.getEntidadGeometrica().getItem(i).getCirculo().getId().equals(id)){
              poligono = new Circulo();
              poligono = colEntidades.getEntidadGeometrica().getItem(i).getCirculo();
          }
      }
      return poligono;
  }
  
  /**
   * Finds an ellipse by identifier. Null if the collection is absent or nothing matches, and the
   * last duplicate wins.
   */
  static Elipse buscaElipseId(String id) throws Exception{
      ColeccionEntidadesGeometricas colEntidades = fichero.getColeccionEntidadesGeometricas();
      if(colEntidades ==null)
          return null;
      Elipse poligono=null;
      int cont= colEntidades.getEntidadGeometrica().count();
      for(int i = 0; i<cont;i++){
          if(colEntidades.getEntidadGeometrica().getItem(i).getElipse()!= null &&
                  colEntidades.getEntidadGeometrica().getItem(i).getElipse().getId().equals(id)){
              poligono = new Elipse();
              poligono = colEntidades.getEntidadGeometrica().getItem(i).getElipse();
          }
      }
      return poligono;
  }
  
  /**
   * Finds an arc by identifier. Null if the collection is absent or nothing matches, and the last
   * duplicate wins.
   */
  static Arco buscaArcoId(String id) throws Exception{
      ColeccionEntidadesGeometricas colEntidades = fichero.getColeccionEntidadesGeometricas();
      if(colEntidades ==null)
          return null;
      Arco poligono=null;
      int cont= colEntidades.getEntidadGeometrica().count();
      for(int i = 0; i<cont;i++){
          if(colEntidades.getEntidadGeometrica().getItem(i).getArco()!= null &&
                  colEntidades.getEntidadGeometrica().getItem(i).getArco().getId().equals(id)){
              poligono = new Arco();
              poligono = colEntidades.getEntidadGeometrica().getItem(i).getArco();
          }
      }
      return poligono;
  }
  
  /**
   * Finds an extruded solid by identifier. Null if the collection is absent or nothing matches,
   * and the last duplicate wins.
   */
  static SolidoExtruido buscaSolidoExtruidoId(String id) throws Exception{
      ColeccionEntidadesGeometricas colEntidades = fichero.getColeccionEntidadesGeometricas();
      if(colEntidades ==null)
          return null;
      SolidoExtruido poligono=null;
      int cont= colEntidades.getEntidadGeometrica().count();
      for(int i = 0; i<cont;i++){
          if(colEntidades.getEntidadGeometrica().getItem(i).getSolidoExtruido()!= null &&
                  colEntidades.getEntidadGeometrica().getItem(i).getSolidoExtruido().getId().equals(id)){
              poligono = new SolidoExtruido();
              poligono = colEntidades.getEntidadGeometrica().getItem(i).getSolidoExtruido();
          }
      }
      return poligono;
  }  
    
/**
 * Funcion que busca en el fichero fide un eje por su id
 * @param idLocal  id del sistema a buscar
 * @return un eje segun la id que recibe , si no lo encuentra devuelve null
 */    
  static CCEjeCoordenadas buscaEjeCoordenadasId(String idLocal) throws LtException{
      // Every coordinate axis entry is compared, so each must have a non-null id. A single null id
      // stops the search with an exception.
      ColeccionEjesCoordenadas col = fichero.getColeccionEjesCoordenadas();
      if(col==null)
          return null;
      // Unlike the geometry lookups, the match is wrapped in a new CCEjeCoordenadas and not
      // returned as the raw library object.
      CCEjeCoordenadas eje=null;
      int cont= col.getEjeCoordenadas().count();
      // No early exit, so with duplicate ids the wrapper holds the last matching axis.
      for(int i = 0; i<cont;i++){
          String id=col.getEjeCoordenadas().getItem(i).getId();
          if(id.equals(idLocal)){
              eje = new CCEjeCoordenadas();
              eje.setEjeCoordenadas(col.getEjeCoordenadas().getItem(i));
          }
      }
      return eje;
  }
  
  /**
   * Finds a product shape by identifier. Null if the collection is absent or nothing matches. With
   * duplicate ids the last one wins, and every shape must have a non-null id.
   */
  static FormaProducto buscaFormaProductoId(String idForma) throws LtException{
      ColeccionFormasProductos col = fichero.getColeccionFormasProductos();
      if(col==null)
          return null;
      FormaProducto elem =null;
      int cont= col.getFormaProducto().count();
      for(int i=0;i<cont;i++){
          if(col.getFormaProducto().getItem(i).getId().equals(idForma)){
              elem = new FormaProducto();              
              elem = col.getFormaProducto().getItem(i);
          }
      }
      
      return elem;
  }
  
  /**
   * Returns every product shape in collection order. The result is null when the file has no shape
   * collection, but a zero-length array when the collection exists and is empty, so callers must
   * handle both.
   */
  static FormaProducto[] getFormasProducto(){
      ColeccionFormasProductos col = fichero.getColeccionFormasProductos();
      if(col==null)
          return null;
      // The count is read once. The array size and the loop bound both depend on the collection
      // not changing during the copy.
      int cont = fichero.getColeccionFormasProductos().getFormaProducto().count();    
      FormaProducto formas[] = new FormaProducto[cont];
      for(int i=0;i<cont;i++){
          // The array holds the same objects as the file, not copies.
          formas[i]= fichero.getColeccionFormasProductos().getFormaProducto().getItem(i);
      }      
      return formas;
  }  

  /**
   * anade el elemento accesorio al fichero fide
   * @param elemento accesorio a anadir
   */
    static void addTipoAccesorio(ElementoTipoAccesorio elemento){
        // LtException is caught and printed here, so the caller never learns that the element was
        // not added.
        try {
            // The collection is created on first use. Without this, the add below would fail on a
            // file that has no installation element types yet.
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            // Each call creates a new wrapper entry and appends it. Nothing checks for an element
            // that is already present, so adding the same element twice lists it twice.
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            // An accessory sits directly in the wrapper. Every other type below sits inside an
            // intermediate subgroup.
            subGrupoTipo.setElementoTipoAccesorio(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Adds a hot-water accumulator under the flow-storage subgroup. The collection is created on
     * first use, and errors are printed, not rethrown.
     */
    static void addTipoAcumuladorACS(ElementoTipoAcumuladorACS tipoAc){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
            // The subgroup must be set before the getter on the next line, or that getter would
            // have nothing to return.
            subGrupoTipo.setSubGrpElementoTipoAlmacenamientoFlujo(new SubGrpElementoTipoAlmacenamientoFlujo());
            subGrupoTipo.getSubGrpElementoTipoAlmacenamientoFlujo().setElementoTipoAcumuladorACS(tipoAc);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }    
    
    /**
     * Adds a sanitary fixture under the flow-terminal subgroup, creating the collection on first
     * use.
     */
    static void addTipoAparatoSaneamiento(ElementoTipoAparatoSaneamiento elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
            subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoAparatoSaneamiento(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Adds a battery under the energy-converter subgroup. Each call creates its own subgroup
     * instance, so entries never share one.
     */
    static void addTipoBateria(ElementoTipoBateria elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoBateria(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Adds a pump under the flow-movement subgroup, creating the collection on first use.
     */
    static void addTipoBomba(ElementoTipoBomba elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoMovimientoFlujo(new SubGrpElementoTipoMovimientoFlujo());
            subGrupoTipo.getSubGrpElementoTipoMovimientoFlujo().setElementoTipoBomba(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Adds a heat pump under the energy-converter subgroup.
     */
    static void addTipoBombaCalor(ElementoTipoBombaCalor elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoBombaCalor(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Adds a cable segment under the flow-segment subgroup, the same subgroup used for ducts and
     * cable conduits.
     */
    static void addTipoCable(ElementoTipoSegmentoCable elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoSegmentoFlujo(new SubGrpElementoTipoSegmentoFlujo());
            subGrupoTipo.getSubGrpElementoTipoSegmentoFlujo().setElementoTipoSegmentoCable(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Adds a junction box under the flow-transition subgroup.
     */
    static void addTipoCajaEmpalmes(ElementoTipoCajaEmpalmes elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoTransicionFlujo(new SubGrpElementoTipoTransicionFlujo());
            subGrupoTipo.getSubGrpElementoTipoTransicionFlujo().setElementoTipoCajaEmpalmes(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }             
    }
    
    /**
     * Adds a boiler under the energy-converter subgroup.
     */
    static void addTipoCaldera(ElementoTipoCaldera elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoCaldera(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Adds an electric water heater under the energy-converter subgroup.
     */
    static void addTipoCalentadorElectrico(ElementoTipoCalentadorElectrico elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoCalentadorElectrico(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Adds an electric space heater under the energy-converter subgroup.
     */
    static void addTipoCalefactorElectrico(ElementoTipoCalefactorElectrico elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoCalefactorElectrico(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }          
    }
    
    /**
     * Adds a cable conduit segment under the flow-segment subgroup.
     */
    static void addTipoCanalizacionCable(ElementoTipoSegmentoCanalizacion elemento){
        try{
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoSegmentoFlujo(new SubGrpElementoTipoSegmentoFlujo());
            subGrupoTipo.getSubGrpElementoTipoSegmentoFlujo().setElementoTipoSegmentoCanalizacion(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }         
    }
    
    /**
     * Adds a solar thermal collector under the energy-converter subgroup.
     */
    static void addTipoCaptadorSolar(ElementoTipoCaptadorSolarTermico tipoCaptador){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoCaptadorSolarTermico(tipoCaptador);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Adds a primary-air handling unit under the energy-converter subgroup.
     */
    static void addTipoClimatizadoraAirePrimario(ElementoTipoClimatizadoraAirePrimario elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoClimatizadoraAirePrimario(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }          
    }
    
    /**
     * Adds a compressor under the flow-movement subgroup. Note that the electric compressor below
     * goes under energy-converter instead.
     */
    static void addTipoCompresor(ElementoTipoCompresor elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoMovimientoFlujo(new SubGrpElementoTipoMovimientoFlujo());
            subGrupoTipo.getSubGrpElementoTipoMovimientoFlujo().setElementoTipoCompresor(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }               
    }
    
    /**
     * Adds an electric compressor under the energy-converter subgroup, not under flow-movement as
     * the plain compressor does.
     */
    static void addTipoCompresorElectrico(ElementoTipoCompresorElectrico elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoCompresorElectrico(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }               
    }
    
    /**
     * Adds a condenser under the energy-converter subgroup.
     */
    static void addTipoCondensador(ElementoTipoCondensador elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
            subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoCondensador(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }             
    }
    
    /**
     * Adds a duct segment under the flow-segment subgroup. As in every add helper, insertion order
     * is kept and duplicates are not checked.
     */
    static void addTipoConducto(ElementoTipoSegmentoConducto elemento){
        try {
            if(fichero.getColeccionElementosInstalacionTipo() == null){
                fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
            }
            SubGrpElementoInstalacionTipo subGrupoTipo= new SubGrpElementoInstalacionTipo();
            subGrupoTipo.setSubGrpElementoTipoSegmentoFlujo(new SubGrpElementoTipoSegmentoFlujo());
            subGrupoTipo.getSubGrpElementoTipoSegmentoFlujo().setElementoTipoSegmentoConducto(elemento);
            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }                
    }
}
