/*
 * Holds one installation element type, sorted by kind into nine fields: an accessory type plus
 * eight nested groups for flow storage, flow controller, energy converter, flow mover, flow
 * segment, flow terminal, flow transition and flow treatment types. Those nested groups are
 * holders in turn; the energy converter group, for example, keeps one field for each converter
 * kind, such as boiler, heat pump or radiator. Getters return the stored references and setters
 * overwrite them, with no checks across fields.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One installation element type, of any kind. */
public class SubGrpElementoInstalacionTipo extends XmlObject {

    /**
     * The accessory is the only kind stored directly as an element type; every other kind goes
     * through a SubGrp holder one level deeper.
     */
    private ElementoTipoAccesorio elementoTipoAccesorio;
    /**
     * Reaching a concrete type takes two steps; for a hot water tank type, call
     * getSubGrpElementoTipoAlmacenamientoFlujo() and then getElementoTipoAcumuladorACS(), and
     * either step may return null.
     */
    private SubGrpElementoTipoAlmacenamientoFlujo subGrpElementoTipoAlmacenamientoFlujo;
    private SubGrpElementoTipoControladorFlujo subGrpElementoTipoControladorFlujo;
    private SubGrpElementoTipoConversorEnergia subGrpElementoTipoConversorEnergia;
    private SubGrpElementoTipoMovimientoFlujo subGrpElementoTipoMovimientoFlujo;
    private SubGrpElementoTipoSegmentoFlujo subGrpElementoTipoSegmentoFlujo;
    private SubGrpElementoTipoTerminalFlujo subGrpElementoTipoTerminalFlujo;
    private SubGrpElementoTipoTransicionFlujo subGrpElementoTipoTransicionFlujo;
    private SubGrpElementoTipoTratamientoFlujo subGrpElementoTipoTratamientoFlujo;

    /**
     * Every field starts null and stays that way until its setter runs.
     */
    public SubGrpElementoInstalacionTipo() {
    }

    public ElementoTipoAccesorio getElementoTipoAccesorio() {
        return elementoTipoAccesorio;
    }

    /**
     * Replacing the accessory type leaves the eight group fields as they were.
     */
    public void setElementoTipoAccesorio(ElementoTipoAccesorio value) throws LtException {
        this.elementoTipoAccesorio = value;
    }

    public SubGrpElementoTipoAlmacenamientoFlujo getSubGrpElementoTipoAlmacenamientoFlujo() {
        return subGrpElementoTipoAlmacenamientoFlujo;
    }

    /**
     * Takes the whole storage holder by reference, so later changes to that holder's own fields
     * show through this object.
     */
    public void setSubGrpElementoTipoAlmacenamientoFlujo(SubGrpElementoTipoAlmacenamientoFlujo value) throws LtException {
        this.subGrpElementoTipoAlmacenamientoFlujo = value;
    }

    public SubGrpElementoTipoControladorFlujo getSubGrpElementoTipoControladorFlujo() {
        return subGrpElementoTipoControladorFlujo;
    }

    public void setSubGrpElementoTipoControladorFlujo(SubGrpElementoTipoControladorFlujo value) throws LtException {
        this.subGrpElementoTipoControladorFlujo = value;
    }

    public SubGrpElementoTipoConversorEnergia getSubGrpElementoTipoConversorEnergia() {
        return subGrpElementoTipoConversorEnergia;
    }

    public void setSubGrpElementoTipoConversorEnergia(SubGrpElementoTipoConversorEnergia value) throws LtException {
        this.subGrpElementoTipoConversorEnergia = value;
    }

    public SubGrpElementoTipoMovimientoFlujo getSubGrpElementoTipoMovimientoFlujo() {
        return subGrpElementoTipoMovimientoFlujo;
    }

    public void setSubGrpElementoTipoMovimientoFlujo(SubGrpElementoTipoMovimientoFlujo value) throws LtException {
        this.subGrpElementoTipoMovimientoFlujo = value;
    }

    public SubGrpElementoTipoSegmentoFlujo getSubGrpElementoTipoSegmentoFlujo() {
        return subGrpElementoTipoSegmentoFlujo;
    }

    public void setSubGrpElementoTipoSegmentoFlujo(SubGrpElementoTipoSegmentoFlujo value) throws LtException {
        this.subGrpElementoTipoSegmentoFlujo = value;
    }

    public SubGrpElementoTipoTerminalFlujo getSubGrpElementoTipoTerminalFlujo() {
        return subGrpElementoTipoTerminalFlujo;
    }

    public void setSubGrpElementoTipoTerminalFlujo(SubGrpElementoTipoTerminalFlujo value) throws LtException {
        this.subGrpElementoTipoTerminalFlujo = value;
    }

    public SubGrpElementoTipoTransicionFlujo getSubGrpElementoTipoTransicionFlujo() {
        return subGrpElementoTipoTransicionFlujo;
    }

    public void setSubGrpElementoTipoTransicionFlujo(SubGrpElementoTipoTransicionFlujo value) throws LtException {
        this.subGrpElementoTipoTransicionFlujo = value;
    }

    public SubGrpElementoTipoTratamientoFlujo getSubGrpElementoTipoTratamientoFlujo() {
        return subGrpElementoTipoTratamientoFlujo;
    }

    public void setSubGrpElementoTipoTratamientoFlujo(SubGrpElementoTipoTratamientoFlujo value) throws LtException {
        this.subGrpElementoTipoTratamientoFlujo = value;
    }
}
