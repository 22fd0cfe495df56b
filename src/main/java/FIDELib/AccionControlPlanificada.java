/*
 * Records one planned control action: its identity and name, whether it is mandatory, the executed
 * control actions that fulfil it, and the numbers of controls programmed and carried out. Fields
 * are read and written directly with no validation, so nothing here keeps the performed count at
 * or below the programmed one. The two counts are BigInteger objects, which lets each be left
 * unset (null) and tested with its isValid method.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Planned control action: whether it is mandatory, how many controls were programmed and done. */
public class AccionControlPlanificada extends XmlObject {

    private String id;
    private IdentificadorType identificador;
    private ListaAccionesControlEjecutadas listaAccionesControlEjecutadas;
    private Nombre nombre;
    /**
     * Arbitrary-precision count; being an object, null means not given, unlike a primitive that
     * would default to zero.
     */
    private BigInteger numeroControlesProgramados;
    private BigInteger numeroControlesRealizados;
    private ObligatoriedadControl obligatoriedadControl;

    public AccionControlPlanificada() {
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

    public ListaAccionesControlEjecutadas getListaAccionesControlEjecutadas() {
        return listaAccionesControlEjecutadas;
    }

    public void setListaAccionesControlEjecutadas(ListaAccionesControlEjecutadas value) throws LtException {
        this.listaAccionesControlEjecutadas = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public BigInteger getNumeroControlesProgramados() throws LtException {
        return numeroControlesProgramados;
    }

    /**
     * Reports whether the programmed count was supplied; zero still counts as valid, since only
     * null is rejected.
     */
    public boolean isValidNumeroControlesProgramados() {
        return numeroControlesProgramados != null;
    }

    public void setNumeroControlesProgramados(BigInteger value) throws LtException {
        this.numeroControlesProgramados = value;
    }

    public BigInteger getNumeroControlesRealizados() throws LtException {
        return numeroControlesRealizados;
    }

    public boolean isValidNumeroControlesRealizados() {
        return numeroControlesRealizados != null;
    }

    public void setNumeroControlesRealizados(BigInteger value) throws LtException {
        this.numeroControlesRealizados = value;
    }

    public ObligatoriedadControl getObligatoriedadControl() {
        return obligatoriedadControl;
    }

    public void setObligatoriedadControl(ObligatoriedadControl value) throws LtException {
        this.obligatoriedadControl = value;
    }
}
