package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoSegmentoFlujo;
import FIDELib.ElementoTipoSegmentoConducto;
import FIDELib.ElementoTipoSegmentoConducto_TipoSegmentoConducto;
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
 * Clase en la que se definen las caracteristicas propias de un Conducto,
 * definidas como un elemento mas del proyecto. Se heredan caracteristicas de la clase padre
 * CCElementoInstalacion. Este objeto se almacena en el fichero proyecto.
 */


public class CCConducto extends CCElementoInstalacion {

    private ElementoSegmentoFlujo elementoInstalacion;

   /**
    *  Constructor de la clase CCConducto
    *
    * <pre>e.g.
    *                Ejemplo de uso:
    *                 <b>CCConducto conducto= new CCConducto();</b>
    *
    * </pre>
    *
    * @throws Exception <i>Exception</i>.
    */
    public CCConducto() throws Exception {
        // Any failure is printed and not rethrown, so the object can end up with no element or no
        // id even though the constructor declares Exception.
        try {
            elementoInstalacion = new ElementoSegmentoFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            ex.printStackTrace();          
        }
    }
    /**
    *  Constructor de la clase CCConducto
    *  En este caso el parametro es el tipo de conducto
    * <pre>e.g.
    *                Ejemplo de uso:
    *                 <b>CCConducto conducto= new CCConducto("rigido");</b>
    *
    * </pre>
    *
    * @throws Exception <i>Exception</i>.
    */
    public CCConducto(String tipo) throws Exception {
       try {
            elementoInstalacion = new ElementoSegmentoFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // The type is resolved or created right after the element exists, because setTipo
            // writes the type reference onto it.
            setTipo(tipo);
        } catch(Exception ex) {           
            ex.printStackTrace();            
        }
    }

