package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoBombaCalor;
import FIDELib.ElementoTipoCajaEmpalmes;
import FIDELib.ElementoTipoSegmentoCable;
import FIDELib.ElementoTransicionFlujo;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {

    /**
     * Static, so every instance of this class reads and changes the same file. Each public method
     * here dereferences it straight away, so it has to be set before any of them is called.
     */
    private static FicheroFIDE fichero;

    /**
     * Creates the components collection on first use. Each call appends one new component that
     * wraps the converter from the heat pump; nothing is checked for an existing id, so adding the
     * same one twice stores it twice.
     */
    public void addBombaCalor(CCBombaCalor bombaCalor) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }

            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();

            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());

            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(bombaCalor.getBombaCalor());

            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            // Only the message is kept. Callers receive a plain Exception, without the original
            // exception type or its stack trace.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the file has no components collection or when getTiposBombaCalor returns
     * null. Otherwise it returns an array, possibly empty, of wrappers for the energy converters
     * whose type id matches a heat-pump type.
     */
    public CCBombaCalor[] getBombasCalor() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }

            // Obtenemos los elementos conversores de energía que hay en el fichero
            List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();

            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Components without an installation subgroup, or of another kind, are skipped.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null
                        && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
                }

            }
            if (elementos == null) {
                return null;
            }

            // Obtenemos los tipos de elementos
            ElementoTipoBombaCalor[] tipos = getTiposBombaCalor();
            List<CCBombaCalor> lista = new ArrayList<CCBombaCalor>();

            if (tipos == null) {
                // Algo va mal
                return null;
            }

            // Recorremos todos los elementos conversores de energía
            for (int j = 0; j < elementos.size(); j++) {

                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();

                // Buscamos el tipo del elemento en todos los tipos
                for (int k = 0; k < tipos.length; k++) {

                    // There is no break after a match, so an element gets one wrapper for each
                    // type entry that carries its type id. Elements whose type is not a heat-pump
                    // type are left out.
                    if (idTipo.equals(tipos[k].getId())) {
                        // Lo añadimos a la lista de bombas de calor
                        CCBombaCalor elemento = new CCBombaCalor();
                        elemento.setBombaCalor(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCBombaCalor[] array = lista.toArray(new CCBombaCalor[0]);
            return array;
        } catch (Exception ex) {
            // Any failure is turned into a plain Exception that carries only the message.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Takes out the component whose converter id equals the heat pump's id. If that was the last
     * component using its type, the type entry is taken out too.
     */
    public void removeBombaCalor(CCBombaCalor bombaCalor) throws Exception {
        try {
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // This first pass walks the heat-pump type entries and removes every one that no
                // component references, even before the requested pump is looked for. The loop
                // bound calls count() on each pass, so it follows the list as it shrinks.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    // Para todos los elementos de tipo instalación
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null
                            && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBombaCalor() != null) {

                        // Comprobamos si tiene elementos de instalación asociados
                        boolean permitirEliminar = true;
                        if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                            for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null
                                        && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBombaCalor().getId())) {
                                    permitirEliminar = false;
                                }
                            }

                            // Lo borramos si no tiene ningun elemento de instalación asociado
                            if (permitirEliminar) {
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                // Stepping back one keeps the index on the entry that moved into
                                // the removed slot. With types [A, B, C], removing B at j = 1
                                // shifts C to index 1; j-- and then the loop's j++ give 1 again,
                                // so C is checked next.
                                j--;
                            }
                        }
                    }
                }
            }


            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                    ElementoConversorEnergia iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    String id = iBombaCalor.getId();
                    if (id.equals(bombaCalor.getID())) {
                        // Lo borramos de la lista de elementos de instalación
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

                        // The type id is read from the reference held in iBombaCalor. The
                        // component that held it has already been taken out of the list, but this
                        // object can still be read.
                        String idTipo = iBombaCalor.getIdElementoInstalacionTipo();

                        // Comprobamos si tenemos mas elementos asociados a este mismo tipo instalación
                        boolean permitirEliminar = true;
                        // The type entry may be dropped only if no remaining energy converter
                        // still points at it. Components of other kinds are not checked, because
                        // their converter is null.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null
                                    && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)) {
                                permitirEliminar = false;
                            }
                        }

                        // Lo borramos si no tiene ningun elemento asociado
                        if (permitirEliminar) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {

                                // Si el tipo coincide con el tipo del elemento que estamos eliminando, se borra
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null
                                        && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBombaCalor() != null
                                        && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoBombaCalor().getId().equals(idTipo)) {
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                }
                            }
                        }
                        // Si ya no quedan mas elementos de instalación, se vacían las colecciones de componentes y de tipos
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // Returning at once means only the first component whose id matches is
                        // removed. It also means the loop never runs again with the bound cont,
                        // which was taken before the list shrank.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure is turned into a plain Exception that carries only the message; changes
            // already made to the file before the failure stay in place.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Creates the components collection on first use. Each call appends one component wrapping the
     * cable's flow segment, with no check on duplicate ids.
     */
    public void addCable(CCCable elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }

            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();

            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());

            subGrupo.getSubGrpElementoInstalacion().setElementoSegmentoFlujo(elemento.getCable());

            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no components collection or when getTiposCable returns null.
     * Otherwise it returns an array, possibly empty, of wrappers for the flow segments typed as
     * cables.
     */
    public CCCable[] getCables() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            // Obtenemos los segmentos de flujo que hay en el fichero
            List<ElementoSegmentoFlujo> elementos = new ArrayList<ElementoSegmentoFlujo>();

            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null
                        && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null) {
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());
                }
            }
            if (elementos == null) {
                return null;
            }

            // Obtenemos los tipos de elementos
            ElementoTipoSegmentoCable[] tipos = getTiposCable();
            List<CCCable> lista = new ArrayList<CCCable>();

            if (tipos == null) {
                // Algo va mal
                return null;
            }

            // Recorremos todos los elementos de flujo
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();

                // Buscamos el elemento de flujo en todos los tipos
                for (int k = 0; k < tipos.length; k++) {
                    
                    // There is no break after a match, so a segment gets one wrapper for each
                    // cable type entry with the same id.
                    if (idTipo.equals(tipos[k].getId())) {
                        // Lo añadimos a la lista de cables
                        CCCable elemento = new CCCable();
                        elemento.setCable(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCCable[] array = lista.toArray(new CCCable[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Takes out the component whose flow segment id equals the cable's id. If that was the last
     * component using its type, the cable type entry is taken out too.
     */
    public void removeCable(CCCable elemento) throws Exception {
        try {
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // This first pass walks the cable type entries and removes every one that no
                // component references, before the requested cable is looked for. The bound calls
                // count() on each pass, so it follows the shrinking list.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    // Para todos los elementos de tipo instalación
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo() != null
                            && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCable() != null) {

                        // Comprobamos si tiene elementos de instalación asociados
                        boolean permitirEliminar = true;
                        if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                            for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null
                                        && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCable().getId())) {
                                    permitirEliminar = false;
                                }
                            }

                            // Lo borramos si no tiene ningun elemento de instalación asociado
                            if (permitirEliminar) {
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                // Stepping back one keeps the index on the entry that moved into
                                // the removed slot. With types [A, B, C], removing B at j = 1
                                // shifts C to index 1, and the next pass checks C.
                                j--;
                            }
                        }
                    }
                }
            }


            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null) {
                    ElementoSegmentoFlujo iSegmento = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo();
                    String id = iSegmento.getId();
                    if (id.equals(elemento.getID())) {
                        // Lo borramos de la lista de elementos de instalación
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

                        String idTipo = iSegmento.getIdElementoInstalacionTipo();

                        // Comprobamos si tenemos mas elementos de flujo asociados a este mismo tipo instalación
                        boolean permitirEliminar = true;
                        // The type entry may be dropped only if no remaining flow segment still
                        // points at it. Other component kinds are not counted.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null
                                    && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
                                permitirEliminar = false;
                            }
                        }

                        // Lo borramos si no tiene ningun elemento de flujo asociado
                        if (permitirEliminar) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {

                                // Si el tipo coincide con el tipo del elemento de flujo que estamos eliminando, se borra
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo() != null
                                        && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCable() != null
                                        && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCable().getId().equals(idTipo)) {
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                }
                            }
                        }
                        // Si ya no quedan mas elementos de instalación, se vacían las colecciones de componentes y de tipos
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // Only the first segment whose id matches is removed. Returning here also
                        // keeps the loop from running again with the bound cont, which was taken
                        // before the removal.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure is turned into a plain Exception that carries only the message; changes
            // already made to the file stay in place.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Creates the components collection on first use. Each call appends one component wrapping the
     * box's flow transition, with no check on duplicate ids.
     */
    public void addCajaEmpalmes(CCCajaEmpalmes elemento) throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }

            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();

            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());

            subGrupo.getSubGrpElementoInstalacion().setElementoTransicionFlujo(elemento.getCajaEmpalmes());

            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no components collection or when getTiposCajaEmpalmes returns
     * null. Otherwise it returns an array, possibly empty, of wrappers for the flow transitions
     * typed as junction boxes.
     */
    public CCCajaEmpalmes[] getCajasEmpalmes() throws Exception {
        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            // Obtenemos los elementos de transición de flujo que hay en el fichero
            List<ElementoTransicionFlujo> elementos = new ArrayList<ElementoTransicionFlujo>();

            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null
                        && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null) {
                    elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo());
                }
            }
            if (elementos == null) {
                return null;
            }

            // Obtenemos los tipos de elementos
            ElementoTipoCajaEmpalmes[] tipos = getTiposCajaEmpalmes();
            List<CCCajaEmpalmes> lista = new ArrayList<CCCajaEmpalmes>();

            if (tipos == null) {
                // Algo va mal
                return null;
            }

            // Recorremos todos los elementos de flujo
            for (int j = 0; j < elementos.size(); j++) {
                String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                // Buscamos el elemento de flujo en todos los tipos
                for (int k = 0; k < tipos.length; k++) {
                    // There is no break after a match, so an element gets one wrapper for each
                    // junction-box type entry with the same id.
                    if (idTipo.equals(tipos[k].getId())) {
                        // Lo añadimos a la lista de cajas de empalmes
                        CCCajaEmpalmes elemento = new CCCajaEmpalmes();
                        elemento.setCajaEmpalmes(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            CCCajaEmpalmes[] array = lista.toArray(new CCCajaEmpalmes[0]);
            return array;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Takes out the component whose flow transition id equals the box's id. If that was the last
     * component using its type, the junction-box type entry is taken out too.
     */
    public void removeCajaEmpalmes(CCCajaEmpalmes elemento) throws Exception {
        try {
            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                // This first pass walks the junction-box type entries and removes every one that
                // no component references, before the requested box is looked for. The bound calls
                // count() on each pass, so it follows the shrinking list.
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    // Para todos los elementos de tipo instalación
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo() != null
                            && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoCajaEmpalmes() != null) {

                        // Comprobamos si tiene elementos de instalación asociados
                        boolean permitirEliminar = true;
                        if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                            for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                if (getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null
                                        && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoCajaEmpalmes().getId())) {
                                    permitirEliminar = false;
                                }
                            }

                            // Lo borramos si no tiene ningun elemento de instalación asociado
                            if (permitirEliminar) {
                                getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                // Stepping back one keeps the index on the entry that moved into
                                // the removed slot, so the next entry is not passed over after a
                                // removal.
                                j--;
                            }
                        }
                    }
                }
            }


            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null) {
                    ElementoTransicionFlujo iCaja = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTransicionFlujo();
                    String id = iCaja.getId();
                    if (id.equals(elemento.getID())) {
                        // Lo borramos de la lista de elementos de instalación
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

                        String idTipo = iCaja.getIdElementoInstalacionTipo();

                        // Comprobamos si tenemos mas elementos de flujo asociados a este mismo tipo instalación
                        boolean permitirEliminar = true;
                        // The type entry may be dropped only if no remaining flow transition still
                        // points at it. Other component kinds are not counted.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo() != null
                                    && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTransicionFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
                                permitirEliminar = false;
                            }
                        }

                        // Lo borramos si no tiene ningun elemento de flujo asociado
                        if (permitirEliminar) {
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                // Si el tipo coincide con el tipo del elemento de flujo que estamos eliminando, se borra
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo() != null
                                        && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoCajaEmpalmes() != null
                                        && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTransicionFlujo().getElementoTipoCajaEmpalmes().getId().equals(idTipo)) {
                                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                }
                            }
                        }
                        // Si ya no quedan mas elementos de instalación, se vacían las colecciones de componentes y de tipos
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // Only the first transition element whose id matches is removed. Returning
                        // here also keeps the loop from running again with the bound cont, which
                        // was taken before the removal.
                        return;
                    }
                }
            }

        } catch (Exception ex) {
            // Any failure is turned into a plain Exception that carries only the message; changes
            // already made to the file stay in place.
            throw new Exception(ex.getMessage());
        }
    }
}
