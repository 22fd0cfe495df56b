package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionAgentes;
import FIDELib.ColeccionElementosAuxiliares;
import FIDELib.ColeccionMateriales;
import FIDELib.ColeccionTiposMaterial;
import FIDELib.ColeccionesPropiedadesProyecto;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.FicheroFIDE;
import FIDELib.FicheroFIDE_ColeccionElementosAuxiliares_Group;
import FIDELib.FicheroFIDE_ColeccionTiposMaterial_Group;
import FIDELib.MaterialType;
import FIDELib.Material_TipoComposicion;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import java.util.ArrayList;

/**
 * Wraps one FicheroFIDE and keeps its material, type, agent, property-set and auxiliary
 * collections in step; every method reads and writes the single static file, so all instances
 * share it.
 */
public class CCFicheroFide {
    
    /**
     * Static and never assigned in this class, so every method throws unless it is set elsewhere
     * first; calls that fail this way are rethrown as a plain Exception.
     */
    private static FicheroFIDE fichero;

    /**
     * Adds the material to the general collection and its type definition to the type collection,
     * creating either collection when it is absent, because getMateriales later pairs them by type
     * id.
     */
    public void addMaterial (CCMaterial material) throws Exception{
        try {
            if (fichero.getColeccionMateriales() == null ) fichero.setColeccionMateriales(new ColeccionMateriales());
            if (fichero.getColeccionTiposMaterial() == null ) fichero.setColeccionTiposMaterial(new ColeccionTiposMaterial());
            FicheroFIDE_ColeccionTiposMaterial_Group coleccion = new FicheroFIDE_ColeccionTiposMaterial_Group();
            // The composition type is compared as text against the enum names; a value matching
            // none of the three still adds an empty group and the material itself.
            if (material.getTipoComposicion().equals(Material_TipoComposicion.Simple.toString())){
                coleccion.setMaterialSimpleTipo(material.getMaterialSimple().getMaterialSimple());
            } else if (material.getTipoComposicion().equals(Material_TipoComposicion.Capas.toString())){
                coleccion.setMaterialCapasTipo(material.getMaterialCapas().getMaterialCapas());
            } else if (material.getTipoComposicion().equals(Material_TipoComposicion.Lista.toString())){
                coleccion.setMaterialListaTipo(material.getMaterialLista().getMaterialLista());
            }
            // The group is added before the material, so if adding the material throws, the file
            // keeps a type entry with no material pointing at it.
            fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().add(coleccion);
            fichero.getColeccionMateriales().getMaterial().add(material.getMaterial());
        } catch (Exception ex){
            // Only the message is kept; the original exception type and stack trace are lost to
            // callers.
            throw new Exception(ex.getMessage());
        }

    }
    
