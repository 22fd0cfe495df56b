/*
 * Wraps a FIDELib ElementoCerramiento and translates between it and the CC* wrapper classes. It
 * covers the element's identifier list, its Spanish-language description and descriptive location,
 * its panel type, and a composition holding a frame, a glazing and a list of hole ids. Setters
 * create any missing intermediate container (IdentificadorType, ComposicionCerramiento,
 * ListaHuecos) before writing. Getters return null when a container is absent. Holes are stored
 * only as id strings, and getListaHuecos turns them back into objects through
 * CCFicheroFide.buscaElementoConstructivoHuecoId. Most methods catch an exception and throw a new
 * one built from its message alone.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Acristalamiento;
import FIDELib.CadenaMulti;
import FIDELib.ComposicionCerramiento;
import FIDELib.Descripcion;
import FIDELib.ElementoCerramiento;
import FIDELib.ElementoConstructivoHueco;
import FIDELib.IdentificadorType;
import FIDELib.ListaHuecos;
import FIDELib.LocalizacionDescriptiva;
import FIDELib.Marco;
import FIDELib.TipoPanel;
import FIDELib.TipoPanel_ValorTipoPanel;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;

public class CCElementoCerramiento {

    /**
     * The single generated element that every accessor reads and writes. The protected setter can
     * swap it for another instance, after which all getters report that instance's data.
     */
    private ElementoCerramiento elementoCerramiento;

    /**
     * Constructor de la clase
     *
     * @throws LtException
     */
    public CCElementoCerramiento() throws LtException {
        try {
            elementoCerramiento = new ElementoCerramiento();
            // The "i" prefix makes the id always begin with a letter, as XML ID values need,
            // whereas a bare UUID string may begin with a digit.
            elementoCerramiento.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Returns the live generated object, so changes made through it show up in every getter of
     * this wrapper.
     */
    protected ElementoCerramiento getElementoCerramiento() {
        return elementoCerramiento;
    }

    protected void setElementoCerramiento(ElementoCerramiento elementoCerramiento) {
        this.elementoCerramiento = elementoCerramiento;
    }

    /**
     * Añade un identificador
     *
     * @param _identificador
     * @throws java.lang.Exception
     */
    public void addIdentificador(String _identificador) throws Exception {
        try {
            // The container is created only on first use, so the first add on a fresh element
            // works and later adds append. Values are not checked for duplicates: adding "A" twice
            // gives two entries.
            if (elementoCerramiento.getIdentificador() == null) {
                elementoCerramiento.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(_identificador);
            // A plain string has no type of its own, so it is always tagged as Otro.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoCerramiento.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece un identificador al elemento
     *
     * @param identificador
     * @throws java.lang.Exception
     */
    public void addIdentificador(CCIdentificador identificador) throws Exception {
        try {
            if (elementoCerramiento.getIdentificador() == null) {
                elementoCerramiento.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador.getValor());
            // The wrapper's tipo string must be one that ValorB_Tipo.fromString accepts. Whatever
            // that call raises is rethrown here as a plain Exception carrying the same message.
            valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            elementoCerramiento.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            // The existing container is replaced by an empty one first, so this call overwrites
            // rather than appends. An empty array therefore leaves a non-null, empty container,
            // and getIdentificador then returns a zero-length array instead of null.
            elementoCerramiento.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificador.length; i++) {
                this.addIdentificador(identificador[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene los identificadores
     *
     * @return
     * @throws LtException
     * @throws Exception
     */
    public CCIdentificador[] getIdentificador() throws LtException, Exception {
        try {
            // Null means no container was ever created, or removeIdentificador emptied and dropped
            // it. A zero-length array means a container exists with no values.
            if (elementoCerramiento.getIdentificador() == null) {
                return null;
            }
            int cont = elementoCerramiento.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                identificadores[i] = new CCIdentificador();
                // The tipo is copied only when it is set on the stored value. Otherwise the new
                // CCIdentificador keeps whatever tipo its own constructor gives it.
                if (elementoCerramiento.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(elementoCerramiento.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i].setValor(elementoCerramiento.getIdentificador().getValor().getItem(i).getText());
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeIdentificador(CCIdentificador identificador) throws Exception {
        try {
            // This needs an existing identifier container. On an element without one, the call on
            // null fails and is rethrown as Exception. Matching uses only the value text, not the
            // tipo, and only the first match is removed.
            int cont = elementoCerramiento.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                //si ya existe el identificador
                if (identificador.getValor().equals(elementoCerramiento.getIdentificador().getValor().getItem(i).getText())) {
                    elementoCerramiento.getIdentificador().getValor().remove(i);
                    // Once the last value is removed, the container is dropped to null. This
                    // differs from setIdentificador with an empty array, which leaves an empty
                    // container.
                    if (elementoCerramiento.getIdentificador().getValor().count() == 0) {
                        elementoCerramiento.setIdentificador(null);
                    }
                    // The loop must stop here because removal shifts later items down and the
                    // cached cont no longer matches the list.
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la descripcion del elemento
     *
     * @param descripcion
     * @throws java.lang.Exception
     */
    public void setDescripcion(String descripcion) throws Exception {
        try {
            // Together with the next check, this always leaves a brand-new Descripcion, so any
            // earlier text or other languages are discarded.
            if (elementoCerramiento.getDescripcion() != null) {
                elementoCerramiento.setDescripcion(null);
            }
            if (elementoCerramiento.getDescripcion() == null) {
                elementoCerramiento.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            // The language tag is fixed, so every description is stored as Spanish.
            cadenaMulti.setIdioma("es-ES");
            // add() appends an empty entry to the freshly created Descripcion, so it sits at index
            // 0, which is the index the next line addresses.
            elementoCerramiento.getDescripcion().getTipoCadenaMultiData().add();
            elementoCerramiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la descripcion del elemento
     *
     * @return
     * @throws java.lang.Exception
     */
    public String getDescripcion() throws Exception {
        try {
            if (elementoCerramiento.getDescripcion() == null) {
                return null;
            }
            // Only the first string of the first entry is read. A Descripcion loaded from
            // elsewhere with no entries makes getItem(0) fail, and that failure is rethrown as
            // Exception.
            return elementoCerramiento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el tipo de panel del elemento
     *
     * @param tipoPanel
     * @throws LtException
     */
    public void setTipoPanel(String tipoPanel) throws LtException {
        try {
            if (elementoCerramiento.getTipoPanel() == null) {
                elementoCerramiento.setTipoPanel(new TipoPanel());
            }
            // The user-defined flag is cleared first, so switching from a custom text to a
            // predefined value makes getTipoPanel report the enum value instead of the old text.
            elementoCerramiento.getTipoPanel().setValidValorTipoPanelDefUsuario(false);
            // Membership is checked against the toString forms of four constants. For example, a
            // string equal to Individuales.toString() is stored as that constant, while any other
            // text, such as "Mixto", becomes Defusuario with "Mixto" kept as the user-defined
            // value.
            if (CCElementoCerramiento.TipoPanelNames().contains(tipoPanel)) {
                elementoCerramiento.getTipoPanel().setValorTipoPanel(TipoPanel_ValorTipoPanel.fromString(tipoPanel));
            } else {
                elementoCerramiento.getTipoPanel().setValorTipoPanel(TipoPanel_ValorTipoPanel.Defusuario);
                elementoCerramiento.getTipoPanel().setValorTipoPanelDefUsuario(tipoPanel);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * obtiene el tipo de panel del elemento
     *
     * @return
     * @throws LtException
     */
    public String getTipoPanel() throws LtException {
        try {
            if (elementoCerramiento.getTipoPanel() == null) {
                return null;
            }
            // When the user-defined text is present, it takes precedence over the enum value,
            // which in that case is Defusuario.
            if (elementoCerramiento.getTipoPanel().isValidValorTipoPanelDefUsuario()) {
                return elementoCerramiento.getTipoPanel().getValorTipoPanelDefUsuario();
            } else {
                return elementoCerramiento.getTipoPanel().getValorTipoPanel().toString();
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece la localizacion descriptiva del elemento
     *
     * @param locDesc
     * @throws Exception
     */
    public void setLocalizacionDescriptiva(String locDesc) throws Exception {
        try {
            if (elementoCerramiento.getLocalizacionDescriptiva() != null) {
                elementoCerramiento.setLocalizacionDescriptiva(null);
            }
            if (elementoCerramiento.getLocalizacionDescriptiva() == null) {
                elementoCerramiento.setLocalizacionDescriptiva(new LocalizacionDescriptiva());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(locDesc);
            cadenaMulti.setIdioma("es-ES");
            elementoCerramiento.getLocalizacionDescriptiva().getTipoCadenaMultiData().add();
            elementoCerramiento.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la localizacion descriptiva del elemento
     *
     * @return
     * @throws java.lang.Exception
     */
    public String getLocalizacionDescriptiva() throws Exception {
        try {
            if (elementoCerramiento.getLocalizacionDescriptiva() == null) {
                return null;
            }
            return elementoCerramiento.getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el marco del cerramiento
     *
     * @param nombre
     * @param listaConjuntoPropiedades
     * @param perfil
     * @throws java.lang.Exception
     */
    public void setMarco(CCCadenaMulti[] nombre, CCConjuntoPropiedades listaConjuntoPropiedades, CCPerfil perfil) throws Exception {
        try {
            // Builds a fresh CCMarco from the parts and delegates to the other setMarco. Only
            // LtException is caught and rewrapped; other exceptions pass through unchanged under
            // the throws Exception clause.
            CCMarco marco = new CCMarco();
            marco.setNombre(nombre);
            marco.setListaConjuntoPropiedades(listaConjuntoPropiedades);
            marco.setPerfil(perfil);
            this.setMarco(marco);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece los datos del marco
     *
     * @param marco
     * @throws LtException
     */
    public void setMarco(CCMarco marco) throws LtException {
        try {
            if (elementoCerramiento.getComposicionCerramiento() == null) {
                elementoCerramiento.setComposicionCerramiento(new ComposicionCerramiento());
            }
            if (elementoCerramiento.getComposicionCerramiento().getMarco() == null) {
                // This placeholder Marco is overwritten on the next line by the wrapper's own
                // Marco. The net effect is that the composition is created if needed and the frame
                // is then replaced.
                elementoCerramiento.getComposicionCerramiento().setMarco(new Marco());
            }
            elementoCerramiento.getComposicionCerramiento().setMarco(marco.getMarco());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    public CCMarco getMarco() throws Exception {
        try {
            if (elementoCerramiento.getComposicionCerramiento() == null) {
                return null;
            }
            if (elementoCerramiento.getComposicionCerramiento().getMarco() == null) {
                return null;
            }
            CCMarco marco = new CCMarco();
            // A new CCMarco wrapper is built around the stored Marco on each call.
            marco.setMarco(elementoCerramiento.getComposicionCerramiento().getMarco());
            return marco;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el acristalamiento
     *
     * @param acristalamiento
     * @throws LtException
     */
    public void setAcristalamiento(CCAcristalamiento acristalamiento) throws LtException {
        try {
            if (elementoCerramiento.getComposicionCerramiento() == null) {
                elementoCerramiento.setComposicionCerramiento(new ComposicionCerramiento());
            }
            if (elementoCerramiento.getComposicionCerramiento().getAcristalamiento() == null) {
                // As in setMarco, the placeholder is immediately replaced by the Acristalamiento
                // taken from the wrapper.
                elementoCerramiento.getComposicionCerramiento().setAcristalamiento(new Acristalamiento());
            }
            elementoCerramiento.getComposicionCerramiento().setAcristalamiento(acristalamiento.getAcristalamiento());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    public CCAcristalamiento getAcristalamiento() throws Exception {
        try {
            if (elementoCerramiento.getComposicionCerramiento() == null) {
                return null;
            }
            if (elementoCerramiento.getComposicionCerramiento().getAcristalamiento() == null) {
                return null;
            }
            CCAcristalamiento acrist = new CCAcristalamiento();
            acrist.setAcristalamiento(elementoCerramiento.getComposicionCerramiento().getAcristalamiento());
            return acrist;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addHueco(CCElementoConstructivoHueco hueco) throws Exception {
        try {
            if (elementoCerramiento.getComposicionCerramiento() == null) {
                elementoCerramiento.setComposicionCerramiento(new ComposicionCerramiento());
            }
            if (elementoCerramiento.getComposicionCerramiento().getListaHuecos() == null) {
                elementoCerramiento.getComposicionCerramiento().setListaHuecos(new ListaHuecos());
            }
            // Only the hole's id is stored, not the hole itself, so getListaHuecos can return it
            // only if that id can later be looked up. Ids are not checked for duplicates.
            elementoCerramiento.getComposicionCerramiento().getListaHuecos().getIdHueco().add(hueco.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setListaHuecos(CCElementoConstructivoHueco[] huecos) throws Exception {
        try {
            // The old list is dropped to null, and addHueco recreates it on the first element. An
            // empty array therefore leaves the list null, unlike setIdentificador, which keeps an
            // empty container.
            if (elementoCerramiento.getComposicionCerramiento() != null) {
                if (elementoCerramiento.getComposicionCerramiento().getListaHuecos() != null) {
                    elementoCerramiento.getComposicionCerramiento().setListaHuecos(null);
                }
            }
            for (int i = 0; i < huecos.length; i++) {
                this.addHueco(huecos[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCElementoConstructivoHueco[] getListaHuecos() throws Exception {
        try {
            if (elementoCerramiento.getComposicionCerramiento() == null) {
                return null;
            }
            if (elementoCerramiento.getComposicionCerramiento().getListaHuecos() == null) {
                return null;
            }
            int cont = elementoCerramiento.getComposicionCerramiento().getListaHuecos().getIdHueco().count();
            CCElementoConstructivoHueco[] huecos = new CCElementoConstructivoHueco[cont];
            for (int i = 0; i < cont; i++) {
                //recorremos la lista para recuperar las apariciones de huecos 
                ElementoConstructivoHueco hueco = CCFicheroFide.buscaElementoConstructivoHuecoId(elementoCerramiento.getComposicionCerramiento().getListaHuecos().getIdHueco().getItem(i));
                // An id that cannot be resolved leaves a null slot, and the array length still
                // equals the id count. For example, three ids with one unresolved give an array of
                // three with one null.
                if (hueco != null) {
                    huecos[i] = new CCElementoConstructivoHueco();
                    huecos[i].setHueco(hueco);
                }
            }
            return huecos;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeHueco(CCElementoConstructivoHueco hueco) throws Exception {
        try {
            // This needs both the composition and the hole list to exist; otherwise the call on
            // null fails and is rethrown as Exception. Only the first entry whose id equals
            // hueco.getId() is removed, and the list is dropped to null once it is empty.
            int cont = elementoCerramiento.getComposicionCerramiento().getListaHuecos().getIdHueco().count();
            String id;
            for (int i = 0; i < cont; i++) {
                id = elementoCerramiento.getComposicionCerramiento().getListaHuecos().getIdHueco().getItem(i);
                if (id.equals(hueco.getId())) {
                    elementoCerramiento.getComposicionCerramiento().getListaHuecos().getIdHueco().remove(i);
                    if (elementoCerramiento.getComposicionCerramiento().getListaHuecos().getIdHueco().count() == 0) {
                        elementoCerramiento.getComposicionCerramiento().setListaHuecos(null);
                    }
                    // The loop stops after the removal because later indices have shifted and cont
                    // is stale.
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve un arreglo de las tipos de panel posibles
     *
     * @return
     */
    static ArrayList TipoPanelNames() {
        // A raw list of the toString forms of four TipoPanel_ValorTipoPanel constants, used by
        // setTipoPanel to decide between the enum value and user-defined text. Because Defusuario
        // is included, passing its own name stores Defusuario with no custom text, so getTipoPanel
        // then returns the enum's string.
        ArrayList valores = new ArrayList();
        valores.add(TipoPanel_ValorTipoPanel.Defusuario.toString());
        valores.add(TipoPanel_ValorTipoPanel.Individuales.toString());
        valores.add(TipoPanel_ValorTipoPanel.Nodefinido.toString());
        valores.add(TipoPanel_ValorTipoPanel.Paneles.toString());
        return valores;
    }
}
