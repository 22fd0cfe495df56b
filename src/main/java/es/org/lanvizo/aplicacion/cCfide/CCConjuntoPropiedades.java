/*
 * Wraps a FIDELib ConjuntoPropiedadesProyecto so that callers work with CC wrapper objects and not
 * library nodes. Each instance owns one project-level node, which holds a multilingual name and an
 * inner ConjuntoPropiedades; both get random ids when the instance is built. Setters first create
 * any missing parent group (Fisicas, Quimicas, Economicas or Medioambientales) and then store the
 * node taken from a wrapper. Getters return null when a group or part is absent, and otherwise
 * return a new wrapper given the stored node. User-defined properties in each group are lists that
 * can be appended to, replaced wholesale, read as arrays or pruned by name.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CategoriaDefUsuario;
import FIDELib.ConjuntoPropiedades;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DefUsuario;
import FIDELib.Economicas;
import FIDELib.Fisicas;
import FIDELib.Medioambientales;
import FIDELib.Nombre;
import FIDELib.Quimicas;
import FIDELib.TipoPropiedadCadena;
import FIDELib.TipoValorCadena;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Every method reads or changes the single tree held in the conjuntoPropiedades field. The
 * protected accessors at the end let package and subclass code reach that tree or swap it out.
 * Failures reach the caller in one of two ways, depending on the method: a printed stack trace
 * with a normal return, or a plain Exception carrying only the original message.
 */
public class CCConjuntoPropiedades {

	/**
	 * ConjuntoPropiedadesProyecto
	 */
	private ConjuntoPropiedadesProyecto conjuntoPropiedades;

	/**
	 * Constructor...
	 */
	public CCConjuntoPropiedades() {
		// Builds the outer node and the inner ConjuntoPropiedades, each with its own id. Most
		// setters below call getConjuntoPropiedades() and use the result without a null check, so
		// the inner node must exist from construction onward.
		try {
			conjuntoPropiedades = new ConjuntoPropiedadesProyecto();
			// The leading "i" makes the id start with a letter even when the UUID text starts with
			// a digit. The inner node below gets a second, independent UUID, so the two ids never
			// share a value by construction.
			conjuntoPropiedades.setId("i" + UUID.randomUUID().toString());
			conjuntoPropiedades.setConjuntoPropiedades(new ConjuntoPropiedades());
			conjuntoPropiedades.getConjuntoPropiedades().setId("i" + UUID.randomUUID().toString());
		} catch (LtException ex) {
			// An LtException is printed and not rethrown. The constructor still returns, holding
			// whatever part of the tree was built before the failure.
			ex.printStackTrace();
		}

	}

