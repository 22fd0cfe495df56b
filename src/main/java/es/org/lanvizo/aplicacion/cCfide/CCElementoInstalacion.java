/*
 * Declares what every installation element helper must provide: operations for descriptions,
 * classifications, material, property set, certificates, type, location and graphical
 * representation, each of which may throw a checked Exception. The class is abstract, so it cannot
 * be instantiated. Concrete subclasses implement these operations and keep the underlying
 * ElementoInstalacion through the protected accessor pair, which is the only state defined here.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ElementoInstalacion;

/**
 * Clase auxiliadora de elementos de instalación y tipos. No se permite su
 * instanciación
 *
 */
public abstract class CCElementoInstalacion extends CCComponenteInstalacion {

    /**
     * Starts as null and changes only through setElementoInstalacion, so subclass code that reads
     * it before that call gets null.
     */
    private ElementoInstalacion elementoInstalacion = null;

    /**
     * There are two overloads: one takes a plain string and the other a CCCadenaMulti, and each
     * implementation decides how the plain string is stored.
     */
    public abstract void addDescripcion(String descripcion) throws Exception;

    public abstract void addDescripcion(CCCadenaMulti descripcion) throws Exception;

    public abstract void setDescripcion(CCCadenaMulti[] descripciones) throws Exception;

    public abstract CCCadenaMulti[] getDescripcion() throws Exception;

    public abstract void removeDescripcion(CCCadenaMulti descripcion) throws Exception;

    public abstract void addClasificacion(CCClasificacion clasificacion) throws Exception;

    /**
     * A classification can be supplied either as a ready CCClasificacion or as its three string
     * parts: code, name and value.
     */
    public abstract void addClasificacion(String codigo, String nombre, String valor) throws Exception;

    public abstract void setClasificacion(CCClasificacion[] clasificaciones) throws Exception;

    public abstract CCClasificacion[] getClasificaciones() throws Exception;

    public abstract void removeClasificacion(CCClasificacion clasificacion) throws Exception;

    public abstract void setMaterial(CCMaterial material) throws Exception;

    public abstract CCMaterial getMaterial() throws Exception;

    public abstract void setConjuntoPropiedades(CCConjuntoPropiedades conjuntoPropiedades) throws Exception;

    public abstract CCConjuntoPropiedades getListaPropiedades() throws Exception;

    public abstract void addCertificado(CCCertificado certificado) throws Exception;

    public abstract void setCertificado(CCCertificado[] certificados) throws Exception;

    public abstract CCCertificado[] getCertificados() throws Exception;

    public abstract void removeCertificado(CCCertificado certificado) throws Exception;

    public abstract void setTipo(String tipo) throws Exception;

    public abstract String getTipo() throws Exception;

    public abstract void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception;

    public abstract void setLocalizacionObjeto(CCEjeCoordenadas eje, CCLocalizacionObjeto localizacion) throws Exception;

    public abstract CCLocalizacionObjeto getLocalizacionObjeto() throws Exception;

    public abstract void setRepresentacion(CCFormaProducto representacion) throws Exception;

    public abstract CCFormaProducto getRepresentacion() throws Exception;

    protected ElementoInstalacion getElementoInstalacion() {
        return elementoInstalacion;
    }

    /**
     * Stores the given reference as it is, so passing null makes getElementoInstalacion return
     * null again.
     */
    protected void setElementoInstalacion(ElementoInstalacion elemento) {
        this.elementoInstalacion = elemento;
    }
}
