/*
 * Wraps a FIDELib SistemaDeCoordenadasGlobalType and exposes its fields through typed getters and
 * setters. Each new instance gets an id made of "i" plus a random UUID. Setters create missing
 * nested elements (unit, global coordinates, azimuth vector) before writing into them. Getters
 * report an unset field as 0, null or NaN. The coordinate axis is stored only by its id, and
 * getCoordenadasGlobales resolves it back through CCFicheroFide, so the axis must be findable
 * there. Library exceptions are rethrown as a new LtException that carries only the original
 * message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AzimuthA;
import FIDELib.CoordenadasGlobalesA;
import FIDELib.SistemaDeCoordenadasGlobalType;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.VectorDireccion;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;
import java.util.UUID;

public class CCSistemaCoordenadasGlobal {
	
	/**
	 * Backing element that every accessor reads and writes; the protected accessors hand this same
	 * instance to other classes in the package.
	 */
	private SistemaDeCoordenadasGlobalType global;
	
	public CCSistemaCoordenadasGlobal() throws LtException {
		global = new SistemaDeCoordenadasGlobalType();
		try {
			// The "i" prefix keeps the id from starting with a digit, which a UUID string can do.
			global.setId("i"+UUID.randomUUID().toString());
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}
	
	/**
	 * Applies the setters in this order. ejeCoordenadas must be non-null and must already have an
	 * id, because only that id is stored.
	 */
	public CCSistemaCoordenadasGlobal(int dimension, String unidadMedida, float precision, CCEjeCoordenadas ejeCoordenadas, double[] azimuth) throws LtException {
		global = new SistemaDeCoordenadasGlobalType();
		try {
			global.setId("i"+UUID.randomUUID().toString());
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
		setDimensionEspacioDeCoordenadas(dimension);
		setUnidadLongitud(unidadMedida);
		setPrecision(precision);
		setCoordenadasGlobales(ejeCoordenadas);
		setAzimuth(azimuth);
	}
	
	protected SistemaDeCoordenadasGlobalType getSistemaDeCoordenadasGlobal() {
		return global;
	}
	
	/**
	 * Swapping the backing element also changes what getID and every other getter report.
	 */
	protected void setSistemaDeCoordenadasGlobal(SistemaDeCoordenadasGlobalType sistemaDeCoordenadasGlobal) {
		this.global = sistemaDeCoordenadasGlobal;
	} 
	
	public String getID() throws LtException {   
		try {
			return global.getId();
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
		
	}

	public void setDimensionEspacioDeCoordenadas(int dimension) throws LtException {
		try {
			// The int goes through its decimal string into a BigInteger, so 3 is stored as
			// BigInteger 3.
			global.setDimensionEspacioDeCoordenadas(new BigInteger(String.valueOf(dimension)));
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public int getDimensionEspacioDeCoordenadas() throws LtException {
		// An unset dimension is reported as 0, which a caller cannot tell apart from an explicit
		// 0.
		if (global.isValidDimensionEspacioDeCoordenadas()==false) return 0;
		try {
			return global.getDimensionEspacioDeCoordenadas().intValue();
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public void setUnidadLongitud(String unidad) throws LtException {
		try {
			if (global.getUnidadDeLongitud() == null) global.setUnidadDeLongitud(new UnidadesMedidaType());
			// An existing unit element is reused, so only its code is replaced. The string must be
			// a name that UnidadMedidaEnum.fromString accepts.
			global.getUnidadDeLongitud().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public String getUnidadLongitud() {
		if (global.getUnidadDeLongitud() == null) return null;
		return global.getUnidadDeLongitud().getCodigoUnidadMedida().toString();
	}

	public void setCoordenadasGlobales(CCEjeCoordenadas ejeCoordenadas) throws LtException {
		try {
			if (global.getCoordenadasGlobales()==null) global.setCoordenadasGlobales(new CoordenadasGlobalesA());
			// A null ejeCoordenadas throws NullPointerException here, which this catch does not
			// wrap.
			global.getCoordenadasGlobales().setIdEjeCoordenadas(ejeCoordenadas.getID());
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}	
	}

	public CCEjeCoordenadas getCoordenadasGlobales() throws LtException {
		try {
			if (global.getCoordenadasGlobales() == null) return null;
			String idEje = global.getCoordenadasGlobales().getIdEjeCoordenadas();
			// Resolved by id from CCFicheroFide rather than kept as an object reference.
			CCEjeCoordenadas eje = CCFicheroFide.buscaEjeCoordenadasId(idEje);
			return eje;
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}	
	}

	public void setAzimuth(double[] vector) throws LtException {
		try {
			if (global.getAzimuth() == null) global.setAzimuth(new AzimuthA());
			if (global.getAzimuth().getVectorDireccion() == null) global.getAzimuth().setVectorDireccion(new VectorDireccion());
			// Old coordinates are cleared first, so the new vector replaces the old one.
			global.getAzimuth().getVectorDireccion().getCoordenada().clear();
			// Each value is appended in order, so {1.0, 0.0} becomes two coordinates. A null array
			// throws NullPointerException.
			for (int i=0; i<vector.length; i++) {
				global.getAzimuth().getVectorDireccion().getCoordenada().add(vector[i]);
			}	
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public double[] getAzimuth() throws Exception {
		try {
			if (global.getAzimuth() == null) return null;
			// The array length follows the stored count; two coordinates give an array of length
			// 2.
			int cont = global.getAzimuth().getVectorDireccion().getCoordenada().count();
			double[] azimuth = new double[cont];
			for (int i=0; i<cont; i++) {
				azimuth[i] = global.getAzimuth().getVectorDireccion().getCoordenada().getItem(i);
			}	
			return azimuth;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * The float passed by the full constructor is widened to double here.
	 */
	public void setPrecision(double precision) throws LtException {
		try {
			global.setPrecision(precision);
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}

	public double getPrecision() throws LtException {
		try {
			// NaN marks an unset precision, since 0 could be a real value.
			if (global.isValidPrecision() == false) return Double.NaN;
			return global.getPrecision();
		} catch (LtException ex) {
			throw new LtException(ex.getMessage());
		}
	}
}
