/*
 * Wraps one ElementoControladorFlujo and edits it through the CCElementoInstalacion methods,
 * keeping its data in two places. Names, identifiers, descriptions, output components, enclosures,
 * accessories and location sit on the wrapped element. Classifications, material, property set,
 * certificates, representation and switching kind sit on an ElementoTipoDispositivoConmutacion
 * held in the shared CCFicheroFide registry, reached through the element's type id. setTipo links
 * the two by finding a registered type by its identifier text, or by creating and registering one,
 * so it must run before any type-level call. References to other objects are stored as id strings
 * and resolved through CCFicheroFide lookups on read. Most list-valued parts follow one pattern:
 * add creates the container on first use, set clears and re-adds, get returns null when the
 * container is absent, and remove drops the first match and sets the container to null once it is
 * empty.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoTipoConmutacion_TipoDispositoConmutacion;
import FIDELib.ElementoTipoDispositivoConmutacion;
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
 * Type-level setters change an object shared by every element with the same type id, so a
 * classification added through one device shows up on all devices of that type. Most failures are
 * rethrown as a new plain Exception carrying only the original message, which loses the original
 * exception type and stack trace. A few methods print failures instead of throwing, as noted on
 * them.
 */
public class CCDispositivoConmutacion extends CCElementoInstalacion {

    /**
     * Holds every instance-level part and, in IdElementoInstalacionTipo, the id of the shared
     * type. Replaced wholesale by setDispositivoConmutacion. Stays null only if creating the
     * ElementoControladorFlujo in a constructor failed, and then nearly every method ends in an
     * Exception.
     */
    private ElementoControladorFlujo elementoInstalacion;

