package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.Identificacion;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionDescriptiva;
import FIDELib.Muestras;
import FIDELib.Nombre;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadControl;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;


/**
 * Wraps a generated UnidadControl and keeps its Identificacion and Muestras sections created on
 * demand. Getters return null when a section is absent, and a remove that empties a section sets
 * it back to null.
 */
public class CCUnidadControl {
   
   private UnidadControl unidadControl;
   
   /** Creates a new instance of CCUnidadControl */
   public CCUnidadControl() throws LtException {
      try {
         
         unidadControl = new UnidadControl();
         // The "i" prefix keeps the id from starting with a digit, as an XML ID value must. For
         // example, "i3f2a…" is valid where "3f2a…" would not be.
         unidadControl.setId("i"+UUID.randomUUID().toString());
         
      }
      catch (LtException ex) {
         // Rethrows with only the message, so the caller sees the wrapper's stack trace, not the
         // library's.
         throw new LtException(ex.getMessage());
      }
   }
   
   /** Creates a new instance of CCUnidadControl */
   public CCUnidadControl(CCIdentificador identificador, Object elem, CCMuestra muestra) throws LtException, Exception {
      try {
         
         // The name is not set here. The Javadoc asks for names before the identifier, and callers
         // that need that order must call addNombre and then addIdentificador themselves.
         unidadControl = new UnidadControl();
         unidadControl.setId("i"+UUID.randomUUID().toString());
         
         //identificador (obligatorio)
         this.addIdentificador(identificador.getValor(), identificador.getTipo());
         
         //elemento bajo control (obligatorio)
         this.setElementoControlado(elem);
         
         //muestra (obligatoria, pero puede estar vacía)
         this.addMuestra(muestra);
      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
      catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
   
   /**
    * Obtiene el ID del descriptor de la unidad de control.
    * @return   Identificador del descriptor de la unidad de control.
    */
   public String getID() throws LtException {
      try {
         return unidadControl.getId();
      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
   }
   
   /**
    * Añade un nombre para el equipo de medición con el idioma predefinido "es-ES". Es posible añadir varios nombres.
    * La entrada de nombre es obligatoria y debe aparecer <b>antes</b> del Identificador.
    * @param nombre   Descripcion del nombre del descriptor.
    */
   public void addNombre(String nombre) throws LtException {
      try {
         
         // Creates each missing level in turn so the chained getters below never meet a null
         // section.
         if (unidadControl.getIdentificacion() == null) {
            unidadControl.setIdentificacion(new Identificacion());
         }
         
         if (unidadControl.getIdentificacion().getNombre() == null) {
            unidadControl.getIdentificacion().setNombre(new Nombre());
         }
         
         CadenaMulti cadena = new CadenaMulti();
         cadena.setText(nombre);
         cadena.setIdioma("es-ES");
         
         // A single TipoCadenaMultiData item is created on the first call, and every text goes
         // into item 0. After three names, item 0 holds all three strings.
         if (unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().count() == 0) {
            unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().add();
         }
         // The language is always "es-ES", whatever language the caller's string is in.
         unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
   }
   
   /**
    * Añade un nombre para el equipo de medición a partir del texto del objeto CCCadenaMulti, con el idioma predefinido "es-ES".
    * Es posible añadir varios nombres.
    * La entrada de nombre es obligatoria y debe aparecer <b>antes</b> del Identificador.
    * @param nombre   Descripcion del nombre del descriptor.
    */
   public void addNombre(CCCadenaMulti nombre) throws LtException {
      try {
         
         if (unidadControl.getIdentificacion() == null) {
            unidadControl.setIdentificacion(new Identificacion());
         }
         
         if (unidadControl.getIdentificacion().getNombre() == null) {
            unidadControl.getIdentificacion().setNombre(new Nombre());
         }
         
         // Only the text is carried over. The CCCadenaMulti's own language is replaced by "es-ES".
         this.addNombre(nombre.getCadenaMulti().getText());
      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
   }

   /**
    * Establece un conjunto de nombres para el equipo de medición, en sustitución de los ya existentes.
    * La entrada de nombre es obligatoria y debe aparecer <b>antes</b> del Identificador.
    * @param nombre   Nombres del descriptor del equipo.
    */
   public void setNombre(CCCadenaMulti[] nombre) throws Exception {
      try {

          // Clearing drops every TipoCadenaMultiData item, so the first addNombre below recreates
          // item 0.
          if (unidadControl.getIdentificacion() != null && unidadControl.getIdentificacion().getNombre() != null) {
              unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().clear();
          }

        if (unidadControl.getIdentificacion() == null) {
          unidadControl.setIdentificacion(new Identificacion());
        }

        if (unidadControl.getIdentificacion().getNombre() == null) {
           unidadControl.getIdentificacion().setNombre(new Nombre());
        }
        
        // A null array throws NullPointerException, which is rethrown as a plain Exception with
        // that message. Names added before the failure stay in place.
        for (int i = 0; i < nombre.length; i++) {
           CCCadena cadena = nombre[i].getCCCadenaMulti();
           this.addNombre(cadena.getNombre());
        }
      }
      catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
   
    /**
    * Obtiene los nombres del descriptor de la unidad de control.
    * @return   Nombres del descriptor de la unidad de control.
    */
    public CCCadenaMulti[] getNombres() throws LtException {
      try {
         if (unidadControl.getIdentificacion() == null)
            return null;
         
         if (unidadControl.getIdentificacion().getNombre() == null
               || unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().count() == 0)
            return null;
            
         // Reads only item 0, where addNombre puts every name.
         int cont = unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
         
         for (int i = 0; i < cont; i++) {
            // The language read back here is the one stored, which is "es-ES" for names added
            // through this class.
            String nombre = unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
            String idioma = unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
            cadena[i] = new CCCadenaMulti();
            cadena[i].setCCCadenaMulti(nombre, idioma);
         }
         return cadena;
         
      } catch(LtException ex) {
         throw new LtException(ex.getMessage());
      }
   }
    
    /**
    * Elimina un nombre de equipo de medición. Se puede probar con el método getNombres.
    * @param nombre   Nombre a borrar la lista de nombres de unidades de control.
    */
   public void removeNombre(CCCadenaMulti nombre) throws Exception {
      try {
         // Assumes Identificacion and Nombre exist. If they do not, the failure is rethrown as a
         // plain Exception.
         int cont = unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         for (int i = 0; i < cont; i++) {
            
            CCCadenaMulti cad = new CCCadenaMulti();
            cad.setCadenaMulti(unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            
            // A match needs equal text and language. Only the first match is removed, so
            // duplicate names need one call each.
            if (cad.getNombre().equals(nombre.getNombre()) && cad.getIdioma().equals(nombre.getIdioma())) {
               unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
               // When the last name goes, the whole Nombre is dropped so that getNombres returns
               // null instead of an empty array.
               if (unidadControl.getIdentificacion().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                  unidadControl.getIdentificacion().setNombre(null);
               }
               // Returning right after remove(i) keeps the loop from indexing past the shortened
               // list.
               return;
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
    
   /**
    * Añade un Identificador para la unidad de control. Es posible añadir varios identificadores.
    * La entrada de Identificador es obligatoria.
    * @param _identificador Identificador del descriptor.
    * @param tipo Indicador del tipo de identificador.
    */
   public void addIdentificador(String _identificador, String tipo) throws Exception {
      try {
         
         if (unidadControl.getIdentificacion() == null) {
            unidadControl.setIdentificacion(new Identificacion());
         }
         
         if (unidadControl.getIdentificacion().getIdentificador() == null) {
            unidadControl.getIdentificacion().setIdentificador(new IdentificadorType());
         }
         ValorB nuevoValor = new ValorB();
         nuevoValor.setText(_identificador);
         // The tipo string must be one that ValorB_Tipo.fromString accepts. Otherwise the library
         // exception is rethrown as a plain Exception, and nothing is added.
         nuevoValor.setTipo(ValorB_Tipo.fromString(tipo));
         // Identifiers accumulate in order. The same value can be added more than once.
         unidadControl.getIdentificacion().getIdentificador().getValor().add(nuevoValor);

      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }

   /**
    * Establece un conjunto de identificadores, (cada uno de ellos con su tipo) del equipo de medición, en sustitución de los ya existentes.
    * La entrada de Identificador es obligatoria.
    * @param identificadores lista de los identificadores.
    */
   public void setIdentificador(CCIdentificador[] identificadores) throws LtException, Exception {
      try {
        if (unidadControl.getIdentificacion() != null && unidadControl.getIdentificacion().getIdentificador() != null) {
              unidadControl.getIdentificacion().getIdentificador().getValor().clear();
          }
        if (unidadControl.getIdentificacion() == null) {
          unidadControl.setIdentificacion(new Identificacion());
        }
        if (unidadControl.getIdentificacion().getIdentificador() == null) {
          unidadControl.getIdentificacion().setIdentificador(new IdentificadorType());
        }
        // Each entry goes through addIdentificador, so one bad tipo stops the loop. Entries before
        // it remain, and the old list is already cleared.
        for (int i = 0; i < identificadores.length; i++) {
           this.addIdentificador(identificadores[i].getValor(), identificadores[i].getTipo());
        }
      } catch (LtException ex) {
         throw new LtException(ex.getMessage());
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
   
    /**
    * Obtiene los identificadores del descriptor de la unidad de control.
    * @return   Identificadores del descriptor de la unidad de control.
    */
   public CCIdentificador[] getIdentificador() throws Exception {
      try {
         
         if (unidadControl.getIdentificacion() == null)
            return null;
         
         if (unidadControl.getIdentificacion().getIdentificador() == null)
            return null;
         
         int cont = unidadControl.getIdentificacion().getIdentificador().getValor().count();
         CCIdentificador[] ident = new CCIdentificador[cont];
         
         for (int i = 0; i < cont; i++) {
            ident[i] = new CCIdentificador();
            ident[i].setValor(unidadControl.getIdentificacion().getIdentificador().getValor().getItem(i).getText());
            // The tipo comes back as the enum's string form, which is the text addIdentificador
            // accepts.
            ident[i].setTipo(unidadControl.getIdentificacion().getIdentificador().getValor().getItem(i).getTipo().toString());
         }
         return ident;
         
      }catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
    
    /**
    * Elimina un identificador de un equipo de medición. Se puede probar con el método getIdentificador.
    * @param identificador   Identificador a borrar la lista de identificadores del equipo.
    */
   public void removeIdentificador(CCIdentificador identificador) throws Exception {
      try{
         int cont = unidadControl.getIdentificacion().getIdentificador().getValor().count();
         for (int i = 0; i < cont; i++) {
            // Matches on the value text only. The tipo is ignored, so the first entry with that
            // text is removed whatever its type.
            if (identificador.getValor().equals(unidadControl.getIdentificacion().getIdentificador().getValor().getItem(i).getText())) {
                unidadControl.getIdentificacion().getIdentificador().getValor().remove(i);
                if (unidadControl.getIdentificacion().getIdentificador().getValor().count() == 0) {
                   // Removing the last identifier drops the IdentificadorType, so getIdentificador
                   // returns null afterwards.
                   unidadControl.getIdentificacion().setIdentificador(null);
                }
               return;
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
   
    /**
    * Añade una localización descriptiva para el equipo con el idioma predefinido "es-ES". Es posible añadir varias localizaciones descriptivas.
    * @param localizacionDescriptiva Descripción literal de la ubicación del equipo de medición.
    */
    public void addLocalizacionDescriptiva(String localizacionDescriptiva) throws LtException {
      try {
         
         if (unidadControl.getIdentificacion() == null) {
            unidadControl.setIdentificacion(new Identificacion());
         }
         
         if (unidadControl.getIdentificacion().getLocalizacionDescriptiva() == null) {
            unidadControl.getIdentificacion().setLocalizacionDescriptiva(new LocalizacionDescriptiva());
         }
         
         CadenaMulti cadena = new CadenaMulti();
         cadena.setText(localizacionDescriptiva);
         cadena.setIdioma("es-ES");
         
         // This follows the same layout as addNombre: one data item created on the first call,
         // with all texts kept in item 0.
         if (unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().count() == 0) {
            unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().add();
         }
         unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
    }
    
   /**
    * Añade una localización descriptiva para el equipo a partir del texto del objeto CCCadenaMulti, con el idioma predefinido "es-ES".
    * Es posible añadir varias localizaciones descriptivas.
    * @param localizacionDescriptiva Descripción literal de la ubicación del equipo de medición.
    */
    public void addLocalizacionDescriptiva(CCCadenaMulti localizacionDescriptiva) throws LtException {
      try {
         
         if (unidadControl.getIdentificacion() == null) {
            unidadControl.setIdentificacion(new Identificacion());
         }
         
         if (unidadControl.getIdentificacion().getLocalizacionDescriptiva() == null) {
            unidadControl.getIdentificacion().setLocalizacionDescriptiva(new LocalizacionDescriptiva());
         }
         
         // The caller's language is discarded. The text is stored under "es-ES".
         this.addLocalizacionDescriptiva(localizacionDescriptiva.getCadenaMulti().getText());
      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
    }
       
    /**
    * Establece un conjunto de localizaciones descriptivas para el equipo de medición, en sustitución de las ya existentes.
    * @param localizacionDescriptiva   localizaciones descriptivas del equipo.
    */
    public void setLocalizacionDescriptiva(CCCadenaMulti[] localizacionDescriptiva) throws Exception {
      try {

          // Existing locations are cleared before the parents are ensured. A null array then fails
          // after the clear.
          if (unidadControl.getIdentificacion() != null && unidadControl.getIdentificacion().getLocalizacionDescriptiva() != null) {
              unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().clear();
          }

        if (unidadControl.getIdentificacion() == null) {
          unidadControl.setIdentificacion(new Identificacion());
        }

        if (unidadControl.getIdentificacion().getLocalizacionDescriptiva() == null) {
           unidadControl.getIdentificacion().setLocalizacionDescriptiva(new LocalizacionDescriptiva());
        }
        
        for (int i = 0; i < localizacionDescriptiva.length; i++) {
           CCCadena cadena = localizacionDescriptiva[i].getCCCadenaMulti();
           this.addLocalizacionDescriptiva(cadena.getNombre());
        }
      }
      catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
    }
    
    /**
    * Obtiene las localizaciones descriptivas de la unidad de control.
    * @return   localizaciones descriptivas de la unidad de control.
    */
    public CCCadenaMulti[] getLocalizacionDescriptiva() throws LtException {
      try {
         if (unidadControl.getIdentificacion() == null)
            return null;
         
         if (unidadControl.getIdentificacion().getLocalizacionDescriptiva()== null
               || unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().count() == 0)
            return null;
            
         // Reads item 0 only.
         int cont = unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
         
         for (int i = 0; i < cont; i++) {
            String nombre = unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
            String idioma = unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
            
            cadena[i] = new CCCadenaMulti();
            cadena[i].setCCCadenaMulti(nombre, idioma);
         }
         return cadena;
         
      }
      catch(LtException ex) {
         throw new LtException(ex.getMessage());
      }
    }
    
    /**
    * Elimina una localización descriptiva de un equipo de medición. Se puede probar con el método getLocalizacionDescriptiva.
    * @param localizacionDescriptiva   Localización descriptiva que se desea eliminar.
    */
    public void removeLocalizacionDescriptiva(CCCadenaMulti localizacionDescriptiva) throws Exception {
      try {
         // Assumes the section exists. Otherwise the call fails and the failure is rethrown as a
         // plain Exception.
         int cont = unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
         for (int i = 0; i < cont; i++) {
            
            CCCadenaMulti cad = new CCCadenaMulti();
            cad.setCadenaMulti(unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            
            if (cad.getNombre().equals(localizacionDescriptiva.getNombre()) && cad.getIdioma().equals(localizacionDescriptiva.getIdioma())) {
               unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
               // Dropping the emptied section keeps getLocalizacionDescriptiva returning null
               // rather than an empty array.
               if (unidadControl.getIdentificacion().getLocalizacionDescriptiva().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                  unidadControl.getIdentificacion().setLocalizacionDescriptiva(null);
               }
               return;
            }
         }
      } catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
    }
    
   /**
    * Añade el valor de la medición realizada por el equipo en el proceso de medición. Si ya existía una medición se sobreescribirá.
    * <b>IMPORTANTE</b>: Esta información es opcional.
    * @param valor valor de la medición realizada.
    */
   public void setMedicion(CCTipoValorFloat valor) throws LtInvalidValueException, LtException {
      try {
         
         if (unidadControl.getIdentificacion() == null) {
            unidadControl.setIdentificacion(new Identificacion());
         }
      
         if (unidadControl.getIdentificacion().getMedicion() == null) {
            unidadControl.getIdentificacion().setMedicion(new TipoValorFloat());
         }
         
         // The value is overwritten on each call. The TipoValorFloat is reused rather than
         // replaced.
         unidadControl.getIdentificacion().getMedicion().setFloat(valor.getValor());
         
         // With a null unit code, any unit already set stays as it was. Setting a value without a
         // unit does not clear an earlier unit.
         if (valor.getCodigoUnidad() != null) {
            if (unidadControl.getIdentificacion().getMedicion().getUnidad() == null) {
               unidadControl.getIdentificacion().getMedicion().setUnidad(new UnidadesMedidaType());
            }
            // The code must be a name UnidadMedidaEnum.fromString accepts. If it is not, the value
            // above has already been written when the exception is thrown.
            unidadControl.getIdentificacion().getMedicion().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
         }
      }
      catch (LtInvalidValueException ex) {
         throw new LtInvalidValueException(ex.getMessage());
      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
   }
   
   /**
    * Obtiene la medición del descriptor de unidad de control.
    * @return   medición del descriptor de unidad de control.
    */
   public CCTipoValorFloat getMedicion() throws LtException {
      try {
         if (unidadControl.getIdentificacion() == null)
            return null;
         
         if (unidadControl.getIdentificacion().getMedicion() == null)
            return null;
         
         CCTipoValorFloat valor = new CCTipoValorFloat();
         valor.setValor(unidadControl.getIdentificacion().getMedicion().getFloat());
         // The unit code is filled in only when a unit section exists. Otherwise it is left at
         // CCTipoValorFloat's default.
         if (unidadControl.getIdentificacion().getMedicion().getUnidad() != null)
             valor.setCodigoUnidad (unidadControl.getIdentificacion().getMedicion().getUnidad().getCodigoUnidadMedida().toString());
         return valor;

      }
      catch(LtException ex) {
         throw new LtException(ex.getMessage());
      }
   }
     
    /**
    * Establece el elemento bajo control de la unidad de control; se guarda su id.
    * @param elemento id (String) del elemento bajo control.
    */
   public void setElementoControlado(Object elemento) throws LtException {      
      try {            
         if (unidadControl.getIdentificacion() == null) {
            unidadControl.setIdentificacion(new Identificacion());
         }
         unidadControl.getIdentificacion().setIdElementoControlado((String) elemento);
         }        
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
   }
    
    /**
    * Elemento bajo control por la unidad de control.
    * @return id del elemento bajo control, o null si no hay.
    */
   public Object getIdElementoControlado() throws LtException {
      try {
         if (unidadControl.getIdentificacion() == null)
            return null;
         
         return unidadControl.getIdentificacion().getIdElementoControlado();
      }
      catch(LtException ex) {
         throw new LtException(ex.getMessage());
      }        
   }
     
   /**
    * Añade una nueva muestra al descriptor de la unidad de control.
    * @param muestra  muestra a añadir.
    */
    public void addMuestra(CCMuestra muestra) throws LtException, Exception {
      try {
         
         // The Muestras container is created lazily on the first add.
         if (unidadControl.getMuestras() == null) {
            unidadControl.setMuestras(new Muestras());
         }
             
         // Samples are appended in call order. No check against an existing id is made, so the
         // same sample can appear twice.
         unidadControl.getMuestras().getMuestra().add(muestra.getMuestra());

      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
      catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
    }
   
   /**
    * Establece las muestra existentes al descriptor de la unidad de control, que se introducen como parámetro.
    * @param muestra  muestras a añadir.
    */
    public void setMuestras (CCMuestra[] muestra) throws LtException {
        // The container is cleared but kept, so an empty array leaves an empty Muestras, and
        // getMuestras then returns an empty array, not null.
        if (unidadControl.getMuestras() != null) {
            unidadControl.getMuestras().getMuestra().clear();
        }
        // A failing sample is printed and skipped, and the rest are still added. A null array
        // throws NullPointerException straight out, since it is outside the try.
        for (int i=0; i<muestra.length ; i++) {
            try {
                this.addMuestra(muestra[i]);
            }catch (LtException ex) {
                ex.printStackTrace();
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    /**
    * Obtiene todas las muestras asociadas al descriptor de la unidad de control.
    * @return muestras   Muestras de la unidad de control.
    */
   public CCMuestra[] getMuestras() throws LtException, Exception {
      try {

         if (unidadControl.getMuestras() == null)
            return null;
         
         // Each CCMuestra wraps the stored item itself, as passed to setMuestra.
         int cont = unidadControl.getMuestras().getMuestra().count(); 
         CCMuestra[] muestras = new CCMuestra[cont];
         
         for (int i = 0; i < cont; i++) {
            muestras[i] = new CCMuestra();
            muestras[i].setMuestra(unidadControl.getMuestras().getMuestra().getItem(i));
         }
            return muestras;

      }
      catch (LtException ex) {
         throw new LtException(ex.getMessage());
      }
      catch (Exception ex) {
         throw new Exception(ex.getMessage());
      }
   }
        
    /**
    * Elimina una muestra de una unidad de control.
    * @param muestra   Muestra a eliminar.
    */
   public void removeMuestra(CCMuestra muestra) throws Exception {
      try {
         // Requires Muestras to exist. Only LtException is caught and rewrapped, so other failures
         // propagate unchanged.
         int cont = unidadControl.getMuestras().getMuestra().count();
         for (int i = 0; i < cont; i++) {
            // Samples are matched by id. Only the first sample with that id is removed.
            if (muestra.getID().equals(unidadControl.getMuestras().getMuestra().getItem(i).getId())) {
               unidadControl.getMuestras().getMuestra().remove(i);
               if (unidadControl.getMuestras().getMuestra().count() == 0) {
                  // Removing the last sample drops Muestras, so getMuestras returns null
                  // afterwards.
                  unidadControl.setMuestras(null);
               }
               return;
            }
         }
      } catch (LtException ex) {
         throw new LtException (ex.getMessage());
      }
   }
   
   /**
    * Gives subclasses and classes in this package the underlying object itself, so changes made
    * through it show up in this wrapper.
    */
   protected UnidadControl getUnidadControl() {
      return this.unidadControl;
   }
   
   protected void setUnidadControl(UnidadControl unidad) {
      // Replaces the wrapped object entirely. The id generated in the constructor is lost with it.
      this.unidadControl = unidad;
   }
}
