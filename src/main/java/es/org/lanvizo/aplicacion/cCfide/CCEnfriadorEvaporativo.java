/*
 * Wraps one ElementoConversorEnergia and exposes add, set, get and remove accessors over it.
 * Names, descriptions, identifiers, output components, recintos, accessories and location live on
 * the element itself. Classifications, material, property set, certificates, representation and
 * the cooler kind live on the ElementoTipoEnfriadorEvaporativo whose id the element stores, found
 * again through CCFicheroFide on every call. Links to other objects are kept as id strings and
 * turned back into objects by CCFicheroFide lookups when read, so setTipo must have run before any
 * type-level accessor. Removing the last entry of a list drops its container, so the matching
 * getter then returns null rather than an empty array.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoEnfriadorEvaporativo;
import FIDELib.ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo;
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
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * All state is in elementoInstalacion and in the type record it points to; the wrapper keeps no
 * copies of names, lists or links of its own.
 */
public class CCEnfriadorEvaporativo extends CCElementoInstalacion {
	
	/**
	 * The element every instance-level accessor reads and writes, and whose type id selects the
	 * record used by the type-level accessors.
	 */
	private ElementoConversorEnergia elementoInstalacion;
	
	/**
	 * The element id is the letter i followed by the 36-character UUID text. Construction errors
	 * are printed and not thrown, despite the throws clause.
	 */
	public CCEnfriadorEvaporativo() throws Exception {
		try {
			elementoInstalacion = new ElementoConversorEnergia();
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Builds the element as the no-argument constructor does, then links it to the type named
	 * tipo; an error in setTipo is printed and swallowed, leaving the element with no type id.
	 */
	public CCEnfriadorEvaporativo(String tipo) throws Exception {
		try {
			elementoInstalacion = new ElementoConversorEnergia();
			elementoInstalacion.setId("i" + UUID.randomUUID().toString());
			setTipo(tipo);
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}
	
	@Override
	public String getID() throws Exception {
		try{
			return elementoInstalacion.getId();
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void addNombre(String nombre) throws Exception {
		try {
			if (elementoInstalacion.getNombre() == null){
				elementoInstalacion.setNombre(new Nombre());
			}
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			cadenaMulti.setIdioma("es-ES");
			// Creates the TipoCadenaMultiData item on first use; the string always goes into
			// item 0.
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			}
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	@Override
	public void addNombre(CCCadenaMulti nombre) throws Exception{
		try {
			if (elementoInstalacion.getNombre() == null){
				elementoInstalacion.setNombre(new Nombre());
			}
			String name = nombre.getCadenaMulti().getText();
			String idioma = nombre.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(name);
			cadena.setIdioma(idioma);
			// Same as the String overload: a single data item, and the text is added to item 0.
			if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
				elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			}
			elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setNombre(CCCadenaMulti[] nombre)throws Exception {
		try {
			if (elementoInstalacion.getNombre() != null){
				elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			}
			if (elementoInstalacion.getNombre() == null){
				elementoInstalacion.setNombre(new Nombre());
			}
			for (int i=0;i<nombre.length;i++){
				addNombre(nombre[i]);
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCCadenaMulti[] getNombres() throws Exception {
		try {
			if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
				return null;
			}
			// Names are kept only in item 0; a Nombre with no data items reads as no names.
			int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i=0;i<cont;i++){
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

	@Override
	public void removeNombre(CCCadenaMulti nombre)throws Exception {
		try {
			if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0){
				int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i=0;i<cont;i++){
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
						elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
							elementoInstalacion.setNombre(null);
						}
						// Leaving at once is needed: after remove the cached cont is one too high
						// and the later indices have shifted down.
						return;
					}
				}
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void addIdentificador(String identificador) throws Exception {
		try {
			if (elementoInstalacion.getIdentificador() == null) {
				elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// Strings added this way are marked Otro; the CCIdentificador overload keeps its own kind.
			valor.setTipo(ValorB_Tipo.Otro);
			elementoInstalacion.getIdentificador().getValor().add(valor);
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	@Override
	public void addIdentificador(CCIdentificador _identificador)throws Exception {
		try {
			if (elementoInstalacion.getIdentificador() == null){
				elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			String identificador = _identificador.getValor();
			ValorB valor = new ValorB();
			valor.setText(identificador);
			// The tipo of the CCIdentificador is kept when it has one, so getIdentificador reports it.
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			elementoInstalacion.getIdentificador().getValor().add(valor);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setIdentificador(CCIdentificador[] _identificadores)throws Exception {
		try {
			if (elementoInstalacion.getIdentificador() != null){
				elementoInstalacion.getIdentificador().getValor().clear();
			}
			if (elementoInstalacion.getIdentificador() == null){
				elementoInstalacion.setIdentificador(new IdentificadorType());
			}
			for (int i=0;i<_identificadores.length;i++){
				addIdentificador(_identificadores[i]);
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public CCIdentificador[] getIdentificador() throws Exception{
		try {
			if (elementoInstalacion.getIdentificador() == null){
				return null;
			}
			int cont = elementoInstalacion.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for (int i=0;i<cont;i++){
				CCIdentificador identificador = new CCIdentificador();
				identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
				if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
					identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
				}
				identificadores[i]= identificador;
			}
			return identificadores;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void removeIdentificador(String identificador) throws Exception{
		try {
			if (elementoInstalacion.getIdentificador() != null){
				int cont = elementoInstalacion.getIdentificador().getValor().count();
				for (int i=0;i<cont;i++){
					String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
					if (id.equals(identificador)){
						elementoInstalacion.getIdentificador().getValor().remove(i);
						if (elementoInstalacion.getIdentificador().getValor().count()==0){
							elementoInstalacion.setIdentificador(null);
						}
						return;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}

	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente) {
		try {
			if (elementoInstalacion.getListaComponentesSalida() == null) {
				elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			}
			elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		} catch (LtInvalidValueException e) {
			e.printStackTrace();
		} catch (LtInvalidStateException e) {
			e.printStackTrace();
		} catch (LtException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
		try {
			if (elementoInstalacion.getListaComponentesSalida() != null) {
				elementoInstalacion.setListaComponentesSalida(null);
			}
			elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
			for (int i = 0; i < _componentes.length; i++) {
				addComponenteSalida(_componentes[i]);
			}
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	@Override
	public CCComponenteInstalacion[] getComponentesSalida()throws Exception {
		try {
			if (elementoInstalacion.getListaComponentesSalida() == null) {
				return null;
			}
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			for (int i = 0; i < cont; i++) {
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}
			return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente)throws Exception {
		try {
			int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			for (int i=0;i<cont;i++){
				String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				if (id.equals(_componente.getID())){
					elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0){
						elementoInstalacion.setListaComponentesSalida(null);
					}
					return;
				}
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void addRecinto(CCRecinto _recinto){
		try {
			if (elementoInstalacion.getListaRecintos() == null) {
				elementoInstalacion.setListaRecintos(new ListaRecintos());
			}
			elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		} catch (LtException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setRecintos(CCRecinto[] _recintos) {
		try {
			elementoInstalacion.setListaRecintos(new ListaRecintos());
			for (int i = 0; i < _recintos.length; i++) {
				addRecinto(_recintos[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public CCRecinto[] getRecintos() throws Exception{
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

	@Override
	public void removeRecinto(CCRecinto _recinto) throws Exception{
		try {
			int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
			for (int i=0;i<cont;i++){
				String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				if (idRecinto.equals(_recinto.getID())){
					elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
					if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0){
						elementoInstalacion.setListaRecintos(null);
					}
					return;
				}
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void addDescripcion(String descripcion) throws Exception {
		try {
			if (elementoInstalacion.getDescripcion() == null){
				elementoInstalacion.setDescripcion(new Descripcion());
			}
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(descripcion);
			cadenaMulti.setIdioma("es-ES");
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			}
			// Descriptions follow the same layout as names: text goes into data item 0.
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
		
	}
	
	@Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
		try {
			if (elementoInstalacion.getDescripcion() == null){
				elementoInstalacion.setDescripcion(new Descripcion());
			}
			String _descripcion = descripcion.getCadenaMulti().getText();
			String _idioma = descripcion.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText(_descripcion);
			cadena.setIdioma(_idioma);
			if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0){
				elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			}
			elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setDescripcion(CCCadenaMulti[] descripcion)throws Exception {
		try {
			if (descripcion != null) {
				if (elementoInstalacion.getDescripcion() != null) {
					elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				}
				if (elementoInstalacion.getDescripcion() == null) {
					elementoInstalacion.setDescripcion(new Descripcion());
				}
				for (int i = 0; i < descripcion.length; i++) {
					// Goes through the CCCadenaMulti overload, so each text keeps its language.
					addDescripcion(descripcion[i]);
				}
			} else {
				elementoInstalacion.setDescripcion(null);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public CCCadenaMulti[] getDescripcion() throws Exception {
		try {
			if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
				return null;
			}
			int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for (int i = 0; i < cont; i++) {
				String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
						.getItem(i).getText();
				String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
						.getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti(nombre, idioma);
			}
			return cadena;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void removeDescripcion(CCCadenaMulti descripcion)throws Exception {
		try {
			if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0){
				int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for (int i=0;i<cont;i++){
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
					if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
						elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
							elementoInstalacion.setDescripcion(null);
						}
						return;
					}
				}
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void addClasificacion(CCClasificacion clasificacion)throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() == null) {
				tipo.setClasificaciones(new Clasificaciones());
			}
			tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	/**
	 * Failures while adding are printed and passed on to the caller.
	 */
	@Override
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
		// Builds a classification holding the single valor given; errors in these setup calls fall
		// outside the try below and reach the caller without being printed.
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion(sistemaClasificacion);
		clasificacion.setCriterio(criterio);
		clasificacion.addValor(valor);
		try {
			addClasificacion(clasificacion);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}

	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones)throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() != null) {
				tipo.getClasificaciones().getClasificacion().clear();
			}
			if (tipo.getClasificaciones() == null) {
				tipo.setClasificaciones(new Clasificaciones());
			}
			for (int i = 0; i < clasificaciones.length; i++) {
				addClasificacion(clasificaciones[i]);
			}
		} catch (Exception ex)  {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public CCClasificacion[] getClasificaciones()throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() == null){
				return null;
			}
			int cont = tipo.getClasificaciones().getClasificacion().count();
			CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
			for (int i=0;i<cont;i++){
				CCClasificacion clasif = new CCClasificacion();
				clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
				cClasificaciones[i] = clasif;
			}
			return cClasificaciones;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getClasificaciones() != null){
				int cont = tipo.getClasificaciones().getClasificacion().count();
				for (int i=0;i<cont;i++){
					String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
					if (id.equals(clasificacion.getClasificacion().getId())){
						tipo.getClasificaciones().getClasificacion().remove(i);
						if (tipo.getClasificaciones().getClasificacion().count()==0){
							tipo.setClasificaciones(null);
						}
						return;
					}
				}
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setMaterial(CCMaterial material) throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			tipo.setIdMaterial(material.getId());
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCMaterial getMaterial() throws Exception{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getIdMaterial()==null){
				return null;
			}
			String idMaterial = tipo.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMat = new CCMaterial();
			cMat.setMaterial(material);
			return cMat;
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		} 
	}

	@Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (listaPropiedades == null){
				tipo.setListaConjuntosPropiedades(null);
			} else {
				if (tipo.getListaConjuntosPropiedades() == null) {
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				}
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			}
		} catch (LtException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	@Override
	public CCConjuntoPropiedades getListaPropiedades()throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaConjuntosPropiedades() == null){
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

	@Override
	public void addCertificado(CCCertificado certificado)throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() == null) {
				tipo.setListaCertificaciones(new ListaCertificaciones());
			}
			tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setCertificado(CCCertificado[] certificados) throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() != null) {
				tipo.getListaCertificaciones().getIdCertificado().clear();
			}
			if (tipo.getListaCertificaciones() == null) {
				tipo.setListaCertificaciones(new ListaCertificaciones());
			}
			for (int i = 0; i < certificados.length; i++) {
				addCertificado(certificados[i]);
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public CCCertificado[] getCertificados()throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() == null){
				return null;
			}
			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			CCCertificado[] cCertificados = new CCCertificado[cont];
			for (int i=0;i<cont;i++){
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

	@Override
	public void removeCertificado(CCCertificado certificado)throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getListaCertificaciones() != null){
				for (int i=0;i<tipo.getListaCertificaciones().getIdCertificado().count();i++){
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					if (certificado.getID().equals(id)){
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						if (tipo.getListaCertificaciones().getIdCertificado().count() == 0){
							tipo.setListaCertificaciones(null);
						}
						return;
					}
				}
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setTipo(String tipo) throws Exception{
		try {
			ElementoTipoEnfriadorEvaporativo tipoEnfriadorEvaporativo = getTipoElemento(tipo);
			if (tipoEnfriadorEvaporativo == null){
				tipoEnfriadorEvaporativo = new ElementoTipoEnfriadorEvaporativo();
				tipoEnfriadorEvaporativo.setId("i" + UUID.randomUUID().toString());
				tipoEnfriadorEvaporativo.setIdentificador(new IdentificadorType());
				ValorB valor = new ValorB();
				valor.setText(tipo);
				tipoEnfriadorEvaporativo.getIdentificador().getValor().add(valor);
				CCFicheroFide.addTipoEnfriadorEvaporativo(tipoEnfriadorEvaporativo);
			}
			elementoInstalacion.setIdElementoInstalacionTipo(tipoEnfriadorEvaporativo.getId());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	@Override
	public String getTipo() throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo == null){
				return null;
			}
			return tipo.getIdentificador().getValor().getItem(0).getText();
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	@Override
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
		try {
			if (elementoInstalacion!=null){
				if (elementoInstalacion.getLocalizacionObjeto() == null){
					elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
				}
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				elementoInstalacion.setLocalizacionObjeto(loc);
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
		try {
			if (elementoInstalacion.getLocalizacionObjeto() == null){
				elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
			}
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal(ejeLocal);
			localizacion.setRelativoA(relativoA);
			elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
		} catch (LtException ex){
			ex.printStackTrace();
		}
	}
	
	@Override
	public CCLocalizacionObjeto getLocalizacionObjeto()throws Exception {
		try {
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			if (elementoInstalacion.getLocalizacionObjeto() == null){
				return null;
			} else {
				localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
			}
			return localizacionObjeto;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	@Override
	public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getRepresentacion() == null){
				tipo.setRepresentacion(new Representacion());
			}
			tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	@Override
	public CCFormaProducto getRepresentacion() throws Exception{
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null){
				return null;
			}
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
			if (forma == null)
				throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto(forma);
			return formaProducto;
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * A text found in TipoEnfriadorEvaporativoNames is stored as that enum value; any other text,
	 * e.g. "Mixto", is stored as Defusuario with "Mixto" in TipoDefUsuario. Passing the Defusuario
	 * name itself sets Defusuario with no user text.
	 */
	public void setTipoEnfriadorEvaporativo(String tipo)throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipoEnfriadorEvaporativo = getTipoElementoRef(idTipo);
			// Cleared first so a user text from an earlier call does not remain when a listed kind
			// is now chosen.
			tipoEnfriadorEvaporativo.setTipoDefUsuario(null);
			if (TipoEnfriadorEvaporativoNames().contains(tipo)){
				tipoEnfriadorEvaporativo.setTipoEnfriadorEvaporativo(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo.fromString(tipo));
			} else {
				tipoEnfriadorEvaporativo.setTipoEnfriadorEvaporativo(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo.Defusuario);
				tipoEnfriadorEvaporativo.setTipoDefUsuario(tipo);
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Returns the user text when one is set, else the enum's string, so what
	 * setTipoEnfriadorEvaporativo received reads back unchanged; null when no kind has been set.
	 */
	public String getTipoEnfriadorEvaporativo() throws Exception {
		try {
			String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoEnfriadorEvaporativo tipo = getTipoElementoRef(idTipo);
			if (tipo.getTipoEnfriadorEvaporativo() == null){
				return null;
			}
			if (tipo.isValidTipoDefUsuario()){
				return tipo.getTipoDefUsuario();
			} else {
				return tipo.getTipoEnfriadorEvaporativo().toString();
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Stores the accessory's id on the element's accessory list; repeated adds store repeated ids.
	 */
	public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
		try {
			if (elementoInstalacion.getListaAccesoriosElementos()==null){
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			}
			elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Clears and re-adds each accessory; an empty array leaves an empty list and a zero-length
	 * result from getAccesorios.
	 */
	public void setAccesorio(CCAccesorio[] cAccesorios)throws Exception {
		try {
			if (elementoInstalacion.getListaAccesoriosElementos() != null){
				elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			}
			if (elementoInstalacion.getListaAccesoriosElementos() == null){
				elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			}
			for (int i=0;i<cAccesorios.length;i++){
				addAccesorio(cAccesorios[i]);
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Ids are resolved through the component lookup and cast to CCAccesorio, so a found component
	 * of another class raises ClassCastException, passed on as an Exception.
	 */
	public CCAccesorio[] getAccesorios() throws Exception{
		try {
			if (elementoInstalacion.getListaAccesoriosElementos() == null){
				return null;
			}
			int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
			CCAccesorio[] accesorios = new CCAccesorio[cont];
			for (int i=0;i<cont;i++){
				String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
				accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
			}
			return accesorios;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Does nothing when there is no accessory list; otherwise removes the first matching id and
	 * drops the list once it is empty.
	 */
	public void removeAccesorio (CCAccesorio cAccesorio) throws Exception {
		try {
			if (elementoInstalacion.getListaAccesoriosElementos() != null){
				String id = cAccesorio.getID();
				int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				for (int i=0;i<cont;i++){
					if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
						elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0){
							elementoInstalacion.setListaAccesoriosElementos(null);
						}
						return;
					}
				}
			}
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Linear search by the text of each type's first identificador value; it does not stop at a
	 * match, so with duplicate texts the last one wins. Null when the list is null or nothing
	 * matches.
	 */
	protected ElementoTipoEnfriadorEvaporativo getTipoElemento(String identificador) throws Exception {
		try {
			ElementoTipoEnfriadorEvaporativo[] tipos = CCFicheroFide.getTiposEnfriadoresEvaporativos();
			if (tipos==null){
				return null;
			}
			int cont = tipos.length;
			ElementoTipoEnfriadorEvaporativo tipo = null;
			for (int i=0;i<cont;i++){
				String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
				if (ident.equals(identificador)){
					tipo = tipos[i];
				}
			}
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Linear search by record id, last match winning; unlike getTipoElemento there is no null
	 * check on the list, so a null list or a null id ends in an Exception.
	 */
	protected ElementoTipoEnfriadorEvaporativo getTipoElementoRef(String id) throws Exception{
		try {
			ElementoTipoEnfriadorEvaporativo tipo = null;
			ElementoTipoEnfriadorEvaporativo[] tipos = CCFicheroFide.getTiposEnfriadoresEvaporativos();
			int cont = tipos.length;
			for (int i=0;i<cont;i++){
				String idTipo = tipos[i].getId();
				if (id.equals(idTipo)){
					tipo = tipos[i];
				}
			}
			return tipo;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Returns the field itself, so changes made through the result are seen by this wrapper.
	 */
	protected ElementoConversorEnergia getEnfriadorEvaporativo()throws Exception {
		try {
			return elementoInstalacion;
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Swaps the wrapped element; type-level accessors then follow the new element's type id.
	 */
	protected void setEnfriadorEvaporativo(ElementoConversorEnergia elemento) throws Exception {
		try {
			elementoInstalacion = elemento;
		} catch (Exception ex){
			throw new Exception(ex.getMessage());
		}
	}
	
	/**
	 * Builds a new list of the five enum values' strings on each call; setTipoEnfriadorEvaporativo
	 * tests membership with equals, so a text must match toString exactly, case included.
	 */
	static ArrayList TipoEnfriadorEvaporativoNames(){
		ArrayList valores = new ArrayList();
		valores.add(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo.Defusuario.toString());
		valores.add(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo.Nodefinido.toString());
		valores.add(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo.Directo.toString());
		valores.add(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo.DirectoIndirecto.toString());
		valores.add(ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo.Indirecto.toString());
		return valores;
	}
	
}
