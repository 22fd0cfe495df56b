/*
 * Describes one role as four optional parts: a job position, a modifier for it, a description and
 * a task list. Every part is a separate child object that starts null and is replaced wholesale by
 * its setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Role of a person in the building process: job position, rank modifier, description and tasks. */
public class Rol extends XmlObject {

    private Cargo cargo;
    private Descripcion descripcion;
    /**
     * Stored independently of cargo; nothing here requires the position to be set before a
     * modifier is attached.
     */
    private ModificadorCargo modificadorCargo;
    private Tareas tareas;

    public Rol() {
    }

    public Cargo getCargo() {
        return cargo;
    }

    public void setCargo(Cargo value) throws LtException {
        this.cargo = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public ModificadorCargo getModificadorCargo() {
        return modificadorCargo;
    }

    public void setModificadorCargo(ModificadorCargo value) throws LtException {
        this.modificadorCargo = value;
    }

    public Tareas getTareas() {
        return tareas;
    }

    public void setTareas(Tareas value) throws LtException {
        this.tareas = value;
    }
}
