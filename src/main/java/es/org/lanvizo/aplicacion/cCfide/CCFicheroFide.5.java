package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.ElementoConstructivoTipoEncepado;
import FIDELib.ElementoConstructivoTipoGrupoPilotaje;
import FIDELib.ElementoConstructivoTipoLosa;
import FIDELib.ElementoConstructivoTipoPilar;
import FIDELib.ElementoConstructivoTipoPilote;
import FIDELib.ElementoConstructivoTipoTramoEscalera;
import FIDELib.ElementoConstructivoTipoTramoRampa;
import FIDELib.ElementoConstructivoTipoViga;
import FIDELib.ElementoConstructivoTipoZapata;
import FIDELib.FicheroFIDE;

/**
 * Reads the element collection of one shared FicheroFIDE and, for each element kind, returns
 * wrapper objects that pair each element with its type looked up by id. The field is static, so
 * every instance reads the same file, and nothing shown here assigns it; each getter therefore
 * throws if it is still null.
 */
public class CCFicheroFide {    
    private static FicheroFIDE fichero;

    /**
     * Returns one CCElementoConstructivoViga per group item that carries a beam, in collection
     * order, with its type set from the item's type id. Returns null, not an empty array, when the
     * file has no element collection, and an empty array when the collection has no beams.
     */
    public CCElementoConstructivoViga[] getElementoConstructivoViga() throws Exception {
        try{
            // Null here means the file has no collection at all; callers must test for null before
            // using the length, since the empty case gives a zero-length array instead.
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            // The group is read again on every access below, so the count taken here only holds if
            // the collection is not changed while this method runs.
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            // First pass only counts the matching items so the array can be sized exactly; for
            // example, items [viga, pilar, viga] give contElem = 2.
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoViga()!=null)contElem++;
            }
            // The second pass must test the same getter as the first, otherwise cont2 can run past
            // contElem and throw ArrayIndexOutOfBoundsException.
            CCElementoConstructivoViga[] elemento=new CCElementoConstructivoViga[contElem];
            int cont2=0;
            // cont2 only advances on a match, so with items [viga, pilar, viga] the beams land at
            // slots 0 and 1, not 0 and 2.
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoViga()!=null){
                    elemento[cont2]=new CCElementoConstructivoViga();
                    elemento[cont2].setViga(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoViga());
                    // The type is found by the id stored on the element; whatever the search
                    // returns, including no match, is passed on to the wrapper unchanged.
                    ElementoConstructivoTipoViga elemMuro = buscaElementoConstructivoTipoVigaId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoViga().getIdElementoConstructivoTipo());
                    elemento[cont2].setTipoViga(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same two-pass scheme for columns: null without a collection, otherwise one wrapper per item
     * with a pilar, in order, each given its type by id.
     */
    public CCElementoConstructivoPilar[] getElementoConstructivoPilar() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilar()!=null)contElem++;
            }
            CCElementoConstructivoPilar[] elemento=new CCElementoConstructivoPilar[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilar()!=null){
                    elemento[cont2]=new CCElementoConstructivoPilar();
                    elemento[cont2].setPilar(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilar());
                    ElementoConstructivoTipoPilar elemMuro = buscaElementoConstructivoTipoPilarId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilar().getIdElementoConstructivoTipo());
                    elemento[cont2].setTipoPilar(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same scheme for stair flights; the wrapper receives both the flight and the flight type
     * found by its id.
     */
    public CCElementoConstructivoTramoEscalera[] getElementoConstructivoTramoEscalera() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoEscalera()!=null)contElem++;
            }
            CCElementoConstructivoTramoEscalera[] elemento=new CCElementoConstructivoTramoEscalera[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoEscalera()!=null){
                    elemento[cont2]=new CCElementoConstructivoTramoEscalera();
                    elemento[cont2].setElementoConstructivoTramoEscalera(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoEscalera());
                    ElementoConstructivoTipoTramoEscalera elemTramo = buscaElementoConstructivoTipoTramoEscaleraId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoEscalera().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoTramo(elemTramo);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same scheme for ramp flights; the type goes through setElementoConstructivoTipoTramo, the
     * setter name also used for stair flights, but here on the ramp wrapper class.
     */
    public CCElementoConstructivoTramoRampa[] getElementoConstructivoTramoRampa() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoRampa()!=null)contElem++;
            }
            CCElementoConstructivoTramoRampa[] elemento=new CCElementoConstructivoTramoRampa[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoRampa()!=null){
                    elemento[cont2]=new CCElementoConstructivoTramoRampa();
                    elemento[cont2].setElementoConstructivoTramoRampa(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoRampa());
                    ElementoConstructivoTipoTramoRampa elemTramo = buscaElementoConstructivoTipoTramoRampaId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoTramoRampa().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoTramo(elemTramo);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Stairs are only wrapped and get no type search, unlike the flights above; the returned
     * wrappers hold the element alone.
     */
    public CCElementoConstructivoEscalera[] getElementoConstructivoEscalera() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoEscalera()!=null)contElem++;
            }
            CCElementoConstructivoEscalera[] elemento=new CCElementoConstructivoEscalera[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoEscalera()!=null){
                    elemento[cont2]=new CCElementoConstructivoEscalera();
                    elemento[cont2].setElementoConstructivoEscalera(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoEscalera());
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Ramps, like stairs, are wrapped without a type search, so only the element is set on each
     * wrapper.
     */
    public CCElementoConstructivoRampa[] getElementoConstructivoRampa() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoRampa()!=null)contElem++;
            }
            CCElementoConstructivoRampa[] elemento=new CCElementoConstructivoRampa[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoRampa()!=null){
                    elemento[cont2]=new CCElementoConstructivoRampa();
                    elemento[cont2].setElementoConstructivoRampa(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoRampa());
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same two-pass scheme for railings, each paired with its railing type found by id.
     */
    public CCElementoConstructivoBarandilla[] getElementoConstructivoBarandilla() throws Exception {
    	try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoBarandilla()!=null)contElem++;
            }
            CCElementoConstructivoBarandilla[] elemento=new CCElementoConstructivoBarandilla[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoBarandilla()!=null){
                    elemento[cont2]=new CCElementoConstructivoBarandilla();
                    elemento[cont2].setBarandilla(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoBarandilla());
                    ElementoConstructivoTipoBarandilla elemMuro = buscaElementoConstructivoTipoBarandillaId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoBarandilla().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoBarandilla(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same two-pass scheme for slabs, each paired with its slab type found by id.
     */
    public CCElementoConstructivoLosa[] getElementoConstructivoLosa() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoLosa()!=null)contElem++;
            }
            CCElementoConstructivoLosa[] elemento=new CCElementoConstructivoLosa[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoLosa()!=null){
                    elemento[cont2]=new CCElementoConstructivoLosa();
                    elemento[cont2].setElementoConstructivoLosa(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoLosa());
                    ElementoConstructivoTipoLosa elemMuro = buscaElementoConstructivoTipoLosaId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoLosa().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoLosa(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same two-pass scheme for footings, each paired with its footing type found by id.
     */
    public CCElementoConstructivoZapata[] getElementoConstructivoZapata() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoZapata()!=null)contElem++;
            }
            CCElementoConstructivoZapata[] elemento=new CCElementoConstructivoZapata[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoZapata()!=null){
                    elemento[cont2]=new CCElementoConstructivoZapata();
                    elemento[cont2].setElementoConstructivoZapata(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoZapata());
                    ElementoConstructivoTipoZapata elemMuro = buscaElementoConstructivoTipoZapataId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoZapata().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoZapata(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same two-pass scheme for piles, each paired with its pile type found by id.
     */
    public CCElementoConstructivoPilote[] getElementoConstructivoPilote() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilote()!=null)contElem++;
            }
            CCElementoConstructivoPilote[] elemento=new CCElementoConstructivoPilote[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilote()!=null){
                    elemento[cont2]=new CCElementoConstructivoPilote();
                    elemento[cont2].setElementoConstructivoPilote(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilote());
                    ElementoConstructivoTipoPilote elemMuro = buscaElementoConstructivoTipoPiloteId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoPilote().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoPilote(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same two-pass scheme for pile caps, each paired with its pile cap type found by id.
     */
    public CCElementoConstructivoEncepado[] getElementoConstructivoEncepado() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoEncepado()!=null)contElem++;
            }
            CCElementoConstructivoEncepado[] elemento=new CCElementoConstructivoEncepado[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoEncepado()!=null){
                    elemento[cont2]=new CCElementoConstructivoEncepado();
                    elemento[cont2].setElementoConstructivoEncepado(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoEncepado());
                    ElementoConstructivoTipoEncepado elemMuro = buscaElementoConstructivoTipoEncepadoId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoEncepado().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoEncepado(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Same two-pass scheme for pile groups, each paired with its pile group type found by id. As
     * in every getter, an item holding several kinds is counted once in each getter whose getter
     * finds it non-null.
     */
    public CCElementoConstructivoGrupoPilotaje[] getElementoConstructivoGrupoPilotaje() throws Exception {
        try{
            if (fichero.getColeccionElementosConstructivos()==null)return null;
            int cont=fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
            int contElem=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoGrupoPilotaje()!=null)contElem++;
            }
            CCElementoConstructivoGrupoPilotaje[] elemento=new CCElementoConstructivoGrupoPilotaje[contElem];
            int cont2=0;
            for (int cont1=0;cont1<cont;cont1++){
                if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoGrupoPilotaje()!=null){
                    elemento[cont2]=new CCElementoConstructivoGrupoPilotaje();
                    elemento[cont2].setElementoConstructivoGrupoPilotaje(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoGrupoPilotaje());
                    ElementoConstructivoTipoGrupoPilotaje elemMuro = buscaElementoConstructivoTipoGrupoPilotajeId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(cont1).getElementoConstructivoGrupoPilotaje().getIdElementoConstructivoTipo());
                    elemento[cont2].setElementoConstructivoTipoGrupoPilotaje(elemMuro);
                    cont2++;
                }
            }
            return elemento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
