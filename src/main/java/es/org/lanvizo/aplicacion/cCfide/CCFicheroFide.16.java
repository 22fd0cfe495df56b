package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoElectrodomestico;
import FIDELib.ElementoTipoEnfriadorEvaporativo;
import FIDELib.ElementoTipoEquipoUnitarioFrio;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

/**
 * Both the read and the remove methods work on the same nested structure of the file. Components
 * live in the components collection, and each one points at a type entry in the types collection
 * by type id. A type is removed only when no remaining component still refers to it.
 */
public class CCFicheroFide {

    /**
     * This field is static, so every instance of this class reads and changes the same file.
     */
    private static FicheroFIDE fichero;

    /**
     * Returns appliances whose type id matches an appliance type. This is null when the file has
     * no components collection or no appliance types, and an empty array when nothing matches.
     */
    public CCElectrodomestico[] getElectrodomestico() throws Exception {
        List<ElementoTerminalFlujo> elementos;
        ElementoTipoElectrodomestico[] tipos;
        List<CCElectrodomestico> lista;
        int cont;
        String idTipo;

        try {
            // A missing components collection gives null rather than an empty array, so callers
            // must check for null.
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            elementos = new ArrayList<>();
            cont = fichero.getColeccionComponentesInstalaciones().
                    getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Components with no installation-element subgroup, or with no flow-terminal
                // element, are skipped rather than failing.
                if (fichero.getColeccionComponentesInstalaciones().
                        getComponenteInstalacion().getItem(i).
                        getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().
                            getComponenteInstalacion().getItem(i).
                            getSubGrpElementoInstalacion().
                            getElementoTerminalFlujo() != null) {
                        elementos.add(fichero.
                                getColeccionComponentesInstalaciones().
                                getComponenteInstalacion().getItem(i).
                                getSubGrpElementoInstalacion().
                                getElementoTerminalFlujo());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            // Types are fetched only after the elements are gathered. A null result gives null
            // even when flow-terminal elements exist.
            tipos = getTiposElectrodomesticos();
            lista = new ArrayList<>();
            if (tipos == null) {
                return null;
            }
            for (int j = 0; j < elementos.size(); j++) {
                idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // An element is wrapped once for every type entry with an equal id. If two
                    // types share an id, the same element appears twice. A null type id on an
                    // element throws here, and the catch below rethrows it.
                    if (idTipo.equals(tipos[k].getId())) {
                        CCElectrodomestico elemento = new CCElectrodomestico();
                        elemento.setElectrodomestico(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            return lista.toArray(new CCElectrodomestico[0]);
        } catch (Exception ex) {
            // Only the message is kept. The original exception class and its stack trace are not
            // passed on to the caller.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * This works in two passes. First it prunes appliance-family types that no component
     * references. Then it removes the first component whose flow-terminal id equals the given id,
     * and drops that component's type if nothing else uses it.
     */
    public void removeElectrodomestico(CCElectrodomestico elemento) throws Exception {
        ElementoTerminalFlujo iTerminal;
        String id;
        String idTipo;
        int cont;
        boolean permitirEliminar;
        try {
            // Eliminamos primero los tipos
            if (getFicheroFIDE().
                    getColeccionComponentesInstalaciones() != null) {
                //Recorremos los tipos
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    // Only types that carry a flow-terminal subgroup and element are candidates.
                    // Other type families are left untouched by this pass.
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoTerminalFlujo() != null) {
                            //Comprobamos si ya hay otro elemento que utilice este tipo
                            permitirEliminar = true;
                            if (getFicheroFIDE().
                                    getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().
                                        getColeccionComponentesInstalaciones().getComponenteInstalacion().
                                        count(); k++) {
                                    // This scans every component for a flow-terminal element whose
                                    // type id equals this type's id. A single match keeps the
                                    // type.
                                    if (getFicheroFIDE().
                                            getColeccionComponentesInstalaciones().
                                            getComponenteInstalacion().
                                            getItem(k).
                                            getSubGrpElementoInstalacion().
                                            getElementoTerminalFlujo() != null) {
                                        if (getFicheroFIDE().
                                                getColeccionComponentesInstalaciones().
                                                getComponenteInstalacion().
                                                getItem(k).
                                                getSubGrpElementoInstalacion().
                                                getElementoTerminalFlujo().
                                                getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoElectrodomestico().getId())) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar == true) {
                                    // When a type is deleted, every later entry shifts down one
                                    // place.
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Stepping back makes the loop test the entry that moved into
                                    // slot j. For example, removing index 2 of 5 moves the old
                                    // index 3 to 2, and without this step it would be skipped.
                                    j--;
                                }
                            }
                        }
                    }
                }
            }

            // The count is read once, before the loop. That is enough only because the method
            // returns right after the single removal, so the shrunken list is never walked with
            // the old count.
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // This assumes every component has an installation-element subgroup. A component
                // without one throws here and ends in the catch.
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {

                    iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo();
                    // Obtenemos la ID
                    id = iTerminal.getId();
                    //Comprobamos Id
                    if (id.equals(elemento.getID())) {
                        //Eliminamos
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        // Recuperamos el tipo que utiliza el elemento
                        idTipo = iTerminal.getIdElementoInstalacionTipo();
                        //Comprobamos si es necesario eliminarlo
                        permitirEliminar = true;
                        // Any remaining flow-terminal component with the same type id keeps the
                        // type alive.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        // Eliminamos el tipo 
                        if (permitirEliminar == true) {
                            // Eliminamos el tipo correspondiente
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoElectrodomestico() != null) {
                                        // Only appliance types with this exact id are removed.
                                        // Types shared with another remaining component were
                                        // excluded above.
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoElectrodomestico().getId().equals(idTipo)) {
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }

                        // Puede ser que ya no queden elementos, entonces elimino del todo las colecciones
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // Only the first component with a matching id is removed. If no component
                        // matches, the method changes nothing apart from the type pruning in the
                        // first pass.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Only the component is added here, with no type entry. The getter lists it only if a type
     * with its type id already exists in the file.
     */
    public void addEnfriadorEvaporativo(CCEnfriadorEvaporativo elemento) throws Exception {
        SubGrpComponenteInstalacion subGrupo;
        try {
            // Creamos la colección si todavía no existe
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.
                        setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }

            // Añadimos el elemento a la colección
            subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // Evaporative coolers are stored as generic energy converters. The getter tells them
            // apart from other converters only through their type entry.
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(elemento.getEnfriadorEvaporativo());
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the energy-converter components whose type id matches an evaporative cooler type.
     * Null and empty results follow the same rules as the appliance getter.
     */
    public CCEnfriadorEvaporativo[] getEnfriadoresEvaporativos() throws Exception {
        List<ElementoConversorEnergia> elementos;
        int cont;
        ElementoTipoEnfriadorEvaporativo[] tipos;
        List<CCEnfriadorEvaporativo> lista;
        String idTipo;

        try {
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            // Pasamos todos los conversores de energía a una lista
            elementos = new ArrayList<>();
            cont = fichero.getColeccionComponentesInstalaciones().
                    getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                // Components with no installation subgroup, or with no energy-converter element,
                // are skipped.
                if (fichero.getColeccionComponentesInstalaciones().
                        getComponenteInstalacion().getItem(i).
                        getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().
                            getComponenteInstalacion().getItem(i).
                            getSubGrpElementoInstalacion().
                            getElementoConversorEnergia() != null) {
                        elementos.add(fichero.
                                getColeccionComponentesInstalaciones().
                                getComponenteInstalacion().getItem(i).
                                getSubGrpElementoInstalacion().
                                getElementoConversorEnergia());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            tipos = getTiposEnfriadoresEvaporativos();
            lista = new ArrayList<>();
            if (tipos == null) {
                return null;
            }
            for (int j = 0; j < elementos.size(); j++) {
                idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // A converter whose type id is null throws here. Converters with types from
                    // other families fail the match and are left out.
                    if (idTipo.equals(tipos[k].getId())) {
                        CCEnfriadorEvaporativo elemento = new CCEnfriadorEvaporativo();
                        elemento.setEnfriadorEvaporativo(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            return lista.toArray(new CCEnfriadorEvaporativo[0]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * This has the same two-pass shape as the appliance removal, limited to energy converters and
     * evaporative cooler types.
     */
    public void removeEnfriadorEvaporativo(CCEnfriadorEvaporativo elemento) throws Exception {
        ElementoConversorEnergia iEnfriadorEvaporativo;
        int cont;
        String id;
        boolean permitirEliminar;
        String idTipo;
        try {
            // Eliminamos primero los tipos
            if (getFicheroFIDE().
                    getColeccionComponentesInstalaciones() != null) {
                //Recorremos los tipos
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    // Only types holding an evaporative cooler element are pruning candidates.
                    // Other converter types stay in place.
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEnfriadorEvaporativo() != null) {
                            //Comprobamos si ya hay otro elemento que utilice este tipo
                            permitirEliminar = true;
                            if (getFicheroFIDE().
                                    getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().
                                        getColeccionComponentesInstalaciones().getComponenteInstalacion().
                                        count(); k++) {
                                    // Every energy-converter component counts as a reference,
                                    // whatever family it belongs to, so a shared id keeps the
                                    // type.
                                    if (getFicheroFIDE().
                                            getColeccionComponentesInstalaciones().
                                            getComponenteInstalacion().
                                            getItem(k).
                                            getSubGrpElementoInstalacion().
                                            getElementoConversorEnergia() != null) {
                                        if (getFicheroFIDE().
                                                getColeccionComponentesInstalaciones().
                                                getComponenteInstalacion().
                                                getItem(k).
                                                getSubGrpElementoInstalacion().
                                                getElementoConversorEnergia().
                                                getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEnfriadorEvaporativo().getId())) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar == true) {
                                    // The following entry shifts into slot j, which the decrement
                                    // below revisits.
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Without this step, the entry right after a deleted type
                                    // would never be checked.
                                    j--;
                                }
                            }
                        }
                    }
                }
            }

            // This single count is read safely only because the loop returns right after removing
            // one component.
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {

                    iEnfriadorEvaporativo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    // Obtenemos la ID
                    id = iEnfriadorEvaporativo.getId();
                    //Comprobamos Id
                    if (id.equals(elemento.getID())) {
                        //Eliminamos
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        // Recuperamos el tipo que utiliza el elemento
                        idTipo = iEnfriadorEvaporativo.getIdElementoInstalacionTipo();
                        //Comprobamos si es necesario eliminarlo
                        permitirEliminar = true;
                        // Any remaining converter using the same type id prevents the type from
                        // being removed.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        // Eliminamos el tipo 
                        if (permitirEliminar == true) {
                            // Eliminamos el tipo correspondiente
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEnfriadorEvaporativo() != null) {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEnfriadorEvaporativo().getId().equals(idTipo)) {
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }

                        // Puede ser que ya no queden elementos, entonces elimino del todo las colecciones
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        // Only the first converter with this id is removed.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The unit is stored as a generic energy converter, and no type entry is added. It is listed
     * by the getter only when an equipment-unit cold type with its type id exists.
     */
    public void addEquipoSoloFrio(CCEquipoSoloFrio equipo) throws Exception {
        SubGrpComponenteInstalacion subGrupo;
        try {
            // Creamos la colección si todavía no existe
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                fichero.
                        setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }

            // Añadimos el elemento a la colección
            subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(equipo.getEquipoSoloFrio());

            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the converters whose type id matches a cold-only unit type. This is null when there
     * is no collection or no such types, and empty when nothing matches.
     */
    public CCEquipoSoloFrio[] getEquiposSoloFrio() throws Exception {
        List<ElementoConversorEnergia> elementos;
        int cont;
        ElementoTipoEquipoUnitarioFrio[] tipos;
        List<CCEquipoSoloFrio> lista;
        String idTipo;

        try {

            if (fichero.getColeccionComponentesInstalaciones() == null) {
                return null;
            }
            // Pasamos todos los conversores de energía a una lista
            elementos = new ArrayList<>();
            cont = fichero.getColeccionComponentesInstalaciones().
                    getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().
                        getComponenteInstalacion().getItem(i).
                        getSubGrpElementoInstalacion() != null) {
                    if (fichero.getColeccionComponentesInstalaciones().
                            getComponenteInstalacion().getItem(i).
                            getSubGrpElementoInstalacion().
                            getElementoConversorEnergia() != null) {
                        elementos.add(fichero.
                                getColeccionComponentesInstalaciones().
                                getComponenteInstalacion().getItem(i).
                                getSubGrpElementoInstalacion().
                                getElementoConversorEnergia());
                    }
                }
            }
            if (elementos == null) {
                return null;
            }
            tipos = getTiposEquipoSoloFrio();
            lista = new ArrayList<>();
            if (tipos == null) {
                return null;
            }
            for (int j = 0; j < elementos.size(); j++) {
                idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                for (int k = 0; k < tipos.length; k++) {
                    // One wrapper is created for each matching type entry, so duplicate type ids
                    // give duplicate results.
                    if (idTipo.equals(tipos[k].getId())) {
                        CCEquipoSoloFrio elemento = new CCEquipoSoloFrio();
                        elemento.setEquipoSoloFrio(elementos.get(j));
                        lista.add(elemento);
                    }
                }
            }
            return lista.toArray(new CCEquipoSoloFrio[0]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * This has the same two-pass removal as the other kinds. Pruning and type deletion are limited
     * to equipment-unit cold types.
     */
    public void removeEquipoSoloFrio(CCEquipoSoloFrio equipo) throws Exception {
        ElementoConversorEnergia iBombaCalor;
        int cont;
        String id;
        boolean permitirEliminar;
        String idTipo;
        try {
            // Eliminamos primero los tipos
            if (getFicheroFIDE().
                    getColeccionComponentesInstalaciones() != null) {
                //Recorremos los tipos
                for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                    if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                        // Only types carrying an equipment-unit cold element are candidates for
                        // pruning.
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEquipoUnitarioFrio() != null) {
                            //Comprobamos si ya hay otro elemento que utilice este tipo
                            permitirEliminar = true;
                            if (getFicheroFIDE().
                                    getColeccionComponentesInstalaciones() != null) {
                                for (int k = 0; k < getFicheroFIDE().
                                        getColeccionComponentesInstalaciones().getComponenteInstalacion().
                                        count(); k++) {
                                    if (getFicheroFIDE().
                                            getColeccionComponentesInstalaciones().
                                            getComponenteInstalacion().
                                            getItem(k).
                                            getSubGrpElementoInstalacion().
                                            getElementoConversorEnergia() != null) {
                                        if (getFicheroFIDE().
                                                getColeccionComponentesInstalaciones().
                                                getComponenteInstalacion().
                                                getItem(k).
                                                getSubGrpElementoInstalacion().
                                                getElementoConversorEnergia().
                                                getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEquipoUnitarioFrio().getId())) {
                                            permitirEliminar = false;
                                        }
                                    }
                                }
                                if (permitirEliminar == true) {
                                    // The later entries shift down one place after this deletion.
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Stepping back revisits slot j, so the shifted entry is still
                                    // tested.
                                    j--;
                                }
                            }
                        }
                    }
                }
            }

            // The count is read once, which works because the loop returns after the single
            // removal.
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {

                    iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
                    // Obtenemos la ID
                    id = iBombaCalor.getId();
                    //Comprobamos Id
                    if (id.equals(equipo.getID())) {
                        //Eliminamos
                        fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                        // Recuperamos el tipo que utiliza el elemento
                        idTipo = iBombaCalor.getIdElementoInstalacionTipo();
                        //Comprobamos si es necesario eliminarlo
                        permitirEliminar = true;
                        // Any other converter, of any family, with the same type id keeps the
                        // type.
                        for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                        }
                        // Eliminamos el tipo 
                        if (permitirEliminar == true) {
                            // Eliminamos el tipo correspondiente
                            for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEquipoUnitarioFrio() != null) {
                                        if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoEquipoUnitarioFrio().getId().equals(idTipo)) {
                                            fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }

                        // Puede ser que ya no queden elementos, entonces elimino del todo las colecciones
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                            fichero.setColeccionComponentesInstalaciones(null);
                            fichero.setColeccionElementosInstalacionTipo(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
