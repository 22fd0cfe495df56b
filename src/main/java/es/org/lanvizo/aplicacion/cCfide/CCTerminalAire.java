/*
 * Wraps one air-terminal installation element (an ElementoTerminalFlujo) and links it by id to an
 * ElementoTipoTerminalAire type object held in the CCFicheroFide registry. Names, descriptions,
 * identifiers, output components, rooms, accessories and location are stored on the element
 * itself. Classifications, material, property set, certificates, representation, terminal kind and
 * the silencer flag are stored on the linked type, which every type-level method looks up again by
 * the element's type id. Related objects are stored only as id strings and are turned back into
 * wrappers through CCFicheroFide lookups when read. setTipo, which the one-argument constructor
 * calls, must have linked a type before any type-level method is used, and it reuses a registered
 * type that has the same identifier text, so type-level changes show on every terminal linked to
 * that type.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosTerminalAire;
import FIDELib.Descripcion;
import FIDELib.ElementoTerminalFlujo;
import FIDELib.ElementoTipoTerminalAire;
import FIDELib.ElementoTipoTerminalAire_TipoTerminalAire;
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

//************************************** Clase Terminal de aire *************************************
public class CCTerminalAire extends CCElementoInstalacion{

        /**
         * The instance element this wrapper edits. Every instance-level method reads or writes it
         * directly. Its IdElementoInstalacionTipo is the only link to the type object, and the
         * type-level methods resolve that link again on every call.
         */
        private ElementoTerminalFlujo elementoInstalacion;
 
