/*
 * Wraps one FIDELib vertical-enclosure construction type and reads and writes its names,
 * identifiers, classifications, material, property set, representation and certifications through
 * the CC helper types. Material, property set, representation and certifications are stored on the
 * element only as ids, and their getters resolve those ids through CCFicheroFide lookups, so the
 * referenced objects must already be registered there. Containers are created on the first add,
 * set methods replace a whole list, and remove methods drop a container once it is empty. Errors
 * in the add and set methods are mostly printed and swallowed, while several getters and both
 * remove methods rethrow a plain Exception carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoCerramientoVertical;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

/**
 * Abstract base holding one vertical-enclosure type object, which every method below reads or
 * changes in place.
 */
public abstract class CCElementoConstructivoTipoCerramientoVertical implements CCElementoConstructivoTipo
{
    /**
     * The wrapped object shared by all methods; it is null after
     * borrarElementoConstructivoTipoCerramientoVertical, and may already be null if construction
     * failed.
     */
    private ElementoConstructivoTipoCerramientoVertical elementoCerramientoV;
    
    public CCElementoConstructivoTipoCerramientoVertical()
    {
        try
        {
            // Todos los componentes del contenido deberán tener un identificador universal asignado por el autor del fichero.
            elementoCerramientoV = new ElementoConstructivoTipoCerramientoVertical();
            // UUID text is hexadecimal and can begin with a digit; the leading "i" makes every
            // generated id begin with a letter.
            String uuid = "i" + UUID.randomUUID().toString();
            elementoCerramientoV.setId (uuid);
        }
        catch (LtException ex)
        {
            // The failure is only printed, so the instance may end up with no id, or with a null
            // field if creating the FIDELib object threw.
            ex.printStackTrace();
        }
    }
    
    // Obtiene el Elemento Constructivo Tipo Cerramiento Vertical que contiene la clase.
    public ElementoConstructivoTipoCerramientoVertical getTipoCerramientoVertical()
    {
        // Returns the wrapped object itself, so changes made through it show up in every getter of
        // this class.
        return (this.elementoCerramientoV);
    }
    
    // Establece el Elemento Constructivo Tipo Cerramiento Vertical asociado a la clase.
    public void setTipoCerramientoVertical(ElementoConstructivoTipoCerramientoVertical cerramientoV)
    {
        // Replaces the whole wrapped object, so the id generated in the constructor goes with the
        // old one; passing null has the same effect as
        // borrarElementoConstructivoTipoCerramientoVertical.
        this.elementoCerramientoV = cerramientoV;
    }
    
    // Borra el Elemento Constructivo Tipo Cerramiento Vertical asociado a la clase.
    protected void borrarElementoConstructivoTipoCerramientoVertical()
    {
        // Every other method dereferences this field, so setTipoCerramientoVertical must supply a
        // new object before the instance is used again.
        this.elementoCerramientoV = null;
    }
    
