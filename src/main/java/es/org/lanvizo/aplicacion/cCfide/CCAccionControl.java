package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AccionControl;
import FIDELib.AccionControl_TipoAccionControl;
import FIDELib.AgenteType;
import FIDELib.CadenaMulti;
import FIDELib.DatosControl;
import FIDELib.Descripcion;
import FIDELib.FechasAccionControl;
import FIDELib.IdentificadorType;
import FIDELib.ListaUnidadesControl;
import FIDELib.Nombre;
import FIDELib.Observaciones;
import FIDELib.Resultado;
import FIDELib.ResultadoControl;
import FIDELib.ResultadoMuestra;
import FIDELib.ResultadosMuestras;
import FIDELib.SubGrpResultado;
import FIDELib.UnidadControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/**
 * Clase que trabaja con los objetos AccionControl
 */
public class CCAccionControl {

    //Variables de clases
    private AccionControl accion;

    /**
     * Crea una nueva instancia con un id asignado. UUID.
     *
     * @throws LtException
     */
    public CCAccionControl() throws LtException {
        try {
            accion = new AccionControl();
            // The "i" prefix keeps the identifier from starting with a hex digit; XML ID values
            // must begin with a letter or underscore.
            accion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene el identificador del objeto
     *
     * @return cadena con el identificador del objeto
     * @throws LtException
     */
    public String getID() throws LtException {
        try {
            return accion.getId();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Añade un nombre al objeto. Puede añadirse más de uno.
     *
     * @param nombre cadena con el nombre a añadir
     * @throws LtException
     */
    public void addNombre(String nombre) throws LtException {
        try {
            if (accion.getNombre() == null) {
                accion.setNombre(new Nombre());
            }
            CadenaMulti cad = new CadenaMulti();
            cad.setText(nombre);
            cad.setIdioma("es-ES");
            // The TipoCadenaMultiData entry is created on the first call only, and every name is
            // stored in entry 0.
            if (accion.getNombre().getTipoCadenaMultiData().count() == 0) {
                accion.getNombre().getTipoCadenaMultiData().add();
            }
            accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cad);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Añade un nombre multi idioma al objeto. Puede añadirse más de uno.
     *
     * @param nombre CCCadenaMulti con el nombre a añadir
     * @throws LtException
     */
    public void addNombre(CCCadenaMulti nombre) throws LtException {
        try {
            // Text and language of the CCCadenaMulti are both kept.
            if (accion.getNombre() == null) {
                accion.setNombre(new Nombre());
            }
            CadenaMulti cad = new CadenaMulti();
            cad.setText(nombre.getNombre());
            cad.setIdioma(nombre.getIdioma());
            if (accion.getNombre().getTipoCadenaMultiData().count() == 0) {
                accion.getNombre().getTipoCadenaMultiData().add();
            }
            accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cad);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece el nombre del objeto
     *
     * @param nombre array de cadenes multiidioma con los nombres del objeto.
     * Sobreescribe los nombres previos.
     * @throws Exception
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            if (accion.getNombre() != null) {
                // Clearing leaves a Nombre with no data entries; addNombre then recreates entry 0.
                // With an empty array the Nombre stays present but empty, and getNombres then
                // returns null.
                accion.getNombre().getTipoCadenaMultiData().clear();
            }
            for (int i = 0; i < nombre.length; i++) {
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene el nombre del objeto.
     *
     * @return array de CCCadenaMulti con los nombres del objeto
     * @throws LtException
     */
    public CCCadenaMulti[] getNombres() throws LtException {
        try {
            if (accion.getNombre() == null || accion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            } else {
                // All names are read from data entry 0, matching where addNombre writes them.
                int cont = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++) {
                    try {
                        String nombre = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                        String idioma = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                        cadena[i] = new CCCadenaMulti();
                        cadena[i].setCCCadenaMulti(nombre, idioma);
                    } catch (LtException ex) {
                        throw new LtException(ex.getMessage());
                    }
                }
                return cadena;
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Elimina un nombre específico del objeto
     *
     * @param nombre Nombre CCCadenaMulti que se desea eliminar del objeto
     * @throws Exception
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // Throws if no name was ever set, since getNombre() is then null; callers get a plain
            // Exception, not a no-op.
            int cont = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A match needs both text and language to be equal; only the first match is
                // removed.
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                    accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last name goes, the whole Nombre element is dropped, so getNombres
                    // returns null instead of an empty array.
                    if (accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        accion.setNombre(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un nuevo identificador al objeto. Puede añadirse más de uno.
     *
     * @param identificador CCIdentificador con el identificador a añadir.
     */
    public void addIdentificador(CCIdentificador identificador) {
        try {
            if (accion.getIdentificador() == null) {
                accion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            // fromString rejects types not in ValorB_Tipo; the exception is printed and the
            // identifier is silently skipped rather than reported to the caller.
            valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            valor.setText(identificador.getValor());
            accion.getIdentificador().getValor().add(valor);
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Establece los identificadores del objeto. Borra los identificadores
     * previos.
     *
     * @param identificador array de CCIdentificador que se desean añadir al
     * objeto.
     * @throws Exception
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            if (accion.getIdentificador() != null) {
                accion.getIdentificador().getValor().clear();
            }
            // After the clear above, this only runs when no IdentificadorType existed; an empty
            // array leaves an empty IdentificadorType rather than null.
            if ((accion.getIdentificador()) == null) {
                accion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < identificador.length; i++) {
                addIdentificador(identificador[i]);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Devuele un array de CCIdentificadores.
     *
     * @return array de CCIdentificador
     * @throws Exception
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (accion.getIdentificador() == null) {
                return null;
            }
            int cont = accion.getIdentificador().getValor().count();
            CCIdentificador identificadores[] = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(accion.getIdentificador().getValor().getItem(i).getText());
                // Tipo is optional, so the returned CCIdentificador keeps its default type when
                // the stored value has none.
                if (accion.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificador.setTipo(accion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un identificador específico del objeto
     *
     * @param identificador CCIdentificador que se desea eliminar.
     * @throws Exception
     */
    public void removeIdentificador(CCIdentificador identificador) throws Exception {
        try {
            int cont = accion.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                // Matches on value only, ignoring the type, so the first identifier with the same
                // text is removed whatever its type.
                if (identificador.getValor().equals(accion.getIdentificador().getValor().getItem(i).getText())) {
                    accion.getIdentificador().getValor().remove(i);
                    // Dropping the element when empty makes getIdentificador return null, not an
                    // empty array.
                    if (accion.getIdentificador().getValor().count() == 0) {
                        accion.setIdentificador(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una descripción al objeto
     *
     * @param descripcion cadena con la descripción que se desea añadir.
     */
    public void addDescripcion(String descripcion) {
        try {
            if (accion.getDescripcion() == null) {
                accion.setDescripcion(new Descripcion());
            }
            CCCadenaMulti cadena = new CCCadenaMulti();
            // Plain-text descriptions are always tagged "es-ES".
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            this.addDescripcion(cadena);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Añade una nueva descripción multi idioma al objeto.
     *
     * @param descripcion CCCadenaMulti con la descripción a añadir.
     * @throws LtException
     */
    public void addDescripcion(CCCadenaMulti descripcion) throws LtException {
        try {
            if (accion.getDescripcion() == null) {
                accion.setDescripcion(new Descripcion());
            }
            // As with names, the data entry is created on the first call only and the text always
            // goes into entry 0.
            if (accion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                accion.getDescripcion().getTipoCadenaMultiData().add();
            }
            // The CadenaMulti held by the argument is added directly, so the argument and this
            // object share it.
            accion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Establece las descripciones del objeto.
     *
     * @param descripcion array de CCCadenaMulti con las descripciones del
     * objeto. Sobreescribe las previas.
     * @throws LtException
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws LtException {
        try {
            // A null array removes the description element entirely, while an empty array leaves
            // an empty Descripcion, which getDescripcion reads as null.
            if (descripcion != null) {
                if (accion.getDescripcion() == null) {
                    accion.setDescripcion(new Descripcion());
                }
                if (accion.getDescripcion() != null) {
                    accion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                for (int i = 0; i < descripcion.length; i++) {
                    addDescripcion(descripcion[i]);
                }
            } else {
                accion.setDescripcion(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene las descripciones del objeto
     *
     * @return array de CCCadenaMulti con las descripciones del objeto.
     * @throws Exception
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (accion.getDescripcion() == null || accion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = accion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti cadenas[] = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti cadena = new CCCadenaMulti();
                cadena.setCadenaMulti(accion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                cadenas[i] = cadena;
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina una descripción específica del objeto.
     *
     * @param descripcion CCCadenaMulti con la descripción que se desea eliminar
     * del objeto.
     * @throws Exception
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            int cont = accion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(accion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Both text and language must match; only the first match is removed.
                if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                    accion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (accion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        accion.setDescripcion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el tipo de acción control del objeto.
     *
     * @param tipo cadena con el tipo de acción control.
     * @throws LtInvalidValueException
     * @throws LtException
     */
    public void setTipo(String tipo) throws LtInvalidValueException, LtException {
        try {
            // A name from the schema enumeration is stored as the native type; any other text is
            // stored as a user-defined type under Defusuario.
            accion.setTipoAccionControlDefUsuario(null);
            if (TipoAccionNames().contains(tipo)) {
                accion.setTipoAccionControl(AccionControl_TipoAccionControl.fromString(tipo));
            } else {
                accion.setTipoAccionControl(AccionControl_TipoAccionControl.Defusuario);
                accion.setTipoAccionControlDefUsuario(tipo);
            }
        } catch (LtInvalidValueException ex) {
            throw new LtInvalidValueException(ex.getMessage());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene el elemento tipo del objeto. Puede ser nato o definido por el
     * usuario;
     *
     * @return cadena con el tipo de acción.
     * @throws Exception
     */
    public String getTipo() throws Exception {
        try {
            // The user-defined text takes priority when present, so a value stored via setTipo
            // reads back as the same string.
            if (accion.isValidTipoAccionControlDefUsuario()) {
                return accion.getTipoAccionControlDefUsuario();
            } else {
                if (accion.getTipoAccionControl() == null) {
                    return null;
                }
                return accion.getTipoAccionControl().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece la norma genérica de referencia para el objeto.
     *
     * @param norma cadena con la norma genérica de referencia.
     * @throws LtException
     */
    public void setNormaReferencia(String norma) throws LtException {
        try {
            accion.setNormaReferencia(norma);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene la norma genérica de referencia del objeto.
     *
     * @return cadena con la norma.
     * @throws LtException
     */
    public String getNormaReferencia() throws LtException {
        try {
            if (accion.getNormaReferencia() == null) {
                return null;
            } else {
                return accion.getNormaReferencia();
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece el agente que posee la acción control
     *
     * @param _agente Objeto CCAgente con el agente que contiene la acción
     * control.
     * @throws Exception
     */
    public void setAgente(CCAgente _agente) throws Exception {
        try {
            // Only the agent's id is stored; the agent itself is looked up again by id in
            // getAgente.
            accion.setIdAgente(_agente.getId());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene el agente que posee la acción control.
     *
     * @return objeto CCagente con al agente que posee la acción.
     * @throws Exception
     */
    public CCAgente getAgente() throws Exception {
        try {
            if (accion.getIdAgente() == null) {
                return null;
            }
            // Each call builds a new CCAgente around the agent found by id in the loaded file, so
            // changes to one returned wrapper are not seen through another.
            AgenteType ag = CCFicheroFide.buscaAgenteId(accion.getIdAgente());
            CCAgente cAg = new CCAgente();
            cAg.setAgente(ag);
            return cAg;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade el resultado Cuantitativo de la acción control.
     *
     * @param _resultado CCResultadoMuestra. Resultado de elementos de la acción
     * control.
     * @throws LtException
     * @throws Exception
     */
    public void addResultadoMuestra(CCResultadoMuestra _resultado) throws LtException, Exception {
        try {
            // The containers DatosControl, ResultadoControl and ResultadosMuestras are created on
            // demand, outermost first, since each is reached through the one before it.
            if (accion.getDatosControl() == null) {
                accion.setDatosControl(new DatosControl());
            }
            if (accion.getDatosControl().getResultadoControl() == null) {
                accion.getDatosControl().setResultadoControl(new ResultadoControl());
            }
            if (accion.getDatosControl().getResultadoControl().getResultadosMuestras() == null) {
                accion.getDatosControl().getResultadoControl().setResultadosMuestras(new ResultadosMuestras());
            }
            // The wrapped ResultadoMuestra is added directly, not copied, so later changes to the
            // CCResultadoMuestra are seen here.
            accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().add(_resultado.getResultadoMuestra());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece los resultados cuantitativos de la acción control.
     *
     * @param resultados array de CCResultadoMuestra con los resultados de la
     * acción.
     * @throws LtException
     * @throws Exception
     */
    public void setResultadosMuestra(CCResultadoMuestra[] resultados) throws LtException, Exception {
        try {
            // Clears only when the whole chain exists; an empty array after a clear leaves an
            // empty ResultadosMuestras rather than null.
            if (accion.getDatosControl() != null && accion.getDatosControl().getResultadoControl() != null
                    && accion.getDatosControl().getResultadoControl().getResultadosMuestras() != null) {
                accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().clear();
            }
            for (int i = 0; i < resultados.length; i++) {
                addResultadoMuestra(resultados[i]);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene los resultados cuantitativos de la acción control.
     *
     * @return array de CCResultadoMuestra con los resultados de la acción
     * control.
     * @throws Exception
     */
    public CCResultadoMuestra[] getResultadosMuestra() throws Exception {
        try {
            if (accion.getDatosControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getResultadoControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getResultadoControl().getResultadosMuestras() == null) {
                return null;
            }

            int cont = accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().count();
            CCResultadoMuestra[] resultados = new CCResultadoMuestra[cont];
            for (int i = 0; i < cont; i++) {
                resultados[i] = new CCResultadoMuestra();
                resultados[i].setResultadoMuestra(accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().getItem(i));
            }
            return resultados;
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Elimina un resultado determinado de la acción control.
     *
     * @param resultado CCResultadoMuestra con el resultado que se desea
     * eliminar.
     * @throws Exception
     */
    public void removeResultadoMuestra(CCResultadoMuestra resultado) throws Exception {
        try {
            int cont = accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().count();
            for (int i = 0; i < cont; i++) {
                ResultadoMuestra result = accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().getItem(i);
                // Matches with equals on the stored object against the wrapped one, so only the
                // same sample, or one equal under ResultadoMuestra.equals, is removed.
                if (result.equals(resultado.getResultadoMuestra())) {
                    accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().remove(i);
                    if (accion.getDatosControl().getResultadoControl().getResultadosMuestras().getResultadoMuestra().count() == 0) {
                        // Drops only ResultadosMuestras when it empties; ResultadoControl and
                        // DatosControl remain.
                        accion.getDatosControl().getResultadoControl().setResultadosMuestras(null);
                    }
                    return;
                }
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece el resultado Cualitativo de la acción control
     *
     * @param _resultado CCResultado con el resultado de la acción control.
     * @throws LtException
     * @throws Exception
     */
    public void setResultado(CCResultado _resultado) throws LtException, Exception {
        try {
            if (accion.getDatosControl() == null) {
                accion.setDatosControl(new DatosControl());
            }
            if (accion.getDatosControl().getResultadoControl() == null) {
                accion.getDatosControl().setResultadoControl(new ResultadoControl());
            }
            if (accion.getDatosControl().getResultadoControl().getResultado() == null) {
                accion.getDatosControl().getResultadoControl().setResultado(new SubGrpResultado());
            }
            // Replaces any previous qualitative result; there is only one per action.
            accion.getDatosControl().getResultadoControl().getResultado().setResultado(_resultado.getResultado());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } catch (Exception ex) {
            // Any other exception is rethrown as LtException, unlike the other setters, which
            // rethrow it as Exception.
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene el resultado Cualitativo de la acción control
     *
     * @return CCResultado con el resultado de la acción control.
     * @throws Exception
     */
    public CCResultado getResultado() throws Exception {
        try {
            if (accion.getDatosControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getResultadoControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getResultadoControl().getResultado() == null) {
                return null;
            }
            CCResultado result = new CCResultado();
            // The cast assumes the stored value is a Resultado; anything else throws
            // ClassCastException, rethrown here only if it is an LtException.
            result.setResultado((Resultado) accion.getDatosControl().getResultadoControl().getResultado().getResultado());
            return result;
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece la fecha de inicio de la acción control
     *
     * @param fecha Calendar con la fecha de inicio.
     * @throws LtException
     */
    public void setFechaInicio(Calendar fecha) throws LtException {
        try {
            if (accion.getDatosControl() == null) {
                accion.setDatosControl(new DatosControl());
            }
            if (accion.getDatosControl().getFechasAccionControl() == null) {
                accion.getDatosControl().setFechasAccionControl(new FechasAccionControl());
            }
            DateTime fechaD = new DateTime();
            // Calendar.MONTH is zero-based, January is 0, and is passed unchanged; for 15 March
            // 2020 this stores year 2020, month 2, day 15. Time and time zone are not stored.
            fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
            accion.getDatosControl().getFechasAccionControl().setFechaInicio(fechaD);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene la fecha de inicio de la acción control.
     *
     * @return Calendar con la fecha de inicio.
     * @throws LtException
     */
    public Calendar getFechaInicio() throws LtException {
        try {
            if (accion.getDatosControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getFechasAccionControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getFechasAccionControl().getFechaInicio() == null) {
                return null;
            }
            return accion.getDatosControl().getFechasAccionControl().getFechaInicio().getCalendar(true);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece la fecha final de la acción control
     *
     * @param fecha Calendar con la fecha final de la acción control
     * @throws LtException
     */
    public void setFechaFin(Calendar fecha) throws LtException {
        try {
            if (accion.getDatosControl() == null) {
                accion.setDatosControl(new DatosControl());
            }
            if (accion.getDatosControl().getFechasAccionControl() == null) {
                accion.getDatosControl().setFechasAccionControl(new FechasAccionControl());
            }
            DateTime fechaD = new DateTime();
            // Same zero-based month handling as setFechaInicio; only year, month and day are kept.
            fechaD.setDate((short) fecha.get(Calendar.YEAR), (byte) fecha.get(Calendar.MONTH), (byte) fecha.get(Calendar.DAY_OF_MONTH));
            accion.getDatosControl().getFechasAccionControl().setFechaFin(fechaD);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene la fecha final de la acción control
     *
     * @return Calendar con la fecha final de la acción control.
     * @throws LtException
     */
    public Calendar getFechaFin() throws LtException {
        try {
            if (accion.getDatosControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getFechasAccionControl() == null) {
                return null;
            }
            if (accion.getDatosControl().getFechasAccionControl().getFechaFin() == null) {
                return null;
            }
            return accion.getDatosControl().getFechasAccionControl().getFechaFin().getCalendar(true);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece las observaciones de la acción control
     *
     * @param observaciones Cadena con las observaciones de la acción.
     * @throws LtException
     */
    public void setObservaciones(String observaciones) throws LtException {
        try {
            if (accion.getDatosControl() != null && (accion.getDatosControl().getObservaciones()) != null) {
                // Clearing first is redundant with the replacement below; the result is always one
                // observation in "es-ES", replacing any previous one.
                accion.getDatosControl().setObservaciones(null);
            }
            if (accion.getDatosControl() == null) {
                accion.setDatosControl(new DatosControl());
            }
            accion.getDatosControl().setObservaciones(new Observaciones());
            accion.getDatosControl().getObservaciones().getTipoCadenaMultiData().add();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(observaciones);
            cadena.setIdioma("es-ES");
            accion.getDatosControl().getObservaciones().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene las observaciones de la acción control
     *
     * @return cadena con las observaciones.
     * @throws Exception
     */
    public String getObservaciones() throws Exception {
        try {
            if (accion.getDatosControl() == null) {
                return null;
            }
            if ((accion.getDatosControl().getObservaciones()) == null) {
                return null;
            }
            // Returns only the first text of entry 0, which is where setObservaciones stores it.
            return accion.getDatosControl().getObservaciones().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade la unidad control que se debe utilizar en la acción control.
     *
     * @param unidad CCUnidadControl que se utiliza en la acción control.
     * @throws LtException
     */
    public void addUnidadControl(CCUnidadControl unidad) throws LtException {
        try {
            if ((accion.getListaUnidadesControl()) == null) {
                accion.setListaUnidadesControl(new ListaUnidadesControl());
            }
            // Only the unit's id is stored; duplicates are not checked, so the same unit can be
            // listed twice.
            accion.getListaUnidadesControl().getIdUnidadControl().add(unidad.getID());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece las unidades control que se utilizan en la acción control
     * Elimina las previas.
     *
     * @param unidades array de CCUnidadControl.
     * @throws LtException
     */
    public void setUnidadesControl(CCUnidadControl[] unidades) throws LtException {
        try {
            if (accion.getListaUnidadesControl() != null) {
                // The list is dropped whole, so an empty array leaves no list and
                // getUnidadesControl returns null.
                accion.setListaUnidadesControl(null);
            }
            for (int i = 0; i < unidades.length; i++) {
                addUnidadControl(unidades[i]);
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Obtiene las unidades de control que se utilizan en la acción control
     *
     * @return array de CCUnidadControl.
     * @throws LtException
     */
    public CCUnidadControl[] getUnidadesControl() throws LtException {
        try {
            if (accion.getListaUnidadesControl() == null) {
                return null;
            } else {

                int cont = accion.getListaUnidadesControl().getIdUnidadControl().count();
                CCUnidadControl[] unidades = new CCUnidadControl[cont];
                for (int i = 0; i < cont; i++) {
                    String id = accion.getListaUnidadesControl().getIdUnidadControl().getItem(i);
                    // Each unit is looked up by id in the loaded file and wrapped anew on every
                    // call.
                    UnidadControl unidad = CCFicheroFide.buscaUnidadControlId(id);
                    // When no unit with that id is in the file, the array slot is left null, so
                    // callers must allow null entries.
                    if (unidad != null && unidad.getId().equals(id)) {
                        unidades[i] = new CCUnidadControl();
                        unidades[i].setUnidadControl(unidad);
                    }
                }
                return unidades;
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Elimina una unidad control específica de la acción control.
     *
     * @param unidad CCUnidadControl con la unidad control que se desea
     * eliminar.
     * @throws Exception
     */
    public void removeUnidadControl(CCUnidadControl unidad) throws Exception {
        try {
            int cont = accion.getListaUnidadesControl().getIdUnidadControl().count();
            for (int i = 0; i < cont; i++) {
                // Only the first entry with the same id is removed.
                if ((unidad.getID().equals(accion.getListaUnidadesControl().getIdUnidadControl().getItem(i)))) {
                    accion.getListaUnidadesControl().getIdUnidadControl().remove(i);
                    // Dropping the list when empty makes getUnidadesControl return null instead of
                    // an empty array.
                    if (accion.getListaUnidadesControl().getIdUnidadControl().count() == 0) {
                        accion.setListaUnidadesControl(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el objeto que contiene la acción control que es contenida por
     * este.
     *
     * @return objeto AccionControl contenido
     */
    protected AccionControl getAccionControl() {
        // Returns the live object; changes made through it affect this wrapper.
        return this.accion;
    }

    /**
     * Establece el objeto acción control que contiene este objeto de clase.
     *
     * @param accion objeto AccionControl a contener
     */
    protected void setAccionControl(AccionControl accion) {
        // Replaces the wrapped object without copying; the id made by the constructor is lost.
        this.accion = accion;
    }

    /**
     * Devuelve un ArrayList de cadenas con los tipos naturales de acción control
     *
     * @return ArrayList de cadenas con los tipos naturales definidos en el
     * esquema.
     */
    static ArrayList TipoAccionNames() {
        // Built anew on each call; setTipo uses it to tell native types from user-defined ones, so
        // a new enumeration value must be added here or it will be stored as Defusuario.
        ArrayList valores = new ArrayList();
        valores.add(AccionControl_TipoAccionControl.Defusuario.toString());
        valores.add(AccionControl_TipoAccionControl.Ensayo.toString());
        valores.add(AccionControl_TipoAccionControl.FaseEjecucion.toString());
        valores.add(AccionControl_TipoAccionControl.Nodefinido.toString());
        valores.add(AccionControl_TipoAccionControl.PruebaServicio.toString());
        return valores;
    }
}
