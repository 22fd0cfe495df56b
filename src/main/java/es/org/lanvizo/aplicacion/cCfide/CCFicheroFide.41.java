package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ElementoAccesorio;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoAccesorio;
import FIDELib.ElementoTipoAcumuladorACS;
import FIDELib.ElementoTipoAparatoSaneamiento;
import FIDELib.ElementoTipoBateria;
import FIDELib.ElementoTipoBomba;
import FIDELib.ElementoTipoBombaCalor;
import FIDELib.ElementoTipoUnidadInteriorED;
import FIDELib.ElementoTipoValvula;
import FIDELib.ElementoTipoVentilador;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoMovimientoFlujo;
import FIDELib.SubGrpElementoTipoTerminalFlujo;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {
    /**
     * Shared static state that every lookup reads directly. It must be set before any method here
     * runs, otherwise each one fails on the first access.
     */
    private static FicheroFIDE fichero;

	/**
	 * Keeps only terminal-flow elements whose type id matches one of the indoor-unit types, then
	 * picks the element whose own id equals the given id. If several match, the last one wins,
	 * because the loop keeps going after a hit. Returns null when nothing matches or when no
	 * indoor-unit types are defined.
	 */
	static CCUnidadInteriorED buscaUnidadInteriorId(String id) throws Exception {
		try {
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCUnidadInteriorED elemento = null;
            List<ElementoTerminalFlujo> elementos = new ArrayList<>();
            for (int i = 0; i < cont; i++) {
            	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
            			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo() != null) {
            		// The type list does not depend on i, yet it is rebuilt on every item that has
            		// a terminal-flow element.
            		ElementoTipoUnidadInteriorED[] tipos = getTiposUnidadesInterioresED();
            		if (tipos != null) {
	            		// An element with a null type id would throw here, and the catch below
	            		// turns that into a plain Exception.
	            		String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
	            		for (int j = 0; j < tipos.length; j++) {
	            			// If two types share an id, the same element is added once per
	            			// matching type, so duplicates are possible. The lookup result stays
	            			// the same, because the last match still wins.
	            			if (idTipo.equals(tipos[j].getId())) {
	            				elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
	            			}
	            		}
            		}
            	}
            }
            ElementoTerminalFlujo[] uis = elementos.toArray(new ElementoTerminalFlujo[0]);
            for (int k = 0; k < uis.length; k++) {
            	// Calls equals on the element's id, so an element without an id throws rather than
            	// being skipped.
            	if (uis[k].getId().equals(id)) {
            		elemento = new CCUnidadInteriorED();
            		elemento.setUnidadInterior(uis[k]);
            	}
            }
            return elemento;
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same scan as the indoor-unit lookup, but over flow-controller elements filtered by valve
	 * types. The last matching id wins, and the result is null when there is no match or no valve
	 * types are defined.
	 */
	static CCValvula buscaValvulaId(String id) throws Exception {
		try {
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCValvula elemento = null;
            List<ElementoControladorFlujo> elementos = new ArrayList<>();
            for (int i = 0; i < cont; i++) {
            	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
            			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo() != null) {
            		ElementoTipoValvula[] tipos = getTiposValvulas();
            		if (tipos != null) {
	            		String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo();
	            		for (int j = 0; j < tipos.length; j++) {
	            			if (idTipo.equals(tipos[j].getId())) {
	            				elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
	            			}
	            		}
            		}
            	}
            }
            // The array is named for pumps but holds the valve-typed flow controllers collected
            // above.
            ElementoControladorFlujo[] bombas = elementos.toArray(new ElementoControladorFlujo[0]);
            for (int k = 0; k < bombas.length; k++) {
            	if (bombas[k].getId().equals(id)) {
            		elemento = new CCValvula();
            		elemento.setValvula(bombas[k]);
            	}
            }
            return elemento;
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same scan over flow-moving elements filtered by fan types. The last matching id wins, and
	 * the result is null when there is no match or no fan types are defined.
	 */
	static CCVentilador buscaVentiladorId(String id) throws Exception {
		try {
			int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            CCVentilador elemento = null;
            List<ElementoMovimientoFlujo> elementos = new ArrayList<>();
            for (int i = 0; i < cont; i++) {
            	if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
            			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo() != null) {
            		ElementoTipoVentilador[] tipos = getTiposVentiladores();
            		if (tipos != null) {
	            		String idTipo = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo();
	            		for (int j = 0; j < tipos.length; j++) {
	            			if (idTipo.equals(tipos[j].getId())) {
	            				elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo());
	            			}
	            		}
            		}
            	}
            }
            ElementoMovimientoFlujo[] equipos = elementos.toArray(new ElementoMovimientoFlujo[0]);
            for (int k = 0; k < equipos.length; k++) {
            	if (equipos[k].getId().equals(id)) {
            		elemento = new CCVentilador();
            		elemento.setVentilador(equipos[k]);
            	}
            }
            return elemento;
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns the first match in the fixed order below, so an id shared by two component kinds
	 * resolves to the earlier kind. Every lookup that finds nothing is a full scan of the
	 * collection, and a hit runs the matching lookup twice. A miss in all kinds returns null.
	 */
	static CCComponenteInstalacion buscaComponenteInstalacionId(String id) throws Exception {
        try {
            if (buscaAccesorioId(id) != null) {
                return buscaAccesorioId(id);
            }
            else if (buscaAcumuladorACSId(id) != null) {
                return buscaAcumuladorACSId(id);
            }
            else if (buscaAparatoSaneamientoId(id) != null) {
                return buscaAparatoSaneamientoId(id);
            }
            else if (buscaBateriaId(id) != null) {
                return buscaBateriaId(id);
            }
            else if (buscaBombaId(id) != null) {
                return buscaBombaId(id);
            }
            else if (buscaBombaCalorId(id) != null) {
                return buscaBombaCalorId(id);
            }
            else if (buscaCableId(id) != null) {
                return buscaCableId(id);
            }
            else if (buscaCajaEmpalmesId(id) != null) {
            	return buscaCajaEmpalmesId(id);
            }
            else if (buscaCalderaId(id) != null) {
            	return buscaCalderaId(id);
            }
            else if (buscaCalefactorElectricoId(id) != null) {
            	return buscaCalefactorElectricoId(id);
            }
            else if (buscaCalentadorElectricoId(id) != null) {
            	return buscaCalentadorElectricoId(id);
            }
            else if (buscaCanalizacionCableId(id) != null) {
            	return buscaCanalizacionCableId(id);
            }
            else if (buscaCaptadorSolarTermicoId(id) != null) {
            	return buscaCaptadorSolarTermicoId(id);
            }
            else if (buscaClimatizadoraAirePrimarioId(id) != null) {
            	return buscaClimatizadoraAirePrimarioId(id);
            }
            else if (buscaCondensadorId(id) != null) {
            	return buscaCondensadorId(id);
            }
            else if (buscaCompresorId(id) != null) {
            	return buscaCompresorId(id);
            }
            else if (buscaConductoId(id) != null) {
            	return buscaConductoId(id);
            }
            else if (buscaDispositivoConmutacionId(id) != null) {
            	return buscaDispositivoConmutacionId(id);
            }
            else if (buscaDispositivoProteccionId(id) != null) {
            	return buscaDispositivoProteccionId(id);
            }
            else if (buscaElectrodomesticoId(id) != null) {
            	return buscaElectrodomesticoId(id);
            }
            else if (buscaEnfriadorEvaporativoId(id) != null) {
            	return buscaEnfriadorEvaporativoId(id);
            }
            else if (buscaEquipoSoloFrioId(id) != null) {
            	return buscaEquipoSoloFrioId(id);
            }
            else if (buscaFanCoilId(id) != null) {
            	return buscaFanCoilId(id);
            }
            else if (buscaFiltroId(id) != null) {
            	return buscaFiltroId(id);
            }
            else if (buscaGeneradorElectricoId(id) != null) {
            	return buscaGeneradorElectricoId(id);
            }
            else if (buscaLamparaId(id) != null) {
            	return buscaLamparaId(id);
            }
            else if (buscaMedidorFlujoId(id) != null) {
            	return buscaMedidorFlujoId(id);
            }
            else if (buscaMotorElectricoId(id) != null) {
            	return buscaMotorElectricoId(id);
            }
            else if (buscaRadidadorId(id) != null) {
            	return buscaRadidadorId(id);
            }
            else if (buscaRefrigeradorId(id) != null) {
            	return buscaRefrigeradorId(id);
            }
            else if (buscaReguladorId(id) != null) {
            	return buscaReguladorId(id);
            }
            else if (buscaSalidaId(id) != null) {
            	return buscaSalidaId(id);
            }
            else if (buscaSilenciadorId(id) != null) {
            	return buscaSilenciadorId(id);
            }
            else if (buscaTerminalAireId(id) != null) {
            	return buscaTerminalAireId(id);
            }
            else if (buscaTerminalAntiIncendiosId(id) != null) {
            	return buscaTerminalAntiIncendiosId(id);
            }
            else if (buscaTerminalGasId(id) != null) {
            	return buscaTerminalGasId(id);
            }
            else if (buscaTerminalGrifoId(id) != null) {
            	return buscaTerminalGrifoId(id);
            }
            else if (buscaTerminalTransporteId(id) != null) {
            	return buscaTerminalTransporteId(id);
            }
            else if (buscaTransformadorId(id) != null) {
            	return buscaTransformadorId(id);
            }
            else if (buscaTransicionCanalizacionId(id) != null) {
            	return buscaTransicionCanalizacionId(id);
            }
            else if (buscaTransicionConductoId(id) != null) {
            	return buscaTransicionConductoId(id);
            }
            else if (buscaTransicionTuberiaId(id) != null) {
            	return buscaTransicionTuberiaId(id);
            }
            else if (buscaTuberiaId(id) != null) {
            	return buscaTuberiaId(id);
            }
            else if (buscaValvulaId(id) != null) {
            	return buscaValvulaId(id);
            }
            else if (buscaVentiladorId(id) != null) {
            	return buscaVentiladorId(id);
            }
            else if (buscaUnidadExteriorEDId(id) != null) {
            	return buscaUnidadExteriorEDId(id);
            }
            else if (buscaUnidadInteriorId(id) != null) {
            	return buscaUnidadInteriorId(id);
            }
        	else if (buscaCompresorElectricoId(id) != null) {
        		return buscaCompresorElectricoId(id);
        	}
        	else if (buscaTorreRefrigeracionId(id) != null) {
        		return buscaTorreRefrigeracionId(id);
        	}
            else if (buscaMaquinaAbsorcionFrioId(id) != null) {
            	return buscaMaquinaAbsorcionFrioId(id);
            }
            else if (buscaMotorCombustionInternaId(id) != null) {
            	return buscaMotorCombustionInternaId(id);
            }
            else if (buscaSistemaId(id) != null) {
            	return buscaSistemaId(id);
            }
            else if (buscaCircuitoElectricoId(id) != null) {
            	return buscaCircuitoElectricoId(id);
            }
            else if (buscaCircuitoHidraulicoId(id) != null) {
            	return buscaCircuitoHidraulicoId(id);
            }
            else if (buscaSistemaAutonomoId(id) != null) {
            	return buscaSistemaAutonomoId(id);
            }
            else if (buscaSistemaTodoAireId(id) != null) {
            	return buscaSistemaTodoAireId(id);
            }
            else if (buscaSistemaEnfriamientoEvaporativoId(id) != null) {
            	return buscaSistemaEnfriamientoEvaporativoId(id);
            }
            else if (buscaSistemaVentilacionId(id) != null) {
            	return buscaSistemaVentilacionId(id);
            }
            else { return null; }
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Returns null, never an empty array, both when the component collection is missing and when
	 * it holds no accessories. Callers must check for null before reading the length.
	 */
	static ElementoAccesorio[] getListaAccesorios() {
		if (fichero.getColeccionComponentesInstalaciones() == null) {
			return null;
		}
		List<ElementoAccesorio> elementos = new ArrayList<>();
		int cont =  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
		for (int i = 0; i < cont; i++) {
			if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
					fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio() != null) {
				elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio());
			}
		}
		if (elementos.size() == 0) {
			return null;
		}
		return elementos.toArray(new ElementoAccesorio[0]);
	}

	/**
	 * Returns null when the type collection is missing or holds no accessory types, so an empty
	 * result is never an empty array.
	 */
	static ElementoTipoAccesorio[] getTiposAccesorio() {
		if (fichero.getColeccionElementosInstalacionTipo() == null) {
			return null;
		}
		int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		List<ElementoTipoAccesorio> elementos = new ArrayList<>();
		for (int i = 0; i < cont; i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getElementoTipoAccesorio() != null) {
				elementos.add(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getElementoTipoAccesorio());
			}
		}
		if (elementos.size() == 0) {
			return null;
		}
		return elementos.toArray(new ElementoTipoAccesorio[0]);
	}

	/**
	 * Accumulator types sit under the flow-storage subgroup. Items without that subgroup are
	 * skipped, and the method returns null when nothing is found.
	 */
	static ElementoTipoAcumuladorACS[] getTiposAcumuladorACS() {
		if (fichero.getColeccionElementosInstalacionTipo() == null) {
			return null;
		}
		int cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		ArrayList<ElementoTipoAcumuladorACS> lista = new ArrayList<>();
		for (int i = 0; i < cont; i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoAlmacenamientoFlujo() != null &&
					fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoAlmacenamientoFlujo().getElementoTipoAcumuladorACS() != null) {
				lista.add(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoAlmacenamientoFlujo().getElementoTipoAcumuladorACS());
			}
		}
		if (lista.size() == 0) {
			return null;
		}
		return lista.toArray(new ElementoTipoAcumuladorACS[0]);
	}

	/**
	 * A two-pass build: first it gathers every non-null terminal-flow subgroup, then it keeps
	 * those that carry a sanitary-fixture type. For example, with 5 types, 3 of which have the
	 * subgroup and 1 of those has a fixture type, num is 3, num2 is 1, and the method returns a
	 * one-element array. It returns null if either count is zero.
	 */
	static ElementoTipoAparatoSaneamiento[] getTiposAparatosSaneamiento() {
    	if (fichero.getColeccionElementosInstalacionTipo() == null) {
    		return null;
    	}
        int cont =  fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        int num = 0;
        for (int i = 0; i < cont; i++) {
        	if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
        		num++;
        	}
        }
        if (num == 0) {
        	return null;
        }
        // The first loop sized the array exactly, so the second loop fills indices 0 to num-1, and
        // indice ends equal to num.
        SubGrpElementoTipoTerminalFlujo[] subGrupo = new SubGrpElementoTipoTerminalFlujo[num];
        int indice = 0;
        for (int i = 0; i < cont; i++) {
        	if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo() != null) {
        		subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
        		indice++;
        	}
        }
       	// Only the first indice slots are read, and all of them are non-null by construction.
       	int num2 = 0;
    	for (int i = 0; i < indice; i++) {
    		if (subGrupo[i].getElementoTipoAparatoSaneamiento() != null) {
    			num2++;
    		}
    	}
        if (num2 == 0) {
        	return null;
        }
        ElementoTipoAparatoSaneamiento[] tipos = new ElementoTipoAparatoSaneamiento[num2];
        int indice2 = 0;
    	for (int i = 0; i < indice; i++) {
    		if (subGrupo[i].getElementoTipoAparatoSaneamiento() != null) {
    			tipos[indice2] = subGrupo[i].getElementoTipoAparatoSaneamiento();
    			indice2++;
    		}
    	}
        return tipos;
    }

	/**
	 * Reads the energy-converter subgroup. Unlike the heat-pump lookup, it filters in one pass
	 * with a list. It returns null when nothing is found.
	 */
	static ElementoTipoBateria[] getTiposBaterias() {
    	if (fichero.getColeccionElementosInstalacionTipo() == null) {
    		return null;
    	}
        int cont =  fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
        ArrayList<ElementoTipoBateria> lista = new ArrayList<>();
        for (int i = 0; i < cont; i++) {
        	if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null &&
        			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoBateria() != null) {
        		lista.add(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoBateria());
        	}
        }
        if (lista.size() == 0) {
        	return null;
        }
        return lista.toArray(new ElementoTipoBateria[0]);
    }

	/**
	 * Same two-pass shape as the sanitary-fixture lookup, but over the flow-moving subgroup,
	 * keeping pump types. It returns null if no subgroup exists or none carries a pump type.
	 */
	static ElementoTipoBomba[] getTiposBomba() {
    	if (fichero.getColeccionElementosInstalacionTipo() == null) {
    		return null;
    	}
        int cont =  fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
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
        		subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoMovimientoFlujo();
        		indice++;
        	}
        }
       	int num2 = 0;
    	for (int i = 0; i < indice; i++) {
    		if (subGrupo[i].getElementoTipoBomba() != null) {
    			num2++;
    		}
    	}
        if (num2 == 0) {
        	return null;
        }
        ElementoTipoBomba[] tipos = new ElementoTipoBomba[num2];
        int indice2 = 0;
    	for (int i = 0; i < indice; i++) {
    		if (subGrupo[i].getElementoTipoBomba() != null) {
    			tipos[indice2] = subGrupo[i].getElementoTipoBomba();
    			indice2++;
    		}
    	}
        return tipos;
    }

	/**
	 * Same two-pass shape over the energy-converter subgroup, keeping heat-pump types. It returns
	 * null if no subgroup exists or none carries a heat-pump type.
	 */
	static ElementoTipoBombaCalor[] getTiposBombaCalor() {
    	if (fichero.getColeccionElementosInstalacionTipo() == null) {
    		return null;
    	}
        int cont =  fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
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
        		subGrupo[indice] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
        		indice++;
        	}
        }
       	int num2 = 0;
    	for (int i = 0; i < indice; i++) {
    		if (subGrupo[i].getElementoTipoBombaCalor() != null) {
    			num2++;
    		}
    	}
        if (num2 == 0) {
        	return null;
        }
        ElementoTipoBombaCalor[] tipos = new ElementoTipoBombaCalor[num2];
        int indice2 = 0;
    	for (int i = 0; i < indice; i++) {
    		if (subGrupo[i].getElementoTipoBombaCalor() != null) {
    			tipos[indice2] = subGrupo[i].getElementoTipoBombaCalor();
    			indice2++;
    		}
    	}
        return tipos;
    }
}
