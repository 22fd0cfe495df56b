package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoValvula;
import FIDELib.ElementoTipoVentilador;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

/**
 * Representa el fichero de FIDE
 */
public class CCFicheroFide {

    /**
     * A single static FIDE file is shared by every instance. The methods mix this field with
     * getFicheroFIDE(), so both must refer to the same object for the passes to agree.
     */
    private static FicheroFIDE fichero = null;

	/**
	 * Elimina una unidad interior de evaporadora directa
	 * @param (in) unidad unidad interior evaporadora directa
	 * @throws Exception
	 */
	public void removeUnidadInteriorED(CCUnidadInteriorED unidad) throws Exception {
		int cont = 0;
		try {
			if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
				// First pass: removes every interior unit type that no terminal-flow component
				// references, whether or not it belongs to the unit being removed. It runs before
				// the target is found, so unused types disappear even when the ID matches nothing.
				for (int j = 0; j < this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
					if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) {
						if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoUnidadInteriorED() != null) {
							boolean permitirEliminar = true;
							if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
								for (int k = 0; k < this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
									if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
										if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoUnidadInteriorED().getId())) {
											permitirEliminar = false;
										}
									}
								}
								if (permitirEliminar) {
									this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									// Steps the index back after a removal so the item that shifts
									// into slot j is checked on the next turn; without it every
									// type that follows a removed one would be skipped.
									j--;
								}
							}
						}
					}
				}
			}
			// Runs even when the component collection was null in the first pass, so calling this
			// on a file with no components throws a NullPointerException, which the catch below
			// rethrows as a plain Exception.
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); 
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
					ElementoTerminalFlujo iTerminal = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo(); 
					String id = iTerminal.getId();
					if (id.equals(unidad.getID())) {
						// The component is removed before the reference scan below, so the scan
						// only counts the components that remain. If the order were swapped, the
						// unit would always find itself and its type would never be removed.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iTerminal.getIdElementoInstalacionTipo();
						boolean permitirEliminar = true;
						for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
								if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
									permitirEliminar = false;
								}
							}
						}
						if (permitirEliminar) {
							for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo() != null) {
									if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoUnidadInteriorED() != null) {
										if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTerminalFlujo().getElementoTipoUnidadInteriorED().getId().equals(idTipo)) {
											// This loop has no j-- after a removal, so a second
											// matching type that lands in the freed slot is
											// skipped on this pass.
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						// When the last component goes, both collections are set to null rather
						// than left empty; callers such as getValvulas and getVentiladores treat a
						// null collection as "nothing to return".
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						// Stops the loop after the first match, so only one component with this ID
						// is removed even if the ID repeats. This also keeps the loop from reading
						// past the end, because cont still holds the count from before the
						// removal.
						i = cont;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Agrega un controlador flujo de tipo válvula
	 * @param (in) elemento controlador flujo de tipo válvula a agregar
	 * @throws Exception
	 */
	public void addValvula(CCValvula elemento) throws Exception {
		// Creates the component collection the first time it is needed. A valve is then stored as
		// a controlador-flujo element wrapped in a new subgroup. The type collection is not
		// touched here, so the valve's type must already be registered for getValvulas to return
		// it.
		SubGrpComponenteInstalacion subGrupo = null;
		try {
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			subGrupo.getSubGrpElementoInstalacion().setElementoControladorFlujo(elemento.getControladorFlujo());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		} catch (Exception ex) {
			// Rethrowing only the message drops the original exception type and stack trace;
			// callers see a generic Exception.
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtiene una colección con las válvulas
	 * @return colección de válvulas
	 * @throws Exception
	 */
	public CCValvula[] getValvulas() throws Exception {
		List<ElementoControladorFlujo> elementos = null;
		int cont = 0;
		CCValvula elemento = null;
		ElementoTipoValvula[] tipos = null;
		CCValvula[] unidades = null;
		List<CCValvula> lista = null;
		String idTipo = null;
		try {
			// Returns null, not an empty array, when the file has no components. It also returns
			// null when no valve types exist, but returns an empty array when types exist and
			// nothing matches.
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				return null;
			}
			elementos = new ArrayList<>();
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
					}
				}
			}
			// The list was just created, so this check is never true; an empty result instead
			// reaches the type filter.
			if (elementos == null) {
				return null;
			}
			tipos = this.getTiposValvulas();
			lista = new ArrayList<>();
			if (tipos == null) {
				return null;
			}
			// Keeps only the controlador-flujo elements whose type ID matches a valve type, so
			// other kinds of flow controller are left out. An element whose type ID is null throws
			// here. If two types share an ID, the element is added once per matching type.
			for (int j = 0; j < elementos.size(); j++) {
				idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				for (int k = 0; k < tipos.length; k++) {
					if (idTipo.equals(tipos[k].getId())) {
						elemento = new CCValvula();
						elemento.setValvula(elementos.get(j));
						lista.add(elemento);
					}
				}
			}
			unidades = lista.toArray(new CCValvula[0]);
			return unidades;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Elimina un controlador flujo de tipo válvula
	 * @param (in) elemento a eliminar
	 * @throws Exception
	 */
	public void removeValvula(CCValvula elemento) throws Exception {
		int cont = 0;
		try {
			if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
				// Same unused-type purge as in removeUnidadInteriorED, restricted to valve types
				// and controlador-flujo components.
				for (int j = 0; j < this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
					if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null) {
						if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoValvula() != null) {
							boolean permitirEliminar = true;
							if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
								for (int k = 0; k < this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
									if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
										if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoValvula().getId())) {
											permitirEliminar = false;
										}
									}
								}
								if (permitirEliminar) {
									this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									j--;
								}
							}
						}
					}
				}
			}
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); 
			for (int i = 0; i < cont; i++) {
				// Unlike getValvulas, this reads getSubGrpElementoInstalacion() without a null
				// check, so a component with no subgroup throws here.
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
					ElementoControladorFlujo iElemento = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo(); 
					String id = iElemento.getId();
					if (id.equals(elemento.getID())) {
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iElemento.getIdElementoInstalacionTipo();
						boolean permitirEliminar = true;
						for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
								if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
									permitirEliminar = false;
								}
							}
						}
						if (permitirEliminar) {
							for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo() != null) {
									if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoValvula() != null) {
										if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoControladorFlujo().getElementoTipoValvula().getId().equals(idTipo)) {
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						// Ends the search after the first valve with a matching ID, for the same
						// reason as in removeUnidadInteriorED.
						i = cont;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Agrega un ventilador elemento de movimiento flujo
	 * @param (in) elemento elemento de movimiento flujo de tipo ventilador
	 * @throws Exception
	 */
	public void addVentilador(CCVentilador elemento) throws Exception {
		SubGrpComponenteInstalacion subGrupo = null;
		try {
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				fichero.setColeccionComponentesInstalaciones(new ColeccionComponentesInstalaciones());
			}
			subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion(new SubGrpElementoInstalacion());
			// Fans are stored as movimiento-flujo elements, the same way valves are stored as
			// controlador-flujo elements.
			subGrupo.getSubGrpElementoInstalacion().setElementoMovimientoFlujo(elemento.getVentilador());
			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add(subGrupo);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtiene una colección con los ventiladores
	 * @return colección de ventiladores
	 * @throws Exception
	 */
	public CCVentilador[] getVentiladores() throws Exception {
		List<ElementoMovimientoFlujo> elementos = null;
		int cont = 0;
		CCVentilador elemento = null;
		ElementoTipoVentilador[] tipos = null;
		CCVentilador[] unidades = null;
		List<CCVentilador> lista = null;
		String idTipo = null;
		try {
			// Returns null under the same rules as getValvulas, with ventilador types in place of
			// valve types.
			if (fichero.getColeccionComponentesInstalaciones() == null) {
				return null;
			}
			elementos = new ArrayList<>();
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
						elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo());
					}
				}
			}
			if (elementos == null) {
				return null;
			}
			tipos = this.getTiposVentiladores();
			lista = new ArrayList<>();
			if (tipos == null) {
				return null;
			}
			// An element is kept only if its type ID matches a fan type, so other movimiento-flujo
			// elements are excluded.
			for (int j = 0; j < elementos.size(); j++) {
				idTipo = elementos.get(j).getIdElementoInstalacionTipo();
				for (int k = 0; k < tipos.length; k++) {
					if (idTipo.equals(tipos[k].getId())) {
						elemento = new CCVentilador();
						elemento.setVentilador(elementos.get(j));
						lista.add(elemento);
					}
				}
			}
			unidades = lista.toArray(new CCVentilador[0]);
			return unidades;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Elimina un elemento de movimiento de flujo de tipo ventilador
	 * @param (in) elemento a eliminar
	 * @throws Exception
	 */
	public void removeVentilador(CCVentilador elemento) throws Exception {
		int cont;
		try {
			if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
				// Purges movimiento-flujo types of kind ventilador that no component uses, before
				// the target is looked up.
				for (int j = 0; j < this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
					if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo() != null) {
						if (this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoVentilador() != null) {
							boolean permitirEliminar = true;
							if (this.getFicheroFIDE().getColeccionComponentesInstalaciones() != null) {
								for (int k = 0; k < this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); k++) {
									if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
										if (this.getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo().equals(this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoVentilador().getId())) {
											permitirEliminar = false;
										}
									}
								}
								if (permitirEliminar) {
									this.getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
									j--;
								}
							}
						}
					}
				}
			}
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); 
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
					ElementoMovimientoFlujo iElemento = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo(); 
					String id = iElemento.getId();
					if (id.equals(elemento.getID())) {
						// The component is removed first so that its own type reference does not
						// block removal of the type.
						fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iElemento.getIdElementoInstalacionTipo();
						boolean permitirEliminar = true;
						for (int j = 0; j < fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count(); j++) {
							if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
								if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo().equals(idTipo)) {
									permitirEliminar = false;
								}
							}
						}
						if (permitirEliminar) {
							for (int j = 0; j < fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(); j++) {
								if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo() != null) {
									if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoVentilador() != null) {
										if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoMovimientoFlujo().getElementoTipoVentilador().getId().equals(idTipo)) {
											fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
										}
									}
								}
							}
						}
						if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0) {
							fichero.setColeccionComponentesInstalaciones(null);
							fichero.setColeccionElementosInstalacionTipo(null);
						}
						// Stops after the first fan whose ID matches.
						i = cont;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}


}
