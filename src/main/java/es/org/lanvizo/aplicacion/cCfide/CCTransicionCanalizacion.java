/*
 * Wraps one ElementoTransicionFlujo and overrides the CCElementoInstalacion operations over it,
 * splitting the data between two places. Names, identifiers, descriptions, output components,
 * enclosures, accessories and location sit on the wrapped element. Classifications, material,
 * property set, certificates, representation and transition kind sit on an
 * ElementoTipoTransicionCanalizacion in the CCFicheroFide registry, found through the type id the
 * element stores. setTipo must run before any type-level call, and instances given the same type
 * name share that type's data. Linked objects are kept as ids and resolved through CCFicheroFide
 * when read, and removing a list's last entry nulls the list.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTipoTransicionCanalizacion;
import FIDELib.ElementoTipoanalizacion_TipoTransiciCanalizacion;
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
 * Every operation reads or writes through elementoInstalacion, so an instance holds only what that
 * element and its shared type hold.
 */
public class CCTransicionCanalizacion extends CCElementoInstalacion {
    
    /**
     * The wrapped element; it holds the element-level lists and, in IdElementoInstalacionTipo, the
     * id of the shared type that every type-level method looks up. setTransicionCanalizacion can
     * swap it for another element.
     */
    private  ElementoTransicionFlujo elementoInstalacion;

