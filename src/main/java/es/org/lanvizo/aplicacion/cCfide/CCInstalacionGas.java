package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosInstalacionGas;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionGas;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.TipoGas;
import FIDELib.TipoGas_ValorTipoGas;
import FIDELib.TipoInstalacionGas;
import FIDELib.TipoInstalacionGas_TipoInstalacionGas;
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

/**
 * Wraps one FIDE InstalacionGas and keeps its links to components, equipment, installer and
 * property set as id strings. The linked objects are looked up again by id in CCFicheroFide every
 * time they are read.
 */
public class CCInstalacionGas implements CCIInstalacion {

    private InstalacionGas instalacion;          //Instalacion de gas FIDE

    /**
     * Every new wrapper gets a fresh random id. If assigning it fails, the error is only printed
     * and the object is still created, but without an id.
     */
    public CCInstalacionGas() {
        try {
            this.instalacion = new InstalacionGas();
            //Asignamos ID unico
            this.instalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            //Error al asignar id
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el ID de la instalación gas FIDE
     *
     * @return El ID de la instalación gas FIDE
     */
    @Override
    public String getID() throws Exception {
        try {
            return this.instalacion.getId();
        } catch (LtException ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Edita el identificador único FIDE de la instalación de gas.
     *
     * @param ident identificador seleccionado para la instalación de gas.
     */
    @Override
    public void setIdentificador(String ident) throws Exception {

        // Clearing before adding keeps exactly one value in the identifier list, so calling this
        // twice replaces the first identifier instead of piling up a second one.
        if (this.instalacion.getIdentificador() != null) {
            //Si ya existia se elimina el antiguo
            this.instalacion.getIdentificador().getValor().clear();
        }
        try {
            if (this.instalacion.getIdentificador() == null) {
                this.instalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(ident);
            this.instalacion.getIdentificador().getValor().add(valor); //valor
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene el identificador único FIDE de la instalación de gas
     *
     * @return El identificador único FIDE de la instalación de gas
     */
    @Override
    public String getIdentificador() throws Exception {
        try {
            if (this.instalacion.getIdentificador() == null) {
                return null;
            }
            // Only the first value is read, which matches setIdentificador writing a single value.
            return this.instalacion.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Agrega un componente {@link FIDELib.ComponenteInstalacion} a la
     * instalación de gas.
     *
     * @param componente a añadir a la instalación de gas.
     */
    @Override
    public void addComponenteInstalacion(CCComponenteInstalacion componente) {
        try {
            if (this.instalacion.getListaComponentesInstalacion() == null) {
                this.instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            }
            // Only the component's id is stored, not the object, so getComponentesInstalacion has
            // to resolve it in the file again later. Adding the same component twice stores its id
            // twice.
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
     * Edita todos los componentes {@link FIDELib.ComponenteInstalacion} de la
     * instalación de gas. Si existian elementos con anterioridad se eliminan
     *
     * @param componentes Todos los componentes {@link FIDELib.ComponenteInstalacion} de la instalación
     * de gas.
     */
    @Override
    public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) {
        try {
            if (componentes != null) {
                //Eliminamos anteriores
                if (this.instalacion.getListaComponentesInstalacion() != null) {
                    this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
                }
                //Añadimos los nuevos
                for (int i = 0; i < componentes.length; i++) {
                    // addComponenteInstalacion catches and prints its own errors, so an element
                    // that fails is skipped and the rest are still added.
                    this.addComponenteInstalacion(componentes[i]);
                }
            } else {
                // A null array removes the list entirely, so the getter then returns null. An
                // empty array keeps an existing list but leaves it empty, so the getter returns an
                // empty array instead.
                this.instalacion.setListaComponentesInstalacion(null);
            }
        } catch (LtException e) {
            //No se ha podido editar la lista de componentes
            e.printStackTrace();
        }
    }

    /**
     * Obtiene los componentes {@link FIDELib.ComponenteInstalacion} de la
     * instalación de gas
     *
     * @return Un listado con todos los componentes {@link FIDELib.ComponenteInstalacion} de la instalación
     * de gas. Si no existe devuelve null
     */
    @Override
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception {
        try {
            if (this.instalacion.getListaComponentesInstalacion() == null) {
                return null;
            }
            // The count is read once before the loop, and each position in the result matches the
            // same position in the stored id list.
            int cont = this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i); //Obtenemos id del elemento                    
                // Each id is resolved against the loaded file, so the array holds whatever the
                // lookup returns for that id.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente); //Lo añadimos a la lista                                
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina un componente {@link FIDELib.ComponenteInstalacion} de la
     * instalación de gas
     *
     * @param componente a extraer
     */
    @Override
    public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception {
        try {
            // The loop reads the list directly, so if no component list exists the access fails
            // and is rethrown as a plain Exception.
            for (int i = 0; i < this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count(); i++) {
                String id = this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (componente.getID().equals(id)) {
                    //Encontrado, lo eliminamos
                    this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    // Dropping an emptied list keeps the rule that "no components" is stored as
                    // null and reported as null, never as an empty list.
                    if (this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0) {
                        //Si eliminamos todos borramos la lista
                        this.instalacion.setListaComponentesInstalacion(null);
                    }
                    // Returning straight after the first match removes only one occurrence; a
                    // duplicated id stays in the list. It also avoids walking on after remove(i)
                    // has shifted the indices.
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Agrega un equipo {@link FIDELib.Equipo} a la instalación de gas.
     *
     * @param componente a añadir a la instalación de gas.
     */
    @Override
    public void addEquipo(CCEquipo componente) {
        try {
            if (this.instalacion.getListaEquipos() == null) {
                this.instalacion.setListaEquipos(new ListaEquipos());
            }
            // As with components, only the id is kept, and adding the same equipment twice stores
            // its id twice.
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
     * Edita todos los equipos {@link FIDELib.Equipo} de la instalación de gas.
     * Si existian elementos con anterioridad se eliminan
     *
     * @param componentes Todos los equipos {@link FIDELib.Equipo} de la instalación de gas.
     */
    @Override
    public void setEquipos(CCEquipo[] componentes) {
        try {
            if (componentes != null) {
                //Eliminamos anteriores
                if (this.instalacion.getListaEquipos() != null) {
                    this.instalacion.getListaEquipos().getIdEquipo().clear();
                }
                //Añadimos los nuevos
                for (int i = 0; i < componentes.length; i++) {
                    // addEquipo catches its own errors, so one failing element does not stop the
                    // rest from being added.
                    this.addEquipo(componentes[i]);
                }
            } else {
                // Null removes the list entirely, while an empty array leaves an empty list, so
                // getEquipos can return an empty array rather than null.
                this.instalacion.setListaEquipos(null);
            }
        } catch (LtException e) {
            //No se ha podido editar la lista de equipos
            e.printStackTrace();
        }
    }

    /**
     * Obtiene los equipos {@link FIDELib.Equipo} de la instalación de gas
     *
     * @return Un listado con todos los equipos {@link FIDELib.Equipo} de la instalación de gas. Si
     * no existe devuelve null
     */
    @Override
    public CCEquipo[] getEquipos() throws Exception {
        try {
            if (this.instalacion.getListaEquipos() == null) {
                return null;
            }
            int cont = this.instalacion.getListaEquipos().getIdEquipo().count();
            ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
            for (int i = 0; i < cont; i++) {
                String id = this.instalacion.getListaEquipos().getIdEquipo().getItem(i); //Obtenemos id del elemento                    
                CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
                componentes.add(componente); //Lo añadimos a la lista                                
            }
            return componentes.toArray(new CCEquipo[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina un equipo {@link FIDELib.Equipo} de la instalación de gas
     *
     * @param componente a extraer
     */
    @Override
    public void removeEquipo(CCEquipo componente) throws Exception {
        try {
            // If no equipment list exists, this access fails and is rethrown as a plain Exception.
            for (int i = 0; i < this.instalacion.getListaEquipos().getIdEquipo().count(); i++) {
                String id = this.instalacion.getListaEquipos().getIdEquipo().getItem(i);
                if (componente.getID().equals(id)) {
                    //Encontrado, lo eliminamos
                    this.instalacion.getListaEquipos().getIdEquipo().remove(i);
                    // An emptied list is set back to null, so getEquipos reports null as it does
                    // before any equipment was added.
                    if (this.instalacion.getListaEquipos().getIdEquipo().count() == 0) {
                        //Si eliminamos todos borramos la lista
                        this.instalacion.setListaEquipos(null);
                    }
                    // Only the first matching id is removed, and returning here keeps the index
                    // shift from remove(i) from mattering.
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Edita el agente {@link FIDELib.AgenteType} que realiza la instalación de
     * gas
     *
     * @param instalador {@link FIDELib.AgenteType} instalador del gas
     */
    @Override
    public void setInstalador(CCAgente instalador) throws Exception {
        try {
            if (this.instalacion.getInstalador() == null) {
                this.instalacion.setInstalador(new Instalador());
            }
            // Only the agent's id is linked; getInstalador resolves it again through
            // CCFicheroFide.
            this.instalacion.getInstalador().setIdAgente(instalador.getId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el agente {@link FIDELib.AgenteType} que realiza la instalación
     * de gas
     *
     * @return El agente {@link FIDELib.AgenteType} instalador del gas
     */
    @Override
    public CCAgente getInstalador() throws Exception {
        try {
            if (this.instalacion.getInstalador() == null) {
                return null;
            }
            //Busco el agente enlazado
            String id = this.instalacion.getInstalador().getIdAgente();
            // The wrapper is always built from whatever this lookup returns for the stored id.
            AgenteType agente = CCFicheroFide.buscaAgenteId(id);
            //Informo agente
            CCAgente cAg = new CCAgente();
            cAg.setAgente(agente);
            return cAg;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Edita la fecha (año, mes y día) en la que se realiza la instalación de gas
     *
     * @param fecha Fecha de la instalación de gas
     */
    @Override
    public void setFechaInstalacion(Calendar fecha) throws Exception {

        try {
            // Only year, month and day are copied from the Calendar; time of day and time zone are
            // not stored.
            DateTime fechaD = new DateTime();
            fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
            this.instalacion.setFechaInstalacion(fechaD);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve la fecha en la que se realiza la instalación de gas
     *
     * @return La fecha de la instalación de gas, o null si no existe
     */
    @Override
    public Calendar getFechaInstalacion() throws Exception {
        try {
            Calendar c = null;
            if (this.instalacion.getFechaInstalacion() == null) {
                return null;
            }
            c = this.instalacion.getFechaInstalacion().getCalendar(true);
            return c;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece en la instalación de gas el conjunto de propiedades
     * {@link FIDELib.ConjuntoPropiedadesProyecto}. Si es null se elimina
     *
     * @param listaConj Conjunto de propiedades {@link FIDELib.ConjuntoPropiedadesProyecto}
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception {
        try {
            if (listaConj == null) {
                this.instalacion.setListaConjuntosPropiedades(null);
            } else {
                if (this.instalacion.getListaConjuntosPropiedades() == null) {
                    this.instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                // The list holds a single id, so setting a new property set replaces the previous
                // link instead of adding to it.
                this.instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el conjunto de propiedades {@link FIDELib.ConjuntoPropiedadesProyecto}
     * asignado a la instalación de gas.
     *
     * @return el conjunto de propiedades {@link FIDELib.ConjuntoPropiedadesProyecto} o null si no
     * existe
     */
    @Override
    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {
        try {
            if (this.instalacion.getListaConjuntosPropiedades() == null) {
                return null;
            }
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = this.instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            //Busco el conjunto de propiedades en el fichero                    
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            //Lo asigno
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el tipo de instalación de gas {@link FIDELib.TipoInstalacionGas}
     *
     * @param tipo tipo de la instalación de gas.
     */
    public void setTipoInstalacion(String tipo) {
        try {
            //Inicializamos            
            if (this.instalacion.getTipoInstalacionGas() == null) {
                this.instalacion.setTipoInstalacionGas(new TipoInstalacionGas());
            }
            this.instalacion.getTipoInstalacionGas().setTipoInstalacionGasDefUsuario(null);
            // The predefined names also include "Defusuario", so passing exactly that string takes
            // this branch and stores no user text.
            if (this.TipoInstalacionNames().contains(tipo)) {
                //Es un tipo de instalación predefinido 
                try {
                    this.instalacion.getTipoInstalacionGas().setTipoInstalacionGas(TipoInstalacionGas_TipoInstalacionGas.fromString(tipo));
                } catch (LtInvalidValueException ex) {
                    Logger.getLogger(CCInstalacionGas.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                //Es un tipo de instalación Definido por el usuario                
                try {
                    // Any name that is not predefined is stored as the Defusuario value plus the
                    // free text, and getTipoInstalacion returns that text whenever the
                    // user-defined field is valid.
                    this.instalacion.getTipoInstalacionGas().setTipoInstalacionGas(TipoInstalacionGas_TipoInstalacionGas.Defusuario);
                    this.instalacion.getTipoInstalacionGas().setTipoInstalacionGasDefUsuario(tipo);
                } catch (LtException ex) {
                    Logger.getLogger(CCInstalacionGas.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionGas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Obtiene el tipo de instalación de gas.
     *
     * @return El tipo de instalación de gas.
     */
    public String getTipoInstalacion() {
        if (this.instalacion.getTipoInstalacionGas() == null) {
            return null;
        }
        try {
            // The user-defined text takes priority over the predefined value, so reading it
            // depends on that field's valid flag rather than on the enum value.
            if (this.instalacion.getTipoInstalacionGas().isValidTipoInstalacionGasDefUsuario()) {
                //Es un elemento definido por el usuario
                return this.instalacion.getTipoInstalacionGas().getTipoInstalacionGasDefUsuario();
            } else {
                return this.instalacion.getTipoInstalacionGas().getTipoInstalacionGas().toString();
            }
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionGas.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Establece el tipo de gas
     * {@link FIDELib.TipoGas} de la
     * instalación de gas
     *
     * @param tipo, tipo de gas de la instalación.
     */
    public void setTipoGas(String tipo) {
        try {
            //Inicializamos            
            if (this.instalacion.getDatosDescriptivosInstalacionGas() == null) {
                this.instalacion.setDatosDescriptivosInstalacionGas(new DatosDescriptivosInstalacionGas());
            }
            if (this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas() == null) {
                this.instalacion.getDatosDescriptivosInstalacionGas().setTipoGas(new TipoGas());
            }
            // Resetting the user-defined flag first makes a predefined type replace an earlier
            // custom one; otherwise getTipoGas would keep returning the old custom text.
            this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas().setValidValorTipoGasDefUsuario(false);
            // As with installation types, "Defusuario" is in the predefined list, so that exact
            // string is stored as the enum value with no custom text.
            if (this.TipoGasNames().contains(tipo)) {
                //Es un tipo de gas predefinido 
                this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas().setValorTipoGas(TipoGas_ValorTipoGas.fromString(tipo));
            } else {
                //Es un tipo de gas Definido por el usuario
                this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas().setValorTipoGasDefUsuario(tipo);
                // The custom text and the Defusuario value are both written, so the type carries
                // the marker and getTipoGas can return the text while its valid flag is set.
                this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas().setValorTipoGas(TipoGas_ValorTipoGas.Defusuario);
            }
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionGas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Obtiene el tipo de gas de la instalación.
     *
     * @return El tipo de gas.
     */
    public String getTipoGas() {
        
        // Either missing level means no gas type was ever set, so null is returned instead of
        // creating empty nodes on read.
        if (this.instalacion.getDatosDescriptivosInstalacionGas() == null) {
                return null;
        }
        if (this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas() == null) {
            return null;
        }
        try {
            // The custom text takes priority whenever its valid flag is set, which setTipoGas
            // clears for predefined types.
            if (this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas().isValidValorTipoGasDefUsuario()) {
                return this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas().getValorTipoGasDefUsuario();
            } else {
                return this.instalacion.getDatosDescriptivosInstalacionGas().getTipoGas().getValorTipoGas().toString();
            }
        } catch (LtException ex) {
            Logger.getLogger(CCInstalacionGas.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Obtiene todos los datos de tipo de instalación predefinidos
     *
     * @return Un listado con todos las definiciones posibles
     */
    static ArrayList TipoInstalacionNames() {
        // A new list is built on every call. The order here has no effect, because callers only
        // use contains() on it.
        ArrayList valores = new ArrayList();
        valores.add(TipoInstalacionGas_TipoInstalacionGas.Botella.toString());
        valores.add(TipoInstalacionGas_TipoInstalacionGas.Defusuario.toString());
        valores.add(TipoInstalacionGas_TipoInstalacionGas.Deposito.toString());
        valores.add(TipoInstalacionGas_TipoInstalacionGas.Nodefinido.toString());
        valores.add(TipoInstalacionGas_TipoInstalacionGas.Red.toString());
        return valores;
    }

    /**
     * Obtiene todos los datos de tipo de gas predefinidos
     *
     * @return Un listado con todos las definiciones posibles
     */
    static ArrayList TipoGasNames() {
        // These are the names accepted by setTipoGas as predefined. Any other string, including
        // one that differs only in letter case, is treated as user-defined.
        ArrayList valores = new ArrayList();
        valores.add(TipoGas_ValorTipoGas.Butano.toString());
        valores.add(TipoGas_ValorTipoGas.Defusuario.toString());
        valores.add(TipoGas_ValorTipoGas.Natural.toString());
        valores.add(TipoGas_ValorTipoGas.Nodefinido.toString());
        valores.add(TipoGas_ValorTipoGas.Propano.toString());
        return valores;
    }

    /**
     * Asigna la instalación de gas FIDE al objeto
     *
     * @param _instalacion {@link FIDELib.InstalacionGas}
     */
    protected void setInstalacionGas(InstalacionGas _instalacion) {
        // This replaces the wrapped object itself, so later changes through this wrapper act on
        // the passed instance.
        this.instalacion = _instalacion;
    }

    /**
     * Devuelve la instalación de gas FIDE
     *
     * @return {@link FIDELib.InstalacionGas}
     */
    protected InstalacionGas getInstalacionGas() {
        // Returns the wrapped object itself, so changes made by the caller show up in this
        // wrapper.
        return this.instalacion;
    }
}
