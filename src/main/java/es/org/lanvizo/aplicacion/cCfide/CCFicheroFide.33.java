package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AccionControl;
import FIDELib.AgenteType;
import FIDELib.Caja;
import FIDELib.ColeccionAgentes;
import FIDELib.ColeccionElementosAuxiliares;
import FIDELib.ColeccionEntidadesGeometricas;
import FIDELib.ColeccionMateriales;
import FIDELib.ColeccionTiposElementosAuxiliares;
import FIDELib.ColeccionesPropiedadesProyecto;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.FicheroFIDE;
import FIDELib.FicheroFIDE_ColeccionTiposMaterial_Group;
import FIDELib.Individuo;
import FIDELib.MaterialCapasTipo;
import FIDELib.MaterialListaTipo;
import FIDELib.MaterialSimpleTipo;
import FIDELib.MaterialType;
import FIDELib.Muestra;
import FIDELib.PuenteTermicoTipoType;
import FIDELib.PuenteTermicoType;
import FIDELib.UnidadControl;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static lookup helpers over a single shared FicheroFIDE held in a static field. Every method
 * reads that field without a null check, so it must be assigned before any lookup runs, or each
 * call fails with a NullPointerException.
 */
public class CCFicheroFide{
    
    /**
     * Shared by all callers and threads. Assigning a new file changes the result of every later
     * lookup in this class.
     */
    private static FicheroFIDE fichero;
    
        
    
