package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.CircuitoElectrico;
import FIDELib.CircuitoHidraulico;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoCaptadorSolarTermico;
import FIDELib.ElementoTipoSegmentoCanalizacion;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import FIDELib.SubGrpSistema;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase CCFicheroFide que contiene la informacion referente a componentes
 * de instalaciones de los archivos FIDE
 *
 */
public class CCFicheroFide {

    /**
     * Static field, so every instance of this class reads and changes the same FIDE file; all
     * methods below assume it has already been set.
     */
    private static FicheroFIDE fichero;

    /**
     * Metodo para añadir canalizacion de instalacion de tipo cable
     * @param elemento CCCanalizacionCable canalizacion de instalacion sobre cable
     * @throws Exception error al añadir canalizacion de instalacion
     */
	public void addCanalizacionCable(CCCanalizacionCable elemento) throws Exception {

		// Only the message of any failure is kept: the exception is rethrown as a plain Exception,
		// so the original type and stack trace are lost to callers.
		try {

                    // Si coleccion de elementoInstalcion fichero.getColeccionComponentesInstalaciones() null se inicializa dicha coleccion
                    if (fichero.getColeccionComponentesInstalaciones() == null) {
                            // The collection is created lazily, so the first add on a file without
                            // installed components starts an empty one instead of failing.
                            fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
                    }

                    // se crea y inicializa elemento SusbGrpComponenteInstalacion que se añadira para representar nuestro elemento instalacion
                    SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
                    // The cable run goes into the segment-flow slot of a new installation element
                    // group; the getters below find cable runs by looking for exactly this shape.
                    subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
                    // The wrapped object is stored as returned by the wrapper, so later changes to
                    // it are seen in the file when the getter hands back the same instance.
                    subGrupo.getSubGrpElementoInstalacion().setElementoSegmentoFlujo(elemento.getCanalizacionCable());

                    // se añade elemento
                    fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

		} catch (Exception ex) {
			// Only the message survives; a failure with no message is rethrown with a null
			// message.
			throw new Exception(ex.getMessage());
		}

	}

