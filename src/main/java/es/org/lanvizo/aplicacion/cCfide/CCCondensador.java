/*
 * Edits one installation element, an ElementoConversorEnergia, and the ElementoTipoCondensador
 * type record it points to by id, translating between FIDELib objects and the CC wrapper classes.
 * Names, descriptions, identifiers, output components, Recinto links, accessories and location
 * live on the element itself. Classifications, material, property set, certificates,
 * representation, condenser kind and condensing circuit live on the type record. Type records are
 * looked up in, and new ones registered with, the static CCFicheroFide registry, and links to
 * other objects are stored only as ids that the getters resolve through that same registry.
 * Because setTipo reuses any type whose first identifier text matches, elements given the same
 * type string share one record, so a type-level change made through one element is seen by all of
 * them, and type-level methods need a type set first, through setTipo or the constructor that
 * takes one.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoCondensador;
import FIDELib.ElementoTipoCondensador_TipoCondensador;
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
 * Every method here reads or writes either elementoInstalacion or, through its
 * IdElementoInstalacionTipo, a type record held by CCFicheroFide; that element is the only field
 * this class declares.
 */
public class CCCondensador extends CCElementoInstalacion
{

    /**
     * Backing FIDELib element: instance-level lists hang directly off it, and its
     * IdElementoInstalacionTipo is the sole link to the type record. setCondensador can replace it
     * as a whole.
     */
    private ElementoConversorEnergia elementoInstalacion;

