/*
 * Wraps a CadenaMulti, a text paired with a language code, and converts it to and from CCCadena.
 * LtException from the library is printed rather than passed to the caller.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCCadenaMulti {
    private CadenaMulti cadenaMulti = new CadenaMulti();
    
     protected CadenaMulti getCadenaMulti () {
        return (cadenaMulti);
    }        
    protected void setCadenaMulti (CadenaMulti cadenaMulti) {
        this.cadenaMulti = cadenaMulti;
    }
    
    /**
     * Always returns a CCCadena; after a failure it holds only what was copied before the
     * exception.
     */
    public CCCadena getCCCadenaMulti() {
        CCCadena cadena = new CCCadena();
        try {
            cadena.setNombre(cadenaMulti.getText());
            cadena.setIdioma(cadenaMulti.getIdioma());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return cadena;
    }
    
    public void setCCCadenaMulti(String nombre, String idioma) {
        try {
            // The language is set before the text, so if setting the language fails the text keeps
            // its previous value.
            cadenaMulti.setIdioma(idioma);
            cadenaMulti.setText(nombre);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

     public String getNombre()
    {
        return (cadenaMulti.getText());
    }  

    public String getIdioma()
    {
        try {
            return (cadenaMulti.getIdioma());
        } catch (LtException ex) {
            // A library error is reported to the caller as null.
            ex.printStackTrace();return(null);
        }        
    }     
}
