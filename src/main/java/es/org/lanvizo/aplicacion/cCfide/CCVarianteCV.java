/*
 * Wraps a FIDELib VarianteCV and reads and writes its identifiers, neighbouring rooms,
 * composition, noise zone and situation through CC* wrapper types. Each setter first creates any
 * missing intermediate container (IdentificadorType, LocalizacionVarianteCV,
 * RecintosColindantesCV, ComposicionVarianteCV), so getters return null or 0 while a container is
 * still absent. The two remove methods set a container back to null once its list becomes empty.
 * Most setters print and swallow library exceptions, while getters, removers and setSituacion
 * rethrow them as a plain Exception carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComposicionVarianteCV;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionVarianteCV;
import FIDELib.LocalizacionVarianteCV_Situacion;
import FIDELib.MaterialType;
import FIDELib.RecintoColindanteCV;
import FIDELib.RecintosColindantesCV;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.VarianteCV;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Every accessor reads or writes the single varianteCV instance, so all changes land directly on
 * the XML-bound object handed out by getVarianteCV.
 */
public class CCVarianteCV {
	
	/**
	 * Starts as an empty VarianteCV, so a default-constructed wrapper holds no containers until a
	 * setter creates them.
	 */
	private VarianteCV varianteCV = new VarianteCV();
	
	public CCVarianteCV(){
	}
	
