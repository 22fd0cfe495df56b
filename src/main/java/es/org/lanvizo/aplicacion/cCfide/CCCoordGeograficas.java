/*
 * Wraps a library geographic-coordinate object, forwarding latitude, longitude and azimuth to it.
 * Setters pass values straight through, while getters report an invalid stored value as Float.NaN.
 * Library LtExceptions are rethrown as new LtExceptions carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CoordenadasGeograficas;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCCoordGeograficas {

	private CoordenadasGeograficas coordGeograficas = null;

	public CCCoordGeograficas() {
		coordGeograficas = new CoordenadasGeograficas();
	}

	/**
	 * Latitude is set first, then longitude, then azimuth. If one setter throws, the fields after
	 * it stay unset and the error is only printed.
	 */
	public CCCoordGeograficas(float latitud, float longitud, float azimuth) {
		coordGeograficas = new CoordenadasGeograficas();
		try {
			this.setLatitud(latitud);
			this.setLongitud(longitud);
			this.setAzimuth(azimuth);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Azimuth is never set here.
	 */
	public CCCoordGeograficas(float latitud, float longitud) {
		coordGeograficas = new CoordenadasGeograficas();
		try {
			this.setLatitud(latitud);
			this.setLongitud(longitud);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}


	protected FIDELib.CoordenadasGeograficas getCoordenadasGeograficas() {
		return coordGeograficas;
	}

	/**
	 * Passing null here makes every later accessor throw NullPointerException.
	 */
	protected void setCoordenadasGeograficas(FIDELib.CoordenadasGeograficas coordGeograficas) {
		this.coordGeograficas = coordGeograficas;
	}

	public void setLongitud(float longitud) throws LtException {
		try {
			coordGeograficas.setLongitud(longitud);
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	/**
	 * Returns NaN when the library rejects the stored value. Callers must test with Float.isNaN,
	 * because NaN == NaN is false.
	 */
	public float getLongitud() throws LtException {
		try {
			if (!coordGeograficas.isValidLongitud()) return Float.NaN;
			return coordGeograficas.getLongitud();
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public void setLatitud(float latitud) throws LtException {
		try {
			coordGeograficas.setLatitud(latitud);
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public float getLatitud() throws LtException {
		try {
			if (!coordGeograficas.isValidLatitud()) return Float.NaN;
			return coordGeograficas.getLatitud();
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public void setAzimuth(float azimuth) throws LtException {
		try {
			coordGeograficas.setAzimuth(azimuth);
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public float getAzimuth() throws LtException {
		try {
			if (!coordGeograficas.isValidAzimuth()) return Float.NaN;
			return coordGeograficas.getAzimuth();
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}
}
