package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Colocacion;
import FIDELib.Colocacion_Colocador;
import FIDELib.Colocacion_Metodo;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoPuerta;
import FIDELib.ElementoConstructivoTipoPuerta;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.TipoAcabadoCierre;
import FIDELib.TipoAcabadoCierre_ValorTipoAcabadoCierre;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps a generated ElementoConstructivoPuerta and links it to the door type held by the parent
 * class, so one object manages both the instance and its type.
 */
public class CCElementoConstructivoPuerta extends CCElementoConstructivoTipoPuerta implements CCIElementoConstructivo{

    private ElementoConstructivoPuerta puerta;
    public CCElementoConstructivoPuerta()
    {
        try {
            puerta = new ElementoConstructivoPuerta();
            puerta.setId("i"+(UUID.randomUUID().toString()));
            // The instance id is prefixed with "i" ahead of a random UUID, so ids never start with
            // a digit; the type reference is taken from the parent's type, which must already
            // exist when this runs.
            puerta.setIdElementoConstructivoTipo(this.getTipoPuerta().getId());
        } catch (LtException ex) {ex.printStackTrace();
        }

    }

    /**
     *Recuperar el id de la puerta
     */
    @Override
    public String getId()throws Exception
    {
        try{
            if(this.puerta==null)return null;
            else return this.getPuerta().getId();
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

     /**
     * Recuperar el elemento constructivo puerta
     * @return La puerta
     */
     protected ElementoConstructivoPuerta getPuerta() {
        return puerta;
    }

     /**
     * Cargar el elemento constructivo puerta
     * @param puerta La puerta
     */
    protected void setPuerta(ElementoConstructivoPuerta puerta) {
        this.puerta = puerta;
    }

    /**
     *Añadir nombre multi-idioma
     * @param * nombre El nombre multi-idioma
     */

    public void addNombre(CCCadenaMulti nombre)
    {
         try {
            if(puerta.getNombre()==null)
            {
                puerta.setNombre(new Nombre());
                puerta.getNombre().getTipoCadenaMultiData().add();
            }
            // Every name goes into the first TipoCadenaMultiData item; item 0 is created when the
            // Nombre is created, so later calls always find it.
            puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            // Unlike addNombreElemento, this also adds the name to the door type, so the instance
            // and its type get the same names.
            this.addNombreTipo(nombre);
         } catch (LtException ex) {ex.printStackTrace();}
    }

               /**
     *Añdir nombre multi-idioma
     */

     @Override
    public void addNombre(String nombre)
    {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombre(nuevoNombre);

    }

    /**
     *Cargar todos los nombres
     * @param* nombre Array de nombres en multi-idioma
     * @throws java.lang.Exception e
     */

    public void setNombre(CCCadenaMulti[] nombre)throws Exception
    {
        try{
            // Clearing to null first makes the call a full replacement; addNombre then rebuilds
            // the Nombre with its single item.
            puerta.setNombre(null);
            for(int i=0;i<nombre.length;i++)
            {
                // Each name is passed on whole, so it keeps the language it had in the array.
                addNombre(nombre[i]);
                // The whole array goes to the type on each pass, so for n names setNombreTipo runs
                // n times; with an empty array the type's names are left unchanged.
                setNombreTipo(nombre);
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *Añadir nombre del elemento
     * @param * nombre El nombre en castellano
     */

    public void addNombreElemento(String nombre)
    {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombreElemento(nuevoNombre);
    }

    /**
     * Same as addNombre(CCCadenaMulti) but touches only the door instance, not its type.
     */
    public void addNombreElemento (CCCadenaMulti nombre)
    {
         try {
            if(puerta.getNombre()==null)
            {
                puerta.setNombre(new Nombre());
                puerta.getNombre().getTipoCadenaMultiData().add();
            }
            puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());

         } catch (LtException ex) {ex.printStackTrace();}
    }

    /**
     *Añdir todos los nombres multi-idioma
     * @param* nombres Array de nombres
     * @throws java.lang.Exception e
     */

    public void setNombreElemento(CCCadenaMulti [] nombres)throws Exception
    {
        try{
            puerta.setNombre(null);
            for(int i=0;i<nombres.length;i++)
            {
                // Each name is passed on whole here too, so it keeps its language.
                addNombreElemento(nombres[i]);
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}

    }

    /**
     *Recuperar todos los nombres multi-idioma
     * @return* El array de nombres multi-idioma de la puerta
     * @throws java.lang.Exception e
     */

     @Override
    public CCCadenaMulti[] getNombre() throws Exception
    {
          try{
            // With no names this returns an empty array, not null; getDescripcion returns null in
            // the same case.
            if(this.puerta.getNombre()==null)return new CCCadenaMulti[0];
            // Only item 0 is read; that is the only item the add methods fill.
            int cont = this.puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++)
            {
                cadenas[i]=new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;

          }catch(Exception ex){throw new  Exception(ex.getMessage());}
    }

    /**
     *Borrar nombre multi-idioma
     * @param * nombre El nombre multiidioma
     * @throws java.lang.Exception e
     */

     @Override
    public void removeNombre(CCCadenaMulti nombre)throws Exception
    {
          try{
            // Throws if the door has no names, since getNombre() is null then; the catch passes it
            // on as a plain Exception.
            int cont = puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0;i<cont;i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));   
                // A match needs both text and language to be equal; only the first match is
                // removed.
                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                {
                   puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                   // When the last name goes, the Nombre is dropped to null so getNombre reports
                   // it as absent and addNombre builds a fresh one.
                   if(puerta.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) puerta.setNombre(null);
                   // The loop ends here because count has changed after the removal and the later
                   // indexes have moved.
                   return;
                }
            }
          }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *Añadir identificador
     * @param * valor Cadena con valor del identificador
     */
   @Override
    public void addIdentificador(String valor)
    {
        try {
            if(puerta.getIdentificador()==null)puerta.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            // A plain string value is tagged "Otro".
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            puerta.getIdentificador().getValor().add(nuevoValor);
            this.addIdentificadorTipo("Otro", valor);



        } catch (LtInvalidValueException ex) {ex.printStackTrace();
        }catch(LtException ex){ex.printStackTrace();}

    }

    /**
     *Añadir identificador
     * @param *identificador El identificador a añadir
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador)
    {
        try {
            if(puerta.getIdentificador()==null)puerta.setIdentificador(new IdentificadorType());
            // The CCIdentificador's tipo is kept, or "Otro" is used when it has none.
            addIdentificadorElemento(_identificador);
            this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());

        } catch (LtException ex) {ex.printStackTrace();}
    }

    /**
     *Cargar todos los identificadores
     * @param identificador Array de identificadores
     * @throws java.lang.Exception e
     */
     @Override
    public void setIdentificador(CCIdentificador[] identificador) throws Exception
    {
        try{
            // The existing values are cleared in place rather than the container being replaced,
            // then the new ones are added one by one.
            if(puerta.getIdentificador()!=null)puerta.getIdentificador().getValor().clear();
             if(puerta.getIdentificador()==null)puerta.setIdentificador(new IdentificadorType());
             for(int i=0;i<identificador.length;i++)
             {
                 addIdentificador(identificador[i]);
             }

        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *Añadir un identificador en la puerta
     * @param * valor Cadena con valor del identificador
     */
    public void addIdentificadorElemento(String valor)
    {
          try {
            if(puerta.getIdentificador()==null)puerta.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
           nuevoValor.setText(valor);
           nuevoValor.setTipo(ValorB_Tipo.Otro);
           puerta.getIdentificador().getValor().add(nuevoValor);
           // This array is filled but never handed on, so this variant changes only the door
           // instance.
           CCIdentificador identificador []; identificador = new CCIdentificador[1];
           identificador[0] = new CCIdentificador();
           identificador[0].setValor(valor);
           identificador[0].setTipo("Otro");


        } catch (LtInvalidValueException ex) {ex.printStackTrace();
        }catch(LtException ex){ex.printStackTrace();}
    }

     /**
     *Añadir identificador en la puerta
     * @param *identificador El identificador a añadir
     */
    public void addIdentificadorElemento(CCIdentificador _identificador)
    {

         try {
            if(puerta.getIdentificador()==null)puerta.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            puerta.getIdentificador().getValor().add(nuevoValor);
        } catch (LtException ex) {ex.printStackTrace();}

    }

    /**
     *Añadir todos los identificadores en la puerta
     * @param * identificador Array de identificadores
     * @throws java.lang.Exception e
     */

    public void setIdentificadorElemento(CCIdentificador[] identificador)throws Exception
    {
        try{
            if(puerta.getIdentificador()!=null)puerta.getIdentificador().getValor().clear();
             if(puerta.getIdentificador()==null)puerta.setIdentificador(new IdentificadorType());
             for(int i=0;i<identificador.length;i++)
             {
                 addIdentificadorElemento(identificador[i]);
             }

        }catch(Exception ex){throw new Exception(ex.getMessage());}

    }

    /**
     *Recuperar los identificadores
     * @return* Array de identificadores
     * @throws java.lang.Exception e
     */

    public CCIdentificador[] getIdentificador()throws Exception
    {
         try{
             if(this.puerta.getIdentificador()==null)return new CCIdentificador[0];
             int cont = puerta.getIdentificador().getValor().count();
             CCIdentificador[] identificadores = new CCIdentificador[cont];
             for(int i=0;i<cont;i++)
             {
                 identificadores[i] = new CCIdentificador();
                 // The tipo is copied only when set; otherwise the CCIdentificador keeps its own
                 // default tipo.
                 if(puerta.getIdentificador().getValor().getItem(i).isValidTipo())identificadores[i].setTipo(puerta.getIdentificador().getValor().getItem(i).getTipo().toString());
                 identificadores[i].setValor(puerta.getIdentificador().getValor().getItem(i).getText());
             }
             return identificadores;
    }catch(Exception ex){throw new Exception(ex.getMessage());}

    }

    /**
     *Borrar un identificador de la puerta
     * @param *identificador El identificador que se quire borrar
     * @throws java.lang.Exception e
     */

    public void removeIdentificador(CCIdentificador _identificador)throws Exception
    {

       try{
            int cont =puerta.getIdentificador().getValor().count();
            for(int i=0;i<cont;i++)
            {
              // Matching is on the value alone, so with duplicates only the first one is removed;
              // this throws if there are no identifiers.
              if(_identificador.getValor().equals(puerta.getIdentificador().getValor().getItem(i).getText()))
              {
                puerta.getIdentificador().getValor().remove(i);
                // As with names, an empty container is dropped to null.
                if(puerta.getIdentificador().getValor().count()==0)puerta.setIdentificador(null);
                return;
              }
          }
        }catch(Exception ex){throw new Exception(ex.getMessage());}

    }

    /**
     *Añadir una descripcion
     * @param *descripcion La descripción a añadir
     */

    public void addDescripcion(CCCadenaMulti descripcion)
    {
        // The description is added whole, so it keeps its own language.
        try {
             if(descripcion!=null)
             {
                 if(puerta.getDescripcion()==null)puerta.setDescripcion(new Descripcion());
                 if(this.puerta.getDescripcion().getTipoCadenaMultiData().count()==0)this.puerta.getDescripcion().getTipoCadenaMultiData().add();
                 this.puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
             }
        } catch (LtException ex) {ex.printStackTrace();}
    }

     /**
     *Añadir una descripcion
     * @param *descripcion La descripcion en castellano
     */
    @Override
    public void addDescripcion(String descripcion)
    {
        try {
             if(puerta.getDescripcion()==null)puerta.setDescripcion(new Descripcion());
             CCCadenaMulti cadena = new CCCadenaMulti();
             cadena.setCCCadenaMulti(descripcion,"es-ES");
             // The TipoCadenaMultiData item is added on first use, and text is always written
             // to item 0.
             if(this.puerta.getDescripcion().getTipoCadenaMultiData().count()==0)this.puerta.getDescripcion().getTipoCadenaMultiData().add();
             this.puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());

        } catch (LtException ex) {ex.printStackTrace();}
    }
     /**
     *Configurar la descripcion con un array de multi-idiomas
     * @param* descripcion Array de descripciones multi-idioma
     * @throws java.lang.Exception e
     */
    public void setDescripcion(CCCadenaMulti[] descripcion)throws Exception
    {
        try{
        if(descripcion!=null)
        {
            if(puerta.getDescripcion()==null)puerta.setDescripcion(new Descripcion());
        // Clearing the items removes item 0 as well; a new one is added before the first write,
        // and an empty array leaves no Descripcion at all.
        if(puerta.getDescripcion()!=null)puerta.getDescripcion().getTipoCadenaMultiData().clear();
        if(descripcion.length==0)puerta.setDescripcion(null);
        for(int i=0;i<descripcion.length;i++)
            {
                if(i==0)puerta.getDescripcion().getTipoCadenaMultiData().add();
                puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());
            }
        }
        else puerta.setDescripcion(null);}
        catch(Exception ex){throw new Exception(ex.getMessage());}
    }

     /**
     *Recuperar la descripcion multiidioma de la puerta
     * @return* Un array de Cadenas multi-idioma con la descripcion de la puerta
     * @throws java.lang.Exception e
     */
     @Override
    public CCCadenaMulti[] getDescripcion()throws Exception
    {
         try{
            // With no description this returns null, not an empty array.
            if(this.puerta.getDescripcion()==null)return null;
            // This throws if a Descripcion exists with no items.
            int cont = this.puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++)
            {
                cadenas[i]=new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;

          }catch(Exception ex){throw new  Exception(ex.getMessage());}
    }

      /**
     *Borrar una descripcion multi-idioma de la descripcion de la puerta
     * @param *descripcion La descripcion multi-idioma a borrar
     * @throws java.lang.Exception e
     */
     public void removeDescripcion(CCCadenaMulti _descripcion)throws Exception
    {
          try{
            int cont = puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0;i<cont;i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma()))
                {
                    puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // The last entry removed drops the Descripcion to null, which matches how
                    // getDescripcion reports it as missing.
                    if( puerta.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)puerta.setDescripcion(null);
                    return;
                }
            }
          }catch(Exception ex){throw new Exception(ex.getMessage());}

    }

