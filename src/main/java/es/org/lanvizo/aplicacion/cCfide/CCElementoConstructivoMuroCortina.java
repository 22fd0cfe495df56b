/*
 * Wraps one generated FIDELib curtain-wall element and keeps it tied to the curtain-wall type held
 * by the superclass, exposing names, identifiers, descriptions, location, orientation,
 * representation, property set and quality control as wrapper objects. Every method reads or
 * writes the single muroCortina field, and the sub-blocks (Nombre, IdentificadorType, Descripcion,
 * ControlCalidad) are created lazily on first write and dropped again when a remove empties them.
 * Plain add methods for names and identifiers also copy the value onto the inherited type through
 * addNombreTipo and addIdentificadorTipo, while the Elemento variants touch only the element.
 * Multilingual texts are always stored in item 0 of TipoCadenaMultiData, which every reader and
 * remover depends on. The representation and the property set are stored only as ids and are
 * resolved back to objects through the static CCFicheroFide lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoMuroCortina;
import FIDELib.ElementoConstructivoTipoMuroCortina;
import FIDELib.FormaProducto;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Besides the type data it inherits, each instance owns one element whose
 * IdElementoConstructivoTipo points at a type, either its own inherited one or one found by name
 * in the file.
 */
public class CCElementoConstructivoMuroCortina extends CCElementoConstructivoTipoMuroCortina implements CCIElementoConstructivo
{
    
    /**
     * The generated element that all accessors operate on; getId is the only method that tolerates
     * it being null.
     */
    private ElementoConstructivoMuroCortina muroCortina;
    
    /** Creates a new instance of CCElementoConstructivoMuroCortina */
    public CCElementoConstructivoMuroCortina () throws LtException
    {
        // The superclass constructor runs before this body, so the type id read here is whatever
        // the inherited getTipoMuroCortina returns at that point.
        try
        {
            muroCortina = new ElementoConstructivoMuroCortina();
            // The id is the literal prefix "id" followed by a random UUID string, so a fresh
            // element gets a 38-character id that differs from every other instance.
            muroCortina.setId("id"+UUID.randomUUID().toString()  );
            muroCortina.setIdElementoConstructivoTipo( getTipoMuroCortina().getId() );
            
        }
        catch (LtException ex)
        {
            // Only the message is carried over to the new LtException; the original stack trace is
            // not chained.
            throw new LtException(ex.getMessage());
        }
        
    }
    
    /**
     * Exposes the live generated object, so changes made through it bypass the lazy creation and
     * mirroring done by the public methods.
     */
    protected ElementoConstructivoMuroCortina getMuroCortina()    {
        return muroCortina;
    }
    
