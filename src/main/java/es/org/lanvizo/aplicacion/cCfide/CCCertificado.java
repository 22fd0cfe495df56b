package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.EntidadCertificacionA;
import FIDELib.FechasCertificacionA;
import FIDELib.IdConjuntoPropiedades;
import FIDELib.IdentificadorType;
import FIDELib.ListaPropiedadesEvaluadasA;
import FIDELib.Nombre;
import FIDELib.NormasReferencia;
import FIDELib.TipoCertificadoA;
import FIDELib.TipoCertificadoA_ValorTipoCertificado;
import FIDELib.TipoCertificado_ValorTipoCertificado;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/**
 * CCCertificado
 * 
 * Clase de Certificado.
 *
 */
public class CCCertificado {
	private CertificadoType certificado;
	private CCListaIDs listaPropiedadesEvaluadas;

	/**
	 * Constructor por defecto, no tiene ningún parámetro.
	 */
	public CCCertificado(){
		this.certificado = new CertificadoType();
		try{
			// The id is "i" followed by a random UUID, 37 characters in all. The prefix keeps the
			// id from starting with a digit, which a bare UUID may do. A failure is only printed,
			// so the certificate can end up with no id.
			this.certificado.setId("i" + UUID.randomUUID().toString());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		this.listaPropiedadesEvaluadas = new CCListaIDs();
	}

	/**
	 * Constructor con parámetros.
	 * 
	 * @param nombre String
	 * @param identificador String
	 * @param tipoCertificado String
	 * @param normasReferencia String[]
	 * @param entidadCertificadora CCAgente
	 * @param fechaConcesion Calendar
	 * @param fechaActualizacion Calendar
	 * @param fechaExpiracion Calendar
	 * @param listaConjuntosProp CCConjuntoPropiedades[]
	 */
	public CCCertificado(String nombre, String identificador, String tipoCertificado,
					String [] normasReferencia, CCAgente entidadCertificadora,
					Calendar fechaConcesion, Calendar fechaActualizacion, Calendar fechaExpiracion,
					CCConjuntoPropiedades[] listaConjuntosProp){
		// Every failure in this constructor is caught and printed, never rethrown. A bad argument
		// leaves a partly built certificate, holding whatever was set before the failing step.
		try{
			this.certificado = new CertificadoType();
			this.certificado.setId("i" + UUID.randomUUID().toString());
			this.listaPropiedadesEvaluadas = new CCListaIDs();
			this.addNombre(nombre);
			this.addIdentificador(identificador);
			if (tipoCertificado != null)
				this.setTipoCertificado(tipoCertificado);
			if (normasReferencia != null)
				this.setNormasReferencia(normasReferencia);
			// The certifying entity and the grant and expiry dates have no null guard here. A null
			// for any of them throws, is caught below, and skips all later steps.
			this.setEntidadCertificacion(entidadCertificadora);
			this.setFechaConcesion(fechaConcesion);
			if (fechaActualizacion != null)
				this.setFechaActualizacion(fechaActualizacion);
			this.setFechaExpiracion(fechaExpiracion);
			this.setListaPropiedadesEvaluadas(listaConjuntosProp);
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtiene el identificador interno del certificado.
	 * @return String
	 * @throws Exception
	 */
	public String getID() throws Exception{
		String id = null;
		try{
			id = this.certificado.getId();
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
		return id;
	}

	/**
	 * Añade un nombre para el certificado.
	 * @param nombre String
	 * @throws Exception
	 */
	public void addNombre(String nombre) throws Exception{
		try{
			if(this.certificado != null){
				if(this.certificado.getNombre() == null)
					this.certificado.setNombre(new Nombre());
				CadenaMulti cadenaMulti = new CadenaMulti();
				cadenaMulti.setText(nombre);
				cadenaMulti.setIdioma("es-ES");
				if(this.certificado.getNombre().getTipoCadenaMultiData().count() == 0)
					this.certificado.getNombre().getTipoCadenaMultiData().add();
				// The TipoCadenaMultiData item is created on the first call only, and the name
				// always goes into item 0. getNombre and removeNombre read only item 0. The
				// language is always fixed to es-ES here.
				this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añade un nombre para el certificado.
	 * @param nombre CCCadenaMulti - El nombre.
	 * @throws Exception
	 */
	public void addNombre(CCCadenaMulti nombre) throws Exception {
		try{
			if (this.certificado.getNombre() == null)
				this.certificado.setNombre(new Nombre());
			// The given string is stored with its own language, in the first data item.
			if (this.certificado.getNombre().getTipoCadenaMultiData().count() == 0)
				this.certificado.getNombre().getTipoCadenaMultiData().add();
			this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Sobrecarga la lista de nombres del certificado.
	 * @param nombre CCCadenaMulti[]
	 */
	public void setNombre(CCCadenaMulti[] nombre){
		// This clears the data items but keeps the Nombre object. The adds below then rebuild item
		// 0. One failing element is printed and the rest are still added.
		if (this.certificado.getNombre() != null)
			this.certificado.getNombre().getTipoCadenaMultiData().clear();
		try{
			if (this.certificado.getNombre() == null)
				this.certificado.setNombre(new Nombre());
			for (int i = 0; i < nombre.length; i++)
				try{
					this.addNombre(nombre[i]);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Recupera la lista de nombres del certificado.
	 * @return CCCadenaMulti[]
	 * @throws Exception
	 */
	public CCCadenaMulti[] getNombre() throws Exception{
		try{
			int cont = 0;
			// No name and an empty name list both return null, never an empty array.
			if (this.certificado.getNombre() == null) return null;
			else if (this.certificado.getNombre().getTipoCadenaMultiData().count() == 0) return null;
			else cont = this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
			for(int i = 0; i < cont; i++){
				CCCadenaMulti cadena = new CCCadenaMulti();
				cadena.setCadenaMulti(this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				nombres[i] = cadena;
			}
			return nombres;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Elimina un nombre del certificado.
	 * @param nombre CCCadenaMulti
	 * @throws Exception
	 */
	public void removeNombre(CCCadenaMulti nombre) throws Exception{
		try{
			int cont = this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for (int i = 0; i < cont; i++){
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				// A match needs both the text and the language. Only the first match is removed.
				// When the last name goes, Nombre is set to null, so getNombre then returns null.
				if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
					this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if(this.certificado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						this.certificado.setNombre(null);
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añade un identificador al certificado.
	 * @param _identificador String
	 * @throws Exception
	 */
	public void addIdentificador(String _identificador) throws Exception{
		try {
			if (this.certificado.getIdentificador() == null)
				this.certificado.setIdentificador(new IdentificadorType());
			ValorB valor = new ValorB();
			valor.setText(_identificador);
			this.certificado.getIdentificador().getValor().add(valor);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para añadir un identificador a la lista de identificadores del certificado.
	 * @param identificador CCIdentificador
	 */
	public void addIdentificador(CCIdentificador identificador){
		try{
			if(this.certificado.getIdentificador() == null)
				this.certificado.setIdentificador(new IdentificadorType());
			ValorB valor = new ValorB();
			// The type string must be a value ValorB_Tipo accepts. Otherwise the exception is
			// printed and the identifier is not added.
			valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
			valor.setText(identificador.getValor());
			this.certificado.getIdentificador().getValor().add(valor);
		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sobrecarga del método para definir la lista de identificadores del certificado.
	 * @param identificador CCIdentificador[]
	 */
	public void setIdentificador(CCIdentificador[] identificador){
		if(this.certificado.getIdentificador() != null)
			this.certificado.getIdentificador().getValor().clear();
		try{
			if(this.certificado.getIdentificador() == null)
				this.certificado.setIdentificador(new IdentificadorType());
			for (int i = 0; i < identificador.length; i++)
				this.addIdentificador(identificador[i]);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Método para recuperar la lista de identificadores del certificado.
	 * @return CCIdentificador[]
	 */
	public CCIdentificador[] getIdentificador(){
		if(this.certificado.getIdentificador() != null){
			CCIdentificador[] identificadores;
			int cont = this.certificado.getIdentificador().getValor().count();
			identificadores = new CCIdentificador[cont];
			for(int i = 0; i < cont; i++)
				try{
					CCIdentificador identificador = new CCIdentificador();
					identificador.setValor(this.certificado.getIdentificador().getValor().getItem(i).getText());
					// The type is copied only when the stored value has a valid one. Otherwise the
					// identifier's type stays as CCIdentificador sets it by default.
					if(this.certificado.getIdentificador().getValor().getItem(i).isValidTipo())
						identificador.setTipo(this.certificado.getIdentificador().getValor().getItem(i).getTipo().toString());
					identificadores[i] = identificador;
				} catch (LtException ex) {
					ex.printStackTrace();
				}
			return identificadores;
		}
		return null;
	}

	/**
	 * Método para eliminar un identificador de la lista de identificadores del certificado.
	 * @param identificador CCIdentificador
	 * @throws Exception
	 */
	public void removeIdentificador(CCIdentificador identificador) throws Exception{
		try{
			int cont = this.certificado.getIdentificador().getValor().count();
			for(int i = 0; i < cont; i++)
				if(identificador.getValor().equals(this.certificado.getIdentificador().getValor().getItem(i).getText())){
					this.certificado.getIdentificador().getValor().remove(i);
					if(this.certificado.getIdentificador().getValor().count() == 0)
						this.certificado.setIdentificador(null);
					break;
				}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método  para añadir una descripción al certificado.
	 * @param descripcion String
	 */
	public void addDescripcion(String descripcion){
		try{
			if(this.certificado.getDescripcion() == null)
				this.certificado.setDescripcion(new Descripcion());
			CCCadenaMulti cadena = new CCCadenaMulti();
			// Plain-text descriptions are stored with the es-ES language.
			cadena.setCCCadenaMulti(descripcion, "es-ES");
			this.addDescripcion(cadena);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Método  para añadir una descripción al certificado.
	 * @param descripcion CCCadenaMulti
	 */
	public void addDescripcion(CCCadenaMulti descripcion){
		try {
			if(this.certificado.getDescripcion() == null)
				this.certificado.setDescripcion(new Descripcion());
			if(this.certificado.getDescripcion().getTipoCadenaMultiData().count() == 0)
				this.certificado.getDescripcion().getTipoCadenaMultiData().add();
			// As with names, every description goes into the first TipoCadenaMultiData item. The
			// add before it creates that item on the first call only.
			this.certificado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sobrecarga del método para añadir la lista de descripciones del certificado.
	 * @param descripcion CCCadenaMulti[]
	 */
	public void setDescripcion(CCCadenaMulti[] descripcion){
		if (this.certificado.getDescripcion() != null)
			this.certificado.getDescripcion().getTipoCadenaMultiData().clear();
		try{
			if(this.certificado.getDescripcion() == null)
				this.certificado.setDescripcion(new Descripcion());
			for (int i = 0; i < descripcion.length; i++)
				this.addDescripcion(descripcion[i]);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Método para recuperar la lista de descripciones del certificado.
	 * @return CCCadenaMulti[]
	 */
	public CCCadenaMulti[] getDescripcion(){
		if(this.certificado.getDescripcion() == null) return null;
		if(this.certificado.getDescripcion().getTipoCadenaMultiData().count() == 0) return new CCCadenaMulti[0];
		CCCadenaMulti[] cadenas;
		// This reads item 0 once Descripcion holds at least one item.
		int cont = this.certificado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
		cadenas = new CCCadenaMulti[cont];
		for(int i = 0; i < cont; i++){
			CCCadenaMulti cadena = new CCCadenaMulti();
			cadena.setCadenaMulti(this.certificado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
			cadenas[i] = cadena;
		}
		return cadenas;
	}

	/**
	 * Método para eliminar una descripción de la lista de descripciones del certificado.
	 * @param descripcion CCCadenaMulti
	 * @throws Exception
	 */
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
		try{
			int cont = this.certificado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for (int i = 0; i < cont; i++){
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.certificado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				// Removal matches on text and language together. The first match is removed, and
				// an emptied list clears Descripcion so the getter returns null.
				if(_cadena.getNombre().equals(descripcion.getNombre()) &&	_cadena.getIdioma().equals(descripcion.getIdioma())){
					this.certificado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if(this.certificado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						this.certificado.setDescripcion(null);
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para definir el tipo de certificado. Si no es uno de los tipos predefinidos,
	 * se guarda como tipo definido por el usuario.
	 * @param tipo String
	 * @throws Exception
	 */
	public void setTipoCertificado(String tipo) throws Exception{
		try{
			if(this.certificado.getTipoCertificado() == null)
				this.certificado.setTipoCertificado(new TipoCertificadoA());
			// The known names come from TipoCertificado_ValorTipoCertificado, but the value is set
			// through TipoCertificadoA_ValorTipoCertificado.fromString.
			this.certificado.getTipoCertificado().setValorTipoCertificadoDefUsuario(null);
			if(TipoCertificadoNames().contains(tipo))
				this.certificado.getTipoCertificado().setValorTipoCertificado(TipoCertificadoA_ValorTipoCertificado.fromString(tipo));
			else{
				// Any string not in that list, null included, is stored as Defusuario with the raw
				// text as the user-defined value.
				this.certificado.getTipoCertificado().setValorTipoCertificado(TipoCertificadoA_ValorTipoCertificado.Defusuario);
				this.certificado.getTipoCertificado().setValorTipoCertificadoDefUsuario(tipo);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para recuperar el tipo de certificado.
	 * @return String
	 * @throws Exception
	 */
	public String getTipoCertificado() throws Exception{
		try{
			if(this.certificado.getTipoCertificado() == null)
				return null;
			// A user-defined value, when present, takes precedence over the enumerated value.
			if(this.certificado.getTipoCertificado().isValidValorTipoCertificadoDefUsuario())
				return this.certificado.getTipoCertificado().getValorTipoCertificadoDefUsuario();
			else
				return this.certificado.getTipoCertificado().getValorTipoCertificado().toString();
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para añadir una referencia a una norma.
	 * @param norma String
	 * @throws Exception
	 */
	public void addNormaReferencia(String norma) throws Exception{
		try{
			if(this.certificado.getNormasReferencia() == null)
				this.certificado.setNormasReferencia(new NormasReferencia());
			this.certificado.getNormasReferencia().getNormaReferencia().add(norma);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para definir la lista de referencias a las normas que cumple el certificado.
	 * @param normas String[]
	 */
	public void setNormasReferencia(String[] normas){
		try{
			// A null array removes the whole NormasReferencia element. An empty array leaves an
			// element with no entries.
			if(normas != null){
				if (this.certificado.getNormasReferencia() != null)
					this.certificado.getNormasReferencia().getNormaReferencia().clear();
				if(this.certificado.getNormasReferencia() == null)
					this.certificado.setNormasReferencia(new NormasReferencia());
				for (int i = 0; i < normas.length; i++)
					try{
						this.addNormaReferencia(normas[i]);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
			} else{
				this.certificado.setNormasReferencia(null);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Método para recuperar la lista de normas referenciadas por el certificado.
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getNormasReferencia() throws Exception{
		try{
			if(this.certificado.getNormasReferencia() == null)
				return null;
			int cont = this.certificado.getNormasReferencia().getNormaReferencia().count();
			String[] normas = new String[cont];
			for (int i = 0; i < cont; i++) {
				String norma = this.certificado.getNormasReferencia().getNormaReferencia().getItem(i);
				normas[i] = norma;
			}
			return normas;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para eliminar una referencia a una norma.
	 * @param norma String
	 * @throws Exception
	 */
	public void removeNormaReferencia(String norma) throws Exception{
		try{
			int cont = this.certificado.getNormasReferencia().getNormaReferencia().count();
			for (int i = 0; i < cont; i++){
				String idNorma = this.certificado.getNormasReferencia().getNormaReferencia().getItem(i);
				// Only the first equal reference is removed. Removing the last one drops the
				// element, so the getter returns null.
				if (idNorma.equals(norma)){
					this.certificado.getNormasReferencia().getNormaReferencia().remove(i);
					if(this.certificado.getNormasReferencia().getNormaReferencia().count() == 0)
						this.certificado.setNormasReferencia(null);
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para establecer el agente que es la entidad de certificación.
	 * @param agente CCAgente
	 * @throws Exception
	 */
	public void setEntidadCertificacion(CCAgente agente) throws Exception{
		try{
			if(this.certificado.getEntidadCertificacion() == null)
				this.certificado.setEntidadCertificacion(new EntidadCertificacionA());
			/*
			 * Se necesita el Identificador del agente.
			 */
			String idAgente = agente.getAgente().getId();
			this.certificado.getEntidadCertificacion().setIdAgente(idAgente);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para recuperar el agente que es la entidad de certificación.
	 * @return CCAgente
	 * @throws Exception
	 */
	public CCAgente getEntidadCertificacion() throws Exception{
		try{
			if(this.certificado.getEntidadCertificacion() == null)
				return null;
			if(this.certificado.getEntidadCertificacion().getIdAgente() == null)
				return null;
			CCAgente cAgente = new CCAgente();
			String idAgente = this.certificado.getEntidadCertificacion().getIdAgente();
			// The agent is resolved by id through CCFicheroFide. What comes back depends on that
			// lookup, not on the agent that was set.
			AgenteType agent = CCFicheroFide.buscaAgenteId(idAgente);
			cAgente.setAgente(agent);
			return cAgente;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para establecer la fecha de concesión del certificado.
	 * @param fecha Calendar
	 * @throws Exception
	 */
	public void setFechaConcesion (Calendar fecha) throws Exception{
		try{
			if(this.certificado.getFechasCertificacion() == null)
				this.certificado.setFechasCertificacion(new FechasCertificacionA());
			DateTime fechaD = new DateTime();
			// Only the date is kept, with no time. The month is passed as Calendar returns it,
			// zero-based, so January is 0. The year is cast to short and the month and day to
			// byte, so a date of 12 March 2020 goes in as (2020, 2, 12).
			fechaD.setDate((short)fecha.get(Calendar.YEAR), (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DATE));
			this.certificado.getFechasCertificacion().setFechaConcesion(fechaD);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para recuperar la fecha de concesión del certificado.
	 * @return Calendar
	 * @throws Exception
	 */
	public Calendar getFechaConcesion() throws Exception{
		try{
			if(this.certificado.getFechasCertificacion() == null)
				return null;
			if(this.certificado.getFechasCertificacion().getFechaConcesion() == null)
				return null;
			return this.certificado.getFechasCertificacion().getFechaConcesion().getCalendar(true);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para establecer la fecha de actualización del certificado.
	 * @param fecha Calendar
	 * @throws Exception
	 */
	public void setFechaActualizacion (Calendar fecha) throws Exception{
		try{
			// A null date does not remove the update date. It only marks it invalid, and
			// getFechaActualizacion then returns null.
			if(fecha != null){
				if(this.certificado.getFechasCertificacion() == null)
					this.certificado.setFechasCertificacion(new FechasCertificacionA());
				DateTime fechaD = new DateTime();
				fechaD.setDate((short)fecha.get(Calendar.YEAR), (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DATE));
				this.certificado.getFechasCertificacion().setFechaActualizacion(fechaD);
			}else
				this.certificado.getFechasCertificacion().setValidFechaActualizacion(false);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para obtener la fecha de actualización del certificado.
	 * @return Calendar
	 * @throws Exception
	 */
	public Calendar getFechaActualizacion() throws Exception{
		try{
			if(this.certificado.getFechasCertificacion() == null)
				return null;
			// Si la fecha de actualización no es válida:
			if(!this.certificado.getFechasCertificacion().isValidFechaActualizacion())
				return null;
			return this.certificado.getFechasCertificacion().getFechaActualizacion().getCalendar(true);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para establecer la fecha de expiración del certificado.
	 * @param fecha Calendar
	 * @throws Exception
	 */
	public void setFechaExpiracion (Calendar fecha) throws Exception{
		try{
			if(this.certificado.getFechasCertificacion() == null)
				this.certificado.setFechasCertificacion(new FechasCertificacionA());
			DateTime fechaD = new DateTime();
			// This uses the same conversion as the grant date: the month is zero-based and the
			// time is dropped.
			fechaD.setDate((short)fecha.get(Calendar.YEAR), (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DATE));
			this.certificado.getFechasCertificacion().setFechaExpiracion(fechaD);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para obtener la fecha de expiración del certificado.
	 * @return Calendar
	 * @throws Exception
	 */
	public Calendar getFechaExpiracion() throws Exception{
		try{
			if(this.certificado.getFechasCertificacion() == null)
				return null;
			if(this.certificado.getFechasCertificacion().getFechaExpiracion() == null)
				return null;
			return this.certificado.getFechasCertificacion().getFechaExpiracion().getCalendar(true);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para añadir uno de los conjuntos de propiedades evaluadas
	 * @param conjunto CCConjuntoPropiedades
	 * @throws Exception
	 */
	public void addPropiedadesEvaluadas(CCConjuntoPropiedades conjunto) throws Exception{
		try{
			// The id is recorded in the CCListaIDs list before the XML list. Both must stay in
			// step for removePropiedadesEvaluadas.
			this.listaPropiedadesEvaluadas.addElemento(conjunto.getID());
			if(this.certificado.getListaPropiedadesEvaluadas() == null)
				this.certificado.setListaPropiedadesEvaluadas(new ListaPropiedadesEvaluadasA());
			IdConjuntoPropiedades idConjunto = new IdConjuntoPropiedades();
			idConjunto.setText(conjunto.getID());
			// Only the id text is stored in the XML list. The project property set is looked up
			// again on read.
			this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().add(idConjunto.getText());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para definir la lista de conjuntos de propiedades evaluadas
	 * @param lista CCConjuntoPropiedades[]
	 */
	public void setListaPropiedadesEvaluadas(CCConjuntoPropiedades[] lista){
		try{
			// A null list removes the XML element. Each element that fails to add is printed and
			// skipped.
			if (lista != null){
				if (this.certificado.getListaPropiedadesEvaluadas() != null)
					this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().clear();
				if(this.certificado.getListaPropiedadesEvaluadas() == null)
					this.certificado.setListaPropiedadesEvaluadas(new ListaPropiedadesEvaluadasA());
				for (int i = 0; i < lista.length; i++)
					try{
						this.addPropiedadesEvaluadas(lista[i]);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
			} else{
				this.certificado.setListaPropiedadesEvaluadas(null);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Método para recuperar la lista de conjuntos de propiedades evaluadas.
	 * @return CCConjuntoPropiedades[]
	 * @throws Exception
	 */
	public CCConjuntoPropiedades[] getPropiedadesEvaluadas() throws Exception{
		try{
			if(this.certificado.getListaPropiedadesEvaluadas() == null) return null;
			int cont = this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().count();
			CCConjuntoPropiedades[] cPropiedades = new CCConjuntoPropiedades[cont];
			for (int i = 0; i < cont; i++){
				String idPropiedades = this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().getItem(i);
				// Each stored id is resolved through CCFicheroFide. The wrapper gets whatever that
				// lookup returns for the id.
				ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
				cPropiedades[i] = new CCConjuntoPropiedades();
				cPropiedades[i].setConjuntoPropiedadesProyecto(conjunto);
			}
			return cPropiedades;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para eliminar un conjunto de propiedades de la lista.
	 * @param conjunto CCConjuntoPropiedades
	 * @throws Exception
	 */
	public void removePropiedadesEvaluadas(CCConjuntoPropiedades conjunto) throws Exception{
		try{
			if(this.listaPropiedadesEvaluadas != null)
				this.listaPropiedadesEvaluadas.removeElemento(conjunto.getID());
			if(this.certificado.getListaPropiedadesEvaluadas() != null)
				for (int i = 0; i < this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().count(); i++){
					String id = this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().getItem(i);
					if(conjunto.getID().equals(id)){
						this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().remove(i);
						if(this.certificado.getListaPropiedadesEvaluadas().getIdConjuntoPropiedades().count() == 0)
							this.certificado.setListaPropiedadesEvaluadas(null);
						break;
					}
				}

		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para definir el certificado.
	 * @param certificado CertificadoType
	 * @throws Exception
	 */
	protected void setCertificado (CertificadoType certificado) throws Exception{
		try{
			// This replaces the whole wrapped object. The CCListaIDs list is not rebuilt to match.
			this.certificado = certificado;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Método para obtener el certificado.
	 * @return CertificadoType
	 */
	protected CertificadoType getCertificado () throws Exception{
		try{
			return this.certificado;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/*
	 * Método para recuperar la lista de tipos de certificados definidos en el ENUM TipoCertificado_ValorTipoCertificado.
	 */
	static ArrayList TipoCertificadoNames(){
		// This is a raw list of five names. setTipoCertificado checks membership with contains, so
		// the matching is exact and case-sensitive.
		ArrayList valores = new ArrayList();
		valores.add(TipoCertificado_ValorTipoCertificado.Tipo1.toString());
		valores.add(TipoCertificado_ValorTipoCertificado.Tipo2.toString());
		valores.add(TipoCertificado_ValorTipoCertificado.Tipo3.toString());
		valores.add(TipoCertificado_ValorTipoCertificado.Defusuario.toString());
		valores.add(TipoCertificado_ValorTipoCertificado.Nodefinido.toString());
		return valores;
	}

}
