package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.EmpresaAseguradora;
import FIDELib.Garantia;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.Calendar;

/**
 * Creación de una nueva CCGarantia.
 * Está compuesta por :
 * <ul>
 * <li>númeroPoliza  <i> String </i> </li>
 * <li>fechaContrato  <i> Calendar </i> </li>
 * <li>empresaAseguradora  <i> CCAgente </i> </li>
 * <li>fechaVencimiento  <i> Calendar </i> </li>
 * </ul>
 * 
 * 2 CONSTRUCCION :
 * - CCGarantias();
 * - CCGarantias(String numeroPoliza, Calendar fechaContrato, CCAgente empresaAseguradora, Calendar fechaVencimiento)  
 */
public class CCGarantias {
	/**
	 * Wraps a generated Garantia. The setters write straight into it, and the getters read from
	 * it.
	 */
	private Garantia garantias;
	
	
	public CCGarantias () {
		garantias=new Garantia();
	}
	
	/**
	 * Creación de una nueva CCGarantías
	 * @param numeroPoliza número de la póliza
	 * @param fechaContrato fecha en el que se firmó el contrato
	 * @param empresaAseguradora empresa adjudicataria de la garantía 
	 * @param  fechaVencimiento fecha de vencimiento del contrato
	 * @throws Exception 
	 */
	public CCGarantias (String numeroPoliza, Calendar fechaContrato, CCAgente empresaAseguradora, Calendar fechaVencimiento) throws Exception{
		// Setters run in this order. setEmpresaAseguradora is the only one that propagates an
		// error; the other three print any LtException and carry on.
		try {
			garantias=new Garantia();
			this.setNumeroPoliza(numeroPoliza);
			this.setFechaContrato(fechaContrato);
			this.setEmpresaAseguradora(empresaAseguradora);
			this.setFechaVencimiento(fechaVencimiento);
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	protected Garantia getGarantias() {
		return this.garantias;
	}

	protected void setGarantias(Garantia garantias) {
		this.garantias = garantias;
	}

	/**
	 * Establece el número de la póliza
	 * @param _numeroPoliza número de la póliza
	 */
	public void setNumeroPoliza(String _numeroPoliza) {
		try {
			this.garantias.setNumeroPoliza(_numeroPoliza);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Recupera el número de la póliza
	 * @return el número de la póliza
	 */
	public String getNumeroPoliza() {
		try {
				// The value is reported as the literal "NO_DATA" when the field is not valid. A
				// null return means the lookup itself threw.
				if (!this.garantias.isValidNumeroPoliza()) return "NO_DATA";
				else return this.garantias.getNumeroPoliza();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Establece el valor de fechaContrato
	 * @param _fechaContrato fecha en la que se firmó el contrato
	 */
	public void setFechaContrato(Calendar _fechaContrato) {
		try {
			DateTime fecha=new DateTime();
			// Calendar.MONTH is zero-based, for example 0 for January, and it is passed to setDate
			// unchanged. A null Calendar throws NullPointerException, and that is not caught here.
			fecha.setDate((short)_fechaContrato.get(Calendar.YEAR), (byte)_fechaContrato.get(Calendar.MONTH), (byte)_fechaContrato.get(Calendar.DATE));
			this.garantias.setFechaContrato(fecha);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Recupera la fecha en la que se firmó el contrato
	 * @return la fecha del valor de fechaContrato
	 */
	public Calendar getFechaContrato() {
		try {
			// An unset or invalid date gives null. getCalendar(true) builds the result only when
			// the field is valid.
			if (!this.garantias.isValidFechaContrato()) return null;
			else return this.garantias.getFechaContrato().getCalendar(true);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Establece la empresa adjudicataria de la garantía
	 * @param agente CCAgente con la empresa adjudicataria
	 * @throws Exception
	 */
	public void setEmpresaAseguradora(CCAgente agente) throws Exception {
		try {
			if ( agente!=null) {
				// The EmpresaAseguradora element is created lazily and then reused. Only the
				// agent's id is stored, not the agent itself.
				if (this.garantias.getEmpresaAseguradora()==null) this.garantias.setEmpresaAseguradora(new EmpresaAseguradora());
				this.garantias.getEmpresaAseguradora().setIdAgente( agente.getId());
			}else this.garantias.setEmpresaAseguradora(null);
		}catch ( Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Recupera la empresa adjudicataria de la garantía
	 * @return  CCAgente con la empresa adjudicataria de la garantía
	 * @throws Exception
	 */
	public CCAgente getEmpresaAseguradora() throws Exception {
		try {
			if (this.garantias.getEmpresaAseguradora()==null) return null;
			String idAgente=this.garantias.getEmpresaAseguradora().getIdAgente();
			// The agent is resolved by id through CCFicheroFide each time this is called, so the
			// result reflects what that lookup finds at that moment.
			AgenteType agente=CCFicheroFide.buscaAgenteId(idAgente);
			CCAgente cAgente=new CCAgente();
			cAgente.setAgente(agente);
			return cAgente;
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establece la fecha de cumplimiento del contrato
	 * @param _fechaVencimiento fecha de vencimiento del contrato
	 */
	public void setFechaVencimiento(Calendar _fechaVencimiento) {
		try {
			DateTime fecha=new DateTime();
			// The same zero-based month handling and unchecked null Calendar apply here as in
			// setFechaContrato.
			fecha.setDate((short)_fechaVencimiento.get(Calendar.YEAR), (byte)_fechaVencimiento.get(Calendar.MONTH), (byte)_fechaVencimiento.get(Calendar.DATE));
			this.garantias.setFechaVencimiento(fecha);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Recupera la fecha de vencimiento del contrato
	 * @return fecha de vencimiento del contrato
	 */
	public Calendar getFechaVencimiento() {
		try {
			if (!this.garantias.isValidFechaVencimiento()) return null;
			else return this.garantias.getFechaVencimiento().getCalendar(true);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	
}
