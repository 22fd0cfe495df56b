/*
 * Wraps one sanitary-appliance installation element from the FIDELib XML model behind the
 * CCElementoInstalacion interface. Some data lives on the private ElementoTerminalFlujo: names,
 * identifiers, descriptions, outlet components, rooms, accessories and location. Other data lives
 * on a shared ElementoTipoAparatoSaneamiento that the element points to by id: classifications,
 * material, property set, certificates, representation, and the appliance and cistern kinds.
 * setTipo must run before any type-level accessor, because those accessors read the type id from
 * the element and resolve it through getTipoElementoRef against the list held by CCFicheroFide.
 * Related objects are stored as id strings and turned back into wrapper objects through
 * CCFicheroFide lookups on every read. Most methods rethrow a failure as a plain Exception
 * carrying only the original message, while a few print it instead.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosAparatosSaneamiento;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoAparatoSaneamiento;
import FIDELib.ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento;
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
import FIDELib.TipoCisterna;
import FIDELib.TipoCisterna_ValorTipoCisterna;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CCAparatoSaneamiento extends CCElementoInstalacion {
    // Elemento instalación
    private ElementoTerminalFlujo elementoInstalacion;

    /**
     * Creates an element with no linked type, so type-level accessors fail until setTipo is
     * called. The "i" prefix makes the id start with a letter, since a random UUID string may
     * start with a digit. A library failure is printed, not thrown, and the object is still
     * constructed.
     */
    public CCAparatoSaneamiento() {
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does the same as the no-argument constructor, then links the element to the shared type
     * whose first identifier text equals tipoAparato. setTipo creates and registers that type when
     * none exists. Any failure, including one from setTipo, is only printed, and the caller gets
     * an object that may have no type linked.
     */
    public CCAparatoSaneamiento(String tipoAparato) {
        try {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            this.setTipo(tipoAparato);
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /*------------------------------------------------------------*
     * MÉTODOS Get/Set
     *------------------------------------------------------------*/

    @Override
    public String getID() throws Exception {
        // Returns the "i"-prefixed id generated in the constructor, unless setAparatoSaneamiento
        // has since swapped in a different element.
        try {
            return this.elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a name tagged with the language es-ES; repeated calls add further strings rather
     * than replacing earlier ones. The Nombre container is created lazily, so an element that was
     * never named has none, and getNombres reports that case as null.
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
            // The data entry is created on the first call only, and entry 0 receives every
            // string.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the text and language out of the wrapper into a new CadenaMulti before appending.
     * Later changes to the argument's text are therefore not reflected here. Like the String
     * overload, it appends to data entry 0, creating that entry on first use.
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
     * Clears and then rebuilds the names. Each element goes through addNombre(CCCadenaMulti), so
     * it keeps its own language. Throws on a null array.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // Clears the data entries rather than the Nombre object, so the next addNombre
            // recreates entry 0. With an empty array the element keeps a Nombre with no entries,
            // which getNombres returns as an empty array rather than null.
            if (this.elementoInstalacion.getNombre() != null) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }

            // Only reached when no names existed before. addNombre would create the container
            // anyway, so this matters only for an empty array, where it yields an empty array on
            // read instead of null.
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }

            for (int i = 0; i < nombre.length; i++) {
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Has three outcomes. It returns null when no Nombre exists. It returns an empty array when a
     * Nombre exists without any data entry, as after setNombre with an empty array. Otherwise it
     * returns one new wrapper per string of entry 0, in stored order.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                return null;
            }

            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return new CCCadenaMulti[0];
            }

            // Only data entry 0 is read, matching the add methods, which always write there.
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
     * Removes the first stored string whose text and language both equal the argument's; any later
     * duplicate stays. When the last string goes, the whole Nombre is dropped, so getNombres
     * returns null afterwards rather than an empty array.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    // The stored item is wrapped so that its getNombre and getIdioma can be
                    // compared the same way as the argument's.
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            this.elementoInstalacion.setNombre(null);
                        }

                        // Leaving right after the removal keeps the loop from reading past the
                        // shortened list, because cont was taken before the list shrank.
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Appends a plain code tagged with the type Otro. Nothing prevents the same text from being
     * added twice, and removeIdentificador later removes only one copy per call.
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
     * The type of the CCIdentificador is stored when it has one, so getIdentificador reports it.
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
            // Without a type the ValorB stays untyped, which getIdentificador detects through
            // isValidTipo. The String overload, by contrast, always sets Otro.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Empties the stored values and re-adds each entry in array order through the CCIdentificador
     * overload, so each keeps its own type. An empty array leaves an empty IdentificadorType,
     * which getIdentificador returns as an empty array rather than null.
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
     * Returns null when no IdentificadorType exists. Otherwise it returns one new CCIdentificador
     * per stored value, and the type is copied only when isValidTipo reports that one was set.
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
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }

                identificadores[i] = identificador;
            }

            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Matches on text only, ignoring the type, and removes just the first match. Emptying the list
     * drops the IdentificadorType, so getIdentificador then returns null.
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

                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Records only the component's id in the outlet list. The component itself must be findable
     * through CCFicheroFide.buscaComponenteInstalacionId for getComponentesSalida to return it.
     * Any failure, a null argument included, is printed and the call returns normally.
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
     * Always starts from a fresh, empty list. An empty array therefore yields an empty list, and
     * getComponentesSalida returns an empty array rather than null. Failures inside
     * addComponenteSalida are printed there and do not stop the loop.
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
     * Returns null when no outlet list exists. Otherwise it resolves each stored id through
     * CCFicheroFide, keeping list order, and returns whatever object that lookup gives for each
     * id.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            if (this.elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }

            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            List<CCComponenteInstalacion> componentes = new ArrayList<>();

            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);

                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);

                componentes.add(componente);
            }

            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }

    }

    /**
     * Expects an outlet list to exist; with none, the count call fails and the failure surfaces as
     * an Exception. It removes the first id equal to the component's id and drops the list once it
     * is empty.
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

                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Stores only the room's id. Failures, including a null argument, are printed rather than
     * passed to the caller.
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
     * Replaces any existing room list with a fresh one before adding, so earlier rooms are
     * discarded. An empty array leaves an empty list, which getRecintos reads back as an empty
     * array.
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
     * Returns null when no room list exists. Otherwise each id is looked up with
     * CCFicheroFide.buscaRecintoId and wrapped in a new CCRecinto, so the wrappers are new on
     * every call.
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
     * Like removeComponenteSalida, it expects the room list to exist. It removes the first id
     * equal to the room's id and sets the list to null once nothing remains.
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

                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a description string tagged es-ES to data entry 0, creating the Descripcion and that
     * entry on first use. This is the same layout the name methods use.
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
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Copies the wrapper's text and language into a new CadenaMulti, so the stored string keeps
     * the argument's language instead of the es-ES default.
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
     * A null array removes the description entirely; otherwise it is rebuilt, each entry keeping
     * its own language.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {
                // Clears the data entries rather than the Descripcion, so addDescripcion recreates
                // entry 0. An empty array leaves a Descripcion with no entries, which
                // getDescripcion reports as null.
                if (this.elementoInstalacion.getDescripcion() != null) {
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }

                if (this.elementoInstalacion.getDescripcion() == null) {
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }

                for (int i = 0; i < descripcion.length; i++) {
                    addDescripcion(descripcion[i]);
                }
            } else {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Unlike getNombres, it returns null both when no description exists and when one exists
     * without a data entry. Otherwise it returns new wrappers for the strings of entry 0, in
     * stored order.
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
     * Removes the first string that matches both text and language, then drops the whole
     * Descripcion when none remain. The next getDescripcion then returns null.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            this.elementoInstalacion.setDescripcion(null);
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
     * Classifications belong to the shared type, not to this element. The element's type id is
     * resolved through getTipoElementoRef and the classification object is appended there, so
     * every appliance linked to the same type sees it. setTipo must have run first.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
        // Builds a classification holding a single value from the three strings, then hands it to
        // the CCClasificacion overload, which attaches it to the shared type.
        CCClasificacion clasificacion = new CCClasificacion();

        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);

        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Empties the shared type's classification list and re-adds each entry, so the change reaches
     * every appliance linked to that type. An empty array leaves an empty Clasificaciones, which
     * getClasificaciones returns as an empty array.
     */
    @Override
    public void setClasificacion(CCClasificacion clasificaciones[]) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * Returns null when the type has no Clasificaciones. Otherwise it wraps each stored
     * classification in a new CCClasificacion, in list order.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * Matches by classification id, not by content, and removes the first match. It drops the
     * container once empty, so getClasificaciones then returns null.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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

    }

    /**
     * Stores only the material id on the shared type, replacing any earlier one. getMaterial later
     * resolves that id through CCFicheroFide.buscaMaterialId.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns null when the type has no material id; otherwise it wraps the material found by that
     * id in a new CCMaterial.
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * The type holds a single property-set id: a non-null argument overwrites it, while null
     * removes the whole list. Failures, including a missing type link, are printed rather than
     * thrown.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * Returns null when the type has no property-set list. Otherwise it resolves the single stored
     * id through CCFicheroFide.buscaConjuntoPropiedades and wraps the result.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * Appends the certificate id to the shared type's certification list without checking for
     * duplicates.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }

            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Clears and refills the shared type's certificate ids in array order. An empty array leaves
     * an empty list, which getCertificados reads back as an empty array.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * Returns null when the type has no certification list. Otherwise each id is resolved through
     * CCFicheroFide.buscaCertificadoId and wrapped in a new CCCertificado.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * Compares the argument's id against each stored id, removes the first match and drops the
     * list once empty.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
     * Types are shared and found by identifier text: getTipoElemento searches CCFicheroFide's list
     * for a type whose first identifier equals tipo. For example, two appliances built with the
     * same string end up pointing at one type, so a material set through one is seen by the other.
     * Only when no type matches is a new one created, with an "i"-prefixed UUID id and an untyped
     * identifier holding tipo, and then registered globally.
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            ElementoTipoAparatoSaneamiento tipoAparatoSaneamiento = getTipoElemento(tipo);

            if (tipoAparatoSaneamiento == null) {
                tipoAparatoSaneamiento = new ElementoTipoAparatoSaneamiento();
                tipoAparatoSaneamiento.setId("i" + UUID.randomUUID().toString());
                tipoAparatoSaneamiento.setIdentificador(new IdentificadorType());

                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoAparatoSaneamiento.getIdentificador().getValor().add(valor);

                CCFicheroFide.addTipoAparatoSaneamiento(tipoAparatoSaneamiento);
            }

            // Only the type id is kept on the element; every type-level accessor resolves it again
            // on each call.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoAparatoSaneamiento.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns the first identifier text of the linked type, which is the string setTipo looked up
     * or stored. It returns null when the id resolves to no type.
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

            if (tipo == null) {
                return null;
            } else {
                return tipo.getIdentificador().getValor().getItem(0).getText();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Does nothing when no element is held. Otherwise the stored location ends up being the object
     * returned by localizacion.getLocalizacion(), which replaces any earlier location.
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
     * Builds a new CCLocalizacionObjeto from the local axes and the location it is relative to,
     * then stores its LocalizacionObjeto, replacing any earlier one. Library failures are printed.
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
     * Returns null when no location is set; otherwise it returns a new wrapper around the stored
     * location on each call.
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
     * Stores only the product-shape id on the shared type's Representacion, creating that holder
     * on first use and overwriting any earlier id.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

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
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

            // Both absent cases return null: there is no Representacion, or there is one without
            // an id.
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                return null;
            }

            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);

            // An id that CCFicheroFide cannot resolve is treated as an error, not as absence, and
            // the missing id is put in the message.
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
     * Any user-defined text is cleared first, so switching from a custom kind to a listed one does
     * not leave old text behind for getTipoAparatoSaneamiento, which checks that text first. A
     * string equal to one of the seven names from AparatoSaneamientoNames is stored as that enum
     * value. Anything else is stored as Defusuario, with the string kept as user text.
     */
    public void setTipoAparatoSaneamiento(String tipo) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipoAparatoSaneamiento = getTipoElementoRef(idTipo);
            tipoAparatoSaneamiento.setTipoDefUsuario(null);

            // The membership test is an exact, case-sensitive String comparison against the enum's
            // string forms.
            if (this.AparatoSaneamientoNames().contains(tipo)) {
                tipoAparatoSaneamiento.setTipoAparatoSaneamiento(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.fromString(tipo));
            } else {
                tipoAparatoSaneamiento.setTipoAparatoSaneamiento(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.Defusuario);
                tipoAparatoSaneamiento.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns null when no kind is set. User text, when valid, wins over the enum, so a custom
     * kind comes back as the original string rather than as the Defusuario name.
     */
    public String getTipoAparatoSaneamiento() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getTipoAparatoSaneamiento() == null) {
                return null;
            }

            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            }

            return tipo.getTipoAparatoSaneamiento().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Creates the descriptive-data and cistern holders on the shared type on demand. The
     * user-defined flag is switched off first, so a listed value set after a custom one is read
     * back as the enum. A string matching none of the five names becomes Defusuario with the
     * string kept as user text.
     */
    public void setTipoCisterna(String tipoCisterna) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getDatosDescriptivosAparatosSaneamiento() == null) {
                tipo.setDatosDescriptivosAparatosSaneamiento(new DatosDescriptivosAparatosSaneamiento());
            }

            if (tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna() == null) {
                tipo.getDatosDescriptivosAparatosSaneamiento().setTipoCisterna(new TipoCisterna());
            }

            tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna().setValidTipoCisternaDefUsuario(false);

            if (this.TipoCisternaNames().contains(tipoCisterna)) {
                tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna().setValorTipoCisterna(TipoCisterna_ValorTipoCisterna.fromString(tipoCisterna));
            } else {
                tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna().setValorTipoCisterna(TipoCisterna_ValorTipoCisterna.Defusuario);
                tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna().setTipoCisternaDefUsuario(tipoCisterna);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns null when either holder is missing. Otherwise it returns the user text when that is
     * flagged valid, and the enum's string form when it is not.
     */
    public String getTipoCisterna() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAparatoSaneamiento tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getDatosDescriptivosAparatosSaneamiento() == null) {
                return null;
            }

            if (tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna() == null) {
                return null;
            }

            if (tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna().isValidTipoCisternaDefUsuario()) {
                return tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna().getTipoCisternaDefUsuario();
            }

            return tipo.getDatosDescriptivosAparatosSaneamiento().getTipoCisterna().getValorTipoCisterna().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Accessories are kept per element, not on the shared type, as a list of ids that is created
     * on first use.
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
     * Clears and refills the accessory ids in array order. An empty array leaves an empty list,
     * which getAccesorios returns as an empty array.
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
     * Returns null when no list exists. Ids are resolved through the general component lookup and
     * cast to CCAccesorio, so an id that resolves to another kind of component makes the call
     * throw.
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
     * Removes the first id equal to the accessory's id and drops the list once empty, so
     * getAccesorios then returns null.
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

                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Scans every registered type and compares the argument with each type's first identifier
     * text. The loop does not stop at a match, so among duplicates the last one wins. It returns
     * null when the list is null or nothing matches. Each registered type needs at least one
     * identifier value for the scan to complete.
     */
    protected ElementoTipoAparatoSaneamiento getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoAparatoSaneamiento[] tipos = CCFicheroFide.getTiposAparatosSaneamiento();

            if (tipos == null) {
                return null;
            }

            int cont = tipos.length;
            ElementoTipoAparatoSaneamiento tipo = null;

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
     * Looks a type up by its id rather than its identifier text, returning null when none matches;
     * as in getTipoElemento, the last match wins. Both the registered list and id must be
     * non-null, so a type-level accessor called before setTipo ends in an Exception.
     */
    protected ElementoTipoAparatoSaneamiento getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoAparatoSaneamiento tipo = null;
            ElementoTipoAparatoSaneamiento tipos[] = CCFicheroFide.getTiposAparatosSaneamiento();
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
     * Devuelve el elemento instalación en su versión dentro de <b>ltxmllib</b>.
     *
     * @return El elemento instalación como objeto de la clase
     *         {@link ElementoTerminalFlujo}.
     */
    protected ElementoTerminalFlujo getAparatoSaneamiento() throws Exception {
        try {
            // Returns the held element itself rather than a copy, so changes made through it show
            // up in this wrapper.
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Establece el elemento instalación creado con <b>ltxmllib</b>.
     *
     * @param elemento objeto de la clase {@link ElementoTerminalFlujo} (creado con
     *                 <b>ltxmllib</b>)
     */
    protected void setAparatoSaneamiento(ElementoTerminalFlujo elemento) throws Exception {
        try {
            // Replaces the element wholesale. The id, names, links and type reference read
            // afterwards are those of the new element.
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Builds the seven accepted kind names from the enum's string forms on each call. Defusuario
     * and Nodefinido are included, so those exact names are stored as enum values rather than as
     * user text.
     */
    private ArrayList AparatoSaneamientoNames() {
        ArrayList valores = new ArrayList();

        valores.add(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.Banyera.toString());
        valores.add(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.Ducha.toString());
        valores.add(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.Bidet.toString());
        valores.add(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.Fregadero.toString());
        valores.add(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.Defusuario.toString());
        valores.add(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.Nodefinido.toString());
        valores.add(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento.WC.toString());
        
        return valores;
    }
    
    /**
     * Builds the five accepted cistern names the same way. setTipoCisterna stores any string
     * outside this list as a user-defined value.
     */
    private ArrayList TipoCisternaNames() {
        ArrayList valores = new ArrayList();
        
        valores.add(TipoCisterna_ValorTipoCisterna.CapacidadMenorSeisLitros.toString());
        valores.add(TipoCisterna_ValorTipoCisterna.Defusuario.toString());
        valores.add(TipoCisterna_ValorTipoCisterna.DobleDescarga.toString());
        valores.add(TipoCisterna_ValorTipoCisterna.FlujoInterrumpible.toString());
        valores.add(TipoCisterna_ValorTipoCisterna.Nodefinido.toString());
        
        return valores;
    }
}
