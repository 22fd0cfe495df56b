/*
 * Wraps one ElementoTerminalFlujo node and offers add, set, get and remove operations over it.
 * Names, descriptions, identifiers, output components, recintos, accessories and location live on
 * the wrapped element itself. Classifications, material, property set, certificates,
 * representation, terminal kind and capacities live on an ElementoTipoTerminalTransporte that the
 * element points to by id, found by scanning the shared list held by CCFicheroFide. setTipo must
 * give the element a type id before any type-level method runs, and elements created with the same
 * tipo text share one type object. Related objects are stored only as id strings and are resolved
 * again through CCFicheroFide lookups on every read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosTerminalTransporte;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTenalTransporte_TipoTerminalTransporte;
import FIDELib.ElementoTipoTerminalTransporte;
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
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CCTerminalTransporte representa un terminal de transporte
 */

public class CCTerminalTransporte extends CCElementoInstalacion {

    /**
     * The wrapped node. Every element-level method reads and writes it directly, and every
     * type-level method reads its IdElementoInstalacionTipo to find the shared type.
     * setTerminalTransporte can replace it.
     */
    private ElementoTerminalFlujo elementoInstalacion;

    //Constructors
    public CCTerminalTransporte() {
        // Creates a fresh element whose id is "i" followed by a random UUID. No type id is set
        // here, so the type-level methods need a later setTipo call before they can find a type.
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            this.elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());
        } catch (LtException ex) {
            // The failure is only printed. If creating the node fails, the field stays null and
            // construction still returns normally.
            ex.printStackTrace();
        }

    }

    /**
     * Same as the no-argument constructor, then setTipo either reuses the registered type whose
     * identifier text equals tipo or creates and registers a new one.
     */
    public CCTerminalTransporte(String tipo) {
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            this.elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());
            // Runs after the node exists, because setTipo writes the type id onto
            // elementoInstalacion.
            this.setTipo(tipo);
        } catch (LtException ex) {
            // Both catch clauses only print, so a failed setTipo still leaves an element that has
            // an id but may have no type id.
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Getters/Setters
    @Override
    public String getID() throws Exception {
        try {
            return this.elementoInstalacion.getId();
        } catch (Exception ex) {
            // Most methods here rethrow as a plain Exception that carries only the original
            // message. Callers therefore see neither the original exception type nor its stack
            // trace.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A TipoCadenaMultiData entry is added only when none exists yet, and the string always goes
     * into entry 0, the only entry getNombres reads.
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            // Each call appends a new string and nothing checks for duplicates. Calling
            // addNombre("Ascensor A") twice leaves two equal entries in entry 0.
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Names added as plain strings are always tagged "es-ES". Use the CCCadenaMulti
            // overload to keep another language.
            cadenaMulti.setIdioma("es-ES");
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new CadenaMulti from the argument's text and language. The stored entry is a
     * separate object from the caller's, which keeps only the two string values.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            // A null argument, or one with no inner CadenaMulti, fails here and reaches the caller
            // as an Exception.
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Uses the same entry-0 layout as the String overload, so getNombres and removeNombre
            // see names from both overloads alike.
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The loop passes each CCCadenaMulti to the CCCadenaMulti overload of addNombre, so each
     * stored name keeps the language the input had.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {

        try {
            //Borro el nombre si ya existía uno
            if (this.elementoInstalacion.getNombre() != null) {
                // Clearing TipoCadenaMultiData also removes entry 0. The first addNombre in the
                // loop below then sees a count of 0 and creates it again.
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            //Compruebo si genero el objeto Nombre
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }

            // An empty array leaves an empty Nombre, and getNombres then returns null because no
            // entry 0 exists. A null array throws, and the old names have already been cleared by
            // then.
            for (int i = 0; i < nombre.length; i++) {
                addNombre(nombre[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no Nombre at all or it holds no entry. Only entry 0 of
     * TipoCadenaMultiData is read.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            } else {
                // The result has one slot for each string in entry 0. Each slot is a new
                // CCCadenaMulti built from the copied text and language.
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++) {
                    String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // Does nothing when there is no Nombre or no entry 0.
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // A match needs both the text and the language to be equal. "Sala" tagged
                    // es-ES does not remove "Sala" tagged en-GB.
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        // Only the first match is removed. The method returns right after, so the
                        // shifted indices and the stale cont value are never used.
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // When the last string goes, the whole Nombre is dropped. getNombres
                            // then returns null rather than an empty array.
                            this.elementoInstalacion.setNombre(null);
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
    public void addIdentificador(String identificador) throws Exception {
        try {
            // The IdentificadorType is created on demand, and repeated values are appended without
            // any duplicate check.
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain-string identifiers are marked with the type Otro. The CCIdentificador overload
            // copies the type it carries, if any.
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type is set only when the CCIdentificador carries one. fromString converts its
            // text, and getIdentificador turns it back into text with toString.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            //Borro el identificador si ya existía uno
            if (this.elementoInstalacion.getIdentificador() != null) {
                // Clears the values but keeps the IdentificadorType. An empty input array
                // therefore makes getIdentificador return an empty array, not null.
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            //Compruebo si genero el objeto identificador
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            //Genero el identificador
            for (int i = 0; i < _identificadores.length; i++) {
                // Each entry goes through the CCIdentificador overload, so its type is kept when
                // it has one.
                addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                // Null means no IdentificadorType exists. This happens before the first add, or
                // after removeIdentificador took out the last value.
                return null;
            } else {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                CCIdentificador identificadores[] = new CCIdentificador[cont];
                for (int i = 0; i < cont; i++) {
                    CCIdentificador identificador = new CCIdentificador();
                    identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                    // The type is copied only when isValidTipo reports one. Values added through
                    // addIdentificador(String) come back with the type Otro.
                    if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
                        identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                    }
                    identificadores[i] = identificador;
                }

                return identificadores;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Matches on the text alone and ignores the type. With "A1" stored once as
                    // Otro and once with another type, only the earlier of the two is removed.
                    if (id.equals(identificador)) {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0) {
                            // Dropping the container when it becomes empty makes getIdentificador
                            // return null again.
                            this.elementoInstalacion.setIdentificador(null);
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
            if (this.elementoInstalacion.getListaComponentesSalida() == null) {
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            // Only the component's id is stored. Every failure, such as a null component, is
            // printed and not thrown, and the list may already have been created when the id add
            // fails.
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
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

    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() != null) {
                // The existing list, if any, is discarded and a fresh one takes its place. An
                // empty array therefore leaves an empty list, and getComponentesSalida returns an
                // empty array.
                this.elementoInstalacion.setListaComponentesSalida(null);
            }
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++) {
                // addComponenteSalida handles its own errors, so a bad entry is skipped after
                // printing and the loop goes on with the rest.
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            int cont = 0;
            if (this.elementoInstalacion.getListaComponentesSalida() == null) {
                // Null means no output list exists, either because none was ever added or because
                // the last one was removed.
                return null;
            } else {
                cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                List<CCComponenteInstalacion> componentes = new ArrayList<>();
                CCComponenteInstalacion componente;
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    // Each stored id is resolved again through CCFicheroFide on every call.
                    // Whatever the lookup returns, including null, is added, so the array length
                    // always equals the number of stored ids and keeps their order.
                    componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }

                return componentes.toArray(new CCComponenteInstalacion[0]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            // There is no null check on the list. When no output list exists, this getter chain
            // fails and the caller gets an Exception.
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())) {
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) {
                        // The list becomes null once it is empty, so a later removal without a new
                        // add first takes the failing path described above.
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            if (this.elementoInstalacion.getListaRecintos() == null) {
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            // Stores only the recinto's id, and failures are printed rather than thrown.
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            // Always starts from a new empty list, so an empty array leaves an empty, non-null
            // ListaRecintos.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            if (this.elementoInstalacion.getListaRecintos() == null) {
                return null;
            } else {
                int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
                CCRecinto[] listaRec = new CCRecinto[cont];
                Recinto recinto;
                for (int i = 0; i < cont; i++) {
                    String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    // Each id is resolved to its Recinto node and wrapped in a new CCRecinto. The
                    // array keeps one slot for each stored id, in stored order.
                    recinto = CCFicheroFide.buscaRecintoId(idRec);
                    listaRec[i] = new CCRecinto();
                    listaRec[i].setRecinto(recinto);
                }

                return listaRec;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            // Like removeComponenteSalida, this expects a recinto list to exist. Without one, the
            // call throws.
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++) {
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())) {
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) {
                        this.elementoInstalacion.setListaRecintos(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            // Accessories are stored as ids only. Unlike addRecinto, a failure here reaches the
            // caller.
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setAccesorio(CCAccesorio cAccesorios[]) throws Exception {
        try {
            //Borro el accesorio si ya existía uno
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null) {
                // Clears the ids but keeps the list object, so an empty array leaves an empty list
                // and getAccesorios returns an empty array.
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            //Compruebo si genero el objeto accesorio
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            //Genero el accesorio
            for (int i = 0; i < cAccesorios.length; i++) {
                addAccesorio(cAccesorios[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            int cont = 0;
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            } else {
                cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                CCAccesorio[] accesorios = new CCAccesorio[cont];
                String id;
                for (int i = 0; i < cont; i++) {
                    id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                    // Accessory ids are resolved through the installation-component lookup and
                    // cast to CCAccesorio. An id whose component is some other subclass makes the
                    // cast fail, which surfaces as an Exception.
                    accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
                }

                return accesorios;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null) {
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++) {
                    // The comparison starts from the argument's id, so a null entry in the stored
                    // list does not throw. A null argument does throw.
                    if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
                            // Dropping the empty list makes getAccesorios return null afterwards.
                            this.elementoInstalacion.setListaAccesoriosElementos(null);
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
     * Works like addNombre: the text goes into entry 0, tagged with the language "es-ES".
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            // The language tag is fixed here as well. Use the CCCadenaMulti overload to store
            // another language.
            cadenaMulti.setIdioma("es-ES");
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            // The caller's language is copied onto a new CadenaMulti, so descriptions in several
            // languages can sit together in entry 0.
            cadena.setIdioma(_idioma);
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null array removes the description entirely, while an empty array leaves an empty
     * Descripcion. As in setNombre, each input keeps its own language.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {
                //Borro la descripcion si ya existía una
                if (this.elementoInstalacion.getDescripcion() != null) {
                    // Clearing also removes entry 0, and the first addDescripcion below creates it
                    // again.
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                //Compruebo si genero el objeto descripcion
                if (this.elementoInstalacion.getDescripcion() == null) {
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }

                for (int i = 0; i < descripcion.length; i++) {
                    // Each entry keeps its own language because it goes through the CCCadenaMulti
                    // overload.
                    addDescripcion(descripcion[i]);
                }
            } else {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                // Null covers both a missing Descripcion and an empty one, for example after
                // setDescripcion with an empty array.
                return null;
            } else {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++) {
                    // The variable named nombre holds the description text. The result is built
                    // exactly as in getNombres.
                    String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // As in removeNombre, both the text and the language must match, and only the
                    // first match is removed.
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // Removing the last string drops the whole Descripcion.
                            this.elementoInstalacion.setDescripcion(null);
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
     * Añade un nuevo valor de clasificación al tipo
     *
     * @param clasificacion
     * @throws Exception
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // Classifications live on the shared type. A value added here is therefore seen by
            // every element whose tipo text led to the same type object.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            // Entries are appended without checking for duplicates.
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
        // Builds a classification with a single value from the three strings and then uses the
        // object overload. The stack trace is printed here before the message is rethrown.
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
     * Define las clasificaciones del tipo, sustituyendo las existentes
     *
     * @param clasificaciones
     * @throws Exception
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {

        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            //Borro la clasificacion si ya existía
            if (tipo.getClasificaciones() != null) {
                // Clearing happens on the shared type, so it replaces the classifications of every
                // element that uses this type, not only this one.
                tipo.getClasificaciones().getClasificacion().clear();
            }
            //Compruebo si genero el objeto clasificaciones
            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            //Genero la clasificacion
            for (int i = 0; i < clasificaciones.length; i++) {
                // An empty array leaves an empty, non-null Clasificaciones, and getClasificaciones
                // then returns an empty array.
                addClasificacion(clasificaciones[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Obtiene los valores de clasificación del tipo
     *
     * @return CCClasificacion[]
     * @throws Exception
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                return null;
            } else {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
                CCClasificacion clasif;
                for (int i = 0; i < cont; i++) {
                    clasif = new CCClasificacion();
                    // Each call builds new CCClasificacion wrappers around the stored
                    // classification objects, in stored order.
                    clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                    cClasificaciones[i] = clasif;

                }
                return cClasificaciones;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Elimina el valor de clasificación del tipo
     * @param clasificacion
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                return;
            } else {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    // Matches by the classification's id, not by its system, criterion or values.
                    // Only the first match is removed.
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0) {
                            // An empty container is dropped, so getClasificaciones returns null
                            // again.
                            tipo.setClasificaciones(null);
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
     * Define el material del tipo de elemento
     * @param material
     * @throws Exception
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            // Stores only the material id on the shared type and overwrites any earlier one, so a
            // type has at most one material.
            tipo.setIdMaterial(material.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el material definido para el tipo
     * @return CCMaterial
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception {

        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);

            if (tipo.getIdMaterial() == null) {
                return null;
            } else {
                String idMaterial = tipo.getIdMaterial();
                // The material is found again by id on every call and wrapped in a new CCMaterial.
                // Whatever the lookup returns is wrapped as is.
                MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
                CCMaterial cMat = new CCMaterial();
                cMat.setMaterial(material);
                return cMat;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define la lista de propiedades del tipo de elemento
     * @param listaPropiedades
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                // A null argument removes the property-set reference from the type.
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                // setIdConjuntoPropiedades holds a single id, so a new call replaces the previous
                // set instead of adding to it. Failures are printed, not thrown.
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Obtiene la lista de propiedades del tipo
     * @return CCConjuntoPropiedades
     * @throws Exception
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            } else {
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
                String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                // The stored id is resolved through CCFicheroFide each time, and the result is
                // wrapped in a new CCConjuntoPropiedades.
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                return cPropiedades;
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Añade un certificado al tipo de elemento
     * @param certificado
     * @throws Exception
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Certificate ids are appended to the shared type without a duplicate check.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define un conjunto de certificados para el tipo de elemento
     * @param certificados
     * @throws Exception
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {

        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            //Borro la certificado si ya existía
            if (tipo.getListaCertificaciones() != null) {
                // Clears the ids on the shared type, which affects every element that uses it. An
                // empty array leaves an empty list.
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            //Compruebo si genero el objeto certificados
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Genero el certificado

            for (int i = 0; i < certificados.length; i++) {
                addCertificado(certificados[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el conjunto de certificados del tipo de elemento
     * @return CCCertificado[]
     * @throws Exception
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                return null;
            } else {
                int cont = tipo.getListaCertificaciones().getIdCertificado().count();
                CertificadoType cert;
                CCCertificado[] cCertificados = new CCCertificado[cont];

                for (int i = 0; i < cont; i++) {
                    String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    // Each id is resolved through the certificate lookup and wrapped in a new
                    // CCCertificado, one slot for each stored id.
                    cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                    cCertificados[i] = new CCCertificado();
                    cCertificados[i].setCertificado(cert);
                }
                return cCertificados;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Elimina el certificado especificado del tipo de elemento
     * @param certificado
     * @throws Exception
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                return;
            } else {
                // The count is read again on every pass. The method still returns right after the
                // single removal.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id)) {

                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
                            // The list is dropped when it becomes empty, so getCertificados
                            // returns null again.
                            tipo.setListaCertificaciones(null);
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
     * Asigna el tipo de elemento
     * @param tipo
     * @throws Exception
     */
    @Override
    public void setTipo(String tipo) throws Exception {

        try {
            // Looks for an existing type whose first identifier text equals tipo. If two terminals
            // are created with "Ascensor A", the first registers a new type and the second finds
            // and reuses it, so both point to the same type id.
            ElementoTipoTerminalTransporte tipoTerminal = getTipoElemento(tipo);

            if (tipoTerminal == null) {
                tipoTerminal = new ElementoTipoTerminalTransporte();
                // A new type gets its own "i" plus UUID id. Its single identifier value holds the
                // tipo text with no ValorB type, and it is registered in CCFicheroFide so later
                // lookups can find it.
                tipoTerminal.setId("i" + UUID.randomUUID().toString());
                tipoTerminal.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoTerminal.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoTerminalTransporte(tipoTerminal);
            }
            // Only the element's pointer changes. When tipo changes, the earlier type stays
            // registered, and its classifications and other data stay with it.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoTerminal.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el tipo de elemento
     * @return String
     * @throws Exception
     */
    @Override
    public String getTipo() throws Exception {

        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            // Null means the stored type id matches no registered type.
            if (tipo == null) {
                return null;
            }
            // Reads the first identifier value, which is the one setTipo wrote when it created the
            // type.
            return tipo.getIdentificador().getValor().getItem(0).getText();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la localización del elemento
     * @param localizacion
     * @throws Exception
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (this.elementoInstalacion != null) {
                //Compruebo si genero la localización
                if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                // The element stores the LocalizacionObjeto that the wrapper returns, replacing
                // whatever location it had before.
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // Builds the location from the local coordinate axes and the object it is relative to,
            // then stores the resulting node. An LtException is only printed.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                // Null means no location was ever set. Otherwise the stored node is returned
                // inside a new wrapper.
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la representación del tipo de elemento
     * @param formaProducto
     * @throws Exception
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            // The type holds a single FormaProducto id, and a new call overwrites the previous
            // one.
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la representación del tipo de elemento
     * @return CCFormaProducto
     * @throws Exception
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        // A dangling id raises an explicit Exception and does not return null.
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);

            // Null is returned when either the Representacion or its id is missing. Only an id
            // that points to no FormaProducto leads to the exception below.
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                return null;
            } else {
                String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
                FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
                if (forma == null) {
                    throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
                }
                CCFormaProducto formaProducto = new CCFormaProducto();
                formaProducto.setFormaProducto(forma);
                return formaProducto;

            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el tipo de terminal de transporte
     * @param tipo
     * @throws Exception
     */
    public void setTipoTerminalTransporte(String tipo) throws Exception {

        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipoTerminal = getTipoElementoRef(idTipo);
            // Clears any earlier custom text first. Switching from a custom kind to a listed one
            // therefore leaves no stale TipoDefUsuario.
            tipoTerminal.setTipoDefUsuario(null);
            // Text found among the enum names is converted with fromString. Any other text is
            // stored as Defusuario plus that text, so getTipoTerminalTransporte returns the
            // caller's string in both cases. Passing the Defusuario name itself sets Defusuario
            // with no custom text.
            if (TerminalTransporteNames().contains(tipo)) {
                tipoTerminal.setTipoTerminalTransporte(ElementoTipoTenalTransporte_TipoTerminalTransporte.fromString(tipo));
            } else {
                tipoTerminal.setTipoTerminalTransporte(ElementoTipoTenalTransporte_TipoTerminalTransporte.Defusuario);
                tipoTerminal.setTipoDefUsuario(tipo);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Obtiene el tipo de terminal de trasnporte del tipo de elemento
     * @return String
     * @throws Exception
     */
    public String getTipoTerminalTransporte() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoTerminalTransporte() == null) {
                return null;
            }
            // Custom text takes precedence over the enum value whenever isValidTipoDefUsuario
            // reports that it is set.
            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            }
            return tipo.getTipoTerminalTransporte().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la capacidad de carga del tipo de terminal de transporte
     * @param valor
     * @param unidad
     */
    public void setCapacidadPeso(float valor, String unidad) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosTerminalTransporte() == null) {
                tipo.setDatosDescriptivosTerminalTransporte(new DatosDescriptivosTerminalTransporte());
            }
            if (tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso() == null) {
                tipo.getDatosDescriptivosTerminalTransporte().setCapacidadPeso(new TipoValorFloat());
            }
            // The number is written before the unit is handled. If the unit conversion fails, the
            // new value stays in place with its old unit, or with no unit code.
            tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso().setFloat(valor);
            // Tratamiento de la unidad de medida
            if (tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso().getUnidad() == null) {
                tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso().setUnidad(new UnidadesMedidaType());
            }
            // The unit text is converted with UnidadMedidaEnum.fromString. Failures are logged at
            // SEVERE and not thrown.
            tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));

        } catch (Exception ex) {
            Logger.getLogger(CCTerminalTransporte.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Obtiene la capacidad de carga del tipo de terminal de transporte
     * @return CCTipoValorFloat
     */
    public CCTipoValorFloat getCapacidadPeso() {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosTerminalTransporte() == null) {
                // Null covers both missing descriptive data and a missing capacity. An exception
                // is logged and also ends in null.
                return null;
            }
            if (tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso() == null) {
                return null;
            }
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso().getFloat());
            if (tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso().getUnidad() != null) {
                // The unit code is copied only when a Unidad object exists. Otherwise the result
                // carries just the value.
                valor.setCodigoUnidad(tipo.getDatosDescriptivosTerminalTransporte().getCapacidadPeso().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;

        } catch (Exception ex) {
            Logger.getLogger(CCTerminalTransporte.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Establece la capacidad numérica del tipo de terminal de transporte
     * @param valor
     */
    public void setCapacidadNumero(int valor) {

        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosTerminalTransporte() == null) {
                tipo.setDatosDescriptivosTerminalTransporte(new DatosDescriptivosTerminalTransporte());
            }
            // The int is turned into a BigInteger through its decimal text, so 12 becomes "12" and
            // then 12, and -3 becomes -3.
            tipo.getDatosDescriptivosTerminalTransporte().setCapacidadNumero(new BigInteger(valor + ""));
        } catch (Exception ex) {
            Logger.getLogger(CCTerminalTransporte.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Obtiene la capacidad numérica del tipo de terminal de transporte
     * @return int
     */
    public int getCapacidadNumero() {

        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalTransporte tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosTerminalTransporte() == null) {
                // A return of 0 can mean missing data, no capacity set, a logged failure or an
                // actual 0, and callers cannot tell these apart.
                return 0;
            }
            if (!tipo.getDatosDescriptivosTerminalTransporte().isValidCapacidadNumero()) {
                return 0;
            }
            // Hay capacidad numérica
            return tipo.getDatosDescriptivosTerminalTransporte().getCapacidadNumero().intValue();
        } catch (Exception ex) {
            Logger.getLogger(CCTerminalTransporte.class.getName()).log(Level.SEVERE, null, ex);
        }
        return 0;
    }

    /**
     * Obtiene el tipo de elemento dado el identificador
     *
     * @param identificador
     * @return ElementoTipoTerminalTransporte
     * @throws Exception
     */
    protected ElementoTipoTerminalTransporte getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoTerminalTransporte[] tipos = CCFicheroFide.getTiposTerminalTransporte();
            // Null means no terminal types are registered, which setTipo treats as no match.
            if (tipos == null) {
                return null;
            }
            int cont = tipos.length;
            ElementoTipoTerminalTransporte tipo = null;
            for (int i = 0; i < cont; i++) {
                // Compares only the text of each type's first identifier value. The loop does not
                // stop at a match, so if several types share the text, the last one wins.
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
     * Recupera la referencia al tipo de elemento
     *
     * @param id
     * @return ElementoTipoTerminalTransporte
     */
    protected ElementoTipoTerminalTransporte getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoTerminalTransporte tipo = null;
            String idTipo;
            ElementoTipoTerminalTransporte[] tipos = CCFicheroFide.getTiposTerminalTransporte();
            // Matches on the type id rather than the identifier text. A null id, as on an element
            // whose type was never set, makes id.equals throw, and that surfaces as an Exception.
            int cont = tipos.length;
            for (int i = 0; i < cont; i++) {
                idTipo = tipos[i].getId();
                if (id.equals(idTipo)) {
                    tipo = tipos[i];
                }
            }
            // Null when no registered type has this id. The last match wins if ids repeat.
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el elemento terminal de transporte
     * @return ElementoTerminalFlujo
     * @throws Exception
     */
    protected ElementoTerminalFlujo getTerminalTransporte() throws Exception {
        try {
            // Returns the live node itself, so changes made through it show up in this wrapper and
            // in every later getter call.
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el elemento terminal de transporte
     *
     * @param elemento
     */
    protected void setTerminalTransporte(ElementoTerminalFlujo elemento) throws Exception {
        try {
            // Replaces the wrapped node. Every later method then works on the new node and on
            // whatever type id that node holds.
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Builds a new list on each call from the five enum values' toString texts, including
     * Defusuario and Nodefinido. setTipoTerminalTransporte uses it to decide whether text maps to
     * an enum value or becomes custom text.
     */
    static ArrayList TerminalTransporteNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoTenalTransporte_TipoTerminalTransporte.Ascensor.toString());
        valores.add(ElementoTipoTenalTransporte_TipoTerminalTransporte.Defusuario.toString());
        valores.add(ElementoTipoTenalTransporte_TipoTerminalTransporte.EscaleraMecanica.toString());
        valores.add(ElementoTipoTenalTransporte_TipoTerminalTransporte.Nodefinido.toString());
        valores.add(ElementoTipoTenalTransporte_TipoTerminalTransporte.PasarelaMovil.toString());
        return valores;
    }

}
