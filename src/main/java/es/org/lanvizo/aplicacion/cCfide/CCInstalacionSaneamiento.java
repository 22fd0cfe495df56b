/*
 * Wraps a FIDELib InstalacionSaneamiento element and reads and writes its fields through getters
 * and setters. Linked objects (installation components, equipment, installer agent, property set)
 * are stored only as id strings inside the element. The getters turn those ids back into objects
 * through CCFicheroFide lookups, so the referenced objects must be findable there when a getter
 * runs. The two type fields take free text: a known enum name is stored as that enum, and any
 * other text is stored as Defusuario plus the text. Optional sub-elements are created on first
 * write, and removal or null input drops them again.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosInstalacionSaneamiento;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionSaneamiento;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.TipoRed;
import FIDELib.TipoRed_ValorTipoRed;
import FIDELib.TipoVertido;
import FIDELib.TipoVertido_ValorTipoVertido;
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

public class CCInstalacionSaneamiento implements CCIInstalacion {
    /**
     * Holds all of this wrapper's state; every getter and setter reads and writes this element,
     * and setInstalacionSaneamiento can swap it for another.
     */
    private InstalacionSaneamiento instalacion;
    
    public CCInstalacionSaneamiento() {
        try {
            instalacion = new InstalacionSaneamiento();
            // The id is "i" followed by a random UUID string, so it always starts with a letter
            // even when the UUID starts with a digit.
            instalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            // The exception is only printed and not rethrown, so the constructor still returns
            // normally.
            ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception {
        try {
            return instalacion.getId();
        } catch (LtException ex) {
            // Rethrows as a plain Exception carrying only the message, so callers lose the
            // original LtException type and stack trace.
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setIdentificador(String ident) throws Exception {
        // SOLO PUEDE HABER UN IDENTIFICADOR
        if(instalacion.getIdentificador() != null)
            instalacion.getIdentificador().getValor().clear();
        
        // Because the values are cleared first, calling with "A" and then "B" leaves only "B", not
        // both.
        try {
            if (instalacion.getIdentificador() == null) {
                instalacion.setIdentificador(new IdentificadorType());
            }

            ValorB valor = new ValorB();
            valor.setText(ident);
            instalacion.getIdentificador().getValor().add(valor);
        
        } catch (Exception ex) {
            // Any failure here is printed and swallowed, so the method returns normally even
            // though it declares throws Exception.
            ex.printStackTrace();
        }
    }

    @Override
    public String getIdentificador() throws Exception {
        try {
            if(instalacion.getIdentificador() == null)
                return null;
           
            // SOLO ES POSIBLE UN VALOR
            return instalacion.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade el CCComponenteInstalacion especificado a la listaComponentesInstalacion
     * @param componente CCComponenteInstalacion a añadir
     */
    public void addComponenteInstalacion(CCComponenteInstalacion componente) {
        // Only componente.getID() is stored, not the object, and duplicates are not checked:
        // adding the same component twice stores its id twice.
        try {
        	if(instalacion.getListaComponentesInstalacion() == null)
                instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            
            instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().add(componente.getID());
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
     * Elimina los componentes previos y los reemplaza por los especificados
     * @param componentes componentes a establecer
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) {
        // A null array drops the whole list element. A non-null array clears the ids and re-adds
        // each one through addComponenteInstalacion. An empty array therefore leaves an existing
        // list element in place with zero ids, unlike removeComponenteInstalacion, which drops the
        // element when its count reaches zero.
        try {
            if(componentes != null) {
                if (instalacion.getListaComponentesInstalacion() != null)
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
                
                for(int i=0 ; i<componentes.length ; i++)
                    addComponenteInstalacion(componentes[i]);
            } else {
                instalacion.setListaComponentesInstalacion(null);
            }
        } catch (LtException e) {
      	  e.printStackTrace();
        }
    }
    
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception {
        // Returns null when no list exists, and an array of length zero when a list exists but
        // holds no ids.
        try {
        	if(instalacion.getListaComponentesInstalacion() == null)
                return null;
            
            int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            // Ids are resolved one by one in stored order through CCFicheroFide, so the result
            // keeps the order in which they were added. Each slot holds whatever the lookup
            // returns for that id.
            for(int i=0 ; i<cont ; i++) {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            
            return (CCComponenteInstalacion[])(CCComponenteInstalacion[])componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina el CCComponenteInstalacion de la listaComponentesInstalacion
     * @param componente CCComponenteInstalacion a eliminar
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception {
        // The loop stops at the first id equal to componente.getID(), so if the id was added
        // twice, only one copy is removed per call.
        try {
            for(int i=0; i<instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() ; i++) {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if(componente.getID().equals(id)) {
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    // When the last id goes, the list element is dropped, so
                    // getComponentesInstalacion returns null again, as if nothing had been added.
                    if(instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0) {
                        instalacion.setListaComponentesInstalacion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade el CCEquipo especificado a la listaEquipos
     * @param componente CCEquipo a añadir
     */
    public void addEquipo(CCEquipo componente) {
        // Same pattern as addComponenteInstalacion, but for equipment ids: the list is created on
        // first use, the id is appended without a duplicate check, and errors are printed.
        try {
        	if(instalacion.getListaEquipos() == null)
                instalacion.setListaEquipos(new ListaEquipos());
            
            instalacion.getListaEquipos().getIdEquipo().add(componente.getID());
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
     * Elimina los equipos previos y los reemplaza por los especificados
     * @param componentes equipos a establecer
     */
    public void setEquipos(CCEquipo[] componentes) {
        // A null array removes the equipment list, while an empty array only clears it, leaving an
        // empty list element.
        try {
            if(componentes != null) {
                if (instalacion.getListaEquipos() != null)
                    instalacion.getListaEquipos().getIdEquipo().clear();
                
                for(int i=0 ; i<componentes.length ; i++)
                    addEquipo(componentes[i]);
            } else {
                instalacion.setListaEquipos(null);
            }
        } catch (LtException e) {
      	  e.printStackTrace();
        }
    }
    
    public CCEquipo[] getEquipos() throws Exception {
        try {
        	// Each stored id is resolved through CCFicheroFide.buscaEquipoId, in stored order. The
        	// method returns null when no list exists.
        	if(instalacion.getListaEquipos() == null)
                return null;
            
            int cont = instalacion.getListaEquipos().getIdEquipo().count();
            
            ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
            for(int i=0 ; i<cont ; i++) {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
                componentes.add(componente);
            }
            
            return (CCEquipo[])(CCEquipo[])componentes.toArray(new CCEquipo[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Elimina el CCEquipo de la listaEquipos
     * @param componente CCEquipo a eliminar
     */
    public void removeEquipo(CCEquipo componente) throws Exception {
        // Removes only the first matching equipment id and drops the list element once it is
        // empty, the same way removeComponenteInstalacion does.
        try {
            for(int i=0; i<instalacion.getListaEquipos().getIdEquipo().count() ; i++) {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                if(componente.getID().equals(id)) {
                    instalacion.getListaEquipos().getIdEquipo().remove(i);
                    if(instalacion.getListaEquipos().getIdEquipo().count() == 0) {
                        instalacion.setListaEquipos(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setInstalador(CCAgente instalador) throws Exception {
        // Null removes the Instalador element. Otherwise the element is created if needed and
        // receives only the agent id, replacing any earlier id. Errors are printed, not rethrown.
        try {
            if (instalador == null) {
                instalacion.setInstalador(null);
            } else {
                if (instalacion.getInstalador() == null) {
                    instalacion.setInstalador(new Instalador());
                }
                instalacion.getInstalador().setIdAgente(instalador.getId());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call looks up the AgenteType by the stored id and wraps it in a new CCAgente, so two
     * calls return distinct wrapper objects over the same lookup result.
     */
    public CCAgente getInstalador() throws Exception {
        try {
            if (instalacion.getInstalador() == null) {
                return null;
            }

            String id = instalacion.getInstalador().getIdAgente();
            AgenteType agente = CCFicheroFide.buscaAgenteId(id);

            CCAgente cAg = new CCAgente();
            cAg.setAgente(agente);
            return cAg;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setFechaInstalacion(Calendar fecha) throws Exception {
        try {
            // Null does not store a null date. It clears the validity flag, which
            // getFechaInstalacion checks before reading.
            if (fecha == null) {
                instalacion.setValidFechaInstalacion(false);
            } else {
                DateTime fechaD = new DateTime();
                // Only year, month and day are copied, cast to short and byte, and the Calendar's
                // time of day is not carried over. The MONTH field is passed exactly as Calendar
                // reports it.
                fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DATE));
                instalacion.setFechaInstalacion(fechaD);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public Calendar getFechaInstalacion() throws Exception {
        try {
            // The validity flag decides presence: after setFechaInstalacion(null), this returns
            // null without reading the stored DateTime.
            if (!instalacion.isValidFechaInstalacion()) {
                return null;
            }

            return instalacion.getFechaInstalacion().getCalendar(true);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el conjunto de propiedades de la instalación
     * @param listaConj CCConjuntoPropiedades con las propiedades de la instalación
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception {
        // Only one property-set id is kept, so a second call overwrites the first id rather than
        // adding a second one. Null removes the list element entirely.
        try {
            if (listaConj == null) {
                instalacion.setListaConjuntosPropiedades(null);
            } else {
                if (instalacion.getListaConjuntosPropiedades() == null) {
                    instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Resolves the stored id with CCFicheroFide.buscaConjuntoPropiedades and wraps the result in a
     * new CCConjuntoPropiedades on every call.
     */
    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {
        try {
            if(instalacion.getListaConjuntosPropiedades() == null)
                return null;
            
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
        
            String idPropiedades = instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
        
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /** 
     * Especifica si el diseño se ha establecido segun un catálogo prefabricado de PC
     * 
     * @param valor true si se establece segun un catálogo prefabricado de PC - false en otro caso
     */
    
    public void setDisenyoSegunCatalogoPC(boolean valor) {
        // Creates the descriptive-data element on first use, which may also happen here before any
        // type field is set. Failures are logged, not thrown.
        try {
            if(instalacion.getDatosDescriptivosInstalacionSaneamiento() == null)
                instalacion.setDatosDescriptivosInstalacionSaneamiento(new DatosDescriptivosInstalacionSaneamiento());
            
            instalacion.getDatosDescriptivosInstalacionSaneamiento().setDisenyoSegunCatalogoPC(valor);
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Obtiene el valor que indica si el diseño se ha establecido segun un
     * catálogo prefabricado de PC
     * 
     * @return true si se establece segun un catálogo prefabricado de PC - false en otro caso
     */
    
    public boolean getDisenyoSegunCatalogoPC() {
        // Returns false when the container is missing, when the flag was never set, or when
        // reading it fails. A caller therefore cannot tell "not set" apart from an explicit false.
        if(instalacion.getDatosDescriptivosInstalacionSaneamiento() == null)
            return false;
        
        try {
            if(!instalacion.getDatosDescriptivosInstalacionSaneamiento().isValidDisenyoSegunCatalogoPC())
                return false;
            
            return instalacion.getDatosDescriptivosInstalacionSaneamiento().getDisenyoSegunCatalogoPC();
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
    
    public void setTipoVertido(String valor) {
        try {
            // Null clears only the TipoVertido child and does not create the descriptive-data
            // element when it is absent.
            if(valor == null) {
                if(instalacion.getDatosDescriptivosInstalacionSaneamiento() != null)
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().setTipoVertido(null);
            } else {
                if(instalacion.getDatosDescriptivosInstalacionSaneamiento() == null) {
                    // If creating the container fails, the error is logged and execution continues
                    // to the next statement.
                    try {
                        instalacion.setDatosDescriptivosInstalacionSaneamiento(new DatosDescriptivosInstalacionSaneamiento());
                    } catch (LtException ex) {
                        Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                
                if(instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido() == null)
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().setTipoVertido(new TipoVertido());
                
                // Clearing the custom-text flag first means a custom text from an earlier call is
                // not returned by getTipoVertido after a known value is stored, because the getter
                // checks this flag before the enum.
                instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido().setValidValorTipoVertidoDefUsuario(false);
            
                // A known name, including the exact text of Defusuario, is parsed with fromString
                // and stored with no custom text. Any other text, for example "Pozo", is stored as
                // Defusuario with "Pozo" as the custom value.
                if(TipoVertidoNames().contains(valor)) {
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido().setValorTipoVertido(TipoVertido_ValorTipoVertido.fromString(valor));
                } else {
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido().setValorTipoVertido(TipoVertido_ValorTipoVertido.Defusuario);
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido().setValorTipoVertidoDefUsuario(valor);
                }
            }
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public String getTipoVertido() {
        if(instalacion.getDatosDescriptivosInstalacionSaneamiento() == null)
            return null;
        
        if(instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido() == null)
            return null;
        
        try {
            // The custom text takes priority over the enum whenever its validity flag is set.
            // Otherwise the enum's toString is returned, which is the same form TipoVertidoNames
            // compares against.
            if(instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido().isValidValorTipoVertidoDefUsuario())
                return instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido().getValorTipoVertidoDefUsuario();
        
            return instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoVertido().getValorTipoVertido().toString();
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
    
    /**
     * Mirrors setTipoVertido for the network type, using TipoRed, its custom-text field and the
     * TipoRedNames list.
     */
    public void setTipoRed(String valor) {
        try {
            if(valor == null) {
                if(instalacion.getDatosDescriptivosInstalacionSaneamiento() != null)
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().setTipoRed(null);
            } else {
                // The inner try covers only the container creation: if it fails, the error is
                // logged and the following getTipoRed call still runs.
                if(instalacion.getDatosDescriptivosInstalacionSaneamiento() == null)
                    try {
                        instalacion.setDatosDescriptivosInstalacionSaneamiento(new DatosDescriptivosInstalacionSaneamiento());
                    } catch (LtException ex) {
                        Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
                    }
                
                if(instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed() == null)
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().setTipoRed(new TipoRed());
                
                // Resets the custom-text flag for the same reason as in setTipoVertido, so
                // getTipoRed does not return stale custom text once a known value is stored.
                instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed().setValidValorTipoRedDefUsuario(false);
            
                if(TipoRedNames().contains(valor)) {
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed().setValorTipoRed(TipoRed_ValorTipoRed.fromString(valor));
                } else {
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed().setValorTipoRed(TipoRed_ValorTipoRed.Defusuario);
                    instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed().setValorTipoRedDefUsuario(valor);
                }
            }
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public String getTipoRed() {
        if(instalacion.getDatosDescriptivosInstalacionSaneamiento() == null)
            return null;
        
        if(instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed() == null)
            return null;
        
        try {
            // Checks the custom text first and falls back to the enum's toString; it returns null
            // when the container or TipoRed is absent, or when reading fails.
            if(instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed().isValidValorTipoRedDefUsuario())
                return instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed().getValorTipoRedDefUsuario();
        
            return instalacion.getDatosDescriptivosInstalacionSaneamiento().getTipoRed().getValorTipoRed().toString();
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionSaneamiento.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
    
    /**
     * Builds a new list of the five TipoVertido enum names on every call. setTipoVertido uses it
     * for a linear contains check, which decides between fromString and the custom-text path.
     */
    static ArrayList TipoVertidoNames() {
        ArrayList valores = new ArrayList<String>();
        valores.add(TipoVertido_ValorTipoVertido.Defusuario.toString());
        valores.add(TipoVertido_ValorTipoVertido.EstacionDepuradora.toString());
        valores.add(TipoVertido_ValorTipoVertido.FosaSeptica.toString());
        valores.add(TipoVertido_ValorTipoVertido.Nodefinido.toString());
        valores.add(TipoVertido_ValorTipoVertido.RedGeneral.toString());
        
        return valores;
    }
    
    /**
     * Builds a new list of the four TipoRed enum names on every call, used by setTipoRed the same
     * way TipoVertidoNames is used for the vertido type.
     */
    static ArrayList TipoRedNames() {
        ArrayList valores = new ArrayList<String>();
        valores.add(TipoRed_ValorTipoRed.Defusuario.toString());
        valores.add(TipoRed_ValorTipoRed.Nodefinido.toString());
        valores.add(TipoRed_ValorTipoRed.RedColgada.toString());
        valores.add(TipoRed_ValorTipoRed.RedEnterrada.toString());
        
        return valores;
    }
    
    /**
     * Replaces the wrapped element with the given reference, so later calls act on that same
     * object. Its own id replaces the UUID generated in the constructor.
     */
    protected void setInstalacionSaneamiento(InstalacionSaneamiento _instalacion) {
        instalacion = _instalacion;
    }

    /**
     * Returns the live element, not a copy, so changes made through it are seen by this wrapper.
     */
    protected InstalacionSaneamiento getInstalacionSaneamiento() {
        return instalacion;
    }
}
