/*
 * Wraps a FIDELib DireccionPostalType and gives each new address an id made of "i" plus a random
 * UUID. Street, locality, province and region are multilingual lists of text/language pairs, all
 * kept in entry 0 of the field's TipoCadenaMultiData. For each of them, add appends one pair, set
 * clears and rebuilds from an array, get copies the pairs into a new CCCadenaMulti array, and
 * remove deletes the first match and drops the whole field once it is empty. Number, postal code
 * and country are single values that have defaults on read. Each non-constructor method rethrows
 * any failure as a plain Exception that keeps only the message, so the original exception type and
 * stack trace are lost.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CodigoPaisEnum;
import FIDELib.CodigoPaisType;
import FIDELib.DireccionPostalType;
import FIDELib.LocalidadA;
import FIDELib.ProvinciaA;
import FIDELib.TipoCadenaMulti;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

public class CCDireccionPostal{
	/**
	 * The wrapped object that every accessor reads, either directly or through getDireccionPostal.
	 * It is replaced only by setDireccionPostal.
	 */
	private DireccionPostalType direccionPostal = new DireccionPostalType();

	public CCDireccionPostal(){
		try {
			// The "i" prefix makes the id start with a letter even when the UUID string starts
			// with a digit. If setting the id fails, the error is only printed and the object has
			// no id.
			direccionPostal.setId("i"+UUID.randomUUID().toString());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Fills the fields in order and tags every localized string with "es-ES"; region is skipped
	 * when null. Failures are printed and swallowed, so a partly built address can result. For
	 * example, if setPais throws, the street, number, locality, postal code and province stay set
	 * but the country code does not.
	 */
	public CCDireccionPostal(String calle, int numero, String localidad, String codigoPostal,String provincia,String region,String pais){
		try {
			direccionPostal.setId("i"+UUID.randomUUID().toString());
			addCalle(calle, "es-ES");
			setNumero(numero);
			addLocalidad(localidad, "es-ES");
			setCodPostal(codigoPostal);
			addProvincia(provincia, "es-ES");
			if (region != null) addRegion(region, "es-ES");
			setPais(pais);
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the same instance held in the field, not a copy, so changes made through it show up
	 * in this wrapper.
	 */
	protected DireccionPostalType getDireccionPostal() throws Exception{
		try {
			return direccionPostal;
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Later calls act on the new object. The UUID id set by the constructor is not carried over to
	 * it.
	 */
	protected void setDireccionPostal(DireccionPostalType direccionPostal) throws Exception{
		try {
			this.direccionPostal = direccionPostal;
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Appends without checking for duplicates. Adding ("Mayor","es-ES") twice stores two equal
	 * pairs, and a later removeCalle deletes only one of them.
	 */
	public void addCalle(String _calle,String idioma) throws Exception{
		try {
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(_calle);
			cadenaMulti.setIdioma(idioma);

			// The container is created lazily because removeCalle sets the street to null once its
			// last string is gone.
			if(getDireccionPostal().getCalle()==null){
				getDireccionPostal().setCalle(new TipoCadenaMulti());
			}

			// A single TipoCadenaMultiData entry is kept, and the text always goes into entry 0,
			// which holds every CadenaMulti.
			if(getDireccionPostal().getCalle().getTipoCadenaMultiData().count()==0)
				getDireccionPostal().getCalle().getTipoCadenaMultiData().add();
			// Entry 0 exists here because it is appended just above when missing. Readers and
			// removers only look at getItem(0).
			getDireccionPostal().getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * clear() drops every data entry, including entry 0, and addCalle then re-creates entry 0 on
	 * its first call. With an empty array the street ends up as an empty TipoCadenaMulti with no
	 * entries, which getCalle reports as null. A null array fails and surfaces as an Exception.
	 */
	public void setCalle(CCCadenaMulti[] calle) throws Exception{
		try {
			if(getDireccionPostal().getCalle()!=null){
				this.direccionPostal.getCalle().getTipoCadenaMultiData().clear();
			}

			// After clear() the street is still non-null. This creates it only when it was absent
			// before the call.
			if(getDireccionPostal().getCalle()==null){
				getDireccionPostal().setCalle(new TipoCadenaMulti());
			}
			for(int i=0;i<calle.length;i++){
				CCCadena cadena = calle[i].getCCCadenaMulti();
				addCalle(cadena.getNombre(), cadena.getIdioma());
			}
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns null when there is no street or no data entry. Otherwise it returns a new array of
	 * new CCCadenaMulti objects in stored order, so replacing array slots does not change the
	 * stored address.
	 */
	public CCCadenaMulti[] getCalle() throws Exception{
		try {
			if(this.direccionPostal.getCalle()==null || this.direccionPostal.getCalle().getTipoCadenaMultiData().count()==0) return null;
			int cont = this.direccionPostal.getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] nueva = new CCCadenaMulti[cont];
			for(int i=0;i<cont;i++){
				CCCadenaMulti cadena = new CCCadenaMulti();
				String nombre = this.direccionPostal.getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.direccionPostal.getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena.setCCCadenaMulti(nombre, idioma);
				nueva[i] = cadena;
			}
			return nueva;
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * The street must be present, or the chain fails on null and surfaces as an Exception. Only
	 * the first pair matching both text and language is removed. The break also stops the loop
	 * before it reads indexes shifted by the removal.
	 */
	public void removeCalle(CCCadenaMulti calle) throws Exception{
		try {
			int cont = this.direccionPostal.getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for(int i=0;i<cont;i++){
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.direccionPostal.getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				// Both parts must be equal. With stored [("Mayor","es-ES"),("Main","en-GB")],
				// removing ("Main","es-ES") matches nothing and nothing changes.
				if(_cadena.getNombre().equals(calle.getNombre()) && _cadena.getIdioma().equals(calle.getIdioma())){
					this.direccionPostal.getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					// Removing the last pair nulls the whole street, so getCalle returns null and
					// the next addCalle rebuilds the container.
					if(this.direccionPostal.getCalle().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) this.direccionPostal.setCalle(null);
					break;
				}
			}
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * The number is stored as its decimal string, so 12 becomes "12" and -3 becomes "-3".
	 */
	public void setNumero(int _numero) throws Exception{
		try {
			getDireccionPostal().setNumero(_numero+"");
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns 0 when no valid number is set, which a caller cannot tell apart from a stored "0". A
	 * non-numeric string set through the wrapped object makes the Integer parse fail, and that
	 * surfaces as an Exception.
	 */
	public int getNumero() throws Exception{
		try {
			if(!this.direccionPostal.isValidNumero()) return 0;
			return new Integer(this.direccionPostal.getNumero());
		}
		catch(Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Same steps as addCalle, but the container type is LocalidadA.
	 */
	public void addLocalidad(String localidad,String idioma) throws Exception{
		try {
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(localidad);
			cadenaMulti.setIdioma(idioma);

			if(getDireccionPostal().getLocalidad()==null){
				getDireccionPostal().setLocalidad(new LocalidadA());
			}

			if(getDireccionPostal().getLocalidad().getTipoCadenaMultiData().count()==0)
				getDireccionPostal().getLocalidad().getTipoCadenaMultiData().add();
			// Same layout as the street: one data entry, and all strings sit in entry 0.
			getDireccionPostal().getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Same clear-and-rebuild steps as setCalle. An empty array leaves an empty LocalidadA that
	 * getLocalidad reports as null.
	 */
	public void setLocalidad(CCCadenaMulti[] localidad) throws Exception{
		try {
			if(getDireccionPostal().getLocalidad()!=null){
				this.direccionPostal.getLocalidad().getTipoCadenaMultiData().clear();
			}

			if(getDireccionPostal().getLocalidad()==null){
				getDireccionPostal().setLocalidad(new LocalidadA());
			}
			for(int i=0;i<localidad.length;i++){
				CCCadena cadena = localidad[i].getCCCadenaMulti();
				addLocalidad(cadena.getNombre(), cadena.getIdioma());
			}
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns null when the field or entry 0 is missing; otherwise returns new objects copied from
	 * entry 0.
	 */
	public CCCadenaMulti[] getLocalidad() throws Exception{
		try {
			if(this.direccionPostal.getLocalidad()==null || this.direccionPostal.getLocalidad().getTipoCadenaMultiData().count()==0) return null;
			int cont = this.direccionPostal.getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] nueva = new CCCadenaMulti[cont];
			for(int i=0;i<cont;i++){
				CCCadenaMulti cadena = new CCCadenaMulti();
				String nombre = this.direccionPostal.getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.direccionPostal.getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena.setCCCadenaMulti(nombre, idioma);
				nueva[i] = cadena;
			}
			return nueva;
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Matches on both text and language and removes only the first match. Removing the last pair
	 * sets the locality to null, and an absent locality fails with an Exception.
	 */
	public void removeLocalidad(CCCadenaMulti localidad)  throws Exception{
		try {
			int cont = this.direccionPostal.getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for(int i=0;i<cont;i++){
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.direccionPostal.getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				if(_cadena.getNombre().equals(localidad.getNombre()) && _cadena.getIdioma().equals(localidad.getIdioma())){
					this.direccionPostal.getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if(this.direccionPostal.getLocalidad().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) this.direccionPostal.setLocalidad(null);
					break;
				}
			}
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Stores the value exactly as given, with no format check here.
	 */
	public void setCodPostal(String _codPostal) throws Exception{
		try {
			this.direccionPostal.setCodigoPostal(_codPostal);
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * An unset or invalid code returns the string "NO_DATA" rather than null, unlike getPais,
	 * which returns null when no country is set.
	 */
	public String getCodPostal() throws Exception{
		try {
			if(!this.direccionPostal.isValidCodigoPostal()) return "NO_DATA";
			return this.direccionPostal.getCodigoPostal();
		}
		catch(Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Same steps as addCalle, with ProvinciaA as the container type.
	 */
	public void addProvincia(String provincia,String idioma) throws Exception {
		try {
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(provincia);
			cadenaMulti.setIdioma(idioma);

			if (getDireccionPostal().getProvincia() == null) {
				getDireccionPostal().setProvincia(new ProvinciaA());
			}

			if (getDireccionPostal().getProvincia().getTipoCadenaMultiData().count() == 0)
				getDireccionPostal().getProvincia().getTipoCadenaMultiData().add();
			getDireccionPostal().getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Clears and rebuilds the province. An empty array leaves a ProvinciaA with no entries, which
	 * getProvincia reports as null.
	 */
	public void setProvincia(CCCadenaMulti[] provincia) throws Exception {
		try {
			if (getDireccionPostal().getProvincia() != null) {
				this.direccionPostal.getProvincia().getTipoCadenaMultiData().clear();
			}

			if (getDireccionPostal().getProvincia() == null) {
				getDireccionPostal().setProvincia(new ProvinciaA());
			}

			for (int i = 0; i < provincia.length; i++) {
				CCCadena cadena = provincia[i].getCCCadenaMulti();
				addProvincia(cadena.getNombre(), cadena.getIdioma());
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns null when the province or its entry 0 is missing; otherwise returns new
	 * CCCadenaMulti objects in stored order.
	 */
	public CCCadenaMulti[] getProvincia() throws Exception {
		try {
			if (this.direccionPostal.getProvincia() == null || this.direccionPostal.getProvincia().getTipoCadenaMultiData().count() == 0) return null;

			int cont = this.direccionPostal.getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] nueva = new CCCadenaMulti[cont];
			for (int i = 0; i < cont; i++) {
				CCCadenaMulti cadena = new CCCadenaMulti();
				String nombre = this.direccionPostal.getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.direccionPostal.getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena.setCCCadenaMulti(nombre, idioma);
				nueva[i] = cadena;
			}
			return nueva;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes the first pair whose text and language both match, and nulls the province once it is
	 * empty. A missing province fails with an Exception.
	 */
	public void removeProvincia(CCCadenaMulti provincia) throws Exception {
		try {
			int cont = this.direccionPostal.getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for (int i = 0; i < cont; i++) {
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.direccionPostal.getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				if (_cadena.getNombre().equals(provincia.getNombre()) && _cadena.getIdioma().equals(provincia.getIdioma())) {
					this.direccionPostal.getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if (this.direccionPostal.getProvincia().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						this.direccionPostal.setProvincia(null);
					break;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Region uses the same TipoCadenaMulti container as the street. It is the only field the full
	 * constructor lets a caller leave out.
	 */
	public void addRegion(String region,String idioma) throws Exception {
		try {
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(region);
			cadenaMulti.setIdioma(idioma);

			if (getDireccionPostal().getRegion() == null) {
				getDireccionPostal().setRegion(new TipoCadenaMulti());
			}

			if (getDireccionPostal().getRegion().getTipoCadenaMultiData().count() == 0)
				getDireccionPostal().getRegion().getTipoCadenaMultiData().add();
			getDireccionPostal().getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Clears and rebuilds the region. An empty array leaves an empty container that getRegion
	 * reports as null.
	 */
	public void setRegion(CCCadenaMulti[] region) throws Exception {
		try {
			if (getDireccionPostal().getRegion() != null) {
				this.direccionPostal.getRegion().getTipoCadenaMultiData().clear();
			}

			if (getDireccionPostal().getRegion() == null) {
				getDireccionPostal().setRegion(new TipoCadenaMulti());
			}
			for (int i = 0; i < region.length; i++) {
				CCCadena cadena = region[i].getCCCadenaMulti();
				addRegion(cadena.getNombre(), cadena.getIdioma());
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns null when the region or its entry 0 is missing; otherwise returns copies in stored
	 * order.
	 */
	public CCCadenaMulti[] getRegion() throws Exception {
		try {
			if (this.direccionPostal.getRegion() == null || this.direccionPostal.getRegion().getTipoCadenaMultiData().count() == 0) return null;

			int cont = this.direccionPostal.getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] nueva = new CCCadenaMulti[cont];
			for (int i = 0; i < cont; i++) {
				CCCadenaMulti cadena = new CCCadenaMulti();
				String nombre = this.direccionPostal.getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = this.direccionPostal.getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena.setCCCadenaMulti(nombre, idioma);
				nueva[i] = cadena;
			}
			return nueva;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes the first pair matching both text and language, and nulls the region when the last
	 * pair goes.
	 */
	public void removeRegion(CCCadenaMulti region) throws Exception {
		try {
			int cont = this.direccionPostal.getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for (int i = 0; i < cont; i++) {
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(this.direccionPostal.getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				if (_cadena.getNombre().equals(region.getNombre()) && _cadena.getIdioma().equals(region.getIdioma())) {
					this.direccionPostal.getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
					if (this.direccionPostal.getRegion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
						this.direccionPostal.setRegion(null);
					break;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * The CodigoPaisType holder is created before the code is converted. If
	 * CodigoPaisEnum.fromString throws, the holder stays attached with no new code, and the error
	 * surfaces as an Exception.
	 */
	public void setPais(String codPais) throws Exception{
		try {
			if(getDireccionPostal().getPais()==null){
				getDireccionPostal().setPais(new CodigoPaisType());
			}
			this.direccionPostal.getPais().setCodigoPais(CodigoPaisEnum.fromString(codPais));
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns null only when no country holder exists. Otherwise it returns the enum value's
	 * toString form.
	 */
	public String getPais() throws Exception{
		try {
			if(this.direccionPostal.getPais()==null) return null;
			return this.direccionPostal.getPais().getCodigoPais().toString();
		}
		catch(Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
}
