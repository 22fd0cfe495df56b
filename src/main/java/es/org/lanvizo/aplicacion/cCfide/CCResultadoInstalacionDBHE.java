/*
 * Wraps a FIDELib ResultadoInstalacionDBHE that holds an element type, an energy rating string and
 * a list of ResultadoTermico entries, each pointing by id to a property set. Element types and
 * fuel types are handled as free strings. A string equal to a known enum name is stored as that
 * enum value, and any other string is stored as Defusuario together with the raw text; the getters
 * reverse this mapping. An entry with a fuel type is a per-fuel result, while an entry with no
 * TipoCombustible stands for the total. The add, get and remove methods come in per-fuel and total
 * pairs that tell the two kinds apart by that absence.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Cuantitativo;
import FIDELib.ResultadoInstalacionDBHE;
import FIDELib.ResultadoTermico;
import FIDELib.TipoCombustible;
import FIDELib.TipoCombustible_ValorTipoCombustible;
import FIDELib.TipoElementos;
import FIDELib.TipoElementos_ValorTipoElementos;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidParamException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CCResultadoInstalacionDBHE {

    private ResultadoInstalacionDBHE resultado;

    public CCResultadoInstalacionDBHE() {
        resultado = new ResultadoInstalacionDBHE();
    }

    protected void setResultadoInstalacionDBHE(ResultadoInstalacionDBHE result) {
        resultado = result;
    }

    protected ResultadoInstalacionDBHE getResultadoInstalacionDBHE() {
        return resultado;
    }

    /**
     * Always clears the current type first, so passing null leaves no element type. The new
     * TipoElementos is marked as having no user text before the branch decides whether to set
     * some. Passing the Defusuario name itself takes the enum branch, so no user text is stored.
     * An unlisted string such as "Solar" is stored as Defusuario with "Solar" as its text.
     */
    public void setTipoElemento(String tipo) throws Exception {
        try {
            resultado.setTipoElementos(null);

            if (tipo == null) {
                return;
            }

            if (resultado.getTipoElementos() == null) {
                resultado.setTipoElementos(new TipoElementos());
            }

            resultado.getTipoElementos().setValidValorTipoElementosDefUsuario(false);

            if (TipoElementoNames().contains(tipo)) {
                resultado.getTipoElementos().setValorTipoElementos(TipoElementos_ValorTipoElementos.fromString(tipo));
            } else {
                resultado.getTipoElementos().setValorTipoElementos(TipoElementos_ValorTipoElementos.Defusuario);
                resultado.getTipoElementos().setValorTipoElementosDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The user-text flag decides which field to read. For example, after setTipoElemento("Solar")
     * this returns "Solar", while a listed name returns the enum's string.
     */
    public String getTipoElemento() throws Exception {
        try {
            if (resultado.getTipoElementos() == null) {
                return null;
            }

            if (resultado.getTipoElementos().isValidValorTipoElementosDefUsuario()) {
                return resultado.getTipoElementos().getValorTipoElementosDefUsuario();
            } else {
                return resultado.getTipoElementos().getValorTipoElementos().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Always appends and never replaces, so adding the same fuel twice leaves two entries, and
     * getResultadoTermico then finds the first one. Exceptions here are not rewrapped. A null
     * propiedades fails before the add, so the list is unchanged.
     */
    public void addResultadoTermico(String tipoCombustible, CCConjuntoPropiedades propiedades) throws Exception {
        if (tipoCombustible == null) {
            throw new Exception("Valor no válido");
        }

        ResultadoTermico result = new ResultadoTermico();

        result.setTipoCombustible(new TipoCombustible());
        result.getTipoCombustible().setValidValorTipoCombustibleDefUsuario(false);
        if (TipoCombustibleNames().contains(tipoCombustible)) {
            result.getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.fromString(tipoCombustible));
        } else {
            result.getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.Defusuario);
            result.getTipoCombustible().setValorTipoCombustibleDefUsuario(tipoCombustible);
        }

        result.setCuantitativo(new Cuantitativo());
        result.getCuantitativo().setIdConjuntoPropiedades(propiedades.getID());

        resultado.getResultadoTermico().add(result);
    }

    /**
     * The total entry gets a Cuantitativo but no TipoCombustible. That absence is what
     * getResultadoTermicoTotal and removeResultadoTermicoTotal test for.
     */
    public void addResultadoTermicoTotal(CCConjuntoPropiedades propiedades) throws Exception {
        try {
            ResultadoTermico result = new ResultadoTermico();

            result.setCuantitativo(new Cuantitativo());
            result.getCuantitativo().setIdConjuntoPropiedades(propiedades.getID());

            resultado.getResultadoTermico().add(result);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Scans in list order and returns the first per-fuel entry whose fuel string matches: the user
     * text when flagged, otherwise the enum's string. Total entries are skipped. A failed
     * property-set lookup is logged by the inner catch, and the scan then goes on to later
     * entries. The outer catch logs errors raised while reading an entry. If nothing matches, the
     * method returns null.
     */
    public CCConjuntoPropiedades getResultadoTermico(String tipoCombustible) {
        if (resultado.getResultadoTermico() == null) {
            return null;
        }

        int cont = resultado.getResultadoTermico().count();
        for (int i = 0; i < cont; i++) {
            try {
                if (resultado.getResultadoTermico().getItem(i).getTipoCombustible() == null) {
                    continue;
                }

                String tipo = null;

                if (resultado.getResultadoTermico().getItem(i).getTipoCombustible().isValidValorTipoCombustibleDefUsuario()) {
                    tipo = resultado.getResultadoTermico().getItem(i).getTipoCombustible().getValorTipoCombustibleDefUsuario();
                } else {
                    tipo = resultado.getResultadoTermico().getItem(i).getTipoCombustible().getValorTipoCombustible().toString();
                }

                // Because the comparison calls tipo.equals(tipoCombustible), a null argument never
                // matches and the method ends with null.
                if (!tipo.equals(tipoCombustible)) {
                    continue;
                }
                try {
                    String id = resultado.getResultadoTermico().getItem(i).getCuantitativo().getIdConjuntoPropiedades();
                    ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(id);

                    CCConjuntoPropiedades cConj = new CCConjuntoPropiedades();
                    cConj.setConjuntoPropiedadesProyecto(conjunto);
                    return cConj;
                } catch (LtException ex) {
                    Logger.getLogger(CCResultadoInstalacionDBHE.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (LtException ex) {
                Logger.getLogger(CCResultadoInstalacionDBHE.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return null;
    }

    /**
     * Returns the first total entry whose property-set lookup gives a non-null result. A total
     * entry whose id finds nothing is passed over and the scan continues. Unlike the per-fuel
     * getter, an LtException raised while reading propagates to the caller.
     */
    public CCConjuntoPropiedades getResultadoTermicoTotal() throws LtException {
        if (resultado.getResultadoTermico() == null) {
            return null;
        }

        int cont = resultado.getResultadoTermico().count();
        for (int i = 0; i < cont; i++) {
            if (resultado.getResultadoTermico().getItem(i).getTipoCombustible() == null) {
                String id = resultado.getResultadoTermico().getItem(i).getCuantitativo().getIdConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(id);

                if (conjunto != null) {
                    CCConjuntoPropiedades cConj = new CCConjuntoPropiedades();
                    cConj.setConjuntoPropiedadesProyecto(conjunto);
                    return cConj;
                }
            }
        }

        return null;
    }

    /**
     * Removes every per-fuel entry whose fuel string matches, not only the first. A failure on one
     * entry is logged, and the loop carries on with the lower indexes.
     */
    public void removeResultadoTermico(String tipoCombustible) {
        int cont = resultado.getResultadoTermico().count();
        // Recorrido inverso para que las eliminaciones no desplacen los índices pendientes
        for (int i = cont - 1; i >= 0; i--) {
            try {
                if (resultado.getResultadoTermico().getItem(i).getTipoCombustible() == null) {
                    continue;
                }
                String tipo = null;
                if (resultado.getResultadoTermico().getItem(i).getTipoCombustible().isValidValorTipoCombustibleDefUsuario()) {
                    tipo = resultado.getResultadoTermico().getItem(i).getTipoCombustible().getValorTipoCombustibleDefUsuario();
                } else {
                    tipo = resultado.getResultadoTermico().getItem(i).getTipoCombustible().getValorTipoCombustible().toString();
                }

                if (tipo.equals(tipoCombustible)) {
                    resultado.getResultadoTermico().remove(i);
                }
            } catch (LtException ex) {
                Logger.getLogger(CCResultadoInstalacionDBHE.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Removes every entry without a TipoCombustible, so more than one total entry is cleared in a
     * single call.
     */
    public void removeResultadoTermicoTotal() {
        int cont = resultado.getResultadoTermico().count();
        // Recorrido inverso para que las eliminaciones no desplacen los índices pendientes
        for (int i = cont - 1; i >= 0; i--) {
            if (resultado.getResultadoTermico().getItem(i).getTipoCombustible() == null) {
                try {
                    resultado.getResultadoTermico().remove(i);
                } catch (LtInvalidParamException ex) {
                    Logger.getLogger(CCResultadoInstalacionDBHE.class.getName()).log(Level.SEVERE, null, ex);
                } catch (LtInvalidStateException ex) {
                    Logger.getLogger(CCResultadoInstalacionDBHE.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * The rating is stored exactly as given, and any exception is rethrown as a plain Exception
     * with only its message.
     */
    public void setCalificacionEnergetica(String valor) throws Exception {
        try {
            resultado.setCalificacionEnergetica(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    public String getCalificacionEnergetica() throws Exception {
        try {
            if (resultado.getCalificacionEnergetica() == null) {
                return null;
            }

            return resultado.getCalificacionEnergetica();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Builds a new raw ArrayList on each call, holding the toString form of each listed
     * TipoCombustible_ValorTipoCombustible constant. contains() on this list decides whether a
     * fuel string maps to an enum value. A constant left out of this list has its name stored as
     * Defusuario user text instead.
     */
    static ArrayList TipoCombustibleNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoCombustible_ValorTipoCombustible.Biomasa.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Carbon.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Defusuario.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Fueloil.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasNatural.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasesLicuadosPetroleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Gasoleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Nodefinido.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Electricidad.toString());

        return valores;
    }

    /**
     * Holds the element-type counterpart of TipoCombustibleNames, used by setTipoElemento. A
     * listed name is stored as its enum constant; any other string becomes Defusuario user text.
     */
    static ArrayList TipoElementoNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoElementos_ValorTipoElementos.Acs.toString());
        valores.add(TipoElementos_ValorTipoElementos.BombasYAux.toString());
        valores.add(TipoElementos_ValorTipoElementos.Calefaccion.toString());
        valores.add(TipoElementos_ValorTipoElementos.Climatizacion.toString());
        valores.add(TipoElementos_ValorTipoElementos.Defusuario.toString());
        valores.add(TipoElementos_ValorTipoElementos.Iluminacion.toString());
        valores.add(TipoElementos_ValorTipoElementos.Nodefinido.toString());
        valores.add(TipoElementos_ValorTipoElementos.Refrigeracion.toString());
        valores.add(TipoElementos_ValorTipoElementos.SistemasCondensacion.toString());
        valores.add(TipoElementos_ValorTipoElementos.Ventiladores.toString());
        return valores;
    }
}
