/*
 * Holds one ElementoConstructivoTipoMuroCortina from the FIDELib bindings and exposes add, set,
 * get and remove operations on its parts, converting between library types and the CC wrapper
 * classes. Most containers are created lazily on the first add. Several are set back to null when
 * their last entry is removed, so the getters can tell an absent part (usually null, or NaN for
 * distances) from an empty one. Material, property set, representation, certificates and
 * manufacturer are stored only as id strings and resolved again through static CCFicheroFide
 * lookups when read. Error handling varies: some methods print and swallow LtException, and others
 * rethrow a new exception carrying only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComponenteEstructuraAuxiliar;
import FIDELib.Composicion;
import FIDELib.Descripcion;
import FIDELib.DistribucionElementos;
import FIDELib.ElementoCerramiento;
import FIDELib.ElementoConstructivoTipoMuroCortina;
import FIDELib.ElementosCerramiento;
import FIDELib.EstructuraAuxiliar;
import FIDELib.Fabricante;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoValorFloat;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

/**
 * Abstract base that keeps the wrapped object in one private field. Subclasses reach it only
 * through the protected accessors below, so replacing or clearing it changes what every public
 * method reads and writes.
 */
public abstract class CCElementoConstructivoTipoMuroCortina implements CCElementoConstructivoTipo
{
    /**
     * The object every method reads or mutates. It is non-null after construction. After
     * borrarElementoConstructivoTipoMuroCortina, or setTipoMuroCortina with null, each method that
     * dereferences it fails with a NullPointerException.
     */
    private ElementoConstructivoTipoMuroCortina elementoMuroCortina;


    public CCElementoConstructivoTipoMuroCortina() throws LtException
    {   
        //Creamos un nuevo muro cortina
        try {
            elementoMuroCortina = new ElementoConstructivoTipoMuroCortina();
            // The id is the letter i followed by the 36-character UUID string, giving 37
            // characters that always begin with a letter rather than a digit.
            elementoMuroCortina.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            // The rethrown exception keeps only the message, so the cause and the original stack
            // trace do not reach the caller.
            throw new LtException(ex.getMessage());
        }
    }     
    
    //campos de la clase: muro cortina tipo
    protected ElementoConstructivoTipoMuroCortina getTipoMuroCortina()
    {
        return this.elementoMuroCortina;
    }
    protected void setTipoMuroCortina(ElementoConstructivoTipoMuroCortina muroCortina)
    {
        // Stores the passed reference itself, so later edits made through this class appear in the
        // caller's instance too.
        this.elementoMuroCortina = muroCortina;
    }
    protected void borrarElementoConstructivoTipoMuroCortina()
    {
        // After this call every other method fails until setTipoMuroCortina supplies a new object.
        this.elementoMuroCortina = null;
    }

    public void addNombreTipo(CCCadenaMulti nombre)
    {
        try {
            // Nombre is created on the first name added. An LtException from the library is
            // printed and swallowed, so the name is not added and the caller gets no signal.
            if(elementoMuroCortina.getNombre() == null)
            {
               elementoMuroCortina.setNombre(new Nombre());
            }
          
            // A single TipoCadenaMultiData item is created on first use, and the name is always
            // written into item 0. All names therefore live in the first item, and getNombreTipo reads
            // only that one.
            if(elementoMuroCortina.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoMuroCortina.getNombre().getTipoCadenaMultiData().add();
            //Anyadir al array
            elementoMuroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());

        } catch (LtException ex) {
            ex.printStackTrace();
        }  
    }  

    public void addNombreTipo(String nombre, String idioma)
    {
        // Wraps the text and language in a CCCadenaMulti and delegates, so the same item-0 rule
        // applies.
        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        this.addNombreTipo(cadena);
    } 

