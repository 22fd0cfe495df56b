/*
 * Wraps a FIDELib InstalacionGenerica element and edits it through plain Java types. Related
 * components, equipment, the installer agent and the property set are stored in the element only
 * as their ID strings. The getters turn those IDs back into wrapper objects by looking them up
 * through CCFicheroFide's static search methods. The referenced items must be findable there for
 * the getters to resolve them. Library exceptions are either printed and swallowed, or rethrown as
 * a plain Exception that carries only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionGenerica;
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
 * Implements CCIInstalacion, whose contract appears here only as getID, for the generic kind of
 * installation.
 */
public class CCInstalacionGenerica implements CCIInstalacion {

    /**
     * The underlying XML-bound element that every method reads and writes; it can be swapped
     * wholesale through setInstalacionGenerica.
     */
    private InstalacionGenerica instalacion;

    public CCInstalacionGenerica() {
        /*Al crear la instalación se le asigna un UUID que es el identificador perenne
         */
        try {
            instalacion = new InstalacionGenerica();
            // The id is the text "i" followed by a random UUID, for example "i3f2a…". It is set
            // once here, and no method in this class changes it afterwards.
            instalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception {
        //Devolverá el UUID de la instalación
        try {
            return instalacion.getId();
        } catch (LtException ex) {
            // Only the message survives; the LtException type and its stack trace are not carried
            // into the new Exception.
            throw new Exception(ex.getMessage());
        }
    }

    public void setIdentificador(String ident) throws Exception {
        // Existing values are cleared before one new value is appended, so the identifier always
        // ends with exactly one entry. Repeated calls replace the value rather than accumulate.
        if (instalacion.getIdentificador() != null) {
            instalacion.getIdentificador().getValor().clear();
        }
        try {
            if (instalacion.getIdentificador() == null) {
                instalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(ident);
            instalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getIdentificador() throws Exception {
        try {
            if (instalacion.getIdentificador() == null) {
                return null;
            }
            // Reads only the first value; setIdentificador keeps exactly one value in the list.
            return instalacion.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /*En lugar de añadir todo el componente se añade solo su clave
    */
    public void addComponenteInstalacion(CCComponenteInstalacion componente) {
        try {
            if (instalacion.getListaComponentesInstalacion() == null) {
                instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            }
            // Only the component's ID is stored, and duplicates are not checked. Adding the same
            // component twice stores its ID twice, and getComponentesInstalacion would then return
            // it twice.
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

    public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) {
        try {
            // A null array drops the whole list element, so the getter returns null afterwards. An
            // empty array behaves differently: it clears any existing list but leaves the list
            // element in place. In that case the getter returns an empty array, and it returns
            // null only if no list existed before.
            if (componentes != null) {
                if (instalacion.getListaComponentesInstalacion() != null) {
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
                }
                for (int i = 0; i < componentes.length; i++) {
                    // Each element goes through addComponenteInstalacion, so a failure on one
                    // element is printed there and the loop continues with the next.
                    addComponenteInstalacion(componentes[i]);
                }
            } else {
                instalacion.setListaComponentesInstalacion(null);
            }
        } catch (LtException e) {
            e.printStackTrace();
        }
    }

    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception {
        try {
            if (instalacion.getListaComponentesInstalacion() == null) {
                return null;
            } else {
                int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
                ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
                for (int i = 0; i < cont; i++) {
                    String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                    // Each stored ID is resolved through the global lookup. The result is added as
                    // returned, so the array keeps the same order as the stored IDs.
                    CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }
                return componentes.toArray(new CCComponenteInstalacion[0]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void removeComponenteInstalacion(CCComponenteInstalacion componente) throws Exception {
        try {
            // Only the first occurrence of the matching ID is removed, because the method returns
            // right after removing it. If a component's ID was stored twice, one copy remains.
            for (int i = 0; i < instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count(); i++) {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                //Compruebo si son el mismo
                if (componente.getID().equals(id)) {
                    //Se borra
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    //Capturo si no hay ninguno en la lista.
                    if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0) {
                        // The empty list element is dropped, so getComponentesInstalacion reports
                        // null instead of an empty array. This matches the state of an
                        // installation that never had components.
                        instalacion.setListaComponentesInstalacion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addEquipo(CCEquipo componente) {
        try {
            if (instalacion.getListaEquipos() == null) {
                instalacion.setListaEquipos(new ListaEquipos());
            }
            // Same scheme as components: the equipment's ID is appended with no duplicate check,
            // and the list element is created on first use.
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

    public void setEquipos(CCEquipo[] componentes) {
        try {
            // Same rules as setComponentesInstalacion. Null removes the list, and an existing list
            // is cleared before the new IDs are appended one by one through addEquipo.
            if (componentes != null) {
                if (instalacion.getListaEquipos() != null) {
                    instalacion.getListaEquipos().getIdEquipo().clear();
                }
                for (int i = 0; i < componentes.length; i++) {
                    addEquipo(componentes[i]);
                }
            } else {
                instalacion.setListaEquipos(null);
            }
        } catch (LtException e) {
            e.printStackTrace();
        }
    }

    public CCEquipo[] getEquipos() throws Exception {
        try {
            if (instalacion.getListaEquipos() == null) {
                return null;
            } else {
                int cont = instalacion.getListaEquipos().getIdEquipo().count();
                ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
                for (int i = 0; i < cont; i++) {
                    String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                    // Equipment IDs are resolved through CCFicheroFide.buscaEquipoId, one lookup
                    // per stored ID, in stored order.
                    CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
                    componentes.add(componente);
                }
                return componentes.toArray(new CCEquipo[0]);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void removeEquipo(CCEquipo componente) throws Exception {
        try {
            // Removes the first matching equipment ID only. If the list becomes empty, the list
            // element is dropped so getEquipos returns null.
            for (int i = 0; i < instalacion.getListaEquipos().getIdEquipo().count(); i++) {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                //Compruebo si son el mismo
                if (componente.getID().equals(id)) {
                    //Se borra
                    instalacion.getListaEquipos().getIdEquipo().remove(i);
                    //Capturo si no hay ninguno en la lista.
                    if (instalacion.getListaEquipos().getIdEquipo().count() == 0) {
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
        try {
            if (instalacion.getInstalador() == null) {
                instalacion.setInstalador(new Instalador());
            }
            // Stores just the agent's ID. The Instalador element is reused if present, so a second
            // call overwrites the earlier ID.
            instalacion.getInstalador().setIdAgente(instalador.getId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public CCAgente getInstalador() throws Exception {
        try {
            if (instalacion.getInstalador() == null) {
                return null;
            }
            String id = instalacion.getInstalador().getIdAgente();
            // Resolves the stored agent ID, then wraps the result in a fresh CCAgente on every
            // call, so two calls return distinct wrapper objects.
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
            DateTime fechaD = new DateTime();
            // Only year, month and day are copied from the Calendar, each cast to the narrow types
            // setDate takes; the time of day is not stored.
            fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
            instalacion.setFechaInstalacion(fechaD);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public Calendar getFechaInstalacion() throws Exception {
        try {
            if (instalacion.getFechaInstalacion() == null) {
                return null;
            }
            // The stored date is converted back with getCalendar(true). A null date element gives
            // null instead of a Calendar.
            Calendar fecha = instalacion.getFechaInstalacion().getCalendar(true);
            return fecha;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception {
        try {
            // Passing null removes the reference entirely. Otherwise, only one property-set ID is
            // held, and each call overwrites the previous one.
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

    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {
        try {
            if (instalacion.getListaConjuntosPropiedades() == null) {
                return null;
            }
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The stored ID is resolved to the project property set, and a new
            // CCConjuntoPropiedades wraps it on each call.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element by reference, so the installation's id and all its stored
     * references become those of the given element.
     */
    protected void setInstalacionGenerica(InstalacionGenerica _instalacion) {
        instalacion = _instalacion;
    }

    /**
     * Returns the live element, not a copy, so changes made by the caller show up in this wrapper.
     */
    protected InstalacionGenerica getInstalacionGenerica() {
        return instalacion;
    }
}
