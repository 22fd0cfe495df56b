package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosRadiador;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoRadiador;
import FIDELib.ElementoTipoRadiador_TipoRadiador;
import FIDELib.FormaProducto;
import FIDELib.FraccionCubiertaEnergiaSolar;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCRadiador extends CCElementoInstalacion {

	
    private ElementoConversorEnergia elementoInstalacion;
	
	/**
	 * Creates an element with a fresh "i"-prefixed UUID id and no type. Type-level methods fail
	 * until setTipo is called.
	 */
	public CCRadiador(){
		try{

			elementoInstalacion = new ElementoConversorEnergia();
			elementoInstalacion.setId("i"+UUID.randomUUID().toString());

		}catch(LtException ex){

			ex.printStackTrace();
		}
	}

	/**
	* Constructor de la clase Radiador.
	* @param tipoRadiador tipo de Radiador
	*/
	public CCRadiador(String tipoRadiador) {
		try {

			elementoInstalacion = new ElementoConversorEnergia();
			elementoInstalacion.setId("i"+UUID.randomUUID().toString());
			// This finds or creates the shared type in the project file and links this element to
			// it. Failures are only printed, so the radiator can be left without a type.
			this.setTipo(tipoRadiador); // Anyadimos una referencia al fichero de tipos montado

		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Devuelve el identificador único del objeto.
	* @return identificador del objeto
	*/
	public String getID() throws Exception {
		try {

			return elementoInstalacion.getId();

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade el nombre del Radiador.
	* @param nombre nombre del Radiador
	*/
	public void addNombre(String nombre) throws Exception {
		try {

			
				if (elementoInstalacion.getNombre() == null) {
					elementoInstalacion.setNombre(new Nombre());
				}
				CadenaMulti cadenaMulti = new CadenaMulti();
				cadenaMulti.setText(nombre);
				cadenaMulti.setIdioma("es-ES"); // Idioma por defecto
				// Each call writes the string into entry 0, which the first call creates, so every
				// name ends up in the first list.
				if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
					elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
				}
				elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void addNombre(CCCadenaMulti nombre) throws Exception {
		try {

			
				if (elementoInstalacion.getNombre() == null) {
					elementoInstalacion.setNombre(new Nombre());
				}
				String name = nombre.getCadenaMulti().getText();
				String idioma = nombre.getCadenaMulti().getIdioma();
				CadenaMulti cadena = new CadenaMulti();
				cadena.setText(name);
				cadena.setIdioma(idioma);
				// Same pattern as addNombre(String): the text always goes into entry 0.
				if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
					elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
				}
				elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
			

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece los nombres del Radiador.
	* @param nombre nombres del radiador
	*/
	public void setNombre(CCCadenaMulti[] nombre) throws Exception {
		try {

			if (elementoInstalacion.getNombre() != null) {
				// The container is cleared rather than replaced, so addNombre refills the existing
				// Nombre. With an empty array, an empty Nombre stays attached instead of null.
				elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			}
			if (elementoInstalacion.getNombre() == null) {
				elementoInstalacion.setNombre(new Nombre());
			}
			for (int i = 0; i < nombre.length; i++) {
				// Each entry is rebuilt through addNombre(CCCadenaMulti), so it keeps its text and
				// its language.
				addNombre(nombre[i]);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve los nombres del Radiador.
	* @return nombres del radiador
	*/
	public CCCadenaMulti[] getNombres() throws Exception {
		try {

			if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
				return null;
			}
			// Only entry 0 is read, which matches where the add methods write.
			int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i = 0; i < cont; i++) {
				String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return cadena;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Elimina un nombre del Radiador.
	* @param nombre nombre del radiador a eliminar
	*/
	public void removeNombre(CCCadenaMulti nombre) throws Exception {
		try {

			if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0) {
				int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				// Only the first match is removed. The break also keeps the loop from reading past
				// the list, which has shrunk by one.
				for (int i = 0; i < cont; i++) {
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					// A match needs both the text and the language to be equal. A stored entry
					// with no language fails on getIdioma().equals.
					if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
						elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						// When the last name is removed, the whole Nombre is dropped, so
						// getNombres returns null rather than an empty array.
						if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
							elementoInstalacion.setNombre(null);
						}
						break;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade un identificador al Radiador.
	* @param identificador identificador del radiador
	*/
	public void addIdentificador(String identificador) throws Exception {
		try {

			if (elementoInstalacion.getIdentificador() == null) {
				elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			ValorB valor = new ValorB();
			valor.setText(identificador);
			valor.setTipo(ValorB_Tipo.Otro);
			// Identifiers added from plain text are marked as type Otro. The CCIdentificador
			// overload sets no type, so getIdentificador reports a type only for entries where
			// isValidTipo holds.
			elementoInstalacion.getIdentificador().getValor().add(valor);

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void addIdentificador(CCIdentificador _identificador) throws Exception {
		try {

			if (elementoInstalacion.getIdentificador() == null) {
				elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			String identificador = _identificador.getValor();
			ValorB valor = new ValorB();
			valor.setText(identificador);
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			elementoInstalacion.getIdentificador().getValor().add(valor);

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
		try {

			if (elementoInstalacion.getIdentificador() != null) {
				elementoInstalacion.getIdentificador().getValor().clear();
			}
			if (elementoInstalacion.getIdentificador() == null) {
				elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			for (int i = 0; i < _identificadores.length; i++) {
				addIdentificador(_identificadores[i]);
			}
		
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve el identificador del radiador.
	* @return identificador del radiador
	*/
	public CCIdentificador[] getIdentificador() throws Exception {
		try {

			if (elementoInstalacion.getIdentificador() == null) {
				return null;
			}
			int cont = elementoInstalacion.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for (int i = 0; i < cont; i++) {
				CCIdentificador identificador = new CCIdentificador();
				identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
				// The type is optional on ValorB. It is copied only when it is present, otherwise
				// the CCIdentificador keeps its default.
				if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
					identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
				}
				identificadores[i] = identificador;
			}
			return identificadores;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Elimina un identificador del radiador.
	* @param identificador identificador del radiador a eliminar
	*/
	public void removeIdentificador(String identificador) throws Exception {
		try {

			if (elementoInstalacion.getIdentificador() != null) {
				int cont = elementoInstalacion.getIdentificador().getValor().count();
				for (int i = 0; i < cont; i++) {
					String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
					if (id.equals(identificador)) {
						elementoInstalacion.getIdentificador().getValor().remove(i);
						if (elementoInstalacion.getIdentificador().getValor().count() == 0) {
							// When the last identifier goes, the whole IdentificadorType is
							// dropped, so getIdentificador returns null again.
							elementoInstalacion.setIdentificador(null);
						}
						break;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añange un componente de salida al radiador.
	* @param _componente componente del sistema
	*/
	public void addComponenteSalida(CCComponenteInstalacion _componente) {
		try {

			if (elementoInstalacion.getListaComponentesSalida() == null) {
				elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			}
			elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());

		} catch (LtInvalidValueException ex) {
			ex.printStackTrace();
		} catch (LtInvalidStateException ex) {
			ex.printStackTrace();
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Establece los componentes de salida del radiador.
	* @param _componentes componentes del sistema
	*/
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
		try {

			if (elementoInstalacion.getListaComponentesSalida() != null) {
				// This null assignment is redundant, since the next line always installs a fresh
				// empty list. An empty input therefore leaves an empty list rather than null.
				elementoInstalacion.setListaComponentesSalida(null);
			}
			elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			for (int i = 0; i < _componentes.length; i++) {
				// addComponenteSalida catches and prints its own errors, so one bad component is
				// skipped and the rest are still added.
				addComponenteSalida(_componentes[i]);
			}

		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Devuelve los componentes de salida del radiador.
	* @return componentes de salida del radiador
	*/
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
		try {

			if (elementoInstalacion.getListaComponentesSalida() == null) {
				return null;
			}
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			for (int i = 0; i < cont; i++) {
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				// Output components are stored only as ids and resolved from the project file on
				// each read. An id with no match is passed through as whatever the lookup returns.
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}
			return (CCComponenteInstalacion[]) (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);

		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	* Elimina el componente de salida del radiador.
	* @param _componente componente del radiador
	*/
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
		try {

			// Unlike removeAccesorio, there is no null check here, so calling this with no output
			// list throws and is rethrown as a plain Exception.
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			for (int i = 0; i < cont; i++) {
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				if (id.equals(_componente.getID())) {
					elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) {
						elementoInstalacion.setListaComponentesSalida(null);
					}
					break;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade un recinto al radiador.
	* @param _recinto recinto
	*/
	public void addRecinto(CCRecinto _recinto) {
		try {

			if (elementoInstalacion.getListaRecintos() == null) {
				elementoInstalacion.setListaRecintos(new ListaRecintos());
			}
			elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());

		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Establece los recintos del radiador.
	* @param _recintos recintos del radiador
	*/
	public void setRecintos(CCRecinto[] _recintos) {
		try {

			// The recinto list is always replaced, even with an empty array, so it never becomes
			// null here.
			elementoInstalacion.setListaRecintos(new ListaRecintos());
			for (int i = 0; i < _recintos.length; i++) {
				addRecinto(_recintos[i]);
			}

		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Devuelve los recintos enlazados al radiador.
	* @return recintos enlazados al radiador
	*/
	public CCRecinto[] getRecintos() throws Exception {
		try {

			if (elementoInstalacion.getListaRecintos() == null) {
				return null;
			}
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			CCRecinto[] listaRec = new CCRecinto[cont];
			for (int i = 0; i < cont; i++) {
				String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
				listaRec[i] = new CCRecinto();
				listaRec[i].setRecinto(recinto);
			}
			return listaRec;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Elimina un recinto.
	* @param _recinto recinto
	*/
	public void removeRecinto(CCRecinto _recinto) throws Exception {
		try {

			// There is no null check, so removing from a radiator with no recintos throws.
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			for (int i = 0; i < cont; i++) {
				String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				if (idRecinto.equals(_recinto.getID())) {
					elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
					if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) {
						elementoInstalacion.setListaRecintos(null);
					}
					break;
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade un accesoro al radiador.
	* @param cAccesorio accesorio a añadir al radiador
	*/
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
		try {

			if (elementoInstalacion.getListaAccesoriosElementos() == null) {
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			}
			elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece los accesorios del radiador.
	* @param cAccesorios accesorios a añadir al radiador
	*/
	public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
		try {

			if (elementoInstalacion.getListaAccesoriosElementos() != null) {
				elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			}
			if (elementoInstalacion.getListaAccesoriosElementos() == null) {
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			}
			for (int i = 0; i < cAccesorios.length; i++) {
				addAccesorio(cAccesorios[i]);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve los accesorios del radiador.
	* @return accesorios del radiador
	*/
	public CCAccesorio[] getAccesorios() throws Exception {
		try {

			if (elementoInstalacion.getListaAccesoriosElementos() == null) {
				return null;
			}
			int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			CCAccesorio[] accesorios = new CCAccesorio[cont];
			for (int i = 0; i < cont; i++) {
				String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				// Accessories are looked up among installation components and cast to CCAccesorio.
				// An id that resolves to another component type makes the cast fail and is
				// rethrown.
				accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
			}
			return accesorios;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Elimina un accesorio del radiador.
	* @param cAccesorio accesorio a eliminar del radiador
	*/
	public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
		try {

			if (elementoInstalacion.getListaAccesoriosElementos() != null) {
				String id = cAccesorio.getID();
				int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				for (int i = 0; i < cont; i++) {
					if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
						elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
							elementoInstalacion.setListaAccesoriosElementos(null);
						}
						break;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade la descripcion del Radiador.
	* @param descripcion descripcion del radiador
	*/
	public void addDescripcion(String descripcion) throws Exception {
		try {

			
				if (elementoInstalacion.getDescripcion() == null) {
					elementoInstalacion.setDescripcion(new Descripcion());
				}
				CadenaMulti cadenaMulti = new CadenaMulti();
				cadenaMulti.setText(descripcion);
				cadenaMulti.setIdioma("es-ES"); // Idioma por defecto
				// Same pattern as addNombre: the text is written only into entry 0.
				if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
				}
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
			

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
		try {

			
				if (elementoInstalacion.getDescripcion() == null) {
					elementoInstalacion.setDescripcion(new Descripcion());
				}
				String _descripcion = descripcion.getCadenaMulti().getText();
				String _idioma = descripcion.getCadenaMulti().getIdioma();
				CadenaMulti cadena = new CadenaMulti();
				cadena.setText(_descripcion);
				cadena.setIdioma(_idioma);
				if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
				}
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
			

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece las descripciones del Radiador.
	* @param descripcion descripciones del radiador
	*/
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
		try {

			// A null array removes the description completely. An empty array leaves an empty
			// Descripcion attached.
			if (descripcion != null) {
				if (elementoInstalacion.getDescripcion() != null) {
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				}
				if (elementoInstalacion.getDescripcion() == null) {
					elementoInstalacion.setDescripcion(new Descripcion());
				}
				for (int i = 0; i < descripcion.length; i++) {
					// Each entry goes through addDescripcion(CCCadenaMulti), so the text and the
					// language survive.
					addDescripcion(descripcion[i]);
				}
			} else {
				elementoInstalacion.setDescripcion(null);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve las descripciones del Radiador.
	* @return descripciones del radiador
	*/
	public CCCadenaMulti[] getDescripcion() throws Exception {
		try {

			if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
				return null;
			}
			int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i = 0; i < cont; i++) {
				String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)
						.getText();
				String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)
						.getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return cadena;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Elimina una descripcion del Radiador.
	* @param descripcion descripcion del radiador a eliminar
	*/
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
		try {

			if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0) {
				int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i = 0; i < cont; i++) {
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
						elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
							elementoInstalacion.setDescripcion(null);
						}
						break;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade una clasificacion al tipo de radiador.
	* @param clasificacion clasificación a añadir al radiador
	*/
	public void addClasificacion(CCClasificacion clasificacion) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() == null) {
				tipo.setClasificaciones(new Clasificaciones());
			}
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade una clasificacion al tipo
	* @param sistemaClasificacion nombre del sistema de clasificación
	* @param criterio criterio de clasificación
	* @param valor valor o verbos utilizados en la clasificación
	*/
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		clasificacion.addValor(valor);
		try {
			// Failures while adding are printed and passed on to the caller.
			addClasificacion(clasificacion); // Anyadimos la clasificacion al tipo
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece las clasificaciones del tipo de radiador.
	* @param clasificaciones clasificaciones del tipo de radiador
	*/
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() != null) {
				tipo.getClasificaciones().getClasificacion().clear();
			}
			if (tipo.getClasificaciones() == null) {
				tipo.setClasificaciones(new Clasificaciones());
			}
			for (int i = 0; i < clasificaciones.length; i++) {
				addClasificacion(clasificaciones[i]);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve las clasificaciones del tipo de dispositivo.
	* @return clasificaciones del tipo de dispositivo
	*/
	public CCClasificacion[] getClasificaciones() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() == null) {
				return null;
			}
			int cont = tipo.getClasificaciones().getClasificacion().count();
			CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
			for (int i = 0; i < cont; i++) {
				CCClasificacion clasif = new CCClasificacion();
				clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
				cClasificaciones[i] = clasif;
			}
			return cClasificaciones;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Elimina una clasificación del tipo de radiador.
	* @param clasificacion clasificación a eliminar
	*/
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() != null) {
				int cont = tipo.getClasificaciones().getClasificacion().count();
				for (int i = 0; i < cont; i++) {
					String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
					// Classifications are matched by their internal id, not by system, criterion
					// or value.
					if (id.equals(clasificacion.getClasificacion().getId())) {
						tipo.getClasificaciones().getClasificacion().remove(i);
						if (tipo.getClasificaciones().getClasificacion().count() == 0) {
							tipo.setClasificaciones(null);
						}
						break;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece el material que se referencia desde el tipo.
	* @param material material del tipo de elemento
	*/
	public void setMaterial(CCMaterial material) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			tipo.setIdMaterial(material.getId());

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve el material del tipo de dispositivo.
	* @return material del tipo de dispositivo
	*/
	public CCMaterial getMaterial() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getIdMaterial() == null) {
				return null;
			}
			String idMaterial = tipo.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMat = new CCMaterial();
			cMat.setMaterial(material);
			return cMat;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece una referencia a una lista de propiedades del tipo de elemento.
	* @param listaPropiedades lista de propiedades del tipo de radiador
	*/
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (listaPropiedades == null) {
				tipo.setListaConjuntosPropiedades(null);
			} else {
				if (tipo.getListaConjuntosPropiedades() == null) {
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				}
				// The type keeps a single property-set reference: a new set replaces the previous
				// id rather than adding to it.
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			}

		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Recupera las propiedades del radiador.
	* @return propiedades del radiador
	*/
	public CCConjuntoPropiedades getListaPropiedades() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaConjuntosPropiedades() == null) {
				return null;
			}
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
			cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
			return cPropiedades;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Añade un certificado al tipo de radiador.
	* @param certificado certificado del tipo de radiador
	*/
	public void addCertificado(CCCertificado certificado) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() == null) {
				tipo.setListaCertificaciones(new ListaCertificaciones());
			}
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece los certificados del tipo de radiador.
	* @param certificados certificados del tipo de radiador
	*/
	public void setCertificado(CCCertificado[] certificados) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() != null) {
				tipo.getListaCertificaciones().getIdCertificado().clear();
			}
			if (tipo.getListaCertificaciones() == null) {
				tipo.setListaCertificaciones(new ListaCertificaciones());
			}
			for (int i = 0; i < certificados.length; i++) {
				addCertificado(certificados[i]);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve los certificados asociados al radiador.
	* @return certificados del tipo de radiador
	*/
	public CCCertificado[] getCertificados() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() == null) {
				return null;
			}
			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			CCCertificado[] cCertificados = new CCCertificado[cont];
			for (int i = 0; i < cont; i++) {
				String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
				CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
				cCertificados[i] = new CCCertificado();
				cCertificados[i].setCertificado(cert);
			}
			return cCertificados;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Borra un certificado del tipo de radiador.
	* @param certificado certificado del tipo de radiador
	*/
	public void removeCertificado(CCCertificado certificado) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() != null) {
				// The count is read again on each pass. The break right after remove keeps the
				// shifted indexes from being reused.
				for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					if (certificado.getID().equals(id)) {
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
							tipo.setListaCertificaciones(null);
						}
						break;
					}
				}
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece el tipo del elemento. Primero se comprueba que el tipo del elemento introducido no se encuentra entre los tipos ya definidos. Si el tipo no se encuentra entre ellos se crea un nuevo tipo y se añade al fichero de tipos de radiador.
	* @param tipo tipo del elemento definido por el usuario
	*/
	public void setTipo(String tipo) throws Exception {
		try {

			// Types are shared by text: every radiator created with the same type string points at
			// the same ElementoTipoRadiador. So classification, material, certificate,
			// representation, control and heat source changes made through one radiator are seen
			// by all the others of that type.
			ElementoTipoRadiador tipoRadiador = getTipoElemento(tipo);
			if (tipoRadiador == null) {
				tipoRadiador = new ElementoTipoRadiador();
				// The "i" prefix keeps the generated id from starting with a digit, the same way
				// the element id is built in the constructors.
				tipoRadiador.setId("i"+UUID.randomUUID().toString());
				tipoRadiador.setIdentificador(new IdentificadorType());
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoRadiador.getIdentificador().getValor().add(valor);
				CCFicheroFide.addTipoRadiador(tipoRadiador);
			}
			// Only the type's id is stored on the element. All the type-level accessors resolve it
			// again on each call through getTipoElementoRef.
			elementoInstalacion.setIdElementoInstalacionTipo(tipoRadiador.getId());

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve el tipo al que pertenece el dispositivo.
	* @return tipo del elemento
	*/
	public String getTipo() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo == null) {
				return null;
			}
			return tipo.getIdentificador().getValor().getItem(0).getText();

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece la localización del objeto.
	* @param localizacion localización del objeto
	*/
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
		try {

			if (elementoInstalacion != null) {
				if (elementoInstalacion.getLocalizacionObjeto() == null) {
					elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
				}
				// The temporary LocalizacionObjeto made above is always replaced by the caller's
				// object, which is then linked directly into the element.
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				elementoInstalacion.setLocalizacionObjeto(loc);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece la localización del objeto.
	* @param ejeLocal eje del sistema de coordenadas local: por ejemplo, si se quiere indicar que el punto está en el eje Z local se deberá crear un nodo de tipo EjeCoordenadas, como hijo se pondrá especificar EjeCoordenadasCartesianas y se seleccionará Z.
	* @param relativoA localización relativa
	*/
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
		try {

			if (elementoInstalacion.getLocalizacionObjeto() == null) {
				elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			}
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
			
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Devuelve la localización del objeto.
	* @return localización del objeto
	*/
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
		try {

			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			// The wrapper is built before the null check and simply discarded when no location is
			// set.
			if (elementoInstalacion.getLocalizacionObjeto() == null) {
				return null;
			}
			localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
			return localizacionObjeto;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Crea la referencia entre la Representacion y la Forma de Producto.
	* @param formaProducto - forma que se utilizarìa para la representacion
	*/
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getRepresentacion() == null) {
				tipo.setRepresentacion(new Representacion());
			}
			tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve la representación de la Forma.
	* @return Representación
	*/
	public CCFormaProducto getRepresentacion() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
				return null;
			}
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
			// Here, a representation id that does not resolve is reported as an error, while the
			// other lookups return whatever the search gives.
			if (forma == null) {
				throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
			}
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);
			return formaProducto;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece el tipo de radiador.
	* @param tipo tipo de radiador
	*/
	public void setTipoRadiador(String tipo) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipoRad = getTipoElementoRef(idTipo);
			tipoRad.setTipoDefUsuario(null);
			// Names outside the list are stored as Defusuario, with the original text kept in
			// TipoDefUsuario. A listed name, including "Defusuario" itself, goes through
			// fromString.
			if (TipoRadiadorNames().contains(tipo)) {
				tipoRad.setTipoRadiador(ElementoTipoRadiador_TipoRadiador.fromString(tipo));
			} else {
				tipoRad.setTipoRadiador(ElementoTipoRadiador_TipoRadiador.Defusuario);
				tipoRad.setTipoDefUsuario(tipo);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve el tipo de radiador.
	* @return tipo de radiador
	*/
	public String getTipoRadiador() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getTipoRadiador() == null) {
				return null;
			}
			// A user-defined name takes precedence.
			if (tipo.isValidTipoDefUsuario()) {
				return tipo.getTipoDefUsuario();
			} else {
				return tipo.getTipoRadiador().toString();
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece la fracción de energía cubierta por la energía solar.
	* @param valor fracción de energía cubierta por la energía solar
	*/
	public void setFraccionCubiertaEnergiaSolar(CCTipoValorFloat valor) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getDatosDescriptivosRadiador() == null) {
				tipo.setDatosDescriptivosRadiador(new DatosDescriptivosRadiador());
			}
			// A null value clears only the fraction. The DatosDescriptivosRadiador container
			// created above stays in place.
			if (valor == null) {
				tipo.getDatosDescriptivosRadiador().setFraccionCubiertaEnergiaSolar(null);
			} else {
				if (tipo.getDatosDescriptivosRadiador().getFraccionCubiertaEnergiaSolar() == null) {
					tipo.getDatosDescriptivosRadiador().setFraccionCubiertaEnergiaSolar(new FraccionCubiertaEnergiaSolar());
				}
				tipo.getDatosDescriptivosRadiador().getFraccionCubiertaEnergiaSolar().setFloat(valor.getValor());
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve la fracción de energía cubierta por la energía solar.
	* @return fracción de energía cubierta por la energía solar
	*/
	public float getFraccionCubiertaEnergiaSolar() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getDatosDescriptivosRadiador() == null) {
				// NaN marks "not set". Callers must test it with Float.isNaN, because NaN == NaN
				// is false.
				return Float.NaN;
			}
			if (tipo.getDatosDescriptivosRadiador().getFraccionCubiertaEnergiaSolar() == null) {
				return Float.NaN;
			}
			return tipo.getDatosDescriptivosRadiador().getFraccionCubiertaEnergiaSolar().getFloat();

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece el tipo de control del radiador.
	* @param tipoControl tipo de control del radiador
	*/
	public void setTipoControl(String tipoControl) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) {
				tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
			}
			if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) {
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
			}
			// The user-defined text is cleared first, so a listed value overrides an earlier
			// user-defined one. getTipoControl then reports the enum value.
			tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
			if (TipoControlNames().contains(tipoControl)) {
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()
						.setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
			} else {
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()
						.setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
				tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve el tipo de control del radiador.
	* @return tipo de control del radiador
	*/
	public String getTipoControl() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) {
				return null;
			}
			if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) {
				return null;
			}
			// The user-defined text wins when present. Otherwise the enum value is returned as
			// text.
			if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario()) {
				return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
			} else {
				return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
			}

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Establece una fuente de calor al radiador.
	* @param fuente fuente de calor que va asociada al radiador
	*/
	public void setFuenteCalor(CCFuenteCalor fuente) throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			// The heat-source object is attached to the shared type as it is. A null argument
			// throws before anything changes.
			tipo.setFuenteCalor(fuente.getFuenteCalor());

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Devuelve la fuente de calor del radiador.
	* @return fuente de calor del radiador
	*/
	public CCFuenteCalor getFuenteCalor() throws Exception {
		try {

			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoRadiador tipo = getTipoElementoRef(idTipo);
			if (tipo.getFuenteCalor() == null) {
				return null;
			}
			CCFuenteCalor fuente = new CCFuenteCalor();
			fuente.setFuenteCalor(tipo.getFuenteCalor());
			return fuente;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Busca el tipo de radiador cuyo primer identificador coincide con el indicado. En caso de no encontrarlo, devuelve null.
	* @param identificador tipo utilizado para guardar el radiador
	* @return tipo encontrado
	*/
	protected ElementoTipoRadiador getTipoElemento(String identificador) throws Exception {
		try {

			// The match is only against the first value of each type's identifier, which is the
			// one setTipo writes. A type with an empty identifier list fails on getItem(0).
			ElementoTipoRadiador[] tipos = CCFicheroFide.getTiposRadiador();
			if (tipos == null) {
				return null;
			}
			int cont = tipos.length;
			ElementoTipoRadiador tipo = null;
			// The loop does not stop at the first match, so if several types share the same first
			// identifier text, the last one in the file is returned.
			for (int i = 0; i < cont; i++) {
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
				if (ident.equals(identificador)) {
					tipo = tipos[i];
				}
			}
			return tipo;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	* Busca el tipo de radiador con el id indicado. En caso de no encontrarlo, devuelve null.
	* @param id id del tipo
	* @return tipo encontrado
	*/
	protected ElementoTipoRadiador getTipoElementoRef(String id) throws Exception {
		try {

			ElementoTipoRadiador tipo = null;
			ElementoTipoRadiador[] tipos = CCFicheroFide.getTiposRadiador();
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

	protected ElementoConversorEnergia getRadiador() throws Exception {
		try {

			return elementoInstalacion;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * This replaces the wrapped element without changes, for example when loading an existing
	 * file. The type link is then whatever that element holds.
	 */
	protected void setRadiador(ElementoConversorEnergia elemento) throws Exception {
		try {

			this.elementoInstalacion = elemento;

		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * These are the enum names that setTipoControl accepts through fromString. Any other string is
	 * stored as user-defined.
	 */
	static ArrayList TipoControlNames() {
		ArrayList<String> valores = new ArrayList<String>();
		valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
		valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
		valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
		valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
		valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
		valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
		return valores;
	}

	/**
	 * These are the enum names that setTipoRadiador accepts through fromString. Any other string
	 * is stored as user-defined.
	 */
	static ArrayList TipoRadiadorNames() {
		ArrayList<String> valores = new ArrayList<String>();
		valores.add(ElementoTipoRadiador_TipoRadiador.Defusuario.toString());
		valores.add(ElementoTipoRadiador_TipoRadiador.ElementosTransversales.toString());
		valores.add(ElementoTipoRadiador_TipoRadiador.Nodefinido.toString());
		valores.add(ElementoTipoRadiador_TipoRadiador.Paneles.toString());
		valores.add(ElementoTipoRadiador_TipoRadiador.SueloRadiante.toString());
		valores.add(ElementoTipoRadiador_TipoRadiador.Tubos.toString());
		return valores;
	}

}
