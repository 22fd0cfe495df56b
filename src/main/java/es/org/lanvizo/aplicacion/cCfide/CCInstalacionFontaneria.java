/*
 * Wraps one generated InstalacionFontaneria XML model object and reads and writes its fields
 * through plain Java types. Links to components, equipment, the installer and the property set are
 * stored only as ID strings, and the getters turn those IDs back into objects through the
 * CCFicheroFide lookup methods. Nested parts such as the descriptive data block, value holders and
 * units are created on the first setter call that needs them. Getters report an absent value as
 * null, NaN or 0. Most methods rethrow library failures as a plain Exception carrying only the
 * message; a few print the stack trace and carry on.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivoacionFontaneria_TipoProduccionACS;
import FIDELib.DatosDescriptivosInstalacionFontaneria;
import FIDELib.IdentificadorType;
import FIDELib.InstalacionFontaneria;
import FIDELib.Instalador;
import FIDELib.ListaComponentesInstalacion;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaEquipos;
import FIDELib.TemperaturaConsigna;
import FIDELib.TipoSuministroAgua;
import FIDELib.TipoSuministroAgua_ValorTipoSuministroAgua;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/**
 * Every method works on the single wrapped model object held in instalacion, so two wrappers made
 * from the same model with setInstalacionFontaneria see each other's changes.
 */