	/**
     * Metodo para obtener todas las canalizaciones de instalacion de tipo cable de un fichero FIDE
     * @return CCCanalizacionCable[] array de canalizaciones de instalacion de tipo cable
     * @throws Exception error al obtener las canalizaciones
     */
	public CCCanalizacionCable[] getCanalizacionCable() throws Exception {

		// Returns null, not an empty array, when the file has no installed components or no cable
		// run types; callers must handle both.
		try {

                    // se obtienen los elementos de tipo conducto segmento canalizacion de entre los elementos de instalacion del fichero FIDE
                    // si colección de elementos de instalacion null se devuelve null
                    if (fichero.getColeccionComponentesInstalaciones() == null) {
                            // A missing collection means nothing has been installed yet, so null
                            // is returned instead of an empty array.
                            return null;
                    } else {
                       // variable que almacenará todos los elementosSegmentoFlujo de la instalacion
                        List<ElementoSegmentoFlujo> elementos = new ArrayList<ElementoSegmentoFlujo>();
                        // se guarda en dicha variable todos los elemento segmento flujo de la instalacion
                        int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                        // The count is read once; the loop does not change the collection, so it
                        // stays valid.
                        for (int i = 0; i < cont; i++) {
                            // Both levels are checked because a component may be a system group or
                            // another kind of installation element with no segment-flow entry.
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null
                                    && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null) {
                                elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo());

                            }
                        }
                        if (elementos == null) {
                            return null;
                        }
                        // los elementosSegmentoFlujo presentes en la instalacion llevan asociados un tipoElementoSegmentoFlujo dentro de ficheroFIDE que debemos de obtener
                        ElementoTipoSegmentoCanalizacion[] tipos = getTiposCanalizacionesCable();
                        // variable que almacenará los elementos de la libreria CCC que se generaran a partir de las canalizacion que hay dentro FIDELib de FicheroFIDE
                        List<CCCanalizacionCable> lista = new ArrayList<CCCanalizacionCable>();

                        // si no hay tipoElementoSegmentoFlujo devolveremos null
                        if (tipos == null) {
                            // With no cable run types known, no installed run can be matched, so
                            // the whole result is null even if runs are installed.
                            return null;
                        }
                        // recorremos todas las canalizacions instaladas y miramos su tipo correspondiente dentro del ficheroFIDE de forma que sólo se almacenan canalizacions
                        // con su tipo especificado, omitiendo las canalizacions sin tipo
                        for (int j = 0; j < elementos.size(); j++) {
                            // Each run's type id must be non-null, since equals is called on it; a
                            // null id ends the method with an exception.
                            String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
                            // comprobaremos si se encuentra el tipo de la canalizacion actual dentro de los tipos obtenidos, si aparece se almacenara y sino no
                            for (int k = 0; k < tipos.length; k++) {
                                // Only runs whose type id appears among the cable run types are
                                // returned; runs of any other segment type are skipped. A run is
                                // wrapped once for every type entry with its id, so two entries
                                // with id "T1" give two wrappers for one run.
                                if (idTipo.equals(tipos[k].getId())) {
                                    // se añade el elemento a nuestra lista de elementos CCCanalizacionCable
                                    CCCanalizacionCable elemento = new CCCanalizacionCable();
                                    elemento.setCanalizacionCable(elementos.get(j));
                                    lista.add(elemento);
                                }
                            }
                        }

                        // las canalizaciones con su tipo correspondiente se almacenan en el array resultado
                        CCCanalizacionCable[] array = (CCCanalizacionCable[]) lista.toArray(new CCCanalizacionCable[0]);
                        // An empty array is returned when runs and types exist but none match.
                        return array;
                    }

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}

    /**
     * Método que permitira eliminar una canalizacion de instalacion de tipo cable
     * @param elemento CCCanalizacionCable instalacion de instalacion de tipo cable
     * @throws Exception error en la eliminacion
     */
        public void removeCanalizacionCable(CCCanalizacionCable elemento) throws Exception {

            // First pass: drop every cable run type that no installed segment refers to, before
            // the requested run is looked for.
            try {
                // Precondition: when the component collection exists, the type collection must
                // exist too, since it is read without a null check.
                if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                    // se eliminan los tipos de canalizacion que no tienen ninguna canalizacion instalada asociada
                    for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                        // Only type entries that hold a cable run type are considered; other
                        // segment-flow and other element types are left alone.
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo() != null
                                && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCanalizacion() != null) {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                // si existen canalizaciones instaladas miraremos si existe alguna instalacion asociada al tipo que se desea eliminar
                                // en caso de no haber ninguna se permitira eliminar el elemento
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    // Any installed segment whose type id equals this type's id
                                    // keeps the type; every installed segment's type id must be
                                    // non-null.
                                    if ((getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion() != null
                                            && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null
                                            && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCanalizacion().getId()))) {
                                        permitirEliminar = false;
                                    }
                                }
                                if (permitirEliminar) {
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Step back after removal because the following entries shift
                                    // down one place; without this the entry after a removed one
                                    // would be skipped.
                                    j--;
                                }
                            }
                        }

                    }
                }
                // recorremos los componentes de instalacion

                int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

                // Precondition: the component collection must exist here, as it is read without a
                // null check. The count taken above is only relied on until the first removal,
                // after which the method returns.
                for (int i = 0; i < cont; i++) {
                    // buscamos si estamos ante un componente instalado de tipo segmento de canalizacion
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null
                            && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null) {

                        // Kept in a local so its type id can still be read after the component is
                        // removed from the collection.
                        ElementoSegmentoFlujo iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoSegmentoFlujo();

                        // recogemos el id del segmento canalización y lo comparamos con el id del elemento que se desea eliminar
                        String id = iBombaCalor.getId();

                        // si el id corresponde con el id del elemento que se desea eliminar procedemos a eliminar su elemento
                        if (id.equals(elemento.getID())) {

                            // eliminamos elemento instalado
                            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
                            // se comprueba que el tipo de la canalizacion borrada ya no este presente en ningun valor de canalizacion instalado y por tanto se debera de borrar del fichero FIDE
                            String idTipo = iBombaCalor.getIdElementoInstalacionTipo();
                            // After the run is removed, its type is kept only if another installed
                            // segment still uses the same type id.
                            boolean permitirEliminar = true;
                            for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion() != null
                                        && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo() != null
                                        && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoSegmentoFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                            if (permitirEliminar) {
                                for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo() != null
                                            && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCanalizacion() != null
                                            && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoSegmentoFlujo().getElementoTipoSegmentoCanalizacion().getId().equals(idTipo)) {
                                        // Removal here is not followed by a step back, so when two
                                        // adjacent entries share the id the second is not visited
                                        // in this pass.
                                        fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    }
                                }
                            }
                            // Once the last component is gone, both collections are cleared
                            // together, so the type list is dropped even if it still held entries.
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                                // si no hay elementos finalmente en colección (components Instalacion) se elimina colección del fichero fide
                                fichero.setColeccionComponentesInstalaciones(null);
                                // Leaving the type collection null means the first pass of later
                                // removals needs the component collection to be null too, which
                                // this keeps in step.
                                fichero.setColeccionElementosInstalacionTipo(null);
                            }
                            // Returning right away stops the loop from continuing with the stale
                            // count taken before the removal; only the first run with a matching
                            // id is removed.
                            return;
                        }
                    }

                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }

    }

    /**
     * Método para añadir captadores solares termicos a las instalaciones del
     * fide
     *
     * @param captador CCCaptadorSolarTermico captadorSolar a añadir a las
     * instalaciones
     * @throws Exception error al añadir captadorSolar
     */
    public void addCaptadorSolarTermico(CCCaptadorSolarTermico captador) throws Exception {

        // Same steps as adding a cable run, but the collector goes into the energy-converter slot.
        try {

            // Si coleccion de elementoInstalcion fichero.getColeccionComponentesInstalaciones() null se inicializa dicha coleccion
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                // Created lazily so the first collector can be added to a file with no installed
                // components.
                fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
            }
            // se crea y inicializa elemento SusbGrpComponenteInstalacion que se añadira para representar nuestro elemento instalacion
            SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
            subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
            // The energy-converter slot is what the collector getter and remover look for.
            subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia(captador.getCaptadorSolar());
            // se añade el elemento de instalacion de tipo captador solar termico
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

        } catch (Exception ex) {
            // Only the message is kept when rethrowing.
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Metodo para obtener todos los captadores solares termicos de instalacion de un fichero FIDE
     *
     * @return CCCaptadorSolarTermico[] array de elementos de instalacion
     * captadores solares termicos
     * @throws Exception error al obtener los captadores solares termicos
     */
    public CCCaptadorSolarTermico[] getCaptadoresSolaresTermicos() throws Exception {

        // Returns null when there are no installed components or no solar collector types, and an
        // empty array when none match.
        try {

            // se obtienen los elementos conversores de energia de entre los elementos de instalacion del fichero FIDE
            // si colección de elementos de instalacion null se devuelve null
            if (fichero.getColeccionComponentesInstalaciones() == null) {
                // No collection yet means nothing installed.
                return null;
            } else {
                // variable que almacenará todos los elementosconversores de la instalacion
                List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
                // se guarda en dicha variable todos los elemento conversor de energia de la instalacion
                int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                // The count is read once; nothing is removed during this loop.
                for (int i = 0; i < cont; i++) {
                    // Components without an energy-converter entry, such as segments or systems,
                    // are skipped.
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null
                            && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {
                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());

                    }
                }

                if (elementos == null) {
                    return null;
                }
                // los elementosConversorEnergia presentes en la instalacion llevan asociados un tipoElementoConversorEnergia dentro de ficheroFIDE que debemos de obtener
                ElementoTipoCaptadorSolarTermico[] tipos = getTiposCaptadorSolar();

                // variable que almacenará los elementos de la libreria CCC que se generaran a partir de los conversores que hay dentro FIDELib de FicheroFIDE
                List<CCCaptadorSolarTermico> lista = new ArrayList<CCCaptadorSolarTermico>();

                // si no hay tipoElementoConversorEnergia devolveremos null
                if (tipos == null) {
                    // Without collector types no converter can be matched, so null is returned
                    // even when converters are installed.
                    return null;
                }

                // recorremos todas los conversores instalados y miramos su tipo correspondiente dentro del ficheroFIDE de forma que sólo se almacenan conversores
                // con su tipo especificado, omitiendo los captadores sin tipo
                for (int j = 0; j < elementos.size(); j++) {

                    // The type id must be non-null, since equals is called on it.
                    String idTipo = elementos.get(j).getIdElementoInstalacionTipo();

                    // comprobaremos si se encuentra el tipo del conversor actual dentro de los tipos obtenidos, si aparece se almacenara y no en caso contrario
                    for (int k = 0; k < tipos.length; k++) {
                        // Only converters whose type is a solar collector type are returned; other
                        // converters stay out. Duplicate type ids give duplicate wrappers for one
                        // converter.
                        if (idTipo.equals(tipos[k].getId())) {
                            // se añade el elemento a nuestra lista de elementos CCCaptadorSolarTermico
                            CCCaptadorSolarTermico elemento = new CCCaptadorSolarTermico();
                            elemento.setCaptadorSolar(elementos.get(j));
                            lista.add(elemento);
                        }
                    }
                }

                // los captadores con su tipo correspondiente se almacenan en el array resultado
                CCCaptadorSolarTermico[] array = (CCCaptadorSolarTermico[]) lista.toArray(new CCCaptadorSolarTermico[0]);
                // Empty when converters and types exist but none match.
                return array;
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Método que permitira eliminar un captador solar termico de las instalaciones
     *
     * @param captador CCCaptadorSolarTermico captadorSolar a eliminar
     * @throws Exception error en la eliminacion
     */
    public void removeCaptadorSolarTermico(CCCaptadorSolarTermico captador) throws Exception {

            // First pass: drop every solar collector type that no installed converter refers to.
            try {
                // Precondition: the type collection must exist whenever the component collection
                // does.
                if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                    // se eliminan los tipos de captador solar termico que no tienen ningun captador instalado asociado
                    for (int j = 0; j < getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                        // Only entries holding a solar collector type are considered.
                        if (getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null
                                && getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCaptadorSolarTermico() != null) {
                            boolean permitirEliminar = true;
                            if (getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
                                // si existen conversores instalados miraremos si existe alguna instalacion asociada al tipo que se desea eliminar
                                // en caso de no haber ninguna se permitira eliminar el elemento
                                for (int k = 0; k < getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
                                    // Any installed converter with this type id keeps the type;
                                    // installed converters must have a non-null type id.
                                    if ((getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion() != null
                                            && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null
                                            && getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCaptadorSolarTermico().getId()))) {
                                        permitirEliminar = false;
                                    }
                                }
                                if (permitirEliminar) {
                                    getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    // Step back after removal so the entry that moved into this
                                    // index is still checked.
                                    j--;
                                }
                            }
                        }

                    }
                }
                // recorremos los componentes de instalacion

                int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();

                // Precondition: the component collection must exist. The stale count is only used
                // until the first removal, which returns.
                for (int i = 0; i < cont; i++) {
                    // buscamos si estamos ante un componente instalado de tipo conversor de energia
                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null
                            && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null) {

                        // Kept in a local so its type id can be read after the component is
                        // removed.
                        ElementoConversorEnergia iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();

                        // recogemos el id del conversor y lo comparamos con el id del captador que se desea eliminar
                        String id = iCaldera.getId();

                        // si el id corresponde con el id del elemento que se desea eliminar procedemos a eliminar su elemento
                        if (id.equals(captador.getID())) {

                            // eliminamos elemento instalado
                            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);


                            // se comprueba que el tipo del captador borrado ya no este presente en ningun valor de captador instalado y por tanto se debera de borrar del fichero FIDE
                            String idTipo = iCaldera.getIdElementoInstalacionTipo();
                            // The collector's type is dropped only if no remaining converter uses
                            // the same type id.
                            boolean permitirEliminar = true;
                            for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion() != null
                                        && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null
                                        && fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo)) {
                                    permitirEliminar = false;
                                }
                            }
                            if (permitirEliminar) {
                                for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
                                    if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null
                                            && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCaptadorSolarTermico() != null
                                            && fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoCaptadorSolarTermico().getId().equals(idTipo)) {
                                        // No step back here, so an entry right after a removed one
                                        // with the same id is not visited.
                                        fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
                                    }
                                }
                            }
                            // Both collections are cleared once no component is left.
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
                                // si no hay elementos finalmente en colección (components Instalacion) se elimina colección del fichero fide
                                fichero.setColeccionComponentesInstalaciones(null);
                                fichero.setColeccionElementosInstalacionTipo(null);
                            }
                            // Returning at once avoids using the count taken before the removal;
                            // only the first matching id is removed.
                            return;
                        }
                    }

                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
    }

	/**
	 * Metodo para añadir un circuito electrico
	 *
	 * @param elemento elemento de la agrupacion
	 * @throws Exception error al añadir el elemento
	 */
	public void addCircuitoElectrico(CCCircuitoElectrico elemento) throws Exception {

		// Circuits are stored in the system slot, not the installation element slot, and have no
		// type entry.
		try {
			// Si colección es NULL se genera un nuevo elemento para ella
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				// Created lazily for the first component of a file.
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}

			// se crea y inicializa elemento subgrp que se añadira para representar nuestro elemento
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();

			// The system group slot is where the circuit getter and remover look.
			subGrupo.setSubGrpSistema(new SubGrpSistema());
			subGrupo.getSubGrpSistema().setCircuitoElectrico(elemento.getCircuitoElectrico());

			// se añade elemento a lista de elementos fichero.getColeccionComponentesInstalaciones().
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

		} catch (Exception ex) {
			// Only the message is kept when rethrowing.
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Metodo para obtener los circuitos electricos de un fichero FIDE
	 *
	 * @return CCCircuitoElectrico[] array de circuitos electricos
	 * @throws Exception error al obtener elementos
	 */
	public CCCircuitoElectrico[] getCircuitosElectricos() throws Exception {

		// Returns null only when there is no component collection; with no circuits it returns an
		// empty array.
		try {

			// se obtienen los elementos de tipo circuito de energia electrica de entre los elementos subgrp del fichero FIDE
			// si colección de elementos subgrp null se devuelve null
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				return null;
			} else {

				// Unlike collectors and runs, circuits are not matched against any type list.
				List<CircuitoElectrico> elementos = new ArrayList<CircuitoElectrico>();

				// se guarda en dicha variable todos los elementos subgrp que son circuitos de energia electrica (y solo esos elementos)
				int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
				// The count is read once; nothing is removed during this loop.
				for (int i = 0; i < cont; i++) {

					// Hydraulic circuits share the system slot, so the electric entry itself must
					// be checked.
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null
							&& fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoElectrico() != null) {

						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoElectrico());
					}
				}

				if (elementos == null) {
					return null;
				}

				// One wrapper per installed electric circuit, in collection order.
				List<CCCircuitoElectrico> lista = new ArrayList<CCCircuitoElectrico>();

				// recorremos todos los elementos subgrp
				for (int j = 0; j < elementos.size(); j++) {

					CCCircuitoElectrico elemento = new CCCircuitoElectrico();
					elemento.setCircuitoElectrico(elementos.get(j));
					lista.add(elemento);
				}

				// una vez creados todos los circuitos electricos se crea el array final
				CCCircuitoElectrico[] array = (CCCircuitoElectrico[]) lista.toArray(new CCCircuitoElectrico[0]);
				// Empty when the collection holds no electric circuits.
				return array;
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Método que permitira eliminar un circuito de energia electrica del fichero FIDE
	 *
	 * @param elemento circuito electrico
	 * @throws Exception error en la eliminacion
	 */
	public void removeCircuitoElectrico(CCCircuitoElectrico elemento) throws Exception {

		// Precondition: the component collection must exist, as it is read without a null check.
		try {

			// recorremos todos los elementos subgrp
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			// The count is only used until the first removal, after which the method returns.
			for (int i = 0; i < cont; i++) {

				// buscamos si estamos ante un circuito de energia electrica
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null
						&& fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoElectrico() != null) {

					// Only the id is read from this circuit; no type entry is cleaned up for
					// circuits.
					CircuitoElectrico iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoElectrico();

					// recogemos el id del circuito y lo comparamos con el id del elemento que se desea eliminar
					String id = iCaldera.getId();

					// si coinciden procedemos a eliminar su elemento
					if (id.equals(elemento.getID())) {
						// eliminamos elemento de la lista
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

						// si no quedan elementos finalmente en fichero.getColeccionComponentesInstalaciones() se eliminan las colecciones del fichero FIDE
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
							// Clearing the components also clears the type collection, even if it
							// still holds types.
							fichero.setColeccionComponentesInstalaciones(null);
							// Both collections are cleared together to keep them in step for the
							// removers above.
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						// Returning avoids the stale count; only the first circuit with a matching
						// id is removed.
						return;
					}
				}

			}
		} catch (Exception ex) {
			// Only the message is kept when rethrowing.
			throw new Exception(ex.getMessage());
		}

	}
        
        /**
	 * Metodo para añadir un circuito hidraulico
	 *
	 * @param elemento circuito hidraulico
	 * @throws Exception error al añadir el elemento
	 */
	public void addCircuitoHidraulico(CCCircuitoHidraulico elemento) throws Exception {

		// Same steps as the electric circuit, using the hydraulic entry of the system slot.
		try {
			// Si colección es NULL se genera un nuevo elemento para ella
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				// Created lazily for the first component of a file.
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}

			// se crea y inicializa elemento subgrp que se añadira para representar nuestro elemento
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();

			// The system group slot is where the hydraulic getter and remover look.
			subGrupo.setSubGrpSistema(new SubGrpSistema());
			subGrupo.getSubGrpSistema().setCircuitoHidraulico(elemento.getCircuitoHidraulico());

			// se añade elemento a lista de elementos fichero.getColeccionComponentesInstalaciones().
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);

		} catch (Exception ex) {
			// Only the message is kept when rethrowing.
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Metodo para obtener todos los circuitos hidraulicos de un fichero FIDE
	 *
	 * @return CCCircuitoHidraulico[] array de circuitos hidraulicos
	 * @throws Exception error al obtener elementos
	 */
	public CCCircuitoHidraulico[] getCircuitosHidraulicos() throws Exception {

		// Returns null only without a component collection; an empty array when no hydraulic
		// circuits are installed.
		try {

			// se obtienen los elementos de tipo circuito hidraulico de entre los elementos subgrp del fichero FIDE
			// si colección de elementos subgrp null se devuelve null
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				return null;
			} else {

				// Hydraulic circuits are not matched against any type list.
				List<CircuitoHidraulico> elementos = new ArrayList<CircuitoHidraulico>();

				// se guarda en dicha variable todos los elementos subgrp que son circuitos hidraulicos (y solo esos elementos)
				int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
				// The count is read once; nothing is removed during this loop.
				for (int i = 0; i < cont; i++) {

					// Electric circuits share the system slot, so the hydraulic entry itself must
					// be checked.
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null
							&& fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoHidraulico() != null) {

						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoHidraulico());
					}
				}

				if (elementos == null) {
					return null;
				}

				// One wrapper per installed hydraulic circuit, in collection order.
				List<CCCircuitoHidraulico> lista = new ArrayList<CCCircuitoHidraulico>();

				// recorremos todos los elementos subgrp
				for (int j = 0; j < elementos.size(); j++) {

					CCCircuitoHidraulico elemento = new CCCircuitoHidraulico();
					elemento.setCircuitoHidraulico(elementos.get(j));
					lista.add(elemento);
				}

				// una vez creados todos los circuitos hidraulicos se crea el array final
				CCCircuitoHidraulico[] array = (CCCircuitoHidraulico[]) lista.toArray(new CCCircuitoHidraulico[0]);
				// Empty when the collection holds no hydraulic circuits.
				return array;
			}

		} catch (Exception ex) {
			// Only the message is kept when rethrowing.
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Método que permitira eliminar un circuito hidraúlico del fichero FIDE
	 *
	 * @param elemento circuito hidraulico
	 * @throws Exception error en la eliminacion
	 */
	public void removeCircuitoHidraulico(CCCircuitoHidraulico elemento) throws Exception {

		// Precondition: the component collection must exist.
		try {

			// recorremos todos los elementos subgrp
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			// The count is only used until the first removal, after which the method returns.
			for (int i = 0; i < cont; i++) {

				// buscamos si estamos ante un circuito hidraulico
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null
						&& fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoHidraulico() != null) {

					// Only the id is read; circuits carry no type entry to clean up.
					CircuitoHidraulico iCaldera = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getCircuitoHidraulico();

					// recogemos el id del circuito y lo comparamos con el id del elemento que se desea eliminar
					String id = iCaldera.getId();

					// si coinciden procedemos a eliminar su elemento
					if (id.equals(elemento.getID())) {
						// eliminamos elemento de la lista
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);

						// si no quedan elementos finalmente en fichero.getColeccionComponentesInstalaciones() se eliminan las colecciones del fichero FIDE
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
							// Clearing the components also clears the type collection, whatever it
							// holds.
							fichero.setColeccionComponentesInstalaciones(null);
							// Both collections are cleared together to keep them in step for the
							// removers above.
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						// Returning avoids the stale count; only the first circuit with a matching
						// id is removed.
						return;
					}
				}

			}
		} catch (Exception ex) {
			// Only the message is kept when rethrowing.
			throw new Exception(ex.getMessage());
		}

	}


}
