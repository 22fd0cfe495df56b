/*
 * Wraps a FIDELib SolidoExtruido and registers it as this object's geometric entity through
 * CCEntidadGeometrica.setEntidadGeometrica. The swept area and the position are stored only as ids
 * of other entities, and the getters resolve those ids back through CCFicheroFide lookups. Those
 * entities must therefore be registered there for the getters to find them. The extrusion
 * direction vector and the depth with its unit are written into nested elements that are created
 * when first needed. The five-argument setSolidoExtruido sets all four parts in one call.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Arco;
import FIDELib.AreaBarrido;
import FIDELib.Circulo;
import FIDELib.DireccionExtrusion;
import FIDELib.Elipse;
import FIDELib.PoligonoCerrado;
import FIDELib.Polilinea;
import FIDELib.Posicion;
import FIDELib.SolidoExtruido;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.VectorDireccion;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

public class CCSolidoExtruido extends CCEntidadGeometrica{
	
	/**
	 * Backing element. It must stay the same object that was passed to setEntidadGeometrica, and
	 * setSolidoExtruido(SolidoExtruido) updates both together.
	 */
	private SolidoExtruido solido;
	
	public CCSolidoExtruido() throws LtException {
		solido = new SolidoExtruido();
		// The "i" prefix keeps the id from starting with a digit, which a UUID string can do.
		solido.setId("i"+UUID.randomUUID().toString());
		setEntidadGeometrica(solido);
	}

	/**
	 * Sets area, position, direction and depth in that order. If a later step fails, the earlier
	 * steps stay applied, and the failure is rethrown as a plain Exception with only its message.
	 */
	public void setSolidoExtruido(CCEntidadGeometrica areaBarrido, CCEjeCoordenadas posicion, double[] direccionExtrusion, float profundidad, String unidad) throws Exception{
		try {
			setAreaBarrido(areaBarrido);
			setPosicion(posicion);
			setDireccionExtrusion(direccionExtrusion);
			setProfundidadExtrusion(profundidad, unidad);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public void setAreaBarrido(CCEntidadGeometrica entidad) throws LtException {
		if (solido.getAreaBarrido() == null) solido.setAreaBarrido(new AreaBarrido());
		// The entity must be non-null and already hold its geometric element, because only that
		// element's id is stored.
		solido.getAreaBarrido().setIdEntidadGeometrica(entidad.getEntidadGeometrica().getId());
		
	}

	public CCEntidadGeometrica getAreaBarrido() throws LtException, Exception {
		if (solido.getAreaBarrido() == null) return null;
		String id = solido.getAreaBarrido().getIdEntidadGeometrica();
		// Tries each kind in turn (polygon, polyline, circle, ellipse, arc) and wraps the first
		// match in a new CC wrapper. Each lookup that succeeds runs twice, once to test and once
		// to fetch. An id that matches no kind gives null.
		if (CCFicheroFide.buscaPoligonoId(id) != null) {
			PoligonoCerrado entidad = CCFicheroFide.buscaPoligonoId(id);
			CCPoligono poligono = new CCPoligono();
			poligono.setPoligono(entidad);
			return poligono;
		}
		if (CCFicheroFide.buscaPolilineaId(id) != null) {
			Polilinea entidad = CCFicheroFide.buscaPolilineaId(id);
			CCPolilinea polilinea = new CCPolilinea();
			polilinea.setPolilinea(entidad);
			return polilinea;
		}
		if (CCFicheroFide.buscaCirculoId(id) != null) {
			Circulo entidad = CCFicheroFide.buscaCirculoId(id);
			CCCirculo circulo = new CCCirculo();
			circulo.setCirculo(entidad);
			return circulo;
		}
		if (CCFicheroFide.buscaElipseId(id) != null) {
			Elipse entidad = CCFicheroFide.buscaElipseId(id);
			CCElipse elipse = new CCElipse();
			elipse.setElipse(entidad);
			return elipse;		
		}
		if (CCFicheroFide.buscaArcoId(id) != null) {
			Arco entidad= CCFicheroFide.buscaArcoId(id);
			CCArco arco = new CCArco();
			arco.setArco(entidad);
			return arco;
		}
		if (CCFicheroFide.buscaCirculoId(id) != null) {
			Circulo entidad = CCFicheroFide.buscaCirculoId(id);
			CCCirculo circulo = new CCCirculo();
			circulo.setCirculo(entidad);
			return circulo;
		}
		if (CCFicheroFide.buscaElipseId(id) != null) {
			Elipse entidad = CCFicheroFide.buscaElipseId(id);
			CCElipse elipse = new CCElipse();
			elipse.setElipse(entidad);
			return elipse;		
		}
		
		return null;
	}

	public void setPosicion(CCEjeCoordenadas posicion) throws LtException {
		// A null position leaves any existing position unchanged.
		if (posicion != null) {
			if (solido.getPosicion() == null) solido.setPosicion(new Posicion());
		solido.getPosicion().setIdEjeCoordenadas(posicion.getID());
		}
	}

	public CCEjeCoordenadas getPosicion() throws LtException {
		if (solido.getPosicion() == null) return null;
		String id = solido.getPosicion().getIdEjeCoordenadas();
		// Resolved by id from CCFicheroFide rather than kept as an object reference.
		CCEjeCoordenadas eje = CCFicheroFide.buscaEjeCoordenadasId(id);
		return eje;
	}

	public void setDireccionExtrusion(double[] vector) throws Exception {
		try {
			// Old coordinates are cleared first, so this replaces the vector; passing null leaves
			// an empty vector rather than removing the element.
			if (solido.getDireccionExtrusion() != null) solido.getDireccionExtrusion().getVectorDireccion().getCoordenada().clear(); 
			if (vector != null) {
				// The nested elements are created only when there is a vector to store.
				if (solido.getDireccionExtrusion() == null) solido.setDireccionExtrusion(new DireccionExtrusion());
				if (solido.getDireccionExtrusion().getVectorDireccion() == null) solido.getDireccionExtrusion().setVectorDireccion(new VectorDireccion());
				for (int i=0; i<vector.length; i++) {
					solido.getDireccionExtrusion().getVectorDireccion().getCoordenada().add(vector[i]);
				}
			}	
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public double[] getDireccionExtrusion() {
		if (solido.getDireccionExtrusion() == null) return null;
		if (solido.getDireccionExtrusion().getVectorDireccion() == null) return null;
		// Copies the stored coordinates into a new array, so {0, 0, 1} gives an array of length 3.
		int cont = solido.getDireccionExtrusion().getVectorDireccion().getCoordenada().count();
		double[] dirExt = new double[cont];
		for (int i=0; i<cont; i++) {
			dirExt[i] = solido.getDireccionExtrusion().getVectorDireccion().getCoordenada().getItem(i);
		}	
		return dirExt;
	}

	public void setProfundidadExtrusion(float valor, String unidad) throws LtException {
		// The value is always overwritten. A null unit keeps any unit set earlier instead of
		// clearing it.
		if (solido.getProfundidadExtrusion() == null) solido.setProfundidadExtrusion(new TipoValorFloat());
		solido.getProfundidadExtrusion().setFloat(valor);
		if (unidad != null) {
			if (solido.getProfundidadExtrusion().getUnidad() == null) solido.getProfundidadExtrusion().setUnidad(new UnidadesMedidaType());
			solido.getProfundidadExtrusion().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
		}
	}

	public CCTipoValorFloat getProfundidadExtrusion() throws LtException {
		if (solido.getProfundidadExtrusion() == null) return null;
		// A fresh CCTipoValorFloat is built on each call. Its unit code is filled in only when a
		// unit is stored.
		CCTipoValorFloat radio = new CCTipoValorFloat();
		radio.setValor(solido.getProfundidadExtrusion().getFloat());
		if( solido.getProfundidadExtrusion().getUnidad() != null) radio.setCodigoUnidad(solido.getProfundidadExtrusion().getUnidad().getCodigoUnidadMedida().toString());
		return radio;
	}	
	
	/**
	 * Only this field is cleared; the element registered through setEntidadGeometrica stays in
	 * place.
	 */
	protected void borrarSolidoExtruido() {
		solido = null;
	}
	
	public String getID() throws Exception{
		try {
			return solido.getId();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	protected SolidoExtruido getSolidoExtruido() throws Exception{
		try {
			return solido;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Replaces the backing element and the registered geometric entity together, so the two stay
	 * in step.
	 */
	protected void setSolidoExtruido(SolidoExtruido nuevoSolidoExtruido) throws Exception{
		try {
			solido = nuevoSolidoExtruido;
			setEntidadGeometrica(nuevoSolidoExtruido);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
}