    // Función que añade el nombre del tipo del elemento constructivo.
    public void addNombreTipo (CCCadenaMulti nombre)
    {
        try
        {
			// The Nombre and its first group are created only when missing, so repeated calls keep
			// appending texts to that same group 0.
			if(elementoCerramientoV.getNombre() == null)
				elementoCerramientoV.setNombre(new Nombre());
			if(elementoCerramientoV.getNombre().getTipoCadenaMultiData().count() == 0)
				elementoCerramientoV.getNombre().getTipoCadenaMultiData().add();
			// Appends the text to group 0, the one getNombreTipo reads.
			elementoCerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    // Función que añade el nombre del tipo del elemento constructivo.
    public void addNombreTipo(String nombre, String idioma)
    {
        CCCadenaMulti cadena = new CCCadenaMulti();
        
        cadena.setCCCadenaMulti(nombre, idioma);
        // Builds a one-text CCCadenaMulti and delegates, so the lazy creation above applies here
        // too.
        this.addNombreTipo(cadena);
    }
    
    // Función que establece el nombre del tipo del elemento constructivo.
    public void setNombreTipo (CCCadenaMulti[] _nombre)
    {    
        try
        {
			// A fresh Nombre drops all earlier names, and the first addNombreTipo call in the loop
			// re-creates group 0; an empty array leaves a Nombre with no group, which
			// getNombreTipo reports as an empty array.
			this.elementoCerramientoV.setNombre(new Nombre());
            
            for (int i=0 ; i < _nombre.length ; i++)
            {
                // Only the text and the language of each entry are passed on, so those two fields
                // are all that reach the new Nombre.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(),cadena.getIdioma());
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }   
    
    // Función que obtiene el nombre del tipo del elemento constructivo.
    public CCCadenaMulti[] getNombreTipo ()
    {
        // Returns an empty array rather than null when no name exists, unlike the identifier,
        // classification and certification getters.
        if(this.elementoCerramientoV.getNombre() == null || this.elementoCerramientoV.getNombre().getTipoCadenaMultiData().count() == 0)
            return new CCCadenaMulti[0];
                        
        // Reads only the first group; a Nombre with no group gives an empty array above.
        int cont = this.elementoCerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        
        // The array length equals the number of texts in group 0; for example, one Spanish and one
        // English name give two entries.
        CCCadenaMulti [] nombres = new CCCadenaMulti [cont];
        
        for (int i= 0 ; i < cont ; i++)
        {
            nombres [i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(this.elementoCerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
        }
        
        return (nombres);        
    } 
    
    // Añade un identificador al tipo del elemento constructivo.
    protected void addIdentificadorTipo (String tipo, String _identificador) 
    {
        // Builds a CCIdentificador only to hand its type and value to the other overload, which
        // maps the type.
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        this.addIdentificadorTipo(nuevoIdentificador);
    }

    // Añade un identificador al tipo del elemento constructivo.
    protected void addIdentificadorTipo (CCIdentificador identificador)
    {            
        try
        {
            
            // The identifier container is created on first use; later calls append to its list of
            // values.
            if(this.elementoCerramientoV.getIdentificador() == null)
            {
                this.elementoCerramientoV.setIdentificador(new IdentificadorType());
            }

            ValorB nuevoValor = new ValorB();
            
            nuevoValor.setText(identificador.getValor());
            // Si se desea añadir un valor de identificador que no está definido, se definirá como Otro y se pierde información del tipo.
            if(ValorB_Tipo.fromString(identificador.getTipo()) != null)
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            else
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            
            this.elementoCerramientoV.getIdentificador().getValor().add(nuevoValor);
        } 
        catch (LtInvalidValueException ex)
        {
            // Any failure before the add, including a type string that cannot be converted, leaves
            // the identifier list unchanged, and the error is only printed.
            ex.printStackTrace();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    // Establece el identificador del elemento constructivo.
    protected void setIdentificadorTipo (CCIdentificador[] identificadores)
    {            
        try {
            // Clears all identifiers first, then re-adds each one through the string overload, so
            // unknown types are stored as Otro.
            this.elementoCerramientoV.setIdentificador(new IdentificadorType());
            
            for (int i=0 ; i < identificadores.length ; i++)
                addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());        
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    // Función que obtiene el identificador del elemento constructivo.
    protected CCIdentificador[] getIdentificadorTipo ()
    {
        // Null means no container at all; an existing container with no values, for example after
        // setIdentificadorTipo with an empty array, gives a zero-length array instead.
        if(this.elementoCerramientoV.getIdentificador() == null)
            return null;
            
        int cont = this.elementoCerramientoV.getIdentificador().getValor().count();
        
        CCIdentificador [] identificadores = new CCIdentificador [cont];
        
        for (int i= 0 ; i < cont ; i++)
        {
            try {
				// The CCIdentificador is created before its fields are read, so a failure on one
				// item leaves an unfilled identifier in that slot rather than null, and the loop
				// goes on. The type comes back as the stored enum's string form, so an unknown
				// type is read back as Otro, not as the text originally given.
				identificadores [i] = new CCIdentificador();
            identificadores[i].setTipo(this.elementoCerramientoV.getIdentificador().getValor().getItem(i).getTipo().toString());
            identificadores[i].setValor(this.elementoCerramientoV.getIdentificador().getValor().getItem(i).getText());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        }
        
        return (identificadores);        
    } 
    
    // Función que añade una clasificación del elemento constructivo.
    public void addClasificacion (CCClasificacion clasificacion)
    {
        try 
        {
            // The container is created on first add; the classification object held by the
            // CCClasificacion is what gets appended.
            if(this.elementoCerramientoV.getClasificaciones() == null)
                this.elementoCerramientoV.setClasificaciones(new Clasificaciones());
                
            this.elementoCerramientoV.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } 
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    // Función que añade una clasificación del elemento constructivo a partir de su sistema, criterio y valor.
    public void addClasificacion (String sistemaClasificacion, String criterio, String valor) throws LtException
    {
        try 
        {
            CCClasificacion clasificacion = new CCClasificacion();

            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);   
            clasificacion.addValor(valor);
            this.addClasificacion(clasificacion);
        }
        catch (LtException ex)
        {
            // Rethrows a new LtException carrying only the message, so the caller sees this
            // method's stack rather than the original one.
            throw new LtException(ex.getMessage());
        }
    }
    
    // Función que establece las clasificaciones del elemento constructivo.
     public void setClasificaciones (CCClasificacion[] _clasificaciones) throws LtException
     {
        try
        {
            // The empty container is replaced by null when the array is null; null therefore
            // removes all classifications, while an empty array leaves an empty container that
            // getClasificaciones returns as a zero-length array.
            this.elementoCerramientoV.setClasificaciones(new Clasificaciones());
            
            if(_clasificaciones != null)
            {
                for (int i=0 ; i < _clasificaciones.length ; i++)
                    this.addClasificacion(_clasificaciones[i]);
            }
            else
            {
                this.elementoCerramientoV.setClasificaciones(null);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        
    }
     
    // Función que obtiene las clasificaciones del elemento constructivo.
    public CCClasificacion[] getClasificaciones () throws Exception
    {
        // Null when no container exists, so callers must check for null before reading the length.
        if(this.elementoCerramientoV.getClasificaciones() == null)
            return null;
            
        int cont = this.elementoCerramientoV.getClasificaciones().getClasificacion().count();
        
        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        
        for (int i= 0 ; i < cont ; i++)
        {
            clasificaciones[i] = new CCClasificacion();
            clasificaciones[i].setClasificacion(this.elementoCerramientoV.getClasificaciones().getClasificacion().getItem(i));
        }
        
        return  clasificaciones;
    }
     
    // Función que elimina una clasificación del elemento constructivo.
    public void removeClasificacion (CCClasificacion _clasificacion) throws Exception
    {
			try
        	{
            	// Matching is by classification id; the first match is removed and the method
            	// returns, and no match changes nothing. For example, ids [a, b, a] with a removed
            	// leave [b, a]. With no container, the count call fails and the error comes back
            	// as a plain Exception with only its message.
            	int cont = this.elementoCerramientoV.getClasificaciones().getClasificacion().count();

				for(int i=0; i<cont ; i++)
                {
             	   String id = this.elementoCerramientoV.getClasificaciones().getClasificacion().getItem(i).getId();
                	if(id.equals(_clasificacion.getClasificacion().getId()))
                    {
		                this.elementoCerramientoV.getClasificaciones().getClasificacion().remove(i);
                        // Dropping the emptied container makes getClasificaciones return null
                        // again, the same state as before any classification was added.
                        if(this.elementoCerramientoV.getClasificaciones().getClasificacion().count() == 0)
                            this.elementoCerramientoV.setClasificaciones(null);
                    	return;
                	}
                
                }
        	}
        	catch (Exception ex)
        	{
            	throw new Exception(ex.getMessage());
        	}
    }
    
    // Función que asigna el material del elemento constructivo.
    public void setMaterial (CCMaterial _material) throws LtException
    {
        try
        {
            // Only the material's id is stored, so getMaterial works only while that material can
            // be found by id through CCFicheroFide; null clears the id's validity flag instead of
            // storing an empty id.
            if (_material != null)
                this.elementoCerramientoV.setIdMaterial(_material.getMaterial().getId());
            else
                this.elementoCerramientoV.setValidIdMaterial(false);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
   // Función que obtiene el material del elemento constructivo.
    public CCMaterial getMaterial () throws Exception
    {
        try
        {
            // Si no hay ningún material asignado
            if (!this.elementoCerramientoV.isValidIdMaterial())
                return null;
                
            MaterialType material = CCFicheroFide.buscaMaterialId(this.elementoCerramientoV.getIdMaterial());
            CCMaterial cMat = new CCMaterial();
            
            cMat.setMaterial(material);
            return (cMat);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    // Función que añade un conjunto de propiedades al elemento constructivo.
    public void setListaConjuntosPropiedades (CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException 
    {
        try
        {
            // Clearing first makes the null check below always true, so each non-null call builds
            // a new container holding just the id, and a null argument leaves the element with no
            // property-set reference.
            this.elementoCerramientoV.setListaConjuntosPropiedades(null);

            if(_listaConjuntoPropiedades!=null)
            {
                if(this.elementoCerramientoV.getListaConjuntosPropiedades() == null)
                    this.elementoCerramientoV.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());

                this.elementoCerramientoV.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    // Función que obtiene el conjunto de propiedades a partir del identificador
    public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception 
    {
        // With no stored reference this returns a new, unfilled CCConjuntoPropiedades rather than
        // null; a failed lookup below also returns such an object, because that error is only
        // printed.
        if(this.elementoCerramientoV.getListaConjuntosPropiedades() == null) 
            return (new CCConjuntoPropiedades());
        
        CCConjuntoPropiedades  propiedades = new CCConjuntoPropiedades();
        
        try 
        {
            String id = this.elementoCerramientoV.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
        
        return (propiedades);
    }
    
    // Función que añade la representación base del elemento constructivo.
    public void setRepresentacion (CCFormaProducto representacion) throws LtException
    {
        try
        {
            // An existing Representacion is reused, so only its product-form id changes; a null
            // argument fails inside the try and the error is only printed.
            if(this.elementoCerramientoV.getRepresentacion() == null)
                this.elementoCerramientoV.setRepresentacion(new Representacion());

            this.elementoCerramientoV.getRepresentacion().setIdFormaProducto(representacion.getID());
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
    
   // Función que obtiene la representación base del elemento constructivo.
    public CCFormaProducto getRepresentacion () throws Exception 
    {
        try 
        {
            if (this.elementoCerramientoV.getRepresentacion() == null)
                return null;
                            
            // Buscar la forma de producto a partir del id
            String idForma = this.elementoCerramientoV.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            
            // A lookup miss becomes an exception with this message, which the catch rethrows as a
            // plain Exception.
            if (forma == null)
                throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
                
            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);
            return (cForma);
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    // Función que añade una certificación al elemento constructivo.
    public void addCertificacion (CCCertificado _certificacion) throws LtException
    {
       try 
       {
           // The list is created on first add, and only the certificate's id is appended, not the
           // certificate itself.
           if(this.elementoCerramientoV.getListaCertificaciones() == null)
               this.elementoCerramientoV.setListaCertificaciones(new ListaCertificaciones());
               
           this.elementoCerramientoV.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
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
    
    // Función que establece las certificaciones del elemento constructivo.
     public void setCertificacion (CCCertificado[] _certificaciones) throws LtException
     {
        try
        {
            // A non-null array replaces the whole list, and null removes it; an empty array leaves
            // an empty list, which getCertificacion returns as a zero-length array.
            if(_certificaciones!=null)
            {
                this.elementoCerramientoV.setListaCertificaciones(new ListaCertificaciones());
                
                for (int i=0 ; i < _certificaciones.length ; i++)
                    this.addCertificacion(_certificaciones[i]);
            }
            else
            {
                this.elementoCerramientoV.setListaCertificaciones(null);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    
    // Función que obtiene la certificación del elemento constructivo.
    public CCCertificado[] getCertificacion () throws Exception
    {
        try
        {
            if(this.elementoCerramientoV.getListaCertificaciones() == null)
                return null;
                            
            int cont = this.elementoCerramientoV.getListaCertificaciones().getIdCertificado().count();

            CCCertificado[] certificados = new CCCertificado[cont];

            for (int i= 0 ; i < cont ; i++)
            {
                // An id that is not found leaves its slot null, so the array length always equals
                // the number of stored ids and callers must skip null entries. For example, ids
                // [c1, c2] with only c2 found give [null, certificate of c2].
                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(this.elementoCerramientoV.getListaCertificaciones().getIdCertificado().getItem(i));
                if (certificado != null)
                {
                    certificados[i] = new CCCertificado();
                    certificados[i].setCertificado(certificado);
                }
            }
            
            return (certificados);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    // Función que elimina una certificación del elemento constructivo.
    public void removeCertificacion (CCCertificado _certificacion) throws Exception
    {
        try
        {
            // The first certificate whose id matches is removed, and the list is dropped once
            // empty so getCertificacion returns null; with no list, the error is rethrown as a
            // plain Exception with only its message.
            int cont = this.elementoCerramientoV.getListaCertificaciones().getIdCertificado().count();

            for(int i=0; i<cont ; i++)
            {
                String idCertificado = this.elementoCerramientoV.getListaCertificaciones().getIdCertificado().getItem(i);
                if(idCertificado.equals(_certificacion.getID()))
                {
                    this.elementoCerramientoV.getListaCertificaciones().getIdCertificado().remove(i);
                    if(this.elementoCerramientoV.getListaCertificaciones().getIdCertificado().count() == 0)
                        this.elementoCerramientoV.setListaCertificaciones(null);
                    return;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
}
