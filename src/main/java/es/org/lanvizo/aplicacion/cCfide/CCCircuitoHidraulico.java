/*
 * Wraps a FIDELib CircuitoHidraulico element behind the installation-component API, creating
 * nested sub-elements only when a value is first written and reporting absent parts as null.
 * Names, identifiers, output components, rooms and installation components live as lists inside
 * the element. Linked components and rooms are stored only as id strings and turned back into
 * objects through CCFicheroFide lookups. Circuit type, climate system type, water supply type and
 * operating mode each accept either a predefined name, stored as the enum constant, or any other
 * text, stored as a user-defined value. Removing the last entry of a list drops the whole list
 * element.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AlimentacionAgua;
import FIDELib.CadenaMulti;
import FIDELib.CircuitoHidraulico;
import FIDELib.ControlCircuitoHidraulico;
import FIDELib.DatosDescriptivosCircuitoHidraulico;
import FIDELib.IdentificadorType;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaRecintos;
import FIDELib.Nombre;
import FIDELib.TemperaturasConsignaA;
import FIDELib.TipoAlimentacionAgua;
import FIDELib.TipoAlimentacionAgua_ValorTipoAlimentacionAgua;
import FIDELib.TipoCircuitoHidraulico;
import FIDELib.TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico;
import FIDELib.TipoModoOperacion;
import FIDELib.TipoModoOperacion_ValorTipoModoOperacion;
import FIDELib.TipoSistemaClimatizacion;
import FIDELib.TipoSistemaClimatizacion_ValorTipoSislimatizacion;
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
 * clase que trata el circuito Hidraulico
 *
 */
public class CCCircuitoHidraulico extends CCComponenteInstalacion {

    /** elemento de la instalación */
    private CircuitoHidraulico elementoInstalacion;

