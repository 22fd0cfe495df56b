/*
 * Wraps a FIDELib InstalacionElectrica element and turns its raw XML content into application
 * values and wrapper objects, and back again. Components, equipment, the installer and the
 * property set are stored only as ID strings. The getters for them resolve each ID through static
 * CCFicheroFide lookups, so the referenced objects have to be findable there. Optional child
 * elements are created the first time a setter needs them. Getters report an absent element as
 * null, false, 0 or NaN. Some methods print failures and carry on, while others rethrow them as a
 * plain Exception that keeps only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ContribucionSolar;
import FIDELib.DatosDescriptivosInstalacionElectrica;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionElectrica;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class CCInstalacionElectrica implements CCIInstalacion {

    /**
     * The XML object that every accessor reads and writes. It is created by the constructor and
     * can be swapped out by setInstalacionElectrica.
     */
    private InstalacionElectrica instalacion;

    public CCInstalacionElectrica() {
        instalacion = new InstalacionElectrica();
        try {
            // The "i" prefix makes the id start with a letter even when the random UUID starts
            // with a digit. If setting the id fails, the error is only printed and the instance is
            // left without an id.
            instalacion.setId(("i" + UUID.randomUUID().toString()));
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public String getID() throws Exception {
        try {
            return instalacion.getId();
        } catch (LtException ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Replaces rather than appends, so after a successful call the identifier holds exactly one
     * ValorB containing ident. Failures inside the try are printed and not propagated to the
     * caller.
     */
    public void setIdentificador(String ident) throws Exception {
        // This clear runs outside the try, so an error here does reach the caller.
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
            } else {
                // Reads only the first ValorB, which setIdentificador keeps as the single entry.
                return instalacion.getIdentificador().getValor().getItem(0).getText();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the component's ID and creates the list on first use. There is no duplicate
     * check, so adding the same component twice stores its ID twice. Every error is printed and
     * swallowed.
     */
    public void addComponenteInstalacion(CCComponenteInstalacion componente) {
        try {
            if (instalacion.getListaComponentesInstalacion() == null) {
                instalacion.setListaComponentesInstalacion(new ListaComponentesInstalacion());
            }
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
     * A null array removes the whole list. An array, even an empty one, first clears any existing
     * IDs and then re-adds them one by one. For example, a zero-length array with an existing list
     * leaves an empty list in place, so getComponentesInstalacion then returns an empty array
     * rather than null.
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] componentes) {
        try {
            if (componentes != null) {
                if (instalacion.getListaComponentesInstalacion() != null) {
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
                }
                for (int i = 0; i < componentes.length; i++) {
                    addComponenteInstalacion(componentes[i]);
                }
            } else {
                instalacion.setListaComponentesInstalacion(null);
            }
        } catch (LtException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no list exists. Otherwise it returns one entry per stored ID, in stored
     * order, each being whatever buscaComponenteInstalacionId gives back for that ID.
     */
    public CCComponenteInstalacion[] getComponentesInstalacion() throws Exception {
        try {
            if (instalacion.getListaComponentesInstalacion() == null) {
                return null;
            } else {
                int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();

                ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();

                for (int i = 0; i < cont; i++) {

                    String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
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

            // The count is re-read on every pass, but that is harmless because the method returns
            // straight after the first removal. Only the first matching ID is removed, so any
            // duplicate entries remain. With no list present, this line fails and the failure
            // reaches the caller as an Exception.
            for (int i = 0; i < instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count(); i++) {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (componente.getID().equals(id)) {
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    // Dropping the empty list keeps the "no components" state as null, which
                    // matches what getComponentesInstalacion returns before any component was
                    // added.
                    if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count() == 0) {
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
     * Works the same way as addComponenteInstalacion, but on the equipment ID list. Only the ID is
     * stored, duplicates are not checked, and errors are printed and swallowed.
     */
    public void addEquipo(CCEquipo componente) {
        try {
            if (instalacion.getListaEquipos() == null) {
                instalacion.setListaEquipos(new ListaEquipos());
            }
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
     * Null removes the equipment list. A non-null array clears the existing list and re-adds each
     * element through addEquipo, so an empty array leaves an empty list rather than none.
     */
    public void setEquipos(CCEquipo[] componentes) {
        try {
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

    /**
     * Resolves each stored ID through CCFicheroFide.buscaEquipoId and keeps the stored order. It
     * returns null only when no list element exists.
     */
    public CCEquipo[] getEquipos() throws Exception {
        try {
            if (instalacion.getListaEquipos() == null) {
                return null;
            } else {
                int cont = instalacion.getListaEquipos().getIdEquipo().count();

                ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();

                for (int i = 0; i < cont; i++) {

                    String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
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

            // Removes the first matching ID and then returns. When the last ID goes, the list
            // itself is removed so that getEquipos reports null again. With no list present, the
            // call fails and is rethrown.
            for (int i = 0; i < instalacion.getListaEquipos().getIdEquipo().count(); i++) {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                if (componente.getID().equals(id)) {
                    instalacion.getListaEquipos().getIdEquipo().remove(i);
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

    /**
     * Null removes the Instalador element. Otherwise only the agent's id is recorded, reusing an
     * existing Instalador element if one is there. Errors are printed, not rethrown.
     */
    public void setInstalador(CCAgente instalador) throws Exception {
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

    public CCAgente getInstalador() throws Exception {
        try {
            if (instalacion.getInstalador() == null) {
                return null;
            } else {

                String id = instalacion.getInstalador().getIdAgente();
                // The stored agent id is looked up in CCFicheroFide. Each call wraps the result in
                // a new CCAgente, so two calls return two distinct wrappers around the same lookup
                // result.
                AgenteType agente = CCFicheroFide.buscaAgenteId(id);

                CCAgente cAg = new CCAgente();
                cAg.setAgente(agente);

                return cAg;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null does not delete the date value. It only clears the element's valid flag, which is
     * exactly what getFechaInstalacion checks.
     */
    public void setFechaInstalacion(Calendar fecha) throws Exception {
        try {
            if (fecha == null) {
                instalacion.setValidFechaInstalacion(false);
            } else {
                DateTime fechaD = new DateTime();
                // Only the year, month and day fields of the Calendar are copied. Its time of day
                // and time zone are not carried over. The year is narrowed to short, and the month
                // and day to byte.
                fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
                instalacion.setFechaInstalacion(fechaD);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public Calendar getFechaInstalacion() throws Exception {
        try {
            // Because setFechaInstalacion(null) just clears the valid flag, this check is what
            // makes a cleared date come back as null.
            if (!instalacion.isValidFechaInstalacion()) {
                return null;
            } else {
                return instalacion.getFechaInstalacion().getCalendar(true);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Although the element is called a list, it holds a single ID. A second call therefore
     * replaces the previous reference instead of adding to it, and null removes the element
     * entirely.
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj) throws Exception {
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

    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {
        try {
            if (instalacion.getListaConjuntosPropiedades() == null) {
                return null;
            } else {
                // A new wrapper is built on every call and filled with the
                // ConjuntoPropiedadesProyecto that CCFicheroFide finds for the stored ID.
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();

                String idPropiedades = instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);

                return cPropiedades;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The DatosDescriptivosInstalacionElectrica element is shared by four fields, and whichever
     * setter runs first creates it. The fields not yet set stay invalid, which is why the getters
     * check both that the element exists and that the field's valid flag is set.
     */
    public void setPotenciaMayorUmbral(boolean potenciaMayorUmbral) throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                instalacion.setDatosDescriptivosInstalacionElectrica(new DatosDescriptivosInstalacionElectrica());
            }
            instalacion.getDatosDescriptivosInstalacionElectrica().setPotenciaMayorUmbral(potenciaMayorUmbral);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns false in three cases: the element is absent, the field was never set, or it was set
     * to false. The caller cannot tell these cases apart.
     */
    public boolean getPotenciaMayorUmbral() throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                return false;
            } else if (!instalacion.getDatosDescriptivosInstalacionElectrica().isValidPotenciaMayorUmbral()) {
                return false;
            } else {
                return instalacion.getDatosDescriptivosInstalacionElectrica().getPotenciaMayorUmbral();
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setEnergiaFotovoltaica(boolean energia) throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                instalacion.setDatosDescriptivosInstalacionElectrica(new DatosDescriptivosInstalacionElectrica());
            }
            instalacion.getDatosDescriptivosInstalacionElectrica().setEnergiaFotovoltaica(energia);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses the same three-way fallback as getPotenciaMayorUmbral: an absent element, an unset
     * field and a stored false all return false.
     */
    public boolean getEnergiaFotovoltaica() throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                return false;
            } else if (!instalacion.getDatosDescriptivosInstalacionElectrica().isValidEnergiaFotovoltaica()) {
                return false;
            } else {
                return instalacion.getDatosDescriptivosInstalacionElectrica().getEnergiaFotovoltaica();
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setPulsadoresAccesoVivienda(int valor) throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                instalacion.setDatosDescriptivosInstalacionElectrica(new DatosDescriptivosInstalacionElectrica());
            }
            // The int is converted to BigInteger through its decimal string, so 12 becomes
            // BigInteger 12. No range check is made here.
            instalacion.getDatosDescriptivosInstalacionElectrica().setPulsadoresAcceso(new BigInteger(String.valueOf(valor)));

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public int getPulsadoresAccesoVivienda() throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                return 0;
            } else if (!instalacion.getDatosDescriptivosInstalacionElectrica().isValidPulsadoresAcceso()) {
                return 0;
            } else {
                // Returns 0 when the value is unset. A stored value outside the int range would
                // wrap, because intValue keeps only the low 32 bits.
                return instalacion.getDatosDescriptivosInstalacionElectrica().getPulsadoresAcceso().intValue();
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The descriptive element is created even when valor is null. In that case only the
     * ContribucionSolar child is removed, which leaves any other descriptive fields untouched.
     */
    public void setContribucionSolar(CCTipoValorFloat valor) throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                instalacion.setDatosDescriptivosInstalacionElectrica(new DatosDescriptivosInstalacionElectrica());
            }
            if (valor == null) {
                instalacion.getDatosDescriptivosInstalacionElectrica().setContribucionSolar(null);
            } else {
                if (instalacion.getDatosDescriptivosInstalacionElectrica().getContribucionSolar() == null) {
                    instalacion.getDatosDescriptivosInstalacionElectrica().setContribucionSolar(new ContribucionSolar());
                }
                instalacion.getDatosDescriptivosInstalacionElectrica().getContribucionSolar().setFloat(valor.getValor());
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public float getContribucionSolar() throws Exception {
        try {
            if (instalacion.getDatosDescriptivosInstalacionElectrica() == null) {
                // NaN marks an absent value. Since NaN never equals itself, callers must test for
                // it with Float.isNaN rather than with ==.
                return Float.NaN;
            } else if (instalacion.getDatosDescriptivosInstalacionElectrica().getContribucionSolar() == null) {
                return Float.NaN;
            } else {
                return instalacion.getDatosDescriptivosInstalacionElectrica().getContribucionSolar().getFloat();
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the backing element, so the id generated by the constructor is discarded. From then
     * on, every accessor works on the element passed in here.
     */
    protected void setInstalacionElectrica(InstalacionElectrica _instalacion) {
        this.instalacion = _instalacion;
    }

    /**
     * Returns the live backing object, so changes made through it show up in this wrapper's
     * getters.
     */
    protected InstalacionElectrica getInstalacionElectrica() {
        return instalacion;
    }
}
