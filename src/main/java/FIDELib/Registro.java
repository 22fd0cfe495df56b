/*
 * Holds the fields that locate an entry in a land registry: a town string and six BigInteger
 * numbers for the registry, property, folio, entry, book and volume. None has an isValid helper,
 * all start null, and the setters assign without range checks, so zero or negative numbers are
 * accepted here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Land registry entry: registry, town, property, folio, entry, book and volume numbers. */
public class Registro extends XmlObject {

    /**
     * Town name of the registry, kept as free text; it is null until setLocalidadRegistro is
     * called.
     */
    private String localidadRegistro;
    /**
     * BigInteger holds numbers of any size, so storing one cannot overflow; null stands for unset.
     */
    private BigInteger numeroFinca;
    private BigInteger numeroFolio;
    private BigInteger numeroInscripcion;
    private BigInteger numeroLibro;
    private BigInteger numeroRegistro;
    private BigInteger numeroTomo;

    public Registro() {
    }

    public String getLocalidadRegistro() throws LtException {
        return localidadRegistro;
    }

    public void setLocalidadRegistro(String value) throws LtException {
        this.localidadRegistro = value;
    }

    /**
     * Returns null, not zero, when no property number has been set, so callers must check for null
     * before doing arithmetic.
     */
    public BigInteger getNumeroFinca() throws LtException {
        return numeroFinca;
    }

    public void setNumeroFinca(BigInteger value) throws LtException {
        this.numeroFinca = value;
    }

    public BigInteger getNumeroFolio() throws LtException {
        return numeroFolio;
    }

    public void setNumeroFolio(BigInteger value) throws LtException {
        this.numeroFolio = value;
    }

    public BigInteger getNumeroInscripcion() throws LtException {
        return numeroInscripcion;
    }

    public void setNumeroInscripcion(BigInteger value) throws LtException {
        this.numeroInscripcion = value;
    }

    public BigInteger getNumeroLibro() throws LtException {
        return numeroLibro;
    }

    public void setNumeroLibro(BigInteger value) throws LtException {
        this.numeroLibro = value;
    }

    public BigInteger getNumeroRegistro() throws LtException {
        return numeroRegistro;
    }

    public void setNumeroRegistro(BigInteger value) throws LtException {
        this.numeroRegistro = value;
    }

    public BigInteger getNumeroTomo() throws LtException {
        return numeroTomo;
    }

    public void setNumeroTomo(BigInteger value) throws LtException {
        this.numeroTomo = value;
    }
}
