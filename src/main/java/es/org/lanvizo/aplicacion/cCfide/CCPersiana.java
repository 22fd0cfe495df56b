/*
 * Wraps a FIDELib Persiana object and exposes its slat device, correction coefficients and
 * descriptive flags as flat getters and setters. The field setters build any missing intermediate
 * object (DispositivosLamas, CoeficientesCorreccion, DatosDescriptivosPersiana) on demand, so they
 * can be called in any order. Getters never add anything to the Persiana; when a part is absent
 * they return null, NaN or false instead. Float values cross the boundary as CCTipoValorFloat,
 * whose unit code string is parsed into UnidadMedidaEnum on the way in and turned back into text
 * on the way out. Error handling differs by method: some rethrow a checked Exception carrying only
 * the message, some wrap in RuntimeException, and some only print the stack trace.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CoeficientesCorreccion;
import FIDELib.DatosDescriptivosPersiana;
import FIDELib.DispositivosLamas;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.Persiana;
import FIDELib.TipoLama;
import FIDELib.TipoLama_ValorTipoLama;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;

public class CCPersiana {

    /**
     * Starts as a new Persiana, so the field is never null unless setPersiana is given null; all
     * lazy creation below builds on whatever object this holds.
     */
    private Persiana persiana = new Persiana();

    /**
     * Returns the live object, not a copy, so changes made through it skip this wrapper's lazy
     * creation of intermediate objects.
     */
    protected Persiana getPersiana()
    {
    	return persiana;
    }
    
    /**
     * Stores the given reference itself, so later setters here change that same object and changes
     * made elsewhere show up in the getters. Passing null makes every field accessor fail, since
     * none checks this field for null.
     */
    protected void setPersiana(Persiana persiana) 
	{
		this.persiana = persiana;
	}
    //-----------------------------------------------------------
    //ELEMENTOS PERSIANA
    
	public void setTipoLama(String _tipoLama) throws Exception {
		// Known names are stored as the enum constant; any other text is stored as Defusuario with
		// the raw text kept in a separate field.
		try {
			if(persiana.getDispositivosLamas() == null)persiana.setDispositivosLamas(new DispositivosLamas());
			if(persiana.getDispositivosLamas().getTipoLama() == null)
			{
				persiana.getDispositivosLamas().setTipoLama(new TipoLama());
			}
			// getTipoLama reports the free text only while this flag is true, so clearing it here
			// keeps an earlier user-defined text from being returned after a known name is set;
			// the enum branch never overwrites that text field itself.
			persiana.getDispositivosLamas().getTipoLama().setValidValorTipoLamaDefUsuario(false);
			// Matching is exact and case-sensitive against the enum constants' toString text. The
			// Defusuario name itself matches and is stored as that constant with no text. A null
			// argument never matches, because the list holds no null, so it reaches the else
			// branch.
			if (TipoLamaNames().contains(_tipoLama))
			{
				persiana.getDispositivosLamas().getTipoLama().setValorTipoLama(
						TipoLama_ValorTipoLama.fromString(_tipoLama));
			}
			else
			{
				persiana.getDispositivosLamas().getTipoLama().setValorTipoLama(TipoLama_ValorTipoLama.Defusuario);
				persiana.getDispositivosLamas().getTipoLama().setValorTipoLamaDefUsuario(_tipoLama);
			}
		} catch (Exception ex) {
			// Only the message survives; the original exception type and stack trace are not
			// carried into the new Exception.
			throw new Exception(ex.getMessage());
		}
	}
	
	public String getTipoLama() throws Exception {
		try {
			if (persiana.getDispositivosLamas() == null) return null;
			if (persiana.getDispositivosLamas().getTipoLama() == null) return null;
			// The flag, not the enum value, decides which of the two stored values is reported.
			if (persiana.getDispositivosLamas().getTipoLama().isValidValorTipoLamaDefUsuario())
			{
				return persiana.getDispositivosLamas().getTipoLama().getValorTipoLamaDefUsuario();
			}
			else
			{
				return persiana.getDispositivosLamas().getTipoLama().getValorTipoLama().toString();
			}
		}
		catch (Exception ex)
		{
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setAnguloApertura(float _anguloApertura) {
		// Only LtException is caught, and it is printed rather than thrown, so callers get no
		// signal when the angle is rejected; other runtime exceptions still propagate.
		try {
			if (persiana.getDispositivosLamas() == null) persiana.setDispositivosLamas(new DispositivosLamas());
			persiana.getDispositivosLamas().setAnguloApertura(_anguloApertura);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	public float getAnguloApertura() throws Exception {
		try {
			// NaN marks the missing container; callers must test with Float.isNaN, since NaN never
			// equals itself.
			if (persiana.getDispositivosLamas() == null) return Float.NaN;
			return persiana.getDispositivosLamas().getAnguloApertura();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setDistanciaSeparacion(CCTipoValorFloat valor) throws Exception {
		if(persiana.getDispositivosLamas()==null) persiana.setDispositivosLamas(new DispositivosLamas());
		// A null value clears the stored distance but leaves the slat container in place.
		if(valor == null)
		{
			persiana.getDispositivosLamas().setDistanciaSeparacion(null);
		}
		else
		{
			// A fresh TipoValorFloat replaces any earlier one, so a value passed without a unit
			// code also drops the previous unit.
			persiana.getDispositivosLamas().setDistanciaSeparacion(new TipoValorFloat());	
			persiana.getDispositivosLamas().getDistanciaSeparacion().setFloat(valor.getValor());
			if(valor.getCodigoUnidad()!=null)
			{
				persiana.getDispositivosLamas().getDistanciaSeparacion().setUnidad((new UnidadesMedidaType()));
				try
				{
					// If the code is not a valid UnidadMedidaEnum name, the exception is rethrown
					// after the new value and an empty unit object have already been stored.
					persiana.getDispositivosLamas().getDistanciaSeparacion().getUnidad().setCodigoUnidadMedida(
						UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
				}
				catch(Exception ex)
				{
					throw new Exception(ex.getMessage());
				}
			}
		}
	}
	
	public CCTipoValorFloat getDistanciaSeparacion() throws Exception {
		// The wrapper is built up front and replaced by null when either level is missing;
		// otherwise it gets the float and, only if a unit object is present, the unit code as
		// text. For example, a stored 0.05 with a unit yields valor 0.05 plus the unit enum's
		// toString text.
		CCTipoValorFloat tipo=new CCTipoValorFloat();
		try {
			if (persiana.getDispositivosLamas() == null || persiana.getDispositivosLamas().getDistanciaSeparacion() == null) tipo=null;
			else
			{
				tipo.setValor(persiana.getDispositivosLamas().getDistanciaSeparacion().getFloat());
				if (persiana.getDispositivosLamas().getDistanciaSeparacion().getUnidad() != null)
					tipo.setCodigoUnidad(persiana.getDispositivosLamas().getDistanciaSeparacion().getUnidad().getCodigoUnidadMedida().toString());
			}
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception {
		if (persiana.getDispositivosLamas() == null) persiana.setDispositivosLamas(new DispositivosLamas());
		if (persiana.getDispositivosLamas().getListaConjuntosPropiedades() == null)
		{
			persiana.getDispositivosLamas().setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
		}
		// A non-null set keeps only its ID in the Persiana; null removes the whole list object,
		// including one just created above.
		if (_listaConjuntoPropiedades != null) persiana.getDispositivosLamas().getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
		else persiana.getDispositivosLamas().setListaConjuntosPropiedades(null);
	}
	
	public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception {
		try {
			if (persiana.getDispositivosLamas() == null) return null;
			if (persiana.getDispositivosLamas().getListaConjuntosPropiedades() == null) return null;
			CCConjuntoPropiedades conjProp = new CCConjuntoPropiedades();
			String id = persiana.getDispositivosLamas().getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			// The set passed to the setter is not returned: a new wrapper is filled from the
			// static CCFicheroFide.buscaConjuntoPropiedades lookup, so the result depends on what
			// that lookup holds for the stored ID at call time.
			conjProp.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
			return conjProp;
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setCoefCorreccionFactorSolarVerano(CCTipoValorFloat valor) throws Exception {
		// Follows the same steps as setDistanciaSeparacion for the summer solar factor; a bad unit
		// code escapes as a checked Exception after the value has already been replaced.
		if(persiana.getCoeficientesCorreccion()==null) persiana.setCoeficientesCorreccion(new CoeficientesCorreccion());
		if(valor == null)
		{
			persiana.getCoeficientesCorreccion().setCoefCorreccionFactorSolarVerano(null);
		}
		else
		{
			persiana.getCoeficientesCorreccion().setCoefCorreccionFactorSolarVerano(new TipoValorFloat());	
			persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarVerano().setFloat(valor.getValor());
			if(valor.getCodigoUnidad()!=null)
			{
				persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarVerano().setUnidad((new UnidadesMedidaType()));
				try
				{
					persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarVerano().getUnidad().setCodigoUnidadMedida(
						UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
				}
				catch(Exception ex)
				{
					throw new Exception(ex.getMessage());
				}
			}
		}
	}
	
	/**
	 * Like getDistanciaSeparacion, returns null when the value is not stored. The same holds for
	 * the other three coefficient getters.
	 */
	public CCTipoValorFloat getCoefCorreccionFactorSolarVerano() throws Exception {
		// Allocated before the presence check and discarded when null is returned.
		CCTipoValorFloat tipo=new CCTipoValorFloat();
		try {
			if (persiana.getCoeficientesCorreccion() == null || persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarVerano() == null) return null;
			tipo.setValor(persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarVerano().getFloat());
			// The bare semicolon makes the if branch empty, so the unit code is copied only in the
			// else branch, when a unit object exists; without one the result carries just the
			// value.
			if (persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarVerano().getUnidad() == null); 
			else tipo.setCodigoUnidad(persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarVerano().getUnidad().getCodigoUnidadMedida().toString());
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Unlike the Verano setter, this one declares no checked exception. Every failure, including a
	 * bad unit code, is rethrown as an unchecked exception.
	 */
	public void setCoefCorreccionFactorSolarInvierno(CCTipoValorFloat valor) {
		try {
			if (persiana.getCoeficientesCorreccion() == null) persiana.setCoeficientesCorreccion(new CoeficientesCorreccion());
			if(valor == null)
			{
				persiana.getCoeficientesCorreccion().setCoefCorreccionFactorSolarInvierno(null);
			}
			else
			{
				persiana.getCoeficientesCorreccion().setCoefCorreccionFactorSolarInvierno(new TipoValorFloat());	
				persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarInvierno().setFloat(valor.getValor());
				if(valor.getCodigoUnidad()!=null)
				{
					persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarInvierno().setUnidad((new UnidadesMedidaType()));
					try
					{
						persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarInvierno().getUnidad().setCodigoUnidadMedida(
							UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
					}
					catch(Exception ex)
					{
						// This inner rethrow is caught by the outer catch (Exception) below, so
						// the caller sees a RuntimeException wrapping a plain Exception that holds
						// only the parsing message.
						throw new Exception(ex.getMessage());
					}
				}
			}
		} catch (LtException ex) {
			throw new RuntimeException(ex);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public CCTipoValorFloat getCoefCorreccionFactorSolarInvierno() throws Exception {
		CCTipoValorFloat tipo=new CCTipoValorFloat();
		try {
			if (persiana.getCoeficientesCorreccion() == null || persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarInvierno() == null) return null;
			tipo.setValor(persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarInvierno().getFloat());
			// As in the summer getter, the empty if leaves the unit code unset when no unit object
			// is stored.
			if (persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarInvierno().getUnidad() == null); 
			else tipo.setCodigoUnidad(persiana.getCoeficientesCorreccion().getCoefCorreccionFactorSolarInvierno().getUnidad().getCodigoUnidadMedida().toString());
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setCoefCorreccionTransmitanciaInvierno(CCTipoValorFloat valor) throws Exception {
		// Declares the checked Exception, unlike the two setters that wrap failures; a bad unit
		// code leaves the new value stored with an empty unit object.
		if(persiana.getCoeficientesCorreccion() == null) persiana.setCoeficientesCorreccion(new CoeficientesCorreccion());
		if(valor == null)
		{
			persiana.getCoeficientesCorreccion().setCoefCorreccionTransmitanciaInvierno(null);
		}
		else
		{
			persiana.getCoeficientesCorreccion().setCoefCorreccionTransmitanciaInvierno(new TipoValorFloat());	
			persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaInvierno().setFloat(valor.getValor());
			if(valor.getCodigoUnidad()!=null)
			{
				persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaInvierno().setUnidad((new UnidadesMedidaType()));
				try
				{
					persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaInvierno().getUnidad().setCodigoUnidadMedida(
						UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
				}
				catch(Exception ex)
				{
					throw new Exception(ex.getMessage());
				}
			}
		}
	}
	
	public CCTipoValorFloat getCoefCorreccionTransmitanciaInvierno() throws Exception {
		CCTipoValorFloat tipo=new CCTipoValorFloat();
		try {
			if (persiana.getCoeficientesCorreccion() == null || persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaInvierno() == null) return null;
			tipo.setValor(persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaInvierno().getFloat());
			// Same empty-if pattern: the unit code is copied only when a unit object exists.
			if (persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaInvierno().getUnidad() == null); 
			else tipo.setCodigoUnidad(persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaInvierno().getUnidad().getCodigoUnidadMedida().toString());
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Like the Invierno factor setter, errors are rethrown here as unchecked exceptions.
	 */
	public void setCoefCorreccionTransmitanciaVerano(CCTipoValorFloat valor) {
		try {
			if(persiana.getCoeficientesCorreccion() == null) persiana.setCoeficientesCorreccion(new CoeficientesCorreccion());
			if(valor == null)
			{
				persiana.getCoeficientesCorreccion().setCoefCorreccionTransmitanciaVerano(null);
			}
			else
			{
				persiana.getCoeficientesCorreccion().setCoefCorreccionTransmitanciaVerano(new TipoValorFloat());	
				persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaVerano().setFloat(valor.getValor());
				if(valor.getCodigoUnidad()!=null)
				{
					persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaVerano().setUnidad((new UnidadesMedidaType()));
					try
					{
						persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaVerano().getUnidad().setCodigoUnidadMedida(
							UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
					}
					catch(Exception ex)
					{
						// Rethrown here and then wrapped by the outer catch, so the parsing
						// message reaches the caller two levels deep inside a RuntimeException.
						throw new Exception(ex.getMessage());
					}
				}
			}
		} catch (LtException ex) {
			throw new RuntimeException(ex);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public CCTipoValorFloat getCoefCorreccionTransmitanciaVerano() throws Exception {
		CCTipoValorFloat tipo = new CCTipoValorFloat();
		try {
			if (persiana.getCoeficientesCorreccion() == null || persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaVerano() == null) return null;
			tipo.setValor(persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaVerano().getFloat());
			// Without a unit object the returned wrapper holds only the value.
			if (persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaVerano().getUnidad() == null); 
			else tipo.setCodigoUnidad(persiana.getCoeficientesCorreccion().getCoefCorreccionTransmitanciaVerano().getUnidad().getCodigoUnidadMedida().toString());
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public boolean isGuiasPersiana() throws Exception {
		try {
			// A missing descriptive block reads as false, so an absent flag cannot be told apart
			// from one stored as false.
			if (persiana.getDatosDescriptivosPersiana() == null) return false;
			else return persiana.getDatosDescriptivosPersiana().getGuiaPersianas();
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setGuiasPersiana(boolean _guiasPersiana) {
		try {
			// The block is created before the flag is written, so it remains even if the write
			// fails; that LtException is printed and swallowed, as in setAnguloApertura.
			if (persiana.getDatosDescriptivosPersiana() == null) persiana.setDatosDescriptivosPersiana(new DatosDescriptivosPersiana());
			persiana.getDatosDescriptivosPersiana().setGuiaPersianas(_guiasPersiana);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	public boolean isCapialzadoIncorporado() throws Exception {
		try {
			// Same rule as isGuiasPersiana: no descriptive block means false.
			if (persiana.getDatosDescriptivosPersiana() == null) return false;
			else return persiana.getDatosDescriptivosPersiana().getCapialzadoIncorporado();
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setCapialzadoIncorporado(boolean _capialzadoIncorporado) {
		try {
			// The block may be shared with the rail flag; creating it here does not reset a rail
			// flag already stored.
			if (persiana.getDatosDescriptivosPersiana() == null) persiana.setDatosDescriptivosPersiana(new DatosDescriptivosPersiana());
			persiana.getDatosDescriptivosPersiana().setCapialzadoIncorporado(_capialzadoIncorporado);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Each part is applied in turn. A failure in setTipoLama or setDistanciaSeparacion is rethrown
	 * unchecked, and the remaining setters after it are skipped, leaving the slat data partly
	 * updated. setAnguloApertura prints its own errors, so it never stops the sequence.
	 */
	public void setLamas(String tipoLama, float anguloApertura, CCTipoValorFloat distanciaSeparacion, CCConjuntoPropiedades conjProp) {
		try {
			// Every argument is written, so null for the distance or the property set clears what
			// was stored rather than keeping it, and a null tipoLama is stored as Defusuario with
			// null text.
			setTipoLama(tipoLama);
			setAnguloApertura(anguloApertura);
			setDistanciaSeparacion(distanciaSeparacion);
			setListaConjuntoPropiedades(conjProp);
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * The order of the arguments differs from the order of the calls (Verano first in the
	 * signature, Invierno first in the body). Pass each argument by its own name, not by position.
	 * A failure in any of the four setters stops the sequence and is rethrown unchecked.
	 */
	public void setCoeficientesCorreccion(CCTipoValorFloat factorSolarV, CCTipoValorFloat factorSolarI, CCTipoValorFloat transmitanciaV, CCTipoValorFloat transmitanciaI) {
		try {
			// Each null argument clears its own coefficient, since every coefficient setter stores
			// null for a null value.
			setCoefCorreccionFactorSolarInvierno(factorSolarI);
			setCoefCorreccionFactorSolarVerano(factorSolarV);
			setCoefCorreccionTransmitanciaInvierno(transmitanciaI);
			setCoefCorreccionTransmitanciaVerano(transmitanciaV);
		}
		catch (Exception ex) {
			// This also catches the RuntimeExceptions from the two unchecked setters, so those
			// reach the caller wrapped twice.
			throw new RuntimeException(ex);
		}
	}
	//-----------------------------------------------------------
	//ENUMERADOS PERSIANA
	
	static ArrayList TipoLamaNames()
	{
        // Rebuilt on every call and returned as a raw list of the four enum constants' toString
        // text; setTipoLama uses it only for a contains check.
        ArrayList valores = new ArrayList();
            valores.add(TipoLama_ValorTipoLama.Defusuario.toString());
            valores.add(TipoLama_ValorTipoLama.Horizontal.toString());
            valores.add(TipoLama_ValorTipoLama.Nodefinido.toString());
            valores.add(TipoLama_ValorTipoLama.Vertical.toString());
            return valores;
	}
};
