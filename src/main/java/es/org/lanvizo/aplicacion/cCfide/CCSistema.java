/*
 * Wraps a FIDELib Sistema as a CCComponenteInstalacion and gives it an id of "i" plus a random
 * UUID when it is built. Names are CadenaMulti entries kept in the first TipoCadenaMultiData item.
 * Identifiers are ValorB entries. Output components, rooms and installation components are stored
 * only as ID lists, and the getters turn each ID back into an object through CCFicheroFide
 * lookups. Each container is created on the first add. The name, identifier and list removals set
 * the container back to null once its last entry is removed, and getters return null while a
 * container is absent. Name and identifier methods rethrow errors as plain Exceptions carrying
 * only the message. The add and set methods for the ID lists print errors instead of throwing
 * them.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.IdentificadorType;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaRecintos;
import FIDELib.Nombre;
import FIDELib.Sistema;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCSistema extends CCComponenteInstalacion
{
    /**
     * Every method works on this object directly. getSistema and setSistema expose it and replace
     * it, id included.
     */
    private Sistema elementoInstalacion;
    
    //Constructor
    
    public CCSistema()
    throws Exception
    {
        // UUID.randomUUID().toString() gives 36 characters, so the id is 37 characters long,
        // starting with "i". An error here is only printed, so the object can be built without an
        // id.
        try
        {
            elementoInstalacion = new Sistema();
            // Establecemos el elementoInstalacion con un id v†lido
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el identificador del sistema
     * @return identificador del sistema
     * @throws Exception
     */
    @Override
    public String getID() 
    throws Exception
    {
    	// Returns whichever id the current Sistema holds: the one set in the constructor, or the
    	// one on an object passed to setSistema.
    	try{
    		return elementoInstalacion.getId();
    	}catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
    }
    
    /**
     * A–ade un nombre del sistema
     * @throws Exception
     */
    @Override
    public void addNombre(String nombre)
    throws Exception
    {
        try
        {
            // Nombre is created lazily, so a system with no names keeps it null and getNombres
            // returns null.
            if(elementoInstalacion.getNombre() == null)elementoInstalacion.setNombre(new Nombre());

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            //Comprobar idioma
            cadenaMulti.setIdioma("es-ES");

            // A data item is added only when none exists yet, and the name is always put into
            // item 0, so every name ends up in the first item.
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
     * A–ade un nombre del sistema
     * @throws Exception
     */
    @Override
    public void addNombre(CCCadenaMulti nombre)
    throws Exception
    {
        try
        {
            if(elementoInstalacion.getNombre() == null)elementoInstalacion.setNombre(new Nombre());

            // Text and language are copied into a new CadenaMulti, so the object stored is not the
            // caller's.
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
     * Sustituye los nombres del sistema
     * @throws Exception
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) 
    throws Exception
    {
        try{
            // The old names are cleared before the new ones are added; an empty array leaves
            // Nombre null.
            if(elementoInstalacion.getNombre() != null)elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();

            // After clear() there are zero data items, so the first addNombre call adds a fresh
            // item 0. For example, an array of two names ends with one item holding two entries.
            if(elementoInstalacion.getNombre() == null)elementoInstalacion.setNombre(new Nombre());
            
            for(int i = 0; i<nombre.length; i++)
            {
                addNombre(nombre[i]);
            }
            if(nombre.length == 0) elementoInstalacion.setNombre(null);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve los nombres del sistema
     * @return nombres del sistema, o null si no tiene
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getNombres() 
    throws Exception
    {
    	try{
            if(elementoInstalacion.getNombre() == null) return null;

            // Only item 0 is read, which matches where both addNombre overloads write.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            for(int i = 0; i < cont; i++)
            {
                    String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();

                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
            }
    	return cadena;
    	}catch(Exception ex){
            throw new Exception(ex.getMessage());
    	}
    }

    /**
     * Elimina un nombre del sistema
     * @throws Exception
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) 
    throws Exception
    {
    	try{
        if(elementoInstalacion.getNombre() != null)
        {
            // The count is read once, but the method returns right after the first removal, so the
            // stale count is never used for a shifted index. Both text and language must match,
            // and only the first matching entry is removed.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for(int i=0; i<cont; i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                {
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                    // Comprobamos si est†n vac°os los nombres para eliminarlo
                    if(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        elementoInstalacion.setNombre(null);

                    return;
                }
            }
        }
    	}catch(Exception ex){
            throw new Exception(ex.getMessage());
    	}
    }

    /**
     * Añade un identificador de tipo Otro
     * @throws Exception
     */
    @Override
    public void addIdentificador(String identificador) 
    throws Exception
    {
    	try{
            if(elementoInstalacion.getIdentificador() == null) elementoInstalacion.setIdentificador(new IdentificadorType());

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain-string identifiers are always tagged as type Otro. The CCIdentificador
            // overload copies the type it carries, if any.
            valor.setTipo(ValorB_Tipo.Otro);

            // Values are appended with no duplicate check, so the same text can appear more than
            // once.
            elementoInstalacion.getIdentificador().getValor().add(valor);
    	}catch(Exception ex){
            throw new Exception(ex.getMessage());
    	}
    }

    /**
     * Añade un identificador
     * @throws Exception
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) 
    throws Exception
    {
    	try{
            if(elementoInstalacion.getIdentificador() == null) elementoInstalacion.setIdentificador(new IdentificadorType());

            String identificador =  _identificador.getValor();

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // When the CCIdentificador carries no type, none is set and getIdentificador later
            // leaves the type empty. A type that fromString rejects fails before the value is
            // added.
            if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));

            elementoInstalacion.getIdentificador().getValor().add(valor);
    	}catch(Exception ex){
            throw new Exception(ex.getMessage());
    	}
    }

    /**
     * Sustituye los identificadores del sistema
     * @throws Exception
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) 
    throws Exception
    {
    	try{
            // Unlike setNombre, an empty array leaves an empty IdentificadorType instead of null,
            // so getIdentificador then returns an empty array.
            if(elementoInstalacion.getIdentificador() != null) elementoInstalacion.getIdentificador().getValor().clear();
            if(elementoInstalacion.getIdentificador() == null) elementoInstalacion.setIdentificador(new IdentificadorType());

            for(int i = 0; i<_identificadores.length; i++)
                addIdentificador(_identificadores[i]);
    	}catch(Exception ex){
            throw new Exception(ex.getMessage());
    	}
    }

    /**
     * Devuelve los identificadores del sistema
     * @return identificadores del sistema, o null si no tiene
     * @throws Exception
     */
    @Override
    public CCIdentificador[] getIdentificador() 
    throws Exception
    {
    	try{
            if(elementoInstalacion.getIdentificador() == null) return null;

            int cont = elementoInstalacion.getIdentificador().getValor().count();

            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for(int i = 0; i < cont; i++)
            {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());

                // The type is copied only when isValidTipo says one is set. Otherwise the
                // CCIdentificador keeps its default type.
                if(elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());

                identificadores[i] = identificador;
            }
	return identificadores;
	}catch(Exception ex){
            throw new Exception(ex.getMessage());
	}
    }

    /**
     * Elimina un identificador del sistema
     * @throws Exception
     */
    @Override
    public void removeIdentificador(String identificador) 
    throws Exception
    {
    	try{
            if(elementoInstalacion.getIdentificador() != null)
            {
                // Matching uses only the text and ignores the type, and only the first match is
                // removed. The count is read once, but the method returns right after removing, so
                // no shifted index is read.
                int cont = elementoInstalacion.getIdentificador().getValor().count();

                for(int i = 0; i < cont; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if(id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);

                        // Comprobamos si est†n vac°os los identificadores para eliminarlo
                        if(elementoInstalacion.getIdentificador().getValor().count()==0)elementoInstalacion.setIdentificador(null);

                        return;
                    }
                }
            }
    	}catch(Exception ex){
            throw new Exception(ex.getMessage());
    	}
    }

    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        try
        {
            // Only the component's ID is stored, so getComponentesSalida can rebuild the object
            // only through CCFicheroFide. Every catch branch just prints, and the caller gets no
            // signal of failure.
            if(elementoInstalacion.getListaComponentesSalida()==null)
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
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
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
    {
        try
        {
            // Any existing list is dropped and replaced by an empty one. An empty array therefore
            // leaves an empty list, not null. addComponenteSalida prints its own errors, so one
            // failing element does not stop the rest.
            if(elementoInstalacion.getListaComponentesSalida()!= null)
                elementoInstalacion.setListaComponentesSalida(null);

            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            for(int i=0; i<_componentes.length; i++) addComponenteSalida(_componentes[i]);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public CCComponenteInstalacion[] getComponentesSalida()
    throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaComponentesSalida()== null) return null;

            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();

            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();

            for(int i=0; i<cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // IDs are resolved in stored order, so the array keeps the order in which
                // components were added.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }

            return componentes.toArray(new CCComponenteInstalacion[]{});
        }catch(Exception e){
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) 
    throws Exception
    {
    	try{
            // There is no null check on the list, so calling this with no output components stored
            // ends in an exception instead of doing nothing.
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();

            for(int i=0; i<cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);

                    // Comprobamos si est†n vac°os los componentes de salida para eliminarlo
                    if(elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0)
                        elementoInstalacion.setListaComponentesSalida(null);

                    return;
                }
            }
    	}catch(Exception ex){	
            throw new Exception(ex.getMessage());
    	}
    }

    /**
     * Añade un recinto al sistema
     */
    @Override
    public void addRecinto(CCRecinto _recinto) 
    {
        try
        {
            if(elementoInstalacion.getListaRecintos()== null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());

            // As with output components, only the room's ID is stored. getRecintos rebuilds the
            // rooms through CCFicheroFide.buscaRecintoId.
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
     * Sustituye los recintos del sistema
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) 
    {
        try
        {
            // A new list replaces any old one outright. An empty array leaves an empty list, not
            // null.
            elementoInstalacion.setListaRecintos(new ListaRecintos());

            for(int i=0; i<_recintos.length; i++)
                addRecinto(_recintos[i]);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Devuelve los recintos del sistema
     * @return recintos del sistema, o null si no tiene
     */
    @Override
    public CCRecinto[] getRecintos() 
    throws Exception
    {
    	try{
            if(elementoInstalacion.getListaRecintos() == null) return null;

            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();

            CCRecinto[] listaRec = new CCRecinto[cont];

            for(int i=0; i<cont; i++)
            {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                listaRec[i] = new CCRecinto();
                // Each ID becomes a new CCRecinto wrapping the Recinto that the lookup returns for
                // it.
                listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
            }
            return listaRec;
    	}catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
    }
    
    /**
     * Elimina un recinto del sistema
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) 
    throws Exception
    {
    	try{
            // As in removeComponenteSalida, the list is assumed to exist, and only the first room
            // with a matching ID is removed.
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();

            for(int i=0; i<cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if(idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);

                    // Comprobamos si est†n vac°os los recintos para eliminarlo
                    if(elementoInstalacion.getListaRecintos().getIdRecinto().count()==0)
                        elementoInstalacion.setListaRecintos(null);

                    return;
                }
            }
    	}catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
    }

        /**
         * Works like addComponenteSalida, but on the separate ListaComponentesInstalacion, so the
         * same component can appear in both lists independently.
         */
        public void addComponenteInstalacion(CCComponenteInstalacion _componente)
        {
        try
        {

            if(elementoInstalacion.getListaComponentesInstalacion()==null)
                elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());

            elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(_componente.getID());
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
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Always leaves a new list holding the given components, and an empty array leaves it empty.
     * Errors inside addComponenteInstalacion are printed per element.
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] _componentes)
    {
        try
        {
            if(elementoInstalacion.getListaComponentesInstalacion()!= null)
                elementoInstalacion.setListaComponentesInstalacion(null);

            elementoInstalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());

            for(int i=0; i<_componentes.length; i++) addComponenteInstalacion(_componentes[i]);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Same lookup as getComponentesSalida, but over the installation-component IDs, keeping their
     * stored order.
     */
    public CCComponenteInstalacion[] getComponentesInstalacion()
    throws Exception
    {
        try
        {
            if(elementoInstalacion.getListaComponentesInstalacion()== null) return null;

            int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();

            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();

            for(int i=0; i<cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }

            return componentes.toArray(new CCComponenteInstalacion[]{});
        }catch(Exception e){
            throw new Exception(e.getMessage());
            }
    }

    /**
     * With no installation-component list stored, the call ends in an exception. Otherwise only
     * the first matching ID is removed, and an emptied list is set to null.
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion _componente) 
    throws Exception
    {
            try
            {
                int cont = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();

                for(int i=0; i<cont; i++)
                {
                    String id = elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                    if(id.equals(_componente.getID()))
                    {
                      elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);

                      // Comprobamos si est†n vac°os los componentes de instalación para eliminarlo
                      if(elementoInstalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count()==0)
                          elementoInstalacion.setListaComponentesInstalacion(null);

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
     * @return elemento de tipo Sistema
     */
    protected Sistema getSistema() 
    throws Exception
    {
        // Returns the wrapped object itself, so changes made through it show in every CCSistema
        // method.
        try
        {
            return elementoInstalacion;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @param elemento Nuevo elemento de tipo Sistema
     */
    protected void setSistema(Sistema elemento)
    throws Exception
    {
        // Replaces the wrapped object, so getID and every list then come from the new Sistema.
        try
        {
            elementoInstalacion = elemento;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
}
