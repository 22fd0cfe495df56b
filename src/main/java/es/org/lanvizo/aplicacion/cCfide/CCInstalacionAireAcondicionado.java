package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ContribucionSolar;
import FIDELib.DatosDescriptivosInstalacionAireAcondicionado;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionAireAcondicionado;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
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

/**
 * Esta clase modela un objeto InstalacionAireAcondicionado de la librería
 * FIDELib.
 * 
 * 
 */
public class CCInstalacionAireAcondicionado implements CCIInstalacion {

	// Elemento que se recubre.
	private InstalacionAireAcondicionado instalacion = new InstalacionAireAcondicionado();

	/**
	 * Constructor de {@link CCInstalacionAireAcondicionado}
	 */
	public CCInstalacionAireAcondicionado() {
		try {
			// The identifier is prefixed with a letter so it never starts with the digit a random
			// UUID may begin with; each new wrapper gets a distinct id.
			instalacion.setId("i" + UUID.randomUUID().toString());
		} catch (LtException ex) {
			// A failure to set the id is only printed, leaving the wrapper without an id.
			ex.printStackTrace();
		}
	}

	@Override
	public String getID() throws Exception {
		try {
			return instalacion.getId();
		} catch (LtException ex) {
			// The library exception is rewrapped keeping only its message.
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setIdentificador(String ident) throws Exception {
		// Se sustituyen los valores existentes por el nuevo identificador
		if (instalacion.getIdentificador() != null) {
			instalacion.getIdentificador().getValor().clear();
		}
		try {
			// This second check creates the node only when none existed; when it did exist it has
			// already been emptied above.
			if (instalacion.getIdentificador() == null) {
				instalacion.setIdentificador(new IdentificadorType());
			}

			ValorB valor = new ValorB();
			valor.setText(ident);

			instalacion.getIdentificador().getValor().add(valor);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public String getIdentificador() throws Exception {

		try {
			if (instalacion.getIdentificador() == null)
				return null;
			else
				return instalacion.getIdentificador().getValor().getItem(0).getText();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añade una referencia a un componente de instalación para generar la lista de
	 * componentes de instalación de aire acondicionado.
	 * 
	 * @param componente Componente de instalación a referenciar.
	 */
	public void addComponenteInstalacion(CCComponenteInstalacion componente) {
		// Failures here, including a null component, are printed rather than thrown, so the caller
		// gets no signal that the reference was not stored.
		try {
			// Si no existe lista de elementos, debe crearse
			if (instalacion.getListaComponentesInstalacion() == null) {
				instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
			}

			// Almacena la referencia al nuevo elemento.
			instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(componente.getID());

		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Establece los componentes principales de la preinstalación de aire
	 * acondicionado Añade una referencia a componentes de instalación para generar
	 * la lista de componentes de instalación de aire acondicionado. Si el parámetro
	 * es nulo se borra la lista.
	 * 
	 * @param componentes Componentes de instalación a referenciar.
	 */
	public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) {

		try {
			// Si el array que se introduce tiene contenidos, hay que vaciar la lista
			if (componentes != null) {
				if (instalacion.getListaComponentesInstalacion() != null)
					instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
				// Se recorre el array y se introducen los elementos
				for (int i = 0; i < componentes.length; i++) {
					// Each element goes through addComponenteInstalacion, which swallows its own
					// exceptions, so one failing element does not stop the remaining ones from
					// being added.
					addComponenteInstalacion(componentes[i]);
				}
			} else {
				// Si es nulo se borra la lista
				instalacion.setListaComponentesInstalacion(null);
			}
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Devuelve los componentes de instalación.
	 * 
	 * @return Componentes de instalación asociados a la preinstalación.
	 * @throws Exception Excepción
	 */
	public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception {

		try {
			if (instalacion.getListaComponentesInstalacion() == null)
				return null;
			else {
				// The count is read once before the loop, so the returned array has exactly one
				// entry per stored identifier, in stored order. An identifier that CCFicheroFide
				// cannot resolve still takes its position with whatever the lookup returns.
				int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
				// Creación de array list para almacenar los componentes
				ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
				// Si hay componentes, hay que buscarlos
				for (int i = 0; i < cont; i++) {
					// Obtiene el id del componente i-ésimo.
					String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
					// Busca en el fichero para obtener el componente de instalación.
					CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
					// Almacena el componente en el array
					componentes.add(componente);
				}
				// Devuelve la lista de componentes de instalación
				return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
			}
		} catch (Exception e) {
			// Lookup failures are rethrown as a plain Exception carrying only the original
			// message.
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Elimina una referencia a un componente de instalación.
	 * 
	 * @param componente Componente de instalación a eliminar referencia.
	 * @throws Exception Excepción.
	 */
	public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception {
		try {
			// Bucle para comprobar todos los componentes.
			for (int i = 0; i < instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion()
					.count(); i++) {
				String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
				// Only the first stored identifier equal to the component's identifier is removed;
				// if the same component was added twice, one reference remains.
				if (componente.getID().equals(id)) {
					instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
					// Si ya no quedan más componentes debe borrarse la lista
					if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0)
						instalacion.setListaComponentesInstalacion(null);
					// Se elimina el registro y se deja de comprobar
					return;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añade una referencia a un equipo para generar la lista de equipos de
	 * instalación de aire acondicionado.
	 * 
	 * @param componente Equipos de instalación a referenciar.
	 */
	public void addEquipo(CCEquipo componente) {
		// As with components, any failure is printed and swallowed; the caller cannot tell whether
		// the identifier was added.
		try {
			// Si no existe lista de elementos, debe crearse
			if (instalacion.getListaEquipos() == null) {
				instalacion.setListaEquipos(new ListaEquipos());
			}

			// Almacena la referencia al nuevo elemento.
			instalacion.getListaEquipos().getIdEquipo().add(componente.getID());

		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Establece los equipos principales de la preinstalación de aire
	 * acondicionado.Añade una referencia a equipos de instalación para generar la
	 * lista de equipos de instalación de aire acondicionado. Si el parámetro es
	 * nulo se borra la lista.
	 * 
	 * @param componentes Componentes de instalación a referenciar.
	 */
	public void setEquipos(CCEquipo[] componentes) {

		try {
			// Si el array que se introduce tiene contenidos, hay que vaciar la lista
			if (componentes != null) {
				if (instalacion.getListaEquipos() != null)
					instalacion.getListaEquipos().getIdEquipo().clear();
				// Se recorre el array y se introducen los elementos
				for (int i = 0; i < componentes.length; i++) {
					// addEquipo catches and prints its own exceptions, so the loop keeps going
					// after an element that fails.
					addEquipo(componentes[i]);
				}
			} else {
				// Si es nulo se borra la lista
				instalacion.setListaEquipos(null);
			}
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Devuelve los equipos de instalación.
	 * 
	 * @return Equipos de instalación asociados a la preinstalación.
	 * @throws Exception Excepción
	 */
	public CCEquipo[] getEquipos() throws Exception {

		try {
			if (instalacion.getListaEquipos() == null)
				return null;
			else {
				// Obtiene el número de equipos existentes.
				int cont = instalacion.getListaEquipos().getIdEquipo().count();
				// Creación de array list para almacenar los componentes
				ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
				// Si hay componentes, hay que buscarlos
				for (int i = 0; i < cont; i++) {
					// Obtiene el id del componente i-ésimo.
					String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
					// Busca en el fichero para obtener el equipo.
					CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
					// Almacena el componente en el array
					componentes.add(componente);
				}
				// Devuelve la lista de equipos
				return (CCEquipo[]) componentes.toArray(new CCEquipo[0]);
			}
		} catch (Exception e) {
			// Any failure while resolving an equipment is rethrown with its message only.
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Elimina una referencia a un equipo de instalación.
	 * 
	 * @param componente Equipo de instalación a eliminar referencia.
	 * @throws Exception Excepción.
	 */
	public void removeEquipo(CCEquipo componente) throws Exception {
		try {
			// Bucle para comprobar todos los equipos.
			for (int i = 0; i < instalacion.getListaEquipos().getIdEquipo().count(); i++) {
				String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
				// Removal stops at the first matching identifier, so duplicates added through
				// addEquipo need one call each.
				if (componente.getID().equals(id)) {
					instalacion.getListaEquipos().getIdEquipo().remove(i);
					// Si ya no quedan más equipos debe borrarse la lista
					if (instalacion.getListaEquipos().getIdEquipo().count() == 0)
						instalacion.setListaEquipos(null);
					// Se elimina el registro y se deja de comprobar
					return;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece un nuevo instalador. Si el parámetro es nulo se borra la referencia
	 * al instalador.
	 * 
	 * @param instalador Agente que actuó como instalador.
	 */
	public void setInstalador(CCAgente instalador) throws Exception {
		try {
			// Si el parámetro es nulo se borra la referencia.
			if (instalador == null)
				instalacion.setInstalador(null);
			else {
				// The existing Instalador node is reused when present, so only its agent reference
				// changes.
				if (instalacion.getInstalador() == null) {
					instalacion.setInstalador(new Instalador());
				}
				// Only the agent's identifier is stored; getInstalador resolves it through
				// CCFicheroFide on every call and wraps the result in a new CCAgente.
				instalacion.getInstalador().setIdAgente(instalador.getId());
			}

		} catch (Exception ex) {
			// Unlike most setters in this class, errors here are printed and not rethrown.
			ex.printStackTrace();
		}
	}

	@Override
	public CCAgente getInstalador() throws Exception {

		try {
			if (instalacion.getInstalador() == null)
				return null;
			else {
				// Obtiene el identificador del instalador
				String id = instalacion.getInstalador().getIdAgente();
				// Obtiene el agente
				AgenteType agente = CCFicheroFide.buscaAgenteId(id);
				// A new wrapper is built on every call, so two calls return distinct CCAgente
				// objects over the looked-up agent.
				CCAgente cAg = new CCAgente();
				cAg.setAgente(agente);
				return cAg;
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setFechaInstalacion(Calendar fecha) throws Exception {
		try {
			// A null date does not remove the node; it only marks the date as not valid, which is
			// what getFechaInstalacion checks before reading it.
			if (fecha == null)
				instalacion.setValidFechaInstalacion(false);
			else {
				DateTime fechaD = new DateTime();
				// Calendar fields are narrowed to short and byte before being handed to
				// DateTime.setDate; only the year, month and day of the Calendar are copied, so
				// any time of day or time zone it carries is dropped.
				fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH),
						(byte) fecha.get(Calendar.DATE));

				instalacion.setFechaInstalacion(fechaD);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public Calendar getFechaInstalacion() throws Exception {
		try {
			// The validity flag, not a null check, decides whether a date exists, because
			// setFechaInstalacion(null) only clears that flag.
			if (!instalacion.isValidFechaInstalacion())
				return null;
			else
				return instalacion.getFechaInstalacion().getCalendar(true);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception {

		try {
			if (listaConj == null) {
				instalacion.setListaConjuntosPropiedades(null);
			} else {
				// The properties list holds a single identifier; setting a new set overwrites the
				// previous reference instead of adding to it.
				if (instalacion.getListaConjuntosPropiedades() == null)
					instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {

		try {
			if (instalacion.getListaConjuntosPropiedades() == null)
				return null;
			else {
				// The result is a new wrapper around the set found by identifier, not a cached
				// object.
				CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
				// Obtiene el identificador del conjunto de propiedades
				String idPropiedades = instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
				// Busca los datos del conjunto de propiedades
				ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
				cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
				// Devuelve el conjunto propiedades hallado
				return cPropiedades;
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece la potencia térmica frigorífica.
	 * 
	 * @param valor Valor de la potencia.
	 * @throws Exception Excepción.
	 */
	public void setPotenciaRefrigeracion(CCTipoValorFloat valor) throws Exception {
		try {

			// The descriptive data block is created lazily by whichever setter runs first; all
			// setters below share it.
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());

			// A null value clears only this field and leaves the descriptive block and its other
			// fields in place.
			if (valor == null)
				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().setPotenciaRefrigeracion(null);
			else {
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getPotenciaRefrigeracion() == null)
					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.setPotenciaRefrigeracion(new TipoValorFloat());

				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getPotenciaRefrigeracion()
						.setFloat(valor.getValor());

				// When no unit code is given, any unit already stored is kept as it was, so a
				// later value without a unit inherits the earlier unit.
				if (valor.getCodigoUnidad() != null) {
					if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getPotenciaRefrigeracion().getUnidad() == null)
						instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
								.getPotenciaRefrigeracion().setUnidad(new UnidadesMedidaType());

					// UnidadMedidaEnum.fromString converts the text code; a code it does not
					// accept surfaces as the rethrown Exception.
					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getPotenciaRefrigeracion().getUnidad().setCodigoUnidadMedida(
									UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve la potencia térmica frigorífica.
	 * 
	 * @return Valor de la potencia.
	 * @throws Exception Excepción.
	 */
	public CCTipoValorFloat getPotenciaRefrigeracion() throws Exception {

		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return null;
			else if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.getPotenciaRefrigeracion() == null)
				return null;
			else {
				CCTipoValorFloat valor = new CCTipoValorFloat();
				valor.setValor(instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getPotenciaRefrigeracion().getFloat());
				// The unit is optional; without one the returned value has only its number and no
				// unit code.
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getPotenciaRefrigeracion()
						.getUnidad() != null)

					valor.setCodigoUnidad(instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getPotenciaRefrigeracion().getUnidad().getCodigoUnidadMedida().toString());

				return valor;
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece si existe o no sala de máquinas.
	 * 
	 * @param salaMaquinas TRUE si existe sala de máquinas.
	 * @throws Exception Excepción.
	 */
	public void setSalaMaquinas(boolean salaMaquinas) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());
			instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.setSalaMaquinas(salaMaquinas);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve si existe o no sala de máquinas.
	 * 
	 * @return TRUE si existe sala de máquinas.
	 * @throws Exception Excepción.
	 */
	public boolean getSalaMaquinas() throws Exception {

		try {
			// Both a missing block and an unset flag read as false, so callers cannot tell "no"
			// from "never set".
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return false;
			else if (!instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.isValidSalaMaquinas())
				return false;
			else
				return instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getSalaMaquinas();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	/**
	 * Establece si necesita o no de una chimenea existente.
	 * 
	 * @param chimenea TRUE si necesita chimenea.
	 * @throws Exception Excepción.
	 */
	public void setChimenea(boolean chimenea) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());
			instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.setChimenea(chimenea);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve si necesita o no de chimenea.
	 *  
	 * @return TRUE si necesita chimenea.
	 * @throws Exception Excepción.
	 */
	public boolean getChimenea() throws Exception {

		try {
			// An absent block or an unset flag is reported as false.
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return false;
			else if (!instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.isValidChimenea())
				return false;
			else
				return instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getChimenea();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece si existen o no conductos de uso colectivo.
	 * 
	 * @param usoColectivo TRUE si existen conductos de uso colectivo.
	 * @throws Exception Excepción.
	 */
	public void setConductoUsoColectivo(boolean usoColectivo) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());
			instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.setConductosUsoColectivo(usoColectivo);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve si existen o no conductos de uso colectivo.
	 * 
	 * @return TRUE si existen conductos de uso colectivo.
	 * @throws Exception Excepción.
	 */
	public boolean getCoductoUsoColectivo() throws Exception {

		try {
			// Missing data reads as false here, the same as an explicit false.
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return false;
			else if (!instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.isValidConductosUsoColectivo())
				return false;
			else
				return instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getConductosUsoColectivo();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece el caudal renovación de aire.
	 * 
	 * @param valor Valor del caudal.
	 * @throws Exception Excepción.
	 */
	public void setCaudalVentilacion(CCTipoValorFloat valor) throws Exception {
		try {

			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());

			if (valor == null)
				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().setCaudalVentilacion(null);
			else {
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getCaudalVentilacion() == null)
					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.setCaudalVentilacion(new TipoValorFloat());

				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getCaudalVentilacion()
						.setFloat(valor.getValor());

				// Without a unit code the previously stored unit, if any, stays attached to the
				// new flow value.
				if (valor.getCodigoUnidad() != null) {
					if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getCaudalVentilacion().getUnidad() == null)
						instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
								.getCaudalVentilacion().setUnidad(new UnidadesMedidaType());

					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getCaudalVentilacion().getUnidad().setCodigoUnidadMedida(
									UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve el caudal renovación de aire.
	 * 
	 * @return Valor del caudal.
	 * @throws Exception Excepción.
	 */
	public CCTipoValorFloat getCaudalVentilacion() throws Exception {

		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return null;
			else if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.getCaudalVentilacion() == null)
				return null;
			else {
				CCTipoValorFloat valor = new CCTipoValorFloat();
				valor.setValor(instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getCaudalVentilacion().getFloat());
				// The unit code is filled in only when a unit node exists.
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getCaudalVentilacion()
						.getUnidad() != null)

					valor.setCodigoUnidad(instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getCaudalVentilacion().getUnidad().getCodigoUnidadMedida().toString());

				return valor;
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece si existe o no recuperación de calor en el sistema de
	 * ventilación.
	 * 
	 * @param recuperacion TRUE si existe recuperación de calor.
	 * @throws Exception Excepción.
	 */
	public void setRecuperacionCalor(boolean recuperacion) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());
			instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.setRecuperacionCalor(recuperacion);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve si existe o no recuperación de calor en el sistema de
	 * ventilación.
	 * 
	 * @return TRUE si existe recuperación de calor.
	 * @throws Exception Excepción.
	 */
	public boolean getRecuperacionCalor() throws Exception {

		try {
			// An unset recovery flag is returned as false.
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return false;
			else if (!instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.isValidRecuperacionCalor())
				return false;
			else
				return instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getRecuperacionCalor();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece el caudal del recirculador de aire.
	 * 
	 * @param valor Valor del caudal.
	 * @throws Exception Excepción.
	 */
	public void setCaudalAireRetorno(CCTipoValorFloat valor) throws Exception {
		try {

			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());

			if (valor == null)
				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().setCaudalAireRetorno(null);
			else {
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getCaudalAireRetorno() == null)
					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.setCaudalAireRetorno(new TipoValorFloat());

				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getCaudalAireRetorno()
						.setFloat(valor.getValor());

				// A null unit code leaves any earlier unit unchanged.
				if (valor.getCodigoUnidad() != null) {
					if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getCaudalAireRetorno().getUnidad() == null)
						instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
								.getCaudalAireRetorno().setUnidad(new UnidadesMedidaType());

					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getCaudalAireRetorno().getUnidad().setCodigoUnidadMedida(
									UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve el caudal del recirculador de aire.
	 * 
	 * @return Valor del caudal.
	 * @throws Exception Excepción.
	 */
	public CCTipoValorFloat getCaudalAireRetorno() throws Exception {

		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return null;
			else if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.getCaudalAireRetorno() == null)
				return null;
			else {
				CCTipoValorFloat valor = new CCTipoValorFloat();
				valor.setValor(instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getCaudalAireRetorno().getFloat());
				// The unit is copied only if one is stored.
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getCaudalAireRetorno()
						.getUnidad() != null)

					valor.setCodigoUnidad(instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.getCaudalAireRetorno().getUnidad().getCodigoUnidadMedida().toString());

				return valor;
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece el valor de eficiencia del recuperador de la instalación.
	 * 
	 * @param valor Valor de la eficiencia.
	 * @throws Exception Excepción.
	 */
	public void setEficienciaRecuperador(CCTipoValorFloat valor) throws Exception {
		try {

			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());

			// Efficiency is stored as a bare number; no unit is ever written for it.
			if (valor == null)
				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().setEficienciaRecuperador(null);
			else {
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getEficienciaRecuperador() == null)
					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.setEficienciaRecuperador(new TipoValorFloat());

				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().getEficienciaRecuperador()
						.setFloat(valor.getValor());
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve la eficiencia del recuperador de la instalación.
	 * 
	 * @return Valor de la eficiencia.
	 * @throws Exception Excepción.
	 */
	public CCTipoValorFloat getEficienciaRecuperacion() throws Exception {

		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return null;
			else if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.getEficienciaRecuperador() == null)
				return null;
			else {
				// Only the number is returned, since the setter never stores a unit for this
				// field.
				CCTipoValorFloat valor = new CCTipoValorFloat();
				valor.setValor(instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getEficienciaRecuperador().getFloat());

				return valor;
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece si existe o no enfriamiento gratuito.
	 * 
	 * @param enfriamiento TRUE si existe enfriamiento gratuito.
	 * @throws Exception Excepción.
	 */
	public void setEnfriamientoGratuito(boolean enfriamiento) throws Exception {
		try {
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());
			instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.setEnfriamientoGratuito(enfriamiento);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve si existe o no enfriamiento gratuito.
	 * 
	 * @return TRUE si existe enfriamiento gratuito.
	 * @throws Exception Excepción.
	 */
	public boolean getEnfriamientoGratuito() throws Exception {

		try {
			// An unset free-cooling flag reads as false.
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return false;
			else if (!instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.isValidEnfriamientoGratuito())
				return false;
			else
				return instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getEnfriamientoGratuito();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Establece el valor de contribución solar.
	 * 
	 * @param valor TipoValorFloat referente a la contribución solar.
	 * @throws Exception Excepción.
	 */
	public void setContribucionSolar(CCTipoValorFloat valor) throws Exception {
		try {

			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				instalacion.setDatosDescriptivosInstalacionAireAcondicionado(
						new DatosDescriptivosInstalacionAireAcondicionado());

			// Solar contribution is also stored without a unit.
			if (valor == null)
				instalacion.getDatosDescriptivosInstalacionAireAcondicionado().setContribucionSolar(null);
			else {
				if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getContribucionSolar() == null)
					instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
							.setContribucionSolar(new ContribucionSolar());

				instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getContribucionSolar().setFloat(valor.getValor());
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Devuelve la contribución solar.
	 * 
	 * @return Valor de la contribución solar.
	 * @throws Exception Excepción.
	 */
	public float getContribucionSolar() throws Exception {

		try {
			// NaN stands for "not set" here, because the return type is a primitive float; compare
			// with Float.isNaN, since NaN never equals itself.
			if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado() == null)
				return Float.NaN;
			else if (instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
					.getContribucionSolar() == null)
				return Float.NaN;
			else {
				return instalacion.getDatosDescriptivosInstalacionAireAcondicionado()
						.getContribucionSolar().getFloat();
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece de forma masiva los datos del objeto.
	 * 
	 * @param potenciaRefrigeracion         Potencia térmica frigorífica.
	 * @param caudalVentilacion             Caudal renovación de aire.
	 * @param caudalRetorno                 Caudal del recirculador de aire.
	 * @param recuperacion                  Existe o no recuperación de calor.
	 * @param enfriamiento                  Existe o no enfriamiento gratuito.
	 * @param contribucionSolar             Contribución solar.
	 * @throws Exception Excepción.
	 */
	public void setDatosDescriptivos(CCTipoValorFloat potenciaRefrigeracion,
			CCTipoValorFloat caudalVentilacion, CCTipoValorFloat caudalRetorno,
			boolean recuperacion, boolean enfriamiento, CCTipoValorFloat contribucionSolar) throws Exception {
		// Each setter runs in turn and the first failure stops the rest, so fields set before it
		// keep their new values. Null float arguments clear their fields, and the booleans are
		// always written, so omitting them is not possible.
		try {
			setPotenciaRefrigeracion(potenciaRefrigeracion);
			setCaudalVentilacion(caudalVentilacion);
			setCaudalAireRetorno(caudalRetorno);
			setRecuperacionCalor(recuperacion);
			setEnfriamientoGratuito(enfriamiento);
			setContribucionSolar(contribucionSolar);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}

	}

	// *** PROTECTED ***********************************************************//

	/**
	 * Establece una nueva instalación.
	 * 
	 * @param _instalacion Nueva instalación.
	 */
	protected void setInstalacionAireAcondicionado(InstalacionAireAcondicionado _instalacion) {
		// The given object replaces the wrapped one directly, so later changes through this
		// wrapper act on that same object.
		instalacion = _instalacion;
	}

	/**
	 * Devuelve la instalación asociada a la descripción de la preinstalación.
	 * 
	 * @return Instalación de la descripción.
	 */
	protected InstalacionAireAcondicionado getInstalacionAireAcondicionado() {
		// The wrapped object itself is returned, so changes made by the caller show through this
		// wrapper.
		return instalacion;
	}

}
