package es.org.lanvizo.aplicacion.cCfide;

import java.util.ArrayList;

/**
 * Lista de identificadores (ids) de objetos del fichero FIDE. CCCertificado la lleva junto a su
 * ListaPropiedadesEvaluadasA: los ids se guardan en el XML en esa lista de FIDELib, y aquí solo se
 * anotan en memoria, en el mismo orden.
 */
public class CCListaIDs {
    // Kept in memory only; nothing here is written to the FIDE file.
    private ArrayList<String> elementos;

    /**
     * Constructor por defecto: la lista empieza vacía.
     */
    public CCListaIDs() {
        // Every list starts empty. A null id can be added and later removed like any other id,
        // because ArrayList accepts null and matches it in remove.
        this.elementos = new ArrayList<String>();
    }

    /**
     * Añade un id al final de la lista.
     * @param id identificador a añadir
     */
    public void addElemento(String id) {
        // Duplicates are not checked, so adding the same id twice stores it twice.
        this.elementos.add(id);
    }

    /**
     * Elimina un id de la lista.
     * @param id identificador a eliminar
     */
    public void removeElemento(String id) {
        // Only the first matching id is removed, as CCCertificado does in its XML list; an id that
        // is not in the list leaves it unchanged.
        this.elementos.remove(id);
    }
}
