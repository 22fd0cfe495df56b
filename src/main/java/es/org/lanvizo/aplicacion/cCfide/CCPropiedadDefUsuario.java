/*
 * Wraps a single user property definition from FIDELib. Each constructor creates a DefUsuario and
 * a TipoPropiedadUsuario, adds the property to the DefUsuario's property list, and then fills
 * names and a value through the same methods a caller can use later. Names are CadenaMulti entries
 * inside item 0 of the property's Nombre data: addNombre creates that item, and getNombre and
 * removeNombre read only it. Each setValor overload replaces the whole ValorUsuario, so only one
 * of the integer, float, text or boolean forms is set at a time. Every method reads propiedad
 * without checking it for null.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.DefUsuario;
import FIDELib.Nombre;
import FIDELib.TipoPropiedadUsuario;
import FIDELib.TipoValorBooleano;
import FIDELib.TipoValorCadena;
import FIDELib.TipoValorEntero;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;
import FIDELib.ValorUsuario;

import java.math.BigInteger;

/**
 * Esta clase nos permite acceder al contenido de la definicion de una propiedad
 * de usuario de un elementos constructivo
 * tiene un:
 * <ul>
 *  <li><code>Nombre</code>: Objeto tipo nombre con las cadenas multi idioma
 *  (Aluna etiqueta identificadora será suficiente)
 *   <li><code>ValorCadena</code>: Cadena de Texto con el Contenido de la propiedad.
 *   <li><code>Unidades</code>: Unidad de medida para utilizarse
 * </ul>
 *
 */
public class CCPropiedadDefUsuario {
    /**
     * The one property that every name and value method edits; setPropiedad can swap in a property
     * that was never added to defUsuario.
     */
    private TipoPropiedadUsuario propiedad;
    /**
     * Container built together with propiedad; the constructors add propiedad to its property list
     * right after creating both.
     */
    private DefUsuario defUsuario;

    TipoPropiedadUsuario getPropiedad() {
        return propiedad;
    }

    void setPropiedad(TipoPropiedadUsuario propiedad) {
        this.propiedad = propiedad;
    }

    /**
     * Exceptions here are only printed, so construction never fails, unlike the int and float
     * constructors, which rethrow.
     */
    public CCPropiedadDefUsuario() {
        try {
            defUsuario = new DefUsuario();
            propiedad = new TipoPropiedadUsuario();
            defUsuario.getPropiedad().add(propiedad);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Order is container, property, link, name, then value; any exception from these steps
     * surfaces as IllegalArgumentException with the original message and cause.
     */
    public CCPropiedadDefUsuario(String nombre, String idioma, int valor, String unidad) {
        try {

            defUsuario = new DefUsuario();
            propiedad = new TipoPropiedadUsuario();
            defUsuario.getPropiedad().add(propiedad);
            addNombre(nombre, idioma);
            setValor(valor, unidad);
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex.getMessage(), ex);
        }
    }

    public CCPropiedadDefUsuario(String nombre, String idioma, float valor, String unidad) {
        try {

            defUsuario = new DefUsuario();
            propiedad = new TipoPropiedadUsuario();
            defUsuario.getPropiedad().add(propiedad);
            addNombre(nombre, idioma);
            setValor(valor, unidad);
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex.getMessage(), ex);
        }
    }

