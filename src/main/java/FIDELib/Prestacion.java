/*
 * Holds one performance entry as plain fields on the library's XmlObject base: an id, an
 * identifier, a name, an optional numeric rating and a list of evaluated elements. Setters only
 * assign, so nothing is validated or copied here, and reference fields stay null until they are
 * set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Performance of a building in a quality assessment: evaluated elements and rating. */
public class Prestacion extends XmlObject {

    /**
     * Final and created when the object is built, so getElementosEvaluados never returns null, and
     * callers add or remove entries on this same instance.
     */
    private final XmlCollection<ElementosEvaluados> elementosEvaluados = new XmlCollection<>(ElementosEvaluados.class);
    private String id;
    private IdentificadorType identificador;
    private Nombre nombre;
    private BigInteger valoracionPrestacion;

    public Prestacion() {
    }

    public XmlCollection<ElementosEvaluados> getElementosEvaluados() {
        return elementosEvaluados;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public BigInteger getValoracionPrestacion() throws LtException {
        return valoracionPrestacion;
    }

    /**
     * True only after a non-null rating is assigned; passing null to setValoracionPrestacion makes
     * it false again.
     */
    public boolean isValidValoracionPrestacion() {
        return valoracionPrestacion != null;
    }

    public void setValoracionPrestacion(BigInteger value) throws LtException {
        this.valoracionPrestacion = value;
    }
}
