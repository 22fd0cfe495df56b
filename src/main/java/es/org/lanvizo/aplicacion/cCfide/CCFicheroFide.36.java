package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionElementosInstalacionTipo;
import FIDELib.ElementoAccesorio;
import FIDELib.ElementoAlmacenamientoFlujo;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoAccesorio;
import FIDELib.ElementoTipoAcumuladorACS;
import FIDELib.ElementoTipoAparatoSaneamiento;
import FIDELib.ElementoTipoBateria;
import FIDELib.ElementoTipoBomba;
import FIDELib.ElementoTipoBombaCalor;
import FIDELib.ElementoTipoSegmentoTuberia;
import FIDELib.ElementoTipoTerminalTransporte;
import FIDELib.ElementoTipoTorreRefrigeracion;
import FIDELib.ElementoTipoTransformador;
import FIDELib.ElementoTipoTransicionCanalizacion;
import FIDELib.ElementoTipoTransicionConducto;
import FIDELib.ElementoTipoTransicionTuberia;
import FIDELib.ElementoTipoUnidadExteriorED;
import FIDELib.ElementoTipoUnidadInteriorED;
import FIDELib.ElementoTipoValvula;
import FIDELib.ElementoTipoVentilador;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpElementoInstalacionTipo;
import FIDELib.SubGrpElementoTipoControladorFlujo;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoMovimientoFlujo;
import FIDELib.SubGrpElementoTipoSegmentoFlujo;
import FIDELib.SubGrpElementoTipoTerminalFlujo;
import FIDELib.SubGrpElementoTipoTransicionFlujo;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper that adds installation element types to a shared FicheroFIDE and looks up installation
 * components by id, returning them wrapped in the matching CC class.
 */
public class CCFicheroFide {
    
