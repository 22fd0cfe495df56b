/*
 * Wraps one ElementoConversorEnergia, the boiler instance, and edits the XML model built from it
 * through plain strings and CC wrapper objects. Instance data (names, descriptions, identifiers,
 * output components, rooms, accessories, location) is stored on that element. Classifications,
 * material, property set, certificates, representation, boiler kind, control, fuel and descriptive
 * data are stored on an ElementoTipoCaldera, found in CCFicheroFide through the type id the
 * element holds. setTipo must link a type before any type-level accessor runs, and instances given
 * the same type text are linked to the same type id. Most methods rethrow failures as a new
 * Exception carrying only the message, while a few only print the stack trace.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosCaldera;
import FIDELib.DatosDescriptivosCaldera_TipoInstalacion;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoCaldera;
import FIDELib.ElementoTipoCaldera_TipoCaldera;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.FormaProducto;
import FIDELib.FraccionCubiertaEnergiaSolar;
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
import FIDELib.TemperaturaConsigna;
import FIDELib.TipoCombustible;
import FIDELib.TipoCombustible_ValorTipoCombustible;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * The only state kept here is elementoInstalacion; every override either edits that element or
 * follows its type id to the shared type record and edits that.
 */
public class CCCaldera extends CCElementoInstalacion 
{
    /**
     * Backing element for this boiler. getCaldera returns it as is and setCaldera swaps it out,
     * after which all type-level accessors follow the new element's type id.
     */
    private ElementoConversorEnergia elementoInstalacion;
    