    /**
     * Gives the new element an id made of "i" followed by a random UUID string, 37 characters in
     * all (1 + 36). Exceptions are printed and not rethrown, so the object is returned even if
     * this setup failed.
     */
    public CCTransicionCanalizacion() throws Exception{
        try{
            elementoInstalacion = new ElementoTransicionFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same setup as the no-argument constructor, then setTipo finds or registers the shared type
     * with this name. A failure in either step is printed and swallowed, so the instance may come
     * back with no type id, and type-level calls would then throw.
     */
    public CCTransicionCanalizacion(String tipo) throws Exception{
        try{
            elementoInstalacion = new ElementoTransicionFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            this.setTipo(tipo);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
        @Override
        public String getID() throws Exception {
            try {
                return elementoInstalacion.getId();
            }catch(Exception ex){
                // Rethrowing as a new Exception keeps only the message and drops the original type
                // and stack trace; most methods below repeat this pattern.
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addNombre(String nombre) throws Exception {
            // The Nombre container is created with the first name. This overload always tags the
            // text es-ES, so a name in another language has to go through the CCCadenaMulti
            // overload.
            try{
                if(elementoInstalacion.getNombre() == null){
                    elementoInstalacion.setNombre(new Nombre());
                }
                CadenaMulti cadenaMulti = new CadenaMulti();
                cadenaMulti.setText(nombre);
                cadenaMulti.setIdioma("es-ES");
                // An entry is added to the outer multi-string list only when none exists yet, and
                // the text is always added to the entry at index 0, so all names end up in the
                // first entry.
                if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
                elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
            } catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addNombre(CCCadenaMulti nombre) throws Exception {
            try{
                if(elementoInstalacion.getNombre() == null){
                    elementoInstalacion.setNombre(new Nombre());
                }
                // Text and language are copied into a fresh CadenaMulti, so the stored name is a
                // separate object from the one the argument holds.
                String name = nombre.getCadenaMulti().getText();
                String idioma = nombre.getCadenaMulti().getIdioma();

                CadenaMulti cadena = new CadenaMulti();
                cadena.setText(name);
                cadena.setIdioma(idioma);
                // The text is always added to the entry at index 0, the same as in the String
                // overload.
                if(elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
                elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }
    
        @Override
        public void setNombre(CCCadenaMulti[] nombre) throws Exception {
            
            try {
                 
                // Clearing the outer list keeps the Nombre container instead of replacing it. With
                // the outer count back at zero, the first addNombre call re-creates the entry at
                // index 0. An empty array therefore leaves an empty Nombre, and getNombres then
                // returns null.
                if (elementoInstalacion.getNombre() != null)
                {
                    elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getNombre() == null)
                {

                    elementoInstalacion.setNombre(new Nombre());
                        
                }
            
                // Each item is added through the CCCadenaMulti overload, so the stored language is
                // the one the input carried. A null array throws here after the existing names
                // have already been cleared.
                for (int i=0; i < nombre.length; i++)
                {
                    addNombre(nombre[i]);
                        
                }
                
            }
            
            catch(Exception ex) {throw new Exception(ex.getMessage());

            }
            
        }

        @Override
	public CCCadenaMulti[] getNombres() throws Exception 
	{
            int i;
            try {
                
                // Null is returned both when no Nombre exists and when it has no outer entry; an
                // outer entry holding no strings would give an empty array instead. Example: after
                // addNombre("Codo A") and addNombre of ("Elbow A", "en"), the result has two items
                // in that order, the first tagged es-ES.
                if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0){
                    return null;
                }
            
            
                // Reads only the first outer entry, where the add methods place every name.
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti []cadena = new CCCadenaMulti[cont];
                for(i=0; i<cont; i++){
                    String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre,idioma);
                    
                }
                return cadena;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void removeNombre(CCCadenaMulti nombre) throws Exception {
            try{
                // Text and language must both match: with names ("Codo", es-ES) and ("Codo", en)
                // stored, removing ("Codo", en) leaves the es-ES one. Only the first match goes,
                // and the method returns right after remove because cont was read before the list
                // shrank, so continuing would index past its end. Dropping the last name nulls
                // Nombre itself.
                if(this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0){
                    int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    for(int i=0; i<cont;i++){
                        CCCadenaMulti _cadena = new CCCadenaMulti();
                        _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                        if(_cadena.getNombre().equals(nombre.getNombre()) 
                                && _cadena.getIdioma().equals(nombre.getIdioma()))
                        {
                            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                                this.elementoInstalacion.setNombre(null);
                            }
                            return;
                        }
                    }
                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addIdentificador(String identificador) throws Exception {
            try{
                if(this.elementoInstalacion.getIdentificador() == null){
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
                }
                // Each call appends a new value typed Otro, so the same text added twice is stored
                // twice, and removeIdentificador later removes only the first of them.
                ValorB valor = new ValorB();
                valor.setText(identificador);
                valor.setTipo(ValorB_Tipo.Otro);
                this.elementoInstalacion.getIdentificador().getValor().add(valor);
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addIdentificador(CCIdentificador _identificador) throws Exception {
            try{
                if(this.elementoInstalacion.getIdentificador() == null){
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
                }
                String identificador = _identificador.getValor();
                ValorB valor = new ValorB();
                valor.setText(identificador);
                // A null type leaves the value untyped, and getIdentificador copies a type back
                // only when isValidTipo reports one. A non-null type goes through
                // ValorB_Tipo.fromString before the value is added, so if that call throws,
                // nothing is added.
                if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
                this.elementoInstalacion.getIdentificador().getValor().add(valor);
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }
        
        @Override
        public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
        {
            int i;
            
            try{
                // The value list is cleared but the container is kept, so an empty array leaves an
                // empty container and getIdentificador returns an empty array rather than null. A
                // null array throws only after the clear, so the old identifiers are already gone.
                if(this.elementoInstalacion.getIdentificador() != null){
                    this.elementoInstalacion.getIdentificador().getValor().clear();
                }
                if(this.elementoInstalacion.getIdentificador() == null){
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
                }
                for( i=0;i<_identificadores.length;i++)
                    {
                        addIdentificador(_identificadores[i]);
                    } 
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }
	
        @Override
        public CCIdentificador[] getIdentificador() throws Exception
        {
            int i;
            try{
                // Null only when the container is missing, which is the case before the first add
                // or after removeIdentificador drops the last value.
                if(this.elementoInstalacion.getIdentificador() == null){
                    return null;
                }
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                CCIdentificador [] identificadores = new CCIdentificador[cont];
                for(i=0;i<cont;i++){
                    CCIdentificador identificador = new CCIdentificador();
                    identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                    if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()){
                        identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                    }
                    identificadores[i] = identificador;
                }
                return identificadores;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void removeIdentificador(String identificador) throws Exception {
            try{
                // Matches on text alone, whatever the type. Only the first match is removed, and
                // the method returns at once because cont is stale after the remove. Removing the
                // last value nulls the container.
                if(this.elementoInstalacion.getIdentificador() != null){
                    int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                    for(int i=0;i<cont;i++){
                        String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                        if(id.equals(identificador)){
                            this.elementoInstalacion.getIdentificador().getValor().remove(i);
                            if(this.elementoInstalacion.getIdentificador().getValor().count() == 0){
                                this.elementoInstalacion.setIdentificador(null);
                            }
                            return;
                        }
                    }
                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addComponenteSalida(CCComponenteInstalacion _componente) {
             try {
                // Only the component's id is stored, and nothing stops the same id from being
                // added twice. Every exception is printed and swallowed, so a caller cannot tell
                // when the id was not added.
                if(this.elementoInstalacion.getListaComponentesSalida() == null){
                    this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
                }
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
        
        @Override
        public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
	{
            try {
				
		if(this.elementoInstalacion.getListaComponentesSalida() != null)
		{
                    this.elementoInstalacion.setListaComponentesSalida(null);
		}
		// A fresh list is always installed, so even an empty array leaves an empty list, and
		// getComponentesSalida then returns an empty array. A null array raises
		// NullPointerException, which the LtException handler does not catch, so it reaches the
		// caller after the old list has already been replaced.
		this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
		
		for(int i=0; i< _componentes.length; i++)
                {
                    this.addComponenteSalida(_componentes[i]);
                }
			
            }catch(LtException ex){
                ex.printStackTrace();
            }
        }

        @Override
        public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
            try {
                if(this.elementoInstalacion.getListaComponentesSalida() == null){
                    return null;
                }
                int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                ArrayList <CCComponenteInstalacion> componentes = new ArrayList<>();
                
                // Ids are resolved in stored order through
                // CCFicheroFide.buscaComponenteInstalacionId, and whatever that returns for an id
                // goes into the result at the same position.
                for(int i=0;i<cont;i++){
                    String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }
                return componentes.toArray(new CCComponenteInstalacion[0]);
            } catch (Exception e) {
                throw new Exception(e.getMessage());
            }
        }

        @Override
        public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception {
            try{
                // The list is read without a null check, so it must exist; any add or
                // setComponentesSalida creates it. Only the first match is removed, followed by an
                // immediate return because cont is stale after the remove, and an emptied list is
                // nulled.
                int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                for(int i=0;i<cont;i++){
                    String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    if(id.equals(_componente.getID())){
                        this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                        if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0){
                            this.elementoInstalacion.setListaComponentesSalida(null);
                        }
                        return;
                    }
                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
	public void addRecinto(CCRecinto _recinto) 
	{
            try {
                
                // Stores only the enclosure's id; exceptions are printed and swallowed, as in
                // addComponenteSalida.
                if(this.elementoInstalacion.getListaRecintos() == null){
                    this.elementoInstalacion.setListaRecintos(new ListaRecintos());
                }
                this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		
            } catch (LtException ex) {
                ex.printStackTrace();
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
	
        @Override
	public void setRecintos(CCRecinto[] _recintos) 
	{
            int i;
            
            try {
                
                // The list is always replaced, so an empty array leaves an empty list and
                // getRecintos returns an empty array. A null array raises NullPointerException
                // past the LtException handler.
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
				
		for(i=0; i< _recintos.length; i++)
                {
                    this.addRecinto(_recintos[i]);
                } 
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }

        @Override
	public CCRecinto[] getRecintos() throws Exception 
	{
            int i;
            
            try {
                
                if(this.elementoInstalacion.getListaRecintos() == null){
                    return null;
                }
                int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
                CCRecinto[]listaRec = new CCRecinto[cont];
                // Each stored id is looked up with CCFicheroFide.buscaRecintoId and wrapped in a
                // new CCRecinto, so the result follows the stored ids in order but holds fresh
                // wrapper objects on every call.
                for(i=0; i<cont; i++){
                    String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    listaRec[i] = new CCRecinto();
                    listaRec[i].setRecinto(CCFicheroFide.buscaRecintoId(idRec));
                }
                return listaRec;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
            
        }

        @Override
	public void removeRecinto(CCRecinto _recinto) throws Exception 
	{
            int i;
            
            try {
                // As in removeComponenteSalida, the list is used without a null check, so it must
                // exist. Only the first matching id is removed, and an emptied list is set to
                // null.
                int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
                for(i=0; i<cont;i++){
                    String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    if(idRecinto.equals(_recinto.getID())){
                        this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                        if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0){
                            this.elementoInstalacion.setListaRecintos(null);
                        }
                        return;
                    }
                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addDescripcion(String descripcion) throws Exception {
            try{
                // Descripcion is created on first use, and this overload always tags the text
                // es-ES.
                if(this.elementoInstalacion.getDescripcion() == null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                CadenaMulti cadenaMulti = new CadenaMulti();
                cadenaMulti.setText(descripcion);
                cadenaMulti.setIdioma("es-ES");
                // The text always goes into the outer entry at index 0, added only when none
                // exists yet, so getDescripcion sees every description there.
                if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
            try{
                if(this.elementoInstalacion.getDescripcion() == null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                // Text and language are copied into a new CadenaMulti, keeping the argument's
                // language.
                String _descripcion = descripcion.getCadenaMulti().getText();
                String _idioma = descripcion.getCadenaMulti().getIdioma();
                CadenaMulti cadena = new CadenaMulti();
                cadena.setText(_descripcion);
                cadena.setIdioma(_idioma);
                
                if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }
        @Override
        public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
             int i;
            try {
                
                // A null array clears the descriptions entirely, so getDescripcion returns null
                // afterwards. A non-null array replaces them, and each item is added through the
                // CCCadenaMulti overload, so every stored language is kept.
                if(descripcion != null){
                    // For an empty array the cleared Descripcion stays with no outer entry, so
                    // getDescripcion returns null, the same as after a null array.
                    if(this.elementoInstalacion.getDescripcion() != null){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                    }
                    if(this.elementoInstalacion.getDescripcion() == null){
                        this.elementoInstalacion.setDescripcion(new Descripcion());
                    }
                    for(i=0;i<descripcion.length;i++)
                    {
                        this.addDescripcion(descripcion[i]);
                    }
                    
                }else {
                    this.elementoInstalacion.setDescripcion(null);
                }
                
                
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
            
        }

        @Override
        public CCCadenaMulti[] getDescripcion() throws Exception {
            
            try {
                if(this.elementoInstalacion.getDescripcion()== null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()== 0){
                    return null;
                }
                // Only the first outer entry is read. Because every add writes there, the result
                // holds every description in insertion order, each copied into a new CCCadenaMulti
                // with its own language.
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
                for(int i=0;i<cont;i++){
                    String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
            try{
                if(this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0){
                    int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    // A description is removed only when text and language both match, and only
                    // the first match is removed. If it was the last one, Descripcion is nulled,
                    // so getDescripcion returns null.
                    for(int i=0;i<cont;i++){
                        CCCadenaMulti _cadena = new CCCadenaMulti();
                        _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                        if(_cadena.getNombre().equals(descripcion.getNombre()) 
                                && _cadena.getIdioma().equals(descripcion.getIdioma())){
                            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                                this.elementoInstalacion.setDescripcion(null);
                            }
                            return;
                        }
                    }
                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void addClasificacion(CCClasificacion clasificacion) throws Exception {
            try {
                // Classifications are kept on the shared type, not on the element, so one added
                // here shows up for every instance whose type id points to the same type. The type
                // is found by the id stored on the element, so setTipo must have run.
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getClasificaciones() == null){
                    tipo.setClasificaciones(new Clasificaciones());
                }
                tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        /**
         * Builds a classification with a single value and adds it to the shared type. Failures
         * while adding are printed and passed on to the caller.
         */
        @Override
        public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            
            try {
                this.addClasificacion(clasificacion);
            } catch (Exception ex) {
                ex.printStackTrace();
                // The stack trace is printed before rethrowing, so a failure still shows in the
                // output even if the caller ignores the rethrown Exception.
                throw new Exception(ex.getMessage());
            }
        }
        
        @Override
        public void setClasificacion(CCClasificacion []clasificaciones) throws Exception {
            int i;
            
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                // The clear acts on the shared type, so it replaces the classifications of every
                // instance that uses that type. An empty array leaves an empty container, and
                // getClasificaciones then returns an empty array, not null.
                if(tipo.getClasificaciones() != null){
                    tipo.getClasificaciones().getClasificacion().clear();
                }
                if(tipo.getClasificaciones() == null){
                    tipo.setClasificaciones(new Clasificaciones());
                }
                for(i=0; i<clasificaciones.length; i++){
                    this.addClasificacion(clasificaciones[i]);
                }

            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public CCClasificacion[] getClasificaciones() throws Exception {
            int i;
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getClasificaciones() == null){
                    return null;
                }
                // Each stored classification is wrapped in a new CCClasificacion, in stored order.
                int cont = tipo.getClasificaciones().getClasificacion().count();
                CCClasificacion[]cClasificaciones = new CCClasificacion[cont];
                for(i=0;i<cont;i++){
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
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getClasificaciones() != null){
                    int cont = tipo.getClasificaciones().getClasificacion().count();
                    for(int i=0;i<cont;i++){
                        // Entries are matched by classification id, not by system, criterion or
                        // value, so the argument must carry the id of a stored classification.
                        // Only the first match is removed, and an emptied container is nulled.
                        String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                        if(id.equals(clasificacion.getClasificacion().getId())){
                            tipo.getClasificaciones().getClasificacion().remove(i);
                            if(tipo.getClasificaciones().getClasificacion().count() == 0){
                                tipo.setClasificaciones(null);
                            }
                            return;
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
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                // The type holds a single material id, so each call replaces the previous one for
                // every instance that shares the type.
                tipo.setIdMaterial(material.getId());
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public CCMaterial getMaterial() throws Exception {
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getIdMaterial()== null){
                    return null;
                }
                // The stored id is resolved through CCFicheroFide.buscaMaterialId, and whatever
                // that returns is wrapped in a new CCMaterial with no check for a missing
                // material.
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
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                // Null clears the whole list on the shared type. Otherwise only one property-set
                // id is kept, replacing any earlier one. Exceptions are printed and not rethrown.
                if(listaPropiedades == null){
                    tipo.setListaConjuntosPropiedades(null);
                }else{
                    if(tipo.getListaConjuntosPropiedades() == null){
                        tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                    }
                    tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
                }
            }catch(LtException ex){
                ex.printStackTrace();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public CCConjuntoPropiedades getListaPropiedades() throws Exception {
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getListaConjuntosPropiedades() == null){
                    return null;
                }
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
                
                // The single stored id is resolved with CCFicheroFide.buscaConjuntoPropiedades and
                // set on a new CCConjuntoPropiedades.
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
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                // Certificate ids go on the shared type's list, and duplicates are stored as
                // given.
                if(tipo.getListaCertificaciones() == null){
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
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                // The list is cleared in place on the shared type, so certificates change for all
                // instances using it. An empty array leaves an empty list, and getCertificados
                // then returns an empty array.
                if(tipo.getListaCertificaciones() != null){
                    tipo.getListaCertificaciones().getIdCertificado().clear();
                }
                if(tipo.getListaCertificaciones() == null){
                    tipo.setListaCertificaciones(new ListaCertificaciones());
                }
                for(int i=0;i<certificados.length;i++){
                    this.addCertificado(certificados[i]);
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public CCCertificado[] getCertificados() throws Exception {
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getListaCertificaciones() == null){
                    return null;
                }
                int cont = tipo.getListaCertificaciones().getIdCertificado().count();
                CCCertificado[]cCertificados = new CCCertificado[cont];
                for(int i=0;i<cont;i++){
                    // Each id is resolved with CCFicheroFide.buscaCertificadoId and set on a new
                    // CCCertificado, keeping the stored order.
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
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getListaCertificaciones() != null){
                    // The loop re-reads count on each pass and returns right after the first
                    // removal. equals is called on the argument's id, and an emptied list is
                    // nulled.
                    for(int i=0;i<tipo.getListaCertificaciones().getIdCertificado().count();i++){
                        String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                        if(certificado.getID().equals(id)){
                            tipo.getListaCertificaciones().getIdCertificado().remove(i);
                            if(tipo.getListaCertificaciones().getIdCertificado().count() == 0){
                                tipo.setListaCertificaciones(null);
                            }
                            return;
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
                // The name is first matched against the identifier text of the registered types.
                // If none matches, a new type is made with a fresh "i"+UUID id and a single
                // untyped identifier holding the name, and it is registered. Example: two
                // instances set to "CodoPVC" end up with the same type id, because the second
                // finds the type the first registered, so they share all type-level data. Calling
                // setTipo again with another name repoints this instance and leaves the old type's
                // data in place.
                ElementoTipoTransicionCanalizacion tipoTransicionCanalizacion = this.getTipoElemento(tipo);
                if(tipoTransicionCanalizacion == null){
                    tipoTransicionCanalizacion = new ElementoTipoTransicionCanalizacion();
                    tipoTransicionCanalizacion.setId("i" + UUID.randomUUID().toString());
                    tipoTransicionCanalizacion.setIdentificador(new IdentificadorType());
                    ValorB valor = new ValorB();
                    valor.setText(tipo);
                    tipoTransicionCanalizacion.getIdentificador().getValor().add(valor);
                    CCFicheroFide.addTipoTransicionCanalizacion(tipoTransicionCanalizacion);
                }
                // Only the type's generated id is stored on the element; every type-level method
                // resolves it again through getTipoElementoRef.
                this.elementoInstalacion.setIdElementoInstalacionTipo(tipoTransicionCanalizacion.getId());
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public String getTipo() throws Exception {
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                if(tipo == null){
                    return null;
                }
                // Returns the first identifier value, which is the name setTipo gave the type.
                // Null comes back when the stored id matches no registered type.
                return tipo.getIdentificador().getValor().getItem(0).getText();
            } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
            try {
                if(this.elementoInstalacion != null){
                    if(this.elementoInstalacion.getLocalizacionObjeto() == null){
                        this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                    }
                    // Stores the LocalizacionObjeto that the argument returns, replacing any
                    // earlier location; a null argument makes the call throw.
                    LocalizacionObjeto loc = localizacion.getLocalizacion();
                    this.elementoInstalacion.setLocalizacionObjeto(loc);
                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        
        try {
            if(this.elementoInstalacion.getLocalizacionObjeto() == null){
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // A new CCLocalizacionObjeto is built from the local axes and the reference location,
            // and its LocalizacionObjeto replaces the stored one. An LtException here is only
            // printed.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }

        @Override
        public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
            try {
                CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
                // Null when no location is set; otherwise the stored object is wrapped in a new
                // CCLocalizacionObjeto.
                if(this.elementoInstalacion.getLocalizacionObjeto() == null){
                    return null;
                }
                localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
                return localizacionObjeto;
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        @Override
        public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {
            try {
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                // The representation lives on the shared type and holds one product-form id, which
                // each call replaces.
                if(tipo.getRepresentacion() == null){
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
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
                // A stored id that no longer resolves raises an exception that names the missing
                // id.
                if(tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null){
                    return null;
                }
                String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
                FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
                if(forma == null){
                    throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
                }
                CCFormaProducto formaProducto = new CCFormaProducto();
                formaProducto.setFormaProducto(forma);
                return formaProducto;
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }


    public void setTipoTransicionCanalizacion(String tipo) throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionCanalizacion tipoTransicionCanalizacion = this.getTipoElementoRef(idTipo);
            // The user-defined text is reset to null first, so switching to a standard kind does
            // not keep old custom text. A name in TransicionCanalizacionNames maps to its enum
            // value through fromString, and any other name becomes Defusuario with the text kept.
            // Example: if "Manguito" matches none of the six names, the kind is Defusuario and
            // TipoDefUsuario is "Manguito". Passing the string form of Defusuario itself sets that
            // kind with no custom text.
            tipoTransicionCanalizacion.setTipoDefUsuario(null);
            if(CCTransicionCanalizacion.TransicionCanalizacionNames().contains(tipo)){
                tipoTransicionCanalizacion.setTipoTransicionCanalizacion(ElementoTipoanalizacion_TipoTransiciCanalizacion.fromString(tipo));
            }else {
                tipoTransicionCanalizacion.setTipoTransicionCanalizacion(ElementoTipoanalizacion_TipoTransiciCanalizacion.Defusuario);
                tipoTransicionCanalizacion.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    }

    public String getTipoTransicionCanalizacion() throws Exception{
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTransicionCanalizacion tipo = this.getTipoElementoRef(idTipo);
            // Null when no kind is set. Custom text, when present, takes precedence over the enum,
            // so a name saved as Defusuario comes back as the text given to
            // setTipoTransicionCanalizacion, while a standard kind comes back as its enum string.
            if(tipo.getTipoTransicionCanalizacion() == null) {
                return null;
            }
            if(tipo.isValidTipoDefUsuario()){
                return tipo.getTipoDefUsuario();
            }
            return tipo.getTipoTransicionCanalizacion().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
        
    }

        public void addAccesorio(CCAccesorio cAccesorio) throws Exception {
            try {
                // Accessory ids sit on the element, not on the shared type. The list is created on
                // first use, and duplicates are kept.
                if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
                }
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception {
            try {
                // The list is cleared in place, so an empty array leaves an empty list and
                // getAccesorios returns an empty array; a null array throws after the clear.
                if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
                    this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
                }
                if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
                }
                for(int i=0;i<cAccesorios.length;i++){
                    this.addAccesorio(cAccesorios[i]);
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        public CCAccesorio[] getAccesorios() throws Exception {
            try {
                if(this.elementoInstalacion.getListaAccesoriosElementos() == null){
                    return null;
                }
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                CCAccesorio[] accesorios = new CCAccesorio[cont];
                for(int i=0;i<cont;i++){
                    String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                    // Ids are resolved as installation components and cast to CCAccesorio, so the
                    // registered object for each id has to be a CCAccesorio; otherwise the
                    // ClassCastException is rethrown as a plain Exception with its message.
                    accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
                }
                return accesorios;
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }

        public void removeAccesorio(CCAccesorio cAccesorio) throws Exception {
            try {
                if(this.elementoInstalacion.getListaAccesoriosElementos() != null){
                    // Only the first entry equal to the accessory's id is removed, with an
                    // immediate return because cont is stale after the remove. An emptied list is
                    // nulled, so getAccesorios then returns null.
                    String id = cAccesorio.getID();
                    int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                    for(int i=0;i<cont;i++){
                        if(id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))){
                            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                            if(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0){
                                this.elementoInstalacion.setListaAccesoriosElementos(null);
                            }
                            return;
                        }
                    }
                }
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
        }
    
        protected ElementoTipoTransicionCanalizacion getTipoElemento(String identificador) throws Exception {
            try{
                // Looks types up by their first identifier text, as written by setTipo, not by
                // generated id. A null registry or no match gives null, which makes setTipo create
                // a new type. The loop does not stop at a match, so if two types share a name, the
                // later one wins.
                ElementoTipoTransicionCanalizacion []tipos = CCFicheroFide.getTiposTransicionesCanalizacion();
                if(tipos == null){
                    return null;
                }
                int cont = tipos.length;
                ElementoTipoTransicionCanalizacion tipo = null;
                for(int i = 0; i<cont;i++){
                    String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                    if(ident.equals(identificador)){
                        tipo = tipos[i];
                    }
                }
                return tipo;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }
    
    protected ElementoTipoTransicionCanalizacion getTipoElementoRef(String id) throws Exception {
            try{
                ElementoTipoTransicionCanalizacion tipo = null;
                // Matches on the generated id the element stores, so this is the lookup behind
                // every type-level method. It reads length on the registry array directly, so the
                // array must exist, and id.equals needs a non-null id once any type is registered.
                // No match returns null, and as in getTipoElemento, the last match wins.
                ElementoTipoTransicionCanalizacion [] tipos = CCFicheroFide.getTiposTransicionesCanalizacion();
                int cont = tipos.length;
                for(int i=0;i<cont;i++){
                    String idTipo = tipos[i].getId();
                    if(id.equals(idTipo)){
                        tipo = tipos[i];
                    }
                }
                return tipo;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }
    /*
    * Devuelve el elemento de transición de canalización
    */
    protected ElementoTransicionFlujo getTransicionCanalizacion() throws Exception
    {
      try
      {
        // The field itself is returned, so changes the caller makes to it act directly on this
        // instance's data.
        return elementoInstalacion;
      }
      catch (Exception ex)
      {
        throw new Exception(ex.getMessage());
      }
    }
    
    /*
     * Establece el elemento de transición de canalización
     */
    
    protected void setTransicionCanalizacion(ElementoTransicionFlujo elemento) throws Exception
    {
      try
      {
        // After the swap, every method reads the new element, including its stored type id, so
        // type-level calls follow the new element's type.
        this.elementoInstalacion=elemento;
      }
      catch (Exception ex)
      {
        throw new Exception(ex.getMessage());
      }
    }
    
    
     static ArrayList TransicionCanalizacionNames()
    {
            
            // Rebuilt on each call as a raw list of the string forms of six enum values,
            // Defusuario and Nodefinido included. setTipoTransicionCanalizacion only tests
            // membership, so the order carries no meaning.
            ArrayList valores = new ArrayList();
            valores.add( ElementoTipoanalizacion_TipoTransiciCanalizacion.Codo.toString() );
            valores.add( ElementoTipoanalizacion_TipoTransiciCanalizacion.Cruce.toString() );
            valores.add( ElementoTipoanalizacion_TipoTransiciCanalizacion.Defusuario.toString() );
            valores.add( ElementoTipoanalizacion_TipoTransiciCanalizacion.Nodefinido.toString() );
            valores.add( ElementoTipoanalizacion_TipoTransiciCanalizacion.Ramificador.toString() );
            valores.add( ElementoTipoanalizacion_TipoTransiciCanalizacion.Reductor.toString() );
            
            return valores;

        }    
}
