/*
 * Wraps a FIDELib slab construction-element type record and edits it through the CC helper
 * classes, building the record in the constructor with a random id. Names, identifiers and
 * classifications are copied into the record's own lists. Material, property set, representation
 * and certificates are stored only as ids and turned back into objects by lookups in
 * CCFicheroFide. Optional sections are created on first add, and several are set back to null when
 * passed null or emptied by a remove, so their getters then return null or an empty result. Most
 * library errors are printed and swallowed rather than thrown.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoLosa;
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
 * Subclasses reach the wrapped record through the protected accessors, and every public method
 * here edits that same record.
 */
public abstract class CCElementoConstructivoTipoLosa implements CCElementoConstructivoTipo
{
    /**
     * Every method dereferences this field without a null check, so it must be set;
     * borrarElementoConstructivoTipoLosa and a failed constructor leave it null.
     */
    private ElementoConstructivoTipoLosa elementoLosa;

    public CCElementoConstructivoTipoLosa()
    {
        try {
            this.elementoLosa = new ElementoConstructivoTipoLosa();
            // The "i" prefix makes the id begin with a letter, since a UUID string may begin with
            // a digit.
            this.elementoLosa.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            // On failure the trace is printed and the field may stay null.
            ex.printStackTrace();
        }
    }

    protected ElementoConstructivoTipoLosa getElementoConstructivoTipoLosa() {
        return this.elementoLosa;
    }

    protected void setElementoConstructivoTipoLosa(ElementoConstructivoTipoLosa losa) {
        this.elementoLosa = losa;
    }

    protected void borrarElementoConstructivoTipoLosa() {
        this.elementoLosa = null;
    }

