/*
 * Wraps a library auxiliary-structure component and exposes its parts as plain strings and
 * application wrappers. Identifiers are kept as a list of typed values. The description and the
 * descriptive location are each kept as one es-ES multilingual string. The component type is
 * either a listed enum value or a user-defined text. The property set and the material are held
 * only by id, and their getters rebuild wrappers by searching CCFicheroFide. Caught library
 * exceptions are either printed and skipped or rethrown as a plain Exception with only the
 * message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ComponenteEstructuraAuxiliar;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.IdentificadorType;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.LocalizacionDescriptiva;
import FIDELib.MaterialType;
import FIDELib.TipoComponente;
import FIDELib.TipoComponente_ValorTipoComponente;
import FIDELib.ValorA_Tipo;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;

/**
 * CONTENIDO: Identifica componentes no acomodados en otras listas que pueden informar sobre 
 * 		otros aspectos de la estructura del edificio.
 *
 * LOCALIZACION: Aplicacion
 *
 */

public class CCComponenteEstructuraAuxiliar 
{

	/**
	 * The wrapped library record; every accessor reads and writes it directly, and
	 * setComponenteEstructuraAuxiliar replaces it outright.
	 */
	private ComponenteEstructuraAuxiliar componenteEstructuraAuxiliar;
	
	public CCComponenteEstructuraAuxiliar ()
	{
		this.componenteEstructuraAuxiliar=new ComponenteEstructuraAuxiliar();
		
	}
	
