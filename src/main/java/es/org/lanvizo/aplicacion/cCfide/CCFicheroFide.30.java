package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ElementoConstructivoCerramientoHorizontal;
import FIDELib.ElementoConstructivoCerramientoVertical;
import FIDELib.ElementoConstructivoDefUsuario;
import FIDELib.ElementoConstructivoHueco;
import FIDELib.ElementoConstructivoMuroCortina;
import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
import FIDELib.ElementoConstructivoTipoCerramientoVertical;
import FIDELib.ElementoConstructivoTipoDefUsuario;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.ElementoConstructivoTipoMuroCortina;
import FIDELib.ElementoConstructivoTipoTramoEscalera;
import FIDELib.ElementoConstructivoTipoTramoRampa;
import FIDELib.ElementoConstructivoTipoViga;
import FIDELib.ElementoConstructivoTramoEscalera;
import FIDELib.ElementoConstructivoTramoRampa;
import FIDELib.FicheroFIDE;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Static holder for the lookup helpers below. All of them read this one shared FicheroFIDE, so
 * every search sees whichever file was stored here last. None of them checks it for null. A file
 * must be assigned before any search runs, or the first call fails with a NullPointerException.
 */
public class CCFicheroFide {

	/**
	 * Starts as null. Every method in this class dereferences it directly, so calling one before
	 * assignment fails rather than returning null.
	 */
	static private FicheroFIDE fichero = null;

