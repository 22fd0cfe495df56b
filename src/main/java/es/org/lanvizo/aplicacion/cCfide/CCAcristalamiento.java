/*
 * Wraps a FIDELib Acristalamiento glazing record and translates plain strings and the package's CC
 * wrapper objects into its library fields and back. Names are kept as language-tagged texts in the
 * first multi-text item of the record's Nombre. Glazing type, ventilation type, placement method
 * and placer are each checked against a list built from the library enum, and any other text is
 * stored as Defusuario with the text kept beside it. Material and property set are kept only as
 * ids, and their getters resolve them through CCFicheroFide on every call. The full constructor
 * runs the same setters in sequence, and the protected core accessors expose the wrapped record.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Acristalamiento;
import FIDELib.CadenaMulti;
import FIDELib.Colocacion;
import FIDELib.Colocacion_Colocador;
import FIDELib.Colocacion_Metodo;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.TipoAcristalamiento;
import FIDELib.TipoAcristalamiento_ValorTipoAcristalamiento;
import FIDELib.TipoVentilacion;
import FIDELib.TipoVentilacion_ValorTipoVentilacion;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;

public class CCAcristalamiento {
    /**
     * The single library record that every method reads and writes; the no-argument constructor
     * starts it empty, and setAcristalamiento can swap it for another.
     */
    private Acristalamiento acristalamiento;

    public CCAcristalamiento() {
        acristalamiento = new Acristalamiento();
    }

    /**
     * Each non-null argument is passed to its setter in the order shown, and a null argument
     * leaves that part unset. Failures in setTipoVentilacion and setMaterial are only printed, so
     * construction goes on without them, while any other failure is rethrown as a plain Exception
     * carrying just the message.
     */
    public CCAcristalamiento(String nombre, String tipoAcristalamiento, String tipoVentilacion, String metodo, String colocador,
                             CCMaterial material, CCConjuntoPropiedades listaConjuntosProp) throws Exception {
        try {
            acristalamiento = new Acristalamiento();
            if (nombre != null) {
                addNombre(nombre);
            }
            if (tipoAcristalamiento != null) {
                setTipoAcristalamiento(tipoAcristalamiento);
            }
            if (tipoVentilacion != null) {
                try {
                    setTipoVentilacion(tipoVentilacion);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Same rule as setColocacion: a placer is only stored together with a method. Example:
            // metodo null and colocador "Fabricante" give method Nodefinido and placer Fabricante,
            // while metodo "Taller" with colocador null sets only the method.
            if (metodo != null) {
                setMetodo(metodo);
                if (colocador != null) {
                    setColocador(colocador);
                }
            }
            if (metodo == null && colocador != null) {
                setMetodo("Nodefinido");
                setColocador(colocador);
            }
            if (material != null) {
                try {
                    setMaterial(material);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (listaConjuntosProp != null) {
                setListaConjuntoPropiedades(listaConjuntosProp);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * añade el nombre al nuevo acristalamiento
     *
     * @param valor
     */
    public void addNombre(String valor) {
        // Always tags the text with the language es-ES and appends it, so repeated calls
        // accumulate names, duplicates included, rather than replacing them; the Nombre holder is
        // created on first use.
        try {
            CadenaMulti cadena;
            if (acristalamiento.getNombre() == null) {
                acristalamiento.setNombre(new Nombre());
            }
            cadena = new CadenaMulti();
            cadena.setText(valor);
            cadena.setIdioma("es-ES");
            // The item is created on the first call only, and the text is stored in item 0,
            // which gathers every name.
            if (acristalamiento.getNombre().getTipoCadenaMultiData().count() == 0) {
                acristalamiento.getNombre().getTipoCadenaMultiData().add();
            }
            acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addNombre(CCCadenaMulti nombre) {
        try {
            // The text and the language of the parameter are both stored, in item 0 as in
            // addNombre(String).
            if (acristalamiento.getNombre() == null) {
                acristalamiento.setNombre(new Nombre());
            }
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(nombre.getNombre());
            cadena.setIdioma(nombre.getIdioma());
            if (acristalamiento.getNombre().getTipoCadenaMultiData().count() == 0) {
                acristalamiento.getNombre().getTipoCadenaMultiData().add();
            }
            acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces all names: the existing items are cleared first, so the first addNombre call
     * re-creates item 0 and the array's entries are appended to it in order. An empty array leaves
     * an empty Nombre, for which getNombre returns null, and the array itself must not be null.
     */
    public void setNombre(CCCadenaMulti[] _nombre) {
        if (acristalamiento.getNombre() != null) {
            acristalamiento.getNombre().getTipoCadenaMultiData().clear();
        }
        try {
            CCCadena cadena;
            if (acristalamiento.getNombre() == null) {
                acristalamiento.setNombre(new Nombre());
            }
            for (int i = 0; i < _nombre.length; i++) {
                cadena = _nombre[i].getCCCadenaMulti();
                addNombre(_nombre[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * return el nombre
     *
     * @return
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        // Builds a new CCCadenaMulti for each stored text with its language. Example: after
        // addNombre("Vidrio") and addNombre of a wrapper with text "Glass" and language en-GB, the
        // result has length 2, and element 0 is Vidrio with es-ES. Any failure is rethrown as a
        // plain Exception with only the message.
        try {
            int cont;
            if (acristalamiento.getNombre() == null || acristalamiento.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Only item 0 is read, which matches where addNombre writes. A Nombre that exists but
            // has no item returns null above.
            cont = acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * elimina el nombre pasado como parametro ha de tener idioma y nombre
     *
     * @param nombre
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        // Compares each stored entry with the parameter by text and by language, both with equals,
        // and removes only the first entry that matches both; with no match nothing changes.
        // Removing the last entry drops the whole Nombre, so getNombre then returns null. On a
        // record without names the first lookup fails, and that failure is rethrown as a plain
        // Exception.
        try {
            CCCadenaMulti _cadena;
            int cont = acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                    acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (acristalamiento.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        acristalamiento.setNombre(null);
                    }
                    // Returning at once keeps the loop from reading past the shortened list,
                    // because cont still holds the count taken before the removal.
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * añade el material al nuevo acristalamiento
     *
     * @param material
     */
    public void setMaterial(CCMaterial material) throws Exception {
        // Only the material's id is stored, not the material itself; passing null marks the id as
        // not valid, which makes getMaterial return null.
        try {
            if (material != null) {
                acristalamiento.setIdMaterial(material.getMaterial().getId());
            } else {
                acristalamiento.setValidIdMaterial(false);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves the stored id with CCFicheroFide.buscaMaterialId on each call and wraps the result
     * in a new CCMaterial, so the caller gets whatever the lookup returns at that moment. A
     * library error is printed and yields null, the same result as having no material.
     */
    public CCMaterial getMaterial() {
        try {
            MaterialType material;
            CCMaterial cMaterial;
            if (!acristalamiento.isValidIdMaterial()) {
                return null;
            }
            material = CCFicheroFide.buscaMaterialId(acristalamiento.getIdMaterial());
            cMaterial = new CCMaterial();
            cMaterial.setMaterial(material);
            return cMaterial;
        } catch (LtException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A listed name is converted with fromString, and any other text is stored as Defusuario with
     * the text kept in the user-defined field. Example: "Doble" stores the Doble value, while
     * "Triple" stores Defusuario plus the text Triple. Library errors are only printed.
     */
    public void setTipoAcristalamiento(String tipo) {
        try {
            if (acristalamiento.getTipoAcristalamiento() == null) {
                acristalamiento.setTipoAcristalamiento(new TipoAcristalamiento());
            }
            // The getter checks this flag before the enum value, so resetting it here lets a
            // listed value replace an earlier free text.
            acristalamiento.getTipoAcristalamiento().setValidValorTipoAcristalamientoDefUsuario(false);
            // Defusuario is itself in the list, so passing exactly that name stores the enum value
            // with no text, and getTipoAcristalamiento then returns Defusuario.
            if (TipoAcristalamientoNames().contains(tipo)) {
                acristalamiento.getTipoAcristalamiento().setValorTipoAcristalamiento(TipoAcristalamiento_ValorTipoAcristalamiento.fromString(tipo));
            } else {
                acristalamiento.getTipoAcristalamiento().setValorTipoAcristalamiento(TipoAcristalamiento_ValorTipoAcristalamiento.Defusuario);
                acristalamiento.getTipoAcristalamiento().setValorTipoAcristalamientoDefUsuario(tipo);
            }
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * retorna el tipoAcristalamiento
     *
     * @return Simple
     * Doble
     * Camara
     * Laminar
     * Nodefinido
     * Defusuario
     */
    public String getTipoAcristalamiento() throws Exception {
        // The user-defined text takes priority over the enum value whenever its flag is set; a
        // record without a glazing type gives null.
        try {
            if (acristalamiento.getTipoAcristalamiento() == null) {
                return null;
            }
            if (acristalamiento.getTipoAcristalamiento().isValidValorTipoAcristalamientoDefUsuario()) {
                return acristalamiento.getTipoAcristalamiento().getValorTipoAcristalamientoDefUsuario();
            } else {
                return acristalamiento.getTipoAcristalamiento().getValorTipoAcristalamiento().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same matching as setTipoAcristalamiento, against TipoVentilacionNames: "Estanco" is stored
     * as the listed value, and any unlisted text as Defusuario with that text. Unlike that setter,
     * failures are rethrown as a plain Exception with only the message.
     */
    public void setTipoVentilacion(String tipo) throws Exception {
        try {
            if (acristalamiento.getTipoVentilacion() == null) {
                acristalamiento.setTipoVentilacion(new TipoVentilacion());
            }
            acristalamiento.getTipoVentilacion().setValidValorTipoVentilacionDefUsuario(false);
            if (TipoVentilacionNames().contains(tipo)) {
                acristalamiento.getTipoVentilacion().setValorTipoVentilacion(TipoVentilacion_ValorTipoVentilacion.fromString(tipo));
            } else {
                acristalamiento.getTipoVentilacion().setValorTipoVentilacion(TipoVentilacion_ValorTipoVentilacion.Defusuario);
                acristalamiento.getTipoVentilacion().setValorTipoVentilacionDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * devuelve el tipo de ventilacion
     *
     * @return Ventilado
     * Respirante
     * Estanco
     * Nodefinido
     * Defusuario
     */
    public String getTipoVentilacion() throws Exception {
        // Reads the free text first when its flag is set, otherwise the enum name; null when no
        // ventilation type exists.
        try {
            if (acristalamiento.getTipoVentilacion() == null) {
                return null;
            }
            if (acristalamiento.getTipoVentilacion().isValidValorTipoVentilacionDefUsuario()) {
                return acristalamiento.getTipoVentilacion().getValorTipoVentilacionDefUsuario();
            } else {
                return acristalamiento.getTipoVentilacion().getValorTipoVentilacion().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * asigna metodo y colocador; sin metodo pero con colocador se usa "Nodefinido"
     *
     * @param metodo
     * @param colocador
     */
    public void setColocacion(String metodo, String colocador) {
        // With both arguments null nothing changes, and a method given alone is stored without
        // touching a placer set earlier.
        if (metodo != null) {
            setMetodo(metodo);
            if (colocador != null) {
                setColocador(colocador);
            }
        }
        if (metodo == null && colocador != null) {
            setMetodo("Nodefinido");
            setColocador(colocador);
        }
    }

    /**
     * añade el atributo colocador a la colocación
     *
     * @param colocador
     */
    public void setColocador(String colocador) {
        // Creates the Colocacion holder on first use. A listed name such as Terceros is stored as
        // the enum value, and any other text as Defusuario plus the text. Library errors are only
        // printed.
        try {
            if (acristalamiento.getColocacion() == null) {
                acristalamiento.setColocacion(new Colocacion());
            }
            // As in the two type setters, the user-defined text is cleared first, so a listed
            // value set after a free-text placer is what getColocador returns.
            acristalamiento.getColocacion().setColocadorDefUsuario(null);
            if (ColocadorNames().contains(colocador)) {
                acristalamiento.getColocacion().setColocador(Colocacion_Colocador.fromString(colocador));
            } else {
                acristalamiento.getColocacion().setColocador(Colocacion_Colocador.Defusuario);
                acristalamiento.getColocacion().setColocadorDefUsuario(colocador);
            }
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * retorna el nombre del colocador
     *
     * @return Nodefinido
     * Terceros
     * Fabricante
     * Defusuario
     */
    public String getColocador() throws LtException {
        // Checks the free-text flag first, then gives null when no enum value is set, otherwise
        // the enum's name. Library errors are rethrown as a new LtException carrying only the
        // message.
        try {
            if (acristalamiento.getColocacion() == null) {
                return null;
            }
            if (acristalamiento.getColocacion().isValidColocadorDefUsuario()) {
                return acristalamiento.getColocacion().getColocadorDefUsuario();
            } else if (acristalamiento.getColocacion().getColocador() == null) {
                return null;
            } else {
                return acristalamiento.getColocacion().getColocador().toString();
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }


    /**
     * añade el metodo a la colocación
     *
     * @param metodo
     */
    public void setMetodo(String metodo) {
        // Creates the Colocacion holder when it is missing and shares it with setColocador, and
        // each setter only changes its own fields, so setting one keeps the other. Listed names
        // such as SobrePrecerco are stored as enum values, other text becomes Defusuario with the
        // text, and library errors are only printed.
        try {
            if (acristalamiento.getColocacion() == null) {
                acristalamiento.setColocacion(new Colocacion());
            }
            // The method setter behaves the same way: it clears an earlier free-text method
            // before a listed value is stored.
            acristalamiento.getColocacion().setMetodoDefUsuario(null);
            if (MetodoNames().contains(metodo)) {
                acristalamiento.getColocacion().setMetodo(Colocacion_Metodo.fromString(metodo));
            } else {
                acristalamiento.getColocacion().setMetodo(Colocacion_Metodo.Defusuario);
                acristalamiento.getColocacion().setMetodoDefUsuario(metodo);
            }
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * retorna el metodo
     *
     * @return Nodefinido
     * SobrePrecerco
     * DirectaObra
     * Taller
     * Defusuario
     */
    public String getMetodo() throws LtException {
        // Mirrors getColocador for the method: free text first, then null for a missing holder or
        // a missing enum value.
        try {
            if (acristalamiento.getColocacion() == null) {
                return null;
            }
            if (acristalamiento.getColocacion().isValidMetodoDefUsuario()) {
                return acristalamiento.getColocacion().getMetodoDefUsuario();
            } else if (acristalamiento.getColocacion().getMetodo() == null) {
                return null;
            } else {
                return acristalamiento.getColocacion().getMetodo().toString();
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * retorna el conjunto de propiedades
     *
     * @return CCConjuntoPropiedades
     */
    public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception {
        // Only the set's id is stored; each call looks it up with
        // CCFicheroFide.buscaConjuntoPropiedades and wraps the result in a new
        // CCConjuntoPropiedades. A missing list gives null, and lookup failures are rethrown as a
        // plain Exception.
        try {
            if (acristalamiento.getListaConjuntosPropiedades() == null) {
                return null;
            }
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = acristalamiento.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * asigna el conjunto de propiedades al acristalamiento
     *
     * @param _listaConjuntoPropiedades
     */

    public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception {
        // Null removes the property-set link. Otherwise the existing list is reused and its id
        // overwritten with getID of the argument, so the record refers to one set at a time.
        try {
            if (_listaConjuntoPropiedades == null) {
                acristalamiento.setListaConjuntosPropiedades(null);
            } else {
                if (acristalamiento.getListaConjuntosPropiedades() == null) {
                    acristalamiento.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                acristalamiento.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    //CORE
    protected Acristalamiento getAcristalamiento() {
        // Returns the wrapped record itself, so changes made through it show up in this wrapper's
        // getters.
        return acristalamiento;
    }

    /**
     * Replaces the wrapped record, which every later call then reads and writes.
     */
    protected void setAcristalamiento(Acristalamiento acristalamiento) {
        this.acristalamiento = acristalamiento;
    }

    /**
     * Builds a new list of the enum names on each call. The setters use it only for contains, so
     * any string outside it is treated as user-defined text, and the match is exact and
     * case-sensitive because ArrayList.contains compares strings with equals.
     */
    static ArrayList TipoVentilacionNames() {
        ArrayList valores = new ArrayList();
        valores.add(FIDELib.TipoVentilacion_ValorTipoVentilacion.Defusuario.toString());
        valores.add(FIDELib.TipoVentilacion_ValorTipoVentilacion.Estanco.toString());
        valores.add(FIDELib.TipoVentilacion_ValorTipoVentilacion.Nodefinido.toString());
        valores.add(FIDELib.TipoVentilacion_ValorTipoVentilacion.Respirante.toString());
        valores.add(FIDELib.TipoVentilacion_ValorTipoVentilacion.Ventilado.toString());
        return valores;
    }

    /**
     * Glazing-type names checked by setTipoAcristalamiento; Defusuario is included, so that exact
     * text selects the enum value rather than free text.
     */
    static ArrayList TipoAcristalamientoNames() {
        ArrayList valores = new ArrayList();
        valores.add(FIDELib.TipoAcristalamiento_ValorTipoAcristalamiento.Camara.toString());
        valores.add(FIDELib.TipoAcristalamiento_ValorTipoAcristalamiento.Defusuario.toString());
        valores.add(FIDELib.TipoAcristalamiento_ValorTipoAcristalamiento.Doble.toString());
        valores.add(FIDELib.TipoAcristalamiento_ValorTipoAcristalamiento.Laminar.toString());
        valores.add(FIDELib.TipoAcristalamiento_ValorTipoAcristalamiento.Nodefinido.toString());
        valores.add(FIDELib.TipoAcristalamiento_ValorTipoAcristalamiento.Simple.toString());
        return valores;
    }

    /**
     * Method names checked by setMetodo, built afresh on each call like TipoVentilacionNames.
     */
    static ArrayList MetodoNames() {
        ArrayList valores = new ArrayList();
        valores.add(FIDELib.Colocacion_Metodo.Defusuario.toString());
        valores.add(FIDELib.Colocacion_Metodo.DirectaObra.toString());
        valores.add(FIDELib.Colocacion_Metodo.Nodefinido.toString());
        valores.add(FIDELib.Colocacion_Metodo.SobrePrecerco.toString());
        valores.add(FIDELib.Colocacion_Metodo.Taller.toString());
        return valores;
    }

    /**
     * Placer names checked by setColocador; any text outside these four becomes Defusuario with
     * the text.
     */
    static ArrayList ColocadorNames() {
        ArrayList valores = new ArrayList();
        valores.add(FIDELib.Colocacion_Colocador.Defusuario.toString());
        valores.add(FIDELib.Colocacion_Colocador.Fabricante.toString());
        valores.add(FIDELib.Colocacion_Colocador.Nodefinido.toString());
        valores.add(FIDELib.Colocacion_Colocador.Terceros.toString());
        return valores;
    }
}