    /**
     * Exceptions are printed and swallowed, so the object keeps whatever steps finished before the
     * failure, e.g. a name but no value.
     */
    public CCPropiedadDefUsuario(String nombre, String idioma, String valor) {
        try {

            defUsuario = new DefUsuario();
            propiedad = new TipoPropiedadUsuario();
            defUsuario.getPropiedad().add(propiedad);
            addNombre(nombre, idioma);
            setValor(valor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as the String constructor, storing a boolean value; failures are printed, not
     * thrown.
     */
    public CCPropiedadDefUsuario(String nombre, String idioma, Boolean valor) {
        try {

            defUsuario = new DefUsuario();
            propiedad = new TipoPropiedadUsuario();
            defUsuario.getPropiedad().add(propiedad);
            addNombre(nombre, idioma);
            setValor(valor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Metodo para añadir a mano un nombre de la propiedad
     *
     * @param _nombre
     * @param idioma
     * @throws Exception
     */
    private void addNombre(String _nombre, String idioma) throws Exception {
        try {
            // Nombre is created lazily on the first name added.
            if (propiedad.getNombre() == null) {
                propiedad.setNombre(new Nombre());
            }
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_nombre);
            cadena.setIdioma(idioma);
            // The text always goes into item 0, which the first call creates, so all names collect
            // in that one block.
            if (propiedad.getNombre().getTipoCadenaMultiData().count() == 0) {
                propiedad.getNombre().getTipoCadenaMultiData().add();
            }
            // Example: addNombre("Altura","es-ES") then addNombre("Height","en-GB") leaves item 0
            // holding those two entries in that order.
            propiedad.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            // The rethrow keeps only the message, so callers see a plain Exception instead of the
            // original type.
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Metodo para añadir a mano el nombre de la propiedad en un tipoInformacion y es valido tanto para entrada como salida
     *
     * @param _nombre
     * @throws Exception
     */
    public void setNombre(CCCadenaMulti[] _nombre) throws Exception {
        try {
            // clear drops every block, item 0 included, so the next addNombre recreates it; an
            // empty array leaves a Nombre with no blocks, which getNombre reports as null.
            if (propiedad.getNombre() != null) {
                propiedad.getNombre().getTipoCadenaMultiData().clear();
            }
            int cont = _nombre.length;
            for (int i = 0; i < cont; i++) {
                // Each entry is re-added from its text and language, so new CadenaMulti objects
                // are stored rather than the caller's.
                addNombre(_nombre[i].getNombre(), _nombre[i].getIdioma());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * metodo para obtener el tipo nombre de tipoinformacion .valido tanto para entrada como salida
     *
     * @return
     * @throws Exception
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            // Returns null in two cases: when there is no Nombre, and when Nombre has no blocks,
            // as after setNombre with an empty array.
            if (propiedad.getNombre() == null) {
                return null;
            }
            if (propiedad.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = propiedad.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] nombres = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {
                CCCadenaMulti cadena = new CCCadenaMulti();
                // Each returned CCCadenaMulti wraps the stored entry through setCadenaMulti.
                cadena.setCadenaMulti(propiedad.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                nombres[i] = cadena;
            }
            return nombres;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * metodo para eliminar un nombre de la definicion de nombres de una propiedad
     *
     * @param nombre
     * @throws Exception
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // Needs an existing Nombre with item 0; without one, the failed lookup surfaces as a
            // plain Exception.
            int cont = propiedad.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(propiedad.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A match needs both text and language to be equal; only the first match is
                // removed.
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                    propiedad.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Removing the last entry sets Nombre to null, so getNombre then returns null.
                    if (propiedad.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        propiedad.setNombre(null);
                    }
                    // Returning right after the removal avoids indexing with the old count.
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getUnidad() throws Exception {
        try {

            if (propiedad.getValorUsuario() == null) {
                return null;
            }
            // The float form is checked before the integer form; only these two carry a unit, so
            // text and boolean values give null.
            if (propiedad.getValorUsuario().getValorFloat() != null) {
                if (propiedad.getValorUsuario().getValorFloat().getUnidad() != null) {
                    // The unit comes back as the toString of the stored UnidadMedidaEnum code.
                    return propiedad.getValorUsuario().getValorFloat().getUnidad().getCodigoUnidadMedida().toString();
                } else {
                    return null;
                }
            }
            if (propiedad.getValorUsuario().getValorEntero() == null) {
                return null;
            }
            if (propiedad.getValorUsuario().getValorEntero().getUnidad() == null) {
                return null;
            }
            return propiedad.getValorUsuario().getValorEntero().getUnidad().getCodigoUnidadMedida().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getValor() throws Exception {
        try {
            if (propiedad.getValorUsuario() == null) {
                return null;
            }
            // Forms are checked in the order boolean, text, integer, float. Because setValor
            // replaces ValorUsuario, at most one form is set through these methods. Example:
            // setValor(3, u) gives "3" and setValor(2.5f, u) gives "2.5".
            if (propiedad.getValorUsuario().getValorBooleano() != null) {
                return String.valueOf(propiedad.getValorUsuario().getValorBooleano().getBooleano());
            }
            if (propiedad.getValorUsuario().getValorCadena() != null) {
                return propiedad.getValorUsuario().getValorCadena().getCadena();
            }
            if (propiedad.getValorUsuario().getValorEntero() != null) {
                // The BigInteger is printed in decimal, e.g. "-12".
                return propiedad.getValorUsuario().getValorEntero().getEntero().toString();
            }
            if (propiedad.getValorUsuario().getValorFloat() == null) {
                return null;
            }
            return String.valueOf(propiedad.getValorUsuario().getValorFloat().getFloat());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setValor(int _valor, String unidad) throws Exception {
        try {
            // A fresh ValorUsuario discards any earlier form, so switching from text to integer
            // leaves no old text behind.
            propiedad.setValorUsuario(new ValorUsuario());
            
            propiedad.getValorUsuario().setValorEntero(new TipoValorEntero());
                        
            // The int becomes a BigInteger by way of its decimal string, e.g. -12 becomes "-12"
            // and then BigInteger -12.
            propiedad.getValorUsuario().getValorEntero().setEntero(new BigInteger(_valor + ""));
            propiedad.getValorUsuario().getValorEntero().setUnidad(new UnidadesMedidaType());
            
            // The unit string is turned into a code by UnidadMedidaEnum.fromString; an exception
            // from that call, or any step, is rethrown with its message only.
            propiedad.getValorUsuario().getValorEntero().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setValor(float _valor, String unidad) throws Exception {
        try {
            propiedad.setValorUsuario(new ValorUsuario());
            
            // Same replacement rule as the integer overload, using the float slot instead.
            propiedad.getValorUsuario().setValorFloat(new ValorFloat());
            propiedad.getValorUsuario().getValorFloat().setFloat(_valor);
            propiedad.getValorUsuario().getValorFloat().setUnidad(new UnidadesMedidaType());
            
            // The unit is converted the same way as in the integer overload.
            propiedad.getValorUsuario().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setValor(String _valor) throws Exception {
        try {
            propiedad.setValorUsuario(new ValorUsuario());
            
            // A text value carries no unit, so getUnidad returns null afterwards.
            propiedad.getValorUsuario().setValorCadena(new TipoValorCadena());
            propiedad.getValorUsuario().getValorCadena().setCadena(_valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setValor(Boolean _valor) throws Exception {
        try {
            propiedad.setValorUsuario(new ValorUsuario());
            
            propiedad.getValorUsuario().setValorBooleano(new TipoValorBooleano());
            // The Boolean is passed as given, and getValor turns it back into text with
            // String.valueOf.
            propiedad.getValorUsuario().getValorBooleano().setBooleano(_valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
