/*
 * Wraps one FIDELib horizontal enclosure element and, through the superclass, also its type, so
 * each instance carries both an ElementoConstructivoCerramientoHorizontal and the type it points
 * to by id. Setters create the nested FIDELib containers (name, identifier, description, quality
 * control, descriptive data, localization and the id lists) on first use and then write into them.
 * The remove methods drop a container once its list becomes empty, so the getters treat a null
 * container as unset. Links to shapes, property sets, thermal bridges, openings and railings are
 * stored only as id strings and are turned back into wrapper objects through CCFicheroFide's
 * static lookups when read. Name and identifier adders without the Elemento suffix also write to
 * the type, while the Elemento variants touch only the element.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosCH;
import FIDELib.DatosDescriptivosCH_Transitable;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoBarandilla;
import FIDELib.ElementoConstructivoCerramientoHorizontal;
import FIDELib.ElementoConstructivoHueco;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.FormaProducto;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.ListaBarandillas;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaHuecos;
import FIDELib.ListaPuentesTermicos;
import FIDELib.ListaResultados;
import FIDELib.LocalizacionCH;
import FIDELib.LocalizacionCH_Situacion;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.PuenteTermicoType;
import FIDELib.RecintoColindanteCH;
import FIDELib.RecintoColindanteCH_SituacionRespectoForjado;
import FIDELib.RecintosColindantesCH;
import FIDELib.Representacion;
import FIDELib.TipoAcabadoCH;
import FIDELib.TipoAcabadoCH_ValorTipoAcabadoCH;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.VariantesCH;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extending the type wrapper gives each instance its own type object, reached through
 * getTipoCerramientoHorizontal and the inherited *Tipo methods, next to the element held in
 * cerramientoH.
 */
public class CCElementoConstructivoCerramientoHorizontal extends CCElementoConstructivoTipoCerramientoHorizontal implements CCIElementoConstructivo
{
    /**
     * The FIDELib element that every accessor here reads and writes; it is created in the
     * constructor or replaced through setCerramientoHorizontal.
     */
    private ElementoConstructivoCerramientoHorizontal cerramientoH;

