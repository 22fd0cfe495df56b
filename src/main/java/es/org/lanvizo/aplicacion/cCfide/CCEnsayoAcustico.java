package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.EnsayoAcustico;
import FIDELib.Recinto;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Clase que especifica un ensayo acústico.
 *
 */
public class CCEnsayoAcustico {

    //Tipo FIDE
    private EnsayoAcustico ensayo;

    /**
     * Constructor por defecto
     */
    public CCEnsayoAcustico() {
        // A failure while creating the object or setting its id is only logged, so the constructor
        // still returns and ensayo may be null; later calls would then throw.
        try {
            ensayo = new EnsayoAcustico();//Inicializo
            //Asignar un ID automático            
            ensayo.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Constructor con el recinto y los resultados
     *
     * @param recinto
     * @param resultados
     */
    public CCEnsayoAcustico(CCRecinto recinto, CCResultadoAcustico[] resultados) {
        // Same random "i"-prefixed id as the default constructor. A null room or null result array
        // is skipped, and each result is added in array order.
        try {
            ensayo = new EnsayoAcustico();//Inicializo
            //Asignar un ID automático            
            ensayo.setId("i" + UUID.randomUUID().toString());

            if (recinto != null) {
                setRecinto(recinto);
            }

            if (resultados != null) {
                for (int i = 0; i < resultados.length; i++) {
                    addResultadoAcustico(resultados[i]);
                }
            }
        } catch (LtException ex) {
            Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Acceso al ID
     *
     * @return
     */
    public String getId() {
        try {
            return ensayo.getId();
        } catch (LtException ex) {
            Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Asigna el recinto auxiliar al ensayo
     *
     * @param recinto
     */
    public void setRecinto(CCRecinto recinto) {
        // Only the room id is stored; a null room leaves any earlier id in place. Errors are
        // logged and never passed to the caller.
        try {
            if (recinto != null) {
                ensayo.setIdRecinto(recinto.getID());
            }
        } catch (Exception ex) {
            Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Recupera el recinto asociado al ensayo
     *
     * @return
     */
    public CCRecinto getRecinto() {
        // Null covers three cases the caller cannot tell apart: no room id, an id that the lookup
        // does not find, or an error that was logged.
        try {
            if (ensayo.getIdRecinto() == null) {
                return null;
            }

            Recinto mRecinto = CCFicheroFide.buscaRecintoId(ensayo.getIdRecinto());

            if (mRecinto == null) {
                return null; // No encontrado
            }

            // A new wrapper is built around the object that was found, so each call returns a
            // separate CCRecinto.
            CCRecinto rec = new CCRecinto();
            rec.setRecinto(mRecinto);
            return rec;
        } catch (Exception ex) {
            Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Añade una especificación de éxito o fracaso del ensayo acústico sobre el
     * recinto
     *
     * @param aceptacion
     * @param resultados
     * @param recintoColindante (opcional, puede ser null)
     */
    public void addResultadoAcustico(boolean aceptacion, CCConjuntoPropiedades resultados, CCRecinto recintoColindante) {
        // Builds the library result through CCResultadoAcustico and adds it to the end of the
        // list; a failure is logged and nothing is added.
        try {
            CCResultadoAcustico result = new CCResultadoAcustico(aceptacion, resultados, recintoColindante);

            ensayo.getResultadoAcustico().add(result.getResultadoAcustico());
        } catch (Exception ex) {
            Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Añade los resultados de un ensayo acústico compuestos en su clase
     *
     * @param resultado
     */
    public void addResultadoAcustico(CCResultadoAcustico resultado) {
        // A null result causes an exception that is caught and logged, so nothing is added.
        try {
            ensayo.getResultadoAcustico().add(resultado.getResultadoAcustico());
        } catch (Exception ex) {
            Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Recupera los resultados de un ensayo acústico
     *
     * @return
     */
    public CCResultadoAcustico[] getResultadoAcustico() {
        // An empty list gives null, not an empty array, so callers must check for null.
        int cont = ensayo.getResultadoAcustico().count();

        //Vacío
        if (cont == 0) {
            return null;
        }

        //Resultados
        CCResultadoAcustico[] resultados = new CCResultadoAcustico[cont];

        // If wrapping one item fails, the error is logged and the rest still run, so that array
        // slot may hold a partly set wrapper.
        for (int i = 0; i < cont; i++) {
            try {
                resultados[i] = new CCResultadoAcustico();
                resultados[i].setResultadoAcustico(ensayo.getResultadoAcustico().getItem(i));
            } catch (Exception ex) {
                Logger.getLogger(CCEnsayoAcustico.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        //Devuelve los resultados
        return resultados;
    }

    //Si lo necesita para estas operaciones
    protected EnsayoAcustico getEnsayoAcustico() {
        return ensayo;
    }

    protected void setEnsayoAcustico(EnsayoAcustico elemento) {
        this.ensayo = elemento;
    }
}
