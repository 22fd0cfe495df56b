package es.org.lanvizo.aplicacion.cCfide;

/**
 * Par de datos (tipo, valor), tal como CCSitio.getCaracteristicasEntorno() devuelve cada
 * característica del entorno: el tipo de la característica (el nombre del enumerado, o el texto
 * del usuario si es Defusuario) y su valor.
 */
public class CCParDato {
    // Plain holder of the two strings, fixed by the constructor.
    private String tipo;
    private String valor;

    /**
     * Constructor
     * @param tipo tipo del dato
     * @param valor valor del dato
     */
    public CCParDato(String tipo, String valor) {
        // Neither string is checked. Null or empty values are kept as given, and the getters
        // return them unchanged.
        this.tipo = tipo;
        this.valor = valor;
    }

    /**
     * Devuelve el tipo del dato
     * @return tipo del dato
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * Devuelve el valor del dato
     * @return valor del dato
     */
    public String getValor() {
        return valor;
    }
}
