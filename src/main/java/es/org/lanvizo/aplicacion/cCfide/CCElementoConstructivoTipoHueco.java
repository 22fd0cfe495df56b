/*
 * Wraps one FIDELib ElementoConstructivoTipoHueco object and gives read and write access to its
 * names, identifiers, classifications, material, property set, product form, certificates and
 * salientes. Each getter builds a fresh array of CC wrappers from the stored list on every call.
 * Each array setter replaces the stored list and then calls the matching add method for each
 * entry. Material, property set, product form and certificates are stored only as id strings and
 * are looked up again through CCFicheroFide on read, so they must be findable there. Many methods
 * print an LtException and return normally, so the caller gets no error.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.Salientes;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

/**
 * Abstract base for hole-type elements; subclasses reach the wrapped element through the protected
 * getTipoHueco and setTipoHueco.
 */
public abstract class CCElementoConstructivoTipoHueco implements CCElementoConstructivoTipo {

	/**
	 * The one element that every method reads and writes. After
	 * borrarElementoConstructivoTipoHueco it is null, and any other accessor will then throw
	 * NullPointerException.
	 */
	private ElementoConstructivoTipoHueco elementoHueco;

	/**
	 * Gives the new element an id of "i" followed by a random UUID string. If the library throws,
	 * the exception is printed and the element may be left without an id.
	 */
	public CCElementoConstructivoTipoHueco() {
		try{
			elementoHueco = new ElementoConstructivoTipoHueco();
			String id =  "i" + UUID.randomUUID().toString();
			elementoHueco.setId(id);
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * @return el elementoHueco
	 */
	protected ElementoConstructivoTipoHueco getTipoHueco() {
		return this.elementoHueco;
	}

	/**
	 * @param hueco el elementoHueco a establecer
	 */
	protected void setTipoHueco(ElementoConstructivoTipoHueco hueco) {
		this.elementoHueco = hueco;
	}

	/**
	 * Drops the wrapped element entirely, not just its contents.
	 */
	protected void borrarElementoConstructivoTipoHueco(){
		this.elementoHueco = null;
	}

	/**
	 * Creates Nombre and its first group only when they are missing, then appends. Duplicates are
	 * not checked, so the same name added twice is stored twice.
	 */
	public void addNombreTipo(CCCadenaMulti nombre) {
		try{
			if (elementoHueco.getNombre() == null)
				elementoHueco.setNombre(new Nombre());
			if (elementoHueco.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoHueco.getNombre().getTipoCadenaMultiData().add();
			// Every name goes into group 0, the one getNombreTipo reads.
			elementoHueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
		}catch (LtException ex){
			ex.printStackTrace();
		}		
	}

	/**
	 * Wraps the name and language pair in a CCCadenaMulti and appends it through the overload
	 * above.
	 */
	public void addNombreTipo(String nombre, String idioma) {
		CCCadenaMulti cadena = new CCCadenaMulti();
		cadena.setCCCadenaMulti(nombre, idioma);
		addNombreTipo(cadena);
	}

	/**
	 * Each entry is copied through its name and language strings, not by passing the wrapped
	 * object.
	 */
	public void setNombreTipo(CCCadenaMulti[] _nombre) {
		try{
			// Resetting Nombre first makes this a replace rather than an append; an empty array
			// leaves an empty Nombre, not null, which getNombreTipo reads as no names.
			elementoHueco.setNombre(new Nombre());
			for(int i=0;i<_nombre.length;i++)				
				{
				CCCadena cadena = _nombre[i].getCCCadenaMulti();
				addNombreTipo(cadena.getNombre(),cadena.getIdioma());
				}
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns an empty array, never null, when there are no names, unlike the identifier,
	 * classification and certificate getters.
	 */
	public CCCadenaMulti[] getNombreTipo() {
		if (elementoHueco.getNombre()==null || elementoHueco.getNombre().getTipoCadenaMultiData().count()==0)
			return new CCCadenaMulti[0];
		else{
			// Only the first name group (item 0) is read, where addNombreTipo puts every name.
			int cont = (int) elementoHueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
			for(int i=0;i<cont;i++){
				nombres[i] = new CCCadenaMulti();
				nombres[i].setCadenaMulti(elementoHueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
			}
			return nombres;
		}
	}

	protected void addIdentificadorTipo(String tipo, String _identificador) {
		CCIdentificador nuevoIdentificador = new CCIdentificador();
		nuevoIdentificador.setTipo(tipo);
		nuevoIdentificador.setValor(_identificador);
		addIdentificadorTipo(nuevoIdentificador);
	}

	/**
	 * Creates the identifier list on first use. Entries are appended, with no check for
	 * duplicates.
	 */
	protected void addIdentificadorTipo(CCIdentificador identificador) {
		try
		{
			if (elementoHueco.getIdentificador()==null)
				elementoHueco.setIdentificador(new IdentificadorType());

			ValorB nuevoValor = new ValorB();
			nuevoValor.setText(identificador.getValor());

			// When fromString gives null for the type text, the value is stored as Otro and the
			// original type text is lost.
			if (ValorB_Tipo.fromString(identificador.getTipo()) != null)
			nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
			else
				nuevoValor.setTipo(ValorB_Tipo.Otro);

			elementoHueco.getIdentificador().getValor().add(nuevoValor);

		}catch (LtInvalidValueException ex){
			ex.printStackTrace();
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Replaces all identifiers; the array must not be null, because only LtException is caught
	 * here.
	 */
	protected void setIdentificadorTipo(CCIdentificador[] identificadores) {
		try{
			elementoHueco.setIdentificador(new IdentificadorType());
			for(int i=0;i<identificadores.length;i++)
				addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns null when no identifier list exists, but an empty array when the list exists and is
	 * empty. The type comes back as the enum's string form, so a type that was stored as Otro
	 * reads back as that.
	 */
	protected CCIdentificador[] getIdentificadorTipo() {
		if (elementoHueco.getIdentificador() == null)
			return null;
		else{
			int cont = (int) elementoHueco.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for(int i=0;i<cont;i++){
				try{
					identificadores[i] = new CCIdentificador();
					identificadores[i].setTipo(elementoHueco.getIdentificador().getValor().getItem(i).getTipo().toString());
					identificadores[i].setValor(elementoHueco.getIdentificador().getValor().getItem(i).getText());
				}catch (LtException ex){
					ex.printStackTrace();
				}
			}
			return identificadores;
		}
	}

	/**
	 * Appends without a duplicate check. Library errors are printed, not thrown, even though the
	 * signature declares LtException.
	 */
	public void addClasificacion(CCClasificacion clasificacion) throws LtException {
		try{
			if (elementoHueco.getClasificaciones() == null)
				elementoHueco.setClasificaciones(new Clasificaciones());
			elementoHueco.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
		}catch(LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Builds a classification with exactly one value. A failure is rethrown as a new LtException
	 * that carries only the message.
	 */
	public void  addClasificacion(String sistemaClasificacion, String criterio, String valor) throws  LtException {
		try{
			CCClasificacion clasificacion = new CCClasificacion();
			clasificacion.setSistemaClasificacion(sistemaClasificacion);
			clasificacion.setCriterio(criterio);
			clasificacion.addValor(valor);
			addClasificacion(clasificacion);
		}catch(LtException ex)	{
			throw new LtException(ex.getMessage());
		}
	}

	/**
	 * A null array removes the whole classification list. An empty array leaves an empty list,
	 * which getClasificaciones returns as a zero-length array, not null.
	 */
	public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException {
		try{
			elementoHueco.setClasificaciones(new Clasificaciones());
			if (_clasificaciones!=null){
				for(int i=0;i<_clasificaciones.length;i++){
					this.addClasificacion(_clasificaciones[i]);
				}
			}else elementoHueco.setClasificaciones(null);
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	public CCClasificacion[] getClasificaciones() throws Exception {
		if (elementoHueco.getClasificaciones()==null)
			return null;
		else{
			int cont = (int) elementoHueco.getClasificaciones().getClasificacion().count();
			CCClasificacion[] clasificaciones = new CCClasificacion[cont];
			for(int i=0;i<cont;i++){
				clasificaciones[i] = new CCClasificacion();
				clasificaciones[i].setClasificacion(elementoHueco.getClasificaciones().getClasificacion().getItem(i));
			}
			return clasificaciones;
		}
	}

	/**
	 * Matches on the classification id and removes only the first match. When the list empties, it
	 * is set to null so getClasificaciones returns null. If no id matches, nothing changes.
	 */
	public void removeClasificacion( CCClasificacion _clasificacion ) throws Exception {
		try{
			int cont = (int) elementoHueco.getClasificaciones().getClasificacion().count();
			for(int i=0; i<cont; ++i){
				String id = elementoHueco.getClasificaciones().getClasificacion().getItem(i).getId();
				if (id.equals(_clasificacion.getClasificacion().getId())){
					elementoHueco.getClasificaciones().getClasificacion().remove(i);
					if (elementoHueco.getClasificaciones().getClasificacion().count()==0)
					{
						elementoHueco.setClasificaciones(null);
					}
					return;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Only the material's id is stored. Null marks the id invalid, so getMaterial then returns
	 * null.
	 */
	public void setMaterial(CCMaterial _material) throws LtException{
		try{
			if (_material!=null)
				elementoHueco.setIdMaterial(_material.getMaterial().getId());
			else elementoHueco.setValidIdMaterial(false);
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Resolves the stored id through CCFicheroFide at each call, and wraps whatever the lookup
	 * returns.
	 */
	public CCMaterial getMaterial(){
		try{
			if (elementoHueco.isValidIdMaterial()){
				MaterialType material = CCFicheroFide.buscaMaterialId(elementoHueco.getIdMaterial());
				CCMaterial cMat = new CCMaterial();
				cMat.setMaterial((MaterialType)material);
				return cMat;
			}
			return null;
		}catch (LtException e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The reference is cleared first, so a null argument removes it and a non-null one stores only
	 * the set's project id.
	 */
	public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) {
		try{
			elementoHueco.setListaConjuntosPropiedades(null);
			if (_listaConjuntoPropiedades != null){
				if (elementoHueco.getListaConjuntosPropiedades()==null)
					elementoHueco.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				elementoHueco.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
			}
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns an empty CCConjuntoPropiedades, not null, when nothing is referenced. If the lookup
	 * fails, the error is printed and the wrapper comes back without a set.
	 */
	public CCConjuntoPropiedades getListaConjuntosPropiedades() {
		if (elementoHueco.getListaConjuntosPropiedades()==null)
			return new CCConjuntoPropiedades();
		else{
			CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
			try {
				String id = elementoHueco.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
				propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return propiedades;
		}
	}

	/**
	 * Creates Representacion when it is missing and overwrites any earlier product-form id. getID
	 * must return a String or the cast fails and is printed.
	 */
	public void setRepresentacion(CCFormaProducto representacion) {
		try{
			if (elementoHueco.getRepresentacion()==null)
				elementoHueco.setRepresentacion(new Representacion());
			elementoHueco.getRepresentacion().setIdFormaProducto((String)representacion.getID());
		}catch (LtException ex){
			ex.printStackTrace();
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Throws when the stored id is not found in the file. Every failure is rethrown as a plain
	 * Exception with only the message.
	 */
	public CCFormaProducto getRepresentacion() throws Exception {
		try
		{
			if (elementoHueco.getRepresentacion()==null)
				return null;
			else{
				String idForma = elementoHueco.getRepresentacion().getIdFormaProducto();
				FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
				if (forma == null)
					throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
				CCFormaProducto cForma = new CCFormaProducto();
				cForma.setFormaProducto(forma);
				return cForma;
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}

	}

	/**
	 * Appends the certificate id as a String, with no duplicate check.
	 */
	public void  addCertificacion(CCCertificado _certificacion) {
		try{
			if (elementoHueco.getListaCertificaciones()==null)
				elementoHueco.setListaCertificaciones(new ListaCertificaciones());
			elementoHueco.getListaCertificaciones().getIdCertificado().add((String)_certificacion.getID());
		}catch (LtException ex){
			ex.printStackTrace();
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * A null array removes the list. Otherwise the list is replaced and each certificate is
	 * appended in order.
	 */
	public void  setCertificacion(CCCertificado[] _certificaciones) {
		try{
			if (_certificaciones!=null){
				elementoHueco.setListaCertificaciones(new ListaCertificaciones());
				for(int i=0; i<_certificaciones.length; ++i){
					this.addCertificacion(_certificaciones[i]);
				}
			}
			else elementoHueco.setListaCertificaciones(null);
		}catch (LtException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * An id that CCFicheroFide cannot resolve leaves a null slot at the same index. For example,
	 * three stored ids with the second one missing give an array of length 3 with index 1 null.
	 */
	public CCCertificado[] getCertificacion() throws Exception {
		try
		{
			if (elementoHueco.getListaCertificaciones()==null)
				return null;
			else{
				int cont = (int)elementoHueco.getListaCertificaciones().getIdCertificado().count();
				CCCertificado[] certificados = new CCCertificado[cont];
				for(int i=0; i<cont; ++i){
					CertificadoType certificado = 
							CCFicheroFide.buscaCertificadoId(elementoHueco.getListaCertificaciones().getIdCertificado().getItem(i));
					if (certificado!=null){
						certificados[i] = new CCCertificado();
						certificados[i].setCertificado(certificado);
					}
				}
				return certificados;
			}
		}catch(Exception ex){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Compares each stored id with getID using equals and removes only the first match. The list
	 * is set to null when it becomes empty.
	 */
	public void removeCertificacion(CCCertificado _certificacion) throws Exception	{
		try
		{
			int cont = (int)elementoHueco.getListaCertificaciones().getIdCertificado().count();
			for(int i=0;i<cont; ++i){
				String idCertificado = (String)elementoHueco.getListaCertificaciones().getIdCertificado().getItem(i);
				if ( idCertificado.equals(_certificacion.getID())  ){
					elementoHueco.getListaCertificaciones().getIdCertificado().remove(i);
					if (elementoHueco.getListaCertificaciones().getIdCertificado().count()==0)
					{
						elementoHueco.setListaCertificaciones(null);
					}
					return;
				}
			}
		}catch(Exception ex){
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Builds the saliente, setting distance A last, then appends it. Any failure is printed and
	 * swallowed.
	 */
	public void addSaliente (CCTipo distanciaA, CCTipo distanciaB, float inclinacion,
			CCConjuntoPropiedades conjuntoPropiedades, String posicion) {

		try {
			CCSaliente saliente = new CCSaliente();
			saliente.setDistanciaB(distanciaB);
			saliente.setInclinacion(inclinacion);
			saliente.setListaConjuntoPropiedades(conjuntoPropiedades);
			saliente.setPosicion(posicion);
			saliente.setDistanciaA(distanciaA);
			addSaliente(saliente);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Creates the Salientes container on first use, then appends the wrapped saliente.
	 */
	public void addSaliente (CCSaliente saliente) throws Exception {
		try {
			if (elementoHueco.getSalientes() == null) {
				elementoHueco.setSalientes(new Salientes());
			}
			elementoHueco.getSalientes().getSaliente().add(saliente.getSaliente());
		} catch (Exception ex) {
			throw new Exception (ex.getMessage());
		}

	}

	/**
	 * Clears the existing list in place rather than replacing the container. With an empty array,
	 * an existing container stays present but empty, and a missing one stays null. A null array
	 * removes it.
	 */
	public void setSalientes (CCSaliente[] salientes) {
		try {
			if (salientes != null) {
				if (elementoHueco.getSalientes() != null) {
					elementoHueco.getSalientes().getSaliente().clear();
				}
				for (int i = 0; i < salientes.length; ++i) {
					addSaliente(salientes[i]);
				}
			} else elementoHueco.setSalientes(null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Returns null when there is no container, and a zero-length array when the container is
	 * empty.
	 */
	public CCSaliente[] getSaliente() throws Exception {
		try {
			if (elementoHueco.getSalientes() == null) {
				return null;
			} else {
				int cont =(int) elementoHueco.getSalientes().getSaliente().count();
				CCSaliente[] salientes = new CCSaliente[cont];
				for (int i = 0; i < cont; ++i) {
					salientes[i] = new CCSaliente();
					salientes[i].setSaliente (elementoHueco.getSalientes().getSaliente().getItem(i));
				}
				return salientes;
			}
		} catch (Exception ex) {
			throw new Exception (ex.getMessage());
		}

	}

}
