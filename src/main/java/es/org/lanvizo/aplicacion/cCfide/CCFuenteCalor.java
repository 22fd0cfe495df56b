/*
 * Wraps a FIDELib FuenteCalor and converts between plain strings and its generated enumerations
 * for scope, heat source type and fuel type. Scope strings are accepted only when they match a
 * known value. Type and fuel strings that match nothing are stored as the user-defined value
 * Defusuario together with the free text, and the getters return that text. The hydraulic circuit
 * is kept as an id and resolved through CCFicheroFide on read, while the static name lists supply
 * the strings that the setters check against.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.FuenteCalor;
import FIDELib.FuenteCalor_AmbitoFuenteCalor;
import FIDELib.TipoCombustible;
import FIDELib.TipoCombustible_ValorTipoCombustible;
import FIDELib.TipoFuenteCalor;
import FIDELib.TipoFuenteCalor_ValorTipoFuenteCalor;

import java.util.ArrayList;

public class CCFuenteCalor {
    
    /**
     * Every getter and setter works on this object; setFuenteCalor replaces it.
     */
    private FuenteCalor fuente;

    public CCFuenteCalor(){
       fuente = new FuenteCalor();
    }
    
    /**
     * A null scope or circuit is skipped, leaving that field unset, but the type is always passed,
     * so a null type clears TipoFuenteCalor. Any failure is rethrown with its message only.
     */
    public CCFuenteCalor(String ambito, String tipo, CCCircuitoHidraulico circuito)throws Exception{
        try{
        fuente = new FuenteCalor();
        if(ambito != null)
            setAmbitoFuenteCalor(ambito);
        setTipoFuenteCalor(tipo);
        if(circuito != null)
            setCircuitoHidraulico(circuito);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    
    protected void setFuenteCalor(FuenteCalor fuenteC)
    {
        this.fuente = fuenteC;
    }

    /**
     * Devuelve la FuenteCalor subyacente
     *
     * @return FuenteCalor
     */
    protected FuenteCalor getFuenteCalor()
    {
        return this.fuente;
    }
    
    /**
     * Null clears the scope; a string not in AmbitoNames is ignored without error and the previous
     * scope stays. The match is exact and case-sensitive, since ArrayList.contains compares with
     * String.equals.
     */
    public void setAmbitoFuenteCalor(String valor)throws Exception{
        try{
            if(valor == null)
                this.fuente.setAmbitoFuenteCalor(null);
            else if(AmbitoNames().contains(valor))
                this.fuente.setAmbitoFuenteCalor(FuenteCalor_AmbitoFuenteCalor.fromString(valor));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    public String getAmbitoFuenteCalor()throws Exception{
        try{
            if(this.fuente.getAmbitoFuenteCalor() == null)
                return null;
            return this.fuente.getAmbitoFuenteCalor().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Example: "Electrica" matches the list and is stored as that enum value, while "Solar"
     * matches nothing and is stored as Defusuario with "Solar" as the user text. The
     * TipoFuenteCalor object is created on first use and reused afterwards.
     */
    public void setTipoFuenteCalor(String valor)throws Exception{
        try{
            if(valor == null)
                this.fuente.setTipoFuenteCalor(null);
            else{
                if(this.fuente.getTipoFuenteCalor() == null)
                    this.fuente.setTipoFuenteCalor(new TipoFuenteCalor());
                // The user-text flag is reset before each change so that a known value set after a
                // user-defined one is what getTipoFuenteCalor returns.
                this.fuente.getTipoFuenteCalor().setValidValorTipoFuenteCalorDefUsuario(false);
                if(TipoFuenteCalorNames().contains(valor))
                    this.fuente.getTipoFuenteCalor().setValorTipoFuenteCalor(TipoFuenteCalor_ValorTipoFuenteCalor.fromString(valor));
                else{
                    this.fuente.getTipoFuenteCalor().setValorTipoFuenteCalor(TipoFuenteCalor_ValorTipoFuenteCalor.Defusuario);
                    this.fuente.getTipoFuenteCalor().setValorTipoFuenteCalorDefUsuario(valor);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the user text when its flag is valid, otherwise the enum's string; null when no type
     * was ever set or it was cleared.
     */
    public String getTipoFuenteCalor() throws Exception{
        try{
            if(this.fuente.getTipoFuenteCalor() == null)
                return null;
            if(this.fuente.getTipoFuenteCalor().isValidValorTipoFuenteCalorDefUsuario())
                return this.fuente.getTipoFuenteCalor().getValorTipoFuenteCalorDefUsuario();
            return this.fuente.getTipoFuenteCalor().getValorTipoFuenteCalor().toString();
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same scheme as setTipoFuenteCalor, checked against TipoCombustibleNames: "GasNatural" maps
     * to the enum, and any unlisted text is kept as Defusuario plus that text.
     */
    public void setTipoCombustible(String valor) throws Exception{
        try{
            if(valor == null)
                this.fuente.setTipoCombustible(null);
            else{
                if(this.fuente.getTipoCombustible() == null)
                    this.fuente.setTipoCombustible(new TipoCombustible());
                // Resetting the flag first keeps an earlier user text from hiding a newly set
                // known fuel in getTipoCombustible.
                this.fuente.getTipoCombustible().setValidValorTipoCombustibleDefUsuario(false);
                if(TipoCombustibleNames().contains(valor))
                    this.fuente.getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.fromString(valor));
                else{
                    this.fuente.getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.Defusuario);
                    this.fuente.getTipoCombustible().setValorTipoCombustibleDefUsuario(valor);
                }
            }
            
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null when no fuel is set; the user text wins over the enum whenever its flag is valid.
     */
    public String getTipoCombustible()throws Exception{
        try{
            if(this.fuente.getTipoCombustible() == null)
                return null;
            if(this.fuente.getTipoCombustible().isValidValorTipoCombustibleDefUsuario())
                return this.fuente.getTipoCombustible().getValorTipoCombustibleDefUsuario();
            return this.fuente.getTipoCombustible().getValorTipoCombustible().toString();   
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Only the circuit's id is stored, so CCFicheroFide must be able to find the circuit later for
     * getCircuitoHidraulico to return it.
     */
    public void setCircuitoHidraulico(CCCircuitoHidraulico circuito)throws Exception{
        try{
            if(circuito == null)
                this.fuente.setIdCircuitoHidraulico(null);
            else
                this.fuente.setIdCircuitoHidraulico(circuito.getID());
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Looks the stored id up with CCFicheroFide.buscaCircuitoHidraulicoId; returns null both when
     * no id is stored and when the lookup finds nothing.
     */
    public CCCircuitoHidraulico getCircuitoHidraulico()throws Exception{
        try{
            if(this.fuente.getIdCircuitoHidraulico() == null)
                return null;
            else{
                String id = this.fuente.getIdCircuitoHidraulico();
                CCCircuitoHidraulico circuito = CCFicheroFide.buscaCircuitoHidraulicoId(id);
                if(circuito != null)
                    return circuito;
            }
            return null;
        }catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new list on each call with the string form of every type constant shown, including
     * Defusuario and Nodefinido, so passing either of those sets the enum directly without user
     * text.
     */
    static ArrayList TipoFuenteCalorNames() //Lista de todos los valores del tipo de fuente de calor
    {
        ArrayList valores = new ArrayList();

        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.AguaCaliente.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.BdCElectrica.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.BdCGas.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.CircuitoACS.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.Defusuario.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.Electrica.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.GeneradorAire.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.Nodefinido.toString());
        valores.add(TipoFuenteCalor_ValorTipoFuenteCalor.RecuperacionBdCGas.toString());

        return valores;
    } 
    
    /**
     * Holds the two accepted scope strings; setAmbitoFuenteCalor drops any other value.
     */
    static ArrayList AmbitoNames() //Lista de todos los valores del ambito de la fuente de calor
    {
        ArrayList valores = new ArrayList();

        valores.add(FuenteCalor_AmbitoFuenteCalor.Sistema.toString());
        valores.add(FuenteCalor_AmbitoFuenteCalor.Zona.toString());

        return valores;
    }
    
    /**
     * Fuel strings accepted by setTipoCombustible; as with the type list, Defusuario is itself a
     * member, so passing it stores that enum value with no user text.
     */
    static ArrayList TipoCombustibleNames() //Lista de todos los valores del tipo de combustible
    {
        ArrayList valores = new ArrayList();

        valores.add(TipoCombustible_ValorTipoCombustible.Biomasa.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Carbon.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Defusuario.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Electricidad.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Fueloil.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasNatural.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasesLicuadosPetroleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Gasoleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Nodefinido.toString());
        
        return valores;
    }
    
    
    
}
