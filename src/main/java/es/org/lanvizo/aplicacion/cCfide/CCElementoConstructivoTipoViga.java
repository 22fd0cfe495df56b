package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoViga;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

public abstract class CCElementoConstructivoTipoViga implements CCElementoConstructivoTipo {
	
		private ElementoConstructivoTipoViga elementoViga;
		
		/**
		 * Constructor de la clase
		 * @throws LtException
		 */
		public CCElementoConstructivoTipoViga() throws LtException{
			try {
				elementoViga=new ElementoConstructivoTipoViga();
				// The id gets a letter prefix, so the value never begins with a digit, as XML ID
				// values require.
				elementoViga.setId("i"+UUID.randomUUID().toString());
			}
			catch (LtException ex) {
			    // The exception is rethrown as a new one with only the message, so the original
			    // stack trace is lost.
			    throw new LtException(ex.getMessage());
			} 
		}
		
		/**
		 * Permite obtener el tipo de viga
		 * @return
		 */
		protected ElementoConstructivoTipoViga getTipoViga(){
			return this.elementoViga;
		}
		
		/**
		 * Permite colocar el tipo de viga
		 * @param colElementoViga
		 */
		protected void setTipoViga(ElementoConstructivoTipoViga colElementoViga){
			this.elementoViga=colElementoViga;
		}
		
