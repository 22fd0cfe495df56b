/*
 * Wraps one ElementoConversorEnergia that stands for a solar thermal collector and maps the
 * add/set/get/remove calls of CCElementoInstalacion onto it. Names, identifiers, descriptions,
 * output components, rooms, accessories and location are kept on the wrapped element itself.
 * Classifications, material, property set, certificates, representation, collector kind, control
 * kind and the ACS percentage are kept on an ElementoTipoCaptadorSolarTermico record held by
 * CCFicheroFide, reached through the element's IdElementoInstalacionTipo, so setTipo has to run
 * before any of those accessors. Linked objects are stored as id strings and looked up again
 * through CCFicheroFide when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosCaptadorSolar;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoCaptadorSolarTermico;
import FIDELib.ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;

/**
 * Element-level lists follow one pattern: a container is created on the first add, cleared and
 * refilled by the set method, and set back to null when a remove takes out its last entry. After
 * that, the getter returns null rather than an empty array. Type-level values are written to the
 * shared type record, so every collector linked to the same record sees the same classifications,
 * certificates, material and so on.
 */
public class CCCaptadorSolarTermico extends CCElementoInstalacion {

    /**
     * The wrapped element. Its id is what getID returns, and its IdElementoInstalacionTipo is the
     * key that getTipoElementoRef uses for every type-level read and write. setCaptadorSolar can
     * replace it wholesale.
     */
    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Builds an element with no type link. Type-level accessors fail until setTipo is called,
     * because getTipoElementoRef then receives a null id. Library errors raised here are printed
     * rather than thrown to the caller.
     */
    public CCCaptadorSolarTermico() throws LtException {
        super();
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            // The "i" prefix makes the id begin with a letter even when the random UUID text
            // begins with a digit. The same scheme is used for type records in setTipo.
            elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the no-argument constructor, then links the element to a type record by its
     * identifier text through setTipo, creating and registering that record if none exists yet.
     */
    public CCCaptadorSolarTermico(String tipoCaptador) throws Exception {
        super();
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());
            // Runs after the element exists because setTipo writes the type id into
            // elementoInstalacion. Any failure here is caught below and printed, so the object is
            // still returned.
            this.setTipo(tipoCaptador);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");

            // A single TipoCadenaMultiData entry is created on first use, and the text always goes
            // into entry 0, which is the entry getNombres reads.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {

        try {
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++) {
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena;
            cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    // Each stored CadenaMulti is wrapped so it can be compared through the same
                    // getNombre and getIdioma accessors as the argument.
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            elementoInstalacion.setNombre(null);
                        }
                        // cont was read before the removal, so the loop must stop here. Going on
                        // would index past the shortened list.
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }

