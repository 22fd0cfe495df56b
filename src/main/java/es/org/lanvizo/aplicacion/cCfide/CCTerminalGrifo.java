/*
 * Wraps one ElementoTerminalFlujo and exposes its data through CC wrapper objects. Per-element
 * data lives on that element: names, descriptions, identifiers, location and ID lists that point
 * at output components, recintos and accessories. Type-level data lives on an
 * ElementoTipoTerminalGrifo kept by CCFicheroFide and found through the element's
 * IdElementoInstalacionTipo. That data covers classifications, material, property set,
 * certificates, representation and terminal kind. setTipo (or the one-argument constructor) has to
 * set that type ID before any type-level accessor can resolve the type. Cross-references are
 * stored as ID strings and turned back into objects on read through CCFicheroFide lookups.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTerminalGrifo;
import FIDELib.ElementoTipoTerminalGrifo_TipoTerminalGrifo;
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
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CCTerminalGrifo extends CCElementoInstalacion {

    /**
     * The one element every per-instance accessor reads and writes. The type-level accessors read
     * only its IdElementoInstalacionTipo from it. setTerminalGrifo replaces it as a whole.
     */
    private ElementoTerminalFlujo elementoInstalacion;

    /**
     * Builds an element with a fresh ID and no type ID, so type-level accessors cannot resolve a
     * type until setTipo is called. A library failure here is only printed, so the instance can be
     * left with no element or one without an ID.
     */
    public CCTerminalGrifo(){
        try {
            elementoInstalacion = new ElementoTerminalFlujo();
            // The ID is "i" followed by the 36-character text form of a random UUID, so it always
            // starts with a letter. setTipo builds type IDs the same way.
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }
        catch (LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same as the no-argument constructor, then links the element to the type whose first
     * identifier value equals tipo, creating and registering that type when none matches.
     */
    public CCTerminalGrifo(String tipo){
        try {
            elementoInstalacion = new ElementoTerminalFlujo();
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            // Any failure in setTipo is printed rather than thrown, so the caller still gets an
            // instance, but its element may have no type ID.
            setTipo(tipo);
        }
        catch (LtException ex){
            ex.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns the ID given at construction, or the ID of whatever element setTerminalGrifo
     * installed later.
     */
    @Override
    public String getID() throws Exception{
        try {
            return elementoInstalacion.getId();
        } catch (Exception ex) {
            // Rethrowing as a new Exception keeps only the message. The original exception type,
            // cause and stack trace are dropped, and a NullPointerException with no message
            // arrives as an Exception whose message is null.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends one name tagged "es-ES". Duplicates are not checked, so adding the same text twice
     * stores two entries, and removeNombre later removes only the first of them.
     */
    @Override
    public void addNombre(String nombre) throws Exception{
        try {
            // The Nombre container is created lazily on the first add. removeNombre sets it back
            // to null when its last entry goes.
            if (elementoInstalacion.getNombre()==null){
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // The language is fixed here, so removing this name later needs a CCCadenaMulti whose
            // idioma is "es-ES" as well as matching text.
            cadenaMulti.setIdioma("es-ES");
            // The string is put into TipoCadenaMultiData group 0, which is added only when none
            // exists yet. getNombres and removeNombre read only group 0.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the argument's text and language into a new CadenaMulti, so the stored entry is not
     * the argument's object. Like the String overload, it appends to group 0 without checking for
     * duplicates.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if (elementoInstalacion.getNombre()==null){
                elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();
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
     * Replaces every name. Clearing removes all groups, so the first addNombre call recreates
     * group 0. An empty array leaves a Nombre with no groups, and getNombres then returns null
     * rather than an empty array. A null array fails on nombre.length and surfaces as an
     * Exception.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try {
            if (elementoInstalacion.getNombre()!=null){
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre()==null){
                elementoInstalacion.setNombre(new Nombre());
            }
            for (int i=0;i<nombre.length;i++){
                // Goes through addNombre(CCCadenaMulti). Each entry is stored with its text and
                // the language the input carried.
                addNombre(nombre[i]);
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no Nombre exists or it has no group. Otherwise it returns one new
     * CCCadenaMulti per entry of group 0, in insertion order. For example, after addNombre("A")
     * then addNombre("B"), the result has length 2, with "A" at index 0, both tagged "es-ES".
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try {
            if (elementoInstalacion.getNombre()==null || elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                return null;
            }
            else {
                // cont is taken once before the loop. This is safe here because the loop only
                // reads and does not change the list.
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++) {
                    String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre,idioma);
                }
                return cadena;
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes at most one entry: the first in group 0 whose getNombre and getIdioma both equal
     * those of the argument. When that leaves group 0 empty, the whole Nombre is set to null, so
     * getNombres returns null afterwards.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            if (elementoInstalacion.getNombre()!=null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0) {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())) {
                        // The break is required. After remove(i) the list is one shorter but cont
                        // still holds the old count, so continuing the loop would read past the
                        // end.
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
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
     * Appends a value typed Otro. Duplicates are allowed, and removeIdentificador later removes
     * them one at a time, first match first.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{
        try {
            if (elementoInstalacion.getIdentificador()==null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Giving the entry a type makes isValidTipo true, so getIdentificador reports a type
            // for identifiers added as plain strings.
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the value and, when present, the type from the argument into a new ValorB. An
     * argument with a null type is stored untyped, and getIdentificador then leaves the type unset
     * on the copy it returns.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{
        try {
            if (elementoInstalacion.getIdentificador()==null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // The type carried by the CCIdentificador is copied when present; getIdentificador
            // checks isValidTipo before reading the type.
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces all identifiers by clearing the value list and re-adding each entry. Unlike names,
     * an empty array keeps an empty IdentificadorType, so getIdentificador then returns an empty
     * array rather than null.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
        try {
            if (elementoInstalacion.getIdentificador()!=null){
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador()==null){
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for (int i=0;i<_identificadores.length;i++){
                addIdentificador(_identificadores[i]);
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null only when no IdentificadorType exists. Otherwise it returns a new
     * CCIdentificador per stored value, in order, with the type copied only for entries whose type
     * is set.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try {
            if (elementoInstalacion.getIdentificador()==null){
                return null;
            }
            else {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                CCIdentificador identificadores[] = new CCIdentificador[cont];
                for (int i = 0; i < cont; i++) {
                    CCIdentificador identificador = new CCIdentificador();
                    identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                    if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
                        identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                    }
                    identificadores[i] = identificador;
                }
                return identificadores;
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches on the value text alone, ignoring the type, and removes only the first match.
     * Removing the last value drops the IdentificadorType, so the next getIdentificador returns
     * null.
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception{
        try {
            if (elementoInstalacion.getIdentificador()!=null) {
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

    /**
     * Stores only the component's ID, not the object, and getComponentesSalida looks it up again
     * by ID. Every failure, including a null argument, is printed and swallowed, so the caller is
     * not told when an add did not happen.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente){
        try {
            if (elementoInstalacion.getListaComponentesSalida()==null){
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

    /**
     * Always installs a fresh empty list before adding, so an empty array leaves an empty list and
     * getComponentesSalida returns an empty array. Because addComponenteSalida swallows its own
     * failures, one bad entry does not stop the remaining ones from being added.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
        try {
            if (elementoInstalacion.getListaComponentesSalida()!=null){
                elementoInstalacion.setListaComponentesSalida(null);
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for (int i=0;i<_componentes.length;i++){
                addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no list exists. Otherwise each stored ID is resolved through
     * CCFicheroFide.buscaComponenteInstalacionId, and the results are returned in stored order,
     * one per ID, whatever each lookup returns.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try {
            if (elementoInstalacion.getListaComponentesSalida()==null){
                return null;
            }
            else {
                int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                List<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
                for (int i = 0; i < cont; i++) {
                    String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }
                return componentes.toArray(new CCComponenteInstalacion[0]);
            }
        }
        catch (Exception e){
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Precondition: the output-component list exists. With no list, the count call throws and the
     * caller gets an Exception. Only the first entry equal to the argument's ID is removed, and
     * the list is set to null once it empties.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception{
        try {
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i=0;i<cont;i++){
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID())){
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0){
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
     * Stores the recinto's ID only. Failures are printed and swallowed, as in addComponenteSalida.
     */
    @Override
    public void addRecinto(CCRecinto _recinto){
        try {
            if (elementoInstalacion.getListaRecintos()==null){
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces any recinto list with a new empty one, then adds each entry. An empty array leaves
     * an empty list, so getRecintos returns an empty array rather than null.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos){
        try {
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i=0;i<_recintos.length;i++){
                addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each stored ID is looked up with CCFicheroFide.buscaRecintoId, and the Recinto found is
     * wrapped in a new CCRecinto. The array length always equals the number of stored IDs.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try {
            if (elementoInstalacion.getListaRecintos()==null){
                return null;
            }
            else{
                int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
                CCRecinto listaRec[]= new CCRecinto[cont];
                for (int i=0;i<cont;i++) {
                    String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                    listaRec[i]= new CCRecinto();
                    listaRec[i].setRecinto(recinto);
                }
                return listaRec;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Has the same precondition as removeComponenteSalida: a recinto list must exist, or the count
     * call throws. It removes the first ID match and drops the list when it becomes empty.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception{
        try {
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i=0;i<cont;i++){
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID())){
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count()==0){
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
     * Stores the accessory's ID. Unlike components and recintos, failures here are rethrown to the
     * caller rather than printed.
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
     * Clears the existing ID list or creates one, then re-adds each accessory. An empty array
     * leaves an empty list, and getAccesorios then returns an empty array.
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
     * Returns null when no accessory list exists. Otherwise each stored ID is resolved through the
     * same lookup used for output components and cast to CCAccesorio.
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null) {
                return null;
            } else {
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                CCAccesorio accesorios[] = new CCAccesorio[cont];
                for (int i = 0; i < cont; i++) {
                    String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                    // If the lookup returns an object that is not a CCAccesorio, the cast throws
                    // ClassCastException, which reaches the caller as an Exception.
                    accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
                }
                return accesorios;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Unlike removeComponenteSalida and removeRecinto, this returns quietly when no list exists.
     * The comparison calls equals on the argument's ID, so an accessory with a null ID makes it
     * throw.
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
     * Appends one description tagged "es-ES", with no duplicate check, using the same group-0
     * layout as names.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception{
        try {
            if (elementoInstalacion.getDescripcion()==null){
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");
            // As with names, the text goes into group 0, the only group later read.
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the argument's text and language into a new CadenaMulti and appends it to group 0,
     * which is created if missing.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {
            if (elementoInstalacion.getDescripcion()==null){
                elementoInstalacion.setDescripcion(new Descripcion());
            }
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
     * A null argument removes the Descripcion entirely, so getDescripcion returns null. A non-null
     * array replaces all entries. An empty array leaves a Descripcion with no group, and
     * getDescripcion also returns null in that case.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try {
            if (descripcion!=null) {
                if (elementoInstalacion.getDescripcion() != null) {
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null) {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }
                for (int i = 0; i < descripcion.length; i++) {
                    // Text and language are passed on, so every entry keeps its language.
                    addDescripcion(descripcion[i]);
                }
            }
            else{
                elementoInstalacion.setDescripcion(null);
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no Descripcion or no group. Otherwise it returns a new
     * CCCadenaMulti for each entry of group 0, keeping text and language in stored order.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try {
            if (elementoInstalacion.getDescripcion()==null || elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                return null;
            }
            else {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
                for (int i = 0; i < cont; i++) {
                    String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre,idioma);
                }
                return cadena;
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first group-0 entry whose getNombre and getIdioma match the argument's. A
     * description added through the String overload therefore needs idioma "es-ES" to match. The
     * Descripcion is set to null once group 0 empties.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
        try {
            if (elementoInstalacion.getDescripcion()!=null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()>0) {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        // The break that follows matters for the same reason as in removeNombre:
                        // cont is stale once an entry is removed.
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

    /**
     * Adds to the classifications of the type found by this element's type ID, not to the element.
     * Every element pointing at the same type ID reads the same list back.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null){
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a classification with one value, then delegates. The CCClasificacion is built outside
     * the try, so failures there reach the caller with their original type. Only failures in the
     * add are printed and rewrapped.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception{
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            addClasificacion(clasificacion);
        } catch (Exception ex) {
            // Failures while adding are printed and passed on to the caller.
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears or creates the type's classification list, then adds each entry. An empty array
     * leaves an empty Clasificaciones, so getClasificaciones returns an empty array.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if (tipo.getClasificaciones() == null) {
                tipo.setClasificaciones(new Clasificaciones());
            }
            for (int i = 0; i < clasificaciones.length; i++) {
                addClasificacion(clasificaciones[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the type has no Clasificaciones. Otherwise it wraps each stored
     * classification in a new CCClasificacion, in order. A type ID that resolves to no type makes
     * this throw.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null){
                return null;
            }
            else {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                CCClasificacion cClasificaciones[] = new CCClasificacion[cont];
                for (int i = 0; i < cont; i++) {
                    CCClasificacion clasif = new CCClasificacion();
                    clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                    cClasificaciones[i] = clasif;
                }
                return cClasificaciones;
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches by the classification's ID, not its content, and removes only the first match. When
     * the list empties, Clasificaciones is set back to null.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception{
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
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

    /**
     * Keeps only the material's ID on the type, replacing any earlier one. getMaterial resolves it
     * again through CCFicheroFide.buscaMaterialId.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when the type has no material ID. Otherwise it wraps the material found for
     * that ID in a new CCMaterial.
     */
    @Override
    public CCMaterial getMaterial() throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null){
                return null;
            }
            else {
                String idMaterial = tipo.getIdMaterial();
                MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
                CCMaterial cMat = new CCMaterial();
                cMat.setMaterial(material);
                return cMat;
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument removes the property-set list from the type. Otherwise the list holds a
     * single ID, and a second call overwrites it rather than adding to it. Failures are printed
     * and swallowed.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (listaPropiedades==null){
                tipo.setListaConjuntosPropiedades(null);
            }
            else {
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

    /**
     * Returns null when the type has no property-set list. Otherwise it looks up the one stored ID
     * with CCFicheroFide.buscaConjuntoPropiedades and wraps the result.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null){
                return null;
            }
            else {
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
                String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                return cPropiedades;
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the certificate's ID to the type's list, creating the list on first use. Duplicate
     * IDs are allowed.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null){
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears or creates the type's certificate list, then re-adds each entry. An empty array
     * leaves an empty list, so getCertificados returns an empty array rather than null.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null){
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for (int i = 0; i < certificados.length; i++) {
                addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Each stored certificate ID is resolved through CCFicheroFide.buscaCertificadoId and wrapped
     * in a new CCCertificado, one per ID, in stored order.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null){
                return null;
            }
            else {
                int cont = tipo.getListaCertificaciones().getIdCertificado().count();
                CCCertificado cCertificados[] = new CCCertificado[cont];
                for (int i = 0; i < cont; i++) {
                    String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                    cCertificados[i] = new CCCertificado();
                    cCertificados[i].setCertificado(cert);
                }
                return cCertificados;
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The loop bound re-reads count on every pass, but the break after the first removal is what
     * keeps the loop from going past the shortened list. The list is dropped when it becomes
     * empty.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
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

    /**
     * Finds a type whose first identifier value equals tipo, or creates and registers one, and
     * then points this element at it. For example, two elements given "X" end up with the same
     * type ID, because the second call finds the type the first call registered. Only this
     * element's reference changes; the previous type stays registered.
     */
    @Override
    public void setTipo(String tipo)throws Exception{
        try {
            ElementoTipoTerminalGrifo tipoTerminal = getTipoElemento(tipo);
            if (tipoTerminal == null){
                tipoTerminal = new ElementoTipoTerminalGrifo();
                tipoTerminal.setId("i"+UUID.randomUUID().toString());
                tipoTerminal.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // The type string must be value 0, because getTipo and getTipoElemento read only
                // the first identifier value. No ValorB type is set on it.
                tipoTerminal.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoTerminalGrifo(tipoTerminal);
            }
            elementoInstalacion.setIdElementoInstalacionTipo(tipoTerminal.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the first identifier value of the referenced type, or null when the type ID matches
     * no registered type. An element with no type ID makes the lookup throw instead.
     */
    @Override
    public String getTipo() throws Exception{
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo == null){
                return null;
            }
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the argument's LocalizacionObjeto in place of any existing one. A null argument fails
     * on getLocalizacion and surfaces as an Exception.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception{
        try {
            if (elementoInstalacion != null) {
                if (elementoInstalacion.getLocalizacionObjeto()==null){
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds the location from a local axis system and a reference location, then stores it in
     * place of any existing one. Only LtException is caught and printed; runtime exceptions
     * propagate, since the method declares no checked exceptions.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (elementoInstalacion.getLocalizacionObjeto()==null){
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

    /**
     * Returns null when no location is stored. Otherwise it returns a new wrapper around the
     * stored LocalizacionObjeto.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (elementoInstalacion.getLocalizacionObjeto() == null){
                return null;
            }
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Creates the type's Representacion on first use, then sets its product-form ID, replacing any
     * previous one.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null){
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when there is no Representacion or no form ID. A form ID whose lookup finds
     * nothing raises an Exception naming that ID, and the outer catch keeps that message.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception{
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion()==null || tipo.getRepresentacion().getIdFormaProducto()==null){
                return null;
            }
            else {
                String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
                FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
                if (forma==null){
                    throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
                }
                CCFormaProducto formaProducto = new CCFormaProducto();
                formaProducto.setFormaProducto(forma);
                return formaProducto;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Sets the terminal kind on the referenced type. If tipo equals one of the strings in
     * TerminalGrifoNames, it is stored as that enum value. Otherwise the kind becomes Defusuario
     * and the text goes into TipoDefUsuario. For example, "Abc" is stored as Defusuario plus
     * "Abc".
     */
    public void setTipoTerminalAire(String tipo)  throws Exception{
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipoTerminal = getTipoElementoRef(idTipo);
            // Clearing first means that switching to a listed value does not leave an earlier
            // user-defined text behind, which getTipoTerminalGrifo would otherwise return.
            tipoTerminal.setTipoDefUsuario(null);
            if (TerminalGrifoNames().contains(tipo)){
                tipoTerminal.setTipoTerminalGrifo(ElementoTipoTerminalGrifo_TipoTerminalGrifo.fromString(tipo));
            }
            else{
                tipoTerminal.setTipoTerminalGrifo(ElementoTipoTerminalGrifo_TipoTerminalGrifo.Defusuario);
                tipoTerminal.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no kind is set, the user-defined text when TipoDefUsuario is present, and
     * otherwise the enum's string form. After setTipoTerminalAire("Abc"), this returns "Abc".
     */
    public String getTipoTerminalGrifo() throws Exception{
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalGrifo tipo = getTipoElementoRef(idTipo);
            if (tipo.getTipoTerminalGrifo() == null) {
                return null;
            }
            if (tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            }
            else{
                return tipo.getTipoTerminalGrifo().toString();
            }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Scans every registered type, comparing its first identifier value with the argument. There
     * is no break, so if several types match, the last one in the array wins. Returns null when
     * CCFicheroFide has no types or none match.
     */
    protected ElementoTipoTerminalGrifo getTipoElemento(String identificador) throws Exception{
        try{
            ElementoTipoTerminalGrifo tipos[] = CCFicheroFide.getTiposTerminalGrifo();
            if (tipos==null){
                return null;
            }
            int cont = tipos.length;
            ElementoTipoTerminalGrifo tipo = null;
            for (int i=0;i<cont;i++){
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador)){
                    tipo=tipos[i];
                }
            }
            return tipo;
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Finds the registered type whose ID equals id, with the last match winning, and returns null
     * when there is none. A null array from CCFicheroFide or a null id throws here. Every caller
     * except getTipo uses the result directly, so those callers need the element's type ID to
     * match a registered type.
     */
    protected ElementoTipoTerminalGrifo getTipoElementoRef(String id) throws Exception{
        try{
            ElementoTipoTerminalGrifo tipo = null;
            ElementoTipoTerminalGrifo tipos[] = CCFicheroFide.getTiposTerminalGrifo();
            int cont = tipos.length;
            for (int i=0;i<cont;i++){
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo)){
                    tipo=tipos[i];
                }
            }
            return tipo;
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the live element, not a copy, so changes made through it show up in every accessor
     * of this wrapper.
     */
    protected ElementoTerminalFlujo getTerminalGrifo() throws Exception{
        try {
            return elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element. From then on, getID and all accessors work on the new element
     * and its type ID.
     */
    protected void setTerminalGrifo(ElementoTerminalFlujo elemento) throws Exception{
        try {
            elementoInstalacion=elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new raw list on each call, holding the string forms of exactly two enum values.
     * setTipoTerminalAire tests membership in it with contains, which uses String equality.
     */
    static ArrayList TerminalGrifoNames(){
        ArrayList valores = new ArrayList();
        valores.add(ElementoTipoTerminalGrifo_TipoTerminalGrifo.Defusuario.toString());
        valores.add(ElementoTipoTerminalGrifo_TipoTerminalGrifo.Nodefinido.toString());
        return valores;
    }
}
