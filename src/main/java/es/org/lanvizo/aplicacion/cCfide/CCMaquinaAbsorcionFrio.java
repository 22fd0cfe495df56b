package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosMaquinaAbsorcion;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion;
import FIDELib.ElementoTipoMaquinaAbsorcionFrio;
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
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps one energy-converter element. All per-instance data (names, identifiers, location,
 * outputs, rooms, accessories) lives on the element. All type data (classifications, material,
 * properties, certificates, representation, control, setpoint, thermal fraction) lives on the
 * shared type that the element references by id.
 */
public class CCMaquinaAbsorcionFrio extends CCElementoInstalacion
{
    // ~ Instance fields --------------------------------------------------------

    private ElementoConversorEnergia elementoInstalacion;

    // ~ Constructors -----------------------------------------------------------

    public CCMaquinaAbsorcionFrio() throws LtException
    {
        // Any library error here is only printed. The instance can then be left with a null
        // element, and later calls would fail on it.
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

		/**
		 * Creador que crea y asigna el tipo de máquina de absorción instanciado.
		 *
		 * @param tipoMaquina nombre del tipo de máquina de absorción a instanciar.
		 * @throws Exception en caso de error.
		 */
		public CCMaquinaAbsorcionFrio(String tipoMaquina) throws Exception
    {
        // Errors from creating the element or from setTipo are printed, not rethrown. A failed
        // type lookup or registration leaves the instance without a type id.
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // The type must be set before any type-level accessor is used. Those accessors resolve
            // the type from the id stored here.
            setTipo(tipoMaquina);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ~ Methods ----------------------------------------------------------------

    /**
     * Devuelve el identificador de la máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return el identificador.
     */
    @Override
    public String getID() throws Exception
    {
        try {
            return (elementoInstalacion.getId());
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un nuevo nombre a la máquina de absorción de frío.
     *
     * @param nombre el nombre.
     * @throws Exception en caso de error.
     */
    @Override
    public void addNombre(String nombre) throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");

            // The text is always written into group 0, which the first call creates. All names
            // therefore accumulate in the first group, and the readers only look at group 0.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Language is fixed to "es-ES" for plain-string names.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un nuevo nombre a la máquina de absorción de frío.
     *
     * @param nombre el nombre.
     * @throws Exception en caso de error.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Text and language are copied into a fresh CadenaMulti rather than reusing the
            // caller's object, so the caller's instance is not attached to this element.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna un nuevo nombre a la máquina de absorción de frío, eliminando los nombres existentes.
     *
     * @param nombre el nombre.
     * @throws Exception en caso de error.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {
        try {
            // Clearing the groups and then re-adding keeps the Nombre object itself. After the
            // clear, addNombre appends a fresh group 0.
            if (elementoInstalacion.getNombre() != null)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();

            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            // A null array throws here and is rethrown as a plain Exception. An empty array leaves
            // an empty Nombre rather than null.
            for (int i = 0; i < nombre.length; i++) {
                // Each entry is re-added through the CCCadenaMulti overload, so it keeps its
                // language.
                addNombre(nombre[i]);
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve el nombre del objeto en todos los idiomas disponibles, en formato de cadena multiidioma.
     *
     * @throws Exception en caso de error.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                return null;

            // Only group 0 is read. Returns null when no Nombre exists, and an empty array when
            // Nombre exists but holds no strings.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {
                String nombre =
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).
                    getText();
                String idioma =
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).
                    getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }

            return (cadena);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina un nombre del objeto.
     *
     * @param nombre el nombre del objeto en formato de cadena multiidioma.
     * @throws Exception en caso de error.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0) {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    // A match needs both text and language equal. Only the first match is removed.
                    if (_cadena.getNombre().equals(nombre.getNombre()) &&
                        _cadena.getIdioma().equals(nombre.getIdioma())) {
                        // Removing inside the loop is safe only because of the break that follows;
                        // continuing would skip an element and overrun the original count.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                                    count() == 0)
                            elementoInstalacion.setNombre(null);

                        break;
                    }
                }
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un nuevo identificador a la máquina de absorción de frío.
     *
     * @param identificador el identificador.
     * @throws Exception en caso de error.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception
    {
        try {
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain-string identifiers are tagged as type Otro. The CCIdentificador overload below
            // sets no type at all.
            valor.setTipo(ValorB_Tipo.Otro);

            elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un nuevo identificador a la máquina de absorción de frío.
     *
     * @param _identificador el identificador.
     * @throws Exception en caso de error.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {
        try {
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            String identificador = _identificador.getValor();

            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));

            elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna un nuevo identificador a la máquina de absorción de frío.
     *
     * @param _identificadores los identificadores.
     * @throws Exception en caso de error.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
    {
        try {
            if (elementoInstalacion.getIdentificador() != null)
                elementoInstalacion.getIdentificador().getValor().clear();

            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            for (int i = 0; i < _identificadores.length; i++)
                addIdentificador(_identificadores[i]);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve el identificador, en formato de cadena de caracteres.
     *
     * @throws Exception en caso de error.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try {
            if (elementoInstalacion.getIdentificador() == null)
                return null;

            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());

                // The type is passed on only when it was set, so identifiers added without a type
                // come back with none.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().
                                              toString());

                identificadores[i] = identificador;
            }

            return (identificadores);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina el identificador.
     *
     * @throws Exception en caso de error.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception
    {
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                int cont = elementoInstalacion.getIdentificador().getValor().count();

                for (int i = 0; i < cont; i++) {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();

                    // Exact text match; only the first occurrence is removed. Removing the last
                    // one drops the container, so getIdentificador returns null.
                    if (id.equals(identificador)) {
                        elementoInstalacion.getIdentificador().getValor().remove(i);

                        if (elementoInstalacion.getIdentificador().getValor().count() == 0)
                            elementoInstalacion.setIdentificador(null);

                        break;
                    }
                }
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un nuevo componente que reciba salida de la máquina.
     *
     * @param _componente el componente.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        // Errors are printed and swallowed, so a failed add leaves the list unchanged without
        // telling the caller.
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null)
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            // Only the component's id is stored. Components are resolved again through the file on
            // every read.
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
     * Asigna el componente o componentes que reciben salida de esta máquina. Reemplaza los existentes.
     *
     * @param _componentes los componentes.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
    {
        // En este caso, sí se borran los componentes existentes antes de añadir los nuevos
        try {
            // Setting the list to null and then to a new list always starts from an empty list. A
            // null array then throws inside the loop and is only printed.
            if (elementoInstalacion.getListaComponentesSalida() != null)
                elementoInstalacion.setListaComponentesSalida(null);

            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            for (int i = 0; i < _componentes.length; i++)
                addComponenteSalida(_componentes[i]);

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve los componentes que reciben salida de la máquina.
     *
     * @throws Exception en caso de error.
     * @return los componentes.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null)
                return null;

            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();

            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();

            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // The id is resolved through the file. If the file has no such component, the
                // lookup result is added as it is.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }

            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);

        } catch (Exception e) {
            throw (new Exception(e.getMessage()));
        }
    }

    /**
     * Elimina un componente que reciba salida de la máquina.
     *
     * @param _componente el componente.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try {
            // No null check on the list: if no output components exist, the dereference fails and
            // the error is rethrown as a plain Exception.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();

            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);

                if (id.equals(_componente.getID())) {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);

                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        elementoInstalacion.setListaComponentesSalida(null);

                    break;
                }
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asocia un nuevo recinto de salida a la máquina de absorción de frío.
     *
     * @param _recinto el recinto.
     */
    @Override
    public void addRecinto(CCRecinto _recinto)
    {
        try {
            // Si no existe la lista de recintos, la creamos
            if (elementoInstalacion.getListaRecintos() == null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());

            // Y, ahora, añadimos un nuevo recinto
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna el recinto o recintos de salida de la máquina. Reemplaza los existentes.
     *
     * @param _recintos los recintos.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos)
    {
        try {
            // Always replaces the list with an empty one before adding, so passing an empty array
            // leaves an empty list rather than null.
            elementoInstalacion.setListaRecintos(new ListaRecintos());

            for (int i = 0; i < _recintos.length; i++) {
                CCRecinto rec = _recintos[i];

                addRecinto(rec);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el recinto o los recintos de salida de la máquina.
     *
     * @throws Exception en caso de error.
     * @return los recintos.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception
    {
        try {
            if (elementoInstalacion.getListaRecintos() == null)
                return null;

            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];

            for (int i = 0; i < cont; i++) {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each room id is resolved through the file. If the lookup finds nothing, the
                // returned CCRecinto wraps whatever the lookup gave back.
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }

            return (listaRec);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Desasocia el recinto, desapareciendo la conexión entre la máquina y dicho recinto.
     *
     * @param _recinto el recinto.
     * @throws Exception en caso de error.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try {
            // Assumes the room list exists; with no rooms this call throws.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();

            for (int i = 0; i < cont; i++) {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);

                if (idRecinto.equals(_recinto.getID())) {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);

                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        elementoInstalacion.setListaRecintos(null);

                    break;
                }

            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una nueva descripción a la máquina de absorción de frío.
     *
     * @param descripcion la descripción.
     * @throws Exception en caso de error.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception
    {
        try {
            if (elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");

            // Same layout as names: strings are stored in group 0, with language "es-ES" for this
            // overload.
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una nueva descripción a la máquina de absorción de frío.
     *
     * @param descripcion la descripción.
     * @throws Exception en caso de error.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try {
            if (elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());

            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna una nueva colección de descripciones a la máquina de absorción de frío, eliminando las existentes.
     *
     * @param descripcion las descripciones.
     * @throws Exception en caso de error.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {
        try {
            // A null array removes the description entirely. A non-null array replaces the
            // contents, and every entry keeps its language because it goes through the
            // CCCadenaMulti overload.
            if (descripcion != null) {
                if (elementoInstalacion.getDescripcion() != null)
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();

                // Si no existe, crear la descripción
                if (elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());

                for (int i = 0; i < descripcion.length; i++) {
                    addDescripcion(descripcion[i]);
                }

            } else
                elementoInstalacion.setDescripcion(null);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve la descripción de la máquina de absorción de frío, en varios idiomas.
     *
     * @throws Exception en caso de error.
     * @return la descripción.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try {
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return null;

            // Only group 0 is read, matching where addDescripcion writes.
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {
                String nombre =
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                    getItem(i).getText();
                String idioma =
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                    getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }

            return (cadena);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Eliminar una descripción de la máquina de absorción de frío.
     *
     * @param descripcion la descripción.
     * @throws Exception en caso de error.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try {
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0) {
                int cont =
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                        getItem(i));

                    // Both text and language must match. Only the first match is removed.
                    if (_cadena.getNombre().equals(descripcion.getNombre()) &&
                        _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                        remove(i);

                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                                    count() == 0)
                            elementoInstalacion.setDescripcion(null);

                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una nueva clasificación a la máquina de absorción de frío.
     *
     * @param clasificacion la clasificación.
     * @throws Exception en caso de error.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            // Classifications belong to the shared type. Adding one here changes every machine
            // that uses the same type.
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());

            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una nueva clasificación a la máquina de absorción de frío.
     *
     * @param sistemaClasificacion el sistema de clasificación.
     * @param criterio el criterio de clasificación.
     * @param valor el valor de clasificación.
     * @throws Exception en caso de error.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio,
                                 String valor) throws Exception
    {
        // Failures while adding are printed and passed on to the caller.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna una nueva clasificación a la máquina de absorción de frío, eliminando las existentes.
     *
     * @param clasificaciones las clasificaciones.
     * @throws Exception en caso de error.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            // Clears existing entries but keeps the container. An empty input array leaves an
            // empty container rather than null.
            if (tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();

            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());

            for (int i = 0; i < clasificaciones.length; i++) {
                CCClasificacion clasificacion = clasificaciones[i];
                addClasificacion(clasificacion);
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve las clasificaciones de la máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return las clasificaciones.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null)
                return null;

            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];

            for (int i = 0; i < cont; i++) {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }

            return (cClasificaciones);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina una clasificación de la máquina de absorción de frío.
     *
     * @param clasificacion la clasificación.
     * @throws Exception en caso de error.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();

                for (int i = 0; i < cont; i++) {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();

                    // Matched by classification id, not by content. Only the first match is
                    // removed, and the container is dropped when it becomes empty.
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipo.getClasificaciones().getClasificacion().remove(i);

                        if (tipo.getClasificaciones().getClasificacion().count() == 0)
                            tipo.setClasificaciones(null);

                        break;
                    }
                }
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Define el material del cual está constituída la máquina de absorción de frío.
     *
     * @param material el material.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            // Only the material id is stored on the shared type. Passing null throws, which is
            // rethrown as a plain Exception.
            tipo.setIdMaterial(material.getId());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }

    }

    /**
     * Devuelve el material del cual está constituída la máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return el material o null si no existe.
     */
    @Override
    public CCMaterial getMaterial() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getIdMaterial() == null)
                return null;

            String idMaterial = tipo.getIdMaterial();
            // The material is re-resolved from the file on each call.
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);

            return (cMat);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna un conjunto de propiedades a la máquina de absorción de frío. Si se envía un null, borra los conjuntos existentes
     *
     * @param listaPropiedades el conjunto de propiedades.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            // Null clears the whole property-set list. Otherwise the single id slot is
            // overwritten, so only one property set is kept per type.
            if (listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else {
                if (tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());

                // Errors, including a missing type, are printed and swallowed.
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el conjunto de propiedades de la máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return el conjunto de propiedades o null si no existe.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaConjuntosPropiedades() == null)
                return null;

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // Resolved through the file by id on every call.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);

            return (cPropiedades);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un certificado para la máquina de absorción de frío.
     *
     * @param certificado el certificado.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());

            // Certificates are stored by id on the shared type, so they apply to every machine of
            // that type.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Establece una lista de certificados para la máquina de absorción de frío. Se eliminan los certificados existentes
     *
     * @param certificados la lista de certificados.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();

            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());

            for (int i = 0; i < certificados.length; i++)
                addCertificado(certificados[i]);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Obtiene la lista de certificados del tipo de máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return la lista de certificados.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() == null)
                return null;

            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];

            for (int i = 0; i < cont; i++) {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }

            return (cCertificados);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Desconecta un certificado existente para la máquina de absorción de frío.
     *
     * @param certificado el certificado.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() != null) {
                // The count is re-read each pass. The break after remove keeps the index from
                // skipping entries.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);

                    if (certificado.getID().equals(id)) {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);

                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                            tipo.setListaCertificaciones(null);

                        break;
                    }
                }

            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Crea y asigna un tipo de máquina de absorción definido por el usuario. Si existe, se reutiliza el ya disponible, en vez de duplicar uno nuevo con el mismo tipo.
     *
     * @param tipo el tipo de máquina de absorción de frío.
     * @throws Exception en caso de error.
     */
    @Override
    public void setTipo(String tipo) throws Exception
    {
        try {
            // Comprueba que no exista el tipo de elementoinstalacion ya
            ElementoTipoMaquinaAbsorcionFrio tipoMaquinaAbsorcionFrio = getTipoElemento(tipo);

            if (tipoMaquinaAbsorcionFrio == null) {
                // Si no existe, lo crea
                tipoMaquinaAbsorcionFrio = new ElementoTipoMaquinaAbsorcionFrio();
                // The "i" prefix keeps the generated id from starting with a digit, which a UUID
                // can do. The same prefix is used for the element id in the constructors.
                tipoMaquinaAbsorcionFrio.setId("i" + UUID.randomUUID().toString());
                tipoMaquinaAbsorcionFrio.setIdentificador(new IdentificadorType());

                ValorB valor = new ValorB();
                valor.setText(tipo);

                tipoMaquinaAbsorcionFrio.getIdentificador().getValor().add(valor);
                // The new type is registered in the shared file before it is assigned, so the
                // later lookups by id in getTipoElementoRef can find it.
                CCFicheroFide.addTipoMaquinaAbsorcionFrio(tipoMaquinaAbsorcionFrio);
            }

            // Si ya existe, lo utiliza
            elementoInstalacion.setIdElementoInstalacionTipo(tipoMaquinaAbsorcionFrio.getId());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve el tipo de máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return el tipo de máquina o null si no existe.
     */
    @Override
    public String getTipo() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            // A null type yields null here. Other type-level getters would throw instead.
            if (tipo == null)
                return null;

            // Returns only the first identifier value of the type, the same value setTipo wrote
            // and getTipoElemento matches on.
            return tipo.getIdentificador().getValor().getItem(0).getText();

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna la localización del objeto, tanto en la geometría (si existe) como en la topología de la instalación.
     *
     * @param localizacion la localización del objeto.
     * @throws Exception en caso de error.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
    {
        try {
            if (elementoInstalacion != null) {
                // The placeholder object is immediately replaced by the caller's location on the
                // next lines. A null argument throws when getLocalizacion is called on it.
                if (elementoInstalacion.getLocalizacionObjeto() == null)
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());

                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna la localización del objeto, tanto en la geometría (si existe) como en la topología de la instalación. Se indica tanto el sistema de coordenadas local como la localización con respecto a la cual se toma como referencia.
     *
     * @param ejeLocal el eje de coordenadas local.
     * @param relativoA la localización con respecto a la cual se toma como referencia.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal,
                                      CCLocalizacionObjeto relativoA)
    {
        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null)
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());

            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);

            // The location is built from a local axis system plus a reference location, then
            // replaces any existing one. Library errors are only printed.
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve la localización del objeto.
     *
     * @throws Exception en caso de error.
     * @return la localización del objeto o null si no existe.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();

            // Returns null when no location has been set.
            if (elementoInstalacion.getLocalizacionObjeto() == null)
                return null;

            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return (localizacionObjeto);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna una forma de producto a la máquina de absorción de frío.
     *
     * @param formaProducto la forma de producto.
     * @throws Exception en caso de error.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());

            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve la forma de producto asociada a la máquina de absorción de frío. Si no existe ninguna, devuelve un null.
     *
     * @throws Exception en caso de error.
     * @return la forma de producto o null si no existe.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
                return null;

            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);

            // A representation that references a missing product form is reported as an error, not
            // as null.
            if (forma == null)
                throw (new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto));

            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);

