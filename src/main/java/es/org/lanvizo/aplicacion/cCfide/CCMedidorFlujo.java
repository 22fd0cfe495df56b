/*
 * Wraps one flow-meter element from the FIDE library model and exposes its data through the
 * CCElementoInstalacion operations, converting between library objects and the CC wrapper classes.
 * Instance data such as names, identifiers, descriptions, location, output components, recintos
 * and accessories are kept on the wrapped ElementoControladorFlujo. Classifications, material,
 * property set, certificates, representation and the meter kind live on an
 * ElementoTipoMedidorFlujo that the element reaches only through its stored type id. setTipo sets
 * that id by finding or registering the type in CCFicheroFide, so every type-level method relies
 * on setTipo having succeeded first. References to other objects are stored as id strings and
 * resolved back through CCFicheroFide lookups in the getters, and most methods rethrow failures as
 * a plain Exception carrying only the message while a few print and swallow them.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoTipoMedidorFlujo;
import FIDELib.ElementoTipoMedidorFlujo_TipoMedidorFlujo;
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

/**
 * Clase que representa un Medidor de Flujo
 */
public class CCMedidorFlujo extends CCElementoInstalacion {

    /**
     * The wrapped library element that every instance-level method reads and writes. Besides its
     * own lists it holds the type id, read with getIdElementoInstalacionTipo, that every
     * type-level method follows. setMedidorFlujo replaces it as a whole.
     */
    private ElementoControladorFlujo elementoInstalacion;

