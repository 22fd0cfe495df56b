package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTipoTransicionTuberia;
import FIDELib.ElementoTipoTrsicionTuberia_TipoTransicionTuberia;
import FIDELib.ElementoTransicionFlujo;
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
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps one ElementoTransicionFlujo held in elementoInstalacion. Classification, material,
 * property set, certificates, representation and transition kind are not stored on the element
 * itself. They live on the shared ElementoTipoTransicionTuberia that the element points to through
 * its IdElementoInstalacionTipo, so changing them affects every element using the same type.
 */
public class CCTransicionTuberia extends CCElementoInstalacion{
    private ElementoTransicionFlujo elementoInstalacion;

    public CCTransicionTuberia() throws Exception{
        try {
            // Crea un ElementoTransicionFlujo
            this.elementoInstalacion = new ElementoTransicionFlujo();
            // Se asigna un identificador al ElementoTransicionFlujo
            String id = "i" + UUID.randomUUID().toString();
            this.elementoInstalacion.setId(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The element gets its own "i"-prefixed UUID before setTipo runs. That order matters, because
     * setTipo only writes the type reference onto an element object that already exists.
     */
    public CCTransicionTuberia(String tipo) throws Exception{
        try {
            //Crea un ElementoTransicionFlujo
            this.elementoInstalacion = new ElementoTransicionFlujo();
            //Se asigna un identificador al ElementoTransicionFlujo
            String id = "i" + UUID.randomUUID().toString();
            this.elementoInstalacion.setId(id);
            // Se establece el tipo de la transición
            this.setTipo(tipo);            
        } catch (Exception ex) {
            ex.printStackTrace();
        }        
    }

    /**
     * Devuelve el identificador del <b>CCElementoInstalacion</b>
     * @return
     * @throws Exception
     */
    @Override
    public String getID() throws Exception{
        try{
            return this.elementoInstalacion.getId();
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añade un nombre al elemento
     * @param nombre
     * @throws Exception
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        // The language is always fixed to "es-ES". Use the CCCadenaMulti overload to keep a
        // different language.
        try {
            // Si no hay ningún nombre, se crea un objeto Nombre
            if (this.elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());
            // Se crea la caden
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // Como la lista de nombres está dentro de otra lista, se añade un nuevo elemento
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Se añade "cadenaMulti" al primer elemento de la lista
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Se añade un nombre al elemento
     * @param nombre
     * @throws Exception
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // Si no hay ningún nombre, se crea un objeto Nombre
            if (this.elementoInstalacion.getNombre() == null)
                this.elementoInstalacion.setNombre(new Nombre());
            // Se obtiene el valor del nombre y el idioma
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            // Establecemos los valores en el objeto CadenaMulti
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            // Como la lista de nombres está dentro de otra lista, se añade un nuevo elemento
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Se añade "cadenaMulti" al primer elemento de la lista
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se establece el nombre del elemento
     * @param nombre
     * @throws Exception
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        // Previous outer entries are cleared but the Nombre object is kept. Each name is then
        // re-added through addNombre(CCCadenaMulti), which keeps the language the input had. A
        // null array throws at the length check.
        try {
            // Se borra el contenido del campo Nombre
            if (this.elementoInstalacion.getNombre() != null)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            // Si no hay ningún nombre, se crea un objeto Nombre
            if (this.elementoInstalacion.getNombre() == null)
                this.elementoInstalacion.setNombre(new Nombre());
            // Se añaden elementos al campo Nombre
            for (int i = 0; i < nombre.length; i++) {
                // Se obtiene la cadena multi
                CCCadena cadena = nombre[i].getCCCadenaMulti();
                // Se añade la cadena
                this.addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Se obtiene el nombre del elemento
     * @return
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            // Si el nombre es nulo, se devuelve nulo
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) return null;

            // El array "nombre" contiene las cadenas multi
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            // Se establecen los nombres
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                // Se obtiene el valor del nombre
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                // Se obtiene el valor del idioma
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                // Se crea el objeto CCCadenaMulti
                cadena[i] = new CCCadenaMulti();
                // Se establecen los valores
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            // Se devuelve la cadena
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se elimina el nombre indicado por parámetro
     * @param nombre
     * @throws Exception
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            // Si no hay nombres en el objeto, no se hace nada
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) return;

            // Se obtiene el número de nombres disponibles
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            // Se recorre la lista para ver si existe el nombre
            for (int i = 0; i < cont; i++) {
                // Se obtiene la cadena multi en la posición "i"
                // y se copia esa cadena multi en un objeto CCCadenaMulti
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Se comprueba si se tiene el mismo código de nombre y el mismo idioma
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    // Se borra del objeto la cadena indicada
                    this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Si el número de elementos es cero, se elimina el objeto Nombre
                    if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        this.elementoInstalacion.setNombre(null);
                    // Se sale del método
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Se añade un identificador al <b>CCElementoInstalacion</b>
     * Este identificador es diferente al identificador propio del proyecto
     * @param identificador
     * @throws Exception
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {
            // Si el objeto identificador es nulo, se inicializa
            if (this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            // Se añade un nuevo elemento de tipo "identificador"
            ValorB valor = new ValorB();
            // String identifiers are always tagged with ValorB_Tipo.Otro. The CCIdentificador
            // overload copies the type of its argument, if any.
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);           
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añade un identificador al <b>CCElementoInstalacion</b>
     * Este identificador es diferente al identificador propio del proyecto
     * @param _identificador
     * @throws Exception
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            // Si el objeto identificador es nulo, se inicializa
            if (this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            // Se añade un nuevo elemento de la lista
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añaden identificadores al <b>CCElementoInstalacion</b>
     * Estos identificadores pueden ser diferentes al identificador propio del proyecto
     * @param _identificadores
     * @throws Exception
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            // Se borra el contenido del campo Identificadores
            if (this.elementoInstalacion.getIdentificador() != null)
                this.elementoInstalacion.getIdentificador().getValor().clear();
            // Si el objeto identificador es nulo, se inicializa
            if (this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            // Se añaden todos los identificadores
            for (int i = 0; i < _identificadores.length; i++) {
                this.addIdentificador(_identificadores[i]);

            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se obtienen los identificadores del <b>CCElementoInstalacion</b>
     * @return
     * @throws Exception
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            // Si no hay ningúno identificador en el objeto, se devuelve objeto nulo
            if (this.elementoInstalacion.getIdentificador() == null) return null;
            //Se obtiene el número de identificadores en el objeto
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            // Se crea un array de CCIdentificadores
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                // Se obtiene el valor del identificador
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // Se obtiene el Tipo, si es que lo hay
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            // Se devuelve el array
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se elimina el identificador indicado por parámetro del elemento
     * @param identificador
     * @throws Exception
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            // Si el objeto "identificador" es nulo, se sale del método
            if (this.elementoInstalacion.getIdentificador() != null){
               // Se obtiene el número de identificadores del objeto
               int cont = this.elementoInstalacion.getIdentificador().getValor().count();
               // Se recorren todos los identificadores
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Only the first identifier with equal text is removed. The IdentificadorType
                    // is set to null when the list empties, so getIdentificador then returns null.
                    if (id.equals(identificador)) {
                        // Se elimina el identificador
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        // Si el número de elementos es cero, se elimina el objeto
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0)
                                this.elementoInstalacion.setIdentificador(null);
                        // Se sale del método
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
           
    }

    /**
     * Se añade un componente de salida al <b>CCElementoInstalacion</b>
     * @param _componente
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {
        // Only the component's ID is stored, not the component object. getComponentesSalida
        // resolves the ID again through the FIDE file. Errors are printed, not thrown.
        try {
            // Si el objeto ListaComponentesSalida es nulo, se inicializa
            if (this.elementoInstalacion.getListaComponentesSalida() == null)
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Se añade el identificador del componente a la lista
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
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
     * Se añaden todos los componentes indicados por parámetro al <b>CCElementoInstalacion</b>
     * Si existía lista de componentes anterior, se borra
     * @param _componentes
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        // The list is always replaced by a new, empty container, even when the argument is empty.
        // Add failures for single components are swallowed inside addComponenteSalida.
        try {
            // Borra el contenido del campo ListaComponentesSalida
            if (this.elementoInstalacion.getListaComponentesSalida() != null) 
                this.elementoInstalacion.setListaComponentesSalida(null);
            // Se vuelve a inicializar
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Se añaden todos los componentes
            for (int i = 0; i < _componentes.length; i++) {
                this.addComponenteSalida(_componentes[i]);   
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Se obtienen todos los componentes de salida del <b>CCElementoInstalacion</b>
     * @return
     * @throws Exception
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
           // Si el objeto ListaComponentesSalida es nulo, se devuelve nulo
            if (this.elementoInstalacion.getListaComponentesSalida() == null) return null;
            // Se obtiene el número de componentes disponibles
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            // Se crea un ArrayList con los componentes
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            // Se recoren todos los identificadores de los componentes
            for (int i = 0; i < cont; i++) {
                // Se obtiene el identificador del componente
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Se busca el componente de instalación disponible en el fichero FIDE
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                // Se añade el componente a la lista
                componentes.add(componente);
            }
            // Se devuelve la lista de componentes en un array regular
            return componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }

    }

    /**
     * Se elimina el componente de salida indicado por parámetro del <b>CCElementoInstalacion</b>
     * @param _componente
     * @throws Exception
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
       try {
            // Si no hay componentes de salida, no se hace nada
            if (this.elementoInstalacion.getListaComponentesSalida() == null) return;
            // Se obtiene el número de componentes de salida del objeto ListaComponentesSalida
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            // Se recorren todos los componentes de modo que si pertenecen al objeto
            // indicado por el parámetro, son eliminados
            for (int i = 0; i < cont; i++) {
                // Se obtiene el identificador del componente en la posición "i"
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Only the first matching ID is removed. The container is set to null when it
                // becomes empty.
                if (id.equals(_componente.getID())){
                    // Se elimina el componente de salida
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    // Si el número de elementos es cero, se elimina el objeto
                    if (this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                            this.elementoInstalacion.setListaComponentesSalida(null);
                    // Se sale del método
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Se añade un recinto a la lista de recintos del <b>CCElementoInstalacion</b>
     * @param _recinto
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            // Si el objeto ListaRecintos es nulo, se inicializa
            if (this.elementoInstalacion.getListaRecintos() == null)
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            // Se añade el identificador del recinto al elemento seleccionado
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Se añaden todos los recintos al <b>CCElementoInstalacion</b>
     * Se elimina la lista previa de recintos
     * @param _recintos
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos) {
        // The recinto list is always replaced by a new, empty container before the recintos are
        // added.
        try {
            // Se vuelve a inicializar
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            // Se añaden todos los recintos
            for (int i = 0; i < _recintos.length; i++) {
                this.addRecinto(_recintos[i]);

            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Se obtienen todos los recintos del <b>CCElementoInstalacion</b>
     * @return
     * @throws Exception
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            // Si el objeto ListaRecintos es nulo, se devuelve nulo
            if (this.elementoInstalacion.getListaRecintos() == null) return null;
            // Se obtiene el número de recintos disponibles
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            // Se crea el array de recintos
            CCRecinto[] listaRec = new CCRecinto[cont];
            for (int i = 0; i < cont; i++) {
                // Se obtiene el identificador del recinto
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Se busca el recinto en el fichero FIDE
                // Se crea un objeto CCRecinto
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
            }
            // Se devuelve el array de recintos
            return listaRec;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }

    /**
     * Se elimina el recinto indicado por parámetro del <b>CCElementoInstalacion</b>
     * @param _recinto
     * @throws Exception
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            // Si no hay recintos, no se hace nada
            if (this.elementoInstalacion.getListaRecintos() == null) return;
            // Se obtiene el número de recintos del objeto ListaRecintos
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            // Se recorren todos los recintos de modo que si pertenecen al objeto
            // indicado por el parámetro, son eliminados
            for (int i = 0; i < cont; i++) {
                // Se obtiene el identificador del recinto en la posición "i"
                String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Only the first matching recinto ID is removed. The container is set to null when
                // it becomes empty.
                if (idRecinto.equals(_recinto.getID())){
                    // Se elimina el recinto
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    // Si el número de elementos es cero, se elimina el objeto
                    if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                            this.elementoInstalacion.setListaRecintos(null);
                    // Se sale del método
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añade una descripción al elemento
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        // The language is always fixed to "es-ES". Values go into outer entry 0, as addNombre
        // does.
        try {
            // Si no hay ninguna descripción, se crea un objeto descripcion
            if (this.elementoInstalacion.getDescripcion() == null)
                this.elementoInstalacion.setDescripcion(new Descripcion());
            // Se crea la cadena
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            // Como la lista de descripciones está dentro de otra lista, se añade un nuevo elemento
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            // Se añade "cadenaMulti" al primer elemento de la lista
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añade una descripción al elemento
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            // Si no hay ninguna descripción, se crea un objeto descripcion
            if (this.elementoInstalacion.getDescripcion() == null)
                this.elementoInstalacion.setDescripcion(new Descripcion());
            // Se obtiene el valor de la descripción y el idioma
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            // Establecemos los valores en el objeto CadenaMulti
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            // Como la lista de descripciones está dentro de otra lista, se añade un nuevo elemento
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            // Se añade "cadenaMulti" al primer elemento de la lista
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Se establece la descripción del elemento
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null array removes the description. A non-null array clears it and rebuilds it
            // through addDescripcion(CCCadenaMulti), so every language is kept.
            if (descripcion != null){
                // Se borra el contenido del campo Descripcion
                if (this.elementoInstalacion.getDescripcion() != null) 
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                // Si no hay ninguna descripción, se crea un objeto descripcion
                if (this.elementoInstalacion.getDescripcion() == null) 
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                // Se añaden elementos al campo Descripcion
                for (int i = 0; i < descripcion.length; i++) {
                    // Se obtiene la cadena multi
                    CCCadena cadena = descripcion[i].getCCCadenaMulti();
                    // Se añade la cadena
                    this.addDescripcion(descripcion[i]);
                 }
            }
            else this.elementoInstalacion.setDescripcion(null);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Se obtiene la descripción del elemento
     * @return
     * @throws Exception
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Si la descripción es nula, se devuelve nulo
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) return null;

            // El array "descripcion" contiene las cadenas multi
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            // Se establecen los nombres
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                // Se obtiene el valor del nombre
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                // Se obtiene el valor del idioma
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                // Se crea el objeto CCCadenaMulti
                cadena[i] = new CCCadenaMulti();
                // Se establecen los valores
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            // Se devuelve la cadena
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se elimina la descripción indicada por parámetro
     * @param descripcion
     * @throws Exception
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            // Si no hay descripciones en el objeto, no se hace nada
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) return;

            // Se obtiene el número de descripciones disponibles
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            // Se recorre la lista para ver si existe la descripción
            for (int i = 0; i < cont; i++) {
                // Se obtiene la cadena multi en la posición "i"
                // y se copia esa cadena multi en un objeto CCCadenaMulti
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Se comprueba si se tiene el mismo código de descripción y el mismo idioma
                if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())){
                    // Se borra del objeto la cadena indicada
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Si el número de elementos es cero, se elimina el objeto Descripcion
                    if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        this.elementoInstalacion.setDescripcion(null);
                    // Se sale del método
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Se añade una clasificación al elemento
     * @param clasificacion
     * @throws Exception
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        // The classification goes into the shared type's list. If the element has no type yet,
        // tipo is null, and the resulting exception is rethrown as a plain Exception.
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // Si no están las clasificaciones, se crean
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // The Clasificaciones container is created lazily, so a type with no classifications
            // keeps it null. removeClasificacion sets it back to null when the list becomes empty.
            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            // Se añade la clasificación
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añade una clasificación al elemento
     * @param sistemaClasificacion
     * @param criterio
     * @param valor
     * @throws Exception
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        // This overload builds a classification holding one value. Failures while adding are
        // printed and passed on to the caller.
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
     * Se establecen las clasificaciones del elemento
     * @param clasificaciones
     * @throws Exception
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // Si no están las clasificaciones, se crean
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
           // The existing container is cleared instead of replaced, so it is reused. Each entry is
           // then added again through addClasificacion, which looks the type up once per entry.
           if (tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();
            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());
            // Se añade la clasificación
            for (int i = 0; i < clasificaciones.length; i++) {
                this.addClasificacion(clasificaciones[i]);
            }           
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se obtienen las clasificaciones del elemento
     * @return
     * @throws Exception
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si no hay clasificaciones, se devuelve nulo
            if (tipo.getClasificaciones() == null) return null;
            // Se obtiene el número de clasificaciones disponibles
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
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

    /**
     * Se elimina la clasificación indicada por parámetro
     * @param clasificacion
     * @throws Exception
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si no hay clasificaciones, se sale del método
            if (tipo.getClasificaciones() == null) return;
            // Se obtiene el número de clasificaciones disponibles
            int cont = tipo.getClasificaciones().getClasificacion().count();
            for (int i = 0; i < cont; i++) {
                String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                // Matching is by classification id, not by content. A classification with a null
                // id in the stored list throws here.
                if (id.equals(clasificacion.getClasificacion().getId())){
                    // Se elimina la clasificación
                    tipo.getClasificaciones().getClasificacion().remove(i);
                    // Si el número de elementos es cero, se elimina el objeto
                    if (tipo.getClasificaciones().getClasificacion().count() == 0)
                            tipo.setClasificaciones(null);
                    // Se sale del método
                    return;
                }
            }
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añade un material
     * @param material
     * @throws Exception
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            
            // Se añade el material al tipo de la transición
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    }

    /**
     * Se obtiene el material del elemento
     * @return
     * @throws Exception
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si no se ha definido ningún material, se devuelve nulo
            if (tipo.getIdMaterial() == null) return null;
            // Se obtiene el identificador del material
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
     * Se establece un Conjunto de Propiedades
     * @param listaPropiedades
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si es nulo, se borra el contenido. Si no, se establece un conjunto de propiedades
            if (listaPropiedades == null) tipo.setListaConjuntosPropiedades(null);
            else {
                // Si no existe la lista de conjunto de propiedades, se inicializa
                if (tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                // Se establece la lista de conjunto de propiedades
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }        
    }

    /**
     * Se obtiene el Conjunto de Propiedades
     * @return
     * @throws Exception
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si no existen propiedades, se devuelve nulo
            if (tipo.getListaConjuntosPropiedades() == null) return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            // Se obtiene el identificador del conjunto de propiedades
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // El conjunto de propiedades está en el fichero FIDE, así que se recupera
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            // Se devuelve el conjunto de propiedades
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se añade un certificado
     * @param certificado
     * @throws Exception
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            // Se añade el certificado a la lista
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se establecen los certificados
     * @param certificados
     * @throws Exception
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // The certificate container is cleared and kept, then refilled one entry at a time
            // through addCertificado.
            if (tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            // Se añade el certificado a la lista
            for (int i = 0; i < certificados.length; i++) {
                this.addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se obtienen todos los certificados del <b>CCElementoInstalacion</b>
     * @return
     * @throws Exception
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si no hay lista de certificados, se devuelve nulo
            if (tipo.getListaCertificaciones() == null) return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];

            for (int i = 0; i < cont; i++) {
                // Se obtiene el identificador del certificado
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // Se busca el certificado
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
     * Se elimina el certificado indicado por parámetro
     * @param certificado
     * @throws Exception
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si no hay certificados, se sale del método
            if (tipo.getListaCertificaciones() == null) return;
            // Here count() is read again on every iteration. That does no harm, because the method
            // returns right after the one removal.
            for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                // The equality check is called on the argument's ID, so a null stored ID does not
                // throw, but a null argument ID does.
                if (certificado.getID().equals(id)){
                    // Se elimina el identificador del certificado
                    tipo.getListaCertificaciones().getIdCertificado().remove(i);
                    // Si el número de elementos es cero, se elimina el objeto
                    if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                            tipo.setListaCertificaciones(null);
                    // Se sale del método
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se establece el tipo del elemento; si no existe, se crea y se registra
     * @param tipo
     * @throws Exception
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            // The type is looked up by its readable identifier text, not by its generated id. Two
            // calls with the same text therefore share one type.
            ElementoTipoTransicionTuberia tipoTransicionTuberia = this.getTipoElemento(tipo);
            // Si el tipo de dispositivo no existe, hay que crearlo
            if (tipoTransicionTuberia == null) {
                tipoTransicionTuberia = new ElementoTipoTransicionTuberia();
                // Se le asigna un identificador
                String id = "i" + UUID.randomUUID().toString();
                tipoTransicionTuberia.setId(id);
                // Se establece el identificador
                tipoTransicionTuberia.setIdentificador(new IdentificadorType());
                 ValorB valor = new ValorB();
                 valor.setText(tipo);
                 tipoTransicionTuberia.getIdentificador().getValor().add(valor);
                // se añade el nuver tipo al registro de tipos
                CCFicheroFide.addTipoTransicionTuberia(tipoTransicionTuberia);
            }
            // Only the generated id of the type is stored on the element, never the readable text.
            // getTipo maps the id back to the text through the registry.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoTransicionTuberia.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se obtiene el identificador del tipo del elemento
     * @return
     * @throws Exception
     */
    @Override
    public String getTipo() throws Exception {
        try {
             String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
             ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
             // Si el tipo no está definido, se devuelve nulo
             if (tipo == null) return null;
             // This reads the first identifier value of the type. setTipo creates exactly one
             // value, so the first one is the readable type text.
             return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se establece la localización del Objeto usando un objeto CCLocalizacionObjeto
     * @param localizacion
     * @throws Exception
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            // The LocalizacionObjeto created just below is always replaced by the one from the
            // argument, so only the argument's location is kept.
            if (this.elementoInstalacion != null){
                // Si el objeto "LocalizacionObjeto" es nulo, se inicializa
                if (this.elementoInstalacion.getLocalizacionObjeto() == null)
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());

                // Se añade la localización
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se establece la localización del Objeto a partir de un sistema de coordenadas local
     * y del objeto sobre el que se apoya
     * @param ejeLocal
     * @param relativoA
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        // Builds a new location from the local axes and the supporting object, then replaces any
        // existing location. LtException is only printed, and other exceptions propagate
        // unchecked.
        try {
            // Si el objeto "LocalizacionObjeto" es nulo, se inicializa
            if (this.elementoInstalacion.getLocalizacionObjeto() == null)
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());

            // Se crea la localización
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            // Se establece el Sistema de Coordenadas Local
            localizacion.setSistCoordLocal(ejeLocal);
            // Se establece el objeto sobre el que se apoya
            localizacion.setRelativoA(relativoA);

            // Se añade la localización
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());

       } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Se obtiene la localización del Objeto
     * @return
     * @throws Exception
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Returns null when no location is set, rather than an empty wrapper.
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) return null;
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se establece la Representación del Elemento
     * @param formaProducto
     * @throws Exception
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            // The form-product id is stored on the shared type, so all elements of that type share
            // one representation.
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se obtiene la Representación del Elemento
     * @return
     * @throws Exception
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            // Si la forma del producto no está definida, se devuelve nulo
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) return null;
            // Se obtiene el identificador de la forma del producto
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null) throw new Exception("No existe ninguna Forma de " +
                                                    "Producto con id = " + idFormaProducto);
            else{
                 // Se crea y se devuelve el objeto CCFormaProducto
                 CCFormaProducto formaProducto = new CCFormaProducto();
                 formaProducto.setFormaProducto(forma);
                 return formaProducto;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
   
    public void setTipoTransicionTuberia(String tipo) throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipoTransicionTuberia = this.getTipoElementoRef(idTipo);

            tipoTransicionTuberia.setTipoDefUsuario(null);
            // Si el valor no es uno de los predefinidos, se guarda como tipo definido por el usuario
            if (TransicionTuberiaNames().contains(tipo))
                tipoTransicionTuberia.setTipoTransicionTuberia(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.fromString(tipo));
            else{
                tipoTransicionTuberia.setTipoTransicionTuberia(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Defusuario);
                tipoTransicionTuberia.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoTransicionTuberia() throws Exception {
        try {
            // Se obtiene el tipo
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionTuberia tipo = this.getTipoElementoRef(idTipo);
            
            if (tipo.getTipoTransicionTuberia() == null)
                return null;
            // A user-defined text takes priority over the enumeration value whenever one has been
            // set. Otherwise the enumeration's string form is returned.
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoTransicionTuberia().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Only the accessory ID is stored. Accessories are resolved from the file's component lookup.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            // Si el objeto ListaAccesoriosElementos es nulo, se inicializa
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            // Se añade el identificador del accesorio al elemento de instalación
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try {
            // Se borra el contenido del campo ListaAccesoriosElementos
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null)
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            // Si el objeto ListaAccesoriosElementos es nulo, se inicializa
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
                this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            // Se añaden todos los accesorios al elemento de instalación
            for (int i = 0; i < cAccesorios.length; i++) {
                this.addAccesorio(cAccesorios[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++) {
               String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
               // The cast assumes that the component stored under an accessory ID is a
               // CCAccesorio. Any other type throws ClassCastException, which is rethrown as a
               // plain Exception.
               accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (this.elementoInstalacion.getListaAccesoriosElementos() != null){
                // Se obtiene el identificador del accessorio a eliminar
                String id = cAccesorio.getID();
                // Se obtiene el número de accesorios disponibles
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++) {
                    // Only the first matching accessory ID is removed. The list is set to null
                    // when it becomes empty.
                    if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        // Si el número de elementos es cero, se elimina el objeto
                        if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                            this.elementoInstalacion.setListaAccesoriosElementos(null);
                        // Se sale del método
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se obtiene el Tipo de un Dispositivo según su identificador
     * @param identificador
     * @return
     * @throws Exception
     */
    protected ElementoTipoTransicionTuberia getTipoElemento (String identificador)
                                                            throws Exception{
        try{
            // Se copia el contenido del campo del fichero FIDE
            ElementoTipoTransicionTuberia[] tipos = CCFicheroFide.getTiposTransicionesTuberia();
            // Si el array es nulo, se devuelve el valor null
            if (tipos == null) return null;
            int cont = tipos.length;
            ElementoTipoTransicionTuberia tipo = null;
            for (int i = 0; i < cont; i++) {
                // Every registered type is assumed to have at least one identifier value. A type
                // without one throws here and aborts the whole search.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador))
                    tipo = tipos[i];
            }
            return tipo;
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Se obtiene el Tipo de un Dispositivo según su id de referencia
     * @param id
     * @return
     * @throws Exception
     */
    protected ElementoTipoTransicionTuberia getTipoElementoRef(String id)
                                                  throws Exception{
        try{
            ElementoTipoTransicionTuberia tipo = null;
            // Se copia el contenido del campo del fichero FIDE
            ElementoTipoTransicionTuberia[] tipos = CCFicheroFide.getTiposTransicionesTuberia();
            // This has no null check, unlike getTipoElemento. An empty or missing registry leads
            // to an exception here, or to a null result.
            int cont = tipos.length;
            for (int i = 0; i < cont; i++) {
                // Se obtiene el identificador del tipo del dispositivo
                String idTipo = tipos[i].getId();
                // Se comprubea si coinciden
                if (id.equals(idTipo))
                    tipo = tipos[i];
            }
            return tipo;
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se obtiene el Objeto ElementoTransicionFlujo
     * @return
     * @throws Exception
     */
    protected ElementoTransicionFlujo getTransicionTuberia() throws Exception{
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Se establece el Objeto ElementoTransicionFlujo
     * @param elemento
     * @throws Exception
     */
    protected void setTransicionTuberia(ElementoTransicionFlujo elemento) throws Exception{
        // The element is replaced by reference. Later changes through this wrapper modify the
        // object that was passed in.
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve todos los nombres posibles del tipo de transición
     * @return
     */
    static ArrayList TransicionTuberiaNames(){
        ArrayList valores = new ArrayList<>();
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Codo.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Conector.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Defusuario.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Entrada.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Nodefinido.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Obstruccion.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Salida.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Transicion.toString());
        valores.add(ElementoTipoTrsicionTuberia_TipoTransicionTuberia.Union.toString());

        return valores;
    }
}