//**************************************************************************************************
//**************************************** Métodos públicos de la clase ****************************
//**************************************************************************************************
 	public CCTerminalAire()
	{
		// This constructor leaves the element with no type link, so type-level methods cannot be
		// used until setTipo has been called. Any failure is only printed, and the object is still
		// returned.
		try
		{
			// Se inicializa el objeto
			elementoInstalacion = new ElementoTerminalFlujo();
			// The "i" prefix makes the id start with a letter even when the random UUID text
			// begins with a digit. getID returns this value, and output, room and accessory lists
			// in other elements refer to it.
			elementoInstalacion.setId("i" + UUID.randomUUID().toString() );
		}
		catch (LtException ex)
		{
            ex.printStackTrace();
        }
	}

 	/**
 	 * Creates the element the same way as the no-argument constructor, then links it to a type
 	 * through setTipo. setTipo reuses a registered type with the same identifier text or registers
 	 * a new one.
 	 */
 	public CCTerminalAire( String tipoTerminalAire )
	{
		try{
                    // Se inicializa el objeto
                    elementoInstalacion = new ElementoTerminalFlujo();
                    elementoInstalacion.setId("i" + UUID.randomUUID().toString() );
                    // Any failure here, including one inside setTipo, is printed rather than
                    // thrown, so the returned object may have no type link.
                    this.setTipo(tipoTerminalAire);

		}
		catch (LtException ex){
                    ex.printStackTrace();
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
	}



//*************************** Métodos generales para elementos de instalación (genéricos) **********
//**************************************************************************************************
    @Override
    public String getID() throws Exception{
        // Returns the id assigned at construction, or the id of whatever element was later passed
        // to setTerminalAire.
        try{
            return this.elementoInstalacion.getId();
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
         }
    }

    /**
     * Appends one name text to the element's Nombre and creates the Nombre first if it is absent.
     * Earlier names are kept and duplicates are not checked, so adding the same text twice stores
     * it twice.
     */
    @Override
    public void addNombre(String nombre) throws Exception{
        try{
            if ( this.elementoInstalacion.getNombre() == null )
                this.elementoInstalacion.setNombre( new Nombre() );

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Names given as plain strings are always tagged es-ES. Use the CCCadenaMulti overload
            // to store a name in another language.
            cadenaMulti.setIdioma("es-ES");

            // A TipoCadenaMultiData entry is added only when none exists yet, and the text is
            // always added into entry 0. getNombres and removeNombre also read only entry 0.
            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage() );
        }
    }

    /**
     * Stores a new CadenaMulti built from the wrapper's text and language rather than the
     * wrapper's own object, so later edits to the argument do not change the stored name.
     */
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception{
        try{
            if ( this.elementoInstalacion.getNombre() == null )
                this.elementoInstalacion.setNombre( new Nombre() );

            // A null wrapper, or one whose getCadenaMulti returns null, fails here, and the error
            // is rethrown as a plain Exception.
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage() );
        }
    }

    /**
     * Replaces every name: existing entries are cleared, then each array element is re-added
     * through addNombre. An empty array leaves a Nombre with no entries, which getNombres reports
     * as null. A null array fails on its length, and the error is rethrown.
     */
    @Override
    public void setNombre( CCCadenaMulti[] nombre) throws Exception{
        try{
            // Clearing removes whole TipoCadenaMultiData entries, including entry 0, so the count
            // check in addNombre adds a fresh entry when the first name is re-added.
            if (this.elementoInstalacion.getNombre() != null )
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();

            // Se crea un nuevo Nombre
            if (this.elementoInstalacion.getNombre() == null)
                this.elementoInstalacion.setNombre( new Nombre() );

            for (int i = 0; i < nombre.length; i++){
                // Passes each name to the CCCadenaMulti overload, so its language is kept.
                this.addNombre( nombre[i]);
            }

         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Builds one CCCadenaMulti per text stored in entry 0, keeping the stored order and each
     * text's language. Returns null when there is no Nombre or it holds no entries.
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception{
        try{

            if ( this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0 ) return null;

            // Only entry 0 is read.
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            // Example: after addNombre("Rejilla A") and then addNombre with an en-GB wrapper, cont
            // is 2, and the result holds the es-ES text first and the en-GB text second.
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++){
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();

                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti( nombre,idioma );
            }

            return cadena;
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Removes the first stored name whose text and language both equal the argument's. The same
     * text stored under another language is left in place. When the last text goes, the whole
     * Nombre is dropped, so getNombres returns null.
     */
    @Override
    public void removeNombre( CCCadenaMulti nombre) throws Exception{

        try{
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0 ) return;

            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            // The bound is read once. The break right after the removal stops the loop before it
            // can index past the shortened list.
            for (int i = 0; i < cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti( this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i) );

                // Each stored CadenaMulti is wrapped so it can be compared through the same
                // getNombre and getIdioma accessors as the argument.
                if (_cadena.getNombre().equals(nombre.getNombre()) &&
                       _cadena.getIdioma().equals(nombre.getIdioma()) ){
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                        // Si ha quedado vacío el nombre se borra
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            this.elementoInstalacion.setNombre(null);

                        break;
                }
            }
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Appends an identifier value without checking for duplicates, so the same text can be stored
     * twice, and removeIdentificador then removes only the first copy.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception{

        try{
            if ( this.elementoInstalacion.getIdentificador() == null )
                this.elementoInstalacion.setIdentificador( new IdentificadorType() );

            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Plain string identifiers are tagged with tipo Otro; the CCIdentificador overload
            // copies the tipo it carries, and getIdentificador reports a tipo only when one is
            // valid.
            valor.setTipo(ValorB_Tipo.Otro);

            this.elementoInstalacion.getIdentificador().getValor().add( valor );
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Copies the wrapper's value and, when it has one, its tipo, converted with
     * ValorB_Tipo.fromString. A null tipo leaves the stored value with no tipo at all, not even
     * Otro.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception{

        try{
            if ( this.elementoInstalacion.getIdentificador() == null )
                this.elementoInstalacion.setIdentificador( new IdentificadorType() );


            String identificador = _identificador.getValor();
             ValorB valor = new ValorB();
            valor.setText( identificador );
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));

            this.elementoInstalacion.getIdentificador().getValor().add( valor );

        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Replaces the identifier list: values are cleared and each wrapper is re-added with its own
     * tipo. An empty array leaves an IdentificadorType with no values in place.
     * removeIdentificador, by contrast, drops the IdentificadorType when its list empties.
     */
    @Override
    public void setIdentificador( CCIdentificador[] _identificadores) throws Exception{
        try{

            if (this.elementoInstalacion.getIdentificador() != null )
                this.elementoInstalacion.getIdentificador().getValor().clear();

            // Se crea un nuevo Identificador
            if (this.elementoInstalacion.getIdentificador() == null)
                this.elementoInstalacion.setIdentificador( new IdentificadorType() );

            for (int i = 0; i < _identificadores.length; i++)
                this.addIdentificador( _identificadores[i] );
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Returns one wrapper per stored value in order, or null when there is no IdentificadorType.
     * An empty value list gives an empty array.
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
       try{

            if ( this.elementoInstalacion.getIdentificador() == null ) return null;

            int cont = this.elementoInstalacion.getIdentificador().getValor().count();

            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor( this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText() );

                // The tipo is copied, as its enum string, only when isValidTipo reports one. A
                // value added as a plain string therefore reads back with Otro, and one added with
                // a null tipo reads back with none.
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo( this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString() );

                identificadores[i] = identificador;
            }

            return identificadores;
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Removes only the first value whose text equals the argument, ignoring the tipo. When the
     * list empties, the IdentificadorType itself is removed, so getIdentificador then returns
     * null.
     */
    @Override
    public void removeIdentificador( String identificador) throws Exception{

        try{
            if (this.elementoInstalacion.getIdentificador() == null ) return;

            int cont = this.elementoInstalacion.getIdentificador().getValor().count();

            for (int i = 0; i < cont; i++){

                String id  = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                if (id.equals(identificador)){
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                       
                        // Si ha quedado vacío el identificador se borra
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0)
                            this.elementoInstalacion.setIdentificador(null);

                        break;
                }
            }
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Stores only the component's id, which getComponentesSalida later resolves through
     * CCFicheroFide.buscaComponenteInstalacionId. Duplicates are kept. Every failure is printed
     * and swallowed, so the caller gets no signal when nothing was added.
     */
    @Override
    public void addComponenteSalida( CCComponenteInstalacion _componente ){
        try
        {
            if ( this.elementoInstalacion.getListaComponentesSalida() == null )
                this.elementoInstalacion.setListaComponentesSalida( new ListaComponentesSalida() );
            
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add( _componente.getID() );
        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch (LtInvalidStateException ex)
        {
            ex.printStackTrace();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Discards the old output list, installs an empty one and adds each component.
     * addComponenteSalida swallows its own failures, so a bad entry is skipped and the rest are
     * still added. An empty array leaves an empty list, not null.
     */
    @Override
    public void setComponentesSalida( CCComponenteInstalacion[] _componentes )
    {
        try{

            if (this.elementoInstalacion.getListaComponentesSalida() != null )
                this.elementoInstalacion.setListaComponentesSalida( null );

            this.elementoInstalacion.setListaComponentesSalida( new ListaComponentesSalida() );

            for( int i = 0; i < _componentes.length; i++ )
                this.addComponenteSalida( _componentes[i] );
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when there is no output list. Otherwise each stored id is resolved through the
     * component lookup, and whatever that lookup returns is placed in the result in stored order.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception{
        try{
            
            if ( this.elementoInstalacion.getListaComponentesSalida() == null ) return null;
            
            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            List<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            
            for ( int i=0; i < cont; i++ )
            {
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem( i );
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId( id );
                componentes.add( componente );
            }
            
            // Passing a zero-length typed array lets toArray allocate a result of the right size
            // with CCComponenteInstalacion as its element type.
            return (CCComponenteInstalacion[])componentes.toArray( new CCComponenteInstalacion[ 0 ] );
        }
        catch (Exception e){
            throw new Exception( e.getMessage() );
        }
    }

    /**
     * Removes the first output whose id equals the argument's id, and drops the list when it
     * becomes empty. The method expects an output list to exist; with none, reading the count
     * fails and the error is rethrown.
     */
    @Override
    public void removeComponenteSalida( CCComponenteInstalacion _componente ) throws Exception{
        try{

            int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();

            for ( int i = 0; i < cont; i++ ){
                String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                
                if (id.equals( _componente.getID() )){
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);

                    // Si ha quedado vacío la lista se borra
                    if ( this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0 )
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    
                    break;
                }
            }
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Stores the room's id, keeping duplicates. Like addComponenteSalida, it prints failures
     * instead of throwing them.
     */
    @Override
    public void addRecinto( CCRecinto _recinto ){
        try
        {
            if ( this.elementoInstalacion.getListaRecintos() == null )
                this.elementoInstalacion.setListaRecintos( new ListaRecintos() );
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add( _recinto.getID() );
        }
        catch (LtException ex){
            ex.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Always installs a new, empty ListaRecintos before adding, so the previous rooms are
     * discarded. An empty array leaves an empty list, for which getRecintos returns an empty array
     * rather than null. Only LtException is caught here, and addRecinto swallows its own failures.
     */
    @Override
    public void setRecintos( CCRecinto[] _recintos ){
        try
        {
            this.elementoInstalacion.setListaRecintos( new ListaRecintos() );
            for( int i = 0; i < _recintos.length; i++ )
                this.addRecinto( _recintos[i] );
        }
        catch (LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when there is no room list. Otherwise each id is looked up with
     * CCFicheroFide.buscaRecintoId, and a new CCRecinto wrapper is created for every id in stored
     * order.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception{
        try
        {
            if ( this.elementoInstalacion.getListaRecintos() == null ) return null;
            
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[ cont ];
            
            for ( int i = 0; i < cont; i++ )
            {
                String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem( i );
                Recinto recinto = CCFicheroFide.buscaRecintoId( idRec );

                listaRec[i] = new CCRecinto();
                listaRec[i].setRecinto( recinto );
            }
            
            return listaRec;
        }
        catch ( Exception ex )
        {
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Uses the same first-match removal as removeComponenteSalida, comparing room ids, and
     * likewise expects the room list to exist. The list is dropped when its last id is removed.
     */
    @Override
    public void removeRecinto( CCRecinto _recinto ) throws Exception{
        try
        {
            int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            
            for ( int i = 0; i < cont; i++ )
            {
String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem( i );
                
                if ( idRecinto.equals( _recinto.getID() ) )
                {
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove( i );
                    
                    // Si ha quedado vacío la lista se borra
                    if ( this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0 )
                        this.elementoInstalacion.setListaRecintos( null );
                    
                    break;
                }
            }
        }
        catch ( Exception ex )
        {
            throw new Exception( ex.getMessage() );
        }
    }
    
     /**
      * Appends the accessory's id to the element's accessory list, creating the list when absent.
      * Unlike the component and room adders, failures here are rethrown.
      */
     public void addAccesorio( CCAccesorio cAccesorio ) throws Exception {
        try
        {
            if ( this.elementoInstalacion.getListaAccesoriosElementos() == null )
                this.elementoInstalacion.setListaAccesoriosElementos( new ListaAccesoriosElementos() );

            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add( cAccesorio.getID() );
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
    }
    
    
     /**
      * Clears the accessory ids and re-adds each one through addAccesorio. An empty array leaves
      * an empty accessory list in place, and a null array fails on its length.
      */
     public void setAccesorio( CCAccesorio[] cAccesorios ) throws Exception {
        try
        {    
            if ( this.elementoInstalacion.getListaAccesoriosElementos() != null )
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();

            if ( this.elementoInstalacion.getListaAccesoriosElementos() == null )
                this.elementoInstalacion.setListaAccesoriosElementos( new ListaAccesoriosElementos() );
            
            for ( int i = 0; i < cAccesorios.length; i++ )
                this.addAccesorio( cAccesorios[i] );
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Returns null when there is no accessory list. Otherwise each id is resolved in stored order.
     */
    public CCAccesorio[] getAccesorios() throws Exception {
      try
        {
            if ( this.elementoInstalacion.getListaAccesoriosElementos() == null ) return null;
            
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            
            for ( int i = 0; i < cont; i++ )
            {
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem( i );
                // Accessories are resolved through the general component lookup and then cast. An
                // id that resolves to another kind of component raises a ClassCastException, which
                // is rethrown as a plain Exception.
                accesorios[i] = (CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId( id );
            }
            
            return accesorios;
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
   
    }

    /**
     * Removes the first accessory with the same id and returns at once when there is no list. The
     * list is dropped when it becomes empty.
     */
    public void removeAccesorio( CCAccesorio cAccesorio ) throws Exception {
       try
        {
            if ( this.elementoInstalacion.getListaAccesoriosElementos() == null ) return;
            
            String id = cAccesorio.getID();
            
            int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            
            for ( int i = 0; i < cont; i++ )
            {
                if ( id.equals( this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem( i ) ) )
                {
                    this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove( i );
                    
                    // Si ha quedado vacío la lista se borra
                    if  ( this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0 )
                        this.elementoInstalacion.setListaAccesoriosElementos(null);
                    
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
    }
    /**
     * Appends a description text tagged es-ES, keeping any earlier texts. Use the CCCadenaMulti
     * overload for other languages.
     */
    @Override
    public void addDescripcion( String descripcion ) throws Exception{
        try{
            // Se crea una nueva Descripción
            if ( this.elementoInstalacion.getDescripcion() == null )
                this.elementoInstalacion.setDescripcion( new Descripcion() );

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");

            // As with names, the text always goes into entry 0.
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Stores a new CadenaMulti built from the wrapper's text and language, so the caller's object
     * itself is not kept.
     */
    @Override
    public void addDescripcion( CCCadenaMulti descripcion) throws Exception{
        try{
            // Se crea una nueva Descripción
            if ( this.elementoInstalacion.getDescripcion() == null )
                this.elementoInstalacion.setDescripcion( new Descripcion() );

            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * A null array removes the Descripcion entirely. An empty array clears it but leaves the
     * Descripcion in place with no entries. getDescripcion returns null in both cases.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try{

             // Si no se pasa lista se borra el elemento
             if (descripcion != null ){

                 // Se borra la lista
                if (this.elementoInstalacion.getDescripcion() != null )
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();

                // Se crea un nueva Descripción
                if (this.elementoInstalacion.getDescripcion() == null)
                    this.elementoInstalacion.setDescripcion( new  Descripcion() );

                for (int i = 0; i < descripcion.length; i++){
                    // Re-adds each text with its own language.
                    this.addDescripcion( descripcion[i]);
                }
            }
            else{
                // Se borra el elemento
                 this.elementoInstalacion.setDescripcion(null);
            }
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Returns the texts of entry 0 with their languages, in stored order.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try{

            // Si está vacía se devuelve null
            if ( this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0 ) return null;

            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++){
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();

                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti( nombre,idioma );
            }

            return cadena;
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Matches on both text and language and removes only the first match. The Descripcion is
     * dropped once entry 0 has no texts left.
     */
    @Override
    public void removeDescripcion( CCCadenaMulti descripcion) throws Exception{
        try{
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0 ) return;

            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti( this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i) );

                if (_cadena.getNombre().equals(descripcion.getNombre()) &&
                        _cadena.getIdioma().equals(descripcion.getIdioma()) ){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                        // Si ha queddado vacía la Descripción se borra el elemento
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            this.elementoInstalacion.setDescripcion(null);

                        break;
                }
            }
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Classifications are stored on the linked type, not on this element, so the change shows on
     * every terminal linked to the same type. No duplicate check is made.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception{
        try{

            // An element with no type link gives a null id here and the lookup then fails, so
            // setTipo must have run first. The same holds for every method that resolves the type
            // this way.
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( tipo.getClasificaciones() == null )
                tipo.setClasificaciones( new Clasificaciones() );

            tipo.getClasificaciones().getClasificacion().add( clasificacion.getClasificacion() );
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Convenience overload that builds a classification with exactly one value from the three
     * strings. On failure it prints the stack trace and also rethrows the error.
     */
    @Override
    public void addClasificacion( String sistemaClasificacion, String criterio, String valor) throws Exception{

        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion( sistemaClasificacion );
        clasificacion.setCriterio( criterio );
        clasificacion.addValor( valor );

        try
        {
            this.addClasificacion( clasificacion );
        }
        catch (Exception ex){ ex.printStackTrace(); throw new Exception(ex.getMessage()); }
    }

    /**
     * Replaces the classifications of the linked, possibly shared, type. An empty array leaves an
     * empty Clasificaciones on the type rather than removing it.
     */
    @Override
    public void setClasificacion( CCClasificacion[] clasificaciones ) throws Exception{
        try{
            
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );
                 
            if ( tipo.getClasificaciones() != null )
                tipo.getClasificaciones().getClasificacion().clear();
            
            if ( tipo.getClasificaciones() == null )
                tipo.setClasificaciones( new Clasificaciones() );

            for (int i = 0; i < clasificaciones.length; i++)
                this.addClasificacion(clasificaciones[i]);

         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Wraps each classification of the linked type in stored order. Returns null when the type has
     * none.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception{
       try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( tipo.getClasificaciones() == null ) return null;
            
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
            
            for (int i = 0; i < cont; i++)
            {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion( tipo.getClasificaciones().getClasificacion().getItem( i ) );
                
                cClasificaciones[i] = clasif;
            }
            
            return cClasificaciones;
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
    }

    @Override
    public void removeClasificacion( CCClasificacion clasificacion ) throws Exception{
        try{

         // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null ){
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++){
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();

                    // Classifications are matched by id only, so an argument whose classification
                    // has the same id removes the stored one even if its values differ. Only the
                    // first match is removed.
                    if ( id.equals(clasificacion.getClasificacion().getId()) ){
                        tipo.getClasificaciones().getClasificacion().remove(i);

                        // Si se a vaciado la lista se borra el elemento
                        if ( tipo.getClasificaciones().getClasificacion().count() == 0  )
                            tipo.setClasificaciones( null );

                        break;
                    }
                }
            }
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }
    
    /**
     * Only the material's id is stored on the type, replacing any earlier one. getMaterial
     * resolves it through CCFicheroFide.buscaMaterialId.
     */
    @Override
    public void setMaterial( CCMaterial material ) throws Exception
    {
        try
        {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );
            tipo.setIdMaterial(  material.getId() );
        }
        catch ( Exception ex ){ throw new Exception( ex.getMessage() ); }
    }

    /**
     * Returns null when the type has no material id. Otherwise it wraps the MaterialType that the
     * registry lookup returns.
     */
    @Override
    public CCMaterial getMaterial() throws Exception
    {
        try{
            
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );
            
            if ( tipo.getIdMaterial() == null )
                return null;

            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId( idMaterial );

            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial( material );

            return cMat;
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * A null argument removes the type's property-set link. Otherwise the single id is set,
     * replacing any previous one. All errors, including a missing type link, are printed rather
     * than thrown.
     */
    @Override
    public void setConjuntoPropiedades( CCConjuntoPropiedades listaPropiedades )
    {
        try
        {

             String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( listaPropiedades == null )
                tipo.setListaConjuntosPropiedades( null );
            else
            {
                if ( tipo.getListaConjuntosPropiedades() == null )
                    tipo.setListaConjuntosPropiedades( new ListaConjuntosPropiedades() );
                
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades( listaPropiedades.getID() );
            }
        }
        catch (LtException ex){
            ex.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the type's property-set id with CCFicheroFide.buscaConjuntoPropiedades. Returns
     * null when the type has no ListaConjuntosPropiedades.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception{
        try{

            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( tipo.getListaConjuntosPropiedades() == null ) return null;

           CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();

            String idPropiedades= tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades( idPropiedades );
            cPropiedades.setConjuntoPropiedadesProyecto( conjunto );
            
            return cPropiedades;
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Appends the certificate's id to the linked type's list, creating the list when absent.
     * Duplicates are kept.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception{

        try{

            // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            // Se crea una nueva Certificado
            if ( tipo.getListaCertificaciones() == null )
                tipo.setListaCertificaciones( new ListaCertificaciones() );

            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Clears the certificate ids of the shared type, then re-adds each one. An empty array leaves
     * an empty certificate list.
     */
    @Override
    public void setCertificado( CCCertificado[] certificados) throws Exception{
        try{
            
            // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );
            
             if ( tipo.getListaCertificaciones() != null )
                tipo.getListaCertificaciones().getIdCertificado().clear();
            
            // Se crea una nueva lista de certificados
            if ( tipo.getListaCertificaciones() == null )
                tipo.setListaCertificaciones( new ListaCertificaciones() );
            
            for ( int i = 0; i < certificados.length; i++ )
                this.addCertificado( certificados[i] );
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Returns null when the type has no certificate list. Otherwise each id is resolved with
     * CCFicheroFide.buscaCertificadoId and wrapped, in stored order.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception{
        try
        {
            
            // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( tipo.getListaCertificaciones() == null ) return null;

            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            
            CCCertificado[] cCertificados = new CCCertificado[cont];

            for ( int i = 0; i < cont; i++ )
            {
            
                String idCertificado =  tipo.getListaCertificaciones().getIdCertificado().getItem( i );
                CertificadoType cert = CCFicheroFide.buscaCertificadoId( idCertificado );

                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado( cert );
            }
            
            return cCertificados;
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
    }

    @Override
    public void removeCertificado( CCCertificado certificado ) throws Exception
 {
        try{
            
            // Se obtiene el tipo referencia al terminal de aire
             String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( tipo.getListaCertificaciones() != null ){

                // The count is re-read on every pass, and the loop ends at the first match, so
                // each call removes at most one certificate id.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++){
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);

                    if ( certificado.getID().equals(id) ){
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);

                        // Si se ha vaciado la lista se borra el elemento
                        if ( tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                            tipo.setListaCertificaciones( null);

                        break;
                    }
                }
            }
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

//******************************** Métodos auxiliares para estos elementos **************************
//**************************************************************************************************
    @Override
    public void setTipo( String tipo)throws Exception{
        // Links the element to the registered type whose first identifier text equals the
        // argument, and creates and registers such a type when none matches. Example: the first
        // terminal given "Difusor" registers a new type with identifier "Difusor". A second
        // terminal given "Difusor" finds that type and stores the same type id.
        try{
            ElementoTipoTerminalAire tipoTerminal = this.getTipoElemento( tipo );

            if ( tipoTerminal == null ){

                tipoTerminal = new ElementoTipoTerminalAire();

                // The new type gets its own random "i"-prefixed id. The element stores this id as
                // its link, and getTipoElementoRef matches on it.
                tipoTerminal.setId( "i" + UUID.randomUUID().toString() );

                tipoTerminal.setIdentificador( new IdentificadorType() );
                ValorB valor = new ValorB();
                // The argument becomes the type's first identifier value, with no ValorB tipo.
                // getTipoElemento and getTipo read exactly this value.
                valor.setText(tipo);
                tipoTerminal.getIdentificador().getValor().add( valor );

                CCFicheroFide.addTipoTerminalAire( tipoTerminal );
            }

            // Calling setTipo again relinks only this element. The previously linked type stays
            // registered and keeps any data set on it.
            this.elementoInstalacion.setIdElementoInstalacionTipo( tipoTerminal.getId() );
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Returns the first identifier text of the linked type, which is the string given to setTipo.
     * Returns null when the stored id matches no registered type.
     */
    @Override
    public String getTipo() throws Exception{
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );
            
            if ( tipo == null )
                return null;

            return tipo.getIdentificador().getValor().getItem(0).getText();
         }
        catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Replaces the element's location with the LocalizacionObjeto held by the wrapper. Nothing
     * happens when the element itself is null, as after setTerminalAire(null).
     */
    @Override
    public void setLocalizacionObjeto( CCLocalizacionObjeto localizacion) throws Exception{
        try{

            if ( this.elementoInstalacion != null ){
               if ( this.elementoInstalacion.getLocalizacionObjeto() == null )
                   this.elementoInstalacion.setLocalizacionObjeto( new LocalizacionObjeto() );

                LocalizacionObjeto loc = localizacion.getLocalizacion();
                this.elementoInstalacion.setLocalizacionObjeto( loc );
            }
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Builds the location from a local axis system and a reference location through a temporary
     * CCLocalizacionObjeto, and stores its result on the element. Only LtException is caught, and
     * it is printed.
     */
    @Override
    public void setLocalizacionObjeto( CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA )
    {
        try{
            if ( this.elementoInstalacion.getLocalizacionObjeto() == null )
                this.elementoInstalacion.setLocalizacionObjeto( new LocalizacionObjeto() );

            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal( ejeLocal );
            localizacion.setRelativoA( relativoA );

            this.elementoInstalacion.setLocalizacionObjeto( localizacion.getLocalizacion() );
         }
        catch (LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no location is set. Otherwise it returns a new wrapper around the
     * element's current location.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try{
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if ( this.elementoInstalacion.getLocalizacionObjeto() == null ) return null;
            
            localizacionObjeto.setLocalizacion( this.elementoInstalacion.getLocalizacionObjeto() );
            
            return localizacionObjeto;
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Stores only the product shape's id in the type's Representacion, creating the Representacion
     * when absent and replacing any earlier id.
     */
    @Override
    public void setRepresentacion( CCFormaProducto formaProducto) throws Exception{
        try{

             // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( tipo.getRepresentacion() == null )
                tipo.setRepresentacion( new Representacion() );
            tipo.getRepresentacion().setIdFormaProducto( formaProducto.getID() );
        }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    @Override
   public CCFormaProducto getRepresentacion() throws Exception{
        try
        {

            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if ( tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null )
                return null;
            
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId( idFormaProducto );
            
            // Unlike the other getters, an id that no longer resolves raises an error carrying
            // that id instead of returning null, so a dangling shape reference is reported.
            if ( forma == null )
                throw new Exception( "No existe ninguna Forma de Producto con id = " + idFormaProducto );

            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto( forma );
            
            return formaProducto;
        }
        catch (Exception ex)
        {
            throw new Exception( ex.getMessage() );
        }
    }

   
//******************************** Métodos propios de la clase **************************************
//***************************************************************************************************

    public void setTipoTerminalAire( String tipo ) throws Exception{
       // Sets the terminal kind on the linked type. The user-defined text is cleared first, so
       // switching from free text to a listed value leaves no old text behind. A string equal to
       // one of the enum's string forms is stored as that value. Any other string, for example
       // "Tobera", is stored as Defusuario, with the text kept in TipoDefUsuario.
       try{

           // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipoTerminal = getTipoElementoRef(idTipo);

            tipoTerminal.setTipoDefUsuario(null);
            if (TerminalAireNames().contains(tipo))
               tipoTerminal.setTipoTerminalAire( ElementoTipoTerminalAire_TipoTerminalAire.fromString( tipo ) );
            else{
                tipoTerminal.setTipoTerminalAire(ElementoTipoTerminalAire_TipoTerminalAire.Defusuario);
                tipoTerminal.setTipoDefUsuario(tipo);
            }
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    public String getTipoTerminalAire() throws Exception{
       // Returns null when no kind was set. Otherwise it returns TipoDefUsuario when
       // isValidTipoDefUsuario reports it, else the enum's string form, so free text given to
       // setTipoTerminalAire reads back as that text.
       try{

           // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if (tipo.getTipoTerminalAire() == null)
                return null;
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoTerminalAire().toString();
         }
        catch (Exception ex){
              throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Creates the type's DatosDescriptivosTerminalAire on first use and sets the silencer-grille
     * flag. The flag lives on the type, so every terminal linked to it sees the new value.
     */
    public void setSilenciadores( boolean silenciadores ) throws Exception{
       try{
           // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            if (tipo.getDatosDescriptivosTerminalAire() == null)
                tipo.setDatosDescriptivosTerminalAire( new DatosDescriptivosTerminalAire() );

            tipo.getDatosDescriptivosTerminalAire().setSilenciadoresRejillas( silenciadores );
         }
        catch ( Exception ex ){
              throw new Exception( ex.getMessage() );
        }
     }

    public boolean getSilenciadores() throws Exception{
        try{

            // Se obtiene el tipo referencia al terminal de aire
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoTerminalAire tipo = getTipoElementoRef( idTipo );

            // Returns false both when the flag was never set and when it was set to false, so the
            // two cases cannot be told apart through this method.
            if ( tipo.getDatosDescriptivosTerminalAire() == null ) return false;
            if ( !tipo.getDatosDescriptivosTerminalAire().isValidSilenciadoresRejillas() ) return false;        
            
            return tipo.getDatosDescriptivosTerminalAire().getSilenciadoresRejillas();
         }
        catch ( Exception ex ){
              throw new Exception( ex.getMessage() );
        }
    }
    

//**************************************************************************************************
//*************************************** Métodos protegidos *******************************************
//**************************************************************************************************
    protected ElementoTipoTerminalAire getTipoElemento(String identificador) throws Exception{
        // Scans every registered air-terminal type and compares its first identifier text with the
        // argument. The loop does not stop on a match, so when several types share the text, the
        // last one in the array is returned. Returns null when the registry gives no array or
        // nothing matches.
        try {
            ElementoTipoTerminalAire[] tipos = CCFicheroFide.getTiposTerminalAire();

            if ( tipos == null ) return null;

            int cont = tipos.length;
   
            ElementoTipoTerminalAire tipo = null;
            for (int i = 0; i < cont; i++)
            {
                // Expects each registered type to have an identifier with at least one value, as
                // setTipo creates. A type without one makes this read fail, and the error is
                // rethrown.
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();

                if (ident.equals(identificador))
                    tipo = tipos[i];
            }
            return tipo;

         }
        catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Finds the registered type whose own id equals the argument, the last match winning, and
     * returns null when none matches. Every type-level method calls this again, so it always sees
     * the registry's current contents.
     */
    protected ElementoTipoTerminalAire getTipoElementoRef( String id ) throws Exception{
         try{
             ElementoTipoTerminalAire tipo = null;
             ElementoTipoTerminalAire[] tipos = CCFicheroFide.getTiposTerminalAire();
             
             int cont = tipos.length;

             for (int i = 0; i < cont; i++)
             {
                String idTipo = tipos[i].getId();

                if (id.equals(idTipo))
                    tipo = tipos[i];
             }

             return tipo;
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
     }


     /**
      * Returns the wrapped element object itself, so changes made through it are seen by this
      * wrapper.
      */
     protected ElementoTerminalFlujo getTerminalAire() throws Exception{
         try{
              return elementoInstalacion;
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
     }

    /**
     * Replaces the wrapped element, and with it the id and type link that every other method
     * reads. The old element is no longer touched by this wrapper.
     */
    protected void setTerminalAire(ElementoTerminalFlujo elemento) throws Exception{
        try{
              elementoInstalacion = elemento;
         }
        catch (Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Builds a new list of the enum's string forms on every call. setTipoTerminalAire uses it to
     * decide whether a string names a listed value. Because Defusuario and Nodefinido are
     * included, passing their exact strings sets the enum directly and stores no user-defined
     * text.
     */
    static ArrayList TerminalAireNames(){

        ArrayList valores = new ArrayList();

        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.CubiertaLineal.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.Defusuario.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.Difusor.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.DifusorLineal.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.Irisado.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.Nodefinido.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.Ocular.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.Registro.toString());
        valores.add(ElementoTipoTerminalAire_TipoTerminalAire.Rejilla.toString());

        return valores;
    }


}
