/*
 * Wraps a FIDELib ResultadoAcusticoType so callers can set and read an acceptance flag, a date, a
 * property-set reference and an adjoining room using plain Java and CC wrapper types. The
 * acceptance flag and date live in a Cualitativo child, and the property set lives in a
 * Cuantitativo child. Each setter creates its child on first use, and the matching getters return
 * false or null while that child is absent. The property set and the room are stored only as ids,
 * and the getters resolve them through CCFicheroFide lookups, building a fresh wrapper on every
 * call.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Cualitativo;
import FIDELib.Cuantitativo;
import FIDELib.ResultadoAcusticoType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CCResultadoAcustico {
    private ResultadoAcusticoType resultado;

    public CCResultadoAcustico() {
        resultado = new ResultadoAcusticoType();
    }

    /**
     * The adjoining room is optional and is skipped when null, but a null property set makes
     * conjunto.getID() fail inside setConjuntoPropiedades. Any failure is rethrown as a plain
     * Exception carrying only the message, so the original exception type and stack trace are
     * lost.
     */
    public CCResultadoAcustico(boolean aceptacion, CCConjuntoPropiedades conjPropiedades, CCRecinto recintoColindante) throws Exception {
        try {
            resultado = new ResultadoAcusticoType();
            setAceptacion(aceptacion);
            setConjuntoPropiedades(conjPropiedades);
            if (recintoColindante != null) {
                setRecintoColindante(recintoColindante);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setAceptacion(boolean aceptacion) throws Exception {
        try {
            if (resultado.getCualitativo() == null) {
                resultado.setCualitativo(new Cualitativo());
            }
            resultado.getCualitativo().setAceptacion(aceptacion);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A result with no Cualitativo yet reads as not accepted instead of failing.
     */
    public boolean isAceptado() throws Exception {
        try {
            if (resultado.getCualitativo() == null) {
                return false;
            }
            return resultado.getCualitativo().getAceptacion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Only the year, month and day-of-month fields are copied into a new DateTime, as short and
     * byte values, so the time of day in the Calendar is not kept.
     */
    public void setFecha(java.util.Calendar fecha) throws Exception {
        try {
            if (resultado.getCualitativo() == null) {
                resultado.setCualitativo(new Cualitativo());
            }
            com.liquid_technologies.ltxmllib7.DateTime fechaD =
                    new com.liquid_technologies.ltxmllib7.DateTime();
            fechaD.setDate((short) fecha.get(java.util.Calendar.YEAR),
                    (byte) fecha.get(java.util.Calendar.MONTH),
                    (byte) fecha.get(java.util.Calendar.DATE));
            resultado.getCualitativo().setFecha(fechaD);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The two null checks let a result that was never given a date return null instead of
     * throwing.
     */
    public java.util.Calendar getFecha() throws Exception {
        try {
            if (resultado.getCualitativo() == null) {
                return null;
            }
            if (resultado.getCualitativo().getFecha() == null) {
                return null;
            }
            return resultado.getCualitativo().getFecha().getCalendar(true);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setConjuntoPropiedades(CCConjuntoPropiedades conjunto) throws Exception {
        try {
            if (resultado.getCuantitativo() == null) {
                resultado.setCuantitativo(new Cuantitativo());
            }
            resultado.getCuantitativo().setIdConjuntoPropiedades(conjunto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new CCConjuntoPropiedades around whatever CCFicheroFide.buscaConjuntoPropiedades
     * returns for the stored id. Unlike getRecintoColindante, it does not check that lookup result
     * for null.
     */
    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {
        try {
            if (resultado.getCuantitativo() == null) {
                return null;
            }
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(resultado.getCuantitativo().getIdConjuntoPropiedades());
            CCConjuntoPropiedades conj = new CCConjuntoPropiedades();
            conj.setConjuntoPropiedadesProyecto(conjunto);
            return conj;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Unlike the other setters, this one logs failures at SEVERE and does not rethrow them,
     * including the failure from a null room. The previous id then stays in place and the caller
     * is not told.
     */
    public void setRecintoColindante(CCRecinto recintoColindante) {
        try {
            resultado.setIdRecintoColindante(recintoColindante.getID());
        } catch (Exception ex) {
            Logger.getLogger(CCResultadoAcustico.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns null when no valid adjoining-room id is stored, or when the lookup throws (the error
     * is logged). Otherwise it wraps the looked-up room in a new CCRecinto.
     */
    public CCRecinto getRecintoColindante() {
        if (!resultado.isValidIdRecintoColindante()) {
            return null;
        }

        try {
            CCRecinto rec = new CCRecinto();
            rec.setRecinto(CCFicheroFide.buscaRecintoId(resultado.getIdRecintoColindante()));
            return rec;
        } catch (Exception ex) {
            Logger.getLogger(CCResultadoAcustico.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Replaces the held FIDELib object with the given one, so every later getter and setter reads
     * and writes that object directly.
     */
    protected void setResultadoAcustico(ResultadoAcusticoType _resultado) throws Exception {
        try {
            resultado = _resultado;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Hands out the held object itself, so changes made through it are seen by this wrapper.
     */
    protected ResultadoAcusticoType getResultadoAcustico() throws Exception {
        try {
            return resultado;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
