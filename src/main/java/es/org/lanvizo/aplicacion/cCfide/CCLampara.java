/*
 * Adapts a FIDELib ElementoTerminalFlujo that represents a lamp to the get, set, add and remove
 * API of CCElementoInstalacion. Per-instance data lives on the wrapped element: names,
 * descriptions, identifiers, output components, enclosures, accessories and location.
 * Classifications, material, property set, certificates, representation and lamp kind live on an
 * ElementoTipoLampara, which the element references by id and CCFicheroFide holds, so every lamp
 * linked to the same type sees those changes. Related objects are stored as id strings and turned
 * back into wrapper objects by CCFicheroFide lookups when read. A type must be linked through
 * setTipo before the type-level methods are used, and removing the last entry of a list drops its
 * container to null, so getters then report absence as null.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoLampara;
import FIDELib.ElementoTipoLampara_TipoLampara;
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

public class CCLampara extends CCElementoInstalacion {

    /**
     * The wrapped element. Every per-instance method reads and writes it directly, and its
     * IdElementoInstalacionTipo is the key used to find the shared lamp type. It is created in
     * each constructor and can be swapped through setLampara.
     */
    private ElementoTerminalFlujo elementoInstalacion = null;

    /**
     * Creates an element with a fresh id but links no type, so setTipo has to be called before
     * classifications, material, certificates or the lamp kind are touched. Exceptions raised here
     * are printed, not thrown, despite the throws clause.
     */
    public CCLampara() throws Exception {
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            // The id is "i" followed by the 36-character text of a random UUID, so each lamp gets
            // its own id, which stays fixed unless setLampara swaps the element.
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            // Only printed: the constructor still returns, and elementoInstalacion stays null if
            // creating it was what failed.
            ex.printStackTrace();
        }
    }

    /**
     * Creates the element as the no-argument constructor does, then links it to the lamp type
     * whose first identifier equals tipo, registering a new type if none has it. A failure inside
     * setTipo is printed and not passed on, so the object can come back with no type linked.
     */
    public CCLampara(String tipo) throws Exception {
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            this.setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
////// methods from CCElementoInstalacion

//	--------------------------------------------- metodos de ElementoInstalacion
    @Override
    public String getID() throws Exception {
        // Returns the id set at construction, or the id of an element passed to setLampara. Any
        // failure is rethrown as a plain Exception that carries only the original message; every
        // throwing method here follows this same pattern, so callers never see library exception
        // types.
        try {
            return this.elementoInstalacion.getId();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends one name tagged with language "es-ES", creating the Nombre container on first use.
     * Example: on a fresh lamp, addNombre("A") then addNombre("B") leaves entry 0 holding two
     * strings, A and B, both "es-ES". Repeating a text stores it again, since nothing checks for
     * duplicates.
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");

            // Every add writes the string into entry 0, which the first add creates. Entry 0
            // therefore holds all the names.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Takes the text and language out of the wrapper and puts them into a new CadenaMulti, which
     * is appended to entry 0. The wrapper's own CadenaMulti object is not inserted into the
     * element.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }

            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all names. Clearing TipoCadenaMultiData removes entry 0 as well, and the first
     * addNombre call recreates it. An empty array leaves a Nombre with no entries, which
     * getNombres reports as null; a null array fails on its length and is rethrown as an
     * Exception.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }

            for (int i = 0; i < nombre.length; i++) {
                this.addNombre(nombre[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds new CCCadenaMulti wrappers from the text and language of each string in entry 0,
     * keeping stored order. Returns null when there is no Nombre or it has no entry.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Only entry 0 of TipoCadenaMultiData is read, matching where addNombre writes.
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes only the first string whose getNombre and getIdioma both equal the argument's,
     * comparing through a CCCadenaMulti view of each stored item. If that removal empties entry 0,
     * the whole Nombre is set to null. Example: names [A es-ES, B en] minus B en leaves [A es-ES];
     * removing A next makes getNombres return null.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0) {
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            this.elementoInstalacion.setNombre(null);
                        }
                        // Returning at once after the removal keeps the loop from running on with
                        // the count read before the list shrank.
                        return;
                    }
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a plain identifier value whose tipo is always ValorB_Tipo.Otro. Duplicates are not
     * checked, so adding the same text twice stores it twice.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Copies the value text and, only when the wrapper carries a tipo string, converts it with
     * ValorB_Tipo.fromString. Otherwise the stored ValorB has no tipo, and getIdentificador then
     * leaves the tipo unset through its isValidTipo check.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the existing values but keeps the IdentificadorType, then adds each wrapper in order.
     * An empty array therefore leaves an empty container, which getIdentificador returns as a
     * zero-length array rather than null.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                this.addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null only when no IdentificadorType exists. Each stored value becomes a new
     * CCIdentificador holding its text, plus its tipo as a string when isValidTipo reports that
     * one is set.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                return null;
            }

            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificador.setTipo((this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString()));
                }

                identificadores[i] = identificador;
            }
            return identificadores;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches on text alone, ignoring tipo, and removes only the first match. Removing the last
     * value sets the IdentificadorType to null. The early return keeps the loop from indexing past
     * the shortened list.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0) {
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

    /**
     * Stores only the component's id, so the component must be findable through CCFicheroFide for
     * getComponentesSalida to read it back. Unlike most methods here, failures are printed and not
     * passed to the caller.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() == null) {
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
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

    /**
     * Always installs a fresh ListaComponentesSalida and then appends each component's id in
     * order. An empty array leaves an empty list rather than null. Errors from each add are
     * printed inside addComponenteSalida without stopping the loop.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() != null) {
                this.elementoInstalacion.setListaComponentesSalida(null);
            }
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++) {
                this.addComponenteSalida(_componentes[i]);

            }

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Resolves each stored id with CCFicheroFide.buscaComponenteInstalacionId and keeps the
     * results in stored order. Whatever the lookup returns is placed in the array as is, with no
     * filtering.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();

            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            // Passing a zero-length array makes toArray return a CCComponenteInstalacion[] sized
            // to the list.
            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }

    }

    /**
     * Compares stored ids with the component's getID and removes the first match only. The list is
     * set to null once it empties, so getComponentesSalida then returns null.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);

                if (id.equals(_componente.getID())) {
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) {
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the enclosure's id with no duplicate check. Errors are printed rather than thrown.
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            if (this.elementoInstalacion.getListaRecintos() == null) {
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces any existing list with a new one before adding, so the old ids are discarded even
     * when the array is empty.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                this.addRecinto(_recintos[i]);

            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up each id with CCFicheroFide.buscaRecintoId and wraps the raw Recinto in a new
     * CCRecinto, keeping stored order. Returns null when no list exists.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            if (this.elementoInstalacion.getListaRecintos() == null) {
                return null;
            }
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];

            for (int i = 0; i < cont; i++) {
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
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
     * Removes the first id equal to the enclosure's getID and sets ListaRecintos to null when it
     * empties.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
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

    /**
     * Creates the Descripcion on first use. Repeated calls with the same text add duplicates,
     * because nothing is compared before appending.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");

            // Descriptions follow the same layout as names. Strings always go into entry 0, tagged
            // "es-ES" when the input is a plain string.
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Works like the wrapper form of addNombre: the text and language are copied into a new
     * CadenaMulti, which is appended to entry 0 of the Descripcion.
     */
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
            cadena.setIdioma(_idioma);

            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null array removes the description entirely. Any array, even an empty one, clears entry 0
     * and rebuilds it through addDescripcion. Example: setDescripcion(new CCCadenaMulti[0]) leaves
     * a Descripcion with no entries, which getDescripcion reports as null.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {

                if (this.elementoInstalacion.getDescripcion() != null) {
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (this.elementoInstalacion.getDescripcion() == null) {
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }

                for (int i = 0; i < descripcion.length; i++) {
                    this.addDescripcion(descripcion[i]);
                }

            } else {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads only entry 0 and returns new wrappers in stored order, or null when there is no
     * Descripcion or it has no entry.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses the same matching as removeNombre. The first string with equal getNombre and getIdioma
     * is removed, and an emptied entry 0 sets the whole Descripcion to null.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0) {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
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

    // Metodos de ElementoInstalacionTipo
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        // Classifications belong to the linked ElementoTipoLampara, not to this element, so every
        // lamp with the same type shares them. The object returned by the wrapper's
        // getClasificacion is added directly to the type's list.
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }

            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a classification with a single value. Failures while adding are printed and passed on
     * to the caller.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        // The classification built here always has exactly one value; several values need a
        // CCClasificacion passed to the other overload.
        clasificacion.addValor(valor);
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the type's classifications but keeps the container, then adds each one through
     * addClasificacion, which looks the type up again by id each time. Because the list sits on
     * the shared type, this replaces the classifications of every lamp of that type.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                tipo.getClasificaciones().getClasificacion().clear();
            }

            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }

            for (int i = 0; i < clasificaciones.length; i++) {
                this.addClasificacion(clasificaciones[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Wraps each stored Clasificacion in a new CCClasificacion through setClasificacion. Returns
     * null only when the type has no Clasificaciones container.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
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
     * Matches by the Clasificacion id, not by its content. Removes the first match and sets the
     * container to null when it empties.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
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

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Stores only the material id on the shared type, overwriting any earlier one; getMaterial
     * resolves it again through CCFicheroFide.buscaMaterialId.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);

            tipo.setIdMaterial(material.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the type has no material id; otherwise it wraps whatever the lookup
     * returns in a new CCMaterial.
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null) {
                return null;
            }
            String idMaterial;
            MaterialType material;
            idMaterial = tipo.getIdMaterial();
            material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * The type holds a single property-set id. A non-null argument overwrites it, and null removes
     * the ListaConjuntosPropiedades. Failures are printed, not thrown.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                // setIdConjuntoPropiedades replaces the id rather than appending, so only the last
                // set passed in is kept.
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());

            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the one stored id with CCFicheroFide.buscaConjuntoPropiedades and wraps the result.
     * Returns null when the type has no list.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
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
     * Appends the certificate's id to the shared type's list, creating the list first when needed.
     * No duplicate check is made.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the list but keeps it, then re-adds each certificate; each addCertificado call
     * repeats the type lookup.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }

            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }

            for (int i = 0; i < certificados.length; i++) {
                this.addCertificado(certificados[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves each id with CCFicheroFide.buscaCertificadoId and wraps it in a new CCCertificado,
     * keeping stored order. Returns null when the type has no list.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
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
     * The loop bound is re-read on each pass, and the method returns right after the first
     * removal. An emptied list is set to null.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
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

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Links this lamp to a type found by its first identifier text, so two lamps given the same
     * string share one ElementoTipoLampara. When none matches, a new type is created with a fresh
     * id and a single identifier value equal to tipo, and it is registered before the link is set.
     * Example: calling setTipo("T1") on two lamps creates the type once and reuses it the second
     * time.
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            ElementoTipoLampara tipoLampara = getTipoElemento(tipo);
            if (tipoLampara == null) {
                tipoLampara = new ElementoTipoLampara();
                // The new type gets its own "i"-plus-UUID id, separate from the lamp's id. This id
                // is what the element stores and what getTipoElementoRef matches.
                tipoLampara.setId("i" + UUID.randomUUID().toString());
                tipoLampara.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoLampara.getIdentificador().getValor().add(valor);

                // Registration is needed because every type-level method finds the type by
                // scanning CCFicheroFide.getTiposLamparas, so a type that was never registered
                // would not be found.
                CCFicheroFide.addTipoLampara(tipoLampara);
            }
            // Only the type id is stored on the element; the type object itself stays in
            // CCFicheroFide.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoLampara.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the first identifier text of the linked type, which for types created by setTipo is
     * the string it was given. Returns null when no registered type has the stored id.
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo == null) {
                return null;
            }
            // Reads value 0, the only value setTipo writes when it creates a type.
            return tipo.getIdentificador().getValor().getItem(0).getText();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the argument's LocalizacionObjeto on the element, replacing any previous location.
     * Nothing is stored when the wrapped element is null.
     */
    @Override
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
     * Builds a CCLocalizacionObjeto from a local coordinate axis and the location it is relative
     * to, then stores its LocalizacionObjeto on the element. Library errors are printed, not
     * thrown.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no location is set; otherwise a new wrapper over the element's own
     * LocalizacionObjeto.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();

            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());

            return localizacionObjeto;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the product form's id on the shared type's Representacion, creating the
     * Representacion on first use and overwriting any earlier id.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            // An id that points to no FormaProducto in the file is reported with the id in the
            // message.
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                // A missing Representacion, or one without an id, means no form is set, and null
                // is returned rather than an error.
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
    }

