package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.Perfil;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Características del perfil.
 */
public class CCPerfil{

	/** Datos del perfil */
	private Perfil perfil;
	
	/** Constructor vacio */
	public CCPerfil(){
		// Builds an empty Perfil; material, certificates and property set stay unset until
		// assigned.
		perfil = new Perfil();
	}
	
	/** Constructor con todos los datos minimos */
	public CCPerfil(CCConjuntoPropiedades listaConjProp) throws LtException{
		try{
			perfil = new Perfil();
					
			// generales
			this.setListaConjuntoPropiedades(listaConjProp);															
		}
		catch(LtException ex){
			throw new LtException(ex.getMessage());
		}
	}
	
	/** Constructor con todas las propiedades */
	public CCPerfil(CCMaterial material,
									boolean rupturaPuenteTermico,									
									CCCertificado[] certificaciones,
									  CCConjuntoPropiedades listaConjProp){
		// Errors here are rethrown unchecked; a null certificaciones array leaves the
		// certificates unset.
		try{
			perfil = new Perfil();
				
			// generales
			this.setMaterial(material);
			this.setRupturaPuenteTermico(rupturaPuenteTermico);
			if(certificaciones != null) this.setCertificados(certificaciones);
			this.setListaConjuntoPropiedades(listaConjProp);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	protected Perfil getPerfil(){
		return perfil;
	}
	
	protected void setPerfil(Perfil _perfil){
		perfil = _perfil;
	}

	/** Valor de material.
	 * @param _material El material de componente.
	 */	
	public void setMaterial(CCMaterial _material) throws Exception{
		try{
			// The profile stores only the material id; null marks the id as not valid instead of
			// storing an empty value.
			if(_material != null) perfil.setIdMaterial(_material.getMaterial().getId());
			else perfil.setValidIdMaterial(false);
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/** Valor de material.
	 * @return material */
	public CCMaterial getMaterial() throws Exception{
		try{
			if(!perfil.isValidIdMaterial()) return null;
			
			CCMaterial material = new CCMaterial();
			// The material is looked up by id in the loaded file each time, so the result reflects
			// the current file contents.
			material.setMaterial(CCFicheroFide.buscaMaterialId(perfil.getIdMaterial()));
			
			return material;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	public boolean isRupturaPuenteTermico() throws LtException{
		try{
			return perfil.getRupturaPuenteTermico();
		}
		catch(LtException ex){
			throw new LtException(ex.getMessage());
		}
	}
	
	public void setRupturaPuenteTermico(boolean _rupturaPuenteTermico) throws LtException{
		try{
			perfil.setRupturaPuenteTermico(_rupturaPuenteTermico);
		}
		catch(LtException ex){
			throw new LtException(ex.getMessage());
		}
	}
	
	/** 
	 * Añade el identificador del certificado asignado para el perfil.
	 */
	public void addCertificado(CCCertificado _certificado) throws Exception{
		try{
			if(perfil.getListaCertificaciones() == null) perfil.setListaCertificaciones(new ListaCertificaciones());
			perfil.getListaCertificaciones().getIdCertificado().add(_certificado.getID());
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/** Asigna una lista agrupada de certificados.
	 *
	 */
	public void setCertificados(CCCertificado[] _certificados) throws Exception{
		// A null array throws inside the loop after the previous ids were cleared, leaving the
		// list empty.
		try{
			// borra anteriores
			if(perfil.getListaCertificaciones() != null)
				perfil.getListaCertificaciones().getIdCertificado().clear();
				
			// introduce las nuevas
			for(int i=0; i < _certificados.length; i++){
				this.addCertificado(_certificados[i]);
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/** Obtiene una lista agrupada de certificados.
	 *
	 */
	public CCCertificado[] getCertificados() throws Exception{
		try{	
			if(perfil.getListaCertificaciones() == null) return null;
			
			int cont = perfil.getListaCertificaciones().getIdCertificado().count();
			CCCertificado[] certificados = new CCCertificado[cont];
			
			for(int i=0; i < cont; i++){
				// busca el certificado con ese id
				CertificadoType certificado = CCFicheroFide.buscaCertificadoId(perfil.getListaCertificaciones().getIdCertificado().getItem(i));
				certificados[i] = new CCCertificado();
				certificados[i].setCertificado(certificado);
			}
			return certificados;			
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/** Borra una certificacion.
	 * @param _certificado El certificado a borrar.
	 */
	public void removeCertificado(CCCertificado _certificado) throws Exception{
		try{	
			// Fails if the profile has no certificate list; only the first matching id is removed.
			int cont = perfil.getListaCertificaciones().getIdCertificado().count();
			for(int i=0; i < cont; i++){
				String id = perfil.getListaCertificaciones().getIdCertificado().getItem(i);				
				if(id.equals(_certificado.getID())){ 
					perfil.getListaCertificaciones().getIdCertificado().remove(i);
					// borra la lista si ya no quedó nada dentro
					if(perfil.getListaCertificaciones().getIdCertificado().count() == 0) perfil.setListaCertificaciones(null);
					break;					
				}
			}
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/** Asigna una lista de conjuntos de propiedades componente-perfil.
	 *
	 */
	public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException{
		try{
			if(_listaConjuntoPropiedades == null)
				perfil.setListaConjuntosPropiedades(null);
			else{
				// si no existe crea
				if(perfil.getListaConjuntosPropiedades() == null) perfil.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
			
				// Only one property-set id is kept; setting again overwrites the previous id.
				perfil.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
			}
		}
		catch(Exception ex){
			throw new LtException(ex.getMessage());
		}
	}
	
	/** Obtiene una lista de conjuntos de propiedades componente-perfil.
	 *
	 */
	public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception{
		try{
			if(perfil.getListaConjuntosPropiedades() == null) return null;
			
			// devuelve el conjunto
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			
			String idPropiedades = perfil.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			// lo asigna
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			
			return cPropiedades;
		}
		catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
}
