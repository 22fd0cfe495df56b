package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.CircuitoElectrico;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoCajaEmpalmes;
import FIDELib.ElementoTipoCaldera;
import FIDELib.ElementoTipoCalefactorElectrico;
import FIDELib.ElementoTipoCalentadorElectrico;
import FIDELib.ElementoTipoCaptadorSolarTermico;
import FIDELib.ElementoTipoClimatizadoraAirePrimario;
import FIDELib.ElementoTipoCompresor;
import FIDELib.ElementoTipoCompresorElectrico;
import FIDELib.ElementoTipoSegmentoCable;
import FIDELib.ElementoTipoSegmentoCanalizacion;
import FIDELib.ElementoTransicionFlujo;
import FIDELib.FicheroFIDE;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds static lookups over the single static FIDE file in fichero. Every busca method reads it
 * directly, so it must be assigned before any of them is called. While it is still null, the first
 * access throws NullPointerException, and the catch turns that into a plain Exception whose
 * message is null.
 */
public class CCFicheroFide {

    // Parte estática
    private static FicheroFIDE fichero= null;
    
    /****************************************************************************************
     * 
     * Familia -> CABLE
     * 
     ****************************************************************************************/

    static CCCable buscaCableId(String id) throws Exception{

        // Finds the cable whose element id equals id. Only segment-flow elements whose type id
        // belongs to a cable type count. A segment whose type is a channel type is ignored, even
        // if its own id matches.
        try{
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCable elemento = null;
            List<ElementoSegmentoFlujo> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null){
                    // getTiposCable is called again for every component that has a segment
                    // element, not once per search. Hoisting it above the loop would give the same
                    // result as long as the list of types does not change during the search.
                    ElementoTipoSegmentoCable[] _tipos = getTiposCable();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            // idTipo comes straight from the component without a null check. A
                            // segment element that has no type id throws NullPointerException here
                            // and aborts the whole search, instead of just skipping that element.
                            if(idTipo.equals(_tipos[j].getId())){
                                // If two entries in _tipos share the same id, the same element is
                                // added twice. That is harmless for the lookup below, which still
                                // returns a match for it.
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());
                            }
                        }
                    }
                }
            }

            ElementoSegmentoFlujo[] bombas = elementos.toArray(new ElementoSegmentoFlujo[0]);

            // The loop does not stop on the first match. If several cables share the id, each
            // match replaces elemento, so the last one in file order is returned.
            for(int i = 0; i < bombas.length; i++){
                // An element whose getId() is null throws NullPointerException here. A null id
                // argument never matches and simply yields null.
                if(bombas[i].getId().equals(id)){
                    elemento = new CCCable();
                    elemento.setCable(bombas[i]);
                }
            }
            
            // Returns null when no cable has this id, when the file has no cable types, or when it
            // has no components at all.
            return elemento;
        }catch(Exception ex){
            // Rethrows only the message. The original exception type and stack trace are lost, so
            // a NullPointerException from a missing sub-group or id surfaces as a generic
            // Exception. The same applies to every catch block in this class.
            throw new Exception(ex.getMessage());
        }

    }

    
    /****************************************************************************************
     * 
     * Familia -> CAJA EMPALMES
     * 
     ****************************************************************************************/

    static CCCajaEmpalmes buscaCajaEmpalmesId(String id) throws Exception{

        // Finds the junction box among the transition-flow elements, filtering by junction-box
        // type ids. The result is null if nothing matches, and the last match wins when ids
        // repeat.
        try{
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCajaEmpalmes elemento = null;
            List<ElementoTransicionFlujo> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null){
                    // The type list is fetched once per transition element. A null list skips the
                    // element instead of failing the search.
                    ElementoTipoCajaEmpalmes[] _tipos = getTiposCajaEmpalmes();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
                            }
                        }
                    }
                }
            }

            ElementoTransicionFlujo[] bombas = elementos.toArray(new ElementoTransicionFlujo[0]);

            for(int i = 0; i < bombas.length; i++){
                if(bombas[i].getId().equals(id)){
                    elemento = new CCCajaEmpalmes();
                    elemento.setCajaEmpalmes(bombas[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

    /****************************************************************************************
     * 
     * Familia -> CALDERA
     * 
     ****************************************************************************************/

    static CCCaldera buscaCalderaId(String id) throws Exception{

        // Finds the boiler among the energy-converter elements. Heaters, water heaters, solar
        // collectors, air handlers and electric compressors share this same element class. They
        // are told apart only by whether the type id appears in that family's type list.
        try{
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCaldera elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null){
                    // The filtering is what keeps a heater or collector with the requested id from
                    // being returned as a boiler.
                    ElementoTipoCaldera[] _tipos = getTiposCaldera();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                            }
                        }
                    }
                }
            }

            ElementoConversorEnergia[] calderas = elementos.toArray(new ElementoConversorEnergia[0]);

            // With repeated ids, the last matching boiler in component order is returned.
            for(int i = 0; i < calderas.length; i++){
                if(calderas[i].getId().equals(id)){
                    elemento = new CCCaldera();
                    elemento.setCaldera(calderas[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }


    /****************************************************************************************
     * 
     * Familia -> CALEFACTOR ELÉCTRICO
     * 
     ****************************************************************************************/

    static CCCalefactorElectrico buscaCalefactorElectricoId(String id) throws Exception{

        /*
         * Método que busca en los componentes del fichero FIDE los calefactores eléctricos
         * y devuelve el calefactor cuyo id coincide con el indicado
         * Parámetros:
         * -id: tipo String, Id del elemento en el array de componentes del FIDE
         * Retorno: el calefactor encontrado, o null si no hay ninguno con ese id
         */
        try{
            // Uses the same energy-converter scan as the boiler search, restricted to electric
            // heater types. The result is null if nothing matches, or the last match if ids
            // repeat.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCalefactorElectrico elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null){
                    ElementoTipoCalefactorElectrico[] _tipos = getTiposCalefactorElectrico();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                            }
                        }
                    }
                }
            }

            ElementoConversorEnergia[] calefactores = elementos.toArray(new ElementoConversorEnergia[0]);

            for(int i = 0; i < calefactores.length; i++){
                if(calefactores[i].getId().equals(id)){
                    elemento = new CCCalefactorElectrico();
                    elemento.setCalefactorElectrico(calefactores[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    

    /****************************************************************************************
     * 
     * Familia -> CALENTADOR ELÉCTRICO
     * 
     ****************************************************************************************/

    static CCCalentadorElectrico buscaCalentadorElectricoId(String id) throws Exception{

        /*
         * Método que busca en los componentes del fichero FIDE los calentadores eléctricos
         * y devuelve el calentador cuyo id coincide con el indicado
         * Parámetros:
         * -id: tipo String, Id del elemento en el array de componentes del FIDE
         * Retorno: el calentador encontrado, o null si no hay ninguno con ese id
         */
        try{
            // Same scan, restricted to electric water heater types. A null type list means no
            // component can match, so the method returns null.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCalentadorElectrico elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null){
                    ElementoTipoCalentadorElectrico[] _tipos = getTiposCalentadorElectrico();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                            }
                        }
                    }
                }
            }

            ElementoConversorEnergia[] calentadores = elementos.toArray(new ElementoConversorEnergia[0]);

            for(int i = 0; i < calentadores.length; i++){
                if(calentadores[i].getId().equals(id)){
                    elemento = new CCCalentadorElectrico();
                    elemento.setCalentadorElectrico(calentadores[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }


    /****************************************************************************************
     * 
     * Familia -> CANALIZACIÓN CABLE
     * 
     ****************************************************************************************/

    static CCCanalizacionCable buscaCanalizacionCableId(String id) throws Exception{

        try{
            // Scans the same segment-flow elements as the cable search, but filters by channel
            // types. A single id therefore resolves either as a cable or as a channel, depending
            // on the element's type id.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCanalizacionCable elemento = null;
            List<ElementoSegmentoFlujo> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null){
                    // A segment whose type id is neither a cable type nor a channel type is found
                    // by neither search.
                    ElementoTipoSegmentoCanalizacion[] _tipos = getTiposCanalizacionesCable();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());
                            }
                        }
                    }
                }
            }

            ElementoSegmentoFlujo[] bombas = elementos.toArray(new ElementoSegmentoFlujo[0]);

            for(int i = 0; i < bombas.length; i++){
                if(bombas[i].getId().equals(id)){
                    elemento = new CCCanalizacionCable();
                    elemento.setCanalizacionCable(bombas[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }


    /****************************************************************************************
     * 
     * Familia -> CAPTADOR SOLAR TÉRMICO
     * 
     ****************************************************************************************/

    static CCCaptadorSolarTermico buscaCaptadorSolarTermicoId(String id) throws Exception{

        try{
            // Energy-converter scan restricted to solar thermal collector types. The result is
            // null if nothing matches, or the last match if ids repeat.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCaptadorSolarTermico elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null){
                    ElementoTipoCaptadorSolarTermico[] _tipos = getTiposCaptadorSolar();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                            }
                        }
                    }
                }
            }

            ElementoConversorEnergia[] captadores = elementos.toArray(new ElementoConversorEnergia[0]);

            for(int i = 0; i < captadores.length; i++){
                if(captadores[i].getId().equals(id)){
                    elemento = new CCCaptadorSolarTermico();
                    elemento.setCaptadorSolar(captadores[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }


    /****************************************************************************************
     * 
     * Familia -> CIRCUITO ELÉCTRICO
     * 
     ****************************************************************************************/

    static CCCircuitoElectrico buscaCircuitoElectricoId(String id) throws Exception{

        try{
            // Circuits are read from the system sub-group rather than the installation-element
            // sub-group. There is no type filter, so every circuit present is a candidate.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCircuitoElectrico elemento = null;
            List<CircuitoElectrico> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                // A component with no system sub-group, or with a system but no circuit, is
                // skipped. Such components never cause an exception here.
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoElectrico() != null){
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoElectrico());
                }
            }
            
                CircuitoElectrico[] captadores = elementos.toArray(new CircuitoElectrico[0]);

            for(int i = 0; i < captadores.length; i++){
                // The last circuit with a matching id wins. A circuit with a null id throws
                // NullPointerException, which surfaces through the rethrow.
                if(captadores[i].getId().equals(id)){
                    elemento = new CCCircuitoElectrico();
                    elemento.setCircuitoElectrico(captadores[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }


    /****************************************************************************************
     * 
     * Familia -> CLIMATIZADORA AIRE PRIMARIO
     * 
     ****************************************************************************************/

    static CCClimatizadoraAirePrimario buscaClimatizadoraAirePrimarioId(String id) throws Exception{

        try{
            // Energy-converter scan restricted to primary-air handler types. The result is null if
            // nothing matches, or the last match if ids repeat.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCClimatizadoraAirePrimario elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null){
                    ElementoTipoClimatizadoraAirePrimario[] _tipos = getTiposClimatizadorasAirePrimario();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                            }
                        }
                    }
                }
            }

            ElementoConversorEnergia[] bombas = elementos.toArray(new ElementoConversorEnergia[0]);

            for(int i = 0; i < bombas.length; i++){
                if(bombas[i].getId().equals(id)){
                    elemento = new CCClimatizadoraAirePrimario();
                    elemento.setClimatizadoraAirePrimario(bombas[i]);
                }
            }
            
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }


    /****************************************************************************************
     * 
     * Familia -> COMPRESOR
     * 
     ****************************************************************************************/

    static CCCompresor buscaCompresorId(String id) throws Exception{

        try{
            // Compressors are movement-flow elements, unlike electric compressors, which are
            // energy converters. The two searches therefore never return the same element.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCompresor elemento = null;
            List<ElementoMovimientoFlujo> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null){
                    // Filters movement-flow elements by compressor types. Other movement-flow
                    // elements with the same id are ignored.
                    ElementoTipoCompresor[] _tipos = getTiposCompresores();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo());
                            }
                        }
                    }
                }
            }

            ElementoMovimientoFlujo[] equipos = elementos.toArray(new ElementoMovimientoFlujo[0]);

            for(int i = 0; i < equipos.length; i++){
                if(equipos[i].getId().equals(id)){
                    elemento = new CCCompresor();
                    elemento.setCompresor(equipos[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

    /****************************************************************************************
     * 
     * Familia -> COMPRESOR ELÉCTRICO
     * 
     ****************************************************************************************/

    static CCCompresorElectrico buscaCompresorElectricoId(String id) throws Exception{

        try{
            // Energy-converter scan restricted to electric compressor types. The result is null if
            // nothing matches, or the last match if ids repeat.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCompresorElectrico elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                if(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null){
                    // The type list is fetched once per energy-converter component. If it is null,
                    // the search ends with null rather than an error.
                    ElementoTipoCompresorElectrico[] _tipos = getTiposCompresorElectrico();
                    if(_tipos != null){
                        String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                        for(int j = 0; j < _tipos.length; j++){
                            if(idTipo.equals(_tipos[j].getId())){
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                            }
                        }
                    }
                }
            }

            ElementoConversorEnergia[] captadores = elementos.toArray(new ElementoConversorEnergia[0]);

            for(int i = 0; i < captadores.length; i++){
                if(captadores[i].getId().equals(id)){
                    elemento = new CCCompresorElectrico();
                    elemento.setCompresorElectrico(captadores[i]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

    }


}
