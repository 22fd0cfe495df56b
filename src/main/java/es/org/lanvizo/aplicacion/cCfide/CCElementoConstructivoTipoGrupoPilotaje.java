/*
 * Wraps one FIDELib pile-group element type object, created in the constructor with an id made of
 * "i" plus a random UUID, and exposes its names, identifiers, classifications, certifications and
 * links to a material, a property set and a product form. Names, identifiers and classifications
 * are stored inside the wrapped object. Material, property set, representation and certifications
 * are stored only as ids, and their getters resolve those ids through static lookups on
 * CCFicheroFide each time they are called. Add methods create their container on first use and set
 * methods replace it. Many methods catch LtException and only print it, so a failed call can leave
 * the element unchanged without the caller being told.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoGrupoPilotaje;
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

/**
 * Translates between the generated element and the CC wrapper types; subclasses reach the element
 * itself through the protected accessors below.
 */
public abstract class CCElementoConstructivoTipoGrupoPilotaje
    implements CCElementoConstructivoTipo {

    /**
     * Every add, set, get and remove method dereferences this without a null check, so it must be
     * non-null before any of them is called.
     */
    private ElementoConstructivoTipoGrupoPilotaje elementoGrupoPilotaje;
    
    public CCElementoConstructivoTipoGrupoPilotaje() {
        try {
            elementoGrupoPilotaje = new ElementoConstructivoTipoGrupoPilotaje();
            // The "i" prefix keeps the id from starting with a digit, which a UUID string may do;
            // the result is 37 characters long.
            elementoGrupoPilotaje.setId("i" + java.util.UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    // M&eacute;todos Para manipular las propiedades implementadas de la clase
    protected ElementoConstructivoTipoGrupoPilotaje getElementoConstructivoTipoGrupoPilotaje() {
        return this.elementoGrupoPilotaje;
    }
    /**
     * Later calls work on the given object itself, so changes made through this wrapper show up
     * wherever else that object is held.
     */
    protected void setElementoConstructivoTipoGrupoPilotaje(ElementoConstructivoTipoGrupoPilotaje GrupoPilotaje) {
        this.elementoGrupoPilotaje = GrupoPilotaje;
    }
    /**
     * After this, the other methods throw NullPointerException until a new element is set.
     */
    protected void borrarElementoConstructivoTipoGrupoPilotaje(){
        this.elementoGrupoPilotaje = null;
    }
    
    protected void addNombreTipo(CCCadenaMulti nombre) {
        try {
            // Nombre is created lazily, so an element that never had a name added keeps no Nombre
            // at all.
            if (this.elementoGrupoPilotaje.getNombre() == null ) {
                this.elementoGrupoPilotaje.setNombre(new Nombre());
            }
            // The first call creates the multilanguage entry and every string goes in entry 0. Two
            // calls give one entry with two strings.
            if (this.elementoGrupoPilotaje.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoGrupoPilotaje.getNombre().getTipoCadenaMultiData().add();
            // Duplicates are not checked; adding the same name and language twice stores it twice.
            this.elementoGrupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Public convenience that wraps a plain name and language in a new CCCadenaMulti before adding
     * it.
     */
    public void addNombreTipo(String nombre, String idioma) {
        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        this.addNombreTipo(cadena);
    }
    
    public void setNombreTipo(CCCadenaMulti[] _nombre) {
        try {
            // Replaces any previous Nombre, so the array fully overrides earlier names. Each
            // element then goes through addNombreTipo, which puts every name into entry 0.
            this.elementoGrupoPilotaje.setNombre(new Nombre());
            // A null array fails here with a NullPointerException, which is not caught, after the
            // old names have already been cleared.
            for(int i=0; i < _nombre.length; i++) {
                // Each name is rebuilt from its name and language strings, so the stored entries
                // are new objects rather than the caller's.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                this.addNombreTipo(cadena.getNombre(),cadena.getIdioma());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCadenaMulti[] getNombreTipo() {
        if (this.elementoGrupoPilotaje.getNombre() == null || this.elementoGrupoPilotaje.getNombre().getTipoCadenaMultiData().count() == 0) {
            // An element with no names yields an empty array, not null, unlike
            // getIdentificadorTipo and getClasificaciones.
            return new CCCadenaMulti[0];
        }
        // Reads only the first name entry (index 0), where addNombreTipo puts every name.
        int cont = this.elementoGrupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
        for (int i = 0; i < cont; i++) {
            nombres[i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(this.elementoGrupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
        }
        return nombres;
    }
    
    /**
     * Builds a CCIdentificador from the two strings and delegates, so both overloads share the
     * type mapping below.
     */
    protected void addIdentificadorTipo(String tipo, String _identificador) {
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        this.addIdentificadorTipo(nuevoIdentificador);
    }
    
    
    
    public void addIdentificadorTipo(CCIdentificador identificador) {
        try {
            if (this.elementoGrupoPilotaje.getIdentificador() == null ) {
                this.elementoGrupoPilotaje.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            // A type string that ValorB_Tipo does not recognise is stored as ValorB_Tipo.Otro; for
            // example "xyz" becomes Otro, and the original text is lost.
            if (ValorB_Tipo.fromString(identificador.getTipo()) != null) {
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            } else {
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }
            this.elementoGrupoPilotaje.getIdentificador().getValor().add(nuevoValor);
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Replaces the whole identifier list; each entry is copied through its type and value strings,
     * so unknown types are mapped to Otro as in addIdentificadorTipo.
     */
    protected void setIdentificadorTipo(CCIdentificador[] identificadores) {
        try {
            this.elementoGrupoPilotaje.setIdentificador(new IdentificadorType());
            for(int i = 0; i < identificadores.length; i++) {
                this.addIdentificadorTipo(identificadores[i].getTipo(),identificadores[i].getValor());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    protected CCIdentificador[] getIdentificadorTipo() {
        if (this.elementoGrupoPilotaje.getIdentificador() == null) {
            // No identifier container gives null, while an emptied container gives a zero-length
            // array.
            return null;
        }
        int cont = this.elementoGrupoPilotaje.getIdentificador().getValor().count();
        CCIdentificador[] identificadores = new CCIdentificador[cont];
        for (int i = 0; i < cont; i++) {
            try {
                identificadores[i] = new CCIdentificador();
                // The type is read back through the enum's toString, so an identifier added with
                // an unrecognised type returns the string of ValorB_Tipo.Otro.
                identificadores[i].setTipo(this.elementoGrupoPilotaje.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(this.elementoGrupoPilotaje.getIdentificador().getValor().getItem(i).getText());
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return identificadores;
    }
    
    /**
     * The declared LtException never escapes from this body, because the catch below prints it
     * instead.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws LtException {
        try {
            if (this.elementoGrupoPilotaje.getClasificaciones() == null) {
                this.elementoGrupoPilotaje.setClasificaciones(new Clasificaciones());
            }
            this.elementoGrupoPilotaje.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Creates a classification holding a single value; a failure is rethrown as a new LtException
     * that keeps only the message.
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException {
        try {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            this.addClasificacion(clasificacion);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * A null array removes the container, while an empty array leaves an empty one;
     * getClasificaciones then returns null in the first case and a zero-length array in the
     * second.
     */
    public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException {
        try {
            this.elementoGrupoPilotaje.setClasificaciones(new Clasificaciones());
            if (_clasificaciones != null) {
                for(int i = 0; i < _clasificaciones.length; i++) {
                    this.addClasificacion(_clasificaciones[i]);
                }
            } else {
                this.elementoGrupoPilotaje.setClasificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    public CCClasificacion[] getClasificaciones()throws Exception{
        // Returns null when no classification container exists.
        if (this.elementoGrupoPilotaje.getClasificaciones() == null) {
            return null;
        }
        int cont = this.elementoGrupoPilotaje.getClasificaciones().getClasificacion().count();
        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        for (int i = 0; i < cont; i++) {
            clasificaciones[i] = new CCClasificacion();
            clasificaciones[i].setClasificacion(this.elementoGrupoPilotaje.getClasificaciones().getClasificacion().getItem(i));
        }
        return clasificaciones;
    }
    
    /**
     * Matches by id, removes only the first match and returns; if the list becomes empty the
     * container is dropped, so getClasificaciones then returns null.
     */
    public void removeClasificacion(CCClasificacion _clasificacion)throws Exception {
        try {
            int cont = this.elementoGrupoPilotaje.getClasificaciones().getClasificacion().count();
            for(int i = 0; i < cont; i++) {
                String id = this.elementoGrupoPilotaje.getClasificaciones().getClasificacion().getItem(i).getId();
                if (id.equals(_clasificacion.getClasificacion().getId())) {
                    this.elementoGrupoPilotaje.getClasificaciones().getClasificacion().remove(i);
                    if (this.elementoGrupoPilotaje.getClasificaciones().getClasificacion().count() == 0) {
                        this.elementoGrupoPilotaje.setClasificaciones(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            // Any failure, including a missing container, is rethrown as a plain Exception
            // carrying only the message.
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Only the material's id is stored; a null argument marks the id invalid, which makes
     * getMaterial return null.
     */
    public void setMaterial(CCMaterial _material) throws LtException {
        try {
            if (_material != null) {
                this.elementoGrupoPilotaje.setIdMaterial(_material.getMaterial().getId());
            } else {
                this.elementoGrupoPilotaje.setValidIdMaterial(false);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCMaterial getMaterial() throws Exception{
        try {
            if (!this.elementoGrupoPilotaje.isValidIdMaterial()) {
                return null;
            }
            // The material is looked up by id on every call, so the result reflects what
            // CCFicheroFide holds for that id at that moment.
            MaterialType material = CCFicheroFide.buscaMaterialId(this.elementoGrupoPilotaje.getIdMaterial());
            CCMaterial cMaterial = new CCMaterial();
            cMaterial.setMaterial(material);
            return cMaterial;
        } catch (LtException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setListaConjuntosPropiedades (CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException {
        try {
            
            // Clearing first makes a null argument remove the link, and means each call keeps one
            // property-set id and replaces any previous one.
            this.elementoGrupoPilotaje.setListaConjuntosPropiedades(null);
            
            if (_listaConjuntoPropiedades != null) {
                if (this.elementoGrupoPilotaje.getListaConjuntosPropiedades() == null ) {
                    this.elementoGrupoPilotaje.setListaConjuntosPropiedades(new  ListaConjuntosPropiedades());
                }
                this.elementoGrupoPilotaje.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCConjuntoPropiedades getListaConjuntosPropiedades()throws Exception{
        
        if (this.elementoGrupoPilotaje.getListaConjuntosPropiedades() == null) {
            // With no link, an empty CCConjuntoPropiedades is returned rather than null.
            return new CCConjuntoPropiedades();
        }
        
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        
        try{
            String id = this.elementoGrupoPilotaje.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        } catch (Exception ex) {
            // A failed lookup is only printed, and the wrapper is returned without a property set
            // assigned.
            ex.printStackTrace();
        }
        
        return propiedades;
    }

    /**
     * Stores only the product form's id; a null argument throws inside the try, is printed, and
     * leaves any existing Representacion unchanged.
     */
    public void setRepresentacion (CCFormaProducto representacion) throws LtException {
        try {
            if (this.elementoGrupoPilotaje.getRepresentacion() == null) {
                this.elementoGrupoPilotaje.setRepresentacion(new Representacion());
            }
            this.elementoGrupoPilotaje.getRepresentacion().setIdFormaProducto(representacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
    }

    public CCFormaProducto getRepresentacion()throws Exception{
        try {
            if (this.elementoGrupoPilotaje.getRepresentacion() == null) {
                return null;
            }
            String idForma = this.elementoGrupoPilotaje.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            // An id with no matching product form in CCFicheroFide is reported as an exception
            // naming that id.
            if (forma == null) {
                throw new Exception ("No hay ninguna Forma de Producto definida en el fichero con id=" + idForma );
            }
            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);
            return cForma;
        } catch (Exception ex) {
            // Both the missing-form case and other failures reach the caller as a plain Exception
            // with only the message.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores only the certificate's id and does not check for duplicates, so adding the same
     * certificate twice lists its id twice.
     */
    public void addCertificacion (CCCertificado _certificacion) throws LtException {
        try {
            if (this.elementoGrupoPilotaje.getListaCertificaciones() == null ) {
                this.elementoGrupoPilotaje.setListaCertificaciones(new ListaCertificaciones());
            }
            this.elementoGrupoPilotaje.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null array removes the list; a non-null array, even an empty one, starts a fresh list, so
     * getCertificacion then returns a zero-length array.
     */
    public void setCertificacion (CCCertificado[] _certificaciones)throws LtException {
        try {
            if (_certificaciones != null) {
                this.elementoGrupoPilotaje.setListaCertificaciones(new ListaCertificaciones());
                for(int i = 0; i < _certificaciones.length; i++) {
                    this.addCertificacion(_certificaciones[i]);
                }
            } else {
                this.elementoGrupoPilotaje.setListaCertificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCertificado[] getCertificacion ()throws Exception {
        try {
            if (this.elementoGrupoPilotaje.getListaCertificaciones() == null) {
                return null;
            }
            int cont = this.elementoGrupoPilotaje.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] certificados = new CCCertificado[cont];
            // Ids not found in CCFicheroFide leave their slot null; for stored ids a and b where
            // only a is found, the result has length 2 with null at index 1.
            for (int i = 0; i < cont; i++) {
                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(this.elementoGrupoPilotaje.getListaCertificaciones().getIdCertificado().getItem(i));
                if (certificado != null) {
                    certificados[i] = new CCCertificado();
                    certificados[i].setCertificado(certificado);
                }
            }
            
            return certificados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes only the first entry with a matching id and drops the list once it is empty; a
     * missing list makes the count call fail, and that failure is rethrown with only its message.
     */
    public void removeCertificacion(CCCertificado _certificacion)throws Exception {
        try {
            int cont = this.elementoGrupoPilotaje.getListaCertificaciones().getIdCertificado().count();
            for (int i = 0; i < cont; i++) {
                String idCertificado = this.elementoGrupoPilotaje.getListaCertificaciones().getIdCertificado().getItem(i);
                if (idCertificado.equals(_certificacion.getID())){
                    this.elementoGrupoPilotaje.getListaCertificaciones().getIdCertificado().remove(i);
                    if (this.elementoGrupoPilotaje.getListaCertificaciones().getIdCertificado().count() == 0) {
                        this.elementoGrupoPilotaje.setListaCertificaciones(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
}
