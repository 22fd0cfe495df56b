package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosMaterial;
import FIDELib.Fabricante;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialSimpleTipo;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoCadenaMulti;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Wraps a MaterialSimpleTipo XML element and maps each conceptual attribute onto it. Optional
 * child elements are created on first write and set back to null when their last entry is removed,
 * so an empty list is never left in the XML.
 */
public class CCMaterialSimple implements CCIMaterialTipo{

    /**
     * This is the XML element that the factory reads through getMaterialSimple and replaces
     * through setMaterialSimple.
     */
    private MaterialSimpleTipo materialSimple; //Definición de atributo conceptual. Material Simple.
    private String id;  //Definición de atributo conceptual. Identificador único.

    /**
     * Constructor vacío
     */
    public CCMaterialSimple() {
        materialSimple = new MaterialSimpleTipo();
        // The "i" prefix keeps the identifier from starting with a digit, which a bare UUID string
        // may do. A typical result is "i" followed by the 36 characters of the UUID, 37 characters
        // in all.
        id = "i" + UUID.randomUUID().toString();
        try {
            // A failure here is only printed, so the object still exists but its XML element may
            // carry no id.
            materialSimple.setId(id);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Constructor al que se le pasa el nombre del material
     * @param nombre
     * @throws LtException
     */
    public CCMaterialSimple(String nombre) throws LtException {
        try {
            materialSimple = new MaterialSimpleTipo();
            id = "i" + UUID.randomUUID().toString();
            materialSimple.setId(id);
            addNombre(nombre);  //Llamada al método para añadir el nombre
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

 /**
  * Método con el que se le pasa el material que se ha creado en la factoría
  * @param materialSimple
  */
    protected void setMaterialSimple(MaterialSimpleTipo materialSimple) {
        // After this call, getId reads the id of the new element, which may no longer match the id
        // field.
        this.materialSimple = materialSimple;
    }

    /**
     * Método que permite obtener el material para la factoría
     * @return
     */
    protected MaterialSimpleTipo getMaterialSimple() {
        return materialSimple;
    }

    /**
     * Método que obtiene el identificador único del material
     * @return
     * @throws Exception
     */
    public String getId() throws Exception {
        // The id is read from the XML element, not from the id field, so it reflects any element
        // passed in through setMaterialSimple.
        return materialSimple.getId();
    }

    /**
     * Método que añade un nuevo nombre al material
     * @param _nombre
     * @throws LtException
     */
    public void addNombre(CCCadenaMulti _nombre) throws LtException {
        try {
            // Only the text of the CCCadenaMulti is passed on, so its language is dropped and
            // replaced by "es-ES".
            this.addNombre(_nombre.getCCCadenaMulti().getNombre()); //Llamada al método addNombre()
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que actualiza el nombre del material
     * @param nombre
     * @throws LtException
     */
    public void addNombre(String nombre) throws LtException {
        try {
            if (materialSimple.getNombre() == null) {
                materialSimple.setNombre(new Nombre());
            }
            //traducción del atributo nombre al XML.
            CadenaMulti cadena = new CadenaMulti();
            // The stored text is prefixed, so "Acero" is saved as "tipo_Acero". getNombre returns
            // this prefixed text as it stands, and removeNombre compares against it.
            cadena.setText("tipo_"+nombre);
            // Names added through this path are always tagged "es-ES", whatever language the
            // caller's CCCadenaMulti held.
            cadena.setIdioma("es-ES");
            // The name is always written into entry 0, which the first call creates. Every reader
            // here looks only at entry 0.
            if (materialSimple.getNombre().getTipoCadenaMultiData().count() == 0)
                materialSimple.getNombre().getTipoCadenaMultiData().add();
            materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que toma de sustituir los nombres existentes por otros nuevos
     * @param _nombre
     * @throws Exception
     */
    public void setNombre(CCCadenaMulti[] _nombre) throws Exception {
        try {
            // Clearing the data entries removes entry 0 as well. The following addNombre calls
            // rebuild it.
            if (materialSimple.getNombre() != null)
                materialSimple.getNombre().getTipoCadenaMultiData().clear();
            if (materialSimple.getNombre() == null) {
                materialSimple.setNombre(new Nombre());
            }
            // A null array throws here, and the exception is rethrown as a plain Exception
            // carrying only the message.
            for (int i=0; i<_nombre.length; i++) {
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombre(cadena.getNombre()); //Llamada al método addNombre()
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que toma el nombre del material
     * @return
     * @throws Exception
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            // Throws if no name was ever set, because getNombre() or entry 0 is then missing. The
            // constructor that takes a name avoids this.
            int cont = materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
            for (int i=0; i<cont; i++) {
                String nombre = materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma); //Llama al método de consulta setCCCadenaMulti()
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para borrar un nombre del material
     * @param _nombre
     * @throws Exception
     */
    void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            int cont = materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0; i<cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A match needs the same text and the same language. Because stored text carries
                // the "tipo_" prefix, the argument must include it too.
                if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {
                    // The loop breaks right after the removal, so the shifted indexes and the
                    // stale count are never used. Only the first match is removed.
                    materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last name goes, the whole Nombre element is dropped, and addNombre
                    // then recreates it.
                    if (materialSimple.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        materialSimple.setNombre(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para añadir un nuevo identificador al material
     * @param _identificador
     * @param tipo
     * @throws Exception
     */
    public void addIdentificador(String _identificador, String tipo) throws Exception {
        try {
            if (materialSimple.getIdentificador() == null)
                materialSimple.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            // Identifier values get the same "tipo_" prefix as names. removeIdentificador compares
            // the caller's value against this prefixed text.
            nuevoValor.setText("tipo_"+_identificador);
            nuevoValor.setTipo(ValorB_Tipo.fromString(tipo));
            materialSimple.getIdentificador().getValor().add(nuevoValor);
        } catch (Exception ex) {
            // An identifier with no tipo is not added; other errors, such as an unknown tipo,
            // are passed on to the caller.
            if (tipo != null)
                throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para sustituir el valor de los identificadores existentes
     * @param _identificador
     * @throws Exception
     */
    public void setIdentificador(CCIdentificador[] _identificador) throws Exception {
        try {
            // A null array removes the whole Identificador element, while an empty array only
            // clears its values.
            if (_identificador != null) {
                if (materialSimple.getIdentificador() != null)
                    materialSimple.getIdentificador().getValor().clear();
                for (int i=0; i<_identificador.length; i++) {
                    addIdentificador(_identificador[i].getValor(), _identificador[i].getTipo());    //Llama al método addIdentificador()
                }
            }
            else
                materialSimple.setIdentificador(null);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para obtener los identificadores de material
     * @return
     * @throws Exception
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (materialSimple.getIdentificador() == null)
                return null;
            int cont = materialSimple.getIdentificador().getValor().count();
            CCIdentificador identificadores[] = new CCIdentificador[cont];
            for (int i=0; i<cont; i++) {
                identificadores[i] = new CCIdentificador();
                identificadores[i].setValor(materialSimple.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when it is valid, so the returned tipo can stay unset.
                if (materialSimple.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificadores[i].setTipo(materialSimple.getIdentificador().getValor().getItem(i).getTipo().toString());
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para borrar identificadores
     * @param _identificador
     * @throws Exception
     */
    void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = materialSimple.getIdentificador().getValor().count();
            for (int i=0; i<cont; i++) {
                // Matching is on value text only, so the type does not take part. Only the first
                // match is removed.
                if (_identificador.getValor().equals(materialSimple.getIdentificador().getValor().getItem(i).getText())) {
                    materialSimple.getIdentificador().getValor().remove(i);
                    if (materialSimple.getIdentificador().getValor().count() == 0)
                        materialSimple.setIdentificador(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade una nueva clasificación al material
     * @param sistemaClasificacion
     * @param criterio
     * @param valor
     * @throws Exception
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        try {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            this.addClasificacion(clasificacion);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que añade una nueva clasificación al material
     * @param _clasificacion
     * @throws Exception
     */
    public void addClasificacion(CCClasificacion _clasificacion) throws Exception {
        try {
            if (materialSimple.getClasificaciones() == null)
                 materialSimple.setClasificaciones(new Clasificaciones());
            materialSimple.getClasificaciones().getClasificacion().add(_clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que modifica los valores de la clasificación
     * @param _clasificacion
     * @throws Exception
     */
    public void setClasificacion(CCClasificacion[] _clasificacion) throws Exception {
        try {
            // Existing classifications are always discarded first, even when the array is null. A
            // null array therefore leaves no Clasificaciones element.
            materialSimple.setClasificaciones(null);
            if (_clasificacion != null) {
                for (int i=0; i<_clasificacion.length; i++)
                    addClasificacion(_clasificacion[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que devuelve los nombres de la clasificación
     * @return
     * @throws Exception
     */
    public CCClasificacion[] getClasificacion() throws Exception {
        try {
            if (materialSimple.getClasificaciones() == null)
                return null;
            int cont = materialSimple.getClasificaciones().getClasificacion().count();
            CCClasificacion clasificaciones[] = new CCClasificacion[cont];
            CCClasificacion clasificacion;
            for (int i=0; i<cont; i++) {
                clasificacion = new CCClasificacion();
                clasificacion.setClasificacion(materialSimple.getClasificaciones().getClasificacion().getItem(i));
                clasificaciones[i] = clasificacion;
            }
            return clasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que borra un criterio de una clasificación
     * @param _clasificacion
     * @throws Exception
     */
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception {
        try {
            int cont = materialSimple.getClasificaciones().getClasificacion().count();
            for (int i=0; i<cont; i++) {
                String idClas = materialSimple.getClasificaciones().getClasificacion().getItem(i).getId();
                // Classifications are matched by the id of the wrapped element, not by system,
                // criterion or value.
                if (idClas.equals( _clasificacion.getClasificacion().getId())) {
                    materialSimple.getClasificaciones().getClasificacion().remove(i);
                    if (materialSimple.getClasificaciones().getClasificacion().count() == 0)
                        materialSimple.setClasificaciones(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para añadir el fabricante
     * @param _fabricante
     */
    public void setFabricante(CCAgente _fabricante) {
        try {
            if (_fabricante != null) {
                if (materialSimple.getFabricante() == null)
                    materialSimple.setFabricante(new Fabricante());
                // Only the agent id is stored. The agent's data lives elsewhere in the file and is
                // looked up on read.
                materialSimple.getFabricante().setIdAgente(_fabricante.getId());
            }
            else
                materialSimple.setFabricante(null);
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que busca el fabricante y nos devuelve los datos
     * @return
     * @throws Exception
     */
    public CCAgente getFabricante() throws Exception {
        try {
            if (materialSimple.getFabricante() == null)
                return null;
            // Returns null both when no manufacturer is set and when the stored id matches no
            // agent in the file.
            AgenteType agente = CCFicheroFide.buscaAgenteId(materialSimple.getFabricante().getIdAgente());
            if (agente == null)
                return null;
            CCAgente cAg = new CCAgente();
            cAg.setAgente(agente);
            return cAg;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade una nueva cadena de texto como identificador comercial
     * @param _identificacionComercial
     */
    public void addIdentificacionComercial(String _identificacionComercial) {
        try {
            if (materialSimple.getIdentificacionComercial() == null)
                materialSimple.setIdentificacionComercial(new TipoCadenaMulti());
            // This works like addNombre: the text always goes into entry 0, which the first call
            // creates.
            if (materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().count() == 0)
                materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().add();
            //Traducción de datos hacia XML
            CadenaMulti cadena = new CadenaMulti();
            // Unlike names, commercial identifiers are stored without the "tipo_" prefix.
            cadena.setText(_identificacionComercial);
            cadena.setIdioma("es-ES");
            materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método para actualizar los valores de una cadena de texto como identificador comercial
     * @param _identificacionComercial
     */
    public void setIdentificacionComercial(CCCadenaMulti[] _identificacionComercial) {
        try {
            if (_identificacionComercial != null) {
                if (materialSimple.getIdentificacionComercial() == null)
                    materialSimple.setIdentificacionComercial(new TipoCadenaMulti());
                // This check is always true at this point, because the element was created just
                // above. It clears all existing entries before they are re-added.
                if (materialSimple.getIdentificacionComercial() != null)
                    materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().clear();
                for(int i=0; i<_identificacionComercial.length; i++)
                    addIdentificacionComercial(_identificacionComercial[i].getNombre());    //Llamada al método addIdentificacionComercial
            }
            else
                materialSimple.setIdentificacionComercial(null);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que nos devuelve las cadenas de texto usadas como identificador
     * @return
     * @throws Exception
     */
    public CCCadenaMulti[] getIdentificacionComercial() throws Exception {
        try {
            if (materialSimple.getIdentificacionComercial() == null || materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().count() == 0){
                return null;
            }
            int cont = materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i=0; i<cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para borrar un identificador comercial
     * @param _identificadorComercial
     * @throws Exception
     */
    public void removeIdentificadorComercial(CCCadenaMulti _identificadorComercial) throws Exception {
        try {
            int cont = materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0; i<cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Only the first entry with equal text and language is removed, and the loop then
                // stops.
                if (_cadena.getNombre().equals(_identificadorComercial.getNombre()) && _cadena.getIdioma().equals(_identificadorComercial.getIdioma())) {
                    materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Dropping the element when it is empty makes getIdentificacionComercial
                    // return null afterwards.
                    if (materialSimple.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        materialSimple.setIdentificacionComercial(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece si el material es sostenible
     * @param _isSostenible
     */
    public void setSostenible(boolean _isSostenible) {
        try {
            if (materialSimple.getDatosDescriptivosMaterial() == null)
                materialSimple.setDatosDescriptivosMaterial(new DatosDescriptivosMaterial());
            materialSimple.getDatosDescriptivosMaterial().setSostenible(_isSostenible);     //Llamada mediante traductor al atributo isSostenible
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * método que obtiene el valor de sostenible
     * @return
     */
    public boolean isSostenible() {
        try {
            // A missing DatosDescriptivosMaterial reads as false, the same as an explicit false.
            if (materialSimple.getDatosDescriptivosMaterial() == null)
                return false;
            return materialSimple.getDatosDescriptivosMaterial().getSostenible();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Método que establece si se cumplen las normas UNE
     * @param _cumple
     */
    public void setCumpleNormasUNE(boolean _cumple) {
        try {
            if (materialSimple.getDatosDescriptivosMaterial() == null)
                materialSimple.setDatosDescriptivosMaterial(new DatosDescriptivosMaterial());
            materialSimple.getDatosDescriptivosMaterial().setCumpleNormasUNE(_cumple);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que nos devuelve el valor de las normas UNE
     * @return
     */
    public boolean getCumpleNormasUNE() {
        try {
            // As with isSostenible, an absent descriptive block reads as false.
            if (materialSimple.getDatosDescriptivosMaterial() == null)
                return false;
            return materialSimple.getDatosDescriptivosMaterial().getCumpleNormasUNE();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Método para añadir las relaciones del material con su conjunto de propiedades
     * @param _listaConjuntoPropiedades
     * @throws Exception
     */
    public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception {
        try {
            if (_listaConjuntoPropiedades == null){
                // A null argument removes the link. Otherwise only one id is kept, and it replaces
                // any previous one.
                materialSimple.setListaConjuntosPropiedades(null);
            }
            else {
                if (materialSimple.getListaConjuntosPropiedades() == null){
                    materialSimple.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                materialSimple.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

     /**
     * Método para obtener las relaciones del material con sus conjuntos de propiedades
     * @return
     * @throws Exception
     */
    public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception {
        try {
            if (materialSimple.getListaConjuntosPropiedades() == null)
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = materialSimple.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The lookup result is passed on unchecked. A stale id therefore yields a wrapper
            // around whatever the lookup returns, never null here.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para introducir las formas de producto representativas del material
     * @param _representa
     */
    public void setRepresentacion(CCFormaProducto _representa) {
        try {
            if (materialSimple.getRepresentacion() == null)
                materialSimple.setRepresentacion(new Representacion());
            // A null argument throws inside the try block, and the error is only printed.
            materialSimple.getRepresentacion().setIdFormaProducto(_representa.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método para obtener las formas de producto representativas del material
     * @return
     * @throws Exception
     */
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            if (materialSimple.getRepresentacion() == null)
                return null;
            String idForma = materialSimple.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            // Unlike getFabricante, a dangling id here is an error and not a null result.
            if (forma == null)
                throw new Exception("No existe la Forma de Producto con id = " + idForma);
            else {
                CCFormaProducto cForma = new CCFormaProducto();
                cForma.setFormaProducto(forma);
                return cForma;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para añadir las certificaciones que cumple el material
     * @param _certificacion
     */
    public void addCertificado(CCCertificado _certificacion) {
        try {
            if (materialSimple.getListaCertificaciones() == null)
                materialSimple.setListaCertificaciones(new ListaCertificaciones());
            // Duplicates are not checked, so adding the same certificate twice stores its id
            // twice.
            materialSimple.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método para modificar la certificación
     * @param _certificacion
     */
    public void setCertificados(CCCertificado[] _certificacion) {
        // A null array throws here, and nothing catches it. The list is cleared before re-adding,
        // and if the list never existed, addCertificado creates it.
        if (materialSimple.getListaCertificaciones() != null)
            materialSimple.getListaCertificaciones().getIdCertificado().clear();
        for (int i=0; i<_certificacion.length; i++)
            this.addCertificado(_certificacion[i]);
    }

    /**
     * Método para obtener la certificación
     * @return
     * @throws Exception
     */
    public CCCertificado[] getCertificados() throws Exception {
       try {
            if (materialSimple.getListaCertificaciones() == null)
                return null;
            int cont = materialSimple.getListaCertificaciones().getIdCertificado().count();
            CCCertificado certificados[] = new CCCertificado[cont];
            CertificadoType certificado;
            for (int i=0; i<cont; i++) {
                certificado = CCFicheroFide.buscaCertificadoId(materialSimple.getListaCertificaciones().getIdCertificado().getItem(i));
                // Ids that match no certificate leave a null slot, so the array length always
                // equals the stored id count.
                if (certificado != null) {
                    certificados[i] = new CCCertificado();
                    certificados[i].setCertificado(certificado);
                }
            }
            return certificados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para borrar la certificación del material
     * @param _certificacion
     * @throws Exception
     */
    public void removeCertificacion(CCCertificado _certificacion) throws Exception {
        try {
            int cont = materialSimple.getListaCertificaciones().getIdCertificado().count();
            for (int i=0; i<cont; i++) {
                String idCertificado = materialSimple.getListaCertificaciones().getIdCertificado().getItem(i);
                // Only the first matching id is removed. The list is dropped once it becomes
                // empty.
                if (idCertificado.equals( _certificacion.getID())) {
                    materialSimple.getListaCertificaciones().getIdCertificado().remove(i);
                    if (materialSimple.getListaCertificaciones().getIdCertificado().count() == 0)
                        materialSimple.setListaCertificaciones(null);
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

}
