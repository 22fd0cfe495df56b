package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionFanCoil;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoFanCoil;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaBaterias;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.ListaVentiladores;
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
import java.util.UUID;

public class CCFanCoil extends CCElementoInstalacion {

    // <editor-fold defaultstate="collapsed" desc="Constructores">
    /**
     * Elemento sin tipo asignado
     *
     * @throws Exception
     */
    public CCFanCoil() throws Exception {
        // Errors are printed and swallowed, so a failed build leaves elementoInstalacion null and
        // later calls throw.
        try {
            this.elementoInstalacion = new ElementoConversorEnergia();
            // The id gets an "i" prefix in front of a random UUID, the same scheme used for new
            // types.
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Elemento del tipo indicado
     *
     * @param tipo Texto del tipo
     */
    public CCFanCoil(String tipo) throws Exception {
        try {
            this.elementoInstalacion = new ElementoConversorEnergia();
            this.elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            // Assigning the type may add a new entry to the shared catalogue when none has this
            // identifier text.
            this.setTipo(tipo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //</editor-fold > 

    //<editor-fold defaultstate="collapsed" desc="Funciones de F06_Elemento">
    /**
     * Identificador del elemento (GUID)
     *
     * @return Cadena con el GUID
     */
    @Override
    public String getID() throws Exception {
        try {
            return this.elementoInstalacion.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Nombre del elemento
	 *
	 * @param nombre Elemento Nombre de FIDELib
	 * @throws java.lang.Exception
	 */
	@Override
	public void addNombre(String nombre) throws Exception {
		try {
			if(this.elementoInstalacion.getNombre() == null){
				this.elementoInstalacion.setNombre(new Nombre());
			}
			CadenaMulti cadenaMulti = new CadenaMulti();
			cadenaMulti.setText(nombre);
			cadenaMulti.setIdioma("es-ES");
			// The TipoCadenaMultiData entry is created on the first call only, and all names
			// accumulate in it, entry 0.
			if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
				this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
			}
			// Names are stored with the fixed language "es-ES"; use the CCCadenaMulti overload to
			// keep another language.
			this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	
    }
    

/**
* Nombre del elemento
*
* @param nombre Elemento Nombre de FIDELib
*/
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            String name = nombre.getCadenaMulti().getText();
            String idioma = nombre.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            // As in the String overload, the name always goes into entry 0, which getNombres and
            // removeNombre read.
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asignación de nombre desde el exterior
     *
     * @param nombre Lista de Nombres del objeto
     * @throws java.lang.Exception
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null) {
                // Clearing empties the entries but keeps the Nombre object.
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (this.elementoInstalacion.getNombre() == null) {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            for (int i = 0; i < nombre.length; i++) {
                // Each name goes through the CCCadenaMulti overload, so it keeps its language.
                this.addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lectura de nombre desde el exterior
     *
     * @return Lista de Nombres del objeto
     */
    @Override
    public CCCadenaMulti[] getNombres() throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() == null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Borrar un nombre desde el exterior
     *
     * @param nombre Nombre con la cadena y el idioma
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try {
            if (this.elementoInstalacion.getNombre() != null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Only the first entry matching both text and language is removed; duplicates
                    // remain.
                    if ((_cadena.getNombre().equals(nombre.getNombre())) && (_cadena.getIdioma().equals(nombre.getIdioma()))) {
                        // Removing inside the loop is only valid because the method returns right
                        // after, so the stale count is never used.
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // When the last name goes, Nombre is set to null so getNombres returns
                            // null rather than an empty array.
                            this.elementoInstalacion.setNombre(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="F06:Elemento">
    /**
     * Identificador del objeto proporcionado por quien lo proporciona
     *
     * @param identificador Añade el identificador
     */
    @Override
    public void addIdentificador(String identificador) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            // Identifiers added as plain strings are marked as type Otro; those added through
            // CCIdentificador get no type.
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Identificador del objeto proporcionado por quien lo proporciona
     *
     * @param _identificador Añade el identificador
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception { 
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lista de identificadores que añade el cliente.
     *
     * @param _identificadores Identificadores
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception {
        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                // The IdentificadorType is kept and only its values cleared, so after an empty
                // array getIdentificador returns an empty array rather than null.
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (this.elementoInstalacion.getIdentificador() == null) {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }

            for (int i = 0; i < _identificadores.length; i++) {
                this.addIdentificador(_identificadores[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lista de identificadores proporcionados por quien suministra los objetos
     *
     * @return Lista de Identificadores
     */
    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        
        try {
            if (this.elementoInstalacion.getIdentificador() == null) {
                return null;
            }
            int cont = this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The tipo is optional; it is copied only when present so values without one do
                // not fail on getTipo.
                if (this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i] = identificador;
            }
            return identificadores;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra un identificador
     *
     * @param identificador Identificador a borrar
     */
    @Override
    public void removeIdentificador(String identificador) throws Exception {

        try {
            if (this.elementoInstalacion.getIdentificador() != null) {
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Only the first value with equal text is removed, whatever its tipo.
                    if (id.equals(identificador)) {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (this.elementoInstalacion.getIdentificador().getValor().count() == 0) {
                            // Dropping the empty IdentificadorType keeps getIdentificador
                            // returning null instead of an empty array.
                            this.elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>


    // ---> ComponentesInstalacion
/**
* Añade un elemento componente de instalación de la lista de salida del
dispositivo
*
* @param _componente Componente añadido
*/
	@Override
	public void addComponenteSalida(CCComponenteInstalacion _componente)
	{
	    try
		{
			if( this.elementoInstalacion.getListaComponentesSalida() == null)
			{
				this.elementoInstalacion.setListaComponentesSalida( new ListaComponentesSalida());
			}
			
			// Only the component id is stored; getComponentesSalida resolves it again through the
			// file catalogue.
			this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
		} catch (LtInvalidValueException ex) {
			// Errors are printed and swallowed, so callers cannot tell whether the component was
			// added.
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
* Establece la lista de componentes de salida del dispositivo
*
* @param _componentes Array con los componentes
*/
	@Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
	{
		try
		{
			if( this.elementoInstalacion.getListaComponentesSalida() != null)
			{
				// The old list is dropped and replaced by a fresh one, so an empty array leaves an
				// empty list rather than null.
				this.elementoInstalacion.setListaComponentesSalida( null);
			}
			this.elementoInstalacion.setListaComponentesSalida( new ListaComponentesSalida());
			for(int i=0;i<_componentes.length;i++)
			{
				this.addComponenteSalida(_componentes[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
	}

/**
* Devuelve una matriz de componentes de instalación en la lista de salida
*
* @return Componentes de salida
*/
	@Override
	public CCComponenteInstalacion[] getComponentesSalida() throws Exception
	{
		try
		{
			if( this.elementoInstalacion.getListaComponentesSalida() == null)
			{
				return null;
			}
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
			for(int i=0;i<cont;i++)
			{
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				// Each id is resolved against the loaded file; an id with no match there adds
				// whatever the lookup returns, possibly null, to the result.
				CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
				componentes.add(componente);
			}
			
			return (CCComponenteInstalacion[]) componentes.toArray(new CCComponenteInstalacion[0]);
		}
		catch(Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}

/**
* Borra un elemento componente de la instalacion de la lista de salida
*
* @param  _componente Componente borrado
*/
	@Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
	{
	
		try
		{
			// No null check on the list here, unlike the other remove methods, so calling this
			// with no output components throws an exception.
			int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
			for(int i=0;i<cont;i++)
			{
				String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
				if( id.equals(_componente.getID()))
				{
					// Only the first matching id is removed; the method returns at once, so the
					// loop never runs with the old count.
					this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
					if( this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
					{
						// An emptied list is set to null so the getter returns null, matching a
						// never-filled list.
						this.elementoInstalacion.setListaComponentesSalida(null);
					}
					return;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
}
	
	// ---> Recintos del elemento de instalacion
/**
* Añade un Recinto al elemento de instalación
*
* @param _recinto Clase que gestiona el paquete de tipo Recinto
*/
	@Override
	public void addRecinto(CCRecinto _recinto)
	{
		try {
			if( this.elementoInstalacion.getListaRecintos() == null)
			{
				this.elementoInstalacion.setListaRecintos( new ListaRecintos());
			}
			// Stores the room id only; getRecintos looks each room up again in the file.
			this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
		} catch (LtException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}

/**
* Asigna los recintos al elemento de instalación
*
* @param _recintos Clases que gestionan el paquete de tipo Recinto
*/
	@Override
	public void setRecintos(CCRecinto[] _recintos)
	{
	
		try {
			// Always creates a new list, so an empty array leaves an empty list and getRecintos
			// returns an empty array, not null.
			this.elementoInstalacion.setListaRecintos( new ListaRecintos());
			for (int i = 0; i < _recintos.length; i++) {
				this.addRecinto(_recintos[i]);
			}
		} catch (LtException ex) {
			ex.printStackTrace();
		}
		
	}

/**
* Obtiene una lista con todos los recintos de la clase
*
* @return Recintos
*/
	@Override
	public CCRecinto[] getRecintos() throws Exception {
		try {
			if (this.elementoInstalacion.getListaRecintos() == null) {
				return null;
			}
			int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
			CCRecinto[] listaRec = new CCRecinto[cont];
			for (int i = 0; i < cont; i++) {
				String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
				// The room is fetched from the file by id; the CCRecinto returned wraps that
				// catalogue object.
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
* Borra un recinto de la lista de recintos
*
* @param _recinto Clase que gestiona el paquete de tipo Recinto
*/
@Override
public void removeRecinto(CCRecinto _recinto) throws Exception
	{
	try {
		// Throws if the element has no room list, since there is no null check.
		int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
		for (int i = 0; i < cont; i++) {
			String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
			if (idRecinto.equals(_recinto.getID())) {
				this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
				if (this.elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0) {
					// An emptied list becomes null, matching an element without rooms.
					this.elementoInstalacion.setListaRecintos(null);
				}
				return;
			}
		}
	} catch (Exception ex) {
		throw new Exception(ex.getMessage());
	}
}

    /**
     * Descripcion del elemento
     *
     * @param descripcion Cadenas multi con su idioma
     * @throws java.lang.Exception
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            // The description language is fixed to "es-ES", as with names.
            cadenaMulti.setIdioma("es-ES");
            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            // Every description goes into entry 0, which the first call creates.
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Descripcion del elemento
     *
     * @param descripcion Cadenas multi con su idioma
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() == null) {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }

            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Descripcion del elemento
     *
     * @param descripcion Cadenas multi con su idioma
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null array removes the description entirely, while an empty array leaves an empty
            // Descripcion.
            if (descripcion != null) {
                if (this.elementoInstalacion.getDescripcion() != null) {
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (this.elementoInstalacion.getDescripcion() == null) {
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                for (int i = 0; i < descripcion.length; i++) {
                    // The CCCadenaMulti overload keeps the language of each description.
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Descripcion del elemento
     *
     * @return cadenas multi con su idioma
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {

        try {
            if (this.elementoInstalacion.getDescripcion() == null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Descripcion del elemento
     *
     * @param descripcion Cadenas multi con su idioma
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception {
        try {
            if (this.elementoInstalacion.getDescripcion() != null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0) {
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++) {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Matches on both text and language and removes only the first match.
                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma())) {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                            // The description becomes null when its last text is removed.
                            this.elementoInstalacion.setDescripcion(null);
                        }
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //<editor-fold defaultstate="collapsed" desc="StuffObject">
    
    /**
     * Añadir una clasificación al elemento
     *
     * @param clasificacion objeto conteniendo la clasificación
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            // Classifications are kept on the type, not the element; if the element has no type
            // this throws.
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones() == null)
            {
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
            
    }
    
    /**
     * Añadir una clasificación desde el exterior
     *
     * @param sistemaClasificacion Nombre del sistema de clasificación
     * @param criterio Criterio
     * @param valor Valor de la clasificación
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        // Failures while adding are printed and passed on to the caller.
        try {
            this.addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una lista de clasificaciones al elemento
     *
     * @param clasificaciones Clasificaciones del objeto
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                // Clearing before adding replaces the type's whole list, which affects every
                // element sharing the type.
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
     * Leer una lista de clasificaciones
     *
     * @return Lista de clasificaciones
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null) {
                return null;
            }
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
     * Borrar una clasificación
     *
     * @param clasificacion objeto conteniendo la clasificación
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null) {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++) {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    // Classifications are matched by their id, not by system, criterion or value.
                    if (id.equals(clasificacion.getClasificacion().getId())) {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0) {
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

    /**
     * Identificador del tipo de material, asignado al tipo del elemento.
     *
     * @param material material que se añade
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            // The material id is set on the shared type, so all elements of this type get it.
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtener el material asignado al tipo del elemento.
     *
     * @return Material seleccionado
     */
    @Override
    public CCMaterial getMaterial() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null) {
                return null;
            }
            String idMaterial = tipo.getIdMaterial();
            // The material is fetched from the file by id; the id alone is stored in the type.
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade lista de propiedades al objeto. Las propiedades son indicadas
     * dentro del tipo de objeto. Con null se elimina la lista.
     *
     * @param listaPropiedades Lista de Propiedades
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades) {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);

            if (listaPropiedades == null) {
                // A null argument removes the property list from the type.
                tipo.setListaConjuntosPropiedades(null);
            } else {
                if (tipo.getListaConjuntosPropiedades() == null) {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                // The list holds a single property set id; each call overwrites the previous one
                // rather than adding.
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lee el conjunto de propiedades del tipo del elemento
     *
     * @return Conjunto de propiedades
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null) {
                return null;
            }
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The property set is looked up by id in the loaded file each time it is read.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //</editor-fold>
//<editor-fold defaultstate="collapsed" desc="StuffObject. Referencias y diagramas">
    /**
     * Añade un certificado al tipo del elemento por su identificador.
     *
     * @param certificado certificado que se añade
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null) {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Certificates are stored by id on the shared type.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Sustituye la lista de certificados del tipo del elemento.
     *
     * @param certificados Lista de Certificados
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                // The list object is kept and emptied, so an empty array leaves an empty list
                // instead of null.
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
     * Recupera una lista de certificados del objeto.
     *
     * @return Lista de certificados
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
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

    /**
     * Borrar un certificado de la lista de certificados
     *
     * @param certificado certificado que se borra
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null) {
                // The count is re-read each pass, but the method returns straight after removing,
                // so that only matters if no match is found.
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++) {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    // Written as certificado.getID().equals(id), so a null stored id does not
                    // throw.
                    if (certificado.getID().equals(id)) {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0) {
                            // The emptied certificate list is set to null so getCertificados
                            // returns null.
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

    /**
     * Asigna a un objeto el tipo de objeto del que es instancia. Si no existe el
     * tipo lo añade al catálogo
     *
     * @param tipo Identificador del tipo
     */
    @Override
    public void setTipo(String tipo) throws Exception {
        try {
            // Types are looked up by their identifier text, not by their generated id, so calling
            // setTipo twice with the same text reuses one catalogue entry.
            ElementoTipoFanCoil tipoFanCoil = this.getTipoElemento(tipo);
            if (tipoFanCoil == null) {
                tipoFanCoil = new ElementoTipoFanCoil();
                // New types get an "i" prefix before the UUID, the same form used for the element
                // id in the constructors, so ids start with a letter rather than a digit.
                tipoFanCoil.setId("i" + UUID.randomUUID().toString());
                tipoFanCoil.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                // The identifier value is added without a tipo, and getTipo and getTipoElemento
                // read it back only from item 0, so it must be the first value of the identifier.
                tipoFanCoil.getIdentificador().getValor().add(valor);
                // The type is registered in the shared catalogue before the element points to it,
                // so getTipoElementoRef can resolve the id immediately afterwards.
                CCFicheroFide.addTipoFanCoil(tipoFanCoil);
            }
            // The element stores only the type id; classifications, material, certificates,
            // properties, representation and fan-coil composition all live on the shared type, so
            // changing them affects every element of that type.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoFanCoil.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lee el identificador del tipo del elemento
     *
     * @return Identificador del tipo
     */
    @Override
    public String getTipo() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo == null) {
                return null;
            }
            // Returns the first identifier value only; any later values added to the type are
            // ignored.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="F06:Elemento. Localizacion y representacion geométrica">
    /**
     * Localiza el elemento con posición local. El valor relativo A es el
     * elemento con relación al cual establecemos la coordenada local. El origen
     * define el valor absoluto de localización o acumulado a partir de valores
     * relativos
     *
     * @param localizacion Localización del elemento
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception {
        try {
            if (this.elementoInstalacion != null) {
                if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                    // This placeholder is replaced on the next line by the caller's object, so
                    // only the reference passed in is kept.
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                // The element keeps the caller's LocalizacionObjeto, so later changes to it
                // through that CCLocalizacionObjeto show here too.
                this.elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Localiza el elemento con posición local. El valor relativo A es el
     * elemento con relación al cual establecemos la coordenada local. El origen
     * define el valor absoluto de localización o acumulado a partir de valores
     * relativos
     *
     * @param ejeLocal coordenadas locales
     * @param relativoA Referencia a otro elemento
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            // Builds a new location from the axes and reference, replacing any previous one
            // entirely.
            this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lee la localización del elemento con posición local.
     *
     * @return Localizacion del elemento
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            // Returns null when no location has been set.
            if (this.elementoInstalacion.getLocalizacionObjeto() == null) {
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="F06:Elemento.Definición geométrica">
    /**
     * Asigna al tipo del elemento la primitiva geométrica que lo
     * representa.
     *
     * @param formaProducto Primitiva estereométrica usada
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception {

        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getRepresentacion() == null) {
                tipo.setRepresentacion(new Representacion());
            }
            // The representation holds only the shape id; getRepresentacion looks it up again in
            // the file.
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Obtiene la primitiva geométrica que representa al elemento.
     *
     * @return Clase que contiene la forma de producto
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null) {
                return null;
            }
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null) {
                // A stored id with no matching shape in the file is reported as an error instead
                // of returning null.
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            }
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Funciones propias de los componentes de instalación">  
/**
* Añade un accesorio al elemento
*
* @param cAccesorio Accesorio del elemento
*/
public void addAccesorio(CCAccesorio cAccesorio) throws Exception
		{
			try
			{
				if( this.elementoInstalacion.getListaAccesoriosElementos() == null)
				{
					this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
				}
				// Accessories are stored by id on the element itself, not on the type.
				this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
			}
			catch(Exception ex)
			{
				throw new Exception(ex.getMessage());
			}
		}

/**
* Establece la lista de accesorios del elemento
*
* @param cAccesorios Accesorios del elemento
*/
public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
		{
			try
			{
			if( this.elementoInstalacion.getListaAccesoriosElementos() != null)
			{
				// The list is emptied and kept, so an empty array leaves an empty list rather than
				// null.
				this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
			}
			if( this.elementoInstalacion.getListaAccesoriosElementos() == null)
			{
				this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
			}
			for(int i=0;i<cAccesorios.length;i++)
			{
				this.addAccesorio(cAccesorios[i]);
			}
			}
			catch(Exception ex)
			{
				throw new Exception(ex.getMessage());
			}
		}

/**
* Devuelve una lista de los accesorios del elemento
*
* @return Accesorios del elemento
*/
public CCAccesorio[] getAccesorios() throws Exception
		{
			try
			{
				if( this.elementoInstalacion.getListaAccesoriosElementos() == null)
				{
					return null;
				}
				int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				CCAccesorio[] accesorios = new CCAccesorio[cont];
				for(int i=0;i<cont;i++)
				{
					String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
					// Accessories are resolved through the installation component lookup and cast,
					// so a component of another kind with that id causes a ClassCastException.
					accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
				}
				return accesorios;
			}
			catch(Exception ex)
			{
				throw new Exception(ex.getMessage());
			}
		}

/**
	* Borra un accesorio del elemento
	*
	* @param cAccesorio Accesorio del elemento
	*/
public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
		{
			try
			{
			if( this.elementoInstalacion.getListaAccesoriosElementos() != null)
			{
				String id = cAccesorio.getID();
				int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
				for(int i=0;i<cont;i++)
				{
					if( id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
					{
						this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
						if( this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
						{
							// The accessory list is set to null when the last one is removed.
							this.elementoInstalacion.setListaAccesoriosElementos(null);
						}
						return;
					}
				}
			}
			}
			catch(Exception ex)
			{
				throw new Exception(ex.getMessage());
			}
		}

//</editor-fold >    

    //<editor-fold defaultstate="collapsed" desc="Funciones propias de los fan-coil">  

    /**
     * Componentes básicos de un sistema
     *
     *
     * @param ventiladores Array de ventiladores
     * @param baterias Array de baterias
     */
    public void setComposicionSistema(CCVentilador[] ventiladores, CCBateria[] baterias) throws Exception {
        try {
            // Fans are replaced before coils; if setting fans fails the coils are left unchanged.
            this.setVentiladores(ventiladores);
            this.setBaterias(baterias);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un ventilador a la composición del FanCoil
     *
     * @param elemento Elemento ventilador que compone el sistema
     */
    public void addVentilador(CCVentilador elemento) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            // Null entries are skipped, so arrays with gaps are accepted.
            if (elemento != null) {
                if (tipo.getComposicionFanCoil() == null) {
                    tipo.setComposicionFanCoil(new ComposicionFanCoil());
                }
                if (tipo.getComposicionFanCoil().getListaVentiladores() == null) {
                    tipo.getComposicionFanCoil().setListaVentiladores(new ListaVentiladores());
                }
                // Fans are part of the type's composition, shared by all elements of this type.
                tipo.getComposicionFanCoil().getListaVentiladores().getIdVentilador().add(elemento.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna los ventiladores que componen el sistema
     *
     * @param elementos Elementos ventilador que componen el sistema
     */
    public void setVentiladores(CCVentilador[] elementos) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            if ((tipo.getComposicionFanCoil() != null) && (tipo.getComposicionFanCoil().getListaVentiladores() != null)) {
                // The old list is dropped entirely; addVentilador creates a new one, so an empty
                // or null array leaves no fan list and getVentiladores returns null.
                tipo.getComposicionFanCoil().setListaVentiladores(null);
            }
            if (elementos != null) {
                for (int i = 0; i < elementos.length; i++) {
                    this.addVentilador(elementos[i]);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lee los ventiladores que componen el sistema
     *
     * @return Componentes del sistema
     */
    public CCVentilador[] getVentiladores() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            if (tipo.getComposicionFanCoil() == null) {
                return null;
            }
            if (tipo.getComposicionFanCoil().getListaVentiladores() == null) {
                return null;
            }
            int cont = tipo.getComposicionFanCoil().getListaVentiladores().getIdVentilador().count();
            CCVentilador[] ventiladores = new CCVentilador[cont];
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionFanCoil().getListaVentiladores().getIdVentilador().getItem(i);
                // Each fan is resolved from the file by id.
                ventiladores[i] = CCFicheroFide.buscaVentiladorId(idV);
            }
            return ventiladores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra el ventilador del sistema
     *
     * @param ventilador Ventilador borrado
     */
    public void removeVentilador(CCVentilador ventilador) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            // Throws if the type has no composition or no fan list.
            int cont = tipo.getComposicionFanCoil().getListaVentiladores().getIdVentilador().count();
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionFanCoil().getListaVentiladores().getIdVentilador().getItem(i);
                if (idV.equals(ventilador.getID())) {
                    tipo.getComposicionFanCoil().getListaVentiladores().getIdVentilador().remove(i);
                    if (tipo.getComposicionFanCoil().getListaVentiladores().getIdVentilador().count() == 0) {
                        // An emptied fan list is removed, but the ComposicionFanCoil itself is
                        // kept even when it has no coils either.
                        tipo.getComposicionFanCoil().setListaVentiladores(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade una bateria a la composición del FanCoil
     *
     * @param elemento Elemento bateria que compone
     */
    public void addBateria(CCBateria elemento) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            if (elemento != null) {
                if (tipo.getComposicionFanCoil() == null) {
                    tipo.setComposicionFanCoil(new ComposicionFanCoil());
                }
                if (tipo.getComposicionFanCoil().getListaBaterias() == null) {
                    tipo.getComposicionFanCoil().setListaBaterias(new ListaBaterias());
                }
                // Coils are stored by id in the type's composition, like fans.
                tipo.getComposicionFanCoil().getListaBaterias().getIdBateria().add(elemento.getID());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna la bateria/s que compone el sistema
     *
     * @param elementos Componentes
     */
    public void setBaterias(CCBateria[] elementos) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            if ((tipo.getComposicionFanCoil() != null) && (tipo.getComposicionFanCoil().getListaBaterias() != null)) {
                // The old coil list is removed so an empty or null array leaves none and
                // getBaterias returns null.
                tipo.getComposicionFanCoil().setListaBaterias(null);
            }
            if (elementos != null) {
                for (int i = 0; i < elementos.length; i++) {
                    this.addBateria(elementos[i]);
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Lee las baterias del sistema
     *
     * @return Lista de baterias
     */
    public CCBateria[] getBaterias() throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            if (tipo.getComposicionFanCoil() == null) {
                return null;
            }
            if (tipo.getComposicionFanCoil().getListaBaterias() == null) {
                return null;
            }

            int cont = tipo.getComposicionFanCoil().getListaBaterias().getIdBateria().count();
            CCBateria[] baterias = new CCBateria[cont];
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionFanCoil().getListaBaterias().getIdBateria().getItem(i);
                // Each coil is resolved from the file by id.
                baterias[i] = CCFicheroFide.buscaBateriaId(idV);
            }
            return baterias;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra la bateria del sistema
     *
     * @param ventilador Elemento a borrar
     */
    public void removeBateria(CCBateria ventilador) throws Exception {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFanCoil tipo = this.getTipoElementoRef(idTipo);
            
            // Throws if there is no composition or no coil list.
            int cont = tipo.getComposicionFanCoil().getListaBaterias().getIdBateria().count();
            for (int i = 0; i < cont; i++) {
                String idV = tipo.getComposicionFanCoil().getListaBaterias().getIdBateria().getItem(i);
                if (idV.equals(ventilador.getID())) {
                    tipo.getComposicionFanCoil().getListaBaterias().getIdBateria().remove(i);
                    if (tipo.getComposicionFanCoil().getListaBaterias().getIdBateria().count() == 0) {
                        // The emptied coil list is removed; the composition object stays.
                        tipo.getComposicionFanCoil().setListaBaterias(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="funciones internas de la clase F06_Elemento">
    /**
     * Busca en el catálogo el tipo de fan-coil con el identificador indicado
     *
     * @return Tipo de fan-coil o null si no existe
     */
    protected ElementoTipoFanCoil getTipoElemento(String identificador) throws Exception {
	try {
		ElementoTipoFanCoil[] tipos = CCFicheroFide.getTiposFanCoils();
		// An empty catalogue means no match, so setTipo goes on to create a new type.
		if (tipos == null){
			return null;
		}
		int cont = tipos.length;
		ElementoTipoFanCoil tipo = null;
		for (int i = 0; i < cont; i++) {
			// Matches only the first identifier value of each type; if several types share that
			// text the loop keeps going, so the last match in the catalogue wins.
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
     * Busca en el catálogo el tipo de fan-coil con el id indicado
     *
     * @return Tipo de fan-coil o null si no existe
     */
    protected ElementoTipoFanCoil getTipoElementoRef(String id) throws Exception {
        try {
            ElementoTipoFanCoil tipo = null;
            ElementoTipoFanCoil[] tipos = CCFicheroFide.getTiposFanCoils();

            // Unlike getTipoElemento, there is no null check on the catalogue array, so an empty
            // catalogue returning null ends in an exception rather than a null type.
            int cont = tipos.length;
            for (int i = 0; i < cont; i++) {
                String idTipo = tipos[i].getId();
                // Comparison is written as id.equals(...), so a null id (element with no type
                // assigned, as after the no-argument constructor) throws here instead of returning
                // null.
                if (id.equals(idTipo)) {
                    // The loop does not stop at the first hit; with duplicate ids the last one in
                    // the catalogue is returned.
                    tipo = tipos[i];
                }
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el objeto equipo fan- coil
     *
     * @return Elemento de FIDELib que contiene el fan-coil
     */
    protected ElementoConversorEnergia getFanCoil() throws Exception {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade el objeto equipo fan-coil
     *
     * @param elemento parámetro que contiene al fan-coil
     */
    protected void setFanCoil(ElementoConversorEnergia elemento) throws Exception {
        try {
            // Replaces the wrapped element; every method afterwards acts on this object and its
            // type id.
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Atributos de la clase">
    private ElementoConversorEnergia elementoInstalacion;
    // </editor-fold>
}
