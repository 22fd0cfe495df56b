/*
 * Wraps one ElementoConversorEnergia as an electric heater installation element and gives add,
 * set, get and remove access to its parts. Per-element data (names, descriptions, identifiers,
 * output components, rooms, accessories and location) is stored on the wrapped element. Type-level
 * data (classifications, material, property set, certificates, representation, heater kind and
 * control type) is stored on an ElementoTipoCalentadorElectrico registered in CCFicheroFide. That
 * type record is found again through the element's type id. So setTipo, called directly or by the
 * one-argument constructor, must link a type before any type-level method works. Links to other
 * objects are stored as id strings and resolved through CCFicheroFide lookups only when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoCaadorElectrico_TipoCalentadorElectrico;
import FIDELib.ElementoTipoCalentadorElectrico;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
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
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Overrides the CCElementoInstalacion accessors for this element kind and adds heater-specific
 * kind, control and accessory methods. Most checked failures are rethrown as a plain Exception
 * that carries only the message, so the original exception class and stack trace are lost to
 * callers.
 */
public class CCCalentadorElectrico extends CCElementoInstalacion
{
    /**
     * The single wrapped element. Every per-element accessor reads and changes it in place, and
     * setCalentadorElectrico can swap it for another element.
     */
    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Creates an empty element with an id made of "i" and a random UUID. A UUID string may begin
     * with a digit, and the prefix makes the id start with a letter, as XML ID values must. Any
     * failure is printed and not rethrown, so construction never throws in practice despite the
     * declared exception.
     */
    public CCCalentadorElectrico() throws Exception
    {   try
        {  elementoInstalacion = new ElementoConversorEnergia();
           // No type id is set here, so the type-level methods fail until setTipo is called.
           elementoInstalacion.setId("i"+UUID.randomUUID().toString());     }
        catch(Exception ex)
        {   ex.printStackTrace();    } 
    }
    
    /**
     * Same as the no-argument constructor, then links the element to a type named by the given
     * string. Failures, including ones raised inside setTipo, are printed and swallowed, which can
     * leave the element with no type link.
     */
    public CCCalentadorElectrico(String tipoCalentador) throws Exception
    {   try
        {  elementoInstalacion = new ElementoConversorEnergia();
           elementoInstalacion.setId("i"+UUID.randomUUID().toString()); 
           // setTipo reuses an existing registered type with this identifier text or registers a
           // new one, so heaters built with the same string share one type id.
           this.setTipo(tipoCalentador);     }
        catch(Exception ex)
        {   ex.printStackTrace();    } 
    }
    