            return (formaProducto);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna el tipo de máquina de absorción de frío ambiente
     *
     * @param tipo tipo máquina de absorción de frío a instanciar.
     * @throws Exception en caso de error.
     */
    public void setTipoMaquinaAbsorcion(String tipo) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipoMaquinaAbsorcionFrio = getTipoElementoRef(idTipo);
            tipoMaquinaAbsorcionFrio.setTipoDefUsuario(null);

            // Names matching the enumeration are stored directly. Any other text is stored as
            // user-defined (Defusuario), with the text kept in TipoDefUsuario. For example,
            // "SimpleEtapa" goes to the enum value, while "Hibrida" becomes Defusuario plus
            // "Hibrida".
            if (MaquinaAbsorcionNames().contains(tipo))
                tipoMaquinaAbsorcionFrio.setTipoMaquinaAbsorcion(ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion.fromString(tipo));
            else {
                tipoMaquinaAbsorcionFrio.setTipoMaquinaAbsorcion(ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion.Defusuario);
                tipoMaquinaAbsorcionFrio.setTipoDefUsuario(tipo);
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve el tipo de máquina de absorción de frío. Si es un tipo definido por el usuario, devuelve dicho valor.
     *
     * @throws Exception en caso de error.
     * @return el tipo de máquina de absorción de frío.
     */
    public String getTipoMaquinaAbsorcionFrio() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getTipoMaquinaAbsorcion() == null)
                return null;
            // The user-defined text takes precedence whenever it is set.
            if (tipo.isValidTipoDefUsuario())
                return (tipo.getTipoDefUsuario());
            else
                return (tipo.getTipoMaquinaAbsorcion().toString());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna el tipo de control aplicado a la máquina de absorción de frío. Si no se encuentra dentro de los valores enumerados, se asigna como tipo de control personalizado.
     *
     * @param tipoControl el tipo de control, de acuerdo al enumerado TipoControl_ValorTipoControl.
     * @throws Exception en caso de error.
     */
    public void setTipoControl(String tipoControl) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            // The sequence and control objects are created lazily, so the first call on a fresh
            // type builds the whole path.
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());

            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());

            // Clears any earlier custom control text first, so a standard value set now is not
            // hidden by a stale custom one in getTipoControl.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().
                setValidValorTipoControlDefUsuario(false);

            // Unknown control names are stored as Defusuario with the text kept separately, just
            // as for the machine type.
            if (TipoControlNames().contains(tipoControl))
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().
                    setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            else {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().
                    setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().
                    setValorTipoControlDefUsuario(tipoControl);
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve el tipo de control aplicado a la máquina de absorción de frío. Si no existe, devuelve un objeto nulo. Si es un tipo de control personalizado, devuelve su valor.
     *
     * @throws Exception en caso de error.
     * @return el tipo de control.
     */
    public String getTipoControl() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                return null;

            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                return null;

            // Returns the custom text when it is valid. Otherwise it returns the enumeration name,
            // which round-trips through setTipoControl.
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().
                        isValidValorTipoControlDefUsuario())
                return (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().
                            getValorTipoControlDefUsuario());
            else
                return (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().
                            toString());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un accesorio de máquina de absorción de frío.
     *
     * @param cAccesorio el accesorio.
     * @throws Exception en caso de error.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());

            // Only the accessory id is stored. getAccesorios casts the looked-up component back to
            // CCAccesorio, so ids must refer to accessories.
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }

    }

    /**
     * Asigna una lista de accesorios de máquinas de absorción de frío. Se borran los existentes.
     *
     * @param cAccesorios los accesorios.
     * @throws Exception en caso de error.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();

            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());

            for (int i = 0; i < cAccesorios.length; i++)
                addAccesorio(cAccesorios[i]);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve los accesorios de la máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return los accesorios.
     */
    public CCAccesorio[] getAccesorios() throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;

            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];

            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // The cast fails when the id resolves to a component that is not an accessory.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }

            return accesorios;

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina un accesorio para la máquina de absorción de frío.
     *
     * @param cAccesorio el accesorio.
     * @throws Exception en caso de error.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null) {
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();

                for (int i = 0; i < cont; i++) {
                    // Only the first matching id is removed, and the list is dropped when it
                    // becomes empty.
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().
                                      getItem(i))) {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);

                        if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            elementoInstalacion.setListaAccesoriosElementos(null);

                        break;
                    }
                }
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna la temperatura de consigna de la máquina de absorción de frío.
     *
     * @param valor la temperatura de consigna.
     * @throws Exception en caso de error.
     */
    public void setTemperaturaConsigna(CCTipoValorFloat valor) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            // Null clears only the setpoint and keeps any other descriptive data, such as the
            // thermal fraction.
            if (valor == null) {
                if (tipo.getDatosDescriptivosMaquinaAbsorcion() != null)
                    tipo.getDatosDescriptivosMaquinaAbsorcion().setTemperaturaConsigna(null);
            } else {
                if (tipo.getDatosDescriptivosMaquinaAbsorcion() == null)
                    tipo.setDatosDescriptivosMaquinaAbsorcion(new DatosDescriptivosMaquinaAbsorcion());

                if (tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna() == null)
                    tipo.getDatosDescriptivosMaquinaAbsorcion().setTemperaturaConsigna(new TipoValorFloat());

                // The value is always overwritten. The unit is only touched when a code is given,
                // so passing a value without a unit keeps any earlier unit.
                tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna().setFloat(valor.getValor());

                if (valor.getCodigoUnidad() != null) {
                    if (tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna().getUnidad() == null)
                        tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna().
                            setUnidad(new UnidadesMedidaType());

                    // The unit code must be a valid UnidadMedidaEnum name, or fromString fails and
                    // the error is rethrown.
                    tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna().getUnidad().
                        setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve la temperatura de consigna de la máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return el valor de la temperatura de consigna o un valor null si no existe.
     */
    public CCTipoValorFloat getTemperaturaConsigna() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getDatosDescriptivosMaquinaAbsorcion() == null)
                return null;

            if (tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna() == null)
                return null;

            CCTipoValorFloat valor = new CCTipoValorFloat();
            // The unit is optional. When absent, the returned value has no unit code.
            valor.setValor(tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna().getFloat());

            if (tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna().getUnidad() != null)
                valor.setCodigoUnidad(tipo.getDatosDescriptivosMaquinaAbsorcion().getTemperaturaConsigna().getUnidad().
                                          getCodigoUnidadMedida().toString());

            return (valor);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Asigna la fracción de consumo térmico de la máquina de absorción de frío.
     *
     * @param valor la fracción de consumo térmico.
     * @throws Exception en caso de error.
     */
    public void setFraccionConsumoTermico(CCTipoValorFloat valor) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            // Same rules as the setpoint: null clears only this field, and a missing unit code
            // keeps the previous unit.
            if (valor == null) {
                if (tipo.getDatosDescriptivosMaquinaAbsorcion() != null)
                    tipo.getDatosDescriptivosMaquinaAbsorcion().setFraccionConsumoTermico(null);
            } else {
                if (tipo.getDatosDescriptivosMaquinaAbsorcion() == null)
                    tipo.setDatosDescriptivosMaquinaAbsorcion(new DatosDescriptivosMaquinaAbsorcion());

                if (tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico() == null)
                    tipo.getDatosDescriptivosMaquinaAbsorcion().setFraccionConsumoTermico(new TipoValorFloat());

                tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico().setFloat(valor.getValor());

                if (valor.getCodigoUnidad() != null) {
                    if (tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico().getUnidad() == null)
                        tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico().
                            setUnidad(new UnidadesMedidaType());

                    // The unit text has to parse as a UnidadMedidaEnum name.
                    tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico().getUnidad().
                        setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Devuelve la fracción de consumo térmico de la máquina de absorción de frío.
     *
     * @throws Exception en caso de error.
     * @return el valor de la fracción de consumo térmico o un valor null si no existe.
     */
    public CCTipoValorFloat getFraccionConsumoTermico() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMaquinaAbsorcionFrio tipo = getTipoElementoRef(idTipo);

            if (tipo.getDatosDescriptivosMaquinaAbsorcion() == null)
                return null;

            if (tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico() == null)
                return null;

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico().getFloat());

            // A unit code is returned only if one was stored.
            if (tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico().getUnidad() != null)
                valor.setCodigoUnidad(tipo.getDatosDescriptivosMaquinaAbsorcion().getFraccionConsumoTermico().getUnidad().
                                          getCodigoUnidadMedida().toString());

            return (valor);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Looks up a shared machine type by the text of the first value of its identifier. If several
     * types carry the same text, the last one in the file's list is returned. Returns null when
     * the file has no types or when no text matches.
     */
    protected ElementoTipoMaquinaAbsorcionFrio getTipoElemento(String identificador) throws Exception
    {
        try {
            ElementoTipoMaquinaAbsorcionFrio tipos[] = CCFicheroFide.getTiposMaquinaAbsorcionFrio();

            if (tipos == null)
                return null;

            int cont = tipos.length;
            ElementoTipoMaquinaAbsorcionFrio tipo = null;

            for (int i = 0; i < cont; i++) {
                // Only the first identifier value of each type is compared, so a type whose
                // matching text sits in a later value is not found.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();

                if (ident.equals(identificador))
                    tipo = tipos[i];
            }

            return tipo;

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Looks up a shared machine type by its internal id, not by its readable identifier. If
     * several types share the id, the last match in the file's list wins. If none matches, it
     * returns null, and most callers here then dereference it at once.
     */
    protected ElementoTipoMaquinaAbsorcionFrio getTipoElementoRef(String id) throws Exception
    {
        try {
            ElementoTipoMaquinaAbsorcionFrio tipo = null;
            ElementoTipoMaquinaAbsorcionFrio tipos[] = CCFicheroFide.getTiposMaquinaAbsorcionFrio();
            int cont = tipos.length;

            for (int i = 0; i < cont; i++) {
                String idTipo = tipos[i].getId();

                if (id.equals(idTipo))
                    tipo = tipos[i];
            }

            return tipo;

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    protected ElementoConversorEnergia getMaquinaAbsorcion() throws Exception
    {
        try {
            return elementoInstalacion;
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    protected void setMaquinaAbsorcion(ElementoConversorEnergia elemento) throws Exception
    {
        try {
            elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Lista de nombres establecidos en el XML para el tipo de control de la máquina de absorción de frío
     *
     * @return los nombre establecidos en el XML para el tipo de control de la máquina de absorción de frío
     */
    static ArrayList TipoControlNames()
    {
        // Includes Defusuario itself, so passing that literal name stores the enum value with no
        // custom text.
        ArrayList valores = new ArrayList();
        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
        return valores;
    }

    /**
     * Lista de nombres establecidos en el XML para el tipo de máquinas de absorción de frío
     *
     * @return los nombre establecidos en el XML para el tipo de máquinas de absorción de frío
     */
    static ArrayList MaquinaAbsorcionNames()
    {
        // Used to decide between the enum value and the user-defined fallback. The literal
        // "Defusuario" counts as a known name.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion.Defusuario.toString());
        valores.add(ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion.DobleEtapa.toString());
        valores.add(ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion.LlamaDirecta.toString());
        valores.add(ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion.Nodefinido.toString());
        valores.add(ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion.SimpleEtapa.toString());
        return valores;
    }
}
