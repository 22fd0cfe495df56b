/*
 * Adapts a FIDELib ElementoTerminalFlujo to the CCElementoInstalacion API, converting between the
 * CC wrapper classes and the library's objects. Names, descriptions, identifiers, location and the
 * ID lists of output components, recintos and accessories are kept on the wrapped element.
 * Classifications, material, property set, certificates, representation and TipoSalida are kept on
 * an ElementoTipoSalida registered in CCFicheroFide and reached through the element's
 * IdElementoInstalacionTipo. setTipo must therefore run before any of those type-level calls, and
 * since types are found by identifier text, every output given the same tipo text reads and
 * changes the same type-level data. References to other objects are stored as IDs, and the getters
 * resolve them again through CCFicheroFide lookups.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoSalida;
import FIDELib.ElementoTipoSalida_TipoSalida;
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

public class CCSalida extends CCElementoInstalacion
{
    /**
     * Holds every element-level value. Type-level data are reached through its
     * IdElementoInstalacionTipo, which setTipo fills in, and setSalida can swap the whole element
     * out.
     */
    private ElementoTerminalFlujo elementoInstalacion;
    
    /**
     * Creates an element with a fresh id but no type, so the type-level methods throw until
     * setTipo is called. If the element cannot be built, the failure is printed and swallowed and
     * the field stays null.
     */
    public CCSalida() throws Exception
    {
        try
        {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            // The leading "i" makes the id start with a letter, as XML ID values must, even when
            // the random UUID string begins with a digit.
            String id = "i" + java.util.UUID.randomUUID().toString();
            this.elementoInstalacion.setId(id);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Does what the no-argument constructor does, then links the element to the type with this
     * identifier text, creating and registering that type when none exists. A failing setTipo is
     * printed, not thrown, so the object can come out with no type.
     */
    public CCSalida(String tipo) throws Exception
    {
        try
        {
            this.elementoInstalacion = new ElementoTerminalFlujo();
            String id = "i" + java.util.UUID.randomUUID().toString();
            this.elementoInstalacion.setId(id);
            
            this.setTipo(tipo);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    @Override
    public String getID() throws Exception
    {
        try
        {
            return this.elementoInstalacion.getId();
        }
        catch(Exception ex)
        {
            // Rethrowing only the message drops the original exception class and stack trace, and
            // most methods below follow the same pattern.
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addNombre(String nombre) throws Exception
    {
        try
        {
            // Nombre is created lazily, and removeNombre sets it back to null once its last string
            // is gone.
            if (this.elementoInstalacion.getNombre() == null)
                    this.elementoInstalacion.setNombre(new Nombre());
            
            // The string overload always tags the text es-ES. Duplicates are not checked, so
            // adding the same text twice stores it twice.
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            
            // A TipoCadenaMultiData entry is added only when none exists yet, and the text is
            // always added to entry 0, the only entry the readers here look at.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
            
        } 
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception 
    {
        try 
        {
            if (this.elementoInstalacion.getNombre() == null)
                    this.elementoInstalacion.setNombre(new Nombre());
            
            // Text and language are copied into a new CadenaMulti built here, so the stored node
            // is a different object from the caller's. A null argument throws at this point,
            // before anything is added.
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Replaces all names. Clearing removes every data entry, so the first addNombre recreates
     * entry 0. Each input reaches addNombre(CCCadenaMulti), so every replaced name keeps the
     * language it carried. A null array throws after the old names have
     * already been cleared.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception 
    {
        try
        {
            // Clearing keeps the Nombre object, so the next check creates one only when there was
            // none. With an empty array the result is a Nombre with no data entries.
            if (this.elementoInstalacion.getNombre() != null)
                    this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            
            if (this.elementoInstalacion.getNombre() == null)
                    this.elementoInstalacion.setNombre(new Nombre());
            
            for (int i = 0; i < nombre.length; i++)
            {
                this.addNombre(nombre[i]);
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when no names were ever set, the last one was removed or setNombre was given an
     * empty array. Only entry 0 is read.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception
    {
        try
        {
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                    return null;
            
            // Every name lives in entry 0. For example, after addNombre("Toma") and addNombre of
            // ("Outlet","en-GB"), the count is 2 and the array holds both names in insertion
            // order.
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                // Each result is a new CCCadenaMulti filled from the stored text and language.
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
    
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception 
    {
        try 
        {
            // Both guards matter: a Nombre emptied by setNombre has no entry 0 to read, and
            // getItem(0) on it would fail.
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
            {
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                
                for (int i = 0; i < cont; i++) 
                {
                    // A match needs both the wrapper's getNombre and getIdioma to equal the
                    // argument's, and only the first match is removed. Example: with
                    // ("Toma","es-ES") and ("Outlet","en-GB") stored, removing ("Outlet","es-ES")
                    // matches nothing and leaves both in place.
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // Dropping the whole Nombre when its last string goes makes getNombres
                        // return null, and the next addNombre then starts from scratch.
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            this.elementoInstalacion.setNombre(null);
                        // Returning right after the removal stops the loop from going on with a
                        // count taken before the list shrank.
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
     * Appends without checking for duplicates. Values added through this overload are tagged Otro,
     * while the CCIdentificador overload copies the type it carries, if any. getIdentificador
     * reports the type only when it is valid.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception 
    {
        try 
        {
            // The container is created lazily, and removeIdentificador sets it back to null when
            // its last value is removed.
            if (this.elementoInstalacion.getIdentificador() == null)
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
            
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception 
    {
        try 
        {
            if (this.elementoInstalacion.getIdentificador() == null)
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
            
            // The value text is copied, and the type carried by the CCIdentificador when present.
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception 
    {
        try 
        {
            // Clearing keeps the IdentificadorType. An empty array therefore leaves an empty
            // container, and getIdentificador then returns a zero-length array rather than null,
            // unlike getNombres after an empty setNombre.
            if (this.elementoInstalacion.getIdentificador() != null)
                    this.elementoInstalacion.getIdentificador().getValor().clear();
            
            if (this.elementoInstalacion.getIdentificador() == null)
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
            
            // A null array throws here, after the old values have already been cleared.
            for (int i = 0; i < _identificadores.length; i++)
            {
                this.addIdentificador(_identificadores[i]);
            }
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try 
        {
            // Null only when no container exists, that is before the first add or after
            // removeIdentificador took out the last value.
            if (this.elementoInstalacion.getIdentificador() == null)
                    return null;
            
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            
            for (int i = 0; i < cont; i++)
            {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                
                identificadores[i] = identificador;
            }
            
            return identificadores;
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void removeIdentificador(String identificador) throws Exception 
    {
        try 
        {
            if (this.elementoInstalacion.getIdentificador() != null)
            {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                
                for (int i = 0; i < cont; i++) 
                {
                    // Only the text is compared, whatever the type. With values "A" and "B",
                    // removing "B" takes index 1 and keeps the container; removing "A" afterwards
                    // empties the container and drops it.
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    
                    if (id.equals(identificador))
                    {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0)
                            this.elementoInstalacion.setIdentificador(null);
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
     * Stores only the component's ID, with no duplicate check, and getComponentesSalida resolves
     * it again by that ID through CCFicheroFide. Every failure, including a null argument, is
     * printed and swallowed, so the caller gets no signal.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        try 
        {
            if (this.elementoInstalacion.getListaComponentesSalida() == null)
                    this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } 
        catch(LtInvalidValueException ex) 
        {
            ex.printStackTrace();
        } 
        catch(LtInvalidStateException ex) 
        {
            ex.printStackTrace();
        } 
        catch(LtException ex) 
        {
            ex.printStackTrace();
        } 
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Replaces the ID list with a fresh one, so an empty array leaves an empty list and
     * getComponentesSalida returns a zero-length array. A component whose add fails is skipped
     * silently, because addComponenteSalida swallows its errors. Only LtException is caught here,
     * so a null array throws out of the method.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
    {
        try 
        {
            if (this.elementoInstalacion.getListaComponentesSalida() != null)
                    this.elementoInstalacion.setListaComponentesSalida(null);
            
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            
            for (int i = 0; i < _componentes.length; i++)
                    this.addComponenteSalida(_componentes[i]);
        } 
        catch(LtException ex) 
        {
            ex.printStackTrace();
        }
    }
    
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try 
        {
            if (this.elementoInstalacion.getListaComponentesSalida() == null)
                    return null;
            
            // Each stored ID is looked up in CCFicheroFide, and whatever the lookup returns goes
            // into the result in stored order. Null comes back only when no list exists.
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            java.util.ArrayList<CCComponenteInstalacion> componentes = new java.util.ArrayList<CCComponenteInstalacion>();
            
            for (int i = 0; i < cont; ++i)
            {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            
            return componentes.toArray(new CCComponenteInstalacion[0]);
        }
        catch(Exception e)
        {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Unlike removeNombre, this has no null guard: with no list, reading it throws and the error
     * is rethrown. Matching is by ID, only the first match is removed, and the list is dropped
     * when it empties.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception 
    {
        try 
        {
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            
            for (int i = 0; i < cont; i++)
            {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID()))
                {
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        this.elementoInstalacion.setListaComponentesSalida(null);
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
     * Stores only the recinto's ID, with no duplicate check. Failures are printed, not thrown.
     */
    @Override
    public void addRecinto(CCRecinto _recinto) 
    {
        try 
        {
            if (this.elementoInstalacion.getListaRecintos() == null)
                    this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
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
    
    @Override
    public void setRecintos(CCRecinto[] _recintos) 
    {
        try 
        {
            // Always starts a new list and discards the old IDs, so an empty array leaves an empty
            // list rather than none.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            
            for (int i = 0; i < _recintos.length; i++)
                    this.addRecinto(_recintos[i]);
        } 
        catch(LtException ex) 
        {
            ex.printStackTrace();
        }
    }
    
    @Override
    public CCRecinto[] getRecintos() throws Exception
    {
        try 
        {
            if (this.elementoInstalacion.getListaRecintos() == null)
                    return null;
            
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            
            for (int i = 0; i < cont; i++)
            {
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each ID is resolved through CCFicheroFide.buscaRecintoId, and the Recinto found
                // is wrapped in a new CCRecinto, one per stored ID, in order.
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            
            return listaRec;
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception 
    {
        try 
        {
            // No null guard: calling this when no recintos are stored throws. Otherwise the first
            // entry with a matching ID is removed, and an emptied list is set to null.
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            
            for (int i = 0; i < cont; i++)
            {
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID()))
                {
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        this.elementoInstalacion.setListaRecintos(null);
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
     * Same storage rule as addNombre(String): stored as es-ES, text always goes into data entry 0.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception
    {
        try 
        {
            if (this.elementoInstalacion.getDescripcion() == null)
                    this.elementoInstalacion.setDescripcion(new Descripcion());
            
            String _descripcion = descripcion;
            
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(_descripcion);
            cadenaMulti.setIdioma("es-ES");
            
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } 
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try 
        {
            if (this.elementoInstalacion.getDescripcion() == null)
                    this.elementoInstalacion.setDescripcion(new Descripcion());
            
            // Text and language both come from the wrapper, so the stored description keeps the
            // caller's language instead of es-ES.
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * A null array removes the description entirely. Otherwise the description is replaced, and
     * each entry keeps its language through addDescripcion(CCCadenaMulti).
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {
        try 
        {
            // Unlike setNombre, a null array is accepted here and means the description is
            // removed.
            if (descripcion != null)
            {
                // Clearing leaves Descripcion in place. An empty array therefore leaves it with no
                // entries, and getDescripcion reports that as null.
                if (this.elementoInstalacion.getDescripcion() != null)
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
            
                if (this.elementoInstalacion.getDescripcion() == null)
                    this.elementoInstalacion.setDescripcion(new Descripcion());
            
                for (int i = 0; i < descripcion.length; i++)
                {
                    this.addDescripcion(descripcion[i]);
                }
            }
            else
                this.elementoInstalacion.setDescripcion(null);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try
        {
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                    return null;
            
            // Only entry 0 is read, which is where both addDescripcion overloads write.
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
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
    
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try 
        {
            // Text and language must both match. The first match is removed, and an emptied
            // description is dropped so that getDescripcion returns null.
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0)
            {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if ((_cadena.getNombre().equals(descripcion.getNombre())) && 
                            (_cadena.getIdioma().equals(descripcion.getIdioma())))
                    {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            this.elementoInstalacion.setDescripcion(null);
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
     * Classifications are kept on the shared ElementoTipoSalida, not on this element, so they
     * appear on every output whose setTipo used the same text. setTipo must have run first,
     * otherwise the type lookup fails and the call throws.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones((new Clasificaciones()));
            // The object returned by clasificacion.getClasificacion() is appended with no
            // duplicate check.
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a classification with one value. Failures while adding are printed and passed on to
     * the caller.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        // These steps run outside the try, so their failures reach the caller without being
        // printed.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        
        try
        {
            this.addClasificacion(clasificacion);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            // Clearing keeps the container, so an empty array makes getClasificaciones return a
            // zero-length array. This replaces the list for every output that shares the type.
            if (tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();
            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            
            for (int i = 0; i < clasificaciones.length; i++)
                this.addClasificacion(clasificaciones[i]);
        } 
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
                return null;
            
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++)
            {
                CCClasificacion clasif = new CCClasificacion();
                // Each wrapper is handed the stored item through setClasificacion.
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception 
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null)
            {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++)
                {
                    // Classifications match by id alone, not by system, criterion or values. The
                    // first match is removed, and an emptied container is set to null.
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0)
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
     * Only the material's id is stored, on the shared type, and it replaces any earlier one.
     * getMaterial resolves it again through CCFicheroFide.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception
    {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            
            tipo.setIdMaterial(material.getId());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public CCMaterial getMaterial() throws Exception
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            // Null when the type carries no material id. Otherwise the lookup result is wrapped as
            // it is.
            if (tipo.getIdMaterial() == null)
                return null;
            
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            
            return cMat;
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The type holds a single property-set ID: null removes the list, and any other value
     * overwrites the one stored ID. Failures, including a missing type, are printed and not
     * thrown.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) 
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else
            {
                if (tipo.getListaConjuntosPropiedades() == null)
                        tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());

                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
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
    
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null)
                return null;

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            // The single stored ID is resolved through CCFicheroFide, and the lookup result is
            // wrapped whatever it is.
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            
            
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            
            return cPropiedades;
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Certificates are kept on the shared type as IDs and appended with no duplicate check.
     * setTipo must have run first.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception 
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                    tipo.setListaCertificaciones(new ListaCertificaciones());
            
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception 
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            // Clearing keeps the container, so an empty array leaves zero certificates rather than
            // null.
            if (tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            
            for (int i = 0; i < certificados.length; i++)
                this.addCertificado(certificados[i]);
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public CCCertificado[] getCertificados() throws Exception
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                return null;

            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++)
            {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // Each ID is resolved through CCFicheroFide.buscaCertificadoId and wrapped in a
                // new CCCertificado, in stored order.
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception 
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
            {
                // The count is read again on each pass, and the first ID equal to the argument's
                // is removed. The call then returns at once, and an emptied list is dropped.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
                {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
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
     * Finds a registered type by identifier text, or creates one, then points this element at that
     * type's id. Example: building new CCSalida("Toma") twice gives two elements with different
     * ids but one shared type, so a classification added through either one appears on both.
     */
    @Override
    public void setTipo(String tipo) throws Exception 
    {
        try 
        {
            ElementoTipoSalida tipoDispositivo;
            tipoDispositivo = this.getTipoElemento(tipo);
            if (tipoDispositivo == null)
            {
                tipoDispositivo = new ElementoTipoSalida();
                // The new type gets its own "i"-prefixed id and a single identifier value holding
                // the text. That value is what getTipoElemento and getTipo later read at index 0.
                tipoDispositivo.setId("i" + java.util.UUID.randomUUID().toString());
                tipoDispositivo.setIdentificador(new IdentificadorType());
                
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoDispositivo.getIdentificador().getValor().add(valor);
                
                // Registering the type before linking to it lets getTipoElementoRef find it by id
                // on every later type-level call.
                CCFicheroFide.addTipoSalida(tipoDispositivo);
            }
            
            // Calling setTipo again with other text repoints the element. This code leaves the
            // earlier type registered, and from then on the type-level reads and writes act on the
            // new type.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoDispositivo.getId());
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public String getTipo() throws Exception 
    {
        try 
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // Null when the stored id matches no registered type. Otherwise this returns the first
            // identifier text, the same text that setTipo matched on.
            ElementoTipoSalida tipo = getTipoElementoRef(idTipo);
            if (tipo == null)
                return null;
            
            return (tipo.getIdentificador().getValor().getItem(0).getText());    
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The element ends up holding whatever localizacion.getLocalizacion() returns, replacing any
     * earlier location. A null argument throws.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
    {
        try
        {   if (this.elementoInstalacion != null)
            {
                if (this.elementoInstalacion.getLocalizacionObjeto() == null)
                        this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) 
    {
        try 
        {
            if (this.elementoInstalacion.getLocalizacionObjeto() == null)
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            
            // The location is built from the local axes and the reference location, then stored in
            // place of any earlier one. Only LtException is caught and printed, so other runtime
            // errors still propagate.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } 
        catch(LtException ex) 
        {
            ex.printStackTrace();
        }
    }
    
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try
        {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            
            // Null when no location is set; otherwise a new wrapper around the stored location.
            if (this.elementoInstalacion.getLocalizacionObjeto() == null)
                return null;
            
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            
            return localizacionObjeto;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stores only the form's ID on the shared type, replacing any earlier one, so every output of
     * the same type gets the same representation.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
                    tipo.setRepresentacion(new Representacion());
            
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = this.getTipoElementoRef(idTipo);
            // Null when no representation or no form id is stored.
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
                    return null;
            
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            // Unlike the other getters, an id that resolves to nothing is an error here, reported
            // with the missing id in the message.
            if (forma == null)
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
                     
            return formaProducto;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Known enum names map straight to TipoSalida. Any other text is stored as Defusuario, with
     * the text kept in TipoDefUsuario. An earlier TipoDefUsuario is cleared when a known name is
     * set afterwards.
     */
    public void setTipoSalida(String tipo) throws Exception
    {
        try 
        {
            // This acts on the shared type. Examples: "SalidaPotencia" is stored as that enum
            // value; "Enchufe" is stored as Defusuario with "Enchufe" as user text; "Defusuario"
            // itself is on the list, so it is stored as the enum value with no user text.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipoSalida = this.getTipoElementoRef(idTipo);
            // Clearing first means a known name never leaves behind an older user text, which
            // getTipoSalida would otherwise return instead.
            tipoSalida.setTipoDefUsuario(null);
            // The check is an exact, case-sensitive equals against SalidaNames, so
            // "salidapotencia" is treated as user text.
            if ((SalidaNames().contains(tipo)) == true)
                    tipoSalida.setTipoSalida(ElementoTipoSalida_TipoSalida.fromString(tipo));
            else
            {
                tipoSalida.setTipoSalida(ElementoTipoSalida_TipoSalida.Defusuario);
                tipoSalida.setTipoDefUsuario(tipo);
            }
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * A user-defined text takes priority over the enum whenever one is present.
     */
    public String getTipoSalida() throws Exception
    {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSalida tipo = this.getTipoElementoRef(idTipo);
            // Null when no TipoSalida was ever set on the type. Examples: after
            // setTipoSalida("Enchufe") this returns "Enchufe"; after
            // setTipoSalida("SalidaPotencia") it returns that enum's text.
            if (tipo.getTipoSalida() == null)
                return null;
            if (tipo.isValidTipoDefUsuario())
                    return (tipo.getTipoDefUsuario());
            else
                return (tipo.getTipoSalida().toString());
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Accessories are kept on the element itself as IDs, with no duplicate check. Unlike
     * addComponenteSalida, failures are rethrown here.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception 
    {
        try 
        {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception 
    {
        try 
        {
            // Clearing keeps the container, so an empty array makes getAccesorios return a
            // zero-length array rather than null.
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null)
                    this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            
            for (int i = 0; i < cAccesorios.length; i++)
                    this.addAccesorio(cAccesorios[i]);
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    public CCAccesorio[] getAccesorios() throws Exception 
    {
        try 
        {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            
            for(int i = 0; i < cont; i++)
            {
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Accessory IDs are resolved through the component lookup and cast to CCAccesorio.
                // An ID that resolves to another kind of component makes the cast fail, and the
                // call throws.
                accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
            
        } 
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception 
    {
        try
        {
            // Does nothing when there are no accessories. Otherwise the first matching ID is
            // removed, and an emptied list is dropped.
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                
                for (int i = 0; i < cont; i++)
                {
                    if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                    {
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            this.elementoInstalacion.setListaAccesoriosElementos(null);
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
    
    /**********************************************
    Funciones protegidas
    **********************************************/
    
    protected ElementoTipoSalida getTipoElemento(String identificador) throws Exception
    {
        try 
        {
            // Scans every registered type and compares the identifier text; setTipo uses this to
            // decide between reusing an existing type and creating a new one.
            ElementoTipoSalida[] tipos = CCFicheroFide.getTiposSalidas();
            
            // Null when the registry has no types.
            if (tipos == null)
                return (null);
            
            int cont = tipos.length;
            ElementoTipoSalida tipo = null;
            // The loop has no break, so when several types share the text the last one wins. Each
            // type needs at least one identifier value, or getItem(0) fails and the search throws.
            for (int i = 0; i < cont; i++)
            {
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador))
                    tipo = tipos[i];
            }
            
            
            return tipo;
        }
        catch(Exception ex) 
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected ElementoTipoSalida getTipoElementoRef(String id) throws Exception
    {
        try
        {
            ElementoTipoSalida tipo = null;
            // Matches on the type's id attribute, not its text, and returns null when none
            // matches; the last match wins. Unlike getTipoElemento, a null registry throws here. A
            // null id throws at equals as soon as any type is registered.
            ElementoTipoSalida[] tipos = CCFicheroFide.getTiposSalidas();
            
            int cont = tipos.length;
            for (int i = 0; i < cont; i++)
            {
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo))
                    tipo = tipos[i];
            }
            
            return tipo;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected ElementoTerminalFlujo getSalida() throws Exception
    {
        try
        {
            // Hands out the wrapped element itself, so changes made through the returned object
            // change this object's state.
            return this.elementoInstalacion;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    protected void setSalida(ElementoTerminalFlujo elemento) throws Exception
    {
        try
        {
            // Replaces the wrapped element, and with it the id and every element-level value.
            // Type-level data then follow the new element's type id.
            this.elementoInstalacion = elemento;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new list of the five enum names on every call. setTipoSalida uses it to decide
     * between an enum value and user text.
     */
    static ArrayList SalidaNames() 
    {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoSalida_TipoSalida.Defusuario.toString());
        valores.add(ElementoTipoSalida_TipoSalida.Nodefinido.toString());
        valores.add(ElementoTipoSalida_TipoSalida.SalidaAudiovisual.toString());
        valores.add(ElementoTipoSalida_TipoSalida.SalidaComunicaciones.toString());
        valores.add(ElementoTipoSalida_TipoSalida.SalidaPotencia.toString());

        return valores;
    }
}
