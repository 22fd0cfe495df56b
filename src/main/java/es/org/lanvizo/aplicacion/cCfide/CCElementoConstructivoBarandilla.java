package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AlturaBarreraProteccion;
import FIDELib.AlturaCaida;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosBarandilla;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoBarandilla;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.FormaProducto;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps an ElementoConstructivoBarandilla and keeps it tied to a barandilla type from the
 * inherited CCElementoConstructivoTipoBarandilla. Every accessor dereferences barandilla, so the
 * instance must stay non-null after construction.
 */
public class CCElementoConstructivoBarandilla extends CCElementoConstructivoTipoBarandilla implements CCIElementoConstructivo {
    private ElementoConstructivoBarandilla barandilla;
    
    public CCElementoConstructivoBarandilla(){
        try {
            barandilla = new ElementoConstructivoBarandilla(); // Instancia el EC.
            // The "i" prefix makes the identifier start with a letter, since a bare UUID can start
            // with a digit. Each instance gets a fresh random id.
            barandilla.setId("i"+UUID.randomUUID().toString()); // Establece el identificador.
            // Links the element to the type instance created by the superclass, so the superclass
            // constructor must have run and built that type before this line.
            barandilla.setIdElementoConstructivoTipo(getElementoConstructivoTipoBarandilla().getId()); // El tipo del EC.
        } catch (LtException ex) { ex.printStackTrace(); }
    }

    protected ElementoConstructivoBarandilla getBarandilla(){ return barandilla; }
    protected void setBarandilla(ElementoConstructivoBarandilla _barandilla){ barandilla = _barandilla; }

    public String getId()
       throws java.lang.Exception
    {
		try{
            // Only getId tolerates a null barandilla. The other methods would throw a
            // NullPointerException.
            if(barandilla==null) return null;
            return ((ElementoConstructivoBarandilla) getBarandilla()).getId();
		}catch(java.lang.Exception ex){
			throw new java.lang.Exception(ex.getMessage());
		}
    }

