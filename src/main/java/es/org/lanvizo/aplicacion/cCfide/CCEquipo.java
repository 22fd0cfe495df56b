/*
 * Wraps one EquipoType record, an item of an installation, and gives add, set, get and remove
 * operations for its multilingual names, descriptions and descriptive locations, its identifiers,
 * its room link, its placement and its space-reservation flag. Classifications, material, property
 * set, certificates, representation and equipment kind are not stored on the item. They go on an
 * EquipoTipoType that the item points to by id, and that type is found in CCFicheroFide's type
 * list through getTipoElementoRef. setTipo must run first to find or create that type and store
 * its id, or those type-level methods work on a null type and fail. Because one type can be linked
 * from many items, a change made through one item shows on every item with the same type. Linked
 * objects such as the room, material, certificates and product form are stored only as ids and are
 * looked up again in CCFicheroFide when read. Most methods catch any failure and rethrow a plain
 * Exception that carries only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.EquipoTipoType;
import FIDELib.EquipoType;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.LocalizacionDescriptiva;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TipoEquipoA;
import FIDELib.TipoEquipoA_ValorTipoEquipo;
import FIDELib.TipoEquipo_ValorTipoEquipo;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every instance owns exactly one record in elementoInstalacion. Multilingual fields keep all
 * their entries in item 0 of their TipoCadenaMultiData list, because that is the only item the
 * getters and removers read.
 */
public class CCEquipo {

    /**
     * The record that every item-level method reads and writes. setEquipo replaces it with another
     * record, and getEquipo hands out this same object.
     */
    private EquipoType elementoInstalacion;

