package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ElementoTipoMotorCombustionInterna;
import FIDELib.ElementoTipoMotorElectrico;
import FIDELib.ElementoTipoRadiador;
import FIDELib.ElementoTipoRefrigerador;
import FIDELib.ElementoTipoReguladorTiro;
import FIDELib.ElementoTipoSalida;
import FIDELib.ElementoTipoSilenciador;
import FIDELib.ElementoTipoTerminalAire;
import FIDELib.ElementoTipoTerminalAntiIncendios;
import FIDELib.ElementoTipoTerminalGas;
import FIDELib.ElementoTipoUnidadExteriorED;
import FIDELib.ElementoTipoUnidadInteriorED;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpElementoTipoControladorFlujo;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoTerminalFlujo;
import FIDELib.SubGrpElementoTipoTratamientoFlujo;

// Static helpers that pick out installation element types from the current file by subgroup.
public class CCFicheroFide {
	/**
	 * Shared by every getter, so all of them read whatever file is held here at the time of the
	 * call. It must refer to a loaded file first: if it is null, each getter throws
	 * NullPointerException on its first line.
	 */
	private static FicheroFIDE fichero;

	/**
	 * Returns the combustion engine types found in energy converter subgroups, in file order.
	 * Returns null, never an empty array, when the collection is missing, no element has that
	 * subgroup, or no subgroup holds an engine. For example, 5 elements, 3 with a converter
	 * subgroup and 2 of those with an engine give an array of length 2.
	 */
	static ElementoTipoMotorCombustionInterna[] getTiposMotorCombustionInterna() {
		// A missing collection is treated like an empty one, so callers only have to check for
		// null.
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		// The count is read once, so this method assumes the collection does not change while it
		// runs. Items added during the call are skipped, and items removed make getItem run past
		// the end.
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		// First pass only counts, so each array can be sized exactly before it is filled. The
		// second pass has to use the same null test, or the two counts disagree and the fill
		// overruns or leaves null slots.
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null)
				num++;
		}
		// No matching subgroup means null here rather than an array of length zero.
		if (num==0) return null;
		SubGrpElementoTipoConversorEnergia[] subGrupo=new SubGrpElementoTipoConversorEnergia[num];
		int indice=0;
		// Fills in the same order as the counting pass, so indice ends equal to num.
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
				indice++;
			}
		}
		// Same count-then-fill pattern on the narrower level. It only covers the indice subgroups
		// that were actually stored.
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoMotorCombustionInterna()!=null)
				num2++;
		}
		// A file with converter subgroups but no engine among them still gives null.
		if (num2==0) return null;
		
		ElementoTipoMotorCombustionInterna[] tipos=new ElementoTipoMotorCombustionInterna[num2];
		int indice2=0;
		// Only non-null entries are copied, so the result never holds null slots and keeps the
		// relative file order.
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoMotorCombustionInterna()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoMotorCombustionInterna();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the electric motor types from energy converter subgroups, in file order. Returns
	 * null in the same cases as the combustion engine getter.
	 */
	static ElementoTipoMotorElectrico[] getTiposMotoresElectricos() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null)
				num++;
		}
		// No converter subgroup at all gives null before any array is built.
		if (num==0) return null;
		SubGrpElementoTipoConversorEnergia[] subGrupo=new SubGrpElementoTipoConversorEnergia[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoMotorElectrico()!=null)
				num2++;
		}
		// Converter subgroups without an electric motor also give null.
		if (num2==0) return null;
		
		ElementoTipoMotorElectrico[] tipos=new ElementoTipoMotorElectrico[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoMotorElectrico()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoMotorElectrico();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the radiator types from energy converter subgroups, in file order. Returns null when
	 * there are none.
	 */
	static ElementoTipoRadiador[] getTiposRadiador() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoConversorEnergia[] subGrupo=new SubGrpElementoTipoConversorEnergia[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoRadiador()!=null)
				num2++;
		}
		// Null, not empty, when no converter subgroup holds a radiator.
		if (num2==0) return null;
		
		ElementoTipoRadiador[] tipos=new ElementoTipoRadiador[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoRadiador()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoRadiador();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the cooler types from energy converter subgroups, in file order. Returns null when
	 * there are none.
	 */
	static ElementoTipoRefrigerador[] getTiposRefrigeradores() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoConversorEnergia[] subGrupo=new SubGrpElementoTipoConversorEnergia[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoRefrigerador()!=null)
				num2++;
		}
		// Null, not empty, when no converter subgroup holds a cooler.
		if (num2==0) return null;
		
		ElementoTipoRefrigerador[] tipos=new ElementoTipoRefrigerador[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoRefrigerador()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoRefrigerador();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the draught regulator types. These are read from flow controller subgroups, not from
	 * converter subgroups. Returns null when there are none.
	 */
	static ElementoTipoReguladorTiro[] getTiposReguladorTiro() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			// The filter here is the flow controller subgroup. The counting pass and the filling
			// pass must test the same getter.
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoControladorFlujo()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoControladorFlujo[] subGrupo=new SubGrpElementoTipoControladorFlujo[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoControladorFlujo()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoControladorFlujo();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoReguladorTiro()!=null)
				num2++;
		}
		// Null, not empty, when no controller subgroup holds a draught regulator.
		if (num2==0) return null;
		
		ElementoTipoReguladorTiro[] tipos=new ElementoTipoReguladorTiro[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoReguladorTiro()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoReguladorTiro();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the outlet types from flow terminal subgroups, in file order. Returns null when
	 * there are none.
	 */
	static ElementoTipoSalida[] getTiposSalidas() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoTerminalFlujo[] subGrupo=new SubGrpElementoTipoTerminalFlujo[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoSalida()!=null)
				num2++;
		}
		// Null, not empty, when no terminal subgroup holds an outlet.
		if (num2==0) return null;
		
		ElementoTipoSalida[] tipos=new ElementoTipoSalida[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoSalida()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoSalida();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the silencer types. These are read from flow treatment subgroups. Returns null when
	 * there are none.
	 */
	static ElementoTipoSilenciador[] getTiposSilenciadores() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			// The filter here is the flow treatment subgroup. Both passes must test the same
			// getter.
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTratamientoFlujo()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoTratamientoFlujo[] subGrupo=new SubGrpElementoTipoTratamientoFlujo[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTratamientoFlujo()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTratamientoFlujo();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoSilenciador()!=null)
				num2++;
		}
		// Null, not empty, when no treatment subgroup holds a silencer.
		if (num2==0) return null;
		
		ElementoTipoSilenciador[] tipos=new ElementoTipoSilenciador[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoSilenciador()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoSilenciador();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the ED outdoor unit types, read from energy converter subgroups. The indoor unit
	 * getter reads flow terminal subgroups instead. Returns null when there are none.
	 */
	static ElementoTipoUnidadExteriorED[] getTiposUnidadesExterioresED() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoConversorEnergia[] subGrupo=new SubGrpElementoTipoConversorEnergia[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoUnidadExteriorED()!=null)
				num2++;
		}
		// Null, not empty, when no converter subgroup holds an outdoor unit.
		if (num2==0) return null;
		
		ElementoTipoUnidadExteriorED[] tipos=new ElementoTipoUnidadExteriorED[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoUnidadExteriorED()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoUnidadExteriorED();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the ED indoor unit types, read from flow terminal subgroups. Returns null when there
	 * are none.
	 */
	static ElementoTipoUnidadInteriorED[] getTiposUnidadesInterioresED() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			// This uses the terminal subgroup, unlike the outdoor unit getter. Both passes here
			// must test the same getter.
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoTerminalFlujo[] subGrupo=new SubGrpElementoTipoTerminalFlujo[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoUnidadInteriorED()!=null)
				num2++;
		}
		// Null, not empty, when no terminal subgroup holds an indoor unit.
		if (num2==0) return null;
		
		ElementoTipoUnidadInteriorED[] tipos=new ElementoTipoUnidadInteriorED[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoUnidadInteriorED()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoUnidadInteriorED();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the air terminal types from flow terminal subgroups, in file order. Returns null
	 * when there are none.
	 */
	static ElementoTipoTerminalAire[] getTiposTerminalAire() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoTerminalFlujo[] subGrupo=new SubGrpElementoTipoTerminalFlujo[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoTerminalAire()!=null)
				num2++;
		}
		// Null, not empty, when no terminal subgroup holds an air terminal.
		if (num2==0) return null;
		
		ElementoTipoTerminalAire[] tipos=new ElementoTipoTerminalAire[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoTerminalAire()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoTerminalAire();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the fire protection terminal types from flow terminal subgroups, in file order.
	 * Returns null when there are none.
	 */
	static ElementoTipoTerminalAntiIncendios[] getTiposTerminalesAntiIncendios() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoTerminalFlujo[] subGrupo=new SubGrpElementoTipoTerminalFlujo[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoTerminalAntiIncendios()!=null)
				num2++;
		}
		// Null, not empty, when no terminal subgroup holds a fire protection terminal.
		if (num2==0) return null;
		
		ElementoTipoTerminalAntiIncendios[] tipos=new ElementoTipoTerminalAntiIncendios[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoTerminalAntiIncendios()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoTerminalAntiIncendios();
				indice2++;
			}
		}
		return tipos;
	}

	/**
	 * Returns the gas terminal types from flow terminal subgroups, in file order. Returns null
	 * when there are none.
	 */
	static ElementoTipoTerminalGas[] getTiposTerminalGas() {
		if (fichero.getColeccionElementosInstalacionTipo()==null) return null;
		int cont=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
		int num=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null)
				num++;
		}
		if (num==0) return null;
		SubGrpElementoTipoTerminalFlujo[] subGrupo=new SubGrpElementoTipoTerminalFlujo[num];
		int indice=0;
		for (int i=0;i<cont;i++) {
			if (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo()!=null) {
				subGrupo[indice]=fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTerminalFlujo();
				indice++;
			}
		}
		int num2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoTerminalGas()!=null)
				num2++;
		}
		// Null, not empty, when no terminal subgroup holds a gas terminal.
		if (num2==0) return null;
		
		ElementoTipoTerminalGas[] tipos=new ElementoTipoTerminalGas[num2];
		int indice2=0;
		for (int i=0;i<indice;i++) {
			if (subGrupo[i].getElementoTipoTerminalGas()!=null) {
				tipos[indice2]=subGrupo[i].getElementoTipoTerminalGas();
				indice2++;
			}
		}
		return tipos;
	}

	}