    /**
     * Appends one name to the single multi-string entry without replacing anything, so adding the
     * same language twice stores two names.
     */
    public void addNombreTipo(CCCadenaMulti nombre) {
        try {
            if (this.elementoLosa.getNombre() == null) {
                this.elementoLosa.setNombre(new Nombre());
            }
            // The first call creates the entry and every name added joins it, the first entry,
            // which getNombreTipo reads.
            if (this.elementoLosa.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoLosa.getNombre().getTipoCadenaMultiData().add();
            this.elementoLosa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addNombreTipo(String nombre, String idioma) {
        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        this.addNombreTipo(cadena);
    }

    public void setNombreTipo(CCCadenaMulti[] _nombre) {
        try {
            // A fresh Nombre discards all earlier names before the loop re-adds each one; a null
            // array throws NullPointerException, which this catch does not take.
            this.elementoLosa.setNombre(new Nombre());
            for (int i = 0; i < _nombre.length; i++) {
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                // Each name goes through the String overload, which wraps its text and language in
                // a new CCCadenaMulti.
                this.addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCadenaMulti[] getNombreTipo() {
        if (this.elementoLosa.getNombre() == null || this.elementoLosa.getNombre().getTipoCadenaMultiData().count() == 0) {
            // An absent name list yields an empty array, never null, unlike getIdentificadorTipo.
            return new CCCadenaMulti[0];
        }
        else {
            // Only the first entry of the multi-string list is read, where addNombreTipo puts
            // every name.
            int cont = this.elementoLosa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti nombres[] = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                nombres[i] = new CCCadenaMulti();
                nombres[i].setCadenaMulti(this.elementoLosa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return nombres;
        }
    }


    protected void addIdentificadorTipo(String tipo, String _identificador) {
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        this.addIdentificadorTipo(nuevoIdentificador);
    }

    public void addIdentificadorTipo(CCIdentificador identificador) {
        try {
            if (this.elementoLosa.getIdentificador() == null) {
                this.elementoLosa.setIdentificador(new IdentificadorType());
            }

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            // When fromString returns null for the type string, the identifier is stored as Otro
            // with the given text as its value.
            if (ValorB_Tipo.fromString(identificador.getTipo()) != null) {
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            }
            else {
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }
            // Identifiers are appended without a duplicate check.
            this.elementoLosa.getIdentificador().getValor().add(nuevoValor);
        }
        catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected void setIdentificadorTipo(CCIdentificador identificadores[]) {
        try {
            // Replaces all previous identifiers; an empty array leaves an empty IdentificadorType
            // rather than null.
            this.elementoLosa.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificadores.length; i++) {
                this.addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected CCIdentificador[] getIdentificadorTipo() {
        if (this.elementoLosa.getIdentificador() == null) {
            // An absent identifier section gives null, not an empty array.
            return null;
        }
        int cont = this.elementoLosa.getIdentificador().getValor().count();
        CCIdentificador identificadores[] = new CCIdentificador[cont];
        for (int i = 0; i < cont; i++) {
            try {
                identificadores[i] = new CCIdentificador();
                // If reading an item fails, its slot keeps a CCIdentificador with only the fields
                // set before the failure.
                identificadores[i].setTipo(this.elementoLosa.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(this.elementoLosa.getIdentificador().getValor().getItem(i).getText());
            }
            catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return identificadores;
    }

    /**
     * Although LtException is declared, this method catches and prints it itself, so callers never
     * receive one from here.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws LtException {
        try {
            if (this.elementoLosa.getClasificaciones() == null) {
                this.elementoLosa.setClasificaciones(new Clasificaciones());
            }
            this.elementoLosa.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public void addClasificacion(String sistemaClasificacion,String criterio, String valor) throws LtException {
    	try{
	        CCClasificacion clasificacion = new CCClasificacion();
	        clasificacion.setSistemaClasificacion(sistemaClasificacion);
	        clasificacion.setCriterio(criterio);
	        clasificacion.addValor(valor);
	        this.addClasificacion(clasificacion);
    	}catch(LtException ex){
    		// Rethrows as a new LtException carrying only the original message.
    		throw new LtException(ex.getMessage());
    	}
    }

    public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException {
        try {
            this.elementoLosa.setClasificaciones(new Clasificaciones());
            // A null array drops the section entirely, while an empty array leaves a present
            // Clasificaciones container with count 0.
            if (_clasificaciones != null) {
                for (int i = 0; i < _clasificaciones.length; i++) {
                    this.addClasificacion(_clasificaciones[i]);
                }
            }
            else {
                this.elementoLosa.setClasificaciones(null);
            }
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCClasificacion[] getClasificaciones() throws Exception {
        if (this.elementoLosa.getClasificaciones() == null) {
            // An absent section gives null, so callers must check before iterating.
            return null;
        }
        else {
            int cont = this.elementoLosa.getClasificaciones().getClasificacion().count();
            CCClasificacion[] clasificaciones = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++) {
                clasificaciones[i] = new CCClasificacion();
                clasificaciones[i].setClasificacion(this.elementoLosa.getClasificaciones().getClasificacion().getItem(i));
            }
            return clasificaciones;
        }
    }

    /**
     * Matching is by id, and only the first match is removed. If no section exists, the resulting
     * NullPointerException is rethrown as a plain Exception with the same message.
     */
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception {
    	try{
	        int cont = this.elementoLosa.getClasificaciones().getClasificacion().count();
	        for (int i = 0; i < cont; i++) {
	            String id = this.elementoLosa.getClasificaciones().getClasificacion().getItem(i).getId();
	            if (id.equals(_clasificacion.getClasificacion().getId())) {
	                this.elementoLosa.getClasificaciones().getClasificacion().remove(i);
	                // Dropping the emptied container makes getClasificaciones return null again,
	                // the same state setClasificaciones(null) leaves.
	                if (this.elementoLosa.getClasificaciones().getClasificacion().count() == 0) {
	                    this.elementoLosa.setClasificaciones(null);
	                }
	                return;
	            }
	        }
    	}catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
    }

    public void setMaterial(CCMaterial _material) throws LtException {
        try {
            if (_material != null) {
                // Only the material's id is stored; getMaterial resolves it again through
                // CCFicheroFide.
                this.elementoLosa.setIdMaterial(_material.getMaterial().getId());
            }
            else {
                // Null marks the id as absent instead of storing a value, so getMaterial then
                // returns null.
                this.elementoLosa.setValidIdMaterial(false);
            }
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCMaterial getMaterial() throws Exception {
        try {
            if (!this.elementoLosa.isValidIdMaterial()) { return null; }
            // The lookup searches the file's materials, and its result is passed to setMaterial
            // without a null check.
            MaterialType material = CCFicheroFide.buscaMaterialId(this.elementoLosa.getIdMaterial());
            CCMaterial cMaterial = new CCMaterial();
            cMaterial.setMaterial(material);
            return cMaterial;
        }
        catch (LtException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException {
        try {
            // Clearing first means the list is rebuilt on every call and the null check below
            // always holds, so at most one property-set id is kept; passing null leaves the
            // section absent.
            this.elementoLosa.setListaConjuntosPropiedades(null);
            if (_listaConjuntoPropiedades != null) {
                if (this.elementoLosa.getListaConjuntosPropiedades() == null) {
                    this.elementoLosa.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                this.elementoLosa.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception {
        if (this.elementoLosa.getListaConjuntosPropiedades() == null) {
            // An absent section gives an empty CCConjuntoPropiedades, not null. A failed lookup is
            // printed, and the object is returned without its project property set.
            return new CCConjuntoPropiedades();
        }
        else {
            CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
            try {
                String id = this.elementoLosa.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            return propiedades;
        }
    }

    public void setRepresentacion(CCFormaProducto representacion) throws LtException {
        try {
            if (this.elementoLosa.getRepresentacion() == null) {
                // Representacion is created before the argument is read, so a null argument leaves
                // an empty Representacion after the second catch prints the NullPointerException.
                this.elementoLosa.setRepresentacion(new Representacion());
            }
            this.elementoLosa.getRepresentacion().setIdFormaProducto(representacion.getID());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public CCFormaProducto getRepresentacion() throws Exception {
    	try{
	        if (this.elementoLosa.getRepresentacion() == null) 
	        	return null;
	        
	        String idForma = this.elementoLosa.getRepresentacion().getIdFormaProducto();
	        FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
	        // An id that matches no form in the file is raised as an error here, whereas
	        // getMaterial wraps whatever its lookup returns.
	        if (forma==null) 
	        	throw new Exception("No hay ninguna Forma de Producto definida en el fichero con id=" + idForma);
	        CCFormaProducto cForma = new CCFormaProducto();
	        cForma.setFormaProducto(forma);
	        return cForma;
    	}catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
    }

    public void addCertificacion(CCCertificado _certificacion) throws LtException {
        try {
            if (this.elementoLosa.getListaCertificaciones() == null) {
                this.elementoLosa.setListaCertificaciones(new ListaCertificaciones());
            }
            // Only the certificate id is stored, appended without a duplicate check.
            this.elementoLosa.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCertificacion(CCCertificado[] _certificaciones) throws LtException {
        try {
            // Null removes the section; any array, even an empty one, replaces all earlier ids.
            if (_certificaciones != null) {
                this.elementoLosa.setListaCertificaciones(new ListaCertificaciones());
                for (int i = 0; i < _certificaciones.length; i++) {
                    this.addCertificacion(_certificaciones[i]);
                }
            }
            else {
                this.elementoLosa.setListaCertificaciones(null);
            }
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCertificado[] getCertificacion() throws Exception {
    	try{
	        if (this.elementoLosa.getListaCertificaciones() == null) {
	            return null;
	        }
	        else {
	            int cont = this.elementoLosa.getListaCertificaciones().getIdCertificado().count();
	            CCCertificado[] certificados = new CCCertificado[cont];
	            for (int i = 0; i < cont; i++) {
	                // Ids the lookup cannot resolve leave null slots, so the array length always
	                // equals the stored id count; e.g. ids a and b with only a resolvable give
	                // [certificate a, null].
	                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(this.elementoLosa.getListaCertificaciones().getIdCertificado().getItem(i));
	                if (certificado != null) {
	                    certificados[i] = new CCCertificado();
	                    certificados[i].setCertificado(certificado);
	                }
	            }
	            return certificados;
	        }
        }catch(Exception ex){
        	throw new Exception(ex.getMessage());
        }
    }

    /**
     * Works like removeClasificacion: the first matching id is removed, the section is dropped
     * once empty, and a missing section is rethrown as a plain Exception.
     */
    public void removeCertificacion(CCCertificado _certificacion) throws Exception {
    	try{
	        int cont = this.elementoLosa.getListaCertificaciones().getIdCertificado().count();
	        for (int i = 0; i < cont; i++) {
	            String idCertificado = this.elementoLosa.getListaCertificaciones().getIdCertificado().getItem(i);
	            if (idCertificado.equals(_certificacion.getID())) {
	                this.elementoLosa.getListaCertificaciones().getIdCertificado().remove(i);
	                if (this.elementoLosa.getListaCertificaciones().getIdCertificado().count() == 0) {
	                    this.elementoLosa.setListaCertificaciones(null);
	                }
	                return;
	            }
	        }
    	}catch(Exception ex){
    		throw new Exception(ex.getMessage());
    	}
    }
}