    /**
     * <pre>
     * <b>public String getID()</b>
     * </pre>
     * Devuelve el atributo ID del elemento instalación.
     *
     * Ejemplo de uso:
     * ----------------------------------------------------
     * identificador = <b> elementoInstalacion.getID()</b>
     * <hr>
     *
     * @return String ID del elemento
     * @throws Exception <i>Exception</i>.
     **/
    @Override
    public String getID() throws Exception {
        try {
            return elementoInstalacion.getId();
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * <pre>
     * <b>public void addNombre(String nombre)</b>
     * </pre>
     * Se añade un nombre en español al array de nombres del elemento, como literal.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * conducto.addNombre(<i><font color=green>"Conducto"</font></i>);
     * ----------------------------------------------------
     * Convierte el nombre en un objeto CCCadenaMulti
     * con idioma español y se añade al array de nombres
     * del producto.
     * ----------------------------------------------------
     * </pre>
     *
     * @param nombre String con el nombre
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void addNombre(String nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            // The string is always added to entry 0, made on the first call. All names therefore
            // live in the first entry, and the readers and removers below only look at entry 0.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch(Exception ex) {
                throw new Exception(ex.getMessage());
            }        
    }

     /**
     * <pre>
     * <b>public void addNombre( CCCadenaMulti nombre )</b>
     * </pre>
     * Añade un nombre completo al array de nombres del elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCCadenaMulti cadena = new CCCadenaMulti("Conducto flexible", "es-ES");
     * conducto.addNombre(cadenaMulti);
     * ----------------------------------------------------
     * Añade como nombre el objeto CCCadenaMulti en idioma
     * español.
     * ----------------------------------------------------
     * </pre>
     *
     * @param nombre String nombre en el idioma definido
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void addNombre( CCCadenaMulti nombre ) throws Exception {
        try {           
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch(Exception ex) {
                throw new Exception(ex.getMessage());
            }
    }

    /**
     * <pre>
     * <b>public void setNombre(CCCadenaMulti[] nombre)</b>
     * </pre>
     * Crea un  array de objetos de tipo String con los nombres del conducto.
     * Si existe un array de nombres lo limpia y crea un nuevo array con los elementos del
     * parametro.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCCadenaMulti[] = new CCCadenaMulti[3];
     * nombres[0] = new .... Nombre en Español,
     * nombres[1] = new .... Nombre en Ingles,
     * nombres[2] = new .... Nombre en Frances,
     * conducto.setNombre(nombres);
     * ----------------------------------------------------
     * Los objetos conducto contendrá los nombres en los idiomas definidos.
     * ----------------------------------------------------
     * </pre>
     *
     * @param nombre Array de String con el nombre en su idioma.
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // This clears the existing data before rebuilding. The null check that follows creates
            // the container only when none existed.
            if (elementoInstalacion.getNombre() != null)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
           
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            for (int i=0;i<nombre.length;i++) {
                // Each name goes through the CCCadenaMulti overload of addNombre, so both the
                // text and the language of the input are kept.
                addNombre(nombre[i]);
            }
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }       
    }

    /**
     * <pre>
     * <b>public CCCadenaMulti[] getNombres()</b>
     * </pre>
     * Devuelve el array de Nombres completos, identificado por idioma.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCCadenaMulti nombres = conducto.getNombres();
     * ----------------------------------------------------
     * Obtiene los nombres completos del conducto.
     * ----------------------------------------------------
     * </pre>
     *
     * @return CCCadenaMulti array de objetos CCCadenaMulti.
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                    return null;
            // Only entry 0 is read, matching where addNombre stores every name. It returns null
            // when no name was ever set, and an empty array is not possible after removeNombre,
            // because that method clears the field when the last name goes.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++)
            {               
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch(Exception ex) {
                throw new Exception(ex.getMessage());
            }       
    }
    /**
     * <pre>
     * <b>public void removeNombre(CCCadenaMulti nombre)</b>
     * </pre>
     * Borra un nombre definido por un idioma.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCCadenaMulti nombre = new (nombre+"es-ES");
     * conducto.removeNombre(nombre);
     *
     * </pre>
     *
     * @param nombre String nombre en el idioma definido
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i=0;i<cont;i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // A name matches only when both the text and the language are equal. Only the
                    // first match is removed, and the method returns at once, so the loop never
                    // runs on with stale indexes after the removal.
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // The whole name field is dropped once the last name goes. This lets
                        // getNombres return null instead of reaching entry 0 of an empty list.
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            elementoInstalacion.setNombre(null);
                        return;
                    }                              
                }
            }
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
                 throw new Exception(ex.getMessage());
            }
    }


    /**
     * <pre>
     * <b>public void addIdentificador(String identificador)</b>
     * </pre>
     * Crea y rellena un array de String con los identificadores
     * del elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * String[] identificadores = new String[3];
     * <b>conducto.addIdentificador("12345");</b>
     * ----------------------------------------------------
     * Se añade el identificador al conducto.
     * ----------------------------------------------------
     * </pre>
     *
     * @param identificador String con el identificador del producto.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {                
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Identifiers added as plain strings are tagged as type Otro. The CCIdentificador
            // overload sets no type, which is why getIdentificador checks isValidTipo before
            // reading it.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch(Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }
     /**
     * <pre>
     * <b>public void addIdentificador(CCIdentificador identificador)</b>
     * </pre>
     * Crea y rellena un array de String con los identificadores
     * del elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * String[] identificadores = new String[3];
     * CCIdentificado identificador = new CCIdentificador;
     * <b>conducto.addIdentificador(identificador);</b>
     * ----------------------------------------------------
     * Se añade el identificador al conducto.
     * ----------------------------------------------------
     * </pre>
     *
     * @param identificador String con el identificador del producto.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);           
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch(Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }

    /**
     * <pre>
     * <b>public void setIdentificador(CCIdentificador[] identificadores)</b>
     * </pre>
     * Crea y rellena un array de obj[ect]eto CCIdentificador con los identificadores
     * del elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCIdentificador[] identificadores = new CCIdentificador[3];
     * // asignar identificadores...
     * conducto.setIdentificador(identificadores);
     * ----------------------------------------------------
     * Se añaden los identificadores al conducto.
     * ----------------------------------------------------
     * </pre>
     *
     * @param identificador array de objetos CCIdentificador con los identificadores del elemento.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            if ((elementoInstalacion.getIdentificador() != null))
                elementoInstalacion.getIdentificador().getValor().clear();
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            // The identifier list is cleared first. Each item is then added without a type,
            // through the CCIdentificador overload.
            for (int i=0;i<_identificadores.length;i++)
                addIdentificador(_identificadores[i]);
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());               
        }
    }

    /**
     * <pre>
     * <b>public CCIdentificador[] getIdentificador()</b>
     * </pre>
     * Devuelve una array de objetos CCIdentificador obtenidos de la lista
     * de identificadores del elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * // asignación de identificadores
     * CCIdentificador[] ident = conducto.getIdentificador();
     * for (int i=0;i<ident.length;i++)
     *      ident[i].... //Tratar el identificador.
     * ----------------------------------------------------
     * Se devuelve la lista de identificadores del elemento.
     * ----------------------------------------------------
     * </pre>
     *
     * @return Una array de objetos CCIdentificador con la lista de identificadores del elemento.
     * 
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() == null)
                return null;
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i=0;i<cont;i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The type is optional on stored values, so it is copied only when present.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;

        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
            }
    }

     /**
     * <pre>
     * <b>public void removeIdentificador(String Identificador)</b>
     * </pre>
     * Borra un identificador definido como clave.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * conducto.removeIdentificador("base1234xyz");
     *
     * </pre>
     *
     * @param String identificador
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {
        try {
            if (elementoInstalacion.getIdentificador() != null)
            {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i=0;i<cont; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Only the first identifier with equal text is removed. The container is set
                    // to null when it empties, so getIdentificador then returns null rather than
                    // an empty array.
                    if (id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0)
                            elementoInstalacion.setIdentificador(null);
                        return;
                    }
                }
            }       
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
            }
    }

     /**
     * <pre>
     * <b>public void addComponenteSalida(CCComponenteInstalacion)</b>
     * </pre>
     * Añade un componente al conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCCajaDerivacion componente = new CCCajaDerivacion();
     * conducto.addComponenteSalida(componente);
     *
     * </pre>
     *
     * @param CCComponenteInstalacion componente
     * 
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) {     
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null)
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Only the component's id is stored. The component itself must be registered in the
            // project file for getComponentesSalida to resolve it. Errors here are printed, not
            // rethrown, so a failed add leaves the list unchanged without the caller knowing.
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        }  catch (LtInvalidValueException ex) {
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
     * <pre>
     * <b>public void setComponentesSalida(CCComponenteInstalacion[])</b>
     * </pre>
     * Añade una lista de componentes al conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCComponenteInstalacion[] componente = new CCComponenteInstalacion[3];
     * // Asignación de componentes
     * conducto.setComponentesSalida(componente);
     * ----------------------------------------------------
     * Los componentes de la lista se añaden al conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCComponenteInstalacion[] componentes
     * 
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) {
        try {
            // The old list is discarded and replaced by an empty one, so the call replaces the
            // list rather than appending to it. An empty array leaves an empty list, not null.
            if (elementoInstalacion.getListaComponentesSalida() != null)
                elementoInstalacion.setListaComponentesSalida(null);
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i=0;i<_componentes.length;i++)
                addComponenteSalida(_componentes[i]);
        }
         catch (LtException ex) {
            /*Tratamiento de la excepcion*/
            ex.printStackTrace();
        }
    }

      /**
     * <pre>
     * <b>public CCComponenteInstalacion[] getComponentesSalida()</b>
     * </pre>
     * Obtiene los componentes del conducto.
     * Ejemplo de Uso:
     * <pre>
     * CCConducto conducto = new CCConducto();
     * CCComponenteInstalacion[]componentes = conducto.getComponentesSalida();
     * for (int i=0;i<componentes.length;i++)
     *      ... // Tratamiento del array de componentes
     * ----------------------------------------------------
     * Obtiene los componentes del conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @return CCComponenteInstalacion[] componentes
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null)
                return null;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
            for (int i=0;i<cont;i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each stored id is resolved against the project file. Whatever the lookup
                // returns, including null, is placed in the result in the same order as the stored
                // ids.
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
        } catch( Exception e ) {
                    /*Tratamiento de la excepcion*/
            throw new Exception (e.getMessage());
        }

    }

    /**
     * <pre>
     * <b>public void removeComponenteSalida(CCComponenteInstalacion componente)</b>
     * </pre>
     * Borra un componente del conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCComponenteInstalacion componente = new CCCajaDerivacion();
     * conducto.removeComponenteSalida(componente);
     * ----------------------------------------------------
     * Borra el componente del conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCComponenteInstalacion[] componente
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null)
                return;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i=0;i<cont;i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Components are matched by id, so any object with the same id removes the entry.
                // The list is set to null when it empties.
                if (id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                        elementoInstalacion.setListaComponentesSalida(null);
                    return;
                }
            }
        } catch( Exception ex ) {
                    /*Tratamiento de la excepcion*/
            throw new Exception (ex.getMessage());
        }

    }
    /**
     * <pre>
     * <b>public void addRecinto(CCRecinto recinto)</b>
     * </pre>
     * Añade un recinto asociado al conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCRecinto recinto = new CCRecinto();
     * conducto.addRecinto(recinto);
     * ----------------------------------------------------
     * El recuinto se añade a la lista de recinto del conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCRecinto recinto
     */
    @Override
    public void addRecinto(CCRecinto _recinto) {
        try {
            if (elementoInstalacion.getListaRecintos() == null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            // Only the enclosure id is stored. Errors are printed and swallowed, like in
            // addComponenteSalida.
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch( Exception ex ) {
                    /*Tratamiento de la excepcion*/
            ex.printStackTrace();
        }
    }
    /**
     * <pre>
     * <b>public void setRecintos(CCRecinto[] recinto)</b>
     * </pre>
     * Añade una lista de recintos asociado al conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCRecinto[] espacios = new CCRecinto[3:
     * // Asignación de espacios
     * conducto.setRecintos(espacios);
     * ----------------------------------------------------
     * Se añade la lista de recintos al conducto
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCRecinto recinto
     * 
     */

     @Override
    public void setRecintos(CCRecinto[] _recinto) {
        try {
            // The list is always replaced, so the call overwrites any earlier enclosures. An empty
            // array leaves an empty list rather than null.
            elementoInstalacion.setListaRecintos(new ListaRecintos());

            for (int i=0;i< _recinto.length;i++)
                addRecinto(_recinto[i]);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
   /**
     * <pre>
     * <b>public CCRecinto[] getRecintos()</b>
     * </pre>
     * Obtiene o Devuelve la lista de recintos asociades al elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCRecinto[] espacios = conducto.getRecintos();
     * ----------------------------------------------------
     * Devuelve la lista de espacios asociados al elemento.
     * ----------------------------------------------------
     *
     * </pre>
     * @return CCRecinto[] espacios.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception {
        try {
            if (elementoInstalacion.getListaRecintos() == null)
                return null;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for(int i=0;i<cont;i++) {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
            }
            return listaRec;
        } catch(Exception ex) {
             /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void removeRecinto(CCRecinto recinto)</b>
     * </pre>
     * Borra un recinto asociado al conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCRecinto recinto = new CCRecinto();
     * conducto.removeRecinto(recinto);
     * ----------------------------------------------------
     * El recinto se borra de la lista de recinto del conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCRecinto recinto
     */

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception {
        try {
            if (elementoInstalacion.getListaRecintos() == null)
                return;
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i=0;i<cont;i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Enclosures are matched by id. Only the first match is removed, and the list is
                // set to null when it empties.
                if (idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                        elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        } catch( Exception ex ) {
                    /*Tratamiento de la excepcion*/
          throw new Exception (ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void addDescripcion(String descripcion)</b>
     * </pre>
     * Añade una descripcion en español al conjunto de descripciones de,
     * la instalación, como elemento. Esta descripcion em forma de cadena.
     * Ejemplo de Uso:
     * <pre>
     * CChorquilla instalación = new CChorquilla();
     * String descrip = "bla. bla. bla";
     * CCelementoConFIDE.addDescripcion(descrip);
     * ----------------------------------------------------
     * Se añade la descripcion definida como literal, al
     * elemento que hereda de CCelementoConFide.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param descripcion String con la descripción del elemento.
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try {
             
            if (elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            // As with names, the text always goes into entry 0, and it is stored with the fixed
            // language "es-ES".
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
            }
    }
    /**
     * <pre>
     * <b>public void addDescripcion(CCCadenaMulti descripcion)</b>
     * </pre>
     * Añade una descripción de la instalacion.
     * Ejemplo de Uso:
     * <pre>
     * CChorquilla instalación= new CChorquilla();
     * String descrip = "bla. bla. bla";
     * CCCadenaMulti cadena = new CCCadenaMulti(descrip,"es-ES")
     * instalación.addDescripcion(cadena);
     * ----------------------------------------------------
     * Añade la descripción a las de la
     * instalación.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param descripcion String con la descripción en el idioma definido
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());

            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
                throw new Exception(ex.getMessage());
            }
    }
    /**
     * <pre>
     * <b>public void setDescripcion(CCCadenaMulti[] descripcion)</b>
     * </pre>
     * Añade un array de descripciones de la instalacion.
     * Ejemplo de Uso:
     * <pre>
     * CChorquilla instalación = new CChorquilla();
     * CCCadenaMulti descrip = new CCCadenaMulti[2];
     * // Asignación de un array con las descripciones del proyecto
     * instalación.setDescripcion(descrip);
     * ----------------------------------------------------
     * Se añade como descripción de la instalación
     * El array con las descripciones completas.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param descripcion CCCadenaMulti[] array de String con las
     *        descripciones en sus idiomas. 
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null array clears every description. A non-null array replaces them, with each
            // description re-added in its own language.
            if (descripcion != null) {
                if (elementoInstalacion.getDescripcion() != null)
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();

                if (elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());

                for (int i=0;i<descripcion.length;i++) {
                    addDescripcion(descripcion[i]);
                }
            }
            else
                elementoInstalacion.setDescripcion(null);
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
                throw new Exception(ex.getMessage());
        }       
    }
    /**
     * <pre>
     * <b>public CCCadenaMulti[] getDescripcion()</b>
     * </pre>
     * Obtiene un array con las descripiones del elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * // Asignación de un array con las descripciones del proyecto
     * CCCadenaMulti[] descrip = conducto.getDescripcion();
     * ----------------------------------------------------
     * Se obtienen las descripciones del proyecto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @return CCCadenaMulti[] array de String de las descripciones.
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                    return null;
            // Only entry 0 is read, because every add writes there. The result is null when no
            // description exists.
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++)
            {
                String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;   
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void removeDescripcion(CCCadenaMulti descripcion)</b>
     * </pre>
     * Borra una descripción del elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCCadeMulti desrcipcion = new CCCadenaMulti("bla, bla, bla","es-ES");
     * conducto.removeDescripcion(descripcion);
     *
     * </pre>
     *
     * @param descripcion String con la descripción en el idioma definido
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i=0;i<cont;i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Si existe el nombre lo borramos.
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                    {
                        // Removal matches on both text and language. The field is cleared when the
                        // last description goes, which keeps getDescripcion from reading an empty
                        // list.
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                                elementoInstalacion.setDescripcion(null);
                        return;
                    }
                }
            }

        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
           }
    }
    /**
     * <pre>
     * <b>public void addClasificacion(CCClasificacion clasificacion)</b>
     * </pre>
     * Añade una clasificación al producto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCClasificacion clasificacion = new CCClasificacion();
     * conducto.addClasificacion(clasificacion);
     * ----------------------------------------------------
     * El producto tiene unadefinicion de clasificación más.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCClasificacion clasificacion
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            // Classifications are stored on the shared type, not on this element, so the type must
            // be set first. With no type id, or an id that matches no type, the lookup fails and
            // the error is rethrown as a plain Exception.
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null )
                tipo.setClasificaciones(new Clasificaciones());
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
             throw new Exception(ex.getMessage());
            }
        }
    /**
     * <pre>
     * <b>public void addClasificacion(String sistemaClasificacion, String criterio, String valor)</b>
     * </pre>
     * Añade una clasificación, pasando como parametro los datos del mismo.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= = new CCConducto()
     * conducto.addClasificacion("IS0-AAA","criterio,"valor)
     * </pre>
     *
     * @param sistema String con el sistema de clasificación
     *<p> criterio String con el criterio
     *<p> valor String con el valor de la clasificacion
     * @throws Exception <i>Exception</i>
     *
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
        // The classification is built from the three values. Failures while adding are printed and
        // passed on to the caller.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            addClasificacion(clasificacion);
        } catch(Exception ex) {
                    
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
       }
     }
    /**
     * <pre>
     * <b>public void setClasificacion(CCClasificacion[] clasificaciones)</b>
     * </pre>
     * Añade una lista de clasificaciones al producto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCClasificacion[] clasif = new CCClasificacion[3];
     * // Asignación de Clasificaciones
     * conducto.setClasificacion(clasif);
     * ----------------------------------------------------
     * El producto tiene una lista de definicion de clasificaciones.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCClasificacion[] clasificaciones
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);

            // Si tiene clasificaciones las eliminamos
            if (tipo.getClasificaciones() != null)
                    tipo.getClasificaciones().getClasificacion().clear();
            // The container is created only if it was missing. After the clear above, the existing
            // container is reused.
            if (tipo.getClasificaciones() == null )
                tipo.setClasificaciones(new Clasificaciones());
            // The given array replaces all classifications on the shared type, and every duct of
            // that type sees the change.
            for (int i=0; i<clasificaciones.length;i++)
                addClasificacion(clasificaciones[i]);
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
             throw new Exception(ex.getMessage());
             }
        }
   /**
     * <pre>
     * <b>public CCClasificacion[] getClasificaciones()</b>
     * </pre>
     * Devuelve la lista de clasificaciones de un producto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCClasificacion[] clasif;
     * clasif = conducto.getClasificaciones();
     * ----------------------------------------------------
     * Obtiene la lista dde clasificaciones del elemento
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @return CCClasificacion[] clasificaciones
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null)
                return null;
            int cont= tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            for (int i=0;i<cont;i++) {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
            }
        }
    /**
     * <pre>
     * <b>public void removeClasificacion(CCClasificacion clasificacion)</b>
     * </pre>
     * Borra un definicion  de  clasificación del conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCClasificacion clasi = new CCclasificacion();
     * conducto.removeClasificacion(clasi);
     * ----------------------------------------------------
     * La clasificacon se borra «si existe» de las definidas en el conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCClasificacion clasificacion.
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                
                for (int i=0;i<cont; i++)
                {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    // Classifications are compared by the id of the underlying classification
                    // object, not by their values. The container is set to null once it empties.
                    if (id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0)
                            tipo.setClasificaciones(null);
                        return;
                    }
                }
            }
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
            throw new Exception(ex.getMessage());
           }
    }
    /**
     * <pre>
     * <b>public void setMaterial(CCMaterial material)</b>
     * </pre>
     * Añade el material con el que se fabrica el conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCMaterial material = new CCMaterial();
     * conducto.setMaterial(material);
     * ----------------------------------------------------
     * El producto tiene ya un material con que se fabrica.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param CCMaterial material
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
         try {
             String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);  
            // Only the material id is stored on the type. getMaterial resolves it through the
            // project file.
            tipo.setIdMaterial(material.getId());
         } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
                throw new Exception(ex.getMessage());
            }
     }
    /**
     * <pre>
     * <b>public CCMaterial getMaterial()</b>
     * </pre>
     * Obtiene el material con el que se ha fabricadol elemento.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCMaterial material = conducto.getMaterial();
     * ----------------------------------------------------
     * Se obtiene el material.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @return CCMaterial material
     * @throws Exception <i>Exception</i>
     */
    @Override 
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);         
            if (tipo.getIdMaterial() == null)
                return null;
            String idMaterial = tipo.getIdMaterial();
            // The material is looked up by id, and whatever the lookup returns is wrapped, even
            // when the stored id no longer exists in the file.
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
                    throw new Exception(ex.getMessage());
            }
        }
    /**
     * <pre>
     * <b>setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)</b>
     * </pre>
     * Añade una lista de propiedades al conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCConjuntoPropiedades listaProp = new CCConjuntoPropiedades()
     * conducto.setConjuntoPropiedades(listaProp);
     * ----------------------------------------------------
     * La instalacion tiene a la lista de propiedades
     * definida por el parametro.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param listaPropiedades
     *
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
     try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            // A null argument removes the property-set reference from the type. Otherwise the
            // single stored id is overwritten, so only one property set is kept per type. Errors
            // are printed and not rethrown.
            if (listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else {
                if (tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }           
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
     /**
     * <pre>
     * <b>getListaPropiedades()</b>
     * </pre>
     * Devuelve la lista de propiedades de una instalación.
     * Ejemplo de Uso:
     * <pre>
     * CCConducto conducto= new CCConducto();
     * CCConjuntoPropiedades listaProp= conducto.getListaPropiedades();
     * ----------------------------------------------------
     * Se obtiene el conjunto de propiedades
     * asociado al tipo del conducto.
     * ----------------------------------------------------
     *
     * </pre>
     * @return listaPropiedades
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
         try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null)
                return null;
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The property set is resolved by id from the project file on every call.
            ConjuntoPropiedadesProyecto conjunto =  CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void addCertificado(CCCertificado certificado)</b>
     * </pre>
     * Añade una certificacion al conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCCertificado certificado= new CCCertificado();
     * conducto.addCertificado(certificado);
     * ----------------------------------------------------
     *  Se añade una certificacion a la lista de certificaciones
     * del conducto.
     * <b>IMPORTANTE.</b>
     * Los objetos certificados se almacenan en la tabla certificados del fihero proyecto
     * En el elemento conducto, en la lista de certificados se almacenan referencias a los
     * certificados asociados al elemento.
     *
     * </pre>
     *
     * @param certificado  CCCertificado con los datos de la certificacion.
     * 
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            // Only the certificate id is stored here. The certificate itself lives in the
            // project's certificate table, as the method documentation explains.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
                    throw new Exception(ex.getMessage());
            }
        }
    /**
     * <pre>
     * <b>public void setCertificado(CCCertificado[] certificados)</b>
     * </pre>
     * Añade un array de uno o mas certificaciones al producto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto()
     * CCCertificado[] cert = new CCCertificado[3);
     * // Asignacion de valores al array
     * conducto.setCertificado(cert);
     * ----------------------------------------------------
     * Se añaden las certificaciones al conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param certificados  CCCertificado[] array de CCCertificados
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();
            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());
            // The existing certificate list is cleared first, so the given array replaces the
            // certificates on the shared type.
            for (int i=0;i<certificados.length;i++)
                addCertificado(certificados[i]);
             
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
                throw new Exception(ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public CCCertificado[] getCertificados()</b>
     * </pre>
     * Obtiene un array de certificaciones del producto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * CCCertificado[] cert = conducto.getCertificados();
     * ----------------------------------------------------
     * Devuelve un array de Certificados.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @return CCCertificados[] array de Certificados
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                return null;
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i=0;i<cont;i++) {
                String idCertificado=  tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i]= new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } catch(Exception ex) {
            /*Tratamiento de la excepcion*/
               throw new Exception(ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void removeCertificado(CCCertificado certificado)</b>
     * </pre>
     * Borra una certificacion del conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto= new CCConducto();
     * CCCertificado certificado= new CCCertificado();
     * conducto.removeCertificado(certificado);
     * ----------------------------------------------------
     * Borra una certificacion del producto si existe.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param certificado CCCertificado con los datos de la certificacion.
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            
            if (tipo.getListaCertificaciones() != null)
                    for (int i=0;i< tipo.getListaCertificaciones().getIdCertificado().count();i++)
                    {
                        String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                        if (certificado.getID().equals(id))
                        {
                            tipo.getListaCertificaciones().getIdCertificado().remove(i);
                            if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                                tipo.setListaCertificaciones(null);
                            return;
                        }
                    }
             
        } catch( Exception ex ) {
            /*Tratamiento de la excepcion*/
                 throw new Exception (ex.getMessage());
        }

    }

    /**
     * <pre>
     * <b>public void setTipo(String tipo)</b>
     * </pre>
     * Añade el tipo o identificador del conducto.
     * Ejemplo de Uso:
     * <pre>
     * static CCConducto conducto = new CCConducto();
     * conducto.setTipo("tipo tal")
     * ----------------------------------------------------
     * El conducto queda definido como :
     * <p>tipo = "tipo tal".
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param tipo String con el tipo
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        // Reuses an existing type whose identifier text equals the argument, so several ducts
        // given the same type string share one type record. Classifications, material,
        // certificates and properties are stored on that type, so setting them through one duct
        // changes them for every duct of that type.
        try {
            ElementoTipoSegmentoConducto tipoConducto = getTipoElemento(tipo);

           // When no type matches, a new one is created and registered in the project file before
           // the element is pointed at it. This keeps the reference set on the next step
           // resolvable by getTipoElementoRef.
           if (tipoConducto == null) {
                tipoConducto = new ElementoTipoSegmentoConducto();
               // The "i" prefix keeps the id from starting with a digit, which a UUID can do. It
               // is the same scheme the constructors use for element ids.
               tipoConducto.setId("i" + UUID.randomUUID().toString());
               tipoConducto.setIdentificador(new IdentificadorType());
               ValorB valor = new ValorB();
               valor.setText(tipo);
                tipoConducto.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoConducto(tipoConducto);
            }
            // Only the type's id is kept on the element. Every type-level accessor below resolves
            // that id again through getTipoElementoRef.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoConducto.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

  /**
     * <pre>
     * <b>public String getTipo()</b>
     * </pre>
     *  Obtiene el identificador del tipo de elemento instalación, que se encuentra definido
     *  como Clave, en la tabla TipoElementoInstalación.
     * Ejemplo de Uso:
     * <pre>
     * String tipo..
     * CCConducto conducto = new CCConducto();
     * tipo = conducto.getTipo();
     * ----------------------------------------------------
     * Se obtiene el tipo de conducto.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo == null)
                return null;
            // This returns the text of the first identifier value, which is the string used for
            // matching in getTipoElemento. It returns null when the type reference resolves to
            // nothing.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion)</b>
     * </pre>
     * Añade la localizacion objeto del elemento.
     * Ejemplo de Uso:
     * <pre>
     * CCConducto conducto = new CCConducto();
     * CCLocalizacionObjeto local = new CCLocalizacionObjeto();
     * <b>conducto.setLocalizacionObjeto(local)</b>
     * ----------------------------------------------------
     * El objeto conducto tiene como
     * localizacion a "local".
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param localizacion Objeto CCLocalizacionObjeto.
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setLocalizacionObjeto (CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (elementoInstalacion != null) {
                if (elementoInstalacion.getLocalizacionObjeto() == null)
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());           
                // The wrapped location replaces the element's location. The empty
                // LocalizacionObjeto created just before is overwritten at once.
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)</b>
     * </pre>
     * Añade la localizacion objeto del elemento.
     * Ejemplo de Uso:
     * <pre>
     * CCEjeCoordenadas ejeLoc = new CCEjeCoordenadas();
     * CCLocalizacionObjeto relativo= new CCLocalizacionObjeto();
     * // Añadir valores al objeto CCejeCoordenadas...
     * // Añadir valores al objeto CCLocalizacionObjeto
     * CCConducto cond = new CCConducto();
     * <b>cond.setLocalizacionObjeto (ejeLoc, relativo)</b>
     * ----------------------------------------------------
     * El objeto con la localización del conducto queda
     * representada por el eje local, que es relativo a otra
     * localización.
     * ----------------------------------------------------
     *
     * </pre>
     *
     * @param ejeLocal objeto CCEjeCoordenadas que representa sistema de
     *                 coordenadas local.
     * @param relativoA Coordenadas relativas al origen.
     */

    @Override
    public void setLocalizacionObjeto (CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)  {
        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null)
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            // The location is built from a local axis system and a reference location, and then
            // replaces any existing one. Errors from the library are printed and not rethrown.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto( localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * <pre>
     * <b>public CCLocalizacionObjeto getLocalizacionObjeto()</b>
     * </pre>
     * Obtiene la localización del objeto, que se almacena como elemento con
     * clase CCLocalizacionObjeto
     *
     * Ejemplo de Uso:
     * ----------------------------------------------------
     * <pre>
     * CCConducto conducto = new CCConducto();
     * CCLocalizacionObjeto loc = conducto.getLocalizacionObjeto();
     * ----------------------------------------------------
     * El objeto loc de clase CCLocalizacionObjeto dispone
     * de los valores para mostrar la ubicación del objeto, para
     * ser mostrada o representada.
     * ----------------------------------------------------
     * </pre>
     *
     * @return  CCLocalizacionObjeto  objeto.
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Returns null when no location is set.
            if (elementoInstalacion.getLocalizacionObjeto() == null)
                return null;
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

 
    /**
     * <pre>
     * <b>setRepresentacion(CCFormaProducto formaProducto)</b>
     * </pre>
     *
     * Añade la representación definida, al tipo del conducto<br> *
     *
     * Ejemplo de Uso:
     * <pre>
     * CCConducto conducto = new CCConducto();
     * CCFormaProducto cfp = new CCFormaproducto();
     * conducto.setRepresentacion(cfp);
     * ----------------------------------------------------
     * Se asigna el objeto Representacion al conducto,
     * para poder ser representado.
     * ----------------------------------------------------
     * </pre>
     *
     * @param formaProducto  objeto CCFormaProducto que representa la forma.
     *
     * @throws Exception <i>Exception</i>
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
        try {
             String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch( Exception ex ) {
            throw new Exception (ex.getMessage());
        }
    }

     /**
     * <pre>
     * <b>getRepresentacion()</b>
     * </pre>
     *
     * Devuelve la representación del elemento conFIDE.<br> *
     *
     * Ejemplo de Uso:
     * <pre>
     * CCConducto conducto = new CCConducto();
     *  // Buscar el objeto CCFormaProducto que almacena
     *  // los datos de las posibles representaciones de
     *  // una forma gráfica o geometrica.
     *  CCFormaProducto forma = conducto.getRepresentacion();
     * ----------------------------------------------------
     *  <b>forma</b> El objeto donde están almacenados los vertices y los grupos de caras
     *  que definen el poliedo. Estos datos se deberán extraer y leerlos para pintar el objeto
     *  agrupandolos en TIs.
     * ----------------------------------------------------
     * </pre>
     *
     * @return  CCFormaProducto  forma del objeto.
     * @throws Exception <i>Exception</i>
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
                return null;
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            // A dangling form-product id is reported as an exception. This differs from the
            // material and certificate lookups, which wrap whatever comes back without checking.
            if (forma == null)
                throw new Exception ("No existe ninguna Forma de Producto con id = "+idFormaProducto);
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch( Exception ex) {
            throw new Exception (ex.getMessage());

        }
    }
    /**
    * <pre>
     * <b> public void setTipoCanalizacionCable(String tipo) </b>
     * </pre>
     * Añade el tipo de canalizacion a conductos.
     * Si el tipo no es ninguno de los valores de ElementoTipoSegmentoConducto_TipoSegmentoConducto
     * se marca como definido por el usuario y se informa el atributo <b>tipoDefUsuario</b>
     * con el tipo de conducto.
     *<hr>
     * @param tipo String con el tipo de canalizacion
     *
     */
    public void setTipoCanalizacionCable(String tipo)  throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipoSegmentoConducto = getTipoElementoRef(idTipo);
            tipoSegmentoConducto.setTipoDefUsuario(null);

            // Strings that match a known enum name map straight to that value. Any other string is
            // stored as Defusuario, with the raw text kept in tipoDefUsuario. For example,
            // "Rigido" maps to the enum value, while "corrugado" becomes Defusuario plus the text
            // "corrugado".
            if (ConductoNames().contains(tipo))
                tipoSegmentoConducto.setTipoSegmentoConducto(ElementoTipoSegmentoConducto_TipoSegmentoConducto.fromString(tipo));
            else {
                tipoSegmentoConducto.setTipoSegmentoConducto(ElementoTipoSegmentoConducto_TipoSegmentoConducto.Defusuario);
                tipoSegmentoConducto.setTipoDefUsuario(tipo);          
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
      }
     
    /**
     * <pre>
     * <b>public String getTipoConducto() </b>
     * </pre>
     *
     * Devuelve el tipo de conducto.
     *
     *<hr>
     *  @return String tipo de Canalizacion.
     *
     */
    public String getTipoConducto() throws Exception {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoSegmentoConducto tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoSegmentoConducto() == null)
                return null;
            // The user-defined text takes priority over the enum value, which mirrors how
            // setTipoCanalizacionCable stores unknown strings.
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            return tipo.getTipoSegmentoConducto().toString();

        } catch( Exception ex) {
            throw new Exception (ex.getMessage());
        }

    }

    /**
     * <pre>
     * <b>public void addAccesorio(CCAccesorio cAccesorio) throws Exception</b>
     * </pre>
     * Añade una accesorio asociado al elemento
     * Ejemplo de Uso:
     * <pre>
     * CCAccesorio accesorio = new CCAccesorio();
     * CCConducto conducto = new CCConducto();
     * conducto.addAccesorio(accesorio);
     * ----------------------------------------------------
     * El conducto tiene un accesorio registrado en
     * su base de datos FIDE.
     * ----------------------------------------------------
     * </pre>
     *
     * @param CCAccesorio accesorio
     *
     * @throws Exception <i>Exception</i>
     */

    public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            // Only the accessory id is stored. getAccesorios resolves it through the component
            // lookup.
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }
        catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void setAccesorio(CCAccesorio[] cAccesorios)</b>
     * </pre>
     * Añade una lista de accesorios al elemento.
     * Ejemplo de Uso:
     * <pre>
     * CCAccesorio[] accesorio = new CCAccesorio[3];
     * CCConducto conducto = new CCConducto();
     * // Asignación de valores al array accesorio...
     * conducto.setAccesorio(accesorio);
     * ----------------------------------------------------
     * El conducto tiene una lista de accesorios registrado
     * en
     * su base de datos FIDE.
     * ----------------------------------------------------
     * </pre>
     *
     * @param CCAccesorio accesorio
     *
     * @throws Exception <i>Exception</i>
     */

    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());

            // The existing accessories are cleared first, so this replaces the list rather than
            // appending to it.
            for (int i=0;i<cAccesorios.length;i++)
            addAccesorio(cAccesorios[i]);
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }       
    }

    /**
     * <pre>
     * <b>public CCAccesorio[] getAccesorios()</b>
     * </pre>
     * Obtiene la lsita de accesorios de un elemento
     * Ejemplo de Uso:
     * <pre>
     * CCConducto conducto = new CCConducto();
     * CCAccesorio[] cAccesorio= conducto.getAccesorios();
     * ----------------------------------------------------
     * Se obtiene la lista de accesorios del proyecto en un
     * array de objetos CCAccesorio.
     * ----------------------------------------------------
     * </pre>
     *
     *@return CCAccesorio[] accesorios del conducto.
     *
     * @throws Exception <i>Exception</i>
     */

    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i=0;i<cont;i++) {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // Accessories are resolved through the same lookup as installation components and
                // then cast. An id that points at a component of another class fails the cast, and
                // the error is rethrown as an Exception.
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);

            }
            return accesorios;
        } catch( Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }
    /**
     * <pre>
     * <b>public void removeAccesorio(CCAccesorio cAccesorio)</b>
     * </pre>
     * Borra un accesorio de los asociados a un elemento.
     * Ejemplo de Uso:
     * <pre>
     * CCAccesorio cAccesorio = new CCAccesorio();
     * CCConducto conducto = new CCconducto();
     * conducto.removeAccesorio(cAccesorio);
     * ----------------------------------------------------
     * Se borra el accesorio indicado del proyecto.
     * ----------------------------------------------------
     * </pre>
     *
     * @param CCAccesorio cAccesorio
     *
     * @throws Exception <i>Exception</i>
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null) {
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i=0;i<cont;i++) {
                    // The id of the argument is compared against the stored ids. The first match
                    // is removed, and the list is set to null once it empties.
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                         elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                         if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                             elementoInstalacion.setListaAccesoriosElementos(null);
                         return;
                    }
                }
            }
        } catch( Exception ex) {
            throw new Exception (ex.getMessage());
        }       
    }

    /**
     * Looks up a segment type in the project file by the text of its first identifier value, not
     * by its id. It returns null when the project has no type list or when nothing matches. If
     * several types share the same identifier text, the last one in the list wins, because the
     * loop keeps going after a match.
     */
    protected ElementoTipoSegmentoConducto getTipoElemento(String identificador) throws Exception {
        try {
            ElementoTipoSegmentoConducto [] tipos= CCFicheroFide.getTiposConductos();
            if (tipos == null)
                return null;
            int cont = tipos.length;
            ElementoTipoSegmentoConducto tipo=null;
            for (int i=0;i< cont;i++)
            {
                String ident= tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador))
                    tipo=tipos[i];
            }
            return tipo;            
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
       
    }
    /**
     * Looks up a segment type by its id attribute, which is the value stored in the element's type
     * reference. It returns null when the project has no type list or no type matches, and the
     * last match wins if ids repeat.
     */
    protected ElementoTipoSegmentoConducto getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoSegmentoConducto tipo= null;
            ElementoTipoSegmentoConducto tipos[] = CCFicheroFide.getTiposConductos();
            if (tipos == null)
                return null;
            int cont = tipos.length;
            for (int i=0;i<cont;i++)
            {
                String idTipo = tipos[i].getId();
                if (id != null && id.equals(idTipo))
                    tipo= tipos[i];
            }
            return tipo;
        } catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }
    protected ElementoSegmentoFlujo getConducto() throws Exception {
        
        try {
            return elementoInstalacion;
        } catch (Exception e) {
            throw new Exception (e.getMessage());
        }
        
    }
    protected void setConducto(ElementoSegmentoFlujo elemento) throws Exception {
        try {
            // Replaces the wrapped element wholesale. Every later call then reads and writes the
            // new element, including its type reference.
            elementoInstalacion = elemento;
        } catch (Exception e) {
            throw new Exception (e.getMessage());
        }
    }

    /**
     * This list holds the enum names accepted by setTipoCanalizacionCable. A new enum value is not
     * recognised there until it is added here.
     */
    static ArrayList ConductoNames() {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoSegmentoConducto_TipoSegmentoConducto.Defusuario.toString());
        valores.add(ElementoTipoSegmentoConducto_TipoSegmentoConducto.Flexible.toString());
        valores.add(ElementoTipoSegmentoConducto_TipoSegmentoConducto.Nodefinido.toString());
        valores.add(ElementoTipoSegmentoConducto_TipoSegmentoConducto.Rigido.toString());
        return valores;

    }
 }
