/*
 * Wraps a Marco binding object and exposes its name strings, property-set reference and profile
 * through the CC wrapper types. Names are stored as multi-language strings tagged "es-ES" in the
 * first data item of the Nombre. The property set is kept only as an ID and is looked up again
 * through CCFicheroFide.buscaConjuntoPropiedades when read. The constructors, getters and
 * setListaConjuntoPropiedades rethrow failures as a plain Exception that carries only the message,
 * while addNombre and setNombre print LtException stack traces and carry on.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.Marco;
import FIDELib.Nombre;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCMarco {

    /**
     * The wrapped binding object, which every accessor reads and writes directly and setMarco
     * replaces outright.
     */
    private Marco marco;

    public CCMarco(){
        marco=new Marco();
    }

    /**
     * Any exception from the nested call is rethrown with only its message, so the original type
     * and stack trace are lost.
     */
    public CCMarco(CCConjuntoPropiedades listaConjProp) throws Exception{
        try{
            marco=new Marco();
            setListaConjuntoPropiedades(listaConjProp);
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The name is added before the property set and profile, and if a later step throws, the
     * exception propagates and no object is returned.
     */
    public CCMarco(String nombre, CCConjuntoPropiedades listaConjProp, CCPerfil perfil) throws Exception{
        try{
            marco=new Marco();
            addNombre(nombre);
            setListaConjuntoPropiedades(listaConjProp);
            setPerfil(perfil);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    protected Marco getMarco(){
        return marco;
    }

    protected void setMarco(Marco marco){
        this.marco=marco;
    }

    /**
     * Appends rather than replaces, creating the Nombre on first use. For example, calling with
     * "a" and then "b" leaves two strings in item 0, both with language "es-ES".
     */
    public void addNombre(String nombre){
        try{
            if (this.marco.getNombre() == null)
                this.marco.setNombre(new Nombre());
            CadenaMulti cadena=new CadenaMulti();
            cadena.setText(nombre);
            cadena.setIdioma("es-ES");
            // Every string goes into item 0, which the first call creates.
            if (marco.getNombre().getTipoCadenaMultiData().count()==0)
                marco.getNombre().getTipoCadenaMultiData().add();
            marco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
        catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Existing items are cleared first, so the first addNombre call recreates item 0. Each entry
     * contributes only the text from its CCCadena's getNombre, which is stored with the fixed
     * language "es-ES".
     */
    public void setNombre(CCCadenaMulti[] _nombre){
        if (this.marco.getNombre()!=null)
            this.marco.getNombre().getTipoCadenaMultiData().clear();
        try{
            if (this.marco.getNombre() == null)
                this.marco.setNombre(new Nombre());
            // A null array throws NullPointerException here, which is not caught because only
            // LtException is handled.
            for (int i=0;i<_nombre.length;i++){
                CCCadena cCadena;
                cCadena=_nombre[i].getCCCadenaMulti();
                addNombre(cCadena.getNombre());
            }
        }
        catch(LtException ex){
            ex.printStackTrace();
        }
    }

    public CCCadenaMulti[] getNombre() throws Exception{
        try{
            if (this.marco.getNombre()==null)
                return null;
            // Only the first TipoCadenaMultiData item is read, matching where addNombre writes; if
            // the Nombre exists but has no items, an empty array is returned.
            if (this.marco.getNombre().getTipoCadenaMultiData().count()==0)
                return new CCCadenaMulti[0];
            int cont=this.marco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            String nombre;
            String idioma;
            // For example, with two strings in item 0, cont is 2 and the result holds two
            // wrappers, each filled with the text and language read at the same index.
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++){
                nombre=this.marco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma=this.marco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i]=new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            }
            return cadena;
        }
        catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null removes the list entirely. Otherwise only the value of getID() is stored, in an
     * existing or new ListaConjuntosPropiedades, so the passed wrapper itself is not kept.
     */
    public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception{
        try{
            if (_listaConjuntoPropiedades==null)
                this.marco.setListaConjuntosPropiedades(null);
            else{
                if (this.marco.getListaConjuntosPropiedades()==null)
                    this.marco.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                this.marco.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception{
        try {
            if (this.marco.getListaConjuntosPropiedades() == null)
                return null;
            else {
                // A new wrapper is built on each call from the stored ID, so the result reflects
                // whatever the CCFicheroFide lookup returns now.
                CCConjuntoPropiedades cPropiedades=new CCConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto;
                String idPropiedades;
                idPropiedades=this.marco.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                conjunto= CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                return cPropiedades;
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the underlying object from the wrapper's getPerfil, and null clears the profile.
     */
    public void setPerfil(CCPerfil _perfil) throws LtException{
        try{
            if (_perfil==null)
                this.marco.setPerfil(null);
            else
                this.marco.setPerfil(_perfil.getPerfil());
        }catch (LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    public CCPerfil getPerfil() throws Exception{
        try{
            if (this.marco.getPerfil()==null) return null;
            else{
                // Each call returns a new CCPerfil around the same stored profile object.
                CCPerfil perfil=new CCPerfil();
                perfil.setPerfil(this.marco.getPerfil());
                return perfil;
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

}