    public void setNombreTipo(CCCadenaMulti[] _nombre)
    {
        try {
            // Replacing Nombre with an empty one discards every earlier name, and the first
            // addNombreTipo call below recreates item 0. The array must not be null. An empty
            // array leaves an empty Nombre, for which getNombreTipo returns a zero-length array.
            elementoMuroCortina.setNombre(new Nombre());

            for(int i=0; i<_nombre.length; i++)
            {
                // Each entry is unpacked to its text and language and rebuilt, rather than the
                // caller's CadenaMulti objects being added directly.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                this.addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            } 
        } catch (LtException ex) {
            ex.printStackTrace();
        }  
    } 

    public CCCadenaMulti[] getNombreTipo()
    {
        // Returns an empty array, never null, when there is no Nombre or it has no items.
        if(elementoMuroCortina.getNombre() == null || elementoMuroCortina.getNombre().getTipoCadenaMultiData().count() == 0)
            return new CCCadenaMulti[0];
        
        // Only item 0 is read, which is where addNombreTipo writes. For example, after adding
        // names in two languages cont is 2, and the result holds two wrappers in insertion order.
        int cont = elementoMuroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

        CCCadenaMulti[] nombres = new CCCadenaMulti[cont];

        for(int i=0; i<cont; i++)
        {
            nombres[i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(elementoMuroCortina.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
        }

        return nombres;
    } 

    protected void addIdentificadorTipo(String tipo, String _identificador)
    {
        // Builds the wrapper from a type string and a value, then delegates to the CCIdentificador
        // overload.
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        this.addIdentificadorTipo(nuevoIdentificador);
    } 

    protected void addIdentificadorTipo(CCIdentificador identificador)
    {
        try {

            // The IdentificadorType container is created on first use, so later values are
            // appended rather than replacing earlier ones.
            if(elementoMuroCortina.getIdentificador() == null)
            {
               elementoMuroCortina.setIdentificador(new IdentificadorType());
            }

            ValorB nuevoValor = new ValorB();

            nuevoValor.setText(identificador.getValor());

            // A type string that ValorB_Tipo.fromString maps to null is stored as
            // ValorB_Tipo.Otro, so the stored value always gets a type.
            if(ValorB_Tipo.fromString(identificador.getTipo()) != null)
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            else
                nuevoValor.setTipo(ValorB_Tipo.Otro);

            elementoMuroCortina.getIdentificador().getValor().add(nuevoValor);

        } catch (LtInvalidValueException ex) {
            // A failure at any step is printed and swallowed. The value is appended only when
            // every earlier step succeeded.
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } 
    } 

    protected void setIdentificadorTipo(CCIdentificador [] identificadores)
    {
        try {
            // Replaces the container so earlier identifiers are dropped, then re-adds each one
            // through the string overload. The array must not be null, and an empty array leaves
            // an empty container.
            elementoMuroCortina.setIdentificador(new IdentificadorType());

            for(int i=0; i<identificadores.length; i++)
            {
                addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
            } 
        } catch (LtException e) {
            e.printStackTrace();
        }
    }  

    protected CCIdentificador[] getIdentificadorTipo()
    {
        // Returns null, not an empty array, when no identifier has been set, unlike getNombreTipo.
        if(elementoMuroCortina.getIdentificador() == null)
            return null;
        
        int cont = elementoMuroCortina.getIdentificador().getValor().count();

        CCIdentificador[] identificadores = new CCIdentificador[cont];

        for(int i=0; i<cont; i++)
        {
            try {
                // The wrapper is stored before its fields are filled. If setTipo or setValor
                // throws, the slot still holds a partly filled CCIdentificador and the loop goes
                // on to the next item.
                identificadores[i] = new CCIdentificador();
                // The type is read back as the enum constant's string form. A value stored as Otro
                // therefore returns that constant, not the unrecognised string originally passed
                // in.
                identificadores[i].setTipo(elementoMuroCortina.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(elementoMuroCortina.getIdentificador().getValor().getItem(i).getText());  
            } catch (LtException e) {
                e.printStackTrace();
            }
        }

        return identificadores;
    } 

    public void addClasificacion(CCClasificacion clasificacion) throws LtException
    {
        try {
            // Clasificaciones is created lazily. Although the method declares LtException, a
            // failure here is printed and swallowed rather than thrown.
            if(elementoMuroCortina.getClasificaciones() == null)
            {
                elementoMuroCortina.setClasificaciones(new Clasificaciones());
            }
            elementoMuroCortina.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (LtException ex) {
            ex.printStackTrace();
        } 
    } 

    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException
    {
        try {
            // Builds a classification with a single value. An LtException from these steps is
            // rethrown with only its message, while a failure inside the delegated add is already
            // swallowed there.
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            this.addClasificacion(clasificacion);

        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }   
    }  

    public void setClasificaciones(CCClasificacion [] _clasificaciones) throws LtException
    {
        try {

            // A fresh empty container drops the existing classifications before the loop refills
            // it. For a null array the container is then set to null, so getClasificaciones
            // returns null. For an empty array the container stays, and getClasificaciones returns
            // a zero-length array.
            elementoMuroCortina.setClasificaciones(new Clasificaciones());

            if(_clasificaciones != null)
            {
                for(int i =0; i < _clasificaciones.length; i++)
                {
                    this.addClasificacion(_clasificaciones[i]);
                }
            }
            else
            {
                elementoMuroCortina.setClasificaciones(null);
            }

            

        } catch (LtException ex) {
            ex.printStackTrace();
        } 

    } 

    public CCClasificacion[] getClasificaciones() throws Exception
    {
        // Null means there is no container; an empty container gives a zero-length array.
        if(elementoMuroCortina.getClasificaciones() == null)
            return null;
       
        int cont = elementoMuroCortina.getClasificaciones().getClasificacion().count();

        CCClasificacion[] clasificaciones = new CCClasificacion [cont];

        for(int i=0; i<cont; i++)
        {
            clasificaciones[i] = new CCClasificacion();
            clasificaciones[i].setClasificacion(elementoMuroCortina.getClasificaciones().getClasificacion().getItem(i));
        }

        return clasificaciones;
    }  

    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception
    {
        try {

            // Matching is by id, and only the first match is removed before returning; with no
            // match the list is unchanged. With no container, the NullPointerException is caught
            // below and rethrown as a plain Exception with only its message.
            int cont = elementoMuroCortina.getClasificaciones().getClasificacion().count();

            for(int i=0; i<cont;i++)
            {
                String id = elementoMuroCortina.getClasificaciones().getClasificacion().getItem(i).getId();

                if(id.equals(_clasificacion.getClasificacion().getId()))
                {
                    elementoMuroCortina.getClasificaciones().getClasificacion().remove(i);
                    // Dropping the emptied container makes getClasificaciones return null, the
                    // same state as a newly constructed object.
                    if(elementoMuroCortina.getClasificaciones().getClasificacion().count() == 0)
                    {
                        elementoMuroCortina.setClasificaciones(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
          throw new Exception(ex.getMessage());
        }
    } 

    public void setMaterial(CCMaterial _material) throws LtException
    {
        try {

            if(_material != null)
            {
               // Only the material's id is kept, not the MaterialType itself; getMaterial resolves
               // it again by lookup.
               this.elementoMuroCortina.setIdMaterial(_material.getMaterial().getId());
            }
            else
            {
                // Clearing marks the id as not valid instead of storing null, and getMaterial
                // checks that flag before looking anything up.
                this.elementoMuroCortina.setValidIdMaterial(false);
            }

           
        } catch (LtException ex) {
            ex.printStackTrace();
        }   
        
    }  

    public  CCMaterial getMaterial()
    {
        try {

            if(!elementoMuroCortina.isValidIdMaterial())
            {
                return null;
            }
            
            // The stored id is resolved through the static CCFicheroFide lookup, so the wrapper
            // holds whatever object that lookup returns now. An LtException is printed and gives
            // null, the same result as having no material.
            MaterialType material = CCFicheroFide.buscaMaterialId(this.elementoMuroCortina.getIdMaterial());

            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);

            return cMat;
            
        } catch (LtException e) {
            e.printStackTrace();
        }
        return null;
        
    }  

    public void setListaConjuntosPropiedades (CCConjuntoPropiedades _listaConjuntoPropiedades)
    {
        try {
            // Clearing first means a null argument removes the reference. For a non-null argument
            // the null check below always creates a new list, so at most one id is held.
            this.elementoMuroCortina.setListaConjuntosPropiedades(null);

            if(_listaConjuntoPropiedades != null)
            {
                if(this.elementoMuroCortina.getListaConjuntosPropiedades() == null)
                {
                  this.elementoMuroCortina.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());  
                }
                // Only the project property set's id is stored; getListaConjuntosPropiedades
                // resolves it by lookup.
                this.elementoMuroCortina.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            } 
        } catch (LtException ex) {
            ex.printStackTrace();
        }   
        
    }
    
    public CCConjuntoPropiedades getListaConjuntosPropiedades()
    {
        // With no stored reference an empty wrapper is returned instead of null, so callers cannot
        // use null to detect absence.
        if(this.elementoMuroCortina.getListaConjuntosPropiedades() == null)
            return new CCConjuntoPropiedades();
        
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        try {
            String id = elementoMuroCortina.getListaConjuntosPropiedades().getIdConjuntoPropiedades();

            // If the lookup throws, the error is printed and the wrapper is returned without a
            // property set assigned.
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return propiedades;
        
    }  
    
    public void setRepresentacion(CCFormaProducto representacion)
    {
        try {

            // Representacion is created on first use, and after that only its FormaProducto id is
            // overwritten. A null argument fails at getID; the error is printed and the previous
            // id is kept.
            if(elementoMuroCortina.getRepresentacion() == null)
            {
                elementoMuroCortina.setRepresentacion(new Representacion());
            }

            elementoMuroCortina.getRepresentacion().setIdFormaProducto(representacion.getID());

        } catch (LtException ex) {
            ex.printStackTrace();
        } 
        catch (Exception ex) {
            ex.printStackTrace();
        }  
        
    }  
    
    public  CCFormaProducto getRepresentacion() throws Exception
    {
        try {

            if(elementoMuroCortina.getRepresentacion() == null)
                return null;

            String idForma = elementoMuroCortina.getRepresentacion().getIdFormaProducto();
                
            // An id the lookup cannot resolve is reported as an Exception rather than returned as
            // null, so null here means only that no representation was set.
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            if(forma == null)
                throw new Exception ("No hay ninguna Forma de Producto definida en el fichero");
            
            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);
            return cForma;

        } catch (Exception ex) {
           throw new Exception(ex.getMessage());
        } 
    }

    public void addCertificacion(CCCertificado _certificacion)
    {
        try {
            
            // The certificate list is created lazily, and ids are appended without a duplicate
            // check, so adding the same certificate twice stores its id twice.
            if(elementoMuroCortina.getListaCertificaciones() == null)
            {
                elementoMuroCortina.setListaCertificaciones(new ListaCertificaciones());
            }
             elementoMuroCortina.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } 
        catch (Exception ex) {
            ex.printStackTrace();
        }  
    }

    public void setCertificacion(CCCertificado[] _certificaciones)
    {
        try {
            
            // A null array removes the list entirely. Otherwise a new list replaces the old one
            // and each certificate is appended in order, so an empty array leaves an empty list.
            if(_certificaciones != null)
            {
                elementoMuroCortina.setListaCertificaciones(new ListaCertificaciones());
                for(int i=0; i<_certificaciones.length; i++)
                {
                    this.addCertificacion(_certificaciones[i]);
                }
            }
            else
            {
                elementoMuroCortina.setListaCertificaciones(null);
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        } 
    }

    public  CCCertificado [] getCertificacion() throws Exception
    {
        try {

            if(elementoMuroCortina.getListaCertificaciones() == null)
                return null;
            
            int cont = elementoMuroCortina.getListaCertificaciones().getIdCertificado().count();

            CCCertificado[] certificados = new CCCertificado[cont];

            for(int i=0; i<cont; i++)
            {
                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(elementoMuroCortina.getListaCertificaciones().getIdCertificado().getItem(i));
                // An id with no match leaves a null slot in the result. For stored ids a and b
                // where only a resolves, the result is certificate a followed by null.
                if(certificado != null)
                {
                    certificados[i] = new CCCertificado();
                    certificados[i].setCertificado(certificado);
                }
            }

            return certificados;
            
        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }  
    }

    public void removeCertificacion(CCCertificado _certificacion) throws Exception
    {
        try {
            // Only the first entry whose id equals the certificate's id is removed. With no list,
            // the NullPointerException is rethrown as a plain Exception carrying only its message.
            int cont = elementoMuroCortina.getListaCertificaciones().getIdCertificado().count();

            for(int i=0; i<cont; i++)
            {
                String idCertificado = elementoMuroCortina.getListaCertificaciones().getIdCertificado().getItem(i);
               
                if(idCertificado.equals(_certificacion.getID()))
                {
                    elementoMuroCortina.getListaCertificaciones().getIdCertificado().remove(i);
                    // An emptied list is set back to null, so getCertificacion returns null, as it
                    // does before any certificate is added.
                    if(elementoMuroCortina.getListaCertificaciones().getIdCertificado().count() == 0)
                    {
                        elementoMuroCortina.setListaCertificaciones(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
           throw new Exception(ex.getMessage());
        } 
    }

    public void setDescripcionTipo(String descripcion) throws Exception
    {
        try {
                 
            // Any previous description is dropped, so the null check that follows always creates a
            // new Descripcion, and each call leaves exactly one text.
            if(this.elementoMuroCortina.getDescripcion() != null)
                this.elementoMuroCortina.setDescripcion(null);
            
            if(this.elementoMuroCortina.getDescripcion() == null)
            {
               this.elementoMuroCortina.setDescripcion(new Descripcion());
            }
            // One TipoCadenaMultiData item is added and the text goes into its item 0 with the
            // fixed language es-ES; getDescripcionTipo reads from that position.
            this.elementoMuroCortina.getDescripcion().getTipoCadenaMultiData().add();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setIdioma("es-ES");
            cadena.setText(descripcion);
            this.elementoMuroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
       
    } 
    
    public String getDescripcionTipo() throws Exception
    {
        try {
            
            if(this.elementoMuroCortina.getDescripcion() == null)
                return null;
                    
            // Reads only the first text of item 0, the slot that setDescripcionTipo always fills.
            return elementoMuroCortina.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
           
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
    }

    public void setDistanciaMontantes(float  distanciaMontantes) throws Exception
    {
        try {
                 
            // DistribucionElementos and each TipoValorFloat are created lazily, so setting one
            // distance leaves the other two unset, and their getters return NaN.
            if(this.elementoMuroCortina.getDistribucionElementos() == null)
            {
               this.elementoMuroCortina.setDistribucionElementos(new DistribucionElementos());
            }

            if(this.elementoMuroCortina.getDistribucionElementos().getDistanciaMontantes() == null)
            {
                this.elementoMuroCortina.getDistribucionElementos().setDistanciaMontantes(new TipoValorFloat());
            }
            
            this.elementoMuroCortina.getDistribucionElementos().getDistanciaMontantes().setFloat(distanciaMontantes);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
       
    }

    public void setDistanciaTravesanyos(float  distanciaTravesanyos) throws Exception
    {
        try {
                 
            if(this.elementoMuroCortina.getDistribucionElementos() == null)
            {
               this.elementoMuroCortina.setDistribucionElementos(new DistribucionElementos());
            }

            // The DistribucionElementos container is shared, so this writes only its own field and
            // leaves the other distances untouched.
            if(this.elementoMuroCortina.getDistribucionElementos().getDistanciaTravesanyos() == null)
            {
                this.elementoMuroCortina.getDistribucionElementos().setDistanciaTravesanyos(new TipoValorFloat());
            }
            
            this.elementoMuroCortina.getDistribucionElementos().getDistanciaTravesanyos().setFloat(distanciaTravesanyos);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
       
    } 

    public void setDistanciaAnclajes(float  distanciaAnclajes) throws Exception
    {
        try {
                 
            if(this.elementoMuroCortina.getDistribucionElementos() == null)
            {
               this.elementoMuroCortina.setDistribucionElementos(new DistribucionElementos());
            }

            // An existing TipoValorFloat is reused, and only its value is overwritten.
            if(this.elementoMuroCortina.getDistribucionElementos().getDistanciaAnclajes() == null)
            {
                this.elementoMuroCortina.getDistribucionElementos().setDistanciaAnclajes(new TipoValorFloat());
            }
            
            this.elementoMuroCortina.getDistribucionElementos().getDistanciaAnclajes().setFloat(distanciaAnclajes);
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
       
    } 

    public float getDistanciaMontantes() throws Exception
    {
        try {
                 
            // Float.NaN marks an unset distance. NaN compares unequal to every value, itself
            // included, so callers must test with Float.isNaN rather than ==.
            if(this.elementoMuroCortina.getDistribucionElementos() == null)
            {
               return Float.NaN;
            }

            if(this.elementoMuroCortina.getDistribucionElementos().getDistanciaMontantes() == null)
            {
                return Float.NaN;
            }
            
            return this.elementoMuroCortina.getDistribucionElementos().getDistanciaMontantes().getFloat();
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    } 

    public float getDistanciaTravesanyos() throws Exception
    {
        try {
                 
            // Same NaN convention as getDistanciaMontantes, with the container and the value each
            // checked separately.
            if(this.elementoMuroCortina.getDistribucionElementos() == null)
            {
               return Float.NaN;
            }

            if(this.elementoMuroCortina.getDistribucionElementos().getDistanciaTravesanyos() == null)
            {
                return Float.NaN;
            }
            
            return this.elementoMuroCortina.getDistribucionElementos().getDistanciaTravesanyos().getFloat();
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }

    public float   getDistanciaAnclajes() throws Exception
    {
        try {
                 
            // NaN is returned when either the container or this value is missing.
            if(this.elementoMuroCortina.getDistribucionElementos() == null)
            {
               return Float.NaN;
            }

            if(this.elementoMuroCortina.getDistribucionElementos().getDistanciaAnclajes() == null)
            {
                return Float.NaN;
            }
            
            return this.elementoMuroCortina.getDistribucionElementos().getDistanciaAnclajes().getFloat();
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    } 

    public void setDistribucionElemento(float distMontantes, float distTravesanyos, float distAnclajes) throws Exception
    {
        try {
                 
            // The three setters run in order, so if one throws, the distances already written stay
            // set. For example, a failure in the anclajes step still leaves montantes and
            // travesanyos stored.
            this.setDistanciaMontantes (distMontantes);
            this.setDistanciaTravesanyos(distTravesanyos);
            this.setDistanciaAnclajes (distAnclajes);

            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
    }

    public void setFabricante(CCAgente fabricante) throws Exception
    {
        try {
                 
            // Null removes the Fabricante element. Otherwise only the agent id is stored, and an
            // existing Fabricante is reused.
            if(fabricante == null)
            {
               this.elementoMuroCortina.setFabricante(null);
            }
            else
            {
                if(this.elementoMuroCortina.getFabricante() == null)
                {
                   this.elementoMuroCortina.setFabricante(new Fabricante());
                }
                
                this.elementoMuroCortina.getFabricante().setIdAgente(fabricante.getId());
            }
            
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
       
    }

    public CCAgente getFabricante() throws Exception
    {
        try {

            if(this.elementoMuroCortina.getFabricante() == null)
                    return null;
             
            // The stored agent id is resolved through CCFicheroFide. A missing agent raises an
            // Exception naming the id, so null is returned only when no manufacturer was set.
            AgenteType agente = CCFicheroFide.buscaAgenteId(this.elementoMuroCortina.getFabricante().getIdAgente());
            if(agente == null)
                throw new Exception ("No existe un agente con id = " + this.elementoMuroCortina.getFabricante().getIdAgente());

            CCAgente cAg = new CCAgente();
            cAg.setAgente(agente);
                
            return cAg;
           
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
    }

    public void addComponentesEstructuraAuxiliar(CCComponenteEstructuraAuxiliar componenteEstructuraAuxiliar) throws Exception
    {
        try {

            // Composicion and EstructuraAuxiliar are each created on first use, so adding a
            // component leaves any ElementosCerramiento already present untouched.
            if(this.elementoMuroCortina.getComposicion() == null)
            {
               this.elementoMuroCortina.setComposicion(new Composicion());
            }

            if(this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar() == null)
            {
                this.elementoMuroCortina.getComposicion().setEstructuraAuxiliar(new EstructuraAuxiliar());
            }

            this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar().getComponenteEstructuraAuxiliar().add(componenteEstructuraAuxiliar.getComponenteEstructuraAuxiliar());
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    } 

    public void setComponentesEstructuraAuxiliar(CCComponenteEstructuraAuxiliar[] componentesEstructuraAuxiliar) throws Exception
    {
        try {

            // A null array clears only the auxiliary structure and keeps Composicion and its
            // ElementosCerramiento. With no Composicion there is nothing to clear, and none is
            // created.
            if(componentesEstructuraAuxiliar == null)
            {
                if(this.elementoMuroCortina.getComposicion() != null)
                {
                    this.elementoMuroCortina.getComposicion().setEstructuraAuxiliar(null);
                }
            }
            else
            {

                // For a non-null array, a fresh EstructuraAuxiliar replaces the old one, creating
                // Composicion if needed, before each component is re-added. An empty array leaves
                // an empty structure.
                if(this.elementoMuroCortina.getComposicion() != null)
                {                
                    this.elementoMuroCortina.getComposicion().setEstructuraAuxiliar(new EstructuraAuxiliar());
                }
                else
                {
                    this.elementoMuroCortina.setComposicion(new Composicion());                 
                    this.elementoMuroCortina.getComposicion().setEstructuraAuxiliar(new EstructuraAuxiliar());
                }


                for(int i=0; i < componentesEstructuraAuxiliar.length; i++ )
                {
                    this.addComponentesEstructuraAuxiliar(componentesEstructuraAuxiliar[i]);
                }
            }
            
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 

    } 

    public CCComponenteEstructuraAuxiliar[] getComponentesEstructuraAuxiliar() throws Exception
    {
        try {

            // Null when either Composicion or EstructuraAuxiliar is absent; an existing but empty
            // structure gives a zero-length array.
            if(this.elementoMuroCortina.getComposicion() == null)
            {
               return null;
            }

            if(this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar() == null)
            {
                return null;
            }

            int cont = this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar().getComponenteEstructuraAuxiliar().count();
            CCComponenteEstructuraAuxiliar[] componentes = new CCComponenteEstructuraAuxiliar [cont];   
            
            for(int i=0; i< cont; i++)
            {
                ComponenteEstructuraAuxiliar comp = this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar().getComponenteEstructuraAuxiliar().getItem(i);
                componentes[i] = new CCComponenteEstructuraAuxiliar();
                componentes[i].setComponenteEstructuraAuxiliar(comp);
            }
            
            return componentes;
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    } 

    public void removeComponenteEstructuraAuxiliar(CCComponenteEstructuraAuxiliar componente) throws Exception
    {

        // There is no try block here: if Composicion or EstructuraAuxiliar is absent, the
        // NullPointerException reaches the caller directly.
        int cont = this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar().getComponenteEstructuraAuxiliar().count();  
        
        for(int i=0; i< cont; i++)
        {
            ComponenteEstructuraAuxiliar comp = this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar().getComponenteEstructuraAuxiliar().getItem(i);
            // Matches with equals on the underlying library object rather than by id, and removes
            // only the first match. A null argument removes nothing.
            if(componente != null && comp.equals(componente.getComponenteEstructuraAuxiliar()))
            {
                this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar().getComponenteEstructuraAuxiliar().remove(i);
                // An emptied structure is set to null, so getComponentesEstructuraAuxiliar returns
                // null again.
                if(this.elementoMuroCortina.getComposicion().getEstructuraAuxiliar().getComponenteEstructuraAuxiliar().count() == 0)
                {
                    this.elementoMuroCortina.getComposicion().setEstructuraAuxiliar(null);
                }

                return;
            }
        }

        
    } 

    public void addElementosCerramiento(CCElementoCerramiento elementoCerramiento) throws Exception
    {
        try {

            // Same lazy creation as for auxiliary components; the two lists sit side by side under
            // one Composicion.
            if(this.elementoMuroCortina.getComposicion() == null)
            {
               this.elementoMuroCortina.setComposicion(new Composicion());
            }

            if(this.elementoMuroCortina.getComposicion().getElementosCerramiento() == null)
            {
                this.elementoMuroCortina.getComposicion().setElementosCerramiento(new ElementosCerramiento());
            }

            this.elementoMuroCortina.getComposicion().getElementosCerramiento().getElementoCerramiento().add(elementoCerramiento.getElementoCerramiento());
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    } 

    public void setElementosCerramiento(CCElementoCerramiento[] elementosCerramiento) throws Exception
    {
        try {

            // Unlike setComponentesEstructuraAuxiliar there is no null branch, so the array must
            // not be null. The container is reset before the loop re-adds each element.
            if(this.elementoMuroCortina.getComposicion() != null)
            {
                this.elementoMuroCortina.getComposicion().setElementosCerramiento(new ElementosCerramiento());
            }
            else
            {
                this.elementoMuroCortina.setComposicion(new Composicion());
                this.elementoMuroCortina.getComposicion().setElementosCerramiento(new ElementosCerramiento());
            }

           for(int i=0; i < elementosCerramiento.length; i++ )
            {
                this.addElementosCerramiento(elementosCerramiento[i]);
            }
             
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 

    } 

    public CCElementoCerramiento[] getElementosCerramiento() throws Exception
    {
        try {

            // Null when either level is missing; an empty list gives a zero-length array.
            if(this.elementoMuroCortina.getComposicion() == null)
            {
               return null;
            }

            if(this.elementoMuroCortina.getComposicion().getElementosCerramiento() == null)
            {
                return null;
            }
               
            int cont = this.elementoMuroCortina.getComposicion().getElementosCerramiento().getElementoCerramiento().count();
            CCElementoCerramiento[] elementos = new CCElementoCerramiento [cont];   
            
            for(int i=0; i< cont; i++)
            {
                ElementoCerramiento comp = this.elementoMuroCortina.getComposicion().getElementosCerramiento().getElementoCerramiento().getItem(i);
                elementos[i] = new CCElementoCerramiento();
                elementos[i].setElementoCerramiento(comp);
            }
            
            return elementos;
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    } 

    public void removeElementosCerramiento(CCElementoCerramiento _elemento) throws Exception
    {
        try {
            // A missing Composicion or ElementosCerramiento raises a NullPointerException, which
            // is rethrown as a plain Exception. Matching uses equals and stops at the first hit,
            // and a null argument removes nothing.
            int cont = this.elementoMuroCortina.getComposicion().getElementosCerramiento().getElementoCerramiento().count();  
        
            for(int i=0; i< cont; i++)
            {
                ElementoCerramiento comp = this.elementoMuroCortina.getComposicion().getElementosCerramiento().getElementoCerramiento().getItem(i);
                if(_elemento != null && comp.equals(_elemento.getElementoCerramiento()))
                {
                    this.elementoMuroCortina.getComposicion().getElementosCerramiento().getElementoCerramiento().remove(i);
                    // Emptying the list sets ElementosCerramiento to null and leaves any auxiliary
                    // structure in Composicion untouched.
                    if(this.elementoMuroCortina.getComposicion().getElementosCerramiento().getElementoCerramiento().count() == 0)
                    {
                        this.elementoMuroCortina.getComposicion().setElementosCerramiento(null);
                    }
    
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 

        
    } 

    public void setComposicion (CCElementoCerramiento [] elementos, CCComponenteEstructuraAuxiliar[] componentes) throws Exception
    {
        try {
                 
            // Elements are set first, which creates Composicion if needed, so a null componentes
            // argument then clears only the auxiliary structure. A null elementos argument throws
            // before the components are touched.
            this.setElementosCerramiento(elementos);
            this.setComponentesEstructuraAuxiliar(componentes);
 
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }   
    }
}
