/*
 * Holds one nullable reference for each installation kind: bathroom and kitchen equipment, plus
 * air conditioning, fire-fighting, heating, electrical, plumbing, gas, generic, sanitation,
 * telecommunications, transport and ventilation installations. Every kind is a separate field with
 * its own getter and setter. No setter touches any field but its own, so the holder can carry any
 * mix of kinds. Readers discover which kinds are present by null-checking each getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One installation, of any kind (bathroom, kitchen, air-conditioning, fire-fighting, heating, electrical...). */
public class SubGrpInstalacion extends XmlObject {

    /**
     * The two equipment slots sit beside the eleven installation slots and are handled exactly the
     * same way: all start as null and are set one by one.
     */
    private EquipamientoBanyo equipamientoBanyo;
    private EquipamientoCocina equipamientoCocina;
    private InstalacionAireAcondicionado instalacionAireAcondicionado;
    private InstalacionAntiIncendios instalacionAntiIncendios;
    private InstalacionCalefaccion instalacionCalefaccion;
    private InstalacionElectrica instalacionElectrica;
    private InstalacionFontaneria instalacionFontaneria;
    private InstalacionGas instalacionGas;
    private InstalacionGenerica instalacionGenerica;
    private InstalacionSaneamiento instalacionSaneamiento;
    private InstalacionTelecomunicaciones instalacionTelecomunicaciones;
    private InstalacionTransporte instalacionTransporte;
    private InstalacionVentilacion instalacionVentilacion;

    /**
     * Leaves every slot null. An empty holder is valid to build, and getters on it simply return
     * null.
     */
    public SubGrpInstalacion() {
    }

    /**
     * Returns the stored reference itself. A caller who changes the returned object changes what
     * this holder carries.
     */
    public EquipamientoBanyo getEquipamientoBanyo() {
        return equipamientoBanyo;
    }

    /**
     * Assigns without copying or validating. A later call replaces the earlier value, and null
     * removes it.
     */
    public void setEquipamientoBanyo(EquipamientoBanyo value) throws LtException {
        this.equipamientoBanyo = value;
    }

    public EquipamientoCocina getEquipamientoCocina() {
        return equipamientoCocina;
    }

    public void setEquipamientoCocina(EquipamientoCocina value) throws LtException {
        this.equipamientoCocina = value;
    }

    public InstalacionAireAcondicionado getInstalacionAireAcondicionado() {
        return instalacionAireAcondicionado;
    }

    public void setInstalacionAireAcondicionado(InstalacionAireAcondicionado value) throws LtException {
        this.instalacionAireAcondicionado = value;
    }

    public InstalacionAntiIncendios getInstalacionAntiIncendios() {
        return instalacionAntiIncendios;
    }

    public void setInstalacionAntiIncendios(InstalacionAntiIncendios value) throws LtException {
        this.instalacionAntiIncendios = value;
    }

    public InstalacionCalefaccion getInstalacionCalefaccion() {
        return instalacionCalefaccion;
    }

    public void setInstalacionCalefaccion(InstalacionCalefaccion value) throws LtException {
        this.instalacionCalefaccion = value;
    }

    public InstalacionElectrica getInstalacionElectrica() {
        return instalacionElectrica;
    }

    public void setInstalacionElectrica(InstalacionElectrica value) throws LtException {
        this.instalacionElectrica = value;
    }

    public InstalacionFontaneria getInstalacionFontaneria() {
        return instalacionFontaneria;
    }

    public void setInstalacionFontaneria(InstalacionFontaneria value) throws LtException {
        this.instalacionFontaneria = value;
    }

    public InstalacionGas getInstalacionGas() {
        return instalacionGas;
    }

    public void setInstalacionGas(InstalacionGas value) throws LtException {
        this.instalacionGas = value;
    }

    /**
     * The generic installation slot is independent of the specific ones. Setting it neither
     * requires nor clears any of them.
     */
    public InstalacionGenerica getInstalacionGenerica() {
        return instalacionGenerica;
    }

    public void setInstalacionGenerica(InstalacionGenerica value) throws LtException {
        this.instalacionGenerica = value;
    }

    public InstalacionSaneamiento getInstalacionSaneamiento() {
        return instalacionSaneamiento;
    }

    public void setInstalacionSaneamiento(InstalacionSaneamiento value) throws LtException {
        this.instalacionSaneamiento = value;
    }

    public InstalacionTelecomunicaciones getInstalacionTelecomunicaciones() {
        return instalacionTelecomunicaciones;
    }

    public void setInstalacionTelecomunicaciones(InstalacionTelecomunicaciones value) throws LtException {
        this.instalacionTelecomunicaciones = value;
    }

    public InstalacionTransporte getInstalacionTransporte() {
        return instalacionTransporte;
    }

    public void setInstalacionTransporte(InstalacionTransporte value) throws LtException {
        this.instalacionTransporte = value;
    }

    public InstalacionVentilacion getInstalacionVentilacion() {
        return instalacionVentilacion;
    }

    /**
     * Writes only the ventilation slot. LtException is in the signature, but this body never
     * throws it.
     */
    public void setInstalacionVentilacion(InstalacionVentilacion value) throws LtException {
        this.instalacionVentilacion = value;
    }
}