    /**
     * Constructor del circuito Hidraulico
     * @throws Exception excepción
     */
    public CCCircuitoHidraulico() throws Exception {
        // The id is written right after the element is created, so getID has a value from the
        // start. A failure here is only printed and the constructor returns normally, leaving
        // elementoInstalacion without an id or unset; later accessors then fail with an Exception.
        try {
            // The "i" prefix makes the id begin with a letter even when the random UUID text
            // starts with a digit. Each instance draws its own random id.
            elementoInstalacion = new CircuitoHidraulico();
            // Ponemos el identificador
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * obtiene el identificador único
     * @return identificador
     * @throws Exception excepción
     */
    @Override
    public String getID() throws Exception {
        try {
            // Returns the id from the constructor, or the id of whatever element
            // setCircuitoHidraulico installed later. This is the kind of string that link lists
            // such as ListaComponentesSalida hold for a component.
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            // Rewrapping keeps only the message, so the original exception type and stack trace
            // are lost and callers see a plain Exception. Every method below that rethrows uses
            // the same pattern.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * añade el nombre
     * @param nombre nombre
     * @throws Exception excepción
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            // The name lives in item 0 of the multi-language container; the first call creates
            // that container item, and all names added here land in it.
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The language is fixed to es-ES. Use the CCCadenaMulti overload to store a name in
            // another language.
            cadenaMulti.setIdioma("es-ES");
            // Adds the container item only when it does not exist yet; only item 0 is written.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // Names are appended, never replaced: calling addNombre("Bomba") twice leaves two
            // identical es-ES entries in item 0. Use setNombre to replace the whole set.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade el nombre
     *
     * @param nombre nombre
     * @throws Exception excepcion
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            // Text and language are copied out of the wrapper into a new CadenaMulti. Later
            // changes to the caller's CCCadenaMulti therefore do not reach the stored name.
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // This follows the same item-0 rule as the String overload, so names added through
            // either overload end up in one list.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone el nombre
     *
     * @param nombre nombre
     * @throws Exception excepción
     */
    @Override
    public void setNombre(CCCadenaMulti nombre[]) throws Exception {
        // An empty array leaves a Nombre with no container items, which getNombres reports as
        // null. A null array fails at nombre.length and surfaces as a plain Exception.
        try {
            if (elementoInstalacion.getNombre() != null) {
                // Clearing removes the container items themselves, not just the strings. The count
                // drops to zero, so the first addNombre below creates item 0 again.
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            // Nombre is created only when it is missing. After a clear, the existing Nombre object
            // is kept.
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            // Each element goes through addNombre(CCCadenaMulti), so every name stored by this
            // method keeps its original language.
            for (int i = 0; i < nombre.length; i++) {
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el nombre
     *
     * @return nombre
     * @throws Exception excepción
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            // Null means there is no name container or no container item. When item 0 exists but
            // holds no strings, the loop runs zero times and an empty array is returned instead,
            // so callers may see either result.
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Only item 0 is read, which matches where the add methods write. Any further
            // container items in a loaded element are ignored.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                // Each entry becomes a fresh CCCadenaMulti built from its text and language. Edits
                // to the returned array do not change the stored names until they are passed back
                // through setNombre.
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina el nombre
     *
     * @param nombre nombre
     * @throws Exception excepción
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    // Each stored entry is wrapped only so it can be compared through getNombre
                    // and getIdioma. A match needs both text and language to be equal, so removing
                    // ("Bomba","es-ES") leaves a ("Bomba","en-GB") entry in place.
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        // Only the first match is removed. The method returns right away, so the
                        // loop never indexes past the shortened list using the stale count.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // Dropping the whole Nombre when its last string goes makes getNombres
                            // return null again, as it did before any name was added.
                            elementoInstalacion.setNombre(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    // IDENTIFICADORES
    /**
     * Añade identificador
     *
     * @param identificador identificador
     * @throws Exception excepción
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {
            // Identifiers form one flat list of ValorB values, not grouped into container items
            // like names. The IdentificadorType is created on the first add.
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // A plain string is always tagged Otro. Use the CCIdentificador overload to keep a
            // caller-given type.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade identificador
     *
     * @param _identificador identificador
     * @throws Exception excepción
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador;
            identificador = _identificador.getValor();

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type is written only when the caller supplied one. getIdentificador copies a
            // type back only when the library reports it valid.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone identificadores
     *
     * @param _identificadores identificadores
     * @throws Exception excepción
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            // Clearing keeps the IdentificadorType itself. After an empty array, the container is
            // empty and getIdentificador returns an empty array, not null.
            if (elementoInstalacion.getIdentificador() != null) {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // Each element goes through addIdentificador(CCIdentificador), so each keeps its own
            // type. A null array fails at .length and surfaces as a plain Exception.
            for (int i = 0; i < _identificadores.length; i++) {
                addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene los identificadores
     *
     * @return Identificadores
     * @throws Exception excepción
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            // Null is returned only when no IdentificadorType exists. removeIdentificador removes
            // it when its last value goes.
            if (elementoInstalacion.getIdentificador() == null) {
                return null;
            }
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // Values stored without a valid type come back with no type set by this method.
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
     * Elimina identificador
     *
     * @param identificador identificador
     * @throws Exception excepción
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    // Matching is by text alone, whatever the type. If "A" is stored twice with
                    // different types, only the first in list order is removed.
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        // The method returns right after the removal, so the stale count is never
                        // used on the shortened list. An emptied list drops the IdentificadorType,
                        // so getIdentificador returns null.
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0) {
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

    /**
     * añade componente de salida
     * @param _componente componente instalación
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try {
            // Only the linked component's id string is stored, not the object.
            // getComponentesSalida resolves the ids back through CCFicheroFide.
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            // Nothing checks for duplicates, so adding the same component twice stores its id
            // twice.
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            // Failures, including a null argument or a failing getID, are printed and swallowed.
            // No id is added and the caller gets no signal.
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
     * Pone los componentes de salida. Los desliga primero
     * @param _componentes componente instalación
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if (elementoInstalacion.getListaComponentesSalida() != null) {
                elementoInstalacion.setListaComponentesSalida(null);
            }
            // The old list is discarded and an empty one installed before the loop. An empty array
            // therefore leaves an empty list, and getComponentesSalida returns an empty array
            // rather than null. A component whose add fails is simply missing from the new list.
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            // Only LtException is caught here. A null array makes the loop throw
            // NullPointerException to the caller after the list has already been emptied.
            for (int i = 0; i < _componentes.length; i++) {
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene la lista de componetnes de salida
     * @return componentes de salida
     * @throws Exception excepción
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            } else {
                int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
                for (int i = 0; i < cont; i++) {
                    // Ids are resolved in list order, and each lookup result is added as returned,
                    // with no filtering. The array therefore has one entry per stored id.
                    String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    // Buscamos el componente
                    CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }
                // Passing a zero-length array lets toArray size the result from the list.
                return componentes.toArray(new CCComponenteInstalacion[0]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Eliminamos un componente de la salida
     * @param _componente componente instalación
     * @throws Exception excepción
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            // There is no null check on the list, so calling this before any output component was
            // added fails with a plain Exception. Any component whose getID equals a stored id
            // removes that entry.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())) {
                    // Only the first matching id is removed. If it was the last one, the list
                    // element is dropped, so getComponentesSalida returns null.
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) {
                        elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade el recinto o recintos climatizados
     *
     * @param _recinto recinto a añadir
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            // Rooms are stored by id, like output components. Duplicates are not filtered, and any
            // failure is printed and swallowed.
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
     * Pone los recintos. Los desliga primero
     *
     * @param _recintos recintos pasados
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            // The old list is replaced by an empty one before the loop, so an empty array gives an
            // empty list. A null array throws NullPointerException past the LtException catch.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * obtiene los recintos
     *
     * @return recintos obtenidos
     * @throws Exception excepción
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            if (elementoInstalacion.getListaRecintos() == null) {
                return null;
            } else {
                int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
                CCRecinto[] listaRec = new CCRecinto[cont];
                for (int i = 0; i < cont; i++) {
                    // A new CCRecinto wrapper is built for each stored id and given whatever
                    // CCFicheroFide.buscaRecintoId returns for it. The wrappers are new on every
                    // call, in list order.
                    String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    // Buscamos el recinto
                    listaRec[i] = new CCRecinto();
                    listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
                }
                return listaRec;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Quita un recinto
     *
     * @param _recinto recinto a quitar
     * @throws Exception excepción
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            // The same rules as removeComponenteSalida apply. The list must exist, only the first
            // id match is removed, and an emptied list is dropped so getRecintos returns null.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++) {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())) {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) {
                        elementoInstalacion.setListaRecintos(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * añade componente de instalación
     *
     * @param _componente componente instalación
     */
    public void addComponenteInstalacion(CCComponenteInstalacion _componente) {
        try {
            // Installation components are kept in their own id list, separate from the output
            // components, so one component can appear in both lists. Failures are swallowed as in
            // addComponenteSalida.
            if (elementoInstalacion.getListaComponentesInstalacion() == null) {
                elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            }
            elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(_componente.getID());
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
     * Pone los componentes de la instalación. Los desliga primero
     *
     * @param _componentes componentes pasados
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] _componentes) {
        try {
            if (elementoInstalacion.getListaComponentesInstalacion() != null) {
                elementoInstalacion.setListaComponentesInstalacion(null);
            }
            // The list is replaced by an empty one before the loop. An empty array therefore makes
            // getComponentesInstalacion return an empty array, while a null array throws
            // NullPointerException past the LtException catch.
            elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());

            for (int i = 0; i < _componentes.length; i++) {
                addComponenteInstalacion(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene la lista de componetnes de la instalacion
     *
     * @return componentes de la instalación
     * @throws Exception excepción
     */
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception {
        try {
            if (elementoInstalacion.getListaComponentesInstalacion() == null) {
                return null;
            } else {
                int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();

                ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
                for (int i = 0; i < cont; i++) {
                    // Ids are resolved through the same CCFicheroFide lookup as output components,
                    // one result per stored id, in order.
                    String id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                    // Buscamos el componente
                    CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }
                return componentes.toArray(new CCComponenteInstalacion[0]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Eliminamos un componente de la instalación
     *
     * @param _componente componente instalación
     * @throws Exception excepción
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion _componente) throws Exception {
        try {
            // The list must already exist. The first match is removed, and an emptied list is
            // dropped, after which getComponentesInstalacion returns null.
            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())) {
                    elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0) {
                        elementoInstalacion.setListaComponentesInstalacion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone el Tipo de circuito hidráulico
     *
     * @param valor tipo de circuito hidráulico
     * @throws Exception excepción
     */
    public void setTipoCircuitoHidraulico(String valor) throws Exception {
        try {
            // Null removes the whole TipoCircuitoHidraulico element, so the getter then returns
            // null.
            if (valor == null) {
                if (elementoInstalacion.getTipoCircuitoHidraulico() != null) {
                    elementoInstalacion.setTipoCircuitoHidraulico(null);
                }
            } else {
                if (elementoInstalacion.getTipoCircuitoHidraulico() == null) {
                    elementoInstalacion.setTipoCircuitoHidraulico(new TipoCircuitoHidraulico());
                }
                // The user-defined flag is cleared first. This keeps text left by an earlier call
                // from winning over a predefined value set now, because the getter checks this
                // flag before the enum.
                elementoInstalacion.getTipoCircuitoHidraulico().setValidValorTipoCircuitoHidraulicoDefUsuario(false);
                // The check is an exact, case-sensitive match against the predefined names. A text
                // such as "circuito mixto" that matches none of them is stored as Defusuario plus
                // that text, and the getter returns "circuito mixto".
                if (TipoCircuitoHidraulicoNames().contains(valor)) {
                    elementoInstalacion.getTipoCircuitoHidraulico().setValorTipoCircuitoHidraulico(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.fromString(valor));
                } else {
                    // Both the Defusuario constant and the raw text are written. The getter
                    // returns the text whenever its valid flag is set.
                    elementoInstalacion.getTipoCircuitoHidraulico().setValorTipoCircuitoHidraulico(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.Defusuario);
                    elementoInstalacion.getTipoCircuitoHidraulico().setValorTipoCircuitoHidraulicoDefUsuario(valor);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Tipo de Circuito Hidraulico
     *
     * @return Tipo de Circuito Hidraulico
     * @throws Exception excepción
     */
    public String getTipoCircuitoHidraulico() throws Exception {
        try {
            if (elementoInstalacion.getTipoCircuitoHidraulico() == null) {
                return null;
            }
            // The user text wins while its flag is valid; otherwise the enum name is returned. For
            // any value listed in TipoCircuitoHidraulicoNames, that name passes the setter's check
            // again, so reading and writing it back keeps the enum.
            if (elementoInstalacion.getTipoCircuitoHidraulico().isValidValorTipoCircuitoHidraulicoDefUsuario()) {
                return elementoInstalacion.getTipoCircuitoHidraulico().getValorTipoCircuitoHidraulicoDefUsuario();
            }
            return elementoInstalacion.getTipoCircuitoHidraulico().getValorTipoCircuitoHidraulico().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone el Tipo de Sistema de Climatización
     *
     * @param valor tipo de sistema de climatización
     * @throws Exception excepción
     */
    public void setTipoSistemaClimatizacion(String valor) throws Exception {
        try {
            if (valor == null) {
                // Null clears only the type. The DatosDescriptivos block, with its abierto and
                // fluid values, stays.
                if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico() != null && elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion() != null) {
                    elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().setTipoSistemaClimatizacion(null);
                }
            } else {
                if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico() == null) {
                    elementoInstalacion.setDatosDescriptivosCircuitoHidraulico(new DatosDescriptivosCircuitoHidraulico());
                }
                if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion() == null) {
                    elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().setTipoSistemaClimatizacion(new TipoSistemaClimatizacion());
                }
                // The flag is reset and the value chosen as enum or text, as in
                // setTipoCircuitoHidraulico, checked against the four names in
                // TipoSistemaClimatizacionNames.
                elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion().setValidValorTipoSistemaClimatizacionDefUsuario(false);
                if (TipoSistemaClimatizacionNames().contains(valor)) {
                    elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion().setValorTipoSistemaClimatizacion(TipoSistemaClimatizacion_ValorTipoSislimatizacion.fromString(valor));
                } else {
                    elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion().setValorTipoSistemaClimatizacion(TipoSistemaClimatizacion_ValorTipoSislimatizacion.Defusuario);
                    elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion().setValorTipoSistemaClimatizacionDefUsuario(valor);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Tipo de Sistema de Climatización
     *
     * @return Tipo de Sistema de Climatización
     * @throws Exception excepción
     */
    public String getTipoSistemaClimatizacion() throws Exception {
        try {
            // Two levels can be missing: the descriptive data block, which abierto and fluid type
            // share, or the type inside it. Either one gives null.
            if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico() == null) {
                return null;
            }
            if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion() == null) {
                return null;
            }
            if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion().isValidValorTipoSistemaClimatizacionDefUsuario()) {
                return elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion().getValorTipoSistemaClimatizacionDefUsuario();
            }
            return elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoSistemaClimatizacion().getValorTipoSistemaClimatizacion().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone el valor si esta abierto
     *
     * @param valor Si esta abierto
     * @throws Exception excepción
     */
    public void setAbierto(boolean valor) throws Exception {
        try {
            // This creates the same DatosDescriptivos block used by the climate system type and
            // the fluid type.
            if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico() == null) {
                elementoInstalacion.setDatosDescriptivosCircuitoHidraulico(new DatosDescriptivosCircuitoHidraulico());
            }
            elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().setAbierto(valor);
            // The valid flag is set explicitly so the value counts as present. getAbierto checks
            // this flag before reading the value.
            elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().setValidAbierto(true);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Optiene el valor del si esta abierto
     *
     * @return si esta abierto
     * @throws Exception excepción
     */
    public boolean getAbierto() throws Exception {
        try {
            if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico() == null) {
                // False is returned both when nothing was set and when false was set, so this
                // method cannot tell the two apart.
                return false;
            }
            if (!elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().isValidAbierto()) {
                return false;
            }
            return elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getAbierto();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone el valor del tipo de fluido
     *
     * @param valor Tipo de fluido
     * @throws Exception excepcion
     */
    public void setTipoFluido(String valor) throws Exception {
        try {
            if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico() == null) {
                elementoInstalacion.setDatosDescriptivosCircuitoHidraulico(new DatosDescriptivosCircuitoHidraulico());
            }
            // There is no null branch: the value, null included, goes straight to the library
            // setter. getTipoFluido reports it only while the library's valid flag for it is set.
            elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().setTipoFluido(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el tipo de fluido
     *
     * @return tipo de fluido
     * @throws Exception excepción
     */
    public String getTipoFluido() throws Exception {
        try {
            if (elementoInstalacion.getDatosDescriptivosCircuitoHidraulico() == null) {
                return null;
            }
            if (!elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().isValidTipoFluido()) {
                return null;
            }
            return elementoInstalacion.getDatosDescriptivosCircuitoHidraulico().getTipoFluido();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone el sistema de alimentación de agua
     *
     * @param nombre nombre del sistema
     * @param tipo tipo de alimentación
     * @throws Exception excepción
     */
    public void setSistemaAlimentacionAgua(String nombre, String tipo) throws Exception {
        try {
            // Passing both as null removes the whole AlimentacionAgua. When only one is null, the
            // other part is still written.
            if ((nombre == null) && (tipo == null)) {
                elementoInstalacion.setAlimentacionAgua(null);
            } else {
                if (elementoInstalacion.getAlimentacionAgua() == null) {
                    elementoInstalacion.setAlimentacionAgua(new AlimentacionAgua());
                }
                // Limpiamos el nombre
                elementoInstalacion.getAlimentacionAgua().setNombre(null);
                // The name was cleared just before this check, so a null nombre with a non-null
                // tipo removes an earlier name. A null tipo leaves an earlier type untouched:
                // ("Red", null) after (null, "X") keeps type "X".
                if (nombre != null) {
                    elementoInstalacion.getAlimentacionAgua().setNombre(new Nombre());
                    CadenaMulti cadenaMulti = new CadenaMulti();
                    cadenaMulti.setText(nombre);
                    cadenaMulti.setIdioma("es-ES");
                    // A fresh Nombre has no items, so item 0 is added and filled with one es-ES
                    // string. The getter reads exactly item 0, entry 0.
                    elementoInstalacion.getAlimentacionAgua().getNombre().getTipoCadenaMultiData().add();
                    elementoInstalacion.getAlimentacionAgua().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
                }
                if (tipo != null) {
                    if (elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua() == null) {
                        elementoInstalacion.getAlimentacionAgua().setTipoAlimentacionAgua(new TipoAlimentacionAgua());
                    }
                    elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua().setValidValorTipoAlimentacionAguaDefUsuario(false);
                    // The value is stored as enum or as text, as in setTipoCircuitoHidraulico,
                    // checked against the three names in TipoAlimentacionAguaNames.
                    if (TipoAlimentacionAguaNames().contains(tipo)) {
                        elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua().setValorTipoAlimentacionAgua(TipoAlimentacionAgua_ValorTipoAlimentacionAgua.fromString(tipo));
                    } else {
                        elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua().setValorTipoAlimentacionAgua(TipoAlimentacionAgua_ValorTipoAlimentacionAgua.Defusuario);
                        elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua().setValorTipoAlimentacionAguaDefUsuario(tipo);
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Nombre del Sistema de Alimentación del Agua
     *
     * @return Nombre del Sistema de Alimentación del Agua
     * @throws Exception excepción
     */
    public String getNombreSistemaAlimentacionAgua() throws Exception {
        try {
            if (elementoInstalacion.getAlimentacionAgua() == null) {
                return null;
            }
            if (elementoInstalacion.getAlimentacionAgua().getNombre() == null) {
                return null;
            }
            // Only the first string of item 0 is returned. Other entries that a loaded element may
            // hold are not read.
            return elementoInstalacion.getAlimentacionAgua().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Tipo de Alimentación de Agua
     *
     * @return Tipo de Alimentación de Agua
     * @throws Exception excepción
     */
    public String getTipoSistemaAlimentacionAgua() throws Exception {
        try {
            if (elementoInstalacion.getAlimentacionAgua() == null) {
                return null;
            }
            if (elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua() == null) {
                return null;
            }
            // The user text takes precedence while its valid flag is set; otherwise the enum name
            // is returned.
            if (elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua().isValidValorTipoAlimentacionAguaDefUsuario()) {
                return elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua().getValorTipoAlimentacionAguaDefUsuario();
            }
            return elementoInstalacion.getAlimentacionAgua().getTipoAlimentacionAgua().getValorTipoAlimentacionAgua().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone el Modo de Operación del Control
     *
     * @param modoOperacion Modo de Operación del control
     * @throws Exception excepción
     */
    public void setModoOperacionControl(String modoOperacion) throws Exception {
        try {
            if (modoOperacion == null) {
                // Null clears only the operating mode. The control block and its setpoint
                // temperatures are kept.
                if (elementoInstalacion.getControlCircuitoHidraulico() != null && elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion() != null) {
                    elementoInstalacion.getControlCircuitoHidraulico().setTipoModoOperacion(null);
                }
            } else {
                if (elementoInstalacion.getControlCircuitoHidraulico() == null) {
                    elementoInstalacion.setControlCircuitoHidraulico(new ControlCircuitoHidraulico());
                }
                if (elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion() == null) {
                    elementoInstalacion.getControlCircuitoHidraulico().setTipoModoOperacion(new TipoModoOperacion());
                }
                // The flag is reset and the value chosen as enum or text, as in
                // setTipoCircuitoHidraulico, checked against the six names in ModoOperacionNames.
                elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion().setValidValorTipoModoOperacionDefUsuario(false);
                if (ModoOperacionNames().contains(modoOperacion)) {
                    elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion().setValorTipoModoOperacion(TipoModoOperacion_ValorTipoModoOperacion.fromString(modoOperacion));
                } else {
                    elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion().setValorTipoModoOperacion(TipoModoOperacion_ValorTipoModoOperacion.Defusuario);
                    elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion().setValorTipoModoOperacionDefUsuario(modoOperacion);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el Modo de Operación del Control
     *
     * @return Modo de Operación del Control
     * @throws Exception excepción
     */
    public String getModoOperacionControl() throws Exception {
        try {
            if (elementoInstalacion.getControlCircuitoHidraulico() == null) {
                return null;
            }
            if (elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion() == null) {
                return null;
            }
            // The user text takes precedence over the enum while its flag is valid.
            if (elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion().isValidValorTipoModoOperacionDefUsuario()) {
                return elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion().getValorTipoModoOperacionDefUsuario();
            }
            return elementoInstalacion.getControlCircuitoHidraulico().getTipoModoOperacion().getValorTipoModoOperacion().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone la Temperatura de Consigan en Frio
     *
     * @param valor Temperatura de consigna frio
     * @throws Exception excepción
     */
    public void setTemperaturaConsignaFrio(CCTipoValorFloat valor) throws Exception {
        try {
            if (valor == null) {
                // Null removes only the cooling setpoint. TemperaturasConsigna and the heating
                // setpoint stay.
                if (elementoInstalacion.getControlCircuitoHidraulico() != null && elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna() != null
                        && elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio() != null) {
                    elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().setTemperaturaConsignaFrio(null);

                }
            } else {
                // The control block, setpoint container and value are each created only where
                // missing. Setting the cooling value therefore keeps an existing heating setpoint
                // and operating mode.
                if (elementoInstalacion.getControlCircuitoHidraulico() == null) {
                    elementoInstalacion.setControlCircuitoHidraulico(new ControlCircuitoHidraulico());
                }
                if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna() == null) {
                    elementoInstalacion.getControlCircuitoHidraulico().setTemperaturasConsigna(new TemperaturasConsignaA());
                }
                if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio() == null) {
                    elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().setTemperaturaConsignaFrio(new TipoValorFloat());
                }
                elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio().setFloat(valor.getValor());

                // The unit is written only when a code is given, so a null code keeps an earlier
                // unit. Setting 7.0 with a unit and then 8.0 without one reads back as 8.0 with
                // the first unit.
                if (valor.getCodigoUnidad() != null) {
                    if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio().getUnidad() == null) {
                        elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio().setUnidad(new UnidadesMedidaType());
                    }
                    // If UnidadMedidaEnum.fromString throws for the code, a plain Exception
                    // reaches the caller after the number has already been stored.
                    elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la Temperatura de Consigna en Frio
     *
     * @return Temperatura de consigna en frio
     * @throws Exception excepción
     */
    public CCTipoValorFloat getTemperaturaConsignaFrio() throws Exception {
        try {
            if (elementoInstalacion.getControlCircuitoHidraulico() == null) {
                return null;
            }
            if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna() == null) {
                return null;
            }
            // Each missing level gives null rather than a default temperature.
            if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio() == null) {
                return null;
            }
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio().getFloat());
            // The unit code is copied only when a unit element exists; otherwise the returned
            // value has no unit set by this method.
            if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio().getUnidad() != null) {
                valor.setCodigoUnidad(elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaFrio().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Pone la Temperatura de Consigna en Calor
     *
     * @param valor Temperatura de consigna calor
     * @throws Exception excepción
     */
    public void setTemperaturaConsignaCalor(CCTipoValorFloat valor) throws Exception {
        try {
            // This mirrors setTemperaturaConsignaFrio for the heating setpoint. Clearing or
            // setting it leaves the cooling setpoint as it is.
            if (valor == null) {
                if (elementoInstalacion.getControlCircuitoHidraulico() != null && elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna() != null
                        && elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor() != null) {
                    elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().setTemperaturaConsignaCalor(null);
                }
            } else {
                if (elementoInstalacion.getControlCircuitoHidraulico() == null) {
                    elementoInstalacion.setControlCircuitoHidraulico(new ControlCircuitoHidraulico());
                }
                if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna() == null) {
                    elementoInstalacion.getControlCircuitoHidraulico().setTemperaturasConsigna(new TemperaturasConsignaA());
                }
                if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor() == null) {
                    elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().setTemperaturaConsignaCalor(new TipoValorFloat());
                }
                elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor().setFloat(valor.getValor());

                // As for the cooling setpoint, a null unit code keeps any earlier unit, and the
                // number is stored before the unit conversion runs.
                if (valor.getCodigoUnidad() != null) {
                    if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor().getUnidad() == null) {
                        elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor().setUnidad(new UnidadesMedidaType());
                    }
                    elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la Temperatura de Consigna en Calor
     *
     * @return Temperatura de consigna en calor
     * @throws Exception excepción
     */
    public CCTipoValorFloat getTemperaturaConsignaCalor() throws Exception {
        try {
            if (elementoInstalacion.getControlCircuitoHidraulico() == null) {
                return null;
            }
            if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna() == null) {
                return null;
            }
            if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor() == null) {
                return null;
            }
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor().getFloat());
            // The unit code is copied only when a unit element exists.
            if (elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor().getUnidad() != null) {
                valor.setCodigoUnidad(elementoInstalacion.getControlCircuitoHidraulico().getTemperaturasConsigna().getTemperaturaConsignaCalor().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * obtiene el circuito Hidraulico
     * @return circuito hidraulico
     * @throws Exception excepción
     */
    protected CircuitoHidraulico getCircuitoHidraulico() throws Exception {
        try {
            // Returns the live element, not a copy, so changes made through it show up in every
            // accessor of this wrapper.
            return elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * pone el circuito hidraulico
     * @param elemento elemento del circuito
     * @throws Exception excepción
     */
    protected void setCircuitoHidraulico(CircuitoHidraulico elemento) throws Exception {
        try {
            // Replaces the element every accessor works on, including the id getID returns.
            // Nothing is carried over from the previous element.
            elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /** Valores predefinidos del tipo de circuito hidráulico */
    static ArrayList TipoCircuitoHidraulicoNames() {
        // A new raw list is built on each call. The setters use it only through contains, so order
        // does not matter. It includes Defusuario and Nodefinido, so passing those exact names
        // selects the enum constant and stores no user text.
        ArrayList valores = new ArrayList();
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.AguaBruta.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.AguaCaliente.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.AguaCalienteSanitaria.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.AguaFria.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.BombaCalorCircuitoCerrado.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.CircuitoCondensacion.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.Defusuario.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.DosTubos.toString());
        valores.add(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico.Nodefinido.toString());
        return valores;
    }

    /** Valores predefinidos del tipo de sistema de climatización */
    static ArrayList TipoSistemaClimatizacionNames() {
        // These four names are checked by setTipoSistemaClimatizacion; any other text becomes a
        // user-defined value.
        ArrayList valores = new ArrayList();
        valores.add(TipoSistemaClimatizacion_ValorTipoSislimatizacion.Defusuario.toString());
        valores.add(TipoSistemaClimatizacion_ValorTipoSislimatizacion.Nodefinido.toString());
        valores.add(TipoSistemaClimatizacion_ValorTipoSislimatizacion.Primario.toString());
        valores.add(TipoSistemaClimatizacion_ValorTipoSislimatizacion.Secundario.toString());
        return valores;
    }

    /** Valores predefinidos del tipo de alimentación de agua */
    static ArrayList TipoAlimentacionAguaNames() {
        // These three names are checked by setSistemaAlimentacionAgua for the tipo argument; any
        // other text is stored as user-defined.
        ArrayList valores = new ArrayList();
        valores.add(TipoAlimentacionAgua_ValorTipoAlimentacionAgua.AguaBruta.toString());
        valores.add(TipoAlimentacionAgua_ValorTipoAlimentacionAgua.Nodefinido.toString());
        valores.add(TipoAlimentacionAgua_ValorTipoAlimentacionAgua.Defusuario.toString());
        return valores;
    }

    /** Valores predefinidos del modo de operación */
    static ArrayList ModoOperacionNames() {
        // These six names are checked by setModoOperacionControl; any other text is stored as
        // Defusuario with that text.
        ArrayList valores = new ArrayList();
        valores.add(TipoModoOperacion_ValorTipoModoOperacion.CambioEstacionalTemperatura.toString());
        valores.add(TipoModoOperacion_ValorTipoModoOperacion.DisponibilidadBajoDemanda.toString());
        valores.add(TipoModoOperacion_ValorTipoModoOperacion.DisponibilidadHorario.toString());
        valores.add(TipoModoOperacion_ValorTipoModoOperacion.DisponibilidadPermanente.toString());
        valores.add(TipoModoOperacion_ValorTipoModoOperacion.Nodefinido.toString());
        valores.add(TipoModoOperacion_ValorTipoModoOperacion.Defusuario.toString());
        return valores;
    }

}