    /**
     * Creates an element whose id is "i" followed by a random UUID string, with no type.
     * Type-level methods fail until setTipo is called. Any error is printed and swallowed, so no
     * Exception escapes despite the declaration.
     */
    public CCDispositivoConmutacion() throws Exception {
        try {
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does the same as the no-argument constructor, then links the element to the type whose
     * identifier text equals tipo, creating and registering that type if needed. A failure in
     * setTipo is only printed, which leaves the element with its id but without a type.
     */
    public CCDispositivoConmutacion(String tipo) throws Exception {
        try {
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the id set in the constructor, or the id of an element installed by
     * setDispositivoConmutacion.
     */
    @Override
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a Spanish ("es-ES") name. The text always goes into group 0, which is added on the
     * first call.
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // Readers look only at item 0.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // Appends after any existing entries, so adding the same text twice keeps both copies;
            // duplicates are not checked.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the text and language from the wrapper's CadenaMulti into a new CadenaMulti, so the
     * stored entry is a separate object from the caller's. Unlike the String overload, the
     * language comes from the argument instead of being fixed to es-ES.
     */
    @Override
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
            // Group 0 is created on first use, as in the String overload, so both overloads append
            // to the same list.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all names. The array must be non-null; a null array ends up rethrown as a plain
     * Exception with only the message. An empty array leaves an empty Nombre in place, not null.
     * Each entry is re-added through the CCCadenaMulti overload, so its language is kept.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null) {
                // Clearing drops every group, including group 0; the first addNombre call in the
                // loop then recreates group 0.
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            // For example, entries ("Interruptor general", es-ES) and ("Main switch", en-GB)
            // produce group 0 with those two entries, in that order.
            for (int i = 0; i < nombre.length; i++) {
                this.addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no name was ever set, or when Nombre has no groups (for example after
     * setNombre with an empty array).
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            int cont;
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Only group 0 is read, and entries in any other group are ignored. Each result is a
            // new CCCadenaMulti built from the text and language strings, so edits to the returned
            // objects never reach the stored entries.
            cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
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
     * Removes the first entry of group 0 whose text and language both equal the argument's,
     * compared through the CCCadenaMulti getters; further equal entries stay. Nothing happens when
     * no name is set or nothing matches.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            int cont;
            CCCadenaMulti _cadena;
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        // Returning right after the removal keeps the loop from reading indexes
                        // that shifted down or running past the reduced count.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Once group 0 is empty the whole Nombre is dropped, so getNombres returns
                        // null again rather than an empty array.
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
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

    /**
     * Appends the text with type Otro. The same text may be added more than once.
     */
    @Override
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
     * The type of the CCIdentificador is stored when it has one, so getIdentificador reports it.
     */
    @Override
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
     * Replaces all values. An empty array leaves an empty IdentificadorType in place, so
     * getIdentificador then returns an empty array instead of null. A null array ends in an
     * Exception after the existing values have already been cleared.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                this.addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns one CCIdentificador per stored value, in stored order. The type string is copied
     * only when the ValorB reports a valid Tipo. Returns null when no identifier container exists.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            int cont;
            if (elementoInstalacion.getIdentificador() == null) {
                return null;
            }
            cont = elementoInstalacion.getIdentificador().getValor().count();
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
     * Matches on text only, ignoring the type, and removes only the first match. The container is
     * dropped when it becomes empty, so getIdentificador then returns null.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            int cont;
            String id;
            if (elementoInstalacion.getIdentificador() != null) {
                cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0) {
                            elementoInstalacion.setIdentificador(null);
                        }
                        // Returning straight after the removal avoids reading past the shrunken
                        // list.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the component's id in the output list, so getComponentesSalida can rebuild the
     * component only through the CCFicheroFide lookup. Duplicates are not checked. Every failure,
     * including a null argument, is printed and swallowed, so the caller cannot tell that the id
     * was not added.
     */
    @Override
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

    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if (elementoInstalacion.getListaComponentesSalida() != null) {
                elementoInstalacion.setListaComponentesSalida(null);
            }
            // A fresh empty list is installed even for an empty array, so getComponentesSalida
            // then returns an empty array instead of null.
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // A null array throws NullPointerException to the caller, because only LtException is
            // caught, and by then the list has already been reset.
            for (int i = 0; i < _componentes.length; i++) {
                this.addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves each stored id with CCFicheroFide.buscaComponenteInstalacionId and returns the
     * lookup results in stored order, one entry per id, whatever the lookup returns.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            int cont;
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }
            cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // The component comes back as the registry returns it, with no new wrapper, unlike
                // getRecintos.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Expects the output list to exist; with no list the count call fails and an Exception
     * results, unlike removeNombre, which returns quietly. Removes only the first id equal to the
     * component's id.
     */
    @Override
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
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the enclosure's id. As in addComponenteSalida, failures are printed and not rethrown.
     */
    @Override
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

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            // Always installs a new empty list, so an empty array leads getRecintos to return an
            // empty array. A null array throws NullPointerException to the caller after the list
            // has been reset.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                this.addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike getComponentesSalida, each id is resolved to a raw Recinto with buscaRecintoId and
     * wrapped in a new CCRecinto, so every call returns new wrapper objects.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            int cont;
            if (elementoInstalacion.getListaRecintos() == null) {
                return null;
            }
            cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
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
     * Needs an existing enclosure list, or it ends in an Exception. Removes the first id equal to
     * the enclosure's id and drops the list once it is empty.
     */
    @Override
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
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same group behaviour as addNombre: text stored in group 0 and language fixed to "es-ES".
     */
    @Override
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
     * Copies the text and language into a new CadenaMulti and appends it to group 0, in the same
     * way as the wrapper overload of addNombre.
     */
    @Override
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
     * A null array removes the description completely. Otherwise entries are re-added with
     * their own language.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {
                if (elementoInstalacion.getDescripcion() != null) {
                    // Clearing removes group 0 as well, and the first addDescripcion call
                    // recreates it. An empty array therefore leaves a Descripcion with no groups,
                    // which getDescripcion reports as null.
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null) {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }
                for (int i = 0; i < descripcion.length; i++) {
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no description is set, or when Descripcion has no groups.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            int cont;
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Reads group 0 only, building new wrappers from the text and language strings in
            // stored order.
            cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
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
     * Uses the same matching as removeNombre: the first entry of group 0 with equal text and
     * language is removed, and the Descripcion is set to null once group 0 is empty.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            int cont;
            CCCadenaMulti _cadena;
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            elementoInstalacion.setDescripcion(null);
                        }
                        // Returning after the single removal keeps the loop away from indexes that
                        // shifted down.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Acts on the shared type, not on this element, so the classification applies to every element
     * that uses the same type. With no type set, getTipoElementoRef returns null and the call ends
     * in an Exception.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // The type id is read again on each call, so a setTipo in between sends later
            // type-level calls to the new type.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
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
        // These setters run outside the try, so their exceptions reach the caller without being
        // printed.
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
     * Replaces the shared type's classifications, which affects every element that shares the
     * type. An empty array leaves an empty Clasificaciones, so getClasificaciones returns an empty
     * array rather than null.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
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
     * Wraps each classification of the shared type in a new CCClasificacion, in stored order.
     * Returns null when the type has none.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            int cont;
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                return null;
            }
            cont = tipo.getClasificaciones().getClasificacion().count();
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
     * Matches by the classification's id, not by its values, and removes the first match from the
     * shared type. The container becomes null once it is emptied.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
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
     * Stores only the material's id on the shared type, replacing any previous id. getMaterial
     * resolves it again through CCFicheroFide.buscaMaterialId.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null) {
                return null;
            }
            String idMaterial = tipo.getIdMaterial();
            // Whatever buscaMaterialId returns is wrapped in a new CCMaterial.
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument removes the property-set link from the shared type. Otherwise the single id
     * slot is overwritten, so the type refers to at most one property set. Failures, including a
     * missing type, are printed and not passed on.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            }
            else {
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
     * Resolves the one stored id through buscaConjuntoPropiedades and wraps the result in a new
     * CCConjuntoPropiedades.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            CCConjuntoPropiedades cPropiedades;
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            }
            cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the certificate's id to the shared type's list. Duplicates are kept.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears and re-adds the ids on the shared type. An empty array leaves an empty list, which
     * getCertificados returns as an empty array.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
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
     * Each stored id is looked up with buscaCertificadoId and wrapped in a new CCCertificado, in
     * stored order.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            int cont;
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                return null;
            }
            cont = tipo.getListaCertificaciones().getIdCertificado().count();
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

    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                // The count is read again on each pass, but the method returns right after the
                // first removal, so only one matching id goes even when the same certificate was
                // added twice.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    // Calling equals on certificado.getID() means a stored null id simply fails to
                    // match, because String.equals returns false for null.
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
     * Types are matched by the text of identifier value 0, not by id. For example, the first
     * setTipo("X") finds nothing, creates a type with a new "i"+UUID id and identifier "X", and
     * registers it. A later setTipo("X") on another element, once CCFicheroFide lists that type,
     * stores the same id, so both elements then share its classifications, material and
     * certificates.
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            ElementoTipoDispositivoConmutacion tipoDispositivo = getTipoElemento(tipo);
            if (tipoDispositivo == null) {
                tipoDispositivo = new ElementoTipoDispositivoConmutacion();
                tipoDispositivo.setId("i" + UUID.randomUUID().toString());
                tipoDispositivo.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // The new type's identifier value gets no ValorB_Tipo, unlike
                // addIdentificador(String), which sets Otro.
                tipoDispositivo.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoDispositivoConmutacion(tipoDispositivo);
            }
            // Switching to another type changes only this id; the old type stays registered and
            // keeps its data.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoDispositivo.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the identifier text of the type, which is the string setTipo matched or created the
     * type with. Returns null when no type is found for the stored id.
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo == null) {
                return null;
            } 
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Does nothing when no element is wrapped. Otherwise the element's location becomes the
     * LocalizacionObjeto returned by localizacion.getLocalizacion().
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (elementoInstalacion != null) {
                if (elementoInstalacion.getLocalizacionObjeto() == null) {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                } 
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new CCLocalizacionObjeto from a local axis system and a reference location, and
     * stores its LocalizacionObjeto in place of any earlier location. Only LtException is caught
     * and printed; other runtime failures reach the caller.
     */
    @Override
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
     * Returns a new wrapper around the stored LocalizacionObjeto, or null when none is set.
     */
    @Override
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
     * Stores the product shape's id on the shared type, creating the Representacion on first use.
     * getRepresentacion looks the id up again.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * An id with no matching product shape raises an Exception naming that id.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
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
    }

    /**
     * Sets the switching kind on the shared type. Text equal to one of the strings from
     * DispositivoConmutacionNames is converted with fromString. Any other text is stored as
     * Defusuario, with the text itself kept in TipoDefUsuario. Matching uses String.equals, so
     * case and spacing must agree exactly.
     */
    public void setTipoDispositivoConmutacion(String tipo) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipoDispositivoConmutacion = getTipoElementoRef(idTipo);
            // The user text is cleared first, so a listed kind never keeps user text left behind
            // by an earlier call.
            tipoDispositivoConmutacion.setTipoDefUsuario(null);
            // For example, text equal to Interruptor's string becomes that constant with no user
            // text, while text outside the seven strings becomes Defusuario with the text kept.
            // Passing Defusuario's own string also takes this branch, which leaves no user text.
            if (DispositivoConmutacionNames().contains(tipo) == true) {
                tipoDispositivoConmutacion.setTipoDispositivoConmutacion(ElementoTipoConmutacion_TipoDispositoConmutacion.fromString(tipo));
            }
            else {
                tipoDispositivoConmutacion.setTipoDispositivoConmutacion(ElementoTipoConmutacion_TipoDispositoConmutacion.Defusuario);
                tipoDispositivoConmutacion.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoDispositivoConmutacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoDispositivoConmutacion tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoDispositivoConmutacion() == null) {
                return null;
            }
            // A valid user text takes priority over the constant, so a Defusuario entry reports
            // the caller's original text rather than the constant's string.
            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            }
            return tipo.getTipoDispositivoConmutacion().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the accessory's id on this element, not on the type. Duplicates are kept.
     */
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
     * Clears and re-adds. An empty array leaves an empty list, which getAccesorios reports as an
     * empty array.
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
                this.addAccesorio(cAccesorios[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            int cont;
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            }
            cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Accessories are resolved through the component lookup and cast to CCAccesorio,
                // so an id that resolves to a different kind of component ends in a
                // ClassCastException, rethrown as a plain Exception.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first accessory whose id matches. The list becomes null once it is empty, so
     * getAccesorios then returns null.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            String id;
            int cont;
            if (elementoInstalacion.getListaAccesoriosElementos() != null) {
                id = cAccesorio.getID();
                cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++) {
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    protected ElementoTipoDispositivoConmutacion getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoDispositivoConmutacion[] tipos = CCFicheroFide.getTiposDispositivosConmutacion();
            if (tipos == null) {
                return null;
            }
            int cont = tipos.length;
            ElementoTipoDispositivoConmutacion tipo = null;
            // The scan does not stop on a match, so when several registered types share the
            // identifier text, the last one wins. Each type needs at least one identifier value,
            // or reading item 0 fails and the call ends in an Exception.
            for (int i=0;i<cont;i++) {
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
     * Finds a type by its id. Returns null when no types are registered, the id is null or nothing
     * matches, which callers other than getTipo do not check.
     */
    protected ElementoTipoDispositivoConmutacion getTipoElementoRef(String id) throws Exception {
        try {
            String idTipo;
            ElementoTipoDispositivoConmutacion tipo = null;
            ElementoTipoDispositivoConmutacion[] tipos = CCFicheroFide.getTiposDispositivosConmutacion();
            if (tipos == null || id == null) {
                return null;
            }
            int cont = tipos.length;
            // This is the same full scan as getTipoElemento, so when ids repeat, the last type
            // with an equal id is returned.
            for (int i = 0; i < cont; i++) {
                idTipo = tipos[i].getId();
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
     * Exposes the wrapped element itself, so changes made through it show up in this object's
     * getters.
     */
    protected ElementoControladorFlujo getDispositivoConmutacion() throws Exception {
        try {
            return elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element, so getID and every instance-level getter then reflect the new
     * element and its type id. Nothing from the previous element is carried over.
     */
    protected void setDispositivoConmutacion(ElementoControladorFlujo elemento) throws Exception {
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new raw list of the toString forms of seven switching kinds on each call.
     * setTipoDispositivoConmutacion uses it to choose between fromString and the user-defined
     * path.
     */
    static ArrayList DispositivoConmutacionNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoConmutacion_TipoDispositoConmutacion.ConmutadorDesconexion.toString());
        valores.add(ElementoTipoConmutacion_TipoDispositoConmutacion.Contacto.toString());
        valores.add(ElementoTipoConmutacion_TipoDispositoConmutacion.Defusuario.toString());
        valores.add(ElementoTipoConmutacion_TipoDispositoConmutacion.Interruptor.toString());
        valores.add(ElementoTipoConmutacion_TipoDispositoConmutacion.Nodefinido.toString());
        valores.add(ElementoTipoConmutacion_TipoDispositoConmutacion.ParadaEmergencia.toString());
        valores.add(ElementoTipoConmutacion_TipoDispositoConmutacion.Starter.toString());
        return valores;
    }
}
