package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.Capa;
import FIDELib.Descripcion;
import FIDELib.Grupo;
import FIDELib.Grupo_ValorGrupo;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;

/**
 * Wraps a FIDELib Capa. Every accessor reads or writes the wrapped object directly, so changes
 * show through any other reference to it.
 */
public class CCCapa {
    private Capa capa;
    
    public CCCapa(){
        capa = new Capa();
    }
    
    protected Capa getCapa(){
    	return capa;
    }
    
    protected void setCapa(Capa capa){
        this.capa = capa;
    }
    
    /**
     * Añade un nuevo nombre para la capa.
     * @param nombre Nombre para la capa.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void addNombre (String nombre) throws LtException{
        try{
            if (capa.getNombre()==null) capa.setNombre(new Nombre());
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(nombre);
            // The language is always fixed to "es-ES", whatever language the caller's name
            // carries.
            cadena.setIdioma("es-ES");
            // A TipoCadenaMultiData item is added only when none exists, and every name goes
            // into item 0.
            if (capa.getNombre().getTipoCadenaMultiData().count()==0) capa.getNombre().getTipoCadenaMultiData().add();
            capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        } 
    }
    
    /**
     * Establece el nombre de la capa.
     * @param _nombre Nombre para la capa.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void setNombre (CCCadenaMulti[] _nombre) throws LtException{
        
        // Clears the existing data before rebuilding it, so the array replaces the old names
        // rather than adding to them. An empty array leaves an empty Nombre, not null.
        if (capa.getNombre()!=null){
                capa.getNombre().getTipoCadenaMultiData().clear();
        }
        try{
            if (capa.getNombre()==null) capa.setNombre(new Nombre());
            for(int i=0;i<_nombre.length;i++){
                // addNombre stores the text as "es-ES"; the entry's own language is then set on
                // the name just added, so each entry keeps its language.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombre(cadena.getNombre());
                capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).setIdioma(cadena.getIdioma());
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        } 
    }
    
    /**
     * Obtiene el nombre de la capa.
     * @return Nombre de la capa.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public CCCadenaMulti[] getNombre() throws LtException{
        // This returns null when there is no Nombre, and an empty array when the Nombre has no
        // data items.
        if(capa.getNombre()==null) return null;
        if(capa.getNombre().getTipoCadenaMultiData().count()==0) return new CCCadenaMulti[0];
            
        int cont = capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
        
        for(int i=0;i<cont;i++){
            try {
                String nombre = capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            } catch (LtException ex) {
                throw new LtException(ex.getMessage());
            }
        }
        return cadena;    
    }
    
    /**
     * Eliminar un nombre de la capa FIDE.
     * @param nombre Objeto nombre con idioma y valor a eliminar.
     * @throws java.lang.Exception
     */
    
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            // If there is no Nombre, this throws, and the exception is rewrapped as a plain
            // Exception.
            int cont = capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0;i<cont;i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // An entry matches only if both its text and its language are equal. Only the
                // first match is removed.
                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Removing the last name drops the whole Nombre, so getNombre then returns
                    // null instead of an empty array.
                    if(capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) capa.setNombre(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Establece la descripcion de la capa.
     * @param descripcion Descripcion de la capa.
     * @throws java.lang.Exception
     */
    
    public void setDescripcion (String descripcion) throws Exception{
        try {
            // The description is always a single "es-ES" entry. Earlier entries are cleared so
            // that item 0 is the new one.
            if(capa.getDescripcion()!=null){
                    capa.getDescripcion().getTipoCadenaMultiData().clear();
            }
            
            if (capa.getDescripcion()==null) capa.setDescripcion(new Descripcion());
            
            capa.getDescripcion().getTipoCadenaMultiData().add();
            capa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(new CadenaMulti());
            
            capa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setText(descripcion);
            capa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).setIdioma("es-ES");
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Obtiene la descripcion de la capa.
     * @return Descripcion de la capa.
     * @throws java.lang.Exception
     */
    
    public String getDescripcion () throws Exception{
        try {
            if(capa.getDescripcion()==null) return null;
            // Only the first entry of item 0 is read. A description with other entries or
            // languages is ignored.
            return capa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Establece el grupo al que pertenece la capa.
     * @param _grupo Nombre del grupo al que pertenece la capa.
     * @throws java.lang.Exception
     */
    
    public void setGrupo(String _grupo) throws Exception{
        try {
            
            if (capa.getGrupo()==null) capa.setGrupo(new Grupo());
            
            capa.getGrupo().setValorGrupoDefUsuario(null);
            // A name from the fixed enum list is stored as that value. Any other text is stored as
            // Defusuario plus the free-text value.
            if(GrupoNames().contains(_grupo))
                capa.getGrupo().setValorGrupo(Grupo_ValorGrupo.fromString(_grupo));
            else{
                capa.getGrupo().setValorGrupo(Grupo_ValorGrupo.Defusuario);
                capa.getGrupo().setValorGrupoDefUsuario(_grupo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Obtiene el grupo al que pertenece la capa.
     * @return Nombre del grupo.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public String getGrupo() throws LtException{
        try {
            if(capa.getGrupo()==null) return null;
            // The user-defined text takes priority whenever it is set, even if a fixed enum value
            // is stored alongside it.
            if(capa.getGrupo().isValidValorGrupoDefUsuario())
                return capa.getGrupo().getValorGrupoDefUsuario();
            else
                return capa.getGrupo().getValorGrupo().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } 
    }
    
    /**
     * Establece el Material de la capa.
     * @param _material Material de la capa.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     * @throws java.lang.Exception
     */
    
    public void setMaterial(CCMaterial _material) throws LtException, Exception{
        try {
            // Only the material's id is stored. getMaterial resolves it again through
            // CCFicheroFide.
            capa.setIdMaterial(_material.getId());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el material de la capa.
     * @return Objeto Material que tiene el material de la capa.
     * @throws java.lang.Exception
     */
    
    public CCMaterial getMaterial() throws Exception
    {
        try {
            if(capa.getIdMaterial()==null) return null;
            CCMaterial material = new CCMaterial();
            MaterialType mat= CCFicheroFide.buscaMaterialId(capa.getIdMaterial());
            material.setMaterial(mat);
            return material;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    }
    
    /**
     * Establece el MaterialElemental o MaterialCompuesto de la capa.
     * @param _material MaterialElemental o MaterialCompuesto que representa el material 
     * de la capa.
     * @throws java.lang.Exception
     */
    
    public void setMaterial(CCIMaterialTipo _material) throws Exception{
        try {
            // Passing null clears the link to the material.
            if(_material==null) capa.setIdMaterial(null);
            else
                capa.setIdMaterial(CCFicheroFide.getMaterialTipoId(_material));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtener el MaterialElemental o MaterialCompuesto al que pertenece la capa.
     * @return MaterialElemental o MaterialCompuesto de la capa.
     * @throws java.lang.Exception
     */
    
    public CCIMaterialTipo getMaterialTipo() throws Exception{
        try {
            if(capa.getIdMaterial()==null) return null;
            String id = capa.getIdMaterial();
            
            // The lookups run in a fixed order: simple, then list, then layered. Each found lookup
            // is run twice, once to test and once to return.
            if (CCFicheroFide.buscaMaterialSimpleId(id)!=null) return CCFicheroFide.buscaMaterialSimpleId(id);
            if (CCFicheroFide.buscaMaterialListaId(id)!=null) return CCFicheroFide.buscaMaterialListaId(id);
            if (CCFicheroFide.buscaMaterialCapasId(id)==null) return null;
            return CCFicheroFide.buscaMaterialCapasId(id);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece la lista de Conjunto de Propiedades que modifican los comportamientos
     * por defecto de la capa.
     * @param _listaConjuntoPropiedades Conjunto de propiedades cuyo identificador se asigna a la lista.
     * @throws java.lang.Exception
     */
    
    public void setListaConjuntoPropiedades (CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception{
        try {
            
            // Passing null removes the whole ListaConjuntosPropiedades element, not just the id.
            if(_listaConjuntoPropiedades==null) capa.setListaConjuntosPropiedades(null);
            else{
                if (capa.getListaConjuntosPropiedades()==null) capa.setListaConjuntosPropiedades (new ListaConjuntosPropiedades());
                capa.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Obtiene el Identificador de la lista de Conjunto de Propiedades que modifica los comportamientos
     * por defecto de la capa.
     * @return La lista de conjunto de propiedades.
     * @throws java.lang.Exception
     */
    
    public String getListaConjuntoPropiedades () throws Exception{
        String lista = new String();
        try {
            if(capa.getListaConjuntosPropiedades()==null) return null;
            String id = capa.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            lista = id;
            return lista;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new list on every call. It is used for membership tests on the string form of each
     * Grupo_ValorGrupo value.
     */
    static ArrayList GrupoNames(){
        ArrayList valores = new ArrayList();
        valores.add(Grupo_ValorGrupo.AislamientoTermico.toString());
	valores.add(Grupo_ValorGrupo.AntiadherenteAntipunzonamiento.toString());
	valores.add(Grupo_ValorGrupo.BarreraVapor.toString());
	valores.add(Grupo_ValorGrupo.CamaraAire.toString());
	valores.add(Grupo_ValorGrupo.Defusuario.toString());
	valores.add(Grupo_ValorGrupo.HojaInterior.toString());
	valores.add(Grupo_ValorGrupo.HojaPrincipal.toString());
	valores.add(Grupo_ValorGrupo.Impermeabilizante.toString());
	valores.add(Grupo_ValorGrupo.Nodefinido.toString());
	valores.add(Grupo_ValorGrupo.Proteccion.toString());
	valores.add(Grupo_ValorGrupo.RevestimientoExterior.toString());
	valores.add(Grupo_ValorGrupo.RevestimientoInterior.toString());
	valores.add(Grupo_ValorGrupo.RevestimientoIntermedio.toString());
	valores.add(Grupo_ValorGrupo.Separadora.toString());
	valores.add(Grupo_ValorGrupo.SoporteResistente.toString());
        return valores;
    }
}
