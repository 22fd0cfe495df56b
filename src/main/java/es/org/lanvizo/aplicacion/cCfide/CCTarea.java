/*
 * Wraps a FIDELib Tarea and converts between plain strings and its enums. A task string that
 * matches a TareaEnum name is stored as that enum value. Any other string is stored as Defusuario,
 * with the text kept as the user-defined value, and getTarea reverses this mapping. A project
 * phase is set only when it matches a listed phase name; other phase strings are ignored without
 * error. Getters return null or NaN for unset fields.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Tarea;
import FIDELib.TareaEnum;
import FIDELib.Tarea_FaseProyecto;

import java.util.ArrayList;

public class CCTarea {
	private Tarea tarea;
	
	public CCTarea() {
		tarea = new Tarea();
	}

	/**
	 * The constructors print exceptions instead of throwing them, so a failed conversion still
	 * yields an object holding whatever was set before the failure.
	 */
	public CCTarea(String _tarea) {		
		try {
			tarea = new Tarea();
			// For example, "Construir" is stored as its enum value, while "Pintar" is not in the
			// list and is stored as Defusuario with the text "Pintar".
			if (TareaNames().contains(_tarea) )tarea.setValorTarea(TareaEnum.fromString(_tarea));
			else {
				tarea.setValorTarea(TareaEnum.Defusuario);
				tarea.setValorTareaDefUsuario(_tarea);
			}
		} catch (Exception ex) {		
				ex.printStackTrace();
		}
	}
	
	public CCTarea(String _tarea, String _fase, float _coef) {		
		try {
			tarea = new Tarea();
			if (TareaNames().contains(_tarea) )tarea.setValorTarea(TareaEnum.fromString(_tarea));
			else {
				tarea.setValorTarea(TareaEnum.Defusuario);
				tarea.setValorTareaDefUsuario(_tarea);
			}
			// An unknown phase is left unset, but the coefficient is set either way.
			if (FaseProyectoNames().contains(_fase)) tarea.setFaseProyecto(Tarea_FaseProyecto.fromString(_fase));
			tarea.setCoeficienteParticipacion(_coef);
		} catch (Exception ex) {		
				ex.printStackTrace();
		}
	}

	public void setTarea(String _tarea) throws Exception {
		try {
			if (TareaNames().contains(_tarea) )tarea.setValorTarea(TareaEnum.fromString(_tarea));
			else {
				tarea.setValorTarea(TareaEnum.Defusuario);
				tarea.setValorTareaDefUsuario(_tarea);
			}
		} catch (Exception ex) {		
			throw new Exception(ex.getMessage());
		}
		
	}

	public void setFaseProyecto(String faseProyecto) throws Exception {
		try {	
			// A null or unlisted phase leaves any earlier phase unchanged.
			if (faseProyecto != null) {
				if (FaseProyectoNames().contains(faseProyecto))tarea.setFaseProyecto(Tarea_FaseProyecto.fromString(faseProyecto)); 
			}	
		} catch (Exception ex) {		
				throw new Exception(ex.getMessage());
		}	
			
	}

	public void setCoeficienteParticipacion(float participacion) throws Exception {
		try {
			tarea.setCoeficienteParticipacion(participacion);			
		} catch (Exception ex) {		
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public String getTarea() throws Exception {
		try {
			if (tarea.getValorTarea() == null) return null;
			String valor = tarea.getValorTarea().toString();
			// A value other than Defusuario is returned as its enum name. A Defusuario with no
			// custom text returns the Defusuario name itself; otherwise the custom text is
			// returned.
			if (valor.equals(TareaEnum.Defusuario.toString())==false) return valor;
			if (tarea.isValidValorTareaDefUsuario()==false) return valor;
			return tarea.getValorTareaDefUsuario ();
		} catch (Exception ex) {		
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public String getFaseProyecto() throws Exception {
		try {
			if (tarea.isValidFaseProyecto() == false) return null;
			return tarea.getFaseProyecto().toString(); 
		} catch (Exception ex) {		
				throw new Exception(ex.getMessage());
		}
				
	}

	public float getCoeficienteParticipacion() throws Exception {
		try {
			// NaN marks an unset coefficient.
			if (tarea.isValidCoeficienteParticipacion() == false) return Float.NaN;
			return tarea.getCoeficienteParticipacion();				
		} catch (Exception ex) {		
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Replaces the backing element, so later getters read from the given Tarea.
	 */
	protected void setTareaP(Tarea _tarea) throws Exception {
		try {
			tarea = _tarea;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	protected Tarea getTareaP() throws Exception {
		try {
			return tarea;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Builds a new list of enum string forms on every call, and callers look names up in it with
	 * contains. Defusuario is in the list, so passing that exact name selects the enum directly
	 * without any custom text.
	 */
	static ArrayList TareaNames()
	{
		ArrayList valores = new ArrayList();
		valores.add(TareaEnum.Calcular.toString());
		valores.add(TareaEnum.ComprarAdquirir.toString());
		valores.add(TareaEnum.Conducir.toString());
		valores.add(TareaEnum.Construir.toString());
		valores.add(TareaEnum.ControlarEnsayar.toString());
		valores.add(TareaEnum.Defusuario.toString());
		valores.add(TareaEnum.Demoler.toString());
		valores.add(TareaEnum.EjecutarPartes.toString());
		valores.add(TareaEnum.Ensenyar.toString());
		valores.add(TareaEnum.EstudioDatos.toString());
		valores.add(TareaEnum.Fabricar.toString());
		valores.add(TareaEnum.FabricarMateriales.toString());
		valores.add(TareaEnum.Limpiar.toString());
		valores.add(TareaEnum.Manejar.toString());
		valores.add(TareaEnum.MontarDesmontar.toString());
		valores.add(TareaEnum.Nodefinido.toString());
		valores.add(TareaEnum.Planificar.toString());
		valores.add(TareaEnum.PreveerCostes.toString());
		valores.add(TareaEnum.ProtectarDisenyar.toString());
		valores.add(TareaEnum.RecibirAceptar.toString());
		valores.add(TareaEnum.Rehabilitar.toString());
		valores.add(TareaEnum.Reparar.toString());
		valores.add(TareaEnum.Replantear.toString());
		valores.add(TareaEnum.SeleccionarAgentesContrata.toString());
		valores.add(TareaEnum.Supervisar.toString());
		valores.add(TareaEnum.UtilizarMantener.toString());
		valores.add(TareaEnum.Vender.toString());
		
		return valores;
	}
	
	/**
	 * Only Basico and Ejecucion are accepted as phase names.
	 */
	static ArrayList FaseProyectoNames()
	{
		ArrayList valores = new ArrayList();
		valores.add(Tarea_FaseProyecto.Basico.toString());
		valores.add(Tarea_FaseProyecto.Ejecucion.toString());
		
		return valores;
	}

}
