package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Descripcion;
import FIDELib.TipoZonaEnum;
import FIDELib.Zona;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Zona de uso
 */
public class CCZonaUso {

    /**
     * This wraps one Zona element. The default constructor creates it with a fresh "i"-prefixed
     * UUID id.
     */
    private Zona zona;

    /**
     * Constructor por defecto
     *
     * @throws LtException
     */
    public CCZonaUso() throws LtException {
        try {
            zona = new Zona();
            zona.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    protected Zona getZona() {
        return zona;
    }

    protected void setZona(Zona zona) {
        this.zona = zona;
    }

    /**
     *
     * @return ID de la zona de uso
     * @throws LtException
     */
    public String getID() throws LtException {
        try {
            return zona.getId();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece el uso que se le da a la zona
     *
     * @param uso Uso que se le da a la zona
     * @throws LtException
     */
    public void setUso(String uso) throws LtException {
        try {
            // Values outside UsoNames are stored as Defusuario together with the given text. Null
            // also goes this way, because contains(null) is false here.
            if (UsoNames().contains(uso)) {
                zona.setUso(TipoZonaEnum.fromString(uso));
            } else {
                zona.setUso(TipoZonaEnum.Defusuario);
                zona.setUsoDefUsuario(uso);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     *
     * @return Uso que se le da a la zona de uso
     * @throws Exception
     */
    public String getUso() throws Exception {
        try {
            if (zona.getUso() == null) {// no hay ningún uso definido
                return null;
            }
            String valor = zona.getUso().toString();
            // A Defusuario value without valid user text returns the enum's own string, so the
            // caller never gets null in that case.
            if (valor.equals(TipoZonaEnum.Defusuario.toString())) {
                if (zona.isValidUsoDefUsuario() == false) {// hay un uso definido por el usuario sin valor
                    return valor;
                }
                return zona.getUsoDefUsuario();
            }
            return valor;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una descripción a la zona
     *
     * @param descripcion
     * @throws LtException
     */
    public void addDescripcion(String descripcion) throws LtException {
        try {
            // Any existing description is cleared and then replaced by a new one, so this keeps
            // one description with one language entry rather than appending.
            if (zona.getDescripcion() != null) {
                zona.getDescripcion().getTipoCadenaMultiData().clear();
            }
            zona.setDescripcion(new Descripcion());
            zona.getDescripcion().getTipoCadenaMultiData().add();
            zona.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add();
            zona.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setText(descripcion);
            zona.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setIdioma("es-ES");
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     *
     * @return Devuelve la descripción de la zona
     * @throws Exception
     */
    public String getDescripcion() throws Exception {
        try {
            if (zona.getDescripcion() == null) {
                return null;
            }
            // Only the first language entry of the first container is read, and that is the one
            // addDescripcion writes.
            String desc = zona.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
            return desc;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Devuelve una colección con los valores de TipoZonaEnum
     */
    static ArrayList UsoNames() {
        // This is rebuilt on each call and used only for exact, case-sensitive matching in setUso.
        ArrayList valores = new ArrayList();
        valores.add(TipoZonaEnum.AccesoYDesplazamiento.toString());
        valores.add(TipoZonaEnum.Defusuario.toString());
        valores.add(TipoZonaEnum.Descanso.toString());
        valores.add(TipoZonaEnum.FormacionYTrabajo.toString());
        valores.add(TipoZonaEnum.HigienePersonal.toString());
        valores.add(TipoZonaEnum.IngestionDeAlimentos.toString());
        valores.add(TipoZonaEnum.LimpiezaDeLasCosas.toString());
        valores.add(TipoZonaEnum.Nodefinido.toString());
        valores.add(TipoZonaEnum.PreparacionDeAlimentos.toString());
        valores.add(TipoZonaEnum.RelacionYOcio.toString());
        valores.add(TipoZonaEnum.ZonaDePaso.toString());
        return valores;
    }
}