		/**
		 * Permite borrar el tipo de viga
		 */
		protected void borrarElementoConstructivoTipoViga(){
			this.elementoViga=null;
		}
		
		
		/**
		 * Permite añadir un nombre al tipo de viga
		 * @param nombre
		 */
		public void addNombreTipo(CCCadenaMulti nombre){
			try {
				if (elementoViga.getNombre()==null) elementoViga.setNombre(new Nombre());
				// The first call creates the name group, and the name always goes into group 0, the
				// one getNombreTipo reads.
				if (elementoViga.getNombre().getTipoCadenaMultiData().count()==0) elementoViga.getNombre().getTipoCadenaMultiData().add();
				elementoViga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		/**
		 * Permite añadir un nombre al tipo de elemento viga
		 * @param nombre
		 * @param idioma
		 */
		public void addNombreTipo(String nombre, String idioma){
			CCCadenaMulti cadena= new CCCadenaMulti();
			cadena.setCCCadenaMulti(nombre, idioma);
			addNombreTipo(cadena);
		}
		
		/**
		 * Permite añadir un array de cadenas multi al elemento
		 * @param _nombre
		 */
		public void setNombreTipo(CCCadenaMulti[] _nombre){
			try {
				// The old names are replaced rather than merged.
				elementoViga.setNombre(new Nombre());
				for (int i=0; i<_nombre.length ; i++){
					CCCadena cadena=_nombre[i].getCCCadenaMulti();
					addNombreTipo(cadena.getNombre(), cadena.getIdioma());
				}
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite obtener el nombre de un tipo de elemento
		 * @return
		 */
		public CCCadenaMulti[] getNombreTipo(){
			if (elementoViga.getNombre()==null || elementoViga.getNombre().getTipoCadenaMultiData().count()==0) return new CCCadenaMulti[0];
			// Only the first name group is read; addNombreTipo(CCCadenaMulti) puts every name there.
			int cont=elementoViga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] nombres=new CCCadenaMulti[cont];
				for (int i=0; i<cont ;i++) {
					nombres[i]=new CCCadenaMulti();
					nombres[i].setCadenaMulti(elementoViga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
				}
			return nombres;
		}
		
		/**
		 * Permite añadir identificador al tipo de Viga
		 * @param tipo
		 * @param _identificador
		 */
		protected void addIdentificadorTipo(String tipo, String _identificador){
			CCIdentificador nuevoIdentificador= new CCIdentificador();
			nuevoIdentificador.setTipo(tipo);
			nuevoIdentificador.setValor(_identificador);
			addIdentificadorTipo(nuevoIdentificador);
			
		}
		
		/**
		 * Permite añadir un identificador al tipo de elemento viga
		 * @param identificador
		 */
		protected void addIdentificadorTipo(CCIdentificador identificador){
			try {
				if (elementoViga.getIdentificador()==null) elementoViga.setIdentificador(new IdentificadorType());
				ValorB nuevoValor= new ValorB();
				nuevoValor.setText(identificador.getValor());
				// A type string that ValorB_Tipo does not recognise is stored as Otro, so the
				// original type text is lost and getIdentificadorTipo will report it as Otro.
				if (ValorB_Tipo.fromString(identificador.getTipo())!=null) {
					nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
				}
				else {
					nuevoValor.setTipo(ValorB_Tipo.Otro);
				}
				
				elementoViga.getIdentificador().getValor().add(nuevoValor);
			} catch (LtInvalidValueException ex) {
				ex.printStackTrace();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite añadir un array de identificadores al tipo de elemento viga
		 * @param identificadores
		 */
		protected void setIdentificadorTipo(CCIdentificador[] identificadores){
			try {
				// Existing identifiers are discarded before the new ones are added.
				elementoViga.setIdentificador(new IdentificadorType());
					for (int i=0; i<identificadores.length ; i++){
						addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
					}
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite obtener el identificador de un tipo de elemento
		 * @return
		 */
		protected CCIdentificador[] getIdentificadorTipo(){
			// This returns null when no identifier list exists, while getNombreTipo returns an
			// empty array in the same case. Callers must check for null here.
			if (elementoViga.getIdentificador()==null) {
				return null;
			}
			else {
				int cont=elementoViga.getIdentificador().getValor().count();
				CCIdentificador[] identificadores=new CCIdentificador[cont];
					for (int i=0; i<cont ;i++) {
						try {
							identificadores[i]=new CCIdentificador();
							identificadores[i].setTipo(elementoViga.getIdentificador().getValor().getItem(i).getTipo().toString());
							identificadores[i].setValor(elementoViga.getIdentificador().getValor().getItem(i).getText());
						} catch (LtException ex) {
							ex.printStackTrace();
						}
					}
				return identificadores;
			}
		}
		
		/**
		 * Permite añadir una Clasificacion al tipo de elemento viga
		 * @param clasificacion
		 */
		public void addClasificacion(CCClasificacion clasificacion){
			try {
				if (elementoViga.getClasificaciones()==null) {
					elementoViga.setClasificaciones(new Clasificaciones());
				}
				elementoViga.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
			} catch (LtException ex) {
				ex.printStackTrace();
			}
				
		}
		
		/**
		 * Permite añadir una Clasificacion al tipo de elemento viga
		 * @param sistemaClasificacion
		 * @param criterio
		 * @param valor
		 * @throws LtException
		 */
		public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException{
			try {
				CCClasificacion clasificacion= new CCClasificacion();
				clasificacion.setSistemaClasificacion(sistemaClasificacion);
				clasificacion.setCriterio(criterio);
				clasificacion.addValor(valor);
				addClasificacion(clasificacion);
			} catch (LtException ex) {
				throw new LtException(ex.getMessage());

			}
		}
		
		/**
		 * Permite añadir un array de Clasificaciones al tipo de elemento viga
		 * @param _clasificaciones
		 */
		public void setClasificaciones(CCClasificacion[] _clasificaciones){
			try {
				elementoViga.setClasificaciones(new Clasificaciones());
				if (_clasificaciones!=null){
					for (int i=0; i<_clasificaciones.length ; i++){
						addClasificacion(_clasificaciones[i]);
					}
				}
				else {
					// A null array removes the classification node completely. An empty array
					// leaves an empty Clasificaciones node in place.
					elementoViga.setClasificaciones(null);
				}
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite obtener las clasificaciones de un tipo de elemento
		 * @return
		 */
		public CCClasificacion[] getClasificaciones(){
			if (elementoViga.getClasificaciones()==null) return null;
			int cont=elementoViga.getClasificaciones().getClasificacion().count();
			CCClasificacion[] clasificaciones = new CCClasificacion[cont];
				for (int i=0; i<cont ;i++) {
					clasificaciones[i]=new CCClasificacion();
					clasificaciones[i].setClasificacion(elementoViga.getClasificaciones().getClasificacion().getItem(i));
				}
			
			return clasificaciones;
		}
		
		/**
		 * Permite borrar una Clasificacion
		 * @param _clasificacion
		 * @throws Exception
		 */
		public void removeClasificacion(CCClasificacion _clasificacion) throws Exception {
			try {
				// If no classification list exists, this line throws, and the exception is
				// rethrown as a plain Exception with only its message.
				int cont = elementoViga.getClasificaciones().getClasificacion().count();
				for (int i=0; i<cont; i++){
					String id=elementoViga.getClasificaciones().getClasificacion().getItem(i).getId();
					// Classifications are matched by the id of the underlying node, not by their
					// values. Only the first match is removed.
					if (id.equals(_clasificacion.getClasificacion().getId())){
						elementoViga.getClasificaciones().getClasificacion().remove(i);
						// An empty container is set back to null, so getClasificaciones returns
						// null rather than an empty array after the last item is removed.
						if (elementoViga.getClasificaciones().getClasificacion().count()==0){
							elementoViga.setClasificaciones(null);
						}
						return;
					}
				}
			} catch (Exception ex) {
				throw new Exception(ex.getMessage());
			}
		}
		
		/**
		 * Permite asignar un material
		 */
		public void setMaterial(CCMaterial _material){
			try {
				if (_material != null) {
					// Only the material's id is stored on the beam. getMaterial looks it up again
					// in the loaded file through CCFicheroFide.
					elementoViga.setIdMaterial(_material.getMaterial().getId());	
				}
				else {
					// A null material clears the id by marking it as not valid, so getMaterial
					// then returns null.
					elementoViga.setValidIdMaterial(false);
				}
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Método para obtener el material asociado al elemento.
		 */
		public CCMaterial getMaterial(){
			MaterialType material;
			try {
				if (!elementoViga.isValidIdMaterial()) return null;
				// The lookup may return null if the id is not found in the file. That result is
				// still wrapped and returned as a CCMaterial.
				material = CCFicheroFide.buscaMaterialId(elementoViga.getIdMaterial());
				CCMaterial cMat = new CCMaterial();
				cMat.setMaterial(material);
				return cMat;	
			}
			catch (LtException e) {
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * Permite asignar una lista de conjunto de propiedades a un elemento. Lista de Conjunto de CCConjuntoPropiedades 
		 * @param _listaConjuntoPropiedades
		 */
		public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades){
			try {
				// Clearing first means that a null argument removes the property set reference. A
				// non-null argument replaces any previous one, since only one id is kept.
				elementoViga.setListaConjuntosPropiedades(null);
				if (_listaConjuntoPropiedades!=null){
					if (elementoViga.getListaConjuntosPropiedades()==null) elementoViga.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
					CCConjuntoPropiedades cConjunto = _listaConjuntoPropiedades;
					elementoViga.getListaConjuntosPropiedades().setIdConjuntoPropiedades((cConjunto.getConjuntoPropiedadesProyecto().getId()));
				}
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite acceder a la lista de conjuntos de propiedades 
		 * @return
		 */
		public CCConjuntoPropiedades getListaConjuntosPropiedades(){
			// An empty CCConjuntoPropiedades is returned when nothing is set, never null. Callers
			// cannot tell "unset" from "empty" by a null check.
			if (elementoViga.getListaConjuntosPropiedades()==null) return new CCConjuntoPropiedades();
			CCConjuntoPropiedades propiedades=new CCConjuntoPropiedades();
			try {
				String id = elementoViga.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
				// This looks up the stored id in the file. A failed lookup is only printed, and
				// the partly filled object is still returned.
				propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return propiedades;
		}
		
		/**
		 * Permite asignar una FormaProducto a la representación
		 * @param representacion
		 */
		public void setRepresentacion(CCFormaProducto representacion){
			try {
				if (elementoViga.getRepresentacion()==null) elementoViga.setRepresentacion(new Representacion());
				// Only the id of the product form is stored. getRepresentacion looks up the form
				// again from the file.
				elementoViga.getRepresentacion().setIdFormaProducto(representacion.getID());
			} catch (LtException ex) {
				ex.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite obtener la Forma de Producto asociada al elemento 
		 * @throws Exception 
		 */
		public CCFormaProducto getRepresentacion() throws Exception {
			String idForma;
			try {
				if (elementoViga.getRepresentacion()==null) return null;
				
				idForma = elementoViga.getRepresentacion().getIdFormaProducto();
				FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
				// A stored id with no matching form in the file is reported as an exception, not
				// as null. Null is returned only when no representation is set at all.
				if (forma==null) throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
				CCFormaProducto cForma=new CCFormaProducto();
				cForma.setFormaProducto(forma);
				return cForma;
			}
 			catch (Exception ex) {
 				throw new Exception(ex.getMessage());
 			} 
		}
		
		/**
		 * Permite añadir una certificación a un elemento
		 */
		public void addCertificacion(CCCertificado _certificacion){
			try {
				if (elementoViga.getListaCertificaciones()==null) elementoViga.setListaCertificaciones(new ListaCertificaciones());
				// Only the certificate id is kept. Adding the same certificate twice stores its id
				// twice.
				elementoViga.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
			} catch (LtException ex) {
				ex.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite sustituir las certificaciones del elemento por
		 * las descritas en el array de Certificados.
		 * @param _certificaciones
		 */
		public void setCertificacion(CCCertificado[] _certificaciones){
			try {
				if (_certificaciones!=null){
					// A non-null array always replaces the whole list, and an empty array leaves
					// an empty list. A null array removes the list completely.
					elementoViga.setListaCertificaciones(new ListaCertificaciones());
					for (int i=0; i<_certificaciones.length ; i++){
						addCertificacion(_certificaciones[i]);
					}
				}
				else {
					elementoViga.setListaCertificaciones(null);
				}
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		
		/**
		 * Permite obtener todas las certificaciones dadas a un elemento.
		 * @return
		 * @throws Exception
		 */
		public CCCertificado[] getCertificacion() throws Exception {
			try {
				if (elementoViga.getListaCertificaciones() == null) return null;				

				int cont = elementoViga.getListaCertificaciones().getIdCertificado().count();
				CCCertificado[] certificados = new CCCertificado[cont];
				for (int i = 0; i < cont; i++) {
					CertificadoType certificado = CCFicheroFide.buscaCertificadoId(elementoViga.getListaCertificaciones().getIdCertificado().getItem(i));
					// Ids with no matching certificate in the file leave a null entry at that
					// position. The array length always equals the number of stored ids. For
					// example, with 3 ids and 1 unresolved, the array has 3 slots and one of them
					// is null.
					if (certificado != null) {
						certificados[i] = new CCCertificado();
						certificados[i].setCertificado(certificado);
					}
				}
				return certificados;
			}
			catch (Exception ex) {
				throw new Exception(ex.getMessage());
			} 
		}
		
		/**
		 * Permite eliminar un certificado de un elemento
		 * @param _certificacion
		 * @throws Exception
		 */
		public void removeCertificacion(CCCertificado _certificacion) throws Exception{
			try {
				// This throws if no certificate list exists. The exception is rethrown as a plain
				// Exception with only its message.
				int cont = elementoViga.getListaCertificaciones().getIdCertificado().count();
				for (int i=0; i<cont; i++){
					String idCertificado=elementoViga.getListaCertificaciones().getIdCertificado().getItem(i);
					if (idCertificado.equals(_certificacion.getID())){
						elementoViga.getListaCertificaciones().getIdCertificado().remove(i);
						// Once the last id is removed, the list is set to null, so
						// getCertificacion returns null instead of an empty array.
						if (elementoViga.getListaCertificaciones().getIdCertificado().count()==0){
							elementoViga.setListaCertificaciones(null);
						}
						return;
					}
				}
			
			} catch (Exception e) {
				throw new Exception(e.getMessage());
			}
		}
		
		
}
