/*
 * Wraps one generated ElementoConstructivoTipoPilar node and reads and writes it through CC*
 * helper objects: names, identifiers, classifications, certificates, and references to a material,
 * a property set and a product form. Names, identifiers and classifications are stored as child
 * nodes. Material, property set, representation and certificates are stored only as id strings and
 * are looked up again through CCFicheroFide when read. Each add method creates its container node
 * on first use, each set method replaces the container and refills it through the add method, and
 * the remove methods drop a container once it is empty. Many library errors are only printed, so a
 * caller can be left with a partly updated node and no exception.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoPilar;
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
 * Concrete pilar types reach the wrapped node through the protected getTipoPilar and setTipoPilar
 * methods. After borrarElementoConstructivoTipoPilar the node is null, and every accessor then
 * fails with a NullPointerException until setTipoPilar supplies a new node.
 */
public abstract class CCElementoConstructivoTipoPilar implements CCElementoConstructivoTipo
{
		/**
		 * This is the single node that every method reads and writes. It is created in the
		 * constructor and can be replaced by subclasses.
		 */
		private ElementoConstructivoTipoPilar elementoPilar;

	/**
	 * 
	 * constructor por defecto.
	 * 
	 */
	public CCElementoConstructivoTipoPilar()
	{
		try {
			elementoPilar = new ElementoConstructivoTipoPilar();
			// The "i" prefix keeps the id from starting with a digit, as a bare UUID string may.
			// Each instance gets its own random id.
			elementoPilar.setId("i" + UUID.randomUUID().toString());
		} catch (LtException e) {
			// A failure is only printed. If the node itself could not be created, elementoPilar
			// stays null; if only setId failed, the node exists without an id.
			e.printStackTrace();
		}
	}
	
	
	protected ElementoConstructivoTipoPilar getTipoPilar()
	{
		return elementoPilar;
	}
	protected void setTipoPilar(ElementoConstructivoTipoPilar pilar)
	{
		elementoPilar = pilar;
	}
	protected void borrarElementoConstructivoTipoPilar()
	{
		elementoPilar = null;
	}
	
	
	// Nombre
	/**
	 * Añade una Cadena Multi con idiomas al Elemento Constructivo Tipo de Pilar.
	 *
	 * @param nombre La Cadena Multi a añadir al Elemento Constructivo Tipo de Pilar.
	 *
	 */
	public void addNombreTipo(CCCadenaMulti nombre)
	{
	    try {
            // Nombre is created lazily so that the first name added to a fresh node has a
            // container to go into.
            if (elementoPilar.getNombre() == null)
            {
                elementoPilar.setNombre(new Nombre());
            }
                 
            //1. Create the TipoCadenaMulti item if the Nombre node has none yet
            if (elementoPilar.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoPilar.getNombre().getTipoCadenaMultiData().add();
            //2. Add the CadenaMulti to item 0, the one getNombreTipo reads.
            elementoPilar.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException e) {
            e.printStackTrace();
        }
	}

    /**
     * Añade un Cadena Multi con idiomas al Elemento Constructivo Tipo de Pilar.
     *
     * @param nombre El nombre.
     * @param idioma El idioma.
     *
     */
    public void addNombreTipo(String nombre, String idioma)
	{
		// Wraps the text and language in a one-entry CCCadenaMulti so that both overloads store
		// names the same way.
		CCCadenaMulti cadena = new CCCadenaMulti();
		cadena.setCCCadenaMulti(nombre, idioma);
		addNombreTipo(cadena);
	}
	
	/**
     * Establece los nombres de un Elemento Constructivo Tipo de Pilar.
     *
     * @param _nombre El nombre.
     *
	 */
	public void setNombreTipo(CCCadenaMulti[] _nombre)
	{
	    try
	    {
            // A fresh Nombre discards all earlier names, so afterwards the node holds exactly the
            // given entries, in array order. An empty array leaves an empty Nombre, which
            // getNombreTipo reports as zero names.
            elementoPilar.setNombre(new Nombre());
            
            // Each name is added through addNombreTipo, which puts it into TipoCadenaMulti item 0.
            for (int i=0; i< _nombre.length; i++)
            {
                // Each element is reduced to the CCCadena that getCCCadenaMulti returns and is
                // rebuilt from that name and language. The stored entry is therefore a new
                // CCCadenaMulti, not the caller's object.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }
        }
	    catch (LtException e)
	    {
            e.printStackTrace();
        }
	}

	/**
	 * Obtiene los nombres de un Elemento Constructivo Tipo de Pilar.
	 *
	 * @return Los nombres multiidioma de un Elemento Constructivo Tipo de Pilar.
	 *
	 */
	public CCCadenaMulti[] getNombreTipo()
	{
		// A missing Nombre, or one with no items, gives an empty array rather than null, unlike
		// getIdentificadorTipo.
		if (elementoPilar.getNombre() == null || elementoPilar.getNombre().getTipoCadenaMultiData().count() == 0)
		{
			CCCadenaMulti[] nombres = new CCCadenaMulti[0];
			return nombres;
		}
		// Only the CadenaMulti entries of the first TipoCadenaMulti item are returned; each
		// addNombreTipo call puts its name there.
		int cont = elementoPilar.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
		CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
		for (int i=0; i<cont; i++)
		{
	        nombres[i] = new CCCadenaMulti();
	        // Each returned wrapper is bound to the stored CadenaMulti item through
	        // setCadenaMulti.
	        nombres[i].setCadenaMulti(elementoPilar.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));	        
		}
		return nombres;
	}

	/**
	 * Añade un identificador a un Elemento Constructivo Tipo de Pilar.
	 *
	 * @param tipo El tipo del identificador.
	 * @param _identificador El valor del identificador.
	 *
	 */
	protected void addIdentificadorTipo(String tipo, String _identificador)
	{
		// Builds a CCIdentificador so that string callers go through the same tipo mapping as the
		// object overload.
		CCIdentificador nuevoIdentificador = new CCIdentificador();
		nuevoIdentificador.setTipo(tipo);
		nuevoIdentificador.setValor(_identificador);
		addIdentificadorTipo(nuevoIdentificador);
	}
	

	public void addIdentificadorTipo(CCIdentificador identificador)
    {
        try
        {
            if (elementoPilar.getIdentificador() == null)
            {
                elementoPilar.setIdentificador(new IdentificadorType());
            }

            // Each call appends a new ValorB. Nothing checks for an existing entry with the same
            // tipo and value, so repeated calls store duplicates.
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            
            // Tipos no reconocidos se guardan como Otro.
            if (ValorB_Tipo.fromString(identificador.getTipo()) != null)
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            else
                nuevoValor.setTipo(ValorB_Tipo.Otro);

            elementoPilar.getIdentificador().getValor().add(nuevoValor); 
        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
	/**
	 * Establece los identificadores de un Elemento Constructivo Tipo de Pilar.
	 * 
	 * @param identificadores Los identificadores a establecer.
	 * 
	 */
	protected void setIdentificadorTipo(CCIdentificador[] identificadores)
	{
		try
		{
			// Replacing the IdentificadorType clears the old values before the loop appends each
			// given pair in order. An empty array leaves an empty container, which
			// getIdentificadorTipo returns as a zero-length array.
			elementoPilar.setIdentificador(new IdentificadorType());
			
			for (int i=0; i<identificadores.length; i++)
			{
				addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
			}
		}
		
		catch (LtException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Obtiene los identificadores de un Elemento Constructivo Tipo de Pilar.
	 *
	 * @return Los identificadores de un Elemento Constructivo Tipo de Pilar.
	 *
	 */
	protected CCIdentificador[] getIdentificadorTipo()
	{
		// Returns null only when no identifier container exists; an existing but empty container
		// gives a zero-length array.
		if (elementoPilar.getIdentificador() == null)
		{
			return null;
		}
		int cont = elementoPilar.getIdentificador().getValor().count();
		CCIdentificador[] identificadores = new CCIdentificador[cont];
		for (int i=0; i<cont; i++)
		{
		    try {
		        identificadores[i] = new CCIdentificador();
	            // The tipo is read back as the string form of the stored enum. An unrecognised
	            // tipo given on add therefore comes back as the string form of ValorB_Tipo.Otro,
	            // not as the original text.
	            identificadores[i].setTipo(elementoPilar.getIdentificador().getValor().getItem(i).getTipo().toString());
	            identificadores[i].setValor(elementoPilar.getIdentificador().getValor().getItem(i).getText());
	        } 
		    catch (LtException e)
		    {
	            // The wrapper is assigned before its setters run, so a failing item leaves a
	            // partly filled identifier in its slot rather than null.
	            e.printStackTrace();
	        }
		}
		return identificadores;
	}	


	/**
	 * The LtException in the signature is never propagated from here; failures are printed
	 * instead.
	 */
	public void addClasificacion(CCClasificacion clasificacion) throws LtException
	{
	    try {
	        if (elementoPilar.getClasificaciones() == null)
	        {
	            elementoPilar.setClasificaciones(new Clasificaciones());
	        }
	        // Each classification is appended. removeClasificacion later finds it by the id of
	        // this node.
	        elementoPilar.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
	    } catch (LtException e)
        {
	        e.printStackTrace();
        }
	}
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException
    {
        try
        {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            
            addClasificacion(clasificacion);
        } catch (LtException ex)
        {
            // The rethrown LtException carries only the message text, so the original stack trace
            // is not kept.
            throw new LtException(ex.getMessage());
        }
    }
    public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException
    {
        try
        {
            // The container is always replaced first. A null array then removes it, so
            // getClasificaciones returns null; an empty array leaves an empty container and a
            // zero-length result.
            elementoPilar.setClasificaciones(new Clasificaciones());
            
            if (_clasificaciones != null)
            {
                for(int i=0; i< _clasificaciones.length; i++)
                {
                    addClasificacion(_clasificaciones[i]);
                }
            }
            else
            {
                elementoPilar.setClasificaciones(null);
            }
        } catch (LtException e)
        {
            e.printStackTrace();
        }
    }
    public CCClasificacion[] getClasificaciones() throws Exception
    {
        if (elementoPilar.getClasificaciones() == null)
        {
            return null;
        }
        
        int cont = elementoPilar.getClasificaciones().getClasificacion().count();
        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        
        for (int i=0; i<cont; i++)
        {
            clasificaciones[i] = new CCClasificacion();
            clasificaciones[i].setClasificacion(elementoPilar.getClasificaciones().getClasificacion().getItem(i));
        }
        
        return clasificaciones;
    }
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception
    {
        try
        {
            // Only the first classification whose id matches is removed; if none matches, nothing
            // changes. If the node has no Clasificaciones, the resulting NullPointerException is
            // rethrown as a plain Exception carrying its message.
            int cont = elementoPilar.getClasificaciones().getClasificacion().count();
            for (int i=0; i< cont; i++)
            {
                String id = elementoPilar.getClasificaciones().getClasificacion().getItem(i).getId();
                if (id.equals(_clasificacion.getClasificacion().getId()))
                {
                    elementoPilar.getClasificaciones().getClasificacion().remove(i);
                    if (elementoPilar.getClasificaciones().getClasificacion().count() == 0)
                    {
                        // An emptied container is dropped so that getClasificaciones returns null,
                        // the same as for a node that never had classifications.
                        elementoPilar.setClasificaciones(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
	
	public void setMaterial(CCMaterial _material) throws LtException
    {
        try {
            // Only the material's id is stored. A null argument marks IdMaterial invalid, which
            // makes getMaterial return null.
            if (_material != null)
                elementoPilar.setIdMaterial(_material.getMaterial().getId());
            else
                elementoPilar.setValidIdMaterial(false);
        } catch (LtException e)
        {
            e.printStackTrace();
        }
    }
    public CCMaterial getMaterial() throws Exception
    {
        try {
            if (elementoPilar.isValidIdMaterial())
            {
                // The stored id is resolved through CCFicheroFide at read time. The wrapper holds
                // whatever that lookup returns, so the material has to be present in the file
                // model when this is called.
                MaterialType material = CCFicheroFide.buscaMaterialId(elementoPilar.getIdMaterial());
                CCMaterial cMaterial = new CCMaterial();
                cMaterial.setMaterial(material);
                return cMaterial;
            }
            else
                return null;
        } catch (LtException e)
        {
            e.printStackTrace();
        }
        return null;
    }
    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException
    {
        try {
            // Clearing first means only the given set's id is kept. A null argument leaves no
            // list; otherwise a fresh ListaConjuntosPropiedades holds exactly one id.
            elementoPilar.setListaConjuntosPropiedades(null);
            if (_listaConjuntoPropiedades != null)
            {
                if (elementoPilar.getListaConjuntosPropiedades() == null)
                {
                    elementoPilar.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                elementoPilar.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        } catch (LtException e)
        {
            e.printStackTrace();
        }
    }
    public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception
    {
        if (elementoPilar.getListaConjuntosPropiedades()==null)
        {
            // With no stored reference, an empty CCConjuntoPropiedades is returned rather than
            // null, unlike the other getters.
            return new CCConjuntoPropiedades();
        }
        
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        
        try {
            String id = elementoPilar.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // A failed lookup is printed, and the still-empty wrapper is returned.
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
        return propiedades;
    }
    public void setRepresentacion(CCFormaProducto representacion) throws LtException
    {
        try {
            if (elementoPilar.getRepresentacion() == null)
            {
                elementoPilar.setRepresentacion(new Representacion());
            }
            // Only the product form id is stored. Any exception, including one from a null
            // argument, is printed and can leave a newly created Representacion node without an
            // id.
            elementoPilar.getRepresentacion().setIdFormaProducto(representacion.getID());
        } catch (LtException e)
        {
            e.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try {
            if (elementoPilar.getRepresentacion()==null)
            {
                return null;
            }
            String idForma = elementoPilar.getRepresentacion().getIdFormaProducto();
            // A missing form is treated as an error here, unlike getCertificacion, which leaves
            // unresolved ids as null slots. Every exception is rethrown as a plain Exception that
            // carries only the message.
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
  	        if (forma != null)
  	        {
  	        	CCFormaProducto cForma = new CCFormaProducto();
  	        	cForma.setFormaProducto(forma);
  	        	return cForma;
  	        }
  	        else
  	        {
  	        	throw (new Exception("No hay ninguna Forma de Producto definida en el fichero con id="+idForma));
  	        }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    // Certificado
	/**
	 * Añade un Certificado a un Elemento Constructivo Tipo de Pilar.
	 *
	 * @param _certificacion El CCCertificado a añadir.
	 *
	 */     
    public void addCertificacion(CCCertificado _certificacion) throws LtException
    {
        try {
            if (elementoPilar.getListaCertificaciones()==null)
            {
                elementoPilar.setListaCertificaciones(new ListaCertificaciones());
            }
            // Certificates are stored by id only, so adding the same certificate twice stores its
            // id twice.
            elementoPilar.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        }
        catch (LtException e)
        {		
            e.printStackTrace();
        }
        catch (Exception ex)
        {		
            ex.printStackTrace();
        }
    }
	/**
	 * Establece los Certificados de un Elemento Constructivo Tipo de Pilar.
	 *
	 * @param _certificaciones Un array de CCCertificado a establecer.
	 *
	 */
    public void setCertificacion(CCCertificado[] _certificaciones) throws LtException
    {
        try {
            if (_certificaciones != null)
            {
                // A null array removes the list, so getCertificacion then returns null. Otherwise
                // the list is replaced and refilled in array order, and an empty array leaves an
                // empty list.
                elementoPilar.setListaCertificaciones(new ListaCertificaciones());
                for (int i=0; i<_certificaciones.length; i++)
                {
                    addCertificacion(_certificaciones[i]);
                }
            }
            else
            {
                elementoPilar.setListaCertificaciones(null);
            }
        } catch (LtException e)
        {
            e.printStackTrace();
        }
    }
	/**
	 * Obtiene los Certificados de un Elemento Constructivo Tipo de Pilar.
	 * 
	 * @return El array CCCertificado[] de un Pilar.
	 *
	 */
    public CCCertificado[] getCertificacion() throws Exception
    {
        try {
            if (elementoPilar.getListaCertificaciones()==null)
            {
                return null;
            }

            int cont = elementoPilar.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] certificados = new CCCertificado[cont];

            for (int i=0; i<cont; i++)
            {
            	CertificadoType certificado = null;
            	certificado = CCFicheroFide.buscaCertificadoId(elementoPilar.getListaCertificaciones().getIdCertificado().getItem(i));
  		        // An id with no matching certificate leaves a null slot, so the array length
  		        // always equals the stored id count. Callers must check each element for null.
  		        if (certificado != null)
  		        {
  		        	certificados[i] = new CCCertificado();
  		        	certificados[i].setCertificado(certificado);
  		        }
            }

            return certificados;
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
	/**
	 * Borra un Certificado de un Elemento Constructivo Tipo de Pilar.
	 * 
	 * @param _certificacion El CCCertificado a borrar.
	 *
	 */
    public void removeCertificacion(CCCertificado _certificacion) throws Exception
    {
        try
        {
            // Matches by certificate id and removes only the first occurrence, so duplicates from
            // repeated adds remain. If there is no list, the null dereference is rethrown as a
            // plain Exception.
            int cont = elementoPilar.getListaCertificaciones().getIdCertificado().count();
            for (int i=0; i< cont; i++)
            {
                String idCertificado = elementoPilar.getListaCertificaciones().getIdCertificado().getItem(i);
                if (idCertificado.equals(_certificacion.getID()))
                {
                    elementoPilar.getListaCertificaciones().getIdCertificado().remove(i);
                    if (elementoPilar.getListaCertificaciones().getIdCertificado().count() == 0)
                    {
                        // Dropping the emptied list makes getCertificacion return null rather than
                        // an empty array.
                        elementoPilar.setListaCertificaciones(null);
                    }
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }	        
    }
}