    /**
     * Replaces the wrapped element as a whole; its type id is taken as it is and not reset from
     * the inherited type.
     */
    protected void setMuroCortina(ElementoConstructivoMuroCortina muroCortina)
    {
        this.muroCortina = muroCortina;
    }
    
    
    /**
     * Returns null instead of throwing when no element is wrapped; any other failure is rethrown
     * as a plain Exception carrying only the message.
     */
    public String getId() throws Exception
    {
        try
        {
            if (muroCortina == null)
                return null;
            return getMuroCortina().getId();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * The first call creates the Nombre block with exactly one TipoCadenaMultiData item, and later
     * calls append to that item's CadenaMulti list, so two calls give two entries under item 0.
     */
    public void addNombre(CCCadenaMulti nombre)
    {
        try
        {
            if (muroCortina.getNombre() == null )
            {
                muroCortina.setNombre(new Nombre());
                muroCortina.getNombre().getTipoCadenaMultiData().add();
                
            }
            
            
            muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            
            //Se asigna igualmente su nombre al tipo
            addNombreTipo(nombre);
            
        }
        catch (LtException ex)
        {
            // A library failure is only printed; the caller cannot see whether the element or the
            // type name was stored.
            ex.printStackTrace();
        }
        
    }
    
    
    /**
     * The text is always tagged with language es-ES; use the CCCadenaMulti overload for any other
     * language.
     */
    public void addNombre(String  nombre)
    {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        addNombre(nuevoNombre);
    }
    
    
    /**
     * Replaces all names. The name block is dropped first, and each entry is re-added through
     * addNombre; the type's names are then replaced with the same array through setNombreTipo.
     * Each name keeps its own language.
     */
    public void setNombre(CCCadenaMulti[]  nombre) throws Exception{
        
        try
        {
            
            muroCortina.setNombre(null);
            
            for (int i=0;i<nombre.length;i++)
            {
                addNombre(nombre[i]);
            }
            setNombreTipo(nombre);
            
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    

    
    /**
     * Same as addNombre(String) but leaves the inherited type's names untouched.
     */
    public void addNombreElemento(String  nombre)
    {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        addNombreElemento(nuevoNombre);
    }
    
    
    /**
     * Identical storage logic to addNombre(CCCadenaMulti) without the addNombreTipo call, so
     * element and type names can diverge.
     */
    public void addNombreElemento(CCCadenaMulti nombre)
    {
        try
        {
            if (muroCortina.getNombre() == null )
            {
                muroCortina.setNombre(new Nombre());
                muroCortina.getNombre().getTipoCadenaMultiData().add();
                
            }
            
            
            muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        
    }
    
    /**
     * Clears the element's names and re-adds each entry; the type's names are not changed. An
     * empty array leaves Nombre null, after which getNombre returns an empty array.
     */
    public void setNombreElemento(CCCadenaMulti[]  nombres) throws Exception{
        
        try
        {
            
            muroCortina.setNombre(null);
            
            for (int i=0;i<nombres.length;i++)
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
     * Reads only item 0 of TipoCadenaMultiData and returns an empty array, never null, when no
     * name block exists.
     */
    public CCCadenaMulti[] getNombre() throws Exception
    {
        try
        {
            if (muroCortina.getNombre() == null)
                return new CCCadenaMulti[0];
            int cont = muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas   = new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++)
            {
                
                // Each result is a new CCCadenaMulti wrapping the stored entry, so the array
                // length equals the current count, for example three stored names give an array of
                // three.
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)   );
                
            }
            
            return cadenas;
            
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first entry whose text and language both match; the type's names are not
     * touched.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception
    {
        
        try
        {
            int cont = muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0;i<cont;i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)    );
                
                if (_cadena.getNombre().equals(_nombre.getNombre()) &&
                        _cadena.getIdioma().equals(_nombre.getIdioma()) )
                {
                    
                    // Returning right after the removal matters because cont was read before the
                    // loop; continuing would index past the shortened list.
                    muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    
                    // Dropping the empty Nombre block lets the next add recreate item 0 from
                    // scratch.
                    if (muroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        muroCortina.setNombre(null);
                    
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
     * Crea el identificador del muro de cortina
     
     *@param valor Cadena con el valor del identificador
     
     */
    
    public void addIdentificador(String  valor)
    {
        
        // Creates the identifier block on first use and appends one value each call, so repeated
        // calls accumulate identifiers rather than replace them.
        try
        {
            if (muroCortina.getIdentificador() == null )
            {
                muroCortina.setIdentificador(new IdentificadorType());
                
            }
            
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            // Identifiers added as plain text get kind Otro.
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            
            
            muroCortina.getIdentificador().getValor().add(nuevoValor);

            //Se asigna igualmente su identificador al tipo
            addIdentificadorTipo ("Otro",valor);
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
   * Crea el identificador del muro de cortina asociando un parámetro de tipo CCIdentificador
   *
   * @param _identificador Parámetro de tipo CCIdentificador
   *
   *
   */
    
    public void addIdentificador(CCIdentificador _identificador)
    {
        // The element side is stored by addIdentificadorElemento, the type side by
        // addIdentificadorTipo, so one call writes the identifier in both places.
        try
        {
            if (muroCortina.getIdentificador() == null )
            {
                muroCortina.setIdentificador(new IdentificadorType());
                
            }
            
            
            // The CCIdentificador keeps its own kind, or Otro when it has none.
            addIdentificadorElemento(_identificador);
            addIdentificadorTipo (_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
            
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    
     /**
      * Replaces the element's identifier block with an empty one before re-adding; each entry also
      * goes through addIdentificadorTipo, and the type's identifiers are not cleared here. An
      * empty array leaves an empty block, for which getIdentificador returns a zero-length array.
      */
     public void setIdentificador(CCIdentificador[]  identificador) throws Exception{
         
        try
        {
            
            muroCortina.setIdentificador(new IdentificadorType()   );
            
            for (int i=0;i<identificador.length;i++)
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
     * Element-only counterpart of addIdentificador(String): the value is stored with kind Otro and
     * the type is left alone.
     */
    public void addIdentificadorElemento(String  valor)
    {
        
      
        
        try
        {
            if (muroCortina.getIdentificador() == null )
            {
                muroCortina.setIdentificador(new IdentificadorType());
                
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            
            
            muroCortina.getIdentificador().getValor().add(nuevoValor);
            
        
           CCIdentificador [] identificador = new CCIdentificador[1];
           identificador [0] = new CCIdentificador();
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
     * Element-only storage for a wrapped identifier; the type is not updated.
     */
    public void addIdentificadorElemento(CCIdentificador _identificador)
    {
        try
        {
            if (muroCortina.getIdentificador() == null )
            {
                muroCortina.setIdentificador(new IdentificadorType());
                
            }
            
            
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            // The kind string is converted through ValorB_Tipo.fromString, and a missing kind
            // falls back to Otro.
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            muroCortina.getIdentificador().getValor().add(nuevoValor);
            
        }
        catch (LtException ex)
        {
            // Any LtException from the conversion or the add is printed and not passed on, so the
            // identifier may simply be absent afterwards.
            ex.printStackTrace();
        }
    }
    
    
     /**
      * Empties the existing value list in place, or creates a block when none exists, and then
      * re-adds each entry element-only; the type's identifiers stay as they were.
      */
     public void setIdentificadorElemento(CCIdentificador[]  identificador) throws Exception{
         
          
         
        try
        {
            
            if (muroCortina.getIdentificador() != null  )
            {
                muroCortina.getIdentificador().getValor().clear();
            }
            
           if (muroCortina.getIdentificador() == null )
                
            {
                muroCortina.setIdentificador(new IdentificadorType());
            }
            
        
            
            for (int i=0;i<identificador.length;i++)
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
     * Devuelve los identificadores del muro de cortina
     *
     */
    
    public CCIdentificador[] getIdentificador() throws Exception {
        
        
        
        // Returns a zero-length array when the block is absent.
        try
        {
            if  (muroCortina.getIdentificador() == null )
                return new CCIdentificador[0];
            
            int cont = muroCortina.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            
            for (int i=0;i<cont;i++)
            {
                identificadores[i] = new CCIdentificador();
                // The kind is copied only when the stored value has one; otherwise the
                // CCIdentificador keeps whatever kind its constructor gives it, while the text is
                // always copied.
                if (muroCortina.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificadores[i].setTipo(muroCortina.getIdentificador().getValor().getItem(i).getTipo().toString()    );
                
                identificadores[i].setValor( muroCortina.getIdentificador().getValor().getItem(i).getText()    );
                
            }
            return identificadores;
            
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Elimina un identificador del muro de cortina
     
     *@param _identificador Parámetro de tipo CCIdentificador
     
     */
    
    
    public void removeIdentificador(CCIdentificador _identificador) throws Exception
    {
    
        try
        {
            // Matches on the value text only, ignoring the kind, so "A" with kind Otro and "A"
            // with any other kind are treated as the same; only the first match is removed and
            // only from the element.
            int cont = muroCortina.getIdentificador().getValor().count();
            for (int i=0;i<cont;i++)
            {
                
                if (_identificador.getValor().equals(muroCortina.getIdentificador().getValor().getItem(i).getText()))
                {
                    muroCortina.getIdentificador().getValor().remove(i);

                    // When the last value goes, the whole identifier block is dropped so
                    // getIdentificador returns an empty array.
                    if (muroCortina.getIdentificador().getValor().count() == 0)
                        muroCortina.setIdentificador(null);
                    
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
     * Asocia una descripción al muro de cortina
     * 
     * @param descripcion Parámetro de tipo CCCadenaMulti
     */

    public void addDescripcion(CCCadenaMulti descripcion)
    {
        // A null description is ignored; otherwise it is appended to item 0 with the language it
        // already carries.
        try
        {
            if (descripcion == null)
                return;
            if (muroCortina.getDescripcion() == null )
                muroCortina.setDescripcion(new Descripcion());
            if (muroCortina.getDescripcion().getTipoCadenaMultiData().count() == 0)
                muroCortina.getDescripcion().getTipoCadenaMultiData().add();
            muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Asocia una descripción al muro de cortina
     * 
     * @param descripcion Cadena con la descripción
     */
    
    public void addDescripcion(String descripcion)
    {
        
        try
        {
            // The Descripcion block is created lazily, as in the other add methods.
            if (muroCortina.getDescripcion() == null )
                muroCortina.setDescripcion(new Descripcion());
            
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion,"es-ES");
            
            // The TipoCadenaMultiData item is added only when missing, and the text always goes
            // into item 0. Readers and removeDescripcion look only at item 0.
            if (muroCortina.getDescripcion().getTipoCadenaMultiData().count() == 0)
                muroCortina.getDescripcion().getTipoCadenaMultiData().add();
            muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        }
        
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        
    }
    
    
    /**
     * Asocia una serie de descripciones al muro de cortina
     * 
     * @param descripcion array de parámetros de tipo CCCadenaMulti
     */
    
    
    public void setDescripcion(CCCadenaMulti[]  descripcion) throws Exception{
        
        // A null array removes the description block entirely, while a non-null array replaces the
        // contents.
        try
        {
            
            if (descripcion != null)
            {
                
                if (muroCortina.getDescripcion() == null )
                    muroCortina.setDescripcion(new Descripcion());
                
                
                if (muroCortina.getDescripcion() != null )
                {
                    // Clearing removes every TipoCadenaMultiData item, so the first addDescripcion
                    // in the loop recreates item 0. An empty array leaves a block with no items,
                    // which getDescripcion reports as null.
                    muroCortina.getDescripcion().getTipoCadenaMultiData().clear();
                }
             
                
                for (int i=0;i<descripcion.length;i++)
                {
                    // Each description keeps the language the input had.
                    addDescripcion(descripcion[i]);
                }
                
            }
            else
                muroCortina.setDescripcion(null);
            
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene la descripción del muro de cortina
     * 
     * @return Array de tipo CCCadenaMulti con las descripciones del muro de cortina
     */

    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        
        try
        {
            // Unlike getNombre, this returns null rather than an empty array when nothing is
            // stored or the item list is empty.
            if (muroCortina.getDescripcion() == null || muroCortina.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return null;
            
            int cont = muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas   = new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++)
            {
                
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)   );
                
            }
            return cadenas;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Elimina la descripción del muro de cortina
     * 
     * @param _descripcion Parámetro de tipo CCCadenaMulti
     */
    
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception
    {
        
        // Same matching rule as removeNombre: text and language must both be equal, only the first
        // match is removed, and an emptied list drops the Descripcion block.
        try
        {
            int cont = muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0;i<cont;i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)  );
                
                if (_cadena.getNombre().equals(_descripcion.getNombre()) &&
                        _cadena.getIdioma().equals(_descripcion.getIdioma()) )
                {
                    
                    // The immediate return after remove keeps the loop from reading past the list,
                    // since cont was taken before the removal.
                    muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    
                    if (muroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        muroCortina.setDescripcion(null);
                    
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
     * Define la localización del muro de cortina
     * 
     * @param localizacion Parámetro de tipo CCLocalizacionObjeto
     */
    
    
    public  void setLocalizacionObjeto(CCLocalizacionObjeto localizacion)
    {
        // The element ends up holding the LocalizacionObjeto returned by the argument's
        // getLocalizacion, whatever was stored before.
        try
        {
            if (muroCortina.getLocalizacionObjeto() == null)
                muroCortina.setLocalizacionObjeto(new LocalizacionObjeto());
            
            muroCortina.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Define la localización del muro de cortina
     * 
     * @param ejeLocal Parámetro de tipo CCEjeCoordenadas
     * @param relativoA Parámetro de tipo CCLocalizacionObjeto
     */
    
    
    public  void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal,CCLocalizacionObjeto relativoA)
    {
        // Builds a new location from a local axis system and the location it is relative to, then
        // stores the resulting LocalizacionObjeto on the element.
        try
        {
            if (muroCortina.getLocalizacionObjeto() == null)
                muroCortina.setLocalizacionObjeto(new LocalizacionObjeto());
            
            
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            
            muroCortina.setLocalizacionObjeto(localizacion.getLocalizacion());
            
            
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Obtiene la localización del muro de cortina
     * 
     * @return Valor de tipo CCLocalizacionObjeto
     */
    
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try
        {
            // Returns null when no location is set; otherwise a new wrapper around the stored
            // object.
            if (muroCortina.getLocalizacionObjeto() == null)
                return null;
            
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(muroCortina.getLocalizacionObjeto());
            
            return localizacion;
            
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Define la orientación del muro de cortina
     * 
     * @param orientacion String que contiene la orientación
     */
    
    
    public void setOrientacionObjeto(String orientacion) throws Exception
    {
        // A null orientation fails the membership test and is rejected with the same message.
        try
        {
            // Only the names listed in OrientacionNames are accepted. An invalid value is reported
            // to the caller as an exception.
            if (!OrientacionNames().contains(orientacion))
                throw new Exception("El valor de la orientación es incorrecto");
            
            muroCortina.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        }
        catch (Exception ex)
        {
            // The failure is printed here and also rethrown as a plain Exception with only the
            // message.
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
        
    }
    
    
    /**
     * Devuelve la orientación del muro de cortina
     * 
     * @return Cadena que contiene la orientación
     */
    
    public String getOrientacionObjeto() throws LtException
    {
        try
        {
            // Returns null when no orientation has been set, otherwise the enum's string form,
            // which is one of the names in OrientacionNames.
            if (!muroCortina.isValidOrientacionObjeto())
                return null;
            return muroCortina.getOrientacionObjeto().toString();
        }
        catch (LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    
    
    
    
    
    
    /**
     * Any previous representation is always discarded first, so passing null clears it and a
     * non-null form replaces it with a fresh Representacion holding only the form's id.
     */
    public void setRepresentacionCerramientoH(CCFormaProducto representacion) throws LtException
    {
        
        if (muroCortina.getRepresentacion()!=null )
        {
            muroCortina.setRepresentacion(null);
        }
        
        
        if (representacion!=null)
            
        {
            
            muroCortina.setRepresentacion(new Representacion() );

            muroCortina.getRepresentacion().setIdFormaProducto(representacion.getID()   );
            
        }
        
        
    }
    
    
    /**
     * Resolves the stored id against every FormaProducto in the file; a missing list raises an
     * exception.
     */
    public CCFormaProducto getRepresentacionCerramientoH() throws LtException,Exception{
        
        if (muroCortina.getRepresentacion() == null)
            return null;
        String  idForma  =  muroCortina.getRepresentacion().getIdFormaProducto();
        
        FormaProducto [] formas = CCFicheroFide.getFormasProducto();
        
        if (formas == null)
            throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
        
        CCFormaProducto cForma = new CCFormaProducto();
        
        // If several forms share the id the last one wins; if none matches, the returned wrapper
        // has no form set.
        for (int i=0;i<formas.length;i++)
        {
            if (idForma.equals(formas[i].getId()))
                cForma.setFormaProducto(formas[i]);
        }
        
        return cForma;
    }
    
    
    /**
     * Only the id of the property set is stored; passing null removes the reference.
     */
    public void setPropiedadesCerramientoH(CCConjuntoPropiedades propiedades) throws Exception
    {
        if (propiedades == null)
            muroCortina.setIdConjuntoPropiedades(null);
        else
            // The id is taken from the argument when one is given.
            muroCortina.setIdConjuntoPropiedades(propiedades.getID());
        
        
    }
    
    
    /**
     * Returns null when no id is stored; otherwise the id is resolved through
     * CCFicheroFide.buscaConjuntoPropiedades and wrapped in a new CCConjuntoPropiedades.
     */
    public CCConjuntoPropiedades getPropiedadesCerramientoH() throws LtException
    {
        
       if (muroCortina.getIdConjuntoPropiedades() == null)
            return null;
        
        
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
         
        String id;
        
        id =  muroCortina.getIdConjuntoPropiedades();
        
        
        propiedades.setConjuntoPropiedadesProyecto( CCFicheroFide.buscaConjuntoPropiedades(id) );
        
        return propiedades;
    }
    
    
    
     /**
     * Crea un bloque de control de calidad para definir el Muro de Cortina
     *@param coefSeguridad Coeficiente de seguridad
     *@param necesidadControl boolean que especifica la necesidad de control del elemento
     *@param nivelControl Cadena que contiene el Nivel de control
     */

    public void setControlCalidad (float coefSeguridad, String nivelControl, boolean necesidadControl)
    {
        
        // Each of the three setters also creates the block when missing and handles its own
        // errors, so an invalid level is printed and skipped while the coefficient and necessity
        // are still stored.
        try
        {
            if (muroCortina.getControlCalidad() == null )
                muroCortina.setControlCalidad(new ControlCalidad());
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
     * Define el coeficiente de seguridad del Control de Calidad
     * @param coeficiente coeficiente de seguridad 
     */
    
    public void setCoeficienteSeguridad(float coeficiente)
    {
        try
        {
            // Creates the quality-control block if needed so the coefficient can be set on its
            // own.
            if (muroCortina.getControlCalidad() == null )
                muroCortina.setControlCalidad(new ControlCalidad());
            
            muroCortina.getControlCalidad().setCoeficienteSeguridad(coeficiente);
            
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        
    }
    
    
    /**
     * Devuelve el coeficiente de seguridad definido en el Control de Calidad
     * @return Valor del coeficiente de seguridad del Control de Calidad
     */
    
    public float getCoeficienteSeguridad() throws Exception
    {
        try
        {
            // Float.NaN marks both a missing block and an unset coefficient; callers must test
            // with Float.isNaN because NaN never compares equal to itself.
            if (muroCortina.getControlCalidad() == null)
                return Float.NaN;
            
            if (! muroCortina.getControlCalidad().isValidCoeficienteSeguridad())
                return Float.NaN;
            
            return muroCortina.getControlCalidad().getCoeficienteSeguridad();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * Define el nivel de control del Control de Calidad
     * @param nivel Cadena con el identificador del nivel de control
     */
    
    public void setNivelControl(String nivel)
    {
        try
        {
            if (muroCortina.getControlCalidad() == null )
                muroCortina.setControlCalidad(new ControlCalidad());
            
            // The level string is converted through ControlCalidad_NivelControl.fromString; a
            // failure is printed and the previous level stays.
            muroCortina.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
            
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
     * Obtiene el nivel de control del Control de Calidad
     * @return Identificador del nivel de control
     */
    
    public String getNivelControl()
    {
        // Returns null when the block is missing, the level is unset or reading it fails.
        if ( muroCortina.getControlCalidad() == null)
            return null;
        
        try
        {
            if (!muroCortina.getControlCalidad().isValidNivelControl())
                return null;
            
            return muroCortina.getControlCalidad().getNivelControl().toString();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Define la necesidad de control del Control de Calidad
     * @param necesidad Especifica si hay necesidad de efectuar el control de calidad del elemento
     */
    
    public void setNecesidadControl(boolean necesidad)
    {
        try
        {
            // Creates the quality-control block if needed so the flag can be set on its own.
            if (muroCortina.getControlCalidad() == null )
                muroCortina.setControlCalidad(new ControlCalidad());
            
            muroCortina.getControlCalidad().setNecesidadControl(necesidad);
            
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Devuelve la necesidad de control del Control de Calidad
     * @return Boolean que especifica si hay necesidad de efectuar el control de calidad del elemento
     */
    
    public boolean getNecesidadControl()
    {
        
        // Returns false both for an explicit false and for a missing block or unset flag, so the
        // two cases cannot be told apart from the result.
        if (muroCortina.getControlCalidad() == null )
            return false;
        
        if (!muroCortina.getControlCalidad().isValidNecesidadControl())
            return false;
        
        try
        {
            return muroCortina.getControlCalidad().getNecesidadControl();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        return false;
    }
    
    
  
    
    /**
     * Switches the element to an existing type found by name, discarding the inherited type data.
     */
    public void setElementoConstructivoExists(String nombre) throws Exception
    {
        String idExistente;
        try
        {
            // The lookup comes first, so if it throws, the element keeps its previous type and
            // type id.
            ElementoConstructivoTipoMuroCortina muroCortinaExistente = CCFicheroFide.buscaElementoConstructivoTipoMuroCortina(nombre);
            // A null lookup result fails on this getId call inside the try, so it too is reported
            // as a missing element.
            idExistente = muroCortinaExistente.getId();
            
        }
        catch (Exception ex)
        {
            // Any failure in the lookup is reported as a missing element with this name, and the
            // original exception is kept as the cause.
            throw new Exception("No existe el elemento constructivo '" + nombre+"'",ex);
        }
        // Only after a successful lookup is the inherited type cleared and the element's type id
        // set to the found id.
        borrarElementoConstructivoTipoMuroCortina();
        muroCortina.setIdElementoConstructivoTipo("");
        muroCortina.setIdElementoConstructivoTipo(idExistente);
        
    }
    

    
    /**
     * Points the element at an existing type found by name, leaving the inherited type in place.
     */
    public void setMuroCortinaExistente(String nombre) throws Exception 
    {
        try
        {
            // Looks the type up by name, and an unknown name is reported as an exception. Unlike
            // setElementoConstructivoExists, the current type is not cleared.
            ElementoConstructivoTipoMuroCortina elemExist = CCFicheroFide.buscaElementoConstructivoTipoMuroCortina( nombre);
            if (elemExist == null)
                throw new Exception("El elemento constructivo: "+nombre+" no existe");
           
            muroCortina.setIdElementoConstructivoTipo(elemExist.getId() );
        }
        catch (Exception ex)
        {
            // The rethrown Exception carries only the message, so the original cause is not
            // chained.
            throw new Exception(ex.getMessage());
        }
        
    }
    
    
    /**
     * Builds a new list of the nine accepted orientation strings on each call;
     * setOrientacionObjeto uses it only for a membership test before converting with fromString.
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
    
}