     /**
     *Configurar la localizacion del objeto
     * @param *localizacion La nueva localizacion del objeto
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion)
    {
        try {
             // This placeholder is replaced at once by the next line; only the caller's
             // localizacion stays.
             if(puerta.getLocalizacionObjeto()==null)puerta.setLocalizacionObjeto(new LocalizacionObjeto());
             puerta.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {ex.printStackTrace();}
     }

    /**
     *Configurar la localizacion del objeto con un sistema de coordenadas local y una posición relativa
     * @param *ejeLocal Un eje de coordenadas local
     * @param *relativoA La localización relativa a otro objeto o no
     */

    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try {
            if(this.puerta.getLocalizacionObjeto()==null)puerta.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            // Any earlier localizacion is replaced whole, not merged.
            this.puerta.setLocalizacionObjeto(localizacion.getLocalizacion());

        } catch (LtException ex) {ex.printStackTrace();}
    }

    /**
     *Recuperar la localización del objeto
     * @return* La localización del objeto
     * @throws java.lang.Exception e
     */

    public CCLocalizacionObjeto getLocalizacionObjeto()throws Exception
    {
       try{
           if(this.puerta.getLocalizacionObjeto()==null)return null;
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
           localizacion.setLocalizacion(this.puerta.getLocalizacionObjeto());
           return localizacion;

       }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

     /**
     *Configurar la orientación y comprobar si es valido
     * @param orientacion La orientación a configurar
     * @throws java.lang.Exception e
     */

    public void setOrientacionObjeto(String orientacion)throws Exception
    {
        try{
            // A value outside OrientacionNames is reported to the caller as an exception.
            if(!CCElementoConstructivoPuerta.OrientacionNames().contains(orientacion))
            throw new Exception("El valor de la orientación es incorrecto");
            else this.puerta.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        }catch(Exception ex){ex.printStackTrace(); throw new Exception(ex.getMessage());}

    }


    /**
     *Recuperar la orientación de la puerta
     *@return * Una cadena con el valor de la orientacion
     */

    public String getOrientacionObjeto() throws LtException
    {
        try {
            // Returns null when no orientation has been set, not "Nodefinido".
            if(!puerta.isValidOrientacionObjeto())return null;
            else return this.puerta.getOrientacionObjeto().toString();
        } catch (LtException ex) {throw new LtException(ex.getMessage());}
    }


     /**
     *Configurar el control de calidad
     *@param * coefSeguridad El coeficiente de seguridad
     * @param * nivelControl En el nivel de control
     * @param necesidadControl Si tiene necesidad de control o no (no se aplica)
     */
    public void setControlCalidad (float coefSeguridad, String nivelControl, boolean necesidadControl)
    {
        // necesidadControl is ignored here; use setNecesidadControl for it.
        try {
            if(this.puerta.getControlCalidad()==null) this.puerta.setControlCalidad(new ControlCalidad());
            this.setCoeficienteSeguridad(coefSeguridad);
            this.setNivelControl(nivelControl);
        } catch (LtException ex) {ex.printStackTrace();}
    }
     /**
     *Configurar el coeficiente de seguridad
     * @param * coefSeguridad El coeficiente de seguridad
     */
     @Override
    public void setCoeficienteSeguridad (float coefSeguridad)
    {
        try {
            if(this.puerta.getControlCalidad()==null) this.puerta.setControlCalidad(new ControlCalidad());
            this.puerta.getControlCalidad().setCoeficienteSeguridad(coefSeguridad);
        } catch (LtException ex) {ex.printStackTrace();}
    }

     /**
     *Recuperar el coeficiente de seguridad
     * @return* Devolver el coeficiente de seguridad
     * @throws java.lang.Exception e
     */
    @Override
    public float getCoeficienteSeguridad()throws Exception
    {
       try{
            // NaN stands for "not set"; check it with Float.isNaN, because NaN is never equal to
            // itself.
            if(this.puerta.getControlCalidad()==null)return Float.NaN;
            else if(!this.puerta.getControlCalidad().isValidCoeficienteSeguridad())return Float.NaN;
            else return this.puerta.getControlCalidad().getCoeficienteSeguridad();

       }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *Configurar los niveles de control
     * @param *nivel La cadena que indica el nivel de control
     */


     public void setNivelControl(String nivel)
    {
        try{
            if(this.puerta.getControlCalidad()==null) this.puerta.setControlCalidad(new ControlCalidad());
            // An unknown level is printed and not stored; any ControlCalidad created above stays.
            this.puerta.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));

        }catch(LtInvalidValueException ex){ex.printStackTrace();}
        catch(LtException ex){ex.printStackTrace();}
    }

    /**
     *Recuperar el nivel de control
     * @return* Devolver una cadena con el nivel de control
     */

    public String getNivelControl()
    {
       if(this.puerta.getControlCalidad()==null)return null;
       else
           try {
               if(!this.puerta.getControlCalidad().isValidNivelControl())return null;
               else return this.puerta.getControlCalidad().getNivelControl().toString();
           } catch (LtException ex) {ex.printStackTrace();
               return null;
       }
    }

    /**
     *Necesidad de control
     * @param *necesidad Configurar la necesidad de control
     */
    public void setNecesidadControl(boolean necesidad)
    {
          try {
            if(this.puerta.getControlCalidad() == null)this.puerta.setControlCalidad(new ControlCalidad());
            this.puerta.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {ex.printStackTrace();
        }
    }

    /**
     *Necesidad de control
     * @return* Devolver si la necesidad de control está configurada
     */
    public boolean getNecesidadControl()
    {

         if(this.puerta.getControlCalidad() ==null)return false;
        else if(!this.puerta.getControlCalidad().isValidNecesidadControl())return false;
        try {
            return this.puerta.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {ex.printStackTrace();}
        return false;
    }

    /**
     *Configurar método
     * @param *_metodo La cadena que indica el método
     */

    public void setMetodo(String _metodo)
    {
         try{
            if(this.puerta.getColocacion()==null)this.puerta.setColocacion(new Colocacion());
            this.puerta.getColocacion().setMetodoDefUsuario(null);
            // A known name is stored as an enum value; anything else is stored as Defusuario with
            // the text kept beside it, so any string, even an empty one, is accepted.
            if(CCElementoConstructivoPuerta.MetodoNames().contains(_metodo))
             this.puerta.getColocacion().setMetodo(Colocacion_Metodo.fromString(_metodo));
            else
            {
                this.puerta.getColocacion().setMetodo(Colocacion_Metodo.Defusuario);
                this.puerta.getColocacion().setMetodoDefUsuario(_metodo);
            }
        }catch(LtInvalidValueException ex){ex.printStackTrace();}
        catch(LtException ex){ex.printStackTrace();}
    }

    /**
     *Recuperar método
     * @return* Una cadena devuelta con el método
     * @throws java.lang.Exception e
     */

    public String getMetodo()throws Exception
    {
        try{
            if(this.puerta.getColocacion()==null)return null;
            else if(this.puerta.getColocacion().isValidMetodoDefUsuario())return this.puerta.getColocacion().getMetodoDefUsuario();
            else if(this.puerta.getColocacion().getMetodo()==null)return null;
            else return this.puerta.getColocacion().getMetodo().toString();

        }catch(Exception ex){throw new Exception(ex.getMessage());}

    }

    /**
     *Configurar el obrero que coloca las puertas
     * @param *_colocador La cadena con el obrero
     */

    public void setColocador(String _colocador)
    {
         try {
            if(this.puerta.getColocacion()==null)this.puerta.setColocacion(new Colocacion());
            this.puerta.getColocacion().setColocadorDefUsuario(null);
            // Same known-or-Defusuario rule as setMetodo.
            if(CCElementoConstructivoPuerta.ColocadorNames().contains(_colocador))
             this.puerta.getColocacion().setColocador(Colocacion_Colocador.fromString(_colocador));
            else
            {
                this.puerta.getColocacion().setColocador(Colocacion_Colocador.Defusuario);
                this.puerta.getColocacion().setColocadorDefUsuario(_colocador);
            }
        } catch (LtInvalidValueException ex) {ex.printStackTrace();
        } catch (LtException ex) {ex.printStackTrace(); }
    }

       /**
     *Recuperar colocador
     * @return* Una cadena devuelta con el colocador
     * @throws java.lang.Exception e
     */
    public String getColocador()throws Exception
    {
         try{
            if(this.puerta.getColocacion()==null)return null;
            else if(this.puerta.getColocacion().isValidColocadorDefUsuario())return this.puerta.getColocacion().getColocadorDefUsuario();
            else if(this.puerta.getColocacion().getColocador()==null)return null;
            else return this.puerta.getColocacion().getColocador().toString();
        }catch(Exception ex){throw new Exception(ex.getMessage());}

    }

    /**
     *Configurar un retranqueo
     * @param * _retranqueo El retranqueo
     */

    public void setRetranqueo(String _retranqueo)
    {
        try {
            puerta.setRetranqueo(_retranqueo);
        } catch (LtException ex) {ex.printStackTrace();}

    }

    /**
     *Recuperar el retranqueo
     * @return* Retranqueo
     */

    public String getRetranqueo()
    {
         try {
            if(!puerta.isValidRetranqueo())return null;
            else return puerta.getRetranqueo();

        } catch (LtException ex) {ex.printStackTrace();
            return null;
       }
    }

   /**
     *Configurar el tipo de acabado
     * @param acabado La referencia del acabado
     * @throws java.lang.Exception e
     */

    public void setTipoAcabado(String acabado)throws Exception
    {
       try{
            if(this.puerta.getTipoAcabadoCierre()==null)this.puerta.setTipoAcabadoCierre(new TipoAcabadoCierre());
            // The custom text is cleared first, so that a known value set after a custom one is
            // not hidden by getTipoAcabado.
            this.puerta.getTipoAcabadoCierre().setValidValorTipoAcabadoCierreDefUsuario(false);
            if( CCElementoConstructivoPuerta.TipoAcabadoNames().contains(acabado))this.puerta.getTipoAcabadoCierre().setValorTipoAcabadoCierre(TipoAcabadoCierre_ValorTipoAcabadoCierre.fromString(acabado));
            else
            {
                 this.puerta.getTipoAcabadoCierre().setValorTipoAcabadoCierre(TipoAcabadoCierre_ValorTipoAcabadoCierre.Defusuario);
                 this.puerta.getTipoAcabadoCierre().setValorTipoAcabadoCierreDefUsuario(acabado);
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *Recuperar el tipo de acabado
     * @return* La referencia del acabado
     * @throws java.lang.Exception e
     */

    public String getTipoAcabado()throws Exception
    {
        try{
            if(this.puerta.getTipoAcabadoCierre()==null)return null;
            else if(this.puerta.getTipoAcabadoCierre().isValidValorTipoAcabadoCierreDefUsuario())return this.puerta.getTipoAcabadoCierre().getValorTipoAcabadoCierreDefUsuario();
            else return this.puerta.getTipoAcabadoCierre().getValorTipoAcabadoCierre().toString();
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *Recuperar el tipo de acabado
     * @return* Un array con los tipos de acabado
     */

    static ArrayList TipoAcabadoNames()
    {
        // These lists are rebuilt on every call; their order does not matter, since they are only
        // used with contains.
        ArrayList valores = new ArrayList();
        valores.add(TipoAcabadoCierre_ValorTipoAcabadoCierre.Barnizada.toString());
        // Defusuario is in the list, so passing its own name goes to the enum branch and stores no
        // custom text.
        valores.add(TipoAcabadoCierre_ValorTipoAcabadoCierre.Defusuario.toString());
        valores.add(TipoAcabadoCierre_ValorTipoAcabadoCierre.Lacada.toString());
        valores.add(TipoAcabadoCierre_ValorTipoAcabadoCierre.Nodefinido.toString());
        valores.add(TipoAcabadoCierre_ValorTipoAcabadoCierre.Pintada.toString());
        return valores;
    }

    /**
     *Recuperar orientación del objeto
     * @return* Las orientaciones posibles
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
     *Recuperar método
     * @return* Un array de métodos
     */

    static ArrayList MetodoNames()
    {
       ArrayList valores = new ArrayList();
       valores.add(Colocacion_Metodo.Defusuario.toString());
       valores.add(Colocacion_Metodo.DirectaObra.toString());
       valores.add(Colocacion_Metodo.Nodefinido.toString());
       valores.add(Colocacion_Metodo.SobrePrecerco.toString());
       valores.add(Colocacion_Metodo.Taller.toString());
       return valores;
    }

        /**
     *Recuperar colocadores
     * @return* Un array de colocadores
     */
    static ArrayList ColocadorNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(Colocacion_Colocador.Defusuario.toString());
        valores.add(Colocacion_Colocador.Fabricante.toString());
        valores.add(Colocacion_Colocador.Nodefinido.toString());
        valores.add(Colocacion_Colocador.Terceros.toString());
        return valores;
    }

    
    /**
     * The existing type is looked up first; only when it is found is the current type removed and
     * the reference moved to it. If the lookup fails the door keeps its type and the error names
     * the missing element.
     */
    public void setElementoConstructivoExists(String nombre)throws Exception
    {
        String idExistente;
        try{
            ElementoConstructivoTipoPuerta puertaExistente = CCFicheroFide.buscaElementoConstructivoTipoPuerta(nombre);
            idExistente = puertaExistente.getId();
        }
        catch(Exception ex)
        {
             // The lookup failure is kept as the cause so its stack trace is not lost.
             throw new  Exception("No existe el elemento constructivo '"+nombre+"'",ex);
        }
        this.borrarElementoConstructivoTipoPuerta();
        puerta.setIdElementoConstructivoTipo("");
        puerta.setIdElementoConstructivoTipo(idExistente);
    }
    
    /**
     * Unlike setElementoConstructivoExists, this keeps the current type; a failed lookup leaves
     * the old reference in place.
     */
    public void setPuertaExistente(String nombre)throws Exception
    {
        ElementoConstructivoTipoPuerta elemExist = CCFicheroFide.buscaElementoConstructivoTipoPuerta(nombre);
        // A null result from the lookup counts as missing; exceptions from the lookup itself go
        // straight to the caller.
        if(elemExist != null)
        {
            puerta.setIdElementoConstructivoTipo(elemExist.getId());
        }
        else
        {
            throw new  Exception("El elemento constructivo: "+nombre+" no existe");
        }
    }

  
}
