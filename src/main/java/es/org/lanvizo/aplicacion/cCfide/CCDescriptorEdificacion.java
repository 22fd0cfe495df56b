package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.DescriptorEdificacion;
import FIDELib.Direccion;
import FIDELib.DireccionObra;
import FIDELib.OrganizacionEspacial;
import FIDELib.TituloPromocion;
import FIDELib.ZonasSegunUso;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Wrapper over DescriptorEdificacion; optional sections are created on first add and set back to
 * null when their last entry is removed.
 */
public class CCDescriptorEdificacion {

	private DescriptorEdificacion descriptorEdificacion = null;

	public CCDescriptorEdificacion(){
		descriptorEdificacion = new DescriptorEdificacion();
	}

	protected DescriptorEdificacion getDescriptorEdificacion() throws Exception{
		try{
			return this.descriptorEdificacion;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	protected void setDescriptorEdificacion(DescriptorEdificacion descriptorEdificacion) throws Exception{
		try{
			this.descriptorEdificacion = descriptorEdificacion;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	public void addTituloPromocion(String titulo,  String idioma) throws Exception{
		try{
			if(descriptorEdificacion.getTituloPromocion() == null) descriptorEdificacion.setTituloPromocion(new TituloPromocion());
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(titulo);
			cadena.setIdioma(idioma);
			// Item 0 is created only when missing; every string goes into item 0.
			if(descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().count() == 0) descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().add();
			descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	public void setTituloPromocion(CCCadenaMulti[] cadenaMulti) throws Exception{
		try{
			if(descriptorEdificacion.getTituloPromocion() != null){
				// Clearing removes item 0 as well; addTituloPromocion then appends a fresh one, so
				// item 0 exists again after the first title.
				descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().clear();
			}
			if(descriptorEdificacion.getTituloPromocion() == null) descriptorEdificacion.setTituloPromocion(new TituloPromocion());
			// With a zero-length array the title section is dropped, as when the last title is
			// removed.
			for(int i = 0; i < cadenaMulti.length; i++){
				String nombre = cadenaMulti[i].getCCCadenaMulti().getNombre();
				String idioma = cadenaMulti[i].getCCCadenaMulti().getIdioma();
				this.addTituloPromocion(nombre, idioma);
			}
			if(cadenaMulti.length == 0) descriptorEdificacion.setTituloPromocion(null);
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	public CCCadenaMulti[] getTituloPromocion() throws Exception{
		try{
			if(descriptorEdificacion.getTituloPromocion() == null) return null;
			// Only the strings under item 0 are read, matching where addTituloPromocion stores
			// them.
			int cont = descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] tPromo = new CCCadenaMulti[cont];
			for(int i = 0; i < cont; i++){
				CCCadenaMulti cadena = new CCCadenaMulti();
				cadena.setCadenaMulti(descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				tPromo[i] = cadena;
			}
			return tPromo;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Elimina el título de la promoción del CCDescriptorEdificación </p>
	 * @param cadena CCCadenaMulti con el título y el idioma que se quieren eliminar
	 * @throws Exception
	 */
	public void removeTituloPromocion(CCCadenaMulti cadena) throws Exception{
		try{
			// With no title section there is nothing to remove.
			if(descriptorEdificacion.getTituloPromocion() == null) return;
			int cont = descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			for(int i = 0; i < cont; i++){
				CCCadenaMulti _cadena = new CCCadenaMulti();
				_cadena.setCadenaMulti(descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				// A title matches only when both name and language are equal; only the first match
				// is removed.
				if(cadena.getNombre().equals(_cadena.getNombre())){
					if(cadena.getIdioma().equals(_cadena.getIdioma())){
						descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						// When the last string goes, the whole title section is dropped so
						// getTituloPromocion returns null.
						if(descriptorEdificacion.getTituloPromocion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) descriptorEdificacion.setTituloPromocion(null);
						break;
					}
				}
				
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Añade un sitio al descriptor de edificacion </p>
	 * @param sitio CCSitio con los datos del sitio.
	 * @throws Exception
	 */
	public void addSitio(CCSitio sitio) throws Exception{
		try{
			if(descriptorEdificacion.getOrganizacionEspacial() == null) descriptorEdificacion.setOrganizacionEspacial(new OrganizacionEspacial());
			descriptorEdificacion.getOrganizacionEspacial().getSitio().add(sitio.getSitio());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Añade un vector de sitio al descriptor de edificacion </p>
	 * @param sitios vector de CCSitio.
	 * @throws Exception
	 */
	public void setSitio(CCSitio[] sitios) throws Exception{
		try{
			if(descriptorEdificacion.getOrganizacionEspacial() != null){
				descriptorEdificacion.getOrganizacionEspacial().getSitio().clear();
			}
			// A zero-length array leaves an empty OrganizacionEspacial, which getSitios reports as
			// null.
			if(descriptorEdificacion.getOrganizacionEspacial() == null) descriptorEdificacion.setOrganizacionEspacial(new OrganizacionEspacial());
			for(int i = 0; i < sitios.length; i++){
				this.addSitio(sitios[i]);
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Devuelve un vector de CCSitio </p>
	 * @return vector de CCSitio
	 * @throws Exception
	 */
	public CCSitio[] getSitios() throws Exception{
		try{
			if(descriptorEdificacion.getOrganizacionEspacial() == null) return null;
			// An empty site list is reported as null, like a missing one, so callers never receive
			// an empty array.
			if(descriptorEdificacion.getOrganizacionEspacial().getSitio().count() == 0) return null;
			int cont = descriptorEdificacion.getOrganizacionEspacial().getSitio().count();
			CCSitio[] sitios = new CCSitio[cont];
			for(int i = 0; i < cont; i++){
				CCSitio sitio = new CCSitio();
				sitio.setSitio(descriptorEdificacion.getOrganizacionEspacial().getSitio().getItem(i));
				sitios[i] = sitio;
			}
			return sitios;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Elimina un sitio del DescriptorEdificacion </p>
	 * @param sitio CCSitio del sitio a eliminar
	 * @throws Exception 
	 */
	public void removeSitio(CCSitio sitio) throws Exception{
		try{
			// The count is re-read each pass; the loop stops right after a removal, so the shifted
			// index never skips an entry.
			for(int i = 0; i < descriptorEdificacion.getOrganizacionEspacial().getSitio().count(); i++){
				// Sites are matched by id, not by object equality.
				if(descriptorEdificacion.getOrganizacionEspacial().getSitio().getItem(i).getId().equals(sitio.getID())){
					descriptorEdificacion.getOrganizacionEspacial().getSitio().remove(i);
					// Removing the last site drops the whole spatial organisation section.
					if(descriptorEdificacion.getOrganizacionEspacial().getSitio().count() == 0) descriptorEdificacion.setOrganizacionEspacial(null);
					break;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Añade una zona al descriptor de edificacion </p>
	 * @param uso uso de la zona
	 * @param descripcion descripción del uso de la zona
	 * @throws Exception
	 */
	public void addZona(String uso, String descripcion) throws Exception{
		try{
			if(descriptorEdificacion.getZonasSegunUso() == null) descriptorEdificacion.setZonasSegunUso(new ZonasSegunUso());
			CCZonaUso cZona = new CCZonaUso();
			cZona.setUso(uso);
			cZona.addDescripcion(descripcion);
			descriptorEdificacion.getZonasSegunUso().getZona().add(cZona.getZona());
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/** 
	 * <p> Introduce un vector de zonas </p>
	 * @param zonas vector de CCZonaUso
	 */
	public void setZonas(CCZonaUso[] zonas) {
		// This clear runs outside the try, and the method swallows LtException from the adds, so a
		// failure leaves a partly filled list.
		if (descriptorEdificacion.getZonasSegunUso() != null && descriptorEdificacion.getZonasSegunUso().getZona().count() != 0)
			descriptorEdificacion.getZonasSegunUso().getZona().clear();
		try {
			if (descriptorEdificacion.getZonasSegunUso() == null)
				descriptorEdificacion.setZonasSegunUso(new ZonasSegunUso());
			for (int i = 0; i < zonas.length; i++)
				descriptorEdificacion.getZonasSegunUso().getZona().add(zonas[i].getZona());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * <p> Devuelve un vector de Zonas </p>
	 * @return vector de CCZonaUso
	 * @throws Exception
	 */
	public CCZonaUso[] getZonas() throws Exception{
		try{
			// Unlike getSitios, an empty zone list returns a zero-length array here, not null.
			if(descriptorEdificacion.getZonasSegunUso() == null) return null;
			int cont = descriptorEdificacion.getZonasSegunUso().getZona().count();
			CCZonaUso[] zonas = new CCZonaUso[cont];
			for(int i = 0; i < cont; i++){
				CCZonaUso zona = new CCZonaUso();
				zona.setZona(descriptorEdificacion.getZonasSegunUso().getZona().getItem(i));
				zonas[i] = zona;
			}
			return zonas;
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	
	/**
	 * <p> Elimina una zona del DescriptorEdificacion </p>
	 * @param zona CCZonaUso de la zona a eliminar
	 * @throws Exception 
	 */
	public void removeZona(CCZonaUso zona) throws Exception{
		try{
			// Assumes zones exist; the count is read once, safe only because the loop breaks right
			// after removal.
			int cont = descriptorEdificacion.getZonasSegunUso().getZona().count();
			for(int i = 0; i < cont; i++){
				String id = descriptorEdificacion.getZonasSegunUso().getZona().getItem(i).getId();
				if(id.equals(zona.getID())){
					descriptorEdificacion.getZonasSegunUso().getZona().remove(i);
					// Removing the last zone drops the ZonasSegunUso section entirely.
					if(descriptorEdificacion.getZonasSegunUso().getZona().count() == 0) descriptorEdificacion.setZonasSegunUso(null);
					break;
				}
			}

		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Introduce la dirección de la obra en el DescriptorEdificacion </p>
	 * @param direccion CCDireccion de la obra, o null para quitarla
	 * @throws Exception 
	 */
	public void setDireccion(CCDireccion direccion) throws Exception{
		try{
			// Null removes the whole works address, not just the Direccion inside it.
			if(direccion == null) descriptorEdificacion.setDireccionObra(null);
			else{
				if(descriptorEdificacion.getDireccionObra() == null) descriptorEdificacion.setDireccionObra(new DireccionObra());
				if(descriptorEdificacion.getDireccionObra().getDireccion() == null) descriptorEdificacion.getDireccionObra().setDireccion(new Direccion());
				// The placeholder Direccion created above is immediately replaced by the one taken
				// from the argument.
				descriptorEdificacion.getDireccionObra().setDireccion(direccion.getDireccion());
			}

		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * <p> Devuelve la dirección de la obra </p>
	 * @return CCDireccion de la obra, o null si no hay
	 * @throws Exception 
	 */
	public CCDireccion getDireccion() throws Exception{
		try{
			CCDireccion direccion = new CCDireccion();
			// Null is returned both when there is no works address and when it holds no Direccion.
			if(descriptorEdificacion.getDireccionObra() == null) return null;
			if(descriptorEdificacion.getDireccionObra().getDireccion() == null) return null;
			direccion.setDireccion(descriptorEdificacion.getDireccionObra().getDireccion());
			return direccion;

		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

}