	public void addNombre(CCCadenaMulti nombre)
	{
		try {
			// The first name creates the Nombre and its single mandatory data item. Every later
			// name goes into item 0, so callers must not add further items.
			if(barandilla.getNombre() == null)
			{
		        barandilla.setNombre(new Nombre()); // Instancia un Nombre.
				barandilla.getNombre().getTipoCadenaMultiData().add(); // Instancia TipoCadenaMultiData (con al menos 1 item obligatorio!!!).
			}
			barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti()); 
			// Unlike addNombreElemento, this also records the name on the type, so the type and
			// the element stay in step.
			addNombreTipo(nombre);
		} catch (LtException ex) { ex.printStackTrace(); }
	}
    
	public void addNombre(String nombre) 
	{
        CCCadenaMulti nuevoNombre = new CCCadenaMulti(); // Instancia una CCCadenaMulti.
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
		addNombre(nuevoNombre);
	}
    
	/**
	 * Clears the names and re-adds them one by one, each in its own language. setNombreTipo
	 * receives the whole array on every pass, so for N names the type is set N times with the
	 * same data. An empty array leaves no Nombre at all.
	 */
	public void setNombre(CCCadenaMulti[] nombre) throws Exception {
		try{
			barandilla.setNombre(null);
			for(int i=0; i<nombre.length; i++){
				addNombre(nombre[i]);
				setNombreTipo(nombre);
			}
		} catch (Exception ex) { throw new Exception(ex.getMessage()); }
	}

    public void addNombreElemento(String nombre) 
    {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti(); // Instancia una CCCadenaMulti.
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombreElemento(nuevoNombre);
    }
    
    public void addNombreElemento(CCCadenaMulti nombre)
    {
        try {
            if(barandilla.getNombre() == null)
            {
                barandilla.setNombre(new Nombre()); // Instancia un Nombre.
                barandilla.getNombre().getTipoCadenaMultiData().add(); // Instancia TipoCadenaMultiData (con al menos 1 item obligatorio!!!).
            }
            barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti()); 
        } catch (LtException ex) { ex.printStackTrace(); }
    }

    /**
     * Same as setNombre but only touches the element, never the type.
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try{
            barandilla.setNombre(null);
            for(int i=0; i<nombres.length; i++){
                addNombreElemento(nombres[i]);
            }
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }        
    }
    
	public CCCadenaMulti[] getNombre() throws Exception {
        try{
            // Returns an empty array rather than null when no names exist. getDescripcion returns
            // null in the same situation, so callers must handle both forms.
            if(barandilla.getNombre() == null) return new CCCadenaMulti[0];
            int cont = barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count(); // Obtiene el número de CCCadena definidos
            CCCadenaMulti cadenas[] = new CCCadenaMulti[cont]; // NUEVO Array de CCCadena
            for(int i=0; i<cont; i++){
                cadenas[i] = new CCCadenaMulti(); // Nuevo CCCadena
                cadenas[i].setCadenaMulti(barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)); // Inserta la CCCadenaMulti.CadenaMulti en el objeto que se devuelve.
            }
            return cadenas;
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }
    }

    /**
     * Removes only the first entry whose text and language both match. If no Nombre exists, the
     * call fails with an exception. Once the last entry is removed, the whole Nombre is dropped so
     * no empty mandatory item is left behind.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception
    {
        try{
            int cont = barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count(); // Obtiene el número de CCCadena definidos.
            for(int i=0; i<cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti(); // Nuevo CCCadenaMulti.
                _cadena.setCadenaMulti(barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)); // Obtiene el CCCadenaMulti.CCCadena en un objeto CCCadenaMulti.
                // The comparison uses equals on the stored value, so a stored entry with a null
                // name throws instead of being skipped.
                if(!_cadena.getNombre().equals(_nombre.getNombre())) continue; // Si es distinto el nombre, busca de nuevo.
                if(!_cadena.getIdioma().equals(_nombre.getIdioma())) continue; // Si es distinto el idioma, busca de nuevo.
                // Returning right after the removal keeps the loop from reading indices that
                // shifted down when the item was taken out.
                barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i); // Elimina el CCCadenaMulti
                if(barandilla.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) barandilla.setNombre(null); // Si no quedó ningún definido, se inicializa a null.
                return; // Sale al encontrar el CCCadenaMulti.
            }
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }
    }
    
	/**
	 * A plain string identifier is stored with type Otro, and is added to the type as well.
	 */
	public void addIdentificador(String valor) 
	{
		try {                
			if (barandilla.getIdentificador() == null)
				barandilla.setIdentificador(new IdentificadorType()); // Instancia Identificador.

            // Añade el nuevo valor a la lista de valores
            ValorB nuevoValor = new ValorB(); // Nuevo Valor.
            nuevoValor.setText(valor); // El valor pasado.
            nuevoValor.setTipo(ValorB_Tipo.Otro); // Siempre "Otro".
			barandilla.getIdentificador().getValor().add(nuevoValor); // Añade el Valor.

            // Añade el tipo
            addIdentificadorTipo("Otro", valor); // Siempre "Otro".
		} catch (LtInvalidValueException ex) { ex.printStackTrace(); } catch (LtException ex) { ex.printStackTrace(); }
	}

	/**
	 * The CCIdentificador keeps its own type (Otro when it has none), on the element and on the
	 * type.
	 */
	public void addIdentificador(CCIdentificador _identificador) 
	{
		try {
			if (barandilla.getIdentificador() == null)
                barandilla.setIdentificador(new IdentificadorType()); // Instancia Identificador.
			addIdentificadorElemento(_identificador); // Añade el valor del CCIdentificador.
			addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
		} catch (LtException ex) { ex.printStackTrace(); }
	}

    /**
     * Clears the existing values but keeps the IdentificadorType container. Each value is re-added
     * through addIdentificador, which adds it to the type as well. An empty array leaves an empty
     * container, not null.
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception
    {
        try{
            if(barandilla.getIdentificador() != null) barandilla.getIdentificador().getValor().clear(); // Limpia los Valores definidos.
            if(barandilla.getIdentificador() == null) barandilla.setIdentificador(new IdentificadorType()); // Instancia Identificador.
            for(int i=0; i<identificador.length; i++){ // Añade los Valores de los CCIdentificador.
                addIdentificador(identificador[i]);
            }
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }

    }
    
    /**
     * Element-only counterpart of addIdentificador. The single-item array is built but never
     * registered, so the type is left unchanged.
     */
    public void addIdentificadorElemento(String valor) {
        try {                
            if (barandilla.getIdentificador() == null)
                barandilla.setIdentificador(new IdentificadorType()); // Instancia Identificador.

            // Añade el nuevo valor a la lista de valores
            ValorB nuevoValor = new ValorB(); // Nuevo Valor.
            nuevoValor.setText(valor); // El valor pasado.
            nuevoValor.setTipo(ValorB_Tipo.Otro); // Siempre "Otro".
            barandilla.getIdentificador().getValor().add(nuevoValor); // Añade el Valor.

            // Prepara el tipo (no se registra en el tipo de elemento)
            CCIdentificador[] identificador = new CCIdentificador[1]; // Array de 1 Tipo.
            identificador[0] = new CCIdentificador(); // Nuevo Tipo.
            identificador[0].setValor(valor); // El valor pasado.
            identificador[0].setTipo("Otro"); // Siempre "Otro".
        } catch (LtInvalidValueException ex) { ex.printStackTrace(); } 
        catch (LtException ex) { ex.printStackTrace(); }
    }

    public void addIdentificadorElemento(CCIdentificador _identificador) {
        try {
            if (barandilla.getIdentificador() == null)
                barandilla.setIdentificador(new IdentificadorType()); // Instancia Identificador.
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            barandilla.getIdentificador().getValor().add(nuevoValor); // Añade el Valor.
        } catch (LtException ex) { ex.printStackTrace(); }
    }

    /**
     * Same clear-then-add sequence as setIdentificador, but it does not touch the type.
     */
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception
    {
        try{
            if(barandilla.getIdentificador() != null) barandilla.getIdentificador().getValor().clear(); // Limpia los Valores definidos.
            if(barandilla.getIdentificador() == null) barandilla.setIdentificador(new IdentificadorType()); // Instancia Identificador.
            for(int i=0; i<identificador.length; i++){ // Añade los Valores de los CCIdentificador.
                addIdentificadorElemento(identificador[i]);
            }
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }

    }
    
    public CCIdentificador [] getIdentificador() throws Exception
    {
        try {
            // Returns an empty array when there is no identifier. The tipo is copied only when the
            // stored value holds a valid one, so it can stay unset in the result.
            if(barandilla.getIdentificador() == null) return new CCIdentificador[0];
            int cont = barandilla.getIdentificador().getValor().count(); // Obtiene el número de identificadores
            CCIdentificador[] identificadores = new CCIdentificador[cont]; // NUEVO Array de CCIdentificador
            for(int i=0; i<cont; i++){
                identificadores[i] = new CCIdentificador(); // Nuevo CCIdentificador.
                if(barandilla.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificadores[i].setTipo(barandilla.getIdentificador().getValor().getItem(i).getTipo().toString()); // Tipo.
                identificadores[i].setValor(barandilla.getIdentificador().getValor().getItem(i).getText()); // Valor.
            }
            return identificadores;
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }        
    }
    
    /**
     * Matches on the value text only and removes the first hit. The container is dropped once it
     * is empty, so getIdentificador then returns an empty array.
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception
    {
        try{
           int cont = barandilla.getIdentificador().getValor().count(); // Obtiene el número de Valor definidos.
            for(int i=0; i<cont; i++){
                if(!_identificador.getValor().equals(barandilla.getIdentificador().getValor().getItem(i).getText())) continue; // Si es distinto el Valor, busca de nuevo.
                barandilla.getIdentificador().getValor().remove(i); // Elimina el CCIdentificador
                if(barandilla.getIdentificador().getValor().count() == 0) barandilla.setIdentificador(null); // Si no quedó ningún definido, se inicializa a null.              
                return; // Sale al encontrar el CCIdentificador.
            }
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }
    }
    
	public void addDescripcion(CCCadenaMulti descripcion)
    {
        try {
            if(descripcion == null) return;
            if(barandilla.getDescripcion() == null)
                barandilla.setDescripcion(new Descripcion()); // Inicializa tipo Descripcion.
            if(barandilla.getDescripcion().getTipoCadenaMultiData().count() == 0)
                barandilla.getDescripcion().getTipoCadenaMultiData().add(); // Inicializa tipo Data.
            barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti()); // Añade la CCCadena del CCCadenaMulti.
        } catch (LtException ex) { ex.printStackTrace(); }
    }
    
    public void addDescripcion(String descripcion) 
    {
        try {
            if(barandilla.getDescripcion() == null)
                barandilla.setDescripcion(new Descripcion()); // Inicializa tipo Descripcion.
            CCCadenaMulti cadena = new CCCadenaMulti(); // Nueva CCCadena
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            // The single data item is created only when missing, and every text goes into item 0.
            if(barandilla.getDescripcion().getTipoCadenaMultiData().count() == 0)
                barandilla.getDescripcion().getTipoCadenaMultiData().add(); // Inicializa tipo Data.
            barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti()); // Añade la CCCadena del CCCadenaMulti.
        } catch (LtException ex) { ex.printStackTrace(); }
    }
    
    /**
     * A null array removes the description entirely. A non-null array clears the data items and
     * then re-adds each text in its own language. An empty array leaves a Descripcion with no
     * items, which getDescripcion reads as null.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try{
            if(descripcion != null){
                 if(barandilla.getDescripcion() == null) barandilla.setDescripcion(new Descripcion()); // Instancia Descripcion.
                 if(barandilla.getDescripcion() != null) barandilla.getDescripcion().getTipoCadenaMultiData().clear(); // Limpia los Valores definidos.             
                for(int i=0; i<descripcion.length; i++){
                    addDescripcion(descripcion[i]);
                }
            }
            else {
                    barandilla.setDescripcion(null);
            }
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }
    }
 
	public CCCadenaMulti[] getDescripcion() throws Exception {
        try{
            // Returns null, not an empty array, when there is no description.
            if(barandilla.getDescripcion() == null || barandilla.getDescripcion().getTipoCadenaMultiData().count() == 0) return null; 
            int cont = barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count(); // Obtiene el número de descripciones
            CCCadenaMulti cadenas[] = new CCCadenaMulti[cont]; // NUEVO Array de CCCadenaMulti
            for(int i=0; i<cont; i++){
                cadenas[i] = new CCCadenaMulti(); // Nuevo CCCadenaMulti.
                cadenas[i].setCadenaMulti(barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)); // Inserta la CCCadenaMulti.CCCadena en el objeto CCCadenaMulti que se devuelve.
            }
            return cadenas;
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }        
    }

	/**
	 * Matches on both text and language, as removeNombre does.
	 */
	public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception 
    {
        try{
            int cont = barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count(); // Obtiene el número de Valor definidos.
            for(int i=0; i<cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti(); // Nuevo CCCadenaMulti.
                _cadena.setCadenaMulti(barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i)); // Obtiene el CCCadenaMulti.CCCadena en un objeto CCCadenaMulti.
                if(!_cadena.getNombre().equals(_descripcion.getNombre())) continue; // Si es distinto el nombre, busca de nuevo.
                if(!_cadena.getIdioma().equals(_descripcion.getIdioma())) continue; // Si es distinto el idioma, busca de nuevo.
                barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i); // Elimina el CCCadenaMulti 
                if(barandilla.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) barandilla.setDescripcion(null); // Si no quedó ningún definido, se inicializa a null.
                return; // Sale al encontrar el CCCadenaMulti.
            }
        } catch (Exception ex) { throw new Exception(ex.getMessage()); }
    }
    
	/**
	 * The LocalizacionObjeto created when the field is null is immediately replaced by the
	 * caller's object, so the net effect is just an assignment.
	 */
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) 
	{
		try {
			if(barandilla.getLocalizacionObjeto()==null)
                barandilla.setLocalizacionObjeto(new LocalizacionObjeto()); // Instancia LocalizacionObjeto.
			barandilla.setLocalizacionObjeto(localizacion.getLocalizacion());
		} catch (LtException ex) { ex.printStackTrace(); }
	}
    
    /**
     * Builds a new location from the local axis and the reference, then replaces any existing one
     * completely.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try {
            if(barandilla.getLocalizacionObjeto()==null)
                barandilla.setLocalizacionObjeto(new LocalizacionObjeto()); // Instancia LocalizacionObjeto.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            barandilla.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) { ex.printStackTrace(); }
    }

	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
		try{
            if(barandilla.getLocalizacionObjeto()==null) return null; // Si no hay definida la localización, sale.

			CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(barandilla.getLocalizacionObjeto());
			return localizacion;
		} catch (java.lang.Exception ex) { throw new java.lang.Exception(ex.getMessage()); }
	}

    /**
     * Only the names listed in OrientacionNames are accepted. An invalid value is reported to the
     * caller as an exception.
     */
    public void setOrientacionObjeto(String orientacion) throws Exception
    {
        try {
            if(OrientacionNames().contains(orientacion))
                barandilla.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
            else throw new Exception("El valor de la orientación es incorrecto");
        } catch (Exception ex) { ex.printStackTrace(); throw new Exception(ex.getMessage()); }
    }

    public String getOrientacionObjeto() throws LtException
    {
        try {
            if(!barandilla.isValidOrientacionObjeto()) return null; // Si no hay orientación definida, sale.
            return barandilla.getOrientacionObjeto().toString();
        } catch (LtException ex) { throw new LtException(ex.getMessage());}
    }
    
    /**
     * Always clears the representation first, so passing null removes it. Otherwise only the
     * identifier of the form is stored, not the form itself.
     */
    public void setRepresentacionElemento(CCFormaProducto representacion) throws LtException
    {
        if(barandilla.getRepresentacion()!=null) barandilla.setRepresentacion(null); // Inicializa Representacion.
        if(representacion != null){ // Si la CCFormaProducto no es null
            barandilla.setRepresentacion(new Representacion()); // Instancia Representacion.
            barandilla.getRepresentacion().setIdFormaProducto(representacion.getID()); // Añade la Forma de Producto.
        }
    }
    
    /**
     * Looks up the stored identifier among the forms of the whole file. If none matches, an empty
     * CCFormaProducto is returned rather than null. If two forms share the identifier, the last
     * one wins.
     */
    public CCFormaProducto getRepresentacionElemento() throws LtException, Exception
    {
        if(barandilla.getRepresentacion()==null) return null; // Si no hay definida ninguna Forma de Producto, sale.
        String idForma = barandilla.getRepresentacion().getIdFormaProducto(); // Obtiene el identificador.
        FormaProducto[] formas = CCFicheroFide.getFormasProducto(); // Obtiene todas las Formas de Producto del fichero.
        if(formas==null) throw new Exception("No hay ninguna Forma de Producto definida en el fichero"); // Si no hay ninguna, sale.
        CCFormaProducto cForma = new CCFormaProducto();
        for(int i=0; i<formas.length; i++){ // Recorre todas las Formas de Producto.
            if(idForma.equals(formas[i].getId())) cForma.setFormaProducto(formas[i]); // Establece la Forma de Producto.
        }
        return cForma;
    }

    public void setPropiedadesElemento(CCConjuntoPropiedades propiedades) throws Exception
    {
        // The value is overwritten on the next line anyway. A null argument throws a
        // NullPointerException there.
        if(propiedades!=null) barandilla.setIdConjuntoPropiedades(null); // Inicializa conjunto de Propiedades.
        barandilla.setIdConjuntoPropiedades(propiedades.getID());
    }
    
    /**
     * Only the identifier is stored. The properties set is resolved from the file on each call,
     * and the result of the lookup is passed through as-is.
     */
    public CCConjuntoPropiedades getPropiedadesElemento() throws LtException
    {
        if(barandilla.getIdConjuntoPropiedades()==null) return null; // Si no hay definido ningún Conjunto de Propiedades, sale.
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        String id = barandilla.getIdConjuntoPropiedades(); // Obtiene el identificador.
        propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id)); // Busca el Conjunto de Propiedades con dicho ID.
        return propiedades;
    }
    
    /**
     * Creates the descriptive data and the AlturaCaida on demand. A null unit keeps any unit
     * already stored, and an unknown unit name makes fromString throw, which is rethrown here.
     */
    public void setAlturaCaida(float valor, String unidad) throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) barandilla.setDatosDescriptivosBarandilla(new DatosDescriptivosBarandilla());
            if(barandilla.getDatosDescriptivosBarandilla().getAlturaCaida()==null) barandilla.getDatosDescriptivosBarandilla().setAlturaCaida(new AlturaCaida());
            barandilla.getDatosDescriptivosBarandilla().getAlturaCaida().setFloat(valor); // Establece el valor.
            if(unidad!=null){ // Si el valor de la unidad no es null.
                if(barandilla.getDatosDescriptivosBarandilla().getAlturaCaida().getUnidad()==null)barandilla.getDatosDescriptivosBarandilla().getAlturaCaida().setUnidad(new UnidadesMedidaType());
                barandilla.getDatosDescriptivosBarandilla().getAlturaCaida().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        } catch(Exception ex){ throw new Exception(ex.getMessage()); }
    }
    
    /**
     * Returns null when the height was never set. If there is no unit, the unit code in the result
     * is null.
     */
    public CCTipoValorFloat getAlturaCaida() throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) return null; // Si no está descriptivo, sale.
            if(barandilla.getDatosDescriptivosBarandilla().getAlturaCaida()==null) return null; // Si no hay AlturaCaida, sale.
            float altura = barandilla.getDatosDescriptivosBarandilla().getAlturaCaida().getFloat(); // Obtiene el valor.
            String codigo; // Obtiene la unidad.
            if(barandilla.getDatosDescriptivosBarandilla().getAlturaCaida().getUnidad()==null) codigo = null; // Si no hay unidad, el valor es null.
            else codigo = barandilla.getDatosDescriptivosBarandilla().getAlturaCaida().getUnidad().getCodigoUnidadMedida().toString(); // Si hay unidad, se obtiene.
            CCTipoValorFloat nuevo=new CCTipoValorFloat(altura, codigo);// Crea el objeto del tipo de datos de altura de barandilla
            return nuevo;
        }catch(Exception ex){ throw new Exception(ex.getMessage()); }
    }
    
    /**
     * Same on-demand creation and unit rules as setAlturaCaida, applied to
     * AlturaBarreraProteccion.
     */
    public void setAlturaBarreraProteccion(float valor, String unidad) throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) barandilla.setDatosDescriptivosBarandilla(new DatosDescriptivosBarandilla());
            if(barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion()==null) barandilla.getDatosDescriptivosBarandilla().setAlturaBarreraProteccion(new AlturaBarreraProteccion());
            barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion().setFloat(valor); // Establece el valor.
            if(unidad!=null){ // Si el valor de la unidad no es null.
                if(barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion().getUnidad()==null)barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion().setUnidad(new UnidadesMedidaType());
                barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            }
        } catch(Exception ex){ throw new Exception(ex.getMessage()); }
    }
    
    /**
     * Returns null when it was never set, and a null unit code when no unit is stored.
     */
    public CCTipoValorFloat getAlturaBarreraProteccion() throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) return null; // Si no está descriptivo, sale.
            if(barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion()==null) return null; // Si no hay AlturaBarreraProteccion, sale.
            float altura = barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion().getFloat(); // Obtiene el valor.
            String codigo; // Obtiene la unidad.
            if(barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion().getUnidad()==null) codigo = null; // Si no hay unidad, el valor es null.
            else codigo = barandilla.getDatosDescriptivosBarandilla().getAlturaBarreraProteccion().getUnidad().getCodigoUnidadMedida().toString(); // Si hay unidad, se obtiene.
            CCTipoValorFloat nuevo=new CCTipoValorFloat(altura, codigo);// Crea el objeto del tipo de datos de altura de barandilla
            return nuevo;
        }catch(Exception ex){ throw new Exception(ex.getMessage()); }        
    }
    
    /**
     * Names of all accepted orientations, including Nodefinido. setOrientacionObjeto validates its
     * input against this list. The list is rebuilt on every call.
     */
    static ArrayList OrientacionNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(IElementoConstructivoType_OrientacionObjeto.E.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.N.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.O.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.S.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());
        return valores;
    }

    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl)
    {
        try{
            if(barandilla.getControlCalidad()==null) barandilla.setControlCalidad(new ControlCalidad()); // Instancia ControlCalidad.
            setCoeficienteSeguridad(coefSeguridad); // Establece el coeficiente.
            setNivelControl(nivelControl); // Establece el nivel de control.
            setNecesidadControl(necesidadControl);
        }catch(Exception ex) { ex.printStackTrace(); }
    }
    
    public void setCoeficienteSeguridad(float coeficiente)
    {
        try{
            if(barandilla.getControlCalidad()==null) barandilla.setControlCalidad(new ControlCalidad()); // Instancia ControlCalidad.
            barandilla.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        }catch(Exception ex) { ex.printStackTrace(); }
    }
    
    public float getCoeficienteSeguridad() throws Exception
    {
        try{
            // Zero stands for both "absent" and a stored zero, so callers cannot tell the two
            // apart.
            if(barandilla.getControlCalidad()==null) return 0; // Si no hay definido un ControlCalidad, sale.
            if(!barandilla.getControlCalidad().isValidCoeficienteSeguridad()) return 0; // El coeficiente de seguridad es un elemento opcional.
            return barandilla.getControlCalidad().getCoeficienteSeguridad();
        }catch(Exception ex) { throw new Exception(ex.getMessage()); }        
    }
    
    public void setNivelControl(String nivel)
    {
        try{
            if(barandilla.getControlCalidad()==null) barandilla.setControlCalidad(new ControlCalidad()); // Instancia ControlCalidad.
            // An unknown level name throws inside fromString. The exception is only printed, and
            // the previous level stays.
            barandilla.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        }catch(LtInvalidValueException ex) { ex.printStackTrace(); }
        catch(Exception ex){ ex.printStackTrace(); }
    }
    
    public String getNivelControl()
    {
        if(barandilla.getControlCalidad()==null) return null; // Si no hay definido un ControlCalidad, sale.
        try {
            if(!barandilla.getControlCalidad().isValidNivelControl()) return null; // Si no hay nivel de control definido, sale.
            return barandilla.getControlCalidad().getNivelControl().toString();
        } catch (Exception ex) { ex.printStackTrace(); }
        return null;
    }
    
    public void setNecesidadControl(boolean necesidad)
    {
        try{
            if(barandilla.getControlCalidad()==null) barandilla.setControlCalidad(new ControlCalidad()); // Instancia ControlCalidad.
            barandilla.getControlCalidad().setNecesidadControl(necesidad);
        }catch(Exception ex) { ex.printStackTrace(); }
    }
    
    /**
     * Returns the stored value, or false when none is stored.
     */
    public boolean getNecesidadControl()
    {
        if(barandilla.getControlCalidad()==null) return false;  // Si no hay definido un ControlCalidad, sale.
        if(!barandilla.getControlCalidad().isValidNecesidadControl()) return false; // Es un elemento opcional.
        try { return barandilla.getControlCalidad().getNecesidadControl(); } catch (LtException ex) { ex.printStackTrace(); }
        return false;
    }

    /**
     * Unlike the height setters, the unit is always written here, so a null or unknown unit makes
     * fromString fail and the exception is rethrown.
     */
    public void setDistanciaPasamanosPared(float valor, String unidad) throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) barandilla.setDatosDescriptivosBarandilla(new DatosDescriptivosBarandilla());
            if(barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared()==null) barandilla.getDatosDescriptivosBarandilla().setDistanciaPasamanosPared(new TipoValorFloat());
            barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared().setFloat(valor);
            if(barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared().getUnidad()==null) barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared().setUnidad(new UnidadesMedidaType());
            barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        } catch(Exception ex){ throw new Exception(ex.getMessage()); }
    }
    
    public CCTipoValorFloat getDistanciaPasamanosPared() throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) return null; // Si no está descriptivo, sale.
            if(barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared()==null) return null; // Si no hay definido un DistanciaPasamanosPared, sale.
            // Assumes a unit is present. The setter always writes one, but data loaded without it
            // would make this throw.
            CCTipoValorFloat nuevo=new CCTipoValorFloat(barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared().getFloat(),barandilla.getDatosDescriptivosBarandilla().getDistanciaPasamanosPared().getUnidad().getCodigoUnidadMedida().toString());// Crea el objeto con la distancia del pasamanos a la pared
            return nuevo;
        }catch(Exception ex){ throw new Exception(ex.getMessage()); }
    }

    /**
     * Same rules as setDistanciaPasamanosPared: the unit is mandatory.
     */
    public void setArranquePasamanos(float valor, String unidad) throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) barandilla.setDatosDescriptivosBarandilla(new DatosDescriptivosBarandilla());
            if(barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos()==null) barandilla.getDatosDescriptivosBarandilla().setArranquePasamanos(new TipoValorFloat());
            barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos().setFloat(valor);
            if(barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos().getUnidad()==null) barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos().setUnidad(new UnidadesMedidaType());
            barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        } catch(Exception ex){ throw new Exception(ex.getMessage()); }
    }
    
    public CCTipoValorFloat getArranquePasamanos() throws Exception
    {
        try{
            if(barandilla.getDatosDescriptivosBarandilla()==null) return null; // Si no está descriptivo, sale.
            if(barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos()==null) return null; // Si no hay definido un ArranquePasamanos, sale.
            // As with the distance, a missing unit throws here instead of returning null.
            CCTipoValorFloat nuevo=new CCTipoValorFloat(barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos().getFloat(),barandilla.getDatosDescriptivosBarandilla().getArranquePasamanos().getUnidad().getCodigoUnidadMedida().toString());// Crea el objeto con el arranque del pasamanos
            return nuevo;
        }catch(Exception ex){ throw new Exception(ex.getMessage()); }
    }

    public void setElementoConstructivoExists(String nombre) throws Exception{
        // Looks the existing type up first; a missing name throws and leaves this element's own
        // type and link unchanged. Otherwise the own type is dropped and the id moved to the one
        // found.
        String idExistente;
        try {
            ElementoConstructivoTipoBarandilla  barandillaExistente = CCFicheroFide.buscaElementoConstructivoTipoBarandilla(nombre); // Busca el tipo de barandilla con el nombre indicado.
            idExistente = barandillaExistente.getId();
        } catch (Exception ex) { throw new Exception("No existe el elemento constructivo '"+nombre+"'", ex); }
        borrarElementoConstructivoTipoBarandilla();
        barandilla.setIdElementoConstructivoTipo(""); // sustituimos el idElementoConstructivoTipo
        barandilla.setIdElementoConstructivoTipo(idExistente);
    }

    public void setBarandillaExistente(String nombre) throws Exception{
       // Unlike setElementoConstructivoExists, this keeps the type created for this element and
       // only redirects the identifier. A missing name throws here and leaves the old link in
       // place.
       ElementoConstructivoTipoBarandilla  elemExist=CCFicheroFide.buscaElementoConstructivoTipoBarandilla(nombre);
       if(elemExist!=null)
            barandilla.setIdElementoConstructivoTipo(elemExist.getId());
       else throw new Exception ("El elemento constructivo: "+nombre+" no existe");
    }
}
