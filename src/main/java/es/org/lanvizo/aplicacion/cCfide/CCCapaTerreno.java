package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CapaTerreno;
import FIDELib.DatosGeotecnicos;
import FIDELib.Nombre;
import FIDELib.TipoTerreno;
import FIDELib.TipoTerreno_ValorTipoTerreno;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps a FIDELib CapaTerreno. Each new instance gets a random id made of "i" plus a UUID, which
 * stays valid as an identifier because it starts with a letter.
 */
public class CCCapaTerreno {
    private CapaTerreno capa;
    
    public CCCapaTerreno() throws LtException{
        capa = new CapaTerreno();
        capa.setId("i"+UUID.randomUUID().toString());
    }
    
    protected CapaTerreno getCapaTerreno(){
        return capa;
    }
    
    protected void setCapaTerreno(CapaTerreno capa){
        this.capa = capa;
    }
    
    /**
     * Obtiene el Identificador de la capa del terreno.
     * @return El identificador de la capa del terreno.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public String getId() throws LtException{
        return capa.getId();
    } 
    
    /**
     * Añade un nuevo nombre para la capa del terreno.
     * @param nombre Nombre para la capa del terreno.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void addNombre (String nombre) throws LtException{
        try{
            if (capa.getNombre()==null) capa.setNombre(new Nombre());
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(nombre);
            cadena.setIdioma("es-ES");
            // A single data item is created on first use, and the name always goes into item 0
            // with language "es-ES".
            if (capa.getNombre().getTipoCadenaMultiData().count()==0) capa.getNombre().getTipoCadenaMultiData().add();
            capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        } 
    }
    
    /**
     * Añade un nuevo nombre para la capa del terreno.
     * @param nombre Objeto nombre con idioma y valor a añadir.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void addNombre (CCCadenaMulti nombre) throws LtException{
        // The caller's text and language are both kept, in item 0 as in addNombre(String).
        if (capa.getNombre()==null) capa.setNombre(new Nombre());
        CadenaMulti cadena = new CadenaMulti();
        cadena.setText(nombre.getNombre());
        cadena.setIdioma(nombre.getIdioma());
        if (capa.getNombre().getTipoCadenaMultiData().count()==0) capa.getNombre().getTipoCadenaMultiData().add();
        capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
    }
    
    /**
     * Establece el nombre de la capa del terreno; sustituyendo al existente anterior.
     * @param _nombre Nombre para la capa del terreno.
     */
    
