package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ElementoTipoControladorElectricoTiempo;
import FIDELib.ElementoTipoDispositivoConmutacion;
import FIDELib.ElementoTipoDispositivoProteccion;
import FIDELib.ElementoTipoElectrodomestico;
import FIDELib.ElementoTipoEnfriadorEvaporativo;
import FIDELib.ElementoTipoEquipoUnitarioFrio;
import FIDELib.ElementoTipoFanCoil;
import FIDELib.ElementoTipoFiltro;
import FIDELib.ElementoTipoGeneradorElectrico;
import FIDELib.ElementoTipoLampara;
import FIDELib.ElementoTipoMaquinaAbsorcionFrio;
import FIDELib.ElementoTipoMedidorFlujo;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpElementoTipoControladorFlujo;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoTerminalFlujo;
import FIDELib.SubGrpElementoTipoTratamientoFlujo;
import java.util.ArrayList;

// Static helper methods that pick out typed element arrays from the
// installation element collection of the FIDE file.
public class CCFicheroFide {
    private static FicheroFIDE fichero;

    /**
     * Collects the timed electric controller of every installation element type, in collection
     * order. It returns null, never an empty array, when the file has no element type collection,
     * no flow controller subgroup or no such controller. For example, 5 element types, 3 of them
     * with a flow controller subgroup and 2 of those holding this controller, give an array of
     * length 2.
     */
    static ElementoTipoControladorElectricoTiempo[] getTiposControladoresElectricos() {
        ElementoTipoControladorElectricoTiempo[] tipos;
        SubGrpElementoTipoControladorFlujo[] subGrupo;
        int num = 0;
        // Callers must treat null as "none found"; every getter in this class reports absence this
        // way.
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        // The first pass only counts, so the subgroup array can be sized exactly before it is
        // filled.
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                ++num;
            }
        }
        // Without this early return the next step would build a zero-length array and the method
        // would go on with nothing to find.
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoControladorFlujo[num];
        int indice = 0;
        // The second pass must apply the same test as the counting pass, so that it fills exactly
        // num slots. If the collection changed between the passes, indice would no longer match
        // the array length.
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoControladorFlujo();
                indice++;
            }
        }
        // num is reused here for the count of subgroups that hold this element kind.
        num = 0;
        // Bounded by indice rather than the array length; after the fill both are equal.
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoControladorElectricoTiempo() != null) {
                ++num;
            }
        }
        // Subgroups can exist without this element kind, so a second null check is needed even
        // when subgroups were found.
        if (num == 0) return null;
        tipos = new ElementoTipoControladorElectricoTiempo[num];
        int indice2 = 0;
        // Keeps the relative order of the subgroups, so tipos[k] comes from the k-th matching
        // element type.
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoControladorElectricoTiempo() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoControladorElectricoTiempo();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Same two-pass filter as the controller getter, but it keeps the switching devices found in
     * the flow controller subgroups. It returns null when there are none.
     */
    static ElementoTipoDispositivoConmutacion[] getTiposDispositivosConmutacion() {
        ElementoTipoDispositivoConmutacion[] tipos;
        SubGrpElementoTipoControladorFlujo[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoControladorFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoControladorFlujo();
                indice++;
            }
        }
        // Counts only the subgroups that actually hold a switching device; the rest are skipped
        // when the array is filled below.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoDispositivoConmutacion() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoDispositivoConmutacion[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoDispositivoConmutacion() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoDispositivoConmutacion();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Keeps the protection devices found in the flow controller subgroups, in collection order. It
     * returns null when there is no collection, no subgroup or no device.
     */
    static ElementoTipoDispositivoProteccion[] getTiposDispositivosProteccion() {
        ElementoTipoDispositivoProteccion[] tipos;
        SubGrpElementoTipoControladorFlujo[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoControladorFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoControladorFlujo();
                indice++;
            }
        }
        // Same count-then-fill scheme: the count here fixes the exact length of the result.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoDispositivoProteccion() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoDispositivoProteccion[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoDispositivoProteccion() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoDispositivoProteccion();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Keeps the appliances found in the flow terminal subgroups, in collection order. It returns
     * null when there are none.
     */
    static ElementoTipoElectrodomestico[] getTiposElectrodomesticos() {
        ElementoTipoElectrodomestico[] tipos;
        SubGrpElementoTipoTerminalFlujo[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoTerminalFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoTerminalFlujo();
                indice++;
            }
        }
        // A terminal subgroup may hold another element kind instead of an appliance, so each one
        // is checked again here.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoElectrodomestico() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoElectrodomestico[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoElectrodomestico() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoElectrodomestico();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Single-pass version of the same filter: both the subgroup and the evaporative cooler must be
     * non-null before an item is added. It returns null, not an empty array, when nothing matches.
     */
    static ElementoTipoEnfriadorEvaporativo[] getTiposEnfriadoresEvaporativos() {
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        ArrayList<ElementoTipoEnfriadorEvaporativo> lista = new ArrayList<>();
        for (int i = 0; i < cont; i++) {
            // The && short-circuits, so the cooler getter is never called on a missing subgroup.
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null &&
                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                            .getItem(i).getSubGrpElementoTipoConversorEnergia().
                            getElementoTipoEnfriadorEvaporativo() != null) {
                lista.add(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoConversorEnergia().
                        getElementoTipoEnfriadorEvaporativo());
            }
        }
        // Keeps the null-for-none convention of the two-pass getters, although the list could turn
        // into an empty array.
        if (lista.size() == 0) return null;
        // The zero-length array only supplies the element type; toArray allocates a new array of
        // the right size.
        return lista.toArray(new ElementoTipoEnfriadorEvaporativo[0]);
    }

    /**
     * Keeps the unit cooling equipment found in the energy converter subgroups, in collection
     * order. It returns null when there is none.
     */
    static ElementoTipoEquipoUnitarioFrio[] getTiposEquipoSoloFrio() {
        ElementoTipoEquipoUnitarioFrio[] tipos;
        SubGrpElementoTipoConversorEnergia[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoConversorEnergia[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoConversorEnergia();
                indice++;
            }
        }
        // Energy converter subgroups are shared with other getters, so they are checked again for
        // this particular element kind.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoEquipoUnitarioFrio() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoEquipoUnitarioFrio[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoEquipoUnitarioFrio() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoEquipoUnitarioFrio();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Single-pass filter for fan coils in the energy converter subgroups. It returns null when
     * none are found.
     */
    static ElementoTipoFanCoil[] getTiposFanCoils() {
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        ArrayList<ElementoTipoFanCoil> lista = new ArrayList<>();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null &&
                    fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                            .getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoFanCoil() != null) {
                lista.add(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoFanCoil());
            }
        }
        // An empty list becomes null to match the other getters.
        if (lista.size() == 0) return null;
        return lista.toArray(new ElementoTipoFanCoil[0]);
    }

    /**
     * Keeps the filters found in the flow treatment subgroups, in collection order. It returns
     * null when there are none.
     */
    static ElementoTipoFiltro[] getTiposFiltros() {
        ElementoTipoFiltro[] tipos;
        SubGrpElementoTipoTratamientoFlujo[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoTratamientoFlujo() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoTratamientoFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoTratamientoFlujo() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoTratamientoFlujo();
                indice++;
            }
        }
        // The count of treatment subgroups that actually hold a filter sets the result length.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoFiltro() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoFiltro[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoFiltro() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoFiltro();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Keeps the electric generators found in the energy converter subgroups, in collection order.
     * It returns null when there are none.
     */
    static ElementoTipoGeneradorElectrico[] getTiposGeneradoresElectricos() {
        ElementoTipoGeneradorElectrico[] tipos;
        SubGrpElementoTipoConversorEnergia[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoConversorEnergia[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoConversorEnergia();
                indice++;
            }
        }
        // Only subgroups that actually hold a generator count toward the result length.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoGeneradorElectrico() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoGeneradorElectrico[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoGeneradorElectrico() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoGeneradorElectrico();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Keeps the lamps found in the flow terminal subgroups, in collection order. It returns null
     * when there are none.
     */
    static ElementoTipoLampara[] getTiposLamparas() {
        ElementoTipoLampara[] tipos;
        SubGrpElementoTipoTerminalFlujo[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoTerminalFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoTerminalFlujo();
                indice++;
            }
        }
        // Terminal subgroups holding appliances rather than lamps are left out by this count.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoLampara() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoLampara[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoLampara() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoLampara();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Keeps the absorption cooling machines found in the energy converter subgroups, in collection
     * order. It returns null when there are none.
     */
    static ElementoTipoMaquinaAbsorcionFrio[] getTiposMaquinaAbsorcionFrio() {
        ElementoTipoMaquinaAbsorcionFrio[] tipos;
        SubGrpElementoTipoConversorEnergia[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoConversorEnergia[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoConversorEnergia() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoConversorEnergia();
                indice++;
            }
        }
        // Only subgroups that hold an absorption machine count toward the result length.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoMaquinaAbsorcionFrio() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoMaquinaAbsorcionFrio[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoMaquinaAbsorcionFrio() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoMaquinaAbsorcionFrio();
                indice2++;
            }
        }
        return tipos;
    }

    /**
     * Keeps the flow meters found in the flow controller subgroups, in collection order. It
     * returns null when there are none.
     */
    static ElementoTipoMedidorFlujo[] getTiposMedidoresFlujo() {
        ElementoTipoMedidorFlujo[] tipos;
        SubGrpElementoTipoControladorFlujo[] subGrupo;
        int num = 0;
        if (fichero.getColeccionElementosInstalacionTipo() == null) return null;
        int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        subGrupo = new SubGrpElementoTipoControladorFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
            if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                    .getItem(i).getSubGrpElementoTipoControladorFlujo() != null) {
                subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo()
                        .getItem(i).getSubGrpElementoTipoControladorFlujo();
                indice++;
            }
        }
        // Flow controller subgroups also feed the controller, switching and protection getters, so
        // each one is checked for a meter before it is counted.
        num = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoMedidorFlujo() != null) {
                ++num;
            }
        }
        if (num == 0) return null;
        tipos = new ElementoTipoMedidorFlujo[num];
        int indice2 = 0;
        for (int i = 0; i < indice; i++) {
            if (subGrupo[i].getElementoTipoMedidorFlujo() != null) {
                tipos[indice2] = subGrupo[i].getElementoTipoMedidorFlujo();
                indice2++;
            }
        }
        return tipos;
    }

}
