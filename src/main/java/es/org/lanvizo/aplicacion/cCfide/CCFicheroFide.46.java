package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.CertificadoType;
import FIDELib.ColeccionCertificados;
import FIDELib.EquipoTipoType;
import FIDELib.FicheroFIDE;
import FIDELib.InstalacionAireAcondicionado;
import FIDELib.InstalacionAntiIncendios;
import FIDELib.InstalacionCalefaccion;
import FIDELib.InstalacionElectrica;
import FIDELib.InstalacionFontaneria;
import FIDELib.InstalacionGas;
import FIDELib.InstalacionGenerica;
import FIDELib.InstalacionSaneamiento;
import FIDELib.InstalacionTelecomunicaciones;
import FIDELib.InstalacionTransporte;
import FIDELib.InstalacionVentilacion;
import FIDELib.LocalizacionObjeto;
import FIDELib.SistemaClimatizacionTodoAire;
import FIDELib.SistemaEnfriamientoEvaporativo;
import FIDELib.SistemaVentilacion;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CCFicheroFide {
    
    /**
     * Shared by every lookup in this class and read without a null check, so it must be set before
     * any of them is called; otherwise the first access throws.
     */
    private static FicheroFIDE fichero = null;

    
    //BUSCAMOS ELEMENTOS DEL FICHERO
    
    /**
     * buscaSistemaTodoAireId
     * Busca un SistemaClimatizacionTodoAire por su id.
     * En caso de éxito genera una clase CCSistemaClimatizacionTodoAire y rellena sus valores.
     * @param id
     * @return CCSistemaClimatizacionTodoAire
     * @throw Exception
     */
    static CCSistemaClimatizacionTodoAire buscaSistemaTodoAireId(String id) throws Exception {
            // Any failure in here, including a missing components collection, comes out as a plain
            // Exception that carries only the original message.
            try {
                    // The count is read once, so the collection is assumed not to change while the
                    // loop runs.
                    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                    CCSistemaClimatizacionTodoAire elemento = null;

                    List<SistemaClimatizacionTodoAire> elementos = new ArrayList<>();

                    for (int i=0; i< cont; i++) {
                            // Components without a system subgroup are skipped; only those holding
                            // an all-air climate system are collected.
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null ){
                                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().
                                                    getSistemaClimatizacionTodoAire() != null)
                                            elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaClimatizacionTodoAire());
                            }
                    }

                    // Collecting first and matching afterwards keeps the id test in one pass over
                    // systems of a single type.
                    SistemaClimatizacionTodoAire[] captadores = elementos.toArray(new SistemaClimatizacionTodoAire[0]);

                    // The loop does not stop at the first hit, so if several systems share the id
                    // the last one wins. With no match, or no systems at all, null is returned.
                    for (int k = 0; k < captadores.length; k++) {
                            // The stored id is the receiver, so a system with a null id throws
                            // here, while a null argument never matches.
                            if (captadores[k].getId().equals(id)) {
                                    elemento = new CCSistemaClimatizacionTodoAire();
                                    elemento.setSistemaClimatizacionTodoAire(captadores[k]);
                            }
                    }

            return elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * buscaSistemaEnfriamientoEvaporativoId
     * Busca un SistemaEnfriamientoEvaporativo por su id.
     * @param id
     * @return CCSistemaEnfriamientoEvaporativo
     * @throw Exception
     */
    static CCSistemaEnfriamientoEvaporativo buscaSistemaEnfriamientoEvaporativoId(String id) throws Exception {
        // Same shape as the all-air lookup, applied to evaporative cooling systems; failures are
        // rethrown with the message only.
        try {
                int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                CCSistemaEnfriamientoEvaporativo elemento = null;

                List<SistemaEnfriamientoEvaporativo> elementos = new ArrayList<>();

                for (int i=0; i< cont; i++) {
                        // Only components whose system subgroup holds an evaporative cooling
                        // system are gathered.
                        if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null ){
                                if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().
                                                getSistemaEnfriamientoEvaporativo() != null)
                                        elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaEnfriamientoEvaporativo());
                        }
                }

                SistemaEnfriamientoEvaporativo[] captadores = elementos.toArray(new SistemaEnfriamientoEvaporativo[0]);

                // No early exit: with duplicate ids the last matching system is wrapped. Null
                // means no match.
                for (int k = 0; k < captadores.length; k++) {
                        if (captadores[k].getId().equals(id)) {
                                elemento = new CCSistemaEnfriamientoEvaporativo();
                                elemento.setSistemaEnfriamientoEvaporativo(captadores[k]);
                        }
                }

        return elemento;
    } catch (Exception ex) {
        throw new Exception(ex.getMessage());
    }
}
    

    /**
     * buscaSistemaVentilacionId
     * Busca un SistemaVentilacion por su id.
     * En caso de éxito genera una clase CCSistemaVentilacion y rellena sus valores.
     * @param id
     * @return CCSistemaVentilacion
     * @throw Exception
     */
    static CCSistemaVentilacion buscaSistemaVentilacionId(String id) throws Exception {
            // Same shape as the other system lookups, applied to ventilation systems.
            try {
                    int cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
                    CCSistemaVentilacion elemento = null;

                    List<SistemaVentilacion> elementos = new ArrayList<>();

                    for (int i=0; i< cont; i++) {
                            // Only components whose system subgroup holds a ventilation system are
                            // gathered.
                            if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema() != null ){
                                    if (fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().
                                                    getSistemaVentilacion() != null)
                                            elementos.add(fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpSistema().getSistemaVentilacion());
                            }
                    }

                    SistemaVentilacion[] captadores = elementos.toArray(new SistemaVentilacion[0]);

                    // No early exit: with duplicate ids the last matching system is wrapped. Null
                    // means no match.
                    for (int k = 0; k < captadores.length; k++) {
                            if (captadores[k].getId().equals(id)) {
                                    elemento = new CCSistemaVentilacion();
                                    elemento.setSistemaVentilacion(captadores[k]);
                            }
                    }

            return elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    /**
     * getIdInstalacion
     * Devuelve el id de una instalacion dada
     * @param instalacion
     * @return String
     * @throws Exception
     */
    static String getIdInstalacion(CCIInstalacion instalacion) throws Exception {
            // Dispatch compares the exact simple class name, so a subclass of any of these
            // wrappers, or a class with another name, falls through to null rather than to its
            // parent's branch.
            try {
                    CCInstalacionAireAcondicionado inst;
                    CCInstalacionAntiincendios inst1;
                    CCInstalacionCalefaccion inst2;
                    CCInstalacionElectrica inst3;
                    CCInstalacionFontaneria inst4;
                    CCInstalacionGas inst5;
                    CCInstalacionGenerica inst6;
                    CCInstalacionSaneamiento inst7;
                    CCInstalacionTelecomunicaciones inst8;
                    CCInstalacionTransporte inst9;
                    CCInstalacionVentilacion inst10;
                    // Each branch casts only after its name test, so the casts cannot fail for
                    // these exact classes.
                    if(instalacion.getClass().getSimpleName().equals("CCInstalacionAireAcondicionado")){
                            inst = (CCInstalacionAireAcondicionado) instalacion;
                            return inst.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionAntiincendios")){
                            inst1 = (CCInstalacionAntiincendios) instalacion;
                            return inst1.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionCalefaccion")){
                            inst2 = (CCInstalacionCalefaccion) instalacion;
                            return inst2.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionElectrica")){
                            inst3 = (CCInstalacionElectrica) instalacion;
                            return inst3.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionFontaneria")){
                            inst4 = (CCInstalacionFontaneria) instalacion;
                            return inst4.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionGas")){
                            inst5 = (CCInstalacionGas) instalacion;
                            return inst5.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionGenerica")){
                            inst6 = (CCInstalacionGenerica) instalacion;
                            return inst6.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionSaneamiento")){
                            inst7 = (CCInstalacionSaneamiento) instalacion;
                            return inst7.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionTelecomunicaciones")){
                            inst8 = (CCInstalacionTelecomunicaciones) instalacion;
                            return inst8.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionTransporte")){
                            inst9 = (CCInstalacionTransporte) instalacion;
                            return inst9.getID();
                    }else if(instalacion.getClass().getSimpleName().equals("CCInstalacionVentilacion")){
                            inst10 = (CCInstalacionVentilacion) instalacion;
                            return inst10.getID();
                    }else  
                            return null;
            } catch (Exception ex) {
                    // A null installation fails on getClass and is rethrown here as a plain
                    // Exception.
                    throw new Exception(ex.getMessage());
            }
    }
    
    
    
    /**
     * buscaInstalacionAireAcondicionadoId
     * Busca una InstalacionAireAcondicionado por su id y devuelve su referencia.
     * @param id
     * @return InstalacionAireAcondicionado
     * @throws LtException
     */
    private static InstalacionAireAcondicionado buscaInstalacionAireAcondicionadoId(String id) throws LtException {
        // A file without an installations collection yields null instead of throwing, so callers
        // can treat it as "not found".
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionAireAcondicionado inst = null;
        // An installation entry holds a single kind; entries of other kinds return null here and
        // are skipped. No early exit, so with duplicate ids the last match is returned.
        for (int i=0; i< cont; i++) {
                // The entry's own id is the receiver, so an installation with a null id throws
                // LtException's caller path as a NullPointerException.
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAireAcondicionado() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAireAcondicionado().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAireAcondicionado();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionAntiIncendiosId
     * Busca una InstalacionAntiIncendios por su id y devuelve su referencia.
     * @param id
     * @return InstalacionAntiIncendios
     * @throws LtException
     */
        private static InstalacionAntiIncendios buscaInstalacionAntiIncendiosId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionAntiIncendios inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAntiIncendios() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAntiIncendios().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionAntiIncendios();
        }
        return inst;
    }

    
    /**
     * buscaInstalacionCalefaccionId
     * Busca una InstalacionCalefaccion por su id y devuelve su referencia.
     * @param id
     * @return InstalacionCalefaccion
     * @throws LtException
     */
        private static InstalacionCalefaccion buscaInstalacionCalefaccionId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionCalefaccion inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionCalefaccion() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionCalefaccion().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionCalefaccion();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionElectricaId
     * Busca una InstalacionElectrica por su id y devuelve su referencia.
     * @param id
     * @return InstalacionElectrica
     * @throws LtException
     */
        private static InstalacionElectrica buscaInstalacionElectricaId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionElectrica inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionElectrica() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionElectrica().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionElectrica();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionFontaneriaId
     * Busca una InstalacionFontaneria por su id y devuelve su referencia.
     * @param id
     * @return InstalacionFontaneria
     * @throws LtException
     */
        private static InstalacionFontaneria buscaInstalacionFontaneriaId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionFontaneria inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionFontaneria() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionFontaneria().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionFontaneria();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionGasId
     * Busca una InstalacionGas por su id y devuelve su referencia.
     * @param id
     * @return InstalacionGas
     * @throws LtException
     */
        private static InstalacionGas buscaInstalacionGasId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionGas inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGas() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGas().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGas();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionGenericaId
     * Busca una InstalacionGenerica por su id y devuelve su referencia.
     * @param id
     * @return InstalacionGenerica
     * @throws LtException
     */
        private static InstalacionGenerica buscaInstalacionGenericaId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionGenerica inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGenerica() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGenerica().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionGenerica();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionSaneamientoId
     * Busca una InstalacionSaneamiento por su id y devuelve su referencia.
     * @param id
     * @return InstalacionSaneamiento
     * @throws LtException
     */
        private static InstalacionSaneamiento buscaInstalacionSaneamientoId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionSaneamiento inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionSaneamiento() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionSaneamiento().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionSaneamiento();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionTelecomunicacionesId
     * Busca una InstalacionTelecomunicaciones por su id y devuelve su referencia.
     * @param id
     * @return InstalacionTelecomunicaciones
     * @throws LtException
     */
        private static InstalacionTelecomunicaciones buscaInstalacionTelecomunicacionesId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionTelecomunicaciones inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTelecomunicaciones() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTelecomunicaciones().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTelecomunicaciones();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionTransporteId
     * Busca una InstalacionTransporte por su id y devuelve su referencia.
     * @param id
     * @return InstalacionTransporte
     * @throws LtException
     */
        private static InstalacionTransporte buscaInstalacionTransporteId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;
        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionTransporte inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTransporte() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTransporte().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionTransporte();
        }
        return inst;
    }
    
    
    /**
     * buscaInstalacionVentilacionId
     * Busca una InstalacionVentilacion por su id y devuelve su referencia.
     * @param id
     * @return InstalacionVentilacion
     * @throws LtException
     */
        private static InstalacionVentilacion buscaInstalacionVentilacionId(String id) throws LtException {
        // No installations collection means not found.
        if(fichero.getColeccionInstalaciones()==null)
            return null;

        int cont = fichero.getColeccionInstalaciones().getInstalacion().count();
        InstalacionVentilacion inst = null;
        // Skips entries of other kinds; last match wins with duplicate ids.
        for (int i=0; i< cont; i++) {
                if (fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionVentilacion() != null && fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionVentilacion().getId().equals(id))
                        inst= fichero.getColeccionInstalaciones().getInstalacion().getItem(i).getInstalacionVentilacion();
        }
        return inst;
    }
    
    
    /**
     * buscaListaInstalaciones
     * Busca una lista de instalaciones por sus ids y las devuelve.
     * @param listaIds
     * @return CCIInstalacion[]
     * @throws LtException
     */
    static CCIInstalacion[] buscaListaInstalaciones(String[] listaIds) throws LtException {
        
        // A null list throws here; an empty list gives an empty array.
        int cont = listaIds.length;

        List<CCIInstalacion> elementos = new ArrayList<>();

        CCInstalacionAireAcondicionado elemento;
        CCInstalacionAntiincendios elemento1;
        CCInstalacionCalefaccion elemento2;
        CCInstalacionElectrica elemento3;
        CCInstalacionFontaneria elemento4;
        CCInstalacionGas elemento5;
        CCInstalacionGenerica elemento6;
        CCInstalacionSaneamiento elemento7;
        CCInstalacionTelecomunicaciones elemento8;
        CCInstalacionTransporte elemento9;
        CCInstalacionVentilacion elemento10;
        
        // Every id is tried against all eleven kinds, and each hit runs its search twice, once to
        // test and once to fetch, so the cost is about eleven to twenty-two scans of the
        // installations per id.
        for (int i=0; i< cont; i++) {
            // The checks are independent, not else-if: an id shared by, say, a gas and an
            // electrical installation adds two wrappers. Results keep the order of the ids, and
            // within one id the fixed order of kinds below.
            if(buscaInstalacionAireAcondicionadoId(listaIds[i])!=null){
                elemento = new CCInstalacionAireAcondicionado();
                elemento.setInstalacionAireAcondicionado(buscaInstalacionAireAcondicionadoId(listaIds[i]));
                elementos.add(elemento);
            }
            if(buscaInstalacionAntiIncendiosId(listaIds[i])!=null){
                elemento1 = new CCInstalacionAntiincendios();
                elemento1.setInstalacionAntiincendios(buscaInstalacionAntiIncendiosId(listaIds[i]));
                elementos.add(elemento1);
            }
            if(buscaInstalacionCalefaccionId(listaIds[i])!=null){
                elemento2 = new CCInstalacionCalefaccion();
                elemento2.setInstalacionCalefaccion(buscaInstalacionCalefaccionId(listaIds[i]));
                elementos.add(elemento2);
            }
            if(buscaInstalacionElectricaId(listaIds[i])!=null){
                elemento3 = new CCInstalacionElectrica();
                elemento3.setInstalacionElectrica(buscaInstalacionElectricaId(listaIds[i]));
                elementos.add(elemento3);
            }
            if(buscaInstalacionFontaneriaId(listaIds[i])!=null){
                elemento4 = new CCInstalacionFontaneria();
                elemento4.setInstalacionFontaneria(buscaInstalacionFontaneriaId(listaIds[i]));
                elementos.add(elemento4);
            }
            if(buscaInstalacionGasId(listaIds[i])!=null){
                elemento5 = new CCInstalacionGas();
                elemento5.setInstalacionGas(buscaInstalacionGasId(listaIds[i]));
                elementos.add(elemento5);
            }
            if(buscaInstalacionGenericaId(listaIds[i])!=null){
                elemento6 = new CCInstalacionGenerica();
                elemento6.setInstalacionGenerica(buscaInstalacionGenericaId(listaIds[i]));
                elementos.add(elemento6);
            }
            if(buscaInstalacionSaneamientoId(listaIds[i])!=null){
                elemento7 = new CCInstalacionSaneamiento();
                elemento7.setInstalacionSaneamiento(buscaInstalacionSaneamientoId(listaIds[i]));
                elementos.add(elemento7);
            }
            if(buscaInstalacionTelecomunicacionesId(listaIds[i])!=null){
                elemento8 = new CCInstalacionTelecomunicaciones();
                elemento8.setInstalacionTelecomunicaciones(buscaInstalacionTelecomunicacionesId(listaIds[i]));
                elementos.add(elemento8);
            }
            if(buscaInstalacionTransporteId(listaIds[i])!=null){
                elemento9 = new CCInstalacionTransporte();
                elemento9.setInstalacionTransporte(buscaInstalacionTransporteId(listaIds[i]));
                elementos.add(elemento9);
            }
            if(buscaInstalacionVentilacionId(listaIds[i])!=null){
                elemento10 = new CCInstalacionVentilacion();
                elemento10.setInstalacionVentilacion(buscaInstalacionVentilacionId(listaIds[i]));
                elementos.add(elemento10);
            }
        }

        // Ids with no match add nothing, so the array can be shorter than the id list and its
        // positions need not line up with it.
        CCIInstalacion[] instalaciones = elementos.toArray(new CCIInstalacion[0]);

        return instalaciones;
    }
    
    
    /**
     * buscaLocalizacionObjeto
     * Busca una localizacion a un objeto por su id y devuelve su referencia.
     * @param id
     * @return LocalizacionObjeto
     * @throws Exception
     */
    static LocalizacionObjeto buscaLocalizacionObjeto(String id) throws Exception {
            try {
                    LocalizacionObjeto loc = null;

                    // The lookup works on a DOM document built from the file, not on the
                    // collections used by the other searches.
                    Document docum = changeDocXML();
                                    // Matches by tag name anywhere in the tree, at any depth.
                                    NodeList nodes = docum.getElementsByTagName("LocalizacionObjeto");  
                                    for (int i = 0; i < nodes.getLength(); i++) {  
                                            Node node = nodes.item(i);  
                                            // Only nodes that are also LocalizacionObjeto
                                            // instances are considered; any other node with this
                                            // tag is passed over.
                                            if(node instanceof LocalizacionObjeto){
                                                    LocalizacionObjeto locAux = (LocalizacionObjeto)node;
                                                    // No early exit, so the last node with a matching id
                                                    // is returned; null when none match.
                                                    if(locAux.getId().equals(id))
                                                            loc = locAux;
                                            }
                                    }  

                    return loc;
            } catch (Exception ex) {
                    throw new Exception(ex.getMessage());
            }
    }
    
    
    /**
     * recorrerArbol
     * Recorre recursivamente todos los nodos hijos del arbol.
     * @param nodo
     */
    private static void recorrerArbol(Node nodo) {
        // Visits every descendant depth first; recursion depth grows with the depth of the tree.
        NodeList nodos = nodo.getChildNodes();
        for (int i = 0; i < nodos.getLength(); i++) {
            Node hijo = nodos.item(i);
            recorrerArbol(hijo);
        }
    }
    
    
    /**
     * buscaEquipoId
     * Busca un equipo por su Id en el fichero,lo encuentra y lo devuelve.
     * @param id
     * @return CCEquipo
     */
    static CCEquipo buscaEquipoId(String id) {
        // A file without an equipment collection yields null.
        if(fichero.getColeccionEquipos()==null)
            return null;
        int cont = fichero.getColeccionEquipos().getEquipo().count();
        CCEquipo equipo = null;
        for (int i=0; i< cont; i++) {
            // A failure on one item is logged and the scan goes on with the next, so one bad entry
            // does not stop the search.
            try {
                // Last match wins with duplicate ids; null when none match.
                if(fichero.getColeccionEquipos().getEquipo().getItem(i).getId().equals(id)){
                    equipo = new CCEquipo();
                    equipo.setEquipo(fichero.getColeccionEquipos().getEquipo().getItem(i));
                }
            } catch (Exception ex) {
                Logger.getLogger(CCFicheroFide.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return equipo;
    }
    
    
    /**
     * getTiposEquipos
     * Coge la colección de tipos de equipos en el fichero y las devuelve.
     * @return EquipoTipoType[]
     */
    static EquipoTipoType[] getTiposEquipos() {
        
        // Null, not an empty array, when the file has no collection of equipment types; callers
        // must test for both.
        if(fichero.getColeccionTiposEquipos()==null){
            return null;
        }
        
        int cont = fichero.getColeccionTiposEquipos().getEquipoTipo().count();

        // Array length equals the count read once, so an existing but empty collection gives a
        // zero-length array.
        EquipoTipoType[] tipos = new EquipoTipoType[cont];

        for (int i = 0; i < cont; i++)
                tipos[i] = fichero.getColeccionTiposEquipos().getEquipoTipo().getItem(i);

        return tipos;
    }
    
    
    /**
     * buscaCertificadoId
     * Busca un certificado por id en la colección de certificados del fichero.
     * @param id
     * @return CertificadoType
     * @throws LtException
     */
        static CertificadoType buscaCertificadoId(String id) throws LtException{
            // Null when the file has no certificates collection.
            ColeccionCertificados col = fichero.getColeccionCertificados();
            if(col==null)
                return null;
            
            CertificadoType elem = null;
            int cont = col.getCertificado().count(); 

            // No early exit: with duplicate ids the last certificate is returned, and null when
            // none match.
            for(int i=0; i<cont; i++){
                if(col.getCertificado().getItem(i).getId().equals(id)){
                    elem = new CertificadoType();
                    // The returned value is the certificate held by the file, so changes made by
                    // the caller reach the file's data.
                    elem = col.getCertificado().getItem(i);
                }
            }

            return elem;
        }

}