            for (int i = 0; i < _identificadores.length; i++) {
                addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                return null;
            }
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();

                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador)) {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0) {
                            elementoInstalacion.setIdentificador(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if (elementoInstalacion.getListaComponentesSalida() != null) {
                elementoInstalacion.setListaComponentesSalida(null);
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++) {
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())) {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0) {
                        elementoInstalacion.setListaComponentesSalida(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            if (elementoInstalacion.getListaRecintos() == null) {
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            if (elementoInstalacion.getListaRecintos() == null) {
                return null;
            }
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for (int i = 0; i < cont; i++) {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++) {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())) {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) {
                        elementoInstalacion.setListaRecintos(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");

            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {

        try {
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {
                if (elementoInstalacion.getDescripcion() != null) {
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null) {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }
                for (int i = 0; i < descripcion.length; i++) {
                    addDescripcion(descripcion[i]);
                }
            } else {
                elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena;
            cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            elementoInstalacion.setDescripcion(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo;

            tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {

        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null) {
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            for (int i = 0; i < clasificaciones.length; i++) {
                this.addClasificacion(clasificaciones[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                return null;
            }
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones;
            cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++) {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {

        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0) {
                            tipo.setClasificaciones(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null) {
                return null;
            }
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            }
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for (int i = 0; i < certificados.length; i++) {
                this.addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                return null;
            }
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];

            for (int i = 0; i < cont; i++) {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id)) {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
                            tipo.setListaCertificaciones(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            ElementoTipoCaptadorSolarTermico tipoCaptador;
            tipoCaptador = getTipoElemento(tipo);
            if (tipoCaptador == null) {
                tipoCaptador = new ElementoTipoCaptadorSolarTermico();
                tipoCaptador.setId("i" + java.util.UUID.randomUUID().toString());

                tipoCaptador.setIdentificador(new IdentificadorType());

                ValorB valor = new ValorB();
                valor.setText(tipo);
                // This value at index 0 is what getTipo returns and what getTipoElemento matches
                // on. It is stored without a ValorB kind.
                tipoCaptador.getIdentificador().getValor().add(valor);
                // Registering the new record is what lets getTipoElementoRef find it later.
                // Without this step, every type-level accessor would fail for this element.
                CCFicheroFide.addTipoCaptadorSolar(tipoCaptador);
            }
            // The element keeps only the record's id. All type-level methods go through
            // getTipoElementoRef with this id.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoCaptador.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo == null) {
                return null;
            }
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (elementoInstalacion != null) {
                if (elementoInstalacion.getLocalizacionObjeto() == null) {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null) {
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();

            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);

            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();

            if (elementoInstalacion.getLocalizacionObjeto() == null) {
                return null;
            }
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                return null;
            }
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null) {
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            }
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Known enum names are stored as the enum. Anything else is stored as Defusuario, with the
     * text kept in TipoDefUsuario. For example, "BajaTemperaturaAire" maps to the enum, while
     * "Hibrido" becomes Defusuario plus "Hibrido". Switching back to a known name clears an
     * earlier TipoDefUsuario.
     */
    public void setTipoCaptadorSolarTermico(String tipo) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipoCaptadorSolarTermico = getTipoElementoRef(idTipo);
            tipoCaptadorSolarTermico.setTipoDefUsuario(null);
            // Defusuario and Nodefinido are in the list too. Passing those literal names therefore
            // stores the enum value with no custom text, so getTipoCaptadorSolarTermico returns
            // the name itself.
            if (CaptadorSolarNames().contains(tipo)) {
                tipoCaptadorSolarTermico.setTipoCaptadorSolar(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.fromString(tipo));
            } else {
                tipoCaptadorSolarTermico.setTipoCaptadorSolar(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.Defusuario);
                tipoCaptadorSolarTermico.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A valid TipoDefUsuario takes precedence over the enum value.
     */
    public String getTipoCaptadorSolarTermico() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            // When no collector kind was ever set, the method returns null even if TipoDefUsuario
            // holds text.
            if (tipo.getTipoCaptadorSolar() == null) {
                return null;
            }
            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            }
            return tipo.getTipoCaptadorSolar().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses the same known-name or custom-text scheme as setTipoCaptadorSolarTermico, but on the
     * TipoControl inside the type record's conversor sequence, which is created on demand. For
     * example, "TermostatoLocal" is stored as the enum, while "Manual" becomes Defusuario with
     * "Manual" kept as the custom value.
     */
    public void setTipoControl(String tipoControl) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) {
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            }
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            }

            // The custom value is marked not valid before branching. After a known name is stored,
            // getTipoControl therefore returns the enum name rather than earlier custom text.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            if (CCCaptadorSolarTermico.TipoControlNames().contains(tipoControl)) {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            } else {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns null when the sequence or its TipoControl is absent. When the custom value is valid
     * it takes precedence, and otherwise the enum name is returned.
     */
    public String getTipoControl() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) {
                return null;
            }
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) {
                return null;
            }
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario()) {
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            } else {
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Accessory ids are kept on the element, not on the shared type, so each collector has its own
     * list. Ids are appended without a duplicate check.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the stored ids and adds each accessory in order. An empty array leaves an empty list,
     * and getAccesorios then returns a zero-length array.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null) {
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            for (int i = 0; i < cAccesorios.length; i++) {
                addAccesorio(cAccesorios[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Each id is resolved with the same component lookup as output components and cast to
     * CCAccesorio. An id that belongs to another kind of component fails the cast, and the error
     * is rethrown as an Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            }
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();

            CCAccesorio[] accesorios;
            accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Does nothing when no accessory list exists. Otherwise it removes the first id equal to the
     * accessory's id and drops the list once it is empty.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null) {

                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++) {
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the ACS percentage on the shared type record. A null value removes only the
     * percentage and leaves the DatosDescriptivosCaptadorSolar container in place. The unit is
     * written only when a unit code is given, so setting 45 with a code and then 50 with a null
     * code leaves 50 with the earlier unit.
     */
    public void setPorcentajeDemandaACS(CCTipoValorFloat valor) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosCaptadorSolar() == null) {
                tipo.setDatosDescriptivosCaptadorSolar(new DatosDescriptivosCaptadorSolar());
            }
            if (valor == null) {
                tipo.getDatosDescriptivosCaptadorSolar().setPorcentajeDemandaACSCubierto(null);
            } else {
                if (tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto() == null) {
                    tipo.getDatosDescriptivosCaptadorSolar().setPorcentajeDemandaACSCubierto(new TipoValorFloat());
                }
                tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null) {
                    if (tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto().getUnidad() == null) {
                        tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto().setUnidad(new UnidadesMedidaType());
                    }
                    // The unit code text must be accepted by UnidadMedidaEnum.fromString. Any
                    // error from that conversion is rethrown by the catch below.
                    tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }

            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when either the descriptive data or the percentage is absent. The unit code is
     * copied back as the enum's text only when a unit is stored.
     */
    public CCTipoValorFloat getPorcentajeDemandaACS() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaptadorSolarTermico tipo = getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosCaptadorSolar() == null) {
                return null;
            }
            if (tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto() == null) {
                return null;
            }
            CCTipoValorFloat valor = new CCTipoValorFloat();
            valor.setValor(tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto().getFloat());
            if (tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto().getUnidad() != null) {
                valor.setCodigoUnidad(tipo.getDatosDescriptivosCaptadorSolar().getPorcentajeDemandaACSCubierto().getUnidad().getCodigoUnidadMedida().toString());
            }
            return valor;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Scans every registered type record and compares the text of its first identifier value with
     * the given text. The loop does not break, so with duplicate texts the last match is returned.
     * It returns null when CCFicheroFide has no records or none matches.
     */
    protected ElementoTipoCaptadorSolarTermico getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoCaptadorSolarTermico[] tipos = CCFicheroFide.getTiposCaptadorSolar();
            if (tipos == null) {
                return null;
            }
            int cont = tipos.length;
            String ident;
            ElementoTipoCaptadorSolarTermico tipo = null;
            for (int i = 0; i < cont; i++) {
                // Index 0 is the single value that setTipo writes when it creates a record.
                ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador)) {
                    tipo = tipos[i];

                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same linear scan as getTipoElemento, but matched on the record id stored in the element,
     * again keeping the last match. A null id or a null record array ends in an exception. That is
     * why type-level accessors fail before setTipo has run.
     */
    protected ElementoTipoCaptadorSolarTermico getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoCaptadorSolarTermico tipo = null;
            ElementoTipoCaptadorSolarTermico[] tipos = CCFicheroFide.getTiposCaptadorSolar();
            int cont = tipos.length;
            for (int i = 0; i < cont; i++) {
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo)) {
                    tipo = tipos[i];
                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the field itself, so changes made through the returned object are changes to this
     * collector.
     */
    protected ElementoConversorEnergia getCaptadorSolar() throws Exception {
        try {
            return elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Swaps the wrapped element. From then on every accessor, including the type-level ones
     * through its IdElementoInstalacionTipo, works on the new element.
     */
    protected void setCaptadorSolar(ElementoConversorEnergia elemento) throws Exception {
        try {
            elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new list of the enum names on every call. setTipoControl uses it to decide whether
     * text is a known control kind. Defusuario and Nodefinido are included, so those exact names
     * are stored as enum values.
     */
    static ArrayList TipoControlNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
        return valores;
    }

    /**
     * Enum names accepted as known collector kinds by setTipoCaptadorSolarTermico. Any text not in
     * this list, such as "Hibrido", goes to TipoDefUsuario instead.
     */
    static ArrayList CaptadorSolarNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.AltaTemperatura.toString());
        valores.add(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.BajaTemperaturaAire.toString());
        valores.add(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.BajaTemperaturaLiquidoVacio.toString());
        valores.add(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.BajaTemperaturaLiquidoconCubierta.toString());
        valores.add(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.BajaTemperaturaLiquidosinCubierta.toString());
        valores.add(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.Defusuario.toString());
        valores.add(ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar.Nodefinido.toString());
        return valores;
    }
}
