package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Polilinea;
import FIDELib.PuntoCartesiano;
import FIDELib.Puntos;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Esta clase contiene métodos que control agregar, modificar y eliminar
 * la información de una entidad polilinea.
 *
 * @see CCEntidadGeometrica #CCEntidadGeometrica
 */
public class CCPolilinea extends CCEntidadGeometrica {

	/**
	 *  Es la variable que hace referencia a la polinea de una entidad geometrica
	 */
	private Polilinea polilinea;

	/**
	 * Crea una nueva polinea
	 *
	 * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
	 */
	public CCPolilinea() throws LtException {
		try {
			polilinea = new Polilinea();
			// The id is prefixed with "i" so it never begins with a digit, as a raw UUID might.
			this.polilinea.setId("i" + UUID.randomUUID().toString());
			super.setEntidadGeometrica(polilinea);
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	/**
	 * Crea una polilinea con los datos proporcionados
	 * @param puntos Un conjunto de puntos para la nueva polilinea
	 * @throws java.lang.Exception
	 */
	public CCPolilinea(CCPunto[] puntos) throws Exception {
		try {
			polilinea = new Polilinea();
			this.polilinea.setId("i" + UUID.randomUUID().toString());
			super.setEntidadGeometrica(polilinea);
			// Fewer than 2 points leaves the polyline without a Puntos container and throws
			// nothing.
			this.setPuntos(puntos);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Hands out the live internal Polilinea, so changes made by the caller affect this object.
	 */
	@Override
	protected Polilinea getPolilinea() throws Exception {
		try {
			return polilinea;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Replaces the reference without re-registering it with the parent entity.
	 */
	@Override
	protected void setPolilinea(Polilinea nuevaPolilinea) throws Exception {
		try {
			polilinea = nuevaPolilinea;
			super.setEntidadGeometrica(nuevaPolilinea);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtiene el identificador de la polilinea
	 * @return El identificador de la polilinea
	 * @throws java.lang.Exception
	 */
	public String getID() throws Exception {
		try {
			return this.polilinea.getId();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Agrega un punto a la polilinea
	 * @param punto El nuevo punto de la polilinea
	 * @throws java.lang.Exception
	 */
	public void addPunto(CCPunto punto) throws Exception {
		try {
			// The Puntos container is created on first use.
			if (polilinea.getPuntos() == null) {
				polilinea.setPuntos(new Puntos());
			}
			PuntoCartesiano puntoCart = new PuntoCartesiano();
			// Coordinates go in by index, X at 0, Y at 1 and Z at 2, and getPuntos relies on this
			// order.
			puntoCart.getCoordenada().add(0, punto.getX());//Coordenda X
			puntoCart.getCoordenada().add(1, punto.getY());//Coordenda Y
			puntoCart.getCoordenada().add(2, punto.getZ());//Coordenda Z


			this.polilinea.getPuntos().getPuntoCartesiano().add(puntoCart);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Agrega un punto a la polilinea
	 * @param x La coordenada X del nuevo punto
	 * @param y La coordenada Y del nuevo punto
	 * @param z La coordenada Z del nuevo punto
	 * @throws java.lang.Exception
	 */
	public void addPunto(float x, float y, float z) throws Exception {
		try {
			if (polilinea.getPuntos() == null) {
				polilinea.setPuntos(new Puntos());
			}
			PuntoCartesiano puntoCart = new PuntoCartesiano();
			puntoCart.getCoordenada().add(0, x);//Coordenda X
			puntoCart.getCoordenada().add(1, y);//Coordenda Y
			puntoCart.getCoordenada().add(2, z);//Coordenda Z


			this.polilinea.getPuntos().getPuntoCartesiano().add(puntoCart);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Agreaga  un conjuto de puntos a la polilinea, sobreescribe los puntos
	 * existentes en la polilinea
	 * La polilinea tiene que contener por o menos 2 puntos
	 * @param puntos El nuevo conjunto de puntos
	 * @throws java.lang.Exception
	 */
	public void setPuntos(CCPunto[] puntos) throws Exception {
		// A polyline needs at least 2 points; shorter arrays are ignored without error and the old
		// points are kept.
		if (puntos.length >= 2) {
			try {
				if (this.polilinea.getPuntos() != null) {
					// Clearing first makes this a replacement; an exception later leaves a partial
					// list.
					this.polilinea.getPuntos().getPuntoCartesiano().clear();
				}
				if (polilinea.getPuntos() == null) {
					polilinea.setPuntos(new Puntos());
				}
				for (int i = 0; i < puntos.length; i++) {
					this.addPunto(puntos[i]);
				}
			} catch (Exception ex) {
				throw new Exception(ex.getMessage());
			}
		}
	}

	/**
	 * Obtiene los puntos de la polilinea
	 * @return Los puntos de la polilinea
	 * @throws java.lang.Exception
	 */
	public CCPunto[] getPuntos() throws Exception {
		try {
			// Returns null rather than an empty array when no points were ever set.
			if (polilinea.getPuntos() == null) {
				return null;
			}
			int cont = 0;


			cont = this.polilinea.getPuntos().getPuntoCartesiano().count();


			CCPunto[] puntos = new CCPunto[cont];
			for (int i = 0; i < cont; i++) {
				float x = 0;
				float y = 0;
				float z = 0;
				Object obj = this.polilinea.getPuntos().getPuntoCartesiano().getItem(i).getCoordenada().getItem(0);
				// The unboxing cast requires each coordinate to be stored as a Float.
				x = (float) obj;
				obj = this.polilinea.getPuntos().getPuntoCartesiano().getItem(i).getCoordenada().getItem(1);
				y = (float) obj;
				obj = this.polilinea.getPuntos().getPuntoCartesiano().getItem(i).getCoordenada().getItem(2);
				z = (float) obj;


				puntos[i] = new CCPunto(x, y, z);
			}


			return puntos;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Borra la polilinea
	 */
	protected void borrarPolilinea() {
		// After this call, the methods that read polilinea throw NullPointerException.
		this.polilinea = null;
	}
}
