package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CircuitoHidraulico;
import FIDELib.ElementoTipoSegmentoTuberia;
import FIDELib.ElementoTipoTerminalGrifo;
import FIDELib.ElementoTipoTerminalTransporte;
import FIDELib.ElementoTipoTorreRefrigeracion;
import FIDELib.ElementoTipoTransformador;
import FIDELib.ElementoTipoTransicionCanalizacion;
import FIDELib.ElementoTipoTransicionConducto;
import FIDELib.ElementoTipoTransicionTuberia;
import FIDELib.ElementoTipoValvula;
import FIDELib.ElementoTipoVentilador;
import FIDELib.FicheroFIDE;
import FIDELib.SistemaClimatizacionAutonomo;
import FIDELib.SubGrpElementoTipoControladorFlujo;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoMovimientoFlujo;
import FIDELib.SubGrpElementoTipoSegmentoFlujo;
import FIDELib.SubGrpElementoTipoTerminalFlujo;
import FIDELib.SubGrpElementoTipoTransicionFlujo;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {

    /**
     * Shared by every static getter below. Each call reads the current file through this field, so
     * results reflect whatever file it points to at call time.
     */
    private static FicheroFIDE fichero;

    /**
     * Collects every tap terminal type in the file. The first pass keeps the elements that have a
     * terminal-flow subgroup, and the second keeps the tap types inside them. Null means that no
     * element collection exists, or that neither pass found anything. An empty array is never
     * returned. Example: 5 elements, 3 of them with a terminal-flow subgroup and 2 of those
     * holding a tap, give an array of length 2 in file order.
     */
    static ElementoTipoTerminalGrifo[] getTiposTerminalGrifo() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        // The count is taken once. The loops below assume the collection is not changed while they
        // run, because both passes index by this same count.
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        // Each pass counts first and fills afterwards, so the array can be sized exactly. The fill
        // loop must use the same null test as the count loop, or the index would run past the end
        // or leave trailing nulls.
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                num++;
            }
        }
        // A missing subgroup in every element is reported as null, the same as a missing
        // collection. Callers must check for null before taking the length.
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoTerminalFlujo[] subGrupo = new SubGrpElementoTipoTerminalFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
                indice++;
            }
        }
        int num2 = 0;
        // Only the first indice slots are read. Here indice equals num, because both loops apply
        // the same test.
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTerminalGrifo() != null) {
                num2++;
            }
        }
        // This second early return covers the case where subgroups exist but none of them holds
        // this specific type.
        if (num2 == 0) {
            return null;
        }
        ElementoTipoTerminalGrifo[] tipos = new ElementoTipoTerminalGrifo[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTerminalGrifo() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoTerminalGrifo();
                indice2++;
            }
        }

        return tipos;
    }

    /**
     * Same two-pass filter as the tap getter, applied to transport terminal types within the
     * terminal-flow subgroups. It returns null when there is no collection or no match, and
     * otherwise an array in file order with no null slots.
     */
    static ElementoTipoTerminalTransporte[] getTiposTerminalTransporte() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoTerminalFlujo[] subGrupo = new SubGrpElementoTipoTerminalFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTerminalTransporte() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoTerminalTransporte[] tipos = new ElementoTipoTerminalTransporte[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTerminalTransporte() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoTerminalTransporte();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Cooling tower types are read from the energy-converter subgroup. Returns null when nothing
     * is found. The result keeps file order.
     */
    static ElementoTipoTorreRefrigeracion[] getTiposTorreRefrigeracion() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoConversorEnergia[] subGrupo = new SubGrpElementoTipoConversorEnergia[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTorreRefrigeracion() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoTorreRefrigeracion[] tipos = new ElementoTipoTorreRefrigeracion[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTorreRefrigeracion() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoTorreRefrigeracion();
                indice2++;
            }
        }

        return tipos;
    }

    /**
     * Transformer types share the energy-converter subgroup with cooling towers. The same subgroup
     * array is rebuilt here and filtered by a different getter.
     */
    static ElementoTipoTransformador[] getTiposTransformadores() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoConversorEnergia[] subGrupo = new SubGrpElementoTipoConversorEnergia[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransformador() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoTransformador[] tipos = new ElementoTipoTransformador[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransformador() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoTransformador();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Collects duct-run (canalización) transition types from the flow-transition subgroup. Returns
     * null when there are none.
     */
    static ElementoTipoTransicionCanalizacion[] getTiposTransicionesCanalizacion() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoTransicionFlujo[] subGrupo = new SubGrpElementoTipoTransicionFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransicionCanalizacion() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoTransicionCanalizacion[] tipos = new ElementoTipoTransicionCanalizacion[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransicionCanalizacion() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoTransicionCanalizacion();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Collects conduit transition types from the flow-transition subgroup. The selection and null
     * rules are the same as for the other transition getters.
     */
    static ElementoTipoTransicionConducto[] getTiposTransicionesConducto() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoTransicionFlujo[] subGrupo = new SubGrpElementoTipoTransicionFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransicionConducto() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoTransicionConducto[] tipos = new ElementoTipoTransicionConducto[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransicionConducto() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoTransicionConducto();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Collects pipe transition types from the flow-transition subgroup. Returns null when there is
     * no collection or no pipe transition.
     */
    static ElementoTipoTransicionTuberia[] getTiposTransicionesTuberia() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoTransicionFlujo[] subGrupo = new SubGrpElementoTipoTransicionFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransicionTuberia() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoTransicionTuberia[] tipos = new ElementoTipoTransicionTuberia[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoTransicionTuberia() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoTransicionTuberia();
                indice2++;
            }
        }

        return tipos;
    }

    /**
     * Pipe segment types come from the flow-segment subgroup. The result is a null-free array in
     * file order, or null when there is nothing to return.
     */
    static ElementoTipoSegmentoTuberia[] getTiposTuberia() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoSegmentoFlujo[] subGrupo = new SubGrpElementoTipoSegmentoFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoSegmentoTuberia() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoSegmentoTuberia[] tipos = new ElementoTipoSegmentoTuberia[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoSegmentoTuberia() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoSegmentoTuberia();
                indice2++;
            }
        }

        return tipos;
    }

    /**
     * Valve types come from the flow-controller subgroup. Returns null when no element has that
     * subgroup or none holds a valve.
     */
    static ElementoTipoValvula[] getTiposValvulas() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoControladorFlujo[] subGrupo = new SubGrpElementoTipoControladorFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoControladorFlujo();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoValvula() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoValvula[] tipos = new ElementoTipoValvula[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoValvula() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoValvula();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Fan types come from the flow-movement subgroup. As with the other getters, an empty result
     * is reported as null and never as an empty array.
     */
    static ElementoTipoVentilador[] getTiposVentiladores() {

        if (fichero.getColeccionElementosInstalacionTipo() == null) {
            return null;
        }
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoMovimientoFlujo() != null) {
                num++;
            }
        }
        if (num == 0) {
            return null;
        }
        SubGrpElementoTipoMovimientoFlujo[] subGrupo = new SubGrpElementoTipoMovimientoFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoMovimientoFlujo() != null) {
                subGrupo[indice]
                        = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoMovimientoFlujo();
                indice++;
            }
        }
        int num2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoVentilador() != null) {
                num2++;
            }
        }
        if (num2 == 0) {
            return null;
        }
        ElementoTipoVentilador[] tipos = new ElementoTipoVentilador[num2];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoVentilador() != null) {
                tipos[indice2]
                        = subGrupo[i].getElementoTipoVentilador();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Looks up a hydraulic circuit by id among all installation components and wraps it in a new
     * CCCircuitoHidraulico. A fresh wrapper is created on every call. The id is compared with
     * equals on the stored id, so the match is exact and case-sensitive.
     */
    static CCCircuitoHidraulico buscaCircuitoHidraulicoId(String id) throws Exception {

        try {
            // Unlike the type getters, there is no null check on the components collection here.
            // If it is absent, the resulting exception is caught below and rethrown.
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCCircuitoHidraulico elemento = null;
            List<CircuitoHidraulico> elementos = new ArrayList<>();
            for (int i = 0; i < cont; i++) {
                // Only components whose system subgroup is set and holds a hydraulic circuit are
                // collected. Any other kind of component is skipped.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoHidraulico() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoHidraulico());
                    }
                }
            }
            // The list is copied into an array before matching, so the id comparison runs over a
            // fixed snapshot of the circuits gathered above.
            CircuitoHidraulico[] captadores = elementos.toArray(new CircuitoHidraulico[0]);
            for (int k = 0; k < captadores.length; k++) {
                // When several circuits share the same id, every match overwrites the previous
                // one, so the circuit found last in collection order is the one returned. When
                // none matches, the method returns null rather than throwing.
                if (captadores[k].getId().equals(id)) {
                    elemento = new CCCircuitoHidraulico();
                    elemento.setCircuitoHidraulico(captadores[k]);
                }
            }
            return elemento;
        } catch (Exception ex) {
            // Any failure inside the search is rethrown as a plain Exception carrying only the
            // original message. Callers cannot tell the failure kind apart or see the original
            // stack trace.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Looks up an autonomous air-conditioning system by id among installation components and wraps
     * it in a new CCSistemaClimatizacionAutonomo. The match is exact on the stored id.
     */
    static CCSistemaClimatizacionAutonomo buscaSistemaAutonomoId(String id) throws Exception {
        try {
            int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCSistemaClimatizacionAutonomo elemento = null;
            List<SistemaClimatizacionAutonomo> elementos = new ArrayList<>();
            for (int i = 0; i < cont; i++) {
                // Components without a system subgroup, or whose subgroup holds something other
                // than an autonomous system, are left out before matching.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionAutonomo() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionAutonomo());
                    }
                }
            }
            SistemaClimatizacionAutonomo[] captadores = elementos.toArray(new SistemaClimatizacionAutonomo[0]);
            for (int k = 0; k < captadores.length; k++) {
                // As in the hydraulic-circuit search, a later match replaces an earlier one, so
                // the last autonomous system with this id wins. When nothing matches, the result
                // is null.
                if (captadores[k].getId().equals(id)) {
                    elemento = new CCSistemaClimatizacionAutonomo();
                    elemento.setSistemaClimatizacionAutonomo(captadores[k]);
                }
            }
            return elemento;
        } catch (Exception ex) {
            // Failures are rethrown as a plain Exception built from the original message alone, so
            // the original exception type is not visible to callers.
            throw new Exception(ex.getMessage());
        }
    }
}
