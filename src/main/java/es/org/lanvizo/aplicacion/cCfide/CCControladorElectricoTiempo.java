/*
 * Builds and edits one time-based electric controller element, an ElementoControladorFlujo,
 * together with a type object of class ElementoTipoControladorElectricoTiempo that is registered
 * in CCFicheroFide and shared between elements. Names, descriptions, identifiers, location and the
 * ids of output components, rooms and accessories live on the element itself. Classifications,
 * material, property set, certificates, product shape and controller kind live on the type, which
 * the element points to through IdElementoInstalacionTipo. Links to other objects are stored only
 * as id strings, and the getters turn them back into wrappers through CCFicheroFide lookups. Most
 * methods catch any failure and rethrow a plain Exception that carries only the original message;
 * a few print the stack trace and return normally.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoControladorFlujo;
import FIDELib.ElementoTipoControladorElectricoTiempo;
import FIDELib.ElementoTipotricoTiempo_TipoControlactricoTiempo;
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
 * Type-level data is shared. If element A calls setTipo("T1") and a new type with id "iX" is
 * created, a later setTipo("T1") on element B finds that same type and also stores "iX". A
 * classification then added through B appears in A.getClasificaciones(). The same holds for the
 * material, certificates, property set, representation and controller kind.
 */
public class CCControladorElectricoTiempo extends CCElementoInstalacion {

	/**
	 * The underlying XML element that every per-element method reads and writes. Its id is fixed
	 * when the wrapper is constructed, unless setControladorElectrico swaps in another object.
	 */
	private ElementoControladorFlujo elementoInstalacion;

    /**
     * Leaves the element without a type, so every type-level method fails until setTipo is called.
     * Any construction error is only printed, so the caller still receives an object.
     */
    public CCControladorElectricoTiempo( ) throws Exception{
        try{
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        }catch ( Exception ex ){
            ex.printStackTrace();
        }
    }

    /**
     * If setTipo fails here, the error is printed and swallowed. The caller then holds an element
     * with an id but no type reference, and type-level calls on it will throw later.
     */
    public CCControladorElectricoTiempo( String tipo ) throws Exception{
        try{
            elementoInstalacion = new ElementoControladorFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            setTipo( tipo );
        }catch ( Exception ex ){
            ex.printStackTrace();
        }
    }

