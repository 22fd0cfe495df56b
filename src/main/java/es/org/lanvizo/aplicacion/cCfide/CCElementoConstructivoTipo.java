package es.org.lanvizo.aplicacion.cCfide;

/**Interfaz de los tipos de elemento constructivo*/
public interface CCElementoConstructivoTipo extends CCIElementoConstructivoTipoType {


}
