/*
 * Describes a horizontal enclosure with six tri-state Boolean flags plus a finish type and a
 * trafficability value. Each flag starts null, and its getter throws LtInvalidStateException until
 * the matching setter runs, so readers should test the isValid method first. The finish and
 * trafficability fields instead return null when unset. No setter checks its value or relates it
 * to the others.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of a horizontal enclosure: finish, vapour barrier, slope, inverted roof, trafficability, rooms above and below. */
public class DatosDescriptivosCH extends XmlObject {

    /**
     * All six Boolean fields use null for "not given". After the first set they hold true or
     * false, and no method here returns them to null.
     */
    private Boolean bajoRecintosHabitables;
    private Boolean barreraVapor;
    private Boolean inclinado;
    private Boolean invertido;
    private Boolean riesgoSuciedad;
    private Boolean sobreRecintosHabitables;
    private TipoAcabadoCH tipoAcabadoCH;
    private DatosDescriptivosCH_Transitable transitable;

    public DatosDescriptivosCH() {
    }

    /**
     * For example, on a new instance isValidBajoRecintosHabitables() is false and this call
     * throws; after setBajoRecintosHabitables(true) it returns true.
     */
    public boolean getBajoRecintosHabitables() throws LtException {
        if (bajoRecintosHabitables == null) {
            throw new LtInvalidStateException("BajoRecintosHabitables is not set");
        }
        return bajoRecintosHabitables;
    }

    public boolean isValidBajoRecintosHabitables() {
        return bajoRecintosHabitables != null;
    }

    public void setBajoRecintosHabitables(boolean value) throws LtException {
        this.bajoRecintosHabitables = value;
    }

    public boolean getBarreraVapor() throws LtException {
        if (barreraVapor == null) {
            throw new LtInvalidStateException("BarreraVapor is not set");
        }
        return barreraVapor;
    }

    public boolean isValidBarreraVapor() {
        return barreraVapor != null;
    }

    public void setBarreraVapor(boolean value) throws LtException {
        this.barreraVapor = value;
    }

    public boolean getInclinado() throws LtException {
        if (inclinado == null) {
            throw new LtInvalidStateException("Inclinado is not set");
        }
        return inclinado;
    }

    public boolean isValidInclinado() {
        return inclinado != null;
    }

    public void setInclinado(boolean value) throws LtException {
        this.inclinado = value;
    }

    public boolean getInvertido() throws LtException {
        if (invertido == null) {
            throw new LtInvalidStateException("Invertido is not set");
        }
        return invertido;
    }

    public boolean isValidInvertido() {
        return invertido != null;
    }

    public void setInvertido(boolean value) throws LtException {
        this.invertido = value;
    }

    /**
     * Uses the same guard as the other flags: unboxing happens only after the null check has
     * passed, so no NullPointerException can escape here.
     */
    public boolean getRiesgoSuciedad() throws LtException {
        if (riesgoSuciedad == null) {
            throw new LtInvalidStateException("RiesgoSuciedad is not set");
        }
        return riesgoSuciedad;
    }

    public boolean isValidRiesgoSuciedad() {
        return riesgoSuciedad != null;
    }

    public void setRiesgoSuciedad(boolean value) throws LtException {
        this.riesgoSuciedad = value;
    }

    public boolean getSobreRecintosHabitables() throws LtException {
        if (sobreRecintosHabitables == null) {
            throw new LtInvalidStateException("SobreRecintosHabitables is not set");
        }
        return sobreRecintosHabitables;
    }

    public boolean isValidSobreRecintosHabitables() {
        return sobreRecintosHabitables != null;
    }

    public void setSobreRecintosHabitables(boolean value) throws LtException {
        this.sobreRecintosHabitables = value;
    }

    /**
     * Unlike the flags, this getter has no isValid partner and returns null until a finish type is
     * set.
     */
    public TipoAcabadoCH getTipoAcabadoCH() {
        return tipoAcabadoCH;
    }

    public void setTipoAcabadoCH(TipoAcabadoCH value) throws LtException {
        this.tipoAcabadoCH = value;
    }

    /**
     * Returns null when unset. isValidTransitable distinguishes this case without a null check at
     * the call site.
     */
    public DatosDescriptivosCH_Transitable getTransitable() throws LtException {
        return transitable;
    }

    public boolean isValidTransitable() {
        return transitable != null;
    }

    /**
     * Passing null here clears trafficability, which makes isValidTransitable false again.
     */
    public void setTransitable(DatosDescriptivosCH_Transitable value) throws LtException {
        this.transitable = value;
    }
}
