/*
 * Wraps one pump as an ElementoMovimientoFlujo and lets callers read and edit it through plain
 * wrapper objects. The data is kept in two places. Per-instance data (names, descriptions,
 * identifiers, output components, enclosures, accessories, location) lives on the wrapped element.
 * Type-level data (classifications, material, property set, certificates, representation, pump
 * kind, height, control kind) lives on an ElementoTipoBomba held by CCFicheroFide and reached
 * through the element's type id, so setTipo must run before any type-level method, and every pump
 * linked to the same type shares those values. Links to other objects are stored as id strings and
 * resolved again through CCFicheroFide lookups on each read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosBomba;
import FIDELib.Descripcion;
import FIDELib.ElementoMovimientoFlujo;
import FIDELib.ElementoTipoBomba;
import FIDELib.ElementoTipoBomba_TipoBomba;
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
import FIDELib.TipoControlBomba;
import FIDELib.TipoControlBomba_ValorTipoControlBomba;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.List;

/**
 * Instance lists are created lazily on first add and set back to null when their last entry is
 * removed, so the getters return null both for a list never used and for one emptied by a remove.
 * The set methods for identifiers, components, enclosures, accessories, classifications and
 * certificates instead leave an empty container, which reads back as a zero-length array.
 */
public class  CCBomba extends CCElementoInstalacion
{
    /**
     * The wrapped element that every instance-level method reads and writes; its
     * IdElementoInstalacionTipo is the key that every type-level method uses to find the pump type
     * in CCFicheroFide.
     */
    private ElementoMovimientoFlujo elementoInstalacion;


