/*
 * Wraps one flow-segment element from FIDELib and maps this package's wrapper types onto it, so
 * callers can read and edit names, identifiers, descriptions, output components, rooms,
 * accessories and location without touching the generated XML classes. Data sits in two places.
 * Per-segment lists live on the wrapped element. Classifications, material, property set,
 * certificates, representation and duct kind live on a shared segment-type object that
 * CCFicheroFide keeps in its list of cable-duct types. The element stores only that type's id, and
 * each type-level method resolves it again through getTipoElementoRef, so setTipo (or the
 * constructor taking a type) must run first, and a change made through one segment is seen by
 * every segment linked to the same type. Links to other objects are kept as id strings and turned
 * back into wrapper objects by CCFicheroFide lookups on read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoSegmentoCanalizacion;
import FIDELib.ElementoTipoSegmentoCanalizacion_TipoCanalizacion;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;


public class CCCanalizacionCable extends CCElementoInstalacion {
	
	/**
	 * Holds the per-segment data and, through its IdElementoInstalacionTipo, the only link to the
	 * shared type object; setCanalizacionCable can replace it wholesale.
	 */
	private ElementoSegmentoFlujo elementoInstalacion;
	
	/**
	 * Leaves the segment without a linked type, so the type-level methods cannot resolve a type
	 * until setTipo is called. Failures here are printed rather than thrown, despite the throws
	 * clause.
	 */
	public CCCanalizacionCable () throws Exception {
		try {
			elementoInstalacion = new ElementoSegmentoFlujo();
			// The "i" prefix keeps the id from starting with a digit, which UUID text can; each
			// instance draws its own random id.
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same as the default constructor plus setTipo(tipo). If setTipo throws, the trace is printed
	 * and the object is still returned, with a fresh id but no linked type.
	 */
	public CCCanalizacionCable (String tipo) throws Exception {
		try {
			elementoInstalacion = new ElementoSegmentoFlujo();
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());
			setTipo(tipo);
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
	}
	
	
	@Override
	public String getID() throws Exception {
		try {
			return elementoInstalacion.getId();
		}
		catch (Exception ex) {
			// Wrapping in a new Exception keeps only the message, so callers lose the original
			// exception type and stack trace; most methods below follow the same pattern.
			throw new Exception(ex.getMessage());
		}
	}
	
	
	@Override
	public void addNombre(String nombre) throws Exception {
		try {
			// The Nombre container is created lazily, so a segment with no names has no Nombre at
			// all, which getNombres reports as null.
			if (elementoInstalacion.getNombre() == null) 
				elementoInstalacion.setNombre(new Nombre());
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			// This plain-string overload always tags the text as es-ES; the CCCadenaMulti overload
			// keeps another language.
			cadenaMulti.setIdioma("es-ES");
			// The group is created on the first call only, and the string is always added to it.
			// All names therefore end up in item 0, which is the only group that getNombres and
			// removeNombre read.
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void addNombre(CCCadenaMulti nombre) throws Exception {
		try {
			if (elementoInstalacion.getNombre() == null) 
				elementoInstalacion.setNombre(new Nombre());
			// Text and language are copied into a new CadenaMulti, so later changes to the
			// argument's strings object do not reach the element.
			String name = nombre.getCadenaMulti().getText();
			String idioma = nombre.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(idioma);
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setNombre(CCCadenaMulti[] nombre) throws Exception {
		try {
			// Clearing the groups rather than dropping the Nombre means an empty input array
			// leaves an empty Nombre behind; getNombres still returns null then, because it checks
			// the group count.
			if (elementoInstalacion.getNombre() != null)
				elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			if (elementoInstalacion.getNombre() == null) 
				elementoInstalacion.setNombre(new Nombre());
			for (int i=0; i<nombre.length; i++) {
				// Each entry goes through addNombre(CCCadenaMulti), so it keeps the language the
				// input carried.
				addNombre(nombre[i]);
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCCadenaMulti[] getNombres() throws Exception {
		try {
			// A missing Nombre and a Nombre whose groups were cleared both give null.
			if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) 
				return null;
			else {
				// Only group 0 is read, and each text and language pair is copied into a new
				// CCCadenaMulti, so editing the returned array does not change the element.
				int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).
							getCadenaMulti().count();
				CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
				for (int i=0; i<cont; i++) {
					String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).
					getCadenaMulti().getItem(i).getText();
					String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).
					getCadenaMulti().getItem(i).getIdioma();
					cadena[i] = new CCCadenaMulti();
					cadena[i].setCCCadenaMulti(nombre, idioma);
				}
			return cadena;
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
        	if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
            	int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).
            							getCadenaMulti().count();
            	for (int i=0; i<cont; i++) {
            		// Each stored string is wrapped so it can be compared through the same
            		// getNombre and getIdioma accessors as the argument; text and language must
            		// both match.
            		CCCadenaMulti _cadena = new CCCadenaMulti();
            		_cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().
            							getItem(0).getCadenaMulti().getItem(i));
            		// Only the first match is removed, and the method returns at once, so the
            		// cached count is never used after a removal. Example: with (Tubo, es-ES) and
            		// (Tubo, en-GB) stored, removing (Tubo, en-GB) takes out item 1 and leaves
            		// item 0.
            		if (_cadena.getNombre().equals(nombre.getNombre()) && 
            					_cadena.getIdioma().equals(nombre.getIdioma())) {
            			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).
            			getCadenaMulti().remove(i);
            			// When the last string goes, the whole Nombre is dropped, restoring the
            			// no-names state that getNombres reports as null.
            			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).
            					getCadenaMulti().count() == 0) {
            				elementoInstalacion.setNombre(null);
            			}
            			return;
            		}
            	}
        	}
        }
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
    }
	
	
	@Override
	public void addIdentificador(String identificador) throws Exception {
		try {
			// All identifiers share one IdentificadorType whose values keep insertion order;
			// duplicates are not checked.
			if (elementoInstalacion.getIdentificador() == null) 
				elementoInstalacion.setIdentificador(new IdentificadorType());
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// The string overload always marks the value as Otro.
			valor.setTipo(ValorB_Tipo.Otro);
			elementoInstalacion.getIdentificador().getValor().add(valor);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void addIdentificador(CCIdentificador _identificador) throws Exception {
		try {
			if (elementoInstalacion.getIdentificador() == null) 
				elementoInstalacion.setIdentificador(new IdentificadorType());
			String identificador = _identificador.getValor();
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// The type is converted by name with ValorB_Tipo.fromString; a null type leaves the
			// value's type unset.
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			elementoInstalacion.getIdentificador().getValor().add(valor);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
		try {
			// An empty input array leaves an IdentificadorType with no values, so getIdentificador
			// then returns a zero-length array instead of null.
			if (elementoInstalacion.getIdentificador() != null)
				elementoInstalacion.getIdentificador().getValor().clear();
			if (elementoInstalacion.getIdentificador() == null) 
				elementoInstalacion.setIdentificador(new IdentificadorType());
			for (int i=0; i<_identificadores.length; i++) {
				addIdentificador(_identificadores[i]);
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCIdentificador[] getIdentificador() throws Exception {
		try {
			if (elementoInstalacion.getIdentificador() == null) 
				return null;
			else {
				int cont = elementoInstalacion.getIdentificador().getValor().count();
				CCIdentificador[] identificadores = new CCIdentificador[cont];
				for (int i=0; i<cont; i++) {
					CCIdentificador identificador = new CCIdentificador();
					identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
					// The type is copied back, as the enum's toString text, only when isValidTipo
					// is true for the stored value.
					if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) 
						identificador.setTipo(elementoInstalacion.getIdentificador().
							getValor().getItem(i).getTipo().toString());
					identificadores[i] = identificador;
				}
			return identificadores;
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void removeIdentificador(String identificador) throws Exception {
        try {
        	if (elementoInstalacion.getIdentificador() != null) {
            	int cont = elementoInstalacion.getIdentificador().getValor().count();
            	for (int i=0; i<cont; i++) {
            		String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
            		// Matching is on text only and ignores the value's type; the first equal value
            		// is removed, and if none remain the container is set to null so
            		// getIdentificador returns null again.
            		if (id.equals(identificador)) {
            			elementoInstalacion.getIdentificador().getValor().remove(i);
            			if (elementoInstalacion.getIdentificador().getValor().count() == 0) {
            				elementoInstalacion.setIdentificador(null);
            			}
            			return;
            		}
            	}
            }
        }    	
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
	}

	
	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente) {
		
		try {
			// Only the component's id string is stored, in call order; getComponentesSalida
			// rebuilds components from these ids through CCFicheroFide.
			if (elementoInstalacion.getListaComponentesSalida() == null) 
				elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().
												add(_componente.getID());
		}
		catch (LtInvalidValueException ex) {
			// Errors in this method are printed and not rethrown, so it returns normally either
			// way.
			ex.printStackTrace();
		} 
		catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		} 
		catch (LtException ex) {
			ex.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void setComponentesSalida(CCComponenteInstalacion [] _componentes) {
		
		try {
			// The list is always replaced by a fresh empty one, so an empty array yields an empty
			// list and getComponentesSalida then returns a zero-length array, not null.
			if (elementoInstalacion.getListaComponentesSalida() != null) 
				elementoInstalacion.setListaComponentesSalida(null);
			elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			for (int i=0; i<_componentes.length; i++) {
				addComponenteSalida(_componentes[i]);
			}
		}
		catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public CCComponenteInstalacion [] getComponentesSalida() throws Exception {
		
		try {
			CCComponenteInstalacion[] componentes;
			if (elementoInstalacion.getListaComponentesSalida() == null) 
				return null;
			else {
				int cont = elementoInstalacion.getListaComponentesSalida().
							getIdComponenteInstalacion().count();
				ArrayList<CCComponenteInstalacion> _componentes = new ArrayList<CCComponenteInstalacion>();
				for (int i=0; i<cont; i++) {
					String id = elementoInstalacion.getListaComponentesSalida().
							getIdComponenteInstalacion().getItem(i);
					// Each id is looked up in CCFicheroFide and cast to CCComponenteInstalacion;
					// the ArrayList keeps the stored order.
					CCComponenteInstalacion componente = (CCComponenteInstalacion)
							CCFicheroFide.buscaComponenteInstalacionId(id);
					_componentes.add(componente);
				}
				// Passing a zero-length array lets toArray allocate a result of exactly the list's
				// size.
				componentes = _componentes.toArray(new CCComponenteInstalacion[0]);
				return componentes;
			}
		}
		catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
		
		try {
        	// The loop stops at the first component whose id equals the argument's; removing the
        	// last one sets the list to null so the getter returns null.
        	int cont = elementoInstalacion.getListaComponentesSalida().
        			getIdComponenteInstalacion().count();
        	for (int i=0; i<cont; i++) {
        		String id = elementoInstalacion.getListaComponentesSalida().
        				getIdComponenteInstalacion().getItem(i);
        		if (id.equals(_componente.getID())) {
        			elementoInstalacion.getListaComponentesSalida().
					getIdComponenteInstalacion().remove(i);
        			if (elementoInstalacion.getListaComponentesSalida().
        					getIdComponenteInstalacion().count() == 0) {
        				elementoInstalacion.setListaComponentesSalida(null);
        			}
        			return;
        		}
        	}
        }
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	
	@Override
	public void addRecinto(CCRecinto _recinto) {
		
		try {
			// Only the room id is stored, in call order, with no duplicate check; getRecintos
			// resolves it through CCFicheroFide.buscaRecintoId.
			if (elementoInstalacion.getListaRecintos() == null) 
				elementoInstalacion.setListaRecintos(new ListaRecintos());
			elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		}
		catch (LtException ex) {
			ex.printStackTrace();
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void setRecintos(CCRecinto [] _recintos) {
		
		try {
			// The list is replaced directly by a new one; as with output components, an empty
			// array leaves an empty list and getRecintos returns a zero-length array.
			elementoInstalacion.setListaRecintos(new ListaRecintos());
			for (int i=0; i<_recintos.length; i++) {
				addRecinto(_recintos[i]);
			}
		}
		catch (LtException ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public CCRecinto [] getRecintos() throws Exception {
		try {
			if (elementoInstalacion.getListaRecintos() == null) 
				return null;
			else {
				int cont = elementoInstalacion.getListaRecintos().
							getIdRecinto().count();
				CCRecinto[] listaRec = new CCRecinto[cont];
				for (int i=0; i<cont; i++) {
					String idRec = elementoInstalacion.getListaRecintos().
							getIdRecinto().getItem(i);
					// Each entry is a new CCRecinto filled from the lookup for its id, in stored
					// order.
					listaRec[i] = new CCRecinto();
					listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
				}
				return listaRec;
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
        	int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
        	for (int i=0; i<cont; i++) {
        		String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
        		// Only the first equal id is removed, and an emptied list is set to null.
        		if (idRecinto.equals(_recinto.getID())) {
        			elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
        			if (elementoInstalacion.getListaRecintos().
        					getIdRecinto().count() == 0) {
        				elementoInstalacion.setListaRecintos(null);
        			}
        			return;
        		}
        	}
        }
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
	}

	
	@Override
	public void addDescripcion(String descripcion) throws Exception {
		try {
			if (elementoInstalacion.getDescripcion() == null) 
				elementoInstalacion.setDescripcion(new Descripcion());
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
			// As with names, the plain-string overload fixes the language to es-ES.
			cadenaMulti.setIdioma("es-ES");
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
		try {
			if (elementoInstalacion.getDescripcion() == null) 
				elementoInstalacion.setDescripcion(new Descripcion());
			// Text and language are copied into a new CadenaMulti, as in addNombre(CCCadenaMulti).
			String _descripcion = descripcion.getCadenaMulti().getText();
			String _idioma = descripcion.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(_descripcion);
			cadena.setIdioma(_idioma);
			// Same layout as the names: the group is created on the first call only, and the
			// string goes into group 0.
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * A null array clears the description entirely. Any array replaces the contents, with every
	 * entry keeping its language through addDescripcion(CCCadenaMulti).
	 */
	@Override
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
		try {
			if (descripcion != null) {
				if (elementoInstalacion.getDescripcion() != null)
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				if (elementoInstalacion.getDescripcion() == null) 
					elementoInstalacion.setDescripcion(new Descripcion());
				for (int i=0; i<descripcion.length; i++) {
					addDescripcion(descripcion[i]);
				}
			}
			else {
				elementoInstalacion.setDescripcion(null);
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}	

	@Override
	public CCCadenaMulti[] getDescripcion() throws Exception {
		try {
			// Mirrors getNombres: null when there is no Descripcion or no group, otherwise copies
			// of group 0 in stored order.
			if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) 
				return null;
			else {
				int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).
							getCadenaMulti().count();
				CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
				for (int i=0; i<cont; i++) {
					String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).
					getCadenaMulti().getItem(i).getText();
					String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).
					getCadenaMulti().getItem(i).getIdioma();
					cadena[i] = new CCCadenaMulti();
					cadena[i].setCCCadenaMulti(nombre, idioma);
				}
			return cadena;
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
        	if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
            	int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).
            							getCadenaMulti().count();
            	for (int i=0; i<cont; i++) {
            		CCCadenaMulti _cadena = new CCCadenaMulti();
            		_cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().
            							getItem(0).getCadenaMulti().getItem(i));
            		// Text and language must both match; the first match is removed, and an
            		// emptied group drops the whole Descripcion.
            		if (_cadena.getNombre().equals(descripcion.getNombre()) && 
            					_cadena.getIdioma().equals(descripcion.getIdioma())) {
            			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).
            			getCadenaMulti().remove(i);
            			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).
            					getCadenaMulti().count() == 0) {
            				elementoInstalacion.setDescripcion(null);
            			}
            			return;
            		}
            	}
        	}
        }
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
    }
	
	
	@Override
	public void addClasificacion(CCClasificacion clasificacion) throws Exception {
		
		try {
			// The classification goes onto the shared type found through the element's type id,
			// not onto the element, so every segment linked to that type sees it.
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() == null) {
				tipo.setClasificaciones(new Clasificaciones());
			}
			// The classification is appended without a duplicate check.
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Builds a single-value classification. Failures while adding are printed and passed on to the
	 * caller.
	 */
	@Override
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) 
											throws Exception {
		
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		// Exactly one value is attached before the classification is stored.
		clasificacion.addValor(valor);
		try {
			addClasificacion(clasificacion);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
		try {
			// Each addClasificacion call below resolves the type again by id. Clearing first means
			// an empty array leaves an empty Clasificaciones, and getClasificaciones then returns
			// a zero-length array.
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
				if (tipo.getClasificaciones() != null)
					tipo.getClasificaciones().getClasificacion().clear();
				if (tipo.getClasificaciones() == null) 
					tipo.setClasificaciones(new Clasificaciones());
				for (int i=0; i<clasificaciones.length; i++) {
					addClasificacion(clasificaciones[i]);
				}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
		
	@Override
	public CCClasificacion[] getClasificaciones() throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() == null) 
				return null;
			else {
				int cont = tipo.getClasificaciones().getClasificacion().count();
				CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
				for (int i=0; i<cont; i++) {
					CCClasificacion clasif = new CCClasificacion();
					// Items are wrapped one by one in stored order.
					clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
					cClasificaciones[i] = clasif;
				}
				return cClasificaciones;
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
        	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() != null) {
            	int cont = tipo.getClasificaciones().getClasificacion().count();
            	for (int i=0; i<cont; i++) {
            		// Matching is by the classification's id, not by its content; only the first
            		// match is removed, and an emptied list is set to null.
            		String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
            		if (id.equals(clasificacion.getClasificacion().getId())) {
            			tipo.getClasificaciones().getClasificacion().remove(i);
            			if (tipo.getClasificaciones().getClasificacion().count() == 0) {
            				tipo.setClasificaciones(null);
            			}
            			return;
            		}
            	}
        	}
        }
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
    }
	
	
	@Override
	public void setMaterial(CCMaterial material) throws Exception {
        try {
        	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
        	// Only the material id is kept on the shared type, overwriting any earlier one;
        	// getMaterial resolves it through CCFicheroFide.buscaMaterialId.
        	tipo.setIdMaterial(material.getId());
        }
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCMaterial getMaterial() throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
			// A type with no material id gives null; otherwise a new CCMaterial is filled from the
			// looked-up MaterialType.
			if (tipo.getIdMaterial() == null) 
				return null;
			else {
				String idMaterial = tipo.getIdMaterial();
				MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
				CCMaterial cMat = new CCMaterial();
				cMat.setMaterial(material);
				return cMat;
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
        
        @Override
        public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
            
            try {
                String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
            	// Null clears the property-set list. Otherwise the list holds a single id that
            	// each call overwrites, so only the last set given is kept. Errors are printed and
            	// not rethrown.
            	if (listaPropiedades == null)
                    tipo.setListaConjuntosPropiedades(null);
                else {
                	if (tipo.getListaConjuntosPropiedades() == null)
                		tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                    tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
                }
            }            
            catch (LtException ex) {
                ex.printStackTrace();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
	}
        
        @Override
        public CCConjuntoPropiedades getListaPropiedades() throws Exception {
            
            try {
            	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
                if (tipo.getListaConjuntosPropiedades() == null) {
                    return null;
            	}
                else {
                    CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades ();
                    // The single stored id is resolved with CCFicheroFide.buscaConjuntoPropiedades
                    // and placed in a new CCConjuntoPropiedades.
                    String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                    ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.
                                        buscaConjuntoPropiedades(idPropiedades);
                    cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                    return cPropiedades;
            	}
            }
            catch (Exception ex) {
		throw new Exception(ex.getMessage());
            }
        }
        
        
        @Override
        public void addCertificado(CCCertificado certificado) throws Exception {
            
            try {
            	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
                if (tipo.getListaCertificaciones() == null)
                    tipo.setListaCertificaciones(new ListaCertificaciones());
                // Certificate ids are appended to the shared type in call order; duplicates are
                // kept.
                tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
            }
            catch (Exception ex) {
		throw new Exception(ex.getMessage());
            }
	}
        
        @Override
        public void setCertificado(CCCertificado [] certificados) throws Exception {
            
            try {
            	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
                // Clears the list and then refills it; an empty array leaves an empty list, so
                // getCertificados returns a zero-length array rather than null.
                if (tipo.getListaCertificaciones() != null)
                    tipo.getListaCertificaciones().getIdCertificado().clear();
                if (tipo.getListaCertificaciones() == null)
                    tipo.setListaCertificaciones(new ListaCertificaciones());
                for (int i=0; i<certificados.length; i++) {
                    addCertificado(certificados[i]);
                }
            }            
            catch (Exception ex) {
		throw new Exception(ex.getMessage());
            }
	}
        
        @Override
        public CCCertificado[] getCertificados() throws Exception {
            
            try {
            	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
                if (tipo.getListaCertificaciones() == null) {
                    return null;
            	}
                else {
                	int cont = tipo.getListaCertificaciones().getIdCertificado().count();
                    CCCertificado [] cCertificados = new CCCertificado[cont];
                    for (int i=0; i<cont; i++) {
                    	String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                        // Each id is looked up with buscaCertificadoId and wrapped, preserving
                        // stored order.
                        CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                        cCertificados[i] = new CCCertificado();
                        cCertificados[i].setCertificado(cert);
                    }
                    return cCertificados;
            	}
            }
            catch (Exception ex) {
		throw new Exception(ex.getMessage());
            }
	}
        
        @Override
        public void removeCertificado (CCCertificado certificado) throws Exception {
            
            try {
            	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
                if (tipo.getListaCertificaciones() != null) {
                    // The count is re-read on each pass, but the method returns straight after the
                    // first removal; an emptied list is set to null.
                    for (int i=0; i<tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                        String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                        if (certificado.getID().equals(id)) {
                            tipo.getListaCertificaciones().getIdCertificado().remove(i);
                            if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
                                tipo.setListaCertificaciones(null);
                            }
                            return;
                        }
            	}
        	}
            }           
            catch (Exception ex) {
		throw new Exception(ex.getMessage());
            }
	}
      
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
        	// Types are matched by the text of their first identifier value, so the same name set
        	// on two segments links both to one shared type object. Example: setTipo("T1") on
        	// segment A creates and registers a type with a new id; setTipo("T1") on segment B
        	// finds that type and stores the same id, so a material set through B is read back
        	// through A.
        	ElementoTipoSegmentoCanalizacion tipoCanalizacion = getTipoElemento(tipo);
        	if (tipoCanalizacion == null) {
	        	tipoCanalizacion = new ElementoTipoSegmentoCanalizacion();
	        	// A new type gets its own "i"-prefixed random id and a single identifier value
	        	// holding the type name, which getTipo and getTipoElemento read back as item 0. It
	        	// is registered before the element is linked to it.
	        	tipoCanalizacion.setId("i" + UUID.randomUUID().toString());
	        	tipoCanalizacion.setIdentificador(new IdentificadorType());
	        	ValorB valor = new ValorB();
	        	valor.setText(tipo);
	        	tipoCanalizacion.getIdentificador().getValor().add(valor);
	        	CCFicheroFide.addTipoCanalizacionCable(tipoCanalizacion);
	    	}
            // Only the id is stored on the element; any type the element pointed to before stays
            // in the registry unchanged.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoCanalizacion.getId());
        }
    	catch (Exception ex) {
    		throw new Exception(ex.getMessage());
    	}
    }
	  
    @Override
    public String getTipo() throws Exception {
    	try {
    		String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
        	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
    		// Null when no registered type has the stored id; otherwise the name from the first
    		// identifier value, as written by setTipo.
    		if (tipo == null)
    			return null;
    		else
    			return tipo.getIdentificador().getValor().getItem(0).getText();
    	}
            catch (Exception ex) {
    		throw new Exception(ex.getMessage());
    	}
    }

    
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
        	// Does nothing when there is no wrapped element; otherwise the location taken from the
        	// argument becomes the element's location and replaces any earlier one.
        	if (this.elementoInstalacion != null) {
                if (this.elementoInstalacion.getLocalizacionObjeto() == null)
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
        	}
        }
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
    }
    
	@Override
	public void setLocalizacionObjeto (CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
		try {
			if (this.elementoInstalacion.getLocalizacionObjeto() == null)
				this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			// Builds the location from a local coordinate system and a reference location, then
			// stores it in place of any earlier one; LtException is printed and not rethrown.
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
		catch (LtException ex) {
			ex.printStackTrace();
		}
	}
        
        @Override
        public CCLocalizacionObjeto getLocalizacionObjeto () throws Exception {
		
		try {
                CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
                // Returns null when no location is set; otherwise a new wrapper around the stored
                // LocalizacionObjeto.
                if (this.elementoInstalacion.getLocalizacionObjeto() == null)
                    return null;
                localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
                return localizacionObjeto;
            }
            catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
	}
	
	
    @Override
    public void setRepresentacion (CCFormaProducto formaProducto) throws Exception {
        try {
        	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
        	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
        	if (tipo.getRepresentacion() == null)
        		tipo.setRepresentacion(new Representacion());
        	// Only the product-form id is stored on the shared type's Representacion, overwriting
        	// any earlier one.
        	tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
    }
	
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
        	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
        	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
        	// A missing Representacion and one without a form id both give null. An id whose form
        	// cannot be found raises an exception naming that id, which the catch below rethrows
        	// with the same message.
        	if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
        		return null;
        	else {
        		String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
        		FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
        		if (forma == null) {
        			throw new Exception("No existe ninguna Forma de Producto con id = "+ idFormaProducto);
                }
        		else {
        			CCFormaProducto formaProducto = new CCFormaProducto();
        			formaProducto.setFormaProducto(forma);
        			return formaProducto;
        		}
        	}
        }
        catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
	}
    

    /**
     * Sets the duct kind on the shared type. Text equal to one of the names from CanalizacionNames
     * is stored as that enum constant; any other text is stored as Defusuario, and the text itself
     * is kept as TipoDefUsuario.
     */
    public void setTipoCanalizacionCable(String tipo) throws Exception {
        
        try {
        	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
        	ElementoTipoSegmentoCanalizacion tipoSegmentoCanalizacion = getTipoElementoRef(idTipo);
            // Clearing the user-defined text first keeps text from an earlier call from staying
            // beside a standard value.
            tipoSegmentoCanalizacion.setTipoDefUsuario(null);
            if (CanalizacionNames().contains(tipo))
                tipoSegmentoCanalizacion.setTipoCanalizacion(ElementoTipoSegmentoCanalizacion_TipoCanalizacion.fromString(tipo));
            else {
                // Example: "Rejilla" is not in the list, so the kind becomes Defusuario and
                // TipoDefUsuario holds "Rejilla"; getTipoCanalizacionCable then returns "Rejilla".
                tipoSegmentoCanalizacion.setTipoCanalizacion(ElementoTipoSegmentoCanalizacion_TipoCanalizacion.Defusuario);
                tipoSegmentoCanalizacion.setTipoDefUsuario(tipo);
            }
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public String getTipoCanalizacionCable() throws Exception {
        
        try {
        	String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
        	ElementoTipoSegmentoCanalizacion tipo = getTipoElementoRef(idTipo);
            // Returns null when no kind is set. A valid user-defined text takes precedence over
            // the enum name, so free text stored by setTipoCanalizacionCable comes back unchanged.
            if (tipo.getTipoCanalizacion() == null)
                return null;
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            return tipo.getTipoCanalizacion().toString();
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        
        try {
        	// Accessories are stored on the element as id strings in call order, with no duplicate
        	// check.
        	if (elementoInstalacion.getListaAccesoriosElementos() == null)
        		elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
        	elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().
        											add(cAccesorio.getID());
        	
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        
        try {
        	// An empty array leaves an empty accessory list, so getAccesorios returns a
        	// zero-length array rather than null.
        	if (elementoInstalacion.getListaAccesoriosElementos() != null)
        		elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
        	if (elementoInstalacion.getListaAccesoriosElementos() == null)
        		elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
        	for (int i=0; i<cAccesorios.length; i++) {
                addAccesorio(cAccesorios[i]);
        	}
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
        
    public CCAccesorio[] getAccesorios() throws Exception {
        
        try {
        	if (elementoInstalacion.getListaAccesoriosElementos() == null)
        		return null;
        	else {
        		int cont = elementoInstalacion.getListaAccesoriosElementos().
        					getIdAccesorioElementos().count();
        		CCAccesorio [] accesorios = new CCAccesorio [cont];
        		for (int i=0; i<cont; i++) {
        			String id = elementoInstalacion.getListaAccesoriosElementos().
   						getIdAccesorioElementos().getItem(i);
        			// Accessory ids are resolved through the same component lookup as output
        			// components, and each result is cast to CCAccesorio.
        			accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
        		}
        		return accesorios;
        	}
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        
        try {
        	// A missing list means there is nothing to remove. Otherwise the first equal id is
        	// removed, and an emptied list is set to null.
        	if (elementoInstalacion.getListaAccesoriosElementos() != null) {
        		String id = cAccesorio.getID();
        		int cont = elementoInstalacion.getListaAccesoriosElementos().
        					getIdAccesorioElementos().count();
        		for (int i=0; i<cont; i++) {
        			if (id.equals(elementoInstalacion.getListaAccesoriosElementos().
        	   						getIdAccesorioElementos().getItem(i))) { 
        				elementoInstalacion.getListaAccesoriosElementos().
        					getIdAccesorioElementos().remove(i);
        				if (elementoInstalacion.getListaAccesoriosElementos().
        						getIdAccesorioElementos().count() == 0)
        					elementoInstalacion.setListaAccesoriosElementos(null);
        				return;
        			}
        		}
        	}
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
     
	

	/**
	 * Finds a registered type by the text of its first identifier value; setTipo uses it to reuse
	 * an existing type. Returns null when the registry gives no array or nothing matches. The loop
	 * runs to the end, so if several types share the text, the last one wins.
	 */
	protected ElementoTipoSegmentoCanalizacion getTipoElemento(String identificador)
																throws Exception {
		try {
			ElementoTipoSegmentoCanalizacion[] tipos = 
					CCFicheroFide.getTiposCanalizacionesCable();
			if (tipos == null)
				return null;
			else {
				int cont = tipos.length;
				ElementoTipoSegmentoCanalizacion tipo = null;
				for (int i=0; i<cont; i++) {
					String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
					if (ident.equals(identificador)){
						tipo = tipos[i];
					}
				}
				return tipo;
			}
		}
		catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

    
    /**
     * Finds a registered type by its id, the value stored on the element; returns null when
     * nothing matches, and the last match wins. Every type-level method goes through here, so each
     * call sees the registry's current contents.
     */
    protected ElementoTipoSegmentoCanalizacion getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoSegmentoCanalizacion tipo = null;
            ElementoTipoSegmentoCanalizacion[] tipos = CCFicheroFide.getTiposCanalizacionesCable();
            int cont = tipos.length;
            for (int i = 0; i < cont; i++) {
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo)) {
                    tipo = tipos[i];
                }
            }
            return tipo;
        } catch (Exception ex) {
        	throw new Exception(ex.getMessage());
        }
    }


	/**
	 * Returns the wrapped element itself, so changes the caller makes to it show up through this
	 * wrapper.
	 */
	protected ElementoSegmentoFlujo getCanalizacionCable() throws Exception {
		try {
			return elementoInstalacion;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	

	/**
	 * Replaces the wrapped element; all later calls, including the type lookups, use the new
	 * element's type id and lists.
	 */
	protected void setCanalizacionCable(ElementoSegmentoFlujo elemento) throws Exception {
		try {
			elementoInstalacion = elemento; 
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

    /**
     * Lists the text of the two enum constants that setTipoCanalizacionCable stores directly,
     * building the list anew on each call; any other text is treated as a user-defined kind.
     */
    static ArrayList CanalizacionNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoSegmentoCanalizacion_TipoCanalizacion.Defusuario.toString());
        valores.add(ElementoTipoSegmentoCanalizacion_TipoCanalizacion.Nodefinido.toString());
        return valores;
    }
	
}