    /**
     * Returns the generated "i"+UUID id. Other elements store this string in their own lists to
     * refer to this one.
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
	 * The text is always tagged with language "es-ES". All names share the first
	 * TipoCadenaMultiData item, so adding a second name, for example in "en-GB" through the other
	 * overload, puts it next to the first one. Duplicates are not checked.
	 */
	@Override
	public void addNombre( String nombre ) throws Exception {
		try{
			if ( this.elementoInstalacion.getNombre() == null )
				this.elementoInstalacion.setNombre( new Nombre() );
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText( nombre );
			cadenaMulti.setIdioma( "es-ES" );
			// The data list can be empty after setNombre cleared it, so item 0 is created on
			// demand before getItem(0) runs.
			if ( this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0 )
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add( cadenaMulti );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Copies the text and language into a fresh CadenaMulti rather than adding the argument's own
	 * object. Later changes to the argument therefore do not reach the element.
	 */
	@Override
	public void addNombre( CCCadenaMulti nombre ) throws Exception {
		try{
			if ( this.elementoInstalacion.getNombre() == null )
				this.elementoInstalacion.setNombre( new Nombre() );
			String name = nombre.getCadenaMulti().getText();
			String idioma = nombre.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText( name );
			cadena.setIdioma( idioma );
			if ( this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0 )
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add( cadena );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Replaces every name. Clearing the data list removes item 0 entirely, and the first addNombre
	 * recreates it. An empty array leaves a Nombre with no data item, which getNombres reports as
	 * null.
	 */
	@Override
	public void setNombre(CCCadenaMulti[] nombre) throws Exception {
		try {
			if (this.elementoInstalacion.getNombre() != null)
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
			if (this.elementoInstalacion.getNombre() == null)
				this.elementoInstalacion.setNombre(new Nombre());
			for( int i=0;i < nombre.length; i++ ){
				addNombre( nombre[i] );
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns null both when no Nombre exists and when it has no data item, so callers see no
	 * difference between the two. Only the strings in the first data item are read, and each
	 * becomes a new CCCadenaMulti.
	 */
	@Override
	public CCCadenaMulti[] getNombres() throws Exception {
		try {
			if( this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0 ){
				return null;
			}
			int cont =		this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for( int i=0; i < cont; i++ ){
				String nombre= this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma= this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti( nombre, idioma );
			}
			return cadena;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes only the first entry whose text and language both equal the argument's. When the
	 * last entry goes, the whole Nombre is dropped, so getNombres returns null again.
	 */
	@Override
	public void removeNombre( CCCadenaMulti nombre ) throws Exception {
		try {
			if ( this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0 ){
				int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for( int i=0; i < cont; i++ ){
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti( this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i) );
					if( _cadena.getNombre().equals( nombre.getNombre() ) && _cadena.getIdioma().equals( nombre.getIdioma() ) ){
						this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if( this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0 )
							this.elementoInstalacion.setNombre( null );
						// Stopping here is required: after remove(i) the entries shift down and
						// cont is stale, so continuing would skip one entry and read past the end.
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Plain-string identifiers are always typed as ValorB_Tipo.Otro. Duplicates are kept, and
	 * removeIdentificador removes only the first.
	 */
	@Override
	public void addIdentificador(String identificador)throws Exception {
		try{
			if ( this.elementoInstalacion.getIdentificador() == null )
				this.elementoInstalacion.setIdentificador( new IdentificadorType() );
			ValorB valor = new ValorB();
			valor.setText( identificador );
            valor.setTipo( ValorB_Tipo.Otro );
			this.elementoInstalacion.getIdentificador().getValor().add( valor );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * The type of the CCIdentificador is stored when it has one, so getIdentificador reports it.
	 */
	@Override
	public void addIdentificador( CCIdentificador _identificador )throws Exception {
		try{
			if( this.elementoInstalacion.getIdentificador() == null )
				this.elementoInstalacion.setIdentificador( new IdentificadorType() );
			String identificador = _identificador.getValor();
			ValorB valor = new ValorB();
			valor.setText(identificador);
			if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
			this.elementoInstalacion.getIdentificador().getValor().add( valor );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Clears the values but keeps the IdentificadorType. An empty array therefore makes
	 * getIdentificador return an empty array, whereas a never-set identifier gives null.
	 */
	@Override
	public void setIdentificador( CCIdentificador[] _identificadores ) throws Exception {
		try {
			if( this.elementoInstalacion.getIdentificador() != null )
				this.elementoInstalacion.getIdentificador().getValor().clear();
			if( this.elementoInstalacion.getIdentificador() == null )
				this.elementoInstalacion.setIdentificador( new IdentificadorType() );
			for( int i = 0; i < _identificadores.length; i++ ){
				addIdentificador( _identificadores[i] );
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Returns null only when no IdentificadorType exists. Each value's text is copied, and its
	 * type is copied only when one was stored, so untyped values come back with no type.
	 */
	@Override
	public CCIdentificador[] getIdentificador() throws Exception {
		try {
			if( this.elementoInstalacion.getIdentificador() == null ){
				return null;
			}
			int cont = this.elementoInstalacion.getIdentificador().getValor().count();
			CCIdentificador[] identificadores = new CCIdentificador[cont];
			for( int i=0; i < cont; i++ ){
				CCIdentificador identificador = new CCIdentificador();
				identificador.setValor( this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText() );
                // isValidTipo guards getTipo(), since values added through the CCIdentificador
                // overload with a null type have none.
                if( this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo() )
                    identificador.setTipo( this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString() );
				identificadores[i] = identificador;
			}
			return identificadores;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Matches by text only, regardless of the value's type. The first match is removed, and the
	 * IdentificadorType is dropped once it becomes empty.
	 */
	@Override
	public void removeIdentificador( String identificador ) throws Exception {
		try {
			if ( this.elementoInstalacion.getIdentificador() != null ){
				int cont =	this.elementoInstalacion.getIdentificador().getValor().count();
				for( int i=0; i < cont; i++ ){
					String id =	this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
					if( id.equals( identificador ) ){
						this.elementoInstalacion.getIdentificador().getValor().remove(i);
						if( this.elementoInstalacion.getIdentificador().getValor().count() == 0 )
							this.elementoInstalacion.setIdentificador( null );
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Stores only the component's id, so the component must already be known to CCFicheroFide for
	 * getComponentesSalida to resolve it. Errors, including a null argument, are printed and not
	 * thrown, so the caller is never told that the add failed.
	 */
	@Override
	public void addComponenteSalida( CCComponenteInstalacion _componente ){
		try{
			if( this.elementoInstalacion.getListaComponentesSalida() == null )
				this.elementoInstalacion.setListaComponentesSalida( new ListaComponentesSalida() );
			this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add( _componente.getID() );
		}catch( LtInvalidValueException ex){
			ex.printStackTrace();
		}catch( LtInvalidStateException ex){
			ex.printStackTrace();
		}catch( LtException ex){
			ex.printStackTrace();
		}catch ( Exception ex ){
            ex.printStackTrace();
		}
	}

	/**
	 * Always installs a fresh, empty list before adding, so an empty array leaves an empty list
	 * rather than none. A failing element is skipped silently, because addComponenteSalida prints
	 * its own errors.
	 */
	@Override
	public void setComponentesSalida( CCComponenteInstalacion[] _componentes ){
		try {
			if( this.elementoInstalacion.getListaComponentesSalida() != null )
				this.elementoInstalacion.setListaComponentesSalida( null );
			this.elementoInstalacion.setListaComponentesSalida( new ListaComponentesSalida() );
			for( int i = 0; i < _componentes.length; i++ ){
				addComponenteSalida( _componentes[i] );
			}
		} catch ( LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns null when no list exists. Otherwise each stored id is looked up in CCFicheroFide,
	 * and whatever the lookup returns is placed at the same position as the id.
	 */
	@Override
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception {
		try{
			if( this.elementoInstalacion.getListaComponentesSalida() == null ){
				return null;
			}
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<>();
			for( int i=0; i < cont; i++ ){
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId( id );
				componentes.add( componente );
			}
			return componentes.toArray( new CCComponenteInstalacion[0] );

		}catch ( Exception e ){
			throw new Exception ( e.getMessage() );
		}
	}

	/**
	 * Expects the output list to exist. With no list, the count call fails and the caller receives
	 * an Exception. Only the first matching id is removed, and an emptied list is dropped.
	 */
	@Override
	public void removeComponenteSalida( CCComponenteInstalacion _componente ) throws Exception{
		try{
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			for ( int i=0; i < cont; i++ ){
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem( i );
				if ( id.equals( _componente.getID() ) ){
					this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove( i );
					if( this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0 )
						this.elementoInstalacion.setListaComponentesSalida( null );
					break;
				}
			}
		}catch( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Stores the room's id only, and errors are printed rather than passed on.
	 */
	@Override
	public void addRecinto( CCRecinto _recinto ){
		try{
			if( this.elementoInstalacion.getListaRecintos() == null )
				this.elementoInstalacion.setListaRecintos( new ListaRecintos() );
			this.elementoInstalacion.getListaRecintos().getIdRecinto().add( _recinto.getID() );
		} catch( LtException ex ){
			ex.printStackTrace();
		} catch (Exception ex) {
            ex.printStackTrace();
        }
	}

	/**
	 * Always replaces the room list, even when the array is empty, so getRecintos then returns an
	 * empty array rather than null.
	 */
	@Override
	public void setRecintos( CCRecinto[] _recintos ){
		try {
			this.elementoInstalacion.setListaRecintos( new ListaRecintos() );
			for(int i=0; i < _recintos.length; i++ ){
				addRecinto( _recintos[i] );
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Each stored id is resolved through CCFicheroFide.buscaRecintoId and wrapped in a new
	 * CCRecinto, in stored order.
	 */
	@Override
	public CCRecinto[] getRecintos() throws Exception {
		try{
			if( this.elementoInstalacion.getListaRecintos() == null )
				return null;
			int cont =	this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
			CCRecinto[] listaRec = new CCRecinto[cont];
			for( int i=0; i < cont; i++ ){
				String idRec =	this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				listaRec[i] = new CCRecinto();
				listaRec[i].setRecinto( CCFicheroFide.buscaRecintoId( idRec ) );
			}
			return listaRec;
		}catch( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Like removeComponenteSalida, this needs the room list to exist, or the caller gets an
	 * Exception. It removes the first match and drops the list once it is empty.
	 */
	@Override
	public void removeRecinto( CCRecinto _recinto ) throws Exception{
		try{
			int cont =	this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
			for ( int i=0; i < cont; i++){
				String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem( i );
				if ( idRecinto.equals( _recinto.getID() ) ){
					this.elementoInstalacion.getListaRecintos().getIdRecinto().remove( i );
					if( this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0 )
						this.elementoInstalacion.setListaRecintos( null );
					break;
				}
			}
		}catch( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Mirrors addNombre, but writes to Descripcion: the text is tagged "es-ES" and all texts share
	 * the first data item, which is created if missing.
	 */
	@Override
	public void addDescripcion( String descripcion ) throws Exception {
		try{
			if ( this.elementoInstalacion.getDescripcion() == null )
				this.elementoInstalacion.setDescripcion( new Descripcion() );
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText( descripcion );
			cadenaMulti.setIdioma( "es-ES" );
			if ( this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0 )
				this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add( cadenaMulti );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	@Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
		try{
			if ( this.elementoInstalacion.getDescripcion() == null )
				this.elementoInstalacion.setDescripcion( new Descripcion() );
			String _descripcion = descripcion.getCadenaMulti().getText();
			String _idioma = descripcion.getCadenaMulti().getIdioma();
			CadenaMulti cadena = new CadenaMulti();
			cadena.setText( _descripcion );
			cadena.setIdioma(_idioma);
			if ( this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0 )
				this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
			this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Unlike setNombre, a null array removes the description entirely. An empty array leaves a
	 * Descripcion with no data item, which getDescripcion reports as null.
	 */
	@Override
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
		try {
			if (descripcion != null) {
				if (this.elementoInstalacion.getDescripcion() != null)
					this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
				if (this.elementoInstalacion.getDescripcion() == null)
					this.elementoInstalacion.setDescripcion(new Descripcion());
				for (int i = 0; i < descripcion.length; i++) {
					addDescripcion(descripcion[i]);
				}
			} else
				this.elementoInstalacion.setDescripcion(null);
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Reads only the first data item. It returns null when there is no description or no data
	 * item.
	 */
	@Override
	public CCCadenaMulti[] getDescripcion() throws Exception {
		try {
			if( this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0 ){
				return null;
			}
			int cont =		this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
			CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
			for( int i=0; i < cont; i++ ){
				String nombre= this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
				String idioma= this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
				cadena[i] = new CCCadenaMulti();
				cadena[i].setCCCadenaMulti( nombre, idioma );
			}
			return cadena;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Removes the first text whose content and language both match, and drops the Descripcion once
	 * it has no texts left.
	 */
	@Override
	public void removeDescripcion( CCCadenaMulti descripcion ) throws Exception {
		try {
			if ( this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0 ){
				int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
				for( int i=0; i < cont; i++ ){
					CCCadenaMulti _cadena = new CCCadenaMulti();
					_cadena.setCadenaMulti( this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i) );
					if( _cadena.getNombre().equals( descripcion.getNombre() ) && _cadena.getIdioma().equals( descripcion.getIdioma() ) ){
						this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
						if( this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0 )
							this.elementoInstalacion.setDescripcion( null );
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Writes to the shared type, not to the element. It needs setTipo to have run, or the type
	 * lookup yields null and the call throws. The classification object from the argument is added
	 * as it is.
	 */
	@Override
	public void addClasificacion(CCClasificacion clasificacion) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getClasificaciones() == null )
				tipo.setClasificaciones( new Clasificaciones() );
			tipo.getClasificaciones().getClasificacion().add( clasificacion.getClasificacion() );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Builds a classification with a single value. Failures while adding are printed and passed on
	 * to the caller.
	 */
	@Override
	public void addClasificacion( String sistemaClasificacion, String criterio, String valor ) throws Exception {
		CCClasificacion clasificacion = new CCClasificacion();
		clasificacion.setSistemaClasificacion( sistemaClasificacion );
		clasificacion.setCriterio( criterio );
		clasificacion.addValor( valor );
		try {
			this.addClasificacion( clasificacion );
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Clears the type's classifications and re-adds each one through addClasificacion, which looks
	 * the type up again. Because the type is shared, this also changes every other element with
	 * the same type.
	 */
	@Override
	public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getClasificaciones() != null )
				tipo.getClasificaciones().getClasificacion().clear();
			if( tipo.getClasificaciones() == null )
				tipo.setClasificaciones( new Clasificaciones() );
			for( int i=0; i < clasificaciones.length; i++ ){
				this.addClasificacion( clasificaciones[i] );
			}
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Returns null when the type has no Clasificaciones. After setClasificacion with an empty
	 * array it returns an empty array instead.
	 */
	@Override
	public CCClasificacion[] getClasificaciones() throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getClasificaciones() == null )
				return null;
			int cont = tipo.getClasificaciones().getClasificacion().count();
			CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
			for( int i=0; i < cont; i++ ){
				CCClasificacion clasif = new CCClasificacion();
				clasif.setClasificacion( tipo.getClasificaciones().getClasificacion().getItem(i) );
				cClasificaciones[i] = clasif;
			}
			return cClasificaciones;
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Classifications are matched by their id, not by system, criterion or value. Only the first
	 * match is removed, and the container is dropped once empty.
	 */
	@Override
	public void removeClasificacion( CCClasificacion clasificacion ) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getClasificaciones() != null ){
				int cont =	tipo.getClasificaciones().getClasificacion().count();
				for( int i=0; i < cont; i++ ){
					String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
					if ( id.equals( clasificacion.getClasificacion().getId() ) ){
						tipo.getClasificaciones().getClasificacion().remove(i);
						if( tipo.getClasificaciones().getClasificacion().count() == 0 )
							tipo.setClasificaciones( null );
						break;
					}
				}
			}
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Stores only the material id on the shared type, replacing any previous one.
	 */
	@Override
	public void setMaterial( CCMaterial material ) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			tipo.setIdMaterial( material.getId() );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Returns null when no material id is set. Otherwise it wraps whatever
	 * CCFicheroFide.buscaMaterialId returns for that id.
	 */
	@Override
	public CCMaterial getMaterial() throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getIdMaterial() == null )
                return null;
			String idMaterial = tipo.getIdMaterial();
			MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
			CCMaterial cMat = new CCMaterial();
			cMat.setMaterial(material);
			return cMat;
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * A null argument removes the property-set link. Errors, including a missing type, are printed
	 * and not thrown.
	 */
	@Override
	public void setConjuntoPropiedades( CCConjuntoPropiedades listaPropiedades ){
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( listaPropiedades == null ){
				tipo.setListaConjuntosPropiedades(null);
			}else{
				if( tipo.getListaConjuntosPropiedades() == null )
					tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
				// The property set is held as a single id, set rather than added, so a second call
				// replaces the first.
				tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
			}
		} catch( LtException ex ){
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Resolves the stored id through CCFicheroFide.buscaConjuntoPropiedades. It returns null only
	 * when no link is stored.
	 */
	@Override
	public CCConjuntoPropiedades getListaPropiedades() throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getListaConjuntosPropiedades() == null )
				return null;
			CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
			String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
			ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades( idPropiedades );
			cPropiedades.setConjuntoPropiedadesProyecto( conjunto );
			return cPropiedades;
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Adds the certificate's id to the shared type's list. Duplicates are not checked.
	 */
	@Override
	public void addCertificado( CCCertificado certificado ) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getListaCertificaciones() == null )
				tipo.setListaCertificaciones( new ListaCertificaciones() );
			tipo.getListaCertificaciones().getIdCertificado().add( certificado.getID() );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Clears and refills the type's certificate ids. An empty array leaves an empty list, so
	 * getCertificados returns an empty array.
	 */
	@Override
	public void setCertificado( CCCertificado[] certificados ) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getListaCertificaciones() != null )
				tipo.getListaCertificaciones().getIdCertificado().clear();
			if( tipo.getListaCertificaciones() == null )
				tipo.setListaCertificaciones( new ListaCertificaciones() );
			for( int i=0; i < certificados.length; i++ ){
				this.addCertificado( certificados[i] );
			}
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Each certificate id is resolved through CCFicheroFide.buscaCertificadoId and wrapped in
	 * order. It returns null only when no list exists.
	 */
	@Override
	public CCCertificado[] getCertificados() throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if ( tipo.getListaCertificaciones() == null )
				return null;
			int cont = tipo.getListaCertificaciones().getIdCertificado().count();
			CCCertificado[] cCertificados = new CCCertificado[ cont ];
			for( int i=0; i < cont; i++ ){
				String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
				CertificadoType cert = CCFicheroFide.buscaCertificadoId( idCertificado );
				cCertificados[i] = new CCCertificado();
				cCertificados[i].setCertificado( cert );
			}
			return cCertificados;
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Removes the first certificate whose id matches and drops the list once it is empty. Breaking
	 * right after the removal keeps the loop from reading shifted entries.
	 */
	@Override
	public void removeCertificado( CCCertificado certificado ) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if ( tipo.getListaCertificaciones() != null ){
				for(int i=0;i < tipo.getListaCertificaciones().getIdCertificado().count(); i++ ){
					String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
					if ( certificado.getID().equals( id ) ) {
						tipo.getListaCertificaciones().getIdCertificado().remove(i);
						if( tipo.getListaCertificaciones().getIdCertificado().count() == 0 )
							tipo.setListaCertificaciones( null );
						break;
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Links the element to a type by the type's text label. Calling it again re-points the element
	 * to another type and does not copy any data across.
	 */
	@Override
	public void setTipo( String tipo ) throws Exception {
		try{
			ElementoTipoControladorElectricoTiempo tipoControladorElectricoTiempo = getTipoElemento( tipo );
			// No registered type has this label yet. A new one is created with a generated id and
			// an identifier holding the label, and it is registered in CCFicheroFide so that later
			// setTipo calls with the same label reuse it.
			if ( tipoControladorElectricoTiempo == null ){
				tipoControladorElectricoTiempo = new ElementoTipoControladorElectricoTiempo();
				tipoControladorElectricoTiempo.setId("i" +  UUID.randomUUID().toString());
				tipoControladorElectricoTiempo.setIdentificador( new IdentificadorType() );
				ValorB valor = new ValorB();
				valor.setText( tipo );
				tipoControladorElectricoTiempo.getIdentificador().getValor().add( valor );
				CCFicheroFide.addTipoControladorElectrico( tipoControladorElectricoTiempo );
			}
			// Only the type's generated id is stored on the element. All type-level methods later
			// find the type through getTipoElementoRef with this id.
			this.elementoInstalacion.setIdElementoInstalacionTipo( tipoControladorElectricoTiempo.getId() );
		}catch( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Returns the label set by setTipo, which is the first identifier value of the type. It
	 * returns null when the element has no type or the stored id matches no registered type.
	 */
	@Override
	public String getTipo() throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if ( tipo == null )
				return null;
			return tipo.getIdentificador().getValor().getItem(0).getText();
		}catch( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Replaces the element's location with the LocalizacionObjeto wrapped by the argument. A null
	 * argument fails and reaches the caller as an Exception.
	 */
	@Override
	public void setLocalizacionObjeto( CCLocalizacionObjeto localizacion ) throws Exception {
		try{
			if ( this.elementoInstalacion != null ){
				if ( this.elementoInstalacion.getLocalizacionObjeto() == null )
					this.elementoInstalacion.setLocalizacionObjeto( new LocalizacionObjeto() );
				LocalizacionObjeto loc = localizacion.getLocalizacion();
				this.elementoInstalacion.setLocalizacionObjeto( loc );
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Builds a location from a local coordinate system and an optional reference location, then
	 * replaces the element's location with it. LtException failures are printed and not thrown.
	 */
	@Override
	public void setLocalizacionObjeto( CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA ) {
		try {
			if ( this.elementoInstalacion.getLocalizacionObjeto() == null )
				this.elementoInstalacion.setLocalizacionObjeto( new LocalizacionObjeto() );
			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
			localizacion.setSistCoordLocal( ejeLocal );
			localizacion.setRelativoA( relativoA );
			this.elementoInstalacion.setLocalizacionObjeto( localizacion.getLocalizacion() );
		} catch ( LtException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns null when no location is set. Otherwise it wraps the element's own
	 * LocalizacionObjeto in a new CCLocalizacionObjeto.
	 */
	@Override
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
		try{
			CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
			if ( this.elementoInstalacion.getLocalizacionObjeto() == null )
				return null;
			localizacionObjeto.setLocalizacion( this.elementoInstalacion.getLocalizacionObjeto() );
			return localizacionObjeto;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Stores the product shape's id on the shared type, creating the Representacion holder if
	 * needed.
	 */
	@Override
	public void setRepresentacion( CCFormaProducto formaProducto ) throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getRepresentacion() == null )
				tipo.setRepresentacion( new Representacion() );
			tipo.getRepresentacion().setIdFormaProducto( formaProducto.getID() );
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

	/**
	 * Returns null when no shape id is stored. If the id is stored but CCFicheroFide has no
	 * matching shape, it throws with a message naming that id.
	 */
	@Override
	public CCFormaProducto getRepresentacion() throws Exception {
		try{
			String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
			ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
			if( tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null )
				return null;
			String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
			FormaProducto forma = CCFicheroFide.buscaFormaProductoId( idFormaProducto );
			if( forma == null )
				throw new Exception( "No existe ninguna Forma de Producto con id = " + idFormaProducto );
			CCFormaProducto formaProducto = new CCFormaProducto();
			formaProducto.setFormaProducto( forma );
			return formaProducto;
		}catch ( Exception ex ){
			throw new Exception( ex.getMessage() );
		}
	}

    /**
     * Sets the controller kind on the shared type. A label found in TipoControladorElectricoNames
     * is stored as the matching enum value. Any other label, for example "X", is stored as
     * Defusuario, with "X" kept as TipoDefUsuario.
     */
    public void setTipoControladorElectrico( String tipo ) throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoControladorElectricoTiempo tipoControladorElectricoTiempo = getTipoElementoRef( idTipo );
            // Clearing first ensures that a user-defined text left from an earlier call does not
            // survive when the kind switches to a listed enum value.
            tipoControladorElectricoTiempo.setTipoDefUsuario( null );
            if ( TipoControladorElectricoNames().contains( tipo ) ){
                tipoControladorElectricoTiempo.setTipoControladorElectricoTiempo( ElementoTipotricoTiempo_TipoControlactricoTiempo.fromString( tipo ) );
            }else{
                tipoControladorElectricoTiempo.setTipoControladorElectricoTiempo( ElementoTipotricoTiempo_TipoControlactricoTiempo.Defusuario );
                tipoControladorElectricoTiempo.setTipoDefUsuario( tipo );
            }
        }catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Returns the user-defined text when one is present, otherwise the enum value as a string. It
     * returns null when no kind is set, so the value "X" from setTipoControladorElectrico comes
     * back as "X".
     */
    public String getTipoControladorElectrico() throws Exception {
        try{
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoControladorElectricoTiempo tipo = getTipoElementoRef( idTipo );
            if( tipo.getTipoControladorElectricoTiempo() == null )
                return null;
            if( tipo.isValidTipoDefUsuario() )
                return tipo.getTipoDefUsuario();
            return tipo.getTipoControladorElectricoTiempo().toString();
        }catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Stores the accessory's id on the element, not on the type. Duplicates are not checked.
     */
    public void addAccesorio( CCAccesorio cAccesorio ) throws Exception {
        try{
            if( this.elementoInstalacion.getListaAccesoriosElementos() == null )
                this.elementoInstalacion.setListaAccesoriosElementos( new ListaAccesoriosElementos() );
            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add( cAccesorio.getID() );
        }catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Clears and refills the accessory ids. An empty array leaves an empty list, so getAccesorios
     * returns an empty array.
     */
    public void setAccesorio( CCAccesorio[] cAccesorios ) throws Exception {
        try{
            if ( this.elementoInstalacion.getListaAccesoriosElementos() != null )
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            if ( this.elementoInstalacion.getListaAccesoriosElementos() == null )
                this.elementoInstalacion.setListaAccesoriosElementos( new ListaAccesoriosElementos() );
            for(int i=0;i<cAccesorios.length; i++){
                this.addAccesorio( cAccesorios[i] );
            }
        }catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Returns null when no accessory list exists. Each id is looked up among the installation
     * components in CCFicheroFide.
     */
    public CCAccesorio[] getAccesorios() throws Exception {
        try{
            if ( this.elementoInstalacion.getListaAccesoriosElementos() == null )
                return null;
            int cont =	this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios 							= new CCAccesorio[ cont ];
            for( int i=0; i < cont; i++ ){
                String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                // The cast requires the id to resolve to a CCAccesorio. An id that belongs to
                // another kind of component makes the cast fail, and the caller receives an
                // Exception.
                accesorios[i]=(CCAccesorio)CCFicheroFide.buscaComponenteInstalacionId( id );
            }
            return accesorios;
        }catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Removes the first accessory whose id matches and drops the list once it is empty.
     */
    public void removeAccesorio( CCAccesorio cAccesorio ) throws Exception {
        try{
            if( this.elementoInstalacion.getListaAccesoriosElementos() != null ){
                String id = cAccesorio.getID();
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for(int i=0; i < cont; i++ ){
                    if( id.equals( this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i) ) ){
                        this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if( this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0 )
                            this.elementoInstalacion.setListaAccesoriosElementos( null );
                        break;
                    }
                }
            }
        }catch ( Exception ex ){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Finds a registered type by its label, the text of its first identifier value, not by its
     * generated id. The last match wins, and the result is null when nothing matches or no types
     * are registered.
     */
    protected ElementoTipoControladorElectricoTiempo getTipoElemento( String identificador ) throws Exception {
        try{
            ElementoTipoControladorElectricoTiempo[] tipos = CCFicheroFide.getTiposControladoresElectricos();
            if( tipos == null )
                return null;
            int cont = tipos.length;
            ElementoTipoControladorElectricoTiempo tipo = null;
            for ( int i=0; i < cont; i++ ){
                String ident =	tipos[i].getIdentificador().getValor().getItem(0).getText();
                if( ident.equals( identificador ) )
                    tipo = tipos[i];
            }
            return tipo;
        }catch( Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

    /**
     * Finds a shared type by its generated id, the value held in IdElementoInstalacionTipo. The
     * last match wins and null means no match, no types or no id.
     */
    protected  ElementoTipoControladorElectricoTiempo getTipoElementoRef( String id ) throws Exception {
        try{
            ElementoTipoControladorElectricoTiempo tipo = null;
            ElementoTipoControladorElectricoTiempo[] tipos = CCFicheroFide.getTiposControladoresElectricos();
            if( tipos == null || id == null )
                return null;
            int cont = tipos.length;
            for ( int i=0; i < cont; i++ ){
                String idTipo =	tipos[i].getId();
                if( id.equals( idTipo ) )
                    tipo = tipos[i];
            }
            return tipo;
        }catch( Exception ex){
            throw new Exception( ex.getMessage() );
        }
    }

	/**
	 * Returns the live underlying element, not a copy, so changes made through it show up in this
	 * wrapper.
	 */
	protected ElementoControladorFlujo getControladorElectrico() throws Exception {
		try {
			return elementoInstalacion;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	/**
	 * Swaps the whole underlying element, including its id and type link, so every later call
	 * works on the new object.
	 */
	protected void setControladorElectrico(ElementoControladorFlujo elemento) throws Exception {
		try {
            elementoInstalacion = elemento;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

    // Valores de tipo de controlador que se asignan directamente desde la enumeración
    static ArrayList TipoControladorElectricoNames(){
        // A new list is built on each call. setTipoControladorElectrico checks its argument
        // against it with contains(), which compares by string equality.
        ArrayList valores = new ArrayList();
        valores.add( ElementoTipotricoTiempo_TipoControlactricoTiempo.Defusuario.toString() );
        valores.add( ElementoTipotricoTiempo_TipoControlactricoTiempo.Nodefinido.toString() );
        return valores;
    }

}