    public CCCondensador() throws Exception
    {
        // An Exception raised here is printed and not rethrown, so construction still completes.
        try
        {
            elementoInstalacion = new ElementoConversorEnergia();
            // The "i" prefix makes the id start with a letter, as an XML ID must, since a random
            // UUID may begin with a digit; each construction gets a fresh id.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public CCCondensador(String tipo) throws Exception
    {
        try
        {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // setTipo runs only after the id exists; it finds or creates the shared type record
            // for this string and stores that record's id on the element. If it fails, the element
            // is left with no type and the error is only printed.
            setTipo(tipo);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public String getID() throws Exception
    {
        try
        {
            // Returns the id made in the constructor, unless setCondensador has since swapped in
            // another element.
            return elementoInstalacion.getId();
        }
        catch (Exception ex)
        {
            // Only the message survives this rewrap; the original exception type and stack trace
            // are dropped, as in many methods below.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends a name in Spanish ("es-ES"). The text always goes into item 0 of
     * TipoCadenaMultiData, so item 0 holds all names.
     */
    public void addNombre(String nombre) throws Exception
    {
        try
        {
            // Nombre is created lazily, so a new element carries none and getNombres returns null
            // until the first add.
            if (elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The first call also creates the single TipoCadenaMultiData item that every later
            // name is appended to.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void addNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            if (elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }
            // Text and language are copied into a new CadenaMulti rather than storing the
            // wrapper's own object. A null wrapper, or one with no inner CadenaMulti, throws here
            // and reaches the caller as a plain Exception.
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // Same item-0 rule as the String overload, so both overloads feed one list and
            // getNombres reads them back from it.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all names. Clearing TipoCadenaMultiData drops the strings. A null array throws when
     * the loop reads its length.
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {
        try
        {
            // Clearing removes the TipoCadenaMultiData item itself, so the first addNombre in the
            // loop recreates item 0 before appending.
            if (elementoInstalacion.getNombre() != null)
            {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }
            // An empty array leaves Nombre present but with no items, so getNombres then returns a
            // zero-length array, not null.
            for (int i = 0; i
                    < nombre.length; i++)
            {
                // Each entry goes through addNombre(CCCadenaMulti), so it keeps its own
                // language.
                addNombre(nombre[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCadenaMulti[] getNombres() throws Exception
    {
        try
        {
            // No Nombre, whether never set or dropped by removeNombre after its last entry, gives
            // null rather than an empty array.
            if (elementoInstalacion.getNombre() == null)
            {
                return null;
            }

            // If Nombre exists but has no TipoCadenaMultiData item, an empty array is returned.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0 ? 0 : elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
            // Each entry becomes a new CCCadenaMulti built from text and language, so editing the
            // returned wrappers does not touch the stored names.
            for (int i = 0; i < cont; i++)
            {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            // Returns quietly when there is no Nombre or no item 0, so removing from an empty
            // element is a no-op.
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // A match needs both text and language to be equal, and only the first match
                    // is removed. The bound read before the loop is never used after a removal,
                    // because the method returns at once.
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Removing the last name drops the whole Nombre, so getNombres switches
                        // from an array to null. Example: with only ("A","es-ES") stored, removing
                        // it leaves count 0 and Nombre becomes null.
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        {
                            elementoInstalacion.setNombre(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void addIdentificador(String identificador) throws Exception
    {
        try
        {
            // IdentificadorType is created lazily; getIdentificador returns null until the first
            // add.
            if (elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // A plain string carries no type of its own, so it is tagged Otro.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The type of the CCIdentificador is stored when it has one, so getIdentificador reports it.
     */
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            // Only the value and the type are carried into a new ValorB; with a null type the
            // ValorB is left without one.
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
    {
        try
        {
            // Clears the values but keeps the IdentificadorType, so an empty array leaves an empty
            // container and getIdentificador returns a zero-length array rather than null.
            if (elementoInstalacion.getIdentificador() != null)
            {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i
                    < _identificadores.length; i++)
            {
                // Each entry goes through addIdentificador, so its type is kept. A null entry
                // throws when its value is read and stops the loop, leaving the earlier entries
                // already added.
                addIdentificador(_identificadores[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            // Null when no identifier container exists, either never created or dropped by
            // removeIdentificador after its last value.
            if (elementoInstalacion.getIdentificador() == null)
            {
                return null;
            }

            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++)
            {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when the stored value has one; otherwise the returned
                // CCIdentificador keeps its default type.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                {
                    identificador.setTipo((elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo()).toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeIdentificador(String identificador) throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() != null)
            {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Matches on text only, ignoring type, and removes only the first match.
                    // Example: values "X" (Otro) and "X" (another type) at indexes 0 and 1;
                    // removing "X" drops index 0 and keeps the second.
                    if (id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        // When the last value goes, the whole IdentificadorType is dropped, so
                        // getIdentificador returns null afterwards.
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0)
                        {
                            elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        // Unlike most methods here nothing is thrown: each failure is printed and swallowed, so
        // callers cannot tell whether the id was added.
        try
        {
            if (elementoInstalacion.getListaComponentesSalida() == null)
            {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            // Only the component's id is stored; getComponentesSalida finds the object again
            // through CCFicheroFide. Adding the same component twice stores its id twice.
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch (LtInvalidStateException ex)
        {
            ex.printStackTrace();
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

    public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
    {
        try
        {
            if (elementoInstalacion.getListaComponentesSalida() != null)
            {
                elementoInstalacion.setListaComponentesSalida(null);
            }
            // The list is always replaced by a new empty one, so an empty array leaves an empty
            // list and getComponentesSalida then gives a zero-length array, not null.
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i
                    < _componentes.length; i++)
            {
                // Failures inside addComponenteSalida are printed there and do not stop the loop.
                // A null array throws a NullPointerException, which the LtException catch does not
                // cover, so it reaches the caller unchanged.
                addComponenteSalida(_componentes[i]);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaComponentesSalida() == null)
            {
                return null;
            }
            // A missing list gives null above; an empty one gives a zero-length array here.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each stored id is looked up in CCFicheroFide. The result has one entry per
                // stored id in stored order, holding whatever the lookup returns, and an id stored
                // twice appears twice.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }
        catch (Exception e)
        {
            throw new Exception(e.getMessage());
        }
    }

    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try
        {
            // Requires an existing list: with none, reading its count throws and the caller
            // receives a plain Exception, whereas removeNombre returns quietly in that case.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i
                    < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Matches by id and removes only the first occurrence; if the id was added twice,
                // one copy stays.
                if (id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    // Emptying the list drops it, so getComponentesSalida returns null afterwards
                    // rather than an empty array.
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()
                            == 0)
                    {
                        elementoInstalacion.setListaComponentesSalida(null);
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

    public void addRecinto(CCRecinto _recinto)
    {
        try
        {
            if (elementoInstalacion.getListaRecintos() == null)
            {
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            // Stores only the Recinto id, duplicates included; as with output components, failures
            // are printed and swallowed.
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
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

    public void setRecintos(CCRecinto[] _recintos)
    {
        try
        {
            // Always starts from a new empty ListaRecintos, discarding earlier ids; an empty array
            // therefore leaves an empty list, which getRecintos reads back as a zero-length array.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i
                    < _recintos.length; i++)
            {
                addRecinto(_recintos[i]);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    public CCRecinto[] getRecintos() throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaRecintos() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for (int i = 0; i < cont; i++)
            {
                // Each id is resolved with buscaRecintoId and wrapped in a new CCRecinto, one per
                // stored id, in stored order.
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try
        {
            // Requires an existing ListaRecintos; with none, the count call throws and is rethrown
            // as a plain Exception.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i
                    < cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    // Removing the last id drops ListaRecintos, so getRecintos returns null
                    // afterwards.
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                    {
                        elementoInstalacion.setListaRecintos(null);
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
     * Same storage pattern as addNombre: fixed "es-ES", and the text always written into item 0.
     */
    public void addDescripcion(String descripcion) throws Exception
    {
        try
        {
            // Descripcion is created lazily; getDescripcion returns null until the first add.
            if (elementoInstalacion.getDescripcion() == null)
            {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            if (elementoInstalacion.getDescripcion() == null)
            {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            // Text and language are copied into a new CadenaMulti; a null wrapper or inner
            // CadenaMulti throws here.
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null array removes the description entirely. Otherwise it clears and rebuilds it through
     * addDescripcion(CCCadenaMulti), keeping each entry's language.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {
        try
        {
            if (descripcion != null)
            {
                if (elementoInstalacion.getDescripcion() != null)
                {
                    // Clearing drops item 0 itself, and the first addDescripcion recreates it. An
                    // empty array leaves a Descripcion with no items, read back as a zero-length
                    // array.
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null)
                {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }
                for (int i = 0; i
                        < descripcion.length; i++)
                {
                    addDescripcion(descripcion[i]);
                }
            }
            else
            {
                elementoInstalacion.setDescripcion(null);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try
        {
            if (elementoInstalacion.getDescripcion() == null)
            {
                return null;
            }

            // The count guard gives a zero-length array for a Descripcion that exists but has no
            // item 0, as after setDescripcion with an empty array.
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0 ? 0 : elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Both text and language must match; only the first match is removed, and the
                    // method returns right after.
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                    {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Removing the last entry drops Descripcion entirely, the same state
                        // setDescripcion(null) leaves, so getDescripcion then returns null.
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()
                                == 0)
                        {
                            elementoInstalacion.setDescripcion(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try
        {
            // Classifications belong to the type record, not to this element, so they are shared
            // by every element of the same type and need a type set first.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
            {
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Failures while adding are printed and passed on to the caller.
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        // Builds a classification with one value. This runs outside the try, so an exception from
        // the CCClasificacion setters propagates unchanged and unprinted.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try
        {
            addClasificacion(clasificacion);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            // Clears entries but keeps the Clasificaciones container, so an empty array leaves
            // getClasificaciones returning a zero-length array.
            if (tipo.getClasificaciones() != null)
            {
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if (tipo.getClasificaciones() == null)
            {
                tipo.setClasificaciones(new Clasificaciones());
            }
            for (int i = 0; i
                    < clasificaciones.length; i++)
            {
                // Each entry goes through addClasificacion, which looks the type record up again
                // by the same id.
                addClasificacion(clasificaciones[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCClasificacion[] getClasificaciones() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
            {
                return null;
            }
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion cClasificaciones[] = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++)
            {
                CCClasificacion clasif = new CCClasificacion();
                // Each stored classification is wrapped in a new CCClasificacion, one per entry,
                // in stored order.
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null)
            {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++)
                {
                    // Compares the stored classification's id with the id of the argument's inner
                    // classification. The first match is removed, and removing the last one drops
                    // the container so getClasificaciones returns null.
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0)
                        {
                            tipo.setClasificaciones(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setMaterial(CCMaterial material) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            // Only the material id is stored on the type record; it replaces any earlier one and
            // is resolved by getMaterial through buscaMaterialId.
            tipo.setIdMaterial(material.getId());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCMaterial getMaterial() throws Exception
    {
        try
        {
            CCMaterial cMat;
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            // Null when the type record has no material id; otherwise the id is resolved and
            // wrapped in a new CCMaterial.
            if (tipo.getIdMaterial() == null)
            {
                return null;
            }
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            // A null argument removes the list. Otherwise the list holds a single id, so each call
            // replaces the previous property set rather than adding to it.
            if (listaPropiedades == null)
            {
                tipo.setListaConjuntosPropiedades(null);
            }
            else
            {
                if (tipo.getListaConjuntosPropiedades() == null)
                {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        }
        catch (LtException ex)
        {
            // Failures, including a missing type record, are printed and swallowed rather than
            // thrown.
            ex.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null)
            {
                return null;
            }

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            // The single stored id is resolved with buscaConjuntoPropiedades and wrapped in a new
            // CCConjuntoPropiedades.
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void addCertificado(CCCertificado certificado) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
            {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Only the certificate id is stored on the type record; the same certificate added
            // twice is stored twice.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setCertificado(CCCertificado[] certificados) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            // Clears ids but keeps ListaCertificaciones, so an empty array leaves getCertificados
            // returning a zero-length array.
            if (tipo.getListaCertificaciones() != null)
            {
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if (tipo.getListaCertificaciones() == null)
            {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for (int i = 0; i
                    < certificados.length; i++)
            {
                addCertificado(certificados[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCertificado[] getCertificados() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
            {
                return null;
            }

            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado cCertificados[] = new CCCertificado[cont];
            for (int i = 0; i < cont; i++)
            {
                // Each id is resolved with buscaCertificadoId and wrapped in a new CCCertificado,
                // one per stored id, in stored order.
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeCertificado(CCCertificado certificado) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
            {
                // The count is re-read on each pass, but the method returns right after removing,
                // so only the first matching id goes.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
                {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    // The argument's id is on the left, so a stored null id only fails to match.
                    if (certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                        {
                            tipo.setListaCertificaciones(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipo(String tipo) throws Exception
    {
        try
        {
            // Looks for an existing type whose first identifier text equals the string. If one is
            // found this element joins it, so elements created with the same string share one type
            // record.
            ElementoTipoCondensador tipoCondensador = getTipoElemento(tipo);
            if (tipoCondensador == null)
            {
                // Otherwise a new type record is made with its own "i" plus UUID id and the string
                // as its only identifier value, then registered with CCFicheroFide.
                tipoCondensador = new ElementoTipoCondensador();
                tipoCondensador.setId("i" + UUID.randomUUID().toString());
                tipoCondensador.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // This value, item 0 of the identifier, is what getTipoElemento matches on and
                // getTipo returns.
                tipoCondensador.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoCondensador(tipoCondensador);
            }
            // Only the type id is kept on the element. Switching to another string repoints the
            // element, and this method removes nothing from the registry.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoCondensador.getId());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipo() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            // Null when no type id is set or when no registered type has that id.
            if (tipo == null)
            {
                return null;
            }
            // Returns item 0 of the type's identifier, the same text setTipo matched on.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
    {
        try
        {
            if (elementoInstalacion != null)
            {
                if (elementoInstalacion.getLocalizacionObjeto() == null)
                {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                // The element ends up holding the object returned by getLocalizacion, replacing
                // any earlier location. A null wrapper throws here and is rethrown as a plain
                // Exception.
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try
        {
            if (elementoInstalacion.getLocalizacionObjeto() == null)
            {
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // Builds a new CCLocalizacionObjeto from the local axes and the reference location,
            // then stores its LocalizacionObjeto in place of any earlier one.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
        catch (LtException ex)
        {
            // Only LtException is caught and printed; any runtime exception reaches the caller as
            // it is.
            ex.printStackTrace();
        }
    }

    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try
        {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Null when no location is stored; otherwise the stored LocalizacionObjeto is wrapped.
            if (elementoInstalacion.getLocalizacionObjeto() == null)
            {
                return null;
            }
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
            {
                tipo.setRepresentacion(new Representacion());
            }
            // Stores only the FormaProducto id on the type record, replacing any earlier one, so
            // every element of this type shares the representation.
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch ( Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A dangling id is reported with an explicit "no existe" message.
     */
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
            {
                return null;
            }

            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null)
            {
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            }
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }
        catch ( Exception ex)
        {
            // The explicit message thrown above survives this rewrap, since only getMessage is
            // carried over.
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipoCondensador(String tipo) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipoCondensador = getTipoElementoRef(idTipo);
            // TipoDefUsuario is cleared first so that switching from a user-defined text to a
            // listed kind leaves no stale text behind, which getTipoCondensador would otherwise
            // prefer.
            tipoCondensador.setTipoDefUsuario(null);
            // A string equal to one of the five names in TipoCondensadorNames is stored as that
            // enum value. Any other text, for example "Mixto", is stored as Defusuario with the
            // text kept in TipoDefUsuario. Passing the Defusuario name itself takes the first
            // branch and leaves TipoDefUsuario empty.
            if (TipoCondensadorNames().contains(tipo))
            {
                tipoCondensador.setTipoCondensador(ElementoTipoCondensador_TipoCondensador.fromString(tipo));
            }
            else
            {
                tipoCondensador.setTipoCondensador(ElementoTipoCondensador_TipoCondensador.Defusuario);
                tipoCondensador.setTipoDefUsuario(tipo);
            }
        }
        catch ( Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * The user-defined text wins whenever it is present.
     */
    public String getTipoCondensador() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipo = getTipoElementoRef(idTipo);
            // Null when no kind is set. The TipoDefUsuario check runs only after this, so a user
            // text stored without a kind is not returned.
            if (tipo.getTipoCondensador() == null)
            {
                return null;
            }
            if (tipo.isValidTipoDefUsuario())
            {
                return tipo.getTipoDefUsuario();
            }
            else
            {
                return tipo.getTipoCondensador().toString();
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
            {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            // Only the accessory id is stored on the element; adding the same accessory twice
            // stores its id twice.
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
    {
        try
        {
            // Clears ids but keeps the list, so an empty array leaves getAccesorios returning a
            // zero-length array rather than null.
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
            {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            for (int i = 0; i
                    < cAccesorios.length; i++)
            {
                addAccesorio(cAccesorios[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCAccesorio[] getAccesorios() throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Accessory ids are looked up among installation components and cast to
                // CCAccesorio. An id that resolves to another component type makes the cast throw,
                // which reaches the caller as a plain Exception carrying that message.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                // The argument's id is read only when a list exists, so with no list even a null
                // argument returns quietly.
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++)
                {
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                    {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        // Removing the last id drops the list, so getAccesorios then returns null.
                        if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                        {
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setCircuitoConcensacion(CCCircuitoHidraulico circuito) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipoCondensador = getTipoElementoRef(idTipo);
            // A null circuit clears the link; otherwise only the circuit's id is stored on the
            // type record, shared by every element of this type.
            if (circuito == null)
            {
                tipoCondensador.setIdCircuitoCondensacion(null);
            }
            else
            {
                tipoCondensador.setIdCircuitoCondensacion(circuito.getID());
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCircuitoHidraulico getCircuitoCondensacion() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCondensador tipoCondensador = getTipoElementoRef(idTipo);
            if (tipoCondensador.getIdCircuitoCondensacion() == null)
            {
                return null;
            }
            String id = tipoCondensador.getIdCircuitoCondensacion();
            CCCircuitoHidraulico circuito = CCFicheroFide.buscaCircuitoHidraulicoId(id);
            // Null both when no id is stored and when the registry lookup finds nothing, so
            // callers cannot tell a missing link from an unresolved one.
            if (circuito != null)
            {
                return circuito;
            }
            return null;
        }
        catch ( Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    protected ElementoTipoCondensador getTipoElemento(String identificador) throws Exception
    {
        try
        {
            // Types are matched on their first identifier text, not their id. With no registry
            // array the result is null, which setTipo takes as the cue to create a new type.
            ElementoTipoCondensador[] tipos = CCFicheroFide.getTiposCondensadores();
            if (tipos == null)
            {
                return null;
            }
            int cont = tipos.length;
            ElementoTipoCondensador tipo = null;
            for (int i = 0; i
                    < cont; i++)
            {
                // Each registered type needs an identifier; a type without one makes this lookup
                // throw for every caller.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador))
                {
                    // There is no break, so when several types share the text the last one wins.
                    // Example: texts "A", "B", "A" at indexes 0 to 2 return the type at index 2.
                    tipo = tipos[i];
                }
            }
            return tipo;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds a type by its internal id, and the last match wins. A null type array or a null id
     * gives null.
     */
    protected ElementoTipoCondensador getTipoElementoRef(String id) throws Exception
    {
        try
        {
            ElementoTipoCondensador tipo = null;
            ElementoTipoCondensador[] tipos = CCFicheroFide.getTiposCondensadores();
            if (tipos == null || id == null)
            {
                return null;
            }
            int cont = tipos.length;
            for (int i = 0; i < cont; i++)
            {
                String idTipo = tipos[i].getId();
                // The requested id is on the left, so a registered type with a null id is skipped.
                if (id.equals(idTipo))
                {
                    tipo = tipos[i];
                }
            }
            return tipo;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    protected ElementoConversorEnergia getCondensador() throws Exception
    {
        try
        {
            // Hands out the backing element itself, so changes the caller makes on it show through
            // every method here.
            return elementoInstalacion;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    protected void setCondensador(ElementoConversorEnergia elemento) throws Exception
    {
        try
        {
            // Swapping the element changes all instance-level data and, through the new element's
            // IdElementoInstalacionTipo, the type record that the type-level methods use. With a
            // null element, later calls throw.
            this.elementoInstalacion = elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    static ArrayList TipoCondensadorNames()
    {
        // Built afresh on each call as a raw list of enum names. setTipoCondensador calls contains
        // on it, so the test is exact and case-sensitive.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoCondensador_TipoCondensador.Agua.toString());
        valores.add(ElementoTipoCondensador_TipoCondensador.Defusuario.toString());
        valores.add(ElementoTipoCondensador_TipoCondensador.Nodefinido.toString());
        valores.add(ElementoTipoCondensador_TipoCondensador.Aire.toString());
        valores.add(ElementoTipoCondensador_TipoCondensador.PreenfriamientoEvaporativo.toString());
        return valores;
    }
}
