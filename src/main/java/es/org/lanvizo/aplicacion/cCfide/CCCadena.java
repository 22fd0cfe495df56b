package es.org.lanvizo.aplicacion.cCfide;

/**
 * Un texto con su idioma: el par que CCCadenaMulti.getCCCadenaMulti() entrega para cada
 * CadenaMulti (nombre = texto del elemento, idioma = atributo idioma).
 */
public class CCCadena {
    // Plain holder of the two strings, with no validation; both start as null.
    private String nombre;
    private String idioma;

    /**
     * Constructor por defecto; nombre e idioma quedan sin asignar (null).
     */
    public CCCadena() {
        this.nombre = null;
        this.idioma = null;
    }

    /**
     * Devuelve el texto de la cadena
     * @return texto de la cadena
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Establece el texto de la cadena
     * @param nombre texto de la cadena
     */
    public void setNombre(String nombre) {
        // The two setters are independent, so a text can be stored with no language and a language
        // with no text.
        this.nombre = nombre;
    }

    /**
     * Devuelve el idioma de la cadena
     * @return idioma de la cadena
     */
    public String getIdioma() {
        return idioma;
    }

    /**
     * Establece el idioma de la cadena
     * @param idioma idioma de la cadena
     */
    public void setIdioma(String idioma) {
        // Any value is taken as given, including null, which returns the field to its initial
        // unset state.
        this.idioma = idioma;
    }
}