    /**
     * Shared by every method here and never assigned in this class, so it must be set before any
     * add or busca call. All callers work on the same file.
     */
    private static FicheroFIDE fichero;

	
	/**
	 * Each addTipo* method follows one pattern. It creates the type collection if it is missing,
	 * wraps the element in a new SubGrpElementoInstalacionTipo with exactly one branch filled, and
	 * appends it. Nothing checks for duplicates, so adding the same element twice gives two
	 * entries.
	 */
	static void addTipoTerminalTransporte(ElementoTipoTerminalTransporte elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		// The collection is created lazily, so the first add on a new file works without any
    		// setup. Later adds reuse the same collection.
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		// The sub-group has to exist before the getter on the next line can be used to place
    		// the element in it.
    		subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
    		subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoTerminalTransporte(elemento);
			// The entry is appended to the end, so entries stay in call order.
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		// An LtException is only printed and never rethrown. The caller is not told, and the
    		// entry may be missing from the collection.
    		ex.printStackTrace();
	    }
	}
	
	/**
	 * A refrigeration tower goes under the energy-converter branch, like the transformer and the
	 * ED outdoor unit.
	 */
	static void addTipoTorreRefrigeracion(ElementoTipoTorreRefrigeracion elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
    		subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoTorreRefrigeracion(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	static void addTipoTransformador(ElementoTipoTransformador elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
    		subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoTransformador(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	static void addTipoTransicionCanalizacion(ElementoTipoTransicionCanalizacion elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoTransicionFlujo(new SubGrpElementoTipoTransicionFlujo());
    		subGrupoTipo.getSubGrpElementoTipoTransicionFlujo().setElementoTipoTransicionCanalizacion(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	static void addTipoTransicionConducto(ElementoTipoTransicionConducto elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoTransicionFlujo(new SubGrpElementoTipoTransicionFlujo());
    		subGrupoTipo.getSubGrpElementoTipoTransicionFlujo().setElementoTipoTransicionConducto(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	static void addTipoTransicionTuberia(ElementoTipoTransicionTuberia elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoTransicionFlujo(new SubGrpElementoTipoTransicionFlujo());
    		subGrupoTipo.getSubGrpElementoTipoTransicionFlujo().setElementoTipoTransicionTuberia(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	static void addTipoTuberia(ElementoTipoSegmentoTuberia elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoSegmentoFlujo(new SubGrpElementoTipoSegmentoFlujo());
    		subGrupoTipo.getSubGrpElementoTipoSegmentoFlujo().setElementoTipoSegmentoTuberia(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	
	/**
	 * An ED outdoor unit goes under the energy-converter branch.
	 */
	static void addTipoUnidadExteriorED(ElementoTipoUnidadExteriorED tipoUE){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
    		subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoUnidadExteriorED(tipoUE);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	/**
	 * The ED indoor unit goes under the terminal-flow branch, not the converter branch used for
	 * the outdoor unit.
	 */
	static void addTipoUnidadInteriorUE(ElementoTipoUnidadInteriorED tipoUE){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
    		subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoUnidadInteriorED(tipoUE);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
		
	/**
	 * A valve is the only type here placed under the flow-controller branch.
	 */
	static void addTipoValvula(ElementoTipoValvula elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoControladorFlujo(new SubGrpElementoTipoControladorFlujo());
    		subGrupoTipo.getSubGrpElementoTipoControladorFlujo().setElementoTipoValvula(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	static void addTipoVentilador(ElementoTipoVentilador elemento){
		try{
    		SubGrpElementoInstalacionTipo subGrupoTipo;
    		if(fichero.getColeccionElementosInstalacionTipo()==null){
    			fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
    		}
    		subGrupoTipo = new SubGrpElementoInstalacionTipo();
    		subGrupoTipo.setSubGrpElementoTipoMovimientoFlujo(new SubGrpElementoTipoMovimientoFlujo());
    		subGrupoTipo.getSubGrpElementoTipoMovimientoFlujo().setElementoTipoVentilador(elemento);
			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
		}catch(LtException ex){
    		ex.printStackTrace();
	    }
	}
	
	
	/**
	 * Each busca*Id method uses the same two-pass search. First it collects the components of the
	 * right element kind whose type id appears in the matching getTipos* list. Then it picks the
	 * component whose own id equals id. If nothing matches it returns null.
	 */
	static CCAccesorio buscaAccesorioId(String id) throws Exception{
		try{
			int i, j, k;
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCAccesorio elemento=null;
			List<ElementoAccesorio> listElem = new ArrayList<ElementoAccesorio>();
			for(i=0;i<cont;i++){
				// A component with no installation sub-group, or of another element kind, is
				// skipped.
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)  && (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio()!=null)) {
					// The type list is fetched again for every qualifying component. A null list
					// skips the component instead of failing.
					ElementoTipoAccesorio[] tiposElem= getTiposAccesorio();
					if (tiposElem!=null) {
						// If the component has a null type id, equals throws a
						// NullPointerException. This is caught below and rethrown as a plain
						// Exception.
						String idAccesorio =  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio().getIdElementoInstalacionTipo();
						for (j=0;j<tiposElem.length;j++) {
							// If the type list holds the same id twice, the component is added
							// twice. This does not change the result, because the second pass
							// keeps only one match.
							if (idAccesorio.equals(tiposElem[j].getId())) {
								listElem.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAccesorio());
							}
						}
					}
				} 
			}
			ElementoAccesorio[] elementos = listElem.toArray(new ElementoAccesorio[0]);
			// The loop does not stop at the first hit. When several components share an id, the
			// last one in file order is returned.
			for(k=0;k<elementos.length;k++) {
				if (elementos[k].getId().equals(id)) {
					elemento = new CCAccesorio();
					elemento.setAccesorio(elementos[k]);
				}
			}
			return elemento;
		
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	
	/**
	 * This applies the accessory search pattern to flow-storage elements, filtered by the ACS
	 * accumulator types.
	 */
	static CCAcumuladorACS buscaAcumuladorACSId(String id) throws Exception{
		try{
			int i, j, k;
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCAcumuladorACS acumulador = null;
			List<ElementoAlmacenamientoFlujo> almacenamiento = new ArrayList<ElementoAlmacenamientoFlujo>();
			for(i=0;i<cont;i++){
				// Only storage-flow components are considered. Their type id must match an
				// accumulator type to be kept.
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null) && (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo()!=null)){
					ElementoTipoAcumuladorACS[] tiposAcum= getTiposAcumuladorACS();
					if (tiposAcum!=null) {
						String idAlmacenamiento =  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo().getIdElementoInstalacionTipo();
						for (j=0;j<tiposAcum.length;j++) {
							if (idAlmacenamiento.equals(tiposAcum[j].getId())) {
								almacenamiento.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoAlmacenamientoFlujo());
							}
						}
					}
				} 
			}
			ElementoAlmacenamientoFlujo[] elementosAcum = almacenamiento.toArray(new ElementoAlmacenamientoFlujo[0]);
			for(k=0;k<elementosAcum.length;k++) {
				// A component with a null id throws here and is reported through the catch below.
				if (elementosAcum[k].getId().equals(id)) {
					acumulador = new CCAcumuladorACS();
					acumulador.setAcumuladorACS(elementosAcum[k]);
				}
			}
			return acumulador;
		
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * This applies the same search to terminal-flow elements, filtered by the sanitary appliance
	 * types.
	 */
	static CCAparatoSaneamiento buscaAparatoSaneamientoId(String id) throws Exception{
		try{
			int i, j, k;
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCAparatoSaneamiento elemento = null;
			List<ElementoTerminalFlujo> elementos = new ArrayList<ElementoTerminalFlujo>();
			for(i=0;i<cont;i++){
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)  && (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo()!=null)) {
					ElementoTipoAparatoSaneamiento[] tipos= getTiposAparatosSaneamiento();
					if (tipos!=null) {
						String idTipo =  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo().getIdElementoInstalacionTipo();
						for (j=0;j<tipos.length;j++) {
							if (idTipo.equals(tipos[j].getId())) {
								elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTerminalFlujo());
							}
						}
					}
				} 
			}
			ElementoTerminalFlujo[] terminales = elementos.toArray(new ElementoTerminalFlujo[0]);
			for(k=0;k<terminales.length;k++) {
				if (terminales[k].getId().equals(id)) {
					elemento = new CCAparatoSaneamiento();
					elemento.setAparatoSaneamiento(terminales[k]);
				}
			}
			return elemento;
		
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Batteries share the energy-converter element kind with heat pumps. Only the type-id filter
	 * against getTiposBaterias tells them apart, so a battery id passed to buscaBombaCalorId
	 * returns null.
	 */
	static CCBateria buscaBateriaId(String id) throws Exception{
		try{
			int i, j, k;
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCBateria elemento = null;
			List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
			for(i=0;i<cont;i++){
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)  && (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)) {
					ElementoTipoBateria[] tipos= getTiposBaterias();
					if (tipos!=null) {
						String idTipo =  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
						for (j=0;j<tipos.length;j++) {
							if (idTipo.equals(tipos[j].getId())) {
								elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
							}
						}
					}
				} 
			}
			// The array name is reused from the pump search but holds battery converters.
			ElementoConversorEnergia[] bombas = elementos.toArray(new ElementoConversorEnergia[0]);
			for(k=0;k<bombas.length;k++) {
				if (bombas[k].getId().equals(id)) {
					elemento = new CCBateria();
					elemento.setBateria(bombas[k]);
				}
			}
			return elemento;
		
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * This searches movement-flow elements filtered by pump types. The result is stored with
	 * setElementoMovimientoFlujo, not a pump-specific setter.
	 */
	static CCBomba buscaBombaId(String id) throws Exception{
		try{
			int i, j, k;
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCBomba elemento = null;
			List<ElementoMovimientoFlujo> elementos = new ArrayList<ElementoMovimientoFlujo>();
			for(i=0;i<cont;i++){
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)  && (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo()!=null)) {
					ElementoTipoBomba[] tipos= getTiposBomba();
					if (tipos!=null) {
						String idTipo =  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo().getIdElementoInstalacionTipo();
						for (j=0;j<tipos.length;j++) {
							if (idTipo.equals(tipos[j].getId())) {
								elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoMovimientoFlujo());
							}
						}
					}
				} 
			}
			ElementoMovimientoFlujo[] bombas = elementos.toArray(new ElementoMovimientoFlujo[0]);
			for(k=0;k<bombas.length;k++) {
				if (bombas[k].getId().equals(id)) {
					elemento = new CCBomba();
					elemento.setElementoMovimientoFlujo(bombas[k]);
				}
			}
			return elemento;
		
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	/**
	 * Heat pumps are converter elements, like batteries. Only those whose type id is in
	 * getTiposBombaCalor are kept.
	 */
	static CCBombaCalor buscaBombaCalorId(String id) throws Exception{
		try{
			int i, j, k;
			int cont=fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			CCBombaCalor elemento = null;
			List<ElementoConversorEnergia> elementos = new ArrayList<ElementoConversorEnergia>();
			for(i=0;i<cont;i++){
				if ((fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion()!=null)  && (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia()!=null)) {
					ElementoTipoBombaCalor[] tipos= getTiposBombaCalor();
					if (tipos!=null) {
						String idTipo =  fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo();
						for (j=0;j<tipos.length;j++) {
							if (idTipo.equals(tipos[j].getId())) {
								elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia());
							}
						}
					}
				} 
			}
			ElementoConversorEnergia[] bombas = elementos.toArray(new ElementoConversorEnergia[0]);
			for(k=0;k<bombas.length;k++) {
				// The last converter with this id wins, as in the other searches.
				if (bombas[k].getId().equals(id)) {
					elemento = new CCBombaCalor();
					elemento.setBombaCalor(bombas[k]);
				}
			}
			return elemento;
		
		}catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	
	
    
}
