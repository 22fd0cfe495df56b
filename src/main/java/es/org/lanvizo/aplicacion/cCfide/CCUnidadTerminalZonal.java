/*
 * Wraps one FIDELib UnidadTerminalA, kept in the field unidadT, behind an API of a name plus six
 * float values that each carry an optional unit code. Setters create any missing nested results or
 * value object before writing the number and, when a unit string is given, its unit code. Getters
 * walk the same path, return null as soon as a level is absent, and copy the float and unit code
 * into a new CCTipoValorFloat. Every public accessor catches any exception and rethrows a plain
 * Exception carrying only the original message. The protected pair at the end lets related code
 * read or swap the wrapped object directly.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ResultadosUnidadTerminalA;
import FIDELib.TipoCadenaMulti;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadTerminalA;
import FIDELib.UnidadesMedidaType;

/**
 * Clase que representa una unidad terminal zonal
 */
public class CCUnidadTerminalZonal {
    // Propiedades
    private UnidadTerminalA unidadT = new UnidadTerminalA();

    /**
     * Leaves the wrapped unit empty, so getNombre and every value getter return null until
     * something is set.
     */
    public CCUnidadTerminalZonal() {
    }

    /**
     * Equivalent to the no-argument constructor followed by setNombre; a failure there reaches the
     * caller as a plain Exception with the same message.
     */
    public CCUnidadTerminalZonal(String nombre) throws Exception {
        try {
            this.setNombre(nombre);
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Sets the name first, then each value whose argument is non-null, in the order cold, heat,
     * auxiliary heating, ventilation, EER, COP. A null argument leaves that value absent, so its
     * getter returns null. If one setter throws, the remaining ones do not run and construction
     * fails.
     */
    public CCUnidadTerminalZonal(String nombre, CCTipoValorFloat potFrio, CCTipoValorFloat potCalor,
                                 CCTipoValorFloat potCalAux, CCTipoValorFloat potVent,
                                 CCTipoValorFloat eer, CCTipoValorFloat cop) throws Exception {
        try {
            this.setNombre(nombre);
            // Each argument's unit code is passed as is, so a wrapper whose code is null stores
            // only the number.
            if (potFrio != null)
                this.setPotenciaFrio(potFrio.getValor(), potFrio.getCodigoUnidad());
            if (potCalor != null)
                this.setPotenciaCalor(potCalor.getValor(), potCalor.getCodigoUnidad());
            if (potCalAux != null)
                this.setPotenciaCalefaccionAuxiliar(potCalAux.getValor(), potCalAux.getCodigoUnidad());
            if (potVent != null)
                this.setPotenciaVentilacion(potVent.getValor(), potVent.getCodigoUnidad());
            if (eer != null)
                this.setIndiceEficienciaEnergetica(eer.getValor(), eer.getCodigoUnidad());
            if (cop != null)
                this.setCoeficienteRendimiento(cop.getValor(), cop.getCodigoUnidad());
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que establece el nombre de la unidad terminal zonal
     * @param nombre nombre de la unidad terminal zonal
     * @throws java.lang.Exception
     */
    public void setNombre(String nombre) throws Exception {
        try {
            // Clearing first means the check below finds no container and builds a fresh one, so
            // each call replaces the name instead of appending to earlier ones. It also places the
            // item added next at index 0, which is where getNombre reads.
            unidadT.setNombre(null);
            if (unidadT.getNombre() == null)
                unidadT.setNombre(new TipoCadenaMulti());

            // The text is tagged with the fixed language "es-ES"; a null nombre is passed straight
            // to setText.
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(nombre);
            cadena.setIdioma("es-ES");
            // Appends one empty item to the container's list and then puts the text into that
            // item's own CadenaMulti list, so the stored shape is one item holding one string.
            unidadT.getNombre().getTipoCadenaMultiData().add();
            unidadT.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que devuelve el nombre de la unidad terminal zonal
     * @return nombre de la unidad terminal zonal
     * @throws java.lang.Exception
     */
    public String getNombre() throws Exception {
        try {
            // With no name container, null is returned rather than an exception.
            if (unidadT.getNombre() == null)
                return null;

            // Only the first string of the first item is read; any other items or languages in the
            // wrapped object, for instance one supplied through setUnidadTerminal, are ignored.
            String nombre = unidadT.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
            return nombre;
        }
        catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Funcion que establece la potencia de frio
     * @param valor potencia de frio
     * @param unidad tipo de unidad
     * @throws java.lang.Exception
     */
    public void setPotenciaFrio(float valor, String unidad) throws Exception {
        try {
            // The results object and the cold-power value are created only when absent, so values
            // stored earlier in the same results object survive this call.
            if (unidadT.getResultadosUnidadTerminal() == null)
                unidadT.setResultadosUnidadTerminal(new ResultadosUnidadTerminalA());
            if (unidadT.getResultadosUnidadTerminal().getPotenciaFrio() == null)
                unidadT.getResultadosUnidadTerminal().setPotenciaFrio(new TipoValorFloat());

            // Overwrites the number even when the value object already existed.
            unidadT.getResultadosUnidadTerminal().getPotenciaFrio().setFloat(valor);
            // With a null unit only the number changes and any earlier unit code stays; for
            // example, setPotenciaFrio(5f, code) followed by setPotenciaFrio(7f, null) leaves 7
            // paired with the first code.
            if (unidad != null)
            {
                if (unidadT.getResultadosUnidadTerminal().getPotenciaFrio().getUnidad() == null)
                    unidadT.getResultadosUnidadTerminal().getPotenciaFrio().setUnidad(new UnidadesMedidaType());
                // The string is converted through UnidadMedidaEnum.fromString. Anything that call
                // raises reaches the caller as a plain Exception, and the number written above has
                // already been stored by then.
                unidadT.getResultadosUnidadTerminal().getPotenciaFrio().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        }
        catch (Exception e) {
            // Rewrapping keeps only the message text, so the original exception type and stack
            // trace are lost to the caller.
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que devuelve la potencia de frio
     * @return potencia de frio
     * @throws java.lang.Exception
     */
    public CCTipoValorFloat getPotenciaFrio() throws Exception {
        try {
            // Either missing level yields null, so a caller cannot tell a results object that was
            // never created from a cold power that was never set.
            if (unidadT.getResultadosUnidadTerminal() == null)
                return null;
            if (unidadT.getResultadosUnidadTerminal().getPotenciaFrio() == null)
                return null;

            // The result is a fresh CCTipoValorFloat holding copied values, so changing it does
            // not alter the wrapped unit; call setPotenciaFrio to store a change.
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(unidadT.getResultadosUnidadTerminal().getPotenciaFrio().getFloat());
            // The unit code is copied only when a unit object exists. If that object exists but
            // holds a null code, toString throws a NullPointerException, which is rethrown here as
            // a plain Exception.
            if (unidadT.getResultadosUnidadTerminal().getPotenciaFrio().getUnidad() != null)
                valor.setCodigoUnidad(unidadT.getResultadosUnidadTerminal().getPotenciaFrio().getUnidad().getCodigoUnidadMedida().toString());

            return valor;
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que establece la potencia de calor
     * @param valor potencia de calor
     * @param unidad tipo de unidad
     * @throws java.lang.Exception
     */
    public void setPotenciaCalor(float valor, String unidad) throws Exception {
        try {
            // All six values share this one results object, so creating it here still leaves the
            // other five absent and their getters returning null.
            if (unidadT.getResultadosUnidadTerminal() == null)
                unidadT.setResultadosUnidadTerminal(new ResultadosUnidadTerminalA());
            if (unidadT.getResultadosUnidadTerminal().getPotenciaCalor() == null)
                unidadT.getResultadosUnidadTerminal().setPotenciaCalor(new TipoValorFloat());

            unidadT.getResultadosUnidadTerminal().getPotenciaCalor().setFloat(valor);
            // A null unit keeps any previously stored heat unit code beside the new number.
            if (unidad != null)
            {
                if (unidadT.getResultadosUnidadTerminal().getPotenciaCalor().getUnidad() == null)
                    unidadT.getResultadosUnidadTerminal().getPotenciaCalor().setUnidad(new UnidadesMedidaType());
                unidadT.getResultadosUnidadTerminal().getPotenciaCalor().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que devuelve la potencia de calor
     * @return potencia de calor
     * @throws java.lang.Exception
     */
    public CCTipoValorFloat getPotenciaCalor() throws Exception {
        try {
            // Returns null when either the results object or the heat value is missing.
            if (unidadT.getResultadosUnidadTerminal() == null)
                return null;
            if (unidadT.getResultadosUnidadTerminal().getPotenciaCalor() == null)
                return null;

            // Builds a detached copy; later setter calls do not change an instance already
            // returned.
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(unidadT.getResultadosUnidadTerminal().getPotenciaCalor().getFloat());
            if (unidadT.getResultadosUnidadTerminal().getPotenciaCalor().getUnidad() != null)
                valor.setCodigoUnidad(unidadT.getResultadosUnidadTerminal().getPotenciaCalor().getUnidad().getCodigoUnidadMedida().toString());

            return valor;
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que establece la potencia de calefaccion auxiliar
     * @param valor potencia de calor auxiliar
     * @param unidad tipo de unidad
     * @throws java.lang.Exception
     */
    public void setPotenciaCalefaccionAuxiliar(float valor, String unidad) throws Exception {
        try {
            // Same lazy creation as the other setters, so this can be the first value set on a
            // fresh unit.
            if (unidadT.getResultadosUnidadTerminal() == null)
                unidadT.setResultadosUnidadTerminal(new ResultadosUnidadTerminalA());
            if (unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar() == null)
                unidadT.getResultadosUnidadTerminal().setPotenciaCalefaccionAuxiliar(new TipoValorFloat());

            unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar().setFloat(valor);
            // The unit object is created only on the first non-null unit and reused afterwards;
            // only its code is replaced.
            if (unidad != null)
            {
                if (unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar().getUnidad() == null)
                    unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar().setUnidad(new UnidadesMedidaType());
                unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que devuelve la potencia de calefaccion auxiliar
     * @return potencia de calefaccion auxiliar
     * @throws java.lang.Exception
     */
    public CCTipoValorFloat getPotenciaCalefaccionAuxiliar() throws Exception {
        try {
            // A null return means auxiliary heating power was never set on the wrapped object.
            if (unidadT.getResultadosUnidadTerminal() == null)
                return null;
            if (unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar() == null)
                return null;

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar().getFloat());
            // When only a number was ever stored, the returned copy carries no unit code from this
            // method.
            if (unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar().getUnidad() != null)
                valor.setCodigoUnidad(unidadT.getResultadosUnidadTerminal().getPotenciaCalefaccionAuxiliar().getUnidad().getCodigoUnidadMedida().toString());

            return valor;
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que establece la potencia de ventilacion
     * @param valor potencia de ventilacion
     * @param unidad tipo de unidad
     * @throws java.lang.Exception
     */
    public void setPotenciaVentilacion(float valor, String unidad) throws Exception {
        try {
            // Creates only the levels that are missing before writing the ventilation power.
            if (unidadT.getResultadosUnidadTerminal() == null)
                unidadT.setResultadosUnidadTerminal(new ResultadosUnidadTerminalA());
            if (unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion() == null)
                unidadT.getResultadosUnidadTerminal().setPotenciaVentilacion(new TipoValorFloat());

            unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion().setFloat(valor);
            // Passing null updates the number alone, leaving the earlier unit code in place.
            if (unidad != null)
            {
                if (unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion().getUnidad() == null)
                    unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion().setUnidad(new UnidadesMedidaType());
                unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que devuelve la potencia de ventilacion
     * @return potencia de ventilacion
     * @throws java.lang.Exception
     */
    public CCTipoValorFloat getPotenciaVentilacion() throws Exception {
        try {
            // Returns null when either level is missing, before any copy is made.
            if (unidadT.getResultadosUnidadTerminal() == null)
                return null;
            if (unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion() == null)
                return null;

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion().getFloat());
            if (unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion().getUnidad() != null)
                valor.setCodigoUnidad(unidadT.getResultadosUnidadTerminal().getPotenciaVentilacion().getUnidad().getCodigoUnidadMedida().toString());

            return valor;
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que establece el indice de Eficiencia Energetica
     * @param valor indice de Eficiencia Energetica
     * @param unidad tipo de unidad
     * @throws java.lang.Exception
     */
    public void setIndiceEficienciaEnergetica(float valor, String unidad) throws Exception {
        try {
            // The efficiency index is stored in the same float-plus-unit shape as the powers, so a
            // unit string can be attached to it as well.
            if (unidadT.getResultadosUnidadTerminal() == null)
                unidadT.setResultadosUnidadTerminal(new ResultadosUnidadTerminalA());
            if (unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica() == null)
                unidadT.getResultadosUnidadTerminal().setIndiceEficienciaEnergetica(new TipoValorFloat());

            unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica().setFloat(valor);
            // Null skips the unit step, so an index set with no unit has no unit object at all.
            if (unidad != null)
            {
                if (unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica().getUnidad() == null)
                    unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica().setUnidad(new UnidadesMedidaType());
                unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que devuelve el indice de Eficiencia Energetica
     * @return indice de Eficiencia Energetica
     * @throws java.lang.Exception
     */
    public CCTipoValorFloat getIndiceEficienciaEnergetica() throws Exception {
        try {
            // Returns null when no EER has been stored.
            if (unidadT.getResultadosUnidadTerminal() == null)
                return null;
            if (unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica() == null)
                return null;

            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica().getFloat());
            // Copies the code as the enum constant's toString text, which is also what the
            // setter's fromString accepts back when a value is copied across.
            if (unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica().getUnidad() != null)
                valor.setCodigoUnidad(unidadT.getResultadosUnidadTerminal().getIndiceEficienciaEnergetica().getUnidad().getCodigoUnidadMedida().toString());

            return valor;
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que establece el coeficiente de rendimiento (COP)
     * @param valor coeficiente de rendimiento (COP)
     * @param unidad tipo de unidad
     * @throws java.lang.Exception
     */
    public void setCoeficienteRendimiento(float valor, String unidad) throws Exception {
        try {
            // COP shares the lazily created results object with the other values.
            if (unidadT.getResultadosUnidadTerminal() == null)
                unidadT.setResultadosUnidadTerminal(new ResultadosUnidadTerminalA());
            if (unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento() == null)
                unidadT.getResultadosUnidadTerminal().setCoeficienteRendimiento(new TipoValorFloat());

            unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento().setFloat(valor);
            // As with EER, a null unit leaves any earlier COP unit code untouched.
            if (unidad != null)
            {
                if (unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento().getUnidad() == null)
                    unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento().setUnidad(new UnidadesMedidaType());
                unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Funcion que devuelve el coeficiente de rendimiento (COP)
     * @return coeficiente de rendimiento (COP)
     * @throws java.lang.Exception
     */
    public CCTipoValorFloat getCoeficienteRendimiento() throws Exception {
        try {
            // Returns null when no COP has been stored.
            if (unidadT.getResultadosUnidadTerminal() == null)
                return null;
            if (unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento() == null)
                return null;

            // The returned copy holds the float and, when a unit object exists, its code string.
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento().getFloat());
            if (unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento().getUnidad() != null)
                valor.setCodigoUnidad(unidadT.getResultadosUnidadTerminal().getCoeficienteRendimiento().getUnidad().getCodigoUnidadMedida().toString());

            return valor;
        }
        catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * Replaces the wrapped object by reference, so later accessor calls read and write the
     * supplied instance. With null every public accessor fails, since its first dereference throws
     * inside the try and is rethrown as a plain Exception.
     */
    protected void setUnidadTerminal(UnidadTerminalA unidadTerminal) {
        this.unidadT = unidadTerminal;
    }

    /**
     * Returns the live wrapped instance rather than a copy, so changes made through it are seen by
     * this wrapper's getters.
     */
    protected UnidadTerminalA getUnidadTerminal() {
        return unidadT;
    }
}
