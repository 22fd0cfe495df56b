/*
 * Wraps a FIDELib InstalacionCalefaccion binding object and turns the application's CC wrapper
 * types into its nested XML elements and back. Links to components, equipment, the installer and
 * the property set are stored only as id strings, and the getters resolve those ids through static
 * lookups on CCFicheroFide, building new wrapper objects on each call. Optional child elements are
 * created on the first set and cleared by passing null, so an absent element comes back from a
 * getter as null, false or NaN. Library exceptions are either printed and swallowed or rethrown as
 * a plain Exception that keeps only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ContribucionSolar;
import FIDELib.DatosDescriptivosInstalacionCalefaccion;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionCalefaccion;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.TemperaturaImpulsionAgua;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class CCInstalacionCalefaccion implements CCIInstalacion {

	/**
	 * Backing binding object that every accessor reads and writes; each instance starts with a
	 * fresh one unless setInstalacionCalefaccion replaces it.
	 */
	private InstalacionCalefaccion instalacion = new InstalacionCalefaccion();

	public CCInstalacionCalefaccion() {
		try {
			// The id is "i" followed by a random UUID string, so it is unique per instance and the
			// leading letter keeps it from starting with a digit, which a UUID string can do.
			instalacion.setId("i"+UUID.randomUUID().toString());
		} catch (LtException ex) {
			// A failure here is only printed, so construction still completes even if the id could
			// not be set.
			ex.printStackTrace();
		}
	}

	public String getID() throws Exception {
		try {
			return instalacion.getId();
		}
		catch (LtException ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setIdentificador(String ident) throws Exception {
		// Clearing existing values first keeps exactly one ValorB in the identifier, the one
		// getIdentificador later reads as item 0.
		if (instalacion.getIdentificador() != null) {
			instalacion.getIdentificador().getValor().clear();
		}
		try {
			if (instalacion.getIdentificador() == null) {
				instalacion.setIdentificador(new IdentificadorType());
			}
			ValorB valor = new ValorB();
			valor.setText(ident);
			instalacion.getIdentificador().getValor().add(valor);
		}
		catch (Exception ex) {
			// Errors are printed rather than rethrown, so callers never see a failure from this
			// setter despite its throws clause.
			ex.printStackTrace();
		}
	}

	public String getIdentificador() throws Exception {
		try {
			if (instalacion.getIdentificador() == null) {
				return null;
			}
			// Only the first value is read; an identifier element with an empty value list makes
			// getItem(0) fail, which surfaces as the rethrown Exception.
			return instalacion.getIdentificador().getValor().getItem(0).getText();
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/*----------------------------------------------------------------------------*
	 *                   Miembros relacionados con el ListaComponentesInstalacion
	 *----------------------------------------------------------------------------*/

	public void addComponenteInstalacion(CCComponenteInstalacion componente) {
		try {
			if (instalacion.getListaComponentesInstalacion() == null) {
				instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
			}
			// Only the component's id is stored, with no duplicate check, so adding the same
			// component twice lists its id twice.
			instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(componente.getID());
		}
		catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		}
		catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		}
		catch (LtException ex) {
			ex.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setComponentesInstalacion(CCComponenteInstalacion componentes[]) {
		try {
			// A null array removes the whole list, while an empty array only clears existing ids
			// and leaves the list element in place if it already existed.
			if (componentes != null) {
				if (instalacion.getListaComponentesInstalacion() != null) {
					instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
				}
				for (int i=0; componentes!=null && i<componentes.length; i++) {
					this.addComponenteInstalacion(componentes[i]);
				}
			} else {
				instalacion.setListaComponentesInstalacion(null);
			}
		}
		catch (LtException e) {
			e.printStackTrace();
		}
	}

	public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception {
		try {
			if (instalacion.getListaComponentesInstalacion() == null) {
				return null;
			}
			// Ids are resolved in stored order, so the returned array matches the order in which
			// components were added.
			int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			for (int i=0; i<cont; i++) {
				String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
				// Each entry is whatever the file-level lookup returns for that id; this method
				// does not check the result.
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente); 
			}
			return componentes.toArray(new CCComponenteInstalacion[0]);
		}
		catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception {
		try {
			// If no list exists, the dereference throws and the caller gets an Exception with that
			// message.
			for (int i=0; i<instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count(); i++) {
				String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
				if (componente.getID().equals(id) == true) {
					// Only the first matching id is removed; breaking right after removal avoids
					// continuing over indices that have just shifted down by one.
					instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
					if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0) {
						// Dropping the emptied list means getComponentesInstalacion then returns
						// null rather than an empty array.
						instalacion.setListaComponentesInstalacion(null);
					}
					break;
				}
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/*----------------------------------------------------------------------------*
	 *                                     Miembros relacionados con
	 *                                                  ListaEquipos
	 *----------------------------------------------------------------------------*/

	public void addEquipo(CCEquipo componente) {
		try {
			if (instalacion.getListaEquipos() == null) {
				instalacion.setListaEquipos(new ListaEquipos());
			}
			// Same rule as components: the id is appended with no duplicate check.
			instalacion.getListaEquipos().getIdEquipo().add(componente.getID());
		}
		catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		}
		catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		}
		catch (LtException ex) {
			ex.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setEquipos(CCEquipo componentes[]) {
		try {
			// Null removes the equipment list; an empty array clears ids but keeps an existing
			// list element.
			if (componentes != null) {
				if (instalacion.getListaEquipos() != null) {
					instalacion.getListaEquipos().getIdEquipo().clear();
				}
				for (int i=0; componentes!=null && i<componentes.length; i++) {
					this.addEquipo(componentes[i]);
				}
			} else {
				instalacion.setListaEquipos(null);
			}
		}
		catch (LtException e) {
			e.printStackTrace();
		}
	}

	public CCEquipo[] getEquipos() throws Exception {
		try {
			if (instalacion.getListaEquipos() == null) {
				return null;
			}
			int cont = instalacion.getListaEquipos().getIdEquipo().count();
			ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
			for (int i=0; i<cont; i++) {
				String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
				// Each stored id is looked up through the file-level equipment lookup, in stored
				// order.
				CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
				componentes.add(componente);
			}
			return componentes.toArray(new CCEquipo[0]);
		}
		catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	public void removeEquipo(CCEquipo componente) throws Exception {
		try {
			// Throws if no equipment list exists, since the list is dereferenced without a null
			// check.
			for (int i=0; i<instalacion.getListaEquipos().getIdEquipo().count(); i++) {
				String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
				if (componente.getID().equals(id) == true) {
					instalacion.getListaEquipos().getIdEquipo().remove(i);
					if (instalacion.getListaEquipos().getIdEquipo().count() == 0) {
						// Removing the last id drops the list, so getEquipos returns null
						// afterwards.
						instalacion.setListaEquipos(null);
					}
					break;
				}
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/*----------------------------------------------------------------------------*
	 *                                Miembros independientes
	 *----------------------------------------------------------------------------*/

	public void setInstalador(CCAgente instalador) throws Exception {
		try {
			// Null removes the installer element; otherwise only the agent's id is kept, reusing
			// an existing Instalador element.
			if (instalador == null) {
				instalacion.setInstalador(null);
			}
			else {
				if (instalacion.getInstalador() == null) {
					instalacion.setInstalador(new Instalador());
				}
				instalacion.getInstalador().setIdAgente(instalador.getId());
			}
		}
		catch (Exception ex) {
			// Errors are printed and swallowed, as in setIdentificador.
			ex.printStackTrace();
		}
	}

	public CCAgente getInstalador() throws Exception {
		try {
			if (instalacion.getInstalador() == null) {
				return null;
			}
			String id = instalacion.getInstalador().getIdAgente();
			// The stored agent id is resolved to the AgenteType held by the file, then wrapped in
			// a new CCAgente on each call.
			AgenteType agente = CCFicheroFide.buscaAgenteId(id);
			CCAgente cAg = new CCAgente();
			cAg.setAgente(agente);
			return cAg;
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setFechaInstalacion(Calendar fecha) throws Exception {
		try {
			if (fecha == null) {
				// A null date is recorded by marking the field invalid rather than removing an
				// element, which is the flag getFechaInstalacion checks.
				instalacion.setValidFechaInstalacion(false);
			}
			else {
				DateTime fechaD = new DateTime();
				// Year is narrowed to short and month and day to byte before building the library
				// DateTime; the time of day is not carried over.
				fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
				instalacion.setFechaInstalacion(fechaD);
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public Calendar getFechaInstalacion() throws Exception {
		try {
			// The validity flag, not a null check, decides whether a date is present.
			if (instalacion.isValidFechaInstalacion() == false) {
				return null;
			}
			return instalacion.getFechaInstalacion().getCalendar(true);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception {
		try {
			if (listaConj == null) {
				instalacion.setListaConjuntosPropiedades(null);
			} else {
				if (instalacion.getListaConjuntosPropiedades() == null) {
					instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				}
				// Only one property-set id is held; a second call overwrites the first rather than
				// adding to a list.
				instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {
		try {
			if (instalacion.getListaConjuntosPropiedades() == null) {
				return null;
			}
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			String idPropiedades = instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			// The stored id is resolved to the project property set held by the file and wrapped
			// in a new CCConjuntoPropiedades.
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			return cPropiedades;
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setPotenciaTermica(CCTipoValorFloat valor) throws Exception {
		try {
			// The descriptive-data element is created even when valor is null, so clearing the
			// power still leaves that element in place.
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				instalacion.setDatosDescriptivosInstalacionCalefaccion(new DatosDescriptivosInstalacionCalefaccion());
			}
			if (valor == null) {
				instalacion.getDatosDescriptivosInstalacionCalefaccion().setPotenciaTermica(null);
			}
			else {
				if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica() == null) {
					instalacion.getDatosDescriptivosInstalacionCalefaccion().setPotenciaTermica(new TipoValorFloat());
				}
				instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica().setFloat(valor.getValor());

				// A null unit code leaves any previously stored unit untouched, so the old unit
				// can outlive a new value.
				if (valor.getCodigoUnidad() != null) {
					if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica().getUnidad() == null) {
						instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica().setUnidad(new UnidadesMedidaType());
					}
					// The unit text is converted to the library enum; text that does not match an
					// enum value fails in fromString and is rethrown as Exception.
					instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
				}
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public CCTipoValorFloat getPotenciaTermica() throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				return null;
			}
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica() == null) {
				return null;
			}
			CCTipoValorFloat valor = new CCTipoValorFloat();
			valor.setValor(instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica().getFloat());
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica().getUnidad() != null) {
				// The unit is copied back as the enum's string form, the same text
				// setPotenciaTermica accepted.
				valor.setCodigoUnidad(instalacion.getDatosDescriptivosInstalacionCalefaccion().getPotenciaTermica().getUnidad().getCodigoUnidadMedida().toString());
			}

			return valor;
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setSalaMaquinas(boolean salaMaquinas) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				instalacion.setDatosDescriptivosInstalacionCalefaccion(new DatosDescriptivosInstalacionCalefaccion());
			}
			// The flag is always written, so after any call the element holds an explicit true or
			// false.
			instalacion.getDatosDescriptivosInstalacionCalefaccion().setSalaMaquinas(salaMaquinas);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public boolean getSalaMaquinas() throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				// Absent data and an explicit false both return false, so callers cannot tell them
				// apart.
				return false;
			}
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion().isValidSalaMaquinas() == false) {
				return false;
			}
			// Returned only when the library reports the flag as valid.
			return instalacion.getDatosDescriptivosInstalacionCalefaccion().getSalaMaquinas(); 
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setChimenea(boolean chimenea) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				instalacion.setDatosDescriptivosInstalacionCalefaccion(new DatosDescriptivosInstalacionCalefaccion());
			}
			// Written the same way as the machine-room flag, creating the descriptive element if
			// needed.
			instalacion.getDatosDescriptivosInstalacionCalefaccion().setChimenea(chimenea);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public boolean getChimenea() throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				// As with getSalaMaquinas, a missing element or an unset flag both read as false.
				return false;
			}
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion().isValidChimenea() == false) {
				return false;
			}
			return instalacion.getDatosDescriptivosInstalacionCalefaccion().getChimenea();
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setTemperaturaImpulsionAgua(CCTipoValorFloat valor) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				instalacion.setDatosDescriptivosInstalacionCalefaccion(new DatosDescriptivosInstalacionCalefaccion());
			}
			if (valor == null) {
				instalacion.getDatosDescriptivosInstalacionCalefaccion().setTemperaturaImpulsionAgua(null);
			}
			else {
				if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getTemperaturaImpulsionAgua() == null) {
					instalacion.getDatosDescriptivosInstalacionCalefaccion().setTemperaturaImpulsionAgua(new TemperaturaImpulsionAgua());
				}
				// Only the number is stored; any unit code in valor is ignored for this field.
				instalacion.getDatosDescriptivosInstalacionCalefaccion().getTemperaturaImpulsionAgua().setFloat(valor.getValor());
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public float getTemperaturaImpulsionAgua() throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				// NaN marks an absent value; callers must test with Float.isNaN because NaN never
				// compares equal to itself.
				return Float.NaN;
			}
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getTemperaturaImpulsionAgua() == null) {
				return Float.NaN;
			}
			return instalacion.getDatosDescriptivosInstalacionCalefaccion().getTemperaturaImpulsionAgua().getFloat();
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setContribucionSolar(CCTipoValorFloat valor) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				instalacion.setDatosDescriptivosInstalacionCalefaccion(new DatosDescriptivosInstalacionCalefaccion());
			}
			if (valor == null) {
				instalacion.getDatosDescriptivosInstalacionCalefaccion().setContribucionSolar(null);
			}
			else {
				if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getContribucionSolar() == null) {
					instalacion.getDatosDescriptivosInstalacionCalefaccion().setContribucionSolar(new ContribucionSolar());
				}
				// Only the number is stored; the unit code in valor is not written for this field.
				instalacion.getDatosDescriptivosInstalacionCalefaccion().getContribucionSolar().setFloat(valor.getValor());
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public float getContribucionSolar() throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion() == null) {
				// NaN again stands for no value, either because the descriptive element or the
				// solar contribution is missing.
				return Float.NaN;
			}
			if (instalacion.getDatosDescriptivosInstalacionCalefaccion().getContribucionSolar() == null) {
				return Float.NaN;
			}
			return instalacion.getDatosDescriptivosInstalacionCalefaccion().getContribucionSolar().getFloat();
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setDatosDescriptivos(CCTipoValorFloat potenciaTermica,
									 CCTipoValorFloat temperaturaImpulsion,
									 CCTipoValorFloat contribucionSolar) throws Exception {
		try {
			// The three setters run in this order and each treats null as clearing its field; if
			// one throws, the later ones do not run and the earlier changes remain.
			this.setPotenciaTermica(potenciaTermica);
			this.setTemperaturaImpulsionAgua(temperaturaImpulsion);
			this.setContribucionSolar(contribucionSolar);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}



	/*-------------------------------------------------------------------------------------------*
	 *                                  Métodos específicos de la implementación
	 *-------------------------------------------------------------------------------------------*/

	protected void setInstalacionCalefaccion(InstalacionCalefaccion _instalacion) {
		// The passed object becomes the backing object by reference, so later setters modify the
		// caller's instance and the id generated in the constructor is discarded.
		this.instalacion = _instalacion;
	}

	protected InstalacionCalefaccion getInstalacionCalefaccion() {
		// Returns the live backing object, not a copy, so changes made through it are seen by this
		// wrapper.
		return instalacion;
	}

}
