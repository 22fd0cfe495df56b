/*
 * Wraps one ElementoConversorEnergia XML element as an electric compressor and offers add, set,
 * get and remove operations over its parts. Names, descriptions, identifiers, location and the id
 * lists of output components, rooms and accessories live on the element itself. Classifications,
 * material, properties, certificates, representation, kind, control and descriptive data live on
 * an ElementoTipoCompresorElectrico. That type is registered with CCFicheroFide and found through
 * the element's type id, so setTipo must run before any of those calls. Related objects are stored
 * as id strings and turned back into objects through CCFicheroFide lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionCompresorElectrico;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriporElectrico_ClaseEficienciaEnergetica;
import FIDELib.DatosDescriptivosCompresorElectrico;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoCoesorElectrico_TipoCompresorElectrico;
import FIDELib.ElementoTipoCompresorElectrico;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.ListaUnidadesInteriores;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TemperaturaConsigna;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Instances that pass the same type string to setTipo end up linked to one shared
 * ElementoTipoCompresorElectrico. A type-level setter called on one instance, such as
 * setClaseEficienciaEnergetica, therefore changes what every other instance of that type reads
 * back, while instance-level data belongs to this object alone.
 */
public class CCCompresorElectrico extends CCElementoInstalacion
{
    /**
     * Holds all per-instance data; its idElementoInstalacionTipo is the only link to the
     * type-level data, and setCompresorElectrico replaces the whole element.
     */
    private ElementoConversorEnergia elementoInstalacion;
    
    /**
     * Constructor de la clase
     * @throws LtException 
     */
    public CCCompresorElectrico() throws LtException {
        try {
            // The id is "i" followed by the text of a random UUID, so each instance gets a
            // distinct id without consulting CCFicheroFide.
            elementoInstalacion = new ElementoConversorEnergia();
            // Se asigna un identificador de forma automática
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
       
        } catch (LtException ex)
        {
            // The failure is printed rather than rethrown, so the constructor still completes even
            // though its declaration allows LtException; if creating the element was what failed,
            // elementoInstalacion stays null.
            ex.printStackTrace();
        }
    }
    
