/*
 * Holds an electrical installation's solar contribution, two yes/no flags and a count of access
 * buttons. The flags energiaFotovoltaica and potenciaMayorUmbral are Boolean wrappers whose
 * getters throw LtInvalidStateException until set. pulsadoresAcceso is a BigInteger whose getter
 * returns null when unset. Each flag and the count has an isValid method that tests for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;

/** Descriptive data of an electrical installation: solar contribution, photovoltaic energy, power above threshold, access buttons. */
public class DatosDescriptivosInstalacionElectrica extends XmlObject {

    private ContribucionSolar contribucionSolar;
    private Boolean energiaFotovoltaica;
    private Boolean potenciaMayorUmbral;
    /**
     * BigInteger gives the button count no upper bound. The setter accepts any value, negative
     * included, and null marks the count as unset.
     */
    private BigInteger pulsadoresAcceso;

    public DatosDescriptivosInstalacionElectrica() {
    }

    public ContribucionSolar getContribucionSolar() {
        return contribucionSolar;
    }

    public void setContribucionSolar(ContribucionSolar value) throws LtException {
        this.contribucionSolar = value;
    }

    public boolean getEnergiaFotovoltaica() throws LtException {
        if (energiaFotovoltaica == null) {
            throw new LtInvalidStateException("EnergiaFotovoltaica is not set");
        }
        return energiaFotovoltaica;
    }

    public boolean isValidEnergiaFotovoltaica() {
        return energiaFotovoltaica != null;
    }

    public void setEnergiaFotovoltaica(boolean value) throws LtException {
        this.energiaFotovoltaica = value;
    }

    public boolean getPotenciaMayorUmbral() throws LtException {
        if (potenciaMayorUmbral == null) {
            throw new LtInvalidStateException("PotenciaMayorUmbral is not set");
        }
        return potenciaMayorUmbral;
    }

    public boolean isValidPotenciaMayorUmbral() {
        return potenciaMayorUmbral != null;
    }

    public void setPotenciaMayorUmbral(boolean value) throws LtException {
        this.potenciaMayorUmbral = value;
    }

    /**
     * Declares LtException but does not throw it. Check isValidPulsadoresAcceso rather than
     * catching, since an unset count comes back as null.
     */
    public BigInteger getPulsadoresAcceso() throws LtException {
        return pulsadoresAcceso;
    }

    public boolean isValidPulsadoresAcceso() {
        return pulsadoresAcceso != null;
    }

    public void setPulsadoresAcceso(BigInteger value) throws LtException {
        this.pulsadoresAcceso = value;
    }
}