    /**
     * Java runs the superclass constructor first, so the type returned by
     * getTipoCerramientoHorizontal is already prepared when its id is copied into the element. If
     * the library fails, the error is printed and the element may be left without an id or type
     * link.
     */
    public CCElementoConstructivoCerramientoHorizontal()
    {
        try
        {
            cerramientoH = new ElementoConstructivoCerramientoHorizontal();
            // The id is "i" followed by a random UUID string; the leading letter keeps it from
            // starting with a digit, which a bare UUID string can do.
            this.cerramientoH.setId("i" + UUID.randomUUID().toString());
            this.cerramientoH.setIdElementoConstructivoTipo(this.getTipoCerramientoHorizontal().getId());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /*
     * Funciones Heredadas de ElementoConstructivo
     */
    @Override
    public String getId() throws Exception
    {
        // Returns the element's own id, not the type's. Any failure is rethrown as a plain
        // Exception that carries only the original message.
        try
        {
            return getCerramientoHorizontal().getId();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @return the cerramientoH
     */
    protected ElementoConstructivoCerramientoHorizontal getCerramientoHorizontal()
    {
        return cerramientoH;
    }

    /**
     * @param _cerramientoH the cerramientoH to set
     */
    protected void setCerramientoHorizontal(ElementoConstructivoCerramientoHorizontal _cerramientoH)
    {
        this.cerramientoH = _cerramientoH;
    }
    
    /*
     *  Funciones Heredadas de CCElementoConstructivo
     */

    //Funciones Heredadas de ElementoConstructivoTipo
    @Override
    public void addNombre(CCCadenaMulti nombre)
    {
        // On first use a Nombre with a single TipoCadenaMultiData entry is created. All names go
        // into item 0 of that entry, the only one that getNombre and removeNombre read.
        // addNombreTipo then gives the type the same name, so element and type build up the same
        // list. Library errors are printed, not thrown.
        try
        {
            if (cerramientoH.getNombre() == null)
            {
                cerramientoH.setNombre(new Nombre());
                cerramientoH.getNombre().getTipoCadenaMultiData().add();
            }
            // The name is appended, not merged. Adding the same text and language twice stores two
            // entries, and removeNombre deletes only the first of them.
            cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            addNombreTipo(nombre);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Tags the plain string as "es-ES" and follows the CCCadenaMulti overload, so the name reaches
     * both the element and the type.
     */
    @Override
    public void addNombre(String nombre)
    {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombre(nuevoNombre);
    }
    /**
     * Setting Nombre to null first makes the array the element's whole list. Each pass calls
     * addNombre, which also adds to the type, and then calls setNombreTipo with the whole array.
     * An empty array leaves the element without names and never calls setNombreTipo, so the type's
     * names stay as they were. A null array fails on length and is rethrown as Exception.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {
        try
        {
            this.cerramientoH.setNombre(null);
            for (int i = 0; i < nombre.length; i++)
            {
                addNombre(nombre[i]);
                setNombreTipo(nombre);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same "es-ES" tagging as addNombre(String), but the name goes only to the element and the
     * type is not touched.
     */
    @Override
    public void addNombreElemento(String nombre)
    {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombreElemento(nuevoNombre);
    }
    /**
     * Uses the same storage as addNombre, item 0 of a Nombre created on demand, but without the
     * addNombreTipo call.
     */
    @Override
    public void addNombreElemento(CCCadenaMulti nombre)
    {
        try
        {
            if (cerramientoH.getNombre() == null)
            {
                cerramientoH.setNombre(new Nombre());
                cerramientoH.getNombre().getTipoCadenaMultiData().add();
            }
            cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Only the element is rewritten here. Any exception, including a null array failing on length,
     * is rethrown with its message only.
     */
    @Override
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception
    {
        try
        {
            // The current names are dropped, so the given array becomes the full list. Each entry
            // keeps its own language.
            this.cerramientoH.setNombre(null);
            for (int i = 0; i < nombres.length; i++)
            {
                addNombreElemento(nombres[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns an empty array, not null, when no name is set. getIdentificador and getDescripcion
     * return null in the same case, so callers must handle both forms.
     */
    @Override
    public CCCadenaMulti[] getNombre() throws Exception
    {
        try
        {
            if (this.cerramientoH.getNombre() == null)
            {
                return new CCCadenaMulti[0];
            }
            // Only item 0 is counted. After addNombre("Forjado") and an "en-GB" name, for example,
            // cont is 2 and the array holds both in the order they were added.
            int cont = this.cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * A name matches only when both its text and its language are equal. The first match is
     * removed and the loop stops at once, so the index never runs past the shortened list.
     * Removing the last name sets Nombre to null, so getNombre returns an empty array and the next
     * add rebuilds the container. With no Nombre at all, the null access fails and is rethrown as
     * Exception. The type is not changed.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            int cont = this.cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                {
                    this.cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.cerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                    {
                        this.cerramientoH.setNombre(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Stores the value with tipo Otro on the element and gives the type the same value with the
     * text "Otro", so both keep the identifier.
     */
    @Override
    public void addIdentificador(String valor)
    {
        try
        {
            if (cerramientoH.getIdentificador() == null)
            {
                cerramientoH.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            cerramientoH.getIdentificador().getValor().add(nuevoValor);
            addIdentificadorTipo("Otro", valor);
        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * The element part goes through addIdentificadorElemento, then the value is mirrored onto the
     * type. A null tipo becomes "Otro" for the type, which matches addIdentificadorElemento
     * mapping a null tipo to ValorB_Tipo.Otro on the element.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador)
    {
        try
        {
            if (cerramientoH.getIdentificador() == null)
            {
                cerramientoH.setIdentificador(new IdentificadorType());
            }
            addIdentificadorElemento(_identificador);
            addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Only the element's container is replaced. Whatever the type already held is left to
     * addIdentificadorTipo for each re-added entry.
     */
    @Override
    public void setIdentificador(CCIdentificador[] identificador) throws Exception
    {
        try
        {
            // A new IdentificadorType replaces the old one, so the array becomes the full set.
            // Each identifier is re-added with its own type on both the element and the type.
            cerramientoH.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificador.length; i++)
            {
                addIdentificador(identificador[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Adds the value to the element only, always with tipo Otro; the type's identifiers are not
     * touched.
     */
    @Override
    public void addIdentificadorElemento(String valor)
    {
        try
        {
            if (cerramientoH.getIdentificador() == null)
            {
                cerramientoH.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            cerramientoH.getIdentificador().getValor().add(nuevoValor);
            CCIdentificador[] identificador = new CCIdentificador[1];
            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");            
        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * The tipo text goes through ValorB_Tipo.fromString, so it must be one of that enum's names,
     * while null falls back to Otro. The add call comes last, so if the conversion fails, no
     * partial entry is stored.
     */
    @Override
    public void addIdentificadorElemento(CCIdentificador _identificador)
    {
        try
        {
            if (cerramientoH.getIdentificador() == null)
            {
                cerramientoH.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            cerramientoH.getIdentificador().getValor().add(nuevoValor);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * The element's values are cleared in place rather than the container being replaced, then
     * each entry is re-added element-only. An empty array leaves an empty but non-null
     * IdentificadorType, so getIdentificador then returns a zero-length array instead of null.
     */
    @Override
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception
    {
        try
        {
            if (this.cerramientoH.getIdentificador() != null)
            {
                this.cerramientoH.getIdentificador().getValor().clear();
            }
            if (cerramientoH.getIdentificador() == null)
            {
                cerramientoH.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < identificador.length; i++)
            {
                addIdentificadorElemento(identificador[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns null when no identifier container exists, otherwise one CCIdentificador per stored
     * ValorB in stored order. The tipo is copied as the enum's text only when isValidTipo reports
     * it set; otherwise only the value is filled in.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            if (this.cerramientoH.getIdentificador() == null)
            {
                return null;
            }
            int cont = this.cerramientoH.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++)
            {
                identificadores[i] = new CCIdentificador();
                if (this.cerramientoH.getIdentificador().getValor().getItem(i).isValidTipo())
                {
                    identificadores[i].setTipo(this.cerramientoH.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i].setValor(this.cerramientoH.getIdentificador().getValor().getItem(i).getText());
            }
            return identificadores;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Matches on the value text alone, ignoring the tipo, and removes only the first match. The
     * container is set to null when it empties. The type is not changed. Without a container, the
     * null access is rethrown as Exception.
     */
    @Override
    public void removeIdentificador(CCIdentificador _identificador) throws Exception
    {
        try
        {
            int cont = this.cerramientoH.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++)
            {
                if (_identificador.getValor().equals(this.cerramientoH.getIdentificador().getValor().getItem(i).getText()))
                {
                    this.cerramientoH.getIdentificador().getValor().remove(i);
                    if (this.cerramientoH.getIdentificador().getValor().count() == 0)
                    {
                        this.cerramientoH.setIdentificador(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addDescripcion(CCCadenaMulti descripcion)
    {
        // A null description is ignored. The text keeps its own language.
        try
        {
            if (descripcion != null)
            {
                if (this.cerramientoH.getDescripcion() == null)
                {
                    this.cerramientoH.setDescripcion(new Descripcion());
                }
                // The entry is created only when none exists. setDescripcion clears the entries
                // but keeps the Descripcion, so this check is what lets texts be added after that.
                if (this.cerramientoH.getDescripcion().getTipoCadenaMultiData().count() == 0)
                {
                    this.cerramientoH.getDescripcion().getTipoCadenaMultiData().add();
                }
                this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Wraps the string as an "es-ES" text and appends it to the same item 0 as the CCCadenaMulti
     * overload; only the element is changed.
     */
    @Override
    public void addDescripcion(String descripcion)
    {
        try
        {
            if (this.cerramientoH.getDescripcion() == null)
            {
                this.cerramientoH.setDescripcion(new Descripcion());
            }
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            // A TipoCadenaMultiData entry is added only when missing, and the text always goes
            // into item 0. Item 0 is the only one that getDescripcion reads.
            if (this.cerramientoH.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                this.cerramientoH.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * A null array removes the Descripcion entirely. Otherwise the Descripcion is created if
     * missing and its entries cleared, so the array replaces every text. Null items are skipped by
     * addDescripcion. An empty array leaves a Descripcion with zero entries, which getDescripcion
     * reports as null.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] _descripcion) throws Exception
    {
        try
        {
            if (_descripcion != null)
            {
                if (this.cerramientoH.getDescripcion() == null)
                {
                    this.cerramientoH.setDescripcion(new Descripcion());
                }
                if (this.cerramientoH.getDescripcion() != null)
                {
                    this.cerramientoH.getDescripcion().getTipoCadenaMultiData().clear();
                }
                for (int i = 0; i < _descripcion.length; i++)
                {
                    addDescripcion(_descripcion[i]);
                }
            }
            else
            {
                this.cerramientoH.setDescripcion(null);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns null both when there is no Descripcion and when it has no entries, which is the
     * state left by setDescripcion with an empty array. Otherwise it returns item 0's texts in
     * order.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try
        {
            if (this.cerramientoH.getDescripcion() == null || this.cerramientoH.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                return null;
            }
            int cont = this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Uses the same rule as removeNombre: text and language must both match, and only the first
     * match is removed. When item 0 empties, the whole Descripcion is dropped. It needs an
     * existing Descripcion with at least one entry; otherwise the failure is rethrown as
     * Exception.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception
    {
        try
        {
            int cont = this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma()))
                {
                    this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.cerramientoH.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                    {
                        this.cerramientoH.setDescripcion(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * The empty LocalizacionObjeto created when none exists is overwritten on the next line, so
     * the element ends up holding exactly what the wrapper's getLocalizacion returns.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion)
    {
        try
        {
            if (cerramientoH.getLocalizacionObjeto() == null)
            {
                cerramientoH.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            cerramientoH.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Builds a fresh localization from a local axis system and the object it is relative to, then
     * stores it, replacing any earlier localization.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try
        {
            if (cerramientoH.getLocalizacionObjeto() == null)
            {
                cerramientoH.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            cerramientoH.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns null when no localization is set; otherwise the stored object is handed to a new
     * wrapper on every call.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try
        {
            if (this.cerramientoH.getLocalizacionObjeto() == null)
            {
                return null;
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(this.cerramientoH.getLocalizacionObjeto());
            return localizacion;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Accepts only strings equal to one of the names built by OrientacionNames, compared with
     * String.equals, so case must match. Any other text, including null (ArrayList.contains(null)
     * is false here), throws and leaves the orientation as it was.
     */
    @Override
    public void setOrientacionObjeto(String orientacion) throws Exception
    {
        try
        {
            if (OrientacionNames().contains(orientacion))
            {
                this.cerramientoH.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
            }
            else
            {
                throw new Exception("El valor de la orientaci\ufffdn es incorrecto");
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }


    }
    /**
     * Returns null while no orientation has been set, which isValidOrientacionObjeto reports;
     * otherwise it returns the enum's text.
     */
    @Override
    public String getOrientacionObjeto() throws LtException
    {
        try
        {
            if (!cerramientoH.isValidOrientacionObjeto())
            {
                return null;
            }
            return cerramientoH.getOrientacionObjeto().toString();
        }
        catch (LtException ex)
        {
            throw new LtException(ex.getMessage());
        }

    }
    /**
     * Only the product shape's id is stored. Any earlier Representacion is discarded first, so
     * each call starts fresh, and null leaves none at all.
     */
    public void setRepresentacionCerramientoH(CCFormaProducto representacion) throws LtException
    {
        if (this.cerramientoH.getRepresentacion() != null)
        {
            this.cerramientoH.setRepresentacion(null);
        }
        if (representacion != null)
        {
            this.cerramientoH.setRepresentacion(new Representacion());
            this.cerramientoH.getRepresentacion().setIdFormaProducto(representacion.getID());
        }
    }
    /**
     * Looks the stored id up among all shapes in the file. With no match the result is an empty
     * CCFormaProducto rather than null, and with several matches the last one wins. The method
     * throws when the file defines no shapes at all.
     */
    public CCFormaProducto getRepresentacionCerramientoH() throws LtException, Exception
    {
        if (this.cerramientoH.getRepresentacion() == null)
        {
            return null;
        }
        String idForma = this.cerramientoH.getRepresentacion().getIdFormaProducto();
        FormaProducto[] formas = CCFicheroFide.getFormasProducto();
        if (formas == null)
        {
            throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
        }
        CCFormaProducto cForma = new CCFormaProducto();
        for (int i = 0; i < formas.length; i++)
        {
            if (idForma.equals(formas[i].getId()))
            {
                cForma.setFormaProducto(formas[i]);
            }
        }
        return cForma;
    }
    /**
     * Keeps only the property set's id; passing null clears the link.
     */
    public void setPropiedadesCerramientoH(CCConjuntoPropiedades propiedades) throws Exception
    {
        if (propiedades != null)
        {
            this.cerramientoH.setIdConjuntoPropiedades(propiedades.getID());
        }
        else
        {
            this.cerramientoH.setIdConjuntoPropiedades(null);
        }
    }
    /**
     * Returns null when no id is stored; otherwise the id is resolved through
     * buscaConjuntoPropiedades and whatever that lookup returns is wrapped.
     */
    public CCConjuntoPropiedades getPropiedadesCerramientoH() throws LtException
    {
        if (this.cerramientoH.getIdConjuntoPropiedades() == null)
        {
            return null;
        }
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        String id = cerramientoH.getIdConjuntoPropiedades();
        propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        return propiedades;
    }
    /**
     * Creates the container, then delegates to the three setters, each of which could create it as
     * well. Every setter handles its own library error, so a rejected level does not stop the
     * coefficient or the need flag from being stored.
     */
    @Override
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl)
    {
        try
        {
            if (cerramientoH.getControlCalidad() == null)
            {
                cerramientoH.setControlCalidad(new ControlCalidad());
            }
            setCoeficienteSeguridad(coefSeguridad);
            setNivelControl(nivelControl);
            setNecesidadControl(necesidadControl);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * The coefficient is stored as given; no range is checked here.
     */
    @Override
    public void setCoeficienteSeguridad(float coeficiente)
    {
        try
        {
            if (cerramientoH.getControlCalidad() == null)
            {
                cerramientoH.setControlCalidad(new ControlCalidad());
            }
            this.cerramientoH.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns NaN as the unset marker, both without a container and without a stored value,
     * because a float cannot be null. Callers must test with Float.isNaN, since NaN == NaN is
     * false.
     */
    @Override
    public float getCoeficienteSeguridad() throws Exception
    {
        try
        {
            if (cerramientoH.getControlCalidad() == null)
            {
                return Float.NaN;
            }
            else if (!this.cerramientoH.getControlCalidad().isValidCoeficienteSeguridad())
            {
                return Float.NaN;
            }
            return this.cerramientoH.getControlCalidad().getCoeficienteSeguridad();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * The level text is converted with ControlCalidad_NivelControl.fromString without a prior
     * name-list check. If the conversion is rejected, the error is printed and the stored level
     * stays as it was, though the container may now exist.
     */
    @Override
    public void setNivelControl(String nivel)
    {
        try
        {
            if (cerramientoH.getControlCalidad() == null)
            {
                cerramientoH.setControlCalidad(new ControlCalidad());
            }
            this.cerramientoH.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns null when the container is missing, when no level is set, or when the library fails
     * while reading.
     */
    @Override
    public String getNivelControl()
    {
        if (cerramientoH.getControlCalidad() == null)
        {
            return null;
        }
        try
        {
            if (!cerramientoH.getControlCalidad().isValidNivelControl())
            {
                return null;
            }
            else
            {
                return this.cerramientoH.getControlCalidad().getNivelControl().toString();
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Creates the quality control container on demand, like the other two quality setters.
     */
    @Override
    public void setNecesidadControl(boolean necesidad)
    {
        try
        {
            if (cerramientoH.getControlCalidad() == null)
            {
                cerramientoH.setControlCalidad(new ControlCalidad());
            }
            this.cerramientoH.getControlCalidad().setNecesidadControl(necesidad);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns false both when the flag is unset and when it is explicitly false, so the two cases
     * cannot be told apart. Read errors are printed and also give false.
     */
    @Override
    public boolean getNecesidadControl()
    {
        if (cerramientoH.getControlCalidad() == null)
        {
            return false;
        }
        else if (!cerramientoH.getControlCalidad().isValidNecesidadControl())
        {
            return false;
        }
        else
        {
            try
            {
                return this.cerramientoH.getControlCalidad().getNecesidadControl();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return false;
            }
        }
    }
    /**
     * All descriptive-data setters share one DatosDescriptivosCH created by whichever of them runs
     * first.
     */
    public void setSobreRecintoHabitables(boolean sobreRecintoHabitables)
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
            }
            this.cerramientoH.getDatosDescriptivosCH().setSobreRecintosHabitables(sobreRecintoHabitables);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns false when the container or the value is missing. isBajoRecintosHabitables,
     * isInclinado, getBarreraVapor, getRiesgoSuciedad and getInvertido follow the same rule.
     */
    public boolean isSobreRecintoHabitables() throws Exception
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                return false;
            }
            else if (!this.cerramientoH.getDatosDescriptivosCH().isValidSobreRecintosHabitables())
            {
                return false;
            }
            return this.cerramientoH.getDatosDescriptivosCH().getSobreRecintosHabitables();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Like the other boolean setters here, it creates the shared container if needed, and library
     * errors are printed rather than thrown.
     */
    public void setBajoRecintosHabitables(boolean bajoRecintosHabitables)
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
            }
            this.cerramientoH.getDatosDescriptivosCH().setBajoRecintosHabitables(bajoRecintosHabitables);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public boolean isBajoRecintosHabitables() throws Exception
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                return false;
            }
            else if (!this.cerramientoH.getDatosDescriptivosCH().isValidBajoRecintosHabitables())
            {
                return false;
            }
            return this.cerramientoH.getDatosDescriptivosCH().getBajoRecintosHabitables();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Stores the inclined flag in the shared descriptive data; a library error is only printed.
     */
    public void setInclinado(boolean inclinado)
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
            }
            this.cerramientoH.getDatosDescriptivosCH().setInclinado(inclinado);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public boolean isInclinado() throws Exception
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                return false;
            }
            else if (!this.cerramientoH.getDatosDescriptivosCH().isValidInclinado())
            {
                return false;
            }
            return this.cerramientoH.getDatosDescriptivosCH().getInclinado();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * The container is created before the value is checked, so even a rejected value leaves an
     * empty DatosDescriptivosCH. Text not in TransitableNames, including null, is ignored without
     * an exception, unlike setOrientacionObjeto, which throws.
     */
    public void setTransitable(String transitable) throws Exception
    {
        if (this.cerramientoH.getDatosDescriptivosCH() == null)
        {
            this.cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
        }
        try
        {
            if (TransitableNames().contains(transitable))
            {
                this.cerramientoH.getDatosDescriptivosCH().setTransitable(DatosDescriptivosCH_Transitable.fromString(transitable));
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns null when the container is missing or no value is set; otherwise it returns the
     * enum's text.
     */
    public String getTransitable() throws Exception
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                return null;
            }
            else if (!this.cerramientoH.getDatosDescriptivosCH().isValidTransitable())
            {
                return null;
            }
            return this.cerramientoH.getDatosDescriptivosCH().getTransitable().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Creates the shared container on demand; library errors are printed and not passed on.
     */
    public void setBarreraVapor(boolean barreraVapor)
    {
        try
        {
            if (this.cerramientoH.getDatosDescriptivosCH() == null)
            {
                this.cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
            }
            this.cerramientoH.getDatosDescriptivosCH().setBarreraVapor(barreraVapor);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public boolean getBarreraVapor() throws Exception
    {
        try
        {
            if ((this.cerramientoH.getDatosDescriptivosCH() == null) || (!this.cerramientoH.getDatosDescriptivosCH().isValidBarreraVapor()))
            {
                return false;
            }
            return this.cerramientoH.getDatosDescriptivosCH().getBarreraVapor();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * A name in AcabadoNames is stored as that enum value. Any other text is stored as Defusuario
     * together with the text itself, so "Losa cerámica", for example, becomes Defusuario plus that
     * string. The Defusuario name itself is in the list, so passing it stores the enum without
     * custom text.
     */
    public void setTipoAcabado(String tipoPavimento) throws Exception
    {
        if (this.cerramientoH.getDatosDescriptivosCH() == null)
        {
            this.cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
        }
        try
        {
            if (this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH() == null)
            {
                this.cerramientoH.getDatosDescriptivosCH().setTipoAcabadoCH(new TipoAcabadoCH());
            }
            // getTipoAcabado checks the custom text before the enum, so without this reset a
            // custom text from an earlier call would hide a newly chosen known finish.
            this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH().setValidValorTipoAcabadoCHDefUsuario(false);
            if (AcabadoNames().contains(tipoPavimento))
            {
                this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH().setValorTipoAcabadoCH(TipoAcabadoCH_ValorTipoAcabadoCH.fromString(tipoPavimento));
            }
            else
            {
                this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH().setValorTipoAcabadoCH(TipoAcabadoCH_ValorTipoAcabadoCH.Defusuario);
                this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH().setValorTipoAcabadoCHDefUsuario(tipoPavimento);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Prefers the custom text when one is set; otherwise it returns the enum's text. It returns
     * null when either container is missing.
     */
    public String getTipoAcabado() throws Exception
    {
        try
        {
            if (this.cerramientoH.getDatosDescriptivosCH() == null)
            {
                return null;
            }
            else if (this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH() == null)
            {
                return null;
            }
            else if (this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH().isValidValorTipoAcabadoCHDefUsuario())
            {
                return this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH().getValorTipoAcabadoCHDefUsuario();
            }
            return this.cerramientoH.getDatosDescriptivosCH().getTipoAcabadoCH().getValorTipoAcabadoCH().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Creates the shared container on demand; library errors are printed and not passed on.
     */
    public void setRiesgoSuciedad(boolean riesgoSuciedad)
    {
        try
        {
            if (cerramientoH.getDatosDescriptivosCH() == null)
            {
                cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
            }
            this.cerramientoH.getDatosDescriptivosCH().setRiesgoSuciedad(riesgoSuciedad);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public boolean getRiesgoSuciedad() throws Exception
    {
        try
        {
            if ((this.cerramientoH.getDatosDescriptivosCH() == null) || (!this.cerramientoH.getDatosDescriptivosCH().isValidRiesgoSuciedad()))
            {
                return false;
            }
            return this.cerramientoH.getDatosDescriptivosCH().getRiesgoSuciedad();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Unlike the other boolean setters, failures here are rethrown as Exception instead of
     * printed.
     */
    public void setInvertido(boolean invertido) throws Exception
    {
        try
        {
            if (this.cerramientoH.getDatosDescriptivosCH() == null)
            {
                this.cerramientoH.setDatosDescriptivosCH(new DatosDescriptivosCH());
            }
            this.cerramientoH.getDatosDescriptivosCH().setInvertido(invertido);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
        
    }
    public boolean getInvertido() throws Exception
    {
        try
        {
            if (this.cerramientoH.getDatosDescriptivosCH() == null)
            {
                return false;
            }
            else if (!this.cerramientoH.getDatosDescriptivosCH().isValidInvertido())
            {
                return false;
            }
            return this.cerramientoH.getDatosDescriptivosCH().getInvertido();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Calls the nine setters in a fixed order. setTransitable, setTipoAcabado and setInvertido
     * declare exceptions, and the others deal with library errors themselves. A throw stops the
     * remaining calls: a failure in setTipoAcabado, for example, skips riesgoSuciedad, invertido
     * and zonaRuido. zonaRuido goes to LocalizacionCH, not to the descriptive data, and the int is
     * widened to long.
     */
    public void setDatosDescriptivos(boolean sobreRecHab, boolean bajoRecHab, boolean inclinado, String transitable, boolean barreraVapor, String tipoAcabado, boolean riesgoSuciedad, boolean invertido, int zonaRuido) throws Exception
    {
        try
        {
            setSobreRecintoHabitables(sobreRecHab);
            setBajoRecintosHabitables(bajoRecHab);
            setInclinado(inclinado);
            setTransitable(transitable);
            setBarreraVapor(barreraVapor);
            setTipoAcabado(tipoAcabado);
            setRiesgoSuciedad(riesgoSuciedad);
            setInvertido(invertido);
            setZonaRuido(zonaRuido);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /*
     *  Funciones inexistentes en CCElementoConstructivoTipoCerramientoHorizontal
     */
    public void setSituacion(String situacion) throws Exception
    {
        // LocalizacionCH is created even when the value is rejected. Text not in SituacionNames,
        // including null, is silently ignored.
        try
        {
            if (cerramientoH.getLocalizacionCH() == null)
            {
                cerramientoH.setLocalizacionCH(new LocalizacionCH());
            }
            if (SituacionNames().contains(situacion))
            {
                this.cerramientoH.getLocalizacionCH().setSituacion(LocalizacionCH_Situacion.fromString(situacion));
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns null when the localization or the situation is missing; otherwise it returns the
     * enum's text.
     */
    public String getSituacion() throws Exception
    {
        try
        {
            if (cerramientoH.getLocalizacionCH() == null)
            {
                return null;
            }
            else if (!this.cerramientoH.getLocalizacionCH().isValidSituacion())
            {
                return null;
            }
            return this.cerramientoH.getLocalizacionCH().getSituacion().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * The long reaches BigInteger through its decimal text, so 3 becomes "3" and then 3. Any
     * failure is caught. If the stored zone is not valid afterwards, a message goes to standard
     * output, and the caller never sees an exception.
     */
    public void setZonaRuido(long zonaRuido)
    {
        try
        {
            if (cerramientoH.getLocalizacionCH() == null)
            {
                cerramientoH.setLocalizacionCH(new LocalizacionCH());
            }
            this.cerramientoH.getLocalizacionCH().setZonaRuido(new BigInteger(zonaRuido + ""));
        }
        catch (Exception ex)
        {
            if (!this.cerramientoH.getLocalizacionCH().isValidZonaRuido())
            {
                System.out.println("El valor de la zona ruido debe estar entre 1 y 5");
            }
        }
    }
    /**
     * Returns 0 when no valid zone is stored, so 0 means unset. The value comes from a long, so
     * intValue keeps only the low 32 bits if it exceeds the int range.
     */
    public int getZonaRuido() throws Exception
    {
        try
        {
            if ((cerramientoH.getLocalizacionCH() == null) || (!this.cerramientoH.getLocalizacionCH().isValidZonaRuido()))
            {
                return 0;
            }
            return this.cerramientoH.getLocalizacionCH().getZonaRuido().intValue();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Stores the room's id and the position relative to the slab as a RecintoColindanteCH. A
     * position text that fromString rejects is rethrown inside and printed by the outer catch. The
     * add call comes last, so no entry is stored in that case, though the containers may already
     * exist. Duplicate entries are not checked.
     */
    public void addRecintoColindanteCH(CCRecinto recinto, String situacionRespectoForjado)
    {
        try
        {
            if (cerramientoH.getLocalizacionCH() == null)
            {
                cerramientoH.setLocalizacionCH(new LocalizacionCH());
            }
            if (cerramientoH.getLocalizacionCH().getRecintosColindantesCH() == null)
            {
                cerramientoH.getLocalizacionCH().setRecintosColindantesCH(new RecintosColindantesCH());
            }
            RecintoColindanteCH recintoColindante = new RecintoColindanteCH();
            recintoColindante.setIdRecintoColindante(recinto.getRecinto().getId());
            try
            {
                recintoColindante.setSituacionRespectoForjado(RecintoColindanteCH_SituacionRespectoForjado.fromString(situacionRespectoForjado));
            }
            catch (Exception ex)
            {
                throw new Exception(ex.getMessage());
            }
            this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().add(recintoColindante);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
    }
    /**
     * Same as the CCRecinto overload, but the id string is stored as given and is not checked
     * against any room.
     */
    public void addRecintoColindanteCH(String idRecinto, String situacionRespectoForjado)
    {
        try
        {
            if (cerramientoH.getLocalizacionCH() == null)
            {
                cerramientoH.setLocalizacionCH(new LocalizacionCH());
            }
            if (cerramientoH.getLocalizacionCH().getRecintosColindantesCH() == null)
            {
                cerramientoH.getLocalizacionCH().setRecintosColindantesCH(new RecintosColindantesCH());
            }
            RecintoColindanteCH recintoColindante = new RecintoColindanteCH();
            recintoColindante.setIdRecintoColindante(idRecinto);
            try
            {
                recintoColindante.setSituacionRespectoForjado(RecintoColindanteCH_SituacionRespectoForjado.fromString(situacionRespectoForjado));
            }
            catch (Exception ex)
            {
                throw new Exception(ex.getMessage());
            }
            this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().add(recintoColindante);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * A null array removes the adjoining-room list but keeps LocalizacionCH. Otherwise the list is
     * cleared and each entry re-added through the CCRecinto overload. An empty array leaves an
     * empty non-null list, so getRecintosColindantesCH returns a zero-length array.
     */
    public void setRecintoColindanteCH(CCRecintoColindanteCH[] recintos) throws Exception
    {
        if (recintos == null)
        {
            if (cerramientoH.getLocalizacionCH() != null)
            {
                cerramientoH.getLocalizacionCH().setRecintosColindantesCH(null);
            }
        }
        else
        {
            if (cerramientoH.getLocalizacionCH() != null && cerramientoH.getLocalizacionCH().getRecintosColindantesCH() != null)
            {
                cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().clear();
            }
            try
            {
                if (cerramientoH.getLocalizacionCH() == null)
                {
                    cerramientoH.setLocalizacionCH(new LocalizacionCH());
                }
                if (cerramientoH.getLocalizacionCH().getRecintosColindantesCH() == null)
                {
                    cerramientoH.getLocalizacionCH().setRecintosColindantesCH(new RecintosColindantesCH());
                }
                for (int i = 0; i < recintos.length; i++)
                {
                    addRecintoColindanteCH(recintos[i].getRecintoColindante(), recintos[i].getSituacionRespectoForjado());
                }
            }
            catch (LtException ex)
            {
                ex.printStackTrace();
            }
        }
    }
    /**
     * The two arrays are parallel: situacion[i] belongs to idRecinto[i], so situacion needs at
     * least idRecinto.length entries or indexing fails. A null idRecinto removes the list but
     * still creates LocalizacionCH.
     */
    public void setRecintoColindanteCH(String[] idRecinto, String[] situacion)
    {
        if (cerramientoH.getLocalizacionCH() != null && cerramientoH.getLocalizacionCH().getRecintosColindantesCH() != null)
        {
            cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().clear();
        }
        try
        {
            if (cerramientoH.getLocalizacionCH() == null)
            {
                cerramientoH.setLocalizacionCH(new LocalizacionCH());
            }
            if (idRecinto != null)
            {
                if (cerramientoH.getLocalizacionCH().getRecintosColindantesCH() == null)
                {
                    cerramientoH.getLocalizacionCH().setRecintosColindantesCH(new RecintosColindantesCH());
                }
                for (int i = 0; i < idRecinto.length; i++)
                {
                    addRecintoColindanteCH(idRecinto[i], situacion[i]);
                }
            }
            else
            {
                this.cerramientoH.getLocalizacionCH().setRecintosColindantesCH(null);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns null when either container is missing; otherwise it returns one wrapper per stored
     * entry, in stored order.
     */
    public CCRecintoColindanteCH[] getRecintosColindantesCH() throws Exception
    {
        try
        {
            if (this.cerramientoH.getLocalizacionCH() == null)
            {
                return null;
            }
            else if (this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH() == null)
            {
                return null;
            }
            int cont = this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().count();
            CCRecintoColindanteCH[] recintoColindante = new CCRecintoColindanteCH[cont];
            for (int i = 0; i < cont; i++)
            {
                recintoColindante[i] = new CCRecintoColindanteCH();
                recintoColindante[i].setRecintoColindanteCH(this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().getItem(i));
            }
            return recintoColindante;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * An entry matches only when its room id equals the wrapper room's getID and its position text
     * equals the wrapper's position. The first match is removed, and the list is dropped when it
     * empties while LocalizacionCH stays.
     */
    public void removeRecintoColindanteCH(CCRecintoColindanteCH recintos) throws Exception
    {
        try
        {
            int cont = this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().count();
            for (int i = 0; i < cont; i++)
            {
                String idRecintoColindante = this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().getItem(i).getIdRecintoColindante();
                String situacion = this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().getItem(i).getSituacionRespectoForjado().toString();
                if (idRecintoColindante.equals(recintos.getRecintoColindante().getID()) && situacion.equals(recintos.getSituacionRespectoForjado()))
                {
                    this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().remove(i);
                    if (this.cerramientoH.getLocalizacionCH().getRecintosColindantesCH().getRecintoColindanteCH().count() == 0)
                    {
                        this.cerramientoH.getLocalizacionCH().setRecintosColindantesCH(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Holds a single property-set id, so a second call overwrites the first. Null removes the
     * whole ListaResultados.
     */
    public void setListaResultados(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception
    {
        try
        {
            if (_listaConjuntoPropiedades == null)
            {
                this.cerramientoH.setListaResultados(null);
            }
            else
            {
                if (this.cerramientoH.getListaResultados() == null)
                {
                    this.cerramientoH.setListaResultados(new ListaResultados());
                }
                if (this.cerramientoH.getListaResultados().getListaConjuntosPropiedades() == null)
                {
                    this.cerramientoH.getListaResultados().setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                this.cerramientoH.getListaResultados().getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
            }
        }
        catch (Exception e)
        {
            throw new Exception(e.getMessage());
        }
    }
    /**
     * Returns null when either container is missing; otherwise the stored id is resolved through
     * buscaConjuntoPropiedades and wrapped.
     */
    public CCConjuntoPropiedades getListaResultados() throws Exception
    {
        try
        {
            if (this.cerramientoH.getListaResultados() == null)
            {
                return null;
            }
            else if (this.cerramientoH.getListaResultados().getListaConjuntosPropiedades() == null)
            {
                return null;
            }
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = this.cerramientoH.getListaResultados().getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Appends the thermal bridge's id with no duplicate check, so adding the same bridge twice
     * lists it twice.
     */
    public void addListaPuentesTermicos(CCPuenteTermico _listaPuentesTermicos)
    {
        try
        {
            if (this.cerramientoH.getListaPuentesTermicos() == null)
            {
                this.cerramientoH.setListaPuentesTermicos(new ListaPuentesTermicos());
            }
            this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().add(_listaPuentesTermicos.getID());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * The list is created and cleared before the null check. Null therefore ends with no list at
     * all, while any array, even an empty one, leaves a non-null list, for which the getter
     * returns a zero-length array.
     */
    public void setListaPuentesTermicos(CCPuenteTermico[] _listaPuentesTermicos)
    {
        try
        {
            if (this.cerramientoH.getListaPuentesTermicos() == null)
            {
                this.cerramientoH.setListaPuentesTermicos(new ListaPuentesTermicos());
            }
            this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().clear();
            if (_listaPuentesTermicos != null)
            {
                for (int i = 0; i < _listaPuentesTermicos.length; i++)
                {
                    addListaPuentesTermicos(_listaPuentesTermicos[i]);
                }
            }
            else
            {
                this.cerramientoH.setListaPuentesTermicos(null);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        
    }
    /**
     * Each stored id is resolved through buscaPuenteTermicoId in stored order, and the wrapper
     * receives whatever that lookup returns.
     */
    public CCPuenteTermico[] getListaPuentesTermicos() throws Exception
    {
        try
        {
            if (this.cerramientoH.getListaPuentesTermicos() == null)
            {
                return null;
            }
            int cont = this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().count();
            CCPuenteTermico[] conjPuentes = new CCPuenteTermico[cont];
            for (int i = 0; i < cont; i++)
            {
                PuenteTermicoType puente = CCFicheroFide.buscaPuenteTermicoId(this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().getItem(i));
                conjPuentes[i] = new CCPuenteTermico();
                conjPuentes[i].setPuenteTermico(puente);
            }
            return conjPuentes;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * The count is re-read on each pass, and the loop stops right after the first removal. It
     * needs an existing list; otherwise the failure is rethrown as Exception.
     */
    public void removeListaPuentesTermicos(CCPuenteTermico _listaPuentesTermicos) throws Exception
    {
        try
        {
            for (int i = 0; i < this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().count(); i++)
            {
                String id = this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().getItem(i);
                if (_listaPuentesTermicos.getID().equals(id))
                {
                    this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().remove(i);
                    if (this.cerramientoH.getListaPuentesTermicos().getIdPuenteTermico().count() == 0)
                    {
                        this.cerramientoH.setListaPuentesTermicos(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * The list is created even for a null opening, so addHuecos(null) leaves an empty list and
     * getListaHuecos then returns a zero-length array. The id is taken from the wrapped FIDELib
     * opening.
     */
    public void addHuecos(CCElementoConstructivoHueco hueco)
    {
        try
        {
            if (this.cerramientoH.getListaHuecos() == null)
            {
                this.cerramientoH.setListaHuecos(new ListaHuecos());
            }
            if (hueco != null)
            {
                this.cerramientoH.getListaHuecos().getIdHueco().add(hueco.getHueco().getId());
            }            
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Null removes the list. Otherwise the existing ids are cleared and each opening is added,
     * with null items skipped by addHuecos.
     */
    public void setListaHuecos(CCElementoConstructivoHueco[] huecos)
    {
        try
        {
            if (huecos != null)
            {
                if (this.cerramientoH.getListaHuecos() != null)
                {
                    this.cerramientoH.getListaHuecos().getIdHueco().clear();
                }
                for (int i = 0; i < huecos.length; i++)
                {
                    addHuecos(huecos[i]);
                }
            }
            else
            {
                this.cerramientoH.setListaHuecos(null);
            }

        }
        catch (LtException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Each id is resolved to its opening and then to that opening's type through its
     * idElementoConstructivoTipo, so each wrapper comes back with both objects.
     */
    public CCElementoConstructivoHueco[] getListaHuecos() throws Exception
    {
        try
        {
            if (this.cerramientoH.getListaHuecos() == null)
            {
                return null;
            }
            int cont = this.cerramientoH.getListaHuecos().getIdHueco().count();
            CCElementoConstructivoHueco[] huecos = new CCElementoConstructivoHueco[cont];
            for (int i = 0; i < cont; i++)
            {
                ElementoConstructivoHueco hueco = CCFicheroFide.buscaElementoConstructivoHuecoId(this.cerramientoH.getListaHuecos().getIdHueco().getItem(i));
                huecos[i] = new CCElementoConstructivoHueco();
                huecos[i].setHueco(hueco);
                ElementoConstructivoTipoHueco tipoHueco = CCFicheroFide.buscaElementoConstructivoTipoHuecoId(hueco.getIdElementoConstructivoTipo());
                huecos[i].setTipoHueco(tipoHueco);
            }
            return huecos;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Removes the first id equal to the given opening's element id, and drops the list when it
     * empties.
     */
    public void removeHueco(CCElementoConstructivoHueco _hueco) throws Exception
    {
        try
        {
            int cont = this.cerramientoH.getListaHuecos().getIdHueco().count();
            for (int i = 0; i < cont; i++)
            {
                String idHueco = this.cerramientoH.getListaHuecos().getIdHueco().getItem(i);
                if (idHueco.equals(_hueco.getHueco().getId()))
                {
                    this.cerramientoH.getListaHuecos().getIdHueco().remove(i);
                    if (this.cerramientoH.getListaHuecos().getIdHueco().count() == 0)
                    {
                        this.cerramientoH.setListaHuecos(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }
    /**
     * The id comes from the wrapper's getId. Errors are logged at SEVERE through java.util.logging
     * instead of printed. As with openings, a null railing still creates an empty list.
     */
    public void addBarandilla(CCElementoConstructivoBarandilla barandilla)
    {
        try
        {
            if (this.cerramientoH.getListaBarandillas() == null)
            {
                this.cerramientoH.setListaBarandillas(new ListaBarandillas());
            }
            if (barandilla != null)
            {
                this.cerramientoH.getListaBarandillas().getIdBarandilla().add(barandilla.getId());
            }            
        }
        catch (Exception ex)
        {
            Logger.getLogger(CCElementoConstructivoCerramientoHorizontal.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    /**
     * Same pattern as setListaHuecos: null removes the list, otherwise the ids are cleared and
     * re-added, with null items skipped.
     */
    public void setListaBarandillas(CCElementoConstructivoBarandilla[] barandillas)
    {
        try
        {
            if (barandillas != null)
            {
                if (this.cerramientoH.getListaBarandillas() != null)
                {
                    this.cerramientoH.getListaBarandillas().getIdBarandilla().clear();
                }
                for (int i = 0; i < barandillas.length; i++)
                {
                    addBarandilla(barandillas[i]);
                }
            }
            else
            {
                this.cerramientoH.setListaBarandillas(null);
            }

        }
        catch (LtException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Like getListaHuecos, each id needs two lookups, one for the railing and one for its type.
     */
    public CCElementoConstructivoBarandilla[] getListaBarandillas() throws Exception
    {
        try
        {
            if (this.cerramientoH.getListaBarandillas() == null)
            {
                return null;
            }
            int cont = this.cerramientoH.getListaBarandillas().getIdBarandilla().count();
            CCElementoConstructivoBarandilla[] barandillas = new CCElementoConstructivoBarandilla[cont];
            for (int i = 0; i < cont; i++)
            {
                ElementoConstructivoBarandilla barandilla = CCFicheroFide.buscaElementoConstructivoBarandillaId(this.cerramientoH.getListaBarandillas().getIdBarandilla().getItem(i));
                barandillas[i] = new CCElementoConstructivoBarandilla();
                barandillas[i].setBarandilla(barandilla);
                ElementoConstructivoTipoBarandilla tipoBarandilla = CCFicheroFide.buscaElementoConstructivoTipoBarandillaId(barandilla.getIdElementoConstructivoTipo());
                barandillas[i].setElementoConstructivoTipoBarandilla(tipoBarandilla);
            }
            return barandillas;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Removes the first stored id equal to the railing's getId, and drops the list when it
     * empties.
     */
    public void removeBarandilla(CCElementoConstructivoBarandilla barandilla) throws Exception
    {
        try
        {
            int cont = this.cerramientoH.getListaBarandillas().getIdBarandilla().count();
            for (int i = 0; i < cont; i++)
            {
                String idBarand = this.cerramientoH.getListaBarandillas().getIdBarandilla().getItem(i);
                if (idBarand.equals(barandilla.getId()))
                {
                    this.cerramientoH.getListaBarandillas().getIdBarandilla().remove(i);
                    if (this.cerramientoH.getListaBarandillas().getIdBarandilla().count() == 0)
                    {
                        this.cerramientoH.setListaBarandillas(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }
    /**
     * Appends the wrapper's VarianteCH. A failure is rethrown with the original exception kept as
     * its cause, where most methods here keep only the message.
     */
    public void addVarianteCH(CCVarianteCH varianteCH) throws Exception
    {
        try
        {
            if (this.cerramientoH.getVariantesCH() == null)
            {
                this.cerramientoH.setVariantesCH(new VariantesCH());
            }
            this.cerramientoH.getVariantesCH().getVarianteCH().add(varianteCH.getVarianteCH());
        }
        catch (Exception ex)
        {
            throw new Exception("Error en varianteCH", ex);
        }
    }
    /**
     * All variants are dropped first. A failing add is printed and the loop goes on, so the valid
     * ones are still stored. A null or empty array leaves VariantesCH null.
     */
    public void setVarianteCH(CCVarianteCH[] variantes)
    {
        try
        {
            this.cerramientoH.setVariantesCH(null);
            if (variantes != null)
            {
                for (int i = 0; i < variantes.length; i++)
                {
                    try
                    {
                        addVarianteCH(variantes[i]);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns null when there is no element or no variant list; otherwise it returns one wrapper
     * per stored variant.
     */
    public CCVarianteCH[] getVarianteCH() throws Exception
    {
        try
        {
            if (this.cerramientoH == null)
            {
                return null;
            }
            else if (this.cerramientoH.getVariantesCH() == null)
            {
                return null;
            }
            int cont = this.cerramientoH.getVariantesCH().getVarianteCH().count();
            CCVarianteCH[] variantes = new CCVarianteCH[cont];
            for (int i = 0; i < cont; i++)
            {
                variantes[i] = new CCVarianteCH();
                variantes[i].setVarianteCH(this.cerramientoH.getVariantesCH().getVarianteCH().getItem(i));
            }
            return variantes;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Variants are compared by the text of their first identifier value on both sides. With no
     * variant list the method does nothing, while the other remove methods fail in that case.
     */
    public void removeVarianteCH(CCVarianteCH _variante) throws Exception
    {
        try
        {
            if (this.cerramientoH.getVariantesCH() != null)
            {
                int cont = this.cerramientoH.getVariantesCH().getVarianteCH().count();
                for (int i = 0; i < cont; i++)
                {
                    String id = this.cerramientoH.getVariantesCH().getVarianteCH().getItem(i).getIdentificador().getValor().getItem(0).getText();
                    if (_variante.getIdentificador()[0].getValor().equals(id))
                    {
                        this.cerramientoH.getVariantesCH().getVarianteCH().remove(i);
                        if (this.cerramientoH.getVariantesCH().getVarianteCH().count() == 0)
                        {
                            this.cerramientoH.setVariantesCH(null);
                        }
                        break;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Stores the code as given; a library error is printed.
     */
    public void setCodigoSolucionConstructiva(String codigo)
    {
        try
        {
            this.cerramientoH.setCodigoSolucionConstructiva(codigo);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns null when the code is unset, when it is null, or when reading it fails.
     */
    public String getCodigoSolucionConstructiva()
    {
        try
        {
            if (!this.cerramientoH.isValidCodigoSolucionConstructiva())
            {
                return null;
            }
            else if (this.cerramientoH.getCodigoSolucionConstructiva() == null)
            {
                return null;
            }
            else
            {
                return this.cerramientoH.getCodigoSolucionConstructiva();
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    public void setElementoConstructivoExists(String nombre) throws Exception
    {
        // The lookup comes first, so a missing name throws and leaves this element's own type and
        // link unchanged.
        String idExistente;
        try
        {
            ElementoConstructivoTipoCerramientoHorizontal cerramientoHExistente = CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontal(nombre);
            idExistente = cerramientoHExistente.getId();
        }
        catch (Exception ex)
        {
            throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);
        }
        // From this point the element refers to a type already in the file instead of the one
        // built with this object.
        borrarElementoConstructivoTipoCerramientoHorizontal();
        this.cerramientoH.setIdElementoConstructivoTipo("");
        this.cerramientoH.setIdElementoConstructivoTipo(idExistente);
    }
    /**
     * Unlike setElementoConstructivoExists, this keeps this object's own type and only repoints
     * the element's type id. A null lookup result throws with the name in the message, and errors
     * from the lookup itself pass through unchanged.
     */
    public void setCerramientoHorizontalExistente(String nombre) throws Exception
    {

        ElementoConstructivoTipoCerramientoHorizontal elemExist = CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontal(nombre);
        if (elemExist != null)
        {
            this.cerramientoH.setIdElementoConstructivoTipo(elemExist.getId());
        }
        else
        {
            throw new Exception("El cerramiento horizontal: " + nombre + " no existe");
        }
    }

    /**
     * Built fresh on each call from the enum constants: the eight compass directions plus
     * Nodefinido. contains compares with String.equals, so the match is exact and case-sensitive.
     */
    static ArrayList OrientacionNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(IElementoConstructivoType_OrientacionObjeto.E.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.N.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.O.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.S.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());
        return valores;
    }

    /**
     * The four traffic values that setTransitable accepts.
     */
    static ArrayList TransitableNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(DatosDescriptivosCH_Transitable.NoRestringido.toString());
        valores.add(DatosDescriptivosCH_Transitable.NoTransitable.toString());
        valores.add(DatosDescriptivosCH_Transitable.Restringido.toString());
        valores.add(DatosDescriptivosCH_Transitable.Transitable.toString());
        return valores;
    }

    /**
     * Lists all ten finish names, Defusuario included, so that name takes the known-value branch
     * in setTipoAcabado.
     */
    static ArrayList AcabadoNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.Ajardinado.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.Autoprotegido.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.Defusuario.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.Grava.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.Nodefinido.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.PavimentoFijo.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.PavimentoFlotante.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.Pizarra.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.PlacasYPerfiles.toString());
        valores.add(TipoAcabadoCH_ValorTipoAcabadoCH.Teja.toString());

        return valores;
    }

    /**
     * The six location values that setSituacion accepts; any other text is ignored there.
     */
    static ArrayList SituacionNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(LocalizacionCH_Situacion.Exterior.toString());
        valores.add(LocalizacionCH_Situacion.ExteriorTranquilo.toString());
        valores.add(LocalizacionCH_Situacion.InteriorEdificio.toString());
        valores.add(LocalizacionCH_Situacion.InteriorVivienda.toString());
        valores.add(LocalizacionCH_Situacion.Medianera.toString());
        valores.add(LocalizacionCH_Situacion.ContactoTerreno.toString());
        return valores;
    }
}
