package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoCondensador;
import FIDELib.ElementoTipoControladorElectricoTiempo;
import FIDELib.ElementoTipoDispositivoConmutacion;
import FIDELib.ElementoTipoDispositivoProteccion;
import FIDELib.ElementoTipoElectrodomestico;
import FIDELib.ElementoTipoEnfriadorEvaporativo;
import FIDELib.ElementoTipoEquipoUnitarioFrio;
import FIDELib.ElementoTipoFanCoil;
import FIDELib.ElementoTipoFiltro;
import FIDELib.ElementoTipoGeneradorElectrico;
import FIDELib.ElementoTipoSegmentoConducto;
import FIDELib.ElementoTratamientoFlujo;
import FIDELib.FicheroFIDE;
import java.util.ArrayList;
import java.util.List;

/**
 * Static lookup helpers over the single shared FicheroFIDE held in this class. Each buscaXId
 * method scans every installation component in the file. It keeps only the element whose type id
 * appears in the matching type table, then wraps the element with the requested id in its CC
 * wrapper.
 */
public class CCFicheroFide {
    /**
     * Shared by every lookup, so all of them read the same file. It must be assigned before any
     * busca method runs, or the first call fails with an exception.
     */
    private static FicheroFIDE fichero;

    /**
     * Condensers are stored as ElementoConversorEnergia. They are told apart from other energy
     * converters, such as fan coils, evaporative coolers, chillers and generators, only by their
     * type id.
     */
    static CCCondensador buscaCondensadorId(String id) throws Exception {
        try{
            ElementoConversorEnergia[] bombas;
            // The count is read once, at the start of the method. Components added to the
            // collection while the loop runs are not visited.
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCondensador elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
            for (i = 0; i < cont; i++) {
                // A component without a SubGrpElementoInstalacion is skipped, as is one whose slot
                // for this element kind is empty.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        // The type table is fetched again for each component that has this slot.
                        // When the table is null, no element can match, and the method ends up
                        // returning null.
                        ElementoTipoCondensador[] tipos = CCFicheroFide.getTiposCondensadores();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                // idTipo is the receiver of equals. An element without a type id
                                // therefore throws a NullPointerException here, and the catch
                                // below turns it into a plain Exception.
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                                }
                            }
                        }
                    }
                }
            }
            // The filter loop above adds an element once per matching entry in tipos. If a type id
            // repeats in the table, the same element appears twice here, which does not change the
            // result.
            bombas = (ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
            // There is no break, so if several filtered elements share the id, the wrapper built
            // last wins. With no match, or when the file has no components, the method returns
            // null.
            for (k = 0; k < bombas.length; k++) {
                if (bombas[k].getId().equals(id)) {
                    elemento = new CCCondensador();
                    elemento.setCondensador(bombas[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Ducts are stored as ElementoSegmentoFlujo elements whose type id is in the duct-segment type
     * table. Returns null when no element passes both the type filter and the id match.
     */
    static CCConducto buscaConductoId(String id) throws Exception {
        try{
            ElementoSegmentoFlujo[] bombas;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCConducto elemento = null;
            List<ElementoSegmentoFlujo> elementos = new ArrayList<ElementoSegmentoFlujo>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null) {
                        ElementoTipoSegmentoConducto[] tipos = CCFicheroFide.getTiposConductos();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                // A segment whose type is not a duct type is skipped, even if its
                                // id equals the requested id.
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());
                                }
                            }
                        }
                    }
                }
            }
            bombas = (ElementoSegmentoFlujo[]) elementos.toArray(new ElementoSegmentoFlujo[0]);
            // Only elements that passed the type filter are compared by id. A match on the id
            // alone is not enough.
            for (k = 0; k < bombas.length; k++) {
                if (bombas[k].getId().equals(id)) {
                    elemento = new CCConducto();
                    elemento.setConducto(bombas[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Shares the ElementoControladorFlujo slot with the switching and protection lookups. Only
     * elements whose type is in the electric time-controller table are considered.
     */
    static CCControladorElectricoTiempo buscaControladorElectricoTiempoId(String id) throws Exception {
        try{
            ElementoControladorFlujo[] bombas;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCControladorElectricoTiempo elemento = null;
            List<ElementoControladorFlujo> elementos = new ArrayList<ElementoControladorFlujo>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
                        ElementoTipoControladorElectricoTiempo[] tipos = CCFicheroFide.getTiposControladoresElectricos();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
                                }
                            }
                        }
                    }
                }
            }
            bombas = (ElementoControladorFlujo[]) elementos.toArray(new ElementoControladorFlujo[0]);
            // If several controller elements with this type share the id, the last one wins,
            // because the loop does not stop at the first match.
            for (k = 0; k < bombas.length; k++) {
                if (bombas[k].getId().equals(id)) {
                    elemento = new CCControladorElectricoTiempo();
                    elemento.setControladorElectrico(bombas[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * ElementoControladorFlujo elements back three wrappers: electric time controllers, switching
     * devices and protection devices. Only the type table consulted here decides that an element
     * counts as a switching device.
     */
    static CCDispositivoConmutacion buscaDispositivoConmutacionId(String id) throws Exception {
        try{
            ElementoControladorFlujo[] bombas;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCDispositivoConmutacion elemento = null;
            List<ElementoControladorFlujo> elementos = new ArrayList<ElementoControladorFlujo>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
                        ElementoTipoDispositivoConmutacion[] tipos = CCFicheroFide.getTiposDispositivosConmutacion();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
                                }
                            }
                        }
                    }
                }
            }
            bombas = (ElementoControladorFlujo[]) elementos.toArray(new ElementoControladorFlujo[0]);
            // A null result means that no switching-device element has this id. It does not mean
            // the id is missing from the file.
            for (k = 0; k < bombas.length; k++) {
                if (bombas[k].getId().equals(id)) {
                    elemento = new CCDispositivoConmutacion();
                    elemento.setDispositivoConmutacion(bombas[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses the same ElementoControladorFlujo slot as the switching and time-controller lookups.
     * The protection-device type table is what separates these elements from the others.
     */
    static CCDispositivoProteccion buscaDispositivoProteccionId(String id) throws Exception {
        try{
            ElementoControladorFlujo[] bombas;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCDispositivoProteccion elemento = null;
            List<ElementoControladorFlujo> elementos = new ArrayList<ElementoControladorFlujo>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
                        ElementoTipoDispositivoProteccion[] tipos = CCFicheroFide.getTiposDispositivosProteccion();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
                                }
                            }
                        }
                    }
                }
            }
            bombas = (ElementoControladorFlujo[]) elementos.toArray(new ElementoControladorFlujo[0]);
            // An id that belongs to a switching device or time controller gives null here, because
            // those elements were removed by the type filter.
            for (k = 0; k < bombas.length; k++) {
                if (bombas[k].getId().equals(id)) {
                    elemento = new CCDispositivoProteccion();
                    elemento.setDispositivoProteccion(bombas[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appliances come from the ElementoTerminalFlujo slot. Terminals whose type is not an
     * appliance type are never returned.
     */
    static CCElectrodomestico buscaElectrodomesticoId(String id) throws Exception {
        try{
            ElementoTerminalFlujo[] terminales;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCElectrodomestico elemento = null;
            List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                        ElementoTipoElectrodomestico[] tipos = CCFicheroFide.getTiposElectrodomesticos();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
                                }
                            }
                        }
                    }
                }
            }
            terminales = (ElementoTerminalFlujo[]) elementos.toArray(new ElementoTerminalFlujo[0]);
            for (k = 0; k < terminales.length; k++) {
                // The id is the argument of equals, so a null requested id matches nothing here
                // and the method returns null.
                if (terminales[k].getId().equals(id)) {
                    elemento = new CCElectrodomestico();
                    elemento.setElectrodomestico(terminales[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Evaporative coolers share the ElementoConversorEnergia slot with the other energy
     * converters. The evaporative-cooler type table selects them.
     */
    static CCEnfriadorEvaporativo buscaEnfriadorEvaporativoId(String id) throws Exception {
        try{
            ElementoConversorEnergia[] bombas;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCEnfriadorEvaporativo elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        ElementoTipoEnfriadorEvaporativo[] tipos = CCFicheroFide.getTiposEnfriadoresEvaporativos();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                                }
                            }
                        }
                    }
                }
            }
            bombas = (ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
            for (k = 0; k < bombas.length; k++) {
                if (bombas[k].getId().equals(id)) {
                    elemento = new CCEnfriadorEvaporativo();
                    elemento.setEnfriadorEvaporativo(bombas[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Cooling-only units are matched against the ElementoTipoEquipoUnitarioFrio table and come
     * from the energy-converter slot.
     */
    static CCEquipoSoloFrio buscaEquipoSoloFrioId(String id) throws Exception {
        try{
            ElementoConversorEnergia[] equipos;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCEquipoSoloFrio elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        ElementoTipoEquipoUnitarioFrio[] tipos = CCFicheroFide.getTiposEquipoSoloFrio();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                                }
                            }
                        }
                    }
                }
            }
            equipos = (ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
            for (k = 0; k < equipos.length; k++) {
                if (equipos[k].getId().equals(id)) {
                    elemento = new CCEquipoSoloFrio();
                    elemento.setEquipoSoloFrio(equipos[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Fan coils also live in the energy-converter slot. Only the fan-coil type table distinguishes
     * them from condensers or generators that carry the same id.
     */
    static CCFanCoil buscaFanCoilId(String id) throws Exception {
        try{
            ElementoConversorEnergia[] bombas;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCFanCoil elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        ElementoTipoFanCoil[] tipos = CCFicheroFide.getTiposFanCoils();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                                }
                            }
                        }
                    }
                }
            }
            bombas = (ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
            for (k = 0; k < bombas.length; k++) {
                if (bombas[k].getId().equals(id)) {
                    elemento = new CCFanCoil();
                    elemento.setFanCoil(bombas[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Filters are read from the ElementoTratamientoFlujo slot and are filtered by the filter type
     * table.
     */
    static CCFiltro buscaFiltroId(String id) throws Exception {
        try{
            ElementoTratamientoFlujo[] equipos;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCFiltro elemento = null;
            List<ElementoTratamientoFlujo> elementos = new ArrayList<ElementoTratamientoFlujo>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null) {
                        ElementoTipoFiltro[] tipos = CCFicheroFide.getTiposFiltros();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo());
                                }
                            }
                        }
                    }
                }
            }
            equipos = (ElementoTratamientoFlujo[]) elementos.toArray(new ElementoTratamientoFlujo[0]);
            for (k = 0; k < equipos.length; k++) {
                if (equipos[k].getId().equals(id)) {
                    elemento = new CCFiltro();
                    elemento.setFiltro(equipos[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Electric generators come from the energy-converter slot and are filtered by the generator
     * type table.
     */
    static CCGeneradorElectrico buscaGeneradorElectricoId(String id) throws Exception {
        try{
            ElementoConversorEnergia[] radiadores;
            int i, j, k, cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCGeneradorElectrico elemento = null;
            List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
            for (i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        ElementoTipoGeneradorElectrico[] tipos = CCFicheroFide.getTiposGeneradoresElectricos();
                        if (tipos != null) {
                            String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
                            for (j = 0; j < tipos.length; j++) {
                                if (idTipo.equals(tipos[j].getId())) {
                                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                                }
                            }
                        }
                    }
                }
            }
            radiadores = (ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
            for (k = 0; k < radiadores.length; k++) {
                if (radiadores[k].getId().equals(id)) {
                    elemento = new CCGeneradorElectrico();
                    elemento.setGeneradorElectrico(radiadores[k]);
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

}
