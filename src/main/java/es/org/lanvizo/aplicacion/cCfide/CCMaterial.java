/*
 * Wraps a FIDE library MaterialType node and exposes its names, identifiers, quantity, manufacture
 * date, location and quality-control data through plain Java values and CC wrapper objects. A
 * material is linked to a composition type (simple, layered or list) by storing that type node's
 * id in IdMaterialTipo and setting TipoComposicion, while the matching CC wrapper is kept in one
 * of three fields. setMaterial works the other way: given a node read from a file, it searches the
 * file's type collection, obtained through CCFicheroFide, for the referenced id and rebuilds the
 * wrapper. Linking a type copies the material's current names and identifiers into the type
 * wrapper, so those should be set before the type is linked. Some methods rethrow failures as a
 * plain Exception carrying only the message, while others print them and return normally.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CantidadA;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.FicheroFIDE;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.MaterialType_TipoComposicion;
import FIDELib.Material_TipoComposicion;
import FIDELib.Nombre;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCMaterial {
    /**
     * The node every accessor reads and writes. It is created eagerly so setters can be called
     * straight after construction, and setMaterial can replace it.
     */
    private MaterialType material = new MaterialType();
    /**
     * Composition wrappers. Each is filled by its own setter or by setMaterial, and none of them
     * clears the other two.
     */
    private CCMaterialLista materialLista;
    private CCMaterialCapas materialCapas;
    private CCMaterialSimple materialSimple;

    public CCMaterial() {
        try {
            // The "i" prefix makes the id start with a letter even when the random UUID starts
            // with a digit, as XML ID values require. This gives a 37-character id of the form i +
            // UUID.
            material.setId("i" + UUID.randomUUID().toString());
            // The composition stays Nodefinido until one of the setMaterial methods links a type.
            material.setTipoComposicion(MaterialType_TipoComposicion.Nodefinido);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Any failure is only printed, so the object can end up partly built, for example with a name
     * but without a linked layered type.
     */
    public CCMaterial(String nombre, CCMaterialCapas materialCapas) {
        try {
            material.setId("i" + UUID.randomUUID().toString());
            material.setTipoComposicion(MaterialType_TipoComposicion.Capas);
            // The name has to be added before the type is linked, because setMaterialCapas copies
            // the current names into the layered wrapper.
            addNombre(nombre);
            setMaterialCapas(materialCapas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The id step and the link step each catch their own failure. A failed id therefore still
     * leaves the composition, name and list link in place.
     */
    public CCMaterial(String nombre, CCMaterialLista materialLista) {
        try {
            material.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        // This call sits outside any try block, so it declares no checked LtException. addNombre
        // handles its own failures.
        material.setTipoComposicion(MaterialType_TipoComposicion.Lista);
        addNombre(nombre);
        try {
            setMaterialLista(materialLista);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every failure is rethrown as a plain Exception holding only the original message, so the
     * original type and stack trace are lost.
     */
    public CCMaterial(String nombre, String idioma, CCMaterialSimple materialSimple) throws Exception {
        try {
            material.setId("i" + UUID.randomUUID().toString());
            material.setTipoComposicion(MaterialType_TipoComposicion.Simple);
            addNombre(nombre);
            setMaterialSimple(materialSimple);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getId() throws Exception {
        return material.getId();
    }

    /**
     * Returns the live node rather than a copy, so changes made through it show up in this
     * wrapper's getters.
     */
    protected MaterialType getMaterial() {
        return this.material;
    }

    protected void setMaterial(MaterialType material) {
        this.material = material;
        // If the node has no type id, idTipo stays null, no entry's getId().equals(null) matches,
        // and no wrapper is built.
        String idTipo = null;
        try {
            idTipo = material.getIdMaterialTipo();
            // Needs CCFicheroFide to hold a loaded file whose type collection exists. Otherwise a
            // runtime exception escapes, because only LtException is caught below.
            FicheroFIDE fichero = CCFicheroFide.getFicheroFIDE();
            // Look up the material type referenced by this material in the file's type collection
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            // Each entry is tested as simple, then layered, then list type, and the first id match
            // builds its wrapper and returns. When nothing matches, wrappers set earlier are left
            // untouched.
            for (int j = 0; j < cont; j++) {
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).
                        getMaterialSimpleTipo() != null && fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().
                        getItem(j).getMaterialSimpleTipo().getId().equals(idTipo)) {
                    // The new wrapper reuses the file's own type node, so edits through it change
                    // that shared definition.
                    this.materialSimple = new CCMaterialSimple();
                    this.materialSimple.setMaterialSimple(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().
                            getItem(j).getMaterialSimpleTipo());

                    return;
                }
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialCapasTipo() != null
                        && fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialCapasTipo().getId().equals(idTipo)) {
                    this.materialCapas = new CCMaterialCapas();
                    this.materialCapas.setMaterialCapas(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialCapasTipo());
                    return;
                }
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialListaTipo() != null
                        && fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialListaTipo().getId().equals(idTipo)) {
                    this.materialLista = new CCMaterialLista();
                    this.materialLista.setMaterialLista(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialListaTipo());
                    return;
                }
            }
        } catch (LtException e) {
            e.printStackTrace();
        }
    }

    /**
     * All names go into the first TipoCadenaMultiData entry, always tagged "es-ES". For example,
     * adding "Hormigón" and then "Acero" gives one entry holding two strings in that order.
     */
    public void addNombre(String nombre) {
        try {
            // Creates a Nombre with a single empty entry when there is none, or when setNombre has
            // cleared it to zero entries. getItem(0) below depends on that entry existing.
            if (material.getNombre() == null || material.getNombre().getTipoCadenaMultiData().count() == 0) {
                material.setNombre(new Nombre());
                material.getNombre().getTipoCadenaMultiData().add();
            }
            CadenaMulti cadena = new CadenaMulti();

            cadena.setText(nombre);
            cadena.setIdioma("es-ES");
            material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the text of the argument is kept. Its language is replaced by "es-ES" in the overload
     * above.
     */
    public void addNombre(CCCadenaMulti _nombre) {
        this.addNombre(_nombre.getCCCadenaMulti().getNombre());
    }

    /**
     * Clearing the entries first makes the first addNombre call rebuild the single entry. The net
     * effect is that the given names replace the old ones. A null array fails and is rethrown as a
     * message-only Exception.
     */
    public void setNombre(CCCadenaMulti[] _nombre) throws Exception {
        try {
            if (material.getNombre() != null) {
                material.getNombre().getTipoCadenaMultiData().clear();
            }
            if (material.getNombre() == null) {
                material.setNombre(new Nombre());
            }

            for (int i = 0; i < _nombre.length; i++) {
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                this.addNombre(cadena.getNombre());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no Nombre exists, and an empty array if reading fails. Otherwise it
     * returns one wrapper per string of the first entry, carrying both text and language. The
     * setMaterial methods pass this result, including a null, straight to the type wrapper.
     */
    public CCCadenaMulti[] getNombre() {
        try {
            if (material.getNombre() == null) {
                return null;
            } else {
                int cont = material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++) {
                    String nombre = material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return new CCCadenaMulti[0];
    }

    /**
     * Removes only the first string whose text and language both match. Removing the last one
     * drops the whole Nombre, so getNombre then returns null. If no Nombre exists, the failure is
     * rethrown as a message-only Exception.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            int cont = material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {
                    material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (material.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        material.setNombre(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The Identificador element is created lazily, and each call appends one value.
     */
    public void addIdentificador(String _identificador, String tipo) {
        try {
            if (material.getIdentificador() == null) {
                material.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador);
            // When fromString yields null the type falls back to Otro. If fromString throws
            // instead, the exception is printed and the value is never added.
            if (ValorB_Tipo.fromString(tipo) != null) {
                nuevoValor.setTipo(ValorB_Tipo.fromString(tipo));
            } else {
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }
            material.getIdentificador().getValor().add(nuevoValor);

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * A null array removes the Identificador element altogether. A non-null array replaces the
     * values, and an empty one leaves an existing element with no values, so getIdentificador then
     * returns an empty array rather than null.
     */
    public void setIdentificador(CCIdentificador[] _identificador) {
        try {
            if (_identificador != null) {
                if (material.getIdentificador() != null) {
                    material.getIdentificador().getValor().clear();
                }
                for (int i = 0; i < _identificador.length; i++) {
                    this.addIdentificador(_identificador[i].getValor(), _identificador[i].getTipo());
                }
            } else {
                material.setIdentificador(null);
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Returns null when no Identificador element exists. The type is copied only when the stored
     * value has a valid one, so a wrapper's type can be left unset.
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (material.getIdentificador() == null) {
                return null;
            } else {
                int cont = material.getIdentificador().getValor().count();
                CCIdentificador[] identificadores = new CCIdentificador[cont];
                for (int i = 0; i < cont; i++) {
                    identificadores[i] = new CCIdentificador();
                    identificadores[i].setValor(material.getIdentificador().getValor().getItem(i).getText());
                    if (material.getIdentificador().getValor().getItem(i).isValidTipo()) {
                        identificadores[i].setTipo(material.getIdentificador().getValor().getItem(i).getTipo().toString());
                    }
                }
                return identificadores;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches on the value text alone, ignoring the type, and removes only the first hit. Removing
     * the last value drops the element, so the getter returns null.
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = material.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                if (_identificador.getValor().equals(material.getIdentificador().getValor().getItem(i).getText())) {
                    material.getIdentificador().getValor().remove(i);
                    if (material.getIdentificador().getValor().count() == 0) {
                        material.setIdentificador(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    protected void setTipoComposicion(MaterialType_TipoComposicion composicion) {
        material.setTipoComposicion(composicion);
    }

    /**
     * A user-defined composition name takes precedence over the enumerated composition value.
     */
    public String getTipoComposicion() throws Exception {
        try {
            if (material.isValidTipoComposicionDefUsuario()) {
                return material.getTipoComposicionDefUsuario();
            } else {
                return material.getTipoComposicion().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    protected void setIdMaterialTipo(String id) {
        try {
            material.setIdMaterialTipo(id);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used by setMaterialExists to read another material's type id.
     */
    private String getIdTipo() throws Exception {
        try {
            if (material.getIdMaterialTipo() == null) {
                return null;
            } else {
                return material.getIdMaterialTipo();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Each call replaces the whole quantity, and a null unit code removes the unit.
     */
    public void setCantidad(float valor, String codUnidad) {
        try {

            material.setCantidad(new CantidadA());
            material.getCantidad().setFloat(valor);
            if (codUnidad != null) {
                material.getCantidad().setUnidad(new UnidadesMedidaType());
                // setUnidad runs before this line, so if the code is rejected here the quantity
                // keeps its value and an empty unit object. The exception is only printed.
                material.getCantidad().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codUnidad));
            } else {
                material.getCantidad().setUnidad(null);
            }
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no quantity is stored or reading fails. The unit code is copied only when
     * a unit exists.
     */
    public CCTipoValorFloat getCantidad() {
        try {
            if (material.getCantidad() == null) {
                return null;
            }
            CCTipoValorFloat tipoValor = new CCTipoValorFloat();
            tipoValor.setValor(material.getCantidad().getFloat());
            if (material.getCantidad().getUnidad() != null) {
                tipoValor.setCodigoUnidad(material.getCantidad().getUnidad().getCodigoUnidadMedida().toString());
            }
            return tipoValor;
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return null;
    }

    /**
     * A null date does not erase the stored text. It only marks the field invalid, which makes
     * getFechaFabricacion return null.
     */
    public void setFechaFabricacion(String _fechaFabricacion) {
        try {
            if (_fechaFabricacion != null) {
                material.setFechaFabricacion(new String());
                material.setFechaFabricacion(_fechaFabricacion);
                material.setValidFechaFabricacion(true);
            } else {
                material.setValidFechaFabricacion(false);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public String getFechaFabricacion() throws Exception {
        try {
            if (!material.isValidFechaFabricacion()) {
                return null;
            } else {
                return material.getFechaFabricacion();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument fails on getLocalizacion and is rethrown as a message-only Exception.
     * Otherwise the location is replaced by the wrapper's node.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (material.getLocalizacionObjeto() == null) {
                material.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            LocalizacionObjeto loc = localizacion.getLocalizacion();
            material.setLocalizacionObjeto(loc);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a fresh location from the local axis system and the reference location, replacing any
     * previous one.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (material.getLocalizacionObjeto() == null) {
                material.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            material.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when the node has no location. Otherwise it returns a new wrapper around the
     * stored location.
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (material.getLocalizacionObjeto() == null) {
                return null;
            } else {
                localizacionObjeto.setLocalizacion(material.getLocalizacionObjeto());
            }
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Zero means "no coefficient". Storing 0 only marks an existing value invalid, and
     * ControlCalidad is created lazily only for a non-zero value. The getter returns 0 both when
     * nothing is set and when the value is invalid, so set(1.5f) then get gives 1.5, and set(0)
     * then get gives 0.
     */
    public void setCoeficienteSeguridad(float coeficiente) {
        try {
            if (coeficiente == 0) {
                if (material.getControlCalidad() != null) {
                    material.getControlCalidad().setValidCoeficienteSeguridad(false);
                }
            } else {
                if (material.getControlCalidad() == null) {
                    material.setControlCalidad(new ControlCalidad());
                }
                material.getControlCalidad().setCoeficienteSeguridad(coeficiente);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public float getCoeficienteSeguridad() throws Exception {
        try {
            if (material.getControlCalidad() == null) {
                return 0;
            } else if (!material.getControlCalidad().isValidCoeficienteSeguridad()) {
                return 0;
            } else {
                return material.getControlCalidad().getCoeficienteSeguridad();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Follows the same pattern with null as the "unset" value. An unknown level name that
     * fromString rejects is printed, and the previous level is kept.
     */
    public void setNivelControl(String nivel) {
        try {
            if (nivel == null) {
                if (material.getControlCalidad() != null) {
                    material.getControlCalidad().setValidNivelControl(false);
                }
            } else {
                if (material.getControlCalidad() == null) {
                    material.setControlCalidad(new ControlCalidad());
                }
                material.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
            }
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no ControlCalidad exists or the level is marked invalid.
     */
    public String getNivelControl() throws Exception {
        if (material.getControlCalidad() == null) {
            return null;
        } else if (!material.getControlCalidad().isValidNivelControl()) {
            return null;
        } else {
            return material.getControlCalidad().getNivelControl().toString();
        }
    }

    /**
     * Unlike the other quality-control setters, this one always creates ControlCalidad, so false
     * is stored explicitly.
     */
    public void setNecesidadControl(boolean necesidad) {
        try {
            if (material.getControlCalidad() == null) {
                material.setControlCalidad(new ControlCalidad());
            }
            material.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns false both when the flag was never set and when it was stored as false.
     */
    public boolean isNecesarioControl() throws Exception {
        if (material.getControlCalidad() == null) {
            return false;
        } else if (!material.getControlCalidad().isValidNecesidadControl()) {
            return false;
        } else {
            return material.getControlCalidad().getNecesidadControl();
        }
    }

    /**
     * Builds a new layered wrapper from the given parts, then links it through the overload below.
     * That overload copies this material's names and identifiers over the wrapper's.
     */
    public void setMaterialCapas(CCClasificacion[] clasificaciones, CCAgente fabricante, CCCadenaMulti[] identificacionComercial, boolean isSostenible, boolean cumpleNormasUNE, CCConjuntoPropiedades listaConjuntoPropiedades, CCCertificado[] certificaciones, CCCapa[] capas) throws Exception {
        try {
            materialCapas = new CCMaterialCapas();
            materialCapas.setCapas(capas);
            materialCapas.setClasificacion(clasificaciones);
            materialCapas.setFabricante(fabricante);
            materialCapas.setIdentificacionComercial(identificacionComercial);
            materialCapas.setSostenible(isSostenible);
            materialCapas.setCumpleNormasUNE(cumpleNormasUNE);
            materialCapas.setListaConjuntoPropiedades(listaConjuntoPropiedades);
            materialCapas.setCertificados(certificaciones);
            setMaterialCapas(materialCapas);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The order matters: names and identifiers are copied into the wrapper first, then the type
     * node's id goes into IdMaterialTipo, then the composition becomes Capas. A null argument
     * clears only the wrapper field and leaves the stored type id and composition unchanged.
     */
    public void setMaterialCapas(CCMaterialCapas _materialCapas) throws Exception {
        try {
            if (_materialCapas != null) {
                this.materialCapas = _materialCapas;
                this.materialCapas.setNombre(this.getNombre());
                CCIdentificador[] identificadores = this.getIdentificador();
                if (identificadores != null) {
                    this.materialCapas.setIdentificador(this.getIdentificador());
                }
                material.setIdMaterialTipo(materialCapas.getMaterialCapas().getId());
                this.setTipoComposicion(MaterialType_TipoComposicion.Capas);
            } else {
                this.materialCapas = null;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCMaterialCapas getMaterialCapas() {
        return this.materialCapas;
    }

    /**
     * Builds a list wrapper holding the component materials, then links it through the overload
     * below.
     */
    public void setMaterialLista(CCClasificacion[] clasificaciones, CCAgente fabricante, CCCadenaMulti[] identificacionComercial, boolean isSostenible, boolean cumpleNormasUNE, CCConjuntoPropiedades listaConjuntoPropiedades, CCCertificado[] certificaciones, CCMaterial[] materiales) throws Exception {
        try {
            materialLista = new CCMaterialLista();
            this.materialLista.setMaterial(materiales);
            this.materialLista.setClasificacion(clasificaciones);
            this.materialLista.setFabricante(fabricante);
            this.materialLista.setIdentificacionComercial(identificacionComercial);
            this.materialLista.setSostenible(isSostenible);
            this.materialLista.setCumpleNormasUNE(cumpleNormasUNE);
            this.materialLista.setListaConjuntoPropiedades(listaConjuntoPropiedades);
            this.materialLista.setCertificados(certificaciones);
            this.setMaterialLista(materialLista);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Works like setMaterialCapas: it copies names and identifiers, stores the list type's id and
     * marks the composition as Lista. A null argument clears only the field.
     */
    public void setMaterialLista(CCMaterialLista _materialLista) throws Exception {
        try {
            if (_materialLista != null) {
                this.materialLista = _materialLista;
                this.materialLista.setNombre(this.getNombre());
                CCIdentificador[] identificadores = this.getIdentificador();
                if (identificadores != null) {
                    this.materialLista.setIdentificador(identificadores);
                }
                material.setIdMaterialTipo(materialLista.getMaterialLista().getId());
                this.setTipoComposicion(MaterialType_TipoComposicion.Lista);
            } else {
                this.materialLista = null;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCMaterialLista getMaterialLista() {
        return this.materialLista;
    }

    /**
     * Works like the other link methods, but marks the composition as Simple.
     */
    public void setMaterialSimple(CCMaterialSimple _materialSimple) throws Exception {
        try {
            if (_materialSimple != null) {
                this.materialSimple = _materialSimple;
                this.materialSimple.setNombre(this.getNombre());
                CCIdentificador[] identificador = this.getIdentificador();
                if (identificador != null) {
                    this.materialSimple.setIdentificador(identificador);
                }
                material.setIdMaterialTipo(materialSimple.getMaterialSimple().getId());
                this.setTipoComposicion(MaterialType_TipoComposicion.Simple);
            } else {
                this.materialSimple = null;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a simple wrapper from the given parts, with no layers or components, then links it
     * through the overload above.
     */
    public void setMaterialSimple(CCClasificacion[] clasificaciones, CCAgente fabricante, CCCadenaMulti[] identificacionComercial, boolean isSostenible, boolean cumpleNormasUNE, CCConjuntoPropiedades listaConjuntoPropiedades, CCCertificado[] certificaciones) throws Exception {
        try {
            materialSimple = new CCMaterialSimple();
            this.materialSimple.setClasificacion(clasificaciones);
            this.materialSimple.setFabricante(fabricante);
            this.materialSimple.setIdentificacionComercial(identificacionComercial);
            this.materialSimple.setSostenible(isSostenible);
            this.materialSimple.setCumpleNormasUNE(cumpleNormasUNE);
            this.materialSimple.setListaConjuntoPropiedades(listaConjuntoPropiedades);
            this.materialSimple.setCertificados(certificaciones);
            this.setMaterialSimple(materialSimple);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCMaterialSimple getMaterialSimple() {
        return this.materialSimple;
    }

    /**
     * If the loaded file already has a material type with this name, the method reuses the type id
     * of a material found under that name, so both point to the same type definition. Nothing
     * changes when no such type exists. The wrapper fields and TipoComposicion are not updated.
     */
    public void setMaterialExists(String nombre) {
        try {
            if (CCFicheroFide.existsMaterialTipo(nombre)) {

                CCMaterial oldMaterial = CCFicheroFide.buscaMaterial(nombre);
                material.setIdMaterialTipo(oldMaterial.getIdTipo());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the names of five composition values as strings, in a fixed order: Capas, Lista,
     * Simple, Defusuario, Nodefinido.
     */
    static ArrayList TipoComposicionNames() {
        ArrayList valores = new ArrayList();
        valores.add(Material_TipoComposicion.Capas.toString());
        valores.add(Material_TipoComposicion.Lista.toString());
        valores.add(Material_TipoComposicion.Simple.toString());
        valores.add(Material_TipoComposicion.Defusuario.toString());
        valores.add(Material_TipoComposicion.Nodefinido.toString());
        return valores;
    }
}