    /**
     * Devuelve un objeto ElementoConstructivoTramoEscalera asociado al "id" dado.
     * En caso de no encontrar ninguno"id" que corresponda,
     * devuelve una referencia a null.
     *
     * @param  id cadena que contiene el Id del ElementoConstructivoTramoEscalera a localizar.
     * @return ElementoConstructivoTramoEscalera asociado al "id" dado.
     */
    static ElementoConstructivoTramoEscalera  buscaElementoConstructivoTramoEscaleraId (String id) {
        // The element count is read once before the loop. If the group changes during the scan,
        // the loop still uses this count, so later indices may be skipped or go out of range.
        int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        // This is a linear scan in document order. If two stair sections share an id, the first
        // one wins and later ones are never returned.
        for (int i=0;i<cont;i++) {
            // The try covers a single item. If one entry fails with an LtException, it is logged
            // and the scan moves on to the next index instead of aborting the whole search.
            try {
                // An entry in the group holds one kind of element, and the other getters return
                // null. The null check comes first so that only stair-section entries reach
                // getId(). The comparison is id.equals-style on the stored value: a null argument
                // never matches and ends in null.
                if((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoEscalera()!=null)&&
                        (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoEscalera().getId().equals(id))){
                    return (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoEscalera());
                }
            } catch (LtException ex) {
                // The failure is only printed. The caller cannot tell "not found" apart from "an
                // entry failed", because both can end in the same null return.
                ex.printStackTrace();
            }
        }
        // Null means no stair-section entry with this id was found. It is also the result when the
        // group is empty (cont is 0).
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoTramoEscalera cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  id cadena que contiene el "id" del ElementoConstructivoTipoTramoEscalera a localizar.
     * @return ElementoConstructivoTipoTramoEscalera asociado al "id".
     */
    static ElementoConstructivoTipoTramoEscalera  buscaElementoConstructivoTipoTramoEscaleraId (String id) {
        // This searches the collection of types, not the collection of placed elements. A type id
        // and an element id are looked up in different groups.
        int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera()!=null)&&
                        (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera().getId().equals(id))){
                    // The first type whose id matches is returned, even if later entries reuse the
                    // same id.
                    return (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera());
                }
            } catch (LtException ex) {
                // As in the element searches, a failing entry is logged and skipped, so a later
                // entry can still match.
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoTramoRampa cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  nombre cadena que contiene el nombre del ElementoConstructivoTipoTramoRampa a localizar.
     * @return ElementoConstructivoTipoTramoRampa asociado al "nombre".
     */
    static ElementoConstructivoTipoTramoRampa buscaElementoConstructivoTipoTramoRampa(String nombre) {
        // This is a name search over the types collection. There is no try here, so any exception
        // from the chain below goes straight to the caller.
        int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa()!=null){
                // Only the first TipoCadenaMultiData block of the name (index 0) is examined.
                // Names stored in any further block are never compared. The name must have at
                // least one such block for this chain to succeed.
                int contNombres=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int j=0;j<contNombres;j++){
                    // The match is exact and case-sensitive against each text in block 0. Any one
                    // of the alternative strings is enough, so the same type can be found under
                    // several names.
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                        // Returns the first type with a matching name. Two types that share a name
                        // cannot both be reached this way.
                        return(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa());
                    }
                }
            }
        }
        // Null means no ramp-section type has a matching name in block 0, or there are no types at
        // all.
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTramoRampa asociado al "id" dado.
     * En caso de no encontrar ninguno"id" que corresponda,
     * devuelve una referencia a null.
     *
     * @param  id cadena que contiene el Id del ElementoConstructivoTramoRampa a localizar.
     * @return ElementoConstructivoTramoRampa asociado al "id" dado.
     */
    static ElementoConstructivoTramoRampa  buscaElementoConstructivoTramoRampaId (String id) {
        // This scans the collection of placed elements in document order. The first ramp section
        // with this id is returned.
        int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                // The null check on the ramp getter has to come before getId(). Entries of other
                // kinds return null here and are skipped.
                if((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoRampa()!=null)&&
                        (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoRampa().getId().equals(id))){
                    return (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoTramoRampa());
                }
            } catch (LtException ex) {
                // The failure is logged and the entry is skipped. A null result can therefore also
                // hide entries that could not be read.
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoTramoRampa cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  id cadena que contiene el "id" del ElementoConstructivoTipoTramoRampa a localizar.
     * @return ElementoConstructivoTipoTramoRampa asociado al "id".
     */
    static ElementoConstructivoTipoTramoRampa  buscaElementoConstructivoTipoTramoRampaId (String id) {
        // This is the id-based counterpart of the ramp-type name search. It follows the same
        // first-match rule over the types collection.
        int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa()!=null)&&
                        (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa().getId().equals(id))){
                    return (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoRampa());
                }
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoHueco cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  nombre cadena que contiene el nombre del ElementoConstructivoTipoHueco a localizar.
     * @return ElementoConstructivoTipoHueco asociado al "nombre".
     */
    static ElementoConstructivoTipoHueco buscaElementoConstructivoTipoHueco(String nombre) {
        // Window/opening types are matched by name, using only block 0 of the name. Nothing is
        // caught, so errors propagate unchanged.
        int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoHueco()!=null){
                // An opening type whose name has no block 0 makes this chain fail instead of being
                // skipped, which ends the whole search.
                int contNombres=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoHueco().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int j=0;j<contNombres;j++){
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoHueco().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                        return(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoHueco());
                    }
                }
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoHueco asociado al "id" dado.
     * En caso de no encontrar ninguno"id" que corresponda,
     * devuelve una referencia a null.
     *
     * @param  id cadena que contiene el Id del ElementoConstructivoHueco a localizar.
     * @return ElementoConstructivoHueco asociado al "id" dado.
     */
    static ElementoConstructivoHueco buscaElementoConstructivoHuecoId(String id) {
        // Openings are looked up by id among the placed elements, not among the types.
        int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco()!=null)&&
                        (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco().getId().equals(id))){
                    return (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco());
                }
            } catch (LtException ex) {
                // Only LtException is caught, per entry. Runtime exceptions, such as a null id on
                // a matching entry, still escape the loop.
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoCerramientoHorizontal cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  nombre cadena que contiene el nombre del ElementoConstructivoTipoCerramientoHorizontal a localizar.
     * @return ElementoConstructivoTipoCerramientoHorizontal asociado al "nombre".
     */
    static ElementoConstructivoTipoCerramientoHorizontal buscaElementoConstructivoTipoCerramientoHorizontal(String nombre) throws Exception{
        // Any failure in the search is caught and rethrown as a plain Exception carrying only the
        // original message. The original exception type and stack trace do not reach the caller.
        try{
            int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
            for (int i=0;i<cont;i++) {
                if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoHorizontal()!=null){
                    // Only name block 0 is read. A type with several blocks is found only through
                    // the strings in its first one.
                    int contNombres=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoHorizontal().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    for(int j=0;j<contNombres;j++){
                        if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoHorizontal().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                            return(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoHorizontal());
                        }
                    }
                }
            }
            // Not finding a match is not an error. It returns null inside the try rather than
            // throwing.
            return(null);
        }catch(Exception ex){
            // Callers must handle a checked Exception here. Unlike the id searches, a broken entry
            // stops this name search instead of being skipped.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve un objeto ElementoConstructivoCerramientoHorizontal asociado al "id" dado.
     * En caso de no encontrar ninguno"id" que corresponda,
     * devuelve una referencia a null.
     *
     * @param  id cadena que contiene el Id del ElementoConstructivoCerramientoHorizontal a localizar.
     * @return ElementoConstructivoCerramientoHorizontal asociado al "id" dado.
     */
    static ElementoConstructivoCerramientoHorizontal buscaElementoConstructivoCerramientoHorizontalId(String id) {
        // Horizontal enclosures are searched by id among placed elements. Matching is exact, and
        // the first match wins.
        int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal()!=null)&&
                        (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal().getId().equals(id))){
                    return (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal());
                }
            } catch (LtException ex) {
                // The entry is skipped after logging, so the scan keeps going past unreadable
                // entries.
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoCerramientoVertical cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  nombre cadena que contiene el nombre del ElementoConstructivoTipoCerramientoVertical a localizar.
     * @return ElementoConstructivoTipoCerramientoVertical asociado al "nombre".
     */
    static ElementoConstructivoTipoCerramientoVertical buscaElementoConstructivoTipoCerramientoVertical(String nombre) throws Exception{
        // This has the same wrapping as the horizontal-type search. Any failure becomes a generic
        // Exception that carries only the message text.
        try{
            int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
            for (int i=0;i<cont;i++) {
                if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoVertical()!=null){
                    // The name is compared only against block 0. An empty list of texts in that
                    // block simply means this type cannot match.
                    int contNombres=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoVertical().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    for(int j=0;j<contNombres;j++){
                        if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoVertical().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                            return(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoVertical());
                        }
                    }
                }
            }
            return(null);
        }catch(Exception ex){
            // Rethrowing with the message only means a null message gives an Exception with no
            // description.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve un objeto ElementoConstructivoCerramientoVertical asociado al "id" dado.
     * En caso de no encontrar ninguno"id" que corresponda,
     * devuelve una referencia a null.
     *
     * @param  id cadena que contiene el Id del ElementoConstructivoCerramientoVertical a localizar.
     * @return ElementoConstructivoCerramientoVertical asociado al "id" dado.
     */
    static ElementoConstructivoCerramientoVertical buscaElementoConstructivoCerramientoVerticalId(String id) {
        // Vertical enclosures are searched by id. This uses the elements group, which is separate
        // from the types group used by the vertical-type name search.
        int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical()!=null)&&
                        (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical().getId().equals(id))){
                    return (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical());
                }
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoDefUsuario cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  nombre cadena que contiene el nombre del ElementoConstructivoTipoDefUsuario a localizar.
     * @return ElementoConstructivoTipoDefUsuario asociado al "nombre".
     */
    static ElementoConstructivoTipoDefUsuario buscaElementoConstructivoTipoDefUsuario(String nombre) throws Exception{
        // User-defined types are matched by name with the same rules: block 0 only, exact text,
        // first match.
        try{
            int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
            for (int i=0;i<cont;i++) {
                if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoDefUsuario()!=null){
                    int contNombres=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoDefUsuario().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    for(int j=0;j<contNombres;j++){
                        if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoDefUsuario().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                            return(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoDefUsuario());
                        }
                    }
                }
            }
            return(null);
        }catch(Exception ex){
            // The failure is surfaced to the caller as a checked Exception, and the original cause
            // is lost.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve un objeto ElementoConstructivoDefUsuario asociado al "id" dado.
     * En caso de no encontrar ninguno"id" que corresponda,
     * devuelve una referencia a null.
     *
     * @param  id cadena que contiene el Id del ElementoConstructivoDefUsuario a localizar.
     * @return ElementoConstructivoDefUsuario asociado al "id" dado.
     */
    static ElementoConstructivoDefUsuario buscaElementoConstructivoDefUsuarioId(String id) {
        // User-defined elements are searched by id among the placed elements.
        int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario()!=null)&&
                        (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario().getId().equals(id))){
                    return (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario());
                }
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoMuroCortina cuya tipología es indicada en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  id cadena que contiene el "id" del ElementoConstructivoTipoMuroCortina a localizar.
     * @return ElementoConstructivoTipoMuroCortina asociado al "id".
     */
    static ElementoConstructivoTipoMuroCortina  buscaElementoConstructivoTipoMuroCortinaId (String id) {
        // Curtain-wall types can be found by id here or by name in the next method. Both scan the
        // same types group in the same order.
        int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina()!=null)&&
                        (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina().getId().equals(id))){
                    return (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina());
                }
            } catch (LtException ex) {
                // An unreadable entry is logged and skipped rather than ending the id search.
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoMuroCortina cuyo nombre es indicado en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  nombre cadena que contiene el nombre del ElementoConstructivoTipoMuroCortina a localizar.
     * @return ElementoConstructivoTipoMuroCortina asociado al "nombre".
     */
    static ElementoConstructivoTipoMuroCortina buscaElementoConstructivoTipoMuroCortina(String nombre) throws Exception{
        // This is the name-based curtain-wall type search. Unlike the id version above, any
        // failure aborts the search and is rethrown.
        try{
            int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
            for (int i=0;i<cont;i++) {
                if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina()!=null){
                    // Only block 0 of the name is used, which matches the other name searches in
                    // this class.
                    int contNombres=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    for(int j=0;j<contNombres;j++){
                        if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                            return(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina());
                        }
                    }
                }
            }
            return(null);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve un objeto ElementoConstructivoMuroCortina asociado al "id" dado.
     * En caso de no encontrar ninguno"id" que corresponda,
     * devuelve una referencia a null.
     *
     * @param  id cadena que contiene el Id del ElementoConstructivoMuroCortina a localizar.
     * @return ElementoConstructivoMuroCortina asociado al "id" dado.
     */
    static ElementoConstructivoMuroCortina buscaElementoConstructivoMuroCortinaId(String id) {
        // Curtain walls are searched by id among the placed elements. The first matching entry is
        // returned.
        int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for (int i=0;i<cont;i++) {
            try {
                if((fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina()!=null)&&
                        (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina().getId().equals(id))){
                    return (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina());
                }
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return(null);
    }

    /**
     * Devuelve un objeto ElementoConstructivoTipoViga cuyo nombre es indicado en el parámetro.
     * En caso de no encontrar ninguno, devuelve una referencia a null.
     *
     * @param  nombre cadena que contiene el nombre del ElementoConstructivoTipoViga a localizar.
     * @return ElementoConstructivoTipoViga asociado al "nombre".
     */
    static ElementoConstructivoTipoViga buscaElementoConstructivoTipoViga(String nombre) throws Exception{
        // Beam types can only be looked up by name in this class. Matching uses block 0 of the
        // name, exact text, and the first match wins.
        try{
            int cont=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
            for (int i=0;i<cont;i++) {
                if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoViga()!=null){
                    // A beam type whose name lacks block 0 makes this call throw, and the error is
                    // wrapped below.
                    int contNombres=fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoViga().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    for(int j=0;j<contNombres;j++){
                        if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoViga().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                            return(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoViga());
                        }
                    }
                }
            }
            return(null);
        }catch(Exception ex){
            // The wrapped Exception keeps only the message text of the original failure.
            throw new Exception(ex.getMessage());
        }
    }

}