    /**
     * Constructor de la clase
     * @param tipoCompresor 
     * @throws java.lang.Exception 
     */
    public CCCompresorElectrico(String tipoCompresor) throws Exception {
        // Every step, including setTipo, shares one catch that only prints. A failure while
        // linking the type leaves an instance with an id but no type id, and type-level calls on
        // it then fail.
        try
        {
           elementoInstalacion = new ElementoConversorEnergia();
            // Se asigna un identificador de forma automática
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            // Se asigna el tipo "tipoCompresor", creándolo si no existe
            this.setTipo(tipoCompresor);
            
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve en una cadena el Identificador del elemento
     * @return String
     * @throws java.lang.Exception
     * 
     */
    @Override
    public String getID() throws Exception {
        // Starts empty, but a failing getId never reaches the return because the catch rethrows.
        String id = "";
        try
        {
            id = elementoInstalacion.getId();
            
        } catch (Exception ex)
        {
            // Rethrowing as a plain Exception keeps only the message, not the original exception
            // type or stack trace; most methods below follow the same pattern.
            throw new Exception(ex.getMessage());
        }
        return id;
    }

    
    /**
     * Always writes into the first TipoCadenaMultiData entry, tagging the text as "es-ES". That
     * entry is created on the first call.
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try
        {
            // The Nombre container is created on demand, and each call appends, so repeated calls
            // with the same text store duplicates. For example, addNombre("A") then addNombre("B")
            // leaves entry 0 holding A and B, both tagged es-ES.
            if (elementoInstalacion.getNombre() == null) elementoInstalacion.setNombre(new Nombre());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        // Text and language are copied into a new CadenaMulti instead of storing the caller's
        // object, so later changes to the argument do not alter the stored name. A null argument
        // fails at the first dereference and is rethrown as an Exception.
        String name = "";
        String idioma = "";
        try
        {
            if (elementoInstalacion.getNombre() == null) elementoInstalacion.setNombre(new Nombre());
            name = nombre.getCadenaMulti().getText();
            idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // Item 0 of TipoCadenaMultiData must exist before getItem(0); it is added only when
            // the list is empty, so every language shares that single entry.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Clears the existing name entries but keeps the Nombre container. Each element is then
     * re-added through addNombre(CCCadenaMulti), keeping its language.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try
        {
            // Clearing TipoCadenaMultiData removes entry 0 itself, so the first addNombre below
            // re-creates it. A null array fails at nombre.length; an empty array leaves an empty
            // Nombre, for which getNombres returns an empty array rather than null.
            if (elementoInstalacion.getNombre() != null)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            if (elementoInstalacion.getNombre()== null)
                elementoInstalacion.setNombre(new Nombre());
            
            for(int i = 0; i < nombre.length; i++)
            {
                this.addNombre(nombre[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try
        {
            // Three outcomes: null when no Nombre exists; an empty array when the container exists
            // without entry 0, as after setNombre with an empty array; otherwise one fresh
            // CCCadenaMulti per string in entry 0, in stored order.
            if (elementoInstalacion.getNombre() == null)return null;
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) return new CCCadenaMulti[0];
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;

        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try
        {
            // A match needs both the same text and the same language, and only the first match is
            // removed. Removing the last string sets Nombre to null, so getNombres afterwards
            // returns null rather than an empty array.
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    // The stored string is wrapped in a CCCadenaMulti so it can be compared
                    // through getNombre and getIdioma, the same accessors read from the argument.
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if ((_cadena.getNombre().equals(nombre.getNombre())) && (_cadena.getIdioma().equals(nombre.getIdioma())))
                    {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            elementoInstalacion.setNombre(null);
                        // Leaving the loop right after remove keeps the count taken before the
                        // removal from being used for indexes past the new end of the list.
                        break;
                    }
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
   

    
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try
        {
            // IdentificadorType is created on first use; duplicates are not checked, so the same
            // text can be added more than once.
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain strings are always tagged with the Otro type, so getIdentificador reports
            // Otro's string form for them.
            valor.setTipo(ValorB_Tipo.Otro);
            
            elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * The type of the CCIdentificador is stored when it has one, so getIdentificador reports it.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {            
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // fromString receives the caller's type text unchanged. Whatever it raises for a
            // string it does not accept is rethrown, and because the add comes last, nothing is
            // stored in that case.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            // The value list is emptied in place and the container kept, so an empty array leaves
            // an IdentificadorType with no values, and getIdentificador then returns an empty
            // array. A null array fails at its length.
            if (elementoInstalacion.getIdentificador() != null)
                elementoInstalacion.getIdentificador().getValor().clear();
            if (elementoInstalacion.getIdentificador()== null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            
            for(int i = 0; i < _identificadores.length; i++)
            {
                this.addIdentificador(_identificadores[i]);
            }
            
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try
        {
            // null means there is no identifier container at all; a container emptied by
            // setIdentificador gives a zero-length array instead.
            if (elementoInstalacion.getIdentificador()== null) return null;
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++)
            {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied back only when isValidTipo reports one, so identifiers added
                // from a CCIdentificador without a type come back with their type unset.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;

        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try
        {
            // Matching is on the text alone, whatever its type, and only the first equal value is
            // removed. Removing the last value drops the whole IdentificadorType, so
            // getIdentificador then returns null.
            if (elementoInstalacion.getIdentificador() != null)
            {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0)
                            elementoInstalacion.setIdentificador(null);
                        break;
                    }
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try {
            // Only the component's id is stored, and duplicates are allowed. Every failure,
            // including a null argument, is printed and swallowed, so the caller gets no signal
            // when nothing was added.
            if (elementoInstalacion.getListaComponentesSalida() == null)
              elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        
    }
    
    
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            // The previous list is discarded and a new empty one installed, so an empty array
            // leaves an empty list rather than none. Only LtException is caught: a null array
            // throws NullPointerException out of this method, while per-component failures are
            // swallowed inside addComponenteSalida.
            if (elementoInstalacion.getListaComponentesSalida() != null)
                elementoInstalacion.setListaComponentesSalida(null);
            
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i = 0; i < _componentes.length; i++){
                addComponenteSalida(_componentes[i]);
            }
            
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            // Returns null when no list exists and an empty array when the list is empty. Each
            // stored id is resolved through CCFicheroFide.buscaComponenteInstalacionId in stored
            // order, and each slot holds exactly what that lookup returns.
            if (elementoInstalacion.getListaComponentesSalida() == null) return null;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            // The list is read without a null check, so this must only be called after at least
            // one component has been added; otherwise the call throws. Only the first entry equal
            // to the component's id is removed, and removing the last one drops the list, so
            // getComponentesSalida then returns null.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        elementoInstalacion.setListaComponentesSalida(null);
                    break;
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            
            // Rooms are stored as ids on this instance; repeated ids are kept, and any failure is
            // printed rather than thrown.
            if (elementoInstalacion.getListaRecintos() == null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try
        {
            // The old list is always replaced by a new one, even for an empty array; a null array
            // escapes as NullPointerException because only LtException is caught.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i = 0; i < _recintos.length; i++)
                addRecinto(_recintos[i]);         
            
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    

    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            // Each id is looked up with CCFicheroFide.buscaRecintoId and wrapped in a new
            // CCRecinto, so two calls yield different wrapper objects around what the lookup
            // returns.
            if (elementoInstalacion.getListaRecintos() == null) return null;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec;
            listaRec = new CCRecinto[cont];
            for (int i = 0; i < cont; i++)
            {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            // Like removeComponenteSalida, this needs an existing room list. The first matching id
            // is removed, and an emptied list is set to null.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) 
                        elementoInstalacion.setListaRecintos(null);
                    
                    break;
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    

    
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try
        {
            // Uses the same storage as addNombre(String): every description is appended to entry 0
            // of TipoCadenaMultiData with the fixed language es-ES.
            if (elementoInstalacion.getDescripcion() == null) elementoInstalacion.setDescripcion(new Descripcion());
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try
        {
            // Text and language are copied into a new CadenaMulti, so the stored description keeps
            // the caller's language. For example, a CCCadenaMulti tagged en-GB is stored next to
            // the es-ES entries in entry 0.
            if (elementoInstalacion.getDescripcion() == null) elementoInstalacion.setDescripcion(new Descripcion());
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * A null array removes the description entirely. Otherwise existing entries are cleared and
     * each one is re-added in its own language.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try
        {
            if (descripcion != null)
            {
                if (elementoInstalacion.getDescripcion() != null)
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if (elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());
                
                // An empty array leaves an empty Descripcion container, for which getDescripcion
                // returns a zero-length array; the null-array branch below makes it return null
                // instead.
                for(int i = 0; i < descripcion.length; i++)
                {
                    this.addDescripcion(descripcion[i]);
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
    
    
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try
        {
            // Returns null when no Descripcion exists and an empty array when it exists without
            // entry 0; only strings in entry 0 are returned.
            if (elementoInstalacion.getDescripcion() == null) return null;
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) return new CCCadenaMulti[0];
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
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
    
    
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try
        {
            // The count() > 0 guard keeps getItem(0) from running on an emptied container. Text
            // and language must both match, and removing the last description sets Descripcion to
            // null.
            if (elementoInstalacion.getDescripcion()!= null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if ((_cadena.getNombre().equals(descripcion.getNombre())) && (_cadena.getIdioma().equals(descripcion.getIdioma())))
                    {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            elementoInstalacion.setDescripcion(null);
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
    

    
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try
        {
            // Classifications are kept on the shared type, not on this instance, so they apply to
            // every instance linked to the same type. setTipo must have run first: with no linked
            // type, getTipoElementoRef returns null and the dereference below fails.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        
        // Builds a classification holding a single value; more values for the same criterion need
        // the CCClasificacion overload.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex)
        {
            // Unlike most methods, this one both prints the failure and rethrows it with its
            // message.
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try
        {
            // Clears the shared type's classification list in place, which affects every instance
            // of that type, then re-adds each entry; a null array fails at its length.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();
            if (tipo.getClasificaciones()== null)
                tipo.setClasificaciones(new Clasificaciones());
            
            for(int i = 0; i < clasificaciones.length; i++)
                this.addClasificacion(clasificaciones[i]);
            
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when the type has no Clasificaciones container; otherwise each stored
            // classification is wrapped in a new CCClasificacion.
            if (tipo.getClasificaciones() == null) return null;
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++)
            {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;

        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null)
            {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++)
                {
                    // Matching is by the classification element's id only, so two classifications
                    // with equal content but different ids are distinct. The first match is
                    // removed, and an emptied list drops the container.
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if(tipo.getClasificaciones().getClasificacion().count() == 0)
                            tipo.setClasificaciones(null);
                        break;
                    }
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Only the material id is stored on the type, replacing any earlier one; the material
            // itself is looked up later by getMaterial.
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public CCMaterial getMaterial() throws Exception {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when the type has no material id; otherwise the result wraps whatever
            // CCFicheroFide.buscaMaterialId returns for that id, with no check on it.
            if (tipo.getIdMaterial() == null) return null;
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            
            // A null argument removes the property-set list from the type. Otherwise the list
            // holds a single id, and each call overwrites it rather than adding to it. Failures
            // are printed, not thrown.
            if (listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else
            {
                if (tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
            
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    
    
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when the type has no property-set list; otherwise the stored id is
            // resolved through CCFicheroFide.buscaConjuntoPropiedades.
            if (tipo.getListaConjuntosPropiedades() == null) return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;

        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            
            // Certificates are stored on the shared type as ids, with no duplicate check.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // The id list is cleared in place and refilled; an empty array leaves an empty list,
            // so getCertificados returns a zero-length array.
            if (tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if (tipo.getListaCertificaciones()== null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            
            for(int i = 0; i < certificados.length; i++)
                this.addCertificado(certificados[i]);
            
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when no certificate list exists; otherwise each id is resolved through
            // CCFicheroFide.buscaCertificadoId and wrapped in a new CCCertificado.
            if (tipo.getListaCertificaciones() == null) return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++)
            {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;

        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
        public void removeCertificado(CCCertificado certificado) throws Exception {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
            {
                // The count is re-read on each pass, and the loop stops after the first removal;
                // removing the last id drops the list. The argument's id sits on the left of
                // equals, so it must not be null.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
                {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count()==0)
                            tipo.setListaCertificaciones(null);
                        break;
                    }
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    

    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            // Types are found by their first identifier text, not by id, so two instances given
            // the same string share one type object. For example, the first setTipo("X") finds
            // nothing, creates a type with a new "i"-prefixed UUID id and identifier X, and
            // registers it; a later setTipo("X") on another instance finds that type and links to
            // it.
            ElementoTipoCompresorElectrico tipoCompresor = getTipoElemento(tipo);
            if (tipoCompresor == null) {
                tipoCompresor = new ElementoTipoCompresorElectrico();
                tipoCompresor.setId("i"+UUID.randomUUID().toString());
                tipoCompresor.setIdentificador(new IdentificadorType());
                // This identifier value gets no ValorB_Tipo, unlike values from
                // addIdentificador(String), which are tagged Otro.
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoCompresor.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoCompresorElectrico(tipoCompresor);
            }
            // Only the type's id is stored on the instance; every type-level method resolves it
            // again through getTipoElementoRef.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoCompresor.getId());
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public String getTipo() throws Exception {
        try {
            // Returns the text of the type's first identifier value, which for a type created by
            // setTipo is the string it was given. Returns null when the instance has no type id or
            // the id matches no registered type.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo == null) return null;
            else return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try{
            // When elementoInstalacion is null nothing happens. Otherwise the location becomes the
            // object returned by localizacion.getLocalizacion(), and a null argument fails at that
            // call.
            if (elementoInstalacion != null) {
                if(elementoInstalacion.getLocalizacionObjeto() == null) elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                    LocalizacionObjeto loc = localizacion.getLocalizacion();
                    elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
        try {
            // The location is rebuilt from the local coordinate axes and the reference location on
            // each call, replacing any previous one. Only LtException is caught and printed, so
            // other runtime failures propagate.
            if(elementoInstalacion.getLocalizacionObjeto() == null) elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Returns null when no location has been set; otherwise the stored object is wrapped
            // in a new CCLocalizacionObjeto.
            if(elementoInstalacion.getLocalizacionObjeto()==null) return null;
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            // Only the product form's id is stored on the shared type, in a Representacion created
            // on demand; a later call overwrites it.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
           
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when there is no representation or no form id. It throws when an id is
            // stored but CCFicheroFide.buscaFormaProductoId finds no form for it, and the message
            // then names that id.
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null)
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    
    // ---------------------- Parámetros propios de Compresor eléctrico ----------------------//

    /**
    * Especifica el tipo de compresor eléctrico 
    * @param tipo
    * @throws Exception
     */
    public void setTipoCompresorElectrico(String tipo) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            // TipoDefUsuario is reset to null before the kind is chosen, so only the else branch
            // below leaves user text in place. getTipoCompresorElectrico checks that text first.
            tipoCompresorElectrico.setTipoDefUsuario(null);
            // A string equal to one of the names in CompresorElectricoNames is stored as that enum
            // value; any other text is stored as Defusuario, with the text kept in TipoDefUsuario.
            // Passing Defusuario's own name takes the first branch, which leaves Defusuario with
            // no user text.
            if (CompresorElectricoNames().contains(tipo))
                tipoCompresorElectrico.setTipoCompresorElectrico(ElementoTipoCoesorElectrico_TipoCompresorElectrico.fromString(tipo));
            else
            {
                tipoCompresorElectrico.setTipoCompresorElectrico(ElementoTipoCoesorElectrico_TipoCompresorElectrico.Defusuario);
                tipoCompresorElectrico.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
    * Devuelve el atributo de tipo de compresor eléctrico 
    * @return
    * @throws Exception
     */
    public String getTipoCompresorElectrico() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when no kind has been set. A valid TipoDefUsuario is returned in place
            // of the enum's name, so custom kinds from the else branch of
            // setTipoCompresorElectrico come back as the caller's original text.
            if (tipo.getTipoCompresorElectrico() == null) return null;
                if (tipo.isValidTipoDefUsuario())
                    return tipo.getTipoDefUsuario();
            
                else
                    return tipo.getTipoCompresorElectrico().toString();
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
    * Establece el tipo de control del compresor eléctrico
    * @param tipoControl
    * @throws Exception
     */
    public void setTipoControl(String tipoControl) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Both the sequence holder and TipoControl are created on demand on the shared type,
            // so the first call builds the whole path.
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            
            // The user-defined text is marked invalid before the value is chosen, so only the else
            // branch below leaves it valid; getTipoControl reports that text only in that case.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            // Uses the same rule as the compressor kind: a listed name is stored directly, and
            // anything else becomes Defusuario, with the text kept as the user-defined value.
            if (TipoControlNames().contains(tipoControl))
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            else
            {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
    * Devuelve el tipo de control del compresor eléctrico
    * @return
    * @throws Exception
     */
    public String getTipoControl() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when either holder is missing; a valid user-defined text wins over the
            // enum's name.
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) return null;
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) return null;
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            else
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Añade un componente al listado de accesorios del compresor eléctrico  
     * @param cAccesorio
     * @throws Exception
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            // Accessories are kept on this instance, not on the type, as id strings with no
            // duplicate check.
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Establece el listado de accesorios del compresor eléctrico  
     * @param cAccesorios
     * @throws Exception
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
    {
        try
        {
            // Cleared in place and refilled; an empty array leaves an empty list, for which
            // getAccesorios returns a zero-length array. A null array fails at its length.
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            if (elementoInstalacion.getListaAccesoriosElementos()== null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            
            for(int i = 0; i < cAccesorios.length; i++)
                this.addAccesorio(cAccesorios[i]);
            
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Devuelve los accesorios del compresor eléctrico 
     * @return
     * @throws Exception
     */
    public CCAccesorio[] getAccesorios() throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() == null) return null;
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // The looked-up component is cast to CCAccesorio; if the id belongs to another
                // kind of component, the ClassCastException is rethrown as an Exception.
                accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Elimina un accesorio de los elementos del compresor eléctrico
     * @param cAccesorio
     * @throws Exception
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            // With no list the call does nothing. Otherwise the first id equal to the accessory's
            // id is removed, and an emptied list is set to null.
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont ; i++)
                {
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                    {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        break;
                    }
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    // ------------------ Datos descriptivos del compresor eléctrico ----------------------//

    /**
    * Especifica si el compresor se conecta con alguna recuperadora de calor
    * @param valor
    * @throws Exception
     */
    public void setRecuperacionCalor(boolean valor)throws Exception
    {
        try
        {
            // DatosDescriptivosCompresorElectrico also holds the energy class and the set-point
            // temperature, so it is created only if none of them has been set yet.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
           
            if (tipoCompresorElectrico.getDatosDescriptivosCompresorElectrico() == null)
                tipoCompresorElectrico.setDatosDescriptivosCompresorElectrico(new DatosDescriptivosCompresorElectrico());

            tipoCompresorElectrico.getDatosDescriptivosCompresorElectrico().setRecuperacionCalor(valor);
        }
        catch (Exception ex)
        {
            throw new Exception (ex.getMessage());
        }
    }
    
    
    /**
    * Devuelve el valor booleano que indica si el compresor se conecta con alguna recuperadora de calor 
    * @return boolean
    * @throws Exception
     */
    public boolean getRecuperacionCalor() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            // false is returned both when the flag was never set and when it was set to false, so
            // callers cannot tell these apart.
            if (tipoCompresorElectrico.getDatosDescriptivosCompresorElectrico() == null) return false;
            if (tipoCompresorElectrico.getDatosDescriptivosCompresorElectrico().isValidRecuperacionCalor() != true) return false;
           
            return tipoCompresorElectrico.getDatosDescriptivosCompresorElectrico().getRecuperacionCalor();
        } catch (Exception ex)
        {
            throw new Exception (ex.getMessage());
        }
    }
    
    
    /**
    * Especifica la clase de eficiencia energética del compresor
    * @param clase
    * @throws Exception
     */
    public void setClaseEficienciaEnergetica(String clase) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosCompresorElectrico() == null)
                tipo.setDatosDescriptivosCompresorElectrico(new DatosDescriptivosCompresorElectrico());
           
            // The name is checked against ClaseEficienciaEnergeticaNames, and anything else throws
            // with the rejected value in the message. The descriptive container already exists by
            // then, so a rejected call still leaves it on the type and keeps the previously stored
            // class.
            if (!ClaseEficienciaEnergeticaNames().contains(clase)) throw new Exception("El valor de la clase de eficiencia energ\u00e9tica asignado: " + clase + ", no es correcto");
            
            tipo.getDatosDescriptivosCompresorElectrico().setClaseEficienciaEnergetica(DatosDescriporElectrico_ClaseEficienciaEnergetica.fromString(clase));
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
    * Devuelve la clase de eficiencia energética del compresor
     * @return String
     * @throws Exception
    */
    public String getClaseEficienciaEnergetica() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when the descriptive data or the class is absent; otherwise the enum's
            // string form, which is one of the names the setter accepts.
            if (tipo.getDatosDescriptivosCompresorElectrico() == null) return null;
            if (tipo.getDatosDescriptivosCompresorElectrico().isValidClaseEficienciaEnergetica() != true) return null;
            return tipo.getDatosDescriptivosCompresorElectrico().getClaseEficienciaEnergetica().toString();
        } catch (Exception ex)
        {
            throw new Exception (ex.getMessage());
        }
    }

    /**
    * Especifica la temperatura de consigna que debe alcanzar el compresor eléctrico
    * @param valor
    * @throws Exception
     */
    public void setTemperaturaConsigna(CCTipoValorFloat valor) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosCompresorElectrico() == null)
                tipo.setDatosDescriptivosCompresorElectrico(new DatosDescriptivosCompresorElectrico());
           
            if (tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna() == null)
                tipo.getDatosDescriptivosCompresorElectrico().setTemperaturaConsigna(new TemperaturaConsigna());
           
            // The number is always overwritten, but the unit is set only when a code is given. For
            // example, setting 7.0 with a code and then 9.5 with a null code stores 9.5 with the
            // earlier unit still attached.
            tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna().setFloat(valor.getValor());   

            if (valor.getCodigoUnidad() != null)
            {
                if (tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna().getUnidad() == null)      
                    tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna().setUnidad(new UnidadesMedidaType());

                // The code must be a string UnidadMedidaEnum.fromString accepts. The number is
                // already stored when this runs, so a failure here still leaves the new value in
                // place.
                tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
            }
        } catch (Exception ex)
        {
            throw new Exception (ex.getMessage());
        }
    }
    
    
    /**
    * Devuelve la temperatura de consigna que debe alcanzar el compresor eléctrico
    * @return 
    * @throws Exception
     */
    public CCTipoValorFloat getTemperaturaConsigna() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipo = getTipoElementoRef(idTipo);
            // Returns null when either holder is missing. The unit code is copied only when a unit
            // is stored, so a value set without a code comes back with its code unset.
            if (tipo.getDatosDescriptivosCompresorElectrico() == null) return null;
            if (tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna() == null) return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna().getFloat());
            if (tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna().getUnidad() != null)
                valor.setCodigoUnidad(tipo.getDatosDescriptivosCompresorElectrico().getTemperaturaConsigna().getUnidad().getCodigoUnidadMedida().toString());

            return valor;
        } catch (Exception ex)
        {
            throw new Exception (ex.getMessage());
        }
    }
    
    
    /**
     * Establece la composición del compresor eléctrico: la unidad exterior y las unidades interiores.
     * Si alguno de los dos es null se elimina la composición
     * @param unidadExterior
     * @param unidadesInteriores
     * @throws Exception
     */
    public void setComposicionCompresorElectrico(CCUnidadExteriorED unidadExterior, CCUnidadInteriorED[] unidadesInteriores) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            // Both arguments are needed to write anything; otherwise the whole composition is
            // removed, including any outdoor unit set through setUnidadExterior.
            if ((unidadExterior != null) && (unidadesInteriores != null))
            {
                if (tipoCompresorElectrico.getComposicionCompresorElectrico() == null)
                    tipoCompresorElectrico.setComposicionCompresorElectrico(new ComposicionCompresorElectrico());
            
                tipoCompresorElectrico.getComposicionCompresorElectrico().setIdUnidadExterior(unidadExterior.getID());
                // The indoor id list is cleared and refilled in array order, so after this call it
                // holds exactly the given units; an empty array leaves an empty list.
                if (tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores() != null)
                    tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().clear();
                if (tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores() == null)
                    tipoCompresorElectrico.getComposicionCompresorElectrico().setListaUnidadesInteriores(new ListaUnidadesInteriores());
            
                for (int i = 0; i < unidadesInteriores.length; i++)
                {
                    tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().add(unidadesInteriores[i].getID());
                }
            }
            else {
                tipoCompresorElectrico.setComposicionCompresorElectrico(null);
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Establece la unidad exterior 
     * @param unidadExterior
     * @throws Exception
    */
    public void setUnidadExterior(CCUnidadExteriorED unidadExterior) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            // Sets or replaces only the outdoor id and leaves any indoor list as it was; a null
            // argument fails at getID.
            if (tipoCompresorElectrico.getComposicionCompresorElectrico() == null)
                tipoCompresorElectrico.setComposicionCompresorElectrico(new ComposicionCompresorElectrico());
            
            tipoCompresorElectrico.getComposicionCompresorElectrico().setIdUnidadExterior(unidadExterior.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Devuelve la unidad exterior
     * @return CCUnidadExteriorED
     * @throws Exception
    */
    public CCUnidadExteriorED getUnidadExteriorED() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            // Returns null without a composition. Otherwise the stored outdoor id is resolved and
            // cast to CCUnidadExteriorED, so an id of another component kind fails the cast and
            // throws.
            if (tipoCompresorElectrico.getComposicionCompresorElectrico() == null) return null;
                String id = tipoCompresorElectrico.getComposicionCompresorElectrico().getIdUnidadExterior();
                CCUnidadExteriorED ue = (CCUnidadExteriorED) CCFicheroFide.buscaComponenteInstalacionId(id);
                if (ue != null) return ue;
                else return null;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Añade una unidad interior a la composición
     * @param unidadInterior
     * @throws Exception
    */
    public void addUnidadInterior(CCUnidadInteriorED unidadInterior) throws Exception
    {
        try
        {
            // Both the composition and its indoor list are created on demand; ids are appended
            // with no duplicate check.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            if (tipoCompresorElectrico.getComposicionCompresorElectrico() == null)
                tipoCompresorElectrico.setComposicionCompresorElectrico(new ComposicionCompresorElectrico());
            
            if (tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores() == null)
                tipoCompresorElectrico.getComposicionCompresorElectrico().setListaUnidadesInteriores(new ListaUnidadesInteriores());

            tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().add(unidadInterior.getID());
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Devuelve las unidades interiores de la composición
     * @return
     * @throws Exception
    */
    public CCUnidadInteriorED[] getUnidadesInteriores() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            // Returns null when there is no composition or no indoor list; otherwise each id is
            // resolved and cast to CCUnidadInteriorED, in stored order.
            if (tipoCompresorElectrico.getComposicionCompresorElectrico() == null) return null;
            if (tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores() == null) return null;
            int cont = tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().count();
            CCUnidadInteriorED[] unidades = new CCUnidadInteriorED[cont];
            for (int i = 0; i < cont; i++)
            {
                String id = tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().getItem(i);
                unidades[i] = (CCUnidadInteriorED) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return unidades;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
        
    
    /**
     * Elimina una unidad interior
     * @param unidadInterior
     * @throws Exception
    */
    public void removeUnidadInterior(CCUnidadInteriorED unidadInterior) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCompresorElectrico tipoCompresorElectrico = getTipoElementoRef(idTipo);
            // Needs an existing composition with an indoor list, otherwise the call throws. Only
            // the first matching id is removed, and an emptied list is kept in place, so
            // getUnidadesInteriores then returns a zero-length array rather than null.
            int cont = tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().count();
            for (int i = 0; i < cont; i++)
            {
                String id = tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().getItem(i);
                if (id.equals(unidadInterior.getID()))
                {
                    tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().remove(i);
                    if (tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().count() == 0)
                        tipoCompresorElectrico.getComposicionCompresorElectrico().getListaUnidadesInteriores().getIdUnidadInterior().clear();
                    break;
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    
    
    //******************************************************************************************//
    //****************************** Métodos auxiliares de la clase ****************************//
    //******************************************************************************************//

    /**
     * Comprueba si en la lista de ElementosTipoCompresorElectrico existen un tipo con el "identificador" que se le pasa
     * @param identificador
     * @return ElementoTipoCompresorElectrico o null
     */
    protected ElementoTipoCompresorElectrico getTipoElemento(String identificador) throws Exception
    {
        try {
            // Scans every registered type and keeps the last one whose first identifier text
            // equals the argument, so with duplicate identifiers the later type wins. Each type
            // must have at least one identifier value, otherwise reading item 0 throws.
            ElementoTipoCompresorElectrico[] tipos = CCFicheroFide.getTiposCompresorElectrico();
            if (tipos == null) return null;
            int cont = tipos.length;
            ElementoTipoCompresorElectrico tipo = null;
            for (int i = 0; i < cont; i++)
            {
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador)) tipo = tipos[i];
            }
            return tipo;
        } catch (Exception e)
        {
            throw new Exception(e.getMessage());
        }
    }
    
    
    /**
     * Comprueba si en la lista de ElementosTipoCompresorElectrico existen un tipo con el "id" que se le pasa
     * @param id
     * @return ElementoTipoCompresorElectrico o null
     */
    protected ElementoTipoCompresorElectrico getTipoElementoRef(String id) throws Exception
    {
        try {
            ElementoTipoCompresorElectrico tipo = null;
            ElementoTipoCompresorElectrico[] tipos = CCFicheroFide.getTiposCompresorElectrico();
            // A null id returns null before the scan, which is how getTipo reports an instance
            // that never had setTipo called. Matching is on the XML id, and the last match wins.
            if (tipos == null || id == null) return null;
            int cont = tipos.length;
            for (int i = 0; i < cont; i++)
            {
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo)) tipo = tipos[i];
            }
            
            return tipo;
        } catch (Exception e)
        {
            throw new Exception(e.getMessage());
        }
    }        
    
    
    /**
     * Devuelve el elemento conversor de energía
     * @return ElementoConversorEnergia
    */
    protected ElementoConversorEnergia getCompresorElectrico() throws Exception
    {
        try
        {
            // Returns the live element, not a copy, so changes made through it show up in this
            // wrapper.
            return elementoInstalacion;
        } catch (Exception e)
        {
            throw new Exception(e.getMessage());
        }
    }
    
    
    /**
     * Establece el elemento conversor de energía
     * @param elemento
     * @throws Exception
    */
    protected void setCompresorElectrico(ElementoConversorEnergia elemento) throws Exception
    {
        try
        {
            // After this, every method works on the given element, including its type id, so
            // type-level data follows whatever type that element references.
            elementoInstalacion = elemento;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Devuelve los nombres de los tipos de control admitidos
     * @return ArrayList
     */
    static ArrayList TipoControlNames(){
        // A new list is built on each call. setTipoControl checks contains() against it, so
        // matching is exact and case-sensitive on the enums' string forms.
        ArrayList valores = new ArrayList();
        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
        
        return valores;
    }
    
    
    /**
     * Devuelve los nombres de los tipos de compresor eléctrico admitidos
     * @return ArrayList
     */
    static ArrayList CompresorElectricoNames(){
        // Seven accepted names, including Defusuario and Nodefinido; setTipoCompresorElectrico
        // keeps any other string as user-defined text.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoCoesorElectrico_TipoCompresorElectrico.AlternativoHermetico.toString());
        valores.add(ElementoTipoCoesorElectrico_TipoCompresorElectrico.AlternativoSemiHermetico.toString());
        valores.add(ElementoTipoCoesorElectrico_TipoCompresorElectrico.Centrifugo.toString());
        valores.add(ElementoTipoCoesorElectrico_TipoCompresorElectrico.Defusuario.toString());
        valores.add(ElementoTipoCoesorElectrico_TipoCompresorElectrico.Espiral.toString());
        valores.add(ElementoTipoCoesorElectrico_TipoCompresorElectrico.Nodefinido.toString());
        valores.add(ElementoTipoCoesorElectrico_TipoCompresorElectrico.Tornillo.toString());
        
        return valores;
    }
    
    
    /**
     * Devuelve los nombres de las clases de eficiencia energética admitidas
     * @return ArrayList
     */
    static ArrayList ClaseEficienciaEnergeticaNames(){
        // Seven classes, A to G. Unlike the two lists above, setClaseEficienciaEnergetica rejects
        // a value outside this list instead of storing it as user-defined text.
        ArrayList valores = new ArrayList();
        valores.add(DatosDescriporElectrico_ClaseEficienciaEnergetica.A.toString());
        valores.add(DatosDescriporElectrico_ClaseEficienciaEnergetica.B.toString());
        valores.add(DatosDescriporElectrico_ClaseEficienciaEnergetica.C.toString());
        valores.add(DatosDescriporElectrico_ClaseEficienciaEnergetica.D.toString());
        valores.add(DatosDescriporElectrico_ClaseEficienciaEnergetica.E.toString());
        valores.add(DatosDescriporElectrico_ClaseEficienciaEnergetica.F.toString());
        valores.add(DatosDescriporElectrico_ClaseEficienciaEnergetica.G.toString());
        
        return valores;
    }
}
