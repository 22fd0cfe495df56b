/*
 * Wraps a FIDELib AgenteType: addAgente builds a fresh agent with a random id and links a legal
 * person, a person and certificate ids, and the getters hand those parts back inside new CC
 * wrapper objects. Certificates are kept only as ids and are resolved through
 * CCFicheroFide.buscaCertificadoId when read. The agent field stays null until addAgente or
 * setAgente runs, so the getters depend on one of them being called first.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CertificadoType;
import FIDELib.ListaCertificaciones;

import java.util.UUID;

public class CCAgente {
    private AgenteType agente;

    /**
     * Every call discards the previous agent and starts a new one, so an argument left null leaves
     * that part absent rather than keeping an older value.
     */
    public void addAgente(CCPersonaJuridica personaJuridica, CCPersona persona, CCCertificado certificaciones[]) throws Exception {
        try {
            agente = new AgenteType();
            // The id is the letter i followed by a random UUID string, 37 characters in all.
            agente.setId("i" + UUID.randomUUID().toString());
            if (personaJuridica != null) {
                CCPersonaJuridica nuevaPersonaJuridica = personaJuridica;
                agente.setPersonaJuridica(nuevaPersonaJuridica.getPersonaJuridica());
            }
            if (persona != null) {
                CCPersona nuevaPersona = persona;
                agente.setPersona(nuevaPersona.getPersona());
            }
            // Only certificate ids are stored, each at its array position. An empty array creates
            // an empty list, which getCertificaciones turns into a zero-length array, whereas null
            // creates no list and makes it return null.
            if (certificaciones != null) {
                agente.setListaCertificaciones(new ListaCertificaciones());
                for (int i = 0; i < certificaciones.length; i++) {
                    agente.getListaCertificaciones().getIdCertificado().add(i, certificaciones[i].getID());
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getId() throws Exception {
        try {
            return agente.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * retorna la persona asignada al agente
     */
    public CCPersona getPersona() throws Exception {
        try {
            if (agente.getPersona() == null) {
                return null;
            }
            CCPersona nuevaPersona = new CCPersona();
            nuevaPersona.setPersona(agente.getPersona());
            return nuevaPersona;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Devuelve la persona juridica
     */
    public CCPersonaJuridica getPersonaJuridica() throws Exception {
        try {
            if (agente.getPersonaJuridica() == null) {
                return null;
            }
            CCPersonaJuridica nuevaPersona = new CCPersonaJuridica();
            nuevaPersona.setPersonaJuridica(agente.getPersonaJuridica());
            return nuevaPersona;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * devuelve las certificaciones
     */
    public CCCertificado[] getCertificaciones() throws Exception {
        // Looks up every stored id in turn, so the result holds one new wrapper per id, in stored
        // order.
        try {
            String id;
            int cont;
            CertificadoType cert;
            if (agente.getListaCertificaciones() == null) {
                return null;
            }
            cont = agente.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] certificaciones = new CCCertificado[cont];
            for (int i = 0; i < cont; i++) {
                id = agente.getListaCertificaciones().getIdCertificado().getItem(i);
                cert = CCFicheroFide.buscaCertificadoId(id);
                certificaciones[i] = new CCCertificado();
                certificaciones[i].setCertificado(cert);
            }
            return certificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    // *************** CORE *****************************************

    protected AgenteType getAgente() throws Exception {
        try {
            return agente;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    protected void setAgente(AgenteType nuevoAgente) throws Exception {
        try {
            agente = nuevoAgente;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