    /**
     * Builds an element with a fresh id: the letter i followed by a 36-character random UUID, 37
     * characters in all, so the id never starts with a digit. No type is linked here, so
     * type-level accessors can't be used until setTipo runs. An LtException is only printed, so
     * construction never throws.
     */
    public CCCaldera()
    {try {
        elementoInstalacion = new ElementoConversorEnergia();
        elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());
    } catch (LtException ex) {
        ex.printStackTrace();
    }
    }
    
    /**
     * Same id scheme as the no-argument constructor, then links the element to the type named by
     * tipoCaldera, creating that type if none matches. Any failure, including one from setTipo, is
     * printed and swallowed, so the object may end up without a type link.
     */
    public CCCaldera(String tipoCaldera) 
    {try {
        elementoInstalacion = new ElementoConversorEnergia();
        elementoInstalacion.setId("i" + java.util.UUID.randomUUID().toString());
        
        this.setTipo(tipoCaldera);
    } catch (LtException ex) {
        ex.printStackTrace();
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    }
    
    /**
     * Returns the id set at construction, or whatever a later setCaldera element carries. Any
     * failure becomes a plain Exception with only the original message.
     */
    @Override
    public String getID() throws Exception
    {
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends one name tagged with the fixed language es-ES. The Nombre container and its first
     * data group are created on demand, and repeated calls with the same text store duplicates.
     */
    @Override
    public void addNombre(String nombre) throws Exception
    {
        try {

            if (elementoInstalacion.getNombre() == null) 
                elementoInstalacion.setNombre(new Nombre());
            
            CadenaMulti cadenaMulti= new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");
            

            // Names always live in group 0. This creates that group the first time, so the
            // getItem(0) call below has an item to return.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            // Appends, never replaces, so earlier names in group 0 keep their order and getNombres
            // returns them in insertion order.
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);     
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Like the String overload, but keeps the language of the given wrapper instead of forcing
     * es-ES.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception
    {
        try {

            if (elementoInstalacion.getNombre() == null) 
                elementoInstalacion.setNombre(new Nombre());
            
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
            
            // A new CadenaMulti is built from the text and language, so the stored node is a
            // separate object from the one held by the caller's wrapper.
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            

            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);                   
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Each entry is re-added through addNombre(CCCadenaMulti), so every stored name keeps the
     * language the input had. An empty array leaves an empty Nombre, not null.
     */
    @Override
    public void setNombre (CCCadenaMulti[] nombre) throws Exception
    {
        try {

            // Clearing removes every data group, not just group 0. addNombre then recreates group
            // 0. Because clearing happens before the loop, a failure part way leaves only the
            // names added so far.
            if (elementoInstalacion.getNombre() != null) 
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            if (this.elementoInstalacion.getNombre()== null){
                this.elementoInstalacion.setNombre(new Nombre());
            }
            
            for (int i = 0; i < nombre.length; i++) {
                
                addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a fresh wrapper array from the stored names. It returns null when there is no Nombre
     * or no group, and an empty array when group 0 exists but is empty, as after setNombre with an
     * empty array.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                return null;
            
            
            // Only group 0 is read. Example: after addNombre("A") and addNombre with ("B", en-GB),
            // cont is 2 and the result is [A/es-ES, B/en-GB].
            int cont = (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0)).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0)).getCadenaMulti().getItem(i).getText();
                String idioma = (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0)).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first name whose text and language both match. Other entries with the same text
     * but another language stay.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() == null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                return;
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // The stored node is wrapped so that both sides are compared through the same
                // getNombre and getIdioma accessors. This needs a non-null text and language on
                // each stored entry.
                if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                    this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last name goes, the whole Nombre is set to null, so getNombres
                    // returns null rather than an empty array. Returning right after the removal
                    // keeps the loop from reading past the shortened list.
                    if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        this.elementoInstalacion.setNombre(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends an identifier value always tagged ValorB_Tipo.Otro. The IdentificadorType is created
     * on first use, and duplicate text is allowed.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception
     {
        try {

            if (elementoInstalacion.getIdentificador() == null) 
                elementoInstalacion.setIdentificador(new IdentificadorType());
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Copies the wrapper's value into a new ValorB. A kind is set only when the wrapper has one,
     * parsed with ValorB_Tipo.fromString. If that text is not a valid kind, the failure comes back
     * as a plain Exception.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception
     {
        try {
            
            if (elementoInstalacion.getIdentificador() == null) 
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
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
     * Replaces all identifier values. The container is kept, so an empty array leaves an empty
     * IdentificadorType and getIdentificador returns an empty array, not null.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
     {
        try {
            if (elementoInstalacion.getIdentificador() != null)
                elementoInstalacion.getIdentificador().getValor().clear();
            if (elementoInstalacion.getIdentificador() == null)             
                elementoInstalacion.setIdentificador(new IdentificadorType());
            
            for (int i = 0; i < _identificadores.length; i++) {
               addIdentificador(_identificadores[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null only when there is no IdentificadorType at all. Each stored value becomes a new
     * CCIdentificador in stored order.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
     {
        try {            
            if (elementoInstalacion.getIdentificador() == null)
                return null;
            
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The kind is copied only when isValidTipo reports one, so values added without a
                // kind come back with the wrapper's tipo left unset.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo (elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first value whose text equals the argument exactly; the kind is not compared.
     * Removing the last value drops the container, so getIdentificador then returns null.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception
     {
        try {
            if (elementoInstalacion.getIdentificador() == null)
                return;
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                if(id.equals(identificador))
                {
                    elementoInstalacion.getIdentificador().getValor().remove(i);
                    if (elementoInstalacion.getIdentificador().getValor().count() == 0)
                        elementoInstalacion.setIdentificador(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stores only the component's id in ListaComponentesSalida, created on first use. Every
     * exception is printed and swallowed, so the caller gets no signal when an id was not added.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente) 

    {
        try {
            
            if (elementoInstalacion.getListaComponentesSalida() == null)
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            // Duplicates are not checked: adding the same component twice stores its id twice.
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
            
        } catch (com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (com.liquid_technologies.ltxmllib7.exceptions.LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
    }
    
    /**
     * Replaces the output list with a new empty one and re-adds each component. Entries that fail
     * inside addComponenteSalida are skipped silently, and only LtException is caught here.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes) 

    {
        try {
            if(elementoInstalacion.getListaComponentesSalida()!=null)
                elementoInstalacion.setListaComponentesSalida(null);
            
            // The list exists even for an empty array, so getComponentesSalida then returns an
            // empty array, whereas removing the last id sets the list to null.
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            
            for (int i = 0; i < _componentes.length; i++) 
                addComponenteSalida(_componentes[i]);
            
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }
    
    /**
     * Resolves each stored id through CCFicheroFide.buscaComponenteInstalacionId. The result has
     * one slot per stored id, in stored order, holding whatever that lookup returns.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try {
            if(elementoInstalacion.getListaComponentesSalida() == null)
                return null;
            
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e){
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Removes the first stored id equal to the component's id and drops ListaComponentesSalida
     * when it becomes empty. It expects the list to exist.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try {
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())) {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()== 0)
                        elementoInstalacion.setListaComponentesSalida(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stores the room's id in ListaRecintos, created on first use. Duplicates are kept, and any
     * exception is printed and swallowed.
     */
    @Override
    public void addRecinto(CCRecinto _recinto)
    {
        try {
            
            if (elementoInstalacion.getListaRecintos() == null)
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
            
        } catch (com.liquid_technologies.ltxmllib7.exceptions.LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Starts from a new empty ListaRecintos, so an empty array gives an empty list rather than
     * none. A null array or an LtException from the setter only prints a trace when it is an
     * LtException.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos)
    {try {
        elementoInstalacion.setListaRecintos(new ListaRecintos());
        for (int i = 0; i < _recintos.length; i++) 
            this.addRecinto(_recintos[i]);
        
    } catch (LtException ex) {
        ex.printStackTrace();
    }
        
    }
    
    /**
     * Returns null when no room list exists. Otherwise each id is looked up with
     * CCFicheroFide.buscaRecintoId, and the raw Recinto is wrapped in a new CCRecinto in stored
     * order.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception
    {
        try {
            if (elementoInstalacion.getListaRecintos() == null)
                return null;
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
    
    
    /**
     * Removes the first id equal to the room's id and sets ListaRecintos to null when it becomes
     * empty. It expects the list to exist.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try {
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++) {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() ==0)
                        elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same layout as addNombre(String): one description in group 0, tagged es-ES, appended after
     * any existing ones.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception
     {
        try {

            if (elementoInstalacion.getDescripcion() == null) 
                elementoInstalacion.setDescripcion(new Descripcion());
            CadenaMulti cadenaMulti= new CadenaMulti();
            cadenaMulti.setText(descripcion); 
            cadenaMulti.setIdioma("es-ES");
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Keeps the wrapper's language and copies text and language into a new node, so later changes
     * to the caller's wrapper don't reach the stored description.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
     {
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
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * A null array removes the description entirely. Otherwise entries are re-added via the
     * CCCadenaMulti overload, so each keeps its own language.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
     {
        try {
            
            if(descripcion!=null)
            {
                // All groups are cleared before re-adding, so only the entries of the given array
                // remain. An empty array leaves an empty Descripcion, which getDescripcion reports
                // as null.
                if (elementoInstalacion.getDescripcion() != null)
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if (elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());
                for (int i = 0; i < descripcion.length; i++) 
                {
                    addDescripcion(descripcion[i]);
                }
            }
            else elementoInstalacion.setDescripcion(null);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when there is no Descripcion or no group. Otherwise it copies every entry of
     * group 0 into new wrappers in stored order.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception
     {
        try {
            
            if (elementoInstalacion.getDescripcion()== null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return null;
            
            int cont = (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0)).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0)).getCadenaMulti().getItem(i).getText();
                String idioma = (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0)).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first description matching both text and language. When group 0 empties, the
     * whole Descripcion is set to null.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try {
            
            if (elementoInstalacion.getDescripcion() == null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return;
            
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                {
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        this.elementoInstalacion.setDescripcion(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Classifications are stored on the linked type record, not on the instance, so every instance
     * sharing that type id sees the added entry. The wrapper's underlying classification object
     * itself is added.
     */
    @Override
    public void addClasificacion (CCClasificacion clasificacion) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            if (tipoCaldera.getClasificaciones() == null)
                tipoCaldera.setClasificaciones(new Clasificaciones());
            tipoCaldera.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a classification with a single value. Failures while adding are printed and passed on
     * to the caller.
     */
    @Override
    public void addClasificacion (String sistemaClasificacion, String criterio, String valor) throws Exception
    {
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
     * Clears the type's classification list and re-adds each entry. An empty array leaves an empty
     * Clasificaciones, so getClasificaciones returns an empty array.
     */
    @Override
    public void setClasificacion (CCClasificacion[] clasificaciones) throws Exception
    {
        try {
           
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            if (tipoCaldera.getClasificaciones() != null)
                tipoCaldera.getClasificaciones().getClasificacion().clear();
            if (tipoCaldera.getClasificaciones() == null)
                tipoCaldera.setClasificaciones(new Clasificaciones());
            for (int i = 0; i < clasificaciones.length; i++) {
                this.addClasificacion(clasificaciones[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Reads from the type record. It returns null when no list exists, otherwise one new wrapper
     * per stored classification, in stored order.
     */
    @Override
    public CCClasificacion[] getClasificaciones () throws Exception
    {
       try { 

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            if (tipoCaldera.getClasificaciones()== null)
                return null;
           int cont = tipoCaldera.getClasificaciones().getClasificacion().count();
           CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
           for (int i = 0; i < cont; i++) {
               final CCClasificacion clasif = new CCClasificacion();
               clasif.setClasificacion(tipoCaldera.getClasificaciones().getClasificacion().getItem(i));
               cClasificaciones [i] = clasif;
           }
           return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Matches on the classification id only, removes the first match and drops the container when
     * it becomes empty.
     */
    @Override
    public void removeClasificacion (CCClasificacion clasificacion) throws Exception
    {
        try {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            if (tipoCaldera.getClasificaciones() == null)
                return;
            int cont = tipoCaldera.getClasificaciones().getClasificacion().count();
            for (int i = 0; i < cont; i++) {
                String id = tipoCaldera.getClasificaciones().getClasificacion().getItem(i).getId();
                if (id.equals(clasificacion.getClasificacion().getId()))
                {
                    tipoCaldera.getClasificaciones().getClasificacion().remove(i);
                    if (tipoCaldera.getClasificaciones().getClasificacion().count() == 0)
                        tipoCaldera.setClasificaciones(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Stores only the material id on the type record, replacing any earlier one. getMaterial
     * resolves it again through CCFicheroFide.
     */
    @Override
    public void setMaterial (CCMaterial material) throws Exception
    {
    try {
        String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
        ElementoTipoCaldera tipo = getTipoElementoRef(idTipo);
        
        tipo.setIdMaterial(material.getId());
        
    } catch (Exception ex) {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Returns null when the type has no material id. Otherwise it wraps whatever
     * CCFicheroFide.buscaMaterialId returns for that id.
     */
    @Override
    public CCMaterial getMaterial () throws Exception
    {
    try {
        String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
        ElementoTipoCaldera tipo = getTipoElementoRef(idTipo);
        
        if (tipo.getIdMaterial() == null)
            return null;
        String idMaterial = tipo.getIdMaterial();
        MaterialType material= CCFicheroFide.buscaMaterialId(idMaterial);
        CCMaterial cMat = new CCMaterial();
        cMat.setMaterial(material);
        return cMat;
        
    } catch (Exception ex) {
        throw new Exception(ex.getMessage());
    }
    }
    /**
     * Holds a single property-set id on the type record. A null argument removes the list, and any
     * other value overwrites the previous id. Failures are only printed.
     */
    @Override
    public void setConjuntoPropiedades (CCConjuntoPropiedades listaPropiedades) 
    {
     try {
         String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
         ElementoTipoCaldera tipo = getTipoElementoRef(idTipo);
         
        if (listaPropiedades == null)
        {
            tipo.setListaConjuntosPropiedades(null);
            return;
        }
        if (tipo.getListaConjuntosPropiedades() == null)
            tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
        
        // setIdConjuntoPropiedades takes one id, so calling this twice keeps only the second set's
        // id.
        tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
     } catch (LtException ex) {
         ex.printStackTrace();
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    }
    
    /**
     * Returns null when the type has no property-set list. Otherwise it wraps the project property
     * set found by the stored id.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades () throws Exception
    {
     try {
        String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
        ElementoTipoCaldera tipo = getTipoElementoRef(idTipo);
        
        if (tipo.getListaConjuntosPropiedades()== null) 
            return null;
        
        final CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
        
        ConjuntoPropiedadesProyecto conjunto;

        String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
        conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
        cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
        
        return cPropiedades;
        } catch (Exception ex) {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Certificate ids go on the type record, created on first use. Duplicates are kept.
     */
    @Override
    public void addCertificado (CCCertificado certificado) throws Exception
    {
        try {
           
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipo = getTipoElementoRef(idTipo);
            
            if (tipo.getListaCertificaciones() == null)
                
                tipo.setListaCertificaciones(new ListaCertificaciones());
            
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears and re-adds certificate ids on the type record. An empty array leaves an empty list,
     * so getCertificados returns an empty array rather than null.
     */
    @Override
    public void setCertificado (CCCertificado[] certificados) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            if (tipoCaldera.getListaCertificaciones() != null)
                tipoCaldera.getListaCertificaciones().getIdCertificado().clear();
            
            if (tipoCaldera.getListaCertificaciones() == null)
                tipoCaldera.setListaCertificaciones(new ListaCertificaciones());
            
            for (int i = 0; i < certificados.length; i++) {
                
                this.addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Resolves each certificate id through CCFicheroFide.buscaCertificadoId and wraps it, one slot
     * per stored id.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception
    {
        try {
            
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getListaCertificaciones()== null)
                return null;
            int cont =tipoCaldera.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++) {
                String idCertificado = tipoCaldera.getListaCertificaciones().getIdCertificado().getItem(i);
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
    public void removeCertificado (CCCertificado certificado) throws Exception
    {
        try {
            
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getListaCertificaciones() == null)
                return;
            // count() is re-read each pass, but the method returns right after the first removal,
            // so only one matching id is ever removed.
            for (int i = 0; i < tipoCaldera.getListaCertificaciones().getIdCertificado().count(); i++) {
                String id = tipoCaldera.getListaCertificaciones().getIdCertificado().getItem(i);
                
                if (certificado.getID().equals(id))
                {
                    tipoCaldera.getListaCertificaciones().getIdCertificado().remove(i);
                    if (tipoCaldera.getListaCertificaciones().getIdCertificado().count() == 0)
                        tipoCaldera.setListaCertificaciones(null);
                    return;
                }
                   
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Links the instance to a boiler type found by its first identifier text. When none matches, a
     * new type is created and registered, and the instance is then pointed at its id. Calling this
     * again relinks the instance and leaves type-level data on the old record.
     */
    @Override
    public void setTipo (String tipo) throws Exception
    {
        try {
            ElementoTipoCaldera tipoCaldera = getTipoElemento(tipo);
            if (tipoCaldera == null)
            {
                // A new type gets its own id in the same letter-i-plus-UUID form. Its identifier
                // holds the given text with no kind set, and that text is what getTipoElemento
                // matches on.
                tipoCaldera = new ElementoTipoCaldera();
                tipoCaldera.setId("i" + java.util.UUID.randomUUID().toString());
                
                tipoCaldera.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoCaldera.getIdentificador().getValor().add(valor);
                
                // Registering the new type is what lets later calls to setTipo with the same text,
                // and every getTipoElementoRef lookup, find it through
                // CCFicheroFide.getTiposCaldera.
                CCFicheroFide.addTipoCaldera(tipoCaldera);
            }

            // Only the id is stored on the instance, and every type-level accessor starts from it.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoCaldera.getId());
        
            } catch (Exception ex) {
            throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Returns the text of the linked type's first identifier value, which is the text setTipo
     * matched on. It returns null when no registered type has the stored id.
     */
    @Override
    public String getTipo () throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
                 
            if (tipoCaldera == null)
               return null;
            
            return tipoCaldera.getIdentificador().getValor().getItem(0).getText();
         } catch (Exception ex) {
            throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * The stored location becomes exactly the object returned by localizacion.getLocalizacion(),
     * replacing any earlier one. The element is checked for null first, so a missing element
     * leaves the call doing nothing.
     */
    @Override
    public void setLocalizacionObjeto (CCLocalizacionObjeto localizacion) throws Exception
    {
        try { 
            
            if (this.elementoInstalacion != null)
            {
                if (elementoInstalacion.getLocalizacionObjeto() == null)
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new CCLocalizacionObjeto from a local axis and a reference location, then stores
     * its location on the element, replacing any earlier one. An LtException is only printed.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null)
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
            
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Returns null when no location is set. Otherwise it wraps the stored LocalizacionObjeto in a
     * new CCLocalizacionObjeto.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (elementoInstalacion.getLocalizacionObjeto()== null)
                return null;
            
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stores only the product-form id on the type record, creating Representacion on first use. A
     * second call overwrites the id.
     */
    @Override
    public void setRepresentacion (CCFormaProducto formaProducto) throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipo = getTipoElementoRef(idTipo);
            
            if (tipo.getRepresentacion() == null)
                tipo.setRepresentacion(new Representacion());
            
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when no representation or id is stored. An id that resolves to no FormaProducto
     * raises an Exception whose message names that id, and the outer catch keeps that message.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipo = getTipoElementoRef(idTipo);
            
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
                return null;
            
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null)
                throw new Exception ("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Sets the boiler kind on the type record. Text matching a known constant name is stored as
     * that constant. Any other text is stored as Defusuario together with the text as the
     * user-defined kind.
     */
    public void setTipoCaldera(String tipo) throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            // The user-defined text is cleared first, so switching from a custom kind to a
            // standard one doesn't leave a stale custom value that getTipoCaldera would still
            // return.
            tipoCaldera.setTipoDefUsuario(null);
            
            // Example: text equal to Condensacion.toString() is stored as that constant with no
            // custom text. Text such as "mural mixta" becomes Defusuario plus that text. Text
            // equal to Defusuario.toString() is stored as Defusuario with no custom text.
            if (TipoCalderaNames().contains(tipo))
            {
                tipoCaldera.setTipoCaldera(ElementoTipoCaldera_TipoCaldera.fromString(tipo));
            }
            else
            { 
                tipoCaldera.setTipoCaldera(ElementoTipoCaldera_TipoCaldera.Defusuario);
                tipoCaldera.setTipoDefUsuario(tipo);
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns null when no kind is stored. A valid user-defined text takes precedence over the
     * constant, so a Defusuario entry reads back as the custom text.
     */
    public String getTipoCaldera() throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            if (tipoCaldera.getTipoCaldera() == null)
                return null;
            
            if (tipoCaldera.isValidTipoDefUsuario())
                return tipoCaldera.getTipoDefUsuario();
            else return tipoCaldera.getTipoCaldera().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Sets the control type on the type record, creating the conversor sequence and TipoControl on
     * demand. It follows the same pattern as setTipoCaldera: a known name gives the constant, and
     * any other text gives Defusuario plus that text.
     */
    public void setTipoControl(String tipoControl) throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                tipoCaldera.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            if (tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
               
            // Marking the custom value invalid first means a standard value set after a custom one
            // reads back as the constant in getTipoControl.
            tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            if (TipoControlNames().contains(tipoControl))
                tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            else {
                tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when the sequence or TipoControl is absent. Otherwise it returns the custom
     * text when valid, else the constant's string form.
     */
    public String getTipoControl() throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq() == null)
                return null;
            if (tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
                return null;
            
            if (tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())
                return tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            else return tipoCaldera.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Accessory ids are stored on the instance, not the type, in a list created on first use.
     * Duplicates are kept.
     */
    public void addAccesorio (CCAccesorio cAccesorio) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears and re-adds accessory ids. An empty array leaves an empty list, so getAccesorios
     * returns an empty array rather than null.
     */
    public void setAccesorio (CCAccesorio[] cAccesorios) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            
            for (int i = 0; i < cAccesorios.length; i++) 
            this.addAccesorio(cAccesorios[i]);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Looks up each id as an installation component and casts it to CCAccesorio. An id resolving
     * to another component type makes the cast throw, and that is rethrown as a plain Exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                return null;
            
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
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
     * Removes the first id equal to the accessory's id. The list is set to null when its last id
     * goes.
     */
    public void removeAccesorio (CCAccesorio cAccesorio) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                return;
            
            String id = cAccesorio.getID();
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            for (int i = 0; i < cont; i++) {
                if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                {
                    elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                    if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                        elementoInstalacion.setListaAccesoriosElementos(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Writes the flag into DatosDescriptivosCaldera on the type record, creating that block on
     * first use. Instances sharing the type id share the flag.
     */
    public void setCentralizada(boolean centralizada) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getDatosDescriptivosCaldera() == null)
                tipoCaldera.setDatosDescriptivosCaldera(new DatosDescriptivosCaldera());
            
            tipoCaldera.getDatosDescriptivosCaldera().setCentralizada(centralizada);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns false both when the value is unset and when it is false; isValidCentralizada is what
     * tells whether a value was ever set.
     */
    public boolean isCentralizada() throws Exception
    {
        try {           
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getDatosDescriptivosCaldera() == null)
                return false;
            
            if (!tipoCaldera.getDatosDescriptivosCaldera().isValidCentralizada())
                return false;
            
            return tipoCaldera.getDatosDescriptivosCaldera().getCentralizada();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same storage rule as setCentralizada: the type-level descriptive block, created on demand.
     */
    public void setAcumulacion(boolean acumulacion) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getDatosDescriptivosCaldera() == null)
                tipoCaldera.setDatosDescriptivosCaldera(new DatosDescriptivosCaldera());
            
            tipoCaldera.getDatosDescriptivosCaldera().setAcumulacion(acumulacion);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Unset and false both read as false, as in isCentralizada.
     */
    public boolean getAcumulacion() throws Exception
    {
        try {           
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getDatosDescriptivosCaldera() == null)
                return false;
            
            if (!tipoCaldera.getDatosDescriptivosCaldera().isValidAcumulacion())
                return false;
            
            return tipoCaldera.getDatosDescriptivosCaldera().getAcumulacion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Unlike the kind, control and fuel setters, this one has no custom fallback. Text outside
     * TipoInstalacionNames is rejected with an Exception naming the value, and nothing is written.
     * The descriptive block may still be created.
     */
    public void setTipoInstalacion(String tipoInst) throws Exception
    {
           try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getDatosDescriptivosCaldera() == null)
                tipoCaldera.setDatosDescriptivosCaldera(new DatosDescriptivosCaldera());
            
            if (TipoInstalacionNames().contains(tipoInst))
                tipoCaldera.getDatosDescriptivosCaldera().setTipoInstalacion(DatosDescriptivosCaldera_TipoInstalacion.fromString(tipoInst));
            else throw new Exception("El valor del tipo de instalacion: " + tipoInst + ", no es correcto");
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }  
    /**
     * Returns null when the descriptive block or the installation type is absent. Otherwise it
     * returns the constant's string form.
     */
    public String getTipoInstalacion() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if(tipoCaldera.getDatosDescriptivosCaldera() == null)
                return null;
            
            if (!tipoCaldera.getDatosDescriptivosCaldera().isValidTipoInstalacion())
                return null;
            
            return tipoCaldera.getDatosDescriptivosCaldera().getTipoInstalacion().toString();
       } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Stores the fuel on the type record with the same known-name-or-Defusuario rule as
     * setTipoControl. Both the descriptive block and TipoCombustible are created on demand.
     */
    public void setTipoCombustible(String combustible) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getDatosDescriptivosCaldera() == null)
                tipoCaldera.setDatosDescriptivosCaldera(new DatosDescriptivosCaldera());
            if (tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible() == null)
                tipoCaldera.getDatosDescriptivosCaldera().setTipoCombustible(new TipoCombustible());
              
            // Invalidating the custom fuel text first keeps an older custom value from winning
            // over a newly set standard fuel in getTipoCombustible.
            tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible().setValidValorTipoCombustibleDefUsuario(false);
            
            if (TipoCombustibleNames().contains(combustible))
                tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.fromString(combustible));
            else 
            {
                tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible().setValorTipoCombustible(TipoCombustible_ValorTipoCombustible.Defusuario);
                tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible().setValorTipoCombustibleDefUsuario(combustible);}
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when the block or fuel is absent. The custom text is returned when valid,
     * otherwise the constant's string form.
     */
    public String getTipoCombustible() throws Exception
    {
        try {
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
           
           if (tipoCaldera.getDatosDescriptivosCaldera() == null)
               return null;
           
           
           if (tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible()== null)
               return null;
           
           if (tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible().isValidValorTipoCombustibleDefUsuario())
               return tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible().getValorTipoCombustibleDefUsuario();
           else 
               return tipoCaldera.getDatosDescriptivosCaldera().getTipoCombustible().getValorTipoCombustible().toString();
            } catch (Exception ex) {
            throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * The int goes through its decimal string into a BigInteger; for example 3 becomes "3" and
     * then BigInteger 3. Any int, including negatives, is accepted here.
     */
    public void setMarcaPrestacionEnergetica(int marca) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
            if (tipoCaldera.getDatosDescriptivosCaldera() == null)
                tipoCaldera.setDatosDescriptivosCaldera(new DatosDescriptivosCaldera());
            tipoCaldera.getDatosDescriptivosCaldera().setMarcaPrestacionEnergetica(new BigInteger(String.valueOf(marca)));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns 0 when unset, so callers can't tell unset from a stored 0. intValue keeps only the
     * low 32 bits of a larger stored value.
     */
    public int getMarcaPrestacionEnergetica() throws Exception
    {
        try {
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
           if (tipoCaldera.getDatosDescriptivosCaldera() == null)
               return 0;
            
           if (!tipoCaldera.getDatosDescriptivosCaldera().isValidMarcaPrestacionEnergetica())
               return 0;
            
           return tipoCaldera.getDatosDescriptivosCaldera().getMarcaPrestacionEnergetica().intValue();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * A null value removes the solar fraction, although the descriptive block is still created.
     * Otherwise the float from the wrapper is written into a FraccionCubiertaEnergiaSolar created
     * on demand.
     */
    public void setFraccionCubiertaEnergiaSolar(CCTipoValorFloat valor) throws Exception
    {
        try {
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
           
           if (tipoCaldera.getDatosDescriptivosCaldera() == null)
               tipoCaldera.setDatosDescriptivosCaldera(new DatosDescriptivosCaldera());
           if (valor == null)
               tipoCaldera.getDatosDescriptivosCaldera().setFraccionCubiertaEnergiaSolar(null);
           else
           {
               if (tipoCaldera.getDatosDescriptivosCaldera().getFraccionCubiertaEnergiaSolar() == null)
                   tipoCaldera.getDatosDescriptivosCaldera().setFraccionCubiertaEnergiaSolar(new FraccionCubiertaEnergiaSolar());
               tipoCaldera.getDatosDescriptivosCaldera().getFraccionCubiertaEnergiaSolar().setFloat(valor.getValor());
           }
        } catch (Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns Float.NaN when unset. NaN never equals itself, so callers must test with Float.isNaN
     * rather than ==.
     */
    public float getFraccionCubiertaEnergiaSolar() throws Exception
    {
        try {
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
           if (tipoCaldera.getDatosDescriptivosCaldera() == null)
               return Float.NaN;
           if (tipoCaldera.getDatosDescriptivosCaldera().getFraccionCubiertaEnergiaSolar() == null)
               return Float.NaN;
           
           return tipoCaldera.getDatosDescriptivosCaldera().getFraccionCubiertaEnergiaSolar().getFloat();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
            }
    }
    /**
     * Same rules as setFraccionCubiertaEnergiaSolar: null removes the setpoint, and any other
     * value writes its float into a node created on demand.
     */
    public void setTemperaturaConsigna(CCTipoValorFloat valor) throws Exception
    {
        try {   
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
           if (tipoCaldera.getDatosDescriptivosCaldera() == null)
               tipoCaldera.setDatosDescriptivosCaldera(new DatosDescriptivosCaldera());
           if (valor == null)
               tipoCaldera.getDatosDescriptivosCaldera().setTemperaturaConsigna(null);
           else
           {
               if (tipoCaldera.getDatosDescriptivosCaldera().getTemperaturaConsigna() == null)
                   tipoCaldera.getDatosDescriptivosCaldera().setTemperaturaConsigna(new TemperaturaConsigna());
               
               tipoCaldera.getDatosDescriptivosCaldera().getTemperaturaConsigna().setFloat(valor.getValor());
           }
        } catch (Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }
    /**
     * Float.NaN marks an absent block or setpoint, so a stored value is any non-NaN result.
     */
    public float getTemperaturaConsigna() throws Exception
    {
        try {
           String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
           ElementoTipoCaldera tipoCaldera = getTipoElementoRef(idTipo);
            
           if (tipoCaldera.getDatosDescriptivosCaldera() == null)
               return Float.NaN;
            
           if (tipoCaldera.getDatosDescriptivosCaldera().getTemperaturaConsigna() == null)
               return Float.NaN;
            
           
           return tipoCaldera.getDatosDescriptivosCaldera().getTemperaturaConsigna().getFloat();
        } catch (Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }
    /**
     * Finds a registered boiler type by the text of its first identifier value. It returns null
     * when CCFicheroFide has no type array or nothing matches. setTipo uses this lookup to reuse
     * existing types.
     */
    protected ElementoTipoCaldera getTipoElemento(String identificador) throws Exception
    {
        try {
            ElementoTipoCaldera[] tiposCalderas = CCFicheroFide.getTiposCaldera();
            if (tiposCalderas == null)
                return null;
            int cont = tiposCalderas.length;
            ElementoTipoCaldera tipoCaldera = null;
            for (int i = 0; i < cont; i++) {
                // Each registered type is expected to have at least one identifier value, as types
                // created by setTipo do.
                String ident = tiposCalderas[i].getIdentificador().getValor().getItem(0).getText(); 
                // The loop doesn't stop at a match, so with several types sharing the text the
                // last one in the array is returned.
                if (ident.equals(identificador))
                    tipoCaldera = tiposCalderas[i];
            }
            return tipoCaldera;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Finds a registered type by its id, the value stored on the instance by setTipo. It returns
     * null when no id matches. The id must be non-null, so the instance needs a type link before
     * this runs.
     */
    protected ElementoTipoCaldera getTipoElementoRef(String id) throws Exception
    {
        try {
            ElementoTipoCaldera tipoCaldera = null;
            ElementoTipoCaldera[] tiposCalderas = CCFicheroFide.getTiposCaldera();

            int cont = tiposCalderas.length;
            for (int i =0 ; i < cont; i++) 
            {
                String idTipo = tiposCalderas[i].getId();
                // As in getTipoElemento, scanning continues after a match, so the last type with
                // this id wins.
                if (id.equals(idTipo)) 
                    tipoCaldera = tiposCalderas[i];
            }     
            return tipoCaldera;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the live backing element, so changes made through it show up in every accessor here.
     */
    protected ElementoConversorEnergia getCaldera() throws Exception
    {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Replaces the backing element. From then on, instance data and the type link both come from
     * the new element.
     */
    protected void setCaldera(ElementoConversorEnergia elemento) throws Exception
    {
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Builds a new list of the string forms of the boiler-kind constants on each call.
     * setTipoCaldera tests membership with equals, so matching is exact and case-sensitive.
     */
    static ArrayList TipoCalderaNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoCaldera_TipoCaldera.BajaTemperatura.toString());
        valores.add(ElementoTipoCaldera_TipoCaldera.Condensacion.toString());
        valores.add(ElementoTipoCaldera_TipoCaldera.Defusuario.toString());
        valores.add(ElementoTipoCaldera_TipoCaldera.Estandar.toString());
        valores.add(ElementoTipoCaldera_TipoCaldera.Nodefinido.toString());      
        
        return valores;
    }
    
    /**
     * String forms of every TipoControl constant offered here, including Defusuario and
     * Nodefinido. setTipoControl stores anything outside this list as a custom value.
     */
    static ArrayList TipoControlNames()
    {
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
     * Only three installation types are accepted, and setTipoInstalacion rejects any other text
     * outright.
     */
    static ArrayList TipoInstalacionNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(DatosDescriptivosCaldera_TipoInstalacion.Acs.toString());
        valores.add(DatosDescriptivosCaldera_TipoInstalacion.Calefaccion.toString());
        valores.add(DatosDescriptivosCaldera_TipoInstalacion.Mixta.toString());
        return valores;
    }
    /**
     * String forms of the fuel constants. setTipoCombustible tests membership here and falls back
     * to Defusuario with custom text for anything else.
     */
    static ArrayList TipoCombustibleNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(TipoCombustible_ValorTipoCombustible.Biomasa.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Carbon.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Defusuario.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Electricidad.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Fueloil.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasNatural.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.GasesLicuadosPetroleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Gasoleo.toString());
        valores.add(TipoCombustible_ValorTipoCombustible.Nodefinido.toString());
        
        return valores;
    }
}