	/**
	 * situacion goes through setSituacion, which ignores a name it does not list. Neighbouring
	 * rooms are set only when the array is non-null.
	 */
	public CCVarianteCV(String ident, String situacion, int zonaRuido, CCRecintoColindanteCV[] recintosColindantes,
	 			String codSolCons ){		
		this.addIdentificador(ident);
		try {
			// The exception is printed and construction continues, so the other fields are still
			// set even when the situation fails.
			this.setSituacion(situacion);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		this.setZonaRuido(zonaRuido);
		// With a null array the localization still exists from setSituacion or setZonaRuido, but
		// it holds no neighbouring-rooms container.
		if(recintosColindantes!=null)
			this.setRecintosColindantesCV(recintosColindantes);
		this.setCodigoSolucionConstructiva(codSolCons);					
	}
	
	/**
	 * Same as above but records a material id instead of a construction solution code.
	 */
	public CCVarianteCV(String ident, String situacion, int zonaRuido, CCRecintoColindanteCV[] recintosColindantes,
			CCMaterial material ){
		this.addIdentificador(ident);
		try {
			this.setSituacion(situacion);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		this.setZonaRuido(zonaRuido);
		if(recintosColindantes!=null)
			this.setRecintosColindantesCV(recintosColindantes);
		this.setMaterial(material);		
		
	}
	
	/**
	 * Returns the live object, not a copy, so callers' changes affect this wrapper.
	 */
	protected VarianteCV getVarianteCV(){
		return this.varianteCV;
	}	
	
	protected void setVarianteCV(VarianteCV varianteCV){
		this.varianteCV= varianteCV;	
	}	
	
	/**
	 * Appends without checking for duplicates, and always tags the new value as Otro whatever its
	 * source type was.
	 */
	public void addIdentificador(String valor){
		ValorB nuevoValor;
		try {
			if(this.varianteCV.getIdentificador()==null)
				this.varianteCV.setIdentificador(new IdentificadorType());
			nuevoValor = new ValorB();
			nuevoValor.setTipo(ValorB_Tipo.Otro);
			nuevoValor.setText(valor);    	 
			this.varianteCV.getIdentificador().getValor().add(nuevoValor);
		} catch (LtInvalidValueException e) {
			e.printStackTrace();
		} catch (LtException e) {
			e.printStackTrace();
		}		    				
	}
	
	/**
	 * Replaces the whole list. The passed types are dropped because each value goes through
	 * addIdentificador and is re-tagged Otro. An empty array leaves a present but empty container,
	 * and the array itself must not be null.
	 */
	public void setIdentificador(CCIdentificador[] identificadores){
		if (this.varianteCV.getIdentificador()!=null)
			this.varianteCV.getIdentificador().getValor().clear();
		try {
			if(this.varianteCV.getIdentificador()==null)
				this.varianteCV.setIdentificador(new IdentificadorType());
			for (int i=0; i<identificadores.length; i++)
			{
				this.addIdentificador(identificadores[i].getValor());
			}
		} catch (LtException e) {
			e.printStackTrace();
		}		  
	}
	
	/**
	 * Returns null when there is no identifier container. Tipo is copied only when it is valid on
	 * that item, so it may stay unset on the returned wrapper.
	 */
	public CCIdentificador[] getIdentificador() throws Exception{
		CCIdentificador[] identificadores;
		try {
			if(this.varianteCV.getIdentificador()==null)
				return null;
			int cont=this.varianteCV.getIdentificador().getValor().count();		
			identificadores= new CCIdentificador[cont];		
			//Recorre los valores			
			for(int i=0;i<cont;i++)
			{
				identificadores[i] = new CCIdentificador();				
				identificadores[i].setValor(this.varianteCV.getIdentificador().getValor().getItem(i).getText());				
				if(this.varianteCV.getIdentificador().getValor().getItem(i).isValidTipo())
					identificadores[i].setTipo((this.varianteCV.getIdentificador().getValor().getItem(i).getTipo()).toString());									
			}
			return identificadores;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}   	
	}
	
	/**
	 * Removes only the first value whose text matches. The loop must break after remove because
	 * the list shifts and cont is stale. When the last value goes, the container is set to null so
	 * getIdentificador returns null instead of an empty array.
	 */
	public void removeIdentificador(CCIdentificador identificador) throws Exception
	{
		try {
			int cont, i;
			cont=this.varianteCV.getIdentificador().getValor().count();
			String idDelete;
			
			for (i=0; i<cont; i++){
				idDelete=identificador.getValor();
				if(idDelete.equals(this.varianteCV.getIdentificador().getValor().getItem(i).getText()))
				{
					this.varianteCV.getIdentificador().getValor().remove(i);
					if(this.varianteCV.getIdentificador().getValor().count()==0)
						this.varianteCV.setIdentificador(null);
					break; //for
				}
			}		
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}	
	
	/**
	 * Builds the whole entry before adding it as the final step. A failed number conversion or
	 * unknown unit code is printed, and nothing is appended, so no half-filled room reaches the
	 * list.
	 */
	public void addRecintoColindanteCV(CCTipo superficieVentanas, CCRecinto recinto, CCTipo superficieVarianteRecinto){
		try {
			if (this.varianteCV.getLocalizacionVarianteCV()==null)
				this.varianteCV.setLocalizacionVarianteCV(new LocalizacionVarianteCV());
			if (this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()==null)
				this.varianteCV.getLocalizacionVarianteCV().setRecintosColindantesCV(new RecintosColindantesCV());
			RecintoColindanteCV recintoColindante = new RecintoColindanteCV();
			recintoColindante.setIdRecintoColindante(recinto.getRecinto().getId());
			recintoColindante.setSuperficieVarianteRecinto(new TipoValorFloat());
			recintoColindante.getSuperficieVarianteRecinto().setFloat(new Float(superficieVarianteRecinto.getValor()));
			recintoColindante.getSuperficieVarianteRecinto().setUnidad(new UnidadesMedidaType());
			try {
				// A unit string that UnidadMedidaEnum does not recognise is rethrown and then
				// caught by the outer handler below, which abandons the entry.
				recintoColindante.getSuperficieVarianteRecinto().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVarianteRecinto.getUnidad()));
			} catch (Exception e) {
				throw new Exception(e.getMessage());
			}		
			recintoColindante.setSuperficieHuecos(new TipoValorFloat());
			recintoColindante.getSuperficieHuecos().setFloat(new Float(superficieVentanas.getValor()));
			recintoColindante.getSuperficieHuecos().setUnidad(new UnidadesMedidaType());
			try {
				recintoColindante.getSuperficieHuecos().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVentanas.getUnidad()));
			} catch (Exception e) {
				throw new Exception(e.getMessage());
			}
			this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().add(recintoColindante);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (LtException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Same as the overload above, but takes the neighbouring room's id directly instead of reading
	 * it from a CCRecinto.
	 */
	public void addRecintoColindanteCV(CCTipo superficieVentanas, String idRecinto, CCTipo superficieVarianteRecinto){
		try {
			if (this.varianteCV.getLocalizacionVarianteCV()==null)
				this.varianteCV.setLocalizacionVarianteCV(new LocalizacionVarianteCV());
			if (this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()==null)
				this.varianteCV.getLocalizacionVarianteCV().setRecintosColindantesCV(new RecintosColindantesCV());
			RecintoColindanteCV recintoColindante = new RecintoColindanteCV();
			recintoColindante.setIdRecintoColindante(idRecinto);
			recintoColindante.setSuperficieVarianteRecinto(new TipoValorFloat());
			recintoColindante.getSuperficieVarianteRecinto().setFloat(new Float(superficieVarianteRecinto.getValor()));
			recintoColindante.getSuperficieVarianteRecinto().setUnidad(new UnidadesMedidaType());
			try {
				recintoColindante.getSuperficieVarianteRecinto().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVarianteRecinto.getUnidad()));
			} catch (Exception e) {
				throw new Exception(e.getMessage());
			}		
			recintoColindante.setSuperficieHuecos(new TipoValorFloat());
			recintoColindante.getSuperficieHuecos().setFloat(new Float(superficieVentanas.getValor()));
			recintoColindante.getSuperficieHuecos().setUnidad(new UnidadesMedidaType());
			try {
				recintoColindante.getSuperficieHuecos().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVentanas.getUnidad()));
			} catch (Exception e) {
				throw new Exception(e.getMessage());
			}
			this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().add(recintoColindante);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (LtException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Clears the existing rooms, then re-adds each one through the id-based addRecintoColindanteCV
	 * using the id of getRecintoColindante(). An empty array leaves an empty container.
	 */
	public void setRecintosColindantesCV(CCRecintoColindanteCV[] recintos){
		if (this.varianteCV.getLocalizacionVarianteCV()!=null && this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()!=null)
			this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().clear();
		try {			
			if (this.varianteCV.getLocalizacionVarianteCV()==null)
				this.varianteCV.setLocalizacionVarianteCV(new LocalizacionVarianteCV());
			if (this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()==null)
				this.varianteCV.getLocalizacionVarianteCV().setRecintosColindantesCV(new RecintosColindantesCV());
			for (int i=0; i<recintos.length; i++)
			{
				this.addRecintoColindanteCV(recintos[i].getSuperficieVentanas(), recintos[i].getRecintoColindante().getID(), recintos[i].getSuperficieVarianteRecinto());
			}
		} catch (LtException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	} 
	
	/**
	 * The three arrays are parallel and read at the same index, so supVariante and supVentanas
	 * must be at least as long as idRecinto. A null idRecinto removes the rooms container
	 * entirely.
	 */
	public void setRecintoColindanteCV(String[] idRecinto, CCTipo[] supVariante, CCTipo[] supVentanas){		
		if (this.varianteCV.getLocalizacionVarianteCV()!=null && this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()!=null)
			this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().clear();
		try {			
			if (this.varianteCV.getLocalizacionVarianteCV()==null)
				this.varianteCV.setLocalizacionVarianteCV(new LocalizacionVarianteCV());
			if (idRecinto!=null){
				if (this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()==null)
					this.varianteCV.getLocalizacionVarianteCV().setRecintosColindantesCV(new RecintosColindantesCV());
				for (int i=0; i<idRecinto.length; i++)
				{
					this.addRecintoColindanteCV(supVentanas[i], idRecinto[i], supVariante[i]);
				}
			}
			else//No hay recintos que añadir
				this.varianteCV.getLocalizacionVarianteCV().setRecintosColindantesCV(null);			
		} catch (LtException e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Returns null if either the localization or the rooms container is missing, otherwise one new
	 * wrapper per stored entry, in list order.
	 */
	public CCRecintoColindanteCV[] getRecintosColindantesCV() throws Exception{
		CCRecintoColindanteCV[] recintoColindante; 
		int cont, i;
		try {			
			if(this.varianteCV.getLocalizacionVarianteCV()==null)
				return null;
			if(this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()==null)
				return null;
			cont=this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().count();			
			recintoColindante = new CCRecintoColindanteCV[cont];			
			for(i=0;i<cont;i++)
			{
				recintoColindante[i]= new CCRecintoColindanteCV();									
				recintoColindante[i].setRecintoColindanteCV(this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().getItem(i));													
			}
			return recintoColindante;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Matches on the id from recinto.getRecintoColindante() and removes only the first hit. It
	 * does nothing when no id matches or no container exists. Emptying the list sets the container
	 * to null, matching what getRecintosColindantesCV reports as no rooms.
	 */
	public void removeRecintoColindanteCV(CCRecintoColindanteCV recinto) throws Exception{
		try{
			if (this.varianteCV.getLocalizacionVarianteCV()!=null){
				if(this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV()!=null){
					int cont, i;
					cont=this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().count();
					String idDelete, idRecinto;
					
					for (i=0; i<cont; i++){
						idDelete=recinto.getRecintoColindante().getID();
						idRecinto=this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().getItem(i).getIdRecintoColindante(); 
						if(idRecinto.equals(idDelete))
						{
							this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().remove(i);
							if(this.varianteCV.getLocalizacionVarianteCV().getRecintosColindantesCV().getRecintoColindanteCV().count()==0)
								this.varianteCV.getLocalizacionVarianteCV().setRecintosColindantesCV(null);
							return;
						}
					}		
				}
			}
		}catch(Exception e){
			throw new Exception(e.getMessage());				
		}			
	}
	
	/**
	 * Shares the ComposicionVarianteCV container with setMaterial, so a code and a material id can
	 * coexist in the same composition.
	 */
	public void setCodigoSolucionConstructiva(String codigo){
		try {
			if(this.varianteCV.getComposicionVarianteCV()==null)
				this.varianteCV.setComposicionVarianteCV(new ComposicionVarianteCV());
			
			this.varianteCV.getComposicionVarianteCV().setCodigoSolucionConstructiva(codigo);
		} catch (LtException e) {
			e.printStackTrace();
		}
	}
	
	public String getCodigoSolucionConstructiva() throws Exception{
		try{
			if(this.varianteCV.getComposicionVarianteCV()==null)
				return null;
			if(this.varianteCV.getComposicionVarianteCV().getCodigoSolucionConstructiva()==null)
				return null;
			return this.varianteCV.getComposicionVarianteCV().getCodigoSolucionConstructiva();
		}catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * A null material does not remove the composition; it only marks the id as invalid, which
	 * makes getMaterial return null.
	 */
	public void setMaterial(CCMaterial material){
		try {
			if(this.varianteCV.getComposicionVarianteCV()==null)
				this.varianteCV.setComposicionVarianteCV(new ComposicionVarianteCV());
			if(material!=null)
				this.varianteCV.getComposicionVarianteCV().setIdMaterial(material.getMaterial().getId());
			else
				this.varianteCV.getComposicionVarianteCV().setValidIdMaterial(false);			
		} catch (LtException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores only the id, so each call resolves the material again through
	 * CCFicheroFide.buscaMaterialId and returns a new wrapper. What comes back depends on that
	 * lookup at call time.
	 */
	public CCMaterial getMaterial() throws Exception{
		try{
			if(this.varianteCV.getComposicionVarianteCV()==null)
				return null;
			if(!this.varianteCV.getComposicionVarianteCV().isValidIdMaterial())
				return null;
			CCMaterial material;
			material = new CCMaterial();
			MaterialType mat; 
			mat = CCFicheroFide.buscaMaterialId(this.varianteCV.getComposicionVarianteCV().getIdMaterial());
			material.setMaterial(mat);
			return material;
			
		}catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * The int is turned into BigInteger through its decimal text, e.g. 3 becomes "3" and then 3.
	 * Negative values pass through unchanged.
	 */
	public void setZonaRuido(int zonaRuido){
		try {
			if(this.varianteCV.getLocalizacionVarianteCV()==null)
				this.varianteCV.setLocalizacionVarianteCV(new LocalizacionVarianteCV());
			//Forzamos a BigInteger
			BigInteger enteroGrande = new BigInteger(zonaRuido + "");			
			this.varianteCV.getLocalizacionVarianteCV().setZonaRuido(enteroGrande);
		} catch (LtException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns 0 both when nothing is stored and when 0 is stored, so callers cannot tell the two
	 * apart.
	 */
	public int getZonaRuido() throws Exception{
		try {
			if(this.varianteCV.getLocalizacionVarianteCV()==null)
				return 0;
			if(!this.varianteCV.getLocalizacionVarianteCV().isValidZonaRuido())
				return 0;
			// intValue keeps only the low 32 bits, which is exact for anything that setZonaRuido
			// wrote.
			return this.varianteCV.getLocalizacionVarianteCV().getZonaRuido().intValue();
					
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}		
	}
	
	
	/**
	 * The localization is created even if the name is rejected. A name missing from
	 * SituacionNames, compared case-sensitively, is ignored silently and any earlier situation is
	 * kept.
	 */
	public void setSituacion(String situacion) throws Exception{
		if(this.varianteCV.getLocalizacionVarianteCV()==null)
			this.varianteCV.setLocalizacionVarianteCV(new LocalizacionVarianteCV());
		try {
			if (CCVarianteCV.SituacionNames().contains(situacion))			
				this.varianteCV.getLocalizacionVarianteCV().setSituacion(LocalizacionVarianteCV_Situacion.fromString(situacion));				
			}
			catch(Exception e){
				throw new Exception(e.getMessage());
			}
					
		}
	
	/**
	 * Returns the enum's toString form, which is the same form setSituacion accepts, so a get
	 * followed by a set round-trips.
	 */
	public String getSituacion() throws Exception{
		try {
			if(this.varianteCV.getLocalizacionVarianteCV()==null)
				return null;
			if(this.varianteCV.getLocalizacionVarianteCV().getSituacion()==null)
				return null;
			return this.varianteCV.getLocalizacionVarianteCV().getSituacion().toString();					
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Builds a new raw list of the five accepted situation names on each call. setSituacion uses
	 * it to filter input before fromString is tried.
	 */
	static ArrayList SituacionNames() {
    	ArrayList valores = new ArrayList();
        valores.add(LocalizacionVarianteCV_Situacion.Exterior.toString());
        valores.add(LocalizacionVarianteCV_Situacion.ExteriorTranquilo.toString());
        valores.add(LocalizacionVarianteCV_Situacion.InteriorEdificio.toString());
        valores.add(LocalizacionVarianteCV_Situacion.InteriorVivienda.toString());
        valores.add(LocalizacionVarianteCV_Situacion.Medianera.toString());
    	return valores;
    }

}
