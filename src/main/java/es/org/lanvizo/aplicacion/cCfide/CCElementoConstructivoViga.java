/*
 * Wraps one FIDELib `ElementoConstructivoViga` in the `viga` field and reads and writes it through
 * plain strings, floats and the CC wrapper types. Each setter first creates any nested container
 * it needs, such as the name, identifier, quality-control, descriptive-data or
 * calculation-parameter objects. Getters return null, an empty array, NaN or false when that
 * container is absent. Names and identifiers are also passed to the parent beam type, while the
 * `*Elemento` variants change only this beam. Forces and moments share one list of
 * `EsfuerzosCalculo` groups. The type link set in the constructor can later be moved to a type
 * found through `CCFicheroFide`.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Carga;
import FIDELib.Cargas;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosViga;
import FIDELib.DatosDescriptivosViga_TipoPortico;
import FIDELib.DatosDescriptivosViga_TipoVano;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoTipoViga;
import FIDELib.ElementoConstructivoViga;
import FIDELib.EsfuerzosCalculo;
import FIDELib.EsfuerzosCalculo_Group;
import FIDELib.Fuerzas;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Momentos;
import FIDELib.Nombre;
import FIDELib.ParametrosdeCalculoViga;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Definición de una viga.
 */
public class CCElementoConstructivoViga extends CCElementoConstructivoTipoViga implements CCIElementoConstructivo
{

    /**
     * All state of the beam lives in this object. Only `getId` checks it for null; every other
     * method dereferences it directly, so it must stay non-null after construction or after
     * `setViga`.
     */
    private ElementoConstructivoViga viga;

    /**
     * Constructor de la clase
     */
    public CCElementoConstructivoViga() throws LtException
    {
        try {
            viga = new ElementoConstructivoViga();
            // A UUID string may begin with a digit, so the "i" prefix makes every generated id
            // begin with a letter. The random UUID makes ids created in one run distinct in
            // practice.
            viga.setId("i" + UUID.randomUUID().toString());
            // Links this beam to the type object held by the parent class. Both objects are built
            // together, so every new beam starts with its own type.
            viga.setIdElementoConstructivoTipo(this.getTipoViga().getId());
        } catch (LtException ex) {
            // Only the message is carried into the new exception, so callers see an `LtException`
            // whose stack starts here.
            throw new LtException(ex.getMessage());
        }
    }

    /**
     *
     * @return ElementoConstructivoViga
     */
    protected ElementoConstructivoViga getViga()
    {
        return viga;
    }

    /**
     *
     * @param viga ElementoConstructivoViga
     */
    protected void setViga(ElementoConstructivoViga viga)
    {
        this.viga=viga;
    }