	/**
	 * Constructor...
	 * 
	 * @param nombre
	 *            Nombre.
	 */
	public CCConjuntoPropiedades(String nombre) {
		// Same as the no-argument constructor, plus the given text stored as a name tagged "es-ES"
		// through addNombre. addNombre touches only the Nombre node, so running it before the
		// inner set exists does no harm.
		try {
			conjuntoPropiedades = new ConjuntoPropiedadesProyecto();
			conjuntoPropiedades.setId("i" + UUID.randomUUID().toString());
			// Any LtException inside addNombre is printed there, so this constructor goes on to
			// build the inner set even if storing the name failed.
			this.addNombre(nombre);

			conjuntoPropiedades.setConjuntoPropiedades(new ConjuntoPropiedades());
			conjuntoPropiedades.getConjuntoPropiedades().setId("i" + UUID.randomUUID().toString());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener el id.
	 * 
	 * @return ID.
	 * @throws Exception
	 *             Excepción.
	 */
	public String getID() throws Exception {
		// Returns the id of the outer project node, not the id of the inner ConjuntoPropiedades.
		return this.conjuntoPropiedades.getId();
	}

	/**
	 * Añadir nombre.
	 * 
	 * @param nombre
	 *            Nombre.
	 */
	public void addNombre(String nombre) {
		// Appends and never replaces: calling it with "A" and then "B" leaves two entries in item
		// 0, both tagged "es-ES". A name with no Nombre node yet creates one first. Failures are
		// printed, not thrown.
		try {
			if (conjuntoPropiedades.getNombre() == null)
				conjuntoPropiedades.setNombre(new Nombre());

			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(nombre);
			// The language is fixed here. To store a name in another language, use the
			// CCCadenaMulti overload or setNombre.
			cadena.setIdioma("es-ES");

			// The text always goes into item 0, made on the first call. getNombre and removeNombre
			// read only item 0, so all names live there.
			if (conjuntoPropiedades.getNombre().getTipoCadenaMultiData().count() == 0)
				conjuntoPropiedades.getNombre().getTipoCadenaMultiData().add();
			conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Añadir nombre.
	 * 
	 * @param nombre
	 *            Nombre.
	 * @throws Exception
	 *             Excepción.
	 */
	public void addNombre(CCCadenaMulti nombre) throws Exception {
		// Copies the text and language out of the wrapper into a new CadenaMulti, so the library
		// node held by the argument is not itself inserted into this tree. Repeated calls append,
		// in call order.
		try {
			if (conjuntoPropiedades.getNombre() == null)
				conjuntoPropiedades.setNombre(new Nombre());

			// The argument is read through its getCadenaMulti accessor, so a wrapper whose text or
			// language is null stores that null as is.
			CCCadenaMulti cadena = nombre;
			String name = cadena.getCadenaMulti().getText();
			String idioma = cadena.getCadenaMulti().getIdioma();

			CadenaMulti _cadena = new CadenaMulti();
			_cadena.setText(name);
			_cadena.setIdioma(idioma);

			if (conjuntoPropiedades.getNombre().getTipoCadenaMultiData().count() == 0)
				conjuntoPropiedades.getNombre().getTipoCadenaMultiData().add();
			conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(_cadena);
		} catch (Exception ex) {
			// Any failure, including one caused by a null argument, is rethrown as a plain
			// Exception with only the original message. The original exception type and stack
			// trace are not carried over.
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer el nombre
	 * 
	 * @param nombre
	 *            Nombre
	 */
	public void setNombre(CCCadenaMulti[] nombre) {
		// Replaces all names. The outer list is cleared first, then each array element is appended
		// in order. An empty array leaves a Nombre node with zero items, which getNombre reports
		// as null.
		if (conjuntoPropiedades.getNombre() != null)
			conjuntoPropiedades.getNombre().getTipoCadenaMultiData().clear();
		try {
			// Runs after the clear, so a new Nombre is created only when none existed before this
			// call.
			if (conjuntoPropiedades.getNombre() == null)
				conjuntoPropiedades.setNombre(new Nombre());

			for (int i = 0; i < nombre.length; i++) {
				// Each element's text and language are copied into a new entry in item 0, so the
				// language on the element is kept.
				CadenaMulti _cadena = new CadenaMulti();
				_cadena.setText(nombre[i].getCadenaMulti().getText());
				_cadena.setIdioma(nombre[i].getCadenaMulti().getIdioma());
				// Item 0 is recreated on the first pass because the clear above removed it. Later
				// passes find it and only append.
				if (conjuntoPropiedades.getNombre().getTipoCadenaMultiData().count() == 0)
					conjuntoPropiedades.getNombre().getTipoCadenaMultiData().add();
				conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(_cadena);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener el nombre.
	 * 
	 * @return Nombre.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCCadenaMulti[] getNombre() throws Exception {
		// Returns null, not an empty array, when the field, the Nombre node or its item list is
		// absent or empty. Otherwise it returns one new wrapper per entry of item 0, in stored
		// order. For example, entries ("Muro", "es-ES") and ("Wall", "en-GB") give an array of
		// length 2 with "Muro" first.
		try {
			if (conjuntoPropiedades == null)
				return null;

			if (conjuntoPropiedades.getNombre() == null || conjuntoPropiedades.getNombre().getTipoCadenaMultiData().count() == 0)
				return null;

			// Only item 0 is read, matching the one place where the add and set methods write.
			int cont = conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

			for (int i = 0; i < cont; i++) {
				String nombre = conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
						.getItem(i).getText();
				String idioma = conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
						.getItem(i).getIdioma();

				cadena[i] = new CCCadenaMulti();
				// Each wrapper is filled from the text and language values, not from the stored
				// library node, so the returned array has no link to this tree.
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return cadena;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Eliminar nombre.
	 * 
	 * @param nombre
	 *            Nombre.
	 * @throws Exception
	 *             Excepción.
	 */
	public void removeNombre(CCCadenaMulti nombre) throws Exception {
		// Removes only the first entry whose name and language both equal the argument's, then
		// returns. An entry with the same text in another language stays. If nothing matches, the
		// list is left unchanged.
		try {
			int cont = conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

			for (int i = 0; i < cont; i++) {
				CCCadenaMulti _cadena = new CCCadenaMulti();
				// The stored entry is wrapped so that both sides are compared through the same
				// CCCadenaMulti accessors.
				_cadena.setCadenaMulti(
						conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

				if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
					// Removing while iterating does no harm here only because the method returns
					// right after this removal. The loop never reaches an index past the shrunken
					// list.
					conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

					// When the last entry is removed, the whole Nombre is set to null. getNombre
					// then returns null, and the next add builds a new Nombre.
					if (conjuntoPropiedades.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
							.count() == 0)
						conjuntoPropiedades.setNombre(null);

					return;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las dimensionales.
	 * 
	 * @param _dimensionales
	 *            Dimensionales.
	 */
	public void setDimensionales(CCDimensionales _dimensionales) {
		// Creates Fisicas if it is absent before storing. Even a null argument therefore leaves an
		// empty Fisicas in place, while null removes only Dimensionales and leaves every other
		// physical part alone.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_dimensionales != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas()
						.setDimensionales(_dimensionales.getDimensionales());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setDimensionales(null);
		} catch (LtException ex) {
			// Errors here are printed and the call returns normally, unlike setPonderales and the
			// other setters that rethrow.
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener las dimensionales.
	 * 
	 * @return Dimensionales.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCDimensionales getDimensionales() throws Exception {
		// Returns null when either Fisicas or Dimensionales is missing. Both checks are needed
		// because Fisicas can exist without Dimensionales once any other physical part has been
		// set.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDimensionales() == null)
				return null;

			CCDimensionales dimensionales = new CCDimensionales();
			dimensionales.setDimensionales(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDimensionales());

			return dimensionales;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las ponderales.
	 * 
	 * @param _ponderales
	 *            Ponderales.
	 * @throws Exception
	 *             Excepción
	 */
	public void setPonderales(CCPonderales _ponderales) throws Exception {
		// Follows the same create-parent-then-store steps as setDimensionales, but any failure is
		// rethrown as a plain Exception instead of being printed.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_ponderales != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setPonderales(_ponderales.getPonderales());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setPonderales(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener las ponderales.
	 * 
	 * @return Ponderales.
	 * @throws Exception
	 *             Excepción
	 */
	public CCPonderales getPonderales() throws Exception {
		// Returns null when Fisicas or Ponderales is missing. Otherwise it returns a new
		// CCPonderales given the stored node, so two calls give two distinct wrapper objects.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getPonderales() == null)
				return null;

			CCPonderales cPonderales = new CCPonderales();
			cPonderales.setPonderales(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getPonderales());

			return cPonderales;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las termicas.
	 * 
	 * @param _termicas
	 *            Termicas.
	 * @throws Exception
	 *             Excepción.
	 */
	public void setTermicas(CCTermicas _termicas) throws Exception {
		// Passing null removes only Termicas. Fisicas and the other physical parts stay as they
		// were.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_termicas != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setTermicas(_termicas.getTermicas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setTermicas(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener las termicas.
	 * 
	 * @return Termicas.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCTermicas getTermicas() throws Exception {
		// Returns null when Fisicas or Termicas is absent, and otherwise a new CCTermicas built
		// from the stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getTermicas() == null)
				return null;

			CCTermicas cTermicas = new CCTermicas();
			cTermicas.setTermicas(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getTermicas());

			return cTermicas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las energeticas.
	 * 
	 * @param _energeticas
	 *            Energeticas.
	 * @throws Exception
	 *             Excepción.
	 */
	public void setEnergeticas(CCEnergeticas _energeticas) throws Exception {
		// On an instance with no physical data this creates Fisicas first, so getFisicas is
		// non-null afterward even if _energeticas is null.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_energeticas != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setEnergeticas(_energeticas.getEnergeticas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setEnergeticas(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener las energeticas.
	 * 
	 * @return Energeticas.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCEnergeticas getEnergeticas() throws Exception {
		// Returns null when Fisicas or Energeticas is absent. Otherwise it wraps the stored node
		// in a new CCEnergeticas.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getEnergeticas() == null)
				return null;

			CCEnergeticas cEnerg = new CCEnergeticas();
			cEnerg.setEnergeticas(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getEnergeticas());

			return cEnerg;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las acusticas.
	 * 
	 * @param _acusticas
	 *            Acusticas.
	 */
	public void setAcusticas(CCAcusticas _acusticas) {
		// Like setDimensionales, an LtException is printed and the method returns normally, so the
		// caller is not told the value was not stored.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_acusticas != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setAcusticas(_acusticas.getAcusticas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setAcusticas(null);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener las acusticas.
	 * 
	 * @return Acusticas.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCAcusticas getAcusticas() throws Exception {
		// Returns null when Fisicas or Acusticas is missing, and otherwise a new wrapper given the
		// stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getAcusticas() == null)
				return null;

			CCAcusticas acusticas = new CCAcusticas();
			acusticas.setAcusticas(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getAcusticas());

			return acusticas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las electricas.
	 * 
	 * @param _electricas
	 *            Electricas.
	 * @throws Exception
	 *             Excepción.
	 */
	public void setElectricas(CCElectricas _electricas) throws Exception {
		// Null clears only Electricas. Failures are rethrown as a plain Exception carrying the
		// original message.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_electricas != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setElectricas(_electricas.getElectricas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setElectricas(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener las electricas.
	 * 
	 * @return Electricas.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCElectricas getElectricas() throws Exception {
		// Both null checks guard the chain from the inner set down to Electricas before a new
		// wrapper is built.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getElectricas() == null)
				return null;

			CCElectricas cElectricas = new CCElectricas();
			cElectricas.setElectricas(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getElectricas());

			return cElectricas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer el comportamiento de fuego.
	 * 
	 * @param _comportamientoFuego
	 *            C. Fuego.
	 * @throws Exception
	 *             Excepción.
	 */
	public void setComportamientoFuego(CCComportamientoFuego _comportamientoFuego) throws Exception {
		// Stores the fire-behaviour node taken from the wrapper, or null to remove it. Fisicas is
		// created first if it is missing.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_comportamientoFuego != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas()
						.setComportamientoFuego(_comportamientoFuego.getComportamientoFuego());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setComportamientoFuego(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener el comportamiento de fuego.
	 * 
	 * @return C. Fuego.
	 * @throws Exception
	 *             Excepción
	 */
	public CCComportamientoFuego getComportamientoFuego() throws Exception {
		// Returns null when Fisicas or ComportamientoFuego is absent. Otherwise it returns a new
		// CCComportamientoFuego given the stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getComportamientoFuego() == null)
				return null;

			CCComportamientoFuego comportamiento = new CCComportamientoFuego();
			comportamiento.setComportamientoFuego(
					conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getComportamientoFuego());

			return comportamiento;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer el comportamiento del agua.
	 * 
	 * @param _comportamientoAgua
	 *            C. Agua.
	 */
	public void setComportamientoAgua(CCComportamientoAgua _comportamientoAgua) {
		// Stores or removes the water-behaviour node. This is one of the setters that prints an
		// LtException instead of rethrowing it.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_comportamientoAgua != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas()
						.setComportamientoAgua(_comportamientoAgua.getComportamientoAgua());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setComportamientoAgua(null);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener el comportamiento del agua.
	 * 
	 * @return C. Agua.
	 * @throws Exception
	 *             Excepción
	 */
	public CCComportamientoAgua getComportamientoAgua() throws Exception {
		// Returns null when Fisicas or ComportamientoAgua is missing, and otherwise a new wrapper
		// given the stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getComportamientoAgua() == null)
				return null;

			CCComportamientoAgua compAgua = new CCComportamientoAgua();
			compAgua.setComportamientoAgua(
					conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getComportamientoAgua());

			return compAgua;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las mecanicas.
	 * 
	 * @param _mecanicas
	 *            Mecanicas.
	 * @throws Exception
	 *             Excepción.
	 */
	public void setMecanicas(CCMecanicas _mecanicas) throws Exception {
		// Null clears only Mecanicas. Fisicas is created on demand, as in every physical setter.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_mecanicas != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setMecanicas(_mecanicas.getMecanicas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setMecanicas(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener las mecanicas.
	 * 
	 * @return Mecanicas.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCMecanicas getMecanicas() throws Exception {
		// Returns null when Fisicas or Mecanicas is absent, and otherwise a new CCMecanicas given
		// the stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getMecanicas() == null)
				return null;

			CCMecanicas cMecanicas = new CCMecanicas();
			cMecanicas.setMecanicas(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getMecanicas());

			return cMecanicas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las opticas.
	 * 
	 * @param _opticas
	 *            Opticas.
	 * @throws Exception
	 *             Excepción.
	 */
	public void setOpticas(CCOpticas _opticas) throws Exception {
		// Stores the optical node from the wrapper, or null to remove it. Failures are rethrown as
		// a plain Exception.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (_opticas != null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setOpticas(_opticas.getOpticas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setOpticas(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener las opticas.
	 * 
	 * @return Ópticas.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCOpticas getOpticas() throws Exception {
		// Returns null when Fisicas or Opticas is missing, and otherwise a new wrapper given the
		// stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getOpticas() == null)
				return null;

			CCOpticas cOpticas = new CCOpticas();
			cOpticas.setOpticas(conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getOpticas());

			return cOpticas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añadir DefUsuario de físicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void addDefUsuarioFisica(CCPropiedadDefUsuario _defUsuario) {
		// Appends the argument's Propiedad to the physical user-defined list, creating Fisicas and
		// DefUsuario on first use. No duplicate check is made, so adding the same property twice
		// stores it twice.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setDefUsuario(new DefUsuario());

			conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario().getPropiedad()
					.add(_defUsuario.getPropiedad());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Establecer DefUsuario de físicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void setDefUsuarioFisica(CCPropiedadDefUsuario[] _defUsuario) {
		// Clears the existing list first, so the result holds exactly the array's properties in
		// array order. The clear runs only when both parents exist, since otherwise there is
		// nothing to clear.
		if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() != null
				&& conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario() != null)
			conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario().getPropiedad().clear();

		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setFisicas(new Fisicas());

			// These creations mean an empty array still leaves an empty DefUsuario in place.
			// getDefUsuarioFisica then returns an empty array for it, not null.
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getFisicas().setDefUsuario(new DefUsuario());

			for (int i = 0; i < _defUsuario.length; i++) {
				// Each element goes through addDefUsuarioFisica, which checks again for the
				// parents created just above and appends.
				this.addDefUsuarioFisica(_defUsuario[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener DefUsuario de físicas.
	 * 
	 * @return Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCPropiedadDefUsuario[] getDefUsuarioFisica() throws Exception {
		// Returns null when Fisicas or its DefUsuario is missing, and an empty array when the list
		// exists but is empty. Otherwise it returns one new wrapper per stored Propiedad, in list
		// order.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario() == null)
				return null;

			int cont = conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario().getPropiedad()
					.count();

			CCPropiedadDefUsuario[] colPdu = new CCPropiedadDefUsuario[cont];

			for (int i = 0; i < cont; i++) {
				CCPropiedadDefUsuario pdu = new CCPropiedadDefUsuario();
				pdu.setPropiedad(
						conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario().getPropiedad()
								.getItem(i));
				colPdu[i] = pdu;
			}
			return colPdu;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Eliminar DefUsuario... de físicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public void removeDefUsuarioFisica(CCPropiedadDefUsuario _defUsuario) throws Exception {
		// Removes every stored property whose first name text equals the argument's first name
		// text. Languages and any further name entries are not compared. When Fisicas or
		// DefUsuario is absent, nothing happens.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas() != null) {
				if (conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario() != null) {
					int cont = conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario().getPropiedad()
							.count();

					for (int i = 0; i < cont; i++) {
						// The argument's first name is read on every pass, although it does not
						// change between passes.
						String nombre = _defUsuario.getNombre()[0].getCCCadenaMulti().getNombre();
						// Only entry 0 of item 0 of each stored property's name is compared.
						String nombreP = conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario()
								.getPropiedad().getItem(i).getNombre().getTipoCadenaMultiData().getItem(0)
								.getCadenaMulti().getItem(0).getText();

						if (nombre.equals(nombreP)) {
							conjuntoPropiedades.getConjuntoPropiedades().getFisicas().getDefUsuario().getPropiedad()
									.remove(i);
							// Stepping i and cont back after a removal makes the element that
							// shifted into slot i get checked next, and keeps the bound within the
							// shrunken list. For example, with three items and a match at index 0,
							// the next pass runs with i = 0 and cont = 2.
							i--;
							cont--;
						}
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las agresiones externas.
	 * 
	 * @param _agresionesExternas
	 *            Agres. Externas.
	 */
	public void setAgresionesExternas(CCAgresionesExternas _agresionesExternas) {
		// Creates Quimicas if it is needed. Null removes only AgresionesExternas. Failures are
		// printed and the method returns normally.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setQuimicas(new Quimicas());

			if (_agresionesExternas != null)
				conjuntoPropiedades.getConjuntoPropiedades().getQuimicas()
						.setAgresionesExternas(_agresionesExternas.getAgresionesExternas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().setAgresionesExternas(null);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener las agresiones externas.
	 * 
	 * @return Agres. Externas.
	 * @throws Exception
	 *             Excepción
	 */
	public CCAgresionesExternas getAgresionesExternas() throws Exception {
		// Returns null when Quimicas or AgresionesExternas is absent, and otherwise a new wrapper
		// given the stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getAgresionesExternas() == null)
				return null;

			CCAgresionesExternas agrEx = new CCAgresionesExternas();
			agrEx.setAgresionesExternas(
					conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getAgresionesExternas());

			return agrEx;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Stores a chemical composition as a string value with an optional unit and applicability. A
	 * null valor removes the whole ComposicionQuimica. A null unidad or aplicabilidad leaves any
	 * earlier unit or applicability as it was. For example, ("Fe 98%", null, "x") keeps a unit set
	 * by an earlier call.
	 */
	public void setComposicionQuimica(String valor, String unidad, String aplicabilidad) throws Exception {
		// Quimicas is created before the try, so a failure here propagates as thrown and is not
		// rewrapped.
		if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() == null)
			conjuntoPropiedades.getConjuntoPropiedades().setQuimicas(new Quimicas());

		try {
			if (valor != null) {
				if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica() == null)
					conjuntoPropiedades.getConjuntoPropiedades().getQuimicas()
							.setComposicionQuimica(new TipoPropiedadCadena());

				if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
						.getValorCadena() == null)
					conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
							.setValorCadena(new TipoValorCadena());

				// The value text is overwritten on every call with a non-null valor. The node and
				// ValorCadena are reused when they already exist.
				conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica().getValorCadena()
						.setCadena(valor);

				if (aplicabilidad != null)
					conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
							.setAplicabilidad(aplicabilidad);

				// Each call that gives a unit replaces any earlier unit with a new
				// UnidadesMedidaType. UnidadMedidaEnum.fromString turns the text into the enum
				// code, and whatever it throws for unmatched text is rethrown as a plain
				// Exception.
				if (unidad != null) {
					conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
							.getValorCadena().setUnidad(new UnidadesMedidaType());
					conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
							.getValorCadena().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
				}
			} else
				conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().setComposicionQuimica(null);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Builds a CCTipoPropiedad from the stored string value. Applicability is added only when
	 * isValidAplicabilidad reports it is set, and the unit only when one is stored. Returns null
	 * when Quimicas or ComposicionQuimica is absent.
	 */
	public CCTipoPropiedad getComposicionQuimica() throws Exception {
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica() == null)
				return null;

			CCTipoPropiedad propiedad = new CCTipoPropiedad();

			// getValorCadena is used without a null check. setComposicionQuimica creates
			// ValorCadena whenever it creates ComposicionQuimica.
			propiedad.setValor(conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
					.getValorCadena().getCadena());

			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
					.isValidAplicabilidad())
				propiedad.setAplicabilidad(conjuntoPropiedades.getConjuntoPropiedades().getQuimicas()
						.getComposicionQuimica().getAplicabilidad());

			// The unit comes back as text through the enum code's toString.
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica().getValorCadena()
					.getUnidad() != null)
				propiedad.setUnidad(conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getComposicionQuimica()
						.getValorCadena().getUnidad().getCodigoUnidadMedida().toString());

			return propiedad;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añadir DefUsuario de químicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void addDefUsuarioQuimica(CCPropiedadDefUsuario _defUsuario) {
		// Appends to the chemical user-defined list, creating Quimicas and DefUsuario on first
		// use. Duplicates are kept.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setQuimicas(new Quimicas());

			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().setDefUsuario(new DefUsuario());

			conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario().getPropiedad()
					.add(_defUsuario.getPropiedad());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Establecer DefUsuario de químicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void setDefUsuarioQuimica(CCPropiedadDefUsuario[] _defUsuario) {
		// Replaces the chemical list with the array's properties in order. An empty array leaves
		// an empty list in place rather than a null DefUsuario.
		if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() != null
				&& conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario() != null)
			conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario().getPropiedad().clear();

		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setQuimicas(new Quimicas());

			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().setDefUsuario(new DefUsuario());

			for (int i = 0; i < _defUsuario.length; i++) {
				// Each element goes through addDefUsuarioQuimica, so each is appended after the
				// clear above.
				this.addDefUsuarioQuimica(_defUsuario[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener DefUsuario de químicas.
	 * 
	 * @return Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCPropiedadDefUsuario[] getDefUsuarioQuimica() throws Exception {
		// Returns null when Quimicas or DefUsuario is missing, and otherwise one new wrapper per
		// stored property, possibly an empty array.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario() == null)
				return null;

			int cont = conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario().getPropiedad()
					.count();

			CCPropiedadDefUsuario[] colPdu = new CCPropiedadDefUsuario[cont];

			for (int i = 0; i < cont; i++) {
				CCPropiedadDefUsuario pdu = new CCPropiedadDefUsuario();
				pdu.setPropiedad(
						conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario().getPropiedad()
								.getItem(i));
				colPdu[i] = pdu;
			}

			return colPdu;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Eliminar DefUsuario... de químicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public void removeDefUsuarioQuimica(CCPropiedadDefUsuario _defUsuario) throws Exception {
		// Removes every chemical property whose first name text matches the argument's first name
		// text, ignoring languages. Absent parents make this a no-op.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas() != null) {
				if (conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario() != null) {
					int cont = conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario().getPropiedad()
							.count();

					for (int i = 0; i < cont; i++) {
						String nombre = _defUsuario.getNombre()[0].getCCCadenaMulti().getNombre();
						String nombreP = conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario()
								.getPropiedad().getItem(i).getNombre().getTipoCadenaMultiData().getItem(0)
								.getCadenaMulti().getItem(0).getText();

						if (nombre.equals(nombreP)) {
							conjuntoPropiedades.getConjuntoPropiedades().getQuimicas().getDefUsuario().getPropiedad()
									.remove(i);
							// As in the physical version, the index and bound step back so that
							// the item shifted into slot i is examined and the loop stops at the
							// new end of the list.
							i--;
							cont--;
						}
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las económicas.
	 * 
	 * @param _economicas
	 *            Económicas.
	 */
	public void setEconomicas(CCEconomicas _economicas) {
		// Unlike the physical and chemical setters, this one also creates the inner
		// ConjuntoPropiedades if it is missing. It then replaces Economicas outright with the
		// argument's node, or with null.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades() == null)
				conjuntoPropiedades.setConjuntoPropiedades(new ConjuntoPropiedades());

			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setEconomicas(new Economicas());

			// Because the whole Economicas is replaced, any user-defined list added earlier with
			// addDefUsuarioEconomica belongs to the previous node. getDefUsuarioEconomica then
			// reads the new node's list.
			if (_economicas != null)
				conjuntoPropiedades.getConjuntoPropiedades().setEconomicas(_economicas.getEconomicas());
			else
				conjuntoPropiedades.getConjuntoPropiedades().setEconomicas(null);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener las económicas.
	 * 
	 * @return Económicas.
	 * @throws Exception
	 *             Excepción
	 */
	public CCEconomicas getEconomicas() throws Exception {
		// Economicas hangs directly off the inner set, so a single null check is enough before
		// wrapping.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas() == null)
				return null;

			CCEconomicas economicas = new CCEconomicas();
			economicas.setEconomicas(conjuntoPropiedades.getConjuntoPropiedades().getEconomicas());

			return economicas;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añadir DefUsuario de económicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void addDefUsuarioEconomica(CCPropiedadDefUsuario _defUsuario) {
		// Appends to the DefUsuario inside Economicas, creating both on first use. Duplicates are
		// kept.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setEconomicas(new Economicas());

			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().setDefUsuario(new DefUsuario());

			conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario().getPropiedad()
					.add(_defUsuario.getPropiedad());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Establecer DefUsuario de económicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void setDefUsuarioEconomicas(CCPropiedadDefUsuario[] _defUsuario) {
		// Replaces the economic user-defined list with the array's properties in order, leaving an
		// empty list for an empty array.
		if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas() != null
				&& conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario() != null)
			conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario().getPropiedad().clear();

		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setEconomicas(new Economicas());

			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().setDefUsuario(new DefUsuario());

			for (int i = 0; i < _defUsuario.length; i++) {
				this.addDefUsuarioEconomica(_defUsuario[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener DefUsuario de económicas.
	 * 
	 * @return Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCPropiedadDefUsuario[] getDefUsuarioEconomica() throws Exception {
		// Returns null when Economicas or its DefUsuario is absent. Otherwise it returns one new
		// wrapper per stored property in list order.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario() == null)
				return null;

			int cont = conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario().getPropiedad()
					.count();

			CCPropiedadDefUsuario[] colPdu = new CCPropiedadDefUsuario[cont];

			for (int i = 0; i < cont; i++) {
				CCPropiedadDefUsuario pdu = new CCPropiedadDefUsuario();
				pdu.setPropiedad(
						conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario().getPropiedad()
								.getItem(i));
				colPdu[i] = pdu;
			}

			return colPdu;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Eliminar DefUsuario... de económicas.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public void removeDefUsuarioEconomica(CCPropiedadDefUsuario _defUsuario) throws Exception {
		// Removes every economic property whose first name text equals the argument's first name
		// text. The i and cont step-back keeps the scan aligned after each removal.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas() != null) {
				if (conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario() != null) {
					int cont = conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario()
							.getPropiedad().count();

					for (int i = 0; i < cont; i++) {
						String nombre = _defUsuario.getNombre()[0].getCCCadenaMulti().getNombre();
						String nombreP = conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario()
								.getPropiedad().getItem(i).getNombre().getTipoCadenaMultiData().getItem(0)
								.getCadenaMulti().getItem(0).getText();

						if (nombre.equals(nombreP)) {
							conjuntoPropiedades.getConjuntoPropiedades().getEconomicas().getDefUsuario().getPropiedad()
									.remove(i);
							i--;
							cont--;
						}
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Establecer las medioambientales.
	 * 
	 * @param _medioA
	 *            Medioambientales.
	 */
	public void setMedioAmbientales(CCMedioambientales _medioA) {
		// Like setEconomicas, this ensures the inner set exists and then replaces Medioambientales
		// as a whole with the argument's node, or with null.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades() == null)
				conjuntoPropiedades.setConjuntoPropiedades(new ConjuntoPropiedades());

			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setMedioambientales(new Medioambientales());

			if (_medioA != null)
				conjuntoPropiedades.getConjuntoPropiedades().setMedioambientales(_medioA.getMedioambientales());
			else
				conjuntoPropiedades.getConjuntoPropiedades().setMedioambientales(null);
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener las medioambientales.
	 * 
	 * @return Medioambientales.
	 * @throws Exception
	 *             Excepción
	 */
	public CCMedioambientales getMedioambientales() throws Exception {
		// A single null check is enough because Medioambientales hangs directly off the inner set.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales() == null)
				return null;

			CCMedioambientales medioA = new CCMedioambientales();
			medioA.setMedioambientales(conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales());

			return medioA;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añadir DefUsuario de medioambientales.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void addDefUsuarioMedioAmbiental(CCPropiedadDefUsuario _defUsuario) {
		// Appends to the environmental user-defined list, creating Medioambientales and DefUsuario
		// on first use.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setMedioambientales(new Medioambientales());

			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().setDefUsuario(new DefUsuario());

			conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario().getPropiedad()
					.add(_defUsuario.getPropiedad());
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Establecer DefUsuario de medioambientales.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 */
	public void setDefUsuarioMedioAmbientales(CCPropiedadDefUsuario[] _defUsuario) {
		// Clears and refills the environmental list from the array in order. An empty array leaves
		// an empty list in place.
		if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales() != null
				&& conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario() != null)
			conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario().getPropiedad().clear();

		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setMedioambientales(new Medioambientales());

			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().setDefUsuario(new DefUsuario());

			for (int i = 0; i < _defUsuario.length; i++) {
				this.addDefUsuarioMedioAmbiental(_defUsuario[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Obtener DefUsuario de medioambientales.
	 * 
	 * @return Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCPropiedadDefUsuario[] getDefUsuarioMedioAmbiental() throws Exception {
		// Returns null when Medioambientales or DefUsuario is missing, and otherwise one new
		// wrapper per stored property.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales() == null)
				return null;

			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario() == null)
				return null;

			int cont = conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario()
					.getPropiedad().count();

			CCPropiedadDefUsuario[] colPdu = new CCPropiedadDefUsuario[cont];

			for (int i = 0; i < cont; i++) {
				CCPropiedadDefUsuario pdu = new CCPropiedadDefUsuario();
				pdu.setPropiedad(
						conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario().getPropiedad()
								.getItem(i));
				colPdu[i] = pdu;
			}

			return colPdu;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Eliminar DefUsuario... de medioambientales.
	 * 
	 * @param _defUsuario
	 *            Propiedad of CCPropiedadDefUsuario.
	 * @throws Exception
	 *             Excepción.
	 */
	public void removeDefUsuarioMedioAmbiental(CCPropiedadDefUsuario _defUsuario) throws Exception {
		// Removes every environmental property whose first name text equals the argument's. The
		// step-back on each removal keeps the scan within the shrinking list.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales() != null) {
				if (conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario() != null) {
					int cont = conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario()
							.getPropiedad().count();

					for (int i = 0; i < cont; i++) {
						String nombre = _defUsuario.getNombre()[0].getCCCadenaMulti().getNombre();
						String nombreP = conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales()
								.getDefUsuario().getPropiedad().getItem(i).getNombre().getTipoCadenaMultiData()
								.getItem(0).getCadenaMulti().getItem(0).getText();

						if (nombre.equals(nombreP)) {
							conjuntoPropiedades.getConjuntoPropiedades().getMedioambientales().getDefUsuario()
									.getPropiedad().remove(i);
							i--;
							cont--;
						}
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Añadir categoría DefUsuario.
	 * 
	 * @param _categoria
	 *            Categoría.
	 * @throws Exception
	 *             Excepción.
	 */
	public void addCategoriaDefUsuario(CCCategoriaDefUsuario _categoria) throws Exception {
		// Despite the name, there is only one CategoriaDefUsuario slot. Each call replaces it with
		// the argument's node, so the last call wins.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getCategoriaDefUsuario() == null)
				conjuntoPropiedades.getConjuntoPropiedades().setCategoriaDefUsuario(new CategoriaDefUsuario());

			conjuntoPropiedades.getConjuntoPropiedades()
					.setCategoriaDefUsuario(_categoria.getCategoriaDefUsuario());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener la categoría DefUsuario.
	 * 
	 * @return Categoría.
	 * @throws Exception
	 *             Excepción.
	 */
	public CCCategoriaDefUsuario getCategoriaDefUsuario() throws Exception {
		// Returns null when no category is stored, and otherwise a new CCCategoriaDefUsuario given
		// the stored node.
		try {
			if (conjuntoPropiedades.getConjuntoPropiedades().getCategoriaDefUsuario() == null)
				return null;

			CCCategoriaDefUsuario categoria = new CCCategoriaDefUsuario();
			categoria.setCategoriaDefUsuario(
					conjuntoPropiedades.getConjuntoPropiedades().getCategoriaDefUsuario());

			return categoria;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Obtener el conjunto de propiedades.
	 * 
	 * @return Conjunto de propiedades.
	 */
	protected ConjuntoPropiedadesProyecto getConjuntoPropiedadesProyecto() {
		// Returns the held node itself, not a copy made here, so changes made through it are seen
		// by every method of this instance.
		return conjuntoPropiedades;
	}

	/**
	 * Introducir conjunto de propiedades.
	 * 
	 * @param conjuntoPropiedades
	 *            Conjunto de pr.
	 */
	protected void setConjuntoPropiedadesProyecto(ConjuntoPropiedadesProyecto conjuntoPropiedades) {
		// Replaces the whole tree, ids included. Most methods here use its inner
		// ConjuntoPropiedades without a null check, so the node passed in should already have one.
		this.conjuntoPropiedades = conjuntoPropiedades;
	}

}
