package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoLampara;
import FIDELib.ElementoTipoMaquinaAbsorcionFrio;
import FIDELib.ElementoTipoMedidorFlujo;
import FIDELib.ElementoTipoMotorCombustionInterna;
import FIDELib.ElementoTipoMotorElectrico;
import FIDELib.ElementoTipoRadiador;
import FIDELib.ElementoTipoRefrigerador;
import FIDELib.ElementoTipoReguladorTiro;
import FIDELib.ElementoTipoSalida;
import FIDELib.ElementoTipoSilenciador;
import FIDELib.ElementoTipoTerminalAire;
import FIDELib.ElementoTratamientoFlujo;
import FIDELib.FicheroFIDE;
import FIDELib.Sistema;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks up installation components by id in the FIDE file held in the static field. Every lookup
 * reads that one shared file, so it must be set before any busca method is called; a null field
 * surfaces as the message-only Exception described below.
 */
public class CCFicheroFide {
	private static FicheroFIDE fichero;

	/**
	 * Returns a CCLampara wrapping the terminal-flow element whose id equals id and whose type is
	 * one of the lamp types. Returns null if none qualifies.
	 */
	static CCLampara buscaLamparaId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCLampara elemento=null;
			List<ElementoTerminalFlujo> elementos= new ArrayList<ElementoTerminalFlujo>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null) {
						// The type list is fetched again for every component with a terminal
						// element, not once per call. Hoisting it above the loop changes behaviour
						// only if getTiposLamparas can return different results during the scan.
						ElementoTipoLampara[] tipos=getTiposLamparas();
						if (tipos!=null) {
							// idTipo is dereferenced in the equals call, so a terminal element
							// with no type id makes the whole lookup fail with an Exception rather
							// than being skipped.
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								// A terminal is kept when its type id matches one of the lamp
								// types. If the same type id appears twice in the type list, the
								// same element is added twice; the id search below still returns
								// an equivalent wrapper.
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
							}
						}
					}
				}
			}
			ElementoTerminalFlujo[] terminales=(ElementoTerminalFlujo[]) elementos.toArray(new ElementoTerminalFlujo[0]);
			for (int k=0;k<terminales.length;k++) {
				// The loop does not stop at the first match, so when several elements share the
				// id, the last one in file order is wrapped. With no match, or no candidates at
				// all, the method returns null.
				if (terminales[k].getId().equals(id)) {
					elemento= new CCLampara();
					elemento.setLampara(terminales[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			// Rethrowing as a plain Exception keeps only the message. The original type and stack
			// trace are lost, and a NullPointerException (for instance a null fichero, or an
			// element with a null id) may arrive with a null message.
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same scan as buscaLamparaId but over energy-converter elements filtered by
	 * absorption-chiller types. Returns null when nothing matches, and the last match wins on
	 * duplicate ids.
	 */
	static CCMaquinaAbsorcionFrio buscaMaquinaAbsorcionFrioId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCMaquinaAbsorcionFrio elemento=null;
			List<ElementoConversorEnergia> elementos= new ArrayList<ElementoConversorEnergia>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null) {
						ElementoTipoMaquinaAbsorcionFrio[] tipos=getTiposMaquinaAbsorcionFrio();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
							}
						}
					}
				}
			}
			ElementoConversorEnergia[] captadores=(ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
			for (int k=0;k<captadores.length;k++) {
				if (captadores[k].getId().equals(id)) {
					elemento= new CCMaquinaAbsorcionFrio();
					elemento.setMaquinaAbsorcion(captadores[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans flow-controller elements and keeps those whose type is a flow-meter type. Returns null
	 * when absent, and the last match wins on duplicate ids.
	 */
	static CCMedidorFlujo buscaMedidorFlujoId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCMedidorFlujo elemento=null;
			List<ElementoControladorFlujo> elementos= new ArrayList<ElementoControladorFlujo>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo()!=null) {
						ElementoTipoMedidorFlujo[] tipos=getTiposMedidoresFlujo();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
							}
						}
					}
				}
			}
			ElementoControladorFlujo[] bombas=(ElementoControladorFlujo[]) elementos.toArray(new ElementoControladorFlujo[0]);
			for (int k=0;k<bombas.length;k++) {
				if (bombas[k].getId().equals(id)) {
					elemento= new CCMedidorFlujo();
					elemento.setMedidorFlujo(bombas[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans energy-converter elements filtered by electric-motor types. The filtering by type is
	 * what separates motors from the other converter kinds that share ElementoConversorEnergia,
	 * such as radiators or refrigerators.
	 */
	static CCMotorElectrico buscaMotorElectricoId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCMotorElectrico elemento=null;
			List<ElementoConversorEnergia> elementos= new ArrayList<ElementoConversorEnergia>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null) {
						ElementoTipoMotorElectrico[] tipos=getTiposMotoresElectricos();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
							}
						}
					}
				}
			}
			ElementoConversorEnergia[] radiadores=(ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
			for (int k=0;k<radiadores.length;k++) {
				if (radiadores[k].getId().equals(id)) {
					elemento= new CCMotorElectrico();
					elemento.setMotorElectrico(radiadores[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans energy-converter elements filtered by internal-combustion-engine types. Returns null
	 * when absent, and the last match wins on duplicate ids.
	 */
	static CCMotorCombustionInterna buscaMotorCombustionInternaId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCMotorCombustionInterna elemento=null;
			List<ElementoConversorEnergia> elementos= new ArrayList<ElementoConversorEnergia>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null) {
						ElementoTipoMotorCombustionInterna[] tipos=getTiposMotorCombustionInterna();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
							}
						}
					}
				}
			}
			ElementoConversorEnergia[] captadores=(ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
			for (int k=0;k<captadores.length;k++) {
				if (captadores[k].getId().equals(id)) {
					elemento= new CCMotorCombustionInterna();
					elemento.setMotorCombustionInterna(captadores[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans energy-converter elements filtered by radiator types. Returns null when absent, and
	 * the last match wins on duplicate ids.
	 */
	static CCRadiador buscaRadidadorId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCRadiador elemento=null;
			List<ElementoConversorEnergia> elementos= new ArrayList<ElementoConversorEnergia>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null) {
						ElementoTipoRadiador[] tipos=getTiposRadiador();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
							}
						}
					}
				}
			}
			ElementoConversorEnergia[] radiadores=(ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
			for (int k=0;k<radiadores.length;k++) {
				if (radiadores[k].getId().equals(id)) {
					elemento= new CCRadiador();
					elemento.setRadiador(radiadores[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans energy-converter elements filtered by refrigerator types. Returns null when absent,
	 * and the last match wins on duplicate ids.
	 */
	static CCRefrigerador buscaRefrigeradorId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCRefrigerador elemento=null;
			List<ElementoConversorEnergia> elementos= new ArrayList<ElementoConversorEnergia>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null) {
						ElementoTipoRefrigerador[] tipos=getTiposRefrigeradores();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
							}
						}
					}
				}
			}
			ElementoConversorEnergia[] radiadores=(ElementoConversorEnergia[]) elementos.toArray(new ElementoConversorEnergia[0]);
			for (int k=0;k<radiadores.length;k++) {
				if (radiadores[k].getId().equals(id)) {
					elemento= new CCRefrigerador();
					elemento.setRefrigerador(radiadores[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans flow-controller elements filtered by draught-regulator types. Flow meters share the
	 * same element class, so the type filter is what tells the two apart.
	 */
	static CCRegulador buscaReguladorId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCRegulador elemento=null;
			List<ElementoControladorFlujo> elementos= new ArrayList<ElementoControladorFlujo>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo()!=null) {
						ElementoTipoReguladorTiro[] tipos=getTiposReguladorTiro();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoControladorFlujo());
							}
						}
					}
				}
			}
			ElementoControladorFlujo[] bombas=(ElementoControladorFlujo[]) elementos.toArray(new ElementoControladorFlujo[0]);
			for (int k=0;k<bombas.length;k++) {
				if (bombas[k].getId().equals(id)) {
					elemento= new CCRegulador();
					elemento.setRegulador(bombas[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans terminal-flow elements filtered by outlet types. Lamps and air terminals share the
	 * same element class, so the type filter is what tells them apart.
	 */
	static CCSalida buscaSalidaId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCSalida elemento=null;
			List<ElementoTerminalFlujo> elementos= new ArrayList<ElementoTerminalFlujo>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null) {
						ElementoTipoSalida[] tipos=getTiposSalidas();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
							}
						}
					}
				}
			}
			ElementoTerminalFlujo[] terminales=(ElementoTerminalFlujo[]) elementos.toArray(new ElementoTerminalFlujo[0]);
			for (int k=0;k<terminales.length;k++) {
				if (terminales[k].getId().equals(id)) {
					elemento= new CCSalida();
					elemento.setSalida(terminales[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans flow-treatment elements filtered by silencer types. Returns null when absent, and the
	 * last match wins on duplicate ids.
	 */
	static CCSilenciador buscaSilenciadorId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCSilenciador elemento=null;
			List<ElementoTratamientoFlujo> elementos= new ArrayList<ElementoTratamientoFlujo>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo()!=null) {
						ElementoTipoSilenciador[] tipos=getTiposSilenciadores();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo());
							}
						}
					}
				}
			}
			ElementoTratamientoFlujo[] equipos=(ElementoTratamientoFlujo[]) elementos.toArray(new ElementoTratamientoFlujo[0]);
			for (int k=0;k<equipos.length;k++) {
				if (equipos[k].getId().equals(id)) {
					elemento= new CCSilenciador();
					elemento.setSilenciador(equipos[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Unlike the element lookups, systems are not filtered by any type list. Every component whose
	 * system subgroup holds a system is a candidate. Returns null when none has the id, and the
	 * last match wins on duplicate ids.
	 */
	static CCSistema buscaSistemaId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCSistema elemento=null;
			List<Sistema> elementos= new ArrayList<Sistema>();
			for (int i=0;i<cont;i++) {
				// Components are either systems or installation elements. This checks the system
				// subgroup, so element-only components are skipped here.
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistema()!=null) {
						elementos.add((Sistema) fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistema());
					}
				}
			}
			Sistema[] captadores=(Sistema[]) elementos.toArray(new Sistema[0]);
			for (int k=0;k<captadores.length;k++) {
				// getId is called on each candidate, so a system with a null id throws, and that
				// is reported through the rethrown Exception.
				if (captadores[k].getId().equals(id)) {
					elemento= new CCSistema();
					elemento.setSistema(captadores[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Scans terminal-flow elements filtered by air-terminal types. Returns null when absent, and
	 * the last match wins on duplicate ids.
	 */
	static CCTerminalAire buscaTerminalAireId(String id) throws Exception {
		try {
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCTerminalAire elemento=null;
			List<ElementoTerminalFlujo> elementos= new ArrayList<ElementoTerminalFlujo>();
			for (int i=0;i<cont;i++) {
				if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) {
					if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null) {
						ElementoTipoTerminalAire[] tipos=getTiposTerminalAire();
						if (tipos!=null) {
							String idTipo=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
							for (int j=0;j<tipos.length;j++) {
								if (idTipo.equals(tipos[j].getId())) elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
							}
						}
					}
				}
			}
			ElementoTerminalFlujo[] terminales=(ElementoTerminalFlujo[]) elementos.toArray(new ElementoTerminalFlujo[0]);
			for (int k=0;k<terminales.length;k++) {
				if (terminales[k].getId().equals(id)) {
					elemento= new CCTerminalAire();
					elemento.setTerminalAire(terminales[k]);
				}
			}
			return elemento;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

}