public class CCInstalacionFontaneria implements CCIInstalacion{
    /**
     * Starts as a fresh model object made by the constructor, or as whatever
     * setInstalacionFontaneria passed in. All state lives here; the class keeps no other fields.
     */
    private InstalacionFontaneria instalacion;
    /**
     * Gives the new model an id of "i" followed by a random UUID, e.g. "i3f2a…", which is the
     * value later stored by addComponenteInstalacion-style callers through getID. If the library
     * rejects it, the error is only printed, and instalacion may then be left null.
     */
    public CCInstalacionFontaneria(){
        try {
            instalacion = new InstalacionFontaneria();
            instalacion.setId("i" + java.util.UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /** Obtiene el identificador del objeto
     * 
     * @return Un String con el identificador del objeto
     */
    public String getID() throws Exception{
        try {
            return instalacion.getId();
        } catch (LtException ex) {
            // Only the message is carried over, so callers lose the original exception type and
            // stack trace.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Keeps exactly one identifier value: any existing values are cleared before the new ValorB is
     * added. Errors inside the try are printed rather than thrown, although the signature declares
     * Exception.
     */
    public void setIdentificador(String ident) throws Exception {
        if (instalacion.getIdentificador()!=null)
            instalacion.getIdentificador().getValor().clear();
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
            if (instalacion.getIdentificador() == null)
                return null;
            // Returns only the first stored value, which matches the single value written by
            // setIdentificador.
            return instalacion.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Records only the component's ID, not the object. The same component added twice is stored
     * twice, because nothing checks for duplicates. Every failure, including one from
     * componente.getID(), is printed and swallowed.
     */
    public void addComponenteInstalacion(CCComponenteInstalacion componente){
        try {
            // The list is created on demand, so a model with no components keeps no empty list
            // element.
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
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null removes the whole list, so getComponentesInstalacion then returns null. An empty array
     * clears the IDs but leaves any existing list object in place, so the getter then returns an
     * empty array instead.
     */
    public void setComponentesInstalacion(CCComponenteInstalacion[] componentes){
        try {
            if (componentes!=null){
                // Clearing before re-adding makes this a replace, not an append: for example,
                // [a,b] followed by set([c]) gives [c].
                if (instalacion.getListaComponentesInstalacion()!=null)
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().clear();
                for(int i=0;i<componentes.length;i++){
                    addComponenteInstalacion(componentes[i]);
                }
            }else
                instalacion.setListaComponentesInstalacion(null);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the objects on every call by looking up each stored ID through
     * CCFicheroFide.buscaComponenteInstalacionId, keeping the stored order. No list means null,
     * not an empty array.
     */
    public CCComponenteInstalacion[] getComponentesInstalacion()throws Exception{
        try {
            if (instalacion.getListaComponentesInstalacion()==null)
                return null;
            int cont = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes only the first entry whose ID matches, then stops. When the last ID goes, the list
     * itself is dropped so the model returns to the no-components state: for example, [a] minus a
     * gives a null list, not an empty one.
     */
    public void removeComponenteInstalacion(CCComponenteInstalacion componente)throws Exception{
        try {
            // count() is re-read on each pass, but the method returns right after a removal, so
            // shifted indexes are never visited.
            for (int i = 0; i < instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count(); i++) {
                String id = instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().getItem(i);
                if (componente.getID().equals(id)) {
                    instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().remove(i);
                    if (instalacion.getListaComponentesInstalacion().getIdComponenteInstalacion().count()==0)
                        instalacion.setListaComponentesInstalacion(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same pattern as addComponenteInstalacion, applied to the equipment list: only the ID is
     * stored, duplicates are kept, and errors are printed.
     */
    public void addEquipo(CCEquipo componente){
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
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null removes the equipment list; a non-null array replaces its contents, and an empty array
     * leaves an existing list empty rather than absent.
     */
    public void setEquipos(CCEquipo[] componentes){
        try {
            if (componentes!=null){
                if (instalacion.getListaEquipos()!=null)
                    instalacion.getListaEquipos().getIdEquipo().clear();
                for(int i=0;i<componentes.length;i++) {
                    addEquipo(componentes[i]);
                }
            }else
                instalacion.setListaEquipos(null);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each stored ID is resolved through CCFicheroFide.buscaEquipoId on every call, so the result
     * reflects the current lookup rather than any cached object.
     */
    public CCEquipo[] getEquipos()throws Exception{
        try {
            if (instalacion.getListaEquipos()==null)
                return null;
            int cont = instalacion.getListaEquipos().getIdEquipo().count();
            ArrayList<CCEquipo> componentes = new ArrayList<CCEquipo>();
            for (int i = 0; i < cont; i++) {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                CCEquipo componente = CCFicheroFide.buscaEquipoId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCEquipo[0]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Mirrors removeComponenteInstalacion: the first match is removed and the list is dropped once
     * it becomes empty.
     */
    public void removeEquipo(CCEquipo componente)throws Exception{
        try {
            for (int i = 0; i < instalacion.getListaEquipos().getIdEquipo().count(); i++) {
                String id = instalacion.getListaEquipos().getIdEquipo().getItem(i);
                if (componente.getID().equals(id)) {
                    instalacion.getListaEquipos().getIdEquipo().remove(i);
                    if (instalacion.getListaEquipos().getIdEquipo().count()==0)
                        instalacion.setListaEquipos(null);
                return;
                }
    }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the agent's ID. Null removes the installer element entirely. An existing
     * Instalador element is reused, so only its agent ID changes. Errors are printed, not thrown.
     */
    public void setInstalador(CCAgente instalador)throws Exception{
        try {
            if (instalador==null)
                instalacion.setInstalador(null);
            else {
                if (instalacion.getInstalador()==null)
                    instalacion.setInstalador(new Instalador());
                instalacion.getInstalador().setIdAgente(instalador.getId());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new CCAgente around the AgenteType that CCFicheroFide.buscaAgenteId finds for the
     * stored ID, so each call returns a different wrapper object.
     */
    public CCAgente getInstalador()throws Exception{
        try {
            if (instalacion.getInstalador()==null)
                return null;
            String id = instalacion.getInstalador().getIdAgente();
            AgenteType agente =CCFicheroFide.buscaAgenteId(id);
            CCAgente cAg = new CCAgente();
            cAg.setAgente(agente);
            return cAg;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null does not delete the date; it clears the model's validity flag, which
     * getFechaInstalacion checks. Otherwise the year, month and day fields of the Calendar are
     * copied into the DateTime, and the time of day is not copied.
     */
    public void setFechaInstalacion(Calendar fecha)throws Exception{
        try {
            if (fecha==null)
                instalacion.setValidFechaInstalacion(false);
            else {
                DateTime fechaD = new DateTime();
                // The casts narrow the Calendar ints to short and byte before passing them to
                // DateTime.setDate.
                fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
                instalacion.setFechaInstalacion(fechaD);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public Calendar getFechaInstalacion()throws Exception{
        try {
            // Tests the validity flag, not null, because setFechaInstalacion(null) only clears
            // that flag.
            if (!instalacion.isValidFechaInstalacion())
                return null;
            return instalacion.getFechaInstalacion().getCalendar(true);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The model holds a single property-set ID, so each call overwrites the previous link; null
     * removes the element.
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaConj)throws Exception{
        try {
            if (listaConj==null)
                instalacion.setListaConjuntosPropiedades(null);
            else{
                if (instalacion.getListaConjuntosPropiedades()==null)
                    instalacion.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                    // Runs whether or not the list was just created, despite the indentation.
                    instalacion.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaConj.getID());
            }
        } catch (Exception ex) {
           throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves the stored ID through CCFicheroFide.buscaConjuntoPropiedades and wraps the result
     * in a new CCConjuntoPropiedades on each call.
     */
    public CCConjuntoPropiedades getConjuntoPropiedades()throws Exception{
        try {
            if (instalacion.getListaConjuntosPropiedades()==null)
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades= instalacion.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The number is always written. The unit is written only when unidad is not null, so passing
     * null keeps any unit stored earlier. An unparsable unit string fails in
     * UnidadMedidaEnum.fromString, and the failure is rethrown as Exception after the number has
     * already been stored.
     */
    public void setDemandaReferencia(float valor,String unidad) throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
            if (instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia()==null)
                instalacion.getDatosDescriptivosInstalacionFontaneria().setDemandaReferencia(new TipoValorFloat());
            instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia().setFloat(valor);
            if (unidad!=null){
                if (instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia().getUnidad()==null)
                    instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia().setUnidad(new UnidadesMedidaType());
                instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null if either the descriptive block or the value is absent. The unit code is the
     * enum's toString(), and it is left unset when the model has no unit.
     */
    public CCTipoValorFloat getDemandaReferencia() throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria()==null)
                return null;
            if (instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia()==null)
                return null;
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia().getFloat());
            if (instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia().getUnidad()!=null)
                valor.setCodigoUnidad(instalacion.getDatosDescriptivosInstalacionFontaneria().getDemandaReferencia().getUnidad().getCodigoUnidadMedida().toString());
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null removes only the supply type and never creates the descriptive block. For other values,
     * the user-defined flag is cleared first, so text from an earlier call is not reported by the
     * getter. A name found in TipoSuministroAguaNames is stored as that enum value; any other text
     * is stored as Defusuario plus the free text. For example, "Pozo" is stored as the enum Pozo,
     * while "Cisterna" is stored as Defusuario with the text "Cisterna".
     */
    public void setTipoSuministroAgua(String tipo) throws Exception{
        try{
        if (tipo==null){
            if (instalacion.getDatosDescriptivosInstalacionFontaneria()!=null)
                if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua()!=null)
                    instalacion.getDatosDescriptivosInstalacionFontaneria().setTipoSuministroAgua(null);
        }else{
            if (instalacion.getDatosDescriptivosInstalacionFontaneria()==null)
                    instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
            if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua()==null)
                instalacion.getDatosDescriptivosInstalacionFontaneria().setTipoSuministroAgua(new TipoSuministroAgua());
            instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua().setValidValorTipoSuministroAguaDefUsuario(false);
            // The Defusuario name itself is in the list, so passing it stores the enum with no
            // free text.
            if (TipoSuministroAguaNames().contains(tipo))
                instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua().setValorTipoSuministroAgua(TipoSuministroAgua_ValorTipoSuministroAgua.fromString(tipo));
            else {
                instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua().setValorTipoSuministroAgua(TipoSuministroAgua_ValorTipoSuministroAgua.Defusuario);
                instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua().setValorTipoSuministroAguaDefUsuario(tipo);
            }
        }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the free text when the user-defined flag is set, and otherwise the enum's
     * toString(). Given the setter's example, this yields "Cisterna" and "Pozo" respectively.
     */
    public String getTipoSuministroAgua() throws Exception{
        try{
        if (instalacion.getDatosDescriptivosInstalacionFontaneria()==null)
            return null;
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua()==null)
            return null;
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua().isValidValorTipoSuministroAguaDefUsuario())
            return instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua().getValorTipoSuministroAguaDefUsuario();
        else
            return instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoSuministroAgua().getValorTipoSuministroAgua().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Only names in TipoProduccionACSNames are stored. Any other string, including null, leaves
     * the previous value unchanged, but it still creates the descriptive block if it was missing.
     */
    public void setTipoProduccionACS(String tipo) throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
            if (TipoProduccionACSNames().contains(tipo))
                instalacion.getDatosDescriptivosInstalacionFontaneria().setTipoProduccionACS(DatosDescriptivoacionFontaneria_TipoProduccionACS.fromString(tipo));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoProduccionACS() throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                return null;
            // Relies on the model's validity flag, which is set only once setTipoProduccionACS has
            // stored a known name.
            if (!instalacion.getDatosDescriptivosInstalacionFontaneria().isValidTipoProduccionACS())
                return null;
            return instalacion.getDatosDescriptivosInstalacionFontaneria().getTipoProduccionACS().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The int goes through its decimal string into a BigInteger, so negative floors such as -1 are
     * kept.
     */
    public void setPlantaGrupoPresion(int planta) throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
            instalacion.getDatosDescriptivosInstalacionFontaneria().setPlantaGrupoPresion(new BigInteger(String.valueOf(planta)));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns 0 both when nothing is stored and when floor 0 is stored, so callers cannot tell the
     * two apart. intValue() keeps only the low 32 bits of the BigInteger.
     */
    public int getPlantaGrupoPresion() throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                return 0;
            if (!instalacion.getDatosDescriptivosInstalacionFontaneria().isValidPlantaGrupoPresion())
                return 0;
            return instalacion.getDatosDescriptivosInstalacionFontaneria().getPlantaGrupoPresion().intValue();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the number, with no unit. Unlike most setters here, the library's LtException
     * propagates unwrapped.
     */
    public void setContribucionSolarMinima(float valor) throws LtException {
        if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
            instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolarMinima()==null)
            instalacion.getDatosDescriptivosInstalacionFontaneria().setContribucionSolarMinima(new TipoValorFloat());
        instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolarMinima().setFloat(valor);
    }

    /**
     * Absence is signalled with NaN, so callers must test it with Float.isNaN; a comparison using
     * == is always false for NaN.
     */
    public float getContribucionSolarMinima() throws LtException {
        if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
            return Float.NaN;
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolarMinima()==null)
            return Float.NaN;
        return instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolarMinima().getFloat();
    }

    /**
     * Same storage pattern as setContribucionSolarMinima, writing to a separate model field.
     */
    public void setContribucionSolar(float valor) throws LtException {
        if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
            instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolar()==null)
            instalacion.getDatosDescriptivosInstalacionFontaneria().setContribucionSolar(new TipoValorFloat());
        instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolar().setFloat(valor);
    }

    /**
     * Returns NaN when either the descriptive block or the value is missing.
     */
    public float getContribucionSolar() throws LtException {
        if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
            return Float.NaN;
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolar()==null)
            return Float.NaN;
        return instalacion.getDatosDescriptivosInstalacionFontaneria().getContribucionSolar().getFloat();
    }

    /**
     * Creates the descriptive block even when valor is null. Only valor.getValor() is written; the
     * unit code in valor is not copied into the model.
     */
    public void setTemperaturaRed(CCTipoValorFloat valor) throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
            if (valor==null)
                instalacion.getDatosDescriptivosInstalacionFontaneria().setTemperaturaRed(null);
            else{
                if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaRed()==null)
                    instalacion.getDatosDescriptivosInstalacionFontaneria().setTemperaturaRed(new TipoValorFloat());
                instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaRed().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns a bare float, with NaN for absent, so no unit is reported.
     */
    public float getTemperaturaRed() throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                    return Float.NaN;
            if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaRed()==null)
                    return Float.NaN;
            return instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaRed().getFloat();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The descriptive block is created before the null check, so even a removal call leaves an
     * (empty) block behind.
     */
    public void setTemperaturaImpulsionAgua(CCTipoValorFloat valor) throws Exception{
        try {
            if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
                instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
            // Null removes the temperature.
            if (valor==null)
                instalacion.getDatosDescriptivosInstalacionFontaneria().setTemperaturaImpulsionAgua(null);
            else{
                if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua()==null)
                    instalacion.getDatosDescriptivosInstalacionFontaneria().setTemperaturaImpulsionAgua(new TipoValorFloat());
                instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua().setFloat(valor.getValor());
                // Without a unit code in valor, any unit stored earlier is kept.
                if (valor.getCodigoUnidad()!=null){
                    if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua().getUnidad()==null)
                        instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua().setUnidad(new UnidadesMedidaType());
                    instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when absent. LtException from the library propagates unwrapped, unlike the
     * matching setter.
     */
    public CCTipoValorFloat getTemperaturaImpulsionAgua() throws LtException {
        if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
            return null;
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua()!=null){
            CCTipoValorFloat valor= new CCTipoValorFloat();
            valor.setValor(instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua().getFloat());
            if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua().getUnidad()!=null) 
                 valor.setCodigoUnidad(instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaImpulsionAgua().getUnidad().getCodigoUnidadMedida().toString());
            return valor;
        }else
            return null;
    }

    /**
     * valor must not be null: there is no removal path and valor.getValor() is called directly.
     * The holder is a TemperaturaConsigna rather than a TipoValorFloat, but the value and unit are
     * written the same way as in setTemperaturaImpulsionAgua.
     */
    public void setTemperaturaConsigna(CCTipoValorFloat valor) throws LtException {
        if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
            instalacion.setDatosDescriptivosInstalacionFontaneria(new DatosDescriptivosInstalacionFontaneria());
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna() == null)
            instalacion.getDatosDescriptivosInstalacionFontaneria().setTemperaturaConsigna(new TemperaturaConsigna());
        instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna().setFloat(valor.getValor());
        // A missing unit code keeps the previously stored unit.
        if (valor.getCodigoUnidad()!=null){
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna().getUnidad()==null)
            instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna().setUnidad(new UnidadesMedidaType());
        instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
        }
    }

    /**
     * Builds a new CCTipoValorFloat on each call, with the unit code set only when the model has a
     * unit.
     */
    public CCTipoValorFloat getTemperaturaConsigna() throws LtException {
        if (instalacion.getDatosDescriptivosInstalacionFontaneria() == null)
            return null;
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna() == null)
            return null;
        CCTipoValorFloat valor = new CCTipoValorFloat();
        valor.setValor(instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna().getFloat());
        if (instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna().getUnidad() != null)
            valor.setCodigoUnidad(instalacion.getDatosDescriptivosInstalacionFontaneria().getTemperaturaConsigna().getUnidad().getCodigoUnidadMedida().toString());
        return valor;
    }

    /**
     * Replaces the wrapped model by reference, so the instance made in the constructor, and its
     * generated id, is discarded. Later changes through this wrapper modify the caller's object.
     */
    protected void setInstalacionFontaneria(InstalacionFontaneria _instalacion){
        instalacion = _instalacion;
    }

    /**
     * Returns the live model, not a copy, so changes made through it are seen by this wrapper.
     */
    protected InstalacionFontaneria getInstalacionFontaneria(){
        return instalacion;
    }

    /**
     * Builds a new raw list of five enum names on each call. setTipoSuministroAgua uses it only to
     * decide between storing an enum value and storing free text.
     */
    static java.util.ArrayList TipoSuministroAguaNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoSuministroAgua_ValorTipoSuministroAgua.Defusuario.toString());
        valores.add(TipoSuministroAgua_ValorTipoSuministroAgua.DepositoAgua.toString());
        valores.add(TipoSuministroAgua_ValorTipoSuministroAgua.Nodefinido.toString());
        valores.add(TipoSuministroAgua_ValorTipoSuministroAgua.Pozo.toString());
        valores.add(TipoSuministroAgua_ValorTipoSuministroAgua.RedGeneral.toString());
        return valores;
    }


    /**
     * Lists the two names setTipoProduccionACS accepts; contains() on this list is the only
     * validation before fromString is called.
     */
    static java.util.ArrayList TipoProduccionACSNames(){
        ArrayList valores = new ArrayList();
        valores.add(DatosDescriptivoacionFontaneria_TipoProduccionACS.Individual.toString());
        valores.add(DatosDescriptivoacionFontaneria_TipoProduccionACS.Colectiva.toString());
        return valores;
    }
}