    /**
     * Rebuilds the wrappers in file order and attaches to each one the first type whose id equals
     * the material's idMaterialTipo; returns null, not an empty array, when there is no material
     * collection.
     */
    public CCMaterial[] getMateriales() throws Exception{
        try {
            // Obtener el array de materiales (CMateriales)
            if (fichero.getColeccionMateriales() == null) return null;
            int cont = fichero.getColeccionMateriales().getMaterial().count();
            CCMaterial[] cMateriales = new CCMaterial[cont]; 
            for (int i = 0; i < cont; i++){
                MaterialType material = fichero.getColeccionMateriales().getMaterial().getItem(i);
                cMateriales[i] = new CCMaterial();
                cMateriales[i].setMaterial(material);
                // Comprobar si el material es de tipo simple, capas o lista
                int contTipo = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
                // Within one group the checks go simple, then capas, then lista, and the first id
                // match ends the search; a material with no matching type keeps only its base
                // data.
                for (int j=0; j < contTipo; j++){
                    if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialSimpleTipo() != null){
                        if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialSimpleTipo().getId().equals(fichero.getColeccionMateriales().getMaterial().getItem(i).getIdMaterialTipo())){
                            CCMaterialSimple materialSimple = new CCMaterialSimple(null);
                            materialSimple.setMaterialSimple(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialSimpleTipo());
                            cMateriales[i].setMaterialSimple(materialSimple);
                            break;
                        }
                    }
                    if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialCapasTipo() != null){
                        if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialCapasTipo().getId().equals(fichero.getColeccionMateriales().getMaterial().getItem(i).getIdMaterialTipo())){
                            CCMaterialCapas materialCapas = new CCMaterialCapas();
                            materialCapas.setMaterialCapas(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialCapasTipo());
                            cMateriales[i].setMaterialCapas(materialCapas);
                            break;
                        }
                    }
                    if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialListaTipo() != null){
                        if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialListaTipo().getId().equals(fichero.getColeccionMateriales().getMaterial().getItem(i).getIdMaterialTipo())){
                            CCMaterialLista materialLista = new CCMaterialLista();
                            materialLista.setMaterialLista(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(j).getMaterialListaTipo());
                            cMateriales[i].setMaterialLista(materialLista);
                            break;
                        }
                    }
                }
            }
            return cMateriales;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes only the first material whose id matches; the type definition stays in the type
     * collection and must be removed on its own.
     */
    public void removeMaterial (CCMaterial material) throws Exception{
        try {
            // Quitar el material de la colección general
            int cont = fichero.getColeccionMateriales().getMaterial().count();
            for (int i = 0; i < cont; i++){
                String idMaterial = fichero.getColeccionMateriales().getMaterial().getItem(i).getId();
                // The stored id is the receiver, so a material in the file with a null id throws
                // here.
                if (idMaterial.equals(material.getId())){
                    fichero.getColeccionMateriales().getMaterial().remove(i);
                    // An emptied collection is set to null, which is what getMateriales treats as
                    // no materials and returns null for.
                    if (fichero.getColeccionMateriales().getMaterial().count() == 0){
                        fichero.setColeccionMateriales(null);
                    }
                    // The break matters: after remove the count held in cont is stale and
                    // continuing the loop would read past the end.
                    break;
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first group whose simple type has the argument's id and drops the whole type
     * collection when it empties; throws when that collection is already null.
     */
    public void removeTipoMaterialSimple (CCMaterialSimple material) throws Exception{
        try {
            // Quitar el material de la colección especial de tipos de materiales
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++){
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo() != null){
                    String idMat = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo().getId();
                    if (idMat.equals(material.getId())){
                        fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().remove(i);
                        if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count() == 0){
                            fichero.setColeccionTiposMaterial(null);
                        }
                        break;
                    }
                }
            }            
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same rule as the simple case, matching only groups that hold a lista type.
     */
    public void removeTipoMaterialLista (CCMaterialLista material) throws Exception{
        try {
            // Quitar el material de la colección especial de tipos de materiales
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++){
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo() != null){
                    String idMat = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo().getId();
                    if (idMat.equals(material.getId())){
                        fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().remove(i);
                        if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count() == 0){
                            fichero.setColeccionTiposMaterial(null);
                        }
                        break;
                    }
                }
            }            
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same rule as the simple case, matching only groups that hold a capas type.
     */
    public void removeTipoMaterialCapas (CCMaterialCapas material) throws Exception{
        try {
            // Quitar el material de la colección especial de tipos de materiales
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++){
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo() != null){
                    String idMat = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo().getId();
                    if (idMat.equals(material.getId())){
                        fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().remove(i);
                        if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count() == 0){
                            fichero.setColeccionTiposMaterial(null);
                        }
                        break;
                    }
                }
            }            
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Adds a simple type with no matching entry in the general material collection.
     */
    public void addMaterialSimple (CCMaterialSimple material) throws Exception{
        try {
            if (fichero.getColeccionTiposMaterial() == null ) fichero.setColeccionTiposMaterial(new ColeccionTiposMaterial());
            FicheroFIDE_ColeccionTiposMaterial_Group coleccion = new FicheroFIDE_ColeccionTiposMaterial_Group();
            coleccion.setMaterialSimpleTipo(material.getMaterialSimple());
            fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().add(coleccion);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }
    
    /**
     * Returns only groups holding a simple type, in file order, and gives null both when the
     * collection is absent and when no group holds a simple type.
     */
    public CCMaterialSimple[] getMaterialSimple() throws Exception{
        try {
            if (fichero.getColeccionTiposMaterial() == null) return null;
            ArrayList<CCMaterialSimple> materiales = new ArrayList<>();            
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo() != null){
                    CCMaterialSimple material = new CCMaterialSimple();
                    material.setMaterialSimple(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo());
                    materiales.add(material);
                }
            }
            // Callers must handle null rather than an empty array.
            if (materiales.size() == 0) return null;
            CCMaterialSimple[] materialesArray = materiales.toArray(new CCMaterialSimple[0]);
            return materialesArray;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Matches by the id of the wrapped type, not the wrapper's own id, and unlike
     * removeTipoMaterialSimple leaves an empty type collection in place rather than setting it to
     * null.
     */
    public void removeMaterialSimple (CCMaterialSimple material) throws Exception{
        try {
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++){
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo() != null){
                    if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialSimpleTipo().getId().equals(material.getMaterialSimple().getId())){
                            fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().remove(i);
                            break;
                    }
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Adds a capas type with no matching entry in the general material collection.
     */
    public void addMaterialCapas (CCMaterialCapas material) throws Exception{
        try {
            if (fichero.getColeccionTiposMaterial() == null ) fichero.setColeccionTiposMaterial(new ColeccionTiposMaterial());
            FicheroFIDE_ColeccionTiposMaterial_Group coleccion = new FicheroFIDE_ColeccionTiposMaterial_Group();
            coleccion.setMaterialCapasTipo(material.getMaterialCapas());
            fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().add(coleccion);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }
    
    /**
     * Returns only groups holding a capas type; null when none exist or the collection is absent.
     */
    public CCMaterialCapas[] getMaterialCapas() throws Exception{
        try {
            if (fichero.getColeccionTiposMaterial() == null) return null;            
            ArrayList<CCMaterialCapas> materiales = new ArrayList<>();            
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo() != null){
                    CCMaterialCapas material = new CCMaterialCapas();
                    material.setMaterialCapas(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo());
                    materiales.add(material);
                }
            }
            if (materiales.size() == 0) return null;
            CCMaterialCapas[] materialesArray = materiales.toArray(new CCMaterialCapas[0]);
            return materialesArray;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Matches on the wrapped capas type's id and leaves an empty collection in place.
     */
    public void removeMaterialCapas (CCMaterialCapas material) throws Exception{
        try {
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++){
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo() != null){
                    if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialCapasTipo().getId().equals(material.getMaterialCapas().getId())){
                            fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().remove(i);
                            break;
                    }
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Adds a lista type with no matching entry in the general material collection.
     */
    public void addMaterialLista (CCMaterialLista material) throws Exception{
        try {
            if (fichero.getColeccionTiposMaterial() == null ) fichero.setColeccionTiposMaterial(new ColeccionTiposMaterial());
            FicheroFIDE_ColeccionTiposMaterial_Group coleccion = new FicheroFIDE_ColeccionTiposMaterial_Group();
            coleccion.setMaterialListaTipo(material.getMaterialLista());
            fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().add(coleccion);
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }
    
    /**
     * Returns only groups holding a lista type; null when none exist or the collection is absent.
     */
    public CCMaterialLista[] getMaterialLista() throws Exception{
        try {
            if (fichero.getColeccionTiposMaterial() == null) return null;                        
            ArrayList<CCMaterialLista> materiales = new ArrayList<>();            
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++) {
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo() != null){
                    CCMaterialLista material = new CCMaterialLista();
                    material.setMaterialLista(fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo());
                    materiales.add(material);
                }
            }
            if (materiales.size() == 0) return null;
            CCMaterialLista[] materialesArray = materiales.toArray(new CCMaterialLista[0]);
            return materialesArray;            
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Matches on the wrapped lista type's id and leaves an empty collection in place.
     */
    public void removeMaterialLista (CCMaterialLista material) throws Exception{
        try {
            int cont = fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().count();
            for (int i = 0; i < cont; i++){
                if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo() != null){
                    if (fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().getItem(i).getMaterialListaTipo().getId().equals(material.getMaterialLista().getId())){
                            fichero.getColeccionTiposMaterial().getFicheroFIDE_ColeccionTiposMaterial_Group().remove(i);
                            break;
                    }
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Wraps each agent in file order; null when the collection is absent.
     */
    public CCAgente[] getAgentes() throws Exception{
        try {
            if (fichero.getColeccionAgentes() == null) return null;
            int cont = fichero.getColeccionAgentes().getAgente().count();
            CCAgente[] cCAgente = new CCAgente[cont];
            for (int i = 0; i < cont; i++){
                cCAgente[i] = new CCAgente();
                cCAgente[i].setAgente(fichero.getColeccionAgentes().getAgente().getItem(i));
            }
            return cCAgente;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Creates the agent collection on first use; duplicate ids are not checked.
     */
    public void addAgente(CCAgente agente) throws Exception{
        try {
            if (fichero.getColeccionAgentes() == null) fichero.setColeccionAgentes(new ColeccionAgentes());
            fichero.getColeccionAgentes().getAgente().add(agente.getAgente());
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first agent with the same id and nulls the collection when it empties; throws
     * when the collection is already null.
     */
    public void removeAgente(CCAgente agente) throws Exception{
        try{
            int cont = fichero.getColeccionAgentes().getAgente().count();
            for (int i = 0; i < cont; i++){
                String idAgente = fichero.getColeccionAgentes().getAgente().getItem(i).getId();
                if (idAgente.equals(agente.getId())){                                                
                    fichero.getColeccionAgentes().getAgente().remove(i);
                    if (fichero.getColeccionAgentes().getAgente().count() == 0)
                        fichero.setColeccionAgentes(null);
                    break;
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Wraps each property set in file order; null when the collection is absent.
     */
    public CCConjuntoPropiedades[] getConjuntosPropiedades() throws Exception{
        try {
            if (fichero.getColeccionesPropiedadesProyecto() == null) return null;
            int cont = fichero.getColeccionesPropiedadesProyecto().getConjuntoPropiedadesProyecto().count();
            CCConjuntoPropiedades[] cConjuntos = new CCConjuntoPropiedades[cont];            
            for (int i = 0; i < cont; i++){
                CCConjuntoPropiedades cConjunto = new CCConjuntoPropiedades();                
                ConjuntoPropiedadesProyecto conjunto = fichero.getColeccionesPropiedadesProyecto().getConjuntoPropiedadesProyecto().getItem(i);
                cConjunto.setConjuntoPropiedadesProyecto(conjunto);
                cConjuntos[i] = cConjunto;
            }
            return cConjuntos;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Creates the property-set collection on first use; duplicate ids are not checked.
     */
    public void addConjuntoPropiedades(CCConjuntoPropiedades conjunto) throws Exception{
        try{
            if (fichero.getColeccionesPropiedadesProyecto() == null)
                fichero.setColeccionesPropiedadesProyecto(new ColeccionesPropiedadesProyecto());
            fichero.getColeccionesPropiedadesProyecto().getConjuntoPropiedadesProyecto().add(conjunto.getConjuntoPropiedadesProyecto());
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Compares against getID on the wrapper; removes the first match only and nulls the collection
     * once it is empty.
     */
    public void removeConjuntoPropiedades(CCConjuntoPropiedades conjunto) throws Exception{
        try{
            int cont = fichero.getColeccionesPropiedadesProyecto().getConjuntoPropiedadesProyecto().count();
            for (int i = 0; i < cont; i++){
                String idProp = fichero.getColeccionesPropiedadesProyecto().getConjuntoPropiedadesProyecto().getItem(i).getId();
                if (idProp.equals(conjunto.getID())){
                    fichero.getColeccionesPropiedadesProyecto().getConjuntoPropiedadesProyecto().remove(i);
                    if (fichero.getColeccionesPropiedadesProyecto().getConjuntoPropiedadesProyecto().count() == 0)
                        fichero.setColeccionesPropiedadesProyecto(null);
                    break;
                }
            }
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Unlike the other methods this one declares no exception: an LtException is printed and
     * swallowed, so the caller cannot tell the bridge was not added, and any other exception, such
     * as one from a null file, still propagates.
     */
    public void addPuenteTermico(CCPuenteTermico puenteTermico){
        try {
            if (fichero.getColeccionElementosAuxiliares() == null) 
                fichero.setColeccionElementosAuxiliares(new ColeccionElementosAuxiliares());
            FicheroFIDE_ColeccionElementosAuxiliares_Group coleccion = new FicheroFIDE_ColeccionElementosAuxiliares_Group();
            coleccion.setPuenteTermico(puenteTermico.getPuenteTermico());
            fichero.getColeccionElementosAuxiliares().getFicheroFIDE_ColeccionElementosAuxiliares_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }

}
