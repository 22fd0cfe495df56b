/*
 * Holds the id of an evaluated element together with an integer level, as a plain mutable pair.
 */
package es.org.lanvizo.aplicacion.cCfide;

public class CCElementoEvaluado{

    private String idElemento;
    private int nivel;

    /**
     * nivel keeps Java's default 0 here.
     */
    public CCElementoEvaluado()
    {
        idElemento = null;
    }
    
    public CCElementoEvaluado(String idElemento, int nivel){
        this.idElemento = idElemento;
        this.nivel = nivel;
    }
    
    /**
     * The try blocks around plain field access add nothing at runtime, yet callers must still
     * handle the checked Exception the accessors declare.
     */
    public void setIdElementoEvaluado(String id) throws Exception {
        try {
            idElemento = id;
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getIdElementoEvaluado() throws Exception {
        try {
            return idElemento;
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setNivel(int nivel) throws Exception {
        try {
            this.nivel = nivel;
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public int getNivel() throws Exception {
        try {
            return nivel;
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
