/*
 * Wraps one FIDELib CategoriaDefUsuario and exposes its multilingual name and its user-defined
 * properties as arrays of CC wrapper objects. Every name string sits in the CadenaMulti list of
 * the first TipoCadenaMultiData item, and each name method reads or writes only that item.
 * Properties are kept in the category's Propiedad list, filled from and read back into
 * CCPropiedadDefUsuario wrappers. Caught exceptions are rethrown as new exceptions carrying only
 * the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CategoriaDefUsuario;
import FIDELib.Nombre;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCCategoriaDefUsuario {

    /**
     * Starts as an empty category; every method acts on whichever object this field holds at the
     * time of the call.
     */
    private CategoriaDefUsuario cat = new CategoriaDefUsuario();

    protected CategoriaDefUsuario getCategoriaDefUsuario() {
        return cat;
    }

    /**
     * Later calls modify the object passed here, so changes are visible to whoever else holds it.
     */
    protected void setCategoriaDefUsuario(CategoriaDefUsuario _categoria) {
        cat = _categoria;
    }

    /**
     * Creates the Nombre when it is absent, then appends the text with language "es-ES" to the end
     * of item 0's list, so repeated calls accumulate names.
     */
    public void addNombre(String nombre) throws LtException {
        try {
            if (cat.getNombre() == null) {
                cat.setNombre(new Nombre());
            }
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(nombre);
            cadena.setIdioma("es-ES");
            // The entry is created on the first call only, and every call writes into item 0.
            if (cat.getNombre().getTipoCadenaMultiData().count() == 0) {
                cat.getNombre().getTipoCadenaMultiData().add();
            }
            cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Clearing the data first means the loop's addNombre creates item 0 afresh, so element i
     * always lands at index i; for two elements, the second is appended at index 1 and getItem(1)
     * receives its language.
     */
    public void setNombre(CCCadenaMulti[] _nombre) throws LtException {
        try {
            if (cat.getNombre() != null) {
                cat.getNombre().getTipoCadenaMultiData().clear();
            }
            if (cat.getNombre() == null) {
                cat.setNombre(new Nombre());
            }
            for (int i = 0; i < _nombre.length; i++) {
                CCCadena cadena = _nombre[i].getCCCadenaMulti();

                // addNombre stores the text as "es-ES"; the element's own language is then set on
                // the name just added, so each element keeps its language.
                this.addNombre(cadena.getNombre());
                cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).setIdioma(cadena.getIdioma());
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no Nombre or no data item. An existing but empty item 0 gives a
     * zero-length array, otherwise one wrapper per stored string, in stored order.
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            if (cat.getNombre() == null) {
                return null;
            }
            if (cat.getNombre().getTipoCadenaMultiData().count() ==0 ) {
                return null;
            }
            int cont = cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti nombres[] = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti cadena = new CCCadenaMulti();
                cadena.setCadenaMulti(cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                nombres[i] = cadena;
            }
            return nombres;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * A name matches only if both text and language are equal, and only the first match is
     * removed. If there is no Nombre, the lookup fails and the failure is rethrown as an
     * Exception.
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            int cont = cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if ((_cadena.getNombre().equals(nombre.getNombre())) && (_cadena.getIdioma().equals(nombre.getIdioma()))) {
                    cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last name is removed, the whole Nombre is dropped, so getNombre
                    // then returns null rather than an empty array.
                    if (cat.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        cat.setNombre(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the property object held by the wrapper to the category's list.
     */
    public void addDefUsuario(CCPropiedadDefUsuario _defUsuario) throws LtException {
        try {
            cat.getPropiedad().add(_defUsuario.getPropiedad());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }

    }

    /**
     * Replaces the list contents with the given properties in array order; an empty array just
     * leaves the list cleared.
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario) throws LtException {
        try {
            if (cat.getPropiedad() != null) {
                cat.getPropiedad().clear();
            }
            for (int i = 0; i < _defUsuario.length; i++) {
                this.addDefUsuario(_defUsuario[i]);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Wraps each stored property in order, or returns null when the category has no property list.
     */
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception {
        try {
            if(cat.getPropiedad()==null){return null;}
            int cont = cat.getPropiedad().count();
            CCPropiedadDefUsuario colPdu[] = new CCPropiedadDefUsuario[cont];
            for (int i = 0; i < cont; i++) {
                colPdu[i] = new CCPropiedadDefUsuario();
                colPdu[i].setPropiedad(cat.getPropiedad().getItem(i));
            }
            return colPdu;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Compares the argument's first name text with the first text of item 0 in each property, and
     * removes every match. For the list [A,B,A] and argument A, index 0 is removed, B is kept, and
     * the last A is removed, leaving [B].
     */
    public void removeDefUsuario(CCPropiedadDefUsuario _defUsuario) throws Exception {
        try {
            int cont = cat.getPropiedad().count();
            for (int i = 0; i < cont; i++) {
                String nombre = _defUsuario.getNombre()[0].getNombre();
                String nombreP = cat.getPropiedad().getItem(i).getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
                if (nombre.equals(nombreP)) {
                    cat.getPropiedad().remove(i);
                    // the following items shift down one position
                    i--;
                    cont--;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
