package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Cualitativo;
import FIDELib.Cuantitativo;
import FIDELib.Resultado;

import com.liquid_technologies.ltxmllib7.DateTime;

import java.util.Calendar;

/**
 * Wraps a Resultado: acceptance and date live in the Cualitativo part, and the linked property set
 * lives in the Cuantitativo part by id only.
 */
public class CCResultado {
    private Resultado resultado;

    /**
     * Constructor de la clase.
     */
    public CCResultado() {
        this.resultado = new Resultado();
    }

    /**
     * Constructor que verifica la integridad de los datos.
     *
     * @param aceptacion resultado de la revisión del proyecto
     * @param fechaAceptacion fecha de la revisión del proyecto
     * @param conjPropiedades conjunto de propiedades con las respuestas fallidas
     * @throws Exception error
     */
    public CCResultado(boolean aceptacion, Calendar fechaAceptacion, CCConjuntoPropiedades conjPropiedades) throws Exception {
        try {
            this.resultado = new Resultado();
            this.setAceptacion(aceptacion);
            this.setFecha(fechaAceptacion);
            this.setConjuntoPropiedades(conjPropiedades);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica el resultado de la revisión del proyecto.
     *
     * @param aceptacion resultado de la revisión el proyecto
     * @throws Exception error
     */
    public void setAceptacion(boolean aceptacion) throws Exception {
        try {
            // Shared lazily with setFecha, so whichever runs first creates the Cualitativo and the
            // other reuses it.
            if(this.resultado.getCualitativo() == null){
                this.resultado.setCualitativo(new Cualitativo());
            }
            this.resultado.getCualitativo().setAceptacion(aceptacion);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que indica si el proyecto ha sido aceptado.
     *
     * @return true/false, si se ha considerado que el proyecto es aceptable
     * @throws Exception error
     */
    public boolean isAceptado() throws Exception {
        try {
            if(this.resultado.getCualitativo() == null){
                // A result with no Cualitativo reads as not accepted.
                return false;
            }
            else {
                return this.resultado.getCualitativo().getAceptacion();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica la fecha de la revisión del proyecto.
     *
     * @param fecha fecha de la revisión del proyecto
     * @throws Exception error
     */
    public void setFecha(Calendar fecha) throws Exception {
        try {
            if(this.resultado.getCualitativo() == null){
                this.resultado.setCualitativo(new Cualitativo());
            }
            DateTime fechaD = new DateTime();
            // Calendar.MONTH is zero-based, so March is passed as 2; whether DateTime expects the
            // same base cannot be assumed, and the time of day is dropped. A null fecha throws
            // here.
            fechaD.setDate((short)fecha.get(Calendar.YEAR),(byte)fecha.get(Calendar.MONTH),(byte)fecha.get(Calendar.DATE));
            this.resultado.getCualitativo().setFecha(fechaD);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que obtiene la fecha de la revisión del proyecto.
     *
     * @return fecha de la revisión del proyecto
     * @throws Exception error
     */
    public Calendar getFecha() throws Exception {
        try {
            if(this.resultado.getCualitativo() == null){
                return null;
            }
            if(this.resultado.getCualitativo().getFecha() == null){
                return null;
            }
            else{
                // Read back through getCalendar(true), so the round trip depends on DateTime
                // keeping the month base that setFecha wrote.
                return this.resultado.getCualitativo().getFecha().getCalendar(true);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica las respuestas que han fallado en la revisión del proyecto.
     *
     * @param conjunto conjunto de propiedades con las respuestas fallidas
     * @throws Exception error
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades conjunto) throws Exception {
        try {
            if(this.resultado.getCuantitativo() == null){
                this.resultado.setCuantitativo(new Cuantitativo());
            }
            // Only the set's id is kept; a null conjunto throws NullPointerException, which is
            // rethrown as a plain Exception.
            this.resultado.getCuantitativo().setIdConjuntoPropiedades(conjunto.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que obtiene las respuestas que han fallado en la revisión del proyecto.
     *
     * @return conjunto de propiedades con las respuestas fallidas
     * @throws Exception error
     */
    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception {
        try {
            if(this.resultado.getCuantitativo() == null){
                return null;
            }
            else{
                // The set is looked up again in the current FIDE file on every call, so it
                // reflects that file and not the object that was passed in.
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(this.resultado.getCuantitativo().getIdConjuntoPropiedades());
                CCConjuntoPropiedades conj = new CCConjuntoPropiedades();
                conj.setConjuntoPropiedadesProyecto(conjunto);
                return conj;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece el resultado recibido.
     *
     * @param _resultado nuevo resultado
     * @throws Exception error
     */
    protected void setResultado(Resultado _resultado) throws Exception {
        try {
            this.resultado = _resultado;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que obtiene el resultado de la revisión del proyecto.
     *
     * @return resultado de la revisión del proyecto
     * @throws Exception error
     */
    protected Resultado getResultado() throws Exception {
        try {
            return this.resultado;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
