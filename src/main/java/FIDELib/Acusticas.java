/*
 * Groups the acoustic performance values of a material or product, each held as a float property
 * object: absorption, airborne and impact insulation and their increments, level differences for
 * small elements, facade shape and interior and exterior rooms, attenuation index, impact noise
 * pressure level and reverberation time. A user-defined block carries data outside these. Every
 * accessor reads or replaces a single field without checks, so any value not set reads as null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Acoustic properties of a material or product: absorption, airborne and impact sound insulation, level differences. */
public class Acusticas extends XmlObject {

    /**
     * Each acoustic value is a TipoPropiedadFloat object rather than a bare float, so null marks a
     * value that was never given instead of a misleading zero.
     */
    private TipoPropiedadFloat absorcion;
    private TipoPropiedadFloat aislamientoAcusticoAereo;
    private TipoPropiedadFloat aislamientoAcusticoImpacto;
    /**
     * Holds acoustic data that has no dedicated field here; it is independent of the named
     * properties, and setting it replaces any earlier block.
     */
    private DefUsuario defUsuario;
    /**
     * The four level-difference fields are separate values for distinct situations; none is
     * derived from another, so each must be set on its own.
     */
    private TipoPropiedadFloat diferenciaNivelElementoPequenyo;
    private TipoPropiedadFloat diferenciaNivelFormaFachada;
    private TipoPropiedadFloat diferenciaNivelRecintosExteriores;
    private TipoPropiedadFloat diferenciaNivelRecintosInteriores;
    /**
     * Increments are stored as given, not computed from the base insulation fields; changing
     * aislamientoAcusticoAereo does not update incrementoAislamientoAcusticoAereo.
     */
    private TipoPropiedadFloat incrementoAislamientoAcusticoAereo;
    private TipoPropiedadFloat incrementoAislamientoAcusticoImpacto;
    private TipoPropiedadFloat indiceAtenuacion;
    private TipoPropiedadFloat nivelPresionRuidoImpacto;
    private TipoPropiedadFloat tiempoReverberacion;

    /**
     * Creates an empty property set; all thirteen fields start as null.
     */
    public Acusticas() {
    }

    public TipoPropiedadFloat getAbsorcion() {
        return absorcion;
    }

    public void setAbsorcion(TipoPropiedadFloat value) throws LtException {
        this.absorcion = value;
    }

    public TipoPropiedadFloat getAislamientoAcusticoAereo() {
        return aislamientoAcusticoAereo;
    }

    public void setAislamientoAcusticoAereo(TipoPropiedadFloat value) throws LtException {
        this.aislamientoAcusticoAereo = value;
    }

    public TipoPropiedadFloat getAislamientoAcusticoImpacto() {
        return aislamientoAcusticoImpacto;
    }

    public void setAislamientoAcusticoImpacto(TipoPropiedadFloat value) throws LtException {
        this.aislamientoAcusticoImpacto = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoPropiedadFloat getDiferenciaNivelElementoPequenyo() {
        return diferenciaNivelElementoPequenyo;
    }

    public void setDiferenciaNivelElementoPequenyo(TipoPropiedadFloat value) throws LtException {
        this.diferenciaNivelElementoPequenyo = value;
    }

    public TipoPropiedadFloat getDiferenciaNivelFormaFachada() {
        return diferenciaNivelFormaFachada;
    }

    public void setDiferenciaNivelFormaFachada(TipoPropiedadFloat value) throws LtException {
        this.diferenciaNivelFormaFachada = value;
    }

    public TipoPropiedadFloat getDiferenciaNivelRecintosExteriores() {
        return diferenciaNivelRecintosExteriores;
    }

    public void setDiferenciaNivelRecintosExteriores(TipoPropiedadFloat value) throws LtException {
        this.diferenciaNivelRecintosExteriores = value;
    }

    public TipoPropiedadFloat getDiferenciaNivelRecintosInteriores() {
        return diferenciaNivelRecintosInteriores;
    }

    public void setDiferenciaNivelRecintosInteriores(TipoPropiedadFloat value) throws LtException {
        this.diferenciaNivelRecintosInteriores = value;
    }

    public TipoPropiedadFloat getIncrementoAislamientoAcusticoAereo() {
        return incrementoAislamientoAcusticoAereo;
    }

    public void setIncrementoAislamientoAcusticoAereo(TipoPropiedadFloat value) throws LtException {
        this.incrementoAislamientoAcusticoAereo = value;
    }

    public TipoPropiedadFloat getIncrementoAislamientoAcusticoImpacto() {
        return incrementoAislamientoAcusticoImpacto;
    }

    public void setIncrementoAislamientoAcusticoImpacto(TipoPropiedadFloat value) throws LtException {
        this.incrementoAislamientoAcusticoImpacto = value;
    }

    public TipoPropiedadFloat getIndiceAtenuacion() {
        return indiceAtenuacion;
    }

    public void setIndiceAtenuacion(TipoPropiedadFloat value) throws LtException {
        this.indiceAtenuacion = value;
    }

    public TipoPropiedadFloat getNivelPresionRuidoImpacto() {
        return nivelPresionRuidoImpacto;
    }

    public void setNivelPresionRuidoImpacto(TipoPropiedadFloat value) throws LtException {
        this.nivelPresionRuidoImpacto = value;
    }

    public TipoPropiedadFloat getTiempoReverberacion() {
        return tiempoReverberacion;
    }

    public void setTiempoReverberacion(TipoPropiedadFloat value) throws LtException {
        this.tiempoReverberacion = value;
    }
}
