/*
 * Wraps one FIDELib ElementoConversorEnergia that describes a primary-air handling unit, and turns
 * the library's XML-bound types into CC* wrapper objects through paired add, set, get and remove
 * methods. Data for the unit itself (names, identifiers, descriptions, output components, rooms,
 * accessories, location) lives on the wrapped element. Everything else lives on an
 * ElementoTipoClimatizadoraAirePrimario that is registered in CCFicheroFide and reached through
 * the type id that setTipo records. setTipo must therefore run before any type-level method. Types
 * are looked up by their identifier text, so units given the same tipo share one type object and
 * change it together. Related objects are stored only as ids and resolved through CCFicheroFide
 * lookups on read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionClimatizadora;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ControlHumedad;
import FIDELib.ControlHumedad_TipoControlHumedad;
import FIDELib.DatosDescriptivosClimatizadora;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoClimatizadoraAirePrimario;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaBaterias;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.ListaVentiladores;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TipoRetorno;
import FIDELib.TipoRetorno_ValorTipoRetorno;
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

public class CCClimatizadoraAirePrimario extends CCElementoInstalacion {

    /**
     * The single backing element for this unit. Every instance-level accessor reads and writes it
     * directly, and its IdElementoInstalacionTipo field is the only link from this unit to its
     * shared type object.
     */
    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Creates a unit with no type yet. Any failure is printed rather than thrown, so a constructed
     * object may lack a backing element, and type-level methods fail until setTipo has succeeded.
     */
    public CCClimatizadoraAirePrimario() throws Exception {
        super();
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            // The "i" prefix comes before every id this class generates, for units and types
            // alike.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does the same work as the no-argument constructor, then links the unit to the type named
     * tipo, creating and registering that type if needed. A failure in setTipo is printed, not
     * thrown, so the caller can get an object whose type link is unset.
     */
    public CCClimatizadoraAirePrimario(String tipo) throws Exception {
        super();
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the generated "i"+UUID id of the backing element. As in most methods here, a library
     * error reaches the caller as a plain Exception that carries only the original message, not
     * its type or stack trace.
     */
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a name tagged with the fixed language "es-ES"; use the CCCadenaMulti overload to
     * keep another language. Names accumulate: calling with "A" and then "B" leaves both in entry
     * 0, and a repeated text is stored again rather than ignored.
     */
    public void addNombre(String nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // A single TipoCadenaMultiData entry is created on first use, and every name goes
            // into entry 0.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the text and language out of the wrapper into a new CadenaMulti, which goes into the
     * same single entry 0 that addNombre(String) uses. The wrapper's own CadenaMulti is never
     * stored here.
     */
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
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all names with the given array. Clearing TipoCadenaMultiData removes entry 0 too,
     * and the first addNombre call recreates it. An empty array leaves no Nombre at all, so
     * getNombres then returns null rather than an empty array. A null array fails on its length
     * and is rethrown as an Exception.
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++) {
                // Each element goes through addNombre(CCCadenaMulti), so every stored name keeps
                // the language it was given.
                addNombre(nombre[i]);
            }
            if (nombre.length == 0) {
                elementoInstalacion.setNombre(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies every name in entry 0 into new wrappers, in stored order, or returns null when no
     * Nombre exists. It reads getItem(0) without checking, which works because the add, set and
     * remove methods here never leave a non-null Nombre without entry 0.
     */
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null) {
                return null;
            }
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
     * Removes only the first stored name whose text and language both match the argument, so later
     * duplicates stay. When that empties entry 0, the whole Nombre is dropped, which keeps
     * getNombres returning null rather than an empty array. No match, or no names at all, changes
     * nothing.
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null) {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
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
     * Appends an identifier value whose type is fixed to Otro. Duplicate texts are kept as
     * separate values.
     */
    public void addIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the wrapper's value. Its type goes through ValorB_Tipo.fromString only when one is
     * present; otherwise the stored value has no type, and getIdentificador reports it without
     * one.
     */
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

    /**
     * Replaces all identifier values. Unlike setNombre, an empty array leaves an empty
     * IdentificadorType in place, so getIdentificador then returns a zero-length array instead of
     * null.
     */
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
     * Builds one wrapper per stored value, in order. The type string is copied only when
     * isValidTipo reports that a type was set; otherwise the wrapper's type is not set.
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
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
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
     * Removes the first value whose text equals identificador. Only the text is compared, so the
     * type is ignored. When the last value goes, the container is dropped, and getIdentificador
     * then returns null.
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
     * Records only the component's id in the output list, creating the list on first use.
     * Duplicates are not checked. Every error is printed and swallowed, so the caller cannot tell
     * that an add failed.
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
     * Discards the current output list, installs a fresh one and adds each component to it. An
     * empty array therefore leaves an empty list, and getComponentesSalida then returns a
     * zero-length array rather than null. Errors inside addComponenteSalida are swallowed there,
     * and the loop goes on with the next element.
     */
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if (elementoInstalacion.getListaComponentesSalida() != null) {
                elementoInstalacion.setListaComponentesSalida(null);
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++) {
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves each stored id, in list order, through CCFicheroFide.buscaComponenteInstalacionId
     * and returns whatever that lookup gives for each one.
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
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Removes the first entry equal to the component's id and drops the list once it is empty. The
     * list must exist: if none was ever set, the count call fails and an Exception is thrown.
     */
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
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
     * Stores the room's id, creating the list on first use. Duplicates are kept, and errors are
     * printed and swallowed as in addComponenteSalida.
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
     * Always installs a new list before adding. An empty array therefore yields an empty list, and
     * getRecintos then returns a zero-length array instead of null.
     */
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

    /**
     * Looks up each stored id with CCFicheroFide.buscaRecintoId and wraps the Recinto it finds in
     * a new CCRecinto. The result has one entry per id, in stored order.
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
     * Removes the first room whose id matches and drops the list when it becomes empty. It
     * requires the list to exist; if none has been set, the count call fails and an Exception is
     * thrown.
     */
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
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
     * Same storage layout as addNombre. A single TipoCadenaMultiData entry is created on first
     * use, and the text goes into entry 0 with "es-ES".
     */
    public void addDescripcion(String descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Unlike addDescripcion(String), this overload takes the language from the wrapper, so
     * descriptions in other languages share entry 0 with the "es-ES" ones.
     */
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
     * A null array removes the description entirely. Otherwise it replaces the texts, and each
     * keeps its own language through addDescripcion(CCCadenaMulti).
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A non-null but empty array leaves a Descripcion with no entry 0; getDescripcion and
            // removeDescripcion both check for that state.
            if (descripcion != null) {
                if (elementoInstalacion.getDescripcion() != null) {
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null) {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }
                for (int i = 0; i < descripcion.length; i++) {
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
     * Returns null both when there is no Descripcion and when it has no entry 0. An empty array
     * passed to setDescripcion leaves the second of these states.
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first description whose text and language both match. The entry-count check
     * protects the getItem(0) call against a Descripcion that setDescripcion left empty. The
     * Descripcion itself is dropped when its last text goes.
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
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
     * Adds the classification to the unit's type, not to the unit, so every unit linked to the
     * same type sees it. setTipo must have run first: with no type id, getTipoElementoRef fails
     * and an Exception is thrown.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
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
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        // Builds a classification with a single value from the three strings. This happens before
        // the try, so any error raised while building propagates as it is, without being printed.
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
     * Replaces the type's classifications. Clearing keeps the Clasificaciones container, so an
     * empty array makes getClasificaciones return a zero-length array rather than null.
     */
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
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
     * Wraps each classification stored on the type, in order, or returns null when the type has no
     * container for them.
     */
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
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
     * Matches on the classification id, so a different object that carries the same id removes the
     * stored one. Only the first match goes, and the container is dropped once it is empty.
     */
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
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
    }//removeClasificacion

    /**
     * Stores the material's id on the type and replaces any earlier one. Because the type is
     * shared, the change applies to every unit linked to it.
     */
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves the stored material id with CCFicheroFide.buscaMaterialId and wraps the result in a
     * new CCMaterial. Returns null only when no id is stored.
     */
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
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
     * A null argument removes the property-set list. Otherwise the list holds a single id, and
     * each call overwrites it. Errors, a missing type among them, are printed and swallowed
     * instead of reaching the caller.
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the one stored property-set id through CCFicheroFide.buscaConjuntoPropiedades and
     * wraps the result in a new CCConjuntoPropiedades.
     */
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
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
     * Appends the certificate id to the type's list, creating the list on first use. Duplicates
     * are kept.
     */
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the type's certificate ids and refills them. An empty array leaves an empty list,
     * which getCertificados reads back as a zero-length array.
     */
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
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
     * Resolves each certificate id with CCFicheroFide.buscaCertificadoId and wraps every result,
     * in stored order.
     */
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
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
     * The comparison runs as certificado.getID().equals(id), so the argument's id must not be
     * null. Only the first match is removed, and the list is dropped once it is empty.
     */
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {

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
     * Links this unit to the registered type whose first identifier text equals tipo. If there is
     * none, it makes a new type with an "i"+UUID id and tipo as its only identifier value, and
     * registers it in CCFicheroFide before linking. Example: two units created with "AHU-1" end up
     * with the same type id, because the second call finds the type that the first registered.
     * Later type-level changes made through either unit then show on both.
     */
    public void setTipo(String tipo) throws Exception {
        try {
            ElementoTipoClimatizadoraAirePrimario tipoClimatizadoraAirePrimario = getTipoElemento(tipo);
            if (tipoClimatizadoraAirePrimario == null) {
                tipoClimatizadoraAirePrimario = new ElementoTipoClimatizadoraAirePrimario();
                tipoClimatizadoraAirePrimario.setId("i" + UUID.randomUUID().toString());
                tipoClimatizadoraAirePrimario.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoClimatizadoraAirePrimario.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoClimatizadoraAirePrimario(tipoClimatizadoraAirePrimario);
            }

            // The link is set whether the type was found or created. Every type-level method in
            // this class resolves its target through this id.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoClimatizadoraAirePrimario.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the first identifier text of the linked type, which is the tipo string that setTipo
     * gave it. Returns null when the stored id matches no registered type. Before setTipo has run,
     * the lookup fails with an Exception instead.
     */
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo == null) {
                return null;
            }
            // Only entry 0 is read; setTipo creates each new type with exactly one identifier
            // value.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getTipo

    /**
     * Replaces the unit's location with the LocalizacionObjeto held by the wrapper. It does
     * nothing when the backing element is null. A null argument fails and is rethrown as an
     * Exception.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (this.elementoInstalacion != null) {
                if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a location from a local axis system and a reference location, then stores it on the
     * unit in place of any earlier one. LtException errors are printed and swallowed, while
     * unchecked exceptions still propagate.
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
     * Wraps the stored location in a new CCLocalizacionObjeto, or returns null when none is set.
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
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
     * Points the type's representation at a product form by its id, creating the Representacion on
     * first use. Each call overwrites the id for every unit of the type.
     */
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//setRepresentacion

    /**
     * An id with no matching FormaProducto is reported as an exception, not returned as null.
     */
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                return null;
            }
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null) {
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            }
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getRepresentacion

    //############# ACCESORIOS ##################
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
     * Clears the accessory ids and refills them. An empty array leaves an empty list, so
     * getAccesorios returns a zero-length array instead of null.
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
     * Resolves ids through the same lookup used for output components and casts each result to
     * CCAccesorio. An id that resolves to another kind of component fails with a
     * ClassCastException, which is rethrown as a plain Exception.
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
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first id equal to the accessory's id and drops the list when it empties. No
     * list, or no match, changes nothing.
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
    //removeAccesorio

    //############### FIN ACCESORIOS ################
    public void setTipoRetorno(String valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (valor == null) {
                if (tipo.getDatosDescriptivosClimatizadora() != null) {
                    if (tipo.getDatosDescriptivosClimatizadora().getTipoRetorno() != null) {
                        tipo.getDatosDescriptivosClimatizadora().setTipoRetorno(null);
                    }
                }
            } else {
                if (tipo.getDatosDescriptivosClimatizadora() == null) {
                    tipo.setDatosDescriptivosClimatizadora(new DatosDescriptivosClimatizadora());
                }
                if (tipo.getDatosDescriptivosClimatizadora().getTipoRetorno() == null) {
                    tipo.getDatosDescriptivosClimatizadora().setTipoRetorno(new TipoRetorno());
                }
                // The user-defined flag is reset first so that switching from a custom text to a
                // standard value works. Without the reset, getTipoRetorno would keep returning the
                // old custom text.
                tipo.getDatosDescriptivosClimatizadora().getTipoRetorno().setValidValorTipoRetornoDefUsuario(false);
                if (TipoRetornoNames().contains(valor)) {
                    tipo.getDatosDescriptivosClimatizadora().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.fromString(valor));
                } else {
                    tipo.getDatosDescriptivosClimatizadora().getTipoRetorno().setValorTipoRetorno(TipoRetorno_ValorTipoRetorno.Defusuario);
                    tipo.getDatosDescriptivosClimatizadora().getTipoRetorno().setValorTipoRetornoDefUsuario(valor);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the user-defined text when its valid flag is set, and otherwise the string form of
     * the enumeration value. Returns null when the type holds no descriptive data or no return
     * type.
     */
    public String getTipoRetorno() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosClimatizadora() == null) {
                return null;
            }
            if (tipo.getDatosDescriptivosClimatizadora().getTipoRetorno() == null) {
                return null;
            }
            if (tipo.getDatosDescriptivosClimatizadora().getTipoRetorno().isValidValorTipoRetornoDefUsuario()) {
                return tipo.getDatosDescriptivosClimatizadora().getTipoRetorno().getValorTipoRetornoDefUsuario();
            } else {
                return tipo.getDatosDescriptivosClimatizadora().getTipoRetorno().getValorTipoRetorno().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getTipoRetorno

    /**
     * Stores the flag on the type's descriptive data, creating that data if it is missing. The
     * change applies to every unit of the same type.
     */
    public void setEnfriamientoGratuito(boolean valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosClimatizadora() == null) {
                tipo.setDatosDescriptivosClimatizadora(new DatosDescriptivosClimatizadora());
            }

            tipo.getDatosDescriptivosClimatizadora().setEnfriamientoGratuito(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//setEnfriamientoGratuito

    /**
     * Returns false both when nothing was ever set and when false was set, so callers cannot tell
     * the two apart through this method.
     */
    public boolean getEnfriamientoGratuito() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosClimatizadora() == null) {
                return false;
            }
            if (!tipo.getDatosDescriptivosClimatizadora().isValidEnfriamientoGratuito()) {
                return false;
            }
            return tipo.getDatosDescriptivosClimatizadora().getEnfriamientoGratuito();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the heat-recovery flag on the shared type's descriptive data, creating that data when
     * needed.
     */
    public void setRecuperacionCalor(boolean valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosClimatizadora() == null) {
                tipo.setDatosDescriptivosClimatizadora(new DatosDescriptivosClimatizadora());
            }
            tipo.getDatosDescriptivosClimatizadora().setRecuperacionCalor(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * As with getEnfriamientoGratuito, an unset flag and an explicit false both read as false.
     */
    public boolean getRecuperacionCalor() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosClimatizadora() == null) {
                return false;
            }
            if (!tipo.getDatosDescriptivosClimatizadora().isValidRecuperacionCalor()) {
                return false;
            }
            return tipo.getDatosDescriptivosClimatizadora().getRecuperacionCalor();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getRecuperacionCalor

    /**
     * The zone id is cleared first, so a null zone leaves the type without one; otherwise the
     * value of zona.getId() is stored.
     */
    public void setZonaClimatizacion(CCZonaClimatizacion zona) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            tipo.setIdZonaControlClimatizacion(null);
            if (zona != null) {
                tipo.setIdZonaControlClimatizacion(zona.getId());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves the stored id with CCFicheroFide.buscaZonaClimatizacionId and returns that lookup's
     * result directly. Returns null when no id is stored.
     */
    public CCZonaClimatizacion getZonaClimatizacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getIdZonaControlClimatizacion() == null) {
                return null;
            }
            CCZonaClimatizacion zona = CCFicheroFide.buscaZonaClimatizacionId(tipo.getIdZonaControlClimatizacion());
            return zona;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //#############  HUMEDAD ##################
    public void setTipoControlHumedad(String valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);

            if (valor == null) {
                if (tipo.getControlHumedad() != null) {
                    if (tipo.getControlHumedad().getTipoControlHumedad() != null) {
                        tipo.getControlHumedad().setTipoControlHumedad(null);
                    }
                }
            } else {
                if (tipo.getControlHumedad() == null) {
                    tipo.setControlHumedad(new ControlHumedad());
                }
                if (TipoControlHumedadNames().contains(valor)) {
                    tipo.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.fromString(valor));
                } else {
                    tipo.getControlHumedad().setTipoControlHumedad(ControlHumedad_TipoControlHumedad.Ninguna);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the string form of the stored enumeration value, or null when the type has no
     * humidity control or no control type.
     */
    public String getTipoControlHumedad() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getControlHumedad() == null) {
                return null;
            }
            if (tipo.getControlHumedad().getTipoControlHumedad() == null) {
                return null;
            }

            return tipo.getControlHumedad().getTipoControlHumedad().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument changes nothing, so this method cannot clear the maximum. The number is
     * always overwritten. The unit is written only when the argument carries a unit code, so a
     * null code keeps the unit already stored. The code is converted with
     * UnidadMedidaEnum.fromString, which decides what happens to an unknown code.
     */
    public void setHumedadMaxima(CCTipoValorFloat valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (valor != null) {
                if (tipo.getControlHumedad() == null) {
                    tipo.setControlHumedad(new ControlHumedad());
                }
                if (tipo.getControlHumedad().getHumedadMaxima() == null) {
                    tipo.getControlHumedad().setHumedadMaxima(new TipoValorFloat());
                }
                tipo.getControlHumedad().getHumedadMaxima().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null) {
                    if (tipo.getControlHumedad().getHumedadMaxima().getUnidad() == null) {
                        tipo.getControlHumedad().getHumedadMaxima().setUnidad(new UnidadesMedidaType());
                    }
                    tipo.getControlHumedad().getHumedadMaxima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//setHumedadMaxima

    /**
     * Returns the stored number, adding its unit code only when a unit is present; otherwise the
     * wrapper's unit code is left unset.
     */
    public CCTipoValorFloat getHumedadMaxima() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getControlHumedad() == null) {
                return null;
            }
            if (tipo.getControlHumedad().getHumedadMaxima() == null) {
                return null;
            }

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getControlHumedad().getHumedadMaxima().getFloat());
            if (tipo.getControlHumedad().getHumedadMaxima().getUnidad() != null) {
                valor.setCodigoUnidad(tipo.getControlHumedad().getHumedadMaxima().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getHumedadMaxima

    /**
     * Follows the same rules as setHumedadMaxima, applied to the minimum: null is ignored, and a
     * missing unit code keeps the unit already stored.
     */
    public void setHumedadMinima(CCTipoValorFloat valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (valor != null) {
                if (tipo.getControlHumedad() == null) {
                    tipo.setControlHumedad(new ControlHumedad());
                }
                if (tipo.getControlHumedad().getHumedadMinima() == null) {
                    tipo.getControlHumedad().setHumedadMinima(new TipoValorFloat());
                }
                tipo.getControlHumedad().getHumedadMinima().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null) {
                    if (tipo.getControlHumedad().getHumedadMinima().getUnidad() == null) {
                        tipo.getControlHumedad().getHumedadMinima().setUnidad(new UnidadesMedidaType());
                    }
                    tipo.getControlHumedad().getHumedadMinima().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//setHumedadMinima

    /**
     * Mirrors getHumedadMaxima for the minimum. Returns null when no humidity control or no
     * minimum is stored.
     */
    public CCTipoValorFloat getHumedadMinima() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getControlHumedad() == null) {
                return null;
            }
            if (tipo.getControlHumedad().getHumedadMinima() == null) {
                return null;
            }

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getControlHumedad().getHumedadMinima().getFloat());
            if (tipo.getControlHumedad().getHumedadMinima().getUnidad() != null) {
                valor.setCodigoUnidad(tipo.getControlHumedad().getHumedadMinima().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getHumedadMinima
    //############  FIN HUMEDAD ################

    //########### COMPOSICION SISTEMA ###################
    public void setComposicionSistema(CCVentilador[] ventiladores, CCBateria[] baterias, CCEnfriadorEvaporativo enfriador) throws Exception {
        try {
            setVentiladores(ventiladores);
            setBaterias(baterias);
            setEnfriadorEvaportativo(enfriador);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the fan's id to the type's composition, creating the composition and the fan list as
     * needed. A null fan is ignored, and duplicates are kept.
     */
    public void addVentilador(CCVentilador elemento) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (elemento != null) {
                if (tipo.getComposicionClimatizadora() == null) {
                    tipo.setComposicionClimatizadora(new ComposicionClimatizadora());
                }
                if (tipo.getComposicionClimatizadora().getListaVentiladores() == null) {
                    tipo.getComposicionClimatizadora().setListaVentiladores(new ListaVentiladores());
                }
                tipo.getComposicionClimatizadora().getListaVentiladores().getIdVentilador().add(elemento.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//addVentilador

    /**
     * Drops the whole fan list and then re-adds. An empty or null array therefore leaves no list,
     * and getVentiladores returns null. Null elements inside the array are skipped by
     * addVentilador.
     */
    public void setVentiladores(CCVentilador[] elementos) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getComposicionClimatizadora() != null) {
                if (tipo.getComposicionClimatizadora().getListaVentiladores() != null) {
                    tipo.getComposicionClimatizadora().setListaVentiladores(null);
                }
            }
            if (elementos != null) {
                for (int i = 0; i < elementos.length; i++) {
                    addVentilador(elementos[i]);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//setVentiladores

    /**
     * Resolves each stored fan id with CCFicheroFide.buscaVentiladorId, keeping the stored order,
     * and returns each lookup's result as it is.
     */
    public CCVentilador[] getVentiladores() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getComposicionClimatizadora() == null) {
                return null;
            }
            if (tipo.getComposicionClimatizadora().getListaVentiladores() == null) {
                return null;
            }
            int cont = tipo.getComposicionClimatizadora().getListaVentiladores().getIdVentilador().count();
            CCVentilador[] ventiladores = new CCVentilador[cont];
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionClimatizadora().getListaVentiladores().getIdVentilador().getItem(i);
                ventiladores[i] = CCFicheroFide.buscaVentiladorId(idV);
            }//for
            return ventiladores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getVentiladores

    /**
     * Requires an existing composition and fan list; otherwise the count call fails and an
     * Exception is thrown. Removes the first matching id and drops the fan list once it is empty,
     * keeping the composition itself.
     */
    public void removeVentilador(CCVentilador ventilador) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            int cont = tipo.getComposicionClimatizadora().getListaVentiladores().getIdVentilador().count();
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionClimatizadora().getListaVentiladores().getIdVentilador().getItem(i);
                if (idV.equals(ventilador.getID())) {
                    tipo.getComposicionClimatizadora().getListaVentiladores().getIdVentilador().remove(i);
                    if (tipo.getComposicionClimatizadora().getListaVentiladores().getIdVentilador().count() == 0) {
                        tipo.getComposicionClimatizadora().setListaVentiladores(null);
                    }
                    break;
                }
            }//for
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//removeVentilador
    //################### BATERIAS ################

    public void addBateria(CCBateria elemento) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (elemento != null) {
                if (tipo.getComposicionClimatizadora() == null) {
                    tipo.setComposicionClimatizadora(new ComposicionClimatizadora());
                }
                if (tipo.getComposicionClimatizadora().getListaBaterias() == null) {
                    tipo.getComposicionClimatizadora().setListaBaterias(new ListaBaterias());
                }
                tipo.getComposicionClimatizadora().getListaBaterias().getIdBateria().add(elemento.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//addBateria

    /**
     * Drops the coil list and re-adds. An empty or null array leaves no list, and getBaterias then
     * returns null.
     */
    public void setBaterias(CCBateria[] elementos) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getComposicionClimatizadora() != null) {
                if (tipo.getComposicionClimatizadora().getListaBaterias() != null) {
                    tipo.getComposicionClimatizadora().setListaBaterias(null);
                }
            }
            if (elementos != null) {
                for (int i = 0; i < elementos.length; i++) {
                    addBateria(elementos[i]);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//setBaterias

    /**
     * Resolves each coil id with CCFicheroFide.buscaBateriaId, in stored order.
     */
    public CCBateria[] getBaterias() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getComposicionClimatizadora() == null) {
                return null;
            }
            if (tipo.getComposicionClimatizadora().getListaBaterias() == null) {
                return null;
            }
            int cont = tipo.getComposicionClimatizadora().getListaBaterias().getIdBateria().count();
            CCBateria[] baterias = new CCBateria[cont];
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionClimatizadora().getListaBaterias().getIdBateria().getItem(i);
                baterias[i] = CCFicheroFide.buscaBateriaId(idV);
            }//for
            return baterias;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//getBaterias

    /**
     * Requires an existing composition and coil list. The parameter named ventilador holds the
     * coil to remove, matched by its id; the list is dropped once it is empty.
     */
    public void removeBateria(CCBateria ventilador) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            int cont = tipo.getComposicionClimatizadora().getListaBaterias().getIdBateria().count();
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionClimatizadora().getListaBaterias().getIdBateria().getItem(i);
                if (idV.equals(ventilador.getID())) {
                    tipo.getComposicionClimatizadora().getListaBaterias().getIdBateria().remove(i);
                    if (tipo.getComposicionClimatizadora().getListaBaterias().getIdBateria().count() == 0) {
                        tipo.getComposicionClimatizadora().setListaBaterias(null);
                    }
                    break;
                }
            }//for
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//removeBateria
    //######################### FIN BATERIAS #########

    public void setEnfriadorEvaportativo(CCEnfriadorEvaporativo elemento) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (elemento == null) {
                if (tipo.getComposicionClimatizadora() != null) {
                    tipo.getComposicionClimatizadora().setIdEnfriadorEvaporativo(null);
                }
            } else {
                if (tipo.getComposicionClimatizadora() == null) {
                    tipo.setComposicionClimatizadora(new ComposicionClimatizadora());
                }
                tipo.getComposicionClimatizadora().setIdEnfriadorEvaporativo(elemento.getID());
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }//setEnfriadorEvaportativo

    /**
     * Passes whatever id is stored, null included, to CCFicheroFide.buscaEnfriadorEvaporativoId
     * and returns that lookup's result. Returns null without a lookup when there is no
     * composition.
     */
    public CCEnfriadorEvaporativo getEnfriadorEvaporativo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoClimatizadoraAirePrimario tipo = getTipoElementoRef(idTipo);
            if (tipo.getComposicionClimatizadora() == null) {
                return null;
            }
            String id = tipo.getComposicionClimatizadora().getIdEnfriadorEvaporativo();
            return CCFicheroFide.buscaEnfriadorEvaporativoId(id);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //################### FIN COMPOSICION SISTEMA ###############

    //############  METODOS PROTECTED #################
    protected ElementoTipoClimatizadoraAirePrimario getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoClimatizadoraAirePrimario[] tipos = CCFicheroFide.getTiposClimatizadorasAirePrimario();
            if (tipos == null) {
                return null;
            }
            int cont = tipos.length;
            ElementoTipoClimatizadoraAirePrimario tipo = null;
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
     * Finds a registered type by its generated id, with the same loop where the last match wins,
     * and returns null when nothing matches. Unlike getTipoElemento, it does not check for a
     * missing type array. Called with a null id, it fails at id.equals. Both failures surface as
     * an Exception, which is why type-level methods fail before setTipo has run.
     */
    protected ElementoTipoClimatizadoraAirePrimario getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoClimatizadoraAirePrimario tipo = null;
            ElementoTipoClimatizadoraAirePrimario[] tipos = CCFicheroFide.getTiposClimatizadorasAirePrimario();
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
     * Exposes the backing element itself, so any change made through the returned object shows in
     * every accessor here.
     */
    protected ElementoConversorEnergia getClimatizadoraAirePrimario() throws Exception {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Swaps in another backing element as a whole, its id and type link included; nothing is
     * carried over from the previous one.
     */
    protected void setClimatizadoraAirePrimario(ElementoConversorEnergia elemento) throws Exception {
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    // #################### COMBINACIONES VALORES STRING #################
    static ArrayList TipoRetornoNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoRetorno_ValorTipoRetorno.Conductos.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Defusuario.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Directo.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Nodefinido.toString());
        valores.add(TipoRetorno_ValorTipoRetorno.Plenum.toString());
        return valores;
    }//TipoRetornoNames

    /**
     * Holds the string forms of the four humidity-control values. setTipoControlHumedad stores any
     * string outside this list as Ninguna.
     */
    static ArrayList TipoControlHumedadNames() {
        ArrayList valores = new ArrayList();
        valores.add(ControlHumedad_TipoControlHumedad.Ambas.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Deshumidificacion.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Humidificacion.toString());
        valores.add(ControlHumedad_TipoControlHumedad.Ninguna.toString());
        return valores;
    }
}