    /**
     *
     * @return String con el identificador interno de la viga
     * @throws Exception
     */
    public String getId() throws Exception
    {
        try
        {
            // This is the only getter that tolerates a null `viga`, returning null instead of
            // failing.
            if (viga==null)
            {
                return null;
            }
            return getViga().getId();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param nombre CCCadenaMulti
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) {
        try {
            // The first name creates the container plus one data item. Every later string goes
            // into that item 0, which is also the only item `getNombre` and `removeNombre` read.
            if (viga.getNombre() == null) {
                viga.setNombre(new Nombre());
                viga.getNombre().getTipoCadenaMultiData().add();

            } // Si el objeto Nombre ya existe a añado la nueva cadena
            viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            // Keeps the parent type's names in step with this beam. `addNombreElemento` is the
            // variant that skips this step.
            addNombreTipo(nombre);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 
     * @param nombre 
     */
    public void addNombre(String nombre)
    {
        // A plain string is always tagged with the language "es-ES". Callers needing another
        // language must pass a `CCCadenaMulti`.
        CCCadenaMulti nuevoNombre= new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        this.addNombre(nuevoNombre);
    }

    /**
     *
     * @param nombre CCCadenaMulti[]
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {
        try {
            // Clearing the whole name container means the first addNombre call rebuilds it with
            // its single data item. Every string is added again with the language it had in the
            // input.
            viga.setNombre(null);
            // The loop runs `addNombre` and `setNombreTipo` once per entry, so `setNombreTipo`
            // receives the whole array each time. For three names it runs three times with the
            // same array. An empty array leaves the beam with no name and never calls the parent,
            // and a null array fails at `.length` and is rethrown.
            for (int i=0; i<nombre.length; i++)
            {
                addNombre(nombre[i]);
                setNombreTipo(nombre);
            }
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * 
     * @param nombre
     */
    public void addNombreElemento (String nombre)
    {
        CCCadenaMulti nuevoNombre= new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        this.addNombreElemento(nuevoNombre);
    }
    
    /**
     *
     * @param nombre CCCadenaMulti
     */
    public void addNombreElemento (CCCadenaMulti nombre)
    {
        try {
            // Same storage rule as `addNombre`: the container and its single data item are created
            // on first use, and the string is appended to item 0. Nothing is passed to the parent
            // type.
            if (viga.getNombre() == null) {
                viga.setNombre(new Nombre());
                viga.getNombre().getTipoCadenaMultiData().add();

            } // Si el objeto Nombre ya existe a añado la nueva cadena
            viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * 
     * @param nombres CCCadenaMulti[]
     * @throws Exception 
     */
    public void setNombreElemento (CCCadenaMulti[] nombres) throws Exception
    {
        try {
            // Each entry is added again whole, so it keeps its text and language.
            viga.setNombre(null);
            // With an empty array the name stays null, so `getNombre` then returns a length-0
            // array.
            for (int i=0; i<nombres.length; i++)
            {
                this.addNombreElemento(nombres[i]);
            }
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *
     * @return Una clase de tipo CCCadenaMulti[] con las distintas cadenas multiidioma que dan un nombre al objeto.
     */
    public CCCadenaMulti[] getNombre() throws Exception
    {
        try
        {
            // Returns an empty array rather than null when no name is set. `getDescripcion`
            // differs here and returns null.
            if (viga.getNombre() == null) {
                return new CCCadenaMulti[0];
            }
            // Only data item 0 is read, which matches where every add method writes.
            int cont = viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                // Each stored string is wrapped in a fresh `CCCadenaMulti`, in stored order.
                cadenas[i].setCadenaMulti(viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param _nombre CCCadenaMulti
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception
    {
        try
        {
            // With no name set, `getNombre()` is null and this line throws. That failure is
            // rethrown as a plain `Exception`.
            int cont = viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti _cadena;
            for (int i=0; i<cont; i++)
            {
                _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A match needs both the text and the language to be equal. For example, "Viga 1"
                // in "es-ES" does not remove "Viga 1" in "en-GB".
                if ((_cadena.getNombre().equals(_nombre.getNombre()) )&& (_cadena.getIdioma().equals(_nombre.getIdioma())))
                {
                    // Only the first match is removed. The method returns at once because removing
                    // shifts the later indices and makes `cont` stale.
                    viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (viga.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                    {
                        // When the last string goes, the whole container is dropped so the beam
                        // has no name, which is the same state as before any name was added.
                        viga.setNombre(null);
                    }
                    return;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param valor String
     */
    public void addIdentificador (String valor)
    {
        try {
            // Strings added this way always get the type `Otro`, on the beam and on the parent
            // type alike.
            if (viga.getIdentificador() == null) {
                viga.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            viga.getIdentificador().getValor().add(nuevoValor);
            // Lo añado también a la clase padre.
            addIdentificadorTipo("Otro", valor);
        } catch (LtInvalidValueException ex) {
            // Both exception kinds are only printed; the caller is not told whether the value was
            // stored.
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param _identificador CCIdentificador
     */
    public void addIdentificador (CCIdentificador _identificador)
    {
       try {
            // The container is ensured here, and `addIdentificadorElemento` checks again, so
            // either call can run first.
            if (viga.getIdentificador() == null) {
                viga.setIdentificador(new IdentificadorType());
            }
            // The given identifier keeps its type, or Otro when it has none.
            addIdentificadorElemento(_identificador);
            // The parent type receives the same value and type; a null type is sent as "Otro",
            // matching the beam side.
            addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * 
     * @param identificador CCIdentificador[]
     * @throws Exception 
     */
    public void setIdentificador (CCIdentificador[] identificador) throws Exception
    {
        try
        {
            // A fresh container replaces any earlier one, so old identifiers are gone. An empty
            // array leaves an empty container rather than null, and `getIdentificador` then
            // returns a length-0 array.
            viga.setIdentificador(new IdentificadorType());
            for (int i=0; i<identificador.length; i++)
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
     * 
     * @param valor 
     */
    public void addIdentificadorElemento(String valor)
    {
        try {
            // Same storage as `addIdentificador(String)` with type `Otro`, but the parent type is
            // not touched.
            if (viga.getIdentificador() == null) {
                viga.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            viga.getIdentificador().getValor().add(nuevoValor);
            CCIdentificador[] identificador = new CCIdentificador[1];
            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * 
     * @param _identificador CCIdentificador
     */
    public void addIdentificadorElemento (CCIdentificador _identificador)
    {
        try {
            if (viga.getIdentificador() == null) {
                viga.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            // A null type becomes `Otro`; any other type string is converted by
            // `ValorB_Tipo.fromString`.
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            viga.getIdentificador().getValor().add(nuevoValor);
        } catch (LtException ex) {
            // If the conversion or the add fails, the error is only printed and the identifier is
            // not stored.
            ex.printStackTrace();
        }
    }
    
    /**
     * 
     * @param identificador CCIdentificador[]
     * @throws Exception 
     */
    public void setIdentificadorElemento (CCIdentificador[] identificador) throws Exception
    {
        try
        {
            // Clearing the existing list keeps the container object itself, while an absent one is
            // created. Either way a container exists before the loop, even for an empty array.
            if (viga.getIdentificador()!=null)
            {
                viga.getIdentificador().getValor().clear();
            }
            if (viga.getIdentificador() == null) {
                viga.setIdentificador(new IdentificadorType());
            }
            for (int i=0; i<identificador.length; i++)
            {
                // Only the beam is changed; unlike `setIdentificador`, the parent type gets none
                // of these values.
                this.addIdentificadorElemento(identificador[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *
     * @return CCIdentificador[]
     */
    public CCIdentificador[] getIdentificador () throws Exception
    {
        try
        {
            // No container gives an empty array, not null.
            if (viga.getIdentificador()==null)
            {
                return new CCIdentificador [0];
            }
            int cont = viga.getIdentificador().getValor().count();

            CCIdentificador[] identificadores= new CCIdentificador[cont];
            for (int i=0; i<cont; i++)
            {
                identificadores[i]= new CCIdentificador();
                // The type is copied only when the stored value has a valid one. Otherwise the
                // `CCIdentificador` keeps whatever type its constructor gives it.
                if (viga.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(viga.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i].setValor(viga.getIdentificador().getValor().getItem(i).getText());
            }
            return identificadores;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param _identificador CCIdentificador
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception
    {
        try
        {
            // A missing container makes this line throw, and the failure is rethrown as a plain
            // `Exception`.
            int cont = viga.getIdentificador().getValor().count();
            for (int i=0; i<cont; i++)
            {
                // Matching uses only the value text, so the type of the given identifier is
                // ignored. Of two entries "A"/Otro and "A"/another type, the first in the list is
                // removed.
                if (_identificador.getValor().equals(viga.getIdentificador().getValor().getItem(i).getText()))
                {
                    // Only the parent's copy stays; this method changes the beam alone.
                    viga.getIdentificador().getValor().remove(i);
                    if (viga.getIdentificador().getValor().count()==0)
                    {
                        // An empty list drops the container, so the beam ends up with no
                        // identifier object at all.
                        viga.setIdentificador(null);
                    }
                    return;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param descripcion CCCadenaMulti
     */
    public void addDescripcion(CCCadenaMulti descripcion)
    {
        try {
            // A null argument is ignored and leaves any existing description as it is.
            if (descripcion != null) {
                if (this.viga.getDescripcion() == null) {
                    this.viga.setDescripcion(new Descripcion());
                }
                // A description container without a data item gets one here, because all reads and
                // removals use item 0.
                if (this.viga.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                    this.viga.getDescripcion().getTipoCadenaMultiData().add();
                }
                // The description is added whole, so it keeps its own language.
                this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 
     * @param descripcion 
     */
    public void addDescripcion(String descripcion)
    {
        try {
            if (this.viga.getDescripcion() == null) {
                this.viga.setDescripcion(new Descripcion());
            }
            CCCadenaMulti cadena = new CCCadenaMulti();
            // As with names, a plain string is stored with the language "es-ES".
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            // The data item is created on first use, and the text is always added to item 0.
            // Reads also use only item 0.
            if (this.viga.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.viga.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 
     * @param descripcion CCCadenaMulti[]
     */
    public void setDescripcion (CCCadenaMulti[] descripcion) throws Exception
    {
        try
        {
            // A null array removes the description entirely, while a non-null array replaces its
            // contents.
            if (descripcion != null) {
                if (viga.getDescripcion() == null) {
                    viga.setDescripcion(new Descripcion());
                }
                if (viga.getDescripcion() != null) {
                    // Clearing the data list and adding one empty item makes item 0 exist and
                    // start empty. An empty input array therefore leaves a description with no
                    // strings, and `getDescripcion` returns a length-0 array instead of null.
                    viga.getDescripcion().getTipoCadenaMultiData().clear();
                    viga.getDescripcion().getTipoCadenaMultiData().add();
                }
                for (int i=0; i<descripcion.length; i++)
                {
                    // Each entry keeps its own language.
                    viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());
                }
            } else {
                viga.setDescripcion(null);
            }
           
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Una clase de tipo CCCadenaMulti[] con las distintas cadenas multiidioma que describen el objeto.
     */
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try
        {
            // Returns null, not an empty array, when no description is set, so callers must check
            // for null here, unlike with `getNombre`.
            if (this.viga.getDescripcion() == null) {
                return null;
            }
            int cont = this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param _descripcion CCCadenaMulti
     */
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception
    {
        try
        {
            // With no description set this throws, and the failure is rethrown as a plain
            // `Exception`.
            int cont = this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti _cadena;
            for (int i=0; i<cont; i++)
            {
                _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // The text and the language must both be equal for a string to count as the one to
                // remove.
                if ((_cadena.getNombre().equals(_descripcion.getNombre()) )&& (_cadena.getIdioma().equals(_descripcion.getIdioma())))
                {
                    // Only the first match is removed; returning right away avoids walking indices
                    // that shifted after removal.
                    this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.viga.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                    {
                        // Removing the last string drops the description, after which
                        // `getDescripcion` returns null.
                        this.viga.setDescripcion(null);
                    }
                    return;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param localizacion CCLocalizacionObjeto
     */
    public void setLocalizacionObjeto (CCLocalizacionObjeto localizacion)
    {
        try
        {
            if (viga.getLocalizacionObjeto() == null)
            {
                viga.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // The beam stores the object that `localizacion.getLocalizacion()` returns, replacing
            // any earlier location. A null argument raises a `NullPointerException`, which this
            // catch does not handle, so it reaches the caller.
            viga.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
       
    }

    /**
     *
     * @param ejeLocal CCEjeCoordenadas
     * @param relativoA CCLocalizacionObjeto
     */
    @Override
    public void setLocalizacionObjeto (CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try
        {
            if (viga.getLocalizacionObjeto() == null)
            {
                viga.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // A new location wrapper is built from the local axes and the reference location. Only
            // its underlying object is kept on the beam.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            viga.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    
    /**
     *
     * @return CCLocalizacionObjeto, o null si no está definida
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try
        {
            if (viga.getLocalizacionObjeto() == null) {
                return null;
            }
            // Each call returns a new wrapper around the stored location object.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(viga.getLocalizacionObjeto());
            return localizacion;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param orientacion String
     */
    public void setOrientacionObjeto(String orientacion) throws Exception
    {
        try
        {
            // Compruebo que el valor es posible.
            if (!this.OrientacionNames().contains(orientacion))
            {
                throw new Exception ("El valor de la orientación es incorrecto");
            }
            viga.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        }
        catch (Exception ex)
        {
            // Both the rejection above and any library error come back as a plain `Exception` with
            // the same message.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return String con la orientación, o null si no está definida
     */
    public String getOrientacionObjeto() throws LtException
    {
        // Compruebo si existe el dato
        try
        {
            // An absent or invalid orientation gives null rather than an exception.
            if (!viga.isValidOrientacionObjeto()) {
                return null;
            }
            return viga.getOrientacionObjeto().toString();
        }
        catch (LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
        
    }

    /**
     *
     * @param coefSeguridad
     * @param nivelControl
     * @param necesidadControl
     */
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl)
    {
        try
        {
            // Each of the three setters below also creates the container if needed. Each catches
            // its own errors, so a rejected level string still lets the necessity flag be set.
            if (viga.getControlCalidad() == null)
            {
                viga.setControlCalidad(new ControlCalidad());
            }
            this.setCoeficienteSeguridad(coefSeguridad);
            this.setNivelControl(nivelControl);
            this.setNecesidadControl(necesidadControl);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    
    /**
     *
     * @param coeficiente
     */
    public void setCoeficienteSeguridad(float coeficiente)
    {
        try
        {
            if (viga.getControlCalidad() == null)
            {
                viga.setControlCalidad(new ControlCalidad());
            }
            // Creating the container and writing the coefficient both happen inside one catch, and
            // an error is only printed.
            viga.getControlCalidad().setCoeficienteSeguridad(coeficiente);  
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    
    /**
     *
     * @return float, o NaN si no está definido
     */
    public float getCoeficienteSeguridad() throws Exception
    {
        try
        {
            if (viga.getControlCalidad() == null)
            {
                // NaN marks "not set". Callers must test it with `Float.isNaN`, since NaN never
                // compares equal to anything, itself included.
                return Float.NaN;
            }
            // A container can exist without a coefficient, for example after only
            // `setNivelControl`; that case also gives NaN.
            if(!viga.getControlCalidad().isValidCoeficienteSeguridad())
            {
                return Float.NaN;
            }
            return viga.getControlCalidad().getCoeficienteSeguridad();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    

    /**
     *
     * @param nivel String
     */
    public void setNivelControl(String nivel)
    {
        try
        {
            if (viga.getControlCalidad() == null)
            {
                // The container is created before the level is converted. A rejected level string
                // therefore still leaves an empty quality-control object on the beam.
                viga.setControlCalidad(new ControlCalidad());
            }
            viga.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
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
     *
     * @return String
     */
    public String getNivelControl()
    {
        // Null is returned for three cases: no container, no valid level, or a library error,
        // which is also printed.
        if (viga.getControlCalidad() == null)
        {
            return null;
        }
        try
        {
            if (!viga.getControlCalidad().isValidNivelControl())
            {
                return null;
            }
            return viga.getControlCalidad().getNivelControl().toString();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    
    /**
     *
     * @param necesidad
     */
    public void setNecesidadControl(boolean necesidad)
    {
        try {
            if (viga.getControlCalidad() == null)
            {
                viga.setControlCalidad(new ControlCalidad());
            }
            viga.getControlCalidad().setNecesidadControl(necesidad);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @return boolean
     */
    public boolean getNecesidadControl()
    {
        // False covers both "not set" and "set to false", so a caller cannot tell them apart
        // through this getter.
        if (viga.getControlCalidad() == null) {
            return false;
        }
        if (!viga.getControlCalidad().isValidNecesidadControl()) {
            return false;
        }
        try {
            return viga.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     *
     * @param _tipoPortico String
     */
    public void setTipoPortico(String _tipoPortico) throws Exception
    {
        try
        {
            if (viga.getDatosDescriptivosViga()==null)
            {
                viga.setDatosDescriptivosViga(new DatosDescriptivosViga());
            }
            // The user-defined text is cleared first, so a known name never keeps free text from
            // an earlier call.
            viga.getDatosDescriptivosViga().setTipoPorticoDefUsuario(null);
            // Known names map to the enum. For example, "Interno" stores `Interno` with no text,
            // while "Mixto" stores `Defusuario` plus the text "Mixto". A null name also takes the
            // else branch, with null text.
            if (this.TipoPorticoNames().contains(_tipoPortico))
            {
                viga.getDatosDescriptivosViga().setTipoPortico(DatosDescriptivosViga_TipoPortico.fromString(_tipoPortico));
            }
            else
            {
                viga.getDatosDescriptivosViga().setTipoPortico(DatosDescriptivosViga_TipoPortico.Defusuario);
                viga.getDatosDescriptivosViga().setTipoPorticoDefUsuario(_tipoPortico);
            }

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     *
     * @return String
     */
    public String getTipoPortico() throws Exception
    {
        try
        {
            if (viga.getDatosDescriptivosViga()==null)
            {
                return null;
            }
            // Free text takes priority, so "Mixto" reads back as "Mixto", and a known value reads
            // back through the enum's `toString`.
            if (viga.getDatosDescriptivosViga().isValidTipoPorticoDefUsuario())
            {
                return viga.getDatosDescriptivosViga().getTipoPorticoDefUsuario();
            }
            if (viga.getDatosDescriptivosViga().getTipoPortico() == null)
            {
                return null;
            }
            return viga.getDatosDescriptivosViga().getTipoPortico().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param _tipoVano String
     */
    public void setTipoVano(String _tipoVano) throws Exception
    {
        try
        {
            if (viga.getDatosDescriptivosViga()==null)
            {
                viga.setDatosDescriptivosViga(new DatosDescriptivosViga());
            }
            // Works like `setTipoPortico`: old free text is cleared, known names use the enum, and
            // anything else becomes `Defusuario` with the given string kept as text.
            viga.getDatosDescriptivosViga().setTipoVanoDefUsuario(null);
            if (this.TipoVanoNames().contains(_tipoVano))
            {
                viga.getDatosDescriptivosViga().setTipoVano(DatosDescriptivosViga_TipoVano.fromString(_tipoVano));
            }
            else
            {
                viga.getDatosDescriptivosViga().setTipoVano(DatosDescriptivosViga_TipoVano.Defusuario);
                viga.getDatosDescriptivosViga().setTipoVanoDefUsuario(_tipoVano);
            }

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }


    /**
     *
     * @return String
     */
    public String getTipoVano() throws Exception
    {
        try
        {
            if (viga.getDatosDescriptivosViga()==null)
            {
                return null;
            }
            // Free text wins over the enum, the same as in `getTipoPortico`.
            if (viga.getDatosDescriptivosViga().isValidTipoVanoDefUsuario())
            {
                return viga.getDatosDescriptivosViga().getTipoVanoDefUsuario();
            }
            if (viga.getDatosDescriptivosViga().getTipoVano() == null)
            {
                return null;
            }
            return viga.getDatosDescriptivosViga().getTipoVano().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param portico String
     * @param vano String
     * @throws Exception
     */
    public void setDatosDescriptivos (String portico, String vano) throws Exception
    {
        try
        {
            // The portico is set first. If it fails, the exception is rethrown before the span
            // type is touched.
            setTipoPortico(portico);
            setTipoVano(vano);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @param longitud float
     * @param unidad String
     * @throws Exception
     */
    public void setLongitudCargaForjado (float longitud, String unidad) throws Exception
    {
        try
        {
            if (viga.getParametrosdeCalculoViga() == null)
            {
                viga.setParametrosdeCalculoViga(new ParametrosdeCalculoViga());
            }
            if (viga.getParametrosdeCalculoViga().getLongitudCargaForjado() == null)
            {
                viga.getParametrosdeCalculoViga().setLongitudCargaForjado(new TipoValorFloat());
            }
            // The value is written before the unit. A unit string that
            // `UnidadMedidaEnum.fromString` rejects therefore leaves the new length stored with
            // the old unit, and the error is rethrown.
            viga.getParametrosdeCalculoViga().getLongitudCargaForjado().setFloat(longitud);
            // A null unit keeps any unit already stored, so only the number changes.
            if (unidad != null)
            {
                if (viga.getParametrosdeCalculoViga().getLongitudCargaForjado().getUnidad() == null)
                {
                    viga.getParametrosdeCalculoViga().getLongitudCargaForjado().setUnidad(new UnidadesMedidaType());
                }
                viga.getParametrosdeCalculoViga().getLongitudCargaForjado().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return CCTipoValorFloat
     * @throws Exception
     */
    public CCTipoValorFloat getLongitudCargaForjado ()  throws Exception
    {
        try
        {
            if (viga.getParametrosdeCalculoViga() ==  null)
            {
                return null;
            }
            if (viga.getParametrosdeCalculoViga().getLongitudCargaForjado() == null)
            {
                return null;
            }
            float valor = viga.getParametrosdeCalculoViga().getLongitudCargaForjado().getFloat();
            // Without a stored unit the result carries an empty unit string rather than null.
            String unidad = "";
            if (viga.getParametrosdeCalculoViga().getLongitudCargaForjado().getUnidad() != null)
            {
                unidad = viga.getParametrosdeCalculoViga().getLongitudCargaForjado().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevoV = new CCTipoValorFloat(valor,unidad);
            return nuevoV;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    
    
    /**
     *
     * @param carga CCCarga
     */
     public void addCarga(CCCarga carga) throws Exception
     {
          try
        {
          if (viga.getParametrosdeCalculoViga() == null)
          {
              viga.setParametrosdeCalculoViga(new ParametrosdeCalculoViga());
          }
          if (viga.getParametrosdeCalculoViga().getCargas() == null)
          {
                viga.getParametrosdeCalculoViga().setCargas(new Cargas());
          }
          // Each call appends, so the same load added twice appears twice.
          viga.getParametrosdeCalculoViga().getCargas().getCarga().add(carga.getCarga());

        }
        catch (Exception ex)
        {
           throw new Exception (ex.getMessage());
        }
     }

     /**
      * 
      * @param cargas CCCarga[]
     * @throws Exception 
      */
     public void setCargas(CCCarga[] cargas) throws Exception
     {
         try
         {
             // A null array removes only the loads container; the other calculation parameters,
             // such as the forjado length and forces, stay.
             if (cargas == null)
             {
                 if (viga.getParametrosdeCalculoViga()!=null)
                 {
                    viga.getParametrosdeCalculoViga().setCargas(null);
                 }
             }
             else
             {
                 if (viga.getParametrosdeCalculoViga()!=null)
                 {
                    // An existing loads container is replaced by an empty one before re-adding. If
                    // there was none, `addCarga` creates it on the first entry. So an empty array
                    // gives a length-0 `getCargas` result when loads existed before, and null when
                    // none did.
                    if(viga.getParametrosdeCalculoViga().getCargas()!=null)
                    {
                        viga.getParametrosdeCalculoViga().setCargas(new Cargas());
                    }
                 }
                 for (int i=0; i<cargas.length; i++)
                 {
                     addCarga(cargas[i]);
                 }
             }
             
         }
         catch (Exception ex)
         {
             throw new Exception (ex.getMessage());
         }
     }

     /**
      * 
      * @return CCCarga[]
     * @throws Exception 
      */
     public CCCarga[] getCargas() throws Exception
     {
         try
         {
             // Returns null, not an empty array, when either container is missing.
             if (viga.getParametrosdeCalculoViga() == null)
             {
                 return null;
             }
             if (viga.getParametrosdeCalculoViga().getCargas() == null)
             {
                 return null;
             }
             int cont = viga.getParametrosdeCalculoViga().getCargas().getCarga().count();
             CCCarga[] cargas = new CCCarga[cont];
             for (int i = 0; i < cont ; i++)
             {
                 cargas[i] = new CCCarga();
                 cargas[i].setCarga(viga.getParametrosdeCalculoViga().getCargas().getCarga().getItem(i));
             }
             return cargas;
             
         }
         catch (Exception ex)
         {
             throw new Exception(ex.getMessage());
         }
     }

     /**
      * 
      * @param carga CCCarga
     * @throws java.lang.Exception
      */
     public void removeCarga(CCCarga carga) throws Exception
     {
         try
         {
             int cont = viga.getParametrosdeCalculoViga().getCargas().getCarga().count();
            for (int i=0;i<cont;i++)
            {
                Carga nCarga = viga.getParametrosdeCalculoViga().getCargas().getCarga().getItem(i);
                // Entries are compared with `Carga.equals`, and only the first match is removed
                // before returning.
                if (nCarga.equals(carga.getCarga()))
                {
                    viga.getParametrosdeCalculoViga().getCargas().getCarga().remove(i);
                    if (viga.getParametrosdeCalculoViga().getCargas().getCarga().count()==0)
                    {
                        // Removing the last load drops the container, so `getCargas` then returns
                        // null.
                        viga.getParametrosdeCalculoViga().setCargas(null);
                    }
                    return;
                }
            }
         }
         catch (Exception ex)
         {
             // Unlike the other remove methods, failures here are only printed. A missing
             // container or a null argument never reaches the caller, even though the method
             // declares `Exception`.
             ex.printStackTrace();
         }
     }

     
     
    /**
     *
     * @param fuerza CCFuerza
     */
     public void addFuerza(CCFuerza fuerza) throws Exception
     {
          try
        {
          if (viga.getParametrosdeCalculoViga() == null)
          {
              viga.setParametrosdeCalculoViga(new ParametrosdeCalculoViga());
          }
          if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo() == null)
          {
                viga.getParametrosdeCalculoViga().setEsfuerzosCalculo(new EsfuerzosCalculo());
          }
          EsfuerzosCalculo_Group nFuerza = new EsfuerzosCalculo_Group();
          nFuerza.setFuerzas(new Fuerzas());
          nFuerza.setFuerzas(fuerza.getFuerza());
          // Each force gets its own new group, appended to the list that moments also use, so
          // forces and moments keep the order in which they were added.
          viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(nFuerza);

        }
        catch (Exception ex)
        {
           throw new Exception (ex.getMessage());
        }
     }

     /**
      * 
      * @param fuerza CCFuerza[]
     * @throws Exception 
      */
      public void setFuerzas(CCFuerza[] fuerza) throws  Exception
      {
           try
           {
                // Primero borro las fuerzas anteriores
                this.borrarFuerzas();
                for (int i=0; i<fuerza.length; i++)
                {
                    this.addFuerza(fuerza[i]);
                }

           }
           catch (Exception ex)
           {
               throw new Exception (ex.getMessage());
           }
      }

          /**
      *
      * @return CCFuerza[]
      * @throws java.lang.Exception
      */
     public CCFuerza[] getFuerzas() throws Exception 
     {
         try
         {
             if (viga.getParametrosdeCalculoViga() == null) 
             {
                 return null;
             }
             if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo() == null)
             {
                 return null;
             }
             ArrayList<CCFuerza> fuerzas = new ArrayList<CCFuerza>();
             int cont = viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
             for (int i=0; i < cont ;i++)
             {
                 // Only groups that carry forces are returned. For example, groups [F1, M1, F2]
                 // give [F1, F2].
                 if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null)
                 {
                     CCFuerza fuerza = new CCFuerza();
                     Fuerzas nFuerza=viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas();
                     fuerza.setFuerza(nFuerza);
                     fuerzas.add(fuerza);
                 }
             }
             // The list is copied into an array in the same order. With containers present but no
             // forces, the result has length 0 rather than null.
             CCFuerza[] vFuerzas = new CCFuerza[fuerzas.size()];
             for (int x = 0; x < vFuerzas.length; x++)
                     {
                         vFuerzas[x]=fuerzas.get(x);
                     }
             return vFuerzas;

         }
         catch (Exception ex)
         {
             throw new Exception(ex.getMessage());
         }

     }

      /**
     *
     * @param momento CCMomento
     * @throws java.lang.Exception
     */
    public void addMomento(CCMomento momento) throws Exception
    {
        try
        {
             if (viga.getParametrosdeCalculoViga() == null)
             {
                 viga.setParametrosdeCalculoViga(new ParametrosdeCalculoViga());
             }
             if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo() == null)
             {
                 viga.getParametrosdeCalculoViga().setEsfuerzosCalculo(new EsfuerzosCalculo());
             }
             EsfuerzosCalculo_Group nMoment = new EsfuerzosCalculo_Group();
             // Each moment goes into its own new group in the list shared with forces.
             nMoment.setMomentos(momento.getMomento());
             viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(nMoment);

        }
        catch (Exception ex)
        {
            throw new Exception (ex.getMessage());
        }
    }

     /**
      * 
      * @param momentos CCMomento[]
     * @throws Exception 
      */
     
      public void setMomentos(CCMomento[] momentos) throws Exception
      {
          try
          {
              // Primero borro los momentos anteriores
              this.borrarMomentos();
              for (int i=0;i<momentos.length;i++)
              {
                  this.addMomento(momentos[i]);
              }

          }
          catch (Exception ex)
          {
              throw new Exception (ex.getMessage());
          }
      }

      /**
       * Borrar las fuerzas anteriores
     * @throws Exception
       */
      protected void borrarFuerzas() throws Exception
      {
          try
          {
              // The `&&` chain stops at the first missing container, so a beam without calculation
              // parameters is left untouched.
              if ((viga.getParametrosdeCalculoViga() != null) && (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo() != null )&&
                      (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count()!= 0))
              {
                  int cont = viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                  for (int i=0;i<cont;i++)
                  {
                      // Only the force part of a group is cleared; any moment in the same group
                      // stays.
                      if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas()!= null)
                      {
                          viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setFuerzas(null);
                      }
                  }
              }

          }
          catch (Exception ex)
          {
              throw new Exception (ex.getMessage());
          }
      }

     /**
      * Borrar los momentos anteriores
     * @throws Exception
      */
      protected void borrarMomentos() throws Exception
      {
          try
          {
              if ((viga.getParametrosdeCalculoViga() != null) && (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo() != null )&&
                      (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count()!= 0))
              {
                  int cont = viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                  for (int i=0;i<cont;i++)
                  {
                      // Only the moment part of a group is cleared, which leaves forces intact.
                      if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos()!= null)
                      {
                          viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setMomentos(null);
                      }
                  }
              }

          }
          catch (Exception ex)
          {
              throw new Exception (ex.getMessage());
          }
      }

     /**
      * 
      * @return CCMomento[]
      * @throws java.lang.Exception
      */
     public CCMomento[] getMomentos() throws Exception 
     {
         try
         {
             if (viga.getParametrosdeCalculoViga() == null) 
             {
                 return null;
             }
             if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo() == null)
             {
                 return null;
             }
             ArrayList<CCMomento> momentos=new ArrayList<CCMomento>();
             int cont = viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
             for (int i=0; i < cont ;i++)
             {
                 // Groups without moments, such as those added by `addFuerza` or emptied by
                 // `borrarMomentos`, are skipped.
                 if (viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null) 
                 {
                     CCMomento momento = new CCMomento();
                     Momentos nMoment=viga.getParametrosdeCalculoViga().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos();
                     momento.setMomento(nMoment);
                     momentos.add(momento);
                 }
             }
             CCMomento[] vMoment= new CCMomento[momentos.size()];
             for (int x = 0; x < vMoment.length; x++)
                     {
                            vMoment[x]=momentos.get(x);
                     }
             return vMoment;

         }
         catch (Exception ex)
         {
             throw new Exception(ex.getMessage());
         }

     }

    
    
    /**
     * Links this beam to an already existing beam type instead of its own. The lookup comes first;
     * only when it succeeds is the own type removed and the reference moved, so a failed search
     * leaves the beam as it was. Any failure, including a missing name, is rethrown with the name
     * in the message and the original exception as its cause.
     */
    public void setElementoConstructivoExists(String nombre) throws Exception
    {
        try
        {
            /*
             Se borra el tipo de viga propio, se busca el elemento con ese nombre
             y se relaciona su identificador. Si no existe se notifica.
             */
            ElementoConstructivoTipoViga vigaExistente = CCFicheroFide.buscaElementoConstructivoTipoViga(nombre);
            // If the lookup returns null, dereferencing it throws before anything is changed. The
            // catch below turns that into the "does not exist" message.
            String idExistente = vigaExistente.getId();
            // The parent's own type is removed only after the id was read, as the method comment
            // describes.
            this.borrarElementoConstructivoTipoViga();
            viga.setIdElementoConstructivoTipo("");
            viga.setIdElementoConstructivoTipo(idExistente);
        }
        catch (Exception ex)
        {
            throw (new Exception("No existe el elemento constructivo '"+nombre+"'",ex));
        }
    }

    /**
     * 
     * @param nombre String
     * @throws Exception 
     */
    public void setVigaExistente(String nombre) throws Exception
    {
        try
        {
            // Unlike `setElementoConstructivoExists`, this keeps the parent's own type and only
            // moves the reference.
            ElementoConstructivoTipoViga elemExist = CCFicheroFide.buscaElementoConstructivoTipoViga(nombre);
            // A null lookup result is turned into an explicit exception so the link is left
            // unchanged.
            if (elemExist == null ) {
                throw new Exception ("El elemento constructivo: " +nombre+ " no existe");
            }
            viga.setIdElementoConstructivoTipo(elemExist.getId());
        }
        catch (Exception ex)
        {
            // Any failure, including a name that does not exist, is only printed; the caller
            // cannot tell whether the link changed.
            ex.printStackTrace();
        }
    }

    
     /**
      * A new list of the nine orientation strings is built on every call. `setOrientacionObjeto`
      * uses it only as a whitelist before calling `fromString`.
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
      * `Defusuario` and `Nodefinido` are in the list, so passing exactly those strings stores the
      * enum directly with no free text.
      */
     static ArrayList TipoPorticoNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(DatosDescriptivosViga_TipoPortico.Defusuario.toString());
        valores.add(DatosDescriptivosViga_TipoPortico.Externo.toString());
        valores.add(DatosDescriptivosViga_TipoPortico.Interno.toString());
        
        valores.add(DatosDescriptivosViga_TipoPortico.Nodefinido.toString());
        return valores;
    }

    


     /**
      * The same whitelist role as `TipoPorticoNames`, with four span values, used by `setTipoVano`
      * to choose between the enum and free text.
      */
     static ArrayList TipoVanoNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(DatosDescriptivosViga_TipoVano.Defusuario.toString());
        valores.add(DatosDescriptivosViga_TipoVano.Exterior.toString());  
        valores.add(DatosDescriptivosViga_TipoVano.Interior.toString());
        valores.add(DatosDescriptivosViga_TipoVano.Nodefinido.toString());
        return valores;
    }


}
