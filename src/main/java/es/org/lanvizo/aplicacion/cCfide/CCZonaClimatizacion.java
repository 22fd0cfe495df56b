package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ListaRecintos;
import FIDELib.ListaUnidadesTerminalesA;
import FIDELib.ParametrosDisenyoZonaClimatizacionA;
import FIDELib.Recinto;
import FIDELib.TipoCadenaMulti;
import FIDELib.TipoZonaClimatizacionA;
import FIDELib.TipoZonaClimatizacionA_ValorTipoZonaClimatizacion;
import FIDELib.ZonaClimatizacionType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;

/**
 *
 * Zona de climatización
 */
public class CCZonaClimatizacion {

    /**
     * Every instance wraps one ZonaClimatizacionType; the constructors only fill in its id, and
     * every other field starts unset until a setter runs.
     */
    private ZonaClimatizacionType zona = new ZonaClimatizacionType();

    /**
     * Constructor por defecto que crea una nueva zona de climatización
     */
    public CCZonaClimatizacion() throws LtException {

        try {
            // The id is "i" followed by a random UUID, e.g. "i3f2c…". The prefix keeps it from
            // starting with a digit. The getters for the system, room and property links look up
            // ids of this form.
            zona.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Constructor que crea una nueva zona de climatización con un identificador nuevo.
     * Los parámetros no se aplican a la zona.
     *
     * @param nombre
     * @param tipo
     * @param sistema
     * @param recintos
     * @param unidadesTerminales
     */
    public CCZonaClimatizacion(String nombre, String tipo, CCComponenteInstalacion sistema, CCRecinto[] recintos, CCElementoInstalacion[] unidadesTerminales) throws LtException {

        try {
            zona.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     *
     * @return Id de la zona de climatización
     * @throws Exception
     */
    public String getId() throws Exception { // Only read access - read only

        try {
            return zona.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el nombre de la zona
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setNombre(String valor) throws Exception {

        try {
            // Clearing first means the old name is always discarded, so the later getItem(0) calls
            // always reach the text added here and never an earlier one.
            zona.setNombre(null);
            if (zona.getNombre() == null) {
                zona.setNombre(new TipoCadenaMulti());
            }
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(valor);
            cadena.setIdioma("es-ES");
            // This creates the single multi-language container at index 0. getNombre reads item 0
            // of it and item 0 inside it.
            zona.getNombre().getTipoCadenaMultiData().add();
            zona.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Nombre de la zona
     * @throws Exception
     */
    public String getNombre() throws Exception {

        try {
            if (zona.getNombre() == null) {
                return null; // non existing name
            }
            // Only the first language entry is returned. A name holding other languages would
            // still return just this one.
            return zona.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la descripción de la zona de climatización
     *
     * @param valor
     * @throws Exception
     */
    public void setDescripcion(String valor) throws Exception {

        try {
            // As with the name, the previous description is dropped so that item 0 always holds
            // the latest text.
            zona.setDescripcion(null);
            if (zona.getDescripcion() == null) {
                zona.setDescripcion(new TipoCadenaMulti());
            }
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(valor);
            cadena.setIdioma("es-ES");
            zona.getDescripcion().getTipoCadenaMultiData().add();
            zona.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Descripción de la zona de climatización
     * @throws Exception
     */
    public String getDescripcion() throws Exception {

        try {
            if (zona.getDescripcion() == null) {
                return null;	// non existing description
            }
            return zona.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Tipo de zona de climatización
     *
     * @param valor
     * @throws Exception
     */
    public void setTipoZonaClimatizacion(String valor) throws Exception {

        try {
            // A null value removes the whole type element. Afterwards getTipoZonaClimatizacion
            // returns null.
            if (valor == null) {
                if (zona.getTipoZonaClimatizacion() != null) {
                    zona.setTipoZonaClimatizacion(null);
                }
            } else {
                if (zona.getTipoZonaClimatizacion() == null) {
                    zona.setTipoZonaClimatizacion(new TipoZonaClimatizacionA());
                }
                // The user-defined flag is reset before every assignment. Without this, a text
                // kept from an earlier free-form value would win over a newly set known value in
                // the getter.
                zona.getTipoZonaClimatizacion().setValidValorTipoZonaClimatizacionDefUsuario(false);

                // Matching is exact and case-sensitive against the enum's string forms. Any other
                // text, for example "Sala técnica", is stored as Defusuario plus that text.
                if (TipoZonaNames().contains(valor)) {
                    zona.getTipoZonaClimatizacion().setValorTipoZonaClimatizacion(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion.fromString(valor));
                } else {
                    zona.getTipoZonaClimatizacion().setValorTipoZonaClimatizacion(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion.Defusuario);
                    zona.getTipoZonaClimatizacion().setValorTipoZonaClimatizacionDefUsuario(valor);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Tipo de zona de climatización
     * @throws Exception
     */
    public String getTipoZonaClimatizacion() throws Exception {

        try {
            if (zona.getTipoZonaClimatizacion() == null) {
                return null;
            }
            // The user-defined text takes priority whenever it is marked valid. Otherwise the enum
            // value's string form is returned.
            if (zona.getTipoZonaClimatizacion().isValidValorTipoZonaClimatizacionDefUsuario()) {
                return zona.getTipoZonaClimatizacion().getValorTipoZonaClimatizacionDefUsuario();
            } else {
                return zona.getTipoZonaClimatizacion().getValorTipoZonaClimatizacion().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un recinto a la zona de climatización
     *
     * @param recinto
     * @throws Exception
     */
    public void addRecinto(CCRecinto recinto) throws Exception {

        try {
            if (zona.getListaRecintos() == null) {
                zona.setListaRecintos(new ListaRecintos());
            }
            // Only the room's id is stored, not the room itself. Duplicates are not filtered, so
            // adding the same room twice stores its id twice.
            zona.getListaRecintos().getIdRecinto().add(recinto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece los recintos asociados a la zona de climatización
     *
     * @param recintos
     * @throws Exception
     */
    public void setRecintos(CCRecinto[] recintos) throws Exception {

        try {
            // The list is replaced, not merged. Passing null or an empty array leaves no list, and
            // getRecintos then returns null.
            zona.setListaRecintos(null);
            if (recintos != null) {
                for (int i = 0; i < recintos.length; i++) {
                    addRecinto(recintos[i]);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Recintos asociados a la zona de climatización
     * @throws Exception
     */
    public CCRecinto[] getRecintos() throws Exception {

        try {
            if (zona.getListaRecintos() == null) {
                return null;
            }

            // The array keeps one slot per stored id, in the same order. An id with no matching
            // room in the file leaves a null slot, so callers must check each element.
            int cont = zona.getListaRecintos().getIdRecinto().count();
            CCRecinto[] recintos = new CCRecinto[cont];
            for (int i = 0; i < cont; i++) {
                String id = zona.getListaRecintos().getIdRecinto().getItem(i);
                Recinto rec = CCFicheroFide.buscaRecintoId(id);
                if (rec != null) {
                    recintos[i] = new CCRecinto();
                    recintos[i].setRecinto(rec);
                }
            }
            return recintos;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un recinto de la zona de climatización
     *
     * @param recinto Recinto a eliminar
     * @throws Exception
     */
    public void removeRecinto(CCRecinto recinto) throws Exception {

        try {
            // Only the first matching id is removed. Breaking out right after remove(i) also keeps
            // the loop from using indexes that have shifted.
            int cont = zona.getListaRecintos().getIdRecinto().count();

            for (int i = 0; i < cont; i++) {
                if (recinto.getID().equals(zona.getListaRecintos().getIdRecinto().getItem(i))) {
                    zona.getListaRecintos().getIdRecinto().remove(i);
                    // An emptied list is set back to null, so "no rooms" is always represented as
                    // null and never as an empty list.
                    if (zona.getListaRecintos().getIdRecinto().count() == 0) {
                        zona.setListaRecintos(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el sistema de climatización asociado a la zona de climatización
     *
     * @param sistema
     * @throws Exception
     */
    public void setSistemaClimatizacion(CCComponenteInstalacion sistema) throws Exception {

        try {
            // A null system clears the link.
            if (sistema == null) {
                zona.setIdSistemaClimatizacion(null);
            } else {
                zona.setIdSistemaClimatizacion(sistema.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Sistema de climatización asociado a la zona de climatización
     * @throws Exception
     */
    public CCComponenteInstalacion getSistemaClimatizacion() throws Exception {

        try {
            if (zona.getIdSistemaClimatizacion() == null) {
                return null;
            } else {
                String id = zona.getIdSistemaClimatizacion();

                // The zone stores only the system's id. A dangling id resolves to null here, just
                // as a missing link does.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                if (componente != null) {
                    return componente;
                } else {
                    return null;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Conjunto de propiedades de la zona de climatización
     *
     * @param conjunto
     * @throws Exception
     */
    public void setParametrosDisenyo(CCConjuntoPropiedades conjunto) throws Exception {

        try {
            // Clearing keeps the parameter element and only nulls its property-set id.
            if (conjunto == null) {
                if (zona.getParametrosDisenyoZonaClimatizacion() != null) {
                    zona.getParametrosDisenyoZonaClimatizacion().setIdConjuntoPropiedades(null);
                }
            } else {
                if (zona.getParametrosDisenyoZonaClimatizacion() == null) {
                    zona.setParametrosDisenyoZonaClimatizacion(new ParametrosDisenyoZonaClimatizacionA());
                }
                zona.getParametrosDisenyoZonaClimatizacion().setIdConjuntoPropiedades(conjunto.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Conjunto de propiedades de la zona de climatización
     * @throws Exception
     */
    public CCConjuntoPropiedades getParametrosDisenyo() throws Exception {

        try {
            if (zona.getParametrosDisenyoZonaClimatizacion() == null) {
                return null;
            }
            String id = zona.getParametrosDisenyoZonaClimatizacion().getIdConjuntoPropiedades();

            // The id may be null after clearing, or may point to a set that no longer exists. The
            // lookup result decides what is returned, and null is returned whenever no set is
            // found.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(id);
            if (conjunto == null) {
                return null;
            }
            // A new wrapper is built on every call, around the project's shared property set.
            CCConjuntoPropiedades conj = new CCConjuntoPropiedades();
            conj.setConjuntoPropiedadesProyecto(conjunto);
            return conj;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una unidad terminal asociada a la zona de climatización
     *
     * @param unidadT
     * @throws Exception
     */
    public void addUnidadTerminalZonal(CCUnidadTerminalZonal unidadT) throws Exception {

        try {
            if (unidadT != null) {
                if (zona.getListaUnidadesTerminales() == null) {
                    zona.setListaUnidadesTerminales(new ListaUnidadesTerminalesA());
                }
                // Unlike rooms, the terminal unit object itself is stored inside the zone, not an
                // id. A null argument is ignored.
                zona.getListaUnidadesTerminales().getUnidadTerminal().add(unidadT.getUnidadTerminal());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return Unidades terminales asociadas a la zona de climatización
     * @throws Exception
     */
    public CCUnidadTerminalZonal[] getUnidadesTerminalesZonales() throws Exception {

        try {
            if (zona.getListaUnidadesTerminales() == null) {
                return null;
            }
            int cont = zona.getListaUnidadesTerminales().getUnidadTerminal().count();
            CCUnidadTerminalZonal[] unidades = new CCUnidadTerminalZonal[cont];

            // Each returned wrapper points at the stored unit, not at a copy taken here.
            for (int i = 0; i < cont; i++) {
                unidades[i] = new CCUnidadTerminalZonal();
                unidades[i].setUnidadTerminal(zona.getListaUnidadesTerminales().getUnidadTerminal().getItem(i));
            }

            return unidades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina una unidad terminal asociada a la zona de climatización
     *
     * @param unidadT Unidad terminal
     * @throws Exception
     */
    public void removeUnidadTerminalZonal(CCUnidadTerminalZonal unidadT) throws Exception {

        try {
            int cont = zona.getListaUnidadesTerminales().getUnidadTerminal().count();

            String nombre = unidadT.getNombre();
            for (int i = 0; i < cont; i++) {
                // Units are matched by the text of their first name entry, so two units with the
                // same name are indistinguishable and only the first one is removed.
                String nombre2 = zona.getListaUnidadesTerminales().getUnidadTerminal().getItem(i).getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
                if (nombre2.equals(nombre)) {
                    zona.getListaUnidadesTerminales().getUnidadTerminal().remove(i);

                    // As with rooms, an empty list is turned back into null.
                    if (zona.getListaUnidadesTerminales().getUnidadTerminal().count() == 0) {
                        zona.setListaUnidadesTerminales(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la zona de climatización
     *
     * @param zonaC Zona de climatización
     */
    protected void setZonaClimatizacion(ZonaClimatizacionType zonaC) {
        // This replaces the wrapped element completely. Later calls read and write zonaC.
        this.zona = zonaC;
    }

    /**
     *
     * @return La zona de climatización
     */
    protected ZonaClimatizacionType getZonaClimatizacion() { // Protected access - not visible by the user
        return zona;
    }

    /**
     *
     * @return Devuelve una colección con los valores de TipoZonaClimatizacion
     */
    static ArrayList TipoZonaNames() {

        // This list is rebuilt on each call and is used for membership tests when the type is set.
        // It includes Defusuario, so the literal string "Defusuario" is stored as the enum value
        // and no user text is recorded.
        ArrayList valores = new ArrayList();
        valores.add(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion.Acondicionada.toString());
        valores.add(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion.Defusuario.toString());
        valores.add(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion.NoAcondicionada.toString());
        valores.add(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion.Nodefinido.toString());
        valores.add(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion.Plenum.toString());
        return valores;
    }
}
