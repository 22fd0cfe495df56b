package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoRefrigerador;
import FIDELib.ElementoTipoRefrigerador_TipoRefrigerador;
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
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Métodos para gestionar los elementos de tipo "Refrigerador"
 * 
 */
public class CCRefrigerador extends CCElementoInstalacion {
    /**
     * The wrapped XML element. Type-level data such as classifications, material, certificates,
     * property sets, shape and control type is not stored here. It lives in a shared
     * ElementoTipoRefrigerador, which is found through the type id this element holds
     * (getIdElementoInstalacionTipo).
     */
    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Constructor
     * Crea un nuevo elemento refrigerador
     */
    public CCRefrigerador() {
        try {
            // The element is created before setTipo runs, because setTipo writes the type id into
            // it.
            elementoInstalacion = new ElementoConversorEnergia();
            // The id is "i" followed by the 36-character UUID text, 37 characters in all. A UUID
            // can begin with a digit, and XML ID values must begin with a letter, so the prefix
            // keeps every id valid.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Constructor
     * Crea un nuevo elemento refrigerador
     * @param tipo El tipo de refrigerador que se crea
     */
    public CCRefrigerador(String tipo) {
        try {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // Finds the shared type whose first identifier equals this text, or creates and
            // registers one, and then links this element to it. If this fails, the element still
            // exists with an id but no type, and the exception is only printed.
            this.setTipo(tipo);
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna el 'identificador' del elemento instalación
     * @return Un string con el valor de 'id'
     * @throws Exception
     */
    @Override
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el atributo 'nombre' del elemento instalación
     * @param nombre Un string con el nombre del elemento instalación
     * @throws Exception
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            // The Nombre container is created lazily. removeNombre drops it again once its last
            // entry is gone.
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The String overload always tags the text with the language "es-ES". The
            // CCCadenaMulti overload keeps the language it is given.
            cadenaMulti.setIdioma("es-ES");
            // The text always goes into group 0, which the first call creates. Every name read
            // back by getNombres or matched by removeNombre therefore comes from the first group.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el atributo 'nombre' del elemento instalación;
     * El nombre es de la clase CCCadenaMulti
     * @param nombre Un objeto de tipo CCCadenaMulti con el nombre del
     * refrigerador.
     * @throws Exception
     */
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

    /**
     * Define el atributo 'nombre' del elemento instalación.
     * El nombre es un vector de cadenas de tipo CCCadenaMulti
     * @param nombre Un vector de tipo CCCadenaMulti con el nombre del
     * 'refrigerador'.
     * @throws Exception
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // Clearing the groups first makes this a replacement rather than an append. An empty
            // array leaves an empty Nombre rather than null.
            if (elementoInstalacion.getNombre() != null) {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre() == null) {
                elementoInstalacion.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++) {
                // Each entry is added through addNombre(CCCadenaMulti), so it keeps its own
                // language.
                this.addNombre(nombre[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Asigna el 'nombre' del elemento instalación.
     * El nombre es de vector de cadenas de tipo CCCadenaMulti
     * @return Un vector de elementos de tipo 'CCCadenaMulti' con el nombre del
     * 'refrigerador'
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null ||
                elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Only group 0 is read, which matches where the add methods write.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre =
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma =
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un elemento del atributo 'nombre'
     * @param nombre El elemento de tipo 'CCCadenaMulti' que se quiere
     * eliminar
     * Si no existe el elemento no hace nada
     * @throws Exception
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null &&
                elementoInstalacion.getNombre().getTipoCadenaMultiData().count() != 0) {
                // The count is taken once. This is only valid because the loop stops right after
                // the first removal.
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Both text and language must match. Only the first matching entry is removed.
                    if (_cadena.getNombre().equals(nombre.getNombre()) &&
                        _cadena.getIdioma().equals(nombre.getIdioma())) {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() ==
                            0) {
                            // Once the last name is removed, the container is set to null, so
                            // getNombres then returns null instead of an empty array.
                            elementoInstalacion.setNombre(null);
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
     * Define el atributo 'identificador' del Refrigerador
     * @param identificador El identificador del 'refrigerador'
     * @throws Exception
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The String overload marks the value as tipo Otro. The CCIdentificador overload sets
            // no tipo, so getIdentificador copies a tipo only when isValidTipo reports one.
            valor.setTipo(ValorB_Tipo.Otro);

            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define uno de los valores del 'identificador' del refrigerador;
     * El identificador es un string de tipo 'Identificador'
     * @param _identificador El elemento de tipo 'CCIdentificador'
     * @throws Exception
     */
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

    /**
     * Define el atributo 'identificador' de la clase 'refrigerador'
     * El identificador es un vector de cadenas de tipo 'Identificador'
     * @param _identificadores El identificador del 'refrigerador', un elemento
     * de la clase 'Identificador'
     * @throws Exception
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            // Clears the existing values so the array replaces them. An empty array leaves an
            // IdentificadorType with no values rather than null.
            if (elementoInstalacion.getIdentificador() != null) {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador() == null) {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < _identificadores.length; i++) {
                this.addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Asigna el 'identificador' del refrigerador;
     * El identificador es un vector de tipo CCIdentificador;
     * El vector permite incluir varios elementos para el identificador
     * @return Un vector de elementos de la clase CCIdentificador
     * @throws Exception
     */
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
                // Values added without a tipo are returned with the CCIdentificador tipo left at
                // its default.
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

    /**
     * Elimina un valor del identificador en el refrigerador
     * @param identificador El texto del identificador del refrigerador a eliminar
     * Si no existe el identificador no hace nada
     * @throws Exception
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() != null) {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Matching is by exact text only, and the tipo is ignored. Only the first
                    // equal value is removed, and the list is dropped once it becomes empty.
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

    /**
     * Añade un componente de la instalación al elemento (red de conductos,
     * bomba, válvula ...)
     * Añade un elemento del tipo CCComponenteInstalacion al vector
     * componentes de salida
     * @param _componente Un objeto de la clase CCComponenteInstalacion
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            // Only the component's id is stored. The component object itself must be registered in
            // the file for getComponentesSalida to resolve it. Errors here are printed, not
            // thrown.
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

    /**
     * Define el vectore de los componentes de salida del elemento (red de
     * conductos, bomba, válvula ...)
     * Es el vector con el listado de identificadores de los componentes de la
     * instalación conectados a la salida del refrigerador
     * El vector es de tipo CCComponenteInstalacion
     * @param _componentes Un vector con el listado de componentes.; Cada elemento
     * de tipo "componente de la instalación"
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            if (elementoInstalacion.getListaComponentesSalida() != null) {
                // The list is always replaced by a fresh one, so this call overwrites rather than
                // merges. An empty array leaves an empty list.
                elementoInstalacion.setListaComponentesSalida(null);
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i = 0; i < _componentes.length; i++) {
                this.addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna el vector de componentes de salida del elemento (red de conductos,
     * bomba, válvula ...)
     * Es el vector con el listado de identificadores de los componentes de la
     * instalación conectados a la salida del refrigerador
     * @return El vector de componentes de la instalación . Es un vector de
     * elementos de la clase CCComponenteInstalacion
     * @throws Exception
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null) {
                return null;
            }
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each stored id is resolved through CCFicheroFide. The result keeps the stored
                // order, including any entry the lookup returns as null.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Elimina el 'componente de la instalación' del vector de componentes de salida
     * Para eliminar el componente hay comparar el id del componente que se
     * pasa como parámetro
     * @param _componente El componente de la instalación que se quiere eliminar;
     * Para eliminarly antes se hay que localizar la posición del vector
     * @throws Exception
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            // This assumes the list exists. The first entry whose id equals the component's id is
            // removed, and the list is dropped when it becomes empty.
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

    /**
     * Añade un recinto al vector de recintos del elemento.
     * El vector es de elementos de la clase CCRecinto
     * @param _recinto El elemento CCRecinto de tipo 'recinto' que se quiere añadir
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            if (elementoInstalacion.getListaRecintos() == null) {
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            // Stores only the recinto id. getRecintos resolves it again from the file.
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Define el vector de recintos del elemento;
     * El vector es de elementos de la clase CCRecinto.
     * @param _recintos El elemento CCRecinto de tipo "Recinto" que se quiere
     * asignar
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        try {
            // A new ListaRecintos replaces the old one, so previous recintos are discarded even
            // when the array is empty.
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++) {
                this.addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna el vector de recintos del elemento.;
     * El vector es de elementos de la clase CCRecinto
     * @return Un vector de elementos de tipo CCRecinto
     * @throws Exception
     */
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
                // The recinto is looked up by id in the file, and the wrapper receives whatever
                // object the lookup returns.
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }

            return listaRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un recinto del vector de recintos del elemento.
     * Para eliminar el recinto hay que localizar previamente el índice en el
     * vector, antes de pasar como argumento el id del recinto a eliminar.
     * El recinto se elimina del del vector 'recintos' (CCRecinto)
     * @param _recinto El recinto que se quiere eliminar.;
     * El recinto es un elemento de la clase CCrecinto
     * @throws Exception
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            // This assumes the list exists. Only the first matching id is removed, and the list
            // becomes null when emptied.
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

    /**
     * Define el atributo 'accesorios' del elemento de la instalación. Este atributo
     * debe existir en todos los elementos de la instalación.
     * @param cAccesorio Un accesorio de la instalación; Un elemento de la clase
     * CCAccesorio
     * @throws Exception
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            // Only the accessory id is stored. Unlike the other add methods, failures here are
            // rethrown.
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el vector de accesorios del elemento de la instalación.
     * Obligatorio en todos los elementos de la instalación.
     * El vector es de tipo CCAccesorio
     * @param cAccesorios Un vector de tipo CCAccesorio
     * @throws Exception
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try {
            // Clears and reuses the existing list so the array replaces its contents.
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
     * Asigna el vector de accesorios del elemento instalación. El vector es de
     * tipo CCAccesorio
     * @return Un vector de accesorios de tipo CCAccesorio
     * @throws Exception
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            }
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Accessory ids are resolved through the component lookup and cast to CCAccesorio.
                // The stored id must therefore belong to an object of that class.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un elemento del vector de accesorios del elemento de la instalación
     * @param cAccesorio El accesorio de tipo CCAccesorio que se quiere eliminar
     * @throws Exception
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null) {
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++) {
                    // The comparison is made from the given id against the stored one. The first
                    // match is removed, and the list is dropped when it becomes empty.
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos() .getIdAccesorioElementos().getItem(i))) {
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
     * Define la descripción del elemento instalación.
     * @param descripcion Un string con la descripción del refrigerador
     * @throws Exception
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null) {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            // The String overload always tags the description with the language "es-ES".
            cadenaMulti.setIdioma("es-ES");
            // As with names, the text goes into group 0, which the first call creates.
            // getDescripcion reads only that group.
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define la descripción del elemento de la instalación.
     * La descripción se define como un elemento de la clase 'CCCadenaMulti'
     * @param descripcion La descripción del elemento de la instalación; Es una
     * cadena de la clase CCCadenaMulti
     * @throws Exception
     */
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

    /**
     * Define la descripción del elemento de la instalación;
     * La descripción se define como un string de la clase 'CCCadenaMulti'
     * @param descripcion Un vector con la descripción del elemento de la
     * instalación; Una cadena de la clase CCCadenaMulti
     * @throws Exception
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null array removes the whole description. Any other array, including an empty one,
            // replaces the current contents.
            if (descripcion != null) {
                if (elementoInstalacion.getDescripcion() != null) {
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null) {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }

                for (int i = 0; i < descripcion.length; i++) {
                    // Each entry goes through addDescripcion(CCCadenaMulti), so it keeps its own
                    // language.
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Asigna la descripción del elemento de la instalación;
     * La descripción se define como un vector de elementos de la clase CCCadenaMulti.
     * @return Un vector con la descripción en cada idioma definido
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null ||
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont =
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre =
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma =
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina una cadena con la descripción del elemeto. La descripción es un
     * elemento de la clase CCCadenaMulti
     * @param descripcion La cadena de tipo CCCadenaMulti con la descripción del elemento
     * de la instalación
     * @throws Exception
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() != null &&
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() != 0) {
                // The count is cached. This stays valid because the loop breaks right after
                // removing the first text-and-language match.
                int cont =
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) &&
                        _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() ==
                            0) {
                            // Removing the last entry sets Descripcion to null, so getDescripcion
                            // then returns null.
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

    /**
     * Define la clasificación del refrigerador
     * @param clasificacion El objeto clasificación que se quiere añadir
     * @throws Exception
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // Classifications belong to the shared type, not to this element. Every refrigerator
            // linked to the same type id sees this change.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }


    /**
     * Define la clasificación del refrigerador;
     * La clasificación es un elemento de la clase CCClasificacion
     * @param sistemaClasificacion El 'sistema de clasificación'
     * @param criterio El criterio con el que se clasifica el elemento de la
     * instalación
     * @param valor El valor asignado al criterio asignado para clasificar el
     * elemento
     * @throws Exception
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        // Failures while adding are printed and passed on to the caller.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el vector de clasificaciones del refrigerador.;
     * La clasificación es un elemento de la clase CCClasificacion;
     * El vector puede contener varios elementos de clasificación
     * @param clasificaciones El vector con las diversas clasificaciones del
     * refrigerador
     * @throws Exception
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            // Clears the shared type's classifications before adding the new ones. This affects
            // every element using the type.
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

    /**
     * Asigna el vector con la clasificación del refrigerador;
     * La clasificación es un elemento de la clase CCClasificacion;
     * El vector puede contener varios elementos de clasificación
     * @return Un vector de clasificación del elemento de la clase CCClasificacion
     * @throws Exception
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null) {
                return null;
            }
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++) {
                CCClasificacion clasif = new CCClasificacion();
                // Each entry is wrapped as it stands in the type, in stored order.
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina una clasificación del elemento;
     * La clasificación es un elemento de la clase CCClasificacion;
     * El elemento debe estar dentro del vector de clasificaciones
     * @param clasificacion El elemento de la clase CCClasificación con la
     * clasificación que se quiere eliminar
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    // Classifications are matched by their id, not by their content. The first
                    // match is removed, and the container is dropped when it becomes empty.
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


    /**
     * Define el material de construcción del refrigerador. El elemento es de la
     * clase CCMaterial y este debe crearse previaamente
     * @param material Un objeto de la clase CCMaterial con el material que se
     * desea asignar al refrigerador
     * @throws Exception
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            // Only the material id is stored on the shared type. getMaterial resolves it again
            // from the file.
            tipo.setIdMaterial(material.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el material de construcción del refrigerador. Es un objeto de la clase
     * CCMaterial
     * @return El material de construcción del refrigerador, un objeto de la clase
     * CCMaterial
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            // Returns null when no material id has been set. Otherwise the result is whatever the
            // file lookup returns for that id.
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

    /**
     * Define la lista de propiedades asocidadas al refrigerador. La lista debe crearse
     * previamente mediante el objeto de la clase CCConjuntoPropiedades
     * @param listaPropiedades Un objeto de la clase CCConjuntoPropiedades con la
     * lista de propiedades del refrigerador; si es null se elimina la lista
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            // Null removes the property list from the shared type.
            if (listaPropiedades == null) {
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                // The list holds a single id, so each call replaces the previous property set
                // rather than adding to it.
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna la lista de propiedades asocidadas al refrigerador;
     * El objeto es de la clase 'CCConjuntoPropiedades'
     * @return Un objeto de la clase CCConjuntoPropiedades con la lista de propiedades
     *  del refrigerador
     * @throws Exception
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            }

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The property set is resolved from the file by the stored id.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);

            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un certificado al vector de certificados;
     * La clase Certificado es un elemento de la clase 'CCCertificado'
     * @param certificado Un elemento de la clase CCCertificado que contiene un
     * certificado
     * @throws Exception
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Only the certificate id is stored, and it is kept on the shared type.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el vector de certificados del refrigerador;
     * La clase Certificado es un elemento de la clase 'CCCertificado'
     * @param certificados El vector de certificados de la clase CCCertificado
     * @throws Exception
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            // Clears and reuses the existing list so the array replaces it for every element of
            // this type.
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


    /**
     * Asigna el vector de certificados del refrigerador;
     * La clase certificado es un elemento de la clase 'CCCertificado'
     * @return Un vector con todos los certificados asociados al refrigerador. La clase
     * es 'CCCertificado'
     * @throws Exception
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                return null;
            }
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++) {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // Each id is resolved through CCFicheroFide, keeping the stored order.
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un certificado;
     * Sele certificado se pasa, se busca y elimina en el vector de certificados
     * @param certificado El certificado que se quiere eliminar
     * @throws Exception
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() != null) {

                // The count is re-read on each iteration. The loop still stops after the first
                // removal, and the list is dropped when it becomes empty.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id)) {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones() .getIdCertificado().count() == 0) {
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

    /**
     * Define el 'tipo' de elemento de instalación. Es un elemento del tipo 'valor
     * básico'; si no existe el tipo se crea y se añade al fichero
     * @param tipo
     * @throws Exception
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            // An existing type is reused when one of the file's types has this text as its first
            // identifier value. When several match, the last one is used.
            ElementoTipoRefrigerador tipoRefrigerador = this.getTipoElemento(tipo);
            if (tipoRefrigerador == null) {
                tipoRefrigerador = new ElementoTipoRefrigerador();
                // The new type gets its own "i"-prefixed UUID id, separate from the element id.
                tipoRefrigerador.setId("i" + java.util.UUID.randomUUID().toString());
                tipoRefrigerador.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // The type text becomes the type's first identifier value. getTipo and
                // getTipoElemento both read value 0.
                tipoRefrigerador.getIdentificador().getValor().add(valor);
                // The type is registered in the file before it is linked, so that
                // getTipoElementoRef can find it by id.
                CCFicheroFide.addTipoRefrigerador(tipoRefrigerador);
            }
            // Only the type id is stored on the element. Every type-level accessor resolves the
            // type again through this id.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoRefrigerador.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el tipo de refrigerador. Es un elemento del tipo valorBasico
     * @return
     * @throws Exception
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            // Returns null when no registered type has the stored id.
            if (tipo == null) {
                return null;
            }
            // The type name is the text of the first identifier value, as written by setTipo.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define la 'localización' del elemento de la instalación.
     * @param localizacion El objeto 'localización', que contiene la localización
     * del elemento (sistema de coordenadas).
     * @throws Exception
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (this.elementoInstalacion != null) {
                // The placeholder created here is immediately replaced by the object taken from
                // the argument, so the element ends up holding that argument's LocalizacionObjeto.
                if (elementoInstalacion.getLocalizacionObjeto() == null) {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                // Nothing is copied: the element holds the same object the CCLocalizacionObjeto
                // returns.
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define la localización del elemento instalación.
     * @param ejeLocal El 'sistema de coordendas local'
     * @param relativoA El 'sistema de coordenas relativo'
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null) {
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // A new wrapper is built from the local axes and the reference, and its
            // LocalizacionObjeto replaces any existing one.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna la 'localización' del elemento de la instalación
     * @return Un objeto de tipo CCLocalizacionObjeto con la 'localización' del elemento
     * de la instalación.
     * @throws Exception
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Returns null when no location is set. Otherwise the returned wrapper holds the
            // element's own object.
            if (elementoInstalacion.getLocalizacionObjeto() == null) {
                return null;
            }
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * El 'id' de la Forma de Producto (solo para productos con forma definida)
     * Debe ser un elemento creado previamente mediante un objeto de la clase
     * CCFormaProducto
     * @param formaProducto El id de la forma del producto, un objeto de la clase
     * CCFormaProducto
     * @throws Exception
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            // Only the shape id is stored, and it is kept on the shared type.
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el id de la Forma de Producto (solo para productos con forma definida)
     * @return Un objeto de la clase CCFormaProducto con la forma del producto
     * @throws Exception
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                return null;
            }
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null) {
                // A stored id that cannot be found in the file is reported as an exception rather
                // than returned as null.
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
     * Define el tipo de refrigerador. El parámetro 'tipo' puede tomar los valores de
     * una lista enumerada definida en el esquema XSD del fichero FIDE.
     * <p>Refrigerado por agua</p>
     * <p>Refrigerado por aire</p>
     * <p>Conversor de calor</p>
     * Cualquier otro valor se guarda como tipo definido por el usuario
     * @param tipo El tipo de refrigerador a definir
     * @throws Exception
     */
    public void setTipoRefrigerador(String tipo) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipoRefrigerador = this.getTipoElementoRef(idTipo);
            tipoRefrigerador.setTipoDefUsuario(null);
            // The match is exact and case-sensitive against the enum's string forms. Any other
            // text is stored as a user-defined type.
            if (this.TipoRefrigeradorNames().contains(tipo)) {
                tipoRefrigerador.setTipoRefrigerador(ElementoTipoRefrigerador_TipoRefrigerador.fromString(tipo));
            } else {
                // Text outside the enum is kept as free text under the Defusuario value.
                tipoRefrigerador.setTipoRefrigerador(ElementoTipoRefrigerador_TipoRefrigerador.Defusuario);
                tipoRefrigerador.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna el texto con el tipo de refrigerador
     * @return  El tipo de refrigerador
     * @throws Exception
     */
    public String getTipoRefrigerador() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getTipoRefrigerador() == null) {
                return null;
            }
            // When user-defined text is present, it is returned instead of the enum name.
            if (tipo.isValidTipoDefUsuario()) {
                return tipo.getTipoDefUsuario();
            } else {
                return tipo.getTipoRefrigerador().toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Define el tipo de control en el refrigerador. El parámetro 'tipoControl' es un
     * elemento de una lista enumerada definida en el fichero XSD.
     * <p>CentralizadoTempExt</p>
     * <p>TermostatoLocal</p>
     * <p>CentralitaRegulacion</p>
     * <p>ValvulasTermostaticas</p>
     * <p>Defusuario</p>
     * <p>Nodefinido</p>
     * Cualquier otro valor se guarda como tipo definido por el usuario
     * @param tipoControl
     * @throws Exception
     */
    public void setTipoControl(String tipoControl) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            // The sequence and the TipoControl are created on demand on the shared type.
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) {
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            }
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            }
            // Clears any earlier user-defined text first, so that an enum value set now is what
            // getTipoControl returns.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);

            // The match is exact and case-sensitive. Passing the literal "Defusuario" sets that
            // enum value with no user text.
            if (this.TipoControlNames().contains(tipoControl)) {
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
     * Asigna el tipo de control en el refrigerador
     * @return La opción del atributo 'ValorTipoControl'
     * @throws Exception
     */
    public String getTipoControl() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoRefrigerador tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null) {
                return null;
            }
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null) {
                return null;
            }
            // User-defined text takes precedence over the enum value when both are present.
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
     * Busca, entre los tipos de refrigerador del fichero, el que tiene el
     * identificador indicado (si hay varios, el último).
     * @param identificador El identificador del tipo de refrigerador a devolver
     * @return El tipo de refrigerador, o null si no existe
     * @throws Exception
     */
    protected ElementoTipoRefrigerador getTipoElemento(String identificador) throws Exception {
        try {
            // Returns null when the file holds no refrigerator types.
            ElementoTipoRefrigerador[] tipos = CCFicheroFide.getTiposRefrigeradores ();
            if (tipos == null) {
                return null;
            }

            int cont = tipos.length;
            ElementoTipoRefrigerador tipo = null;
            for (int i = 0; i < cont; i++) {
                // Each type is compared by its first identifier value only. A later match
                // overwrites an earlier one, so the last match is returned.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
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
     * Busca el tipo de refrigerador definido previamente a partir de su id
     * (si hay varios, el último).
     * @param id El id
     * @return El elemento del tipo 'ElementoTipoRefrigerador'
     * @throws Exception
     */
    protected ElementoTipoRefrigerador getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoRefrigerador tipo = null;
            // Unlike getTipoElemento, there is no null check on the type array here.
            ElementoTipoRefrigerador[] tipos = CCFicheroFide.getTiposRefrigeradores ();

            // Types are compared by id. The loop does not stop early, so the last type with that
            // id is returned.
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
     * Devuelve el elemento refrigerador
     * @return El elemento de refrigerador
     * @throws Exception
     */
    protected ElementoConversorEnergia getRefrigerador() throws Exception {
        try {
            return elementoInstalacion;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el elemento refrigerador
     * @param elemento
     * @throws Exception
     */
    protected void setRefrigerador(ElementoConversorEnergia elemento) throws Exception {
        try {
            // Replaces the wrapped element outright. The type link and every list then come from
            // the new element.
            elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lista de opciones en el atributo enumerado definido (TipoControl_ValorTipoControl)
     * @return
     */
    static ArrayList TipoControlNames() {
        // A fresh list is built on every call. Membership is tested with String.equals against the
        // enum toString values.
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
     * Lista de 'TipoRefrigerador' definidos.
     * @return La lista de 'TipoRefrigerador' definidos en el atributo enumerado.
     */
    static ArrayList TipoRefrigeradorNames() {
        // The order here does not matter, because the list is only used for contains checks.
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoRefrigerador_TipoRefrigerador.ConversorCalor.toString());
        valores.add(ElementoTipoRefrigerador_TipoRefrigerador.Defusuario.toString());
        valores.add(ElementoTipoRefrigerador_TipoRefrigerador.Nodefinido.toString());
        valores.add(ElementoTipoRefrigerador_TipoRefrigerador.RefrigeradoAgua.toString());
        valores.add(ElementoTipoRefrigerador_TipoRefrigerador.RefrigeradoAire.toString());
        return valores;
    }
}