///propios del Elemento tipo
    public void setTipoLampara(String tipo) throws Exception {
        try {
            // Sets the lamp kind on the shared type. A text found in LamparaNames is parsed into
            // the enum with fromString; any other text sets the enum to Defusuario and keeps the
            // text in TipoDefUsuario.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipoLampara = getTipoElementoRef(idTipo);
            // Clearing TipoDefUsuario first ensures that switching from a custom text to a listed
            // kind leaves no old custom text behind, which getTipoLampara would otherwise return
            // ahead of the enum.
            tipoLampara.setTipoDefUsuario(null);
            if (LamparaNames().contains(tipo)) {
                tipoLampara.setTipoLampara(ElementoTipoLampara_TipoLampara.fromString(tipo));
            } else {
                tipoLampara.setTipoLampara(ElementoTipoLampara_TipoLampara.Defusuario);
                tipoLampara.setTipoDefUsuario(tipo);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the enum is unset. Otherwise it returns the custom text if one is present,
     * or else the enum's string form, so a custom text set through setTipoLampara reads back
     * unchanged.
     */
    public String getTipoLampara() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoLampara tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoLampara() == null) {
                return null;
            }
            // The user-defined text takes precedence over the enum value.
            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            }
            return tipo.getTipoLampara().toString();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Accessories are kept on this element, not on the type, as a list of ids that is created on
     * first use.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());

            }
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Clears the list but keeps it, then adds each accessory's id in order, so an empty array
     * leaves an empty list rather than null.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null) {
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }

            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }

            for (int i = 0; i < cAccesorios.length; i++) {
                this.addAccesorio(cAccesorios[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves ids through the same component lookup used for output components and casts each
     * result to CCAccesorio. An id whose component is another CCComponenteInstalacion subtype
     * raises a ClassCastException, which is rethrown as a plain Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            }
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first id equal to the accessory's and sets the list to null when it becomes
     * empty.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null) {
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++) {
                    if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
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

///otros metodos
    protected ElementoTipoLampara getTipoElemento(String identificador) throws Exception {
        // Scans every registered lamp type and compares the text of its first identifier value
        // with the argument. The loop does not stop at a match, so if several types share that
        // text the last one is returned; null means none matched or no types are registered.
        try {
            ElementoTipoLampara[] tipos = CCFicheroFide.getTiposLamparas();
            if (tipos == null) {
                return null;
            }
            int cont = tipos.length;
            ElementoTipoLampara tipo = null;
            for (int i = 0; i < cont; i++) {
                // Types created by setTipo have exactly one identifier value, so this reads the
                // text they were created with.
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
     * Finds the registered type whose id equals the given id. As in getTipoElemento the last match
     * wins, and null is returned when nothing matches. The id must be non-null, since equals is
     * called on it.
     */
    protected ElementoTipoLampara getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoLampara tipo = null;
            ElementoTipoLampara[] tipos = CCFicheroFide.getTiposLamparas();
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
     * Exposes the wrapped element itself, not a copy, so changes made through the result are seen
     * by every method of this object.
     */
    protected ElementoTerminalFlujo getLampara() throws Exception {
        try {
            return this.elementoInstalacion;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element. From then on every method, getID and the type lookup included,
     * works on the new element's id and type link.
     */
    protected void setLampara(ElementoTerminalFlujo elemento) throws Exception {
        try {
            this.elementoInstalacion = elemento;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new list of the string forms of the eight ElementoTipoLampara_TipoLampara values it
     * names. setTipoLampara checks a text against this list to choose between the enum and a
     * user-defined text; the list is rebuilt on each call.
     */
    static ArrayList LamparaNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoLampara_TipoLampara.Bombilla.toString());
        valores.add(ElementoTipoLampara_TipoLampara.Defusuario.toString());
        valores.add(ElementoTipoLampara_TipoLampara.Fluorescente.toString());
        valores.add(ElementoTipoLampara_TipoLampara.FluorescenteCompacto.toString());
        valores.add(ElementoTipoLampara_TipoLampara.LamparaMercurioAltapresion.toString());
        valores.add(ElementoTipoLampara_TipoLampara.LamparaMetal.toString());
        valores.add(ElementoTipoLampara_TipoLampara.LamparaSodioAltapresion.toString());
        valores.add(ElementoTipoLampara_TipoLampara.Nodefinido.toString());

        return valores;
    }

}