    public void setNombre (CCCadenaMulti[] _nombre){
        
        // Replaces every name. Failures on single entries are printed and skipped, so some names
        // may be added and others not.
        if (capa.getNombre()!=null){
                capa.getNombre().getTipoCadenaMultiData().clear();
        }
        try{
            if (capa.getNombre()==null) capa.setNombre(new Nombre());
            for(int i=0;i<_nombre.length;i++){
                try{
                    addNombre(_nombre[i]);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }catch(LtException ex){
            ex.printStackTrace();
        } 
    }
    
    /**
     * Obtener todos los nombres de la capa del terreno.
     * @return Todos los nombres de la capa del terreno.
     * @throws java.lang.Exception
     */
    
    public CCCadenaMulti[] getNombre() throws Exception{
        try{
            if(capa.getNombre()==null || capa.getNombre().getTipoCadenaMultiData().count()==0) return null;

            // Once Nombre has a data item, item 0 is used. Without a Nombre this returns
            // null.
            int cont = capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] nombres = new CCCadenaMulti[cont];

            for(int i=0;i<cont;i++){
                CCCadenaMulti cadena = new CCCadenaMulti();
                cadena.setCadenaMulti(capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                nombres[i]=cadena;
            }
            return nombres;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
   
    /**
     * Elimina un nombre de la capa del terreno.
     * @param nombre Objeto nombre con idioma y valor a eliminar.
     * @throws java.lang.Exception
     */
    
    public void removeNombre(CCCadenaMulti nombre) throws Exception{
        try {
            int cont = capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0;i<cont;i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Both text and language must match. Only the first match is removed, and the
                // Nombre goes null when it becomes empty.
                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if(capa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) capa.setNombre(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Establece el tipo de composición del terreno.
     * @param tipo Tipo de composición del terreno.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void setTipoTerreno(String tipo)throws LtException{
        if(capa.getTipoTerreno()!=null){
            capa.setTipoTerreno(null);
        }
        if(tipo==null){
            capa.setTipoTerreno(null);
        }
        else{
            capa.setTipoTerreno(new TipoTerreno());
            // The DefUsuario flag is turned off first, so a built-in type is not hidden by a
            // free-text value left over from before.
            capa.getTipoTerreno().setValidValorTipoTerrenoDefUsuario(false);
            // Known names are stored as enum values. Anything else is stored as Defusuario with
            // the raw text. A null type removes the element.
            if(TipoTerrenoNames().contains(tipo)){
            	capa.getTipoTerreno().setValorTipoTerreno(TipoTerreno_ValorTipoTerreno.fromString(tipo));
            }
            else{
            	capa.getTipoTerreno().setValorTipoTerreno(TipoTerreno_ValorTipoTerreno.Defusuario);
            	capa.getTipoTerreno().setValorTipoTerrenoDefUsuario(tipo);
            } 
        }
    }
    
    /**
     * Obtiene el tipo de composición del terreno.
     * @return Tipo de composicion del terreno.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public String getTipoTerreno() throws LtException{
        if(capa.getTipoTerreno()==null)return null;
        
        // A free-text value that is set takes priority over the enum value.
        if(capa.getTipoTerreno().isValidValorTipoTerrenoDefUsuario())
            return (capa.getTipoTerreno().getValorTipoTerrenoDefUsuario());
        else
            return (capa.getTipoTerreno().getValorTipoTerreno().toString());
    }
    
    /**
     * Establece si el terreno es competente.
     * @param valor Nuevo valor para saber si el terreno es competente.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void setCompetente(boolean valor)throws LtException{
        capa.setCompetente(valor);
    }
    
    /**
     * Obtiene si el terreno es competente.
     * @return True si el terreno es competente y false en caso contrario.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public boolean isCompetente()throws LtException{
        // When the attribute is not present, this reports false rather than throwing.
        if(capa.isValidCompetente()) return capa.getCompetente();
        return false;
    } 
    
    /**
     * Establece si el terreno es de cimentación.
     * @param valor Nuevo valor para saber si el terreno es de cimentación.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void setCimentacion(boolean valor)throws LtException{
        capa.setCimentacion(valor);
    }
    
     /**
     * Obtiene si el terreno es de cimentación.
     * @return True si el terreno es de cimentación y false en caso contrario.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public boolean isCimentacion()throws LtException{
        if(capa.isValidCimentacion()) return capa.getCimentacion();
        return false;
    } 
    
    /**
     * Stores only the property set's id inside DatosGeotecnicos. Passing null removes
     * DatosGeotecnicos entirely.
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades conjunto) throws Exception{
        if(conjunto!=null)
        {
            if(capa.getDatosGeotecnicos()==null)capa.setDatosGeotecnicos(new DatosGeotecnicos());
            capa.getDatosGeotecnicos().setIdConjuntoPropiedades(conjunto.getID());
        }else{
            capa.setDatosGeotecnicos(null);
        }
    }
    
    /**
     * Returns null if either DatosGeotecnicos or its id is missing. Otherwise the set is looked up
     * again by id.
     */
    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception{
        if(capa.getDatosGeotecnicos()==null)return null;
        if(capa.getDatosGeotecnicos().getIdConjuntoPropiedades()==null) return null;
        
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        String id = capa.getDatosGeotecnicos().getIdConjuntoPropiedades();
    
        propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        return propiedades;
    }
    
    static ArrayList TipoTerrenoNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoTerreno_ValorTipoTerreno.Cohesivo.toString());
        valores.add(TipoTerreno_ValorTipoTerreno.Defusuario.toString());
        valores.add(TipoTerreno_ValorTipoTerreno.Incoherente.toString());
        valores.add(TipoTerreno_ValorTipoTerreno.Nodefinido.toString());
        valores.add(TipoTerreno_ValorTipoTerreno.Roca.toString());
        return valores;
    }
}