    /**
     * Returns the generated "i"-prefixed id unless setCalentadorElectrico has since put in an
     * element with a different id.
     */
    @Override
    public String getID() throws Exception
    {   try
        {   return(elementoInstalacion.getId());   }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());  }
    }
    
     /**
      * Adds one name with the language fixed to "es-ES". The Nombre element is created lazily on
      * first use. Duplicate names are not checked and are simply appended.
      */
     @Override
    public void addNombre(String nombre) throws Exception
    { try    
      {  if( elementoInstalacion.getNombre()==null )
            { elementoInstalacion.setNombre(new Nombre());}
         CadenaMulti cadenaMulti = new CadenaMulti();    
         cadenaMulti.setText(nombre);   
         cadenaMulti.setIdioma("es-ES");   
         // The data entry is created on the first call only, and the text always goes into
         // entry 0. All names therefore accumulate in the first entry, which is the only one
         // getNombres and removeNombre read.
         if( elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0 )
            { elementoInstalacion.getNombre().getTipoCadenaMultiData().add();}
         elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);   
      }
      catch(Exception ex)
      {   throw new Exception(ex.getMessage());  }
    }  
    
    /**
     * Adds a name that keeps the caller's language. Text and language are copied into a new
     * CadenaMulti, so the stored entry is a separate object from the one inside the caller's
     * wrapper. A null argument fails on the first read and is rethrown as Exception.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception
    {   try    
        {  if( elementoInstalacion.getNombre()==null )
              { elementoInstalacion.setNombre(new Nombre());}
           String name = nombre.getCadenaMulti().getText(); 
           String idioma = nombre.getCadenaMulti().getIdioma(); 
           CadenaMulti cadena = new CadenaMulti();
           cadena.setText(name);
           cadena.setIdioma(idioma);
           if( elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0 )
              { elementoInstalacion.getNombre().getTipoCadenaMultiData().add();}
           elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);    
        }
        catch(Exception ex)  
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Replaces all names with the given array. Clearing the data entries first means the count==0
     * check in addNombre recreates entry 0, so the new names start in a fresh list.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {   try    
        {  if( elementoInstalacion.getNombre()!=null )
              { elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();}
           if( elementoInstalacion.getNombre()==null )
              { elementoInstalacion.setNombre(new Nombre());}
           for(int i=0;i<nombre.length;i++)
           {
             // Each element passes through addNombre(CCCadenaMulti), so every name rewritten
             // here keeps the language it carried before.
             this.addNombre(nombre[i]);    }
           // An empty array removes the Nombre element entirely, so getNombres then returns null
           // rather than an empty array.
           if( nombre.length==0 )
              { elementoInstalacion.setNombre(null);}
        }
        catch(Exception ex)  
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Returns the names held in data entry 0 in insertion order, or null when no Nombre element
     * exists. Example: after addNombre("A") and then addNombre with text "B" and language "en",
     * the result has two entries: A/es-ES and B/en.
     */
    @Override
    public CCCadenaMulti[] getNombres()  throws Exception
    {   try
        {   if( elementoInstalacion.getNombre()==null )
               { return null; }
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];   
            for(int i=0;i<cont;i++)
            {   String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText(); 
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();     
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);                                    }
            return(cadena);    }
        catch(Exception ex) 
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Removes the first stored name whose text and language both equal the given ones. Each stored
     * entry is wrapped in a CCCadenaMulti only so that both sides are compared through the same
     * getters. No match leaves everything unchanged.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {  try
       {  if( elementoInstalacion.getNombre()!=null )
          {  int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
             for(int i=0;i<cont;i++)
             {  CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i) );
                if( (_cadena.getNombre().equals(nombre.getNombre())) && (_cadena.getIdioma().equals(nombre.getIdioma())) )
                {  elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                   // Dropping the emptied Nombre keeps getNombres returning null, not an empty
                   // array, once the last name is gone.
                   if( elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0 )
                      {elementoInstalacion.setNombre(null); }
                   return;
                }
             }
          }
       }
       catch(Exception ex)
       {  throw new Exception(ex.getMessage()); }
    }
    

    /**
     * Appends a plain-text identifier whose tipo is always ValorB_Tipo.Otro. The container is
     * created lazily, and equal values are allowed to repeat.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception
    {   try
        {   if( elementoInstalacion.getIdentificador()==null )
               { elementoInstalacion.setIdentificador(new IdentificadorType()); } 
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
       catch(Exception ex)
       {   throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Appends an identifier with the caller's tipo, converted by ValorB_Tipo.fromString. If
     * fromString cannot convert the string, the failure is rethrown as Exception. A null tipo
     * leaves the value without a tipo, and getIdentificador then skips setting one.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {   try
        {  if( elementoInstalacion.getIdentificador()==null )
               { elementoInstalacion.setIdentificador(new IdentificadorType()); }  
           String identificador = _identificador.getValor();
           ValorB valor = new ValorB();
           valor.setText(identificador);
           if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
           elementoInstalacion.getIdentificador().getValor().add(valor);
        }
       catch(Exception ex)
       {   throw new Exception(ex.getMessage());   }
    }

    /**
     * Replaces all identifiers. Unlike setNombre, an empty array leaves an empty identifier
     * container in place, so getIdentificador afterwards returns an empty array instead of null.
     */
    @Override
    public void setIdentificador(CCIdentificador [] _identificadores) throws Exception
    {   try
        {   if( elementoInstalacion.getIdentificador()!=null )
               { elementoInstalacion.getIdentificador().getValor().clear(); }
            if( elementoInstalacion.getIdentificador()==null )
               { elementoInstalacion.setIdentificador(new IdentificadorType());      }  
            for(int i=0;i<_identificadores.length;i++)
            { this.addIdentificador(_identificadores[i]);          }
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage()); }
    }
    
    /**
     * Rebuilds CCIdentificador objects from the stored values in order, or returns null when no
     * identifier container exists.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {   try
        {   if( elementoInstalacion.getIdentificador()==null )
               { return(null); } 
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0;i<cont;i++)
            {   CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText() );
                // A value stored without a tipo comes back with its CCIdentificador tipo left at
                // whatever its default is.
                if( elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo() )
                   {identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());   }    
                identificadores[i] = identificador;                   }
            return(identificadores);    
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Removes the first identifier whose text matches, whatever its tipo. When the last one goes,
     * the container is dropped, so getIdentificador returns null again.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception
    {   try
        {    if( elementoInstalacion.getIdentificador()!=null )
             {   int cont = elementoInstalacion.getIdentificador().getValor().count();
                 for(int i=0;i<cont;i++)
                 {String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                  if( id.equals(identificador))
                  {  elementoInstalacion.getIdentificador().getValor().remove(i);
                     if( elementoInstalacion.getIdentificador().getValor().count()==0 )
                       { elementoInstalacion.setIdentificador(null);}
                     return;
                  }
                }

             }

        }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Records only the component's id, so the component object itself is not stored. Every failure
     * is printed and not thrown, and the method declares no checked exception. Adding the same
     * component twice stores its id twice.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {    try
         {   if( elementoInstalacion.getListaComponentesSalida()== null )
                {  elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida()); }
             elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());   }
         catch(LtInvalidValueException ex)
         {   ex.printStackTrace();  }
         catch(LtInvalidStateException ex)
         { ex.printStackTrace();  }
         catch(LtException ex)
         { ex.printStackTrace();  }
         catch(Exception ex)
         { ex.printStackTrace();  }      
    }
    
    /**
     * Replaces the output list with a fresh one and re-adds each component by id. An empty array
     * leaves an empty list, not null. Errors from the individual adds are printed inside
     * addComponenteSalida.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion [] _componentes)
    {    try
         {   if( elementoInstalacion.getListaComponentesSalida()!= null )
                {  elementoInstalacion.setListaComponentesSalida(null); }
             elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
             for(int i=0;i<_componentes.length;i++)
             { this.addComponenteSalida(_componentes[i]);  }   }
         
         catch(LtException ex)
         { ex.printStackTrace();  }
    }
    
    /**
     * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId in stored order.
     * Each array slot holds whatever that lookup returns for its id. Returns null when no output
     * list exists.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {   try
        {  if( elementoInstalacion.getListaComponentesSalida()==null )
              { return null; } 
           int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();        
           ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
           for(int i=0;i<cont;i++)
           {  String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
              CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
              componentes.add(componente);     }
           // Passing a zero-length array lets toArray allocate one of the list's exact size and
           // the right component type.
           return( componentes.toArray(new CCComponenteInstalacion[0]) );    
        }
        catch(Exception e)
        {  throw new Exception(e.getMessage());   }
    }
    
    /**
     * Removes the first entry whose id equals the component's id, and drops the list when it
     * becomes empty. The output list must already exist: with none, the null dereference reaches
     * the caller as an Exception.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {    try
         { int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
           for(int i=0;i<cont;i++)
           {  String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
              if( id.equals(_componente.getID()) )
              { elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                if( elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0 )
                  { elementoInstalacion.setListaComponentesSalida(null);  }
                return;                                          }
           }
         }
         catch(Exception ex)
         { throw new Exception(ex.getMessage()); }
    }
    
    /**
     * Stores the room's id only. Failures are printed and swallowed, and duplicates are allowed.
     */
    @Override
    public void addRecinto(CCRecinto _recinto)
    {    try
         {   if( elementoInstalacion.getListaRecintos()==null )
                { elementoInstalacion.setListaRecintos(new ListaRecintos());   }
             elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());   }  
         
         catch(LtException ex)
         { ex.printStackTrace();  }
         catch(Exception ex)
         { ex.printStackTrace();  }
     }

    /**
     * Always installs a new room list before re-adding, so any earlier list is discarded. An empty
     * array leaves an empty list, so getRecintos returns an empty array rather than null.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos)
    {    try
         {   elementoInstalacion.setListaRecintos(new ListaRecintos());
             for(int i=0;i<_recintos.length;i++)
               { this.addRecinto(_recintos[i]);   }     }
            
         catch(LtException ex)
         { ex.printStackTrace(); }
     }
    
    /**
     * Looks up each stored room id with CCFicheroFide.buscaRecintoId and wraps the result in a new
     * CCRecinto. Returns null when there is no room list.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception
    {    try
         {   if( elementoInstalacion.getListaRecintos()==null )
                { return(null); } 
             int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
             CCRecinto[] listaRec = new CCRecinto[cont];
             for(int i=0;i<cont;i++)
                { String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                  Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                  listaRec[i] = new CCRecinto();
                  listaRec[i].setRecinto(recinto);       }
             return(listaRec);    }
         
         catch(Exception ex)
         {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Removes the first room with a matching id. Like removeComponenteSalida, it needs the room
     * list to exist, or the call fails with an Exception.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {   try
        {   int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0;i<cont;i++)
            {  String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
               if( idRecinto.equals(_recinto.getID()) )
               {  elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                  if( elementoInstalacion.getListaRecintos().getIdRecinto().count()==0 )
                    { elementoInstalacion.setListaRecintos(null);  }
                  return;                                          }
            }
        }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Mirrors addNombre for the description, with the language fixed to "es-ES" and all texts kept
     * in data entry 0.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception
    { try    
      {  if( elementoInstalacion.getDescripcion()==null )
            { elementoInstalacion.setDescripcion(new Descripcion());}
         CadenaMulti cadenaMulti = new CadenaMulti();    
         cadenaMulti.setText(descripcion);   
         cadenaMulti.setIdioma("es-ES");   
         if( elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0 )
            { elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();}
         elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);   
      }
      catch(Exception ex)
      {   throw new Exception(ex.getMessage());  }
    }  
    
    /**
     * Mirrors addNombre(CCCadenaMulti): text and language are copied into a new CadenaMulti before
     * being appended to entry 0.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {   try    
        {  if( elementoInstalacion.getDescripcion()==null )
              { elementoInstalacion.setDescripcion(new Descripcion());}
           String _descripcion = descripcion.getCadenaMulti().getText(); 
           String _idioma = descripcion.getCadenaMulti().getIdioma(); 
           CadenaMulti cadena = new CadenaMulti();
           cadena.setText(_descripcion);
           cadena.setIdioma(_idioma);
           if( elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0 )
              { elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();}
           elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);    
        }
        catch(Exception ex)  
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Replaces all description texts. Both a null array and an empty array remove the Descripcion
     * element, so getDescripcion returns null afterwards.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {   try    
        {  if( descripcion != null )
           {  if( elementoInstalacion.getDescripcion()!=null )
              { elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();}
              if( elementoInstalacion.getDescripcion()==null )
              { elementoInstalacion.setDescripcion(new Descripcion());}
              for(int i=0;i<descripcion.length;i++)
              {
                this.addDescripcion(descripcion[i]);           }
              if( descripcion.length==0 )
              { elementoInstalacion.setDescripcion(null);}  }
           else
           {  elementoInstalacion.setDescripcion(null);  }
        }
        catch(Exception ex)  
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Reads only data entry 0 and returns its texts in order, or null when no Descripcion element
     * exists.
     */
    @Override
    public CCCadenaMulti[] getDescripcion()  throws Exception
    {   try
        {   if( elementoInstalacion.getDescripcion()==null )
               { return null; }
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];   
            for(int i=0;i<cont;i++)
            {   String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText(); 
                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();     
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);                                    }
            return(cadena);    }
        catch(Exception ex) 
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Removes the first description text whose text and language both match. It returns at once
     * because the loop bound is stale after removal. When the last text goes, the whole
     * Descripcion element is dropped.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {  try
       {  if( elementoInstalacion.getDescripcion()!=null )
          {  int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
             for(int i=0;i<cont;i++)
             {  CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i) );
                if( (_cadena.getNombre().equals(descripcion.getNombre())) && (_cadena.getIdioma().equals(descripcion.getIdioma())) )
                {  elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                   if( elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0 )
                      {elementoInstalacion.setDescripcion(null); }
                   return;
                }
             }
          }
       }
       catch(Exception ex)
       {  throw new Exception(ex.getMessage()); }
    }
    
    
    /**
     * Classifications live on the shared type record, not on this element, so every heater linked
     * to the same type id sees the change. With no type id, getTipoElementoRef fails on the null
     * id. With an id that matches no registered type, the null record fails here. Both failures
     * are rethrown as Exception.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception    
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( tipo.getClasificaciones()==null )
                { tipo.setClasificaciones(new Clasificaciones()); }
            // The CCClasificacion's underlying object is appended as is, not copied.
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());    
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Builds a one-value classification from the three strings and adds it through
     * addClasificacion. A failure is printed and also rethrown.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion,String criterio ,String valor) throws Exception
    {   CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
          // Failures while adding are printed and passed on to the caller.
          try
          {   this.addClasificacion(clasificacion);  }
          catch(Exception ex)
          {  ex.printStackTrace(); throw new Exception(ex.getMessage()); }
    }
    
    /**
     * Replaces the type's classifications. An empty array leaves an empty Clasificaciones
     * container, so getClasificaciones then returns an empty array, not null.
     */
    @Override
    public void setClasificacion(CCClasificacion [] clasificaciones) throws Exception
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( tipo.getClasificaciones()!=null )
                { tipo.getClasificaciones().getClasificacion().clear(); }
            if( tipo.getClasificaciones()==null )
                { tipo.setClasificaciones(new Clasificaciones());   }
            for(int i=0;i<clasificaciones.length;i++)
               {this.addClasificacion(clasificaciones[i]);}
        }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Wraps each stored classification of the linked type in a new CCClasificacion. Returns null
     * when the type has no Clasificaciones element.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( tipo.getClasificaciones()==null )
                { return(null); }
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont]; 
            for(int i=0;i<cont;i++)
            {  CCClasificacion clasif = new CCClasificacion();
               clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
               cClasificaciones[i] = clasif;                            }
            return(cClasificaciones);    
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Matches on the classification id, not on its content, and removes only the first match. When
     * the last one goes, the container is set to null.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( tipo.getClasificaciones() != null )
            {   int cont = tipo.getClasificaciones().getClasificacion().count();
                for(int i=0;i<cont;i++)
                { String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                  if( id.equals(clasificacion.getClasificacion().getId() ))
                  { tipo.getClasificaciones().getClasificacion().remove(i);
                    if( tipo.getClasificaciones().getClasificacion().count()==0 )
                        {  tipo.setClasificaciones(null); }
                    return;
                  }
                }
            }   
        }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Stores only the material id on the type record, replacing any earlier one. All heaters
     * sharing the type get the new material.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId() );   }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Returns null when the type has no material id. Otherwise it wraps the result of
     * CCFicheroFide.buscaMaterialId in a new CCMaterial.
     */
    @Override
    public CCMaterial getMaterial() throws Exception
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( tipo.getIdMaterial()==null )
                { return(null); }
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return(cMat);   }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage()); }
    }
    
    /**
     * A null argument removes the property-set list from the type. Otherwise the list is created
     * if absent and holds a single id, so each call overwrites the last one. All failures are
     * printed, not thrown.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( listaPropiedades == null )
                tipo.setListaConjuntosPropiedades(null);
            else
              { if( tipo.getListaConjuntosPropiedades()==null )
                   { tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades()); }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID()); 
              } 
        }
        catch(LtException ex)
        { ex.printStackTrace();   }
        catch(Exception ex)
        { ex.printStackTrace();  }
    }
    
    /**
     * Resolves the single stored property-set id through CCFicheroFide.buscaConjuntoPropiedades,
     * or returns null when the type has no such list.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {   try
        {  String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
           if( tipo.getListaConjuntosPropiedades()==null )
               { return(null); }
           CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
           String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
           ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
           cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
           return(cPropiedades);    }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Appends the certificate id to the type's certificate list, creating the list on first use.
     * Duplicates are allowed.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( tipo.getListaCertificaciones()== null )
                { tipo.setListaCertificaciones( new ListaCertificaciones());}
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());      }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Clears and refills the type's certificate list. An empty array leaves an empty list, which
     * getCertificados returns as an empty array.
     */
    @Override
    public void setCertificado(CCCertificado [] certificados) throws Exception
    {   try
        {   String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
            if( tipo.getListaCertificaciones() != null )
            {   tipo.getListaCertificaciones().getIdCertificado().clear();   }
            if( tipo.getListaCertificaciones()== null )
                { tipo.setListaCertificaciones( new ListaCertificaciones());}
            for(int i=0;i<certificados.length;i++)
            { this.addCertificado(certificados[i]);       }   
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Resolves each certificate id through CCFicheroFide.buscaCertificadoId and wraps the results
     * in order. Returns null when the type has no certificate list.
     */
    @Override
    public CCCertificado [] getCertificados() throws Exception
    {   try
        {  String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);  
           if( tipo.getListaCertificaciones()== null )
               { return(null); }   
           int cont = tipo.getListaCertificaciones().getIdCertificado().count();
           CCCertificado [] cCertificados = new CCCertificado[cont];
           for(int i=0;i<cont;i++)
           {  String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
              CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
              cCertificados[i] = new CCCertificado();
              cCertificados[i].setCertificado(cert);
           }
           return(cCertificados);    
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Removes the first certificate whose id matches. The loop reads the count on each pass, but
     * the return after removal still limits each call to one entry.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception
    {   try
        {  String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo); 
           if( tipo.getListaCertificaciones() != null )
             {  for(int i=0;i< tipo.getListaCertificaciones().getIdCertificado().count();i++)
             {  String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                if( certificado.getID().equals(id))
                { tipo.getListaCertificaciones().getIdCertificado().remove(i); 
                  if( tipo.getListaCertificaciones().getIdCertificado().count()==0 )
                        { tipo.setListaCertificaciones(null);  }
                  return;
                }
               }
             }
        }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Links this element to a heater type named by the given string. Example: the first heater
     * given "X" finds no registered type with identifier text "X", so it creates one with a new
     * "i"-prefixed id and registers it. A second heater given "X" then finds that record, and both
     * end up holding the same type id.
     */
    @Override
    public void setTipo(String tipo) throws Exception
    {   
        try
        {   ElementoTipoCalentadorElectrico tipoCalentador =  getTipoElemento(tipo);
            if( tipoCalentador == null )
            { tipoCalentador = new ElementoTipoCalentadorElectrico();
              tipoCalentador.setId("i"+UUID.randomUUID().toString());
              tipoCalentador.setIdentificador(new IdentificadorType());
              ValorB valor = new ValorB();
              valor.setText(tipo);              
              tipoCalentador.getIdentificador().getValor().add(valor);  
              // The new type must be registered, because getTipoElementoRef later finds types only
              // among those CCFicheroFide returns.
              CCFicheroFide.addTipoCalentadorElectrico(tipoCalentador);  }
            // Only the id is kept on the element, so calling setTipo again with another string
            // moves the element to another type. The old type's classifications, certificates and
            // other data do not follow.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoCalentador.getId());   
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Returns the first identifier text of the linked type, which is the string originally passed
     * to setTipo. Returns null when the stored type id matches no registered type.
     */
    @Override
    public String getTipo() throws Exception
    {   try
        { String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
          ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
          if( tipo == null )
              { return(null); }
          return( tipo.getIdentificador().getValor().getItem(0).getText() );   }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Replaces the element's location with the LocalizacionObjeto held by the given wrapper.
     * Nothing happens if the wrapped element is null. A null wrapper fails and is rethrown as
     * Exception.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
     {   try
         {   if( elementoInstalacion != null )
               {
                 if( elementoInstalacion.getLocalizacionObjeto()==null )
                 { elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                 }
                 LocalizacionObjeto loc = localizacion.getLocalizacion();
                 elementoInstalacion.setLocalizacionObjeto(loc);
               }
         }
         catch(Exception ex)
         {  throw new Exception(ex.getMessage());  }
     }
    
    /**
     * Builds a new location from a local axis system and a reference location, then stores the
     * result. LtException is printed and not thrown.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal,CCLocalizacionObjeto relativoA) 
    {   try
        {   if( elementoInstalacion.getLocalizacionObjeto()==null )
                { elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());      }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());  
        }
        catch (LtException ex)
        {  ex.printStackTrace(); }
    }
    
    /**
     * Wraps the stored location in a new CCLocalizacionObjeto, or returns null when the element
     * has none.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {  try
       {   CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
           if( elementoInstalacion.getLocalizacionObjeto()==null )
           { return (null); }
           localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
           return(localizacionObjeto);   }
       catch(Exception ex)
       {  throw new Exception(ex.getMessage());  }
    }   

    /**
     * Stores the form-product id on the type's Representacion, creating it if needed. Any earlier
     * id is overwritten for every heater of that type.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {  try
       {  String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
          ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
          if( tipo.getRepresentacion()==null )
              { tipo.setRepresentacion(new Representacion()); }
          tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());   }
       catch(Exception ex)
       {  throw new Exception(ex.getMessage()); }
    }
    
    /**
     * Returns null when the type has no representation or no form-product id. An id that
     * CCFicheroFide cannot resolve raises an Exception naming that id, instead of returning null.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {   try
        {  String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
           if( tipo.getRepresentacion()==null || tipo.getRepresentacion().getIdFormaProducto()==null )
           { return(null);  }
           String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
           FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
           if( forma == null )
             throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
           CCFormaProducto formaProducto = new CCFormaProducto();
           formaProducto.setFormaProducto(forma);
           return(formaProducto);     }
        catch(Exception ex)
        {   throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Sets the heater kind on the linked type. A string that equals one of the CalentadorNames
     * values is stored as that enum constant. Any other string is stored as Defusuario, with the
     * text kept in TipoDefUsuario. Example: "Individual" becomes the enum value, while a free
     * string such as "Mural" becomes Defusuario plus the text "Mural".
     */
    public void setTipoCalentadorElectrico(String tipo) throws Exception
    { try
      {  String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoCalentadorElectrico tipoCal = getTipoElementoRef(idTipo);
         // Clearing the free text first means a later switch to a listed kind does not keep the
         // previous user-defined text.
         tipoCal.setTipoDefUsuario(null);
         if( this.CalentadorNames().contains(tipo))
         { tipoCal.setTipoCalentadorElectrico(ElementoTipoCaadorElectrico_TipoCalentadorElectrico.fromString(tipo)); }
         else
         { tipoCal.setTipoCalentadorElectrico(ElementoTipoCaadorElectrico_TipoCalentadorElectrico.Defusuario);
           tipoCal.setTipoDefUsuario(tipo);         
        }
    }
    catch(Exception ex)
    {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Returns null when no heater kind is set. When user-defined text is present it takes
     * precedence over the enum; otherwise the enum's string form is returned.
     */
    public String getTipoCalentadorElectrico() throws Exception
    { try
      {  String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
         if( tipo.getTipoCalentadorElectrico()==null )
             return(null);
         if( tipo.isValidTipoDefUsuario() )
             return(tipo.getTipoDefUsuario());
         else
             return(tipo.getTipoCalentadorElectrico().toString());
    }
    catch(Exception ex)
    {  throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Sets the control type on the linked type, creating the conversor sequence and TipoControl on
     * first use. Listed names map to their enum constant. Any other string becomes Defusuario,
     * with the text kept as the user-defined value.
     */
    public void setTipoControl(String tipoControl) throws Exception
    { try
      {  String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
         if( tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null )
         { tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());}
         if( tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null )
         { tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl()); }
         // Marking the user-defined value invalid first keeps getTipoControl from returning stale
         // free text after a switch to a listed value.
         tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
         if( this.TipoControlNames().contains(tipoControl)  )
         { tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));  }
         else
         {  tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);                     }
      }
      catch(Exception ex)
      {   throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Returns null when the sequence or TipoControl is absent. The user-defined text wins when it
     * is marked valid; otherwise the enum's string is returned.
     */
    public String getTipoControl() throws Exception
    { try
      {  String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoCalentadorElectrico tipo = getTipoElementoRef(idTipo);
         if( tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null )
         { return(null); }  
         if( tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null)
         {  return(null); }
         if( tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario() )
         { return(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario());  }
         else
         { return(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString());   }
     }
     catch(Exception ex)
     {  throw new Exception(ex.getMessage());   }
    }
    
    /**
     * Appends the accessory's id to the element's accessory list, creating the list on first use.
     * Duplicates are allowed.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    { try 
      {  if( elementoInstalacion.getListaAccesoriosElementos() == null )
            {  elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());  }
         elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());    }
      catch(Exception ex)
      { throw new Exception(ex.getMessage()); } 
    }
    
    /**
     * Clears and refills the accessory list. An empty array leaves an empty list, so getAccesorios
     * then returns an empty array rather than null.
     */
    public void setAccesorio(CCAccesorio [] cAccesorios) throws Exception
    { try
      {  if( elementoInstalacion.getListaAccesoriosElementos() != null )
            { elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();}
         if( elementoInstalacion.getListaAccesoriosElementos() == null )
            {  elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());  }
         for(int i=0; i<cAccesorios.length;i++)
         { this.addAccesorio(cAccesorios[i]);   }
       }
       catch(Exception ex)
       { throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Resolves accessory ids through the general installation-component lookup and casts each
     * result to CCAccesorio. An id that resolves to a different component class raises
     * ClassCastException, which is rethrown as Exception.
     */
    public CCAccesorio [] getAccesorios() throws Exception
    { try
      {  if( elementoInstalacion.getListaAccesoriosElementos() == null )
            {  return(null);  }
         int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
         CCAccesorio[] accesorios = new CCAccesorio[cont];
         for(int i=0;i<cont;i++)
         {  String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
            accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);    }
         return(accesorios);
       }
       catch(Exception ex)
       {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Removes the first accessory whose id matches, and drops the list when it becomes empty. Does
     * nothing when no list exists.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    { try
      {  if( this.elementoInstalacion.getListaAccesoriosElementos() != null )
         {  String id = cAccesorio.getID();
            int cont =  elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            for(int i=0;i<cont;i++)
            { if( id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                { elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                  if( this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count()==0 )
                      { elementoInstalacion.setListaAccesoriosElementos(null); }
                  return;
                }
            }
          }
        }
        catch(Exception ex)
       {  throw new Exception(ex.getMessage());  }
    }
    
   /**
    * Finds a registered heater type by the text of its first identifier value. The scan does not
    * stop early, so when several types share the text the last one wins. Returns null when nothing
    * matches or the registry returns null.
    */
   protected ElementoTipoCalentadorElectrico getTipoElemento(String identificador) throws Exception
    {  try
       {   ElementoTipoCalentadorElectrico[] tipos = CCFicheroFide.getTiposCalentadorElectrico();
           if( tipos == null )
               return(null);
           int cont = tipos.length;
           ElementoTipoCalentadorElectrico tipo = null;
           for(int i=0;i<cont;i++)
            {  String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
               if(ident.equals(identificador))
                 { tipo = tipos[i]; }   
            }
           return(tipo);     }
       catch(Exception ex)
       {   throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Finds a registered heater type by its id, with the last match winning. Returns null when no
     * type matches. The type-level methods need a non-null id and a non-null registry array here,
     * or the call fails with an Exception.
     */
    protected ElementoTipoCalentadorElectrico getTipoElementoRef(String id) throws Exception
    {   try
        {   ElementoTipoCalentadorElectrico tipo = null;
            ElementoTipoCalentadorElectrico[] tipos = CCFicheroFide.getTiposCalentadorElectrico();
            int cont = tipos.length;
            for(int i=0;i<cont;i++)
            {   String idTipo = tipos[i].getId();
                if( id.equals(idTipo) )
                    { tipo = tipos[i]; }
            }
            return(tipo);    
        }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Returns the live wrapped element itself, so changes made through it show up in this wrapper.
     */
    protected ElementoConversorEnergia getCalentadorElectrico() throws Exception
    {   try
        {   return(elementoInstalacion);     }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Swaps in another element. All later per-element calls act on it, and type-level calls follow
     * its own type id.
     */
    protected void setCalentadorElectrico(ElementoConversorEnergia elemento) throws Exception
    {   try
        {  elementoInstalacion = elemento;  }
        catch(Exception ex)
        {  throw new Exception(ex.getMessage());  }
    }
    
    /**
     * Builds a new list of the control-type enum strings, used by setTipoControl to decide between
     * an enum constant and free text. Defusuario and Nodefinido are listed too, so those exact
     * strings are stored as enum values with no user text.
     */
    static ArrayList TipoControlNames()
    {    ArrayList valores = new ArrayList();
         valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
         valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
         valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
         valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
         valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
         valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
         return(valores);
    }
    
    /**
     * Builds a new list of the heater-kind enum strings, used by setTipoCalentadorElectrico to
     * tell listed kinds from user-defined text.
     */
    static ArrayList CalentadorNames()
    {    ArrayList valores = new ArrayList();
         valores.add ( ElementoTipoCaadorElectrico_TipoCalentadorElectrico.Defusuario.toString() );
         valores.add ( ElementoTipoCaadorElectrico_TipoCalentadorElectrico.Individual.toString() );
         valores.add( ElementoTipoCaadorElectrico_TipoCalentadorElectrico.Nodefinido.toString() );
         return(valores);
    }
        
    
}