    /**
     * Matches on the exact simple class name, not on instanceof. A subclass of one of these types,
     * or any type not listed, falls through and yields null rather than an id.
     */
    static String getIdElementoConstructivo(CCIElementoConstructivo elemento)throws Exception{
        try{
            
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoCerramientoHorizontal")){
                CCElementoConstructivoCerramientoHorizontal cerramiento = (CCElementoConstructivoCerramientoHorizontal)elemento;
                return cerramiento.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoCerramientoVertical")){
                CCElementoConstructivoCerramientoVertical cerramiento = (CCElementoConstructivoCerramientoVertical)elemento;
                return cerramiento.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoDefUsuario")){
                CCElementoConstructivoDefUsuario defusuario = (CCElementoConstructivoDefUsuario)elemento;
                return defusuario.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoHueco")){
                CCElementoConstructivoHueco hueco = (CCElementoConstructivoHueco)elemento;
                return hueco.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoPuerta")){
                CCElementoConstructivoPuerta puerta = (CCElementoConstructivoPuerta)elemento;
                return puerta.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoVentana")){
                CCElementoConstructivoVentana ventana = (CCElementoConstructivoVentana)elemento;
                return ventana.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoViga")){
                CCElementoConstructivoViga viga = (CCElementoConstructivoViga)elemento;
                return viga.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoPilar")){
                CCElementoConstructivoPilar pilar = (CCElementoConstructivoPilar)elemento;
                return pilar.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoMuroCortina")){
                CCElementoConstructivoMuroCortina muro = (CCElementoConstructivoMuroCortina)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoBarandilla")){
                CCElementoConstructivoBarandilla muro = (CCElementoConstructivoBarandilla)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoTramoEscalera")){
                CCElementoConstructivoTramoEscalera muro = (CCElementoConstructivoTramoEscalera)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoTramoRampa")){
                CCElementoConstructivoTramoRampa muro = (CCElementoConstructivoTramoRampa)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoEscalera")){
                CCElementoConstructivoEscalera muro = (CCElementoConstructivoEscalera)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoRampa")){
                CCElementoConstructivoRampa muro = (CCElementoConstructivoRampa)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoLosa")){
                CCElementoConstructivoLosa muro = (CCElementoConstructivoLosa)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoZapata")){
                CCElementoConstructivoZapata muro = (CCElementoConstructivoZapata)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoPilote")){
                CCElementoConstructivoPilote muro = (CCElementoConstructivoPilote)elemento;
                return muro.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoEncepado")){
                CCElementoConstructivoEncepado muro = (CCElementoConstructivoEncepado)elemento;
                return muro.getId();
            }
            
            if(elemento.getClass().getSimpleName().equals("CCElementoConstructivoGrupoPilotaje")){
                CCElementoConstructivoGrupoPilotaje muro = (CCElementoConstructivoGrupoPilotaje)elemento;
                return muro.getId();
            }
            return null; 
        
        }catch(Exception ex){
            // Rewrapping keeps only the message. The original exception type and stack trace are
            // lost, so a ClassCastException or NullPointerException reaches callers as a plain
            // Exception.
            throw new Exception(ex.getMessage());
        }
    }
   

    /**
     * Scans the whole collection without stopping at the first match. If ids repeat, the last
     * matching material is returned. Returns null when the collection is absent or nothing
     * matches.
     */
    static MaterialType buscaMaterialId(String id) throws LtException {
        ColeccionMateriales col= fichero.getColeccionMateriales();
        if (col == null) return null;
        MaterialType elem = null;
        int cont = col.getMaterial().count();
        for (int i = 0; i < cont; i++) {
            if (col.getMaterial().getItem(i).getId().equals(id)) {
                // This fresh instance is replaced straight away by the stored item, so the caller
                // gets the object held in the file itself.
                elem = new MaterialType();
                elem = col.getMaterial().getItem(i);
            }
        }
        return elem;
    }
    
    /**
     * Compares only the first language entry of each material type name. A group with no
     * MaterialTipo, or a name with no entries, makes the chained getters fail rather than be
     * skipped.
     */
    static boolean existsMaterialTipo(String nombre) {
        int cont=fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
        for(int i=0;i<cont;i++){
            FicheroFIDE_ColeccionTiposMaterial_Group  coleccion = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i);
            for(int j=0; j<coleccion.getMaterialTipo().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();j++){
                if(coleccion.getMaterialTipo().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                    return true;}
            }
        }
        return false;
    }
    /**
     * Matches on the text of the first string of the first language entry only. Names in other
     * languages are never compared. With duplicate names, the last match wins, wrapped in a new
     * CCMaterial.
     */
    static CCMaterial buscaMaterial(String nombre) {
        ColeccionMateriales col= fichero.getColeccionMateriales();
        if (col == null) return null;
        CCMaterial elem = null;
        int cont = col.getMaterial().count();
        for (int i = 0; i < cont; i++) {
            if (col.getMaterial().getItem(i).getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText().equals(nombre)) {
                elem = new CCMaterial();
                elem.setMaterial(col.getMaterial().getItem(i));
            }
        }
        return elem;
    }

    
    /**
     * Same exact simple-class-name dispatch as getIdElementoConstructivo. Any implementation other
     * than these three classes yields null.
     */
    static String getMaterialTipoId(CCIMaterialTipo elemento) throws Exception{
        try{
            
            if(elemento.getClass().getSimpleName().equals("CCMaterialSimple")){
                CCMaterialSimple material = (CCMaterialSimple)elemento;
                return material.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCMaterialCapas")){
                CCMaterialCapas material = (CCMaterialCapas)elemento;
                return material.getId();
            }
            if(elemento.getClass().getSimpleName().equals("CCMaterialLista")){
                CCMaterialLista material = (CCMaterialLista)elemento;
                return material.getId();
            }
            return null; 
        
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Each id is looked up in all three kinds, and each kind found is added. An id shared by, say,
     * a simple and a layered type adds two entries, and ids found nowhere add none. The result can
     * be shorter or longer than ids.
     */
    static CCIMaterialTipo[] buscaListaTiposMateriales(String[] ids)throws Exception{
        try{
        int cont = ids.length;
        ArrayList<CCIMaterialTipo> elementos = new ArrayList<>();
        for(int i=0;i<cont;i++){
            // Each lookup runs twice, once to test and once to keep. Each run is a full scan of
            // the type collection and builds a new wrapper, so the added wrapper is not the same
            // instance as the one tested.
            if(buscaMaterialSimpleId(ids[i])!= null){
                CCMaterialSimple elemento = buscaMaterialSimpleId(ids[i]);
                elementos.add(elemento);
            }
            if(buscaMaterialListaId(ids[i])!= null){
                CCMaterialLista elemento = buscaMaterialListaId(ids[i]);
                elementos.add(elemento);
            }
            if(buscaMaterialCapasId(ids[i])!= null){
                CCMaterialCapas elemento = buscaMaterialCapasId(ids[i]);
                elementos.add(elemento);
            }
        }
        // Never null. Returns an empty array when nothing matches, including when ids is empty.
        return (CCIMaterialTipo[])elementos.toArray(new CCIMaterialTipo[0]);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Gathers the simple material types from the mixed type groups, keeping file order. Returns
     * null, not an empty array, both when the collection is absent and when it has no simple
     * types, so callers must check for null.
     */
    protected static MaterialSimpleTipo[] getMaterialesSimples(){
        if(fichero.getColeccionTiposMaterial()==null) return null;
        int cont=fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
        ArrayList<MaterialSimpleTipo> materiales = new ArrayList<>();
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo() != null){
                materiales.add(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo());
            }
        }
        if(materiales.size()!=0){
            return (MaterialSimpleTipo[])materiales.toArray(new MaterialSimpleTipo[0]);
        }
        else{
            return null;
        }
    
    }
    
    /**
     * Returns the first match in file order, wrapped in a new CCMaterialSimple on each call. Note
     * the difference from the material scans above, where the last match wins.
     */
    protected static CCMaterialSimple buscaMaterialSimpleId(String id)throws Exception{
        try{
            MaterialSimpleTipo[] materiales = getMaterialesSimples();
            if(materiales == null) return null;

            for(int i=0;i<materiales.length;i++){
                if(materiales[i].getId().equals(id)){
                    CCMaterialSimple material = new CCMaterialSimple();
                    material.setMaterialSimple(materiales[i]);
                    return material;
                }
            }
            return null;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Same contract as getMaterialesSimples, for list material types. The result is null when
     * there are none.
     */
    protected static MaterialListaTipo[] getMaterialesLista(){
        if(fichero.getColeccionTiposMaterial()==null) return null;
        int cont=fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
        ArrayList<MaterialListaTipo> materiales = new ArrayList<>();
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo() != null){
                materiales.add(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo());
            }
        }
        if(materiales.size()!=0){
            return (MaterialListaTipo[])materiales.toArray(new MaterialListaTipo[0]);
        }
        else{
            return null;
        }
    
    }
    
    /**
     * First match wins, and a new CCMaterialLista wrapper is built each time.
     */
    protected static CCMaterialLista buscaMaterialListaId(String id)throws Exception{
        try{
            MaterialListaTipo[] materiales = getMaterialesLista();
            if(materiales == null) return null;

            for(int i=0;i<materiales.length;i++){
                if(materiales[i].getId().equals(id)){
                    CCMaterialLista material = new CCMaterialLista();
                    material.setMaterialLista(materiales[i]);
                    return material;
                }
            }
            return null;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same contract as getMaterialesSimples, for layered material types. The result is null when
     * there are none.
     */
    protected static MaterialCapasTipo[] getMaterialesCapas(){
        if(fichero.getColeccionTiposMaterial()==null) return null;
        int cont=fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
        ArrayList<MaterialCapasTipo> materiales = new ArrayList<>();
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo() != null){
                materiales.add(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo());
            }
        }
        if(materiales.size()!=0){
            return (MaterialCapasTipo[])materiales.toArray(new MaterialCapasTipo[0]);
        }
        else{
            return null;
        }
    
    }
    
    /**
     * First match wins, and a new CCMaterialCapas wrapper is built each time.
     */
    protected static CCMaterialCapas buscaMaterialCapasId(String id)throws Exception{
        try{
            MaterialCapasTipo[] materiales = getMaterialesCapas();
            if(materiales == null) return null;

            for(int i=0;i<materiales.length;i++){
                if(materiales[i].getId().equals(id)){
                    CCMaterialCapas material = new CCMaterialCapas();
                    material.setMaterialCapas(materiales[i]);
                    return material;
                }
            }
            return null;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    

    /**
     * Last match wins. The new AgenteType is discarded, and the caller receives the stored object.
     */
    static AgenteType buscaAgenteId(String idAgente) throws LtException {
        ColeccionAgentes col= fichero.getColeccionAgentes();
        if (col == null) return null;
        AgenteType agente = null;
        int cont = col.getAgente().count();
        for (int i = 0; i < cont; i++) {
            if (col.getAgente().getItem(i).getId().equals(idAgente)) {
                agente = new AgenteType();
                agente = col.getAgente().getItem(i);
            }
        }
        return agente;
    }

     /**
      * Last match wins. The returned set is the stored object, not a copy made here.
      */
     static ConjuntoPropiedadesProyecto buscaConjuntoPropiedades(String idPropiedades) throws LtException {
        ColeccionesPropiedadesProyecto col = fichero.getColeccionesPropiedadesProyecto();
        if (col == null) return null;
        ConjuntoPropiedadesProyecto elem = null;
        int cont = col.getConjuntoPropiedadesProyecto().count();
        for (int i = 0; i < cont; i++) {
            if (col.getConjuntoPropiedadesProyecto().getItem(i).getId().equals(idPropiedades)) {
                elem = new ConjuntoPropiedadesProyecto();
                elem = col.getConjuntoPropiedadesProyecto().getItem(i);
            }
        }
        return elem;
    }
     
    /**
     * Walks units, then samples, then individuals, and keeps the last individual whose id matches
     * across all units. A failure reading one individual is logged and skipped, so the search goes
     * on and may still return null.
     */
    static Individuo buscaIndividuoUnidadControl(String id){
        
        if (fichero.getColeccionUnidadesControl()== null)return null;
        Individuo individuo = null;
        
        int cont = fichero.getColeccionUnidadesControl().getUnidadControl().count();
        
        for(int i = 0;i<cont;i++){
            
            UnidadControl unidad = fichero.getColeccionUnidadesControl().getUnidadControl().getItem(i);
            
            if(unidad.getMuestras()!= null){
                
                int contMuestras = unidad.getMuestras().getMuestra().count();
                
                for(int j=0;j<contMuestras;j++){
                    Muestra muestra = unidad.getMuestras().getMuestra().getItem(j);
                    
                    if(muestra.getIndividuos()!= null){
                        int contInd = muestra.getIndividuos().getIndividuo().count();
                        
                        for(int k=0;k<contInd;k++){
                            try {
                                Individuo indi = muestra.getIndividuos().getIndividuo().getItem(k);
                                
                                if(indi.getId().equals(id)){
                                    individuo = indi;
                                }
                            } catch (LtException ex) {
                                Logger.getLogger(CCFicheroFide.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } 
                    }
                }
            }
        }
        return individuo;
    }
    
     /**
      * Searches the samples of all control units. The last matching sample wins, and read failures
      * are logged and skipped.
      */
     static Muestra buscaMuestraUnidadControl(String id){
        
        if (fichero.getColeccionUnidadesControl()== null)return null;
        
        Muestra muestra = null;
        
        int cont = fichero.getColeccionUnidadesControl().getUnidadControl().count();
        
        for(int i = 0;i<cont;i++){
            
            UnidadControl unidad = fichero.getColeccionUnidadesControl().getUnidadControl().getItem(i);
            
            if(unidad.getMuestras()!= null){
                
                int contMuestras = unidad.getMuestras().getMuestra().count();
                
                for(int j=0;j<contMuestras;j++){
                    try {
                        Muestra muest = unidad.getMuestras().getMuestra().getItem(j);
                        
                        if(muest.getId().equals(id)){
                            
                            muestra = muest;
                        }
                    } catch (LtException ex) {
                        Logger.getLogger(CCFicheroFide.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return muestra;
    }
     
    /**
     * Last matching unit wins. An item that fails to read is logged, and the scan continues.
     */
    static UnidadControl buscaUnidadControlId(String id){
        
        if (fichero.getColeccionUnidadesControl()== null)return null;
        
        UnidadControl unidadC = null;
        
        int cont = fichero.getColeccionUnidadesControl().getUnidadControl().count();
        
        for(int i = 0;i<cont;i++){
            try {
              
                UnidadControl unidad =fichero.getColeccionUnidadesControl().getUnidadControl().getItem(i);
                
                if(unidad.getId().equals(id)){
                    unidadC = unidad;
                }
            } catch (LtException ex) {
                Logger.getLogger(CCFicheroFide.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return unidadC;
    }
    
     /**
      * Last matching action wins. An item that fails to read is logged, and the scan continues.
      */
     static AccionControl buscaAccionControlId(String id){
        
        if (fichero.getColeccionAccionesControl()== null)return null;
        
        AccionControl accionC = null;
        
        int cont = fichero.getColeccionAccionesControl().getAccionControl().count();
        
        for(int i = 0;i<cont;i++){
            try {
              
                AccionControl accion =fichero.getColeccionAccionesControl().getAccionControl().getItem(i);
                
                if(accion.getId().equals(id)){
                    accionC = accion;
                }
            } catch (LtException ex) {
                Logger.getLogger(CCFicheroFide.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return accionC;
    }
    
    /**
     * Unlike most lookups here, this returns the first match. An item whose id cannot be read is
     * printed and skipped.
     */
    static PuenteTermicoType buscaPuenteTermicoId(String id){
        
        PuenteTermicoType[] puentes = getPuenteTermico();
        if (puentes ==  null) return null;
        
        for(int i=0;i<puentes.length;i++){
            try { 
                if(!puentes[i].getId().equals(id))continue;
                return puentes[i];
            } catch (LtException ex){ 
                ex.printStackTrace(); 
            }
        }
        return null;
    }
    
    /**
     * Picks thermal bridges out of the mixed auxiliary element groups, in file order. The result
     * is null only when the collection is absent. Otherwise it is an array, which may be empty.
     */
    private static PuenteTermicoType[] getPuenteTermico(){
        ColeccionElementosAuxiliares colElem = fichero.getColeccionElementosAuxiliares();
        
        if (colElem == null) return null;
        ArrayList puentes = new ArrayList();
        
        int cont=fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().count();
        
        for(int i = 0;i<cont;i++){
            if(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getPuenteTermico()!=null){
                
                puentes.add(fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getPuenteTermico());
            }
        }
        // The list was created above, so this check never returns.
        if (puentes == null) return null;
        PuenteTermicoType[] array = (PuenteTermicoType[]) puentes.toArray(new PuenteTermicoType[0]);
        return array;
    }

    /**
     * First match wins, wrapped in a new CCPuenteTermicoTipo. An unreadable id is printed and
     * skipped.
     */
    static CCPuenteTermicoTipo buscaPuenteTermicoTipoId(String id) throws Exception {
        PuenteTermicoTipoType[] puentes = getPuenteTermicoTipo();
        if (puentes ==  null) return null; 
        for(int i=0;i<puentes.length;i++){
            try { 
                if(!puentes[i].getId().equals(id))continue;
                CCPuenteTermicoTipo puente = new CCPuenteTermicoTipo();
                puente.setPuenteTermicoTipo(puentes[i]);
                return puente;
            } catch (LtException ex){ 
                ex.printStackTrace(); 
            }
        }
        return null;
    }
    
    /**
     * Copies the stored items into an array of exactly count length. The array is empty when there
     * are none, and null only when the collection is absent.
     */
    private static PuenteTermicoTipoType[] getPuenteTermicoTipo(){
        ColeccionTiposElementosAuxiliares colElem = fichero.getColeccionTiposElementosAuxiliares();
        if (colElem == null) return null;
        int cont = colElem.getPuenteTermicoTipo().count();
        PuenteTermicoTipoType[] puentes = new PuenteTermicoTipoType[cont];
        for(int i=0; i<cont;i++){
            puentes[i] = colElem.getPuenteTermicoTipo().getItem(i);
        }
        return puentes;
    }

    /**
     * Scans only the auxiliary groups that hold a climate zone. The last match wins, and a new
     * wrapper is built for each match. Any failure is rethrown with its message only.
     */
    static CCZonaClimatizacion buscaZonaClimatizacionId(String id)throws Exception{
        try{
       
        ColeccionElementosAuxiliares coleccion = fichero.getColeccionElementosAuxiliares();
        if(coleccion==null) return null;
        int cont = coleccion.getFicheroFIDE_ColeccionElementosAuxiliares_Group().count();
        CCZonaClimatizacion zona = null;
        for(int i=0;i<cont;i++){
            if(coleccion.getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getZonaClimatizacion()!= null){
                String idZ = coleccion.getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getZonaClimatizacion().getId();
                if(idZ.equals(id)){
                    zona = new CCZonaClimatizacion();
                    zona.setZonaClimatizacion(coleccion.getFicheroFIDE_ColeccionElementosAuxiliares_Group().getItem(i).getZonaClimatizacion());
                    
                }
            }
        }
        return zona;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Only geometric entities that are boxes are compared. The last matching box wins, and the
     * stored object itself is returned.
     */
    static Caja buscaCajaId(String id) throws LtException{
        ColeccionEntidadesGeometricas colEntidades = fichero.getColeccionEntidadesGeometricas();
        if(colEntidades == null) return null;
        Caja caja = null;
        int cont = colEntidades.getEntidadGeometrica().count();
        for(int i=0;i<cont;i++){
            if(colEntidades.getEntidadGeometrica().getItem(i).getCaja()!=null){
                if(colEntidades.getEntidadGeometrica().getItem(i).getCaja().getId().equals(id)){
                    caja = new Caja();
                    caja = colEntidades.getEntidadGeometrica().getItem(i).getCaja();
                }
            }
        }
        return caja;
    }
    
    
}
