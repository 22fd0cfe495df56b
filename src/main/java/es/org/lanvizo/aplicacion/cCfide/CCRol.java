/*
 * Wraps a FIDELib Rol and exposes its job title (cargo), title modifier, description and task list
 * as plain strings and CCTarea wrappers. Cargo and modifier strings are checked against the names
 * of the library enums. A known name is stored as the enum value, while any other string is stored
 * as free text under the Defusuario value, and the getters reverse this. Containers inside the Rol
 * are created when first set, and getters return null while they are absent. Most methods rethrow
 * failures as a plain Exception carrying only the message, while the constructors and the
 * three-argument addTarea print or drop them instead.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Cargo;
import FIDELib.CargoEnum;
import FIDELib.Descripcion;
import FIDELib.ModificadorCargo;
import FIDELib.ModificadorCargoEnum;
import FIDELib.Rol;
import FIDELib.Tareas;

import java.util.ArrayList;

public class CCRol {
    /**
     * Backing object that every accessor works on; getRol exposes it within the package.
     */
    private Rol rol;

    public CCRol() {
        rol = new Rol();
    }

    /**
     * Any failure is only printed, so the role can be left partly filled. For example, with tareas
     * null the cargo is set, and setTareas creates an empty Tareas before failing on the array
     * length, leaving a role with a cargo and no tasks.
     */
    public CCRol(String cargo, CCTarea[] tareas) {
        try {
            rol = new Rol();
            setCargo(cargo);
            setTareas(tareas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The modifier is set before the tasks, so a failure there leaves no task added. A non-null
     * tareas string becomes a single task through the CCTarea(String) constructor, and null skips
     * it.
     */
    public CCRol(String cargo, String modificadorCargo, String tareas) {
        try {
            rol = new Rol();
            setCargo(cargo);
            setModificadorCargo(modificadorCargo);
            if (tareas != null)
                addTarea(new CCTarea(tareas));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //Métodos Protegidos

    protected Rol getRol() throws Exception {
        try {
            return rol;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the whole backing object. Cargo, tasks and the rest of the previous object are then
     * no longer reachable through this wrapper.
     */
    protected void setRol(Rol rol) throws Exception {
        try {
            this.rol = rol;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Métodos Públicos
    public void setCargo(String _cargo) throws Exception {
        try {
            if (rol.getCargo() == null)
                rol.setCargo(new Cargo());
            // The custom text is cleared first because getCargo prefers it when it is valid.
            // Without this, switching from a custom name to "Pintor" would still read back the old
            // custom text.
            rol.getCargo().setValorCargoDefUsuario(null);
            // Example: "Pintor" is in CargoNames, so it is stored as the enum value and getCargo
            // returns its toString. "Vigilante" is not in the list, so it is stored as Defusuario
            // plus the text "Vigilante", and getCargo returns "Vigilante". The name "Defusuario"
            // is itself in the list, so it is stored as the enum value with no custom text.
            if (CargoNames().contains(_cargo))
                rol.getCargo().setValorCargo(CargoEnum.fromString(_cargo));
            else {
                rol.getCargo().setValorCargo(CargoEnum.Defusuario);
                rol.getCargo().setValorCargoDefUsuario(_cargo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getCargo() throws Exception {
        try {
            if (rol.getCargo() == null)
                return null;
            // The free-text branch wins whenever a valid custom value exists; otherwise the enum's
            // string form is returned.
            if (rol.getCargo().isValidValorCargoDefUsuario())
                return rol.getCargo().getValorCargoDefUsuario();
            else
                return rol.getCargo().getValorCargo().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addTarea(CCTarea _tarea) throws Exception {
        try {
            if (rol.getTareas() == null)
                rol.setTareas(new Tareas());
            // Stores the underlying object from getTareaP and appends it to the list without
            // checking for duplicates.
            rol.getTareas().getTarea().add(_tarea.getTareaP());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade al rol una tarea creada a partir de sus datos. Los errores se
     * ignoran.
     */

    public void addTarea(String _tarea, String faseProyecto, float coefParticipacion) {
        try {
            if (rol.getTareas() == null)
                rol.setTareas(new Tareas());
            // The wrapper is filled field by field and then passed to addTarea(CCTarea), so both
            // add paths store tasks the same way. Any failure along the way is silently dropped.
            CCTarea tarea = new CCTarea();
            tarea.setTarea(_tarea);
            tarea.setFaseProyecto(faseProyecto);
            tarea.setCoeficienteParticipacion(coefParticipacion);
            this.addTarea(tarea);
        } catch (Exception ex) {

        }
    }

    public void setTareas(CCTarea[] _tareas) throws Exception {
        try {
            // Old items are cleared and the container replaced before looping. After this call
            // getTareas returns an array rather than null, including a zero-length array for empty
            // input.
            if (rol.getTareas() != null)
                rol.getTareas().getTarea().clear();
            rol.setTareas(new Tareas());
            int cont = _tareas.length;
            for (int i = 0; i < cont; i++)
                this.addTarea(_tareas[i]);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCTarea[] getTareas() throws Exception {
        try {
            if (rol.getTareas() == null)
                return null;

            // A fresh CCTarea wraps each stored item by index, keeping the stored order.
            int cont = rol.getTareas().getTarea().count();
            CCTarea[] tareasCol = new CCTarea[cont];
            for (int i = 0; i < cont; i++) {
                tareasCol[i] = new CCTarea();
                tareasCol[i].setTareaP(rol.getTareas().getTarea().getItem(i));
            }
            return tareasCol;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeTarea(CCTarea _tarea) throws Exception {
        try {
            if (rol.getTareas() != null) {
                // If the role has no Tareas, nothing happens. The count is a local copy that is
                // decremented along with the index step, so the loop bound follows the shrinking
                // list. Emptying the list keeps the container, so getTareas then returns a
                // zero-length array.
                int cont = rol.getTareas().getTarea().count();
                for (int i = 0; i < cont; i++) {
                    // Each stored item is wrapped in a temporary CCTarea so its fields are read
                    // with the same getters used on the argument.
                    CCTarea nTar = new CCTarea();
                    nTar.setTareaP(rol.getTareas().getTarea().getItem(i));
                    // Matches on task, phase and an exact float comparison of the coefficient (an
                    // unset phase or coefficient matches an unset one), and removes every match,
                    // not just the first.
                    if (java.util.Objects.equals(nTar.getTarea(), _tarea.getTarea())
                            && java.util.Objects.equals(nTar.getFaseProyecto(), _tarea.getFaseProyecto())
                            && Float.compare(nTar.getCoeficienteParticipacion(), _tarea.getCoeficienteParticipacion()) == 0) {
                        rol.getTareas().getTarea().remove(i);
                        // la lista se ha acortado: revisar de nuevo la misma posición
                        i--;
                        cont--;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setModificadorCargo(String _modCargo) throws Exception {
        try {
            if (rol.getModificadorCargo() == null)
                rol.setModificadorCargo(new ModificadorCargo());
            // Follows the same rule as setCargo, checked against ModificadorCargoNames. The custom
            // text is cleared first because the getter prefers it, a known name is stored as the
            // enum value, and any other string becomes Defusuario plus that text.
            rol.getModificadorCargo().setModificadorCargoDefUsuario(null);
            if (ModificadorCargoNames().contains(_modCargo))
                rol.getModificadorCargo().setValorModificadorCargo(
                        ModificadorCargoEnum.fromString(_modCargo));
            else {
                rol.getModificadorCargo().setValorModificadorCargo(
                        ModificadorCargoEnum.Defusuario);
                rol.getModificadorCargo().setModificadorCargoDefUsuario(_modCargo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getModificadorCargo() throws Exception {
        try {
            if (rol.getModificadorCargo() == null)
                return null;
            // Returns the custom text when it is valid, otherwise the enum value as a string.
            if (rol.getModificadorCargo().isValidModificadorCargoDefUsuario())
                return rol.getModificadorCargo().getModificadorCargoDefUsuario();
            else
                return rol.getModificadorCargo().getValorModificadorCargo().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setDescripcion(String _desc) throws Exception {
        try {
            // Old entries are cleared, and then a new Descripcion is built with one
            // TipoCadenaMultiData item holding one CadenaMulti. That entry carries the text tagged
            // "ES".
            if (rol.getDescripcion() != null)
                rol.getDescripcion().getTipoCadenaMultiData().clear();
            rol.setDescripcion(new Descripcion());
            rol.getDescripcion().getTipoCadenaMultiData().add();
            rol.getDescripcion().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().add();
            rol.getDescripcion().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().getItem(0).setText(_desc);
            rol.getDescripcion().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().getItem(0).setIdioma("ES");
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getDescripcion() throws Exception {
        try {
            if (rol.getDescripcion() == null)
                return null;

            // Reads only the first text of the first entry, the only one setDescripcion writes.
            String desc = rol.getDescripcion().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().getItem(0).getText();
            return desc;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Funciones estáticas para obtener valores
    static ArrayList CargoNames() {

        // A new list of the 77 cargo names, in the enum toString form, is built on every call.
        // setCargo's contains check is a linear scan over it.
        ArrayList valores = new ArrayList();

        valores.add(CargoEnum.Administrativo.toString());
        valores.add(CargoEnum.Albanyil.toString());
        valores.add(CargoEnum.Alicatador.toString());
        valores.add(CargoEnum.Aparejador.toString());
        valores.add(CargoEnum.Arquitecto.toString());
        valores.add(CargoEnum.Artillero.toString());
        valores.add(CargoEnum.AutorEstudioTermico.toString());
        valores.add(CargoEnum.Camionero.toString());
        valores.add(CargoEnum.Capataz.toString());
        valores.add(CargoEnum.Carpintero.toString());
        valores.add(CargoEnum.Carretillero.toString());
        valores.add(CargoEnum.Cerrajero.toString());
        valores.add(CargoEnum.Cliente.toString());
        valores.add(CargoEnum.Comercial.toString());
        valores.add(CargoEnum.Conductor.toString());
        valores.add(CargoEnum.Consultor.toString());
        valores.add(CargoEnum.Contable.toString());
        valores.add(CargoEnum.Contratista.toString());
        valores.add(CargoEnum.CoordinadorSeguridadySalud.toString());
        valores.add(CargoEnum.Defusuario.toString());
        valores.add(CargoEnum.Delineante.toString());
        valores.add(CargoEnum.Electricista.toString());
        valores.add(CargoEnum.EncargadoObra.toString());
        valores.add(CargoEnum.Encofrador.toString());
        valores.add(CargoEnum.Enfoscador.toString());
        valores.add(CargoEnum.Enlucidor.toString());
        valores.add(CargoEnum.EntidadCertificadora.toString());
        valores.add(CargoEnum.EntidadControl.toString());
        valores.add(CargoEnum.Escayolista.toString());
        valores.add(CargoEnum.Fabricante.toString());
        valores.add(CargoEnum.Ferrallista.toString());
        valores.add(CargoEnum.Fontanero.toString());
        valores.add(CargoEnum.Gerente.toString());
        valores.add(CargoEnum.Gruista.toString());
        valores.add(CargoEnum.Guarda.toString());
        valores.add(CargoEnum.Gunitador.toString());
        valores.add(CargoEnum.Herrero.toString());
        valores.add(CargoEnum.IngenieroTuneladora.toString());
        valores.add(CargoEnum.Instalador.toString());
        valores.add(CargoEnum.InstaladorAireAcondicionado.toString());
        valores.add(CargoEnum.InstaladorClimatizacion.toString());
        valores.add(CargoEnum.InstaladorElectricidad.toString());
        valores.add(CargoEnum.InstaladorGas.toString());
        valores.add(CargoEnum.InstaladorVentilacion.toString());
        valores.add(CargoEnum.Jardinero.toString());
        valores.add(CargoEnum.JefeEjecucionMaterial.toString());
        valores.add(CargoEnum.JefeObra.toString());
        valores.add(CargoEnum.JefeTuneladora.toString());
        valores.add(CargoEnum.Jumbista.toString());
        valores.add(CargoEnum.LaboratorioEnsayo.toString());
        valores.add(CargoEnum.Limpiador.toString());
        valores.add(CargoEnum.Maquinista.toString());
        valores.add(CargoEnum.Marmolista.toString());
        valores.add(CargoEnum.Mecanico.toString());
        valores.add(CargoEnum.Metrajista.toString());
        valores.add(CargoEnum.Montador.toString());
        valores.add(CargoEnum.NiveladorParquet.toString());
        valores.add(CargoEnum.Nodefinido.toString());
        valores.add(CargoEnum.OficinaTecnica.toString());
        valores.add(CargoEnum.Operador.toString());
        valores.add(CargoEnum.Palista.toString());
        valores.add(CargoEnum.Peon.toString());
        valores.add(CargoEnum.PilotoTuneladora.toString());
        valores.add(CargoEnum.Pintor.toString());
        valores.add(CargoEnum.Pocero.toString());
        valores.add(CargoEnum.Promotor.toString());
        valores.add(CargoEnum.Propietario.toString());
        valores.add(CargoEnum.Proyectista.toString());
        valores.add(CargoEnum.ResponsableControlCalidad.toString());
        valores.add(CargoEnum.ResponsableSeguridadySalud.toString());
        valores.add(CargoEnum.Rozador.toString());
        valores.add(CargoEnum.Senyalista.toString());
        valores.add(CargoEnum.Solador.toString());
        valores.add(CargoEnum.Soldador.toString());
        valores.add(CargoEnum.Suministrador.toString());
        valores.add(CargoEnum.Supervisor.toString());
        valores.add(CargoEnum.Topografo.toString());

        return valores;
    }

    static ArrayList ModificadorCargoNames() {

        // Same pattern for the 8 modifier names used by setModificadorCargo.
        ArrayList valores = new ArrayList();

        valores.add(ModificadorCargoEnum.Aprendiz.toString());
        valores.add(ModificadorCargoEnum.Ayudante.toString());
        valores.add(ModificadorCargoEnum.Contramaestre.toString());
        valores.add(ModificadorCargoEnum.Defusuario.toString());
        valores.add(ModificadorCargoEnum.Jefe.toString());
        valores.add(ModificadorCargoEnum.Nodefinido.toString());
        valores.add(ModificadorCargoEnum.OficialPrimera.toString());
        valores.add(ModificadorCargoEnum.OficialSegunda.toString());

        return valores;
    }
}
