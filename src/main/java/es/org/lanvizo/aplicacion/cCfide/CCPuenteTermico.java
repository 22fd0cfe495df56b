package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Descripcion;
import FIDELib.IdentificadorType;
import FIDELib.ListaElementosConstructivos;
import FIDELib.PuenteTermicoType;
import FIDELib.TipoCadenaMulti_Type;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Esta clase recoge toda la información de un objeto puente térmico existente en el Fichero Fide.
 * Con los Objetos:
 * <ul>
 *  <li><code>Identificador</code>: Identificadores del puente térmico.
 *  <li><code>Descripción</code>: Breve descripción del puente térmico.
 *  <li><code>Tipo</code>: Referencia a un tipo de puente térmico.
 *  <li><code>ListaElementosConstructivos</code>: Conjunto de referencias a los elementos constructivos responsables.
 * </ul>
 *
 */
public class CCPuenteTermico {

    /**
     * Wraps one PuenteTermicoType; the other objects are linked by ID strings and resolved through
     * CCFicheroFide when read.
     */
    private PuenteTermicoType puenteTermico;

    public CCPuenteTermico() {
        try {
            puenteTermico = new PuenteTermicoType();
            // The ID is a random UUID with an "i" prefix, e.g. "i3f2a…", so it always begins with
            // a letter.
            puenteTermico.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCPuenteTermico(String identificador, String descripcion, CCPuenteTermicoTipo tipo, CCIElementoConstructivo[] elementos) throws LtException, Exception {
        puenteTermico = new PuenteTermicoType();
        puenteTermico.setId("i" + UUID.randomUUID().toString());
        // The identifier is always added, even when it is null; description, type and elements are
        // optional and skipped when null.
        addIdentificador(identificador);
        if (descripcion != null) {
            addDescripcion(descripcion);
        }
        if (tipo != null) {
            setPuenteTermicoTipo(tipo);
        }
        if (elementos != null) {
            setElementosConstructivos(elementos);
        }
    }
    
     protected PuenteTermicoType getPuenteTermico() {
        return puenteTermico;
    }

    protected void setPuenteTermico(PuenteTermicoType puente) {
        this.puenteTermico = puente;
    }

    /**
     * Método para obtener el ID único del puente térmico.
     *
     * @return El ID único del puente térmico.
     * @throws LtException
     */
    public String getID() throws LtException {
        return puenteTermico.getId();
    }

    /**
     * Método para agregar un identificador del puente térmico.
     *
     * @param _identificador
     * @throws LtException
     */
    public void addIdentificador(String _identificador) throws LtException {
        if (this.puenteTermico.getIdentificador() == null) {
            this.puenteTermico.setIdentificador(new IdentificadorType());
        }
        ValorB nuevoValor = new ValorB();
        nuevoValor.setText(_identificador);
        // Identifiers given as text are always marked with type Otro.
        nuevoValor.setTipo(ValorB_Tipo.Otro);
        this.puenteTermico.getIdentificador().getValor().add(nuevoValor);
    }

    /**
     * Método para agregar un identificador de un puente térmico.
     *
     * @param _identificador identificador de puente térmico.
     * @throws LtException
     */
    public void addIdentificador(CCIdentificador _identificador) throws LtException {
        if (this.puenteTermico.getIdentificador() == null) {
            this.puenteTermico.setIdentificador(new IdentificadorType());
        }
        // The type of the CCIdentificador is kept, or Otro when it has none.
        ValorB nuevoValor = new ValorB();
        nuevoValor.setText(_identificador.getValor());
        nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
        this.puenteTermico.getIdentificador().getValor().add(nuevoValor);
    }

    /**
     * Método para añadir a mano el identificador en un puente térmico.
     *
     * @param identificador
     * @throws Exception
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            // The identifier list is replaced rather than cleared, so an empty array leaves an
            // empty IdentificadorType instead of null.
            puenteTermico.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificador.length; i++) {
                addIdentificador(identificador[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para obtener el tipo identificador del puente térmico.
     *
     * @return Identificador del puente térmico.
     * @throws Exception
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            CCIdentificador[] identificadores;
            if (puenteTermico.getIdentificador() == null) {
                return null;
            }
            int cont = puenteTermico.getIdentificador().getValor().count();
            identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                identificadores[i] = new CCIdentificador();
                // The type is copied only when it is marked valid, so the CCIdentificador keeps
                // its default type otherwise.
                if (puenteTermico.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(puenteTermico.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i].setValor(puenteTermico.getIdentificador().getValor().getItem(i).getText());
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para eliminar un identificador del puente térmico.
     *
     * @param _identificador
     * @throws Exception
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = puenteTermico.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                // Matches by value text alone, ignoring type; only the first match is removed.
                // Fails when there is no identifier list.
                if (_identificador.getValor().equals(puenteTermico.getIdentificador().getValor().getItem(i).getText())) {
                    puenteTermico.getIdentificador().getValor().remove(i);
                    if (puenteTermico.getIdentificador().getValor().count() == 0) {
                        puenteTermico.setIdentificador(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método para añadir una descripción del puente térmico.
     *
     * @param descripcion
     * @throws LtException
     */
    public void addDescripcion(String descripcion) throws LtException {
        if (this.puenteTermico.getDescripcion() == null) {
            this.puenteTermico.setDescripcion(new Descripcion());
        }
        CCCadenaMulti cadena = new CCCadenaMulti();
        // Plain-text descriptions are always stored in the "es-ES" language.
        cadena.setCCCadenaMulti(descripcion, "es-ES");
        addDescripcion(cadena);
    }

    /**
     * Método para añadir una descripción del puente térmico.
     *
     * @param descripcion
     * @throws LtException
     */
    public void addDescripcion(CCCadenaMulti descripcion) throws LtException {
        if (this.puenteTermico.getDescripcion() == null) {
            this.puenteTermico.setDescripcion(new Descripcion());
        }
        // Every description is written into block 0, which the first call creates, the same
        // pattern used for names; readers use only block 0.
        if (this.puenteTermico.getDescripcion().getTipoCadenaMultiData().count() == 0) {
            this.puenteTermico.getDescripcion().getTipoCadenaMultiData().add(new TipoCadenaMulti_Type());
        }
        this.puenteTermico.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
    }

    /**
     * Método para añadir a mano las descripciones en un puente térmico y es valido tanto para entrada como salida.
     *
     * @param descripcion
     * @throws LtException
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws LtException {
        // Cleared blocks are followed by a null check; an empty array leaves no Descripcion.
        if (puenteTermico.getDescripcion() != null) {
            puenteTermico.getDescripcion().getTipoCadenaMultiData().clear();
        }
        if (puenteTermico.getDescripcion() == null) {
            puenteTermico.setDescripcion(new Descripcion());
        }
        int cont = descripcion.length;
        if (cont == 0) {
            puenteTermico.setDescripcion(null);
        }
        for (int i = 0; i < cont; i++) {
            addDescripcion(descripcion[i]);
        }
    }

    /**
     * Método para obtener las descripciones del un puente térmico .
     *
     * @return Descripción del Puente Térmico.
     */
    public CCCadenaMulti[] getDescripcion() {
        if (puenteTermico.getDescripcion() == null) {
            return null;
        }
        // Assumes block 0 exists once Descripcion is set.
        int cont = puenteTermico.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
        for (int i = 0; i < cont; i++) {
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCadenaMulti(this.puenteTermico.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            cadenas[i] = cadena;
        }
        return cadenas;
    }

    /**
     * Método para eliminar una descripciones del puente térmico.
     *
     * @param descripcion
     * @throws Exception
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            int cont = puenteTermico.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(puenteTermico.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Matches on both text and language, and removes only the first match; an emptied
                // list sets Descripcion back to null.
                if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                    puenteTermico.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (puenteTermico.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        puenteTermico.setDescripcion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Associa un tipo de puente térmico al puente térmico.
     *
     * @param puenteTipo 
     * @throws LtException
     */
    public void setPuenteTermicoTipo(CCPuenteTermicoTipo puenteTipo) throws LtException {
        if (puenteTipo == null) {
            // A null type clears the validity flag, so getPuenteTermicoTipo returns null without
            // doing a lookup.
            puenteTermico.setValidIdPuenteTermicoTipo(false);
        } else {
            puenteTermico.setValidIdPuenteTermicoTipo(true);
            puenteTermico.setIdPuenteTermicoTipo(puenteTipo.getID());
        }
    }

    /**
     * Obtiene el tipo de puente térmico.
     *
     * @return Tipo de puente térmico .
     * @throws Exception
     */
    public CCPuenteTermicoTipo getPuenteTermicoTipo() throws Exception {
        if (!this.puenteTermico.isValidIdPuenteTermicoTipo()) {
            return null;
        }
        // Resolves the stored ID against the loaded file, so the result depends on that type being
        // present there.
        CCPuenteTermicoTipo puenteTipo = CCFicheroFide.buscaPuenteTermicoTipoId(this.puenteTermico.getIdPuenteTermicoTipo());
        return puenteTipo;
    }

    /**
     * Relaciona un elemento constructivo a un puente térmico existente.
     *
     * @param elem
     * @throws Exception
     */
    public void addElementoConstructivo(CCIElementoConstructivo elem) throws Exception {
        if (elem != null) {
            if (puenteTermico.getListaElementosConstructivos() == null) {
                puenteTermico.setListaElementosConstructivos(new ListaElementosConstructivos());
            }
            // Stores only the element ID; adding the same element twice stores its ID twice.
            puenteTermico.getListaElementosConstructivos().getIdElementoConstructivo().add(elem.getId());
        }
    }

    /**
     * Relaciona una lista de elementos constructivos a un puente térmico existente.
     *
     * @param elems
     * @throws Exception
     */
    public void setElementosConstructivos(CCIElementoConstructivo[] elems) throws Exception {
        // The list is dropped before refilling, so a null or empty array, or one holding only
        // nulls, leaves no list at all.
        if (this.puenteTermico.getListaElementosConstructivos() != null) {
            this.puenteTermico.setListaElementosConstructivos(null);
        }
        if (elems != null) {
            for (int i = 0; i < elems.length; i++) {
                addElementoConstructivo(elems[i]);
            }
        }
    }

    /**
     * Retorna la lista de elementos constructivos obtenida de un puente térmico.
     *
     * @return Lista de Elementos Constructivos que configuran el puente térmico
     * @throws LtException
     */
    public CCIElementoConstructivo[] getElementosConstructivos() throws LtException {
        if (puenteTermico.getListaElementosConstructivos() == null) {
            return null;
        }
        int cont = this.puenteTermico.getListaElementosConstructivos().getIdElementoConstructivo().count();
        String[] ids = new String[cont];
        for (int i = 0; i < cont; i++) {
            ids[i] = this.puenteTermico.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
        }
        // Resolves the IDs through the loaded file in their stored order.
        return CCFicheroFide.buscaListaElementosConstructivos(ids);
    }

    /**
     * Remueve un elemento constructivo a un puente térmico.
     *
     * @param elem
     * @throws Exception
     */
    public void removeElementoConstructivo(CCIElementoConstructivo elem) throws Exception {
        // Fails when no list exists; removes the first matching ID only and drops the list once it
        // is empty.
        int cont = this.puenteTermico.getListaElementosConstructivos().getIdElementoConstructivo().count();
        for (int i = 0; i < cont; i++) {
            if (elem.getId().equals(this.puenteTermico.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))) {
                this.puenteTermico.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
                if (this.puenteTermico.getListaElementosConstructivos().getIdElementoConstructivo().count() == 0) {
                    puenteTermico.setListaElementosConstructivos(null);
                }
                break;
            }
        }
    }
}