	/**
	 * Always adds the identifier with type Otro. The type, property set and material are set only
	 * when they are non-null, so a null leaves that part absent, and any setter failure is
	 * rethrown with just its message.
	 */
	public CCComponenteEstructuraAuxiliar (String identificador, String tipoComponente, 
												CCConjuntoPropiedades listaConjuntosProp, CCMaterial material) throws Exception
	{
		try {
			this.componenteEstructuraAuxiliar=new ComponenteEstructuraAuxiliar();
			this.addIdentificador(identificador, "Otro");
			if (tipoComponente!=null)
				this.setTipoComponente(tipoComponente);
			if(listaConjuntosProp!=null)
				this.setListaConjuntoPropiedades(listaConjuntosProp);
			if(material!=null)
				this.setMaterial(material);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
		
	}
	
	
	/**
	 * Same as the four-argument form, except that a descriptive location is also stored when
	 * locDesc is non-null.
	 */
	public CCComponenteEstructuraAuxiliar (String identificador, String tipoComponente, String locDesc, CCConjuntoPropiedades conjProp, CCMaterial material) throws Exception
	{
		try {
			this.componenteEstructuraAuxiliar=new ComponenteEstructuraAuxiliar();
			this.addIdentificador(identificador, "Otro");
			if (tipoComponente!=null)
				this.setTipoComponente(tipoComponente);
			if (locDesc!=null)
				this.setLocalizacionDescriptiva(locDesc);
			if (conjProp!=null)
				this.setListaConjuntoPropiedades(conjProp);
			if (material!=null)
				this.setMaterial(material);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	protected ComponenteEstructuraAuxiliar getComponenteEstructuraAuxiliar()
	{
		
		return componenteEstructuraAuxiliar;
	}
	
	protected void setComponenteEstructuraAuxiliar(ComponenteEstructuraAuxiliar componenteEstructuraAuxiliar)
	{
		this.componenteEstructuraAuxiliar=componenteEstructuraAuxiliar;
	}

	/**
	 * Creates the identifier container on first use and then appends one value. Earlier values are
	 * kept, so adding the same text twice gives a duplicate. tipo must convert through
	 * ValorB_Tipo.fromString, for example "Otro". If building the value throws, the exception is
	 * printed and the value is not added.
	 */
	public void addIdentificador (String valor, String tipo) 
	{
		try {
			if (componenteEstructuraAuxiliar.getIdentificador()==null)
				componenteEstructuraAuxiliar.setIdentificador(new IdentificadorType ());
			ValorB nuevoValor = new ValorB ();
			nuevoValor.setText(valor);
			nuevoValor.setTipo(ValorB_Tipo.fromString(tipo));
			componenteEstructuraAuxiliar.getIdentificador().getValor().add(nuevoValor);
		} catch (LtInvalidValueException e) {
			e.printStackTrace();
		} catch (LtException e) {
			e.printStackTrace();
		} 
	}

	/**
	 * The type text is tested with ValorA_Tipo.fromString. When that yields null the value gets
	 * type Otro; otherwise it is converted with ValorB_Tipo.fromString.
	 */
	public void addIdentificador (CCIdentificador identificador) 
	{
		try {
			if (componenteEstructuraAuxiliar.getIdentificador()==null)
				componenteEstructuraAuxiliar.setIdentificador(new IdentificadorType ());
			ValorB nuevoValor = new ValorB ();
			nuevoValor.setText(identificador.getValor());
			if(ValorA_Tipo.fromString(identificador.getTipo())!=null)
				nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
			else
				nuevoValor.setTipo(ValorB_Tipo.Otro);
			componenteEstructuraAuxiliar.getIdentificador().getValor().add(nuevoValor);
		} catch (LtInvalidValueException e) {
			e.printStackTrace();
		} catch (LtException e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Replaces the whole identifier list with a fresh container, then re-adds each entry through
	 * the string overload, so no Otro fallback applies to the types. A null array throws
	 * NullPointerException after the list has already been emptied, and that exception is not
	 * caught here.
	 */
	public void setIdentificador (CCIdentificador [] identificadores)
	{
		try {
			componenteEstructuraAuxiliar.setIdentificador(new IdentificadorType ());
			for (int i=0; i<identificadores.length; i++)
				this.addIdentificador(identificadores[i].getValor(), identificadores[i].getTipo() );
		} catch (LtException e) {
			e.printStackTrace();
		} 
	}

	public CCIdentificador [] getIdentificador ()
	{
		// Null only when there is no container; removeIdentificador sets the container to null
		// once its last entry is gone.
		if(componenteEstructuraAuxiliar.getIdentificador()==null)
			return null;
		int cont= componenteEstructuraAuxiliar.getIdentificador().getValor().count();
		CCIdentificador[] identificadores= new CCIdentificador[cont];		
		for(int i=0;i<cont;i++)
		{
			// If reading one entry fails, the error is printed and that slot keeps a
			// CCIdentificador with only the fields set before the failure; the loop then goes on
			// to the next entry.
			try 
			{
				identificadores[i]=new CCIdentificador();
				identificadores[i].setTipo(componenteEstructuraAuxiliar.getIdentificador().getValor().getItem(i).getTipo().toString());
				identificadores[i].setValor(componenteEstructuraAuxiliar.getIdentificador().getValor().getItem(i).getText());
			} catch (LtException e) 
			{
				e.printStackTrace();
			}
		}
		return identificadores;
	}

	/**
	 * Elimina el valor del identificador del componente que se le pasa.
	 * 
	 * @param  identificador valor del componente identificador a eliminar
	 */
	public void removeIdentificador (String identificador) throws Exception
	{
		try 
		{
			// Removes only the first entry whose text equals identificador, then returns at once,
			// so indexes shifted by the removal are never read. Removing the last entry sets the
			// container to null. A missing container, or a null argument while entries exist,
			// throws and is rethrown as a plain Exception.
			int cont=componenteEstructuraAuxiliar.getIdentificador().getValor().count();
			for(int i=0;i<cont;i++)
			{
				if(identificador.equals(componenteEstructuraAuxiliar.getIdentificador().getValor().getItem(i).getText()))
				{
					componenteEstructuraAuxiliar.getIdentificador().getValor().remove(i);
					if(componenteEstructuraAuxiliar.getIdentificador().getValor().count()==0)
					componenteEstructuraAuxiliar.setIdentificador(null);
					return;
				}
			}
		} catch (Exception e) 
		{
			throw new Exception (e.getMessage());
		}
	}

	
	/**
	 * Carga en el objeto descripcion la descripcion del componente que se pasa como parámetro
	 * 
	 * @param  descripcion descripcion asociada al objeto.
	 */
	public void setDescripcion(String descripcion) throws Exception	
	{
		try 
		{
			// Drops any existing description and builds a new one, so each call replaces the text
			// rather than adding a language. One group is added and the es-ES string goes into its
			// item 0, the slot that getDescripcion reads.
			if (componenteEstructuraAuxiliar.getDescripcion()!=null)
				componenteEstructuraAuxiliar.setDescripcion(null);
			if (componenteEstructuraAuxiliar.getDescripcion()==null)
				componenteEstructuraAuxiliar.setDescripcion (new Descripcion ());
			
			componenteEstructuraAuxiliar.getDescripcion().getTipoCadenaMultiData().add();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setIdioma("es-ES");
			cadena.setText(descripcion);
			componenteEstructuraAuxiliar.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	/**
	 * Obtiene la descripcion del componente.
	 * @return String descripcion, o null si no tiene
	 */
	public String getDescripcion() 
	{
		// Reads only the first string of the first group and ignores any others.
		if (componenteEstructuraAuxiliar.getDescripcion()==null)
			return null;
		return componenteEstructuraAuxiliar.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
	}
	
	
	
	public void setTipoComponente(String tipo) throws Exception	
	{
		try 
		{
			if (componenteEstructuraAuxiliar.getTipoComponente()==null)
				componenteEstructuraAuxiliar.setTipoComponente(new TipoComponente ());
			// Clears the user-defined flag first so that a listed type does not keep an old custom
			// text. For example, "Montante" is stored as the enum value. An unlisted text such as
			// "Riostra" is stored as Defusuario plus that text, which is what getTipoComponente
			// then returns.
			componenteEstructuraAuxiliar.getTipoComponente().setValidValorTipoComponenteDefUsuario(false);
			if (TipoComponenteNames().contains(tipo))
			{
				componenteEstructuraAuxiliar.getTipoComponente().setValorTipoComponente(TipoComponente_ValorTipoComponente.fromString(tipo));
			}
			else 
			{
				componenteEstructuraAuxiliar.getTipoComponente().setValorTipoComponente(TipoComponente_ValorTipoComponente.Defusuario);
				componenteEstructuraAuxiliar.getTipoComponente().setValorTipoComponenteDefUsuario(tipo);
			}
			
			
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	/**
	 * Obtiene la descripcion del tipo de componente en una ascadena de texto. 
	 * 
	 * @return String descripcion del tipo de componente
	 */
	public String  getTipoComponente() throws Exception 
	{
		try 
		{
			// Returns the custom text whenever the user-defined flag is valid, otherwise the
			// enum's string form; null only when no type has been set.
			if (componenteEstructuraAuxiliar.getTipoComponente()==null)
				return null;
			else
				if (componenteEstructuraAuxiliar.getTipoComponente().isValidValorTipoComponenteDefUsuario())
					return componenteEstructuraAuxiliar.getTipoComponente().getValorTipoComponenteDefUsuario();
				else
					return componenteEstructuraAuxiliar.getTipoComponente().getValorTipoComponente().toString();
		} catch (Exception e) 
		{
			throw new Exception(e.getMessage());
		}

	}
	
	/**
	 * Carga en el objeto localización descriptiva la localización descriptiva del componente que se pasa como parámetro
	 * 
	 * @param  localizacion localización descriptiva asociada al objeto
	 */
	public void setLocalizacionDescriptiva(String localizacion) throws Exception	
	{
		try 
		{
			// Works like setDescripcion: any previous location is dropped and rebuilt with a
			// single es-ES string in item 0 of one group.
			if (componenteEstructuraAuxiliar.getLocalizacionDescriptiva()!=null)
				componenteEstructuraAuxiliar.setLocalizacionDescriptiva(null);
			if (componenteEstructuraAuxiliar.getLocalizacionDescriptiva()==null)
				componenteEstructuraAuxiliar.setLocalizacionDescriptiva (new LocalizacionDescriptiva ());
			
			componenteEstructuraAuxiliar.getLocalizacionDescriptiva().getTipoCadenaMultiData().add();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setIdioma("es-ES");
			cadena.setText(localizacion);
			componenteEstructuraAuxiliar.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	/**
	 * Obtiene la localizacion descriptiva del componente.
	 * @return String localizacion descriptiva asociada al objeto
	 */
	public String getLocalizacionDescriptiva() 
	{
		// Reads the same first-group, first-string slot that setLocalizacionDescriptiva fills.
		if (componenteEstructuraAuxiliar.getLocalizacionDescriptiva()==null)
			return null;
		return componenteEstructuraAuxiliar.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
	}
	
	public void setListaConjuntoPropiedades (CCConjuntoPropiedades listaConjuntoPropiedades) throws Exception	
	{
		try 
		{
			// Null removes the property-set link. Otherwise only the id from getID is stored, and
			// an existing container is reused.
			if (listaConjuntoPropiedades==null)
				componenteEstructuraAuxiliar.setListaConjuntosPropiedades(null);
			else 
			{
				if (componenteEstructuraAuxiliar.getListaConjuntosPropiedades()==null)
					componenteEstructuraAuxiliar.setListaConjuntosPropiedades(new ListaConjuntosPropiedades ());
				componenteEstructuraAuxiliar.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConjuntoPropiedades.getID());
			}
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	/**
	 * Obtiene la lista de Propiedades asociada
	 * 
	 * @return CCConjuntoPropiedades con lista de propiedades del componente del proyecto
	 */
	public CCConjuntoPropiedades  getListaConjuntoPropiedades()throws Exception 
	{
		try 
		{
			// On each call, looks up the stored id through CCFicheroFide.buscaConjuntoPropiedades
			// and wraps the record in a new CCConjuntoPropiedades.
			if (componenteEstructuraAuxiliar.getListaConjuntosPropiedades()==null)
				return null;
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades ();
			String idPropiedades = componenteEstructuraAuxiliar.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto =CCFicheroFide.buscaConjuntoPropiedades (idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto (conjunto);
			return cPropiedades;
		} catch (Exception e) 
		{
			throw new Exception(e.getMessage());
		}
	}
	
	
	public void setMaterial (CCMaterial material) throws Exception
	{
		try 
		{
			// Null clears the validity flag of the material id instead of storing a value, which
			// makes getMaterial return null.
			if (material == null)
				componenteEstructuraAuxiliar.setValidIdMaterial(false);
			else 
				componenteEstructuraAuxiliar.setIdMaterial(material.getId());
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	public CCMaterial getMaterial () throws Exception
	{
		try {
			// Each call looks the material up again by id and wraps it in a new CCMaterial.
			if(!componenteEstructuraAuxiliar.isValidIdMaterial())
				return null;
			String idMaterial=componenteEstructuraAuxiliar.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMaterial=new CCMaterial();
			cMaterial.setMaterial(material);
			return cMaterial;
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Obtiene el listado de posibles valores correspondientes al tipo de componente.
	 *  @return ArrayList listado con el tipo de componente.
	 */
	static ArrayList  TipoComponenteNames ()
	{
		// Names that setTipoComponente stores directly as enum values; any other text is treated
		// as user-defined. A new list is built on every call.
		ArrayList valores=new ArrayList();
		valores.add(TipoComponente_ValorTipoComponente.Defusuario.toString());
		valores.add(TipoComponente_ValorTipoComponente.Montante.toString());
		valores.add(TipoComponente_ValorTipoComponente.Nodefinido.toString());
		valores.add(TipoComponente_ValorTipoComponente.Travesanyo.toString());
		return valores;
	}
}