    /**
     * Builds an empty record with the id "i" followed by the 36-character text of a random UUID,
     * so each new item gets its own id. If this fails, the exception is printed and not passed on,
     * and elementoInstalacion may stay null.
     */
    public CCEquipo() throws Exception {
        try {
            elementoInstalacion = new EquipoType();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the no-argument constructor, then links the record to the type named tipo through
     * setTipo. That call can register a new EquipoTipoType in CCFicheroFide. Failures are printed,
     * not passed on.
     */
    public CCEquipo(String tipo) throws Exception {
        try {
            elementoInstalacion = new EquipoType();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            this.setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the id of the current record: the generated "i"+UUID value, or the id of whatever
     * record setEquipo installed.
     */
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un nombre del equipo para el idioma español
     *
     * @param nombre
     * @throws Exception
     */
    public void addNombre(String nombre) throws Exception {
        try {
            // Nombre is created on first use so the chained getNombre() calls below never meet a
            // null container.
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }

            // Construyo el objeto CadenaMulti
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The language is always "es-ES" here. Use the CCCadenaMulti overload to store any
            // other language.
            cadenaMulti.setIdioma("es-ES");

            // Lo añado al nombre
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // A group is created only when none exists, and the text always goes into the first
            // group (item 0). Only item 0 is read back by getNombres and removeNombre.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            // Wrapping in a new Exception keeps only the message, so the original exception type
            // and stack trace do not reach the caller.
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade un nombre con el idioma especificado
     *
     * @param nombre
     * @throws Exception
     */
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // As in the Spanish overload, the Nombre container is created only when it is missing.
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }

            // Construimos los datos de entrada
            
            String name = nombre.getCadenaMulti().getText();
            // Text and language are copied into a new CadenaMulti, so the stored entry is a
            // separate object from the one inside the argument. A null argument fails here, and
            // the failure is rethrown with only its message.
            String idioma = nombre.getCadenaMulti().getIdioma();

            // Construimos el objeto CadenaMulti
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            // The language is taken from the argument as given, with no check. Two entries with
            // the same text and language can both be stored, because nothing checks for
            // duplicates.
            cadena.setIdioma(idioma);
            
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // Like the Spanish overload, this creates group 0 only when it is missing and writes
            // into it, so all names collect in item 0.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade varios nombres, con diferentes idiomas
     * @param nombre
     * @throws Exception 
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        // Replaces every name. For example, with three stored names, setNombre on a two-element
        // array clears the groups, and the first addNombre call then creates a fresh group 0, so
        // getNombres returns just those two.
        try {
            // Clearing removes every group, not only group 0, so names stored in other groups (for
            // example from a loaded file) are dropped too.
            if (elementoInstalacion.getNombre() != null) {
                // Elimino el nombre pues lo voy a establecer.
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            // This fires only when no Nombre existed before, because clear() leaves the container
            // in place.
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }

            // The array must not be null. An empty array leaves a Nombre with no groups, which
            // getNombres then reports as null.
            for (int i = 0; i < nombre.length; i++) {
                this.addNombre(nombre[i]);

            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Obtengo los nombres del equipo como un array de CCCadenaMulti.
     *
     * @return
     * @throws Exception
     */
    public CCCadenaMulti[] getNombres() throws Exception {
        // Reads back only group 0 and returns one new CCCadenaMulti for each entry, in stored
        // order.
        try {
            String nombre = "";
            String idioma = "";
            // Both a missing Nombre and a Nombre without groups give null, so the caller must
            // check for null before reading the array.
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // If group 0 exists but has no entries, the result is a zero-length array rather than
            // null.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                // Each wrapper is filled from the text and language only, so changing the returned
                // wrappers does not change the record.
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina el nombre que le llega por parámetro
     *
     * @param nombre
     * @throws Exception
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        // Removes the first entry in group 0 whose text and language both equal the argument's.
        // With no match, nothing changes and no error is raised.
        try {
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                
                // cont is taken once before the loop. That is safe only because the method returns
                // straight after the one removal it makes.
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                CCCadenaMulti _cadena;
                for (int i = 0; i < cont; i++) {
                    _cadena = new CCCadenaMulti();
                    // The stored entry is wrapped so it can be compared through the same getNombre
                    // and getIdioma accessors as the argument.
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    // Text and language must both match. For example, with entries
                    // ("Bomba","es-ES") and ("Pump","en-GB"), removing ("Pump","es-ES") matches
                    // neither entry and leaves both.
                    if (_cadena.getNombre().equals(nombre.getNombre()) && (_cadena.getIdioma().equals(nombre.getIdioma()))) {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                        //Si a continuación no quedan más nombres, pongo a null el campo nombre
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // When group 0 becomes empty, the whole Nombre is dropped, so
                            // getNombres returns null again instead of an empty array.
                            elementoInstalacion.setNombre(null);
                        }
                        // Only one match is removed per call. Duplicate entries need one call
                        // each.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Appends a ValorB holding the given text with the type always set to ValorB_Tipo.Otro. The
     * IdentificadorType is created on first use, and duplicate texts are accepted.
     */
    public void addIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // Construyo el objeto ValorB
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);

            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    // Se añade un identificador
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        // Appends one identifier built from a CCIdentificador, creating the IdentificadorType
        // container if it is missing.
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // Obtenemos los datos que se necesitan para construir el objeto ValorB.
            String identificador =_identificador.getValor();

            // Construyo el objeto ValorB
            ValorB valor = new ValorB();            
            valor.setText(identificador);
            // The type is set only when the argument has one. Otherwise the ValorB has no valid
            // type, and getIdentificador returns it with tipo left unset.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));

            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /* Establece los identificadores, sustituyendo los existentes
     */
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        // Replaces all identifiers with those in the array, each added through
        // addIdentificador(CCIdentificador). The array must not be null.
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                // Clearing keeps the container, so an empty array leaves an IdentificadorType with
                // no values, and getIdentificador then returns an empty array, not null.
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            //Si no existe, creo la Identificación.
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                this.addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Returns null when there is no identifier container. Otherwise it returns one CCIdentificador
     * for each stored ValorB, in stored order.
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
                // The type is copied, as its toString text, only when the ValorB holds a valid
                // type, so values added without one come back with tipo unset.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw ((new Exception(ex.getMessage())));
        }
    }

    /**
     * Matches by text only and ignores the ValorB type. So with "A1" stored twice under different
     * types, one call removes only the first "A1".
     */
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                String id;
                for (int i = 0; i < cont; i++) {
                    id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        // Elimino el indentificador
                        elementoInstalacion.getIdentificador().getValor().remove(i);

                        //Si a continuación no quedan más identificadores, pongo a null el campo identificador
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0) {
                            elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Establece una relación con un recinto.
     *
     * @param _recinto
     */
    public void addRecinto(CCRecinto _recinto) {
        // Stores only the room's id, so a second call replaces the previous room instead of
        // keeping both. Failures, including a null argument, are printed and not passed on.
        try {
            elementoInstalacion.setIdRecinto(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene el Recinto en el que se localiza.
     *
     * @return
     * @throws Exception
     */
    public CCRecinto getRecinto() throws Exception {
        // Resolves the stored room id through CCFicheroFide each time, so the result reflects the
        // room list as it is now.
        try {
            if (elementoInstalacion.getIdRecinto() == null) {
                return null;
            }
            Recinto recinto = CCFicheroFide.buscaRecintoId(elementoInstalacion.getIdRecinto());
            // An id with no matching room gives null, the same as having no room at all, so
            // callers cannot tell the two cases apart.
            if (recinto == null) {
                return null;
            }
            // A new wrapper is built on each call around the Recinto that was found.
            CCRecinto newRec = new CCRecinto();
            newRec.setRecinto(recinto);
            return newRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una descripción en español
     *
     * @param descripcion
     * @throws Exception
     */
    public void addDescripcion(String descripcion) throws Exception {
        try {
            // The Descripcion container is created on first use so the chained getDescripcion()
            // calls below are safe.
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }

            // Construyo el objeto CadenaMulti
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            // Always "es-ES". The CCCadenaMulti overload keeps the caller's language.
            cadenaMulti.setIdioma("es-ES");

            // Lo añado a la descripción
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            // Same pattern as addNombre: a group is created only when none exists, and the text is
            // written into group 0, which is the only group read back.
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una descripción para el idioma especificado
     *
     * @param descripcion
     * @throws Exception
     */
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            // Creates the Descripcion container if it is missing, then appends a copy of the
            // argument's text and language to group 0.
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }

            // Construimos los datos de entrada
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();

            // Construimos el objeto CadenaMulti
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            // Lo añado a la descripción
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                // Group 0 is created only when no group exists, so descriptions added one after
                // another gather in the same group.
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Establece la descripción del Equipo con diferentes idiomas
     *
     * @param descripcion
     * @throws Exception
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A non-null array replaces all descriptions. Clearing every group makes the first
            // addDescripcion call create a new group 0.
            if (descripcion != null) {
                if (elementoInstalacion.getDescripcion() != null) {
                    // Elimino la descripción pues la voy a establecer.
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                // This fires only when no Descripcion existed before, because clear() keeps the
                // container.
                if (elementoInstalacion.getDescripcion() == null) {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }

                for (int i = 0; i < descripcion.length; i++) {
                    this.addDescripcion(descripcion[i]);

                }
            } else {
                // A null array removes the whole description. An empty array instead leaves an
                // empty Descripcion with no groups.
                elementoInstalacion.setDescripcion(null);
            }

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Obtengo las descripciones del equipo como un array de CCCadenaMulti.
     *
     * @return
     * @throws Exception
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        // Same read-back as getNombres: null when there is no container or no group, otherwise one
        // wrapper per entry of group 0.
        try {
            String descripcion = "";
            String idioma = "";
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // An existing but empty group 0 gives a zero-length array.
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                descripcion = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(descripcion, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina la descripcion que le llega por parámetro
     *
     * @param descripcion
     * @throws Exception
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        // Removes the first description in group 0 whose text, read through getNombre, and whose
        // language both equal the argument's.
        try {
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                // cont is read once. The early return after the removal keeps the loop from going
                // past the shortened list.
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                CCCadenaMulti _cadena;
                for (int i = 0; i < cont; i++) {
                    _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if (_cadena.getNombre().equals(descripcion.getNombre()) && (_cadena.getIdioma().equals(descripcion.getIdioma()))) {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        //Si a continuación no quedan más descripciones, pongo a null el campo descripcion
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // Dropping the empty Descripcion makes getDescripcion return null
                            // after the last description is removed.
                            elementoInstalacion.setDescripcion(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade Localización Descriptiva en español
     *
     * @param locDescriptiva
     * @throws Exception
     */
    public void addLocalizacionDescriptiva(String locDescriptiva) throws Exception {
        try {
            // The LocalizacionDescriptiva container is created on first use, before group 0 is
            // reached below.
            if (elementoInstalacion.getLocalizacionDescriptiva() == null) {
                elementoInstalacion.setLocalizacionDescriptiva(new LocalizacionDescriptiva());
            }

            // Construyo el objeto CadenaMulti
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(locDescriptiva);
            // Always "es-ES". Use the CCCadenaMulti overload for other languages.
            cadenaMulti.setIdioma("es-ES");

            // Lo añado a la localización descriptiva
            if (elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().add();
            }
            // A group is created only when none exists, and the entry always goes into group 0,
            // the only group read back by the getters.
            elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una localización descriptiva, con el idioma que le llega como
     * parámetro.
     *
     * @param locDescriptiva
     * @throws Exception
     */
    public void addLocalizacionDescriptiva(CCCadenaMulti locDescriptiva) throws Exception {
        try {

            // Creates the container if it is missing, then appends a copy of the argument's text
            // and language to group 0.
            if (elementoInstalacion.getLocalizacionDescriptiva() == null) {
                elementoInstalacion.setLocalizacionDescriptiva(new LocalizacionDescriptiva());
            }

            // Construimos los datos de entrada
            String _descripcion = locDescriptiva.getCadenaMulti().getText();
            String _idioma = locDescriptiva.getCadenaMulti().getIdioma();

            // Construimos el objeto CadenaMulti
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            // Group 0 is created only when there is no group yet.
            if (elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una o varias localizaciones descriptivas, con diferentes idiomas
     *
     * @param locDescriptiva
     * @throws Exception
     */
    public void setLocalizacionDescriptiva(CCCadenaMulti[] locDescriptiva) throws Exception {
        try {
            // Non-null input replaces all entries. An empty array leaves an empty container, which
            // the getter reports as null because it has no groups.
            if (locDescriptiva != null) {
                if (elementoInstalacion.getLocalizacionDescriptiva() != null) {
                    // Elimino la localización descriptiva pues la voy a establecer.
                    elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getLocalizacionDescriptiva() == null) {
                    elementoInstalacion.setLocalizacionDescriptiva(new LocalizacionDescriptiva());
                }

                for (int i = 0; i < locDescriptiva.length; i++) {
                    this.addLocalizacionDescriptiva(locDescriptiva[i]);
                }
            } else {
                // A null array removes the descriptive location entirely.
                elementoInstalacion.setLocalizacionDescriptiva(null);
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Obtengo las cadenas multi, localizaciones descriptivas del equipo.
     *
     * @return
     * @throws Exception
     */
    public CCCadenaMulti[] getLocalizacionDescriptiva() throws Exception {
        // Returns null when there is no container or no group. Otherwise it returns one wrapper
        // per entry of group 0, in stored order.
        try {
            String locDescriptiva = "";
            String idioma = "";
            if (elementoInstalacion.getLocalizacionDescriptiva() == null || elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // An existing but empty group 0 gives a zero-length array instead of null.
            int cont = elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                locDescriptiva = elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(locDescriptiva, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina la localización descriptiva que le llega por parámetro
     *
     * @param locDescriptiva
     * @throws Exception
     */
    public void removeLocalizacionDescriptiva(CCCadenaMulti locDescriptiva) throws Exception {
        // Removes the first entry whose text and language both equal the argument's. With no
        // match, nothing changes.
        try {

            if (elementoInstalacion.getLocalizacionDescriptiva() != null && elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().count() > 0) {
                int cont = elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                CCCadenaMulti _cadena;
                for (int i = 0; i < cont; i++) {
                    _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if (_cadena.getNombre().equals(locDescriptiva.getNombre()) && (_cadena.getIdioma().equals(locDescriptiva.getIdioma()))) {
                        // The method returns right after this removal, so the stale cont value is
                        // never used to index the shortened list.
                        elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        //Si a continuación no quedan más localizaciones, pongo a null el campo localización descriptiva
                        if (elementoInstalacion.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // The container is dropped once it is empty, so the getter returns
                            // null again.
                            elementoInstalacion.setLocalizacionDescriptiva(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Establece si el equipo reserva espacio o no
     *
     * @param valor
     */
    public void setResevaEspacio(boolean valor) {
        // A LtException is logged at SEVERE level and not passed on, so the caller gets no sign
        // that the flag was not stored.
        try {
            elementoInstalacion.setReservaEspacio(valor);
        } catch (LtException ex) {
            Logger.getLogger(CCEquipo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Obtenemos si el Equipo reserva espacio o no, en caso de que no se haya
     * establecido retorna Falso
     *
     * @return
     */
    public boolean getReservaEspacio() {
        // Returns false both when the flag was never set and when it was set to false. It also
        // returns false after a logged LtException.
        try {
            if (!elementoInstalacion.isValidReservaEspacio()) {
                return false;
            }
            return elementoInstalacion.getReservaEspacio();
        } catch (LtException ex) {
            Logger.getLogger(CCEquipo.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * Añade una clasificación al TipoEquipo del equipo.
     *
     * @param clasificacion
     * @throws Exception
     */
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        // The classification is added to the linked EquipoTipoType, not to the item, so every item
        // sharing that type sees it. This needs setTipo to have run first, because tipo is null
        // when no linked type is found.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            // Appended without a duplicate check, so adding the same classification twice stores
            // it twice.
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Añade una clasificación al TipoEquipo del equipo.
     *
     * @param sistemaClasificacion
     * @param criterio
     * @param valor
     * @throws Exception
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {

        // Builds a classification with one system, one criterion and one value, then stores it
        // through the CCClasificacion overload.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        // Errors while adding are passed on to the caller through the declared throws clause.
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Establece las clasificaciones para el TipoEquipo
     *
     * @param clasificaciones
     * @throws Exception
     */
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            // Replaces the type's classifications with the array's entries. The array must not be
            // null.
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                // Elimino las clasificaciones pues las voy a establecer.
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
     * Obtiene todas las clasificaciones asociadas al tipo del equipo.
     *
     * @return
     * @throws Exception
     */
    public CCClasificacion[] getClasificaciones() throws Exception {
        // Reads the linked type's classifications. It returns null only when the type has no
        // Clasificaciones container.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                return null;
            }
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++) {
                CCClasificacion clasif = new CCClasificacion();
                // Each wrapper is given the stored entry from the type's list.
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina la clasificación que llega como parámetro.
     *
     * @param clasificacion
     * @throws Exception
     */
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        // Matches on the classification id only. The first entry whose id equals the argument's id
        // is removed, and the container is set to null when it becomes empty.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    // The stored id is the receiver of equals, so each stored classification is
                    // expected to carry an id.
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        // Si no hay más clasificaciones, clasificaciones = null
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
     * Establece un material para el Equipo
     *
     * @param material
     * @throws Exception
     */
    public void setMaterial(CCMaterial material) throws Exception {
        // Stores only the material id on the linked type, replacing any earlier material for every
        // item of that type.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el material del Equipo
     *
     * @return
     * @throws Exception
     */
    public CCMaterial getMaterial() throws Exception {
        // Returns null when the type has no material id. Otherwise it wraps whatever
        // CCFicheroFide.buscaMaterialId returns for that id.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null) {
                return null;
            }
            String idMaterial = tipo.getIdMaterial();
            // Unlike getRecinto, this does not check the lookup result for null before wrapping
            // it.
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);

            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece un Conjunto de Propiedades para el Equipo
     *
     * @param listaPropiedades
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        // Links one property set by id through the type's ListaConjuntosPropiedades, replacing any
        // earlier id. Failures are printed and not passed on.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null) {
                // The list container is created on first use. It holds a single property-set id,
                // set below.
                tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
            }
            tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene el Conjunto de propiedades del Equipo
     *
     * @return
     * @throws Exception
     */
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        // Returns null only when the type has no property-list container. Otherwise it wraps the
        // ConjuntoPropiedadesProyecto found for the stored id.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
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
     * Añade un certificado para el Equipo
     *
     * @param certificado
     * @throws Exception
     */
    public void addCertificado(CCCertificado certificado) throws Exception {
        // Appends the certificate's id to the linked type's list, creating the list first if
        // needed. Repeated ids are not filtered out.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Establece los certificados para el Tipo de Equipo
     *
     * @param certificados
     * @throws Exception
     */
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        // Replaces the type's certificate ids with those of the array, added one by one through
        // addCertificado. The array must not be null.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                // Clearing keeps the container, so an empty array leaves an empty list, and
                // getCertificados then returns a zero-length array.
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }

            for (int i = 0; i < certificados.length; i++) {
                this.addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Obtiene los certificados del equipo
     *
     * @return
     * @throws Exception
     */
    public CCCertificado[] getCertificados() throws Exception {
        // Returns null when the type has no certificate list. Otherwise each stored id is resolved
        // through CCFicheroFide and wrapped, keeping the stored order.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                return null;
            }
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++) {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // The lookup result is wrapped as returned, with no null check for an id that has
                // no certificate.
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } catch (Exception ex) {
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Elimina el certificado que llega como parámetro del tipo de equipo
     *
     * @param certificado
     * @throws Exception
     */
    public void removeCertificado(CCCertificado certificado) throws Exception {
        // Removes the first stored id equal to the argument's id, and drops the list once it is
        // empty so getCertificados returns null.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                String id;
                // The count is read again on each pass, but only one element is ever removed
                // before the method returns.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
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
            throw (new Exception(ex.getMessage()));
        }
    }

    /**
     * Establece el nombre del Tipo de Equipo
     *
     * @param tipo
     * @throws Exception
     */
    public void setTipo(String tipo) throws Exception {
        // Links the item to a type chosen by name. For example, two items that both call
        // setTipo("Caldera") share one EquipoTipoType, so classifications added through one also
        // show on the other.
        try {
            // Primero buscamos si ya existe el Tipo de Equipo
            EquipoTipoType tipoEq = getTipoElemento(tipo);

            // When no type has that name, a new one is built with its own "i"+UUID id and a single
            // identifier holding the name, and it is registered with CCFicheroFide.
            if (tipoEq == null) { // No existe
                tipoEq = new EquipoTipoType();
                tipoEq.setId("i" + UUID.randomUUID().toString());

                tipoEq.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // The identifier ValorB is given no type. Only its text is used later, by getTipo
                // and getTipoElemento.
                tipoEq.getIdentificador().getValor().add(valor);

                CCFicheroFide.addTipoEquipo(tipoEq);
            }

            // Only the type's id is kept on the item. Calling setTipo again with another name
            // switches the link, and the old type stays registered.
            elementoInstalacion.setIdEquipoTipo(tipoEq.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el Tipo del Equipo
     *
     * @return
     * @throws Exception
     */
    public String getTipo() throws Exception {
        // Returns the name of the linked type, which is the text of its first identifier, or null
        // when the stored id matches no registered type.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo == null) {
                return null;
            }
            // Reads item 0 only, so the type needs at least one identifier value. Types created by
            // setTipo always have one.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la localización del Equipo.
     *
     * @param localizacion
     * @throws Exception
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        // Does nothing when there is no record. Otherwise the record ends up holding the
        // LocalizacionObjeto taken from the wrapper passed in.
        try {
            if (elementoInstalacion != null) {
                if (elementoInstalacion.getLocalizacionObjeto() == null) {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                // The record takes the LocalizacionObjeto object that the wrapper returns, set
                // directly below.
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la localización del equipo
     *
     * @param ejeLocal
     * @param relativoA
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        // Builds the location from a local coordinate system and a reference location, then stores
        // the resulting LocalizacionObjeto on the record.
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
     * Devuelve la localización del Equipo.
     *
     * @return
     * @throws Exception
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        // Returns null when no location is set. Otherwise it returns a new wrapper around the
        // record's current LocalizacionObjeto.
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
     * Establece la representación del Equipo
     *
     * @param formaProducto
     * @throws Exception
     */
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        // Stores the product form's id in the linked type's Representacion, creating that
        // container first if needed. This replaces any earlier form for every item of the type.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve la representación del Equipo.
     *
     * @return
     * @throws Exception
     */
    public CCFormaProducto getRepresentacion() throws Exception {
        // Returns null when there is no representation or no form id. A stored id with no matching
        // form raises an exception naming that id, unlike the other lookups, which return null or
        // wrap the result.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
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
     * Establece el tipo
     * @param tipo
     * @throws Exception 
     */
    public void setTipoEquipo(String tipo) throws Exception {
        // Sets the equipment kind on the linked type. A name found in TipoEquipoNames is stored as
        // an enum value. Any other text is stored as Defusuario plus the text itself.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipoEq = getTipoElementoRef(idTipo);
            if (tipoEq.getTipoEquipo() == null) {
                tipoEq.setTipoEquipo(new TipoEquipoA());
            }

            // Any earlier user-defined text is cleared first. Without this, switching from a
            // custom name to a listed one would leave the old text, and getTipoEquipo, which
            // checks the custom text first, would keep returning it.
            tipoEq.getTipoEquipo().setValidValorTipoEquipoDefUsuario(false);

            // contains uses exact, case-sensitive String equality against the listed names, so a
            // name differing only in case is stored as a user-defined value.
            if (TipoEquipoNames().contains(tipo)) {
                tipoEq.getTipoEquipo().setValorTipoEquipo(TipoEquipoA_ValorTipoEquipo.fromString(tipo));
            } else {
                tipoEq.getTipoEquipo().setValorTipoEquipo(TipoEquipoA_ValorTipoEquipo.Defusuario);
                tipoEq.getTipoEquipo().setValorTipoEquipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el tipo
     * @return
     * @throws Exception 
     */
    public String getTipoEquipo() throws Exception {
        // Returns null when no kind is set. A valid user-defined text wins over the enum value.
        // Otherwise the enum value's toString is returned.
        try {
            String idTipo = elementoInstalacion.getIdEquipoTipo();
            EquipoTipoType tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoEquipo() == null) {
                return null;
            }
            if (tipo.getTipoEquipo().isValidValorTipoEquipoDefUsuario()) {
                return tipo.getTipoEquipo().getValorTipoEquipoDefUsuario();
            }
            return tipo.getTipoEquipo().getValorTipoEquipo().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Busca el Tipo de Elemento que se le pasa por parámetro entre todos los tipos.
     * @param identificador
     * @return 
     */
    protected EquipoTipoType getTipoElemento(String identificador) throws Exception{
        // Linear scan of all registered types, comparing the first identifier's text with
        // identificador. Returns null when there is no type list or no match.
        try {
            EquipoTipoType[] tipos = CCFicheroFide.getTiposEquipos();
            if (tipos == null) {
                return null;
            }
            int cont = tipos.length;
            EquipoTipoType tipo = null;
            String ident;
            // The loop does not stop at the first match, so if two types share a name, the last
            // one in the list is returned.
            for (int i = 0; i < cont; i++) {
                // Reads item 0 of each type's identifier list, so every registered type needs at
                // least one identifier value to be scanned.
                ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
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
     * Finds a registered type by its id. The last match wins, and null is returned when the id is
     * not found. Every type-level method relies on this after setTipo has stored the id.
     */
    protected EquipoTipoType getTipoElementoRef(String id) throws Exception {
        try {
            EquipoTipoType tipo = null;
            EquipoTipoType[] tipos = CCFicheroFide.getTiposEquipos();
            int cont = tipos.length;
            String idTipo;
            for (int i = 0; i < cont; i++) {
                idTipo = tipos[i].getId();
                // id is the receiver of equals, so it must not be null. An item with no linked
                // type fails here and does not return null.
                if (id.equals(idTipo)) {
                    tipo = tipos[i];
                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    // Recupera el objeto Equipo subyacente
    protected EquipoType getEquipo() throws Exception {
        // Returns the live record, not a copy, so changes made through it show in this wrapper and
        // in anything else holding the record.
        try {
            return elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    // Establece el objeto Equipo subyacente
    protected void setEquipo(EquipoType elemento) throws Exception {
        // Replaces the record this wrapper works on, for example with one read from a file. All
        // later calls read and write the new record.
        try {
            elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new list on each call with the text of four TipoEquipo_ValorTipoEquipo values.
     * setTipoEquipo uses it to decide between an enum value and a user-defined name.
     */
    static ArrayList TipoEquipoNames(){
        ArrayList valores = new ArrayList();
        // Defusuario is in the list, so passing exactly its text to setTipoEquipo goes through
        // fromString and stores no custom text.
        valores.add(TipoEquipo_ValorTipoEquipo.Defusuario.toString());
        valores.add(TipoEquipo_ValorTipoEquipo.Electrodomestico.toString());
        valores.add(TipoEquipo_ValorTipoEquipo.Mobiliario.toString());
        valores.add(TipoEquipo_ValorTipoEquipo.Nodefinido.toString());
        return valores;
    }
}