    /**
     * Creates an element with a fresh random id but no type link, so type-level methods end in an
     * Exception until setTipo is called. A creation error is printed rather than thrown.
     */
    public CCBomba()
    {
        try
        {
            elementoInstalacion = new ElementoMovimientoFlujo();
            // The "i" prefix makes the id start with a letter, since a UUID string can start with
            // a digit.
            elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());

        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Does what the default constructor does, then links the pump to the type named tipoBomba,
     * creating and registering that type in CCFicheroFide if none matches. Any failure is only
     * printed, so the object can exist without a type link.
     */
    public CCBomba(String tipoBomba)
    {
        try
        {
            elementoInstalacion = new ElementoMovimientoFlujo();
            elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());
            setTipo(tipoBomba);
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
     * Returns the id set in the constructor, or the one carried by an element passed to
     * setElementoMovimientoFlujo. A failure comes back as a plain Exception that carries only the
     * original message.
     */
    public String getID() throws Exception
    {
        try
        {
            return elementoInstalacion.getId();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Names live in the first TipoCadenaMultiData item only. add() creates that data item on the
     * first call, and the text always goes into item 0. The text is tagged "es-ES".
     */
    public void addNombre(String nombre) throws Exception
    {
        try
        {
            if(elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // An item is appended only when item 0 does not exist yet; readers only look at item
            // 0.
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the name like the String overload but keeps the caller's language instead of "es-ES".
     * The text and language are copied into a new CadenaMulti, so the argument's own object is not
     * attached to the element.
     */
    public void addNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            if(elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all names. Clearing TipoCadenaMultiData first means item 0 is recreated by the
     * first addNombre. An empty array leaves an empty Nombre rather than null, which getNombres
     * then reads as null.
     */
    public void setNombre(CCCadenaMulti []nombre) throws Exception
    {
        try
        {
            // Only the data items are cleared; the Nombre object itself is kept and reused,
            // because the null check below then finds it present.
            if(elementoInstalacion.getNombre() != null)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            if(elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());
            for(int i=0; i<nombre.length; i++)
            {
                // The CCCadenaMulti overload is used so that each name keeps its original language.
                addNombre(nombre[i]);
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new CCCadenaMulti from the text and language strings of each entry of item 0, in
     * stored order. Editing the returned array therefore does not change the pump; use setNombre
     * or addNombre for that.
     */
    public CCCadenaMulti[] getNombres() throws Exception
    {
        try
        {
            // Both checks matter: a Nombre emptied by setNombre with an empty array has no data
            // item, and this method reports that case as null as well.
            if(elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                return null;
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0; i<cont; i++)
            {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first entry whose text and language both equal the argument's, so a name that
     * matches only in text is kept. When the last entry goes, the whole Nombre is set to null and
     * getNombres then returns null. The early return stops the loop before the shifted indexes and
     * the stale count could be used.
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            if(elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0; i<cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        {
                            elementoInstalacion.setNombre(null);
                        }
                        return;
                    }
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends one identifier with type Otro. Repeated calls add more values rather than replacing
     * them, and duplicates are not checked.
     */
    public void addIdentificador(String identificador) throws Exception
    {
        try
        {
            if(elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);

        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The ValorB type is set only when the argument has one, so a value added here can carry no
     * type, and getIdentificador then leaves that CCIdentificador's type unset.
     */
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {
        try
        {

            if(elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador((new IdentificadorType()));
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the values but keeps the IdentificadorType, so an empty array leaves an empty
     * container and getIdentificador returns a zero-length array rather than null.
     */
    public void setIdentificador(CCIdentificador []_identificadores) throws Exception
    {
        try
        {

            if(elementoInstalacion.getIdentificador() != null)
            {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if(elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for(int i=0; i<_identificadores.length; i++)
            {
                addIdentificador(_identificadores[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null only when no IdentificadorType exists. Each value becomes a new CCIdentificador
     * holding its text and, when present, the string form of its type.
     */
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {

            if(elementoInstalacion.getIdentificador() == null)
                return null;
            int cont = (int)elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador []identificadores = new CCIdentificador[cont];
            for(int i=0; i<cont; i++)
            {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // isValidTipo skips the type for values that were added without one, such as those
                // from the CCIdentificador overload with a null type.
                if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                {
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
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


    /**
     * Matches on text only and removes the first value equal to identificador, whatever its type.
     * When none remain, the container itself is dropped, so getIdentificador then returns null.
     */
    public void removeIdentificador(String identificador) throws Exception
    {
        try
        {

            if(elementoInstalacion.getIdentificador() != null)
            {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for(int i=0; i<cont; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if(elementoInstalacion.getIdentificador().getValor().count() == 0)
                            elementoInstalacion.setIdentificador(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the component's id, not the object; getComponentesSalida resolves the id again
     * through CCFicheroFide. Failures, including a getID call that throws, are printed and not
     * passed on, so the caller cannot tell that the id was not added.
     */
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        try
        {
            if(elementoInstalacion.getListaComponentesSalida() == null)
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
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


    /**
     * Replaces the whole list with a new empty one before adding each component. Because
     * addComponenteSalida handles its own failures, a bad entry is skipped and the remaining
     * entries are still added.
     */
    public void setComponentesSalida(CCComponenteInstalacion []_componentes)
    {
        try
        {
            if(elementoInstalacion.getListaComponentesSalida() != null)
                elementoInstalacion.setListaComponentesSalida(null);
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i=0; i<_componentes.length; i++)
                addComponenteSalida(_componentes[i]);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Looks up each stored id with CCFicheroFide.buscaComponenteInstalacionId, so the array has
     * one entry per stored id, in stored order, holding whatever the lookup returns at call time.
     */
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaComponentesSalida() == null)
            {
                return null;
            }
            int cont = (int)elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            List<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for(int i=0; i<cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray( new CCComponenteInstalacion[0]);
        }
        catch(Exception e)
        {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Requires the output list to exist: with none, reading its count fails and the call ends in
     * an Exception. Matching is by id; the first match is removed, and an emptied list is set to
     * null.
     */
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try
        {
            int cont = (int)elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i=0; i<cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        elementoInstalacion.setListaComponentesSalida(null);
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
     * Follows the same pattern as addComponenteSalida: it stores the enclosure id, creates the
     * list on first use, and prints any failure instead of throwing it.
     */
    public void addRecinto(CCRecinto _recinto)
    {
        try
        {
            if(elementoInstalacion.getListaRecintos() == null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Always installs a new empty list first, so the previous enclosures are dropped and an empty
     * array leaves an empty list, which reads back as a zero-length array.
     */
    public void setRecintos(CCRecinto []_recintos)
    {
        try
        {
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0; i<_recintos.length; i++)
                addRecinto(_recintos[i]);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Resolves each id with CCFicheroFide.buscaRecintoId and wraps the result in a new CCRecinto,
     * so the array follows the stored order.
     */
    public CCRecinto[] getRecintos() throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaRecintos() == null)
                return null;
            int cont = (int)elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto []listaRec = new CCRecinto[cont];
            for(int i=0; i<cont; i++)
            {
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


    /**
     * Like removeComponenteSalida, this requires the enclosure list to exist. It removes the first
     * id that matches and drops the list once it is empty.
     */
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try
        {

            int cont = (int)elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0; i<cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Mirrors the String overload of addNombre: every description goes into data item 0, which is
     * created on the first call, and is tagged "es-ES".
     */
    public void addDescripcion(String descripcion) throws Exception
    {
        try
        {
            if(elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Mirrors the CCCadenaMulti overload of addNombre and keeps the caller's language for the
     * text.
     */
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            if(elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null removes the description entirely. An array replaces the existing entries, and each text
     * keeps its own language through the CCCadenaMulti overload.
     */
    public void setDescripcion(CCCadenaMulti []descripcion) throws Exception
    {
        try
        {
            if(descripcion != null)
            {
                if(elementoInstalacion.getDescripcion() != null)
                {
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if(elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());
                for(int i=0; i<descripcion.length; i++)
                {
                    addDescripcion(descripcion[i]);
                }
            }
            else
                elementoInstalacion.setDescripcion(null);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns null when there is no Descripcion or it has no data item. Otherwise returns new
     * CCCadenaMulti copies of item 0's entries, in stored order.
     */
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try
        {

            if(elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                return null;
            }
            int cont = (int)elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0; i<cont; i++)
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

    /**
     * Uses the same matching as removeNombre: the first entry equal in both text and language is
     * removed, and emptying the list removes the whole Descripcion.
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {

            if(elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0)
            {
                int cont = (int)elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0; i<cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                    {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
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

    /**
     * Classifications are type-level: the given one is added to the shared ElementoTipoBomba, so
     * every pump linked to the same type sees it. This needs a type link made by setTipo.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            // Resolves the pump's type id to its ElementoTipoBomba in CCFicheroFide; the same
            // two-step lookup opens every type-level method below.
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Failures while adding are printed and passed on to the caller.
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        // Example: ("S", "C", "v") builds a classification with system S, criterion C and a single
        // value v, then adds it to the pump's type. The object is built before the try, so
        // failures while building it are thrown as they are, without printing.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try
        {
            addClasificacion(clasificacion);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Clears the type's classifications and then adds the given ones. Because the list sits on the
     * shared type, this replaces the classifications of every pump of that type.
     */
    public void setClasificacion(CCClasificacion []clasificaciones) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();
            if(tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            for(int i=0; i<clasificaciones.length; i++)
                 addClasificacion(clasificaciones[i]);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Returns null when the type has no Clasificaciones; otherwise wraps each entry in a new
     * CCClasificacion, in stored order.
     */
    public CCClasificacion[] getClasificaciones() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
                return null;
            int cont = (int)tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion [] cClasificaciones = new CCClasificacion[cont];
            for(int i=0; i<cont; i++)
            {
                CCClasificacion clasif = new CCClasificacion();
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

    /**
     * Matches by the classification's id, not by system or criterion, so the argument must carry
     * the id of a stored entry. The first match is removed, and an emptied container is set to
     * null.
     */
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() != null)
            {
                int cont = (int)tipo.getClasificaciones().getClasificacion().count();
                for(int i=0; i<cont; i++)
                {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if(id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if(tipo.getClasificaciones().getClasificacion().count() == 0)
                            tipo.setClasificaciones(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Stores only the material's id on the shared type, replacing any earlier id; getMaterial
     * resolves it again through CCFicheroFide.
     */
    public void setMaterial(CCMaterial material) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Returns null when the type holds no material id; otherwise wraps whatever
     * CCFicheroFide.buscaMaterialId returns for that id.
     */
    public CCMaterial getMaterial() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getIdMaterial() == null)
            {
                return null;
            }
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Null removes the type's property list. Otherwise the list holds a single property-set id,
     * and each new call replaces the earlier id. Failures are printed rather than thrown.
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else
            {
                if(tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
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
     * Resolves the single stored property-set id through CCFicheroFide.buscaConjuntoPropiedades;
     * returns null when the type has no list.
     */
    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades() == null)
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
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


    /**
     * Appends the certificate id to the shared type's list; duplicates are not checked.
     */
    public void addCertificado(CCCertificado certificado) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Uses the same replace pattern as setClasificacion, applied to the type's certificate ids, so
     * the change reaches every pump of that type.
     */
    public void setCertificado(CCCertificado []certificados) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if(tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            for(int i=0; i<certificados.length; i++)
            {
                addCertificado(certificados[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Resolves each id with CCFicheroFide.buscaCertificadoId and wraps the result in a new
     * CCCertificado, in stored order.
     */
    public CCCertificado[] getCertificados() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() == null)
                return null;
            int cont = (int)tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado [] cCertificados = new CCCertificado[cont];
            CertificadoType cert;
            for(int i=0; i<cont; i++)
            {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                cert = CCFicheroFide.buscaCertificadoId(idCertificado);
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


    /**
     * Removes the first stored id equal to the certificate's id and drops the list once it is
     * empty. The return right after the removal keeps the loop from running on the shrunk list.
     */
    public void removeCertificado(CCCertificado certificado) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones() != null)
            {
                for(int i=0; i<tipo.getListaCertificaciones().getIdCertificado().count(); i++)
                {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if(tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                            tipo.setListaCertificaciones(null);
                        return;
                    }
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Links this pump to the pump type whose first identifier value equals tipo, creating that
     * type when none matches. Example: two pumps built with "B1" share one ElementoTipoBomba. The
     * first call creates and registers it and the second finds it, so later type-level changes
     * made through either pump show up on both.
     */
    public void setTipo(String tipo) throws Exception
    {
        try
        {
            ElementoTipoBomba tipoBomba = getTipoElemento(tipo);
            if(tipoBomba == null)
            {
                // A new type gets its own random "i"-prefixed id and an identifier that holds tipo
                // with no ValorB type, which is the value getTipoElemento matches on later.
                tipoBomba = new ElementoTipoBomba();
                tipoBomba.setId("i" + java.util.UUID.randomUUID().toString());
                tipoBomba.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoBomba.getIdentificador().getValor().add(valor);
                // Registering the type in CCFicheroFide makes it visible to getTipoElementoRef,
                // which every type-level method relies on.
                CCFicheroFide.addTipoBomba(tipoBomba);
            }
            // Only the type's id is stored on the pump; the type object itself lives in
            // CCFicheroFide.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoBomba.getId());

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the first identifier value of the linked type, which is where setTipo puts the type
     * name, or null when the stored id matches no type.
     */
    public String getTipo() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo == null)
                return null;
            return tipo.getIdentificador().getValor().getItem(0).getText();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The element's location becomes the LocalizacionObjeto taken from the argument, replacing any
     * earlier location.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
    {
        try
        {
            if(elementoInstalacion != null)
            {
                if(elementoInstalacion.getLocalizacionObjeto() == null)
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Builds a location from a local axis system and a reference location, then stores it on the
     * element in place of the earlier one. Only LtException is caught, and it is printed.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
       try
       {
           if(elementoInstalacion.getLocalizacionObjeto() == null)
            elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
           CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
           localizacion.setSistCoordLocal(ejeLocal);
           localizacion.setRelativoA(relativoA);
           elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
       }
       catch(LtException ex)
       {
           ex.printStackTrace();
       }
    }


    /**
     * Returns null when the element has no location; otherwise returns a new wrapper around the
     * element's LocalizacionObjeto.
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try
        {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (elementoInstalacion.getLocalizacionObjeto() == null)
                return null;
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the product form's id in the shared type's Representacion, creating that on first
     * use; getRepresentacion looks the form up again by this id.
     */
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no Representacion exists, and throws when the stored id has no matching
     * FormaProducto in the file.
     */
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
                return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null)
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * A name equal to one of the strings in BombaNames is stored as that enum value. Any other
     * text is stored as Defusuario, with the text kept as TipoDefUsuario. Example: "X", which is
     * not in the list, stores Defusuario plus "X", and getTipoBomba then returns "X".
     */
    public void setTipoBomba(String tipo) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipoBomba = getTipoElementoRef(idTipo);
            // Clearing the custom text first means a built-in kind set here does not keep text
            // left over from an earlier custom kind.
            tipoBomba.setTipoDefUsuario(null);
            if(BombaNames().contains(tipo))
                tipoBomba.setTipoBomba(ElementoTipoBomba_TipoBomba.fromString(tipo));
            else
            {
                tipoBomba.setTipoBomba(ElementoTipoBomba_TipoBomba.Defusuario);
                tipoBomba.setTipoDefUsuario(tipo);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no kind is set. A valid custom text takes priority over the enum, so a
     * Defusuario kind reads back as its text.
     */
    public String getTipoBomba() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipo = getTipoElementoRef(idTipo);
            if(tipo.getTipoBomba() == null)
                return null;
            if(tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoBomba().toString();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Stores the accessory's id on the element; duplicates are not checked.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Clears the accessory ids but keeps the container, so an empty array reads back as a
     * zero-length array rather than null.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaAccesoriosElementos() != null)
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            if(elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            for(int i=0; i<cAccesorios.length; i++)
            {
                addAccesorio(cAccesorios[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Resolves each id through the same lookup used for output components and casts the result to
     * CCAccesorio. A found component of another class therefore makes the call end in an
     * Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            int cont = (int)elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for(int i=0; i<cont; i++)
            {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Does nothing when no accessory list exists. Otherwise it removes the first matching id and
     * drops the list once it is empty.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                String id = cAccesorio.getID();
                int cont = (int)elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i=0; i<cont; i++)
                {
                    if(id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                    {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            elementoInstalacion.setListaAccesoriosElementos(null);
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

    /**
     * Null removes only the height and leaves DatosDescriptivosBomba in place. A value creates the
     * containers as needed and overwrites the stored number.
     */
    public void setAlturaBomba(CCTipoValorFloat valor) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipoBomba = getTipoElementoRef(idTipo);
            if(valor == null)
            {
                if(tipoBomba.getDatosDescriptivosBomba() == null)
                    return;
                if(tipoBomba.getDatosDescriptivosBomba().getAltura() == null)
                    return;
                tipoBomba.getDatosDescriptivosBomba().setAltura(null);
            }
            else
            {
                if(tipoBomba.getDatosDescriptivosBomba() == null)
                {
                    tipoBomba.setDatosDescriptivosBomba(new DatosDescriptivosBomba());
                }
                if(tipoBomba.getDatosDescriptivosBomba().getAltura() == null)
                {
                    tipoBomba.getDatosDescriptivosBomba().setAltura(new TipoValorFloat());
                }
                tipoBomba.getDatosDescriptivosBomba().getAltura().setFloat(valor.getValor());
                // The unit is changed only when a code is given, so a value set without a code
                // keeps the unit stored before. Example: setting 5 with a code and then 7 without
                // one leaves 7 with the first code.
                if(valor.getCodigoUnidad() != null)
                {
                   if(tipoBomba.getDatosDescriptivosBomba().getAltura().getUnidad() == null)
                       tipoBomba.getDatosDescriptivosBomba().getAltura().setUnidad(new UnidadesMedidaType());
                   tipoBomba.getDatosDescriptivosBomba().getAltura().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no descriptive data or no height. The unit code is filled only
     * when a unit is stored, so a height without a unit reads back with no code.
     */
    public CCTipoValorFloat getAlturaBomba() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipoBomba = getTipoElementoRef(idTipo);
            if(tipoBomba.getDatosDescriptivosBomba() == null)
                return null;
            if(tipoBomba.getDatosDescriptivosBomba().getAltura() == null)
                return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipoBomba.getDatosDescriptivosBomba().getAltura().getFloat());
            if(tipoBomba.getDatosDescriptivosBomba().getAltura().getUnidad() != null)
            {
                valor.setCodigoUnidad(tipoBomba.getDatosDescriptivosBomba().getAltura().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Works like setTipoBomba for the control kind: null removes it, a listed enum string is
     * stored as that value, and any other text is stored as Defusuario plus the custom text.
     */
    public void setTipoControlBomba(String valor) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipoBomba = getTipoElementoRef(idTipo);
            if(valor == null)
            {
                if(tipoBomba.getTipoControlBomba() != null)
                {
                    tipoBomba.setTipoControlBomba(null);
                }
            }
            else
            {
                if(tipoBomba.getTipoControlBomba() == null)
                    tipoBomba.setTipoControlBomba(new TipoControlBomba());
                // Marking the custom value invalid first means a listed kind set now reads back as
                // the enum, not as an older custom text.
                tipoBomba.getTipoControlBomba().setValidValorTipoControlBombaDefUsuario(false);
                if(ControlBombaNames().contains(valor))
                    tipoBomba.getTipoControlBomba().setValorTipoControlBomba(TipoControlBomba_ValorTipoControlBomba.fromString(valor));
                else
                {
                    tipoBomba.getTipoControlBomba().setValorTipoControlBombaDefUsuario(valor);
                    tipoBomba.getTipoControlBomba().setValorTipoControlBomba(TipoControlBomba_ValorTipoControlBomba.Defusuario);
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no control kind is set. A valid custom text is returned before the enum's
     * string form.
     */
    public String getTipoControlBomba() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoBomba tipoBomba = getTipoElementoRef(idTipo);
            if(tipoBomba.getTipoControlBomba() == null)
                return null;
            if(tipoBomba.getTipoControlBomba().isValidValorTipoControlBombaDefUsuario())
                return tipoBomba.getTipoControlBomba().getValorTipoControlBombaDefUsuario();
            else
                return tipoBomba.getTipoControlBomba().getValorTipoControlBomba().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Finds a type by the text of its first identifier value, not by its id. Every type is
     * checked, so the last match wins when several share the text. Returns null when CCFicheroFide
     * has no types or none matches.
     */
    protected ElementoTipoBomba getTipoElemento(String identificador) throws Exception
    {
        try
        {
            ElementoTipoBomba[] tipos = CCFicheroFide.getTiposBomba();
            if(tipos == null)
                return null;
            int cont = tipos.length;
            ElementoTipoBomba tipo = null;
            for(int i=0; i<cont; i++)
            {
                // Only item 0 is compared, which is the value setTipo writes for the types it
                // creates.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador))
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


    /**
     * Finds a type by its id, the key stored on the element, and returns null when no type has
     * that id; the last match wins. The id is dereferenced for each comparison, so callers need a
     * type link made by setTipo first.
     */
    protected ElementoTipoBomba getTipoElementoRef(String id) throws Exception
    {
        try
        {
            ElementoTipoBomba tipo = null;
            ElementoTipoBomba[] tipos = CCFicheroFide.getTiposBomba();
            int cont = tipos.length;
            for(int i=0; i<cont; i++)
            {
              String idTipo = tipos[i].getId();
              if(id.equals(idTipo))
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


    /**
     * Returns the wrapped element itself, so changes made through it affect this pump.
     */
    protected ElementoMovimientoFlujo getElementoMovimientoFlujo() throws Exception
    {
        try
        {
            return elementoInstalacion;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Swaps in another element; all later calls, including getID and every type lookup, act on it
     * and on its own type id.
     */
    protected void setElementoMovimientoFlujo(ElementoMovimientoFlujo elemento) throws Exception
    {
        try
        {
            elementoInstalacion = elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }



    /**
     * Lists the string forms of the ElementoTipoBomba_TipoBomba values named here, which
     * setTipoBomba uses to tell a built-in kind from custom text. Defusuario is in the list, so
     * passing its own string sets that enum without custom text. A new list is built on each call.
     */
    private ArrayList BombaNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoBomba_TipoBomba.Circuladora.toString());
        valores.add(ElementoTipoBomba_TipoBomba.Defusuario.toString());
        valores.add(ElementoTipoBomba_TipoBomba.LineaVertical.toString());
        valores.add(ElementoTipoBomba_TipoBomba.Nodefinido.toString());
        valores.add(ElementoTipoBomba_TipoBomba.Succion.toString());
        valores.add(ElementoTipoBomba_TipoBomba.TurbinaVertical.toString());
        return valores;
    }

    /**
     * Plays the same role for setTipoControlBomba with the TipoControlBomba_ValorTipoControlBomba
     * values; Defusuario is likewise listed, and a new list is built on each call.
     */
    private ArrayList ControlBombaNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(TipoControlBomba_ValorTipoControlBomba.Defusuario.toString());
        valores.add(TipoControlBomba_ValorTipoControlBomba.DosVelocidades.toString());
        valores.add(TipoControlBomba_ValorTipoControlBomba.Nodefinido.toString());
        valores.add(TipoControlBomba_ValorTipoControlBomba.VelocidadConstante.toString());
        valores.add(TipoControlBomba_ValorTipoControlBomba.VelocidadVariable.toString());
        return valores;
    }
}
