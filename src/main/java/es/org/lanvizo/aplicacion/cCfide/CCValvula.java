/*
 * Models a valve as a FIDELib flow-controller element and exposes it through the
 * CCElementoInstalacion interface of adders, setters, getters and removers. Per-instance data
 * (names, descriptions, identifiers, outlet components, enclosures, location and accessories) is
 * stored on the wrapped ElementoControladorFlujo. Classifications, material, property set,
 * certificates, shape and valve kind live on an ElementoTipoValvula held in the CCFicheroFide
 * registry and reached through the type id stored on the element. Because setTipo reuses any
 * registered type with the same identifier, valves that share a tipo also share those type-level
 * values, and the type must be assigned before any type-level method is called. Links to other
 * objects are kept as id strings and turned back into wrapper objects through CCFicheroFide
 * lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoTipoValvula;
import FIDELib.ElementoTipoValvula_TipoValvula;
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
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCValvula extends CCElementoInstalacion {

    /**
     * The wrapped FIDELib element that every instance-level method reads and writes; it also
     * carries the id of the shared valve type, which all type-level methods use to find that type
     * in CCFicheroFide.
     */
    private ElementoControladorFlujo elementoInstalacion;

    /**
     * Crea una instancia de la clase Valvula con ID generado
     *
     * @throws Exception
     */
    public CCValvula() throws Exception {
        // The id is the letter i followed by a random UUID string, so it never starts with a digit
        // as a bare UUID string may. Any failure here is only printed, so the constructor returns
        // normally even if the element was not fully set up.
        try {
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Crea una instancia de la clase Valvula con identficador del tipo y un ID
     * generado. Si no existe tipo se crea con el identificador.
     *
     * @param tipo
     * @throws Exception
     */
    public CCValvula(String tipo) throws Exception {
        // Same id scheme as the no-argument constructor, then the type is linked through setTipo,
        // which may register a new type in CCFicheroFide. A failure in setTipo is printed and
        // swallowed, leaving a valve that has an id but no type link.
        try {
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception {
        // Every rethrow in this class builds a plain Exception from the caught message only, so
        // callers see neither the original exception class nor its stack trace.
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un nombre en catellano a la válvula
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        // Names are kept in the first TipoCadenaMultiData item of the Nombre node; that item is
        // created on the first call, and every later name is appended to it. Nothing checks for
        // duplicates, so adding the same text twice stores it twice.
        try {
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Strings added through this overload are always tagged with the language code es-ES;
            // use the CCCadenaMulti overload to store any other language.
            cadenaMulti.setIdioma("es-ES");

            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un nombre a la válvula
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        // Copies text and language into a new CadenaMulti instead of adding the caller's own
        // object, so later changes to the argument do not reach the stored name.
        try {
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }

            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        // Replaces all names: the existing TipoCadenaMultiData items are cleared, then each entry
        // is added through addNombre, which recreates item 0 on the first add. An empty array
        // therefore leaves an empty Nombre node rather than none, and getNombres then returns null
        // because no data item exists.
        try {
            if (elementoInstalacion.getNombre() != null) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }

            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }

            for (int i = 0; i < nombre.length; i++) {
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Extrae los nombres de la válvula
     *
     * @return Array con los nombres, null si no tiene.
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            // Returns null both when there is no Nombre node and when it has no data item, so
            // callers cannot tell those two cases apart; only item 0 is read, matching where
            // addNombre writes.
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            // Each stored CadenaMulti is copied into a new CCCadenaMulti, so the returned array is
            // detached from the element; editing it does not change the valve.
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
     * Elimina un nombre de la válvula
     *
     * @param nombre es el nombre a eliminar.
     * @throws Exception
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // A name is removed only when both text and language match; for example, removing
            // "Llave" tagged es-ES leaves a stored "Llave" tagged en-GB untouched.
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                // The loop bound is the count taken before removal, and the break right after the
                // single remove keeps the loop from reading indices that shifted down by one; only
                // the first match is removed.
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // When the last name goes, the whole Nombre node is dropped, so getNombres
                        // returns null again rather than an empty array.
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
     * Añade un identificador de tipo Otro a la válvula.
     *
     * @param identificador Identificador.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        // The Identificador node is created lazily on the first add and keeps every value in
        // insertion order; duplicates are not checked.
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain-string identifiers are always tagged with the Otro kind; the CCIdentificador
            // overload is the way to store another kind.
            valor.setTipo(ValorB_Tipo.Otro);

            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un identificador a la válvula.
     *
     * @param _identificador Identificador.
     * @throws Exception
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }

           // The value is copied from the CCIdentificador, and its tipo when present.
           String identificador = _identificador.getValor();
            
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // When the CCIdentificador has no tipo, the ValorB is left without a kind, and
            // getIdentificador later returns that entry with no tipo set because isValidTipo is
            // false. A tipo string that ValorB_Tipo.fromString does not accept makes the call fail
            // with its message rethrown.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));

            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Sobreescribe los identificadores de la válvula.
     *
     * @param _identificadores Identificadores.
     * @throws Exception
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        // Clears the existing values and then appends each element through the CCIdentificador
        // overload of addIdentificador, so the final order matches the array order. An empty array
        // leaves an empty Identificador node, which getIdentificador reports as a zero-length
        // array, not null.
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
     * Extrae los identificadores de la válvula.
     *
     * @return Array con los identificadores.
     * @throws Exception
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            // Null means no Identificador node at all; a node whose values were all cleared by
            // setIdentificador yields an empty array instead.
            if (elementoInstalacion.getIdentificador() == null) {
                return null;
            }

            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The kind is copied only when it was actually set on the stored value; otherwise
                // the returned CCIdentificador keeps its default tipo.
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
     * Elimina un identificador de la válvula
     *
     * @param identificador
     * @throws Exception
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            // Matches on the identifier text alone, ignoring its kind, and removes only the first
            // match; the break after remove keeps the cached count from running past the shortened
            // list.
            if (elementoInstalacion.getIdentificador() != null) {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        // Dropping the empty Identificador node makes getIdentificador return null
                        // once the last value is removed.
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
     * Añade un componente de salida a la válvula.
     *
     * @param _componente Componente de salida.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        // Only the component's id is stored, not the object; getComponentesSalida later resolves
        // it again through CCFicheroFide. Every error, including one from _componente.getID(), is
        // printed and not passed on, so a failed add leaves the list as it was.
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
     * Sobreescribe los componentes de salida de la válvula.
     *
     * @param _componentes Componentes de salida.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        // The list is always replaced by a new empty one before adding, so this never appends to
        // old entries. With an empty array the valve keeps an empty list, which
        // getComponentesSalida returns as a zero-length array rather than null.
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
     * Extrae los componentes de salida de la válvula.
     *
     * @return Array con los componentes, null si no tiene.
     * @throws Exception
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }

            // Each stored id is resolved through CCFicheroFide.buscaComponenteInstalacionId, so
            // the result depends on that registry's current content; ids are visited in stored
            // order and the array keeps that order.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();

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
     * Elimina un componente de salida de la válvula.
     *
     * @param _componente Componente a eliminar.
     * @throws Exception
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            // Removes the first outlet whose stored id equals the component's id, then drops the
            // list node when it becomes empty so getComponentesSalida returns null.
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
     * Añade un recinto a la válvula.
     *
     * @param _recinto Recinto a añadir.
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        // Stores only the enclosure's id; as in addComponenteSalida, errors are printed and
        // swallowed instead of being thrown.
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
     * Sobreescribe los recintos de la válvula.
     *
     * @param _recintos Recintos.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            // Unconditionally replaces the enclosure list with a new empty one and re-adds every
            // entry, so calling this with an empty array leaves an empty list rather than none.
            elementoInstalacion.setListaRecintos(new ListaRecintos());

            for (int i = 0; i < _recintos.length; i++) {
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Extrae los recintos de la válvula.
     *
     * @return Array con los recintos, null si no tiene.
     * @throws Exception
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            if (elementoInstalacion.getListaRecintos() == null) {
                return null;
            }

            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];

            // Every stored id is resolved through CCFicheroFide.buscaRecintoId and wrapped in a
            // fresh CCRecinto, so the returned objects reflect the registry at call time.
            for (int i = 0; i < cont; i++) {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
            }
            return listaRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un recinto de la válvula.
     *
     * @param _recinto Recinto a eliminar.
     * @throws Exception
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            // Removes the first enclosure with a matching id; the break is needed because cont was
            // taken before the removal shortened the list. An emptied list is set to null so later
            // reads report no enclosures.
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
     * Añade una descripción a la válvula en castellano
     *
     * @param descripcion Texto de la descripcion.
     * @throws Exception
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        // Descriptions use the same layout as names: every entry goes into the first
        // TipoCadenaMultiData item, created on the first add. This overload always tags the text
        // es-ES.
        try {
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");

            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una descripción a la válvula
     *
     * @param descripcion CCCadenaMulti con la descripcion.
     * @throws Exception
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        // Text and language are copied into a new CadenaMulti, so the stored description does not
        // follow later changes to the caller's object.
        try {
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }

            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Sobreescribe todas las descripciones.
     *
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null array removes the Descripcion node entirely; a non-null array clears the data
            // items and re-adds each entry in order. An empty array thus leaves a Descripcion with
            // no data items, which getDescripcion reports as null.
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
     * Extrae las descripciones de la válvula.
     *
     * @return Array con las descripciones, null si no tiene ninguna.
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Null covers both a missing Descripcion node and one with no data items; only item 0
            // is read because every add writes there.
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            // The returned CCCadenaMulti objects are new copies of text and language, detached
            // from the stored element.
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
     * Eliminar una descripción en el idioma dado.
     *
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            // A description is removed only when text and language both match; only the first
            // match is removed, and an emptied list drops the whole Descripcion node.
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
     * Añade una clasificación.
     *
     * @param clasificacion Clasificacion a añadir.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // Classifications belong to the shared valve type, not to this valve, so adding one
            // here also shows up on every other valve linked to the same type id. The type is
            // found by the id set in setTipo, which therefore has to have run first.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }

            // The FIDELib object held by the CCClasificacion is added directly rather than copied,
            // so later edits through that CCClasificacion also change the stored classification.
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una clasificacion a la válvula.
     *
     * @param sistemaClasificacion Sistema de clasificación.
     * @param criterio Criterio utilizado.
     * @param valor Valor del criterio.
     * @throws Exception
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        // Builds a CCClasificacion carrying a single value for the given system and criterion,
        // then delegates to the object overload, so the result is stored on the shared type.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);

        // Failures while adding are printed and passed on to the caller.
        try {
            addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reemplaza el vector de clasificaciones por el dado.
     *
     * @param clasificaciones Vector con las nuevas clasificaciones.
     * @throws Exception
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            // Clears the shared type's classifications, which affects every valve of the same
            // type, then appends each entry through addClasificacion; an empty array leaves an
            // empty Clasificaciones node, read back as a zero-length array.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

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
     * Extrae el vector de clasificaciones.
     *
     * @return Vector con las clasificaciones.
     * @throws Exception
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                return null;
            }

            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];

            // Each returned CCClasificacion wraps the stored FIDELib classification object rather
            // than a copy, so changing it changes the shared type.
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
     * Elimina una clasificación de la lista.
     *
     * @param clasificacion Clasificacion a elminar.
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // Matching is by classification id only; the first entry whose id equals the
            // argument's id is removed, and the Clasificaciones node is dropped when it becomes
            // empty so getClasificaciones returns null.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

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
     * Establece el material del tipo de válvula.
     *
     * @param material Material a establecer.
     * @throws Exception
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            // Only the material id is stored on the shared type; the material itself stays in
            // CCFicheroFide and is looked up again by getMaterial.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            tipo.setIdMaterial(material.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Extrae la información del material.
     *
     * @return Información del material.
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            // Null means the type has no material id; otherwise a new CCMaterial wraps whatever
            // CCFicheroFide.buscaMaterialId returns for that id.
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
     * Establece la lista de propiedades.
     *
     * @param listaPropiedades Lista de entrada.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            // The type holds one property-set id: a non-null argument replaces any earlier id, and
            // null removes the list node altogether. All errors are printed and not rethrown, so a
            // missing type leaves nothing changed without notice.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);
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
     * Extrae la lista de propiedades.
     *
     * @return Lista de propiedades.
     * @throws Exception
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            }
            
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();

            // The stored id is resolved through CCFicheroFide.buscaConjuntoPropiedades and the
            // result wrapped in a new CCConjuntoPropiedades.
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);

            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un certificado.
     *
     * @param certificado Certificado a añadir.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            // Certificates are stored by id on the shared valve type, so every valve of that type
            // lists them; duplicates are not checked.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }

            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reemplaza el vector de certificados por el dado.
     *
     * @param certificados Vector con los nuevos certificados.
     * @throws Exception
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            // Clears the type's certificate ids and re-adds each entry in order through
            // addCertificado; because the list is on the shared type, this rewrites the
            // certificates of all valves of that type.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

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
     * Extrae el vector de certificados.
     *
     * @return Vector con los certificados.
     * @throws Exception
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() == null) {
                return null;
            }

            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];

            // Each id is resolved through CCFicheroFide.buscaCertificadoId and wrapped in a new
            // CCCertificado, keeping the stored order.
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
     * Elimina un certificado de la lista.
     *
     * @param certificado Certificado a elminar.
     * @throws Exception
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() != null) {
                // Here the loop re-reads the count on every pass, and the break after the single
                // remove still limits the call to the first matching id; an emptied list is
                // dropped so getCertificados returns null.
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
     * Establece el tipo de válvula.
     *
     * @param tipo Tipo de válvula.
     * @throws Exception
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            // Looks for a registered type whose first identifier value equals the given string;
            // when none exists a new type is created and registered. For example, calling setTipo
            // with the same string on two valves makes the first call create the type and the
            // second reuse it, so both point at one type id.
            ElementoTipoValvula tipoValvula = getTipoElemento(tipo);

            if (tipoValvula == null) {
                tipoValvula = new ElementoTipoValvula();
                tipoValvula.setId("i" + UUID.randomUUID().toString());

                // The new type gets a single identifier value holding the tipo string, with no
                // ValorB kind set; getTipoElemento and getTipo both rely on that value being item
                // 0.
                tipoValvula.setIdentificador(new IdentificadorType());

                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoValvula.getIdentificador().getValor().add(valor);

                // Registering the new type in CCFicheroFide is what lets getTipoElementoRef find
                // it again by id in every type-level method.
                CCFicheroFide.addTipoValvula(tipoValvula);
            }

            // This link is the only connection between the valve and its type; changing it moves
            // the valve to another shared type without altering the previous one.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoValvula.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Extrae el identificador del tipo de válvula.
     * @return 
     * @throws java.lang.Exception 
     */
    @Override
    public String getTipo() throws Exception {
        try {
            
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            // Returns null only when the stored type id matches no registered type; otherwise it
            // returns the first identifier value, which is the string originally passed to
            // setTipo.
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);
            
            if (tipo == null) {
                return null;
            }

            return tipo.getIdentificador().getValor().getItem(0).getText();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade la información de localización.
     *
     * @param localizacion
     * @throws Exception
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            // The given localizacion's FIDELib object is set as the element's location, replacing
            // any earlier one; the node created just before is overwritten by that assignment.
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
     * Añade la información de localización.
     *
     * @param ejeLocal Eje de coordenadas.
     * @param relativoA Localización del objeto.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            // Builds a new CCLocalizacionObjeto from the local axes and the reference location,
            // then stores its FIDELib object on the element, replacing any previous location. Only
            // LtException is caught and printed; other runtime errors pass through to the caller.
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
     * Extrae la información de localización.
     *
     * @return Información de localización.
     * @throws Exception
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {

            // The wrapper is made before the check but only returned when the element has a
            // location; otherwise the result is null.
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
     * Añade la forma del producto.
     *
     * @param formaProducto Forma del producto.
     * @throws Exception
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            // Only the product-shape id is stored, inside the shared type's Representacion node,
            // so every valve of this type gets the same shape.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);

            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }

            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Extrae la información de forma.
     *
     * @return Información de forma.
     * @throws Exception
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);
            
            // Null is returned when no shape id is set; an id that CCFicheroFide cannot resolve
            // instead raises an Exception whose message includes that id.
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
     * Establece el tipo válvula.
     * @param tipo
     * @throws java.lang.Exception 
     */
    public void setTipoValvula(String tipo) throws Exception {
        try {
            // Acts on the shared type, so the valve kind changes for every valve linked to it.
            // TipoDefUsuario is cleared first so that switching from a custom name to a standard
            // kind leaves no stale custom text behind.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipoValvula = getTipoElementoRef(idTipo);
            
            tipoValvula.setTipoDefUsuario(null);
            // A string that equals one of the enum's own string forms is stored as that enum
            // value; any other string sets the kind to Defusuario and keeps the text in
            // TipoDefUsuario. For example, if the caller passes a name absent from the list,
            // getTipoValvula later returns that same name.
            if (TipoValvulaNames().contains(tipo)) {
                tipoValvula.setTipoValvula(ElementoTipoValvula_TipoValvula.fromString(tipo));
            } else {
                tipoValvula.setTipoValvula(ElementoTipoValvula_TipoValvula.Defusuario);
                tipoValvula.setTipoDefUsuario(tipo);
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Extrae el tipo de válvula.
     * @return
     * @throws java.lang.Exception
     */
    public String getTipoValvula() throws Exception {
        try {
            
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoValvula tipo = getTipoElementoRef(idTipo);
            
            // Null when no kind is set. A custom name takes priority over the enum, so a
            // Defusuario entry reports the user's text; otherwise the enum's string form is
            // returned, matching what setTipoValvula accepts.
            if (tipo.getTipoValvula() == null) {
                return null;
            }
            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            } else {
                return tipo.getTipoValvula().toString();
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un accesorio al elemento.
     * @param cAccesorio
     * @throws java.lang.Exception 
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            // Accessories are stored by id on this valve's own element, not on the shared type;
            // the list node is created on first use and duplicates are not checked.
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Sobreescribe los accesorios del elemento.
     * @param cAccesorios
     * @throws java.lang.Exception 
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try {
            // Clears the existing accessory ids and re-adds each entry in order; an empty array
            // leaves an empty list, which getAccesorios returns as a zero-length array.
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
     * Extrae la lista de accesorios.
     * @return Array con los accesorios. Null si no tiene.
     * @throws java.lang.Exception
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            }
            
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            
            // Accessories are resolved through the same registry lookup as outlet components, and
            // the cast assumes each stored id belongs to a CCAccesorio; any other component class
            // makes the cast throw, reported as a plain Exception.
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            
            return accesorios;
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Elimina un accesorio del elemento.
     * @param cAccesorio
     * @throws java.lang.Exception 
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            // Removes the first accessory whose id matches and drops the list node when it becomes
            // empty, so getAccesorios returns null afterwards; the break keeps the cached count
            // from overrunning the shortened list.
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
    
    /**
     * Extrae el tipo de elemento instalación mediante el identificador.
     *
     * @param identificador Identificador del tipo
     * @return Tipo encontrado, null si no existe ninguno con ese identificador.
     * @throws Exception
     */
    protected ElementoTipoValvula getTipoElemento(String identificador) throws Exception {
        try {
            // Compares the requested identifier with the first identifier value of every
            // registered type. There is no break, so when several types share that value the last
            // one in registry order is returned; a registry that returns null means no match.
            ElementoTipoValvula[] tipos = CCFicheroFide.getTiposValvulas();
            
            if (tipos == null) {
                return null;
            }
            
            int cont = tipos.length;
            ElementoTipoValvula tipo = null;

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
     * Extrae el tipo de elemento de instalacion segun su id.
     *
     * @param id ID del tipo.
     * @return Tipo encontrado, null si no existe ninguno con ese id.
     * @throws Exception
     */
    protected ElementoTipoValvula getTipoElementoRef(String id) throws Exception {
        // Scans every registered type for an exact id match and, without breaking, returns the
        // last one found, or null when none matches. The id passed in comes from the element's
        // type link, so this is the lookup behind every type-level method.
        try {
            ElementoTipoValvula tipo = null;
            ElementoTipoValvula[] tipos = CCFicheroFide.getTiposValvulas();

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
     * Extrae el FIDELib controlador de flujo
     *
     * @return FIDELib ElementoControladorFlujo.
     * @throws Exception
     */
    protected ElementoControladorFlujo getControladorFlujo() throws Exception {
        // Returns the wrapped element itself, not a copy, so changes made through the result apply
        // directly to this valve.
        try {
            return elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * establece el FIDELib controlador de flujo
     *
     * @param elemento controlador de flujo.
     * @throws Exception
     */
    protected void setValvula(ElementoControladorFlujo elemento) throws Exception {
        // Replaces the wrapped element; all later calls, including the type-level ones through its
        // type id, then work on the given element.
        try {
            elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds, on every call, a new list of the string forms of 23 valve-kind enum constants, used
     * by setTipoValvula to decide whether a name is a standard kind. Defusuario and Nodefinido are
     * included, so passing their string forms sets those enum values directly without filling
     * TipoDefUsuario.
     */
    static ArrayList TipoValvulaNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoValvula_TipoValvula.Aislante.toString());
        valores.add(ElementoTipoValvula_TipoValvula.CierreAutomatico.toString());
        valores.add(ElementoTipoValvula_TipoValvula.CierreMecanismoSeguridad.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Conversion.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Defusuario.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Descarga.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Desvio.toString());
        valores.add(ElementoTipoValvula_TipoValvula.DobleDeCierreAutomatico.toString());
        valores.add(ElementoTipoValvula_TipoValvula.EscapePresion.toString());
        valores.add(ElementoTipoValvula_TipoValvula.ExpulsionAire.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Extractora.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Gas.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Grifo.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Llave_gas.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Mezcla.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Nodefinido.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Parada.toString());
        valores.add(ElementoTipoValvula_TipoValvula.ReductoraPresion.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Regulacion.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Reguladora.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Servicio.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Vacio.toString());
        valores.add(ElementoTipoValvula_TipoValvula.Vapor.toString());
        return valores;
    }

}
