/*
 * Builds and edits a FIDELib InstalacionAntiIncendios for a fire-protection installation and
 * implements CCIInstalacion. Components, equipment, the installer and the property set are stored
 * only as ids. The getters turn those ids back into objects through the static lookups of
 * CCFicheroFide, so the objects must be findable there when a getter runs. The extinction type is
 * kept either as a known enumeration value or as a user-defined text. Adders and several setters
 * print or log failures and carry on, while most getters and removers rethrow failures as a plain
 * Exception with the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosInstalacionAntiIncendios;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionAntiIncendios;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.TipoExtincion;
import FIDELib.TipoExtincion_ValorTipoExtincion;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CCInstalacionAntiincendios implements CCIInstalacion{
    
    /**
     * Created with the field, before the constructor body runs, so the wrapped object exists even
     * if setting the id fails.
     */
    private InstalacionAntiIncendios instalacion = new InstalacionAntiIncendios();
    
    public CCInstalacionAntiincendios(){
        try {
            // The id is "i" followed by a random UUID; a failure is only printed, which leaves the
            // installation without an id.
            instalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public String getID() throws Exception {
        try {
            return instalacion.getId();
        } catch (LtException ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
     public void setIdentificador(String ident) throws Exception{
        // The clear runs outside the try, so an error there reaches the caller, while errors
        // during the add are only printed.
        if(instalacion.getIdentificador()!= null)
            instalacion.getIdentificador().getValor().clear();
        try{
            // crea el identificador si fuese necesario
            if (instalacion.getIdentificador() == null)
                instalacion.setIdentificador(new IdentificadorType());
            ValorB  valor = new ValorB();
            valor.setText(ident);
            // After the clear this is the only value, so the installation holds one identifier at
            // a time.
            instalacion.getIdentificador().getValor().add(valor);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
     
    public String getIdentificador() throws Exception{
        try {
            if (instalacion.getIdentificador() == null)
                return null;
            // Returns only the first value, matching setIdentificador, which stores a single one.
            return instalacion.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
     /**
     * Método para incorporar un componente de instalacion a la instalacion antiincendios
     * @param componente
     */   
    @Override
    public void addComponenteInstalacion(CCComponenteInstalacion componente) { 
        try {
            if (this.instalacion.getListaComponentesInstalacion() == null)
                this.instalacion.setListaComponentesInstalacion (new ListaComponentesInstalacion());
            // Stores the component's id, not the object, and does not check for duplicates, so
            // adding the same component twice lists its id twice. A null component fails inside
            // the try and the error is only printed.
            this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
     
         
    }
    
    /**
     * Establece un array de componentes de instalación
     * @param componentes
     */
     public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) {
         try {
             // A null array removes the list. An empty array clears the ids but keeps an empty
             // list, so getComponentesInstalacion returns null in the first case and an empty
             // array in the second.
             if (componentes != null) {
                 if (this.instalacion.getListaComponentesInstalacion() != null)
                     this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
                 for (int i = 0; i < componentes.length; i++) {
                     this.addComponenteInstalacion(componentes[i]);
                 }
             }
             else
                 this.instalacion.setListaComponentesInstalacion(null);
         } catch (LtException e) {
             e.printStackTrace();
         }


     }
    
    /**
     * Método que devuelve el array de componentes de la instalacion
     * @return
     * @throws Exception 
     */
    @Override
     public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception{
         try {
             if (this.instalacion.getListaComponentesInstalacion() == null)
                 return null;
             int cont = this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
             
             ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
             for(int i=0;i<cont;i++){
                 String id = this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                 // Resolves each stored id through CCFicheroFide and places whatever the lookup
                 // returns in the array, in stored order.
                 CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                 componentes.add(componente);
             }
           
             return componentes.toArray(new CCComponenteInstalacion[0]);
         } catch (Exception e) {
             throw new Exception(e.getMessage());
         }
     }
    
    /**
     * Elimina un componente de la instalacion
     * @param componente
     */
    @Override
      public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception{
         try {
             // The count is read again on each pass, and the method returns right after the first
             // match, so only one copy of a repeated id is removed. Expects the list to exist;
             // otherwise the call fails and comes out as a plain Exception.
             for(int i=0;i<this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();i++){
                 String id = this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                 if (componente.getID().equals(id)){
                     this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                     if(this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count()==0)
                         this.instalacion.setListaComponentesInstalacion(null);
                     return;
                 }
             }
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }

     }
      
    /**
     * Método para añadir un equipo a la instalación
     * @param componente 
     */
      @Override
      public void addEquipo(CCEquipo componente){ 
          try {
              if (this.instalacion.getListaEquipos() == null)
                  this.instalacion.setListaEquipos(new ListaEquipos());
              // Follows the same rules as addComponenteInstalacion: only the id is stored,
              // duplicates are kept, and failures are printed.
              this.instalacion.getListaEquipos().getIdEquipo().add(componente.getID());
          } catch (LtInvalidValueException ex) {
              ex.printStackTrace();
          } catch (LtInvalidStateException ex) {
              ex.printStackTrace();
          } catch (LtException ex) {
              ex.printStackTrace();
          } catch (Exception ex) {
              ex.printStackTrace();
          }


      } 
      
      /**
     * Establece el array de equipos de la instalación
     * @param componentes
     */
      @Override
     public void setEquipos(CCEquipo[] componentes) {
         try {
             // Null removes the equipment list. An empty array leaves an empty list, so getEquipos
             // then returns an empty array instead of null.
             if (componentes!= null){
                 if (this.instalacion.getListaEquipos() != null)
                     this.instalacion.getListaEquipos().getIdEquipo().clear();
                 for (int i = 0; i < componentes.length; i++) {
                     this.addEquipo(componentes[i]);
                 }
             }
             else
                 this.instalacion.setListaEquipos(null);
         } catch (LtException e) {
             e.printStackTrace();
         }   
     } 
      
     /**
     * Devuelve un array con todos los equipos incorporados a la instalación
     * @return
     * @throws Exception 
     */
     @Override
     public CCEquipo[] getEquipos() throws Exception{
         try {
             if (this.instalacion.getListaEquipos() == null)
                 return null;
             int cont = this.instalacion.getListaEquipos().getIdEquipo().count();
             ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
             for(int i=0;i<cont;i++){
                 String id = this.instalacion.getListaEquipos().getIdEquipo().getItem(i);
                 // Each id is looked up in CCFicheroFide, and the results keep the stored order.
                 CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
                 componentes.add(componente);
             }
           
             return componentes.toArray(new CCEquipo[0]);
         } catch (Exception e) {
             throw new Exception(e.getMessage());
         }

     }  
     
     /**
     * Elimina un equipo de la instalacion
     * @param componente
     */
    @Override
      public void removeEquipo(CCEquipo componente) throws Exception{
         try {
             // Removes at most one entry, the first whose id equals the given equipment's id; the
             // list must exist.
             for(int i=0;i<this.instalacion.getListaEquipos().getIdEquipo().count();i++){
                 String id = this.instalacion.getListaEquipos().getIdEquipo().getItem(i);
                 if (componente.getID().equals(id)){
                     this.instalacion.getListaEquipos().getIdEquipo().remove(i);
                     if(this.instalacion.getListaEquipos().getIdEquipo().count()==0)
                         this.instalacion.setListaEquipos(null);
                     return;
                 }
             }
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }

     }
     
     @Override
     public void setInstalador(CCAgente instalador) throws Exception{
         try {
             // Null removes the installer. Otherwise an existing Instalador is reused and only its
             // agent id is replaced. Failures are printed, not thrown.
             if (instalador == null)
                 this.instalacion.setInstalador(null);
             else{
                 if (this.instalacion.getInstalador() == null)
                     this.instalacion.setInstalador(new Instalador());
                 this.instalacion.getInstalador().setIdAgente(instalador.getId());
             }
         } catch (Exception ex) {
             ex.printStackTrace();
         }
     }
     
    /**
     * Método que devuelve el objeto Agente con el instalador de la instalación
     * @return
     * @throws Exception 
     */
    @Override
     public CCAgente getInstalador() throws Exception{
         try {
             if (this.instalacion.getInstalador() == null)
                 return null;
             String id = this.instalacion.getInstalador().getIdAgente();
             // Each call builds a new CCAgente around the AgenteType that CCFicheroFide finds for
             // the stored id.
             AgenteType agente = CCFicheroFide.buscaAgenteId(id);
             CCAgente cAg = new CCAgente();
             cAg.setAgente(agente);
             return cAg;
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }
     }
     
     /**
      * Método que añade una fecha de instalación de la instalación
      * @param fecha
      * @throws Exception 
      */
     @Override
     public void setFechaInstalacion(Calendar fecha) throws Exception{
         try {
             // A null date is recorded by clearing the validity flag, which getFechaInstalacion
             // checks before it reads the date.
             if(fecha==null)
                 this.instalacion.setValidFechaInstalacion(false);
             else{
                 DateTime fechaD = new DateTime();
                 // Only the year, month and day are copied from the Calendar; its time-of-day and
                 // time-zone fields are not passed on.
                 fechaD.setDate((short)fecha.get(Calendar.YEAR), (byte)fecha.get(Calendar.MONTH), (byte)fecha.get(Calendar.DAY_OF_MONTH));
                 this.instalacion.setFechaInstalacion(fechaD);
             }
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }
     }
     
     
     /**
     * Método que devuelve la fecha de instalación de la instalación
     * @return
     * @throws Exception 
     */
    @Override
     public Calendar getFechaInstalacion() throws Exception{
         try {
             // An unset date returns null rather than throwing an exception.
             if (!this.instalacion.isValidFechaInstalacion())
                 return null;
             return this.instalacion.getFechaInstalacion().getCalendar(true);
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }
     }
     
     @Override
     public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception{
         try {
             // Null removes the property-set list. Otherwise the single id it holds is
             // overwritten, so only the last set given is kept.
             if (listaConj== null)
                 this.instalacion.setListaConjuntosPropiedades(null);
             else{
                 if (this.instalacion.getListaConjuntosPropiedades() == null)
                     this.instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                 this.instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
             }
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }
     }
     
     @Override
     public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception{
         try {
             if(this.instalacion.getListaConjuntosPropiedades()== null)
                 return null;
             // Returns a new wrapper on each call, around the ConjuntoPropiedadesProyecto that
             // CCFicheroFide finds for the stored id.
             CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
             String idPropiedades = this.instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
             ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
             cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
             return cPropiedades;
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
         }
     }
     
     /**
      * Método que estable el tipo de extincion del equipamiento antiincendios
      * @param tipo
      */
     public void setTipoExtincion(String tipo){
       try {
           // Both nested containers are created when missing, so the first call on a new
           // installation builds the path down to TipoExtincion.
           if (this.instalacion.getDatosDescriptivosInstalacionAntiIncendios() == null)
               this.instalacion.setDatosDescriptivosInstalacionAntiIncendios(new DatosDescriptivosInstalacionAntiIncendios());
           if (this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion() == null)
               this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().setTipoExtincion(new TipoExtincion());
           // The user-defined text is marked invalid first, so when a known value follows a custom
           // one, the old text no longer decides what getTipoExtincion returns.
           this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion().setValidValorTipoExtincionDefUsuario(false);
           // Known names go to the enumeration through fromString. Any other text, such as
           // "Rociadores", is stored as Defusuario plus that text, and getTipoExtincion then
           // returns "Rociadores". Passing the name of Defusuario itself matches the list, so it
           // is stored without custom text and read back as that name.
           if (CCInstalacionAntiincendios.TipoExtincionNames().contains(tipo)){
               this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion().setValorTipoExtincion(TipoExtincion_ValorTipoExtincion.fromString(tipo));
           }else{
               this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion().setValorTipoExtincion(TipoExtincion_ValorTipoExtincion.Defusuario);
               this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion().setValorTipoExtincionDefUsuario(tipo);
           }
           
       } catch (LtException ex) {
           // Errors are logged at SEVERE and the method returns normally, so the caller is not
           // told that the type was not set.
           Logger.getLogger(CCInstalacionAntiincendios.class.getName()).log(Level.SEVERE, null, ex);
       }
     }
     
     public String getTipoExtincion() {
       
         // A missing container at either level means no type has been set, so null is returned.
         if (this.instalacion.getDatosDescriptivosInstalacionAntiIncendios() == null)
             return null;
         if (this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion() == null )
             return null;
        try {
            // The validity flag of the custom text chooses the branch. Without the flag, the
            // enumeration value's string form is returned; TipoExtincionNames lists the same form,
            // so known values read back as they were set.
            if (!this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion().isValidValorTipoExtincionDefUsuario()) {
                return this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion().getValorTipoExtincion().toString();
            } else {
                return this.instalacion.getDatosDescriptivosInstalacionAntiIncendios().getTipoExtincion().getValorTipoExtincionDefUsuario();
            }
        } catch (LtException ex) {
            // A read error is logged and reported as null, the same result as when no type is set.
            Logger.getLogger(CCInstalacionAntiincendios.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
     }
     
     /**
      * Método estatico que devuelve todos los posibles tipos de extincion almacenados en fide
      * @return
      */
     static ArrayList TipoExtincionNames(){
         // Builds a new list on each call that holds the string form of five enumeration values,
         // including Defusuario and Nodefinido; setTipoExtincion uses it as a membership test.
         ArrayList valores = new ArrayList();
         valores.add(TipoExtincion_ValorTipoExtincion.Bie.toString());
         valores.add(TipoExtincion_ValorTipoExtincion.ColumnaSeca.toString());
         valores.add(TipoExtincion_ValorTipoExtincion.Defusuario.toString());
         valores.add(TipoExtincion_ValorTipoExtincion.Extintores.toString());
         valores.add(TipoExtincion_ValorTipoExtincion.Nodefinido.toString());
         return valores;
     }
     
     /**
      * Replaces the wrapped object by reference, so its id and lists are used as they are and no
      * new id is made.
      */
     protected void setInstalacionAntiincendios (InstalacionAntiIncendios _instalacion){
         this.instalacion = _instalacion;
     }
     
     /**
      * Returns the wrapped object itself, so changes made through it show in this wrapper.
      */
     protected InstalacionAntiIncendios getInstalacionAntiincendios () {
         return this.instalacion;
     }
}
