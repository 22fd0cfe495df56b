package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionVentilacion;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/**
 * Wraps one FIDE InstalacionVentilacion (ventilation installation) and keeps its links to
 * components, equipment, installer and property set as id strings, as CCInstalacionGas does for
 * its kind. The linked objects are looked up again by id in CCFicheroFide every time they are
 * read.
 */
public class CCInstalacionVentilacion implements CCIInstalacion {

    /**
     * Assigned in the constructor before setId runs, so a failed id leaves an installation without
     * an id rather than no installation. Only setInstalacionVentilacion replaces it, and no method
     * below checks it for null.
     */
    private InstalacionVentilacion instalacion;          //Instalacion de ventilacion FIDE

    /**
     * Every new wrapper gets a fresh random id. If assigning it fails, the error is only printed
     * and the object is still created, but without an id.
     */
    public CCInstalacionVentilacion() {
        try {
            // The "i" prefix makes the id start with a letter, which a bare UUID string does not
            // guarantee. The result is 1 + 36 = 37 characters.
            this.instalacion = new InstalacionVentilacion();
            //Asignamos ID unico
            this.instalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            //Error al asignar id
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el ID de la instalación de ventilación FIDE
     *
     * @return El ID de la instalación de ventilación FIDE
     */
    @Override
    public String getID() throws Exception {
        try {
            return this.instalacion.getId();
        } catch (LtException ex) {
            // Callers get a plain Exception carrying only the message, not the LtException. The
            // other methods that rethrow convert the same way.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Edita el identificador único FIDE de la instalación de ventilación.
     *
     * @param ident identificador seleccionado para la instalación de ventilación.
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
            // A null ident is stored as given, so getIdentificador then returns null although an
            // identifier exists. The kind (tipo) is never set, so isValidTipo() stays false for
            // this value.
            valor.setText(ident);
            this.instalacion.getIdentificador().getValor().add(valor); //valor
        } catch (Exception ex) {
            // Errors are printed, not thrown. If one happens after the clearing above, an existing
            // identifier is left with no value.
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene el identificador único FIDE de la instalación de ventilación
     *
     * @return El identificador único FIDE de la instalación de ventilación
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
     * instalación de ventilación.
     *
     * @param componente a añadir a la instalación de ventilación.
     */
    @Override
    public void addComponenteInstalacion(CCComponenteInstalacion componente) {
        // Every failure, including a null componente, is printed and swallowed, so the method
        // returns normally either way. The specific catches must come before Exception, or Java
        // rejects them as unreachable.
        try {
            // The list is created on first add, so an installation that never had components
            // carries no list rather than an empty one.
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
     * instalación de ventilación. Si existian elementos con anterioridad se eliminan
     *
     * @param componentes Todos los componentes {@link FIDELib.ComponenteInstalacion} de la instalación
     * de ventilación.
     */
    @Override
    public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) {
        try {
            if (componentes != null) {
                //Eliminamos anteriores
                if (this.instalacion.getListaComponentesInstalacion() != null) {
                    // The cleared list object is kept. For example, stored [x] followed by {a, b}
                    // gives [a, b].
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
     * instalación de ventilación
     *
     * @return Un listado con todos los componentes {@link FIDELib.ComponenteInstalacion} de la instalación
     * de ventilación. Si no existe devuelve null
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
            // For example, stored ids [c1, c2, c1] give an array of three, with c1 looked up twice
            // and a null lookup result kept in its place.
            for (int i = 0; i < cont; i++) {
                String id = this.instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i); //Obtenemos id del elemento                    
                // Each id is resolved against the loaded file, so the array holds whatever the
                // lookup returns for that id.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente); //Lo añadimos a la lista                                
            }
            // The zero-length array only fixes the element type. toArray returns a new array of
            // the list's size.
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina un componente {@link FIDELib.ComponenteInstalacion} de la
     * instalación de ventilación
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
                // Matching is by id string, so any wrapper with the same id removes the entry. A
                // null componente fails on the first stored id and reaches the caller as a plain
                // Exception. With no match, nothing changes.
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
     * Agrega un equipo {@link FIDELib.Equipo} a la instalación de ventilación.
     *
     * @param componente a añadir a la instalación de ventilación.
     */
    @Override
    public void addEquipo(CCEquipo componente) {
        // As in addComponenteInstalacion, a null equipo or any other failure is only printed, and
        // the method returns normally.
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
     * Edita todos los equipos {@link FIDELib.Equipo} de la instalación de ventilación.
     * Si existian elementos con anterioridad se eliminan
     *
     * @param componentes Todos los equipos {@link FIDELib.Equipo} de la instalación de ventilación.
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
     * Obtiene los equipos {@link FIDELib.Equipo} de la instalación de ventilación
     *
     * @return Un listado con todos los equipos {@link FIDELib.Equipo} de la instalación de ventilación. Si
     * no existe devuelve null
     */
    @Override
    public CCEquipo[] getEquipos() throws Exception {
        try {
            if (this.instalacion.getListaEquipos() == null) {
                return null;
            }
            // For example, stored ids [e1, e2] give a two-element array in the same order. An id
            // stored twice is looked up twice.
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
     * Elimina un equipo {@link FIDELib.Equipo} de la instalación de ventilación
     *
     * @param componente a extraer
     */
    @Override
    public void removeEquipo(CCEquipo componente) throws Exception {
        try {
            // If no equipment list exists, this access fails and is rethrown as a plain Exception.
            for (int i = 0; i < this.instalacion.getListaEquipos().getIdEquipo().count(); i++) {
                String id = this.instalacion.getListaEquipos().getIdEquipo().getItem(i);
                // Compared by id, not by object, so any CCEquipo with the same id removes the
                // entry. A null argument fails here as a plain Exception.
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
     * ventilación
     *
     * @param instalador {@link FIDELib.AgenteType} instalador de la ventilación
     */
    @Override
    public void setInstalador(CCAgente instalador) throws Exception {
        // Unlike setConjuntoPropiedades, nothing is passed on to the caller; every error is
        // printed. With a null instalador the Instalador element is still created on first use,
        // but it keeps its previous agent id, or none if new.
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
     * de ventilación
     *
     * @return El agente {@link FIDELib.AgenteType} instalador de la ventilación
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
            // A new CCAgente is built on every call, so two calls return different wrappers around
            // the lookup result.
            cAg.setAgente(agente);
            return cAg;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Edita la fecha (año, mes y día) en la que se realiza la instalación de ventilación
     *
     * @param fecha Fecha de la instalación de ventilación
     */
    @Override
    public void setFechaInstalacion(Calendar fecha) throws Exception {

        try {
            // Only year, month and day are copied from the Calendar; time of day and time zone are
            // not stored.
            DateTime fechaD = new DateTime();
            // The casts narrow the values: the year must fit in a short, at most 32767, and month
            // and day must fit in a byte. A null fecha fails here before anything is stored.
            fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
            // The new date is stored only after setDate succeeds, so a failure leaves the previous
            // date in place.
            this.instalacion.setFechaInstalacion(fechaD);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve la fecha en la que se realiza la instalación de ventilación
     *
     * @return La fecha de la instalación de ventilación, o null si no existe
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
     * Establece en la instalación de ventilación el conjunto de propiedades
     * {@link FIDELib.ConjuntoPropiedadesProyecto}. Si es null se elimina
     *
     * @param listaConj Conjunto de propiedades {@link FIDELib.ConjuntoPropiedadesProyecto}
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception {
        // Errors here are rethrown as plain Exceptions, unlike setInstalador and the list setters,
        // which only print them.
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
     * asignado a la instalación de ventilación.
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
            // A new wrapper is made on each call and filled from the property set found in the
            // file for the stored id at that moment.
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
     * Asigna la instalación de ventilación FIDE al objeto
     *
     * @param _instalacion {@link FIDELib.InstalacionVentilacion}
     */
    protected void setInstalacionVentilacion(InstalacionVentilacion _instalacion) {
        // This replaces the wrapped object itself, so later changes through this wrapper act on
        // the passed instance.
        this.instalacion = _instalacion;
    }

    /**
     * Devuelve la instalación de ventilación FIDE
     *
     * @return {@link FIDELib.InstalacionVentilacion}
     */
    protected InstalacionVentilacion getInstalacionVentilacion() {
        // Returns the wrapped object itself, so changes made by the caller show up in this
        // wrapper.
        return this.instalacion;
    }
}
