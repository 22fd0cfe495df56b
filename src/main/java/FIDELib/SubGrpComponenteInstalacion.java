/*
 * Wraps one installation component, which may be an installation element or a system, each in its
 * own field with a getter and a setter. Nothing here keeps the two exclusive: both, one or neither
 * can be set, so readers check each getter for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One installation component: an installation element or a system. */
public class SubGrpComponenteInstalacion extends XmlObject {

    private SubGrpElementoInstalacion subGrpElementoInstalacion;
    private SubGrpSistema subGrpSistema;

    public SubGrpComponenteInstalacion() {
    }

    public SubGrpElementoInstalacion getSubGrpElementoInstalacion() {
        return subGrpElementoInstalacion;
    }

    public void setSubGrpElementoInstalacion(SubGrpElementoInstalacion value) throws LtException {
        this.subGrpElementoInstalacion = value;
    }

    public SubGrpSistema getSubGrpSistema() {
        return subGrpSistema;
    }

    public void setSubGrpSistema(SubGrpSistema value) throws LtException {
        this.subGrpSistema = value;
    }
}