    /**
     * Constructor por defecto
     *
     * @throws Exception
     */
    public CCMedidorFlujo() throws Exception {
        // Creates an element with a fresh id, the letter i followed by the 36-character UUID text,
        // but links no type, so type-level methods fail until setTipo is called. Any failure is
        // printed rather than thrown, despite the throws clause.
        try {
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Constructor
     *
     * @param tipo
     * @throws Exception
     */
    public CCMedidorFlujo(String tipo) throws Exception {
        // Same set-up as the default constructor, then links or creates the type named by tipo.
        // Errors are printed and swallowed here, so if setTipo fails the object is still built
        // with no type id, and later type-level calls throw.
        try {
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Metodo para obtener el ID del controlador de flujo
     *
     * @return
     * @throws Exception
     */
    @Override
    public String getID() throws Exception {
        // Returns the id given at construction, or the id of whatever element was passed to
        // setMedidorFlujo.
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para agregar un nombre al controlador de flujo
     *
     * @param nombre El nombre del controlador de flujo
     * @throws Exception
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            // The Nombre container is created on first use; removeNombre sets it back to null once
            // its last string is gone, so this check is needed on every add.
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // This overload always tags the text as es-ES; the CCCadenaMulti overload is the one
            // that keeps a caller-chosen language. Nothing checks for duplicates, so adding the
            // same text twice stores two strings.
            cadenaMulti.setIdioma("es-ES");
            // The text is always added to entry 0, which the first call creates. Reads and removals
            // also look only at entry 0, so every name lives in the first entry.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Adds a name with the text and language taken from the wrapper. A new CadenaMulti is built
     * from those two strings instead of storing the caller's object, and it goes into the same
     * entry-0 list that the String overload fills.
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
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para asignar un array de nombres al componente de instalacion 
     *
     * @param nombre Array con los nombre a asignar
     * @throws Exception
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // Clearing the data list removes entry 0 as well, so the loop below starts from
            // nothing and addNombre recreates entry 0 on its first call. With an empty array the
            // Nombre container stays but has no entries, and getNombres then returns null.
            if (elementoInstalacion.getNombre() != null) {
               elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }

            for (int i = 0; i < nombre.length; i++) {
                // Each entry is re-added through the CCCadenaMulti overload, so the language
                // carried by the input array is kept. A null
                // array throws once the names have already been cleared.
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo para obtener los nombres del componente de instalacion
     *
     * @return Array de Nombres
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try {
            // Null is returned both when no Nombre exists and when it has no entries, so callers
            // cannot tell an emptied name set from an absent one. Otherwise the array has one
            // wrapper per string in entry 0, in stored order.
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                // Each stored string is read as text and language and copied into a new
                // CCCadenaMulti through setCCCadenaMulti, so the result holds wrappers built from
                // those values.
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
     * Metodo para eliminar un nombre del controlador de flujo
     *
     * @param nombre El nombre a eliminar
     * @throws Exception
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // Matching needs both the text and the language to be equal: with stored names
            // ("Caudal", es-ES) and ("Flow", en-GB), removing ("Flow", es-ES) changes nothing.
            // Only the first match is removed.
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0) {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    // The stored CadenaMulti is wrapped only so its text and language can be read
                    // through the same getters the argument offers.
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if ((_cadena.getNombre().equals(nombre.getNombre())) && (_cadena.getIdioma().equals(nombre.getIdioma()))) {
                       // The break after the removal is required: cont still holds the old size,
                       // so going on would read past the end of the shortened list. Dropping the
                       // container when it empties makes getNombres return null again.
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
     * Metodo para agregar un identificador al tipo de componente de instalación
     *
     * @param identificador El identificador a asignar
     * @throws Exception
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {
            // Identifiers added here are tagged ValorB_Tipo.Otro, and duplicates are stored as
            // separate values.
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
     * Metodo para agregar un identificador al tipo de componente de instalación
     *
     * @param _identificador El identificador a asignar
     * @throws Exception
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {

        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // The type is set only when the wrapper has one, so a CCIdentificador without a type
            // gives a ValorB whose type is left unset; getIdentificador later skips that through
            // isValidTipo.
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
     * Metodo para establecer un array de identificdores al tipo de componente de instalacion
     *
     * @param _identificadores Array de identificadores a asignar
     * @throws Exception
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {

        try {
            // Unlike setNombre, an empty array here leaves an empty IdentificadorType in place, so
            // getIdentificador then returns a zero-length array instead of null. A null array
            // throws after the existing values have been cleared.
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
     * Metodo para obtener el array de identificadores del tipo de componente de instalacion
     *
     * @return Array de identificadores
     * @throws Exception
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {

        try {
            // Null only when the container is absent; a present but emptied container gives an
            // empty array.
            if (elementoInstalacion.getIdentificador() == null) {
                return null;
            }

            CCIdentificador[] identificadores;

            int cont = elementoInstalacion.getIdentificador().getValor().count();
            identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());

                // The type is copied only where isValidTipo reports one; otherwise setTipo is not
                // called on the returned wrapper.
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
     * Metodo para eliminar un identificador dado del controlador de flujo
     *
     * @param identificador El identificador a eliminar
     * @throws Exception
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            // Matches on text alone, whatever the identifier type, and removes only the first
            // value with that text; the break keeps the stale cont from indexing past the
            // shortened list. The container becomes null once empty, so getIdentificador returns
            // null.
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
     * Metodo para agregar un componente de salida
     *
     * @param _componente El componente de salida a agregar al controlador de flujo
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try {
            // Only the component's id string is stored; getComponentesSalida resolves it back
            // through CCFicheroFide. Duplicate ids are kept. Every failure, including a null
            // component, is printed and swallowed, so the caller gets no sign that nothing was
            // added.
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
     * Metodo para establecer el array de componentes de salida del controlador de flujo
     *
     * @param _componentes El array de componentes de salida
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        // The list is always replaced by a new empty one, so an empty array leaves an empty list
        // and getComponentesSalida then returns a zero-length array. Each add swallows its own
        // errors, and only LtException is caught here, so a null array's NullPointerException
        // reaches the caller.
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
     * Mnetodo para obtener el array de componentes de salida del controlador de flujo
     *
     * @return Array de componentes de salida
     * @throws Exception
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {

        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }

            // Each stored id is looked up in CCFicheroFide in order and whatever the lookup
            // returns goes into the result, so the array has as many slots as there are stored
            // ids.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();

            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }

            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Metodo para eliminar un componente de salida del controlador de flujo
     *
     * @param _componente El componente de salida a eliminar
     * @throws Exception
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            // There is no null check on the list: when no outputs were ever added this line
            // throws, and the failure reaches the caller as an Exception. Matching is by id, first
            // match only, and an emptied list is set back to null.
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
     * Metodo para agregar un recinto al controlador de flujo
     *
     * @param _recinto El recinto a agregar
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            // Stores the recinto's id only; errors, including a null recinto, are printed and not
            // thrown.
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
     * Metodo para establecer los recintos del controlador de flujo
     *
     * @param _recintos Lista de recintos a establecer
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            // A new list replaces any previous one outright, so an empty array leaves an empty
            // list and getRecintos returns a zero-length array. A null array's
            // NullPointerException is not caught here.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Metodo para obtener los recintos del controlador de flujo
     *
     * @return El array de recintos del controlador de flujo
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

            // Each id is resolved with CCFicheroFide.buscaRecintoId and handed to a fresh
            // CCRecinto, keeping the stored order.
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
     * Metodo para eliminar un recinto del controlador de flujo
     *
     * @param _recinto El recinto a eliminar
     * @throws Exception
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            // Like removeComponenteSalida, this needs the list to exist; without one the call
            // throws. The first recinto with the same id is removed and an emptied list becomes
            // null.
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
     * Metodo para agregar una descripción al componente de instalacion
     *
     * @param descripcion Cadena con la descripcion a agregar
     * @throws Exception
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try {
            // Descriptions use the same layout as names: the container appears on first use, the
            // text goes into entry 0, and this overload always tags it es-ES.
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
     * Keeps the caller's language by copying the text and idioma into a new CadenaMulti that is
     * stored in entry 0.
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
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para asignar un array de descripciones al componente de instalacion 
     *
     * @param descripcion Array con las descripciones a asignar
     * @throws Exception
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // Passing null clears the description entirely; any array rebuilds it through
            // addDescripcion(CCCadenaMulti), so every entry keeps its own language.
            if (descripcion != null) {
            
            if (elementoInstalacion.getDescripcion() != null) {
               // An empty array leaves a Descripcion with no entries, which getDescripcion reports
               // as null.
               elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
            }
            
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }

            for (int i = 0; i < descripcion.length; i++) {
                addDescripcion(descripcion[i]);
            }
        }
        else{
            elementoInstalacion.setDescripcion(null);
        }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo para obtener la descripcion del componente de instalacion
     *
     * @return descripcion
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try {
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            // Same entry-0 layout as for names.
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
     * Metodo para eliminar una descripcion del componente de instalacion
     *
     * @param descripcion Cadena con la descripcion a eliminar
     * @throws Exception
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            // Matches on both the text, read through getNombre, and the language, removes the
            // first match only, and sets the Descripcion to null when its last string goes, so
            // getDescripcion returns null afterwards.
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0) {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if ((_cadena.getNombre().equals(descripcion.getNombre())) && (_cadena.getIdioma().equals(descripcion.getIdioma()))) {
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
     * Metodo para agregar una clasificacion al tipo de componente de instalacion
     * al componente de instalacion
     *
     * @param clasificacion La clasificacion a agregar
     * @throws Exception
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {

        try {
            // Classifications belong to the type, not to this element, so the change is made on
            // the type object found by id. With no type linked, or with an id that no registered
            // type has, the lookup throws or yields null and this call fails.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para agregar una clasificacion al controlador de flujo
     *
     * @param sistemaClasificacion Sistema de clasificacion
     * @param criterio El criterio de clasificacion
     * @param valor El valor de la clasificacion
     * @throws Exception
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {

        // Builds a classification with one value from the three strings and hands it to the
        // CCClasificacion overload, so it also lands on the type.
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
     * Metodo para establecer un array de clasificaciones al tipo de componente de instalacion 
     *
     * @param clasificaciones Array de clasificaciones a asignar
     * @throws Exception
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            // Clears the type's classifications before adding, so the array replaces them; an
            // empty array leaves an empty Clasificaciones and getClasificaciones returns a
            // zero-length array.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null) {
                tipo.getClasificaciones().getClasificacion().clear();
            }
            
            if (tipo.getClasificaciones() == null){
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
     * Metodo para obtener un array de clasificaciones del componente de instalacion
     *
     * @return Array de clasificaciones
     * @throws Exception
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            // Null only when the type has no Clasificaciones container; each stored classification
            // is wrapped in a new CCClasificacion in order.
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
     * Metodo para eliminar una clasificacion dada del controlador de flujo
     *
     * @param clasificacion La clasificacion a eliminar
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    // Classifications are matched by their id, not by system, criterion or values,
                    // so the argument must carry the same id as the stored one. Only the first
                    // match is removed, and an emptied container is set to null.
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
     * Metodo para establecer el material del controlador de flujo
     *
     * @param material El material a establecer
     * @throws Exception
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);
            // Only the material's id is written to the type; getMaterial resolves it back through
            // CCFicheroFide.buscaMaterialId.
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para obtener el material de la controlador de flujo
     *
     * @return El material del controlador de flujo
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            // Null when no material id is set; otherwise whatever the lookup returns is wrapped in
            // a new CCMaterial.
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
     * Metodo para establecer la lista de propiedades del controlador de flujo
     *
     * @param listaPropiedades Lista de propiedades a establecer
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            // Null removes the property-set reference from the type. Otherwise the type holds a
            // single property-set id, so a second call overwrites the first. Errors are printed
            // and swallowed, so with no type linked the call fails without telling the caller.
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
     * Metodo para obtener la lista de propiedades del controlador de flujo
     *
     * @return Lista de propiedades
     * @throws Exception
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            }

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            // Resolves the single stored id through CCFicheroFide.buscaConjuntoPropiedades and
            // wraps the result.
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);

            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Metodo para agregar un certificado al tipo de componente de instalacion
     *
     * @param certificado El certificado a agregar
     * @throws Exception
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            // Certificates are referenced by id on the type; duplicates are kept.
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para establecer un array de certificados al tipo de componente de instalacion
     *
     * @param certificados El array de certificados a asignar
     * @throws Exception
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);
            
            // Clears the existing ids so the array replaces them; an empty array leaves an empty
            // list and getCertificados returns a zero-length array.
            if (tipo.getListaCertificaciones() != null){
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
     * Obtiene el array de certificados del componente de instalacion
     *
     * @return Array de certificados
     * @throws Exception
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() == null) {
                return null;
            }
            
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];

            for (int i = 0; i < cont; i++) {
                // Each id is looked up with CCFicheroFide.buscaCertificadoId and wrapped in a new
                // CCCertificado, in stored order.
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
     * Metodo para eliminar un certificado dado del tipo de componente de instalacion
     *
     * @param certificado Certificado a eliminar
     * @throws Exception
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() != null) {
                // This loop reads count() on every pass, but the break after a removal is still
                // what limits it to the first matching id. Calling equals on the argument's id
                // keeps a stored null id from throwing.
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
     * Metodo para establecer el tipo del controlador de flujo
     *
     * @param tipo El tipo a establecer
     * @throws Exception
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            // Types are matched by the text of their first identifier value, not by id. When no
            // registered type has that text, a new type is built with the text as its only
            // identifier value and registered in CCFicheroFide; either way the element stores only
            // the type's id.
            ElementoTipoMedidorFlujo tipoMedidorFlujo = getTipoElemento(tipo);
            if (tipoMedidorFlujo == null) {
                tipoMedidorFlujo = new ElementoTipoMedidorFlujo();
                // The new type gets its id the same way as the element: the letter i followed by a
                // random UUID.
                tipoMedidorFlujo.setId("i" + UUID.randomUUID().toString());
                tipoMedidorFlujo.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // This identifier value carries no ValorB type, unlike those added by
                // addIdentificador(String), which are tagged Otro.
                tipoMedidorFlujo.getIdentificador().getValor().add(valor);
                // Registering before linking lets getTipoElementoRef, which searches the
                // CCFicheroFide list, find the type through the id stored on the next line.
                CCFicheroFide.addTipoMedidorFlujo(tipoMedidorFlujo);
            }
            // Overwrites any previous link; this method does not remove the previously linked type
            // from CCFicheroFide.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoMedidorFlujo.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para obtener el tipo del controlador de flujo
     *
     * @return El tipo del controlador de flujo
     * @throws Exception
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);
            // Null when the stored id matches no registered type; otherwise the name is the text
            // of the type's first identifier value, the same text setTipo matches on.
            if (tipo == null) {
                return null;
            }
            return tipo.getIdentificador().getValor().getItem(0).getText();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para establecer la localizacion del componente de instalacion
     *
     * @param localizacion La localizacion a establecer
     * @throws Exception
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (elementoInstalacion != null) {
                if (elementoInstalacion.getLocalizacionObjeto() == null) {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                // The element's location becomes the LocalizacionObjeto held by the argument,
                // replacing any earlier one. A null argument throws when getLocalizacion is
                // called.
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para establecer la localizacion de un objeto en un sistema de coordenadas local
     *
     * @param ejeLocal El sistema de coordenadas local
     * @param relativoA Objeto de localizacion que contiene los datso
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {

        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null) {
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // Builds the location from a local coordinate system and the object it is relative to,
            // then stores its LocalizacionObjeto on the element, replacing the previous location.
            // Only LtException is caught, and it is printed, not thrown.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Metodo para obtener la localizacion del componente de instalacion
     *
     * @return Objeto de localizacion que contiene los datos
     * @throws Exception
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();

            // Null when no location was ever set; otherwise a new wrapper around the element's
            // location.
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
     * Metodo para establecer la representacion del tipo de componente de instalacion
     *
     * @param formaProducto Objeto FormaProducto que contiene los datos
     * @throws Exception
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            // The representation is kept on the type and holds only the FormaProducto id, which
            // getRepresentacion resolves later.
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }

            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Metodo para obtener la representacion del componente de instalacion
     *
     * @return Objeto FormaProducto con los datos
     * @throws Exception
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = getTipoElementoRef(idTipo);

            // Null when there is no representation or no id. An id that CCFicheroFide cannot
            // resolve throws with the id in the message, whereas getMaterial wraps whatever its
            // lookup returns.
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
     * Sets the meter kind on the linked type. TipoDefUsuario is cleared first so a custom text
     * from an earlier call does not survive a switch to a listed kind. Text equal to one of the
     * toString values from MedidorFlujoNames is converted with fromString; any other text, say
     * "Vapor" if it matches none, stores Defusuario as the kind and keeps the text in
     * TipoDefUsuario. Passing Defusuario's own text sets that kind with no custom text.
     */
    public void setTipoMedidorFlujo(String tipo) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipoMedidorFlujo = this.getTipoElementoRef(idTipo);
            tipoMedidorFlujo.setTipoDefUsuario(null);
            if (MedidorFlujoNames().contains(tipo)) {
                tipoMedidorFlujo.setTipoMedidorFlujo(ElementoTipoMedidorFlujo_TipoMedidorFlujo.fromString(tipo));
            } else {
                tipoMedidorFlujo.setTipoMedidorFlujo(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Defusuario);
                tipoMedidorFlujo.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null when no kind is set. When a custom text is present it is returned instead of the kind,
     * so unlisted text stored by setTipoMedidorFlujo comes back unchanged; otherwise the kind's
     * toString is returned.
     */
    public String getTipoMedidorFlujo() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoMedidorFlujo tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getTipoMedidorFlujo() == null) {
                return null;
            }

            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            } else {
                return tipo.getTipoMedidorFlujo().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the accessory id on the element; duplicates are kept and getAccesorios resolves
     * them.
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

    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try {
            // Clears the existing ids so the array replaces them; an empty array leaves an empty
            // list, which getAccesorios returns as a zero-length array.
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null) {
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }

            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }

            for (int i = 0; i < cAccesorios.length; i++) {
                addAccesorio(cAccesorios[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            }

            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];

            for (int i = 0; i < cont; i++) {
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Accessory ids are resolved through the general component lookup and cast to
                // CCAccesorio, so an id that resolves to another kind of component throws a
                // ClassCastException, passed on as an Exception.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            // Does nothing when no accessories exist; otherwise removes the first matching id and
            // sets the list to null once empty, so getAccesorios returns null.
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
     * Scans every registered flow-meter type and compares the text of its first identifier value,
     * which setTipo always writes. No break is taken, so when several types share the text the
     * last one in the array wins. A null registry array gives null, and so does no match; a
     * registered type with no identifier makes the scan throw.
     */
    protected ElementoTipoMedidorFlujo getTipoElemento(String identificador) throws Exception {

        try {
            ElementoTipoMedidorFlujo[] tipos = CCFicheroFide.getTiposMedidoresFlujo();
            if (tipos == null) {
                return null;
            }
            int cont = tipos.length;
            ElementoTipoMedidorFlujo tipo = null;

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
     * Same scan as getTipoElemento but on the type id stored in the element. There is no null
     * check on the array here, and a null id throws at equals, which is what happens for a meter
     * whose type was never set. No match returns null; only getTipo checks for that, and the other
     * type-level methods then throw.
     */
    protected ElementoTipoMedidorFlujo getTipoElementoRef(String id) throws Exception {

        try {
            ElementoTipoMedidorFlujo tipo = null;
            ElementoTipoMedidorFlujo[] tipos = CCFicheroFide.getTiposMedidoresFlujo();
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
     * Returns the wrapped element itself, so changes made through it are seen by this object.
     */
    protected ElementoControladorFlujo getControladorFlujo() throws Exception {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element; from then on every instance-level method edits the new element
     * and every type-level method follows its type id. Null is accepted here and makes later calls
     * throw.
     */
    protected void setMedidorFlujo(ElementoControladorFlujo elemento) throws Exception {
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new list on every call with the toString values of the seven listed kinds,
     * Defusuario and Nodefinido included; setTipoMedidorFlujo uses it to decide whether a text
     * names a listed kind.
     */
    static ArrayList MedidorFlujoNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Aceite.toString());
        valores.add(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Agua.toString());
        valores.add(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Defusuario.toString());
        valores.add(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Electricidad.toString());
        valores.add(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Energia.toString());
        valores.add(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Gas.toString());
        valores.add(ElementoTipoMedidorFlujo_TipoMedidorFlujo.Nodefinido.toString());
        return valores;
    }
}
