/*
 * Presents one accessory of an installation as get, set, add and remove calls over an
 * ElementoAccesorio object, and keeps that object in step with each call. Data that belongs to
 * this accessory alone, such as names, descriptions, identifiers, rooms, output components and
 * location, is written on the element itself. Classifications, material, property set,
 * certificates, representation and accessory kind are written on a shared ElementoTipoAccesorio,
 * which the element points to by id and which is looked up in the CCFicheroFide registry on every
 * such call. Those type-level calls need setTipo, or the constructor that takes a type, to have
 * linked a type first. Links to other objects are stored only as id strings and are resolved back
 * into wrappers through CCFicheroFide lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoAccesorio;
import FIDELib.ElementoTipoAccesorio;
import FIDELib.ElementoTipoAccesorio_TipoAccesorio;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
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
 * Concrete CCElementoInstalacion for accessories; every overridden member reads or writes the
 * single element held below or the type it points to.
 */
public class CCAccesorio extends CCElementoInstalacion {

    /**
     * Element being edited; replaced wholesale by setAccesorio, otherwise created by the
     * constructors with a fresh id.
     */
    private ElementoAccesorio elementoInstalacion;

    /**
     * Builds an accessory with a new element and id but no linked type, so type-level calls must
     * wait until setTipo has run; library errors are printed rather than thrown.
     */
    public CCAccesorio() {
        try {
            elementoInstalacion = new ElementoAccesorio();
            // The "i" prefix makes the id begin with a letter even when the UUID text begins with
            // a digit.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the no-argument constructor, then links the element to the type named by
     * tipoAccesorio, creating and registering that type when none with that identifier exists yet.
     */
    public CCAccesorio(String tipoAccesorio) {
        try {
            elementoInstalacion = new ElementoAccesorio();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // Any failure here is only printed, so the object can come back without a linked type.
            setTipo(tipoAccesorio);
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like most methods below, any exception is replaced by a plain Exception that keeps only the
     * original message, so callers cannot tell library errors apart by type.
     */
    @Override
    /**
     * Obtiene el identificador GUID del accesorio (atributo id)
     */
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a name in the fixed language es-ES to the first multilingual data item of the name,
     * creating the Nombre and that item on first use; earlier names are kept and duplicates are
     * allowed.
     */
    @Override
    /**
     * Establece el nombre del accesorio
     * @param nombre Nombre del accesorio
     */
    public void addNombre(String nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // All name strings live in item 0, so the item is created only when the list is empty
            // and later entries go into the same one.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a name using the text and language carried by the wrapper, stored as a newly built
     * CadenaMulti in item 0, like the string overload.
     */
    @Override
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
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
     * Replaces all names: clearing removes the data items, then each array element is appended. An
     * empty array leaves a Nombre with no items, which getNombres reports as null; a null array
     * ends in an Exception.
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
                // Each element is added with its own text and language.
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no Nombre or it has no data item; otherwise builds one new
     * CCCadenaMulti per entry of item 0, in stored order, holding its text and language.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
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
     * Removes only the first entry whose text and language both equal the argument's. Example:
     * with ("Válvula","es-ES") and ("Valve","en-GB"), removing ("Valve","en-GB") deletes index 1
     * and keeps the Nombre; removing the remaining one would empty it.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Once the last entry is gone the whole Nombre is dropped, so getNombres
                        // returns null rather than an empty array.
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            this.elementoInstalacion.setNombre(null);
                        }
                        return;
                    }
                }
                return;
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a value of type Otro; the IdentificadorType is created on first use and repeated
     * values are kept as separate entries.
     */
    @Override
    /**
     * Establece un identificador al accesorio
     * @param identificador
     */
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
     * Appends a value whose type comes from the wrapper's type text through
     * ValorB_Tipo.fromString.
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
            // With no type text the value is stored without a type, and getIdentificador then
            // reports none for it.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the stored values, then appends each array element in order; an empty array leaves an
     * IdentificadorType with no values, so getIdentificador returns an empty array instead of
     * null.
     */
    @Override
    /**
     * Establece una serie de identificadores para el accesorio. Elimina los identificadores que ya existían.
     * @param _identificadores Identificadores
     */
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null only when no IdentificadorType exists; otherwise one CCIdentificador per stored
     * value, in order.
     */
    @Override
    /**
     * Obtiene la lista de identificadores del accesorio
     * @return Identificadores del accesorio
     */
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
                // The type text is copied only when the stored value actually has a type set.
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
     * Removes the first value whose text equals the argument, whatever its type; when none remains
     * the IdentificadorType is dropped and getIdentificador returns null.
     */
    @Override
    /**
     * Borra el identificador
     * @param identificador Identificador
     */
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
                return;
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the component's id, appended to the list, which is created on first use; errors
     * are printed and not passed to the caller.
     */
    @Override
    /**
     * Establece un componente de salida para el accesorio
     * @param _componente Componente de salida
     */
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
     * Always starts from a new empty list, so an empty array leaves an empty list and
     * getComponentesSalida returns an empty array, not null; each add swallows its own errors.
     */
    @Override
    /**
     * Establece los componentes de salida del accesorio, sustituyendo los que ya existían
     * @param _componentes Componentes de salida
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
     * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId, keeping the
     * stored order; returns null when no list exists.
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
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Expects a list to exist; removes the first id equal to the component's id and drops the list
     * when it becomes empty, so later reads give null.
     */
    @Override
    /**
     * Borra un componente de salida de la lista
     * @param _componente Componente de salida
     */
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
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the room's id in the list, creating the list on first use; the room object itself is
     * not kept, and errors are only printed.
     */
    @Override
    /**
     * Establece un identificador enlazado al Recinto donde se ubica el componente
     * @param _recinto Recinto
     */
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
     * Installs a new empty list before adding, so the previous rooms are discarded and an empty
     * array leaves an empty list rather than none.
     */
    @Override
    /**
     * Establece los recintos donde se ubica el componente
     * @param _recintos
     */
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up each stored room id in CCFicheroFide and wraps the Recinto found in a new
     * CCRecinto, keeping the stored order.
     */
    @Override
    /**
     * Obtiene los recintos donde se ubica el componente
     * @return _recintos
     */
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
     * Expects a list to exist; deletes the first id equal to the room's id and drops the list once
     * it is empty.
     */
    @Override
    /**
     * Borra el identificador enlazado a un Recinto
     * @param _recinto Recinto
     */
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
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same layout as names: entries in language es-ES are appended to data item 0 of the
     * Descripcion, created on first use.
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
     * Copies text and language from the wrapper into a new entry appended to item 0.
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
     * A null array removes the description completely; otherwise stored items are cleared and each
     * element appended, so an empty array makes getDescripcion return null.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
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
     * Null when there is no description or no data item, otherwise one wrapper per entry of item 0
     * in stored order.
     */
    @Override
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
     * Removes the first entry matching both text and language, and drops the Descripcion once no
     * entry remains.
     */
    @Override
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
                        return;
                    }
                }
                return;
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Writes to the shared type, so every accessory linked to the same type sees the new
     * classification. Example: a and b both set to type "X"; a.addClasificacion(c) makes
     * b.getClasificaciones() include c.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipoAccesorio = getTipoElementoRef(idTipo);
            if (tipoAccesorio.getClasificaciones() == null) {
                tipoAccesorio.setClasificaciones(new Clasificaciones());
            }
            tipoAccesorio.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a classification with one value from the three strings, then adds it to the type; a
     * failure is printed and then rethrown.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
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
     * Clears the type's classifications and appends each element in order; like the other
     * type-level calls it changes every accessory sharing the type.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipoAccesorio = getTipoElementoRef(idTipo);
            if (tipoAccesorio.getClasificaciones() != null) {
                tipoAccesorio.getClasificaciones().getClasificacion().clear();
            }
            if (tipoAccesorio.getClasificaciones() == null) {
                tipoAccesorio.setClasificaciones(new Clasificaciones());
            }
            for (int i = 0; i < clasificaciones.length; i++) {
                addClasificacion(clasificaciones[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads the type's classifications and wraps each in a new CCClasificacion, or returns null
     * when the type has none.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipoAccesorio = getTipoElementoRef(idTipo);
            if (tipoAccesorio.getClasificaciones() == null) {
                return null;
            }
            int cont = tipoAccesorio.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++) {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipoAccesorio.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }

            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches by classification id, not by content; the first match is removed and the list is
     * dropped when it empties.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipoAccesorio = getTipoElementoRef(idTipo);
            if (tipoAccesorio.getClasificaciones() != null) {
                int cont = tipoAccesorio.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipoAccesorio.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipoAccesorio.getClasificaciones().getClasificacion().remove(i);
                        if (tipoAccesorio.getClasificaciones().getClasificacion().count() == 0) {
                            tipoAccesorio.setClasificaciones(null);
                        }
                        return;
                    }
                }
                return;
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the material's id on the shared type, replacing any earlier one.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves the type's material id through CCFicheroFide.buscaMaterialId and wraps the result;
     * null when the type holds no material id.
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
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
     * Establece una lista de propiedades
     *
     * @param listaPropiedades
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        // A null argument clears the type's property-set list; otherwise its single property-set
        // id is overwritten, so only one set is kept. Errors are printed and not thrown.
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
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
     * Obtiene propiedades del accesorio
     *
     * @return una lista de propiedades
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        // Follows the type's property-set id into CCFicheroFide and wraps the
        // ConjuntoPropiedadesProyecto found, or returns null when no list exists.
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            } else {
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
                String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                return cPropiedades;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece un certificado al accesorio
     *
     * @param certificado Certificado
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {

            // Certificates belong to the shared type and are stored by id; the same certificate
            // can be appended twice.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece una serie de certificados al accesorio Elimina los certificados
     * que ya existían
     *
     * @param certificados Certificados
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        // Empties the type's certificate ids and appends each element's id; an empty array keeps
        // an empty list, so getCertificados then returns an empty array.
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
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
     * Obtiene la lista de certificados del accesorio
     *
     * @return Certificados del accesorio
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        // Each stored id is resolved with CCFicheroFide.buscaCertificadoId and wrapped in a new
        // CCCertificado, keeping the stored order.
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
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
     * Borra el certificado del accesorio
     *
     * @param certificado Certificado
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                // The count is read again on every pass, and the loop returns right after the
                // first removal.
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
                return;
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds a registered type whose first identifier text equals tipo, or else creates one with a
     * fresh id and that identifier and registers it in CCFicheroFide. Example: a.setTipo("X")
     * creates the type; b.setTipo("X") then reuses it, so both share one set of type-level data.
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            ElementoTipoAccesorio tipoAccesorio = getTipoElemento(tipo);
            if (tipoAccesorio == null) {
                tipoAccesorio = new ElementoTipoAccesorio();
                tipoAccesorio.setId("i" + UUID.randomUUID().toString());
                tipoAccesorio.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoAccesorio.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoAccesorio(tipoAccesorio);
            }
            // Only the type's id is kept on the element; every type-level method finds the type
            // again from this id.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoAccesorio.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the first identifier text of the linked type, which is the name setTipo matched or
     * created it with.
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipoAccesorio = getTipoElementoRef(idTipo);
            if (tipoAccesorio == null) {
                return null;
            }
            return tipoAccesorio.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la localización asociada al accesorio
     *
     * @param localizacion Localización del elemento
     * @see CCLocalizacionObjeto
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        // Stores the localization held by the argument on the element, replacing any previous one;
        // a null argument ends in an Exception.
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
     * Builds a localization from a local axis system and the localization it is relative to, then
     * stores it in place of the current one; only library exceptions are caught and printed.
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
     * Returns a new wrapper around the stored localization, or null when the element has none.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (elementoInstalacion.getLocalizacionObjeto() == null) {
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the product form's id in the type's representation, creating the Representacion on
     * first use; like other type-level data it is shared by all accessories of the type.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null when no product form id is stored; a stored id that the registry cannot resolve raises
     * an Exception naming that id.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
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
     * Establece el tipo de accesorio
     *
     * @param tipo Tipo de accesorio
     */
    public void setTipoAccesorio(String tipo) throws Exception {
        // A name found in TipoAccesorioNames is stored as that enum value; any other text sets the
        // kind to Defusuario and keeps the text as the user-defined kind. Example: "Amortiguador"
        // becomes Defusuario with user text "Amortiguador".
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipoAccesorio = getTipoElementoRef(idTipo);
            // Clears any user-defined text from an earlier call before the new kind is stored.
            tipoAccesorio.setTipoDefUsuario(null);
            if (TipoAccesorioNames().contains(tipo)) {
                tipoAccesorio.setTipoAccesorio(ElementoTipoAccesorio_TipoAccesorio.fromString(tipo));
            } else {
                tipoAccesorio.setTipoAccesorio(ElementoTipoAccesorio_TipoAccesorio.Defusuario);
                tipoAccesorio.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el tipo de accesorio
     *
     * @return Tipo de accesorio
     */
    public String getTipoAccesorio() throws Exception {
        // Returns null when no kind is set; when a user-defined text is present it is returned in
        // place of the enum name, so "Amortiguador" comes back as written.
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoAccesorio tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoAccesorio() == null) {
                return null;
            }
            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            } else {
                return tipo.getTipoAccesorio().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Scans all registered accessory types and compares the first identifier value of each with
     * the given text; with several matches the last one wins, and null means none matched or none
     * is registered.
     */
    protected ElementoTipoAccesorio getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoAccesorio[] tiposElementos = CCFicheroFide.getTiposAccesorio();
            if (tiposElementos == null) {
                return null;
            }
            int cont = tiposElementos.length;
            ElementoTipoAccesorio tipoAccesorio = null;
            for (int i = 0; i < cont; i++) {
                String ident = tiposElementos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador)) {
                    tipoAccesorio = tiposElementos[i];
                }
            }
            return tipoAccesorio;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same scan as getTipoElemento but compares the type's id attribute, which is what the element
     * stores; returns null when no type has that id.
     */
    protected ElementoTipoAccesorio getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoAccesorio tipoAccesorio = null;
            ElementoTipoAccesorio[] tiposAccesorios = CCFicheroFide.getTiposAccesorio();
            int cont = tiposAccesorios.length;
            for (int i = 0; i < cont; i++) {
                String idTipo = tiposAccesorios[i].getId();
                if (id.equals(idTipo)) {
                    tipoAccesorio = tiposAccesorios[i];
                }
            }
            return tipoAccesorio;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Hands out the live element held by this wrapper, so changes made to it show in all later
     * calls here.
     */
    protected ElementoAccesorio getAccesorio() throws Exception {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Points this wrapper at another element; the element built by the constructor, with its id,
     * is no longer used.
     */
    protected void setAccesorio(ElementoAccesorio elemento) throws Exception {
        try {
            elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds the five enum names each time it is called; setTipoAccesorio uses it to decide
     * whether a text names a built-in kind or a user-defined one.
     */
    static ArrayList TipoAccesorioNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoAccesorio_TipoAccesorio.Antivibracion.toString());
        valores.add(ElementoTipoAccesorio_TipoAccesorio.Defusuario.toString());
        valores.add(ElementoTipoAccesorio_TipoAccesorio.Nodefinido.toString());
        valores.add(ElementoTipoAccesorio_TipoAccesorio.Seguridad.toString());
        valores.add(ElementoTipoAccesorio_TipoAccesorio.Soporte.toString());
        return valores;
    }
}
