package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Country of a postal address, as an ISO country code. */
public class CodigoPaisType extends XmlObject {

    private CodigoPaisEnum codigoPais;

    public CodigoPaisType() {
    }

    public CodigoPaisEnum getCodigoPais() throws LtException {
        return codigoPais;
    }

    /**
     * Stores the value as given, without checks; passing null leaves the country unset.
     */
    public void setCodigoPais(CodigoPaisEnum value) throws LtException {
        this.codigoPais = value;
    }
}
